/*
 * Swing settings panel that turns the chosen creation method and size unit into OPEN-V CV entries
 * on an RJCVSCreateCVData object, sizing each one in KB and booking it against that object's
 * free-space list. The owner calls setCreateData first, then setMakeData for each request;
 * delMakeData and clearMakeData undo entries. The make type (m_MakeType) and unit (m_SetMode)
 * steer every path, and the size routines share the fields m_UserSize, m_KBSize, m_nLBA and
 * m_iPossibleMaxCV. Entries go to the create list when getOPENVType() is 1 and to the VolInit list
 * otherwise, and ChangeSetData may trim or drop the newest entry when it overruns a last-volume
 * free area.
 */
package lanvivan.client.cv;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTextFieldEX;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.PGNoConverter;
import lanvivan.serverex.data.SANRmiException;

/************************************************************************
 *
 *	機能			：クライアントのＣＶ作成の設定パネル画面を制御するクラス
 *
 ************************************************************************/
public class RJCVSOpvSetPanel extends JPanel
{



	JPanel jPanel1 = new JPanel();
	JLabel SizeType = new JLabel();
	JPanel SizeBtnPanel = new JPanel();
	JRadioButton MBRButton = new JRadioButton();
	JRadioButton CylRButton = new JRadioButton();
	ButtonGroup SizebuttonGroup = new ButtonGroup();

	JPanel setPanel = new JPanel();
	JRadioButton SSNumRadioButton = new JRadioButton();

	JLabel SSNSizeGuidLabel = new JLabel();
	/**
	 * The SSN and DFS size fields come in pairs (MB/blocks and cylinders) that share one
	 * rectangle; only the member matching m_SetMode is made visible, and setMaxLen later caps
	 * typed length at 13 for MB/block values, 8 for cylinders and 3 for counts.
	 */
	RJComTextFieldEX SSNMBTextField = new RJComTextFieldEX((short)2, false);
	JLabel SSNMBGUIDLabel = new JLabel();

	JLabel SSNCYGUIDLLabel = new JLabel();
	RJComTextFieldEX SSNCylTextField = new RJComTextFieldEX((short)2, false);

	JLabel SSNCNTLabel = new JLabel();
	JLabel SSNNumGuidLabel = new JLabel();
	RJComTextFieldEX SSNNumTextField = new RJComTextFieldEX((short)2, false);

	JRadioButton DFNumRadioButton = new JRadioButton();
	JLabel DFNNumGuidLabel = new JLabel();
	JLabel DFNCNTLabel = new JLabel();
	RJComTextFieldEX DFNNumTextField = new RJComTextFieldEX((short)2, false);
	JLabel SSNMBLabel = new JLabel();
	JLabel SSNCylLabel = new JLabel();
	RJComTextFieldEX DFSMBTextField = new RJComTextFieldEX((short)2, false);
	RJComTextFieldEX DFSCylTextField = new RJComTextFieldEX((short)2, false);
	JRadioButton DFSRadioButton = new JRadioButton();
	JLabel DFSCylLabel = new JLabel();
	JLabel DFSMBLabel = new JLabel();
	JLabel DFSGuidLabel = new JLabel();
	JLabel DFSMBGUIDLabel = new JLabel();
	JLabel DFSCYGUIDLLabel = new JLabel();
	JRadioButton SRVRadioButton = new JRadioButton();
	ButtonGroup SetTypebuttonGroup = new ButtonGroup();

	/**
	 * m_CVSPanel supplies guidance data and message texts through getDataMsg. m_CVSCreateCVData
	 * stays null until setCreateData runs, and nearly every method below dereferences it, so no
	 * sizing or creation call may come before that.
	 */
	RJCVSPanel m_CVSPanel;
	RJCVSCreateCVData m_CVSCreateCVData;

	/**
	 * Creation method picked by the radio buttons: 0 fixed size with a typed count (SSN), 1 split
	 * the largest free area into a typed count (DFN), 2 fixed size repeated as often as it fits
	 * (DFS), 3 use the remaining space (SRV).
	 */
	int m_MakeType = 0;
	/**
	 * Size unit, equal to the m_SetUnitCBox index: 0 MB, 1 cylinders, 2 blocks. One cylinder is 15
	 * × 64 KB = 960 KB and one KB is two blocks (m_nLBA = KB × 2) throughout the conversions
	 * below.
	 */
	int m_SetMode = 0;
	int m_SetCount = 0;
	/**
	 * Size to book for one CV, padded up to the PG boundary; set as a side effect of chgMBtoKB or
	 * chgCyltoKB during the input checks and then read by SizeNumpr, so the check must run before
	 * the creation loop.
	 */
	long m_KBSize = 0;						//KB単位のサイズ(パリティグループの境界)
	long m_MBSize = 0;
	long m_CylSize = 0;
	/**
	 * Cylinder-rounded user size in KB before boundary padding; rewritten by almost every size
	 * helper, so its value always reflects the most recent conversion.
	 */
	long m_UserSize = 0;					//ユーザサイズ

	/**
	 * Upper limit on CV numbers, the smaller of getPosMakeCV and GetAvailableLDEVCnt; what is
	 * still free is m_PosCVCnt minus getMakeCnt(), counting LUSE members as CVs.
	 */
	private int m_PosCVCnt;			//作成可能なＣＶ数
	/**
	 * Upper bound checked by CreateOpenVforSizeCnt; starts equal to m_PosCVCnt and is narrowed by
	 * SSNNumTextField_focusGained and mkHanSet to what fits for the typed size.
	 */
	private int m_NNPosCVCnt;
	private int m_MakeCVCnt;		//作成した数の合計を得るための変数
	private int m_OKCVCnt;

	/**
	 * These IDs are what the create and check methods return; 0 means success and any other value
	 * is a message number for the caller to show.
	 */
	private static final int i_ErrMsg1 = 5061;
	private static final int i_ErrMsg2 = 5060;
	private static final int i_ErrMsg3 = 5040;
	private static final int i_ErrMsg4 = 9060;
	private static final int i_ErrMsg5 = 5066;
	private static final int i_ErrMsg6 = 5064;
	private static final int i_ErrMsg7 = 5065;
	private static final int i_ErrMsg8 = 5066;
	private static final int i_ErrMsg9 = 5067;
	private static final int i_ErrMsg10 = 5069;


	/**
	 * Largest single CV size in KB that fits in the largest free area, floored to PG boundary and
	 * cylinder and capped by getDataChgLDEVSize; recomputed by setMakeSize before each use.
	 */
	private long m_iPossibleMaxCV = 0L;
	/**
	 * The minimums line up: 46 MB = 47104 KB, which chgMBtoKB rounds up to 50 cylinders = 48000 KB
	 * = 96000 blocks, the values of i_MinCylSize and i_MinSizeLBA.
	 */
	private final int i_MinMbSize = 47104;	//46MB (KB単位)
	private final int i_MinMbSizeMB = 46;	//46MB
	/**
	 * Same KB value as the 62913600 literal that the LUSE helpers use as the largest piece before
	 * splitting.
	 */
	private final int i_MaxMbSize = 62913600; //KB単位
	private final int i_MinCylSize = 50;
	private final int i_MinSizeLBA = 96000;	//ブロック単位
	RJCVSGuidance guid;

	/*ＣＶＳＯＰＥＮＶダイアログのクラス*/
	RJCVSOpenVDlg m_CVSOpenVDlg;

	//LUSEチェック用
	long m_MasKB = 0;

	/**
	 * Unit selector whose index becomes m_SetMode; its three items are added at the end of jbInit
	 * in MB, Cyl, block order.
	 */
	RJComCBox m_SetUnitCBox = new RJComCBox();
	/**
	 * While true, SetUnitCBox_actionPerformed ignores events, so combo-box events raised during
	 * jbInit do not run the display refresh before m_CVSCreateCVData exists.
	 */
	boolean m_SetDoing = true;

	/**
	 * Block count of the size last converted, written by the conversion helpers and copied into
	 * each new entry.
	 */
	long m_nLBA;

	/**
	 * Set true only on the last pass of the MB/block loop in CreateOpenVforSizeCnt.
	 */
	boolean m_setLastData;
	/*******************************************************
	 * <コンストラクタ>
	 *	RJCVSOpvSetPanelクラス初期化
	 *******************************************************/
	public RJCVSOpvSetPanel(RJCVSPanel pcvspanel)
	{
		// Any exception from jbInit is printed and swallowed, so the constructor returns even if
		// the panel is only partly laid out.
		try
		{
			m_CVSPanel = pcvspanel;
			jbInit();
		}
		catch(Exception e )
		{
			e.printStackTrace();
		}
	}

