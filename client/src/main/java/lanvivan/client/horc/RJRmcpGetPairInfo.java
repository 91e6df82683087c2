/*
 * Turns pair records held by the client into the text and sort-key grids of several pair tables,
 * and runs the checks shown before pairs are added or deleted. Each table has two overloads. One
 * copies a per-kind, per-op list of column widths and then calls the other. The other walks the
 * entry list and fills one row of a String grid and a parallel int grid per entry, advancing a
 * column cursor pos. The API kind read from the RJRmcpGuide picks the layout: kind 2 shows each
 * volume as port, group and LUN(CU:LDEV), and the other kinds as CU and LDEV columns. Labels come
 * from the guide's guidance objects, while port names, external signs and CLPR values come from
 * the shared RJRmcpDataControl; the width overloads read the iApiKind field, which only
 * horcSetPairTableData assigns.
 */
package lanvivan.client.horc;

import java.util.ArrayList;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPath;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataPort;
import lanvivan.client.data.RJDataPortPath;
import lanvivan.client.data.RJDataRmcp1PairSummary;
import lanvivan.client.data.RJDataRmcpAllPair;
import lanvivan.client.data.RJDataRmcpHorcPairLU;
import lanvivan.client.data.RJDataRmcpPairofCU;
import lanvivan.serverex.data.HodmErase1Pair;
import lanvivan.serverex.data.RMCPAdd1PairEx;
import lanvivan.serverex.data.RMCPChange1PairOption;
import lanvivan.serverex.data.RMCPDelete1Pair;
import lanvivan.serverex.data.RMCPHorcLU;
import lanvivan.serverex.data.RMCPResume1Pair;
import lanvivan.serverex.data.RMCPSupend1Pair;

public class RJRmcpGetPairInfo  implements RJRmcpMacro{
  
  /*
   define
   */
  RJRmcpGuide RJHorcGuide;
  /**
   * Source of port names, external-volume signs and CLPR values for every table row; it is also
   * passed to RJRmcpErrMsgChg and to each entry's convertErrorListToString.
   */
  RJRmcpDataControl rmcpData;
  /**
   * Read from the guide once, in the constructor.
   */
  String sTRCKey;
  
  /**
   * Holds the guide's API kind as of the last horcSetPairTableData call, and 0 before that. The
   * width overloads and preCheckDelPair read this field, while the row-filling overloads read the
   * guide afresh into a local of the same name.
   */
  int iApiKind;
    
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
//  Constructor
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
  public RJRmcpGetPairInfo(RJRmcpDataControl inRmcpData){
    // The guide comes from the data control, so both fields share the same session state;
    // getTRCKey is called on it at once, so getRmcpGuide must not return null here.
    RJHorcGuide = inRmcpData.getRmcpGuide();
    rmcpData = inRmcpData;
    sTRCKey = RJHorcGuide.getTRCKey();
  }
  
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
//  Public Method
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
  
  public ArrayList getPortArray(RJDataControl objData){   
    // Returns null rather than an empty list when no port class has been built yet, so callers
    // must test for null.
    RJDataPort Ports = objData.getPortClass();
    if(Ports == null) {    //not yet the port information is established.
      return null;
    }
    return Ports.getPortList(); 
  }
 
  /**
   * Fills a lookup in which portNo[id] == id for each port that has a defined path, and -1
   * elsewhere. portNo must hold at least 256 entries, and every port ID in the path list must lie
   * in 0–255. Example: paths on ports 3, 3 and 10 leave portNo[3] = 3 and portNo[10] = 10, with
   * all others -1; a duplicate just rewrites the same value.
   */
  public void getPortNoWithPathDefined(RJDataControl objData, int portNo[] ){        
    RJDataPath portPathDataClass;            //defined path information
    
    // The reset runs first, so a caller reusing the array never sees ports from an earlier call,
    // even when the method returns early below.
    for(int i=0; i < 256;i++){
      portNo[i] = -1;
    }
    portPathDataClass = objData.getPortPathData();
    if(portPathDataClass == null ){        
      return;
    }
    ArrayList dataArray = portPathDataClass.getPathList();  
    if(dataArray == null) {    //not yet the path information is established.
      return ;
    }               
    for(int i = 0; i < dataArray.size(); i++){
      int id = ((RJDataPortPath)dataArray.get(i)).getPortID();
      portNo[id] = id;
    }
  }
  
    public ArrayList get1CUPairArrayFromDC(RJDataControl objData, RJDataRmcpAllPair rmcpAllPairData, RJDataControlDoing check){
    return rmcpAllPairData.getPairCUList();
  }
    
  /**
   * Returns null when no path data exists; otherwise it returns whatever list getChangePath yields
   * for the CU and LDEV, which may itself be null or empty.
   */
  public ArrayList getAllPathOfLDEV(RJDataControl objData, int iCU, int iLDEV){
      RJDataPath dataPath;
      dataPath = objData.getPortPathData();
      if(dataPath == null ){
          return null;
      }
      return dataPath.getChangePath( iCU, iLDEV);
  }
  
  /**
   * Copies the first path's port, group and LUN into pos[0..2] and returns true; pos must hold at
   * least three entries. It returns false and leaves pos untouched when the LDEV has no path data
   * or an empty path list.
   */
  public boolean getTopPathOfLDEV(RJDataControl objData, int iCU, int iLDEV, int[] pos){
      ArrayList path = getAllPathOfLDEV( objData, iCU, iLDEV);
      if(path == null || path.size() <= 0)return false;
            
      pos[0] = ((RJDataPathInf)path.get(0)).getPortID();
      pos[1] = ((RJDataPathInf)path.get(0)).getGroupID();
      pos[2] = ((RJDataPathInf)path.get(0)).getLUN();
      return true;
  }
  
  /**
   * Blocks the calling thread, polling every 5 ms, until check.getDoing() turns false. Interrupts
   * and other exceptions from sleep are swallowed, so the loop ends only through the flag; if the
   * flag never clears, the call never returns.
   */
  public void waitCtl(RJDataControlDoing check){
    while(true){
      if(check.getDoing()){ 
        try{Thread.sleep(5);}catch(Exception e){}
      }else{
        break;    
      }
    }      
  }
  
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
//  Pair table
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------

