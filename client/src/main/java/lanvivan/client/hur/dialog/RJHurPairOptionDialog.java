/*
 * Shows the pair option dialog for a chosen subset of pair rows. The constructor copies the rows
 * picked by the index array into m_lstData, then fills the panel and packs the window. The
 * getInitial methods give a starting value shared by every selected row. updateData writes the
 * edited error level and CFW back to each row. The rows are held by reference, so these updates
 * change the caller's objects.
 */
package lanvivan.client.hur.dialog;

import java.util.ArrayList;

import lanvivan.client.com.RJComDef;
import lanvivan.client.hur.RJHurChildPanelPair;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurPresetPairOptionData;
import lanvivan.client.hur.RJHurPresetPairOptionDataUpdate;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.pair.RJHurPairOptionPanel;

/**
 * このクラスは、ペアオプション ダイアログ画面を示します。
 *
 */
public class RJHurPairOptionDialog extends RJHurBaseDialog{

	/** クラス名 */
	private static final String CLASSNAME = "RJHurPairOptionDialog";

	/** 変数:ペアの種類 */
	private int m_iKind;

	/**
	 * Positions, in the caller's list, of the rows this dialog edits; their order sets the order
	 * of m_lstData.
	 */
	private int[] m_iIndex;

	/**
	 * コンストラクタです。
	 * 選択されたペアのデータを取り込み、画面を初期化します。
	 */
	public RJHurPairOptionDialog(
			RJHurChildPanelPair childPanel,
			RJHurDataControl hDC,
			boolean bPreset,
			ArrayList lstData,
			int[] iIndex)
	{
		super(childPanel,hDC);
		try{
			m_iKind = hDC.getPPKind();

			m_iIndex = iIndex;
			super.setPresetFlg(bPreset);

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
		return new RJHurPairOptionPanel(this, m_hurDC.getPPKind());
	}

	/**
	 * 選択されたインデックスのデータを m_lstData に取り込みます。
	 */
	private void initPresetData(ArrayList lstData){
		int iCount = m_iIndex.length;
		m_lstData = new ArrayList();
		for(int i = 0; i < iCount; i++){
			// Row i of m_lstData is lstData[m_iIndex[i]], so indexes {4, 1} give the row at 4 and
			// then the row at 1. An index past the end throws, and the constructor only prints
			// that exception.
			m_lstData.add(i, lstData.get(m_iIndex[i]));
		}
	}

	/**
	 * 画面関連の初期化処理および、データ表示を行います。
	 *
	 */
	private void initInstance() throws Exception{
		((RJHurPairOptionPanel)m_pnlBase).displayData();
	}


	/**
	 * Err Level の初期値 key を m_lstDataから取り出して返します。
	 * 値が揃っていない場合は空文字を返します。
	 */
	public String getInitialErrLvKey(){
		int      iDelm = m_lstData.size();
		// Needs at least one selected row. It starts from the first row's value and blanks it at
		// the first mismatch, so "A", "A", "B" gives "".
		RJHurPresetPairOptionData  pd    = (RJHurPresetPairOptionData)m_lstData.get(0);
		String   value = pd.errorLevel;

		for(int i = 1; i < iDelm; i += 1){
			pd = (RJHurPresetPairOptionData)m_lstData.get(i);
			if(!value.equals(pd.errorLevel)){
				value = "";
				break;
			}
		}
		return value;
	}

	/**
	 * CFW の初期値 key を m_lstDataから取り出して返します。
	 * 値が揃っていない場合は空文字を返します。
	 */
	public String getInitialCfwKey(){
		int      iDelm = m_lstData.size();
		// Same rule as getInitialErrLvKey, applied to the cfw field.
		RJHurPresetPairOptionData  pd    = (RJHurPresetPairOptionData)m_lstData.get(0);
		String   value = pd.cfw;

		for(int i = 1; i < iDelm; i += 1){
			pd = (RJHurPresetPairOptionData)m_lstData.get(i);
			if(!value.equals(pd.cfw)){
				value = "";
				break;
			}
		}
		return value;
	}

	public void updateData(RJHurPresetPairOptionDataUpdate updateData){

		if ( m_lstData!=null ){
			// 選択されたPairについて更新
			int iDelm = m_lstData.size();		
			for(int i = 0; i < iDelm; i += 1){
				RJHurPresetPairOptionData  pd    = (RJHurPresetPairOptionData)m_lstData.get(i);

				// Each flag decides whether its field is overwritten. When a flag is false, every
				// row keeps its own value, even if the rows differ.
				if ( updateData.bErrLevel ){
					pd.errorLevel = updateData.errLevel;
				}
				
				if ( updateData.bCfw ){
					pd.cfw = updateData.cfw;
				}			
			}	
		}
	}
}
