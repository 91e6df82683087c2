/*
 * Shows the pair SplitR dialog. One constructor builds its index array from the row count, and the
 * other takes the caller's target indexes. Both copy the chosen rows into m_lstData before filling
 * the panel and packing. The getInitial methods return fixed defaults in preset mode; otherwise
 * they return the value shared by all selected rows, or "" when the rows differ. updateData writes
 * the flagged fields into every suspend row, and the has methods report whether any row matches a
 * condition.
 */
package lanvivan.client.hur.dialog;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.com.RJComDef;
import lanvivan.client.hur.RJHurChildPanelJNL;
import lanvivan.client.hur.RJHurChildPanelPair;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurPresetSuspendPairData;
import lanvivan.client.hur.RJHurPresetSuspendPairDataUpdate;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.jnl.RJHurDlgUty;
import lanvivan.client.hur.dialog.pair.RJHurPairSplitRPanel;

/**
 * このクラスは、ペア SplitR ダイアログ画面を示します。
 *
 */
public class   RJHurPairSplitRDialog   extends RJHurBaseDialog
{

	/** クラス名 */
	private static final String CLASSNAME  = "RJHurPairSplitRDialog";

	/** ダイアログ生成時に指定された Range の種類 */
	private int		m_iRange      = -1;

	/** 取り込むデータのインデックス */
	private int[] m_iIndex = null;

