/*
 * Pair display data with snapshot fields added: a QS flag, a pool ID that stays -1 until set, KB
 * pool usage for each volume, and the capture time as text.
 */
package lanvivan.client.mrcf.qs;

import lanvivan.client.mrcf.RJOMrcfPairData;

/**
 * QuickShadow(スナップショット)ペアの表示データ
 * RJOMrcfPairDataにスナップショット固有の情報を加えたもの
 */
public class RJQsPairData extends RJOMrcfPairData {

	public boolean bQs = false;			//QSペアか否か
	public int     iPoolId = -1;		//プールID
	public long    lUsedPool = 0;		//P-VOLのプール使用量(KB)
	public long    lUsedPool_Svol = 0;	//S-VOLのプール使用量(KB)
	public String  szTime = null;		//スナップショット取得時刻

	public RJQsPairData() {
		super();
	}
}
