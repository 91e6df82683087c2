/*
 * A parity group node of the physical monitor tree. It holds its average and maximum use rate and
 * a move history flag, and lists its logical devices in a table when selected. The parent folder
 * fills its rates through collectUseRate(col, indx). In range kind 1, when the stored term is null
 * or differs from the current monitoring time, selectNode first has the parent folder refresh
 * every sibling. It then requests LDEV rates in one call and adds one RJHihPhLdevElement row per
 * LDEV. Each row gets this group's own average and maximum.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.data.RJDataFB4PGCULDEV;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihPGrpElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmLDEVUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalLDEVUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmPGUseRate;
import lanvivan.serverex.data.HIHsmUseRateBase;
import lanvivan.serverex.data.MonitorInfoCollection;

/*
 *	<pre>
 *	クラス名		: 	RJHihPhPGrpElement
 *	機能			: 	物理モニタ用パリティグループ要素
 *	</pre>
 */
public class RJHihPhPGrpElement extends RJHihPGrpElement implements RJHihContainSel
{
	//	選択状態
	private RJHihBoolIcon					selection			= new RJHihBoolIcon( false );

	//	統計区間
	protected RJHihTimePair					term				= null;

	//	使用率
	protected Integer						useRateAverage		= null;
	private Integer							useRateMaximum		= null;
	/**
	 * Null when there is no data or when the rate entry is not a HIHsmPGUseRate.
	 */
	private Boolean							moveHistory			= null;


	//	コンストラクタ
	//	引数		:	fb4				FB4
	//				:	pg				PG
	//				:	supplier		データ供給元
	//				:	table			テーブルパネル
	public RJHihPhPGrpElement( int fb4, int pg, RJHihDataSupplier supplier, RJHihTablePanel table )
	{
		super( fb4, pg, supplier, table );
	}

	
	//	コンストラクタ
	//	引数		:	name			表示名称
	//				:	supplier		データ供給元
	//				:	table			テーブルパネル
	public RJHihPhPGrpElement( String name, RJHihDataSupplier supplier, RJHihTablePanel table )
	{
		super( name, supplier, table );
	}


	//	使用率の取得
	//	引数		:	node					このノードより取得
	private void collectUseRate( RJHihTreeNode node )
	{
		// The parent node's user object must be a RJHihPhPGFolderElement; the call updates every
		// sibling's rates, this element's included.
		RJHihTreeNode parentNode = (RJHihTreeNode)node.getParent();
		( (RJHihPhPGFolderElement)parentNode.getUserObject() ).setChildrenUseRate( parentNode );
	}
	
	
	//	使用率をセット
	//	引数		:	col					使用率
	//				:	indx				使用率情報の位置
	public void collectUseRate( MonitorInfoCollection col, int indx )
	{
		// All three are cleared first, so a null collection leaves no values from an earlier
		// period.
		useRateAverage  = null;
		useRateMaximum  = null;
		moveHistory		= null;
		if ( col != null ) {

			//	モニタリング設定取得
			term = supplier.getMonitoringInfo().getMonitoringTime();

			HIHsmUseRateBase ur = (HIHsmUseRateBase)col.get( indx );
			useRateAverage = newInteger( ur.getTotalAverage() );
			useRateMaximum = newInteger( ur.getTotalMax() );
			// Only HIHsmPGUseRate entries carry move history: a total of 1 gives TRUE, and any
			// other value gives FALSE.
			if ( ur instanceof HIHsmPGUseRate )
				moveHistory = new Boolean( ( (HIHsmPGUseRate)ur ).getTotalMoveHistory() == 1 );
		}
	}


	//	アイコン取得
	//	引数		:	isSelected		true=選択状態
	public Icon getIcon( boolean isSelected )
	{
		Icon icon = RJHihIconTable.getIcon( 0 );
		if ( icon == null )
			icon = super.getIcon( isSelected );
		return( icon );
	}
	

	//	選択マーク取得
	public RJHihBoolIcon getSelection()
	{
		return( selection );
	}


	//	選択マークの設定
	//	引数		:	value		選択状態
	public void setSelection( boolean value )
	{
		selection.setValue( value );
	}


	//	文字列変換
	public String toString()
	{
		return( toPGString() );
	}


