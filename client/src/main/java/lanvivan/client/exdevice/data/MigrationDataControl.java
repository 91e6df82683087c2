/*
 * Builds an in-memory model of migration volumes from the CU/LDEV structure fetched through the
 * common data control. It then links source volumes to their targets using the pair data.
 * initStructure must run first: it resets the preset, the volume map and maxCu, rebuilds the LUSE
 * map and the emulation filter, and fills volumeMap, keyed by CU and LDEV. The per-CU list methods
 * read sorted views of that map. For apply, getApplyData turns the preset (plus an optional
 * one-shot copy option) into request data. createErrInfo maps any per-entry errors back onto the
 * preset.
 */
package lanvivan.client.exdevice.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.exdevice.utility.LoggingUtilities;
import lanvivan.serverex.data.EXDgetExtMigHistory;
import lanvivan.serverex.data.EXDgetExtMigPairVolume;

/**************************************************************************
 *
 * MigrationDataControl
 *
 * 概     要 : マイグレーション ボリューム、ペア情報保持
 *
 **************************************************************************/
public class MigrationDataControl extends AbstractDataControl {

	/***ログ***/
	protected String logName = "Migration";

	/***構成データ***/
	protected RJDataCULDEV baseCuLdevInf = null;
	/***EmulationTypeManager***/
	protected EmulationTypeManager emulationTypeManager = new EmulationTypeManager();
	/***LuseComponentManager***/
	protected LuseComponentManager luseCompMan = new LuseComponentManager();
	/***PresetManager***/
	protected PresetManager preset = new PresetManager();

	/***MigrationVolume***/
	protected TreeMap volumeMap = new TreeMap();

	/***MigrationCopyOption***/
	protected MigrationCopyOption copyOption = null;

	/***ボリュームのエミュレーションタイプ限定***/
	protected static String[] supportEmulationTypeList =
	{"OPEN-V"};

	/**
	 * Raised by createErrInfo when entries are still left in the preset after all error items are
	 * handled.
	 */
	protected final static int MSG_APLYABEND = 9005;

	/**
	 * Highest CU number seen by the last initStructure. It stays 0 before the first load or when
	 * no CU is returned.
	 */
	private int maxCu = 0;

	protected MigrationDataControl() {
	}

	/**
	 * コンストラクタ
	 */
	public MigrationDataControl(RJDataControl aCommonDataControl) {
		super(aCommonDataControl);
	}

	/**
	 * ファイナライズ処理
	 *
	 * @exception Throwable ファイナライズ失敗
	 */
	protected void finalize() throws Throwable {
		// Clears the preset entries and the volume model before the superclass finalizes.
		preset.removeAll();
		volumeMap.clear();

		super.finalize();
	}

	/**
	 * MigrationPresetManagerを返す
	 *
	 * @return MigrationPresetManager
	 */
	public PresetManager getPresetManager() {
		return preset;
	}

	/**
	 * ボリュームをプリセットに追加可能か
	 *
	 * @param volumeClass ボリュームのクラス
	 * @param operationType プリセット操作
	 * @return true:追加可能,false:追加不可能
	 */
	public boolean canEntryToPreset(Class volumeClass, int operationType) {
		return preset.canEntry(volumeClass, operationType);
	}

	/* (非 Javadoc)
	 * @see lanvivan.client.exdevice.data.AbstractDataControl#getMaxCuAddress()
	 */
	public int getMaxCuAddress() {
		return maxCu;
	}

	/**
	 * 未使用の外部ボリューム一覧を取得する
	 *
	 * @param cu CU
	 * @return 未使用の外部ボリューム一覧
	 */
	public Collection getExternalVolumeList(int cu) {
		ArrayList volumeList = new ArrayList();
		MigrationVolume tempVolume;

		// Values come from a view of volumeMap limited to this CU, so they come in ascending LDEV
		// order.
		Collection subVolumeMapEntry = getSubVolumeMap(cu).values();
		for (Iterator v = subVolumeMapEntry.iterator(); v.hasNext();) {
			tempVolume = (MigrationVolume) v.next();
			if (!tempVolume.isTarget() && tempVolume.isExternal()) {
				volumeList.add(tempVolume);
			}
		}

		return volumeList;
	}

