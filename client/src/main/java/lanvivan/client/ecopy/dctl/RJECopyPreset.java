/*
 * Holds a pending set of edits (port group ID and TOV changes per host group, attribute changes
 * per port) and reports values with those edits merged in. setChgPortGroup, setChgTimeout and
 * setChgAttribute validate input and look up any earlier entry for the same object. They remove
 * that entry and add one merged entry, while presetCountUp and presetCountDown keep the per-kind
 * counts, the per-PGID port counts and the presetStatus bitmask in step with the list. checkStatus
 * lets port group and TOV edits share a preset but keeps attribute edits apart from both. clone
 * and rollback back up and restore the whole state, and clear drops it.
 */
package lanvivan.client.ecopy.dctl;

import java.util.ArrayList;

import lanvivan.client.ecopy.gui.RJECopyDefine;

/***********************************************************************************************
 * Class Name  : RJECopyPreset 
 * Description : 
 *   Presetデータ管理を行うクラス。
 */
public class RJECopyPreset implements Cloneable  {
	
	/**
	 * プリセット状態：プリセット無し
	 */
	public static final int NO_LIST = 0;
	
	/**
	 * プリセット状態：ポートグループ(IDのみ)プリセット
	 */
	public static final int CHG_PORTGROUP = 1;

	/**
	 * プリセット状態：TOVプリセット
	 */
	public static final int CHG_TIMEOUT = 2;
	/**
	 * プリセット状態：属性プリセット
	 */
	public static final int CHG_ATTRIBUTE = 4;
	
	/**
	 * 独自 
	 * 値変更表記
	 */
	private static final String CHG_MARK = RJECopyDefine.getString(14006);

	/**
	 * 独自
	 * 値無し表記
	 */
	private static final String NO_DATA = RJECopyDefine.getString(14004);
	
	
    /**
     * データ制御クラスへの参照
     */
    private RJECopyDataControl m_eDataCtrl;
    
    /**
     * プリセット状態
     */
	private int presetStatus;
    
	/**
     * プリセットデータ
     */
    private RJECopyIndexArray m_preset;
    
    /**
     * プリセット中のポートグループ件数
     */
	private int cntChgPortGroup;
    
    /**
     * プリセット中のTOV値件数
     */
	private int cntChgTimeout;
    
    /**
     * プリセット中の属性件数
     */
	private int cntChgAttribute;

	/**
	 * プリセット中のTargetPort 件数
	 */
	private int[] cntTargetPort;

	/**
	 * プリセット中のInitiatorPort 件数
	 */
	private int[] cntInitiatorPort;
	
	
	
	/***********************************************************************************************
     * Method name : RJECopyPreset
     * Description : コンストラクタ
     * Parameters  : eDataCtrl データ制御クラスへの参照
     */
    public RJECopyPreset(RJECopyDataControl eDataCtrl){
    	
    	// Both arrays are indexed by PGID 0 to 128 (256/2+1 = 129 slots), the same range
    	// setChgPortGroup accepts; they start at zero and hold net port moves made by presets, not
    	// absolute counts.
    	cntTargetPort = new int[256/2+1];
    	cntInitiatorPort = new int[256/2+1];
    	
        m_eDataCtrl = eDataCtrl;
        m_preset = new RJECopyIndexArray();
        presetStatus = 0;
        cntChgPortGroup = 0;
        cntChgTimeout = 0;
        cntChgAttribute = 0;
        for(int i=0;i<(256/2+1);i++){
        	this.cntTargetPort[i] = 0;
        	this.cntInitiatorPort[i] = 0;
        }
        RJECopyDefine.putLog("PRESET", "Create");
    }
    
	
	
	/***********************************************************************************************
     * Method name : clone
     * Description : Presetのバックアップを取る
     * Parameters  : -
     * Return      : Object バックアップしたPreset
     */
    public Object clone(){
        // Builds the copy through the constructor, so it gets fresh zeroed counter arrays and the
        // same data control reference before this preset's state is written in.
        RJECopyPreset eCopy = new RJECopyPreset(m_eDataCtrl);
        // The entry list is duplicated with RJECopyIndexArray.clone, while the counter arrays are
        // copied element by element below so the backup's counts do not follow later changes to
        // this preset.
        eCopy.m_preset = (RJECopyIndexArray)m_preset.clone();
        eCopy.presetStatus = this.presetStatus;
        eCopy.cntChgPortGroup = this.cntChgPortGroup;
        eCopy.cntChgTimeout = this.cntChgTimeout;
        eCopy.cntChgAttribute = this.cntChgAttribute;
        for(int i=0;i<(256/2+1);i++){
        	eCopy.cntTargetPort[i]= cntTargetPort[i];
        	eCopy.cntInitiatorPort[i]= cntInitiatorPort[i];
        }
        RJECopyDefine.putLog("PRESET", "Backup");
        return eCopy;
    }

	
	
	/***********************************************************************************************
     * Method name : clear
     * Description : Presetのクリアをする
     * Parameters  : -
     */   
    public void clear(){
        // Before the list is dropped, resetModify is called on each entry; in RJECopyPresetAbs
        // this resets the flags on the entry's original host group or port, so those objects stop
        // reporting a pending change.
        for(int idx= 0 ;idx < m_preset.size();idx++){
        	RJECopyPresetAbs eAttr = (RJECopyPresetAbs)m_preset.get(idx);
        	if(eAttr.chkModify(RJECopyPreset.CHG_ATTRIBUTE) == true){
        		((RJECopyPresetPortAttribute)eAttr).resetModify();
        	}else{
        		eAttr.resetModify();
        	}
        }
        // After the list is emptied every counter and the status go back to their constructor
        // values, so checkStatus again allows any kind of preset.
        m_preset.clear();
        presetStatus = 0;
        cntChgPortGroup = 0;
        cntChgTimeout = 0;
        cntChgAttribute = 0;
        for(int i=0;i<(256/2+1);i++){
        	this.cntTargetPort[i] = 0;
        	this.cntInitiatorPort[i] = 0;
        }
        RJECopyDefine.putLog("PRESET", "Initialize");
    }

	
	
