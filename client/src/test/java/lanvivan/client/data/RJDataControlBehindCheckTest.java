package lanvivan.client.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import lanvivan.client.base.RJBasePanel;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * Begins behind the licence check (StandInSession), runs RJDataControl.Init on the stand-in's
 * session object and opens the base panel, as RJTitleApplet does after a passing check.
 */
public class RJDataControlBehindCheckTest {

	StandInSession session;

	@After
	public void stopServer() throws Exception {
		session.close();
	}

	@Test(timeout = 120000)
	public void initGetsTheTablesAndTheBasePanelOpens() throws Exception {
		session = new StandInSession();
		RJDataControl dc = session.dc;
		dc.Init();
		assertEquals(Arrays.asList(0, 0), dc.getEndStatus());
		assertEquals("KB", dc.getChangeTbl().getWndInf("COMMON", "UNIT_KB").getGuidance());

		dc.start();
		while (!dc.isStartReady()) {
			Thread.sleep(100);
		}
		assertTrue(session.basePanel().getInitSts());
	}

	@Test(timeout = 120000)
	public void aGlprPickedBeforeAnyFunctionLeavesTheBasePanelFree() throws Exception {
		session = new StandInSession();
		// a second GLPR (CUs 02-03) in the stand-in's storage
		Object server = session.registry.lookup(RmiStandInServer.SESSION_NAME);
		Method table = server.getClass().getDeclaredMethod("table", String.class);
		table.setAccessible(true);
		List glprs = (List) table.invoke(server, "glpr");
		Map second = new LinkedHashMap((Map) glprs.get(0));
		second.put("Glpr", 1);
		second.put("CUList", new int[] {2, 3});
		glprs.add(second);
		session.initIdle();
		RJBasePanel base = session.basePanel();
		SwingUtilities.invokeAndWait(() -> {
			session.applet.getContentPane().add(base);
			session.frame.validate();
		});
		session.settle();
		Field field = RJBasePanel.class.getDeclaredField("m_GlprCmbBox");
		field.setAccessible(true);
		JComboBox glpr = (JComboBox) field.get(base);

		// the administrator picks the second GLPR before opening any function
		SwingUtilities.invokeAndWait(() -> glpr.setSelectedIndex(1));
		session.settle();
		// the change is refused, and the function buttons are not left busy
		assertFalse(base.getRefreshBtnFlg());
		assertEquals(0, glpr.getSelectedIndex());
	}

	/** A caller of the RMI thread's parity group request, waiting for its end as RJDataControl's callers do. */
	@Test(timeout = 60000)
	public void parityGroupRequestEndsWithTheStandInsAnswer() throws Exception {
		session = new StandInSession();
		RJDataRMI rmi = session.dc.jDataRMI;
		rmi.getPGInfo();
		while (!rmi.getEndStatus()) {
			Thread.sleep(100);
		}
		assertEquals(0, rmi.getErrorInf().iCode);
		assertNotNull(rmi.getPGData());
	}

	/** A caller that posts its next request as soon as EndData of the last one turns true. */
	@Test(timeout = 120000)
	public void requestsPostedAtOnceAfterTheLastEndAllEnd() throws Exception {
		session = new StandInSession();
		session.initIdle();
		RJDataControl dc = session.dc;
		for (int i = 0; i < 300; i++) {
			dc.getAllPGNum();
			while (!dc.EndData) {
				Thread.yield();
			}
		}
		assertEquals(Arrays.asList(0, 0), dc.getEndStatus());
	}

	/** The applet's page served over HTTP on a port other than 80: the jars are read from that server. */
	@Test(timeout = 60000)
	public void jarCheckReadsTheCodeBaseOnItsPort() throws Exception {
		session = new StandInSession();
		// the two jars in the stand-in's folder, served by a web server on a free port
		File dir = new File("target").getAbsoluteFile();
		Manifest mf = new Manifest();
		mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		for (String jar : new String[] {"JSanRmiClient.jar", "JSanRmiServerEx.jar"}) {
			new JarOutputStream(new FileOutputStream(new File(dir, jar)), mf).close();
		}
		HttpServer web = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		web.createContext("/codebase/", exchange -> {
			byte[] body = Files.readAllBytes(new File(dir, exchange.getRequestURI().getPath().substring("/codebase/".length())).toPath());
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		web.start();
		try {
			RJDataRMI rmi = new RJDataRMI();
			rmi.setRMIDoing(new RJDataRMIDoing());
			rmi.Init(session.dc.jDataRMI.HostPath, "user", "password", 0, 0, "", 0, "", "", 0,
					new URL("http", "localhost", web.getAddress().getPort(), "/codebase/"), 0);
			// the jars match, and the stand-in's licence check refuses
			assertEquals(Arrays.asList(1, 6060), Arrays.asList(rmi.getErrorInf().iCode, rmi.getErrorInf().iError));
		} finally {
			web.stop(0);
		}
	}
}