	/**
	 * 未使用の内部ボリューム一覧を取得する
	 *
	 * @param cu CU
	 * @return 未使用の内部ボリューム一覧
	 */
	public Collection getOwnVolumeList(int cu) {
		ArrayList volumeList = new ArrayList();
		MigrationVolume tempVolume;

		Collection subVolumeMapEntry = getSubVolumeMap(cu).values();
		for (Iterator v = subVolumeMapEntry.iterator(); v.hasNext();) {
			tempVolume = (MigrationVolume) v.next();
			// This is the same filter as the external list but with isExternal negated, so the two
			// lists split the volumes whose isTarget is false.
			if (!tempVolume.isTarget() && !tempVolume.isExternal()) {
				volumeList.add(tempVolume);
			}
		}

		return volumeList;
	}

	/**
	 * Target候補のVolume一覧を取得する
	 *
	 * @param cu CU
	 * @param aSourceVolume MigrationVolume
	 * @return Target候補のVolume一覧
	 */
	public Collection getCandidateVolumeList(int cu,
			MigrationVolume aSourceVolume) {
		ArrayList volumeList = new ArrayList();
		MigrationVolume tempVolume;

		Collection subVolumeMapEntry = getSubVolumeMap(cu).values();
		for (Iterator v = subVolumeMapEntry.iterator(); v.hasNext();) {
			tempVolume = (MigrationVolume) v.next();
			// The source volume decides for each candidate in this CU whether it may serve as its
			// target.
			if (aSourceVolume.canSetTarget(tempVolume)) {
				volumeList.add(tempVolume);
			}
		}

		return volumeList;
	}

	/**
	 * マイグレーションのオプションを指定する
	 *
	 * @param copyOption MigrationCopyOption
	 */
	public void setCopyOption(MigrationCopyOption copyOption) {
		// The option is read once by the next getApplyData and cleared there.
		this.copyOption = copyOption;
	}

