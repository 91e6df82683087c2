package lanvivan.client.ondemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.StandInSession;
import lanvivan.serverex.data.ONDsetCLPRClass;
import lanvivan.serverex.data.ONDsetCacheOnDemandEx;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/** The On Demand tab of the install panel, begun behind its key check. */
public class RJOnDemandPanelTest {

	static StandInSession session;
	static RJDataControl dc;

	@BeforeClass
	public static void startServer() throws Exception {
		session = new StandInSession();
		session.showFrame();
		session.init();
		dc = session.dc;
	}

	@AfterClass
	public static void stopServer() throws Exception {
		session.close();
	}

	static RmiObj_04_10_00 standIn() throws Exception {
		return (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
	}

	/** The panel as RJInstallFuncPanel makes its tab, shown. */
	static RJOnDemandPanel show() {
		RJOnDemandPanel panel = new RJOnDemandPanel(dc);
		panel.setParent(session.basePanel());
		assertTrue(panel.showPanel(false));
		return panel;
	}

	@Test(timeout = 60000)
	public void panelShowsTheStandInsCache() throws Exception {
		RJOnDemandPanel panel = show();
		// the present size in GB, no extension chosen, extensible by 4 or 8 GB
		assertEquals(String.valueOf(standIn().getCacheOnDemandEx().nPresentCacheSize / 1024), panel.ctlTitleLabel7.getText());
		assertEquals(3, panel.m_ExtendCbBox.getItemCount());
		assertEquals("4 GB", panel.m_ExtendCbBox.getItemAt(1));
	}

	@Test(timeout = 60000)
	public void cacheExtensionReachesTheStandIn() throws Exception {
		// as applyFunc's setCacheOnDemand for 4 GB, all of it to CLPR 0
		ONDsetCacheOnDemandEx extension = new ONDsetCacheOnDemandEx();
		extension.nExtendCacheSize = 4 * 1024;
		extension.clpr = new ONDsetCLPRClass[] {new ONDsetCLPRClass()};
		extension.clpr[0].nCLPR = 0;
		extension.clpr[0].nExtendCache = 4 * 1024;
		show().guid.setCacheOnDemand(extension);
		assertTrue(dc.ApplyStart());
		while (dc.getControlDoing().getDoing()) {
			Thread.sleep(50);
		}
		assertEquals(Arrays.asList(0, 0), dc.getEndStatus());
		assertEquals(20480, standIn().getCacheOnDemandEx().nPresentCacheSize);
		assertEquals(20480, standIn().getPRMClassGx().prmSLPRClassGx[0].prmCLPRClassGx[0].nCacheCapacity);
	}
}
