/*
 * Builds a Swing panel for editing resync settings (tracks, priority and fence level, plus range
 * and error level for mode-2 pairs) across one or more pairs held in a list, showing one pair at a
 * time. The constructor first scans the list to set NumOfAsync and NumOfPeriodic. It then either
 * seeds every pair with a new RMCPResume1Pair built from its summary through setDefault, or reuses
 * the command objects the pairs already carry when an index array is passed. getCurrent loads the
 * shown pair's command values into Tmp, blanking to NOTSET any field that differs in a later pair,
 * and makePanel renders Tmp into the widgets. On Set, setResult encodes the widgets and writes
 * them into every remaining pair; the panel then either advances to the next pair or closes the
 * dialog and reports to the owning panel through paramSetEnd.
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.RMCPHorcLU;
import lanvivan.serverex.data.RMCPResume1Pair;

/**
 * Each parameter has two encodings. The edit value (RJRCEDIT_*) indexes a display string array, or
 * is -1 for NOTSET. The command value (RJRCCMD_*) is either a bit field inside Option or an offset
 * number. The converter methods below translate between the two.
 */
public class RJHorcPairResync extends RJRmcpComPanel {

  /**
   * Display text for the extra combo entry that means "leave unchanged". defineMacroString sets it
   * from the guide, and the widgets also show it whenever a value is NOTSET.
   */
  String RJRCEDIT_DONTCARE;

  /**
   * Edit-side track counts run from 1 to 15, with -1 for NOTSET. On the command side a count is
   * stored as 0x80 plus the count, so 3 tracks becomes 0x83, and the RJRCCMD_RESTRACKS_* bounds
   * give 0x81 to 0x8F.
   */
  static final int RJRCEDIT_RESTRACKS_NOTSET = -1;
  static final int RJRCEDIT_RESTRACKS_MIN    = 1;
  static final int RJRCEDIT_RESTRACKS_MAX    = 15;

  // Edited values of the pair currently shown
  class RJHorcEditResyncPair {
    int MyCUNo;
    int MyLDEVNo;
    RMCPHorcLU MyLU;
    int PSKind;
    /**
     * Mode code from RJHorcPairData.convertSyncModeFromSummary. Modes 0 and 1 show only fence,
     * tracks and priority; mode 2 also shows range and error level.
     */
    int SyncMode;
    int Tracks;
    int Priority;
    int Fence;
    int Range;
    int ErrLvl;
    int CUFree;
    int RCUID;
    int ControllerID;
    String SN;
    int SSID;
    int timeStamp;
  }

  /**
   * Index i holds the text of i+1. This lets makePanel select a Tmp.Tracks value by its decimal
   * string.
   */
  String[] RJRCEDIT_RESTRACKS_STRING = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15" };
  static final int RJRCCMD_RESTRACKS_MIN     = 0x80 + 1;
  static final int RJRCCMD_RESTRACKS_MAX     = 0x80 + 15;

  /**
   * Priority keeps the same number in edit and command form. Only 1 to 256 is accepted; anything
   * else becomes -1.
   */
  static final int RJRCEDIT_RESPRIORITY_NOTSET = -1;
  int RJRCEDIT_RESPRIORITY_MIN    = 1;
  static final int RJRCEDIT_RESPRIORITY_MAX    = 256;
  static final int RJRCCMD_RESPRIORITY_MIN     = 1;
  static final int RJRCCMD_RESPRIORITY_MAX     = 256;

  /**
   * Edit fence values index RJRCEDIT_RESFENCE_STRING. Command fence values sit in the low three
   * bits of Option (mask 0x07), and both scales use 0, 1 and 2.
   */
  static final int RJRCEDIT_RESFENCE_NOTSET = -1;
  static final int RJRCEDIT_RESFENCE_NEVER  = 0;
  static final int RJRCEDIT_RESFENCE_DATA   = 1;
  static final int RJRCEDIT_RESFENCE_STATUS = 2;
  String[] RJRCEDIT_RESFENCE_STRING;
  static final int RJRCCMD_RESFENCE_MASK   = 0x07;
  static final int RJRCCMD_RESFENCE_NEVER  = 0x00;
  static final int RJRCCMD_RESFENCE_DATA   = 0x01;
  static final int RJRCCMD_RESFENCE_STATUS = 0x02;

  /**
   * Range occupies Option bits 5 and 6 (mask 0x60), with group as 0x00 and LU as 0x20. The edit
   * value indexes RJRCEDIT_RESRANGE_STRING.
   */
  static final int RJRCEDIT_RESRANGE_NOTSET = -1;
  static final int RJRCEDIT_RESRANGE_GRP = 0;
  static final int RJRCEDIT_RESRANGE_LU  = 1;
  String[] RJRCEDIT_RESRANGE_STRING;
  static final int RJRCCMD_RESRANGE_MASK  = 0x60;
  static final int RJRCCMD_RESRANGE_GRP = 0x00;
  static final int RJRCCMD_RESRANGE_LU  = 0x20;

  /**
   * Error level occupies Option bits 3 and 4 (mask 0x18), with group as 0x00 and LU as 0x08.
   */
  static final int RJRCEDIT_RESERRLVL_NOTSET = -1;
  static final int RJRCEDIT_RESERRLVL_GRP     = 0;
  static final int RJRCEDIT_RESERRLVL_LU      = 1;
  String[] RJRCEDIT_RESERRLVL_STRING;
  static final int RJRCCMD_RESERRLVL_MASK = 0x18;
  static final int RJRCCMD_RESERRLVL_GRP  = 0x00;
  static final int RJRCCMD_RESERRLVL_LU   = 0x08;

  /**
   * Every Option built here starts from this bit. For example, fence DATA with range LU and error
   * level LU gives 0x80 | 0x01 | 0x20 | 0x08 = 0xA9.
   */
  int RJRCCMD_DEFAULT_RESOPTION = 0x80; // Option(bit7)

  /**
   * Message number passed to getMsg together with setErrcd when Set fails. The other
   * MSG_HORC_PAIR_* values are the error codes stored in setErrcd.
   */
  static final int MSG_MOD_HORC_PAIR         = 6010;
  static final int MSG_HORC_PAIR_PRIORITY    = 5010;
  static final int MSG_HORC_PAIR_INTERNAL    = 7060;
  static final int MSG_HORC_PAIR_ASYNCRANGE  = 5011;
  static final int MSG_HORC_PAIR_ASYNCERRLVL = 5012;
  static final int MSG_HORC_PAIR_FENCE       = 5013;

  /**
   * Pair currently addressed. The loops in the constructor and in setResult reassign it, so after
   * those loops it refers to the last pair they touched.
   */
  RJHorcPairData.RJHorcPairToEdit Result;
  /**
   * Pairs to edit, supplied by the caller. When no index array is given, setDefault replaces each
   * element's Obj; setResult then updates those objects in place. The caller reads the results
   * back through this list.
   */
  ArrayList alResult;
  RJHorcEditResyncPair Tmp;
  RJDataControl data;
  RJRmcpComPanel pane;
  RJComModalDialog dlg;
  /**
   * Indexes into alResult of the pairs being edited, in order. currentIdx is the position in this
   * array, not in alResult, of the pair on screen.
   */
  int[] modify;
  int currentIdx;
  /**
   * Becomes true once any Set has written values. It is reported to pane.paramSetEnd on close,
   * including on Cancel after an earlier pair was already applied.
   */
  boolean editflg = false;
  /**
   * True when the constructor built default command values for every pair.
   */
  boolean newflg;
  /**
   * Error code from the last failed setResult, one of the MSG_HORC_PAIR_* values. The Set handler
   * reads it to build the message.
   */
  int setErrcd = 0;

  /**
   * Combo texts remembered per sync mode; each stays null until setResult has run while a pair of
   * that mode was shown. setResult applies them to each remaining pair by that pair's own mode, so
   * a later pair whose mode has not been seen yet stops the batch there.
   */
  String Simplex_Fence = null;
  String Sync_Fence = null;
  String Async_Fence = null;
  String Async_Range = null;
  String Async_ErrLvl = null;
  String Periodic_Fence = null;

  /**
   * NumOfAsync is 0, 1 or 2, as computed in the constructor. NumOfPeriodic counts mode-3 pairs.
   */
  int NumOfAsync;
  int NumOfPeriodic;

