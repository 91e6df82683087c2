package lanvivan.client.snmpinformation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComTextFieldEX;
import lanvivan.client.data.StandInSession;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.IPSsetCommunityDataClass;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The SNMP tab, which needs program product key 522: the test builds it as RJInstallFuncPanel does,
 * behind the key check, and works it in modify mode as a user does, through the community tree's
 * menu, its dialog and Apply.
 */
public class RJSNMPInfoPanelTest {

	StandInSession session;
	RJSNMPInfoPanel snmp;
	JFrame frame;
	RJComDnDTree tree;

	@Before
	public void openTab() throws Exception {
		session = new StandInSession();
		session.init();
		RJBasePanel base = session.basePanel();
		RJInstallFuncPanel install = new RJInstallFuncPanel(session.dc);
		install.setParent(base);
		// modify mode, as the base panel sets it
		session.dc.setViewModifyStatus(1);
		snmp = new RJSNMPInfoPanel(session.dc);
		snmp.setParent(install);
		SwingUtilities.invokeAndWait(() -> {
			frame = new JFrame();
			frame.add(snmp);
			frame.setSize(820, 620);
			frame.setVisible(true);
			assertTrue(snmp.showPanel(true));
		});
		tree = (RJComDnDTree) find(snmp, RJComDnDTree.class).get(0);
	}

	@After
	public void stopServer() throws Exception {
		if (frame != null) {
			frame.dispose();
		}
		session.close();
	}

