/*
 * Searches stored volume data for a volume that can be used. There are two ways to search: by
 * port, group and LUN through a path tree, or by CU and LDEV number through a CU list. The
 * constructor keeps the shared RJDataControl. The matching setVolumeData overload must be called
 * before each isVolumeData overload, or that search returns -1. The port search checks each LDEV
 * against the control's own CU/LDEV table, not the one given to setVolumeData. On a hit it keeps
 * the path entry, which getDataPathInf then returns. Both searches return 0 on a hit, 1 when
 * nothing matches, and -1 as soon as they reach a null list or element.
 */
package lanvivan.client.horc;

import java.util.ArrayList;

import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataGroupPath;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataPath;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataPortPath;

public class RJUsgVolData {

	/**
	 * Path tree walked by the port/group/LUN search; it stays null until setVolumeData(RJDataPath)
	 * is called.
	 */
	RJDataPath dataPath = null;
    /**
     * CU/LDEV table used only by the CU/LDEV search; the port search uses a local of the same name
     * fetched from dataCtl instead.
     */
    RJDataCULDEV dataCuLdev = null;
    /**
     * Taken from the wrapper in the constructor; the port search asks it for the CU/LDEV table
     * once for every path entry it examines.
     */
    RJDataControl dataCtl = null;
    /**
     * Last path entry matched by the port search; a later miss does not clear it, so after a 1 or
     * -1 result getDataPathInf still returns the earlier hit, or null.
     */
    RJDataPathInf m_DataPathInf = null;

    public RJUsgVolData(RJRmcpDataControl DataCtl){

        dataCuLdev = null;
        dataPath   = null;

        // DataCtl must not be null, and its getDataControl result is cast to RJDataControl.
        dataCtl = (RJDataControl)DataCtl.getDataControl();

        }

    public void setVolumeData(RJDataPath Data){

        dataPath = null;
        dataPath = Data;
        }


    public void setVolumeData(RJDataCULDEV Data){

        dataCuLdev = null;
        dataCuLdev = Data;
        }


    /**
     *      isVolumeData
     *
     *          指定ポート・グループ・LUN の使用可能ボリュームを検索する
     *
     *      <pre>
     *
     *      @param      PortNumber  : ポート番号
     *                  GroupNumber : グループ番号
     *                  LUNumber    : LUN 番号
     * </pre>
     * @return  0 : 該当ボリュームあり（パス情報を保持する）
     *          1 : 該当ボリュームなし
     *         -1 : データ不正
     */

    public int isVolumeData(int PortNumber, int GroupNumber, int LUNumber){

        RJDataPortPath  dataPortPath    = null;
        RJDataGroupPath dataGroupPath   = null;
        RJDataPathInf   dataPathInf     = null;

        ArrayList   A_PortPath   = null;
        ArrayList   A_GroupPath  = null;
        ArrayList   A_PathInf    = null;

        // Stays 1 for the whole method; only the early returns produce 0 or -1.
        int iRet = 1;

        // Returns -1 when setVolumeData(RJDataPath) has not been called.
        if(null == dataPath){
            return -1;
            }

        A_PortPath = dataPath.getPathList();
        if(null == A_PortPath){
            return -1;
            }

        // A null port entry met before the match aborts with -1, even if a later port would have
        // matched.
        for(int portCount=0; portCount < A_PortPath.size(); portCount++){

            dataPortPath = (RJDataPortPath)A_PortPath.get(portCount);

            if(null == dataPortPath){
                return -1;
                }

            // Every port whose ID matches is searched, because the loop does not stop after the
            // first one.
            if(PortNumber == dataPortPath.getPortID()){

                A_GroupPath = dataPortPath.getPathList();

                if(null == A_GroupPath){
                    return -1;
                    }

                for(int groupCount=0; groupCount < A_GroupPath.size(); groupCount++){

                    dataGroupPath = (RJDataGroupPath)A_GroupPath.get(groupCount);

                    if(null == dataGroupPath){
                        return -1;
                        }

                    if(GroupNumber == dataGroupPath.getGroupID()){

                        A_PathInf = dataGroupPath.getPathList();

                        if(null == A_PathInf){
                            return -1;
                            }

                        for(int infCount=0; infCount < A_PathInf.size(); infCount++){

                            dataPathInf = (RJDataPathInf)A_PathInf.get(infCount);
                            if(null == dataPathInf){
                                return -1;
                                }

                            // Entries with getComDev() equal to 1 are skipped before any LDEV
                            // lookup.
                            if (1 == dataPathInf.getComDev()){
                                continue;
                            }

                            int iLun, iCu, iLdev;
                            iLun  = dataPathInf.getLUN();
                            iCu   = dataPathInf.getCU();
                            iLdev = dataPathInf.getLDEV();

                            // Fetched again for each entry; the result is used without a null
                            // check.
                            RJDataCULDEV dataCuLdev = dataCtl.getCULDEVClass();
                            RJDataLDEV   dataLdev   = dataCuLdev.getDataLDEV(iCu, iLdev);

                            // LDEV 情報が存在する場合
                            if(null != dataLdev){
                                // 未設定デバイス・リモートコマンドデバイスは先のチェックで取れないのでここで除外
                                if(3 == dataLdev.getVolumeFlg() && 1 != dataLdev.getSystemVolInf()){

                                    // The LUN is compared only after the LDEV passes, so the first
                                    // qualifying entry in port, group, entry order wins; for
                                    // example, when searching LUN 5, an entry with LUN 3 is passed
                                    // over and the next entry with LUN 5 and volume flag 3 returns
                                    // 0.
                                    if(LUNumber == iLun){
                                        m_DataPathInf = dataPathInf;
                                        return 0;
                                        }

                                }
                            }
                        }
                    }
                }
            }
            }


        // Reached when no entry qualifies, including when any list is empty.
        return iRet;
        }

