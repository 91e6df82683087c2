/*
 * Shows the pair resync dialog for selected pair rows. The constructor copies the rows named by
 * iTarget into m_lstData, then fills the panel and packs the window. Each field getter reads one
 * row by its position in m_lstData. A missing row or a null field comes back as an empty string,
 * or as -1 for int fields. updateData copies a list of edits onto the rows position by position,
 * storing empty strings in place of nulls. getTargetList and hasDeltaPair report which rows are
 * targeted and whether any of them is a delta pair.
 */
package lanvivan.client.hur.dialog;

import java.util.ArrayList;

import lanvivan.client.com.RJComDef;
import lanvivan.client.hur.RJHurChildPanelPair;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurPresetResyncPairData;
import lanvivan.client.hur.RJHurPresetResyncPairDataUpdate;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.pair.RJHurPairResyncPanel;

/**
 * このクラスは、ペア Resync ダイアログ画面を示します。
 *
 */
public class RJHurPairResyncDialog extends RJHurBaseDialog{

	/** クラス名 */
	private static final String CLASSNAME  = "RJHurPairResyncDialog";

	/** 変数:ペアの種類 */
	private int   m_iKind;

	/**
	 * Indexes into the caller's list of the rows this dialog acts on; the array is kept as given
	 * and copied out by getTargetList.
	 */
	private int[] m_iTarget;

	/**
	 * コンストラクタです。
	 * 対象ペアのデータを取り込み、画面を初期化します。
	 */
	public RJHurPairResyncDialog(
			RJHurChildPanelPair hurChildPair,
			RJHurDataControl hDC,
			boolean bPreset,
			ArrayList lstData,
			int[] iTarget)
	{
		super(hurChildPair,hDC);

		try{
			m_iKind = hDC.getPPKind();

			m_iTarget = iTarget;

			setPresetFlg(bPreset);

			super.setClosedBtn(false);

			initPresetData(lstData);
			initInstance();
			pack();
		} catch(Exception error){
			error.printStackTrace();
		}
	}

	/**
	 * title を返します。
	 */
	protected String getDialogTitle(){
		return RJComDef.DlgTitle;
	}

	/**
	 * JPanel を返します。
	 */
	protected RJHurBaseDialogPanel  getBasePanel(){
		return new RJHurPairResyncPanel(this, m_hurDC.getPPKind());
	}

	/**
	 * 画面関連の初期化処理および、データ表示を行います。
	 *
	 */
	private void initInstance() throws Exception{
		((RJHurPairResyncPanel)m_pnlBase).displayData();
	}
	

	public int[] getTargetList(){
		int size = m_iTarget.length;
		// A fresh array is returned, so changing it does not alter m_iTarget.
		int list[] = new int[size];
	
		for( int i=0;i<m_iTarget.length;i++){
			list[i] = m_iTarget[i];
		}
		return list;
	}

	public String getRangeData( int index ){
		
		String range = null;		
		// index is a position in m_lstData, not in the caller's list, and an out-of-range index
		// throws. A null row or a null range gives "", and otherwise the result is a new String
		// copy of the field.
		RJHurPresetResyncPairData pd = (RJHurPresetResyncPairData)m_lstData.get(index);		
		if ( pd!=null ){
			if ( pd.range!=null ){
				range = new String(pd.range);
			}else{
				range = new String("");
			}
		}else{
			range = new String("");		
		}
		return range;		
	}	

	public int getPriorityData( int index ){
	
		// -1 stands for a missing row; otherwise the stored priority is returned as is.
		int priority = -1;
		RJHurPresetResyncPairData pd = (RJHurPresetResyncPairData)m_lstData.get(index);		
		if ( pd!=null ){
			priority = pd.priority;
		}			
		return priority;
	}
	
	public String getRCUData( int index ){
	
		String rcuData = null;
	
		RJHurPresetResyncPairData pd = (RJHurPresetResyncPairData)m_lstData.get(index);		
		if ( pd!=null ){
			// All three parts must be present, with modelID not equal to -1, or the result is "".
			// For example, rcuSN "S", modelID 3 and pathType "P" give "S,3,P".
			if ( pd.rcuSN!=null && pd.modelID!=-1 && pd.pathType!=null ){
				rcuData = new String(pd.rcuSN)+","+pd.modelID+","+new String(pd.pathType);
			}else{
				rcuData = new String("");
			}
		}else{
			rcuData = new String("");		
		}
		return rcuData;		
	}


	public int getPathIDData( int index ){
	
		// -1 when the row is null, otherwise the row's rioPath.
		int pathData = -1;
		RJHurPresetResyncPairData pd = (RJHurPresetResyncPairData)m_lstData.get(index);
		if ( pd!=null ){
			pathData = pd.rioPath;
		}		
		return pathData;
	}
	
	public String getJNLCtrlData( int index ){

		// Same null-to-empty rule as getRangeData, for baseJnlStart; the getters down to
		// getResyncModeData follow it for their own fields.
		String jnlCtrl = null;
		RJHurPresetResyncPairData pd = (RJHurPresetResyncPairData)m_lstData.get(index);
		if ( pd!=null ){
			if ( pd.baseJnlStart!=null ){
				jnlCtrl = new String(pd.baseJnlStart);
			}else{
				jnlCtrl = new String("");
			}
		}else{
			jnlCtrl = new String("");		
		}
		return jnlCtrl;		
	}		
								
