/*
 * Shows, for an LU batch delete operation, one external device's characteristic, device name,
 * capacity and external group, plus any error message. createCenterPanel builds the labels and a
 * read-only, word-wrapping text area and nests them in title and field lists. updateData later
 * fills those components from the ExternalDevice carried by a data-change status, formatting
 * capacity and group with LUOperationUtilities. The components exist only after createCenterPanel,
 * so it must run before updateData receives a change status. keyEventFromStable closes the dialog
 * on an unconsumed Escape key.
 */
package lanvivan.client.exdevice.presetview;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.luoperation.LUOperationUtilities;
import lanvivan.client.exdevice.utility.DebugUtilities;

// LU一括削除操作の場合のヘッダ毎の情報を表示するパネル
class DeleteLUPresetDetailViewPanel extends AbstractPresetDetailViewPanel {

    /**
     * The fields are protected and created in createCenterPanel; updateData only replaces their
     * text.
     */
    protected JLabel mlblCharacteristic;
    protected JLabel mlblDeviceName;
    protected JLabel mlblCapacity;
    protected JLabel mlblExternalGroup;
    /**
     * Replaced on every data change, and set to empty when the device has no error, so a previous
     * device's message is cleared.
     */
    protected JTextArea mtxaErrorMessage; // エラーメッセージ

    /**
     * The constructors are package-private, so only classes in this package can create the panel.
     */
    DeleteLUPresetDetailViewPanel() { }
    DeleteLUPresetDetailViewPanel(String panelName) {
        super(panelName);
    }

