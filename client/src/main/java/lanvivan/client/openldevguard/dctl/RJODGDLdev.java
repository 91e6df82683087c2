package lanvivan.client.openldevguard.dctl;

import java.util.ArrayList;
import java.util.HashSet;

import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.openldevguard.dctl.extent.RJODGDExtentManager;
import lanvivan.client.openldevguard.dctl.extent.RJODGDOperation;
import lanvivan.client.openldevguard.dctl.extent.RJODGDOperationNoOperation;
import lanvivan.client.openldevguard.dctl.extent.RJODGDOperationVmaSet;
import lanvivan.client.openldevguard.dctl.extent.RJODGDOperationVolume;

/**
 * LDEV情報を表すクラス
 */
public class RJODGDLdev {
	/** OpenVolumeを意味する定数 */
	public static final int VOL_OPEN = 3;
	/** OnDemandVolumeを意味する定数 */
	public static final int VOL_ONDEMAND = 1;
	
	/** 1 year [day] */
	protected static final int RT_YEAR = 365;

	//VMA & extent
	/** サポートしているエミュレーション */
	private static final HashSet SUPPORT_EMULATIONS = new HashSet(); // vma, extent
	static {
		// Only emulations in this set pass the VMA and extent precondition check. The
		// placeholder's "-" never matches.
		SUPPORT_EMULATIONS.add("OPEN-V"); // vma, extent
	}


	RJODGDGuardPatternCom _guardPtn = null;

	private int _cu = 0;
	private int _ldev = 0;

	private boolean _flgExternal = false;
	private boolean _flgVVol = false;

	/**
	 * Never null. It starts as the shared placeholder and is replaced only in the four-argument
	 * constructor.
	 */
	protected RJDataLDEV _ldevData = null;

	protected static RJDataLDEV _nullLdev;
	static {
		_nullLdev = NullLdev.getInstance();
	}


	/**
	 * チェック機能パターン用の空のLDEVオブジェクトとしても使われるクラスオブジェクトです。
	 * 空のLDEVオブジェクトを表します。
	 */
	protected static class NullLdev extends RJDataLDEV {
		/**
		 * There is one shared instance. Its getters return -1 for sizes and path count, VOL_OPEN,
		 * one LUSE member, an empty LUSE list and emulation "-", so callers need no null checks.
		 */
		private static NullLdev singleton = new NullLdev();

		private NullLdev() {
		}

		/**
		 * 空のLDEVオブジェクトを返します。
		 * @return RJODGDLdev.NullLdevインスタンス。
		 */
		public static NullLdev getInstance() {
			return singleton;
		}

		public long getSize_long() {
			return -1;
		}

		public int getVolumeFlg() {
			return VOL_OPEN;
		}

		public int getLUSECnt() {
			return 1;
		}

		public int getDupPathCnt() {
			return -1;
		}

		public ArrayList getLUSEList() {
			return new ArrayList(0);
		}

		public int getLUSESize() {
			return -1;
		}

		public String getEmulation() {
			return "-";
		}

		public long getLUSESize_long() {
			return -1;
		}
	};

	/**
	 * 単一のLDEVに対応するクラスです。
	 * @param cu cu No.
	 * @param ldev ldev No.
	 * @param guardPtn 対応するパターン。
	 * @throws NullPointerException パターンに null を指定したとき。
	 */
	public RJODGDLdev(int cu, int ldev, RJODGDGuardPatternCom guardPtn) throws NullPointerException {
		if (guardPtn == null) {
			throw new NullPointerException("guardPtn is null");
		}

		_cu = cu;
		_ldev = ldev;
		_guardPtn = guardPtn;

		// This is set before the base-LDEV lookup. If that lookup returns null, the object is
		// still usable and both flags stay false.
		_ldevData = _nullLdev;

		RJDataLDEV basePp = _guardPtn._dctl.getBaseLdev(_cu, _ldev);
		if (basePp != null) {
			_flgExternal = basePp.isExternal();
			_flgVVol = basePp.isVVol();
		}
	}