	/***********************************************************************************************
     * Method name : rollback
     * Description : Presetのロールバックをする
     * Parameters  : eObj ロールバック用のPreset
     */   
    public void rollback(RJECopyPreset eObj){
       	// clear runs first so the flags of objects edited since the backup are reset; passing null
       	// therefore just empties the preset.
       	this.clear();
    	if(eObj != null){
	        // Takes over eObj's list object itself rather than its entries one by one, so eObj and
	        // this preset share one list afterwards.
	        this.m_preset = eObj.m_preset;
	        this.presetStatus = eObj.presetStatus;
	        this.cntChgPortGroup = eObj.cntChgPortGroup;
	        this.cntChgTimeout = eObj.cntChgTimeout;
	        this.cntChgAttribute = eObj.cntChgAttribute;
	        for(int i=0;i<(256/2+1);i++){
	        	this.cntTargetPort[i] = eObj.cntTargetPort[i];
	        	this.cntInitiatorPort[i] = eObj.cntInitiatorPort[i];
	        }
	        // clear left the originals reset, so setModify(0) is called on each restored entry; in
	        // RJECopyPresetAbs that resets the original and then hands it the value returned by
	        // the entry's own RJECopyIndex.setModify.
	        for(int idx= 0 ;idx < m_preset.size();idx++){
	        	RJECopyPresetAbs eAttr = (RJECopyPresetAbs)m_preset.get(idx);
	        	if(eAttr.chkModify(RJECopyPreset.CHG_ATTRIBUTE) == true){
	        		((RJECopyPresetPortAttribute)eAttr).setModify(0);
	        	}else{
	        		eAttr.setModify(0);
	        	}
	        }
    	}
        RJECopyDefine.putLog("PRESET", "Rollback");
    }
 
    
	/***********************************************************************************************
     * Method name : chkStatus
     * Description : 引数のプリセット状態が含まれるか判断する
     * Parameters  : status プリセット状態
     * Return      : boolean true:含まれる/false:含まれない
     */
    public boolean chkStatus( int status ){
        // True when any requested bit is set: with presetStatus 3 (port group and TOV),
        // chkStatus(2) is true and chkStatus(4) is false.
        return ( ( presetStatus & status ) != 0 );
    }

    
	/***********************************************************************************************
     * Method name : getEntryList
     * Description : PortGroup処理(=Preset処理)済みのデータリストを返す
     * Parameters  : -
     * Return      : RJECopyIndex[] PortGroup処理済みのデータリスト
     */
    public RJECopyIndex[] getEntryList(){
    	// Returns a new array holding the same entry objects in list order; changing the array
    	// itself does not change the list.
    	RJECopyIndex[] eRet = new RJECopyIndex[m_preset.size()];
		for(int idx = 0 ;idx < m_preset.size(); idx++){
		    eRet[idx] = (RJECopyIndex)m_preset.get(idx);
		}
        return eRet;
    }
    

	/***********************************************************************************************
     * Method name : getEntryArray
     * Description : PortGroup処理(=Preset処理)済みのデータを配列で返す
     * Parameters  : -
     * Return      : RJECopyIndexArray PortGroup処理済みのデータ配列
     */
    public RJECopyIndexArray getEntryArray(){
        // Returns the live list, so entries a caller adds or removes through it bypass
        // presetCountUp, presetCountDown and every counter.
        return m_preset;
    }
  
    
	/***********************************************************************************************
     * Method name : getEntryCount
     * Description : プリセット数を返す
     * Parameters  : nStatus プリセット状態
     * Return      : int プリセット数
     */
    public int getEntryCount( int nStatus ){
        int nRet = 0;
        // Only the three single flags are recognised; a combined value such as 3, or NO_LIST,
        // falls to the default and yields 0.
        switch( nStatus ){
            case CHG_PORTGROUP:
                nRet = cntChgPortGroup; 
                break;
            case CHG_TIMEOUT:
                nRet = cntChgTimeout;    
                break;
            case CHG_ATTRIBUTE:
                nRet = cntChgAttribute;   
                break;
            default:
        }
        return nRet;
    }
  
    /**
     * 指定のPGIDが持つPGに含まれるPort数を取得する。 
     * @param pgId
     * @return pgId内のPort数
     * @throws IndexOutOfBoundsException
     */
    public int getIPortCnt(int pgId) throws IndexOutOfBoundsException{
        // Returns the net number of initiator ports moved into (positive) or out of (negative)
        // this PGID by presets, not a total; the limit check in setChgPortGroup takes totals from
        // the data control instead. A pgId outside 0 to 128 throws ArrayIndexOutOfBoundsException.
        return this.cntInitiatorPort[pgId];
    }
    
    /**
     * Target port counterpart of getIPortCnt, with the same index range and the same net-change
     * meaning.
     */
    public int getTPortCnt(int pgId) throws IndexOutOfBoundsException{
        return this.cntTargetPort[pgId];
    }
  
    
	/***********************************************************************************************
     * Method name : getChgPortGroupCnt
     * Description : プリセット中のポートグループデータの件数を返す
     * Parameters  : 
     * Return      : int 件数
     */
    public int getChgPortGroupCnt(){ return cntChgPortGroup; }
    
	/***********************************************************************************************
     * Method name : getChgTimeoutCnt
     * Description : プリセット中のTOVデータの件数を返す
     * Parameters  : 
     * Return      : int 件数
     */
    public int getChgTimeoutCnt(){ return cntChgTimeout; }
    
	/***********************************************************************************************
     * Method name : getChgAttributeCnt
     * Description : プリセット中の属性データの件数を返す
     * Parameters  : 
     * Return      : int 件数
     */
    public int getChgAttributeCnt(){ return cntChgAttribute; }

