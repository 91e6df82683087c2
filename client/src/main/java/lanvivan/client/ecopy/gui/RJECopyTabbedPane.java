/*
 * Builds a tab pane whose tabs come from RJECopyDefine's title list and keeps only the selected
 * tab filled with a real panel. On a selection change, stateChanged first asks the outgoing panel
 * through chgTab whether it may be left. If it may, the old panel is destroyed, a fresh
 * RJECopyMainPanel is made for the new index and registered as the data controller's top panel,
 * and every other tab gets an empty Container. If leaving is refused, the selection goes back to
 * m_iOldSelected.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;

import javax.swing.event.ChangeEvent;

import lanvivan.client.com.RJComPanel;


public class RJECopyTabbedPane extends RJECopyBaseTabbedPane
{
	private String[] m_strTabs;

	public RJECopyTabbedPane( RJECopyBaseFuncPanel Parent )
	{
		super( Parent );
	}

	protected void initInstance()
	{
		super.initInstance();
		m_strTabs = RJECopyDefine.getPPTabTitles();
		// Null or empty titles are skipped, so tab indexes count only the non-empty titles; titles
		// {"A", "", "B"} give tabs 0 and 1.
		for ( int i = 0 ; i < m_strTabs.length ; i++ )
		{
			String strTitle = m_strTabs[i];
			if ( strTitle == null || strTitle.equals("")  )
			{
				continue;
			}
			add( strTitle, null );
		}
	}

	protected void finalize() throws java.lang.Throwable
	{
		m_strTabs = null;
		super.finalize();
	}
	
	public void stateChanged( ChangeEvent ev )
	{
		RJECopyDefine.putEventLog(this.getClass().getName(),"  Event Call :  stateChanged( )");
		this.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
		int Index = this.getSelectedIndex();

		int i, imax;
		Component Pan = null;
		imax = this.getTabCount();
		RJECopyDefine.putLog("Tabbed","New Index " + Index);

		// Reselecting the current tab skips all panel work and only restores the selection.
		if ( m_iOldSelected != Index )
		{
			if(this.chgTab()==true){

				// -1 means no tab has been shown yet, so there is no panel to destroy; a
				// ClassCastException from a placeholder Container is ignored.
				if ( m_iOldSelected != -1 )
				{
					Pan = this.getComponentAt( m_iOldSelected );
					try
					{
						( (RJECopyAbsComPanel)Pan ).destroyPanel();
					}
					catch ( ClassCastException e )
					{
					}
				}
	
				for ( i = 0 ; i < imax ; i++ )
				{
					if ( i == Index )
					{
						switch ( i )
						{
							case 0:
								Pan = new RJECopyMainPanel();
								( (RJECopyMainPanel)Pan ).setParent( this.getParentComponent() );
								break;
							case 1:
								Pan = new RJECopyMainPanel();
								( (RJECopyMainPanel)Pan ).setParent( this.getParentComponent() );
								break;
							default:
								break;
						}

						RJECopyDefine.getECopyDataCtl().setTopPanel( Pan );


						// showPanel is skipped on the very first selection.
						if ( m_iOldSelected != -1 )
						{
							try
							{
								( (RJComPanel)Pan ).showPanel( RJECopyDefine.getEditMode() );
							}
							catch ( ClassCastException e )
							{
							}
						}
					}
					else
					{
						// Unselected tabs get an empty Container, so only one live panel exists at
						// a time.
						Pan = new Container();
					}
					if ( Pan != null )
					{
						this.setComponentAt( i, Pan );
					}
				}
			}
			else{
				this.setSelectedIndex( m_iOldSelected );
			}
		}
		else
		{
			this.setSelectedIndex( m_iOldSelected );
		}
		this.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
		super.stateChanged( ev );
	}


	public boolean chgTab()
	{

		RJECopyDefine.putDebugLog("Tabbed","Call chgChk( )");
		RJECopyDefine.putLog("Tabbed","Old Index : " + m_iOldSelected);

		boolean rtn = true;
		RJComPanel comp = null ;
		if ( m_iOldSelected != -1 )
		{
			try
			{
				// If the old component can't be fetched or cast, comp stays null and the change is
				// allowed.
				comp = (RJComPanel)this.getComponentAt( m_iOldSelected ) ;
			}
			catch ( Exception e )
			{
			}
		}
		if(comp != null){
			rtn = comp.chgTab() ;
		}
		return rtn ;
	}
}
