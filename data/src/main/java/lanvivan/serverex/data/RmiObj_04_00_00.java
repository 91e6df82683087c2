/*
 * Declares the 04-00-00 remote session operations. As a java.rmi.Remote interface, each operation
 * is called through a stub and declares RemoteException for call failures. Each also declares
 * SANRmiException, except getDataChangeTable, which declares GetRmiException and takes and returns
 * a raw ArrayList.
 */
package lanvivan.serverex.data;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote session object, 04-00-00 methods (the file transfer tool uses these).
 */
public interface RmiObj_04_00_00 extends Remote {

	public void FTHealthCheck(int arg) throws RemoteException, SANRmiException;

	public void FTUpload(int kind, FTFileData file) throws RemoteException, SANRmiException;

	public ArrayList getDataChangeTable(ArrayList arg) throws RemoteException, GetRmiException;

	public FTFileData getFTConfigureDownload(int arg) throws RemoteException, SANRmiException;

	public String getSetStatusEx() throws RemoteException, SANRmiException;

	public void sendFTClientEvent(int event, int function) throws RemoteException, SANRmiException;
}
