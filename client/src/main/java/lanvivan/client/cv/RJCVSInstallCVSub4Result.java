/*
 * Shows, in a modal dialog, the CVs that are about to be created, read from an RJCVSCreateCVData,
 * and reports which button the user pressed. The caller builds the dialog, then calls setArray to
 * fill the four-column table, then calls Show. Show centres the dialog, makes it visible and
 * returns m_Push. Each button handler sets m_Push, may update the shared RJCVSCreateCVData, and
 * hides the dialog, so the value Show returns is the one set by the last button pressed.
 */
package lanvivan.client.cv;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.data.RJDataMsg;

public class RJCVSInstallCVSub4Result extends RJComModalDialog{

	RJCVSPanel CVSPanel;
	RJCVSCreateCVData CVSCreateCVData;	//CV作成情報
	RJCVSCreateCVInf  CVSCreateCVInf;		

	RJCVSGuidance guid;
	/**
	 * Message number handed to CVSPanel.getDataMsg; the returned message text becomes the
	 * instruction label above the table.
	 */
	private final int m_CV4Msg = 9010;		//MSG番号
	/**
	 * Passed as the fourth RJComCellDat argument, only for the VDEV cell.
	 */
	private final int m_Icon = 30;				//テーブル部　アイコン表示用
	private final static int m_LEFT = 0;			//配置　←
	/**
	 * Alignment codes passed as the last RJComCellDat argument; the values match ARRANGE_LEFT,
	 * ARRANGE_CENTER and ARRANGE_RIGHT in RJCVSMacro.
	 */
	private final static int m_CENTER = 16;		//配置　●
	private final static int m_RIGHT = 32;		//配置　→
	/**
	 * Sizes columnNames, each row of the cell array and the column-width loop, so these must all
	 * agree.
	 */
	private final int m_Column = 4;				//テーブルカラム数

	private int m_Push;								//0:キャンセル　3:戻る 4:戻る(SSID設定されず) -1:OK

	//テーブル表示用カラム名
	private String[] columnNames = new String[m_Column];
	//セルレンダラ
	RJComTblCRenderer tcellr = new RJComTblCRenderer();
	//テーブルモデル
	RJComEETableModel    tblModel = new RJComEETableModel();


	JButton jBeforeBtn = new JButton();
	JButton jOKBtn = new JButton();
	JButton jCancelBtn = new JButton();
	JLabel jTitleLabel = new JLabel();
	JPanel jPanel1 = new JPanel();
	JTable table = new JTable();
	JLabel jLabel2 = new JLabel();
	JScrollPane jScrollPane1 = new JScrollPane();
	JPanel jTitleMark = new JPanel();
	JPanel jBasePanel = new JPanel();

