/*
 * Stand-in for the service processor's RMI server, which commands the storage system and is not
 * rebuilt: the control object. It answers the jar check and the server information, and its
 * licence check always refuses. RmiStandInServer binds it as RMIControl.
 */
package lanvivan.serverex.data;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;

public class RmiControlObjImpl extends UnicastRemoteObject implements RmiControlObj_04_09_00 {

	/** The code pair of every refusal: the client shows its connection message for it. */
	public static final int REFUSED_CODE = 1;
	public static final int REFUSED_DATA = 6060;

	/** The folder of JSanRmiServerEx.jar and JSanRmiClient.jar, the jars of the applet's code base. */
	private final File codeBase;

	public RmiControlObjImpl(File codeBase) throws RemoteException {
		this.codeBase = codeBase;
	}

	private static GetRmiException refused() {
		return new GetRmiException(REFUSED_CODE, REFUSED_DATA);
	}

	public CheckRetObj checkLicenseEx(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber) throws GetRmiException {
		throw refused();
	}

	public CheckRetObj checkLicenseEx(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, int installID) throws GetRmiException {
		throw refused();
	}

	public CheckRetObj checkLicenseEx(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode) throws GetRmiException {
		throw refused();
	}

	public CheckRetObj checkLicenseEx(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode, int installID) throws GetRmiException {
		throw refused();
	}

	public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber) throws GetRmiException {
		throw refused();
	}

	public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, int installID) throws GetRmiException {
		throw refused();
	}

	public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode) throws GetRmiException {
		throw refused();
	}

	public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode, int installID) throws GetRmiException {
		throw refused();
	}

	public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode, int installID, String reserve_model, String reserve_m_code) throws GetRmiException {
		throw refused();
	}

	public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode, int installID, String reserve_model, String reserve_m_code, int reserve_num) throws GetRmiException {
		throw refused();
	}

	public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode, int installID, String reserve_model, String reserve_m_code, int reserve_num, String uri) throws GetRmiException {
		throw refused();
	}

	public CheckPrRetObj checkSSO(String uid, String pwd, int skipOpt) throws GetRmiException {
		throw refused();
	}

	/**
	 * The version text that the client compares with its own reading of the two jars of its code
	 * base: the server jar's manifest version, then the client jar's, each the text after '@' in
	 * the manifest's toString().
	 */
	public String getJarFileManifest() throws GetRmiException {
		try {
			return manifestVersion("JSanRmiServerEx.jar") + manifestVersion("JSanRmiClient.jar");
		} catch (IOException e) {
			System.out.println("[server] getJarFileManifest: " + e);
			throw new GetRmiException(1, 7050);
		}
	}

	private String manifestVersion(String jarName) throws IOException {
		try (JarInputStream jar = new JarInputStream(new FileInputStream(new File(codeBase, jarName)))) {
			Manifest mf = jar.getManifest();
			if (mf == null) {
				throw new IOException(jarName + " has no manifest");
			}
			String text = mf.toString();
			return text.substring(text.lastIndexOf("@") + 1);
		}
	}

	public String getLoginId(String loginAccess, String loginPassword) {
		return loginAccess;
	}

	public String getServerVersion() {
		return "stand-in";
	}

	public String getTime() {
		return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
	}

	public void setUserID(String loginAccess, String loginPassword, int skipOpt) {
	}

	public void setUserIDPr(String loginAccess, String loginPassword, int skipOpt, int counterMode) {
	}

	public void setUserIDPr(String loginAccess, String loginPassword, int skipOpt, int counterMode, String uri) {
	}

	public void setUserIDPr(String loginAccess, String loginPassword, int skipOpt, int counterMode, String uri, String password) {
	}

	public HashMap getSupportFunctions() {
		return new HashMap();
	}

	public HashMap getSupportMethods() {
		return new HashMap();
	}

	public int getWebserverProtocol() {
		return 0;
	}

	public void remotePowerSwitch(int time, String pwd_online, String drv) {
	}

	public void SetSSOKey(String uid, String pwd, String sn) {
	}

	/** No licence key is ever alive: the check always refuses. */
	public boolean isKeyAlive(String licenseHash) {
		return false;
	}
}
