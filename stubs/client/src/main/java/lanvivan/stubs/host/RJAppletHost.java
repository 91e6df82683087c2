/*
 * Stand-in for the browser: an example host that does the browser's part for the applet. It puts
 * RJTitleApplet in a frame, hands it the parameters that the start page would give (with the digest
 * over them, made the way RJTitleApplet checks it) and a code base on this machine, and calls init()
 * and start(). As a browser does for a signed applet that the user trusts, it runs the applet under a
 * security manager and grants the applet's code all permissions (the file jobs look for the file
 * permission; the LDEV guard's file operator asks for file, property and thread ones).
 *
 * Usage: RJAppletHost <code base directory> [user [password]]
 * The code base directory holds JSanRmiClient.jar and JSanRmiServerEx.jar, whose manifests the applet
 * compares with the server's; the server (stubs/server) reads the same directory.
 */
package lanvivan.stubs.host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JFrame;

import lanvivan.client.applet.RJTitleApplet;
import lanvivan.serverex.data.MD5;

public class RJAppletHost implements AppletStub, AppletContext {

	/** The parameters that RJTitleApplet's digest covers, in its order. */
	static final String[] DIGEST_TARGET = {"RSDJAVAU","PRD","RSDJAVAL","RSDJAVAO","RSDJAVAP","RSDJAVAV","RSDJAVAA","RSDJAVAT","RSDJAVAS","RSDJAVAG","RSDJAVAB","RSDVersion"};

	/**
	 * The code that the host loaded (the applet's, with this host) holds all permissions; the rest
	 * (the JDK's own modules, RMI) has what the JDK's policy gives it.
	 */
	static {
		Policy jdk = Policy.getPolicy();
		Policy.setPolicy(new Policy() {
			public boolean implies(ProtectionDomain domain, Permission permission) {
				return domain.getClassLoader() == RJAppletHost.class.getClassLoader() || jdk.implies(domain, permission);
			}
			public PermissionCollection getPermissions(CodeSource codesource) {
				return jdk.getPermissions(codesource);
			}
		});
	}

	/** As a browser runs an applet: under a security manager, before the applet is made. */
	public static void installSecurityManager() {
		if (System.getSecurityManager() == null) {
			System.setSecurityManager(new SecurityManager());
		}
	}

	final Map params = new HashMap();
	final URL codeBase;
	Applet applet;

	public RJAppletHost(URL codeBase, String user, String password) {
		this.codeBase = codeBase;
		String all = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF";
		params.put("RSDJAVAU", user);			// user
		params.put("PRD", password);			// password
		params.put("RSDJAVAO", "0");			// obstacle timer (s)
		params.put("RSDJAVAL", "0");			// lock timer (s)
		params.put("RSDJAVAV", "0");			// vendor
		params.put("RSDJAVAA", "1");			// attribute
		params.put("RSDJAVAP", all);			// permission bits
		params.put("RSDJAVAT", all);			// tab option bits
		params.put("RSDJAVAS", "0");			// startup mode
		// button order: two decimal digits a function, the last pair function 0, each its position
		params.put("RSDJAVAB", "181716151413121110090807060504030201");
		params.put("RSDJAVAG", "1");			// language: English
		params.put("RSDJAVACV", "0");			// crypt flag
		params.put("RSDVersion", "1");
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < DIGEST_TARGET.length; i++) {
			text.append((String) params.get(DIGEST_TARGET[i]));
		}
		params.put("RSDJAVAC", new MD5().encode("PANTHERDIGEST", text.toString()));
	}

	public static void main(String[] args) throws Exception {
		File dir = new File(args.length > 0 ? args[0] : "codebase").getAbsoluteFile();
		installSecurityManager();
		URL codeBase = new URL("file", "localhost", dir.getPath() + "/");
		RJAppletHost host = new RJAppletHost(codeBase, args.length > 1 ? args[1] : "user", args.length > 2 ? args[2] : "password");
		RJTitleApplet applet = new RJTitleApplet();
		host.applet = applet;
		applet.setStub(host);
		JFrame frame = new JFrame("RJTitleApplet");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(applet);
		frame.setSize(1000, 710);
		frame.setVisible(true);
		applet.init();
		applet.start();
	}

	// AppletStub
	public boolean isActive() { return true; }
	public URL getDocumentBase() { return codeBase; }
	public URL getCodeBase() { return codeBase; }
	public String getParameter(String name) { return (String) params.get(name); }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) { }

	// AppletContext
	public AudioClip getAudioClip(URL url) { return Applet.newAudioClip(url); }
	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	public Applet getApplet(String name) { return applet; }
	public Enumeration getApplets() { return Collections.enumeration(Collections.singletonList(applet)); }
	public void showDocument(URL url) { System.out.println("[host] showDocument " + url); }
	public void showDocument(URL url, String target) { showDocument(url); }
	public void showStatus(String status) { System.out.println("[host] " + status); }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator getStreamKeys() { return Collections.emptyIterator(); }
}
