/*
 * Shows the pairs the user selected in a sortable table, lets rows be dropped through a
 * right-click Delete menu, and on OK queues a suspend request for each row still in the table. The
 * three-argument constructor stores the shared controllers and the selected cells before it calls
 * jbInit, because jbInit reads colours and guidance text from DataCtrl and then fills the table
 * from selCell through dspPairList. Both OK and Cancel close the dialog held in DataCtrl.nowDlg.
 * Header drags and horizontal scrolling both call DataCtrl.tblHead_ValueChanged so the header
 * follows the table.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorter;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.horc.RJRCCellDatExt;

/**
 * Dialog panel for suspending the selected pairs.
 */
public class RJMrcfSuspendPair extends RJComPanel implements RJMrcfMacro
{
    /**
     * Holds the same RJDataControl object that the constructor also stores in the inherited
     * m_DataControl.
     */
    RJDataControl  data;
    RJOMrcfGetData DataCtrl;
    RJComTblCRenderer listRend = new RJComTblCRenderer();
    RJComEETableModel listModel = new RJComEETableModel();
	/**
	 * Source rows for the table: dspPairList reads entries 0 to 7, 12 and 13 of each row, so every
	 * row must have at least 14 cells.
	 */
	RJRCCellDatExt[][] selCell;
    /**
     * Stays 0 until dspPairList has attached the header click listener, so that a later call to
     * dspPairList does not attach a second one and sort twice per click.
     */
    int mouse_initialize_flg1 = 0;
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel m_BaseC = new JPanel();
    JPanel m_BaseS = new JPanel();
    JPanel jPanel1 = new JPanel();
    JButton m_Cancel = new JButton();
    JButton m_OkBtn = new JButton();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable m_PairList = new JTable();
    JPopupMenu m_DelPop = new JPopupMenu();
    JMenuItem m_DelMenu = new JMenuItem();
    JPanel m_Blank  = new JPanel();
    JLabel topTitle = new JLabel();
    JPanel tOne = new JPanel();
    JPanel m_TitlePnl = new JPanel();
    BorderLayout borderLayout6 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    BorderLayout borderLayout3 = new BorderLayout();
    Border border1;
    Border border2;
    BorderLayout borderLayout4 = new BorderLayout();
    Border border3;

    /**Construct the panel*/
    public RJMrcfSuspendPair()
    {
        try  {  jbInit();  }
        catch (Exception e)  {  e.printStackTrace();  }
    }

