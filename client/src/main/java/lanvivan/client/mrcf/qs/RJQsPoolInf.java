/*
 * Holds one snapshot pool for display: setDefaultData copies the server's pool record, and the
 * usage-rate methods turn KB amounts into whole percentages of the pool capacity.
 */
package lanvivan.client.mrcf.qs;

import java.util.ArrayList;

import lanvivan.client.pool.RJPoolPoolElement;
import lanvivan.serverex.data.QSPoolInfo;

/**
 * スナップショットプールの表示データ
 */
public class RJQsPoolInf {

	public int       nPoolId = -1;		//プールID
	public long      nPoolCapa = 0;		//プール容量(KB)
	public long      nPoolUsed = 0;		//プール使用量(KB)
	public int       nPoolStatus = 0;	//プール状態
	public int       nPoolThreshold = 0;//閾値(%)
	public int       nVolNum = 0;		//プールボリューム数
	public ArrayList alSnapshot = new ArrayList();	//プールを使うRJQsPairData

	public RJQsPoolInf() {
	}

	/**
	 * サーバから受け取ったプール情報を設定する
	 * @param inf プール情報
	 */
	public void setDefaultData(QSPoolInfo inf) {
		nPoolId        = inf.nPoolId;
		nPoolCapa      = inf.nPoolCapa;
		nPoolUsed      = inf.nPoolUsed;
		nPoolStatus    = inf.nPoolStatus;
		nPoolThreshold = inf.nPoolThreshold;
		// A null volume array counts as zero volumes.
		nVolNum        = (inf.poolvolinfo == null) ? 0 : inf.poolvolinfo.length;
		// Loading a record starts the pool with no snapshots, so getSnapshotNum returns 0 until
		// pairs are added.
		alSnapshot     = new ArrayList();
	}

	public int getSnapshotNum() {
		return alSnapshot.size();
	}

	public int getVolNum() {
		return nVolNum;
	}

	/** プール全体の使用率(%) */
	public int getUseRate() {
		return getUseRate(nPoolUsed);
	}

	/**
	 * プール容量に対する指定使用量の割合(%)。使用中なら最低1%とする
	 * @param lUsed 使用量(KB)
	 */
	public int getUseRate(long lUsed) {
		// Zero or negative capacity yields 0, which also keeps the division below from dividing by
		// zero.
		if (nPoolCapa <= 0) {
			return 0;
		}
		int rate = (int)(lUsed * 100 / nPoolCapa);
		// Integer division truncates, so small but non-zero usage shows as 1%: with 1,000,000 KB
		// capacity, 5,000 KB used gives 0, reported as 1, and 250,000 KB gives 25.
		return (rate == 0 && lUsed > 0) ? 1 : rate;
	}

	public boolean isPoolStatusNormal() {
		return nPoolStatus == RJPoolPoolElement.POOL_STS_NORMAL;
	}

	public boolean isPoolStatusWarning() {
		return nPoolStatus == RJPoolPoolElement.POOL_STS_PFUS;
	}
}
