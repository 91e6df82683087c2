/*
 * Holds the panel's working copy of the LDEV security settings (security groups, host groups and
 * LDEV groups), loads device data through an RJDataControl, checks edits for conflicts, tracks
 * what changed and sends the result back. getDSECData requests the data sets one after another.
 * getSecGrpInf, getHostGrpInf and getLdevGrpInf then load secInf lazily and hand out its sorted
 * lists. The setPreset* and setDelete* methods edit those lists in place and raise the dirty
 * flags, while cmpDefaultData* and chkDelete* compare them with the original lists and record the
 * changed names in the alChg* lists. setApplyData copies the working lists into a server
 * structure, and ApplyStart sends it and reads the end status. LDEVs appear either as packed ids
 * (CU in the high 16 bits, LDEV in the low 16) or as 512-word bitmaps with 8 words (256 LDEVs) per
 * CU.
 */
package lanvivan.client.ldsec;

import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataDSSecurityInf;
import lanvivan.serverex.data.LdSecErrorInf;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataDSHostGrp;
import lanvivan.client.data.RJDataDSHostInf;
import lanvivan.client.data.RJDataDSLdevGrp;
import lanvivan.client.data.RJDataDSRsvVolCU;
import lanvivan.client.data.RJDataDSRsvVolInf;
import lanvivan.client.data.RJDataDSRsvVolLDEV;
import lanvivan.client.data.RJDataDSSecurityGrp;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataCHA;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataPath;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.LdSecHostGrpInf;
import lanvivan.serverex.data.LdSecHostInfEx;
import lanvivan.serverex.data.LdSecLdevGrpInf;
import lanvivan.serverex.data.LdSecLdevSecurityInfEx;
import lanvivan.serverex.data.LdSecSecurityGrpInf;
import java.awt.Color;
import java.awt.Font;
import javax.swing.Icon;
import javax.swing.JComboBox;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJIconTBL;

public class RJLdSecDataCtrl implements RJLdSecMacro {

    /**
     * Source of all device data and the channel for every request; the security, host, CU/LDEV,
     * CHA and reserve-volume lookups in this class read from it.
     */
    RJDataControl        data;
    RJLdSecString        st;
    
    /**
     * Busy indicator of the data control; waitCtrl polls it before each new request so two
     * requests never overlap.
     */
    RJDataControlDoing   dataDoing;
    /**
     * Owning panel, used for message dialogs, progress and endRequest. It stays null when the
     * one-argument constructor is used.
     */
    RJComPanel           parent;
    
    RJDataDSSecurityInf  secInf;
    
    /**
     * Helper that sorts group lists and shows dialogs; only the two-argument constructor creates
     * it.
     */
    RJLdSecComCtrl       comCtrl;
    
    /**
     * Bitmap of LDEVs touched by LDEV-group edits, with the same layout as m_iLdvEqpLdev: word
     * cu*8 + ldev/32, mask 0x80000000>>>(ldev%32). setLdevChgFlg sets bits, isChgLdev reads them
     * and resetChgFlg clears them.
     */
    int[]                iChgLdev      = new int[512];
    /**
     * Hosts marked as changed; setChgHostInf keeps it free of duplicates by testing with
     * cmpHostInf.
     */
    ArrayList            alChgHost     = new ArrayList<>();
    /**
     * Names of security groups recorded as changed through setChgInf. chkChgInf reads it, so a
     * group once recorded keeps reporting a change until resetChgFlg clears the list.
     */
    ArrayList            alChgSecGrp   = new ArrayList<>();
    /**
     * Names of host groups recorded as changed, with the same rules as alChgSecGrp.
     */
    ArrayList            alChgHostGrp  = new ArrayList<>();
    /**
     * Names of LDEV groups recorded as changed, with the same rules as alChgSecGrp.
     */
    ArrayList            alChgLdevGrp  = new ArrayList<>();
    /**
     * Waiting dialog set by callers; endWaitDlg disposes it and resets the field to null.
     */
    public RJComWaitingDialog waitDlg  = null;
    /**
     * Bitmap of mounted LDEVs that getEquipVolList rebuilds. When getSecGrpInf reloads secInf it
     * passes this bitmap to cpSetSecurityInfTbl, so the model sees the result of the last
     * getEquipVolList run.
     */
    int[]                m_iLdvEqpLdev = new int[512];
    boolean              bInit         = false;
    boolean              bPnlHide      = true;
    boolean              bMode         = false;
    /**
     * Dirty flags for security groups, host groups and LDEV groups. The edit methods raise them,
     * some even when the edit is rejected for a null name; isChangeData reports them and
     * resetChgFlg clears all three together.
     */
    boolean              bSecChg       = false;
    boolean              bHstChg       = false;
    boolean              bLdvChg       = false;
    /**
     * Set by ApplyStart when an apply finished with no host or LDEV errors in the error detail.
     */
    boolean              bEndMsg       = false;
    /**
     * End status [function code, error code] of the last apply that failed with a non-9 error
     * level.
     */
    ArrayList            alLastErr     = new ArrayList<>();
    /**
     * Error detail from the last apply; non-null host or LDEV error fields make ApplyStart open
     * the error dialog.
     */
    LdSecErrorInf        errDetail;
    /**
     * True while an apply is in progress. ApplyStart sets it and clears it on every failure path,
     * and showConnectErrMsg clears it when it closes the panel.
     */
    boolean              bRenew        = false;
    /**
     * Last selected tree node, reached through the four get/setLastSelectNode* methods.
     */
    TreeObj              selTree       = new TreeObj();
    /**
     * Read by the constructors' exception handlers; no method in this class sets it true.
     */
    boolean              bThread       = false;
    /**
     * Tells the caller whether to release its lock after an apply. ApplyStart resets it to true
     * and clears it for auto-refresh messages (levels 6 and 7); level_9 clears it when recovery
     * fails.
     */
    protected boolean    bReleaseLock  = true;
    
    
    /**
     * Leaves every reference field null, so only methods that touch neither data nor secInf can be
     * called on such an instance.
     */
    public RJLdSecDataCtrl(){
    }
    
    /**
     * Builds the string table from the data control but leaves parent and comCtrl null, so methods
     * that sort through comCtrl or show dialogs on parent need the two-argument constructor.
     */
    public RJLdSecDataCtrl(RJDataControl data){
    	
    	try{
	        this.data        = data;
	        this.dataDoing   = this.data.getControlDoing();
	        this.bInit       = false;
	        
	        this.st = new RJLdSecString(this.data);
	        
    	}catch(Exception e){
    		// bThread starts false and nothing in the try block sets it, so a failure here only
    		// prints the stack trace.
    		e.printStackTrace();
    		if(bThread == true) {
    			bThread = false;
    			
    			parent.progressStop();
    			
    			RJLdSecComCtrl.showInternalErrMsg(parent,7060,this);
    			
    			parent.endRequest(1);
    		}
    	}
        
        return;
    }
    
    /**
     * Full constructor: it also stores the panel and creates comCtrl, which getSecGrpInf,
     * getHostGrpInf and getLdevGrpInf need for sorting.
     */
    public RJLdSecDataCtrl(RJDataControl data,RJComPanel panel){
    	
    	try{
	        this.data        = data;
	        this.parent      = panel;
	        this.dataDoing   = this.data.getControlDoing();
	        this.bInit       = false;
	        
	        this.st = new RJLdSecString(this.data);
	        
	        this.comCtrl = new RJLdSecComCtrl(this);
    	}catch(Exception e){
    		e.printStackTrace();
    		if(bThread == true) {
    			bThread = false;
    			
    			parent.progressStop();
    			
    			RJLdSecComCtrl.showInternalErrMsg(parent,7060,this);
    			
    			parent.endRequest(1);
    		}
    	}
        
        return;
    }
    
    /**
     * Remembers the last selected tree node by name and level; the accessors below never read or
     * write szGrpName.
     */
    public class TreeObj {
    	public String szGrpName = "";
    	public String szName    = "";
    	public int    iLevel    = 0;
    	
    }
    
    public String getLastSelectNodeName() {
    	return this.selTree.szName;
    }
    
    public int getLastSelectNode() {
    	return this.selTree.iLevel;
    }
    
    public void setLastSelectNodeName(String szName) {
    	selTree.szName = szName;
    	return;
    }
    
    public void setLastSelectNode(int iLevel) {
    	selTree.iLevel = iLevel;
    	return;
    }
    
    /**
     * Each get*Column method builds a new array of localized headings from st. The array length is
     * the table's column count, so adding a column means changing both the size and the
     * assignments.
     */
    public String[] getMainHostTblColumn(){
        String szTitle[] = new String[5];
        
        szTitle[0] = st.DSEC_MN_TBL_HST_NO.getGuidance();
        szTitle[1] = st.DSEC_MN_TBL_HST_TYP.getGuidance();
        szTitle[2] = st.DSEC_MN_TBL_HST_SEQ.getGuidance();
        szTitle[3] = st.DSEC_MN_TBL_HST_LPAR.getGuidance();
        szTitle[4] = st.DSEC_MN_TBL_HST_VND.getGuidance();

        return(szTitle);
    }
    
    public String[] getDFSGSecTblColumn(){
        String szTitle[] = new String[4];
        
        szTitle[0] = st.DSEC_DFSG_TBL_NAME.getGuidance();
        szTitle[1] = st.DSEC_DFSG_TBL_SET.getGuidance();
        szTitle[2] = st.DSEC_DFSG_TBL_STAT.getGuidance();
        szTitle[3] = st.DSEC_DFSG_TBL_RC.getGuidance();

        return(szTitle);
    }
    
    public String[] getDFHTHostTblColumn(){
        String szTitle[] = new String[5];
        
        szTitle[0] = st.DSEC_DFHT_TBL_NO.getGuidance();
        szTitle[1] = st.DSEC_DFHT_TBL_TYPE.getGuidance();
        szTitle[2] = st.DSEC_DFHT_TBL_SEQ.getGuidance();
        szTitle[3] = st.DSEC_DFHT_TBL_LPAR.getGuidance();
        szTitle[4] = st.DSEC_DFHT_TBL_VND.getGuidance();

        return(szTitle);
    }

    /**
     * Reuses the DSEC_DFHT headings, so this host table shows the same titles as
     * getDFHTHostTblColumn.
     */
    public String[] getLTOHHostTblColumn(){
        String szTitle[] = new String[5];
        
        szTitle[0] = st.DSEC_DFHT_TBL_NO.getGuidance();
        szTitle[1] = st.DSEC_DFHT_TBL_TYPE.getGuidance();
        szTitle[2] = st.DSEC_DFHT_TBL_SEQ.getGuidance();
        szTitle[3] = st.DSEC_DFHT_TBL_LPAR.getGuidance();
        szTitle[4] = st.DSEC_DFHT_TBL_VND.getGuidance();

        return(szTitle);
    }
    
    public String[] getLTOHLdevTblColumn(){
        String szTitle[] = new String[2];
        
        szTitle[0] = st.DSEC_LTOH_TBL_LDEV.getGuidance();
        szTitle[1] = st.DSEC_LTOH_TBL_EML.getGuidance();

        return(szTitle);
    }

    public String[] getMainLdevTblColumn(){
        String szTitle[] = new String[3];
        
        szTitle[0] = st.DSEC_MN_TBL_LDV_LDV.getGuidance();
        szTitle[1] = st.DSEC_MN_TBL_LDV_EML.getGuidance();
        szTitle[2] = st.DSEC_MN_TBL_LDV_RV.getGuidance();

        return(szTitle);
    }
    
    /**
     * The third heading comes from DSEC_DTCL_NULL_STR, the same guidance that getEmulationName
     * returns when an LDEV is missing.
     */
    public String[] getDFLDNotSecLdevTblColumn(){
        String szTitle[] = new String[3];
        
        szTitle[0] = st.DSEC_DFLD_TBL_NS_LD.getGuidance();
        szTitle[1] = st.DSEC_DFLD_TBL_NS_EML.getGuidance();
        szTitle[2] = st.DSEC_DTCL_NULL_STR.getGuidance();

        return(szTitle);
    }
    
    /**
     * Same first two headings as getDFLDNotSecLdevTblColumn, without the third column.
     */
    public String[] getErrDtlLdevTblColumn(){
        String szTitle[] = new String[2];
        
        szTitle[0] = st.DSEC_DFLD_TBL_NS_LD.getGuidance();
        szTitle[1] = st.DSEC_DFLD_TBL_NS_EML.getGuidance();

        return(szTitle);
    }
    
    public String[] getDFLDSecLdevTblColumn(){
        String szTitle[] = new String[3];
        
        szTitle[0] = st.DSEC_DFLD_TBL_S_LD.getGuidance();
        szTitle[1] = st.DSEC_DFLD_TBL_S_EML.getGuidance();
        szTitle[2] = st.DSEC_DTCL_NULL_STR.getGuidance();

        return(szTitle);
    }
    
    public String[] getDFPOSelectTblColumn(){
        String szTitle[] = new String[1];
        
        szTitle[0] = st.DSEC_DFPO_TBL_S_PO.getGuidance();

        return(szTitle);
    }
    
    public String[] getDFPOConnectTblColumn(){
        String szTitle[] = new String[1];
        
        szTitle[0] = st.DSEC_DFPO_TBL_NS_PO.getGuidance();

        return(szTitle);
    }
    

    public String[] getHTOSSecGrpTblColumn(){
        String szTitle[] = new String[4];
        
        szTitle[0] = st.DSEC_HTOS_TBL_NAME.getGuidance();
        szTitle[1] = st.DSEC_HTOS_TBL_SEC.getGuidance();
        szTitle[2] = st.DSEC_HTOS_TBL_GRPST.getGuidance();
        szTitle[3] = st.DSEC_HTOS_TBL_RC.getGuidance();

        return(szTitle);
    }
    
    public String[] getHTOLLdevTblColumn(){
        String szTitle[] = new String[2];
        
        szTitle[0] = st.DSEC_HTOL_TBL_LDEV.getGuidance();
        szTitle[1] = st.DSEC_HTOL_TBL_EML.getGuidance();

        return(szTitle);
    }

    public String[] getLTOSSecGrpTblColumn(){
        String szTitle[] = new String[4];
        
        szTitle[0] = st.DSEC_LTOS_TBL_NAME.getGuidance();
        szTitle[1] = st.DSEC_LTOS_TBL_SEC.getGuidance();
        szTitle[2] = st.DSEC_LTOS_TBL_GRPST.getGuidance();
        szTitle[3] = st.DSEC_LTOS_TBL_RC.getGuidance();

        return(szTitle);
    }
    
    public String[] getLTOSLdevTblColumn(){
        String szTitle[] = new String[2];
        
        szTitle[0] = st.DSEC_LTOS_TBL_LDEV.getGuidance();
        szTitle[1] = st.DSEC_LTOS_TBL_EML.getGuidance();

        return(szTitle);
    }

    public String[] getHgToSTblColumn(){
        String szTitle[] = new String[4];
        
        szTitle[0] = st.DSEC_HgToS_TBL_NAME.getGuidance();
        szTitle[1] = st.DSEC_HgToS_TBL_SEC.getGuidance();
        szTitle[2] = st.DSEC_HgToS_TBL_GRPST.getGuidance();
        szTitle[3] = st.DSEC_HgToS_TBL_RC.getGuidance();

        return(szTitle);
    }

    public String[] getLgToSTblColumn(){
        String szTitle[] = new String[4];
        
        szTitle[0] = st.DSEC_LgToS_TBL_NAME.getGuidance();
        szTitle[1] = st.DSEC_LgToS_TBL_SEC.getGuidance();
        szTitle[2] = st.DSEC_LgToS_TBL_GRPST.getGuidance();
        szTitle[3] = st.DSEC_LgToS_TBL_RC.getGuidance();

        return(szTitle);
    }

    public String[] getHgToPTblColumn(){
        String szTitle[] = new String[1];
        
        szTitle[0] = st.DSEC_HgToP_TBL_PORT.getGuidance();

        return(szTitle);
    }

    public String[] getDFHGHostGrpTblColumn(){
        String szTitle[] = new String[1];
        
        szTitle[0] = st.DSEC_DFHG_LBL_LIST.getGuidance();

        return(szTitle);
    }
    
    public String[] getDFLGLdevGrpTblColumn(){
        String szTitle[] = new String[1];
        
        szTitle[0] = st.DSEC_DFLG_LBL_LIST.getGuidance();

        return(szTitle);
    }

    

    // Requests each data set in turn and polls until the request has ended;
    // stops at the first failure.
    public boolean getDSECData() {

        // Receives the data control's end status after each request. Element 0 is the function
        // code, where non-zero means failure, and element 1 is the error code; both are logged
        // before the dialog.
        ArrayList finShori    = new ArrayList();

            // Waits until the data control is idle, starts the CHA request, then polls EndData
            // every 100 ms; the same pattern repeats for each data set below.
            waitCtrl();
            data.getCHAInfo();
            while(data.EndData == false){
                try{
                    Thread.sleep(100);
                }catch(Exception e){
                    RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:CHA Inf:Exception",0);
                    e.printStackTrace();
                    return(false);
                }
            }
            // The status is read only after EndData turns true, so it belongs to the request that
            // has just ended.
            finShori = data.getEndStatus();
            if(((Integer)finShori.get(0)).intValue() != 0){
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:FuncCode=" + ((Integer)finShori.get(0)).intValue(),0);
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:ErrCode=" + ((Integer)finShori.get(1)).intValue(),0);
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:No CHA data.",0);
                // showConnectErrMsg shows the message and may close the panel for some error
                // levels; the method then returns false without requesting the remaining data
                // sets.
                showConnectErrMsg(finShori);
                return(false);
            }
            
            waitCtrl();
            data.getPort();
            while(data.EndData == false){
                try{
                    Thread.sleep(100);
                }catch(Exception e){
                    RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:Port Exception",0);
                    e.printStackTrace();
                    return(false);
                }
            }
            finShori = data.getEndStatus();
            if(((Integer)finShori.get(0)).intValue() != 0){
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:FuncCode=" + ((Integer)finShori.get(0)).intValue(),0);
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:ErrCode=" + ((Integer)finShori.get(1)).intValue(),0);
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:No Port data.",0);
                showConnectErrMsg(finShori);
                return(false);
            }
            waitCtrl();
            data.getPortPathInfo();
            while(data.EndData == false){
                try{
                    Thread.sleep(100);
                }catch(Exception e){
                    RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:Path Inf:Exception",0);
                    e.printStackTrace();
                    return(false);
                }
            }
            finShori = data.getEndStatus();
            if(((Integer)finShori.get(0)).intValue() != 0){
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:FuncCode=" + ((Integer)finShori.get(0)).intValue(),0);
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:ErrCode=" + ((Integer)finShori.get(1)).intValue(),0);
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:No Path data.",0);
                showConnectErrMsg(finShori);
                return(false);
            }
            
            waitCtrl();
            data.getCULDEVInfo( 4 );
            while(data.EndData == false){
                try{
                    Thread.sleep(100);
                }catch(Exception e){
                    RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:LDEVInf:Exception",0);
                    e.printStackTrace();
                    return(false);
                }
            }
            finShori = data.getEndStatus();
            if(((Integer)finShori.get(0)).intValue() != 0){
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:FuncCode=" + ((Integer)finShori.get(0)).intValue(),0);
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:ErrCode=" + ((Integer)finShori.get(1)).intValue(),0);
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:No LDEV data.",0);
                showConnectErrMsg(finShori);
                return(false);
            }
            
            waitCtrl();
            // Security data is requested after the CHA, port, path and LDEV data; getEquipVolList
            // later combines the CU/LDEV data with the reserve-volume data requested last.
            data.getDSSecurityInf();
            while(data.EndData == false){
                try{
                    Thread.sleep(100);
                }catch(Exception e){
                    RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:SecInf:Exception",0);
                    e.printStackTrace();
                    return(false);
                }
            }
            finShori = data.getEndStatus();
            if(((Integer)finShori.get(0)).intValue() != 0){
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:FuncCode=" + ((Integer)finShori.get(0)).intValue(),0);
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:ErrCode=" + ((Integer)finShori.get(1)).intValue(),0);
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:No Security data.",0);
                showConnectErrMsg(finShori);
                return(false);
            }
            
            
            waitCtrl();
            data.getDSHostInf();
            while(data.EndData == false){
                try{
                    Thread.sleep(100);
                }catch(Exception e){
                    RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:HostInf:Exception",0);
                    e.printStackTrace();
                    return(false);
                }
            }
            finShori = data.getEndStatus();
            if(((Integer)finShori.get(0)).intValue() != 0){
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:FuncCode=" + ((Integer)finShori.get(0)).intValue(),0);
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:ErrCode=" + ((Integer)finShori.get(1)).intValue(),0);
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:No Host data.",0);
                showConnectErrMsg(finShori);
                return(false);
            }

            waitCtrl();
            // Reserve-volume data is the last request; getRvolInf, isRvol and getEquipVolList read
            // it.
            data.getDSRsvVolInf();
            while(data.EndData == false){
                try{
                    Thread.sleep(100);
                }catch(Exception e){
                    RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:R-Vol Inf:Exception",0);
                    e.printStackTrace();
                    return(false);
                }
            }
            finShori = data.getEndStatus();
            if(((Integer)finShori.get(0)).intValue() != 0){
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:FuncCode=" + ((Integer)finShori.get(0)).intValue(),0);
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:ErrCode=" + ((Integer)finShori.get(1)).intValue(),0);
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:No R-Vol data.",0);
                showConnectErrMsg(finShori);
                return(false);
            }

        // Reached only when all seven requests ended with function code 0.
        return(true);
    }


