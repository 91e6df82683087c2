package lanvivan.client.pool;

import java.util.BitSet;

/**
 * Identity is the CU number alone. CLPR bits play no part in equals, hashCode or compareTo.
 */
public class RJPoolCuKey
implements Comparable {
    private int cu = 0;
    /**
     * 64 is only the initial capacity, since a BitSet grows as needed. A negative CLPR number
     * throws IndexOutOfBoundsException.
     */
    private BitSet clprSet = new BitSet(64);

    /**
     * コンストラクタです。
     *
     * @param cu CU番号
     */
    public RJPoolCuKey(int cu) {
        this.cu = cu;
    }

    /**
     * CU番号を返します。
     *
     * @return CU番号
     */
    public int getCu() {
        return this.cu;
    }

    /**
     * CLPR番号を設定します。
     * 
     * @param clprNo CLPR番号
     */
    public void setClpr(int clprNo) {
        this.clprSet.set(clprNo);
    }

    /**
     * 該当のCLPR番号の設定をクリアします。
     * 
     * @param clprNo CLPR番号
     */
    public void clearClpr(int clprNo) {
        this.clprSet.clear(clprNo);
    }

    /**
     * 設定ありの場合はtrue、それ以外はfalseを返します。
     *
     * @param clprNo CLPR番号
     * @return 設定ありの場合はtrue、それ以外はfalse
     */
    public boolean isClpr(int clprNo) {
        return (this.clprSet.get(clprNo));
    }

    /**
     * 中身が空の場合はtrue、それ以外はfalseを返します。
     *
     * @return 中身が空の場合はtrue、それ以外はfalse
     */
    public boolean isEmpty() {
        return (clprSet.isEmpty());
    }

    /**
     * 指定されたオブジェクトが自身と等しいかを返します。
     *
     * @param obj オブジェクト
     * @return 指定されたオブジェクトが自身と等しい場合はtrue、それ以外はfalse
     */
    public boolean equals(Object obj) {
        boolean ret = false;
        if(obj instanceof RJPoolCuKey) {
            ret = ((this.cu == ((RJPoolCuKey)obj).getCu()) ? true : false);
        }
        return ret;
    }

    /**
     * ハッシュコードを返します。
     *
     * @return ハッシュコード
     */
    public int hashCode() {
        return this.cu;
    }

    /**
     * このオブジェクトを指定されたオブジェクトと比較します。
     *
     * @param obj 比較対象
     * @return 比較値
     */
    public int compareTo(Object obj) {
        // A non-key argument always sorts this key after it.
        int ret = 1;
        if(obj instanceof RJPoolCuKey) {
            ret = this.cu - ((RJPoolCuKey)obj).getCu();
        }
        return ret;
    }

    /**
     * フォーマットされたCU番号文字列を返します。
     *
     * @return フォーマットされたCU番号文字列
     */
    public String toString() {
        return toHexString(this.cu, 2);
    }

    /**
     * CLPR番号設定状況を表す文字列を返します。
     *
     * @return CLPR番号設定状況を表す文字列
     */
    public String toClprSetString() {
        // BitSet format, for example "{1, 3}".
        return this.clprSet.toString();
    }

    /**
     * 指定数値を16進表記に変換し、後方から指定された桁数分返します。
     *
     * @param value 指定数値
     * @param len 桁数
     * @return フォーマットされた文字列
     */
    public String toHexString(int value, int len) {
        // Pads with zeros and keeps the last len characters. For example, 10 with len 2 gives
        // "0A", and 0x1AB gives "AB" because higher digits are cut. len must not exceed 7 plus the
        // digit count.
        String ret = "0000000" + Integer.toHexString(value).toUpperCase();
        ret = ret.substring(ret.length() - len);
        return ret;
    }

}
