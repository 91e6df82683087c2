/*
 * Tree folder node for DKAs. When created, its child nodes are a DKP folder and a DRR folder. When
 * selected, it builds its DKA element list once, from the composition held by the DKP folder among
 * the parent node's children. It then fills a table model with one row per DKA.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.serverex.data.HIHsmDKACompositionInfo;
import lanvivan.serverex.data.HIHsmDKADKPCompositionInfo;

/**
 * DKAフォルダ要素 クラス
 */
public class RJHihPhDkaFolderElement extends RJHihElement {

	/**
	 * コンストラクタ
	 * @param supplier	データ取得先
	 * @param table		テーブル
	 */
	public RJHihPhDkaFolderElement(RJHihDataSupplier supplier, RJHihTablePanel table) {
		super(RJHihGuidance.text("PerformanceManagement/PhysicalDka"), supplier, table);
	}

	/**
	 * アイコンを返します。
	 * @param selected	選択されている場合true
	 * @return アイコン
	 */
	public Icon getIcon(boolean selected) {
		// Both branches choose icon 0. If the icon table has no entry, the base class icon is
		// used.
		int		iconNo	= selected ? 0 : 0; 
		Icon	icon	= RJHihIconTable.getIcon(iconNo);			// ｶｽﾀﾑｱｲｺﾝ無ければﾃﾞﾌｫﾙﾄ・ｱｲｺﾝ 
		if (icon == null) {
			icon	= super.getIcon(selected);
		}
		return icon;
	}

	/**
	 * サブノードを生成します。
	 * @param manager		ツリーマネージャ
	 * @param parentNode	親ノード
	 */
	public void createChildren(RJHihTreeManager manager, RJHihTreeNode parentNode) {
		manager.addObject(parentNode, new RJHihPhDkpFolderElement(supplier, table));
		manager.addObject(parentNode, new RJHihPhDrrFolderElement(supplier, table));
	}

	/**
	 * 子供を持てるか否かを返します。
	 * @return 子供を持てる場合はtrueを返します。
	 */
	public boolean getAllowsChildren() {
		return true;
	}

	/**
	 * ノードが選択された時に実行されます。
	 * @param parentNode	親ノード
	 */
	public void selectNode(RJHihTreeNode parentNode) {
		// The children list must exist before the loop below reads it.
		createChildren(parentNode);		// DKAを生成

		// A saved model is reused when one exists; otherwise a new DKA table model is created.
		// Rows are added only between beginSetting and completeSetting.
		model	= saveModel;	// テーブル作成 
		if (model == null) {
			model	= new RJHihPhDkaTableModel(supplier);
		}

		model.beginSetting();
		table.createTable(model);
		for (Iterator ite = children.iterator(); ite.hasNext();) {
			// Each child is cast to RJHihPhDkaElement. The private createChildren adds only that
			// type.
			RJHihPhDkaElement	element = (RJHihPhDkaElement) ite.next();
			model.addRow(element);
		}
		model.completeSetting();
		table.completedTable();
	}

	/**
	 * サブノードを生成します。
	 * @param parentNode	親ノード
	 */
	private void createChildren(RJHihTreeNode parentNode) {
		// The list is built once. Later selections reuse it and do not re-read the composition.
		if (children == null) {
			// This requires the parent node to have an RJHihPhDkpFolderElement child.
			RJHihPhDkpFolderElement dkpElement	= getDkpFolderElement(parentNode);
			HIHsmDKADKPCompositionInfo composition	= dkpElement.getDkaDkps();

			children	= new ArrayList();
			// Elements are added cluster by cluster, then DKA by DKA. For example, clusters
			// holding 3 and 2 DKAs give 5 elements, with the first cluster's DKAs first.
			for (int intClus = 0; intClus < composition.getSize(); intClus++) {
				int	clusterNo	= composition.getCluster(intClus);
				HIHsmDKACompositionInfo dkas	= composition.getDka(intClus);
				for (int intTmp = 0; intTmp < dkas.getSize(); intTmp++) {
					int	dkaNo			= dkas.getNumber(intTmp);
					String	dkaName		= dkas.getName(intTmp);

					RJHihPhDkaElement element	= new RJHihPhDkaElement(clusterNo, dkaNo, dkaName, supplier, table);
					children.add(element);
				}
			}
		}
	}

	/**
	 * DKPフォルダ要素を取得します。
	 * @param parentNode	親ノード
	 * @return DKPフォルダ要素
	 */
	private RJHihPhDkpFolderElement getDkpFolderElement(RJHihTreeNode parentNode) {
		RJHihPhDkpFolderElement	dkpElement	= null;
		// The first DKP folder found is returned. If there is none, the result is null.
		for (Enumeration enumeration = parentNode.children(); enumeration.hasMoreElements();) {
			RJHihTreeNode	node	= (RJHihTreeNode) enumeration.nextElement();
			RJHihElement	element	= (RJHihElement) node.getUserObject();
			if (element instanceof RJHihPhDkpFolderElement) {
				dkpElement	= (RJHihPhDkpFolderElement) element;
				break;
			}
		}
		return dkpElement;
	}

}
