package lanvivan.client.hur.dialog.jnl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventListener;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListSelectionModel;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.OverlayLayout;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTableSorter;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.hur.RJHurAbsChildPanel;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.RJHurPresetEditJNLVolData;
import lanvivan.client.hur.dialog.RJHur1JNLEdtForDialog;
import lanvivan.client.hur.dialog.RJHurEdtJnlVolDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseButton;
import lanvivan.client.hur.dialog.com.RJHurBaseButtonPanel;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.com.RJHurBasePanel;
import lanvivan.client.hur.dialog.com.RJHurBaseRadioButton;
import lanvivan.client.hur.dialog.com.RJHurBaseStaticPanel;
import lanvivan.client.hur.dialog.com.RJHurBaseTitlePanel;
import lanvivan.client.hur.dialog.com.RJHurBorderLayoutPanel;
import lanvivan.client.hur.dialog.com.RJHurGridLayoutPanel;
import lanvivan.client.hur.dialog.com.RJHurSmallLabel;
import lanvivan.client.hur.dialog.com.RJHurStaticItemPanel;
import lanvivan.client.hur.dialog.pair.RJHurKeySelection;
import lanvivan.serverex.data.HURget1MIDEx;

/**
 * Edits the journal volumes of one journal group. Volumes move between the journal list and the
 * free list. Each move records a pending Add or Delete in the parent's preset list and in column 5
 * of the row. The parent receives the result through updateData when Set or Cancel is pressed.
 */
public class RJHurEdtJnlVolPanel extends RJHurBaseDialogPanel implements ListSelectionListener, RJHurMacro {
  private static final String CLASSNAME = "RJHurEdtJnlVolPanel";
  private static final int TBL_WIDTH = 610;
  private static final int TBL_HEIGHT = 124;
  private RJHurEdtJnlVolDialog m_dlgParent=null;
  
  private RJHurBaseButton		m_btnSet=null;
  private RJHurBaseButton		m_btnCancel=null;

  private RJHurBaseButton		m_btnAdd	= null;
  private RJHurBaseButton		m_btnDel	= null;
  private RJHurBaseButton		m_btnShow	= null;
  
  private RJHurBaseRadioButton	m_rdoPg	= null;
  private RJHurBaseRadioButton	m_rdoPgExt	= null;
  private RJHurBaseRadioButton	m_rdoCu	= null;

  private RJHurBorderLayoutPanel	m_pnlCuCmb = null;
  private RJComCBox				m_cmbCu = null;
  private RJHurBorderLayoutPanel	m_pnlPg = null;
  private RJHurNumericField		m_fldFb	= null;
  private RJHurNumericField		m_fldPg	= null;
  
  private RJHurBaseTable		m_tblJnlVolList = null;	//Journal Volume List Table
  private RJHurBaseTable		m_tblFreeList   = null;	//Free Volume List Table

  private RJHurStaticItemPanel	m_pnlJnlGrpId		= null;
  private RJHurStaticItemPanel	m_pnlCurJnlVols	= null;
  private RJHurStaticItemPanel	m_pnlTotalVols	= null;
  /**
   * Cur fields count rows not pending Add; Total fields count rows not pending Delete.
   */
  private int	m_iCurVols	= 0;
  private long	m_lCurSize	= 0;
  private int	m_iTotalVols	= 0;
  private long	m_lTotalSize	= 0;
  
  /**
   * m_iFb/m_iPg hold the key last queried, including the +100 in extended mode. The Int and Ext
   * copies keep the entered values per mode so switching radios restores them.
   */
  private int m_iFb	= 1;
  private int m_iPg	= 1;
  private int m_iFbInt = 1;
  private int m_iPgInt = 1;
  private int m_iFbExt = 1;
  private int m_iPgExt = 1;
 
  private RJHurBaseRadioButton m_rdoTimerSystem = null;
  private RJHurBaseRadioButton m_rdoTimerLocal = null;
  private RJHurBaseRadioButton m_rdoTimerNone = null;
  private RJHurBorderLayoutPanel pnlTimerBase = null;
  
  /**
   * 0 system, 1 local, 2 none, as mapped in displayData and onSet.
   */
  private int timerKind;
  
  /*---------------------------------------------------------------------------------
  *
  * method name	: RJHurEdtJnlVolPanel
  *
  * parameter	:	parent			RJHurEdtJnlVolDialog  		parent dlg
  *				h_listCu		ArrayList(Vector)		list of cu info(selected recorde num, cu num,...)
  *
  * return value: 		 
  *
  * function	: constructor																
  *
  ----------------------------------------------------------------------------------*/
  public RJHurEdtJnlVolPanel( RJHurEdtJnlVolDialog parent, ArrayList h_listCu ) {
  	super();
	m_dlgParent = parent;
	// An exception here is only printed, leaving any fields not yet created null.
	try {
	  initInstance( h_listCu );
	} catch(Exception e) {
		e.printStackTrace();
	}
  }