  JLabel jLabel_Primary = new JLabel();
  JLabel jLabel_PLunNo = new JLabel();
  JLabel jLabel_FENCE = new JLabel();
  JComboBox jComboBox_Fence = new JComboBox();

  JLabel jLabel_INITCOPY = new JLabel();

  JLabel jLabel_PRIORITY = new JLabel();
  JTextField jTextField_Priority = new JTextField();

  JLabel jLabel_PRIORITY1 = new JLabel();
  JLabel jLabel_TRACKS = new JLabel();
  JComboBox jComboBox_Tracks = new JComboBox();
  JLabel jLabel_TRACKS1 = new JLabel();
  JLabel jLabel_TS = new JLabel();
  JComboBox jComboBox_TS = new JComboBox();

  JLabel jLabel_ASYNC = new JLabel();

  JLabel jLabel_ERRORLVL = new JLabel();
  JComboBox jComboBox_ErrLvl = new JComboBox();
  JLabel jLabel_RANGE = new JLabel();
  JComboBox jComboBox_Range = new JComboBox();

  JButton jButton_Set = new JButton();
  JButton jButton_Cancel = new JButton();
  JPanel jPanel_lblPrimary = new JPanel();
  JPanel jPanel_lblPLunNo = new JPanel();
  JPanel jPanel_lblFENCE = new JPanel();
  JPanel jPanel_cmbFence = new JPanel();
  JPanel jPanel_lblINITCOPY = new JPanel();
  JPanel jPanel_lblPRIORITY = new JPanel();
  JPanel jPanel_txtPriority = new JPanel();
  JPanel jPanel_lblTRACKS = new JPanel();
  JPanel jPanel_cmbTracks = new JPanel();
  JPanel jPanel_lblTS = new JPanel();
  JPanel jPanel_cmbTS = new JPanel();
  JPanel jPanel_lblASYNC = new JPanel();
  JPanel jPanel_lblERRORLVL = new JPanel();
  JPanel jPanel_cmbErrLvl = new JPanel();
  JPanel jPanel_lblRANGE = new JPanel();
  JPanel jPanel_cmbRange = new JPanel();

  JLabel jLabel_Ldev = new JLabel();
  JPanel jPanel_lblLdev = new JPanel();

  /**
   * Source of all display strings and colours. It must be assigned before defineMacroString and
   * jbInit run.
   */
  RJRmcpGuide RJHorcGuide;
  String sTRCKey;

  JPanel jPanel_lblRCU = new JPanel();
  JPanel jPanel_cmbRCU = new JPanel();
  JComboBox jComboBox_RCU = new JComboBox();
  JLabel jLabel_RCU = new JLabel();

  JPanel m_TitlePnl = new JPanel();
  JPanel m_CenterPnl = new JPanel();
  JPanel m_BtnPnl = new JPanel();

  JPanel tOne = new JPanel();
  JLabel topTitle = new JLabel();

  /**
   * Loads the localized option strings. Array order must match the RJRCEDIT_* index values,
   * because edit values index these arrays and the ...ToResumeCmd methods map a string back to its
   * position.
   */
  void defineMacroString() {
    RJRCEDIT_DONTCARE = (RJHorcGuide.DontCare).getGuidance();
    RJRCEDIT_RESFENCE_STRING = new String[] {
        RJHorcGuide.FenceLvl_Never.getGuidance(),
        RJHorcGuide.FenceLvl_Data.getGuidance(),
        RJHorcGuide.FenceLvl_Status.getGuidance() };
    RJRCEDIT_RESRANGE_STRING = new String[] {
        RJHorcGuide.ResPairRng_Group.getGuidance(),
        RJHorcGuide.ResPairRng_LU.getGuidance() };
    RJRCEDIT_RESERRLVL_STRING = new String[] {
        RJHorcGuide.ErrLvl_Group.getGuidance(),
        RJHorcGuide.ErrLvl_LU.getGuidance() };
  }

