/*
 * Groups three datasets of one subsystem, CHA, port and CULDEV, and creates each one on its first
 * set call, then reloads it in place on later calls. setCHA should run before setPort, because the
 * port data is built with the current CHA object, which is null before the first setCHA. Edit
 * methods forward to the matching object, and most of them dereference it without a null check, so
 * the matching set call must come first. The iSCSI setters do nothing when no port data exists.
 * Cancel and clearSetOnFlg handle CHA and port as one unit and CULDEV on its own.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial;
import lanvivan.serverex.data.LUNMgetAllLUSEInfoEx;
import lanvivan.serverex.data.LUNMgetAllPortInfoEx;
import lanvivan.serverex.data.LUNMgetCHAInfoHS;

//-----これが親だとするとCHAとCULDEVが子供--------
//-----CHAとCULDEVが生きているかを変数によって判断する---
//-----CHAとCHUDEVがデータつくっているかを判定--
//起動時を通過してないならnullで設定
//Uiがかかわらない部分
public class RJDataCom
{
	RJDataCULDEV m_DataCULDEV;
	RJDataPort m_DataPort;
	RJDataCHA m_DataCHA;

	public RJDataCom()
	{
	}
	public void setLDEV(LUNMgetAllLDEVInfoLongPartial lunmpi[], LUNMgetAllLUSEInfoEx lunmalie[], RJDataLPRControler DLPRControler)
	{
		if(m_DataCULDEV==null){
			m_DataCULDEV = new RJDataCULDEV();
		}
		m_DataCULDEV.CreateData(lunmpi, lunmalie, DLPRControler);
	}
	//LDEVデータの取得
	public RJDataCULDEV getCULDEV()
	{
		return m_DataCULDEV;
	}

	public void setPort(LUNMgetAllPortInfoEx lunmapi[], RJDataLPRControler DLPRControler)
	{
		if(m_DataPort==null){
			m_DataPort = new RJDataPort();
		}
		// Passes m_DataCHA as it stands now, which is null if setCHA has not run yet.
		m_DataPort.CreateData(lunmapi, m_DataCHA, DLPRControler);
	}
	//Port&CHAデータの取得
	public RJDataPort getPort()
	{
		// Returns null both when no port data was ever loaded and when the loaded port list is
		// empty, printing a diagnostic in each case.
		if(m_DataPort!=null)
		{
			if(m_DataPort.getPortList().size()==0){
				System.out.println("######## m_DataPort.getPortList().size() == 0");
				return null;
			}
		}
		else{
			System.out.println("######## m_DataPort == null");
		}
		return m_DataPort;
	}

	public void setCHA(LUNMgetCHAInfoHS lunmchahs[], RJDataChange DataChange)
	{
		if(m_DataCHA==null){
			m_DataCHA = new RJDataCHA();
		}
		m_DataCHA.CreateData(lunmchahs, DataChange);
	}
	public RJDataCHA getCHA()
	{
		return m_DataCHA;
	}
	//---Modeの変更---
	public boolean setCHAModeData(int ChaNo, int ModeNo, byte ModeData[])
	{
		// Returns true unconditionally; the outcome of the forwarded call is not checked.
		m_DataCHA.setCHAModeData(ChaNo, ModeNo, ModeData);
		return true;
	}

	//---Hostmodeの変更(処理なし)---
	public int setPortHostMode(int PortNo, byte HostMode)
	{
		// Ignores its arguments and always returns 0.
		return 0;
	}
	//---Portの変更  FA---
	public int setPortFibreAdress(int PortNo, int FibreAdress)
	{
		m_DataPort.setPortFibreAdress(PortNo, FibreAdress);
		return 0;
	}
	//---Portの変更  Topology---
	public int setPortFabricConnection(int PortNo,int Topology)
	{
		m_DataPort.setPortFabricConnection(PortNo, Topology);
		return 0;
	}

	//---LUSE(追加)---
	public boolean setLUSE(ArrayList ChooseDefineLusList)
	{
		m_DataCULDEV.setLUSE(ChooseDefineLusList);
		return true;
	}
	//---LUSEの解放---
	public boolean ReleaceLUSE(int CUNo, int LDEVNo)
	{
		m_DataCULDEV.ReleaceLUSE(CUNo, LDEVNo);
		return true;
	}
	//---ComDevの設定---
	public boolean setComDev(int CUNo,int LDEVNo)
	{
		m_DataCULDEV.setComDev(CUNo,LDEVNo);
		return true;
	}
	//---ComDevの解除---
	public boolean releaseComDev(int CUNo,int LDEVNo)
	{
		m_DataCULDEV.releaseComDev(CUNo,LDEVNo);
		// Releasing a command device also resets its security value to 0.
		m_DataCULDEV.setComDevSec(CUNo, LDEVNo, 0);
		return true;
	}

	//--ComDevの変更(ダイアログの場合)---
	public boolean setComDevSec(int CUNo, int LDEVNo, int SEC)
	{
		m_DataCULDEV.setComDevSec(CUNo, LDEVNo, SEC);
		return true;
	}

	//--ChannelSpeedの変更---
	public boolean setChannelSpeed(int PortNo,int Speed)
	{
		m_DataPort.setChannelSpeed(PortNo, Speed);
		return true;
	}
	public void setSecSW(int PortNo,int SecSW)
	{
		m_DataPort.setSecSW(PortNo, SecSW);
	}

	//---変更の取り消し---
	public void Cancel()
	{
		// A change in either CHA or port cancels both of them, while CULDEV is cancelled only when
		// CULDEV itself reports a change.
		if(m_DataCHA!=null){
			if(m_DataCHA.IsChange()){
				m_DataCHA.Cancel();
				if(m_DataPort!=null){
					m_DataPort.Cancel();
				}
			}
		}
		if(m_DataPort!=null)
		{
			if(m_DataPort.IsChange())
			{
				m_DataPort.Cancel();
				if(m_DataCHA!=null){
					m_DataCHA.Cancel();
				}
			}
		}
		if(m_DataCULDEV!=null)
		{
			if(m_DataCULDEV.IsChange())
			{
				m_DataCULDEV.Cancel();
			}
		}
	}

	//---CHAデータ、その他変更なしを伝える---
	public boolean IsDataOn(int Choose)
	{
		// Choose selects the object: 0 for CHA, 1 for port, 2 for CULDEV. Any other value, or an
		// object not yet created, yields false.
		boolean DataOn = false;
		switch(Choose)
		{
			//---CHA---
			case 0:
				if(m_DataCHA!=null){
					DataOn = m_DataCHA.getDataOn();
				}
				break;
			//---PORT---
			case 1:
				if(m_DataPort!=null){
					DataOn = m_DataPort.getDataOn();
				}
				break;
			//---CULDEV---
			case 2:
				if(m_DataCULDEV!=null)
				{
					DataOn = m_DataCULDEV.getDataOn();
				}
				break;
		}

		return DataOn;
	}

	public void releaseHash()
	{
		// Lets CULDEV release its contents before the reference is dropped, so the next setLDEV
		// builds a new RJDataCULDEV.
		if(m_DataCULDEV!=null){
			m_DataCULDEV.releaseHash();
		}
		m_DataCULDEV = null;
	}
	public void releaseCHAPORT()
	{
		// Drops both references without cancelling, so the next setCHA and setPort create new
		// objects.
		m_DataPort = null;
		m_DataCHA = null;
	}

	public void setiSCSIIPAddress(int iChaNo, int iSite, int iPort, byte bIPaddress[], byte bMaCaddress[], byte bGatewayAddress[], int SubnetMask, byte bVlanid[] )
	{
		if(m_DataPort!=null)
		{
			m_DataPort.setiSCSIIPAddress(iChaNo, iSite, iPort, bIPaddress, bMaCaddress, bGatewayAddress, SubnetMask, bVlanid);
		}
	}
	public void setiSCSIPortNumber(int iChaNo, int iPortNumber)
	{
		if(m_DataPort!=null)
		{
			m_DataPort.setiSCSIPortNumber(iChaNo, iPortNumber);
		}
	}
	public void setiSCSIKeepAliveTimer(int iChaNo, int Timer)
	{
		if(m_DataPort!=null)
		{
			m_DataPort.setiSCSIKeepAliveTimer(iChaNo, Timer);
		}
	}
	public void setiSCSIMTU(int iChaNo, int MTU)
	{
		if(m_DataPort!=null)
		{
			m_DataPort.setiSCSIMTU(iChaNo, MTU);
		}
	}
	public void clearSetOnFlg()
	{
		// Works like Cancel: a change flag on either CHA or port clears the flags of both.
		if(m_DataCHA!=null){
			if(m_DataCHA.IsChange()){
				m_DataCHA.clearSetOnFlg();
				if(m_DataPort!=null){
					m_DataPort.clearSetOnFlg();
				}
			}
		}
		if(m_DataPort!=null)
		{
			if(m_DataPort.IsChange())
			{
				m_DataPort.clearSetOnFlg();
				if(m_DataCHA!=null){
					m_DataCHA.clearSetOnFlg();
				}
			}
		}
		if(m_DataCULDEV!=null)
		{
			if(m_DataCULDEV.IsChange())
			{
				m_DataCULDEV.clearSetOnFlg();
			}
		}
	}
}
