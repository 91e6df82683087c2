/*
 * Package-private holder of per-series int arrays for one LDEV detail chart; every array starts
 * null and is filled by whichever code builds the chart data, with most metrics split into Seq,
 * Rnd and Cfw series.
 */
package lanvivan.client.monitor.performance.ldev;

class RJHihLdLdDetailChartData {
	
	public int nIORateSeq[] = null;
	public int nIORateRnd[] = null;
	public int nIORateCfw[] = null;
	public int nReadSeq[] = null;
	public int nReadRnd[] = null;
	public int nReadCfw[] = null;
	public int nWriteSeq[] = null;
	public int nWriteRnd[] = null;
	public int nWriteCfw[] = null;
	public int nReadHitSeq[] = null;
	public int nReadHitRnd[] = null;
	public int nReadHitCfw[] = null;
	public int nWriteHitSeq[] = null;
	public int nWriteHitRnd[] = null;
	public int nWriteHitCfw[] = null;
	public int nBackTransCtoD[] = null;
	public int nBackTransDtoCSeq[] = null;
	public int nBackTransDtoCRnd[] = null;
	public int nDetailTransRate[] = null;

	public RJHihLdLdDetailChartData() {
	}
}
