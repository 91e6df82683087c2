/*
 * Holds what one cut operation took. It is either an SLPR/CLPR pair with a list of disk addresses
 * (DG/PG), or an SLPR with lists of cut CLPRs, cut ports and CLPRs to create. It also keeps a kind
 * code from the CUT_BUF_* constants and the number of CLPRs cut. The first constructor copies the
 * address list; the second keeps the caller's three lists themselves, so later changes to them
 * show through the getters.
 */
package lanvivan.client.prm;

import java.util.ArrayList;

import lanvivan.serverex.data.PRMDiskAddress;

/**
 * CLPR切り取り時の切り取り情報<br>
 * ＳＬＰＲとＣＬＰＲ、ディスクアドレス（ＤＧ・ＰＧ）
 * ＣＬＰＲ数やＣＬＰＲ切り取りを判定する
 */
public class RJPRMCutInfo implements RJPRMConst {

    public        int           slprNo    = RJPRMConst.DEFAULT_SLPR_NO;
    public        int           clprNo    = RJPRMConst.DEFAULT_CLPR_NO;
    public        ArrayList     nAG       = null;

    int iCountCLPR = 0 ;

    /**
     * 切り取りの種類を表す
     * 0　何も選択されていない状態
     * 1　ＳＬＰＲ　ＣＬＰＲ外で一つだけＡＧ切り取り処理
     * 2　ポートのみ切り取り
     * 3　ＣＬＰＲ選択の切り取り
     * 4  ＣＬＰＲ＋ポートなど
     */
    private       int           flg       = 0 ;
    private       ArrayList aPortArray = null ;
    private    ArrayList     aCLPRArray     = null;
    private    ArrayList     aCreateCLPRArray     = null;

    /**
     * 選択されたＡＧ選択状態として作成
     */
    public RJPRMCutInfo( int slpr, int clpr, ArrayList ag ){
        setAG(slpr, clpr, ag );
        setFlg( CUT_BUF_PG );
        iCountCLPR = 0;
    }

    public RJPRMCutInfo( int slpr, ArrayList clpr, ArrayList port, ArrayList createCLPRArray ){
        // The kind is chosen from the list sizes. For example, 2 CLPRs and 1 port give CUT_BUF_PAC
        // with a count of 2; 0 CLPRs and 1 port give CUT_BUF_PORT with 0; both empty leave flg at
        // 0 (CUT_BUF_NON). clpr and port must not be null.
        if( clpr.size()>0 ){
            setFlg( CUT_BUF_CLPR );
            iCountCLPR = clpr.size();
            if( port.size()>0 ){
                setFlg( CUT_BUF_PAC );
            }
        }
        else if( port.size()>0 ){
            setFlg( CUT_BUF_PORT );
            iCountCLPR = 0;
        }

        setCLPR( clpr );
        setCreateCLPR( createCLPRArray );
        setPort( port );

        this.slprNo = slpr;
    }

    /**
     * ＳＬＰＲ／ＣＬＰＲとディスクアドレス情報の作成
     */
    public void setAG( int slpr, int clpr, ArrayList ag ){
        this.slprNo = slpr;
        this.clprNo = clpr;

        if( nAG != null ){
            nAG = null;
        }
        // The new list receives the same element references as ag. A null ag leaves it empty, not
        // null.
        nAG = new ArrayList();
        if( ag != null ){
            for( int idx=0; idx<ag.size(); idx++ ){
                nAG.add( ag.get(idx) );
            }
        }
    }
    /**
     * SLPR／CLPR情報再ＤＧ・ＰＧ情報の取得
     */
    public ArrayList getAG()
    {
        ArrayList ag = new ArrayList();
        return nAG;
    }
    public int getSLPRNo(){
        int slpr = 0;
        // The SLPR number is reported as 0 until an address, CLPR or port list has been set.
        // getCLPRNo reports its number only once addresses are set.
        if( nAG!=null || aCLPRArray!=null  || aPortArray!=null )
        {
            slpr = slprNo;
        }
        return slpr;
    }
    public int getCLPRNo(){
        int clpr = 0;
        if( nAG!=null )
        {
            clpr = clprNo;
        }
        return clpr;
    }

    public int getDG( int idx ){
        int  dg = 0;
        if( nAG != null )
        {
            // An index past the end gives 0 rather than an exception, and elements must be
            // PRMDiskAddress.
            if( idx < nAG.size() ){
                PRMDiskAddress ag = (PRMDiskAddress)nAG.get( idx );
                dg = ag.nDG;
            }
        }
        return dg;
    }
    public int getPG( int idx ){
        int pg = 0;
        if( nAG != null ){
            if( idx < nAG.size() ){
                PRMDiskAddress ag = (PRMDiskAddress)nAG.get( idx );
                pg = ag.nPG;
            }
        }
        return pg;
    }
    public int getFlg(){
        return flg;
    }
    public void setFlg( int flag ){
        flg = flag;
    }

    public void setPort( ArrayList port ) {
        aPortArray = new ArrayList() ;
        aPortArray     = port;
    }
    public void setCLPR( ArrayList clpr ) {
        aCLPRArray = new ArrayList() ;
        aCLPRArray = clpr;
    }
    public void setCreateCLPR( ArrayList perpareClpr ) {
        aCreateCLPRArray = new ArrayList() ;
        aCreateCLPRArray = perpareClpr;
    }

    public ArrayList getCutInfoPort() {
        return aPortArray ;
    }
    public ArrayList getCutInfoCLPR() {
        return aCLPRArray;
    }
    public ArrayList getCutInfoCreateCLPR() {
        return aCreateCLPRArray;
    }

    public int getCountCLPR() {
        return iCountCLPR;
    }
}