	/**
	 * 単一のLDEVに対応するクラスです。
	 * ガード値が0以外のとき、指定のLDEVデータを保持します。
	 *
	 * @param cu cu No.
	 * @param ldev ldev No.
	 * @param guardPtn 対応するパターン。
	 * @param ldevData LDEVに対応するRJDataLDEVのインスタンス。
	 * @throws NullPointerException パターンに null を指定したとき。
	 */
	public RJODGDLdev(int cu, int ldev, RJODGDGuardPatternCom guardPtn,
			RJDataLDEV ldevData) throws NullPointerException {

		this(cu, ldev, guardPtn);

		if (ldevData != null) {
			// LDEV data is kept only when the current guard status is non-zero. With status 0 or a
			// null argument the placeholder stays, and capacity, LUSE and emulation read as
			// placeholder values.
			if (guardPtn.getGuardStatus(cu, ldev) != 0) {
				_ldevData = ldevData;
			}
		}
	}

	/**
	 * オリジナルのガード値を取得します。
	 * @return ガード値。
	 * @see RJODGDGuardPatternCom#getOriginalGuardStatus(int, int)
	 */
	public byte getOriginalGuard() {
		int cu = getCu();
		int ldev = getLdev();

		return _guardPtn.getOriginalGuardStatus(cu, ldev);
	}

	/**
	 * 設定を始める前の元のガード値を取得します。
	 * @return ガード値。
	 * @see RJODGDGuardPatternCom#getOldGuardStatus(int, int)
	 */
	public byte getOldGuard() {
		int cu = getCu();
		int ldev = getLdev();

		return _guardPtn.getOldGuardStatus(cu, ldev);
	}

	/**
	 * ボリューム容量を返します。
	 * @return ボリューム容量。
	 * @see RJDataLDEV#getLUSESize_long()
	 * @see RJODGDGuardPatternCom#isDkc()
	 */
	public long getCapacity() {
		// Without a DKC this returns the placeholder size, -1, whatever data is held.
		long capacity = _nullLdev.getLUSESize_long();
		if (_guardPtn.isDkc()) {
			capacity = _ldevData.getLUSESize_long();
		}
		return capacity;
	}

	/**
	 * 注目しているLDEVとそのLUSE構成LDEVにガード値を設定します。
	 * @param guard ガード値。
	 * @see #getLuseLdevs()
	 * @see RJODGDGuardPatternCom#setGuardStatus(int, int, byte)
	 */
	public void setGuard(byte guard) {
		// Index 0 of getLuseLdevs() is this LDEV, which is already set here, so the loop below
		// starts at 1.
		_guardPtn.setGuardStatus(_cu, _ldev, guard);
		
		// LUSEに対しても指定のガード値を設定
		RJODGDLdev[] ldevs = getLuseLdevs();
		for (int i = 1; i < ldevs.length; i++) {
			int cu = ldevs[i].getCu();
			int ldev = ldevs[i].getLdev();
			_guardPtn.setGuardStatus(cu, ldev, guard);
		}
		// This recomputes the operation state from the whole pattern, so it must come after the
		// writes.
		chkOperation();
	}

	/**
	 * 現在検出しているLDEVは VOL_OPEN（タイプが "OpenVolume"であること）であるか
	 * 判定します。
	 * @return VOL_OPENのときtrue.
	 * @see #isOpenVol(RJDataLDEV)
	 */
	public boolean isOpenVol() {
		return isOpenVol(_ldevData);
	}

	/**
	 * Svol Adaptをチェックします。
	 * @param svolAdapt upper has "Svol Adapt" attribute value if true
	 * @see #getLuseLdevs()
	 * @see RJODGDGuardPatternCom#setSVolAdapt(int, int, boolean)
	 */
	public void setSVolAdapt(boolean svolAdapt) {
		RJODGDLdev[] ldevs = getLuseLdevs();
		for (int i = 0; i < ldevs.length; i++) {
			int cu = ldevs[i].getCu();
			int ldev = ldevs[i].getLdev();
			_guardPtn.setSVolAdapt(cu, ldev, svolAdapt);
		}
		chkOperation();
	}

