/*
 * Wraps one disk address (DG/PG) together with the SLPR/CLPR it belongs to, kept twice: original
 * values and temporary ones set by a pending edit. update(true) makes the temporary values the
 * originals, and update(false) restores the temporaries from them. It also records which CUs use
 * the disk and two NAS flags. Ordering and equality depend only on DG and PG, so a probe built
 * with SLPR/CLPR 0 finds the stored disk in a TreeMap.
 */
package lanvivan.client.prm;

import lanvivan.serverex.data.PRMDiskAddress;

/**
 * RJPRMDISKクラス
 */
class RJPRMDisk implements Comparable{

    /** ＣＵの最大値 */
    static final int       CU_MAX_DKC = 255;

    /** ＤＧ値、ＰＧ値 */
    private PRMDiskAddress      disk;
    /** NAS用チェックチェック制限用 */
    private boolean             bNASSysSLPR;
    private boolean             bNASSysSLPR0;

    /** 現在設定されているＳＬＰＲ/ＣＬＰＲ値 */
    private int                 oSLPR;
    private int                 oCLPR;

    /** 一時的なＳＬＰＲ/ＣＬＰＲ値 */
    private int                 tmpSLPR;
    private int                 tmpCLPR;

    /** 所属するＣＵ */
    private boolean         []cumap;

    /**
     * コンストラクタ
     */
    RJPRMDisk(PRMDiskAddress disk, int slpr, int clpr) {
        this.disk     = disk;
        this.bNASSysSLPR = false;
        this.bNASSysSLPR0 = false;

        this.tmpCLPR  = clpr;
        this.oCLPR    = clpr;
        this.tmpSLPR  = slpr;
        this.oSLPR    = slpr;
        // CU numbers index this array directly, so setCU and hasCU accept only 0 to CU_MAX_DKC-1
        // (0..254).
        cumap         = new boolean[CU_MAX_DKC];
    }
    void clear() {
        disk  = null;
        cumap = null;
    }

    boolean hasNASError(){
        boolean ret = false;
        // An error arises only for a disk marked NASSysSLPR0 whose temporary SLPR is not 0; the
        // original SLPR is never consulted.
        if( bNASSysSLPR0 ){
            if( tmpSLPR!=0 ){
                ret = true;
            }
        }
        return ret;
    }

    /**
     * 一時的に変更された可能性があるかを確認する<br>
     * 即ちＣＬＰＲ・ＳＬＰＲ値が異なっている<br>
     * 場合（ただし、これだけでは一時的な変更ではなく、
     * 過去にも変更されている可能性はある）
     */
    boolean isTempUpdate() {
        boolean ret = false;
        // True when either temporary value differs from its original. After update in either
        // direction, both pairs match and this is false again.
        if(oCLPR!=tmpCLPR || oSLPR!=tmpSLPR) {
            ret = true;
        }
        return ret;
    }
    /**
     * NAS専用ＣＬＰＲとして使用しているかの制限
     */
    void setNASSysSLPR(boolean b) {
        bNASSysSLPR = b;
    }
    boolean isNASSysSLPR() {
        return bNASSysSLPR;
    }
    void setNASSysSLPR0( boolean b ){
        bNASSysSLPR0 = b;
    }

    /**
     * ＣＵを設定した状態とする
     */
    void setCU(int addr) {
        cumap[addr] = true;
    }

    /**
     * ＣＵの領域を持っている判断する
     */
    boolean hasCU(int addr) {
        return cumap[addr];
    }

    /**
     * 一時的なＳＬＰＲ／ＣＬＰＲ値をセットする
     */
    void setTemp(int slpr, int clpr) {

        this.tmpSLPR = slpr;
        this.tmpCLPR = clpr;
    }

    /**
     * 一時的な設定値ＳＬＰＲを取得
     */
    int getTempSLPR() {
        return tmpSLPR;
    }

    /**
     * 一時的な設定値ＣＬＰＲを取得
     */
    int getTempCLPR() {
        return tmpCLPR;
    }

    /**
     * 当クラスを更新する
     * 設定データ変更時にその設定が確定的なのか否かも必要
     */
    void update(boolean b) {

        if(b) {
            // 今回の一時的な設定を確定する
            oSLPR  = tmpSLPR;
            oCLPR  = tmpCLPR;
        }
        else {
            //キャンセルの場合は前回の
            //状態に戻す
            tmpSLPR = oSLPR;
            tmpCLPR  = oCLPR;
        }
    }
	/* (非 Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o) {
        RJPRMDisk p = (RJPRMDisk)o;

        int   ret = 1;
        // Orders by nDG, then by nPG: (100,1) < (100,2) < (101,0), and equal DG and PG give 0.
        if(this.disk.nDG<=p.disk.nDG) {
            if(this.disk.nDG==p.disk.nDG) {
                if(this.disk.nPG<=p.disk.nPG) {
                    if(this.disk.nPG==p.disk.nPG) {
                        ret = 0;
                    }
                    else {
                        ret = -1;
                    }
                }
            }
            else {
                ret = -1;
            }
        }

        return ret;
	}
	/* (非 Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
    	RJPRMDisk a = (RJPRMDisk) obj;
        // Agrees with compareTo: SLPR, CLPR, CU map and NAS flags play no part in equality.
        if(this.disk.nDG==a.disk.nDG && this.disk.nPG==a.disk.nPG) {
            return true;
        }
        else {
            return false;
        }
	}
}