	/***********************************************************************************************
     * Method name : getPortGroupList
     * Description : 指定PGIDへ変更するプリセット中のポートグループのリスト(元のPGIDが異なる物のみ)を返す
     * Parameters  : pgId 変更後のPGID
     * Return      : RJECopyIndex[] プリセット中のポートグループのリスト(元のPGIDが異なる物のみ)
     */
    public RJECopyIndex[] getPortGroupList(int pgId){
        ArrayList<RJECopyIndex> listArray = new ArrayList<RJECopyIndex>();
        // Without the CHG_PORTGROUP bit the result is an empty array. With it, every entry is cast
        // to RJECopyPresetPortGroup, which holds because checkStatus keeps attribute entries out
        // while port group or TOV presets exist.
        if( ( presetStatus&CHG_PORTGROUP ) != 0 ){
            for(int idx = 0 ;idx < m_preset.size(); idx++){
                RJECopyPresetPortGroup ePreset = (RJECopyPresetPortGroup)m_preset.get(idx);
                if( ePreset.getPgid() == pgId ){
                    ePreset = ((RJECopyPresetPortGroup)m_preset.get(idx));
                    // Entries whose original already has this PGID are skipped; with pgId 5, an
                    // entry moving a host group from 2 to 5 is listed, while a TOV-only entry for
                    // a host group already in 5 is not.
                    if( ePreset.getOriginal().getPgid() != pgId ){
                        listArray.add( (RJECopyIndex)ePreset );
                    }
                }
            }
        }
        // Copies the matches into a plain array, keeping list order.
        RJECopyIndex[] eRet = new RJECopyIndex[listArray.size()];
        for(int j=0;j<listArray.size();j++ ){
            eRet[j] = (RJECopyIndex)listArray.get(j);
        }
        return eRet;
    }
 
    
	/***********************************************************************************************
     * Method name : getPortGroupId
     * Description : ホストグループのPGIDを返す
     * Parameters  : eHostGroup 対象のホストグループ
     * Return      : int プリセット前の場合はPGID、プリセット後の場合は最新のプリセットデータのPGID
     */
    public int getPortGroupId(RJECopyHostGroup eHostGroup){
		int pgId = 0;
		if(eHostGroup!= null){
			// Starts from the host group's current PGID; a null host group yields 0.
			pgId = eHostGroup.getPgid();
    		// The preset entry is consulted only when the host group carries the port group flag,
    		// so a TOV-only entry never alters the result.
    		if(eHostGroup.chkModify(RJECopyPreset.CHG_PORTGROUP) == true){
    			RJECopyPresetPortGroup ePreset = ((RJECopyPresetPortGroup)m_preset.get(eHostGroup));
    			if(ePreset != null){
	    			pgId = ePreset.getPgid();
    			}
    		}
    	}
		return pgId;
	}
    
	/***********************************************************************************************
     * Method name : getTimeout
     * Description : ホストグループ/名前空間のTOV値を返す
     * Parameters  : eHostGroup 対象のホストグループ/名前空間
     * Return      : int プリセット前の場合は現在のTOV値、プリセット後の場合は最新のプリセットデータのTOV値
     */
    public int getTimeout(RJECopyHostGroup eHostGroup){
		int tov = 0;
    	if( eHostGroup != null){
			// Same pattern as getPortGroupId for the timeout: the current value unless the host
			// group carries the CHG_TIMEOUT flag and an entry is found; null yields 0.
			tov = eHostGroup.getTimeout();
    		if(eHostGroup.chkModify(RJECopyPreset.CHG_TIMEOUT) == true){
    			// Port group and TOV edits share one RJECopyPresetPortGroup entry per host group,
    			// so the same lookup serves both getters.
    			RJECopyPresetPortGroup ePreset = ((RJECopyPresetPortGroup)m_preset.get(eHostGroup));
        		if(ePreset != null){
	    			tov = ePreset.getTimeout();
    			}
    		}
    	}
    	return tov;
    }

	/***********************************************************************************************
     * Method name : getAttribute
     * Description : ポート属性を返す
     * Parameters  : ePort 対象のポート
     * Return      : int ポート属性
     */
    public int getAttribute(RJECopyPort ePort){
		int attr = 0;
		if( ePort != null){
			attr = ePort.getAttribute();
    		if(ePort.chkModify(RJECopyPreset.CHG_ATTRIBUTE) == true){
    			// Attribute entries are looked up under the port the data control returns for the
    			// first element of this port's getAtrIntensiveList, so ports whose lists start
    			// with the same element report the same preset attribute; an empty list would
    			// throw here.
    			int[] pidIntensive = ePort.getAtrIntensiveList();
    			RJECopyIndex hkey = new RJECopyIndex(pidIntensive[0]);
    			RJECopyPort ePortP = (RJECopyPort)RJECopyDefine.getECopyDataCtl().getPortInfo(hkey);
    			RJECopyPresetPortAttribute ePreset = ((RJECopyPresetPortAttribute)m_preset.get(ePortP));
    			if(ePreset != null){
    				attr = ePreset.getAttribute();
    			}
    		}
    	}
    	return attr;
    }

	
	
	/***********************************************************************************************
     * Method name : mergePortGroupName
     * Description : プリセット前後の値をマージしたホストグループのポートグループ名を返す
     * Parameters  : eHg 対象のホストグループ
     * Return      : String プリセット前後の値をマージしたポートグループ名
     */
    public String mergePortGroupName(RJECopyHostGroup eHg){
        StringBuffer buff =new StringBuffer();
        if(eHg != null){
        	// The current group name is always written first; CHG_MARK and the preset group's name
        	// follow only when an entry exists and its PGID differs, giving for example name(2),
        	// CHG_MARK, name(5) for a move from 2 to 5.
        	int pgId = eHg.getPgid();
        	buff.append(m_eDataCtrl.getPortGroupName(pgId));
        	if(eHg.chkModify(RJECopyPreset.CHG_PORTGROUP) == true){
        		RJECopyPresetPortGroup ePreset = ((RJECopyPresetPortGroup)m_preset.get(eHg));
        		if(ePreset != null){
	    			pgId = ePreset.getPgid();
	    			if(eHg.getPgid()!=pgId){
	    			    buff.append(CHG_MARK);
	    			    buff.append(m_eDataCtrl.getPortGroupName(pgId));
	    			}
        		}
        	}
        }else{
            // A null host group is shown as the NO_DATA text instead of a name.
            buff.append(NO_DATA);
        }
        return buff.toString();
    }
    
	
	
	/***********************************************************************************************
     * Method name : mergeTimeoutName
     * Description : プリセット前後の値をマージしたホストグループのTOV値を返す
     * Parameters  : eHostGrp 対象のホストグループ
     * Return      : String プリセット前後の値をマージしたTOV値
     */
    public String mergeTimeoutName(RJECopyHostGroup eHostGrp){
        StringBuffer buff = new StringBuffer();
      	// Initiator, external and null host groups show NO_DATA, matching setChgTimeout, which
      	// never stores a TOV preset for initiator or external host groups.
      	if(eHostGrp != null && eHostGrp.isInitiator() == false && eHostGrp.isExternal() == false){
      		int tov = eHostGrp.getTimeout();
            buff.append( tov );
        	if(eHostGrp.chkModify(RJECopyPreset.CHG_TIMEOUT) == true){
        		RJECopyPresetPortGroup ePreset = ((RJECopyPresetPortGroup)m_preset.get(eHostGrp));
	    		if(ePreset != null){
	    			tov = ePreset.getTimeout();
	    			// The mark and new value are appended only when the preset value differs, so a
	    			// host group at 60 preset to 90 shows 60, then CHG_MARK, then 90.
	    			if( eHostGrp.getTimeout() != tov ){
	    				buff.append(CHG_MARK);
	    				buff.append(tov);
	    			}
	    		}
        	}
        }else{
            buff.append( NO_DATA );
        }
        return buff.toString();
    }

	
	
