package lanvivan.client.prm;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.RJDataTempFile;
import lanvivan.client.data.StandInSession;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.PRMCLPRClassGx;
import lanvivan.serverex.data.PRMDiskAddress;
import lanvivan.serverex.data.RmiObjImpl;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/** The partition definition tab of the Install function, opened as the base panel opens the function. */
public class RJPRMFramePanelTest {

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

	@Test(timeout = 120000)
	public void aNewCachePartitionTakesAParityGroup() throws Exception {
		Component panel = partitionTab();
		JTree tree = shown(panel, JTree.class);
		assertEquals("[Subsystem, 00 : SLPR0, 00 : CLPR0]", rows(tree).toString());

		// a new cache partition; a parity group cut from CLPR 0 is refused by it until it is applied
		menu(tree, "00 : SLPR0", "Create CLPR", 0);
		cut(panel, tree, "00 : CLPR0", 1);
		assertEquals(Arrays.asList("(8510 55262)"), menu(tree, "01 : CLPR1", "Paste Parity Groups", 1));
		assertEquals(Arrays.asList("(8510-9102)", "(110-9002)"), apply(panel));
		assertEquals("[0 CLPR0 1-1 1-2 1-3, 1 CLPR1]", partitions());
		assertEquals("[Subsystem, 00 : SLPR0, 00 : CLPR0, 01 : CLPR1]", rows(tree).toString());

		// then the parity group moved into it
		cut(panel, tree, "00 : CLPR0", 1);
		menu(tree, "01 : CLPR1", "Paste Parity Groups", 0);
		assertEquals(Arrays.asList("(8510-9102)", "(110-9002)"), apply(panel));
		assertEquals("[0 CLPR0 1-1 1-3, 1 CLPR1 1-2]", partitions());
		select(tree, "01 : CLPR1");
		assertEquals("1 - 2", resources(panel).getValueAt(0, 2).toString());
	}

	@Test(timeout = 120000)
	public void anEditThatCannotBeSavedIsNotApplied() throws Exception {
		Component panel = partitionTab();
		JTree tree = shown(panel, JTree.class);
		menu(tree, "00 : SLPR0", "Create CLPR", 0);

		// the edits' temp folder cannot be made, as its path lies under a file
		File file = File.createTempFile("prm", null);
		file.deleteOnExit();
		RJPRMBasePanel prm = shown(panel, RJPRMBasePanel.class);
		Field temp = RJPRMBasePanel.class.getDeclaredField("m_TempFile");
		temp.setAccessible(true);
		temp.set(prm, new RJDataTempFile(session.dc, file.getName() + "/RJPRMBasePanel"));
		for (Component c : StandInSession.find(panel, AbstractButton.class, new ArrayList<Component>())) {
			if (c.isShowing() && "Apply".equals(((AbstractButton) c).getText())) {
				SwingUtilities.invokeLater(((AbstractButton) c)::doClick);
			}
		}
		assertEquals(Arrays.asList("(8510-9102)"), Messages.answerNext(1));
		JOptionPane failed = Messages.next();
		assertEquals("An Error occurred.", failed.getMessage());
		Messages.answer(failed, 0);
		// the apply ends there: nothing is read back from the folder and applied
		while (prm.th.isAlive() && !Messages.shown()) {
			Thread.sleep(50);
		}
		assertEquals(Arrays.asList(), Messages.shown() ? Messages.answerNext(1) : Arrays.asList());
	}

	@Test(timeout = 120000)
	public void showingACachePartitionLeavesItsSizes() throws Exception {
		// a cache partition whose sizes the detail's combo boxes show cut: its DCR (1.5) and PCR (0.5)
		// to a tenth of a GB, its cache (7) to a whole GB
		Field tables = RmiObjImpl.class.getDeclaredField("tables");
		tables.setAccessible(true);
		List clprs = (List) ((Map) tables.get(session.registry.lookup(RmiStandInServer.SESSION_NAME))).get("clpr");
		((Map) clprs.get(0)).put("CLPRCache", 8684);
		Map clpr1 = new HashMap();
		for (Object[] value : new Object[][] {{"CLPRNo", 1}, {"CLPRName", "CLPR1"}, {"CLPRCache", 7700}, {"CLPRDCR", 1600}, {"CLPRPCR", 600}}) {
			clpr1.put(value[0], value[1]);
		}
		clprs.add(clpr1);
		Component panel = partitionTab();
		select(shown(panel, JTree.class), "01 : CLPR1");
		RJPRMCLPRData clpr = shown(panel, RJPRMBasePanel.class).prmSLPRElement.getCLPR(0, 1);
		assertEquals("7700 1600 600", clpr.getCacheCapacity() + " " + clpr.getDCRCapacity() + " " + clpr.getPCRCapacity());
	}

