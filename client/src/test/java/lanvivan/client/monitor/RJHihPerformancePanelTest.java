package lanvivan.client.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.JCChart;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.StandInSession;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.hihsm.RJHihHihsmDialog;
import lanvivan.client.monitor.hihsm.manualplan.RJHihMpTablePanel;
import lanvivan.client.monitor.ppc.dialog.RJHihPPCPortTablePanel;
import lanvivan.client.monitor.ppc.dialog.RJPPCDialog;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCGWwnElement;
import lanvivan.client.system.Messages;
import lanvivan.serverex.arg.monitor.ArgMonitoringInfo;
import lanvivan.serverex.arg.monitor.ArgPriorityPortInfo;
import lanvivan.serverex.arg.monitor.HIHsmManualPlanProgressArgInfoEx;
import lanvivan.serverex.data.HIHsmManualPlanProgressEx;
import lanvivan.serverex.data.MonMonitoringInfo;
import lanvivan.serverex.data.PPCPriorityPortInfo;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The performance monitor, opened as RJBasePanel opens it for its function button, on the stand-in's
 * configuration.
 */
public class RJHihPerformancePanelTest {

	StandInSession session;

	@Before
	public void start() throws Exception {
		session = new StandInSession();
		session.initIdle();
	}

	@After
	public void stop() throws Exception {
		session.close();
	}

	@Test(timeout = 60000)
	public void opensWithThePhysicalViewOfTheParityGroupsAndTheMonitoringSwitch() throws Exception {
		// the base panel first, as the applet opens it before any function button is pressed
		lanvivan.client.base.RJBasePanel base = session.basePanel();
		RJHihPerformancePanel panel = new RJHihPerformancePanel(session.dc);
		panel.setParent(base);
		session.applet.getContentPane().add(panel);
		session.showFrame();
		assertTrue(panel.showPanel(false));

		List<String> labels = new ArrayList<String>();
		for (Component c : StandInSession.find(panel, JLabel.class, new ArrayList<Component>())) {
			labels.add(((JLabel) c).getText());
		}
		assertTrue(labels.contains("Performance Monitor"));
		// the stand-in's monitor is off: the switch view shows it disabled
		assertTrue(labels.toString(), labels.contains("Disable"));
		JTree tree = (JTree) StandInSession.find(panel, JTree.class, new ArrayList<Component>()).get(0);
		assertEquals("Subsystem", tree.getModel().getRoot().toString());
		// the subsystem is shown expanded with its parts; its array groups are the stand-in's parity groups
		Object root = tree.getModel().getRoot();
		Object groups = tree.getModel().getChild(root, 0);
		assertEquals("Array Group", groups.toString());
		tree.expandPath(new javax.swing.tree.TreePath(new Object[] {root, groups}));
		assertEquals(3, tree.getModel().getChildCount(groups));
		assertEquals("1-1", tree.getModel().getChild(groups, 0).toString());
		assertEquals("1-2", tree.getModel().getChild(groups, 1).toString());
	}

	/** The monitor with its keys (the base panel's Modify mode on, when asked), as the base panel opens it. */
	Component open(boolean modify) throws Exception {
		RJBasePanel base = session.basePanel();
		// Java utility (the base of all keys), the monitor's, volume migration's and port priority control's
		session.installKeys("521", "515", "516", "517");
		Component panel = session.open(base, 4);
		assertTrue(!modify || session.modify(base));
		return panel;
	}

	static <T extends Component> T find(Component c, Class<T> type, String text) {
		for (Component found : StandInSession.find(c, type, new ArrayList<Component>())) {
			if (text == null || text.equals(((AbstractButton) found).getText())) {
				return type.cast(found);
			}
		}
		return null;
	}

