/*
 * Modal wizard step that gives each volume of a parity group a CU:LDEV address: the upper table
 * lists the volumes, and the lower 16 x 16 grid shows the 256 LDEV numbers of the CU picked in the
 * combo box. show() copies the lists out of RJVirtualCVMakeData into fields, fills the CU combo,
 * draws both tables and then waits until a button handler disposes the dialog, returning m_chkDlg.
 * Clicking a free grid cell runs setData, which writes addresses into the selected volumes'
 * RJVirtualCVLDEVInf entries and appends them to m_SetCULDEV. The popup on the volume table undoes
 * this through clrCULDEV. Both paths redraw the tables from m_PGInf, m_CULDEV and m_SetCULDEV
 * rather than editing cells. Next checks that every volume has an address and collects, in
 * m_SetSSID, the SSID ranges that still need an SSID.
 */
package lanvivan.client.virtualcv.dlg;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTable;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.virtualcv.RJVirtualCVGuidance;
import lanvivan.client.virtualcv.com.RJVirtualCVMacro;
import lanvivan.client.virtualcv.com.RJVirtualCVTblCellRenderer;
import lanvivan.client.virtualcv.data.RJVirtualCVLDEVInf;
import lanvivan.client.virtualcv.data.RJVirtualCVMakeData;
import lanvivan.client.virtualcv.data.RJVirtualCVPGInf;
import lanvivan.client.virtualcv.data.RJVirtualCVSSIDCU;
import lanvivan.client.virtualcv.data.RJVirtualCVSSIDInfo;
import lanvivan.client.virtualcv.data.RJVirtualCVSetSSIDInf;
import lanvivan.client.virtualcv.data.RJVirtualCVUsedCU;

public class RJVirtualCVCULDEVDlg extends RJComModalDialog implements RJVirtualCVMacro
{
	/**
	 * Set while the dialog is being built or the CU combo is being refilled. chgCU and
	 * LPRChkBox_actionPerformed return at once while it is true, so the action events the combo
	 * fires during removeAllItems and addItem do not redraw the grid halfway through.
	 */
	boolean m_SetDoing						= false;
	
	/**
	 * Preferred widths of the four volume-table columns, applied column by column in
	 * setVolTableInfo; jbInit also adds them up, to 790, for the header width.
	 */
	final int[] OTHER_COLUMN_SIZE	= {  70,  120, 300, 300};
	/**
	 * Seventeen widths that jbInit adds up, to 1700 pixels, for the preferred width of the grid
	 * header.
	 */
	final int[] OTHER_COLUMN_SIZE2	= { 100, 100, 100, 100,
	                                    100, 100, 100, 100,
										100, 100, 100, 100,
										100, 100, 100, 100, 100};
	
	JLabel m_PGNo_Label						= new JLabel();

	RJComTable m_VVolList					= new RJComTable();
    JScrollPane	VVolTableScrollpane			= new JScrollPane();
    RJComTblCRenderer  m_TblRend			= new RJComTblCRenderer();
    RJComEETableModel  m_TblModel			= new RJComEETableModel();
    JScrollBar Tblsel_bar    				= null;

	RJComTable m_CULDEVList					= new RJComTable();
    JScrollPane	CULDEVTableScrollpane		= new JScrollPane();
    RJVirtualCVTblCellRenderer  m_CUTblRend	= new RJVirtualCVTblCellRenderer();
    RJComEETableModel  m_CUTblModel			= new RJComEETableModel();
    JScrollBar CUTblsel_bar    				= null;

    JPopupMenu m_ClrPopupMenu				= new JPopupMenu();

	RJComCBox m_CUComBox					= new RJComCBox();
	RJComCBox m_IntervalComBox				= new RJComCBox();
	JCheckBox m_LPRCheckBox					= new JCheckBox();
	
	/**
	 * Source of the message table and icon images that ERRMsg uses.
	 */
	RJDataControl m_dataCtl;
    RJVirtualCVPGInf m_PGInf;
    /**
     * Code returned by show(): 2 after Back, 4 or 5 after Next depending on whether m_SetSSID has
     * entries, and 6 after Cancel. It stays 0 unless one of these handlers sets it.
     */
    private int m_chkDlg;
	/**
	 * RJVirtualCVUsedCU entries for addresses already in use, each with a CU, an LDEV and an
	 * emulation type; this dialog only reads them.
	 */
	ArrayList m_CULDEV;
	/**
	 * Read in both directions: setData reads the number stored in a clicked cell, while
	 * SetCellData and the two gray helpers search the array for the cell that holds a given
	 * number.
	 */
	int[][] m_LDEVNO;
	
	/**
	 * Addresses assigned in this dialog, each a String[2] of CU and LDEV written with
	 * Integer.toString, so they are decimal, unlike the two-digit hex strings in the CU combo.
	 * setData appends to it and delCULDEV removes from it.
	 */
	ArrayList m_SetCULDEV;
	/**
	 * RJVirtualCVSSIDCU entries, one per CU, each holding LDEV ranges with their SSID; chkSSID
	 * reads them.
	 */
	ArrayList m_SSID;
	/**
	 * RJVirtualCVSetSSIDInf ranges whose SSID is 0 and that hold at least one assigned address;
	 * iSetCount counts those addresses.
	 */
	ArrayList m_SetSSID;

	/**
	 * Emulation type of the volumes being placed; a used address whose iType differs blocks its
	 * whole 32-LDEV block.
	 */
	int m_iEmu;

	/**
	 * Maps the parity group's CLPR to an SLPR and lists the CU numbers usable for it; MakeComb
	 * reads both.
	 */
	RJDataLPRControler m_LPRCtl;
	
	
	public RJVirtualCVCULDEVDlg ( Frame frame, RJDataControl dataCtl)
	{
		super( frame, RJComDef.DlgTitle, true);
		try
		{
			m_dataCtl=dataCtl;
			// Any exception thrown while the layout is built is caught and dropped here, so the
			// caller still gets a dialog object.
			jbInit( frame);
		}
		catch(Exception ex)
		{
		}
	}
	