	/**
	 * Chooses the icon number for host inf shown under host group hostgrp: 177 when the host is in
	 * this group and is a user-input host, 176 when it is in this group otherwise, 178 when it is
	 * only in another host group, 0 when it is in none, and 7060 when the group or its host list
	 * is missing. Example: a host found both in hostgrp and among getUserInputHostInf gives 177.
	 */
	public int getHostIcon(RJDataDSHostGrp hostgrp,RJDataDSHostInf inf)
	{
		int iFlg,iInput = 0;
		boolean bFlg;
		iFlg = 0;
		if((hostgrp == null)||(hostgrp == null))
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getHostIcon:Param error",0);
			return 7060;
		}
		if(hostgrp.m_RJDataDSHostInf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getHostIcon:Param error2",0);
			return 7060;
		}
		ArrayList list = getUserInputHostInf();//入力イメージの場合
		if(list == null){
			return 7060;
		}
		//ユーザ入力で登録されているホストであるかを判定
		int list_size = list.size();
		// There is no break, so iInput ends as 1 if any input host matches.
		for (int i = 0; i < list_size; i++) {
			if(cmpHostInf(inf,(RJDataDSHostInf)list.get(i)))
			{
				iInput = 1;
			}
		}
		//指定されたホストグループ内にホストが登録されているかを調べる
		RJDataDSHostInf hostchk;
		// Membership uses secInf.cmpDSHostInf with the non-strict flag, the same test as
		// cmpHostInf.
		int hsize = hostgrp.m_RJDataDSHostInf.size();
		for(int j = 0;j < hsize;j++)
		{
			hostchk = (RJDataDSHostInf)hostgrp.m_RJDataDSHostInf.get(j);
			if(secInf.cmpDSHostInf(inf,hostchk,false))
			{
				iFlg = 1;
				break;
			}
		}
		//選択したホストが他のホストグループに登録されているかチェック
		bFlg = isRegistOtherHostGrp(inf,hostgrp.szGrpName);
		// Membership in this group is tested first, so a host that is also in another group still
		// gets 176 or 177.
		if(iFlg == 1)
		{
			if(iInput == 1)
				return 177;
			else{
				return 176;
			}
		}
		else if(bFlg == true)
		{
			if(iInput == 1)
			{
				return 178;
			}
			else{
				return 178;
			}
		}else{
			return 0;
		}
	}

	/**
	 *セキュリティの情報を引数の種類で、アイコン番号に変換する
	 *
	 *@param kind 変換する種類
	 *@param secgrpdata グループデータのインスタンス
	 *@return セキュリティ設定ツリーに使用されるアイコン番号
	 */
	public int getSecTreeIcon(int kind,RJDataDSSecurityGrp secgrpdata)
	{
		// 引数の異常をチェック
		if(secgrpdata ==null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getSecTreeIcon:Param error",0);
			return -1;
		}
		// Only kind 4 is handled. The icon follows from three tests: isEnableSecGrp, iGrpAtrb == 1
		// and iRVolFlg == 0. Example: an enabled group with iGrpAtrb 1 and iRVolFlg 0 gives 168; a
		// disabled group with iGrpAtrb 0 and iRVolFlg 1 gives 175.
		int secimg = 0;
		switch(kind)
		{
			// Enabled groups use 168 to 171 and the others 172 to 175. Within each half, any
			// iGrpAtrb other than 1 selects the upper pair and any non-zero iRVolFlg the odd
			// number.
			case 4:
				if(isEnableSecGrp(secgrpdata))
				{
					if(secgrpdata.iGrpAtrb == 1)
					{
						if(secgrpdata.iRVolFlg == 0){
							secimg = 168;
						}else{
							secimg = 169;
						}
					}else{
						if(secgrpdata.iRVolFlg == 0){
							secimg = 170;
						}else{
							secimg = 171;
						}
					}
				}else{
					if(secgrpdata.iGrpAtrb == 1)
					{
						if(secgrpdata.iRVolFlg == 0){
							secimg = 172;
						}else{
							secimg = 173;
						}
					}else
					{
						if(secgrpdata.iRVolFlg == 0){
							secimg = 174;
						}else{
							secimg = 175;
						}
					}
				}
				break;
			// Any other kind is logged and gives -1, the same value as a null group.
			default:
				RJCom.putLog(data,"[DSEC]","[DataCtrl]",
				"getSecTreeIcon:Invalid Kind.",0);
				return -1;
		}
		return secimg;
	}

	/**
	 * セキュリティ情報モデルクラスが保有するセキュリティ情報を返します
	 *
	 *@return セキュリティ情報
	 */
	public RJDataDSSecurityInf getAllSecurityInf()
	{
		// Loads secInf only when it is null. Unlike getSecGrpInf, it calls cpSetSecurityInfTbl
		// without the equipment bitmap and does not sort the lists.
		if(secInf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","getAllSecurityInf:No security data",0);
			secInf = data.getDSSecurityInfData();
			if(secInf != null)
				secInf.cpSetSecurityInfTbl();
		}
		return secInf;
	}

	/**
	 *セキュリティ情報モデルクラスのセキュリティグループ情報を返します
	 *
	 *@return セキュリティグループ情報
	 */
	public RJDataDSSecurityGrp[] getSecGrpInf()
	{
		//もし無いのであれば、新規にデータモデルルートから取得
		if(!chkSecInf())
		{
			// Reached when secInf or any of its three lists is missing. The model is fetched
			// again, its tables are rebuilt with m_iLdvEqpLdev from the last getEquipVolList run,
			// and all three group lists are sorted through comCtrl.
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","getSecGrpInf:No security data",0);
			secInf = data.getDSSecurityInfData();
			if(secInf == null)
				return null;
			secInf.cpSetSecurityInfTbl(m_iLdvEqpLdev);
			secInf.m_RJDataSSecurityGrp = comCtrl.sortSecGrp(secInf.m_RJDataSSecurityGrp);
			secInf.m_RJDataSHostGrp = comCtrl.sortHostGrp(secInf.m_RJDataSHostGrp);
			secInf.m_RJDataSLdevGrp = comCtrl.sortLdevGrp(secInf.m_RJDataSLdevGrp);
		}
		//初期化
		RJDataDSSecurityGrp[] grpinf = new RJDataDSSecurityGrp[secInf.m_RJDataSSecurityGrp.size()];
		//セキュリティ情報からＧＲＰ情報をセット
		int i = 0;
		// The list is sorted again on every call and the sorted list replaces the field, so the
		// array order matches the list order. The array holds the same group objects as the list,
		// so changing an element changes secInf directly.
		secInf.m_RJDataSSecurityGrp = comCtrl.sortSecGrp(secInf.m_RJDataSSecurityGrp);
		while(i < secInf.m_RJDataSSecurityGrp.size())
		{
			grpinf[i] = (RJDataDSSecurityGrp)secInf.m_RJDataSSecurityGrp.get(i);
			i++;
		}
		return grpinf;
	}

	/**
	 *セキュリティグループに所属するホストグループのホスト情報を取得
	 *
	 *@param secgrpname セキュリティグループ名
	 *@return ArrayList
	 */
	public ArrayList getHostInf(String secgrpname)
	{
		ArrayList hostInf = new ArrayList();
		ArrayList tmpinf,hosttmpinf;
		RJDataDSHostGrp hostgrp;
		int i = 0,j = 0;
		// A null name is the only case that returns null; missing host-group data only logs and
		// yields an empty list.
		if(secgrpname == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getHostInf:Param error",0);
			return null;
		}
		//セキュリティグループに所属するホストグループを取得
		tmpinf = secInf.getDSSecGrpToHostGrpData(secgrpname);
		// Flattens the hosts of every host group tied to the security group into one list; a host
		// that is in several of those groups is added once per group.
		if(tmpinf != null)
		{
			//該当ホストグループを取得
			for(i = 0;i < tmpinf.size();i++)
			{
				hostgrp = (RJDataDSHostGrp)tmpinf.get(i);
				hosttmpinf = hostgrp.m_RJDataDSHostInf;
				//ホストグループのホスト情報をセット
				if(hosttmpinf != null)
				{
					for(j = 0;j < hosttmpinf.size();j++)
					{
						hostInf.add(hosttmpinf.get(j));
					}
				}else{
				RJCom.putLog(data,"[DSEC]","[DataCtrl]",
				"getHostInf:Host error",0);
				}
			}
		}else{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getHostInf:No Host Group data",0);
		}
		return hostInf;
	}

	/**
	 *ホストグループに登録されているホスト情報を取得する。
	 *
	 *@param grpname
	 *@return ArrayList
	 */
	public ArrayList getHostInfFromHostGrp(String grpname)
	{
		ArrayList tmpinf;
		// Returns the model's list as is, which may be null; only the null case is logged.
		tmpinf = secInf.getDSHostGrpToHostData(grpname);
		if(tmpinf == null)
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getHostInfFromHostGrp:No Host Group data",0);

		return tmpinf;
	}

	/**
	 *セキュリティ情報モデルクラスのホストグループ情報を返します
	 *
	 *@return ホストグループ情報
	 */
	public RJDataDSHostGrp[] getHostGrpInf()
	{
		// Same lazy reload as getSecGrpInf, but cpSetSecurityInfTbl runs without the equipment
		// bitmap and only the host-group list is sorted.
		if(!chkSecInf())
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","getHostGrpInf:No security data",0);
			secInf = data.getDSSecurityInfData();
			if(secInf == null)
				return null;
			secInf.cpSetSecurityInfTbl();
		}
		//初期化
		RJDataDSHostGrp[] grpinf = new RJDataDSHostGrp[secInf.m_RJDataSHostGrp.size()];
		//セキュリティ情報からＧＲＰ情報をセット
		int i = 0;
		// Sorting replaces the field before copying, so positional lookups in m_RJDataSHostGrp see
		// the same order as the returned array.
		secInf.m_RJDataSHostGrp = comCtrl.sortHostGrp(secInf.m_RJDataSHostGrp);
		while(i < secInf.m_RJDataSHostGrp.size())
		{
			grpinf[i] = (RJDataDSHostGrp)secInf.m_RJDataSHostGrp.get(i);
			i++;
		}
		return grpinf;
	}

	/**
	 *セキュリティ情報モデルクラスのホストグループ情報を返します
	 *
	 *@param szHostGrpName グループ名
	 *@return ホストグループ情報
	 */
	public RJDataDSHostGrp getDefaultHostGrpInf(String szHostGrpName)
	{
		ArrayList hostinf;
		RJDataDSHostGrp hostgrp;
		RJDataDSHostGrp defaultgrp = null;
		int i = 0;
	
		if(szHostGrpName == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getDefaultHostGrpInf:Invalid Param",0);
			return null;
		}
		// Searches the list from getDSHostGrpData, which the cmpDefaultData* methods treat as the
		// original data, not the edited m_RJDataSHostGrp; that makes the result the unedited group
		// for comparisons. Null when no group has the name.
		hostinf = secInf.getDSHostGrpData();
		if(hostinf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getDefaultHostGrpInf:No host data",0);
			return null;
		}
		for(i = 0;i < hostinf.size();i++)
		{
			hostgrp = (RJDataDSHostGrp)hostinf.get(i);
			if((hostgrp.szGrpName != null)&&(hostgrp.szGrpName.equals(szHostGrpName)))
			{
				defaultgrp = hostgrp;
				break;
			}
		}
		return defaultgrp;
	}

	/**
	 *セキュリティ情報モデルクラスのＬＤＥＶグループ情報を返します
	 *
	 *@param szLdevGrpName グループ名
	 *@return ＬＤＥＶグループ情報
	 */
	public RJDataDSLdevGrp getDefaultLdevGrpInf(String szLdevGrpName)
	{
		ArrayList Ldevinf;
		RJDataDSLdevGrp Ldevgrp;
		RJDataDSLdevGrp defaultgrp = null;
		int i = 0;
	
		if(szLdevGrpName == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getDefaultLdevGrpInf:Invalid Param",0);
			return null;
		}
		// Same as getDefaultHostGrpInf but for LDEV groups, reading getDSLdevGrpData instead of
		// the edited m_RJDataSLdevGrp.
		Ldevinf = secInf.getDSLdevGrpData();
		if(Ldevinf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getDefaultLdevGrpInf:No host data",0);
			return null;
		}
		for(i = 0;i < Ldevinf.size();i++)
		{
			Ldevgrp = (RJDataDSLdevGrp)Ldevinf.get(i);
			if((Ldevgrp.szGrpName != null)&&(Ldevgrp.szGrpName.equals(szLdevGrpName)))
			{
				defaultgrp = Ldevgrp;
				break;
			}
		}
		return defaultgrp;
	}

	/**
	 *セキュリティ情報モデルクラスのホストグループ情報を返します
	 *
	 *@param szHostGrpName グループ名
	 *@return ホストグループ情報
	 */
	public RJDataDSHostGrp getHostGrpInf(String szHostGrpName)
	{
		if(szHostGrpName == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getHostGrpInf:Invalid Param",0);
			return null;
		}
		// Rebuilds and sorts the host-group array through getHostGrpInf() on each call, then
		// searches it linearly; null when no name matches.
		RJDataDSHostGrp[] hostgrp = getHostGrpInf();
		RJDataDSHostGrp defaultgrp = null;
		int i = 0;

		if(hostgrp == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getHostGrpInf:No host data",0);
			return null;
		}
		for(i = 0;i < hostgrp.length;i++)
		{
			if(hostgrp[i].szGrpName.equals(szHostGrpName))
			{
				defaultgrp = hostgrp[i];
				break;
			}
		}
		return defaultgrp;
	}

	/**
	 *セキュリティ情報モデルクラスのＬＤＥＶグループ情報を返します
	 *
	 *@return ＬＤＥＶグループ情報
	 */
	public RJDataDSLdevGrp[] getLdevGrpInf()
	{
		if(!chkSecInf())
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","getLdevGrpInf:No security data",0);
			secInf = data.getDSSecurityInfData();
			if(secInf == null)
				return null;
			secInf.cpSetSecurityInfTbl();
		}
		//初期化
		RJDataDSLdevGrp[] grpinf = new RJDataDSLdevGrp[secInf.m_RJDataSLdevGrp.size()];
		RJDataDSLdevGrp grp;
		//セキュリティ情報からＧＲＰ情報をセット
		int i = 0;
		// The sorted list replaces the field before copying. getLdevGrpInf(String),
		// getSecurityLdev and chgLdevFlg all go through this method, so they read the edited
		// working groups.
		secInf.m_RJDataSLdevGrp = comCtrl.sortLdevGrp(secInf.m_RJDataSLdevGrp);
		while(i < secInf.m_RJDataSLdevGrp.size())
		{
			grp = new RJDataDSLdevGrp();
			grpinf[i] = (RJDataDSLdevGrp)secInf.m_RJDataSLdevGrp.get(i);
			grpinf[i] = (RJDataDSLdevGrp)secInf.m_RJDataSLdevGrp.get(i);
			i++;
		}
		return grpinf;
	}

	/**
	 *セキュリティ情報モデルクラスのＬＤＥＶグループ情報を返します
	 *
	 *@param szLdevGrpName グループ名
	 *@return ＬＤＥＶグループ情報
	 */
	public RJDataDSLdevGrp getLdevGrpInf(String szLdevGrpName)
	{
		if(szLdevGrpName == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getLdevGrpInf:Invalid Param",0);
			return null;
		}
		RJDataDSLdevGrp[] hostgrp = getLdevGrpInf();
		RJDataDSLdevGrp defaultgrp = null;
		int i = 0;

		if(hostgrp == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getLdevGrpInf:No LDEV group data",0);
			return null;
		}
		for(i = 0;i < hostgrp.length;i++)
		{
			// Null slots in the array are skipped before the name comparison.
			if(hostgrp[i] == null)
				continue;
			if(hostgrp[i].szGrpName.equals(szLdevGrpName))
			{
				defaultgrp = hostgrp[i];
				break;
			}
		}
		return defaultgrp;
	}

	/**
	 *<P>
	 *入力イメージを含む登録ホストを全て返す
	 *<P>
	 *@return Host情報
	 */
	public ArrayList getAllHostInf()
	{
		ArrayList allhostinf = new ArrayList();
		ArrayList list, hostinf;

		// Starts from a shallow ArrayList clone of the data control's host list, so appending the
		// input hosts does not grow the list the data control holds. Returns null, not an empty
		// list, when the data control has no host list.
		hostinf = data.getDSHostInfData();
		allhostinf = (hostinf == null) ? null : (ArrayList)hostinf.clone();
		if(allhostinf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getAllHostInf:No Host",0);
		}else{
			// getUserInputHostInf returns a new empty list when secInf or the host data is
			// missing, so this else branch runs only when the model itself returns null.
			if((list = getUserInputHostInf()) != null)
			{
				for(int i = 0;i < list.size();i++)
				{
					allhostinf.add(list.get(i));
				}
			}else{
				RJCom.putLog(data,"[DSEC]","[DataCtrl]",
				"getAllHostInf:No Input Host",0);
			}
		}
		return allhostinf;
	
	}

	/**
	 *<P>
	 *入力イメージを含まない登録ホストを全て返す
	 *<P>
	 *@return Host情報
	 */
	public ArrayList getAllHostInfNoInput()
	{
		ArrayList hostinf;
	
		// Returns the data control's list without adding input hosts, or a new empty list when it
		// has none.
		hostinf = data.getDSHostInfData();
		if(hostinf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getAllHostInf:No Host",0);
			hostinf = new ArrayList();
		}
		return hostinf;
	
	}

	/**
	 *セキュリティ情報に登録されているホストを返す 
	 *<P>
	 *@return SecurityInf
	 */
	public ArrayList getSecurityHostInf()
	{
		return data.getDSSecurityHostData();
	}

	/**
	 *<P>
	 *登録されていているホスト数を返す
	 *<p>
	 *@return ホスト数
	 */
	public int getRegistHostNum()
    {
		ArrayList hostinf;
		int i = 0;
	
		// Counts the hosts registered in the security data, 0 when there is no list; the count is
		// logged on every call.
		hostinf = getSecurityHostInf();
		if(hostinf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getRegistHostNum:No host group data",0);
		}else{
			i = hostinf.size();
		}
		RJCom.putLog(data,"[DSEC]","[DataCtrl]","getRegistHostNum:Host num="+i,0);
		return i;
	}

	/**
	 *入力されたホスト情報のみ取得<br>
	 *<P>
	 *@return ホスト情報(HostGroup)
	 */
	public ArrayList getUserInputHostInf()
	{
		ArrayList orghost;

		// Hands the data control's host list to the model, which picks out the user-input hosts. A
		// new empty list is returned when the host list or secInf is missing.
		orghost = data.getDSHostInfData();
		if(orghost == null)
			return new ArrayList();
		if(secInf != null)
			return secInf.getDSInputHostData(orghost);
		else
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getUserInputHostInf:No SecGrp data",0);
		return new ArrayList();
	}

	/**
	 *入力されたホスト情報のみ取得<br>
	 *<P>
	 *@param orghost 元ホスト
	 *@return ホスト情報(HostGroup)
	 */
	public ArrayList getUserInputHostInf(ArrayList orghost)
	{
		ArrayList hostinf;

		// Same as the method above, but orghost is also passed to the model's two-argument filter.
		hostinf = data.getDSHostInfData();
		if(hostinf == null)
			return new ArrayList();
		if(secInf != null)
			return secInf.getDSInputHostData(hostinf,orghost);
		else
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getUserInputHostInf:No SecGrp data",0);
		return new ArrayList();
	}

	/**
	 *<P>
	 *ＲＶＯＬフラグの取得 <br>
	 *</P>
	 *@param cunum CU番号
	 *@param ldevnum LDEV番号
	 *@return -1:error それ以外:リザーブボリュームフラグ
	 */
	public int getRvolInf(int cunum,int ldevnum)
	{
		int frg;
		frg = -1;
		// Walks the reserve-volume data: first the CU entries whose iCu equals cunum, then their
		// LDEV entries whose iLdev equals ldevnum, and returns that entry's iRsvVolFlg. -1 means
		// no reserve data, no matching entry, or a matching CU without an LDEV list.
		RJDataDSRsvVolInf rvolinf = data.getDSRsvVolInfData();
		if(rvolinf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getRvolInf:AllRsvVolInf Failed",0);
			return frg;
		}
		ArrayList alldata = rvolinf.m_RJDataDSRsvVolCu;
		if(alldata != null)
		{
			for(int i = 0;i < alldata.size();i++)
			{
				RJDataDSRsvVolCU tmpcudata = (RJDataDSRsvVolCU)alldata.get(i);
				if(cunum == tmpcudata.iCu)
				{
					if(tmpcudata.m_RJDataDSRsvVolLDEV == null)
					{
						RJCom.putLog(data,"[DSEC]","[DataCtrl]",
						"getRvolInf:RsvLDEVInf Failed",0);
						return frg;
					}
					ArrayList aldata = tmpcudata.m_RJDataDSRsvVolLDEV;
					for(int j = 0;j < tmpcudata.m_RJDataDSRsvVolLDEV.size();j++)
					{
						RJDataDSRsvVolLDEV tmpldevdata = (RJDataDSRsvVolLDEV)aldata.get(j);
						if(ldevnum == tmpldevdata.iLdev)
						{
							frg = tmpldevdata.iRsvVolFlg;
							break;
						}
					}
					// If the CU matched but the LDEV did not, the search goes on with later CU
					// entries.
					if(frg != -1)
						return frg;
				}
			}
		}else{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getRvolInf:RsvVolInf Failed",0);
			return frg;
		}
		return frg;
	}

	/**
	 *<P>
	 *装置に実装されているボリュームのリストを取得する
	 *<p>
	 *@return 装置に実装されている ＬＤＥＶリスト
	 */
	public RJDataDSRsvVolInf getEquipVolList()
	{
		ArrayList alldata = new ArrayList();
		ArrayList retaldata = new ArrayList();
		ArrayList cudata2 = new ArrayList();
		// The returned object is never null; when data is missing it is a new RJDataDSRsvVolInf
		// whose CU list is left as that class initializes it.
		RJDataDSRsvVolInf retinf = new RJDataDSRsvVolInf();
		RJDataPath secpathinf = data.getPortPathData();
		RJDataDSRsvVolInf rvolinf = data.getDSRsvVolInfData();
		// These early returns come before the bitmap reset below, so in those cases m_iLdvEqpLdev
		// keeps the result of the previous run.
		if(rvolinf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getEquipVol:No RsvVol Inf",0);
			return retinf;
		}
		cudata2 = data.getCULDEVClass().getCUList();
		if(cudata2 == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getEquipVol:No Volume",0);
			return retinf;
		}

		ArrayList ldevtmp = null;
		RJDataLDEV tmplddata = null;
		RJDataCU tmpcudata = null;
		RJDataDSRsvVolCU tmpcudata2 = null;
		RJDataDSRsvVolCU rsvcudata = null;
		RJDataDSRsvVolLDEV tmpldevdata2 = null;

		// Clears the mounted-LDEV bitmap: 512 words with 8 per CU, which covers CUs 0 to 63.
		for(int i = 0;i < 512;i++)
			m_iLdvEqpLdev[i] = 0;//全ld無し

		//CU
		for(int i = 0;i < cudata2.size();i++)
		{
			tmpcudata = (RJDataCU)cudata2.get(i);
			alldata = new ArrayList();
			if(tmpcudata == null)
			{
				RJCom.putLog(data,"[DSEC]","[DataCtrl]",
				"getEquipVol:CU Inf Failed.",0);
				continue;
			}
			ldevtmp = tmpcudata.getLDEVList();
			if(ldevtmp == null)
			{
				RJCom.putLog(data,"[DSEC]","[DataCtrl]",
				"getEquipVol:LDEV Inf Failed.CU="+RJComUty.itoh(tmpcudata.getCU(),2),0);
				continue;
			}
			//ＣＵ情報をセット
			tmpcudata2 = new RJDataDSRsvVolCU();
			tmpcudata2.iCu = tmpcudata.getCU();//cu
			//LDEV
			for(int j = 0;j < ldevtmp.size();j++)
			{
				tmplddata = (RJDataLDEV)ldevtmp.get(j);
				if(tmplddata == null)
					continue;
				// LDEVs with volume flag 3 are left out of both the bitmap and the result. Every
				// other LDEV sets its bit at word cu*8 + ldev/32, mask 0x80000000>>>(ldev%32).
				// Example: CU 2, LDEV 0x45 (69) sets word 18, mask 0x04000000.
				if(!chkVolume(tmplddata))
					continue;

				//ビットをセット
				//32LD/4byte
				m_iLdvEqpLdev
				[(tmpcudata.getCU()*8)+
				 tmplddata.getLDEV()/32] |=
				 0x80000000>>>(tmplddata.getLDEV()%32);

				// Copy-guard and journal volumes are marked as mounted in the bitmap above but are
				// kept out of the returned list.
				if((tmplddata.isCopyGuard())||
				   (tmplddata.isJnlVol()))
					continue;

				//高速セキュリティでの機能
				rsvcudata = (RJDataDSRsvVolCU)rvolinf.m_RJDataDSRsvVolCu.get(tmpcudata.getCU());
				// The reserve-volume lists are read by position: the CU entry is taken at index CU
				// number and the LDEV entry at index LDEV number. These lists therefore need one
				// entry per CU and per LDEV, in number order.
				if(rsvcudata.m_RJDataDSRsvVolLDEV != null)
					tmpldevdata2 = (RJDataDSRsvVolLDEV)rsvcudata.m_RJDataDSRsvVolLDEV.get(tmplddata.getLDEV());
				else
				{
					RJCom.putLog(data,"[DSEC]","[DataCtrl]",
					"getEquipVol:No LDEV CU="+RJComUty.itoh(tmpcudata.getCU(),2),0);
					continue;
				}
				// At this point chkPath fails only for a missing LDEV or a volume flag other than
				// 1, 2 or 3, because chkVolume has already removed flag 3.
				if(!chkPath(tmpcudata.getCU(),tmplddata.getLDEV()))
				{
					RJCom.putLog(data,"[DSEC]","[DataCtrl]",
					"getEquipVol:Volume has some SCSI path"+RJComUty.itoh(tmpcudata.getCU(),2)+
					":"+RJComUty.itoh(tmplddata.getLDEV(),2),0);
					continue;
				}else{
					alldata.add(tmpldevdata2);
				}
			}
			// A CU with no eligible LDEV is dropped, so getEquipCU lists only CUs that have at
			// least one.
			if(alldata.size() != 0)
			{
				tmpcudata2.m_RJDataDSRsvVolLDEV = alldata; 
				retaldata.add(tmpcudata2);
			}
		}
		if(retaldata.size() != 0)
			retinf.m_RJDataDSRsvVolCu = retaldata;
		return retinf;
	}

	/**
	 *<P>
	 *装置に実装されているボリュームのリストを取得する
	 *<p>
	 *@param iCu ＣＵ番号
	 *@return 装置に実装されているＬＤＥＶ一覧
	 */
	public RJDataDSRsvVolCU getEquipVolCU(int iCu)
	{
		RJDataDSRsvVolInf rvolAlldata;
		RJDataDSRsvVolCU rvolCUdata = new RJDataDSRsvVolCU();

		// Rebuilds the whole list, and with it the mounted-LDEV bitmap, through getEquipVolList,
		// then picks the CU. When no entry matches, a new empty RJDataDSRsvVolCU is returned
		// instead of null.
		rvolAlldata = getEquipVolList();
		if(rvolAlldata.m_RJDataDSRsvVolCu != null)
		{
			for(int i = 0;i < rvolAlldata.m_RJDataDSRsvVolCu.size();i++)
			{
				RJDataDSRsvVolCU tmpdata = (RJDataDSRsvVolCU)rvolAlldata.m_RJDataDSRsvVolCu.get(i);
				if(tmpdata.iCu == iCu)
				{
					tmpdata.iCu = iCu;
					rvolCUdata = tmpdata;
					if(rvolCUdata.m_RJDataDSRsvVolLDEV == null)
						rvolCUdata.m_RJDataDSRsvVolLDEV = new ArrayList();
					break;
				}
			}
		}else{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getEquipVolCU:Equip Vol Inf Failed",0);
			return rvolCUdata;
		}
		return rvolCUdata;
	}

	/**
	 *<P>
	 *装置に実装されているＣＵ番号を取得する
	 *<p>
	 *@return 装置に実装されているＣＵリスト
	 */
	public int[] getEquipCU()
	{
		RJDataDSRsvVolInf rvolAlldata;
		RJDataDSRsvVolCU rvolCUdata = new RJDataDSRsvVolCU();
		int retList[] = null;

		// Lists CU numbers in the order getEquipVolList produced them; null when no eligible CU
		// was found.
		rvolAlldata = getEquipVolList();
		if(rvolAlldata == null)
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getEquipCU:Equip Vol Inf Failed",0);
		else if(rvolAlldata.m_RJDataDSRsvVolCu != null)
		{
			retList = new int[rvolAlldata.m_RJDataDSRsvVolCu.size()];
			for(int i = 0;i < rvolAlldata.m_RJDataDSRsvVolCu.size();i++)
			{
				rvolCUdata = (RJDataDSRsvVolCU)rvolAlldata.m_RJDataDSRsvVolCu.get(i);
				retList[i] = rvolCUdata.iCu;
			}
			return retList;
		}
		else{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getEquipCU:Equip Vol Inf Failed",0);
			return retList;
		}
		return retList;
	}

	// GroupNameからCU番号をArrayList(Integer)にして返す
	public ArrayList getEquipCuFromGroup(String strGroup) {
		ArrayList elm = new ArrayList();
		// Decodes the group's LDEV bitmap into packed ids and collects the distinct CU numbers
		// (high 16 bits) in first-seen order. Example: ids 0x00020045, 0x00020046 and 0x00010003
		// give [2, 1].
		int iArray[] = this.secInf.getDSLdevGrpToLdevData(strGroup);
		ArrayList Mlist = this.secInf.getLdevIdFromBitMap(iArray);
		int i = 0;
		int j = 0;
		int iCu = 0;
		boolean bChk = true;

		if (Mlist == null) {
			return elm;
		}
		for (i = 0; i < Mlist.size(); i++) {
			iCu = ((((Integer) Mlist.get(i)).intValue() & 0xffff0000) >> 16);
			if (elm.size() != 0) {
				bChk = true;
				for (j = 0; j < elm.size(); j++) {
					if (iCu == ((Integer) elm.get(j)).intValue()) {
						bChk = false;
						break;
					}
				}
				// 同じCU番号が設定されていない場合
				if (bChk) {
					elm.add(new Integer(iCu));
				}
			} else {
				elm.add(new Integer(iCu));
			}
		}
		return elm;
	}

	// ホスト情報から該当するホストグループ情報を返す
	public ArrayList getHostGrpInf(RJDataDSHostInf h) {
		// A null result from the model is turned into an empty list, so callers such as chkHostInf
		// can call size() directly.
		ArrayList list = this.secInf.getDSHostToHostGrpData(h);
		if (list == null) {
			list = new ArrayList();
		}
		return list;
	}

	// LDEVのEMULATION取得
	public String getEmulationName(int iCu, int iLdev) {
		// Falls back to the DSEC_DTCL_NULL_STR guidance when the CU/LDEV data or the LDEV itself
		// is missing.
		RJDataCULDEV cu = data.getCULDEVClass();
		if (cu == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getEmulationName:CULDEV class failed.",
					0);
			return st.DSEC_DTCL_NULL_STR.getGuidance();
		}
		RJDataLDEV l = cu.getDataLDEV(iCu, iLdev);
		if (l == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getEmulationName:LDEV class failed.",
					0);
			return st.DSEC_DTCL_NULL_STR.getGuidance();
		}
		return l.getEmulation();
	}

	// GroupNameから該当するLDEV番号をRJDataDSRsvVolCUにして返す
	public RJDataDSRsvVolCU getSecurityLdev(String strGroup, int iTargetCu) {
		// Returns the equipment entries of CU iTargetCu that belong to LDEV group strGroup. It
		// returns null when the group is missing or has no LDEV. LDEVs that getEquipVolList
		// dropped (flag 3, copy guard, journal, path check) are left out without a log. Example:
		// group LDEVs 0x00020045 and 0x00030001 with target CU 2 yield at most the entry for LDEV
		// 0x45.
		RJDataDSLdevGrp ldevGrp = null;
		RJDataDSRsvVolCU dCu = new RJDataDSRsvVolCU();
		RJDataDSRsvVolCU rsult = null;
		ArrayList list = new ArrayList();
		int i = 0;
		int j = 0;
		int iInf[] = { -1, -1 };
		int iCu = -1;
		int iLdev = -1;

		// グループ情報からLDEV情報取得
		ldevGrp = this.getLdevGrpInf(strGroup);
		if (ldevGrp == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityLdev:No Data.",
					0);
			return null;
		}
		ArrayList Mlist = this.secInf.getLdevIdFromBitMap(ldevGrp.iLdevBmp);
		if (Mlist.size() == 0) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityLdev:No LDEV.",
					0);
			return null;
		}
		// 装置情報を取得
		RJDataDSRsvVolCU equip = this.getEquipVolCU(iTargetCu);
		if (equip == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityLdev:No Equip LDEV.",
					0);
			return null;
		}
		if (equip.m_RJDataDSRsvVolLDEV == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityLdev:No Equip LDEV.2",
					0);
			return null;
		}
		// 対象となるLDEV情報を取得
		for (i = 0; i < Mlist.size(); i++) {
			Integer ldevData = (Integer) Mlist.get(i);
			// The packed id holds the CU in its high 16 bits and the LDEV number in its low 16.
			iCu = (ldevData.intValue() & 0xffff0000) >> 16;
			if (iTargetCu == iCu) {
				iLdev = ldevData.intValue() & 0x0000ffff;
				for (j = 0; j < equip.m_RJDataDSRsvVolLDEV.size(); j++) {
					if (iLdev == ((RJDataDSRsvVolLDEV) equip.m_RJDataDSRsvVolLDEV
							.get(j)).iLdev) {
						// The equipment entry objects themselves are collected, not copies of
						// them.
						list.add(equip.m_RJDataDSRsvVolLDEV.get(j));
						break;
					}
				}
			}
		}
		dCu.iCu = iTargetCu;
		dCu.m_RJDataDSRsvVolLDEV = new ArrayList();
		for (i = 0; i < list.size(); i++) {
			dCu.m_RJDataDSRsvVolLDEV.add((RJDataDSRsvVolLDEV) list.get(i));
		}

		return dCu;
	}

	/**
	 * Securityグループ情報取得.
	 * @param h ホストのデータ
	 * @return Securityデータ（RJDataDSSecurityGrp）のArrayList.異常の場合はnull
	 */
	public ArrayList getSecGrpInfFromHost(RJDataDSHostInf h) {
		return this.secInf.getDSHostToSecGrpData(h);
	}

	/**
	 * LDEV情報取得.
	 * @param h ホストのデータ
	 * @return LDEVデータ(LDEV番号のArrayList.異常の場合はnull
	 */
	public ArrayList getLdevFromHost(RJDataDSHostInf h) {
		return this.secInf.getDSHostToLdevData(h);
	}

	/**
	 * セキュリティグループ情報取得.
	 * @param h ホストのデータ
	 * @return セキュリティグループデータ(RJDataDSSecurityGrpのArrayList).異常の場合はnull
	 */
	public ArrayList getSecurityGrpFromHost(RJDataDSHostInf h) {
		// Same model call as getSecGrpInfFromHost.
		return this.secInf.getDSHostToSecGrpData(h);
	}

	/**
	 * ホストグループ → セキュリティグループ情報取得.
	 * @param strGroup ホストグループ名
	 * @return ArrayList(RJDataDSSecurityGrp) 異常の場合はnull
	 */
	public ArrayList getSecurityGrpFromHostGrp(String strGroup) {
		ArrayList list = new ArrayList();
		// Scans the edited security-group list for groups that name strGroup as their host group.
		// The result is an empty list when none do, and null only when the list itself is missing.
		ArrayList sgrpInf = this.secInf.m_RJDataSSecurityGrp;
		RJDataDSSecurityGrp secGrp = null;
		int i = 0;

		if (sgrpInf == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityGrpFromHostGrp:No Security Inf.",
					0);
			return null;
		}
		for (i = 0; i < sgrpInf.size(); i++) {
			secGrp = (RJDataDSSecurityGrp) sgrpInf.get(i);
			if (secGrp.szHostGrp == null) {
				continue;
			}
			if (secGrp.szHostGrp.equals(strGroup)) {
				list.add(secGrp);
			}
		}
		return list;
	}

	/**
	 * LDEVグループ → セキュリティグループ情報取得.
	 * @param strGroup LDEVグループ名
	 * @return ArrayList(RJDataDSSecurityGrp) 異常の場合はnull
	 */
	public ArrayList getSecurityGrpFromLdevGrp(String strGroup) {
		ArrayList list = new ArrayList();
		// Same scan as getSecurityGrpFromHostGrp, but matching szLdevGrp.
		ArrayList sgrpInf = this.secInf.m_RJDataSSecurityGrp;
		RJDataDSSecurityGrp secGrp = null;
		int i = 0;

		if (sgrpInf == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityGrpFromLdevGrp:No Security Inf.",
					0);
			return null;
		}
		for (i = 0; i < sgrpInf.size(); i++) {
			secGrp = (RJDataDSSecurityGrp) sgrpInf.get(i);
			if (secGrp.szLdevGrp == null) {
				continue;
			}
			if (secGrp.szLdevGrp.equals(strGroup)) {
				list.add(secGrp);
			}
		}
		return list;
	}

	/**
	 * LDEV →セキュリティグループ情報取得
	 * @param iCu CU位
	 * @param iLdev LDEV位
	 * @return セキュリティグループデータ(RJDataDSSecurityGrpのArrayList).異常の場合はnull
	 */
	public ArrayList getSecurityGrpfromLdev(int iCu, int iLdev) {
		ArrayList list = new ArrayList();
		// The LDEV is passed as the packed id (iCu << 16) + iLdev; for example CU 2, LDEV 0x45
		// gives 0x00020045.
		ArrayList sgrpInf = this.secInf.getDSLdevToSecGrpData((iCu << 16) + iLdev);

		if (sgrpInf == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityGrpfromLdev:No Security Inf.",
					0);
			return null;
		}
		return sgrpInf;
	}

	/**
	 * グループ名からセキュリティグループ情報取得
	 * @param strGroup グループ名
	 * @return セキュリティグループデータ(RJDataDSSecurityGrp).異常の場合はnull
	 */
	public RJDataDSSecurityGrp getSecurityGrp(String strGroup) {
		RJDataDSSecurityGrp sgrp = null;

		if (strGroup == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityGrp: Invalid Param",
					0);
			return null;
		}
		if (this.secInf == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityGrp: No Security Data",
					0);
			return null;
		}
		if (this.secInf.m_RJDataSSecurityGrp == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityGrp: No Security Data2",
					0);
			return null;
		}
		// Linear search of the edited list; null entries are logged and skipped, and null is
		// returned when no name matches.
		for (int i = 0; i < this.secInf.m_RJDataSSecurityGrp.size(); i++) {
			if (this.secInf.m_RJDataSSecurityGrp.get(i) == null) {
				RJCom.putLog(data,
						"[DSEC]",
						"[DataCtrl]",
						"getSecurityGrp:No Security Group",
						0);
				continue;
			}
			if (((RJDataDSSecurityGrp) this.secInf.m_RJDataSSecurityGrp.get(i)).szGrpName
					.equals(strGroup)) {
				return (RJDataDSSecurityGrp) this.secInf.m_RJDataSSecurityGrp
						.get(i);
			}
		}
		return sgrp;
	}

	/**
	 * PPステータス取得
	 * @return true:オン false:オフ
	 */
	public boolean getPpStat() {
		int iModel = 0;
		int iHw = 0;
		boolean bStat = false;

		// True when the key check for "518" passes, or when it fails but the start parameters
		// report vendor ID 0x63.
		if (!this.data.getPPKeyData().CheckPP("518")) {
			if (this.data.getStartParamClass().getVenderID() == 0x63) {
				bStat = true;
			}
		} else {
			bStat = true;
		}
		return bStat;
	}

	/**
	 * 現在のモードを返す.
	 * @return true:編集モード false:閲覧モード
	 */
	public boolean getNowMode() {
		// Edit mode needs both a non-zero view-modify status and the write permission; every other
		// combination is view mode.
		int iModifyS = data.getViewModifyStatus();
		boolean bFlg = this.getWritePermission();
		boolean bittestD = false;

		if (iModifyS != 0) {
			if (!bFlg) {
				RJCom.putLog(data,
						"[DSEC]",
						"[DataCtrl]",
						"getNowMode:LDEV Security Permission denied",
						0);
				bittestD = false;
			} else {
				bittestD = true;
			}
		}
		return bittestD;
	}

	/**
	 * LDEVセキュリティの書き込み権限チェック
	 */
	public boolean getWritePermission() {
		// Reads permission option (9, 2) from the start parameters; a denial is logged on each
		// call.
		boolean bFlg = data.getStartParamClass().getPermissionTABOption(
				9,
				2);

		if (!bFlg) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getWritePermission:LDEV Security Permission denied",
					0);
		}
		return bFlg;
	}

	/**
	 * セキュリティグループ数取得.
	 * @return int セキュリティグループ数を返す
	 */
	public int getSecGrpNum() {

		int iNum = 0;
		// Counts the edited list, so the result follows setPreset/setDelete edits; 0 when secInf
		// or the list is missing. getHostGrpNum and getLdevGrpNum follow the same rule.
		if (this.secInf == null || this.secInf.m_RJDataSSecurityGrp == null) {
			return iNum;
		}
		iNum = this.secInf.m_RJDataSSecurityGrp.size();
		return iNum;
	}

	/**
	 * ホストグループ数取得.
	 * @return int ホストグループ数を返す
	 */
	public int getHostGrpNum() {

		int iNum = 0;
		if (this.secInf == null || this.secInf.m_RJDataSHostGrp == null) {
			return iNum;
		}
		iNum = this.secInf.m_RJDataSHostGrp.size();
		return iNum;
	}

	/**
	 * LDEVグループ数取得.
	 * @return int LDEVグループ数を返す
	 */
	public int getLdevGrpNum() {

		int iNum = 0;
		if (this.secInf == null || this.secInf.m_RJDataSLdevGrp == null) {
			return iNum;
		}
		iNum = this.secInf.m_RJDataSLdevGrp.size();
		return iNum;
	}

	/**
	 * セキュリティホスト数取得.
	 * @return int セキュリティホスト数を返す
	 */
	public int getSecHostNum() {

		int iNum = 0;

		ArrayList alist = this.getSecurityHostInf();
		if (alist == null) {
			return iNum;
		}
		iNum = alist.size();
		return iNum;
	}

	/**
	 * 登録済HostGrpに登録されているホストの取得.
	 * @return ArrayList 取得されたホスト情報
	 *
	 */
	public ArrayList getRegGrpHost() {
		ArrayList hlist;
		ArrayList hlist2;
		// Builds the union of the hosts in every host group, compared with cmpHostInf, in
		// first-seen order. Null when the host-group array cannot be built. Example: groups [h1,
		// h2] and [h2, h3] give [h1, h2, h3].
		RJDataDSHostGrp[] g = this.getHostGrpInf();

		hlist2 = new ArrayList();
		if (g == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getRegHostNum:Invalid HostGrp",
					0);
			return null;
		}

		for (int i = 0; i < g.length; i++) {
			// i番目のグループに登録されているホストの取得
			hlist = g[i].m_RJDataDSHostInf;
			if (hlist == null) {
				continue;
			}
			if (hlist.size() == 0) {
				continue;
			}

			for (int j = 0; j < hlist.size(); j++) {
				boolean bFlg = false;
				// j番目のホストデータ
				RJDataDSHostInf h = (RJDataDSHostInf) hlist.get(j);
				// 共通のホストリストに登録されているか確認
				for (int k = 0; k < hlist2.size(); k++) {
					if (this.cmpHostInf((RJDataDSHostInf) hlist2.get(k), h)) {
						bFlg = true;
						break;
					}
				}
				if (!bFlg) {
					hlist2.add(h);
				}
			}
		}
		return hlist2;
	}

	/**
	 * 登録済ホストグループに登録されているホスト数取得
	 * @return 登録済ホストグループに登録済のホスト数
	 */
	public int getRegGrpHostNum() {
		ArrayList alist = this.getRegGrpHost();
		if (alist == null) { // 異常
			// Returns 7060 instead of a count when getRegGrpHost returns null.
			return 7060;
		}
		return alist.size();
	}

	/**
	 * ユーザ登録ホスト数取得.
	 * @param strGroup
	 * @return int ユーザ登録ホスト数
	 */
	public int getUserInputHostNum(String strGroup) {
		// 業務用ホストリスト取得
		ArrayList alist = this.getUserInputHostInf();
		// Counts matches between user-input hosts and the named group's hosts by cmpHostInf. Each
		// matching pair adds one, so an input host equal to two group entries counts twice.
		// Returns 7060 for a null name or an unknown group.
		if (strGroup == null) {
			return 7060;
		}
		if (alist == null) { // 異常
			return 7060;
		}
		RJDataDSHostGrp RHostGrp = this.getHostGrpInf(strGroup);
		// 指定されたグループの取得
		if (RHostGrp == null) {
			return 7060;
		}
		int iCnt = 0;
		for (int i = 0; i < alist.size(); i++) {
			// ユーザ登録ホストデータ
			RJDataDSHostInf Host = (RJDataDSHostInf) alist.get(i);
			// 指定されたグループに該当するホスト登録されているか確認
			for (int j = 0; j < RHostGrp.m_RJDataDSHostInf.size(); j++) {

				if (this.cmpHostInf(Host,
						(RJDataDSHostInf) RHostGrp.m_RJDataDSHostInf.get(j))) {
					iCnt++;
				}
			}
		}
		return iCnt;
	}

	/**
	 * ホスト属性取得.
	 * @param ホストデータ(RJDataDSHostInf)
	 * @return 0x00:未定義/空欄 0x01:登録済、未使用 0x02:登録済、使用中/使用可
	 */
	public int getHostAttr(RJDataDSHostInf h) {
		// Registration is checked against the union from getRegGrpHost and the input check against
		// getUserInputHostInf, so a host in no group gives 0 even when it is a user-input host.
		int iAttr = 0;

		// ホストデータが定義済か確認
		if (h == null) {
			return 7060;
		}
		// 登録済かどうか確認
		if (isRegistHostGrpHost(h)) {
			// 使用中/使用可かどうか確認
			if (isUserInputHost(h)) {
				iAttr = 2;
			} else {
				iAttr = 1;
			}
		}
		return iAttr;
	}

	/**
	 * LDEVに接続しているホスト情報取得
	 * @param iCu CU位
	 * @param iLdev LDEV位
	 * @return ArrayList ホストデータ(RJDataDSHostInfのArrayList).異常の場合はnull
	 */
	public ArrayList getHostFromLdev(int iCu, int iLdev) {
		// -1 in either argument means no selection and gives null.
		if ((iCu == -1) || (iLdev == -1)) {
			return null;
		}
		// Shift binds tighter than |, so this passes the packed id (iCu << 16) | iLdev.
		return this.secInf.getDSLdevToHostData(iCu << 16 | iLdev);
	}

	/**
	 * 登録ホストの使用チェック.
	 * @param hData 対象ホスト情報
	 * @return 指定したホスト情報が登録されているか判断
	 */
	public boolean isUserInputHost(RJDataDSHostInf hData) {
		boolean bFlg = false;
		ArrayList alist = this.getUserInputHostInf();

		if (alist == null) {
			return bFlg;
		}
		for (int i = 0; i < alist.size(); i++) {
			if (this.cmpHostInf(hData, (RJDataDSHostInf) alist.get(i))) {
				bFlg = true;
				return bFlg;
			}
		}
		return bFlg;
	}

	/**
	 * 指定したグループ以外にホストが登録済かどうか判断
	 * @param hInf ホストデータ(RJDataDSHostInf)
	 * @param strGroup 比較するグループ名
	 * @return ホストグループに登録されているか
	 */
	public boolean isRegistOtherHostGrp(RJDataDSHostInf hInf, String strGroup) {
		boolean bFlg = false;
		ArrayList alist;

		if (hInf == null || strGroup == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRegistOtherHostGrp:Invalid param",
					0);
			return bFlg;
		}
		// Scans every host group except strGroup and stops at the first one that contains hInf by
		// the non-strict comparison. A null array entry ends the scan with false.
		RJDataDSHostGrp hGrp[] = this.getHostGrpInf();
		if (hGrp == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRegistOtherHostGrp:No host group data",
					0);
			return bFlg;
		}
		for (int i = 0; i < hGrp.length; i++) {
			if (hGrp[i] == null) {
				RJCom.putLog(data,
						"[DSEC]",
						"[DataCtrl]",
						"isRegistOtherHostGrp:Host Group data[i] is null.",
						0);
				return bFlg;
			}
			if (!hGrp[i].szGrpName.equals(strGroup)) {
				alist = hGrp[i].m_RJDataDSHostInf; // Host List取得
				if (alist == null) {
					RJCom.putLog(data,
							"[DSEC]",
							"[DataCtrl]",
							"isRegistOtherHostGrp:No host group data",
							0);
					continue;
				}
				for (int j = 0; j < alist.size(); j++) {
					RJDataDSHostInf wData = (RJDataDSHostInf) alist.get(j);
					if (this.secInf.cmpDSHostInf(wData, hInf, false)) {
						bFlg = true;
						break;
					}
				}
			}
			if (bFlg) {
				break; // 他のグループに登録されている場合終了
			}
		}
		return bFlg;
	}

	/**
	 * 指定したグループ以外にホストが登録済かどうか判断
	 * @param alist ホストグループ情報リスト
	 * @param hInf ホストデータ(RJDataDSHostInf)
	 * @param strGroup 比較するグループ名
	 * @return ホストグループに登録されているか
	 */
	public boolean isRegistOtherHostGrp(ArrayList alist, RJDataDSHostInf hInf,
			String strGroup) {
		// Same scan over a caller-supplied host-group list instead of the sorted array from
		// getHostGrpInf.
		boolean bFlg = false;

		if (hInf == null || strGroup == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRegistOtherHostGrp:Invalid param",
					0);
			return bFlg;
		}
		if (alist == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRegistOtherHostGrp:No host group data",
					0);
			return bFlg;
		}
		for (int i = 0; i < alist.size(); i++) {
			RJDataDSHostGrp hostInf = (RJDataDSHostGrp) alist.get(i);
			if (hostInf == null) {
				RJCom.putLog(data,
						"[DSEC]",
						"[DataCtrl]",
						"isRegistOtherHostGrp:Host Group data[i] is null.",
						0);
				return bFlg;
			}
			if (!hostInf.szGrpName.equals(strGroup)) {
				ArrayList hList = hostInf.m_RJDataDSHostInf; // Host List取得
				if (hList == null) {
					RJCom.putLog(data,
							"[DSEC]",
							"[DataCtrl]",
							"isRegistOtherHostGrp:No host group data",
							0);
					continue;
				}
				for (int j = 0; j < hList.size(); j++) {
					RJDataDSHostInf wData = (RJDataDSHostInf) hList.get(j);
					if (this.secInf.cmpDSHostInf(wData, hInf, false)) {
						bFlg = true;
						break;
					}
				}
			}
			if (bFlg) {
				break; // 他のグループに登録されている場合終了
			}
		}
		return bFlg;
	}

	/** MFPcheck **/
	public boolean isMFPcb(int ver) {
		// Only package types 40, 49, 50 and 61 pass; chkPcb, chkPcbEx and getEquipPortName use
		// this test to choose CHAs.
		boolean bFlag = false;
		switch (ver) {
			case 40:
			case 49:
			case 50:
			case 61:
				bFlag = true;
				break;
			default:
				bFlag = false;
				break;
		}
		return bFlag;
	}

	/**
	 * ホスト登録チェック.<br>
	 * @param hInf ホストデータ(RJDataDSHostInf)
	 * @return 登録済 true 未登録 false (異常時 true)
	 */
	public boolean isRegistAllHost(RJDataDSHostInf hInf) {
		boolean bFlg = false;

		// Searches getAllHostInf, so hosts that the user entered count as registered as well as
		// the data control's hosts.
		ArrayList alist = this.getAllHostInf();
		if (hInf == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRegistAllHost:Invalid param",
					0);
			return true;
		}
		if (alist == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRegistAllHost:No AllHost Inf",
					0);
			return true;
		}
		for (int i = 0; i < alist.size(); i++) {
			if (this.cmpHostInf(hInf, (RJDataDSHostInf) alist.get(i))) {
				bFlg = true;
				return bFlg;
			}
		}
		return bFlg;
	}

	/**
	 * ホスト登録チェック.<br>
	 * @param hInf ホストデータ(RJDataDSHostInf)
	 * @return 未定義 false
	 * @return 未選択 false
	 */
	public boolean isRegistHostGrpHost(RJDataDSHostInf hInf) {
		boolean bFlg = false;

		// Searches the union of hosts in all host groups from getRegGrpHost; false when that union
		// cannot be built.
		ArrayList alist = this.getRegGrpHost();
		if (alist == null) {
			return bFlg;
		}
		for (int i = 0; i < alist.size(); i++) {
			if (this.cmpHostInf((RJDataDSHostInf) alist.get(i), hInf)) {
				bFlg = true;
				break;
			}
		}
		return bFlg;
	}

	/**
	 * ホストグループに紐付けされているセキュリティグループが登録済かチェック.
	 * @param strGroup 対象グループ名
	 * @return 未登録時 false
	 */
	public boolean isRegistSecGrp(String strGroup) {
		// Starts true and turns false on a null or empty list, so true means at least one security
		// group refers to the host group.
		boolean bFlg = true;

		if (strGroup == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRegistSecGrp:Invalid Parameter",
					0);
			return false;
		}

		ArrayList secGrp = this.getSecurityGrpFromHostGrp(strGroup);
		if (secGrp == null) {

			RJCom.putLog(
					data,
					"[DSEC]",
					"[DataCtrl]",
					"isRegistSecGrp error-no SecGrp Grp=" + strGroup,
					0);
			bFlg = false;
		} else if (secGrp.size() == 0) {

			bFlg = false;
		}
		return bFlg;
	}

	/**
	 * LDEVグループに紐付けされているセキュリティグループ登録チェック.
	 * @param strGroup
	 * @return True:登録 false:未登録
	 */
	public boolean isLdevGrpRegistSecGrp(String strGroup) {

		// Same rule as isRegistSecGrp, applied to the security groups that refer to an LDEV group.
		boolean bFlg = true;

		if (strGroup == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isLdevGrpRegistSecGrp:Invalid Parameter",
					0);
			return false;
		}

		ArrayList secGrp = this.getSecurityGrpFromLdevGrp(strGroup);
		if (secGrp == null) {

			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isLdevGrpRegistSecGrp error-no SecGrp Grp=" + strGroup,
					0);
			bFlg = false;
		} else if (secGrp.size() == 0) {

			bFlg = false;
		}
		return bFlg;
	}

	/*
	 * @params cu, ldev
	 * @return true: Rvol, false: not RVol
	 */
	public boolean isRvol(int cu, int ldev) {
		boolean bFlg = false;
		ArrayList alist, list;
		// Unlike getRvolInf, which returns the flag value, this answers true only for a matching
		// CU and LDEV whose iRsvVolFlg equals 1; any missing data gives false.
		RJDataDSRsvVolInf rsv = data.getDSRsvVolInfData();

		if (rsv == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRvol:RsvInf Failed",
					0);
			return false;
		}
		alist = rsv.m_RJDataDSRsvVolCu;
		if (alist == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRvol:RsvVolInf Failed",
					0);
			return false;
		}
		for (int i = 0; i < alist.size(); i++) {
			RJDataDSRsvVolCU rsvCu = (RJDataDSRsvVolCU) alist.get(i);
			if (cu == rsvCu.iCu) {
				// ARRAYLISTの存在確認
				if (rsvCu.m_RJDataDSRsvVolLDEV == null) {
					RJCom.putLog(data,
							"[DSEC]",
							"[DataCtrl]",
							"isRvol:RsvLDEVInf Failed",
							0);
					return false;
				}
				list = rsvCu.m_RJDataDSRsvVolLDEV;
				for (int j = 0; j < rsvCu.m_RJDataDSRsvVolLDEV.size(); j++) {
					RJDataDSRsvVolLDEV ldev2 = (RJDataDSRsvVolLDEV) list
							.get(j);
					if (ldev2.iLdev != ldev) {
						continue;
					}
					if (ldev2.iRsvVolFlg != 1) {
						continue;
					}
					bFlg = true;
					break;
				}
			}
			if (bFlg) {
				break;
			}
		}
		return bFlg;
	}

	/**
	 * 設定の変更があるか否か
	 * @param  	none
	 * @return boolean	true	変更あり	false	変更無し
	 */
	public boolean isChangeData(){
		// 元データ側取得
		if(secInf == null)
			return false;
		// Compares the sizes of the edited lists with the lists from getDSSecurityGrpData,
		// getDSHostGrpData and getDSLdevGrpData, then falls back to the three dirty flags. Edits
		// that keep the sizes are caught only through the flags. Missing original data answers
		// false.
		ArrayList secList = secInf.getDSSecurityGrpData();
		if(secList == null)
			return false;
		ArrayList hostList = secInf.getDSHostGrpData();
		if(hostList == null)
			return false;
		ArrayList ldevList = secInf.getDSLdevGrpData();
		if(ldevList == null)
			return false;
		
		if(secInf.m_RJDataSSecurityGrp.size() != secList.size())
			return true;
		if(secInf.m_RJDataSHostGrp.size() != hostList.size())
			return true;
		if(secInf.m_RJDataSLdevGrp.size() != ldevList.size())
			return true;
		if(bSecChg == true )
			return true;
		if(bHstChg == true )
			return true;
		if(bLdvChg == true )
			return true;

		return false;
	}

	/**
	 * 同名のセキュリティーグループの設定が変更されているかどうかを判別する。
	 * @param  	RJDataDSSecurityGrp	sinf	比較元設定値
	 * @param  	RJDataDSSecurityGrp	dinf	対象設定値
	 * @return boolean					true	変更あり							false	変更無し
	 */
	public boolean isChangeSecGrpData(RJDataDSSecurityGrp sinf,RJDataDSSecurityGrp dinf){
		// Groups with different names are treated as not comparable and reported unchanged. Host
		// and LDEV group names are compared null-safely: both null counts as equal, one null as a
		// change. Example: szHostGrp "HG1" against null returns true.
		if(!sinf.szGrpName.equals(dinf.szGrpName))
			return false;
		if(sinf.szHostGrp!=null && dinf.szHostGrp!=null){
			if(!sinf.szHostGrp.equals(dinf.szHostGrp))
				return true;
		}
		else if(sinf.szHostGrp==null && dinf.szHostGrp==null){
		}
		else{
			return true;
		}

		if(sinf.szLdevGrp == null && dinf.szLdevGrp==null){
		}
		else if(sinf.szLdevGrp==null || dinf.szLdevGrp==null){
			return true;
		}
		else{
			if(!sinf.szLdevGrp.equals(dinf.szLdevGrp))
				return true;
		}

		if(sinf.iEnable!=dinf.iEnable)
			return true;
		if(sinf.iGrpAtrb!=dinf.iGrpAtrb)
			return true;
		if(sinf.iRWAtrb!=dinf.iRWAtrb)
			return true;
		if(sinf.iRVolFlg!=dinf.iRVolFlg)
			return true;
		return false;
	}

	/**
	 * 選択されたＬＤＥＶがパスを有していないかどうかを判別する。
	 * @param  	int	ldkc	LDKC
	 * @param  	int	ldev	LDEV
	 * @return boolean					true	パス無し							false	パス有り
	 */
	public boolean isNoPath(int ldkc,int ldev){
		int			iFlg = 1;
		// True unless the LDEV has volume flag 2 with a non-zero duplicate-path count; a missing
		// LDEV answers false, the same as having a path.
		RJDataLDEV ldv = data.getCULDEVClass().getDataLDEV(ldkc, ldev);
		if(ldv==null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","isNoPath:LDEV failed."+RJComUty.itoh(ldkc,2)+":"+RJComUty.itoh(ldev,2),0);
			return false;
		}
		// ＬＤＥＶのＶｏｌｕｍｅフラグ値判定
		switch (ldv.getVolumeFlg()){
			case 2:
				// 重複パスが有る場合はパス有り
				if(ldv.getDupPathCnt() != 0){
					iFlg = 0;
				}
				break;
			default:
				break;
		}
		return iFlg == 1;
	}

	/**
	 * セキュリティグループのパラメーターが有効であるかどうかを判別する。
	 * @param  	RJDataDSSecurityGrp	grp	セキュリティーグループ
	 * @return boolean					true	有効							false	無効
	 */
	public boolean isEnableSecGrp(RJDataDSSecurityGrp grp){
		// A group counts as enabled only with a non-zero iEnable and a named LDEV group holding at
		// least one LDEV. When iGrpAtrb is non-zero it also needs a named host group with at least
		// one host. getSecTreeIcon uses this result to choose its icon range.
		if(grp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","isEnableSecGrp:SecGrp Inf failed",0);
			return false;
		}
		// Enable判定
		if(grp.iEnable==0)
			return false;
		
		// ＬＤＥＶグループ番号が設定されているか判定
		if(grp.szLdevGrp == null)
			return false;
		if(grp.szLdevGrp.length()==0)
			return false;

		// ＬＤＥＶグループの設定内容チェック
		int[] ldevBmp = secInf.getDSLdevGrpToLdevData(grp.szLdevGrp);
		ArrayList setLdv = secInf.getLdevIdFromBitMap(ldevBmp);
		if(setLdv == null)
			return false;
		if(setLdv.size()==0)
			return false;

		if(grp.iGrpAtrb != 0){
			// ホストグループ番号が設定されているか判定
			if(grp.szHostGrp == null)
				return false;
			if(grp.szHostGrp.length()==0)
				return false;
			// ホストグループの設定内容チェック
			ArrayList setHst = secInf.getDSHostGrpToHostData(grp.szHostGrp);
			if(setHst == null)
				return false;
			if(setHst.size()==0)
				return false;
		}
		return true;
	}

	/**
	 * セキュリティーグループ、ホストグループ、ＬＤＥＶグループのチェック
	 * @param  	none
	 * @return boolean	true	正常
	 *					false	異常
	 */
	public boolean chkSecInf(){
		// Logs the first missing part. getSecGrpInf, getHostGrpInf, getLdevGrpInf and setApplyData
		// need a true result before they touch the lists.
		boolean bRes = true;
		if(secInf == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecInf:Main Class failed",0);
			bRes = false;
		}
		else if(secInf.m_RJDataSHostGrp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecInf:HostGrp Inf failed",0);
			bRes = false;
		}
		else if(secInf.m_RJDataSLdevGrp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecInf:LdevGrp Inf failed",0);
			bRes = false;
		}
		else if(secInf.m_RJDataSSecurityGrp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecInf:SecGrp Inf failed",0);
			bRes = false;
		}
		return bRes ;
	}

	/**
	 * 有効なボリューム情報かどうかを判別する。
	 * @param  	int 	ldkc		ＬＤＫＣ
	 * @param  	int 	ldev		ＬＤＥＶ
	 * @return boolean								true			対象
	 *												false				非対象
	 */
	public boolean chkVolume(int ldkc,int ldev){
		RJDataLDEV ldv = data.getCULDEVClass().getDataLDEV(ldkc, ldev);
		if(ldv == null)
			return false;
		return chkVolume(ldv);
	}

	/**
	 * 有効なボリューム情報かどうかを判別する。
	 * @param  	RJDataLDEV ldv	ＬＤＥＶ
	 * @return boolean	true			対象
	 *					false				非対象
	 */
	public boolean chkVolume(RJDataLDEV ldv){
		if(ldv == null)
			return false;
		// Only volume flag 3 is rejected; chkPath also treats flag 3 as a failure.
		if(ldv.getVolumeFlg() == 3)
			return false;
		return true;
	}
	
	public boolean chkHostInf(RJDataDSHostInf hstInf){
		// True for a host in no host group or in more than one; exactly one group gives false.
		ArrayList grpList = getHostGrpInf(hstInf);
		boolean res = false;
		if(grpList.size() > 1)
			// ホストが複数のグループに登録されている
			res = true;
		if(grpList.size() == 0)
			// ホストがどこにも登録されていない
			res = true;
		return res;
	}
	
	public boolean chkPath(int iLdvKc,int iLdvNo){
		boolean bRes = true;
		RJDataLDEV ldv = data.getCULDEVClass().getDataLDEV(iLdvKc, iLdvNo);
		if(ldv == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkPath:LDEV failed."+RJComUty.itoh(iLdvKc,2)+":"+RJComUty.itoh(iLdvNo,2),0);
			return false;
		}
		// ＬＤＥＶのＶｏｌｕｍｅフラグ値判定
		switch (ldv.getVolumeFlg()){
			case 1:
				bRes = true;
				break;
			case 2:
				bRes = true;
				break;
			case 3:
				bRes = false;
				break;
			default:
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkPath:Invalid Emulation :ID="+RJComUty.itoh(iLdvKc,2)+":"+RJComUty.itoh(iLdvNo,2),0);
				return false;
		}
		return bRes;
	}

	public boolean chkPcb(){
		// True as soon as one CHA has a package type accepted by isMFPcb; missing CHA data gives
		// false.
		boolean bRes = false;
		RJDataCHAInf chaInf;
		RJDataCHA cha = data.getCHAData();
		if(cha == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkPort:CHA Data failed.",0);
			bRes = false;
		}
		else{
			ArrayList chaList = cha.getCHAList();
			if(chaList == null){
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkPort:CHA List failed.",0);
				bRes = false;
			}
			else{
				for(int ii=0;ii<chaList.size();ii++){
					chaInf = (RJDataCHAInf)chaList.get(ii);
					if(chaInf == null){
						RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkPort:CHA Inf failed.",0);
						continue;
					}
					// ＭＦのパッケージが含まれているかどうか
					if(isMFPcb(chaInf.getPackageType())){
						bRes = true;
						break;
					}
				}
			}
		}
		return bRes;
	}

	public void chkPcbEx(){
		// Collects the port names of every CHA accepted by isMFPcb and hands them to
		// secInf.setEqpPort. When the CHA data or list is missing, setEqpPort is not called and
		// the model keeps the ports it had.
		RJDataCHAInf chaInf;
		ArrayList pcb = new ArrayList();
		RJDataCHA cha = data.getCHAData();
		if(cha == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkPcbEx:CHA Data failed.",0);
		}
		else{
			ArrayList chaList = cha.getCHAList();
			if(chaList == null){
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkPcbEx:CHA List failed.",0);
			}
			else{
				for(int ii=0;ii<chaList.size();ii++){
					chaInf = (RJDataCHAInf)chaList.get(ii);
					if(chaInf == null){
						RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkPcbEx:CHA Inf failed.",0);
						continue;
					}
					// ＭＦのパッケージが含まれているかどうか
					if(isMFPcb(chaInf.getPackageType())){
						ArrayList port = chaInf.getPortList();
						if(port!=null){
							for(int jj=0;jj<port.size();jj++){
								RJDataPortInf inf = (RJDataPortInf)port.get(jj);
								pcb.add(inf.getPortName());
							}
						}
					}
				}
				secInf.setEqpPort(pcb);
			}
		}
	}
	
	// ホストに設定された属性のチェック
	public int chkHost(RJDataDSSecurityGrp grp){
		// Checks every host in grp's host group against the other security groups that host
		// belongs to, using chkSecGrpAttribute. The first incompatible group ends both loops with
		// 5613. 7060 means a null group or missing model data, and 0 means all are compatible.
		if(grp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Invalid Parameter",0);
			return 7060;
		}
		ArrayList hstList = secInf.getDSHostGrpToHostData(grp.szHostGrp);
		if(hstList == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Invalid Data",0);
			return 7060;
		}
		boolean bRes = true;
		for(int ii=0;ii<hstList.size();ii++){
			RJDataDSHostInf inf = (RJDataDSHostInf)hstList.get(ii);
			ArrayList secList = secInf.getDSHostToSecGrpData(inf);
			if(secList == null){
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Failed to get SecurityGrpInf",0);
				return 7060;
			}
			for(int jj=0;jj<secList.size();jj++){
				RJDataDSSecurityGrp groupInf = (RJDataDSSecurityGrp)secList.get(jj);
				// The group itself is skipped by name, so an edited grp is not compared with its
				// own stored version.
				if(groupInf.szGrpName.equals(grp.szGrpName))
					continue;
				if(chkSecGrpAttribute(groupInf,grp) != 0){
					bRes = false;
					break;
				}
			}
			if(bRes == false)
				break;
		}
		if(bRes == false)
			return 5613;
		return 0;
	}

	// ＬＤＥＶに設定された属性のチェック
	public int chkLdev(RJDataDSSecurityGrp grp){
		if(grp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Invalid Parameter",0);
			return 7060;
		}
		int res;
		boolean bRes = true;
		// For each LDEV of grp's LDEV group, chkLdevAtrb runs first and its code is returned at
		// once; then the other security groups on that LDEV are checked with chkSecGrpAttribute. A
		// mismatch only leaves the inner loop, so later LDEVs are still checked and a later
		// chkLdevAtrb code comes back instead of 5614.
		int[] ldevBmp = secInf.getDSLdevGrpToLdevData(grp.szLdevGrp);
		ArrayList ldvList = secInf.getLdevIdFromBitMap(ldevBmp);
		if(ldvList == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Invalid Data",0);
			return 7060;
		}
		for(int ii=0;ii<ldvList.size();ii++){
			Integer ldvid = (Integer)ldvList.get(ii);
			// The packed id is split back into CU (high 16 bits) and LDEV (low 16 bits).
			res = chkLdevAtrb((ldvid.intValue() & 0xffff0000) >> 16,ldvid.intValue() & 0xffff,grp);
			if(res != 0)
				return res;
			
			ArrayList secList = secInf.getDSLdevToSecGrpData(ldvid);
			if(secList == null){
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Failed to get SecurityGrpInf",0);
				return 7060;
			}
			for(int jj=0;jj<secList.size();jj++){
				RJDataDSSecurityGrp groupInf = (RJDataDSSecurityGrp)secList.get(jj);
				if(groupInf.szGrpName.equals(grp.szGrpName))
					continue;
				if(chkSecGrpAttribute(groupInf,grp) != 0){
					bRes = false;
					break;
				}
			}
		}
		if(bRes == false)
			return 5614;
		return 0;
	}
	
	// ＬＤＥＶ属性チェック
	public int chkLdevAtrb(int iLdvKc,int iLdvNo,RJDataDSSecurityGrp grp){
		if(grp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkLdevAtrb:Invalid security grp.",0);
			return 7060;
		}
		// Returns 5616 when the LDEV has a path (isNoPath false) and the group attribute is 0; a
		// group with a non-zero iGrpAtrb accepts any LDEV here.
		if(isNoPath(iLdvKc,iLdvNo) == false && grp.iGrpAtrb == 0)
			return 5616;
		return 0;
	}

	/**
	 * 既存のセキュリティグループと、新しくセキュリティグループとの属性チェックを行う
	 * @param  	RJDataDSSecurityGrp grp					既存ＤＢ
	 * @param  	RJDataDSSecurityGrp newGrp				新しいＤＢ
	 * @return boolean									true	問題無し
	 *													false	属性不一致
	 */
	public boolean chkSecurityAtrb(RJDataDSSecurityGrp grp,RJDataDSSecurityGrp newGrp){
		// Two groups conflict only when both have iEnable 1 and differ in iGrpAtrb or iRVolFlg; if
		// either is not enabled they are compatible. Example: both enabled with the same iGrpAtrb
		// but iRVolFlg 0 and 1 gives false.
		boolean bRes = false;

		// 基本作業用変数
		if( grp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecurityAtrb:Parameter error1",0);
			return bRes;
		}
		if( newGrp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecurityAtrb:Parameter error1",0);
			return bRes;
		}

		// Enable/Disableチェック
		if(grp.iEnable==1 && newGrp.iEnable==1){
			// エミュレーションチェック
			if(grp.iGrpAtrb == newGrp.iGrpAtrb){
				// Reserveチェック
				if(grp.iRVolFlg == newGrp.iRVolFlg)
					bRes = true;
			}
		}
		else
			bRes = true;
		return bRes;
	}

	// セキュリティーグループの設定でＬＤＥＶが重複される設定となっているかどうかを判別する。
	public int chkSecGrpDuplicateLDEV(RJDataDSSecurityGrp sec, RJDataDSHostGrp host, RJDataDSLdevGrp ldev){
		// Gives 0 when there is nothing to check: the host group or LDEV group is missing, or the
		// LDEV group holds no LDEV. Otherwise it gives 5617 when the model reports a duplicate,
		// checked with flag false.
		if(sec == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpDuplicateLDEV:Invalid Parameter",0);
			return 7060;
		}
		if(host == null)
			return 0;
		if(ldev == null)
			return 0;
			
		if(secInf.getLdvCntInLdevGrp(ldev)==0)
			return 0;

		boolean	bRes = true;
		bRes = secInf.checkDSDuplicateSecGrp(sec,host,ldev,false);
		if(bRes == false)
			return 5617;
		return 0;
	}
	
	// セキュリティーグループとホストグループで既存のＬＤＥＶが重複しないかどうかを判別する。
	public int chkSecGrpAndHostGrp(RJDataDSSecurityGrp sec, RJDataDSHostGrp host){
		if(sec == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAndHostGrp:Invalid Parameter",0);
			return 7060;
		}
		if(host == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAndHostGrp:Invalid Parameter",0);
			return 7060;
		}
			
		// First checks for duplicate LDEVs among sec, host and sec's LDEV group (flag true),
		// giving 5617. Then every host of the host group is checked against its other security
		// groups. Unlike chkHost the loop does not stop at the first conflict, but the result is
		// the same 5613. A sec whose LDEV group is not found gives 0 before any host check.
		RJDataDSLdevGrp ldev = getLdevGrpInf(sec.szLdevGrp);
		if(ldev == null)
			return 0;
			
		boolean	bRes = true;
		// セキュリティーグループ対ＬＤＥＶグループ
		bRes = secInf.checkDSDuplicateSecGrp(sec,host,ldev,true);
		if(bRes == false)
			return 5617;
			
		ArrayList hostList = secInf.getDSHostGrpToHostData(host.szGrpName);
		if(hostList== null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAndHostGrp:Invalid Data",0);
			return 7060;
		}

		for(int ii=0;ii<hostList.size();ii++){
			RJDataDSHostInf inf = (RJDataDSHostInf)hostList.get(ii);
			ArrayList secGrpList = secInf.getDSHostToSecGrpData(inf);
			if(secGrpList == null){
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAndHostGrp:Failed to get SecurityGrpInf",0);
				return 7060;
			}
			for(int jj=0;jj<secGrpList.size();jj++){
				RJDataDSSecurityGrp groupInf = (RJDataDSSecurityGrp)secGrpList.get(jj);
				if(groupInf.szGrpName.equals(sec.szGrpName))
					continue;
				if(chkSecGrpAttribute(groupInf,sec) != 0)
					bRes = false;
			}
		}
		if(bRes == false)
			return 5613;
			
		return 0;
	}

	// セキュリティーグループとＬＤＥＶグループで既存のグループと重複しないかどうかを判別する。
	public int chkSecGrpAndLdevGrp(RJDataDSSecurityGrp sec, RJDataDSLdevGrp ldev){
		if(sec == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Invalid Parameter",0);
			return 7060;
		}
		if(ldev == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Invalid Parameter",0);
			return 7060;
		}

		int	res;
		boolean bRes = true;

		// 指定されたＬＤＥＶグループに含まれるＬＤＥＶの属性を判定
		ArrayList ldvList = secInf.getLdevIdFromBitMap(ldev.iLdevBmp);
		if(ldvList == null)
			return 0;
			
		for(int ii=0;ii<ldvList.size();ii++){
			Integer	ldvid = (Integer)ldvList.get(ii);
			res = chkLdevAtrb((ldvid.intValue() & 0xffff0000) >> 16,ldvid.intValue() & 0xffff,sec);
			if(res != 0)
				return res;
		}
		if(ldvList.size()==0)
			return 0;
		
		// ＬＤＥＶグループとセキュリティグループの重複チェック
		bRes = secInf.checkDSSecGrpInLdev(sec,ldev);
		if(bRes == false)
			return 5617;

		return 0;
	}

	// セキュリティーグループとＬＤＥＶで既存のグループと重複しないかどうかを判別する。
	public int chkSecGrpAndLdev(RJDataDSSecurityGrp sec,int iLdvKc,int iLdvNo){
		if(sec == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Invalid Parameter",0);
			return 7060;
		}

		// 指定されたＬＤＥＶに既に設定されているセキュリティーグループを取得
		ArrayList lduInf = getSecurityGrpfromLdev(iLdvKc,iLdvNo);
		if(lduInf == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Internal Error(get SecGrp)",0);
			return 7060;
		}
		
		if(lduInf.size()==0)
			return 0;
		
		for(int ii=0;ii<lduInf.size();ii++){
			RJDataDSSecurityGrp groupInf = (RJDataDSSecurityGrp)lduInf.get(ii);
			if(groupInf.szGrpName.equals(sec.szGrpName))
				continue;
			if(sec.iGrpAtrb != groupInf.iGrpAtrb)
				// 属性が異なる
				return 5616;
			if(sec.iRVolFlg!=groupInf.iRVolFlg || sec.iRWAtrb!=groupInf.iRWAtrb){
				// 同一ホストが両方のホストグループに含まれるか判定
				ArrayList host = secInf.getDSHostGrpToHostData(sec.szHostGrp);
				if(host != null){
					for(int jj=0;jj<host.size();jj++){
						RJDataDSHostInf oneHost = (RJDataDSHostInf)host.get(jj);
						// The other group's host list is fetched again for each host of sec,
						// although it does not depend on jj.
						ArrayList oldHost=secInf.getDSHostGrpToHostData(groupInf.szHostGrp);
						if(oldHost == null){
							RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Internal Error(get Temp SecGrp-Host)",0);
							return 7060;
						}
						for(int kk=0;kk<oldHost.size();kk++){
							RJDataDSHostInf oldOneHost = (RJDataDSHostInf)oldHost.get(kk);
							if(secInf.cmpDSHostInf(oneHost,oldOneHost,false)){
								return 5618;
							}
						}
					}
				}
				else{
					RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Internal Error(get SecGrp-Host)",0);
					return 7060;
				}
			}
		}
		return 0;
	}

	// セキュリティーグループの属性チェック
	// secInfが属性チェック対象のセキュリティーグループ設定値
	// aimInfが同一ＬＤＵに既存で設定されているセキュリティーグループ設定値
	public int chkSecGrpAttribute(RJDataDSSecurityGrp aimInf,RJDataDSSecurityGrp secInf){
		// Inside this method the parameter secInf hides the field of the same name, so the field
		// cannot be reached here. The result is 0 when either group is not enabled, or both are
		// enabled with equal iGrpAtrb, iRVolFlg and iRWAtrb; anything else gives 5616. Example:
		// two enabled groups equal except iRWAtrb give 5616.
		if(aimInf == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtribute:Invalid Parameter",0);
			return 7060;
		}
		if(secInf == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtribute:Invalid Parameter",0);
			return 7060;
		}

		boolean bRes = false;

		// Enable/Disableチェック
		if(aimInf.iEnable==1 && secInf.iEnable==1){
			// エミュレーションチェック
			if(aimInf.iGrpAtrb == secInf.iGrpAtrb){
				// Reserveチェック
				if(aimInf.iRVolFlg == secInf.iRVolFlg)
					// ReadWriteチェック
					if(aimInf.iRWAtrb == secInf.iRWAtrb)
						bRes = true;
			}
		}
		else
			bRes = true;
		if(bRes == true)
			return 0;
			
		return 5616;
	}

	// Methods
