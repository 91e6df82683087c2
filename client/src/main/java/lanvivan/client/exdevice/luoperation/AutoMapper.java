/*
 * Performs automatic mapping entirely in its constructor. It walks the given external devices in
 * order and configures each one from an AutoMapSetting. It then reserves each device's LDEVs at
 * successive CU/LDEV positions through the LDEV manager. The position left after one device
 * becomes the starting position for the next, so reservations continue across the devices. Every
 * configured device is recorded in a list. If any step throws EXDException, the SSID requests and
 * mappings of all recorded devices are cancelled and the exception is rethrown. After success, the
 * list is available from getMappedDeviceList.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Arrays;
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
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.LoggingUtilities;

/**
 * 選択されたボリュームに対して、自動割り当て処理を行う<br>
 * AutoMapSettingで指定された条件を基に自動設定を行う<br>
 * 処理に失敗した場合は、例外をスローする<br>
 * @see lanvivan.client.exdevice.data.LdevManager
 */
public class AutoMapper {

	/**
	 * Supplies the LDEV, SSID and VDEV managers that are used for reservation, for the CU lists
	 * and for the group capacity check.
	 */
	private LuOperationDataControl mlodController;
	/**
	 * Devices are added here before their LDEVs are reserved, so a failure rolls back a device
	 * that was only partly mapped. canAddExternalGroup also counts the devices already in this
	 * list.
	 */
	private List mlstMappedList;

	/**
	 * 選択したボリュームに対して自動割り当て設定を行う。
	 * 所定の処理が正常に終了しない場合は例外をスローする
	 * @param mlodController データ制御クラスのインスタンス
	 * @param amsSetting 自動割り当ての設定
	 * @param arre Auto Map対象のExternalDeviceリスト
	 * @exception EXDException 引数がnullの場合、または割り当てに失敗した場合
	 */
	public AutoMapper(LuOperationDataControl mlodController, AutoMapSetting amsSetting, ExternalDevice[] arre) throws EXDException {
		// A null controller, setting or device array is rejected before any state is set or any
		// device is changed.
		if (mlodController == null || amsSetting == null || arre == null){
			throw new EXDException(610, 59020);
		}

		this.mlodController = mlodController;
		mlstMappedList = new ArrayList();

		// When no start was chosen, AutoMapSetting supplies a -1/-1 position; the per-device loop
		// then reserves nothing until getNextMappingPosition yields a position with a CU.
		AutoMapCULDEV amcCULDEV = amsSetting.getStartCULDEV();
		try {
			for (int line = 0; line < arre.length; ++line) {
				// Each device starts where the previous one stopped.
				amcCULDEV = deviceMapping(arre[line], amsSetting, amcCULDEV);
			}
		} catch (EXDException eexAutoException){
			// マッピング済みのデバイスについて、SSID要求とマッピングを取り消す
			ExternalDevice[] tmpEdd = new ExternalDevice[0];
			// Builds a typed array of every device configured so far, including the one that
			// failed, for the two cancel calls.
			ExternalDevice[] arrEdd = (ExternalDevice[])mlstMappedList.toArray(tmpEdd);
			AutoMappingUtilities.cancelAllSSIDRequest(mlodController, arrEdd);
			AutoMappingUtilities.cancelAllMapping(mlodController, arrEdd);
			// The original exception is rethrown after the rollback, so the caller still sees the
			// failure cause.
			throw eexAutoException;
		}
	}

