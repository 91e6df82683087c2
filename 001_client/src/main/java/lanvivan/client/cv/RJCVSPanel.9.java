package lanvivan.client.cv;
import java.util.ArrayList;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataCVS;

/*****************************************************************
 * 機能		:	ＯＰＥＮ−Ｖディスク画面
 *
 *****************************************************************/
public class RJCVSPanel extends RJComPanel implements RJCVSMacro
 {
// 共通クラス
   RJDataCVS m_DataCVS;					// 共通ワーククラス

   private ArrayList               m_ArrayDGInfo;          //ディスクグループ情報リスト
   private int                     m_LDEVinVDEV;           //VDEV内のLDEV数

   RJCVSInstallCVCtrl              m_CVSInstallCVCtrl;

/*****************************************************************
 * 機能		:	CV新設の　空きエリアを算出する
 *
 * 機能説明	:	ディスクグループ情報リストから、指定されたVDEVのフリー容量を算出する
 *			
 *
 * 引数		： 	String	vdevName			指定VDEV名
 *			
 *****************************************************************/
   private void MakeOPENVviFreeInf(String vdevName){
      boolean         errFlag = false;          // エラー発生時のフラグ。

      // パリティーグループ情報格納のローカル変数
      RJCVSVolumeInfo 	volinfo;					// ボリューム情報

      RJCVSDGInfo       dgInfo;                 //DG情報
      RJCVSPGInfo       pgInfo;                 //PG情報
      RJCVSVDEVInfo     vdevInfo;                //VDEV情報

      int               volcount;
      int               vdevnum;
      int               freeno = 0;
      boolean           continueFlg = true;
      long              free = 0;              // 空き容量

      int               status = 0;

      int               volmeflg = 0;
      long              nlba = 0;

      int				rDGNo = 0;			// DGNo
      int				rPGNo = 0;			// PGNo

      // Reset on every call. The count is rebuilt from the matched VDEV, possibly its sibling
      // VDEVs, and the PG total added at the end.
      m_LDEVinVDEV = 0;
      //------ＤＧ情報から該当のＶＤＥＶ配下を検索し、フリー情報を取得する。
      //DG取得
      for(int i=0; i<m_ArrayDGInfo.size()&& continueFlg; ++i){
         // continueFlg stops this loop only after the DG that holds the first match, so the
         // remaining PGs of that DG are still scanned.
         dgInfo = (RJCVSDGInfo)m_ArrayDGInfo.get(i);
         //PG取得
         for(int j=0; j<dgInfo.m_ArrayPGInfo.size(); ++j){
            pgInfo = (RJCVSPGInfo)dgInfo.m_ArrayPGInfo.get(j);
            //VDEV取得
            for(int k=0; k<pgInfo.m_ArrayVDEVInfo.size(); ++k){
               vdevInfo = (RJCVSVDEVInfo)pgInfo.m_ArrayVDEVInfo.get(k);

               //VDEV名一致
               if(vdevName.equals(vdevInfo.m_VDEVName)){
                  volcount = vdevInfo.m_ArrayVolInfo.size();
                  
                  //CV新設インストール制御ワーク作成
                  m_CVSInstallCVCtrl = new RJCVSInstallCVCtrl();
                  vdevnum = vdevInfo.m_iVDEVNum;
                  free = 0;
                  volmeflg = 0;
                  nlba = 0;

                     //フリー情報の算出
                     for(int l=0; l<volcount; ++l){
                        volinfo = (RJCVSVolumeInfo)vdevInfo.m_ArrayVolInfo.get(l);
                        volmeflg = volinfo.m_iVolumeFlg;
                        free += volinfo.m_lVolmeSize;
                        nlba += volinfo.m_nLBA;
                        // Statuses 1, 2 and 4 to 8 count as device area. Any other status adds
                        // nothing to the LDEV count.
                        status = volinfo.m_VolumeStatus;
                        switch(status){
                        case	1:
                        case	2:
                        case	4:
                        case	5:
                        case	6:
                        case	7:
                        case	8:
                           // デバイスエリアのとき
                           m_LDEVinVDEV++;
                           break;
                        default:
                           break;
                        }

                     }
                     // volmeflg holds the flag of the last volume only. With flag 3, the free size
                     // is the summed volume size. Any other flag, including an empty volume list
                     // that leaves it 0, derives the free size from the summed LBA through
                     // getSlotSize.
                     RJCVSInstallCVFreeInf	freeinf;					// フリー領域情報
                     freeinf = new RJCVSInstallCVFreeInf();
                     //先頭のLDEV
                     freeno = 0;
                     //残りボリューム無しの場合
                     if(volmeflg == 3){
                        freeinf.m_FreeSize = free;
                        freeinf.m_LastVolume = 1;
                        freeinf.m_nLBA = nlba;
                     }else{
                        // スロットサイズの空き容量を取得
                        rDGNo = dgInfo.m_iDiskGrpNum;
                        rPGNo = pgInfo.m_iParityGrpNum;
                        vdevnum = vdevInfo.m_iVDEVNum;
                        freeinf.m_FreeSize = getSlotSize(rDGNo,rPGNo,vdevnum, nlba);
                        freeinf.m_FreeSlotSize = getSlotSize(rDGNo,rPGNo,vdevnum, nlba);
                        String strbuff = "FreeSlotSize = " + freeinf.m_FreeSlotSize;
                        System.out.println( strbuff );
                     }
                     // The free list always holds a single entry, numbered 0.
                     freeinf.m_FreeNo = 0;
                     m_CVSInstallCVCtrl.m_FreeList.add((Object)freeinf);

                     rDGNo = dgInfo.m_iDiskGrpNum;
                     rPGNo = pgInfo.m_iParityGrpNum;

                     continueFlg = false;
                     //PGのRAIDレベルから、同一PG内の他VDEVのLDEV数も加算するか判定
                     if(isSep(m_DataCVS.getPGInfoData(dgInfo.m_iDiskGrpNum, pgInfo.m_iParityGrpNum).getRaidLevel(),dgInfo.m_iDiskGrpNum,pgInfo.m_iParityGrpNum)) {
                        for(int m=0; m<pgInfo.m_ArrayVDEVInfo.size(); ++m){
                           vdevInfo = (RJCVSVDEVInfo)pgInfo.m_ArrayVDEVInfo.get(m);
                           if(vdevInfo.m_iVDEVNum != vdevnum){
                              for(int n = 0; n < vdevInfo.m_ArrayVolInfo.size(); ++n)
                              {
                                 volinfo = (RJCVSVolumeInfo)vdevInfo.m_ArrayVolInfo.get(n);
                                 status = volinfo.m_VolumeStatus;
                                 switch(status){
                                 case	1:
                                 case	2:
                                 case	4:
                                 case	5:
                                 case	6:
                                 case	7:
                                 case	8:
                                    // デバイスエリアのとき
                                    m_LDEVinVDEV++;
                                    break;
                                 default:
                                    break;
                                 }
                              }
                           }
                        }
                     }

                  // Leaves only the VDEV loop.
                  break;
               }
            }
         }
      }

      //----------------------------------
      //パリティグループ内のＬＤＥＶ数
      //----------------------------------
      int count = 0;
      // With no matching VDEV, rDGNo and rPGNo stay 0 and the count for DG 0, PG 0 is still added.
      // m_CVSInstallCVCtrl then keeps its previous value.
      count = getmakePGtoLDEVCnt(rDGNo,rPGNo);
      m_LDEVinVDEV += count;
   }

}
