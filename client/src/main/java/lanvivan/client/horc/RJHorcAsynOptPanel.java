/*
 * Swing panel, shown inside a modal dialog, that views and edits the asynchronous options of one
 * CLPR; the values are held in an RMCPChangeAsyncOption that the caller passes in, and the panel
 * updates that object in place. The constructor builds the fixed-position layout in jbInit, fills
 * the CLPR and side file choices, and loads the current values. getApiKind() decides what is
 * shown: kind 2 shows the threshold and tuning rows, and any other kind shows the 16 CT group
 * checkbox instead. When the CLPR selection changes, the panel compares the on-screen values with
 * the loaded ones, asks before discarding edits, and reloads from the all-CTG data through
 * set_ChangeData. Set validates the input with RJHorcCheckRcuKey, writes the fields back into the
 * option object and ends with paramSetEnd(true), while Cancel ends with paramSetEnd(false).
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcpAllCTG;
import lanvivan.client.data.RJDataRmcpAsyncTuning;
import lanvivan.serverex.data.PRMName;
import lanvivan.serverex.data.RMCPChangeAsyncOption;

public class RJHorcAsynOptPanel extends RJRmcpComPanel implements RJRmcpMacro {

  JLabel jLab_CLPR = new JLabel();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JLabel jLabel9 = new JLabel();

  JComboBox jCom_CLPR = new JComboBox();
  JComboBox jCom_Side = new JComboBox();
  JCheckBox jCheckBox_16CtGroup = new JCheckBox();
  RJComTextField jText_Thre1 = new RJComTextField((short) 2);
  RJComTextField jText_Thre2 = new RJComTextField((short) 2);
  RJComTextField jText_Interval = new RJComTextField((short) 2);
  RJComTextField jText_Incre = new RJComTextField((short) 2);
  RJComTextField jText_Decre = new RJComTextField((short) 2);
  RJComTextField jText_Sleep = new RJComTextField((short) 2);
  RJComTextField jText_Sleep2 = new RJComTextField((short) 2);
  JButton jButton_Cancel = new JButton();
  JButton jButton_Set = new JButton();

  JPanel jPan_Lab_CLPR = new JPanel();
  JPanel jPan_Com_CLPR = new JPanel();
  JPanel jPanel_Side = new JPanel();
  JLabel jLabel_PprcTso = new JLabel();
  JPanel jPanel_Thre1 = new JPanel();
  JPanel jPanel_Thre2 = new JPanel();
  JPanel jPanel_Incre = new JPanel();
  JPanel jPanel_Decre = new JPanel();
  JPanel jPanel_Interval = new JPanel();
  JPanel jPanel_Sleep = new JPanel();
  JPanel jPanel_Sleep2 = new JPanel();
  
  JPanel jPanel_Label1 = new JPanel();
  JPanel jPanel_lblPprcTso = new JPanel();
  JPanel jPanel_Label3 = new JPanel();
  JPanel jPanel_Label4 = new JPanel();
  JPanel jPanel_Label5 = new JPanel();
  JPanel jPanel_Label6 = new JPanel();
  JPanel jPanel_Label7 = new JPanel();
  JPanel jPanel_Label8 = new JPanel();
  JPanel jPanel_Label9 = new JPanel();

  RJRmcpComPanel pane;
  RMCPChangeAsyncOption asynopt;
  RJComModalDialog optPane;
  /**
   * A value of 1 locks the CLPR choice; any other value lets the user pick a CLPR, except those
   * listed in editClpr.
   */
  int modify;
  RJHorcCTGData ctgdata;                      // CTGData Class
  RJHorcCheckRcuKey check;                    // CheckRCU Class
  RJRmcpGuide RJHorcGuide;
  String sTRCKey;
  /**
   * Side file value last loaded into the combo, or 30 when the loaded value matches no entry of
   * Sidefile. It is compared with the combo to detect unsaved edits when the CLPR changes.
   */
  int defSide;
  /**
   * Checkbox state last loaded from Compatible, true when Compatible is 0. In the non-kind-2
   * layout it is compared with the checkbox to detect edits.
   */
  boolean def16CTG;
  /**
   * Source of the per-CLPR tuning values; set_ChangeData looks up entries in its async tuning list
   * by CLPR number.
   */
  RJDataRmcpAllCTG allCTG;
  /**
   * Normally true. It is set false just before the panel reselects the previous CLPR itself, so
   * the SELECTED event that follows is swallowed once instead of reloading data.
   */
  boolean clprChgFlg;
  /**
   * Holds Integer CLPR numbers; when modify is not 1, their entries are removed from the CLPR
   * choices.
   */
  ArrayList editClpr;

  PRMName  prmName = null;
  int[] clprList;
  JPanel m_TitlePnl = new JPanel();
  JPanel m_CenterPnl = new JPanel();
  JPanel m_BtnPnl = new JPanel();

  JPanel tOne = new JPanel();
  JLabel topTitle = new JLabel();

  // Sidefile allocation choices
  public static final String[] Sidefile = { "30", "40", "50", "60", "70" };

  /**
   * Reads the guide, trace key, helpers, all-CTG data and PRM names from ctl before calling
   * jbInit, because jbInit takes its colours and texts from RJHorcGuide. readMode only disables
   * Set, so Cancel can still close the dialog.
   */
  public RJHorcAsynOptPanel(RJRmcpDataControl ctl, RJRmcpComPanel pane, RMCPChangeAsyncOption asynopt, RJComModalDialog optPane, boolean readMode, ArrayList editClpr, int modify) {
    super(ctl);

    this.RJHorcGuide = ctl.getRmcpGuide();

    this.sTRCKey = RJHorcGuide.getTRCKey();
    this.ctgdata               = new RJHorcCTGData(ctl);
    this.check                 = new RJHorcCheckRcuKey(ctl);
    putLog(sTRCKey, "", "<<Start>> RJHorcAsynOptPanel", 0);


    this.pane = pane;
    this.asynopt = asynopt;
    this.optPane = optPane;
    this.allCTG = ctl.getDataControl().getRmcpAllCTGData();
    // Starts true so that the first user selection runs the full change check.
    this.clprChgFlg = true;
    this.editClpr = editClpr;
    this.modify = modify;
    prmName   = ctl.getDataControl().getPRMNameData();

    try {
      jbInit();

      if( readMode == true ){
        jButton_Set.setEnabled(false);
      }

      // CLPR list ("number:name") for the combo box
      if (ctl.getDataSupportInfo( 2 )) {
        // Lists the first getMaxClpr() entries of getAllCLPR(), each shown as the two-place number
        // from itoa, a colon and the PRM name; set_ChangeData and Set later parse the number back
        // from the first two characters.
        clprList = ctl.getAllCLPR();
        for (int i = 0; i < ctl.getMaxClpr(); i++) {
          String tmpStr = RJComUty.itoa(clprList[i], 2);
          tmpStr += ":" + prmName.getCLPRName(clprList[i]);
          jCom_CLPR.addItem(tmpStr);
        }
      }else{
        // Without that support only CLPR 0 is offered, so the combo ends up with one item and is
        // disabled below.
        String tmpStr = RJComUty.itoa(0, 2);
        tmpStr += ":" + prmName.getCLPRName(0);
        jCom_CLPR.addItem(tmpStr);
      }

      // JComboBoxの内容設定
      String tmpStr2 = RJComUty.itoa(this.asynopt.CLPR, 2);
      tmpStr2 += ":" + prmName.getCLPRName(this.asynopt.CLPR);
      // The key is built exactly like the list items so that it matches by string equality. If
      // nothing matches, an uneditable JComboBox keeps its current selection, which is the first
      // item added.
      jCom_CLPR.setSelectedItem(tmpStr2);

      // With zero or one choice there is nothing to switch to, so the combo is locked.
      if(jCom_CLPR.getItemCount() <= 1) {
        jCom_CLPR.setEnabled(false);
      }

      if(this.modify != 1) {
        // Each Integer in editClpr is turned into the same "number:name" string and removed; a
        // string with no matching item is ignored by removeItem.
        for(int i=0; i<this.editClpr.size(); i++) {
          tmpStr2 = RJComUty.itoa(((Integer)this.editClpr.get(i)).intValue(), 2);
          tmpStr2 += ":" + prmName.getCLPRName(((Integer)this.editClpr.get(i)).intValue());
          jCom_CLPR.removeItem(tmpStr2);
        }
      }
      else {
          // In modify mode 1 the CLPR stays fixed on the one selected above.
          jCom_CLPR.setEnabled(false);
      }

      check.SetComboList(jCom_Side, Sidefile);

      // The listener is attached only after the list has been filled, selected and pruned, so
      // those setup changes never run the change check or set_ChangeData.
      jCom_CLPR.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          jCom_CLPR_itemStateChanged(e);
        }
      });

      // Kind 2 keeps the threshold and tuning rows and hides the PPRC TSO header and the checkbox,
      // which sit over the same area. The taller 452 size leaves room for rows that reach y 326 in
      // the centre panel.
      if( RJHorcGuide.getApiKind() == 2 ){
        jPanel_lblPprcTso.setVisible(false);
        jCheckBox_16CtGroup.setVisible(false);

        // [Cancelボタンのレイアウト変更]
        jButton_Cancel.setBounds(new Rectangle(225, 8, 102, 27));

        // [Setボタンのレイアウト変更]
        jButton_Set.setBounds(new Rectangle(123, 8, 102, 27));

        // [Backgroundのレイアウト変更]
        setPreferredSize(new Dimension(387, 452));
      }else{
        // Other kinds hide every tuning row, including the threshold 1 header, whose bounds
        // jPanel_lblPprcTso shares. The checkbox then shows the Compatible value, ticked only when
        // Compatible is 0.
        jPanel_Label3.setVisible(false);
        jPanel_Label4.setVisible(false);
        jPanel_Label5.setVisible(false);
        jPanel_Label6.setVisible(false);
        jPanel_Label7.setVisible(false);
        jPanel_Label8.setVisible(false);
        jPanel_Label9.setVisible(false);
        jPanel_Thre1.setVisible(false);
        jPanel_Thre2.setVisible(false);
        jPanel_Incre.setVisible(false);
        jPanel_Decre.setVisible(false);
        jPanel_Interval.setVisible(false);
        jPanel_Sleep.setVisible(false);
        jPanel_Sleep2.setVisible(false);
        def16CTG = false;
        if(this.asynopt.AsyncTuning.Compatible == 0) {
          jCheckBox_16CtGroup.setSelected(true);
          def16CTG = true;
        }

      }

      // Picks the Sidefile entry whose text equals SidefileAlloc. For example, 50 selects index 2
      // and sets defSide to 50, while 45 matches nothing, leaves the combo as SetComboList set it
      // and makes defSide 30.
      defSide = 30;
      for (int i=0; i<Sidefile.length; i++) {
        if( 0 == Sidefile[i].compareTo(Integer.toString(this.asynopt.AsyncTuning.SidefileAlloc)) ) {
          jCom_Side.setSelectedIndex(i);
          defSide = Integer.parseInt(Sidefile[i]);
        }
      }

      // Dumps the option values as loaded to standard output; the Set handler prints the same
      // block after writing.
      System.out.println("$$$$$$ (GET) Async Option $$$$$$");
      System.out.println("HRCorHORC     : " + this.asynopt.HRCorHORC);
      System.out.println("CLPR          : " + this.asynopt.CLPR);
      System.out.println("Compatible    : " + this.asynopt.AsyncTuning.Compatible);
      System.out.println("SidefileAlloc : " + this.asynopt.AsyncTuning.SidefileAlloc);
      System.out.println("ThSfLimit1    : " + this.asynopt.AsyncTuning.ThSfLimit1);
      System.out.println("ThSfLimit2    : " + this.asynopt.AsyncTuning.ThSfLimit2);
      System.out.println("SfChkInterval : " + this.asynopt.AsyncTuning.SfChkInterval);
      System.out.println("ThSfIncrease  : " + this.asynopt.AsyncTuning.ThSfIncrease);
      System.out.println("ThSfDecrease  : " + this.asynopt.AsyncTuning.ThSfDecrease);
      System.out.println("SleepTime1    : " + this.asynopt.AsyncTuning.SleepTime1);
      System.out.println("SleepTime2    : " + this.asynopt.AsyncTuning.SleepTime2);

      //テキストフィールドの内容設定
      set_DefaultData( Integer.toString( this.asynopt.AsyncTuning.ThSfLimit1 ),
                       Integer.toString( this.asynopt.AsyncTuning.ThSfLimit2),
                       Integer.toString( this.asynopt.AsyncTuning.SfChkInterval ),
                       Integer.toString( this.asynopt.AsyncTuning.ThSfIncrease ),
                       Integer.toString( this.asynopt.AsyncTuning.ThSfDecrease ),
                       Integer.toString( this.asynopt.AsyncTuning.SleepTime1 ),
                       Integer.toString( this.asynopt.AsyncTuning.SleepTime2 ) );

    } catch(Exception e) {
      // Any exception during setup is printed and construction still finishes, so the panel may be
      // only partly filled.
      e.printStackTrace();
    }

    putLog(sTRCKey, "", "((End)) RJHorcAsynOptPanel", 0);

  }

  /**
   * Builds an outer BorderLayout with the title at north, a null-layout centre panel with rows
   * placed by absolute bounds, and a null-layout button panel at south. Rows step down 35 pixels
   * (y 18, 53, 88 up to 298). Each row pairs a header panel at x 9 with a value panel at x 286,
   * except the CLPR row, whose combo panel starts at x 120.
   */
  void jbInit() throws Exception {

    setLayout( new BorderLayout() );

    // 画面項目のフォント設定(ラベル）
    jLab_CLPR.setFont(RJComFont.labelFont);
    jLab_CLPR.setForeground( this.RJHorcGuide.AsynOpt_headerLabelForeClr.getColor() );
    jLab_CLPR.setText( this.RJHorcGuide.AsynOptCLPR.getGuidance() );
    // Each label's bounds are relative to the null-layout header panel it is added to later, hence
    // the small x of 4 and y of 0.
    jLab_CLPR.setBounds(new Rectangle(4, 0, 100, 27));

    jLabel1.setFont(RJComFont.labelFont);
    jLabel1.setForeground( this.RJHorcGuide.AsynOpt_headerLabelForeClr.getColor() );
    jLabel1.setText( this.RJHorcGuide.AsynOptSidefileAllocation.getGuidance() );
    jLabel1.setBounds(new Rectangle(4, 0, 266, 27));

    jLabel_PprcTso.setFont(RJComFont.labelFont);
    jLabel_PprcTso.setForeground( this.RJHorcGuide.AsynOpt_headerLabelForeClr.getColor() );
    jLabel_PprcTso.setText( this.RJHorcGuide.Label_PprcTso.getGuidance() );
    jLabel_PprcTso.setBounds(new Rectangle(4, 0, 216, 27));

    jLabel3.setFont(RJComFont.labelFont);
    jLabel3.setForeground( this.RJHorcGuide.AsynOpt_headerLabelForeClr.getColor() );
    jLabel3.setText( this.RJHorcGuide.AsynOptThreshold1.getGuidance() );
    jLabel3.setBounds(new Rectangle(4, 0, 266, 27));

    jLabel4.setFont(RJComFont.labelFont);
    jLabel4.setForeground( this.RJHorcGuide.AsynOpt_headerLabelForeClr.getColor() );
    jLabel4.setText( this.RJHorcGuide.AsynOptThreshold2.getGuidance() );
    jLabel4.setBounds(new Rectangle(4, 0, 266, 27));

    jLabel5.setFont(RJComFont.labelFont);
    jLabel5.setForeground( this.RJHorcGuide.AsynOpt_headerLabelForeClr.getColor() );
    jLabel5.setText( this.RJHorcGuide.AsynOptCheckInterval.getGuidance() );
    jLabel5.setBounds(new Rectangle(4, 0, 266, 27));

    jLabel6.setBounds(new Rectangle(4, 0, 266, 27));
    jLabel6.setFont(RJComFont.labelFont);
    jLabel6.setForeground( this.RJHorcGuide.AsynOpt_headerLabelForeClr.getColor() );
    jLabel6.setText( this.RJHorcGuide.AsynOptThresholdIncrease.getGuidance() );

    jLabel7.setFont(RJComFont.labelFont);
    jLabel7.setForeground( this.RJHorcGuide.AsynOpt_headerLabelForeClr.getColor() );
    jLabel7.setText( this.RJHorcGuide.AsynOptThresholdDecrease.getGuidance() );
    jLabel7.setBounds(new Rectangle(4, 0, 266, 27));

    jLabel8.setFont(RJComFont.labelFont);
    jLabel8.setForeground( this.RJHorcGuide.AsynOpt_headerLabelForeClr.getColor() );
    jLabel8.setText( this.RJHorcGuide.AsynOptSleepTime.getGuidance() );
    jLabel8.setBounds(new Rectangle(4, 0, 266, 27));

    jLabel9.setBounds(new Rectangle(4, 0, 266, 27));
    jLabel9.setFont(RJComFont.labelFont);
    jLabel9.setForeground( this.RJHorcGuide.AsynOpt_headerLabelForeClr.getColor() );
    jLabel9.setText( this.RJHorcGuide.AsynOptSleepTime2.getGuidance() );

    // 画面部品のフォント設定(テキスト,コンボ)
    jCom_CLPR.setMaximumRowCount(4);
    jCom_CLPR.setBounds(new Rectangle(4, 2, 232, 24));
    jCom_Side.setMaximumRowCount(4);
    jCom_Side.setBounds(new Rectangle(4, 2, 66, 24));
    jCheckBox_16CtGroup.setText(this.RJHorcGuide.Check_16CtGroup.getGuidance());
    // The checkbox is placed straight in the centre panel at y 121, over the threshold 2 row; the
    // constructor makes only one of the two visible.
    jCheckBox_16CtGroup.setBounds(new Rectangle(29, 121, 298, 28));
    jCheckBox_16CtGroup.setForeground( this.RJHorcGuide.AsynOpt_itemLabelForeClr.getColor() );
    jCheckBox_16CtGroup.setBackground( this.RJHorcGuide.AsynOpt_itemPanelBgClr.getColor() );
    jText_Thre1.setBounds(new Rectangle(4, 2, 66, 24));
    jText_Thre2.setBounds(new Rectangle(4, 2, 66, 24));
    jText_Interval.setBounds(new Rectangle(4, 2, 66, 24));
    jText_Incre.setBounds(new Rectangle(4, 2, 66, 24));
    jText_Decre.setBounds(new Rectangle(4, 2, 66, 24));
    jText_Sleep.setBounds(new Rectangle(4, 2, 66, 24));
    jText_Sleep2.setBounds(new Rectangle(4, 2, 66, 24));

    // The digit limits fit the ranges checked on Set: two digits for thresholds 30 to 70 and for
    // increase and decrease 0 to 70, and three for interval 0 to 255 and sleep 0 to 100.
    jText_Thre1.setMaxLen( 2 );
    jText_Thre2.setMaxLen( 2 );
    jText_Interval.setMaxLen( 3 );
    jText_Incre.setMaxLen( 2 );
    jText_Decre.setMaxLen( 2 );
    jText_Sleep.setMaxLen( 3 );
    jText_Sleep2.setMaxLen( 3 );


    jCom_CLPR.setFont(RJComFont.itemFont);
    jCom_Side.setFont(RJComFont.itemFont);
    jCheckBox_16CtGroup.setFont(RJComFont.itemFont);
    jText_Thre1.setFont(RJComFont.itemFont);
    jText_Thre2.setFont(RJComFont.itemFont);
    jText_Interval.setFont(RJComFont.itemFont);
    jText_Incre.setFont(RJComFont.itemFont);
    jText_Decre.setFont(RJComFont.itemFont);
    jText_Sleep.setFont(RJComFont.itemFont);
    jText_Sleep2.setFont(RJComFont.itemFont);

    // 画面部品のフォント設定(ボタン)
    jButton_Cancel.setBackground( this.RJHorcGuide.AsynOpt_BtnBgClr.getColor() );
    jButton_Cancel.setForeground( this.RJHorcGuide.AsynOpt_BtnForeClr.getColor() );
    jButton_Cancel.setFont(RJComFont.buttonFont);
    jButton_Cancel.setText( this.RJHorcGuide.AsynOpt_cmdCancel.getGuidance() );
    jButton_Cancel.setToolTipText( this.RJHorcGuide.AsynOpt_cmdCancel_T.getGuidance() );
    jButton_Cancel.setBounds(new Rectangle(225, 8, 102, 27));
    jButton_Cancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton_Cancel_actionPerformed(e);
      }
    });

    // Set sits at x 123, directly left of Cancel at x 225; both are 102 wide.
    jButton_Set.setBounds(new Rectangle(123, 8, 102, 27));
    jButton_Set.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton_Set_actionPerformed(e);
      }
    });
    jButton_Set.setBackground( this.RJHorcGuide.AsynOpt_BtnBgClr.getColor() );
    jButton_Set.setForeground( this.RJHorcGuide.AsynOpt_BtnForeClr.getColor() );
    jButton_Set.setFont(RJComFont.buttonFont);
    jButton_Set.setText( this.RJHorcGuide.AsynOpt_cmdSet.getGuidance() );
    jButton_Set.setToolTipText( this.RJHorcGuide.AsynOpt_cmdSet_T.getGuidance() );

    // 画面全体の背景色を設定（ダイアログ向け）
    setPreferredSize(new Dimension(387, 265));
    // The 387 by 265 preferred size set just above suits the shorter layout; the constructor
    // raises it to 452 when the tuning rows are shown.
    setBackground( this.RJHorcGuide.AsynOpt_BaseBgClr.getColor() );

    // 画面部品の背景色を設定、画面レイアウト(パネル)
    jPan_Lab_CLPR.setBounds(new Rectangle(9, 18, 106, 28));
    jPan_Lab_CLPR.setBackground( this.RJHorcGuide.AsynOpt_headerPanelBgClr.getColor() );
    jPan_Lab_CLPR.setLayout(null);

    jPanel_Label1.setBounds(new Rectangle(9, 53, 272, 28));
    jPanel_Label1.setBackground( this.RJHorcGuide.AsynOpt_headerPanelBgClr.getColor() );
    jPanel_Label1.setLayout(null);

    // Same bounds as jPanel_Label3, so the PPRC TSO header and the threshold 1 header take turns
    // in one slot, depending on the API kind.
    jPanel_lblPprcTso.setBounds(new Rectangle(9, 88, 272, 28));
    jPanel_lblPprcTso.setBackground( this.RJHorcGuide.AsynOpt_headerPanelBgClr.getColor() );
    jPanel_lblPprcTso.setLayout(null);

    jPanel_Label3.setBounds(new Rectangle(9, 88, 272, 28));
    jPanel_Label3.setBackground( this.RJHorcGuide.AsynOpt_headerPanelBgClr.getColor() );
    jPanel_Label3.setLayout(null);

    jPanel_Label4.setBounds(new Rectangle(9, 123, 272, 28));
    jPanel_Label4.setBackground( this.RJHorcGuide.AsynOpt_headerPanelBgClr.getColor() );
    jPanel_Label4.setLayout(null);

    jPanel_Label5.setBounds(new Rectangle(9, 158, 272, 28));
    jPanel_Label5.setBackground( this.RJHorcGuide.AsynOpt_headerPanelBgClr.getColor() );
    jPanel_Label5.setLayout(null);

    jPanel_Label6.setBounds(new Rectangle(9, 193, 272, 28));
    jPanel_Label6.setBackground( this.RJHorcGuide.AsynOpt_headerPanelBgClr.getColor() );
    jPanel_Label6.setLayout(null);

    jPanel_Label7.setBounds(new Rectangle(9, 228, 272, 28));
    jPanel_Label7.setBackground( this.RJHorcGuide.AsynOpt_headerPanelBgClr.getColor() );
    jPanel_Label7.setLayout(null);

    jPanel_Label8.setBounds(new Rectangle(9, 263, 272, 28));
    jPanel_Label8.setBackground( this.RJHorcGuide.AsynOpt_headerPanelBgClr.getColor() );
    jPanel_Label8.setLayout(null);

    jPanel_Label9.setBounds(new Rectangle(9, 298, 272, 28));
    jPanel_Label9.setBackground( this.RJHorcGuide.AsynOpt_headerPanelBgClr.getColor() );
    jPanel_Label9.setLayout(null);

    jPan_Com_CLPR.setBackground( this.RJHorcGuide.AsynOpt_itemPanelBgClr.getColor() );
    jPan_Com_CLPR.setBounds(new Rectangle(120, 18, 258, 28));
    jPan_Com_CLPR.setLayout(null);

    jPanel_Side.setBackground( this.RJHorcGuide.AsynOpt_itemPanelBgClr.getColor() );
    jPanel_Side.setBounds(new Rectangle(286, 53, 92, 28));
    jPanel_Side.setLayout(null);

    jPanel_Thre1.setBackground( this.RJHorcGuide.AsynOpt_itemPanelBgClr.getColor() );
    jPanel_Thre1.setBounds(new Rectangle(286, 88, 92, 28));
    jPanel_Thre1.setLayout(null);

    jPanel_Thre2.setBackground( this.RJHorcGuide.AsynOpt_itemPanelBgClr.getColor() );
    jPanel_Thre2.setBounds(new Rectangle(286, 123, 92, 28));
    jPanel_Thre2.setLayout(null);

    jPanel_Interval.setBackground( this.RJHorcGuide.AsynOpt_itemPanelBgClr.getColor() );
    jPanel_Interval.setBounds(new Rectangle(286, 158, 92, 28));
    jPanel_Interval.setLayout(null);

    jPanel_Incre.setBackground( this.RJHorcGuide.AsynOpt_itemPanelBgClr.getColor() );
    jPanel_Incre.setBounds(new Rectangle(286, 193, 92, 28));
    jPanel_Incre.setLayout(null);

    jPanel_Decre.setBackground( this.RJHorcGuide.AsynOpt_itemPanelBgClr.getColor() );
    jPanel_Decre.setBounds(new Rectangle(286, 228, 92, 28));
    jPanel_Decre.setLayout(null);

    jPanel_Sleep.setBackground( this.RJHorcGuide.AsynOpt_itemPanelBgClr.getColor() );
    jPanel_Sleep.setBounds(new Rectangle(286, 263, 92, 28));
    jPanel_Sleep.setLayout(null);

    jPanel_Sleep2.setBackground( this.RJHorcGuide.AsynOpt_itemPanelBgClr.getColor() );
    jPanel_Sleep2.setBounds(new Rectangle(286, 298, 92, 28));
    jPanel_Sleep2.setLayout(null);

    // The title bar is transparent, with an 8-pixel gap between the tOne colour block at west and
    // the title text.
    m_TitlePnl.setOpaque(false);
    m_TitlePnl.setLayout(new BorderLayout(8, 0));
    m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

    tOne.setPreferredSize(new Dimension(12, 24));
    tOne.setBackground( this.RJHorcGuide.TOCLR.getColor() );

    // 画面部品のフォント設定(フレーム)
    topTitle.setFont(RJComFont.dlgTitleFont);
    topTitle.setForeground( this.RJHorcGuide.ASYNC_TopTitleForeClr.getColor() );
    topTitle.setText(this.RJHorcGuide.ChildAsyncAsynchronousOption.getGuidance());

    // 画面レイアウト(フレーム)
    m_CenterPnl.setOpaque(false);
    m_CenterPnl.setLayout(null);

    m_BtnPnl.setOpaque(false);
    m_BtnPnl.setLayout(null);
    m_BtnPnl.setPreferredSize(new Dimension(387, 80));

    // 画面部品の追加(部品をパネルにはりつけ)
    jPan_Lab_CLPR.add(jLab_CLPR, null);
    jPanel_Label1.add(jLabel1, null);
    jPanel_Label3.add(jLabel3, null);
    jPanel_Label4.add(jLabel4, null);
    jPanel_Label5.add(jLabel5, null);
    jPanel_Label6.add(jLabel6, null);
    jPanel_Label7.add(jLabel7, null);
    jPanel_Label8.add(jLabel8, null);
    jPanel_Label9.add(jLabel9, null);

    jPan_Com_CLPR.add(jCom_CLPR, null);
    jPanel_Side.add(jCom_Side, null);
    jPanel_Interval.add(jText_Interval, null);

    jPanel_Thre1.add(jText_Thre1, null);
    jPanel_Thre2.add(jText_Thre2, null);
    jPanel_Incre.add(jText_Incre, null);
    jPanel_Decre.add(jText_Decre, null);
    jPanel_Sleep.add(jText_Sleep, null);
    jPanel_Sleep2.add(jText_Sleep2, null);
    jPanel_lblPprcTso.add(jLabel_PprcTso, null);

    m_TitlePnl.add(tOne, BorderLayout.WEST);
    m_TitlePnl.add(topTitle, BorderLayout.CENTER);

    // Every row is added whatever the API kind; the constructor decides later which rows are
    // visible.
    m_CenterPnl.add(jPan_Lab_CLPR, null);
    m_CenterPnl.add(jPanel_Label1, null);
    m_CenterPnl.add(jPanel_Label3, null);
    m_CenterPnl.add(jPanel_Label4, null);
    m_CenterPnl.add(jPanel_Label5, null);
    m_CenterPnl.add(jPanel_Label6, null);
    m_CenterPnl.add(jPanel_Label7, null);
    m_CenterPnl.add(jPanel_Label8, null);
    m_CenterPnl.add(jPanel_Label9, null);
    m_CenterPnl.add(jPan_Com_CLPR, null);
    m_CenterPnl.add(jPanel_Side, null);
    m_CenterPnl.add(jPanel_Thre1, null);
    m_CenterPnl.add(jPanel_Thre2, null);
    m_CenterPnl.add(jPanel_Interval, null);
    m_CenterPnl.add(jPanel_Sleep, null);
    m_CenterPnl.add(jPanel_Sleep2, null);
    m_CenterPnl.add(jPanel_Incre, null);
    m_CenterPnl.add(jPanel_Decre, null);
    m_CenterPnl.add(jCheckBox_16CtGroup, null);

    m_CenterPnl.add(jPanel_lblPprcTso, null);

    m_BtnPnl.add(jButton_Set, null);
    m_BtnPnl.add(jButton_Cancel, null);

    add(m_TitlePnl, BorderLayout.NORTH);
    add(m_CenterPnl, BorderLayout.CENTER);
    add(m_BtnPnl, BorderLayout.SOUTH);
  }


  /**
   * Validates, then writes the screen values into asynopt, closes the dialog and reports success
   * to pane. If a check fails, an OK-only message is shown and the dialog stays open with asynopt
   * untouched by this method.
   */
  void jButton_Set_actionPerformed(ActionEvent e)
  {
    // The flag is reset to true before the checks; the data is committed only if it is still true
    // after all of them.
    check.setErrorFlg(true);
    putLog(sTRCKey, "[Set]", "<<Start>> Key check", 0);

    if( RJHorcGuide.getApiKind() == 2 ){

      // Threshold1
      check.CheckInputRange( jText_Thre1, 30, 70 );
      // Threshold2
      check.CheckInputRange( jText_Thre2, 30, 70 );
      // Cross-field checks between the two thresholds, and between threshold 2 and the chosen side
      // file value, go through RJHorcCheckRcuKey.
      check.ComparOfData( jText_Thre1, jText_Thre2 );
      check.CompareOfData( jText_Thre2, jCom_Side );

    }

    // The tuning fields are checked only in mode 1, the only mode in which set_DefaultData leaves
    // them enabled.
    if( RJHorcGuide.getMode() == 1 &&
        RJHorcGuide.getApiKind() == 2 ){
           check.CheckInputRange( jText_Sleep2, 0, 100 );
           check.CheckInputRange( jText_Sleep, 0, 100 );
           check.ComparOfData( jText_Sleep, jText_Sleep2 );
           check.ComparOfData( jText_Incre, jText_Decre );
           check.CheckInputRange( jText_Decre, 0, 70 );           // Decre
           check.CheckInputRange( jText_Incre, 0, 70 );           // Incre
           check.CheckInputRange( jText_Interval, 0, 255 );     // checkinterval
    }

    // Every branch below ends with the same stdout dump, then closes the dialog.
    if( check.getErrorFlg() ) {
      if( RJHorcGuide.getApiKind() == 2 ){
        asynopt.HRCorHORC = 1;
        String tmpStr = (String) jCom_CLPR.getSelectedItem();
        // The CLPR number is the two leading characters of the item; for example, "12:" parses to
        // 12.
        asynopt.CLPR = Integer.parseInt(tmpStr.substring(0,2), 10);
        asynopt.AsyncTuning.SidefileAlloc = ctgdata.getStrToInt(jCom_Side);
        asynopt.AsyncTuning.ThSfLimit1 = ctgdata.getStrToInt(jText_Thre1);
        asynopt.AsyncTuning.ThSfLimit2 = ctgdata.getStrToInt(jText_Thre2);
        asynopt.AsyncTuning.SfChkInterval = ctgdata.getStrToInt(jText_Interval);
        asynopt.AsyncTuning.ThSfIncrease = ctgdata.getStrToInt(jText_Incre);
        asynopt.AsyncTuning.ThSfDecrease = ctgdata.getStrToInt(jText_Decre);
        asynopt.AsyncTuning.SleepTime1 = ctgdata.getStrToInt(jText_Sleep);
        asynopt.AsyncTuning.SleepTime2 = ctgdata.getStrToInt(jText_Sleep2);
        // Kind 2 always stores Compatible as 0 and copies every tuning field, including any that
        // mode rules left disabled, which still hold the loaded values.
        asynopt.AsyncTuning.Compatible = 0;
      }else{
        asynopt.HRCorHORC = 0;
        String tmpStr = (String) jCom_CLPR.getSelectedItem();
        asynopt.CLPR = Integer.parseInt(tmpStr.substring(0,2), 10);
        asynopt.AsyncTuning.SidefileAlloc = ctgdata.getStrToInt(jCom_Side);
        // A ticked checkbox stores Compatible 0 and an unticked one stores 1; the threshold and
        // tuning fields of asynopt are left as they were.
        if(jCheckBox_16CtGroup.isSelected()) {
          asynopt.AsyncTuning.Compatible = 0;
        }
        else {
          asynopt.AsyncTuning.Compatible = 1;
        }

      }

      System.out.println("$$$$$$ (SET) Async Option $$$$$$");
      System.out.println("HRCorHORC     : " + this.asynopt.HRCorHORC);
      System.out.println("CLPR          : " + this.asynopt.CLPR);
      System.out.println("Compatible    : " + this.asynopt.AsyncTuning.Compatible);
      System.out.println("SidefileAlloc : " + this.asynopt.AsyncTuning.SidefileAlloc);
      System.out.println("ThSfLimit1    : " + this.asynopt.AsyncTuning.ThSfLimit1);
      System.out.println("ThSfLimit2    : " + this.asynopt.AsyncTuning.ThSfLimit2);
      System.out.println("SfChkInterval : " + this.asynopt.AsyncTuning.SfChkInterval);
      System.out.println("ThSfIncrease  : " + this.asynopt.AsyncTuning.ThSfIncrease);
      System.out.println("ThSfDecrease  : " + this.asynopt.AsyncTuning.ThSfDecrease);
      System.out.println("SleepTime1    : " + this.asynopt.AsyncTuning.SleepTime1);
      System.out.println("SleepTime2    : " + this.asynopt.AsyncTuning.SleepTime2);

      // The dialog is disposed before pane is told the result, so whatever paramSetEnd does next
      // runs with the dialog closed.
      optPane.dispose();
      pane.paramSetEnd(true);

      check = null;                           // CheckRcuKeyの破棄
      ctgdata = null;
      putLog(sTRCKey, "[Set]", "((End)) Set data", 0);
    } else {

      // The failure message has a single OK option; the user stays on the panel to correct the
      // input.
      Object[] options = { RJHorcGuide.cmdOK.getGuidance() };
      RJComDialog.show(this, super.getMsg(6010, 9360), 0, options, options[0]);
    }
  }

  /**
   * Closes the dialog and reports false. Values that set_ChangeData already loaded into asynopt
   * during a CLPR switch are not reset here.
   */
  void jButton_Cancel_actionPerformed(ActionEvent e) {
    putLog(sTRCKey, "[Cancel]", "<<Start>> Select Cancel button", 0);
    optPane.dispose();
    pane.paramSetEnd(false);
    check = null;
    ctgdata = null;
    putLog(sTRCKey, "[Cancel]", "((End)) Select Cancel button", 0);
  }
  
  // データ設定
  public void set_DefaultData( String s_threshold1, String s_threshold2,
                               String s_interval, String s_incre,
                               String s_decre, String s_sleep,
                               String s_sleep2 ){
    putLog(sTRCKey, "", "<<Start>> set_DefaultData", 0);
    
    // Only kind 2 has visible text fields, so for other kinds the arguments are unused and only
    // the log lines run.
    if( RJHorcGuide.getApiKind() == 2 ){
      // テキストを設定、DKC等から出てくるデータの値
      jText_Thre1.setText( s_threshold1 );
      jText_Thre2.setText( s_threshold2 );
      jText_Interval.setText( s_interval );
      jText_Incre.setText( s_incre );
      jText_Decre.setText( s_decre );
      jText_Sleep.setText( s_sleep );
      jText_Sleep2.setText( s_sleep2 );

      // mode 1 以外ではチューニング項目を無効化
      if( RJHorcGuide.getMode() != 1 ){
        // Outside mode 1 the interval, increase, decrease and both sleep rows are disabled, field,
        // label and panel alike; the two thresholds stay editable.
        ctgdata.Disable( jText_Interval, jLabel5 );
        ctgdata.Disable( jText_Incre, jLabel6 );
        ctgdata.Disable( jText_Decre, jLabel7 );
        ctgdata.Disable( jText_Sleep, jLabel8 );
        ctgdata.Disable( jText_Sleep2, jLabel9 );

        ctgdata.Disable( jPanel_Interval );
        ctgdata.Disable( jPanel_Label5 );
        ctgdata.Disable( jPanel_Incre );
        ctgdata.Disable( jPanel_Label6 );
        ctgdata.Disable( jPanel_Decre );
        ctgdata.Disable( jPanel_Label7 );
        ctgdata.Disable( jPanel_Sleep );
        ctgdata.Disable( jPanel_Label8 );
        ctgdata.Disable( jPanel_Sleep2 );
        ctgdata.Disable( jPanel_Label9 );
      }
    }

    putLog(sTRCKey, "", "((End)) set_DefaultData", 0);
  }

  //CLPR Changed
  void jCom_CLPR_itemStateChanged(ItemEvent e) {

    // Runs when the CLPR selection changes. If any edited value differs from what was last loaded,
    // the user confirms before the new CLPR's data replaces it. Declining puts the old CLPR back.
    boolean changeset = false;

    // DESELECTED events for the previous item are ignored; only the new selection is acted on.
    if(e.getStateChange() == ItemEvent.SELECTED) {
      // This SELECTED event comes from the revert below, so the flag is rearmed and nothing is
      // reloaded.
      if(clprChgFlg == false) {
        clprChgFlg = true;
        return;
      }

      // Side file
      if( defSide != ctgdata.getStrToInt(jCom_Side)) {
        changeset = true;
      }

      // Threshold1
      // Threshold2
      // Interval
      // Incre
      // Decre
      // Sleep
      // Sleep2
      if( RJHorcGuide.getApiKind() == 2 ){
        // asynopt still holds the values last loaded or saved, so any difference from the text
        // fields counts as an unsaved edit.
        if(asynopt.AsyncTuning.ThSfLimit1 != ctgdata.getStrToInt(jText_Thre1)) {
          changeset = true;
        }
        if(asynopt.AsyncTuning.ThSfLimit2 != ctgdata.getStrToInt(jText_Thre2)) {
          changeset = true;
        }
        // The tuning fields are compared only in mode 1, where they can be edited at all.
        if( RJHorcGuide.getMode() == 1 &&
            RJHorcGuide.getApiKind() == 2 ){
          if(asynopt.AsyncTuning.SfChkInterval != ctgdata.getStrToInt(jText_Interval)) {
            changeset = true;
          }
          if(asynopt.AsyncTuning.ThSfIncrease != ctgdata.getStrToInt(jText_Incre)) {
            changeset = true;
          }
          if(asynopt.AsyncTuning.ThSfDecrease != ctgdata.getStrToInt(jText_Decre)) {
            changeset = true;
          }
          if(asynopt.AsyncTuning.SleepTime1 != ctgdata.getStrToInt(jText_Sleep)) {
            changeset = true;
          }
          if(asynopt.AsyncTuning.SleepTime2 != ctgdata.getStrToInt(jText_Sleep2)) {
            changeset = true;
          }
        }
      } else {
        // For other kinds the only editable value besides the side file is the checkbox.
        if(def16CTG != jCheckBox_16CtGroup.isSelected()) {
          changeset = true;
        }
      }

      Object[] options = { RJHorcGuide.cmdOK.getGuidance(),
                           RJHorcGuide.cmdCancel.getGuidance()};
      // The default option is Cancel, so dismissing the prompt keeps the user's edits.
      RJDataMsg msgdata = super.getMsg( 6010, 59001 );


      if( changeset == true ) {
        // A return of 0, the OK option, accepts losing the edits and loads the new CLPR's values.
        if( 0 == RJComDialog.show( this, msgdata, 0, options, options[1] )){
          set_ChangeData();
        } else {
          // asynopt.CLPR still names the previous CLPR, so reselecting its string restores it, and
          // the flag makes the listener skip the SELECTED event this fires.
          clprChgFlg = false;
          String tmpStr = RJComUty.itoa(asynopt.CLPR, 2);
          tmpStr += ":" + prmName.getCLPRName(asynopt.CLPR);
          jCom_CLPR.setSelectedItem(tmpStr);
        }
      }
      else {
        // With no edits there is nothing to lose, so the new CLPR loads without a prompt.
        set_ChangeData();
      }
    }
  }

  /**
   * Copies the selected CLPR's stored tuning into asynopt and refreshes defSide, def16CTG, the
   * side combo, the checkbox and the text fields. The change check therefore compares against
   * these values afterwards.
   */
  private void set_ChangeData() {

    // CLPR
    String tmpStr = (String) jCom_CLPR.getSelectedItem();
    // The item text starts with the two-place CLPR number; "03:" becomes 3, and that number also
    // indexes the async tuning list.
    int clpr = Integer.parseInt(tmpStr.substring(0,2), 10);

    // The entry is looked up by the CLPR number itself, so the list position must equal the CLPR
    // number.
    RJDataRmcpAsyncTuning cg = (RJDataRmcpAsyncTuning)allCTG.getAsyncTuning().get(clpr);

    if( RJHorcGuide.getApiKind() == 2 ){
      asynopt.HRCorHORC = 1;
    }else{
      asynopt.HRCorHORC = 0;
      // Only non-kind-2 layouts load Compatible here, and they set the checkbox and def16CTG from
      // it together so that the next change check sees no difference.
      asynopt.AsyncTuning.Compatible = cg.getCompatible();

      def16CTG = false;
      jCheckBox_16CtGroup.setSelected(false);
      if(asynopt.AsyncTuning.Compatible == 0) {
        def16CTG = true;
        jCheckBox_16CtGroup.setSelected(true);
      }
    }
    // CLPR and every tuning value are copied for both kinds; for non-kind-2 layouts the hidden
    // fields still travel in asynopt.
    asynopt.CLPR = clpr;
    asynopt.AsyncTuning.SidefileAlloc = cg.getSidefileAlloc();
    asynopt.AsyncTuning.ThSfLimit1    = cg.getThSfLimit1();
    asynopt.AsyncTuning.ThSfLimit2    = cg.getThSfLimit2();
    asynopt.AsyncTuning.SfChkInterval = cg.getSfChkInterval();
    asynopt.AsyncTuning.ThSfIncrease  = cg.getThSfIncrease();
    asynopt.AsyncTuning.ThSfDecrease  = cg.getThSfDecrease();
    asynopt.AsyncTuning.SleepTime1    = cg.getSleepTime1();
    asynopt.AsyncTuning.SleepTime2    = cg.getSleepTime2();

    // 初期値設定
    defSide = 30;
    // Same matching as in the constructor. For example, a stored 70 selects the last entry and
    // sets defSide to 70, while an unlisted value leaves the combo where it was and makes defSide
    // 30.
    for (int i=0; i<Sidefile.length; i++) {
      if( 0 == Sidefile[i].compareTo(Integer.toString(asynopt.AsyncTuning.SidefileAlloc)) ){
        jCom_Side.setSelectedIndex(i);
        defSide = Integer.parseInt(Sidefile[i]);
      }
    }

    // The fields are refreshed last, after asynopt is updated, so that they and asynopt agree for
    // the next change check.
    set_DefaultData( Integer.toString( asynopt.AsyncTuning.ThSfLimit1 ),
                     Integer.toString( asynopt.AsyncTuning.ThSfLimit2),
                     Integer.toString( asynopt.AsyncTuning.SfChkInterval ),
                     Integer.toString( asynopt.AsyncTuning.ThSfIncrease ),
                     Integer.toString( asynopt.AsyncTuning.ThSfDecrease ),
                     Integer.toString( asynopt.AsyncTuning.SleepTime1 ),
                     Integer.toString( asynopt.AsyncTuning.SleepTime2 ) );
  }

}
