/*
 * Shows the system option dialog. The constructor sets the preset flag, hands the list to the base
 * class through setData, then fills the panel and packs the window. Only the first row of
 * m_lstData is ever read or written: getInitCopy returns and logs its maxInitCopy, and updateData
 * overwrites that value.
 */
package lanvivan.client.hur.dialog;

import java.util.ArrayList;

import lanvivan.client.com.RJComDef;
import lanvivan.client.hur.RJHurAbsChildPanel;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurPresetChangeSystemOptionData;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.jnl.RJHurSystemOptionPanel;

/**
 * このクラスは、システムオプション ダイアログ画面を示します。
 *
 */
public class   RJHurSystemOptionDialog   extends RJHurBaseDialog{

	/** クラス名 */
	private static final String CLASSNAME = "RJHurSystemOptionDialog";

   /**
	* コンストラクタです。
	* 渡されたデータを取り込み、画面を初期化します。
	*/
	public RJHurSystemOptionDialog(
									   RJHurAbsChildPanel childPanel,
									   RJHurDataControl hDC,
									   boolean presetFlg,
									   ArrayList lstData)
	{
		super(childPanel,hDC);
		try{
			super.setPresetFlg(presetFlg);

			super.setClosedBtn(false);
			
			super.setData(lstData);
			initInstance();
			pack();

		} catch (Exception e){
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
	protected RJHurBaseDialogPanel  getBasePanel(){
		return new RJHurSystemOptionPanel(this);
	}

   /**
	* 画面関連の初期化処理および、データ表示を行います。
	*
	*/
	private void initInstance() throws Exception{
		((RJHurSystemOptionPanel)m_pnlBase).displayData();
	}

	//----------------------------- ＧＥＴ ＳＥＴ 項目---------------------------
	
	/**
	 * Max Initial Copy Task の入力値をｇｅｔ
	 */
	public int getInitCopy(){

		int    iInitCopy = -1;
		// Needs a non-empty list; a null first row gives -1.
		RJHurPresetChangeSystemOptionData  pd = (RJHurPresetChangeSystemOptionData)m_lstData.get(0);
		
		if ( pd!=null ){
			iInitCopy = pd.maxInitCopy;
		}

		// The value is written both to standard output and to the log through m_pnlChild.putLog.
		System.out.println( m_hurDC.getPPString() + " , getInitCopy(), iInitCopy = " + iInitCopy);
		m_pnlChild.putLog( m_hurDC.getPPString(), "getInitCopy()", "iInitCopy = " + iInitCopy, 0 );

		return iInitCopy;
	
	}
	
	public void updateData(RJHurPresetChangeSystemOptionData updateData)throws Exception {
	
		if ( m_lstData!=null ){
			// Only maxInitCopy is copied, and updateData must not be null. A null list or a null
			// first row leaves nothing changed.
			RJHurPresetChangeSystemOptionData pd = (RJHurPresetChangeSystemOptionData)m_lstData.get(0);
			if ( pd!=null ){
				pd.maxInitCopy = updateData.maxInitCopy;
			}
		}
	}
}