	// 個別外部ボリューム用自動マッピング処理
	private AutoMapCULDEV deviceMapping(ExternalDevice eddTarget, EmulationType ieltEmulation, int iExternalGroup, boolean bHiCopyMode, boolean bCacheMode, AutoMapCULDEV amcCULDEV) throws EXDException {
		LdevManager					lmManager = mlodController.getLdevManager();
		int 						iStartCU,iStartLDEV;

		// 指定のCU/LDEVを計算する
		iStartCU   = amcCULDEV.getCUNumber();
		if (iStartCU  == -1){
			iStartCU  = 0;
		}

		iStartLDEV = amcCULDEV.getLDEVNumber();
		if (iStartLDEV  == -1 ) {
			iStartLDEV  = 0;
		}

		// エミュレータを設定する
		ExternalDevice eddNewDevice = (ExternalDevice)eddTarget.setEmulation(ieltEmulation);
		// 外部グループを設定する
		eddNewDevice = (ExternalDevice)eddNewDevice.setExg(iExternalGroup);

		// hicopyは、IoSuppressionでのみ設定する
		if (eddNewDevice.canChangeIoSuppression()) {
			eddNewDevice.setIoSuppression(bHiCopyMode);
		}
		// キャッシュモードを設定する
		if (eddNewDevice.canChangeCacheMode()) {
			eddNewDevice.setCacheMode(bCacheMode);
		}

		mlstMappedList.add(eddNewDevice);

		Collection clcHdevs = eddNewDevice.getLdevs();
		int iHDevCount = clcHdevs.size();

		putLog("" + "target [" + eddTarget+ "], ldev count = " + iHDevCount
				+", start position = " + amcCULDEV );

		// エミュレータータイプと、CUの開始位置を引数として、ループ
		// (1台の外部ボリューム)
		AutoMapCULDEV amcRet = amcCULDEV;
		boolean[] arrUsable = lmManager.getUsableLdevMap(iStartCU, ieltEmulation);
		Ldev lhDev = null;
		Iterator itrHdevsLoop = clcHdevs.iterator();

		boolean bSearchNextLoop = false;
		int iSelCU = iStartCU;
		int iSelLDEV = iStartLDEV;

		int iCounter = 0;

		while(bSearchNextLoop || itrHdevsLoop.hasNext()) {

			if (bSearchNextLoop) {
				DebugUtilities.debugPrintln("  search next cu...");

				// CUが変わるごとに使用可能LDEVの情報を更新
				iSelCU = getNextCU(iSelCU);
				iSelLDEV = 0;
				bSearchNextLoop = false;
				arrUsable = lmManager.getUsableLdevMap(iSelCU, ieltEmulation);

			} else {
				DebugUtilities.debugPrintln("  mapping target hdev" + iCounter);
				lhDev  = (Ldev)itrHdevsLoop.next();
				++iCounter;
			}

			// 現在のLDEVから調べて、使用可能なLDEVに割り当てる
			while( iSelLDEV < arrUsable.length )  {
				if (!arrUsable[iSelLDEV]) {
					++iSelLDEV;
					continue;
				}

				lmManager.reserve( iSelCU, iSelLDEV, lhDev );

				DebugUtilities.debugPrintln("    -> mapped ldev [" + lhDev + "]");

				++iSelLDEV;
				amcRet  = new AutoMapCULDEV(iSelCU, iSelLDEV);
				break;

			}

			// 割り当てられなかった場合は次のCUを探す
			if ( lhDev.getCu() == -1 || lhDev.getLdev() == -1 ) {
				bSearchNextLoop = true;
				continue;
			}
		}

		if (!EventQueue.isDispatchThread()) {
			// EDT以外の場合は、他の処理に時間を与える
			Thread theThread = Thread.currentThread();
			synchronized (theThread) {
				try {
					theThread.wait(1);
				} catch (InterruptedException eieException) {
					// 割り込みは無視する
				}
			}
		}

		return amcRet;
	}

	// 個別外部ボリューム用自動マッピング処理
	private AutoMapCULDEV deviceMapping(ExternalDevice eddTarget, AutoMapSetting amsSetting, AutoMapCULDEV amcCULDEV) throws EXDException {

		// Starts from the incoming position. The returned value is the position after this
		// device's last reservation.
		AutoMapCULDEV amcRet = amcCULDEV;
		EmulationType ieltEmulation = amsSetting.getEmulationType();
		int iExternalGroup = amsSetting.getExternalGroup();
		boolean bHiCopyMode = amsSetting.getHiCopyMode();
		boolean bCacheMode = amsSetting.getCacheMode();
		int iMappingInterval = amsSetting.getMappingInterval();
		int iMaxLDEVCount = amsSetting.getMaxLDEVCount();
		int iMaxPathCount = amsSetting.getMaxPathCount();
		int iCLPRNumber = amsSetting.getMappingCLPR();
		boolean bLPRLimit = amsSetting.isLPRLimit();
		ExternalLu[] arrAssigningPaths = amsSetting.getAssigningPaths();

		// Checks group capacity before the device is changed, so a full group fails without
		// touching this device.
		canAddExternalGroup(iExternalGroup);

		// エミュレータを設定する
		ExternalDevice eddNewDevice;
		// A maximum LDEV count of -1 selects the setEmulation overload that takes no count.
		if (iMaxLDEVCount == -1){
			eddNewDevice = (ExternalDevice)eddTarget.setEmulation(ieltEmulation);
		}
		else{
			eddNewDevice = (ExternalDevice)eddTarget.setEmulation(ieltEmulation, iMaxLDEVCount);
		}


		// 外部グループを設定する
		eddNewDevice = (ExternalDevice)eddNewDevice.setExg(iExternalGroup);

		// LDEV間隔を設定する
		eddNewDevice.setLdevMapInterval(iMappingInterval);

		// 必要パス数を設定する
		eddNewDevice.setRequiredPathCount(iMaxPathCount+1);

		// ExternalDeviceにCLPRを設定する
		if ( eddNewDevice.canSetClpr(iCLPRNumber) ) {
			   eddNewDevice = (ExternalDevice)eddNewDevice.setClpr(iCLPRNumber);
		}
		// EDEVのSLPRLimitを設定
		eddNewDevice.setSlprLimitOfCu(bLPRLimit);

		// With a null path array, no required paths are set on the device.
		if( arrAssigningPaths!= null){
			// 割り当て必要なパスを設定
			eddNewDevice = (ExternalDevice)eddNewDevice.setAutoAssginRequirePaths(Arrays.asList(arrAssigningPaths));
		}

		// hicopyは、IoSuppressionでのみ設定する
		if (eddNewDevice.canChangeIoSuppression()) {
			eddNewDevice.setIoSuppression(bHiCopyMode);
		}
		// キャッシュモードを設定する
		if (eddNewDevice.canChangeCacheMode()) {
			eddNewDevice.setCacheMode(bCacheMode);
		}

		mlstMappedList.add(eddNewDevice);

		// CLPRとLPR制限に応じたCUのリストを取得
		Collection clcCUs = mlodController.getSsidManager().getCuList(iCLPRNumber, bLPRLimit);
		final ArrayList cuListNewInstance = new ArrayList(clcCUs);

		Collection clcEddevs = eddNewDevice.getLdevs();
		Iterator itrEddevsLoop = clcEddevs.iterator();
		try {
			LdevManager lmManager = mlodController.getLdevManager();
			// On each pass, an LDEV is consumed and reserved only when the current position has a
			// CU and that LDEV slot is usable; the position then always advances. An unusable or
			// unspecified position is therefore skipped without using up an LDEV.
			while (itrEddevsLoop.hasNext()) {

				if ( (amcRet != null)
						&& amcRet.isSpecifiedCU()) {

					int iSelCU = amcRet.getCUNumber();
					int iSelLDEV = amcRet.getLDEVNumber();

					boolean[] arrLdevUsed = lmManager.getUsableLdevMap(iSelCU, ieltEmulation);
					// 指定したCUとLDEVが使用可能な場合は処理を行う
					if ( arrLdevUsed[iSelLDEV] ) {
						Ldev lhDev = (Ldev)itrEddevsLoop.next();
						// 割り当てた情報をマネージャへ保持
						lmManager.reserve( iSelCU, iSelLDEV, lhDev );
					}
				}
				// 次に割り当てが可能なCU/LDEVの組み合わせを計算する
				amcRet = AutoMappingUtilities.getNextMappingPosition(mlodController, cuListNewInstance, ieltEmulation, amcRet, iMappingInterval);
			}
		} catch (EXDException eexException) {
			// 割り当て対象が残っている場合は、例外をそのままスローする
			if (itrEddevsLoop.hasNext()) {
				throw eexException;
			}
		}
		return amcRet;
	}


