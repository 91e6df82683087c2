/*
 * Builds and shows a dialog that lists the VDEV, CU:LDEV, emulation type and capacity, one row per
 * entry of the volume list held by an RJCVSCreateCVData, beneath a guidance message and an icon,
 * and reports which button closed it. The constructor lays out the fixed-position widgets,
 * setArray then stores the data and fills the table, and Show makes the dialog visible and returns
 * m_Push. OK sets flag 1 on the data and yields 1, while Cancel empties the data's list and yields
 * 2.
 */
package lanvivan.client.cv;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.data.RJDataMsg;

public class RJCVSVolToSpace extends RJComModalDialog
{
	RJCVSPanel CVSPanel;
	RJCVSCreateCVData	CVSCreateCVData;
	RJCVSDelVolInf		CVSDelVolInf;
	RJCVSGuidance		guid;

	/**
	 * Icon index passed as the fourth argument of each VDEV cell, so only the first column carries
	 * an icon.
	 */
	private static final	int	m_VDEVIcon	= 30;
	static final String		ERR_ICON	= RJIconTBL.tbl[7];
	/**
	 * Message number looked up through CVSPanel.getDataMsg for the text shown above the table.
	 */
	private final int	m_VoltoSMsg1	= 9011;
	// ---- セル配置
	private static final	int	m_LEFT	= 0x0000;
	/**
	 * Alignment codes handed to RJComCellDat: VDEV is left, CU:LDEV and emulation are centred, and
	 * capacity is right.
	 */
	private static final	int	m_CENTER= 0x0010;
	private static final	int	m_RIGHT	= 0x0020;
	private final int m_Column	= 4;	//table表示の列(VDEVを含む)
	/**
	 * Result returned by Show: 1 after OK, 2 after Cancel. setArray presets 2, so a close that
	 * goes through neither button still reports 2.
	 */
	private int m_Push	= 0;

	/**
	 * Header texts, filled in jbInit from guidance entries in the same order as the cell columns
	 * built in MakeTableData.
	 */
	private String[] columnNames    = new String[m_Column];
	/**
	 * One renderer instance shared by all four columns.
	 */
	RJComTblCRenderer tcellr	= new RJComTblCRenderer();
	JPanel jPanel1		= new JPanel();
	JLabel jIconLabel	= new JLabel();
	JScrollPane jScrollPane1   = new JScrollPane();
	JTable table					= new JTable();
	JButton jOKBtn				= new JButton();
	JButton jCancelBtn			= new JButton();
	JTextArea jTextArea1		= new JTextArea();