	static List<Component> find(Container c, Class type) {
		List<Component> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(child);
			} else if (child instanceof Container) {
				found.addAll(find((Container) child, type));
			}
		}
		return found;
	}

	/** Right-clicks the tree's row; the item of the menu that opens. */
	JMenuItem item(int row, int item) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			java.awt.Rectangle r = tree.getRowBounds(row);
			snmp.treePopupMenu(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, 0, InputEvent.BUTTON3_DOWN_MASK, r.x + 2, r.y + 2, 1, true,
					MouseEvent.BUTTON3));
		});
		JPopupMenu menu = null;
		for (Window w : Window.getWindows()) {
			for (Component c : w.isShowing() ? find(w, JPopupMenu.class) : new ArrayList<Component>()) {
				menu = c.isShowing() ? (JPopupMenu) c : menu;
			}
		}
		return (JMenuItem) menu.getComponent(item);
	}

	/** Right-clicks the tree's row and chooses the item of the menu that opens; the dialog that it shows. */
	RJSNMPInfoDialog choose(int row, int item) throws Exception {
		JMenuItem chosen = item(row, item);
		SwingUtilities.invokeLater(() -> chosen.doClick());
		while (true) {
			for (Window w : Window.getWindows()) {
				if (w instanceof RJSNMPInfoDialog && Messages.showing(w)) {
					return (RJSNMPInfoDialog) w;
				}
			}
			Thread.sleep(50);
		}
	}

	/** Apply, its confirmation and the message at its end answered with OK; the codes of the two. */
	List<String> apply() throws Exception {
		SwingUtilities.invokeLater(() -> snmp.applyFunc(null));
		return Messages.answerNext(2);
	}

	static JButton ok(RJSNMPInfoDialog dialog) {
		for (Component b : find(dialog, JButton.class)) {
			if (RJSNMPInfoGuidance.CNFDLGOKBTN.getGuidance().equals(((JButton) b).getText())) {
				return (JButton) b;
			}
		}
		return null;
	}

	IPSsetCommunityDataClass[] standIn() throws Exception {
		return ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getIPSecurityInfoEx().communityDataClass;
	}

	@Test(timeout = 60000)
	public void addedTrapDestinationReachesTheStandIn() throws Exception {
		// row 1: the community "public"; its menu: delete, change, add an IP address
		RJSNMPInfoDialog dialog = choose(1, 2);
		SwingUtilities.invokeAndWait(() -> {
			((RJComCBox) find(dialog, RJComCBox.class).get(0)).setSelectedItem("192.168.0.200");
			ok(dialog).doClick();
		});
		// the confirmation, then the end of the apply
		assertEquals(Arrays.asList("(110-9102)", "(110-9002)"), apply());
		IPSsetCommunityDataClass[] communities = standIn();
		assertEquals(1, communities.length);
		assertEquals(2, communities[0].communityIPClass.length);
		assertArrayEquals(new byte[] {(byte) 192, (byte) 168, 0, (byte) 200}, communities[0].communityIPClass[1].bIPAddress);
	}

	@Test(timeout = 60000)
	public void trapDestinationDialogRefusesBadAndRegisteredAddresses() throws Exception {
		RJSNMPInfoDialog dialog = choose(1, 2);
		RJComCBox address = (RJComCBox) find(dialog, RJComCBox.class).get(0);
		// the community's destination written with leading zeros, a first octet 0, three octets
		String[] refused = {"192.168.000.100", "0.1.2.3", "1.2.3"};
		List<String> codes = new ArrayList<>();
		for (String typed : refused) {
			SwingUtilities.invokeAndWait(() -> address.setSelectedItem(typed));
			SwingUtilities.invokeLater(() -> ok(dialog).doClick());
			codes.addAll(Messages.answerNext(1));
			assertTrue(dialog.isShowing());
		}
		assertEquals(Arrays.asList("(310-5051)", "(310-5011)", "(310-5010)"), codes);
		SwingUtilities.invokeAndWait(() -> dialog.setVisible(false));
	}

	@Test(timeout = 60000)
	public void setWithAnOctetCutAfterTypingShowsTheAddressError() throws Exception {
		List<Component> octets = find(snmp, RJComTextField.class);
		JButton set = (JButton) find(snmp, JButton.class).stream().filter(b -> RJSNMPInfoGuidance.SETBTN.getGuidance().equals(((JButton) b).getText())).findFirst().get();
		SwingUtilities.invokeAndWait(() -> {
			// 1.1.1.1 typed, then the last octet selected and cut with ctrl X: Set stays enabled
			for (Component octet : octets) {
				octet.dispatchEvent(new KeyEvent(octet, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_1, '1'));
				octet.dispatchEvent(new KeyEvent(octet, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '1'));
			}
			RJComTextField last = (RJComTextField) octets.get(3);
			last.selectAll();
			last.dispatchEvent(new KeyEvent(last, KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_X, (char) 24));
		});
		SwingUtilities.invokeLater(set::doClick);
		assertEquals(Arrays.asList("(310-5010)"), Messages.answerNext(1));
	}

	@Test(timeout = 60000)
	public void trapDestinationDeletedThenReaddedAfterARenameIsRegistered() throws Exception {
		// row 2, once "public" is opened: its trap destination 192.168.0.100; its menu: delete
		SwingUtilities.invokeAndWait(() -> tree.expandRow(1));
		JMenuItem delete = item(2, 0);
		SwingUtilities.invokeLater(delete::doClick);
		assertEquals(Arrays.asList("(310-9060)"), Messages.answerNext(1));
		RJSNMPInfoDialog rename = choose(1, 1);
		SwingUtilities.invokeAndWait(() -> {
			RJComTextFieldEX name = (RJComTextFieldEX) find(rename, RJComTextFieldEX.class).get(0);
			name.setText("private");
			name.dispatchEvent(new KeyEvent(name, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_E, 'e'));
			ok(rename).doClick();
		});
		// added back to the renamed community, then once more: refused as registered
		List<String> codes = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			RJSNMPInfoDialog dialog = choose(1, 2);
			SwingUtilities.invokeAndWait(() -> ((RJComCBox) find(dialog, RJComCBox.class).get(0)).setSelectedItem("192.168.0.100"));
			SwingUtilities.invokeLater(() -> ok(dialog).doClick());
			if (i == 1) {
				codes.addAll(Messages.answerNext(1));
				SwingUtilities.invokeAndWait(() -> dialog.setVisible(false));
			}
		}
		assertEquals(Arrays.asList("(310-5051)"), codes);
	}
}
