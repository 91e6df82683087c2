/*
 * Builds the main tabbed panel and routes panel commands to whichever child panel is on the
 * selected tab. The constructor secures a supplier and registers this panel with it; jbInit then
 * creates one tab per option bit that the supplier reports, wraps each child in a bordered holder
 * and selects the first enabled tab. tab_kind records the tab currently drawn with the selected
 * colours. On a tab change, the old child may veto the change, and value_chg_flg stops the
 * reverting selection from re-entering the handler. showPanel, setModify, refresh, chgChk and
 * rmvChk all use the selected index to pick the child, because tabs and childPanels are filled in
 * the same order.
 */
package lanvivan.client.hpav.pav;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComGLPRSupport;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.hpav.com.RJPavAbstractDataSupplier;
import lanvivan.client.hpav.com.RJPavConstants;
import lanvivan.client.hpav.com.RJPavGuidance;
import lanvivan.client.ldevguard.gui.RJDGDMainPanel;
import lanvivan.client.ldsec.RJLdSecMainPnl;
import lanvivan.client.xrc.RJXrcMainPnl;

public class RJMainFramePanel extends RJComFuncPanel
    implements RJPavDef {

  private RJPavDataSupplier supplier;
  private JTabbedPane tabbedPanel = new JTabbedPane();
  private RJComPanel[] childPanels;
 
  /**
   * Index of the first tab, used only as the starting value of tab_kind.
   */
  private int FIRST_PANEL  = 0;
  private Color tabFgClr;
  private Color tabBgClr;
  private Color selTabFgClr;
  private Color selTabBgClr;
  
  /**
   * Set to 1 only while tabStateChanged is restoring the previous tab, so that the change event
   * this causes is ignored.
   */
  private int value_chg_flg = 0;
  /**
   * Index of the tab shown in selected colours; during a change event it is still the tab being
   * left.
   */
  private int tab_kind = FIRST_PANEL;

  public RJMainFramePanel() {

    this(null, null);

  }

  public RJMainFramePanel(RJDataControl dataCtl) {

    this(dataCtl, null);

  }
  
  public RJMainFramePanel(RJDataControl dataCtl, RJPavAbstractDataSupplier supplier) {

    super(dataCtl);
    // Any exception during setup, including the cast of the given supplier, is printed and the
    // constructor still returns.
    try {
      this.supplier = (RJPavDataSupplier)supplier;
      if (supplier == null) {
        this.supplier = new RJPavDataSupplier(dataCtl);
      }

      // The supplier has to be ready before jbInit, because createChildPanels queries its tab
      // options.
      this.supplier.pushParentPanel(this);

      jbInit();

    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {

    this.setLayout(null);

    this.setForeground(RJPavConstants.stdFgClr);
    this.setBackground(RJPavGuidance.color("MainFrame/PanelBgClr"));

    tabFgClr       = RJPavGuidance.color("MainFrame/TabFgClr");
    tabBgClr       = RJPavGuidance.color("MainFrame/TabBgClr");
    selTabFgClr    = RJPavGuidance.color("MainFrame/SelTabFgClr");
    selTabBgClr    = RJPavGuidance.color("MainFrame/SelTabBgClr");

    tabbedPanel.setForeground(tabFgClr);
    tabbedPanel.setBackground(tabBgClr);
    tabbedPanel.setBounds(new Rectangle(0, 0, 805, 585));
    tabbedPanel.setFont(RJComFont.ppTabFont);

    childPanels = createChildPanels();
    // createChildPanels returns null when no option bit is set; an empty array lets the loops
    // below run zero times.
    if (childPanels == null) {
      childPanels = new RJComPanel[0];
    }

    for ( int i=0; i<childPanels.length; i++ ) {
      JPanel p = new JPanel(new BorderLayout());
      p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

      // Every child must also be an RJMfChildPanel, which supplies the holder colour and the tab
      // label and sets its own enabled state.
      RJMfChildPanel cp = (RJMfChildPanel)childPanels[i];
     
      p.setBackground(cp.getBorderColor());
      cp.setParent(this);
      p.add(childPanels[i], BorderLayout.CENTER);

      tabbedPanel.add(p, cp.getTabLabel());
      cp.setEnabled(tabbedPanel);
    }

    setEnablePanels();

    int cnt = tabbedPanel.getTabCount();

    // Selects the first enabled tab. If no tab is enabled, nothing is selected here and tab_kind
    // stays 0.
    for ( int i=0; i<cnt; i++ ) {
      if ( !tabbedPanel.isEnabledAt(i) ) {
        continue;
      }

      tabbedPanel.setSelectedIndex(i);
      tabbedPanel.setForegroundAt(i, selTabFgClr);
      tabbedPanel.setBackgroundAt(i, selTabBgClr);
      tab_kind = i;
      break;
    }

    // The listener is added only after the initial selection, so setSelectedIndex above does not
    // run tabStateChanged.
    tabbedPanel.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        tabStateChanged(e);
      }
    });

    this.add(tabbedPanel, null);

  }

  private RJComPanel[] createChildPanels() {

    RJComPanel[] ret = null;
    ArrayList al = new ArrayList();

    // Each option bit 1, 2, 4 and 8 adds one tab, in this fixed order, so tab indexes match the
    // positions in the list.
    if ( supplier.isTabOption(9, 1) ) {
      al.add(new RJPavPavPanel(supplier));
    }

    if ( supplier.isTabOption(9, 2) ) {
      al.add(new RJLdSecMainPnl(supplier.getDataControl()));
    }
    
    if ( supplier.isTabOption(9, 4) ) {
        al.add(new RJDGDMainPanel(supplier.getDataControl()));
    }
    
    if ( supplier.isTabOption(9, 8) ) {
        al.add(new RJXrcMainPnl(supplier.getDataControl()));
    }

    if ( al.size() > 0 ) {
      ret = (RJComPanel[])al.toArray(new RJComPanel[0]);
    }

    return ret;

  }

  public void tabStateChanged(ChangeEvent e) {

    if (value_chg_flg == 1) {
      return;
    }

    boolean rtn    = true;
    int     index  = -1;
    
    String  title = new String("[Tab Change]");

    // The tab being left decides whether it may be left; on false the old index is reselected with
    // the guard flag raised.
    rtn = childPanels[tab_kind].chgTab();
    if (rtn==false) {
      value_chg_flg = 1;
      tabbedPanel.setSelectedIndex(tab_kind);
      value_chg_flg = 0;
      putLog("[MainFrame]", title, "back to tab.", 0);
      return;
    }

    setVisibleGLPRCmb(true);

    setEnableGLPRCmb(true);

    RJCom.waitCursor(this);

    rtn = false;

    boolean bEditMode = supplier.getEditMode();

    index = tabbedPanel.getSelectedIndex();

    // The new child is shown in the supplier's edit mode while the wait cursor is up. The colours
    // are swapped afterwards whatever the result.
    rtn = childPanels[index].showPanel(bEditMode);

    RJCom.defCursor(this);

    putLog("[MainFrame]", title, "index=" + index + ":rtn=" + rtn, 0);

    tabbedPanel.setForegroundAt(tab_kind, tabFgClr);
    tabbedPanel.setBackgroundAt(tab_kind, tabBgClr);
    tabbedPanel.setForegroundAt(index, selTabFgClr);
    tabbedPanel.setBackgroundAt(index, selTabBgClr);
    tab_kind = index;

    putLog("[MainFrame]", title, "end.", 0);

  }

  public boolean showPanel(boolean mode) {

    supplier.putLog("[MainFrame]", "[showPanel]", "mode=" + mode);

    boolean  rtn    = false;

    int index = tabbedPanel.getSelectedIndex();

    // Only the selected child is shown; after it succeeds, the tab enabled states are worked out
    // again.
    rtn = childPanels[index].showPanel(mode);

    if (rtn) {
      setEnablePanels();
    }

    return rtn;

  }

  public boolean setModify(boolean mode) {

    supplier.putLog("[MainFrame]", "[setModify]", "mode=" + mode);

    int index = tabbedPanel.getSelectedIndex();

    return childPanels[index].setModify(mode);

  }

  public boolean refresh() {

    supplier.putLog("[MainFrame]", "[refresh]", "");

    int index = tabbedPanel.getSelectedIndex();

    return childPanels[index].refresh();

  }

  public boolean chgChk() {

    int index = tabbedPanel.getSelectedIndex();

    return childPanels[index].chgChk();

  }

  public boolean rmvChk() {

    int index = tabbedPanel.getSelectedIndex();

    return childPanels[index].rmvChk();

  }

  public void rmvObj() {

    // Each child is released first. After this call, any method that reads tabbedPanel or
    // childPanels can no longer be used.
    for ( int i=0; i<childPanels.length; i++ ) {
      childPanels[i].rmvObj();
    }

    tabbedPanel = null;
    childPanels = null;

    supplier.terminate();

    supplier.putLog("[MainFrame]", "[rmvObj]", "");

  }

  public RJComPanel getActiveComPanel() {

    int index = tabbedPanel.getSelectedIndex();

    return childPanels[index];
 
  }

  public void setEnablePanels() {

    // For non-administrators, or administrators with GLPR number 0, only each child's own enable
    // rule applies. Otherwise every tab whose child is not an RJComGLPRSupport is also disabled.
    boolean bAdministrator = getDataCtl().getLPRControlerData().isAdministrator();
    int glprNo = 0;

    if (bAdministrator) {
      glprNo = getDataCtl().getUserGlprData();
    }
    
    for ( int i=0; i<childPanels.length; i++ ) {

      RJMfChildPanel cp = (RJMfChildPanel)childPanels[i];
      cp.setEnabled(tabbedPanel);

      if (!bAdministrator || glprNo == 0) {
        continue;
      }

      if ( !(cp instanceof RJComGLPRSupport) ) {
        tabbedPanel.setEnabledAt(i, false);
      }

    }

  }

}
