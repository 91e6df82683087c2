/*
 * Edits the option word of each pair listed in modify. On its first open (md null) the dialog
 * builds each pair's option object from the pair summary through setDefault. getCurrent then
 * merges the pairs' fence and error level, blanking any value that differs, and makePanel shows
 * the merged values. Set runs setResult, which rewrites only the fence and error-level bits of
 * every pair from currentIdx on and keeps the other bits. Both buttons end through the parent's
 * paramSetEnd.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.serverex.data.RMCPChange1PairOption;
import lanvivan.serverex.data.RMCPHorcLU;

/**
 * Pair option dialog of the pair tab: the fence level of every pair and the error level of
 * asynchronous pairs, packed into one option word per pair (fence 0x1c, error level 0x60,
 * HRC/HORC 0x80). The pairs are edited one screen at a time in the order of modify; a value left
 * at "don't care" keeps each pair's own bits.
 */
public class RJHorcPairOption extends RJRmcpComPanel {

	/** Edit values of the pair shown; -1 means not set or differing among the pairs. */
	static class RJHorcEditPairOption {
		int MyCUNo;
		int MyLDEVNo;
		int PSKind;
		int SyncMode;
		int Fence;
		int ErrLvl;
		int Cfw;
		int Dfw;
	}

	/**
	 * Fence code 0 to 2 shifted left by 2, stored in bits 2 to 4.
	 */
	static final int RJRCCMD_OPTFENCE_MASK = 0x1c;
	/**
	 * Error-level code 0 or 1 shifted left by 5, stored in bits 5 and 6.
	 */
	static final int RJRCCMD_OPTERRLVL_MASK = 0x60;

	/** Indexes into RJRCEDIT_OPTFENCE_STRING: never, data, status. */
	String[] RJRCEDIT_OPTFENCE_STRING;
	/** Indexes into RJRCEDIT_OPTERRLVL_STRING: group, LU. */
	String[] RJRCEDIT_OPTERRLVL_STRING;
	String RJRCEDIT_DONTCARE;
	/**
	 * Starting value of every option word built by setDefault, set in defineMacroString.
	 */
	int RJRCCMD_DEFAULT_OPTION;

	RJRmcpGuide RJHorcGuide;
	String sTRCKey;
	RJRmcpComPanel pane;
	RJComModalDialog dlg;
	ArrayList alResult;
	/**
	 * Indexes into alResult in the order the pairs are edited.
	 */
	int[] modify;
	/**
	 * Position in modify where getCurrent and setResult begin. It stays 0 here, so every listed
	 * pair is covered.
	 */
	int currentIdx;
	/**
	 * Becomes true only through Set, so Cancel reports false unless a Set has already run.
	 */
	boolean editflg = false;
	/**
	 * Pair being read or written. setResult leaves it on the last pair it processed.
	 */
	RJHorcPairData.RJHorcPairToEdit Result;
	/**
	 * Shared scratch values, overwritten by each call to getDefault and getCurrent.
	 */
	RJHorcEditPairOption Tmp = new RJHorcEditPairOption();

	JLabel jLabel_VOLUME = new JLabel();
	JLabel jLabel_PLunNo = new JLabel();
	JLabel jLabel_FENCE = new JLabel();
	JComboBox jComboBox_Fence = new JComboBox();
	JLabel jLabel_CFW = new JLabel();
	JComboBox jComboBox_CFW = new JComboBox();
	JLabel jLabel_DFW = new JLabel();
	JComboBox jComboBox_DFW = new JComboBox();
	JLabel jLabel_ASYNC = new JLabel();
	JLabel jLabel_ERRORLVL = new JLabel();
	JComboBox jComboBox_ErrLvl = new JComboBox();
	JButton jButton_Set = new JButton();
	JButton jButton_Cancel = new JButton();
	JPanel jPanel_lblVOLUME = new JPanel();
	JPanel jPanel_lblPLunNo = new JPanel();
	JPanel jPanel_lblFENCE = new JPanel();
	JPanel jPanel_cmbFence = new JPanel();
	JPanel jPanel_lblCFW = new JPanel();
	JPanel jPanel_cmbCFW = new JPanel();
	JPanel jPanel_lblDFW = new JPanel();
	JPanel jPanel_cmbDFW = new JPanel();
	JPanel jPanel_lblASYNC = new JPanel();
	JPanel jPanel_cmbErrLvl = new JPanel();
	JPanel jPanel_lblERRORLVL = new JPanel();
	JPanel m_TitlePnl = new JPanel();
	JPanel m_CenterPnl = new JPanel();
	JPanel m_BtnPnl = new JPanel();
	JPanel tOne = new JPanel();
	JLabel topTitle = new JLabel();