    protected JPanel createCenterPanel() {

        final FontManager fontManager = FontManager.getInstance();
        final Font viewLabelFont = fontManager.getViewLabelFont();
        final Font errorFont = fontManager.getErrorFont();

        final ColorManager colorManager = ColorManager.getInstance();
        final Color defaultCharColor = colorManager.getDefaultCharacterColor();
        final Color errorDataColor = colorManager.getErrorDataForeground();
        final Color selectedFgColor = colorManager.getSelectedLineForeground();
        final Color selectedBgColor = colorManager.getSelectedLineBackground();

        // 特性、ラベル表示のみの部分の作成
        mlblCharacteristic = new JLabel();
        // The four value labels share the view label font and the default character color.
        mlblCharacteristic.setFont(viewLabelFont);
        mlblCharacteristic.setForeground(defaultCharColor);

        mlblDeviceName = new JLabel();
        mlblDeviceName.setFont(viewLabelFont);
        mlblDeviceName.setForeground(defaultCharColor);

        mlblCapacity = new JLabel();
        mlblCapacity.setFont(viewLabelFont);
        mlblCapacity.setForeground(defaultCharColor);

        mlblExternalGroup = new JLabel();
        mlblExternalGroup.setFont(viewLabelFont);
        mlblExternalGroup.setForeground(defaultCharColor);

        // エラーメッセージ
        mtxaErrorMessage = new JTextArea();
        // The selection colors match the selected-line colors, and opaque false lets the panel
        // background show behind the message text.
        mtxaErrorMessage.setSelectedTextColor(selectedFgColor);
        mtxaErrorMessage.setSelectionColor(selectedBgColor);
        mtxaErrorMessage.setFont(viewLabelFont);
        mtxaErrorMessage.setForeground(defaultCharColor);
        mtxaErrorMessage.setOpaque(false);
        mtxaErrorMessage.setLineWrap(true);       // 行の折り返し
        mtxaErrorMessage.setWrapStyleWord(true);        // 単語の括り
        mtxaErrorMessage.setEditable(false);

        // 項目名表示用ガイダンス情報
        final GuidanceManager guidanceMgr = GuidanceManager.getInstance();

        // 項目情報の生成 (特性、装置名称、容量、外部グループ）
        final TitleAndFieldListPanel upperFieldPnl = new TitleAndFieldListPanel();
        {
            // Titles are looked up from guidance keys. The rows are added in this order:
            // characteristic, device name, capacity, external group.
            final String titleName = guidanceMgr.getFieldValue("STRING_LBL_CHARACTERISTIC");
            upperFieldPnl.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(titleName, mlblCharacteristic));
        }
        {
            final String titleName = guidanceMgr.getFieldValue("STRING_LBL_DEVICE");
            upperFieldPnl.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(titleName, mlblDeviceName));
        }
        {
            final String titleName = guidanceMgr.getFieldValue("STRING_LBL_CAPACITY");
            upperFieldPnl.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(titleName, mlblCapacity));
        }
        {
            // 外部グループ
            final String titleName = guidanceMgr.getFieldValue("STRING_LBL_EXTERNALGROUP");
            // ヘッダラベル
            final String headString = guidanceMgr.getFieldValue("STRING_DAT_EXGHEADER");
            // The fixed header text from STRING_DAT_EXGHEADER sits west of the group label, so the
            // row reads as the header followed by the value that updateData sets.
            final JLabel headLabel = new JLabel(headString);
            headLabel.setFont(viewLabelFont);
            // 外部グループ名称とラベルを一つのパネルへ
            final LayoutManager grpLayout = new BorderLayout();
            final JPanel exgPnl = new BasePanel();
            exgPnl.setLayout(grpLayout);
            exgPnl.setOpaque(false);
            exgPnl.add(headLabel, BorderLayout.WEST);
            exgPnl.add(mlblExternalGroup, BorderLayout.CENTER);
            // 外部グループ情報をパネルに登録
            upperFieldPnl.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(titleName, exgPnl));
        }

        // エラーメッセージ情報生成
        final TitleAndFieldListPanel lowerFieldPnl;
        {
            final TitleAndFieldListPanel fieldPanel = new TitleAndFieldListPanel();
            {
                final String titleName = guidanceMgr.getFieldValue("STRING_LBL_ERRORMESSAGE");
                // The preferred height of 60 pixels bounds the message field, and wrapped text
                // beyond it is reached by scrolling.
                final Dimension dimension = new Dimension(10, 60);
                final Border border = BorderFactory.createEmptyBorder();
                final JScrollPane scrollPane = new BaseScrollPane(mtxaErrorMessage);
                scrollPane.setPreferredSize(dimension);
                scrollPane.setBorder(border);
                scrollPane.setOpaque(false);
                scrollPane.getViewport().setOpaque(false);
                fieldPanel.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(titleName, scrollPane));
            }
            // エラーメッセージパネル
            lowerFieldPnl = fieldPanel;
        }

        // 上下配置調整パネル
        final JPanel northPanel;
        {
            final JPanel panel = new BasePanel();
            // BorderLayout(5, 3): the upper rows get their preferred height in NORTH, and the
            // message row takes the remaining space in CENTER.
            final LayoutManager layout = new BorderLayout(5, 3);
            panel.setLayout(layout);
            panel.setOpaque(false);
            panel.add(upperFieldPnl, BorderLayout.NORTH);
            panel.add(lowerFieldPnl, BorderLayout.CENTER);
            northPanel = panel;
        }

        // 親子ウィンドウ配置調整パネル
        final JPanel parentPanel;
        {
            final JPanel panel = new BasePanel();
            final LayoutManager layout = new BorderLayout(5, 3);
            panel.setLayout(layout);
            panel.setOpaque(false);
            // The outer panel asks for 420 by 240 pixels and holds the inner panel in its center.
            panel.setPreferredSize(new Dimension(420, 240));
            panel.add(northPanel, BorderLayout.CENTER);
            parentPanel = panel;
        }

        return parentPanel;
    }


    /**
     * Synchronized on the panel, so two calls to updateData cannot interleave their updates to the
     * labels.
     */
    public synchronized void updateData(DataChangeStable source, Object attachedDataObj) {
        if (attachedDataObj instanceof PresetDetailViewInitializeStatus) {
            // 初期化状態の場合は何もしない

        }
        else if (attachedDataObj instanceof PresetDetailViewDataChangeStatus) {
            final PresetDetailViewDataChangeStatus changeStatus = (PresetDetailViewDataChangeStatus)attachedDataObj;
            // The cast assumes the view data is an ExternalDevice; any other type throws
            // ClassCastException.
            final ExternalDevice externalDevice = (ExternalDevice)changeStatus.getViewData();

            final String characteristic = externalDevice.getCharacteristic();

            final String deviceName = externalDevice.getName();

            // The raw capacity is turned into display text by
            // LUOperationUtilities.convertToStringCapacity.
            final String capacity = LUOperationUtilities.convertToStringCapacity(externalDevice.getCapacity());

            // The displayed group text is built from both the external group value and the pgid.
            final String exg = LUOperationUtilities.createExternalGroupNameForDisplay(externalDevice.getExg(), externalDevice.getPgid());

            // エラーメッセージの取得
            final String errMsg;
            {
                // A nonzero error code shows the message with newlines replaced by spaces. Code 0
                // gives an empty string.
                final RJDataMsg errInfo = externalDevice.getErrInfo();
                if (errInfo.getErrorCode() != 0) {
                    errMsg = errInfo.getMessage().replace('\n', ' ');
                } else {
                    errMsg = "";
                }
            }

            // 特性の設定
            mlblCharacteristic.setText(characteristic);

            // 装置名の設定
            mlblDeviceName.setText(deviceName);

            // 容量の設定
            mlblCapacity.setText(capacity);

            // 外部グループの設定
            mlblExternalGroup.setText(exg);

            // エラーメッセージテキスト領域に登録
            mtxaErrorMessage.setText(errMsg);

        }
        else {
            // Other attachments, including null, change no component and are only written to the
            // debug output.
            DebugUtilities.debugPrintln("Unknown status [" + attachedDataObj + "]");
        }
    }

    /**
     * Logs the source class and the key with its modifiers. An Escape key that no earlier handler
     * consumed closes the dialog and is then consumed.
     */
    public void keyEventFromStable(KeyEventStable keySource, KeyEvent keyEvent) {
        // 押されたキーの特定
        final int key = keyEvent.getKeyCode();
        final int modifiers = keyEvent.getModifiers();
        final String keyString = KeyEvent.getKeyText(key);
        final String modifiersString = KeyEvent.getKeyModifiersText(modifiers);

        // コンソールにデバッグ情報を表示
        final String className = keySource.getClass().getName();
        DebugUtilities.debugPrintln(new StringBuffer(className).append(" : transferKeyEvent.").toString());
        DebugUtilities.debugPrintln(new StringBuffer("\t [").append(modifiersString).append(" + ").append(keyString).append("]").toString());

        // [ESC]の場合
        if (!keyEvent.isConsumed() && key == KeyEvent.VK_ESCAPE) {
            // ダイアログを閉じる
            doCloseDialog();
            keyEvent.consume();
        }
    }

    /**
     * Returns new 4-pixel insets on every side each time, whatever border is set.
     */
    public Insets getInsets() {
        return new Insets(4, 4, 4, 4);
    }
}
