/*
 * Lets the user pick a monitoring period inside the start and end times held by the supplier's
 * RJHihMonitoringInfo, either as a from/to window or as a real-time interval chosen from a combo
 * box. init reads that info and either fills every control from it or greys everything out, then
 * re-initializes the graph view if one is set. Each date spin field is paired with a slider whose
 * position counts slider ticks from that spin field's own start time. The
 * fromSliderEvent/fromSliderEnable flags, and the matching "to" pair, stop a spin change and a
 * slider change from re-triggering each other. Pressing apply writes the chosen times and mode
 * back into the info and then calls the registered listeners.
 */
package lanvivan.client.monitor.performance;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.monitor.abs.RJHihChangeListener;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDateFormat;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihHeaderPanel;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.client.monitor.com.RJHihSpinDateField;

public class RJHihMonitoringTermPanel extends RJHihPanel {
    private static final RJHihDateFormat yyyyMMddHHmmForm = new RJHihDateFormat("yyyy/MM/dd HH:mm");
    private static final RJHihDateFormat yyyyMMddForm = new RJHihDateFormat("yyyy/MM/dd");
    private static final RJHihDateFormat HHmmForm = new RJHihDateFormat("HH:mm");
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000.
     */
    private static final long OneDay = 86400000L;


    private BorderLayout thisLayout = new BorderLayout();
    private RJHihHeaderPanel headerPanel = new RJHihHeaderPanel();
    private JPanel centerPanel = new JPanel();
    private JButton applyButton;
    /**
     * Listeners are called in the order they were added, each with the apply button's event; a
     * listener added twice is called twice.
     */
    private Vector listeners = new Vector(5);
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private Border border1;
    private JLabel toLabel = new JLabel();
    private JLabel daysLabel = new JLabel();
    private RJHihSpinDateField fromSpinField = new RJHihSpinDateField();
    private RJHihSpinDateField toSpinField = new RJHihSpinDateField();
    private JSlider fromSlider = new JSlider();
    private JSlider toSlider = new JSlider();
    private JLabel fromSliderLabel = new JLabel();
    private JLabel toSliderLabel = new JLabel();
    private JPanel startLabelPanel = new JPanel();
    private BorderLayout borderLayout1 = new BorderLayout();
    private JLabel startLabelNorth = new JLabel();
    private JLabel startLabelCenter = new JLabel();
    private JPanel endLabelPanel = new JPanel();
    private JLabel endLabelNorth = new JLabel();
    private BorderLayout borderLayout2 = new BorderLayout();
    private JLabel endLabelCenter = new JLabel();
    private JRadioButton fromRadioButton = new JRadioButton();
    private JRadioButton realtimeRadioButton = new JRadioButton();
    private JPanel realtimePanel = new JPanel();
    private GridBagLayout gridBagLayout2 = new GridBagLayout();
    private JComboBox realtimeComboBox = new JComboBox();
    private ButtonGroup group = new ButtonGroup();
    /**
     * fromSliderEvent is true only while fromSlider_stateChanged pushes the slider position into
     * the spin field, so from_valueChanged does not move the slider back; fromSliderEnable is
     * false while code sets the slider itself, so the resulting change event is ignored.
     */
    private boolean fromSliderEvent = false;
    private boolean fromSliderEnable = true;
    private boolean toSliderEvent = false;
    private boolean toSliderEnable = true;
    /**
     * After initComponents these hold milliseconds; until then they stay 1, so the divisions in
     * setLabelValue and setSliderValue never divide by zero.
     */
    private long spinTickSpacing = (long) 1;
    private long sliderTickSpacing = (long) 1;
    private long labelTickSpacing = (long) 1;
    /**
     * Set through setViewPanel; init calls its init after the period controls are refreshed.
     */
    private RJHihMonitoringSWView viewPanel = null;

    public RJHihMonitoringTermPanel() {
        // Unlike the other constructor, this one never runs jbInit, so no child components are
        // added or laid out.
        super(null);
    }

