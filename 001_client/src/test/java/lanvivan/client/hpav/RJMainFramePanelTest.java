package lanvivan.client.hpav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataPAVAliasItem;
import lanvivan.client.data.StandInSession;
import lanvivan.client.hpav.pav.RJMainFramePanel;
import lanvivan.client.hpav.pav.RJPavBaseVolumeListPanel;
import lanvivan.client.hpav.pav.RJPavDataSupplier;
import lanvivan.client.hpav.pav.RJPavFreeVolumeListPanel;
import lanvivan.serverex.data.HPAVgetHPAVLDEV;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/** The alias volume frame that RJBasePanel's HPAV button opens, and its alias volume jobs. */
public class RJMainFramePanelTest {

	static StandInSession session;
	static RJDataControl dc;
	static RJBasePanel base;

	@BeforeClass
	public static void startServer() throws Exception {
		session = new StandInSession();
		session.showFrame();
		session.init();
		dc = session.dc;
		base = session.basePanel();
		// the partition data that the base panel reads for its user name
		base.getLPRControler();
	}

	@AfterClass
	public static void stopServer() throws Exception {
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

	static RJMainFramePanel open() throws Exception {
		RJMainFramePanel frame = new RJMainFramePanel(dc);
		frame.setParent(base);
		assertTrue(frame.showPanel(false));
		return frame;
	}

	@Test(timeout = 60000)
	public void aliasTabListsTheStandInsVolumes() throws Exception {
		RJMainFramePanel frame = open();
		// the LDEVs of CU 0 as base volumes, the other numbers of the CU free
		HPAVgetHPAVLDEV cu0 = standIn().getHPAVLDEV()[0];
		assertEquals(cu0.LDEVdata.length, ((RJPavBaseVolumeListPanel) find(frame, RJPavBaseVolumeListPanel.class)).getTable().getRowCount());
		assertEquals(256 - cu0.LDEVdata.length, ((RJPavFreeVolumeListPanel) find(frame, RJPavFreeVolumeListPanel.class)).getTable().getRowCount());
	}

	@Test(timeout = 60000)
	public void assignedAndReleasedAliasReachTheStandIn() throws Exception {
		open();
		RJPavDataSupplier supplier = new RJPavDataSupplier(dc);
		// as the G button: free LDEV 0:20 an alias of base volume 0:02
		supplier.setPAVAlias(new ArrayList(Arrays.asList(new RJDataPAVAliasItem(0, 0x20, 2))));
		applyAndWait();
		HPAVgetHPAVLDEV cu0 = standIn().getHPAVLDEV()[0];
		assertTrue(Arrays.equals(new int[] {0x20}, cu0.LDEVdata[2].nAliasLDEVArray));
		assertEquals(256 - cu0.LDEVdata.length - 1, cu0.FreeLDEVClass[0].nFreeLDEVArray.length);
		// as the D button: the alias freed again
		supplier.setPAVFreeLdev(new ArrayList(Arrays.asList(new RJDataPAVAliasItem(0, 0x20, 2))));
		applyAndWait();
		assertEquals(0, standIn().getHPAVLDEV()[0].LDEVdata[2].nAliasLDEVArray.length);
	}

	@Test(timeout = 60000)
	public void aliasReleasedBeforeApplyCancelsItsAssignment() throws Exception {
		RJPavDataSupplier supplier = new RJPavDataSupplier(dc);
		supplier.setPAVAlias(new ArrayList(Arrays.asList(new RJDataPAVAliasItem(0, 0x21, 3))));
		assertTrue(dc.IsPAVSetOn());
		supplier.setPAVFreeLdev(new ArrayList(Arrays.asList(new RJDataPAVAliasItem(0, 0x21, 3))));
		assertFalse(dc.IsPAVSetOn());
	}

	static void applyAndWait() throws Exception {
		assertTrue(dc.ApplyStart());
		while (dc.getControlDoing().getDoing()) {
			Thread.sleep(50);
		}
		assertEquals(Arrays.asList(0, 0), dc.getEndStatus());
	}

	static RmiObj_04_10_00 standIn() throws Exception {
		return (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
	}
}