	/**
	 * Svol属性の変更を実行可能か判定します。
	 * @return 実行可能の時、true。
	 * @see RJODGDDataControl#getOperationState()
	 * @see RJODGDOperation#canChgVolume()
	 * @see RJODGDGuardPatternCom#canChgSVol()
	 * @see #getGuard()
	 */
	public boolean canChgSvol() {
		// Svol Adapt
		final RJODGDOperation operationState =
			_guardPtn.getDataControl().getOperationState();
		if (! operationState.canChgVolume()) {
			return false;
		}

		boolean flg = _guardPtn.canChgSVol();

		if (flg) {
			// A Svol change is refused for guard values -126 and -127. canChgRetentionTerm allows
			// a change only for those same two values.
			byte glob = getGuard();
			if ((glob == -126) ||
					(glob == -127)) {
				flg = false;
			}
		}

		return flg;
	}

	/**
	 * 重複しているパスの数を調べます。
	 * @return 重複しているパスの数。
	 * @see RJODGDGuardPatternCom#isDkc()
	 * @see RJDataLDEV#getDupPathCnt()
	 */
	public int getLuPathCnt() {
		// Without a DKC this is -1, which also makes isExtBasicCondition fail.
		int dupPathCnt = _nullLdev.getDupPathCnt();
		if (_guardPtn.isDkc()) {
			dupPathCnt = _ldevData.getDupPathCnt();
		}

		return dupPathCnt;
	}

	/**
	 * 自身を先頭とするLUSE構成LDEVのリストを返します。
	 * @return LDEVリスト。
	 * @see RJODGDLdev
	 * @see RJODGDLdev#RJODGDLdev(int, int, RJODGDGuardPatternCom)
	 * @see RJDataLDEV#getLUSEList()
	 * @see RJDataLDEV#getCU()
	 */
	public RJODGDLdev[] getLuseLdevs() {

		ArrayList luseList = _ldevData.getLUSEList();
		// Slot 0 is always this object, so the array has at least one element. The placeholder's
		// empty list gives length 1.
		RJODGDLdev[] ldevs = new RJODGDLdev[luseList.size() + 1];
		ldevs[0] = this;
		for (int i = 0; i < luseList.size(); i++) {
			RJDataLDEV pp = (RJDataLDEV) luseList.get(i);
			int cu = pp.getCU();
			int ldev = pp.getLDEV();
			// Each call creates new objects holding placeholder data, so getLuseLdevs on them
			// returns only themselves. The constructor's flags are overwritten below with the LUSE
			// entry's values.
			ldevs[i + 1] = new RJODGDLdev(cu, ldev, _guardPtn);

			// VMA & extent
			boolean flgExternal = pp.isExternal();
			ldevs[i + 1]._flgExternal = flgExternal;
			boolean flgVVol = pp.isVVol();
			ldevs[i + 1]._flgVVol = flgVVol;

		}

		return ldevs;
	}

	/**
	 * 注目しているLDEVのガード値がLUSE内部で一致しているか判定します。
	 * LUSEが1つだけの場合は、trueを返します。
	 * @return ガード値が一致しているとき、true。
	 * @see #getLuseLdevs()
	 * @see RJODGDLdev#getOriginalGuard()
	 */
	public boolean isConsistentGuard() {
		boolean retVal = true;

		final RJODGDLdev[] ldevs = getLuseLdevs();
		// ローカルでマスクをかけるので、getGuard()は使わない
		final byte guard = (byte) (ldevs[0].getOriginalGuard() &
				~8);

		for (int idx = 1; idx < ldevs.length; idx++) {
			if (guard !=
				(ldevs[idx].getOriginalGuard() &
					~8)) {

				retVal = false;
				break;
			}
		}
		return retVal;
	}

	/**
	 * Special Modeをクリアします。
	 * @see #getLuseLdevs()
	 * @see RJODGDGuardPatternCom#setSpecialMode(int, int, int)
	 */
	public void clearMode() {
		RJODGDLdev[] ldevs = getLuseLdevs();
		for (int i = 0; i < ldevs.length; i++) {
			int cu = ldevs[i].getCu();
			int ldev = ldevs[i].getLdev();
			_guardPtn.setSpecialMode(cu, ldev, 0);
		}
		chkOperation();
	}

	/**
	 * Special Modeの変更が可能か検出します。
	 * @return 変更が可能ならばtrue。
	 * @see RJODGDGuardPatternCom#getDataControl()
	 * @see RJODGDDataControl#getOperationState()
	 * @see RJODGDOperation#canChgVolume()
	 */
	public boolean canClearSpMode() {
		final RJODGDGuardPatternCom ptn = _guardPtn;
		final RJODGDDataControl dc = ptn.getDataControl();
		final RJODGDOperation operationState = dc.getOperationState();
		if (! operationState.canChgVolume()) {
			return false;
		}
		return ptn.canChgSpMode();
	}

