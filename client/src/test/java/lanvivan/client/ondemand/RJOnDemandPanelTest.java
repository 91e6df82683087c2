package lanvivan.client.ondemand;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.StandInSession;
import lanvivan.client.snmpinformation.RJInstallFuncPanel;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/** The On Demand tab of the install panel, begun behind its key check. */
public class RJOnDemandPanelTest {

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

	RmiObj_04_10_00 standIn() throws Exception {
		return (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
	}

	@Test(timeout = 60000)
	public void cacheExtensionReachesTheStandIn() throws Exception {
		RJInstallFuncPanel install = session.openInModify(15, RJInstallFuncPanel.class, "(110-5084)");
		JTabbedPane tabs = (JTabbedPane) StandInSession.find(install, JTabbedPane.class, new ArrayList<>()).get(0);
		RJOnDemandPanel panel = (RJOnDemandPanel) StandInSession.find(install, RJOnDemandPanel.class, new ArrayList<>()).get(0);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedComponent(panel));
		// the present size in GB, no extension chosen, extensible by 4 or 8 GB
		assertEquals(String.valueOf(standIn().getCacheOnDemandEx().nPresentCacheSize / 1024), panel.ctlTitleLabel7.getText());
		assertEquals(3, panel.m_ExtendCbBox.getItemCount());
		assertEquals("4 GB", panel.m_ExtendCbBox.getItemAt(1));

		// 4 GB chosen and confirmed, all of it to CLPR 0, then Apply: the confirmation, then its end
		SwingUtilities.invokeLater(() -> panel.m_ExtendCbBox.setSelectedIndex(1));
		assertEquals(Arrays.asList("(510-9010)"), Messages.answerNext(1));
		SwingUtilities.invokeLater(() -> panel.m_ApplyBtn.doClick());
		assertEquals(Arrays.asList("(110-9102)", "(110-9002)"), Messages.answerNext(2));
		assertEquals(20480, standIn().getCacheOnDemandEx().nPresentCacheSize);
		assertEquals(20480, standIn().getPRMClassGx().prmSLPRClassGx[0].prmCLPRClassGx[0].nCacheCapacity);
		// read back after the reload, which came before the end message
		assertEquals("20", panel.ctlTitleLabel7.getText());
	}
}
