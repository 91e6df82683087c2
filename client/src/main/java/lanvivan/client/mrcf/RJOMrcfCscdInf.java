/*
 * Plain public-field holder for primary and secondary port, group and volume data.
 */
package lanvivan.client.mrcf;

public class RJOMrcfCscdInf {
	public int pPort;
	public int pGrp;
	public int pVolID;
	public int sPort;
	public int sGrp;
	public int sVolID;
	public int PairNum;
	public boolean bExpFlg;
}