	private void jbInit( Frame frame) throws Exception
	{
		// Keeps the combo and checkbox handlers inactive while the components are created and
		// filled.
		m_SetDoing = true;
	    setSize(750, 600);
	    setResizable(false);
		// AWT delivers an event type only when it is enabled or has a listener, so from here
		// window events reach this dialog's event processing only if a window listener is
		// registered.
		disableEvents( AWTEvent.WINDOW_EVENT_MASK);
		setLocation( calcDialogLocation());
		
		JPanel	basePanel 	= new JPanel();
		JPanel	titlePanel	= new JPanel();
		JPanel	pgPanel		= new JPanel();
		JPanel	cuPanel		= new JPanel();
		JPanel	ldevPanel	= new JPanel();
		
		JButton	backButton	= new JButton();
		JButton	nextButton	= new JButton();
		JButton	cancelButton= new JButton();
		
		JLabel	titleLabel	= new JLabel();
		JLabel	pgLabel		= new JLabel();
		JLabel	selDevLabel	= new JLabel();
		JLabel	pleaseLabel	= new JLabel();
		JLabel	selCuLabel	= new JLabel();
		JLabel	invLabel	= new JLabel();

		Color	clrBlack	= RJVirtualCVGuidance.COMclrBlack.getColor();
		Color	clrWhite	= RJVirtualCVGuidance.COMclrWhite.getColor();
		Color	clrLGray	= RJVirtualCVGuidance.COMclrLightGray.getColor();
		Color	clrESPBlu1	= RJVirtualCVGuidance.COMclrEspBlue1.getColor();
		Color	clrESPBlu2	= RJVirtualCVGuidance.COMclrEspBlue2.getColor();
		
		titlePanel.setBackground( clrESPBlu1);
		titlePanel.setBounds( new Rectangle( 4, 10, 12, 24));
		
		titleLabel.setText		( RJVirtualCVGuidance.CULDEVDLGTITLEPANEL.getGuidance());
		titleLabel.setFont		( RJComFont.dlgTitleFont);
		titleLabel.setForeground( clrBlack);
		titleLabel.setBounds	( new Rectangle( 24, 10, 240, 24));
		
		pgLabel.setText			( RJVirtualCVGuidance.CULDEVDLGPGLABEL.getGuidance());
		pgLabel.setFont			( RJComFont.labelFont);
		pgLabel.setForeground	( clrBlack);
		pgLabel.setBounds		( new Rectangle( 10, 50, 150, 28));
		
		m_PGNo_Label.setText	( "");
		m_PGNo_Label.setFont	( RJComFont.labelFont);
		m_PGNo_Label.setForeground( clrBlack);
		m_PGNo_Label.setBounds( new Rectangle( 160, 50, 150, 28));
		
		pgPanel.setBounds	( new Rectangle( 300, 40, 438, 88));
		pgPanel.setBackground( clrESPBlu2);
		pgPanel.setLayout	( null);

		JTableHeader tblHeader ;
		

		m_VVolList.setBackground( clrWhite);

		// The popup trigger is checked on both press and release because platforms differ in which
		// of the two events reports isPopupTrigger.
		m_VVolList.addMouseListener
		(
			new MouseAdapter()
			{
				public void mousePressed( MouseEvent e)
				{
					mouseReleasedOnTableVolume( e);
				}

				public void mouseReleased( MouseEvent e)
				{
					mouseReleasedOnTableVolume( e);
				}
			}
		);

		tblHeader = m_VVolList.getTableHeader();
		tblHeader.setReorderingAllowed( false);
		// The header height is fixed at 16. The width is reset to 0 and then summed from
		// OTHER_COLUMN_SIZE.
		Dimension preferredSize = tblHeader.getPreferredSize();
		preferredSize.height = 16;
		preferredSize.width  = 0;
		tblHeader.setPreferredSize( preferredSize);
		for ( int i=0; i<OTHER_COLUMN_SIZE.length; i++ )
				preferredSize.width += OTHER_COLUMN_SIZE[i];
														
    	// A single click on a header cell sorts by that column. Dragging the header or moving the
    	// horizontal scroll bar resyncs the header width through tblHeadValueChanged.
    	tblHeader.addMouseListener
	 	(
	 		new MouseAdapter()
	 		{ public void mouseClicked(MouseEvent e)
	 			{ tblHeaderClicked( e); } } 
     	);
	 	tblHeader.addMouseMotionListener
	 	(
	 		new MouseMotionAdapter()
	 		{ public void mouseDragged( MouseEvent e)											
				{ tblHeadValueChanged(); } }							
 		);

		// Several volumes can be numbered with one click on the grid.
		m_VVolList.getSelectionModel().setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );


		VVolTableScrollpane.setBounds( new Rectangle( 4, 4, 430, 80));
		VVolTableScrollpane.setBackground( clrWhite);
		
	    Tblsel_bar = VVolTableScrollpane.getHorizontalScrollBar();
	    Tblsel_bar.setValue(0);
	    VVolTableScrollpane.getHorizontalScrollBar().addAdjustmentListener
		(
			new AdjustmentListener()
			{ public void adjustmentValueChanged( AdjustmentEvent e)
				{ tblHeadValueChanged(); } } 
		);
       	VVolTableScrollpane.getViewport().add( m_VVolList, null);
                                                
		pgPanel.add( VVolTableScrollpane, null);

		cuPanel.setBounds	( new Rectangle( 4, 145, 736, 28));
		cuPanel.setBackground( clrESPBlu1);
		cuPanel.setLayout	( null);
		
		selDevLabel.setText		( RJVirtualCVGuidance.CULDEVDLGSELLDEVNO.getGuidance());
		selDevLabel.setBounds	( new Rectangle( 10, 2, 100, 24));
		selDevLabel.setFont		( RJComFont.labelFont);
		selDevLabel.setForeground( clrWhite);
		
		pleaseLabel.setText		( RJVirtualCVGuidance.CULDEVDLGPLEASELABEL.getGuidance());
		pleaseLabel.setBounds	( new Rectangle( 120, 2, 220, 24));
		pleaseLabel.setFont		( RJComFont.labelFont);
		pleaseLabel.setForeground( clrWhite);
		
		selCuLabel.setText		( RJVirtualCVGuidance.CULDEVDLGSELCUNO.getGuidance());
		selCuLabel.setBounds	( new Rectangle( 355, 2, 90, 24));
		selCuLabel.setFont		( RJComFont.labelFont);
		selCuLabel.setForeground( clrWhite);
		
