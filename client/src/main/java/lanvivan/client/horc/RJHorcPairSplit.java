/*
 * A Swing panel for setting how replicated volume pairs are split. It edits a list of pairs one
 * screen at a time and stores the choices as bit fields in a suspend request object attached to
 * each pair. The constructor counts async pairs per group, fills defaults or reads existing
 * requests, and shows the first pair. On each Set, setResult applies the combo choices to the
 * current pair and every later pair in the list. It either stops at the first pair whose sync mode
 * has no saved choices, showing that pair next, or closes the dialog. Result, Tmp, currentIdx and
 * modify are shared cursor state, so getDefault, setDefault and getCurrent read whatever pair
 * Result points to when they are called.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.RMCPHorcLU;
import lanvivan.serverex.data.RMCPSupend1Pair;

public class RJHorcPairSplit extends RJRmcpComPanel 
{

	/**
	 * Text of the extra last entry in every combo. It equals none of the strings in the four
	 * arrays, so the string-to-command converters return -1 for it, and setResult then keeps the
	 * bits already in the request.
	 */
	String RJRCEDIT_DONTCARE;

	
	/**
	 * RJRCEDIT values are positions in the matching string array and combo list, with -1 meaning
	 * mixed or unset. RJRCCMD values are bits in the request's Mode word, isolated by the MASK
	 * constant.
	 */
	static final int RJRCEDIT_SUSSVOLWRT_NOTSET	 = -1; 
	static final int RJRCEDIT_SUSSVOLWRT_DISABLE = 0; 
	static final int RJRCEDIT_SUSSVOLWRT_ENABLE  = 1; 
	String[] RJRCEDIT_SUSSVOLWRT_STRING;
	static final int RJRCCMD_SUSSVOLWRT_MASK		= (int) 0x10;
	static final int RJRCCMD_SUSSVOLWRT_DISABLE	= (int) 0x00;
	static final int RJRCCMD_SUSSVOLWRT_ENABLE	= (int) 0x10;

	/**
	 * The suspend kind is also a bit in Mode; P-VOL is 0x00 and S-VOL is 0x02 under mask 0x02.
	 */
	static final int RJRCEDIT_SUSKIND_NOTSET		= -1; 
	static final int RJRCEDIT_SUSKIND_PVOL		= 0; 
	static final int RJRCEDIT_SUSKIND_SVOL		= 1; 
	String[] RJRCEDIT_SUSKIND_STRING;
	static final int RJRCCMD_SUSKIND_MASK		= (int) 0x02;
	static final int RJRCCMD_SUSKIND_PVOL		= (int) 0x00;
	static final int RJRCCMD_SUSKIND_SVOL		= (int) 0x02;

	static final int RJRCEDIT_SUSRANGE_NOTSET	= -1; 
	static final int RJRCEDIT_SUSRANGE_GRP		= 0; 
	static final int RJRCEDIT_SUSRANGE_LU		= 1; 
	String[] RJRCEDIT_SUSRANGE_STRING;
	/**
	 * The range bits live in the Async word. The mask covers two bits, but only 0x00 (LU) and 0x01
	 * (group) are mapped, so 0x02 or 0x03 decode to -1.
	 */
	static final int RJRCCMD_SUSRANGE_MASK		= (int) 0x03;
	static final int RJRCCMD_SUSRANGE_GRP		= (int) 0x01;
	static final int RJRCCMD_SUSRANGE_LU		= (int) 0x00;

	static final int RJRCEDIT_SUSUPDATE_NOTSET	= - 1; 
	static final int RJRCEDIT_SUSUPDATE_DRAIN	= 0; 
	static final int RJRCEDIT_SUSUPDATE_PURGE	= 1; 
	String[] RJRCEDIT_SUSUPDATE_STRING;
	/**
	 * The update bits also live in Async, under mask 0x0c. Only 0x00 (drain) and 0x04 (purge) are
	 * mapped, so 0x08 and 0x0c decode to -1.
	 */
	static final int RJRCCMD_SUSUPDATE_MASK		= (int) 0x0c;
	static final int RJRCCMD_SUSUPDATE_DRAIN	= (int) 0x00;
	static final int RJRCCMD_SUSUPDATE_PURGE	= (int) 0x04;

	/**
	 * These are ORed into Mode according to which side of the pair the edited volume is on.
	 * Secondary shares bit 0x04 with nothing else in Mode.
	 */
	static final int RJRCCMD_SUSPSKIND_PRIMARY	= (int) 0x00;
	static final int RJRCCMD_SUSPSKIND_SECONDARY= (int) 0x04;

	/**
	 * Working values for the pair on screen. getDefault or getCurrent fills it, and makePanel and
	 * presetPanelBySyncMode read it. SvolWrt, Kind, Range and Update hold RJRCEDIT indices, or -1
	 * when later pairs disagree.
	 */
	class RJHorcEditSplitPair {
		int MyCUNo;
		int MyLDEVNo;
		RMCPHorcLU MyLU;
		int PSKind;
		int SyncMode;

		int SvolWrt;
		int SSB;
		int Kind;

		int Range;
		int Update;

		int Periodic;
	}


	/**
	 * These are the base values each request word starts from before option bits are ORed in. The
	 * async default is LU|DRAIN, which is 0x00.
	 */
	int RJRCCMD_DEFAULT_SUSMODE		= 9;
	int RJRCCMD_DEFAULT_SUSASYNC	= RJRCCMD_SUSRANGE_LU | RJRCCMD_SUSUPDATE_DRAIN;
	int RJRCCMD_DEFAULT_SUSPERIODIC	= 0;

	static final int MSG_MOD_HORC_PAIR				= 6010;
	static final int MSG_HORC_PAIR_INTERNAL			= 7060;
	static final int MSG_HORC_PAIR_ASYNCRANGE		= 5011;
	static final int MSG_HORC_PAIR_SUSSVOLWRT		= 5015;
	static final int MSG_HORC_PAIR_SUSKIND			= 5016;
	static final int MSG_HORC_PAIR_SUSUPDATE		= 5017;

	/**
	 * Points at the pair being read or written. setResult leaves it on the last pair it processed,
	 * and the Set handler then reassigns it.
	 */
	RJHorcPairData.RJHorcPairToEdit Result;
	ArrayList alResult;
	RJHorcEditSplitPair Tmp;
	RJDataControl data;
	RJRmcpComPanel pane;
	RJComModalDialog dlg;

	/**
	 * Indices into alResult, in processing order. currentIdx is the position in this array of the
	 * pair on screen.
	 */
	int[] modify;
	int currentIdx;
	boolean editflg=false;
	boolean newflg;

	/**
	 * The message code that the Set handler shows when setResult reports an input error.
	 */
	int setErrcd = 0;
	/**
	 * Combo texts remembered per sync mode from earlier Set presses. setResult uses them for later
	 * pairs of that mode, and a null value means that mode has not been set on any screen yet.
	 */
	String Simplex_SvolWrt = null;
	String Simplex_Kind = null;
	String Sync_SvolWrt = null;
	String Sync_Kind = null;
	String Async_SvolWrt = null;
	String Async_Kind = null;
	String Async_Range = null;
	String Async_Update = null;

	String Periodic_SvolWrt = null;
	String Periodic_Kind = null;
	String Periodic_Comp = null;

	/**
	 * 0 means no async pair. 1 means async pairs exist but no group id below 128 is shared. 2
	 * means some group holds more than one async pair, which forces LU range and disables the
	 * range combo.
	 */
	int NumOfAsync;
	int NumOfPeriodic;
	
	/**
	 * Set by getCurrent when a later pair sits on a different side of its pair than the current
	 * one. presetPanelBySyncMode then disables every combo.
	 */
	boolean bMixFlag = false;

	JLabel jLabel_VOLUME = new JLabel();
	JLabel jLabel_PLunNo = new JLabel();
	JLabel jLabel_SVOLWRT = new JLabel();
	JComboBox jComboBox_SvolWrt = new JComboBox();
	JLabel jLabel_SUSKIND = new JLabel();
	JComboBox jComboBox_SusKind = new JComboBox();
	JLabel jLabel_ASYNC = new JLabel();
	JLabel jLabel_RANGE = new JLabel();
	JComboBox jComboBox_Range = new JComboBox();
	JLabel jLabel_UPDATE = new JLabel();
	JComboBox jComboBox_Update = new JComboBox();
	JButton jButton_Cancel = new JButton();
	JButton jButton_Set = new JButton();
	JPanel jPanel_lblVOLUME = new JPanel();
	JPanel jPanel_lblPLunNo = new JPanel();
	JPanel jPanel_lblSVOLWRT = new JPanel();
	JPanel jPanel_cmbSvolWrt = new JPanel();
	JPanel jPanel_lblSUSKIND = new JPanel();
	JPanel jPanel_cmbSusKind = new JPanel();
	JPanel jPanel_lblASYNC = new JPanel();
	JPanel jPanel_lblRANGE = new JPanel();
	JPanel jPanel_cmbRange = new JPanel();
	JPanel jPanel_lblUPDATE = new JPanel();
	JPanel jPanel_cmbUpdate = new JPanel();

	JLabel jLabel_SSB = new JLabel();
	JComboBox jComboBox_SSB = new JComboBox();
	JLabel jLabel_PERIODIC = new JLabel();
	JLabel jLabel_COMPLETE = new JLabel();
	JComboBox jComboBox_Complete = new JComboBox();
	JPanel jPanel_lblSSB = new JPanel();
	JPanel jPanel_cmbSSB = new JPanel();
	JPanel jPanel_lblPERIODIC = new JPanel();
	JPanel jPanel_lblCOMPLETE = new JPanel();
	JPanel jPanel_cmbComplete = new JPanel();

	JPanel m_TitlePnl  = new JPanel();
	JPanel m_CenterPnl = new JPanel();
	JPanel m_BtnPnl    = new JPanel();

	JPanel   tOne  = new JPanel();
	JLabel   topTitle  = new JLabel();

	RJRmcpGuide RJHorcGuide;

	String sTRCKey;

    /**
     * Fills the combo texts from the guide. This must run after RJHorcGuide is set and before
     * makePanel. Each array's order must match its RJRCEDIT constants, because an index is used
     * both ways.
     */
    void defineMacroString() {
    	RJRCEDIT_DONTCARE = RJHorcGuide.DontCare.getGuidance();

    	RJRCEDIT_SUSSVOLWRT_STRING	= new String[] {
    	RJHorcGuide.SvolWrt_Disable.getGuidance(),
    	RJHorcGuide.SvolWrt_Enable.getGuidance()
    	};
    	RJRCEDIT_SUSKIND_STRING		= new String[] {
       	RJHorcGuide.SusPairKind_PvolFailure.getGuidance(),
       	RJHorcGuide.SusPairKind_Svol.getGuidance()
    	};
    	RJRCEDIT_SUSRANGE_STRING	= new String[] {
       	RJHorcGuide.SusPairRng_Group.getGuidance(),
       	RJHorcGuide.SusPairRng_LU.getGuidance()
    	};
    	RJRCEDIT_SUSUPDATE_STRING	= new String[] {
       	RJHorcGuide.SusPairUpdate_Drain.getGuidance(),
       	RJHorcGuide.SusPairUpdate_Purge.getGuidance()
    	};
    }

	public RJHorcPairSplit() {
	}

	/**
	 * al holds the pairs to edit. indx lists which of them to edit, or is null to build fresh
	 * requests for all of them. Steps run in a fixed order: guide, strings, layout, async
	 * counting, defaults or current values, then panel contents. Any exception along the way is
	 * printed and construction returns normally.
	 */
	public RJHorcPairSplit(RJRmcpDataControl rmcpDataCtl, RJRmcpComPanel caller, RJComModalDialog dlg, ArrayList al, int[] indx) {
		super(rmcpDataCtl);
		try {
			data = rmcpDataCtl.getDataControl();
			RJHorcGuide = rmcpDataCtl.getRmcpGuide();
			sTRCKey = RJHorcGuide.getTRCKey();

			defineMacroString();

			jbInit();
			pane = caller;
			alResult = al;
			this.dlg = dlg;

			Tmp = new RJHorcEditSplitPair();

			NumOfAsync = 0;
			NumOfPeriodic = 0;
			// Counts async pairs per group id. Example: two async pairs in group 5 give c[5] = 2,
			// and the loop below then sets NumOfAsync to 2.
			int c[] = new int[128];
			for (int i = 0; i < c.length; i++) {
				c[i] = 0;
			}
			for (int i = 0; i < alResult.size(); i++) {
				RJHorcPairData.RJHorcPairToEdit edit = (RJHorcPairData.RJHorcPairToEdit) alResult.get(i);
				switch (RJHorcPairData.convertSyncModeFromSummary(edit.Ref)) {
				case 2: // async
					NumOfAsync = 1;
					int id = RJHorcPairData.convertCTGFromSummary(edit.Ref);
					if (id < 128) {
						c[id]++;
					}
					break;
				case 3: // periodic
					NumOfPeriodic++;
					break;
				default:
					break;
				}
			}
			for (int i = 0; i < c.length; i++) {
				if (c[i] > 1) {
					NumOfAsync = 2;
				}
			}

			currentIdx = 0;
			// With no index list, every pair gets a new request from setDefault in list order, and
			// then pair 0 is read back for display. setDefault must run for all pairs before
			// getCurrent, because getCurrent reads the Obj of every later pair.
			if (indx == null) {
				newflg = true;
				int num = alResult.size();
				modify = new int[num];
				for (int i = 0; i < num; i++) {
					modify[i] = i;
					Result = (RJHorcPairData.RJHorcPairToEdit) alResult
							.get(i);
					setDefault();
				}
				Result = (RJHorcPairData.RJHorcPairToEdit) alResult.get(0);
				getCurrent();

			} else {
				// In edit mode, the caller's index array is used as is, and each listed pair must
				// already carry an RMCPSupend1Pair in Obj.
				newflg = false;
				modify = indx;
				Result = (RJHorcPairData.RJHorcPairToEdit) alResult
						.get(modify[0]);
				getCurrent();
			}

			// Fills the combos from Tmp and applies the sync-mode rules, so it must follow
			// getCurrent.
			makePanel();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the fixed layout: title strip on top, absolutely positioned label and combo panels in
	 * the centre (null layouts with explicit bounds), and the Set and Cancel buttons at the
	 * bottom. Colours and texts come from RJHorcGuide, so it must already be set.
	 */
	void jbInit() throws Exception
	{
		jLabel_VOLUME.setBounds(new Rectangle(4, 0, 139, 28));
		jLabel_VOLUME.setFont(RJComFont.labelFont);
		jLabel_VOLUME.setForeground(RJHorcGuide.SusPair_headerLabelForeClr.getColor());
		jLabel_VOLUME.setText(RJHorcGuide.Label_Volume.getGuidance());
		jLabel_SVOLWRT.setFont(RJComFont.labelFont);
		jLabel_SVOLWRT.setForeground(RJHorcGuide.SusPair_headerLabelForeClr.getColor());
		jLabel_SVOLWRT.setText(RJHorcGuide.Label_SvolWrt.getGuidance());
		jLabel_SVOLWRT.setBounds(new Rectangle(4, 0, 141, 28));
		jButton_Cancel.setBounds(new Rectangle(186, 8, 105, 26));
		jButton_Cancel.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Cancel_actionPerformed(e);
			}
		});
		jButton_Cancel.setBackground(RJHorcGuide.SusPair_BtnBgClr.getColor());
		jButton_Cancel.setForeground(RJHorcGuide.SusPair_BtnForeClr.getColor());
		jButton_Cancel.setFont(RJComFont.buttonFont);
		jButton_Cancel.setText(RJHorcGuide.SusPair_cmdCancel.getGuidance());
		jButton_Cancel.setToolTipText(RJHorcGuide.SusPair_cmdCancel_T.getGuidance());
		jLabel_ASYNC.setFont(RJComFont.labelFont);
		jLabel_ASYNC.setForeground(RJHorcGuide.SusPair_headerLabelForeClr.getColor());
		jLabel_ASYNC.setText(RJHorcGuide.Label_AsyncParam.getGuidance());
		jLabel_ASYNC.setBounds(new Rectangle(4, 0, 286, 27));
		jLabel_UPDATE.setBounds(new Rectangle(13, 0, 130, 27));
		jLabel_UPDATE.setFont(RJComFont.labelFont);
		jLabel_UPDATE.setForeground(RJHorcGuide.SusPair_headerLabelForeClr.getColor());
		jLabel_UPDATE.setText(RJHorcGuide.Label_UpdateCopy.getGuidance());
		jButton_Set.setBackground(RJHorcGuide.SusPair_BtnBgClr.getColor());
		jButton_Set.setForeground(RJHorcGuide.SusPair_BtnForeClr.getColor());
		jButton_Set.setFont(RJComFont.buttonFont);
		jButton_Set.setText(RJHorcGuide.SusPair_cmdSet.getGuidance());
		jButton_Set.setToolTipText(RJHorcGuide.SusPair_cmdSet_T.getGuidance());
		jButton_Set.setBounds(new Rectangle(64, 8, 105, 26));
		jButton_Set.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Set_actionPerformed(e);
			}
		});
		jComboBox_SusKind.setBounds(new Rectangle(4, 2, 132, 24));
		jComboBox_SusKind.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_SusKind_actionPerformed(e);
			}
		});
		jLabel_SUSKIND.setFont(RJComFont.labelFont);
		jLabel_SUSKIND.setForeground(RJHorcGuide.SusPair_headerLabelForeClr.getColor());
		jLabel_SUSKIND.setText(RJHorcGuide.Label_SusKind.getGuidance());
		jLabel_SUSKIND.setBounds(new Rectangle(4, 0, 140, 27));
		jComboBox_Range.setBounds(new Rectangle(4, 2, 132, 24));
		jComboBox_Range.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_Range_actionPerformed(e);
			}
		});
		jLabel_PLunNo.setForeground(RJHorcGuide.SusPair_itemLabelForeClr.getColor());
		jLabel_PLunNo.setText("PL#");
		jLabel_PLunNo.setBounds(new Rectangle(4, 0, 159, 27));
		jComboBox_SvolWrt.setBounds(new Rectangle(4, 2, 132, 24));
		jComboBox_SvolWrt.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_SvolWrt_actionPerformed(e);
			}
		});
		jLabel_RANGE.setBounds(new Rectangle(13, 0, 132, 28));
		jLabel_RANGE.setFont(RJComFont.labelFont);
		jLabel_RANGE.setForeground(RJHorcGuide.SusPair_headerLabelForeClr.getColor());
		jLabel_RANGE.setText(RJHorcGuide.Label_SusRange.getGuidance());
		jComboBox_Update.setBounds(new Rectangle(4, 2, 132, 24));
		jComboBox_Update.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_Update_actionPerformed(e);
			}
		});
		// The outer panel uses BorderLayout. The preferred size of 330x350 gives room for the
		// centre rows, whose bounds reach 316 pixels wide.
		this.setLayout(new BorderLayout());
		this.setPreferredSize(new Dimension(330, 350));

		this.setBackground(RJHorcGuide.SusPair_BaseBgClr.getColor());

		jPanel_lblVOLUME.setBounds(new Rectangle(7, 13, 143, 28));
		jPanel_lblPLunNo.setBounds(new Rectangle(154, 13, 162, 28));
		jPanel_lblSVOLWRT.setBounds(new Rectangle(7, 54, 143, 28));
		jPanel_cmbSvolWrt.setBounds(new Rectangle(154, 54, 162, 28));
		jPanel_lblSUSKIND.setBounds(new Rectangle(7, 88, 143, 28));
		jPanel_cmbSusKind.setBounds(new Rectangle(154, 88, 162, 28));
		jPanel_lblASYNC.setBounds(new Rectangle(7, 136, 309, 28));
		jPanel_lblRANGE.setBounds(new Rectangle(7, 170, 143, 28));
		jPanel_cmbRange.setBounds(new Rectangle(154, 170, 162, 28));
		jPanel_lblUPDATE.setBounds(new Rectangle(7, 206, 143, 28));
		jPanel_cmbUpdate.setBounds(new Rectangle(154, 206, 162, 28));
		jLabel_PLunNo.setFont(RJComFont.itemFont);
		jComboBox_SvolWrt.setFont(RJComFont.itemFont);
		jComboBox_SusKind.setFont(RJComFont.itemFont);
		jComboBox_Range.setFont(RJComFont.itemFont);
		jComboBox_Update.setFont(RJComFont.itemFont);
		jPanel_lblVOLUME.setLayout(null);
		jPanel_lblPLunNo.setLayout(null);
		jPanel_lblSVOLWRT.setLayout(null);
		jPanel_cmbSvolWrt.setLayout(null);
		jPanel_lblSUSKIND.setLayout(null);
		jPanel_cmbSusKind.setLayout(null);
		jPanel_lblASYNC.setLayout(null);
		jPanel_lblRANGE.setLayout(null);
		jPanel_cmbRange.setLayout(null);
		jPanel_lblUPDATE.setLayout(null);
		jPanel_cmbUpdate.setLayout(null);
		jPanel_lblVOLUME.setBackground(RJHorcGuide.SusPair_headerPanelBgClr.getColor());
		jPanel_lblPLunNo.setBackground(RJHorcGuide.SusPair_itemPanelBgClr.getColor());
		jPanel_lblSVOLWRT.setBackground(RJHorcGuide.SusPair_headerPanelBgClr.getColor());
		jPanel_lblSVOLWRT.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
		jPanel_lblSVOLWRT.setForeground(RJHorcGuide.SusPair_headerLabelForeClr.getColor());
		jPanel_cmbSvolWrt.setBackground(RJHorcGuide.SusPair_itemPanelBgClr.getColor());
		jPanel_lblSUSKIND.setBackground(RJHorcGuide.SusPair_headerPanelBgClr.getColor());
		jPanel_cmbSusKind.setBackground(RJHorcGuide.SusPair_itemPanelBgClr.getColor());
		jPanel_lblASYNC.setBackground(RJHorcGuide.SusPair_headerPanelBgClr.getColor());
		jPanel_lblRANGE.setBackground(RJHorcGuide.SusPair_headerPanelBgClr.getColor());
		jPanel_cmbRange.setBackground(RJHorcGuide.SusPair_itemPanelBgClr.getColor());
		jPanel_lblUPDATE.setBackground(RJHorcGuide.SusPair_headerPanelBgClr.getColor());
		jPanel_cmbUpdate.setBackground(RJHorcGuide.SusPair_itemPanelBgClr.getColor());
		
		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setLayout(new BorderLayout(8,0));
		m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4,4,4,4));

		tOne.setPreferredSize(new Dimension(12,24));
		tOne.setBackground(RJHorcGuide.TOCLR.getColor());
		
		topTitle.setFont(RJComFont.dlgTitleFont);
		topTitle.setForeground(RJHorcGuide.PAIR_TopTitleForeClr.getColor());
		topTitle.setText(RJHorcGuide.DialogPairSplitR.getGuidance());

		m_CenterPnl.setOpaque(false);
		m_CenterPnl.setLayout(null);

		m_BtnPnl.setOpaque(false);
		m_BtnPnl.setLayout(null);
		m_BtnPnl.setPreferredSize(new Dimension(300, 80));


		jPanel_cmbSvolWrt.add(jComboBox_SvolWrt, null);
		jPanel_lblSUSKIND.add(jLabel_SUSKIND, null);
		jPanel_lblUPDATE.add(jLabel_UPDATE, null);
		jPanel_lblSVOLWRT.add(jLabel_SVOLWRT, null);

		jPanel_lblASYNC.add(jLabel_ASYNC, null);
		jPanel_lblRANGE.add(jLabel_RANGE, null);
		jPanel_lblPLunNo.add(jLabel_PLunNo, null);

		jPanel_cmbSusKind.add(jComboBox_SusKind, null);
		jPanel_cmbRange.add(jComboBox_Range, null);
		jPanel_cmbUpdate.add(jComboBox_Update, null);

		jPanel_cmbUpdate.add(jComboBox_Update, null);


		jPanel_lblVOLUME.add(jLabel_VOLUME, null);

		m_TitlePnl.add(tOne, BorderLayout.WEST);
		m_TitlePnl.add(topTitle, BorderLayout.CENTER);
		

		m_CenterPnl.add(jPanel_lblVOLUME, null);
		m_CenterPnl.add(jPanel_lblPLunNo, null);
		m_CenterPnl.add(jPanel_lblSVOLWRT, null);
		m_CenterPnl.add(jPanel_cmbSvolWrt, null);
		m_CenterPnl.add(jPanel_lblSUSKIND, null);
		m_CenterPnl.add(jPanel_cmbSusKind, null);
		m_CenterPnl.add(jPanel_lblASYNC, null);
		m_CenterPnl.add(jPanel_lblRANGE, null);
		m_CenterPnl.add(jPanel_cmbRange, null);
		m_CenterPnl.add(jPanel_lblUPDATE, null);
		m_CenterPnl.add(jPanel_cmbUpdate, null);



		m_BtnPnl.add(jButton_Set, null);
		m_BtnPnl.add(jButton_Cancel, null);

		// Only these three panels are added directly. Rows are hidden or shown later through
		// visibility alone, so the layout never changes.
		this.add(m_TitlePnl ,BorderLayout.NORTH);
		this.add(m_CenterPnl,BorderLayout.CENTER);
		this.add(m_BtnPnl   ,BorderLayout.SOUTH);

	}

	/**
	 * The combo handlers do nothing. The selections are read only when Set is pressed.
	 */
	void jComboBox_SvolWrt_actionPerformed(ActionEvent e)
	{

	}
	void jComboBox_SusKind_actionPerformed(ActionEvent e)
	{

	}
	void jComboBox_Range_actionPerformed(ActionEvent e)
	{

	}
	void jComboBox_Update_actionPerformed(ActionEvent e)
	{

	}
	/**
	 * Closes the dialog and reports to the caller. editflg is true if an earlier Set already wrote
	 * values into some request, even though the user is now cancelling.
	 */
	void jButton_Cancel_actionPerformed(ActionEvent e)
	{
		putLog(sTRCKey, "cancel_action()", "Split-r:"+editflg, 1);
		dlg.dispose();
		pane.paramSetEnd(editflg);
		putLog(sTRCKey, "cancel_action()", "Split-r:"+editflg, 1);
		return;
	}
	/**
	 * Acts on setResult's code: 1 means all pairs are written, so close; 0 means move to the pair
	 * setResult stopped at; -2 means the option combination is rejected; any other value shows the
	 * message chosen by setErrcd.
	 */
	void jButton_Set_actionPerformed(ActionEvent e)
	{
		int result = setResult();
		putLog(sTRCKey, "set_action()", "Split-r:"+result +","+editflg, 1);
		switch (result) {
		// Covers -1, which means either an unknown sync mode or missing choices on the current
		// pair. The dialog stays open on the same pair.
		default:
			RJDataMsg msg = getMsg(MSG_MOD_HORC_PAIR, setErrcd);
			RJRmcpErrMsgChg chgMsg = new RJRmcpErrMsgChg(this.getRmcpDataCtl());
			String sMsg = chgMsg.chgRmcpErrMsg(msg);
			Object[] options = { RJHorcGuide.cmdOK.getGuidance() };
			RJComDialog.show(this,sMsg, 0,
				msg.getIconClass(), options, options[0]);
			Object data = null;
			putLog(sTRCKey, "set_action()", "Split-r:"+result +","+setErrcd, 0);
			System.out.println(sTRCKey+", Split-r input error:"+result +","+setErrcd);
			break;
		// setResult set currentIdx to one before the failing pair, so the increment lands on it.
		// Example: the current pair is sync at index 0 and index 2 is async with no saved async
		// texts; setResult sets currentIdx to 1, this makes it 2, and that pair is shown with its
		// own values.
		case 0:
			editflg = true;
			currentIdx++;
			Result = (RJHorcPairData.RJHorcPairToEdit) alResult.get(modify[currentIdx]);
			getCurrent();
			makePanel();
			break;
		case 1:
			editflg = true;
			dlg.dispose();
			pane.paramSetEnd(editflg);
			break;
		// The request values are not changed for the pair that triggered this, and the same screen
		// stays for correction.
		case -2:
			msg = getMsg(MSG_MOD_HORC_PAIR, 5131);
			Object[] option2 = {RJHorcGuide.cmdOK.getGuidance()};
			RJComDialog.show(this, msg, 0,
				option2, option2[0]);
			break;
		}
		putLog(sTRCKey, "set_action()", "Split-r:"+result +","+editflg, 1);
		return;
}


	/**
	 * Looks the text up in the string array and maps the found index to command bits. The DONTCARE
	 * text or any unknown text gives -1. str must not be null, since compareTo is called on it.
	 */
	int convertSvolWrtToSuspendCmd(String str) {
		int cmd = -1;
		for (int i = 0; i < RJRCEDIT_SUSSVOLWRT_STRING.length; i++) {
			if (str.compareTo(RJRCEDIT_SUSSVOLWRT_STRING[i]) == 0) {
				cmd = convertSvolWrtToSuspendCmd0(i);
				break;
			}
		}

		return cmd;
	}

	/**
	 * Maps an RJRCEDIT index to its Mode bit. Any other value, including -1, gives -1.
	 */
	int convertSvolWrtToSuspendCmd0(int sussvolwrt) {
		int cmd = -1;
		switch (sussvolwrt) {
		case RJRCEDIT_SUSSVOLWRT_DISABLE:
			cmd = RJRCCMD_SUSSVOLWRT_DISABLE;
			break;
		case RJRCEDIT_SUSSVOLWRT_ENABLE:
			cmd = RJRCCMD_SUSSVOLWRT_ENABLE;
			break;
		}

		return cmd;
	}

	/**
	 * Masks out the single write bit, so the result is always 0 or 1. For example, Mode 0x1B &
	 * 0x10 = 0x10 gives ENABLE (1).
	 */
	int convertSvolWrtFromSuspendCmd(int cmd) {
		int sussvolwrt = -1;
		switch (cmd & RJRCCMD_SUSSVOLWRT_MASK) {
		case RJRCCMD_SUSSVOLWRT_DISABLE:
			sussvolwrt = RJRCEDIT_SUSSVOLWRT_DISABLE;
			break;
		case RJRCCMD_SUSSVOLWRT_ENABLE:
			sussvolwrt = RJRCEDIT_SUSSVOLWRT_ENABLE;
			break;
		}
		return sussvolwrt;
	}

	int convertKindToSuspendCmd(String str) {
		int cmd = -1;
		for (int i = 0; i < RJRCEDIT_SUSKIND_STRING.length; i++) {
			if (str.compareTo(RJRCEDIT_SUSKIND_STRING[i]) == 0) {
				cmd = convertKindToSuspendCmd0(i);
				break;
			}
		}

		return cmd;
	}

	int convertKindToSuspendCmd0(int suskind) {
		int cmd = -1;
		switch (suskind) {
		case RJRCEDIT_SUSKIND_PVOL:
			cmd = RJRCCMD_SUSKIND_PVOL;
			break;
		case RJRCEDIT_SUSKIND_SVOL:
			cmd = RJRCCMD_SUSKIND_SVOL;
			break;
		}

		return cmd;
	}

	int convertKindFromSuspendCmd(int cmd) {
		int suskind = -1;
		switch (cmd & RJRCCMD_SUSKIND_MASK) {
		case RJRCCMD_SUSKIND_PVOL:
			suskind = RJRCEDIT_SUSKIND_PVOL;
			break;
		case RJRCCMD_SUSKIND_SVOL:
			suskind = RJRCEDIT_SUSKIND_SVOL;
			break;
		}
		return suskind;
	}

	int convertRangeToSuspendCmd(String str) {
		int cmd = -1;
		for (int i = 0; i < RJRCEDIT_SUSRANGE_STRING.length; i++) {
			if (str.compareTo(RJRCEDIT_SUSRANGE_STRING[i]) == 0) {
				cmd = convertRangeToSuspendCmd0(i);
				break;
			}
		}

		return cmd;
	}

	int convertRangeToSuspendCmd0(int susrange) {
		int cmd = -1;
		switch (susrange) {
		case RJRCEDIT_SUSRANGE_GRP:
			cmd = RJRCCMD_SUSRANGE_GRP;
			break;
		case RJRCEDIT_SUSRANGE_LU:
			cmd = RJRCCMD_SUSRANGE_LU;
			break;
		}

		return cmd;
	}

	/**
	 * Example: Async 0x05 & 0x03 = 0x01 gives GRP (0), while Async 0x02 gives -1 because that
	 * pattern has no mapping.
	 */
	int convertRangeFromSuspendCmd(int cmd) {
		int susrange = -1;
		switch (cmd & RJRCCMD_SUSRANGE_MASK) {
		case RJRCCMD_SUSRANGE_GRP:
			susrange = RJRCEDIT_SUSRANGE_GRP;
			break;
		case RJRCCMD_SUSRANGE_LU:
			susrange = RJRCEDIT_SUSRANGE_LU;
			break;
		}
		return susrange;
	}

	int convertUpdateToSuspendCmd(String str) {
		int cmd = -1;
		for (int i = 0; i < RJRCEDIT_SUSUPDATE_STRING.length; i++) {
			if (str.compareTo(RJRCEDIT_SUSUPDATE_STRING[i]) == 0) {
				cmd = convertUpdateToSuspendCmd0(i);
				break;
			}
		}

		return cmd;
	}

	int convertUpdateToSuspendCmd0(int susupdate) {
		int cmd = -1;
		switch (susupdate) {
		case RJRCEDIT_SUSUPDATE_DRAIN:
			cmd = RJRCCMD_SUSUPDATE_DRAIN;
			break;
		case RJRCEDIT_SUSUPDATE_PURGE:
			cmd = RJRCCMD_SUSUPDATE_PURGE;
			break;
		}

		return cmd;
	}

	/**
	 * Example: Async 0x05 & 0x0c = 0x04 gives PURGE (1).
	 */
	int convertUpdateFromSuspendCmd(int cmd) {
		int susupdate = -1;
		switch ((cmd & RJRCCMD_SUSUPDATE_MASK)) {
		case RJRCCMD_SUSUPDATE_DRAIN:
			susupdate = RJRCEDIT_SUSUPDATE_DRAIN;
			break;
		case RJRCCMD_SUSUPDATE_PURGE:
			susupdate = RJRCEDIT_SUSUPDATE_PURGE;
			break;
		}
		return susupdate;
	}

	/**
	 * Fills Tmp for the pair in Result with the starting choices: write disabled, kind S-VOL,
	 * range from the async default (LU), and update drain. For async pairs the range is then
	 * overridden by NumOfAsync.
	 */
	void getDefault() {
		Tmp.MyCUNo = Result.CUNo;
		Tmp.MyLDEVNo =  Result.Ref.getLDEV();
		Tmp.MyLU = Result.LU;

		Tmp.PSKind = RJHorcPairData.convertPSKindFromSummary(Result.Ref);
		Tmp.SyncMode = RJHorcPairData.convertSyncModeFromSummary(Result.Ref);

		// Each default passes through the decode function so that Tmp holds RJRCEDIT indices. For
		// example, SUSKIND_SVOL 0x02 decodes to index 1.
		Tmp.SvolWrt = convertSvolWrtFromSuspendCmd(RJRCCMD_SUSSVOLWRT_DISABLE);
		Tmp.Kind = convertKindFromSuspendCmd(RJRCCMD_SUSKIND_SVOL);
		Tmp.Range = convertRangeFromSuspendCmd(RJRCCMD_DEFAULT_SUSASYNC);
		Tmp.Update = convertUpdateFromSuspendCmd(RJRCCMD_DEFAULT_SUSASYNC);

		// An async pair gets group range only when no group holds two or more async pairs;
		// otherwise it gets LU range.
		switch (Tmp.SyncMode) {
		case 2: // async
			if (NumOfAsync > 1) {
				Tmp.Range = convertRangeFromSuspendCmd(RJRCCMD_SUSRANGE_LU);
			} else {
				Tmp.Range = convertRangeFromSuspendCmd(RJRCCMD_SUSRANGE_GRP);
			}
			break;
		default:
			break;
		}
		return;
	}

	/**
	 * Replaces the request on the pair in Result with a new one built from getDefault's choices,
	 * which are encoded back into bits. Example for a secondary-side sync pair: Mode = 9 | 0x04 |
	 * 0x00 (write disabled) | 0x02 (S-VOL) = 0x0F, and Async stays 0x00.
	 */
	void setDefault() {

		getDefault();
		int Mode, Async, Periodic;
		// The new object is attached before it is filled, so Result.Obj and sus are the same
		// request.
		RMCPSupend1Pair sus = new RMCPSupend1Pair();
		Result.Obj = sus;

		Mode = RJRCCMD_DEFAULT_SUSMODE;
		Async = RJRCCMD_DEFAULT_SUSASYNC;
		Periodic = RJRCCMD_DEFAULT_SUSPERIODIC;

		sus.PLU = new RMCPHorcLU();
		sus.SLU = new RMCPHorcLU();

		sus.CUNo = Result.CUNo;
		sus.LDEVNo = Result.Ref.getLDEV();
		sus.PairLDEVNo = Result.Ref.getPairLDEV();

		// PS kind 2: this volume is the secondary of the pair
		if (RJHorcPairData.convertPSKindFromSummary(Result.Ref)
				!= 2) {

			sus.PLU.PortNo = Result.LU.PortNo;
			sus.PLU.GroupNo = Result.LU.GroupNo;
			sus.PLU.LUN = Result.LU.LUN;

			sus.SLU.PortNo = Result.Ref.getPairLU().getPortNo();
			sus.SLU.GroupNo = Result.Ref.getPairLU().getGroupNo();
			sus.SLU.LUN = Result.Ref.getPairLU().getLUN();
			Mode = Mode | RJRCCMD_SUSPSKIND_PRIMARY;
		} else {

			sus.PLU.PortNo = Result.Ref.getPairLU().getPortNo();
			sus.PLU.GroupNo = Result.Ref.getPairLU().getGroupNo();
			sus.PLU.LUN = Result.Ref.getPairLU().getLUN();

			sus.SLU.PortNo = Result.LU.PortNo;
			sus.SLU.GroupNo = Result.LU.GroupNo;
			sus.SLU.LUN = Result.LU.LUN;

			Mode = Mode | RJRCCMD_SUSPSKIND_SECONDARY;
		}

		// Tmp values come from getDefault and are never -1 here, so each converter returns a real
		// bit value. The mask keeps stray bits out of Mode.
		Mode = (Mode | (convertSvolWrtToSuspendCmd0(Tmp.SvolWrt) & RJRCCMD_SUSSVOLWRT_MASK));
		Mode = (Mode | (convertKindToSuspendCmd0(Tmp.Kind) & RJRCCMD_SUSKIND_MASK));

		// Only async pairs get range and update bits. Example: a single async group gives Async =
		// 0x00 | 0x01 | 0x00 = 0x01.
		switch (Tmp.SyncMode) {
		case 2: // async

			Async = (Async | (convertRangeToSuspendCmd0(Tmp.Range) & RJRCCMD_SUSRANGE_MASK));

			Async = (Async | (convertUpdateToSuspendCmd0(Tmp.Update) & RJRCCMD_SUSUPDATE_MASK));

			break;
		default:
			break;
		}


		sus.Mode = Mode;
		sus.Async = Async;
		sus.Periodic = Periodic;

		sus.SN    = Result.Ref.getPairSN();
		sus.SSID  = Result.Ref.getPairSSID();

		return;
	}

	/**
	 * Decodes the request of the pair in Result into Tmp. It then compares each later pair in
	 * modify and sets a field to -1 when any of them differs, so the screen shows DONTCARE for
	 * choices that are not shared.
	 */
	void getCurrent() {
		RMCPSupend1Pair sus = (RMCPSupend1Pair) Result.Obj;
		Tmp.MyCUNo = sus.CUNo;
		Tmp.MyLDEVNo = sus.LDEVNo;
		Tmp.PSKind = RJHorcPairData.convertPSKindFromSummary(Result.Ref);
		// The displayed LU is the request's primary LU unless this volume is on side 2, in which
		// case it is the secondary LU, matching how setDefault and setResult placed them.
		if (Tmp.PSKind != 2) {
			Tmp.MyLU = sus.PLU;
		} else {
			Tmp.MyLU = sus.SLU;
		}
		Tmp.SyncMode = RJHorcPairData.convertSyncModeFromSummary(Result.Ref);

		Tmp.SvolWrt = convertSvolWrtFromSuspendCmd(sus.Mode);
		Tmp.Kind = convertKindFromSuspendCmd(sus.Mode);

		Tmp.Range = convertRangeFromSuspendCmd(sus.Async);
		Tmp.Update = convertUpdateFromSuspendCmd(sus.Async);

		// Cleared on every call, so a mixed state only lasts for the pair range still ahead of
		// currentIdx.
		this.bMixFlag = false;
		for (int i = currentIdx+1; i < modify.length; i++) {
			RJHorcPairData.RJHorcPairToEdit tmpPr = (RJHorcPairData.RJHorcPairToEdit) alResult.get(modify[i]);
			RMCPSupend1Pair tmpSus = (RMCPSupend1Pair) tmpPr.Obj;

			if (Tmp.PSKind != RJHorcPairData.convertPSKindFromSummary(tmpPr.Ref)) {
				bMixFlag = true;
			}

			// Example: the current pair has write disabled (0) and a later pair has it enabled
			// (1), so SvolWrt becomes -1 and stays -1 for the rest of the loop.
			if (Tmp.SvolWrt != convertSvolWrtFromSuspendCmd(tmpSus.Mode)) {
				Tmp.SvolWrt = -1;
			}

			if (Tmp.Kind != convertKindFromSuspendCmd(tmpSus.Mode)) {
				Tmp.Kind = -1;
			}

			if (Tmp.Range != convertRangeFromSuspendCmd(tmpSus.Async)) {
				Tmp.Range = -1;
			}

			if (Tmp.Update != convertUpdateFromSuspendCmd(tmpSus.Async)) {
				Tmp.Update = -1;
			}
		}

	}

	/**
	 * Rebuilds every combo from scratch because the panel is reused for each pair. Each list is
	 * the two texts followed by DONTCARE, and the selection is the Tmp index or DONTCARE for -1.
	 */
	void makePanel() {
		jLabel_PLunNo.setText(RJHorcPairData.convertLUToString(this.getRmcpDataCtl(), Tmp.MyLU)
				+ "(" + RJHorcPairData.convertLDEVToString(Tmp.MyCUNo, Tmp.MyLDEVNo) +
				this.getRmcpDataCtl().getExternalSign(Tmp.MyCUNo, Tmp.MyLDEVNo) + ")" );

		// Clearing first stops items from piling up across screens. The label above shows the LU
		// text, then in brackets the LDEV text and its external sign.
		jComboBox_SvolWrt.removeAllItems();
		for (int i = 0; i < RJRCEDIT_SUSSVOLWRT_STRING.length; i++) {
			jComboBox_SvolWrt.addItem(RJRCEDIT_SUSSVOLWRT_STRING[i]);
		}
		jComboBox_SvolWrt.addItem(RJRCEDIT_DONTCARE);

		// Tmp.SvolWrt is 0, 1 or -1, so the index is always inside the two-entry array.
		if (Tmp.SvolWrt != -1) {
			jComboBox_SvolWrt.setSelectedItem(RJRCEDIT_SUSSVOLWRT_STRING[Tmp.SvolWrt]);
		} else {
			jComboBox_SvolWrt.setSelectedItem(RJRCEDIT_DONTCARE);
		}

		jComboBox_SusKind.removeAllItems();
		for (int i = 0; i < RJRCEDIT_SUSKIND_STRING.length; i++) {
			jComboBox_SusKind.addItem(RJRCEDIT_SUSKIND_STRING[i]);
		}

		jComboBox_SusKind.addItem(RJRCEDIT_DONTCARE);

		if (Tmp.Kind != -1) {
			jComboBox_SusKind.setSelectedItem(RJRCEDIT_SUSKIND_STRING[Tmp.Kind]);
		} else {
			jComboBox_SusKind.setSelectedItem(RJRCEDIT_DONTCARE);
		}

		jComboBox_Range.removeAllItems();
		for (int i = 0; i < RJRCEDIT_SUSRANGE_STRING.length; i++) {
			jComboBox_Range.addItem(RJRCEDIT_SUSRANGE_STRING[i]);
		}

		jComboBox_Range.addItem(RJRCEDIT_DONTCARE);

		if (Tmp.Range != -1) {
			jComboBox_Range.setSelectedItem(RJRCEDIT_SUSRANGE_STRING[Tmp.Range]);
		} else {
			jComboBox_Range.setSelectedItem(RJRCEDIT_DONTCARE);
		}

		jComboBox_Update.removeAllItems();
		for (int i = 0; i < RJRCEDIT_SUSUPDATE_STRING.length; i++) {
			jComboBox_Update.addItem(RJRCEDIT_SUSUPDATE_STRING[i]);
		}
		jComboBox_Update.addItem(RJRCEDIT_DONTCARE);
		if (Tmp.Update != -1) {
			jComboBox_Update.setSelectedItem(RJRCEDIT_SUSUPDATE_STRING[Tmp.Update]);
		} else {
			jComboBox_Update.setSelectedItem(RJRCEDIT_DONTCARE);
		}

		// Enabling and visibility depend on the current pair, so they are applied after the items
		// are filled.
		presetPanelBySyncMode();
	}

	/**
	 * Saves the current combo texts under the current sync mode, then writes request bits for
	 * every pair from currentIdx to the end. Each pair is encoded with the texts saved for its own
	 * mode. Returns 1 when all pairs are done, 0 when a later pair has no texts for its mode
	 * (currentIdx is set to one before it), -1 for an error on the current pair, and -2 for the
	 * rejected kind and write combination. Pairs handled before a stop keep their new values.
	 */
	int setResult() {
		int ret = 1;

		String SvolWrt_str;
		String Kind_str;
		String Range_str;
		String Update_str;

		int SvolWrt;
		int Kind;
		// LU and DRAIN are both 0x00, so these start values add no bits to Async.
		int Range = RJRCCMD_SUSRANGE_LU;
		int Update = RJRCCMD_SUSUPDATE_DRAIN;

		SvolWrt_str = (String)jComboBox_SvolWrt.getSelectedItem();
		Kind_str = (String)jComboBox_SusKind.getSelectedItem();
		Range_str = (String)jComboBox_Range.getSelectedItem();
		Update_str = (String)jComboBox_Update.getSelectedItem();

		// These come from the screen and are used as is for periodic pairs, which reassign
		// nothing. A DONTCARE selection gives -1, which later means keep the request's existing
		// bits.
		SvolWrt = convertSvolWrtToSuspendCmd(SvolWrt_str);
		Kind = convertKindToSuspendCmd(Kind_str);

		// Range and update texts are saved only from an async screen. Sync and simplex screens
		// record just write and kind.
		switch (Tmp.SyncMode) {

		case 1: // sync
			this.Sync_SvolWrt = SvolWrt_str;
			this.Sync_Kind = Kind_str;
			break;
		case 2: // async
			this.Async_SvolWrt = SvolWrt_str;
			this.Async_Kind = Kind_str;

			Range = convertRangeToSuspendCmd(Range_str);
			Update = convertUpdateToSuspendCmd(Update_str);

			this.Async_Range = Range_str;
			this.Async_Update = Update_str;
			break;
		case 0: // simplex
			this.Simplex_SvolWrt = SvolWrt_str;
			this.Simplex_Kind = Kind_str;
			break;
		default:
			// An unknown sync mode stops before any request is changed.
			setErrcd = MSG_HORC_PAIR_INTERNAL;
			System.out.println(sTRCKey+", Split-r unknown sync type. sync="+Tmp.SyncMode);
			return -1;
		}


		// SvolWrt, Kind, Range and Update are declared outside this loop. A case that does not
		// reassign one of them keeps the previous pair's value.
		for (int i = this.currentIdx; i < modify.length; i++) {
			int Mode;
			int Async;
			int Periodic;

			// Mode and Async restart from the defaults for each pair, and the chosen bits are ORed
			// in below.
			Mode = RJRCCMD_DEFAULT_SUSMODE;
			Async = RJRCCMD_DEFAULT_SUSASYNC;
			Periodic = RJRCCMD_DEFAULT_SUSPERIODIC;

			Result = (RJHorcPairData.RJHorcPairToEdit) alResult.get(modify[i]);
			RMCPSupend1Pair sus = (RMCPSupend1Pair) Result.Obj;

			boolean bErr = false;

			int syncTgt = RJHorcPairData.convertSyncModeFromSummary(Result.Ref);

			switch (syncTgt) {

			// Sync pairs clear range and update to 0x00 once a kind has been saved, so Async
			// carries no option bits.
			case 1: // sync
				if (Sync_SvolWrt == null) {
					setErrcd = MSG_HORC_PAIR_SUSSVOLWRT;
					bErr = true;
				} else {
					SvolWrt = convertSvolWrtToSuspendCmd(Sync_SvolWrt);
				}
				if (Sync_Kind == null) {
					setErrcd = MSG_HORC_PAIR_SUSKIND;
					bErr = true;
				} else {
					Kind = convertKindToSuspendCmd(Sync_Kind);
					Range = 0;
					Update = 0;
				}
				break;
			case 2: // async
				if (Async_SvolWrt == null) {
					setErrcd = MSG_HORC_PAIR_SUSSVOLWRT;
					bErr = true;
				} else {
					SvolWrt = convertSvolWrtToSuspendCmd(Async_SvolWrt);
				}
				if (Async_Kind == null) {
					setErrcd = MSG_HORC_PAIR_SUSKIND;
					bErr = true;
				} else {
					Kind = convertKindToSuspendCmd(Async_Kind);
				}

				if (Async_Range == null) {
					setErrcd = MSG_HORC_PAIR_ASYNCRANGE;
					bErr = true;
				} else {
					Range = convertRangeToSuspendCmd(Async_Range);
				}

				if (Async_Update == null) {
					setErrcd = MSG_HORC_PAIR_SUSUPDATE;
					bErr = true;
				} else {
					Update = convertUpdateToSuspendCmd(Async_Update);
				}

				break;
			// Periodic pairs skip all checks and keep whatever values the variables already hold.
			case 3: // periodic
				break;
			case 0: // simplex
				if (Simplex_SvolWrt == null) {
					setErrcd = MSG_HORC_PAIR_SUSSVOLWRT;
					bErr = true;
				} else {
					SvolWrt = convertSvolWrtToSuspendCmd(Simplex_SvolWrt);
				}
				if (Simplex_Kind == null) {
					setErrcd = MSG_HORC_PAIR_SUSKIND;
					bErr = true;
				} else {
					Kind = convertKindToSuspendCmd(Simplex_Kind);
					Range = 0;
					Update = 0;
				}
				break;
			default:
				break;
			}

			// A missing choice on the pair already on screen is reported as an error. A missing
			// choice on a later pair instead moves the dialog to that pair.
			if (bErr) {
				if (i == this.currentIdx) {
					ret = -1;

				} else {
					ret = 0;
					this.currentIdx = i - 1;
				}
				return ret;
			}

			// -1 (DONTCARE or mixed) keeps the request's current bit under the mask. Example: the
			// old Mode is 0x1B and SvolWrt is -1, so 0x1B & 0x10 = 0x10 is kept.
			if (SvolWrt != -1) {
				Mode = (Mode | SvolWrt);
			} else {
				Mode = (Mode | (sus.Mode & RJRCCMD_SUSSVOLWRT_MASK));
			}
			if (Kind != -1) {
				Mode = (Mode | Kind);
			} else {
				Mode = (Mode | (sus.Mode & RJRCCMD_SUSKIND_MASK));
			}

			// The range and update bits are applied in the same way, but to the Async word.
			if (Range != -1) {
				Async = (Async | Range);
			} else {
				Async = (Async | (sus.Async & RJRCCMD_SUSRANGE_MASK));
			}
			if (Update != -1) {
				Async = (Async | Update);
			} else {
				Async = (Async | (sus.Async & RJRCCMD_SUSUPDATE_MASK));
			}

			// Kind P-VOL (0x00) with the write bit set is rejected. Example: Mode 0x19 has kind
			// bits 0x00 and write bits 0x10, so the result is -2 and this pair's request is left
			// unchanged.
			if ((Mode & RJRCCMD_SUSKIND_MASK) == RJRCEDIT_SUSKIND_PVOL
					&& (Mode	& RJRCCMD_SUSSVOLWRT_MASK) != 0) {
				ret = -2;
				return ret;

			} else {
				sus.CUNo = Result.CUNo;
				sus.LDEVNo = Result.Ref.getLDEV();
				sus.PairLDEVNo = Result.Ref.getPairLDEV();

				// The LU fields are written into the PLU and SLU objects the request already
				// holds. These objects are created by setDefault or come with requests in edit
				// mode.
				if (RJHorcPairData.convertPSKindFromSummary(Result.Ref)
						!= 2) {

					sus.PLU.PortNo = Result.LU.PortNo;
					sus.PLU.GroupNo = Result.LU.GroupNo;
					sus.PLU.LUN = Result.LU.LUN;

					sus.SLU.PortNo = Result.Ref.getPairLU().getPortNo();
					sus.SLU.GroupNo = Result.Ref.getPairLU().getGroupNo();
					sus.SLU.LUN = Result.Ref.getPairLU().getLUN();

					Mode = Mode | RJRCCMD_SUSPSKIND_PRIMARY;
				} else {

					sus.PLU.PortNo = Result.Ref.getPairLU().getPortNo();
					sus.PLU.GroupNo = Result.Ref.getPairLU().getGroupNo();
					sus.PLU.LUN = Result.Ref.getPairLU().getLUN();

					sus.SLU.PortNo = Result.LU.PortNo;
					sus.SLU.GroupNo = Result.LU.GroupNo;
					sus.SLU.LUN = Result.LU.LUN;

					Mode = Mode | RJRCCMD_SUSPSKIND_SECONDARY;
				}

			}

			// The words are stored only after the side bit has been added in the branch above.
			sus.Mode = Mode;
			sus.Async = Async;
			sus.Periodic = Periodic;

			sus.SN    = Result.Ref.getPairSN();
			sus.SSID  = Result.Ref.getPairSSID();

		}

		return ret;

	}

	/**
	 * Shows or enables the controls for the pair's sync mode. Changes are only made for simplex,
	 * sync and async, so a periodic pair keeps whatever the previous screen left. After the
	 * switch, the write combo and the mixed flag are applied to every mode.
	 */
	void presetPanelBySyncMode() {
		switch (Tmp.SyncMode) {
		case 0: // simplex
			jComboBox_SusKind.setEnabled(false);

			jLabel_ASYNC.setVisible(false);
			jLabel_RANGE.setVisible(false);
			jComboBox_Range.setVisible(false);
			jLabel_UPDATE.setVisible(false);
			jComboBox_Update.setVisible(false);

			jPanel_lblASYNC.setVisible(false);
			jPanel_lblRANGE.setVisible(false);
			jPanel_cmbRange.setVisible(false);
			jPanel_lblUPDATE.setVisible(false);
			jPanel_cmbUpdate.setVisible(false);
			break;
		case 1: // sync
			// In sync mode, the kind can be changed only when this volume is on side 1.
			if (Tmp.PSKind == 1) {
				jComboBox_SusKind.setEnabled(true);
			} else {
				jComboBox_SusKind.setEnabled(false);
			}

			jLabel_ASYNC.setVisible(false);
			jLabel_RANGE.setVisible(false);
			jComboBox_Range.setVisible(false);
			jLabel_UPDATE.setVisible(false);
			jComboBox_Update.setVisible(false);

			jPanel_lblASYNC.setVisible(false);
			jPanel_lblRANGE.setVisible(false);
			jPanel_cmbRange.setVisible(false);
			jPanel_lblUPDATE.setVisible(false);
			jPanel_cmbUpdate.setVisible(false);
			break;
		case 2: // async
			jComboBox_SusKind.setEnabled(false);
			// The range choice is fixed when several async pairs share a group; the constructor
			// gave those pairs LU range.
			if (NumOfAsync > 1) {
				this.jComboBox_Range.setEnabled(false);
			} else {
				this.jComboBox_Range.setEnabled(true);
			}
			this.jComboBox_Update.setEnabled(true);

			jLabel_ASYNC.setVisible(true);
			jLabel_RANGE.setVisible(true);
			jComboBox_Range.setVisible(true);
			jLabel_UPDATE.setVisible(true);
			jComboBox_Update.setVisible(true);

			jPanel_lblASYNC.setVisible(true);
			jPanel_lblRANGE.setVisible(true);
			jPanel_cmbRange.setVisible(true);
			jPanel_lblUPDATE.setVisible(true);
			jPanel_cmbUpdate.setVisible(true);
			break;
		case 3: // periodic
			break;
		default:
			break;
		}

		// The write combo is enabled only for side-1 volumes, whatever the sync mode.
		if (Tmp.PSKind == 1) {
			jComboBox_SvolWrt.setEnabled(true);
		} else {
			jComboBox_SvolWrt.setEnabled(false);
		}
		// When later pairs sit on different sides, all four combos are locked, so Set keeps the
		// texts already shown for this screen.
		if (bMixFlag) {
			jComboBox_SvolWrt.setEnabled(false);
			jComboBox_SusKind.setEnabled(false);
			jComboBox_Range.setEnabled(false);
			jComboBox_Update.setEnabled(false);
		}
	}

}
