/*
 * Rebuilds a Swing tree of external storage products and their defined WWNs whenever it is
 * notified of an LU operation status. updateData is the observer entry point. Both the initialize
 * status and the filter-change status lead to createWWNTreeModel. That method clears the root and
 * adds one group node. It then asks getSortingProducNodes to order the controller's defined
 * products and hangs one node per product under the group node, each built by createProductUnder.
 * The finished tree is published with reload so that attached views redraw.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

import lanvivan.client.exdevice.data.ExternalDeviceWWN;
import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;

public class ExternalWWNTreeModel
	extends DefaultTreeModel
	implements DataChangeObserver
{

	/**
	 * ツリーモデルのコンストラクタ。
	 * <br>
	 * <br><b>注意 :</b><br>
	 *     なし。
	 *
	 * @param root このツリーモデルのルートとなるノード。
	 */
	public ExternalWWNTreeModel(	TreeNode	root	)
	{
		// まず親クラスを構築する。
		super( root );
	}

	/**
	 * 外部ストレージの情報を更新する。
	 * <br>
	 *
	 * @param	stable	この要求の生成元。
	 * @param	status	現在の状態。
	 */
	public final void updateData(
		DataChangeStable	stable,
		Object				status	)
	{

		// もし初期化のためのステータスなら、初期化を行う。
		if( status instanceof LUOperationInitializeStatus )
			createWWNTreeModel(
				(LUOperationStatus)status	);

		// もしフィルタ変更のためのステータスなら、再構築を行う。
		else if( status instanceof LUOperationFilterChangeStatus )
			createWWNTreeModel(
				(LUOperationStatus)status	);

		// そのほか、cannot handle した旨を表示する。
		else
		{
			// Any other status is only logged with its class name, and the tree is left exactly as
			// it was.
			String		strStatus	= status.getClass().getName();
			DebugUtilities.debugPrintln( new StringBuffer("status = ").append(strStatus).toString() );
		}

		// これで終わり
		return;
	}

   /**
	* 指定された状態のディスクアレイから、定義済み WWN ツリーモデルを構築するメソッド。
	* <br>
	* <br><b>注意 :</b><br>
	*     なし。
	*
	* @param	status	ディスクアレイの状態がセットされた LUOperationStatus インスタンス。
	*/
	public void createWWNTreeModel(LUOperationStatus status)
	{
		Collection	products;

	    // まず、ルートノートを取得する。
		DefaultMutableTreeNode	root	= (DefaultMutableTreeNode)this.getRoot();
		// Clearing first makes every call a full rebuild, so repeated initialize or filter-change
		// notifications never stack duplicate group or product nodes under the root.
		root.removeAllChildren();

		// ---------------------------------------
		// Add Node for External Storage (Product)
		// ---------------------------------------
		String strEXTERNALDEVICES		= GuidanceManager.getInstance().getFieldValue("STRING_TNN_EXTERNALDEVICES");
		// The group node's label comes from the guidance text resource, not from any product, and
		// it is added even when there are no products.
		ExternalWWNProductTreeNode	nodeEXTERNALDEVICES	= new ExternalWWNProductTreeNode(strEXTERNALDEVICES);
		root.add(nodeEXTERNALDEVICES);

		// 定義済みの外部ストレージ製品一覧を取得し、ソートする。
		products	= status.getController().getDefinedProducts();
		// Sorting returns a new list; the controller's own collection is only iterated and is not
		// reordered.
		products   	= getSortingProducNodes(products);
		// Nodes are added directly here, which sends no events, so views only learn of the new
		// structure through the reload after the loop.
		for (Iterator it = products.iterator(); it.hasNext();)
		{
			// Entries that are not ExternalProduct are skipped, so the group node can end up with
			// fewer children than the product count logged during sorting.
			Object obj	= it.next();

			// もし製品なら、それに対する定義済み WWN
			// の子孫がぶら下がる。
			if( obj instanceof ExternalProduct )
				nodeEXTERNALDEVICES.add(createProductUnder((ExternalProduct)obj));

		}

		// 変更を通知する。
		reload(root);

		// これで終わり
		return;
	}

	/**
	 * Copies the products into a new list in the order the DataSorter returns for each product's
	 * toString text. An empty input (count 0) returns a new empty list at once without creating a
	 * sorter. Otherwise every element is cast to ExternalProduct as it is added to the sorter.
	 */
	public Collection getSortingProducNodes(	Collection	sortingParent)
	{
		Collection 		sortingChild		= new ArrayList()	;
		Iterator		sortingCollection	= null	;
		DataSorter		productSorter		= null	;

		// Collectionの中に要素が存在するか確認
		int count	=  sortingParent.size() ;
		DebugUtilities.debugPrintln("Found "+ count +" products." );
		if(0 < count)
		{
			// ObjectのtoStringでソートする
			sortingCollection =  sortingParent.iterator();

			// ソート用のサービスを入手する
			productSorter	=  ApplicationUtilities.createDataSorter();
			while (sortingCollection.hasNext())
			{
				ExternalProduct product	=  (ExternalProduct)( sortingCollection.next() );
				productSorter.add(product.toString(),product) ;
			}
		}
		else
		{
			// Collectionにオブジェクトがない場合
			return sortingChild ;
		}

		// ソートする
		sortingChild.addAll(productSorter.getSortedDataList());
		// 終了（昇順)
		return sortingChild;
	}

    /**
	 * 外部ストレージ製品の下のぶら下がるノードを構築する。
	 * <br>
	 * <br><b>注意 :</b><br>
	 *     なし。
	 *
	 * @param	product	製品ノードを作るためのインスタンス。
	 * @return 製品定義 WWN を含めて構築された、外部ストレージ製品を表すツリーノード。
	 */
	public ExternalWWNTreeNode createProductUnder(ExternalProduct 	product)
	{
		// 製品ノードを作成し、その下に定義済み WWN のノードをぶら下げる。
		ExternalWWNTreeNode	node= new ExternalWWNTreeNode(product);
		Collection		children		= null;

		children	= product.getDefinedWwn();

        // Only ExternalDeviceWWN entries become DefinedWWNTreeNode children and other objects in
        // the collection are ignored, so a product with no defined WWNs becomes a leaf node.
        for (Iterator loop = children.iterator(); loop.hasNext();)
        {
			Object obj = loop.next();
			if( obj instanceof ExternalDeviceWWN)
			{
				ExternalDeviceWWN	definedWWN	= (ExternalDeviceWWN)obj;
				node.add(	new DefinedWWNTreeNode( definedWWN ) );
			}

		}
		return( node );

	}
}
