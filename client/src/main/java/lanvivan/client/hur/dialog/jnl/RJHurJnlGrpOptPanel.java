/*
 * Builds the journal group option panel inside its parent dialog, fills it from the parent's
 * current settings, and hands the edited settings back. The constructor creates every widget and
 * lays them out. displayData then loads values, or blank placeholders when more than one group is
 * edited, and enables or locks each control from the group count, the parent's support bits and
 * the group status. updateData copies the widgets into an RJHurPresetChangeJNLGrpOptionDataUpdate,
 * setting each value's boolean flag only when a real choice was made. It then validates the ranges
 * and passes the object to the parent. Set and Cancel close the dialog through the parent.
 */
package lanvivan.client.hur.dialog.jnl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.JOptionPane;

import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.RJHurPresetChangeJNLGrpOptionDataUpdate;
import lanvivan.client.hur.dialog.RJHurJnlGrpOptDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseButton;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.com.RJHurBaseRadioButton;
import lanvivan.client.hur.dialog.com.RJHurBaseStaticPanel;
import lanvivan.client.hur.dialog.com.RJHurBaseTitlePanel;
import lanvivan.client.hur.dialog.com.RJHurBorderLayoutPanel;
import lanvivan.client.hur.dialog.com.RJHurGridLabelPanel;
import lanvivan.client.hur.dialog.com.RJHurGridLayoutPanel;


/**
 * Dialog body panel whose widgets are created once in the constructor and refilled by displayData,
 * so displayData can be called after construction without rebuilding the layout.
 */