	public RJCVSVolToSpace(Frame parent,RJCVSPanel panel)
	{
		// Errors from jbInit are printed and swallowed, so the dialog is still constructed but may
		// be incompletely laid out.
		super(parent,true);
		CVSPanel = panel;
		try
		{
			jbInit();
		}catch(Exception e){
			//正体不明の例外.スタック・ﾄﾚｰｽを出力.
			e.printStackTrace();
		}
	}
	/**
	 * Must be called before Show, because it stores the data object that both button handlers use,
	 * builds the table from it and presets m_Push to 2.
	 */
	public void setArray(RJCVSCreateCVData CVSCreateCVData)
	{
		m_Push	= 2;
		this.CVSCreateCVData	= CVSCreateCVData;
		MakeTableData();
	}
	//--- 画面構成
	private void jbInit() throws Exception
	{
		//--- ガイダンス読込
		RJCVSGuidance.getGuidance(CVSPanel.getDataCtl());
		// These texts are read only after the getGuidance call above has been given the panel's
		// data control.
		columnNames[0]	= RJCVSGuidance.TBLVDEV.getGuidance();
		columnNames[1]	= RJCVSGuidance.TBLCULDEV.getGuidance();
		columnNames[2]	= RJCVSGuidance.TBLEMULATION.getGuidance();
		columnNames[3]	= RJCVSGuidance.TBLCAPACITY.getGuidance();

	//--- 共通設定
		getContentPane().setLayout(null);
		setTitle(RJCVSGuidance.VTOSDLGTITLE.getGuidance());
		jPanel1.setBackground(RJCVSGuidance.DLGCOLOR.getColor());
		// Null layouts are used throughout, so every widget is placed only by the absolute bounds
		// given here.
		jPanel1.setBounds(0, 0, 570, 350);
		jPanel1.setLayout(null);

	//---- ﾒｯｾｰｼﾞ表示
		RJDataMsg msg = CVSPanel.getDataMsg(m_VoltoSMsg1);
		jTextArea1.setEditable(false);
		jTextArea1.setForeground(RJCVSGuidance.VTOSMSG.getColor());
		jTextArea1.setBackground(RJCVSGuidance.DLGCOLOR.getColor());
		jTextArea1.setSelectedTextColor(RJCVSGuidance.VTOSMSG.getColor());
		jTextArea1.setSelectionColor(RJCVSGuidance.VTOSBASEPANEL.getColor());
		jTextArea1.setText(msg.getMessage());
		jTextArea1.setBounds(new Rectangle(76, 12, 450, 50));
		jTextArea1.setFont(RJComFont.labelFont);

	//---- ｱｲｺﾝ表示
		String iconPath = ERR_ICON;
		Icon icon       = RJCom.createImgIcon(CVSPanel.getDataCtl(),iconPath);
		CVSPanel.getDataMsg(m_VoltoSMsg1);
		jIconLabel.setIcon(icon);
		jIconLabel.setBounds(new Rectangle(4, 4, 64, 64));
		jIconLabel.setFont(RJComFont.labelFont);

	//---- table表示
		jScrollPane1.setBounds(new Rectangle(44, 72, 476, 145));
		table.setOpaque(false);
		table.setRequestFocusEnabled(false);
		table.setRowSelectionAllowed(false);
		// Row height 16 matches the header height that MakeTableData sets.
		table.setRowHeight(16);
	//---- OKﾎﾞﾀﾝ
		jOKBtn.setFont(RJComFont.buttonFont);
		jOKBtn.setToolTipText(RJCVSGuidance.VTOSOKBTNTT.getGuidance());
		jOKBtn.setText(RJCVSGuidance.OK.getGuidance());
		jOKBtn.setBounds(new Rectangle(174, 239, 90, 24));
		jOKBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				jOKBtn_actionPerformed(e);
			}
		});

	//---- Cancelﾎﾞﾀﾝ
		jCancelBtn.setFont(RJComFont.buttonFont);
		jCancelBtn.setToolTipText(RJCVSGuidance.VTOSCANCELBTNTT.getGuidance());
		jCancelBtn.setText(RJCVSGuidance.CANCEL.getGuidance());
		jCancelBtn.setBounds(new Rectangle(304, 239, 90, 24));
		jCancelBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				jCancelBtn_actionPerformed(e);
			}
		});
		jPanel1.add(jScrollPane1, null);
		jPanel1.add(jTextArea1, null);
		jPanel1.add(jIconLabel, null);
		jPanel1.add(jCancelBtn, null);
		jPanel1.add(jOKBtn, null);
		// The table sits in the scroll pane's viewport, so rows beyond the 145-pixel-high area can
		// be scrolled.
		jScrollPane1.getViewport().add(table, null);

		getContentPane().add(jPanel1);
		//--- Show位置設定
		Dimension scDim = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres a 570x310 box on the screen; the next line then enlarges it to 570x350 while
		// keeping the top-left corner.
		this.setBounds( (scDim.width - 570) / 2, (scDim.height - 310) / 2, 570, 310);
		super.setSize(new Dimension(570,350));
		this.setResizable(false);
	}

	//--- Table表示
	private void MakeTableData()
	{
		// Each element is cast to RJCVSDelVolInf, so any other element type makes the cast throw
		// ClassCastException.
		ArrayList DVInf		= CVSCreateCVData.GetDVInf();
		int rowcount		= 0;
		int colcount		= 0;
		int listcount		= DVInf.size();

		RJComEETableModel model	= new RJComEETableModel();
		// One row per list entry; an empty list gives a table with headers and no rows.
		RJComCellDat[][] data	= new RJComCellDat[listcount][m_Column];
		for (int i=0; i < listcount; i++){
			// The current entry is kept in the CVSDelVolInf field, so after the loop that field
			// holds the last entry.
			CVSDelVolInf = (RJCVSDelVolInf)DVInf.get(i);

			//---- VDEVを格納
			data[rowcount][colcount++]	= new RJComCellDat(""+CVSCreateCVData.GetVDEV(),0,m_LEFT,m_VDEVIcon);
			//---- TBLCU:LDEVを格納
			data[rowcount][colcount++]	= new RJComCellDat(""+CVSDelVolInf.m_szCULDEV,1,m_CENTER);
			//---- TBLEMULATIONを格納
			data[rowcount][colcount++]	= new RJComCellDat(""+CVSDelVolInf.m_szEType,2,m_CENTER);
			//---- TBLCAPACITYを格納
			data[rowcount][colcount++]	= new RJComCellDat(""+CVSDelVolInf.m_szCap,3,m_RIGHT);

			// colcount restarts at zero for each row, and rowcount ends equal to listcount. With
			// two entries the same VDEV appears in both rows, next to each entry's own CU:LDEV,
			// emulation and capacity.
			colcount = 0;
			rowcount += 1;
		}

		//---- 列数設定
		model.setColumnCount(m_Column);
		model.setRowCount(rowcount);
		//---- 列名格納
		model.setDataVector(data, columnNames);
		table.setModel(model);

		//---- 列TITLEの色,LINE set
		JTableHeader th = table.getTableHeader();
		th.setReorderingAllowed(false);
		Dimension size	= th.getPreferredSize();
		// Header height is fixed at 16 pixels to match the row height.
		size.height = 16;
		th.setPreferredSize(size);
		// The cast relies on the column model being a DefaultTableColumnModel, which a JTable
		// creates by default.
		DefaultTableColumnModel dm = (DefaultTableColumnModel)table.getColumnModel();
		TableColumn col[]	= new TableColumn[m_Column];

		for(int i=0;i < m_Column;i++){
			//---- ｾﾙにﾌｫｰﾏｯﾄを設定
			col[i] = dm.getColumn(i);
			col[i].setCellRenderer(tcellr);
		}
		// Only the capacity column is locked against resizing.
		col[3].setResizable(false);
	}

	//---- OKﾎﾞﾀﾝ押下
	void jOKBtn_actionPerformed(ActionEvent e)
	{
		// OK sets CVS flag 1 on the data and leaves its volume list in place.
		CVSCreateCVData.SetCVSFlg(1);
		m_Push	= 1;
		setVisible(false);

	}
	//---- Cancelﾎﾞﾀﾝ押下
	void jCancelBtn_actionPerformed(ActionEvent e)
	{
		// Cancel empties the volume list on the shared data object, so the caller sees no entries
		// left.
		CVSCreateCVData.ClearDVInfList();
		m_Push	= 2;
		setVisible(false);
	}

	public int Show()
	{
		this.setVisible(true);
		// m_Push is read as soon as setVisible(true) returns. It reflects the button only when
		// that call blocks until a handler hides the dialog, as it does for a modal dialog.
		return m_Push;
	}

}