//----------------------------------------------------------------------
// Checks the Host SecurityGroup and SecurityGroup.
//   Host SecruityGroup information is judged by the SecurityGroup is
//   available. 
//----------------------------------------------------------------------
	public int chkHostSecGrpAndSecGrp(
							RJDataDSSecurityGrp	HostSecgrp, 
							RJDataDSSecurityGrp	SecGrp
					){
		boolean		bRet = false;	

		RJDataDSHostInf		host;
		ArrayList			alTmp = null;

		// Check Parameter
		//		Host SecurityGroup
		if ( HostSecgrp == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "chkHostSecGrpAndSecGrp:Invalid Parameter", 0);
			return 7060;
		}
		//		Target SecurityGroup
		if ( SecGrp == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "chkHostSecGrpAndSecGrp:Invalid Parameter", 0);
			return 7060;
		}

		// Tests every host reached through HostSecgrp for membership in SecGrp's host group; any
		// hit gives 5613, and the loop still runs to the end.
		bRet       = true;
		// Host is have ?
		alTmp = secInf.getDSSecGrpToHostData(
									HostSecgrp.szGrpName );
		if ( alTmp == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "chkHostSecGrpAndSecGrp:Invalid Data", 0);
			return 7060;
		}
		for ( int i=0; i < alTmp.size(); i++ ){
			host = (RJDataDSHostInf)alTmp.get(i);
			//-- Search HstGrp In SecGrp
			if ( secInf.checkDSHostGrpInHost(SecGrp.szHostGrp, host) ){
				// Warnig is have
				bRet = false;
			}
		}
		if ( bRet == false ){
			return 5613;
		}
		return 0;
	}

