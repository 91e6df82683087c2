/*
 * Shows a read-only summary of one pool as eight rows of caption, delimiter and value inside a
 * titled, transparent panel. The constructor builds every label once and places them row by row
 * through addCenterPanel, which advances compIndex. setElement clears all values and, for a
 * non-null element, fills each one from the pool element, choosing status and usage messages from
 * its flags and numbers. It turns a value italic through setModifyFont when isNewPool or
 * isDeletePool holds or that field's modify flag is set. info formats one integer into a guide
 * text used as a MessageFormat pattern.
 */
package lanvivan.client.pool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import lanvivan.client.pool.com.RJQsConst;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsPanel;

/**
 * プール情報パネル。
 */
public class RJPoolInfomationPanel extends RJQsPanel implements RJPoolGuideDef {
	
	// フィールドラベルの指定
	private static final int LABEL_WIDTH = 112;
	/**
	 * A fixed size of 112 by 20 is applied as both preferred and minimum size to caption and value
	 * labels alike.
	 */
	private static final int LABEL_HIGHT = 20;
	
	// プール情報表示を行うパネル用変数の宣言
	private JPanel centerPanel = new JPanel(new GridBagLayout());
	private JLabel poolIdField = null;
	private JLabel statusField = null;
	private JLabel totalCapaField = null;
	private JLabel usedCapaField = null;
	private JLabel usedPercentField = null;
	private JLabel thresholdField = null;
	private JLabel attributeField = null;
	private JLabel clprField = null;
	/**
	 * Next free grid row in centerPanel; addCenterPanel places a row there and then increments it,
	 * so it is 8 after the eight rows.
	 */
	private int compIndex = 0;
	
	/**
	 * Element last passed to setElement; setModifyFont reads its flags, so it is only called while
	 * this is non-null.
	 */
	private RJPoolPoolElement element = null;

	/**
	 * コンストラクタ
	 */
	public RJPoolInfomationPanel() {

		// プールのタイトルラベルの設定
		String text = RJQsGuide.text("Pool/InfoTitleLbl");
		Color color = RJQsGuide.color("Pool/InfoTitleLbl");
		
		// The title text and the 2-pixel border line share the Pool/InfoTitleLbl color.
		TitledBorder titledBorder = new TitledBorder(
			BorderFactory.createLineBorder(color, 2), text);
		titledBorder.setTitleColor(color);
		titledBorder.setTitleFont(RJQsConst.boldFont);

		setBorder(titledBorder);
		setDebugGraphicsOptions(0);
		setLayout(new BorderLayout());
		setOpaque(false);
		
		// 中央のパネルの設定
		Border border = BorderFactory.createEmptyBorder(
			0, 16, 8, 4);
		centerPanel.setBorder(border);
		centerPanel.setOpaque(false);
		
		// 各ラベルコンポーネントの作成と配置
		JLabel label1 = createLabel("Pool/InfoPoolIdLbl");
		JLabel label2 = createLabel("Pool/InfoStatusLbl");
		JLabel label3 = createLabel("Pool/InfoTotalCapacityLbl");	
		JLabel label4 = createLabel("Pool/InfoUsedCapacityLbl");
		JLabel label5 = createLabel("Pool/InfoUsedPercentLbl");
		JLabel label6 = createLabel("Pool/InfoThresholdLbl");
		JLabel label7 = createLabel("Pool/InfoAttributeLbl");
		JLabel label8 = createLabel("Pool/InfoClprLbl");
		
		// Value labels start empty; setElement fills them.
		poolIdField = createField("Pool/InfoPoolIdField");
		statusField = createField("Pool/InfoStatusField");
		totalCapaField = createField("Pool/InfoTotalCapacityField");
		usedCapaField = createField("Pool/InfoUsedCapacityField");
		usedPercentField = createField("Pool/InfoUsedPercentField");
		thresholdField = createField("Pool/InfoThresholdField");
		attributeField = createField("Pool/InfoAttributeField");
		clprField = createField("Pool/InfoClprField");
		
		add(centerPanel, BorderLayout.CENTER);
		
		// The order of these calls fixes the row order, since each call takes row compIndex.
		addCenterPanel(label1, poolIdField);
		addCenterPanel(label2, statusField);
		addCenterPanel(label3, totalCapaField);	
		addCenterPanel(label4, usedCapaField);
		addCenterPanel(label5, usedPercentField);
		addCenterPanel(label6, thresholdField);
		addCenterPanel(label7, attributeField);	
		addCenterPanel(label8, clprField);
		
		JLabel label = new JLabel();
		// Empty filler in row compIndex (8 after the eight rows), spanning all three columns. Its
		// weighty 0.1 is the only vertical weight, so spare height goes to it and the rows above
		// stay packed at the top.
		centerPanel.add(label, new GridBagConstraints(
			0, compIndex, 3, 1, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
			new Insets(0, 0, 0, 0), 0, 0));
	}

