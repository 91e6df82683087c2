/*
 * Shows an ON/OFF radio pair for the auto-plan execute switch and uses it to gate four partner
 * parameter panels and the apply button. The partners, the button and the info must be supplied
 * through setPartner, setButton and setInfo before init or any change to the ON button, because
 * the state handler dereferences them. init selects a button from the info and then runs the
 * handler. The handler enables the partners and button only while ON is selected and the user has
 * permission 2 and is an administrator. getState reports the selection as 1 or 0.
 */
package lanvivan.client.monitor.hihsm.autoplan;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.serverex.data.HIHsmAutoPlanInfo;

public class RJHihAutoPlanParam1 extends RJHihPanel {
    private GridBagLayout    thisLayout   = new GridBagLayout();

    private JRadioButton     onButton     = new JRadioButton();
    private JRadioButton     offButton    = new JRadioButton();
    private ButtonGroup      group        = new ButtonGroup();

    /**
     * These stay null until the matching setPartner or setButton call; onButton_stateChanged
     * throws NullPointerException if any is still null when it runs.
     */
    private RJHihAutoPlanParam2 param2    = null;
    private RJHihAutoPlanParam3 param3    = null;
    private RJHihAutoPlanParam4 param4    = null;
    private RJHihAutoPlanParam5 param5    = null;

    private HIHsmAutoPlanInfo   info      = null;
    private JButton          button       = null;

    public RJHihAutoPlanParam1() {
        this(null);
    }

    public RJHihAutoPlanParam1(RJHihDataSupplier supplier) {
        super(supplier);

        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * コンポーネントの初期化
     */
    void jbInit() throws Exception {
        this.setLayout(thisLayout);
        this.setBackground(RJHihGuidance.color("AutoPlan/MigrationFuncPanelBgClr"));

        // ラジオボタンの設定
        boolean enabled = supplier.isPermission(2);// 変更可
        // Computed once at construction: the buttons are editable only with permission 2 and
        // administrator rights. For example, permission without administrator rights leaves both
        // disabled.
        if (enabled) {
            // 管理者の場合のみ、変更可
            enabled = supplier.isAdministrator();
        }
        onButton.setEnabled(enabled);
        onButton.setText(RJHihGuidance.text("AutoPlan/OnRadioBtn"));
        onButton.setForeground(RJHihGuidance.color("AutoPlan/OnRadioBtn"));
        // Only ON has a listener. Because both buttons share the group, selecting OFF deselects
        // ON, which changes ON's model and triggers this handler too.
        onButton.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent event) {
                onButton_stateChanged(event);
            }
        });
        onButton.setSize(60, 24);
        onButton.setOpaque(false);
        offButton.setEnabled(enabled);
        offButton.setText(RJHihGuidance.text("AutoPlan/OffRadioBtn"));
        offButton.setForeground(RJHihGuidance.color("AutoPlan/OffRadioBtn"));
        offButton.setSize(60, 24);
        offButton.setOpaque(false);
        group.add(onButton);
        group.add(offButton);
        add(onButton,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                              GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 8, 0, 0), 0, 0));
        // OFF takes weightx 1.0 and anchors west, so surplus width goes to its cell and both
        // buttons stay packed to the left.
        add(offButton, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                              new Insets(0, 8, 0, 0), 0, 0));
    }

    /**
     * 初期表示の値設定（デフォルト値）
     */
    public void init() {
        // The listener fires only when ON changes state, so it is also called below to set the
        // partner panels and the button.
        if (info == null) {
            // 対象外の場合、OFFのみ選択可
            offButton.setSelected(true);
            // Once disabled here, neither button is re-enabled by this class, even if a later init
            // has info. With info present, the selection follows getExecuteSwitch and the enabled
            // state from jbInit is kept.
            offButton.setEnabled(false);
            onButton.setEnabled(false);
        } else {
            (info.getExecuteSwitch() ? onButton : offButton).setSelected(true);
        }
        // Passing null works because the handler never reads its event.
        onButton_stateChanged(null);
    }

    /**
     * ファイル出力間隔設定 パネルのコンポーネントを保持
     * @param param2 ファイル出力間隔設定 パネルのコンポーネント
     */
    public void setPartner(RJHihAutoPlanParam2 param2) {
        this.param2 = param2;
    }

    /**
     * マイグレーション出力ファイル保存・破棄設定 パネルのコンポーネントを保持
     * @param param3 マイグレーション出力ファイル保存・破棄設定 パネルのコンポーネント
     */
    public void setPartner(RJHihAutoPlanParam3 param3) {
        this.param3 = param3;
    }

    /**
     * ターゲット選定閾値設定 パネルのコンポーネントを保持
     * @param param4 ターゲット選定閾値設定 パネルのコンポーネント
     */
    public void setPartner(RJHihAutoPlanParam4 param4) {
        this.param4 = param4;
    }

    /**
     * データ配置優先順位設定 パネルのコンポーネントを保持
     * @param param5 データ配置優先順位設定 パネルのコンポーネント
     */
    public void setPartner(RJHihAutoPlanParam5 param5) {
        this.param5 = param5;
    }

    /**
     * 自動計画パラメータ情報 を保持
     * @param info 自動計画パラメータ情報
     */
    public void setInfo(HIHsmAutoPlanInfo info) {
        this.info = info;
    }

    /**
     * 適用ボタンのコンポーネントを保持
     * @param button 適用ボタンのコンポーネント
     */
    public void setButton(JButton button) {
        this.button = button;
    }

    /**
     * ON/OFFのどちらが選択されているか
     * @return ON/OFF 0:OFF 1:ON
     */
    public int getState() {
        // Reads only ON, so OFF selected and neither selected (possible before init) both give 0.
        int state = (onButton.isSelected()? 1 : 0);
        return(state);
    }

    /**
     * ON/OFF設定変更時の配置優先順位、テーブルの活性範囲を設定
     * @param event ChangeEvent
     */
    private void onButton_stateChanged(ChangeEvent event) {
        // Permission is rechecked on every call rather than reusing jbInit's result. The handler
        // can also run for other ButtonModel changes on ON, such as rollover or press, but it only
        // recomputes from the current selection, so repeated calls give the same result.
        int enabled = supplier.isPermission(2) ? 1 : 0;  // 変更可
        if (enabled == 1) {
            // 管理者の場合のみ、変更可
            enabled= supplier.isAdministrator() ? 1 : 0;
        }
        // Example: ON selected with permission 2 but no administrator rights gives enabled 0, so
        // all four panels and the button are disabled.
        param2.setEnabled(onButton.isSelected() && (enabled == 1));
        param3.setEnabled(onButton.isSelected() && (enabled == 1));
        param4.setEnabled(onButton.isSelected() && (enabled == 1));
        param5.setEnabled(onButton.isSelected() && (enabled == 1));
        button.setEnabled(onButton.isSelected() && (enabled == 1));
    }
}