	/*******************************************************
	 * <メソッド>	jbInit
	 *	機能			：パネル部品配置用
	 *******************************************************/
	private void jbInit() throws Exception
	{
		m_SetDoing = true;
		// Loads the guidance constants from the panel's data controller; it must run before the
		// getGuidance and getColor calls below read them.
		RJCVSGuidance.getGuidance(m_CVSPanel.getDataCtl());
		// A null layout means every child is placed by the absolute setBounds rectangles that
		// follow.
		setLayout(null);

		this.setBackground(RJCVSGuidance.DLGCOLOR.getColor());

		jPanel1.setBackground(RJCVSGuidance.OPNV_PANEL_JPNL1.getColor());
		jPanel1.setBounds(new Rectangle(4, 0, 166, 26));
		jPanel1.setLayout(null);
		SizeType.setFont(RJComFont.labelFont);
		SizeType.setForeground(RJCVSGuidance.OPNV_PANEL_SIZETYPE.getColor());
		SizeType.setText(RJCVSGuidance.OPNV_PANEL_SIZETYPE.getGuidance());

		SizeType.setBounds(new Rectangle(4, 0, 156, 27));
		SizeBtnPanel.setBackground(RJCVSGuidance.OPNV_PANEL_SIZEBTNPANEL.getColor());
		SizeBtnPanel.setBounds(new Rectangle(178, 0, 234, 26));
		SizeBtnPanel.setLayout(null);

		// m_SetUnitCBox
		m_SetUnitCBox.setBackground(Color.white);
		m_SetUnitCBox.setBorder(BorderFactory.createLineBorder(Color.black));
		m_SetUnitCBox.setBounds(new Rectangle(5, 1, 115, 24));
		m_SetUnitCBox.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				SetUnitCBox_actionPerformed(e);
			}
		});

		setPanel.setBackground(RJCVSGuidance.OPNV_PANEL_SETPANEL.getColor());
		setPanel.setBounds(new Rectangle(2, 31, 409, 302));
		setPanel.setLayout(null);
		SSNumRadioButton.setText(RJCVSGuidance.OPNV_PANEL_SSNUMRDOBTN.getGuidance());
		SSNumRadioButton.setBackground(RJCVSGuidance.OPNV_PANEL_SSNUMRDOBTN.getColor());
		SSNumRadioButton.setBounds(new Rectangle(5, 5, 401, 27));
		SSNumRadioButton.setFont(RJComFont.itemFont);
		SSNumRadioButton.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				SSNumRadioButton_actionPerformed(e);
			}
		});
		SSNSizeGuidLabel.setText(RJCVSGuidance.OPNV_PANEL_SSNSIZEGUIDLBL.getGuidance());
		SSNSizeGuidLabel.setBounds(new Rectangle(48, 31, 77, 30));
		SSNSizeGuidLabel.setFont(RJComFont.labelFont);
		// SSNMBTextField and SSNCylTextField occupy the same rectangle; the radio and unit
		// handlers show one and hide the other, so moving one without the other breaks the
		// overlay.
		SSNMBTextField.setBounds(new Rectangle(130, 32, 95, 26));
		SSNMBTextField.setMaxLen(13);
		SSNMBTextField.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				SSNMBTextField_actionPerformed(e);
			}
		});
		SSNMBGUIDLabel.setFont(RJComFont.labelFont);
		SSNMBGUIDLabel.setText(RJCVSGuidance.OPNV_PANEL_SSNMBGUIDLBL.getGuidance());
		SSNMBGUIDLabel.setBounds(new Rectangle(227, 31, 60, 31));
		SSNCYGUIDLLabel.setBounds(new Rectangle(355, 31, 48, 31));
		SSNCYGUIDLLabel.setText(RJCVSGuidance.OPNV_PANEL_SSNCYGUIDLLBL.getGuidance());
		SSNCYGUIDLLabel.setFont(RJComFont.labelFont);
		SSNCylTextField.setBounds(new Rectangle(130, 32, 95, 26));
		SSNCylTextField.setMaxLen(8);
		SSNCNTLabel.setBounds(new Rectangle(230, 84, 178, 28));
		SSNCNTLabel.setText("()");
		SSNCNTLabel.setFont(RJComFont.labelFont);

		SSNNumGuidLabel.setBounds(new Rectangle(45, 83, 79, 30));
		SSNNumGuidLabel.setText(RJCVSGuidance.OPNV_PANEL_SSNNUMGUIDLBL.getGuidance());
		SSNNumGuidLabel.setFont(RJComFont.labelFont);
		SSNNumTextField.setBounds(new Rectangle(128, 86, 95, 26));
		SSNNumTextField.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				SSNNumTextField_actionPerformed(e);
			}
		});
		SSNNumTextField.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				SSNNumTextField_actionPerformed(e);
			}
		});
		SSNNumTextField.setMaxLen(3);
		// Entering the count field recomputes how many CVs of the typed size still fit and updates
		// the range label beside it.
		SSNNumTextField.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
				SSNNumTextField_focusGained(e);
			}
		});
		SSNNumTextField.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				SSNNumTextField_actionPerformed(e);
			}
		});
		DFNumRadioButton.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				DFNumRadioButton_actionPerformed(e);
			}
		});
		DFNumRadioButton.setBounds(new Rectangle(4, 120, 396, 27));
		DFNumRadioButton.setBackground(RJCVSGuidance.OPNV_PANEL_DFNUMRDOBTN.getColor());
		DFNumRadioButton.setText(RJCVSGuidance.OPNV_PANEL_DFNUMRDOBTN.getGuidance());
		DFNumRadioButton.setFont(RJComFont.itemFont);
		DFNNumGuidLabel.setText(RJCVSGuidance.OPNV_PANEL_DFNNUMGGUIDLBL.getGuidance());
		DFNNumGuidLabel.setBounds(new Rectangle(41, 143, 79, 30));
		DFNNumGuidLabel.setFont(RJComFont.labelFont);
		DFNCNTLabel.setFont(RJComFont.labelFont);
		DFNCNTLabel.setBounds(new Rectangle(225, 143, 182, 30));
		DFNNumTextField.setMaxLen(3);
		DFNNumTextField.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				DFNNumTextField_actionPerformed(e);
			}
		});
		DFNNumTextField.setBounds(new Rectangle(128, 146, 95, 26));
		SSNMBLabel.setBounds(new Rectangle(129, 61, 270, 21));
		SSNMBLabel.setFont(RJComFont.labelFont);
		SSNCylLabel.setBounds(new Rectangle(129, 62, 120, 23));
		SSNCylLabel.setFont(RJComFont.labelFont);
		// The cylinder range labels start hidden because the default unit is MB;
		// SetUnitCBox_actionPerformed swaps them with the MB labels.
		SSNCylLabel.setVisible(false);
		DFSCylTextField.setBounds(new Rectangle(127, 213, 95, 26));
		DFSCylTextField.setMaxLen(8);
		DFSRadioButton.setText(RJCVSGuidance.OPNV_PANEL_DFSRDOBTN.getGuidance());
		DFSRadioButton.setBackground(RJCVSGuidance.OPNV_PANEL_DFSRDOBTN.getColor());
		DFSRadioButton.setBounds(new Rectangle(4, 180, 399, 29));
		DFSRadioButton.setFont(RJComFont.itemFont);
		DFSRadioButton.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				DFSRadioButton_actionPerformed(e);
			}
		});
		DFSCylLabel.setBounds(new Rectangle(126, 243, 120, 24));
		DFSCylLabel.setVisible(false);
		DFSCylLabel.setFont(RJComFont.labelFont);
		DFSMBLabel.setBounds(new Rectangle(126, 243, 270, 24));
		DFSMBLabel.setFont(RJComFont.labelFont);
		DFSGuidLabel.setText(RJCVSGuidance.OPNV_PANEL_DFSGUIDLBL.getGuidance());
		DFSGuidLabel.setBounds(new Rectangle(42, 211, 77, 30));
		DFSGuidLabel.setFont(RJComFont.labelFont);
		DFSMBGUIDLabel.setFont(RJComFont.labelFont);
		DFSMBGUIDLabel.setText(RJCVSGuidance.OPNV_PANEL_DFSMBGUIDLBL.getGuidance());
		DFSMBGUIDLabel.setBounds(new Rectangle(227, 210, 60, 31));
		DFSMBTextField.setBounds(new Rectangle(127, 214, 95, 26));
		DFSMBTextField.setMaxLen(13);
		DFSCYGUIDLLabel.setBounds(new Rectangle(356, 211, 43, 31));
		DFSCYGUIDLLabel.setText(RJCVSGuidance.OPNV_PANEL_DFSCYGUIDLLBL.getGuidance());
		DFSCYGUIDLLabel.setFont(RJComFont.labelFont);
		SRVRadioButton.setText(RJCVSGuidance.OPNV_PANEL_SRVRDOBTN.getGuidance());
		SRVRadioButton.setBackground(RJCVSGuidance.OPNV_PANEL_SRVRDOBTN.getColor());
		SRVRadioButton.setBounds(new Rectangle(6, 265, 399, 27));
		SRVRadioButton.setFont(RJComFont.itemFont);

		SRVRadioButton.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				SRVRadioButton_actionPerformed(e);
			}
		});
		this.add(jPanel1, null);
		jPanel1.add(SizeType, null);
		this.add(SizeBtnPanel, null);

		SizeBtnPanel.add(m_SetUnitCBox, null);

		this.add(setPanel, null);
		setPanel.add(SSNumRadioButton, null);

		setPanel.add(DFNumRadioButton, null);
		setPanel.add(DFNNumTextField, null);
		setPanel.add(DFNNumGuidLabel, null);
		setPanel.add(DFNCNTLabel, null);
		setPanel.add(DFSMBGUIDLabel, null);
		setPanel.add(DFSMBTextField, null);
		setPanel.add(DFSCylTextField, null);
		setPanel.add(DFSRadioButton, null);
		setPanel.add(SSNMBTextField, null);
		setPanel.add(SSNCylTextField, null);
		setPanel.add(SSNMBGUIDLabel, null);
		setPanel.add(SSNSizeGuidLabel, null);
		setPanel.add(SSNMBLabel, null);

		setPanel.add(SSNCylLabel, null);
		setPanel.add(SSNNumTextField, null);
		setPanel.add(SSNCNTLabel, null);
		setPanel.add(SSNNumGuidLabel, null);
		setPanel.add(DFSCylLabel, null);
		setPanel.add(DFSMBLabel, null);
		setPanel.add(SRVRadioButton, null);
		setPanel.add(DFSGuidLabel, null);

		SizebuttonGroup.add(MBRButton);
		SizebuttonGroup.add(CylRButton);

		SetTypebuttonGroup.add(SSNumRadioButton);
		SetTypebuttonGroup.add(DFNumRadioButton);
		SetTypebuttonGroup.add(DFSRadioButton);
		SetTypebuttonGroup.add(SRVRadioButton);

		// Initial state: fixed-size mode with the 46 MB and 50-cylinder minimums filled in; the
		// other three modes stay disabled until setCreateData enables them.
		MBRButton.setSelected(true);

		SSNumRadioButton.setSelected(true);
		SSNMBTextField.setText("" + i_MinMbSizeMB);
		SSNCylTextField.setText("" + i_MinCylSize);
		DFNumRadioButton.setEnabled(false);
		DFNNumTextField.setEnabled(false);
		DFSRadioButton.setEnabled(false);
		DFSMBTextField.setEnabled(false);
		DFSCylTextField.setEnabled(false);
		SRVRadioButton.setEnabled(false);

		// Item order must match m_SetMode values, because SetUnitCBox_actionPerformed copies
		// getSelectedIndex straight into m_SetMode.
		m_SetUnitCBox.addItems(new String[]{"MB", "Cyl", RJCVSGuidance.CAPUNICMBBLK.getGuidance()});
		m_SetDoing = false;

	}

	//------------------------------------------------------------------------------
	// configuration
	//	  CV作成方法  ラジオボタンを押した時の処理を定義する
	//------------------------------------------------------------------------------

	/****************************************************
	 * <メソッド>	SSNumRadioButton_actionPerformed
	 *	機能			：同一サイズ連続作成モードに切り替える
	 *****************************************************/
	void SSNumRadioButton_actionPerformed(ActionEvent e)
	{
		// Returns early when this mode is already active, so clicking the selected button again
		// keeps the typed values.
		if(m_MakeType == 0)
			return;

		m_MakeType = 0;
		// Block mode seeds the field with 96000 blocks instead of 46 MB; both equal the
		// 50-cylinder minimum once rounded.
		if(m_SetMode != 2)
			SSNMBTextField.setText("" + i_MinMbSizeMB);
		else
			SSNMBTextField.setText("" + this.i_MinSizeLBA);

		SSNCylTextField.setText("" + i_MinCylSize);
		SSNNumTextField.setText("1");
		// Refreshes the range labels for make type 0 before the other modes' fields are blanked
		// and disabled.
		setDisplayData();
		DFSMBTextField.setText("");
		DFSMBLabel.setText("");
		DFSCylTextField.setText("");
		DFSCylLabel.setText("");
		DFNNumTextField.setText("");
		DFNCNTLabel.setText("");

		// MB and block units share the MB text field; only cylinder mode (1) shows the cylinder
		// field.
		if(m_SetMode != 1)
		{
			SSNMBTextField.setEnabled(true);
			SSNMBTextField.setVisible(true);

			SSNCylTextField.setEnabled(false);
			SSNCylTextField.setVisible(false);
		}
		else
		{
			SSNCylTextField.setEnabled(true);
			SSNCylTextField.setVisible(true);

			SSNMBTextField.setEnabled(false);
			SSNMBTextField.setVisible(false);
		}

		DFNNumTextField.setEnabled(false);
		DFSMBTextField.setEnabled(false);
		DFSCylTextField.setEnabled(false);
		SSNNumTextField.setEnabled(true);

		// Finishes by recomputing the allowed count for the minimum size and writing it to
		// SSNCNTLabel.
		setDefData();
	}


	/****************************************************
	 * <メソッド>	DFNumRadioButton_actionPerformed
	 *	機能			：ＣＶ数指定モードに切り替える
	 *****************************************************/
	void DFNumRadioButton_actionPerformed(ActionEvent e)
	{
		if(m_MakeType == 1)
			return;

		m_MakeType = 1;
		int ntempposcvcnt = 0;

		// Remaining CV numbers; with 5 left the label reads "( 1 - 5 )", with 1 "( 1 )" and with 0
		// "( 0 )".
		ntempposcvcnt = this.m_PosCVCnt - getMakeCnt();

		if(ntempposcvcnt > 1)
			DFNCNTLabel.setText("( 1 - " + Integer.toString(ntempposcvcnt) + " )");
		else
			DFNCNTLabel.setText("( " + Integer.toString(ntempposcvcnt) + " )");


		DFNNumTextField.setText("1");
		SSNMBLabel.setText("");
		SSNCylLabel.setText("");
		SSNCNTLabel.setText("");
		SSNMBTextField.setText("");
		SSNCylTextField.setText("");
		SSNNumTextField.setText("");
		DFSMBTextField.setText("");
		DFSMBLabel.setText("");
		DFSCylTextField.setText("");
		DFSCylLabel.setText("");

		SSNMBTextField.setEnabled(false);
		SSNCylTextField.setEnabled(false);
		SSNNumTextField.setEnabled(false);
		DFSMBTextField.setEnabled(false);
		DFSCylTextField.setEnabled(false);
		DFNNumTextField.setEnabled(true);

		setDefData();
	}

	/****************************************************
	 * <メソッド>	DFSRadioButton_actionPerformed
	 *	機能			：容量指定モードに切り替える
	 *****************************************************/
	void DFSRadioButton_actionPerformed(ActionEvent e)
	{
		if(m_MakeType == 2)
			return;

		m_MakeType = 2;
		if(m_SetMode != 2)
			DFSMBTextField.setText("" + i_MinMbSizeMB);
		else
			DFSMBTextField.setText("" + this.i_MinSizeLBA);

		DFSCylTextField.setText("" + i_MinCylSize);
		// Recomputes m_iPossibleMaxCV from the current free list before the ranges are derived
		// from it.
		setMakeSize();
		long tempMk = this.m_iPossibleMaxCV;

		if(m_SetMode == 0)
		{
			long tempMk2 = 0;
			// KB to whole MB, e.g. 960000 KB gives 937 MB; below 46 the range label reads "(No
			// Space)".
			tempMk2 = tempMk / 1024L;
			if(tempMk2 < i_MinMbSizeMB)
				DFSMBLabel.setText("(No Space)");
			else
			{
				DFSMBLabel.setText("( " + this.i_MinMbSizeMB + " - " + Long.toString(tempMk2) + " " + this.guid.CAPMB.getGuidance() + " )");
			}
		}
		else
		{
			long tempMk2 = 0;
			// KB to blocks: 960000 KB gives 1920000 blocks, compared with the 96000-block minimum.
			tempMk2 = tempMk * 2;
			if(tempMk2 < i_MinSizeLBA)
				DFSMBLabel.setText("(No Space)");
			else
			{
				DFSMBLabel.setText("( " + this.i_MinSizeLBA + " - " + Long.toString(tempMk2) + " " + this.guid.CAPUNBLK.getGuidance() + " )");
			}
		}

		// Same KB value in cylinders: 960000 / 960 = 1000, so the label reads "( 50 - 1000 Cyl )".
		String strTemp = chgMBtoCyl(this.m_iPossibleMaxCV);
		if(Long.parseLong(strTemp) < i_MinCylSize)
		{
			DFSCylLabel.setText("(No Space)");
		}
		else
		{
			DFSCylLabel.setText("( " + this.i_MinCylSize + " - " + strTemp + " Cyl )");
		}

		SSNMBLabel.setText("");
		SSNCylLabel.setText("");
		SSNCNTLabel.setText("");
		SSNMBTextField.setText("");
		SSNCylTextField.setText("");
		SSNNumTextField.setText("");
		DFNCNTLabel.setText("");
		DFNNumTextField.setText("");

		if(m_SetMode != 1)
		{
			DFSMBTextField.setEnabled(true);
			DFSMBTextField.setVisible(true);
			DFSCylTextField.setEnabled(false);
			DFSCylTextField.setVisible(false);
		}
		else
		{
			DFSCylTextField.setEnabled(true);
			DFSCylTextField.setVisible(true);
			DFSMBTextField.setEnabled(false);
			DFSMBTextField.setVisible(false);
		}

		SSNMBTextField.setEnabled(false);
		SSNCylTextField.setEnabled(false);
		SSNNumTextField.setEnabled(false);
		DFNNumTextField.setEnabled(false);
	}


	/****************************************************
	 * <メソッド>	SRVRadioButton_actionPerformed
	 *	機能			：残り領域作成モードに切り替える
	 *****************************************************/
	void SRVRadioButton_actionPerformed(ActionEvent e)
	{
		if(m_MakeType == 3)
			return;

		// Remaining-space mode needs no input, so every text field is blanked and disabled;
		// createNotMuch works out the size.
		m_MakeType = 3;
		SSNMBLabel.setText("");
		SSNCylLabel.setText("");
		SSNCNTLabel.setText("");
		SSNMBTextField.setText("");
		SSNCylTextField.setText("");
		SSNNumTextField.setText("");
		DFNCNTLabel.setText("");
		DFNNumTextField.setText("");
		DFSMBTextField.setText("");
		DFSMBLabel.setText("");
		DFSCylTextField.setText("");
		DFSCylLabel.setText("");

		SSNMBTextField.setEnabled(false);
		SSNCylTextField.setEnabled(false);
		SSNNumTextField.setEnabled(false);
		DFSMBTextField.setEnabled(false);
		DFSCylTextField.setEnabled(false);
		DFNNumTextField.setEnabled(false);

	}

	/****************************************************
	 * <メソッド>	MBRButton_actionPerformed
	 *****************************************************/
	void MBRButton_actionPerformed(ActionEvent e)
	{
		// Sets the unit directly, without the field swapping and label refresh that
		// SetUnitCBox_actionPerformed performs.
		m_SetMode = 0;
	}

	/****************************************************
	 * <メソッド>	CylRButton_actionPerformed
	 *****************************************************/
	void CylRButton_actionPerformed(ActionEvent e)
	{
		m_SetMode = 1;
	}

	/****************************************************
	 * <メソッド>	SSNNumTextField_actionPerformed
	 *****************************************************/
	void SSNNumTextField_actionPerformed(ActionEvent e)
	{
	}

	/****************************************************
	 * <メソッド>	DFNNumTextField_actionPerformed
	 *****************************************************/
	void DFNNumTextField_actionPerformed(ActionEvent e)
	{
	}

	/****************************************************
	 * <メソッド>	SSNMBTextField_actionPerformed
	 *****************************************************/
	void SSNMBTextField_actionPerformed(ActionEvent e)
	{
	}

	/****************************************************
	 * <メソッド>	setCreateData
	 *	機能			：引数で与えられたデータを自クラスのメンバー変数に
	 *				　セットする
	 *				m_CVSCreateCVData = 新規作成時用設定クラス
	 *****************************************************/
	public void setCreateData(RJCVSCreateCVData cr_Data, RJCVSOpenVDlg m_CVSOpenVDlg)
	{
		// Entry point after construction: stores the shared data and the dialog used as parent for
		// message boxes, then computes the limits that every later check reads.
		this.m_CVSCreateCVData = cr_Data;
		this.m_CVSOpenVDlg = m_CVSOpenVDlg;
		setMakeSize();
		// Caps the CV limit at the number of available LDEVs; both counters start equal and only
		// m_NNPosCVCnt is narrowed later.
		if(m_CVSCreateCVData.getPosMakeCV() > m_CVSCreateCVData.GetAvailableLDEVCnt())
		{
			m_PosCVCnt = m_CVSCreateCVData.GetAvailableLDEVCnt();
			m_NNPosCVCnt = m_CVSCreateCVData.GetAvailableLDEVCnt();
		}
		else
		{
			m_PosCVCnt = m_CVSCreateCVData.getPosMakeCV();
			m_NNPosCVCnt = m_CVSCreateCVData.getPosMakeCV();
		}

		SSNNumTextField.setText("1");
		if(m_NNPosCVCnt > 1)
			SSNCNTLabel.setText("( 1 - " + m_NNPosCVCnt + " )");
		else
			SSNCNTLabel.setText("( " + Integer.toString(m_NNPosCVCnt) + " )");

		// The split, fill and remaining modes are enabled for OPENV type 2, or otherwise when the
		// free list holds exactly one area; else only fixed-size mode stays usable.
		if(m_CVSCreateCVData.getOPENVType() == 2)
		{
			DFNumRadioButton.setEnabled(true);
			DFNNumTextField.setEnabled(true);
			DFSRadioButton.setEnabled(true);
			DFSMBTextField.setEnabled(true);
			DFSCylTextField.setEnabled(true);
			SRVRadioButton.setEnabled(true);
		}
		else if(m_CVSCreateCVData.GetInstallCVCtrl().m_FreeList.size() == 1)
		{
			DFNumRadioButton.setEnabled(true);
			DFNNumTextField.setEnabled(true);
			DFSRadioButton.setEnabled(true);
			DFSMBTextField.setEnabled(true);
			DFSCylTextField.setEnabled(true);
			SRVRadioButton.setEnabled(true);
		}

		// Called again so m_iPossibleMaxCV reflects the current free list before the range labels
		// below are built.
		setMakeSize();
		long tempMk = this.m_iPossibleMaxCV;
		long tempMk2 = 0;
		//LBAモード以外なら
		if(m_SetMode != 2)
		{
		  // In MB and block modes the MB field is reset to the minimum and the range label is
		  // written in MB or blocks from m_iPossibleMaxCV.
		  tempMk2 = tempMk / 1024L;
		  SSNMBTextField.setText("" + i_MinMbSizeMB);
			if(tempMk2 < i_MinMbSizeMB)
			{
				SSNMBLabel.setText("(No Space)");
				SSNCNTLabel.setText("( 0 )");

			}
			else
			{
				SSNMBLabel.setText("( " + this.i_MinMbSizeMB + " - " + Long.toString(tempMk2) + " " + this.guid.CAPMB.getGuidance() + " )");
			}
	  }
	  else
	  {
			SSNMBTextField.setText("" + this.i_MinSizeLBA);
			tempMk2 = 0;
			tempMk2 = tempMk * 2;
			if(tempMk2 < i_MinSizeLBA)
			{
				SSNMBLabel.setText("(No Space)");
				SSNCNTLabel.setText("( 0 )");
			}
			else
			{
				SSNMBLabel.setText("( " + this.i_MinSizeLBA + " - " + Long.toString(tempMk2) + " " + this.guid.CAPUNBLK.getGuidance() + " )");
			}
	  }
	  int nTemPosCnt = 0;
	  {
			// The count label is rewritten here from the remaining CV numbers, and setDefData at
			// the end of this method sets the value that stays.
			nTemPosCnt = m_PosCVCnt - getMakeCnt();
			if(nTemPosCnt > 1)
				SSNCNTLabel.setText("( 1 - " + Long.toString(nTemPosCnt) + " )");
			else
				SSNCNTLabel.setText("( " + Integer.toString(nTemPosCnt) + " )");
	  }

	  SSNCylTextField.setText("" + i_MinCylSize);
	  // Cylinder range from the same maximum, e.g. 48000 KB gives 50 cylinders, exactly the
	  // minimum.
	  String strTemp = chgMBtoCyl(this.m_iPossibleMaxCV);
	  if(Long.parseLong(strTemp) < i_MinCylSize)
	  {
			SSNCylLabel.setText("(No Space)");
	  }
	  else
	  {
			SSNCylLabel.setText("( " + this.i_MinCylSize + " - " + strTemp + " Cyl )");
	  }
	  DFSMBTextField.setText("");
	  DFSMBLabel.setText("");
	  DFSCylTextField.setText("");
	  DFSCylLabel.setText("");
	  DFNNumTextField.setText("");
	  DFNCNTLabel.setText("");

	  // Enables whichever SSN size field matches the unit; fixed-size mode (0) is the active one
	  // after this call.
	  if(m_SetMode != 1)
	  {
			SSNMBTextField.setEnabled(true);
			SSNCylTextField.setEnabled(false);
	  }
	  else
	  {
			SSNCylTextField.setEnabled(true);
			SSNMBTextField.setEnabled(false);
	  }

	  DFNNumTextField.setEnabled(false);
	  DFSMBTextField.setEnabled(false);
	  DFSCylTextField.setEnabled(false);
	  SSNNumTextField.setEnabled(true);
	  SSNMBTextField_actionPerformed(null);
	  setDefData();

	}

	/****************************************************
	 * <メソッド>	setMakeData
	 *	機能			：作成方法に応じてメイクデータを制御クラスにセットする
	 *****************************************************/
	public int setMakeData()
	{
		// Runs the creation routine for the current make type and returns 0 or a message ID; only
		// on success are the range labels refreshed.
		int nCode = 0;
		switch(m_MakeType)
		{
			case 0: /*SIZEで作成：連続作成*/
			nCode = CreateOpenVforSizeCnt(); // 作成する容量とＣＶ数入力用
			break;
			case 1: /*連続作成*/
			nCode = createOpenVforCnt();
			break;
			case 2: /*DF指定でＣＶ数を変える：連続作成*/
			nCode = createOpenVforSize();
			break;
			case 3: /*残り領域で作成*/
			nCode = createNotMuch();
			break;
			default:
			break;
		}
		//正常終了なら
		if(nCode == 0)
		{
			setDisplayData();
		}
		return nCode;
	}

	/****************************************************
	 * <メソッド>	CreateOpenVforSizeCnt
	 * 機能				：ユーザーから入力された容量とＣＶ数で設定する。
	 *****************************************************/
	public int CreateOpenVforSizeCnt()
	{
		int nCode = 0;
		String temp = "";
		int nLN = 0, ndata = 0;
		int i = 0;
		String strRev = SSNNumTextField.getText();
		if(strRev.length() != 0)
		{
			// Integer.parseInt throws NumberFormatException for text that is not a number; no
			// check here catches it.
			int nNum = Integer.parseInt(strRev);

			// m_NNPosCVCnt is the narrowed bound from the last focus or refresh; a larger count
			// returns i_ErrMsg3 without creating anything.
			if(nNum <= m_NNPosCVCnt)
			{
				switch(m_SetMode)
				{
					case 0:
					case 2:
					// Flag 1 validates and, through chgMBtoKB, sets m_UserSize, m_KBSize and
					// m_nLBA, which every SizeNumpr call in the loop then reuses.
					nCode = SSNInDataChk(SSNMBTextField.getText(), 1, 0);

					if(nCode == 0)
					{
						for(i = 0;nNum > i;i ++)
						{
							//最後か否かの判定
							if((nNum - 1) == i)
								m_setLastData = true;
							else
								m_setLastData = false;

							// Each pass books one CV of the same size; SizeNumpr ends with
							// setMakeSize, so free space shrinks between passes.
							SizeNumpr();
							m_MakeCVCnt ++;
						}
					}
					break;
					case 1:
					// Cylinder mode uses flag 2, which converts through chgCyltoKB to fill the
					// same shared size fields.
					nCode = SSNInDataChk(SSNCylTextField.getText(), 2, 0);
					if(nCode == 0)
					{
						for(i = 0;nNum > i;i ++)
						{
							SizeNumpr();
							m_MakeCVCnt ++;
						}
					}
					break;
					default:
					break;
				}

			}
			else
			{
				nCode = i_ErrMsg3;
			}
		}
		else
		{
			nCode = i_ErrMsg5;
		}

		return nCode;

	}

	/****************************************************
	 * <メソッド>	SSNInDataChk
	 *	機能			：入力数が満足してかチェックを行う
	 *****************************************************/
	public int SSNInDataChk(String strMB, int nFlag, int ndata)
	{
		int nCode = 0;
		switch(nFlag)
		{
			case 0:
			{
				// Flag 0 only checks that count and size are present, non-zero and within the
				// remaining CV numbers; it converts nothing.
				String strnum = SSNNumTextField.getText();
				if(strnum.length() == 0)
				{
					nCode = i_ErrMsg5;
					break;
				}
				if(Integer.parseInt(strnum) == 0)
				{
					nCode = i_ErrMsg5;
					break;
				}

				int icnt = Integer.parseInt(strnum);
				if(strMB.equals(""))
				{
					nCode = i_ErrMsg5;
					break;
				}
				if(Long.parseLong(strMB) == 0)
				{
					nCode = i_ErrMsg5;
					break;
				}

				int temnmakecnt = getMakeCnt();
				if(m_PosCVCnt - temnmakecnt < icnt)
				{
					nCode = i_ErrMsg5;
				}
				break;
			}
			case 1:
			{
				String strnum = SSNNumTextField.getText();
				if(strnum.length() == 0)
				{
					nCode = i_ErrMsg5;
					break;
				}
				int icnt = Integer.parseInt(strnum);
				if(strMB.equals(""))
				{
					nCode = i_ErrMsg5;
					break;
				}
				if(Long.parseLong(strMB) == 0)
				{
					nCode = i_ErrMsg5;
					break;
				}

				if(Integer.parseInt(strnum) == 0)
				{
					nCode = i_ErrMsg5;
					break;
				}

				// From here the size fields are set for the entry to be created; in block mode
				// strMB holds a block count, not MB.
				m_MBSize = Long.parseLong(strMB);
				m_KBSize = chgMBtoKB(m_MBSize);

				/*
				* チェックの順番。
				1.MB単位の時 最小サイズ以上か
				2.LBA単位の時 最小ブロック数以上か
				3.指定された場所のサイズがあるか
				4.最大サイズを超えていないか
				*/
				if(m_SetMode == 0)
				{
					// MB mode compares the rounded size (e.g. 46 MB becomes 48000 KB) with 47104
					// KB; block mode compares the typed count with 96000.
					if(i_MinMbSize > m_UserSize)
					{
						nCode = i_ErrMsg2;
						break;
					}
				}
				else
				{
					if(i_MinSizeLBA > Long.parseLong(strMB))
					{
						nCode = i_ErrMsg2;
						break;
					}
				}

				// All icnt copies must fit in the largest free area: 3 CVs with m_KBSize 49152
				// need 147456 KB.
				if(m_CVSCreateCVData.GetInstallCVCtrl().GetMaxFreeSize(3) < (icnt * m_KBSize))
				{
					nCode = i_ErrMsg3;
					break;
				}
				//DataChange用サイズチェック
				long lDataChangeSize = getDataChgLDEVSize();
				// The rounded size must also not exceed the OPEN-V maximum from
				// getDataChgLDEVSize.
				if(m_UserSize > lDataChangeSize)
					nCode = i_ErrMsg3;
				break;
			}
			case 2:
			{
				String strnum = SSNNumTextField.getText();
				int icnt = Integer.parseInt(strnum);
				if(strnum.length() == 0)
				{
					nCode = i_ErrMsg5;
					break;
				}
				if(icnt == 0)
				{
					nCode = i_ErrMsg5;
					break;
				}
				if(strMB.equals(""))
				{
					nCode = i_ErrMsg5;
					break;
				}
				if(Long.parseLong(strMB) == 0)
				{
					nCode = i_ErrMsg5;
					break;
				}

				if(Integer.parseInt(strnum) == 0)
				{
					nCode = i_ErrMsg5;
					break;
				}

				// Cylinder input is first compared with the cylinder count of m_iPossibleMaxCV,
				// then with the 50-cylinder minimum (i_ErrMsg1).
				m_CylSize = Long.parseLong(strMB);

				if(Integer.parseInt(chgMBtoCyl(this.m_iPossibleMaxCV)) < m_CylSize)
				{
					nCode = i_ErrMsg3;
					break;
				}

				// Converts to KB and fills m_UserSize and m_nLBA; 50 cylinders give 48000 KB plus
				// boundary padding.
				m_KBSize = chgCyltoKB(m_CylSize);
				if(i_MinCylSize > m_CylSize)
				{
					nCode = i_ErrMsg1;
					break;
				}
				if(m_CVSCreateCVData.GetInstallCVCtrl().GetMaxFreeSize(3) < (icnt * m_KBSize))
				{
				  nCode = i_ErrMsg3;
				  break;
				}
				//DataChange用サイズチェック
				long lDataChangeSize = getDataChgLDEVSize();
				if(m_UserSize > lDataChangeSize)
					nCode = i_ErrMsg3;
				break;
			}
			default:
			break;
		}
		return nCode;
	}

	/****************************************************
	 * <メソッド>	SizeNumpr
	 *	機能			：作成ＣＶＳのリストに登録する
	 *****************************************************/
	public void SizeNumpr()
	{
		// Books one CV using the shared size fields set by the preceding check, then refreshes
		// m_iPossibleMaxCV.
		String temp = "";
		temp = new StringBuffer().append(temp).append(m_UserSize / 1024L).toString();
		// OPENV type 1 goes through CreateCVInf, which returns the new entry's number; the
		// free-area index that SetCV returns is stored with that entry.
		if(m_CVSCreateCVData.getOPENVType() == 1)
		{
			System.out.println("Install CV ");
			System.out.println("m_KBSize = " + m_KBSize);
			System.out.println("m_UserSize = " + m_UserSize);

			int noe = m_CVSCreateCVData.GetDataChange().getEmuGroup("OPEN-V");
			//作成
			int createNo = m_CVSCreateCVData.CreateCVInf("OPEN-V", noe, getStringSizeData(), m_UserSize, 0, m_KBSize, m_SetMode, m_nLBA);
			//Volume容量の設定
			int FreeIndex = m_CVSCreateCVData.GetInstallCVCtrl().SetCV(createNo, m_KBSize, 3);
			if(FreeIndex == 65535)
			{
				int nNoFree = 0;
			}
			// The free index is saved so delMakeData and clearMakeData can return this CV's space
			// to the same free area.
			m_CVSCreateCVData.SetFreeIndex(Integer.toString(createNo), FreeIndex);
			//セットのデータを作成する。
			ChangeSetData(createNo, FreeIndex);
		}
		else
		{
			System.out.println("Make Volume ");
			System.out.println("m_KBSize = " + m_KBSize);
			System.out.println("m_UserSize = " + m_UserSize);

			ArrayList Volinit =  m_CVSCreateCVData.GetVolInit();
			RJCVSInitCV cv_init = new RJCVSInitCV();
			// VolInit entries are numbered 1..n by position; the new entry takes size + 1, and
			// delMakeData renumbers after removals.
			cv_init.m_szNo = Integer.toString(Volinit.size() + 1);
			cv_init.m_iControlIndex = Volinit.size() + 1;
			cv_init.m_szEType = "OPEN-V";	//Emlation type name
			cv_init.m_iETypeGroup = m_CVSCreateCVData.GetDataChange().getEmuGroup("OPEN-V");	//Emlation type Group
			cv_init.m_lSize = m_UserSize;	//Accounting CV Size
			cv_init.m_nLBA = m_nLBA;			//LBA
			if(m_SetMode == 2)				//SetMode
				cv_init.m_SetType = 1;			// LBA
			else
				cv_init.m_SetType = 0;			// MB
			cv_init.m_szSize = getStringSizeData(); //表示用文字列
			cv_init.m_AllSize = m_KBSize;	// KB
			// m_AllSize holds the padded KB, and the booked block count is twice that.
			cv_init.m_nAllLBA = m_KBSize * 2; // AllLBA

			Volinit.add(cv_init);
			//Volume容量の設定
			int FreeIndex = m_CVSCreateCVData.GetInstallCVCtrl().SetCV(Volinit.size(), m_KBSize, 3);

			//セットのデータを作成する。
			ChangeSetData(Volinit.size(), FreeIndex);

		}

		setMakeSize();
	}

	/**
	 * Converts typed input to padded KB. MB mode: 46 MB = 47104 KB = 736 units of 64 KB, which
	 * rounds up to 50 cylinders = 48000 KB (m_UserSize, 96000 blocks), then getHoseiData pads to
	 * the PG boundary. Block mode treats MB as a block count.
	 */
	public long chgMBtoKB(long MB)
	{
		long lUserSize = 0;
		// Reset first so every path leaves a block count that matches the size just computed.
		m_nLBA = 0;
		long temp_lUserSize = MB;
		long temp_lKB = 0;
		if(m_SetMode == 0)
		{
			// Unrounded KB request kept for the LUSE split in SizeNumprLUSE.
			m_MasKB = MB * 1024;
			/* MB -> KB に変換 */
			temp_lKB = temp_lUserSize * 1024;
			/* 64KB単位に切り上げ */
			long lBlkCnt = temp_lKB / 64;
			if((temp_lKB % 64) > 0)
				lBlkCnt += 1;

			/* 15ブロック(1シリンダ)単位に切り上げ */
			long lCylCnt = (int)(lBlkCnt / 15);
			if((int)(lBlkCnt % 15) > 0)
				lCylCnt += 1;

			lUserSize = lCylCnt * 64 * 15;
			m_UserSize = lUserSize;

			System.out.println("chgMBtoKB");
			System.out.println("m_UserSize = " + m_UserSize);
			m_nLBA = m_UserSize * 2;

			lUserSize += getHoseiData(lUserSize);
		}
		else
		{
			// Block mode: 96000 blocks are 187 units of 512 plus a rest, so 188 units; m_UserSize
			// = 188 × 256 = 48128 KB, and the result rounds 188 up to a multiple of
			// getPGBoundary() units of 256 KB.
			m_nLBA = temp_lUserSize;
			long lBlkCnt = m_nLBA / 512;

			if((m_nLBA % 512) != 0)
				lBlkCnt += 1;

			m_UserSize = lBlkCnt * 256;

			lUserSize = lBlkCnt / m_CVSCreateCVData.getPGBoundary();

			if((lBlkCnt % m_CVSCreateCVData.getPGBoundary()) != 0)
				lUserSize += 1;

			lUserSize = lUserSize * m_CVSCreateCVData.getPGBoundary() * 256;

		}
		return lUserSize;
	}

	/**
	 * MB-only version of chgMBtoKB that always rounds by cylinders and leaves m_nLBA as it was.
	 */
	public long chgMBtoKB2(long MB)
	{
		long lUserSize = 0;
		long temp_lUserSize = MB;
		long temp_lKB = 0;
		m_MasKB = MB * 1024;
		/* MB -> KB に変換 */
		temp_lKB = temp_lUserSize * 1024;
		/* 64KB単位に切り上げ */
		long lBlkCnt = temp_lKB / 64;
		if((temp_lKB % 64) > 0)
			lBlkCnt += 1;
		/* 15ブロック(1シリンダ)単位に切り上げ */
		long lCylCnt = (int)(lBlkCnt / 15);
		if((int)(lBlkCnt % 15) > 0)
			lCylCnt += 1;
		lUserSize = lCylCnt * 64 * 15;
		m_UserSize = lUserSize;
		System.out.println("chgMBtoKB2");
		System.out.println("m_UserSize = " + m_UserSize);

		lUserSize += getHoseiData(lUserSize);
		return lUserSize;
	}

	/**
	 * Rounds a KB size up to 256 KB units and then to groups of 15 such units: 48000 KB becomes
	 * 188 units, 13 groups, 13 × 3840 = 49920 KB.
	 */
	public long createAllSize(long setUserSize)
	{
		long chgAllSize = 0;
		long lUserSize = setUserSize;
		chgAllSize = lUserSize / 256;

		if((lUserSize % 256) != 0)
			chgAllSize += 1;

		boolean bCylRem = (chgAllSize % 15) != 0;
		chgAllSize = chgAllSize / 15;
		if(bCylRem)
			chgAllSize += 1;

		chgAllSize *= 256 * 15;
		return chgAllSize;
	}

	/**
	 * Cylinders to padded KB: 50 cylinders give 50 × 960 = 48000 KB, already cylinder-aligned, so
	 * the rounding steps leave it unchanged and only the boundary padding is added.
	 */
	public long chgCyltoKB(long Cyl)
	{
		long lUserSize = 0;
	  m_MasKB = Cyl * 15 * 64;
		long lKBSize = Cyl * 15 * 64;			// シリンダを使用するため64の倍数が必要

		lUserSize = (lKBSize / 64);
		if((lKBSize % 64) > 0)
			lUserSize += 1;

	  int nHoseiCnt = (int)(lUserSize / 15);
	  nHoseiCnt += (int)(lUserSize % 15) > 0 ? 1 : 0;
		lUserSize = nHoseiCnt * 64 * 15;

		m_UserSize = lUserSize;

		m_nLBA = m_UserSize * 2;
		lUserSize += getHoseiData(lUserSize);

		return lUserSize;
	}


	/****************************************************
	 * <メソッド>	SSNNumTextField_focusGained
	 *	機能			：入力された容量で作成可能なＣＶ数を求めて表示する
	 *****************************************************/
	void SSNNumTextField_focusGained(FocusEvent FE)
	{
		// Works out how many CVs of the typed size fit in the largest free area and narrows
		// m_NNPosCVCnt to it. Empty or zero input leaves the previous bound in place.
		String strMB2 = "";
		String strMB = "";
		long AllLDEVSize = 0;	//ＣＶＳサイズ

		// Only cylinder mode reads the cylinder field; MB and block modes both read the MB field.
		if((m_SetMode != 0) && (m_SetMode != 2))
		{
		  strMB = SSNCylTextField.getText();
		  if(strMB.length() == 0)
			return;

		  if(Long.parseLong(strMB) == 0)
			return;

		  // Cylinders are turned into KB (× 960) before padding.
		  AllLDEVSize = getDivideAllFreeSpaceSizeCyl(Long.parseLong(strMB) * 64L * 15L);

		}
		else
		{
		  strMB2 = SSNMBTextField.getText();
		  if(strMB2.length() == 0)
			return;
		  if(Long.parseLong(strMB2) == 0)
			return;

		  AllLDEVSize = getDivideAllFreeSpaceSize(Long.parseLong(strMB2));
		}
		// E.g. a padded size of 49152 KB in a 1000000 KB free area gives 20 CVs, then capped by
		// the remaining CV numbers.
		int nConNTemTea = (int)(m_CVSCreateCVData.GetInstallCVCtrl().GetMaxFreeSize(3) / AllLDEVSize);
		int tempnmakecnt = this.m_PosCVCnt - getMakeCnt();

		if(nConNTemTea > tempnmakecnt)
			nConNTemTea = tempnmakecnt;



		long lDataChangeSize = getDataChgLDEVSize();
		// When the size exceeds the OPEN-V maximum the allowed count drops to 0.
		if(m_UserSize > lDataChangeSize)
			nConNTemTea = 0;

		if(nConNTemTea > 1)
		{
			SSNCNTLabel.setText("( 1 - " + nConNTemTea + " )");
			m_NNPosCVCnt = nConNTemTea;
		}
		else
		{
			SSNCNTLabel.setText("( " + nConNTemTea  + " )");
			m_NNPosCVCnt = nConNTemTea;
		}
	}




	/****************************************************
	 * <メソッド>	delMakeData
	 *	機能			：作成したＣＶＳリストのデータを削除する
	 *****************************************************/
	public void delMakeData(ArrayList list)
	{
		// Deletes the CVs whose number strings are in list, starting from the last element; with
		// numbers listed in ascending order, removing higher numbers first keeps the lower ones
		// valid across the renumbering below.
		for(int i = list.size();0 < i;i --)
		{
			int npos = 65535;
			String strSEMNo;
			//LDEV方式で作成の場合
			if(m_CVSCreateCVData.getOPENVType() == 1)
			{
				// Type 1 looks up the free-area index stored with the matching entry; 65535 stays
				// when no entry matches and then nothing is released.
				ArrayList Clist = m_CVSCreateCVData.GetCreatCVList();
				RJCVSCreateCVInf cvcreateinf = null;
				strSEMNo = (String)list.get(i - 1);
				for(int p = 0;p < Clist.size();p ++)
				{
					cvcreateinf = (RJCVSCreateCVInf)Clist.get(p);
					if(cvcreateinf.m_szNo.equals(strSEMNo) == true)
					{
						npos = cvcreateinf.getFreeIndex();
						break;
					}
				}

				// インデックスが存在する場合
				if(npos != 65535)
				{
					// Frees the entry's padded KB in its free area, then removes the list entry at
					// number minus one.
					m_CVSCreateCVData.GetInstallCVCtrl().DeleteCV(npos, cvcreateinf.m_AllSize, 3);
					int nPNO = Integer.parseInt(strSEMNo);
					m_CVSCreateCVData.DeleteCVSList(nPNO - 1);
				}
			}
			else
			{
				RJCVSInitCV cvInitCV  = new RJCVSInitCV(); // 作成するＣＶ

				ArrayList Volinit = m_CVSCreateCVData.GetVolInit();
				strSEMNo = (String)list.get(i - 1);
				for(int p = 0;p < Volinit.size();p ++)
				{
					cvInitCV = (RJCVSInitCV)Volinit.get(p);
					if(cvInitCV.m_szNo.equals(strSEMNo) == true)
					{
						// VolInit entries carry no free index, so area 0 is used for the release.
						npos = 0;
						break;
					}
				}
				// インデックスが存在する場合
				if(npos != 65535)
				{
					m_CVSCreateCVData.GetInstallCVCtrl().DeleteCV(npos, cvInitCV.m_AllSize, 3);
					int nPNO = Integer.parseInt(strSEMNo);
					// Removes by position (number minus one), then renumbers 1..n so numbers keep
					// matching positions.
					Volinit.remove(nPNO - 1);

					//通し番号を振り直す
					for(int p = 0;p < Volinit.size();p ++)
					{
						cvInitCV = (RJCVSInitCV)Volinit.get(p);
						cvInitCV.m_szNo = Integer.toString(p + 1);
					}
				}


			}

			// Also removes the number from every free area's CV number list, so the free list
			// stops referring to the deleted CV.
			ArrayList CVinfo =  m_CVSCreateCVData.GetInstallCVCtrl().getFreeListArray();
			for(int h = 0;CVinfo.size() > h;h ++)
			{
				RJCVSInstallCVFreeInf cvInstall = (RJCVSInstallCVFreeInf)CVinfo.get(h);
				for(int n = 0;cvInstall.m_CVNoList.size() > n;n ++)
				{
					//取り出した情報の番号が選択した情報だったら
					if(strSEMNo.equals((String)cvInstall.m_CVNoList.get(n)) == true)
					{
						cvInstall.m_CVNoList.remove(n);
						break;
					}
				}
			}
		}

		// Refreshes the range labels so they reflect the returned space.
		setDisplayData();
	}


	/****************************************************
	 * <メソッド>	clearMakeData
	 *	機能			：作成したＣＶＳリストのデータをすべて削除する
	 *****************************************************/
	public void clearMakeData()
	{
		// Removes every created entry, returns its KB to the free list and clears the CV number
		// lists of the areas involved.
		int npos = 65535;

		if(m_CVSCreateCVData.getOPENVType() == 1)
		{
			ArrayList Clist = m_CVSCreateCVData.GetCreatCVList();
			RJCVSCreateCVInf cvcreateinf = null;

			// The loop always takes the first element and ends only once each pass removes it.
			while(Clist.size() != 0)
			{
				RJCVSCreateCVInf ninf = (RJCVSCreateCVInf)Clist.get(0);
				npos = ninf.getFreeIndex();
				cvcreateinf = ninf;
				// インデックスが存在する場合
				if(npos != 65535)
				{
					m_CVSCreateCVData.GetInstallCVCtrl().DeleteCV(npos, cvcreateinf.m_AllSize, 3);
					m_CVSCreateCVData.DeleteCVSList(0);

					RJCVSInstallCVFreeInf cvinfo = (RJCVSInstallCVFreeInf)m_CVSCreateCVData.GetInstallCVCtrl().m_FreeList.get(npos);
					cvinfo.m_CVNoList.clear();
				}

			}
		}
		else
		{

			ArrayList Volinit = m_CVSCreateCVData.GetVolInit();
			RJCVSInitCV cvInitCV  = null; // 作成するＣＶ


			while(Volinit.size() != 0)
			{
				cvInitCV = (RJCVSInitCV)Volinit.get(0);
				// VolInit entries are always released against free area 0.
				npos = 0;

				// インデックスが存在する場合
				if(npos != 65535)
				{
					m_CVSCreateCVData.GetInstallCVCtrl().DeleteCV(npos, cvInitCV.m_AllSize, 3);
					Volinit.remove(0);

					RJCVSInstallCVFreeInf cvinfo = (RJCVSInstallCVFreeInf)m_CVSCreateCVData.GetInstallCVCtrl().m_FreeList.get(npos);
					cvinfo.m_CVNoList.clear();
				}

			}
		}



		setDisplayData();
	}


	/****************************************************
	 * <メソッド>	mkHanSet
	 *	機能			：作成可能な範囲とＣＶ数の表示を更新する
	 *****************************************************/
	public void mkHanSet()
	{
		// Recounts created CVs (LUSE members included) into m_MakeCVCnt and rewrites the SSN range
		// and count labels from the current maximum.
		long tempMk = 0;
		long tempMk2 = 0;

		m_MakeCVCnt = 0;
		setMakeSize();
		tempMk = this.m_iPossibleMaxCV;
		tempMk2 = tempMk / 1024L;


		if(tempMk2 < i_MinMbSizeMB)
		{
			SSNMBLabel.setText("(No Space)");
			SSNMBLabel.setText("(No Space)");
		}
		else
		{
			if(m_SetMode != 2)
				SSNMBLabel.setText("( " + this.i_MinMbSizeMB + " - " + Long.toString(tempMk2) + " " + this.guid.CAPMB.getGuidance() + " )");
			else
				SSNMBLabel.setText("( " + this.i_MinSizeLBA + " - " + Long.toString(tempMk * 2) + " " + this.guid.CAPUNBLK.getGuidance() + " )");
		}
		String strTemp = chgMBtoCyl(this.m_iPossibleMaxCV);
		if(Long.parseLong(strTemp) < i_MinCylSize)
		{
			SSNCylLabel.setText("(No Space)");
		}
		else
		{
			SSNCylLabel.setText("( " + this.i_MinCylSize + " - " + strTemp + " Cyl )");
		}
		// Each entry counts once plus one per LUSE member, the same rule as getMakeCnt.
		int nMkLUSE = 0;
		ArrayList LUSEList = new ArrayList();
		if(m_CVSCreateCVData.getOPENVType() == 1)
		{
			ArrayList clist = m_CVSCreateCVData.GetCreatCVList();
			for(int i = 0;clist.size() > i;i ++)
			{
				RJCVSCreateCVInf inf = (RJCVSCreateCVInf)clist.get(i);
				nMkLUSE = inf.m_LUSEList.size();
				m_MakeCVCnt =  nMkLUSE + m_MakeCVCnt + 1;
			}
		}
		else
		{
			ArrayList alInitCV = m_CVSCreateCVData.GetVolInit();
			for(int i = 0;alInitCV.size() > i;i ++)
			{
				RJCVSInitCV initinf = (RJCVSInitCV)alInitCV.get(i);
				nMkLUSE = initinf.m_LUSEList.size();
				m_MakeCVCnt =  nMkLUSE + m_MakeCVCnt + 1;
			}
		}
		if((this.m_iPossibleMaxCV == 0) || (tempMk2 == 0))
		{
			SSNCNTLabel.setText("( " + Integer.toString(0) + " )");
		}
		else
		{
			// How many minimum-size CVs fit: 960000 KB / 47104 = 20; the label shows the smaller
			// of this and the remaining CV numbers.
			long nCanSabun = this.m_iPossibleMaxCV / i_MinMbSize;
			m_NNPosCVCnt = m_PosCVCnt - m_MakeCVCnt;
			if(nCanSabun > m_NNPosCVCnt)
			{
				SSNCNTLabel.setText("( 1 - " + m_NNPosCVCnt + " )");
				if(m_NNPosCVCnt == 1)
					SSNCNTLabel.setText("( 1 )");
			}
			else
			{
				SSNCNTLabel.setText("( 1 - " + nCanSabun + " )");
				if(nCanSabun == 1)
					SSNCNTLabel.setText("( 1 )");
			}
		}
	}

	  /****************************************************
	 * <メソッド>	chgMBtoCyl
	 *	機能			：ＣＹＬの容量値に変換する
	 *****************************************************/
	private String chgMBtoCyl(long MB)
	{
 	  // Takes a KB value and returns whole cylinders: 48000 KB gives "50".
 	  return Long.toString(MB / 64 / 15);
	}


	  /****************************************************
	 * <メソッド>	SizeNumprLUSE
	 *	機能			：作成ＣＶＳのリストにＬＵＳＥとして登録する
	 *****************************************************/
	public void SizeNumprLUSE()
	{
		//作成するＬＵＳＥ数の計算
		long pn_cnt = m_MasKB / 62913600L;
		// Number of LUSE pieces needed so none exceeds 62913600 KB; 100000000 KB needs 2.
		if((m_MasKB % 62913600L) != 0)
			pn_cnt += 1;

		//１ＬＤＥＶあたりの容量
		long lDivKB = m_MasKB / pn_cnt;
		// Per-piece share rounded up: 100000000 / 2 = 50000000 KB, which becomes 781250 units of
		// 64 KB and then 52084 cylinders = 50000640 KB.
		if((m_MasKB % pn_cnt) != 0)
			lDivKB += 1;

		//64KB単位に切り上げ
		long lBlkCnt = lDivKB / 64;
		if((lDivKB % 64) != 0)
			lBlkCnt += 1;

		long lBlkKB = lBlkCnt * 64;
		long lCylCnt = lBlkCnt / 15;
		if((lBlkCnt % 15) != 0)
			lCylCnt += 1;

		long lUserSize = lCylCnt * 15 * 64;
		// Each piece is padded to the PG boundary; the whole CV books that padded size times the
		// piece count.
		long mkSize = lUserSize + getHoseiData(lUserSize);
		String strMB = SSNMBTextField.getText();
		Long.parseLong(strMB);
		long lAllUserSize = lUserSize * pn_cnt;

		if(m_CVSCreateCVData.getOPENVType() == 1)
		{
			System.out.println("Install CV ");
			System.out.println("MakeSize = " +  mkSize);
			System.out.println("UserSize = " +  lAllUserSize);
			int noe = m_CVSCreateCVData.GetDataChange().getEmuGroup("OPEN-V");	//Emlation type Group

			String	OpenVsize = Long.toString(lAllUserSize / 1024L) + " " + this.guid.CAPMB.getGuidance();
			// The first piece is created as the CV itself, carrying the combined user size; the
			// loop then adds one LUSE entry per further piece under the same CV number.
			int	nConClusCnt2 = m_CVSCreateCVData.CreateCVInf("OPEN-V", noe, OpenVsize, lAllUserSize, 0, mkSize * pn_cnt, m_SetMode, m_nLBA);

			//Volumeに登録する
			int freeIndex = m_CVSCreateCVData.GetInstallCVCtrl().SetCV(nConClusCnt2, mkSize * pn_cnt, 3);
			m_CVSCreateCVData.SetFreeIndex(Integer.toString(nConClusCnt2), freeIndex);

			//セットのデータを作成する。
			ChangeSetData(nConClusCnt2, freeIndex);

			System.out.println("LUSE MakeSize = " +  mkSize);
			System.out.println("LUSE UserSize = " +  lUserSize);
			System.out.println("PN = " +  pn_cnt);
			for(int i = 1;pn_cnt > i;i ++)
			{
				RJCVSCreateCVInf lCreatcvinf = new RJCVSCreateCVInf();
				lCreatcvinf.SetBaseData(Integer.toString(nConClusCnt2), "OPEN-V", noe, strMB + " " + this.guid.CAPMB.getGuidance(), lUserSize, 0, mkSize, m_SetMode, m_nLBA);
				m_CVSCreateCVData.addCVCreateInf(Integer.toString(nConClusCnt2), lCreatcvinf);// LUSE の登録を行う
			}
		}
		else
		{
			System.out.println("Make Volume");
			System.out.println("MakeSize = " +  mkSize);
			System.out.println("UserSize = " +  lAllUserSize);

			ArrayList Volinit =  m_CVSCreateCVData.GetVolInit();
			RJCVSInitCV cv_init = new RJCVSInitCV();
			cv_init.m_szNo = Integer.toString(Volinit.size() + 1);
			cv_init.m_iControlIndex = Volinit.size() + 1;
			cv_init.m_szEType = "OPEN-V";	//Emlation type name
			int noe = m_CVSCreateCVData.GetDataChange().getEmuGroup("OPEN-V");
			cv_init.m_iETypeGroup = noe;	//Emlation type Group
			cv_init.m_lSize = lAllUserSize;	//Accounting CV Size
			cv_init.m_AllSize = mkSize * pn_cnt;	// ALL KB
			cv_init.m_szSize = new String(Long.toString(lAllUserSize / 1024L) + " " + this.guid.CAPMB.getGuidance() + " ");//表示用文字列


			//ＣＶの登録処理
			int freeIndex = m_CVSCreateCVData.GetInstallCVCtrl().SetCV(Volinit.size() + 1, mkSize * pn_cnt, 3);

			System.out.println("LUSE MakeSize = " +  mkSize);
			System.out.println("LUSE UserSize = " +  lUserSize);
			System.out.println("PN = " +  pn_cnt);
			// For VolInit the extra pieces are attached to cv_init through addLDEV, so each counts
			// once in getMakeCnt.
			for(int i = 1;pn_cnt > i;i ++)
			{
				RJCVSInitCV lInitcvinf = new RJCVSInitCV();
				lInitcvinf.m_szNo = Integer.toString(Volinit.size() + 1);
				lInitcvinf.m_iControlIndex = Volinit.size() + 1;
				lInitcvinf.m_szEType = "OPEN-V";	//Emlation type name
				lInitcvinf.m_iETypeGroup = noe;	//Emlation type Group
				lInitcvinf.m_lSize = lUserSize;	//Accounting CV Size
				lInitcvinf.m_szSize = new String(Long.toString(lUserSize / 1024L) + " " + this.guid.CAPMB.getGuidance() + " ");//表示用文字列
				cv_init.addLDEV(lInitcvinf);// LUSE の登録を行う
			}
			// Added after SetCV, which used size + 1, so the free list and the list number agree.
			Volinit.add(cv_init);
			//セットのデータを作成する。
			ChangeSetData(Volinit.size(), freeIndex);

		}

		/*作成した領域については許可領域から削除*/
		setMakeSize();
	}

	/****************************************************
	 * <メソッド>	setMakeSize
	 * 機能				：フリー領域の最大サイズから作成可能な最大容量を求める
	 *****************************************************/
	private void setMakeSize()
	{
		// Floors the largest free area to a whole PG boundary and then to whole cylinders. E.g.
		// with 1000000 KB free and a 4096 KB boundary: 244 × 4096 = 999424, then 1041 cylinders =
		// 999360 KB.
		System.out.println("Max Free = " +  m_CVSCreateCVData.GetInstallCVCtrl().GetMaxFreeSize(3));
		if(m_SetMode != 2)
			m_iPossibleMaxCV = (( m_CVSCreateCVData.GetInstallCVCtrl().GetMaxFreeSize(3) / m_CVSCreateCVData.getPGBoundaryKB()) * m_CVSCreateCVData.getPGBoundaryKB() / 64L / 15L * 15L * 64L);
		else
			m_iPossibleMaxCV = (( m_CVSCreateCVData.GetInstallCVCtrl().GetMaxFreeSize(3) / 256L / m_CVSCreateCVData.getPGBoundary()) * 256L * m_CVSCreateCVData.getPGBoundary());

		{
			// The result is never larger than the OPEN-V maximum capacity.
			long lDataChangeSize = getDataChgLDEVSize();
			if(m_iPossibleMaxCV > lDataChangeSize)
				m_iPossibleMaxCV = lDataChangeSize;
		}
		System.out.println("m_iPossibleMaxCV = " +  m_iPossibleMaxCV);
	}

	  /****************************************************
	 * <メソッド>	getDivideAllFreeSpaceNumber
	 * 機能				：全体の容量をＣＶ数で分割し、１ＣＶあたりの容量を求める
	 *			getDivideAllFreeSpaceNumber()	⇒引数にはＣＶ数
	 *****************************************************/
	public long getDivideAllFreeSpaceNumber(long lAllSize, int lcvsCnt)
	{
		// Splits lAllSize KB evenly over lcvsCnt CVs, floors each share to the PG boundary
		// (getPGBoundary() units of 256 KB) and to whole cylinders, caps it at the OPEN-V maximum
		// and sets m_UserSize and m_nLBA. lcvsCnt must be non-zero.
		long mkSize = 0;
		long lKBSize = 0;

		//PG境界線で切り捨て
		lKBSize  = m_CVSCreateCVData.getPGBoundary();
		// E.g. 1000000 KB over 3 with a boundary of 16: 333333 → 1302 units → 1296 → 331776 KB →
		// 345 cylinders = 331200 KB.
		m_UserSize = lAllSize / lcvsCnt / 256L / lKBSize * lKBSize * 256L / 64L / 15L * 15L * 64L;

		long lDataChangeSize = getDataChgLDEVSize();

		if(m_UserSize > lDataChangeSize)
			m_UserSize = lDataChangeSize;

		m_nLBA = m_UserSize * 2;
		return m_UserSize;
	}




	  /****************************************************
	 * <メソッド>	getDivideAllFreeSpaceNumberLUSE
	 * 機能				：全体の容量をＣＶ数で分割し、ＬＵＳＥ単位の容量を求める
	 *			⇒引数にはＣＶ数
	 *****************************************************/
	public long getDivideAllFreeSpaceNumberLUSE(long lAllSize, int lcvsCnt)
	{
		long lKBSize = 0;

		//PG境界線
		lKBSize  = m_CVSCreateCVData.getPGBoundary();

		//LUSEサイズに切る。
		long lLUSEBTLimite = 62913600L;
		// Per-CV share first, then split into LUSE pieces of at most 62913600 KB; each piece is
		// floored to 64 × getPGBoundary() KB and to whole cylinders, and the return value adds
		// boundary padding.
		long lUserSize = lAllSize / lcvsCnt;
		//必要なＬＵＳＥ数を求める
		long nLUSEC_CNT = lUserSize / lLUSEBTLimite;
		if((lUserSize % lLUSEBTLimite) != 0)
			nLUSEC_CNT += 1;

		m_UserSize = lUserSize / nLUSEC_CNT / 64L / lKBSize * lKBSize * 64L / 64L / 15L * 15L * 64L;

		m_nLBA = m_UserSize * 2;

		return m_UserSize + getHoseiData(m_UserSize);
	}



	  /****************************************************
	 * <メソッド>	getDivideAllFreeSpaceSize2
	 * 機能				：入力されたMB値から補正済みの確保容量を求める
	 *****************************************************/
	public long getDivideAllFreeSpaceSize2(long lAllSize)
	{
		long mkSize = 0;
		long lUserSize = 0;
		mkSize = lUserSize;
		// chgMBtoKB2 already pads to the boundary, so the second getHoseiData call adds 0.
		mkSize = chgMBtoKB2(lAllSize);

		long lKBSize = 0;

		lKBSize  = m_CVSCreateCVData.getPGBoundaryKB();		//KB->KB

		mkSize = mkSize + getHoseiData(mkSize);


		return mkSize;

	}

	  /****************************************************
	 * <メソッド>	getDivideAllFreeSpaceSize
	 * 機能				：入力された値から補正済みの確保容量を求める
	 *			getDivideAllFreeSpaceSize()	⇒引数はMB or BLK
	 *****************************************************/
	public long getDivideAllFreeSpaceSize(long lAllSize)
	{
		long mkSize = 0;
		long lUserSize = 0;
		mkSize = lUserSize;
		// Unit-aware version: MB or block input according to m_SetMode, through chgMBtoKB with its
		// side effects on the shared size fields.
		mkSize = chgMBtoKB(lAllSize);

		long lKBSize = 0;

		lKBSize  = m_CVSCreateCVData.getPGBoundaryKB();		//KB->KB

		mkSize = mkSize + getHoseiData(mkSize);
		return mkSize;
	}

	/****************************************************
	 * <メソッド>	getDivideAllFreeSpaceSizeCyl
	 * 機能				：シリンダ指定の容量(KB)から補正済みの確保容量を求める
	 *****************************************************/
	public long getDivideAllFreeSpaceSizeCyl(long lAllSize)
	{
		long mkSize = 0;
		long lUserSize = 0;
		long lKBSize = 0;

		//64KB単位に切り上げ
		lUserSize = lAllSize / 64;

		// The input is already a KB value (cylinders × 960); rounding to 64 KB units and cylinders
		// gives m_UserSize and m_nLBA, while the return value pads lAllSize itself.
		if((lAllSize % 64) > 0)
			lUserSize += 1;

		//シリンダ数に切り上げ
		long lCylCnt = (int)(lUserSize / 15);
		if((int)(lUserSize % 15) > 0)
			lCylCnt += 1;

		m_UserSize = lCylCnt * 64 * 15;
		m_nLBA = m_UserSize * 2;

		lKBSize = m_CVSCreateCVData.getPGBoundaryKB();

		mkSize = lAllSize + getHoseiData(lAllSize);

		return mkSize;
	}

	  /****************************************************
	 * <メソッド>	getDivideAllFreeSpaceSizeLUSE
	 * 機能				：指定容量をＬＵＳＥ単位に分割した容量を求める
	 *****************************************************/
	public long getDivideAllFreeSpaceSizeLUSE(long lAllSize)
	{
		long lKBSize = 0;

		lKBSize  = m_CVSCreateCVData.getPGBoundaryKB();		//KB->KB

		//ＬＵＳＥ数を求める
		long lLUSELimit = 62913600L;
		// Splits lAllSize into the fewest pieces of at most 62913600 KB, rounds each piece up to
		// whole cylinders and returns one padded piece size.
		long nLUSECnt = lAllSize / lLUSELimit;
		if((lAllSize % lLUSELimit) != 0)
			nLUSECnt += 1;

		long lDivSize = lAllSize / nLUSECnt;
		if((lAllSize % nLUSECnt) != 0)
			lDivSize += 1;

		//64KB単位に切り上げ
		long lBlkCnt = lDivSize / 64;
		if((lDivSize % 64) != 0)
			lBlkCnt += 1;

		//シリンダ数に切り上げ
		long lCylCnt = lBlkCnt / 15;
		if((lBlkCnt % 15) != 0)
			lCylCnt += 1;

		long lUserSize = lCylCnt * 64 * 15;
		m_UserSize = lUserSize;
		m_nLBA = m_UserSize * 2;
		return lUserSize + getHoseiData(lUserSize);
	}

	  /****************************************************
	 * <メソッド>	getSetRemainingSpaceVolume
	 * 機能				：残り領域全体で作成する場合の容量を求める
	 *****************************************************/
	public long getSetRemainingSpaceVolume(long lAllSize)
	{
		long lKBSize = m_CVSCreateCVData.getPGBoundary();
		// The whole free size floored to the PG boundary and to cylinders, capped at the OPEN-V
		// maximum; this is the size createNotMuch books per CV.
		m_UserSize = lAllSize / 256L / lKBSize * lKBSize * 256L / 64L / 15L * 15L * 64L;
		long lDataChangeSize = getDataChgLDEVSize();
		if(m_UserSize > lDataChangeSize)
			m_UserSize = lDataChangeSize;
		m_nLBA = m_UserSize * 2;
		return m_UserSize + getHoseiData(m_UserSize);
	}

	  /****************************************************
	 * <メソッド>	getSetRemainingSpaceVolumeLUSE
	 * 機能				：残り領域全体をＬＵＳＥ単位に分割した容量を求める
	 *****************************************************/
	public long getSetRemainingSpaceVolumeLUSE(long lAllSize)
	{
		long lKBSize = m_CVSCreateCVData.getPGBoundary();
		long lLUSELimit = 62913600L;
		// LUSE form of the remaining-space size: the fewest pieces of at most 62913600 KB, each
		// floored and padded.
		long nLUSECnt = lAllSize / lLUSELimit;
		if((lAllSize % lLUSELimit) != 0)
			nLUSECnt += 1;
		m_UserSize = lAllSize / nLUSECnt / 64L / lKBSize * lKBSize * 64L / 64L / 15L * 15L * 64L;
		m_nLBA = m_UserSize * 2;
		return m_UserSize + getHoseiData(m_UserSize);
	}

	  /****************************************************
	 * <メソッド>	createOpenVforCnt
	 * 機能				：指定されたＣＶ数で空き領域を分割して設定する
	 *****************************************************/
	public int createOpenVforCnt()
	{
		System.out.println("createOpenVforCnt ");
		// Split mode: validates the count, divides the largest free area into that many equal CVs
		// and books each one; returns 0 or a message ID.
		int nCode = DFSNInDataChk();
		if(nCode == 0)
		{
			int nCvsCnt = 0;
			long createAllSize = 0;
			String strNN = DFNNumTextField.getText();
			nCvsCnt = Integer.parseInt(strNN);

			//作成するＣＶＳサイズの計算
			createAllSize = getDivideAllFreeSpaceNumber(m_CVSCreateCVData.GetInstallCVCtrl().GetMaxFreeSize(3), nCvsCnt);

			//補正の計算
			long lHoseiData = getHoseiData(createAllSize);
			long AllLDEVSize =  createAllSize;
			AllLDEVSize += lHoseiData;

			// The split share must exceed 47104 KB, otherwise nothing is booked and i_ErrMsg2 is
			// returned.
			if(createAllSize > i_MinMbSize)
			{

				for(int i = 0;nCvsCnt > i;i ++)
				{
					if(m_CVSCreateCVData.getOPENVType() == 1)
					{
						setInstallCV(getStringSizeData(), createAllSize, AllLDEVSize);
					}
					else
					{
						ArrayList Volinit = m_CVSCreateCVData.GetVolInit();
						RJCVSInitCV cv_initcv = new RJCVSInitCV();		//紐付けＣＶの中に登録するＣＶの情報

						System.out.println("Make Volume ");
						System.out.println("AllLDEVSize = " + AllLDEVSize);
						System.out.println("UserSize = " + createAllSize);

						cv_initcv.m_szNo = Integer.toString(Volinit.size() + 1);
						cv_initcv.m_iControlIndex = Volinit.size() + 1;

						cv_initcv.m_szEType = "OPEN-V";	//Emlation type name
						cv_initcv.m_iETypeGroup = m_CVSCreateCVData.GetDataChange().getEmuGroup("OPEN-V");	//Emlation type Group
						cv_initcv.m_lSize = createAllSize;	//Accounting CV Size
						cv_initcv.m_nLBA = m_nLBA;		// LBA
						cv_initcv.m_szSize = getStringSizeData(); //表示用文字列

						if(m_SetMode == 2)				//SetMode
							cv_initcv.m_SetType = 1;// LBA
						else
							cv_initcv.m_SetType = 0;// MB

						cv_initcv.m_AllSize = AllLDEVSize;
						cv_initcv.m_nAllLBA = AllLDEVSize * 2;

						//ＣＶの登録
						int nConClusCnt2 = m_CVSCreateCVData.GetInstallCVCtrl().SetCV(Volinit.size() + 1, AllLDEVSize, 3);

						// Each pass adds one entry; SetCV above was given size + 1, the number
						// this entry gets.
						Volinit.add(cv_initcv);

						//セットのデータを作成する。
						ChangeSetData(Volinit.size(), nConClusCnt2);
					}
				}

			}
			else
				nCode = i_ErrMsg2;

		}
		if(nCode == 0)
		{
			int ntempposcvcnt = 0;
			// On success the DFN count label shows how many CV numbers are left.
			ntempposcvcnt = this.m_PosCVCnt - getMakeCnt();

			if(ntempposcvcnt > 1)
				DFNCNTLabel.setText("( 1 - " + Integer.toString(ntempposcvcnt) + " )");
			else
				DFNCNTLabel.setText("( " + Integer.toString(ntempposcvcnt) + " )");
		}

		return nCode;
	}


	  /****************************************************
	 * <メソッド>	createOpenVforSize
	 * 機能				：指定された容量で作成可能な数だけＣＶを設定する
	 *****************************************************/
	public int createOpenVforSize()
	{
		System.out.println("createOpenVforSize ");
		RJCVSInitCV cv_initcv = null;		//紐付けＣＶの中に登録するＣＶの情報
		// Fixed-size fill mode: DFSInDataChk sets the shared size fields, then as many CVs of that
		// size as fit in the largest free area are booked, capped by the remaining CV numbers.
		int nCode = DFSInDataChk();

		if(nCode == 0)
		{
			int nMkCVS = 0;	//CVを作成可能な数をもとめるためのもの
			int nConClusCnt2 = 0;

			//計算用容量
			long AllLDEVSize = 0;

			// Cylinder mode converts cylinders to KB before padding; MB and block modes use the
			// unit-aware conversion.
			if((m_SetMode != 0) && (m_SetMode != 2))
			{
				AllLDEVSize = getDivideAllFreeSpaceSizeCyl(Long.parseLong(DFSCylTextField.getText()) * 64L * 15L);
			}
			else
			{
				AllLDEVSize = getDivideAllFreeSpaceSize(Long.parseLong(DFSMBTextField.getText()));
			}

			//作成可能なＣＶＳの数の計算
			nMkCVS = (int)(m_CVSCreateCVData.GetInstallCVCtrl().GetMaxFreeSize(3) / AllLDEVSize);
			// E.g. 49152 KB per CV in a 1000000 KB free area gives 20, reduced to the CV numbers
			// still free.
			int temnmakecnt = this.m_PosCVCnt - getMakeCnt();

			if(nMkCVS > temnmakecnt)
				nMkCVS = temnmakecnt;

			// A padded size not above 47104 KB returns i_ErrMsg2 and books nothing.
			if(AllLDEVSize > i_MinMbSize)
			{
				for(int i = 0;nMkCVS > i;i ++)
				{
					if(m_CVSCreateCVData.getOPENVType() == 1)
					{
						setInstallCV(getStringSizeData(), m_UserSize, AllLDEVSize);
					}
					else	//Volume扱いにする
					{
						ArrayList Volinit = m_CVSCreateCVData.GetVolInit();
						cv_initcv = new RJCVSInitCV();

						cv_initcv.m_szNo = Integer.toString(Volinit.size() + 1);
						cv_initcv.m_iControlIndex = Volinit.size() + 1;
						cv_initcv.m_szEType = "OPEN-V";	//Emlation type name
						cv_initcv.m_iETypeGroup = m_CVSCreateCVData.GetDataChange().getEmuGroup("OPEN-V");	//Emlation type Group
						cv_initcv.m_lSize = m_UserSize;	//Accounting CV Size
						if(m_SetMode == 2)				//SetMode
							cv_initcv.m_SetType = 1;// LBA
						else
							cv_initcv.m_SetType = 0;// MB
						cv_initcv.m_nLBA = m_nLBA;	//LBA
						cv_initcv.m_szSize = getStringSizeData(); //表示用文字列
						cv_initcv.m_AllSize = AllLDEVSize;
						cv_initcv.m_nAllLBA = AllLDEVSize * 2;

						//ＣＶの登録
						nConClusCnt2 = m_CVSCreateCVData.GetInstallCVCtrl().SetCV(Volinit.size() + 1, AllLDEVSize, 3);
						Volinit.add(cv_initcv);

						//セットのデータを作成する。
						ChangeSetData(Volinit.size(), nConClusCnt2);

					}
					System.out.println("Make Volume ");
					System.out.println("AllLDEVSize = " + AllLDEVSize);
					System.out.println("UserSize = " + AllLDEVSize);
				}
				return nCode;
			}
			nCode = i_ErrMsg2;

		}

		return nCode;
	}




	  /****************************************************
	 * <メソッド>	createNotMuch
	 * 機能				：残りの空き領域でＣＶを設定する
	 *****************************************************/
	public int createNotMuch()
	{
		RJCVSInitCV cv_initcv = null;		//紐付けＣＶの中に登録するＣＶの情報

		int nCode = 0;
		long MaxLDEVSize = 0;


		// Remaining-space mode works from the largest free area; null means none and 0 is returned
		// with nothing booked.
		RJCVSInstallCVFreeInf nfreeinfo = m_CVSCreateCVData.GetInstallCVCtrl().GetMaxFreeInfoClass();//フリー領域の最大のものを取り出す。
		if(nfreeinfo != null)
		{
			// On a last-volume area of an external PG the whole free size is booked as one CV in
			// block units, reduced by blocks already taken.
			if(nfreeinfo.m_LastVolume != 0 && isExternal(m_CVSCreateCVData.GetDGNumber(), m_CVSCreateCVData.GetPGNumber()) != 0)
			{
				m_UserSize = nfreeinfo.m_FreeSize;
				long createAllSize = nfreeinfo.m_FreeSize;

				ArrayList Clist = m_CVSCreateCVData.GetCreatCVList();
				ArrayList CPGlist = m_CVSCreateCVData.GetInstallCVCtrl().getFreeListArray();
				long lLastSize = 0;


				//ＣＶＳタイプによって取得方法が変わる
				if(m_CVSCreateCVData.getOPENVType() == 1)
				{
					for(int i = 0;Clist.size() > i;i ++)
					{	//作成済みの中にＣＶ数が存在
						RJCVSCreateCVInf cvcreat2 = (RJCVSCreateCVInf)Clist.get(i);
						// Type 1 adds only entries whose stored free index points at an area with
						// the same m_FreeNo; VolInit entries are all added.
						RJCVSInstallCVFreeInf cvFreeinfo = (RJCVSInstallCVFreeInf)CPGlist.get(cvcreat2.getFreeIndex());
						//同じＰＧからの取得物だったら
						if(nfreeinfo.m_FreeNo == cvFreeinfo.m_FreeNo)
						{
							lLastSize += cvcreat2.getAllSize() * 2;
						}
					}
				}
				else
				{	//作成済みの容量を求める
					for(int t = 0;m_CVSCreateCVData.GetVolInit().size() > t;t ++)
					{
						RJCVSInitCV inits = (RJCVSInitCV)m_CVSCreateCVData.GetVolInit().get(t);
						lLastSize += inits.m_AllSize * 2;
					}
				}

				// E.g. 500000 free blocks with 150000 KB already booked leaves 500000 − 300000 =
				// 200000 blocks, above the 96000 minimum, so one CV is created.
				m_nLBA = nfreeinfo.m_nLBA - lLastSize;
				if(m_nLBA > i_MinSizeLBA)
				{
					if(m_CVSCreateCVData.getOPENVType() == 1)
					{
						//作成
						int noe = m_CVSCreateCVData.GetDataChange().getEmuGroup("OPEN-V");
						// Mode 2 is passed explicitly, so this CV is recorded in blocks whatever
						// unit is selected.
						int createNo = m_CVSCreateCVData.CreateCVInf("OPEN-V", noe, getStringSizeData(), m_UserSize, 0, createAllSize, 2, m_nLBA);
						//Volume容量の設定
						int FreeIndex = m_CVSCreateCVData.GetInstallCVCtrl().SetCV(createNo, createAllSize, 3);

						if(FreeIndex != 65535)
						{
							m_CVSCreateCVData.SetFreeIndex(Integer.toString(createNo), FreeIndex);
							//セットのデータを作成する。
							ChangeSetData(createNo, FreeIndex);
						}
					}
					else
					{
						ArrayList Volinit = m_CVSCreateCVData.GetVolInit();
						cv_initcv = new RJCVSInitCV();

						cv_initcv.m_szNo = Integer.toString(Volinit.size() + 1);
						cv_initcv.m_iControlIndex = Volinit.size() + 1;
						cv_initcv.m_szEType = "OPEN-V";	//Emlation type name
						cv_initcv.m_iETypeGroup = m_CVSCreateCVData.GetDataChange().getEmuGroup("OPEN-V");	//Emlation type Group
						cv_initcv.m_lSize = m_UserSize;	//Accounting CV Size
						cv_initcv.m_SetType = 1;// LBA
						cv_initcv.m_nLBA = m_nLBA;		// LBA
						cv_initcv.m_szSize = getStringSizeData(); //表示用文字列
						cv_initcv.m_AllSize = createAllSize;

						cv_initcv.m_nAllLBA = m_nLBA;

						int nAllCV = m_CVSCreateCVData.GetInstallCVCtrl().SetCV(Volinit.size() + 1, createAllSize, 3);

						Volinit.add(cv_initcv);
						//セットのデータを作成する。
						ChangeSetData(Volinit.size(), nAllCV);
					}
				}
				else
					nCode = i_ErrMsg2;

			}
			else
			{
				//残り領域の容量を求める
				MaxLDEVSize = getSetRemainingSpaceVolume(
									m_CVSCreateCVData.GetInstallCVCtrl().GetMaxFreeSize(3));


				// Other areas: the largest area floored to boundary and cylinders gives one CV
				// size, and the loop books as many of those as fit, normally one.
				if(MaxLDEVSize > i_MinMbSize)
				{
					int nintNum =
							(int)(m_CVSCreateCVData.GetInstallCVCtrl().GetMaxFreeSize(3) /
							MaxLDEVSize);



					for(int i = 0;nintNum > i;i ++)
					{
						//LDEVの時
						if(m_CVSCreateCVData.getOPENVType() == 1)
						{
									setInstallCV(getStringSizeData(), m_UserSize, MaxLDEVSize);

						}
						else
						{

							ArrayList Volinit = m_CVSCreateCVData.GetVolInit();
							cv_initcv = new RJCVSInitCV();

							cv_initcv.m_szNo = Integer.toString(Volinit.size() + 1);
							cv_initcv.m_iControlIndex = Volinit.size() + 1;
							cv_initcv.m_szEType = "OPEN-V";	//Emlation type name
							cv_initcv.m_iETypeGroup = m_CVSCreateCVData.GetDataChange().getEmuGroup("OPEN-V");	//Emlation type Group
							cv_initcv.m_lSize = m_UserSize;	//Accounting CV Size
							if(m_SetMode == 2)
								cv_initcv.m_SetType = 1;
							else
								cv_initcv.m_SetType = 0;

							cv_initcv.m_nLBA = m_nLBA;		// LBA
							cv_initcv.m_szSize = getStringSizeData(); //表示用文字列
							cv_initcv.m_AllSize = MaxLDEVSize;
							cv_initcv.m_nAllLBA = MaxLDEVSize * 2;
							//add
							int nAllCV = m_CVSCreateCVData.GetInstallCVCtrl().SetCV(Volinit.size() + 1, MaxLDEVSize, 3);

							Volinit.add(cv_initcv);
							//セットのデータを作成する。
							ChangeSetData(Volinit.size(), nAllCV);

						}

						System.out.println("Make Volume ");
						System.out.println("AllLDEVSize = " + MaxLDEVSize);
						System.out.println("UserSize = " + m_UserSize);
					}
					return nCode;
				}
				nCode = i_ErrMsg2;

			}

		}
		return nCode;

	}

	/****************************************************
	 * <メソッド>	getMakeCnt
	 *	機能			：作成済みＣＶ数（ＬＵＳＥを含む）を返す
	 *****************************************************/
	public int getMakeCnt()
	{
		// Counts created CVs, each entry once plus one per LUSE member: two entries, one with two
		// members, give 4.
		int mCnt = 0;
		int nLUSCnt = 0;
		if(m_CVSCreateCVData.getOPENVType() == 1)
		{
			ArrayList clist = m_CVSCreateCVData.GetCreatCVList();
			for(int i = 0;clist.size() > i;i ++)
			{
				RJCVSCreateCVInf inf = (RJCVSCreateCVInf)clist.get(i);
				nLUSCnt = inf.m_LUSEList.size();
				mCnt += 1 + nLUSCnt;//一つはＣＶの分
			}
		}
		else
		{
			ArrayList alInitCV = m_CVSCreateCVData.GetVolInit();
			for(int i = 0;alInitCV.size() > i;i ++)
			{
				RJCVSInitCV inf = (RJCVSInitCV)alInitCV.get(i);
				nLUSCnt = inf.m_LUSEList.size();
				mCnt += 1 + nLUSCnt;//一つはＣＶの分
			}
		}
		return mCnt;
	}


	  /****************************************************
	 * <メソッド>	DFSNInDataChk
	 *	機能			：ＣＶ数指定モードで入力されたＣＶ数をチェックする
	 *****************************************************/
	public int DFSNInDataChk()
	{
		int nCode = 0;
		int i = 0;
		String strNN = DFNNumTextField.getText();
		boolean nChkTF = true;

		// Checks run in order and stop at the first failure, so parseInt is never reached with
		// empty text.
		for(i = 0;i < 2 && nChkTF != false;i ++)
		{
			switch(i)
			{
			case 0: // 未入力
				if(strNN.length() == 0)
				{
					nCode = i_ErrMsg5;
					nChkTF = false;
				}
				break;
			case 1: // ０が入力された
				if(Integer.parseInt(strNN) == 0)
				{
					nCode = i_ErrMsg5;
					nChkTF = false;
				}
				break;
			default:
				nChkTF = false;
				break;
			}
		}

		//作成することのできる数の判断
		if(nCode == 0)
		{
			// Rejects counts larger than the CV numbers still free, using the same message ID as
			// the empty and zero cases.
			int icnt = Integer.parseInt(strNN);


			int temnmakecnt = getMakeCnt();
			if(m_PosCVCnt - temnmakecnt < icnt)
			{
				nCode = i_ErrMsg5;
			}
		}


		return nCode;

	}

	  /****************************************************
	 * <メソッド>	DFSInDataChk
	 *	機能			：容量指定モードで、入力された値（数値と単位）を用いてチェックをする
	 *****************************************************/
	public int DFSInDataChk()
	{
		int nCode = 0;
		String strMB = "";
		// Cylinder mode reads the cylinder field; MB and block modes share the MB field.
		if(m_SetMode != 1)
		{
			strMB = DFSMBTextField.getText();
		}
		else
		{
			strMB = DFSCylTextField.getText();
		}
		boolean nChkTF = true;

		// The two checks stop at the first failure, so parseLong never sees empty text.
		for(int i = 0;i < 2 && nChkTF != false;i ++)
		{
			switch(i)
			{
			case 0: // 未入力
				if(strMB.length() == 0)
				{
					nCode = i_ErrMsg5;
					nChkTF = false;
				}
				break;
			case 1: // ０が入力された
				if(Long.parseLong(strMB) == 0)
				{
					nCode = i_ErrMsg5;
					nChkTF = false;
				}
				break;
			default:
				nChkTF = false;
				break;
			}
		}

		if(nCode == 0)
		{
			switch(m_SetMode)
			{
			case 0:
			case 2:
				m_MBSize = Long.parseLong(strMB);
				// Conversion fills m_UserSize, m_KBSize and m_nLBA for createOpenVforSize; then
				// the minimum size, the largest free area and the OPEN-V maximum are checked in
				// that order.
				m_KBSize = chgMBtoKB(m_MBSize);
				/*
				* チェックの順番。
				1.最小サイズ以上か
				2.指定された場所のサイズがあるか
				3.最大サイズを超えていないか
				*/
				if(i_MinMbSize > m_UserSize)
				{
					nCode = i_ErrMsg2;
					break;
				}
				if(m_CVSCreateCVData.GetInstallCVCtrl().GetMaxFreeSize(3) < m_UserSize)
				{
					nCode = i_ErrMsg3;
					break;
				}
				//DataChange用サイズチェック
				{
					long lDataChangeSize = getDataChgLDEVSize();
					if(m_UserSize > lDataChangeSize)
						nCode = i_ErrMsg3;
				}
				break;
			case 1:
				m_CylSize = Long.parseLong(strMB);
				// Cylinder input is checked against the current maximum before conversion and
				// against the 50-cylinder minimum after.
				if(Long.parseLong(chgMBtoCyl(this.m_iPossibleMaxCV)) < m_CylSize)
				{
					nCode = i_ErrMsg3;
					break;
				}

				m_KBSize = chgCyltoKB(m_CylSize);

				if(i_MinCylSize > m_CylSize)
				{
					nCode = i_ErrMsg1;
					break;
				}
				//DataChange用サイズチェック
				{
					long lDataChangeSize = getDataChgLDEVSize();
					if(m_UserSize > lDataChangeSize)
						nCode = i_ErrMsg3;
				}
				break;
			default:
				break;
			}
		}

		return nCode;
	}


	  /****************************************************
	 * <メソッド>	setDisplayData
	 *	機能			：作成可能な範囲とＣＶ数の表示を更新する
	 *****************************************************/
	public void setDisplayData()
	{
		// Rebuilds the range and count label texts from a fresh m_iPossibleMaxCV and writes them
		// to the labels of the active make type; modes 3 and above change no labels.
		boolean isAllP = true;
		long tempMk = 0;
		long tempMk2 = 0;
		String strMB = "";
		String strCyl = "";
		String strCnt = "";
		int nBtOKNo = 1;

		setMakeSize();
		tempMk = this.m_iPossibleMaxCV;
		tempMk2 = tempMk / 1024L;
		// Below 47104 KB the MB/block range reads "(No Space)".
		if(tempMk < i_MinMbSize)
		{
			strMB = "(No Space)";
			nBtOKNo = 0;
			isAllP = false;
		}
		else
		{
			if(m_SetMode != 2)
				strMB = "( " + this.i_MinMbSizeMB + " - " + Long.toString(tempMk2) + " " + this.guid.CAPMB.getGuidance() + " )";
			else
				strMB = "( " + this.i_MinSizeLBA + " - " + Long.toString(tempMk * 2) + " " + this.guid.CAPUNBLK.getGuidance() + " )";

			int nTemPosCnt = this.m_PosCVCnt - getMakeCnt();

			if(nTemPosCnt < 1)
			{
				isAllP = false;
			}
		}

		// The cylinder text and the count text are decided together; below 50 cylinders the count
		// shows "( 0 )".
		String strTemp = chgMBtoCyl(tempMk);
		if(Long.parseLong(strTemp) < i_MinCylSize)
		{
			strCyl = "(No Space)";
			strCnt = "( 0 )";
			isAllP = false;
		}
		else
		{
			strCyl = "( " + this.i_MinCylSize + " - " + strTemp + " Cyl )";

			int nTemPosCnt = this.m_PosCVCnt - getMakeCnt();
			if(nTemPosCnt > 1)
				strCnt = "( 1 - " + Long.toString(nTemPosCnt) + " )";
			else
				strCnt = "( " + Long.toString(nTemPosCnt) + " )";

			if(nTemPosCnt < 1)
				isAllP = false;

		}

		switch(m_MakeType)
		{
			case 0: /*同一サイズの作成：連続作成*/
			SSNMBLabel.setText(strMB);
			SSNCylLabel.setText(strCyl);
			SSNCNTLabel.setText(strCnt);
			break;
			case 1: /*連続作成*/
			DFNCNTLabel.setText(strCnt);
			break;
			case 2: /*DF指定でＣＶ数を変える：連続作成*/
			DFSMBLabel.setText(strMB);
			DFSCylLabel.setText(strCyl);
			break;
			default:
			break;
		}
	}

	  /****************************************************
	 * <メソッド>	getHoseiData
	 *	機能			：PG境界までの補正数を求める
	 *****************************************************/
	public long getHoseiData(long lSetSize)
	{
		long lMAxLDEVSize = lSetSize;
		long lHoseiData = 0;
		// Pads a KB size up to the next multiple of getPGBoundaryKB: with a 4096 KB boundary,
		// 48000 % 4096 = 2944, so 1152 is returned and the total becomes 49152. Sizes already on a
		// boundary get 0.
		lHoseiData = lMAxLDEVSize % (m_CVSCreateCVData.getPGBoundaryKB());

		if(lHoseiData != 0)
			lHoseiData = m_CVSCreateCVData.getPGBoundaryKB() - lHoseiData;

		return lHoseiData;
	}

	  /****************************************************
	 * <メソッド>	getSetButtonStat
	 *	機能			：setButtonの状態を確認する
	 *****************************************************/
	public boolean getSetButtonStat()
	{
		// Returns true only when the largest possible CV is at least 47104 KB, at least 50
		// cylinders, and at least one CV number is still free.
		boolean isAllP = true;
		long tempMk = 0;
		int nBtOKNo = 1;
		int nCylOKNo = 1;
		setMakeSize();
		tempMk = this.m_iPossibleMaxCV;
		if(tempMk < i_MinMbSize)
		{
			nBtOKNo = 0;
			isAllP = false;
		}
		else
		{
			int nTemPosCnt = this.m_PosCVCnt - getMakeCnt();
			if(nTemPosCnt < 1)
			{
				isAllP = false;
			}
		}

		String strTemp = chgMBtoCyl(tempMk);
		if(Long.parseLong(strTemp) < i_MinCylSize)
		{
			nCylOKNo = 0;
			isAllP = false;
		}
		else
		{
			int nTemPosCnt = this.m_PosCVCnt - getMakeCnt();

			if(nTemPosCnt < 1)
				isAllP = false;
		}
		if(((nCylOKNo == 0) && (nBtOKNo == 0)) || (isAllP == false))
			return false;
		else
			return true;
	}



	  /****************************************************
	 * <メソッド>	createLUSEMsg
	 *	機能			：メッセージダイアログを表示する
	 *****************************************************/
	public int createLUSEMsg(long nlusecnt, long mBSize)
	{
		String strMsg1 = "";
		String strMsg2 = "";
		String strMsg3 = "";
		String strMsg4 = "";

		// Builds the LUSE confirmation from message i_ErrMsg9 by replacing its first "%s" with the
		// piece count and its first "%d" with the size; the text must contain both markers, since
		// a missing one makes substring throw.
		RJDataMsg datainf = m_CVSPanel.getDataMsg(i_ErrMsg9);

		strMsg1 = datainf.getMessage();

		int nNow = 0, nAGO = 0;
		nNow = strMsg1.length();
		nAGO = strMsg1.indexOf("%s");

		strMsg2 = strMsg1.substring(0, nAGO);
		strMsg3 = strMsg1.substring(nAGO + 2, nNow);

		strMsg1 = strMsg2 + Long.toString(nlusecnt) + strMsg3;
		// Size text in MB and cylinders: 50000640 KB shows as 48828 MB (52084 Cyl).
		strMsg4 = Long.toString(mBSize / 1024L) + " " + this.guid.CAPMB.getGuidance() + " ( " + Long.toString((mBSize / 15 / 64)) + " Cyl )";

		nNow = strMsg1.length();
		nAGO = strMsg1.indexOf("%d");

		strMsg2 = strMsg1.substring(0, nAGO);
		strMsg3 = strMsg1.substring(nAGO + 2, nNow);

		strMsg1 = strMsg2 + strMsg4 + strMsg3;
		Object[] SelectionValues = {"OK", RJComUty.CAPTION_MSG_CANCEL};

		// Returns the index of the button chosen in the dialog, where OK is the first entry.
		return RJComDialog.show(m_CVSOpenVDlg, strMsg1, 0, datainf.getIconClass(), SelectionValues, SelectionValues[0]);
	}

	  /****************************************************
	 * <メソッド>	setInstallCV
	 *	機能			：CVS作成パネルにデータを登録する
	 *****************************************************/
	public void setInstallCV(String setSize, long pkUSize, long nHosei)
	{
		// Books one type 1 CV with the given label, user size and padded size, and records its
		// free index only when SetCV did not return 65535.
		int noe = m_CVSCreateCVData.GetDataChange().getEmuGroup("OPEN-V");
		int nConClusCnt2 = m_CVSCreateCVData.CreateCVInf("OPEN-V", noe, setSize, pkUSize, 0, nHosei, m_SetMode, m_nLBA);
		//Volumeに登録する
		int freeIndex = m_CVSCreateCVData.GetInstallCVCtrl().SetCV(nConClusCnt2, nHosei, 3);

		if(freeIndex != 65535)
		{
			m_CVSCreateCVData.SetFreeIndex(Integer.toString(nConClusCnt2), freeIndex);
			//セットのデータを作成する。
			ChangeSetData(nConClusCnt2, freeIndex);
		}
	}

	  /****************************************************
	 * <メソッド>	setInstallCVLUSE
	 *	機能			：CVS作成パネルにＬＵＳＥのデータを登録する
	 *****************************************************/
	public void setInstallCVLUSE(String setStr, long pkUSize, long nHosei ,int j, String noshirc, long mkUFSize, long mkHWSize, long mk15ZZ)
	{
		// Same as setInstallCV but adds j − 1 LUSE entries under the new CV number, built from the
		// remaining arguments.
		int noe = m_CVSCreateCVData.GetDataChange().getEmuGroup("OPEN-V");

		int nConClusCnt2 = m_CVSCreateCVData.CreateCVInf("OPEN-V", noe, setStr, pkUSize, 0, nHosei, m_SetMode, m_nLBA);


		//Volumeに登録する
		int freeIndex = m_CVSCreateCVData.GetInstallCVCtrl().SetCV(nConClusCnt2, nHosei, 3);

		if(freeIndex != 65535)
		{
		m_CVSCreateCVData.SetFreeIndex(Integer.toString(nConClusCnt2), freeIndex);

		RJCVSCreateCVInf cvCreatInf2;
		for(int i = 1;j > i;i ++)
		{
			cvCreatInf2 = new RJCVSCreateCVInf();
			cvCreatInf2.SetBaseData(Integer.toString(nConClusCnt2), "OPEN-V", noe, noshirc, mkUFSize, 0, mkHWSize, m_SetMode, mk15ZZ);

			//登録を行う
			m_CVSCreateCVData.addCVCreateInf(Integer.toString(nConClusCnt2), cvCreatInf2);
		}

		}

	}


	  /****************************************************
	 * <メソッド>	setDspCnt
	 *	機能			：連続作成ＣＶ数の表示を設定しなおす
	 *****************************************************/
	public void setDspCnt()
	{
		// Recomputes the count label for the active mode: fixed-size mode reuses the focus
		// handler, split mode uses setDefData.
		switch(m_MakeType)
		{
			case 0:
			SSNNumTextField_focusGained(null);
			break;
			case 1:
			setDefData();
			break;
			default:
			break;
		}
	}

	  /****************************************************
	 * <メソッド>	setDefData
	 *	機能			：連続作成ＣＶ数の初期値を設定する
	 *****************************************************/
	public void setDefData()
	{
		long AllLDEVSize = 0;

		// Works out how many minimum-size CVs fit (46 MB, 96000 blocks or 50 cylinders, each
		// padded) and writes that as the default count range.
		if(m_SetMode != 1)
		{
			if(m_SetMode == 0)
				AllLDEVSize = getDivideAllFreeSpaceSize(i_MinMbSizeMB);
			else
				AllLDEVSize = getDivideAllFreeSpaceSize(i_MinSizeLBA);
		}
		else
			AllLDEVSize = getDivideAllFreeSpaceSizeCyl(i_MinCylSize * 15L * 64L);


		// Minimum CVs in the largest free area, capped by CV numbers still free.
		int nMkCVS = (int)(m_CVSCreateCVData.GetInstallCVCtrl().GetMaxFreeSize(3) / AllLDEVSize);
		int temnmakecnt = this.m_PosCVCnt - getMakeCnt();

		if(nMkCVS > temnmakecnt)
			nMkCVS = temnmakecnt;


		if(AllLDEVSize > i_MinMbSize)
		{
			// Fill and remaining modes adjust the count with makeCntSize; a count of 0 leaves the
			// labels unchanged.
			if((m_MakeType != 0) && (m_MakeType != 1))
			{
				if(nMkCVS == 0)
					return;

				/*作成可能数を求める*/
				nMkCVS = makeCntSize(nMkCVS);
			}

			if(nMkCVS > 1)
			{
				if(m_MakeType == 0)
					SSNCNTLabel.setText("( 1 - " + nMkCVS + " )");
				else
					DFNCNTLabel.setText("( 1 - " + nMkCVS + " )");
			}
			else
				if(m_MakeType == 0)
					SSNCNTLabel.setText("( " + nMkCVS + " )");
				else
					DFNCNTLabel.setText("( " + nMkCVS + " )");
		}
		else
		{
			if(m_MakeType == 0)
				SSNCNTLabel.setText("( " + Integer.toString(0) + " )");
			else
				DFNCNTLabel.setText("( " + Integer.toString(0) + " )");
		}

	}

	private int makeCntSize(int num)
	{
		//作成可能数の数を求める。
		int nMkCVS = num;
		// Lowers num one at a time until splitting the largest free area into that many CVs gives
		// at least 47104 KB each; returns 0 when even one CV is too small.
		int nintCnt = nMkCVS;
		long lTmpSze = getDivideAllFreeSpaceNumber(m_CVSCreateCVData.GetInstallCVCtrl().GetMaxFreeSize(3), nintCnt);
		if(lTmpSze < i_MinMbSize)
		{
			for(;nMkCVS >= 0;nMkCVS --)
			{
				if(nMkCVS == 0)
					break;
				lTmpSze = getDivideAllFreeSpaceNumber(
				m_CVSCreateCVData.GetInstallCVCtrl().GetMaxFreeSize(3),
				nMkCVS);
				if(lTmpSze >= i_MinMbSize)
					break;
			}
		}

		return nMkCVS;
	}

	  /****************************************************
	 * <メソッド>	SetUnitCBox_actionPerformed
	 *	機能			：CBoxの値が変わった場合その値をm_SetModeに保持し、表示を切り替える
	 *****************************************************/
	void SetUnitCBox_actionPerformed(ActionEvent e)
	{
		if(m_SetDoing == true)
			return;

		// The combo index is the new unit; the cases swap which size fields and range labels are
		// visible and reset the active field to the minimum.
		m_SetMode = m_SetUnitCBox.getSelectedIndex();
		switch(m_SetMode)
		{
			case 0: //MBを選択
				SSNMBGUIDLabel.setText("MB");
				DFSMBGUIDLabel.setText("MB");
				SSNCylTextField.setVisible(false);
				SSNMBTextField.setVisible(true);

				DFSCylTextField.setVisible(false);
				DFSMBTextField.setVisible(true);

				SSNCylLabel.setVisible(false);
				SSNMBLabel.setVisible(true);

				DFSCylLabel.setVisible(false);
				DFSMBLabel.setVisible(true);

				if(m_MakeType == 0)
				{
					SSNCylTextField.setEnabled(false);
					SSNMBTextField.setEnabled(true);
					SSNMBTextField.setText("46");
				}
				else if(m_MakeType == 2)
				{
					DFSCylTextField.setEnabled(false);
					DFSMBTextField.setEnabled(true);
					DFSMBTextField.setText("46");
				}
			break;
			case 1: //Cylinderを選択
				SSNMBGUIDLabel.setText("Cyl");
				DFSMBGUIDLabel.setText("Cyl");
				SSNCylTextField.setVisible(true);
				SSNMBTextField.setVisible(false);

				DFSCylTextField.setVisible(true);
				DFSMBTextField.setVisible(false);

				SSNCylLabel.setVisible(true);
				SSNMBLabel.setVisible(false);

				DFSCylLabel.setVisible(true);
				DFSMBLabel.setVisible(false);

				// Switching to cylinders only changes which field is enabled; the cylinder field
				// keeps its text.
				if(m_MakeType == 0)
				{
					SSNMBTextField.setEnabled(false);
					SSNCylTextField.setEnabled(true);
				}
				else if(m_MakeType == 2)
				{
					DFSMBTextField.setEnabled(false);
					DFSCylTextField.setEnabled(true);
				}
			break;
			case 2: //ブロックを選択
				SSNMBGUIDLabel.setText(this.guid.CAPUNBLK.getGuidance());
				DFSMBGUIDLabel.setText(this.guid.CAPUNBLK.getGuidance());
				SSNCylTextField.setVisible(false);
				SSNMBTextField.setVisible(true);

				DFSCylTextField.setVisible(false);
				DFSMBTextField.setVisible(true);

				SSNCylLabel.setVisible(false);
				SSNMBLabel.setVisible(true);

				DFSCylLabel.setVisible(false);
				DFSMBLabel.setVisible(true);

				if(m_MakeType == 0)
				{
					SSNCylTextField.setEnabled(false);
					SSNMBTextField.setEnabled(true);
					SSNMBTextField.setText(this.i_MinSizeLBA + "");
				}
				else if(m_MakeType == 2)
				{
					DFSCylTextField.setEnabled(false);
					DFSMBTextField.setEnabled(true);
					DFSMBTextField.setText(this.i_MinSizeLBA + "");
				}
			break;
			default:
			break;
		}

		// Range labels first, then the default count, both in the new unit.
		setDisplayData();
		setDefData();

	}

	  /****************************************************
	 * <メソッド>	getStringSizeData
	 *	機能			：ユーザサイズを表示用の文字列に変換する
	 *****************************************************/
	private String getStringSizeData()
	{
		String tempName = "";

		// Display text of the current size: 48000 KB shows as "46 MB", "50 Cyl", or in block mode
		// the m_nLBA value such as 96000.
		switch(m_SetMode)
		{
			case 0:
				tempName = new String(Long.toString(m_UserSize / 1024L) + " " + this.guid.CAPMB.getGuidance() + " ");
			break;
			case 1:
				tempName = new String(Long.toString(m_UserSize / 15 / 64) + " Cyl ");
			break;
			case 2:
				tempName = new String(Long.toString(m_nLBA) + " " + this.guid.CAPUNBLK.getGuidance() + " ");
			break;
			default:
			break;
		}
		return tempName;

	}

	  /****************************************************
	 * <メソッド>	ChangeSetData
	 *	機能			：データの変更により、セット用のデータも変更する
	 *****************************************************/
	private void ChangeSetData(int nCVSno, int npgNo)
	{
		int nLUSCnt = 0;

		// Checks the entry just booked (number nCVSno on free area npgNo). On a last-volume area
		// whose blocks are overrun, the entry is shrunk to the blocks left or deleted if fewer
		// than 96000 remain, and a message box reports it.
		ArrayList m_PGArray = m_CVSCreateCVData.GetInstallCVCtrl().m_FreeList;
		ArrayList Clist = m_CVSCreateCVData.GetCreatCVList();
		ArrayList m_ResetClist = m_CVSCreateCVData.GetVolInit();
		RJCVSInstallCVFreeInf osfreemainfo = (RJCVSInstallCVFreeInf)m_PGArray.get(npgNo);
		long tempMakeCnt = 0;
		if(osfreemainfo.m_LastVolume == 1)		//ＬＡＳＴボリュームにいる場合にチェックを行う
		{
			long lCreateSize = 0;
			if(m_CVSCreateCVData.getOPENVType() == 1)
			{
				for(int i = 0;Clist.size() > i;i ++)
				{
					// Type 1 sums only entries booked on npgNo; the VolInit path sums every entry.
					RJCVSCreateCVInf cv_reatcv = (RJCVSCreateCVInf)Clist.get(i);
					if(cv_reatcv.m_FreeIndex == npgNo)
					{
						lCreateSize += cv_reatcv.m_AllSize;
					}
				}
			}
			else
			{
				for(int i = 0;m_ResetClist.size() > i;i ++)
				{
					RJCVSInitCV cv_initcv = (RJCVSInitCV)m_ResetClist.get(i);
					lCreateSize += cv_initcv.m_AllSize;
				}
			}


			// E.g. 1000000 free blocks and 520000 KB booked (1040000 blocks) overrun the area, so
			// the newest entry is adjusted.
			if(osfreemainfo.m_nLBA < lCreateSize * 2)
			{
				if(m_CVSCreateCVData.getOPENVType() == 1)
				{
					for(int i = 0;Clist.size() > i;i ++)
					{
						RJCVSCreateCVInf cv_CreateInf1 = (RJCVSCreateCVInf)Clist.get(i);
						if(String.valueOf(nCVSno).equals(cv_CreateInf1.m_szNo))
						{
							cv_CreateInf1.getLBA();
							long lUnderPgLBA = 0;
							// Blocks left for this entry: with 100000 KB of the total being this
							// entry, 1000000 − 420000 × 2 = 160000; the shortfall reported is
							// 200000 − 160000 = 40000.
							lUnderPgLBA = osfreemainfo.m_nLBA - (lCreateSize - cv_CreateInf1.m_AllSize) * 2;
							tempMakeCnt =  cv_CreateInf1.m_AllSize * 2 - lUnderPgLBA;
							// At least 96000 blocks left: the entry is switched to block units
							// with the reduced count; otherwise it is deleted through delMakeData.
							if(lUnderPgLBA >= this.i_MinSizeLBA)
							{
								cv_CreateInf1.setLBA(lUnderPgLBA);
								cv_CreateInf1.setsetType(2);	// LBA
								cv_CreateInf1.m_szSize = getStringChgSizeData(lUnderPgLBA); //表示用文字列
								nLUSCnt = 1;
							}
							else						//容量不足な場合はこのＣＶを消去する。
							{
								nLUSCnt = 2;
								ArrayList nc = new ArrayList();
								nc.add(cv_CreateInf1.m_szNo);
								delMakeData(nc);
							}
							break;
						}
					}
				}
				else	//Volume扱いにする
				{
					for(int i = 0;m_ResetClist.size() > i;i ++)
					{
						RJCVSInitCV cv_initcv = (RJCVSInitCV)m_ResetClist.get(i);
						//ＣＶ番号が一致した場合
						if(String.valueOf(nCVSno).equals(cv_initcv.m_szNo))
						{
							long lUnderPgLBA = 0;
							lUnderPgLBA = osfreemainfo.m_nLBA - (lCreateSize - cv_initcv.m_AllSize) * 2;
							tempMakeCnt =  cv_initcv.m_AllSize * 2 - lUnderPgLBA;
							if(lUnderPgLBA >= i_MinSizeLBA)
							{
								cv_initcv.setLBA(lUnderPgLBA);
								cv_initcv.setsetType(2);	// LBA
								cv_initcv.m_szSize = getStringChgSizeData(lUnderPgLBA); //表示用文字列
								cv_initcv.m_SetType = 1;
								nLUSCnt = 1;
							}
							else						//容量不足な場合はこのＣＶを消去する。
							{
								nLUSCnt = 2;
								ArrayList nc = new ArrayList();
								nc.add(cv_initcv.m_szNo);
								delMakeData(nc);
							}
							break;
						}
					}

				}
			}

		}

		RJDataMsg datainf = null;
		// 1 means trimmed, with a message chosen by make type; 2 means deleted; 0 shows no
		// message.
		switch(nLUSCnt)
		{
			case 1:
				if(m_MakeType == 1)
					datainf = m_CVSPanel.getDataMsg(55030);
				else
					datainf = m_CVSPanel.getDataMsg(55031);
				break;
			case 2: /*容量不足で削除*/
				datainf = m_CVSPanel.getDataMsg(55032);
				break;
			default:
				break;
		}

		if(datainf != null)
		{
			String strMsg1 = new String(datainf.getMessage());
			int nNow = 0, nAGO = 0;

			// Only the trim message carries a "%d" marker, filled with the block shortfall.
			if(nLUSCnt != 2)
			{
				nNow = strMsg1.length();
				nAGO = strMsg1.indexOf("%d");

				String strMsg2 = strMsg1.substring(0, nAGO);
				String strMsg3 = strMsg1.substring(nAGO + 2, nNow);
				strMsg1 = strMsg2 + Long.toString(tempMakeCnt) + strMsg3;
			}

			Object[] SelectionValues = {"OK"};

			RJComDialog.show(m_CVSOpenVDlg, strMsg1,
												0,
												datainf.getIconClass(), SelectionValues, SelectionValues[0]);
		}

	}

	  /****************************************************
	 * <メソッド>	getStringChgSizeData
	 *	機能			：ブロック数を表示用の文字列に変換する
	 *****************************************************/
	private String getStringChgSizeData(long nSize)
	{
		String tempName = "";

		// Block count to display text: 160000 blocks are 80000 KB, shown as 78 MB, 83 Cyl, or the
		// block count itself.
		switch(m_SetMode)
		{
			case 0:
				tempName = new String(Long.toString((nSize / 2) / 1024L) + " " + this.guid.CAPMB.getGuidance() + " ");
			break;
			case 1:
				tempName = new String(Long.toString(((nSize / 2) / 15) / 64) + " Cyl ");
			break;
			case 2:
				tempName = new String(Long.toString(nSize) + " " + this.guid.CAPUNBLK.getGuidance() + " ");
			break;
			default:
			break;
		}
		return tempName;
	}


	  /****************************************************
	 * <メソッド>	isExternal
	 *	機能			：指定されたＰＧが外部ボリュームかどうかを返す
	 *****************************************************/
	private int isExternal(int nFB4, int nLUN)
	{
		int canLUSE = 0;
		try
		{
			// The flag comes from PGNoConverter.toExGPID; a SANRmiException for an unknown group
			// is printed and treated as 0.
			canLUSE = PGNoConverter.toExGPID(nFB4, nLUN).IsExternal;
		}
		catch(SANRmiException e)
		{
			System.out.println(" No PG FB4 = " + nFB4 + "  PG = " + nLUN);
			canLUSE = 0;
		}
		return canLUSE;
	}

	  /****************************************************
	 * <メソッド>	getDataChgLDEVSize
	 *	機能			：DataChangeのライブラリを使用してサイズを得る
	 *****************************************************/
	private long getDataChgLDEVSize()
	{
		// OPEN-V maximum capacity from the data-change library, compared here with KB user sizes.
		long DataChgLDEVSize = m_CVSCreateCVData.GetDataChange().getMaxCapacity("OPEN-V");
		System.out.println("*** getDataChgLDEVSize() = " + DataChgLDEVSize);
		return DataChgLDEVSize;
	}


}// class RJCVSOpvSetPanel  end
