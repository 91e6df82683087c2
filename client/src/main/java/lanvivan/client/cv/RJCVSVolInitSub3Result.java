/*
 * Modal confirmation dialog that lists the volumes chosen for initialisation and reports which
 * button closed it. The usual sequence is: construct it, which builds the fixed-position layout,
 * then call setArray with the creation data to fill the four-column table and pick the title, then
 * call Show. Show centres the dialog, makes it visible, and returns the button code held in
 * m_Push. OK, Back and Cancel each record their code, update flags or lists on the shared
 * RJCVSCreateCVData, and hide the dialog. setArray must run before any button is pressed, because
 * every handler dereferences that data object.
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
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.data.RJDataMsg;

public class RJCVSVolInitSub3Result extends RJComModalDialog {

	/**
	 * Supplies the data controller used to load guidance texts, and the message text shown above
	 * the table.
	 */
	RJCVSPanel				CVSPanel;
	RJCVSCreateCVData		CVSCreateCVData;
	RJCVSInitCV				CVSInitCV;
	RJCVSGuidance			guid;
	
	/*	定数 */
	private final int 		m_Init3Msg 	= 9012;
	/**
	 * Passed as the fourth argument of the VDEV column cells.
	 */
	private		  final int m_Icon		= 30;				// ICON
	/**
	 * Alignment codes passed to RJComCellDat for the type, capacity and LDEV columns.
	 */
	private static final int m_LEFT		= 0;				// 表示寄せ 左
	private static final int m_CENTER	= 16;				// 表示寄せ 中
	private static final int m_RIGHT	= 32;				// 表示寄せ 右
	/**
	 * Must stay equal to the lengths of columnNames and of the width array in CreateTable, since
	 * CreateTable indexes columns 0 to 3 directly.
	 */
	private final int 		m_Column	= 4;				// 表示するカラム数

	/**
	 * The Back button stores 13 instead of 12 when the SSID flag is false. setArray sets 11 as the
	 * default, so Show returns 11 if no button changes it.
	 */
	private int				m_Push;							// おされたボタンの種別
	/*	OK   = 10 */
	/*	NG   = 11 */
	/*	Back = 12 */


	private String[]			 columnNames = new String[4];			// 上段ヘッダ

	/*	インスタンス */
	RJComTblCRenderer		tcellr  = new RJComTblCRenderer();
	/**
	 * One model instance is reused; each setArray call replaces its data and column names with the
	 * new ones.
	 */
	RJComEETableModel		tblModel= new RJComEETableModel();
	JButton jBeforeBtn		= new JButton();
	JButton jOKBtn			= new JButton();
	JButton jCancelBtn		= new JButton();
	JLabel jTitleLabel		= new JLabel();
	JPanel jPanel1			= new JPanel();
	JTable table			= new JTable();
	JScrollPane jScrollPane1= new JScrollPane();
	JPanel jTitleMark		= new JPanel();
	JTextArea jTextArea1 	= new JTextArea();
	JPanel jBasePanel		= new JPanel();

    /*--------------------------------------------------
     * Constructor
     ---------------------------------------------------*/
    public RJCVSVolInitSub3Result(Frame frame,RJCVSPanel CVSPanel) {

    	// The true flag is passed on to RJComModalDialog together with the owner frame.
    	super(frame,true);

        this.CVSPanel 		= CVSPanel;

		// Any exception from building the layout is only printed, so the dialog can still be
		// created with its layout left incomplete.
		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
    }

	/*-------------------------------------------------------
	 *  jbInit
	 -------------------------------------------------------*/
	private void jbInit() throws Exception
	{
		/*	ガイダンスマネージャ取得 */
		RJCVSGuidance.getGuidance(CVSPanel.getDataCtl());

		/*	ヘッダを設定 */
		columnNames[0] = RJCVSGuidance.TBLVDEV.getGuidance();
		// The four header strings are stored in columnNames and used later by CreateTable. That
		// means the guidance texts are read once, at construction.
		columnNames[1] = RJCVSGuidance.TBLETYPE.getGuidance();
		columnNames[2] = RJCVSGuidance.TBLCAPACITY.getGuidance();
		columnNames[3] = RJCVSGuidance.TBLLDEVNUM.getGuidance();

		/*	色設定 */
		jBasePanel.setBackground(RJCVSGuidance.DLGCOLOR.getColor());

		/*	ボーダーなし */
		jBasePanel.setBounds(0,0,650,650);			// x,y,w,h
		// With a null layout every child is placed only by its setBounds call.
		jBasePanel.setLayout(null);

		/*	ダイアログサイズの設定(ここはいつでも同じ) */
		this.setSize(650, 620);

		/*	タイトルを表示 */
		this.setTitle(RJCVSGuidance.INIT3DLGTITLE.getGuidance());

		/*	「戻る」ボタンの作成 */
		jBeforeBtn.setFont(RJComFont.buttonFont);
		jBeforeBtn.setToolTipText(RJCVSGuidance.INIT3BEFOREBTNTT.getGuidance());
		jBeforeBtn.setText(RJCVSGuidance.BEFORE.getGuidance());
		// The three buttons sit in one row at y 509, each 90 pixels wide and 100 pixels apart,
		// starting at x 341, 441 and 541.
		jBeforeBtn.setBounds(new Rectangle(341, 509, 90, 24)); // x, y, w, h
		jBeforeBtn.setMargin(new Insets(2, 2, 2, 2));
		jBeforeBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jBeforeBtn_actionPerformed(e);
			}
		});
		this.getContentPane().setLayout(null);

		/*	「OK」ボタンの作成 */
		jOKBtn.setFont(RJComFont.buttonFont);
		jOKBtn.setToolTipText(RJCVSGuidance.INIT3OKBTNTT.getGuidance());
		jOKBtn.setText(RJCVSGuidance.OK.getGuidance());
		jOKBtn.setBounds(new Rectangle(441, 509, 90, 24));	// x, y, w, h
		jOKBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jOKBtn_actionPerformed(e);
			}
		});

		/*	「キャンセル」ボタンの作成 */
		jCancelBtn.setFont(RJComFont.buttonFont);
		jCancelBtn.setToolTipText(RJCVSGuidance.INIT3CANCELBTNTT.getGuidance());
		jCancelBtn.setText(RJCVSGuidance.CANCEL.getGuidance());
		jCancelBtn.setBounds(new Rectangle(541, 509, 90, 24));	// x, y, w, h
		jCancelBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCancelBtn_actionPerformed(e);
			}
		});

		/*	タイトル'初期化'の作成 */
		jTitleLabel.setFont(RJComFont.dlgTitleFont);
		jTitleLabel.setText(RJCVSGuidance.INIT3TITLELABEL.getGuidance());
		jTitleLabel.setBounds(new Rectangle(20, 4, 611, 24));

		/*		ダイアログ中央のパネル */
		jPanel1.setOpaque(false);
		jPanel1.setBounds(new Rectangle(35, 67, 577, 391));
		jPanel1.setLayout(null);

		/*		Tabel本体 */
		table.setOpaque(false);
		table.setRequestFocusEnabled(false);
		// Row selection is turned off, so the table only displays the list.
		table.setRowSelectionAllowed(false);

		/****		文章部分の作成 */
		RJDataMsg datamsg1 = CVSPanel.getDataMsg(m_Init3Msg);  // メッセージマネージャからメッセージを取得

		jTextArea1.setEditable(false);		// 編集不可にする
		jTextArea1.setForeground(RJCVSGuidance.INIT3MSG.getColor());
		jTextArea1.setBackground(RJCVSGuidance.DLGCOLOR.getColor());
		jTextArea1.setSelectedTextColor(RJCVSGuidance.INIT3MSG.getColor());
		jTextArea1.setSelectionColor(RJCVSGuidance.INIT3PANEL.getColor());

		// The message text comes from message number m_Init3Msg, fetched through CVSPanel.
		jTextArea1.setText(datamsg1.getMessage());
		jTextArea1.setFont(RJComFont.labelFont);
		jTextArea1.setBounds(new Rectangle(100, 0, 420, 80));	// x, y, w, h

		// Placed inside jPanel1 at y 82, just below the text area, which ends at y 80. Its width
		// of 479 equals the sum of the column widths set in CreateTable.
		jScrollPane1.setBounds(new Rectangle(47, 82, 479, 260));	// x, y, w, hにスクロールバーを合わせる。

		/*	左端の配色 */
		jTitleMark.setBackground(RJCVSGuidance.INIT3TITLEMARK.getColor());

		jTitleMark.setBounds(new Rectangle(4, 4, 12, 24));	// x, y, w, h
		jTitleMark.setLayout(null);

		/**********************************************
		 * 貼り付け
		 **********************************************/
		getContentPane().add(jTitleLabel, null);

		getContentPane().add(jPanel1, null);
		jPanel1.add(jTextArea1,null);
		jPanel1.add(jScrollPane1,null);
		// Adding the table to the viewport makes it the scroll pane's view, so JTable also places
		// its header in the scroll pane's column header.
		jScrollPane1.getViewport().add(table,null);

		jBasePanel.add(jCancelBtn,null);
		jBasePanel.add(jBeforeBtn, null);
		jBasePanel.add(jOKBtn, null);
		jBasePanel.add(jTitleMark,null);

		// Added last, so in Swing's z-order it is painted beneath the title label and jPanel1. Its
		// full-size coloured area therefore acts as the dialog background.
		getContentPane().add(jBasePanel,null);;

	}

    /*--------------------------------------------------
     * setMethodメソッド
     ---------------------------------------------------*/
	public void setArray(RJCVSCreateCVData cvdata)
	{
		// Resets the result to 11 for every new list, so a value left over from an earlier showing
		// is not returned again.
		m_Push = 11;
		this.CVSCreateCVData = cvdata;

  		// Must run after CVSCreateCVData is assigned, since MakeTableData reads the selected
  		// volumes from it.
  		MakeTableData()	;								// テーブル作成
  		
  		// A make type of 0 keeps the initialisation title; any other value switches to the
  		// alternate title.
  		if( this.CVSCreateCVData.getMakeType() == 0 )
  			this.jTitleLabel.setText(RJCVSGuidance.INIT3TITLELABEL.getGuidance());
  		else
  			this.jTitleLabel.setText(RJCVSGuidance.OPNV_DLG_TITLE2.getGuidance());
	}

	/*----------------------------------------
	 * テーブル作成
	 *----------------------------------------*/
    private void MakeTableData()
    {
		// Builds one row per RJCVSInitCV returned by GetVolInit. p is incremented once per loop
		// pass, so it always equals i and ends at the list size. An empty list produces a table
		// with zero rows.
		int i = 0;
		int p = 0;
		RJCVSInitCV m_CVSInitCV = null;

		ArrayList LdevArray = new ArrayList();			// 選択LDEV

		/****        選択されたCVリストを取得して表示     ****/
		LdevArray = this.CVSCreateCVData.GetVolInit();	// 選択LDEV
		// Each row has one slot per display column, in the same order as columnNames.
		int maxrow = LdevArray.size();
	    RJComCellDat [][] cellData = new RJComCellDat[maxrow][4];

	    for (i = 0; i < maxrow; i++)
	    {
	    	m_CVSInitCV = (RJCVSInitCV)LdevArray.get(i);

	    	// VDEV表示
		    cellData[p][0] = new RJComCellDat(this.CVSCreateCVData.GetVDEV(),0,0,m_Icon);

			/* LDEVのタイプ, LUSE本数 */
			if( m_CVSInitCV.m_LUSEList.size() > 0)		// LUSEがある場合 
				cellData[p][1] = new RJComCellDat(m_CVSInitCV.m_szEType + " * " + (m_CVSInitCV.m_LUSEList.size()+1), 1, m_CENTER);
			else
				cellData[p][1] = new RJComCellDat(m_CVSInitCV.m_szEType, 1, m_CENTER);

		    // 容量表示
		    cellData[p][2] = new RJComCellDat(m_CVSInitCV.m_szSize, 2, m_RIGHT);
			// For an LUSE entry, column 1 shows the type times the member count plus one. For
			// example, type X with 2 entries in m_LUSEList shows "X * 3". Column 3 shows "first -
			// last", taking the last number from the final list entry. When the entry's own LDEV
			// string is empty, column 3 of that row stays null.
			if( m_CVSInitCV.m_LUSEList.size() > 0)		// LUSEがある場合
			{
				if(m_CVSInitCV.m_szCULDEV.length() > 0)
				{
					RJCVSInitCV m_CVSInitCV2 = (RJCVSInitCV)m_CVSInitCV.m_LUSEList.get(m_CVSInitCV.m_LUSEList.size()-1);

					/*[先頭LDEV - 最後のLDEV] を表示*/
			    	 cellData[p][3] = new RJComCellDat(m_CVSInitCV.m_szCULDEV + " - " + m_CVSInitCV2.m_szCULDEV,
			    			 										3, m_CENTER);
				}
			}
			else
				{
					/*[LDEV番号] を表示*/
		        	cellData[p][3] = new RJComCellDat(m_CVSInitCV.m_szCULDEV, 3, m_CENTER);
				}
	    		// Advances the output row; it moves in step with i.
	    		p++;
		}

		/****        テーブル作成        ****/
	    CreateTable(cellData, p);
    }

    /*---------------------------------------------------
     * テーブル作成メソッド
     ---------------------------------------------------*/
    private void CreateTable(RJComCellDat [][] cellData, int rc)
    {

		/****		テーブル作成領域を確保		****/
        tblModel.setColumnCount(m_Column);
        // setDataVector below supplies the rows and column names to the model.
        tblModel.setRowCount(rc);

        /****        値をセット      ****/
        tblModel.setDataVector( cellData, columnNames);
        // Setting the model lets JTable rebuild its columns from it, since column creation from
        // the model is on by default. The column lookups below depend on that.
        table.setModel(tblModel);

        /****     テーブルの各種設定       ****/
        table.setRowHeight(16);			// 行の高さを変える

		/****        カラムヘッダの設定        ****/
        JTableHeader jth = table.getTableHeader();			// ヘッダ
        jth.setReorderingAllowed(false);					// ドラッグ移動禁止
        // The header height is fixed at 16 pixels, the same as the row height set above.
        Dimension dimHeader = jth.getPreferredSize();		// ヘッダサイズ
        dimHeader.height = 16;								// 高さ
        jth.setPreferredSize(dimHeader);

		// カラムカラムモデル取得
		DefaultTableColumnModel dtc = (DefaultTableColumnModel)table.getColumnModel();
		TableColumn [] column = new TableColumn[m_Column];

		// The widths 101 + 101 + 176 + 101 add up to 479, the width of the scroll pane, so the
		// columns fill it exactly.
		int w[] ={101,101,176,101};

		for(int i=0;i<m_Column;i++)
		{
			column[i] = dtc.getColumn(i);
			// One renderer instance is shared by all four columns.
			column[i].setCellRenderer(tcellr);
			column[i].setPreferredWidth(w[i]);
		}	

		// Only the last column is locked. The other columns can still be resized, which changes
		// its position.
		column[3].setResizable(false);											// リサイズ不可
	}
	

    /*--------------------------------------------------
     * 「戻る」ボタンのactionPerformed
     ---------------------------------------------------*/
	void jBeforeBtn_actionPerformed(ActionEvent e)
	{

		// Back stores 12 when the SSID flag is set and 13 otherwise, so the caller can tell which
		// earlier screen to return to.
		boolean flg = this.CVSCreateCVData.GetSetSSIDFlg();

		// "SSID設定"から来たときだけ、「戻る」→CLPR設定画面へ戻る

		if(flg)
			m_Push = 12;
		else
			m_Push = 13;
		// Hiding the dialog ends the setVisible call in Show, which then returns the code just
		// stored.
		this.setVisible(false);
	}

    /*--------------------------------------------------
     * 「OK」ボタンのactionPerformed
     ---------------------------------------------------*/
	void jOKBtn_actionPerformed(ActionEvent e)
	{
		// The flag is set before the dialog hides, so the caller already sees it when Show returns
		// 10.
		this.CVSCreateCVData.SetCVSFlg(3);
		m_Push = 10;
		this.setVisible(false);
	}

    /*--------------------------------------------------
     * 「キャンセル」ボタンのactionPerformed
     ---------------------------------------------------*/
	void jCancelBtn_actionPerformed(ActionEvent e)
	{
		// Cancel clears the SSID apply flag and the volume initialisation list on the shared data
		// before returning 11.
		this.CVSCreateCVData.SetApprySSIDFlg(false);
		this.CVSCreateCVData.ClearVolInitList();
		m_Push = 11;
		this.setVisible(false);
	}


    /*--------------------------------------------------
     * 表示メソッド
     ---------------------------------------------------*/
	public int Show()
	{
		/*	ダイアログサイズの設定(ここはいつでも同じ) */
		super.setSize(new Dimension(656, 620));

		Dimension dialogSize = null;
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); // 画面サイズの取得

		dialogSize = getSize();

		// Centres the dialog on the screen. For example, a 1920 by 1080 screen with a 656 by 620
		// dialog places it at (632, 230).
		setLocation( (screenSize.width - dialogSize.width) / 2 ,
					 (screenSize.height - dialogSize.height) / 2 );

		setResizable(false);


		setVisible(true);
		// Returns m_Push as it stands when setVisible returns: the code stored by the last button
		// handler, or 11 from setArray.
		return m_Push;
	}



}
