/*
 * Dialog that shows a fixed four-column table from RJLunGdata and asks the user to confirm with OK
 * or cancel. Show sets the check label by type, loads the table model and column widths, then
 * makes the dialog visible and returns retBool. The OK and Cancel handlers set retBool and hide
 * the dialog. A single click on a header column sorts by that column. Horizontal scrolling and
 * header drags keep the header's preferred width equal to the table's width.
 */
package lanvivan.client.lunpns;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataControl;

public class RJLunPDlg extends RJComModalDialog {
	JPanel jPanel1 = new JPanel();
	JLabel TopTitle = new JLabel();
	JPanel TopTitlePane = new JPanel();
	JPanel TopOnePoint = new JPanel();
	JLabel ChkTitle = new JLabel();
	JScrollPane jScrollPane1 = new JScrollPane();
	RJLunTable pTBL = new RJLunTable();
	JButton okPathEnt = new JButton();
	JButton canPathEnt = new JButton();

	boolean retBool = false;
	RJDataControl jdc;
	RJLunTblRend PDcellr = new RJLunTblRend(-1);
	
	/**
	 * Preferred widths for the four columns, by column index; showChkTbl reads exactly four
	 * entries, and together they add 364 pixels to the header width.
	 */
	int m_ColumnSize[] = { 94, 100, 80, 90 };
	
