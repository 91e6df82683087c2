/*
 * Builds and fills a Swing panel showing subsystem basic information and, for two clusters (CL) of
 * eight CHA boards with sixteen ports each, the board names and port link LEDs. The constructor
 * lays out every component once with absolute bounds, taking texts and colours from an
 * RJSystemGuidance instance. It keeps the value, board-name, port-name and LED labels in arrays
 * indexed by cluster, board and port. showPanel calls getSystemCurrent, which fetches everything
 * through RJDataControl into fields. setBaseInfo and setDKCInfo then copy those fields into the
 * labels, and grayOutPanel blanks them after a failure.
 */
package lanvivan.client.system;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataCHA;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.DISKgetSubsystemInfo;
import lanvivan.serverex.data.DKCgetAllPortLEDStatus;

/** システム一覧パネルを表示するクラス
    */
public class RJSystemPanel extends RJComPanel {

	private static final int   CHASSIS_MAX = 9;
	private static final int   CHASSIS_VALID_LEFT = 2;
	private static final int   CHASSIS_VALID_RIGHT = 6;

	/**
	 * Number of rows in the basic information grid. itemLabel, the caption arrays and the six
	 * fixed writes in setBaseInfo and grayOutPanel all assume exactly six.
	 */
	private static final int   BASE_INFO_ITEM = 6;

	/**
	 * These three sizes fix the shape of every per-port array and of the flat LED index: 2 × 8 ×
	 * 16 = 256 ports, so setDKCInfo reads DKC_LED_Info up to index 255.
	 */
	private static final int   CL_MAX = 2;		/* CL数             */
	private static final int   PCB_MAX_CL = 8;		/* CLあたりのCHA-PCB数  */
	private static final int   PORT_MAX_PCB = 16;		/* PCBあたりのポート数  */
	private static final int   PDEV_MAX_DKU = 256;	/* DKUあたりのPDEV数    */

	private static final int   S_TITLE_HEIGHT = 28;
	private static final int   MIN_TEXT_HEIGHT = 24;
	private static final int   GRID_TITLE_HEIGHT = 16;

	private static final int   PDEV_NUM_HEIGHT = 12;
	private static final int   HGAP_CMN = 4;
	private static final int   HGAP_PANEL = 8;
	private static final int   VGAP_CMN = 4;
	private static final int   VGAP_PANEL = 8;

	private static final int   LEFT_MARGIN = 4;
	private static final int   RIGHT_MARGIN = 8;

	/**
	 * SystemPanel is placed at (4, 4) and sized 792 × 552, which is these two values minus
	 * LEFT_MARGIN.
	 */
	private static final int   MAIN_PANEL_WIDTH	=  796;
	private static final int   MAIN_PANEL_HEIGHT	=  556;

	private static final int   MAIN_TITLE_X = 4;
	private static final int   MAIN_TITLE_Y = 4;

	private static final int   MAIN_TITLE_BLOCK_WIDTH = 12;
	private static final int   MAIN_TITLE_STRING_X = 24;
	private static final int   MAIN_TITLE_STRING_Y = 4;
	private static final int   MAIN_TITLE_HEIGHT = 24;


	private static final int   BASE_X = 4;
	private static final int   BASE_INFO_WIDTH = 168;
	/**
	 * Works out to 4 + 24 + 8 = 36, so the basic-info title bar and the DKC title bar both sit at
	 * y = 36.
	 */
	private static final int   BASE_TITLE_Y = MAIN_TITLE_Y + MAIN_TITLE_HEIGHT + VGAP_PANEL;
	/**
	 * Works out to 36 + 28 + 4 = 68. DKC_Y comes out the same, so the two content areas start
	 * level.
	 */
	private static final int   BASE_INFO_Y = BASE_TITLE_Y + S_TITLE_HEIGHT + VGAP_CMN;

	/**
	 * Size of one port cell. The board name label is two cells wide (74 pixels) because each board
	 * shows its ports two per row.
	 */
	private static final int   LED_CELL_WIDTH =  37;
	private static final int   LED_CELL_HEIGHT =  18;

	private static final int   DKC_PANEL_HEIGHT =  380;
	private static final int   DKC_X = 180;
	private static final int   DKC_WIDTH = 608;
	private static final int   DKC_TITLE_Y = BASE_TITLE_Y;
	private static final int   DKC_Y = DKC_TITLE_Y + S_TITLE_HEIGHT + VGAP_CMN;

	private static final int   DKU_X = DKC_X;
	private static final int   DKU_TITLE_Y = 456;
	private static final int   DKU_Y = 488;
	private static final int   DKU_AREA_WIDTH =  608;
	private static final int   DKU_AREA_HEIGHT =  60;

	private static final int   PDEV_MAX_HEIGHT = 24;
	private static final int   PDEV_MARGIN = 5;

	/**
	 * The basic-info column is as tall as the DKC area (380 pixels), so the two blocks end level.
	 */
	private static final int   BASE_HEIGHT = DKC_PANEL_HEIGHT;

	/**
	 * Function and message numbers that setDKCInfo passes to getMsg when the LED image does not
	 * finish loading.
	 */
	private static final int	FUNC_ID =		8210;
	private static final int	ERROR_LOAD	=	7440;

	/**
	 * Values of nLEDStatus in each DKCgetAllPortLEDStatus entry, matched in setDKCInfo. Any value
	 * not listed is shown like an unequipped port.
	 */
	private static final int	PORT_UN_EQUIP	=		0;
	private static final int	PORT_DOWN		=		1;
	private static final int	LED_LINK_UP		=	0x02;
	private static final int	LED_LINK_DOWN	=	0x03;

	/**
	 * Only the low eight bits of m_nOEMTYPE choose the layout, so for example 0x104 & 0xff = 4
	 * counts as RK_MODEL.
	 */
	private static final int	MODEL_MASK		=	0xff;
	private static final int	FC_MODEL		=	     3;

	// RKモデル
	private static final int	RK_MODEL		=	     4;

    /**
     * Root of all visible content. It uses a null layout, so every child added to it needs
     * explicit bounds.
     */
    JPanel					SystemPanel;		// メインパネル
	JLabel					Title_String;		// タイトル文字
	JPanel					Title_Block;		// タイトルブロック
	JPanel					BaseTitlePanel;
	JLabel					BaseTitleLabel;
	JPanel					DKCLabelPanel;
	JLabel					DKCLabel;
	JPanel					BaseInformation;	// 基本情報パネル
	JLabel					itemLabel[];			// 基本情報
	String					strProductName;		// 名称
	String					strProductNumber;	// 製造番号
	String					strIPAddress;		// ＩＰアドレス
	String					strDKCVersion;		// バージョン(DKC)
	String					strSVPVersion;		// バージョン(SVP)
	String					strRMIVersion;		// バージョン(RMI)
	/**
	 * Model code from the last successful getBaseInf. It starts as FC_MODEL, so the normal,
	 * unshifted board layout applies until a fetch says otherwise.
	 */
	int						m_nOEMTYPE;
    JPanel					DKCBasePanel;		// DKC設定パネル
	/**
	 * Board name labels and strings per [cluster][board]. getPCBName fills PCB_NameString, and
	 * setDKCInfo copies it into the labels, shifting the board index for the RK model.
	 */
	JLabel					PCB_NameLabel[][];		// 制御部ＰＣＢ名
	String					PCB_NameString[][];		// 制御部ＰＣＢ名文字列
	/**
	 * Per-port components indexed [cluster][board][port]. Each LEDPanel always holds its
	 * PortNameLabel, and holds its LEDOnLabel only after setDKCInfo sees that port's link up.
	 */
	JLabel					PortNameLabel[][][];	// ポート名
	JPanel					LEDPanel[][][];		// ＬＥＤ設定値（パネル）
	JLabel					LEDOnLabel[][][];		// ＬＥＤ設定値（ＯＮ）
	Border					Margin4x4Border;
	RJSystemGuidance		m_guid;
	RJDataChange			DataChangeClass;
	/**
	 * LED states for all ports as one flat array. It is read at index cluster × 128 + board × 16 +
	 * port.
	 */
	DKCgetAllPortLEDStatus	DKC_LED_Info[];

