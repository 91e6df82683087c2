/*
 * A cell item for the port group manager that passes its value to the base cell item and adds
 * nothing.
 */
package lanvivan.client.ecopy.gui;

/*
 * ポートグループマネージャ用のセルアイテムクラス<br>
 *	このクラスは、ポートグループマネージャ用のセルアイテムクラスです
 *
 */
public class RJECopyPortGroupCellItem
	extends RJECopyBaseCellItem
{
	
	/**
	 * オブジェクトを初期化します
	 *
	 */
	public RJECopyPortGroupCellItem(Object inValue)
	{
		super(inValue);
		
	} /// RJECopyPortGroupCellItem()
	
} /// class RJECopyPortGroupCellItem
