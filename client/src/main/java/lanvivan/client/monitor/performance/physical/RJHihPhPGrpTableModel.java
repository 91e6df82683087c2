/*
 * Table model for the physical monitor's parity group list. addRow copies each RJHihPhPGrpElement
 * into a row entry keyed by column key. The entry also holds MOV and CLPRN, which are keys without
 * visible columns. getValueAt reads them back to mark the AVE and MAX cells and to format CLPR#.
 * collectChartData requests use rate series for the charted groups in one call, with addArgument
 * writing each group's FB4 and PG into the request.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SwingConstants;

import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.client.monitor.com.RJHihPGrpElement;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmPGUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalPGUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmPGUseRate;
import lanvivan.serverex.data.HIHsmUseRateBase;
import lanvivan.serverex.data.MonitorInfoCollection;

/*
 *	<pre>
 *	クラス名		: 	RJHihPhPGrpTableModel
 *	機能			: 	物理モニタ用パリティグループテーブルモデル
 *	</pre>
 */
public class RJHihPhPGrpTableModel extends RJHihPhysicalTableModel
{

	//	コンストラクタ
	//	引数		:	supplier		データ供給元
	public RJHihPhPGrpTableModel( RJHihDataSupplier supplier )
	{
		super( supplier );
	}


	//	テーブル定義
	protected void defineTable()
	{
		setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		setHeaderMode ( 2 );
		
		// The columns below are added after the superclass definition runs.
		super.defineTable();
		addRHColumnInfo( "ELM",    RJHihGuidance.text( "PerformanceManagement/PgListPgLbl" ),          100, new RJHihElement(), false, SwingConstants.CENTER );
		setVisibleIcon( "ELM", false );
		// ELM is the key searched by, and its icon is hidden in the cell.
		columnNames.setSearchKey( "ELM" );
		addColumnInfo( "RAID",     RJHihGuidance.text( "PerformanceManagement/PgListRaidLbl" ),         80, new String(),   false, SwingConstants.CENTER );
		addColumnInfo( "DRVTYPE",  RJHihGuidance.text( "PerformanceManagement/PgListDriveTypeLbl" ),   110, new String(),   false, SwingConstants.CENTER );
		// MOV is a key only; it holds the move history flag that getValueAt uses to mark AVE and
		// MAX.
		columnNames.addKey( "MOV" );		
		addColumnInfo( "AVE",      RJHihGuidance.text( "PerformanceManagement/PgListAverageLbl" ),      80, new Integer(0), false, SwingConstants.RIGHT  );
		setSpecialHeader("AVE", RJHihGuidance.text( "PerformanceManagement/PgListUsageLbl" ), 2);
		addColumnInfo( "MAX",      RJHihGuidance.text( "PerformanceManagement/PgListMaxLbl" ),          80, new Integer(0), false, SwingConstants.RIGHT  );
		
		addColumnInfo( "CLPR#",    RJHihGuidance.text( "PerformanceManagement/PgListClprNoLbl" ),  80, new Integer(0), false, SwingConstants.CENTER );
		// CLPRN is a key only; getValueAt joins it with CLPR# for display.
		columnNames.addKey( "CLPRN" );
		
	}
	

