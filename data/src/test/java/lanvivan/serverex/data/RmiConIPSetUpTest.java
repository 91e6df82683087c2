package lanvivan.serverex.data;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.server.RMISocketFactory;

import org.junit.Test;

public class RmiConIPSetUpTest {

	@Test
	public void connectsToTheHostOfTheLookUpPath() throws Exception {
		RmiConIPSetUp.setClientHostPath("//127.0.0.1/RMIControl", null);
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
				Socket socket = RMISocketFactory.getSocketFactory().createSocket("server.invalid", server.getLocalPort())) {
			assertEquals(server.getLocalPort(), socket.getPort());
			assertEquals("127.0.0.1", socket.getInetAddress().getHostAddress());
		}
	}
}
