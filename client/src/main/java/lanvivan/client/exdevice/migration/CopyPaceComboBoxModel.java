/*
 * Combo model holding the three copy pace codes as Integers in the order medium, slow, faster.
 * CopyPaceComboBoxCellRenderer turns the codes 1, 2 and 3 into text, so these constants must keep
 * those values.
 */
package lanvivan.client.exdevice.migration;

import javax.swing.DefaultComboBoxModel;

/**
 * コピー速度選択コンボボックスモデル
 * コピー速度選択コンボボックスのデータモデルクラス
 * 
 *
 */
public class CopyPaceComboBoxModel
	extends DefaultComboBoxModel
{
	/** コピー速度中　*/
	public static final int PACE_MEDIUM = 1; 
	
	/** コピー速度低　*/
	public static final int PACE_SLOW = 2;
	
	/** コピー速度高　*/
	public static final int PACE_FASTER = 3;
	
	
	
	/**
	 * コンストラクタ
	 */
	public CopyPaceComboBoxModel()
	{
		Integer medium = new Integer(PACE_MEDIUM);
		Integer slow = new Integer(PACE_SLOW);
		Integer faster = new Integer(PACE_FASTER);
	
		// The order of the additions is the order in the drop-down.
		addElement(medium);
		addElement(slow);
		addElement(faster);
	}
}