	/***********************************************************************************************
     * Method name : mergeAttributeName
     * Description : プリセット前後の値をマージした属性名を返す
     * Parameters  : ePort 対象のポート
     * Return      : String プリセット前後の値をマージした属性名
     */
	 public String mergeAttributeName(RJECopyPort ePort){
		StringBuffer buff =new StringBuffer();
     	if(ePort != null){
     		// attr starts as this port's attribute but is replaced by the value in the entry of
     		// the port resolved from getAtrIntensiveList, the same lookup getAttribute uses.
     		int attr = ePort.getAttribute();
            buff.append( ePort.getAttributeName());
        	if(ePort.chkModify(RJECopyPreset.CHG_ATTRIBUTE) == true){
    			int[] pidIntensive = ePort.getAtrIntensiveList();
    			RJECopyIndex hkey = new RJECopyIndex(pidIntensive[0]);
    			RJECopyPort ePortP = (RJECopyPort)RJECopyDefine.getECopyDataCtl().getPortInfo(hkey);
    			RJECopyPresetPortAttribute ePreset = ((RJECopyPresetPortAttribute)m_preset.get(ePortP));
        		if(ePreset != null){
	     			attr = ePreset.getAttribute();
	     			// The preset value is compared with the resolved port's attribute, not with
	     			// ePort's, before the mark and the new attribute name are added.
	     			if( ePortP.getAttribute() != attr ){
		    			buff.append(CHG_MARK);
		    			buff.append(RJECopyPort.getAttributeName(attr));
	     			}
        		}
        	}
        }else{
            buff.append(NO_DATA);
        }
        return buff.toString();
    }   
    
    
	/***********************************************************************************************
     * Method name : getError
     * Description : 指定のHGIDに持つHG/NSのエラー種別を返す
     * Parameters  : eHostGroupKey 対象のHG/NSのキー
     * Return      : int エラー種別
     */
	public int getError(RJECopyIndex eHostGroupKey) {
		// A missing entry makes the lookup null and the NullPointerException is swallowed, so -1
		// comes back; an entry with no error set also returns -1, its ERR_DEFAULT.
		int error = -1;
		try{
			/* HG/NSのキーから対応するエントリを取得 */
			RJECopyPresetAbs eNullCheck = (RJECopyPresetAbs)m_preset.get(eHostGroupKey);
			error = eNullCheck.getError();
		}catch(NullPointerException e){
		}
		return error;
	}
	
    
	/***********************************************************************************************
     * Method name : getErrPosition
     * Description : 指定のHGIDに持つHG/NSのエラーポジションを返す
     * Parameters  : eHostGroupKey 対象のHG/NSのキー
     * Return      : int エラーポジション
     */
	public int getErrPosition(RJECopyIndex eHostGroupKey) {
		// Returns -1 when no entry exists for the key, while an entry with no error recorded
		// reports its initial position of 0.
		int error = -1;
		try{
			/* HG/NSのキーから対応するエントリを取得 */
			RJECopyPresetAbs eNullCheck = (RJECopyPresetAbs)m_preset.get(eHostGroupKey);
			error = eNullCheck.getErrPosition();
		}catch(NullPointerException e){
		}
		return error;
	}
	

	
	/***********************************************************************************************
     * Method name : setChgPortGroup
     * Description : ポートグループをプリセットする。(プリセット失敗時は異常終了)
     * Parameters  : eHostGroup プリセットするホストグループ 
     * 				 targetPgId プリセットするポートグループ
     * Return      : boolean 正常に設定されたかどうか
     */
    public boolean setChgPortGroup(RJECopyHostGroup eHostGroup , int targetPgId){
        // bRet records whether the request is accepted and modify collects the flags the
        // replacement entry will carry; they can differ, since a request that restores the
        // original PGID is accepted with modify left at 0.
        boolean bRet = false;
        int modify = 0;
        RJECopyPresetPortGroup eAttr = null;
		RJECopyPresetPortGroup eAttrNew = null;
		
		/* 引数チェック1
		 * 引数の指定が不正な場合は異常終了
		 * */
		if( eHostGroup == null){
            RJECopyDefine.putLog("setChgPortGroup()", "Invalid input.(target is null)");
            m_eDataCtrl.showErrDlg(9510, 7111);
			return false;
		}
		/* 引数チェック2
		 * 引数の指定が不正な場合は異常終了
		 * */
		if(targetPgId < 0 || targetPgId > 128){
            // Only PGIDs 0 to 128 are accepted, the index range of the per-PGID counter arrays;
            // null and out-of-range input both log, show an error dialog and return false.
            RJECopyDefine.putLog("setChgPortGroup()", "Invalid input.(newPgid=" + targetPgId + ")");
            m_eDataCtrl.showErrDlg(9510, 7111);
			return false;
		}
		
		/* 現在のTOV値をセット（変更無しの場合でも使う） */
    	int tov = eHostGroup.getTimeout();

   		// If checkStatus refuses because attribute presets are pending, nothing is logged or shown
   		// and false is returned.
   		if(this.checkStatus(RJECopyPreset.CHG_PORTGROUP) == true){

	        // Text used only in the over-limit log messages below.
	        String portPgId = new String(  eHostGroup.getPgid() + "[" + eHostGroup.getPid() + "," + eHostGroup.getHgid() +"]"
					+ "pgid=" +eHostGroup.getPgid() + "->"+targetPgId );

			/* 変更済みのホストグループのみ既出エントリの検索対象とする */ 
	   		RJECopyIndex eKey = null;
	   		// Only a host group already flagged as modified is looked up in the list, so an
	   		// unmodified host group always takes the first-preset branch.
	   		if(eHostGroup.isModified() != false){
		   		eKey = eHostGroup ;
	   		}

			/* 変更かどうかは、preset用のHG/NSが存在するかで比較する 
			 * 1)preset用ＨＧ/ＮＳがある＞PGIDが以前設定されていた
			 * ２）preset用ＨＧ/ＮＳが無い＞最初のPGID変更設定
			 */
			/* eKeyは、eHostGroupが未変更ならnullとなる（＝＞初回の設定）
			 * 重複チェックは、preset用のHG/NSに同じhgidのエントリが存在するか？で判定する
			 */
	   		if(eKey != null){
	   			/* PGID変更が既出かの判定 */
				eAttr = (RJECopyPresetPortGroup)m_preset.get(eKey);
	   		}
			
			/* PGID変更（変更無しも含む）のチェック処理 */ 
	   		if(eAttr == null){
				/* PGID変更が既出ではない場合 = eKeyがnullの場合も含む）
				 * targetPgidがHGに持つ以前のPGIDから変化があればpresetを発生させる
				 * 同じ場合エラーではないが、preset成功とはしないため、次の処理はスキップさせる。(=bRet=falseのまま)
				 */ 
				if(eHostGroup.getPgid() != targetPgId){
					/* 重複チェック用に、modifyフラグを立てる */
					modify |= RJECopyPreset.CHG_PORTGROUP;
					
					/* preset処理成功フラグをon */
					bRet = true;
		   		}
	   		}else{
				/* 既出のエントリが存在する場合
				 * 既出にPGID変更が含まれない場合は、HGのPGIDとtargetPgidで比較する
				 * 既出にPGID変更が含まれる場合は、原始PGID（一時エントリが持つHG/NSのPGID）とtargetPgidで判定しなければならない	 
				*/ 
	   			if(eAttr.chkModify(RJECopyPreset.CHG_PORTGROUP) == false){
			   		/* 既出にPGID変更が含まれない場合の処理 */ 
					/* 重複チェック用に、modifyフラグを立てる */
	   				if(eHostGroup.getPgid() != targetPgId){
						// With no earlier entry, or one holding only a TOV change, the request
						// counts only if targetPgId differs from the host group's PGID; with an
						// earlier port group change it always counts. Example: PGID 2 preset to 5,
						// then set to 2, is accepted with modify 0, so the 2-to-5 entry is removed
						// and not replaced unless it also held a TOV change.
						modify |= RJECopyPreset.CHG_PORTGROUP;

						/* preset処理成功フラグをon */
						bRet = true;
			   		}
		   		}else{
			   		/* 既出にPGID変更が含まれる場合の処理 */
			   		if(eAttr.getOriginal().getPgid() == targetPgId){
						/* 入力されたPGIDがPGID変更既出データの原始PGIDと合致している場合は、
						 * データ更新の必要はないが、成功を返す
						 * */
						bRet = true;
			   		}else{
						/* 重複チェック用に、modifyフラグを立てる */
						modify |= RJECopyPreset.CHG_PORTGROUP;
						/* preset処理成功フラグをon */
						bRet = true;
			   		}
	   			}
	   		}
	
			/* 登録数の制限チェック */
			if(targetPgId != 0){
				// The limit check runs for any nonzero target, including a request that only
				// undoes an earlier change, and reads totals from the data control rather than
				// this preset's net arrays; port attributes other than 3, 4, 5 and 6 skip it.
				switch(eHostGroup.getPort().getAttribute()){
				case 3:
				case 4:
					/* preset後のPG数を算出 */
					int tPortCount = m_eDataCtrl.getTPortCnt(targetPgId) +eHostGroup.getPort().getPgIntensiveList().length;
					// Example: getTPortCnt(7) of 250 plus an intensive list of 8 ports gives 258,
					// over 256, so the request is refused with bRet false and the CHG_PORTGROUP
					// flag dropped.
					if( tPortCount > 256 ){
						/* 重複チェック用のmodifyフラグをクリア */
						modify &= ~RJECopyPreset.CHG_PORTGROUP;
						/* presetエントリ追加をしないようにする */
						bRet = false;
						RJECopyDefine.putLog("setChgPortGroup()", "Excess of Host Group registration." + "(" + portPgId +",cnt="+tPortCount+")" );
						m_eDataCtrl.showErrDlg(9510, 9321 );
					}
					break;
				case 5:
				case 6:
					int iPortCount = m_eDataCtrl.getIPortCnt(targetPgId) +eHostGroup.getPort().getPgIntensiveList().length;
					// Ports with attribute 5 or 6 are checked the same way, against a limit of 128
					// initiator ports.
					if( iPortCount > 128 ){
						/* 重複チェック用のmodifyフラグをクリア */
						modify &= ~RJECopyPreset.CHG_PORTGROUP;
						/* presetエントリ追加をしないようにする */
						bRet = false;
						RJECopyDefine.putLog("setChgPortGroup()", "Excess of Initiator Port registration." + "(" + portPgId +",cnt="+iPortCount+")" );
						m_eDataCtrl.showErrDlg(9510, 9321 );
					}
					break;
				default:
				}
			}
			
			/* PGID変更の１件目のpresetの場合preset処理済み件数に追加する */ 
    		if(bRet == true){
    			// A refused request reaches here with bRet false and leaves the earlier entry and
    			// every counter untouched.
    			if(eAttr != null){
	    			// A TOV change on the old entry is carried into the new one, taking its preset
	    			// value and flag; the old entry is then removed, which runs presetCountDown on
	    			// its flags before the merged entry is counted up.
	    			if(eAttr.chkModify(RJECopyPreset.CHG_TIMEOUT) == true){
	    				/* preset用エントリをそのまま引き継ぐ（tovをpreset用tov値に上書き）*/
	    				tov = eAttr.getTimeout();
	    				/* データ更新用にmodifyをorでコンバインする */
	    				modify |= RJECopyPreset.CHG_TIMEOUT;
	    			}
		   			/* 既出のエントリを除去する */
    				this.remove(eAttr);
	    		}

    			/* データ更新用のpresetのエントリを生成 */
    			if(modify != RJECopyPreset.NO_LIST){
					// The new entry stores the host group, target PGID and the current or carried
					// timeout; setModify also marks the original host group, and presetCountUp
					// moves the port counts from the original PGID to the target.
					eAttrNew = new RJECopyPresetPortGroup(eHostGroup , targetPgId , tov );
		        	eAttrNew.setModify(modify);
					/* 管理用のpresetリストに登録 */
					m_preset.add(eAttrNew);
					/* 件数カウンタへの反映 */
					this.presetCountUp(modify, eAttrNew);
    			}
    		}
    	}
    	return bRet;
    }

    
	/***********************************************************************************************
     * Method name : setChgTimeout
     * Description : タイムアウト値をプリセットする。（只データ更新する)
     * Parameters  : eHg プリセットするホストグループ 
     * 				 TargetTov プリセットするタイムアウト値
     * Return      : boolean 正常に設定されたかどうか
     */
    public boolean setChgTimeout(RJECopyHostGroup eHg , int TargetTov){
        // Same flow as setChgPortGroup, with TOV as the edited value and the PGID as the one
        // carried over from an earlier entry.
        boolean bRet = false;
        int modify = 0;
        RJECopyPresetPortGroup eAttr = null;
		RJECopyPresetPortGroup eAttrNew = null;
	
		/* 引数チェック1
		 * 引数の指定が不正な場合は異常終了
		 * */
		if(eHg == null){
            RJECopyDefine.putLog("setChgTimeout()", "Invalid input.(target is null)");
            m_eDataCtrl.showErrDlg(9510, 7111);
			return false;
		}
		
		/* 引数チェック2
		 * 引数の指定が不正な場合は異常終了
		 * */
		if(TargetTov < 35 || TargetTov > 290){
            // Only TOV values 35 to 290 inclusive are accepted; null or out-of-range input logs,
            // shows an error dialog and returns false.
            RJECopyDefine.putLog("setChgTimeout()", "Invalid input.(newTov=" + TargetTov + ")");
            m_eDataCtrl.showErrDlg(9510, 7111);
			return false;
		}
		
		/* 現在のPGIDをセット（変更無しの場合でも使う） */
		int pgId=eHg.getPgid();

		/* イニシエータ/外部ポートに対してのTOV変更の発生を許可しない */
    	if(eHg.isInitiator() == true || eHg.isExternal() == true){
    		// Initiator and external host groups return false without a message, after the input
    		// checks have passed.
    		return bRet;
    	}
    	
		/* 変更チェック1
		 * このポート属性が変更を許可しているかの判定 
		 * 設定可能なら次の処理へ
		 */
    	if(this.checkStatus(RJECopyPreset.CHG_TIMEOUT) == true){
    		
			/* 変更かどうかは、preset用のHG/NSが存在するかで比較する 
			 * 1)preset用ＨＧがある＞TOVが以前設定されていた
			 * ２）preset用ＨＧが無い＞最初のTOV設定
			 */
	   		RJECopyIndex eKey = null;
	   		// Only a host group already flagged as modified is looked up, so an unmodified one is
	   		// treated as a first TOV preset.
	   		if(eHg.isModified() != false){
		   		eKey = eHg ;
	   		}
			
			/* eKeyは、eHgが未変更ならnullとなる（＝＞初回の設定）
			 * 重複チェックは、preset用のHG/NSに同じhgidのエントリが存在するか？で判定する
			 */
	   		if(eKey != null){
	   			/* TOV変更が既出かのチェック */
				eAttr = (RJECopyPresetPortGroup)m_preset.get(eKey);
	   		}
	   		
			/* TOV変更（変更無しも含む）のチェック処理 */ 
	   		if(eAttr == null){
				/* TOV変更が未だの場合（TOV変更無しも含む） */
				/* TOV変更がある場合データ変更のmodifyを立てる */
				if(eHg.getTimeout() != TargetTov){
					/* 重複チェック用に、modifyフラグを立てる */
					modify |= RJECopyPreset.CHG_TIMEOUT;

					/* preset処理成功フラグをon */
					bRet = true;
		   		}
	   		}else{
				/* 既出のエントリが存在する場合
				 * 既出にTOV変更が含まれない場合は、HGのTOVとTargetTovで比較する
				 * 既出にTOV変更が含まれる場合は、原始TOV（一時エントリが持つHG/NSのTOV）とTargetTovで判定しなければならない	 
				*/ 
	   			if(eAttr.chkModify(RJECopyPreset.CHG_TIMEOUT) == false){
			   		/* 既出はPGID変更のみの場合の処理 */ 
	   				if(eHg.getTimeout() != TargetTov){
						/* 重複チェック用に、modifyフラグを立てる */
						modify |= RJECopyPreset.CHG_TIMEOUT;

						/* preset処理成功フラグをon */
						bRet = true;
			   		}
		   		}else{
			   		/* 既出にTOV変更が含まれる場合の処理 */
			   		if(eAttr.getOriginal().getTimeout() == TargetTov){
						/* 入力されたTOVがTOV変更の既出データの原始TOV値と合致している場合は、
						 * データ更新の必要はないが、成功を返す
						 * */
						bRet = true;
			   		}else{
						/* 重複チェック用に、modifyフラグを立てる */
						modify |= RJECopyPreset.CHG_TIMEOUT;
						/* preset処理成功フラグをon */
						bRet = true;
			   		}
	   			}
	   		}
			
			/* presetテーブル中に同じhgidのエントリが存在する場合は、PGID変更を引き継いで除去する */
			if(eAttr != null){
		  		// The earlier entry is removed whether or not this request counts, and its port
		  		// group change is carried over. Example: timeout 45 preset to 60, then set to 45,
		  		// matches the original, is accepted with modify 0, and leaves no TOV change
		  		// behind.
		  		if(eAttr.chkModify(RJECopyPreset.CHG_PORTGROUP) == true){
					/* 既出のPGID変更エントリのPGIDを引き継ぐ　*/
					pgId = eAttr.getPgid();
					/* modifyフラグのコンバインをしてデータ更新に反映させる */
					modify |= RJECopyPreset.CHG_PORTGROUP;
		  		}
	  			this.remove(eAttr);
			}

			/* TOV変更の１件目のpresetの場合preset件数に追加する */ 
			/* データ更新用のpresetのエントリを生成 */
			if(modify != RJECopyPreset.NO_LIST){
				// The replacement holds the carried or current PGID with TargetTov; presetCountUp
				// then counts each flag in modify, including a carried port group move.
				eAttrNew = new RJECopyPresetPortGroup(eHg ,pgId, TargetTov ); 
		    	eAttrNew.setModify(modify);

		    	/* 管理用のpresetリストに登録 */
				m_preset.add(eAttrNew);
		    	/* 件数カウンタへの反映 */
	   			this.presetCountUp(modify, eAttrNew);
			}
		}
		return bRet;
    }
    
    
	/***********************************************************************************************
     * Method name : setChgAttribute
     * Description : 属性をプリセットする。（只データ更新する）
     * Parameters  : ePort プリセットするポート 
     * 				 newAttr プリセットするポート属性
     * Return      : boolean 正常に設定されたかどうか
     */
    public boolean setChgAttribute(RJECopyPort ePort , int newAttr){
        // Same decision rules as the other setters, but attribute entries carry nothing over from
        // an earlier entry.
        boolean bRet = false;
        int modify = 0;
		RJECopyPresetPortAttribute eAttr = null;
		RJECopyPresetPortAttribute eAttrNew = null;
		
		/* 引数チェック1
		 * 引数の指定が不正な場合は異常終了
		 * */
		if(ePort == null){
            RJECopyDefine.putLog("setChgAttribute()", "Invalid input.(target is null)");
            m_eDataCtrl.showErrDlg(9510, 7111);
			return false;
		}

		// Only attribute values 3 and 6 are accepted as targets; anything else logs, shows an
		// error dialog and returns false.
		if(newAttr != 6 && newAttr != 3 ){
            RJECopyDefine.putLog("setChgAttribute()", "Invalid input.(newAttribute=" + newAttr + ")");
            m_eDataCtrl.showErrDlg(9510, 7111);
			return false;
		}
		
		/* ------------------------
		 * 引数でセットされたポートが変更を許可しているかの判定
		 */
		if(this.checkStatus(RJECopyPreset.CHG_ATTRIBUTE) == true){
			
	   		// If checkStatus refuses because port group or TOV presets are pending, this block is
	   		// skipped and false is returned without a message.
	   		RJECopyIndex eKey = null;
  	    	// Only a port already flagged as modified is looked up in the list; an unmodified port
  	    	// is treated as a first attribute preset.
  	    	if(ePort.isModified() != false){
	   			eKey = (RJECopyIndex)ePort ;
	   		}
			/* 変更かどうかは、preset用のPORTが存在するかで比較する 
			 * 1)preset用ＰＯＲＴがある＞属性が以前設定されていた
			 * ２）preset用ＰＯＲＴが無い＞最初の属性設定
			 */
			/* eKeyは、ePortが未変更ならnullとなる（＝＞初回の設定）
			 * 重複チェックは、preset用のTPORTに同じIDのエントリが存在するか？で判定する
			 */
	   		if(eKey != null){
	   			/* 属性変更が既出かのチェック */
	   			eAttr = (RJECopyPresetPortAttribute)m_preset.get(eKey);
	   		}
	   		/* 属性変更（変更無しも含む）のチェック処理 */ 
	   		if(eAttr == null){
				/* 属性変更が未だの場合 	modifyフラグを立てて、変更がある場合処理対象とする */
				if(ePort.getAttribute() != newAttr){
		    			/* 重複チェック用に、modifyフラグを立てる */
		    			modify |= RJECopyPreset.CHG_ATTRIBUTE;

		    			/* preset処理成功フラグをon */
		    			bRet = true;
		    	}
	   		}else{
				/* 既出のエントリが存在する場合
				 * 既出に属性変更が含まれない場合は、ポートの属性とnewAttrで比較する
				 * 既出に属性変更が含まれる場合は、原始属性とnewAttrで比較する
				*/ 
	   			if(eAttr.chkModify(RJECopyPreset.CHG_ATTRIBUTE) == false){
			   		/* 既出に属性変更が含まれない場合の処理 */ 
	   				if(ePort.getAttribute() != newAttr ){
						/* 重複チェック用に、modifyフラグを立てる */
						modify |= RJECopyPreset.CHG_ATTRIBUTE;

						/* preset処理成功フラグをon */
						bRet = true;
			   		}
	   			}else{
			   		/* 既出に属性変更が含まれる場合の処理 */
			   		if(eAttr.getOriginal().getAttribute() == newAttr){
						/* 入力された属性が属性変更の既出データの原始属性と合致している場合は、
						 * データ更新の必要はないが、成功を返す
						 * */
						bRet = true;
			   		}else{
						/* 重複チェック用に、modifyフラグを立てる */
						modify |= RJECopyPreset.CHG_ATTRIBUTE;
						/* preset処理成功フラグをon */
						bRet = true;
			   		}
	   			}
	   		}
		
			/* presetテーブル中に同じエントリが存在する場合はremove */
			if(eAttr !=null){
				// An earlier entry is always removed here; when the new value equals its original
				// attribute, modify stays 0 and no replacement is added, so the port returns to
				// its unedited state while the call returns true.
				this.remove(eAttr);
			}

			/* 属性変更の１件目のpresetの場合preset処理済み件数に追加する */ 
    		if(bRet == true){
			    	/* データ更新用のpresetのエントリを生成 */
	    			if(modify != RJECopyPreset.NO_LIST){
	    				// presetCountUp then shifts one port between the index-0 slots of the
	    				// initiator and target arrays according to the new attribute.
	    				eAttrNew = new RJECopyPresetPortAttribute(ePort , newAttr);
				    	eAttrNew.setModify(modify);

				    	/* 管理用のpresetリストに登録 */
						m_preset.add(eAttrNew);
				    	/* 件数カウンタへの反映 */
    		   			this.presetCountUp(modify, eAttrNew);
	    			}
    		}
    	}
   		return bRet;
    }
    

