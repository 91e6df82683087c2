package lanvivan.serverex.data;

import java.rmi.RemoteException;

/**
 * Remote control object: the methods added in 04-02-00.
 */
public interface RmiControlObj_04_02_00 extends RmiControlObj_04_00_00 {

	public void setUserIDPr(String loginAccess, String loginPassword, int skipOpt, int counterMode, String uri) throws RemoteException, SANRmiException;
}
