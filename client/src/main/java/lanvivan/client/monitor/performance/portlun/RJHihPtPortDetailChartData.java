/*
 * Holds port-wide detail series: an RJHihPtPortInnerWWN array plus maximum, minimum and average IO
 * and MB arrays, all null until assigned.
 */
package lanvivan.client.monitor.performance.portlun;

public class RJHihPtPortDetailChartData {
	public RJHihPtPortInnerWWN[] WWNAbility = null;

	public long[] nPortMaximumIO	= null;						// 全体の最大IO値
	public long[] nPortMinimumIO	= null;
	public long[] nPortMaximumMB	= null;						// 全体の最大MB値
	public long[] nPortMinimumMB	= null;
	public long[] nPortAverageIO	= null;						// 全体の平均IO値
	public long[] nPortAverageMB	= null;						// 全体の平均MB値
}
