/*
 * Static helpers for automatic mapping, with a private constructor so the class is never
 * instantiated. executeMapping hands the devices to AutoMapper and returns its mapped list as
 * PresetData; the ExternalLu overload first collects each LU's device info and delegates. Other
 * helpers release CU:LDEV assignments through the LdevManager and add or remove SSID change
 * requests through the SsidManager, pausing briefly per device when off the EDT. A flat LDEV index
 * and a CU:LDEV pair convert into each other at 256 LDEVs per CU, and getNextMappingPosition uses
 * that to walk the usable LDEVs of the given CUs.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.EmulationType;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.LdevManager;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.data.SsidInfo;
import lanvivan.client.exdevice.data.SsidManager;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.LoggingUtilities;

/******************************************************************************
 * [AutoMappingUtilities class]
 * 自動マッピングに関するユーティリティを定義します。
 * 
 ******************************************************************************/
public final class AutoMappingUtilities
{
	
	//--コンストラクタ------------------------------------------------------
	
	/**
	 *[AutoMappingUtilities()]
	 * コンストラクタ
	 */
	private AutoMappingUtilities()
	{
		
	}
	
	//--メソッド------------------------------------------------------------
	
	/*********************************************************
	 * 自動マッピングの実行<br>
	 *********************************************************/
	public static PresetData[] executeMapping(LuOperationDataControl aController,
			AutoMapSetting mapSetting, ExternalLu[] aExLus) throws EXDException
	{
		// Device info is gathered in LU order; a null LU array gives an empty device array rather
		// than null.
		ArrayList deviceList = new ArrayList();
		
		if (aExLus != null)
		{
			for (int i = 0; i < aExLus.length; i++)
			{
				deviceList.add(aExLus[i].getDeviceInfo());
			}
		}
		
		ExternalDevice[] devices = (ExternalDevice[]) deviceList.toArray(new ExternalDevice[0]);
		
		return executeMapping(aController, mapSetting, devices);
	}
	
	/*********************************************************
	 * 自動マッピングの実行<br>
	 *********************************************************/
	public static PresetData[] executeMapping(LuOperationDataControl aController,
			AutoMapSetting mapSetting, ExternalDevice[] aExDevices) throws EXDException
	{
		
		AutoMapper mapper = new AutoMapper(aController, mapSetting, aExDevices);
		
		List mappedDevices = mapper.getMappedDeviceList();
		
		// toArray into a PresetData array means every element of the mapped list must be a
		// PresetData, or an ArrayStoreException is thrown.
		PresetData[] mapAfterDevices = (PresetData[]) mappedDevices.toArray(new PresetData[0]);
		
		//--処理完了
		return mapAfterDevices;
	}
	
	/*********************************************************
	 * 自動マッピングの全キャンセル処理を実行します。<br>
	 *********************************************************/
	public static void cancelAllMapping(LuOperationDataControl aController, ExternalDevice[] aExDevices)
	{
		//--ログ出力
		putLog(aController, "cancel all mapping.");
		
		// A null array only writes the log line; nothing is cancelled.
		if (aExDevices != null)
		{
			for (int i = 0; i < aExDevices.length; i++)
			{
				//--キャンセル処理
				cancelMapping(aController, aExDevices[i]);
				
				// Off the EDT each device is followed by a wait of about 1 ms; on the EDT there is
				// no wait, so the UI thread is never held. wait needs the thread's own monitor,
				// hence the synchronized block. An interrupt is printed, the interrupt status is
				// restored and the loop goes on with the next device.
				if (EventQueue.isDispatchThread() == false)
				{
					//--EDTでなければ処理時間の確保のために一瞬待機
					Thread sleepThread = Thread.currentThread();
					try
					{
						synchronized (sleepThread)
						{
							sleepThread.wait(1);
						}
					}
					catch (InterruptedException ie)
					{
						ie.printStackTrace(System.err);
						Thread.currentThread().interrupt();
					}
				}
			}
		}
	}
	
	/*********************************************************
	 * 自動マッピングのキャンセル処理を実行します。<br>
	 *********************************************************/
	public static void cancelMapping(LuOperationDataControl aController, ExternalDevice aExDevice)
	{
		// Either argument null makes this a no-op.
		if (aController == null || aExDevice == null)
		{
			return;
		}
		
		//--LdevManager
		LdevManager ldevManager = aController.getLdevManager();
		
		//--CU:LDEVが割り当て済みのLdevのみ対象
		Collection<Ldev> ldevs = (Collection<Ldev>) aExDevice.getLdevs();
		for (Ldev ldev : ldevs)
		{
			// An Ldev is skipped only when both CU and LDEV are NO_VALUE; if either one is set, it
			// is released.
			if (ldev.getCu() == Ldev.NO_VALUE)
			{
				if (ldev.getLdev() == Ldev.NO_VALUE)
				{
					continue;
				}
			}
			
			//--割り当ての解除
			DebugUtilities.debugPrintln("  -> " + ldev);
			// The manager is told to cancel while the Ldev still carries its CU:LDEV, and only
			// then is the pair reset to NO_VALUE, so a repeated call finds nothing left to
			// release.
			ldevManager.cancel(ldev);
			ldev.setCuLdev(Ldev.NO_VALUE, Ldev.NO_VALUE);
		}
	}
	
