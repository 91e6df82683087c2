package lanvivan.serverex.data;

import java.rmi.RemoteException;

/**
 * Remote control object: the methods added in 04-04-10.
 */
public interface RmiControlObj_04_04_10 extends RmiControlObj_04_04_00 {

	public void remotePowerSwitch(int time, String pwd_online, String drv) throws RemoteException, GetRmiException;
}
