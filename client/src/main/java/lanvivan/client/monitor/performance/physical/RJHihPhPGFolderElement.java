/*
 * Builds and shows the parity group folder of the physical monitor tree. createChildren adds one
 * RJHihPhPGrpElement child per FB4/PG pair from the supplier. selectNode fetches use rates for
 * every child in one request and fills a table with one row per child. setChildrenUseRate does the
 * same refresh without a table and is called from child elements. The request slots and the
 * returned collection are matched by position, so both enumerations of the children must run in
 * the same order.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.data.RJDataFB4PG;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihPGFolderElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmPGUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalPGUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.MonitorInfoCollection;

/*
 *	<pre>
 *	クラス名		: 	RJHihPhPGFolderElement
 *	機能			: 	パリティグループフォルダのフォルダ用独自クラス
 *	</pre>
 */
public class RJHihPhPGFolderElement extends RJHihPGFolderElement
{
	//	統計区分
	protected RJHihTimePair		term				= null;
	
	//	コンストラクタ
	//	引数		:	supplier		データ供給元
	//				:	table			テーブルパネル
	public RJHihPhPGFolderElement( RJHihDataSupplier supplier, RJHihTablePanel table )
	{
		super( RJHihGuidance.text( "PerformanceManagement/PhysicalPg" ), supplier, table );
	}


	//	アイコン取得
	//	引数		:	isSelected		true=選択状態
	public Icon getIcon( boolean isSelected )
	{
		// Icon 0 comes from the shared icon table, and the superclass icon is used only when the
		// table has none.
		Icon icon = RJHihIconTable.getIcon( 0 );
		if ( icon == null )
			icon = super.getIcon( isSelected );
		return( icon );
	}


	//	子ノード作成
	//	引数		:	manager		ツリーノードマネージャ
	//				:	parent		親ツリーノード
	public void createChildren( RJHihTreeManager manager, RJHihTreeNode parent )
	{
		// Each child gets initDetail(false), since bOnline is never changed here.
		ArrayList list = supplier.getPGList();
		boolean bOnline = false;
		Iterator i = list.iterator();
		while( i.hasNext() ) {
			RJDataFB4PG fb4pg = (RJDataFB4PG)i.next();
			RJHihPhPGrpElement element = new RJHihPhPGrpElement( fb4pg.getFB4(), fb4pg.getPG(), supplier, table );
			element.initDetail( bOnline );
			// Elements whose getVVolInfo returns true are built but never added to the tree.
			if ( ! element.getVVolInfo() )
				manager.addObject( parent, element );
		}
	}


	//	ノード選択処理
	//	引数		:	node		ツリーノード
	public void selectNode( RJHihTreeNode node )
	{
		supplier.putLog( "[Monitor]", "[Physical]", "RJHihPhPGFolderElement.selectNode start" );

		// A saved model is reused, and a new parity group model is made only when none was saved.
		model =	saveModel;
		if ( model == null )
			model = new RJHihPhPGrpTableModel( supplier );

		// Rates are fetched between beginSetting and createTable, so every row added below already
		// has its data.
		model.beginSetting();

		//	パリティグループ使用率取得
		MonitorInfoCollection col = getPGUseRate( node );
		
		table.createTable( model );

		int childCount = 0;
		Enumeration e = node.children();
		while( e.hasMoreElements() ) {
			RJHihTreeNode child = (RJHihTreeNode)e.nextElement();
			RJHihPhPGrpElement pgrpElement = (RJHihPhPGrpElement)child.getUserObject();
			// childCount is this child's slot in col, because getPGUseRate filled its slots in
			// this same order; a null col makes collectUseRate clear the child's rates.
			pgrpElement.collectUseRate( col, childCount );
			model.addRow( pgrpElement );
			childCount ++;
		}
		model.completeSetting();
		table.completedTable();

		supplier.putLog( "[Monitor]", "[Physical]", "RJHihPhPGFolderElement.selectNode end" );
	}


	//	使用率取得
	//	引数		:	node			親ノード
	//	戻り値		:	取得したコレクション
	private MonitorInfoCollection getPGUseRate( RJHihTreeNode node )
	{
		MonitorInfoCollection col = null;
		
		// Range kind 0 selects the physical request class; any other value selects
		// HIHsmPGUseRateArgInfo.
		int rangeKind = getRangeKind();
		
		//	モニタリング設定取得
		RJHihTimePair monitorTerm = supplier.getMonitoringInfo().getMonitoringTime();
		// With no monitoring time or no children nothing is requested and null is returned, which
		// leaves every child's rates null.
		if ( monitorTerm != null ) {
			
			//	パリティグループを取得
			int pgCount = node.getChildCount();
			if ( pgCount > 0 ) {

				MonArg arg = null;
				if ( rangeKind == 0 ) {
					arg = new HIHsmPhysicalPGUseRateArgInfo( 2, 
															 monitorTerm.getFromTime(), monitorTerm.getToTime(), pgCount );
				} else {
					arg = new HIHsmPGUseRateArgInfo( 2, 
													 monitorTerm.getFromTime(), monitorTerm.getToTime(), pgCount );
				}
				
				//	引数にセット
				int cnt = 0;
				// Each child's FB4 and PG fill slot cnt, from 0 to pgCount - 1, in tree order.
				Enumeration e = node.children();
				while( e.hasMoreElements() ) {
					RJHihTreeNode child = (RJHihTreeNode)e.nextElement();
					RJHihPhPGrpElement pgElement = (RJHihPhPGrpElement)child.getUserObject();
					((HIHsmPGUseRateArgInfo)arg).setAllParam( cnt, pgElement.getFB4(), pgElement.getPG() );
					cnt++;
				}
				
				//	使用率取得
				col = (MonitorInfoCollection)supplier.getMonitorInfo( arg );
			}
		}

		return( col );
	}


	//	使用率をセット
	//	引数		:	node			親ノード
	public void setChildrenUseRate( RJHihTreeNode node )
	{
		supplier.putLog( "[Monitor]", "[Physical]", "RJHihPhPGFolderElement.setChildrenUseRate start" );
	
		// Called through a child's private collectUseRate(node), so one request refreshes all
		// siblings at once.
		MonitorInfoCollection col = getPGUseRate( node );
		
		int childIndx = 0;
		Enumeration e = node.children();
		while( e.hasMoreElements() ) {
			RJHihTreeNode child = (RJHihTreeNode)e.nextElement();
			RJHihPhPGrpElement pgrpElement = (RJHihPhPGrpElement)child.getUserObject();
			pgrpElement.collectUseRate( col, childIndx );
			childIndx++;
		}
		supplier.putLog( "[Monitor]", "[Physical]", "RJHihPhPGFolderElement.setChildrenUseRate end" );
	}
}
