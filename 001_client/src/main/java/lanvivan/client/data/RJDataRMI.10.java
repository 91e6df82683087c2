package lanvivan.client.data;
import java.io.InterruptedIOException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.util.Date;
import lanvivan.serverex.data.BASEgetSetStatusSx;
import lanvivan.serverex.data.EXDgetAllDiscoveryDiskInfo;
import lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfo;
import lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfoEx;
import lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfoSx;
import lanvivan.serverex.data.EXDgetExtDiscoveryWWNInfo;
import lanvivan.serverex.data.EXDgetExtMappingAllInfo;
import lanvivan.serverex.data.EXDgetExtMappingAllInfoEx;
import lanvivan.serverex.data.EXDgetExtMappingLuInfo;
import lanvivan.serverex.data.EXDgetExtMappingLuInfoEx;
import lanvivan.serverex.data.EXDgetExtMappingWWNInfo;
import lanvivan.serverex.data.EXDgetExtMappingWWNInfoEx;
import lanvivan.serverex.data.EXDgetExtMigHistory;
import lanvivan.serverex.data.EXDgetExtMigPairVolume;
import lanvivan.serverex.data.EXDgetExtPortTimeoutInfo;
import lanvivan.serverex.data.HURgetECTGrps;
import lanvivan.serverex.data.HURgetPairs;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.SANRmiException;

/**
 * Remote-call handlers for discovery, mapping, migration, server time and
 * status queries. Each request method sets DataType and wakes the worker;
 * the matching ...RMI method performs the remote call and stores the result
 * for later retrieval.
 */
public class RJDataRMI extends Thread
{
	BASEgetSetStatusSx SetStatusSx;
	Date m_Date;
	public boolean EndData;
	public boolean StatEndData;
	int DataType;
	RmiObj_04_10_00 rmiobj;
	RJDataErrorInf DataErrorInf;
	RJDataErrorInf DataErrorInf2;
	RJDataRMIDoing jDataRMIDoing;
	EXDgetAllDiscoveryDiskInfo[] m_EXDgetAllDiscoveryDiskInfo;
	EXDgetExtMappingWWNInfo[] m_EXDgetExtMappingWWNInfo;
	EXDgetExtMappingLuInfo[] m_EXDgetExtMappingLuInfo;
	EXDgetExtDiscoveryWWNInfo[] m_EXDgetExtDiscoveryWWNInfo;
	EXDgetExtDiscoveryLUNInfo[] m_EXDgetExtDiscoveryLUNInfo;
	EXDgetExtPortTimeoutInfo[] m_EXDgetExtPortTimeoutInfo;
	int m_EXDgetExtCreateParityGroupNum;
	EXDgetExtMappingAllInfo m_EXDgetExtMappingAllInfo;
	int m_EXDWwnPortID;
	int m_EXDWwnFilter;
	int m_EXDLuPortID;
	byte[] m_EXDLuWWN;
	EXDgetExtDiscoveryLUNInfoEx[] m_EXDgetExtDiscoveryLUNInfoEx;
	EXDgetExtDiscoveryLUNInfoSx[] m_EXDgetExtDiscoveryLUNInfoSx;
	EXDgetExtMappingWWNInfoEx[] m_EXDgetExtMappingWWNInfoEx;
	EXDgetExtMappingLuInfoEx[] m_EXDgetExtMappingLuInfoEx;
	EXDgetExtMappingAllInfoEx m_EXDgetExtMappingAllInfoEx;
	EXDgetExtMigPairVolume[] m_EXDgetExtMigPairVolume;
	EXDgetExtMigHistory[] m_EXDgetExtMigHistory;
	int m_HUROpenMfFlg;
	HURgetPairs m_HURgetPairs;
	HURgetECTGrps m_HURgetECTGrps;

