/*
 * Adds to the 04-02-00 control interface two calls returning raw HashMaps and one returning an
 * int, the last alone also declaring SANRmiException.
 */
package lanvivan.serverex.data;

import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * Remote control object: the methods added in 04-03-00.
 */
public interface RmiControlObj_04_03_00 extends RmiControlObj_04_02_00 {

	public HashMap getSupportFunctions() throws RemoteException;

	public HashMap getSupportMethods() throws RemoteException;

	public int getWebserverProtocol() throws RemoteException, SANRmiException;
}
