/*
 * Remote interface through which a client checks a licence, logs on and asks the server for its
 * version and time. Every method declares RemoteException for transport failures, and each also
 * declares either GetRmiException, for the licence checks, or SANRmiException, for the log-on and
 * server-information calls. The checkLicenseEx and checkLicensePr overloads all share the same
 * five leading parameters and differ only in trailing ones. The versioned subinterfaces extend
 * this one and add methods without changing it.
 */
package lanvivan.serverex.data;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote control object: licence check, log-on and server information.
 */
public interface RmiControlObj extends Remote {

	/**
	 * The five leading parameters recur unchanged in every checkLicenseEx and checkLicensePr
	 * overload below; only the trailing ones differ.
	 */
	public CheckRetObj checkLicenseEx(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber) throws RemoteException, GetRmiException;

	public CheckRetObj checkLicenseEx(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, int installID) throws RemoteException, GetRmiException;

	public CheckRetObj checkLicenseEx(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode) throws RemoteException, GetRmiException;

	public CheckRetObj checkLicenseEx(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode, int installID) throws RemoteException, GetRmiException;

	/**
	 * Same inputs as checkLicenseEx but returns CheckPrRetObj; its overloads add installID,
	 * authCode, both, and then reserve_model and reserve_m_code.
	 */
	public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber) throws RemoteException, GetRmiException;

	public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, int installID) throws RemoteException, GetRmiException;

	public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode) throws RemoteException, GetRmiException;

	public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode, int installID) throws RemoteException, GetRmiException;

	public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode, int installID, String reserve_model, String reserve_m_code) throws RemoteException, GetRmiException;

	public String getLoginId(String loginAccess, String loginPassword) throws RemoteException, SANRmiException;

	public String getServerVersion() throws RemoteException, SANRmiException;

	public String getTime() throws RemoteException, SANRmiException;

	/**
	 * Returns nothing; setUserIDPr below takes the same inputs plus counterMode.
	 */
	public void setUserID(String loginAccess, String loginPassword, int skipOpt) throws RemoteException, SANRmiException;

	public void setUserIDPr(String loginAccess, String loginPassword, int skipOpt, int counterMode) throws RemoteException, SANRmiException;
}
