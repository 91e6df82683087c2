/*
 * Tree node for one control unit. The constructor fixes everything: the CU number, the display
 * text and both icons. toString supplies the text the tree shows. isModified reports that the node
 * is never changed.
 */
package lanvivan.client.exdevice.migration;

import javax.swing.Icon;

import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.icon.IconManager;

/**
 * 組織情報ツリー用コントロールユニットノード
 * 組織情報ツリーのコントロールユニットに相当するノードクラス
 * 
 *
 */
class ControlUnitTreeNode
	extends LDEVTreeNode
{
	/** ツリー展開時アイコン */
	private Icon micoExpandedIcon;
	/** ツリー折りたたみ時アイコン */
	private Icon micoCollapsedIcon;
	/** コントロールユニット番号 */
	private int miCUNumber;

	/** ビュー変換後の文字列 */
	private String mstrViewString;

	/**
	 * コンストラクタ
	 * 
	 * @param iCUNumber コントロールユニット番号
	 */
	ControlUnitTreeNode(int iCUNumber)
	{
		//CU番号を保存
		miCUNumber = iCUNumber;

		//表示文字列を作成
		GuidanceManager gm = GuidanceManager.getInstance();
		String strCUText = gm.getFieldValue("STRING_DAT_CUTEXT");
		String strSubCUText = MigrationUtilities.createCUNumberForDisplay(iCUNumber);
		// The display text is built once here by joining the guidance label with the formatted CU
		// number, so later guidance changes do not alter an existing node.
		this.mstrViewString = strCUText + strSubCUText;

		//アイコンを設定
		IconManager iconManager = IconManager.getInstance();
		micoExpandedIcon = iconManager.getIcon("ExternalDevice_RootOpen.gif");
		micoCollapsedIcon = iconManager.getIcon("ExternalDevice_RootOpen.gif");
	}

	

	public Icon getExpandedViewIcon()
	{
		return micoExpandedIcon;
	}



	public Icon getCollapsedViewIcon()
	{
		return micoCollapsedIcon;
	}



	public boolean isModified()
	{
		// A control unit node never reports a modification, whatever its child nodes hold.
		return false;
	}

	/**
	 * メンバー変数 miCUNumberを返します。
	 */
	public int getCUNumber()
	{
		return miCUNumber;
	}

	/**
	 * java.lang.Object.toString()をオーバーライドします。<br>
	 * <br>
	 * TreeNodeオブジェクトでの表示文字列を定義します。<br>
	 * GuidanceManagerからの表示文字列とコントロールユニット番号から表示文字列を作成します。
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Returns the text cached in the constructor; the tree's default rendering uses this
		// string.
		return mstrViewString;
	}

}
