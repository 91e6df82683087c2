/*
 * Provides a Swing panel where the user picks a pattern (guard) file, by typing a path or
 * browsing, and then uploads it through a data controller. The browse button fills the path field.
 * A document listener enables the upload button only while the field holds text. The upload button
 * starts a separate thread that calls uploadGuardFile. That method locks the controller and uses
 * the inner GuardFileReader to validate the file, read a 16-byte header plus 64 rows of 256 guard
 * bytes and check the serial number against the connected subsystem; it then uploads the result
 * and stores the file path in a controller property. That property, keyed by whether the target is
 * an open volume, also prefills the field when a controller is set and seeds the file chooser.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import lanvivan.client.com.RJComDef;
import lanvivan.client.ldevguard.dctl.RJDGDException;
import lanvivan.serverex.data.DGDGuardFileChecker;
import lanvivan.serverex.data.DGDsetExtendedGuardFile;
import lanvivan.serverex.data.ODGDGuardFileChecker;
import lanvivan.serverex.data.ODGDsetExtendedGuardFile;

/**
 * パタンファイルをアップロードするためのパネルです。<br>
 * このパネルでは、ユーザが指定したパタンファイルを読み込み、
 * データコントロールクラスを通してアップロードします。
 * <p>このパネルでは、以下のコンポーネントを作成します。</p>
 * <ul>
 * <li>指定するパタンファイルのパス名を入力する[ファイル名]フィールド</li>
 * <li>ユーザのローカルファイルシステムからファイルの指定が出来るようにする
 * [参照]ボタン
 * </li>
 * <li>アップロードを実行する[アップロード]ボタン</li>
 * </ul>
 */
