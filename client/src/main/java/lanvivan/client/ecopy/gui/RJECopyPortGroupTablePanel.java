/*
 * Shows one page of port group rows in a table with optional select-all and previous/next page
 * buttons in the scroll pane corners, and an HTML summary panel below it. initInstance creates the
 * table, buttons and info panel, and buildLayout then places them, so buildLayout needs those
 * fields to exist already. makeTable refills the table through the superclass, installs the port
 * group renderer, shows only the page buttons that have a page to go to, and rebuilds the summary.
 * Key presses on the child components are sent on to this panel through transferKeyEvent.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;

public class RJECopyPortGroupTablePanel extends RJECopyAbsPagingTablePanel implements ActionListener
{
	private RJECopyInformationPanel m_clsInfoPanel;
	private RJECopyBaseButton m_clsSelectAll;
	private JButton m_btnPagePrevious;
	private JButton m_btnPageNext;
	
	public RJECopyPortGroupTablePanel()
	{
		super();
		
		buildLayout();
	}

	protected void initInstance()
	{
		super.initInstance();
		
		this.setPreferredSize( new Dimension( 400, 150 ) );

		setTable( new RJECopyTable() );
		
		String strSimpleMode=RJECopyDefine.getString(25006);
		
		// The select-all button is created only when string 25006 is "ON"; otherwise
		// m_clsSelectAll stays null, and both buildLayout and finalize check for that.
		if(strSimpleMode.equals("ON")){
			String selectAllText=RJECopyDefine.getString(12010);
			m_clsSelectAll=new RJECopyBaseButton();
			
			m_clsSelectAll.setIcon(RJECopyDefine.getIcon(18));
			
			m_clsSelectAll.addActionListener(this);
			m_clsSelectAll.addKeyListener(new KeyAdapter()
            {
                public void keyPressed(KeyEvent e)
                {
                    transferKeyEvent(e);
                }
            });
		}
		
		
		m_btnPagePrevious = new JButton();
		m_btnPagePrevious.setFocusPainted(false);
		m_btnPagePrevious.setMargin(new Insets(2, 2, 2, 2));
		m_btnPagePrevious.setVerticalAlignment(SwingConstants.BOTTOM);
		// Both page buttons start hidden; makeTable shows each one from hasPreviousPage and
		// hasNextPage once data is loaded.
		m_btnPagePrevious.setVisible(false);
		
		m_btnPagePrevious.setIcon(RJECopyDefine.getIcon(19));
		
		m_btnPagePrevious.addActionListener(this);
		
		m_btnPagePrevious.addKeyListener( new KeyAdapter() {
			public void keyPressed(KeyEvent e) {transferKeyEvent(e);};
			});
		m_btnPageNext = new JButton();
		m_btnPageNext.setFocusPainted(false);
		m_btnPageNext.setMargin(new Insets(2, 2, 2, 2));
		m_btnPageNext.setVisible(false);
		
		m_btnPageNext.setIcon(RJECopyDefine.getIcon(20));
		
		m_btnPageNext.addActionListener(this);
		
		m_btnPageNext.addKeyListener( new KeyAdapter() {
			public void keyPressed(KeyEvent e) {transferKeyEvent(e);};
			});

		String strPortGroupInfo=RJECopyDefine.getString(12109);
		
		// Goes through getDefaultInfomationPanel so that a subclass can supply its own information
		// panel.
		m_clsInfoPanel = getDefaultInfomationPanel();

		m_clsInfoPanel.addKeyListener(new KeyAdapter()
				{
					public void keyPressed(KeyEvent e)
					{
						transferKeyEvent(e);
				}
			});
	}
	
	/**
	 * Detaches this panel as a listener from each button it created and drops the references; the
	 * null checks cover the select-all button when it was never created.
	 */
	protected void finalize() throws Throwable
	{
		m_clsInfoPanel=null;
		
		if (m_clsSelectAll != null)
		{
			m_clsSelectAll.removeActionListener(this);
			m_clsSelectAll = null;
		}
		
		
	
		if (m_btnPagePrevious != null)
		{
			m_btnPagePrevious.removeActionListener(this);
			m_btnPagePrevious = null;
		}
		if (m_btnPageNext != null)
		{
			m_btnPageNext.removeActionListener(this);
			m_btnPageNext = null;
		}

		super.finalize();
	}

	protected void buildLayout()
	{
		this.setLayout( new BorderLayout() );

		RJECopyTable clsTable = getTable();
		
		RJECopyComponentPanel clsPanel=new RJECopyComponentPanel();
		// When there is no table, clsPanel is added empty, with no scroll pane and no information
		// panel.
		if( clsTable != null )
		{
			RJECopyBaseScrollPane clsScrollPane;
			
			String strSimpleMode=RJECopyDefine.getString(25009);
			// Which scroll pane class wraps the table depends on string 25009; both get the same
			// scroll bar policies and corners afterwards.
			if( strSimpleMode.equals("ON"))	{
				clsScrollPane = new RJECopyTableScrollPane( clsTable );
			}
			else{
				clsScrollPane = new RJECopyBaseScrollPane( clsTable );
			}
	
			clsScrollPane.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS );
			clsScrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
			
			if (m_clsSelectAll != null) {
				// Both scroll bars are always shown, so these corners always have room for the
				// buttons.
				clsScrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, m_clsSelectAll);
			}
			clsScrollPane.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, m_btnPagePrevious);
			clsScrollPane.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER, m_btnPageNext);
			clsPanel.setBackground(RJECopyDefine.getColor(4));
			
			clsPanel.setLayout( new BorderLayout() );
			clsPanel.add( clsScrollPane, BorderLayout.CENTER );
			clsPanel.add( m_clsInfoPanel, BorderLayout.SOUTH);
	
		}
		
		this.add( clsPanel, BorderLayout.CENTER );
	
	}
	
	public void makeTable( RJECopyBaseCellItem[][] clsData )
	{
		super.makeTable( clsData );
		
		RJECopyTable clsTable = getTable();
	        
		TableColumnModel clsColumnModel = clsTable.getColumnModel();
		RJECopyPortGroupTableRenderer defaultRenderer= new RJECopyPortGroupTableRenderer();
		
		// The renderer is registered for the class of column 0 only, and only when the table has
		// columns.
		if( clsColumnModel.getColumnCount() > 0 ){
			clsTable.setDefaultRenderer(clsTable.getColumnClass(0),
																		defaultRenderer );
		}
		
		m_btnPagePrevious.setVisible(hasPreviousPage());
		m_btnPageNext.setVisible(hasNextPage());
		
		setInformation();
		
	}
			
	protected RJECopyInformationPanel getDefaultInfomationPanel()
	{
		return new RJECopyInformationPanel();
	}
	
	protected final RJECopyInformationPanel getInfomationPanel() 
	{
		return m_clsInfoPanel;
	}
	
	/**
	 * Writes an empty message when the table has no rows; otherwise it builds a nested HTML table
	 * with the record range and, for most groups, the initiator and target port counts.
	 */
	protected void setInformation()
	{
		RJECopyTable clsTable = getTable();
		
		String strMessage = new String( "" );
		int iRecordCount = clsTable.getRowCount();
		if( iRecordCount > 0 )
		{
			// When any of the three change flags is set, the port counts are formatted by
			// getHTMLPresetString instead of as plain integers.
			boolean isHTMLPreset = ( RJECopyDefine.isChangePortGroup()||
								   RJECopyDefine.isChangeTimeout()||
								   RJECopyDefine.isChangeAttribute());
								   
			int iCount_intiator	= 0;
			int iCount_target		= 0;
			int iCount_intiator_ng	= 0;
			int iCount_target_ng	= 0;
			
			RJECopyDataControl clsECopyDataCtl = RJECopyDefine.getECopyDataCtl();
			// The port group is read from the item in cell (0,0), so every row shown is taken to
			// belong to that one group.
			RJECopyBaseItem clsItem=(RJECopyBaseItem)clsTable.getValueAt(0,0);
			int portGroupID=clsItem.getPortGroupID();
			int iInitPortMax=128;
			int iInitPortCount=clsECopyDataCtl.getIPortCnt(portGroupID);
			int iTargetPortMax=256;
			int iTargetPortCount=clsECopyDataCtl.getTPortCnt(portGroupID);
			strMessage += "<TABLE BORDER=0 WIDTH=640 ALIGN='right'>";
			
			strMessage += "<TR><TD ALIGN='right'>";
			strMessage += "<TABLE BORDER=0>";
			strMessage += "<TR>";

			String strSrcStatusInfo = RJECopyDefine.getString(6009);
			
			int iMaxCount = getTotalDataCount();
			int iMin, iMax;
			
			String strTmp;
			// The plain count is shown when all records fit; otherwise a range follows, e.g. page
			// 1 with 8192 rows of 20000 total gives iMin 8192 and "8193-16384 / 20000".
			if( iRecordCount == iMaxCount )
			{
				strTmp = String.valueOf( iRecordCount );
			}
			else
			{
				iMin = getDisplayedPage() * 8192;
				iMax = iMin + iRecordCount ;
				strTmp = iMin + 1 + "-" + iMax + " / " + iMaxCount;
			}
			
			// With font language 2 the text is left in normal weight; every other language gets
			// bold.
			if( RJECopyDefine.getFontLanguage() == 2 )
			{
				strMessage += "<TD>" + strTmp + " " + strSrcStatusInfo + "</TD>";
			}
			else
			{
				strMessage += "<TD>" + "<B>" + strTmp + " " + strSrcStatusInfo + "</B>" + "</TD>";
			}
			
			
		
			// Group IDs -15 and 0 get only the record text, without the bracketed port counts.
			if (portGroupID!=-15 &&
				portGroupID!=0) {
			
			
				strMessage += "<TD>" + "[" + "</TD>";
			
				String strInitiatorPortName =RJECopyDefine.getString(6021); 
				String strInitPortCount;
			  
			  	if (isHTMLPreset){strInitPortCount = RJECopyDefine.getHTMLPresetString(new Integer(iInitPortCount)) ;}
				else { strInitPortCount = Integer.toString(iInitPortCount) ;}
				
				strMessage += "<TD>" + strInitiatorPortName + "</TD>";
				strMessage += "<TD>" + strInitPortCount + " / " + iInitPortMax + "</TD>";
				
				strMessage += "<TD WIDTH=10></TD>";
			
				String strTargetPortName=RJECopyDefine.getString(6011)+ ", ";
				strTargetPortName=strTargetPortName+RJECopyDefine.getString(6012);
				String strTargetPortCount;
			
				if (isHTMLPreset){strTargetPortCount = RJECopyDefine.getHTMLPresetString(new Integer(iTargetPortCount)) ;}
				else{ strTargetPortCount = Integer.toString(iTargetPortCount) ;}
				
				strMessage += "<TD>" + strTargetPortName+ "</TD>";
				strMessage += "<TD>" + strTargetPortCount + " / " + iTargetPortMax + "</TD>";
				
				strMessage += "<TD>" + "]" + "</TD>";
			}
			strMessage += "</TR>";
			strMessage += "</TABLE>";
			
			strMessage += "</TD></TR>";
			strMessage += "</TABLE>";
		}

	
		
		m_clsInfoPanel.setMessage(strMessage);
	}
	public void actionPerformed( ActionEvent e )
	{
		RJECopyDefine.putEventLog(this.getClass().getName(),"  Event Call :  actionPerformed( )");
		Object clsSource = e.getSource();

		// The wait cursor is set before the source is checked and reset at the end for every
		// source.
		setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
		if( clsSource == m_clsSelectAll )
		{
			RJECopyTable clsTable = getTable();
			if( clsTable != null )
			{
				clsTable.requestFocus();
				clsTable.selectAll();
			}
		}
		else if( clsSource == m_btnPagePrevious )
		{
			// The previous button passes 1 and the next button passes 2 to the inherited
			// doPageControl.
			doPageControl( 1 );
		}
		else if( clsSource == m_btnPageNext )
		{
			doPageControl( 2 );
		}
		setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
	}
	
   /**
    * Makes this panel the source of the event and dispatches it here, so that key listeners on the
    * panel also see keys pressed while a button or the information panel has focus.
    */
   public void transferKeyEvent(KeyEvent e)
   {
	   
	    RJECopyDefine.putEventLog(this.getClass().getName(),"  Event Call :  transferKeyEvent( )");
	    e.setSource(this);
	    dispatchEvent(e);
   }
}
