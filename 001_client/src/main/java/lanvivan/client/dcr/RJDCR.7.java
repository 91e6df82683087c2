package lanvivan.client.dcr;

import java.awt.Frame;
import java.util.ArrayList;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDCR;
import lanvivan.client.data.RJDataDCRInf;
import lanvivan.client.data.RJDataDCRLPRInf;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataMsg;

// This file is one excerpt of a larger class. It holds the methods that open DCR areas
// for a volume or a CC/HH range, and release DCR areas. The members below are declared
// in the other excerpts and are used here:
//   private void showLDEVTree()
//   private void showDCinfo()
//   private void hiddenSomeComponents()
//   private long getSetConfirmInfo(int dcrMode, int eMode, String raidLevel, long fmLBA, long toLBA, String emulation, boolean external)
//   private int chkInputLBA(int dcrMode, int cu, int ldev, long fmLBA, long toLBA, long maxLBA)
//   private int chkInputCCHH(int dcrMode, int cu, int ldev, int fmCC, int fmHH, int toCC, int toHH, long maxCyl)
public class RJDCR extends RJComPanel {
	long m_updCacheSize = 0;
	ArrayList m_ArrSetData;
	JComboBox m_CLPRcmb=new RJComCBox();
  
  Frame m_Topclass=null;
  RJComDnDTree m_DVTree = new RJComDnDTree();
  JTable m_DVTBL = new JTable();

  JRadioButton m_Bind = new JRadioButton();
  JRadioButton m_Prio = new JRadioButton();
  JRadioButton m_Yes = new JRadioButton();
  JRadioButton m_No = new JRadioButton();
  
  RJComTextField m_fromLBA = new RJComTextField((short) 2);
  RJComTextField m_toLBA = new RJComTextField((short) 2);
  RJComTextField m_fromCC = new RJComTextField((short) 2);
  RJComTextField m_fromHH = new RJComTextField((short) 2);
  RJComTextField m_toCC = new RJComTextField((short) 2);
  RJComTextField m_toHH = new RJComTextField((short) 2);
  JCheckBox jCheckBox1 = new JCheckBox();
  JCheckBox m_AreaChkBox = new JCheckBox();
  
