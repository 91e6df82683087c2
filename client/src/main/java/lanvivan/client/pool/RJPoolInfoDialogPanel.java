/*
 * Builds and drives a three-row form for editing one pool apply item: a pool id field, a threshold
 * combo and an attribute combo, each beside a caption and a comment label. The constructor lays
 * the rows out once. showPanel then binds an RJPoolApplyItem, uses its pool id to decide whether
 * the id field and attribute combo become editable, and refills the threshold choices. Edits flow
 * back into the same item through the caret listener on the id field and the item listener on the
 * threshold combo. Both listeners ignore events while their control is disabled, and both controls
 * start disabled, so nothing is written before showPanel binds an item.
 */
package lanvivan.client.pool;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import lanvivan.client.pool.com.RJQsComboAdapter;
import lanvivan.client.pool.com.RJQsComboBoxModel;
import lanvivan.client.pool.com.RJQsCushionPanel;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsLabelPanel;
import lanvivan.client.pool.com.RJQsPanel;

public class RJPoolInfoDialogPanel extends RJQsPanel implements RJPoolGuideDef {
		
	private RJPoolNumberField poolIdField = new RJPoolNumberField(3);
	private RJPoolComboBox thresholdCombo = new RJPoolComboBox();
	/**
	 * Model shared with thresholdCombo; initThresholdList replaces its items on each showPanel
	 * call.
	 */
	private RJQsComboBoxModel thresholdModel = new RJQsComboBoxModel();
	private RJPoolComboBox attributeCombo = new RJPoolComboBox();
	private JButton setButton = null;
	/**
	 * Item bound by showPanel; both listeners write edits straight into it.
	 */
	private RJPoolApplyItem item = null;
	private int poolId; 
	
	/**
	 * コンストラクタ
	 */
	public RJPoolInfoDialogPanel() {

		setLayout(new GridBagLayout());
		setOpaque(false);

		// Label インスタンスの作成
		RJQsLabelPanel panel1
			= new RJQsLabelPanel("Pool/InfoDlgPoolIdLbl");
		// Pannel インスタンスの作成（プールIDフィールド）
		RJQsCushionPanel panel2 
			= new RJQsCushionPanel(createPoolIdField());
		panel2.setBackground(
			RJQsGuide.color("Pool/InfoDlgPoolIdPanelBgClr"));
		Dimension size = panel2.getPreferredSize();
		panel2.setPreferredSize(new Dimension(220, size.height));
		
		// Label インスタンスの作成
		RJQsLabelPanel panel3 =
			new RJQsLabelPanel("Pool/InfoDlgThresholdLbl");
		// Pannel インスタンスの作成（しきい値コンボ）
		RJQsCushionPanel panel4 = 
			new RJQsCushionPanel(
				createThresholdCombo());
		panel4.setBackground(
			RJQsGuide.color("Pool/InfoDlgThresholdPanelBgClr"));
		
		// Label インスタンスの作成
		RJQsLabelPanel panel5 
			= new RJQsLabelPanel("Pool/InfoDlgAttrLbl");
		// Pannel インスタンスの作成（属性コンボ）
		RJQsCushionPanel panel6 
			= new RJQsCushionPanel(createAttributeCombo());
		panel6.setBackground(
			RJQsGuide.color("Pool/InfoDlgAttrPanelBgClr"));

		// 各コンポーネントを配置
		add(panel1, new GridBagConstraints(
			0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, 
			new Insets(2, 0, 2, 2), 0, 0));
		// Captions sit in column 0 with no weight, while controls sit in column 1 with weightx 0.1
		// and horizontal fill, so any extra width goes to the controls. Rows 0 to 2 hold id,
		// threshold and attribute.
		add(panel2, new GridBagConstraints(
			1, 0, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
			new Insets(2, 2, 2, 0), 0, 0));
		add(panel3, new GridBagConstraints(
			0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, 
			new Insets(2, 0, 2, 2), 0, 0));
		add(panel4, new GridBagConstraints(
			1, 1, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
			new Insets(2, 2, 2, 0), 0, 0));
		add(panel5, new GridBagConstraints(
			0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, 
			new Insets(2, 0, 2, 2), 0, 0));
		add(panel6, new GridBagConstraints(
			1, 2, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
			new Insets(2, 2, 2, 0), 0, 0));
	}

	/**
	 * ダイアログの設定を行う。
	 */
	public void showPanel(RJPoolApplyItem item) {
		
		this.item = item;
				
		// ページID（プールID）の値を設定
		poolId = item.getPoolId();
		// A non-negative id is shown in the field, which stays disabled and read-only as
		// createPoolIdField left it, so any caret update from setValue is dropped by the isEnabled
		// check. A negative id enables the field and the attribute combo so that an id can be
		// typed.
		if (poolId >= 0) {
			poolIdField.setValue(poolId);
		} else {
			poolIdField.setEnabled(true);
			poolIdField.setEditable(true);
			attributeCombo.setEnabled(true);
		}
		
		initThresholdList(item);
	}
	