//----------------------------------------------------------------------
// Checks the Ldev SecurityGroup and SecurityGroup.
//   Ldev SecruityGroup information is judged by the SecurityGroup is
//   available. 
//----------------------------------------------------------------------
	public int chkLdevSecGrpAndSecGrp(
						RJDataDSSecurityGrp	ldevsecgrp, 
						RJDataDSSecurityGrp	SecGrp
					){
		boolean		bRet = false;	

		// Check Parameter
		//		Ldev SecurityGroup
		if ( ldevsecgrp == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "chkLdevSecGrpAndSecGrp:Invalid Parameter", 0);
			return 7060;
		}
		//		Target SecurityGroup
		if ( SecGrp == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "chkLdevSecGrpAndSecGrp:Invalid Parameter", 0);
			return 7060;
		}

		// After the null checks, any pair of groups gives 0.
		bRet       = true;
		return 0;
	}

//----------------------------------------------------------------------------
// ldev BitMap Extract  
//----------------------------------------------------------------------------
	public ArrayList chgLdevBitMap(int LdvBitMap, int ldvpos){
		// Expands one bitmap word into packed ids. ldvpos is the word index: CU = ldvpos/8, and
		// bit i (counted from the most significant bit) of word ldvpos%8 is LDEV (ldvpos%8)*32 +
		// i. Example: ldvpos 18 with mask 0x02000000 set (i = 6) gives CU 2, LDEV 70, id
		// 0x00020046.
		ArrayList	alist = new ArrayList();

		int			workldev;
		int			posbase = ldvpos / 8;
		int			posbit  = ldvpos % 8;
		
		int			i;
		int			workldevbit = -1;

		//Convert ldev Data
		for ( i=0; i < 32; i++ ){
				if ( (LdvBitMap & (0x80000000 >>> i)) != 0 ){
					workldev = 
							(posbase << 16) |
							(posbit * 32 + i);

					// Set Data
					alist.add(
							new Integer(
									workldev
							)
					);
				}
		}
		return alist;
	}

	public void chgLdevFlg(RJDataDSLdevGrp pLdevData){
		// Compares the edited group with the working group of the same name. The XOR of each
		// differing word keeps exactly the bits that were added or removed, and each bit is
		// flagged in iChgLdev. Example: word 18 going from 0x04000000 to 0x06000000 gives XOR
		// 0x02000000, which flags CU 2, LDEV 70. It must run before the working entry is replaced,
		// as setPresetLdev does, or the XOR is zero.
		int	ibmp1[] = pLdevData.iLdevBmp;
		int ibmp2[] = getLdevGrpInf(pLdevData.szGrpName).iLdevBmp;
		for ( int i=0; i < 512; i++ ){
			if ( ibmp1[i] != ibmp2[i] ){
				ArrayList alchg = chgLdevBitMap((ibmp1[i] ^ ibmp2[i]),i);
				for ( int k=0; k < alchg.size(); k++ ){
					setLdevChgFlg(
							(((Integer)alchg.get(k)).intValue()));
				}
			}
		}
	}

