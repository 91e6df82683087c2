package lanvivan.client.dcr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComTextFieldEX;
import lanvivan.client.data.StandInSession;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.DCRgetAllDCRInfo;
import lanvivan.serverex.data.ENASgetCache;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The cache residency panel, opened as RJBasePanel opens it for its function button, on the stand-in's
 * configuration.
 */
public class RJDCRFuncPanelTest {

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
	public void opensWithTheNasTabAndOffersNoLdevWithoutItsKey() throws Exception {
		// the base panel first, as the applet opens it before any function button is pressed
		lanvivan.client.base.RJBasePanel base = session.basePanel();
		RJDCRFuncPanel panel = new RJDCRFuncPanel(session.dc);
		panel.setParent(base);
		session.applet.getContentPane().add(panel);
		session.showFrame();
		SwingUtilities.invokeAndWait(() -> assertTrue(panel.showPanel(false)));

		// the DCR tab, and the NAS channel view of enas beside it
		assertEquals(1, StandInSession.find(panel, RJDCR.class, new ArrayList<Component>()).size());
		assertEquals(1, StandInSession.find(panel, lanvivan.client.enas.nas.RJNasPanel.class, new ArrayList<Component>()).size());
		JTree tree = (JTree) StandInSession.find(panel, JTree.class, new ArrayList<Component>()).get(0);
		Object root = tree.getModel().getRoot();
		assertEquals("LDEV", root.toString());
		// the stand-in licenses no program product: without key 513 no open LDEV is offered for residency
		assertEquals(0, tree.getModel().getChildCount(root));
	}


	static <T extends Component> T shown(Component c, Class<T> type, String text) {
		for (Component found : StandInSession.find(c, type, new ArrayList<Component>())) {
			if (found.isShowing() && (text == null || text.equals(((AbstractButton) found).getText()))) {
				return type.cast(found);
			}
		}
		return null;
	}

