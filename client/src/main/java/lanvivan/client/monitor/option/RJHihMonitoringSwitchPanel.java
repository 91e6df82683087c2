/*
 * Swing panel in the monitoring option screen that lets the user turn monitoring on or off and
 * pick a collection interval from 1 to 15. init reads the stored switch and interval from the data
 * supplier into the radio buttons and combo box, and keeps them in mSwitch and interval as a
 * baseline. isChange compares the widgets against that baseline. Apply writes the selection into
 * the supplier's option info, asks for confirmation when something changed, then either hands off
 * to the parent panel or calls the supplier's cancel. Reset reloads the baseline through init, and
 * setParentPanel supplies the panel that Apply calls.
 */
package lanvivan.client.monitor.option;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihHeaderPanel;
import lanvivan.client.monitor.com.RJHihMonitoringOptionInfo;
import lanvivan.client.monitor.com.RJHihMonitoringShort;
import lanvivan.client.monitor.com.RJHihPanel;

/**
 * 監視オプション画面のスイッチパネルクラスです。
 * 
 */
public class RJHihMonitoringSwitchPanel extends RJHihPanel implements RJHihMonitoringChildPanel, RJHihDef
{
	private BorderLayout thisLayout = new BorderLayout();
	private Border thisBorder;
	private RJHihHeaderPanel headerPanel = new RJHihHeaderPanel();
	private JPanel centerPanel = new JPanel();
	private GridBagLayout centerLayout = new GridBagLayout();
	private Border centerBorder;
	private JLabel dmyLeftLabel = new JLabel();
	private JPanel switchPanel = new JPanel();
	private GridBagLayout switchLayout = new GridBagLayout();
	private JLabel statusLabel = new JLabel();
	private JRadioButton onRadioButton = new JRadioButton();
	private JRadioButton offRadioButton = new JRadioButton();
	private ButtonGroup group = new ButtonGroup();
	private JLabel intervalLabel = new JLabel();
	/**
	 * items is static, so it is filled when the class loads and is already non-null here even
	 * though it is declared further down. Every entry is an Integer, which the casts in isChange
	 * and Apply rely on.
	 */
	private JComboBox intervalComboBox = new JComboBox(items);
	private JLabel minLabel = new JLabel();
	private JLabel dmyRightLabel = new JLabel();
	private JPanel eastPanel = new JPanel();
	private GridBagLayout eastLayout = new GridBagLayout();
	private JButton applyButton = new JButton();
	private JButton resetButton = new JButton();
	private JLabel dmyEastLabel = new JLabel();

	/** monitoringSwitchの初期値 */
	private boolean mSwitch = false;

	/** intervalTimeの初期値 */
	private int interval = 1;

	/** 収集間隔コンボボックス用のデータ */
	private static final Object[] items = { new Integer(1), new Integer(2), new Integer(3), new Integer(4), new Integer(5), new Integer(6), new Integer(7), new Integer(8), new Integer(9), new Integer(10), new Integer(11), new Integer(12), new Integer(13), new Integer(14), new Integer(15) };

	/** 親パネル */
	private RJHihMonitoringOptionPanel parentPanel;

	/**
	 * コンストラクタです。
	 */
	public RJHihMonitoringSwitchPanel()
	{
		// This constructor passes a null supplier and skips jbInit, so the components are never
		// laid out or wired to listeners.
		super(null);
	}

