/*
 * Builds a small Swing panel that shows whether performance monitoring is switched on and how
 * often data is gathered. Captions sit in the left column and status values in the right. The
 * constructor lays out the labels through jbInit, but the status labels stay empty until init() is
 * called. init() reads the monitoring option from the inherited supplier and sets each value's
 * text and colour from RJHihGuidance resource keys.
 */
package lanvivan.client.monitor.performance;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihMonitoringOptionInfo;
import lanvivan.client.monitor.com.RJHihPanel;

/**
 * パフォーマンスの監視ステータス表示コンポーネントです.
 * 
 */
public class RJHihMonitoringSWView extends RJHihPanel {

	private GridBagLayout thisLayout = new GridBagLayout();

	private JLabel switchLabel = new JLabel();

	private JLabel intervalLabel = new JLabel();

	private JLabel switchStatus = new JLabel();

	private JLabel intervalStatus = new JLabel();
	/**
	 * コンストラクタ. データサプライアの設定は行いません.
	 */
	public RJHihMonitoringSWView() {
		this(null);
	}
	/**
	 * データサプライアを指定するコンストラクタ.
	 */
	public RJHihMonitoringSWView(RJHihDataSupplier argDataSupplier) {
		super(argDataSupplier);
        // Any exception from jbInit is printed and swallowed, so construction still returns a
        // panel, possibly only partly laid out.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * レイアウトとラベルを初期化します. 表示内容は init() で設定します.
	 */
    void jbInit() throws Exception {
        setLayout(thisLayout);
        setPreferredSize(new Dimension(60, 48));
        setOpaque(false);
        switchLabel.setFont(RJHihDef.boldFont);
        switchLabel.setText(RJHihGuidance
                .text("PerformanceManagement/MonitoringSwitchLbl"));
        switchLabel.setForeground(RJHihGuidance
                .color("PerformanceManagement/MonitoringSwitchLbl"));
        intervalLabel.setFont(RJHihDef.boldFont);
        intervalLabel.setText(RJHihGuidance
                .text("PerformanceManagement/GatheringIntervalLbl"));
        intervalLabel.setForeground(RJHihGuidance
                .color("PerformanceManagement/GatheringIntervalLbl"));
        switchStatus.setFont(RJHihDef.boldFont);
        intervalStatus.setFont(RJHihDef.boldFont);
        // In the two-row grid, the captions use column 0 with zero weight, so column 1 (weight
        // 1.0) takes all extra width.
        this.add(switchLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 0, 0));
        this.add(intervalLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 0, 0));
        // The 8-pixel left inset separates each value from its caption.
        this.add(switchStatus, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(0, 8, 0, 0), 0, 0));
        this.add(intervalStatus, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(0, 8, 0, 0), 0, 0));
    }
    
    public void init() {
    		RJHihMonitoringOptionInfo option = supplier.getMonitoringOption();
    		// A null option leaves the switch off and the interval at -1; because the switch is
    		// off, -1 is never displayed.
    		boolean bIsON = false;
    		int nIntervalTime = -1;
    		if ( option != null ) {
    			bIsON = option.getMonitoringSwitch();
    			nIntervalTime = option.getIntervalTime();
    		}
			// The same key drives both text and colour, so on and off can differ in wording and
			// colour.
			switchStatus.setText(RJHihGuidance.text(this.toKeyWord(bIsON)));
			switchStatus.setForeground(RJHihGuidance.color(this.toKeyWord(bIsON)));
    		// The interval shows the "none" resource unless the switch is on; with an interval of
    		// 5, the text becomes "5" followed by the minutes suffix resource.
    		String sText = RJHihGuidance.text("PerformanceManagement/GatheringIntervalNone");
    		Color uColor = RJHihGuidance.color("PerformanceManagement/GatheringIntervalNone");
    		if ( bIsON) {
    			sText = new StringBuffer().append(String.valueOf(nIntervalTime)).append(
					RJHihGuidance.text("PerformanceManagement/GatheringIntervalMinutes")).toString();
    			uColor = RJHihGuidance.color("PerformanceManagement/GatheringIntervalMinutes");
    		}
    		intervalStatus.setText(sText);
    		intervalStatus.setForeground(uColor);
    }
    
    /**
     * 監視スイッチの状態を表す文字列リソースのキーワードを返します.
     */
    private String toKeyWord(boolean isON) {
    		return isON ? "PerformanceManagement/MonitorOnValue" : "PerformanceManagement/MonitorOffValue";
    }
    
    /**
     * Adds 8-pixel left and right margins around the whole panel, returning a new Insets object on
     * each call.
     */
    public Insets getInsets() {
        return new Insets(0, 8, 0, 8);
    }	
    
}