//----------------------------------------------------------------------------
// Returns LDEV Change Flag-ON/OFF  
//----------------------------------------------------------------------------
	public boolean isChgLdev(int bitpos, int ldevpos){
		boolean 	bRet = false;
		int		pos1,pos2;

		// bitpos is the CU and ldevpos the LDEV number. Word indexes above 255, that is CU 32 and
		// up, are answered false without reading the array.
		pos1 = (bitpos * 8) + (ldevpos/32);
		if ( pos1 > 255 ){
			return bRet;
		}
		pos2 = (ldevpos % 32);
		if ( (iChgLdev[pos1] & (0x80000000 >>> pos2)) != 0 ){
			bRet = true;
		}

		return bRet;
	}

//-----------------------------------------------------------------------------
// Returns Host is changed (true)/not changed(false)
//-----------------------------------------------------------------------------
	public boolean isChgHost(RJDataDSHostInf host){
		boolean bRet = false;
		for ( int i=0; i < alChgHost.size(); i++ ){
			//-- Compare Host Informations
			if ( cmpHostInf((RJDataDSHostInf)alChgHost.get(i),host) ){
				bRet = true;
			}
			if ( bRet == true ){
				break;
			}
		}
		return bRet;
	}

//-----------------------------------------------------------------------------
// Host Deletes Judgement is carried out.  
//-----------------------------------------------------------------------------
	public ArrayList chkDelHost(RJDataDSHostGrp pHstGrp){
		// Lists the hosts of the same-named group in the working list (getHostGrpInf) that are
		// missing from pHstGrp, compared with cmpHostInf. If pHstGrp has no hosts, all working
		// hosts are returned. Example: working [h1, h2, h3] and edited [h2] give [h1, h3].
		ArrayList			alDelHost= new ArrayList();
		RJDataDSHostGrp	hstgrp;
		RJDataDSHostInf	org;
		RJDataDSHostInf	source = null;
		

		// Check Params
		if ( pHstGrp == null ){
			return alDelHost;
		}

		// Check Number of Hosts 
		if ( pHstGrp.m_RJDataDSHostInf == null ||
			pHstGrp.m_RJDataDSHostInf.size() == 0 ){
			// There is No Host -> Set All Host to alDelHost.
			RJDataDSHostGrp	secgrp;
			// getHostGrpInf(name) returns null for an unknown name, so the group has to exist
			// already in the working list.
			secgrp = getHostGrpInf(pHstGrp.szGrpName);
			if ( secgrp.m_RJDataDSHostInf == null ){
				// Original Data is None
				return alDelHost;
			}
			for ( int i=0; i < secgrp.m_RJDataDSHostInf.size(); i++ ){
				alDelHost.add(secgrp.m_RJDataDSHostInf.get(i));
			}
			return alDelHost;
		}

		// Get Original Data
		hstgrp = getHostGrpInf(pHstGrp.szGrpName);
		// Original Data have none.
		if ( hstgrp.m_RJDataDSHostInf == null ){
			return alDelHost;
		}
		// Check Original Data
		for ( int i=0; i < hstgrp.m_RJDataDSHostInf.size(); i++ ){
			org = (RJDataDSHostInf)hstgrp.m_RJDataDSHostInf.get(i);
			if ( org == null ){
				// This is no Data
				continue;
			}

			boolean	bFlag = false;
			// Compare to Org
			for ( int k=0; k < pHstGrp.m_RJDataDSHostInf.size(); k++ ){
				source = (RJDataDSHostInf)pHstGrp.m_RJDataDSHostInf.get(k);
				if ( source == null ){
					// Set Next
					continue;
				}

				if ( cmpHostInf(org,source) ){
					bFlag = true;
					break;
				}
			}
			if ( !bFlag ){
				alDelHost.add(org);
			}
		}
		return alDelHost;
	}

//-----------------------------------------------------------------------------
// Changed Host Information creates Data.  
//-----------------------------------------------------------------------------
	public void setChgHostInf(ArrayList alhost){
		RJDataDSHostInf	host;
		boolean			bExistFlag;
		// Appends each host not already present by cmpHostInf; the inner loop does not stop at a
		// match, but the outcome is the same.
		for (int i=0;i < alhost.size();i++){
			host = (RJDataDSHostInf)alhost.get(i);

			bExistFlag = false;
			for ( int k=0; k < alChgHost.size(); k++ ){
				if ( cmpHostInf(host, ((RJDataDSHostInf)alChgHost.get(k))) ){
					bExistFlag = true;
				}
			}

			if ( !bExistFlag ){
				// Exist is not.
				alChgHost.add(host);
			}
		}
	}

//-----------------------------------------------------------------------------
// Repairs repair completion the change host.  
//-----------------------------------------------------------------------------
	public void removeChgHostInf(ArrayList alhost){
		RJDataDSHostInf	host;
		for (int i=0;i < alhost.size();i++){
			host = (RJDataDSHostInf)alhost.get(i);

			// k-- makes up for the shift after remove, so consecutive matching entries are all
			// removed.
			for ( int k=0; k < alChgHost.size(); k++ ){
				if ( cmpHostInf(host, ((RJDataDSHostInf)alChgHost.get(k))) ){
					alChgHost.remove(k);
					k--;
				}
			}
		}
	}

//-----------------------------------------------------------------------------
// Sets a LDEV change flag-ON/OFF . The mount unit information is changed , and  
//     the renewal Ldev is set to LDEV Change flag. 
//-----------------------------------------------------------------------------
	public void setLdevChgFlg(int ldevpos){
		// Inverse of chgLdevBitMap: the packed id is split into CU and LDEV, and the bit is set at
		// word cu*8 + ldev/32 with mask 0x80000000>>>(ldev%32). Example: 0x00020046 sets word 18,
		// mask 0x02000000. Only this method sets bits; resetChgFlg clears them.
		int	ldevbit, ldevsft, ldevpos1, ldevpos2;

		// Detect Index from Logical Data
		ldevbit = (ldevpos & 0xFFFF0000) >> 16;
		ldevsft = ldevpos & 0x0000FFFF;

		// Set Flag
		ldevpos1 = (ldevbit * 8) + (ldevsft / 32);
		ldevpos2 = ldevsft % 32;

		iChgLdev[ldevpos1] |= (0x80000000 >>> ldevpos2);
	}

//-----------------------------------------------------------------------------
// Host information Compare  
//-----------------------------------------------------------------------------
	public boolean cmpHostInf(RJDataDSHostInf host1, RJDataDSHostInf host2){
		// Non-strict host comparison (flag false); this class uses it for all membership tests.
		return secInf.cmpDSHostInf(host1,host2,false);
	}

//-----------------------------------------------------------------------------
// Host information(more strictly) Compare  
//-----------------------------------------------------------------------------
	public boolean cmpHostInfEx(RJDataDSHostInf host1, RJDataDSHostInf host2){
		// Strict host comparison (flag true); cmpHostGrpInf uses it to decide whether a host group
		// was edited.
		return secInf.cmpDSHostInf(host1,host2,true);
	}

//-----------------------------------------------------------------------------
// HostGroup information Compare  
//-----------------------------------------------------------------------------
	public boolean cmpHostGrpInf(RJDataDSHostGrp hgrp1, RJDataDSHostGrp hgrp2){
		// Equal when the names match, the host counts match, and each host of hgrp1 has a strict
		// match in hgrp2. Order does not matter: [h1, h2] equals [h2, h1].
		boolean	bRet = true;
		RJDataDSHostInf	host1,host2;

		// Check GroupName
		if ( hgrp1.szGrpName.equals(hgrp2.szGrpName) == false ){
			return false;
		}

		// Check the number of hosts
		if ( hgrp1.m_RJDataDSHostInf.size() != hgrp2.m_RJDataDSHostInf.size() ){
			return false;
		}
		for ( int i=0; i < hgrp1.m_RJDataDSHostInf.size(); i++ ){
			host1 = (RJDataDSHostInf)hgrp1.m_RJDataDSHostInf.get(i);

			boolean	bFlag1 = false;
			for ( int k=0; k < hgrp2.m_RJDataDSHostInf.size(); k++ ){
				host2 = (RJDataDSHostInf)hgrp2.m_RJDataDSHostInf.get(k);
				if ( cmpHostInfEx(host1, host2) ){
					bFlag1 = true;
					break;
				}
			}
			if ( bFlag1 == false ){
				return false;
			}
		}
		return bRet;
	}

//-----------------------------------------------------------------------------
// LdevGroup information Compare  
//-----------------------------------------------------------------------------
	public boolean cmpLdevGrpInf(RJDataDSLdevGrp lgrp1, RJDataDSLdevGrp lgrp2){
		// Equal when the names match and all 512 bitmap words are identical.
		boolean	bRet = true;
		int		iLdev1[] = new int[512];
		int		iLdev2[] = new int[512];
	
		// Check GroupName
		if ( lgrp1.szGrpName.equals(lgrp2.szGrpName) == false ){
			return false;
		}

		for ( int i=0; i <512; i++ ){
			if ( lgrp1.iLdevBmp[i] != lgrp2.iLdevBmp[i] ){
				bRet = false;
				break;
			}
		}

		return bRet;
	}

