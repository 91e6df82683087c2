package lanvivan.client.com;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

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
	 * コンストラクタ(データ制御は後から setDataCtl で渡す)
	 */
	public RJComFuncPanel()
	{
		this( null );
	}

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
	 * クライアントトレースを出力する。
	 */
	public void putLog( String className, String methodName, String msg, int level )
	{
		if ( m_DataControl != null )
		{
			RJCom.putLog( m_DataControl, className, methodName, msg, level );
		}
	}

	/**
	 * 親の基本パネルを設定する。
	 */
	public void setParent( RJBasePanel parent )
	{
		m_BasePanel = parent;
	}

	// ---- 子パネルのタブ ----

	/** 子パネル(RJComPanel)のタブ。addChildTab で作る */
	protected JTabbedPane m_ChildTab = null;
	private ArrayList m_ChildList = new ArrayList();
	private int m_ChildIndex = 0;
	private boolean m_ChildRevert = false;		//タブを戻す時の再入防止

	/**
	 * 子パネルをタブとして加える。タブ名はガイダンス(window/key)から引く。
	 */
	protected void addChildTab( RJComPanel panel, String window, String key, String title )
	{
		if ( m_ChildTab == null )
		{
			m_ChildTab = new JTabbedPane();
			m_ChildTab.setFont( RJComFont.ppTabFont );
			setLayout( new BorderLayout() );
			add( m_ChildTab, BorderLayout.CENTER );
			m_ChildTab.addChangeListener( new ChangeListener() {
				public void stateChanged( ChangeEvent e ) {
					childTabChanged();
				}
			} );
		}
		m_ChildList.add( panel );
		m_ChildTab.add( panel, RJCom.getWinInf( m_DataControl, window, key, title, Color.black ).getGuidance() );
	}

	/**
	 * タブ切り替え。前のタブが切り替えを拒んだ時と、新しいタブが表示できない時は元に戻す。
	 */
	private void childTabChanged()
	{
		int sel = m_ChildTab.getSelectedIndex();
		if ( m_ChildRevert || sel == m_ChildIndex || sel < 0 )
		{
			return;
		}
		if ( !getChild( m_ChildIndex ).chgTab() || !getChild( sel ).showPanel( RJCom.getEditMode( m_DataControl ) ) )
		{
			m_ChildRevert = true;
			m_ChildTab.setSelectedIndex( m_ChildIndex );
			m_ChildRevert = false;
			return;
		}
		m_ChildIndex = sel;
	}

	private RJComPanel getChild( int index )
	{
		return (RJComPanel)m_ChildList.get( index );
	}

	/** 選ばれているタブの位置 */
	protected int getChildTabIndex()
	{
		return m_ChildIndex;
	}

	// ---- 各機能パネルが上書きする処理(子パネルのタブがあれば表示中の子へ渡す) ----

	/** 画面表示(editable:編集モード) */
	public boolean showPanel( boolean editable )
	{
		return m_ChildList.isEmpty() || getChild( m_ChildIndex ).showPanel( editable );
	}

	/** 機能パネルの追加(true:編集モード) */
	public void addFuncPanel( boolean editable )
	{
	}

	/** リフレッシュ */
	public boolean refresh()
	{
		return m_ChildList.isEmpty() || getChild( m_ChildIndex ).refresh();
	}

	/** 機能切り替え前の変更確認 */
	public boolean chgChk()
	{
		return m_ChildList.isEmpty() || getChild( m_ChildIndex ).chgChk();
	}

	/** 終了前の確認 */
	public boolean rmvChk()
	{
		return m_ChildList.isEmpty() || getChild( m_ChildIndex ).rmvChk();
	}

	/** 取り外し */
	public void rmvObj()
	{
		for ( int i = 0; i < m_ChildList.size(); i++ )
		{
			getChild( i ).rmvObj();
		}
	}

	/** 破棄 */
	public void disposePanel()
	{
		for ( int i = 0; i < m_ChildList.size(); i++ )
		{
			getChild( i ).disposePanel();
		}
	}

	/** モード変更(true:編集モード) */
	public boolean setModify( boolean mode )
	{
		return m_ChildList.isEmpty() || getChild( m_ChildIndex ).setModify( mode );
	}

	/** GLPR 変更 */
	public boolean chgGLPR( int iGLPRNo )
	{
		return m_ChildList.isEmpty() || getChild( m_ChildIndex ).chgGLPR( iGLPRNo );
	}

	/**
	 * 表示中の子パネルを返す。
	 */
	public RJComPanel getActiveComPanel()
	{
		return m_ChildList.isEmpty() ? findShowingPanel( this ) : getChild( m_ChildIndex );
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
