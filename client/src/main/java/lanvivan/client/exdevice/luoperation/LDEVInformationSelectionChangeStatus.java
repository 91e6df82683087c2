/*
 * Status sent when the information dialog's selection changes. It carries the selected
 * ExternalDevice as its payload and a view-type string kept apart from the payload, read through
 * getViewType.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.ExternalDevice;

/**
* 論理ユニット情報ダイアログの選択項目変更の状態クラスです。<p>
* 
*/
class LDEVInformationSelectionChangeStatus
	extends LDEVInformationDialogStatus
{
	/**
	 * 表示形式タイプを示す空データを示す表示表示フォーマット定数です。<p>
	 */
	public static final String VIEWTYPE_BLANK = "";
	/**
	 * 表示形式タイプを示す全件データを示す表示フォーマット定数です。<p>
	 */
	public static final String VIEWTYPE_ALLVOLUMES = "Show all volumes";
	/**
	 * 表示形式タイプを示す編集済みデータを示す表示フォーマット定数です。<p>
	 */
	public static final String VIEWTYPE_EDITEDVOLUMES = "Show edited volumes";
	/**
	 * 表示形式タイプを保持するインスタンス変数です。<p>
	 */
	private String mstrViewType;
	/**
	 * 選択された外部デバイスを保持して、表示形式を指定して選択項目の変更を示すステータス内容を初期化します。
	 * @param exdSelectedDevice 選択された外部デバイス
	 * @param strViewType 表示形式
	 */
	LDEVInformationSelectionChangeStatus(ExternalDevice exdSelectedDevice,
	  String strViewType)
	{
		super();
		// The device goes through setObject, so observers read it with getObject like any other
		// dialog status.
		this.setObject(exdSelectedDevice);
		mstrViewType = strViewType;
	}
	/**
	 * このステータスに記録された表示形式タイプを取得します。
	 * @return 表示形式
	 */
	public String getViewType()
	{
		return mstrViewType;
	}
}