	/**
	 * しきい値コンボの初期設定を行う。
	 */
	private void initThresholdList(RJPoolApplyItem item) {
		// しきい値コンボに設定する項目を生成
		// (使用率＋5)を5で切り捨てた値(最小20);その値+5;...;95
		int usedPercent = item.getUsedPercent();  // 使用率
		int increase = 5;
		// Integer division gives the next multiple of 5 above usage: usage 37 gives (37+5)/5*5 =
		// 40, usage 40 gives 45, and usage 3 gives 5, which is then raised to the floor of 20.
		int start = (usedPercent + increase) / increase * increase;
		start = Math.max(20, start);
		// The preselected value is the item's threshold unless it lies below start; for example,
		// start 40 with threshold 30 selects 40.
		int selected = Math.max(start, item.getThreshold());
		
		ArrayList al = new ArrayList();
		// Choices run from start to 95 in steps of 5, so usage 37 yields 40, 45, ... 95 (12
		// entries). Usage from 90 to 94 leaves only 95, and usage of 95 or more gives start 100
		// and an empty list.
		for (int i = start; i <= 95; i += increase) {
			al.add(new Integer(i));
		}
		
		thresholdModel.setItems(al);
		// Clearing the selection first makes the later setSelectedItem a change even if that value
		// was already selected. The combo is enabled in between so that thresholdComboSelected,
		// which ignores a disabled combo, acts on the final selection.
		thresholdCombo.setSelectedItem(null);
		thresholdCombo.setEnabled(true);
		thresholdCombo.setSelectedItem(new Integer(selected));
	}
	
	/**
	 * ページIDフィールドのキャレット更新イベント。
	 */
	private void poolIdField_caretUpdate(CaretEvent e) {
		
		if (poolIdField.isEnabled()) {
			// Reset to -1 first, so when getValue yields null the item holds -1 rather than the
			// previous id.
			item.setPoolId(-1);
			
			Integer val = poolIdField.getValue();
			if (val != null) {
				item.setPoolId(val.intValue());
			}
		}
	}
	
	/**
	 * しきい値コンボの選択イベント。
	 */
	private void thresholdComboSelected(ItemEvent e) {
		
		// Ignored while the combo is disabled, which is its state until initThresholdList first
		// runs; the item is only updated when the chosen value differs from its current threshold.
		if (thresholdCombo.isEnabled()) {
			Integer val = (Integer) thresholdCombo.getSelectedItem();
			if (item.getThreshold() != val.intValue()) {
				item.setThreshold(val);
			}
		}
	}
	
	/**
	 * 設定ボタンを設定する。
	 */
	public void setSetButton(JButton btn) {
		setButton = btn;
	}

	// =========== 以下プライベートメソッド =================
	/**
	 * プールIDフィールドの作成
	 */
	private JPanel createPoolIdField() {
		
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setOpaque(false);
		
		// プールIDの表示（編集不可、さらに無効）
		poolIdField.setEnabled(false);
		poolIdField.setEditable(false);
		// Added once here; on each caret move it reads the bound item and the field's current
		// enabled state.
		poolIdField.addCaretListener(new CaretListener() {
			public void caretUpdate(CaretEvent e) {
				poolIdField_caretUpdate(e);
			}
		});
		
		// コメントの表示
		CommentLabel label = 
			new CommentLabel(this, "Pool/InfoDlgPoolIdCommentLbl");
		
		// プールIDのフィールドとラベルを格納したパネルを設定する。
		panel.add(poolIdField, new GridBagConstraints(
			0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
			new Insets(0, 0, 0, 0), 0, 0));	
		panel.add(label, new GridBagConstraints(
			1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, 
			new Insets(0, 4, 0, 0), 0, 0));
		
		return panel;
	}
	
	/**
	 * しきい値コンボの作成
	 */
	private JPanel createThresholdCombo() {
		
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setOpaque(false);
		
		// しきい値コンボを作成する。
		thresholdCombo.setModel(thresholdModel);
		// Disabled until initThresholdList fills the model; selections reach
		// thresholdComboSelected through itemStateSelected.
		thresholdCombo.setEnabled(false);
		thresholdCombo.addItemListener(new RJQsComboAdapter() {			
			public void itemStateSelected(ItemEvent e) {
				thresholdComboSelected(e);
			}
		});
		
		// しきい値コンボとコメントのラベルを格納したパネルを設定する。
		panel.add(thresholdCombo, new GridBagConstraints(
			0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, 
			new Insets(0, 0, 0, 0), 0, 0));	
		panel.add(new CommentLabel(this, "Pool/InfoDlgThresholdCommentLbl"), new GridBagConstraints(
			1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, 
			new Insets(0, 4, 0, 0), 0, 0));
		
		return panel;
	}
	
	/**
	 * 属性コンボの作成
	 */
	private JPanel createAttributeCombo() {
		
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setOpaque(false);
		
		// 属性コンボを作成する。
		// ラベルは固定でクイックシャドウ
		String[] attrs = { "Pool/InfoDialogAttrQs" };
		// Single-entry model whose only item is the guide key string, selected at once; the combo
		// stays disabled unless showPanel sees a negative pool id.
		RJQsComboBoxModel model = new RJQsComboBoxModel(attrs);
		
		attributeCombo.setModel(model);
		attributeCombo.setSelectedItem(attrs[0]);
		attributeCombo.setEnabled(false);
		
		// 属性コンボとコメントのラベルを格納したパネルを設定する。
		panel.add(attributeCombo, new GridBagConstraints(
			0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
			new Insets(0, 0, 0, 0), 0, 0));	
		panel.add(new CommentLabel(this), new GridBagConstraints(
			1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, 
			new Insets(0, 4, 0, 0), 0, 0));
		
		return panel;
	}
	
	// ============ コメントラベルのサブクラス ===================
	static class CommentLabel extends JLabel {
		private final RJPoolInfoDialogPanel infoPanel;
		
		/**
		 * Passes a null key to the two-argument constructor.
		 */
		CommentLabel(RJPoolInfoDialogPanel infoPanel) {
			this(infoPanel, null);
		}
		
		/**
		 * Text and foreground both come from RJQsGuide under the same key, and the preferred size
		 * is fixed at 48 by 24.
		 */
		CommentLabel(RJPoolInfoDialogPanel infoPanel, String key) {
			super();
			this.infoPanel = infoPanel;
			setText(RJQsGuide.text(key));
			setForeground(RJQsGuide.color(key));
			setPreferredSize(new Dimension(48, 24));
		}
	}	
}
