package lanvivan.client.monitor.performance.ldev;

/**
 * Detail chart values of one LDEV or parity group over the monitoring term: I/O rate, read,
 * write and their hit rates split into sequential, random and cache fast write, the back
 * transfers, and the transfer rate.
 */
public class RJHihLdPGDetailChartData
{
	public int[] nIORateSeq;
	public int[] nIORateRnd;
	public int[] nIORateCfw;
	public int[] nReadSeq;
	public int[] nReadRnd;
	public int[] nReadCfw;
	public int[] nWriteSeq;
	public int[] nWriteRnd;
	public int[] nWriteCfw;
	public int[] nReadHitSeq;
	public int[] nReadHitRnd;
	public int[] nReadHitCfw;
	public int[] nWriteHitSeq;
	public int[] nWriteHitRnd;
	public int[] nWriteHitCfw;
	public int[] nBackTransCtoD;
	public int[] nBackTransDtoCSeq;
	public int[] nBackTransDtoCRnd;
	public int[] nDetailTransRate;
}
