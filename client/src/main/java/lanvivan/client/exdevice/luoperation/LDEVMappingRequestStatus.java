/*
 * Carries a mapping request for the add-logical-unit dialog: the target CU, the LDEV where the
 * free-LDEV search starts, and the HDEV array to map. The inherited payload is left null.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.Ldev;

/**
 * ［論理ユニットの追加］ダイアログのLDEVマッピング要求の状態クラスです。<p>
 * 要求時に関連するHDEVリストや、対象となっているCUなどを保持します。
 */
class LDEVMappingRequestStatus
	extends AddLogicalUnitDialogStatus
{
	/**
	 * 要求が行われた時点のCU。
	 */
	protected Integer mintRequestCU;
	
	/**
	 * 要求が行われた時点のLDEV。
	 * マッピングの空きLDEV検索の開始点として使用されます。
	 */
	protected Integer mintRequestLDEV;
	
	/**
	 * 要求が行われた時点のHDEVリスト。
	 */
	private Ldev[] mldvRequestHDEVArray;
	/**
	 * CU・LDEV・HDEVリストを指定して要求の状態を初期化します。
	 */
	LDEVMappingRequestStatus(
		Integer integCU, Integer integLDEV, Ldev[] ldvHDEVArray)
	{
		super();
		// The payload is cleared, so receivers read the request through the three getters instead
		// of getObject.
		this.setObject(null);
		mintRequestCU = integCU;
		mintRequestLDEV = integLDEV;
		mldvRequestHDEVArray = ldvHDEVArray;
	}
	/**
	 * このステータス状態クラスの要求のCU指定を取得します。
	 * @return CU
	 */
	public Integer getRequestCU()
	{
		return mintRequestCU;
	}
	/**
	 * このステータス状態クラスの要求のLDEV指定を取得します。
	 * @return LDEV
	 */
	public Integer getRequestLDEV()
	{
		return mintRequestLDEV;
	}
	/**
	 * このステータス状態クラスの要求のHDEVリストを取得します。<p>
	 * コピーではなく保持している配列そのものを返します。
	 * 
	 * @return HDEVの配列オブジェクト（実際の配列です）
	 */
	public Ldev[] getRequestHDEVArray()
	{
		// Callers get the stored array itself, so an element replaced in it is seen by every
		// holder of this status.
		return mldvRequestHDEVArray;
	}
}
