/*
 * Saves, loads and deletes objects by key through one RJComTempFile, passing the screen name as
 * the directory when saving. IO and class-loading failures are printed and rethrown as
 * SANRmiException(10, 0), so screens can handle them like RMI failures.
 */
package lanvivan.client.data;

import java.io.IOException;
import java.util.ArrayList;

import lanvivan.client.com.RJComTempFile;
import lanvivan.serverex.data.SANRmiException;

/**
 * 画面ごとの一時ファイル。オブジェクトを、画面名の作業ディレクトリに保存する。
 * 読み書きの失敗は、画面がRMIの失敗と同じに扱えるようSANRmiExceptionで返す。
 */
public class RJDataTempFile {
	String			m_Directory;		//作業ディレクトリ名(画面名)
	RJComTempFile	m_File = new RJComTempFile();

	/**
	 * The rdc argument is not stored.
	 */
	public RJDataTempFile(RJDataControl rdc, String name) {
		m_Directory = name;
	}

	/**
	 * オブジェクトを画面名の作業ディレクトリに保存する。
	 */
	public void saveObject(String key, Object obj) throws SANRmiException {
		try {
			m_File.saveObject(key, obj, m_Directory);
		} catch (IOException e) {
			throw tempFileError(e);
		}
	}

	public Object loadObject(String key) throws SANRmiException {
		try {
			// Only saving passes m_Directory; loading uses the key alone.
			return m_File.loadObject(key);
		} catch (IOException | ClassNotFoundException e) {
			throw tempFileError(e);
		}
	}

	/**
	 * Deletes and key queries pass straight through and never raise SANRmiException here.
	 */
	public void deleteObject(String key) {
		m_File.deleteObject(key);
	}

	public void deleteAllObject() {
		m_File.deleteAllObject();
	}

	public ArrayList getAllKeys() {
		return m_File.getAllKeys();
	}

	public boolean isKeyValid(String key) {
		return m_File.isKeyValid(key);
	}

	/** 一時ファイルの失敗: クライアント側の失敗(コード10)として返す */
	private SANRmiException tempFileError(Exception e) {
		e.printStackTrace();
		return new SANRmiException(10, 0);
	}
}