	public RJLunPDlg(Frame frame) {
		super(frame, RJLunGdata.GDD_PDT, true);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every container uses a null layout, so each component is placed only by the setBounds
	 * rectangle it is given here.
	 */
	private void jbInit() throws Exception {

		jPanel1.setBackground(RJLunGdata.GDC_PDlgBg);
		jPanel1.setBounds(new Rectangle(2, 2, 390, 316));
		jPanel1.setLayout(null);
		getContentPane().setLayout(null);

		TopTitle.setFont(RJComFont.dlgTitleFont);
		TopTitle.setBounds(new Rectangle(14, 0, 338, 23));
		TopTitle.setText(RJLunGdata.GDD_LKP);
		TopTitle.setForeground(RJLunGdata.GDC_LKP);

		TopTitlePane.setBackground(RJLunGdata.GDC_PTopPaneBg);
		TopTitlePane.setBounds(new Rectangle(2, 3, 368, 20));
		TopTitlePane.setLayout(null);

		TopOnePoint.setBackground(RJLunGdata.GDC_PTopOneBg);
		TopOnePoint.setBounds(new Rectangle(0, 0, 12, 24));
		TopOnePoint.setLayout(null);

		ChkTitle.setBounds(new Rectangle(6, 34, 378, 21));
		ChkTitle.setFont(RJComFont.itemFont);

		jScrollPane1.setBounds(new Rectangle(10, 63, 368, 153));
		jScrollPane1.setBackground(RJLunGdata.GDC_PDlgscPaneBg);
		// Each horizontal scroll refreshes the header width so that the header stays as wide as
		// the table under it.
		jScrollPane1.getHorizontalScrollBar().addAdjustmentListener(
				new AdjustmentListener() {
					public void adjustmentValueChanged(AdjustmentEvent e) {
						tblHeadValueChanged();
					}
				});

		okPathEnt.setText(RJLunGdata.GDD_POK);
		okPathEnt.setToolTipText(RJLunGdata.GDD_POK_TIP);
		okPathEnt.setFont(RJComFont.buttonFont);
		okPathEnt.setBounds(new Rectangle(68, 230, 110, 24));
		okPathEnt.setForeground(RJLunGdata.GDC_POK_FG);
		okPathEnt.setBackground(RJLunGdata.GDC_POK_BG);
		okPathEnt.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				okPathEnt_proc(e);
			}
		});
		canPathEnt.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				canPathEnt_proc(e);
			}
		});
		canPathEnt.setBounds(new Rectangle(210, 230, 110, 24));
		canPathEnt.setFont(RJComFont.buttonFont);
		canPathEnt.setText(RJLunGdata.GDD_PCAN);
		canPathEnt.setToolTipText(RJLunGdata.GDD_PCAN_TIP);
		canPathEnt.setForeground(RJLunGdata.GDC_PCAN_FG);
		canPathEnt.setBackground(RJLunGdata.GDC_PCAN_BG);
		setResizable(false);
		jPanel1.add(TopTitlePane, null);
		TopTitlePane.add(TopOnePoint, null);
		TopTitlePane.add(TopTitle, null);
		jPanel1.add(jScrollPane1, null);
		jPanel1.add(ChkTitle, null);
		jPanel1.add(okPathEnt, null);
		jPanel1.add(canPathEnt, null);
		jScrollPane1.getViewport().add(pTBL, null);
		getContentPane().setBackground(RJLunGdata.GDC_WDlgBg);
		
		// The later setSize keeps this location but replaces the size, so the dialog ends up 402
		// by 344 and not 402 by 304.
		setBounds(new Rectangle(420, 350, 402, 304));		
		getContentPane().add(jPanel1, null);
		setSize(402,344);
		JTableHeader header = pTBL.getTableHeader();
		// With reordering off, view columns stay in model order, so each width in m_ColumnSize
		// stays on the column it was set for.
		header.setReorderingAllowed( false );
		Dimension d = header.getPreferredSize();
		// The header height of 16 matches the table row height set in showChkTbl.
		d.height = 16;
		// The width grows by the sum of the column sizes, e.g. a starting preferred width w
		// becomes w + 94 + 100 + 80 + 90 = w + 364.
		for(int i=0;i<m_ColumnSize.length;i++)
			d.width = d.width + m_ColumnSize[i];
		header.setPreferredSize( d );
		header.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				pTbl_mouseClicked(e);
			}
		});
		header.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseDragged(MouseEvent e) {
				tblHeadValueChanged();
			}
		});
		this.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent ev) {
				repaint();
			}
		});
	}

	private void showChkTbl() {
		int i, nNumOfItem;
		RJLunGdata.getPDSize();
		// The count is fixed at 4 to match m_ColumnSize, so the model from getPDTbl must have at
		// least four columns or getColumn throws.
		nNumOfItem = 4;

		RJComEETableModel model = RJLunGdata.getPDTbl();

		pTBL.setModel(model);
		pTBL.setRowSelectionAllowed(false);
		pTBL.setAutoResizeMode(pTBL.AUTO_RESIZE_OFF); // AUTO_RESIZE_OFF

		pTBL.setRowHeight(16);
		pTBL.setShowGrid(true);
		// The cast assumes the table keeps a DefaultTableColumnModel once the model is set.
		DefaultTableColumnModel dcm = (DefaultTableColumnModel) pTBL.getColumnModel();
		TableColumn tc[] = new TableColumn[nNumOfItem];

		for (i = 0; i < nNumOfItem; i++) {
			tc[i] = dcm.getColumn(i);
			// One renderer instance is shared by all four columns.
			tc[i].setCellRenderer(PDcellr);
			tc[i].setPreferredWidth(m_ColumnSize[i]);
		}

	}

	/**
	 * Type 0 and type 1 each set the check label's text and colour; any other type leaves the
	 * label as it was. The result is retBool as it stands after setVisible(true) returns: true
	 * after OK, false after Cancel, and false if no button was pressed and retBool was never set.
	 */
	public boolean Show(int type) {
		switch (type) {
		case 0: // LKC
			ChkTitle.setText(RJLunGdata.GDD_LKC);
			ChkTitle.setForeground(RJLunGdata.GDC_LKC);
			break;
		case 1: // DLP
			ChkTitle.setText(RJLunGdata.GDD_DLP);
			ChkTitle.setForeground(RJLunGdata.GDC_DLP);
			break;
		default:
			break;
		}

		// Keeps the shared data control from RJLunGdata for this dialog; nothing else here reads
		// it.
		jdc = RJLunGdata.DC;

		showChkTbl();
		setVisible(true);
		return retBool;
	}

	void okPathEnt_proc(ActionEvent e) {
		retBool = true;
		setVisible(false);
	}

	void canPathEnt_proc(ActionEvent e) {
		retBool = false;
		setVisible(false);
	}

	void pTbl_mouseClicked(MouseEvent e) {
		int vX = e.getX();
		e.getY();
		JTableHeader header = (JTableHeader) e.getSource();
		JTable tableView = header.getTable();
		TableColumnModel columnModel = tableView.getColumnModel();
		int vc = columnModel.getColumnIndexAtX(vX);
		// getColumnIndexAtX gives -1 when the click lies past the last column, and
		// convertColumnIndexToModel returns a negative index unchanged, so mc is -1 in that case.
		int mc = tableView.convertColumnIndexToModel(vc);
		boolean ascending = true;

		// Only a single click on a real column sorts; a new sorter is built each time and always
		// sorts that column in ascending order.
		if (e.getClickCount() == 1 && mc != -1) {
			RJLunTSorter sorter = new RJLunTSorter(tableView, ascending);
			sorter.setRendMode(1);
			sorter.Sort(mc);
		}
	}

	/**
	 * Sets the header's preferred width to the table's current width. For example, a table 364
	 * pixels wide gives a header 364 pixels wide, at the height it already had.
	 */
	final void tblHeadValueChanged() {
		int TotalWidth;
		JTableHeader header = pTBL.getTableHeader();
		Dimension d = pTBL.getSize();
		TotalWidth = d.width;
		d = header.getPreferredSize();
		// While the table has not been laid out its width is 0, and the header keeps the preferred
		// width set in jbInit.
		if (TotalWidth > 0) {
			d.width = TotalWidth;
			header.setPreferredSize(d);
		}
	}

}