	// ---------- プライベートメソッド -------------------------------
	/**
	 * 情報ラベルの作成を行う。
	 */
	private JLabel createLabel(String key) {
		JLabel label = new JLabel(RJQsGuide.text(key));
		label.setForeground(RJQsGuide.color(key));
		label.setPreferredSize(new Dimension(LABEL_WIDTH, LABEL_HIGHT));
		label.setMinimumSize(new Dimension(LABEL_WIDTH, LABEL_HIGHT));
		label.setFont(RJQsConst.boldFont);
		return label;
	}
	
	/**
	 * フィールド（対象情報）ラベルの作成を行う。
	 */
	private JLabel createField(String key) {
		// Unlike createLabel, sets no text: only the key's color, the fixed size and the bold
		// font.
		JLabel label = new JLabel();
		label.setForeground(RJQsGuide.color(key));
		label.setPreferredSize(new Dimension(LABEL_WIDTH, LABEL_HIGHT));
		label.setMinimumSize(new Dimension(LABEL_WIDTH, LABEL_HIGHT));
		label.setFont(RJQsConst.boldFont);
		return label;
	}
	
	/**
	 * 作成されたコンポーネントを配置する。
	 */
	private void addCenterPanel(JLabel label, JLabel field) {
		JLabel dlm = new JLabel(RJQsGuide.text("Pool/InfoDlmLbl"));
		dlm.setForeground(RJQsGuide.color("Pool/InfoDlmLbl"));
		dlm.setFont(RJQsConst.boldFont);
		
		// Each row has the caption in column 0, the delimiter in column 1 and the value in column
		// 2. Only the value column has weightx and fills horizontally, with a 4-pixel gap before
		// it.
		centerPanel.add(label, new GridBagConstraints(
			0, compIndex, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, 
			new Insets(0, 0, 0, 0), 0, 0));
		centerPanel.add(dlm, new GridBagConstraints(
			1, compIndex, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, 
			new Insets(0, 0, 0, 0), 0, 0));
		centerPanel.add(field, new GridBagConstraints(
			2, compIndex, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
			new Insets(0, 4, 0, 0), 0, 0));
		
		compIndex++;
	}
	
