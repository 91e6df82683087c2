/*
 * Shows the selected volumes in a table and, on OK, asks for each listed volume's reserve
 * attribute to be toggled. The constructor stores the shared data object and the selected cells,
 * then jbInit builds the fixed-size layout and calls dspVolumeList, which copies six columns per
 * row into the table through DataCtrl.initTable. A header click sorts by the clicked column, and a
 * right click opens a popup whose Delete item drops the selected rows. OK walks the rows still in
 * the table, builds one RJOMrcfPairInf per row and passes it to DataCtrl.setPresetData with code
 * 5. OK and Cancel both then dispose DataCtrl.nowDlg.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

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

public class RJMrcfVolAtrb extends RJComPanel implements RJMrcfMacro {

	/**
	 * Becomes 1 after dspVolumeList first adds the header sort listener, so a later call does not
	 * add a second listener to the header.
	 */
	int mouse_initialize_flg1 = 0;
	RJOMrcfGetData DataCtrl;					//Common data object
	/**
	 * Column 2 of each row packs LUN from bit 16 up, CU in bits 8-15 and LDEV in bits 0-7. Columns
	 * 12 to 14 are also read, so each row needs at least 15 cells.
	 */
	RJRCCellDatExt[][] selCell;					//Options of selected volume data

	RJComTblCRenderer listRend = new RJComTblCRenderer();	//Renderer object
	RJComEETableModel listModel = new RJComEETableModel();	//Model object of selected list

	BorderLayout borderLayout1 = new BorderLayout();
	JPanel m_BaseC = new JPanel();
	JPanel m_BaseS = new JPanel();
	JPanel jPanel1 = new JPanel();
	JButton m_Cancel = new JButton();
	JButton m_OKBtn = new JButton();
	JScrollPane m_PairSclPane = new JScrollPane();
	JTable m_VolLst = new JTable();
	JPopupMenu m_CrtPopup = new JPopupMenu();
	JMenuItem m_DeleteLine = new JMenuItem();
	JPanel m_Blank = new JPanel();
	JLabel topTitle = new JLabel();
	JPanel tOne = new JPanel();
	JPanel m_TitlePnl = new JPanel();
	BorderLayout borderLayout6 = new BorderLayout();
	BorderLayout borderLayout2 = new BorderLayout();
	BorderLayout borderLayout3 = new BorderLayout();
	Border border1;
	Border border2;
	Border border3;
	Border border4;

	//Constructor
	public RJMrcfVolAtrb(RJRCCellDatExt[][] Data, RJOMrcfGetData GetData, RJDataControl base) {
		// These fields must be set before jbInit runs, because jbInit reads DataCtrl colors and,
		// through dspVolumeList, reads selCell.
		m_DataControl = base;
		DataCtrl = GetData;
		selCell = Data;

		try {
			jbInit();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	//Constructor
	public RJMrcfVolAtrb() {
		try {
			jbInit();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	void jbInit() throws Exception
	{
		border1 = BorderFactory.createEmptyBorder(4,4,4,4);
		border2 = BorderFactory.createEmptyBorder(4,4,4,4);
		border3= BorderFactory.createEmptyBorder(4,4,4,4);
		border4 = BorderFactory.createEmptyBorder(4,0,4,0);
					
		//Log output
		putLog("[MRCF]", "[Attribute]", "OK", 0);
		
		m_BaseC.setMinimumSize( new Dimension( 510, 380 ) );
		m_BaseC.setLayout(borderLayout2);
		m_BaseC.setOpaque(false);
		m_BaseS.setOpaque(false);
		jPanel1.setLayout(borderLayout3);
		jPanel1.setBackground(DataCtrl.OMR_COM_BDCLR.getColor());
		jPanel1.setBorder(border1);
		// With no layout manager, this panel does not size its child, so m_Blank gets explicit
		// bounds below.
		this.setLayout(null);
		this.setBackground(DataCtrl.OMR_COM_PNL_BGCLR.getColor());
		this.setBorder(border2);
		m_Blank.setLayout(borderLayout1);
		m_Blank.setBackground(DataCtrl.OMR_COM_PNL_BGCLR.getColor());
		m_Blank.setBorder(border3);

		
		m_Blank.setMinimumSize(new Dimension(540, 295));
		// Places m_Blank at the origin with a fixed 540x295 size, inside the 540x335 preferred
		// size set for this panel.
		m_Blank.setBounds(new Rectangle(0, 0, 540, 295));
		
		m_Cancel.setFont(RJComFont.buttonFont);
		m_Cancel.setMaximumSize(new Dimension(85, 27));
		m_Cancel.setPreferredSize(new Dimension(85, 27));
		m_Cancel.setToolTipText(RJOMrcfDataControl.OMR_ATT_CANCEL.getGuidance());
		m_Cancel.setText(RJOMrcfDataControl.OMR_ATT_CANCEL.getGuidance());
		m_Cancel.setMargin(new Insets(2, 2, 2, 2));
		m_Cancel.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_Cancel_actionPerformed(e);
			}
		});
		m_OKBtn.setFont(RJComFont.buttonFont);
		m_OKBtn.setMaximumSize(new Dimension(85, 27));
		m_OKBtn.setMinimumSize(new Dimension(73, 27));
		m_OKBtn.setPreferredSize(new Dimension(85, 27));
		m_OKBtn.setToolTipText(RJOMrcfDataControl.OMR_ATT_OK.getGuidance());
		m_OKBtn.setText(RJOMrcfDataControl.OMR_ATT_OK.getGuidance());
		m_OKBtn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_OKBtn_actionPerformed(e);
			}
		});
		m_DeleteLine.setFont(RJComFont.menuFont);
		m_DeleteLine.setText(RJOMrcfDataControl.OMR_DIS_DELETE.getGuidance());
		m_DeleteLine.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_DeleteLine_actionPerformed(e);
			}
		});
		this.setMinimumSize(new Dimension(380, 300));
		this.setPreferredSize(new Dimension(540, 335));
		m_Blank.setPreferredSize(new Dimension(540, 295));
		m_VolLst.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				m_VolLst_mouseClicked(e);
			}
		});

		topTitle.setFont(RJComFont.dlgTitleFont);
		tOne.setPreferredSize(new Dimension(12, 24));
		tOne.setBackground(DataCtrl.OMR_COM_TITLE_MARKCLR.getColor());
		m_TitlePnl.setBorder(border4);
		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setPreferredSize(new Dimension(500, 32));
		m_TitlePnl.setLayout(borderLayout6);
		m_TitlePnl.setPreferredSize(new Dimension(10, 32));
		borderLayout6.setHgap(8);
		borderLayout1.setVgap(4);
		
		m_Blank.add(m_BaseC, BorderLayout.CENTER);
		m_BaseC.add(jPanel1, BorderLayout.CENTER);		
		jPanel1.add(m_PairSclPane, BorderLayout.CENTER);
		m_PairSclPane.getViewport().add(m_VolLst, null);
		m_Blank.add(m_BaseS, BorderLayout.SOUTH);
		m_BaseS.add(m_OKBtn, null);
		m_BaseS.add(m_Cancel, null);
		m_Blank.add(m_TitlePnl, BorderLayout.NORTH);
		m_TitlePnl.add(tOne, BorderLayout.WEST);			//Strip title of dialog
		m_TitlePnl.add(topTitle, BorderLayout.CENTER);		//Title text of dialog
		m_CrtPopup.add(m_DeleteLine);
		
		this.add(m_Blank, null);
		// The table is filled last, after it is already inside the scroll pane.
		dspVolumeList();
	}

	//------------------------------------------------------------------------------
	// Method Name: dspVolumeList
	// Parameters:	None
	// Description:	Set volume attribute data to table
	//------------------------------------------------------------------------------
	void dspVolumeList() {
		// Only the first selected row decides the title: an attribute of 0 shows TO_RESERVE, and
		// any other value shows TO_NONRESERVE.
		int select_Atrb;	//Volume attribute

		//Get attribute of volume (CU in bits 8-15, LDEV in bits 0-7)
		select_Atrb = DataCtrl.getVolumeAtrb(
			(selCell[0][2].getData() & 0xff00) >> 8, selCell[0][2].getData() & 0xff);
		//Set title of volume
		topTitle.setText((select_Atrb == 0)?
			DataCtrl.TO_RESERVE : DataCtrl.TO_NONRESERVE);

		//Get column name of table
		String[] modColName = DataCtrl.getPairColumn(6);

		// The row arrays get as many slots as getPairColumn(6) returns names, but only indexes 0
		// to 5 are filled. Fewer than six names would overflow, and any extra columns stay null.
		// The cells are shared with selCell, not copied.
		RJRCCellDatExt[][] volInfo = new RJRCCellDatExt[selCell.length][modColName.length];

		for (int i = 0; i < selCell.length; i++) {
			volInfo[i][0] = selCell[i][0];
			volInfo[i][1] = selCell[i][1];
			volInfo[i][2] = selCell[i][2];
			// Table columns 3 to 5 come from selection columns 12 to 14.
			volInfo[i][3] = selCell[i][12];
			volInfo[i][4] = selCell[i][13];
			volInfo[i][5] = selCell[i][14];
		}
		// Create table view
		JTableHeader tblHdr = DataCtrl.initTable(modColName, m_VolLst, listModel, listRend, volInfo);	

		// Setting of mouse evemt of table header
	   	if (mouse_initialize_flg1 == 0) {
		   	// The listener goes on the header that initTable returns.
		   	tblHdr.addMouseListener(new java.awt.event.MouseAdapter() {
			   public void mouseClicked(MouseEvent e) {
				   tblHd_mouseClicked(e);
			   }
		   });
		   mouse_initialize_flg1 = 1;
	   	}
	   	
		// Widths are set after initTable builds the table. Indexes 1, 2 and 4 require at least
		// five columns.
		setTblColSize();	//Set width of table column
	}

	//------------------------------------------------------------------------------
	// Method Name: setTblColSize
	// Parameters:  None
	// Description: Set width of table column
	//------------------------------------------------------------------------------
	public void setTblColSize() {
		TableColumnModel tColm = this.m_VolLst.getColumnModel();
		tColm.getColumn(1).setPreferredWidth(55);
   		tColm.getColumn(2).setPreferredWidth(90);
   		tColm.getColumn(4).setPreferredWidth(120);
	}

	//------------------------------------------------------------------------------
	// Method Name: tblHd_mouseClicked
	// Parameters:	ActionEvent e
	// Description: Sort the table
	//------------------------------------------------------------------------------
	void tblHd_mouseClicked(MouseEvent e) {
		int column = e.getX();
		int rowC = e.getY();
		int modelIndex;
		JTableHeader thTable = (JTableHeader) e.getSource();
		JTable table = thTable.getTable();
		TableColumnModel colModel = table.getColumnModel();
		// The click's x pixel gives the view column, which is then mapped to the model column.
		// This way the sort follows the data column even after the user drags columns into a new
		// order.
		int vTableColumnIndex = colModel.getColumnIndexAtX(column);
		modelIndex = table.convertColumnIndexToModel(vTableColumnIndex);

		// Double clicks are ignored. A click beyond the last column yields view index -1, which
		// converts to model index -1 and is skipped.
		if (e.getClickCount() == 1 && modelIndex != -1) {
			// When the column count matches MF_COLUMN_VOLATT, the MF_VOL_CAPA column uses
			// RJComTableSorterEx. Otherwise model column 4 uses it, and every other column uses
			// RJComTableSorter.
			if (colModel.getColumnCount() == RJOMrcfGetData.MF_COLUMN_VOLATT.length) {
				if (modelIndex != RJOMrcfGetData.MF_VOL_CAPA) {
					new RJComTableSorter(table).Sort(modelIndex);
				} else {
					new RJComTableSorterEx(table, true).Sort(modelIndex);
				}
			} else {
				switch (modelIndex) {
					case 4:
						new RJComTableSorterEx(table, true).Sort(modelIndex);
						break;
					default:
						new RJComTableSorter(table).Sort(modelIndex);
						break;
				}
			}
		}
	}

	//------------------------------------------------------------------------------
	// Method Name: m_OKBtn_actionPerformed
	// Parameters:	ActionEvent e
	// Description: Action of PUSH OK
	//------------------------------------------------------------------------------
	void m_OKBtn_actionPerformed(ActionEvent e) {
		//Write Log"OK"
		putLog("[MRCF]", "[Attribute]", "[OK]button", 0);
		// The row count is read at click time, so rows removed through the popup are never
		// submitted.
		int rCont = m_VolLst.getRowCount(), column = 0;
		// One scratch array is reused for every row and overwritten each time. The table must have
		// at least AtrbCol.length columns.
		RJRCCellDatExt[] tmpCell = new RJRCCellDatExt[RJOMrcfGetData.AtrbCol.length];
		RJComEETableModel mod = (RJComEETableModel)m_VolLst.getModel();

		RJOMrcfPairInf dat = null;
		for (int i = 0; i < rCont; i++) {
			dat = new RJOMrcfPairInf();
			for (int j = 0; j < RJOMrcfGetData.AtrbCol.length; j++)
				tmpCell[j] = (RJRCCellDatExt)mod.getValueAt(i, j);
			dat.ipPort = tmpCell[0].getData();
			dat.ipGrp = tmpCell[1].getData();
			// Example: packed value 0x00030A05 gives LUN 3, CU 0x0A = 10 and LDEV 5.
			dat.ipLun = tmpCell[2].getData() >> 16;
			dat.ipCu = (tmpCell[2].getData() & 0xff00) >> 8;
			dat.ipLdev = tmpCell[2].getData() & 0xff;
			//Toggle the volume attribute
			switch (DataCtrl.getVolumeAtrb(dat.ipCu, dat.ipLdev)) {
				// The current attribute is looked up again from DataCtrl by CU and LDEV, not read
				// from the table. A value of 0 becomes 128, 128 becomes 0, and any other value
				// becomes 0.
				case 0:
					dat.iAtrb = 128;
					break;
				case 128:
					dat.iAtrb = 0;
					break;
				default:
					dat.iAtrb = 0;
					break;
			}
			// The s-prefixed fields, option and pace are set to -1 for every row. Only the
			// i-prefixed primary fields and iAtrb carry real values.
			dat.isPort = -1;
			dat.isGrp = -1;
			dat.isLun = -1;
			dat.isCu = -1;
			dat.isLdev = -1;
			dat.iOpt = -1;
			dat.icpPace = -1;
			//No problem ->setVolatt
			DataCtrl.setPresetData(dat, 5);
			// A new object is built on each pass, so each setPresetData call receives its own
			// instance.
			dat = null;
		}
		// The dialog closes after every row has been handed over. With an empty table, nothing is
		// passed and the dialog still closes.
		DataCtrl.nowDlg.dispose();
	}

	//------------------------------------------------------------------------------
	// Method Name: m_Cancel_actionPerformed
	// Parameters:	ActionEvent e
	// Description: Action of Cancel
	//------------------------------------------------------------------------------
	void m_Cancel_actionPerformed(ActionEvent e) {
		putLog("[MRCF]", "[Attribute]", "Canceled", 0);
		// Closes the dialog without calling setPresetData, so rows deleted in the table have no
		// effect.
		DataCtrl.nowDlg.dispose();
	}

	void m_VolLst_mouseClicked(MouseEvent e) {
		//Context for MSextension
		if (e.getModifiers() == InputEvent.BUTTON3_MASK) {
			// The popup is attached to the table only for the show call and detached right after.
			m_VolLst.add(m_CrtPopup);
			Point pnt = new Point(e.getX(), e.getY());
			// listRClickCtrl runs before the selection count is read, so the enabled state of
			// Delete reflects whatever selection exists after that call.
			DataCtrl.listRClickCtrl(m_VolLst, pnt);
			if (m_VolLst.getSelectedRowCount() == 0)
				m_DeleteLine.setEnabled(false);
			else
				m_DeleteLine.setEnabled(true);
			// Shown at the click point, in table coordinates.
			m_CrtPopup.show(m_VolLst, e.getX(), e.getY());
			m_VolLst.remove(m_CrtPopup);

		}
	}

	void m_DeleteLine_actionPerformed(ActionEvent e) {
		int[] indx = m_VolLst.getSelectedRows();
		RJComEETableModel mod = (RJComEETableModel)m_VolLst.getModel();
		// Rows are removed from the last selected index down to the first. getSelectedRows lists
		// indexes in ascending order, so removing a lower row first would shift the higher indexes
		// onto the wrong rows.
		for (int i = indx.length - 1; i > -1; i--) {
			mod.removeRow(indx[i]);
		}
	}
}