	// 外部グループが有効なものであるかをチェックし、有効でない場合は例外を投げる
	private void isSafetyExternalGroup(int iExternalG) throws EXDException {
		if ( !ExternalDevice.chkExg(iExternalG) ) {
			throw new EXDException(610, 9130);
		}
	}

	// 外部グループに割り当て済みのデバイス数が、使用可能数を超えないかをチェックする
	private void canAddExternalGroup(int iExternalG) throws EXDException {
		// Counts the devices already recorded in this run that have this external group. Devices
		// with group -1 are never counted.
		int iCount = 0;
		Collection clcDevices = getMappedDeviceList();
		Iterator itrLoop = clcDevices.iterator();

		while (itrLoop.hasNext()) {
			ExternalDevice eddLoop = (ExternalDevice)itrLoop.next();
			int iExgNo  = eddLoop.getExg();

			if ( (iExgNo != -1) && (iExgNo == iExternalG) ) {
				++iCount;
			}
		}

		// For example, if the group allows 2 and two recorded devices already use it, then 2 < 2 +
		// 1 and error 6505 is thrown.
		int iUsableCount = mlodController.getVdevManager().getUsablePgCnt(iExternalG);

		if ( iUsableCount < iCount + 1) {
			throw new EXDException(610, 6505);
		}
	}

	// 指定したCUより大きい番号の、次のCUを抽出する。
	// 次のCUが存在しない場合は例外を投げる
	private int getNextCU(int iCUNo) throws EXDException {
		int iRet = -1;
		Collection clcCUs;

		// -1の場合は先頭のCU(0)とする
		if ( iCUNo != -1 ) {

			clcCUs = mlodController.getSsidManager().getCuList();
			Iterator itrLoop = clcCUs.iterator();
			while (itrLoop.hasNext()) {
				int iCU = ((Integer)itrLoop.next()).intValue();
				if ( iCU <= iCUNo )  continue;
				iRet = iCU;
				break;
			}
			// 最後のCUのときはその次はない
		} else {
			iRet = 0;
		}

		if (iRet == -1) {
			throw new EXDException(610, 59022);
		}

		DebugUtilities.debugPrintln("next cu = " + iRet);

		return iRet;

	}

	/**
	 * マッピングされたデバイスを取得する
	 * @return マッピング対象となった外部ボリュームのリスト
	 */
	public final List getMappedDeviceList(){
		// Returns the live list itself, in mapping order, so changes to it affect this mapper's
		// record.
		return mlstMappedList;
	}

	// ログを出力する
	private void putLog(String strText){
		LoggingUtilities.putLog(mlodController.getCommonDataControl(), "ExDevice", "AutoMapper", strText, 0);
	}
}
