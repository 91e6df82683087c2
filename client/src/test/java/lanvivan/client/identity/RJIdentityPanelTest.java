package lanvivan.client.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.StandInSession;
import lanvivan.client.status.RJStatusPanel;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.DISKgetSubsystemInfo;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The identity tab, which the status panel shows first: the stand-in's storage system as the tab
 * shows it, and the nickname, contact and location that it applies.
 */
public class RJIdentityPanelTest {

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

	@Test(timeout = 60000)
	public void showsTheStandInsSerialNumberAndVersions() throws Exception {
		// the status panel, built and shown as RJBasePanel.makePanel does for its button
		RJBasePanel base = session.basePanel();
		session.showFrame();
		RJStatusPanel status = new RJStatusPanel(session.dc);
		status.setParent(base);
		SwingUtilities.invokeAndWait(() -> assertTrue(status.showPanel(false)));
		RJIdentityPanel identity = (RJIdentityPanel) status.getActiveComPanel();
		assertEquals("64015", identity.m_SerialNumLabel.getText());
		// the server's interface version (RmiObj_04_10_00) and the stand-in's SVP version
		assertTrue(identity.m_SvrFwLabel.getText(), identity.m_SvrFwLabel.getText().endsWith("04-10-00"));
		assertTrue(identity.m_SVPFwLabel.getText(), identity.m_SVPFwLabel.getText().endsWith("50-09-00/00"));
	}

	@Test(timeout = 60000)
	public void changedNicknameAndLocationReachTheStandIn() throws Exception {
		RJIdentityPanel identity = (RJIdentityPanel) session.openInModify(0, RJStatusPanel.class).getActiveComPanel();
		// a nickname with a leading space is refused
		SwingUtilities.invokeAndWait(() -> {
			identity.m_NickText.setText(" array-1");
			identity.m_LocaText.setText("room 2");
		});
		SwingUtilities.invokeLater(() -> identity.m_ApplyBtn.doClick());
		assertEquals(Arrays.asList("(8210-1110)"), Messages.answerNext(1));
		// corrected: the confirmation, then the end of the apply
		SwingUtilities.invokeAndWait(() -> identity.m_NickText.setText("array-1"));
		SwingUtilities.invokeLater(() -> identity.m_ApplyBtn.doClick());
		assertEquals(Arrays.asList("(110-9102)", "(110-9002)"), Messages.answerNext(2));

		DISKgetSubsystemInfo stored = ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getSubsystemInfo();
		assertEquals("array-1", stored.strDKCsysName);
		assertEquals("room 2", stored.strDKCsysLocation);
		assertEquals("", stored.strDKCsysContact);
		// read back as the tab shows it again
		SwingUtilities.invokeAndWait(() -> {
			assertTrue(identity.showPanel(true));
			assertEquals("array-1", identity.m_NickText.getText());
			assertEquals("room 2", identity.m_LocaText.getText());
		});
	}
}
