/*
 * Adds to the 04-05-00 control interface SetSSOKey, checkSSO, which returns the same CheckPrRetObj
 * as checkLicensePr, and isKeyAlive, which returns a boolean.
 */
package lanvivan.serverex.data;

import java.rmi.RemoteException;

/**
 * Remote control object: the methods added in 04-09-00.
 */
public interface RmiControlObj_04_09_00 extends RmiControlObj_04_05_00 {

	public void SetSSOKey(String uid, String pwd, String sn) throws RemoteException, SANRmiException;

	public CheckPrRetObj checkSSO(String uid, String pwd, int skipOpt) throws RemoteException, GetRmiException;

	public boolean isKeyAlive(String licenseHash) throws RemoteException, SANRmiException;
}
