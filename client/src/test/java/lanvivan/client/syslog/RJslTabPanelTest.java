package lanvivan.client.syslog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.StandInSession;
import lanvivan.client.pool.com.RJQsButton;
import lanvivan.client.status.RJStatusPanel;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.AuditConfigData;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;
import lanvivan.serverex.data.SetSysLog;
import lanvivan.serverex.data.SysLogServ;

/**
 * The audit log tab: the settings that it applies reach the stand-in and read back; its rules for
 * what it applies: two servers in use at the same address and port are refused, and only what
 * differs from the stand-in's settings is marked changed.
 */
public class RJslTabPanelTest {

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
	public void settingsReachTheStandInAndReadBack() throws Exception {
		RJStatusPanel status = session.openInModify(0, RJStatusPanel.class);
		SwingUtilities.invokeAndWait(() -> ((JTabbedPane) status.getComponent(0)).setSelectedIndex(3));
		RJslTabPanel syslog = (RJslTabPanel) status.getActiveComPanel();
		// the location, the main server's address, the sub server's octets and its port; the
		// detail switch, the main and the sub server's Enable
		List<Component> fields = StandInSession.find(syslog, JTextField.class, new ArrayList<>());
		List<Component> radios = StandInSession.find(syslog, RJRadioButton.class, new ArrayList<>());
		List<Component> ips = StandInSession.find(syslog, RJslIPField.class, new ArrayList<>());
		SwingUtilities.invokeAndWait(() -> {
			((JTextField) fields.get(0)).setText("machine room");
			((JCheckBox) StandInSession.find(syslog, JCheckBox.class, new ArrayList<>()).get(0)).doClick();
			((RJRadioButton) radios.get(0)).doClick();
			((RJslIPField) ips.get(0)).setValue(new int[] {192, 168, 0, 30});
			((RJRadioButton) radios.get(2)).doClick();
		});
		// the sub server on with no address is refused
		assertEquals(Arrays.asList("(710-55011)"), apply(syslog, 1));
		SwingUtilities.invokeAndWait(() -> {
			((RJslIPField) ips.get(1)).setValue(new int[] {192, 168, 0, 31});
			((JTextField) fields.get(10)).setText("1514");
		});
		// the confirmation, then the end of the apply and its note
		assertEquals(Arrays.asList("(110-9102)", "(110-9002)", "(10-59319)"), apply(syslog, 3));

		AuditConfigData stored = ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getAuditConfig();
		assertEquals("machine room", stored.S_Location);
		assertTrue(stored.B_Detail);
		assertTrue(stored.syslogserv[0].B_On);
		assertArrayEquals(new int[] {0, 0, 0, 0, 192, 168, 0, 30}, stored.syslogserv[0].I_IP_Add);
		assertEquals(514, stored.syslogserv[0].I_Port);
		assertTrue(stored.syslogserv[1].B_On);
		assertEquals(1514, stored.syslogserv[1].I_Port);
		// the tab read again after the apply shows them, nothing left to apply
		SwingUtilities.invokeAndWait(() -> {
			assertEquals("machine room", ((JTextField) fields.get(0)).getText());
			assertEquals("31", ((JTextField) fields.get(9)).getText());
			assertFalse(syslog.chkSts());
		});
	}

	/** Apply, its message boxes answered with their first button; their codes. */
	static List<String> apply(RJslTabPanel syslog, int messages) throws Exception {
		RJQsButton button = (RJQsButton) StandInSession.find(syslog, RJQsButton.class, new ArrayList<>()).get(0);
		SwingUtilities.invokeLater(() -> button.doClick());
		return Messages.answerNext(messages);
	}

	@Test(timeout = 60000)
	public void duplicateServersAndChangedFields() throws Exception {
		RJBasePanel base = session.basePanel();
		session.showFrame();
		RJStatusPanel status = new RJStatusPanel(session.dc);
		status.setParent(base);
		RJslTabPanel syslog = new RJslTabPanel(session.dc);
		syslog.setParent(status);
		SwingUtilities.invokeAndWait(() -> assertTrue(syslog.showPanel(false)));

		AuditConfigData data = new AuditConfigData();
		data.S_Location = "";
		data.syslogserv = new SysLogServ[] {server(true, 514), server(true, 514)};
		assertTrue(syslog.identical_check(data));
		data.syslogserv[1].I_Port = 515;
		assertFalse(syslog.identical_check(data));

		// the stand-in's servers are off at port 514 with no address
		SetSysLog set = syslog.createData(data);
		assertTrue(set.syslogservset[0].B_On_change);
		assertTrue(set.syslogservset[0].B_IP_Add_change);
		assertFalse(set.syslogservset[0].B_Port_change);
		assertTrue(set.syslogservset[1].B_Port_change);
		assertArrayEquals(data.syslogserv[1].I_IP_Add, set.syslogservset[1].I_IP_Add);
		assertFalse(set.B_Location_change);
	}

	static SysLogServ server(boolean on, int port) {
		SysLogServ s = new SysLogServ();
		s.B_On = on;
		s.I_Port = port;
		s.I_IP_Add = new int[] {0, 0, 0, 0, 192, 168, 0, 10};
		return s;
	}
}
