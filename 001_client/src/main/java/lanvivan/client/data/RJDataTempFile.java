package lanvivan.client.data;

import java.io.IOException;

import lanvivan.client.com.RJComTempFile;

/**
 * 画面ごとの一時ファイル。オブジェクトを、画面名の作業ディレクトリに保存する。
 */
public class RJDataTempFile extends RJComTempFile {
	String			m_Directory;		//作業ディレクトリ名(画面名)

	public RJDataTempFile(RJDataControl rdc, String name) {
		super();
		m_Directory = name;
	}

	/**
	 * オブジェクトを画面名の作業ディレクトリに保存する。
	 */
	public void saveObject(String key, Object obj) throws IOException {
		saveObject(key, obj, m_Directory);
	}
}
