/*
 * Public holder pairing szWWN with nChartAvrIO and nChartAvrMB arrays.
 */
package lanvivan.client.monitor.performance.portlun;

class RJHihPtPortInnerWWN{
	public RJHihPtPortInnerWWN(){}

	public String szWWN = null;
	public long[]	nChartAvrIO = null;
	public long[] nChartAvrMB = null;
}