  /*---------------------------------------------------------------------------------
  *
  * method name	: initInstance
  *
  * parameter	:	h_listCu		ArrayList(Vector)		:list of cu info
  *					
  * return value. 		 
  *
  * function		: initilizathon																
  *
  ----------------------------------------------------------------------------------*/
  private void initInstance(ArrayList h_listCu) throws Exception{
	Icon iconAdd	= m_dlgParent.getIcon("JnlVolAdd.gif");
	Icon iconDel	= m_dlgParent.getIcon("JnlVolDel.gif");

	m_btnSet = newButton("Set");
	super.addButton(m_btnSet,0);
	m_btnSet.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			onSet(e);
		}
	});
	
	m_btnCancel = newButton("Cancel");
	super.addButton(m_btnCancel,0);
	m_btnCancel.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			onCancel(e);
		}
	});
		
	m_btnAdd	= new RJHurBaseButton( "JNLED_BtnAdd",iconAdd );
	m_btnAdd.addActionListener( new ActionListener() {
		public void actionPerformed( ActionEvent e ) {
			onAdd(e);
		}
	});
	
	m_btnDel	= new RJHurBaseButton( "JNLED_BtnDel",iconDel );
	m_btnDel.addActionListener( new ActionListener() {
		public void actionPerformed( ActionEvent e ) {
			onDelete(e);
		}
	});
	
	m_btnShow = new RJHurBaseButton( "JNLED_BtnShow" );
	m_btnShow.addActionListener( new ActionListener() {
		public void actionPerformed( ActionEvent e ) {
			onShow(e);
		}
	});
	
	// Add shows its text right of the icon and Del left of it. Add then takes Del's preferred size
	// so both buttons match.
	m_btnAdd.setHorizontalTextPosition( SwingConstants.RIGHT );
	m_btnDel.setHorizontalTextPosition( SwingConstants.LEFT );
	adjustEditButtonsSize();
	
	
	m_rdoPg	= new RJHurBaseRadioButton( RJHurGuide.text("JNLED_BtnPG") );
	m_rdoPg.addItemListener(new SelectItemListener());
	m_rdoPg.setToolTipText(RJHurGuide.text("JNLED_BtnPG_TIP"));
	m_rdoPgExt	= new RJHurBaseRadioButton( RJHurGuide.text("JNLED_BtnPGExt") );
	m_rdoPgExt.addItemListener(new SelectItemListener());
	m_rdoPgExt.setToolTipText(RJHurGuide.text("JNLED_BtnPGExt_TIP"));
	m_rdoCu	= new RJHurBaseRadioButton( RJHurGuide.text("JNLED_BtnCU") );
	m_rdoCu.addItemListener(new SelectItemListener());
	m_rdoCu.setToolTipText(RJHurGuide.text("JNLED_BtnCU_TIP"));
	m_rdoTimerSystem=new RJHurBaseRadioButton(RJHurGuide.text("TimerType_System"));
	m_rdoTimerSystem.addItemListener(new SelectItemListener());
	m_rdoTimerSystem.setToolTipText(RJHurGuide.text("TimerType_System"));
	m_rdoTimerLocal=new RJHurBaseRadioButton(RJHurGuide.text("TimerType_Local"));
	m_rdoTimerLocal.addItemListener(new SelectItemListener());
	m_rdoTimerLocal.setToolTipText(RJHurGuide.text("TimerType_Local"));
	m_rdoTimerNone=new RJHurBaseRadioButton(RJHurGuide.text("TimerType_None"));
	m_rdoTimerNone.addItemListener(new SelectItemListener());
	m_rdoTimerNone.setToolTipText(RJHurGuide.text("TimerType_None"));


	m_pnlCuCmb  = new RJHurBorderLayoutPanel();
	m_cmbCu = new RJComCBox();
	RJHurDlgUty.initCuCombo( m_cmbCu, h_listCu );
	m_cmbCu.setPreferredSize( new Dimension( 100,24 ) );
	m_cmbCu.setKeySelectionManager( new RJHurKeySelection(2) );
	
	// The listener is attached after the combo is filled, so filling it does not run
	// onSelchangeCombo and a free-volume query.
	m_cmbCu.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			onSelchangeCombo(e);
		}
	});
		
	m_pnlPg		= new RJHurBorderLayoutPanel();
	m_fldFb	= new RJHurNumericField( 1 );
	// Internal PG range: Fb 1-18 and Pg 1-16, two digits each. SelectItemListener reapplies these
	// or the extended ranges on every mode change.
	m_fldFb.setRange(1, 18, 10,true, true);
	m_fldFb.setRestrict( 2 );
	m_fldFb.setText( "1" );
	m_fldPg	= new RJHurNumericField( 1 );
	m_fldPg.setRange(1,16,10,true,true);
	m_fldPg.setRestrict( 2 );
	m_fldPg.setText( "1" );
	
	m_tblJnlVolList = new RJHurBaseTable();
	// Both tables share this listener; valueChanged tells them apart.
	m_tblJnlVolList.getSelectionModel().addListSelectionListener(this);
	setTableSortFunc( m_tblJnlVolList );
	
	m_tblFreeList = new RJHurBaseTable();
	m_tblFreeList.getSelectionModel().addListSelectionListener(this);
	setTableSortFunc( m_tblFreeList );
	
	// buildLayout runs last. It creates the table models and the reference panels that displayData
	// writes to.
	buildLayout();	
  }
   
  /*---------------------------------------------------------------------------------
  *
  * method name	: buildLayout
  *
  * parameter	:  none									
  *
  * return value. 		 
  *
  * function	: build dialog layout																
  *
  ----------------------------------------------------------------------------------*/  
	protected void buildLayout() {
		RJHurBorderLayoutPanel		pnlMain = new RJHurBorderLayoutPanel();
		RJHurBaseTitlePanel		pnlTitle	= new RJHurBaseTitlePanel( RJHurGuide.text("JNLED_Title") );
		RJHurBorderLayoutPanel		pnlTables	= new RJHurBorderLayoutPanel();
		pnlTables.add( getTableAreaPanel( RJHurGuide.text("JNLED_LblJnlVol"),m_tblJnlVolList ), BorderLayout.NORTH);
		pnlTables.add( createBtnAreaPanel(), BorderLayout.CENTER );
		RJHurBorderLayoutPanel		free=new RJHurBorderLayoutPanel();
		RJHurBasePanel		freeVol=getTableAreaPanel( RJHurGuide.text("JNLED_LblFreeVol"),m_tblFreeList );
		RJHurBorderLayoutPanel		pn=new RJHurBorderLayoutPanel();
		RJHurBaseStaticPanel  free1=new RJHurBaseStaticPanel();
		free1.setPreferredSize(new Dimension(1,28));
		RJHurSmallLabel label=new RJHurSmallLabel( RJHurGuide.text("JNLED_LblPG_CU_CHG") );
		pn.add( label,BorderLayout.WEST);
		
		RJHurBorderLayoutPanel group = new RJHurBorderLayoutPanel();
		ButtonGroup grp1 = new ButtonGroup();
		grp1.add(m_rdoPg);
		grp1.add(m_rdoPgExt);
		grp1.add(m_rdoCu);
		group.add( m_rdoPg		, BorderLayout.WEST );
		group.add( m_rdoPgExt	, BorderLayout.CENTER );
		group.add( m_rdoCu		, BorderLayout.EAST );
		free1.add( group,BorderLayout.CENTER);
	    // Extended PG selection is offered only when bit 0x00100000 of the support info is set.
	    if ((m_dlgParent.getOriginChildPanel().hurDC.getSupportInfo() & 0x00100000) == 0) {
	   	 	m_rdoPgExt.setEnabled(false);
	    }
	    
		RJHurBasePanel freePanel=new RJHurBasePanel();
		RJHurGridLayoutPanel freeGrid=new RJHurGridLayoutPanel(1,2,60,24,10,4);
		freeGrid.add(m_fldFb);
		freeGrid.add(m_fldPg);
		RJHurBorderLayoutPanel freeGrid1=new RJHurBorderLayoutPanel();
		JLabel minus=new JLabel("-");
		minus.setHorizontalAlignment(JLabel.CENTER);
		freeGrid1.add(minus,BorderLayout.CENTER);
		RJHurBasePanel freeGrid2=new RJHurBasePanel();
		// The overlay places the "-" label over the two-column grid, between the Fb and Pg fields.
		freeGrid2.setLayout(new OverlayLayout(freeGrid2));
		freeGrid2.add(freeGrid);
		freeGrid2.add(freeGrid1);
		freeGrid2.setPreferredSize(new Dimension(150,28));
		m_pnlPg.add( freeGrid2,BorderLayout.CENTER);
		m_pnlPg.add( m_btnShow,BorderLayout.EAST);
		m_pnlCuCmb.add( m_cmbCu,BorderLayout.EAST);
	    // The PG fields and the CU combo share one spot; onPg and onCu keep exactly one of them
	    // visible.
	    freePanel.setLayout(new OverlayLayout(freePanel));
	    freePanel.add(m_pnlPg);
	    freePanel.add(m_pnlCuCmb);
		free1.add(freePanel,BorderLayout.EAST);
		pn.add(free1,BorderLayout.CENTER);
		
		pnlTimerBase = new RJHurBorderLayoutPanel();
		RJHurBaseStaticPanel pnlTimerRadio = new RJHurBaseStaticPanel();
		pnlTimerRadio.setPreferredSize(new Dimension(1,28));
		RJHurSmallLabel label2=new RJHurSmallLabel(RJHurGuide.text("TimerType"));
		pnlTimerBase.add( label2,BorderLayout.WEST);
		RJHurGridLayoutPanel grdTimer=new RJHurGridLayoutPanel(1,3,0,0,0,0);
		ButtonGroup grp2 = new ButtonGroup();
		grp2.add(m_rdoTimerSystem);
		grp2.add(m_rdoTimerLocal);
		grp2.add(m_rdoTimerNone);
		grdTimer.add(m_rdoTimerSystem);
		grdTimer.add(m_rdoTimerLocal);
		grdTimer.add(m_rdoTimerNone);
		pnlTimerRadio.add(grdTimer,BorderLayout.CENTER);
		pnlTimerBase.add( pnlTimerRadio,BorderLayout.CENTER);
	
		free.add(freeVol,BorderLayout.NORTH);
		free.add(pn,BorderLayout.CENTER);
		free.add(pnlTimerBase,BorderLayout.SOUTH);
		pnlTables.add( free, BorderLayout.SOUTH );

		pnlMain.add(pnlTables,BorderLayout.NORTH);
		pnlMain.add(createRefAreaPanel(),BorderLayout.SOUTH);

		add( pnlTitle,BorderLayout.NORTH );
		add( pnlMain, BorderLayout.CENTER );
		super.putButtons();
	}
	
  /*---------------------------------------------------------------------------------
  *
  * method name	: displayData
  *
  * parameter	:  none		
  *								
  * return value. 		 
  *
  * function	: display data each GUI parts																
  *
  ----------------------------------------------------------------------------------*/  
	public void displayData() {
		// The journal table is filled first because setDelLimit and the count displays below read
		// its model.
		displayJnlVol( m_dlgParent.getJnlVolList() );
		// Selecting PG fires SelectItemListener, which restores the saved internal values and runs
		// onPg, so this also fills the free list.
		m_rdoPg.setSelected(true);
		m_cmbCu.setEnabled(false);
		m_pnlCuCmb.setVisible(false);
		RJHur1JNLEdtForDialog edt=m_dlgParent.get1JNLEdtForDialog();
		timerKind = edt.timerKind;
		// Timer type: 1 local, 2 none, any other value system. It is shown only when whichPP() is
		// 0 and is editable only for a free journal group.
		if (m_dlgParent.whichPP() == 0) {
			switch(timerKind) {
			case 1:
				m_rdoTimerLocal.setSelected(true);
				break;
			case 2:
				m_rdoTimerNone.setSelected(true);
				break;
			default:
				m_rdoTimerSystem.setSelected(true);
			}
			if (!edt.isFreeJNLGrp()) {
				m_rdoTimerSystem.setEnabled(false);
				m_rdoTimerLocal.setEnabled(false);
				m_rdoTimerNone.setEnabled(false);
			}
		} else {
			pnlTimerBase.setVisible(false);
		}
		m_btnAdd.setEnabled( false );
		m_btnDel.setEnabled( false );
		setDelLimit();
		displayJnlGrpId( m_dlgParent.getJnlGrpId() );
		displayCurJnlVols();
		displayTotalJnlVols();
	}
	
  /*---------------------------------------------------------------------------------
  *
  * method name	: displayJnlVol
  *
  * parameter	:  sorceJnlVols	RJRCCellDatExt[][]		jnl vols info	
  *								
  * return value. 		 
  *
  * function	: display journal vols in JnlVolList table																
  *
  ----------------------------------------------------------------------------------*/  
	private void displayJnlVol( RJRCCellDatExt[][] sorceJnlVols ) {
		String[] strHeaderString = getTableHeaderString();
		m_tblJnlVolList.redrawData( strHeaderString,sorceJnlVols );
		m_tblJnlVolList.setColumnsWidth( HUR_JNLVOLEDIT_CLM_WIDTH );
	}
	
  /*---------------------------------------------------------------------------------
  *
  * method name	: displayFreeVol
  *
  * parameter	:  sorceFreeVols	RJRCCellDatExt[][]		free vols info	
  *								
  * return value. 		 
  *
  * function	: display free vols in m_tblFreeList table																
  *
  ----------------------------------------------------------------------------------*/  
	private void displayFreeVol( RJRCCellDatExt[][] sorceFreeVols ) {
		String[] strHeaderString = getTableHeaderString();
		m_tblFreeList.redrawData( strHeaderString,sorceFreeVols );
		RJComTableSorter sorter = new RJComTableSorter( m_tblFreeList );
		// The initial order is by column 1.
		sorter.MergeSort(1, 0);	// (by default)
		m_tblFreeList.setColumnsWidth( HUR_JNLVOLEDIT_CLM_WIDTH );
	}
	
  /*---------------------------------------------------------------------------------
  *
  * method name	: setTableSortFunc
  *
  * parameter	: target	JTable			target table for setting sort function	
  *					
  * return value. 		 
  *
  * function		: set listener for sort																
  *
  ----------------------------------------------------------------------------------*/
	private void setTableSortFunc( JTable target ) {
		target.getTableHeader().addMouseListener(
			new MouseAdapter() { public void mouseClicked( MouseEvent e ) { onTableHeaderClicked(e); } });
	}
   
  /*---------------------------------------------------------------------------------
  *
  * method name	: displayJnlGrpId
  *
  * parameter	:  iGroup	int		group number					
  *								
  * return value. 		 
  *
  * function	: display Group																
  *
  ----------------------------------------------------------------------------------*/  
	private void displayJnlGrpId( int iGroup ) {
		m_pnlJnlGrpId.setText( RJHurGuide.text("JNLED_FldJnlG") + RJComUty.itoh(iGroup,2) );
	}
		
  /*---------------------------------------------------------------------------------
  *
  * method name	: displayCurJnlVols
  *
  * parameter	: none								
  *
  * return value. 		 
  *
  * function		: display current add parts																
  *
  ----------------------------------------------------------------------------------*/  
	private void displayCurJnlVols() {
		// Current counts rows not pending Add, which is the volumes the group has now, including
		// those marked Delete.
		getJnlVolsAndSizeExceptFor( RJHurGuide.text("JNLED_Add") );
		
		if( m_dlgParent.whichPP() == 1 ) {
			m_pnlCurJnlVols.setText( RJHurGuide.text("JNLED_FldCur") + Integer.toString(m_iCurVols,10) + " ("+RJComUty.ktoGSlong(m_lCurSize)+" GB)" );
		} else {
			// Units follow the emulation of the first row: OPEN-V in GB, others in cylinders. Row
			// 0 exists whenever the count is positive. whichPP() 1 always shows GB.
			if( 0 < m_iCurVols ) {
				if( ((String)((RJRCCellDatExt)((RJComEETableModel)m_tblJnlVolList.getModel()).getValueAt(0,3)).getUserObject()).equals( "OPEN-V" ) ) {
					m_pnlCurJnlVols.setText( RJHurGuide.text("JNLED_FldCur") + Integer.toString(m_iCurVols,10) + " ("+RJComUty.ktoGSlong(m_lCurSize)+" GB)" );
				} else {
					m_pnlCurJnlVols.setText( RJHurGuide.text("JNLED_FldCur") + Integer.toString(m_iCurVols,10) + " ("+m_lCurSize+" Cyl.)" );
				}
			} else {
				m_pnlCurJnlVols.setText( RJHurGuide.text("JNLED_FldCur") + "0" );
			}
		}
	}
		  
  /*---------------------------------------------------------------------------------
  *
  * method name	: displayTotalJnlVols
  *
  * parameter	: none								
  *
  * return value. 		 
  *
  * function	: display "Total" , number of vol in the group																
  *
  ----------------------------------------------------------------------------------*/  
	private void displayTotalJnlVols() {
		// Total counts rows not pending Delete, which is the group after Set. Example: 3 existing
		// volumes, one marked Delete, plus 2 marked Add gives 5 rows, with current 3 and total 4.
		getJnlVolsAndSizeExceptFor( RJHurGuide.text("JNLED_Delete") );
		
		if( m_dlgParent.whichPP() == 1 ) {
			m_pnlTotalVols.setText( RJHurGuide.text("JNLED_FldTtl") + Integer.toString(m_iTotalVols,10) + " ("+RJComUty.ktoGSlong(m_lTotalSize)+" GB)" );
		} else {
			if( 0 < m_iTotalVols ) {
				if( ((String)((RJRCCellDatExt)((RJComEETableModel)m_tblJnlVolList.getModel()).getValueAt(0,3)).getUserObject()).equals( "OPEN-V" ) ) {
					m_pnlTotalVols.setText( RJHurGuide.text("JNLED_FldTtl") + Integer.toString(m_iTotalVols,10) + " ("+RJComUty.ktoGSlong(m_lTotalSize)+" GB)" );
				} else {
					m_pnlTotalVols.setText( RJHurGuide.text("JNLED_FldTtl") + Integer.toString(m_iTotalVols,10) + " ("+m_lTotalSize+" Cyl.)" );
				}
			} else {
				m_pnlTotalVols.setText( RJHurGuide.text("JNLED_FldTtl") + "0" );
			}
		}		
	}
	
  /*---------------------------------------------------------------------------------
  *
  * method name	: getJnlVolsAndSizeExceptFor
  *
  * parameter	:  strExcept		String		except string 				
  *								
  * return value. 		 
  *
  * function	: calculate number of Journal Vols and total size of Journal Vols.																
  *
  ----------------------------------------------------------------------------------*/  
	private void getJnlVolsAndSizeExceptFor( String strExcept ) {
		// Counts journal-table rows whose column-5 operation differs from strExcept and sums the
		// column-2 sort value as size. Only the JNLED_Add and JNLED_Delete strings store a result;
		// any other string is computed and dropped.
		RJComEETableModel	hTblMdl				= (RJComEETableModel)m_tblJnlVolList.getModel();
		int			iRowCnt				= hTblMdl.getRowCount();
		RJRCCellDatExt		hCellExtForOpe		= null;
		RJRCCellDatExt		hCellExtForTotalSize	= null;
		int			iCntJnlVols			= 0;
		long			lTotalJnlVolSize	= 0;

		for( int iRow=0; iRow<iRowCnt; iRow++ ) {
			hCellExtForOpe		= (RJRCCellDatExt)hTblMdl.getValueAt( iRow,5 );
			hCellExtForTotalSize	= (RJRCCellDatExt)hTblMdl.getValueAt( iRow,2 );

			if( !( strExcept.equals( (String)hCellExtForOpe.getUserObject() ) ) ) {
				iCntJnlVols++;
				lTotalJnlVolSize += hCellExtForTotalSize.getSortValue();
			}
		}
		if( strExcept.equals(RJHurGuide.text("JNLED_Add")) ) {
			m_iCurVols	= iCntJnlVols;
			m_lCurSize	= lTotalJnlVolSize;
		} else if( strExcept.equals(RJHurGuide.text("JNLED_Delete")) ) {
			m_iTotalVols	= iCntJnlVols;
			m_lTotalSize	= lTotalJnlVolSize;
		}

	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: getTableAreaPanel
  *
  * parameter	:  sLabel	String		header label of table
  *				hTbl	RJHurBaseTable	table for display		
  *								
  * return value. 		 
  *
  * function	: creates an panel including a label and a table											
  *
  ----------------------------------------------------------------------------------*/  
	private RJHurBasePanel getTableAreaPanel( String sLabel,RJHurBaseTable hTbl ) {
		RJHurBorderLayoutPanel		panelTable = new RJHurBorderLayoutPanel();

		panelTable.add( new RJHurSmallLabel(sLabel),BorderLayout.NORTH );
		// setModel creates the model that the display methods cast to RJComEETableModel.
		hTbl.setModel();
		RJHurBaseStaticPanel		pnl = new RJHurBaseStaticPanel();
		
		pnl.add( new JScrollPane(hTbl),BorderLayout.CENTER );
		panelTable.add( pnl, BorderLayout.CENTER );
		pnl.setPreferredSize( new Dimension(TBL_WIDTH,TBL_HEIGHT) );

		return( (RJHurBasePanel)panelTable );
	}
	
  /*---------------------------------------------------------------------------------
  *
  * method name	: getTableHeaderString
  *
  * parameter	: none			
  *								
  * return value	: String[]	: header string array 
  *
  * function	: get Table's header string																
  *
  ----------------------------------------------------------------------------------*/  
	private String[] getTableHeaderString() {
		// Columns are used by index throughout. 0 PG, 1 LD (its data is the match key in
		// setVolOpe), 2 size, 3 emulation, 4 CLPR, 5 operation. Column 5 holds "", Add or Delete
		// as user object and the group id as data, with -1 meaning no group.
		String[]		tableHeaderString	= new String[]{ RJHurGuide.text("JNLED_ClmPG"), RJHurGuide.text("JNLED_ClmLD"), RJHurGuide.text("JNLED_ClmSZ"), RJHurGuide.text("JNLED_ClmEM"), RJHurGuide.text("CLPR"), RJHurGuide.text("JNLED_ClmOP") };

		return( tableHeaderString );
	}
	
  /*---------------------------------------------------------------------------------
  *
  * method name	: createRefAreaPanel
  *
  * parameter	: none			
  *								
  * return value	: RJHurBasePanel	: 
  *
  * function	: creates panel includes "group #", "total # of vols"												 
  *
  ----------------------------------------------------------------------------------*/  
	private RJHurBasePanel createRefAreaPanel() {
		RJHurGridLayoutPanel	grd	= new RJHurGridLayoutPanel( 2,2,0,0,0,0 );
		m_pnlJnlGrpId		= new RJHurStaticItemPanel( "" );
		RJHurBaseStaticPanel		panelEmptry = new RJHurBaseStaticPanel();
		m_pnlCurJnlVols	= new RJHurStaticItemPanel( "" );
		m_pnlTotalVols		= new RJHurStaticItemPanel( "" );

		grd.add( m_pnlJnlGrpId );
		grd.add( panelEmptry );				
		grd.add( m_pnlCurJnlVols );
		grd.add( m_pnlTotalVols );	

		return( (RJHurBasePanel)grd );
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: createBtnAreaPanel
  *
  * parameter	: none			
  *								
  * return value	: RJHurBaseButtonPanel	: button panel 
  *
  * function	: creates button panel for Add and Delete button																
  *
  ----------------------------------------------------------------------------------*/  
	private RJHurBaseButtonPanel createBtnAreaPanel() {
		RJHurBaseButtonPanel		pnlBtn = new RJHurBaseButtonPanel( BoxLayout.Y_AXIS );
		
		pnlBtn.add( m_btnAdd );
		pnlBtn.add( m_btnDel );

		return( pnlBtn );
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: adjustEditButtonsSize
  *
  * parameter	: none			
  *								
  * return value	: none 
  *
  * function	: adjust Add and Del button size																	
  *
  ----------------------------------------------------------------------------------*/  
	private void adjustEditButtonsSize() {
		Dimension		size = m_btnDel.getPreferredSize();
		
		m_btnAdd.setPreferredSize( size );
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: setVolOpe
  *
  * parameter	: 	hTbl		JTable				table to find cell for set the ope
  *				strOpe		String				operation for set 
  *				selectRowSrc	RJRCCellDatExt[][]	contain date for find
  *								
  * return value	: row number in table
  *
  * function	: Sets selection of volume operation into operation cell of specified row																
  *
  ----------------------------------------------------------------------------------*/  
	private int	setVolOpe( JTable hTbl,String strOpe,RJRCCellDatExt[][] selectRowSrc ) {
		int iRowCnt	= hTbl.getRowCount();
		RJRCCellDatExt[][] extDatWork = null;
		for( int iRow=0; iRow<iRowCnt; iRow++ ) {
			extDatWork = getSelRowCellDat( hTbl,iRow );
			if( selectRowSrc[0][1].getData() == extDatWork[0][1].getData() ) {			
				extDatWork[0][5].setUserObject( strOpe );
				((RJComEETableModel)hTbl.getModel()).setValueAt( (RJRCCellDatExt)extDatWork[0][5], iRow,5 );
				setChangedRowFont( hTbl, iRow, (strOpe.length()!=0) );
				return( iRow );					
			}
		}
		return( -1 );
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: getSelRowCellDat
  *
  * parameter	: 	hTbl		JTable				table to find cell for set the ope
  *				iRowNo		int				row number of table
  *								
  * return value	: cell data (RJRCCellDatExt) of specified row 
  *
  * function	: get selected row cell data																
  *
  ----------------------------------------------------------------------------------*/  
	private RJRCCellDatExt[][] getSelRowCellDat( JTable hTbl, int iRowNo ) {
		RJComEETableModel hMdl = (RJComEETableModel)hTbl.getModel();
		// Returns a 1x6 array, the shape createPreset and setSelRowCellDat take; row [0] goes
		// directly to addRow.
		RJRCCellDatExt[][] selectRowSrc	= new RJRCCellDatExt[1][6];
		for( int iCnt=0; iCnt<6; iCnt++ ) {
			selectRowSrc[0][iCnt] = (RJRCCellDatExt)hMdl.getValueAt( iRowNo,iCnt );
		}	
		return( selectRowSrc );
	}
	
  /*---------------------------------------------------------------------------------
  *
  * method name	: setSelRowCellDat
  *
  * parameter	: 	selectRow		RJRCCellDatExt[][]	cell data to set
  *				hTbl			JTable			table for set cell data
  *				iRowNo		int				row number of table
  *								
  * return value	: none 
  *
  * function	: set selected row cell data																	
  *
  ----------------------------------------------------------------------------------*/  
	private void setSelRowCellDat( RJRCCellDatExt[][] selectRow, JTable hTbl, int iRowNo ) {
		RJComEETableModel hMdl = (RJComEETableModel)hTbl.getModel();
		for( int i=0; i<6; i++ ) {
			hMdl.setValueAt( selectRow[0][i], iRowNo,i );
		}	
	}
	
  /*---------------------------------------------------------------------------------
  *
  * method name	: setChangedRowFont
  *
  * parameter	: 	hTbl	JTable			table for set cell data
  *				iRowNo	int			row number of table
  *				bSet		boolean		true	: set cell status as "editing"
  *								false	: unset cell status
  * return value	: none 
  *
  * function	: sets cell font of specifid rows as "changed"													
  *
  ----------------------------------------------------------------------------------*/  
	private void setChangedRowFont( JTable hTbl, int iRowNo, boolean bSet ) {
		RJComEETableModel hMdl = (RJComEETableModel)hTbl.getModel();
		int iCols = hMdl.getColumnCount();
		RJRCCellDatExt hCellExt = null;
		
		for( int iCol=0; iCol<iCols; iCol++ ) {
			hCellExt = (RJRCCellDatExt)hMdl.getValueAt( iRowNo,iCol );
			if( bSet ) {
				// Bit 0x0001 of the cell attribute marks the row as changed; other bits are kept.
				hCellExt.setAttr( hCellExt.getAttr() | 0x0001 );
			} else {
				hCellExt.setAttr( hCellExt.getAttr() & ~0x0001 );
			}
			hMdl.setValueAt( hCellExt, iRowNo,iCol );
		}
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: onAdd
  *
  * parameter	:  e	ActionEvent			object of event									
  *								
  * return value	: none
  *
  * function		: add data by the condision of free list																	
  *
  ----------------------------------------------------------------------------------*/  
	public void onAdd( ActionEvent e ) {
		RJDataMsg hMsg = null;
		Object[]		options	= m_dlgParent.getMessageOptOK();
	         // Checks run in this order: install, count, MF, emulation. The first one that fails
	         // shows its message, and nothing is moved.
	         if(!m_dlgParent.isInstalled()){
			if( 1 == m_dlgParent.whichPP() ) {
				hMsg = m_dlgParent.getMessageInf( 59039 );
			} else {
				hMsg = m_dlgParent.getMessageInf( 59040 );
			}
			RJComDialog.show(m_dlgParent,hMsg,0,options,options[0]);
			return;
		}

		// The limit of 16 counts pending Adds already in the table plus the new selection.
		// Example: a total of 14 with 3 selected gives 17 and is refused.
		if( ( m_iTotalVols + m_tblFreeList.getSelectedRows().length ) > 16 ) {
			hMsg = m_dlgParent.getMessageInf( 59006 );
			RJComDialog.show(m_dlgParent, hMsg, 0, options, options[0]);
			return;
		}
		
		// Check MF.
		if( !isPermittedMF() ) {
			hMsg = m_dlgParent.getMessageInf( 59151 );
			RJComDialog.show(m_dlgParent, hMsg, 0, options, options[0]);
			return;
		}
		// Check mixed of emulation
		if( isEmulationMixed() ) {
			hMsg = m_dlgParent.getMessageInf( 59152 );
			RJComDialog.show(m_dlgParent, hMsg, 0, options, options[0]);
			return;
		}
		editVol( m_tblFreeList, m_tblJnlVolList, RJHurGuide.text("JNLED_Add") );		
	}
	
  /*---------------------------------------------------------------------------------
  *
  * method name	: onDelete
  *
  * parameter	:  e	ActionEvent			object of event									
  *								
  * return value	: none
  *
  * function		: delete data by the condision of mirror "ACTIVE" and journal group																
  *
  ----------------------------------------------------------------------------------*/  
	 // 	Delete selected Vol, and Add RJHurPresetEditJNLVolData to preset list.
	public void onDelete( ActionEvent e ) {
		try {
			RJHurDataControl dc = m_dlgParent.getOriginChildPanel().hurDC;
			// Applies when the group has an active mirror, or the mirror returned for 256 has attr
			// 1. Then only rows still pending Add may be removed. One selected row with an empty
			// operation blocks the whole delete, with a separate message for each case.
			boolean rcm_active = dc.hasActiveMirror( m_dlgParent.getJnlGrpId() );
			boolean rcm_new = false;
			int rcmMirrorId = dc.hasSpecifiedMirror( m_dlgParent.getJnlGrpId(), 256 );
			if (rcmMirrorId != -1) {
				HURget1MIDEx data = (HURget1MIDEx) dc.getRMI1MID(m_dlgParent.getJnlGrpId(), rcmMirrorId);
				if (data.attr == 1) rcm_new = true;
			}
			if (rcm_active || rcm_new) {
				boolean canDelete = true;
				int[] deleteArray = m_tblJnlVolList.getSelectedRows();
				for (int i=0; i<deleteArray.length; i++) {
					int row = deleteArray[i];
					RJRCCellDatExt[][] rowData = getSelRowCellDat( m_tblJnlVolList, row );
					String emulation = (String)rowData[0][5].getUserObject();
					if (emulation.length() == 0) {
						canDelete = false;
						break;
					}
				}
				Object[] options;
				RJDataMsg msg;
				if (!canDelete && rcm_active) {
					options = m_dlgParent.getMessageOptOK();
					msg = m_dlgParent.getMessageInf(59153);
					RJComDialog.show(m_dlgParent, msg, 0, options, options[0]);
					return;
				} else if (!canDelete && rcm_new) {
					options = m_dlgParent.getMessageOptOK();
					msg = m_dlgParent.getMessageInf(59328);
					RJComDialog.show(m_dlgParent, msg, 0, options, options[0]);
					return;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		editVol( m_tblJnlVolList,m_tblFreeList, RJHurGuide.text("JNLED_Delete") );
	}
	
  /*---------------------------------------------------------------------------------
  *
  * method name	: onSet
  *
  * parameter	:  e	ActionEvent			object of event							        		
  *				
  * return value	: none
  *
  *function		: create new add/delete parts by added data and deleted data
  *				      create set part's data to parent																
  *
  ----------------------------------------------------------------------------------*/  
	public void onSet( ActionEvent e ) {
		// Set is disabled at once, so further clicks are ignored while the dialog closes.
		m_btnSet.setEnabled(false);
		m_dlgParent.HURComputlog("JNL DIALOG", " Selected Set Button");
		// If the timer radios are hidden or disabled, the loaded timerKind is passed back
		// unchanged.
		if(m_dlgParent.whichPP()==0&&m_rdoTimerSystem.isEnabled()){
		  if(m_rdoTimerSystem.isSelected()){
		    timerKind = 0;
		  }else if(m_rdoTimerLocal.isSelected()){
		    timerKind = 1;
		  }else{
		    timerKind = 2;  
		  }
		}
		m_dlgParent.updateData(true, timerKind);
		m_dlgParent.setClosedBtn(true);
		m_dlgParent.windowClose();
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: onCancel
  *
  * parameter	:  e	ActionEvent			object of event							        		
  *				
  * return value	: none
  *
  * function		: Cancel operation of the dialog																		
  *
  ----------------------------------------------------------------------------------*/  
	public void onCancel( ActionEvent e ) {
		m_dlgParent.HURComputlog("JNL DIALOG", " Selected Cancel Button");
		// Cancel passes false with timer kind 0.
		m_dlgParent.updateData(false, 0);
		m_dlgParent.setClosedBtn(false);
		m_dlgParent.windowClose();
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: editVol
  *
  * parameter	: 	hTblSrc	JTable			source table
  *				hTblDst JTable			destination table
  *				strOpe	String			word "Add" or "Delete"					
  *								
  * return value	: none
  *
  * function	: sets or cancels the operation of the selected vols of source table
  *				and moves them between source and destination table
  *
  ----------------------------------------------------------------------------------*/  
	private void editVol( JTable hTblSrc,JTable hTblDst,String strOpe ) {
		// edit rows that called from Selection
		int						aselIndSrc[] = hTblSrc.getSelectedRows();
		String					operation;
		RJHurPresetEditJNLVolData		presetData = null;
		// Removals are collected and done after the loop so the selected indices stay valid while
		// iterating.
		int						removedIndices[] = new int[aselIndSrc.length];
		int						removeCount = 0;
		RJRCCellDatExt[][] selectRowSrc = null;

		for (int i=0; i<aselIndSrc.length; i++) {
			selectRowSrc = getSelRowCellDat( hTblSrc,aselIndSrc[i] );
			presetData = m_dlgParent.createPreset( selectRowSrc );
			// A missing preset stops the loop and disables Set. Rows handled before it keep their
			// changes.
			if (null == presetData) {
				// Not-found pair-LDEV number of S-VOL. (Journal Volume does not exist.)
				RJDataMsg hMsg = m_dlgParent.getMessageInf( 7301 );
				Object[]			options = m_dlgParent.getMessageOptOK();
				RJComDialog.show(this, hMsg, 0, options, options[0]);
				m_btnSet.setEnabled(false);
				return;
			}
			
			operation = (String)selectRowSrc[0][5].getUserObject();				
			m_dlgParent.HURComputlog("[JNL Dialog]", strOpe + " " + "Vol=" + RJComUty.itoh( presetData.cu,2 ) + ":" + RJComUty.itoh( presetData.ldev,2 ));

			if( 0 == operation.length() ) {
				presetData.operation = new String( strOpe );
				m_dlgParent.updatePreset( presetData );
				selectRowSrc[0][5].setUserObject( presetData.operation );
				selectRowSrc[0][5].setData( m_dlgParent.getJnlGrpId() );

				// Set current volume status.
				// (It's so after creating preset list, because preset's info if set to current when the table was made.)
				setSelRowCellDat( selectRowSrc, hTblSrc,aselIndSrc[i] );
				setChangedRowFont( hTblSrc, aselIndSrc[i],true );
				if( checkAddRowCondition( strOpe,selectRowSrc ) ) {
					// Add the row to destination table.
					((RJComEETableModel)hTblDst.getModel()).addRow( (RJRCCellDatExt[])selectRowSrc[0] );
				}
			} else if( !( operation.equals( strOpe ) ) ) {
				// When traget operatin was set previously.
				
				// 1. update preset from selectedVol
				presetData.operation = "";
				m_dlgParent.updatePreset( presetData );
				// 2. set oberation to destination's selectedVol
				setVolOpe( hTblDst,"",selectRowSrc );
				// 3. remove operation
				removedIndices[removeCount] = aselIndSrc[i];
				removeCount++;				
			}
		}
		// Rows are removed from the highest index down, because getSelectedRows is ascending and
		// removing a lower row first would shift the later ones.
		for (int i=removeCount-1; i>=0; i--) {
			((RJComEETableModel)hTblSrc.getModel()).removeRow( removedIndices[i] );
		}
		// Buttons and totals are refreshed because operations and rows have changed.
		setAddLimit();
		setDelLimit();
		displayTotalJnlVols();
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: checkAddRowCondition
  *
  * parameter	: 	strOpe		String				"Add" or "Delete"
  *				selectRowSrc		RJRCCellDatExt[][]	selectRowSrc of the row
  *								
  * return value	: true	: add to other table
  *				false	: don't add to other table
  *
  * function	: Check the addinting condision of table and toll count number,													
  *
  ----------------------------------------------------------------------------------*/  
	private boolean checkAddRowCondition( String strOpe, RJRCCellDatExt[][] selectRowSrc ) {
		// A deleted volume appears in the free list only if it belongs to the PG or CU currently
		// shown. An added volume is always copied to the journal list.
		if( strOpe.equals( RJHurGuide.text("JNLED_Delete") ) ) {
			return( isCurKeyOfFreeVol( selectRowSrc ) );
		}
		return true;
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: isCurKeyOfFreeVol
  *
  * parameter	: 	selectRowSrc		RJRCCellDatExt[][]	selectRowSrc of the table
  *								
  * return value	: true	: same Cu power has on free vol
  *				false	: no same CU power
  * function	: Judge about having or not the same CU volume ID  of add list																
  *
  ----------------------------------------------------------------------------------*/
	private boolean isCurKeyOfFreeVol( RJRCCellDatExt[][] selectRowSrc ) {
		// Compares with m_iFb/m_iPg as last queried, so in extended mode Fb includes the +100
		// offset.
		if( m_rdoPg.isSelected() || m_rdoPgExt.isSelected() ) {
			RJRCCellDatExt hCellExt = selectRowSrc[0][0];
			if( ( RJHurDlgUty.getCellDataToFb4(hCellExt.getData()) == m_iFb )
					&& ( RJHurDlgUty.getCellDataToPg(hCellExt.getData()) == m_iPg ) )
					{
				return true;
			}
		} else {
			RJRCCellDatExt 	hCellExt = selectRowSrc[0][1];
			int			iSelIndex	= m_cmbCu.getSelectedIndex();
			// Combo items are hex strings.
			int			iCu			= Integer.parseInt( (String)m_cmbCu.getItemAt(iSelIndex),16 );

			if( RJHurDlgUty.getCellDataToCu(hCellExt.getData()) == iCu ) {
				return true;
			}
		}	

		return false;
	}
	
  /*---------------------------------------------------------------------------------
  *
  * method name	: onShow
  *
  * parameter	: 	e		ActionEvent			object of event
  *								
  * return value	: none
  *
  * function	: Show free volumes of the entered Fb/Pg									
  *
  ----------------------------------------------------------------------------------*/  
	public void onShow( ActionEvent e ) {
		RJHurAbsChildPanel origin = m_dlgParent.getOriginChildPanel();
 		RJDataMsg hMsg = origin.getMsg( origin.hurDC.getClientPart(),59104 );
	    // A blank field and a PG with no free volumes both show message 59104. The free list is
	    // refreshed before the existence check.
	    if( ( m_fldFb.getText().equals("") ) || ( m_fldPg.getText().equals("") ) ) {
			RJComDialog.show(this, hMsg, 0, origin.optionOK, origin.optionOK[0]) ;
			return;		
  		}

		displayPgFreeVol();
		setAddLimit();
		int iFb = Integer.parseInt( m_fldFb.getText() );
		int iPg = Integer.parseInt( m_fldPg.getText() );
		if( m_rdoPgExt.isSelected() ) {
			iFb += 100;
		}
		if( !( m_dlgParent.isFreeVolExist( iFb,iPg ) ) ) {
 			RJComDialog.show(this, hMsg, 0, origin.optionOK, origin.optionOK[0]) ;
		}		
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: onPg
  *
  * parameter	: 	e		ItemEvent			object of event
  *								
  * return value	: none
  *
  * function	: change display data,  enable input field and free vol list on PG																
  *
  ----------------------------------------------------------------------------------*/  
	public void onPg( ItemEvent e ) {
		// PG mode: fields and Show are enabled, the combo is hidden, and the free list shows the
		// entered PG.
		m_cmbCu.setEnabled(false);
		m_pnlCuCmb.setVisible(false);
		m_fldFb.setEnabled(true);
		m_fldPg.setEnabled(true); 
		m_btnShow.setEnabled(true);
		m_pnlPg.setVisible(true);
		displayPgFreeVol();
		setAddLimit();
	}
	
  /*---------------------------------------------------------------------------------
  *
  * method name	: onCu
  *
  * parameter	: 	e		ItemEvent			object of event
  *								
  * return value	: none
  *
  * function	: change display data,  disable input field and free vol list on CU																	
  *
  ----------------------------------------------------------------------------------*/  
	public void onCu( ItemEvent e ) {
		// CU mode: the combo is shown, the PG fields are disabled, and the free list shows the
		// selected CU.
		m_cmbCu.setEnabled(true);
		m_pnlCuCmb.setVisible(true);
		m_fldFb.setEnabled(false);
		m_fldPg.setEnabled(false); 
		m_btnShow.setEnabled(false);
		m_pnlPg.setVisible(false);
		displayCuFreeVol();
		setAddLimit();
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: onSelchangeCombo
  *
  * parameter	: 	e		ActionEvent			object of event
  *								
  * return value	: none
  *
  * function	: set all display data																	
  *
  ----------------------------------------------------------------------------------*/  
	public void onSelchangeCombo( ActionEvent e ) {
		displayCuFreeVol();
		setAddLimit();
	}
	
  /*---------------------------------------------------------------------------------
  *
  * method name	: onTableHeaderClicked
  *
  * parameter	: 	e		MouseEvent			object of event
  *								
  * return value	: none
  *
  * function	: change order of display data																
  *
  ----------------------------------------------------------------------------------*/  
	public void onTableHeaderClicked( MouseEvent e ) {
		JTableHeader	head	= (JTableHeader)e.getSource();
		JTable			target	= head.getTable();
		TableColumnModel	colmn		= target.getColumnModel();
		int				jptbl_clm_idx	= colmn.getColumnIndexAtX(e.getX());
		jptbl_clm_idx	= target.convertColumnIndexToModel( jptbl_clm_idx );
		
		// Only single clicks on a real column sort; -1 means beyond the last column. The index is
		// converted to model order first so moved columns sort the right data. Columns 0-2 use
		// RJComTableSorterEx, the others RJComTableSorter.
		if( ( 1 == e.getClickCount() ) && ( -1 != jptbl_clm_idx ) ) {
			switch( jptbl_clm_idx ) {
			case 0:
			case 1:				
			case 2:				
				RJComTableSorterEx sorterEx = new RJComTableSorterEx( target,true );
				sorterEx.Sort( jptbl_clm_idx );
				break;
			default:
				RJComTableSorter sorter = new RJComTableSorter( target );
				sorter.Sort( jptbl_clm_idx );
			}	
		}
	}
	
  /*---------------------------------------------------------------------------------
  *
  * method name	: displayPgFreeVol
  *
  * parameter	: 	none
  *								
  * return value	: none
  *
  * function	: display "PG Free Volume"																
  *
  ----------------------------------------------------------------------------------*/  
	public void displayPgFreeVol() {
		try {
			// Extended mode queries with Fb + 100, so an entry of 5-3 queries 105-3. The entered
			// values are saved per mode before the offset. A blank or non-numeric field throws and
			// is caught below, leaving the free list unchanged, though m_iFb may already be
			// updated.
			m_iFb = Integer.parseInt( m_fldFb.getText() );
			m_iPg = Integer.parseInt( m_fldPg.getText() );
			if (m_rdoPgExt.isSelected()) {
			  m_iFbExt = m_iFb;
			  m_iPgExt = m_iPg;
			  m_iFb += 100;
			} else {
			  m_iFbInt = m_iFb;
			  m_iPgInt = m_iPg;
			}
			m_dlgParent.getFreeVols( m_iFb,m_iPg );
			displayFreeVol( m_dlgParent.getFreeVolList( m_iFb,m_iPg ) );
		} catch( Exception e ) {
			System.out.println( "[HUR] displayPgFreeVol() Exception!! (maybe blank input)" );
			return;
		}
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: displayCuFreeVol
  *
  * parameter	: 	none							
  *								
  * return value	: none
  *
  * function	: display "CU Free Volume" of combo box																
  *
  ----------------------------------------------------------------------------------*/  
	public void displayCuFreeVol() {
		int iSelIndex	= m_cmbCu.getSelectedIndex();
		int iCu			= Integer.parseInt( (String)m_cmbCu.getItemAt(iSelIndex),16 );

		m_dlgParent.getFreeVols( iCu );
		displayFreeVol( m_dlgParent.getFreeVolList( iCu ) );
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: valueChanged  - ListSelectionListener interface
  *
  * parameter	: 	e		ListSelectionEvent	object of event
  *								
  * return value	: none
  *
  * function		: set condition of set add/delete button																
  *
  ----------------------------------------------------------------------------------*/  
	public void valueChanged( ListSelectionEvent e ) {
		// Adjusting events are ignored, so the buttons update once per finished selection. JTable
		// registers itself as a listener of its own selection model, so finding a table among the
		// source's listeners tells which table changed.
		if( !e.getValueIsAdjusting() ) {
			// Get information of who call this method
			EventListener[] ls = ((DefaultListSelectionModel)e.getSource()).getListeners(
				ListSelectionListener.class );

			for( int i=0; i<ls.length; i++ ) {
				if( ls[i] == m_tblJnlVolList ) {
					setDelLimit();
					return;
				} else if( ls[i] == m_tblFreeList ) {
					setAddLimit();
					return;
				}
			}
		}
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: setAddLimit
  *
  * parameter	: 	none						
  *								
  * return value	: none
  *
  * function	: set limit to Add button																		
  *
  ----------------------------------------------------------------------------------*/  
	private void setAddLimit() {
		// Add is enabled only if rows are selected, none is already pending Add, and all belong to
		// this group or to no group.
		boolean bLimit = true;		
		if( 0 == m_tblFreeList.getSelectedRowCount() ) {
			bLimit = false;
		} else if( selectVolHaveOpeOf( RJHurGuide.text("JNLED_Add"),m_tblFreeList ) ) {
			bLimit = false;
		} else if( !selectVolAllHaveGrpIdOf( m_dlgParent.getJnlGrpId(),m_tblFreeList ) ) {
			bLimit = false;
		}
		m_btnAdd.setEnabled( bLimit );
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: setDelLimit
  *
  * parameter	: 	none						
  *								
  * return value	: none
  *
  * function	: set limit to Del button																	
  *
  ----------------------------------------------------------------------------------*/
	private void setDelLimit() {
		// Delete is enabled only if rows are selected and none is already pending Delete.
		boolean bLimit = true;
		
		if( 0 == m_tblJnlVolList.getSelectedRowCount() ) {
			bLimit = false;
		} else if( selectVolHaveOpeOf( RJHurGuide.text("JNLED_Delete"), m_tblJnlVolList ) ) {
			bLimit = false;
		}
		m_btnDel.setEnabled( bLimit );
	}
	
  /*---------------------------------------------------------------------------------
  *
  * method name	: selectVolHaveOpeOf
  *
  * parameter	: 	strOpe		String	"Add" or "Delete"						
  *				hTbl			JTable	target table for selectVolHaveOpeOf
  * return value	: true	: Add parts can select from free parts
  *				false	: Add parts can't select from free parts
  *
  * function: Judge about having or not the add parts from free parts																		
  *
  ----------------------------------------------------------------------------------*/  
	private boolean selectVolHaveOpeOf( String strOpe, RJHurBaseTable hTbl ) {
		int iSelRowCnt[] = hTbl.getSelectedRows();
		int iRowCnt = iSelRowCnt.length;
		RJComEETableModel hMdl = (RJComEETableModel)hTbl.getModel();
		
		for( int iRow=0; iRow<iRowCnt; iRow++ ) {
			RJRCCellDatExt	hCellExt = (RJRCCellDatExt)hMdl.getValueAt( iSelRowCnt[iRow],5 );
			if( ( ((String)hCellExt.getUserObject()).equals( strOpe ) ) ) {
				return( true );
			}
		}		
		return( false );
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: selectVolAllHaveGrpIdOf
  *
  * parameter	: 	hTbl		JTable		target table for selectVolHaveOpeOf
  *				iGroup	int				group number
  *								
  * return value	: true	: all parts have the same group number
  *				false	: all parts don't have the same group number
  *
  * function	: Judge if all parts  have selected Jounaled group number																	
  *
  ----------------------------------------------------------------------------------*/
	private boolean selectVolAllHaveGrpIdOf( int iGroup, RJHurBaseTable hTbl ) {
		int iSelRowCnt[] = hTbl.getSelectedRows();
		int iRowCnt = iSelRowCnt.length;
		RJComEETableModel hMdl = (RJComEETableModel)hTbl.getModel();
		
		// An empty selection counts as false.
		if( 0 == iSelRowCnt.length ) {
			return( false );
		}

		for( int iRow=0; iRow<iRowCnt; iRow++ ) {
			int iGroupOfVol = ((RJRCCellDatExt)hMdl.getValueAt( iSelRowCnt[iRow],5 )).getData();
			// -1 means the vol belongs to no group
			if( ( iGroupOfVol != -1 ) && ( iGroup != iGroupOfVol ) ) {
				return( false );
			}
		}		
		return( true );
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: isPermittedMF
  *
  * parameter	: 	none							
  *								
  * return value	: true	: possible to add vol under the condision of ext emulation 
  *				false	: can't add vol under the condision of ext emulation 
  *
  * function	: Judge about ability of Add/Del by ext environment																	
  *
  ----------------------------------------------------------------------------------*/  
	private boolean isPermittedMF() {
		boolean bPermitted = true;
		
		// When bit 0x10000000 of the support info is clear, only OPEN-V volumes may be added.
		if( ( m_dlgParent.getOriginChildPanel().hurDC.getSupportInfo() & 0x10000000 ) == 0 ) {
			int			aselIndFree[] = m_tblFreeList.getSelectedRows();
			RJComEETableModel	hTblMdlFree	= (RJComEETableModel)m_tblFreeList.getModel();

			for( int i=0; i<aselIndFree.length; i++ ) {
				if( !(((String)((RJRCCellDatExt)hTblMdlFree.getValueAt(aselIndFree[i],3)).getUserObject()).equals("OPEN-V")) ) {
					bPermitted = false;
					break;
				}
			}		
		}
		return( bPermitted );
	}

  /*---------------------------------------------------------------------------------
  *
  * method name	: isEmulationMixed
  *
  * parameter	: 	none							
  *								
  * return value	: true	: emulation of the vols is mixed, can't add vol
  *				false	: emulation is not mixed
  *
  * function : Judge about ability of Add by emurlation																		
  *
  ----------------------------------------------------------------------------------*/  
	private boolean isEmulationMixed() {
		boolean bMixed = false;
		
		// Get Pairs.
		int			aselIndFree[] = m_tblFreeList.getSelectedRows();
		RJComEETableModel	hTblMdlFree = (RJComEETableModel)m_tblFreeList.getModel();

		// Needs at least one selected row. The Add button is enabled only with a selection.
		String strFirstEmu = (String)((RJRCCellDatExt)hTblMdlFree.getValueAt(aselIndFree[0],3)).getUserObject();
		for( int i=1; i<aselIndFree.length; i++ ) {
			String strEmulationPair = (String)((RJRCCellDatExt)hTblMdlFree.getValueAt(aselIndFree[i],3)).getUserObject();
			if( !( m_dlgParent.isSameEmulation( strFirstEmu,strEmulationPair ) ) ) {
				return( true );	// Pair mixed.
			}
		}
		
		// The first selected volume is compared with every other selection, then with the first
		// journal volume in the parent's list, then by the parent's single-argument check.
		RJRCCellDatExt aJnlVols[][] = m_dlgParent.getJnlVolList();

		// When JnlVol list exists.
		if( aJnlVols.length > 0 ) {
			String strEmulationJnl = (String)aJnlVols[0][3].getUserObject();
			if( !( m_dlgParent.isSameEmulation( strFirstEmu,strEmulationJnl ) ) ) {
				return( true );	// JnlVol mixed.
			}
		}

		// Check to-be-added volumes ok. (OPENV)
		if( !( m_dlgParent.isSameEmulation( strFirstEmu ) ) ) {
			return( true );	// Added Vol mixed.
		}

		return( bMixed );
	}

	private class SelectItemListener implements ItemListener
	{
	  private SelectItemListener()
	  {
	  }
	  /**
	   * Radios are identified by label text. Only SELECTED events act, so deselecting the previous
	   * radio does nothing. Timer radios match none here; onSet reads them.
	   */
	  public void itemStateChanged(ItemEvent e)
	  {
	    AbstractButton abst = (AbstractButton)e.getItemSelectable();
	    if (e.getStateChange() == ItemEvent.SELECTED) {
	      if (abst.getText().equals(RJHurGuide.text("JNLED_BtnPG"))) {
	        m_fldFb.setRange(1, 18, 10,true, true);
	        m_fldFb.setRestrict( 2 );
	        m_fldFb.setText(Integer.toString(m_iFbInt));
	        m_fldPg.setRange(1,16,10,true,true);
	        m_fldPg.setRestrict( 2 );
	        m_fldPg.setText(Integer.toString(m_iPgInt));
	        onPg(e);
	      } else if (abst.getText().equals(RJHurGuide.text("JNLED_BtnPGExt"))) {
	        // Extended ranges are Fb 1-16384 and Pg 1-256. The restrict values 5 and 3 match the
	        // digit counts of those upper bounds, as 2 does for the internal ranges.
	        m_fldFb.setRange(1, 16384, 10,true, true);
	        m_fldFb.setRestrict( 5 );
	        m_fldFb.setText(Integer.toString(m_iFbExt));
	        m_fldPg.setRange(1,256,10,true,true);
	        m_fldPg.setRestrict( 3 );
	        m_fldPg.setText(Integer.toString(m_iPgExt));
	        onPg(e);
	      } else if (abst.getText().equals(RJHurGuide.text("JNLED_BtnCU"))) {
	        onCu(e);
	      }
	    }
	  }
	}
}