	/** The LDEV chosen in the tree, then the first area of its table; the lines of the table. */
	List<String> choose(Component panel, String ldev) throws Exception {
		JTree tree = shown(panel, JTree.class, null);
		for (int r = 0; r < tree.getRowCount(); r++) {
			int row = r;
			SwingUtilities.invokeAndWait(() -> tree.expandRow(row));
		}
		for (int r = 0; r < tree.getRowCount(); r++) {
			if (tree.getPathForRow(r).getLastPathComponent().toString().equals(ldev)) {
				int row = r;
				SwingUtilities.invokeAndWait(() -> tree.setSelectionRow(row));
			}
		}
		session.settle();
		JTable table = shown(panel, JTable.class, null);
		List<String> lines = new ArrayList<String>();
		for (int r = 0; r < table.getRowCount(); r++) {
			lines.add(table.getValueAt(r, 0) + " " + table.getValueAt(r, 2));
		}
		SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(0, 0));
		session.settle();
		return lines;
	}

	/** The LBA range typed as a user types it, then Set; the codes of the messages that it shows. */
	List<String> set(Component panel, String from, String to, int messages) throws Exception {
		List<Component> fields = new ArrayList<Component>();
		for (Component c : StandInSession.find(panel, RJComTextField.class, new ArrayList<Component>())) {
			if (c.isShowing()) {
				fields.add(c);
			}
		}
		JTextField last = (JTextField) fields.get(1);
		// the range typed, not all of the volume, on one volume, not several
		JCheckBox all = shown(panel, JCheckBox.class, "Select All Area");
		JCheckBox multi = shown(panel, JCheckBox.class, "Multi Set / Release");
		SwingUtilities.invokeAndWait(() -> {
			for (JCheckBox box : new JCheckBox[] {all, multi}) {
				if (box.isSelected()) {
					box.doClick();
				}
			}
			((JTextField) fields.get(0)).setText(from);
			last.setText(to);
			last.dispatchEvent(new KeyEvent(last, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_0, '0'));
		});
		SwingUtilities.invokeLater(shown(panel, AbstractButton.class, "Set")::doClick);
		List<String> codes = Messages.answerNext(messages);
		session.settle();
		return codes;
	}

	/** The stand-in's resident areas: CU:LDEV from-to mode. */
	String resident() throws Exception {
		List<String> areas = new ArrayList<String>();
		for (DCRgetAllDCRInfo d : ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getAllDCRInfo()) {
			areas.add(d.nCacheDCRCU + ":" + d.nCacheDCRLDEV + " " + d.lCacheStartLBA + "-" + d.lCacheEndLBA + " " + d.nCacheDCRMode);
		}
		return areas.toString();
	}

	@Test(timeout = 60000)
	public void residencySetOnTwoVolumesReachesTheStandInShowsAfterTheReloadAndIsReleased() throws Exception {
		lanvivan.client.base.RJBasePanel base = session.basePanel();
		// Java utility (the base of all keys) and cache residency of mainframe and open volumes
		session.installKeys("521", "513", "514");
		Component panel = session.open(base, 3);
		assertTrue(session.modify(base));
		session.settle();
		assertEquals("[0 - 4194303  -]", choose(panel, "LDEV 00:00").toString());
		// an area that ends before it begins is refused
		assertEquals("[(4010-9010), (4010-5010)]", set(panel, "2047", "0", 2).toString());
		// the first 2048 blocks of LDEV 0:00 and 0:01 made resident (bind mode)
		assertEquals("[(4010-9010)]", set(panel, "0", "2047", 1).toString());
		choose(panel, "LDEV 00:01");
		assertEquals("[(4010-9010)]", set(panel, "0", "2047", 1).toString());
		SwingUtilities.invokeLater(shown(panel, AbstractButton.class, "Apply")::doClick);
		// prestaging offered, the confirmation of the apply, then its end
		assertEquals("[(4010-59035), (110-9102), (110-9002)]", Messages.answerNext(3).toString());
		session.settle();
		assertEquals("[0:0 0-2047 0, 0:1 0-2047 0]", resident());
		// the panel reloaded: the volume's resident area and the rest of it
		assertEquals("[0 - 2047  BIND, 2048 - 4194303  -]", choose(panel, "LDEV 00:00").toString());
		// the area released, on this volume alone
		JCheckBox multi = shown(panel, JCheckBox.class, "Multi Set / Release");
		SwingUtilities.invokeAndWait(() -> {
			if (multi.isSelected()) {
				multi.doClick();
			}
		});
		SwingUtilities.invokeLater(shown(panel, AbstractButton.class, "Release")::doClick);
		assertEquals("[(4010-9060)]", Messages.answerNext(1).toString());
		session.settle();
		SwingUtilities.invokeLater(shown(panel, AbstractButton.class, "Apply")::doClick);
		assertEquals("[(4010-59035), (110-9102), (110-9002)]", Messages.answerNext(3).toString());
		session.settle();
		assertEquals("[0:1 0-2047 0]", resident());
		assertEquals("[0 - 4194303  -]", choose(panel, "LDEV 00:00").toString());
	}

	@Test(timeout = 60000)
	public void nasTabListsTheNasAdapterAndItsCacheAreasReachTheStandIn() throws Exception {
		lanvivan.client.base.RJBasePanel base = session.basePanel();
		session.installKeys("521", "513", "514");
		Component panel = session.open(base, 3);
		assertTrue(session.modify(base));
		session.settle();
		JTabbedPane tabs = shown(panel, JTabbedPane.class, null);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tabs.indexOfTab("E-NAS")));
		session.settle();
		// the stand-in's NAS adapter 1B, with no cache area yet
		JTable table = shown(panel, JTable.class, null);
		assertEquals(1, table.getRowCount());
		assertEquals("1B", String.valueOf(table.getValueAt(0, 0)));
		SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(0, 0));
		session.settle();
		List<Component> fields = new ArrayList<Component>();
		for (Component c : StandInSession.find(panel, RJComTextFieldEX.class, new ArrayList<Component>())) {
			if (c.isShowing()) {
				fields.add(c);
			}
		}
		// inode and log cache areas past the cache that the partition has are refused, then two that fit
		List<String> codes = new ArrayList<String>();
		for (String[] sizes : new String[][] {{"20000", "0"}, {"512", "256"}}) {
			SwingUtilities.invokeAndWait(() -> {
				((JTextField) fields.get(0)).setText(sizes[0]);
				((JTextField) fields.get(1)).setText(sizes[1]);
				fields.get(1).dispatchEvent(new KeyEvent(fields.get(1), KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_0, '0'));
			});
			SwingUtilities.invokeLater(shown(panel, AbstractButton.class, "Set")::doClick);
			codes.addAll(Messages.answerNext(1));
			session.settle();
		}
		assertEquals("[(4110 1032), (4110 9010)]", codes.toString());
		SwingUtilities.invokeLater(shown(panel, AbstractButton.class, "Apply")::doClick);
		// the confirmation of the apply, then its end
		assertEquals("[(110-9102), (110-9002)]", Messages.answerNext(2).toString());
		session.settle();
		ENASgetCache cache = ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getCachePartial()[0].CacheData;
		assertEquals("1 512 256 768", cache.ENASCacheInfo[0].nChaNumber + " " + cache.ENASCacheInfo[0].nCache2 + " " + cache.ENASCacheInfo[0].nCache3 + " "
				+ cache.nENASUseCacheSize);
		// the tab reloaded after the apply
		JTable reloaded = shown(panel, JTable.class, null);
		assertEquals("1B 512  MB 256  MB", reloaded.getValueAt(0, 0) + " " + reloaded.getValueAt(0, 1) + " " + reloaded.getValueAt(0, 2));
	}
}
