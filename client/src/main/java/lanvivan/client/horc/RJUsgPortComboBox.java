/*
 * Combo box that lists the port names from the guide's PortList and converts between the selected
 * name and an internal port ID through the data controller.
 */
package lanvivan.client.horc;

import javax.swing.JComboBox;

import lanvivan.client.com.RJComKeySelectionForPort;

/**
 * RJUsgLuComboPanel用ポート選択用コンボボックスの情報
 *
 */
public class RJUsgPortComboBox extends JComboBox implements RJRmcpMacro {
	RJRmcpGuide RJHorcGuide;
	RJRmcpDataControl rmcpData;

    /**
     * コンストラクタ
     * @param rmcpData データ管理クラス
     */
	public RJUsgPortComboBox(RJRmcpDataControl rmcpData) {
		this.RJHorcGuide = rmcpData.getRmcpGuide();
		this.rmcpData = rmcpData;
		addText();
		setKeySelectionManager(new RJComKeySelectionForPort());
	}

    /**
     * ポート名表示メソッド
     */
	private void addText() {
		// Starts at 1, so PortList[0] is never listed and combo index i - 1 holds PortList[i].
		for(int i = 1; i < RJHorcGuide.PortList.length; i++) {
			addItem(RJHorcGuide.PortList[i]);
		}
	}

    /**
     * ポートの値を取得する
     * @return 内部ポートID、該当なしの場合は-1
     */
	public int getValue() {
		int value = -1;

		for(int i = 1; i < RJHorcGuide.PortList.length; i++) {
			String port = RJHorcGuide.PortList[i];
			if(((String) getSelectedItem()).compareTo(port) == 0) {
				// Applies the same shift in reverse: a match at PortList[3] asks for combo index
				// 2. With no match, the result stays -1.
				value = rmcpData.getInternalPortIDfromComboIndex(i-1);
				break;
			}
		}
		return value;
	}

    /**
     * ポートIDからPort名を取得しテキストを表示する
     * @param id	内部ポートID
     */
	public void setText(int id){
		// JComboBox keeps its current selection when the name is not in the list and the box is
		// not editable.
		setSelectedItem(rmcpData.getPortNamefromInternalPortID(id));
	}
}
