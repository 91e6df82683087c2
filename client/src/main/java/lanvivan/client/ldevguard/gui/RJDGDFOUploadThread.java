/*
 * Runs a pattern-file upload on its own thread: run turns the panel's path field text into a File
 * and hands it to the panel's uploadGuardFile, which does the validation, reading, upload and
 * progress handling.
 */
package lanvivan.client.ldevguard.gui;

import java.io.File;

/**
 * ガードファイルのアップロードを別スレッドで実行するクラスです。
 * <br>
 */
class RJDGDFOUploadThread
	extends Thread {

	// ************************************************************
	// * インスタンス変数
	// ************************************************************

	/**
	 * ガードファイルのアップロードを行うためのパネルです。
	 */
	private final RJDGDFOUploadPanel panel;

	// ************************************************************
	// * コンストラクタ
	// ************************************************************

	/**
	 * 新しく作成された RJDGDFOUploadThread オブジェクトを初期化します。<br>
	 * このオブジェクトでは、アップロードをスレッドで行うために、
	 * 処理の主体となるパネルをアタッチします。
	 */
	RJDGDFOUploadThread(RJDGDFOUploadPanel clsRef) {
		this.panel = clsRef;
		return;
	}

	/**
	 * パネルのファイル名フィールドに指定されたガードファイルをアップロードします。<br>
	 * このメソッドは、スレッド上で動作するために、start() メソッド
	 * で開始させます。<br>
	 */
	public
	void run() {

		// The field is read when the thread runs, not when the button was clicked.
		panel.uploadGuardFile(new File( panel.m_tfdFilePath.getText()));

		return;
	}
}
