/*
 * A checked exception that either holds a text message or wraps an RJDGDException; getDGDException
 * hands back the wrapped one, which stays null when either message constructor was used.
 */
package lanvivan.client.ldevguard.gui;

import java.io.Serializable;

import lanvivan.client.ldevguard.dctl.RJDGDException;

/**
 * RJDGDにおいて、ユーザからの「Refresh」操作を通知するための例外クラス.
 */
public class RJDGDRefreshDataException
	extends Exception
	implements Serializable {
	/** ログ出力時に使用するクラス名 */
	private static final String CLASSNAME = "RJDGDRefreshDataException";

	/** 保持しているRJDGDException */
	private RJDGDException	m_clsDGDException;

	/**
	 * コストラクタ.
	 */
	public RJDGDRefreshDataException(){
		this("");
		return;
	}

	/**
	 * コストラクタ.
	 * @param strMess 例外に設定するメッセージ
	 */
	public RJDGDRefreshDataException(String strMess){
		super(strMess);
		return;
	}

	/**
	 * コストラクタ.
	 * @param clsDGDException RJDGDException
	 */
	public RJDGDRefreshDataException(RJDGDException clsDGDException){
		// The no-argument Exception constructor runs implicitly here, so getMessage returns null
		// and no cause is set; the wrapped exception is reachable only through getDGDException.
		m_clsDGDException = clsDGDException;
		return;
	}


	/**
	 * DGDExceptionを取得する。
	 * @return m_clsDGDException RJDGDException
	 */
	public RJDGDException getDGDException(){
		return m_clsDGDException;
	}
}