		m_CUComBox.setBounds	( new Rectangle( 460, 2, 90, 24));
		m_CUComBox.
			addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent e)
				{
					chgCU();
				}
			} );
		
		invLabel.setText		( RJVirtualCVGuidance.CULDEVDLGINVLABEL.getGuidance());
		invLabel.setBounds		( new Rectangle( 575, 2, 50, 24));
		invLabel.setFont		( RJComFont.labelFont);
		invLabel.setForeground	( clrWhite);

		m_IntervalComBox.setBounds	( new Rectangle( 650, 2, 70, 24));
		// Interval choices run from 0 to 255. getFreeCULDEVNumber moves interval + 1 LDEVs ahead,
		// so 0 gives consecutive numbers.
		for( int i = 0; i < 256; i++)
		{
			m_IntervalComBox.addItem( Integer.toString( i) );
		}
		
		cuPanel.add( selDevLabel);
		cuPanel.add( pleaseLabel);
		cuPanel.add( selCuLabel);
		cuPanel.add( m_CUComBox);
		cuPanel.add( invLabel);
		cuPanel.add( m_IntervalComBox);
		
		ldevPanel.setBounds	( new Rectangle( 4, 178, 736, 300));
		ldevPanel.setBackground( clrESPBlu2);
		ldevPanel.setLayout	( null);

		JLabel rowLabel;
		// Row captions for the grid give the hex offset of the row's first LDEV. For example, row
		// 10 reads +a0, covering LDEV 0xa0 to 0xaf. The captions sit 16 pixels apart, starting
		// level with the header.
		for( int i = 0; i < 16; i++)
		{
			rowLabel = new JLabel();
			rowLabel.setBounds( new Rectangle( 4, 24 + ( 16 * i), 50, 28));
			rowLabel.setText( "+" + RJComUty.itoh( i, 1).toLowerCase() + "0");
			rowLabel.setFont( RJComFont.labelFont);
			ldevPanel.add( rowLabel);
		}

		JTableHeader tblHeader2 ;
		

		m_CULDEVList.setBackground( clrWhite);
		m_CULDEVList.setOpaque( true);

		tblHeader2 = m_CULDEVList.getTableHeader();
		tblHeader2.setReorderingAllowed( false);
		// Same sizing as for the volume table header, but summed from the seventeen entries of
		// OTHER_COLUMN_SIZE2.
		Dimension preferredSize2 = tblHeader2.getPreferredSize();
		preferredSize2.height = 16;
		preferredSize2.width  = 0;
		for ( int i=0; i<OTHER_COLUMN_SIZE2.length; i++ )
		{
				preferredSize2.width += OTHER_COLUMN_SIZE2[i];
		}
		tblHeader2.setPreferredSize( preferredSize2);
		tblHeader2.addMouseListener
		(
			new MouseAdapter()
			{ public void mouseClicked( MouseEvent e)
				{ tblHeaderClicked2( e); } } 
	 	);
		tblHeader2.addMouseMotionListener
 		(
 			new MouseMotionAdapter()
 			{ public void mouseDragged( MouseEvent e)											
 				{ tblHeadValueChanged2(); } }							
 		);
 		// Only mousePressed is handled, so a grid cell is acted on at the press;
 		// mouseReleasedOnTable reads the selected row and column rather than the event position.
 		m_CULDEVList.addMouseListener
 		(
 			new MouseAdapter()
 			{ public void mousePressed( MouseEvent e)
 				{ mouseReleasedOnTable( e);} }									  
 		);

		// One grid cell is the start number for all selected volumes.
		m_CULDEVList.getSelectionModel().setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

		CULDEVTableScrollpane.setBounds( new Rectangle( 34, 12, 698, 280));
		CULDEVTableScrollpane.setBackground( clrWhite);
		
	    CUTblsel_bar = CULDEVTableScrollpane.getHorizontalScrollBar();
	    CUTblsel_bar.setValue(0);
	    CULDEVTableScrollpane.getHorizontalScrollBar().addAdjustmentListener
		(
			new AdjustmentListener()
			{ public void adjustmentValueChanged( AdjustmentEvent e)
				{ tblHeadValueChanged2(); } } 
		);
       	CULDEVTableScrollpane.getViewport().add( m_CULDEVList, null);
                                                
       	CULDEVTableScrollpane.getViewport().add( m_CULDEVList, null);
		ldevPanel.add( CULDEVTableScrollpane);

		// When this box is checked, MakeComb lists all 64 CUs instead of only the usable ones, and
		// chkCombItem accepts any CU.
		m_LPRCheckBox.setBounds( new Rectangle( 40, 490, 300, 28));
		m_LPRCheckBox.setOpaque( false);
		m_LPRCheckBox.setForeground( clrBlack);
		m_LPRCheckBox.setFont( RJComFont.labelFont);
		m_LPRCheckBox.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e)
				{
					LPRChkBox_actionPerformed( e);
				}
			}
		);
		m_LPRCheckBox.setText( RJVirtualCVGuidance.CULDEVDLGLPRCHKBOX.getGuidance());
		
		backButton.setText		( RJVirtualCVGuidance.CULDEVDLGBAKBTN.getGuidance());
		backButton.setToolTipText( RJVirtualCVGuidance.CULDEVDLGBAKBTNTP.getGuidance());
		backButton.setFont		( RJComFont.buttonFont);
		backButton.setForeground( clrBlack);
		backButton.setBackground( clrLGray);
		backButton.setBounds	( new Rectangle( 445, 500, 90, 24));
		backButton.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e)
				{
					Back_Click( e);
				}
			}
		);

		nextButton.setText		( RJVirtualCVGuidance.CULDEVDLGNEXTBTN.getGuidance());
		nextButton.setToolTipText( RJVirtualCVGuidance.CULDEVDLGNEXTBTNTP.getGuidance());
		nextButton.setFont		( RJComFont.buttonFont);
		nextButton.setForeground( clrBlack);
		nextButton.setBackground( clrLGray);
		nextButton.setBounds	( new Rectangle( 545, 500, 90, 24));
		nextButton.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e)
				{
					Next_Click( e);
				}
			}
		);

		cancelButton.setText		( RJVirtualCVGuidance.CULDEVDLGCANCELBTN.getGuidance());
		cancelButton.setToolTipText( RJVirtualCVGuidance.CULDEVDLGCANCELBTNTP.getGuidance());
		cancelButton.setFont		( RJComFont.buttonFont);
		cancelButton.setForeground	( clrBlack);
		cancelButton.setBackground	( clrLGray);
		cancelButton.setBounds		( new Rectangle( 645, 500, 90, 24));
		cancelButton.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e)
				{
					Cancel_Click( e);
				}
			}
		);	

		// The single popup item clears the addresses of the selected volumes;
		// mouseReleasedOnTableVolume decides when the popup is shown.
		JMenuItem mItemClr = new JMenuItem( RJVirtualCVGuidance.CULDEVDLGCLRPOPUP.getGuidance());
		mItemClr.
			addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent e)
				{
					clrCULDEV( e);
				}
			} );

		m_ClrPopupMenu.add( mItemClr);

	 	
        basePanel.setSize( 750, 600);
        basePanel.setLayout( null);
        basePanel.setBackground( RJVirtualCVGuidance.CULDEVDLGBASEPANEL.getColor());

		basePanel.add( titlePanel);
		basePanel.add( titleLabel);
		
		basePanel.add( pgLabel);
		basePanel.add( m_PGNo_Label);
		
		basePanel.add( pgPanel);
		basePanel.add( cuPanel);
		basePanel.add( ldevPanel);
		basePanel.add( m_LPRCheckBox);
		basePanel.add( backButton);
		basePanel.add( nextButton);
		basePanel.add( cancelButton);
		
		// 16 x 16 grid cell -> LDEV number (row-major, 0x00 - 0xff)
		m_LDEVNO = new int[16][16];
		int iNo = 0;
		for( int i = 0; i < 16; i++)
		{
			for( int j = 0; j < 16; j++)
			{
				m_LDEVNO[i][j] = iNo;
				iNo++;
			}
		}
		
		this.getContentPane().add( basePanel, null);
		
		// Handlers respond from here on; MakeComb raises the flag again for its own refill.
		m_SetDoing = false;
	}
	
	/**
	 * Has to be called with the make-data object: it loads the lists and fills the CU combo, and
	 * when m_PGInf.setChk is true it also sets the group name and both tables. It then waits in
	 * super.show() while the modal dialog is open and returns the code that the button handlers
	 * left in m_chkDlg.
	 */
	public int show( RJVirtualCVMakeData setParam )
	{
		m_PGInf		= setParam.getSetData();
		m_CULDEV	= setParam.getCULDEV();
		m_SetCULDEV	= setParam.getSetCULDEV();
		m_SSID		= setParam.getSSID();
		m_SetSSID	= setParam.getSetSSID();
		m_iEmu      = setParam.getEmu();
		m_LPRCtl = setParam.getLPRCtl();

		// Runs before the tables are built because setCUTbl and SetCellData read the selected CU
		// from the combo.
		MakeComb();
		
		// When setChk is false, neither table gets a model and the group name label stays empty.
		if( m_PGInf.setChk)
		{
			m_PGNo_Label.setText( m_PGInf.sPGName);
			setTable();
			
			setCUTbl();
		}
		
		super.show();
		
		return this.m_chkDlg;
	}
	
	/**
	 * Shows the clear popup at the click point only on a popup trigger, and only when at least one
	 * selected row already has an address (column 3 not "-"); the loop stops at the first such
	 * row.
	 */
	void mouseReleasedOnTableVolume( MouseEvent e)
	{
		System.out.println( "mouseReleasedOnTableVolume Start");
		int mx = e.getX();
		int my = e.getY();
		
		JPopupMenu jPopupMenu = new JPopupMenu();
		if( jPopupMenu.isPopupTrigger( e) )
		{
			
			m_VVolList = (RJComTable)e.getComponent();

			int iVVol = 0;
			int[] iSelRow = m_VVolList.getSelectedRows();
			for( int i = 0; i < iSelRow.length; i++)
			{
				String	sCULDEV		= (String)( (RJComCellDat)m_VVolList.getValueAt( iSelRow[i], 3) ).getUserObject();
				if( !sCULDEV.equals( "-") )
				{
					System.out.println( "BINGO!!!");
					iVVol++;
					break;
				}
			}
			
			if( iVVol != 0)
				m_ClrPopupMenu.show( e.getComponent(), mx, my);
		}
	}

	/**
	 * Returns quietly when no cell is selected (-1). Status 7 is what setCUTbl gives a free cell,
	 * so only those cells go on to setData. Cells that are taken or blocked, and any other status,
	 * show error 55302.
	 */
	void mouseReleasedOnTable( MouseEvent e)
	{
		RJComCellDat dat;
		
		int iSelRow = m_CULDEVList.getSelectedRow();
		int iSelCol = m_CULDEVList.getSelectedColumn();
		
		if (iSelRow < 0 || iSelCol < 0) { return ; }

		dat = (RJComCellDat)( (RJComEETableModel)m_CULDEVList.getModel() ).getValueAt( iSelRow, iSelCol);
		
		switch( dat.getStatus() )
		{
			case 1:
				ERRMsg( 55302);
				break;
				
			case 14:
				
				ERRMsg( 55302);
				break;
				
			case 7:
				setData( iSelRow, iSelCol);
				break;
				
			default:
				ERRMsg( 55302);
		}
	}
	
	/**
	 * Gives addresses to the selected volume rows in selection order, starting at the combo's CU
	 * and the clicked cell's LDEV. For example, CU "0a" and row 2, column 5 give CU 10 and LDEV
	 * 37. The name becomes itoh(CU, 2), a colon, itoh(LDEV, 2) and " V ". Both tables are then
	 * rebuilt.
	 */
	private void setData( int iSelRow, int iSelCol)
	{
		String sCU = (String)m_CUComBox.getSelectedItem();
		
		int int_CU		= 0;
		int int_LDEV	= 0;
		
		String[] sCULDEV;
		
		// Built once before any assignment, so addresses handed out in the loop below are not
		// added to it. Each next address is searched strictly after the last one, at a higher LDEV
		// or a higher CU, so the search cannot land on an address given out earlier.
		boolean[][] chkCULDEVList = getUsedCULDEVList();

		int_CU		= Integer.parseInt( sCU, 16);
		int_LDEV	= m_LDEVNO[ iSelRow][ iSelCol];
		
		int[] iSelRow2 = m_VVolList.getSelectedRows();
		
		for( int i = 0; i < iSelRow2.length; i++)
		{
			int iRow = iSelRow2[i];
			// Column 0 holds the 1-based position in m_LDEVList written by setTable, so rows are
			// matched through that number rather than through their view index.
			String chkNo = (String)((RJComCellDat)( (RJComEETableModel)m_VVolList.getModel() ).getValueAt( iRow, 0) ).getUserObject();
			
			for( int k = 0; k < m_PGInf.m_LDEVList.size(); k++)
			{
				if( k == ( Integer.parseInt( chkNo) - 1) )
				{
					RJVirtualCVLDEVInf inf = (RJVirtualCVLDEVInf)m_PGInf.m_LDEVList.get( k);
					
					// Volumes that already have an address are skipped and use up no number.
					if( inf.sCULDEVName.equals( "-"))
					{
						inf.iCU = int_CU;
						inf.iLDEV = int_LDEV;
						
						inf.sCULDEVName = RJComUty.itoh( inf.iCU, 2) + ":" +
						                  RJComUty.itoh( inf.iLDEV, 2) + " V ";
						
						inf.Color = 0;

						
						sCULDEV = new String[2];
						sCULDEV[0] = Integer.toString( inf.iCU);
						sCULDEV[1] = Integer.toString( inf.iLDEV);
						m_SetCULDEV.add( sCULDEV);
						
						// No search follows the last selected row, so running out of addresses
						// raises no error when no further number is needed.
						if( !( iSelRow2.length == ( i + 1) ) )
						{
							int[] iUseCULDEV = getFreeCULDEVNumber( chkCULDEVList, int_CU, int_LDEV);
							// When no usable address is left, the volumes assigned so far keep
							// their addresses, the tables are redrawn, and the remaining volumes
							// stay "-".
							if( iUseCULDEV[0] == -1)
							{
								ERRMsg( 55303);
								setTable();
								setCUTbl();
								return;
							}
							
							int_CU = iUseCULDEV[0];
							int_LDEV = iUseCULDEV[1];
						}
					}
				}
			}
		}
		
		setTable();
		
		setCUTbl();

	}
	
	/**
	 * Returns a map indexed [CU 0..63][LDEV 0..255] in which true means the address may not be
	 * used. It marks existing addresses, the 32-LDEV blocks that setGrayData adds, and addresses
	 * assigned in this dialog.
	 */
	private boolean[][] getUsedCULDEVList()
	{
		boolean[][] chkCULDEVList = new boolean[64][256];
		for( int i = 0; i < chkCULDEVList.length; i++)
		{
			for( int k = 0; k < chkCULDEVList[i].length; k++)
			{
				chkCULDEVList[i][k] = false;
			}
		}
		
		for( int i = 0; i < m_CULDEV.size(); i++)
		{
			RJVirtualCVUsedCU usedCU = (RJVirtualCVUsedCU)m_CULDEV.get( i);
			chkCULDEVList[ usedCU.iCU][ usedCU.iLDEV] = true;
			setGrayData( usedCU.iType, usedCU.iCU, usedCU.iLDEV, chkCULDEVList);
		}
		
		for( int i =0; i < m_SetCULDEV.size(); i++)
		{
			String[] sCULDEV = (String[])m_SetCULDEV.get( i);
			int iCU		= Integer.parseInt( sCULDEV[0] );
			int iLDEV	= Integer.parseInt( sCULDEV[1] );
			chkCULDEVList[ iCU][ iLDEV] = true;
		}
		
		return chkCULDEVList;
	}

	// An LDEV of another emulation type blocks its whole 32-LDEV boundary
	private void setGrayData( int type, int iCUAdd, int iLDEVAdd, boolean[][] chkCULDEVList)
	{
		int iStart	= 0;
		int	iEnd	= 0;
		
		// For example, a used LDEV 69 (0x45) of another type falls in the block 64..95, so all 32
		// of those LDEVs on that CU are marked. An address of the same type marks only itself, in
		// getUsedCULDEVList.
		if ( m_iEmu != type )
		{
			for ( int i = 0; i <256; i+=32)
			{
				if ( i <= iLDEVAdd && iLDEVAdd <= i+31 )
				{
					iStart	= i;
					iEnd	= i+31;
					break;
				}
			}
			// Each number appears in exactly one grid cell, so this ends up marking
			// chkCULDEVList[iCUAdd][l_iloop] for every LDEV in the block.
			for ( int l_iloop = iStart; l_iloop <= iEnd; l_iloop++ )
			{
				for( int i = 0; i < 16; i++)
				{
					for( int k = 0; k < 16; k++)
					{
						if ( m_LDEVNO[i][k] == l_iloop )
						{
							String[] sCULDEV = new String[2];
							sCULDEV[0] = Integer.toString( iCUAdd);
							sCULDEV[1] = Integer.toString( m_LDEVNO[ i][ k]);
							chkCULDEVList[ iCUAdd][ m_LDEVNO[ i][ k]] = true;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns {CU, LDEV} of the next usable address after the given one, or {-1, -1} when there is
	 * none. The interval sets only the first jump; after it the scan moves forward one LDEV at a
	 * time.
	 */
	private int[] getFreeCULDEVNumber( boolean[][] chkDeviceList, int CU, int LDEV)
	{
		int[] iValue = new int[2];
		
		iValue[0] = -1;
		iValue[1] = -1;
	
		int iCU		= CU;
		int iLDEV	= LDEV;
		
		int int_IntervalNO;
		
		String sIntervalNO = (String)m_IntervalComBox.getSelectedItem();
		
		int_IntervalNO = Integer.parseInt( sIntervalNO);
		int_IntervalNO = int_IntervalNO + 1;

		// Carries into the next CU past LDEV 255. For example, CU 10, LDEV 254 and interval 2
		// (step 3) give CU 11, LDEV 1.
		iCU		= iCU + ( (iLDEV + int_IntervalNO) / 256);
		iLDEV	= ( iLDEV + int_IntervalNO) % 256;
		
		// CUs that chkCombItem rejects are skipped whole, and after the first CU the scan restarts
		// at LDEV 0. A starting CU of 64 or more finds nothing and returns -1.
		for( int i = iCU; i < 64; i++)
		{
			if( !chkCombItem( i) )
				continue;
				
			for( int k = iLDEV; k < 256; k++)
			{
				if( !chkUsedCULDEV( chkDeviceList, i, k) )
					continue;
				
				iValue[0] = i;
				iValue[1] = k;
				return iValue;
			}
			iLDEV = 0;
		}
		return iValue;
	}

		/**
		 * True when the map entry is false, meaning the address is free.
		 */
		private boolean chkUsedCULDEV( boolean[][] chkDeviceList, int iCU, int iLDEV)
		{
			boolean chkStat = true;
			if( chkDeviceList[ iCU][ iLDEV] )
				chkStat = false;
			
			return chkStat;
		}
		
	/**
	 * Decides whether getFreeCULDEVNumber may continue into a CU: any CU is allowed while the LPR
	 * box is checked; otherwise only a CU that is an item of the CU combo is allowed.
	 */
	private boolean chkCombItem( int iCU)
	{
		boolean chkStat = false;
		
		if( m_LPRCheckBox.isSelected() )
		{
			chkStat = true;
		}
		else
		{
			int iCount = m_CUComBox.getItemCount();
			
			for( int i = 0; i < iCount; i++)
			{
				// Combo items are two-digit hex strings, hence radix 16.
				int iLPRCU = Integer.parseInt( (String)m_CUComBox.getItemAt( i), 16);
				if( iLPRCU == iCU)
				{
					chkStat = true;
					break;
				}
			}
		}
		
		return chkStat;
	}

	/**
	 * Looks up message iErrNo in group 3210 and shows it as a modal error box with a single OK
	 * button.
	 */
	private void ERRMsg( int iErrNo)
	{
		RJDataChange chg = m_dataCtl.getChangeTbl();

		Object[] buttons	= { "OK" };
		RJDataMsg msg		= chg.getMessage( 3210, iErrNo);
		msg.setIconClass( RJCom.createImgIcon( m_dataCtl, msg.getIconName()) );
		RJComDialog.show( this, msg, JOptionPane.ERROR_MESSAGE, buttons, buttons[0]);
	}
	
	/**
	 * Rebuilds the volume table from m_PGInf.m_LDEVList: number, emulation, capacity and CU:LDEV
	 * name. Each cell's flags combine with the volume's Color, which setData sets to 0 and
	 * clrCULDEV sets to 1.
	 */
	private void setTable()
	{
		int			iRow;

		Object[] headerData =
		{
			RJVirtualCVGuidance.MAKECUVOLTBLHEAD[0].getGuidance(),
			RJVirtualCVGuidance.MAKECUVOLTBLHEAD[1].getGuidance(),
			RJVirtualCVGuidance.MAKECUVOLTBLHEAD[2].getGuidance(),
			RJVirtualCVGuidance.MAKECUVOLTBLHEAD[3].getGuidance()
		};

		// One row per entry, in list order, so row + 1 in column 0 is the entry's 1-based
		// position, which setData and clrCULDEV parse back.
		RJComCellDat data[][] = new RJComCellDat[ m_PGInf.m_LDEVList.size()][ headerData.length];
		for( int row = 0; row < data.length; row++)
		{
			RJVirtualCVLDEVInf inf = (RJVirtualCVLDEVInf)m_PGInf.m_LDEVList.get( row);
			iRow = row;
			
			data[iRow][ 0] = new RJComCellDat( Integer.toString( row + 1),
			                                   0,
											   0x10 | inf.Color);
			// Column 0 gets sort attribute 1 and the other columns get 0.
			data[iRow][0].setSortAttr( 1);

			data[iRow][ 1] = new RJComCellDat( inf.sEMU,
			                                   0,
											   0x10 | inf.Color);
			data[iRow][1].setSortAttr( 0);

			// The capacity column alone carries 0x20 where the others carry 0x10, and its text
			// gets a trailing space.
			data[iRow][ 2] = new RJComCellDat( inf.sCapacity + " ",
			                                   0,
											   0x20 | inf.Color);
			data[iRow][2].setSortAttr( 0);

			data[iRow][ 3] = new RJComCellDat( inf.sCULDEVName,
			                                   0,
											   0x10 | inf.Color);
			data[iRow][3].setSortAttr( 0);
		}
		
		setVolTableInfo( data, headerData);
		
	}
	
	private void Back_Click( ActionEvent e)
	{
		// Code 2 tells the caller to go back a step; dispose() ends the modal wait in show().
		m_chkDlg = 2;
		dispose();
	}

	private void Next_Click( ActionEvent e)
	{
		// The dialog stays open with error 55301 while any volume still has no address.
		if( chkLDEV() )
		{
			ERRMsg( 55301);
			return;
		}

		// 4 when m_SetSSID has entries after the check, 5 when it is empty.
		if( chkSSID() > 0)
			m_chkDlg = 4;
		else
			m_chkDlg = 5;
		
		dispose();
	}
	
	private boolean chkLDEV()
	{
		// True if any row shows "-" in column 3; all rows are scanned even after a match.
		boolean chkStat = false;
		int		i;
		
		for( i = 0; i < m_VVolList.getRowCount(); i++)
		{
			String sLDEVNam = (String)( (RJComCellDat)( (RJComEETableModel)m_VVolList.getModel() ).getValueAt( i, 3) ).getUserObject();
			if( sLDEVNam.equals( "-") )
			{
				chkStat = true;
			}
		}
		
		return chkStat;
	}

	/**
	 * Rebuilds the counts in m_SetSSID for the addresses in m_SetCULDEV and adds any range that
	 * still needs an SSID; returns the number of entries.
	 */
	private int chkSSID()
	{
		for( int i = 0; i < m_SetSSID.size(); i++)
		{
			RJVirtualCVSetSSIDInf inf = (RJVirtualCVSetSSIDInf)m_SetSSID.get( i);
			// Counts start again from zero because every assigned address is counted once more
			// below.
			inf.iSetCount = 0;
		}
		
		for( int i = 0; i < m_SetCULDEV.size(); i++)
		{
			String[] sCULDEV = (String[])m_SetCULDEV.get( i);
			int iCU		= Integer.parseInt( sCULDEV[0] );
			int iLDEV	= Integer.parseInt( sCULDEV[1] );
			
			for( int k = 0; k < m_SSID.size(); k++)
			{
				RJVirtualCVSSIDCU inf = (RJVirtualCVSSIDCU)m_SSID.get( k);
				if( iCU == inf.iCUNum)
				{
					// An address already in a listed range only raises that range's count, through
					// chkSSIDInfo. Otherwise the SSID range of its CU that holds the LDEV is
					// found. If that range's SSID is 0, it is added and counted once through
					// setCount; a nonzero SSID adds nothing.
					if( !chkSSIDInfo( iCU, iLDEV) )
					{
						for( int j = 0; j < inf.m_ArraySSIDInf.size(); j++)
						{
							RJVirtualCVSSIDInfo inf2 = (RJVirtualCVSSIDInfo)inf.m_ArraySSIDInf.get( j);
							int iStartLDEV = inf2.iStartLDEV;
							int iEndLDEV = inf2.iEndLDEV;
							if( iStartLDEV <= iLDEV && iLDEV <= iEndLDEV)
							{
								if( inf2.iSSID == 0)
								{
									RJVirtualCVSetSSIDInf SetInf = new RJVirtualCVSetSSIDInf();
									SetInf.iCU = iCU;
									SetInf.sLDEVBoundary = RJComUty.itoh( iStartLDEV, 2) + " - " + RJComUty.itoh( iEndLDEV, 2);
									SetInf.iSSID = 0;
									SetInf.iStart = iStartLDEV;
									SetInf.iEnd = iEndLDEV;
									SetInf.setCount();
									m_SetSSID.add( SetInf);
									break;
								}
							}
						}
					}
				}
			}
		}
		
		// Entries that were in the list before this call are kept, so the size can be nonzero even
		// when none of this dialog's addresses needed a new range.
		return m_SetSSID.size();
	}

	/**
	 * Calls setCount on every matching range, not only the first, and returns whether any range
	 * matched.
	 */
	private boolean chkSSIDInfo( int iCU, int iLDEV)
	{
		boolean chkStat = false;
		
		for( int i = 0; i < m_SetSSID.size(); i++)
		{
			RJVirtualCVSetSSIDInf inf = (RJVirtualCVSetSSIDInf)m_SetSSID.get( i);
			int iStart = inf.iStart;
			int iEnd = inf.iEnd;
			if( iCU == inf.iCU && iStart <= iLDEV && iLDEV <= iEnd )
			{
				inf.setCount();
				chkStat = true;
			}
		}
		
		return chkStat;
	}
	
	private void Cancel_Click( ActionEvent e)
	{
		// Code 6 tells the caller the wizard was cancelled.
		m_chkDlg = 6;
		dispose();
	}
	
	
	/**
	 * Installs a new model on each call. JTable by default rebuilds its columns when the model
	 * changes, so the renderer and widths are applied again, and the row selection is cleared.
	 */
	private void setVolTableInfo( RJComCellDat[][] dat, Object[] columnHead)
	{
        RJComEETableModel tablemodel = new RJComEETableModel();
        tablemodel.setColumnCount( columnHead.length );
        tablemodel.setRowCount( dat.length );
        tablemodel.setDataVector( dat, columnHead );
        m_VVolList.setModel( tablemodel );

		DefaultTableColumnModel cmodel = (DefaultTableColumnModel)m_VVolList.getColumnModel();
 		TableColumn tc = null;
 
 		for( int i=0; i< columnHead.length; i++)
 		{
 			tc	= cmodel.getColumn( i);
 			tc.setCellRenderer( m_TblRend);

			tc.setPreferredWidth( OTHER_COLUMN_SIZE[i]);
		}
	}
	
	/**
	 * With no CU in the combo, the grid is filled by clrCUTbl instead. Otherwise every cell starts
	 * at status 7 (free), then existing addresses are applied, then this dialog's addresses.
	 */
	private void setCUTbl()
	{
		if( (String)m_CUComBox.getSelectedItem() == null)
		{
			clrCUTbl();
			return;
		}
		
		Object[] headerData =
		{
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[0].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[1].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[2].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[3].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[4].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[5].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[6].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[7].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[8].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[9].getGuidance(),
		    RJVirtualCVGuidance.MAKECULDEVTBLHEAD[10].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[11].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[12].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[13].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[14].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[15].getGuidance()
		};
		
		RJComCellDat		dat[][];
		
		dat = new RJComCellDat[ 16][ headerData.length];
		for( int i = 0; i < 16; i++)
		{
			for( int k = 0; k < headerData.length; k++)
			{
				dat[i][k] = new RJComCellDat( "", 7, 1);
				dat[i][k].setStatus( 7);
			}
		}
		
		for( int i = 0; i < m_CULDEV.size(); i++)
		{
			RJVirtualCVUsedCU inf = (RJVirtualCVUsedCU)m_CULDEV.get( i);
			SetCellData( inf.iCU, inf.iLDEV, inf.iType, dat, 14);
		}
		
		// This dialog's addresses are applied last, so a blocked cell from an existing address of
		// another type is overwritten with its own entry.
		for( int i = 0; i < m_SetCULDEV.size(); i++)
		{
			String[] sCULDEV = (String[])m_SetCULDEV.get( i);
			SetCellData( Integer.parseInt( sCULDEV[0] ), Integer.parseInt( sCULDEV[1] ),m_iEmu, dat, 1 );
		}
		
		setCUTableInfo( dat, headerData);
	}
	
	/**
	 * Only an address on the CU shown in the combo changes a cell. The new cell always ends with
	 * status 1 whatever iStatus is, so mouseReleasedOnTable rejects it. iStatus 14 only decides
	 * whether chkGrayData also blocks the 32-LDEV block.
	 */
	private void SetCellData( int iCU, int iLDEV, int Type, RJComCellDat[][] dat, int iStatus)
	{
		int		i, k;
		String sDispCU = (String)m_CUComBox.getSelectedItem();

		if( sDispCU == null )
		{
			return;
		}
		
		int iDispCU = Integer.parseInt( sDispCU, 16);
		
		if( iCU == iDispCU)
		{
			for( i = 0; i < 16; i++)
			{
				for( k = 0; k < 16; k++)
				{
					if( m_LDEVNO[ i][ k] == iLDEV)
					{
						dat[i][k] = new RJComCellDat( "", (short) iStatus, 1);
						dat[i][k].setStatus( 1);
						if ( iStatus == 14 )
						{
							chkGrayData( Type, iLDEV, dat);
						}
						return;
					}
				}
			}
		}
	}

	/**
	 * The display counterpart of setGrayData: when the type differs from m_iEmu, every cell in the
	 * LDEV's 32-block, including the LDEV's own cell, is set to status 14. For example, LDEV 200
	 * gives cells 192..223, which are rows 12 and 13.
	 */
	private void chkGrayData( int type, int ldev, RJComCellDat[][] dat)
	{
		int iStart	= 0;
		int	iEnd	= 0;
		
		if ( m_iEmu != type )
		{
			for ( int i = 0; i <256; i+=32)
			{
				if ( i <= ldev && ldev <= i+31 )
				{
					iStart	= i;
					iEnd	= i+31;
					break;
				}
			}
			for ( int l_iloop = iStart; l_iloop <= iEnd; l_iloop++ )
			{
				for( int i = 0; i < 16; i++)
				{
					for( int k = 0; k < 16; k++)
					{
						if ( m_LDEVNO[i][k] == l_iloop )
						{
							dat[i][k] = new RJComCellDat( "", 14, 1);
							dat[i][k].setStatus( 14);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Same model replacement as setVolTableInfo, but every grid column gets the shared
	 * RJVirtualCVTblCellRenderer and no width is set.
	 */
	private void setCUTableInfo( RJComCellDat[][] dat, Object[] columnHead)
	{
        RJComEETableModel tablemodel = new RJComEETableModel();
        tablemodel.setColumnCount( columnHead.length );
        tablemodel.setRowCount( dat.length );
        tablemodel.setDataVector( dat, columnHead );
        m_CULDEVList.setModel( tablemodel );

		DefaultTableColumnModel cmodel = (DefaultTableColumnModel)m_CULDEVList.getColumnModel();
 		TableColumn tc = null;
 
 		m_CUTblRend.setOpaque( true);
		for( int i=0; i< columnHead.length; i++)
		{
			tc	= cmodel.getColumn( i);
			tc.setCellRenderer( m_CUTblRend);
		}
	}
	
    /**
     * Maps the click position to a view column and then to a model column; -1 means the click hit
     * no column. A new RJComTableSorterEx is made for each click.
     */
    void tblHeaderClicked( MouseEvent e)
    {
		int tx = e.getX();
		int ty = e.getY();
		JTableHeader hdr = (JTableHeader)e.getSource();
		JTable t         = hdr.getTable();
		TableColumnModel tcol = t.getColumnModel();

		int i = tcol.getColumnIndexAtX( tx);
		int col = t.convertColumnIndexToModel( i);

		if( e.getClickCount() == 1 && col != -1)
		{
			RJComTableSorterEx sorter = new RJComTableSorterEx( t, true);
			sorter.Sort( col);
		}
    }

    /**
     * Keeps the header's preferred width equal to the table's current width; a width of 0, before
     * layout, is skipped.
     */
    final void tblHeadValueChanged()
    {
    	JTableHeader header = m_VVolList.getTableHeader();
    	Dimension tablesize = m_VVolList.getSize();
    	
    	Dimension headsize  = header.getPreferredSize();
		if ( tablesize.width > 0 )
		{
			headsize.width = tablesize.width;
			header.setPreferredSize( headsize);
		}
    }

    void tblHeaderClicked2( MouseEvent e)
    {
    }

    /**
     * The grid version of tblHeadValueChanged, with the same rule for a width of 0.
     */
    final void tblHeadValueChanged2()
    {
    	JTableHeader header = m_CULDEVList.getTableHeader();
    	Dimension tablesize = m_CULDEVList.getSize();
    	
    	Dimension headsize  = header.getPreferredSize();
		if ( tablesize.width > 0 )
		{
			headsize.width = tablesize.width;
			header.setPreferredSize( headsize);
		}
    }
	
	/**
	 * Redraws the grid for the newly selected CU; events fired while MakeComb refills the combo
	 * are ignored.
	 */
	private void chgCU()
	{
		if( m_SetDoing == true)
		{
			return;
		}
		setCUTbl();
	}
	
	/**
	 * Refills the CU list for the new checkbox state and redraws the grid. The selected CU can
	 * change as a result, because the list is rebuilt from scratch.
	 */
	void LPRChkBox_actionPerformed( ActionEvent e)
	{
		if( m_SetDoing )
		{
			return;
		}
		
		MakeComb();
		
		setCUTbl();
	}
	
	
	/**
	 * Fills the CU combo with two-digit hex items: 00 to 3f when the LPR box is checked, otherwise
	 * the CUs that m_LPRCtl reports as usable for the group's CLPR.
	 */
	private void MakeComb()
	{
		boolean bCheck = m_LPRCheckBox.isSelected();

		m_SetDoing = true;

		int iSLPR = m_LPRCtl.getCLPRtoSLPR(m_PGInf.iCLPR);
		int[] iLPRCU = m_LPRCtl.getUsableCUAddress(iSLPR);
		
		m_CUComBox.removeAllItems();

		if( bCheck)
		{
			for( int i = 0; i < 64; i++)
			{
				m_CUComBox.addItem( RJComUty.itoh( i, 2));
			}
		}
		else
		{
			for( int i = 0; i < iLPRCU.length; i++)
			{
				m_CUComBox.addItem( RJComUty.itoh( iLPRCU[i], 2));
			}
		}
		
		// An empty list disables the combo; setCUTbl then finds no selection and shows the fully
		// blocked grid from clrCUTbl.
		if( m_CUComBox.getItemCount() == 0 )
		{
			m_CUComBox.setEnabled( false);
		}
		else
		{
			m_CUComBox.setEnabled( true);
		}
		
		m_SetDoing = false;

	}
	
	/**
	 * Fills all 256 cells with status 14, so mouseReleasedOnTable accepts no click while no CU is
	 * available.
	 */
	private void clrCUTbl()
	{
		Object[] headerData =
		{
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[0].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[1].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[2].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[3].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[4].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[5].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[6].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[7].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[8].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[9].getGuidance(),
		    RJVirtualCVGuidance.MAKECULDEVTBLHEAD[10].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[11].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[12].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[13].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[14].getGuidance(),
			RJVirtualCVGuidance.MAKECULDEVTBLHEAD[15].getGuidance()
		};
		
		RJComCellDat		dat[][];
		
		dat = new RJComCellDat[ 16][ headerData.length];
		for( int i = 0; i < 16; i++)
		{
			for( int k = 0; k < headerData.length; k++)
			{
				dat[i][k] = new RJComCellDat( "", 14, 1);
				dat[i][k].setStatus( 14);
			}
		}
		
		setCUTableInfo( dat, headerData);
	}
	
	/**
	 * Removes the addresses of the selected volume rows, matched through column 0 as in setData,
	 * then redraws both tables.
	 */
	private void clrCULDEV( ActionEvent e)
	{
		if( e.getActionCommand().equals( ""))
		{
			return;
		}
	
		int i, k;
	
		int[] iSelRow = m_VVolList.getSelectedRows();
		for( i = 0; i < iSelRow.length; i++)
		{
			int iRow = iSelRow[i];
	
			String sVVNo = (String)((RJComCellDat)( (RJComEETableModel)m_VVolList.getModel() ).getValueAt( iRow, 0) ).getUserObject();
			for( k = 0; k < m_PGInf.m_LDEVList.size(); k++)
			{
				if( k == ( Integer.parseInt( sVVNo) - 1) )
				{
					RJVirtualCVLDEVInf inf = (RJVirtualCVLDEVInf)m_PGInf.m_LDEVList.get( k);
					// Both delete steps read inf.iCU and inf.iLDEV, so they run before those
					// fields are reset to -1.
					delSSID( inf);
					delCULDEV( inf);
					
					inf.iCU = -1;
					inf.iLDEV = -1;
					inf.Color = 1;
					inf.sCULDEVName = "-";
				}
			}
		}
		
		setTable();
		
		setCUTbl();
	}
	
	/**
	 * Finds the m_SetSSID range on the volume's CU that contains its LDEV, then lowers its count
	 * or removes the range when this was its last address.
	 */
	private void delSSID(RJVirtualCVLDEVInf inf)
	{
		int iCU = inf.iCU;
		int iLDEV = inf.iLDEV;
		
		for( int k = 0; k < m_SetSSID.size(); k++)
		{
			RJVirtualCVSetSSIDInf SetSSIDInf = (RJVirtualCVSetSSIDInf)m_SetSSID.get( k);
			int iStart = SetSSIDInf.iStart;
			int iEnd = SetSSIDInf.iEnd;
			if( iCU == SetSSIDInf.iCU && iStart <= iLDEV && iLDEV <= iEnd)
			{
				if( SetSSIDInf.iSetCount > 1)
				{
					SetSSIDInf.DelCount();
				}
				else
				{
					m_SetSSID.remove( k);
				}
			}
		}
	}
	
			/**
			 * Removes the String[2] entry of m_SetCULDEV that matches the volume's CU and LDEV,
			 * comparing them after parsing to int.
			 */
			private void delCULDEV( RJVirtualCVLDEVInf inf)
			{
				int iCU = inf.iCU;
				int iLDEV = inf.iLDEV;
				
				for( int k = 0; k < m_SetCULDEV.size(); k++)
				{
					String[] sCULDEV = (String[])m_SetCULDEV.get( k);
					int iAllocCU		= Integer.parseInt( sCULDEV[0] );
					int iAllocLDEV	= Integer.parseInt( sCULDEV[1] );
				
					if( iCU == iAllocCU && iLDEV == iAllocLDEV )
					{
						m_SetCULDEV.remove( k);
					}
				}
			}
	
	/**
	 * Centers the dialog over its owner, or on screen when no owner shows, first clamping the
	 * size to the screen. It needs getSize(), so it runs after setSize in jbInit. E.g. an owner of
	 * 1024 x 768 at (0, 0) and a 750 x 600 dialog give (137, 84).
	 */
	protected Point calcDialogLocation()
	{
		Point	point = null;
		
		point = null;
		Window owner = getOwner();
		
		if ( owner != null && owner.isShowing() )
		{
			Point ownerLoc = owner.getLocationOnScreen();
			Dimension ownerSize = owner.getSize();
			Dimension dlgSize = getSize();
			// If the dialog is larger than the owner the offset turns negative, placing the dialog
			// left of or above the owner.
			ownerLoc.x += ( ownerSize.width- dlgSize.width) / 2;
			ownerLoc.y += ( ownerSize.height - dlgSize.height) / 2;
			
			point = new Point( ownerLoc );
		
		}
		
		else
		{
			// For example, a 1920 x 1080 screen gives (585, 240). The size is clamped only in this
			// branch: on an 800 x 560 screen the height becomes 560, so y is 0 and x is 25.
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension dlgSize = getSize();
			if ( dlgSize.height > screenSize.height )
			{
				dlgSize.height = screenSize.height;
			}
			if ( dlgSize.width > screenSize.width )
			{
				dlgSize.width = screenSize.width;
			}
			
			point = new Point( ( screenSize.width - dlgSize.width) / 2
							 ,( screenSize.height - dlgSize.height) / 2 );
		}
		return point;
	}
}
