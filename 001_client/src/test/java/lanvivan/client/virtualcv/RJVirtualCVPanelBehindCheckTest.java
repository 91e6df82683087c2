package lanvivan.client.virtualcv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.StandInSession;
import lanvivan.client.virtualcv.com.RJVirtualCVComUty;
import lanvivan.client.virtualcv.data.RJVirtualCVLDEVInf;
import lanvivan.client.virtualcv.data.RJVirtualCVPGInf;
import lanvivan.serverex.data.EXDgetAllVirtualPgInfo_IN;
import lanvivan.serverex.data.EXDgetAllVirtualPgInfo_OUT;
import lanvivan.serverex.data.PGNoFB4PG;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;
import lanvivan.serverex.data.SanRmiInterfaceList_ALL;
import lanvivan.serverex.data.SanRmiInterfaceManager;

/**
 * The virtual volume jobs behind the pool key check, which the stand-in refuses: the virtual volume
 * panel that the volume manager holds on its tab, shown, then what its group menus and dialogs set,
 * applied as its Apply button applies it.
 */
public class RJVirtualCVPanelBehindCheckTest {

	static StandInSession session;
	static RJDataControl dc;
	static RJVirtualCVPanel panel;

	@BeforeClass
	public static void startServer() throws Exception {
		session = new StandInSession();
		session.showFrame();
		session.init();
		dc = session.dc;
		// the base panel is open before the volume manager's panels are built
		RJBasePanel base = session.basePanel();
		panel = new RJVirtualCVPanel(dc);
		panel.setParent(base);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		session.close();
	}

	/** The Apply button: the pending sets handed to the data control and applied. */
	static void apply() throws Exception {
		panel.m_Mode.ApplySetData();
		assertTrue(dc.Apply2Start());
		while (dc.getControlDoing().getDoing()) {
			Thread.sleep(50);
		}
		assertEquals(Arrays.asList(0, 0), dc.getEndStatus());
	}

	/** The stand-in's V-VOL groups as group-PG, read as the panel reads them. */
	static String virtualGroups() throws Exception {
		SanRmiInterfaceManager manager = new SanRmiInterfaceManager(new SanRmiInterfaceList_ALL());
		RmiObj_04_10_00 standIn = (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
		EXDgetAllVirtualPgInfo_OUT out = (EXDgetAllVirtualPgInfo_OUT) manager.toSanRmiOutputInterface(
				standIn.getDataInf(manager.toGetDataInput(new EXDgetAllVirtualPgInfo_IN())));
		StringBuffer sb = new StringBuffer();
		for (PGNoFB4PG g : out.getAllVvolGroupFb4Pg()) {
			sb.append(" " + g.nFB4 + "-" + g.nPG);
		}
		return sb.toString() + " (" + out.getNumOfTotalLdevInVvolGroup() + " LDEVs)";
	}

	@Test(timeout = 120000)
	public void createdThenDeletedVirtualVolumeGroupReachesTheStandIn() throws Exception {
		assertTrue(panel.showPanel(true));
		// what the group, volume and CU:LDEV dialogs set: V-VOL group 1 with a 1024 MB volume as LDEV 0:10
		RJVirtualCVPGInf pg = new RJVirtualCVPGInf();
		int[] group = RJVirtualCVComUty.getFB4PGNO(1);
		pg.iExgID = group[0];
		pg.iPGID = group[1];
		RJVirtualCVLDEVInf ldev = new RJVirtualCVLDEVInf();
		ldev.setCapacity(1024, RJVirtualCVGuidance.COMMON_MB.getGuidance());
		ldev.iCU = 0;
		ldev.iLDEV = 0x10;
		pg.SetPGData(ldev);
		pg.m_LDEVList.add(ldev);
		// as MenuAddPG_actionPerformed ends
		panel.m_Mode.SetData(pg);
		panel.m_Mode.setApplyData(pg);
		apply();
		assertEquals(" " + group[0] + "-" + group[1] + " (1 LDEVs)", virtualGroups());

		// the panel shows the group after the apply; its Delete menu (MenuDelPG_actionPerformed)
		assertTrue(panel.showPanel(true));
		panel.m_Mode.delApplyData(pg);
		apply();
		assertEquals(" (0 LDEVs)", virtualGroups());
	}
}