	//	ノード選択処理
	//	引数		:	node		ツリーノード
	public void selectNode( RJHihTreeNode node )
	{
		supplier.putLog( "[Monitor]", "[Physical]", "RJHihPhPGrpElement.selectNode start" );

		// LDEVs under this group's FB4 and PG; their order sets both the request slots and the row
		// order.
		ArrayList list = supplier.getPGtoLDEV( fb4, pg );

		boolean bOnline = false;

		// defineTable runs only for a newly made model, so a saved model keeps the columns of the
		// range kind in force when it was made.
		model =	saveModel;
		if ( model == null ) {
			model =	new RJHihPhLdevTableModel( supplier );
			((RJHihPhLdevTableModel)model).defineTable( getRangeKind() );
		}

		model.beginSetting();

		//	使用率取得
		MonitorInfoCollection col = getLDEVUseRate( list, node );

		// getLDEVUseRate may already have refreshed useRateAverage and useRateMaximum through the
		// parent, so the values copied into each row below are current.
		table.createTable( model );

		int index = 0;
		Iterator i = list.iterator();
		while( i.hasNext() ) {
			RJDataFB4PGCULDEV fb4PgCuLdev = (RJDataFB4PGCULDEV)i.next();
			RJHihPhLdevElement ldevElement = new RJHihPhLdevElement( fb4PgCuLdev.getCU(), fb4PgCuLdev.getLDEV(), supplier, table );
			ldevElement.initDetail( bOnline );

			// index matches the slot filled for this LDEV in getLDEVUseRate, since both loops walk
			// the same list.
			ldevElement.collectUseRate( col, index );
			// Each LDEV row also carries the group's rates, which are null when the group has no
			// data.
			ldevElement.setPgRateAverage( useRateAverage );
			ldevElement.setPgRateMaximum( useRateMaximum );

			model.addRow( ldevElement );
			index++;
		}

		model.completeSetting();
		table.completedTable();

		supplier.putLog( "[Monitor]", "[Physical]", "RJHihPhPGrpElement.selectNode end" );
	}


	//	使用率取得
	//	引数		:	list			LDEVのリスト
	//				:	node			つながったノード
	//	戻り値		:	取得したコレクション
	private MonitorInfoCollection getLDEVUseRate( ArrayList list, RJHihTreeNode node )
	{
		MonitorInfoCollection col = null;

		int rangeKind = getRangeKind();

		//	モニタリング設定取得
		RJHihTimePair monitorTerm = supplier.getMonitoringInfo().getMonitoringTime();
		// With no monitoring time, nothing is requested and null is returned. In range kind 1, a
		// missing or changed term first refreshes the group rates through the parent.
		if ( monitorTerm != null ) {

			//	リフレッシュモードPGノード取得の場合、再度ノードから使用率を取得する
			if ( rangeKind == 1 && ( term == null || ! term.equals( monitorTerm ) ) )
				collectUseRate( node );

			//	論理記憶装置を取得
			int ldevCount = list.size();
			// An empty list skips the request and returns null, so every row gets cleared rates.
			if ( ldevCount > 0 ) {

				MonArg arg = null;
				if ( rangeKind == 0 ) {
					arg = new HIHsmPhysicalLDEVUseRateArgInfo( 2, 
															   monitorTerm.getFromTime(), monitorTerm.getToTime(), ldevCount );
				} else {
					arg = new HIHsmLDEVUseRateArgInfo( 2, 
													   monitorTerm.getFromTime(), monitorTerm.getToTime(), ldevCount );
				}

				//	引数にセット
				int cnt = 0;
				// Each LDEV's CU and LDEV number fill slot cnt in list order.
				Iterator i = list.iterator();
				while( i.hasNext() ) {
					RJDataFB4PGCULDEV fb4PgCuLdev = (RJDataFB4PGCULDEV)i.next();
					((HIHsmLDEVUseRateArgInfo)arg).setAllParam( cnt, fb4PgCuLdev.getCU(), fb4PgCuLdev.getLDEV() );
					cnt++;
				}

				//	使用率取得
				col = (MonitorInfoCollection)supplier.getMonitorInfo( arg );
			}
		}

		return( col );
	}
	
	
	//	PG使用率取得
	//	戻り値		:	使用率
	public Integer getRateAverage()
	{
		return( useRateAverage );
	}


	//	PG使用率(max)取得
	//	戻り値		:	使用率
	public Integer getRateMaximum()
	{
		return( useRateMaximum );
	}


	//	移動履歴取得
	//	戻り値		:	データ
	public Boolean getMoveHistory()
	{
		return( moveHistory );
	}
	
}
