package lanvivan.serverex.data;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.rmi.server.RMISocketFactory;

/**
 * Connects the client's RMI calls to the host that the client reached the server under (the host
 * of the look-up path, else of the code base), whatever host name the server's stubs carry.
 */
public class RmiConIPSetUp extends RMISocketFactory {

	private static String strHost;
	private static boolean bInstalled;

	public static synchronized void setClientHostPath(String path, URL url) throws IOException {
		String host = null;
		try {
			host = new URI(path).getHost();
		} catch (Exception e) {
		}
		if (host == null && url != null) {
			host = url.getHost();
		}
		strHost = (host == null || host.length() == 0) ? null : host;
		if (!bInstalled) {
			RMISocketFactory.setSocketFactory(new RmiConIPSetUp());
			bInstalled = true;
		}
	}

	public Socket createSocket(String host, int port) throws IOException {
		return new Socket(strHost != null ? strHost : host, port);
	}

	public ServerSocket createServerSocket(int port) throws IOException {
		return new ServerSocket(port);
	}
}