    /**<PRE>
     *      isVolumeData
     *
     *          指定 CU・LDEV の使用可能ボリュームを検索する
     *
     *      引数
     *          <I>int      CUNumber         </I> : CU 番号
     *          <I>int      LDEVNumber       </I> : LDEV 番号
     *      戻り値
     *          0 == 該当ボリュームあり
     *          1 == 該当ボリュームなし
     *         -1 == データ不正
     * </PRE>*/

    public int isVolumeData(int CUNumber, int LDEVNumber){

        RJDataCU    dataCu   = null;
        RJDataLDEV  dataLdev = null;

        ArrayList   A_CU         = null;
        ArrayList   A_Ldev       = null;

        int  iRet = 1;

        // Returns -1 when setVolumeData(RJDataCULDEV) has not been called.
        if(null == dataCuLdev){
            return -1;
            }

        A_CU = dataCuLdev.getCUList();
        if(null == A_CU){
            return -1;
            }

        for(int cuCount=0; cuCount < A_CU.size(); cuCount++){

            dataCu = (RJDataCU)A_CU.get(cuCount);

            if(null == dataCu){
                return -1;
                }

            if(CUNumber == dataCu.getCU()){

                A_Ldev = dataCu.getLDEVList();

                if(null == A_Ldev){
                    return -1;
                    }

                for(int ldevCount=0; ldevCount < A_Ldev.size(); ldevCount++){

                    dataLdev = (RJDataLDEV)A_Ldev.get(ldevCount);
                    if(null == dataLdev){
                        return -1;
                        }

                    // Availability is tested before the LDEV number, so an LDEV with the right
                    // number that is not available is skipped and the result is 1 unless a later
                    // available LDEV in that CU has the same number.
                    if(false != isAvailableVolume(dataLdev)){
                        if(LDEVNumber == dataLdev.getLDEV()){

                            return 0;
                            }
                        }
                    }
                }
            }

        return iRet;

        }

    /**
     * Returns true only when the volume flag is 1, getSystemVolInf() is not 1 and getOnDemand() is
     * zero or negative; the port search requires volume flag 3 instead and does not call this.
     */
    private boolean isAvailableVolume( RJDataLDEV dataLdev ) {
        boolean isAvail = true;

        // PDEVフラグ有効かどうかチェック
        if( 1 != dataLdev.getVolumeFlg() ) return false;

        // 未設定LDEVフラグ（リモートコマンドデバイスフラグ）チェック
        if( 1 == dataLdev.getSystemVolInf() ) return false;

        // オンデマンド・リソースかどうかチェック
        if( 0 < dataLdev.getOnDemand() ) return false;

        return isAvail;
    }

    /**
     * Holds whatever the last successful port/group/LUN search stored.
     */
    public RJDataPathInf getDataPathInf(){
        return this.m_DataPathInf;
    }

    }

//###################################################################
//                                      EOF
//###################################################################
