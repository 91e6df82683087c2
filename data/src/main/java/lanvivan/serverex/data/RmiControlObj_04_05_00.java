/*
 * Adds to the 04-04-10 control interface two wider checkLicensePr overloads and a wider
 * setUserIDPr. Each extends an inherited signature: reserve_num, then uri, follow reserve_m_code,
 * and setUserIDPr gains password after the uri it took in 04-02-00.
 */
package lanvivan.serverex.data;

import java.rmi.RemoteException;

/**
 * Remote control object: the methods added in 04-05-00.
 */
public interface RmiControlObj_04_05_00 extends RmiControlObj_04_04_10 {

	public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode, int installID, String reserve_model, String reserve_m_code, int reserve_num) throws RemoteException, GetRmiException;

	public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode, int installID, String reserve_model, String reserve_m_code, int reserve_num, String uri) throws RemoteException, GetRmiException;

	public void setUserIDPr(String loginAccess, String loginPassword, int skipOpt, int counterMode, String uri, String password) throws RemoteException, SANRmiException;
}