  public void horcSetPairTableData(ArrayList<RJRmcpPairDataForDisplay> pairArray, 
                                   String[][] edittingCellData, 
                                   int[][] sortingData,
                                   int[][] cellData, 
                                   int[] tableColumnWidth
                                   ){
     
    // Fills one row per pairArray entry in three parallel grids (display text, sort keys and
    // cellData codes) and writes the column widths. cellData columns start at -1, and only the
    // first volume column and the status column get a code. Rows without pair status keep only the
    // primary volume, the status and the CLPR. Other rows continue through sus status, S-Vol
    // identity, mode, fence, difference mode, CTG, error level, copy progress, CLPR and, for kind
    // 1, time stamp.
    int iColms;
    //column width setting
    iApiKind = RJHorcGuide.getApiKind();
    int[] pairStatusColm1stLine;
    // The width lists have 16 entries for kind 1, 17 for kind 2 and 15 otherwise; tableColumnWidth
    // must hold at least that many or the copy loop throws.
    switch(iApiKind){
      case 1:
        pairStatusColm1stLine = new int[] {40, 45,115, 60, 60, 45, 40, 45, 60, 70, 85, 45, 70, 45, 100, 75};
        break;
      case 2:
        pairStatusColm1stLine = new int[] {75, 45, 85, 115, 60, 60, 48, 55, 45, 85, 60, 70, 85, 45, 70, 45, 100};
        break;
      default:
        pairStatusColm1stLine = new int[] {40, 50, 115, 60, 60, 50, 40, 50, 60, 70, 85, 50, 70, 45, 100};
        break;
    }
    for(int i = 0; i < pairStatusColm1stLine.length; i++){
      tableColumnWidth[i] = pairStatusColm1stLine[i];
    }
    
    // This count is used only to reset cellData; kind 2 takes it from the guide's colmPair list,
    // the other kinds from colmPairHRC.
    if(2 == iApiKind){
      iColms = RJHorcGuide.colmPair.length;
    } else {
      iColms = RJHorcGuide.colmPairHRC.length;
    }    
        
    for(int rows = 0; rows < pairArray.size(); rows++ ){
      int pos = 0;
      
      // Each row's cellData is reset to -1 across iColms columns, so only the cells set below
      // carry a code.
      for(int i = 0; i < iColms; i++){
          cellData[rows][i] = -1;
      }
      pos = 0;                                          //P-Vol Port Name
      // Kind 2 takes three leading columns (port name, group, and LUN with CU:LDEV); the other
      // kinds take two (CU and LDEV). So pos is 3 or 2 when the status column is reached.
      if(2 == iApiKind){
          sortingData[rows][pos] = pairArray.get(rows).getOwnPort();
          edittingCellData[rows][pos] = rmcpData.getPortNamefromInternalPortID(sortingData[rows][pos]);
          // A getVolAttr of 0 picks code 120 for the first column; any other value picks 121.
          if(pairArray.get(rows).getVolAttr()==0){
              cellData[rows][pos] = 120;
          } else {
              cellData[rows][pos] = 121;
          }
         
          //Port Name column is created as two columns.
          pos++;                                      //P-Vol Group
          sortingData[rows][pos] = pairArray.get(rows).getOwnGID();
          edittingCellData[rows][pos] = RJComUty.itoh(sortingData[rows][pos], 2, false); //GID
          pos++;                                      //P-Vol LUN(CU:LDEV)
          sortingData[rows][pos] = pairArray.get(rows).getOwnLUN();

          String strCU = RJComUty.itoh(pairArray.get(rows).getOwnCU(), 2, false);
          String strLDEV = RJComUty.itoh(pairArray.get(rows).getOwnLDEV(), 2, false);
          String strExternal = rmcpData.getExternalSign(pairArray.get(rows).getOwnCU(), pairArray.get(rows).getOwnLDEV());
          // The text is the LUN through itoh at width 3, then CU and LDEV at width 2 with the
          // external sign, all in parentheses. The sort key is the LUN alone, so rows sort by LUN,
          // not by LDEV.
          edittingCellData[rows][pos] = RJComUty.itoh(sortingData[rows][pos], 3, false)
                                          + "(" 
                                          + strCU 
                                          + ":" 
                                          + strLDEV
                                          + strExternal
                                          + ")"; 
          pos++;

      } else{
          // In the non-kind-2 layout the CU is the first column's sort key, and its cell code is
          // 146 or 147 depending on getVolAttr.
          sortingData[rows][pos] = pairArray.get(rows).getOwnCU();
          edittingCellData[rows][pos] = RJComUty.itoh(sortingData[rows][pos], 2, false);
          
          if(pairArray.get(rows).getVolAttr()==0){
              cellData[rows][pos] = 146;
          } else {
              cellData[rows][pos] = 147;
          }
          pos++;                                      //P-Vol LDEV
          sortingData[rows][pos] = pairArray.get(rows).getOwnLDEV();
          // The LDEV text carries the external sign, looked up by the row's own CU and LDEV; the
          // sort key stays the plain LDEV number.
          String strExternal = rmcpData.getExternalSign(pairArray.get(rows).getOwnCU(), pairArray.get(rows).getOwnLDEV());
          edittingCellData[rows][pos] = RJComUty.itoh(sortingData[rows][pos], 2, false)
                                          + strExternal; 
          pos++;                                      
      }
      
      // The raw status value is the sort key; the switch below maps it to a guidance label and a
      // cellData code.
      sortingData[rows][pos] = pairArray.get(rows).getPairStatus();         //Status
               
      switch(sortingData[rows][pos]){
        case 0:
          edittingCellData[rows][pos] = RJHorcGuide.PairStat_SMPL.getGuidance(); 
          cellData[rows][pos] = 133;
          // Only status 0 also sets the first column's code, overriding the 120/121 or 146/147
          // chosen above.
          cellData[rows][0] = 133;
          break;
        case 1:
              // Status 1 (and 2 or 193 below) shows PDUB instead of the usual label only when the
              // row reports a warning and the kind is 2. The break inside the if skips the normal
              // label.
              if(pairArray.get(rows).isWarningStatus()&&(2==iApiKind)){
              edittingCellData[rows][pos] = RJHorcGuide.PairStat_PDUB.getGuidance(); 
              cellData[rows][pos] = 137;
              break;
          }
          edittingCellData[rows][pos] = RJHorcGuide.PairStat_COPY.getGuidance();
          cellData[rows][pos] = 135;
          break;
        case 2:
        case 193:
              if(pairArray.get(rows).isWarningStatus()&&(2==iApiKind)){
              edittingCellData[rows][pos] = RJHorcGuide.PairStat_PDUB.getGuidance(); 
              cellData[rows][pos] = 137;
              break;
          }
          edittingCellData[rows][pos] = RJHorcGuide.PairStat_PAIR.getGuidance();   
          cellData[rows][pos] = 134;
          break;
        case 3:
        case 4:
        case 5:
        case 7:
        case 99:
          edittingCellData[rows][pos] = RJHorcGuide.PairStat_PSUS.getGuidance();
          cellData[rows][pos] = 136;
          break;
        case 64:
        case 68:
          edittingCellData[rows][pos] = RJHorcGuide.PairStat_Copying.getGuidance(); 
          cellData[rows][pos] = 135;
          break;
        case 65:
          edittingCellData[rows][pos] = RJHorcGuide.PairStat_Complete.getGuidance();   
          cellData[rows][pos] = 134;
          break;
        case 66:
          edittingCellData[rows][pos] = RJHorcGuide.PairStat_Erasing.getGuidance();   
          cellData[rows][pos] = 139;
          break;
        case 67:
          edittingCellData[rows][pos] = RJHorcGuide.PairStat_ErasingError.getGuidance();   
          cellData[rows][pos] = 213;
          break;
        case 96:
          edittingCellData[rows][pos] = RJHorcGuide.PairStat_Suspending.getGuidance();   
          cellData[rows][pos] = 138;
          break;
        case 97:
          edittingCellData[rows][pos] = RJHorcGuide.PairStat_Deleting.getGuidance();   
          cellData[rows][pos] = 139;
          break;
        // Any status not listed, for example 6, is shown as PSUE with code 136.
        default:
          edittingCellData[rows][pos] = RJHorcGuide.PairStat_PSUE.getGuidance();
          cellData[rows][pos] = 136;
          break;
      }
      
      // Statuses 0 and 97 leave every column after the status blank with sort key 0, except the
      // CLPR, which lands in the last column. For kind 1 the loop stops one column earlier,
      // because the last column there is the time-stamp column, so CLPR sits second to last.
      // Example: a kind 2 row of 17 columns gets blanks in 4..15 and CLPR in 16.
      if((sortingData[rows][pos] == 0)||
              (sortingData[rows][pos] == 97)){     //It does not have Pair status.
        
          int iToPos = edittingCellData[rows].length - 1;
           if(1 == iApiKind){
              iToPos = edittingCellData[rows].length - 2;
          }
        
        int j;
        for(j = pos + 1 ; j < iToPos ; j++){      //line of blank.
          edittingCellData[rows][j] =  " ";
          sortingData[rows][j] = 0;
        }
        int iTempCU = pairArray.get(rows).getOwnCU();
        int iTempLDEV = pairArray.get(rows).getOwnLDEV();
        // j ends at iToPos, so the CLPR lands directly after the blanks.
        sortingData[rows][j] = rmcpData.getClprOfLDEV(iTempCU, iTempLDEV);// CLPR
        edittingCellData[rows][j] = rmcpData.getClprNameOfLDEV(iTempCU, iTempLDEV);
        
      } else {                                  //It has Pair Status.
       
          // Kind 2 rows with pair status still blank the rest of the row in two cases: the pair
          // port is outside 0–255, or the status label is PDUB and the sub status is 128. Both
          // exits continue to the next row, so none of the S-Vol columns below are filled.
          if(2 == iApiKind){
              int pairPort = pairArray.get(rows).getPairPort();
              if(pairPort < 0 || 256 <= pairPort){       //no valid pair port
                 int iToPos = edittingCellData[rows].length - 1;
                 int j;
                 for(j = pos + 1 ; j < iToPos ; j++){      //line of blank.
                  // Column 7 is the S-Vol port column in the kind 2 layout (3 status, 4 sus
                  // status, 5 S/N, 6 SSID or RCUID). For an invalid port it gets sort key -1
                  // instead of 0.
                  if(j == 7){
                    sortingData[rows][j] = -1;
                  }else{
                    sortingData[rows][j] = 0;
                  }
                  edittingCellData[rows][j] = " ";
                }
                int iTempCU = pairArray.get(rows).getOwnCU();
                int iTempLDEV = pairArray.get(rows).getOwnLDEV();
                sortingData[rows][j] = rmcpData.getClprOfLDEV(iTempCU, iTempLDEV);// CLPR
                edittingCellData[rows][j] = rmcpData.getClprNameOfLDEV(iTempCU, iTempLDEV);
                continue;
              }
              // This compares the label rather than the status number, so it applies whichever of
              // statuses 1, 2 and 193 produced PDUB.
              if(edittingCellData[rows][pos].equals(RJHorcGuide.PairStat_PDUB.getGuidance())
                      && pairArray.get(rows).getSubStatus() == 128){
                 int iToPos = edittingCellData[rows].length - 1;
                 int j;
                 for(j = pos + 1 ; j < iToPos ; j++){      //line of blank.
                  sortingData[rows][j] = 0;
                  edittingCellData[rows][j] = " ";
                }
                int iTempCU = pairArray.get(rows).getOwnCU();
                int iTempLDEV = pairArray.get(rows).getOwnLDEV();
                sortingData[rows][j] = rmcpData.getClprOfLDEV(iTempCU, iTempLDEV);// CLPR
                edittingCellData[rows][j] = rmcpData.getClprNameOfLDEV(iTempCU, iTempLDEV);
                continue;
              }
          }
          
          pos++;
          int seqchk = pairArray.get(rows).getSeqchk();
          int sus_status = pairArray.get(rows).getSusStatus();        
          String strSusStatus = "";
          // Kind 2 shows the sequence label and separator only when the guide's mode is 1; other
          // kinds always show them. The sus label is appended in every case.
          if(2 == RJHorcGuide.getApiKind()){
              if(RJRmcpGuide.getMode()==1){
                  strSusStatus = strSusStatus + convertSeqToString(seqchk);
                  strSusStatus = strSusStatus + getKanmaString(sus_status, seqchk);
              }
          } else {
              strSusStatus = strSusStatus + convertSeqToString(seqchk);
              strSusStatus = strSusStatus + getKanmaString(sus_status, seqchk);
          }
          strSusStatus  = strSusStatus + convertSusToString(sus_status);
          // The sort key packs seqchk above three bits of sus status. For example, seqchk 1 with
          // sus 2 gives 8 | 2 = 10, shown as the SEQ label, a comma and the GRP label.
          sortingData[rows][pos] = (seqchk << 3) | sus_status;
          edittingCellData[rows][pos] = strSusStatus;
          
          pos++;        //S-Vol S/N
          edittingCellData[rows][pos] = pairArray.get(rows).getSN();
          
          // With CUFree 0, every row gets sort key 0 on this column; otherwise rows sort by the
          // pair controller ID.
          if(pairArray.get(rows).getCUFree() == 0){
              sortingData[rows][pos] = 0;
          } else {
              sortingData[rows][pos] = pairArray.get(rows).getPairControllerID();
          }   
          
          pos++;        //S-Vol SSID or RCUID
          // CUFree 0 shows the S-Vol SSID. Otherwise the column shows the RCUID: 0 shows the
          // CUFreeAuto label, and any other value shows '*' followed by its itoh text at width 2.
          if(pairArray.get(rows).getCUFree() == 0){
              sortingData[rows][pos] = pairArray.get(rows).getSSID();
              edittingCellData[rows][pos] = RJComUty.itoh(sortingData[rows][pos], 4, false);
          } else {
              int iRCUID = pairArray.get(rows).getPairRCUID();
              sortingData[rows][pos] = iRCUID;
              if(iRCUID == 0){
                  edittingCellData[rows][pos] = RJHorcGuide.CUFreeAuto.getGuidance();
              } else {
                  edittingCellData[rows][pos] = 
                          "*"+RJComUty.itoh(iRCUID, 2, false);
              }
          }
          
          pos++;        //S-Vol Port Name
          if(2 == iApiKind){
              sortingData[rows][pos] = pairArray.get(rows).getPairPort();
              edittingCellData[rows][pos] = rmcpData.getPortNamefromInternalPortID(sortingData[rows][pos]);
          
              pos++;        //S-Vol Group
              sortingData[rows][pos] = pairArray.get(rows).getPairGID();
              edittingCellData[rows][pos] = RJComUty.itoh(sortingData[rows][pos], 2, false); //GID
              pos++;        //S-Vol LUN(CU:LDEV)
              sortingData[rows][pos] = pairArray.get(rows).getPairLUN();
              String strCU = RJComUty.itoh(pairArray.get(rows).getPairCU(), 2, false);
              String strLDEV = RJComUty.itoh(pairArray.get(rows).getPairLDEV(), 2, false);
              // The S-Vol external sign comes from the stored external value, not from a CU/LDEV
              // lookup as it does for the P-Vol.
              int iExternal = pairArray.get(rows).getPairExternal();
              String strExternal = rmcpData.getPairExternalSign(iExternal);
              edittingCellData[rows][pos] = RJComUty.itoh(sortingData[rows][pos], 3, false)
                                             + "(" 
                                             + strCU 
                                             + ":" 
                                             + strLDEV
                                             + strExternal
                                             + ")"; 
              pos++;
          } else {
              sortingData[rows][pos] = pairArray.get(rows).getPairCU();
              edittingCellData[rows][pos] = RJComUty.itoh(sortingData[rows][pos], 2, false);
              pos++;        //S-Vol LDEV
              sortingData[rows][pos] = pairArray.get(rows).getPairLDEV();
              edittingCellData[rows][pos] = RJComUty.itoh(sortingData[rows][pos], 2, false);
              int iExternal = pairArray.get(rows).getPairExternal();
              edittingCellData[rows][pos] = edittingCellData[rows][pos] + rmcpData.getPairExternalSign(iExternal);
              
              pos++;        
          }
          // mode keeps the sync-CTG status so the CTG block below can test it after pos has moved
          // on.
          int mode = 0;   //sync or async or prdc?
          // A getSync of 0 shows Sync or SyncCTG depending on the CTG status; 1 shows Async; any
          // other value shows Prdc.
          sortingData[rows][pos] = pairArray.get(rows).getSync();
          if(sortingData[rows][pos] == 0){
              mode = pairArray.get(rows).getSyncCTGStatus(); //sync or SyncCTG
              if(mode != 0){
                  edittingCellData[rows][pos] = RJHorcGuide.SyncMode_SyncCTG.getGuidance();
              } else {
                  edittingCellData[rows][pos] = RJHorcGuide.SyncMode_Sync.getGuidance();
              }
          } else {
              if(sortingData[rows][pos] == 1){
                  edittingCellData[rows][pos] = RJHorcGuide.SyncMode_Async.getGuidance();                            
              }else{
                  edittingCellData[rows][pos] = RJHorcGuide.SyncMode_Prdc.getGuidance();
              }
          }
          // The position is saved so the CTG, error-level and time-stamp steps can reread the sync
          // sort key.
          int iSyncPos = pos;
          pos++;        //Fence
          sortingData[rows][pos] = pairArray.get(rows).getFenceLevel();
          // Kind 3 leaves the fence text empty but still stores the level as the sort key. Other
          // kinds map 0 to Never, 1 to Data and the rest to Status.
          if(3 == RJHorcGuide.getApiKind()){
              edittingCellData[rows][pos] = "";
          } else {
              switch(sortingData[rows][pos]){
              case  0:
                edittingCellData[rows][pos] = RJHorcGuide.Fence_Never.getGuidance();
                break;
              case  1:
                edittingCellData[rows][pos] = RJHorcGuide.Fence_Data.getGuidance();
                break;
              default:
                edittingCellData[rows][pos] = RJHorcGuide.Fence_Status.getGuidance();
                break;
              }
          }
          pos++;     //Difference Mode
          sortingData[rows][pos] = pairArray.get(rows).getDiffTrack(); 
          if(sortingData[rows][pos] == 0){
              edittingCellData[rows][pos] = RJHorcGuide.DiffMode_Cylinder.getGuidance();
          } else {
              edittingCellData[rows][pos] = RJHorcGuide.DiffMode_Track.getGuidance();
          }
          pos++;
          // CTG and error level take two columns in every case. The CTG is filled for sync value 1
          // or a SyncCTG status of 1, and the error level only for sync value 1. Skipped cells
          // keep whatever the caller's arrays held.
          if(sortingData[rows][iSyncPos] == 1 ||
                  mode==1){   //Async or SyncCTG has a CTG
            sortingData[rows][pos] = pairArray.get(rows).getCTG();
            edittingCellData[rows][pos] = RJComUty.itoh(sortingData[rows][pos], 2, false);
            pos++;
              
            if(sortingData[rows][iSyncPos] == 1){               //for Async
              sortingData[rows][pos] = pairArray.get(rows).getErrorLV();
              if(sortingData[rows][pos] == 0){  //Group / LU
                edittingCellData[rows][pos] = RJHorcGuide.ErrLvl_Group.getGuidance();
              } else {
                edittingCellData[rows][pos] = RJHorcGuide.ErrLvl_LU.getGuidance();
              }
            }
            pos++;
          }else{                        //no CTG
            pos++;
            pos++;
          }    
              
          // Kind 2 shows copy progress unless the status is 0 or 97, or is 1 on a volume whose
          // attribute is non-zero; other kinds rely on isCopyProgressValid. When progress is not
          // shown, the cells keep their prior contents.
          if(2 == iApiKind){
              int iSvolStat = pairArray.get(rows).getPairStatus();
              int iAttr = pairArray.get(rows).getVolAttr();
              if((iSvolStat != 0)
                      &&(iSvolStat != 97)
                      &&((iSvolStat != 1) || (iAttr == 0))){
                  sortingData[rows][pos] = pairArray.get(rows).getCopyProgress();
                  edittingCellData[rows][pos] = RJComUty.itoa(sortingData[rows][pos], 3); 
              }
          } else {
              if(pairArray.get(rows).isCopyProgressValid()){              
                  sortingData[rows][pos] = pairArray.get(rows).getCopyProgress();              
                  edittingCellData[rows][pos] = RJComUty.itoa(sortingData[rows][pos], 3); 
              }
          }
          pos++;      
          
          // The CLPR is looked up from the P-Vol CU and LDEV in every layout.
          int iTempCU = pairArray.get(rows).getOwnCU();
          int iTempLDEV = pairArray.get(rows).getOwnLDEV();
          sortingData[rows][pos] = rmcpData.getClprOfLDEV(iTempCU, iTempLDEV);// CLPR
          edittingCellData[rows][pos] = rmcpData.getClprNameOfLDEV(iTempCU, iTempLDEV);
          pos++;
          // Kind 1 adds a time-stamp column after the CLPR. It is filled from the row for sync
          // value 0 and is blank with key 0 for any other mode.
          if(1 == iApiKind){
              if(sortingData[rows][iSyncPos] == 0){
                sortingData[rows][pos] = pairArray.get(rows).getTimeStampTransfer();
                if(sortingData[rows][pos] == 0){
                  edittingCellData[rows][pos] = RJHorcGuide.TimeStamp_Disable.getGuidance();
                }else{
                  edittingCellData[rows][pos] = RJHorcGuide.TimeStamp_Enable.getGuidance();
                }
              }else{
                sortingData[rows][pos] = 0;
                edittingCellData[rows][pos] = "";
              }
            pos++;
          }
      }
    }//row loop
  }