	/**
	 * 設定が変更されているかを返します。
	 * LDEV Guard Status, Retention Term, VMA, All Releaseを調べます。
	 * @return 変更されている場合、true。
	 * @see RJODGDGuardPatternCom#isModifyLdev(int, int)
	 * @see #getRetentionTerm()
	 * @see #getOldRetentionTerm()
	 * @see #getExtentManager()
	 * @see RJODGDExtentManager#isModifyVma(int, int)
	 * @see RJODGDExtentManager#isModifyAllRelease(int, int)
	 */
	public boolean isModify() {
		// The non-short-circuit | means all four checks are evaluated on every call.
		return _guardPtn.isModifyLdev(_cu, _ldev) |
				(getRetentionTerm() != getOldRetentionTerm()) |
				getExtentManager().isModifyVma(_cu, _ldev) | getExtentManager().isModifyAllRelease(
				_cu, _ldev);
	}

	/**
	 * 注目しているRetention Termの値を返します。
	 * @return Retention Term値 [day]。
	 * @see #getCu()
	 * @see #getLdev()
	 * @see RJODGDGuardPatternCom#getRetentionTerm(int, int)
	 */
	public int getRetentionTerm() {
		return _guardPtn.getRetentionTerm(getCu(), getLdev());
	}

	/**
	 * 注目しているRetention Termの元の値を返します。
	 * @return Retention Term元の値 [day]。
	 * @see #getCu()
	 * @see #getLdev()
	 * @see RJODGDGuardPatternCom#getOldRetentionTerm(int, int)
	 */
	public int getOldRetentionTerm() {
		int cu = getCu();
		int ldev = getLdev();

		return _guardPtn.getOldRetentionTerm(cu, ldev);
	}

	/**
	 * Retention Termが変更可能か返します。
	 * @return 変更可能ならば、true。
	 * @see RJODGDGuardPatternCom#getDataControl()
	 * @see RJODGDDataControl#getOperationState()
	 * @see RJODGDOperation#canChgVolume()
	 * @see RJODGDGuardPatternCom#canChgRetentionTerm()
	 * @see #getGuard()
	 */
	public boolean canChgRetentionTerm() {
		final RJODGDGuardPatternCom ptn = _guardPtn;
		final RJODGDDataControl dc = ptn.getDataControl();
		final RJODGDOperation operationState = dc.getOperationState();
		if (! operationState.canChgVolume()) {
			return false;
		}
		boolean canChange = ptn.canChgRetentionTerm();

		final byte guard = getGuard();
		// Both the pattern permission and the guard value must allow the change.
		canChange &= (guard == -126) ||
			(guard == -127);

		return canChange;
	}

	/**
	 * Retention Term の値を設定します。
	 * @param value 設定したい値 [day]。
	 * @see #canChgRetentionTerm()
	 * @see #getLuseLdevs()
	 * @see #getLdev()
	 * @see #getCu()
	 * @see RJODGDGuardPatternCom#setRetentionTerm(int, int, int)
	 */
	public void setRetentionTerm(int value) {
		// When the change is not permitted nothing is written, but the operation state is still
		// recomputed.
		if (canChgRetentionTerm()) {
			RJODGDLdev[] ldevs = getLuseLdevs();
			for (int idx = 0; idx < ldevs.length; idx++) {
				int cu = ldevs[idx].getCu();
				int ldev = ldevs[idx].getLdev();
				_guardPtn.setRetentionTerm(cu, ldev, value);
			}
		}
		chkOperation();
	}

	/**
	 * 指定のRJDataLDEVインスタンスがOpen Volumeであるかを判定します。
	 * @param ldev 調査したいLDEV。
	 * @return VOL_OPENのときtrue.<br>
	 * それ以外・nullならfalse.
	 * @see RJDataLDEV#getVolumeFlg()
	 */
	public static boolean isOpenVol(RJDataLDEV ldev) {
		// Only VOL_OPEN gives true. Null or any other flag gives false.
		boolean flag = false;

		if (ldev != null) {
			switch (ldev.getVolumeFlg()) {
			case VOL_OPEN:
				flag = true;
				break;
			}
		}

		return flag;
	}