	/**
	 * SVPから構成データを取得して初期化する
	 */
	public void initStructure() throws EXDException {
		String message;

		try {
			RJDataControl dc = getCommonDataControl();
			LoggingUtilities.putLog(dc, logName, "Initialize start (Migration)");

			// preset情報の破棄
			preset.removeAll();

			// Volume構成情報の破棄(dctlの構成情報は破棄しない)
			volumeMap.clear();
			// Reset so that maxCu reflects only the CUs of this load.
			maxCu = 0;

			// CU/LDEV情報
			baseCuLdevInf = null;
			// The field was nulled just before, so getBaseCuLdevInfo fetches fresh data instead of
			// returning its cached copy.
			baseCuLdevInf = getBaseCuLdevInfo();

			// LUSE構成データの作成
			luseCompMan = new LuseComponentManager();
			// The LUSE map is built before the volume loop, which relies on it to skip LDEVs
			// recorded as LUSE members.
			luseCompMan.init(baseCuLdevInf);

			// 制御可能のエミュレーションタイプを生成
			LoggingUtilities.putLog(dc, logName, "create support emulation type List");
			RJDataChange baseChange = dc.getChangeTbl();
			int emulationTypeNo = getBaseEmulationType();
			// The supported list passed here holds only OPEN-V. Any LDEV whose emulation this
			// manager returns null for is skipped below.
			emulationTypeManager = new EmulationTypeManager(baseChange, emulationTypeNo, supportEmulationTypeList);

			LoggingUtilities.putLog(dc, logName, "create MigrationVolume");
			ArrayList cuList = baseCuLdevInf.getCUList();
			for (Iterator c = cuList.iterator(); c.hasNext();) {
				// CU一覧を取得
				RJDataCU cu = (RJDataCU) c.next();

				// MaxCuアドレス取得
				int tempCu = cu.getCU();
				// Counted for every CU in the list, even a CU whose LDEVs are all skipped.
				if (tempCu > maxCu) {
					maxCu = tempCu;
				}

				// LDEV一覧を取得
				ArrayList ldevList = cu.getLDEVList();
				for (Iterator l = ldevList.iterator(); l.hasNext();) {
					// LDEVを取得
					RJDataLDEV ldev = (RJDataLDEV) l.next();

					// MigrationVolumeの生成条件チェック
					if (ldev == null ||				// ボリュームが存在しないか
						MigrationVolume.isOnDemandVol(ldev) ||	// オンデマンドボリューム、ジャーナル、プール、V-VOLか
						ldev.isJnlVol() ||
						ldev.isPoolVolume() ||
						ldev.isVVol() ||
						(ldev.isExternal() && !ldev.isCopyGuard())) {	// コピーガード以外の外部ボリュームか
						// Internal volumes pass this check. External ones are kept only when copy
						// guard is set.
						continue;
					}

					// Emulation Type チェック
					String emulation = ldev.getEmulation();
					EmulationType emuType =
						emulationTypeManager.getEmulationTypeInfo(emulation);
					if (emuType == null) {
							continue;
					}

					// LUSE構成データのチェック
					if (luseCompMan.isLuseComponent(ldev.getCU(), ldev.getLDEV())) {
						// LDEVs that the LUSE map records as belonging to another LDEV's LUSE
						// never become migration volumes.
						continue;
					}

					// MigrationVolume の生成
					MigrationVolume volume = new MigrationVolume(ldev, emuType);
					// Example: CU 2, LDEV 5 gives key (2 << 16) + 5 = 131077. A second LDEV with
					// the same CU and LDEV would replace the first.
					Integer volumeKey = getVolumeMapKey(volume.getCu(), volume.getLdev());
					volumeMap.put(volumeKey, volume);
				}
			}

			message = volumeMap.size() + " volumes create.";
			LoggingUtilities.putLog(dc, logName, message);

			// ペア(Source→Target)を構築する
			LoggingUtilities.putLog(dc, logName, "Constructing Migration pair");
			// Never null, because getMigrationPairVolume turns a null result into an empty array.
			EXDgetExtMigPairVolume[] pair = getMigrationPairVolume();
			for (int i = 0; i < pair.length; i++) {
				// EXDgetExtMigPairVolume の null チェック
				if (pair[i] == null) {
					message = "EXDgetExtMigPairVolume[" + i + "] is null.";
					LoggingUtilities.putLog(dc, logName, message);
					continue;
				}

				// SourceとTargetのCU LDEVから Map KEYを生成
				Integer sourceVolumeKey = getVolumeMapKey(pair[i].nSVolCUNo, pair[i].nSVolLDEVNo);
				Integer targetVolumeKey = getVolumeMapKey(pair[i].nTVolCUNo, pair[i].nTVolLDEVNo);

				// MigrationVolume を取得する
				MigrationVolume sv = (MigrationVolume) volumeMap.get(sourceVolumeKey);
				// A pair whose source or target was filtered out above is logged and dropped. Its
				// other volume keeps no link.
				if (sv == null) {
					message = "Undefined Source Volume[" + sourceVolumeKey + "]";
					LoggingUtilities.putLog(dc, logName, message);
					continue;
				}
				MigrationVolume tv = (MigrationVolume) volumeMap.get(targetVolumeKey);
				if (tv == null) {
					message = "Undefined Target Volume[" + targetVolumeKey + "]";
					LoggingUtilities.putLog(dc, logName, message);
					continue;
				}

				// Copy status, progress and pace are stored on the source volume only, and the
				// target is attached to it.
				sv.setStatus(pair[i].nCopyStatus);
				sv.setCopyProgress(pair[i].nCopyProg);
				sv.setCopyPace(pair[i].nCopyPace);
				sv.setTarget(tv);
			}

			// This counts every array entry, including null and dropped pairs, not only the linked
			// ones.
			message = pair.length + " pair constructed.";
			LoggingUtilities.putLog(dc, logName, message);
			LoggingUtilities.putLog(dc, logName, "Initialize complete");

		} catch (EXDException e) {
			// EXDException passes through unchanged. Any other exception is logged and wrapped as
			// ERP_CLIENT 7060.
			throw e;
		} catch (Exception e) {
			Utility.putExceptionLog(dctl, logName, e);
			e.printStackTrace();
			throw new EXDException(AbstractDataControl.ERP_CLIENT, 7060);
		}
	}

	/**
	 * VolumeMap用のキーを生成する
	 *
	 * @param cu CU
	 * @param ldev LDEV
	 * @return Map KEY
	 */
	protected static Integer getVolumeMapKey(int cu, int ldev) {
		// The CU goes in the bits above 16 and the LDEV in the low 16 bits. For non-negative CU
		// and LDEV below 65536, keys sort by CU, then by LDEV.
		return new Integer((cu << 16) + ldev);
	}

