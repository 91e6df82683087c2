package lanvivan.client.portondemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvivan.client.data.StandInSession;

/** The Port On Demand tab of the install panel, begun behind its key check. */
public class RJPortOnDemandPanelTest {

	static StandInSession session;

	@BeforeClass
	public static void startServer() throws Exception {
		session = new StandInSession();
		session.showFrame();
		session.init();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		session.close();
	}

	@Test(timeout = 60000)
	public void panelShowsTheStandInsLicences() throws Exception {
		// as RJInstallFuncPanel makes its tab
		RJPortOnDemandPanel panel = new RJPortOnDemandPanel(session.dc);
		panel.setParent(session.basePanel());
		assertTrue(panel.showPanel(false));
		// one licence row a port type, each with the past records of its uninstalled licences
		assertEquals(3, panel.m_PortInf.getLicenseList().size());
		RJPortOnDemandLicenseInf fibre = (RJPortOnDemandLicenseInf) panel.m_PortInf.getLicenseList().get(0);
		assertEquals(0, fibre.getUninstalled().length);
	}
}