  public RJHorcPairResync() {
  }
  /**
   * ar must hold at least one pair, since both branches read its first listed element. When md is
   * given, each pair it lists must already carry an RMCPResume1Pair in Obj, because getCurrent
   * casts Obj directly. Any exception is caught and printed.
   */
  public RJHorcPairResync(RJRmcpDataControl c, RJRmcpComPanel p, RJComModalDialog d, ArrayList ar, int[] md) {
    super(c);
    try {
      data = c.getDataControl();
      RJHorcGuide = c.getRmcpGuide();
      sTRCKey = RJHorcGuide.getTRCKey();
      pane = p;
      // defineMacroString must run before jbInit and makePanel, which read the strings it fills.
      defineMacroString();
      jbInit();
      alResult = ar;
      dlg = d;
      Tmp = new RJHorcEditResyncPair();

      // NumOfAsync: 0 = no async pair, 1 = async pairs, 2 = several async pairs in one CT group
      NumOfAsync = 0;
      NumOfPeriodic = 0;
      // Counts mode-2 pairs per consistency group number. Groups at or above 0x80 are not counted,
      // so they can never raise NumOfAsync to 2.
      int[] idxs = new int[0x80];
      for (int i = 0; i < idxs.length; i++) {
        idxs[i] = 0;
      }
      // Mode 2 sets NumOfAsync to 1 and counts its group, mode 3 counts a periodic pair, and modes
      // 0 and 1 change nothing.
      for (int i = 0; i < alResult.size(); i++) {
        RJHorcPairData.RJHorcPairToEdit tmp = (RJHorcPairData.RJHorcPairToEdit) alResult.get(i);
        int mode = RJHorcPairData.convertSyncModeFromSummary(tmp.Ref);
        switch (mode) {
          case 0:
          case 1:
            break;
          case 2:
            NumOfAsync = 1;
            int ctg = RJHorcPairData.convertCTGFromSummary(tmp.Ref);
            if (ctg < 0x80) {
              idxs[ctg]++;
            }
            break;
          case 3:
            NumOfPeriodic++;
            break;
          default:
            break;
        }
      }
      // For example, two mode-2 pairs in group 5 give idxs[5] == 2 and so NumOfAsync == 2. That
      // disables the range combo and makes getDefault preset range LU.
      for (int i = 0; i < idxs.length; i++) {
        if (idxs[i] > 1) {
          NumOfAsync = 2;
        }
      }
      currentIdx = 0;
      // Without md, every pair is edited. Each pair first gets default command values, because
      // getCurrent and setResult read Result.Obj.
      if (md == null) {
        newflg = true;
        int count = alResult.size();
        modify = new int[count];
        for (int i = 0; i < count; i++) {
          modify[i] = i;
          Result = (RJHorcPairData.RJHorcPairToEdit) alResult.get(i);
          // setDefault works on the Result just assigned and reads NumOfAsync, so the scan above
          // must come first.
          setDefault();
        }
        // Each setDefault call overwrote Tmp. Reload it from pair 0, merging in the later pairs.
        Result = (RJHorcPairData.RJHorcPairToEdit) alResult.get(0);
        getCurrent();
      } else {
        // With md, the pairs keep the RMCPResume1Pair they already carry and no defaults are
        // built.
        newflg = false;
        modify = md;
        Result = (RJHorcPairData.RJHorcPairToEdit) alResult.get(modify[0]);
        getCurrent();
      }
      makePanel();
    }catch(Exception e  ){
      e.printStackTrace();
    }
  }
  /**
   * Sets fixed pixel bounds, fonts, colours and listeners for the widgets, then assembles the
   * title, centre and button panels. The row panels and the centre panel use null layouts, so each
   * child's setBounds is its final position.
   */
  void jbInit() throws Exception{
    //ResyncPair$jLabel_TRACKS_
    jLabel_TRACKS.setBounds(new Rectangle(18, 0, 194, 27));
    jLabel_TRACKS.setFont(RJComFont.labelFont);
    jLabel_TRACKS.setForeground(RJHorcGuide.RsmPair_headerLabelForeClr.getColor());
    jLabel_TRACKS.setText(RJHorcGuide.Label_Tracks.getGuidance());
    //ResyncPair$jLabel_FENCE_
    jLabel_FENCE.setBounds(new Rectangle(4, 0, 208, 28));
    jLabel_FENCE.setFont(RJComFont.labelFont);
    jLabel_FENCE.setForeground(RJHorcGuide.RsmPair_headerLabelForeClr.getColor());
    jLabel_FENCE.setText(RJHorcGuide.Label_Fence.getGuidance());
    //ResyncPair$jButton_Cancel_
    jButton_Cancel.setBackground(RJHorcGuide.RsmPair_BtnBgClr.getColor());
    jButton_Cancel.setForeground(RJHorcGuide.RsmPair_BtnForeClr.getColor());
    jButton_Cancel.setFont(RJComFont.buttonFont);
    jButton_Cancel.setText(RJHorcGuide.RsmPair_cmdCancel.getGuidance());
    jButton_Cancel.setToolTipText(RJHorcGuide.RsmPair_cmdCancel_T.getGuidance());
    jButton_Cancel.setBounds(new Rectangle(336, 8, 105, 26));
    jButton_Cancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e){
        jButton_Cancel_actionPerformed(e);
      }
    });
    //ResyncPair$jLabel_INITCOPY
    jLabel_INITCOPY.setFont(RJComFont.labelFont);
    jLabel_INITCOPY.setForeground(RJHorcGuide.RsmPair_headerLabelForeClr.getColor());
    jLabel_INITCOPY.setText(RJHorcGuide.Label_CopyParameters.getGuidance());
    jLabel_INITCOPY.setBounds(new Rectangle(4, 0, 449, 27));
    //ResyncPair$jLabel_ASYNC
    jLabel_ASYNC.setBounds(new Rectangle(4, 0, 451, 27));
    jLabel_ASYNC.setFont(RJComFont.labelFont);
    jLabel_ASYNC.setForeground(RJHorcGuide.RsmPair_headerLabelForeClr.getColor());
    jLabel_ASYNC.setText(RJHorcGuide.Label_AsyncParam.getGuidance());
    //ResyncPair$jComboBox_ErrLvl
    jComboBox_ErrLvl.setBounds(new Rectangle(4, 2, 132, 24));
    jComboBox_ErrLvl.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e){
        jComboBox_ErrLvl_actionPerformed(e);
      }
    });
    //ResyncPair$jButton_Set
    jButton_Set.setBounds(new Rectangle(214, 8, 105, 26));
    jButton_Set.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e){
        jButton_Set_actionPerformed(e);
      }
    });
    jButton_Set.setBackground(RJHorcGuide.RsmPair_BtnBgClr.getColor());
    jButton_Set.setForeground(RJHorcGuide.RsmPair_BtnForeClr.getColor());
    jButton_Set.setFont(RJComFont.buttonFont);
    jButton_Set.setText(RJHorcGuide.RsmPair_cmdSet.getGuidance());
    jButton_Set.setToolTipText(RJHorcGuide.RsmPair_cmdSet_T.getGuidance());
    //ResyncPair$jLabel_ERRORLVL
    jLabel_ERRORLVL.setFont(RJComFont.labelFont);
    jLabel_ERRORLVL.setForeground(RJHorcGuide.RsmPair_headerLabelForeClr.getColor());
    jLabel_ERRORLVL.setText(RJHorcGuide.Label_ErrorLvl.getGuidance());
    jLabel_ERRORLVL.setBounds(new Rectangle(18, 0, 192, 27));
    //ResyncPair$jTextField_Priority
    jTextField_Priority.setText("Priority#");
    jTextField_Priority.setBounds(new Rectangle(4, 2, 132, 24));
    jTextField_Priority.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e){
        jTextField_Priority_actionPerformed(e);
      }
    });
    //ResyncPair$jComboBox_Tracks
    jComboBox_Tracks.setBounds(new Rectangle(4, 2, 132, 24));
    jComboBox_Tracks.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e){
        jComboBox_Tracks_actionPerformed(e);
      }
    });
    //ResyncPair$jLabel_PRIORITY1
    jLabel_PRIORITY1.setText(RJHorcGuide.Label_Priority1.getGuidance());
    jLabel_PRIORITY1.setBounds(new Rectangle(145, 0, 118, 27));
    //ResyncPair$jComboBox_Range
    jComboBox_Range.setBounds(new Rectangle(4, 2, 132, 24));
    jComboBox_Range.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e){
        jComboBox_Range_actionPerformed(e);
      }
    });
    //ResyncPair$jLabel_TRACKS1
    jLabel_TRACKS1.setText(RJHorcGuide.Label_Tracks1.getGuidance());
    jLabel_TRACKS1.setBounds(new Rectangle(145, 0, 118, 27));
    //ResyncPair$jLabel_PLunNo
    jLabel_PLunNo.setBounds(new Rectangle(4, 0, 259, 27));
    jLabel_PLunNo.setForeground(RJHorcGuide.RsmPair_itemLabelForeClr.getColor());
    jLabel_PLunNo.setText("PL#");
    //ResyncPair$jLabel_PRIORITY
    jLabel_PRIORITY.setBounds(new Rectangle(18, 0, 193, 27));
    jLabel_PRIORITY.setFont(RJComFont.labelFont);
    jLabel_PRIORITY.setForeground(RJHorcGuide.RsmPair_headerLabelForeClr.getColor());
    jLabel_PRIORITY.setText(RJHorcGuide.Label_Priority.getGuidance());
    //ResyncPair$jLabel_Primary
    jLabel_Primary.setFont(RJComFont.labelFont);
    jLabel_Primary.setForeground(RJHorcGuide.RsmPair_headerLabelForeClr.getColor());
    jLabel_Primary.setText(RJHorcGuide.Label_Primary.getGuidance());
    jLabel_Primary.setBounds(new Rectangle(4, 0, 208, 27));
    //ResyncPair$jComboBox_Fence
    jComboBox_Fence.setBounds(new Rectangle(4, 2, 132, 24));
    jComboBox_Fence.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e){
        jComboBox_Fence_actionPerformed(e);
      }
    });
    //ResyncPair$jLabel_RANGE
    jLabel_RANGE.setFont(RJComFont.labelFont);
    jLabel_RANGE.setForeground(RJHorcGuide.RsmPair_headerLabelForeClr.getColor());
    jLabel_RANGE.setText(RJHorcGuide.Label_ResRange.getGuidance());
    jLabel_RANGE.setBounds(new Rectangle(18, 0, 193, 27));

    // The root uses BorderLayout, with the title north, the fixed-position rows in the centre and
    // the buttons south.
    this.setLayout(new BorderLayout());
    this.setPreferredSize(new Dimension(498, 422));
    this.setBackground(RJHorcGuide.RsmPair_BaseBgClr.getColor());
    jPanel_lblPrimary.setBounds(new Rectangle(11, 13, 211, 28));
    jPanel_lblPLunNo.setBounds(new Rectangle(224, 13, 263, 28));
    jPanel_lblFENCE.setBounds(new Rectangle(11, 84, 211, 28));
    jPanel_cmbFence.setBounds(new Rectangle(224, 84, 263, 28));
    jPanel_lblINITCOPY.setBounds(new Rectangle(11, 118, 476, 28));
    jPanel_lblPRIORITY.setBounds(new Rectangle(11, 182, 211, 28));
    jPanel_txtPriority.setBounds(new Rectangle(224, 182, 263, 28));
    jPanel_lblTRACKS.setBounds(new Rectangle(11, 150, 211, 28));
    jPanel_cmbTracks.setBounds(new Rectangle(224, 150, 263, 28));
    jPanel_lblASYNC.setBounds(new Rectangle(11, 215, 476, 28));
    jPanel_lblERRORLVL.setBounds(new Rectangle(11, 278, 211, 28));
    jPanel_cmbErrLvl.setBounds(new Rectangle(224, 278, 263, 28));
    jPanel_lblRANGE.setBounds(new Rectangle(11, 246, 211, 28));
    jPanel_cmbRange.setBounds(new Rectangle(224, 246, 263, 28));

    jLabel_PLunNo.setFont(RJComFont.itemFont);
    jTextField_Priority.setFont(RJComFont.itemFont);
    jLabel_PRIORITY1.setFont(RJComFont.itemFont);
    jComboBox_Tracks.setFont(RJComFont.itemFont);
    jLabel_TRACKS1.setFont(RJComFont.itemFont);
    jComboBox_Fence.setFont(RJComFont.itemFont);
    jComboBox_ErrLvl.setFont(RJComFont.itemFont);
    jComboBox_Range.setFont(RJComFont.itemFont);
    jComboBox_RCU.setFont(RJComFont.itemFont);

    jPanel_lblPrimary.setLayout(null);
    jPanel_lblPLunNo.setLayout(null);
    jPanel_lblFENCE.setLayout(null);
    jPanel_cmbFence.setLayout(null);
    jPanel_lblINITCOPY.setLayout(null);
    jPanel_lblPRIORITY.setLayout(null);
    jPanel_txtPriority.setLayout(null);
    jPanel_lblTRACKS.setLayout(null);
    jPanel_cmbTracks.setLayout(null);
    jPanel_lblASYNC.setLayout(null);
    jPanel_lblERRORLVL.setLayout(null);
    jPanel_cmbErrLvl.setLayout(null);
    jPanel_lblRANGE.setLayout(null);
    jPanel_cmbRange.setLayout(null);
    jPanel_lblPrimary.setBackground(RJHorcGuide.RsmPair_headerPanelBgClr.getColor());
    jPanel_lblPLunNo.setBackground(RJHorcGuide.RsmPair_itemPanelBgClr.getColor());
    jPanel_lblFENCE.setBackground(RJHorcGuide.RsmPair_headerPanelBgClr.getColor());
    jPanel_cmbFence.setBackground(RJHorcGuide.RsmPair_itemPanelBgClr.getColor());
    jPanel_lblINITCOPY.setBackground(RJHorcGuide.RsmPair_headerPanelBgClr.getColor());
    jPanel_lblPRIORITY.setBackground(RJHorcGuide.RsmPair_headerPanelBgClr.getColor());
    jPanel_txtPriority.setBackground(RJHorcGuide.RsmPair_itemPanelBgClr.getColor());
    jPanel_lblTRACKS.setBackground(RJHorcGuide.RsmPair_headerPanelBgClr.getColor());
    jPanel_cmbTracks.setBackground(RJHorcGuide.RsmPair_itemPanelBgClr.getColor());
    jPanel_lblASYNC.setBackground(RJHorcGuide.RsmPair_headerPanelBgClr.getColor());
    jPanel_lblERRORLVL.setBackground(RJHorcGuide.RsmPair_headerPanelBgClr.getColor());
    jPanel_cmbErrLvl.setBackground(RJHorcGuide.RsmPair_itemPanelBgClr.getColor());
    jPanel_lblRANGE.setBackground(RJHorcGuide.RsmPair_headerPanelBgClr.getColor());
    jPanel_cmbRange.setBackground(RJHorcGuide.RsmPair_itemPanelBgClr.getColor());

    jPanel_lblRCU.setBounds(new Rectangle(11, 47, 211, 28));
    jPanel_lblRCU.setLayout(null);
    jPanel_lblRCU.setBackground(RJHorcGuide.RsmPair_headerPanelBgClr.getColor());
    jPanel_cmbRCU.setBounds(new Rectangle(224, 47, 263, 28));
    jPanel_cmbRCU.setLayout(null);
    jPanel_cmbRCU.setBackground(RJHorcGuide.RsmPair_itemPanelBgClr.getColor());
    jComboBox_RCU.setBounds(new Rectangle(4, 2, 255, 24));
    jLabel_RCU.setText(RJHorcGuide.Label_Rcu.getGuidance());
    jLabel_RCU.setBounds(new Rectangle(4, 0, 118, 27));
    jLabel_RCU.setFont(RJComFont.labelFont);
    jLabel_RCU.setForeground(RJHorcGuide.RsmPair_headerLabelForeClr.getColor());

    m_TitlePnl.setOpaque(false);
    m_TitlePnl.setLayout(new BorderLayout(8, 0));
    m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
    tOne.setPreferredSize(new Dimension(12, 24));
    tOne.setBackground(RJHorcGuide.TOCLR.getColor());
    topTitle.setFont(RJComFont.dlgTitleFont);
    topTitle.setForeground(RJHorcGuide.PAIR_TopTitleForeClr.getColor());
    topTitle.setText(RJHorcGuide.DialogPairResync.getGuidance());

    m_CenterPnl.setOpaque(false);
    m_CenterPnl.setLayout(null);
    m_BtnPnl.setOpaque(false);
    m_BtnPnl.setLayout(null);

    m_BtnPnl.setPreferredSize(new Dimension(498, 80));

    jPanel_cmbFence.add(jComboBox_Fence, null);
    jPanel_lblPrimary.add(jLabel_Primary, null);
    jPanel_lblPLunNo.add(jLabel_PLunNo, null);
    jPanel_cmbTracks.add(jComboBox_Tracks, null);
    jPanel_cmbTracks.add(jLabel_TRACKS1, null);
    jPanel_txtPriority.add(jTextField_Priority, null);
    jPanel_txtPriority.add(jLabel_PRIORITY1, null);
    jPanel_cmbRange.add(jComboBox_Range, null);
    jPanel_cmbErrLvl.add(jComboBox_ErrLvl, null);
    jPanel_lblFENCE.add(jLabel_FENCE, null);
    jPanel_lblINITCOPY.add(jLabel_INITCOPY, null);
    jPanel_lblTRACKS.add(jLabel_TRACKS, null);
    jPanel_lblRANGE.add(jLabel_RANGE, null);
    jPanel_lblPRIORITY.add(jLabel_PRIORITY, null);
    jPanel_lblERRORLVL.add(jLabel_ERRORLVL, null);
    jPanel_lblASYNC.add(jLabel_ASYNC, null);
    m_TitlePnl.add(tOne,BorderLayout.WEST);
    m_TitlePnl.add(topTitle,BorderLayout.CENTER);
    m_CenterPnl.add(jPanel_lblPrimary,null);
    m_CenterPnl.add(jPanel_lblPLunNo,null);
    m_CenterPnl.add(jPanel_lblFENCE,null);
    m_CenterPnl.add(jPanel_cmbFence,null);
    m_CenterPnl.add(jPanel_lblINITCOPY,null);
    m_CenterPnl.add(jPanel_lblTRACKS,null);
    m_CenterPnl.add(jPanel_cmbTracks,null);
    m_CenterPnl.add(jPanel_lblPRIORITY,null);
    m_CenterPnl.add(jPanel_txtPriority,null);
    m_CenterPnl.add(jPanel_lblASYNC,null);
    m_CenterPnl.add(jPanel_lblRANGE,null);
    m_CenterPnl.add(jPanel_cmbRange,null);
    m_CenterPnl.add(jPanel_lblERRORLVL,null);
    m_CenterPnl.add(jPanel_cmbErrLvl,null);
    m_BtnPnl.add(jButton_Set, null);
    m_BtnPnl.add(jButton_Cancel, null);
    this.add(m_TitlePnl,BorderLayout.NORTH);
    this.add(m_CenterPnl, BorderLayout.CENTER);
    this.add(m_BtnPnl, BorderLayout.SOUTH);
  }
  /**
   * Fence, tracks, priority and error level changes take no immediate action; their values are
   * read only when Set is pressed.
   */
  void jComboBox_Fence_actionPerformed(ActionEvent e) {
  }
  void jComboBox_Tracks_actionPerformed(ActionEvent e) {
  }
  void jTextField_Priority_actionPerformed(ActionEvent e) {
  }
  /**
   * For mode-2 pairs, priority and error level stay editable only while the range choice is not
   * group. Choosing group, or choosing DONTCARE while Tmp.Range is group, disables both fields and
   * restores Tmp's values. Range changes for other modes do nothing here.
   */
  void jComboBox_Range_actionPerformed(ActionEvent e) {
    switch(Tmp.SyncMode) {
      case 2:
        String text = (String) ((JComboBox) e.getSource()).getSelectedItem();
        // removeAllItems() fires an event with no selection
        if (text == null) {
          break;
        }
        // For example, text equal to RJRCEDIT_RESRANGE_STRING[1] (LU) leaves flg true and enables
        // both fields.
        boolean flg = true;
        if (text.compareTo(RJRCEDIT_RESRANGE_STRING[0]) == 0
            || (Tmp.Range == RJRCEDIT_RESRANGE_GRP
              && text.compareTo(RJRCEDIT_DONTCARE) ==0)) {
          flg = false;
        }
        if (flg) {
          jTextField_Priority.setEnabled(true);
          jComboBox_ErrLvl.setEnabled(true);
        } else {
          jTextField_Priority.setEnabled(false);
          jComboBox_ErrLvl.setEnabled(false);
          // Restoring Tmp's values means an entry typed while the field was enabled is not kept
          // once it is disabled.
          if (Tmp.Priority != RJRCEDIT_RESPRIORITY_NOTSET) {
            jTextField_Priority.setText("" + Tmp.Priority);
          } else {
            jTextField_Priority.setText(RJRCEDIT_DONTCARE);
          }
          if (Tmp.ErrLvl != RJRCEDIT_RESERRLVL_NOTSET) {
            jComboBox_ErrLvl.setSelectedItem(RJRCEDIT_RESERRLVL_STRING[Tmp.ErrLvl]);
          } else {
            jComboBox_ErrLvl.setSelectedItem(RJRCEDIT_DONTCARE);
          }
        }
        break;
    }
  }
  void jComboBox_ErrLvl_actionPerformed(ActionEvent e) {
  }
  /**
   * Closes without writing the shown pair. editflg still reports whether an earlier Set already
   * applied values.
   */
  void jButton_Cancel_actionPerformed(ActionEvent e) {
    putLog(sTRCKey, "cancel_action()",
        "ResyncPair:" + editflg, 1);
    dlg.dispose();
    pane.paramSetEnd(editflg);
    putLog(sTRCKey, "cancel_action()",
        "ResyncPair:" + editflg, 1);
  }
  /**
   * Applies the widgets through setResult. A result of 0 means a later pair stopped the batch, so
   * the panel moves on; 1 means every remaining pair was written and the dialog closes. Any other
   * result keeps the dialog open and shows the message for setErrcd.
   */
  void jButton_Set_actionPerformed(ActionEvent e) {
    int result = setResult();
    putLog(sTRCKey, "set_action()",
        "ResyncPair:" + result + "," + editflg, 1);
    switch(result) {
      case 0:
        editflg = true;
        // The increment lands on the stopping pair because setResult left currentIdx one before
        // it. For example, stopping at i = 3 sets currentIdx to 2, so the panel then shows
        // modify[3].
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
      default:
        RJDataMsg msg =
          getMsg(MSG_MOD_HORC_PAIR,setErrcd);
        Object [] options = { RJHorcGuide.cmdOK.getGuidance() };
        Object [] values = options;
        RJComDialog.show(this,
            msg, JOptionPane.OK_OPTION,
            options,values[0]);
        putLog(sTRCKey, "set_action()",
            "ResyncPair:" + result + "," + setErrcd, 0);
        System.out.println(sTRCKey + ", " + "Resync input error:" +
            result + "," + setErrcd);
        break;
    }
    putLog(sTRCKey, "set_action()",
        "ResyncPair:" + result + "," + editflg, 1);
  }
  /**
   * Maps a fence combo text to its command bits by its position in RJRCEDIT_RESFENCE_STRING.
   * DONTCARE or any other unmatched text yields -1, and str must be non-null.
   */
  int convertFenceToResumeCmd(String str) {
    int ret = -1;
    for (int i = 0; i < RJRCEDIT_RESFENCE_STRING.length; i++) {
      if (str.compareTo(RJRCEDIT_RESFENCE_STRING[i]) == 0) {
        ret = convertFenceToResumeCmd0(i);
        break;
      }
    }
    return ret;
  }
  /**
   * Converts an edit index to command fence bits; values outside 0 to 2 give -1.
   */
  int convertFenceToResumeCmd0(int val) {
    int ret;
    switch (val) {
      case RJRCEDIT_RESFENCE_NEVER:
        ret = RJRCCMD_RESFENCE_NEVER;
        break;
      case RJRCEDIT_RESFENCE_DATA:
        ret = RJRCCMD_RESFENCE_DATA;
        break;
      case RJRCEDIT_RESFENCE_STATUS:
        ret = RJRCCMD_RESFENCE_STATUS;
        break;
      default:
        ret = -1;
    }
    return ret;
  }
  /**
   * Only the low three bits of Option are examined, so 0xA9 gives DATA. Bit patterns 3 to 7 give
   * NOTSET.
   */
  int convertFenceFromResumeCmd(int val) {
    int ret;
    switch (val & RJRCCMD_RESFENCE_MASK) {
      case RJRCCMD_RESFENCE_NEVER:
        ret = RJRCEDIT_RESFENCE_NEVER;
        break;
      case RJRCCMD_RESFENCE_DATA:
        ret = RJRCEDIT_RESFENCE_DATA;
        break;
      case RJRCCMD_RESFENCE_STATUS:
        ret = RJRCEDIT_RESFENCE_STATUS;
        break;
      default:
        ret = RJRCEDIT_RESFENCE_NOTSET;
    }
    return ret;
  }
  /**
   * DONTCARE gives -1. Other text is parsed as a decimal count and encoded, so "7" becomes 0x87,
   * while non-numeric text throws NumberFormatException.
   */
  int convertTracksToResumeCmd(String str) {
    int ret = -1;
    if (str.compareTo(RJRCEDIT_DONTCARE) != 0) {
      ret = convertTracksToResumeCmd0(Integer.parseInt(str));
    }
    return ret;
  }
  int convertTracksToResumeCmd0(int val) {
    int ret;
    if (RJRCEDIT_RESTRACKS_MIN <= val
        && val <= RJRCEDIT_RESTRACKS_MAX) {
      ret = 0x80 + val;
    } else {
      ret = -1;
    }
    return ret;
  }

  /**
   * Decodes 0x80 + n back to n. Values outside 0x81 to 0x8F, including the -1 stored for an unset
   * count, give NOTSET.
   */
  int convertTracksFromResumeCmd(int val) {
    int ret;
    ret = val - 0x80;
    if (RJRCEDIT_RESTRACKS_MIN > ret
        || ret > RJRCEDIT_RESTRACKS_MAX) {
      ret = RJRCEDIT_RESTRACKS_NOTSET;
    }
    return ret;
  }
  /**
   * DONTCARE gives -1. Other text must parse as an integer, or NumberFormatException is thrown
   * (setResult catches it). Values outside 1 to 256 also give -1, so "300" yields -1 and "12"
   * yields 12.
   */
  public int convertPriorityToResumeCmd(String str) {
    int ret = -1;
    if (str.compareTo(RJRCEDIT_DONTCARE) != 0) {
      ret = convertPriorityToResumeCmd0(Integer.parseInt(str));
    }
    return ret;
  }
  int convertPriorityToResumeCmd0(int val) {
    int ret;
    if (RJRCEDIT_RESPRIORITY_MIN <= val
      && val <= RJRCEDIT_RESPRIORITY_MAX) {
      ret = val;
    } else {
      ret = -1;
    }
    return ret;
  }
  /**
   * Stored priorities outside 1 to 256, including the -1 kept when none was set, read back as
   * NOTSET.
   */
  int convertPriorityFromResumeCmd(int val) {
    int ret;
    ret = val;
    if (RJRCEDIT_RESPRIORITY_MIN > ret
        || ret > RJRCEDIT_RESPRIORITY_MAX) {
      ret = RJRCEDIT_RESPRIORITY_NOTSET;
    }
    return ret;
  }
  /**
   * Uses the same positional lookup as the fence version: index 0 gives 0x00, index 1 gives 0x08,
   * and any other text gives -1.
   */
  int convertErrLvlToResumeCmd(String str) {
    int ret = -1;
    for (int i = 0; i < RJRCEDIT_RESERRLVL_STRING.length; i++) {
      if (str.compareTo(RJRCEDIT_RESERRLVL_STRING[i]) == 0) {
        ret = convertErrLvlToResumeCmd0(i);
        break;
      }
    }
    return ret;
  }
  int convertErrLvlToResumeCmd0(int val) {
    int ret;
    switch (val) {
      case RJRCEDIT_RESERRLVL_GRP:
        ret = RJRCCMD_RESERRLVL_GRP;
        break;
      case RJRCEDIT_RESERRLVL_LU:
        ret = RJRCCMD_RESERRLVL_LU;
        break;
      default:
        ret = -1;
    }
    return ret;
  }
  /**
   * Reads Option bits 3 and 4. The patterns 0x10 and 0x18 are not defined here and give NOTSET.
   */
  int convertErrLvlFromResumeCmd(int val) {
    int ret;
    switch (val & RJRCCMD_RESERRLVL_MASK) {
      case RJRCCMD_RESERRLVL_GRP:
        ret = RJRCEDIT_RESERRLVL_GRP;
        break;
      case RJRCCMD_RESERRLVL_LU:
        ret = RJRCEDIT_RESERRLVL_LU;
        break;
      default:
        ret = RJRCEDIT_RESERRLVL_NOTSET;
    }
    return ret;
  }
  /**
   * Positional lookup: index 0 gives 0x00, index 1 gives 0x20, and any other text gives -1.
   */
  int convertRangeToResumeCmd(String str) {
    int ret = -1;
    for (int i = 0; i < RJRCEDIT_RESRANGE_STRING.length; i++) {
      if (str.compareTo(RJRCEDIT_RESRANGE_STRING[i]) == 0) {
        ret = convertRangeToResumeCmd0(i);
        break;
      }
    }
    return ret;
  }
  int convertRangeToResumeCmd0(int val) {
    int ret;
    switch (val) {
      case RJRCEDIT_RESRANGE_GRP:
        ret = RJRCCMD_RESRANGE_GRP;
        break;
      case RJRCEDIT_RESRANGE_LU:
        ret = RJRCCMD_RESRANGE_LU;
        break;
      default:
        ret = -1;
    }
    return ret;
  }
  /**
   * Reads Option bits 5 and 6. The patterns 0x40 and 0x60 give NOTSET.
   */
  int convertRangeFromResumeCmd(int val) {
    int ret;
    switch (val & RJRCCMD_RESRANGE_MASK) {
      case RJRCCMD_RESRANGE_GRP:
        ret = RJRCEDIT_RESRANGE_GRP;
        break;
      case RJRCCMD_RESRANGE_LU:
        ret = RJRCEDIT_RESRANGE_LU;
        break;
      default:
        ret = RJRCEDIT_RESRANGE_NOTSET;
    }
    return ret;
  }
  /**
   * Fills Tmp from the pair's summary record rather than from a command object. Only setDefault
   * calls it, to seed a pair before its RMCPResume1Pair exists.
   */
  void getDefault() {
    Tmp.MyCUNo = Result.CUNo;
    Tmp.MyLDEVNo = Result.Ref.getLDEV();
    Tmp.MyLU = Result.LU;
    Tmp.PSKind = RJHorcPairData.convertPSKindFromSummary(Result.Ref);
    Tmp.SyncMode = RJHorcPairData.convertSyncModeFromSummary(Result.Ref);
    Tmp.Tracks = RJHorcPairData.convertTracksFromSummary(super.getRmcpDataCtl(),Result.Ref);
    Tmp.Priority = RJHorcPairData.convertPriorityFromSummary(super.getRmcpDataCtl(),Result.Ref);
    // Summary fence codes 0, 1 and 2 map to NEVER, DATA and STATUS; any other code leaves the
    // fence NOTSET.
    switch (RJHorcPairData.convertFenceFromSummary(Result.Ref)) {
      case 0:
        Tmp.Fence = RJRCEDIT_RESFENCE_NEVER;
        break;
      case 1:
        Tmp.Fence = RJRCEDIT_RESFENCE_DATA;
        break;
      case 2:
        Tmp.Fence = RJRCEDIT_RESFENCE_STATUS;
        break;
      default:
        Tmp.Fence = RJRCEDIT_RESFENCE_NOTSET;
    }
    // The summary carries no range, so it starts as LU; the switch below may replace that for
    // mode-2 pairs.
    Tmp.Range = convertRangeFromResumeCmd(RJRCCMD_RESRANGE_LU);
    switch (RJHorcPairData.convertErrLvlFromSummary(Result.Ref)) {
      case 0:
        Tmp.ErrLvl = RJRCEDIT_RESERRLVL_GRP;
        break;
      case 1:
        Tmp.ErrLvl = RJRCEDIT_RESERRLVL_LU;
        break;
      default:
        Tmp.ErrLvl = RJRCEDIT_RESERRLVL_NOTSET;
    }
    // Mode-2 pairs default to group range unless NumOfAsync is 2, in which case they default to
    // LU.
    switch(Tmp.SyncMode) {
      case 2:
        if (NumOfAsync > 1) {
          Tmp.Range = convertRangeFromResumeCmd(RJRCCMD_RESRANGE_LU);
        } else {
        Tmp.Range = convertRangeFromResumeCmd(RJRCCMD_RESRANGE_GRP);
        }
        break;
    }
    Tmp.CUFree = Result.Ref.getCUFree();
    Tmp.RCUID = Result.Ref.getPairRCUID();
    Tmp.ControllerID = Result.Ref.getPairControllerID();
    Tmp.SN = Result.Ref.getPairSN();
    Tmp.SSID = Result.Ref.getPairSSID();
  }
  /**
   * Seeds Result.Obj with a new RMCPResume1Pair built from the summary, replacing any earlier
   * object, and encodes Tmp's defaults into Tracks, Priority and Option. Range and error-level
   * bits are added only for mode-2 pairs.
   */
  void setDefault() {
    getDefault();

    RMCPResume1Pair pair = new RMCPResume1Pair();
    Result.Obj = pair;
    pair.PLU = new RMCPHorcLU();
    pair.SLU = new RMCPHorcLU();
    pair.CUNo = Result.CUNo;
    pair.LDEVNo = Result.Ref.getLDEV();
    pair.PairLDEVNo = Result.Ref.getPairLDEV();
    pair.PLU.PortNo = Result.LU.PortNo;
    pair.PLU.GroupNo = Result.LU.GroupNo;
    pair.PLU.LUN = Result.LU.LUN;
    pair.SLU.PortNo = Result.Ref.getPairLU().getPortNo();
    pair.SLU.GroupNo = Result.Ref.getPairLU().getGroupNo();
    pair.SLU.LUN = Result.Ref.getPairLU().getLUN();
    pair.SN = Result.Ref.getPairSN();
    pair.SSID = Result.Ref.getPairSSID();
    pair.CUFree = Result.Ref.getCUFree();
    pair.RCUID = Result.Ref.getPairRCUID();
    pair.ControllerID = Result.Ref.getPairControllerID();

    // NOTSET tracks or priority encode as -1, which getCurrent later decodes back to NOTSET.
    pair.Tracks = convertTracksToResumeCmd0(Tmp.Tracks);
    pair.Priority = convertPriorityToResumeCmd0(Tmp.Priority);
    // For example, a mode-2 pair with fence STATUS, range group and error level LU gives 0x80 |
    // 0x02 | 0x00 | 0x08 = 0x8A.
    int option = RJRCCMD_DEFAULT_RESOPTION;
    option |= (convertFenceToResumeCmd0(Tmp.Fence) & RJRCCMD_RESFENCE_MASK);
    switch(Tmp.SyncMode) {
      case 2:
        option |= (convertRangeToResumeCmd0(Tmp.Range) & RJRCCMD_RESRANGE_MASK);
        option |= (convertErrLvlToResumeCmd0(Tmp.ErrLvl) & RJRCCMD_RESERRLVL_MASK);
        break;
      default:
        break;
    }
    pair.Option = option;
  }
  /**
   * Loads Tmp from the command object of the pair at currentIdx, then compares each editable field
   * with every later pair in modify. Any field that differs becomes NOTSET, so the widget shows
   * DONTCARE and, if left that way, Set keeps each pair's own value. For example, tracks 3 here
   * and 5 in a later pair make Tmp.Tracks -1.
   */
  void getCurrent() {
    RMCPResume1Pair rjhcv = (RMCPResume1Pair) Result.Obj;
    Tmp.MyCUNo = rjhcv.CUNo;
    Tmp.MyLDEVNo = rjhcv.LDEVNo;
    Tmp.MyLU = rjhcv.PLU;
    // Sync mode comes from the summary, not the command object, and decides which rows
    // presetPanelBySyncMode shows.
    Tmp.PSKind = RJHorcPairData.convertPSKindFromSummary(Result.Ref);
    Tmp.SyncMode = RJHorcPairData.convertSyncModeFromSummary(Result.Ref);
    Tmp.Tracks = convertTracksFromResumeCmd(rjhcv.Tracks);
    Tmp.Priority = convertPriorityFromResumeCmd(rjhcv.Priority);
    Tmp.Fence = convertFenceFromResumeCmd(rjhcv.Option);
    Tmp.Range = convertRangeFromResumeCmd(rjhcv.Option);
    Tmp.ErrLvl = convertErrLvlFromResumeCmd(rjhcv.Option);
    // Earlier pairs are left out because a previous Set already wrote them.
    for (int i = currentIdx + 1; i < modify.length; i++) {
      RJHorcPairData.RJHorcPairToEdit rjhpt =
        (RJHorcPairData.RJHorcPairToEdit) alResult.get(modify[i]);
      RMCPResume1Pair rjhvr =
        (RMCPResume1Pair) rjhpt.Obj;
      if (Tmp.Tracks != convertTracksFromResumeCmd(rjhvr.Tracks)) {
        Tmp.Tracks = RJRCEDIT_RESTRACKS_NOTSET;
      }
      if (Tmp.Priority != convertPriorityFromResumeCmd(rjhvr.Priority)) {
        Tmp.Priority = RJRCEDIT_RESPRIORITY_NOTSET;
      }
      if (Tmp.Fence != convertFenceFromResumeCmd(rjhvr.Option)) {
        Tmp.Fence = RJRCEDIT_RESFENCE_NOTSET;
      }
      if (Tmp.Range != convertRangeFromResumeCmd(rjhvr.Option)) {
        Tmp.Range = RJRCEDIT_RESRANGE_NOTSET;
      }
      if (Tmp.ErrLvl != convertErrLvlFromResumeCmd(rjhvr.Option)) {
        Tmp.ErrLvl = RJRCEDIT_RESERRLVL_NOTSET;
      }
    }
    Tmp.CUFree = rjhcv.CUFree;
    Tmp.RCUID = rjhcv.RCUID;
    Tmp.ControllerID = rjhcv.ControllerID;
    Tmp.SN = rjhcv.SN;
    Tmp.SSID = rjhcv.SSID;
  }
  /**
   * Rebuilds each combo from its option strings plus a trailing DONTCARE entry, then selects Tmp's
   * value, or DONTCARE for NOTSET. removeAllItems and the selection calls can fire the combo
   * listeners, so jComboBox_Range_actionPerformed may run against the new Tmp.
   * presetPanelBySyncMode runs last and sets the final enabled state.
   */
  void makePanel() {
    // The label shows the LU text, followed in parentheses by the LDEV text and its external sign.
    jLabel_PLunNo.setText(RJHorcPairData.convertLUToString(super.getRmcpDataCtl(),
            Tmp.MyLU) + "(" +
            RJHorcPairData.convertLDEVToString(Tmp.MyCUNo, Tmp.MyLDEVNo) +
            super.getRmcpDataCtl().getExternalSign(Tmp.MyCUNo, Tmp.MyLDEVNo) + ")");
    jComboBox_Tracks.removeAllItems();
    for (int i = 0; i < RJRCEDIT_RESTRACKS_STRING.length; i++) {
      jComboBox_Tracks.addItem(RJRCEDIT_RESTRACKS_STRING[i]);
    }
    jComboBox_Tracks.addItem(RJRCEDIT_DONTCARE);
    if (Tmp.Tracks != RJRCEDIT_RESTRACKS_NOTSET) {
      // Selection matches by text, so "" + Tmp.Tracks must equal an entry of
      // RJRCEDIT_RESTRACKS_STRING.
      jComboBox_Tracks.setSelectedItem("" + Tmp.Tracks);
    } else {
      jComboBox_Tracks.setSelectedItem(RJRCEDIT_DONTCARE);
    }
    if (Tmp.Priority != RJRCEDIT_RESPRIORITY_NOTSET) {
      jTextField_Priority.setText("" + Tmp.Priority);
    } else {
      jTextField_Priority.setText(RJRCEDIT_DONTCARE);
    }
    jComboBox_Fence.removeAllItems();
    for (int i = 0; i < RJRCEDIT_RESFENCE_STRING.length; i++) {
      jComboBox_Fence.addItem(RJRCEDIT_RESFENCE_STRING[i]);
    }
    jComboBox_Fence.addItem(RJRCEDIT_DONTCARE);
    if (Tmp.Fence != RJRCEDIT_RESFENCE_NOTSET) {
      jComboBox_Fence.setSelectedItem(RJRCEDIT_RESFENCE_STRING[Tmp.Fence]);
    } else {
      jComboBox_Fence.setSelectedItem(RJRCEDIT_DONTCARE);
    }
    jComboBox_Range.removeAllItems();
    for (int i = 0; i < RJRCEDIT_RESRANGE_STRING.length; i++) {
      jComboBox_Range.addItem(RJRCEDIT_RESRANGE_STRING[i]);
    }
    jComboBox_Range.addItem(RJRCEDIT_DONTCARE);
    if (Tmp.Range != RJRCEDIT_RESRANGE_NOTSET) {
      jComboBox_Range.setSelectedItem(RJRCEDIT_RESRANGE_STRING[Tmp.Range]);
    } else {
      jComboBox_Range.setSelectedItem(RJRCEDIT_DONTCARE);
    }
    jComboBox_ErrLvl.removeAllItems();
    for (int i = 0; i < RJRCEDIT_RESERRLVL_STRING.length; i++) {
      jComboBox_ErrLvl.addItem(RJRCEDIT_RESERRLVL_STRING[i]);
    }
    jComboBox_ErrLvl.addItem(RJRCEDIT_DONTCARE);
    if (Tmp.ErrLvl != RJRCEDIT_RESERRLVL_NOTSET) {
      jComboBox_ErrLvl.setSelectedItem(RJRCEDIT_RESERRLVL_STRING[Tmp.ErrLvl]);
    } else {
      jComboBox_ErrLvl.setSelectedItem(RJRCEDIT_DONTCARE);
    }
    presetPanelBySyncMode();
  }
  //  -1:error  0:next  1:end
  int setResult() {
    // Writes the current widget values into every pair from currentIdx to the end of modify. ret
    // stays 1 unless a later pair stops the batch.
    int ret = 1;
    int range = 0;
    int errLvl = 0;
    String strTracks = (String) jComboBox_Tracks.getSelectedItem();
    String strFence = (String) jComboBox_Fence.getSelectedItem();
    String strRange = (String) jComboBox_Range.getSelectedItem();
    String strErrLvl = (String) jComboBox_ErrLvl.getSelectedItem();
    // Tracks and fence are encoded once from the widgets. A value of -1 means DONTCARE, so each
    // pair keeps its own setting for that field.
    int cmdTracks = convertTracksToResumeCmd(strTracks);
    int cmdFence = convertFenceToResumeCmd(strFence);
    String strPriority = jTextField_Priority.getText();
    int cmdPriority = -1;

    // Priority is free text. DONTCARE skips it; non-numeric text or a value outside 1 to 256
    // resets the field to DONTCARE and fails with MSG_HORC_PAIR_PRIORITY before any pair is
    // touched.
    if (strPriority.compareTo(RJRCEDIT_DONTCARE) != 0) {
      try {
        cmdPriority = convertPriorityToResumeCmd(strPriority);
        if (cmdPriority < 0) {
          jTextField_Priority.setText(RJRCEDIT_DONTCARE);
          setErrcd = MSG_HORC_PAIR_PRIORITY;
          return -1;
        }
      }catch(Exception e) {
        jTextField_Priority.setText(RJRCEDIT_DONTCARE);
        setErrcd = MSG_HORC_PAIR_PRIORITY;
        return -1;
      }
    }
    // Remembers this pair's texts under its sync mode so later pairs of the same mode reuse them;
    // range and error level are kept only for mode 2. Any mode other than 0, 1 or 2 fails with
    // MSG_HORC_PAIR_INTERNAL.
    switch(Tmp.SyncMode) {
      case 0:
        Simplex_Fence = strFence;
        break;
      case 1:
        Sync_Fence = strFence;
        break;
      case 2:
        Async_Fence = strFence;
        range = convertRangeToResumeCmd(strRange);
        errLvl = convertErrLvlToResumeCmd(strErrLvl);
        Async_Range = strRange;
        Async_ErrLvl = strErrLvl;
        break;
      default:
        setErrcd = MSG_HORC_PAIR_INTERNAL;
System.out.println(sTRCKey + ", " + "Resync unknown sync type. sync=" + Tmp.SyncMode);
        return -1;
    }
    // Each pair's fence, range and error level come from the texts remembered for that pair's own
    // mode. Modes 0 and 1 get range and error level 0.
    for (int i = currentIdx; i < modify.length; i++) {
      int option = RJRCCMD_DEFAULT_RESOPTION;
      Result = (RJHorcPairData.RJHorcPairToEdit) alResult.get(modify[i]);
      RMCPResume1Pair rjhcv = (RMCPResume1Pair) Result.Obj;
      boolean fatalErr = false;
      // A pair whose mode has no remembered text yet sets fatalErr. A pair whose mode matches no
      // case keeps the cmdFence, range and errLvl left by the previous pair.
      switch (RJHorcPairData.convertSyncModeFromSummary(Result.Ref)) {
        case 0:
          if (Simplex_Fence == null) {
            fatalErr = true;
            setErrcd = MSG_HORC_PAIR_FENCE;
          } else {
            cmdFence = convertFenceToResumeCmd(Simplex_Fence);
          }
          range = 0;
          errLvl = 0;
          break;
        case 1:
          if (Sync_Fence == null) {
            fatalErr = true;
            setErrcd = MSG_HORC_PAIR_FENCE;
          } else {
            cmdFence = convertFenceToResumeCmd(Sync_Fence);
          }
          range = 0;
          errLvl = 0;
          break;
        case 2:
          if (Async_Fence == null) {
            fatalErr = true;
            setErrcd = MSG_HORC_PAIR_FENCE;
          } else {
            cmdFence = convertFenceToResumeCmd(Async_Fence);
          }
          if (Async_Range == null) {
            fatalErr = true;
            setErrcd = MSG_HORC_PAIR_ASYNCRANGE;
          } else {
            range = convertRangeToResumeCmd(Async_Range);
          }
          if (Async_ErrLvl == null) {
            fatalErr = true;
            setErrcd = MSG_HORC_PAIR_ASYNCERRLVL;
          } else {
            errLvl = convertErrLvlToResumeCmd(Async_ErrLvl);
          }
          break;
      }
      // If the stopping pair is the one shown, fail. Otherwise earlier pairs stay written and
      // currentIdx is set to i - 1, so the caller's increment shows pair i. For example, with
      // currentIdx 0, pairs 0 and 1 in mode 1 and pair 2 in mode 2 with Async_Fence null, pairs 0
      // and 1 are written, currentIdx becomes 1 and the method returns 0.
      if (fatalErr) {
        if (i == currentIdx) {
          return -1;
        } else {
          currentIdx = i - 1;
          return 0;
        }
      }
      // A field equal to -1 (DONTCARE) keeps the bits already in the pair's Option under that
      // field's mask. For example, with cmdFence -1 and an old Option of 0x81, the fence bits stay
      // 0x01.
      if (cmdFence != -1) {
        option |= cmdFence;
      } else {
        option |= (rjhcv.Option & RJRCCMD_RESFENCE_MASK);
      }
      if (range != -1) {
        option |= range;
      } else {
        option |= (rjhcv.Option & RJRCCMD_RESRANGE_MASK);
      }
      if (errLvl != -1) {
        option |= errLvl;
      } else {
        option |= (rjhcv.Option & RJRCCMD_RESERRLVL_MASK);
      }
      // Identity fields are refreshed from the summary on every write.
      rjhcv.CUNo = Result.CUNo;
      rjhcv.LDEVNo = Result.Ref.getLDEV();
      rjhcv.PairLDEVNo = Result.Ref.getPairLDEV();
      rjhcv.PLU.PortNo = Result.LU.PortNo;
      rjhcv.PLU.GroupNo = Result.LU.GroupNo;
      rjhcv.PLU.LUN = Result.LU.LUN;
      rjhcv.SLU.PortNo = Result.Ref.getPairLU().getPortNo();
      rjhcv.SLU.GroupNo = Result.Ref.getPairLU().getGroupNo();
      rjhcv.SLU.LUN = Result.Ref.getPairLU().getLUN();
      rjhcv.SN = Result.Ref.getPairSN();
      rjhcv.SSID = Result.Ref.getPairSSID();
      rjhcv.ControllerID = Result.Ref.getPairControllerID();
      rjhcv.RCUID = Result.Ref.getPairRCUID();
      rjhcv.CUFree = Result.Ref.getCUFree();
      // Tracks and priority change only when a value was chosen; -1 leaves the stored value.
      if (cmdTracks != -1) {
        rjhcv.Tracks = cmdTracks;
      }
      if (cmdPriority != -1) {
        rjhcv.Priority = cmdPriority;
      }
      rjhcv.Option = option;
    }
    return ret;
  }
  /**
   * Sets which rows are visible and enabled for Tmp.SyncMode. Modes 0 and 1 hide the async rows
   * and enable fence and priority, while mode 2 shows those rows and disables fence. Other modes
   * leave the previous state, and the TS row is always hidden.
   */
  void presetPanelBySyncMode() {
    jLabel_TS.setVisible(false);
    jPanel_lblTS.setVisible(false);
    jComboBox_TS.setVisible(false);
    jPanel_cmbTS.setVisible(false);
    switch(Tmp.SyncMode) {
      case 0:
        jComboBox_Fence.setEnabled(true);
        jTextField_Priority.setEnabled(true);
        jLabel_ASYNC.setVisible(false);
        jLabel_RANGE.setVisible(false);
        jComboBox_Range.setVisible(false);
        jLabel_ERRORLVL.setVisible(false);
        jComboBox_ErrLvl.setVisible(false);
        jPanel_lblASYNC.setVisible(false);
        jPanel_lblRANGE.setVisible(false);
        jPanel_cmbRange.setVisible(false);
        jPanel_lblERRORLVL.setVisible(false);
        jPanel_cmbErrLvl.setVisible(false);
        break;
      case 1:
        jComboBox_Fence.setEnabled(true);
        jTextField_Priority.setEnabled(true);
        jLabel_ASYNC.setVisible(false);
        jLabel_RANGE.setVisible(false);
        jComboBox_Range.setVisible(false);
        jLabel_ERRORLVL.setVisible(false);
        jComboBox_ErrLvl.setVisible(false);
        jPanel_lblASYNC.setVisible(false);
        jPanel_lblRANGE.setVisible(false);
        jPanel_cmbRange.setVisible(false);
        jPanel_lblERRORLVL.setVisible(false);
        jPanel_cmbErrLvl.setVisible(false);
        break;
      case 2:
        jComboBox_Fence.setEnabled(false);
        // Range is locked when NumOfAsync is 2, that is, when two mode-2 pairs share a group.
        // Priority and error level follow Tmp.Range as in jComboBox_Range_actionPerformed: they
        // are editable for LU or NOTSET and locked for group.
        if (NumOfAsync > 1) {
          jComboBox_Range.setEnabled(false);
        } else {
          jComboBox_Range.setEnabled(true);
        }
        if (Tmp.Range == RJRCEDIT_RESRANGE_GRP) {
          jTextField_Priority.setEnabled(false);
          jComboBox_ErrLvl.setEnabled(false);
        } else {
          jTextField_Priority.setEnabled(true);
          jComboBox_ErrLvl.setEnabled(true);
        }
        jLabel_ASYNC.setVisible(true);
        jLabel_RANGE.setVisible(true);
        jComboBox_Range.setVisible(true);
        jLabel_ERRORLVL.setVisible(true);
        jComboBox_ErrLvl.setVisible(true);
        jPanel_lblASYNC.setVisible(true);
        jPanel_lblRANGE.setVisible(true);
        jPanel_cmbRange.setVisible(true);
        jPanel_lblERRORLVL.setVisible(true);
        jPanel_cmbErrLvl.setVisible(true);
        break;
    }
  }

}