//-----------------------------------------------------------------------------
// Check Default Data , It is Compare to Original Data  
//      If a default environment and change are made, and return values will 
//      become false.
//-----------------------------------------------------------------------------
	public boolean[] cmpDefaultDataForSecGrp(RJDataDSSecurityGrp pSecGrp){
						// 0:SecurityGrp 1:HstGrp 2:LdevGrp
		boolean	bRet[] = {false,false, false};

		// bRet[0], [1] and [2] tell whether the security group, its host group and its LDEV group
		// are unchanged (true) compared with the original data. Every change found is also
		// recorded by name in alChgSecGrp, alChgHostGrp or alChgLdevGrp. A null argument or
		// missing original data answers all true.
		bRet[0]  = true;
		bRet[1]  = true;
		bRet[2] = true;

		RJDataDSSecurityGrp		info;
		ArrayList				pData = null;
		boolean					bFlag = false;

		if ( pSecGrp == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "isChangedSecGrp:invalid param", 0);
			return bRet;
		}

		// Get Current Data(Original)
		pData = secInf.getDSSecurityGrpData();
		if ( pData == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "isChangedSecGrp:Default data failed.", 0);
			return bRet;
		}

		for (int i=0; i < pData.size(); i++ ){
			info = (RJDataDSSecurityGrp)pData.get(i);
			if ( info == null ){
				RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "isChangedSecGrp:invalid SecGrp", 0);
				continue;
			}

			if ( info.szGrpName == null ){
				RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "isChangedSecGrp:invalid SecGrp", 0);
				continue;
			}

			// The original group is matched by name; when none matches, the group is new and
			// bRet[0] becomes false after the loop.
			if ( pSecGrp.szGrpName.equals(info.szGrpName) ){
				//It is equal!!

				// SecurityGrp Judgement
				if ( isChangeSecGrpData(pSecGrp, info) ){
					bRet[0] = false;
					setChgInf(pSecGrp.szGrpName, alChgSecGrp);
				}

				//
				// Checkup Host Informations
				//
				if ( pSecGrp.szHostGrp == null ){
					// Current informations is None
					if ( info.szHostGrp != null ){
						// Host-group cases: removed (edited null, original set), added (edited
						// set, original null), renamed (both names recorded), or the same name,
						// where the original group from getDefaultHostGrpInf is compared with the
						// working one from getHostGrpInf through cmpHostGrpInf.
						bRet[1] = false;

						setChgInf(info.szHostGrp, alChgHostGrp);
					}
				} else {

					if ( info.szHostGrp == null ){
						// Default informations is none
						bRet[1] = false;
						setChgInf(pSecGrp.szHostGrp, alChgHostGrp);

					} else if ( pSecGrp.szHostGrp.equals(info.szHostGrp) ){
						RJDataDSHostGrp	org = getDefaultHostGrpInf(info.szHostGrp);
						RJDataDSHostGrp	hst = getHostGrpInf(pSecGrp.szHostGrp);
						// If either lookup fails, the host group is treated as unchanged.
						if ( org == null || hst == null ){
							//Abnormal State(???)
						} else {
							if ( cmpHostGrpInf(org,hst) == false ){
								bRet[1] = false;
								setChgInf(info.szHostGrp, alChgHostGrp);
							}
						}
					} else {
						bRet[1] = false;
						setChgInf(pSecGrp.szHostGrp, alChgHostGrp);
						setChgInf(info.szHostGrp, alChgHostGrp);
					}
				}	

				// Check the Though No Change
				if ( bRet[1] ){
					// A host group recorded earlier, for example by cmpDefaultDataForHostGrp or
					// chkDeleteHostGrp, still counts as changed even when it matches now.
					if ( chkChgInf(pSecGrp.szHostGrp, alChgHostGrp) ){
						bRet[1] = false;
					} else if ( chkChgInf(info.szHostGrp, alChgHostGrp) ){
						bRet[1] = false;
					}
				}							

				//
				// Checkup Ldev Informations
				//
				if ( pSecGrp.szLdevGrp == null ){
					// Current informations is None
					if ( info.szLdevGrp != null ){
						// The LDEV group goes through the same four cases, using
						// getDefaultLdevGrpInf, getLdevGrpInf and cmpLdevGrpInf.
						bRet[2] = false;
						setChgInf(info.szLdevGrp, alChgLdevGrp);
					}
				} else {

					if ( info.szLdevGrp == null ){
						// Default informations is none
						bRet[2] = false;
						setChgInf(pSecGrp.szLdevGrp, alChgLdevGrp);
					} else if ( pSecGrp.szLdevGrp.equals(info.szLdevGrp) ){
						RJDataDSLdevGrp	org = getDefaultLdevGrpInf(info.szLdevGrp);
						RJDataDSLdevGrp	ldev = getLdevGrpInf(pSecGrp.szLdevGrp);
						if ( org == null || ldev == null ){
							//Abnormal State(???)
						} else {
							if ( cmpLdevGrpInf(org,ldev) == false ){
								bRet[2] = false;
								setChgInf(info.szLdevGrp, alChgLdevGrp);
							}
						}
					} else {
						bRet[2] = false;
						setChgInf(pSecGrp.szLdevGrp, alChgLdevGrp);
						setChgInf(info.szLdevGrp, alChgLdevGrp);
					}
				}	

				// Check the Though No Change
				if ( bRet[2] ){
					if ( chkChgInf(pSecGrp.szLdevGrp, alChgLdevGrp) ){
						bRet[2] = false;
					} else if ( chkChgInf(info.szLdevGrp, alChgLdevGrp) ){
						bRet[2] = false;
					}
				}							

				bFlag = true;
				break;
			}
		}
		if ( !bFlag ){
			//It is not equal from default data
			bRet[0] = false;

			setChgInf(pSecGrp.szGrpName, alChgSecGrp);
		}
		// A changed host or LDEV group also marks the security group as changed. Example: SG1
		// moved from HG1 to HG2 with its LDEV group untouched gives {false, false, true}, with HG1
		// and HG2 in alChgHostGrp and SG1 in alChgSecGrp.
		if ( bRet[1] != true ||
			 bRet[2] != true
		){
			bRet[0] = false;
			setChgInf(pSecGrp.szGrpName, alChgSecGrp);
		}

		// Chg Chck
		if ( bRet[0] == true ){
			if ( chkChgInf(pSecGrp.szGrpName, alChgSecGrp) ){
				bRet[0] = false;
			}
		}

		return bRet;
	}

	public boolean cmpDefaultDataForHostGrp(RJDataDSHostGrp pHost){
		// False for a group missing from the original data (new), for one that differs from it, or
		// for one already recorded as changed; the name is recorded in the first two cases. A null
		// argument answers true.
		boolean		bRet=true;

		if ( pHost == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "cmpDefaultDataForHostGrp:invalid HostGrp", 0);
			return bRet;
		}

		RJDataDSHostGrp	org = getDefaultHostGrpInf(pHost.szGrpName);
		if ( org == null ){
			bRet = false;
			setChgInf(pHost.szGrpName, alChgHostGrp);
		} else {
			if ( cmpHostGrpInf(pHost,org) == false ){
				bRet = false;
				setChgInf(pHost.szGrpName, alChgHostGrp);
			}
		}

		// Chg Chck
		if ( bRet ){
			if ( chkChgInf(pHost.szGrpName, alChgHostGrp) ){
				bRet = false;
			}
		}
	
		return bRet;
	}

	public boolean cmpDefaultDataForLdevGrp(RJDataDSLdevGrp pLdev){
		// Same rules as cmpDefaultDataForHostGrp, using the original LDEV groups, cmpLdevGrpInf
		// and alChgLdevGrp.
		boolean		bRet=true;

		if ( pLdev == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "cmpDefaultDataForHostGrp:invalid HostGrp", 0);
			return bRet;
		}

		RJDataDSLdevGrp	org = getDefaultLdevGrpInf(pLdev.szGrpName);
		if ( org == null ){
			bRet = false;
			setChgInf(pLdev.szGrpName,alChgLdevGrp);
		} else {
			if ( cmpLdevGrpInf(pLdev,org) == false ){
				bRet = false;
				setChgInf(pLdev.szGrpName,alChgLdevGrp);
			}
		}

		// Chg Chck
		if ( bRet == true ){
			if ( chkChgInf(pLdev.szGrpName,alChgLdevGrp) ){
				bRet = false;
			}
		}
	
		return bRet;
	}

//-----------------------------------------------------------------------------
// Saves information for a change confirmation to an Array List   
//-----------------------------------------------------------------------------
	public void setChgInf(String szName, ArrayList al){
		// Adds the name only once and ignores null names, so the lists hold only distinct non-null
		// names.
		boolean	bFlg = true;
		if ( szName != null ){
			for ( int i=0; i < al.size(); i++ ){
				if ( szName.equals((String)al.get(i)) ){
					bFlg = false;
					break;
				}
			}
		} else {
			bFlg = false;
		}

		if ( bFlg == true ){
			al.add(szName);
		}
	}

	public boolean chkChgInf(String szName, ArrayList al){
		// Membership test on the name list; a null name is never found.
		boolean		bRet = false;
		if ( szName != null ){
			for ( int i=0; i < al.size(); i++ ){
				if ( szName.equals((String)al.get(i)) ){
					// Match Data
					bRet = true;
					break;
				}
			}
		} else {
			// szName is null("No Error, Default info is none. by seccgrp")
		}

		return bRet;
	}