    /** constructor
    * @param selCell
    * 	selected table cells
	* @param data
	*	main control
	* @param m_DataControl
	*	data control
    **/
    public RJMrcfSuspendPair(RJRCCellDatExt[][] selCell,RJOMrcfGetData data,RJDataControl m_DataControl)
    {   
        super();
        // m_DataControl is inherited from RJComPanel; it is set here after super() so that it is
        // in place before jbInit runs.
        this.m_DataControl = m_DataControl;
     	this.data = m_DataControl;
        this.DataCtrl = data;
	  	this.selCell = selCell;
        // Must come after the fields above are set, because jbInit dereferences DataCtrl and
        // selCell.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**Component initialization*/
    void jbInit() throws Exception
    {
    	border1 = BorderFactory.createEmptyBorder(4,4,4,4);
        border2 = BorderFactory.createEmptyBorder(4,4,4,4);
        border3 = BorderFactory.createEmptyBorder(4,0,4,0);
        putLog("[MRCF]","[SuspendPair]","initialized",0);
        m_BaseC.setMinimumSize(new Dimension(510, 380));
        m_BaseC.setLayout(borderLayout2);
        m_BaseC.setOpaque(false);
        m_BaseC.setPreferredSize(new Dimension(454, 404));
        jPanel1.setLayout(borderLayout3);
        jPanel1.setBackground(DataCtrl.OMR_COM_BDCLR.getColor());
        jPanel1.setBorder(border1);
        jPanel1.setPreferredSize(new Dimension(454, 404));
        jPanel1.setToolTipText("");
        this.setLayout(borderLayout4);
        this.setBackground(DataCtrl.OMR_COM_PNL_BGCLR.getColor());
        this.setBorder(border2);
        m_Blank.setLayout(borderLayout1);
        m_Blank.setBackground(DataCtrl.OMR_COM_PNL_BGCLR.getColor());
        m_Blank.setMinimumSize(new Dimension(595, 295));
        m_Cancel.setFont(RJComFont.buttonFont);
        m_Cancel.setMaximumSize(new Dimension(85, 27));
        m_Cancel.setPreferredSize(new Dimension(85, 27));
        m_Cancel.setToolTipText(DataCtrl.OMR_SUS_CANCEL.getGuidance());
        m_Cancel.setText(DataCtrl.OMR_SUS_CANCEL.getGuidance());
        m_Cancel.setMargin(new Insets(2, 2, 2, 2));
        m_Cancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_Cancel_actionPerformed(e);
            }
        });
        m_OkBtn.setFont(RJComFont.buttonFont);
        m_OkBtn.setMaximumSize(new Dimension(85, 27));
        m_OkBtn.setMinimumSize(new Dimension(73, 27));
        m_OkBtn.setPreferredSize(new Dimension(85, 27));
        m_OkBtn.setToolTipText(DataCtrl.OMR_SUS_OK.getGuidance());
        m_OkBtn.setText(DataCtrl.OMR_SUS_OK.getGuidance());
        m_OkBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_OkBtn_actionPerformed(e);
            }
        });
        this.setPreferredSize(new Dimension(600, 380));
        m_Blank.setPreferredSize(new Dimension(600, 380));
        jScrollPane1.setPreferredSize(new Dimension(454, 404));
        // Scrolling sideways moves the columns, so the header is re-synced through DataCtrl on
        // every scroll bar change.
        jScrollPane1.getHorizontalScrollBar().addAdjustmentListener( new AdjustmentListener()
        {
			public void adjustmentValueChanged(AdjustmentEvent evt)
            {
				DataCtrl.tblHead_ValueChanged(m_PairList);
            }
        });
		// With auto-resize off, the columns keep their own widths and a wide table scrolls
		// horizontally instead of being squeezed.
		m_PairList.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        m_PairList.addMouseListener( new MouseAdapter()
        {
			public void mouseClicked(MouseEvent e)
            {
				m_PairList_mouseClicked(e);
            }
        });
        JTableHeader head= m_PairList.getTableHeader();
        // Column reordering is turned off, so each column stays at its position in the model while
        // the user works with the table.
        head.setReorderingAllowed(false);

 		// Dragging on the header (for example, to resize a column) changes the column layout, so
 		// the header is re-synced here as well.
 		head.addMouseMotionListener( new MouseMotionAdapter()
        {
            public void mouseDragged(MouseEvent e)
            {
                DataCtrl.tblHead_ValueChanged(m_PairList);
            }
        });


		m_DelMenu.setFont(RJComFont.menuFont);
        m_DelMenu.setText(DataCtrl.OMR_DIS_DELETE.getGuidance());
        m_DelMenu.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_DelMenu_actionPerformed(e);
            }
        });
        topTitle.setFont(RJComFont.dlgTitleFont);
        topTitle.setText(DataCtrl.OMR_SUS_DLG_SUSPEND.getGuidance());
        tOne.setPreferredSize(new Dimension(12, 24));
        tOne.setBackground(DataCtrl.OMR_COM_TITLE_MARKCLR.getColor());
        m_TitlePnl.setBorder(border3);
        m_TitlePnl.setOpaque(false);
        m_TitlePnl.setPreferredSize(new Dimension(500, 32));
        m_TitlePnl.setLayout(borderLayout6);
        borderLayout6.setHgap(8);
		borderLayout1 .setVgap(2);
        m_BaseS.setPreferredSize(new Dimension(185, 70));
        m_Blank.add(m_BaseC, BorderLayout.CENTER);
        m_BaseC.add(jPanel1, BorderLayout.CENTER);
        m_BaseS.setOpaque(false);
        jPanel1.add(jScrollPane1, BorderLayout.CENTER);
        jScrollPane1.getViewport().add(m_PairList, null);
        m_Blank.add(m_BaseS, java.awt.BorderLayout.SOUTH);
        m_BaseS.add(m_OkBtn, null);
        m_BaseS.add(m_Cancel, null);
        m_Blank.add(m_TitlePnl, BorderLayout.NORTH);
        m_TitlePnl.add(tOne, BorderLayout.WEST);
        m_TitlePnl.add(topTitle, BorderLayout.CENTER);
        // The popup holds only the Delete item; m_PairList_mouseClicked shows it on a right-click.
        m_DelPop.add(m_DelMenu);
        this.add(m_Blank, java.awt.BorderLayout.CENTER);
        // The table is filled last, after the layout is built, and the header is then synced once
        // for the initial column widths.
        dspPairList();
        DataCtrl.tblHead_ValueChanged(m_PairList);
    }//End jbInit()

    /**
     * print Pair List At initialize time.
     */
    void dspPairList()
    {
		// The display table has DataCtrl.PairSusCol.length columns. Columns 0 to 7 copy the source
		// cells, columns 8 and 9 take source cells 12 and 13, and columns 10 and 11 are built
		// here, so PairSusCol needs at least 12 entries.
		int j;
		//make Pair Info Table Data
	    RJRCCellDatExt[][] oDispPairList = new RJRCCellDatExt[selCell.length][DataCtrl.PairSusCol.length];

		for(j=0;j<selCell.length;j++)
		{
			oDispPairList[j][0] = selCell[j][0];
			oDispPairList[j][1] = selCell[j][1];
			oDispPairList[j][2] = selCell[j][2];
			oDispPairList[j][3] = selCell[j][3];
			oDispPairList[j][4] = selCell[j][4];
			oDispPairList[j][5] = selCell[j][5];
			oDispPairList[j][6] = selCell[j][6];
			oDispPairList[j][7] = selCell[j][7];
			oDispPairList[j][8] = selCell[j][12];
			oDispPairList[j][9] = selCell[j][13];
			// CLPR of the primary and secondary volumes
			int iPCU   = (oDispPairList[j][2].getData() & 0xff00) >> 8;
			int iPLDEV = oDispPairList[j][2].getData() & 0xff;
			int iSCU   = (oDispPairList[j][7].getData() & 0xff00) >> 8;
			int iSLDEV = oDispPairList[j][7].getData() & 0xff;

			int iPCLPR = DataCtrl.getClprNumFromVol(iPCU,iPLDEV);
			String sPCLPR = DataCtrl.getClprNameFromVol(iPCU,iPLDEV);
			int iSCLPR = DataCtrl.getClprNumFromVol(iSCU,iSLDEV);
			String sSCLPR = DataCtrl.getClprNameFromVol(iSCU,iSLDEV);
			// Each new CLPR cell shows the CLPR name as its text and carries the CLPR number as
			// its data value.
			oDispPairList[j][10] = new RJRCCellDatExt(sPCLPR,0,16);
			oDispPairList[j][10].setData(iPCLPR);
			oDispPairList[j][11] = new RJRCCellDatExt(sSCLPR,0,16);
			oDispPairList[j][11].setData(iSCLPR);
		}
	    // initTable loads oDispPairList into the model and returns the table header, to which the
	    // sort listener is attached.
	    JTableHeader head = DataCtrl.initTable(DataCtrl.PairSusCol,m_PairList,listModel,listRend,oDispPairList);
        if(mouse_initialize_flg1 == 0) {
	        head.addMouseListener(new MouseAdapter()	{
			    public void mouseClicked(MouseEvent e)	{
					tblHd_mouseClicked(e);
				}
			});
            mouse_initialize_flg1 = 1;
        }

		//Set Adequate .. ColumnSize
		DataCtrl.setColumnSize(m_PairList,5);
		return;
    }//End dspPairList()

