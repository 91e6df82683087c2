package lanvivan.client.ecopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.data.StandInSession;
import lanvivan.client.ecopy.gui.RJECopyAddRemovePanel;
import lanvivan.client.ecopy.gui.RJECopyApplyPanel;
import lanvivan.client.ecopy.gui.RJECopyBaseButton;
import lanvivan.client.ecopy.gui.RJECopyBaseItem;
import lanvivan.client.ecopy.gui.RJECopyBaseMenuItem;
import lanvivan.client.ecopy.gui.RJECopyDefine;
import lanvivan.client.ecopy.gui.RJECopyFuncPanel;
import lanvivan.client.ecopy.gui.RJECopyPortGroupTreePanel;
import lanvivan.client.ecopy.gui.RJECopyPortSelectTablePanel;
import lanvivan.client.ecopy.gui.RJECopyTree;
import lanvivan.client.horc.RJHorcPairPanelTest;
import lanvivan.serverex.data.ECPgetPortGroup;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The eCopy panel that RJBasePanel's eCopy button opens, in the base panel in the applet's frame,
 * on the stand-in's fibre adapter 2B (ports CL2-J to CL2-M), whose host group 0 of CL2-L is in
 * port group 1.
 */
public class RJECopyFuncPanelTest {

	StandInSession session;

	@Before
	public void start() throws Exception {
		session = new StandInSession();
		session.showFrame();
		session.init();
	}

	@After
	public void stop() throws Exception {
		session.close();
	}

	static RJComFuncPanel shown(RJBasePanel base) throws Exception {
		Field panel = RJBasePanel.class.getDeclaredField("m_ctlPanel");
		panel.setAccessible(true);
		return (RJComFuncPanel) panel.get(base);
	}

