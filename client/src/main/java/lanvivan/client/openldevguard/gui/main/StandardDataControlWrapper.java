package lanvivan.client.openldevguard.gui.main;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

import lanvivan.client.com.RJComImagePanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.openldevguard.dctl.RJODGDApplyEndListener;
import lanvivan.client.openldevguard.dctl.RJODGDCuLdev;
import lanvivan.client.openldevguard.dctl.RJODGDDataControl;
import lanvivan.client.openldevguard.dctl.RJODGDErrInfo;
import lanvivan.client.openldevguard.dctl.RJODGDException;
import lanvivan.client.openldevguard.dctl.RJODGDLdev;
import lanvivan.client.openldevguard.gui.DefaultDataControlWrapper;
import lanvivan.client.openldevguard.gui.OpenLDEVGuardException;

/**
 * OpenLDEV Guard のデフォルトのデータコントローラです。RJDataControl のラップ、LDEV や CU などの情報へのアクセス
 * インターフェースを提供しています。
 * @see		lanvivan.client.openldevguard.gui.DefaultDataControlWrapper DefaultDataControlWrapper クラス
 * @see		lanvivan.client.openldevguard.dctl.RJODGDDataControl RJODGDDataControl クラス
 */
public class StandardDataControlWrapper extends DefaultDataControlWrapper implements
		OpenLDEVGuardDataControlWrapper {

	/**
	 * OpenLDEV Guard 用のデータコントローラです。
	 */
	private RJODGDDataControl		modcDataControl;

	/**
	 * ウィザードで使用されるガイダンス情報のプールです。
	 */
	private GuidancePool			mgdpGuidancePool;

	/**
	 * データコントローラのインスタンスを作成します。
	 * @param		data				このインスタンスの基準となるインスタンス
	 * @see			OpenLDEVGuardException OpenLDEVGuardException クラス
	 * @throws		OpenLDEVGuardException		OpenLDEV Guard 用のデータコントローラを作成できなかった場合に発生
	 */
	public StandardDataControlWrapper(RJDataControl data) throws OpenLDEVGuardException {
		// The guidance pool is built from the same data as the superclass. If the controller below
		// cannot be created, the constructor throws, so no half-built wrapper is ever returned.
		super(data);
		mgdpGuidancePool = new DefaultGuidancePool(data);

		try {
			// OpenLDEV Guard 用のデータコントローラを作成
			modcDataControl = new RJODGDDataControl(data);
		}
		catch (RJODGDException exception) {
			// The exception's position and code become the user-facing message, and the original
			// is kept as the cause. The same conversion is used wherever RJODGDException is caught
			// here.
			RJDataMsg message = createMessageObject(exception.getPosition(), exception.getCode());

			throw new OpenLDEVGuardException(message, exception);
		}
	}

	/**
	 * ダミー処理を実行するメソッドです。常に例外をスローします。
	 */
	public final boolean dummyCancel(RJComPanel panel) {
		// These dummy methods always throw, so any call to them fails at runtime instead of doing
		// nothing.
		throw new RuntimeException("Application is illegal state.");
	}

	/**
	 * ダミー処理を実行するメソッドです。常に例外をスローします。
	 * @see			#dummyCancel(RJComPanel)
	 */
	public final boolean dummyRefresh(RJComPanel panel) {
		throw new RuntimeException("Application is illegal state.");
	}

	/**
	 * ダミー処理を実行するメソッドです。常に例外をスローします。
	 * @see			#dummyCancel(RJComPanel)
	 */
	public final boolean dummyRmvChk(RJComPanel panel) {
		throw new RuntimeException("Application is illegal state.");
	}

	/**
	 * ダミー処理を実行するメソッドです。常に例外をスローします。
	 * @see			#dummyCancel(RJComPanel)
	 */
	public final boolean dummySetModify(RJComPanel panel, boolean flag) {
		throw new RuntimeException("Application is illegal state.");
	}

	/**
	 * ダミー処理を実行するメソッドです。常に例外をスローします。
	 * @see			#dummyCancel(RJComPanel)
	 */
	public final void dummyRefreshEndChk(RJComPanel panel, int row, int col, boolean flag) {
		throw new RuntimeException("Application is illegal state.");
	}

	/**
	 * ダミー処理を実行するメソッドです。常に例外をスローします。
	 * @see			#dummyCancel(RJComPanel)
	 */
	public final void dummyShowApplyEndMsg(RJComPanel panel) {
		throw new RuntimeException("Application is illegal state.");
	}

	/**
	 * データコントローラの全データを初期化します。
	 * @see			RJODGDDataControl#initStructure() RJODGDDataControl クラス
	 * @throws		OpenLDEVGuardException		初期化中にエラーが発生した場合に発生
	 */
	public final void initializeAllData() throws OpenLDEVGuardException {
		try {
			modcDataControl.initStructure();
		}
		catch (RJODGDException exception) {
			RJDataMsg message = createMessageObject(exception.getPosition(), exception.getCode());

			throw new OpenLDEVGuardException(message, exception);
		}
	}

	/**
	 * Expiration Lock の状態を変更できるかを返します。
	 * @return		変更できる場合は <code>true</code>
	 * @see			RJODGDDataControl#canChgAuditLockStatus() RJODGDDataControl クラス
	 */
	public final boolean isEnabledExpirationLock() {
		return modcDataControl.canChgAuditLockStatus();
	}

	/**
	 * LDEV 消去処理が進行中かを示す存否値を返します。現在は常に <code>false</code> を返します。
	 * @return		LDEV 消去処理が行われている
	 */
	public final boolean isShredProcessing() {
		// This ignores the controller and always returns false.
		return false;
	}

	/**
	 * OpenLDEV Guard ウィザードの適用操作において操作対象のデータが存在する
	 * かを返します。
	 * @return		変更対象が 1 つ以上ある
	 */
	public final boolean hasModified() {
		// Any non-zero operation value counts as pending work, and only zero means nothing to
		// apply.
		return (getOperationState() != 0);
	}

	/**
	 * この画面用の左矢印パネルを作成します。
	 * @return		左矢印パネル
	 */
	public final JPanel createLeftArrowPanel() {
		return RJComImagePanel.createLeftArrowPanel(getDataCtl());
	}

	/**
	 * この画面用の右矢印パネルを作成します。
	 * @return		右矢印パネル
	 */
	public final JPanel createRightArrowPanel() {
		return RJComImagePanel.createRightArrowPanel(getDataCtl());
	}

	/**
	 * OpenLDEV Guard コントローラで管理されている Apply 処理のエラー情報を取得します。
	 * エラー情報は、RJODGDDataControl#getErrInfo() から取得されます。<br>
	 * 情報の詳細は RJODGDErrInfo クラスに存在しています。
	 * @return		エラー情報の配列
	 * @see			RJODGDDataControl RJODGDDataControl クラス
	 * @see			RJODGDErrInfo RJODGDErrInfo クラス
	 */
	public final ErrorInformationWrapper[] getApplyErrors() {
		List errors = new ArrayList();
		RJODGDErrInfo[] infos = modcDataControl.getErrInfo();

		// A null from getErrInfo gives an empty array, so callers never receive null.
		if (infos != null) {
			for (int i=0; i < infos.length; i++)
				errors.add(new DefaultErrorInformationWrapper(infos[i]));
		}

		return (ErrorInformationWrapper[])errors.toArray(new ErrorInformationWrapper[0]);
	}

	/**
	 * 実装されている CU の集合を取得します。<br>
	 * このメソッドは、RJODGDDataControl の #getEquipCuList() メソッドを基準とした CU 集合を取得
	 * します。
	 * @return		CU 集合
	 * @throws		OpenLDEVGuardException		CU を取得する際にエラーが発生した場合に発生
	 * @see			lanvivan.client.openldevguard.gui.main.CUWrapper CUWrapper クラス
	 * @see			DefaultCUWrapper DefaultCUWrapper クラス
	 * @see			RJODGDDataControl#getEquipCuList() RJODGDDataControl クラス
	 */
	public final CUWrapper[] getMountedCUs() throws OpenLDEVGuardException {
		// Each element must be an Integer, or the cast below throws ClassCastException. The result
		// keeps the controller's list order.
		Iterator		cuNumbers = modcDataControl.getEquipCuList().iterator();
		List			cus = new ArrayList();

		while (cuNumbers.hasNext()) {
			int			num = ((Integer)cuNumbers.next()).intValue();

			cus.add(new DefaultCUWrapper(num));
		}

		return (CUWrapper[])cus.toArray(new CUWrapper[0]);
	}

	/**
	 * 実装されている全 CU が所有する LDEV 群を取得します。
	 * @see			#getAllLDEVs(CUWrapper)
	 */
	public final LDEVWrapper[] getAllLDEVs() throws OpenLDEVGuardException {
		List        ldevs = new ArrayList();
		// LDEVs are concatenated CU by CU in mounted order. An exception from any one CU aborts
		// the whole call.
		CUWrapper[] cus = getMountedCUs();

		for (int i=0; i < cus.length; i++) {
			LDEVWrapper[] ldev = getAllLDEVs(cus[i]);

			ldevs.addAll(Arrays.asList(ldev));
		}

		return (LDEVWrapper[])ldevs.toArray(new LDEVWrapper[0]);
	}

	/**
	 * 指定された CU の全ての LDEV 群を取得します。
	 * @see			lanvivan.client.openldevguard.gui.main.LDEVWrapper LDEVWrapper クラス
	 * @see			RJODGDDataControl#getSetupToDkc() RJODGDDataControl クラス
	 * @see			OpenLDEVGuardException OpenLDEVGuardException クラス
	 */
	public final LDEVWrapper[] getAllLDEVs(CUWrapper cu) throws OpenLDEVGuardException {
		int               cuNo = cu.getCUNumber();
		List              ldevs = new ArrayList();

		try {
			// The result keeps the order of getOpenLdevs. changeLdevData binary-searches it, so it
			// must be sorted ascending by LDEV number.
			RJODGDLdev[] table = modcDataControl.getSetupToDkc().getOpenLdevs(cuNo);

			for (int i=0; i < table.length; i++) {
				// 戻り値は使用しない
				table[i].getGuard();

				ldevs.add(new DefaultLDEVWrapper(this, table[i]));
			}
		}
		catch (RJODGDException exception) {
			RJDataMsg message = createMessageObject(exception.getPosition(), exception.getCode());

			throw new OpenLDEVGuardException(message, exception);
		}

		return (LDEVWrapper[])ldevs.toArray(new LDEVWrapper[0]);
	}

	/**
	 * Apply 処理の状態を取得します。
	 * @return		操作内容
	 * @see			#changeExpirationLockState()
	 * @see			#setExtentShredRequest(boolean)
	 * @see			#setExtentCopyTarget(LDEVWrapper, List)
	 * @see			#setExtentDefaultTarget(LDEVWrapper, List)
	 * @see			#setExtentAllReleaseTarget(LDEVWrapper, List)
	 * @see			lanvivan.client.openldevguard.dctl.RJODGDDataControl#getOperation() RJODGDDataControl クラス
	 */
	public final int getOperationState() {
		return modcDataControl.getOperation();
	}

	/**
	 * Expiration Lock の状態を返します。
	 * @return		Expiration lock の状態
	 * @see			#changeExpirationLockState()
	 */
	public final boolean getExpirationLockState() {
		return modcDataControl.getAuditLockStatus();
	}

	/**
	 * 全体的な LDEV 消去の進捗状況を返します。
	 * @return		進捗状況
	 * @see			#setExtentShredRequest(boolean)
	 */
	public final int getShredProgress() {
		return modcDataControl.getManager().getShredProgress();
	}

	/**
	 * ウィザードで使用される、キーに対応したガイダンス文字列を取得します。
	 * @param		key					ガイダンス情報のアクセスキー
	 * @return		キーに対応したメッセージ
	 * @see			GuidancePool GuidancePool クラス
	 * @see			DefaultGuidancePool DefaultGuidancePool クラス
	 */
	public final String getGuidanceString(String key) {
		return mgdpGuidancePool.getString(key);
	}

	/**
	 * ウィザードで使用される、キーに対応したガイダンスの色を取得します。
	 * @param		key					Key of guidance
	 * @return		ガイダンスの色
	 * @see			GuidancePool GuidancePool クラス
	 * @see			DefaultGuidancePool#getColor(String) DefaultGuidancePool クラス
	 */
	public final Color getGuidanceColor(String key) {
		return mgdpGuidancePool.getColor(key);
	}

	/**
	 * Apply 処理後のイベントを受け取るリスナを追加します。内部では、
	 * RJODGDDataControl を使用します。
	 * @see			RJODGDApplyEndListener RJODGDApplyEndListener クラス
	 * @see			RJODGDDataControl#addApplyEndListener(RJODGDApplyEndListener) RJODGDDataControl クラス
	 */
	public final void addApplyEndListener(RJODGDApplyEndListener listener) {
		modcDataControl.addApplyEndListener(listener);
	}

	/**
	 * Expiration Lock の状態を変更します。
	 * @return		変更結果
	 * @see			#getExpirationLockState()
	 */
	public final boolean changeExpirationLockState() {
		return modcDataControl.chgAuditLockStatus();
	}

	/**
	 * 拡張リリース時の LDEV 消去要求を設定します。
	 * @see			#addApplyEndListener(RJODGDApplyEndListener)
	 * @see			#executeApply()
	 */
	public final void setExtentShredRequest(boolean request) {
		modcDataControl.getManager().setExtReleaseShred(request);
	}

	/**
	 * コピー処理の対象となる LDEV 群と基準となる LDEV をデータコントローラに設定します。
	 * LDEV 群が <code>null</code> の場合は、空のリストと CU / LDEV 番号 -1 を設定します。
	 * @see			#addApplyEndListener(RJODGDApplyEndListener)
	 * @see			#executeApply()
	 * @see			RJODGDDataControl#setCopyList(List, int, int) RJODGDDataControl クラス
	 */
	public final void setExtentCopyTarget(LDEVWrapper target, List sources) {
		if (sources != null) {
			List		sourceList = new ArrayList();
			Iterator	iterator = sources.iterator();

			while (iterator.hasNext()) {
				LDEVWrapper member = (LDEVWrapper)iterator.next();

				sourceList.add(member.getCULDEVStructure());
			}

			// まとめてセット
			int targetCU  = target.getCUNumber();
			int targetNum = target.getLDEVNumber();

			modcDataControl.setCopyList(sourceList, targetCU, targetNum);
		}
		else {
			List  list = new ArrayList();

			// Passing -1 for both CU and LDEV clears the copy target along with the list.
			modcDataControl.setCopyList(list, -1, -1);
		}
	}

	/**
	 * デフォルト設定処理の対象となる LDEV 群をデータコントローラに設定します。先頭には基準の LDEV が
	 * 追加されます。LDEV 群が <code>null</code> の場合は、空のリストを設定します。
	 * @see			#addApplyEndListener(RJODGDApplyEndListener)
	 * @see			#executeApply()
	 * @see			RJODGDDataControl#setAllDefaultList(List) RJODGDDataControl クラス
	 */
	public final void setExtentDefaultTarget(LDEVWrapper primary, List secondaries) {
		if (secondaries != null) {
			List		sourceList = new ArrayList();
			Iterator	iterator = secondaries.iterator();

			// The primary always goes first, so an empty secondaries list sends a one-element
			// list. Duplicates of the primary are not removed.
			sourceList.add(primary.getCULDEVStructure());

			while (iterator.hasNext()) {
				LDEVWrapper member = (LDEVWrapper)iterator.next();

				sourceList.add(member.getCULDEVStructure());
			}

			modcDataControl.setAllDefaultList(sourceList);
		}
		else {
			List  list = new ArrayList();

			modcDataControl.setAllDefaultList(list);
		}
	}

	/**
	 * 解除処理の対象となる LDEV 群をデータコントローラに設定します。
	 * LDEV 群が <code>null</code> の場合は、空のリストを設定します。
	 * @see			#addApplyEndListener(RJODGDApplyEndListener)
	 * @see			#executeApply()
	 * @see			RJODGDDataControl#setAllReleaseList(List) RJODGDDataControl クラス
	 */
	public final void setExtentAllReleaseTarget(LDEVWrapper target, List secondaries) {
		if (secondaries != null) {
			List		sourceList = new ArrayList();
			Iterator	iterator = secondaries.iterator();

			while (iterator.hasNext()) {
				LDEVWrapper member = (LDEVWrapper)iterator.next();

				// Only the secondaries are passed to the controller; target contributes nothing to
				// the release list.
				sourceList.add(member.getCULDEVStructure());
			}

			modcDataControl.setAllReleaseList(sourceList);
		}
		else {
			List  list = new ArrayList();

			modcDataControl.setAllReleaseList(list);
		}
	}

	/**
	 * 現在の設定を元に、Apply 処理を開始します。
	 * @see			RJODGDDataControl#applyStart() RJODGDDataControl クラス
	 * @see			RJODGDException#getPosition() RJODGDException クラス
	 * @throws		OpenLDEVGuardException		Apply 操作中にエラーが発生した場合に発生
	 */
	public final void executeApply() throws OpenLDEVGuardException {
		try {
			modcDataControl.applyStart();
		}
		catch (RJODGDException exception) {
			RJDataMsg message = createMessageObject(exception.getPosition(), exception.getCode());

			throw new OpenLDEVGuardException(message, exception);
		}
	}

	/**
	 * 現在の Apply 設定データを返します。
	 * @return		設定データ
	 * @see			#changeLdevData(Collection)
	 * @see			RJODGDDataControl#getMultiSettingData() RJODGDDataControl クラス
	 */
	public final Collection getMultiSettingData() {
		return modcDataControl.getMultiSettingData();
	}

	/**
	 * RJODGDCuLdev の集合に対応する LDEVWrapper を取得します。対応する LDEV が見つからない
	 * 要素は無視されます。
	 * @see			#getMultiSettingData()
	 * @see			RJODGDCuLdev RJODGDCuLdev クラス
	 */
	public LDEVWrapper[] changeLdevData(final Collection datas) throws OpenLDEVGuardException {
		Comparator  comparator = new Comparator() {
			public int compare(Object o1, Object o2) {
				// 型を確認
				if (!(o1 instanceof LDEVWrapper) || !(o2 instanceof RJODGDCuLdev))
					throw new ClassCastException();

				// Arrays.binarySearch calls compare(arrayElement, key), so o1 is always an
				// LDEVWrapper and o2 the searched RJODGDCuLdev.
				return compare((LDEVWrapper)o1, (RJODGDCuLdev)o2);
			}

			public int compare(LDEVWrapper source, RJODGDCuLdev target) {
				int sourceNum = source.getLDEVNumber();
				int targetNum = target.ldev;
				int result;

				// LDEV 番号で比較
				if (sourceNum > targetNum)
					result = 1;
				else if (sourceNum < targetNum)
					result = -1;
				else
					result = 0;

				return result;
			}
		};
		List         results = new ArrayList();
		// The -1 start forces a fetch for the first element. A cu of -1 would skip the fetch and
		// match nothing in the empty array.
		int          thisCu = -1;
		LDEVWrapper[] ldevs = new LDEVWrapper[0];

		for (Iterator iterator = datas.iterator(); iterator.hasNext();) {
			RJODGDCuLdev target = (RJODGDCuLdev)iterator.next();
			int          cu = target.cu;

			// CU が変化したら LDEV を再取得する
			if (cu != thisCu) {
				// The cache holds only the last CU, so input grouped by CU fetches each CU once.
				// Input that alternates CUs, for example 0, 1, 0, fetches three times.
				ldevs = this.getAllLDEVs(new DefaultCUWrapper(cu));
				thisCu = cu;
			}

			// LDEV 番号で二分探索
			int position = Arrays.binarySearch(ldevs, target, comparator);

			// 見つかったら追加
			if (position >= 0)
				results.add(ldevs[position]);
		}

		// Elements with no matching LDEV are dropped, so the result can be shorter than datas.
		return (LDEVWrapper[])results.toArray(new LDEVWrapper[0]);
	}

}
