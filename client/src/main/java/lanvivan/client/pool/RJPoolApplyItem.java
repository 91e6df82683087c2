/*
 * Holds one pool's pending change request in the client: a pool id, a bitmask of requested
 * operations, threshold, grain size, kind and usage values, and a list of RJPoolLdevElement
 * volumes. merge folds a later request for the same pool into this one. The create...Param methods
 * then turn the bits that have built up into server parameter objects, and each returns null
 * unless its own bit is set. Equality, hashing and ordering use only the pool id, so collections
 * treat two items for the same pool as one entry.
 */
package lanvivan.client.pool;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.serverex.data.QSRecoveryPool;
import lanvivan.serverex.data.QSSetPool;
import lanvivan.serverex.data.QSSetPoolVol;
import lanvivan.serverex.data.QSUpdatePool;

public class RJPoolApplyItem
implements Comparable {
    /**
     * Valid pool ids run from 0 to 127 inclusive, as tested by isPoolIdValidity.
     */
    public static final int POOLID_MIN = 0;
    public static final int POOLID_MAX = 127;
    /**
     * Threshold bounds and step; within this class only THRESHOLD_DEF is read, as the starting
     * threshold.
     */
    public static final int THRESHOLD_MIN = 20;
    public static final int THRESHOLD_MAX = 95;
    public static final int THRESHOLD_DEF = 80;
    public static final int THRESHOLD_INC = 5;

    /**
     * Bitmask of requested operations; the create methods test bit 1 for volume add, 2 for pool
     * add, 4 for change, 8 for restore and 16 for delete.
     */
    private int func = 0;
    /**
     * Kept apart from func: neither merge nor the create methods read it.
     */
    private int allowFunc = 0;
    /**
     * -1 means no pool yet and fails isPoolIdValidity.
     */
    private int poolId = -1;
    /**
     * A merge with a delete sets this to -1, which toString then leaves out.
     */
    private int threshold = THRESHOLD_DEF;
    private int grainSize = 1;
    private int kind = 1;
    private int usedPercent = 0;
    /**
     * Raw list of RJPoolLdevElement; getPoolVolList hands out this same list, so a caller's edits
     * change this item.
     */
    private ArrayList poolVolList = new ArrayList();
    /**
     * When true on the argument of merge, the merge is refused and returns false.
     */
    private boolean invalidity = false;

    /**
     * コンストラクタです。
     */
    public RJPoolApplyItem() {
        this(-1);
    }

    /**
     * コンストラクタです。
     *
     * @param poolId プールID
     */
    public RJPoolApplyItem(int poolId) {
        this.poolId = poolId;
    }

    /**
     * 処理を返します。
     *
     * @return 処理
     */
    public int getFunc() {
        return this.func;
    }

    /**
     * 処理を設定します。
     *
     * @param func 処理
     */
    public void setFunc(int func) {
        this.func = func;
    }

    /**
     * 許可する処理を返します。
     *
     * @return 許可する処理
     */
    public int getAllowFunc() {
        return this.allowFunc;
    }

    /**
     * 許可する処理を設定します。
     *
     * @param func 許可する処理
     */
    public void setAllowFunc(int func) {
        this.allowFunc = func;
    }

    /**
     * 指定の処理が設定されているか否かを返します。
     *
     * @param func 処理
     * @return 指定の処理が設定されている時はtrue、それ以外はfalse
     */
    public boolean isFunc(int func) {
        // True when any bit of the argument is set in func, so a mask of several bits matches if
        // one is set; a zero mask gives false.
        return ((this.func & func) != 0);
    }

    /**
     * プールIDを返します。
     *
     * @return プールID
     */
    public int getPoolId() {
        return this.poolId;
    }

    /**
     * プールIDを設定します。
     *
     * @param poolId プールID
     */
    public void setPoolId(int poolId) {
        this.poolId = poolId;
    }

    /**
     * プールIDが正常か否かを返します。
     *
     * @return プールIDが正常の時はtrue、それ以外はfalse
     */
    public boolean isPoolIdValidity() {
        return ((this.poolId >= POOLID_MIN) && (this.poolId <= POOLID_MAX));
    }

    /**
     * 指定されたオブジェクトが自身と等しいか否かを返します。
     *
     * @param obj オブジェクト
     * @return 指定されたオブジェクトが自身と等しい時はtrue、それ以外はfalse
     */
    public boolean equals(Object obj) {
        boolean ret = false;
        if (obj instanceof RJPoolApplyItem) {
            // Only the pool id is compared, so items differing in func, threshold or volumes are
            // still equal.
            ret = (this.poolId == ((RJPoolApplyItem)obj).getPoolId());
        }
        return ret;
    }

    /**
     * ハッシュコードを返します。
     *
     * @return ハッシュコード
     */
    public int hashCode() {
        return poolId;
    }

    /**
     * このオブジェクトを指定されたオブジェクトと比較します。
     *
     * @param obj 比較対象
     * @return 比較値
     */
    public int compareTo(Object obj) {
        // Negative, zero or positive as this id is below, equal to or above the other's, giving
        // ascending id order; a non-item argument gives 1.
        int ret = 1;
        if(obj instanceof RJPoolApplyItem) {
            ret = this.poolId - ((RJPoolApplyItem)obj).getPoolId();
        }
        return ret;
    }

    /**
     * しきい値を返します。
     *
     * @return しきい値
     */
    public int getThreshold() {
        return this.threshold;
    }

    /**
     * しきい値を設定します。
     *
     * @param threshold しきい値
     */
    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * データ単位を返します。
     *
     * @return データ単位
     */
    public int getGrainSize() {
        return this.grainSize;
    }

    /**
     * データ単位を設定します。
     *
     * @param grainSize データ単位
     */
    public void setGrainSize(int grainSize) {
        this.grainSize = grainSize;
    }

    /**
     * プール種別を返します。
     *
     * @return プール種別
     */
    public int getKind() {
        return this.kind;
    }

    /**
     * プール種別を設定します。
     *
     * @param kind プール種別
     */
    public void setKind(int kind) {
        this.kind = kind;
    }

    /**
     * 使用率を返します。
     *
     * @return 使用率
     */
    public int getUsedPercent() {
        return this.usedPercent;
    }

    /**
     * 使用率を設定します。
     *
     * @param usedPercent 使用率
     */
    public void setUsedPercent(int usedPercent) {
        this.usedPercent = usedPercent;
    }

    /**
     * プールボリュームリストを返します。
     *
     * @return プールボリュームリスト
     */
    public ArrayList getPoolVolList() {
        return this.poolVolList;
    }

    /**
     * プールボリュームを追加します。
     *
     * @param poolVolElm プールボリューム
     */
    public void addPoolVol(RJPoolLdevElement poolVolElm) {
        // No duplicate check; the same volume can be added twice.
        this.poolVolList.add(poolVolElm);
    }

    /**
     * 無効か否かを返します。
     *
     * @return 無効の時はtrue、それ以外はfalse
     */
    public boolean isInvalidity() {
        return this.invalidity;
    }

    /**
     * 無効か否かを設定します。
     *
     * @param invalidity 無効か否か
     */
    public void setInvalidity(boolean invalidity) {
        this.invalidity = invalidity;
    }

    /**
     * マージします。
     *
     * @param item RJPoolApplyItem
     * @return マージが成功した場合はtrue、それ以外はfalse
     */
    public boolean merge(RJPoolApplyItem item) {
        // The result tells whether this item still has work after merging; an invalid source
        // leaves this item untouched and returns false.
        boolean ret = false;
        if(!item.isInvalidity()) {
            ret = true;
            int func = item.getFunc();
            // Volume add ORs in bit 1 unless this item is exactly a pool add (func 2); the volumes
            // are appended either way, so a pool add carries them through createAddParam. Example:
            // func 2 stays 2 with a longer list; func 4 becomes 5.
            if(func == 1) {
                if(this.func != 2) {
                    this.func |= func;
                }
                this.poolVolList.addAll(item.getPoolVolList());
            }else if(func == 16) {
                this.func = func;
                this.threshold = -1;
                this.grainSize = 1;
                this.kind = 1;
                this.poolVolList.clear();
            }else if(func == 32) {
                // Removes from this list every volume equal to one in the source list.
                ArrayList remVolList = item.getPoolVolList();
                // Walks backwards so removing index i does not shift the indexes still to be
                // visited.
                for(int i = (this.poolVolList.size() - 1); i >= 0; i--) {
                    if(remVolList.contains(this.poolVolList.get(i))) {
                        this.poolVolList.remove(i);
                    }
                }
                // With no volumes left the volume-add bit is dropped. Example: func 1 with [a],
                // removing [a], gives func 0 and false; func 3 with [a] gives 2 and true.
                if(this.poolVolList.size() <= 0) {
                    this.func &= (~1);
                }
                // Nothing left to apply, so the caller learns the item is empty; the list changes
                // above are kept.
                if(this.func == 0) {
                    ret = false;
                }
            }else {
                // Any other operation is ORed in, and the source's threshold, grain size and kind
                // replace this item's.
                this.func |= func;
                this.threshold = item.getThreshold();
                this.grainSize = item.getGrainSize();
                this.kind = item.getKind();
            }
        }
        return ret;
    }
    
    /**
     * 新規追加用パラメータを作成します。<br>
     * プール追加用パラメータを生成します。
     *
     * @return QSSetPool
     */
    public QSSetPool createAddParam() {
        // Fills the same fields as createAddVolParam but is gated on the pool-add bit.
        QSSetPool ret = null;
        if(isFunc(2)) {        // プール追加
            ret = new QSSetPool();
            ret.nPoolId = this.poolId;
            ret.nPoolThreshold = this.threshold;
            ret.nPoolGrainSize = this.grainSize;
            ret.nPoolKind = this.kind;
            ret.qssetpoolvol = createPoolVols();
        }
        return ret;
    }

    /**
     * 削除用パラメータを作成します。<br>
     * プール削除用パラメータを生成します。
     *
     * @return QSUpdatePool
     */
    public QSUpdatePool createDeleteParam() {
        // Only the id is filled here; other QSUpdatePool fields are not set.
        QSUpdatePool ret = null;
        if(isFunc(16)) {    // プール削除
            ret = new QSUpdatePool();
            ret.nPoolId = this.poolId;
        }
        return ret;
    }

    /**
     * 回復用パラメータを作成します。<br>
     * プール回復用パラメータを生成します。
     *
     * @return QSRecoveryPool
     */
    public QSRecoveryPool createRestoreParam() {
        QSRecoveryPool ret = null;
        if(isFunc(8)) {    // プール回復
            ret = new QSRecoveryPool();
            ret.nPoolId = this.poolId;
            ret.nError = 0;
        }
        return ret;
    }

    /**
     * 変更用パラメータを作成します。<br>
     * プール変更用パラメータを生成します。
     *
     * @return QSUpdatePool
     */
    public QSUpdatePool createChangeParam() {
        // Shares QSUpdatePool with delete; the two differ in the bit tested and the fields filled.
        QSUpdatePool ret = null;
        if(isFunc(4)) {    // プール変更
            ret = new QSUpdatePool();
            ret.nPoolId = this.poolId;
            ret.nPoolThreshold = this.threshold;
            ret.nPoolGrainSize = this.grainSize;
            ret.nPoolKind = this.kind;
        }
        return ret;
    }

    /**
     * ボリューム追加用パラメータを作成します。<br>
     * ボリューム追加用パラメータを生成します。
     *
     * @return QSSetPool
     */
    public QSSetPool createAddVolParam() {
        // When bits 1 and 2 are both set, this and createAddParam both return parameters carrying
        // the same volume list.
        QSSetPool ret = null;
        if(isFunc(1)) {    // ボリューム追加
            ret = new QSSetPool();
            ret.nPoolId = this.poolId;
            ret.nPoolThreshold = this.threshold;
            ret.nPoolGrainSize = this.grainSize;
            ret.nPoolKind = this.kind;
            ret.qssetpoolvol = createPoolVols();
        }
        return ret;
    }

    /**
     * プールボリューム用配列を作成します。
     *
     * @return プールボリューム情報配列
     */
    private QSSetPoolVol[] createPoolVols() {
        // Array order follows list order, one entry per list element; empty without volumes.
        QSSetPoolVol[] qssetpoolvol = new QSSetPoolVol[0];
        if(this.poolVolList.size() > 0) {
            qssetpoolvol = new QSSetPoolVol[this.poolVolList.size()];
            int cnt = 0;
            for(Iterator ite = this.poolVolList.iterator(); ite.hasNext(); cnt++) {
                RJPoolLdevElement poolLdevElm = (RJPoolLdevElement)ite.next();
                qssetpoolvol[cnt] = new QSSetPoolVol();
                // Only the CU and LDEV numbers of each element are sent.
                qssetpoolvol[cnt].nCU = poolLdevElm.getCU();
                qssetpoolvol[cnt].nLDEV = poolLdevElm.getLdev();
            }
        }
        return qssetpoolvol;
    }

    /**
     * オブジェクトの内容を文字列で返します。
     *
     * @return オブジェクトの内容
     */
    public String toString() {
        String ret = "Id=" + this.poolId;
        // A negative threshold, as left by a delete merge, is omitted.
        if(this.threshold >= 0) {
            ret = ret + ", Threshold=" + this.threshold;
        }
        // Example with threshold 80 and twelve volumes: "Id=3, Threshold=80, [v0, v1, ..., v8
        // ...]"; at most nine are printed, and the bracket closes whenever at least one was.
        int cnt = 0;
        for(Iterator i = this.poolVolList.iterator(); i.hasNext(); cnt++) {
            RJPoolLdevElement poolVol = (RJPoolLdevElement)i.next();
            if(cnt == 0) {
                ret =  ret + ", [" + poolVol.toString();
            }else {
                // The tenth volume (cnt 9) is read but shown as " ..."; break skips the increment,
                // which is harmless since cnt is then only tested for being above 0.
                if(cnt > 8) {
                    ret = ret + " ...";
                    break;
                }
                ret = ret + ", " + poolVol.toString();
            }
        }
        if(cnt > 0) {
            ret = ret + "]";
        }
        return ret;
    }

}