	/***********************************************************************************************
     * Method name : remove
     * Description : 指定のpresetエントリを除外する
     * Parameters  : eHostGroupKey 対象のpreset
     * Return      : RJECopyIndex 除去されたpreset
     */
    public RJECopyIndex remove(RJECopyIndex eHostGroupKey){
		
		/* ホストグループのキーから対応するエントリを取得 */
		RJECopyPresetAbs eRet = null;
         try{
	    	// When the key has no entry, remove yields null and the NullPointerException from
	    	// setModify is swallowed, so null is returned and no counter changes.
	    	eRet = (RJECopyPresetAbs)m_preset.remove(eHostGroupKey);
	    	// The value setModify(0) returns is used as the set of flags to subtract, and after
	    	// the original is reset presetCountDown reverses what presetCountUp added for them.
	    	int modifyOrg =eRet.setModify(0);
	    	if(eRet.chkModify(RJECopyPreset.CHG_ATTRIBUTE) == true){
	    		((RJECopyPresetPortAttribute)eRet).resetModify();
			}else{
				eRet.resetModify();
			}
			presetCountDown( modifyOrg , eRet);
        }catch(NullPointerException e){
        }
        return eRet;
    }
    
    
	/***********************************************************************************************
     * Method name : checkStatus
     * Description : 現在のプリセット状態で指定のプリセットが可能か判定する
     * Parameters  : status 対象のプリセット状態
     * Return      : boolean true:設定可能/false:設定不可
     */
	private boolean checkStatus(int status){
		/* ポートグループ変更とTOV変更は同時にプリセット可能、
		 * 属性変更は他のプリセットと同時には行えない
		 */
		boolean bRet = false;
		// A port group or TOV preset is allowed when nothing is pending or one of those two kinds
		// already is; an attribute preset only when nothing is pending or attribute presets
		// already are. Example: presetStatus 2 allows status 1 but not 4, and presetStatus 4
		// refuses 1 and 2.
		switch(status){
			case 0:
				if( presetStatus == 0){
					bRet = true;
				}
				break;
			case 1:
			case 2:
			 	if( presetStatus == 0 || (( presetStatus & 1 ) != 0 || ( presetStatus & 2 ) != 0 )){
					bRet = true;
			 	}
				break;
			case 4:
			 	if( presetStatus == 0 || (( presetStatus & 4 ) != 0 )){
					bRet = true;
			 	}
				break;
			default:
		}
		return bRet;
	}

    
	/***********************************************************************************************
     * Method name : presetCountUp
     * Description : プリセット状態カウンターをアップする
     * Parameters  : modify 対象のプリセット状態
     * 				 ePreset  対象のプリセットエントリ
	 */
    private void presetCountUp(int modify , RJECopyPresetAbs ePreset){
    	// For a port group move the original port's attribute picks the array, and the intensive
    	// count is added at the target PGID and taken from the original PGID. Example: attribute
    	// 3, PGID 2 moved to 5 with 3 ports gives cntTargetPort[5] +3 and cntTargetPort[2] -3.
    	if((modify&RJECopyPreset.CHG_PORTGROUP) != 0){
			int pgId = ((RJECopyPresetPortGroup)ePreset).getPgid();
			int pgIdOrg = ((RJECopyPresetPortGroup)ePreset).getOriginal().getPgid();
			/* ＰＧに連結するポート件数 */
			int cntPort = ((RJECopyPresetPortGroup)ePreset).getIntensiveCnt();

			/* 変更後のPG数 */
			switch(((RJECopyPresetPortGroup)ePreset).getOriginal().getPort().getAttribute()){
			case 3:
			case 4:
				cntTargetPort[pgId] += cntPort;
				cntTargetPort[pgIdOrg] -= cntPort;
				break;
			case 5:
			case 6:
				cntInitiatorPort[pgId] += cntPort;
				cntInitiatorPort[pgIdOrg] -= cntPort;
			default:
			}
			// The status bit is set on every count-up and cleared in presetCountDown only when its
			// count returns to zero.
			cntChgPortGroup++;
    		presetStatus |=RJECopyPreset.CHG_PORTGROUP ;
    		
        }
		/* TOV変更の件数を上げる *
		 */
        if((modify&RJECopyPreset.CHG_TIMEOUT) != 0){
			/* 変更後のTOV数 */
			cntChgTimeout++;
        	presetStatus |=RJECopyPreset.CHG_TIMEOUT ;
        }

		/* 属性変更の件数を上げる *
		 */
        if((modify&RJECopyPreset.CHG_ATTRIBUTE) != 0){
			/* 変更後のAttr数 */
			switch(((RJECopyPresetPortAttribute)ePreset).getAttribute()){
			// An attribute change moves one port between the index-0 slots: a new attribute 3 or 4
			// adds one to cntTargetPort[0] and takes one from cntInitiatorPort[0], while 5 or 6
			// does the reverse.
			case 3:
			case 4:
				this.cntInitiatorPort[0] --;
				this.cntTargetPort[0] ++;
				break;
			case 5:
			case 6:
				this.cntInitiatorPort[0] ++;
				this.cntTargetPort[0] --;
				break;
			default:
			}
			cntChgAttribute++;
        	presetStatus |=RJECopyPreset.CHG_ATTRIBUTE ;

        }
    }
    
