/*
 * Holds the physical monitor's settings. When init gets a HIHsmUseRateRange, it copies the start
 * and end dates and gathering settings and narrows the shown period to at most the last day; init
 * always sets the tick spacings and turns real-time mode off. setMonitoringSwitch passes an on/off
 * request with its date to the data supplier.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.Date;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.serverex.data.HIHsmMonitoringSwitchArgInfo;
import lanvivan.serverex.data.HIHsmUseRateRange;

/*
 *	<pre>
 *	クラス名		: 	RJHihPhMonitoringInfo
 *	機能			: 	物理モニタで使用する情報を保持する
 *	</pre>
 */
public class RJHihPhMonitoringInfo extends RJHihMonitoringInfo
{
	//	コンストラクタ
	//	引数		:	name			モニタ名
	//				:	supplier		データ供給元
	public RJHihPhMonitoringInfo( String name, RJHihDataSupplier supplier )
	{
		super( name, supplier );
	}


	//	初期化（開始/終了日時等を取得する要求はないため、表示設定のみ）
	public void init()
	{
		init( null );
	}


	//	初期化
	//	引数		:	obj			モニタリング開始/終了日時等
	public void init( Object obj )
	{
		// A null argument, as init() passes, survives the cast and skips the block below, so only
		// the display settings that follow are applied.
		HIHsmUseRateRange range = (HIHsmUseRateRange)obj;
		if ( range != null  ) {

			startTime = range.getStartDate();
			endTime   = range.getEndDate();

			setGatheringTime( range.getMonitoring(), range.getUpdateTime(), range.getInterval() );

			//	終了日時から最大1日前までを表示範囲とする
			Date fromTime = null;
			// Example: start at hour 0 and end at hour 36 give hour 12, and start at hour 30 with
			// end at hour 36 give hour 30, since the later value wins; if either date is null,
			// null is passed as the from time.
			if ( startTime != null && endTime != null )
				fromTime = new Date( Math.max( startTime.getTime(), endTime.getTime() - 86400000L ) );
			setMonitoringTime( fromTime, endTime );
		}
		// These are set whether or not a range was given.
		spinTickSpacing   = 15;
		sliderTickSpacing = 1440;
		labelTickSpacing  = 1440;

		realTimeEnabled = false;
		mode            = 0;
		realTimeItems   = null;
	}


	//	監視開始/停止
	//	引数		:	on			true=開始、false=停止
	//				:	date		開始/停止開始日時
	public void setMonitoringSwitch( boolean on, Date date )
	{
		HIHsmMonitoringSwitchArgInfo arg = new HIHsmMonitoringSwitchArgInfo( on, date );
		supplier.setHIHsmMonitoringSwitch( arg );
	}

}
