/*
 * Hosts child panels as tabs and forwards the panel-level requests (show, modify, refresh, change
 * check and remove check) to whichever child tab is selected. The constructor registers this panel
 * as parent with a data supplier, creating one from the controller when none is given, before
 * jbInit builds the tab pane. Tab switches go through tabStateChanged, which asks the old child to
 * let go and the new child to show itself, and restores the previous selection if either refuses.
 * tab_kind remembers the last accepted tab. rmvObj releases the children and the supplier and
 * nulls the tab pane, so the tab-based methods cannot be used after it.
 */
package lanvivan.client.enas.com;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;

public class RJNasFuncPanel extends RJComFuncPanel implements RJNasDef {
		private RJNasDataSupplier supplier;
    private JTabbedPane tabbedPanel = new JTabbedPane();
    private RJComPanel[] childPanels;

    private int FIRST_PANEL = 0;
    /**
     * Normal and selected tab colors are read from the guidance table in jbInit. The selected pair
     * marks the current tab, and the normal pair is put back on the tab being left.
     */
    private Color tabFgClr, tabBgClr, selTabFgClr, selTabBgClr;

    // 1 while the selection is being restored programmatically
    private int value_chg_flg = 0;
    private int tab_kind = FIRST_PANEL;

    private Timer timer;

