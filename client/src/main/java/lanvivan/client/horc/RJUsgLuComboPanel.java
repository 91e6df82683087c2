/*
 * Panel for entering an LU as a port picked from a combo box plus hexadecimal group and LUN
 * fields, captioned from the guide object. The constructor passes the controller to the
 * superclass, keeps its data controller and guide, builds the port combo box, and then places
 * everything with absolute bounds in jbInit. Callers read the three numbers back, fill them from
 * an RJUsgLuLdevData with addValue, or enable and disable all three controls together.
 */
package lanvivan.client.horc;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJComFont;
import lanvivan.client.data.RJDataControl;

/**
 * LU選択用GUIコントロールクラス
 *
 */
public class RJUsgLuComboPanel extends RJRmcpComPanel implements RJUsgMacro {
	RJUsgPortComboBox jComboBox_Port;
	/**
	 * The group field accepts 0 to 0xFF and the LUN field 0 to 0x400, both inclusive and both read
	 * as hex.
	 */
	RJUsgTextField jTextField_Grp = new RJUsgTextField(RJUsgMacro.ITEM_FALSE, 0xFF, 16);
	RJUsgTextField jTextField_Lun = new RJUsgTextField(RJUsgMacro.ITEM_FALSE, 0x400, 16);
	JLabel jLabel1 = new JLabel();
	RJDataControl dc;
	RJRmcpGuide RJHorcGuide;
	Border border1;
	TitledBorder titledBorder1;

    /**
     * コンストラクタ
     * @param dc データ管理クラス
     */
	public RJUsgLuComboPanel(RJRmcpDataControl dc) {
		super(dc);
		this.dc = dc.getDataControl();
		RJHorcGuide = dc.getRmcpGuide();
		// The combo box must exist before jbInit runs, because jbInit positions it and adds it to
		// the panel.
		jComboBox_Port= new RJUsgPortComboBox(dc);

		try {
			jbInit();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

    /**
     * 画面表示定義メソッド
     * @exception Exception 画面表示定義異常を補足する
     */
	void jbInit() throws Exception {
		border1 = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));
		titledBorder1 = new TitledBorder(border1,"aaaaaaaaaa");
		// With a null layout, each setBounds rectangle below is an absolute pixel position.
		setLayout(null);
		jComboBox_Port.setBounds(new Rectangle(5, 31, 102, 24));
		jComboBox_Port.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_Port_actionPerformed(e);
			}
		});

		jTextField_Grp.setText("");
		jTextField_Grp.setBounds(new Rectangle(114, 31, 91, 24));
		jTextField_Lun.setText("");
		jTextField_Lun.setBounds(new Rectangle(212, 31, 91, 24));
		jLabel1.setFont(RJComFont.labelFont);
		jLabel1.setText(RJHorcGuide.UsgItemLuName.getGuidance());
		jLabel1.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
		jLabel1.setBounds(new Rectangle(6, 6, 140, 24));
		setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
		add(jLabel1, null);
		add(jComboBox_Port, null);
		add(jTextField_Grp, null);
		add(jTextField_Lun, null);
	}

    /**
     * ポート選択時の処理（処理なし）
     * @param ev イベント情報
     */
	void jComboBox_Port_actionPerformed(ActionEvent ev) {

	}

    /**
     * LU情報取得メソッド
     * @return ポート、グループ、LUの値
     */
	public int[] getValue() {
		// The order is port, group, LUN. The port is the internal port ID taken from the combo
		// box, and any entry that is empty, invalid or unmatched comes back as -1.
		int[] value = new int[3];

		value[0] = jComboBox_Port.getValue();
		value[1] = jTextField_Grp.getValue();
		value[2] = jTextField_Lun.getValue();
		return value;
	}

    /**
     * ポート情報取得メソッド
     * @return ポートの値
     */
	public int getValuePort() {
		return jComboBox_Port.getValue();
	}

    /**
     * LU情報取得メソッド
     * @return グループの値
     */
	public int getValueGrp() {
		return jTextField_Grp.getValue();
	}

    /**
     * LU情報取得メソッド
     * @return LUの値
     */
	public int getValueLun() {
		return jTextField_Lun.getValue();
	}

    /**
     * 選択可能状態の変更が可能
     * @param bool 選択可否
     */
	public void setEnabledPanel(boolean bool) {
		jComboBox_Port.setEnabled(bool);
		jTextField_Grp.setEnabled(bool);
		jTextField_Lun.setEnabled(bool);
	}

	public void setValue() {
	}

    /**
     * LU表示メソッド
     * @param usgItemData LU情報
     */
	public void addValue(RJUsgLuLdevData usgItemData){
		// The port is shown by mapping the internal port ID back to its name; the group and LUN go
		// through RJUsgTextField's hex setText overload.
		jComboBox_Port.setText(usgItemData.getPort());
		jTextField_Grp.setText(usgItemData.getGrp());
		jTextField_Lun.setText(usgItemData.getLun());
	}
}