    /**
     * Fills the add-pair grid from each entry's RMCPAdd1PairEx, in this order: primary volume,
     * S-Vol serial, SSID or RCUID, S-Vol location, the copy mode chosen by op, copy execution,
     * fence, tracks, priority and difference control. Kind- and op-dependent option columns
     * follow, then CLPR, an optional time stamp and the entry's error list. pos is reset for each
     * row, so this column set must match the width list chosen by the five-argument overload.
     */
    public void horcSetPairTableDataForAddPair(int op, ArrayList rmcpPair, String[][] strArray, int[][] iArray ) {
        int pos = 0;
        RMCPAdd1PairEx add1pair;

        // This overload reads the kind from the guide directly, so it does not depend on
        // horcSetPairTableData having run.
        int iApiKind = RJHorcGuide.getApiKind();

    //data set
    
        for(int row = 0; row < rmcpPair.size(); row++){
            // Each element must be an RJHorcPairToEdit whose Obj is an RMCPAdd1PairEx, or the cast
            // throws ClassCastException.
            add1pair = (RMCPAdd1PairEx)((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).Obj;
            pos = 0;                            //P-VOL Port Name
            if(2 == iApiKind){                         
                iArray[row][pos] = add1pair.PLU.PortNo;
                strArray[row][pos] = rmcpData.getPortNamefromInternalPortID(iArray[row][pos]);
                //Port Name column is created as two columns.
                pos++;          //P-VOL Group
                iArray[row][pos] = add1pair.PLU.GroupNo;
                strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false); //GID
                pos++;          //P-VOL LUN
                iArray[row][pos] = add1pair.PLU.LUN;
                String strLUN = RJComUty.itoh(iArray[row][pos], 3, false);
                int iCU = add1pair.CUNo;
                String strCU = RJComUty.itoh(iCU, 2, false);
                int iLDEV = add1pair.LDEVNo;
                String strLDEV = RJComUty.itoh(iLDEV, 2, false);
                strArray[row][pos] = strLUN
                                     + "(" 
                                     + strCU 
                                     + ":" 
                                     + strLDEV
                                     + rmcpData.getExternalSign(iCU, iLDEV)
                                     + ")"; 
                pos++;
            } else {
                iArray[row][pos] = add1pair.CUNo;
                strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
                pos++;        //P-VOL LDEV
                iArray[row][pos] = add1pair.LDEVNo;
                strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
                strArray[row][pos] = strArray[row][pos] +  rmcpData.getExternalSign(add1pair.CUNo, add1pair.LDEVNo);
                    pos++;
            }
            //S-VOL S/N
            strArray[row][pos] = add1pair.SN;
            // Same rule as in the status table: sort key 0 when CUFree is 0, otherwise the
            // controller ID.
            if(add1pair.CUFree == 0){
                iArray[row][pos] = 0;
            } else {
                iArray[row][pos] = add1pair.ControllerID;
            }
            pos++;          //S-VOL SSID or RCUID
            if(add1pair.CUFree == 0){
                iArray[row][pos] = add1pair.SSID;
                strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 4, false);
            } else {
                iArray[row][pos] = add1pair.RCUID;
                if(add1pair.RCUID == 0){
                    strArray[row][pos] = RJHorcGuide.CUFreeAuto.getGuidance();
                } else {
                    strArray[row][pos] = 
                            "*"+RJComUty.itoh(add1pair.RCUID, 2, false);
                }
            }
            pos++;            //S-VOL Port Name
            if(2 == iApiKind){                      
                iArray[row][pos] = add1pair.SLU.PortNo;
                strArray[row][pos] = rmcpData.getPortNamefromInternalPortID(iArray[row][pos]);
                pos++;        //S-VOL Group
                iArray[row][pos] = add1pair.SLU.GroupNo;
                strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
                pos++;        //S-VOL LUN
                iArray[row][pos] = add1pair.SLU.LUN;
                strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 3, false);
                pos++;
            } else {
                    // The S-Vol CU comes from the edit entry rather than the request, while the
                    // S-Vol LDEV comes from the request.
                    iArray[row][pos] = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).PairCUNo;
                    strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
                    pos++;        //S-VOL LDEV
                    iArray[row][pos] = add1pair.PairLDEVNo;
                    strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
                    pos++;
            }
            // op selects the copy mode shown: 1 gives Sync (key 0), 33 gives Async (key 1), and
            // any other op gives Prdc (key 2).
            if(op == 1){
                iArray[row][pos] = 0;
                strArray[row][pos] = RJHorcGuide.SyncMode_Sync.getGuidance();
            } else {
              if(op == 33){
                iArray[row][pos] = 1;
                strArray[row][pos] = RJHorcGuide.SyncMode_Async.getGuidance();
              } else {
                iArray[row][pos] = 2;
                strArray[row][pos] = RJHorcGuide.SyncMode_Prdc.getGuidance();
              }
            }
            pos++;     //copy pace
            iArray[row][pos] = add1pair.CopyExecution;
            // Kinds other than 3 distinguish only none and entire: 0 shows NoCopy for kind 2 and
            // GuidstrNone otherwise, and anything else shows Entire. Kind 3 maps 0 to None, 1 to
            // Entire, 2 to While and other values to Until.
            if(3 != iApiKind){
              if(iArray[row][pos] == 0){
                if(2 == iApiKind){
                  strArray[row][pos] = RJHorcGuide.AddPairMethod_NoCopy.getGuidance();
                }else{
                  strArray[row][pos] = RJHorcGuide.GuidstrNone.getGuidance();
                }
              } else {
                strArray[row][pos] = RJHorcGuide.AddPairMethod_Entire.getGuidance();
              }
            } else {
              switch(iArray[row][pos]){
                case  0:
                  strArray[row][pos] = RJHorcGuide.GuidstrNone.getGuidance();
                  break;
                case  1:
                  strArray[row][pos] = RJHorcGuide.AddPairMethod_Entire.getGuidance();
                  break;
                case  2:
                  strArray[row][pos] = RJHorcGuide.AddPairMethod_While.getGuidance();
                  break;
                default:
                  strArray[row][pos] = RJHorcGuide.AddPairMethod_Until.getGuidance();
                  break;
              }
            }
            pos++;     //Fence Level
            // Fence level is bits 2–4 of Behavior. For example, Behavior 0x14 gives (0x14 & 0x1c)
            // >> 2 = 5, shown as Status. Kind 3 shows no text but keeps the key.
            iArray[row][pos] = 
                      (add1pair.PairOption.Behavior & 0x1c) >> 2;
            if(3 != iApiKind){
              switch(iArray[row][pos]){
                case  0:
                  strArray[row][pos] = RJHorcGuide.Fence_Never.getGuidance();
                  break;
                case  1:
                  strArray[row][pos] = RJHorcGuide.Fence_Data.getGuidance();
                  break;
                default:
                  strArray[row][pos] = RJHorcGuide.Fence_Status.getGuidance();
                  break;
              }
            } else {
              strArray[row][pos] = "";
            }

          pos++;     //Tracks
          // Kind 2 stores Tracks minus 128 as both key and text, so 143 gives 15. Other kinds keep
          // the raw code as the key and show a mapped count: 1 shows 3, 2 shows 15, and anything
          // else shows 1.
          if(2 == iApiKind){
              iArray[row][pos] = add1pair.Tracks - 128;      
              strArray[row][pos] = RJComUty.itoa(iArray[row][pos], 2);
          } else {
              iArray[row][pos] = add1pair.Tracks;
              int iTempTrack;
              switch(iArray[row][pos]){
                  case  1: iTempTrack = 3;
                        break;
                  case  2: iTempTrack = 15;
                        break;
                  default: iTempTrack = 1;
                        break;
              } 
              strArray[row][pos] = RJComUty.itoa(iTempTrack, 2);
          }

            pos++;     //Copy Priority
          iArray[row][pos] = add1pair.Priority;
          strArray[row][pos] = RJComUty.itoa(iArray[row][pos], 3);
            pos++;     //Difference Control
            iArray[row][pos] = add1pair.DiffControl;
            // Kind 3 always shows Cylinder, whatever the key. Other kinds map 0 to Cylinder, 2 to
            // Auto and the rest to Track.
            if(3 == iApiKind){
            strArray[row][pos] = RJHorcGuide.DiffMode_Cylinder.getGuidance();
          }else{
        if(iArray[row][pos] == 0){
                  strArray[row][pos] = RJHorcGuide.DiffMode_Cylinder.getGuidance();
          }else if(iArray[row][pos] == 2){
            strArray[row][pos] = RJHorcGuide.DiffMode_Auto.getGuidance();
          }else{
                  strArray[row][pos] = RJHorcGuide.DiffMode_Track.getGuidance();
          }
          }
             
            pos++;  //Copy Failure Writable
        // Kind 2 has no writable-policy columns, so pos does not move here for it. For other
        // kinds, bit 0 chooses the copy-failure text and bit 1 becomes the disaster-failure key.
        if(2 != iApiKind){
          iArray[row][pos] = (add1pair.PairOption.Behavior & 1);
          if(iArray[row][pos] == 0){
              strArray[row][pos] = RJHorcGuide.CFW_CopyToRvol.getGuidance();
          }else{
              strArray[row][pos] = RJHorcGuide.CFW_OnlyMvol.getGuidance();
          }
            pos++;  //Disaster Failure Writable
          iArray[row][pos] = (add1pair.PairOption.Behavior & 2) >> 1 ;
          // The disaster-failure text is set only for op 1. Kind 1 maps the bit to NoReq or Req,
          // kind 3 shows nothing, and the cell is left unset for any other combination.
          if(op == 1){
            if(1 == iApiKind){
              if(iArray[row][pos] == 0){
                strArray[row][pos] = RJHorcGuide.DFW_NoReq.getGuidance();
                }else{
                    strArray[row][pos] = RJHorcGuide.DFW_Req.getGuidance();
                }
            }else{
            if(3 == iApiKind){
                    strArray[row][pos] = "";
                }
            }
            }
            pos++; 
        }
         // op 33 adds the CTG number and the error level from bits 6–7 of Behavior; for example,
         // 0x40 gives 1, shown as LU.
         if(op == 33){
          iArray[row][pos] = add1pair.PairOption.CTGNo;        //Consistency Group Number
          strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
            pos++;      //Error Level
            iArray[row][pos] =  
              (add1pair.PairOption.Behavior & 0xc0) >> 6;
            if(iArray[row][pos] == 0){  //Group / LU
                strArray[row][pos] = RJHorcGuide.ErrLvl_Group.getGuidance();
            } else {
                strArray[row][pos] = RJHorcGuide.ErrLvl_LU.getGuidance();
             }
            pos++;
         }
            
              //CLPR
            iArray[row][pos] = rmcpData.getClprOfLDEV(add1pair.CUNo, add1pair.LDEVNo);
            // The CLPR cell is not followed by an increment; the next column's pos++ moves past
            // it.
            strArray[row][pos] = rmcpData.getClprNameOfLDEV(add1pair.CUNo, add1pair.LDEVNo);

         // Only kind 1 with op 1 gets the time-stamp column, taken from bit 11 of Behavior; 0x800
         // gives 1, shown as Enable.
         if(1 == iApiKind && op == 1){
           pos++;     //time stamp transfer
           iArray[row][pos] =
               (add1pair.PairOption.Behavior & 0x800)>>11;
           if(iArray[row][pos] == 0){      
             strArray[row][pos] = RJHorcGuide.TimeStamp_Disable.getGuidance();
           }else{
             strArray[row][pos] = RJHorcGuide.TimeStamp_Enable.getGuidance();  
           }
         }  
         pos++;     //error list
         // The last column holds the number of recorded errors as its key and, as its text, the
         // entry's error list as rendered with the shared data control.
         iArray[row][pos] = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).getErrorList().size();
         strArray[row][pos] = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).convertErrorListToString(rmcpData);

      }
  }
  
  /**
   * Picks one of four width lists by the stored kind and by whether op is 33, then runs the row
   * filler. System.arraycopy copies tableColumnWidth.length entries, so the caller's array must be
   * no longer than the chosen list (18, 16 or 17 entries), or an IndexOutOfBoundsException is
   * thrown.
   */
  public void horcSetPairTableDataForAddPair(int op, ArrayList rmcpPair, String[][] strArray, int[][] iArray, int[] tableColumnWidth ) {
                                 
    //column width setting
    int[] pairStatusColm1stLine;
    // This switches on the field, not the guide. Until horcSetPairTableData has stored a kind the
    // field is 0, so the default widths are used.
    switch(iApiKind){
      case 2:
        if(op == 33){
          pairStatusColm1stLine = new int[] {60, 45, 85, 75, 45, 60, 45, 45, 60, 60, 70, 70, 45, 85, 45, 70, 100, 100};
        } else {
          pairStatusColm1stLine = new int[] {60, 45, 85, 75, 45, 60, 45, 45, 60, 60, 70, 70, 45, 85, 100, 100};
        }
        break;
      default:
        if(op == 33){
          pairStatusColm1stLine = new int[] {45, 45, 75, 45, 45, 45, 60, 60, 70, 70, 45, 85, 100, 100, 45, 70, 100, 100};
        } else {
          pairStatusColm1stLine = new int[] {45, 45, 75, 45, 45, 45, 60, 60, 70, 70, 45, 85, 100, 100, 100, 75, 100};
        }
        break;
    }
    System.arraycopy(pairStatusColm1stLine, 0, tableColumnWidth, 0, tableColumnWidth.length);

    horcSetPairTableDataForAddPair(op, rmcpPair,  strArray,  iArray);
    
  }
  
  
  /**
   * Fills the resume grid from each entry's RMCPResume1Pair, in this order: primary volume, S-Vol
   * serial, SSID or RCUID, priority, tracks and fence. The op-specific columns and the error list
   * follow.
   */
  public void horcSetPairTableDataForResume(int op, ArrayList rmcpPair, String[][] strArray, int[][] iArray) {
    int pos = 0;
    RMCPResume1Pair Resume1Pair;
    
    int iApiKind = RJHorcGuide.getApiKind();

    //data set
    for(int row = 0; row < rmcpPair.size(); row++){
      pos = 0;
      Resume1Pair = ((RMCPResume1Pair)((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).Obj);
      if(2 == iApiKind){
        iArray[row][pos] = Resume1Pair.PLU.PortNo;
        strArray[row][pos] = rmcpData.getPortNamefromInternalPortID(iArray[row][pos]);
        pos++;
        iArray[row][pos] = Resume1Pair.PLU.GroupNo;
        strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
        pos++;
        iArray[row][pos] = Resume1Pair.PLU.LUN;
        String strLUN = RJComUty.itoh(iArray[row][pos], 3, false);
        int iCU = Resume1Pair.CUNo;
        String strCU = RJComUty.itoh(iCU, 2, false);
        int iLDEV = Resume1Pair.LDEVNo;
        String strLDEV = RJComUty.itoh(iLDEV, 2, false);
        strArray[row][pos] = 
                  strLUN
                  + "("+ strCU +":" + strLDEV+rmcpData.getExternalSign(iCU, iLDEV)+ ")";
        pos++;       
      } else {
        iArray[row][pos] = Resume1Pair.CUNo;
        strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
        pos++;
        iArray[row][pos] = Resume1Pair.LDEVNo;
        strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
        strArray[row][pos] = strArray[row][pos] +  rmcpData.getExternalSign(Resume1Pair.CUNo, Resume1Pair.LDEVNo);
        pos++;
      }
      strArray[row][pos] = Resume1Pair.SN;
      // CUFree decides both the S/N sort key (0 or the controller ID) and whether the next column
      // shows the SSID or the RCUID.
      if(Resume1Pair.CUFree == 0){
        iArray[row][pos] = 0;
      } else {
        iArray[row][pos] = Resume1Pair.ControllerID;
      }
      pos++;      
      if(Resume1Pair.CUFree == 0){
        iArray[row][pos] = Resume1Pair.SSID;
        strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 4, false);
      } else {
        iArray[row][pos] = Resume1Pair.RCUID;
        if(Resume1Pair.RCUID == 0){
          strArray[row][pos] = RJHorcGuide.CUFreeAuto.getGuidance();
        } else {
          strArray[row][pos] = 
                  "*"+RJComUty.itoh(Resume1Pair.RCUID, 2, false);
        }
      }
      pos++;
      iArray[row][pos] = Resume1Pair.Priority;
      strArray[row][pos] = RJComUty.itoa(iArray[row][pos], 3);
      pos++;      
      // Tracks use their own code table here. Kind 2 stores Tracks minus 128; other kinds keep the
      // raw code and show 3 for 1, 1 for 129 and 15 for anything else, so code 0 shows 15.
      if(2 == iApiKind){
          iArray[row][pos] = Resume1Pair.Tracks - 128;      
          strArray[row][pos] = RJComUty.itoa(iArray[row][pos], 2);
      } else {
          iArray[row][pos] = Resume1Pair.Tracks;
          switch(iArray[row][pos]){
              case 1: 
                        strArray[row][pos] = 
                                RJComUty.itoa(3, 2);break;
              case 129: 
                        strArray[row][pos] = 
                                RJComUty.itoa(1, 2);break;
              default: 
                        strArray[row][pos] = 
                                RJComUty.itoa(15, 2);break;
          }
      }
      pos++;

      // Fence is bits 0–2 of Option here, whereas the add-pair and pair-option tables use bits
      // 2–4. Option 0x0A gives 2, shown as Status.
      iArray[row][pos] = (Resume1Pair.Option & 7);   //Fence
      if(3 != iApiKind){
        switch(iArray[row][pos]){
         case  0:
              strArray[row][pos] = RJHorcGuide.Fence_Never.getGuidance();break;
         case  1:
              strArray[row][pos] = RJHorcGuide.Fence_Data.getGuidance();break;
       
         default:
              strArray[row][pos] = RJHorcGuide.Fence_Status.getGuidance();break;
        } 
      } else {
        strArray[row][pos] = "";
      }
      pos++;
      // op 38 adds the error level from bits 3–4 and the resume range from bits 5–6. Option 0x28
      // gives error level 1 (LU) and range 1 (LU).
      if(op == 38){
          iArray[row][pos] = (Resume1Pair.Option & 0x18) >> 3;
          if(iArray[row][pos] == 0){  //Group / LU
              strArray[row][pos] = RJHorcGuide.ErrLvl_Group.getGuidance();
          } else {
              strArray[row][pos] = RJHorcGuide.ErrLvl_LU.getGuidance();
          }
          pos++;      //Resume Range
          iArray[row][pos] = (Resume1Pair.Option & 0x60) >> 5;
          if(iArray[row][pos] == 0){  //Group / LU
              strArray[row][pos] = RJHorcGuide.ResPairRng_Group.getGuidance();
          } else {
              strArray[row][pos] = RJHorcGuide.ResPairRng_LU.getGuidance();
          }
          pos++;
      }
      // Kind 1 with op 6 shows the time stamp from bit 10 of Option; 0x400 gives 1, shown as
      // Enable.
      if(1 == iApiKind && op == 6){
          iArray[row][pos] = (Resume1Pair.Option & 0x400) >> 10;
          if(iArray[row][pos] == 0){      
              strArray[row][pos] = RJHorcGuide.TimeStamp_Disable.getGuidance();
          }else{
              strArray[row][pos] = RJHorcGuide.TimeStamp_Enable.getGuidance();  
          }
          pos++;
      }  
      iArray[row][pos] = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).getErrorList().size();
      strArray[row][pos] = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).convertErrorListToString(rmcpData);
      pos++;
    }
  }
  
  /**
   * Widths depend on the stored kind and on whether op is 38. As in the other width overloads, the
   * caller's array must not be longer than the chosen list (11 or 9 entries for kind 2, 10 or 9
   * otherwise).
   */
  public void horcSetPairTableDataForResume(int op, ArrayList rmcpPair, String[][] strArray, int[][] iArray, int[] tableColumnWidth) {
                       
    //column width setting
    int[] pairStatusColm1stLine;
    switch(iApiKind){
      case 2:
        if(op == 38){
          pairStatusColm1stLine = new int[] {60, 45, 85, 75, 45, 45,        70, 60, 60, 60, 100};
        } else {
          pairStatusColm1stLine = new int[] {60, 45, 85, 75, 45, 45,        70, 60, 100};
        }
        break;
      default:
        if(op == 38){
          pairStatusColm1stLine = new int[] {45, 45, 75, 45, 45,            70, 60, 60, 60, 100};
        } else {
          pairStatusColm1stLine = new int[] {45, 45, 75, 45, 45,            70, 60, 75, 100};
        }
        break;
    }
    System.arraycopy(pairStatusColm1stLine, 0, tableColumnWidth, 0, tableColumnWidth.length);
    horcSetPairTableDataForResume(op, rmcpPair,  strArray,  iArray);
         
  }
  
  
  /**
   * Fills the suspend grid. The primary volume comes from the entry's LU for kind 2, or from the
   * request's CU and LDEV otherwise. Then come the S-Vol serial, the SSID or RCUID (decided by the
   * summary's CUFree), a write option, the suspend kind, the op-36 range and update columns, and
   * the error list.
   */
  public void horcSetPairTableDataForSuspend(int op, ArrayList rmcpPair, String[][] strArray, int[][] iArray) {
    int pos = 0;
    RMCPSupend1Pair Supend1Pair;
    RMCPHorcLU horcLU1; 
    RJDataRmcp1PairSummary rmcp1Pair;
    int iApiKind = RJHorcGuide.getApiKind();

    //data set
    for(int row = 0; row < rmcpPair.size(); row++){
      pos = 0;
      Supend1Pair = ((RMCPSupend1Pair)((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).Obj);
      horcLU1 = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).LU;
      rmcp1Pair = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).Ref;
      
      if(2 == iApiKind){
        iArray[row][pos] = horcLU1.PortNo;
        strArray[row][pos] = rmcpData.getPortNamefromInternalPortID(iArray[row][pos]);
        pos++;
        iArray[row][pos] = horcLU1.GroupNo;
        strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
        pos++;
        iArray[row][pos] = horcLU1.LUN;
        String strLUN = RJComUty.itoh(iArray[row][pos], 3, false);
        int iCU = Supend1Pair.CUNo;
        String strCU = RJComUty.itoh(iCU, 2, false);
        int iLDEV = Supend1Pair.LDEVNo;
        String strLDEV = RJComUty.itoh(iLDEV, 2, false);
        strArray[row][pos] = 
                  strLUN
                  + "("+ strCU +":" + strLDEV+rmcpData.getExternalSign(iCU, iLDEV)+ ")";
        pos++;       
      } else {
        iArray[row][pos] = Supend1Pair.CUNo;
        strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
        pos++;
        iArray[row][pos] = Supend1Pair.LDEVNo;
        strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
        strArray[row][pos] = strArray[row][pos] +  rmcpData.getExternalSign(Supend1Pair.CUNo, Supend1Pair.LDEVNo);
        pos++;
      }
      strArray[row][pos] = Supend1Pair.SN;
      // The serial always sorts as 0 here; only the text differs between rows.
      iArray[row][pos] = 0;
      pos++;
      if(rmcp1Pair.getCUFree() == 0){
        iArray[row][pos] = Supend1Pair.SSID;
        strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 4, false);
      } else {
        iArray[row][pos] = rmcp1Pair.getPairRCUID();
        if(iArray[row][pos] == 0){
          strArray[row][pos] = RJHorcGuide.CUFreeAuto.getGuidance();
        } else {
          strArray[row][pos] = 
                  "*"+RJComUty.itoh(iArray[row][pos], 2, false);
        }
      }
      pos++;      
      // Kind 2 reads S-Vol write from bit 4 of Mode. Other kinds read bit 3, where 0 shows Enable
      // and 1 shows Disable.
      if(2 == iApiKind){
        iArray[row][pos] = (Supend1Pair.Mode & 0x10) >> 4;
        if(iArray[row][pos] == 0){
          strArray[row][pos] = RJHorcGuide.SvolWrt_Disable.getGuidance();
        } else {
          strArray[row][pos] = RJHorcGuide.SvolWrt_Enable.getGuidance();
        }
      } else {
        iArray[row][pos] = (Supend1Pair.Mode & 8) >> 3;
        if(iArray[row][pos] == 0){
          strArray[row][pos] = RJHorcGuide.SSB_Enable.getGuidance();
        } else {
          strArray[row][pos] = RJHorcGuide.SSB_Disable.getGuidance();
        }
      }
      pos++;
      if(2 == iApiKind){
        iArray[row][pos] = (Supend1Pair.Mode & 2) >> 1;
        if(iArray[row][pos] == 0){
          strArray[row][pos] = RJHorcGuide.SusPairKind_PvolFailure.getGuidance();
        } else {
          strArray[row][pos] = RJHorcGuide.SusPairKind_Svol.getGuidance();
        }
      } else {
        // The non-kind-2 key packs bit 1 of Mode with the low two bits of Periodic shifted left by
        // 8. For example, Mode 0x02 with Periodic 2 gives 1 + 512 = 513, shown as CompAll.
        // PvolFailure appears only when both parts are 0; a non-zero key shows Svol unless
        // Periodic is 1 or 2.
        iArray[row][pos] = 
                  ((Supend1Pair.Mode & 2) >> 1)
                  +((Supend1Pair.Periodic & 3) << 8);
        if(iArray[row][pos] == 0){
          strArray[row][pos] = RJHorcGuide.SusPairKind_PvolFailure.getGuidance();
        } else {
          strArray[row][pos] = RJHorcGuide.SusPairKind_Svol.getGuidance();
          if((Supend1Pair.Periodic & 3) ==1){
              strArray[row][pos] = RJHorcGuide.SusPairKind_CompSel.getGuidance();
          } else if((Supend1Pair.Periodic & 3) ==2){
              strArray[row][pos] = RJHorcGuide.SusPairKind_CompAll.getGuidance();
          }
        }
      } 
      pos++;
      
      // op 36 adds the range from Async bits 0–1 (0 is LU, anything else Group) and the update
      // from bits 2–3 (0 is Drain, anything else Purge).
      if(op == 36){
          iArray[row][pos] = (Supend1Pair.Async & 3);
          if(iArray[row][pos] == 0){              //LU
              strArray[row][pos] = RJHorcGuide.SusPairRng_LU.getGuidance();
          } else {
              strArray[row][pos] = RJHorcGuide.SusPairRng_Group.getGuidance();
          }
          pos++;      
          iArray[row][pos] = (Supend1Pair.Async & 0xc) >> 2;
          if(iArray[row][pos] == 0){              //Drain
              strArray[row][pos] = RJHorcGuide.SusPairUpdate_Drain.getGuidance();
          } else {
              strArray[row][pos] = RJHorcGuide.SusPairUpdate_Purge.getGuidance();
          }
          pos++;
      }
      
      iArray[row][pos] = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).getErrorList().size();
      strArray[row][pos] = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).convertErrorListToString(rmcpData);
      pos++;
    }
  }
  
  
  /**
   * The width lists have 10 or 8 entries for kind 2 and 9 or 7 otherwise, depending on op 36; the
   * caller's array must not exceed the chosen length.
   */
  public void horcSetPairTableDataForSuspend(int op, ArrayList rmcpPair, String[][] strArray, int[][] iArray, int[] tableColumnWidth) {
    
    //column width setting
    int[] pairStatusColm1stLine;
    switch(iApiKind){
      case 2:
        if(op == 36){
          pairStatusColm1stLine = new int[] {60, 45, 85, 75, 45,    75, 100,       60, 60, 100};
        } else {
          pairStatusColm1stLine = new int[] {60, 45, 85, 75, 45,    75, 100,          100};
        }
        break;
      default:  
        if(op == 36){
          pairStatusColm1stLine = new int[] {45, 45, 75, 45,            75, 100,       60, 60, 100};
        } else {
          pairStatusColm1stLine = new int[] {45, 45, 75, 45,            75, 100,          100};
        }
        break;
    }
    System.arraycopy(pairStatusColm1stLine, 0, tableColumnWidth, 0, tableColumnWidth.length);
    
    horcSetPairTableDataForSuspend(op, rmcpPair,  strArray,  iArray);
    
  }
  
   
  /**
   * Fills the delete grid: primary volume, then either the S-Vol identity or blanks, the delete
   * mode, the op-37 range and the error list. S-Vol data come from the pair summary (Ref) and its
   * pair LU, while the non-kind-2 S-Vol CU comes from the entry.
   */
  public void horcSetPairTableDataForDelPair(int op,  ArrayList rmcpPair, String[][] strArray, int[][] iArray) {
    int pos = 0;
    RMCPDelete1Pair Delete1Pair;
    RMCPHorcLU pVolLU;
    RJDataRmcp1PairSummary rmcp1Pair;
    RJDataRmcpHorcPairLU sVolLU;
    int iPairCU;
    int iApiKind = RJHorcGuide.getApiKind();

    //data set
    for(int row = 0; row < rmcpPair.size(); row++){
      pos = 0;
      Delete1Pair = ((RMCPDelete1Pair)((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).Obj);
      pVolLU = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).LU;
      rmcp1Pair = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).Ref;
      sVolLU = rmcp1Pair.getPairLU();
     
      iPairCU = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).PairCUNo; 
      
      if(2 == iApiKind){
        iArray[row][pos] = pVolLU.PortNo;
        strArray[row][pos] = rmcpData.getPortNamefromInternalPortID(iArray[row][pos]);
        pos++;
        iArray[row][pos] = pVolLU.GroupNo;
        strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
        pos++;
        iArray[row][pos] = pVolLU.LUN;
        String strLUN = RJComUty.itoh(iArray[row][pos], 3, false);
        int iCU = Delete1Pair.CUNo;
        String strCU = RJComUty.itoh(iCU, 2, false);
        int iLDEV = Delete1Pair.LDEVNo;
        String strLDEV = RJComUty.itoh(iLDEV, 2, false);
        strArray[row][pos] = 
                  strLUN
                  + "("+ strCU +":" + strLDEV+rmcpData.getExternalSign(iCU, iLDEV)+ ")";
        pos++;       
      } else {
        iArray[row][pos] = Delete1Pair.CUNo;
        strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
        pos++;
        iArray[row][pos] = Delete1Pair.LDEVNo;
        strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
        strArray[row][pos] = strArray[row][pos] +  rmcpData.getExternalSign(Delete1Pair.CUNo, Delete1Pair.LDEVNo);
        pos++;
      }
      
      // The S-Vol columns are blanked when the summary's status is 0 or 97, and for kind 2 also
      // when its pair port lies outside 0–255.
      boolean abandmentLine = false;   //no pair volume to show
      if(2 == iApiKind){
        int pairPort = rmcp1Pair.getPairLU().getPortNo();
        if((rmcp1Pair.getPairStatus() == 0) || (rmcp1Pair.getPairStatus() == 97)){
            abandmentLine =true;
        }else if((pairPort < 0) ||(256 <= pairPort)){
          abandmentLine =true;
        }
      }else {
        if((rmcp1Pair.getPairStatus() == 0) ||
            (rmcp1Pair.getPairStatus() == 97)){
            abandmentLine =true;
        }
      }
      // This blanks as many cells as the filled branch writes: S/N, SSID and two more, plus one
      // for kind 2's extra column. The last blank is not followed by pos++, matching the other
      // branch.
      if(abandmentLine){
        strArray[row][pos] = " ";
        iArray[row][pos] = 0;
        pos++;
        strArray[row][pos] = " ";
        iArray[row][pos] = 0;
        pos++;
        if(2 == iApiKind){
          strArray[row][pos] = " ";
          iArray[row][pos] = 0;
          pos++;
        }
        strArray[row][pos] = " ";
        iArray[row][pos] = 0;
        pos++;
        strArray[row][pos] = " ";
        iArray[row][pos] = 0;
      }else{
        strArray[row][pos] = Delete1Pair.SN;
        iArray[row][pos] = 0;
        pos++;
        if(rmcp1Pair.getCUFree() == 0){
          iArray[row][pos] = Delete1Pair.SSID;        
          strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 4, false);
        } else {
          iArray[row][pos] = rmcp1Pair.getPairRCUID();
          if(iArray[row][pos] == 0){
            strArray[row][pos] = RJHorcGuide.CUFreeAuto.getGuidance();
          } else {
            strArray[row][pos] = 
                    "*"+RJComUty.itoh(iArray[row][pos], 2, false);
          }
        }
        pos++;
        if(2 == iApiKind){
          iArray[row][pos] = sVolLU.getPortNo();
          strArray[row][pos] = rmcpData.getPortNamefromInternalPortID(iArray[row][pos]);
          pos++;
          iArray[row][pos] = sVolLU.getGroupNo();
          strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
          pos++;
          iArray[row][pos] = sVolLU.getLUN();
          String strLUN = RJComUty.itoh(iArray[row][pos], 3, false);
          String strCU = RJComUty.itoh(rmcp1Pair.getPairCU(), 2, false);
          String strLDEV = RJComUty.itoh(rmcp1Pair.getPairLDEV(), 2, false);
          // The S-Vol external value is derived from the summary by
          // RJHorcPairData.convertPairExternalFromSummary before the sign lookup.
          int sVolRMCPLULDEVInternalStyle = RJHorcPairData.convertPairExternalFromSummary(rmcp1Pair);
          strArray[row][pos] = 
                    strLUN
                    + "("+ strCU +":" + strLDEV+rmcpData.getPairExternalSign(sVolRMCPLULDEVInternalStyle)+ ")";
        } else {
          iArray[row][pos] = iPairCU;
          
          strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
          pos++;
          iArray[row][pos] = Delete1Pair.PairLDEVNo;
          strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
          int sVolRMCPLULDEVInternalStyle = RJHorcPairData.convertPairExternalFromSummary(rmcp1Pair);
          strArray[row][pos] = strArray[row][pos] +  rmcpData.getPairExternalSign(sVolRMCPLULDEVInternalStyle);
        }
      } 
        
      pos++;
      // Kind 2 reads only bit 2 of Mode, as force yes or no. Other kinds keep bits 2, 5 and 6
      // (mask 0x64): 0 is Normal, 36 (bits 2 and 5) is All, 64 (bit 6) is SusComp, and any other
      // mix, such as 4 or 100, is Force.
      int iJudgement = 0;
      if(2 == iApiKind){
          iJudgement = (Delete1Pair.Mode & 4) >> 2;
      } else {
          iJudgement = (Delete1Pair.Mode & 0x64);
      }
      iArray[row][pos] = iJudgement;
      if(2 == iApiKind){
        if(iJudgement == 0){
          strArray[row][pos] = RJHorcGuide.PairDelForce_No.getGuidance();
        } else {
          strArray[row][pos] = RJHorcGuide.PairDelForce_Yes.getGuidance();
        }
      } else {
        switch(iJudgement){
          case  0:strArray[row][pos] = RJHorcGuide.DelPairMode_Normal.getGuidance(); //Normal
                break;
          case  36: strArray[row][pos] = RJHorcGuide.DelPairMode_All.getGuidance(); //Delete ALL
                break;
          case  64: strArray[row][pos] = RJHorcGuide.DelPairMode_SusComp.getGuidance(); //Suspend Complete
                break;
          default:  strArray[row][pos] = RJHorcGuide.DelPairMode_Force.getGuidance();   //Force Delete
                break;
        }
      }
      
      // op 37 adds the range from Mode bits 3–4: 0 is LU, 1 is CT, and 2 or 3 is Group.
      if(op == 37){
          pos++;
          iJudgement = (Delete1Pair.Mode & 0x18) >> 3;
          iArray[row][pos] = iJudgement;
          switch(iJudgement){
              case  0:strArray[row][pos] = RJHorcGuide.DelPairRng_LU.getGuidance(); //LU
                    break;
              case  1: strArray[row][pos] = RJHorcGuide.DelPairRng_CT.getGuidance(); //Consistency Group
                    break;
              default:  strArray[row][pos] = RJHorcGuide.DelPairRng_Group.getGuidance();   //Group
                    break;
          }
      }
      pos++;
      iArray[row][pos] = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).getErrorList().size();
      strArray[row][pos] = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).convertErrorListToString(rmcpData);
      pos++;
    }
  }
  
  
  /**
   * The width lists have 11 or 10 entries for kind 2 and 9 or 8 otherwise, depending on op 37; the
   * caller's array must not exceed the chosen length.
   */
  public void horcSetPairTableDataForDelPair(int op,  ArrayList rmcpPair, String[][] strArray, int[][] iArray, int[] tableColumnWidth) {
    
    //column width setting
    int[] pairStatusColm1stLine;
    switch(iApiKind){
      case 2:
        if(op == 37){
          pairStatusColm1stLine = new int[] {60, 45, 85, 75, 45,        60, 45,     85, 60, 60, 100};
        } else {
          pairStatusColm1stLine = new int[] {60, 45, 85, 75, 45,        60, 45,     85, 60,     100};
        }
        break;
      default:
        if(op == 37){
          pairStatusColm1stLine = new int[] {45, 45, 75, 45, 45,        45, 100,        60, 100};
        } else {
          pairStatusColm1stLine = new int[] {45, 45, 75, 45, 45,        45, 100,            100};
        }
        break;
    }
    System.arraycopy(pairStatusColm1stLine, 0, tableColumnWidth, 0, tableColumnWidth.length);
    horcSetPairTableDataForDelPair(op, rmcpPair,  strArray,  iArray);
  }
  
  
  /**
   * Fills the change-option grid from each RMCPChange1PairOption. The S-Vol serial and the SSID or
   * RCUID come from the pair summary rather than the request.
   */
  public void horcSetPairTableDataForPairOption(int op, ArrayList rmcpPair, String[][] strArray, int[][] iArray) {
    int pos = 0;
    RMCPChange1PairOption Change1PairOption;
    RJDataRmcp1PairSummary rmcp1Pair;
    int iApiKind = RJHorcGuide.getApiKind();

    //data set
    for(int row = 0; row < rmcpPair.size(); row++){
      pos = 0;
      
      Change1PairOption = ((RMCPChange1PairOption)((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).Obj);
      rmcp1Pair = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).Ref;
      
      if(2 == iApiKind){
        iArray[row][pos] = Change1PairOption.PLU.PortNo;
        strArray[row][pos] = rmcpData.getPortNamefromInternalPortID(iArray[row][pos]);
        pos++;
        iArray[row][pos] = Change1PairOption.PLU.GroupNo;
        strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
        pos++;
        iArray[row][pos] = Change1PairOption.PLU.LUN;
        String strLUN = RJComUty.itoh(iArray[row][pos], 3, false);
        int iCU = Change1PairOption.CUNo;
        String strCU = RJComUty.itoh(iCU, 2, false);
        int iLDEV = Change1PairOption.LDEVNo;
        String strLDEV = RJComUty.itoh(iLDEV, 2, false);
        strArray[row][pos] = 
                  strLUN
                  + "("+ strCU +":" + strLDEV+ rmcpData.getExternalSign(iCU, iLDEV)+")";
        pos++;       
      } else {
        iArray[row][pos] = Change1PairOption.CUNo;
        strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
        pos++;
        iArray[row][pos] = Change1PairOption.LDEVNo;
        strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
        strArray[row][pos] = strArray[row][pos] +  rmcpData.getExternalSign(Change1PairOption.CUNo, Change1PairOption.LDEVNo);
        pos++;
      }
      // The serial text comes from the summary and always sorts as 0.
      strArray[row][pos] = rmcp1Pair.getPairSN();
      iArray[row][pos] = 0;
      pos++;
      if(rmcp1Pair.getCUFree() == 0){
        iArray[row][pos] = rmcp1Pair.getPairSSID();
        strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 4, false);
      } else {
        iArray[row][pos] = rmcp1Pair.getPairRCUID();
        if(iArray[row][pos] == 0){
          strArray[row][pos] = RJHorcGuide.CUFreeAuto.getGuidance();
        } else {
          strArray[row][pos] = 
                  "*"+RJComUty.itoh(iArray[row][pos], 2, false);
        }
      }
      pos++;      
      // Fence is bits 2–4 of Option here and is shown for every kind, including kind 3.
      iArray[row][pos] = (Change1PairOption.Option & 0x1c) >> 2;
      switch(iArray[row][pos]){
        case  0:
        	strArray[row][pos] = RJHorcGuide.Fence_Never.getGuidance();break;
        case  1:
        	strArray[row][pos] = RJHorcGuide.Fence_Data.getGuidance();break;
        default:
        	strArray[row][pos] = RJHorcGuide.Fence_Status.getGuidance();break;
      } 
      pos++;
      
      // The copy-failure policy comes from bit 0 and is shown for every kind except 2.
      if(2 != iApiKind){
          iArray[row][pos] = Change1PairOption.Option & 1;
          if (iArray[row][pos] == 0){
              strArray[row][pos] = RJHorcGuide.CFW_CopyToRvol.getGuidance();
          } else {
              strArray[row][pos] = RJHorcGuide.CFW_OnlyMvol.getGuidance();
          }
            pos++;
        }
      
      // op 34 adds the error level from bits 5–6; Option 0x20 gives 1, shown as LU.
      if(op == 34){
          iArray[row][pos] = (Change1PairOption.Option & 0x60) >> 5;
          if(iArray[row][pos] == 0){
              strArray[row][pos] = RJHorcGuide.ErrLvl_Group.getGuidance();
          } else {
              strArray[row][pos] = RJHorcGuide.ErrLvl_LU.getGuidance();
          }
          pos++;
      }
      
      iArray[row][pos] = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).getErrorList().size();
      strArray[row][pos] = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).convertErrorListToString(rmcpData);
      pos++;
    }
  }
  
  
  /**
   * The width lists have 8 entries with op 34 and 7 otherwise for either layout; the caller's
   * array must not exceed the chosen length.
   */
  public void horcSetPairTableDataForPairOption(int op, ArrayList rmcpPair, String[][] strArray, int[][] iArray, int[] tableColumnWidth) {
    
    //column width setting
    int[] pairStatusColm1stLine;
    switch(iApiKind){
      case 2:
        if(op == 34){
          pairStatusColm1stLine = new int[] {60, 45, 85, 75, 45,        60, 60,     100};
        } else {
          pairStatusColm1stLine = new int[] {60, 45, 85, 75, 45,        60,         100};
        }
        break;
      default:
        if(op == 34){
          pairStatusColm1stLine = new int[] {45, 45, 75, 45,        60, 100,        60, 100};
        } else {
          pairStatusColm1stLine = new int[] {45, 45, 75, 45,        60, 100,            100};
        }
        break;
    }
    System.arraycopy(pairStatusColm1stLine, 0, tableColumnWidth, 0, tableColumnWidth.length);
    horcSetPairTableDataForPairOption(op, rmcpPair,  strArray,  iArray);
    
  }
      
  
  /**
   * Fills the erase grid with one layout for every kind: P-Vol CU, then LDEV with external sign,
   * S-Vol serial (key 0), SSID, CU, LDEV with external sign, and the error list.
   */
  public void hrcSetPairTableDataForEraseRvol(int op,  ArrayList rmcpPair, String[][] strArray, int[][] iArray){
    int pos = 0;
    HodmErase1Pair Erase1Pair;
    RJDataRmcp1PairSummary rmcp1Pair;
    //data set
    
    for(int row = 0; row < rmcpPair.size(); row++){
      pos = 0;
      
      Erase1Pair = ((HodmErase1Pair)((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).Obj);
      rmcp1Pair = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).Ref;
      
      iArray[row][pos] = Erase1Pair.CUNo;
      strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
      pos++;
      iArray[row][pos] = Erase1Pair.LDEVNo;
      strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
      strArray[row][pos] = strArray[row][pos] +  rmcpData.getExternalSign(Erase1Pair.CUNo , Erase1Pair.LDEVNo);
      pos++;
      strArray[row][pos] = rmcp1Pair.getPairSN();
      iArray[row][pos] = 0;
      pos++;
      iArray[row][pos] = rmcp1Pair.getPairSSID();
      strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 4, false);
      pos++;      
      // The S-Vol CU and LDEV come from the pair summary, not from the erase request.
      iArray[row][pos] = rmcp1Pair.getPairCU();      
      strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
      pos++;
      iArray[row][pos] = rmcp1Pair.getPairLDEV();
      strArray[row][pos] = RJComUty.itoh(iArray[row][pos], 2, false);
      int sVolRMCPLULDEVInternalStyle = RJHorcPairData.convertPairExternalFromSummary(rmcp1Pair);
      strArray[row][pos] = strArray[row][pos] +  rmcpData.getPairExternalSign( sVolRMCPLULDEVInternalStyle);
                
      
      pos++;
      iArray[row][pos] = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).getErrorList().size();
      strArray[row][pos] = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(row)).convertErrorListToString(rmcpData);
      pos++;
    }
  }
  
  
  /**
   * There are seven fixed widths, so the caller's width array must hold at most seven entries.
   */
  public void hrcSetPairTableDataForEraseRvol(int op, ArrayList rmcpPair, String[][] strArray, int[][] iArray, int[] tableColumnWidth) {
    
    //column width setting
    int[] pairStatusColm1stLine = {45, 45, 75, 45, 45, 45, 100};

    System.arraycopy(pairStatusColm1stLine, 0, tableColumnWidth, 0, tableColumnWidth.length);
    hrcSetPairTableDataForEraseRvol(op, rmcpPair,  strArray,  iArray);
    
  }
    

