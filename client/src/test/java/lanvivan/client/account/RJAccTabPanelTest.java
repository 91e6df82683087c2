package lanvivan.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.StandInSession;
import lanvivan.client.monitor.abs.RJHihContainMenu;
import lanvivan.client.monitor.abs.RJHihMenuItemActionListener;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.status.RJStatusPanel;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.MD5;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;
import lanvivan.serverex.data.UserEntryInfoPartial;
import lanvivan.serverex.data.UserPasswordList;

/**
 * The account tab of the status panel in modify mode: users added, passwords changed and users
 * deleted through its tree menus and dialogs, applied as the tab's Apply button does, reach the stand-in.
 */
public class RJAccTabPanelTest {

	static StandInSession session;
	static RJDataControl dc;
	static RJAccTabPanel account;
	static RJAccTreePanel tree;
	static JFrame frame;

	@BeforeClass
	public static void startServer() throws Exception {
		session = new StandInSession();
		session.init();
		dc = session.dc;
		// the status panel as RJBasePanel.makePanel builds it, its account tab shown for changes
		RJStatusPanel status = new RJStatusPanel(dc);
		status.setParent(session.basePanel());
		frame = new JFrame();
		frame.add(status);
		frame.setSize(820, 600);
		frame.setVisible(true);
		JTabbedPane tabs = (JTabbedPane) status.getComponent(0);
		account = (RJAccTabPanel) tabs.getComponentAt(5);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(5));
		SwingUtilities.invokeAndWait(() -> assertTrue(account.showPanel(true)));
		tree = (RJAccTreePanel) find(account, RJAccTreePanel.class);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		frame.dispose();
		session.close();
	}

	static Component find(Container c, Class type) {
		for (Component child : c.getComponents()) {
			Component found = type.isInstance(child) ? child : child instanceof Container ? find((Container) child, type) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Chooses a menu item of the node's element, as its popup menu does (the item runs on the event thread). */
	static void choose(RJHihTreeNode node, int item) throws Exception {
		Object element = node.getUserObject();
		SwingUtilities.invokeAndWait(() -> ((RJHihContainMenu) element).showMenu(tree.getTree(), 0, 0, tree.getTreeModel(), node));
		SwingUtilities.invokeLater(() -> ((RJHihMenuItemActionListener) element).menuItemActionPerformed(null, item));
	}

	/** The shown window of the given class, once it shows. */
	static Window shown(Class type) throws Exception {
		while (true) {
			for (Window w : Window.getWindows()) {
				if (Messages.showing(w) && (type.isInstance(w) || find(w, type) != null)) {
					return w;
				}
			}
			Thread.sleep(50);
		}
	}

	/** Fills the password dialog (and the name of a new user) and presses Set. */
	static void fill(Class dialog, String name, String password) throws Exception {
		RJAccPassDialog d = (RJAccPassDialog) shown(dialog);
		SwingUtilities.invokeAndWait(() -> {
			if (name != null) {
				((JTextComponent) find(d, RJAccUserNameField.class)).setText(name);
			}
			d.passField.setText(password);
			d.repassField.setText(password);
			d.setButton_actionPerformed(null);
		});
	}

	/** Answers the shown message with its first option, OK. */
	static void confirm() throws Exception {
		JOptionPane pane = (JOptionPane) find(shown(JOptionPane.class), JOptionPane.class);
		SwingUtilities.invokeAndWait(() -> pane.setValue(pane.getOptions()[0]));
	}

	static RJHihTreeNode user(String name) {
		RJHihTreeNode folder = folder();
		for (int i = 0; i < folder.getChildCount(); i++) {
			RJHihTreeNode node = (RJHihTreeNode) folder.getChildAt(i);
			if (((RJAccUserElement) node.getUserObject()).getName().equals(name)) {
				return node;
			}
		}
		return null;
	}

	/** What the Apply button sends, applied through RJDataControl. */
	static void apply() throws Exception {
		SwingUtilities.invokeAndWait(() -> { });
		((RJAccCenterPanel) find(account, RJAccCenterPanel.class)).collectApplyData().setApplyData();
		assertTrue(dc.Apply2Start());
		while (dc.getControlDoing().getDoing()) {
			Thread.sleep(50);
		}
		assertEquals(Arrays.asList(0, 0), dc.getEndStatus());
	}

	static RmiObj_04_10_00 standIn() throws Exception {
		return (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
	}

	/** The tab read again from the stand-in, as after an apply, with no changes pending. */
	@Before
	public void reload() throws Exception {
		SwingUtilities.invokeAndWait(() -> assertTrue(account.showPanel(true)));
	}

	static RJHihTreeNode folder() {
		return (RJHihTreeNode) ((RJHihTreeNode) tree.getTreeModel().getRoot()).getChildAt(0);
	}

	@Test(timeout = 60000)
	public void addedUserReachesTheStandIn() throws Exception {
		choose(folder(), 0);
		fill(RJAccAddUsrDialog.class, "tacc01", "made-up1");
		apply();
		// a new user of a partition starts without the account and audit log permissions (byte 0: 0x3F)
		boolean found = false;
		for (UserEntryInfoPartial u : standIn().getUserEntryInfoPartial()) {
			found |= u.strUserID.equals("tacc01") && u.nSLPRno == 0 && u.strPermission.matches("f{126}3f");
		}
		assertTrue(found);
	}

	/** The password dialog marks the user changed, so that the new password is sent (the built-in root's only menu item). */
	@Test(timeout = 60000)
	public void changedPasswordReachesTheStandIn() throws Exception {
		choose(user("root"), 0);
		fill(RJAccPassDialog.class, null, "made-up2");
		apply();
		String hash = null;
		for (UserPasswordList u : standIn().getUserPasswordList()) {
			hash = u.strUserID.equals("root") ? u.strHashPassword : hash;
		}
		assertEquals(new MD5().encode("root", "made-up2"), hash);
	}

	@Test(timeout = 60000)
	public void deletedUserLeavesTheStandIn() throws Exception {
		choose(user("viewer"), 1);
		confirm();
		apply();
		for (UserEntryInfoPartial u : standIn().getUserEntryInfoPartial()) {
			assertFalse(u.strUserID.equals("viewer"));
		}
	}
}
