/*
 * Shows, for a timer change operation, one port's name, its FLITOV, PLITOV and Margin values, and
 * any error message. createCenterPanel builds the labels and a read-only, word-wrapping text area,
 * then nests them in title and field lists inside two BorderLayout panels. updateData later fills
 * those same components from the PortTimer carried by a data-change status, showing each value as
 * "old, modify symbol, new" when it was changed. The components exist only after
 * createCenterPanel, so it must run before updateData receives a change status. keyEventFromStable
 * closes the dialog on an unconsumed Escape key.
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
import lanvivan.client.exdevice.data.PortTimer;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DebugUtilities;

// タイマの変更操作の場合のヘッダ毎の情報を表示するパネル
public final class ChangeTimerDetailViewPanel extends AbstractPresetDetailViewPanel {
    /**
     * Each value label is created in createCenterPanel, and updateData changes only its text, so
     * the layout is built once and reused for every record shown.
     */
    private JLabel mlblPortName;        // ポート名
    private JLabel mlblFLITOV;          // FLITOV
    private JLabel mlblPLITOV;          // PLITOV
    private JLabel mlblMargin;          // Margin
    /**
     * The text is replaced on every data change, and an empty string is set when the record has no
     * error, so a previous record's message never stays on screen.
     */
    private JTextArea mtxaErrorMessage; // エラーメッセージ

    public ChangeTimerDetailViewPanel() { }
    public ChangeTimerDetailViewPanel(String panelName) {
        super(panelName);
    }

    /**
     * Builds the component tree: the four value rows go in the north of an inner panel, and the
     * error message row fills its center. That panel sits in the center of an outer panel with a
     * preferred size of 420 by 240 pixels, which is returned.
     */
    protected JPanel createCenterPanel() {
        final FontManager fontManager = FontManager.getInstance();
        final Font viewLabelFont = fontManager.getViewLabelFont();
        final Font errorFont = fontManager.getErrorFont();

        final ColorManager colorManager = ColorManager.getInstance();
        final Color defaultCharColor = colorManager.getDefaultCharacterColor();
        final Color errorDataColor = colorManager.getErrorDataForeground();
        final Color selectedFgColor = colorManager.getSelectedLineForeground();
        final Color selectedBgColor = colorManager.getSelectedLineBackground();

        // ポート名
        mlblPortName = new JLabel();
        // All four value labels share the view label font and the default character color; only
        // their text differs later.
        mlblPortName.setFont(viewLabelFont);
        mlblPortName.setForeground(defaultCharColor);

        // FLITOV
        mlblFLITOV = new JLabel();
        mlblFLITOV.setFont(viewLabelFont);
        mlblFLITOV.setForeground(defaultCharColor);

        // PLITOV
        mlblPLITOV = new JLabel();
        mlblPLITOV.setFont(viewLabelFont);
        mlblPLITOV.setForeground(defaultCharColor);

        // Margin
        mlblMargin = new JLabel();
        mlblMargin.setFont(viewLabelFont);
        mlblMargin.setForeground(defaultCharColor);

        // エラーメッセージ
        mtxaErrorMessage = new JTextArea();
        // The selection colors match the selected-line colors, so text the user selects in the
        // read-only area looks like a selected line.
        mtxaErrorMessage.setSelectedTextColor(selectedFgColor);
        mtxaErrorMessage.setSelectionColor(selectedBgColor);
        mtxaErrorMessage.setFont(viewLabelFont);
        mtxaErrorMessage.setForeground(defaultCharColor);
        // The area is not opaque, and neither are the scroll pane and its viewport below, so the
        // enclosing panel's background shows through the whole message field.
        mtxaErrorMessage.setOpaque(false);
        mtxaErrorMessage.setLineWrap(true);       // 行の折り返し
        mtxaErrorMessage.setWrapStyleWord(true);        // 単語の括り
        // Not editable, but the text can still be selected, for example to copy an error message.
        mtxaErrorMessage.setEditable(false);

        // 項目名表示用ガイダンス情報
        final GuidanceManager guidanceMgr = GuidanceManager.getInstance();

        // 項目情報生成（ポート名、FLITOV、PLITOV、Margin）
        final TitleAndFieldListPanel upperFieldPnl = new TitleAndFieldListPanel();
        {
            // Titles are looked up from guidance keys. The rows are added in this order: port
            // name, FLITOV, PLITOV, Margin.
            final String titleName = guidanceMgr.getFieldValue("STRING_LBL_PORTNAME");
            upperFieldPnl.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(titleName, mlblPortName));
        }
        {
            final String titleName = guidanceMgr.getFieldValue("STRING_LBL_FLITOV");
            upperFieldPnl.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(titleName, mlblFLITOV));
        }
        {
            final String titleName = guidanceMgr.getFieldValue("STRING_LBL_PLITOV");
            upperFieldPnl.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(titleName, mlblPLITOV));
        }
        {
            final String titleName = guidanceMgr.getFieldValue("STRING_LBL_MARGIN");
            upperFieldPnl.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(titleName, mlblMargin));
        }

        // エラーメッセージ情報生成
        final TitleAndFieldListPanel lowerFieldPnl;
        {
            final TitleAndFieldListPanel fieldPanel = new TitleAndFieldListPanel();
            final String titleName = guidanceMgr.getFieldValue("STRING_LBL_ERRORMESSAGE");
            // The preferred height of 60 pixels bounds the message field. Word wrapping grows the
            // text vertically, and text beyond that height is reached by scrolling.
            final Dimension dimension = new Dimension(10, 60);
            final Border border = BorderFactory.createEmptyBorder();
            final JScrollPane scrollPane = new BaseScrollPane(mtxaErrorMessage);
            scrollPane.setPreferredSize(dimension);
            scrollPane.setBorder(border);
            scrollPane.setOpaque(false);
            scrollPane.getViewport().setOpaque(false);

            fieldPanel.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(titleName, scrollPane));

            // エラーメッセージパネル
            lowerFieldPnl = fieldPanel;
        }

        // 上下配置調整パネル
        final JPanel northPanel;
        {
            final JPanel panel = new BasePanel();
            // BorderLayout(5, 3) leaves 5-pixel horizontal and 3-pixel vertical gaps. NORTH gives
            // the upper rows their preferred height, and CENTER gives the message row the rest.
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
            panel.setPreferredSize(new Dimension(420, 240));
            panel.add(northPanel, BorderLayout.CENTER);

            parentPanel = panel;
        }

        return parentPanel;
    }

    /**
     * Chooses what to do by the runtime type of the attachment: an initialize status, a
     * data-change status, or anything else.
     */
    public void updateData(DataChangeStable source, Object attachedDataObj) {
        // On initialization the components keep their current text, which is empty right after
        // creation.
        if (attachedDataObj instanceof PresetDetailViewInitializeStatus) {
            // 初期化状態の場合は、何もしない

        }
        else if (attachedDataObj instanceof PresetDetailViewDataChangeStatus) {

            // ガイダンス情報の取得
            final GuidanceManager guidanceMgr = GuidanceManager.getInstance();

            // This symbol is placed between the old and new value of every changed timer field.
            final String modifySymbol = guidanceMgr.getFieldValue("STRING_DAT_MODIFYSYMBOL");

            // データ変化状態である
            final PresetDetailViewDataChangeStatus changeStatus = (PresetDetailViewDataChangeStatus)attachedDataObj;
            // The cast assumes the view data is a PortTimer; any other type throws
            // ClassCastException here.
            final PortTimer portTimer = (PortTimer)changeStatus.getViewData();

            // ポート名の取得
            final String portName = portTimer.getPortInfo().getName();

            // FLITOVの取得
            final String flitov;
            // The original value comes from getOrgFliTov and the current one from getFliTov. For
            // example, 10 and 10 display "10", while 10 and 20 display "10", the modify symbol,
            // then "20".
            final int oldFliTov = portTimer.getOrgFliTov();
            final int newFliTov = portTimer.getFliTov();
            if (oldFliTov == newFliTov) {
                flitov = String.valueOf(oldFliTov);
            } else {
                flitov = new StringBuffer(String.valueOf(oldFliTov)).append(modifySymbol).append(String.valueOf(newFliTov)).toString();
            }

            // PLITOVの取得
            final String plitov;
            // Same rule as FLITOV, using the original and current PLITOV values.
            final int oldPliTov = portTimer.getOrgPliTov();
            final int newPliTov = portTimer.getPliTov();
            if (oldPliTov == newPliTov) {
                plitov = String.valueOf(oldPliTov);
            } else {
                plitov = new StringBuffer(String.valueOf(oldPliTov)).append(modifySymbol).append(String.valueOf(newPliTov)).toString();
            }

            // Marginの取得
            final String margin;
            // Same rule again, using the original and current Margin values.
            final int oldMargin = portTimer.getOrgMargin();
            final int newMargin = portTimer.getMargin();
            if (oldMargin == newMargin) {
                margin = String.valueOf(oldMargin);
            } else {
                margin = new StringBuffer(String.valueOf(oldMargin)).append(modifySymbol).append(String.valueOf(newMargin)).toString();
            }

            // エラーメッセージの取得
            final String errMsg;
            {
                // A nonzero error code shows the message with newlines turned into spaces, so the
                // text area's own word wrap decides the line breaks. Code 0 clears the area.
                final RJDataMsg errInfo = portTimer.getErrInfo();
                if (errInfo.getErrorCode() != 0) {
                    errMsg = errInfo.getMessage().replace('\n', ' ');
                } else {
                    errMsg = "";
                }
            }

            // All five components are updated only after every string is computed, so a cast or
            // lookup failure above leaves the previous record fully displayed.
            mlblPortName.setText(portName);
            mlblFLITOV.setText(flitov);
            mlblPLITOV.setText(plitov);
            mlblMargin.setText(margin);
            mtxaErrorMessage.setText(errMsg);

        }
        else {
            // Any other attachment, including null (instanceof is false for null), changes nothing
            // and is only written to the debug output.
            DebugUtilities.debugPrintln("Unknown status [" + attachedDataObj + "]");
        }
    }

    /**
     * Logs the source class and the key with its modifiers. An Escape key that no earlier handler
     * consumed closes the dialog, and consuming it stops later handlers from acting on it.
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
     * Returns new 4-pixel insets on every side each time, whatever border the panel has.
     */
    public Insets getInsets() {
        return new Insets(4, 4, 4, 4);
    }
}
