/*
 * Fills a combo box with one item per port group for indices 0 through 128, 129 in all. Each item
 * is labelled with the group name and carries its ID. The base list renderer then draws the items.
 */
package lanvivan.client.ecopy.gui;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;
import lanvivan.client.ecopy.dctl.RJECopyPortGroup;

/*
 * ポートグループコンボボックス
 *	このクラスは、ポートグループコンボボックスです
 *
 */
public class RJECopyPortGroupComboBox
	extends RJECopyBaseComboBox
{
	
	/**
	 * オブジェクトを初期化します
	 *
	 */
	public RJECopyPortGroupComboBox()
	{
		super();
		
	} /// RJECopyPortGroupComboBox()
	
	/**
	 * インスタンスを初期化します。<br>
	 *	インスタンスが使用する内部変数を初期化します
	 */
	protected void initInstance()
	{
		super.initInstance();
		
		RJECopyDataControl clsDCtl = RJECopyDefine.getECopyDataCtl();
		RJECopyPortGroup	clsPGroup;
		int					iPortGroupID;
		RJECopyBaseItem	clsItem;
		
		//=== ポートグループのアイテムを追加
		for (int iPort = 0; iPort < 129; iPort += 1) {
			
			//=== ポートグループ情報の取得
			clsPGroup = clsDCtl.getPortGroup(iPort);
			// The stored ID is the one the group reports, not the loop index, and items appear in
			// index order.
			iPortGroupID = clsPGroup.getId();
			
			//=== ポートグループ名からアイテムを生成
			clsItem = new RJECopyBaseItem(clsPGroup.getName());
			clsItem.setPortGroupID(iPortGroupID);
			addItem(clsItem);
		}
		
		//=== デフォルトレンダラーを設定
		setRenderer(new RJECopyBaseListRenderer());
		
	} /// initInstance()
	
	/**
	 * オブジェクトを完全に破棄します
	 *
	 */
	protected void finalize()
		throws Throwable {
		
		super.finalize();
		
	} /// finalize()
	
} /// class RJECopyPortGroupComboBox