	/***********************************************************************************************
     * Method name : presetCountDown
     * Description : プリセット状態カウンターをダウンする
     * Parameters  : modify 対象のプリセット状態
     * 				 ePreset  対象のプリセットエントリ
     */
    private void presetCountDown(int modify,RJECopyPresetAbs ePreset){
		/* 変更後のPG情報 */
		/* PGIDの変更件数を下げる *
		 */
        if((modify&RJECopyPreset.CHG_PORTGROUP) != 0){
			// Mirror of presetCountUp reading the same fields from the entry, so the entry must
			// still hold the PGIDs, attribute and intensive count it had when counted up.
			int pgId = ((RJECopyPresetPortGroup)ePreset).getPgid();
			int pgIdOrg = ((RJECopyPresetPortGroup)ePreset).getOriginal().getPgid();
			/* ＰＧに連結するポート件数 */
			int cntPort = ((RJECopyPresetPortGroup)ePreset).getIntensiveCnt();
			/* 変更後のPG数 */
			switch(((RJECopyPresetPortGroup)ePreset).getOriginal().getPort().getAttribute()){
			case 3:
			case 4:
				cntTargetPort[pgId] -= cntPort;
				cntTargetPort[pgIdOrg] += cntPort;
				break;
			case 5:
			case 6:
				cntInitiatorPort[pgId] -= cntPort;
				cntInitiatorPort[pgIdOrg] += cntPort;
			default:
			}
			cntChgPortGroup--;
			// The bit stays set while other entries of the kind remain; with two port group
			// entries, removing one leaves the count at 1 and CHG_PORTGROUP still set.
			if(cntChgPortGroup == 0){
	    		presetStatus &=~RJECopyPreset.CHG_PORTGROUP ;
			}
    		
        }
		/* TOV変更の件数を下げる
		 */
        if((modify&RJECopyPreset.CHG_TIMEOUT) != 0){
			cntChgTimeout--;
			if(cntChgTimeout == 0){
	        	presetStatus &=~RJECopyPreset.CHG_TIMEOUT ;
			}
        }
		/* 属性変更の件数を下げる *
		 */
        if((modify&RJECopyPreset.CHG_ATTRIBUTE) != 0){
			/* 変更後のAttr数 */
			switch(((RJECopyPresetPortAttribute)ePreset).getAttribute()){
			// Reverses the index-0 shift made for the entry's attribute in presetCountUp.
			case 3:
			case 4:
				this.cntInitiatorPort[0] ++;
				this.cntTargetPort[0] --;
				break;
			case 5:
			case 6:
				this.cntInitiatorPort[0] --;
				this.cntTargetPort[0] ++;
				break;
			default:
			}
			cntChgAttribute--;
			if(cntChgAttribute == 0){
	        	presetStatus &=~RJECopyPreset.CHG_ATTRIBUTE ;
			}
        }
    }
}
