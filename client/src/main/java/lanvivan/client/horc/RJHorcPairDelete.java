/*
 * Builds and drives a Swing panel, shown in a modal dialog, that sets the delete (Split-S)
 * parameters for one or more selected pairs, one page at a time. The constructor counts async
 * pairs per CT group. It then either builds a default RMCPDelete1Pair for every entry through
 * setDefault, or reuses the objects already stored in each entry's Obj, and shows the first pair
 * through getCurrent and makePanel. getCurrent decodes the shown pair's command Mode into the Tmp
 * work record, and makePanel with presetPanelBySyncMode fills, enables or hides the force and
 * range combos. The Set button runs setResult, which writes the chosen bits into the Mode of the
 * current and later pairs; it then moves to the next pair that needs input, closes the dialog
 * through paramSetEnd, or shows an error message.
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

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.RMCPDelete1Pair;
import lanvivan.serverex.data.RMCPHorcLU;

public class RJHorcPairDelete extends RJRmcpComPanel {
  /**
   * Filled from the guide in defineMacroString and added as the last item of both combos. It
   * matches no force or range text, so converting it gives NOTSET, which means keep each pair's
   * existing bits.
   */
  static String RJRCEDIT_DONTCARE;  // dont care target for preset
  /**
   * Indexes into RJRCEDIT_DELFORCE_STRING0 and STRING1, not command bits. NOTSET (-1) means the
   * shown pairs disagree, or the stored bits match no case.
   */
  static final int RJRCEDIT_DELFORCE_NOTSET = -1;
  static final int RJRCEDIT_DELFORCE_NO = 0;
  static final int RJRCEDIT_DELFORCE_YES = 1;
  static final int RJRCEDIT_DELFORCE_ALL = RJRCEDIT_DELFORCE_YES;
  static final int RJRCEDIT_DELFORCE_SUS = 2;
  static final int RJRCEDIT_DELFORCE_FORCE = 3;
  /**
   * Set to RJRCEDIT_DELFORCE_STRING0 by defineMacroString; convertForceToDeleteCmd looks up
   * selections in this array.
   */
  String[] RJRCEDIT_DELFORCE_STRING;
  String[] RJRCEDIT_DELFORCE_STRING0;
  String[] RJRCEDIT_DELFORCE_STRING1;
  /* pair operation command
   *  delete mode bits (cmd) : ORed, MASK = mask
   */
  static final int RJRCCMD_DELFORCE_MASK = 0x64;
  static final int RJRCCMD_DELFORCE_NO = 0x00;
  static final int RJRCCMD_DELFORCE_YES = 0x04;
  /**
   * ALL (0x24) and SUS (0x40) fall inside the mask, but convertForceFromDeleteCmd has cases only
   * for 0x00 and 0x04, so they decode to NOTSET.
   */
  static final int RJRCCMD_DELFORCE_ALL = RJRCCMD_DELFORCE_YES | 0x20;
  static final int RJRCCMD_DELFORCE_SUS = 0x40;
  /* delete range */
  static final int RJRCEDIT_DELRANGE_NOTSET = -1;
  static final int RJRCEDIT_DELRANGE_LU = 0;
  static final int RJRCEDIT_DELRANGE_CT = 1;
  static final int RJRCEDIT_DELRANGE_GRP = 2;
  static String[] RJRCEDIT_DELRANGE_STRING;
  /* pair operation command
   *  delete range bits (cmd) : ORed, MASK = mask
   */
  static final int RJRCCMD_DELRANGE_MASK = 0x18;
  static final int RJRCCMD_DELRANGE_LU = 0x00;    // range on LU
  static final int RJRCCMD_DELRANGE_CT = 0x08;
  static final int RJRCCMD_DELRANGE_GRP = 0x10;
  /* pair operation command
   *  PS kind bits of delete mode (cmd) : ORed
   */
  static final int RJRCCMD_DELPSKIND_PRIMARY = 0x00;
  static final int RJRCCMD_DELPSKIND_SECONDARY = 0x02;

  /**
   * Work record for the pair shown on the current page. It is filled by getDefault or getCurrent
   * and read by the force listener, makePanel, presetPanelBySyncMode and setResult.
   */
  class RJHorcEditDeletePair {
    int MyCUNo;
    int MyLDEVNo; // LDEV selected in the panel
    RMCPHorcLU MyLU; // LU from PLU or SLU depending on PS kind
    int PSKind; // source side
    int SyncMode; // sync mode
    int PairStatus; // pair status
    /**
     * Force and Range hold RJRCEDIT_ indexes or NOTSET; makePanel uses them directly as array
     * indexes.
     */
    int Force;
    int Range;
  }
  /**
   * OR'ed into every Mode built here. Its bit 0x01 lies outside both masks, so decoding it alone
   * gives force NO and range LU, the starting values in getDefault.
   */
  int RJRCCMD_DEFAULT_DELMODE = 1;
  /**
   * Message ids: getMsg pairs MSG_MOD_HORC_PAIR with the id that setResult left in setErrcd.
   */
  static final int MSG_MOD_HORC_PAIR = 6010;        // Split-S HORC
  static final int MSG_HORC_PAIR_INTERNAL = 7060;
  static final int MSG_HORC_PAIR_DELFORCE = 5014;
  static final int MSG_HORC_PAIR_ASYNCRANGE = 5011;
  /**
   * List entry of the pair being shown. setResult moves it through every pair it updates, so the
   * Set handler reloads it before the next page.
   */
  RJHorcPairData.RJHorcPairToEdit Result;
  ArrayList alResult;
  RJHorcEditDeletePair Tmp;
  RJDataControl data;
  RJRmcpComPanel pane;
  RJComModalDialog dlg;
  /**
   * Positions in alResult of the pairs being edited, in page order; currentIdx indexes this array,
   * not alResult.
   */
  int[] modify;
  int currentIdx;
  /**
   * Becomes true after a successful Set and is handed to paramSetEnd when the dialog closes, by
   * Set or by Cancel.
   */
  boolean editflg = false;
  /**
   * True when the constructor built fresh defaults because no modify array was given. Only then
   * can several async pairs in one CT group keep editable combos.
   */
  boolean newflg;
  int setErrcd = 0;
  /**
   * Answers remembered per sync mode across pages. setResult applies the answer for each pair's
   * mode and stops at the first pair whose mode has no answer yet.
   */
  String Simplex_Force = null;
  String Sync_Force = null, Async_Force = null, Async_Range = null;
  String Periodic_Force = null, Periodic_Comp = null;
  /**
   * 0 when there is no async pair outside status 97, 1 when there is at least one, 2 when some CT
   * group holds more than one.
   */
  int NumOfAsync;
  int NumOfPeriodic;
  /**
   * Set by getCurrent when a later pair has another PS kind and not cleared in this class;
   * presetPanelBySyncMode then disables both combos.
   */
  boolean bMixFlag;
  // JavaBeans
  JLabel jLabel_VOLUME = new JLabel();
  JLabel jLabel_PLunNo = new JLabel();
  JLabel jLabel_FORCE = new JLabel();
  JComboBox jComboBox_Force = new JComboBox();
  JLabel jLabel_ASYNC = new JLabel();
  JLabel jLabel_RANGE = new JLabel();
  JComboBox jComboBox_Range = new JComboBox();
  JButton jButton_Cancel = new JButton();
  JButton jButton_Set = new JButton();
  JPanel jPanel_lblVOLUME = new JPanel();
  JPanel jPanel_lblPLunNo = new JPanel();
  JPanel jPanel_lblFORCE = new JPanel();
  JPanel jPanel_cmbForce = new JPanel();
  JPanel jPanel_lblASYNC = new JPanel();
  JPanel jPanel_lblRANGE = new JPanel();
  JPanel jPanel_cmbRange = new JPanel();

  RJRmcpGuide RJHorcGuide;

  String sTRCKey;

  JPanel m_TitlePnl = new JPanel();
  JPanel m_CenterPnl = new JPanel();
  JPanel m_BtnPnl = new JPanel();

  JPanel tOne = new JPanel();
  JLabel topTitle = new JLabel();

  /**
   * Loads the localized combo texts from the guide. It must run before makePanel and the force
   * listener, which read these arrays, and after RJHorcGuide is set.
   */
  void defineMacroString() {

    RJRCEDIT_DONTCARE =
        RJHorcGuide.DontCare.getGuidance();

    RJRCEDIT_DELFORCE_STRING0 =
        new String[] {
        RJHorcGuide.PairDelForce_No.getGuidance(), //no
        RJHorcGuide.PairDelForce_Yes.getGuidance()
    }; //yes

    RJRCEDIT_DELFORCE_STRING1 =
        new String[] {
        RJHorcGuide.DelPairMode_Normal.getGuidance(),
        RJHorcGuide.DelPairMode_All.getGuidance(),
        RJHorcGuide.DelMode_Sus.getGuidance(),
        RJHorcGuide.DelPairMode_Force.getGuidance()
    };

    RJRCEDIT_DELRANGE_STRING =
        new String[] {
        RJHorcGuide.DelPairRng_LU.getGuidance(), //lu
        RJHorcGuide.DelPairRng_CT.getGuidance(), //ct
        RJHorcGuide.DelPairRng_Group.getGuidance()
    }; //grp

    RJRCEDIT_DELFORCE_STRING = RJRCEDIT_DELFORCE_STRING0;
  }

  public RJHorcPairDelete() {
  }
  /**
   * alResult entries must be RJHorcPairToEdit. A null modify starts every entry from defaults;
   * otherwise each listed entry's Obj must already hold an RMCPDelete1Pair. Any exception is
   * printed and the panel stays as far as it was built.
   */
  public RJHorcPairDelete(RJRmcpDataControl baseData, RJRmcpComPanel pane,
							  RJComModalDialog dlg, ArrayList alResult,
							  int[] modify) {
    super(baseData);
    try {
      data = baseData.getDataControl();
      // The guide must be set before defineMacroString and jbInit, which read texts, colors and
      // the trace key from it.
      RJHorcGuide = baseData.getRmcpGuide();
      sTRCKey = RJHorcGuide.getTRCKey();
      defineMacroString();

      jbInit();

      this.pane = pane;
      this.alResult = alResult;
      this.dlg = dlg;
      Tmp = new RJHorcEditDeletePair();

      /* count async pairs per CT group */
      NumOfAsync = 0;
      NumOfPeriodic = 0;

      // Counts async pairs outside status 97 per CT group. A group number of 128 or more is not
      // counted.
      int[] AsyncServers = new int[128];
      for (int i = 0; i < AsyncServers.length; i++)
        AsyncServers[i] = 0;

      int MainKind = 0;

      for (int i = 0; i < this.alResult.size(); i++) {
        RJHorcPairData.RJHorcPairToEdit tmp =
            (RJHorcPairData.RJHorcPairToEdit)(this.alResult.get(i));

        int SyncMode = RJHorcPairData.convertSyncModeFromSummary(tmp.Ref,
            MainKind);

        switch (SyncMode) {
          case 2: // async
            // Status 97 is handled as simplex elsewhere in this class, so such pairs are not
            // counted as async.
            if (tmp.Ref.getPairStatus() != 97) {
              NumOfAsync = 1;
              int srvidx = RJHorcPairData.convertCTGFromSummary(tmp.Ref);

              if (srvidx < AsyncServers.length)
                AsyncServers[srvidx]++;
            }
            break;

          case 3: // periodic
            NumOfPeriodic++;
            break;
        }
      }

      // more than one async pair in the same CT group
      for (int i = 0; i < AsyncServers.length; i++)
        if (AsyncServers[i] > 1)
          NumOfAsync = 2;

      currentIdx = 0;
      // With no modify list every entry is edited, in list order, and each gets a fresh
      // RMCPDelete1Pair from setDefault. NumOfAsync must be counted first, because getDefault
      // reads it.
      if (modify == null) {
        newflg = true;

        int count = alResult.size();
        this.modify = new int[count];

        for (int i = 0; i < count; i++) {
          this.modify[i] = i;
          Result = (RJHorcPairData.RJHorcPairToEdit)this.alResult.get(i);
          setDefault();
        }

        // alResult must not be empty here, and with a given modify array, modify[0] must exist.
        Result = (RJHorcPairData.RJHorcPairToEdit)this.alResult.get(0);
        getCurrent();

      }
      else {
        newflg = false;
        this.modify = modify;
        Result = (RJHorcPairData.RJHorcPairToEdit)this.alResult.get(
            this.modify[0]);
        getCurrent();
      }

      // Runs after getCurrent, because makePanel shows what Tmp holds.
      makePanel();

    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Builds the fixed layout: a title strip, a center of header and value panels placed by absolute
   * bounds, and the Set and Cancel buttons. The force, range and async controls start disabled,
   * and presetPanelBySyncMode decides their state for each page.
   */
  void jbInit() throws Exception {
    jLabel_RANGE.setEnabled(false);
    jLabel_RANGE.setFont(RJComFont.labelFont);
    jLabel_RANGE.setForeground(RJHorcGuide.DelPair_headerLabelForeClr.
										 getColor());
    jLabel_RANGE.setLabelFor(jComboBox_Range);
    jLabel_RANGE.setText(RJHorcGuide.Label_DelRange.getGuidance());
    jLabel_RANGE.setBounds(new Rectangle(14, 0, 189, 27));
    jComboBox_Range.addActionListener(
        new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBox_Range_actionPerformed(e);
      }
    });

    jComboBox_Range.setEnabled(false);
    jComboBox_Range.setBounds(new Rectangle(4, 2, 132, 24));
    jLabel_ASYNC.setBounds(new Rectangle(4, 0, 346, 28));
    jLabel_ASYNC.setEnabled(false);
    jLabel_ASYNC.setFont(RJComFont.labelFont);
    jLabel_ASYNC.setForeground(RJHorcGuide.DelPair_headerLabelForeClr.
										 getColor());
    jLabel_ASYNC.setText(RJHorcGuide.Label_AsyncParam.getGuidance());
    jButton_Set.setBounds(new Rectangle(113, 8, 105, 26));
    jButton_Set.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton_Set_actionPerformed(e);
      }
    });
    jButton_Set.setBackground(RJHorcGuide.DelPair_BtnBgClr.getColor());
    jButton_Set.setForeground(RJHorcGuide.DelPair_BtnForeClr.getColor());
    jButton_Set.setFont(RJComFont.labelFont);
    jButton_Set.setText(RJHorcGuide.DelPair_cmdSet.getGuidance());
    jButton_Set.setToolTipText(RJHorcGuide.DelPair_cmdSet_T.getGuidance());
    jLabel_FORCE.setBounds(new Rectangle(4, 0, 195, 28));
    jLabel_FORCE.setEnabled(false);
    jLabel_FORCE.setFont(RJComFont.labelFont);
    jLabel_FORCE.setForeground(RJHorcGuide.DelPair_headerLabelForeClr.getColor());
    jLabel_FORCE.setLabelFor(jComboBox_Force);
    jLabel_FORCE.setText(RJHorcGuide.Label_DelForce.getGuidance());
    jComboBox_Force.setEnabled(false);
    jComboBox_Force.setBounds(new Rectangle(4, 2, 132, 24));
    jComboBox_Force.addActionListener(new
									  java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBox_Force_actionPerformed(e);
      }
    });
    jButton_Cancel.setBackground(RJHorcGuide.DelPair_BtnBgClr.getColor());
    jButton_Cancel.setForeground(RJHorcGuide.DelPair_BtnForeClr.getColor());
    jButton_Cancel.setFont(RJComFont.buttonFont);
    jButton_Cancel.setText(RJHorcGuide.DelPair_cmdCancel.getGuidance());
    jButton_Cancel.setToolTipText(RJHorcGuide.DelPair_cmdCancel_T.
									getGuidance());

    jButton_Cancel.setBounds(new
							 Rectangle(236, 8, 105, 26));
    jButton_Cancel.addActionListener(new
									 java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton_Cancel_actionPerformed(e);
      }
    });
    jLabel_VOLUME.setFont(RJComFont.labelFont);
    jLabel_VOLUME.setForeground(RJHorcGuide.DelPair_headerLabelForeClr.
										 getColor());
    jLabel_VOLUME.setText(RJHorcGuide.Label_Volume.getGuidance());
    jLabel_VOLUME.setBounds(new Rectangle(4, 0, 195, 27));

    jLabel_PLunNo.setBounds(new Rectangle(4, 0, 152, 27));
    jLabel_PLunNo.setForeground(RJHorcGuide.DelPair_itemLabelForeClr.
										getColor());
        jLabel_PLunNo.setText("PL#");

    this.setLayout(new BorderLayout());
    this.setPreferredSize(new Dimension(400, 281));
    this.setBackground(RJHorcGuide.DelPair_BaseBgClr.getColor());

    jPanel_lblVOLUME.setBounds(new Rectangle(8, 13, 198, 28));
    jPanel_lblPLunNo.setBounds(new Rectangle(209, 13, 168, 28));

    jPanel_lblFORCE.setBounds(new Rectangle(8, 57, 198, 28));
    jPanel_cmbForce.setBounds(new Rectangle(209, 57, 168, 28));
    jPanel_lblASYNC.setBounds(new Rectangle(8, 101, 369, 28));
    jPanel_lblRANGE.setBounds(new Rectangle(8, 137, 198, 28));
    jPanel_cmbRange.setBounds(new Rectangle(209, 137, 168, 28));

    jLabel_PLunNo.setFont(RJComFont.itemFont);
    jComboBox_Range.setFont(RJComFont.itemFont);
    jComboBox_Force.setFont(RJComFont.itemFont);

    // With null layouts, the bounds set above place each child; resizing the dialog does not move
    // them.
    jPanel_lblVOLUME.setLayout(null);
    jPanel_lblPLunNo.setLayout(null);
    jPanel_lblFORCE.setLayout(null);
    jPanel_cmbForce.setLayout(null);
    jPanel_lblASYNC.setLayout(null);
    jPanel_lblRANGE.setLayout(null);
    jPanel_cmbRange.setLayout(null);

    jPanel_lblVOLUME.setBackground(RJHorcGuide.DelPair_headerPanelBgClr.
										   getColor());
    jPanel_lblPLunNo.setBackground(RJHorcGuide.DelPair_itemPanelBgClr.
										   getColor());
    jPanel_lblFORCE.setBackground(RJHorcGuide.DelPair_headerPanelBgClr.
										  getColor());
    jPanel_cmbForce.setBackground(RJHorcGuide.DelPair_itemPanelBgClr.getColor());
    jPanel_lblASYNC.setBackground(RJHorcGuide.DelPair_headerPanelBgClr.
										  getColor());
    jPanel_lblRANGE.setBackground(RJHorcGuide.DelPair_headerPanelBgClr.
										  getColor());
    jPanel_cmbRange.setBackground(RJHorcGuide.DelPair_itemPanelBgClr.
										  getColor());

	// HEAD start
    m_TitlePnl.setOpaque(false);
    m_TitlePnl.setLayout(new BorderLayout(8, 0));
    m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
    tOne.setPreferredSize(new Dimension(12, 24));
    tOne.setBackground(RJHorcGuide.TOCLR.getColor());
    topTitle.setFont(RJComFont.dlgTitleFont);
    topTitle.setForeground(RJHorcGuide.PAIR_TopTitleForeClr.getColor());
    topTitle.setText(RJHorcGuide.DialogPairSplitS.getGuidance());

	// BODY start
    m_CenterPnl.setOpaque(false);
    m_CenterPnl.setLayout(null);

	// BOTTOM start
    m_BtnPnl.setOpaque(false);
    m_BtnPnl.setLayout(null);
    m_BtnPnl.setPreferredSize(new Dimension(380, 80));

    jPanel_cmbForce.add(jComboBox_Force, null);
    jPanel_lblFORCE.add(jLabel_FORCE, null);
    jPanel_lblASYNC.add(jLabel_ASYNC, null);
    jPanel_lblPLunNo.add(jLabel_PLunNo, null);
    jPanel_cmbRange.add(jComboBox_Range, null);
    jPanel_lblRANGE.add(jLabel_RANGE, null);
    jPanel_lblVOLUME.add(jLabel_VOLUME, null);

    m_TitlePnl.add(tOne, BorderLayout.WEST);
    m_TitlePnl.add(topTitle, BorderLayout.CENTER);

    m_CenterPnl.add(jPanel_lblVOLUME, null);
    m_CenterPnl.add(jPanel_lblPLunNo, null);

    m_CenterPnl.add(jPanel_lblFORCE, null);
    m_CenterPnl.add(jPanel_cmbForce, null);
    m_CenterPnl.add(jPanel_lblASYNC, null);

    m_CenterPnl.add(jPanel_lblRANGE, null);
    m_CenterPnl.add(jPanel_cmbRange, null);

    m_BtnPnl.add(jButton_Set, null);
    m_BtnPnl.add(jButton_Cancel, null);

    add(m_TitlePnl, BorderLayout.NORTH);
    add(m_CenterPnl, BorderLayout.CENTER);
    add(m_BtnPnl, BorderLayout.SOUTH);

  }

  /**
   * Acts only for async pairs. Choosing force YES, or keeping don't care when Tmp.Force is YES,
   * pins the range to group and locks it; any other choice unlocks the range.
   */
  void jComboBox_Force_actionPerformed(ActionEvent e) {
    String Item;

    switch (Tmp.SyncMode) {

      case 2: // async
        Item = (String)((JComboBox)e.getSource()).getSelectedItem();
        // selection is cleared while the list is refilled
        if (Item == null) {
          break;
        }

        // The two-entry no/yes list is in use when the lengths match; the else branch compares
        // against the four-mode list in STRING1.
        if (RJRCEDIT_DELFORCE_STRING.length == RJRCEDIT_DELFORCE_STRING0.length) {

		// force/range
          if (Item.compareTo(RJRCEDIT_DELFORCE_STRING0[RJRCEDIT_DELFORCE_YES]) ==
			  0 || ( (Tmp.Force == RJRCEDIT_DELFORCE_YES) &&
					 (Item.compareTo(RJRCEDIT_DONTCARE) == 0)) ) {
            jComboBox_Range.setSelectedItem(RJRCEDIT_DELRANGE_STRING[
											RJRCEDIT_DELRANGE_GRP]);
            jComboBox_Range.setEnabled(false);
          }
          else {
            jComboBox_Range.setEnabled(true);
          }
        }
        else {

		// force/range
          if (Item.compareTo(RJRCEDIT_DELFORCE_STRING1[RJRCEDIT_DELFORCE_FORCE]) ==
			  0 || (
			  (Tmp.Force == RJRCEDIT_DELFORCE_FORCE) &&
			  (Item.compareTo(RJRCEDIT_DONTCARE) == 0))) {
            jComboBox_Range.setSelectedItem(RJRCEDIT_DELRANGE_STRING[
											RJRCEDIT_DELRANGE_GRP]);
            jComboBox_Range.setEnabled(false);

          }
          else { //others
            jComboBox_Range.setEnabled(true);
          }

        }

        break;
    }
  }
  void jComboBox_Range_actionPerformed(ActionEvent e) {

  }
  /**
   * Closes without running setResult. editflg tells the owning pane whether an earlier Set already
   * wrote parameters.
   */
  void jButton_Cancel_actionPerformed(ActionEvent e) {

	  putLog(sTRCKey, "cancel_action()",
			 new StringBuffer().append("Split-S:").
			 append(this.editflg).
			 toString(), 1);

    dlg.dispose();
    pane.paramSetEnd(editflg);

	  putLog(sTRCKey, "cancel_action()",
			 new StringBuffer().append("Split-S:").
			 append(this.editflg).
			 toString(), 1);
  }
  // set button action
  void jButton_Set_actionPerformed(ActionEvent e) {
    int setResult;

    setResult = setResult();

	  putLog(sTRCKey, "set_action()",
			 new StringBuffer().append("Split-S:").
			 append(setResult).append(",").
			 append(this.editflg).
			 toString(), 1);

    switch (setResult) {
      case 0:
        this.editflg = true;
        // setResult left currentIdx one before the pair that needs input. Example: with currentIdx
        // 1 it returns 0, this makes it 2, and modify[2] is loaded.
        currentIdx += 1;
        Result = (RJHorcPairData.RJHorcPairToEdit)alResult.get(
            modify[currentIdx]);
        getCurrent();
        makePanel();
        break;
      case 1:
                this.editflg = true;
                dlg.dispose();
                pane.paramSetEnd(editflg);
        break;

      case -1:
      default:

		  RJDataMsg message = getMsg(MSG_MOD_HORC_PAIR, setErrcd);

		Object[] options = {
				RJHorcGuide.cmdOK.getGuidance()};

		RJComDialog.show(this, message,
						 0, options, options[0]);

		putLog(sTRCKey, "set_action()",
			   new StringBuffer().append("Split-S:").
			   append(setResult).append(",").
			   append(setErrcd).
			   toString(),
			   0);
		System.out.println(sTRCKey + ", Split-S input error:" + setResult + ","
						   + setErrcd);
		break;
	}

	  putLog(sTRCKey, "set_action()",
			 new StringBuffer().append("Split-S:").
			 append(setResult).append(",").
			 append(this.editflg).
			 toString(), 1);

  }
  // convert strings to integer for delete panel command
  int convertForceToDeleteCmd(String Item) {
    int ret = RJRCEDIT_DELFORCE_NOTSET;

    for (int i = 0; i < RJRCEDIT_DELFORCE_STRING.length; i++) {

      if (Item.compareTo(RJRCEDIT_DELFORCE_STRING[i]) == 0) {
        ret = convertForceToDeleteCmd0(i);
        break;
      }
    }
    return ret;
  }

  // convert integer to MC/JAVA integer
  int convertForceToDeleteCmd0(int Item) {
    int ret;

    switch (Item) {
      case RJRCEDIT_DELFORCE_NO:
        ret = RJRCCMD_DELFORCE_NO;
        break;
      case RJRCEDIT_DELFORCE_YES:
        ret = RJRCCMD_DELFORCE_YES;
        break;
      default:
        ret = RJRCEDIT_DELFORCE_NOTSET;
        break;
    }
    return ret;
  }

  // convert MC/JAVA integer to integer of RJRCEDIT_DELFORCE_
  int convertForceFromDeleteCmd(int Item) {
    int ret;

    switch (Item & RJRCCMD_DELFORCE_MASK) {
      case RJRCCMD_DELFORCE_NO:
        ret = RJRCEDIT_DELFORCE_NO;
        break;
      case RJRCCMD_DELFORCE_YES:
        ret = RJRCEDIT_DELFORCE_YES;
        break;
      default:
        ret = RJRCEDIT_DELFORCE_NOTSET;
        break;
    }
    return ret;
  }

  // convert strings to integer for delete panel command
  int convertRangeToDeleteCmd(String Item) {
    int ret = RJRCEDIT_DELRANGE_NOTSET;

    for (int i = 0; i < RJRCEDIT_DELRANGE_STRING.length; i++) {
      if (Item.compareTo(RJRCEDIT_DELRANGE_STRING[i]) == 0) {
        ret = convertRangeToDeleteCmd0(i);
        break;
      }
    }
    return ret;
  }

  // convert integer to MC/JAVA integer
  int convertRangeToDeleteCmd0(int Item) {
    int ret;

    switch (Item) {
      case RJRCEDIT_DELRANGE_CT:
        ret = RJRCCMD_DELRANGE_CT;
        break;
      case RJRCEDIT_DELRANGE_GRP:
        ret = RJRCCMD_DELRANGE_GRP;
        break;
      case RJRCEDIT_DELRANGE_LU:
        ret = RJRCCMD_DELRANGE_LU;
        break;
      default:
        ret = RJRCEDIT_DELFORCE_NOTSET;
        break;
    }
    return ret;
  }

  // convert MC/JAVA integer to integer of RJRCEDIT_DELRANGE_
  int convertRangeFromDeleteCmd(int Item) {
    int ret;

    switch (Item & RJRCCMD_DELRANGE_MASK) {
      case RJRCCMD_DELRANGE_CT:
        ret = RJRCEDIT_DELRANGE_CT;
        break;
      case RJRCCMD_DELRANGE_GRP:
        ret = RJRCEDIT_DELRANGE_GRP;
        break;
      case RJRCCMD_DELRANGE_LU:
        ret = RJRCEDIT_DELRANGE_LU;
        break;
      default:
        ret = RJRCEDIT_DELFORCE_NOTSET;
        break;
    }
    return ret;
  }

    /**
     * Derives the default force and range for the pair in Result from its summary and stores them
     * in Tmp. Result must be set and NumOfAsync counted before calling.
     */
    void getDefault() { /* convert result into delete param */

        Tmp.MyCUNo = Result.CUNo;
        Tmp.MyLDEVNo = Result.Ref.getLDEV();
        Tmp.MyLU = Result.LU;
        int KeyM = 0; // primary ps kind is constant

        // With API kind 2 the converters are called with KeyM; otherwise their one-argument forms
        // are used.
        if (2 != RJHorcGuide.getApiKind()) {
            Tmp.PSKind = RJHorcPairData.convertPSKindFromSummary(Result.Ref);
            Tmp.SyncMode = RJHorcPairData.convertSyncModeFromSummary(Result.Ref);
        }
        else {
            Tmp.PSKind = RJHorcPairData.convertPSKindFromSummary(Result.Ref,
								 KeyM);
            Tmp.SyncMode =
							  RJHorcPairData.convertSyncModeFromSummary(Result.Ref,
							  KeyM);
        }
        Tmp.PairStatus = Result.Ref.getPairStatus();

        if (Tmp.PairStatus == 97)
        {
		  Tmp.SyncMode = 0;
        }

        // Starts from the decoded default Mode, force NO and range LU, then overrides both by sync
        // mode below.
        Tmp.Force = convertForceFromDeleteCmd(RJRCCMD_DEFAULT_DELMODE);
        Tmp.Range = convertRangeFromDeleteCmd(RJRCCMD_DEFAULT_DELMODE);

        switch (Tmp.SyncMode) {
            case 1:
                Tmp.Force = convertForceFromDeleteCmd(RJRCCMD_DELFORCE_NO);
                break;
            case 0:
                Tmp.Force = convertForceFromDeleteCmd(RJRCCMD_DELFORCE_YES);
                Tmp.Range = convertRangeFromDeleteCmd(RJRCCMD_DELRANGE_GRP);
                break;
            case 2: // async
                if (Tmp.PairStatus == 97) {
                    Tmp.Force = convertForceFromDeleteCmd(
                            RJRCCMD_DELFORCE_YES);
                    Tmp.Range = convertRangeFromDeleteCmd(
                            RJRCCMD_DELRANGE_GRP);
                }
                else {
				// several async pairs in one CT group: default is LU
                    if (NumOfAsync > 1) {
                        Tmp.Force = convertForceFromDeleteCmd(
                                RJRCCMD_DELFORCE_NO);
                        Tmp.Range = convertRangeFromDeleteCmd(
                                RJRCCMD_DELRANGE_LU);
                    }
                    else {
					// in secondary, default is CT
                        if ((Tmp.PSKind == 2) &&
                                (Tmp.PairStatus != 96)) {
                            Tmp.Force = convertForceFromDeleteCmd(
                                    RJRCCMD_DELFORCE_NO);
                            Tmp.Range = convertRangeFromDeleteCmd(
                                    RJRCCMD_DELRANGE_CT);
                        }
                        else {
						// except CT, default is GRP
                            Tmp.Force = convertForceFromDeleteCmd(
                                    RJRCCMD_DELFORCE_NO);
                            Tmp.Range = convertRangeFromDeleteCmd(
                                    RJRCCMD_DELRANGE_GRP);
                        }
                    }
                }
                break;
            case 3: // periodic
                Tmp.Force = convertForceFromDeleteCmd(RJRCCMD_DELFORCE_NO);
                break;
        }
    }

    /**
     * Creates the RMCPDelete1Pair for Result and stores it in Result.Obj, where getCurrent and
     * setResult later read and update it. The pair's own LU goes to PLU unless the PS kind is 2;
     * then the partner LU from the summary fills PLU.
     */
    void setDefault() { /* set result into delete param */
    RMCPDelete1Pair Parts;
    int Mode;
    int KeyM = 0; // primary ps kind is constant

    getDefault();
    Parts = new RMCPDelete1Pair();
    Result.Obj = Parts;
    Mode = RJRCCMD_DEFAULT_DELMODE;

    Parts.PLU = new RMCPHorcLU();
    Parts.SLU = new RMCPHorcLU();

        Parts.CUNo = Result.CUNo;
        Parts.LDEVNo = Result.Ref.getLDEV();
        Parts.PairLDEVNo = Result.Ref.getPairLDEV();
        // change with ps kind primary/secondary
        if (RJHorcPairData.convertPSKindFromSummary(Result.Ref, KeyM)
                != 2) {
            Parts.PLU.PortNo = Result.LU.PortNo;
            Parts.PLU.GroupNo = Result.LU.GroupNo;
            Parts.PLU.LUN = Result.LU.LUN;
            Parts.SLU.PortNo = Result.Ref.getPairLU().getPortNo();
            Parts.SLU.GroupNo = Result.Ref.getPairLU().getGroupNo();
            Parts.SLU.LUN = Result.Ref.getPairLU().getLUN();
            Mode |= RJRCCMD_DELPSKIND_PRIMARY;

        }
        else { // secondary
            // reciprocal pair info
            Parts.PLU.PortNo = Result.Ref.getPairLU().getPortNo();
            Parts.PLU.GroupNo = Result.Ref.getPairLU().getGroupNo();
            Parts.PLU.LUN = Result.Ref.getPairLU().getLUN();
            Parts.SLU.PortNo = Result.LU.PortNo;
            Parts.SLU.GroupNo = Result.LU.GroupNo;
            Parts.SLU.LUN = Result.LU.LUN;
            Mode |= RJRCCMD_DELPSKIND_SECONDARY;

        }

		// Example: a secondary async pair that defaults to NO and CT gets 0x01 | 0x02 | 0x00 |
		// 0x08 = 0x0B.
		Mode |= (convertForceToDeleteCmd0(Tmp.Force) & RJRCCMD_DELFORCE_MASK) |
            (convertRangeToDeleteCmd0(Tmp.Range) & RJRCCMD_DELRANGE_MASK);

        Parts.Mode = Mode;
        // SN and SSID come from the partner side of the summary.
        Parts.SN = Result.Ref.getPairSN();
        Parts.SSID = Result.Ref.getPairSSID();
    }

    /**
     * Loads the pair in Result from its stored Obj into Tmp for display; Obj must already hold an
     * RMCPDelete1Pair.
     */
    void getCurrent() {
		RMCPDelete1Pair Parts;
        RMCPDelete1Pair Map;
		int i;
		int KeyM=0; // primary ps kind is constant

	 Parts = (RMCPDelete1Pair)Result.Obj;

	 Tmp.MyCUNo = Parts.CUNo;
	 Tmp.MyLDEVNo = Parts.LDEVNo;

	 Tmp.PSKind = RJHorcPairData.convertPSKindFromSummary(Result.Ref, KeyM);
	// setDefault and setResult store the pair's own LU in PLU unless the PS kind is 2, and in SLU
	// for kind 2, so it is read back from that side.
	if (Tmp.PSKind != 2)
	{
	 Tmp.MyLU = Parts.PLU;
	}else{
	 Tmp.MyLU = Parts.SLU;
	}

	 Tmp.SyncMode = RJHorcPairData.convertSyncModeFromSummary(Result.Ref, KeyM);
	 Tmp.PairStatus = Result.Ref.getPairStatus();

	if(Tmp.PairStatus == 97)
	{
		Tmp.SyncMode = 0;
	}

	// Decoded from the stored Mode, so a page that is shown again reflects what setResult last
	// wrote.
	Tmp.Force = convertForceFromDeleteCmd(Parts.Mode);
	Tmp.Range = convertRangeFromDeleteCmd(Parts.Mode);

// if more than one, a difference is grayed out
    for(i = currentIdx+1; i < modify.length; i++)
	{
	  // Only pairs after currentIdx are compared. Any difference turns the field into NOTSET,
	  // which makePanel shows as don't care.
	  RJHorcPairData.RJHorcPairToEdit Edit =
		  (RJHorcPairData.RJHorcPairToEdit)alResult.get(modify[i]);
	  Map =(RMCPDelete1Pair)Edit.Obj;
// forbid different ps kind
	  if(Tmp.PSKind !=  RJHorcPairData.convertPSKindFromSummary(Edit.Ref, KeyM))
	  {
		  bMixFlag = true;
	  }
	  if(Tmp.Force != convertForceFromDeleteCmd(Map.Mode))
	  {
		  Tmp.Force = RJRCEDIT_DELFORCE_NOTSET;

	  }
	  if(Tmp.Range != convertRangeFromDeleteCmd(Map.Mode))
	  {
		  Tmp.Range = RJRCEDIT_DELRANGE_NOTSET;

	  }
	}

    }

    /**
     * Refreshes the page from Tmp. Refilling a combo fires its action listener, which is why the
     * force listener skips a null item; presetPanelBySyncMode runs last and sets the enabled and
     * visible state.
     */
    void makePanel() {
        String Item;

        /* Volume */
	Item = RJHorcPairData.convertLUToString(super.getRmcpDataCtl(), Tmp.MyLU);
	jLabel_PLunNo.setText(Item+"("+RJHorcPairData.convertLDEVToString(Tmp.MyCUNo,
		Tmp.MyLDEVNo)+super.getRmcpDataCtl().getExternalSign(Tmp.MyCUNo, Tmp.MyLDEVNo)+")");

        /* Pair Operation */
        jComboBox_Force.removeAllItems();

        for (int i = 0; i < RJRCEDIT_DELFORCE_STRING0.length; i++) {
            jComboBox_Force.addItem(RJRCEDIT_DELFORCE_STRING0[i]);
        }
	jComboBox_Force.addItem(RJRCEDIT_DONTCARE);
	// Tmp.Force is 0 or 1 when it is not NOTSET, a valid index into the two-entry list; NOTSET
	// selects don't care.
	if( Tmp.Force != RJRCEDIT_DELFORCE_NOTSET)
	{
	jComboBox_Force.setSelectedItem(
	RJRCEDIT_DELFORCE_STRING0[Tmp.Force]);
	}else{//not set
		jComboBox_Force.setSelectedItem(RJRCEDIT_DONTCARE);
	}
	jComboBox_Range.removeAllItems();

        for (int i = 0; i < RJRCEDIT_DELRANGE_STRING.length; i++) {
            jComboBox_Range.addItem(RJRCEDIT_DELRANGE_STRING[
						i]);
        }
	jComboBox_Range.addItem(RJRCEDIT_DONTCARE);
	// Tmp.Range is 0, 1 or 2 when set, matching the three range texts.
	if( Tmp.Range != RJRCEDIT_DELRANGE_NOTSET)
	{
	jComboBox_Range.setSelectedItem(
	RJRCEDIT_DELRANGE_STRING[Tmp.Range]);
	}else{//not set
		jComboBox_Range.setSelectedItem(RJRCEDIT_DONTCARE);
	}

		presetPanelBySyncMode();
	}

	/**************************************************************************
	* ダイアログパネルのパラメータの設定値を取得する											  *
	*																		  *
	*	return	int		編集結果													  *
	**************************************************************************/
    int setResult() {
        int ret = 1; // success
        RMCPDelete1Pair Parts;
        String Forces;
        String Ranges;
        int Force;
        int Range;
        int i;
        int Mode;
        int KeyM = 0; // primary ps kind is constant

        /* Pair Operation */
	Forces = (String)jComboBox_Force.getSelectedItem();
	Ranges = (String)jComboBox_Range.getSelectedItem();


	Force = convertForceToDeleteCmd(Forces);
	// LU is the range unless the shown pair is async, which reads it from the range combo.
	Range = RJRCCMD_DELRANGE_LU;

  /* SyncMode pair operation */
  switch(Tmp.SyncMode)
  {
  case 0:
	Simplex_Force = Forces;
	break;
  case 1:
	Sync_Force = Forces;
	break;
  case 2: // async
	Async_Force = Forces;
	Async_Range = Ranges;
		Range = convertRangeToDeleteCmd(Async_Range);
	break;
  default:
	setErrcd = MSG_HORC_PAIR_INTERNAL;
	System.out.println(sTRCKey + ", Split-S unknown sync type. sync="
					   + Tmp.SyncMode);
	return -1;
  }

   for(i = currentIdx; i < modify.length; i++)
   {
	// Each pair starts again from the default bit 0x01. Its previous force or range bits are kept
	// only where the decoded choice is NOTSET.
	Mode =  RJRCCMD_DEFAULT_DELMODE;
	Result = (RJHorcPairData.RJHorcPairToEdit)alResult.get(modify[i]);
	Parts =(RMCPDelete1Pair)Result.Obj;
	boolean poneMode = false;

	/* SyncMode pair operation */
	int SyncMode;
	SyncMode = RJHorcPairData.convertSyncModeFromSummary(Result.Ref, KeyM);

	// As in getCurrent, status 97 is handled as simplex, so the mode matches the one shown for
	// this pair.
	if(Result.Ref.getPairStatus() == 97)
	{
	  SyncMode = 0;
	}

	switch(SyncMode)
	{
    	  // Simplex pairs always use group range, and sync pairs always use LU.
    	  case 0:
		if(Simplex_Force == null) {
			setErrcd = MSG_HORC_PAIR_DELFORCE;
			poneMode = true;
		}else{
			Force = convertForceToDeleteCmd(Simplex_Force);
			Range = RJRCCMD_DELRANGE_GRP;
		}
		break;
    	  case 1:
		if(Sync_Force == null) {
			setErrcd = MSG_HORC_PAIR_DELFORCE;
			poneMode = true;
		}else{
			Force = convertForceToDeleteCmd(Sync_Force);
			Range = RJRCCMD_DELRANGE_LU;
		}
		break;
    	  case 2: // async
		if(Async_Force == null) {
			setErrcd = MSG_HORC_PAIR_DELFORCE;
			poneMode = true;
		}else{
			Force = convertForceToDeleteCmd(Async_Force);
		}
		if(Async_Range == null) {
			setErrcd = MSG_HORC_PAIR_ASYNCRANGE;
			poneMode = true;
		}else{
			Range = convertRangeToDeleteCmd(Async_Range);
		}
		break;
	  default:
		break;
	}

	// missing input: show this pair next, or fail if it is the current one
	if( poneMode == true )
	{
		// Pairs before i in this loop were already written. Setting currentIdx to i-1 lets the Set
		// handler's +1 land on pair i.
		if(i == currentIdx) return -1;
		currentIdx = i - 1;
		return 0;
	}

	// Force -1 comes from the don't-care selection and keeps this pair's previous force bits; the
	// same applies to range below.
	if( Force != RJRCEDIT_DELFORCE_NOTSET )
	{
	Mode |= (Force & RJRCCMD_DELFORCE_MASK);
	}else{
	Mode |= (Parts.Mode & RJRCCMD_DELFORCE_MASK);
	}
	if( Range != RJRCEDIT_DELRANGE_NOTSET )
	{
	// Example: a secondary async pair set to NO and CT ends as 0x01 | 0x00 | 0x08 | 0x02 = 0x0B.
	Mode |= (Range & RJRCCMD_DELRANGE_MASK)	;
	}else{
	Mode |= (Parts.Mode & RJRCCMD_DELRANGE_MASK)	;
	}

	/* set corresponding current info */
    Parts.CUNo = Result.CUNo;
    Parts.LDEVNo = Result.Ref.getLDEV();
    Parts.PairLDEVNo = Result.Ref.getPairLDEV();
	// change with ps kind primary/secondary
	if(RJHorcPairData.convertPSKindFromSummary(Result.Ref, KeyM) !=
		2)
	{
		Parts.PLU.PortNo = Result.LU.PortNo;
		Parts.PLU.GroupNo = Result.LU.GroupNo;
		Parts.PLU.LUN = Result.LU.LUN;
		Parts.SLU.PortNo = Result.Ref.getPairLU().getPortNo();
		Parts.SLU.GroupNo = Result.Ref.getPairLU().getGroupNo();
		Parts.SLU.LUN = Result.Ref.getPairLU().getLUN();
		Mode |= RJRCCMD_DELPSKIND_PRIMARY;
	}else{ // secondary
	  // reciprocal pair info
		Parts.PLU.PortNo = Result.Ref.getPairLU().getPortNo();
		Parts.PLU.GroupNo = Result.Ref.getPairLU().getGroupNo();
		Parts.PLU.LUN = Result.Ref.getPairLU().getLUN();
		Parts.SLU.PortNo = Result.LU.PortNo;
		Parts.SLU.GroupNo = Result.LU.GroupNo;
		Parts.SLU.LUN = Result.LU.LUN;
	  Mode |= RJRCCMD_DELPSKIND_SECONDARY;

	}
	Parts.Mode = Mode;
        Parts.SN = Result.Ref.getPairSN();
        Parts.SSID = Result.Ref.getPairSSID();
   }

	return ret;
	}

	/**************************************************************************
	* syncmodeの設定によりダイアログパネルの初期設定を行う									  *
	*																		  *
	*	return	なし															  *
	**************************************************************************/
	void presetPanelBySyncMode() {
		switch(Tmp.SyncMode)
		{
		case 0:
			jLabel_FORCE.setEnabled(true);
			// Simplex deletion has no choice to make, so the force combo stays locked and the
			// async rows are hidden.
			jComboBox_Force.setEnabled(false);

			jLabel_ASYNC.setVisible(false);
			jLabel_RANGE.setVisible(false);

			jComboBox_Range.setVisible(false);

			jPanel_lblASYNC.setVisible(false);
			jPanel_lblRANGE.setVisible(false);
			jPanel_cmbRange.setVisible(false);
			break;
		case 1:
			// For sync pairs, force can be chosen only when the PS kind is 1.
			if(Tmp.PSKind == 1)
			{
				jLabel_FORCE.setEnabled(true);
				jComboBox_Force.setEnabled(true);
			}
			else
			{
				jLabel_FORCE.setEnabled(false);
				jComboBox_Force.setEnabled(false);
			}

			jLabel_ASYNC.setVisible(false);
			jLabel_RANGE.setVisible(false);

			jComboBox_Range.setVisible(false);

			jPanel_lblASYNC.setVisible(false);
			jPanel_lblRANGE.setVisible(false);
			jPanel_cmbRange.setVisible(false);

			break;
		// if asynchronous pair
		case 2:
			jLabel_FORCE.setEnabled(true);
			jLabel_ASYNC.setEnabled(true);
			jLabel_RANGE.setEnabled(true);

		if(Tmp.PairStatus == 97)
			{
			  jComboBox_Force.setEnabled(false);
			  jComboBox_Range.setEnabled(false);

			jLabel_ASYNC.setVisible(false);
			jLabel_RANGE.setVisible(false);

			jComboBox_Range.setVisible(false);

			jPanel_lblASYNC.setVisible(false);
			jPanel_lblRANGE.setVisible(false);
			jPanel_cmbRange.setVisible(false);
			}else{
				jLabel_ASYNC.setVisible(true);
				jLabel_RANGE.setVisible(true);

				jComboBox_Range.setVisible(true);

				jPanel_lblASYNC.setVisible(true);
				jPanel_lblRANGE.setVisible(true);
				jPanel_cmbRange.setVisible(true);

		// grays for many async
			if( NumOfAsync > 1 && !newflg ) {
			  jComboBox_Force.setEnabled(false);
			  jComboBox_Range.setEnabled(false);
			}else {
				jComboBox_Force.setEnabled(true);
				// range only when force is no
				if (Tmp.Force != RJRCEDIT_DELFORCE_NO)
				{
				jComboBox_Range.setEnabled(false);
				}else{
				jComboBox_Range.setEnabled(true);
				}

				// CT only in secondary not in status 96
				if (Tmp.PSKind == 2 &&
					Tmp.PairStatus != 96) {
				}
				else {
				  jComboBox_Range.removeItem(RJRCEDIT_DELRANGE_STRING[1]);// remove CT
				}
			}
			}
			break;
		}

		// Mixed PS kinds among the remaining pairs lock both combos, whatever the sync mode.
		if (bMixFlag == true)
		{
            jComboBox_Force.setEnabled(false);
            jComboBox_Range.setEnabled(false);
		}
	}
}