  // **********************************************************************************************
	public RJNasFuncPanel(){
    this(null, null);
  }
  // **********************************************************************************************
  public RJNasFuncPanel(RJDataControl controller){
    this(controller, null);
  }
// ************************************************************************************************
  public RJNasFuncPanel(RJDataControl controller, RJNasDataSupplier supplier){
    super(controller);
    try {
        this.supplier = supplier;
        if (supplier == null)
            this.supplier = new RJNasDataSupplier(controller);
        // showPanel and refresh compare the supplier's parent panel with this panel to decide
        // whether to delegate to a child tab or to that parent.
        this.supplier.pushParentPanel(this);
        jbInit();
    }
    catch (Exception e) {
        // A failure here is only printed, which leaves the panel partly built.
        e.printStackTrace();
    }
  }
// ************************************************************************************************
private void jbInit() throws Exception {
    // With a null layout, the tab pane keeps the fixed 805 by 585 bounds set below and does not
    // resize with the panel.
    this.setLayout(null);

    setForeground(RJNasGuideDef.stdFgClr);
    // Colors come from the static guidance map, and RJNasGuidance.color returns null when the map
    // is unset or the key is absent.
    setBackground(RJNasGuidance.color("ENAS/PanelBgClr"));

    tabFgClr = RJNasGuidance.color("ENAS/TabFgClr");
    tabBgClr = RJNasGuidance.color("ENAS/TabBgClr");
    selTabFgClr = RJNasGuidance.color("ENAS/SelTabFgClr");
    selTabBgClr = RJNasGuidance.color("ENAS/SelTabBgClr");

    childPanels = new RJComPanel[0];

    tabbedPanel.setForeground(tabFgClr);
    tabbedPanel.setBackground(tabBgClr);
    tabbedPanel.setBounds(new Rectangle(0, 0, 805, 585));
    tabbedPanel.setFont(RJComFont.funcTabFont);
        // Each child is wrapped in a holder panel with a 4-pixel empty border and the child's
        // border color as background, then added as a tab under the child's own label. The cast
        // requires every child to be an RJNasBasePanel.
        for (int i = FIRST_PANEL; i < childPanels.length; i++) {
            JPanel p = new JPanel(new BorderLayout());
            p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

            RJNasBasePanel bp = (RJNasBasePanel) (childPanels[i]);
            p.setBackground(bp.getBorderColor());
            bp.setParent(this);

            p.add(childPanels[i], BorderLayout.CENTER);
            tabbedPanel.add(p, bp.getTabLabel());

            bp.setEnabled(tabbedPanel);
        }
        // The first tab gets the selected colors only when at least one tab exists, matching the
        // starting value of tab_kind.
        if (tabbedPanel.getTabCount() > FIRST_PANEL) {
            tabbedPanel.setForegroundAt(FIRST_PANEL, selTabFgClr);
            tabbedPanel.setBackgroundAt(FIRST_PANEL, selTabBgClr);
        }

    tabbedPanel.addChangeListener(new javax.swing.event.ChangeListener() {
        public void stateChanged(ChangeEvent event) {
                tabStateChanged(event);
        }
    });

    add(tabbedPanel, null);
  }


// **********************************************************************************************
public void tabStateChanged(ChangeEvent event) {
    // Ignores the change events fired by the setSelectedIndex calls below that put the previous
    // tab back.
    if (value_chg_flg == 1) return;

    int s_time = 1;
    int k_time = -1;

    // the current tab refuses to be left: restore the previous selection
    if (! childPanels[tab_kind].chgTab()) {
        // Setting the flag around the call makes the nested stateChanged return at once instead of
        // running these checks again.
        value_chg_flg = 1;
        tabbedPanel.setSelectedIndex(tab_kind);
        value_chg_flg = 0;
        return;
    }

    boolean edit_mode = supplier.getEditMode();
    int index = tabbedPanel.getSelectedIndex();
    // For example, with tab 0 current and tab 2 clicked, child 2 is shown in the supplier's edit
    // mode. If it returns false, the selection goes back to 0 and tab_kind stays 0. Otherwise tab
    // 0 gets the normal colors, tab 2 the selected ones, and tab_kind becomes 2.
    boolean stat = childPanels[index].showPanel(edit_mode);
    RJCom.defCursor(this);

    if (! stat) {
        value_chg_flg = 1;
        tabbedPanel.setSelectedIndex(tab_kind);
        value_chg_flg = 0;

        return;
    }

    tabbedPanel.setForegroundAt(tab_kind, tabFgClr);
    tabbedPanel.setBackgroundAt(tab_kind, tabBgClr);

    tabbedPanel.setForegroundAt(index, selTabFgClr);
    tabbedPanel.setBackgroundAt(index, selTabBgClr);

    tab_kind = index;
}
// ************************************************************************************************
public boolean showPanel(boolean editable){
    boolean st = false;
    System.out.println("[showPanel] mode=" + editable);
	int k = 0, count = 0;
    // When another panel is the supplier's parent, the request goes to that panel instead of the
    // selected child.
    RJComFuncPanel parentPanel = (RJComFuncPanel) supplier.getParentPanel();
    if (parentPanel == this) {
        int index = tabbedPanel.getSelectedIndex();
        st = childPanels[index].showPanel(editable);
    }
    else {
        st = parentPanel.showPanel(editable);
    }

    return st;
}
// ************************************************************************************************
public boolean setModify(boolean editable){
	boolean	s = false;

    try {
        int index = tabbedPanel.getSelectedIndex();
        // The selected child does the work. If an RJNasSuperException is caught, it is logged and
        // the result stays false.
        s = childPanels[index].setModify(editable);
    }
    catch (RJNasSuperException e) {
        System.out.println("RJNasFuncPanel.setModify: catch RJNasSuperException ");
    }

    return s;
}
// **********************************************************************************************
  public boolean refresh() {
      boolean st = false;

    try {
        RJComFuncPanel parentPanel = (RJComFuncPanel) supplier.getParentPanel();
        if (parentPanel == this) {
            int index = tabbedPanel.getSelectedIndex();
            st = childPanels[index].refresh();
          }
        else {
            st = parentPanel.refresh();
        }
    }
    catch (RJNasSuperException e) {
        System.out.println("RJNasPerformancePanel.refresh: catch RJNasSuperException ");
    }

    return st;
	}
// **********************************************************************************************
  public boolean chgChk() {
    int index = tabbedPanel.getSelectedIndex();
    return childPanels[index].chgChk();
	}
// **********************************************************************************************
  public boolean rmvChk() {
    int index = tabbedPanel.getSelectedIndex();
    return childPanels[index].rmvChk();
	}
// **********************************************************************************************
	public void rmvObj(){

      // Children are released first, while the array is still set, and the supplier is terminated
      // last.
      for (int i = FIRST_PANEL; i < childPanels.length; i++)
          childPanels[i].rmvObj();

      tabbedPanel = null;
      childPanels = null;

      supplier.terminate();
    }
// **********************************************************************************************
  public void endRequest(int level) {
    // Re-enables the window that holds the supplier's parent panel, then always throws
    // RJNasSuperException carrying the level. setModify and refresh catch that exception type and
    // return false.
    super.endRequest(level);
    Window win = supplier.searchWindow(supplier.getParentPanel());
    if (win != null) win.setEnabled(true);
    throw new RJNasSuperException("errLevel = " + level);
	}
// **********************************************************************************************
  public void disposePanel() {
    System.out.println("disposePanel ");
    JDialog dialog = supplier.getDialog();
    if (dialog != null && dialog.isShowing()) {
    }
  }

}