  RJDataControl m_dc=null;
  RJDataDCR m_DDCR=null;
  ArrayList m_DDCRS=null;
  RJDataDCRLPRInf m_DDCRCLPR=null;
  RJDataCULDEV m_DCULDEV=null;
  ArrayList m_RlsInfList;
  /**
   * Setボタンの入力情報セット
   * @param dcrMode DCRMode
   * @param prestage prestage
   * @param choiceCU CU
   * @param choiceLDEV LDEV
   * @param eMode eMode
   * @param dcrIndexes dcrIndexes
   */
  private void Set_OpenVolume(int dcrMode,int prestage,RJDataCU choiceCU,RJDataLDEV choiceLDEV,int eMode,int[] dcrIndexes){
    // Opens a DCR area over an LBA range of the chosen volume. It either goes through RJDCRMltDlg
    // for several volumes or sets the single volume directly, then refreshes the tree and the DCR
    // info.
    Object[] MainObjs=null;
    
    long fmLBA=0;
    long toLBA=-1;   
    long o_fmLBA=0;
    //Max空き容量
    long chkLDEVsize=RJDCRgdata.Max_LBA(choiceLDEV.getSize_long(),choiceLDEV.getEmulation());
    //メイン画面の入力値の最小値と最大値
    if(m_AreaChkBox.isSelected()){
        // Whole-volume selection keeps fmLBA at 0 and ends at the volume's maximum LBA.
        toLBA=chkLDEVsize;
    }else{
      //処理を行う前にチェック
      if(m_fromLBA.getText().length()==0)return ;
      if(m_toLBA.getText().length()==0)return ;

      fmLBA=Long.valueOf(m_fromLBA.getText()).longValue();
      toLBA=Long.valueOf(m_toLBA.getText()).longValue();
    }
    
    boolean chkVMAflg=RJDCRgdata.chkVMA(choiceLDEV.getVolumeInfo());

    if(chkVMAflg==true){
      // On a VMA volume, a start below the LBA size of the VMA area is moved to 0.
      if(fmLBA<RJDCRgdata.getLBASize(choiceLDEV.getVMASize())){
        fmLBA=0;
      }
    }
    
    //入力チェック用
    int retCode=0;

    // A negative value leaves retCode at 0, so nothing is set and no message appears.
    if((fmLBA>=0)&&(toLBA>=0)){
          retCode=5010;//入力エラー
          
          // The start must be strictly below the end. Equal values keep error 5010, unlike the
          // CC/HH path, which accepts equal positions.
          if(fmLBA<toLBA){
            //入力値補正
            String choiceEmula=choiceLDEV.getEmulation();

            // Compensation is applied after the order check. chkInputLBA validates the compensated
            // values against the maximum.
            long from_LBA=RJDCRgdata.Compensation_From(fmLBA,choiceEmula);
            long to_LBA  =RJDCRgdata.Compensation_To(toLBA,choiceEmula);

            retCode=chkInputLBA(dcrMode,choiceLDEV.getCU(),choiceLDEV.getLDEV(),from_LBA,to_LBA,chkLDEVsize);
            
            if(retCode==0){
              // jCheckBox1 selects the multi-volume dialog. Otherwise only the chosen volume is
              // set.
              if(jCheckBox1.isSelected()){
            //画面に入力されてる値を退避
                String bf_bindmd="";
                String bf_qwmd="";
                int bf_i_bindmd=0;
                int bf_i_qwmd=0;
                // Bind maps to 0 and Prio to 1.
                if(m_Bind.isSelected()){
                  bf_bindmd=m_Bind.getText();
                  bf_i_bindmd=0;
                }else{
                  bf_bindmd=m_Prio.getText();
                  bf_i_bindmd=1;
                }

                // Yes maps to 2 and No maps to 1, not 0.
                if(m_Yes.isSelected()){
                  bf_qwmd=m_Yes.getText();
                  bf_i_qwmd=2;
                }else{
                  bf_qwmd=m_No.getText();
                  bf_i_qwmd=1;
                }
                
                // The number of DCR areas still free in the CLPR.
                int dcrcnt=m_DDCRCLPR.getDCRCount()-RJDCRgdata.getUsedDCRArea();
                long updatasize=0;
                updatasize=getSetConfirmInfo(dcrMode,eMode,choiceLDEV.getRAIDLevel(),from_LBA,to_LBA,choiceLDEV.getEmulation(),choiceLDEV.isExternal());
                RJDCRMltMakeCUInf tmpCUmakeInf=new RJDCRMltMakeCUInf(choiceLDEV.getCU());
                RJDCRMltMakeCULDEVInf tmpLDEVmakeInf=new RJDCRMltMakeCULDEVInf(choiceLDEV.getCU(),choiceLDEV.getLDEV(),from_LBA,to_LBA,updatasize,choiceLDEV.getEmulation());
                tmpCUmakeInf.addLDEVInf(tmpLDEVmakeInf,updatasize);
                
                RJDCRMltData MAINDataItem=new RJDCRMltData(dcrcnt,m_DCULDEV,m_DDCR,m_DataControl,bf_bindmd,bf_qwmd,bf_i_bindmd,bf_i_qwmd,from_LBA,to_LBA,choiceLDEV.getCU(),choiceLDEV.getLDEV(),m_DDCRCLPR);
                MAINDataItem.setAllMake(m_AreaChkBox.isSelected());
                MAINDataItem.setMakeData(tmpCUmakeInf);
                int CLPRno=RJDCRgdata.i_sCLPR((String)m_CLPRcmb.getSelectedItem());
                RJDCRMltDlg rjdcrMltDlg=new RJDCRMltDlg(m_Topclass,MAINDataItem,this,CLPRno,chkVMAflg);
                rjdcrMltDlg.show();
                
                if(rjdcrMltDlg.isOK()){
                  ArrayList DCRMAKEList=MAINDataItem.getMakeList();
                
                  // An empty make list leaves the screen unrefreshed.
                  if(DCRMAKEList.size()!=0){
                            long tmpfromLBA=0;
                            long tmptoLBA=0;
                    
                            for(int ccucnt=0;DCRMAKEList.size()>ccucnt;ccucnt++){
                                tmpCUmakeInf=(RJDCRMltMakeCUInf)DCRMAKEList.get(ccucnt);
                                ArrayList tmpLDEVlist=tmpCUmakeInf.getLDEVList();
                                for(int cldevcnt=0;tmpLDEVlist.size()>cldevcnt;cldevcnt++){
                                    tmpLDEVmakeInf=(RJDCRMltMakeCULDEVInf)tmpLDEVlist.get(cldevcnt);
                                  //Make 処理の入力値の決定
                                  if(MAINDataItem.getAllMake()){
                                    //LDEVの全サイズを設定する場合
                                    tmpfromLBA=tmpLDEVmakeInf.getfmLBA();
                                    tmptoLBA=tmpLDEVmakeInf.gettoLBA();
                                  }else{
                                    //ライン指定で設定する場合
                                    tmpfromLBA=tmpLDEVmakeInf.getfmLBA();
                                    tmptoLBA  =tmpLDEVmakeInf.gettoLBA();
                                  }
                                    //上記入力パラメータを設定
                                    m_DataControl.setOpenDCR(tmpLDEVmakeInf.getiCU(),tmpLDEVmakeInf.getiLDEV(),dcrMode,tmpfromLBA,tmptoLBA,prestage,tmpLDEVmakeInf.getSize(),tmpLDEVmakeInf.getEmulation(),eMode);
                                  //作成後の残り容量表示
                                  m_DDCRCLPR.setOpenDCR(tmpLDEVmakeInf.getSize());
                                  // m_updCacheSize is a running total: it grows with each area set
                                  // here and shrinks on release.
                                  m_updCacheSize+=tmpLDEVmakeInf.getSize();
                              }
                   
                            }
                        //画面への表示変更処理
                            hiddenSomeComponents();
                            showLDEVTree();
                            showDCinfo();                   
                  }
                }
              }else{
                long updatasize=0;
                updatasize=getSetConfirmInfo(dcrMode,eMode,choiceLDEV.getRAIDLevel(),from_LBA,to_LBA,choiceLDEV.getEmulation(),choiceLDEV.isExternal());
    
                putLog("[DCR]", "", "setOpenDCR Param", 1);
                putLog("[DCR]", "", new String("setOpenDCR Param CU = "+choiceLDEV.getCU()), 1);
                putLog("[DCR]", "", new String("setOpenDCR Param LDEV = "+choiceLDEV.getLDEV()), 1);
                putLog("[DCR]", "", new String("setOpenDCR Param DCRMode = "+dcrMode), 1);
                putLog("[DCR]", "", new String("setOpenDCR Param fmLBA = "+from_LBA), 1);
                putLog("[DCR]", "", new String("setOpenDCR Param toLBA = "+to_LBA), 1);
                putLog("[DCR]", "", new String("setOpenDCR Param prestage = "+prestage), 1);
                
                m_DataControl.setOpenDCR(choiceLDEV.getCU(),choiceLDEV.getLDEV(),dcrMode,from_LBA,to_LBA,prestage,updatasize,choiceLDEV.getEmulation(),eMode);
                
                RJDCRSetData tmpfmspSetData=new RJDCRSetData();
                tmpfmspSetData.setOPDCR(choiceLDEV.getCU(),choiceLDEV.getLDEV(),dcrMode,from_LBA,to_LBA,prestage,updatasize,choiceLDEV.getEmulation(),eMode);
                // Keeps a record of the single-volume request in m_ArrSetData.
                m_ArrSetData.add(tmpfmspSetData);
                
                //作成後の残り容量表示
                m_DDCRCLPR.setOpenDCR(getSetConfirmInfo(dcrMode,eMode,choiceLDEV.getRAIDLevel(),from_LBA,to_LBA,choiceLDEV.getEmulation(),choiceLDEV.isExternal()));
                m_updCacheSize+=getSetConfirmInfo(dcrMode,eMode,choiceLDEV.getRAIDLevel(),from_LBA,to_LBA,choiceLDEV.getEmulation(),choiceLDEV.isExternal());
  
                //画面への表示変更処理
                hiddenSomeComponents();
                showLDEVTree();
                showDCinfo();
              }
            }
          }

    }
    // Any nonzero check result shows message group 4010 for that code with a single OK button.
    if(retCode!=0){
      putLog("[DCR]", "[set]", "illegal input value. ret=" + retCode, 0);
      RJDataMsg msg = getMsg(4010, retCode);
      Object[] objs = { "OK" };
      RJComDialog.show(getDataCtl(), this, msg, 0, objs, objs[0]);
    }
    
  }
  /**
   * 
   * Setボタンの入力情報セット
   * @param dcrMode DCRMode
   * @param prestage prestage
   * @param choiceCU CU
   * @param choiceLDEV LDEV
   * @param eMode eMode
   * @param directIndex directIndex
   */
  private void Set_MainFlame(int dcrMode,int prestage,RJDataCU choiceCU,RJDataLDEV choiceLDEV,int eMode,int[] directIndex){
    // Opens a DCR area over a cylinder/head range, following the same two paths as Set_OpenVolume.
    Object[] MainObjs=null;
    //入力チェック用
    int retCode=-1;
    
    int from_CC=0;
    int from_HH=0;
    int to_CC=0;
    int to_HH=0;
    int int_fromCCHH=0;
    int int_toCCHH=0;
    
    boolean chkVMAflg=RJDCRgdata.chkVMA(choiceLDEV.getVolumeInfo());

    //メイン画面の入力値の最小値と最大値
    if(m_AreaChkBox.isSelected()){
      // Whole-volume selection: the range runs from 0/0 to the last head of the last cylinder. For
      // a size of 100, 100*15-1 = 1499 gives to_CC 99 and to_HH 14.
      to_CC=((int)choiceLDEV.getSize_long()*15-1)/15;
      to_HH=((int)choiceLDEV.getSize_long()*15-1)%15; 
      // Flattens a cylinder/head pair into one index as CC*15+HH. For example, CC 2 and HH 3 give
      // 33.
      int_fromCCHH=from_CC*15+from_HH;
      int_toCCHH=to_CC*15+to_HH; 
    }else{
      //処理を行う前にチェック
      if(m_fromCC.getText().length()==0)return ;
      if(m_fromHH.getText().length()==0)return ;
      if(m_toCC.getText().length()==0)return ;
      if(m_toHH.getText().length()==0)return ;
    
      //チェック完了後、画面に入力された値を取得しておく
      from_CC=Integer.valueOf(m_fromCC.getText()).intValue();
      from_HH=Integer.valueOf(m_fromHH.getText()).intValue();
      to_CC=Integer.valueOf(m_toCC.getText()).intValue();
      to_HH=Integer.valueOf(m_toHH.getText()).intValue();
      
      int_fromCCHH=from_CC*15+from_HH;
      int_toCCHH=to_CC*15+to_HH; 
    }
    
    //入力された値の最小値が最大値より大きい場合はチェックエラー
    retCode=0;
    // A negative field leaves retCode at 0, so nothing is set and no message appears.
    if((from_CC>=0)&&(from_HH>=0)&&(to_CC>=0)&&(to_HH>=0)){
      retCode=5010;//アラーとﾒｯｾｰｼﾞID
      // Equal start and end positions are accepted, giving a single-position area.
      if(int_fromCCHH<=int_toCCHH){
        if(int_toCCHH-int_fromCCHH+1>=1){
          // The last cylinder index. A size of 100 gives 99.
          int chkMaxCYl=(int)(choiceLDEV.getSize_long()*15-1)/15;
          retCode=chkInputCCHH(dcrMode,choiceLDEV.getCU(),choiceLDEV.getLDEV(),from_CC,from_HH,to_CC,to_HH,chkMaxCYl);
          //入力チェック成功時のみ、処理を実施
          if(retCode==0){
            if(jCheckBox1.isSelected()){
              //MFDCR登録作業
              //画面に入力されてる値を退避
              String bf_bindmd="";
              String bf_qwmd="";
              int bf_i_bindmd=0;
              int bf_i_qwmd=0;
              if(m_Bind.isSelected()){
                bf_bindmd=m_Bind.getText();
                bf_i_bindmd=0;
              }else{
                bf_bindmd=m_Prio.getText();
                bf_i_bindmd=1;
              }

              if(m_Yes.isSelected()){
                bf_qwmd=m_Yes.getText();
                bf_i_qwmd=2;
              }else{
                bf_qwmd=m_No.getText();
                bf_i_qwmd=1;
              }
                
              int dcrcnt=m_DDCRCLPR.getDCRCount()-RJDCRgdata.getUsedDCRArea();
              int int_updatasize=0;

              // Flattened CC*15+HH indexes are passed where the LBA path passes LBAs. The result
              // is narrowed to int.
              int_updatasize=(int)getSetConfirmInfo(dcrMode,eMode,choiceLDEV.getRAIDLevel(),int_fromCCHH,int_toCCHH,choiceLDEV.getEmulation(),choiceLDEV.isExternal());
              RJDCRMltMakeCUInf tmpCUmakeInf=new RJDCRMltMakeCUInf(choiceLDEV.getCU());
              RJDCRMltMakeCULDEVInf tmpLDEVmakeInf=new RJDCRMltMakeCULDEVInf(choiceLDEV.getCU(),choiceLDEV.getLDEV(),from_CC,from_HH,to_CC,to_HH,int_updatasize,choiceLDEV.getEmulation());
              tmpCUmakeInf.addLDEVInf(tmpLDEVmakeInf,int_updatasize);
                
              RJDCRMltData MAINDataItem=new RJDCRMltData(dcrcnt,m_DCULDEV,m_DDCR,m_DataControl,bf_bindmd,bf_qwmd,bf_i_bindmd,bf_i_qwmd,from_CC,from_HH,to_CC,to_HH,choiceLDEV.getCU(),choiceLDEV.getLDEV(),m_DDCRCLPR);
              MAINDataItem.setAllMake(m_AreaChkBox.isSelected());
              MAINDataItem.setMakeData(tmpCUmakeInf);
              int CLPRno=RJDCRgdata.i_sCLPR((String)m_CLPRcmb.getSelectedItem());

              
              RJDCRMltDlg rjdcrMltDlg=new RJDCRMltDlg(m_Topclass,MAINDataItem,this,CLPRno,chkVMAflg);
              rjdcrMltDlg.show();
                
              if(rjdcrMltDlg.isOK()){
                
                ArrayList DCRMAKEList=MAINDataItem.getMakeList();
                    
                for(int ccucnt=0;DCRMAKEList.size()>ccucnt;ccucnt++){
                   tmpCUmakeInf=(RJDCRMltMakeCUInf)DCRMAKEList.get(ccucnt);
                   ArrayList tmpLDEVlist=tmpCUmakeInf.getLDEVList();
                   for(int cldevcnt=0;tmpLDEVlist.size()>cldevcnt;cldevcnt++){
                     tmpLDEVmakeInf=(RJDCRMltMakeCULDEVInf)tmpLDEVlist.get(cldevcnt);
                     int make_fromCC;
                     int make_fromHH;
                     int make_toCC;
                     int make_toHH;
                                  
                     if(MAINDataItem.getAllMake()){
                       //LDEVの全サイズを設定する場合
                       make_fromCC=tmpLDEVmakeInf.getfmCC();
                       make_fromHH=tmpLDEVmakeInf.getfmHH();
                       make_toCC  =tmpLDEVmakeInf.gettoCC();
                       make_toHH  =tmpLDEVmakeInf.gettoHH();
                     }else{
                        //ライン指定で設定する場合
                       make_fromCC=tmpLDEVmakeInf.getfmCC();
                       make_fromHH=tmpLDEVmakeInf.getfmHH();
                       make_toCC  =tmpLDEVmakeInf.gettoCC();
                       make_toHH  =tmpLDEVmakeInf.gettoHH();
                     }
                     //上記入力パラメータを設定
                     m_DataControl.setMFDCR(tmpLDEVmakeInf.getiCU(),tmpLDEVmakeInf.getiLDEV(),dcrMode,make_fromCC,make_fromHH,make_toCC,make_toHH,prestage,(int)tmpLDEVmakeInf.getSize(),tmpLDEVmakeInf.getEmulation(),eMode);
                     //作成後の残り容量表示
                     m_DDCRCLPR.setMFDCR(tmpLDEVmakeInf.getSize());
                     m_updCacheSize+=tmpLDEVmakeInf.getSize();
                  }
                  
                }
                hiddenSomeComponents();
                showLDEVTree();
                showDCinfo();
              }        
            }else{
              // The size is narrowed to int before it reaches setMFDCR and RJDCRSetData.
              int updatasize=(int)getSetConfirmInfo(dcrMode,eMode,choiceLDEV.getRAIDLevel(),int_fromCCHH,int_toCCHH,choiceLDEV.getEmulation(),choiceLDEV.isExternal());
              //上記入力パラメータを設定

              putLog("[DCR]", "", "setOpenDCR Param", 1);
              putLog("[DCR]", "", new String("setOpenDCR Param CU = "+choiceLDEV.getCU()), 1);
              putLog("[DCR]", "", new String("setOpenDCR Param LDEV = "+choiceLDEV.getLDEV()), 1);
              putLog("[DCR]", "", new String("setOpenDCR Param DCRMode = "+dcrMode), 1);
              putLog("[DCR]", "", new String("setOpenDCR Param fmCC = "+from_CC), 1);
              putLog("[DCR]", "", new String("setOpenDCR Param fmHH = "+from_HH), 1);
              putLog("[DCR]", "", new String("setOpenDCR Param toCC = "+to_CC), 1);
              putLog("[DCR]", "", new String("setOpenDCR Param toHH = "+to_HH), 1);
              putLog("[DCR]", "", new String("setOpenDCR Param prestage = "+prestage), 1);
                            

              m_DataControl.setMFDCR(choiceLDEV.getCU(),choiceLDEV.getLDEV(),dcrMode,from_CC,from_HH,to_CC,to_HH,prestage,updatasize,choiceLDEV.getEmulation(),eMode);

              //seTメモリ値ひとまず退避
              RJDCRSetData tmpMFDCRSetData=new RJDCRSetData();
              tmpMFDCRSetData.setMFDCR(choiceLDEV.getCU(),choiceLDEV.getLDEV(),dcrMode,from_CC,from_HH,to_CC,to_HH,prestage,updatasize,choiceLDEV.getEmulation(),eMode);
              m_ArrSetData.add(tmpMFDCRSetData);

              //作成後の残り容量表示
              m_DDCRCLPR.setMFDCR(getSetConfirmInfo(dcrMode,eMode,choiceLDEV.getRAIDLevel(),int_fromCCHH,int_toCCHH,choiceLDEV.getEmulation(),choiceLDEV.isExternal()));
              m_updCacheSize+=getSetConfirmInfo(dcrMode,eMode,choiceLDEV.getRAIDLevel(),int_fromCCHH,int_toCCHH,choiceLDEV.getEmulation(),choiceLDEV.isExternal());
  
              //画面への表示変更処理
              hiddenSomeComponents();
              showLDEVTree();
              showDCinfo();
            }
           }
        }
      }
      if(int_toCCHH-int_fromCCHH>0 && int_toCCHH-int_fromCCHH+1<1){
        retCode=5011;//アラーとﾒｯｾｰｼﾞID
      }
    }
    if(retCode!=0){
      putLog("[DCR]", "[set]", "illegal input value. ret=" + retCode, 0);
      RJDataMsg msg = getMsg(4010, retCode);
      Object[] objs = { "OK" };
      RJComDialog.show(getDataCtl(), this, msg, 0, objs, objs[0]);
    }
    
  }
  /**
   * 
   * Releaseボタンの入力情報セット
   *
   */
  private void Release_Single(){
    // Releases the DCR areas selected in the table for the LDEV selected in the tree, and queues
    // each one in m_RlsInfList.
    int RowCnt=m_DVTBL.getRowCount();
    //選択されている行の取得
    int[] selectedRows=m_DVTBL.getSelectedRows();
    //１行も選択されていない場合は処理しない
    if(selectedRows.length==0)return;
    int selectedNumber=selectedRows[0];
    //選択された行の長さ分メモリを確保
    int[] cvtarray=new int[selectedRows.length];
    //選択されているDCR情報行数格納
      
    for(int i=0;i<cvtarray.length;i++){
      // Column 0 holds an RJDCRCellDat, which maps the table row to its index in m_DDCRS.
      cvtarray[i]=((RJDCRCellDat)m_DVTBL.getValueAt(selectedRows[i],0)).getDCRIndex();
    }
    
    //DCRインデックス順に並べ替え
    for(int i=0;i<cvtarray.length-1;i++){
      if(cvtarray[i]>cvtarray[i+1]){
        int comp=cvtarray[i];
        cvtarray[i]=cvtarray[i+1];
        cvtarray[i+1]=comp;
        i=-1;
      }
    }
    // Walks the sorted DCR indexes from highest to lowest. An index of -1 is skipped.
    for(int i=selectedRows.length-1;i>=0;i--){
      int delRow=cvtarray[i];
      if(delRow==-1)continue;
      // Every iteration reads the node selected in the tree, so all the selected rows are released
      // against that one LDEV. With no tree selection, each row is skipped.
      RJDCRTNode RJDCRTNodeItem=(RJDCRTNode)m_DVTree.getLastSelectedPathComponent();      
      if(RJDCRTNodeItem==null)continue;
      int SelectedCUno=RJDCRTNodeItem.getCUListNo();
      int SelectedLDEVno=RJDCRTNodeItem.getLDEVIdx();
      int SelectedDCRno=RJDCRTNodeItem.getDCRIdx();
      RJDataLDEV choiceLDEV=(RJDataLDEV)((RJDataCU)m_DCULDEV.getCUList().get(SelectedCUno)).getLDEVList().get(SelectedLDEVno);
            
      int luseno=RJDCRTNodeItem.getLUSEIdx();
      
      // For a LUSE volume, the member at the tree node's LUSE index replaces the head LDEV.
      if(choiceLDEV.getLUSEList().size() > 0 && luseno >= 0){
        choiceLDEV=(RJDataLDEV)choiceLDEV.getLUSEList().get(luseno);
      }

      int eMode = RJComUty.getEMode(m_dc, choiceLDEV.getEmulation());
      // An emulation with eMode 0 stops the whole release after the message. Rows already handled
      // in earlier iterations stay released.
      if(eMode == 0){
				//MSG
				RJDataMsg msg = getMsg(1, 7050);
    			Object[] objs = new Object[]{"OK"};
    			RJComDialog.show(this, msg, 0,objs, objs[0]);	
				endRequest(msg.getErrorLevel());
				return; 
			}
			RJDataDCRInf DDCRDateItem=(RJDataDCRInf)m_DDCRS.get(delRow);
			int SelectedDCRMode=DDCRDateItem.getDCRMode();

      // eMode 3 areas are addressed by LBA. All others are addressed by cylinder/head.
      if(eMode==3){
        long DeldcrStartLBA=DDCRDateItem.getStartLBA();
        long DeldcrEndLBA=DDCRDateItem.getEndLBA();
        //デバック専用
        putLog("[DCR]", "[release]", "-------------------- "+choiceLDEV.getEmulation()+":"+choiceLDEV.getCU()+":"+choiceLDEV.getLDEV()+":"+DeldcrStartLBA, 1);

        //削除されるLBA数を特定
        int aaa=1;
        // The multiplier is 1 unless the area's DCR mode is 0. In mode 0 it is 2 when the RAID
        // level starts with "RAID1" or the volume is external, and 3 otherwise.
        if(DDCRDateItem.getDCRMode()==0){
          if( (choiceLDEV.getRAIDLevel().indexOf("RAID1")==0)  ||  choiceLDEV.isExternal() ) {
            aaa=2;
          }else{
            aaa=3;
          }
        }
        long releaseLBA=0;
        if(choiceLDEV.getEmulation().equals(RJDCRgdata.E_TYPE_OPENV)){
          // Integer division drops any partial block. For OPEN-V, LBAs 0..1023 give 1024/512 = 2,
          // so 2*270336 = 540672 with multiplier 1. A range of 600 LBAs counts as one block.
          releaseLBA=((DeldcrEndLBA-DeldcrStartLBA+1)/512)*270336*aaa;
        }else{
          // Same rule with blocks of 96. For example, 192 LBAs with multiplier 3 give 2*50688*3 =
          // 304128.
          releaseLBA=((DeldcrEndLBA-DeldcrStartLBA+1)/96)*50688*aaa;
        }
        m_DataControl.DelOpenDCR(choiceLDEV.getCU(),choiceLDEV.getLDEV(),DeldcrStartLBA,DeldcrEndLBA,releaseLBA);

        // DelOpenDCR receives the releaseLBA computed above, while the capacity display and
        // m_updCacheSize are adjusted by getSetConfirmInfo for the area's own DCR mode.
        m_DDCRCLPR.DelOpenDCR(getSetConfirmInfo(SelectedDCRMode,eMode,choiceLDEV.getRAIDLevel(),DeldcrStartLBA,DeldcrEndLBA,choiceLDEV.getEmulation(),choiceLDEV.isExternal()));

        m_updCacheSize-=getSetConfirmInfo(SelectedDCRMode,eMode,choiceLDEV.getRAIDLevel(),DeldcrStartLBA,DeldcrEndLBA,choiceLDEV.getEmulation(),choiceLDEV.isExternal());

        //Release要求のリストに追加
        RJDCRRlsInf tmpRLSReqDate=new RJDCRRlsInf(choiceLDEV.getCU(),choiceLDEV.getLDEV(),DeldcrStartLBA,DeldcrEndLBA,0);
        m_RlsInfList.add(tmpRLSReqDate);
      }else{
        int DeldcrStartCC=DDCRDateItem.getStartCylinder();
        int DeldcrStartHH=DDCRDateItem.getStartHeader();
        int DeldcrEndCC  =DDCRDateItem.getEndCylinder();
        int DeldcrEndHH  =DDCRDateItem.getEndHeader();
        // Same CC*15+HH flattening as when the area is set, so getSetConfirmInfo sees the same
        // kind of range.
        int fmspAREA=DeldcrStartCC*15+DeldcrStartHH;
        int toAREA  =DeldcrEndCC*15+DeldcrEndHH;
    
        //削除されるLBA数を特定
      int int_delLBA=(int)getSetConfirmInfo(SelectedDCRMode,eMode,choiceLDEV.getRAIDLevel(),fmspAREA,toAREA,choiceLDEV.getEmulation(),choiceLDEV.isExternal());
      // Only the CC/HH branch calls waitCtl before DelMFDCR.
      waitCtl();

        m_DataControl.DelMFDCR(choiceLDEV.getCU(),choiceLDEV.getLDEV(),DeldcrStartCC,DeldcrStartHH,DeldcrEndCC,DeldcrEndHH,int_delLBA);
        m_DDCRCLPR.DelMFDCR(getSetConfirmInfo(SelectedDCRMode,eMode,choiceLDEV.getRAIDLevel(),fmspAREA,toAREA,choiceLDEV.getEmulation(),choiceLDEV.isExternal()));
        m_updCacheSize-=getSetConfirmInfo(SelectedDCRMode,eMode,choiceLDEV.getRAIDLevel(),fmspAREA,toAREA,choiceLDEV.getEmulation(),choiceLDEV.isExternal());

        System.out.println("CU:LDEV = "+choiceLDEV.getCU()+":"+choiceLDEV.getLDEV());

        //Release要求のリストに追加
        RJDCRRlsInf tmpRLSReqDate=new RJDCRRlsInf(choiceLDEV.getCU(),choiceLDEV.getLDEV(),fmspAREA,toAREA,1);
        m_RlsInfList.add(tmpRLSReqDate);
     }
    }
  }

}