    /**
     * @parma supplier RJHihDataSupplierインタフェース
     */
    public RJHihMonitoringTermPanel(RJHihDataSupplier supplier) {
        super(supplier);
        try  {
            // Any exception from building the components is only printed, leaving the panel
            // possibly half built.
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * コンーポーネントの初期化を行う。
     */
    private void jbInit() throws Exception {

        //GUIデータリソースの取得
        border1 = BorderFactory.createEmptyBorder(4, 8, 4, 8);

        //自パネルの初期化
        this.setLayout(thisLayout);
        this.setOpaque(false);
        this.setMinimumSize(new Dimension(300, 100));
        this.setPreferredSize(new Dimension(300, 100));
        thisLayout.setHgap(4);
        thisLayout.setVgap(4);

        //ヘッダパネルの初期化
        headerPanel.setHeader("PerformanceManagement/MonitoringTermTitle");

        //センタパネルの初期化
        centerPanel.setLayout(gridBagLayout1);
        centerPanel.setBorder(border1);
        centerPanel.setBackground(RJHihGuidance.color("PerformanceManagement/MonitoringTermPanelBgClr"));
        fromSpinField.setBackground(Color.white);
        fromSpinField.addChangeListener(new RJHihChangeListener() {
            public void valueChanged(Date time) {
                from_valueChanged(time);
            }
        }
        );
        toSpinField.setBackground(Color.white);
        toSpinField.addChangeListener(new RJHihChangeListener() {
            public void valueChanged(Date time) {
                to_valueChanged(time);
            }
        }
        );
        
        fromSliderLabel.setFont(new Font("Dialog", Font.PLAIN, 10));
        fromSliderLabel.setText(RJHihGuidance.text("PerformanceManagement/FromBarLbl"));
        fromSliderLabel.setForeground(RJHihGuidance.color("PerformanceManagement/FromBarLbl"));
        toSliderLabel.setFont(new Font("Dialog", Font.PLAIN, 10));
        toSliderLabel.setText(RJHihGuidance.text("PerformanceManagement/ToBarLbl"));
        toSliderLabel.setForeground(RJHihGuidance.color("PerformanceManagement/ToBarLbl"));
        startLabelPanel.setLayout(borderLayout1);
        startLabelPanel.setOpaque(false);
        startLabelNorth.setForeground(RJHihGuidance.color("PerformanceManagement/StartLbl"));
        startLabelCenter.setForeground(RJHihGuidance.color("PerformanceManagement/StartLbl"));
        endLabelPanel.setLayout(borderLayout2);
        endLabelPanel.setOpaque(false);
        endLabelNorth.setForeground(RJHihGuidance.color("PerformanceManagement/EndLbl"));
        endLabelCenter.setForeground(RJHihGuidance.color("PerformanceManagement/EndLbl"));
        daysLabel.setMinimumSize(new Dimension(120, 21));
        daysLabel.setPreferredSize(new Dimension(120, 21));
        daysLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        fromSlider.setPreferredSize(new Dimension(180, 24));
        fromSlider.setMinimumSize(new Dimension(180, 24));
        fromSlider.setOpaque(false);
        fromSlider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                // Disabled sliders (real-time mode, or no period info) do not move the spin
                // fields; disableComponents relies on this when it resets the sliders to 0 after
                // disabling them.
                if(fromSlider.isEnabled()) fromSlider_stateChanged(e);
            }
        }
        );
        toSlider.setPreferredSize(new Dimension(180, 24));
        toSlider.setMinimumSize(new Dimension(180, 24));
        toSlider.setOpaque(false);
        toSlider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                if(toSlider.isEnabled()) toSlider_stateChanged(e);
            }
        }
        );
        fromRadioButton.setOpaque(false);
        fromRadioButton.setMargin(new Insets(2, 0, 2, 2));
        fromRadioButton.setPreferredSize(new Dimension(55, 21));
        fromRadioButton.setMinimumSize(new Dimension(55, 21));
        fromRadioButton.setText(RJHihGuidance.text("PerformanceManagement/FromLbl"));
        fromRadioButton.setForeground(RJHihGuidance.color("PerformanceManagement/FromLbl"));
        fromRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setEnabledByRadioButton(true);
            }
        }
        );
        toLabel.setText(RJHihGuidance.text("PerformanceManagement/ToLbl"));
        toLabel.setForeground(RJHihGuidance.color("PerformanceManagement/ToLbl"));
        realtimeRadioButton.setOpaque(false);
        realtimeRadioButton.setMargin(new Insets(2, 0, 2, 2));
        realtimeRadioButton.setPreferredSize(new Dimension(100, 21));
        realtimeRadioButton.setMinimumSize(new Dimension(100, 21));
        realtimeRadioButton.setText(RJHihGuidance.text("PerformanceManagement/RealTimeLbl"));
        realtimeRadioButton.setForeground(RJHihGuidance.color("PerformanceManagement/RealTimeLbl"));
        realtimeRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setEnabledByRadioButton(false);
            }
        }
        );
        group.add(fromRadioButton);
        group.add(realtimeRadioButton);
        realtimePanel.setLayout(gridBagLayout2);
        realtimeComboBox.setMinimumSize(new Dimension(60, 21));
        realtimeComboBox.setPreferredSize(new Dimension(60, 21));
        realtimePanel.setOpaque(false);

        // The header sits on the west side, and centerPanel takes the rest once it is added at the
        // end of this method.
        this.add(headerPanel, BorderLayout.WEST);

        applyButton = newButton("PerformanceManagement/ApplyBtn");
        applyButton.setMinimumSize(new Dimension(60, 24));
        applyButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                applyButton_actionPerformed(e);
            }
        });
        // centerPanel grid: column 0 holds the two mode labels and the real-time row, column 1 the
        // spin fields, column 2 the start date/time, column 3 the sliders, column 4 the end
        // date/time and the apply button.
        centerPanel.add(fromRadioButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(fromSpinField, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(toSpinField, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(startLabelPanel, new GridBagConstraints(2, 0, 1, 2, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        centerPanel.add(fromSlider, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 8, 0, 0), 0, 0));
        // Each caption shares its slider's cell, anchored top-left; the slider's 10-pixel top
        // inset leaves room for it.
        centerPanel.add(fromSliderLabel, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(toSlider, new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 8, 0, 0), 0, 0));
        centerPanel.add(toSliderLabel, new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        startLabelPanel.add(startLabelNorth, BorderLayout.NORTH);
        startLabelPanel.add(startLabelCenter, BorderLayout.CENTER);
        centerPanel.add(endLabelPanel, new GridBagConstraints(4, 0, 1, 2, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        endLabelPanel.add(endLabelNorth, BorderLayout.NORTH);
        endLabelPanel.add(endLabelCenter, BorderLayout.CENTER);
        centerPanel.add(toLabel,    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(realtimePanel,        new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        realtimePanel.add(realtimeRadioButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        realtimePanel.add(realtimeComboBox, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(daysLabel, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(applyButton, new GridBagConstraints(4, 2, 1, 2, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(centerPanel, BorderLayout.CENTER);

    }

    /**
     * RJHihPanelのinitメソッドをオーバライドし、
     * 提供情報を基に、モニタリング期間情報を初期化する。
     */
    public void init() {

        // Needs the supplier given to the constructor; the no-argument constructor passes null.
        RJHihMonitoringInfo info = supplier.getMonitoringInfo();

        // The controls are filled only when the info exists and has both a start and an end time;
        // otherwise everything is disabled.
        if(info != null && info.getStartTime() != null && info.getEndTime() != null) {
            initComponents(info);
        }
        else {
            disableComponents();
        }

        //モニタリング期間情報設定時に、再度グラフ表示を行う
        if(viewPanel != null) viewPanel.init();

    }


    private void initComponents(RJHihMonitoringInfo info) {

        startLabelNorth.setText(yyyyMMddForm.format(info.getStartTime()));
        startLabelNorth.setEnabled(true);
        startLabelCenter.setText(HHmmForm.format(info.getStartTime()));
        startLabelCenter.setEnabled(true);
        endLabelNorth.setText(yyyyMMddForm.format(info.getEndTime()));
        endLabelNorth.setEnabled(true);
        endLabelCenter.setText(HHmmForm.format(info.getEndTime()));
        endLabelCenter.setEnabled(true);
        
        // The info gives spacings in minutes; for example 15 becomes 15 × 60 × 1000 = 900000 ms.
        spinTickSpacing = info.getSpinTickSpacing() * 60L * 1000L;
        sliderTickSpacing = info.getSliderTickSpacing() * 60L * 1000L;
        labelTickSpacing = info.getLabelTickSpacing() * 60L * 1000L;
        daysLabel.setEnabled(true);

        Date startTime, endTime;

        endTime = info.getEndTime();
        // The "from" field may go up to the end minus one spin tick, and the "to" field starts one
        // tick after the period start. For a 10:00–12:00 period with 15-minute ticks, "from"
        // ranges over 10:00–11:45 and "to" over 10:15–12:00, so "to" can always sit one tick after
        // "from".
        endTime.setTime(endTime.getTime() - spinTickSpacing);
        fromSpinField.init(info.getStartTime(), endTime,
                        info.getFromTime(), info.getSpinTickSpacing());
        startTime = info.getStartTime();
        startTime.setTime(startTime.getTime() + spinTickSpacing);
        toSpinField.init(startTime, info.getEndTime(),
                        info.getToTime(), info.getSpinTickSpacing());
                        
        //モニタリング期間のスライダ目盛り数
        int termMinutes  = (int)(
                (info.getEndTime().getTime() - info.getStartTime().getTime()
                 - spinTickSpacing + sliderTickSpacing - 1) / sliderTickSpacing );

        // Both sliders share one range, the span of either spin field divided by the slider tick
        // and rounded up. For 10:00–12:00 with a 15-minute spin tick and a 5-minute slider tick,
        // this is (120 − 15 + 4) / 5 = 21 with integer division. While the flag is false, setting
        // the range and value here does not write back into the spin field.
        fromSliderEnable = false;                 
        fromSlider.setMaximum(termMinutes);
        fromSlider.setMinimum(0);
        setSliderValue(fromSlider, info.getStartTime(), info.getFromTime());
        fromSliderEnable = true;                 

        toSliderEnable = false;                 
        toSlider.setMaximum(termMinutes);
        toSlider.setMinimum(0);
        // The "to" slider measures from startTime, which was moved one spin tick past the period
        // start above, matching toSpinField's lower bound.
        setSliderValue(toSlider, startTime, info.getToTime());
        toSliderEnable = true;                 

        realtimeComboBox.removeAllItems();
        Object[] realTimeItems = info.getRealTimeItems();
        if(realTimeItems != null) {
            for(int i = 0; i < realTimeItems.length; i ++) {
                realtimeComboBox.addItem(realTimeItems[i]);
            }
            // The stored interval is used as an item index, so it must be −1 or lower than the
            // number of real-time items, or JComboBox throws IllegalArgumentException.
            realtimeComboBox.setSelectedIndex(info.getRealTimeInterval());
        }

        setLabelValue(info.getFromTime(), info.getToTime());

        realtimeRadioButton.setEnabled(info.isRealTimeEnabled());
        realtimeComboBox.setEnabled(info.isRealTimeEnabled());
        // Mode 0 selects the from/to window and mode 1 the real-time radio button. Window controls
        // are enabled only in mode 0, and the combo box is enabled in any other mode.
        fromRadioButton.setSelected(info.getMode() == 0);
        fromRadioButton.setEnabled(true);
        toLabel.setEnabled(true);
        realtimeRadioButton.setSelected(info.getMode() == 1);

        setEnabledByRadioButton(info.getMode() == 0);

        applyButton.setEnabled(true);

    }



    private void disableComponents() {
        // Placeholder texts stand in for dates while no period is known, and the spin fields are
        // reset with null bounds and a zero tick.
        startLabelNorth.setText("0000/00/00");
        startLabelNorth.setEnabled(false);
        startLabelCenter.setText("00:00");
        startLabelCenter.setEnabled(false);
        endLabelNorth.setText("0000/00/00");
        endLabelNorth.setEnabled(false);
        endLabelCenter.setText("00:00");
        endLabelCenter.setEnabled(false);
        realtimeRadioButton.setEnabled(false);
        realtimeComboBox.setSelectedItem(null);
        realtimeComboBox.setEnabled(false);
        fromRadioButton.setSelected(false);
        fromRadioButton.setEnabled(false);
        toLabel.setEnabled(false);
        daysLabel.setText(null);
        daysLabel.setEnabled(false);
        fromSpinField.init(null, null, null, 0);
        toSpinField.init(null, null, null, 0);
        toSpinField.setEnabled(false);
        fromSlider.setEnabled(false);
        fromSlider.setValue(0);
        toSlider.setEnabled(false);
        toSlider.setValue(0);
        applyButton.setEnabled(false);
    }


   /**
     * アクションリスナを追加する。
     * 適用ボタンクリック時に、呼び出される
     * @parma listener アクションリスナ
     */
    public void addListener(ActionListener listener) {
        listeners.add(listener);
    }


    /**
     * "from"の開始時間が変化された場合に呼び出されるメソッド
     */
    private void from_valueChanged(Date time) {

        // Skipped when the change came from fromSlider_stateChanged, because the slider already
        // holds that position.
        if(!fromSliderEvent) {
            fromSliderEnable = false;                 
            setSliderValue(fromSlider, fromSpinField.getStartTime(), time);
            fromSliderEnable = true;                 
        }

        Date toTime = toSpinField.getTime();
        if(toTime != null) {
            // Keeps "to" at least one spin tick after "from". Example: with 15-minute ticks,
            // moving "from" to 11:30 while "to" is 11:20 moves "to" to 11:45.
            Date d1 = (Date)time.clone();
            d1.setTime(time.getTime() + spinTickSpacing);
            if(d1.compareTo(toTime) > 0) {
                toSpinField.setTime(d1);
            }
            // Reads the "to" field again because the step above may have just moved it.
            setLabelValue(time, toSpinField.getTime());
        }
    }


    /**
     * "to"の開始時間が変化された場合に呼び出されるメソッド
     */
    private void to_valueChanged(Date time) {
        // As on the "from" side, toSliderEnable is cleared while the slider is moved.
        if(!toSliderEvent) {
            toSliderEnable = false;
            setSliderValue(toSlider, toSpinField.getStartTime(), time);
            toSliderEnable = true;
        }
        Date fromTime = fromSpinField.getTime();
        if(fromTime != null) {
            // Mirror of the "from" rule: if the new "to" minus one tick falls before "from",
            // "from" is pulled back to that time. For example, "to" set to 10:20 with "from" at
            // 10:30 and 15-minute ticks moves "from" to 10:05.
            Date d1 = (Date)time.clone();
            d1.setTime(time.getTime() - spinTickSpacing);
            if(d1.compareTo(fromTime) < 0) {
                fromSpinField.setTime(d1);
            }
            setLabelValue(fromSpinField.getTime(), time);
        }
    }



    public void setLabelValue(Date fromTime, Date toTime) {
        // Ceiling division of the window by the label tick. From 10:00 to 11:40 with a 60-minute
        // label tick gives (100 + 59) / 60 = 1 with integer division on minutes, that is 2
        // intervals once the ms values are rounded up: (6000000 + 3599999) / 3600000 = 2.
        int intervals = (int) (
            (toTime.getTime() - fromTime.getTime()
             + labelTickSpacing - 1) / labelTickSpacing);
        
         
        String str;
        Color clr;
        //ラベル目盛りが1日(1440分)の場合は日数で表示する
        if(labelTickSpacing / 60000L == 1440L) {
            str = RJHihGuidance.text("PerformanceManagement/Days");
            clr = RJHihGuidance.color("PerformanceManagement/Days");
        }
        else {
            str = RJHihGuidance.text("PerformanceManagement/Minutes");
            clr = RJHihGuidance.color("PerformanceManagement/Minutes");
        }
        daysLabel.setText(Integer.toString(intervals) + str);
        daysLabel.setForeground(clr);
    }


    /**
     * "from"または、"to"のスライダの値を変更する。
     * @parma slider 対象スライダ
     * @parma startTime 期間開始時間
     * @parma spinTime スピンフィールドの時間
     */
    public void setSliderValue(JSlider slider, Date startTime, Date spinTime) {
        // Rounds up to the next tick. A spin time of 10:07 from a 10:00 start with 5-minute ticks
        // gives (7 + 4) / 5 = 2, so the slider shows 10:10 rather than 10:05.
        slider.setValue(
            (int)((spinTime.getTime() - startTime.getTime()
                   + sliderTickSpacing - 1) / sliderTickSpacing)  );

    }

    /**
     * "from"スライダの状態は変化された場合に呼び出されるメソッド
     */
    public void fromSlider_stateChanged(ChangeEvent e) {
        // Ignores the change events fired while code sets the slider itself.
        if(!fromSliderEnable) return;
        fromSliderEvent = true;             
        JSlider slider = (JSlider)e.getSource();
        Date startTime = fromSpinField.getStartTime();
        // The int position is multiplied by a long, so the product is computed in long. Position 3
        // with 5-minute ticks gives the spin field's start time plus 15 minutes.
        Date d = new Date(startTime.getTime() + slider.getValue() * sliderTickSpacing);
        fromSpinField.setTime(d);
        fromSliderEvent = false;
    }

    /**
     * "to"スライダの状態は変化された場合に呼び出されるメソッド
     */
    public void toSlider_stateChanged(ChangeEvent e) {
        if(!toSliderEnable) return;
        toSliderEvent = true;        
        JSlider slider = (JSlider)e.getSource();
        Date startTime = toSpinField.getStartTime();
        Date d = new Date(startTime.getTime() + slider.getValue() * sliderTickSpacing);
        toSpinField.setTime(d);
        toSliderEvent = false;
    }


    /**
     * ラジオボタンの状態により、コンーポーネントを制御する。
     */
    public void setEnabledByRadioButton(boolean en) {
        // true selects the from/to window, enabling both spin fields and sliders and disabling the
        // real-time combo box; false does the opposite.
        fromSpinField.setEnabled(en);
        toSpinField.setEnabled(en);
        fromSlider.setEnabled(en);
        toSlider.setEnabled(en);
        realtimeComboBox.setEnabled(!en);
    }

    /**
     * 適用ボタンが押された時に呼び出されるメソッド
     */
    public void applyButton_actionPerformed(ActionEvent e) {
        // The apply button is enabled only by initComponents, which runs only when the info and
        // its start and end times were present at the last init.
        RJHihMonitoringInfo info = supplier.getMonitoringInfo();
        info.setMonitoringTime(fromSpinField.getTime(), toSpinField.getTime());

        // Mode falls back to 0, and the interval index is written only in real-time mode;
        // otherwise the stored interval is left as it was.
        info.setMode(0);
        if(realtimeRadioButton.isSelected()) {
            info.setMode(1);
            info.setRealTimeInterval(realtimeComboBox.getSelectedIndex());
        }

        // Listeners run after the info has been updated, so they can read the new period and mode
        // from it.
        Enumeration em = listeners.elements();
        while(em.hasMoreElements()) {
            ((ActionListener)em.nextElement()).actionPerformed(e);
        }
        // Both spin fields are marked fixed only after every listener has returned, so an
        // exception thrown by a listener leaves them unmarked.
        fromSpinField.setFixed(true);
        toSpinField.setFixed(true);
    }          


    /**
     * 性能情報表示用グラフパネルを設定する。
     */             
    public void setViewPanel(RJHihMonitoringSWView viewPanel) {
       this.viewPanel = viewPanel;          
    }          

}
