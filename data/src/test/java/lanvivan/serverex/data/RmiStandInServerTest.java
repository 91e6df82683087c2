/*
 * Runs RmiStandInServer on a real registry at a free local port, looks its objects up by name and
 * calls them over RMI. The licence and SSO checks must throw GetRmiException with the refused
 * codes. The session answers path reads from its configuration and applies a set sent inside a
 * transaction. All tests share one registry, and the path added by the session test stays in it
 * for the rest of the class.
 */
package lanvivan.serverex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.ServerSocket;
import java.rmi.Naming;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The stand-in server over a real registry on this machine. */
public class RmiStandInServerTest {

	static Registry registry;
	static String base;

	@BeforeClass
	public static void startServer() throws Exception {
		int port;
		// Port 0 asks the system for a free port; the number is read and the socket closed so the
		// registry can bind it.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		// The registry is kept so stopServer can end it after the last test.
		registry = RmiStandInServer.startServer(port, new File("target"));
		base = "//localhost:" + port + "/";
	}

	@AfterClass
	public static void stopServer() throws Exception {
		// Forced unexport (true) ends the registry even with calls in progress, freeing the port
		// for later runs.
		UnicastRemoteObject.unexportObject(registry, true);
	}

	@Test
	public void licenceCheckRefusesEveryForm() throws Exception {
		// The look-up goes through the registry by name, so calls cross RMI as a client's would.
		RmiControlObj_04_09_00 control = (RmiControlObj_04_09_00) Naming.lookup(base + RmiStandInServer.CONTROL_NAME);
		try {
			control.checkLicensePr("user", "password", 0, 0, 10000, "");
			fail("the licence check passed");
		} catch (GetRmiException e) {
			assertEquals(RmiControlObjImpl.REFUSED_CODE, e.nErrCode);
			assertEquals(RmiControlObjImpl.REFUSED_DATA, e.nErrData);
		}
		try {
			control.checkSSO("user", "password", 0);
			fail("the SSO check passed");
		} catch (GetRmiException e) {
			// For the SSO refusal only nErrData is compared, not nErrCode.
			assertEquals(RmiControlObjImpl.REFUSED_DATA, e.nErrData);
		}
	}

	@Test
	public void sessionAnswersFromItsConfigurationAndAppliesSets() throws Exception {
		RmiObj_04_10_00 session = (RmiObj_04_10_00) Naming.lookup(base + RmiStandInServer.SESSION_NAME);
		LUNMgetAllPathInfoLong[] paths = session.getAllPathInfoLong();
		// Four paths come from the server's configuration; the third has LDEV 2 on LUN 2.
		assertEquals(4, paths.length);
		assertEquals(2, paths[2].nLUPathDeviceLDEV);
		assertEquals(2, paths[2].nLUPathLUN);

		AddLUPathEx add = new AddLUPathEx();
		add.nPortID = 1;
		add.nLUN = 0;
		add.nDeviceLDEV = 5;
		ArrayList set = new ArrayList();
		set.add(add);
		// The set is sent between setTransactionStart and setCommit, and the read after the commit
		// shows its result.
		session.setTransactionStart();
		session.setAllMethods(set);
		session.setCommit();
		paths = session.getAllPathInfoLong();
		// The added path is appended after the four configured ones, at index 4, with port 1 and
		// LDEV 5.
		assertEquals(5, paths.length);
		assertEquals(1, paths[4].nLUPathPortID);
		assertEquals(5, paths[4].nLUPathDeviceLDEV);
	}
}