	/** The names of the ports that the port group tree lists under the port group. */
	static List<String> ports(RJECopyTree tree, int group) {
		List<String> names = new ArrayList<>();
		Enumeration nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).breadthFirstEnumeration();
		while (nodes.hasMoreElements()) {
			Object item = ((DefaultMutableTreeNode) nodes.nextElement()).getUserObject();
			if (item instanceof RJECopyBaseItem && ((RJECopyBaseItem) item).getPortGroupID() == group && ((RJECopyBaseItem) item).getPortID() >= 0) {
				names.add(item.toString());
			}
		}
		return names;
	}

	/** The tree's node of the port group itself. */
	static DefaultMutableTreeNode groupNode(RJECopyTree tree, int group) {
		Enumeration nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).breadthFirstEnumeration();
		while (nodes.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
			Object item = node.getUserObject();
			if (item instanceof RJECopyBaseItem && ((RJECopyBaseItem) item).getPortGroupID() == group && ((RJECopyBaseItem) item).getPortID() < 0) {
				return node;
			}
		}
		return null;
	}

	static <T> T first(Component c, Class<T> type) {
		return (T) RJHorcPairPanelTest.first(c, type);
	}

	/** The button of the panel with the text. */
	static AbstractButton button(Component c, String text) {
		for (Component b : StandInSession.find(c, AbstractButton.class, new ArrayList<Component>())) {
			if (text.equals(((AbstractButton) b).getText())) {
				return (AbstractButton) b;
			}
		}
		return null;
	}

	/**
	 * eCopy opens on the supported adapter and stays; it lists port group 1 with CL2-L and the
	 * free host groups of CL2-K and CL2-M (port group 0). In Modify, CL2-M's host group put into
	 * port group 2 with the port group's construct dialog and applied reaches the stand-in and
	 * reads back in the tree.
	 */
	@Test(timeout = 90000)
	public void listsThePortGroupsAndFreePortsAndAChangeReachesTheStandIn() throws Exception {
		RJBasePanel base = RJHorcPairPanelTest.base(session);
		RJECopyFuncPanel panel = (RJECopyFuncPanel) RJHorcPairPanelTest.open(base, 11);
		RJECopyTree tree = first(panel, RJECopyPortGroupTreePanel.class).getTree();
		while (ports(tree, 1).isEmpty()) {
			Thread.sleep(100);
		}
		assertEquals("[CL2-L]", ports(tree, 1).toString());
		assertTrue(ports(tree, 0).toString(), ports(tree, 0).containsAll(java.util.Arrays.asList("CL2-K", "CL2-M")));
		// the panel stays in the base panel once its data are read
		Thread.sleep(2000);
		assertTrue(shown(base) == panel);

		RJHorcPairPanelTest.modify(base);
		// Modify reads the port groups again behind the waiting dialog, the frame disabled meanwhile
		SwingUtilities.invokeAndWait(() -> {});
		while (!session.frame.isEnabled() || RJECopyDefine.getECopyDataCtl().getFixedPortGroupEntryList(0).length == 0) {
			Thread.sleep(100);
		}
		DefaultMutableTreeNode group = groupNode(tree, 2);
		SwingUtilities.invokeAndWait(() -> tree.setSelectionPath(new TreePath(group.getPath())));
		// the tree's menu, as a right click opens it
		SwingUtilities.invokeAndWait(() -> {
			Rectangle at = tree.getPathBounds(new TreePath(group.getPath()));
			for (java.awt.event.MouseListener l : tree.getMouseListeners()) {
				l.mouseReleased(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, 0, MouseEvent.BUTTON3_DOWN_MASK, at.x + 2, at.y + 2, 1, true, MouseEvent.BUTTON3));
			}
		});
		RJECopyBaseMenuItem construct = null;
		for (Component item : StandInSession.find(session.frame, RJECopyBaseMenuItem.class, new ArrayList<Component>())) {
			if (((RJECopyBaseMenuItem) item).getText().equals(RJECopyDefine.getString(8001)) && item.isShowing()) {
				construct = (RJECopyBaseMenuItem) item;
			}
		}
		RJHorcPairPanelTest.click(construct, w -> {
			RJECopyPortSelectTablePanel select = first(w, RJECopyPortSelectTablePanel.class);
			try {
				SwingUtilities.invokeAndWait(() -> {
					JComboBox groups = select.getComboBox();
					for (int i = 0; i < groups.getItemCount(); i++) {
						if (((RJECopyBaseItem) groups.getItemAt(i)).getPortGroupID() == 0) {
							groups.setSelectedIndex(i);
						}
					}
				});
				SwingUtilities.invokeAndWait(() -> {
					JTable table = select.getTable();
					for (int r = 0; r < table.getRowCount(); r++) {
						if (((RJECopyBaseItem) table.getValueAt(r, 0)).getPortID() == 27) {
							table.setRowSelectionInterval(r, r);
						}
					}
					first(first(w, RJECopyAddRemovePanel.class), RJECopyBaseButton.class).doClick(0);
				});
				SwingUtilities.invokeLater(() -> button(w, RJECopyDefine.getString(5105)).doClick(0));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		RJHorcPairPanelTest.click(button(first(panel, RJECopyApplyPanel.class), RJECopyDefine.getString(5103)), w -> {});

		RmiObj_04_10_00 server = (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
		// once the apply, which the data thread runs, has reached it
		boolean put = false;
		while (!put) {
			Thread.sleep(100);
			for (ECPgetPortGroup g : server.getAllPortGroup()) {
				put |= g.portId == 27 && g.hostGroupId == 0 && g.portGroupId == 2;
			}
		}
		while (!ports(tree, 2).contains("CL2-M")) {
			Thread.sleep(100);
		}
	}

	/**
	 * Modify switched on while the event thread is still busy with the click, so the port groups are
	 * read again before it is free: the frame, disabled for the read, is enabled again after it.
	 */
	@Test(timeout = 90000)
	public void modifyEnablesTheFrameAgainWhenTheReadEndsBeforeTheClickIsDone() throws Exception {
		RJBasePanel base = RJHorcPairPanelTest.base(session);
		RJECopyFuncPanel panel = (RJECopyFuncPanel) RJHorcPairPanelTest.open(base, 11);
		RJECopyTree tree = first(panel, RJECopyPortGroupTreePanel.class).getTree();
		while (ports(tree, 1).isEmpty() || !session.frame.isEnabled()) {
			Thread.sleep(100);
		}
		Field lock = RJBasePanel.class.getDeclaredField("m_BaseExcluLockBtn");
		lock.setAccessible(true);
		AbstractButton button = (AbstractButton) lock.get(base);
		RJHorcPairPanelTest.click(() -> {
			button.doClick(0);
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}, w -> {});
		for (int i = 0; i < 100 && !session.frame.isEnabled(); i++) {
			Thread.sleep(100);
		}
		assertTrue(session.frame.isEnabled());
	}
}