	@Test(timeout = 60000)
	public void monitoringSwitchedOnAtFiveMinutesReachesTheStandInAndReadsBack() throws Exception {
		Component panel = open(true);
		JTabbedPane tabs = find(panel, JTabbedPane.class, null);
		// the last tab: the monitoring options
		Component options = tabs.getComponentAt(tabs.getTabCount() - 1);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tabs.getTabCount() - 1));
		JComboBox interval = find(options, JComboBox.class, null);
		SwingUtilities.invokeAndWait(() -> {
			find(options, JRadioButton.class, "Enable").doClick();
			interval.setSelectedItem(5);
		});
		SwingUtilities.invokeLater(find(options, AbstractButton.class, "Apply")::doClick);
		// the notice of monitoring switched on, the confirmation of the apply, then its end
		assertEquals("[(5110-59030), (110-9102), (110-9002)]", Messages.answerNext(3).toString());
		MonMonitoringInfo info = (MonMonitoringInfo) ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME))
				.getMonitorInfo(new ArgMonitoringInfo());
		assertTrue(info.status);
		assertEquals(300, info.interval);
		// the tab reloaded after the apply
		assertTrue(find(options, JRadioButton.class, "Enable").isSelected());
		assertEquals(5, interval.getSelectedItem());
	}

	/**
	 * Until the events queued so far, and those that they queue in turn, have run and no request of
	 * theirs waits for the data thread.
	 */

	/**
	 * Selects the node of the view by the names of its path, then the first row of its table and Draw;
	 * the first row's cells and the points of the chart drawn.
	 */
	List<Object> draw(Component panel, JTabbedPane views, String view, String... names) throws Exception {
		int index = views.indexOfTab(view);
		// the view reads the data of its tree as it shows
		SwingUtilities.invokeAndWait(() -> views.setSelectedIndex(index));
		session.settle();
		JTree tree = (JTree) StandInSession.find(views.getComponentAt(index), JTree.class, new ArrayList<Component>()).get(0);
		List<Object> path = new ArrayList<Object>();
		path.add(tree.getModel().getRoot());
		for (String name : names) {
			SwingUtilities.invokeAndWait(() -> tree.expandPath(new TreePath(path.toArray())));
			Object parent = path.get(path.size() - 1);
			for (int i = 0; i < tree.getModel().getChildCount(parent); i++) {
				if (tree.getModel().getChild(parent, i).toString().equals(name)) {
					path.add(tree.getModel().getChild(parent, i));
				}
			}
		}
		assertEquals(names.length + 1, path.size());
		SwingUtilities.invokeAndWait(() -> tree.setSelectionPath(new TreePath(path.toArray())));
		session.settle();
		List<Object> cells = new ArrayList<Object>();
		for (Component c : StandInSession.find(panel, JTable.class, new ArrayList<Component>())) {
			JTable table = (JTable) c;
			if (table.isShowing() && table.getRowCount() > 0 && table.getColumnCount() > 2) {
				SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(0, 0));
				for (int col = 0; col < table.getColumnCount(); col++) {
					cells.add(table.getValueAt(0, col));
				}
			}
		}
		SwingUtilities.invokeAndWait(find(panel, AbstractButton.class, "Draw")::doClick);
		int points = 0;
		for (Component c : StandInSession.find(panel, JCChart.class, new ArrayList<Component>())) {
			ChartDataModel chart = ((JCChart) c).getDataView(0).getDataSource();
			points += c.isShowing() && ((JCChart) c).getChartArea().isVisible() ? chart.getYSeries(0).length : 0;
		}
		// a point each interval of the term shown
		assertTrue(view + " " + points, points > 1);
		return cells;
	}

	@Test(timeout = 60000)
	public void viewsShowTheStandInsResourcesWithFiguresAndCharts() throws Exception {
		Component panel = open(false);
		JTabbedPane views = null;
		for (Component c : StandInSession.find(panel, JTabbedPane.class, new ArrayList<Component>())) {
			views = ((JTabbedPane) c).indexOfTab("Physical") != -1 ? (JTabbedPane) c : views;
		}
		// the stand-in gathered each minute over the two hours before its start; the figures grow
		// with the volumes, paths and WWNs of each resource
		// parity group 1-1 with its four volumes
		assertEquals("[RAID5(3D+1P), , 60, 60, 00:CLPR0]", draw(panel, views, "Physical", "Array Group").toString());
		// LDEV 00:00 of parity group 1-1, with its LU path
		assertEquals("[OPEN-V, 36, 36, 36, 36, 36, 36, 0.036, 00:CLPR0]", draw(panel, views, "LDEV", "Box 1", "1-1(RAID5(3D+1P))").toString());
		// LUN 0 of host group 00 of port CL1-A, on LDEV 00:00
		assertEquals("[00:00, OPEN-V, 1, null, 36, 36, 0.036]", draw(panel, views, "Port-LUN", "CL1-A(EF)", "00:1A-G00", "LUN").toString());
		// the stand-in's WWN, which is in no priority group, on port CL1-A with its LU paths
		assertEquals("[, null, 24, 24, 0.024, WW_ATTRIBUTE_PRIO]", draw(panel, views, "WWN", "<Others>").toString());
	}

	/** The rows of the table, a line of its cells each. */
	static List<String> rows(JTable table) {
		List<String> rows = new ArrayList<String>();
		for (int r = 0; r < table.getRowCount(); r++) {
			StringBuffer row = new StringBuffer();
			for (int c = 0; c < table.getColumnCount(); c++) {
				row.append(c == 0 ? "" : " ").append(table.getValueAt(r, c));
			}
			rows.add(row.toString());
		}
		return rows;
	}

	@Test(timeout = 60000)
	public void twoPortsMadeNonPriorityWithUpperLimitsReachTheStandInAndReadBack() throws Exception {
		Component panel = open(true);
		// the priority control button of the port view, which the monitor shows first
		session.settle();
		for (Component c : StandInSession.find(panel, AbstractButton.class, new ArrayList<Component>())) {
			if ("PPC".equals(((AbstractButton) c).getText()) && c.isShowing()) {
				SwingUtilities.invokeLater(((AbstractButton) c)::doClick);
			}
		}
		Window dialog = null;
		while (dialog == null || !Messages.showing(dialog)) {
			for (Window w : Window.getWindows()) {
				dialog = w instanceof RJPPCDialog ? w : dialog;
			}
			Thread.sleep(50);
		}
		RJHihPPCPortTablePanel ports = (RJHihPPCPortTablePanel) StandInSession.find(dialog, RJHihPPCPortTablePanel.class, new ArrayList<Component>()).get(0);
		while (ports.getTable() == null || ports.getTable().getRowCount() == 0) {
			Thread.sleep(50);
		}
		session.settle();
		JTable table = ports.getTable();
		// the stand-in's ports are all priority ports
		assertEquals("CL1-A(EF) 72 72 ST_ATTRIBUTE_PRIO null null null null", rows(table).get(0));
		// CL1-A and CL1-B chosen, then the second item of the table's menu: non-priority
		SwingUtilities.invokeAndWait(() -> {
			table.setRowSelectionInterval(0, 1);
			for (MouseListener l : table.getMouseListeners()) {
				l.mouseReleased(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, 0, InputEvent.BUTTON3_DOWN_MASK, 2, 2, 1, true, MouseEvent.BUTTON3));
			}
		});
		JPopupMenu menu = null;
		for (Window w : Window.getWindows()) {
			for (Component c : StandInSession.find(w, JPopupMenu.class, new ArrayList<Component>())) {
				menu = c.isShowing() ? (JPopupMenu) c : menu;
			}
		}
		SwingUtilities.invokeAndWait(((JMenuItem) menu.getComponent(1))::doClick);
		AbstractButton apply = find(dialog, AbstractButton.class, "PPCSET_PORT_BUTTON_APPLY");
		// a non-priority port needs its upper limit: Apply is refused
		SwingUtilities.invokeLater(apply::doClick);
		assertEquals("[(5310 5067)]", Messages.answerNext(1).toString());
		int upper = table.getColumnModel().getColumnIndex("UPPER_IOPS");
		SwingUtilities.invokeAndWait(() -> {
			table.setValueAt(500L, 0, upper);
			table.setValueAt(700L, 1, upper);
		});
		SwingUtilities.invokeLater(apply::doClick);
		// the port control switched on, the confirmation of the apply, then its end
		assertEquals("[(5310 9312), (110-9102), (110-9002)]", Messages.answerNext(3).toString());
		session.settle();
		PPCPriorityPortInfo info = (PPCPriorityPortInfo) ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME))
				.getMonitorInfo(new ArgPriorityPortInfo(1));
		// control 2: ports, without a threshold for all priority ports
		assertEquals(2, info.controlFlag);
		assertEquals("2 500 2 700 1 0", info.elements[0].priorityMode + " " + info.elements[0].thresholdUpper + " " + info.elements[1].priorityMode
				+ " " + info.elements[1].thresholdUpper + " " + info.elements[2].priorityMode + " " + info.elements[2].thresholdUpper);
		// the dialog reloaded after the apply
		assertEquals("CL1-A(EF) 72 72 ST_ATTRIBUTE_NONPRIO null null 500 null", rows(table).get(0));
		assertEquals("CL1-B(EF) 12 12 ST_ATTRIBUTE_NONPRIO null null 700 null", rows(table).get(1));
		// closed: the monitor reloads its views
		SwingUtilities.invokeLater(find(dialog, AbstractButton.class, "PPCSET_PORT_BUTTON_CLOSE")::doClick);
		session.settle();
		assertFalse(dialog.isShowing());
	}

	/** The tree row whose node's name begins with name, shown as a user scrolls to it, and selected. */
	void select(JTree tree, String name) throws Exception {
		for (int r = 0; r < tree.getRowCount(); r++) {
			if (tree.getPathForRow(r).getLastPathComponent().toString().startsWith(name)) {
				int row = r;
				SwingUtilities.invokeAndWait(() -> {
					tree.scrollRowToVisible(row);
					tree.paintImmediately(tree.getVisibleRect());
					tree.setSelectionRow(row);
				});
				session.settle();
				return;
			}
		}
	}

	@Test(timeout = 60000)
	public void wwnOfAPriorityGroupKeepsItsSelection() throws Exception {
		RJHihContainSel wwn = new RJPPCPPCGWwnElement();
		wwn.setSelection(true);
		assertTrue(wwn.getSelection().booleanValue());
	}

	@Test(timeout = 60000)
	public void volumeMigrationPlanMadeInTheDialogReachesTheStandIn() throws Exception {
		Component panel = open(true);
		session.settle();
		JTabbedPane views = null;
		for (Component c : StandInSession.find(panel, JTabbedPane.class, new ArrayList<Component>())) {
			views = ((JTabbedPane) c).indexOfTab("Physical") != -1 ? (JTabbedPane) c : views;
		}
		int physical = views.indexOfTab("Physical");
		JTabbedPane shown = views;
		SwingUtilities.invokeAndWait(() -> shown.setSelectedIndex(physical));
		session.settle();
		// the physical view's migration button
		for (Component c : StandInSession.find(panel, AbstractButton.class, new ArrayList<Component>())) {
			if ("CruiseControl".equals(((AbstractButton) c).getText()) && c.isShowing()) {
				SwingUtilities.invokeLater(((AbstractButton) c)::doClick);
			}
		}
		Window dialog = null;
		while (dialog == null || !Messages.showing(dialog)) {
			for (Window w : Window.getWindows()) {
				dialog = w instanceof RJHihHihsmDialog ? w : dialog;
			}
			Thread.sleep(50);
		}
		session.settle();
		// the manual plan tab: its tree of the parity groups and their volumes, expanded
		JTree tree = (JTree) StandInSession.find(dialog, JTree.class, new ArrayList<Component>()).get(0);
		for (int r = 0; r < tree.getRowCount(); r++) {
			int row = r;
			SwingUtilities.invokeAndWait(() -> tree.expandRow(row));
			session.settle();
		}
		AbstractButton source = find(dialog, AbstractButton.class, "S");
		// the reserved LDEV 0:03 cannot be a source
		select(tree, "00:03");
		assertFalse(source.isEnabled());
		select(tree, "00:04");
		SwingUtilities.invokeAndWait(source::doClick);
		session.settle();
		// the reserved LDEV 0:03 of the other parity group is the target
		select(tree, "00:03");
		SwingUtilities.invokeAndWait(find(dialog, AbstractButton.class, "T")::doClick);
		session.settle();
		SwingUtilities.invokeAndWait(find(dialog, AbstractButton.class, "Set")::doClick);
		SwingUtilities.invokeLater(find(dialog, AbstractButton.class, "Apply")::doClick);
		// the confirmation of the apply, then its end
		assertEquals("[(110-9102), (110-9002)]", Messages.answerNext(2).toString());
		session.settle();
		HIHsmManualPlanProgressEx plans = (HIHsmManualPlanProgressEx) ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME))
				.getMonitorInfo(new HIHsmManualPlanProgressArgInfoEx(-1));
		assertEquals(1, plans.size);
		assertEquals("0:4 0:3", plans.sourceCU[0] + ":" + plans.sourceLDEV[0] + " " + plans.targetCU[0] + ":" + plans.targetLDEV[0]);
		// the plan table reloaded after the apply
		List<String> plan = new ArrayList<String>();
		for (Component c : StandInSession.find(StandInSession.find(dialog, RJHihMpTablePanel.class, new ArrayList<Component>()).get(0), JTable.class,
				new ArrayList<Component>())) {
			plan.addAll(rows((JTable) c));
		}
		assertTrue(plan.toString(), plan.get(0).startsWith("00:04") && plan.get(0).contains(" 00:03"));
		// closed: the monitor reloads its views
		for (Component c : StandInSession.find(dialog, AbstractButton.class, new ArrayList<Component>())) {
			if ("Close".equals(((AbstractButton) c).getText()) && c.isShowing()) {
				SwingUtilities.invokeLater(((AbstractButton) c)::doClick);
			}
		}
		session.settle();
		assertFalse(dialog.isShowing());
	}
}
