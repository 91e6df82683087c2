package lanvivan.client.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.StandInSession;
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
		// as RJVolManagePanel builds its pool tab, the base panel open
		RJBasePanel base = session.basePanel();
		new RJQsGuide(dc).addGuidance(new RJPoolGuideConfig().getConfig());
		supplier = new RJPoolDataSupplier(dc);
		panel = new RJPoolPoolPanel(supplier);
		panel.setParent(base);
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

	@Test(timeout = 120000)
	public void createdPoolReachesTheStandInWithItsVolumes() throws Exception {
		assertTrue(panel.showPanel(true));
		// the pool dialog's result (RJPoolQsFolderElement.actionAddPool), then its first volumes
		RJPoolApplyItem pool = new RJPoolApplyItem();
		pool.setPoolId(1);
		supplier.getApplyData().addPoolInfo(pool);
		supplier.getApplyData().addPoolVol(volumes(1, 5));
		applyAll();
		assertEquals(" 0:5", poolVolumes(1));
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
	public void volumesAllTakenBackLeaveNothingToApply() throws Exception {
		assertTrue(panel.showPanel(true));
		supplier.getApplyData().addPoolVol(volumes(0, 2));
		supplier.getApplyData().deletePoolVol(volumes(0, 2));
		assertFalse(supplier.getApplyData().chkSts());
		assertEquals(1, supplier.getApplyData().setNextApplyData());
	}
}