//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
//  Group option
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
  public boolean hasHorcPairGroupOption(int op, ArrayList<RJHorcPairData.RJHorcPairToEdit>pArray){
      // Reports whether any pair in the list asks for a group-wide action, choosing the test by
      // op: 36 checks suspend requests, 37 delete requests and 38 resume requests, and any other
      // op gives false. Each helper stops at the first match, and an empty list gives false.
      boolean groupOption = false;
      switch (op){
          case 36:
              groupOption = hasHorcSuspendGroupOption(pArray);
              break;
          case 37:
              groupOption = hasHorcDelPairGroupOption(pArray);
              break;
          case 38:
              groupOption = hasHorcResumeGroupOption(pArray);
              break;
          default:
                //do nothing
              break;                  
      }
      return groupOption;
  }
  
  private boolean hasHorcResumeGroupOption(ArrayList<RJHorcPairData.RJHorcPairToEdit>pArray){
      boolean groupOption = false;
      RMCPResume1Pair data;
      for(int i = 0; i < pArray.size(); i++){
          data = (RMCPResume1Pair)(pArray.get(i).Obj);
          // Resume range 0 is shown as Group in the resume table, so a zero here counts as a group
          // option; Option 0x20 gives 1 and does not count.
          int iOption = (data.Option & 0x60) >> 5;
          if(iOption == 0){
              groupOption = true;
              break;
          }
      }
      return groupOption;
  }
  
  private boolean hasHorcSuspendGroupOption(ArrayList<RJHorcPairData.RJHorcPairToEdit>pArray){
      boolean groupOption = false;
      RMCPSupend1Pair data;
      for(int i = 0; i < pArray.size(); i++){
          data = (RMCPSupend1Pair)(pArray.get(i).Obj);
          
          // For suspend, range 0 is LU, so any non-zero value in the low two bits of Async counts.
          int iOption = (data.Async & 3);
          if(iOption != 0){
              groupOption = true;
              break;
          }
      }
      return groupOption;
  }
  
  private boolean hasHorcDelPairGroupOption(ArrayList<RJHorcPairData.RJHorcPairToEdit>pArray){
      boolean groupOption = false;
      RMCPDelete1Pair data;
      for(int i = 0; i < pArray.size(); i++){
          data = (RMCPDelete1Pair)(pArray.get(i).Obj);
          // For delete, range 0 is LU and 1–3 are CT or Group, so any non-zero value in bits 3–4
          // counts.
          int iOption = (data.Mode & 0x18) >> 3;
          if(iOption != 0){
              groupOption = true;
              break;
          }
      }
      return groupOption;
  }
  
  
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
//  RMCP Master , Update
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
  
