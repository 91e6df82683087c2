/*
 * Edits the delete settings of one or more selected pairs in a Swing panel, building an
 * RMCPDelete1Pair per pair whose Mode packs force bits (mask 0x64), range bits (mask 0x18) and bit
 * 0x02 for PS kind 2. setDefault builds a fresh request for the current pair. getCurrent loads its
 * force and range indexes into Tmp and merges them with the later selected pairs. makePanel fills
 * the combos, and presetPanelBySyncMode trims and enables them by sync mode. setResult saves the
 * chosen strings per sync mode and writes Mode into every selected pair from currentIdx onward,
 * all through the inherited Result, Tmp, alResult, modify and currentIdx.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.serverex.data.RMCPDelete1Pair;
import lanvivan.serverex.data.RMCPHorcLU;

public class RJHrcPairDelete extends RJHorcPairDelete {

	// ----------------------------------------------------------------------
	void defineMacroString() {
		// The super call comes first so the assignments below override it. Afterwards
		// RJRCEDIT_DELFORCE_STRING names the same array as RJRCEDIT_DELFORCE_STRING1, so the items
		// presetPanelBySyncMode removes are the ones makePanel added.
		super.defineMacroString();
		RJRCEDIT_DELFORCE_STRING = RJRCEDIT_DELFORCE_STRING1;
		// Every mode built in setDefault and setResult starts from this value, so with 0 the final
		// Mode holds only the force, range and kind bits ORed in.
		RJRCCMD_DEFAULT_DELMODE = 0;
	}

	// ---------------------------------------------------------------------
	RJRmcpGuide RJHrcGuide;

	/**
	 * Leaves RJHrcGuide null.
	 */
	public RJHrcPairDelete() {
	}

	public RJHrcPairDelete(RJRmcpDataControl rmcpdata, RJRmcpComPanel main, RJComModalDialog dlg,
		ArrayList alresult, int modify[]) {

		super(rmcpdata, main, dlg, alresult, modify);
		RJHrcGuide = rmcpdata.getRmcpGuide();
	}

	// ------------------------------------------------------------------------
	// class-specific helper routines
	// ------------------------------------------------------------------------

	void jbInit() throws Exception {
		// The outer panel places the title, field grid and buttons north, centre and south. Every
		// inner panel uses a null layout, so each setBounds rectangle is the widget's exact
		// position and size and nothing resizes with the dialog.
		this.setLayout(new BorderLayout());
		// ----------------------------------------------------------------------
		// Delete Panel
		// ----------------------------------------------------------------------
		jLabel_RANGE.setEnabled(false);
		jLabel_RANGE.setFont(RJComFont.labelFont); // change-font
		jLabel_RANGE.setForeground(RJRmcpGuide.DelPair_headerLabelForeClr.getColor()); // label-color
		jLabel_RANGE.setLabelFor(jComboBox_Range);
		jLabel_RANGE.setText(RJRmcpGuide.Label_DelRange.getGuidance());

		jLabel_RANGE.setBounds(new Rectangle(14, 0, 184, 27));

		// The listener forwards to the inherited handler. The combo starts disabled, and only
		// presetPanelBySyncMode turns it on.
		jComboBox_Range.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jComboBox_Range_actionPerformed(e);
			}
		});
		jComboBox_Range.setEnabled(false);
		jComboBox_Range.setBounds(new Rectangle(4, 2, 195, 24));
		// -----------------------------------------------------------------------------------------------
		jLabel_ASYNC.setBounds(new Rectangle(4, 0, 346, 27));
		jLabel_ASYNC.setEnabled(false);
		jLabel_ASYNC.setFont(RJComFont.labelFont); // change-font
		jLabel_ASYNC.setForeground(RJRmcpGuide.DelPair_headerLabelForeClr.getColor()); // label-color
		jLabel_ASYNC.setText(RJRmcpGuide.Label_AsyncParam.getGuidance()); // guidance-label
		// ------------------------------------------------------------------------------------------------
		jButton_Set.setBounds(new Rectangle(82, 8, 105, 26));
		jButton_Set.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButton_Set_actionPerformed(e);
			}
		});
		jButton_Set.setBackground(RJRmcpGuide.DelPair_BtnBgClr.getColor()); // Btn-background-color
		jButton_Set.setFont(RJComFont.buttonFont); // change-font
		jButton_Set.setForeground(RJRmcpGuide.DelPair_BtnForeClr.getColor()); // Btn-foreground-color
		jButton_Set.setText(RJRmcpGuide.DelPair_cmdSet.getGuidance()); // guidance-command
		jButton_Set.setToolTipText(RJRmcpGuide.DelPair_cmdSet_T.getGuidance()); // guidance-tooltip
		// --------------------------------------------------------------------------
		jLabel_FORCE.setBounds(new Rectangle(4, 0, 195, 27));
		jLabel_FORCE.setEnabled(false);
		jLabel_FORCE.setFont(RJComFont.labelFont); // change-font
		jLabel_FORCE.setForeground(RJRmcpGuide.DelPair_headerLabelForeClr.getColor()); // label-color
		jLabel_FORCE.setLabelFor(jComboBox_Force);
		jLabel_FORCE.setText(RJRmcpGuide.DelPairModeLabel_Del.getGuidance()); // guidance-label
		// ---------------------------------------------------------------------------------/
		jComboBox_Force.setEnabled(false);
		jComboBox_Force.setBounds(new Rectangle(4, 2, 195, 24));
		jComboBox_Force.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jComboBox_Force_actionPerformed(e);
			}
		});
		// ---------------------------------------------------------------------------------
		jButton_Cancel.setBackground(RJRmcpGuide.DelPair_BtnBgClr.getColor()); // Btn-background-color
		jButton_Cancel.setFont(RJComFont.buttonFont); // change-font
		jButton_Cancel.setForeground(RJRmcpGuide.DelPair_BtnForeClr.getColor()); // Btn-foreground-color
		jButton_Cancel.setText(RJRmcpGuide.DelPair_cmdCancel.getGuidance()); // guidance-command
		jButton_Cancel.setToolTipText(RJRmcpGuide.DelPair_cmdCancel_T.getGuidance()); // guidance-tooltip
		// ---------------------------------------------------------------------------------
		jButton_Cancel.setBounds(new Rectangle(205, 8, 105, 26));
		jButton_Cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButton_Cancel_actionPerformed(e);
			}
		});
		jLabel_VOLUME.setFont(RJComFont.labelFont); // change-font
		jLabel_VOLUME.setForeground(RJRmcpGuide.DelPair_headerLabelForeClr.getColor()); // label-color
		jLabel_VOLUME.setText(RJRmcpGuide.Label_Volume.getGuidance()); // guidance-label
		jLabel_VOLUME.setBounds(new Rectangle(4, 0, 195, 27));
		jLabel_PLunNo.setForeground(RJRmcpGuide.DelPair_itemLabelForeClr.getColor()); // label-color
		jLabel_PLunNo.setBounds(new Rectangle(4, 0, 195, 27));
		jLabel_PLunNo.setFont(RJComFont.itemFont); // change-font
		jComboBox_Range.setFont(RJComFont.itemFont); // change-font
		jComboBox_Force.setFont(RJComFont.itemFont); // change-font
		// --------------------------------------------------------------------
		// Main Dialog Panel
		// ---------------------------------------------------------------------
		this.setBackground(RJRmcpGuide.DelPair_BaseBgClr.getColor());

		// Rows sit 44 pixels apart at y 13, 57 and 101, with the range row 36 lower at 137. The
		// left column is x 8 and width 198, the right column is x 209 and width 200, and the async
		// label spans both at width 401.
		jPanel_lblVOLUME.setBounds(new Rectangle(8, 13, 198, 28));
		jPanel_lblPLunNo.setBounds(new Rectangle(209, 13, 200, 28));
		jPanel_lblFORCE.setBounds(new Rectangle(8, 57, 198, 28));
		jPanel_cmbForce.setBounds(new Rectangle(209, 57, 200, 28));
		jPanel_lblASYNC.setBounds(new Rectangle(8, 101, 401, 28));
		jPanel_lblRANGE.setBounds(new Rectangle(8, 137, 198, 28));
		jPanel_cmbRange.setBounds(new Rectangle(209, 137, 200, 28));

		jPanel_lblVOLUME.setLayout(null);
		jPanel_lblPLunNo.setLayout(null);
		jPanel_lblFORCE.setLayout(null);
		jPanel_cmbForce.setLayout(null);
		jPanel_lblASYNC.setLayout(null);
		jPanel_lblRANGE.setLayout(null);
		jPanel_cmbRange.setLayout(null);

		jPanel_lblVOLUME.setBackground(RJRmcpGuide.DelPair_headerPanelBgClr.getColor());
		jPanel_lblPLunNo.setBackground(RJRmcpGuide.DelPair_itemPanelBgClr.getColor());
		jPanel_lblFORCE.setBackground(RJRmcpGuide.DelPair_headerPanelBgClr.getColor());
		jPanel_cmbForce.setBackground(RJRmcpGuide.DelPair_itemPanelBgClr.getColor());
		jPanel_lblASYNC.setBackground(RJRmcpGuide.DelPair_headerPanelBgClr.getColor());
		jPanel_lblRANGE.setBackground(RJRmcpGuide.DelPair_headerPanelBgClr.getColor());
		jPanel_cmbRange.setBackground(RJRmcpGuide.DelPair_itemPanelBgClr.getColor());

		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setLayout(new BorderLayout(8, 0));
		m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		tOne.setPreferredSize(new Dimension(12, 24));
		tOne.setBackground(RJRmcpGuide.TOCLR.getColor()); // Dlg-Title-orange-block
		topTitle.setFont(RJComFont.dlgTitleFont);
		topTitle.setForeground(RJRmcpGuide.PAIR_TopTitleForeClr.getColor()); // Dlg-title-fg
		topTitle.setText(RJRmcpGuide.DialogPairSplitS.getGuidance());
		m_CenterPnl.setOpaque(false);
		m_CenterPnl.setLayout(null);
		m_BtnPnl.setOpaque(false);
		m_BtnPnl.setLayout(null);
		m_BtnPnl.setPreferredSize(new Dimension(420, 80));

		jPanel_lblVOLUME.add(jLabel_VOLUME, null);
		jPanel_cmbForce.add(jComboBox_Force, null);
		jPanel_lblFORCE.add(jLabel_FORCE, null);
		jPanel_lblASYNC.add(jLabel_ASYNC, null);
		jPanel_cmbRange.add(jComboBox_Range, null);
		jPanel_lblRANGE.add(jLabel_RANGE, null);
		jPanel_lblPLunNo.add(jLabel_PLunNo, null);

		m_TitlePnl.add(tOne, java.awt.BorderLayout.WEST);
		m_TitlePnl.add(topTitle, java.awt.BorderLayout.CENTER);
		m_CenterPnl.add(jPanel_lblVOLUME, null);
		m_CenterPnl.add(jPanel_lblPLunNo, null);
		m_CenterPnl.add(jPanel_lblFORCE, null);
		m_CenterPnl.add(jPanel_cmbForce, null);
		m_CenterPnl.add(jPanel_lblASYNC, null);
		m_CenterPnl.add(jPanel_lblRANGE, null);
		m_CenterPnl.add(jPanel_cmbRange, null);
		m_BtnPnl.add(jButton_Set, null);
		m_BtnPnl.add(jButton_Cancel, null);
		this.add(m_TitlePnl, java.awt.BorderLayout.NORTH);
		this.add(m_CenterPnl, java.awt.BorderLayout.CENTER);
		this.add(m_BtnPnl, java.awt.BorderLayout.SOUTH);
		// Width 420 matches the button strip. BorderLayout gives the centre whatever height is
		// left after the title and the 80-pixel button panel.
		this.setPreferredSize(new Dimension(420, 281));
	}

	// convert "force" index to the force bits of the mode byte (pair delete command)
	int convertForceToDeleteCmd0(int force) {
		// Index 0 gives no bits, 1 gives 36 (0x24), 2 gives 64 (0x40) and 3 gives 4. Every result
		// lies inside mask 0x64, and any other index, including -1, returns -1.
		int rc = 0;
		switch (force) {
			case 0: // none
				rc = 0;
				break;
			case 1: // force
				rc = 36;
				break;
			case 2: // force2
				rc = 64;
				break;
			case 3: // force/all
				rc = 4;
				break;
			default:
				rc = -1;
				break;
		}
		return rc;
	}

	// convert the force bits of the mode byte (pair delete command) to "force" index
	int convertForceFromDeleteCmd(int mode /* pair delete command */) {
		int rc = 0;
		// Masking with 0x64 (decimal 100) drops the range and kind bits before matching. For
		// example, mode 46 (0x2E) gives 46 & 0x64 = 36 and index 1, while 0x60 matches no case and
		// yields -1. For indexes 0 to 3 this is the inverse of convertForceToDeleteCmd0.
		switch (0x64 & mode) {
			case 0:
				rc = 0;
				break;
			case 36:
				rc = 1;
				break;
			case 64:
				rc = 2;
				break;
			case 4:
				rc = 3;
				break;
			default:
				rc = -1; // unknown
				break;
		}
		return rc;
	}

	// logic
	// ----------------------------------------------------------------------
	void setDefault() {
		// Tmp.Force and Tmp.Range are read below after getDefault has run. The new request
		// replaces whatever Result.Obj held for the current pair.
		getDefault();
		RMCPDelete1Pair dto = new RMCPDelete1Pair();
		Result.Obj = dto;
		int mode = RJRCCMD_DEFAULT_DELMODE;

		// Both LU objects are created empty; only the numeric fields below are filled from the
		// summary in Result.Ref.
		dto.PLU = new RMCPHorcLU();
		dto.SLU = new RMCPHorcLU();
		dto.CUNo = Result.CUNo;
		dto.LDEVNo = Result.Ref.getLDEV();
		dto.PairLDEVNo = Result.Ref.getPairLDEV();

		// PS kind 2 sets bit 0x02; any other kind leaves it clear, since the |= 0 branch changes
		// nothing.
		if (RJHorcPairData.convertPSKindFromSummary(Result.Ref) != (byte) 2)
		{
			mode |= 0;
		} else {
			mode |= 2;
		}
		// Each part is masked to its own field, so force and range cannot overlap. For example,
		// with Tmp.Force 1, a range part of 16 and kind 2, Mode is 36 | 16 | 2 = 54.
		mode |= (convertForceToDeleteCmd0(Tmp.Force) & 0x64);
		mode |= (convertRangeToDeleteCmd0(Tmp.Range) & 0x18);
		dto.Mode = mode;
		dto.SN = Result.Ref.getPairSN();
		dto.SSID = Result.Ref.getPairSSID();
	}

	// Get current item
	// ----------------------------------------------------------------------
	void getCurrent() {
		// The cast and the field reads need Result.Obj to already hold an RMCPDelete1Pair, as
		// setDefault stores.
		RMCPDelete1Pair dto = (RMCPDelete1Pair) Result.Obj;
		Tmp.MyCUNo = dto.CUNo;
		Tmp.MyLDEVNo = dto.LDEVNo;
		Tmp.PSKind = RJHorcPairData.convertPSKindFromSummary(Result.Ref);
		Tmp.SyncMode = RJHorcPairData.convertSyncModeFromSummary(Result.Ref);
		Tmp.PairStatus = Result.Ref.getPairStatus();
		// Pair status 97 counts as simplex (sync mode 0) whatever the summary says; setResult
		// applies the same rule to each pair.
		if (Tmp.PairStatus == 97)
			Tmp.SyncMode = 0; // Simplex
		Tmp.Force = convertForceFromDeleteCmd(dto.Mode);
		Tmp.Range = convertRangeFromDeleteCmd(dto.Mode);

		// Compares the current pair with each later selected pair, where modify[i] is an index
		// into alResult. A different PS kind sets bMixFlag, which later locks both combos. A
		// differing force or range index collapses Tmp's index to -1 so the combo shows don't
		// care. For example, forces 1, 1, 2 leave Tmp.Force at -1, and once -1 it stays -1.
		for (int i = currentIdx + 1; i < modify.length; i++) {
			RJHorcPairData.RJHorcPairToEdit result = (RJHorcPairData.RJHorcPairToEdit) alResult.get(modify[i]);
			RMCPDelete1Pair dto1 = (RMCPDelete1Pair) result.Obj;
			if (Tmp.PSKind != RJHorcPairData.convertPSKindFromSummary(result.Ref)) {
				bMixFlag = true;
			}
			if (Tmp.Force != convertForceFromDeleteCmd(dto1.Mode)) {
				Tmp.Force = -1;
			}
			if (Tmp.Range != convertRangeFromDeleteCmd(dto1.Mode)) {
				Tmp.Range = -1;
			}
		}
	}

	// Create panel
	// ----------------------------------------------------------------------
	void makePanel() {
		// The label shows the current pair's LDEV text followed by whatever getExternalSign
		// returns for the same CU and LDEV.
		jLabel_PLunNo.setText(RJHorcPairData.convertLDEVToString(Tmp.MyCUNo, Tmp.MyLDEVNo)
			+ super.getRmcpDataCtl().getExternalSign(Tmp.MyCUNo, Tmp.MyLDEVNo));

		// Both combos are rebuilt from empty, so repeated calls add no duplicates. Don't care is
		// appended last and selected when the merged index is -1. Tmp.Force indexes
		// RJRCEDIT_DELFORCE_STRING1 directly, so it must stay below that array's length.
		jComboBox_Force.removeAllItems();
		for (int i = 0; i < RJRCEDIT_DELFORCE_STRING1.length; i++) {
			jComboBox_Force.addItem(RJRCEDIT_DELFORCE_STRING1[i]);
		}
		jComboBox_Force.addItem(RJRCEDIT_DONTCARE);
		if (Tmp.Force != -1) {
			jComboBox_Force.setSelectedItem(RJRCEDIT_DELFORCE_STRING1[Tmp.Force]);
		} else {
			jComboBox_Force.setSelectedItem(RJRCEDIT_DONTCARE);
		}

		jComboBox_Range.removeAllItems();
		for (int i = 0; i < RJRCEDIT_DELRANGE_STRING.length; i++) {
			jComboBox_Range.addItem(RJRCEDIT_DELRANGE_STRING[i]);
		}
		jComboBox_Range.addItem(RJRCEDIT_DONTCARE);
		if (Tmp.Range != -1) {
			jComboBox_Range.setSelectedItem(RJRCEDIT_DELRANGE_STRING[Tmp.Range]);
		} else {
			jComboBox_Range.setSelectedItem(RJRCEDIT_DONTCARE);
		}
		// Pruning runs after selection. If a selected item is removed, the combo model moves the
		// selection to a neighbouring item, and setResult reads that item.
		presetPanelBySyncMode();
	}

	// Set result
	// ----------------------------------------------------------------------
	int setResult() {
		// Returns 1 when every pair from currentIdx to the end of modify was written. Returns 0
		// after writing some pairs and stopping before one whose sync mode has no saved choice.
		// Returns -1 on an unknown sync mode, or when the first pair already fails.
		String forcestr, rangestr;
		forcestr = (String) jComboBox_Force.getSelectedItem();
		rangestr = (String) jComboBox_Range.getSelectedItem();
		int res = 1;
		int forcemode = 0;
		int rangemode = 0;

		forcemode = convertForceToDeleteCmd(forcestr);
		// Strings are saved only under the current pair's sync mode. Fields for other modes keep
		// values from earlier calls or stay null, so in the loop below pairs of an
		// already-answered mode reuse that answer and an unanswered mode is an error.
		switch (Tmp.SyncMode) {
			case 0:
				Simplex_Force = forcestr;
				break;
			case 1:
				Sync_Force = forcestr;
				break;
			case 2:
				Async_Force = forcestr;
				Async_Range = rangestr;
				rangemode = convertRangeToDeleteCmd(rangestr);
				break;
			case 3:
				Periodic_Force = forcestr;
				break;
			default:
				// Error code 7060 is left in setErrcd, and no pair is written.
				setErrcd = 7060;
				System.out.println(sTRCKey + ", Split-S unknown sync type. sync=" + Tmp.SyncMode);
				return -1;
		}
		// Result is reassigned to each pair in turn, so after the loop it refers to the last pair
		// processed, not the one the panel was built for.
		for (int i = currentIdx; i < modify.length; i++) {
			int mode = RJRCCMD_DEFAULT_DELMODE;
			Result = (RJHorcPairData.RJHorcPairToEdit) alResult.get(modify[i]);
			RMCPDelete1Pair dto = (RMCPDelete1Pair) Result.Obj;

			boolean seterr = false;
			// Each pair uses its own sync mode rather than Tmp.SyncMode, so a mixed selection
			// draws on different saved strings.
			int SyncMode = RJHorcPairData.convertSyncModeFromSummary(Result.Ref);
			if (Result.Ref.getPairStatus() == 97)
				SyncMode = 0; // Simplex

			switch (SyncMode)
			{
				// Simplex always gets range part 16, synchronized and periodic get 0, and only
				// asynchronous pairs take the range from the saved string.
				case 0: // Simplex
					if (Simplex_Force == null) {
						setErrcd = 5014; // Err-unset-force
						seterr = true;
						break;
					}
					forcemode = convertForceToDeleteCmd(Simplex_Force);
					rangemode = 16;
					break;

				case 1: // Synchronized
					if (Sync_Force == null) {
						setErrcd = 5014; // Err-unset-force
						seterr = true;
						break;
					}
					forcemode = convertForceToDeleteCmd(Sync_Force);
					rangemode = 0;
					break;

				case 2: // Asynchronous
					// Both the force and the range are checked. If both are unset, the range code
					// 5011 overwrites 5014.
					if (Async_Force == null) {
						setErrcd = 5014; // Err-unset-force
						seterr = true;
					} else {
						forcemode = convertForceToDeleteCmd(Async_Force);
					}
					if (Async_Range == null) {
						setErrcd = 5011; // Err-unset-range
						seterr = true;
						break;
					}
					rangemode = convertRangeToDeleteCmd(Async_Range);
					break;

				case 3: // Periodically Synchronized
					if (Periodic_Force == null) {
						seterr = true;
						setErrcd = 5014; // Err-unset-force
						break;
					}
					forcemode = convertForceToDeleteCmd(Periodic_Force);
					rangemode = 0;
					break;
				// An unrecognised sync mode keeps forcemode and rangemode from the previous pair
				// or from the selection above.
				default:
					break;
			}
			if (seterr == true) {
				// first pair fails outright; otherwise stop before the failing pair
				if (i == currentIdx) {
					return -1;
				} else {
					// currentIdx moves to the last pair written, i - 1; pairs from i onward keep
					// their old Mode.
					currentIdx = i - 1;
					return 0;
				}
			}
			// A -1 from the string conversion keeps the pair's existing bits under that field's
			// mask. For example, force 36, range -1 and an old Mode of 74 (0x4A) give 36 | (74 &
			// 0x18 = 8) = 44, and kind 2 then makes it 46.
			if (forcemode != -1) {
				mode |= forcemode;
			} else {
				mode |= (dto.Mode & 0x64);
			}
			if (rangemode != -1) {
				mode |= rangemode;
			} else {
				mode |= (dto.Mode & 0x18);
			}
			// The identity fields are refreshed from the summary on every write, as in setDefault.
			dto.CUNo = Result.CUNo;
			dto.LDEVNo = Result.Ref.getLDEV();
			dto.PairLDEVNo = Result.Ref.getPairLDEV();

			if (RJHorcPairData.convertPSKindFromSummary(Result.Ref) != (byte) 2) {
				mode |= 0;
			} else {
				mode |= 2;
			}
			dto.Mode = mode;
			dto.SN = Result.Ref.getPairSN();
			dto.SSID = Result.Ref.getPairSSID();
		}
		return res;
	}

	void presetPanelBySyncMode() {
		// Items are removed by value, and removing one that is already gone does nothing. The
		// status 97 branch relies on this when it removes entries 1 and 2 a second time.
		switch (Tmp.SyncMode) {
			case 0: // Simplex
				// Entries 0 to 2 are removed and the force combo is shown but locked. The range
				// row is hidden because setResult fixes simplex range at 16.
				jComboBox_Force.removeItem(RJRCEDIT_DELFORCE_STRING[0]);
				jComboBox_Force.removeItem(RJRCEDIT_DELFORCE_STRING[1]);
				jComboBox_Force.removeItem(RJRCEDIT_DELFORCE_STRING[2]);
				jLabel_FORCE.setEnabled(true);
				jComboBox_Force.setEnabled(false);
				jLabel_ASYNC.setVisible(false);
				jLabel_RANGE.setVisible(false);
				jComboBox_Range.setVisible(false);
				jPanel_lblASYNC.setVisible(false);
				jPanel_lblRANGE.setVisible(false);
				jPanel_cmbRange.setVisible(false);
				break;
			case 1: // Sync
				jComboBox_Force.removeItem(RJRCEDIT_DELFORCE_STRING[2]);
				// alResult.size counts the whole list, not only the pairs in modify.
				if (alResult.size() > 1) {
					jComboBox_Force.removeItem(RJRCEDIT_DELFORCE_STRING[1]);
				}
				jLabel_FORCE.setEnabled(true);
				jComboBox_Force.setEnabled(true);
				jLabel_ASYNC.setVisible(false);
				jLabel_RANGE.setVisible(false);
				jComboBox_Range.setVisible(false);
				jPanel_lblASYNC.setVisible(false);
				jPanel_lblRANGE.setVisible(false);
				jPanel_cmbRange.setVisible(false);
				break;
			case 2: // Async
				jComboBox_Force.removeItem(RJRCEDIT_DELFORCE_STRING[1]);
				jComboBox_Force.removeItem(RJRCEDIT_DELFORCE_STRING[2]);
				jLabel_FORCE.setEnabled(true);
				jLabel_ASYNC.setEnabled(true);
				jLabel_RANGE.setEnabled(true);

				// Status 97 is the value getCurrent maps to simplex. Here it hides the range row
				// and returns early, skipping the bMixFlag check, which would change nothing since
				// both combos are already disabled.
				if (Tmp.PairStatus == 97) {
					jComboBox_Force.removeItem(RJRCEDIT_DELFORCE_STRING[0]);
					jComboBox_Force.removeItem(RJRCEDIT_DELFORCE_STRING[1]);
					jComboBox_Force.removeItem(RJRCEDIT_DELFORCE_STRING[2]);
					jComboBox_Force.setEnabled(false);
					jComboBox_Range.setEnabled(false);
					jLabel_ASYNC.setVisible(false);
					jLabel_RANGE.setVisible(false);
					jComboBox_Range.setVisible(false);
					jPanel_lblASYNC.setVisible(false);
					jPanel_lblRANGE.setVisible(false);
					jPanel_cmbRange.setVisible(false);
					return;
				}
				jLabel_ASYNC.setVisible(true);
				jLabel_RANGE.setVisible(true);
				jComboBox_Range.setVisible(true);
				jPanel_lblASYNC.setVisible(true);
				jPanel_lblRANGE.setVisible(true);
				jPanel_cmbRange.setVisible(true);
				// Several asynchronous pairs with newflg false lock both combos.
				if (NumOfAsync > 1 && newflg == false) {
					jComboBox_Force.setEnabled(false);
					jComboBox_Range.setEnabled(false);
				} else {
					jComboBox_Force.setEnabled(true);
					// Range is editable only when the force index is 0; any other force, including
					// -1, locks it.
					if (Tmp.Force != 0) {
						jComboBox_Range.setEnabled(false);
					} else {
						jComboBox_Range.setEnabled(true);
					}
					// Range entry 1 is kept only for PS kind 2 with a status other than 96.
					if (Tmp.PSKind != 2 || Tmp.PairStatus == 96) {
						jComboBox_Range.removeItem(RJRCEDIT_DELRANGE_STRING[1]);
					}
				}
				break;
			case 3: // Periodically
				// A multi-entry list removes force entries 1 and 2. PS kind 2 removes entry 2 even
				// for a single entry.
				if (alResult.size() > 1) {
					jComboBox_Force.removeItem(RJRCEDIT_DELFORCE_STRING[1]);
					jComboBox_Force.removeItem(RJRCEDIT_DELFORCE_STRING[2]);
				}
				if (Tmp.PSKind == 2)
					jComboBox_Force.removeItem(RJRCEDIT_DELFORCE_STRING[2]);
				jLabel_FORCE.setEnabled(true);
				jComboBox_Force.setEnabled(true);
				jLabel_ASYNC.setVisible(false);
				jLabel_RANGE.setVisible(false);
				jComboBox_Range.setVisible(false);
				jPanel_lblASYNC.setVisible(false);
				jPanel_lblRANGE.setVisible(false);
				jPanel_cmbRange.setVisible(false);
				break;
			default:
				break;
		}

		// A mix of PS kinds found by getCurrent locks both combos, overriding any mode-specific
		// enabling above.
		if (bMixFlag == true) {
			jComboBox_Force.setEnabled(false);
			jComboBox_Range.setEnabled(false);
		}
	}

}