public class RJDGDFOUploadPanel
    extends RJDGDInsetsPanel {

	// ************************************************************
	// * 定数
	// ************************************************************

	/**
	 * このクラスのクラス名。<br>
	 * ログをクラス別に出力するために使用します。
	 */
	private static final String CLASSNAME = "RJDGDFOUploadPanel";

	// ************************************************************
	// * インスタンス変数
	// ************************************************************

	/**
	 * このパネルで、入力値のコントロールを行うクラスです。
	 */
	private RJDGDFODataControler m_clsDataControler;

	/**
	 * このパネルで使用する入力フィールド。<br>
	 * ［ファイル名］ラベルが示す入力フィールドです。
	 */
	JTextField m_tfdFilePath;

	/**
	 * パタンファイルのアップロードを実行するボタン。<br>
	 * [アップロード]ボタンです。
	 */
	private javax.swing.JButton m_btnExecUpload;

	/**
	 * ユーザにパタンファイル位置をリファレンスするボタン。
	 * [参照]ボタンです。
	 */
	private javax.swing.JButton m_btnReference;

	/**
	 * ガードファイルのアップロード処理が成功しているかどうかを示します。
	 */
	private boolean m_bFileUploaded;

	// ************************************************************
	// * コンストラクタ
	// ************************************************************

	/**
	 * 新しく作成された RJDGDFOUploadPanel オブジェクトを初期化します。
	 */
	public
	RJDGDFOUploadPanel() {

		// Delegates with a null controller; uploads then do nothing until setDataControler
		// supplies one.
		this(null);
		return;
	}

	/**
	 * 新しく作成された RJDGDFOUploadPanel オブジェクトを初期化します。
	 */
	public
	RJDGDFOUploadPanel(RJDGDFODataControler clsDataControler) {

		super();

		// Components must exist before buildLayout adds them and before setDataControler queues
		// code that writes into the path field.
		initInstance();
		buildLayout();
		// Runs last; for a non-null controller it queues a prefill of the path field on the event
		// thread, and the resulting document change enables the upload button when the stored path
		// is non-empty.
		setDataControler(clsDataControler);
		return;
	}

	// ************************************************************
	// * アクセッサ
	// ************************************************************

	/**
	 * このパネルのコンポーネントの有効・無効を変更します。<br>
	 */
	public
	void setEnabled(final boolean bEnabled) {

		// All changes are queued on the event dispatch thread, so this may be called from any
		// thread; queued runnables run in posting order, so the field and browse button are
		// updated before the upload button's state is decided.
		final boolean enable = bEnabled;
		SwingUtilities.invokeLater(new Runnable() {
								  public void run() {
									  m_tfdFilePath.setEnabled(enable);
									  m_btnReference.setEnabled(enable);
								  }
		});


		if( enable ) {
			SwingUtilities.invokeLater(new Runnable() {
									   boolean enable_flg = enable;
									   public void run() {
										   // The field is read when this runs, not when setEnabled
										   // was called; an empty field leaves the upload button
										   // disabled even though the field and browse button
										   // become enabled.
										   String strFilePath = m_tfdFilePath.getText();

										   // ファイル名が未入力ならアップロードボタンを無効にする。
										   if( (strFilePath == null) || (strFilePath.length() < 1) ) {
											   enable_flg = false;
										   }

										   m_btnExecUpload.setEnabled(enable_flg);
									   }
			});
		} else {
			// Disabling turns the upload button off whatever the field holds.
			SwingUtilities.invokeLater(new Runnable() {
											  public void run() {
												  m_btnExecUpload.setEnabled(enable);
											  }
			});
		}

		return;
	}

	/**
	 * ガードファイルのアップロード処理が成功しているかどうかを返します。<br>
	 * アップロード処理が行われていなければ false を返します。
	 */
	public final
	boolean isFileUploaded() {

		// Set only by a successful uploadGuardFile; nothing in this class sets it back to false
		// after a later failure.
		return m_bFileUploaded;
	}

	// ************************************************************
	// * その他のオーバーライドメソッド
	// ************************************************************

	/**
	 * このオブジェクトに対してガーベジコレクションが行われる前に呼ばれます。
	 * 終了処理を行います。<br>
	 */
	protected
	void finalize()
		throws Throwable {

		this.m_btnReference = null;
		this.m_btnExecUpload = null;
		this.m_tfdFilePath = null;
		this.m_clsDataControler = null;
		super.finalize();
		return;
	}

	// ************************************************************
	// * protected
	// ************************************************************

	/**
	 * 指定されたパタンファイルを読み込み、DKCへアップロードします。<br>
	 */
	protected
	void uploadGuardFile(File fleUploadGuardFile) {

		// Runs on the upload thread started by ButtonOperator. With no controller it returns
		// without touching the progress display or panel state.
		RJDGDFODataControler clsDataControler = getDataControler();
		  
		if( clsDataControler != null ) {

			// Locking the controller serializes uploads, so a second click while one is running
			// waits for the first to finish instead of interleaving with it.
			synchronized( clsDataControler ) {

				// ************************************************************
				// ※※※ 読み込み／アップロード処理 ※※※
				// 読み込みを行っている間は、プログレスバーで状況を知らせる。
				//
				// 1.ファイルのチェック・ロード
				// 2.パタンのアップロード
				// ************************************************************
				RJDGDFOFrontPanel.initProgress();
				// The progress maximum grows in steps: 1000 here, then 16 and 16384 during read,
				// then 5 before the upload. The value advances by 16 for the header, by 1 per
				// guard byte, and by 5 after this block.
				RJDGDFOFrontPanel.addProgressMaximum(1000);

				try {

					// ************************************************************
					// ファイルのチェック・ロード
					//
					// 指定されたファイルのパタンチェックを行い、問題がなければ、
					// パタンのロードを行う
					// ************************************************************
					RJDGDFOFrontPanel.setPanelEnabled(false);

					DGDsetExtendedGuardFile extGuardFile = null;
					// The reader validates the file when it is set (path, readability, name
					// characters and name length) and again at the start of read; each check
					// throws RJDGDException carrying a message key.
					GuardFileReader guardFileReader = new GuardFileReader();

					// ヘッダ、データ部のロード
					guardFileReader.setGuardFile(fleUploadGuardFile);
					extGuardFile = guardFileReader.read();

					// read returns a built object or throws, so this guard only maps an unexpected
					// null to the generic upload-file error.
					if( extGuardFile == null ) {
						throw new RJDGDException( RJDGDMessageManager.ERP_JAVA_APPLICATION, RJDGDMessageManager.MSG_UPLOADFILE_ERROR );
					}

					RJDGDFOFrontPanel.addProgressMaximum(5);

					// ************************************************************
					// ＤＫＣへのアップロード処理
					// ************************************************************

					RJDGDFODataControler clsDataCtrl = clsDataControler;
					// Any RJDGDException from the upload skips the property update, the completion
					// dialog and the success flag.
					clsDataCtrl.uploadGuardFile(extGuardFile);

					// プレファレンスにアップロードパスを記憶
					String strUploadDirectoryType
						= (clsDataCtrl.isTargetOpenVolume())
						  ? "open_upload_directory"
						  : "upload_directory";
					// Stores the absolute path of the uploaded file itself, not its folder, under
					// a key chosen by volume type; setDataControler and the browse button read the
					// same key back.
					clsDataCtrl.setProperty(strUploadDirectoryType, fleUploadGuardFile.getAbsolutePath());

					// アップロード完了メッセージを表示する。
					RJDGDFOFrontPanel.showMessageDialog(
						clsDataControler.getMessageObject(RJDGDMessageManager.ERP_JAVA_APPLICATION,RJDGDMessageManager.MSG_UPLOAD_COMPLETE));

					// ログ出力
					RJDGDLogManager.putLog(
						7,
						getClass().getName() + ":" + CLASSNAME,
						"Pattern file upload completed. [" + fleUploadGuardFile + "]");

					// Reached only when every step above succeeded.
					m_bFileUploaded = true;
				}
				catch( RJDGDException clsException ) {
					// Errors from validation, reading, serial checks and the upload all arrive
					// here as RJDGDException and are reported through the front panel.
					RJDGDFOFrontPanel.processException(clsException);
				}
				finally {
					// Re-enables the front panel whether or not the upload failed.
					RJDGDFOFrontPanel.setPanelEnabled(true);
				}
				// Progress is completed and torn down after the try block, on both the success
				// path and the RJDGDException path.
				RJDGDFOFrontPanel.addProgressValue(5);
				RJDGDFOFrontPanel.destroyProgress();
			}
		}

		return;
	}


	/**
	 * このパネルに、データコントロールクラスを設定します。<br>
	 */
	synchronized
	void setDataControler(RJDGDFODataControler clsDataControler) {

		// Synchronized on the panel, which is a different lock from the controller lock taken in
		// uploadGuardFile.
		m_clsDataControler = clsDataControler;

		if( m_clsDataControler != null ) {

			// The queued task reads m_clsDataControler when it runs, so if another controller is
			// set before then, the later controller's property is used.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					String strUploadedDirectoryType
						= (m_clsDataControler.isTargetOpenVolume())
						  ? "open_upload_directory"
						  : "upload_directory";
					// Setting the text fires the document listener, which enables the upload
					// button when the stored path is non-empty.
					m_tfdFilePath.setText( m_clsDataControler.getProperty( strUploadedDirectoryType ));
				}
			});
		}
		return;
	}

	/**
	 * このパネルのデータコントロールクラスを返します。<br>
	 */
	RJDGDFODataControler getDataControler() {

		return m_clsDataControler;
	}

	// ************************************************************
	// * private
	// ************************************************************

	/**
	 * このパネルで使用するコンポーネントを作成し、初期設定を行います。<br>
	 */
	private
	void initInstance() {

		  // One listener instance handles both buttons and dispatches on their action commands.
		  ButtonOperator clsOperation;

		  clsOperation = new ButtonOperator();

		// ************************************************************
		// １行目　パタンファイル指定入力エリア
		// ************************************************************

		// 入力フィールドの作成
		m_tfdFilePath = new RJDGDBaseTextField();

		// Keeps the upload button in step with the field: it is enabled while the document has at
		// least one character and disabled once the document is empty. Whitespace-only text counts
		// as content.
		m_tfdFilePath.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
			private void buttonControl(javax.swing.event.DocumentEvent evt) {
				boolean bEnable = false;

				if( evt.getDocument().getLength() > 0 ) {
					bEnable = true;
				}
				//ファイル名未入力では[アップロード]ボタンは利用できない。
				m_btnExecUpload.setEnabled( bEnable );
			}

			public void changedUpdate(javax.swing.event.DocumentEvent evt) {
				buttonControl(evt);
			}
			public void insertUpdate(javax.swing.event.DocumentEvent evt) {
				buttonControl(evt);
			}
			public void removeUpdate(javax.swing.event.DocumentEvent evt) {
				buttonControl(evt);
			}
		});


		// [参照]ボタンの作成
		String strKey = "STRING_BTN_REFERENCE";
		// The guidance manager supplies the caption and text colour for each key; the key also
		// becomes the action command that ButtonOperator compares against.
		String strDisplay = RJDGDGuidanceManager.getString(strKey);
		Color cfrTextColor = RJDGDGuidanceManager.getColor(strKey);
		m_btnReference = new RJDGDBaseButton(strDisplay);
		m_btnReference.setForeground(cfrTextColor);
		m_btnReference.setActionCommand(strKey);
		m_btnReference.addActionListener(clsOperation);

		// [アップロード]ボタンの作成
		strKey = "STRING_BTN_UPLOAD";
		strDisplay = RJDGDGuidanceManager.getString(strKey);
		cfrTextColor = RJDGDGuidanceManager.getColor(strKey);
		m_btnExecUpload = new RJDGDBaseButton(strDisplay);
		m_btnExecUpload.setForeground(cfrTextColor);
		m_btnExecUpload.setActionCommand(strKey);
		m_btnExecUpload.addActionListener(clsOperation);
		// Starts disabled because the field starts empty; only the document listener or setEnabled
		// turn it on.
		m_btnExecUpload.setEnabled(false);

		m_bFileUploaded = false;

		return;
	}

	/**
	 * Lays out a title label and a stretching path field on top and, below them, the browse button
	 * above the upload button, each pushed to the right edge; the panel prefers 400 by 200 pixels.
	 */
	private
	void buildLayout() {

		String strKey;
		String strDisplay;

		strKey = "STRING_TTL_FILEPATH";
		strDisplay = RJDGDGuidanceManager.getString(strKey);
		RJDGDFieldTitleLabel labelTfdFilePath = new RJDGDFieldTitleLabel(strDisplay);
		  
		String strColorKey = "COLOR_BACK_LABEL";
		
		//-------------------------------------------------------
		// ファイル名入力エリアの設定
		//-------------------------------------------------------

		// ファイル名入力エリアのパネル
		RJDGDBasePanel pnlFilePath = new RJDGDInputAreaPanel();
		// The field sits alone in the centre of its own opaque panel, so it widens with the window
		// while the label keeps its width on the west side.
		pnlFilePath.setBackground(RJDGDGuidanceManager.getColor(strColorKey));
		pnlFilePath.setOpaque(true);
		pnlFilePath.setLayout(new RJDGDBorderLayout());

		// 入力エリアの配置 (入力エリアはフレームサイズに合わせてリサイズする)
		pnlFilePath.add(m_tfdFilePath, BorderLayout.CENTER);

		RJDGDBasePanel pnlFileNamePattern = new RJDGDBasePanel();
		pnlFileNamePattern.setLayout(new RJDGDBorderLayout());
		pnlFileNamePattern.add(labelTfdFilePath, BorderLayout.WEST);
		pnlFileNamePattern.add(pnlFilePath, BorderLayout.CENTER);

		RJDGDBasePanel pnlBtnReference = new RJDGDInsetsPanel();
		pnlBtnReference.setLayout(new RJDGDBorderLayout());
		pnlBtnReference.add(m_btnReference, BorderLayout.EAST );

		RJDGDBasePanel pnlBtnExecUpload = new RJDGDInsetsPanel();
		pnlBtnExecUpload.setLayout(new RJDGDBorderLayout());
		pnlBtnExecUpload.add(m_btnExecUpload, BorderLayout.EAST );

		RJDGDBasePanel pnlBtnArea = new RJDGDBasePanel();
		pnlBtnArea.setLayout(new RJDGDBorderLayout());
		pnlBtnArea.add(pnlBtnReference, BorderLayout.NORTH);
		pnlBtnArea.add(pnlBtnExecUpload, BorderLayout.SOUTH);

		//-------------------------------------------------------
		// パネル全体のレイアウト設定
		//-------------------------------------------------------
		String strBackColor = "COLOR_BACK_PANEL";
		setLayout(new RJDGDBorderLayout());
		setPreferredSize(new Dimension(400, 200));
		setBackground(RJDGDGuidanceManager.getColor(strBackColor));
		setOpaque(true);
		add(pnlFileNamePattern, BorderLayout.NORTH );
		add(pnlBtnArea, BorderLayout.CENTER );

		return;
	}

	/**
	 * このクラスは、パタンファイル（ガードファイル）を読み込み、
	 * DKCに送信する DGDsetExtendedGuardFile を作成します。<br>
	 * パタンファイルは、先頭16バイトのヘッダ（先頭4バイトがシリアル番号）と、
	 * それに続くガードデータで構成されています。<br>
	 */
	class GuardFileReader {

		// ************************************************************
		// * 定数
		// ************************************************************

		/**
		 * このクラスのクラス名。
		 */
		private static final String CLASSNAME
			= "RJDGDFOUploadPanel.GuardFileReader";

		// ************************************************************
		// * インスタンス変数
		// ************************************************************

		/**
		 * 読み込み対象となるガードファイルです。
		 */
		private File m_fleUploadGuardFile;

		// ************************************************************
		// * コンストラクタ
		// ************************************************************

		/**
		 * 新しく作成された GuardFileReader オブジェクトを初期化します。<br>
		 * デフォルトコンストラクタで呼び出された場合、読み込み対象のファイルは
		 * 指定されないために、後に setGuardFile() メソッドで読み込み対象のファイルを
		 * 指定します。
		 */
		GuardFileReader() {
			return;
		}

		/**
		 * 新しく作成された GuardFileReader オブジェクトを初期化します。<br>
		 * 引数でファイルを指定しているため、後に読み込み対象のファイルを改めて
		 * 指定する必要はありません。<br>
		 */
		GuardFileReader(File fleUploadGuardFile)
			throws RJDGDException {

			setGuardFile(fleUploadGuardFile);
			return;
		}

		// ************************************************************
		// * アクセッサ
		// ************************************************************

		/**
		 * パタンファイルを設定します。<br>
		 *
		 * @param fleUploadGuardFile 読み込み対象のガードファイル。
		 */
		public
		void setGuardFile(File fleUploadGuardFile)
			throws RJDGDException {

			// The file is stored only after it passes uploadFileCheck; on failure the previous
			// file is kept and the exception is passed on unchanged.
			try {
				uploadFileCheck(fleUploadGuardFile);
				m_fleUploadGuardFile = fleUploadGuardFile;
			}
			catch( RJDGDException clsException ) {
				throw clsException;
			}
			return;
		}

		// ************************************************************
		// * パブリックメソッド
		// ************************************************************

		/**
		 * 読み込み対象のパタンファイルを読み込みます。
		 * このメソッドは、setGuardFileメソッドの後に呼び出さなければならない
		 * 制約があります。<br>
		 * 不正な形式のパタンファイルを読み込んだときにエラーが発生します。
		 *
		 * @return パタンデータ
		 */
		public
		DGDsetExtendedGuardFile read()
			throws RJDGDException {

			DGDsetExtendedGuardFile extGuardFile = null;
			DataInputStream dataInputStream = null;


			try {

				// Checked again at read time, so a file removed or made unreadable after
				// setGuardFile, or a reader that never had a file set, is rejected before any
				// stream is opened.
				uploadFileCheck(m_fleUploadGuardFile);

				dataInputStream = new DataInputStream(
									new FileInputStream(m_fleUploadGuardFile));

				final int HEADER_SIZE = 16;
				byte[] headerPart = new byte[HEADER_SIZE];

				// プログレスバーの表示最大値
				RJDGDFOFrontPanel.addProgressMaximum(HEADER_SIZE);

				dataInputStream.read(headerPart);

				// Bytes 0 to 3 form the serial number in little-endian order. Each byte is masked
				// after shifting because Java bytes are signed and would otherwise sign-extend
				// over the higher bytes. Example: header bytes 01 02 00 00 give 0x00000201, that
				// is 513.
				RJDGDFOFrontPanel.addProgressValue(HEADER_SIZE);

				// 先頭4バイトからリトルエンディアンでシリアル番号を取得する
				int serial_no
					=   (headerPart[3] << 24) & 0xFF000000
					  | (headerPart[2] << 16) & 0x00FF0000
					  | (headerPart[1] << 8) & 0x0000FF00
					  | (headerPart[0] << 0) & 0x000000FF;

				// 16進表示
				String strHex = "";
				// The logged labels run opposite to the byte indexes: serial[0] shows header byte
				// 3 in its shifted position, and serial[3] shows byte 0.
				String strEOL = System.getProperty("line.separator");
				strHex += "serial[0] = " + Integer.toHexString((headerPart[3] << 24) & 0xFF000000) + strEOL;
				strHex += "serial[1] = " + Integer.toHexString((headerPart[2] << 16) & 0x00FF0000) + strEOL;
				strHex += "serial[2] = " + Integer.toHexString((headerPart[1] << 8) & 0x0000FF00) + strEOL;
				strHex += "serial[3] = " + Integer.toHexString((headerPart[0] << 0) & 0x000000FF) + strEOL;
				strHex += "serial_no = " + serial_no + strEOL;

				// ログ出力
				RJDGDLogManager.putLog(
					1,
					getClass().getName() + ":" + CLASSNAME,
					strHex);

				// シリアル番号の範囲チェック
				if( !( serial_no >= RJDGDDefine.SERIAL_MIN_NO && serial_no <= RJDGDDefine.SERIAL_MAX_NO ) ) {
					// Rejected unless the value lies from RJDGDDefine.SERIAL_MIN_NO to
					// SERIAL_MAX_NO inclusive; this is checked before the controller is consulted.
					throw new RJDGDException( RJDGDMessageManager.ERP_JAVA_APPLICATION, RJDGDMessageManager.MSG_SERIAL_NO_ERROR );
				}

				try {
					// ************************************************************
					// シリアル番号のチェック
					// ************************************************************
					RJDGDFODataControler clsDataCtrl = getDataControler();
					// A missing controller is reported with the network error message.
					if( clsDataCtrl == null ) {
						throw new RJDGDException( RJDGDMessageManager.ERP_JAVA_APPLICATION, RJDGDMessageManager.MSG_NETWORK_ERROR );
					}

					int nShareSerialNo
						= clsDataCtrl.getSubsystemInfo().nDKCSerialNumber;
					// The file must carry the serial of the subsystem the controller reports; any
					// other serial is rejected, even one inside the allowed range.
					if( !(serial_no == nShareSerialNo) ) {
						throw new RJDGDException( RJDGDMessageManager.ERP_JAVA_APPLICATION, RJDGDMessageManager.MSG_ILLEGAL_SERIAL_NO );
					}
				}
				catch( RJDGDException clsException ) {
					throw clsException;
				}

				// パタンファイルのチェックでエラーがなければ、パタンをロードする
				// ヘッダ16バイトの後に、ガードデータ(64×256バイト)が続く。
				final int BUFFER_LOOP_SIZE = 64;
				final int BUFFER_LENGTH = 256;
				// 64 rows of 256 bytes make 16384 guard bytes, so a complete file holds at least
				// 16400 bytes including the header.
				final int GUARD_DATA_SIZE = BUFFER_LOOP_SIZE * BUFFER_LENGTH;
				byte[][] guardData = new byte[BUFFER_LOOP_SIZE][BUFFER_LENGTH];

				// Counts bytes consumed from the start of the file; the EOF handler below uses it
				// to decide whether the end of the file is acceptable.
				int nOffset = HEADER_SIZE;

				// 全部バイト数の単位
				RJDGDFOFrontPanel.addProgressMaximum(GUARD_DATA_SIZE);

				try {

					// ガードデータをバイト単位でそのまま読み込む。
					for( int i = 0; i < GUARD_DATA_SIZE; i++ ) {

						// Row and column come from the flat index: i = 300 gives row 300 / 256 = 1
						// and column 300 - 256 = 44.
						int j = i / BUFFER_LENGTH;

						guardData[j][i - (j * BUFFER_LENGTH)] = dataInputStream.readByte();

						RJDGDFOFrontPanel.addProgressValue(1);

						nOffset++;
					}

					// One more byte is read and discarded after the guard data. If the file ends
					// at exactly 16400 bytes, this read raises EOFException with nOffset already
					// at 16400, which the handler ignores; a longer file simply has that byte
					// skipped.
					dataInputStream.readByte();
					nOffset++;
				}
				catch( EOFException e) {
					// ファイル終端に達した場合は読み込みを終了する。
					if( nOffset < HEADER_SIZE + GUARD_DATA_SIZE ) {
						// A file that ends inside the guard data is an error; EOFException is an
						// IOException, so the outer handler turns it into the read-error message.
						throw e;
					}
				}

				//渡すデータの構成
				DGDsetExtendedGuardFile data = null;

				// Open-volume targets get the ODGD subclass and other targets the base type;
				// uploadFileCheck makes the same choice for the file-name checker.
				data = (getDataControler().isTargetOpenVolume())
					   ? new ODGDsetExtendedGuardFile()
					   : new DGDsetExtendedGuardFile();

				data.name = m_fleUploadGuardFile.getName();
				data.guard = guardData;
				data.serial_no = serial_no;
				data.operation = 80;

				// ログ出力
				RJDGDLogManager.putLog(
					1,
					getClass().getName() + ":" + CLASSNAME,
					"Guard File Name : " + data.name);

				return data;
			}
			catch( IOException clsException ) {

				// Any I/O failure, including a short file, is printed to standard error and
				// reported with the read-error message key.
				clsException.printStackTrace(System.err);
				throw new RJDGDException( RJDGDMessageManager.ERP_JAVA_APPLICATION, RJDGDMessageManager.MSG_UPLOADFILE_READERROR );
			}
			finally {

				// The stream is closed on every path, including after an RJDGDException; failures
				// from close are ignored, so the outcome already reached stands.
				if( dataInputStream != null ) {
					try {
						dataInputStream.close();
					}
					catch( Exception e ) {
					}
				}
			}
		}

		/**
		 * 引数に指定したパタンファイルを設定し、読み込みます。
		 *
		 * @param fleUploadGuardFile 読み込むパタンファイル
		 * @return 読み込まれたパタンデータ
		 */
		public
		DGDsetExtendedGuardFile read(File fleUploadGuardFile)
			throws RJDGDException {

			// Validates and stores the file first, so a rejected file never reaches the
			// stream-opening read.
			setGuardFile(fleUploadGuardFile);
			return read();
		}

		// ************************************************************
		// * 他のオーバーライドメソッド
		// ************************************************************

		/**
		 * このオブジェクトに対してガーベジコレクションが行われる前に呼ばれます。
		 * 終了処理を行います。<br>
		 */
		protected
		void finalize()
			throws Throwable {

			this.m_fleUploadGuardFile = null;
			super.finalize();

			return;
		}

		// ************************************************************
		// * protected
		// ************************************************************

		/**
		 * アップロード可能かどうかを調査します。
		 */
		protected
		void uploadFileCheck(File fleUploadGuardFile)
			throws RJDGDException {

			// 読み込み対象となるガードファイルが設定されていない
			if( (fleUploadGuardFile == null)
					|| (!fleUploadGuardFile.isFile()) ) {

				// A null reference, a directory or a path that is not an existing regular file
				// fails here with the generic upload-file error; a file that passes is known to
				// exist, so the test below rejects only unreadable files.
				throw new RJDGDException( RJDGDMessageManager.ERP_JAVA_APPLICATION, RJDGDMessageManager.MSG_UPLOADFILE_ERROR );
			}
			if( !(fleUploadGuardFile.exists())
					|| !(fleUploadGuardFile.canRead()) ) {

				throw new RJDGDException( RJDGDMessageManager.ERP_JAVA_APPLICATION, RJDGDMessageManager.MSG_UPLOADFILE_READERROR );
			}

			// ファイル名のチェック
			String strFileName = fleUploadGuardFile.getName();

			// MC/OV対応
			DGDGuardFileChecker clsGuardFileChecker =
				(getDataControler().isTargetOpenVolume())
				? new ODGDGuardFileChecker(strFileName)
				: new DGDGuardFileChecker(strFileName);

			// Characters are tested before length, so a name that fails both checks reports the
			// character error.
			if( !clsGuardFileChecker.isSafeCharacters() ) {
				throw new RJDGDException( RJDGDMessageManager.ERP_JAVA_APPLICATION, RJDGDMessageManager.MSG_ILLEGAL_FILENAME );
			}
			if( !clsGuardFileChecker.isSafeFileNameLength() ) {
				throw new RJDGDException( RJDGDMessageManager.ERP_JAVA_APPLICATION, RJDGDMessageManager.MSG_FILENAME_OVER );
			}
			return;
		}
	}

	// ************************************************************
	// * 内部クラス
	// ************************************************************

	/**
	 * このクラスは、このパネル内で使われるボタンのイベントリスナークラスです。<br>
	 * [参照]ボタンと[アップロード]ボタンのイベントを処理します。<br><br>
	 *
	 * ・[参照]ボタン<br>
	 * テキストフィールドの値、またはプレファレンスに記憶されたパスを初期選択として
	 * JFileChooserを表示し、選択されたファイルをテキストフィールドに表示します。<br>
	 * ・[アップロード]ボタン<br>
	 * テキストフィールドに指定されたパタンファイルのアップロードを、
	 * 別スレッドで実行します。<br>
	 */
	class ButtonOperator
		implements ActionListener {

		// ************************************************************
		// * 定数
		// ************************************************************

		/**
		 * このクラスのクラス名。
		 */
		private static final String CLASSNAME
			= "RJDGDFOUploadPanel.ButtonOperator";

		// ************************************************************
		// * ActionListener
		// ************************************************************

		/**
		 * イベントを処理します。<br>
		 * アクションコマンドに応じて処理が異なります。<br>
		 */
		public
		void actionPerformed(ActionEvent clsEvent) {

			// Runs on the event dispatch thread and dispatches on the action command set in
			// initInstance; a null or empty command does nothing beyond the log entry.
			String strBtnCommand = clsEvent.getActionCommand();

			// ログ出力
			RJDGDLogManager.putLog(
				5,
				getClass().getName() + ":" + CLASSNAME,
				"on click button [" + strBtnCommand + "]");

			// ボタンに無効な文字がないことを確認
			if( (strBtnCommand == null) || strBtnCommand.equals("") ) {
				return;
			}

			// [参照]、[アップロード]の処理

			if( strBtnCommand.equals("STRING_BTN_REFERENCE") ) {

				String strFileExt = "STRING_DTL_UPLOADFILE";

				// 選択候補の指定
				String strFilePath = m_tfdFilePath.getText();

				// The starting path comes from the field, then from the stored upload property for
				// the controller's volume type, then from a fixed folder under the user's home
				// directory; a blank or whitespace-only value falls through to the next source.
				if( (strFilePath == null) || strFilePath.trim().equals("") ) {

					RJDGDFODataControler clsDataCtrl = getDataControler();

					if( clsDataCtrl != null ) {
						String strUploadDirectoryType
							= (clsDataCtrl.isTargetOpenVolume())
							  ? "open_upload_directory"
							  : "upload_directory";
						strFilePath = clsDataCtrl.getProperty( strUploadDirectoryType );
					}
				}
				if( (strFilePath == null) ||
						strFilePath.trim().equals("") ) {

					strFilePath = System.getProperty("user.home") + "/"
								  + "LDEV Guard";
				}

				// パタンデータを読み込ませるダイアログじゃないのでリファレンスの動作のみ。
				File fleFile2Select;
				fleFile2Select = new File(strFilePath);

				// The chooser opens in the parent folder of the starting path with the path itself
				// preselected, so a stored file path reopens beside that file.
				JFileChooser clsFileSelectDialog = new JFileChooser(fleFile2Select.getParent());
				clsFileSelectDialog.setSelectedFile(fleFile2Select);
				clsFileSelectDialog.setDialogTitle(RJComDef.DlgTitle);
				clsFileSelectDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);

				// ファイルフィルタの設定
				getDataControler();
				// Only the guard-file filter is offered because the accept-all filter is switched
				// off; together with FILES_ONLY, folders can be browsed but not chosen.
				clsFileSelectDialog.setFileFilter(new RJDGDFOGuardFileFilter());
				clsFileSelectDialog.setAcceptAllFileFilterUsed(false);

				int nSelectValue
					= clsFileSelectDialog.showOpenDialog((Component)clsEvent.getSource());

				if( nSelectValue == JFileChooser.APPROVE_OPTION ) {
					File fleApproved = clsFileSelectDialog.getSelectedFile();
					RJDGDLogManager.putLog(
						5,
						getClass().getName() + ":" + CLASSNAME,
						"Approved. [" + fleApproved + "]");

					// Writing the chosen path fires the document listener, which enables the
					// upload button.
					m_tfdFilePath.setText(fleApproved.getPath());
				}
			} else
				if( strBtnCommand.equals("STRING_BTN_UPLOAD") ) {
					// 処理に時間がかかるため、別スレッドでアップロードを実行する。
					Thread clsUploadThread;
					// The upload runs off the event dispatch thread so that the long operation
					// does not block the interface; each click starts a new thread, and threads
					// that overlap wait on the controller lock in uploadGuardFile.
					clsUploadThread = new RJDGDFOUploadThread(RJDGDFOUploadPanel.this);
					clsUploadThread.start();
				}

		}

		// ************************************************************
		// * コンストラクタ
		// ************************************************************

		/**
		 * 新しく作成された RJDGDFOUploadPanel.ButtonOperator オブジェクトを
		 * 初期化します。<br>
		 */
		private
		ButtonOperator() {

			super();
			return;
		}
	}

}