//---------------------------------------------
// Reset Security Information Table
//---------------------------------------------
	public void resetSecInf(){
		// ReloadData
		if ( secInf != null ){
			// Operate for Security Mangemant
			if ( secInf.m_RJDataSHostGrp != null ){
				// The lists are cleared in place, so any list object handed in through
				// setPresetHost, setPresetHostGrp, setPresetLdevGrp or setPresetSecGrp(ArrayList)
				// is emptied too, before cpSetSecurityInfTbl rebuilds the tables.
				secInf.m_RJDataSHostGrp.clear();
			}
			if ( secInf.m_RJDataSLdevGrp != null ){
				secInf.m_RJDataSLdevGrp.clear();
			}
			if ( secInf.m_RJDataSSecurityGrp != null ){
				secInf.m_RJDataSSecurityGrp.clear();
			}

			secInf.cpSetSecurityInfTbl();
		} else {
			// With no model loaded yet, it is only fetched; cpSetSecurityInfTbl is not called on
			// this path.
			secInf = data.getDSSecurityInfData();
		}
	}

	public void resetChgFlg(){
		bHstChg = false;
		bLdvChg = false;
		bSecChg = false;

		alChgHost.clear();
		alChgSecGrp.clear();
		alChgHostGrp.clear();
		alChgLdevGrp.clear();

		// Clears words 0 to 255 of iChgLdev, the range that isChgLdev reads.
		for (int i=0;i < 256;i++){
			iChgLdev[i] = 0;
		}
	}

	public void setPresetSecGrp(ArrayList m_RJDataSSecurityGrp){
		this.bSecChg = true;
		// The caller's list itself becomes the working list; a null argument becomes a new empty
		// list.
		if ( m_RJDataSSecurityGrp == null ){
			secInf.m_RJDataSSecurityGrp = new ArrayList();
		} else {
			secInf.m_RJDataSSecurityGrp = m_RJDataSSecurityGrp;
		}
	}

	public void setPresetSecGrp(RJDataDSSecurityGrp pGrp){
		if ( pGrp == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "setPresetSecGrp:Invalid Data", 0);
			return;
		}

		if ( pGrp.szGrpName == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "setPresetSecGrp:Invalid GroupName", 0);
			return;
		}
		this.bSecChg = true;

		// The edited group replaces the one with the same name by remove and add, so it moves to
		// the end of the list until the next getSecGrpInf sort. An unknown name changes nothing
		// but still raises bSecChg.
		for ( int i=0; i < secInf.m_RJDataSSecurityGrp.size(); i++ ){
			if ( ((RJDataDSSecurityGrp)secInf.m_RJDataSSecurityGrp.get(i)).szGrpName.equals(pGrp.szGrpName) ){
				// Match Data
				// Preset data
				secInf.m_RJDataSSecurityGrp.remove(i);
				secInf.m_RJDataSSecurityGrp.add(pGrp);
				
				// Put Log
				RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "setPresetSecGrp:Change GrpInf Grp="+pGrp.szGrpName, 0);

				break;
			}
		}

	}

	/**
	 * Stores the caller's list as the working host-group list; setPresetHost and setPresetHostGrp
	 * do the same thing.
	 */
	public void setPresetHost(ArrayList m_RJDataSHostGrp){
		this.bHstChg = true;
		secInf.m_RJDataSHostGrp = m_RJDataSHostGrp;
	}

	public void setPresetHostGrp(ArrayList m_RJDataSHostGrp){
		this.bHstChg = true;
		secInf.m_RJDataSHostGrp = m_RJDataSHostGrp;
	}

	public void setPresetLdevGrp(ArrayList m_RJDataSLdevGrp){
		this.bLdvChg = true;
		secInf.m_RJDataSLdevGrp = m_RJDataSLdevGrp;
	}

	/**
	 * Flags the changed LDEVs first, while the working entry still holds the old bitmap, then
	 * replaces every entry with the same name.
	 */
	public void setPresetLdev(RJDataDSLdevGrp m_RJDataSLdevGrp){
		this.bLdvChg = true;

		// Set Change Data to LDEV Changed
		chgLdevFlg(m_RJDataSLdevGrp);

		for ( int i=0; i < secInf.m_RJDataSLdevGrp.size(); i++ ){
			if ( ((RJDataDSLdevGrp)secInf.m_RJDataSLdevGrp.get(i)).szGrpName.equals(m_RJDataSLdevGrp.szGrpName) ){
				secInf.m_RJDataSLdevGrp.set(i, m_RJDataSLdevGrp);
			}
		}

		return;
	}

	/**
	 * Null slots are skipped; each group is flagged and then replaces the first working entry with
	 * its name. bLdvChg is raised only when at least one slot is non-null.
	 */
	public void setPresetLdev(RJDataDSLdevGrp	pLdev[]){
		for ( int k=0; k < pLdev.length; k++ ){
			if ( pLdev[k] == null ){
				continue;
			}
			RJDataDSLdevGrp info = new RJDataDSLdevGrp();
			info = pLdev[k];
			this.bLdvChg = true;
	
			// Set Change Data to LDEV Changed
			chgLdevFlg(info);
	
			for ( int i=0; i < secInf.m_RJDataSLdevGrp.size(); i++ ){
				if ( ((RJDataDSLdevGrp)secInf.m_RJDataSLdevGrp.get(i)).szGrpName.equals(info.szGrpName) ){
					secInf.m_RJDataSLdevGrp.set(i, info);
					break;
				}
			}
		}
	}

	/**
	 * bSecChg is raised before the null check, so even a rejected call marks the data as changed.
	 * Returns true if at least one entry was removed.
	 */
	public boolean setDeleteSecGrp(String szGrpName){
		this.bSecChg = true;

		boolean	bRet = false;
		int		i;
		if ( szGrpName == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "setDeleteSecGrp:Invalid Data", 0);
			return bRet;
		}

		for ( i=0; i < secInf.m_RJDataSSecurityGrp.size(); i++ ){
			if ( ((RJDataDSSecurityGrp)secInf.m_RJDataSSecurityGrp.get(i)).szGrpName.equals(szGrpName) ){
				secInf.m_RJDataSSecurityGrp.remove(i);

				bRet = true;
			}
		}

		return bRet;
	}

	/**
	 * szGrpName names a security group; only that group's link to its host group is cleared, and
	 * the host group stays in the list.
	 */
	public boolean setDeleteHstGrpInSecGrp(String szGrpName){
		this.bSecChg = true;

		boolean	bRet = false;
		int		i;
		if ( szGrpName == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "setDeleteHstGrpInSecGrp:Invalid Data", 0);
			return bRet;
		}

		for ( i=0; i < secInf.m_RJDataSSecurityGrp.size(); i++ ){
			RJDataDSSecurityGrp		pInf;
			pInf = (RJDataDSSecurityGrp)secInf.m_RJDataSSecurityGrp.get(i);

			if ( pInf.szGrpName.equals(szGrpName) ){
				// Set Null to Host Group name
				pInf.szHostGrp = null;

				bRet = true;
				break;
			}
		}
		return bRet;
	}

	/**
	 * szGrpName names a security group; only that group's link to its LDEV group is cleared, and
	 * the LDEV group stays in the list.
	 */
	public boolean setDeleteLdvGrpInSecGrp(String szGrpName){
		this.bSecChg = true;
		boolean	bRet = false;
		int		i;
		if ( szGrpName == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "setDeleteLdvGrpInSecGrp:Invalid Data", 0);
			return bRet;
		}

		for ( i=0; i < secInf.m_RJDataSSecurityGrp.size(); i++ ){
			RJDataDSSecurityGrp		pInf;
			pInf = (RJDataDSSecurityGrp)secInf.m_RJDataSSecurityGrp.get(i);

			if ( pInf.szGrpName.equals(szGrpName) ){
				// Set Null to Ldev Group name
				pInf.szLdevGrp = null;

				bRet = true;
				break;
			}
		}
		return bRet;
	}

	// Public Method
	/***********
  	 * setDeleteHostGrp
  	 *
  	 *  ホストグループの変更・削除を行う.
  	 ***********/
	public boolean setDeleteHostGrp(String szGrpName)
	{
		// First unlinks every security group that refers to the host group, then removes the host
		// group from the working list. Both dirty flags are raised even for a null name.
		boolean		bDelFlg = false;

		bHstChg = true;
		bSecChg = true;

		if(szGrpName == null)
		{
			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]",
					"setDeleteLdvGrpInSecGrp:Invalid Data", 0);
			return false;
		}
		
		// 
		// セキュリティグループ情報のホストグループの変更
		// 
		for(int i = 0 ; i < secInf.m_RJDataSSecurityGrp.size() ; i++)
		{
			RJDataDSSecurityGrp	secData = (RJDataDSSecurityGrp)
				secInf.m_RJDataSSecurityGrp.get(i);
			
			if(secData.szHostGrp == null)
			{
				continue;
			}
			// 指定されたグループを使用しているポインタを無効にする
			if(secData.szHostGrp.equals(szGrpName))
			{
				secData.szHostGrp = null;
			}
		}
		
		// 
		// ホストグループの削除
		// 
		for(int i = 0 ; i < secInf.m_RJDataSHostGrp.size() ; i++)
		{
			RJDataDSHostGrp hostData = (RJDataDSHostGrp)
				secInf.m_RJDataSHostGrp.get(i);
			if(hostData.szGrpName.equals(szGrpName))
			{
				// 条件に合致する項目、削除
				secInf.m_RJDataSHostGrp.remove(i);
				bDelFlg = true;
			}
		}
		
		return bDelFlg;
	}
	
	/***********
	 * setDeleteLdevGrp
	 * 
	 * LDEVグループの変更・削除を行う.
	 ***********/
	public boolean setDeleteLdevGrp(String szGrpName)
	{
		// Same steps as setDeleteHostGrp for an LDEV group: unlink the referring security groups,
		// then remove the group, raising bLdvChg and bSecChg first.
		boolean		bDelFlg = false;
		
		bLdvChg = true;
		bSecChg = true;
		
		if(szGrpName == null)
		{
			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]",
					"setDeleteLdvGrpInSecGrp:Invalid Data", 0);
			return false;
		}
		
		// 
		// セキュリティグループ情報のLDEVグループの変更
		// 
		for(int i = 0 ; i < secInf.m_RJDataSSecurityGrp.size() ; i++)
		{
			RJDataDSSecurityGrp	secData = (RJDataDSSecurityGrp)
			secInf.m_RJDataSSecurityGrp.get(i);
			
			if(secData.szLdevGrp == null)
			{
				continue;
			}
			// 指定されたグループを使用しているポインタを無効にする
			if(secData.szLdevGrp.equals(szGrpName))
			{
				secData.szLdevGrp = null;
			}
		}
		
		// 
		// LDEVグループの削除
		// 
		for(int i = 0 ; i < secInf.m_RJDataSLdevGrp.size() ; i++)
		{
			RJDataDSLdevGrp ldevData = (RJDataDSLdevGrp)
				secInf.m_RJDataSLdevGrp.get(i);
			if(ldevData.szGrpName.equals(szGrpName))
			{
				// 条件に合致する項目、削除
				secInf.m_RJDataSLdevGrp.remove(i);
				bDelFlg = true;
			}
		}
		
		return bDelFlg;
	}
	
	
	/***********
	 * setApplyData
	 * 
	 * applyする自身のデータをData Control系に設定する.
	 ***********/
	public boolean setApplyData()
	{
		// Copies the working lists field by field into a new LdSecLdevSecurityInfEx and hands it
		// to the data control; ApplyStart calls this before Apply2Start. Returns false without
		// sending anything when chkSecInf fails.
		if(!chkSecInf())
		{
			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]",
					"setApplyData:Main Invalid Data", 0);
			return false;
		}
		
		LdSecLdevSecurityInfEx	applyInf = new LdSecLdevSecurityInfEx();
		
		//
		// セキュリティグループのデータ設定
		//
		applyInf.secInf = new LdSecSecurityGrpInf[
		                                          secInf.m_RJDataSSecurityGrp.size()];
		applyInf.iSecGrpNum = secInf.m_RJDataSSecurityGrp.size();
		// The revision held in m_RJDataSSecRev is sent along with the groups.
		applyInf.iSecRev = secInf.m_RJDataSSecRev;
		
		for(int i = 0 ;
			i < secInf.m_RJDataSSecurityGrp.size() ;
			i++)
		{
			// ServerDataをApplyDataとして登録
			RJDataDSSecurityGrp	dsSecData = (RJDataDSSecurityGrp)
			 	secInf.m_RJDataSSecurityGrp.get(i);
			applyInf.secInf[i] = new LdSecSecurityGrpInf();
			applyInf.secInf[i].szGrpName = dsSecData.szGrpName;
			applyInf.secInf[i].szHostGrp = dsSecData.szHostGrp;
			applyInf.secInf[i].szLdevGrp = dsSecData.szLdevGrp;
			applyInf.secInf[i].iEnable = dsSecData.iEnable;
			applyInf.secInf[i].iGrpAtrb = dsSecData.iGrpAtrb;
			applyInf.secInf[i].iRVolFlg = dsSecData.iRVolFlg;
			applyInf.secInf[i].iRWAtrb = dsSecData.iRWAtrb;
		}
		
		//
		// ホストグループのデータ設定
		//
		applyInf.htGrpInf = new LdSecHostGrpInf[secInf.m_RJDataSHostGrp.size()];
		applyInf.iHostGrpNum = secInf.m_RJDataSHostGrp.size();
		
		for(int i = 0 ;
			i < secInf.m_RJDataSHostGrp.size() ;
			i++)
		{
			// ServerDataをApplyDataとして登録
			RJDataDSHostGrp	dsHostGrpData = (RJDataDSHostGrp)
			secInf.m_RJDataSHostGrp.get(i);
			
			if(dsHostGrpData == null)
			{
				RJCom.putLog(
						data, "[DSEC]", "[DataCtrl]",
						"setApplyData:Host Group Data[i] is null.", 0);
   				break;
			}
			
			applyInf.htGrpInf[i] = new LdSecHostGrpInf();
			applyInf.htGrpInf[i].szGrpName = dsHostGrpData.szGrpName;
			applyInf.htGrpInf[i].hostInf = 
				new LdSecHostInfEx[dsHostGrpData.m_RJDataDSHostInf.size()];
			applyInf.htGrpInf[i].iHostNum = dsHostGrpData.m_RJDataDSHostInf.size();
			applyInf.htGrpInf[i].iHostNum =
				dsHostGrpData.m_RJDataDSHostInf.size();
			
			for(int j = 0 ; 
				j < dsHostGrpData.m_RJDataDSHostInf.size() ;
				j++)
			{
				RJDataDSHostInf	hostInf = (RJDataDSHostInf)
					dsHostGrpData.m_RJDataDSHostInf.get(j);
				
				LdSecHostInfEx hostInfEx = new LdSecHostInfEx();
				hostInfEx.szType = hostInf.szType;
				hostInfEx.szModel = hostInf.szModel;
				hostInfEx.szSeqNum = hostInf.szSeqNum;
				hostInfEx.szTag = hostInf.szTag;
				hostInfEx.szLPAR = hostInf.szLPAR;
				hostInfEx.iExtend = hostInf.iExtend;
				
				// A host without a port list is sent with a new empty list instead of null.
				if(hostInf.szPort != null)
				{
					hostInfEx.szPort = hostInf.szPort;
				}
				else
				{
					hostInfEx.szPort = new	ArrayList();
				}
				
				applyInf.htGrpInf[i].hostInf[j] = hostInfEx;
			}
		}
		
		//
		// LDEVグループのデータ設定
		//
		applyInf.ldevInf = new LdSecLdevGrpInf[secInf.m_RJDataSLdevGrp.size()];
		applyInf.iLdevGrpNum = secInf.m_RJDataSLdevGrp.size();
		
		for(int i = 0 ;
			i < secInf.m_RJDataSLdevGrp.size() ;
			i++)
		{
			// ServerDataをApplyDataとして登録
			RJDataDSLdevGrp	dsLdevGrpData = (RJDataDSLdevGrp)
			secInf.m_RJDataSLdevGrp.get(i);
			
			// ＬＤＥＶＩＤの算出
			ArrayList		ldevIDList = 
				secInf.getLdevIdFromBitMap(dsLdevGrpData.iLdevBmp);
			
			// LDEV groups are sent as lists of packed ids decoded from the bitmap, not as the
			// bitmap itself; for example word 18 with mask 0x02000000 becomes iLdev [0x00020046].
			applyInf.ldevInf[i] = new LdSecLdevGrpInf();
			applyInf.ldevInf[i].szGrpName = dsLdevGrpData.szGrpName;
			applyInf.ldevInf[i].iLdev = new int[ldevIDList.size()];
			applyInf.ldevInf[i].iLdevNum = ldevIDList.size();
			
			for(int j = 0 ;
			j < ldevIDList.size() ;
			j++)
			{
				Integer		intElm = (Integer)ldevIDList.get(j);
				
				applyInf.ldevInf[i].iLdev[j] = intElm.intValue();
			}
		}
		
		// Data Controlにセットする
		data.setDSSecurityInf(applyInf);
		
		return true;
	}

	/***********
	 * ApplyStart
	 * 
	 * Applyのリクエストを行う.
	 ***********/
	public int ApplyStart()
	{
		// Builds the apply data, waits for the data control, starts the request, polls EndData
		// every 100 ms, then reads the end status. A non-zero function code is an error: level 9
		// goes to level_9 and other levels to showConnectErrMsg. On success the error detail
		// decides between the host/LDEV error dialog and bEndMsg. Returns 0 on success, 7060 on
		// local failures, otherwise the error level.
		int			 iRet = 0;
		ArrayList	 alInf;
		RJDataMsg	 msg;
		
		// 画面に対するApply処理
		RJCom.putLog(
				data, "[DSEC]", "[DataCtrl]",
				"ApplyStart:Apply method start.", 0);
		// Reset for each apply: the lock is released unless changed below, bRenew marks the apply
		// as running, and bEndMsg waits for a clean result.
		bReleaseLock = true;
		bRenew = true;
		bEndMsg = false;
		
		// ApplyするデータをServerにセット
		if(!setApplyData())
		{
			bRenew = false;
			return 7060;
		}
		
		// DataControlにApplyリクエスト
		waitCtrl();
		if(!data.Apply2Start())
		{
			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]", "ApplyStart-Apply2Start: Apply Failed", 0);
			bRenew = false;
			return 7060;
		}
		
		RJCom.putLog(
				data, "[DSEC]", "[DataCtrl]", "ApplyStart-Apply2Start: Apply2 end", 0);
		
		// リクエストの終了待ち
		while(!data.EndData)
		{
			try
			{
				Thread.sleep(100);
			}
			catch(Exception e)
			{
				RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]", "ApplyStart-EndData: Apply Failed", 0);
				bRenew = false;
				return 7060;
			}
		}
		
		// ステータス戻値の取得
		RJCom.putLog(
				data, "[DSEC]", "[DataCtrl]", "ApplyStart-getEndStatus start", 0);
		alInf = data.getEndStatus();
				
		if( ((Integer)alInf.get(0)).intValue() != 0)
		{
			// エラー通信エラーとしてエラーを表示してClose()
			msg = RJCom.getMsg(
					data,(Integer)alInf.get(0),(Integer)alInf.get(1));
			
			if(msg.getErrorLevel() == 9)
			{
				RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]", "ApplyStart:ErrLevel=9", 0);
				iRet = level_9(alInf);
				bRenew = false;
				return iRet;
			}
			else
			{
				iRet = showConnectErrMsg(alInf);
				RJCom.putLog(data, "[DSEC]", "[DataCtrl]",
						"ApplyStart:FuncCode="+((Integer)alInf.get(0)).intValue(),0);
				RJCom.putLog(data, "[DSEC]", "[DataCtrl]",
						"ApplyStart:ErrCode="+((Integer)alInf.get(1)).intValue(),0);
				alLastErr = alInf;
				bRenew = false;
				// 自動更新対象のメッセージであればロックを解放しない
				if(isAutoRefreshMsg(msg))
				{
					// Error levels 6 and 7 keep the lock; see isAutoRefreshMsg.
					bReleaseLock = false;
				}
				return iRet;
			}
		}
		
		// エラーのデータを取得する
		RJCom.putLog(
				data, "[DSEC]", "[DataCtrl]", "ApplyStart-getApply2Data start", 0);
		errDetail = (LdSecErrorInf)data.getApply2Data();

		if(errDetail == null)
		{
			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]", "ApplyStart-getApply2Data: No Error data", 0);
			bEndMsg = true;
		}
		else
		{
			// Any host or LDEV error detail opens dialog 13 through comCtrl and clears bRenew, but
			// the method still returns 0.
			if(errDetail.hostErrInf != null || errDetail.iLdevErr != null)
			{
				bRenew = false;
				comCtrl.comDialogCtrl(13, null, parent);
			}
			else
			{
				RJCom.putLog(
						data, "[DSEC]", "[DataCtrl]", "ApplyStart-getApply2Data: Normal end!", 0);
				bEndMsg = true;
			}
		}
		
		return 0;
	}
	
	/************************
	 * showConnectErrMsg
	 * 
	 * 引数をエラー情報とするメッセージを表示し、
	 * 戻値をErrLevelとする.
	 ************************/
	int showConnectErrMsg(ArrayList connectInf)
	{
		// Returns 5 without a dialog for a null status. Otherwise it shows the message for
		// [function code, error code] with the st.oOk options and returns its error level. Levels
		// other than 0, 4 and 5 close the panel through endRequest and clear bRenew.
		int			iRet = 0;
		if(connectInf == null)
		{

			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]", "showConnectErrMsg:No err data", 0);

			return 5;
		}
		
		RJDataMsg msg = RJCom.getMsg(
				data,(Integer)connectInf.get(0),(Integer)connectInf.get(1));
		RJComDialog.show(this.parent, msg, 0, st.oOk, st.oOk[0]);
		
		iRet = msg.getErrorLevel();

		RJCom.putLog(
				data, "[DSEC]", "[DataCtrl]", "showConnectErrMsg:ErrLevel=" + iRet, 0);
		
		if(iRet != 0 && iRet != 4 && iRet != 5)
		{
			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]", "showConnectErrMsg:Display Close Event", 0);
			this.parent.endRequest(iRet);
			bRenew = false;
		}
		
		return iRet;
	}

	/******************************************************************
	 * Data Controllerが処理実行中な場合、終了するのを待つ.
	 ******************************************************************/
	public void waitCtrl()
	{
		// Busy-waits in 5 ms steps while the data control reports work; an interrupt ends the wait
		// early instead of propagating. getDSECData and ApplyStart call this before each request.
		while(dataDoing.getDoing())
		{
			try
			{
				Thread.sleep(5);
			}
			catch(Exception e)
			{
				break;
			}
		}
	}
	
	/***********
	 * chkDeleteSecGrp
	 * 
	 * セキュリティグループの削除判定を行う.
	 * "true" - 削除なし
	 * "false" - 削除あり
	 ***********/
	public boolean chkDeleteSecGrp(RJDataDSSecurityGrp[] inData)
	{
		// Looks for original groups (from getDSSecurityGrpData) whose names are missing from
		// inData; each one is recorded in alChgSecGrp and the result is false. Null or empty
		// inData means every original group was deleted. Example: originals [SG1, SG2] with inData
		// [SG2] record SG1 and return false.
		boolean		bDel = false;
		boolean		bRet = true;
		int			iApply = 0;
		int			iErrKind = 0;
		RJDataDSSecurityGrp 
					dsSecData = null;
		
		// データコントロールが持っているグループデータ
		ArrayList	alData = secInf.getDSSecurityGrpData();
		
		if(alData == null)
		{
			return bRet;
		}
		
		if(inData == null || inData.length == 0)
		{
			// 比較対象がない場合、すべて削除ありとする
			bRet = false;
			for(int i = 0 ; i < alData.size() ; i++)
			{
				setChgInf(((RJDataDSSecurityGrp)alData.get(i)).szGrpName, alChgSecGrp);
			}
			return bRet;
		}
		
		for(int i = 0 ;
		i < alData.size() ;
		i++)
		{
			dsSecData = (RJDataDSSecurityGrp)alData.get(i);
			bDel = false;
			
			for(int j = 0 ;
				j < inData.length;
				j++)
			{
				if(inData[j].szGrpName.equals(dsSecData.szGrpName))
				{
					// 存在する
					bDel = true;
					break;
				}
			}
			
			if(bDel == false)
			{
				// 存在しなかった場合、削除ありとして変更情報に登録する
				bRet = false;
				setChgInf(dsSecData.szGrpName, alChgSecGrp);
			}
		}
		
		return bRet;
	}
	
	/***********
	 * chkDeleteHostGrp
	 * 
	 * ホストグループの削除判定を行う.
	 * "true" - 削除なし
	 * "false" - 削除あり
	 ***********/
	public boolean chkDeleteHostGrp(RJDataDSHostGrp[] inData)
	{
		// Same deletion check for host groups, against getDSHostGrpData, recording into
		// alChgHostGrp.
		boolean		bDel = false;
		boolean		bRet = true;
		int			iApply = 0;
		int			iErrKind = 0;
		RJDataDSHostGrp 
					dsHostGrpData = null;
		
		// データコントロールが持っているグループデータ
		ArrayList	alData = secInf.getDSHostGrpData();
		
		if(alData == null)
		{
			return bRet;
		}
		
		if(inData == null || inData.length == 0)
		{
			// 比較対象がない場合、すべて削除ありとする
			bRet = false;
			for(int i = 0 ; i < alData.size() ; i++)
			{
				setChgInf(((RJDataDSHostGrp)alData.get(i)).szGrpName, alChgHostGrp);
			}
			return bRet;
		}
		
		for(int i = 0 ;
		i < alData.size() ;
		i++)
		{
			dsHostGrpData = (RJDataDSHostGrp)alData.get(i);
			bDel = false;
			
			for(int j = 0 ;
				j < inData.length;
				j++)
			{
				if(inData[j].szGrpName.equals(dsHostGrpData.szGrpName))
				{
					// 存在する
					bDel = true;
					break;
				}
			}
			
			if(bDel == false)
			{
				// 存在しなかった場合、削除ありとして変更情報に登録する
				bRet = false;
				setChgInf(dsHostGrpData.szGrpName, alChgHostGrp);
			}
		}
		
		return bRet;
	}
	
	/***********
	 * chkDeleteLdevGrp
	 * 
	 * ＬＤＥＶグループの削除判定を行う.
	 * "true" - 削除なし
	 * "false" - 削除あり
	 ***********/
	public boolean chkDeleteLdevGrp(RJDataDSLdevGrp[] inData)
	{
		// Same deletion check for LDEV groups, against getDSLdevGrpData, recording into
		// alChgLdevGrp.
		boolean		bDel = false;
		boolean		bRet = true;
		int			iApply = 0;
		int			iErrKind = 0;
		RJDataDSLdevGrp 
					dsLdevGrpData = null;
		
		// データコントロールが持っているグループデータ
		ArrayList	alData = secInf.getDSLdevGrpData();
		
		if(alData == null)
		{
			return bRet;
		}
		
		if(inData == null || inData.length == 0)
		{
			// 比較対象がない場合、すべて削除ありとする
			bRet = false;
			for(int i = 0 ; i < alData.size() ; i++)
			{
				setChgInf(((RJDataDSLdevGrp)alData.get(i)).szGrpName, alChgLdevGrp);
			}
			return bRet;
		}
		
		for(int i = 0 ;
		i < alData.size() ;
		i++)
		{
			dsLdevGrpData = (RJDataDSLdevGrp)alData.get(i);
			bDel = false;
			
			for(int j = 0 ;
				j < inData.length;
				j++)
			{
				if(inData[j].szGrpName.equals(dsLdevGrpData.szGrpName))
				{
					// 存在する
					bDel = true;
					break;
				}
			}
			
			if(bDel == false)
			{
				// 存在しなかった場合、削除ありとして変更情報に登録する
				bRet = false;
				setChgInf(dsLdevGrpData.szGrpName, alChgLdevGrp);
			}
		}
		
		return bRet;
	}

	/***********
	 * setPresetPort
	 * 
	 * ホストグループに対してポートをセットする.
	 * 
	 ***********/
	public void setPresetPort(RJLdSecSetPort[] inData)
	{
		// For each entry, compares the selected ports with those the model holds for the host
		// group. Ports only in the new selection are added with the full host list from
		// getAllHostInf, and ports only in the old one are deleted. Example: old [1A, 1B] and new
		// [1B, 2A] add [2A] and delete [1A].
		for(int i = 0 ; i < inData.length ; i++)
		{
			String		szHostGrp = inData[i].szSelHostGrp;
			ArrayList	alPort = inData[i].SelPortList;
			bHstChg = true;
			
			// ホストグループに設定済みのポートを取得する
			ArrayList	hostInf = getAllHostInf();
			ArrayList	oldPort = secInf.getSelectAllPortFromHostGrp(szHostGrp);
			if(oldPort == null)
			{
				// A missing port list shows the error dialog and abandons this entry and all later
				// ones; earlier entries stay applied.
				RJLdSecComCtrl.showInternalErrMsg(
						parent, 7060, this);
				RJCom.putLog(
						data, "[DSEC]", "[DataCtrl]",
						"setPresetPort:Select Port Information failed.", 0);
				return;
			}
			
			// 追加するポートの設定
			ArrayList	addPort = new ArrayList();
			for(int k = 0 ; k < alPort.size() ; k++)
			{
				String	szNewPort = (String)alPort.get(k);
				boolean	bExist = false;
				for(int j = 0 ; j < oldPort.size() ; j++)
				{
					String	szOldPort = (String)oldPort.get(j);
					if(szNewPort.equals(szOldPort))
					{
						bExist = true;
						break;
					}
				}
				// 最後まで来ても存在しない場合は、Add
				if(!bExist)
				{
					addPort.add(szNewPort);
				}
			}
			// 追加するポートがある場合、
			if(addPort.size() != 0)
			{
				secInf.addPortToHostGrp(szHostGrp, addPort, hostInf);
			}
			
			// 削除するポートの設定
			ArrayList	delPort = new ArrayList();
			for(int k = 0 ; k < oldPort.size() ; k++)
			{
				String	szOldPort = (String)oldPort.get(k);
				boolean	bExist = false;
				for(int j = 0 ; j < alPort.size() ; j++)
				{
					String	szNewPort = (String)alPort.get(j);
					if(szOldPort.equals(szNewPort))
					{
						bExist = true;
						break;
					}
				}
				// 最後まで来ても存在しない場合は、削除対象
				if(!bExist)
				{
					delPort.add(szOldPort);
				}
			}
			// 削除するポートがある場合、
			if(delPort.size() != 0)
			{
				secInf.delPortToHostGrp(szHostGrp, delPort);
			}
		}
	}
	/**
	 * Same comparison, with the group taken from inData[i] and the ports from inPort[i]. Both
	 * arrays are read by the same index, so inPort needs at least as many entries as inData. Null
	 * groups are skipped.
	 */
	public void setPresetPort(
			RJDataDSHostGrp[] inData,
			RJLdSecSetPort.RJLdSecPortInf[] inPort)
	{
		for(int i = 0 ; i < inData.length ; i++)
		{
			if(inData[i] == null)
			{
				continue;
			}
			String		szHostGrp = inData[i].szGrpName;
			ArrayList	alPort = inPort[i].SelPort;
			bHstChg = true;
			
			// ホストグループに設定済みのポートを取得する
			ArrayList	hostInf = getAllHostInf();
			ArrayList	oldPort = secInf.getSelectAllPortFromHostGrp(szHostGrp);
			if(oldPort == null)
			{
				RJLdSecComCtrl.showInternalErrMsg(
						parent, 7060, this);
				RJCom.putLog(
						data, "[DSEC]", "[DataCtrl]",
						"setPresetPort:Select Port Information failed.", 0);
				return;
			}
			
			// 追加するポートの設定
			ArrayList	addPort = new ArrayList();
			for(int k = 0 ; k < alPort.size() ; k++)
			{
				String	szNewPort = (String)alPort.get(k);
				boolean	bExist = false;
				for(int j = 0 ; j < oldPort.size() ; j++)
				{
					String	szOldPort = (String)oldPort.get(j);
					if(szNewPort.equals(szOldPort))
					{
						bExist = true;
						break;
					}
				}
				// 最後まで来ても存在しない場合は、Add
				if(!bExist)
				{
					addPort.add(szNewPort);
				}
			}
			// 追加するポートがある場合、
			if(addPort.size() != 0)
			{
				secInf.addPortToHostGrp(szHostGrp, addPort, hostInf);
			}
			
			// 削除するポートの設定
			ArrayList	delPort = new ArrayList();
			for(int k = 0 ; k < oldPort.size() ; k++)
			{
				String	szOldPort = (String)oldPort.get(k);
				boolean	bExist = false;
				for(int j = 0 ; j < alPort.size() ; j++)
				{
					String	szNewPort = (String)alPort.get(j);
					if(szOldPort.equals(szNewPort))
					{
						bExist = true;
						break;
					}
				}
				// 最後まで来ても存在しない場合は、削除対象
				if(!bExist)
				{
					delPort.add(szOldPort);
				}
			}
			// 削除するポートがある場合、
			if(delPort.size() != 0)
			{
				secInf.delPortToHostGrp(szHostGrp, delPort);
			}
		}
	}
	
	/********************************************************************
	 * convHstGrpRegHstData
	 * 
	 * data型として認識しているホストに関して
	 * "DS Hostの登録"からのデータである場合、別の形式のホストに変換する.
	 * 
	 * [戻値]
	 * 変換されたHostの情報が返る.
	 * 変換できない場合は空のデータが返る.
	 ********************************************************************/
	public ArrayList convHstGrpRegHstData(
			String		szHostGrp,
			ArrayList	inData)
	{
		// 設定に必要なデータのNullチェック
		
		if(inData == null)
		{
			// Both failure cases return a new empty list, so callers get an empty result rather
			// than null.
			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]",
					"convHstGrpRegHstData:invalid param", 0);
			return new ArrayList();
		}
		
		RJCom.putLog(
				data, "[DSEC]", "[DataCtrl]",
				"convHstGrpRegHstData:Data Num=" + inData.size(), 0);
		
		// 設定データを作成し、dstListに登録している.
		ArrayList			dstList = secInf.getHstGrpCngRegHst(
				szHostGrp, inData);
		if(dstList == null)
		{
			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]",
					"convHstGrpRegHstData:invalid Host data", 0);
			return new ArrayList();
		}
		
		return dstList;
	}

	/**
	 * 選択ポートリストへポート名をポートID順に挿入し、対象ポートリストから外す
	 * @param selPorts  選択ポートリスト
	 * @param conPorts  対象ポートリスト
	 * @param portName  ポート名設定項目
	 * @return			結果
	 */

	public boolean SelPortSort(ArrayList selPorts,ArrayList conPorts,String portName) {
	
		// Does nothing when portName is already selected; it then also stays in conPorts.
		// Otherwise portName is inserted before the first selected port whose ID is not lower,
		// which keeps selPorts ordered by ID if it already was, and is removed from conPorts.
		// Example: selected IDs [3, 7] and new ID 5 put it at index 1. Returns true on every path.
		int flag = 0;
		boolean ret = true;

		for (int i = 0; i < selPorts.size(); i++) {
			String sec = selPorts.get(i).toString();
			if (sec == null) continue;
			if (sec.equals(portName)) {
				flag = 1;
				break;
			}
		}
		if (flag == 0) {
			int no = secInf.getPortID(portName);
			int idx = 0;
			for (idx = 0; idx < selPorts.size(); idx++) {
				String sec = selPorts.get(idx).toString();
				if (sec == null) continue;
				int secNo = secInf.getPortID(sec);
				if (no > secNo)continue;
				else break;
			}
			if (idx != selPorts.size()) {
				selPorts.add(idx,portName);
				conPorts.remove(portName);
			} else {
				selPorts.add(portName);
				conPorts.remove(portName);
			}
		}
		return ret;
	}

	/**
	 * 対象ポートリストへポート名をポートID順に挿入し、選択ポートリストから外す
	 * @param selPorts  選択ポートリスト
	 * @param conPorts  対象ポートリスト
	 * @param portName  ポート名設定項目
	 * @return			結果
	 */

	public boolean ConPortSort(ArrayList selPorts,ArrayList conPorts,String portName) {

		// Mirror of SelPortSort: inserts portName into conPorts by port ID and removes it from
		// selPorts, unless conPorts already holds it.
		int flag = 0;
		boolean ret = true;

		for (int i = 0; i < conPorts.size(); i++) {
			String sec = conPorts.get(i).toString();
			if (sec == null) continue;
			if (sec.equals(portName)) {
				flag = 1;
				break;
			}
		}
		if (flag == 0) {
			int no = secInf.getPortID(portName);
			int idx = 0;
			for (idx = 0; idx < conPorts.size(); idx++) {
				String sec = conPorts.get(idx).toString();
				if (sec == null) continue;
				int secNo = secInf.getPortID(sec);
				if (no > secNo) continue;
				else break;
			}
			if (idx != conPorts.size()) {
				selPorts.remove(portName);
				conPorts.add(idx,portName);
			} else {
				selPorts.remove(portName);
				conPorts.add(portName);
			}
		}
		return ret;
	}

	/**
	 * ポート情報の取得 
	 * @return	 ポート情報配列
	 * 			 (取得失敗時は要素を１つも持たない配列を返す)
	 */

	public ArrayList getEquipPortName() {
		// Walks the CHAs the same way as chkPcbEx but returns the port names instead of passing
		// them to the model; CHAs without a port list are skipped.
		ArrayList ret = new ArrayList();
		int r = 0;
		RJDataCHA dataCHA = data.getCHAData();
		if (dataCHA == null) {
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","getEquipPortName:CHA Data failed.",0); //$NON-NLS-1$ //$NON-NLS-2$
		}else{
			ArrayList CHAList = dataCHA.getCHAList();
			if (CHAList == null) {
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","getEquipPortName:CHA List failed.",0); //$NON-NLS-1$ //$NON-NLS-2$
			}else{
				for (int i = 0; i < CHAList.size(); i++) {
					RJDataCHAInf Inf = (RJDataCHAInf)CHAList.get(i);
					if(Inf == null){
						RJCom.putLog(data,"[DSEC]","[DataCtrl]","getEquipPortName:CHA Inf failed.",0); //$NON-NLS-1$ //$NON-NLS-2$
					}else{
						int ptype = Inf.getPackageType();
						if(isMFPcb(ptype)){

							ArrayList portList = Inf.getPortList();
							if(portList != null){

								for(int pList = 0; pList < portList.size();pList++){

									RJDataPortInf pInf = (RJDataPortInf)portList.get(pList);
									ret.add(pInf.getPortName());

								}
							}
						}
					}
				}
			}
		}
		return ret;
	}

	/**
	 * セルにデータの変化を表す属性を設定する
	 * @param dat		セルデータ 
	 * @param ischg		変更有無
	 */

	public void setAttr(RJComCellDat dat, boolean ischg) {
		// A change sets bit 0 and keeps the other bits; no change resets the whole attribute to 0,
		// not only bit 0.
		int attr = dat.getAttr();
		if (ischg) {
			attr |= 1;
		}else{
			attr = 0;
		}
		dat.setAttr(attr);
	}

	/**
	 * セルにデータの変化を表す色を設定する
	 * @param dat		セルデータ 
	 * @param IsSelected  選択属性
	 * @param cel       セル
	 */

	public void setColor(RJComCellDat dat, boolean IsSelected, JComboBox cel) {

		Font font;
		Color fgcolor;

		// Only the low four bits are tested, and only the exact value 1 gives the modified font in
		// blue; IsSelected is not read.
		int attr = dat.getAttr() & 0xf;

		if (attr == 1){
			font = RJComFont.modifyFont;
			fgcolor = new Color(0,0,255);
		}else{
			font = RJComFont.PLAIN_FONT;
			fgcolor = new Color(0,0,0);
		}
		cel.setFont(font);
		cel.setForeground(fgcolor);
	}

	/**
	 * Wait Dialog用のアイコンを返す
	 * @return			wait dialog用のアイコン
	 */

	public Icon getWaitDialogIcon(){
		return RJCom.createImgIcon(data,RJIconTBL.tbl[54]);
	}

	/**
	 * Wait Dialogを消す
	 * @return 					なし
	 */

	public void endWaitDlg(){
		// Disposes the dialog only while it is showing but drops the reference in both cases, so a
		// second call does nothing.
		if(waitDlg != null){
			if(waitDlg.isShowing()){
				waitDlg.dispose();
			}
			waitDlg = null;
		}
	}

	/**
	 * ＬＤＥＶＩＤを取得する
	 * @param LdevBmpInf  ＬＤＥＶビットマップ
	 * @param cu          ＣＵ番号
	 * @return		      ＬＤＥＶＩＤ配列
	 */

	public ArrayList getLdevId(int[] LdevBmpInf,int cu){
		// Visits only the 8 words that belong to cu (indices cu*8 to cu*8+7) and decodes their set
		// bits as chgLdevBitMap does. Example: cu 2 with word 18 = 0x04000000 gives [0x00020045].
		// A null bitmap, or a cu outside 0 to 63, gives an empty list.
		ArrayList ldevId = new ArrayList();
		int t = 0;
		int wk = -1;
		int flg = 0;
		int result = 0;
		for(int i=0; i < 512 ; i++) {
			result = i / 8;

			if (result == cu) {
				flg = i % 8;
			}else continue;
			if (LdevBmpInf == null) {
				return ldevId;
			} else if (LdevBmpInf[i] != 0) {
				t = 1 << 31;
				for (int j = 0; j < 32 ; j++) {
					if ((LdevBmpInf[i] & t >>> j) != 0) {
						ldevId.add(new Integer((cu << 16) | (flg * 32 + j)));
					}
				}
			}
		}
		return ldevId;
	}
	
	/**
	 * セキュリティグループ情報チェック 
	 * @param secGrpTmp   セキュリティグループ情報配列
	 * @param selSecGrp   選択セキュリティグループ
	 * @param cu	   	  集合
	 * @param ldev	   	  ＬＤＥＶＩＤ
	 * @return	 int	  0:正常
	 * 					  7060:内部エラー
	 */

	public int chkSecGrpAndLdev(ArrayList secGrpTmp,RJDataDSSecurityGrp selSecGrp,int cu,int ldev){
		// Follows the rules of the three-argument version, but takes the groups on the LDEV from
		// the caller's temporary list through getSecurityGrpfromLdev, so groups not yet applied
		// take part. The result starts at 7060 and becomes 0 once that list is obtained. It gives
		// 5616 for a different iGrpAtrb, and 5618 for a differing iRVolFlg or iRWAtrb with a
		// shared host.
		int result = 7060;
		if(selSecGrp != null){
			ArrayList conSecGrpInf = getSecurityGrpfromLdev(secGrpTmp,selSecGrp ,cu ,ldev);
			if(conSecGrpInf != null){
				if(conSecGrpInf.size() != 0){
					result = 0;
					for(int scgrp = 0; scgrp < conSecGrpInf.size(); scgrp++){
						RJDataDSSecurityGrp conSecGrp = (RJDataDSSecurityGrp)conSecGrpInf.get(scgrp);
						if(!conSecGrp.szGrpName.equals(selSecGrp.szGrpName)){
							if(selSecGrp.iGrpAtrb != conSecGrp.iGrpAtrb){
								result = 5616;
								break;
							}else {

								if(selSecGrp.iRVolFlg != conSecGrp.iRVolFlg || selSecGrp.iRWAtrb != conSecGrp.iRWAtrb){

									/*　各セキュリティグループのホストグループから */
									/*　ホスト情報を取得して比較する				*/

									ArrayList selHostGrpInfo = secInf.getDSHostGrpToHostData(selSecGrp.szHostGrp);
									if(selHostGrpInfo != null){

										for(int hInf = 0; hInf < selHostGrpInfo.size(); hInf++){

											RJDataDSHostInf selHInfClass = (RJDataDSHostInf)selHostGrpInfo.get(hInf);
											ArrayList conHostGrpInfo = secInf.getDSHostGrpToHostData(conSecGrp.szHostGrp);
											if(conHostGrpInfo != null){

												for(int cHinf = 0; cHinf < conHostGrpInfo.size(); cHinf++){

													RJDataDSHostInf conHInfClass = (RJDataDSHostInf)conHostGrpInfo.get(cHinf);
													if(secInf.cmpDSHostInf(selHInfClass,conHInfClass,false) == true){
														result = 5618;
														break;

													}
												}
											}else{
												RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Internal Error(get Temp SecGrp-Host)",0); //$NON-NLS-1$ //$NON-NLS-2$
												result = 7060;
												break;
											}

											if(result != 0){
												break;
											}
										}

									}else{
										RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Internal Error(get SecGrp-Host)",0); //$NON-NLS-1$ //$NON-NLS-2$
										result = 7060;
										break;
									}
									if(result != 0){
										break;
									}
								}
							}
						}
					}
				}else result = 0;
			}else{
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Internal Error(get SecGrp)",0); //$NON-NLS-1$ //$NON-NLS-2$
				result = 7060;
			}
		}else {
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Invalid Parameter",0); //$NON-NLS-1$ //$NON-NLS-2$
			result = 7060;
		}
		return result;
	}

	/**
	 * 指定LDEVを含むLDEVグループに割り当てられたセキュリティグループを一時情報から取得する
	 * @param tmpSecGrpInf	 一時的なセキュリティグループ情報
	 * @param secGrp  	 	 選択セキュリティグループ
	 * @param cu			 グループ
	 * @param ldev			 LDEV-ID
	 * @return	 ArrayList		正常(セキュリティグループ)
	 */

	public ArrayList getSecurityGrpfromLdev(ArrayList tmpSecGrpInf,RJDataDSSecurityGrp secGrp,int cu,int ldev){

		// Finds the LDEV groups that contain the packed id (cu << 16) + ldev, then collects the
		// groups from tmpSecGrpInf that point at one of them through secInf.addDSSecurityGrp. A
		// null entry in either list ends that loop rather than being skipped. secGrp is not read.
		ArrayList result = new ArrayList();
		ArrayList conLdevGroupInf = secInf.getDSLdevToLdevGrpData((cu << 16) + ldev);

		for(int gList = 0; gList < conLdevGroupInf.size(); gList++){

			RJDataDSLdevGrp conLGroup = (RJDataDSLdevGrp)conLdevGroupInf.get(gList);
			if(conLGroup == null)break;

			for(int sec = 0; sec < tmpSecGrpInf.size(); sec++){

				RJDataDSSecurityGrp conSGroup = (RJDataDSSecurityGrp)tmpSecGrpInf.get(sec);
				if(conSGroup == null)break;

				if(conSGroup.szLdevGrp != null && conLGroup.szGrpName != null)
				{
					if(conSGroup.szLdevGrp.equals(conLGroup.szGrpName))secInf.addDSSecurityGrp(result,conSGroup);
				}
			}
		}
		return result;
	}

	/**
	 * アサインされているHost Group取得
	 * @return 	         HOST GROUP名(文字列)
	 */

	public String regHg(){

		// Returns the first host group, in sorted order, that at least one security group refers
		// to, or null when there is none.
		String result = null;

		RJDataDSHostGrp[] HostGroupInf = getHostGrpInf();

		for(int hGrInf = 0; hGrInf < HostGroupInf.length; hGrInf++){

			if(HostGroupInf[hGrInf] != null){

				ArrayList conSefInf = getSecurityGrpFromHostGrp(HostGroupInf[hGrInf].szGrpName);
				if(conSefInf.size() != 0){

					result = HostGroupInf[hGrInf].szGrpName;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * アサインされているLDEV Group取得
	 * @return 	         LDEV GROUP (文字列)
	 */

	public String regLg(){

		// Returns the first LDEV group, in sorted order, that at least one security group refers
		// to, or null when there is none.
		String result = null;

		RJDataDSLdevGrp[] LdevGroupInf = getLdevGrpInf();

		for(int lGrInf = 0; lGrInf < LdevGroupInf.length; lGrInf++){

			if(LdevGroupInf[lGrInf] != null){

				ArrayList conSefInf = getSecurityGrpFromLdevGrp(LdevGroupInf[lGrInf].szGrpName);
				if(conSefInf.size() != 0){

					result = LdevGroupInf[lGrInf].szGrpName;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * アサインされている Host取得
	 * @param  String secGrpName	セキュリティグループ名
	 * @return 	         Host Class(Host情報)
	 */

	public RJDataDSHostInf regHst(String secGrpName){

		// Picks the first host in the security group's host group that belongs to at least one
		// security group. Null when the group has no host group or no such host; getSecurityGrp
		// has to find the name.
		RJDataDSHostInf result = null;
		RJDataDSSecurityGrp secGrp = getSecurityGrp(secGrpName);
		if(secGrp.szHostGrp != null){

			RJDataDSHostGrp conHGrp = getHostGrpInf(secGrp.szHostGrp);
			for(int hInf = 0; hInf < conHGrp.m_RJDataDSHostInf.size(); hInf++){

				RJDataDSHostInf host = (RJDataDSHostInf)conHGrp.m_RJDataDSHostInf.get(hInf);
				ArrayList conSec = getSecurityGrpFromHost(host);
				if(conSec.size() != 0){

					result = host;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * アサインされている LDEV取得
	 * @param  String secGrpName	セキュリティグループ名
	 * @return 	         取得したLDEV-ID(16进)
	 */

	public int regLdev(String secGrpName){

		// First packed id of the security group's LDEV group, in the order getLdevIdFromBitMap
		// returns; -1 when there is none.
		int result = -1;
		ArrayList ldevIDforLGrp = new ArrayList();
		RJDataDSSecurityGrp secGrp = getSecurityGrp(secGrpName);
		if(secGrp.szLdevGrp != null){

			RJDataDSLdevGrp conLGrp = getLdevGrpInf(secGrp.szLdevGrp);
			int[] LdevBmpInf  = conLGrp.iLdevBmp;
			ldevIDforLGrp = secInf.getLdevIdFromBitMap(LdevBmpInf);
			if(ldevIDforLGrp.size() != 0){

				result = ((Integer)(ldevIDforLGrp.get(0))).intValue();
			}
		}
		return result;
	}

	/**
	 * Host取得(指定したHostGroupがHostに割り当てられていること)
	 * @param  String hostGrpName	ホストグループ名
	 * @return 	         Host Class(Host情報)
	 */

	public RJDataDSHostInf regHgToLdev(String hostGrpName){

		// With no name: the first host, across assigned host groups in sorted order, that has
		// LDEVs; failing that, the first host of the first non-empty host group. With a name: only
		// when that group is assigned, its first host with LDEVs, else its first host; an
		// unassigned group gives null.
		RJDataDSHostInf result = null;

		if(hostGrpName == null){

			RJDataDSHostGrp[] conHGrpName = getHostGrpInf();
			for(int hGrpInf = 0; hGrpInf < conHGrpName.length; hGrpInf++){

				if(conHGrpName[hGrpInf] != null){
					int sInf = getSecurityGrpFromHostGrp(conHGrpName[hGrpInf].szGrpName).size();
					if(sInf != 0){

						ArrayList conHostListInf = conHGrpName[hGrpInf].m_RJDataDSHostInf;
						if(conHostListInf.size() != 0){

							for(int Host = 0; Host < conHostListInf.size(); Host++){

								RJDataDSHostInf regHost = (RJDataDSHostInf)conHostListInf.get(Host);
								int regLdevID = getLdevFromHost(regHost).size();
								if(regLdevID != 0){
									result = regHost;
									break;

								}
							}
							if(result != null){
								break;
							}
						}
					}
				}
			}
			if(result == null){

				for(int hGrpInf = 0; hGrpInf < conHGrpName.length; hGrpInf++){

					if(conHGrpName[hGrpInf] != null){

						ArrayList conHostListInf = conHGrpName[hGrpInf].m_RJDataDSHostInf;
						if(conHostListInf.size() != 0){
							result = (RJDataDSHostInf)conHGrpName[hGrpInf].m_RJDataDSHostInf.get(0);
							break;
						}
					}
				}
			}

		}else{
			int AssingGrp = getSecurityGrpFromHostGrp(hostGrpName).size();
			if(AssingGrp != 0){

				ArrayList hInfList = getHostInfFromHostGrp(hostGrpName);
				for(int hostInf = 0; hostInf < hInfList.size(); hostInf++){

					RJDataDSHostInf HostInf = (RJDataDSHostInf)hInfList.get(hostInf);
					int AssignHost = getLdevFromHost(HostInf).size();
					if(AssignHost != 0){

						result = (RJDataDSHostInf)hInfList.get(hostInf);
						break;
					}
				}
				if(result == null && hInfList.size() != 0){

					result = (RJDataDSHostInf)hInfList.get(0);
				}
			}
		}
		return result;
	}

	/**
	 * Ldev取得(指定したLDEV Groupが割り当てらたGroupであること)
	 * @param  String ldevGrpName		ＬＤＥＶ　Ｇｒｏｕｐ名
	 * @return 	         LDEV-ID(16進)
	 */

	public int regLgToHost(String ldevGrpName){
		// With no name: the first assigned LDEV group holding an LDEV that has a host (chkCuLdevID
		// with false); failing that, the first LDEV of the first non-empty group. With a name:
		// only for an assigned group, its first LDEV with a host, else its first LDEV; -1
		// otherwise.
		int result = -1;
		boolean hFlag = false;

		if(ldevGrpName == null){
			RJDataDSLdevGrp[] conLGrp = getLdevGrpInf();
			for(int lGrp = 0; lGrp < conLGrp.length; lGrp++){

				if(conLGrp[lGrp] == null)continue;
				int AssingGrp = getSecurityGrpFromLdevGrp(conLGrp[lGrp].szGrpName).size();
				if(AssingGrp != 0){

					result = chkCuLdevID(conLGrp[lGrp],hFlag);

					if(result != -1){

						break;
					}
				}
			}
			if(result == -1){
				for(int lGrp = 0; lGrp < conLGrp.length; lGrp++){

					if(conLGrp[lGrp] != null){

						int[] LdevBmpInf = conLGrp[lGrp].iLdevBmp;
						ArrayList InputLdevId = secInf.getLdevIdFromBitMap(LdevBmpInf);
						if(InputLdevId.size() != 0){

							return ((Integer)(InputLdevId.get(0))).intValue();
						}
					}
				}
			}

		}else{
			int AssingGrp = getSecurityGrpFromLdevGrp(ldevGrpName).size();
			if(AssingGrp != 0){

				RJDataDSLdevGrp conLGrp = getLdevGrpInf(ldevGrpName);
				result = chkCuLdevID(conLGrp,hFlag);
				if(result == -1){
					int[] LdevBmpInf = conLGrp.iLdevBmp;
					ArrayList conLdevInf = secInf.getLdevIdFromBitMap(LdevBmpInf);
					if(conLdevInf.size() != 0){
						result = ((Integer)conLdevInf.get(0)).intValue();
					}
				}
			}
		}
		return result;
	}

	/**
	 * Host取得(指定したHostGroupがHostに割り当てられていること)
	 * @param  String hostGrpName	ホストグループ名
	 * @return 	         Host Class(Host情報)
	 */

	public RJDataDSHostInf regHgToHst(String hostGrpName){

		// Like regHgToLdev, but a host qualifies by belonging to a security group instead of
		// having LDEVs, and the named case has no fallback to the group's first host.
		RJDataDSHostInf result = null;

		if(hostGrpName == null){
			RJDataDSHostGrp[] conHGrpName = getHostGrpInf();
			for(int hGrpInf = 0; hGrpInf < conHGrpName.length; hGrpInf++){

				if(conHGrpName[hGrpInf] != null){
					int sInf = getSecurityGrpFromHostGrp(conHGrpName[hGrpInf].szGrpName).size();
					if(sInf != 0){

						ArrayList conHostListInf = conHGrpName[hGrpInf].m_RJDataDSHostInf;
						if(conHostListInf.size() != 0){

							for(int Host = 0; Host < conHostListInf.size(); Host++){

								RJDataDSHostInf regHost = (RJDataDSHostInf)conHostListInf.get(Host);
								int regSecGrpID = getSecurityGrpFromHost(regHost).size();
								if(regSecGrpID != 0){
									result = regHost;
									break;

								}
							}
							if(result != null){
								break;
							}
						}
					}
				}
			}
			if(result == null){

				for(int hGrpInf = 0; hGrpInf < conHGrpName.length; hGrpInf++){

					if(conHGrpName[hGrpInf] != null){

						ArrayList conHostListInf = conHGrpName[hGrpInf].m_RJDataDSHostInf;
						if(conHostListInf.size() != 0){
							result = (RJDataDSHostInf)conHGrpName[hGrpInf].m_RJDataDSHostInf.get(0);
							break;
						}
					}
				}
			}

		}else{
			int AssingGrp = getSecurityGrpFromHostGrp(hostGrpName).size();
			if(AssingGrp != 0){

				ArrayList hInfList = getHostInfFromHostGrp(hostGrpName);
				for(int hostInf = 0; hostInf < hInfList.size(); hostInf++){

					RJDataDSHostInf HostInf = (RJDataDSHostInf)hInfList.get(hostInf);
					int AssignHost = getSecurityGrpFromHost(HostInf).size();
					if(AssignHost != 0){

						result = (RJDataDSHostInf)hInfList.get(hostInf);
						break;
					}
				}
            }
		}
		return result;
	}

	/**
	 * Ldev取得(指定したLDEV Groupが割り当てらたGroupであること)
	 * @param  String ldevGrpName		ＬＤＥＶ　Ｇｒｏｕｐ名
	 * @return 	         LDEV-ID(16進)
	 */

	public int regLgToLdev(String ldevGrpName){
		// hFlag true makes chkCuLdevID return the first LDEV without a host check, so with no name
		// the result is the first LDEV of the first assigned non-empty group, else of the first
		// non-empty group.
		int result = -1;
		boolean hFlag = true;

		if(ldevGrpName == null){

			RJDataDSLdevGrp[] conLGrp = getLdevGrpInf();
			for(int lGrp = 0; lGrp < conLGrp.length; lGrp++){

				if(conLGrp[lGrp] == null)continue;
				if(getSecurityGrpFromLdevGrp(conLGrp[lGrp].szGrpName).size() != 0){
					result = chkCuLdevID(conLGrp[lGrp],hFlag);
					if(result != -1){

						break;
					}
				}
			}
			if(result == -1){

				for(int lGrp = 0; lGrp < conLGrp.length; lGrp++){

					if(conLGrp[lGrp] != null){

						int[] LdevBmpInf = conLGrp[lGrp].iLdevBmp;
						ArrayList InputLdevId = secInf.getLdevIdFromBitMap(LdevBmpInf);
						if(InputLdevId.size() != 0){

							return ((Integer)(InputLdevId.get(0))).intValue();
						}
					}
				}
			}

		}else{
			int AssingGrp = getSecurityGrpFromLdevGrp(ldevGrpName).size();
			if(AssingGrp != 0){

				int[] LdevBmpInf = getLdevGrpInf(ldevGrpName).iLdevBmp;
				ArrayList InputLdevId = secInf.getLdevIdFromBitMap(LdevBmpInf);
				// This takes the first LDEV of the named group, if it has any.
				if(InputLdevId.size() != 0)
					result = ((Integer)(InputLdevId.get(0))).intValue();
			}
		}
		return result;
	}

	/**
	 * Ldev取得(指定したLDEV Groupが割り当てらたGroupであること)
	 * @param  conLGrp		 	 ＬＤＥＶ　Ｇｒｏｕｐ
	 * @param  chkHost		 	 HOSTの有無
	 * @return 	         LDEV-ID(16進)
	 */

	public int chkCuLdevID(RJDataDSLdevGrp conLGrp ,boolean chkHost){

		// With chkHost true, returns the group's first packed id; with false, the first id whose
		// LDEV has at least one host according to getHostFromLdev. -1 for an empty group or no
		// match. Example: ids [0x00020045, 0x00020046] where only 0x46 has hosts give 0x00020046
		// with false and 0x00020045 with true.
		int result = -1;
		int[] LdevBmpInf  = conLGrp.iLdevBmp;
		ArrayList InputLdevId = secInf.getLdevIdFromBitMap(LdevBmpInf);

		if(InputLdevId.size() != 0){

			for(int iLdevInf = 0; iLdevInf < InputLdevId.size(); iLdevInf++){
				int ldevID = ((Integer)InputLdevId.get(iLdevInf)).intValue();
				// ~0xffff clears the low 16 bits, leaving the CU in the high half.
				int cu = (ldevID & ~0xffff) >> 16;
				int ldev = ldevID & 0xffff;

				if(chkHost == true){

					result = ldevID;
					break;
				}else{

					ArrayList hostIdData = getHostFromLdev(cu,ldev);
					if(hostIdData.size() != 0){
						result = ldevID;
						break;
					}
				}
			}
		}
		return result;
	}

	/**
	 * ＬＤＥＶのJnlVolかを判断する
	 * @param cu	 集合
	 * @param ldev	 ＬＤＥＶＩＤ
	 * @return       true:JnlVol/false:otherVol
	 */

	public boolean isJnlVol(int cu, int ldev){

		// Returns false whenever the CU/LDEV data or the LDEV is missing, the same answer as for a
		// non-journal volume.
		boolean ret = false;
		RJDataCULDEV culdevInfo = data.getCULDEVClass();
		if(culdevInfo == null){

			RJCom.putLog(data,"[DSEC]","[DataCtrl]","isJnlVol:CULDEV class failed.",0); //$NON-NLS-1$ //$NON-NLS-2$

		}else{

			RJDataLDEV ldevClass = culdevInfo.getDataLDEV(cu,ldev);
			if(ldevClass == null){

				RJCom.putLog(data,"[DSEC]","[DataCtrl]","isJnlVol:LDEV class failed.",0); //$NON-NLS-1$ //$NON-NLS-2$

			}else{

				ret = ldevClass.isJnlVol();
			}
		}
		return ret;
	}

	/**
	 * 外部ＬＤＥＶ判断
	 * @param cu	 集合
	 * @param ldev	 ＬＤＥＶＩＤ
	 * @return       false:外部ＬＤＥＶでない/true:外部ＬＤＥＶ
	 */

	public boolean isExternalVol(int cu, int ldev){

		// Returns false whenever the CU/LDEV data or the LDEV is missing, the same answer as for
		// an internal volume.
		boolean ret = false;
		RJDataCULDEV culdevInfo = data.getCULDEVClass();
		if(culdevInfo == null){

			RJCom.putLog(data,"[DSEC]","[DataCtrl]","isExternalVol:CULDEV class failed.",0); //$NON-NLS-1$ //$NON-NLS-2$

		}else{

			RJDataLDEV ldevClass = culdevInfo.getDataLDEV(cu,ldev);
			if(ldevClass == null){
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","isExternalVol:LDEV class failed.",0); //$NON-NLS-1$ //$NON-NLS-2$
			}else{
				ret = ldevClass.isExternal();
			}
		}
		return ret;
	}

	/*-------------------------------------------------------*\
	 *															 * 
	 * FM Data Request Method									 * 
	 *															 * 
	\*-------------------------------------------------------*/


	/**
	* リストアコンプリート 
	* @param info		実行Facility番号とModifyモード
	* @return	 int	実行結果
	*/

	public int level_9(ArrayList info){

		// Asks the panel to recover using the function and error codes from the end status. If
		// endRequest(ret, 0) returns 0, the request is cancelled, secInf is dropped so the next
		// getter reloads it, change tracking is reset and bReleaseLock is cleared.
		int ret = parent.modifyrecovery(((Integer)(info.get(0))).intValue(),((Integer)(info.get(1))).intValue());
		if(parent.endRequest(ret,0) == 0){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","level_9:restore modify failed.",0); //$NON-NLS-1$ //$NON-NLS-2$
			data.Cancel();
			secInf = null;
			resetChgFlg();
			bReleaseLock = false;
		}else{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","level_9:restore modify success.",0); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return ret;
	}


	/**
	 * 指定ホストがホストグループ群のいずれかに含まれるかを判定する
	 * @param host			ホスト情報
	 * @param SelHostGrpInf	ホストグループ情報配列
	 * @return				true:含まれる/false:含まれない
	 */
	public boolean getHostGrpInf(RJDataDSHostInf host,ArrayList SelHostGrpInf){

		// True when any group in SelHostGrpInf holds a host equal to host by cmpHostInf; the outer
		// loop goes on after a hit, but the answer stays true.
		boolean ret = false;
		for(int i = 0; i < SelHostGrpInf.size(); i++){

			RJDataDSHostGrp HostGroup = (RJDataDSHostGrp)SelHostGrpInf.get(i);
			if(HostGroup.m_RJDataDSHostInf.size() != 0){

				ArrayList HostList = HostGroup.m_RJDataDSHostInf;

				for(int j = 0; j < HostList.size(); j++){

					RJDataDSHostInf addhostInfClass = (RJDataDSHostInf)HostList.get(j);
					if(cmpHostInf(addhostInfClass ,host)){

						ret = true;
						break;
					}
				}
			}
		}
		return ret;
	}

	/**
	* ReqMsg-ETCサブ共通更新メッセージチェック
	* @param 		newMsg		受信メッセージ
	* @return		boolean		true		:自動Reload
	* 							false		:自動Reloadしない
	*/
	public boolean isAutoRefreshMsg(RJDataMsg newMsg) {
		// Only error levels 6 and 7 count; ApplyStart uses this to keep the lock after such a
		// failure.
		boolean result = false;

		if(newMsg != null) {

			if (newMsg.getErrorLevel() == 6 ||
				newMsg.getErrorLevel() == 7) {
				
				result = true;
			}
		}
		return result;
	}
}
