/*
 * Tree node for the subsystem at the top of the migration hierarchy, with a localized label and
 * open/closed icons fetched once in the constructor. It always reports itself as unmodified.
 */
package lanvivan.client.exdevice.migration;

import javax.swing.Icon;

import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.icon.IconManager;

/**
 * マイグレーション情報の階層において、最上位のサブシステムレベルのノードを定義します。
 */
class SubsystemTreeNode
	extends LDEVTreeNode
{
	// 文字情報のメンバ群
	private String mstrViewString;
	
	// アイコン
	private Icon micoExpandedIcon;
	private Icon micoCollapsedIcon;
	
	/**
	 * サブシステムノードを生成します。
	 */
	SubsystemTreeNode()
	{
		// 表示内容をメッセージマネージャより取得
		mstrViewString = GuidanceManager.getInstance().getFieldValue("STRING_TNN_SUBSYSTEM"); //$NON-NLS-1$
		// アイコンを取得
		IconManager refImgObj = IconManager.getInstance();
		// The icons are looked up once here and the getters return the same instances every time.
		micoExpandedIcon = refImgObj.getIcon("ExternalDevice_RootOpen.gif"); //$NON-NLS-1$
		micoCollapsedIcon = refImgObj.getIcon("ExternalDevice_RootClose.gif"); //$NON-NLS-1$
	}
	
	/**
	 * @see lanvivan.client.exdevice.migration.LDEVTreeNode#getExpandedViewIcon()
	 */
	public Icon getExpandedViewIcon() {
		return micoExpandedIcon;
	}

	/**
	 * @see lanvivan.client.exdevice.migration.LDEVTreeNode#getCollapsedViewIcon()
	 */
	public Icon getCollapsedViewIcon() {
		return micoCollapsedIcon;
	}

	/**
	 * @see lanvivan.client.exdevice.migration.LDEVTreeNode#isModified()
	 */
	public boolean isModified() {
		// The subsystem level never reports a pending change, whatever its children hold.
		return false;
	}

	/**
	 * 文字情報取得
	 * @return サブシステムを示す言語固有の文字列
	 */
	public String toString() {
		return mstrViewString;
	}

}
