package lanvivan.client.applet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.io.FileOutputStream;
import java.net.URL;
import java.rmi.registry.Registry;
import java.rmi.server.RMISocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import lanvivan.client.com.RJComUty;
import lanvivan.serverex.data.RmiConIPSetUp;
import lanvivan.serverex.data.RmiStandInServer;
import lanvivan.stubs.host.RJAppletHost;

/**
 * The start with the example host: the applet looks up RMIControl in the registry of its code base's
 * host, passes the jar check, and the stand-in refuses the licence check. The applet ends with its
 * connection message and the refusal's codes, and opens no base panel.
 */
public class RJTitleAppletStartTest {

	static volatile int redirect;
	Registry registry;

	@After
	public void stopServer() throws Exception {
		if (registry != null) {
			UnicastRemoteObject.unexportObject(registry, true);
		}
	}

	@Test(timeout = 60000)
	public void refusedLicenceEndsWithTheConnectionMessage() throws Exception {
		// the code base: the two jars whose manifests the client and the stand-in compare
		File dir = new File("target/start-codebase").getAbsoluteFile();
		dir.mkdirs();
		Manifest mf = new Manifest();
		mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		for (String jar : new String[] {"JSanRmiClient.jar", "JSanRmiServerEx.jar"}) {
			new JarOutputStream(new FileOutputStream(new File(dir, jar)), mf).close();
		}
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		registry = RmiStandInServer.startServer(port, dir);
		// the applet looks RMIControl up at the registry port of its code base's host: its socket
		// factory, installed here in its place, leads that port to the stand-in's registry
		redirect = port;
		if (RMISocketFactory.getSocketFactory() == null) {
			Field installed = RmiConIPSetUp.class.getDeclaredField("bInstalled");
			installed.setAccessible(true);
			installed.set(null, true);
			RMISocketFactory.setSocketFactory(new RmiConIPSetUp() {
				public Socket createSocket(String host, int p) throws IOException {
					return super.createSocket(host, p == Registry.REGISTRY_PORT ? redirect : p);
				}
			});
		}

		RJAppletHost host = new RJAppletHost(new URL("file", "localhost", dir.getPath() + "/"), "user", "password");
		final RJTitleApplet applet = new RJTitleApplet();
		applet.setStub(host);
		Thread start = new Thread() {
			public void run() {
				applet.start();
			}
		};
		start.start();

		JOptionPane shown = null;
		while (shown == null) {
			Thread.sleep(100);
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length && shown == null; i++) {
				if (windows[i] instanceof JDialog && windows[i].isShowing()) {
					shown = find(windows[i]);
				}
			}
		}
		Object message = shown.getMessage();
		// its first button, pressed on the event thread as a user presses it
		final JOptionPane pane = shown;
		SwingUtilities.invokeAndWait(() -> pane.setValue(pane.getOptions()[0]));
		start.join();

		assertEquals(RJComUty.CRconv(applet.m_AppletMSG.getAppletMsg(RJTitleApplet.CONN_ERR_MSG) + "\n(1-6060)"), message);
		assertNull(applet.m_BasePanel);
	}

	/** The page served over HTTP on a port other than 80: the logout goes to that server. */
	@Test(timeout = 60000)
	public void backToLoginGoesToTheCodeBasesPort() throws Exception {
		final URL[] shown = new URL[1];
		RJAppletHost host = new RJAppletHost(new URL("http", "localhost", 8080, "/codebase/"), "user", "password") {
			public void showDocument(URL url) {
				shown[0] = url;
			}
		};
		RJTitleApplet applet = new RJTitleApplet();
		applet.setStub(host);
		applet.backToLoginScreen();
		assertEquals("http://localhost:8080/cgi-bin/utility/logout.cgi", String.valueOf(shown[0]));
	}

	static JOptionPane find(Component c) {
		if (c instanceof JOptionPane) {
			return (JOptionPane) c;
		}
		if (c instanceof Container) {
			Component[] children = ((Container) c).getComponents();
			for (int i = 0; i < children.length; i++) {
				JOptionPane p = find(children[i]);
				if (p != null) {
					return p;
				}
			}
		}
		return null;
	}
}
