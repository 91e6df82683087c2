package lanvivan.serverex.data;

import java.rmi.RemoteException;

/**
 * Remote control object: the methods added in 04-04-00.
 */
public interface RmiControlObj_04_04_00 extends RmiControlObj_04_03_00 {

	public String getJarFileManifest() throws RemoteException, GetRmiException;
}
