/*
 * Shows a modal dialog with a four-column table built by RJLunGdata.getDPTbl from the caller's CU
 * and LDEV arrays. Above the table it shows the first CU:LDEV pair with a mark chosen by the
 * volume type. The constructor stores the arrays and lays out the components with fixed bounds in
 * jbInit. Show then loads a new model, sets the renderers and widths, and makes the dialog
 * visible. A single click on a column header sorts the table with RJLunTSorter. Horizontal
 * scrolling and header drags reset the header width to the table width, and the OK button hides
 * the dialog.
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
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;

public class RJLunDPDlg extends RJComModalDialog
{
	JPanel jPanel1 = new JPanel();
	// Dialog ﾀｲﾄﾙ
	JLabel TopTitle = new JLabel();
	// タイトルの空きﾊﾟﾈﾙ右
	JPanel TopTitlePane = new JPanel();
	// タイトルの空きﾊﾟﾈﾙ左
	JPanel TopOnePoint = new JPanel();
	// 表示スクロールﾊﾟﾈﾙ
	JScrollPane PScPane = new JScrollPane();
	// 表示ﾃｰﾌﾞﾙ
	RJLunTable PTable = new RJLunTable();
	// OKﾎﾞﾀﾝ
	JButton OK_BTN = new JButton();
	// 数字、FmtﾃﾞｰﾀRenderer
	RJLunTblRend DPcellr = new RJLunTblRend(-1);

	// CU:LDEV Ex VV 対応
	JLabel CuLdevTitle = new JLabel();
	JLabel CuLdevData = new JLabel();
	/**
	 * Both arrays are passed whole to getDPTbl; only element 0 of each is shown in the label.
	 */
	int[] cu;
	int[] ldev;
	// VolumeType(0:通常LDEV 1:ExtentedLDEV 2:VVOL)
	int m_iVolumeType = 0;

	/*****************************************************/
	public RJLunDPDlg(Frame c_owner, int[] userCU, int[] userLDEV, int volumeType)
	{
		// 親dialog
		super(c_owner, RJLunGdata.GDD_PDT, true);
		cu = userCU;
		ldev = userLDEV;
		m_iVolumeType = volumeType;
		// Any exception from jbInit is printed and the dialog is still created, possibly only
		// partly laid out.
		try { jbInit(); }
		catch(Exception e) { e.printStackTrace(); }
	}

	/*****************************************************/
	TitledBorder titledBorder1;
	/*****************************************************/
	/*		ﾚｲｱｳﾄの初期化処理						*/
	/*****************************************************/
	private void jbInit() throws Exception
	{
		titledBorder1 = new TitledBorder("");
		//	全体のPane OFF
		getContentPane().setLayout(null);
		//	内容のPanel
		jPanel1.setBackground(RJLunGdata.GDC_DPDlgBg);
		// Every component uses a null layout, so each position and size is fixed in pixels by
		// these bounds.
		jPanel1.setBounds(new Rectangle(2, 1, 406, 377));
		jPanel1.setLayout(null);
		// Dialog Title
		TopTitle.setBounds(new Rectangle(14, 0, 392, 23));
		TopTitle.setOpaque(false);
		TopTitle.setForeground(RJLunGdata.GDD_DTL.getColor());
		TopTitle.setFont(RJComFont.dlgTitleFont);
		TopTitle.setText(RJLunGdata.GDD_DTL.getGuidance());

		// CU:LDEV 表示 すべて同一
		CuLdevTitle.setBounds(new Rectangle(21, 25, 100, 23));
		CuLdevTitle.setForeground(RJLunGdata.GDD_CU_LDEV.getColor());
		CuLdevTitle.setOpaque(false);
		CuLdevTitle.setFont(RJComFont.itemFont);
		CuLdevTitle.setText(RJLunGdata.GDD_CU_LDEV.getGuidance());
		jPanel1.add(CuLdevTitle, null);
		// Vol表示(初回選択のもの)
		CuLdevData.setBounds(new Rectangle(80, 25, 378, 21));
		CuLdevData.setFont(RJComFont.itemFont);
		CuLdevData.setOpaque(false);
		CuLdevData.setForeground(RJLunGdata.CU_LDEVCOLOR.getColor());
		//--------------------------------------------//
		// VolumeType(0:通常LDEV 1:ExtentedLDEV 2:VVOL)
		switch(m_iVolumeType)
		{
			// Types 0 to 2 need at least one element in cu and ldev. Types 1 and 2 add GDD_Ex_MARK
			// or GDD_VVOL_MARK after the pair, and any other type leaves the label with no text.
			case 0:
				CuLdevData.setText(RJComUty.itoh(cu[0],2)+":"+RJComUty.itoh(ldev[0],2));
				break;
			case 1:
				CuLdevData.setText(RJComUty.itoh(cu[0],2)+":"+RJComUty.itoh(ldev[0],2)+RJLunGdata.GDD_Ex_MARK);
				break;
			case 2:
				CuLdevData.setText(RJComUty.itoh(cu[0],2)+":"+RJComUty.itoh(ldev[0],2)+RJLunGdata.GDD_VVOL_MARK);
				break;
			default:
				break;
		}
		//--------------------------------------------//
		jPanel1.add(CuLdevData, null);

		// タイトルの左右の空きﾊﾟﾈﾙ (右)
		TopTitlePane.setLayout(null);
		TopTitlePane.setBounds(new Rectangle(6, 6, 390, 20));
		TopTitlePane.setBackground(RJLunGdata.GDC_DPDlgPaneBg);
		// 	左
		TopOnePoint.setBackground(RJLunGdata.GDC_DTopOneBg);
		TopOnePoint.setBounds(new Rectangle(0, 0, 12, 24));
		TopOnePoint.setLayout(null);
		//	Scroll Pane
		PScPane.setBounds(new Rectangle(12, 51, 380, 240));
		PScPane.setBackground(RJLunGdata.GDC_DPScPaneBg);
		// スクロール時のListener追加
		PScPane.getHorizontalScrollBar().addAdjustmentListener(
			new AdjustmentListener()
			{
				// Keeps the header width matched to the table while the view scrolls sideways.
				public void adjustmentValueChanged(AdjustmentEvent e) {tblHeadValueChanged();}
			}
		);
		OK_BTN.setText(RJLunGdata.GDD_DOK);
		OK_BTN.setToolTipText(RJLunGdata.GDD_DOK_TIP);
		OK_BTN.setBounds(new Rectangle(156, 296, 95, 24));
		OK_BTN.setFont(RJComFont.buttonFont);
		OK_BTN.setForeground(RJLunGdata.GDC_HOK_FG);
		OK_BTN.setBackground(RJLunGdata.GDC_HOK_BG);
		OK_BTN.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e) { OK_BTN_proc(e); }
			}
		);
		//----------------------------------------------------------------------//
		getContentPane().setBackground(RJLunGdata.GDC_DPDlgBg);
		setResizable(false);
		setBounds(new Rectangle(420, 350, 418, 374));
		this.getContentPane().add(jPanel1, null);
		jPanel1.add(TopTitlePane, null);
		TopTitlePane.add(TopOnePoint, null);
		TopTitlePane.add(TopTitle, null);
		jPanel1.add(PScPane, null);
		jPanel1.add(OK_BTN, null);
		PScPane.getViewport().add(PTable, null);
		
		// Replaces the size set by setBounds above, giving 418 by 409 at location 420,350.
		setSize(418,409);
		// Tableの列を移動しないようにする。
		JTableHeader tblHead = PTable.getTableHeader();
		tblHead.setReorderingAllowed(false);
		Dimension hdSize = tblHead.getPreferredSize();
		// 高さは16に再設定
		hdSize.height = 16;
		// The summed column widths come to 96+80+110+90 = 376 and are added to the header's
		// preferred width. The height is forced to 16 to match the row height that Show sets.
		for(int i=0; i<m_ColumnSize.length; ++i) hdSize.width += m_ColumnSize[i];
		tblHead.setPreferredSize(hdSize);
		
		// Column sort proc
		tblHead.addMouseListener(
			new MouseAdapter()
			{
				// Only clicks on the header sort; clicks in the body do nothing, since row
				// selection is turned off.
				public void mouseClicked(MouseEvent e) { PTable_mouseClicked(e); }
			}
		);
		// Drag時のListener 追加
		tblHead.addMouseMotionListener(
			new MouseMotionAdapter()
			{
				public void mouseDragged(MouseEvent e) {tblHeadValueChanged();}
			}
		);
		// Window上にCursorが来た時に再描画するlistener
		addMouseListener(
			new MouseAdapter()
			{
				// Redraws the whole dialog whenever the mouse enters it.
				public void mouseEntered(MouseEvent e) {repaint();}
			}
		);
	}

	/****************************************************/
	/*		OK ﾎﾞﾀﾝ処理								*/
	/****************************************************/
	void OK_BTN_proc(ActionEvent e)
	{
		// Only hides the dialog; a later Show call builds a new model and displays it again.
		setVisible(false);
	}


	// Column size
	int[] m_ColumnSize = {
				96, 80, 110, 90
			};

	/****************************************************/
	/*		表示開始								*/
	/****************************************************/
	public void Show()
	{
		// Assumes the model from getDPTbl has at least four columns, because getColumn is called
		// for indexes 0 to 3.
		int max=4;
		// A new model is fetched on every Show, so the table reflects the data at the time it is
		// shown.
		RJComEETableModel DPM = RJLunGdata.getDPTbl(cu,ldev);
		PTable.setModel(DPM);
		PTable.setRowSelectionAllowed(false);
		PTable.setAutoResizeMode(PTable.AUTO_RESIZE_OFF);
		PTable.setRowHeight(16);
		DefaultTableColumnModel PCM =
					(DefaultTableColumnModel)PTable.getColumnModel();
		///----------------------------------------------///
		TableColumn[] column = new TableColumn[max];
		for(int i=0; i<max; ++i)
		{
			column[i] = PCM.getColumn(i);
			column[i].setCellRenderer(DPcellr);
			column[i].setPreferredWidth(m_ColumnSize[i]);
		}
		setVisible(true);
	}

	//	Listener関連の処理(Columnsort)  start
	/*************************************************************/
	/* Column header がクリックされた場合のhandle               */
	/*************************************************************/
	void PTable_mouseClicked(MouseEvent e)
	{
		int colX = e.getX();
		int colY = e.getY();
		JTableHeader colSrc = (JTableHeader)e.getSource();
		JTable targetTbl = colSrc.getTable();
		TableColumnModel colModel = targetTbl.getColumnModel();
		///---//
		int vtCol  = colModel.getColumnIndexAtX(colX);
		int mdCol = targetTbl.convertColumnIndexToModel(vtCol);
		/** シングルクリックを抽出 **/
		if(e.getClickCount() == 1 && mdCol != -1)
		{
			// A new sorter is created for each click, with render mode 1, and sorts by the model
			// column index so that moved view columns do not matter.
			RJLunTSorter sorter =
				new RJLunTSorter(targetTbl,true);
			// Cellrenderの設定
			sorter.setRendMode(1);
			// sorterの実行
			sorter.Sort(mdCol);
		}
	}

	/********************************************************/
	/*	ヘッダの横幅をTableの横幅に合わせる               */
	/****************************************************/
	final void tblHeadValueChanged()
	{
		Dimension tblSize;
		JTableHeader tblHead = PTable.getTableHeader();
		tblSize  = PTable.getSize();
		// サイズを取得
		Dimension hdSize = tblHead.getPreferredSize();
		// The width is 0 before the table is laid out, and the header is left unchanged then so it
		// never collapses to zero width.
		if(tblSize.width > 0)
		{
			// サイズを設定しなおす (.横幅のみを更新)
			hdSize.width = tblSize.width;
			tblHead.setPreferredSize(hdSize);
		}
	}

}