	/**
	 * 指定のRJDataLDEVのインスタンスがOn Demand Typeであるかを判定します。
	 * @param ldev 調査したいLDEV。
	 * @return VOL_ONDEMANDのときtrue.
	 * 他はfalse.
	 * @see RJDataLDEV#getOnDemand()
	 */
	public static boolean isOnDemandVol(RJDataLDEV ldev) {
		boolean flag = false;

		if (ldev != null) {
			if (ldev.getOnDemand() == VOL_ONDEMAND) {
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * "Enable LUN Manager" または "Disable LUN Manager" を実行可能か判定します。
	 * @return 実行可能ならばtrue。
	 * @see RJODGDGuardPatternCom#getDataControl()
	 * @see RJODGDDataControl#getOperationState()
	 * @see RJODGDOperation#canChgVolume()
	 * @see RJODGDGuardPatternCom#canChgRmReserved()
	 */
	public boolean canChgRmReserved() {
		final RJODGDOperation operationState =
			_guardPtn.getDataControl().getOperationState();
		if (! operationState.canChgVolume()) {
			return false;
		}

		return _guardPtn.canChgRmReserved();
	}

	/**
	 * LUN Managerをチェックします。
	 * @param rmReserved マネージャならば true。
	 * @see #getLuseLdevs()
	 * @see RJODGDGuardPatternCom#setRmReserved(int, int, boolean)
	 */
	public void setRmReserved(boolean rmReserved) {
		RJODGDLdev[] ldevs = getLuseLdevs();

		for (int i = 0; i < ldevs.length; i++) {
			int cu = ldevs[i].getCu();
			int ldev = ldevs[i].getLdev();
			_guardPtn.setRmReserved(cu, ldev, rmReserved);
		}
		chkOperation();
	}

	public int getCu() {
		return _cu;
	}

	public int getLdev() {
		return _ldev;
	}

	// VMA & extent
	public boolean isExternal() {
		return _flgExternal;
	}

	public boolean isVVol() {
		return _flgVVol;
	}

	/** Cu, Ldevで指定されたガードを取得 */
	public byte getGuard() {
		return _guardPtn.getGuardStatus(_cu, _ldev);
	}

	/**
	 * Attributesの変更ができるかを判定します。
	 * @return 変更可能ならばtrue。
	 * @see RJODGDGuardPatternCom#getDataControl()
	 * @see RJODGDDataControl#getOperationState()
	 * @see RJODGDOperation#canChgVolume()
	 * @see RJODGDGuardPatternCom#canChgAttribute()
	 */
	public boolean canChgAttribute() {
		final RJODGDGuardPatternCom ptn = _guardPtn;
		final RJODGDDataControl dc = ptn.getDataControl();
		final RJODGDOperation operationState = dc.getOperationState();
		if (! operationState.canChgVolume()) {
			return false;
		}
		return ptn.canChgAttribute();
	}

	/**
	 * エミュレーション・タイプを返します。
	 * @return エミュレーション・タイプ。
	 * @see RJDataLDEV#getEmulation()
	 */
	public String getEmulationType() {
		return _ldevData.getEmulation();
	}

	/**
	 * LUSE数を返します。
	 * @return LUSEの数。
	 * @see RJDataLDEV#getLUSECnt()
	 */
	public int getLuseCount() {
		return _ldevData.getLUSECnt();
	}

	/**
	 * Svol Adaptをチェックします。
	 * @return 設定されている場合、true。
	 * @see RJODGDGuardPatternCom#isSVolAdapt(int, int)
	 */
	public boolean isSVolAdapt() {
		return _guardPtn.isSVolAdapt(_cu, _ldev);
	}

	/**
	 * オリジナルのSvol Adaptのチェック状態を返します。
	 * @return オリジナルのSvol Adapt。
	 * @see RJODGDGuardPatternCom#isOriginalSVolAdapt(int, int)
	 */
	public boolean isOriginalSVolAdapt() {
		return _guardPtn.isOriginalSVolAdapt(_cu, _ldev);
	}

	/**
	 * LUN Manager設定値を取得します。
	 * @return LUN Manager設定値。
	 * @see RJODGDGuardPatternCom#isRmReserved(int, int)
	 */
	public boolean isRMReserved() {
		return _guardPtn.isRmReserved(_cu, _ldev);
	}

	/**
	 * Zero Read Capacityをチェックします。
	 * @return 設定されている場合、true。
	 * @see RJODGDGuardPatternCom#isZeroReadCap(int, int)
	 */
	public boolean isZeroReadCap() {
		return _guardPtn.isZeroReadCap(_cu, _ldev);
	}

	/**
	 * Invisible設定を返します。
	 * @return Invisibleの場合、true。
	 * @see RJODGDGuardPatternCom#isInvisible(int, int)
	 */
	public boolean isInvisible() {
		return _guardPtn.isInvisible(_cu, _ldev);
	}

	// VMA (reserved 2048Blocks = 1MB area) 
	/**
	 * VMA reservation作成の状態を返します。
	 * @return VMA reservation作成したもの、または解除可能なものは、true。
	 * @see #canReleaseVma()
	 * @see #getExtentManager()
	 * @see RJODGDExtentManager#isVma(int, int)
	 */
	public boolean isVma() {
		boolean flg = getExtentManager().isVma(_cu, _ldev);

		// This is also true when a release is currently possible, not only when a reservation
		// exists.
		flg |= canReleaseVma();

		return flg;
	}

	/**
	 * VMA reservation 作成の可否を返します。
	 * @return VMA reservation作成可否。
	 * @see #isExtBasicCondition()
	 * @see #getExtentManager()
	 * @see RJODGDExtentManager#canSetVma(int, int, RJODGDOperation)
	 * @see RJODGDGuardPatternCom#getDataControl()
	 * @see RJODGDDataControl#getOperationState()
	 */
	public boolean canSetVma() {
		if (!isExtBasicCondition()) {
			return false;
		}
		final RJODGDGuardPatternCom ptn = _guardPtn;
		final RJODGDDataControl dc = ptn.getDataControl();
		final RJODGDOperation operationState = dc.getOperationState();
		RJODGDExtentManager em = getExtentManager();
		return em.canSetVma(_cu, _ldev, operationState);
	}

	/**
	 * VMA reservation解除の可否を返します。
	 * @return VMA reservation解除可否。
	 * @see #getExtentManager()
	 * @see RJODGDExtentManager#canReleaseVma(int, int, RJODGDOperation)
	 * @see RJODGDGuardPatternCom#getDataControl()
	 * @see RJODGDDataControl#getOperationState()
	 */
	public boolean canReleaseVma() {
		RJODGDExtentManager em = getExtentManager();
		final RJODGDGuardPatternCom ptn = _guardPtn;
		final RJODGDDataControl dc = ptn.getDataControl();
		final RJODGDOperation operationState = dc.getOperationState();

		return em.canReleaseVma(_cu, _ldev, operationState);
	}

	/**
	 * VMA reservationを作成します。
	 * @return 作成状態。
	 * @see #canSetVma()
	 * @see #getExtentManager()
	 * @see RJODGDExtentManager#setVma(int, int)
	 * @see RJODGDGuardPatternCom#getDataControl()
	 * @see RJODGDDataControl#setOperation(RJODGDOperation)
	 */
	public boolean setVma() {
		// 条件(copy/application)チェック
		if (!canSetVma()) {
			return false;
		}

		RJODGDExtentManager em = getExtentManager();
		boolean set = em.setVma(_cu, _ldev);
		if (set) {
			final RJODGDGuardPatternCom ptn = _guardPtn;
			final RJODGDDataControl dc = ptn.getDataControl();
			// A successful set moves the operation state to VMA set. A failed set leaves the state
			// unchanged.
			dc.setOperation(RJODGDOperationVmaSet.getInstance());
		}

		return set;
	}

	/**
	 * VMA reservationを解除します。
	 * @return 解除成功時、true。
	 * @see #canReleaseVma()
	 * @see #getExtentManager()
	 * @see RJODGDExtentManager#releaseVma(int, int)
	 * @see RJODGDGuardPatternCom#getDataControl()
	 * @see RJODGDDataControl#setOperation(RJODGDOperation)
	 */
	public boolean releaseVma() {
		// 条件(copy/application)チェック
		if (!canReleaseVma()) {
			return false;
		}
		RJODGDExtentManager em = getExtentManager();
		boolean release = em.releaseVma(_cu, _ldev);
		if (release) {
			// The state returns to no operation only when the manager reports no VMA change left.
			// Otherwise the current state is kept.
			if (!em.isModifyVma()) {
				// VMAの変更が残っていない場合
				final RJODGDGuardPatternCom ptn = _guardPtn;
				final RJODGDDataControl dc = ptn.getDataControl();
				dc.setOperation(RJODGDOperationNoOperation.getInstance());
			}
		}
		return release;
	}

	/**
	 * VMAサイズを返します。
	 * @return VMAサイズ。
	 * @see #getExtentManager()
	 * @see RJODGDExtentManager#getVmaSize(int, int)
	 */
	public int getVmaSize() {
		RJODGDExtentManager em = getExtentManager();
		return em.getVmaSize(_cu, _ldev);
	}

	/**
	 * Extent ペアの状態を返します。
	 * @return extent初期化済みで、All Releaseが変更されていないものは、true。
	 * @see #getExtentManager()
	 * @see RJODGDExtentManager#isExtent(int, int)
	 * @see RJODGDExtentManager#isModifyAllRelease(int, int)
	 */
	public boolean isExtent() {
		RJODGDExtentManager em = getExtentManager();
		boolean extent = em.isExtent(_cu, _ldev);
		boolean modify = em.isModifyAllRelease(_cu, _ldev);

		// An extent whose All Release has been modified is reported as absent.
		return extent && !modify;
	}

	/**
	 * 新しいextentを生成します。
	 * @return 生成状態。
	 * @throws RJODGDException 生成に失敗した時。
	 * @see #getExtentManager()
	 * @see RJDataLDEV#getLBA()
	 * @see #getVmaSize()
	 * @see #getGuard()
	 * @see RJODGDGuardPatternCom#getDataControl()
	 * @see RJODGDDataControl#getOperationState()
	 * @see RJODGDExtentManager#initExtent(int, int, long, byte, RJODGDOperation)
	 */
	public boolean initExtent() throws RJODGDException {
		RJODGDExtentManager em = getExtentManager();
		final RJODGDGuardPatternCom ptn = _guardPtn;
		final RJODGDDataControl dc = ptn.getDataControl();
		final RJODGDOperation operationState = dc.getOperationState();
		long startLba = _ldevData.getLBA(); // [block]
		// VMA size counts 2048-block units. For example, an LBA of 100000 with VMA size 1 gives a
		// start of 97952.
		startLba -= (getVmaSize() * 2048); // VMAサイズ分減らす
		byte curGuard = getGuard();
		return em.initExtent(_cu, _ldev, startLba, curGuard, operationState);
	}

	public RJODGDExtentManager getExtentManager() {
		final RJODGDGuardPatternCom ptn = _guardPtn;
		final RJODGDDataControl dc = ptn.getDataControl();
		return dc.getManager();
	}

	/**
	 * コマンド操作アクションの状態を遷移させます。
	 * <b>変更ありなら "*Volume"、なしなら "*NoOperation"</b>
	 * @see RJODGDGuardPatternCom#isModify()
	 * @see RJODGDGuardPatternCom#getDataControl()
	 * @see RJODGDDataControl#setOperation(RJODGDOperation)
	 */
	protected void chkOperation() {
		// This uses the pattern-wide modification flag, not this LDEV's isModify().
		if (_guardPtn.isModify()) {
			final RJODGDGuardPatternCom ptn = _guardPtn;
			ptn.getDataControl().setOperation(RJODGDOperationVolume.getInstance());
		}
		else {
			final RJODGDGuardPatternCom ptn = _guardPtn;
			ptn.getDataControl().setOperation(
					RJODGDOperationNoOperation.getInstance());
		}
	}

	// vma, extent
	private boolean isExtBasicCondition() {
		byte guard = getOriginalGuard(); // 本体
		// The result is zero only when the original guard is exactly 0x80 (byte -128). Any other
		// guard excludes VMA and extent.
		byte checkG = (byte) (guard ^ (byte) 0x80);
		if (checkG != 0) { // 本体とチェック値が一致しない
			return false;
		}

		// LUSEの本数
		int luseCount = getLuseCount();
		if (luseCount != 1) {
			return false;
		}

		// エミュレーション・タイプ
		String emulationType = getEmulationType();
		if (!SUPPORT_EMULATIONS.contains(emulationType)) { 
			return false;
		}

		// path数
		int pathCount = getLuPathCnt();
		// Exactly zero LU paths are required, so the -1 returned without a DKC also fails.
		if (pathCount != 0) {
			return false;
		}

		// V-Volは対象外
		if (isVVol()) { 
			return false;
		}

		return true;

	}

	/**
	 * 指定のLDEVに対応可能なエクステントコピーか検出します。
	 * @param cu cu No.
	 * @param ldev ldev No.
	 * @return 対応している場合、true。
	 * @see RJODGDGuardPatternCom#getDataControl()
	 * @see RJODGDDataControl#getBaseLdev(int, int)
	 * @see RJDataLDEV#getLUSESize_long()
	 * @see #getCapacity()
	 * @see #isExtBasicCondition()
	 * @see #isExtent()
	 */
	public boolean isCopyExtent(int cu, int ldev) {
		// The base LDEV for cu and ldev must exist. Its LUSE size must equal this LDEV's capacity,
		// which is -1 without a DKC.
		RJDataLDEV p = _guardPtn.getDataControl().getBaseLdev(cu, ldev);
		if (p == null) {
			return false;
		}
		long v = p.getLUSESize_long();
		long c = getCapacity();
		if (v != c) {
			return false;
		}

		if (isExtBasicCondition()) {
			if (!isExtent()) {
				// True only for an LDEV that meets the basic conditions and has no active extent.
				return true;
			}
		}
		return false;
	}

	/**
	 * 現状態でのエクステントコピーが可能か検出します。
	 * @return 可能ならばtrue。
	 * @see #isExtent()
	 * @see RJODGDGuardPatternCom#getDataControl()
	 * @see RJODGDDataControl#getOperationState()
	 * @see RJODGDOperation#canCopyExtent()
	 */
	public boolean canCopyExtent() {
		if (!isExtent()) {
			return false;
		}

		// 条件(copy/application)整理
		return _guardPtn.getDataControl().getOperationState().canCopyExtent();
	}

	/**
	 * Extent ALL Change Defaultを変更可能か判定します。
	 * @return Extent ALL 状態を変更可能な場合true。
	 * @see #isExtent()
	 * @see RJODGDGuardPatternCom#getDataControl()
	 * @see RJODGDDataControl#getOperationState()
	 * @see RJODGDOperation#canAllChgDefault()
	 */
	public boolean canAllChgDefault() { // allChangeDefault
		final RJODGDGuardPatternCom ptn = _guardPtn;
		final RJODGDDataControl dc = ptn.getDataControl();
		final RJODGDOperation operationState = dc.getOperationState();

		boolean canAll = false;
		if (isExtent()) {
			canAll = operationState.canAllChgDefault();
		}

		return canAll;
	}

	/**
	 * Extent ALL Releaseを実行可能か判定します。
	 *
	 * @return Extentが初期化済みで、現在の操作状態で実行可能な場合true。
	 * @see RJODGDGuardPatternCom#getDataControl()
	 * @see RJODGDExtentManager#isExtent(int, int)
	 * @see RJODGDDataControl#getOperationState()
	 * @see RJODGDOperation#canAllReleaseExtent()
	 */
	public boolean canAllReleaseExtent() {
		final RJODGDGuardPatternCom ptn = _guardPtn;
		RJODGDExtentManager em = ptn.getDataControl().getManager();
		final RJODGDDataControl dc = ptn.getDataControl();
		final RJODGDOperation operationState = dc.getOperationState();

		boolean canAll = false;
		// extent作成済みの領域Only
		if (em.isExtent(_cu, _ldev)) {
			canAll = operationState.canAllReleaseExtent();
		}

		return canAll;
	}

	public long getMaxLba() {
		// Returns 0 when the LDEV was not registered as a non-free volume of an external group.
		return _guardPtn.getDataControl().maxLbaManager.getMaxLba(_cu, _ldev);
	}
}