	/*********************************************************
	 * SSID要求が存在するかを確認します。<br>
	 *********************************************************/
	public static boolean hasSSIDModifyRequest(LuOperationDataControl aController, ExternalDevice[] aExDevices)
	{
		// Not a pure query: before checking, it registers a change request for every Ldev of every
		// device, so the SsidManager state is changed by the call; cancelAllSSIDRequest removes
		// requests for the same Ldevs.
		boolean result = false;
		
		if (aController == null || aExDevices == null)
		{
			return result;
		}
		
		//--存在するか確認
		SsidManager ssidManager = aController.getSsidManager();
		
		//--事前に要求設定
		for (int i = 0; i < aExDevices.length; i++)
		{
			Collection<Ldev> dstLdevs = (Collection<Ldev>) aExDevices[i].getLdevs();
			
			for (Ldev ldev : dstLdevs)
			{
				//--要求登録
				ssidManager.setChangeRequest(ldev);
			}
		}
		
		Collection ssidInfoList = ssidManager.getSsidInfoList();
		
		for (Iterator i = ssidInfoList.iterator(); i.hasNext();)
		{
			SsidInfo info = (SsidInfo) i.next();
			// The assignment inside the condition sets result to each entry's flag and stops at
			// the first true; an empty info list leaves false.
			if (result = (info.hasModifyRequest()))
			{
				break;
			}
		}
		
		return result;
	}
	
	/*********************************************************
	 * ExternalDevice[]からSSID要求を削除します。<br>
	 *********************************************************/
	public static void cancelAllSSIDRequest(LuOperationDataControl aController, ExternalDevice[] aExDevices)
	{
		// Null arguments return before logging, so nothing is written for them.
		if (aController == null || aExDevices == null)
		{
			return;
		}
		
		//--ログ出力
		putLog(aController, "cancel all SSID request.");
		
		//--SsidManager
		SsidManager ssidManager = aController.getSsidManager();
		
		for (int i = 0; i < aExDevices.length; i++)
		{
			Collection<Ldev> dstLdevs = (Collection<Ldev>) aExDevices[i].getLdevs();
			
			for (Ldev ldev : dstLdevs)
			{
				//--要求削除
				ssidManager.removeChangeRequest(ldev);
			}
			
			// Same brief per-device pause as in cancelAllMapping, skipped on the EDT.
			if (EventQueue.isDispatchThread() == false)
			{
				//--EDTでなければ処理時間の確保のために一瞬待機
				Thread sleepThread = Thread.currentThread();
				try
				{
					synchronized (sleepThread)
					{
						sleepThread.wait(1);
					}
				}
				catch (InterruptedException ie)
				{
					ie.printStackTrace(System.err);
					Thread.currentThread().interrupt();
				}
			}
		}
	}
	
	/*********************************************************
	 * 通しLDEV番号を元に、CU:LDEV形式のオブジェクトを構築します。<br>
	 *********************************************************/
	public static AutoMapCULDEV convertLDEVIndexToCULDEV(int nIndex)
	{
		int nRealLdev = 0;
		// Example: index 600 gives CU 600/256 = 2 and LDEV 600 - 512 = 88. Division truncates
		// toward zero, so -1 gives CU 0 and LDEV -1.
		int nCu = nIndex / 256;
		nRealLdev = nIndex - (nCu * 256);
		
		return new AutoMapCULDEV(nCu, nRealLdev);
	}
	
	/*********************************************************
	 * 通しLDEV番号を返します。<br>
	 *********************************************************/
	public static int convertCULDEVToLDEVIndex(AutoMapCULDEV culdev)
	{
		// -1 is returned for a null argument or a CU of -1. Otherwise, for example, (2, 88) gives
		// 2*256 + 88 = 600, and (3, -1) gives 767, which a following +1 turns into 768 = (3, 0).
		int result = -1;
		
		if (culdev != null)
		{
			int cu = culdev.getCUNumber();
			int ldev = culdev.getLDEVNumber();
			
			if (cu != -1)
			{
				result = (cu * 256) + ldev;
			}
		}
		
		return result;
	}
	
