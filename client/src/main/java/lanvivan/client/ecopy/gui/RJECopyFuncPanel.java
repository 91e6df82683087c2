/*
 * Function panel holding one tabbed pane that fills it, and passing each life-cycle call to
 * whichever tab is selected. showPanel, setModify, refresh, rmvChk and chgChk return the selected
 * tab's answer. They return true when no tab is selected or when the selected tab is not an
 * RJComPanel. getActiveComPanel returns that tab or null. rmvObj forwards the removal and then
 * drops the tabbed pane, so it has to be the last call made on this panel.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;

public class RJECopyFuncPanel	extends RJECopyBaseFuncPanel
{
	/**
	 * The constructor's buildLayout adds this pane, so initInstance must already have created it
	 * by then. The pane receives this panel as its owner.
	 */
	RJECopyTabbedPane		m_clsTabs;


	public RJECopyFuncPanel( RJDataControl clsDCtl )
	{
		super( clsDCtl );

		buildLayout();
	}

	protected void initInstance()
	{
		super.initInstance();

		m_clsTabs = new RJECopyTabbedPane( this );
	}

	protected void finalize() throws Throwable
	{
		super.finalize();
	}

	protected void buildLayout()
	{
		setLayout( new BorderLayout() );
		add( m_clsTabs, BorderLayout.CENTER );
	}

	public boolean showPanel( boolean bRefreshChk )
	{
		RJECopyDefine.putLog( getClass().getName(), "call showPanel( )" );

		RJComPanel			l_ClsPanel		= null;
		boolean				l_bResult		= true;

		// An index of -1 means no tab is selected, and the default result of true is then
		// returned.
		int					l_iSelIdx		= m_clsTabs.getSelectedIndex();

		if( l_iSelIdx != -1 )
		{
			try
			{
				// A selected tab that is not an RJComPanel leaves l_ClsPanel null. The forwarded
				// call is then skipped.
				l_ClsPanel = ( RJComPanel )( m_clsTabs.getComponentAt( l_iSelIdx ) );
			}
			catch( ClassCastException e )
			{;}

			if( l_ClsPanel != null )
			{
				l_bResult = l_ClsPanel.showPanel( bRefreshChk );
			}
		}

		return	l_bResult;
	}

	public boolean setModify( boolean bModifyData )
	{
		RJECopyDefine.putLog( getClass().getName(), "call setModify( )" );

		RJComPanel		l_ClsPanel			= null;
		boolean			l_bResult			= true;
		int				l_iSelIdx			= m_clsTabs.getSelectedIndex();

		if( l_iSelIdx != -1 )
		{
			try
			{
				l_ClsPanel = ( RJComPanel )( m_clsTabs.getComponentAt( l_iSelIdx ) );
			}
			catch( ClassCastException e )
			{;}

			if( l_ClsPanel != null )
			{
				l_bResult = l_ClsPanel.setModify( bModifyData );
			}
		}

		return	l_bResult;
	}

	public boolean refresh()
	{
		RJECopyDefine.putLog( getClass().getName(), "call refresh( )" );

		RJComPanel		l_ClsPanel = null;
		boolean			l_bResult = true;

		int				l_iSelIdx = m_clsTabs.getSelectedIndex();

		if( l_iSelIdx != -1 )
		{
			try
			{
				l_ClsPanel = ( RJComPanel )( m_clsTabs.getComponentAt( l_iSelIdx ) );
			}
			catch( ClassCastException e )
			{;}

			if( l_ClsPanel != null )
			{
				l_bResult = l_ClsPanel.refresh();
			}
		}

		// Logs the forwarded result, for example "call refresh( ) :: false" when the selected
		// tab's refresh returned false.
		RJECopyDefine.putLog( getClass().getName(), "call refresh( ) :: " + l_bResult );

		return	l_bResult;
	}

	public boolean rmvChk()
	{
		RJECopyDefine.putLog( getClass().getName(), "call rmvChk( )" );

		RJComPanel		l_ClsPanel = null;
		boolean			l_bResult = true;

		int				l_iSelIdx = m_clsTabs.getSelectedIndex();

		if( l_iSelIdx != -1 )
		{
			try
			{
				l_ClsPanel = ( RJComPanel )( m_clsTabs.getComponentAt( l_iSelIdx ) );
			}
			catch( ClassCastException e )
			{;}

			if( l_ClsPanel != null )
			{
				l_bResult = l_ClsPanel.rmvChk();
			}
		}

		return	l_bResult;
	}

	public void rmvObj()
	{
		RJECopyDefine.putLog( getClass().getName(), "call rmvObj( )" );

		RJComPanel		l_ClsPanel = null;
		int				l_iSelIdx = m_clsTabs.getSelectedIndex();

		if( l_iSelIdx != -1 )
		{
			try
			{
				l_ClsPanel = ( RJComPanel )( m_clsTabs.getComponentAt( l_iSelIdx ) );
			}
			catch( ClassCastException e )
			{;}

			if( l_ClsPanel != null )
			{
				l_ClsPanel.rmvObj();
			}
		}

		// Every other method here reads m_clsTabs first, so after this line they throw
		// NullPointerException.
		m_clsTabs = null;
	}

	public boolean chgChk()
	{
		RJECopyDefine.putLog( getClass().getName(), "call chgChk( )" );

		RJComPanel		l_ClsPanel = null;
		boolean			l_bResult = true;

		int				l_iSelIdx = m_clsTabs.getSelectedIndex();

		if( l_iSelIdx != -1 )
		{
			try
			{
				l_ClsPanel = ( RJComPanel )( m_clsTabs.getComponentAt( l_iSelIdx ) );
			}
			catch( ClassCastException e )
			{;}

			if( l_ClsPanel != null )
			{
				l_bResult = l_ClsPanel.chgChk();
			}
		}

		return	l_bResult;
	}

	/**
	 * Gives callers direct access to the selected tab. It returns null when nothing is selected or
	 * the tab is not an RJComPanel.
	 */
	public RJComPanel 	getActiveComPanel()
	{
		RJComPanel		l_ClsPanel = null;
		int				l_iSelIdx = m_clsTabs.getSelectedIndex();

		if( l_iSelIdx != -1 )
		{
			try
			{
				l_ClsPanel = ( RJComPanel )( m_clsTabs.getComponentAt( l_iSelIdx ) );
			}
			catch( ClassCastException e )
			{;}
		}

		return	l_ClsPanel;
	}
}
