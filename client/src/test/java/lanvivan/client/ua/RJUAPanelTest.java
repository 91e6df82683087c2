package lanvivan.client.ua;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.StandInSession;
import lanvivan.client.port.RJLUNMPanel;
import lanvivan.client.system.Messages;
import lanvivan.client.ua.com.RJUADefPanel;
import lanvivan.client.ua.dlg.RJUAInfoDlg;
import lanvivan.serverex.data.LUNMTargetInfoFCSPClass;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The authentication tab of the LU manager panel, which RJBasePanel opens: it lists the stand-in's
 * fibre target ports, each with its host group.
 */
public class RJUAPanelTest {

	/**
	 * Created and initialised before each test and closed after it, so no test sees another's
	 * changes.
	 */
	StandInSession session;

	@Before
	public void startServer() throws Exception {
		session = new StandInSession();
		session.init();
	}

	@After
	public void stopServer() throws Exception {
		session.close();
	}

	/**
	 * Returns the first match in child order, or null if there is none; it descends into a child
	 * only when that child does not match itself.
	 */
	static Component find(Container c, Class type) {
		for (Component child : c.getComponents()) {
			Component found = type.isInstance(child) ? child : child instanceof Container ? find((Container) child, type) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Appends every match to the given list and returns that list; a matching container is not
	 * searched further, so matches nested inside it are skipped.
	 */
	static List<Component> all(Container c, Class type, List<Component> found) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(child);
			} else if (child instanceof Container) {
				all((Container) child, type, found);
			}
		}
		return found;
	}

	@Test(timeout = 60000)
	public void tabListsTheTargetPortsAndTheirHostGroups() throws Exception {
		RJLUNMPanel panel = new RJLUNMPanel(session.dc);
		panel.setParent(session.basePanel());
		session.showFrame();
		JTabbedPane tabs = (JTabbedPane) panel.getComponent(0);
		// The tab is switched on the event thread and waited for, so its contents exist before the
		// tree is looked up.
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(2));
		assertEquals(2, tabs.getSelectedIndex());

		TreeNode root = (TreeNode) ((JTree) find((Container) tabs.getComponentAt(2), JTree.class)).getModel().getRoot();
		// the four ports of adapter 1A and the three target ports of adapter 2B (its initiator CL2-J aside)
		assertEquals(7, root.getChildCount());
		assertEquals("CL1-A", root.getChildAt(0).toString());
		// Each port node must have exactly one child, its host group.
		for (int i = 0; i < 7; i++) {
			assertEquals(1, root.getChildAt(i).getChildCount());
		}
	}

	@Test(timeout = 60000)
	public void doubleClickOnATargetSpecifiesItsUserAndApplySendsIt() throws Exception {
		// in modify mode, as the base panel's modify switch leaves the session
		session.dc.setViewModifyStatus(1);
		RJLUNMPanel panel = new RJLUNMPanel(session.dc);
		panel.setParent(session.basePanel());
		// The panel is put in the frame and validated so the tree is laid out and can take the
		// dispatched mouse event.
		session.showFrame().getContentPane().add(panel);
		session.frame.validate();
		JTabbedPane tabs = (JTabbedPane) panel.getComponent(0);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(2));
		JTree tree = (JTree) find((Container) tabs.getComponentAt(2), JTree.class);
		// The first host group under the first port.
		DefaultMutableTreeNode target = (DefaultMutableTreeNode) ((TreeNode) tree.getModel().getRoot()).getChildAt(0).getChildAt(0);
		// Queued rather than waited on, so the test thread is not held while the click's handler
		// runs and can poll for the dialog.
		SwingUtilities.invokeLater(() -> {
			tree.setSelectionPath(new TreePath(target.getPath()));
			// A MOUSE_CLICKED event with a click count of 2 and button 1 acts as the double click;
			// no press or release events are sent.
			tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false, MouseEvent.BUTTON1));
		});
		RJUAInfoDlg dlg = null;
		// Polls every 50 ms until a showing dialog is listed; only the test's timeout bounds this
		// wait.
		while (dlg == null) {
			for (Window w : Window.getWindows()) {
				dlg = w instanceof RJUAInfoDlg && Messages.showing(w) ? (RJUAInfoDlg) w : dlg;
			}
			Thread.sleep(50);
		}
		List<Component> fields = all(dlg.getContentPane(), JTextField.class, new ArrayList<>());
		// The OK button is picked by its text; get() throws if the dialog has none.
		JButton ok = (JButton) all(dlg.getContentPane(), JButton.class, new ArrayList<>()).stream().filter(b -> ((JButton) b).getText().equals("OK")).findFirst().get();
		// the user of a fibre group is 16 hex digits, its secret 12 characters at least
		SwingUtilities.invokeLater(() -> {
			((JTextField) fields.get(0)).setText("0123456789ABCDEF");
			((JTextField) fields.get(1)).setText("secret-12345");
			((JTextField) fields.get(2)).setText("secret-12345");
			ok.doClick();
		});
		// the confirmation of the change
		assertEquals(Arrays.asList("(1310-9366)"), Messages.answerNext(1));
		// The Apply button belongs to the tab's RJUADefPanel, not to the dialog.
		JButton apply = ((RJUADefPanel) find((Container) tabs.getComponentAt(2), RJUADefPanel.class)).getApplyBtn();
		SwingUtilities.invokeLater(apply::doClick);
		// the confirmation of the apply, then its end
		assertEquals(Arrays.asList("(110-9102)", "(110-9002)"), Messages.answerNext(2));
		LUNMTargetInfoFCSPClass group = ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getAuthUserInfoFCSP()[0].TargetInfo[0];
		assertEquals("0123456789ABCDEF", RJComUty.btos(group.bTargetUserName));
		assertEquals("secret-12345", group.strTargetSecret);
	}

	/** The target's node double-clicked in the tree; the dialog that shows. */
	static RJUAInfoDlg specify(JTree tree, DefaultMutableTreeNode target) throws Exception {
		// Same steps as the second test: select the node, send a double click, then wait for the
		// dialog to show.
		SwingUtilities.invokeLater(() -> {
			tree.setSelectionPath(new TreePath(target.getPath()));
			tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false, MouseEvent.BUTTON1));
		});
		RJUAInfoDlg dlg = null;
		while (dlg == null) {
			for (Window w : Window.getWindows()) {
				dlg = w instanceof RJUAInfoDlg && Messages.showing(w) ? (RJUAInfoDlg) w : dlg;
			}
			Thread.sleep(50);
		}
		return dlg;
	}

	@Test(timeout = 60000)
	public void targetSpecifiedAgainShowsTheUserAndSecretSpecifiedBefore() throws Exception {
		session.dc.setViewModifyStatus(1);
		RJLUNMPanel panel = new RJLUNMPanel(session.dc);
		panel.setParent(session.basePanel());
		session.showFrame().getContentPane().add(panel);
		session.frame.validate();
		JTabbedPane tabs = (JTabbedPane) panel.getComponent(0);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(2));
		JTree tree = (JTree) find((Container) tabs.getComponentAt(2), JTree.class);
		DefaultMutableTreeNode target = (DefaultMutableTreeNode) ((TreeNode) tree.getModel().getRoot()).getChildAt(0).getChildAt(0);
		RJUAInfoDlg dlg = specify(tree, target);
		List<Component> fields = all(dlg.getContentPane(), JTextField.class, new ArrayList<>());
		JButton ok = (JButton) all(dlg.getContentPane(), JButton.class, new ArrayList<>()).stream().filter(b -> ((JButton) b).getText().equals("OK")).findFirst().get();
		SwingUtilities.invokeLater(() -> {
			((JTextField) fields.get(0)).setText("0123456789ABCDEF");
			((JTextField) fields.get(1)).setText("secret-12345");
			((JTextField) fields.get(2)).setText("secret-12345");
			ok.doClick();
		});
		assertEquals(Arrays.asList("(1310-9366)"), Messages.answerNext(1));
		// Waits for the first dialog to close, otherwise specify could return that old dialog
		// while it still shows.
		while (Messages.showing(dlg)) {
			Thread.sleep(50);
		}
		// the same target again, before Apply
		RJUAInfoDlg again = specify(tree, target);
		List<String> shown = new ArrayList<>();
		// The fields are read on the event thread, and the dialog is disposed there so it does not
		// stay open after the test.
		SwingUtilities.invokeAndWait(() -> {
			for (Component field : all(again.getContentPane(), JTextField.class, new ArrayList<>())) {
				shown.add(((JTextField) field).getText());
			}
			again.dispose();
		});
		assertEquals(Arrays.asList("0123456789ABCDEF", "secret-12345", "secret-12345"), shown);
	}
}
