package lanvivan.client.syslog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.StandInSession;
import lanvivan.client.status.RJStatusPanel;
import lanvivan.serverex.data.AuditConfigData;
import lanvivan.serverex.data.SetSysLog;
import lanvivan.serverex.data.SysLogServ;

/**
 * The audit log tab's rules for what it applies: two servers in use at the same address and port
 * are refused, and only what differs from the stand-in's settings is marked changed.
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
	public void duplicateServersAndChangedFields() throws Exception {
		RJBasePanel base = session.basePanel();
		session.showFrame();
		RJStatusPanel status = new RJStatusPanel(session.dc);
		status.setParent(base);
		RJslTabPanel syslog = new RJslTabPanel(session.dc);
		syslog.setParent(status);
		assertTrue(syslog.showPanel(false));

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