public class RJHurJnlGrpOptPanel
extends RJHurBaseDialogPanel
implements RJHurMacro
{

   final private static String CLASSNAME = "RJHurJnlGrpOptPanel";

   /**
    * Pixel width of the label column grid built in buildLayout.
    */
   final private static int LBL_TITLE_WIDTH = 390;

   /**
    * Pixel width of the value column grid; both grids use a row height of 28 so label and value
    * rows line up.
    */
   final private static int LBL_PARAM_WIDTH = 200;

   /**
    * Row count of both grids; it must equal the number of static panels placed in buildLayout,
    * which is twelve, with the timer row last.
    */
   final private static int PARAM_COUNT=12;

   final private static int TIMERTYPE_NUM = 11;

   /**
    * Position of the blank entry in strFailureSpace; updateData treats this index as "no failure
    * setting chosen" and leaves bFailure false.
    */
   final private static int INDEX_SPC_FAILURE = 2;

   /**
    * Parent dialog that supplies current values, support bits, status checks and messages, and
    * receives the collected update.
    */
   private RJHurJnlGrpOptDialog m_dlgParent = null;

   private RJHurBaseButton m_btnSet = null;

   private RJHurBaseButton m_btnCancel = null;

   private RJHurNumericField m_fldDataWatch = null;
   
   private RJHurNumericField m_fldCacheWatch = null;

   private RJComCBox m_cmbInitCpRate = null;
   
   private RJHurBaseRadioButton m_rdoIoYes = null;

   private RJHurBaseRadioButton m_rdoIoNo = null;

   private RJComCBox m_cmbMDRatio=null;

   private RJComCBox m_cmbExtent=null;
   private boolean m_bExtent = false;

   private RJHurNumericField m_fldPathWatch = null;

   private RJComCBox m_cmbTimer = null;
   /**
    * Read at the end of displayData, so setTimerChange must be called before it; while false the
    * timer combo is locked.
    */
   private boolean timerChange = false;

   /**
    * Copy rate choices for a single group, where index 0, 1 or 2 follows the stored transfer
    * value.
    */
   private String[] strCpRate = null;

   /**
    * Same choices with a leading blank entry, used when several groups are edited so nothing is
    * preselected.
    */
   private String[] strCpRateSpace = null;

   private RJComCBox m_cmbForward = null;

   /**
    * Forward choices where index 0 and 1 match the parent's forward codes 0 and 1, and index 2 is
    * the blank "no choice" entry.
    */
   private String[] strForwardSpace = null;

   private RJComCBox m_cmbUseCache = null;

   /**
    * Use-of-cache choices laid out like strForwardSpace: codes 0 and 1 at their own index, blank
    * at index 2.
    */
   private String[] strUseCacheSpace = null;

   private RJComCBox m_cmbLineSpeed = null;

   private RJComCBox m_cmbFailure = null;
   private String[] strFailureSpace = null;
   /**
    * Maps a failure combo index to the code sent in updateData; the entry for the blank index is
    * never read because that index is skipped.
    */
   private int[] indexFailure = null;

   /**
    * Path watch unit buttons; updateData and checkPathWatchRange turn them into unit codes 0, 64
    * and 128.
    */
   private RJHurBaseRadioButton m_rdoUntPMin = null;
   private RJHurBaseRadioButton m_rdoUntPHour = null;
   private RJHurBaseRadioButton m_rdoUntPDay = null;

   /**
    * Any exception while building is printed and swallowed, so the panel can come back with only
    * part of its widgets created.
    */
   public RJHurJnlGrpOptPanel(RJHurJnlGrpOptDialog parent)
   {
      m_dlgParent = parent;
      try
      {
         initInstance();
      }
      catch( Exception e )
      {
         e.printStackTrace();
      }
   }

   /**
    * Creates all widgets and option lists, wires the listeners, registers Set and Cancel, and
    * calls buildLayout last, because the layout places these fields and would fail on null
    * widgets.
    */
   void initInstance()
   throws Exception
   {
      m_cmbMDRatio = new RJComCBox();
      RJHurDlgUty.setComboItems(m_cmbMDRatio,METADATARATIO_COMBO_VALUE,10,0);

      m_cmbExtent = new RJComCBox();
      RJHurDlgUty.setComboItems(m_cmbExtent,EXTENT_COMBO_VALUE,10,0);

      m_rdoIoYes = new RJHurBaseRadioButton(RJHurGuide.text("Yes"));
      m_rdoIoYes.addActionListener(
         new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               onIoYes(e);
            }
         }
      );
      m_rdoIoYes.setToolTipText(RJHurGuide.text("Yes"));

      m_rdoIoNo = new RJHurBaseRadioButton(RJHurGuide.text("No"));
      m_rdoIoNo.addActionListener(
         new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               onIoNo(e);
            }
         }
      );
      m_rdoIoNo.setToolTipText(RJHurGuide.text("No"));

      m_fldDataWatch = new RJHurNumericField("");
      // checkRange later calls chkRangeForce on this field, so the 0 to 600 bounds given here
      // decide which data watch entries updateData rejects.
      m_fldDataWatch.setRange(0,600,10,false,false);
      m_fldDataWatch.setRestrict(3);
      m_fldDataWatch.setPreferredSize(new Dimension(200, 24));

      m_fldCacheWatch = new RJHurNumericField("");
      m_fldCacheWatch.setRange(0,600,10,false,false);
      m_fldCacheWatch.setRestrict(3);
      m_fldCacheWatch.setPreferredSize(new Dimension(200, 24));

      m_rdoUntPMin= new RJHurBaseRadioButton(RJHurGuide.text("UNIT_MIN"));
      m_rdoUntPMin.setToolTipText(RJHurGuide.text("UNIT_MIN"));
      m_rdoUntPMin.addActionListener(
         new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               onUnitPath(e);
            }
         }
      );

      m_rdoUntPHour= new RJHurBaseRadioButton(RJHurGuide.text("UNIT_HOUR"));
      m_rdoUntPHour.setToolTipText(RJHurGuide.text("UNIT_HOUR"));
      m_rdoUntPHour.addActionListener(
         new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               onUnitPath(e);
            }
         }
      );

      m_rdoUntPDay= new RJHurBaseRadioButton(RJHurGuide.text("UNIT_DAY"));
      m_rdoUntPDay.setToolTipText(RJHurGuide.text("UNIT_DAY"));
      m_rdoUntPDay.addActionListener(
         new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               onUnitPath(e);
            }
         }
      );

      m_fldPathWatch = new RJHurNumericField("");
      // Bounds of 1 to 59 match the minute limit; the narrower hour and day limits are enforced
      // only in checkPathWatchRange.
      m_fldPathWatch.setRange(1,59,10,false,false);
      m_fldPathWatch.setRestrict(2);
      m_fldPathWatch.setPreferredSize(new Dimension(200, 24));

      m_cmbInitCpRate = new RJComCBox();
      strCpRate = new String[3];
      strCpRate[0] = RJHurGuide.text("Low");
      strCpRate[1] = RJHurGuide.text("Medium");
      strCpRate[2] = RJHurGuide.text("High");
      strCpRateSpace = new String[4];
      // A blank first entry lets the multi-group view start with no copy rate, so updateData sends
      // no transfer value unless one is picked.
      strCpRateSpace[0] = new String("");
      strCpRateSpace[1] = RJHurGuide.text("Low");
      strCpRateSpace[2] = RJHurGuide.text("Medium");
      strCpRateSpace[3] = RJHurGuide.text("High");

      m_cmbForward = new RJComCBox();
      strForwardSpace = new String[3];
      strForwardSpace[0] = RJHurGuide.text("JNLOP_No");
      strForwardSpace[1] = RJHurGuide.text("JNLOP_Yes");
      // The blank entry sits last so that indexes 0 and 1 line up with the stored forward codes.
      strForwardSpace[2] = new String("");

      m_cmbUseCache = new RJComCBox();
      strUseCacheSpace = new String[3];
      strUseCacheSpace[0] = RJHurGuide.text("JNLOP_NotUse");
      strUseCacheSpace[1] = RJHurGuide.text("JNLOP_Use");
      strUseCacheSpace[2] = new String("");
      m_cmbLineSpeed = new RJComCBox();
      RJHurDlgUty.setComboItems(m_cmbLineSpeed,LINESPEED_COMBO_VALUE,10,0);

      m_cmbFailure = new RJComCBox();
      strFailureSpace = new String[3];
      strFailureSpace[0] = RJHurGuide.text("JNLOP_None");
      strFailureSpace[1] = RJHurGuide.text("JNLOP_Entire");
      strFailureSpace[2] = new String("");

      // Index 0 and 1 map directly to failure codes 0 and 1.
      indexFailure = new int[3];
      indexFailure[0] = 0;
      indexFailure[1] = 1;
      indexFailure[2] = -1;

      // Items are loaded in displayData, because the list gains a leading blank entry when several
      // groups are edited.
      m_cmbTimer = new RJComCBox();

      m_btnSet = newButton("Set");
      m_btnSet.addActionListener(
         new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               onSet(e);
            }
         }                                 );

      m_btnCancel = newButton("Cancel");
      m_btnCancel.addActionListener(
         new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               onCancel(e);
            }
         }                                    );
      // Registers the buttons with the base panel; putButtons in buildLayout places them.
      super.addButton(m_btnSet,0);
      super.addButton(m_btnCancel,0);

      buildLayout();
   }

   /**
    * Builds the update object from widget state, validates, then passes it to the parent. Returns
    * false only after a validation message, so onSet keeps the dialog open. Returns true even when
    * the parent's updateData throws; in that case setClosedBtn(false) records the failure.
    */
   public boolean updateData()
   {
      RJHurPresetChangeJNLGrpOptionDataUpdate ondm = new RJHurPresetChangeJNLGrpOptionDataUpdate();

      ondm.ratio=RJHurDlgUty.getComboValue(m_cmbMDRatio);
      // getComboValue yielding -1 is taken as no selection, so the flag stays false and the parent
      // can tell the value was not given.
      ondm.bRatio=(ondm.ratio!=-1);
      ondm.extent=RJHurDlgUty.getComboValue(m_cmbExtent);
      ondm.bExtent=(ondm.extent!=-1);

      // Yes sends delayNum 0 and No sends 1. When neither radio is set, as in the multi-group
      // view, delay is empty and bDelay is false.
      if(m_rdoIoYes.isSelected()){
         ondm.delay = RJHurGuide.text("JNLOP_Yes");
         ondm.delayNum = 0;
      }else if(m_rdoIoNo.isSelected()){
         ondm.delay = RJHurGuide.text("JNLOP_No");
         ondm.delayNum = 1;
      }else{
         ondm.delay="";
      }
      ondm.bDelay=((ondm.delay.length()!=0)?true:false);

      String strData = m_fldDataWatch.getText();
      ondm.bDataWatch = false;

      if(0 != strData.length()){
         ondm.dataWatch = Integer.parseInt(strData);
         ondm.bDataWatch = true;
      }

      String strCache = m_fldCacheWatch.getText();
      ondm.bCacheWatch = false;

      if(0 != strCache.length()){
         ondm.cacheWatch = Integer.parseInt(strCache);
         ondm.bCacheWatch = true;
      }

      // Disabled controls are skipped entirely, so a locked combo never contributes a value even
      // if it shows one.
      if(m_cmbInitCpRate.isEnabled()) {
         String strCp = (String)m_cmbInitCpRate.getSelectedItem();

         if(null != strCp) {
            ondm.bTransfer = true;
            // The transfer setting is sent as the displayed text, not as the numeric rate that
            // displayData mapped from.
            ondm.transfer = (String)m_cmbInitCpRate.getSelectedItem();
         }
      }

      if(m_fldPathWatch.isEnabled()){
         String strPath = m_fldPathWatch.getText();
         ondm.bPathWatch = false;

         if(0 != strPath.length()){
            ondm.pathWatch = Integer.parseInt(strPath);
            ondm.bPathWatch = true;
         }
      }

      // The timer type is also sent as displayed text; in the multi-group view it can be the empty
      // leading entry.
      if(m_cmbTimer.isEnabled()) {
         ondm.timerType = (String)m_cmbTimer.getSelectedItem();
      }

      if(m_cmbForward.isEnabled()){
         String strForward = (String)m_cmbForward.getSelectedItem();

         // The blank entry at index 2 has length zero, so choosing it leaves bForward false.
         if(0 != strForward.length()){
            ondm.forward = strForward;
            ondm.bForward = true;
         }
      }

      if(m_cmbUseCache.isEnabled()) {
         String strUse = (String)m_cmbUseCache.getSelectedItem();

         if(0 != strUse.length()) {
            ondm.useOfCache = strUse;
            ondm.bUseOfCache = true;
         }
      }
      ondm.lineSpeed=RJHurDlgUty.getComboValue(m_cmbLineSpeed);
      ondm.bLineSpeed=(ondm.lineSpeed!=-1);

      // Example: index 1 ("Entire") sends failure code 1 with bFailure true; index 2 (blank) sends
      // nothing.
      int iIndex = m_cmbFailure.getSelectedIndex();

      if(iIndex != INDEX_SPC_FAILURE) {
         ondm.failure = indexFailure[iIndex];
         ondm.bFailure = true;
      }

      // unit codes: 0 = minute, 64 = hour, 128 = day
      if(m_rdoUntPMin.isSelected()){
         ondm.unitPath = 0;
         ondm.bUnitPath = true;
      }
      else if(m_rdoUntPHour.isSelected()){
         ondm.unitPath = 64;
         ondm.bUnitPath = true;
      }
      else if(m_rdoUntPDay.isSelected()){
         ondm.unitPath = 128;
         ondm.bUnitPath = true;
      }
      else{
         // No unit radio selected means the stored unit is kept and no unit is sent.
         ondm.bUnitPath = false;
      }

      // Validation runs after collecting and before sending. When the data watch fails, the cache
      // field is checked silently and cleared if it is also out of range, so the user sees a
      // single message.
      if(ondm.bDataWatch) {
         if(!checkRange(m_fldDataWatch, true)) {
            checkRange(m_fldCacheWatch, false);
            return false;
         }
      }

      if(ondm.bCacheWatch) {
         if(!checkRange(m_fldCacheWatch, true)) {
            return false;
         }
      }

      // The path watch check runs for every group being edited, whether or not the field is
      // enabled.
      if(!checkPathWatchRange()){
         return false;
      }

      // Only in parent mode 0, where the timer row is shown: a timer type other than System is
      // refused with message 59324 when the parent reports hasBelongToECTG, and the dialog stays
      // open.
      if(m_dlgParent.whichPP() == 0){
         if(m_cmbTimer.isEnabled()){
            if(!ondm.timerType.equals("")){
               if(!ondm.timerType.equals(RJHurGuide.text("TimerType_System"))){
                  if(m_dlgParent.hasBelongToECTG()){
                     RJDataMsg rdmsg = m_dlgParent.getMessageInf(59324);
                     Object[] optOK = m_dlgParent.getMessageOptOK();
                     RJComDialog.show(m_dlgParent,
                        rdmsg,
                        JOptionPane.OK_OPTION,
                        optOK,
                        optOK[JOptionPane.OK_OPTION]);
                     return false;
                  }
               }
            }
         }

      }

      boolean execute = true;

      try
      {
         // Any failure in the parent update is caught so the dialog can still close; execute
         // records it.
         m_dlgParent.updateData(ondm);
      }
      catch( Exception e )
      {
         execute = false;
         e.printStackTrace();
      }

      // Tells the parent whether the update went through; the return value stays true so onSet
      // closes the window.
      m_dlgParent.setClosedBtn(execute);

      return true;
   }

   /**
    * Places the title on top, a label grid on the left and a value grid in the centre. Both grids
    * have PARAM_COUNT rows of height 28, so the order of the panel array below is the visual row
    * order next to the labels.
    */
   protected void buildLayout() {

      RJHurBorderLayoutPanel dataP = new RJHurBorderLayoutPanel();

      RJHurBaseTitlePanel titlePP = null;
      titlePP = new RJHurBaseTitlePanel(RJHurGuide.text("JNLOP_Title"));

      RJHurGridLabelPanel labelPP = new RJHurGridLabelPanel(PARAM_COUNT
                                                                    ,1
                                                                    ,LBL_TITLE_WIDTH
                                                                    ,28
                                                                    ,3);

      // In parent mode 1 the last label row is hidden to match the timer row hidden further down,
      // keeping both columns the same height.
      if(m_dlgParent.whichPP() == 1)
      {
         try
         {
            labelPP.getAllLabel()[PARAM_COUNT-1].setVisible(false);
         }
         catch(Exception e)
         {
            e.printStackTrace();
         }
      }

      dataP.add(labelPP,BorderLayout.WEST);

      RJHurGridLayoutPanel dataPlay = new RJHurGridLayoutPanel(PARAM_COUNT
                                                                    ,1
                                                                    ,LBL_PARAM_WIDTH
                                                                    ,28);


      RJHurBaseStaticPanel staticPP0 = new RJHurBaseStaticPanel();

      staticPP0.add(m_cmbMDRatio,BorderLayout.CENTER);

      RJHurBaseStaticPanel staticPP1 = new RJHurBaseStaticPanel();

      staticPP1.add(m_cmbExtent,BorderLayout.CENTER);

      RJHurBaseStaticPanel staticPP2 = new RJHurBaseStaticPanel();

      // The group makes Yes and No exclusive while allowing both to start unselected, which
      // updateData reads as "no delay choice".
      ButtonGroup btngIO = new ButtonGroup();

      btngIO.add(m_rdoIoYes);
      btngIO.add(m_rdoIoNo);

      staticPP2.add(m_rdoIoYes,BorderLayout.WEST);
      staticPP2.add(m_rdoIoNo,BorderLayout.CENTER);

      RJHurBaseStaticPanel staticPP3 = new RJHurBaseStaticPanel();

      staticPP3.add(m_fldDataWatch,BorderLayout.CENTER);

      // the cache watch panel is not placed in the grid
      RJHurBaseStaticPanel staticPP3_c = new RJHurBaseStaticPanel();

      staticPP3_c.add(m_fldCacheWatch,BorderLayout.CENTER);

      RJHurBaseStaticPanel staticPP4 = new RJHurBaseStaticPanel();

      staticPP4.add(m_cmbInitCpRate,BorderLayout.CENTER);

      RJHurBaseStaticPanel staticPP41 = new RJHurBaseStaticPanel();

      // One group for all three units, so at most one unit code can be in effect.
      ButtonGroup btngUnitP = new ButtonGroup();

      btngUnitP.add(m_rdoUntPMin);
      btngUnitP.add(m_rdoUntPHour);
      btngUnitP.add(m_rdoUntPDay);

      staticPP41.add(m_rdoUntPMin,BorderLayout.WEST);
      staticPP41.add(m_rdoUntPHour,BorderLayout.CENTER);
      staticPP41.add(m_rdoUntPDay,BorderLayout.EAST);

      RJHurBaseStaticPanel staticPP5 = new RJHurBaseStaticPanel();

      staticPP5.add(m_fldPathWatch,BorderLayout.CENTER);

      RJHurBaseStaticPanel staticPP6 = new RJHurBaseStaticPanel();

      staticPP6.add(m_cmbForward,BorderLayout.CENTER);

      RJHurBaseStaticPanel staticPP7 = new RJHurBaseStaticPanel();

      staticPP7.add(m_cmbUseCache,BorderLayout.CENTER);

      RJHurBaseStaticPanel staticPP8 = new RJHurBaseStaticPanel();

      staticPP8.add(m_cmbLineSpeed,BorderLayout.CENTER);

      RJHurBaseStaticPanel staticPP9 = new RJHurBaseStaticPanel();

      staticPP9.add(m_cmbFailure,BorderLayout.CENTER);

      RJHurBaseStaticPanel staticPP10 = new RJHurBaseStaticPanel();

      staticPP10.add(m_cmbTimer,BorderLayout.CENTER);

      // Parent mode 1 has no timer setting; hiding both the combo and its row panel leaves the
      // last grid row empty.
      if(m_dlgParent.whichPP() == 1){
         m_cmbTimer.setVisible(false);
         staticPP10.setVisible(false);
      }

      // Twelve entries, matching PARAM_COUNT; adding or removing a row needs PARAM_COUNT and the
      // label grid changed with it.
      RJHurBaseStaticPanel [] panel = {staticPP0,
                                          staticPP1,
                                          staticPP2,
                                          staticPP3,
                                          staticPP4,
                                          staticPP41,
                                          staticPP5,
                                          staticPP6,
                                          staticPP7,
                                          staticPP8,
                                          staticPP9,
                                          staticPP10};

      dataPlay.adjustSize(panel);
      dataPlay.addComponent(panel);

      dataP.add(dataPlay,BorderLayout.CENTER);

      add(titlePP,BorderLayout.NORTH);
      add(dataP,BorderLayout.CENTER);

      super.putButtons();
   }

   /**
    * Must be called before displayData, which reads this flag at its end to decide whether the
    * timer combo stays enabled.
    */
   public void setTimerChange(boolean bChange){
      timerChange = bChange;
   }

   /**
    * Two paths: with exactly one group the parent's stored values are shown; otherwise every
    * control starts on a blank or default entry so only what the user changes is flagged.
    * Afterwards, two rules apply to both paths: the timer combo is locked unless timerChange is
    * set, and an active or held status locks almost every control.
    */
   public void displayData() 
   {
      // Ratio and extent are locked first and nothing later in this method unlocks them, so they
      // only show values.
      m_cmbExtent.setEnabled(false);
      m_cmbMDRatio.setEnabled(false);

      int     iSupInfo = m_dlgParent.getSupportInfo();
      // Nonzero when support bit 0x40000000 is set; that bit gates path watch display, forward,
      // use of cache and line speed.
      int     iSupFlg = iSupInfo & 0x40000000;
      
      // These three combos get the same blank-at-index-2 lists on both paths, which is why index 2
      // means "no choice" throughout.
      RJHurDlgUty.setComboItems(m_cmbForward,strForwardSpace);
      RJHurDlgUty.setComboItems(m_cmbUseCache,strUseCacheSpace);
      RJHurDlgUty.setComboItems(m_cmbFailure,strFailureSpace);
      
      if(1 == m_dlgParent.getGrpNum())
      {
         int    iRatio  		= m_dlgParent.getRatio();
         int    iExtent 		= m_dlgParent.getExtent();
         String strDelay 		= m_dlgParent.getDelay();
         int    iDataWatch		= m_dlgParent.getDataWatch();
         int    iCacheWatch		= m_dlgParent.getCacheWatch();
         int    iTransfer 		= m_dlgParent.getTransfer();
         int[]  iPathWatch 		= new int[1];
         int    iUseofCache 	= m_dlgParent.getUseOfCache();
         int    iForward 		= m_dlgParent.getForward();
         int    iLineSpeed		= m_dlgParent.getLineSpeed();
         int    iFailure	= m_dlgParent.getFailure();

         // The single-group path reads only group 0's stored path watch.
         iPathWatch[0] = m_dlgParent.getPathWatch(0);

         if(!m_dlgParent.hasRJNLG()) {
            // Selects by value rather than by index; skipped when hasRJNLG, so those combos keep
            // their initial selection.
            setSelectedValue(m_cmbMDRatio,iRatio);
            setSelectedValue(m_cmbExtent,iExtent);
         } 
         
         boolean isYes = false;
         boolean isNo = false;

         // The stored delay string is compared with the localized Yes and No texts; any other
         // string leaves both radios off and the data watch field empty.
         if(strDelay.equals(RJHurGuide.text("JNLOP_Yes"))){
            isYes = true;
         }else if(strDelay.equals(RJHurGuide.text("JNLOP_No"))){
            isNo = true;
         }

         m_rdoIoYes.setSelected(isYes);
         m_rdoIoNo.setSelected(isNo);

         if(isYes){
            m_fldDataWatch.setText(Integer.toString(iDataWatch,10));
         }else{
            m_fldDataWatch.setText("");
         }

         // The data watch field is editable unless No is chosen, while the cache watch field is
         // always read-only and only displays the stored value.
         m_fldDataWatch.setEditable((isNo ? false : true));

         if(isYes){
            m_fldCacheWatch.setText(Integer.toString(iCacheWatch,10));
         }else{
            m_fldCacheWatch.setText("");
         }

         m_fldCacheWatch.setEditable(false);

         int iCpRateIdx = 0;

         // Example: 500 selects Medium (index 1), 1500 selects High (index 2), and any other
         // value, such as 1000, falls back to Low (index 0).
         switch(iTransfer) {
            case 500 : iCpRateIdx = 1;
            break;
            case 1500 : iCpRateIdx = 2;
            break;
            default:
            break;
         }

         // With hasRJNLG the combo is left empty and disabled, so updateData never sends a
         // transfer value.
         if(m_dlgParent.hasRJNLG())
         {
            m_cmbInitCpRate.setEnabled(false);
         }
         else
         {
            RJHurDlgUty.setComboItems(m_cmbInitCpRate,strCpRate);
            m_cmbInitCpRate.setSelectedIndex(iCpRateIdx);
         }

         String[] strType = new String[3];
         strType[0]       = RJHurGuide.text("TimerType_System");
         strType[1]       = RJHurGuide.text("TimerType_Local");
         strType[2]       = RJHurGuide.text("TimerType_None");

         RJHurDlgUty.setComboItems(m_cmbTimer,strType);

         // The stored timer kind is used directly as an index into System, Local, None; if
         // selecting it throws, System is shown instead.
         int iTimerKind = m_dlgParent.getTimerKind();

         try
         {
            m_cmbTimer.setSelectedIndex(iTimerKind);
         }
         catch(Exception e)
         {
            m_cmbTimer.setSelectedIndex(0);
            e.printStackTrace();
         }

         // The order decides precedence. Status delta locks the field and units first. Support bit
         // 0x40000000 then shows the stored value even for an initial group. Only without that bit
         // does hasInitialJNLG lock the field.
         if(m_dlgParent.hasRJNLStatusDelta()){
            m_fldPathWatch.setEditable(false);

            m_rdoUntPMin.setEnabled(false);
            m_rdoUntPHour.setEnabled(false);
            m_rdoUntPDay.setEnabled(false);
         }else if(iSupFlg!=0){
            m_fldPathWatch.setText(Integer.toString(iPathWatch[0],10));
            setUnitPathWatch();
         }else if(m_dlgParent.hasInitialJNLG()){
            m_fldPathWatch.setEditable(false);

            m_rdoUntPMin.setEnabled(false);
            m_rdoUntPHour.setEnabled(false);
            m_rdoUntPDay.setEnabled(false);
         }else{
            m_fldPathWatch.setText(Integer.toString(iPathWatch[0],10));
            setUnitPathWatch();
         }

         // Bit 0x40000 controls unit support; without it the unit radios are locked whatever the
         // branch above did, and checkPathWatchRange skips its value-and-unit pairing rule.
         if((m_dlgParent.getSupportInfo() & 0x40000) == 0){
            m_rdoUntPMin.setEnabled(false);
            m_rdoUntPHour.setEnabled(false);
            m_rdoUntPDay.setEnabled(false);
         }
         // Forward is editable only with bit 0x40000000 set and without RJNLG, active or held
         // status; otherwise it shows the blank entry and is locked. Stored codes other than 0 or
         // 1 also fall back to the blank entry and are logged.
         if(iSupFlg!=0){
            if(m_dlgParent.hasRJNLG()){
               m_cmbForward.setSelectedIndex(2);
               m_cmbForward.setEnabled(false);
            }else if(m_dlgParent.hasStatusActive() || m_dlgParent.hasMJNLStatusHold()){
               m_cmbForward.setSelectedIndex(2);
               m_cmbForward.setEnabled(false);
            }else{
               switch(iForward){
                  case 0:
                  case 1:
                     m_cmbForward.setSelectedIndex(iForward);
                     break;
                  default:
                     m_cmbForward.setSelectedIndex(2);
                     System.out.println("[HUR] displayData(), Illegal iForward!!");
                     break;
               }
            }
         }else{
            m_cmbForward.setSelectedIndex(2);
            m_cmbForward.setEnabled(false);
         }

         // Same mapping as forward: codes 0 and 1 select their own index, anything else shows the
         // blank entry.
         if(iSupFlg!=0){
            switch(iUseofCache){
               case 0:
               case 1:
                  m_cmbUseCache.setSelectedIndex(iUseofCache);
                  break;
               default:
                  m_cmbUseCache.setSelectedIndex(2);
                  System.out.println("[HUR] displayData(), Illegal iUseOfCache!!");
                  break;
            }
         }else{
            m_cmbUseCache.setSelectedIndex(2);
            m_cmbUseCache.setEnabled(false);
         }

         if(iSupFlg!=0){
            setSelectedValue(m_cmbLineSpeed,iLineSpeed);
         }else{
            m_cmbLineSpeed.setSelectedIndex(0);
            m_cmbLineSpeed.setEnabled(false);
         }

         // Bit 0x2000000 gates the failure setting on both paths.
         int     iSupFlg1_1 = m_dlgParent.getSupportInfo() & 0x2000000;

         if(iSupFlg1_1 != 0)
         {
            if(m_dlgParent.hasRJNLG())
            {
               m_cmbFailure.setSelectedIndex(INDEX_SPC_FAILURE);
               m_cmbFailure.setEnabled(false);
            }
            else
            {
               // Defaults to the blank entry so that an unexpected stored code shows no choice
               // instead of a wrong one.
               int iFlag = INDEX_SPC_FAILURE;

               switch(iFailure)
               {
                  case 0:
                     iFlag = 0;
                     break;

                  case 1:
                     iFlag = 1;
                     break;

                  default:
                     System.out.println("[HUR] displayData(), Illegal iFailure!!");
                     break;
               }

               m_cmbFailure.setSelectedIndex(iFlag);
            }
         }
         else
         {
            m_cmbFailure.setSelectedIndex(INDEX_SPC_FAILURE);
            m_cmbFailure.setEnabled(false);
         }
      }
      else
      {

         // Multi-group path: both watch fields are read-only because no Yes or No choice is
         // selected yet; onIoYes makes data watch editable.
         m_fldDataWatch.setEditable(false);
         m_fldCacheWatch.setEditable(false);

         RJHurDlgUty.setComboItems(m_cmbInitCpRate,strCpRateSpace);
         m_cmbInitCpRate.setSelectedIndex(0);

         // A leading blank entry is selected, so updateData sends an empty timer type and the
         // parent mode check in updateData does not fire.
         String[] strType = new String[4];
         strType[0]       = new String("");
         strType[1]       = RJHurGuide.text("TimerType_System");
      	strType[2]       = RJHurGuide.text("TimerType_Local");
      	strType[3]       = RJHurGuide.text("TimerType_None");

         RJHurDlgUty.setComboItems(m_cmbTimer,strType);
         m_cmbTimer.setSelectedIndex(0);
         if(iSupFlg==0 && m_dlgParent.hasInitialJNLG())
         {
            m_fldPathWatch.setEditable(false);
         }

         if(m_dlgParent.hasRJNLStatusDelta())
         {
            m_fldPathWatch.setEditable(false);
         }

         // With unit support the path field starts read-only and is unlocked by onUnitPath, so a
         // value can only be typed after a unit is chosen.
         if((m_dlgParent.getSupportInfo() & 0x40000) == 0){
            m_rdoUntPMin.setEnabled(false);
            m_rdoUntPHour.setEnabled(false);
            m_rdoUntPDay.setEnabled(false);
         }else{

            m_fldPathWatch.setEditable(false);
         }

         if(m_dlgParent.hasRJNLG()){
            m_cmbInitCpRate.setEnabled(false);
         }

         // Index 2 is the blank entry for forward and use of cache; line speed starts at its first
         // entry.
         m_cmbForward.setSelectedIndex(2);

         m_cmbUseCache.setSelectedIndex(2);
         m_cmbLineSpeed.setSelectedIndex(0);

         if(iSupFlg==0)
         {
            m_cmbForward.setEnabled(false);
            m_cmbUseCache.setEnabled(false);
            m_cmbLineSpeed.setEnabled(false);
         }

         if(m_dlgParent.hasRJNLG())
         {
            m_cmbForward.setEnabled(false);
         }

         // Failure starts blank, so bFailure stays false unless the user picks None or Entire.
         m_cmbFailure.setSelectedIndex(INDEX_SPC_FAILURE);

         if(((m_dlgParent.getSupportInfo() & 0x2000000) == 0)
            || m_dlgParent.hasRJNLG())
         {
            m_cmbFailure.setEnabled(false);
         }
      }

      // Applied after both paths, so it overrides any enabling done above.
      if(!timerChange){
         m_cmbTimer.setEnabled(false);
      }

      // An active or held group overrides everything above and locks each listed control, leaving
      // the values visible but unchangeable.
      if(m_dlgParent.hasStatusActive() || m_dlgParent.hasMJNLStatusHold()){
         m_cmbMDRatio.setEnabled(false);
         m_cmbExtent.setEnabled(false);
         m_rdoIoYes.setEnabled(false);
         m_rdoIoNo.setEnabled(false);
         m_fldDataWatch.setEditable(false);
         m_cmbInitCpRate.setEnabled(false);
         m_fldPathWatch.setEditable(false);
         m_cmbForward.setEnabled(false);
         m_cmbUseCache.setEnabled(false);
         m_cmbTimer.setEnabled(false);
         m_cmbFailure.setEnabled(false);
         m_rdoUntPMin.setEnabled(false);
         m_rdoUntPHour.setEnabled(false);
         m_rdoUntPDay.setEnabled(false);
      }

      return;
   }

   /**
    * Selection by stored value only works when the combo's model is an RJHurComboModel; with any
    * other model the selection is left as is.
    */
   private void setSelectedValue(RJComCBox cbBox,int iVal){
      ComboBoxModel modelB = cbBox.getModel();
      if(modelB instanceof RJHurComboModel)
      {
         ((RJHurComboModel)modelB).setSelectedValue(iVal);
      }
   }
	
   /**
    * Returns the result of chkRangeForce. On failure, it clears the field and shows message 59005
    * only when bMess is true, which lets updateData check a second field without a second message.
    */
   private boolean checkRange(RJHurNumericField field, boolean bMess) {
      boolean bCheck = false;

      bCheck = field.chkRangeForce();

      if(!bCheck){
         if(bMess){
            RJDataMsg dmsg = m_dlgParent.getMessageInf(59005);
            Object[] optOK = m_dlgParent.getMessageOptOK();
            RJComDialog.show(m_dlgParent,
                                dmsg,
                                JOptionPane.OK_OPTION,
                                optOK,
                                optOK[JOptionPane.OK_OPTION]);
         }

         field.setText("");
      }
      
      return bCheck;
   }
	
   /**
    * Checks the path watch value against the limit for its unit, once per edited group, stopping
    * at the first failure. An empty field falls back to that group's stored value, and no unit
    * radio falls back to its stored unit. On failure it shows message 59335 and clears the field.
    * With zero groups the loop does not run and the result is true.
    */
   private boolean checkPathWatchRange() {
      String  strPath;
      int     iUntP;
      int     iPath;
      boolean bCheck = true;
      int     iSupInfo = m_dlgParent.getSupportInfo();

      for(int i=0;(i<m_dlgParent.getGrpNum()) && bCheck;i++) {
         strPath = m_fldPathWatch.getText();

         if(strPath.length() == 0) {
            iPath = m_dlgParent.getPathWatch(i);
         } else {
            iPath = Integer.parseInt(strPath);
         }
         boolean bSet1 = true;

         if(m_rdoUntPMin.isSelected())
         {
            iUntP = 0;
         }
         else if(m_rdoUntPHour.isSelected())
         {
            iUntP = 64;
         }
         else if(m_rdoUntPDay.isSelected())
         {
            iUntP = 128;
         }
         else
         {
            iUntP = m_dlgParent.getUnitPathWatch(i);
            bSet1 = false;
         }
          // with unit support, a value and a unit must be given together
          if((iSupInfo & 0x40000) != 0){
            // Example: Hour chosen with an empty field gives true ^ false = true, so the check
            // fails; a typed value with no unit fails the same way.
            if(bSet1 ^ (strPath.length() != 0)){
               bCheck = false;
               break;
            }
         }

         // Limits per unit: minutes 1 to 59, hours 1 to 23, days 1 to 30. Example: 30 with Hour
         // selected fails, while 30 with Day passes.
         switch(iUntP){
            case 0:
               if(iPath <= 59 && iPath >= 1){
                  bCheck = true;
               }else{
                  bCheck = false;
               }
               break;
      	case 64:
               if(iPath <= 23 && iPath >= 1){
                  bCheck = true;
               }else{
		         bCheck = false;
               }	         
       	   break;
      	case 128:
               if(iPath <= 30 && iPath >= 1){
		         bCheck = true;
               }else{
		         bCheck = false;
               }
		      break;		         
      	// An unknown unit code keeps bCheck as it was, which is true here because the loop only
      	// continues while it is true.
      	default:
      	   break;
      	}
      	
      }	
      
      if(!bCheck){
         RJDataMsg dmsg = m_dlgParent.getMessageInf(59335);
         Object[] optOK = m_dlgParent.getMessageOptOK();
         RJComDialog.show(m_dlgParent,
                             dmsg,
                             JOptionPane.OK_OPTION,
                             optOK,
                             optOK[JOptionPane.OK_OPTION]);
         // The field is emptied so the next Set falls back to the stored value unless the user
         // types a new one.
         m_fldPathWatch.setText("");
      }

      return(bCheck);
   }

   /**
    * Selects the radio matching group 0's stored unit code; an unknown code leaves all three
    * radios unselected.
    */
   private void setUnitPathWatch(){
      boolean bMin=false;
      boolean bHour=false;
      boolean bDay=false;
      int     iUntP=0;

      iUntP=m_dlgParent.getUnitPathWatch(0);
      switch(iUntP){
      case 0:
         bMin=true;
         break;
      case 64:
         bHour=true;
         break;
      case 128:
         bDay=true;
         break;
      default:
         break;
      }
      m_rdoUntPMin.setSelected(bMin);
      m_rdoUntPHour.setSelected(bHour);
      m_rdoUntPDay.setSelected(bDay);
   }
   
   /**
    * Reopens the data watch field and, for a single group, restores the stored data and cache
    * values; the cache field always ends read-only.
    */
   public void onIoYes(ActionEvent event)
   {
      m_fldDataWatch.setEditable(true);

      if(1 == m_dlgParent.getGrpNum())
      {
         Integer  integer = new Integer(m_dlgParent.getDataWatch());
         m_fldDataWatch.setText(integer.toString());
      }
      m_fldCacheWatch.setEditable(true);

      if(1 == m_dlgParent.getGrpNum())
      {
         Integer  integer = new Integer(m_dlgParent.getCacheWatch());
         m_fldCacheWatch.setText(integer.toString());
      }

      m_fldCacheWatch.setEditable(false);
   }

   /**
    * Clearing both fields makes updateData leave bDataWatch and bCacheWatch false.
    */
   public void onIoNo(ActionEvent event)
   {
      m_fldDataWatch.setText("");
      m_fldDataWatch.setEditable(false);
      m_fldCacheWatch.setText("");
      m_fldCacheWatch.setEditable(false);
   }

   /**
    * Any unit choice unlocks the path field, which the multi-group view locks while unit support
    * is on.
    */
   public void onUnitPath(ActionEvent event) {
      m_fldPathWatch.setEditable(true);
   }
	
   /**
    * The button is disabled while updateData runs and is re-enabled only when validation fails, so
    * a second click cannot send the update twice.
    */
   public void onSet(ActionEvent event)
   {
      m_btnSet.setEnabled(false);
      if(updateData()) {
         m_dlgParent.windowClose();
      }else{
         m_btnSet.setEnabled(true);
      }
   }

   /**
    * Marks the dialog as not executed before closing, so the parent applies no changes.
    */
   public void onCancel(ActionEvent event)
   {
      m_dlgParent.setClosedBtn( false );
      m_dlgParent.windowClose();
   }
}
