package lanvivan.client.ldsec;

import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataDSSecurityInf;
import lanvivan.serverex.data.LdSecErrorInf;

public class RJLdSecDataCtrl implements RJLdSecMacro {

    RJDataControl        data;
    RJLdSecString        st;
    
    RJDataControlDoing   dataDoing;
    RJComPanel           parent;
    
    RJDataDSSecurityInf  secInf;
    
    RJLdSecComCtrl       comCtrl;
    
    /**
     * Fixed at 512 entries; an index of 512 or more throws ArrayIndexOutOfBoundsException.
     */
    int[]                iChgLdev      = new int[512];
    ArrayList            alChgHost     = new ArrayList<>();
    ArrayList            alChgSecGrp   = new ArrayList<>();
    ArrayList            alChgHostGrp  = new ArrayList<>();
    ArrayList            alChgLdevGrp  = new ArrayList<>();
    public RJComWaitingDialog waitDlg  = null;
    /**
     * Same fixed 512-entry size as iChgLdev.
     */
    int[]                m_iLdvEqpLdev = new int[512];
    boolean              bInit         = false;
    boolean              bPnlHide      = true;
    boolean              bMode         = false;
    boolean              bSecChg       = false;
    boolean              bHstChg       = false;
    boolean              bLdvChg       = false;
    boolean              bEndMsg       = false;
    ArrayList            alLastErr     = new ArrayList<>();
    LdSecErrorInf        errDetail;
    boolean              bRenew        = false;
    /**
     * Holds the last selected tree node. It starts with empty names and level 0 until a setter
     * runs.
     */
    TreeObj              selTree       = new TreeObj();
    boolean              bThread       = false;
    /**
     * Starts true and is protected, so subclasses may read or change it.
     */
    protected boolean    bReleaseLock  = true;
    
    
    /**
     * Leaves every reference field null. data and st must be set before any column getter or
     * getDSECData runs.
     */
    public RJLdSecDataCtrl(){
    }
    
    /**
     * This constructor sets no parent panel and creates no RJLdSecComCtrl; comCtrl stays null.
     */
    public RJLdSecDataCtrl(RJDataControl data){
    	
    	// Any exception here is printed and swallowed, so the object is still built, possibly with
    	// st left null.
    	try{
	        this.data        = data;
	        this.dataDoing   = this.data.getControlDoing();
	        this.bInit       = false;
	        
	        this.st = new RJLdSecString(this.data);
	        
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
    
    public RJLdSecDataCtrl(RJDataControl data,RJComPanel panel){
    	
    	try{
	        this.data        = data;
	        this.parent      = panel;
	        this.dataDoing   = this.data.getControlDoing();
	        this.bInit       = false;
	        
	        this.st = new RJLdSecString(this.data);
	        
	        // comCtrl is built last and receives this object, so data, parent and st are already
	        // set when it is created.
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
     * A non-static inner class, so each TreeObj is bound to one RJLdSecDataCtrl instance.
     */
    public class TreeObj {
    	public String szGrpName = "";
    	public String szName    = "";
    	public int    iLevel    = 0;
    	
    }
    
    /**
     * Returns the empty string until setLastSelectNodeName is called. A null passed to the setter
     * comes back as null.
     */
    public String getLastSelectNodeName() {
    	return this.selTree.szName;
    }
    
    /**
     * Returns 0 until setLastSelectNode is called.
     */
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
     * Every column getter builds a new array on each call, so callers may change it freely. The
     * array order is the table's column order, and its length must match the table's column count.
     * All headers come from st, which must be non-null.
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
     * Uses the same DFHT strings as getDFHTHostTblColumn, so both host tables show identical
     * headers.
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
     * The third header comes from DSEC_DTCL_NULL_STR rather than from a column-specific string.
     */
    public String[] getDFLDNotSecLdevTblColumn(){
        String szTitle[] = new String[3];
        
        szTitle[0] = st.DSEC_DFLD_TBL_NS_LD.getGuidance();
        szTitle[1] = st.DSEC_DFLD_TBL_NS_EML.getGuidance();
        szTitle[2] = st.DSEC_DTCL_NULL_STR.getGuidance();

        return(szTitle);
    }
    
    /**
     * Same first two headers as getDFLDNotSecLdevTblColumn, without the third column.
     */
    public String[] getErrDtlLdevTblColumn(){
        String szTitle[] = new String[2];
        
        szTitle[0] = st.DSEC_DFLD_TBL_NS_LD.getGuidance();
        szTitle[1] = st.DSEC_DFLD_TBL_NS_EML.getGuidance();

        return(szTitle);
    }
    
    /**
     * As in getDFLDNotSecLdevTblColumn, the third header is DSEC_DTCL_NULL_STR.
     */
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

        ArrayList finShori    = new ArrayList();

            // Every step follows the same pattern: waitCtrl(), one request, poll data.EndData,
            // then check the end status. A request is issued only after the previous one ended
            // with function code 0, so a failure leaves every later data set unrequested.
            waitCtrl();
            data.getCHAInfo();
            // This loop has no iteration limit. It returns only when data.EndData becomes true or
            // the sleep throws, checking every 100 ms.
            while(data.EndData == false){
                try{
                    Thread.sleep(100);
                }catch(Exception e){
                    RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:CHA Inf:Exception",0);
                    e.printStackTrace();
                    return(false);
                }
            }
            // Element 0 of the end status is read as the function code and element 1 as the error
            // code. Any nonzero function code counts as failure, so the list must hold at least
            // one entry, and two when it fails.
            finShori = data.getEndStatus();
            if(((Integer)finShori.get(0)).intValue() != 0){
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:FuncCode=" + ((Integer)finShori.get(0)).intValue(),0);
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:ErrCode=" + ((Integer)finShori.get(1)).intValue(),0);
                RJCom.putLog(data,"[DSEC]","[DataCtrl]","getDSECData:No CHA data.",0);
                // Only a nonzero function code reaches the user as a message; the exception paths
                // only log and return.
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

	
}
