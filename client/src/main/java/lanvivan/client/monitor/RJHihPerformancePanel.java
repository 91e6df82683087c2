/*
 * Builds the performance monitor screen as a tabbed pane of child panels and routes display,
 * refresh, edit-mode and check calls to whichever tab is selected. A shared RJHihDataSupplier is
 * created or received in the constructor, and this panel registers itself on it as the parent.
 * showPanel and refresh check that registration: when another panel is registered, they delegate
 * to it. Tab switches go through tabStateChanged, which lets the old tab veto the switch and the
 * new tab refuse to show. In both cases it reverts the selection. rmvObj releases everything and
 * must be the last call.
 */
package lanvivan.client.monitor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.monitor.com.RJHihChildPanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihFuncDialog;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihGuideDef;
import lanvivan.client.monitor.com.RJHihSuperException;
import lanvivan.client.monitor.option.RJHihMonitoringOptionPanel;
import lanvivan.client.monitor.performance.RJHihPerfCenterCompo;
import lanvivan.client.monitor.performance.RJHihPerfManagementPanel;

public class RJHihPerformancePanel extends RJComFuncPanel implements
		RJHihDef {

	/**
	 * Shared with every child panel; its parent-panel registration decides whether showPanel and
	 * refresh work on this panel's tabs or forward to another panel.
	 */
	private RJHihDataSupplier supplier;

	private JTabbedPane tabbedPanel = new JTabbedPane();

	private RJComPanel[] childPanels;

	private int FIRST_PANEL = 0;

	private Color tabFgClr, tabBgClr;

	private Color selTabFgClr, selTabBgClr;

	/**
	 * Set to 1 only while tabStateChanged resets the selection itself, so the change event that
	 * reset fires returns at once instead of recursing.
	 */
	private int value_chg_flg = 0;

	/**
	 * Index of the tab last accepted as active; a refused switch restores it and its colors mark
	 * the selected tab.
	 */
	private int tab_kind = FIRST_PANEL;

	// 表示後にダイアログを開くための単発タイマー
	private Timer timer;

	/**
	 * Constructor
	 */
	public RJHihPerformancePanel() {
		this(null, null);
	}

	/**
	 * Constructor
	 */
	public RJHihPerformancePanel(RJDataControl dc) {
		this(dc, null);
	}

	/**
	 * Constructor
	 */
	public RJHihPerformancePanel(RJDataControl dc, RJHihDataSupplier sp) {
		super(dc);
		try {
			supplier = sp;
			// With no supplier given, one is built from dc, so the one- and zero-argument
			// constructors always end with a supplier.
			if (supplier == null)
				supplier = new RJHihDataSupplier(dc);
			supplier.pushParentPanel(this);
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while registering or building the tabs is rethrown unchecked, so
			// construction fails rather than leaving a half-built panel.
			throw (RuntimeException) new RuntimeException().initCause(e);
		}
	}

	private void jbInit() throws Exception {
		setLayout(null);
		setForeground(RJHihGuideDef.stdFgClr);
		setBackground(RJHihGuidance.color("Performance/PanelBgClr"));
		tabFgClr = RJHihGuidance.color("Performance/TabFgClr");
		tabBgClr = RJHihGuidance.color("Performance/TabBgClr");
		selTabFgClr = RJHihGuidance.color("Performance/SelTabFgClr");
		selTabBgClr = RJHihGuidance.color("Performance/SelTabBgClr");

		childPanels = createChildPanels();

		tabbedPanel.setForeground(tabFgClr);
		tabbedPanel.setBackground(tabBgClr);
		// The layout is null, so the tab pane needs explicit bounds to be visible.
		tabbedPanel.setBounds(new Rectangle(0, 0, 805, 585));
		tabbedPanel.setFont(ppTabFont);
		// Each child sits in a BorderLayout panel with a 4-pixel empty border whose background is
		// the child's border color, giving each tab a colored frame.
		for (int i = FIRST_PANEL; i < childPanels.length; i++) {
			JPanel p = new JPanel(new BorderLayout());
			p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
			RJHihChildPanel cp = (RJHihChildPanel) childPanels[i];
			p.setBackground(cp.getBorderColor());
			cp.setParent(this);
			p.add(childPanels[i], BorderLayout.CENTER);
			tabbedPanel.add(p, cp.getTabLabel());
			cp.setEnabled(tabbedPanel);
		}
		// Tab 0 starts selected and always exists, because the management panel is added
		// unconditionally.
		tabbedPanel.setForegroundAt(FIRST_PANEL, selTabFgClr);
		tabbedPanel.setBackgroundAt(FIRST_PANEL, selTabBgClr);
		tabbedPanel.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e_) {
				tabStateChanged(e_);
			}
		});
		add(tabbedPanel, null);

		// Fires once, 1 ms after start, so the dialog opens from a separate timer event instead of
		// inside showPanelInit.
		timer = new Timer(1, new ActionListener() {
			public void actionPerformed(ActionEvent e_) {
				timer_actionPerformed(e_);
			}
		});
		timer.setRepeats(false);

	}

	/**
	 * 表示用のパネルを生成する
	 */
	private RJComPanel[] createChildPanels() {
		// Empty array used only to give toArray its element type.
		RJComPanel[] nullRJComPanel = new RJComPanel[] {};
		String[] cls = new String[] {
				"lanvivan.client.horc.RJHorcChildPanelUsage",
				"lanvivan.client.horc.RJHrcChildPanelUsage",
				"lanvivan.client.hur.RJHurChildPanelUsage",
				"lanvivan.client.hur.RJHurmfChildPanelUsage" };
		ArrayList pnlList = new ArrayList();

		// 性能管理
		pnlList.add(new RJHihPerfManagementPanel(supplier));

		// Without both conditions, the tab pane holds only the management tab.
		if (supplier.isAdministrator() && supplier.isPP("515")) {
			// 存在するクラスのみリフレクションで生成する
			for (int i = 0; i < cls.length; ++i) {
				// Classes that cannot be loaded or built come back null and are skipped, so the
				// number of tabs varies between two and six.
				RJComPanel s = newInstance(cls[i]);
				if (s != null) {
					pnlList.add(s);
				}
			}

			// 監視オプション
			pnlList.add(new RJHihMonitoringOptionPanel(supplier));
		}
		return (RJComPanel[]) pnlList.toArray(nullRJComPanel);
	}

	//
	// リフレクション
	//
	private RJComPanel newInstance(String clsName) {
		// Looks up each class's constructor taking an RJDataControl and passes the supplier's data
		// control. Every reflective failure is logged and yields null, except
		// InvocationTargetException: there the constructor itself threw, and its cause is rethrown
		// unchecked.
		RJComPanel rc = null;
		try {
			Constructor c = Class.forName(clsName).getConstructor(
					new Class[] { Class
							.forName("lanvivan.client.data.RJDataControl") });
			rc = (RJComPanel) c.newInstance(new Object[] { supplier
					.getDataControl() });
		} catch (ClassNotFoundException e_) {
			supplier.putLog("[Monitor]", "[newInstance]", "[" + clsName + "] "
					+ e_);
		} catch (NoSuchMethodException e_) {
			supplier.putLog("[Monitor]", "[newInstance]", "[" + clsName + "] "
					+ e_);
		} catch (InvocationTargetException e_) {
			supplier.putLog("[Monitor]", "[newInstance]", "[" + clsName + "] "
					+ e_);
			throw (RuntimeException) new RuntimeException().initCause(e_
					.getCause());
		} catch (IllegalAccessException e_) {
			supplier.putLog("[Monitor]", "[newInstance]", "[" + clsName + "] "
					+ e_);
		} catch (IllegalArgumentException e_) {
			supplier.putLog("[Monitor]", "[newInstance]", "[" + clsName + "] "
					+ e_);
		} catch (InstantiationException e_) {
			supplier.putLog("[Monitor]", "[newInstance]", "[" + clsName + "] "
					+ e_);
		}
		return rc;
	}

	/**
	 * Runs after the selection has already moved. Example: tab 0 is active and the user picks tab
	 * 2. If tab 0's chgTab returns false, or tab 2's showPanel returns false, the selection is set
	 * back to 0 under the flag, and tab_kind stays 0. Otherwise the colors are swapped and
	 * tab_kind becomes 2.
	 */
	public void tabStateChanged(ChangeEvent e_) {
		if (value_chg_flg == 1)
			return;

		int CHG = 1;
		int ERR = -1;
		boolean b;
		if (!childPanels[tab_kind].chgTab()) {
			value_chg_flg = CHG;
			tabbedPanel.setSelectedIndex(tab_kind);
			value_chg_flg = 0;
			supplier.putLog("[Monitor]", "[Tab Change]", "back to tab.");
			return;
		}
		// The real-time timer is stopped before the new tab is shown.
		supplier.stopRealTimer();
		boolean mode = supplier.getEditMode();
		int selIdx = tabbedPanel.getSelectedIndex();
		int rc = (b = childPanels[selIdx].showPanel(mode)) == true ? 0
				: ERR;
		RJCom.defCursor(this);
		supplier.putLog("[Monitor]", "[Tab Change]", "TabName=["
				+ tabbedPanel.getTitleAt(selIdx) + "], rc=" + b);
		if (rc == ERR) {
			value_chg_flg = CHG;
			tabbedPanel.setSelectedIndex(tab_kind);
			value_chg_flg = 0;
			return;
		}
		// Only two tabs change colors: the previous one reverts to the normal colors and the new
		// one takes the selected colors.
		tabbedPanel.setForegroundAt(tab_kind, tabFgClr);
		tabbedPanel.setBackgroundAt(tab_kind, tabBgClr);
		tabbedPanel.setForegroundAt(selIdx, selTabFgClr);
		tabbedPanel.setBackgroundAt(selIdx, selTabBgClr);
		tab_kind = selIdx;
	}

	/* ************************************************************************* */

	public boolean showPanel(boolean bEditable) {
		// RJHihSuperException is swallowed here, so showPanel returns false when a child aborts.
		boolean rc = false;

		try {
			// Paired with useMonitor(false) in disposePanel.
			supplier.useMonitor(true);

			// init
			rc = showPanelInit(bEditable);
		} catch (RJHihSuperException e) {
			// 下では、例え例外が発生しても、その例外に対して何かを行うつもりは無い
			// child Panel の showPanel まで到達せずに終了する場合は、何もせずに終了する
		}

		return rc;
	}

	/**
	 * When this panel is the registered parent, each child's enabled state is refreshed against
	 * the tab pane and only the selected tab is shown. Otherwise the whole request goes to the
	 * registered parent.
	 */
	private boolean showPanelInit(boolean bEditable) {
		RJComFuncPanel parent = (RJComFuncPanel) supplier.getParentPanel();
		boolean parChld = (parent == this);

		if (parChld) {

			// only GLPR
			supplier.getUserGlpr();
			for (int j = FIRST_PANEL; j < childPanels.length; j++) {
				RJHihChildPanel panel = (RJHihChildPanel) childPanels[j];
				panel.setEnabled(tabbedPanel);
			}

			int selIdx = tabbedPanel.getSelectedIndex();
			boolean b = childPanels[selIdx].showPanel(bEditable);

			RJHihPerfCenterCompo center = ((RJHihPerfCenterCompo) supplier
					.getCenterCompo());
			// The dialog is scheduled only after a successful editable display, and only when a
			// center component exists and reports PP status true.
			if (center != null && b && bEditable
					&& center.getPPStatus() == true) {
				timer.start();
			}

			return b;
		}

		return parent.showPanel(bEditable);
	}

	private void timer_actionPerformed(ActionEvent e_) {
		try {
			((RJHihPerfCenterCompo) supplier.getCenterCompo()).showDialog();
		} catch (RJHihSuperException e) {
			System.out.println("RJHihPerformancePanel.showDialog: catch"
					+ " RJHihSuperException ");
		}
	}

	/*
	 * @share setModify.
	 * 
	 * @param モード @return true:success false:error
	 */
	public boolean setModify(boolean bEditable) {
		// Applies the edit mode to the selected tab only; an RJHihSuperException yields false.
		boolean rc = false;

		try {
			int selIdx = tabbedPanel.getSelectedIndex();
			rc = childPanels[selIdx].setModify(bEditable);
		} catch (RJHihSuperException e) {
			System.out.println("RJHihPerformancePanel.setModify: catch"
					+ " RJHihSuperException ");
		}

		return rc;
	}

	/**
	 * オンラインリフレッシュ
	 */
	public boolean refresh() {
		boolean rc = false;

		try {
			RJComFuncPanel parent = (RJComFuncPanel) supplier.getParentPanel();
			if (parent == this) {
				int selIdx = tabbedPanel.getSelectedIndex();
				rc = childPanels[selIdx].refresh();
			} else {
				rc = parent.refresh();
			}
		} catch (RJHihSuperException e) {
			System.out.println("RJHihPerformancePanel.refresh: catch"
					+ " RJHihSuperException ");
		}

		return rc;
	}

	/* ************************************************************************* */

	/*
	 * @share 他の領域をクリックしたときの処理.
	 * 
	 * @return true:移動可 false:移動不可
	 */
	public boolean chgChk() {
		// The selected tab alone decides whether leaving is allowed.
		int selIdx = tabbedPanel.getSelectedIndex();
		return childPanels[selIdx].chgChk();
	}

	/*
	 * @share 他の領域をクリックしたときの処理.
	 * 
	 * @return true:移動可 false:移動不可
	 */
	public boolean rmvChk() {
		int selIdx = tabbedPanel.getSelectedIndex();
		return childPanels[selIdx].rmvChk();
	}

	/**
	 * Children are released first, then the references are dropped and the supplier terminated;
	 * any later call that reads the selected tab would fail, so this comes last.
	 */
	public void rmvObj() {
		for (int i = FIRST_PANEL; i < childPanels.length; i++)
			childPanels[i].rmvObj();
		tabbedPanel = null;
		childPanels = null;

		supplier.terminate();
	}


    /* ************************************************************************* */


    /**
     * エラーレベル
     */
    public void endRequest(int errLevel) {
        // RJHihSuperException is unchecked, since endRequest declares nothing. It is thrown only
        // when the selected tab is the management or option panel. It is what showPanel, setModify
        // and refresh catch to end early.
        super.endRequest(errLevel);

        int selIdx = tabbedPanel.getSelectedIndex();
        RJComPanel p = childPanels[selIdx];

        if (p instanceof RJHihPerfManagementPanel ||
            p instanceof RJHihMonitoringOptionPanel) {
            throw new RJHihSuperException("errLevel = " + errLevel);
        }
    }

	public void disposePanel() {

		// Stops real-time updates and force-closes a showing dialog before releasing the monitor.
		supplier.stopRealTimer();

		// Dialogを dispose させる
		JDialog dialog = supplier.getDialog();
		if (dialog != null && dialog.isShowing()) {
			((RJHihFuncDialog) dialog).windowForcedClosing(-1);
		}

		supplier.useMonitor(false);
	}

	public void addFuncPanel(boolean bStay) {
		// The same bStay value goes to both supplier flags.
		supplier.setStayController(bStay);
		supplier.setAddedBasePanel(bStay);
	}

    /**
     * accessor methods
     */

    /**
     * タブ選択中の RJComPanel を取得する
     */
    public RJComPanel getActiveComPanel() {
        // Returns the panel in the selected tab, matching the index-based delegation used
        // elsewhere.
        int selIdx = tabbedPanel.getSelectedIndex();
        return childPanels[selIdx];
    }



}