//--------------------------< event  () >--------------------------

    /**
     * Action when the table header is clicked (sort).
     * Param: MouseEvent e
     */
     void tblHd_mouseClicked(MouseEvent e)
    {
        // dirUp is never changed, so the capacity sorter is always created with it set to true.
        boolean dirUp = true;

        JTableHeader header = (JTableHeader)e.getSource();
        JTable m_table = header.getTable();
        TableColumnModel colModel = m_table.getColumnModel();
        // getColumnIndexAtX returns -1 for a click beyond the last column, and
        // convertColumnIndexToModel passes -1 through, which the col != -1 check then rejects.
        int vColIndex = colModel.getColumnIndexAtX(e.getX());
        int col = m_table.convertColumnIndexToModel(vColIndex);
        if (e.getClickCount() == 1 && col != -1) {
   			// The choice of which column sorts by size depends on the column count: a table with
   			// as many columns as DataCtrl.MF_COLUMN_SETSUS uses DataCtrl.MF_SET_CAPA; any other
   			// table uses column 9. All other columns use the plain sorter.
   			if(colModel.getColumnCount() == DataCtrl.MF_COLUMN_SETSUS.length){
				if(col == DataCtrl.MF_SET_CAPA){//only size special
					RJComTableSorterEx sorter = new RJComTableSorterEx(m_table,dirUp);
					sorter.Sort(col);
				}else{
					RJComTableSorter sorter = new RJComTableSorter(m_table);
					sorter.Sort(col);
				}
		   	}else{
				if(col == 9){//only size special
					RJComTableSorterEx sorter = new RJComTableSorterEx(m_table,dirUp);
					sorter.Sort(col);
				}else{
					RJComTableSorter sorter = new RJComTableSorter(m_table);
					sorter.Sort(col);
				}
			}
        }
    }//End tblHd_mouseClicked

	/**
	 * Builds one RJOMrcfPairInf per model row and passes each one to DataCtrl.setPresetData. If
	 * every row was deleted, nothing is queued, but the dialog still closes.
	 */
	void m_OkBtn_actionPerformed(ActionEvent e)
    {
   		putLog("[MRCF]","[SuspendPair]","[OK]button",0);
		//Get Data
		int i,j;
		int rowcount = m_PairList.getRowCount();
		RJComEETableModel LModel = (RJComEETableModel)m_PairList.getModel();
		// One rowData array is reused for every row, and each pass overwrites all of its entries.
		RJRCCellDatExt[] rowData = new RJRCCellDatExt[DataCtrl.PairSusCol.length];
		for(i=0;i < rowcount;i++){
			RJOMrcfPairInf pairList = new RJOMrcfPairInf();
			for(j=0;j < DataCtrl.PairSusCol.length;j++){
				rowData[j] = (RJRCCellDatExt)LModel.getValueAt(i,j);
			}
			pairList.ipPort = rowData[0].getData();
			pairList.ipGrp  = rowData[1].getData();
			// Bits 16 and up of a volume cell hold the LUN, bits 8 to 15 the CU, and bits 0 to 7
			// the LDEV; for example, 0x00020304 gives LUN 2, CU 3, LDEV 4. Columns 5, 6 and 7 give
			// the secondary port, group and volume.
			pairList.ipLun = rowData[2].getData()>>16;
			pairList.ipCu = (rowData[2].getData() & 0xFF00)>>8;
			pairList.ipLdev = rowData[2].getData() & 0x00FF;
			pairList.isPort = rowData[5].getData();
			pairList.isGrp  = rowData[6].getData();
			pairList.isLun = rowData[7].getData()>>16;
			pairList.isCu = (rowData[7].getData() & 0xFF00)>>8;
			pairList.isLdev = rowData[7].getData() & 0x00FF;
			pairList.iMu = rowData[3].getData();
			// The option and copy pace are both set to -1 for every suspend request.
			pairList.iOpt = -1;
			pairList.icpPace = -1;

			DataCtrl.setPresetData(pairList,3);//suspend
			pairList = null;
		}
		rowData = null;
		DataCtrl.nowDlg.dispose();
    }//End m_OkBtn_actionPerformed()

	void m_Cancel_actionPerformed(ActionEvent e)
    {
   		putLog("[MRCF]","[SuspendPair]","Canceled",0);
		DataCtrl.nowDlg.dispose();
    }//m_Cancel_actionPerformed()

    /**
     * Information List Panel Action at Mouse Right Button.
     * Param: MouseEvent e
     */
     void m_PairList_mouseClicked(MouseEvent e)
    {
   		// The equality test matches only a plain right-click; a right-click made while a modifier
   		// key is held has other bits set and is ignored.
   		if (e.getModifiers() == InputEvent.BUTTON3_MASK)
        {
        	putLog("[HOMRCF]","[SuspendPair]","List right clicked.",0);
        	Point pt = new Point (e.getX(),e.getY());
			// DataCtrl.listRClickCtrl is given the click point before the selection is counted, so
			// the count below sees whatever selection it leaves.
			DataCtrl.listRClickCtrl(m_PairList,pt);

			int selRows = m_PairList.getSelectedRowCount();
			// Delete is enabled only when at least one row is selected.
			m_DelMenu.setEnabled(true);
	        if(selRows == 0) m_DelMenu.setEnabled(false);

        	m_PairList.add(m_DelPop);
			m_DelPop.show(m_PairList,e.getX(),e.getY());
			m_PairList.remove(m_DelPop);
		}
    }//End m_PairList_mouseClicked

	/**If Delete menu Clicked in Pop Menu,do action.
     * Param: ActionEvent e
     */
	void m_DelMenu_actionPerformed(ActionEvent e)
    {
		int t=0;
		// If no rows are selected, the array is empty and the loop below removes nothing.
		int[] ColSmti = m_PairList.getSelectedRows();
		RJComEETableModel model = (RJComEETableModel)m_PairList.getModel();

		// remove from the last selected row so earlier indexes stay valid
		for( t=(ColSmti.length-1);t>-1;t--){
			model.removeRow(ColSmti[t]);
		}
    }//m_DelMenu_actionPerformed()
//End Class
}//End RJMrcfSuspendPair

//=============================================================
//  End
//=============================================================