	/*********************************************************
	 * 同サブシステム内における連続インデックスでの開始位置を取得します。<br>
	 *********************************************************/
	public static AutoMapCULDEV getNextMappingPosition(LuOperationDataControl aController,
			List cuList, EmulationType eType, AutoMapCULDEV cursorLdev, int offset) throws EXDException
	{
		String logMessage = null;
		
		if (aController == null)
		{
			logMessage = "controller is null.";
		}
		else if (cuList == null)
		{
			logMessage = "cuList is null.";
		}
		else if (eType == null)
		{
			logMessage = "type is null.";
		}
		
		// Any null argument ends in EXDException 610/59020; the message text only decides whether
		// to throw and is not passed on.
		if (logMessage != null)
		{
			throw new EXDException(610, 59020);
		}
		
		AutoMapCULDEV result = null;
		
		// An empty CU list skips the search, so result stays null and 59022 is thrown below.
		if (cuList.size() > 0)
		{
			// With no cursor or no specified CU, the search restarts at the first listed CU with
			// LDEV -1, which the +1 step makes LDEV 0, and the caller's offset is replaced by 0.
			if (cursorLdev == null || cursorLdev.isSpecifiedCU() == false)
			{
				//--特定CUが無い場合は最初のCUに戻す
				int firstCU = ((Integer) cuList.get(0)).intValue();
				
				result = getNextMappingPosition(aController, cuList, eType,
						new AutoMapCULDEV(firstCU, -1), 0);
			}
			else
			{
				int usableCount = 0;
				
				LdevManager ldevManager = aController.getLdevManager();
				
				//--最低でも+1移動
				AutoMapCULDEV nextLdev = convertLDEVIndexToCULDEV(convertCULDEVToLDEVIndex(cursorLdev) + 1);
				
				// CUs in the list below the cursor's CU are skipped. When a listed CU lies above
				// it, the cursor jumps to that CU's first usable LDEV through a recursive call
				// with offset 0, and the scan goes on from there.
				for (Iterator i = cuList.iterator(); i.hasNext();)
				{
					//--Cu番号単位で処理
					int curCu = ((Integer) i.next()).intValue();
					
					int cursorCu = nextLdev.getCUNumber();
					if (curCu < cursorCu)
					{
						//--まだ該当CUまで到達していない
						continue;
					}
					else if (curCu > cursorCu)
					{
						//--該当CUの先頭に移動
						nextLdev = getNextMappingPosition(aController, cuList, eType, new AutoMapCULDEV(curCu, -1), 0);
						cursorCu = nextLdev.getCUNumber();
					}
					
					//--有効一覧取得
					boolean[] ldev_bArr = ldevManager.getUsableLdevMap(cursorCu, eType);
					
					int cursorLdev2 = nextLdev.getLDEVNumber();
					
					// usableCount counts usable slots from the cursor on, across CUs, and the hit
					// is the (offset+1)-th one. Example: offset 2 with usable LDEVs 89, 91 and 95
					// returns (cu, 95). The cursor is advanced after the check, so result is the
					// slot at k.
					for (int k = cursorLdev2; k < 256; k++)
					{
						if (ldev_bArr[k] == true)
						{
							usableCount++;
						}
						
						if (usableCount > offset)
						{
							//--ヒット
							result = nextLdev;
							break;
						}
						
						nextLdev = convertLDEVIndexToCULDEV(convertCULDEVToLDEVIndex(nextLdev) + 1);
					}
					
					if (result != null)
					{
						//--投入完了
						break;
					}
				}
			}
		}
		
		// Running out of listed CUs without a hit throws EXDException 610/59022.
		if (result == null)
		{
			throw new EXDException(610, 59022);
		}
		
		return result;
	}
	
	/**
	 * A null array gives false, while an empty array gives true because no device fails the check.
	 */
	public static boolean isAllInheritDrive(ExternalDevice[] aExDevices)
	{
		boolean result = false;
		
		if (aExDevices != null)
		{
			result = true;
			
			for (int i = 0; i < aExDevices.length; i++)
			{
				if (aExDevices[i].isInheritDrive() == false)
				{
					result = false;
					break;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Null or empty arrays give true. The first type seen becomes the reference, and a leading
	 * null type is replaced by the next one; by the equals contract, a null type after a non-null
	 * reference gives false.
	 */
	public static boolean isAllSameEmulationType(ExternalDevice[] aExDevices)
	{
		boolean result = true;
		
		if (aExDevices != null)
		{
			EmulationType proto_Unique_eType = null;
			
			for (int i = 0; i < aExDevices.length; i++)
			{
				EmulationType curr_eType = aExDevices[i].getInheritEmulation();
				
				if (proto_Unique_eType == null)
				{
					//--プロトタイプ
					proto_Unique_eType = curr_eType;
				}
				else
				{
					if (proto_Unique_eType.equals(curr_eType) == false)
					{
						//--異なることが判明 -> 処理中断
						result = false;
						break;
					}
				}
			}
		}
		
		return result;
	}
	
	/*********************************************************
	 * ログ出力
	 *********************************************************/
	private static void putLog(LuOperationDataControl aController, String message)
	{
		// Logs under "ExDevice" and "AutoMappingUtilities" at level 0 through the controller's
		// common data control, so the controller must not be null here.
		LoggingUtilities.putLog(aController.getCommonDataControl(),
				"ExDevice", "AutoMappingUtilities", message, 0);
	}
	
}
