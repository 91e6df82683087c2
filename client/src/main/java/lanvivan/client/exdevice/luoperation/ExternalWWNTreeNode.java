/*
 * Tree node for one external storage product, holding the product as its user object. It fixes its
 * icons and its label when it is built and reports changes by asking the product's isModify flag
 * on every call.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.Icon;

import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.icon.IconManager;

// *************************************************************
// 外部デバイスの WWN 情報ノード ( 製品 ) のクラス。
// レジスタノード(２層目)
// *************************************************************
class ExternalWWNTreeNode
	extends ExternalDeviceTreeNode
{
	//========================================================
	// このクラスで使うプライベート変数。
	//========================================================
	private Icon		micoExpandedIcon;
	/**
	 * Both icon fields load the same image, so the node looks the same whether it is expanded or
	 * collapsed.
	 */
	private Icon		micoCollapsedIcon;
	/**
	 * The label is captured once from the product's toString in the constructor, so a later change
	 * to the product's text is not shown until createWWNTreeModel builds a new node.
	 */
	private String		mstrNodeValue;

	///////////////////////////////////////////////////////////////////////////
	// このクラスのコンストラクタです。
	// ユーザーが設定した情報を指定します。
	///////////////////////////////////////////////////////////////////////////
	ExternalWWNTreeNode(Object userObject	)
	{
		// ここでスーパークラスのコンストラクタをコールして、仕事を依頼する。
		super(userObject);

		//================================================================================
		// アイコンを準備する。
		//================================================================================
		IconManager iconMgr= IconManager.getInstance();
		micoExpandedIcon	=	iconMgr.getIcon("ExternalDevice_Product.gif");
		micoCollapsedIcon	=	iconMgr.getIcon("ExternalDevice_Product.gif");

		// 表示文字列を決定しておく。
		mstrNodeValue	= userObject.toString();

		return;
	}

	///////////////////////////////////////////////////////////////////////////
	// このノードの表すデータの区分文字列を入手します。
	///////////////////////////////////////////////////////////////////////////
	public String getViewType()
	{
		// The view-type key is the fixed string "DefinedWWN" for every product node, whatever
		// product it holds.
		return("DefinedWWN");
	}

	///////////////////////////////////////////////////////////////////////////
    // ノードが展開された表示に使う予定のイメージアイコンを入手します。
	///////////////////////////////////////////////////////////////////////////
    public Icon	getExpandedViewIcon()
    {
		return( micoExpandedIcon );
	}

	///////////////////////////////////////////////////////////////////////////
    // ノードが収縮された表示に使う予定のイメージアイコンを入手します。
	///////////////////////////////////////////////////////////////////////////
    public Icon	getCollapsedViewIcon()
    {
		return( micoCollapsedIcon );
	}

	/**
	 * このノードの表すデータの内容が変更されたかを入手するためのメソッド。
	 * <br>
	 * <br><b>注意 :</b><br>
	 *     なし。
	 * 
	 * @return このノードの表すデータに対する変更がされていれば true、
	 *         されていなければ false。
	 */
	public boolean isModified()
	{
		// ユーザーオブジェクトを外部デバイスとして入手し、
		// 内部変数を入手して、
		ExternalProduct	elem	= (ExternalProduct)getUserObject();
		// The user object must be an ExternalProduct; unlike the cached label, this flag is read
		// fresh on each call.
		boolean bModify		= elem.isModify();

		return( bModify );
	}

	///////////////////////////////////////////////////////////////////////////
	// このノードの表示文字列として、この製品の製品名を返します。
	///////////////////////////////////////////////////////////////////////////
	public String	toString()
	{
		return( mstrNodeValue );
	}
}
