/*
 * Holds one pool error: a code, a pool ID and an optional CU/LDEV, where -1 means none. equals,
 * hashCode and compareTo all use only poolId, so two items for the same pool with different codes
 * or LDEVs count as equal, and a hash set keeps one of them.
 */
package lanvivan.client.pool;

/**
 * プール・エラーアイテム
 */
public class RJPoolErrorItem implements Comparable {
    /** エラーコード */
    private int code = 0;
    /** プールID */
    private int poolId = -1;
    /** CU  */
    private int cu = -1;
    /** LDEV  */
    private int ldev = -1;

    public RJPoolErrorItem(int code, int poolId){
        // CU and LDEV set to -1 mark a pool-level error; toString then shows "--:--" for the LDEV.
        this(code, poolId, -1, -1);
    }

    public RJPoolErrorItem(int code, int poolId, int cu, int ldev){
        this.code = code;
        this.poolId = poolId;
        this.cu = cu;
        this.ldev = ldev;
    }
    /**
     * エラーコードの取得
     * @return エラーコード
     */
    public int getCode(){
        return code;
    }

    /**
     * プールIDの取得
     * @return プールID
     */
    public int getPoolId(){
        return poolId;
    }
    /**
     * CU番号の取得
     * @return CU番号
     */
    public int getCu(){
        return cu;
    }
    /**
     * LDEV番号の取得
     * @return LDEV番号
     */
    public int getLdev(){
        return ldev;
    }
    /**
     * プールIDの設定
     * @param poolId プールID
     */
    public void setPoolId(int poolId){
        this.poolId = poolId;
    }
    /**
     * 等価な値か否かの判定
     * @param obj
     * @return 判定結果 true(同一)
     */
    public boolean equals(Object obj){
        boolean result = false;
        if (obj instanceof RJPoolErrorItem){
            // Only poolId is compared; code, CU and LDEV are ignored.
            result = (poolId == ((RJPoolErrorItem)obj).getPoolId());
        }
        return result;
    }
    /**
     * ハッシュコードの取得
     */
    public int hashCode(){
        return poolId;
    }
    /**
     * 比較
     */
    public int compareTo(Object obj){
        // Orders by ascending pool ID via the difference; any non-item argument returns 1.
        int result = 1;
        if (obj instanceof RJPoolErrorItem){
            result = poolId - ((RJPoolErrorItem)obj).getPoolId();
        }
        return result;
    }
    /**
     * アイテムの文字列表現
     * @return アイテムの文字列表現
     */
    public String toString(){
        String ldevStr = "--:--";
        if (cu >= 0){
            RJPoolLdevElement ldevElement = new RJPoolLdevElement(cu, ldev);
            ldevStr = ldevElement.toString();
        }
        return "PoolErrorItem [code=" + code + ", poolId=" + poolId + ", LDEV=" + ldevStr + "]";
    }


}
