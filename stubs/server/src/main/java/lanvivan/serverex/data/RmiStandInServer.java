/*
 * Stand-in for the service processor's RMI server, which commands the storage system and is not
 * rebuilt: its start. It creates an RMI registry on this machine and binds the control object
 * (RmiControlObjImpl) as RMIControl, where the applet looks it up, and the session object
 * (RmiObjImpl) under a name of its own, SESSION_NAME, so that tests and tries begin behind the
 * licence check, which always refuses.
 *
 * Usage: RmiStandInServer <code base directory> [registry port]
 * The code base directory holds the JSanRmiServerEx.jar and JSanRmiClient.jar that the applet's
 * code base serves; the control object answers the jar check from their manifests.
 */
package lanvivan.serverex.data;

import java.io.File;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

public class RmiStandInServer {

	public static final String CONTROL_NAME = "RMIControl";
	public static final String SESSION_NAME = "RMIObj";

	/** Creates the registry on this machine at port and binds both objects. */
	public static Registry startServer(int port, File codeBase) throws RemoteException {
		if (System.getProperty("java.rmi.server.hostname") == null) {
			System.setProperty("java.rmi.server.hostname", "localhost");
		}
		Registry registry = LocateRegistry.createRegistry(port);
		registry.rebind(CONTROL_NAME, new RmiControlObjImpl(codeBase));
		registry.rebind(SESSION_NAME, new RmiObjImpl());
		return registry;
	}

	public static void main(String[] args) throws Exception {
		File codeBase = new File(args.length > 0 ? args[0] : "codebase").getAbsoluteFile();
		int port = args.length > 1 ? Integer.parseInt(args[1]) : Registry.REGISTRY_PORT;
		startServer(port, codeBase);
		System.out.println("[server] " + CONTROL_NAME + " and " + SESSION_NAME + " bound at port " + port + ", code base " + codeBase);
		Thread.currentThread().join();
	}
}