	/**
	 * MigrationVolume の SortedMapを返す
	 *
	 * @param cu CU
	 * @return MigrationVolume の SortedMap
	 */
	protected SortedMap getSubVolumeMap(int cu) {
		// The range runs from key(cu, 0) inclusive to key(cu + 1, 0) exclusive. For cu 1 that is
		// 65536 through 131071. TreeMap.subMap returns a view backed by volumeMap. If the range is
		// rejected, the error is logged and the empty map is returned.
		SortedMap subVolumeMap = new TreeMap();

		Integer startCu = getVolumeMapKey(cu, 0);
		Integer endCu = getVolumeMapKey(cu + 1, 0);
		try {
			subVolumeMap = volumeMap.subMap(startCu, endCu);
		} catch (IllegalArgumentException e) {
			RJDataControl dc = getCommonDataControl();
			String errorMessage =
				"getSubVolumeMap(" + cu + ") : Index out of range.";
			LoggingUtilities.putLog(dc, logName, errorMessage);
		}

		return subVolumeMap;
	}

	/**
	 * 構成データを取得・保持する
	 *
	 * @return 構成データ
	 * @exception EXDException SVPから構成データ取得失敗
	 */
	protected RJDataCULDEV getBaseCuLdevInfo() throws EXDException {
		// Fetched only while the field is null. Later calls return the cached structure until
		// initStructure clears it.
		if (baseCuLdevInf == null) {
			RJDataControl dc = getCommonDataControl();
			LoggingUtilities.putLog(dc, logName, "getBaseCuLdevInfo");

			int iPattern = 4;
			try {
				// This is the same sequence as in the other fetchers: wait for control, issue the
				// request, check the result with chkDCResult, then read the data. An EXDException
				// is logged and rethrown.
				waitCtl();
				dc.getCULDEVInfo(iPattern);
				chkDCResult();
			} catch (EXDException e) {
				LoggingUtilities.putLog(dc, logName, "EXDException occurred : getCULDEVInfo(" + iPattern + ")");
				throw e;
			}

			baseCuLdevInf = dc.getCULDEVClass();
			// A null result is replaced by a new RJDataCULDEV, so callers never receive null.
			if (baseCuLdevInf == null) {
				baseCuLdevInf = new RJDataCULDEV();
			}
		}

		return baseCuLdevInf;
	}

	/**
	 * SVPからエミュレーションタイプ情報を取得して整理する
	 *
	 * @return ベースエミュレーションタイプ
	 * @exception EXDException SVPからエミュレーションタイプ情報取得失敗
	 */
	protected int getBaseEmulationType() throws EXDException {
		RJDataControl dc = getCommonDataControl();
		LoggingUtilities.putLog(dc, logName, "getBaseEmulationType");

		try {
			waitCtl();
			dc.getBaseEmulationType();
			chkDCResult();
		} catch (EXDException e) {
			LoggingUtilities.putLog(dc, logName, "EXDException occurred : getBaseEmulationType()");
			throw e;
		}

		return dc.getBaseEmulationTypeData();
	}

	/**
	 * SVPからMigrationペア情報を取得して返す
	 *
	 * @return EXDgetExtMigPairVolumeの配列
	 * @exception EXDException SVPからペア情報取得失敗
	 */
	public EXDgetExtMigPairVolume[] getMigrationPairVolume() throws EXDException {
		RJDataControl dc = getCommonDataControl();
		// Starts as an empty array and is reset to one if the data comes back null, so callers can
		// loop without a null check.
		EXDgetExtMigPairVolume[] result = new EXDgetExtMigPairVolume[0];

		LoggingUtilities.putLog(dc, logName, "getMigrationPairVolume");

		try {
			waitCtl();
			dc.getExtMigPairVolume();
			chkDCResult();

			result = dc.getExtMigPairVolumeData();
			if (result == null) {
				result = new EXDgetExtMigPairVolume[0];
			}

		} catch (EXDException e) {
			LoggingUtilities.putLog(dc, logName, "EXDException occurred : getExtMigPairVolume()");
			throw e;
		}

		return result;
	}

	/**
	 * SVPからマイグレーションヒストリを取得して返す
	 *
	 * @return EXDgetExtMigHistoryの配列
	 * @exception EXDException SVPからマイグレーションヒストリ取得失敗
	 */
	public EXDgetExtMigHistory[] getMigrationHistory() throws EXDException {
		RJDataControl dc = getCommonDataControl();
		// Same pattern as the pair fetch: an empty array rather than null when no history is
		// returned.
		EXDgetExtMigHistory[] result = new EXDgetExtMigHistory[0];

		LoggingUtilities.putLog(dc, logName, "getExtMigHistory");

		try {
			waitCtl();
			dc.getExtMigHistory();
			chkDCResult();

			result = dc.getExtMigHistoryData();
			if (result == null) {
				result = new EXDgetExtMigHistory[0];
			}
		} catch (EXDException e) {
			LoggingUtilities.putLog(dc, logName, "EXDException occurred : getExtMigHistory()");
			throw e;
		}

		return result;
	}