	// ---------- パブリックメソッド ---------------------------------
	/**
	 * プール情報パネルをプールテーブルの選択情報から作成する。
	 * @param element RJPoolPoolElementインスタンス
	 */
	public void setElement(RJPoolPoolElement	element) {
		this.element = element;
		
		// Every field is reset to blank, no tooltip and plain bold before filling, so a null
		// element leaves all values empty and italics from the previous element do not carry over.
		initField(poolIdField);
		initField(statusField);
		initField(totalCapaField);
		initField(usedCapaField);
		initField(usedPercentField);
		initField(thresholdField);
		initField(attributeField);
		initField(clprField);

		if (element != null) {
			// プールID
			poolIdField.setText(element.getName());
			// The pool id shows the element's name; this field and others set with no modify flag
			// turn italic only when isNewPool or isDeletePool holds.
			setModifyFont(poolIdField);

			// ステータス
			String status = "Pool/InfoStatusNormal";
			// Modify-blocked is checked last and so wins over blocked: an element that is both
			// shows the Pool/InfoStatusBlockedNormal text.
			if (element.isBlocked()) {
				status = "Pool/InfoStatusBlocked";
			}
			if (element.isModifyBlocked()) {
				status = "Pool/InfoStatusBlockedNormal";
			}
			statusField.setText(RJQsGuide.text(status));
			setModifyFont(statusField, element.isModifyBlocked());
			
			// トータル容量
			totalCapaField.setText(element.toCapacityString());
			setModifyFont(totalCapaField, element.isModifyPoolVolCount());
			
			// 使用容量のフィールドの設定
			usedCapaField.setText(element.toUsedString());
			setModifyFont(usedCapaField);
			
			// 使用率
			int threshold = element.getThreshold();
			int usedPercent = element.getUsedPercent();
			String percentMsg = "Pool/InfoUsedPercentNormal";
			// Error wins over warning because it is checked second: with threshold 80, usage 85
			// gives the warning text, 100 gives the error text and 60 gives the normal text.
			if (usedPercent >= threshold) {
				percentMsg = "Pool/InfoUsedPercentWarning";
			}
			if (usedPercent >= 100) {
				percentMsg = "Pool/InfoUsedPercentError";
			}
			usedPercentField.setText(info(percentMsg, usedPercent));
			setModifyFont(usedPercentField, element.isModifyPoolVolCount());
			
			// しきい値
			String thresholdMsg = info("Pool/InfoThreshold", threshold);
			thresholdField.setText(thresholdMsg);
			setModifyFont(thresholdField, element.isModifyThreshold());
			
			// 属性
			String attrMsg = null;
			// Only pool kind 1 has attribute text; any other kind sets null, which leaves the
			// field blank.
			if (element.getPoolKind() == 1) {
				attrMsg = RJQsGuide.text("Pool/InfoAttrQuickShadow");
			}
			attributeField.setText(attrMsg);
			setModifyFont(attributeField, element.isModifyPoolKind());
			
			// CLPR
			String clpr = element.toClprString();
			// CLPR text is set only when it is non-empty, and it is also set as the tooltip.
			if (clpr != null && clpr.length() > 0) {
				clprField.setText(clpr);
				clprField.setToolTipText(clpr);
			}
			setModifyFont(clprField);

		}
	}
	
	// --------------------------- 以下ラベル設定のプライベートメソッド --------------------		
	private void initField(JLabel field) {
		// The font is reset to bold here because setModifyFont derives its font from the current
		// one.
		field.setText(null);
		field.setToolTipText(null);
		field.setFont(RJQsConst.boldFont);
	}
	
	private void setModifyFont(JLabel field) {
		setModifyFont(field, false);
	}
	
	private void setModifyFont(JLabel field, boolean isModify) {
		// The style is added numerically: from the bold font set by initField, BOLD (1) plus
		// ITALIC (2) gives 3, which is bold italic.
		if (element.isNewPool() || element.isDeletePool() || isModify) {
			Font font = field.getFont();
			field.setFont(font.deriveFont(font.getStyle()+Font.ITALIC));
		}
	}
	
	// ---------------- MessageFormat のラップ＿メチッド --------------------
	public String info(String key, int num) {
		// The guide text is used as a MessageFormat pattern with one argument, so {0} is replaced
		// by num; for example, with num 75 the pattern "{0}%" gives "75%".
		String msg = RJQsGuide.text(key);
		MessageFormat mf = new MessageFormat(msg);
		Object[] arr = { new Integer(num) };
		return mf.format(arr);
	}	
}