	public String getJNLFullData( int index ){
		
		String fullData = null;
		RJHurPresetResyncPairData pd = (RJHurPresetResyncPairData)m_lstData.get(index);
		if ( pd!=null ){
			if ( pd.stopByOverflow!=null ){
				fullData = new String(pd.stopByOverflow);
			}else{
				fullData = new String("");
			}
		}else{
			fullData = new String("");		
		}
		return fullData;		
	}		

	
	public String getMJNLFailureData( int index ){
	
		String failData = null;
		RJHurPresetResyncPairData pd = (RJHurPresetResyncPairData)m_lstData.get(index);
		if ( pd!=null ){
			if ( pd.stopByMJnlFail!=null ){
				failData = new String(pd.stopByMJnlFail);
			}else{
				failData = new String("");
			}
		}else{
			failData = new String("");		
		}
		return failData;		
	}		

	public String getRJNLFailureData( int index ){
	
		String failData = null;
		RJHurPresetResyncPairData pd = (RJHurPresetResyncPairData)m_lstData.get(index);
		if ( pd!=null ){
			if ( pd.stopByRJnlFail!=null ){
				failData = new String(pd.stopByRJnlFail);
			}else{
				failData = new String("");
			}
		}else{
			failData = new String("");		
		}
		return failData;		
	}		
	
	public String getErrLvlData( int index ){
		
		String errLvlData = null;
		RJHurPresetResyncPairData pd = (RJHurPresetResyncPairData)m_lstData.get(index);
		if ( pd!=null ){
			if ( pd.errorLevel!=null ){
				errLvlData = new String(pd.errorLevel);
			}else{
				errLvlData = new String("");
			}
		}else{
			errLvlData = new String("");		
		}
		return errLvlData;		
	}		

	public String getCfwData( int index ){

		String cfwData = null;
		RJHurPresetResyncPairData pd = (RJHurPresetResyncPairData)m_lstData.get(index);
		if ( pd!=null ){
			if ( pd.cfw!=null ){
				cfwData = new String(pd.cfw);
			}else{
				cfwData = new String("");
			}
		}else{
			cfwData = new String("");		
		}
		return cfwData;		
	}

	public String getResyncModeData( int index ){
		
		String modeData = null;
		RJHurPresetResyncPairData pd = (RJHurPresetResyncPairData)m_lstData.get(index);
		if ( pd!=null ){
			if ( pd.resyncMode!=null ){
				modeData = new String(pd.resyncMode);
			}else{
				modeData = new String("");
			}
		}else{
			modeData = new String("");		
		}
		return modeData;
	}
	
	public boolean hasDeltaPair(){
	
		// Scans until the first non-null row with bDelta set. Null rows are skipped, and an empty
		// list gives false.
		boolean bHas = false;
		
		for( int i=0;i<m_lstData.size();i++){
			RJHurPresetResyncPairData pd = (RJHurPresetResyncPairData)m_lstData.get(i);
			if ( pd!=null ){			
				if ( pd.bDelta ){
					bHas = true;
					break;
				}
			}		
		}	
		return bHas;
	}

	/**
	 * 対象インデックスのデータを m_lstData に取り込みます。
	 */
	private void initPresetData(ArrayList lstData){

		// Row i of m_lstData becomes lstData[m_iTarget[i]]. These are the caller's objects, so
		// updateData changes them in place.
		int iCount = m_iTarget.length;
		m_lstData = new ArrayList();

		for(int i = 0; i < iCount; i++){
			m_lstData.add(i, lstData.get(m_iTarget[i]));
		}
	}

	public void updateData( ArrayList updateList )throws Exception {
	
		if ( m_lstData!=null ){
			if ( updateList!=null ){		

				// Edit i is applied to row i of m_lstData, so updateList must follow the order of
				// m_iTarget. It must also be no longer than m_lstData, or get throws.
				for ( int i=0;i<updateList.size();i++){

					RJHurPresetResyncPairDataUpdate updateData = (RJHurPresetResyncPairDataUpdate)updateList.get( i );
					RJHurPresetResyncPairData pd = (RJHurPresetResyncPairData)m_lstData.get( i );
					// A null row or a null edit leaves that row unchanged.
					if ( pd!=null ){				
						if ( updateData!=null ){					

							if ( pd instanceof RJHurPresetResyncPairData ){
								// Null strings are stored as "", so an updated row holds no null
								// string fields; priority and rioPath are copied with no check.
								if ( updateData.range!=null ){
									pd.range = updateData.range;
								}else{
									pd.range = new String("");
								}
						
								pd.priority = updateData.priority;

								pd.rioPath = updateData.rioPath;
					
								if ( updateData.baseJnlStart!=null ){
									pd.baseJnlStart = updateData.baseJnlStart;
								}else{
									pd.baseJnlStart = new String("");
								}
								if ( updateData.stopByOverflow!=null ){
									pd.stopByOverflow = updateData.stopByOverflow;
								}else{
									pd.stopByOverflow = new String("");
								}

								if ( updateData.stopByMJnlFail!=null ){
									pd.stopByMJnlFail = updateData.stopByMJnlFail;
								}else{
									pd.stopByMJnlFail = new String("");
								}

								if ( updateData.stopByRJnlFail!=null ){
									pd.stopByRJnlFail = updateData.stopByRJnlFail;
								}else{
									pd.stopByRJnlFail = new String("");
								}
								
								if ( updateData.errLevel!=null ){
									pd.errorLevel = updateData.errLevel;
								}else{
									pd.errorLevel = new String("");
								}
								
								if ( updateData.cfw!=null ){
									pd.cfw = updateData.cfw;
								}else{
									pd.cfw = new String("");
								}
							}
						}
					}
				}			
			}
		}
	}
}