	/**
	 * Any exception from jbInit is only printed, so the dialog may be left partly built rather
	 * than the constructor failing.
	 */
	public RJCVSInstallCVSub4Result(final Frame frame,
					  RJCVSPanel comPanel) {
		super(frame,true);
		this.CVSPanel = comPanel;
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses null layouts with absolute bounds throughout. Column names are filled here from the
	 * guidance, before CreateTable passes them to the table model.
	 */
	private void jbInit() throws Exception {

		//テーブル列構築
		guid.getGuidance(CVSPanel.getDataCtl());
		this.columnNames[0]=guid.TBLVDEV.getGuidance();
		this.columnNames[1]=guid.TBLETYPE.getGuidance();
		this.columnNames[2]=guid.TBLCAPACITY.getGuidance();
		this.columnNames[3]=guid.TBLLDEVNUM.getGuidance();

		jBasePanel.setBackground(guid.DLGCOLOR.getColor());
		jBasePanel.setBounds(new Rectangle(0, 0, 650, 650));
		jBasePanel.setLayout(null);
		this.setSize(650, 620);
		this.setTitle(guid.CV4DLGTITLE.getGuidance());

		jBeforeBtn.setFont(RJComFont.buttonFont);
		jBeforeBtn.setToolTipText(guid.CV4BEFOREBTNTT.getGuidance());
		jBeforeBtn.setText(guid.BEFORE.getGuidance());
		jBeforeBtn.setBounds(new Rectangle(341, 509, 90, 24));
		jBeforeBtn.setMargin(new Insets(2, 2, 2, 2));
		jBeforeBtn.addActionListener(new ActionListener()
			{
					public void actionPerformed(ActionEvent e)
					{
							jBeforeBtn_actionPerformed(e);
					}
			});
		this.getContentPane().setLayout(null);
		jOKBtn.setFont(RJComFont.buttonFont);
		jOKBtn.setToolTipText(guid.CV4OKBTNTT.getGuidance());
		jOKBtn.setText(guid.OK.getGuidance());
		jOKBtn.setBounds(new Rectangle(441, 509, 90, 24));
		jOKBtn.addActionListener(new ActionListener()
		{
				public void actionPerformed(ActionEvent e)
				{
						jOKBtn_actionPerformed(e);
				}
		});
		jCancelBtn.setFont(RJComFont.buttonFont);
		jCancelBtn.setToolTipText(guid.CV4CANCELBTNTT.getGuidance());
		jCancelBtn.setText(guid.CANCEL.getGuidance());
		jCancelBtn.setBounds(new Rectangle(541, 509, 90, 24));
		jCancelBtn.addActionListener(new ActionListener()
		{
				public void actionPerformed(ActionEvent e)
				{
						jCancelBtn_actionPerformed(e);
				}
		});
		jTitleLabel.setFont(RJComFont.dlgTitleFont);
		jTitleLabel.setBackground(guid.CV4TITLELABEL.getColor());
		jTitleLabel.setText(guid.CV4TITLELABEL.getGuidance());
		jTitleLabel.setBounds(new Rectangle(20, 4, 611, 24));
		jPanel1.setBackground(guid.CV4TBLPANEL.getColor());
		jPanel1.setOpaque(false);
		jPanel1.setBounds(new Rectangle(35, 67, 577, 391));
		jPanel1.setLayout(null);
		table.setOpaque(false);
		table.setRequestFocusEnabled(false);
		table.setRowSelectionAllowed(false);

		RJDataMsg dataMsg = CVSPanel.getDataMsg(m_CV4Msg);
		jLabel2.setText(dataMsg.getMessage());
		jLabel2.setBackground(guid.DLGCOLOR.getColor());
		jLabel2.setFont(RJComFont.labelFont);
		jLabel2.setBounds(new Rectangle(109, 29, 400, 28));
		jScrollPane1.setBounds(new Rectangle(47, 82, 479, 260));
		jTitleMark.setBackground(guid.CV4TITLEMARK.getColor());
		jTitleMark.setBounds(new Rectangle(4, 4, 12, 24));
		jTitleMark.setLayout(null);


		jPanel1.add(jLabel2, null);
		jPanel1.add(jScrollPane1, null);
		// The table is placed in the scroll pane's viewport so that rows beyond the pane's
		// 260-pixel height can be scrolled.
		jScrollPane1.getViewport().add(table, null);
		jBasePanel.add(jTitleLabel, null);
		jBasePanel.add(jPanel1, null);
		jBasePanel.add(jCancelBtn, null);
		jBasePanel.add(jBeforeBtn, null);
		jBasePanel.add(jOKBtn, null);
		jBasePanel.add(jTitleMark, null);
		this.getContentPane().add(jBasePanel, null);
	}


	//データセット関数
	public void setArray(RJCVSCreateCVData tmpCVData){

		// Resets the result to the cancel code, so a dialog hidden without any button handler
		// reports 0.
		m_Push = 0;
		CVSCreateCVData = tmpCVData;

		// The table is rebuilt on every call, so calling setArray again replaces the previous
		// rows.
		MakeTableData();

	}

	//テーブル表示データ生成
	private void MakeTableData(){

  		ArrayList LCreateCVL;

  		int Count = 0;				//カウント用
		RJComCellDat[][] cellDate;	//テーブル用表示データ


	  	//作成CVリスト取得
	  	LCreateCVL = CVSCreateCVData.GetCreatCVList();
	  	// One row per entry in the create list; an empty list gives a table with headers and no
	  	// rows.
	  	cellDate = new RJComCellDat[LCreateCVL.size()][m_Column];

	  	//リスト作成
	  	for( int i = 0; i < LCreateCVL.size(); i++ ){

	  		RJCVSCreateCVInf CVSCreateCVInf = (RJCVSCreateCVInf)LCreateCVL.get(i);

			//[VDEV表示生成]
			cellDate[Count][0] = new RJComCellDat(CVSCreateCVData.GetVDEV(),0, 0,m_Icon );

			//[E＊Ｔ生成]
			if(CVSCreateCVInf.m_LUSEList.size() > 0 ){

				cellDate[Count][1] = new RJComCellDat(
									 CVSCreateCVInf.m_szEType + " * " +
									 (CVSCreateCVInf.m_LUSEList.size() + 1),
								 	 1,m_CENTER );
			}else{

				cellDate[Count][1] = new RJComCellDat(CVSCreateCVInf.m_szEType,1,m_CENTER );

			}

			//[容量表示生成]
			cellDate[Count][2] = new RJComCellDat(CVSCreateCVInf.m_szSize,2,m_RIGHT );

			//[使用LDEV表示生成]
			if(CVSCreateCVInf.m_LUSEList.size() > 0 ){
				// When the LUSE list is non-empty but m_szCULDEV is empty, no cell is created here
				// and column 3 of that row stays null.
				if(CVSCreateCVInf.m_szCULDEV.length() > 0 ){

					//先頭LDEV - 末尾LDEV
					RJCVSCreateCVInf lastInf = (RJCVSCreateCVInf)CVSCreateCVInf.m_LUSEList.get(CVSCreateCVInf.m_LUSEList.size() - 1);
					cellDate[Count][3] = new RJComCellDat(
										  	CVSCreateCVInf.m_szCULDEV + " - " +
										  	lastInf.m_szCULDEV ,
						                   3,m_CENTER ) ;
				}

			}else{

				cellDate[Count][3] = new RJComCellDat(CVSCreateCVInf.m_szCULDEV,3,m_CENTER ) ;

			}

	  		// Count always equals the loop index, so it ends as the list size and is passed on as
	  		// the row count.
	  		Count ++;

	  	}

		//テーブル生成
		CreateTable(cellDate,Count);
	}

	private void CreateTable(RJComCellDat[][] cellDate,int tblCount){

  		int i; 						//カウント用

		//テーブルデータセット
		tblModel.setColumnCount(m_Column);
		tblModel.setRowCount(tblCount);
		// setDataVector replaces both the data and the column identifiers; the rows come from the
		// cellDate array.
		tblModel.setDataVector(cellDate, columnNames);

		//テーブルセット
		table.setModel(tblModel);

		table.setRowHeight(16);

		//見出し設定
		JTableHeader h = table.getTableHeader();
		h.setReorderingAllowed(false);
		Dimension d = h.getPreferredSize();
		// Only the height is forced to 16 to match the row height; the header keeps its preferred
		// width.
		d.height=16;
		h.setPreferredSize(d);

		//カラムモデル作成
		DefaultTableColumnModel cm = (DefaultTableColumnModel)table.getColumnModel();


		//テーブル幅設定（フィッティング用）
		TableColumn[] tcol = new TableColumn[m_Column];
		// The widths add up to 479 (101+101+176+101), the width of the scroll pane, so the columns
		// fill it exactly.
		int[] colw = { 101, 101, 176, 101 };


		for( i = 0; i < m_Column; i++ ){
			tcol[i] = cm.getColumn(i);
			tcol[i].setCellRenderer(tcellr);
			tcol[i].setPreferredWidth(colw[i]);

		}
		// Only the last column is fixed in width; the others can still be resized by dragging.
		tcol[m_Column - 1].setResizable(false);

	}

	void jBeforeBtn_actionPerformed(ActionEvent event)
	{

		// Back returns 3 when the SSID flag is set and 4 when it is not, so the caller can tell
		// which earlier step to go back to.
		if( CVSCreateCVData.GetSetSSIDFlg() ){

			m_Push = 3;

		}else{

			m_Push = 4;

		}

		this.setVisible(false);
	}

	void jOKBtn_actionPerformed(ActionEvent event)
	{
		//CV作成を行う
		CVSCreateCVData.SetCVSFlg(2);
		m_Push = -1;
		this.setVisible(false);
	}

	void jCancelBtn_actionPerformed(ActionEvent event)
	{
		// Cancel clears the shared create list and the SSID apply flag, so the caller sees no
		// pending CVs after a return of 0.
		CVSCreateCVData.SetApprySSIDFlg(false);
		CVSCreateCVData.ClearCreateCVList();
		m_Push = 0;
		this.setVisible(false);
	}


	public int Show()
	{
		// The window is widened by 6 pixels over the 650 set in jbInit.
		super.setSize(new Dimension(650 + 6, 620));

		Dimension  deskSize   = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension  windowSize = getSize();

		// Centres the dialog: on a 1920x1080 screen a 656x620 window goes to (632, 230).
		setLocation((deskSize.width-windowSize.width)/2, (deskSize.height-windowSize.height)/2);

		setResizable(false);
		setVisible(true);

		// Read only after setVisible(true) returns, so it holds the code set by the button
		// handler.
		return m_Push;
	}

}
