package lanvivan.client.hur.dialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;

import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.hur.RJHurChildPanelExCtg;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurExCtgDialogIF;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.RJHurPresetEditJNLGinExCtgData;
import lanvivan.client.hur.RJHurPresetEditJNLGinExCtgDataUpdate;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.jnl.RJHurAddJNLGtoExCtgPanel;
import lanvivan.client.hur.dialog.jnl.RJHurDlgUty;

/************************************************************/
/* External Category - Add JNLG Dialog						*/
/************************************************************/
public class RJHurAddJNLGtoExCtgDialog extends RJHurBaseDialog
	implements RJHurMacro{

	private static final String CLASSNAME	= "RJHurAddJNLGtoExCtgDialog";

	private static final int DKC_IDX1 = 0;
	private static final int DKC_IDX2 = 1;
	private static final int DKC_IDX3 = 2;
	private static final int DKC_IDX4 = 3;

	/**
	 * Copy of input data. Do not update these values in this dialog.
	 */
	private RJHurExCtgDialogIF m_orgDlgData = null;

	/**
	 * User edited JNLG list of each DKC. This list will be displayed on the
	 * dialog's table by calling <code>displayData()</code>.
	 */
	public ArrayList m_DispPreset[] = new ArrayList[4];

	/**
	 * The data index of own DKC.
	 * DKC_IDX1 .. DKC_IDX4, -1 means there is no own DKC.
	 * own DKC means a DKC has "4" as a model ID.
	 */
	private int m_ownDKCIndex = -1;

	/**
	 * The Maximum value of Command Device CU
	 */
	private final int cmdDevCU_MAX = 0x3F;

/************************************************************/
/*  Constructor												*/
/*		(1) Constructor										*/
/************************************************************/
	public RJHurAddJNLGtoExCtgDialog(RJHurChildPanelExCtg mainPanel, RJHurDataControl dataCTRL, boolean presetFlg, RJHurExCtgDialogIF data) {
		super(mainPanel, dataCTRL);

		try{
			//step 1: set common parameters (variables) to global value.
			super.setPresetFlg( presetFlg );
			super.setClosedBtn( false ); // This flag will use later to terminate the APL.

			//Step 2: Returning data field (ArrayList) initialize
			super.setData( new ArrayList() );

			//Step 3: Keep the input data.
			m_orgDlgData = data;

			//Step 4: Initialize global variables
			initInstance();

			//Step 5: Display the dialog.
			pack();
		}catch(Exception e){
			// An exception here is only printed. If initInstance fails, pack() is skipped and the
			// dialog stays partly initialised.
			e.printStackTrace();
		}
	}

/************************************************************/
/*  Abstract Method											*/
/*		- Dialog Type										*/
/************************************************************/
	protected String getDialogTitle(){
		return RJComDef.DlgTitle;
	}
/************************************************************/
/*	Abstract Method 										*/
/*		- Base-Panel											*/
/************************************************************/
	protected RJHurBaseDialogPanel getBasePanel(){
		return new RJHurAddJNLGtoExCtgPanel(this);
	}

/************************************************************/
/*  Initialization											*/
/*		- initInstance											*/
/************************************************************/
	private void initInstance() throws Exception{

		//Step 1: Initialize odered-dkcI/F's information on module level
		for(int i=0; i<4; i++){
			//(1)initialize list
			m_DispPreset[i] = new ArrayList();

			//(2)initialize JNLG-Group List
			int[] jnlList = m_orgDlgData.preset[i];
			// Here -1 entries are skipped and the scan goes on. The getJNLList* methods instead
			// stop at the first -1.
			for(int j=0;j<jnlList.length;j++){
				if(jnlList[j] != -1){
					m_DispPreset[i].add(new Integer(jnlList[j]));	// JNLG
				}
			}
			//(3)Initialize own dkc information
			if(m_orgDlgData.ownDKC.equals(m_orgDlgData.sn[i])
				&& (m_orgDlgData.model)[i] == 4){
				setOwnDkcIndex(i);
			}
		}

		//Step 2: Display Data
		((RJHurAddJNLGtoExCtgPanel)m_pnlBase).displayData();
	}

/*
 *	get RadioButton status.
 */
	public boolean getDkcRadioStatus(int dkcIdx){
		//Step 1: Initialize variable
		boolean status = false;

		//Step 2: Get RadioButton status
		if(m_orgDlgData.radio.length > dkcIdx){
			// An out-of-range index yields false instead of throwing.
			status = m_orgDlgData.radio[dkcIdx];
		}

		return status;
	}

	/**
	 * Get the radio button status for a DKC
	 * 
	 * @param dkcIdx (int) the index of a dkc
	 * @return boolean true, if this button is enable. false, not
	 */
	public boolean getDkcEditable(int dkcIdx){
		//Step 1: Initialize variable
		boolean editable = false;

		//Step 2: Get RadioButton status
		if(m_orgDlgData.editable.length > dkcIdx){
			editable = m_orgDlgData.editable[dkcIdx];
		}

		return editable;
	}

/*
 *	get DKC serial
 */
	public String getDKCSn(int dkcIdx){
		//Step 1: Initialize variable
		String sn = "";

		//Step 2: Get DKC Sn
		if(m_orgDlgData.sn.length > dkcIdx){
			sn = m_orgDlgData.sn[dkcIdx];
		}

		return sn;
	}
/*
 *	get model ID
 */
	public int getModelID(int dkcIdx){
		//Step 1: Initialize variable
		int model = 4;

		//Step 2: get Model ID
		if(m_orgDlgData.model.length > dkcIdx){
			// An out-of-range index keeps the default 4. Per the field comment, 4 is the own-DKC
			// model ID.
			model = m_orgDlgData.model[dkcIdx];
		}

		return model;
	}
/*
 *	get Command Device CU
 */
	public int getCmdDevCU(int dkcIdx){
		//Step 1: Initialize variable
		int cu = 0;

		//Step 2: get command device CU
		if(m_orgDlgData.cmddev.length > dkcIdx){
			// The CU sits in bits 8 to 15 of cmddev. For example, 0x1234 gives 0x12. The mask
			// keeps the unsigned shift from pulling in higher bits.
			cu = (int)((m_orgDlgData.cmddev[dkcIdx] & 0x0000FF00) >>> 8);
		}
		
		// A CU above cmdDevCU_MAX (0x3F) is reported as 0, not clamped. For example, 0x4A00 gives
		// 0.
		if(this.cmdDevCU_MAX < cu){
			cu = 0;
		}

		return cu;
	}
/*
 *	get Command Device LDEV
 */
	public int getCmdDevLDEV(int dkcIdx){
		//Step 1: Initialize variable
		int ldev = 0;

		//Step 2: get command device LDEV
		if(m_orgDlgData.cmddev.length > dkcIdx){
			// The LDEV is the low byte of cmddev. For example, 0x1234 gives 0x34. It has no upper
			// limit check like the CU has.
			ldev = m_orgDlgData.cmddev[dkcIdx] & 0x000000FF;
		}

		return ldev;
	}
/*
 *	get Mirror ID
 */
	public int getMirrorID(){
		return m_orgDlgData.mirror;
	}

/*
 *	get a LIST of JNLG regist
 */
	public int[] getJNLListRegist(int dkcIdx){
		//Step 1: Initialize variable
		int[] jnlList = new int[0];

		//Step 2: Count Size of JNLG Regist
		if(m_orgDlgData.regist.length > dkcIdx){

			//(1)Get the size of a list
			int size = 0;
			int listIndex = 0;
			// The list ends at the first -1, and entries after it are ignored. For example,
			// {3,7,-1,9} gives {3,7}.
			for(int i=0;i<m_orgDlgData.regist[dkcIdx].length;i++){
				if(m_orgDlgData.regist[dkcIdx][i] == -1)
					break;
				size++;
			}

			//(2)Initialize list
			jnlList = new int[size];
			for(int i=0;i<size;i++){
				jnlList[i] = m_orgDlgData.regist[dkcIdx][i];
			}
		}
		//Step 3: return List
		return jnlList;
	}
/*
 *	get CellData(List of JNLG) added
 */
	public RJRCCellDatExt[][] getCellDataJNLAdd(int dkcIdx){
		//Step 1: Initialize variables
		int[] jnlList			= getJNLListRegist(dkcIdx);
		int jnlLength			= jnlList.length;
		// Registered groups fill the first rows and user-edited groups follow. The m_DispPreset
		// lookup runs before the try, so dkcIdx must be 0 to 3.
		RJRCCellDatExt[][] list	= new RJRCCellDatExt[getDispJNLListSize(dkcIdx) + jnlLength][1];
		int index				= 0;;

		try{
			//Step 2: Initialize Cell-data
			//(1)Registered JNLG
			for(int i=0;i<jnlLength;i++){
				String txt = (String)RJHurDlgUty.toHexString(jnlList[i], 2);
				// Registered rows use 16 and user-edited rows use 17. getCellDataJNLFree reuses
				// this distinction.
				list[index][0] = new RJRCCellDatExt(txt, 0, 16);
				list[index][0].setData(jnlList[i]);
				index++;
			}
			//(2)user-edited JNLG
			for(Iterator ite = m_DispPreset[dkcIdx].iterator();ite.hasNext();){
				Integer obj	= (Integer)ite.next();
				int jnlg	= obj.intValue();
				String txt	= (String)RJHurDlgUty.toHexString(jnlg, 2);
				list[index][0] = new RJRCCellDatExt(txt, 0, 17);
				list[index][0].setData(jnlg);
				index++;
			}
		}catch(Exception e){
			e.printStackTrace();
			// On any failure, an empty table is returned instead of a partly filled one.
			list = new RJRCCellDatExt[0][0];
		}

		return list;
	}

/*
 *	get a LIST of JNLG Free
 */
	public int[] getJNLListFree(int dkcIdx){
		//Step 1: Initialize variable
		int[] jnlList = new int[0];

		//Step 2: Count Size of JNLG Free
		if(m_orgDlgData.free.length > dkcIdx){

			//(1)Get the size of a list
			int size = 0;
			int listIndex = 0;
			for(int i=0;i<m_orgDlgData.free[dkcIdx].length;i++){
				if(m_orgDlgData.free[dkcIdx][i] == -1)
					break;
				size++;
			}

			//(2)Initialize list
			jnlList = new int[size];
			for(int i=0;i<size;i++){
				jnlList[i] = m_orgDlgData.free[dkcIdx][i];
			}
		}
		//Step 3: return List
		return jnlList;
	}
/*
 *	get CellData(List of JNLG(Free)) added
 */
	public RJRCCellDatExt[][] getCellDataJNLFree(int dkcIdx){
		//Step 1: Initialize variables
		int[] freeList = getJNLListFree(dkcIdx);
		int freeLength	= freeList.length;
		int[] presetList = getJNLListPreset(dkcIdx);
		int presetLength	= presetList.length;
		// The lists are only concatenated and sorted. A value present in both free and preset
		// appears twice.
		int[] jnlList = combinateList(freeList, presetList);
		int jnlLength	= jnlList.length;
		RJRCCellDatExt[][] list	= new RJRCCellDatExt[jnlLength][1];
		int index				= 0;;

		try{
			//Step 2: Initialize Cell-data
			for(int i=0;i<jnlLength;i++){

				//(1)check that JNLG is preset data or not.
				boolean isPreset = false;
				// Membership is tested against the user-edited list, not the original preset. A
				// preset group removed by the user therefore shows as 16.
				for(Iterator ite = m_DispPreset[dkcIdx].iterator();ite.hasNext();){
					Integer obj	= (Integer)ite.next();
					if(obj.intValue() == jnlList[i]){
						isPreset = true;
					}
				}

				//(2)Preset JNG group has to be set to unselectable.
				String txt = (String)RJHurDlgUty.toHexString(jnlList[i], 2);
				// For example, a group still in m_DispPreset gets 0x10 | 1 = 17, and any other
				// gets 16.
				list[index][0] = new RJRCCellDatExt(txt, 0, (0x10 | (isPreset ? 1 : 0)));
				list[index][0].setData(jnlList[i]);
				index++;
			}
		}catch(Exception e){
			e.printStackTrace();
			list = new RJRCCellDatExt[0][0];
		}

		return list;
	}

/**
 * get a LIST of preset JNLG
 */
	public int[] getJNLListPreset(int dkcIdx){
		//Step 1: Initialize variable
		int[] jnlList = new int[0];

		//Step 2: Count Size of JNLG preset
		if(m_orgDlgData.preset.length > dkcIdx){

			//(1)Get the size of a list
			int size = 0;
			int listIndex = 0;
			for(int i=0;i<m_orgDlgData.preset[dkcIdx].length;i++){
				if(m_orgDlgData.preset[dkcIdx][i] == -1)
					break;
				size++;
			}

			//(2)Initialize list
			jnlList = new int[size];
			for(int i=0;i<size;i++){
				jnlList[i] = m_orgDlgData.preset[dkcIdx][i];
			}
		}
		//Step 3: return List
		return jnlList;
	}

	/**
	 * Combinate preset JNLG and Free JNLG
	 * @param int[] freeList - Free JNLG List
	 * @param int[] presetList - Preset JNLG List
	 * @return int[] the list of preset JNLG and Free JNLG
	 */
	public int[] combinateList(int[] freeList, int[] presetList){

		//Step 1: combinate two lists
		int size = freeList.length + presetList.length;
		int[] combinateList = new int[size];

		int index = 0;
		for(int i = 0; i < freeList.length; i++){
			combinateList[index] = freeList[i];
			index++;
		}
		for(int i = 0; i < presetList.length; i++){
			combinateList[index] = presetList[i];
			index++;
		}

		//Step 2: Sort

		Arrays.sort(combinateList);

		//Step 3: return list
		return combinateList;
	}
/*
 *	get JNLG List, which is displayed on the dialog-panel
 */
	public int[] getDispJNLList(int dkcIdx){
		//Step 1: Initialize variables.
		int size	= m_DispPreset[dkcIdx].size();
		int[] list	= new int[size];

		//Step 2: get values.
		for(int i=0;i<size;i++){
			list[i] = ((Integer)m_DispPreset[dkcIdx].get(i)).intValue();
		}
		return list;
	}
/*
 *	get size of JNLG List (displayed on the panel)
 */
	public int getDispJNLListSize(int dkcIdx){
		return m_DispPreset[dkcIdx].size();
	}
/*
 *  Add a JNLG to preset JNLG List
 *	 @param dkcIdx(int)	-	the number of this JNLG list
 *	 @param jnlGroup(int)	-	value of JNLG added
 */
	public void addEditJNLList(int dkcIdx, int jnlGroup){
		// No duplicate check is done here, so the same group can be added twice.
		m_DispPreset[dkcIdx].add(new Integer(jnlGroup));
		return;
	}

	/**
	 * Delete a JNLG from the preset JNLG list
	 * @param dkcIdx (int) the data represents DKC
	 * @param jnlGroup (int) the number of a journal group
	 */
	public void deleteEditJNLList(int dkcIdx, int jnlGroup){
		try{
			// Only the first equal entry is removed. A group that is not present leaves the list
			// unchanged.
			m_DispPreset[dkcIdx].remove(new Integer(jnlGroup));
		}catch(Exception e){
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Get the total number of journal groups (regist & preset)
	 * @return int the total number of journal groups (regist & preset)
	 */
	public int getTotalJNLGroups(){
		//Step 1: initialize
		int regist	= 0;
		int preset	= 0;
		//Step 2: get the number of journal groups
		for(int dkcIdx = 0; dkcIdx < 4; dkcIdx++){
			// The total counts registered groups plus the currently displayed groups, not the
			// original preset.
			regist += getJNLListRegist(dkcIdx).length;
			preset += getDispJNLListSize(dkcIdx);
		}
		return (regist + preset);
	}

	/**
	 * Check that the target JNLG belongs to Free JNLG or not.
	 * @param dkcIdx (int) the index number of a DKC selected
	 * @param jnlg (int) the target JNL Group
	 * @return (boolean) true: Free JNLG, false: not 
	 */
	public boolean isFreeJNL(int dkcIdx, int jnlg){
		//Step 1: initialize
		boolean isFree	= false;
		int[] freeList	= getJNLListFree(dkcIdx);
		
		//Step 2: check that the target belong to Free List
		for(int i = 0; i < freeList.length; i++){
			if(jnlg == freeList[i]){
				isFree = true;
				break;
			}
		}
		
		return isFree;
	}
	
	/**
	 * Check that the target JNLG belongs to Preset JNLG or not
	 * @param dkcIdx (int) the target index of selected DKC
	 * @param jnlg (int) the target JNLG number which will be selected to delete.
	 * @return (boolean) true: Preset, false: not
	 */
	public boolean isPresetJNL(int dkcIdx, int jnlg){
		//Step 1: initialize
		boolean isPreset	= false;
		int[] presetList	= getJNLListPreset(dkcIdx);
		
		//Step 2: check that the target belong to Preset List
		for(int i = 0; i < presetList.length; i++){
			if(jnlg == presetList[i]){
				isPreset = true;
				break;
			}
		}

		return isPreset;
	}
	
	/**
	 * Check that there is any registered JNLG
	 * @return (boolean) true: JNLG is exist, false: not
	 */
	public boolean hasRegistJNL(){
		//Step 1: initialize
		boolean hasRegist = false;
		
		//Step 2: check that JNLG is exist in a DKC. If the DKC has JNLG, then terminate this calling.
		for(int i = 0; i < 4; i++){
			if(getJNLListRegist(i).length > 0){
				hasRegist = true;
				break;
			}
		}
		
		return hasRegist;
	}

	/**
	 * Set DKC index of own DKC.
	 * @param int dkcIdx - the DKC index of own DKC.
	 */
	public void setOwnDkcIndex(int dkcIdx){
		m_ownDKCIndex = dkcIdx;
	}
	/**
	 * Get DKC index of own DKC.
	 * @return int the DKC index of own DKC.
	 */
	public int getOwnDkcIndex(){
		return m_ownDKCIndex;
	}
	/**
	 * Get Own DKC sn
	 * @return String the serial number of own DKC
	 */
	public String getOwnSn(){
		return m_orgDlgData.ownDKC;
	}
	/**
	 * Get CheckBox status
	 * @return boolean the status of CheckBox
	 */
	public boolean getChkBoxStatus(){
		return m_orgDlgData.checkBox;
	}
	/**
	 * Get CheckBox availability
	 * @return boolean the status of CheckBox
	 */
	public boolean getChkBoxEnable(){
		return m_orgDlgData.checkBoxEnable;
	}

	/**
	 * Check input data.
	 * @param arrayListEq (ArrayList) updated data via "Apply" button on Equivalent JNLG Dialog (if Preset JNLG has been edited).
	 * @return boolean true, if data is valid.
	 */
	private boolean checkInputData(ArrayList arrayListEq){
		//Step 1: initialize
		boolean rslt = true;
		RJHurPresetEditJNLGinExCtgDataUpdate eqData = null;

		//(1)initialize error flag
		boolean ngFlg = false;
		// initialize message option
		Object[] msgOpt = getMessageOptOK();

		//(2) Check that JNLG-Group is preset if serial-number is set.
		boolean dupFlg = false;
		try{
			// arrayListEq must hold at least four entries. A shorter list or a null sn throws,
			// which is caught below and returns false with no message.
			for(int dkcIdx = 0; dkcIdx < 4; dkcIdx++){
				//Step 0: get data
				eqData = (RJHurPresetEditJNLGinExCtgDataUpdate)arrayListEq.get(dkcIdx);

				//Step 1: check serial number
				if(eqData.sn.equals("") && (m_DispPreset[dkcIdx].size() + getJNLListRegist(dkcIdx).length) > 0){
					// A slot without a serial number may not own any registered or displayed
					// journal group.
					ngFlg = true;
					break;
				}
				//Step 2: check JNLG Group
				if(!(eqData.sn.equals("")) && (m_DispPreset[dkcIdx].size() + getJNLListRegist(dkcIdx).length) <= 0){
					// A slot with a serial number must own at least one registered or displayed
					// journal group.
					ngFlg = true;
					break;
				}
				//Step 3: check duplication of DKC
				if(!eqData.sn.equals("")){
					// Only later slots are compared, so each pair is checked once. The break
					// leaves only this inner loop.
					for(int target = dkcIdx + 1; target < 4; target++){
						RJHurPresetEditJNLGinExCtgDataUpdate tergetData = (RJHurPresetEditJNLGinExCtgDataUpdate)arrayListEq.get(target);
						if((eqData.sn.equals(tergetData.sn))
							&& (eqData.model == tergetData.model)){
							dupFlg = true;
							break;
						}
					}
				}
				//Step 4: check model.model
				if((eqData.model) <= 0){
					// The model check runs for every slot, including ones with an empty serial
					// number. Such a slot must still carry a positive model.
					ngFlg = true;
					break;
				}
			}
			// The missing-data error (59323) takes priority. The duplicate error (59026) shows
			// only when no slot failed the other checks.
			if(ngFlg){//if there is any JNLG-Group isn't preset, an error message will be displayed.
				RJComDialog.show(this, getMessageInf( 59323 ), 0, msgOpt, msgOpt[0]);
				rslt = false;
			}else{
				//if there are duplication of DKC, an error message will be displayed.
				if(dupFlg){
					RJComDialog.show(this, getMessageInf( 59026 ), 0, msgOpt, msgOpt[0]);
					rslt = false;
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			rslt = false;
		}
		return rslt;
	}

	/**
	 * Get the data index of equivalent JNLG data.
	 * @param dkcIdx (int) The Idx of DKC
	 * @param arrayListEq (ArrayList) updated data via "Apply" button on Equivalent JNLG Dialog (if Preset JNLG has been edited).
	 * @return int the index of array list
	 */
	private int getUpdateDataIndex(int dkcIdx, ArrayList arrayListEq){
		//Step 1: Initialize varables
		int idx = -1;
		RJHurPresetEditJNLGinExCtgDataUpdate eqData = null;
		//(1)Check that "this" DKC has serial number already.
		if(!((m_orgDlgData.sn[dkcIdx]).equals(""))){
			//Step 2: Check that "this" DKC data exists in arrayListEq.
			for(int i=0;i<4;i++){
				// The first matching slot wins.
				eqData = (RJHurPresetEditJNLGinExCtgDataUpdate)arrayListEq.get(i);
				if((m_orgDlgData.sn[dkcIdx]).equals(eqData.sn) &&
					m_orgDlgData.model[dkcIdx] == eqData.model &&
					 m_orgDlgData.cmddev[dkcIdx] == eqData.cmddev &&
					  m_orgDlgData.mirror == eqData.mirror){
					//Data will be updated.
					idx = i;
					break;
				}
			}
		}

		return idx;
	}

	/**
	 * Get the list of E-CTG add JNL group data
	 * @param (int) dkcIdx - an index of Equivalent DKCs
	 * @param (int) dispIdx - an index of RTEL Graphic Dialog
	 * @return (ArrayList) List which has all items will be added and deleted.
	 */
	private ArrayList getExistDkcData(int dkcIdx, int dispIdx){
		//Step 1: Initialize variables
		ArrayList rtnList = new ArrayList();
		// The BitSets cover journal groups 0 to 255 only. A negative group makes BitSet.set throw,
		// and a group above 255 is set but never reached by the scan below.
		BitSet curDbBitSet = new BitSet(256);

		int[] curDbList = getJNLListPreset(dkcIdx);
		for(int i = 0; i < curDbList.length; i++){
			curDbBitSet.set(curDbList[i]);
		}
		BitSet rtelBitSet = new BitSet(256);
		for(Iterator ite = m_DispPreset[dispIdx].iterator(); ite.hasNext();){
			Integer jnl = (Integer)ite.next();
			rtelBitSet.set(jnl.intValue());
		}

		//Step 2: check E-CTG JNL data must be deleted from DB and added to DB. 
		for(int i = 0; i < 256; i++){

			//(1) must be delete.
			if(curDbBitSet.get(i) && !rtelBitSet.get(i)){
				// Operation 3 (delete) and 1 (add) match the codes used in updateData. For
				// example, DB {1,2} and displayed {2,5} give (1,3) and (5,1), and 2 gives no
				// entry. Entries come out in ascending group order.
				rtnList.add(new ECTGAddJnlData(i, 3));
			}
			//(2) must be added.
			if(!curDbBitSet.get(i) && rtelBitSet.get(i)){
				rtnList.add(new ECTGAddJnlData(i, 1));
			}
		}

		return rtnList;
	}
	/**
	 * After edited this dialog, add the modified item to JNLG-data.
	 * @param arrayListEq (ArrayList) updated data via Apply button on Equivalent JNLG Dialog (if Preset JNLG has been edited).
	 */
	public boolean updateData( ArrayList arrayListEq ){
		//Step 1: initialize
		boolean rslt = true;
		int idx = -1;
		RJHurPresetEditJNLGinExCtgDataUpdate eqData = null;

		//(1)Validity check
		if(!(this.checkInputData(arrayListEq))){
			//does not add data to ArrayList
			return false;
		}

		ArrayList rtnList		= new ArrayList();
		ArrayList delete_list	= null;
		//(2)new DKC use this flag.
		int[] targetArray		= new int[4];	//array index is DKC-Index
		//default value is "-1".
		for(int i=0; i<targetArray.length; i++){
			targetArray[i] = -1;
		}
		//Step 2: Create new-data which will be showed in the Device Tree Panel from target-ectg-data
		for(int j=0;j<4;j++){
			// A DKC counts as kept only if sn, model, cmddev and mirror all match one update slot.
			// Any change to these, or an empty original sn, gives -1.
			idx = getUpdateDataIndex(j, arrayListEq);
			if(idx == -1){		// This DKC data is deleted.
				//Add non-DKC-data.
				for(int i=0;i<m_orgDlgData.preset[j].length;i++){
					if(m_orgDlgData.preset[j][i] == -1)
						break;
					// For a DKC with no matching slot, each original preset group up to the first
					// -1 is emitted with operation 3.
					rtnList.add(new RJHurPresetEditJNLGinExCtgData(
															m_orgDlgData.ectg,
															m_orgDlgData.sn[j],
															m_orgDlgData.model[j],
															m_orgDlgData.cmddev[j],
															m_orgDlgData.preset[j][i],
															m_orgDlgData.mirror,
															3));
				}
			}else{
				// targetArray maps update slot to original DKC index. Slots left at -1 are treated
				// as new DKCs in Step 3.
				targetArray[idx] = j;
			}
		}

		//Step 3: Create String format data.
		for(int i=0;i<4;i++){
			eqData = (RJHurPresetEditJNLGinExCtgDataUpdate)arrayListEq.get(i);
			//(1)if there is no target(DKC), preset-data will be added as new-data.
				if(targetArray[i] != -1){

					// The first argument is the original DKC index, so the DB side is its preset
					// list. The second is the update slot, so the displayed list is m_DispPreset
					// of that slot.
					delete_list	= getExistDkcData(targetArray[i], i);

					for(Iterator ite = delete_list.iterator();ite.hasNext();){
						ECTGAddJnlData delObj = (ECTGAddJnlData)ite.next();
						rtnList.add(new RJHurPresetEditJNLGinExCtgData(
																m_orgDlgData.ectg,
																eqData.sn,
																eqData.model,
																eqData.cmddev,
																delObj.getJnlGroup(),
																eqData.mirror,
																delObj.getOperation()));
					}
				}else{
					// For a slot with no original DKC, every displayed group is emitted with
					// operation 1. Nothing is compared with the DB.
					for(Iterator ite = m_DispPreset[i].iterator();ite.hasNext();){
						Integer obj		= (Integer)ite.next();
						rtnList.add(new RJHurPresetEditJNLGinExCtgData(
																m_orgDlgData.ectg,
																eqData.sn,
																eqData.model,
																eqData.cmddev,
																obj.intValue(),
																eqData.mirror,
																1));
					}
				} // if
		} // for

		//Step 4: Set new data.
		super.setData(rtnList);

		//Step 5: return flag.
		return rslt;
	}

	/**
	 * Inner class<br>
	 * <br>
	 * Purpose: External Category & Extended Category add JNL group
	 * 
	 */
	private class ECTGAddJnlData {
		private int jnlGroup;
		private int operation;

		/**
		 * Constructor<br>
		 * 
		 * @param newJnlGroup (int) target Journal group
		 * @param newOperation (int) operation value to do to
		 */
		public ECTGAddJnlData(int newJnlGroup, int newOperation){
			this.jnlGroup	= newJnlGroup;
			this.operation	= newOperation;
		}
		/**
		 * Get Journal group
		 * @return (int) jnlGroup
		 */
		public int getJnlGroup(){
			return this.jnlGroup;
		}
		/**
		 * Get Operation to do
		 * @return (int) operation
		 */
		public int getOperation(){
			return this.operation;
		}
	}
}