	/**
	 * The arrays are allocated here, before jbInit, because initBaseInfo and initDKCInfo fill them
	 * with components. Any exception during layout is printed and swallowed, leaving the panel
	 * built only up to the failing step.
	 */
	public RJSystemPanel(RJDataControl dtCtl) {
		super(dtCtl);
		SystemPanel			= new JPanel();
		Title_String		= new JLabel();
		Title_Block			= new JPanel();
		BaseTitlePanel		= new JPanel();
		BaseTitleLabel		= new JLabel();
		DKCLabelPanel		= new JPanel();
		DKCLabel			= new JLabel();
		BaseInformation		= new JPanel();
		itemLabel			= new JLabel[BASE_INFO_ITEM];
		strProductName		= new String();
		strProductNumber	= new String();
		strIPAddress		= new String();
		strDKCVersion		= new String();
		strSVPVersion		= new String();
		strRMIVersion		= new String();
		m_nOEMTYPE			= FC_MODEL;
		DKCBasePanel		= new JPanel();
		PCB_NameLabel		= new JLabel[CL_MAX][PCB_MAX_CL];
		PCB_NameString = new String[CL_MAX][PCB_MAX_CL];
		PortNameLabel = new JLabel[CL_MAX][PCB_MAX_CL][PORT_MAX_PCB];
		LEDPanel		= new JPanel[CL_MAX][PCB_MAX_CL][PORT_MAX_PCB];
		LEDOnLabel		= new JLabel[CL_MAX][PCB_MAX_CL][PORT_MAX_PCB];
		try {
            jbInit();
		} catch (Exception e) {
			e.printStackTrace();
        }
	}

	/**
	 * The guidance is loaded first because every colour and text below comes from m_guid. The init
	 * methods must run before the add calls so the sub-panels already have their children and
	 * bounds. The title label starts at x = 24, to the right of the 12-pixel title block.
	 */
	private void jbInit() throws Exception {

		this.m_guid = new RJSystemGuidance();
		this.m_guid.getGuidance(this.getDataCtl());
		// A shared 4-pixel empty border. It must exist before initBaseInfo runs, since that method
		// applies it to the basic-info grid.
		this.Margin4x4Border = BorderFactory.createEmptyBorder(4, 4, 4, 4);
		// Null layouts here and on SystemPanel mean that nothing is placed unless its bounds are
		// set.
		this.setLayout(null);
		this.setBackground(this.m_guid.SYSTEMPANEL.getColor());
		SystemPanel.setLayout(null);
		SystemPanel.setBackground(this.m_guid.BASEPANEL.getColor());
		SystemPanel.setBounds(new Rectangle(LEFT_MARGIN, MAIN_TITLE_Y, MAIN_PANEL_WIDTH-LEFT_MARGIN, MAIN_PANEL_HEIGHT-LEFT_MARGIN));

		Title_Block.setBounds(new Rectangle(MAIN_TITLE_X,
											MAIN_TITLE_Y,
											MAIN_TITLE_BLOCK_WIDTH,
											MAIN_TITLE_HEIGHT));
		Title_Block.setLayout(null);
		Title_Block.setBackground(this.m_guid.TITLEMARK.getColor());
		Title_String.setText(this.m_guid.TITLELABEL.getGuidance());
		Title_String.setForeground(this.m_guid.TITLELABEL.getColor());
		Title_String.setFont(RJComFont.ppTitleFont);
		Title_String.setBounds(new Rectangle(MAIN_TITLE_STRING_X,
											MAIN_TITLE_STRING_Y,
											768,
											MAIN_TITLE_HEIGHT));

		this.initBaseInfo();
		this.initDKCInfo();

		this.add(this.SystemPanel, null);
		SystemPanel.add(this.Title_String, null);
		SystemPanel.add(this.Title_Block, null);
		SystemPanel.add(this.BaseTitlePanel, null);
		SystemPanel.add(this.BaseInformation, null);
		SystemPanel.add(this.DKCLabelPanel, null);
		SystemPanel.add(this.DKCBasePanel, null);
	}