	//接口
	public void getHurAllPairsExRMI()
	{
		jDataRMIDoing.Doing = true;
		// A new error object is made per call, so one kept from an earlier call is not altered. On
		// success it holds (0, 0), and a SANRmiException fills in the server's code and data. A
		// RemoteException replaces it with the result of setRExceptionInf.
		DataErrorInf = new RJDataErrorInf();
		try
		{
			// Reads whatever m_HUROpenMfFlg was last stored. In this class only getHurECTGrps sets
			// it, so the flag comes from the most recent ECT group request.
			m_HURgetPairs = rmiobj.getHurAllPairsEx(m_HUROpenMfFlg);
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		// EndData is set last, after the result and DataErrorInf are stored, so a poller that sees
		// true finds both in place.
		EndData = true;
	}
	public HURgetPairs getHurAllPairsExData()
	{
		return m_HURgetPairs;
	}

	
	/**
	 * The parameter shadows the field, so this. is required. Without it the flag would never reach
	 * getHurECTGrpsRMI.
	 */
	public void getHurECTGrps(int m_HUROpenMfFlg)
	{
		jDataRMIDoing.Doing = true;
		this.m_HUROpenMfFlg = m_HUROpenMfFlg;
		// notify() needs this object's monitor, or it throws IllegalMonitorStateException. EndData
		// is cleared before the worker is woken, so a poller only sees true again once this
		// request's ...RMI method has finished.
		synchronized(this)
		{
			EndData = false;
			DataType = 1320;
			notify();
		}

	}
	/**
	 * Private, unlike the other ...RMI methods, so it can only be called from inside this class.
	 */
	private void getHurECTGrpsRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_HURgetECTGrps = rmiobj.getHurECTGrps(m_HUROpenMfFlg);
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public HURgetECTGrps getHurECTGrpsData()
	{
		return m_HURgetECTGrps;
	}

	//ディスカバリ１
	public void getAllDiscoveryDiskInfo()
	{
		// Doing is set both here and again in the ...RMI method. In this class only getSetStatusSx
		// sets it back to false.
		jDataRMIDoing.Doing = true;
		synchronized(this)
		{
			EndData = false;
			// Each request method posts its own DataType code, and the matching ...RMI method is
			// chosen from it. Codes must therefore stay distinct across this class.
			DataType = 418;
			notify();
		}

	}
	public void getAllDiscoveryDiskInfoRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			// If the remote call throws, the assignment is skipped and the field keeps the
			// previous call's result. Check DataErrorInf before using the matching ...Data getter.
			m_EXDgetAllDiscoveryDiskInfo = rmiobj.getAllDiscoveryDiskInfo();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	/**
	 * Returns the last stored result, or null if no call has stored one yet.
	 */
	public EXDgetAllDiscoveryDiskInfo[] getAllDiscoveryDiskInfoData()
	{
		return m_EXDgetAllDiscoveryDiskInfo;
	}
	//マッピング１
	public void getExtMappingWWNInfo()
	{
		jDataRMIDoing.Doing = true;
		synchronized(this)
		{
			EndData = false;
			DataType = 419;
			notify();
		}

	}
	public void getExtMappingWWNInfoRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtMappingWWNInfo = rmiobj.getExtMappingWWNInfo();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtMappingWWNInfo[] getExtMappingWWNInfoData()
	{
		return m_EXDgetExtMappingWWNInfo;
	}
	//マッピング２
	public void getExtMappingLuInfo()
	{
		jDataRMIDoing.Doing = true;
		synchronized(this)
		{
			EndData = false;
			DataType = 420;
			notify();
		}
	}
	public void getExtMappingLuInfoRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtMappingLuInfo = rmiobj.getExtMappingLuInfo();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtMappingLuInfo[] getExtMappingLuInfoData()
	{
		return m_EXDgetExtMappingLuInfo;
	}
	//ミグレーションペア選択画面２
	public void getExtDiscoveryWWNInfo(int m_EXDWwnPortID,int m_EXDWwnFilter)
	{
		jDataRMIDoing.Doing = true;
		// Parameters go into fields before the lock is taken because getExtDiscoveryWWNInfoRMI
		// reads them from there. A second request before that method runs overwrites them, so only
		// one request may be in flight at a time.
		this.m_EXDWwnPortID = m_EXDWwnPortID;
		this.m_EXDWwnFilter = m_EXDWwnFilter;
		synchronized(this)
		{
			EndData = false;
			DataType = 421;
			notify();
		}
		
	}
	public void getExtDiscoveryWWNInfoRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtDiscoveryWWNInfo = rmiobj.getExtDiscoveryWWNInfo(m_EXDWwnPortID,m_EXDWwnFilter);
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtDiscoveryWWNInfo[] getExtDiscoveryWWNInfoData()
	{
		return m_EXDgetExtDiscoveryWWNInfo;
	}
	//ミグレーションペア選択画面３
	public void getExtDiscoveryLUNInfo(int m_EXDLuPortID,byte[] m_EXDLuWWN)
	{
		jDataRMIDoing.Doing = true;
		this.m_EXDLuPortID = m_EXDLuPortID;
		// The array is kept by reference, not copied, so the caller must not change its contents
		// until EndData turns true. These two fields are shared with the Ex and Sx LUN requests,
		// so whichever of the three was posted last decides what gets sent.
		this.m_EXDLuWWN = m_EXDLuWWN;
		
		synchronized(this)
		{
			EndData = false;
			DataType = 422;
			notify();
		}
		
	}

	public void getExtDiscoveryLUNInfoRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtDiscoveryLUNInfo = rmiobj.getExtDiscoveryLUNInfo(m_EXDLuPortID,m_EXDLuWWN);
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtDiscoveryLUNInfo[] getExtDiscoveryLUNInfoData()
	{
		return m_EXDgetExtDiscoveryLUNInfo;
	}
	//ディスカバリ２（タイムアウト値）
	public void getExtPortTimeoutInfo()
	{
		jDataRMIDoing.Doing = true;
        synchronized(this)
		{
			EndData = false;
			DataType = 423;
			notify();
		}
	}

	public void getExtPortTimeoutInfoRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtPortTimeoutInfo = rmiobj.getExtPortTimeoutInfo();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtPortTimeoutInfo[] getExtPortTimeoutInfoData()
	{
		return m_EXDgetExtPortTimeoutInfo;
	}
	//パリティグループ残量
	public void getExtCreateParityGroupNum()
	{
		jDataRMIDoing.Doing = true;
        synchronized(this)
		{
			EndData = false;
			DataType = 424;
			notify();
		}
	}

	public void getExtCreateParityGroupNumRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtCreateParityGroupNum = rmiobj.getExtCreateParityGroupNum();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	/**
	 * Stays 0 until a call succeeds, since an int field starts at 0.
	 */
	public int getExtCreateParityGroupNumData()
	{
		return m_EXDgetExtCreateParityGroupNum;
	}

    //マッピング情報取得
    public void getExtMappingAllInfo()
	{
		jDataRMIDoing.Doing = true;
        synchronized(this)
		{
			EndData = false;
			DataType = 425;
			notify();
		}
	}
    public void getExtMappingAllInfoRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtMappingAllInfo = rmiobj.getExtMappingAllInfo();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtMappingAllInfo getExtMappingAllInfoData()
	{
		return m_EXDgetExtMappingAllInfo;
	}


	//ミグレーションペア情報取得2
	//ミグレーション情報画面
	public void getExtMigPairVolume()
	{
		jDataRMIDoing.Doing = true;
        synchronized(this)
		{
			EndData = false;
			DataType = 426;
			notify();
		}
	}
    public void getExtMigPairVolumeRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtMigPairVolume = rmiobj.getExtMigPairVolume();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtMigPairVolume[] getExtMigPairVolumeData()
	{
		return m_EXDgetExtMigPairVolume;
	}
	//対象ステータス取得
	public void getExtMigHistory()
	{
		jDataRMIDoing.Doing = true;
        synchronized(this)
		{
			EndData = false;
			DataType = 427;
			notify();
		}
	}
    public void getExtMigHistoryRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtMigHistory = rmiobj.getExtMigHistory();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtMigHistory[] getExtMigHistoryData()
	{
		return m_EXDgetExtMigHistory;
	}


	//ミグレーションペア選択画面３+
	public void getExtDiscoveryLUNInfoEx(int m_EXDLuPortID,byte[] m_EXDLuWWN)
	{
		jDataRMIDoing.Doing = true;
		this.m_EXDLuPortID = m_EXDLuPortID;
		this.m_EXDLuWWN = m_EXDLuWWN;
		
		synchronized(this)
		{
			EndData = false;
			DataType = 1100;
			notify();
		}
		
	}

	public void getExtDiscoveryLUNInfoExRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtDiscoveryLUNInfoEx = rmiobj.getExtDiscoveryLUNInfoEx(m_EXDLuPortID,m_EXDLuWWN);
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtDiscoveryLUNInfoEx[] getExtDiscoveryLUNInfoExData()
	{
		return m_EXDgetExtDiscoveryLUNInfoEx;
	}

	
	//ミグレーションペア選択画面３Sx
	public void getExtDiscoveryLUNInfoSx(int m_EXDLuPortID,byte[] m_EXDLuWWN)
	{
		jDataRMIDoing.Doing = true;
		this.m_EXDLuPortID = m_EXDLuPortID;
		this.m_EXDLuWWN = m_EXDLuWWN;
		
		synchronized(this)
		{
			EndData = false;
			DataType = 1202;
			notify();
		}
		
	}

	public void getExtDiscoveryLUNInfoSxRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtDiscoveryLUNInfoSx = rmiobj.getExtDiscoveryLUNInfoSx(m_EXDLuPortID,m_EXDLuWWN);
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtDiscoveryLUNInfoSx[] getExtDiscoveryLUNInfoSxData()
	{
		return m_EXDgetExtDiscoveryLUNInfoSx;
	}
	//ワールドワイドネーム情報取得
	public void getExtMappingWWNInfoEx()
	{
		jDataRMIDoing.Doing = true;
		synchronized(this)
		{
			EndData = false;
			DataType = 1220;
			notify();
		}

	}
	public void getExtMappingWWNInfoExRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtMappingWWNInfoEx = rmiobj.getExtMappingWWNInfoEx();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtMappingWWNInfoEx[] getExtMappingWWNInfoExData()
	{
		return m_EXDgetExtMappingWWNInfoEx;
	}
	//LU情報取得
	public void getExtMappingLuInfoEx()
	{
		jDataRMIDoing.Doing = true;
		synchronized(this)
		{
			EndData = false;
			DataType = 1221;
			notify();
		}
	}
	public void getExtMappingLuInfoExRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtMappingLuInfoEx = rmiobj.getExtMappingLuInfoEx();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtMappingLuInfoEx[] getExtMappingLuInfoExData()
	{
		return m_EXDgetExtMappingLuInfoEx;
	}
	//マッピング情報取得
	public void getExtMappingAllInfoEx()
	{
		jDataRMIDoing.Doing = true;
		synchronized(this)
		{
			EndData = false;
			DataType = 1222;
			notify();
		}
	}
	public void getExtMappingAllInfoExRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtMappingAllInfoEx = rmiobj.getExtMappingAllInfoEx();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtMappingAllInfoEx getExtMappingAllInfoExData()
	{
		return m_EXDgetExtMappingAllInfoEx;
	}
	//サーバ時刻情報取得
	public void getServerTime()
	{
		jDataRMIDoing.Doing = true;
		synchronized(this)
		{
			EndData = false;
			DataType = 450;
			notify();
		}
	}
	public void getServerTimeRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			// On failure m_Date keeps the previous server time.
			m_Date = rmiobj.getServerTime();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public Date getServerTimeData()
	{
		return m_Date;
	}
	//ステータスの強制取得（グローバルバーの表示用）
	public void getSetStatusSx()
	{
		// Runs the status call on the calling thread rather than handing it to the worker. It
		// holds this object's lock for the whole remote call, so no request method can post a new
		// DataType meanwhile. It reports through StatEndData and DataErrorInf2 and leaves EndData
		// untouched.
		jDataRMIDoing.Doing = true;
		synchronized(this)
		{
			StatEndData = false;
			DataErrorInf2 = new RJDataErrorInf();
			try
			{
				// SetStatusSx is overwritten only when the call returns. Any exception leaves the
				// previous status in place for getSetStatusSxData.
				SetStatusSx = rmiobj.getSetStatusSx(); 
				//ステータス取得をしなかった場合nullが返ってくる
				if(SetStatusSx == null){
					System.out.println("SetStatusSx = null");
				}
			}catch(RemoteException e){
				// An UnmarshalException whose detail is an InterruptedIOException prints the extra
				// line first. It then still falls through to the general RemoteException message.
				if ( e instanceof UnmarshalException
						&& ((UnmarshalException)e).detail instanceof InterruptedIOException )
				{
				 // インタラプト発生時表示
					System.out.println("getErrorStatus InterruptedIOException ");
				}
				System.out.println("getErrorStatus RemoteException ");
			}catch(lanvivan.serverex.data.SANRmiException e){
	            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
	        }catch(Exception e){
	            System.out.println("getSetStatus Exception");
	        }
			StatEndData = true;
		}

		// Unlike the ...RMI methods, this one clears Doing itself once the status call returns,
		// whatever the outcome.
		jDataRMIDoing.Doing = false;
	}
	public BASEgetSetStatusSx getSetStatusSxData()
	{
		return SetStatusSx;
	}
    
    // エントリーライセンスの登録ポート数取得
    public void getEntryLicensePortNum()
    {
        jDataRMIDoing.Doing = true;
        // Takes no parameters; like the other requests it only records its code and wakes the
        // worker.
        synchronized(this)
        {
            EndData = false;
            DataType = 1023;
            notify();
        }
    }
}
