/*
 * Combo model that is filled with formatted control unit addresses when an initialize status
 * arrives; every other notification is ignored.
 */
package lanvivan.client.exdevice.migration;

import javax.swing.DefaultComboBoxModel;

import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;

/**
 * コントロールユニット選択コンボボックスモデル
 * コントロールユニット選択コンボボックスのデータモデルクラス
 * 
 *
 */
public class ControlUnitComboBoxModel
	extends DefaultComboBoxModel
	implements DataChangeObserver
{
	/** 非選択状態 */
	public static final String BLANK = "";

	/**
	 * コンストラクタ
	 */
	public ControlUnitComboBoxModel()
	{
	}

	/* (non-Javadoc)
	 * @see lanvivan.client.exdevice.event.DataChangeObserver#updateData(lanvivan.client.exdevice.event.DataChangeStable, java.lang.Object)
	 */
	public synchronized void updateData(
		DataChangeStable subject,
		Object arg)
	{
		if (arg instanceof PairSettingDialogInitializeStatus){
			//コンボ用のコントロールユニットアドレス作成
			PairSettingDialogInitializeStatus ustatus = (PairSettingDialogInitializeStatus)arg;
			// The loop bound is inclusive, so a maximum CU address of 3 adds four entries, for the
			// numbers 0 to 3, in ascending order.
			int iMaxUnitCount = ustatus.getMaxCUAddress();

			//iMaxUnitCount個分のコントロールユニットを追加(最大値も含むことに注意)
			for (int iIndex = 0; iIndex <= iMaxUnitCount; iIndex ++){
				// Entries are added as display strings, so the selected item is the formatted text
				// rather than the number.
				String strUnitAddress = MigrationUtilities.createCUNumberForDisplay(iIndex);
			addElement(strUnitAddress);
			}
		}
	}
}