	/**
	 * コンストラクタです。
	 * パネルの初期化アルゴリズムを行います。
	 * 
	 * @param supplier データサプライヤ
	 */
	public RJHihMonitoringSwitchPanel(RJHihDataSupplier supplier)
	{
		super(supplier);

		try
		{
			// Any exception is only printed, which can leave the panel partly built.
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * コンポーネント初期化を行います。
	 * 
	 * @throws Exception 何らかの例外が発生した場合
	 */
	private void jbInit() throws Exception
	{
		thisBorder = BorderFactory.createEmptyBorder(0, 0, 8, 0);
		centerBorder = BorderFactory.createEmptyBorder(0, 0, 8, 0);
		this.setLayout(thisLayout);
		this.setBorder(thisBorder);
		this.setOpaque(false);
		this.setPreferredSize(new Dimension(10, 160));
		thisLayout.setHgap(4);
		thisLayout.setVgap(4);
		headerPanel.setHeader("MonitoringOption/MonitoringSwitchTitle");
		centerPanel.setLayout(centerLayout);
		centerPanel.setBackground(RJHihGuidance.color("MonitoringOption/MonitoringSwitchPanelBgClr"));
		centerPanel.setBorder(centerBorder);
		switchPanel.setLayout(switchLayout);
		switchPanel.setOpaque(false);
		statusLabel.setFont(RJHihDef.normalFont);
		statusLabel.setPreferredSize(new Dimension(85, 25));
		statusLabel.setText(RJHihGuidance.text("MonitoringOption/CurrentStatusLbl"));
		statusLabel.setForeground(RJHihGuidance.color("MonitoringOption/CurrentStatusLbl"));
		// init overwrites this default with the stored switch value.
		onRadioButton.setSelected(true);
		// The ButtonGroup makes the two radio buttons mutually exclusive, so exactly one of them
		// reads as selected when isChange and Apply check onRadioButton.
		group.add(onRadioButton);
		group.add(offRadioButton);
		onRadioButton.setFont(RJHihDef.normalFont);
		onRadioButton.setOpaque(false);
		onRadioButton.setText(RJHihGuidance.text("MonitoringOption/EnableRadioBtn"));
		onRadioButton.setForeground(RJHihGuidance.color("MonitoringOption/EnableRadioBtn"));
		// Choosing On or Off only enables or disables the combo box and leaves its selected value
		// as it is. The baseline is not touched, so isChange still sees the difference.
		onRadioButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				setEnabledByRadioButton(true);
			}
		});
		offRadioButton.setFont(RJHihDef.normalFont);
		offRadioButton.setOpaque(false);
		offRadioButton.setText(RJHihGuidance.text("MonitoringOption/DisableRadioBtn"));
		offRadioButton.setForeground(RJHihGuidance.color("MonitoringOption/DisableRadioBtn"));
		offRadioButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				setEnabledByRadioButton(false);
			}
		});
		intervalLabel.setFont(RJHihDef.normalFont);
		intervalLabel.setText(RJHihGuidance.text("MonitoringOption/GatheringIntervalLbl"));
		intervalLabel.setForeground(RJHihGuidance.color("MonitoringOption/GatheringIntervalLbl"));
		intervalLabel.setPreferredSize(new Dimension(110, 15));
		intervalLabel.setMinimumSize(new Dimension(110, 15));
		intervalComboBox.setFont(RJHihDef.normalFont);
		intervalComboBox.setPreferredSize(new Dimension(80, 21));
		intervalComboBox.setMinimumSize(new Dimension(80, 21));
		minLabel.setHorizontalAlignment(SwingConstants.CENTER);
		minLabel.setPreferredSize(new Dimension(80, 15));
		minLabel.setMinimumSize(new Dimension(80, 15));
		minLabel.setFont(RJHihDef.normalFont);
		minLabel.setText(RJHihGuidance.text("MonitoringOption/IntervalMinuteLbl"));
		minLabel.setForeground(RJHihGuidance.color("MonitoringOption/IntervalMinuteLbl"));
		eastPanel.setLayout(eastLayout);
		eastPanel.setOpaque(false);
		// newButton replaces the button created in the field initializer. Sizes and listeners are
		// therefore set after this call, so they land on the button that is actually added.
		applyButton = newButton("MonitoringOption/SWApplyBtn");
		applyButton.setPreferredSize(new Dimension(80, 24));
		applyButton.setMinimumSize(new Dimension(80, 24));
		applyButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				applyButton_actionPerformed(e);
			}
		});
		resetButton = newButton("MonitoringOption/SWResetBtn");
		resetButton.setPreferredSize(new Dimension(80, 24));
		resetButton.setMinimumSize(new Dimension(80, 24));
		resetButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				resetButton_actionPerformed(e);
			}
		});
		this.add(headerPanel, BorderLayout.NORTH);
		this.add(centerPanel, BorderLayout.CENTER);
		// Extra width in the centre row is split between the left filler, the switch row and the
		// right filler in the ratio 0.3 : 1.0 : 0.5. This places the controls left of centre.
		centerPanel.add(dmyLeftLabel, new GridBagConstraints(0, 0, 1, 1, 0.3, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		centerPanel.add(switchPanel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		switchPanel.add(statusLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		switchPanel.add(onRadioButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		switchPanel.add(offRadioButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		// The 16-pixel left inset separates the interval group from the radio buttons.
		switchPanel.add(intervalLabel, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		switchPanel.add(intervalComboBox, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// minLabel is the only cell in switchPanel with a horizontal weight, so it takes all spare
		// width there. Its WEST anchor keeps the text next to the combo box.
		switchPanel.add(minLabel, new GridBagConstraints(5, 0, 1, 1, 0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		centerPanel.add(dmyRightLabel, new GridBagConstraints(2, 0, 1, 1, 0.5, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		this.add(eastPanel, BorderLayout.EAST);
		eastPanel.add(applyButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(4, 4, 4, 4), 0, 0));
		eastPanel.add(resetButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(4, 4, 0, 4), 0, 0));
		// The filler's vertical weight takes up spare height, so Apply and Reset stay at the top
		// of the east column.
		eastPanel.add(dmyEastLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.3, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * 画面へのデータの表示を行います。
	 * 
	 * @param editable true:データを編集可能にする場合 false:データを編集不可能にする場合
	 */
	public void init(boolean editable) 
	{
		// The defaults (off, 1 minute) are restored first, so a null option info does not leave
		// values from an earlier call.
		mSwitch = false;
		interval = 1;
		
		RJHihMonitoringOptionInfo info = supplier.getMonitoringOption();
		
		if (info != null)
		{
			mSwitch  = info.getMonitoringSwitch();
			
			RJHihMonitoringShort short_info = supplier.getMonitoringShort();
			// The short-monitoring interval is used only when it is positive. Otherwise the
			// default of 1 stays.
			if (short_info != null && short_info.getIntervalTime() > 0)
			{
				interval = short_info.getIntervalTime();
			}
			
			// When monitoring is on, the option's own interval always wins. Example: a short
			// interval of 5 and an option interval of 3 give 3 when on and 5 when off, and 1 when
			// neither value is available.
			if (mSwitch)
			{ 
				interval = info.getIntervalTime();
			}
		}
		
		onRadioButton.setSelected(mSwitch);
		offRadioButton.setSelected(!mSwitch);
		// The combo box is not editable, so an Integer outside 1 to 15 is not found in the list
		// and the previous selection stays. isChange would then report a change.
		intervalComboBox.setSelectedItem(new Integer(interval));
		
		onRadioButton.setEnabled(editable);
		offRadioButton.setEnabled(editable);
		// The interval can be edited only in edit mode with monitoring on. The non-short-circuit &
		// still yields the same boolean as &&.
		intervalComboBox.setEnabled(editable & mSwitch);
		applyButton.setEnabled(editable);
		resetButton.setEnabled(editable);
	}
	
	/**
	 * 子パネルの表示内容が変更されたかどうかを調べます
	 * 
	 * @return true:表示内容が変更された場合 false:表示内容が変更されていない場合
	 */
	public boolean isChange()
	{
		boolean ret = false;
		
		// The cast holds because the combo box only holds the Integers from items.
		int time = ((Integer)(intervalComboBox.getSelectedItem())).intValue();
		
		// The comparison is against the baseline captured at the last init, not against current
		// supplier data. Toggling On and back Off therefore reports no change.
		if ((onRadioButton.isSelected() != mSwitch) ||
				(time != interval))
		{
			ret = true;
		}
		
		return ret;
	}
	
	/**
	 * 収集間隔コンボボックスの使用可否を設定します。
	 * 
	 * @param flag 使用可にする場合 true / 使用不可にする場合 false
	 */
	public void setEnabledByRadioButton(boolean flag)
	{
		// Only the combo box is affected. The radio buttons and the baseline are left as they are.
		intervalComboBox.setEnabled(flag);
	}
	
	/**
	 * [Apply]ボタンを押したときに呼ばれるイベントリスナーです。 
	 * 
	 * @param e アクションイベント
	 */
	void applyButton_actionPerformed(ActionEvent e)
	{
		// The selection is written into the supplier's option object before the confirmation
		// dialog. A later cancel is handled by supplier.cancel, not by restoring these values
		// here.
		supplier.getMonitoringOption().setMonitoringSwitch(onRadioButton.isSelected(), (Integer)(intervalComboBox.getSelectedItem()));
		
		// showInfomation returns true when nothing changed or when the user picks OK.
		if (showInfomation())
		{
			// The parent panel performs the actual apply for this child panel, and its status code
			// is only logged.
			int status = parentPanel.apply(this);
			
			supplier.putLog("[MonSwitch]", "[Apply]", "status = " + status);
		}
		else
		{
			supplier.cancel();
		}
	}

	/**
	 * 情報メッセージを表示します。
	 */
	private boolean showInfomation()
	{
		boolean ret = true;
		
		if (isChange())
		{
			// OK sits at index 0, which is why an answer of 0 is read as confirmation below.
			Object[] options = new Object[] { RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL };
			
			// Switching on and switching off each use their own confirmation message.
			RJDataMsg msg = supplier.getMessage(
				onRadioButton.isSelected()? 511059030 : 511059031);
			
			int ans = supplier.showMessage(supplier.getParentPanel(), msg, 0, options, options[0]);
			
			// Any answer other than the OK index, 0, cancels the apply.
			if (ans != 0) ret = false;
			
			supplier.putLog("[MonSwitch]", "[ShowMsg]", "status = " + ret
				+ ", sw = " + onRadioButton.isSelected()
				+ ", interval = " + ((Integer)(intervalComboBox.getSelectedItem())).intValue());
		}
		
		return ret;
	}
	
	/**
	 * [Reset]ボタンを押したときに呼ばれるイベントリスナーです。 
	 * 
	 * @param e アクションイベント
	 */
	void resetButton_actionPerformed(ActionEvent e)
	{
		//全ての項目に変更がなければリセット機能を行わない
		if (isChange())
		{
			//変更前に戻す
			init(supplier.getEditMode());
		}
		else
		{
			// When nothing changed, Reset only shows a single-button notice and reloads nothing.
			Object[] options = new Object[] { RJComUty.CAPTION_MSG_OK };
			supplier.showMessage(supplier.getParentPanel(), supplier.getMessage(11005030), 0, options, options[0]);
		}
	}

	/**
	 * 親パネルを設定します。
	 * 
	 * @param parent 親パネル
	 */
	public void setParentPanel(RJHihMonitoringOptionPanel parent)
	{
		// The parent must be set before Apply is pressed, because applyButton_actionPerformed
		// calls parentPanel.apply.
		this.parentPanel = parent;
	}
}
