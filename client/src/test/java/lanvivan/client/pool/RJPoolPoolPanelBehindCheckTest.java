package lanvivan.client.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.cv.RJVolManagePanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.StandInSession;
import lanvivan.client.system.Messages;
import lanvivan.client.pool.com.RJQsCushionPanel;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.serverex.data.QSPoolInfo;
import lanvivan.serverex.data.QSPoolVolInfo;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The pool jobs behind the pool key check, which the stand-in refuses: the pool panel that the
 * volume manager builds for its pool tab, shown, then the apply data that its menus and dialogs
 * fill, sent as its Apply button and apply end send it.
 */
public class RJPoolPoolPanelBehindCheckTest {

	static StandInSession session;
	static RJDataControl dc;
	static RJPoolDataSupplier supplier;
	static RJPoolPoolPanel panel;

	@BeforeClass
	public static void startServer() throws Exception {
		session = new StandInSession();
		session.showFrame();
		session.init();
		dc = session.dc;
		// the volume manager as RJBasePanel.makePanel builds it, the base panel open, in a frame of
		// its own, which owns its dialogs and menus; its pool tab selected by its index
		RJBasePanel base = session.basePanel();
		RJVolManagePanel manager = new RJVolManagePanel(dc);
		manager.setParent(base);
		JFrame own = new JFrame();
		own.add(manager);
		own.setSize(820, 620);
		own.setVisible(true);
		panel = (RJPoolPoolPanel) StandInSession.find(manager, RJPoolPoolPanel.class, new ArrayList<Component>()).get(0);
		JTabbedPane tabs = (JTabbedPane) StandInSession.find(manager, JTabbedPane.class, new ArrayList<Component>()).get(0);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedComponent(panel));
		Field f = RJPoolPoolPanel.class.getDeclaredField("supplier");
		f.setAccessible(true);
		supplier = (RJPoolDataSupplier) f.get(panel);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		session.close();
	}

	/** The Apply button, then each apply end, until no request is left. */
	static void applyAll() throws Exception {
		RJPoolApplyData applyData = supplier.getApplyData();
		assertEquals(0, applyData.setNextApplyData());
		do {
			assertTrue(dc.Apply2Start());
			while (dc.getControlDoing().getDoing()) {
				Thread.sleep(50);
			}
			assertEquals(Arrays.asList(0, 0), dc.getEndStatus());
			applyData.clearNextApplyData();
		} while (applyData.chkSts() && applyData.setNextApplyData() == 0);
	}

	/** The stand-in's volumes of pool id as CU:LDEV, or null without the pool. */
	static String poolVolumes(int id) throws Exception {
		for (QSPoolInfo pool : ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getAllPoolVol().poolinfo) {
			if (pool.nPoolId == id) {
				StringBuffer sb = new StringBuffer();
				for (QSPoolVolInfo vol : pool.poolvolinfo) {
					sb.append(" " + vol.nCU + ":" + vol.nLDEV);
				}
				return sb.toString();
			}
		}
		return null;
	}

	/** The volumes of the free LDEV table added to the selected pool (RJPoolPoolTablePanel.addPoolVolume). */
	static RJPoolApplyItem volumes(int poolId, int... ldevs) {
		RJPoolApplyItem item = new RJPoolApplyItem();
		for (int ldev : ldevs) {
			item.addPoolVol(new RJPoolLdevElement(0, ldev));
		}
		item.setPoolId(poolId);
		item.setThreshold(RJPoolApplyItem.THRESHOLD_DEF);
		return item;
	}

	/** The showing component of the type in any window, once it shows. */
	static Component showing(Class type) throws Exception {
		while (true) {
			for (Window w : Window.getWindows()) {
				for (Component c : StandInSession.find(w, type, new ArrayList<Component>())) {
					if (Messages.showing(w) && c.isShowing()) {
						return c;
					}
				}
			}
			Thread.sleep(100);
		}
	}

	/** The showing button or menu item of the text, pressed; a menu closes as it is pressed. */
	static void click(String text) throws Exception {
		while (true) {
			for (Window w : Window.getWindows()) {
				for (Component c : StandInSession.find(w, AbstractButton.class, new ArrayList<Component>())) {
					if (text.equals(((AbstractButton) c).getText()) && c.isShowing() && c.isEnabled()) {
						SwingUtilities.invokeLater(() -> {
							MenuSelectionManager.defaultManager().clearSelectedPath();
							((AbstractButton) c).doClick();
						});
						return;
					}
				}
			}
			Thread.sleep(100);
		}
	}

	/** The tree's popup menu on the node of the text, which it holds, as a right click opens it. */
	static void popup(JTree tree, String node) throws Exception {
		boolean[] found = new boolean[1];
		SwingUtilities.invokeAndWait(() -> {
			for (int row = 0; row < tree.getRowCount(); row++) {
				if (node.equals(tree.getPathForRow(row).getLastPathComponent().toString())) {
					Rectangle r = tree.getRowBounds(row);
					tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, 0, InputEvent.BUTTON3_MASK, r.x + 5, r.y + 5, 1, true, MouseEvent.BUTTON3));
					found[0] = true;
				}
			}
		});
		assertTrue(node, found[0]);
	}

	/** The first table of the panel's part of the type. */
	static JTable table(Class part) {
		return (JTable) StandInSession.find(StandInSession.find(panel, part, new ArrayList<Component>()).get(0), JTable.class, new ArrayList<Component>()).get(0);
	}

	/** The pool dialog's id, typed and set. */
	static void poolId(String id) throws Exception {
		JTextField field = (JTextField) showing(RJPoolNumberField.class);
		SwingUtilities.invokeAndWait(() -> field.setText(id));
		click(RJQsGuide.text(RJPoolGuideDef.PL_InfoDlgSetBtn));
	}

	@Test(timeout = 180000)
	public void poolMadeInItsDialogsWithTwoVolumesReachesTheStandInShowsAndIsDeleted() throws Exception {
		assertTrue(panel.showPanel(true));
		JTree tree = (JTree) StandInSession.find(panel, JTree.class, new ArrayList<Component>()).get(0);
		// Add Pool from the pool folder's menu: id 0, which pool 0 holds, refused; then id 1
		popup(tree, RJQsGuide.text("Pool/NodeQuickShadow"));
		click(RJQsGuide.text(RJPoolGuideDef.PL_PopupAddPoolInfo));
		poolId("0");
		assertEquals(Arrays.asList("(3110-55503)"), Messages.answerNext(1));
		poolId("1");
		// the new pool selected, the first two free LDEVs added to it with the Add button, confirmed
		JTable free = table(RJPoolFreeTablePanel.class);
		while (free.getRowCount() < 2) {
			Thread.sleep(100);
		}
		// 0:07, a volume of pool 0, is not listed free
		for (int r = 0; r < free.getRowCount(); r++) {
			assertFalse(String.valueOf(free.getValueAt(r, 0)).equals("00:07"));
		}
		List<String> added = new ArrayList<String>();
		for (int r = 0; r < 2; r++) {
			String[] culdev = String.valueOf(free.getValueAt(r, 0)).split(":");
			added.add(" " + Integer.parseInt(culdev[0], 16) + ":" + Integer.parseInt(culdev[1], 16));
		}
		Collections.sort(added);
		SwingUtilities.invokeAndWait(() -> free.setRowSelectionInterval(0, 1));
		click(RJQsGuide.text(RJPoolGuideDef.PL_AddBtn));
		click(RJQsGuide.text(RJPoolGuideDef.PL_AddVolDlgOkBtn));
		// Apply, confirmed, up to its end message
		click(RJQsGuide.text("Pool/ApplyBtn"));
		Messages.answerNext(2);
		assertEquals(String.join("", added), poolVolumes(1));

		// the reload shows the pool with its two volumes; Delete from its menu, confirmed, and Apply
		popup(tree, new RJPoolPoolElement(1).toString());
		assertEquals(2, table(RJPoolPoolTablePanel.class).getRowCount());
		click(RJQsGuide.text("Pool/PopupDeletePoolInfo"));
		Messages.answerNext(1);
		click(RJQsGuide.text("Pool/ApplyBtn"));
		Messages.answerNext(2);
		assertEquals(null, poolVolumes(1));
	}

	@Test(timeout = 120000)
	public void poolWithoutVolumesReachesTheStandIn() throws Exception {
		assertTrue(panel.showPanel(true));
		// the pool dialog's result (RJPoolQsFolderElement.actionAddPool), applied before any volume is added
		RJPoolApplyItem pool = new RJPoolApplyItem();
		pool.setPoolId(3);
		supplier.getApplyData().addPoolInfo(pool);
		applyAll();
		assertEquals("", poolVolumes(3));
	}

	@Test(timeout = 120000)
	public void volumesAddedToAPoolReachTheStandInButTheDeletedOne() throws Exception {
		assertTrue(panel.showPanel(true));
		supplier.getApplyData().addPoolVol(volumes(0, 3, 4));
		// the pool table's Delete Volume menu on the volume not yet applied
		supplier.getApplyData().deletePoolVol(volumes(0, 4));
		applyAll();
		assertTrue(poolVolumes(0), poolVolumes(0).contains(" 0:3") && !poolVolumes(0).contains(" 0:4"));
	}

	@Test(timeout = 120000)
	public void createdPoolAndVolumesAddedToAnotherReachTheStandInOnceEach() throws Exception {
		assertTrue(panel.showPanel(true));
		RJPoolApplyItem pool = new RJPoolApplyItem();
		pool.setPoolId(2);
		supplier.getApplyData().addPoolInfo(pool);
		supplier.getApplyData().addPoolVol(volumes(2, 6));
		supplier.getApplyData().addPoolVol(volumes(0, 1));
		// two requests, the pool add and then the volume add, each sent alone
		applyAll();
		assertEquals(" 0:6", poolVolumes(2));
		assertTrue(poolVolumes(0), poolVolumes(0).contains(" 0:1"));
	}

	@Test(timeout = 120000)
	public void panelMadeWithoutSupplierHasItsTitle() throws Exception {
		RJPoolPoolPanel[] made = new RJPoolPoolPanel[1];
		SwingUtilities.invokeAndWait(() -> made[0] = new RJPoolPoolPanel());
		// its own supplier, made without a data control, cleared the icon table's: the session's is set back
		RJPoolIconTable.setDataControl(dc);
		assertEquals(RJQsGuide.text("Pool/WindowTitle"), made[0].getMainTitle());
	}

	@Test(timeout = 120000)
	public void cushionPanelGivenAnotherComponentHoldsThatOneAlone() throws Exception {
		JLabel first = new JLabel("1");
		JLabel second = new JLabel("2");
		RJQsCushionPanel[] cushion = new RJQsCushionPanel[1];
		SwingUtilities.invokeAndWait(() -> {
			cushion[0] = new RJQsCushionPanel(first);
			cushion[0].setComponent(second);
		});
		assertEquals(Arrays.asList(second), Arrays.asList(cushion[0].getComponents()));
	}

	@Test(timeout = 120000)
	public void volumesAllTakenBackLeaveNothingToApply() throws Exception {
		assertTrue(panel.showPanel(true));
		supplier.getApplyData().addPoolVol(volumes(0, 2));
		supplier.getApplyData().deletePoolVol(volumes(0, 2));
		assertFalse(supplier.getApplyData().chkSts());
		assertEquals(1, supplier.getApplyData().setNextApplyData());
	}
}