	/**
	 * Must run before makePanel, which fills the combos from these arrays. The order of the array
	 * entries must match the codes of the convert methods.
	 */
	void defineMacroString() {
		RJRCEDIT_DONTCARE = RJHorcGuide.DontCare.getGuidance();
		RJRCEDIT_OPTFENCE_STRING = new String[] {
			RJHorcGuide.FenceLvl_Never.getGuidance(),
			RJHorcGuide.FenceLvl_Data.getGuidance(),
			RJHorcGuide.FenceLvl_Status.getGuidance() };
		RJRCEDIT_OPTERRLVL_STRING = new String[] {
			RJHorcGuide.ErrLvl_Group.getGuidance(),
			RJHorcGuide.ErrLvl_LU.getGuidance() };
		// Option(bit7): HORC
		RJRCCMD_DEFAULT_OPTION = 0x80;
	}

	/**
	 * With md null every pair of alResult is edited in list order and first gets a new option
	 * object from its summary; otherwise md lists the pairs, whose objects are edited again.
	 */
	public RJHorcPairOption(RJRmcpDataControl rmcpctl, RJRmcpComPanel cp, RJComModalDialog dparent,
			ArrayList altedit, int[] md) {
		super(rmcpctl);
		try {
			RJHorcGuide = rmcpctl.getRmcpGuide();
			sTRCKey = RJHorcGuide.getTRCKey();
			pane = cp;
			dlg = dparent;
			alResult = altedit;
			defineMacroString();
			jbInit();
			currentIdx = 0;
			if (md == null) {
				modify = new int[alResult.size()];
				for (int i = 0; i < modify.length; i++) {
					modify[i] = i;
					// setDefault reads Result, so Result has to point at pair i before each call.
					Result = (RJHorcPairData.RJHorcPairToEdit) alResult.get(i);
					setDefault();
				}
			} else {
				modify = md;
			}
			// After the loop Result points at the first pair of modify again, which is the pair
			// whose values are shown.
			Result = (RJHorcPairData.RJHorcPairToEdit) alResult.get(modify[0]);
			getCurrent();
			makePanel();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Most panels use a null layout, so every component is placed by the absolute bounds set here.
	 */
	void jbInit() throws Exception {
		jLabel_VOLUME.setBounds(new Rectangle(4, 0, 147, 27));
		jLabel_VOLUME.setFont(RJComFont.labelFont);
		jLabel_VOLUME.setForeground(RJHorcGuide.PairOpt_headerLabelForeClr.getColor());
		jLabel_VOLUME.setText(RJHorcGuide.Label_Volume.getGuidance());
		jLabel_PLunNo.setBounds(new Rectangle(4, 0, 137, 27));
		jLabel_PLunNo.setFont(RJComFont.itemFont);
		jLabel_PLunNo.setForeground(RJHorcGuide.PairOpt_itemLabelForeClr.getColor());
		jLabel_FENCE.setBounds(new Rectangle(4, 0, 147, 27));
		jLabel_FENCE.setFont(RJComFont.labelFont);
		jLabel_FENCE.setForeground(RJHorcGuide.PairOpt_headerLabelForeClr.getColor());
		jLabel_FENCE.setText(RJHorcGuide.Label_Fence.getGuidance());
		jComboBox_Fence.setBounds(new Rectangle(4, 2, 132, 24));
		jComboBox_Fence.setFont(RJComFont.itemFont);
		jLabel_ASYNC.setBounds(new Rectangle(4, 0, 293, 27));
		jLabel_ASYNC.setFont(RJComFont.labelFont);
		jLabel_ASYNC.setForeground(RJHorcGuide.PairOpt_headerLabelForeClr.getColor());
		jLabel_ASYNC.setText(RJHorcGuide.Label_AsyncParam.getGuidance());
		jLabel_ERRORLVL.setBounds(new Rectangle(14, 0, 137, 27));
		jLabel_ERRORLVL.setFont(RJComFont.labelFont);
		jLabel_ERRORLVL.setForeground(RJHorcGuide.PairOpt_headerLabelForeClr.getColor());
		jLabel_ERRORLVL.setText(RJHorcGuide.Label_ErrorLvl.getGuidance());
		jComboBox_ErrLvl.setBounds(new Rectangle(4, 2, 132, 24));
		jComboBox_ErrLvl.setFont(RJComFont.itemFont);
		jButton_Set.setBounds(new Rectangle(71, 8, 105, 26));
		jButton_Set.setBackground(RJHorcGuide.PairOpt_BtnBgClr.getColor());
		jButton_Set.setForeground(RJHorcGuide.PairOpt_BtnForeClr.getColor());
		jButton_Set.setFont(RJComFont.buttonFont);
		jButton_Set.setText(RJHorcGuide.PairOpt_cmdSet.getGuidance());
		jButton_Set.setToolTipText(RJHorcGuide.PairOpt_cmdSet_T.getGuidance());
		jButton_Cancel.setBounds(new Rectangle(194, 8, 105, 26));
		jButton_Cancel.setBackground(RJHorcGuide.PairOpt_BtnBgClr.getColor());
		jButton_Cancel.setForeground(RJHorcGuide.PairOpt_BtnForeClr.getColor());
		jButton_Cancel.setFont(RJComFont.buttonFont);
		jButton_Cancel.setText(RJHorcGuide.PairOpt_cmdCancel.getGuidance());
		jButton_Cancel.setToolTipText(RJHorcGuide.PairOpt_cmdCancel_T.getGuidance());
		jComboBox_Fence.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_Fence_actionPerformed(e);
			}
		});
		jComboBox_ErrLvl.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_ErrLvl_actionPerformed(e);
			}
		});
		jButton_Set.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Set_actionPerformed(e);
			}
		});
		jButton_Cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Cancel_actionPerformed(e);
			}
		});

		JPanel[] rows = { jPanel_lblVOLUME, jPanel_lblPLunNo, jPanel_lblFENCE, jPanel_cmbFence,
				jPanel_lblASYNC, jPanel_lblERRORLVL, jPanel_cmbErrLvl };
		jPanel_lblVOLUME.setBounds(new Rectangle(12, 11, 151, 28));
		jPanel_lblPLunNo.setBounds(new Rectangle(167, 11, 141, 28));
		jPanel_lblFENCE.setBounds(new Rectangle(12, 62, 151, 28));
		jPanel_cmbFence.setBounds(new Rectangle(167, 62, 141, 28));
		jPanel_lblASYNC.setBounds(new Rectangle(12, 102, 296, 28));
		jPanel_lblERRORLVL.setBounds(new Rectangle(12, 137, 151, 28));
		jPanel_cmbErrLvl.setBounds(new Rectangle(167, 137, 141, 28));
		for (int i = 0; i < rows.length; i++) {
			rows[i].setLayout(null);
			// label panels take the header colour, value panels the item colour
			boolean value = (rows[i] == jPanel_lblPLunNo || rows[i] == jPanel_cmbFence || rows[i] == jPanel_cmbErrLvl);
			rows[i].setBackground(value ? RJHorcGuide.PairOpt_itemPanelBgClr.getColor()
					: RJHorcGuide.PairOpt_headerPanelBgClr.getColor());
			m_CenterPnl.add(rows[i], null);
		}
		jPanel_lblVOLUME.add(jLabel_VOLUME, null);
		jPanel_lblPLunNo.add(jLabel_PLunNo, null);
		jPanel_lblFENCE.add(jLabel_FENCE, null);
		jPanel_cmbFence.add(jComboBox_Fence, null);
		jPanel_lblASYNC.add(jLabel_ASYNC, null);
		jPanel_lblERRORLVL.add(jLabel_ERRORLVL, null);
		jPanel_cmbErrLvl.add(jComboBox_ErrLvl, null);

		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setLayout(new BorderLayout(8, 0));
		m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		tOne.setPreferredSize(new Dimension(12, 24));
		tOne.setBackground(RJHorcGuide.TOCLR.getColor());
		topTitle.setFont(RJComFont.dlgTitleFont);
		topTitle.setForeground(RJHorcGuide.PAIR_TopTitleForeClr.getColor());
		topTitle.setText(RJHorcGuide.DialogPairOption.getGuidance());
		m_TitlePnl.add(tOne, BorderLayout.WEST);
		m_TitlePnl.add(topTitle, BorderLayout.CENTER);
		m_CenterPnl.setOpaque(false);
		m_CenterPnl.setLayout(null);
		m_BtnPnl.setOpaque(false);
		m_BtnPnl.setLayout(null);
		m_BtnPnl.setPreferredSize(new Dimension(315, 80));
		m_BtnPnl.add(jButton_Set, null);
		m_BtnPnl.add(jButton_Cancel, null);
		setBackground(RJHorcGuide.PairOpt_BaseBgClr.getColor());
		setLayout(new BorderLayout());
		setPreferredSize(new Dimension(315, 260));
		add(m_TitlePnl, BorderLayout.NORTH);
		add(m_CenterPnl, BorderLayout.CENTER);
		add(m_BtnPnl, BorderLayout.SOUTH);
	}

	void jComboBox_Fence_actionPerformed(ActionEvent e) {
	}

	void jComboBox_ErrLvl_actionPerformed(ActionEvent e) {
	}

	void jButton_Cancel_actionPerformed(ActionEvent e) {
		putLog(sTRCKey, "cancel_action()", "PairOption:" + editflg, 1);
		dlg.dispose();
		pane.paramSetEnd(editflg);
	}

	/**
	 * Writes the shown choices into the remaining pairs and closes the dialog.
	 */
	void jButton_Set_actionPerformed(ActionEvent e) {
		int result = setResult();
		putLog(sTRCKey, "set_action()", "PairOption:" + result, 1);
		// setResult always returns 1, so Set always closes the dialog.
		if (result == 1) {
			editflg = true;
			dlg.dispose();
			pane.paramSetEnd(editflg);
		}
	}

	/**
	 * Option bits of the display text; -1 for "don't care" or unknown text.
	 */
	int convertFenceToOptionCmd(String str) {
		// Only an exact text match counts. The "don't care" entry matches nothing and yields -1,
		// which setResult treats as keeping each pair's own bits.
		for (int ii = 0; ii < RJRCEDIT_OPTFENCE_STRING.length; ii++) {
			if (str.compareTo(RJRCEDIT_OPTFENCE_STRING[ii]) == 0) {
				return convertFenceToOptionCmd0(ii);
			}
		}
		return -1;
	}

	/**
	 * Never 0x00, data 0x04, status 0x08; -1 otherwise.
	 */
	int convertFenceToOptionCmd0(int stridx) {
		// Example: index 2 (status) gives 2<<2 = 0x08.
		return (stridx >= 0 && stridx < 3) ? (stridx << 2) : -1;
	}

	int convertFenceFromOptionCmd(int cmd) {
		// Example: option 0xA8 masks to 0x08, which shifts to 2 (status). Field values 3 to 7 are
		// reported as -1.
		int fence = (cmd & RJRCCMD_OPTFENCE_MASK) >> 2;
		return (fence < 3) ? fence : -1;
	}

	int convertErrLvlToOptionCmd(String str) {
		for (int ii = 0; ii < RJRCEDIT_OPTERRLVL_STRING.length; ii++) {
			if (str.compareTo(RJRCEDIT_OPTERRLVL_STRING[ii]) == 0) {
				return convertErrLvlToOptionCmd0(ii);
			}
		}
		return -1;
	}

	/**
	 * Group 0x00, LU 0x20; -1 otherwise.
	 */
	int convertErrLvlToOptionCmd0(int stridx) {
		// Example: index 1 (LU) gives 1<<5 = 0x20.
		return (stridx == 0 || stridx == 1) ? (stridx << 5) : -1;
	}

	int convertErrLvlFromOptionCmd(int cmd) {
		// Example: option 0xA0 masks to 0x20, which shifts to 1 (LU). Field values 2 and 3 give
		// -1.
		int lvl = (cmd & RJRCCMD_OPTERRLVL_MASK) >> 5;
		return (lvl < 2) ? lvl : -1;
	}

	/**
	 * Fills Tmp from the pair summary in Result.Ref.
	 */
	void getDefault() {
		Tmp.MyCUNo = Result.CUNo;
		Tmp.MyLDEVNo = Result.Ref.getLDEV();
		Tmp.PSKind = RJHorcPairData.convertPSKindFromSummary(Result.Ref);
		Tmp.SyncMode = RJHorcPairData.convertSyncModeFromSummary(Result.Ref);
		int fence = RJHorcPairData.convertFenceFromSummary(Result.Ref);
		// Summary values outside the combo range become -1, which makePanel shows as "don't care".
		Tmp.Fence = (fence >= 0 && fence < 3) ? fence : -1;
		int errLvl = RJHorcPairData.convertErrLvlFromSummary(Result.Ref);
		Tmp.ErrLvl = (errLvl == 0 || errLvl == 1) ? errLvl : -1;
	}

	/**
	 * Gives the pair in Result a new option object made from its summary.
	 */
	void setDefault() {
		getDefault();
		RMCPChange1PairOption p = new RMCPChange1PairOption();
		Result.Obj = p;
		p.PLU = new RMCPHorcLU();
		p.CUNo = Result.CUNo;
		p.LDEVNo = Result.Ref.getLDEV();
		int opt = RJRCCMD_DEFAULT_OPTION;
		// Example: fence data (1), async mode with LU error level gives 0x80|0x04|0x20 = 0xA4. The
		// same fence on a synchronous pair gives 0x84, since the error level is added only in mode
		// 2.
		opt |= (Tmp.Fence != -1) ? (convertFenceToOptionCmd0(Tmp.Fence) & RJRCCMD_OPTFENCE_MASK) : 0;
		if (Tmp.SyncMode == 2 && Tmp.ErrLvl != -1) {
			opt |= (convertErrLvlToOptionCmd0(Tmp.ErrLvl) & RJRCCMD_OPTERRLVL_MASK);
		}
		p.Option = opt;
	}

	/**
	 * Reads the option object of Result; a value that differs among the remaining pairs becomes
	 * -1.
	 */
	void getCurrent() {
		RMCPChange1PairOption p = (RMCPChange1PairOption) Result.Obj;
		Tmp.MyCUNo = p.CUNo;
		Tmp.MyLDEVNo = p.LDEVNo;
		Tmp.PSKind = RJHorcPairData.convertPSKindFromSummary(Result.Ref);
		Tmp.SyncMode = RJHorcPairData.convertSyncModeFromSummary(Result.Ref);
		Tmp.Fence = convertFenceFromOptionCmd(p.Option);
		Tmp.ErrLvl = convertErrLvlFromOptionCmd(p.Option);
		// Each later pair is compared with the first. If one pair has fence data and another
		// status, Fence turns to -1 and the combo opens on "don't care".
		for (int ii = currentIdx + 1; ii < modify.length; ii++) {
			RJHorcPairData.RJHorcPairToEdit tp = (RJHorcPairData.RJHorcPairToEdit) alResult.get(modify[ii]);
			RMCPChange1PairOption pp = (RMCPChange1PairOption) tp.Obj;
			if (Tmp.Fence != convertFenceFromOptionCmd(pp.Option)) {
				Tmp.Fence = -1;
			}
			if (Tmp.ErrLvl != convertErrLvlFromOptionCmd(pp.Option)) {
				Tmp.ErrLvl = -1;
			}
		}
	}

	void makePanel() {
		// The volume label combines the CU/LDEV text with the external sign that the data control
		// gives for that volume.
		jLabel_PLunNo.setText(RJHorcPairData.convertLDEVToString(Tmp.MyCUNo, Tmp.MyLDEVNo)
				+ getRmcpDataCtl().getExternalSign(Tmp.MyCUNo, Tmp.MyLDEVNo));
		fillCombo(jComboBox_Fence, RJRCEDIT_OPTFENCE_STRING, Tmp.Fence);
		fillCombo(jComboBox_ErrLvl, RJRCEDIT_OPTERRLVL_STRING, Tmp.ErrLvl);
		presetPanelBySyncMode();
	}

	void fillCombo(JComboBox combo, String[] list, int value) {
		combo.removeAllItems();
		for (int ii = 0; ii < list.length; ii++) {
			combo.addItem(list[ii]);
		}
		combo.addItem(RJRCEDIT_DONTCARE);
		// value is either -1 or a valid index here, because the convert methods return -1 for
		// anything outside their list.
		combo.setSelectedItem(value != -1 ? list[value] : RJRCEDIT_DONTCARE);
	}

	/**
	 * Applies the shown choices to every pair from currentIdx on. Returns 1 (all set).
	 */
	int setResult() {
		int fence = convertFenceToOptionCmd((String) jComboBox_Fence.getSelectedItem());
		// The error-level combo is read only when the pair shown is asynchronous. Otherwise errLvl
		// stays -1 and every pair keeps its error-level bits.
		int errLvl = (Tmp.SyncMode == 2) ? convertErrLvlToOptionCmd((String) jComboBox_ErrLvl.getSelectedItem()) : -1;
		for (int ii = currentIdx; ii < modify.length; ii++) {
			Result = (RJHorcPairData.RJHorcPairToEdit) alResult.get(modify[ii]);
			RMCPChange1PairOption p = (RMCPChange1PairOption) Result.Obj;
			// Both fields are cleared and then refilled, either from the choice or from the pair's
			// old bits; bit 0x80 and any other bits pass through unchanged. Example: old 0x88 with
			// the data fence chosen gives 0x80|0x04 = 0x84.
			int newopt = p.Option & ~(RJRCCMD_OPTFENCE_MASK | RJRCCMD_OPTERRLVL_MASK);
			newopt |= (fence != -1) ? fence : (p.Option & RJRCCMD_OPTFENCE_MASK);
			// The sync mode is checked for each pair, so a synchronous pair keeps its own
			// error-level bits even when the pair shown is asynchronous.
			newopt |= (errLvl != -1 && RJHorcPairData.convertSyncModeFromSummary(Result.Ref) == 2) ? errLvl
					: (p.Option & RJRCCMD_OPTERRLVL_MASK);
			p.CUNo = Result.CUNo;
			p.LDEVNo = Result.Ref.getLDEV();
			p.Option = newopt;
		}
		return 1;
	}

	/**
	 * The error level belongs to asynchronous pairs (mode 2) only; other modes hide its rows.
	 */
	void presetPanelBySyncMode() {
		// Visibility follows only the pair shown first, not each of the other pairs being edited.
		boolean async = (Tmp.SyncMode == 2);
		jLabel_ASYNC.setVisible(async);
		jLabel_ERRORLVL.setVisible(async);
		jComboBox_ErrLvl.setVisible(async);
		jPanel_lblASYNC.setVisible(async);
		jPanel_lblERRORLVL.setVisible(async);
		jPanel_cmbErrLvl.setVisible(async);
	}
}