	/** The Install function opened, its notice answered, and its partition definition tab shown in modify mode. */
	Component partitionTab() throws Exception {
		RJBasePanel base = session.basePanel();
		session.installKeys("5C0");
		Component panel = session.open(base, 15);
		// the Install function's notice as it opens
		assertEquals(Arrays.asList("(110-5084)"), Messages.answerNext(1));
		session.settle();
		JTabbedPane tabs = (JTabbedPane) StandInSession.find(panel, JTabbedPane.class, new ArrayList<Component>()).get(0);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tabs.indexOfTab("Partition Definition")));
		session.settle();
		session.modify(base);
		session.settle();
		return panel;
	}

	static <T extends Component> T shown(Component c, Class<T> type) {
		for (Component found : StandInSession.find(c, type, new ArrayList<Component>())) {
			if (found.isShowing()) {
				return type.cast(found);
			}
		}
		return null;
	}

	/** The table of the chosen node's resources. */
	static JTable resources(Component panel) {
		for (Component c : StandInSession.find(panel, JTable.class, new ArrayList<Component>())) {
			if (c.isShowing() && ((JTable) c).getColumnName(1).equals("Resource Type")) {
				return (JTable) c;
			}
		}
		return null;
	}

	static List<String> rows(JTree tree) throws Exception {
		List<String> rows = new ArrayList<String>();
		for (int r = 0; r < tree.getRowCount(); r++) {
			int row = r;
			SwingUtilities.invokeAndWait(() -> tree.expandRow(row));
			rows.add(tree.getPathForRow(r).getLastPathComponent().toString());
		}
		return rows;
	}

	/** The node of the tree chosen; its row. */
	int select(JTree tree, String node) throws Exception {
		int row = rows(tree).indexOf(node);
		SwingUtilities.invokeAndWait(() -> tree.setSelectionRow(row));
		session.settle();
		return row;
	}

	/** The node chosen, then the item of its right-click menu; the codes of the messages that it shows. */
	List<String> menu(JTree tree, String node, String item, int messages) throws Exception {
		click(tree, tree.getRowBounds(select(tree, node)));
		return choose(item, messages);
	}

	void click(JComponent c, Rectangle r) throws Exception {
		SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON3_MASK, r.x + 5, r.y + 5, 1, false, MouseEvent.BUTTON3)));
	}

	List<String> choose(String item, int messages) throws Exception {
		JPopupMenu menu = null;
		for (Window w : Window.getWindows()) {
			menu = menu == null ? shown(w, JPopupMenu.class) : menu;
		}
		for (Component c : menu.getComponents()) {
			if (c instanceof JMenuItem && item.equals(((JMenuItem) c).getText())) {
				JPopupMenu shownMenu = menu;
				SwingUtilities.invokeLater(() -> {
					shownMenu.setVisible(false);
					((JMenuItem) c).doClick();
				});
			}
		}
		List<String> codes = Messages.answerNext(messages);
		session.settle();
		return codes;
	}

	/** The row of the node's resource table cut with its right-click menu. */
	void cut(Component panel, JTree tree, String node, int row) throws Exception {
		select(tree, node);
		JTable table = resources(panel);
		SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(row, row));
		click(table, table.getCellRect(row, 0, true));
		choose("Cut", 0);
	}

	/** Apply, its confirmation and its end answered with OK; the codes of the messages. */
	List<String> apply(Component panel) throws Exception {
		for (Component c : StandInSession.find(panel, AbstractButton.class, new ArrayList<Component>())) {
			if (c.isShowing() && "Apply".equals(((AbstractButton) c).getText())) {
				SwingUtilities.invokeLater(((AbstractButton) c)::doClick);
			}
		}
		List<String> codes = Messages.answerNext(2);
		session.settle();
		return codes;
	}

	/** The stand-in's cache partitions: number, name and parity groups. */
	String partitions() throws Exception {
		List<String> found = new ArrayList<String>();
		for (PRMCLPRClassGx c : ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getPRMClassGx().prmSLPRClassGx[0].prmCLPRClassGx) {
			String pgs = "";
			for (PRMDiskAddress d : c.prmDiskAddress) {
				pgs += " " + d.nDG + "-" + d.nPG;
			}
			found.add(c.nID + " " + c.strName + pgs);
		}
		return found.toString();
	}
}