//- Remove
  
  public int partialRemove(ArrayList ar, int[] iPositionList){
      // Removes the listed indexes from ar and returns the remaining size. Positions must be
      // ascending, and each one is rewritten in place to its shifted index. Example: [1, 3, 4] on
      // six elements removes index 1, then 2, then 2, leaving three. The loop stops at the first
      // shifted index at or beyond the current size.
      int removedCnt = 0;
      
      //positions are in ascending order, so each one shifts by the number already removed
      for(int i = 0; i < iPositionList.length; i++){
          iPositionList[i] = iPositionList[i] - removedCnt;
          if(!(ar.size() > iPositionList[i])){
              break;
          }
          ar.remove(iPositionList[i]);
          removedCnt++;
      }
      return ar.size();
  }
  
  //- PreCheck
  public boolean preCheckAddPair(RJComPanel parent, ArrayList<RJHorcPairData.RJHorcPairToEdit>  data){
    // Returns true at once when no entry has CopyExecution 0. Otherwise each such entry gets error
    // 6010/9022 recorded, and a single OK/Cancel dialog, defaulting to Cancel, decides: the result
    // is true only when the first button is chosen. The recorded errors stay whichever button is
    // chosen.
    boolean addHORCPair = true;
    
    boolean noSupportExecutionPoint = false;
    
    for(int i = 0; i < data.size(); i++){   
      RJHorcPairData.RJHorcPairToEdit pairTem = ((RJHorcPairData.RJHorcPairToEdit)data.get(i));    
      RMCPAdd1PairEx rmcpEx = (RMCPAdd1PairEx)pairTem.Obj;
      
      if(rmcpEx.CopyExecution == 0){
        noSupportExecutionPoint = true;
        pairTem.addErrorList(6010, 9022);
      }
    }

    if(noSupportExecutionPoint){
      Object[] tempObject_RMCPAdd9022_1 = {RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance()};  
      RJDataMsg msgObj = parent.getMsg(6010, 9022);
      if(0
      == RJComDialog.show( parent, new RJRmcpErrMsgChg(rmcpData).chgRmcpErrMsg(msgObj), 0,  msgObj.getIconClass(), tempObject_RMCPAdd9022_1, tempObject_RMCPAdd9022_1[1] )){
        addHORCPair = true;
      }
      else{
        addHORCPair = false;
      }                  
    }

    
    return addHORCPair;
  }
  
  /**
   * Classifies each pair to delete by its current status and mode and records the matching errors
   * on the entry. It then shows one dialog per message kind found, in a fixed order. Any dialog
   * answered with something other than the first button, or the 9154 notice, makes it return
   * false, and later dialogs are never shown. It reads the iApiKind field, so a kind must already
   * have been stored by horcSetPairTableData.
   */
  public boolean preCheckDelPair(RJHorcChildPanelPair parent, ArrayList ctlCU, ArrayList<RJHorcPairData.RJHorcPairToEdit> pair, boolean fAllLDEV){

    int[] target = new int[2];
    Object[] tempObject_RMCPDelPair9304_1 = {RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance()};        //[0]:OK [1]:Cancel
    Object[] tempObject_RMCPDelPair9304_2 = {RJHorcGuide.cmdOK.getGuidance()};            //[0]:OK

    //counts of pairs per message: [0]9304 [1]9300 [2]9301 [3]9154 [4]9317 [5]9316 [6]9318
    int[] iSize = new int[7];
    String lun = "";
    String lun9317 = "";

    //Check Pair Status
    for(int i = 0; i < pair.size(); i++){
      boolean f9304 = false;
      boolean f9300 = false;
      boolean f9301 = false;
      boolean f9317 = false;
      boolean f9316 = false;
      boolean f9318 = false;
      boolean f9154 = false;
      RJHorcPairData.RJHorcPairToEdit pairTem = pair.get(i);
      RMCPDelete1Pair delete1Pair = (RMCPDelete1Pair)pairTem.Obj;
      
      // On kind 2 the volume looked up is the P-Vol when Mode bit 1 is clear and the S-Vol
      // otherwise, mapped to CU and LDEV by the parent panel. Other kinds take the CU from the
      // entry and the LDEV from its summary. target[0] indexes ctlCU and target[1] indexes that
      // CU's pair list, so both must be in range.
      if(2 == iApiKind){       
        if((delete1Pair.Mode & 2) == 0){
          target = parent.getLdevFromPGL(delete1Pair.PLU.PortNo, 
                                         delete1Pair.PLU.GroupNo, 
                                         delete1Pair.PLU.LUN);
        } else {
          target = parent.getLdevFromPGL(delete1Pair.SLU.PortNo, 
                                         delete1Pair.SLU.GroupNo, 
                                         delete1Pair.SLU.LUN);
        }
      } else {
        target[0] = pairTem.CUNo;
        target[1] = pairTem.Ref.getLDEV();
      }
      
      ArrayList<RJDataRmcp1PairSummary> pairInfoForCU = ((RJDataRmcpPairofCU)ctlCU.get(target[0])).getPairList();
      int pairStat = pairInfoForCU.get(target[1]).getPairStatus();
            
      // For kinds other than 3: 9304 is flagged when the type has any of bits 4–6 set, the status
      // is not 97 and Mode carries a range in bits 3–4. 9300 is flagged for statuses 1, 4, 80, 96,
      // 97, 98 or 99. 9301 is flagged when Mode bit 1 is clear and bit 2 is set on a status other
      // than 0 or 97.
      if(3 != iApiKind){
        if(((pairInfoForCU.get(target[1]).getType() & 0x70) != 0)
        &&(pairStat != 97)
        &&((delete1Pair.Mode & 0x18) != 0)){
          f9304 = true;
        }       
        switch(pairStat){
          case 1:
          case 4:
          case 80:
          case 96:
          case 97:
          case 98:
          case 99:
            f9300 = true;
            break;
          default:
            break;
        }
        if((delete1Pair.Mode & 2) == 0){
          switch(pairStat){
            case 0:
            case 97:
              break;
            default:
              if((delete1Pair.Mode & 4) != 0){
                f9301 = true;
              }
              break;
          }
        }
      } else if((delete1Pair.Mode & 4) == 0){
        switch(pairStat){
          case 64:
          case 68:
          case 69:
          case 70:
            f9317 = true;
            break;
          case 66:
          case 67:
            f9154 = true;
            break;
          default:
            break;
        }
      } else {
        switch(pairStat){
          case 0:
            f9316 = true;
            break;
          case 64:
          case 68:
          case 69:
          case 70:
            f9317 = true;
            f9316 = true;
            break;
          case 66:
          case 67:
            f9318 = true;
            break;
          default:
            break;
        }
      }

      if(f9304){
        pairTem.addErrorList(6010, 9304);
        iSize[0]++;
      }
      if(f9300){
        pairTem.addErrorList(6010, 9300);
        // Only the volume text of the first pair with 9300 is kept for the dialog; further pairs
        // only add a marker later.
        if(++iSize[1] == 1){                    //only the first one is displayed
          lun = convertLUNToString(delete1Pair, pairInfoForCU.get(target[1]), false);
        }
      }
      if(f9301){
        pairTem.addErrorList(6010, 9301);
        iSize[2]++;
      }
      if(f9154){
        pairTem.addErrorList(6010, 9154);
        iSize[3]++;
      }
      if(f9317){
        pairTem.addErrorList(6010, 9317);
        if(++iSize[4] == 1){                    //only the first one is displayed
          lun9317 = convertLUNToString(delete1Pair, pairInfoForCU.get(target[1]), false);
        }
      }
      if(f9316){
        pairTem.addErrorList(6010, 9316);
        iSize[5]++;
      }
      if(f9318){
        pairTem.addErrorList(6010, 9318);
        iSize[6]++;
      }
    }//end of loop
      
    RJDataMsg msgObj;
    if(iSize[0]>0){
      // The 9304 dialog defaults to Cancel, and any answer but the first button ends the check.
      if(0 != RJComDialog.show(parent, parent.getMsg(6010, 9304), 0, tempObject_RMCPDelPair9304_1, tempObject_RMCPDelPair9304_1[1])){
        return false;         
      }
    }
    
    if(iSize[1] > 0){
      // With more than one 9300 pair, the GuidstrTooLong label follows the first volume's text.
      // This dialog defaults to the first button, unlike the others.
      if(iSize[1] > 1){
        lun = lun + RJHorcGuide.GuidstrTooLong.getGuidance();   
      }
      msgObj = parent.getMsg(6010, 9300);
      if(0 != RJComDialog.show(parent, msgObj.getMessage()+lun, 0, msgObj.getIconClass(), tempObject_RMCPDelPair9304_1, tempObject_RMCPDelPair9304_1[0])){   
        return false;
      }
    }
      
    if(iSize[2] > 0){                        
      msgObj = parent.getMsg(6010, 9301);
      if(0 != RJComDialog.show(parent, new RJRmcpErrMsgChg(rmcpData).chgRmcpErrMsg(msgObj), 0, msgObj.getIconClass(), tempObject_RMCPDelPair9304_1, tempObject_RMCPDelPair9304_1[1])){
        return false;
      }
    }

    // 9154 shows an OK-only notice and always ends the check with false.
    if(iSize[3] > 0){
      RJComDialog.show(parent, parent.getMsg(6010, 9154), 0, tempObject_RMCPDelPair9304_2, tempObject_RMCPDelPair9304_2[0]);
      return false;
    }

    if(iSize[4] > 0){
      // As with 9300, more than one 9317 pair appends the GuidstrTooLong label to the first pair's
      // volume text.
      if (iSize[4] > 1){
        lun9317 = lun9317 + RJHorcGuide.GuidstrTooLong.getGuidance();
      }
      msgObj = parent.getMsg(6010, 9317);
      if (0 != RJComDialog.show(parent, msgObj.getMessage()+lun9317, 0, msgObj.getIconClass(), tempObject_RMCPDelPair9304_1,  tempObject_RMCPDelPair9304_1[1])){   
        return false;
      } 
    }

    if(iSize[5] > 0){    
      msgObj = parent.getMsg(6010, 9316);
      if(0 != RJComDialog.show(parent, msgObj.getMessage(), 0, msgObj.getIconClass(), tempObject_RMCPDelPair9304_1, tempObject_RMCPDelPair9304_1[1])){
        return false;
      }
    }
                    
    if(iSize[6] > 0){
      msgObj = parent.getMsg(6010, 9318);
      if(0 != RJComDialog.show(parent, msgObj.getMessage(), 0, msgObj.getIconClass(), tempObject_RMCPDelPair9304_1, tempObject_RMCPDelPair9304_1[1])){
        return false;
      }
    }
                    
    return true;
  }


