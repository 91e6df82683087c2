/*
 * Pairs a CU number with an LDEV number as one entry of a block's LDEV list.
 */
package lanvivan.client.cv;

/*
 *
 * 交換対象のCVブロックデータ内のLDEVを保持する(ArrayListの要素となる)
 *
 */
public class RJCVSExgBlockDataLDEV {
	/** CU番号 */
	public int iCU;

	/** LDEV番号 */
	public int iLDEV;

	/**
	 * コンストラクタ
	 *
	 */
	
	public RJCVSExgBlockDataLDEV(int init_iCU, int init_iLDEV){
		
		// 初期化
		iCU = init_iCU;
		iLDEV = init_iLDEV;

	}

}
