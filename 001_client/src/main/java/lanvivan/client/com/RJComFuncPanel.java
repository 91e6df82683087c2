package lanvivan.client.com;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JPanel;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.RJDataControl;

/**
 * <p>タイトル: RJComFuncPanel</p>
 * <p>説明    : 機能パネルの基底クラス。RJBasePanel に置かれ、子の RJComPanel からの
 *              要求(処理中表示・終了要求・リフレッシュ終了・GLPR)を RJBasePanel へ渡す。</p>
 * 画面表示・リフレッシュ・変更確認などは各機能パネルが上書きする。
 */
public class RJComFuncPanel extends JPanel
{
	/** DataControlクラス **/
	public RJDataControl m_DataControl = null;
	/** 親(基本パネル) **/
	protected RJBasePanel m_BasePanel = null;

	/**
	 * コンストラクタ
	 * @param ctl RJDataControlClassのクラス
	 */
	public RJComFuncPanel( RJDataControl ctl )
	{
		m_DataControl = ctl;
	}

	public void setDataCtl( RJDataControl ctl )
	{
		m_DataControl = ctl;
	}

	public RJDataControl getDataCtl()
	{
		return m_DataControl;
	}

	/**
	 * 親の基本パネルを設定する。
	 */
	public void setParent( RJBasePanel parent )
	{
		m_BasePanel = parent;
	}

	// ---- 各機能パネルが上書きする処理 ----

	/** 画面表示(editable:編集モード) */
	public boolean showPanel( boolean editable )
	{
		return true;
	}

	/** 機能パネルの追加(true:編集モード) */
	public void addFuncPanel( boolean editable )
	{
	}

	/** リフレッシュ */
	public boolean refresh()
	{
		return true;
	}

	/** 機能切り替え前の変更確認 */
	public boolean chgChk()
	{
		return true;
	}

	/** 終了前の確認 */
	public boolean rmvChk()
	{
		return true;
	}

	/** 取り外し */
	public void rmvObj()
	{
	}

	/** 破棄 */
	public void disposePanel()
	{
	}

	/** モード変更(true:編集モード) */
	public boolean setModify( boolean mode )
	{
		return true;
	}

	/** GLPR 変更 */
	public boolean chgGLPR( int iGLPRNo )
	{
		return true;
	}

	/**
	 * 表示中の子パネルを返す。
	 */
	public RJComPanel getActiveComPanel()
	{
		return findShowingPanel( this );
	}

	private static RJComPanel findShowingPanel( Container c )
	{
		Component[] comps = c.getComponents();
		for ( int i = 0; i < comps.length; i++ )
		{
			if ( comps[i] instanceof RJComPanel && comps[i].isShowing() )
			{
				return (RJComPanel)comps[i];
			}
			if ( comps[i] instanceof Container )
			{
				RJComPanel p = findShowingPanel( (Container)comps[i] );
				if ( p != null )
				{
					return p;
				}
			}
		}
		return null;
	}

	// ---- 基本パネルへ渡す処理 ----

	public void progressStart()
	{
		if ( m_BasePanel != null ) m_BasePanel.progressStart();
	}

	public void progressStop()
	{
		if ( m_BasePanel != null ) m_BasePanel.progressStop();
	}

	public void endRequest()
	{
		if ( m_BasePanel != null ) m_BasePanel.endRequest();
	}

	public void endRequest( int errLevel )
	{
		if ( m_BasePanel != null ) m_BasePanel.endRequest( errLevel );
	}

	public int getEndMngSts( int errLevel )
	{
		return ( m_BasePanel != null ) ? m_BasePanel.getEndMngSts( errLevel ) : 0;
	}

	public boolean getModeRecovery()
	{
		return ( m_BasePanel != null ) && m_BasePanel.getModeRecovery();
	}

	public boolean isAutoRefresh()
	{
		return ( m_BasePanel != null ) && m_BasePanel.isAutoRefresh();
	}

	public void refreshEnd( boolean rlt, int errLevel )
	{
		if ( m_BasePanel != null ) m_BasePanel.refreshEnd( rlt, errLevel );
	}

	public void chgGLPREnd( boolean rlt, int errLevel )
	{
		if ( m_BasePanel != null ) m_BasePanel.chgGLPREnd( rlt, errLevel );
	}

	public void refreshBasicInfo()
	{
		RJBasePanel.refreshBasicInfo( true );
	}

	public int getSelectedSlpr()
	{
		return ( m_BasePanel != null ) ? m_BasePanel.getSelectedSlpr() : 0;
	}

	public boolean setSLPRFlag( boolean flg, boolean isSemaphod )
	{
		return ( m_BasePanel != null ) && m_BasePanel.setSLPRFlag( flg, isSemaphod );
	}

	public boolean isPPChangeed()
	{
		return ( m_BasePanel != null ) && m_BasePanel.isPPChangeed();
	}

	public void setEnableGLPRCmb( boolean b )
	{
		if ( m_BasePanel != null ) m_BasePanel.setEnableGLPRCmb( b );
	}

	public void setVisibleGLPRCmb( boolean b )
	{
		if ( m_BasePanel != null ) m_BasePanel.setVisibleGLPRCmb( b );
	}
}
