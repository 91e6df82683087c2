/*
 * Panel for entering a CU number and an LDEV number as hexadecimal text, under a caption taken
 * from the data controller's guide object. The constructor fetches the guide, then lays out the
 * label and two range-checked fields at fixed positions. Callers read the numbers back with the
 * getters, fill both fields from an RJUsgLuLdevData with addValue, or enable and disable the two
 * fields together.
 */
package lanvivan.client.horc;

import java.awt.Rectangle;

import javax.swing.JLabel;

import lanvivan.client.com.RJComFont;

/**
 * LDEV選択用GUIコントロールクラス
 *
 */
public class RJUsgLdevComboPanel extends RJRmcpComPanel implements RJUsgMacro {
	JLabel jLabel1 = new JLabel();
	/**
	 * The CU field accepts 0 to 0x40 inclusive, with ITEM_FALSE supplying the lower bound of 0;
	 * the LDEV field below accepts 0 to 0x100.
	 */
	RJUsgTextField jTextField_Cu = new RJUsgTextField(RJUsgMacro.ITEM_FALSE, 0x40, 16);
	RJUsgTextField jTextField_Ldev = new RJUsgTextField(RJUsgMacro.ITEM_FALSE, 0x100, 16);
	RJRmcpGuide RJHorcGuide;

    /**
     * コンストラクタ
     * @param rmcpData データ管理クラス
     */
	public RJUsgLdevComboPanel(RJRmcpDataControl rmcpData) {
		try {
			// The guide must be set before jbInit, because jbInit reads its caption and colours;
			// if either step throws, the stack trace is printed and the panel stays partly built.
			RJHorcGuide = rmcpData.getRmcpGuide();
			jbInit();
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}

    void jbInit() throws Exception {
		jLabel1.setFont(RJComFont.labelFont);
		jLabel1.setText(RJHorcGuide.UsgItemDevName.getGuidance());
		jLabel1.setBounds(new Rectangle(10, 2, 115, 26));
		jLabel1.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
		// With a null layout, every setBounds rectangle is an absolute pixel position inside the
		// panel.
		setLayout(null);
		jTextField_Cu.setText("");
		jTextField_Cu.setBounds(new Rectangle(9, 32, 86, 24));
		jTextField_Ldev.setText("");
		jTextField_Ldev.setBounds(new Rectangle(105, 32, 86, 24));
		setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
		add(jTextField_Cu, null);
		add(jTextField_Ldev, null);
		add(jLabel1, null);
	}

    /**
     * LDEV取得メソッド
     * @return CUとLDEVの値
     */
	public int[] getValue() {
		// Element 0 is the CU and element 1 the LDEV; each is -1 when its field is empty, not hex
		// or out of range.
		int[] value = new int[2];
		value[0] = jTextField_Cu.getValue();
		value[1] = jTextField_Ldev.getValue();

		return value;
	}

    /**
     * LDEV取得メソッド
     * @return CUの値
     */
	public int getValueCu(){
		return jTextField_Cu.getValue();
	}

    /**
     * LDEV取得メソッド
     * @return LDEVの値
     */
	public int getValueLdev(){
		return jTextField_Ldev.getValue();
	}

    /**
     * 選択可能状態の変更が可能
     * @param bool 選択可否
     */
	public void setEnabledPanel(boolean bool) {
		jTextField_Cu.setEnabled(bool);
		jTextField_Ldev.setEnabled(bool);
	}

    /**
     * LDEV表示メソッド
     * @param usgItemData LDEV情報
     */
	public void addValue(RJUsgLuLdevData usgItemData){
		jTextField_Cu.setText(usgItemData.getCU());
		jTextField_Ldev.setText(usgItemData.getLdev());
	}
}