	/**
	 * エクステントに渡すデータを取得する
	 *
	 * @return エクステントに渡すデータ
	 */
	protected List getApplyData() {
		List charDataList = new ArrayList();
		Object entry;

		// MigrationVolume の操作 1 または 17 の場合はコピーオプションを先頭に設定
		int entryOperation = preset.getEntryOperation();
		Class entryClass = preset.getEntryClass();
		if (MigrationVolume.class.equals(entryClass) &&
				(entryOperation == 1 || entryOperation == 17) && copyOption != null) {
			entry = copyOption.getApplyData();
			if (entry != null) {
				charDataList.add(entry);
			}
			// Cleared so that a later apply does not reuse the option unless it is set again.
			copyOption = null;
		}

		// 設定内容を収集
		Collection entryList = preset.getAllEntry();
		// Entries are added in the order getAllEntry gives them. Entries whose apply data is null
		// are left out.
		for (Iterator p = entryList.iterator(); p.hasNext();) {
			PresetData data = (PresetData) p.next();
			entry = data.getApplyData();
			if (entry != null) {
				charDataList.add(entry);
			}
		}

		return charDataList;
	}

	/**
	 * プリセット内のエントリがAPPLYエラーになった場合の異常処理を行う
	 *
	 * @param applyErrData clientex、servcerex間エラー情報
	 * @exception EXDException APLLY失敗
	 */
	protected void createErrInfo(Object applyErrData) throws EXDException {

		Collection entryList = preset.getAllEntry();
		// Iterating a snapshot lets preset.remove run inside the loop without changing the
		// collection being walked.
		ArrayList errEntryList = new ArrayList(entryList);
		EXDgetExtMigPairVolume[] source = new EXDgetExtMigPairVolume[0];
		EXDgetExtMigPairVolume target = null;
		// Pair data is fetched from the SVP only for volume presets. Otherwise source stays empty
		// and no status lookup happens.
		if (MigrationVolume.class.equals(preset.getEntryClass())) {
			source = getMigrationPairVolume();
		}

		// applyErrData must be an Object array, one element per error item. Any other type fails
		// here with ClassCastException.
		Object[] data = (Object[]) applyErrData;

		// エラー情報ごとに該当するエントリを検索
		for (int i = 0; i < data.length; i++) {
			// Each error item is applied to the first entry equal to it, and the break below stops
			// the search there.
			for (Iterator p = errEntryList.iterator(); p.hasNext();) {
				PresetData entry = (PresetData) p.next();
				if (entry.equals(data[i])) {

					// Volume の場合はエラー時のステータスを設定
					if (entry instanceof MigrationVolume) {
						MigrationVolume entryVolume = (MigrationVolume) entry;
						target = null;
						// Linear search for the first non-null pair that the entry equals. target
						// ends as null when none matches.
						for (int s = 0; s < source.length; s++) {
							target = source[s];
							if (target == null) {
								continue;
							}
							if (entryVolume.equals(target)) {
								break;
							} else {
								target = null;
							}
						}
						// SVPに該当するペアが存在する場合
						if (target != null) {
							entryVolume.setStatus(target.nCopyStatus);
							entryVolume.setCopyProgress(target.nCopyProg);
							entryVolume.setCopyPace(target.nCopyPace);
						} else {	// SVPに該当するペアが存在しない場合
							// With no matching pair, the volume is reset to status 0, progress 0
							// and pace -1.
							entryVolume.setStatus(0);
							entryVolume.setCopyProgress(0);
							entryVolume.setCopyPace(-1);
						}
					}

					// A return of 0 removes the entry from the preset. Any other value keeps it.
					int commitType = entry.setApplyResult(getCommonDataControl(), AbstractDataControl.ERP_HIC, data[i]);
					// preset から当該エントリをクリアする
					if (commitType == 0) {
						preset.remove(entry);
					}
					break;
				}
			}
		}

		// それでもエントリが残っている場合
		if (preset.getAllEntry().size() > 0) {
			throw new EXDException(AbstractDataControl.ERP_CLIENT, MSG_APLYABEND);
		}
	}
}