//============================================================================
//  RMCP DATA MASK
//============================================================================
  public String convertSusToString(int susStatus){
    // Values 1 to 5 map to the LU, GRP, OFF, CNT and CMP labels; any other value, including 0,
    // gives an empty string.
    String strSus = "";
    switch(susStatus){
      case 1: strSus = RJHorcGuide.GuidstrLU.getGuidance(); break;
      case 2: strSus = RJHorcGuide.GuidstrGRP.getGuidance(); break;
      case 3: strSus = RJHorcGuide.GuidstrOFF.getGuidance(); break;
      case 4: strSus = RJHorcGuide.GuidstrCNT.getGuidance(); break;
      case 5: strSus = RJHorcGuide.GuidstrCMP.getGuidance(); break;
    }
    return strSus;
  }
  //---------------------------------------------------------------------------

  public String convertSeqToString(int seq){
      // Only seq 1 gives the SEQ label; anything else gives an empty string.
      String strSeq = "";
      if (seq == 1){
          strSeq = RJHorcGuide.GuidstrSEQ.getGuidance();
      }
      return strSeq;
  }
  //---------------------------------------------------------------------------
      
  public static String getKanmaString(int susStatus, int seqchk){
    // Returns a comma only when both values are non-zero; for example, (2, 1) gives a comma and
    // (0, 1) an empty string.
    String strKanma = "";
    if (0 == susStatus || 0 == seqchk){
      
  	}else{
  		strKanma = ",";
    }
  	return strKanma;
  }
  
    /**
     * Builds the volume text appended to the 9300 and 9317 messages; with str true it returns an
     * empty string for every kind. Otherwise kind 2 names the targeted volume by port, group and
     * LUN (the P-Vol when Mode bit 1 is clear, else the S-Vol), and other kinds by CU:LDEV. For
     * any status but 0 or 97 it adds serial, SSID or RCUID, and a pair-volume line; on kind 2
     * these are added only when checkPairPortNumber accepts the summary.
     */
    private String convertLUNToString(RMCPDelete1Pair lun1Pair, RJDataRmcp1PairSummary lun1PairsSummary,boolean str){
    String strLUN = "";
      String strTitle_PairVolume = "";
      String strPairVolume = "";
      int  pairStatus = lun1PairsSummary.getPairStatus();
      

      if(2==RJHorcGuide.getApiKind()){        
          if(!str){
              strLUN = ("\n"+RJHorcGuide.GuidstrVolume.getGuidance()+":");          //LUN

              if(0 == (lun1Pair.Mode & 2)){
                //create P-VOL LUN.
                strLUN = strLUN 
                         + rmcpData.getPortNamefromInternalPortID(lun1Pair.PLU.PortNo)
                         + " - " 
                         + RJComUty.itoh(lun1Pair.PLU.GroupNo, 2) 
                         + " - " 
                         + RJComUty.itoh(lun1Pair.PLU.LUN, 3); 

                switch(pairStatus){
                    case 0 /*SMPL*/:
                    case 97 /*deleting*/:       
                      //nothing to add
                      break;
                    default: 
                      // The serial comes from the request, while CUFree and the RCUID come from
                      // the summary; each part ends with a comma before the pair-volume line.
                      if(RJHorcGuide.checkPairPortNumber(lun1PairsSummary)){//if the pair port number is valid
                          if(lun1PairsSummary.getCUFree() == 0){ 
                            strLUN = strLUN
                                     + "," 
                                     + RJHorcGuide.GuidstrSN.getGuidance()      //Serial No.
                                     + ":" 
                                     + lun1Pair.SN
                                     +","
                                     + RJHorcGuide.Label_SSID.getGuidance()     //SSID
                                     + ":"
                                     + RJComUty.itoh(lun1Pair.SSID, 4)
                                     +",";
                          } else {
                              String strRCUID;
                              if(lun1PairsSummary.getPairRCUID() == 0){
                                  strRCUID = RJHorcGuide.CUFreeAuto.getGuidance();
                              } else {
                                  strRCUID = RJComUty.itoh(lun1PairsSummary.getPairRCUID() , 2);
                              }
                              
                              strLUN = strLUN
                                     + "," 
                                     + RJHorcGuide.GuidstrSN.getGuidance()      //Serial No.
                                     + ":" 
                                     + lun1Pair.SN
                                     +","
                                     + RJHorcGuide.GuidcolmRCUID.getGuidance()     //RCUID
                                     + ":"
                                     + strRCUID
                                     +",";
                              
                          }
                          
                          strTitle_PairVolume = ("\n"+RJHorcGuide.GuidstrPairVolume.getGuidance()+":");//Pair Volume
                          strPairVolume = rmcpData.getPortNamefromInternalPortID(lun1Pair.SLU.PortNo)
                                     + " - " 
                                     + RJComUty.itoh(lun1Pair.SLU.GroupNo, 2) 
                                     + " - " 
                                     + RJComUty.itoh(lun1Pair.SLU.LUN, 3); 
                      }
                  break;
                }        
             }else{
                //create S-VOL LUN
                strLUN = strLUN 
                         + rmcpData.getPortNamefromInternalPortID(lun1Pair.SLU.PortNo)
                         + " - " 
                         + RJComUty.itoh(lun1Pair.SLU.GroupNo, 2) 
                         + " - " 
                         + RJComUty.itoh(lun1Pair.SLU.LUN, 3); 

                switch(pairStatus){
                    case 0 /*SMPL*/:
                    case 97 /*deleting*/:
                      //nothing to add
                      break;
                    default: 
                      if(RJHorcGuide.checkPairPortNumber(lun1PairsSummary)){//if the pair port number is valid
                          if(lun1PairsSummary.getCUFree() == 0){
                              strLUN = strLUN
                                     + "," 
                                     + RJHorcGuide.GuidstrSN.getGuidance()      //S/N
                                     + ":" 
                                     + lun1Pair.SN
                                     +","
                                     + RJHorcGuide.Label_SSID.getGuidance()     //SSID
                                     + ":"
                                     + RJComUty.itoh(lun1Pair.SSID, 4)
                                     +",";
                          } else {
                              String strRCUID;
                              if(lun1PairsSummary.getPairRCUID() == 0){
                                  strRCUID = RJHorcGuide.CUFreeAuto.getGuidance();
                              } else {
                                  strRCUID = RJComUty.itoh(lun1PairsSummary.getPairRCUID() , 2);
                              }
                              
                              strLUN = strLUN
                                     + "," 
                                     + RJHorcGuide.GuidstrSN.getGuidance()      //Serial No.
                                     + ":" 
                                     + lun1Pair.SN
                                     +","
                                     + RJHorcGuide.GuidcolmRCUID.getGuidance()     //RCUID
                                     + ":"
                                     + strRCUID
                                     +",";
                          }
                          
                          strTitle_PairVolume =  "\n"+RJHorcGuide.GuidstrPairVolume.getGuidance()+":";//Pair Volume
                          strPairVolume = rmcpData.getPortNamefromInternalPortID(lun1Pair.PLU.PortNo)
                                     + " - " 
                                     + RJComUty.itoh(lun1Pair.PLU.GroupNo, 2) 
                                     + " - " 
                                     + RJComUty.itoh(lun1Pair.PLU.LUN, 3); 
                        }
                     break;
                  }
                }
          }
      }else if(!str){
          strLUN = ("\n"+RJHorcGuide.GuidstrVolume.getGuidance()+":");          //LUN
          //create P-VOL LUN.
          strLUN = strLUN 
                 + RJComUty.itoh(lun1Pair.CUNo, 2) 
                 + ":" 
                 + RJComUty.itoh(lun1Pair.LDEVNo, 2); 

          switch(pairStatus){
              case 0 /*SMPL*/:
              case 97 /*deleting*/:
                break;
              default: 
                   // Other kinds show only the pair LDEV as the pair volume, without a CU.
                   strPairVolume = RJComUty.itoh(lun1Pair.PairLDEVNo, 2);  
                   strLUN = strLUN
                            + "," 
                            + RJHorcGuide.GuidstrSN.getGuidance()      //Serial No.
                            + ":" 
                            + lun1Pair.SN
                            +","
                            + RJHorcGuide.Label_SSID.getGuidance()     //SSID
                            + ":"
                            + RJComUty.itoh(lun1Pair.SSID, 4)
                            +",";
                   strTitle_PairVolume = ("\n"+RJHorcGuide.GuidstrPairVolume.getGuidance()+":");//Pair Volume
                   break;
          }
      }
        // The title and pair volume stay empty for statuses 0 and 97, so only the volume line is
        // returned in those cases.
        strLUN = strLUN
                    + strTitle_PairVolume + strPairVolume;
        
        return strLUN;
  }