	/**
	 * Builds the left column: a title bar over a one-column grid of six boxes, each with a caption
	 * on top and a value label below. The value labels are stored in itemLabel so that setBaseInfo
	 * and grayOutPanel can write them later. The caption order set here decides which value
	 * appears under which caption.
	 */
	private void initBaseInfo() {
		CompoundBorder		BaseItems_Border;
        GridLayout 			BaseInformation1 = new GridLayout();
        String[]			labelStrings;
        JPanel[]			BaseItemsPanel;
        JLabel[]			BaseItemsLabel;

		BaseItemsPanel			= new JPanel[BASE_INFO_ITEM];
		BaseItemsLabel		= new JLabel[BASE_INFO_ITEM];
		labelStrings	= new String[BASE_INFO_ITEM];
		// One border object is shared by all six boxes: a lowered bevel around 2 × 4 pixels of
		// padding.
		BaseItems_Border	= BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,
																	 Color.white, Color.white, new Color(103, 101, 98), new Color(148, 145, 140)),
																	 BorderFactory.createEmptyBorder(2, 4, 2, 4));

		BaseTitlePanel.setBounds(new Rectangle(BASE_X,
												BASE_TITLE_Y,
												BASE_INFO_WIDTH,
												S_TITLE_HEIGHT));
		BaseTitlePanel.setLayout(null);
		BaseTitlePanel.setBackground(this.m_guid.TITLEBAR.getColor());

		// The label is inset 8 pixels on each side, so its width is 168 − 16 = 152.
		BaseTitleLabel.setBounds(new Rectangle(8, 0, BASE_INFO_WIDTH-2*8, S_TITLE_HEIGHT));
		BaseTitleLabel.setFont(RJComFont.labelFont);
		BaseTitleLabel.setForeground(this.m_guid.TITLEBARBASELABEL.getColor());
		BaseTitleLabel.setText(this.m_guid.TITLEBARBASELABEL.getGuidance());
		BaseTitlePanel.add(BaseTitleLabel, null);


		BaseInformation.setBounds(new Rectangle(BASE_X, BASE_INFO_Y, BASE_INFO_WIDTH, BASE_HEIGHT));
		BaseInformation.setLayout(BaseInformation1);
		BaseInformation.setOpaque(true);
		BaseInformation.setBackground(this.m_guid.BASEINFOPANEL.getColor());
		BaseInformation.setBorder(Margin4x4Border);
		BaseInformation1.setColumns(1);
		BaseInformation1.setRows(BASE_INFO_ITEM);
		BaseInformation1.setVgap(4);

		// ラベル配置
		int i = 0;
		// Caption order: product name, serial number, IP address, main firmware version, SVP
		// version, RMI version. setBaseInfo and grayOutPanel write values in this same order.
		labelStrings[i++] = this.m_guid.PRODUCTNAMELABEL.getGuidance();
		labelStrings[i++] = this.m_guid.SERIALNUMBERLABEL.getGuidance();
		labelStrings[i++] = this.m_guid.IPADDRESSLABEL.getGuidance();
		labelStrings[i++] = this.m_guid.MAINFWVERLABEL.getGuidance();
		labelStrings[i++] = this.m_guid.SVPVERLABEL.getGuidance();
		labelStrings[i++] = this.m_guid.RMIVERLABEL.getGuidance();
		for(i=0;i<BASE_INFO_ITEM;i++){
			BaseItemsPanel[i]			= new JPanel();
			BaseItemsLabel[i] 		= new JLabel();
			itemLabel[i]			= new JLabel();

			BaseItemsPanel[i].setLayout(new BorderLayout());
			BaseItemsPanel[i].setBorder(BaseItems_Border);
			BaseItemsPanel[i].setBackground(this.m_guid.BASE_CHILD_PANEL.getColor());
			BaseItemsLabel[i].setFont(RJComFont.labelFont);
			// A preferred width of 0 lets BorderLayout stretch the caption across the box while
			// its height stays at 24.
			BaseItemsLabel[i].setPreferredSize(new Dimension(0, (int)MIN_TEXT_HEIGHT));
			BaseItemsLabel[i].setText(labelStrings[i]);

			// 値表示ラベル（上寄せ・右寄せ）
			itemLabel[i].setFont(RJComFont.PLAIN_FONT);
			itemLabel[i].setBorder(null);
			itemLabel[i].setOpaque(false);
			itemLabel[i].setVerticalAlignment(SwingConstants.TOP);
			itemLabel[i].setHorizontalAlignment(SwingConstants.TRAILING);

			// The caption sits in NORTH and the value in CENTER, so the value label takes whatever
			// height the grid row leaves.
			BaseItemsPanel[i].add(BaseItemsLabel[i], BorderLayout.NORTH);
			BaseItemsPanel[i].add(itemLabel[i], BorderLayout.CENTER);
			BaseInformation.add(BaseItemsPanel[i], null);
		}
	}

	/**
	 * Builds the DKC area as a two-row grid with one panel per cluster. Each cluster panel holds a
	 * subtitle over a row of eight board panels. Each board panel holds a name label over an 8-row
	 * by 2-column grid of sixteen port cells. Every cell is a null-layout panel with a disabled
	 * port-name label. The LED label is sized and centred here but is added to the cell only by
	 * setDKCInfo.
	 */
	private void initDKCInfo() {
		JPanel[]	SubitlePanel;
		JPanel[]	CLPanel;
		JPanel[]	LEDArea_Panel;
		GridLayout	BaseCLPanel_Grid1;
		JPanel[][]	PCB_Panel;
		JPanel[][]	PCB_PortPanel;
		JLabel[]	CL_NameLabel;

		String[]	CL_Name;
		String[][][] PortName;

		// １ＤＫＵ内の制御部の表示
		CL_NameLabel = new JLabel[CL_MAX];

		CLPanel = new JPanel[CL_MAX];
		LEDArea_Panel = new JPanel[CL_MAX];
		PCB_Panel = new JPanel[CL_MAX][PCB_MAX_CL];
		PCB_PortPanel = new JPanel[CL_MAX][PCB_MAX_CL];

		SubitlePanel = new JPanel[CL_MAX];

		PortName = new String[CL_MAX][PCB_MAX_CL][PORT_MAX_PCB];
		// CL_Name holds exactly two captions, so the loop below relies on CL_MAX being 2.
		CL_Name = new String[2];
		CL_Name[0] = m_guid.CL1NAMELABEL.getGuidance();
		CL_Name[1] = m_guid.CL2NAMELABEL.getGuidance();

		// Port names come back as a fully filled [2][8][16] array built from the guidance entries.
		PortName = setPortName();

		DKCLabelPanel.setBounds(new Rectangle(DKC_X, DKC_TITLE_Y, DKC_WIDTH, S_TITLE_HEIGHT));
		DKCLabelPanel.setLayout(null);
		DKCLabelPanel.setBackground(this.m_guid.TITLEBAR.getColor());
		DKCLabel.setText(this.m_guid.TITLEBARDKCLABEL.getGuidance());
		DKCLabel.setForeground(this.m_guid.TITLEBARDKCLABEL.getColor());
		DKCLabel.setFont(RJComFont.labelFont);
		DKCLabel.setBounds(new Rectangle(8, 0, DKC_WIDTH-8*2, S_TITLE_HEIGHT));
		DKCBasePanel.setBounds(new Rectangle(DKC_X, DKC_Y, DKC_WIDTH, DKC_PANEL_HEIGHT));

		BaseCLPanel_Grid1 = new GridLayout();
		DKCBasePanel.setLayout(BaseCLPanel_Grid1);

		BaseCLPanel_Grid1.setColumns(1);
		BaseCLPanel_Grid1.setRows(CL_MAX);

		BaseCLPanel_Grid1.setVgap(VGAP_CMN);

		DKCLabelPanel.add(DKCLabel, null);

		GridLayout ItaziCLPanel_Grid = null;
		Border Labelborder = null;


		for(int ii=0;ii<CL_MAX;ii++){

			CL_NameLabel[ii] = new JLabel();
			CL_NameLabel[ii].setText(CL_Name[ii]);
			CL_NameLabel[ii].setFont(RJComFont.labelFont);

			SubitlePanel[ii] = new JPanel();

			SubitlePanel[ii].setOpaque(false);

			SubitlePanel[ii].setLayout(new BorderLayout());
			SubitlePanel[ii].setPreferredSize(new Dimension(DKC_WIDTH-HGAP_PANEL, MIN_TEXT_HEIGHT));
			Labelborder = BorderFactory.createEmptyBorder(2, 4, 2, 4);
			SubitlePanel[ii].setBorder(Labelborder);

			SubitlePanel[ii].add(CL_NameLabel[ii], BorderLayout.CENTER);

			CLPanel[ii] = new JPanel();
			// The one-row, eight-column grid goes on LEDArea_Panel. CLPanel itself uses
			// BorderLayout to stack the subtitle above the boards.
			ItaziCLPanel_Grid = new GridLayout();

			ItaziCLPanel_Grid.setColumns(PCB_MAX_CL);
			ItaziCLPanel_Grid.setRows(1);
			CLPanel[ii].setLayout(new BorderLayout());
			CLPanel[ii].setBackground(this.m_guid.DKCINFOPANEL.getColor());

			LEDArea_Panel[ii] = new JPanel();

			Labelborder = BorderFactory.createEmptyBorder(2, 8, 2, 4);
			LEDArea_Panel[ii].setBorder(Labelborder);//Panel枠線

			LEDArea_Panel[ii].setLayout(ItaziCLPanel_Grid);
			LEDArea_Panel[ii].setOpaque(false);

			CLPanel[ii].add(SubitlePanel[ii], BorderLayout.NORTH);
			CLPanel[ii].add(LEDArea_Panel[ii], BorderLayout.CENTER);
			DKCBasePanel.add(CLPanel[ii], null);

			for(int ia=0;ia<PCB_MAX_CL;ia++){

				PCB_Panel[ii][ia] = new JPanel();
				PCB_NameLabel[ii][ia] = new JLabel();
				PCB_PortPanel[ii][ia] = new JPanel();

				BorderLayout PCB_Panel_Layout = new BorderLayout();
				PCB_Panel[ii][ia].setLayout(PCB_Panel_Layout);

				PCB_NameLabel[ii][ia].setBorder(BorderFactory.createRaisedBevelBorder());
				PCB_NameLabel[ii][ia].setHorizontalAlignment(SwingConstants.CENTER);
				PCB_NameLabel[ii][ia].setFont(RJComFont.BOLD_FONT);
				// Two cells wide, so the name spans both port columns beneath it.
				PCB_NameLabel[ii][ia].setPreferredSize(new Dimension(LED_CELL_WIDTH*2, GRID_TITLE_HEIGHT));
				PCB_NameLabel[ii][ia].setOpaque(true);

				GridLayout CLPanel_Grid11 = new GridLayout();
				// 8 rows × 2 columns = 16 cells, matching PORT_MAX_PCB. GridLayout fills left to
				// right, so port n sits at row n / 2, column n % 2; for example, port 5 is row 2,
				// column 1.
				CLPanel_Grid11.setColumns(2);
				CLPanel_Grid11.setRows(8);

				PCB_PortPanel[ii][ia].setLayout(CLPanel_Grid11);

				// Boards are added in index order, so board 0 is the leftmost column of its
				// cluster.
				LEDArea_Panel[ii].add(PCB_Panel[ii][ia], null);	/*ポートエリアにPCBパネルを追加*/

				PCB_Panel[ii][ia].add(PCB_PortPanel[ii][ia], BorderLayout.CENTER);
				PCB_Panel[ii][ia].add(PCB_NameLabel[ii][ia], BorderLayout.NORTH);

				for(int iaa=0;iaa<PORT_MAX_PCB;iaa++){
					LEDPanel[ii][ia][iaa] = new JPanel();
					PortNameLabel[ii][ia][iaa] = new JLabel();
					LEDOnLabel[ii][ia][iaa] = new JLabel();
					LEDPanel[ii][ia][iaa].setLayout(null);
				LEDPanel[ii][ia][iaa].setBorder(BorderFactory.createLineBorder(java.awt.Color.black));

				PCB_PortPanel[ii][ia].add(LEDPanel[ii][ia][iaa], null);

				PortNameLabel[ii][ia][iaa].setFont(RJComFont.BOLD_FONT);
				PortNameLabel[ii][ia][iaa].setHorizontalAlignment(SwingConstants.CENTER);
				PortNameLabel[ii][ia][iaa].setHorizontalTextPosition(SwingConstants.CENTER);
				PortNameLabel[ii][ia][iaa].setBounds(new Rectangle(0,0,LED_CELL_WIDTH,LED_CELL_HEIGHT));
				PortNameLabel[ii][ia][iaa].setText(PortName[ii][ia][iaa]);
				// Port names start disabled (greyed). They stay that way until setDKCInfo sees a
				// link-up or link-down state for the port.
				PortNameLabel[ii][ia][iaa].setEnabled(false);
				LEDPanel[ii][ia][iaa].add(PortNameLabel[ii][ia][iaa], null);

				LEDOnLabel[ii][ia][iaa].setHorizontalAlignment(SwingConstants.CENTER);
				LEDOnLabel[ii][ia][iaa].setHorizontalTextPosition(SwingConstants.CENTER);
				LEDOnLabel[ii][ia][iaa].setIconTextGap(0);
				// Inset by one pixel on each side (35 × 16) so the LED icon stays inside the
				// cell's one-pixel line border.
				LEDOnLabel[ii][ia][iaa].setBounds(new Rectangle(1,1,LED_CELL_WIDTH-(2*1),LED_CELL_HEIGHT-(2*1)));

			}
			}
		}
	}






	/**
	 * Fetches the current state and draws it. If the fetch fails, it shows the message chosen from
	 * the end status. For error levels 1 to 3 it then requests an end with that level; otherwise
	 * it blanks the panel. Either way it returns false. If drawing throws, for example because the
	 * LED image did not load, the panel is blanked and an end is requested with level 2, but true
	 * is still returned.
	 */
	public boolean showPanel(boolean actFlag)
	/*+-------------------------------------------------------+*/
	/* 機能：パネル表示処理。
	 * 引数：実行フラグ
	 * 戻値：true=正常　false=異常
	 */
	{
		ArrayList tList=null;


		this.putLog("[System]", "", "showPanel() started", 0);

		this.setVisibleGLPRCmb(false);


		if(!this.getSystemCurrent(m_DataControl)) {
			this.putLog("[System]", "", "getSystemCurrent() failed.", 0);
			tList = this.getDataCtl().getEndStatus();
			// The first two end-status entries are passed to getMsg in the same way setDKCInfo
			// passes FUNC_ID and ERROR_LOAD.
			RJDataMsg tMsg = this.getMsg((Integer)tList.get(0), (Integer)tList.get(1));
			Object[]  options = { RJSystemGuidance.OK_OPTION.getGuidance() };
			RJComDialog.show(this, tMsg, JOptionPane.ERROR_MESSAGE, options, options[0]);

			// エラーレベルに応じて終了要求、それ以外はパネルグレーアウト
			int tErrorLevel;
			tErrorLevel=tMsg.getErrorLevel();
			switch(tErrorLevel){
			case 1:
			case 2:
			case 3:
				this.endRequest(tErrorLevel);
				break;
			default:
				//パネルグレーアウト
				this.grayOutPanel();
				break;
			}
			return false;
		}

		// Reached only after every fetch succeeded, so all fields read by setBaseInfo and
		// setDKCInfo have been filled.
		try{
			this.setBaseInfo();
			this.setDKCInfo();
		}catch(Exception e){
			e.printStackTrace();
			this.grayOutPanel();
			this.endRequest(2);
		}
		this.putLog("[System]", "", "showPanel() finished", 0);
		return true;
	}



	/**
	 * Runs every fetch with the user group switched to 65535, then switches back. Each request
	 * follows one pattern: waitCtl, the request, waitDC, and then a check that the first
	 * end-status entry is 0. Once any step fails, the later fetch steps are skipped and the fields
	 * keep their older values. Any failure, including in the restore, makes the result false.
	 */
	private boolean getSystemCurrent(RJDataControl dtCtl) {
		boolean tRet = true;
		int tGLPR = 0;


		//現在のグループ番号取得
		if(tRet) {
			this.waitCtl();
			m_DataControl.getUserGlpr();
			m_DataControl.waitDC();

			if(((Integer)m_DataControl.getEndStatus().get(0)).intValue() == 0){
				//現在のグループ番号を覚えておく
				tGLPR = m_DataControl.getUserGlprData();
			}else{
				this.putLog("[System]", "", "getUserGlpr() failed.", 0);
				tRet = false;
			}
		}

		// The method returns here before the restore block because the group has not been switched
		// yet, and tGLPR holds no saved value.
		if(!tRet){
			return tRet;
		}
		//交換
		if(tRet) {
			this.waitCtl();
			m_DataControl.changeUserGlpr(65535);
			m_DataControl.waitDC();

			if(((Integer)m_DataControl.getEndStatus().get(0)).intValue() != 0){
				this.putLog("[System]", "", "changeUserGlpr() failed.", 0);
				tRet = false;
			}

		}

		//本体情報
		if(tRet) {
			// Base info is fetched before board names and LEDs. getBaseInf also sets m_nOEMTYPE,
			// which setDKCInfo later uses to choose the layout.
			tRet=this.getBaseInf(dtCtl);
		}

		//制御部名称
		if(tRet) {
			tRet=this.getPCBName(dtCtl);
		}

		//各ポート情報
		if(tRet) {
			this.waitCtl();
			dtCtl.getAllPortLEDStatus();
			dtCtl.waitDC();

			if(((Integer)dtCtl.getEndStatus().get(0)).intValue() == 0){
				// Kept for setDKCInfo, which reads it by flat port number.
				DKC_LED_Info = dtCtl.getAllPortLEDStatusData();
			}else{
				tRet = false;
			}
		}

		//グループ番号を元に戻す
		{
			// This block runs whenever the current group was read, so a failure in any step above
			// still puts the user back in the saved group.
			this.waitCtl();
			m_DataControl.changeUserGlpr(tGLPR);
			m_DataControl.waitDC();

			if(((Integer)m_DataControl.getEndStatus().get(0)).intValue() != 0){
				this.putLog("[System]", "", "changeUserGlpr() failed.", 0);
				tRet = false;
			}

		}

		return tRet;
	}


	/**
	 * Fetches the CHA list once and fills PCB_NameString for every cluster and board. A null CHA
	 * data object gives empty names everywhere instead of a failure; only a nonzero end status
	 * returns false.
	 */
	private boolean getPCBName(RJDataControl dtCtl){
		RJDataCHA tCHA;

		this.waitCtl();
		dtCtl.getCHAInfo();
		dtCtl.waitDC();
		if(((Integer)dtCtl.getEndStatus().get(0)).intValue() == 0) {
			tCHA=dtCtl.getCHAData();
			for(int iCL = 0; iCL < CL_MAX; iCL++) {
				for(int iNo = 0; iNo < PCB_MAX_CL; iNo++) {
					if(tCHA!=null){
						this.PCB_NameString[iCL][iNo] = this.getSpecificPcbName(iCL, iNo, tCHA.getCHAList());
					}else{
							this.PCB_NameString[iCL][iNo] = "";
					}
				}
			}
		}else{
			return false;
		}
		return true;
	}

	/* 説明：指定クラスタ・CHA番号のパッケージ名を取得
	 */
	private String getSpecificPcbName(int iCL,
										int iNo,
										ArrayList Items){
		// Scans Items for the first entry whose cluster and CHA number equal iCL + 1 and iNo + 1,
		// since the list counts from 1 while the arrays index from 0. For example, iCL 1 and iNo 3
		// match cluster 2, CHA 4. With no match the name stays empty, and that board label shows
		// nothing.
		String tInfo=new String();
		RJDataCHAInf tCHAInf;


		for(int ii=0;ii<Items.size();ii++){
			tCHAInf=(RJDataCHAInf)Items.get(ii);
			if(tCHAInf.getCluster()==(iCL+1) && tCHAInf.getCHANo()==(iNo+1)){
				tInfo=this.ConvertPcbTypeToName(tCHAInf.getPackageType());
				break;
			}
		}

		return tInfo;
	}

	/**
	 * Maps a package type code to a name from the guidance. Some codes share one name, such as
	 * 0x37 and 0x3A. Any code not listed gives an empty string, which leaves the board label
	 * blank.
	 */
	private String ConvertPcbTypeToName(int anPcbType)
	/*+-------------------------------------------------------+*/
	/* 引数：(i) anPcbType    パッケージタイプ			*/
	/* 戻値：パッケージID名					*/
	/*+-------------------------------------------------------+*/
 	{
		String result = new String();

		switch(anPcbType){
		case 0x28:
			result =this.m_guid.PCB_NAME_ESCON8P.getGuidance();		// ESCON 8ポート
		break;
		case 0x2A:
			result =this.m_guid.PCB_NAME_FIBRE8PMIX.getGuidance();		// FIBRE 8ポート(MIX)
		break;
		case 0x2B:
			result =this.m_guid.PCB_NAME_FIBRE4PMIX.getGuidance();		// FIBRE 4ポート(MIX)
		break;
		case 0x2C:
			result =this.m_guid.PCB_NAME_FIBRE8P.getGuidance();		// FIBRE 8ポート
		break;
		case 0x2D:
			result =this.m_guid.PCB_NAME_FIBRE16P.getGuidance();		// FIBRE 16ポート
		break;
		case 0x2E:
			result =this.m_guid.PCB_NAME_ENAS2P.getGuidance();		// ＥＮＡＳ 2ポート
		break;
		case 0x30:
			result =this.m_guid.PCB_NAME_ENAS4P.getGuidance();		// ＥＮＡＳ 4ポート
		break;
		case 0x31:
			result =this.m_guid.PCB_NAME_FICON4P.getGuidance();		// FICON 4ポート
		break;
		case 0x32:
			result =this.m_guid.PCB_NAME_FICON8P.getGuidance();		// FICON 8ポート
		break;
		case 0x33:
			result =this.m_guid.PCB_NAME_ISCSI1G.getGuidance();		// iSCSI 1G
		break;
		case 0x34:
			result =this.m_guid.PCB_NAME_ISCSI10G.getGuidance();		// iSCSI 10G
		break;
		case 0x37:
		case 0x3A:
			result =this.m_guid.PCB_NAME_FIBRE4G8P.getGuidance();		// FIBRE 4Gb 8Port
		break;
		case 0x38:
		case 0x3B:
			result =this.m_guid.PCB_NAME_FIBRE4G16P.getGuidance();		// FIBRE 4Gb 16Port
		break;
		case 0x39:
			result =this.m_guid.PCB_NAME_FIBRE4G4P.getGuidance();		// FIBRE 4Gb 4Port
		break;
		case 0x3C:
			result =this.m_guid.PCB_NAME_FIBRE4P.getGuidance();		// FIBRE 4ポート
		break;
		case 0x3D:
			result = this.m_guid.PCB_NAME_FICON8P_4.getGuidance();
		break;
		case 0x3E:
			result = this.m_guid.PCB_NAME_FIBRE8PMIX4G.getGuidance();
		break;

		default:
		result = "";

		break;
		}

		return result;
	}

	/**
	 * Blanks the six values and all board names, greys every port name, and takes every LED label
	 * out of its cell. Container.remove has no effect on a component that is not a child, so this
	 * works whether or not setDKCInfo ran before.
	 */
	private void grayOutPanel(){
		int iAL;
		int iCL;
		int iCHANo;

		//ヘッダ
		iAL=0;
		itemLabel[iAL++].setText("");
		itemLabel[iAL++].setText("");
		itemLabel[iAL++].setText("");
		itemLabel[iAL++].setText("");
		itemLabel[iAL++].setText("");
		itemLabel[iAL++].setText("");

		//制御部とポートエリア
		for(iCL=0;iCL<this.CL_MAX;iCL++){
			for(iCHANo=0;iCHANo<this.PCB_MAX_CL;iCHANo++){
				this.PCB_NameLabel[iCL][iCHANo].setText("");
				for(int iPort=0;iPort<this.PORT_MAX_PCB;iPort++){
					this.PortNameLabel[iCL][iCHANo][iPort].setEnabled(false);
					LEDPanel[iCL][iCHANo][iPort].remove(LEDOnLabel[iCL][iCHANo][iPort]);
				}
			}
		}
	}