	/**
	 * コンストラクタ1です。
 * 全データを対象としてダイアログを生成します。
 */
public RJHurPairSplitRDialog(RJHurChildPanelJNL childPanel, RJHurDataControl hDC, boolean preset
									, int iRange, ArrayList lstData ){
		super(childPanel, hDC);
		try{
			m_iRange = iRange;

			// The index array comes from RJHurDlgUty.createDefaultIndex called with the row count,
			// not from the caller.
			m_iIndex = RJHurDlgUty.createDefaultIndex(lstData.size());

			setPresetFlg(preset);

			super.setClosedBtn(false);

			initPresetData(lstData);
			initInstance();
			pack();

		} catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * コンストラクタ2です。
	 * 指定されたインデックスのデータを対象としてダイアログを生成します。
	 */
	public RJHurPairSplitRDialog(RJHurChildPanelPair childPanel, RJHurDataControl hDC, boolean preset
			, int iRange, ArrayList lstData, int[] targetData){

		super(childPanel, hDC);
		try{
			m_iRange  = iRange;
			// The caller's array is kept as is, not copied.
			m_iIndex  = targetData;
			
			setPresetFlg(preset);
			super.setClosedBtn(false);

			initPresetData(lstData);		
			initInstance();
			pack();
		} catch(Exception e){
			e.printStackTrace();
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
	protected RJHurBaseDialogPanel getBasePanel(){
		return new RJHurPairSplitRPanel(this);
	}
	
	/**
	 * 画面関連の初期化処理および、データ表示を行います。
	 *
	 */
	private void initInstance() throws Exception{
		((RJHurPairSplitRPanel)m_pnlBase).initInstance();
		((RJHurPairSplitRPanel)m_pnlBase).displayData();
	}

	/**
	 * ダイアログ生成時に指定されたRangeの種類のintをゲットします。
	 */
	public int getRangeCode(){
		return m_iRange;
	}

	public boolean getPresetFlg(){
		return m_bPreset;
	}	

	/* ========== 画面表示処理 ========== */
	
	/**
	 * SVOL Write の初期値を返します。
 */
public String getInitialSVolWriteKey(){
		// Preset mode ignores the rows and returns "Disable"; otherwise the result is the rows'
		// common value, or "".
		if(m_bPreset){
			return "Disable";
		}
		return getInitialPresetKey(pickupSVolWriteParamKeyList());
	}

	/**
	 * Range の初期値 key を返します。
	 */
public String getInitialRangeKey(){

		if(m_bPreset){
			// In preset mode, range code 2 or 4 gives "LU", and any other code, including the
			// default -1, gives "Group".
			switch(m_iRange){
			case 2 :case 4 :
				return "LU";
			default :
				return "Group";
			}
		}
		return getInitialPresetKey(pickupRangeParamKeyList());
	}

	/**
	 * Suspend Mode の初期値 key を返します。
	 */
	public String getInitialSuspendModeKey(){
		if(m_bPreset){
			return "Flush";
		}
		return getInitialPresetKey(pickupSuspendModeParamKeyList());
	}

	/* ========== サブイニシャライズ処理 ========== */

	/**
	 * m_lstData から SVOL Write の key を配列にして返します。
	 */
	private String[] pickupSVolWriteParamKeyList(){
		int iRow = m_lstData.size();
		String[] returnList = new String[iRow];

		for(int i = 0; i < iRow; i++){
			// 選択された preset Data 行から key 取得する
			returnList[i] = (((RJHurPresetSuspendPairData)m_lstData.get(i)).svolWrite);
		}
		return returnList;
	}

	/**
	 * m_lstData から Range の key を配列にして返します。
	 */
	private String[] pickupRangeParamKeyList(){
		int iRow = m_lstData.size();
		String[] returnList = new String[iRow];

		for(int i = 0; i < iRow; i++){
			// 選択された preset Data 行から key 取得する
			returnList[i] = (((RJHurPresetSuspendPairData)m_lstData.get(i)).range);
		}
		return returnList;
	}

	private String[] pickupSuspendModeParamKeyList(){
		int iRow = m_lstData.size();
		String[] returnList = new String[iRow];

		for(int i = 0; i < iRow; i++){
			// 選択された preset Data 行から release(Mode) key 取得する
			returnList[i] = (((RJHurPresetSuspendPairData)m_lstData.get(i)).release);
		}
		return returnList;	
	}

	/**
	 * 選択された pair 行の key を比較して、初期値 key を返します。
	 * 値が揃っていない場合は空文字を返します。
	 */
	public String getInitialPresetKey(String[] list){
		// With no rows there is no shared value, so "" is returned.
		if(0 == list.length){
			return "";
		}

		// Keeps the first key and blanks it at the first mismatch: {"LU","LU"} gives "LU", and
		// {"LU","Group"} gives "".
		String key = new String(list[0]);
		for(int i = 1; i < list.length; i++){
			if(!key.equals(list[i])){
				key = "";
				break;
			}
		}
		return key;
	}

	private void initPresetData(ArrayList lstData){

		int iCount = m_iIndex.length;
		m_lstData = new ArrayList();
		
		for(int i = 0; i < iCount; i++){
			// Row i of m_lstData is lstData[m_iIndex[i]], and the rows are the caller's objects.
			// An index past the end throws, and the constructor only prints that exception.
			m_lstData.add(i, lstData.get(m_iIndex[i]));
		}
	}

	public void updateData(RJHurPresetSuspendPairDataUpdate updateData){
	
		if (m_lstData!=null ){
			int iDelm = m_lstData.size();
			for(int i = 0; i < iDelm; i += 1){
				Object obj = m_lstData.get(i);
				// Rows of any other type are skipped. On every suspend row, each flag decides
				// whether its field is overwritten.
				if (obj instanceof RJHurPresetSuspendPairData){				
				
					RJHurPresetSuspendPairData  pd = (RJHurPresetSuspendPairData)m_lstData.get(i);
				
					if ( updateData.bSVolW ) pd.svolWrite = updateData.svolWrite;
					if ( updateData.bRange ) pd.range = updateData.range;
					if ( updateData.bRelease ) pd.release = updateData.release;
				}
			}
		}
	}

	public boolean hasSVOL(){
		
		boolean bHas = false;
		
		// continue skips the break for rows whose volType is not 2, so the scan stops at the first
		// match. An exception, such as a row of another type, is printed and also ends the scan,
		// leaving false.
		for(Iterator it = m_lstData.iterator(); it.hasNext();){
			try{
				RJHurPresetSuspendPairData ppd = (RJHurPresetSuspendPairData)it.next();
				if ( ppd.volType!=2 ) continue;
				bHas = true;
			}catch(Exception e){
				e.printStackTrace();
			}
			break;
		}	
		return bHas;
	}

	public boolean hasLU(){
	
		boolean bHas = false;

		// Same scan as hasSVOL, testing for range equal to "LU"; a null range throws and ends the
		// scan with false.
		for(Iterator it = m_lstData.iterator(); it.hasNext();){
			try{
				RJHurPresetSuspendPairData ppd = (RJHurPresetSuspendPairData)it.next();
				if ( !ppd.range.equals("LU") ) continue;
				bHas = true;
			}catch(Exception e){
				e.printStackTrace();
			}
			break;
		}
		return bHas;	
	}
			
	public boolean hasPurge(){
	
		boolean bHas = false;

		// Same scan as hasSVOL, testing for release equal to "Purge".
		for(Iterator it = m_lstData.iterator(); it.hasNext();){
			try{
				RJHurPresetSuspendPairData ppd = (RJHurPresetSuspendPairData)it.next();
				if ( !ppd.release.equals("Purge") ) continue;
				bHas = true;
			}catch(Exception e){
				e.printStackTrace();
			}
			break;
		}
		return bHas;	
	}						
}
