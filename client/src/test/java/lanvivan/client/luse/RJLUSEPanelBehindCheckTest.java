package lanvivan.client.luse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.StandInSession;
import lanvivan.serverex.data.CULDEVClass;
import lanvivan.serverex.data.LUNMCULDEVClass;
import lanvivan.serverex.data.LUNMgetAllLUSEInfoEx;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The LUSE jobs behind the LUSE key check, which the stand-in refuses: the LUSE panel that the
 * volume manager holds on its LUSE tab, shown, then the RJDataControl calls of its Set LUSE and
 * Release LUSE menus.
 */
public class RJLUSEPanelBehindCheckTest {

	static StandInSession session;
	static RJDataControl dc;
	static RJLUSEPanel panel;

	@BeforeClass
	public static void startServer() throws Exception {
		session = new StandInSession();
		session.showFrame();
		session.init();
		dc = session.dc;
		// the base panel is open before the volume manager's panels are built
		RJBasePanel base = session.basePanel();
		panel = new RJLUSEPanel(dc);
		panel.setParent(base);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		session.close();
	}

	static void applyAndWait() throws Exception {
		assertTrue(dc.ApplyStart());
		while (dc.getControlDoing().getDoing()) {
			Thread.sleep(50);
		}
		assertEquals(Arrays.asList(0, 0), dc.getEndStatus());
	}

	/** The LDEVs of each of the stand-in's LUSE volumes as CU:LDEV, the head first. */
	static String luseVolumes() throws Exception {
		StringBuffer sb = new StringBuffer();
		for (LUNMgetAllLUSEInfoEx luse : ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getAllLUSEInfoEx()) {
			sb.append("[");
			for (CULDEVClass ldev : luse.culdevlist) {
				sb.append(" " + ldev.nDeviceCU + ":" + ldev.nDeviceLDEV);
			}
			sb.append(" ]");
		}
		return sb.toString();
	}

	/** As SetLUSE_proc hands the LDEVs on, in CU/LDEV order. */
	static void setLUSE(int... ldevs) {
		ArrayList data = new ArrayList();
		for (int ldev : ldevs) {
			LUNMCULDEVClass ld = new LUNMCULDEVClass();
			ld.setCULDEVData(0, ldev);
			data.add(ld);
		}
		dc.setLUSE(data);
	}

	@Test(timeout = 120000)
	public void combinedThenReleasedLUSEVolumeReachesTheStandIn() throws Exception {
		SwingUtilities.invokeAndWait(() -> assertTrue(panel.showPanel(true)));
		setLUSE(4, 5);
		applyAndWait();
		assertTrue(luseVolumes(), luseVolumes().contains("[ 0:4 0:5 ]"));

		// the panel's reload after the apply (applyEnd) shows the LUSE volume under CU 0, which its release needs
		SwingUtilities.invokeAndWait(() -> assertTrue(panel.showPanel(true)));
		TreeModel tree = panel.m_LdevTree.getModel();
		assertTrue(leaves(tree), leaves(tree).contains("LDEV 00:04 *2;"));
		dc.releaceLUSE(0, 4);
		applyAndWait();
		assertFalse(luseVolumes().contains("0:4"));
	}

	@Test(timeout = 120000)
	public void pendingLUSEVolumeExtendedReachesTheStandInUnderItsHead() throws Exception {
		SwingUtilities.invokeAndWait(() -> assertTrue(panel.showPanel(true)));
		setLUSE(1, 2);
		// Set LUSE again on the head of the pending volume and a later LDEV: one volume, head first
		setLUSE(1, 3);
		applyAndWait();
		assertTrue(luseVolumes(), luseVolumes().contains("[ 0:1 0:2 0:3 ]"));
	}

	@Test(timeout = 120000)
	public void releaseOfAPendingLUSEVolumeTakesBackItsMake() throws Exception {
		SwingUtilities.invokeAndWait(() -> assertTrue(panel.showPanel(true)));
		setLUSE(0, 6);
		dc.releaceLUSE(0, 0);
		assertTrue(dc.getApplyData().isEmpty());
	}

	/** The LDEV leaves of the panel's tree, under the root's CU nodes. */
	static String leaves(TreeModel tree) {
		StringBuffer sb = new StringBuffer();
		Object cu = tree.getChild(tree.getRoot(), 0);
		for (int i = 0; i < tree.getChildCount(cu); i++) {
			sb.append(tree.getChild(cu, i) + ";");
		}
		return sb.toString();
	}
}