/**
 * Copies the fetched strings into the six value labels in caption order. The three version strings
 * are the ones getBaseInf took from strDKCMainVersion, strDKCMibVersion and strServProgVersion.
 */
private void setBaseInfo() throws Exception{
		int iAL;

		//ヘッダ
		iAL=0;
		itemLabel[iAL++].setText(this.strProductName);
		itemLabel[iAL++].setText(this.strProductNumber);
		itemLabel[iAL++].setText(this.strIPAddress);
		itemLabel[iAL++].setText(this.strDKCVersion);
		itemLabel[iAL++].setText(this.strSVPVersion);
		itemLabel[iAL++].setText(this.strRMIVersion);
}


/**
 * Draws board names and port LEDs from PCB_NameString and DKC_LED_Info. The LED image is checked
 * first; if loading did not complete, an error dialog is shown and an exception is thrown for
 * showPanel to handle. For the RK model, boards 4 to 7 are shown in display columns 0 to 3 of each
 * cluster, and port-name text in columns 2 to 7 is blanked.
 */
private void setDKCInfo() throws Exception{
		int iCL;
		int iCHANo;
		int iPort;
		int iPortNo;
		int iAll;

		Object[]  options = { RJSystemGuidance.OK_OPTION.getGuidance() };
	    Icon iLedOn = RJCom.createImgIcon("port_led.gif");
		// Only a COMPLETE load status is accepted, so an image that is still loading or has failed
		// both count as failure.
		if(((ImageIcon)iLedOn).getImageLoadStatus()!=MediaTracker.COMPLETE){
			this.putLog("[System]", "", "showPanel() unable to load GIF file", 0);
			RJComDialog.show(this, getMsg(FUNC_ID, ERROR_LOAD), JOptionPane.ERROR_MESSAGE, options, options[0]);
			throw new Exception();
		}

		int tModel=this.m_nOEMTYPE & MODEL_MASK;
		// RKモデルでは先頭2枚以外のポート名を消す
		if(tModel == RK_MODEL) {
			// This blanking runs on every call for the RK model. Only initDKCInfo ever sets
			// port-name text, so the blanked text is not restored later.
			for(iCL=0;iCL<this.CL_MAX;iCL++){
				for(iCHANo=0;iCHANo<this.PCB_MAX_CL;iCHANo++){
					switch(iCHANo){
					case 0:
					case 1:
						break;

					default:
						for(iPort=0;iPort<this.PORT_MAX_PCB;iPort++){
							this.PortNameLabel[iCL][iCHANo][iPort].setText("");
						}

					}
				}
			}
		}

		//制御部とポートエリア
		for(iCL=0;iCL<this.CL_MAX;iCL++){
			// iCHANo is the source board in the data and iPortNo is the display column. They are
			// equal except for the RK model, where column 0 shows board 4, column 1 shows board 5,
			// and so on.
			iCHANo=0;

			// RKモデルはCHA番号4から表示
			if(tModel == RK_MODEL) {
				iCHANo = 4;
			}

			iPortNo=0;
			for( ;iCHANo<this.PCB_MAX_CL;iCHANo++){
				this.PCB_NameLabel[iCL][iPortNo].setText(PCB_NameString[iCL][iCHANo]);
				for(iPort=0;iPort<this.PORT_MAX_PCB;iPort++){
					//ポート全体での通番
					iAll=(iCL*this.PCB_MAX_CL*this.PORT_MAX_PCB)+(iCHANo*this.PORT_MAX_PCB)+iPort;
					//一度クリアする。
					this.LEDPanel[iCL][iPortNo][iPort].remove(this.LEDOnLabel[iCL][iPortNo][iPort]);
					// The flat index uses the source board, not the display column. For cluster 1,
					// board 4, port 3 it is 1 × 128 + 4 × 16 + 3 = 195, shown in column 0 for RK.
					// The LED label was removed just above, so only link-up ports get it back with
					// the icon. Link down enables the name without the LED, and unknown values
					// grey it.
					switch(DKC_LED_Info[iAll].nLEDStatus){
					case PORT_UN_EQUIP:
					case PORT_DOWN:
						//未実装・ダウンのポート
						this.PortNameLabel[iCL][iPortNo][iPort].setEnabled(false);
						break;
					case LED_LINK_UP:
						this.PortNameLabel[iCL][iPortNo][iPort].setEnabled(true);
						this.LEDOnLabel[iCL][iPortNo][iPort].setIcon(iLedOn);
						this.LEDPanel[iCL][iPortNo][iPort].add(this.LEDOnLabel[iCL][iPortNo][iPort], null);
						break;
					case LED_LINK_DOWN:
						this.PortNameLabel[iCL][iPortNo][iPort].setEnabled(true);
						break;
					default:
						this.PortNameLabel[iCL][iPortNo][iPort].setEnabled(false);
						break;
					}
				}
				// Advances the display column in step with the source board.
				iPortNo++;
			}
		}
}

	public boolean chkSts()
	/*+-------------------------------------------------------+*/
	/* 戻値：常にfalse							*/
	/*+-------------------------------------------------------+*/
	{
		boolean		ret = false;

		this.putLog("[System]", "", "chkSts() called", 1);

		return ret;
	}

	/**
	 * Delegates to RJComPanel.chgTab and only adds a log line with the result.
	 */
	public boolean chgTab(){
		boolean tRet=false;

		tRet=super.chgTab();

		this.putLog("[System]", "", "chgTab() ret="+tRet, 0);


		return tRet;

	}
	/*+-------------------------------------------------------+*/
	public void rmvObj()
	/* 機能：共通領域解放									*/
	/*+-------------------------------------------------------+*/
	{
		// After this the guidance is null, so showPanel and every other method that reads m_guid
		// must not run again. The Swing components themselves are kept.
		this.putLog("[System]", "", "rmvObj() started", 0);

		strProductName = null;
		strProductNumber = null;
		strIPAddress = null;
		strDKCVersion = null;
		strSVPVersion = null;
		strRMIVersion = null;
		this.m_guid = null;
		this.putLog("[System]", "", "rmvObj() finished", 0);
	}

	/**
	 * Fetches subsystem info and, only when the end status is 0, sets the six base strings and the
	 * model code together. On failure the old values stay and false is returned. The product name
	 * comes from the change table, the serial number is the integer as decimal text, and the IP
	 * address comes from the data control.
	 */
	private boolean getBaseInf(RJDataControl dtCtl){
		boolean tRet=true;

		this.putLog("[System]", "", "getBaseInf() started", 0);
		this.waitCtl();
		dtCtl.getSubsystemInfo();
		dtCtl.waitDC();
		if(((Integer)dtCtl.getEndStatus().get(0)).intValue() == 0) {
			//生成
			DISKgetSubsystemInfo tSubsystemClass;

			this.putLog("[System]", "", "getBaseInfo Data Create Start", 0);
			tSubsystemClass=dtCtl.getSubsystemClass();
			this.DataChangeClass = dtCtl.getChangeTbl();
			// The model code is read from the check result object rather than from the subsystem
			// info. It replaces the FC_MODEL default only on this success path.
			int l_nOEMTYPE = dtCtl.getCheckRetObj().nOEMTYPE;

			this.strProductName=this.DataChangeClass.ChangeProductName(dtCtl);
			this.strProductNumber=(new Integer(tSubsystemClass.nDKCSerialNumber)).toString();
			this.strDKCVersion=tSubsystemClass.strDKCMainVersion;
			this.strSVPVersion=tSubsystemClass.strDKCMibVersion;
			this.strRMIVersion=tSubsystemClass.strServProgVersion;
			this.strIPAddress=dtCtl.getIPAdress();
			this.m_nOEMTYPE = l_nOEMTYPE;
			this.putLog("[System]", "", "getBaseInfo Data Create End", 0);
		}else{
			tRet=false;
		}
		this.putLog("[System]", "", "getBaseInfo() finished", 0);


		return tRet;

	}


	/**
	 * Builds a [2][8][16] array of port names from the guidance entries, with one row array per
	 * board. For example, PORTNAME13A fills cluster index 1, board 3, port 10.
	 */
	private String[][][] setPortName(){
		String[][][] SET_PORT_NAME = new String[CL_MAX][][];
		String[][] CL1_P0=null;

		CL1_P0 = new String[PCB_MAX_CL][];
		String[][] CL2_P0=null;

		CL2_P0 = new String[PCB_MAX_CL][];
		String[] PortName = new String[PORT_MAX_PCB];


		//１
		PortName[00] = this.m_guid.PORTNAME000.getGuidance();
		PortName[01] = this.m_guid.PORTNAME001.getGuidance();
		PortName[02] = this.m_guid.PORTNAME002.getGuidance();
		PortName[03] = this.m_guid.PORTNAME003.getGuidance();
		PortName[04] = this.m_guid.PORTNAME004.getGuidance();
		PortName[05] = this.m_guid.PORTNAME005.getGuidance();
		PortName[06] = this.m_guid.PORTNAME006.getGuidance();
		PortName[07] = this.m_guid.PORTNAME007.getGuidance();
		PortName[8] = this.m_guid.PORTNAME008.getGuidance();
		PortName[9] = this.m_guid.PORTNAME009.getGuidance();
		PortName[10] = this.m_guid.PORTNAME00A.getGuidance();
		PortName[11] = this.m_guid.PORTNAME00B.getGuidance();
		PortName[12] = this.m_guid.PORTNAME00C.getGuidance();
		PortName[13] = this.m_guid.PORTNAME00D.getGuidance();
		PortName[14] = this.m_guid.PORTNAME00E.getGuidance();
		PortName[15] = this.m_guid.PORTNAME00F.getGuidance();

		//各ＣＨＡ
		CL1_P0[00] = PortName;
		// A new array is needed after each store because the board slot keeps a reference. Reusing
		// one array would give every board the last board's names.
		PortName = new String[PORT_MAX_PCB];

		//２
		PortName[00] = this.m_guid.PORTNAME010.getGuidance();
		PortName[01] = this.m_guid.PORTNAME011.getGuidance();
		PortName[02] = this.m_guid.PORTNAME012.getGuidance();
		PortName[03] = this.m_guid.PORTNAME013.getGuidance();
		PortName[04] = this.m_guid.PORTNAME014.getGuidance();
		PortName[05] = this.m_guid.PORTNAME015.getGuidance();
		PortName[06] = this.m_guid.PORTNAME016.getGuidance();
		PortName[07] = this.m_guid.PORTNAME017.getGuidance();
		PortName[8] = this.m_guid.PORTNAME018.getGuidance();
		PortName[9] = this.m_guid.PORTNAME019.getGuidance();
		PortName[10] = this.m_guid.PORTNAME01A.getGuidance();
		PortName[11] = this.m_guid.PORTNAME01B.getGuidance();
		PortName[12] = this.m_guid.PORTNAME01C.getGuidance();
		PortName[13] = this.m_guid.PORTNAME01D.getGuidance();
		PortName[14] = this.m_guid.PORTNAME01E.getGuidance();
		PortName[15] = this.m_guid.PORTNAME01F.getGuidance();

		//各ＣＨＡ
		CL1_P0[01] = PortName;
		PortName = new String[16];

		//３
		PortName[00] = this.m_guid.PORTNAME020.getGuidance();
		PortName[01] = this.m_guid.PORTNAME021.getGuidance();
		PortName[02] = this.m_guid.PORTNAME022.getGuidance();
		PortName[03] = this.m_guid.PORTNAME023.getGuidance();
		PortName[04] = this.m_guid.PORTNAME024.getGuidance();
		PortName[05] = this.m_guid.PORTNAME025.getGuidance();
		PortName[06] = this.m_guid.PORTNAME026.getGuidance();
		PortName[07] = this.m_guid.PORTNAME027.getGuidance();
		PortName[8] = this.m_guid.PORTNAME028.getGuidance();
		PortName[9] = this.m_guid.PORTNAME029.getGuidance();
		PortName[10] = this.m_guid.PORTNAME02A.getGuidance();
		PortName[11] = this.m_guid.PORTNAME02B.getGuidance();
		PortName[12] = this.m_guid.PORTNAME02C.getGuidance();
		PortName[13] = this.m_guid.PORTNAME02D.getGuidance();
		PortName[14] = this.m_guid.PORTNAME02E.getGuidance();
		PortName[15] = this.m_guid.PORTNAME02F.getGuidance();

		//各ＣＨＡ
		CL1_P0[02] = PortName;
		PortName = new String[PORT_MAX_PCB];

		//４
		PortName[00] = this.m_guid.PORTNAME030.getGuidance();
		PortName[01] = this.m_guid.PORTNAME031.getGuidance();
		PortName[02] = this.m_guid.PORTNAME032.getGuidance();
		PortName[03] = this.m_guid.PORTNAME033.getGuidance();
		PortName[04] = this.m_guid.PORTNAME034.getGuidance();
		PortName[05] = this.m_guid.PORTNAME035.getGuidance();
		PortName[06] = this.m_guid.PORTNAME036.getGuidance();
		PortName[07] = this.m_guid.PORTNAME037.getGuidance();
		PortName[8] = this.m_guid.PORTNAME038.getGuidance();
		PortName[9] = this.m_guid.PORTNAME039.getGuidance();
		PortName[10] = this.m_guid.PORTNAME03A.getGuidance();
		PortName[11] = this.m_guid.PORTNAME03B.getGuidance();
		PortName[12] = this.m_guid.PORTNAME03C.getGuidance();
		PortName[13] = this.m_guid.PORTNAME03D.getGuidance();
		PortName[14] = this.m_guid.PORTNAME03E.getGuidance();
		PortName[15] = this.m_guid.PORTNAME03F.getGuidance();

		//各ＣＨＡ
		CL1_P0[03] = PortName;
		PortName = new String[PORT_MAX_PCB];

		//５
		PortName[00] = this.m_guid.PORTNAME040.getGuidance();
		PortName[01] = this.m_guid.PORTNAME041.getGuidance();
		PortName[02] = this.m_guid.PORTNAME042.getGuidance();
		PortName[03] = this.m_guid.PORTNAME043.getGuidance();
		PortName[04] = this.m_guid.PORTNAME044.getGuidance();
		PortName[05] = this.m_guid.PORTNAME045.getGuidance();
		PortName[06] = this.m_guid.PORTNAME046.getGuidance();
		PortName[07] = this.m_guid.PORTNAME047.getGuidance();
		PortName[8] = this.m_guid.PORTNAME048.getGuidance();
		PortName[9] = this.m_guid.PORTNAME049.getGuidance();
		PortName[10] = this.m_guid.PORTNAME04A.getGuidance();
		PortName[11] = this.m_guid.PORTNAME04B.getGuidance();
		PortName[12] = this.m_guid.PORTNAME04C.getGuidance();
		PortName[13] = this.m_guid.PORTNAME04D.getGuidance();
		PortName[14] = this.m_guid.PORTNAME04E.getGuidance();
		PortName[15] = this.m_guid.PORTNAME04F.getGuidance();

		//各ＣＨＡ
		CL1_P0[04] = PortName;
		PortName = new String[PORT_MAX_PCB];

		//６
		PortName[00] = this.m_guid.PORTNAME050.getGuidance();
		PortName[01] = this.m_guid.PORTNAME051.getGuidance();
		PortName[02] = this.m_guid.PORTNAME052.getGuidance();
		PortName[03] = this.m_guid.PORTNAME053.getGuidance();
		PortName[04] = this.m_guid.PORTNAME054.getGuidance();
		PortName[05] = this.m_guid.PORTNAME055.getGuidance();
		PortName[06] = this.m_guid.PORTNAME056.getGuidance();
		PortName[07] = this.m_guid.PORTNAME057.getGuidance();
		PortName[8] = this.m_guid.PORTNAME058.getGuidance();
		PortName[9] = this.m_guid.PORTNAME059.getGuidance();
		PortName[10] = this.m_guid.PORTNAME05A.getGuidance();
		PortName[11] = this.m_guid.PORTNAME05B.getGuidance();
		PortName[12] = this.m_guid.PORTNAME05C.getGuidance();
		PortName[13] = this.m_guid.PORTNAME05D.getGuidance();
		PortName[14] = this.m_guid.PORTNAME05E.getGuidance();
		PortName[15] = this.m_guid.PORTNAME05F.getGuidance();

		//各ＣＨＡ
		CL1_P0[05] = PortName;
		PortName = new String[PORT_MAX_PCB];

		//７
		PortName[00] = this.m_guid.PORTNAME060.getGuidance();
		PortName[01] = this.m_guid.PORTNAME061.getGuidance();
		PortName[02] = this.m_guid.PORTNAME062.getGuidance();
		PortName[03] = this.m_guid.PORTNAME063.getGuidance();
		PortName[04] = this.m_guid.PORTNAME064.getGuidance();
		PortName[05] = this.m_guid.PORTNAME065.getGuidance();
		PortName[06] = this.m_guid.PORTNAME066.getGuidance();
		PortName[07] = this.m_guid.PORTNAME067.getGuidance();
		PortName[8] = this.m_guid.PORTNAME068.getGuidance();
		PortName[9] = this.m_guid.PORTNAME069.getGuidance();
		PortName[10] = this.m_guid.PORTNAME06A.getGuidance();
		PortName[11] = this.m_guid.PORTNAME06B.getGuidance();
		PortName[12] = this.m_guid.PORTNAME06C.getGuidance();
		PortName[13] = this.m_guid.PORTNAME06D.getGuidance();
		PortName[14] = this.m_guid.PORTNAME06E.getGuidance();
		PortName[15] = this.m_guid.PORTNAME06F.getGuidance();

		//各ＣＨＡ
		CL1_P0[06] = PortName;
		PortName = new String[PORT_MAX_PCB];

		//８
		PortName[00] = this.m_guid.PORTNAME070.getGuidance();
		PortName[01] = this.m_guid.PORTNAME071.getGuidance();
		PortName[02] = this.m_guid.PORTNAME072.getGuidance();
		PortName[03] = this.m_guid.PORTNAME073.getGuidance();
		PortName[04] = this.m_guid.PORTNAME074.getGuidance();
		PortName[05] = this.m_guid.PORTNAME075.getGuidance();
		PortName[06] = this.m_guid.PORTNAME076.getGuidance();
		PortName[07] = this.m_guid.PORTNAME077.getGuidance();
		PortName[8] = this.m_guid.PORTNAME078.getGuidance();
		PortName[9] = this.m_guid.PORTNAME079.getGuidance();
		PortName[10] = this.m_guid.PORTNAME07A.getGuidance();
		PortName[11] = this.m_guid.PORTNAME07B.getGuidance();
		PortName[12] = this.m_guid.PORTNAME07C.getGuidance();
		PortName[13] = this.m_guid.PORTNAME07D.getGuidance();
		PortName[14] = this.m_guid.PORTNAME07E.getGuidance();
		PortName[15] = this.m_guid.PORTNAME07F.getGuidance();

		//各ＣＨＡ
		CL1_P0[07] = PortName;
		// This fresh array becomes board 0 of the second cluster; CL1_P0 is stored as cluster 0
		// just below.
		PortName = new String[PORT_MAX_PCB];

		SET_PORT_NAME[0] = CL1_P0;
		//////////////////////////////////////////////
		//１
		PortName[00] = this.m_guid.PORTNAME100.getGuidance();
		PortName[01] = this.m_guid.PORTNAME101.getGuidance();
		PortName[02] = this.m_guid.PORTNAME102.getGuidance();
		PortName[03] = this.m_guid.PORTNAME103.getGuidance();
		PortName[04] = this.m_guid.PORTNAME104.getGuidance();
		PortName[05] = this.m_guid.PORTNAME105.getGuidance();
		PortName[06] = this.m_guid.PORTNAME106.getGuidance();
		PortName[07] = this.m_guid.PORTNAME107.getGuidance();
		PortName[8] = this.m_guid.PORTNAME108.getGuidance();
		PortName[9] = this.m_guid.PORTNAME109.getGuidance();
		PortName[10] = this.m_guid.PORTNAME10A.getGuidance();
		PortName[11] = this.m_guid.PORTNAME10B.getGuidance();
		PortName[12] = this.m_guid.PORTNAME10C.getGuidance();
		PortName[13] = this.m_guid.PORTNAME10D.getGuidance();
		PortName[14] = this.m_guid.PORTNAME10E.getGuidance();
		PortName[15] = this.m_guid.PORTNAME10F.getGuidance();

		//各ＣＨＡ
		CL2_P0[00] = PortName;
		PortName = new String[PORT_MAX_PCB];

		//２
		PortName[00] = this.m_guid.PORTNAME110.getGuidance();
		PortName[01] = this.m_guid.PORTNAME111.getGuidance();
		PortName[02] = this.m_guid.PORTNAME112.getGuidance();
		PortName[03] = this.m_guid.PORTNAME113.getGuidance();
		PortName[04] = this.m_guid.PORTNAME114.getGuidance();
		PortName[05] = this.m_guid.PORTNAME115.getGuidance();
		PortName[06] = this.m_guid.PORTNAME116.getGuidance();
		PortName[07] = this.m_guid.PORTNAME117.getGuidance();
		PortName[8] = this.m_guid.PORTNAME118.getGuidance();
		PortName[9] = this.m_guid.PORTNAME119.getGuidance();
		PortName[10] = this.m_guid.PORTNAME11A.getGuidance();
		PortName[11] = this.m_guid.PORTNAME11B.getGuidance();
		PortName[12] = this.m_guid.PORTNAME11C.getGuidance();
		PortName[13] = this.m_guid.PORTNAME11D.getGuidance();
		PortName[14] = this.m_guid.PORTNAME11E.getGuidance();
		PortName[15] = this.m_guid.PORTNAME11F.getGuidance();

		//各ＣＨＡ
		CL2_P0[01] = PortName;
		PortName = new String[PORT_MAX_PCB];

		//３
		PortName[00] = this.m_guid.PORTNAME120.getGuidance();
		PortName[01] = this.m_guid.PORTNAME121.getGuidance();
		PortName[02] = this.m_guid.PORTNAME122.getGuidance();
		PortName[03] = this.m_guid.PORTNAME123.getGuidance();
		PortName[04] = this.m_guid.PORTNAME124.getGuidance();
		PortName[05] = this.m_guid.PORTNAME125.getGuidance();
		PortName[06] = this.m_guid.PORTNAME126.getGuidance();
		PortName[07] = this.m_guid.PORTNAME127.getGuidance();
		PortName[8] = this.m_guid.PORTNAME128.getGuidance();
		PortName[9] = this.m_guid.PORTNAME129.getGuidance();
		PortName[10] = this.m_guid.PORTNAME12A.getGuidance();
		PortName[11] = this.m_guid.PORTNAME12B.getGuidance();
		PortName[12] = this.m_guid.PORTNAME12C.getGuidance();
		PortName[13] = this.m_guid.PORTNAME12D.getGuidance();
		PortName[14] = this.m_guid.PORTNAME12E.getGuidance();
		PortName[15] = this.m_guid.PORTNAME12F.getGuidance();

		//各ＣＨＡ
		CL2_P0[02] = PortName;
		PortName = new String[PORT_MAX_PCB];

		//４
		PortName[00] = this.m_guid.PORTNAME130.getGuidance();
		PortName[01] = this.m_guid.PORTNAME131.getGuidance();
		PortName[02] = this.m_guid.PORTNAME132.getGuidance();
		PortName[03] = this.m_guid.PORTNAME133.getGuidance();
		PortName[04] = this.m_guid.PORTNAME134.getGuidance();
		PortName[05] = this.m_guid.PORTNAME135.getGuidance();
		PortName[06] = this.m_guid.PORTNAME136.getGuidance();
		PortName[07] = this.m_guid.PORTNAME137.getGuidance();
		PortName[8] = this.m_guid.PORTNAME138.getGuidance();
		PortName[9] = this.m_guid.PORTNAME139.getGuidance();
		PortName[10] = this.m_guid.PORTNAME13A.getGuidance();
		PortName[11] = this.m_guid.PORTNAME13B.getGuidance();
		PortName[12] = this.m_guid.PORTNAME13C.getGuidance();
		PortName[13] = this.m_guid.PORTNAME13D.getGuidance();
		PortName[14] = this.m_guid.PORTNAME13E.getGuidance();
		PortName[15] = this.m_guid.PORTNAME13F.getGuidance();

		//各ＣＨＡ
		CL2_P0[03] = PortName;
		PortName = new String[PORT_MAX_PCB];

		//５
		PortName[00] = this.m_guid.PORTNAME140.getGuidance();
		PortName[01] = this.m_guid.PORTNAME141.getGuidance();
		PortName[02] = this.m_guid.PORTNAME142.getGuidance();
		PortName[03] = this.m_guid.PORTNAME143.getGuidance();
		PortName[04] = this.m_guid.PORTNAME144.getGuidance();
		PortName[05] = this.m_guid.PORTNAME145.getGuidance();
		PortName[06] = this.m_guid.PORTNAME146.getGuidance();
		PortName[07] = this.m_guid.PORTNAME147.getGuidance();
		PortName[8] = this.m_guid.PORTNAME148.getGuidance();
		PortName[9] = this.m_guid.PORTNAME149.getGuidance();
		PortName[10] = this.m_guid.PORTNAME14A.getGuidance();
		PortName[11] = this.m_guid.PORTNAME14B.getGuidance();
		PortName[12] = this.m_guid.PORTNAME14C.getGuidance();
		PortName[13] = this.m_guid.PORTNAME14D.getGuidance();
		PortName[14] = this.m_guid.PORTNAME14E.getGuidance();
		PortName[15] = this.m_guid.PORTNAME14F.getGuidance();

		//各ＣＨＡ
		CL2_P0[04] = PortName;
		PortName = new String[PORT_MAX_PCB];

		//６
		PortName[00] = this.m_guid.PORTNAME150.getGuidance();
		PortName[01] = this.m_guid.PORTNAME151.getGuidance();
		PortName[02] = this.m_guid.PORTNAME152.getGuidance();
		PortName[03] = this.m_guid.PORTNAME153.getGuidance();
		PortName[04] = this.m_guid.PORTNAME154.getGuidance();
		PortName[05] = this.m_guid.PORTNAME155.getGuidance();
		PortName[06] = this.m_guid.PORTNAME156.getGuidance();
		PortName[07] = this.m_guid.PORTNAME157.getGuidance();
		PortName[8] = this.m_guid.PORTNAME158.getGuidance();
		PortName[9] = this.m_guid.PORTNAME159.getGuidance();
		PortName[10] = this.m_guid.PORTNAME15A.getGuidance();
		PortName[11] = this.m_guid.PORTNAME15B.getGuidance();
		PortName[12] = this.m_guid.PORTNAME15C.getGuidance();
		PortName[13] = this.m_guid.PORTNAME15D.getGuidance();
		PortName[14] = this.m_guid.PORTNAME15E.getGuidance();
		PortName[15] = this.m_guid.PORTNAME15F.getGuidance();

		//各ＣＨＡ
		CL2_P0[05] = PortName;
		PortName = new String[PORT_MAX_PCB];

		//７
		PortName[00] = this.m_guid.PORTNAME160.getGuidance();
		PortName[01] = this.m_guid.PORTNAME161.getGuidance();
		PortName[02] = this.m_guid.PORTNAME162.getGuidance();
		PortName[03] = this.m_guid.PORTNAME163.getGuidance();
		PortName[04] = this.m_guid.PORTNAME164.getGuidance();
		PortName[05] = this.m_guid.PORTNAME165.getGuidance();
		PortName[06] = this.m_guid.PORTNAME166.getGuidance();
		PortName[07] = this.m_guid.PORTNAME167.getGuidance();
		PortName[8] = this.m_guid.PORTNAME168.getGuidance();
		PortName[9] = this.m_guid.PORTNAME169.getGuidance();
		PortName[10] = this.m_guid.PORTNAME16A.getGuidance();
		PortName[11] = this.m_guid.PORTNAME16B.getGuidance();
		PortName[12] = this.m_guid.PORTNAME16C.getGuidance();
		PortName[13] = this.m_guid.PORTNAME16D.getGuidance();
		PortName[14] = this.m_guid.PORTNAME16E.getGuidance();
		PortName[15] = this.m_guid.PORTNAME16F.getGuidance();

		//各ＣＨＡ
		CL2_P0[06] = PortName;
		PortName = new String[PORT_MAX_PCB];

		//８
		PortName[00] = this.m_guid.PORTNAME170.getGuidance();
		PortName[01] = this.m_guid.PORTNAME171.getGuidance();
		PortName[02] = this.m_guid.PORTNAME172.getGuidance();
		PortName[03] = this.m_guid.PORTNAME173.getGuidance();
		PortName[04] = this.m_guid.PORTNAME174.getGuidance();
		PortName[05] = this.m_guid.PORTNAME175.getGuidance();
		PortName[06] = this.m_guid.PORTNAME176.getGuidance();
		PortName[07] = this.m_guid.PORTNAME177.getGuidance();
		PortName[8] = this.m_guid.PORTNAME178.getGuidance();
		PortName[9] = this.m_guid.PORTNAME179.getGuidance();
		PortName[10] = this.m_guid.PORTNAME17A.getGuidance();
		PortName[11] = this.m_guid.PORTNAME17B.getGuidance();
		PortName[12] = this.m_guid.PORTNAME17C.getGuidance();
		PortName[13] = this.m_guid.PORTNAME17D.getGuidance();
		PortName[14] = this.m_guid.PORTNAME17E.getGuidance();
		PortName[15] = this.m_guid.PORTNAME17F.getGuidance();

		//各ＣＨＡ
		CL2_P0[07] = PortName;

		// Both clusters are now set. initDKCInfo reads every [cluster][board][port] entry, so each
		// board row must be non-null with 16 names.
		SET_PORT_NAME[1] = CL2_P0;

		//////////////////////////////////////////////

		return SET_PORT_NAME;
	}

}