//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
//  RMCP DATA Reload
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
  
  
    void horcSetPairAttrbData(int rowCount, int[][] row, ArrayList rmcpPair, int[] result){
        // Marks result[i] = 1 for the first of the first rowCount rows whose columns 0–2 equal an
        // entry's LU port, group and LUN. Other result entries are not reset here, and a null list
        // changes nothing.
        if(rmcpPair == null)return;
        for(int i = 0; i < rmcpPair.size(); i++){
            RMCPHorcLU Data = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(i)).LU;
            horcSetAttrbData(rowCount, row, Data, result);
        }        
    }
    
    void horcSetAttrbData(int rowCount, int[][] row, RMCPHorcLU target, int[] result){
        for(int i = 0; i < rowCount; i++){
            // Only the first matching row is marked; a later duplicate row keeps its value.
            if(target.PortNo == row[i][0]
             &&target.GroupNo == row[i][1]
             &&target.LUN == row[i][2]){
                result[i] = 1;
                break;
            }
        }
    }

  
    /**
     * Does the same marking by CU and LDEV in columns 0–1, using the entry's CU and the summary's
     * LDEV.
     */
    void hrcSetPairAttrbData(int rowCount, int[][] row, ArrayList rmcpPair, int[] result){
        if(rmcpPair == null)return;
        for(int i = 0; i < rmcpPair.size(); i++){
            RJDataRmcp1PairSummary Ref = ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(i)).Ref;
            hrcSetAttrbData(rowCount, row, ((RJHorcPairData.RJHorcPairToEdit)rmcpPair.get(i)).CUNo, Ref.getLDEV(), result);
        }        
    }

    void hrcSetAttrbData(int rowCount, int[][] row, int CU, int LDEV, int[] result){
        for(int i = 0; i < rowCount; i++){
            if(CU == row[i][0]
             &&LDEV == row[i][1]){
                result[i] = 1;
                break;
            }
        }
    }
    
}