	//	行追加
	//	引数		:	element			データ
	public void addRow( RJHihElement element )
	{
		// Every element passed in must be a RJHihPhPGrpElement, or the casts below throw
		// ClassCastException.
		RJHihDataModelEntry entry = availEntry( super.setElement( element ) );
		entry.put( "SEL",        ((RJHihPhPGrpElement)element).getSelection() );
		entry.put( "ELM",        element );
		entry.put( "RAID",       ((RJHihPhPGrpElement)element).getRaidLevel() );
		entry.put( "DRVTYPE",    ((RJHihPhPGrpElement)element).getHDD() );
		entry.put( "MOV",    	 ((RJHihPhPGrpElement)element).getMoveHistory() );
		entry.put( "AVE",        ((RJHihPhPGrpElement)element).getRateAverage() );
		entry.put( "MAX",        ((RJHihPhPGrpElement)element).getRateMaximum() );
		entry.put( "CLPR#",      ((RJHihPhPGrpElement)element).getClprNo() );
		entry.put( "CLPRN",      ((RJHihPhPGrpElement)element).getClprName() );
	}
	
	
	//	テーブルの値を取得
	//	引数		:	rowIndex	行番号
	//				:	key			キー
	public Object getValueAt( int rowIndex, Object key )
	{
		
		Object value = super.getValueAt( rowIndex, key );

		// Example: AVE 0 with MAX 5 and MOV FALSE shows "+0", and with MOV TRUE it shows "!+0";
		// AVE 37 with MOV TRUE shows "!37". If MOV or the value is null, the cell keeps the plain
		// value with no marks.
		if ( key.equals( "AVE" ) || key.equals( "MAX" ) ){
			Boolean moveHistory = (Boolean)((RJHihDataModelEntry)rows.get( rowIndex )).get( "MOV" );
			String add = "";
			if ( key.equals("AVE") ){
				Integer useRateMaximum = (Integer)((RJHihDataModelEntry)rows.get( rowIndex )).get( "MAX" );
				// "+" marks an average shown as 0 while the maximum is above 0.
				if ( value != null && ((Integer)value).intValue() == 0 && useRateMaximum != null && useRateMaximum.intValue() > 0 ){
					add = "+";
				}
			}
			if ( value != null && moveHistory != null )	{
				value = add + ((Integer)value).toString();
				if ( moveHistory.booleanValue() ) 
					value = "!" + value;
			}
		} else if ( key.equals( "CLPR#" ) ) {
			RJHihDataModelEntry entry = (RJHihDataModelEntry)rows.get( rowIndex );
			// The CLPR# cell shows number and name combined by toClprString, not the raw Integer.
			value = RJHihElement.toClprString( (Integer)entry.get( "CLPR#" ), (String)entry.get( "CLPRN" ) );
		}
		return( value );
	}
	
	
	//	ソートキー設定
	//	引数		:	sortKeys		ソート要求項目
	//				:	key				ヘッダ項目
	protected void setSortKey( Vector sortKeys, Object key )
	{
		// Sorting on AVE appends MAX as a further key after those already in sortKeys; other keys
		// add nothing here.
		if ( key.equals( "AVE" ) ) {
			sortKeys.add( new RJHihDataModel.SortKey( "MAX" ) );
		}	
	}
	

	//	制御変数をもとに、情報を取得
	//	引数		:	data		取得データ格納場所
	public void collectChartData( RJHihChartData data )
	{
		// With no charted rows, nothing is requested and data is left untouched, including no
		// completeChartValues call.
		final int chartCount = getChartCount();
		if ( chartCount > 0 ) {
			//	モニタリング設定取得
			RJHihMonitoringInfo monInfo = supplier.getMonitoringInfo();
			RJHihTimePair monTerm = monInfo.getMonitoringTime();

			//	パリティグループを取得
			MonArg arg = null;
			// Range kind 0 uses the physical request class, and other kinds use
			// HIHsmPGUseRateArgInfo, as in the element's own rate requests.
			if ( monInfo.getRangeKind() == 0 ) {
				arg = new HIHsmPhysicalPGUseRateArgInfo( 1, 
														 monTerm.getFromTime(), monTerm.getToTime(), chartCount );
			} else {
				arg = new HIHsmPGUseRateArgInfo( 1, 
												 monTerm.getFromTime(), monTerm.getToTime(), chartCount );
			}
			// setArgument fills the request's slots from data; addArgument below writes one slot's
			// FB4 and PG.
			setArgument( arg, data );

			//	使用率取得
			MonitorInfoCollection col = (MonitorInfoCollection)supplier.getMonitorInfo( arg );
			// Each returned entry adds one series in collection order; history stays null for
			// entries that are not HIHsmPGUseRate.
			for ( int indx = 0; indx < col.size(); indx++ ) {
				HIHsmUseRateBase ur = (HIHsmUseRateBase)col.get( indx );
				int[] rate = ur.getUseRate();
				int[]  history = null;
				if ( ur instanceof HIHsmPGUseRate ) {
					history = ( (HIHsmPGUseRate)ur ).getMoveHistory();
				}
				data.addChartValues( rate, history );
			}
			// Called once after all series have been added.
			data.completeChartValues();
		}
	}
	

	//	引数に、情報を追加
	//	引数		:	arg			引数
	//				:	element		テーブル要素
	//				:	indx		初期値の位置
	protected void addArgument( MonArg arg, RJHihElement element, int indx )
	{
		((HIHsmPGUseRateArgInfo)arg).
			setAllParam( indx, ( (RJHihPGrpElement)element).getFB4(), 
						 ( (RJHihPGrpElement)element).getPG() );	
	}
}
