/*
 * Builds a Swing dialog panel that shows the current I/O TOV, QDepth and LinkDown values and lets
 * the user type new ones, with a numeric range shown in each row title. The constructor must first
 * create the widgets and fill the before-value labels, then lay them out. Pressing OK checks the
 * three text fields in turn with WwnAttribute checks. If a check fails, it shows an error message
 * and leaves the dialog open; otherwise it sets the close status to 10 and closes. Cancel sets
 * status 0 and closes, and ESC closes without changing the status. Callers then read
 * getDialogCloseStatus and the three getChange* values, where -1 means a field was left empty.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.WwnAttribute;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.text.NumericDocument;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 LUオペレーションのパラメータ変更ダイアログのパネルクラスです。
 パラメータ変更の画面を生成します。
 */
public class ChangeParameterDialogPanel extends DialogClosablePanel {
    //インスタンス変数
    /**
     * 画面表示コンポーネント
     */
    /*
     * OKボタンのインスタンス
     */
    private JButton okButton;
    /*
     * キャンセルボタンのインスタンス
     */
    private JButton cancelButton;
    /*
     * 変更前I/OTOVのインスタンス
     */
    private JLabel changeBeforeIOTovLabel;
    /*
     * 変更前QDepthのインスタンス
     */
    private JLabel changeBeforeQDepthLabel;
    /*
     * 変更前LinkDownのインスタンス
     */
    private JLabel changeBeforeLinkDownLabel;
    /*
     * 変更後I/OTOVのインスタンス
     */
    private JTextField changeIOTovText;
    /*
     * 変更後QDepthのインスタンス
     */
    private JTextField changeQDepthText;
    /*
     * 変更後LinkDownのインスタンス
     */
    private JTextField changeLinkDownText;

    /**
     * LUOperationデータ制御クラス
     */
    private LuOperationDataControl luOperationDataControl;

    //コンストラクタ
    /**
     *  ChangeParameterDialogPanelのコンストラクタです。
     *
     *  @param luOperationDataControl   LuOperationDataControlクラス
     *  @param changeBeforeIOTov    変更前IOTOV
     *  @param changeBeforeQDepth   変更前QDepth
     *  @param changeBeforeLinkDown 変更前LinkDown
     */
    public ChangeParameterDialogPanel(LuOperationDataControl luOperationDataControl,
                                      int changeBeforeIOTov,
                                      int changeBeforeQDepth,
                                      int changeBeforeLinkDown) {
        super();
        // The control object is used only on the OK error path, where its common data control is
        // passed to RJCom.getMsg. initInstance must run before buildLayout, because buildLayout
        // adds the labels, text fields and buttons that initInstance creates and would fail on
        // fields that are still null.
        this.luOperationDataControl = luOperationDataControl;

        // インスタンスの初期化
        // 画面構築用の初期化処理
        initInstance(changeBeforeIOTov, changeBeforeQDepth, changeBeforeLinkDown);

        // 画面構築処理
        buildLayout();
    }



    // パブリック・インスタンスメソッド

    /**
     * 当パネルに対応するキー入力を判断する。
     * 当パネルに対応するキー入力を判断します。
     *
     * @param       source
     *                  KeyEventStableであること
     * @param       ke
     *                  KeyEvent
     *
     * @see         lanvivan.client.exdevice.event.KeyEventStable
     */
    public void keyEventFromStable(KeyEventStable source, KeyEvent ke) {
        // Key code and modifiers are read here for the debug trace below; the decision further
        // down uses the key code alone.
        int  keyCode    = ke.getKeyCode();
        int  modifiers  = ke.getModifiers();

        String keyChar      = KeyEvent.getKeyText(keyCode);
        String modifierText = KeyEvent.getKeyText(modifiers);
        // The class name of the forwarding component shows in the trace which KeyEventStable
        // source passed the event on.
        String transferClsName = source.getClass().getName();

        DebugUtilities.debugPrintln(transferClsName + " : transferKeyEvent.");
        DebugUtilities.debugPrintln("\t [" + modifierText + " + " + keyChar + "]");


        // キーイベントがすでに消費されてないか
        if (ke.isConsumed()) {
            // 何もしません。
            return;
        }

        // An event already consumed by an earlier handler returns above without any action. Here
        // only ESC is handled, and any other key is left unconsumed for other listeners.
        switch (keyCode) {
            // ESC closes without touching judgeClseStatus, so getDialogCloseStatus then reports
            // the value already held, which starts at 0 like a cancel. Consuming the event keeps
            // later handlers from acting on the same key press.
            case KeyEvent.VK_ESCAPE :   // ESCキーが押された場合はダイアログを閉じる
                doCloseDialog();
                ke.consume();
                break;
            default:
                // 処理なし
        }

        return;
    }


    /**
     * ダイアログを閉じたステータスを返却する。
     *
     * @return  ステータスコード
     */
    public int getDialogCloseStatus() {
        // Holds 10 after an accepted OK and 0 after Cancel or before any button press, so callers
        // read it after the dialog closes to tell an accepted OK from a cancel.
        return judgeClseStatus;
    }


    /**
     * 当パネルの空白を設定する。
     * 当パネルの空白を設定します。
     *
     * @return 当クラスの空白を示すInsets
     */
    public Insets getInsets() {
        // A new Insets of 4 pixels on each side is built on every call, so changing the returned
        // object does not alter this panel's margins.
        return new Insets(4,4,4,4);
    }

    /**
     * changeBeforeIOTovを設定する。
     * 当クラスの変更前のIOTOVを示す値を設定します。
     *
     * @param beforeIOTov   画面に表示する変更前のIOTOV
     */
    public void setChangeBeforeIOTov(int beforeIOTov) {
        // Every branch below overwrites this, so the initial empty string is never shown.
        String strChgBeforeIOTov = new String("");

        GuidanceManager guidanceManager = GuidanceManager.getInstance();
        // The text shown for the -1 marker comes from the guidance resources under this key rather
        // than from a literal.
        String strUnmatchSymbol         = guidanceManager.getFieldValue("STRING_DAT_LUSESYMBOL");

        // The -1 test must come before the range tests. If it followed them, -1 would fall into
        // the below-minimum branch whenever the minimum is above -1 and would show as the minimum
        // instead of the symbol.
        if (beforeIOTov == -1) {
            strChgBeforeIOTov = strUnmatchSymbol;
        }
        else if (beforeIOTov < CHANGEPARAMETER_IO_MIN) {
            // Out-of-range values are clamped for display only. A value below
            // CHANGEPARAMETER_IO_MIN shows the minimum, and one above the maximum shows the
            // maximum, so the label stays inside the range printed in the row title; the raw
            // argument is not stored.
            strChgBeforeIOTov = String.valueOf(CHANGEPARAMETER_IO_MIN);
        }
        else if (beforeIOTov > CHANGEPARAMETER_IO_MAX) {
            strChgBeforeIOTov = String.valueOf(CHANGEPARAMETER_IO_MAX);
        }
        else {
            strChgBeforeIOTov = String.valueOf(beforeIOTov);
        }

        // The label must already exist, which is why initInstance creates it before calling this
        // setter; the method can also be called later to refresh the shown value.
        changeBeforeIOTovLabel.setText(strChgBeforeIOTov);

        return;
    }

    /**
     * changeBeforeQDepthを設定する。
     * 当クラスの変更前のQDEPTHを示す値を設定します。
     *
     * @param beforeQDepth   画面に表示する変更前のQDEPTH
     */
    public void setChangeBeforeQDepth(int beforeQDepth) {
        String strChgBeforeQDEPTH = new String("");

        GuidanceManager guidanceManager = GuidanceManager.getInstance();
        String strUnmatchSymbol         = guidanceManager.getFieldValue("STRING_DAT_LUSESYMBOL");

        // Same order of tests as setChangeBeforeIOTov, here with the QDepth bounds: -1 shows the
        // guidance symbol, and other values are clamped into the QDepth range.
        if (beforeQDepth == -1) {
            strChgBeforeQDEPTH = strUnmatchSymbol;
        }
        else if (beforeQDepth < CHANGEPARAMETER_QDEPTH_MIN) {
            strChgBeforeQDEPTH = String.valueOf(CHANGEPARAMETER_QDEPTH_MIN);
        }
        else if (beforeQDepth > CHANGEPARAMETER_QDEPTH_MAX) {
            strChgBeforeQDEPTH = String.valueOf(CHANGEPARAMETER_QDEPTH_MAX);
        }
        else {
            strChgBeforeQDEPTH = String.valueOf(beforeQDepth);
        }

        changeBeforeQDepthLabel.setText(strChgBeforeQDEPTH);

        return;
    }

    /**
     * changeBeforeLinkDownを設定する。
     * 当クラスの変更前のLinkDownを示す値を設定します。
     *
     * @param beforeLinkDown   画面に表示する変更前のLinkDown
     */
    public void setChangeBeforeLinkDown(int beforeLinkDown) {
        String strChgBeforeLinkDown = new String("");

        GuidanceManager guidanceManager = GuidanceManager.getInstance();
        String strUnmatchSymbol         = guidanceManager.getFieldValue("STRING_DAT_LUSESYMBOL");

        // Same rule again with the LinkDown bounds. Keep the -1 test first here as well, or the
        // marker would be clamped to a number.
        if (beforeLinkDown == -1) {
            strChgBeforeLinkDown = strUnmatchSymbol;
        }
        else if (beforeLinkDown < CHANGEPARAMETER_LINKDOWN_MIN) {
            strChgBeforeLinkDown = String.valueOf(CHANGEPARAMETER_LINKDOWN_MIN);
        }
        else if (beforeLinkDown > CHANGEPARAMETER_LINKDOWN_MAX) {
            strChgBeforeLinkDown = String.valueOf(CHANGEPARAMETER_LINKDOWN_MAX);
        }
        else {
            strChgBeforeLinkDown = String.valueOf(beforeLinkDown);
        }

        changeBeforeLinkDownLabel.setText(strChgBeforeLinkDown);

        return;
    }

    /**
     * IOTOVを取得する。
     * 画面表示したIOTOVの値を取得します。
     *
     * @return changeIOTov  変更後IOTOV（未入力の場合は-1）
     */
    public int getChangeIOTov() {
        // An empty field maps to -1, the same value as UNMATCHVALUE; any other text is parsed as a
        // decimal int, so "045" gives 45.
        int changeBeforeIOTov   = -1;

        String txt = changeIOTovText.getText();

        if ( txt.length() == 0 ) changeBeforeIOTov = -1;
        else                     changeBeforeIOTov = Integer.parseInt(txt);

        return changeBeforeIOTov;
    }

    /**
     * QDepthを取得する。
     * 画面表示したQDepthの値を取得します。
     *
     * @return changeQDepth 変更後QDepth（未入力の場合は-1）
     */
    public int getChangeQDepth() {
        // Blank QDepth text gives -1, and other text is parsed as in getChangeIOTov.
        int changeBeforeQDepth   = -1;

        String txt = changeQDepthText.getText();

        if ( txt.length() == 0 ) changeBeforeQDepth = -1;
        else                     changeBeforeQDepth = Integer.parseInt(txt);

        return changeBeforeQDepth;
    }


    /**
     * LinkDownを取得する。
     * 画面表示したLinkDownの値を取得します。
     *
     * @return changeLinkDown   変更後LinkDown（未入力の場合は-1）
     */
    public int getChangeLinkDown() {
        // Blank LinkDown text gives -1, and other text is parsed as in getChangeIOTov.
        int changeBeforeLinkDown   = -1;

        String txt = changeLinkDownText.getText();

        if ( txt.length() == 0 ) changeBeforeLinkDown  = -1;
        else                     changeBeforeLinkDown  = Integer.parseInt(txt);

        return changeBeforeLinkDown;
    }



    // プライベート・インスタンスメソッド
    /**
     *
     * このダイアログボックスを閉じるステータス
     */
    private int judgeClseStatus = 0;

    /**
     *
     * IOTOV,QDepth,LinkDown無効値
     */
    public static final int UNMATCHVALUE = -1;

    /**
     * インスタンスの初期化処理
     * 画面を構築する前に当クラスで使用するインスタンス変数について
     * 初期化を行います。
     *
     * @param beforeIOTov   画面に表示する変更前のIOTOV
     * @param beforeQDepth  画面に表示する変更前のQDepth
     * @param beforeLinkDown    画面に表示する変更前のLinkDown
     *
     */
    private void initInstance(int beforeIOTov,int beforeQDepth,int beforeLinkDown) {
        // まず、GuidanceManagerの参照を取得しておく
        GuidanceManager guidanceManager = GuidanceManager.getInstance();

        //============================================================
        // ガイダンスの取り出し
        //============================================================
        // ガイダンスからテキストを取り出す
        String strModeDefault = guidanceManager.getFieldValue("STRING_DAT_MODEDEFAULT");
        // The OK caption is read from guidance here for the button, and read again in
        // chgParameterOKButton for the error dialog's single button.
        String strOK        = guidanceManager.getFieldValue("STRING_BTN_OK");
        String strCANCEL    = guidanceManager.getFieldValue("STRING_BTN_CANCEL");

        //============================================================
        // フォントの取得
        //============================================================
        FontManager     fontManager     = FontManager.getInstance();
        // One view-label font is shared by the before labels and both buttons, so they render
        // alike.
        Font            viewLabelFont   = fontManager.getViewLabelFont();

        //============================================================
        // 色情報の取得
        //============================================================
        ColorManager    colorManager    = ColorManager.getInstance();
        // Selection colours come from the colour manager, while the text field background is fixed
        // to white; the caret uses the text colour so that it stays visible on that background.
        Color           selectedLineForeground      = colorManager.getSelectedLineForeground();
        Color           selectedLineBackground      = colorManager.getSelectedLineBackground();
        Color           inputAreaBackground         = Color.WHITE;
        Color           inputAreaForeground         = colorManager.getDefaultCharacterColor();
        Color           inputAreaCaret              = colorManager.getDefaultCharacterColor();

        //============================================================
        // 寸法のサイズ取得
        //============================================================
        Dimension       dmsLabel = new Dimension(30,10);


        //変更前の値を表示するラベルを作成する
        //変更前IOTOVのインスタンス
        changeBeforeIOTovLabel = new JLabel();
        // All three before labels share one 30 by 10 preferred size and centred text, so the old
        // values sit in a narrow column of equal width.
        changeBeforeIOTovLabel.setFont(viewLabelFont);
        changeBeforeIOTovLabel.setHorizontalAlignment(SwingConstants.CENTER);
        changeBeforeIOTovLabel.setPreferredSize(dmsLabel);

        //変更前QDepthのインスタンス
        changeBeforeQDepthLabel = new JLabel();
        changeBeforeQDepthLabel.setFont(viewLabelFont);
        changeBeforeQDepthLabel.setHorizontalAlignment(SwingConstants.CENTER);
        changeBeforeQDepthLabel.setPreferredSize(dmsLabel);

        //変更前LinkDownのインスタンス
        changeBeforeLinkDownLabel = new JLabel();
        changeBeforeLinkDownLabel.setFont(viewLabelFont);
        changeBeforeLinkDownLabel.setHorizontalAlignment(SwingConstants.CENTER);
        changeBeforeLinkDownLabel.setPreferredSize(dmsLabel);

        //変更前IOTOV,Qdepth,LinkDownに対して画面表示値の設定を行う
        setChangeBeforeIOTov(beforeIOTov);
        // These setters write into the labels, so they can only run after the three labels above
        // exist; calling them earlier would throw a NullPointerException.
        setChangeBeforeQDepth(beforeQDepth);
        setChangeBeforeLinkDown(beforeLinkDown);


        //変更後のIOTOV,Qdepth,LinkDownのテキストフィールドを作成（数字3桁まで）
        NumericDocument changeAfter_IOTov_text_document
                                                = new NumericDocument(3);
        // Each field gets its own document instance, because one document shared by two fields
        // would make them show and edit the same text.
        NumericDocument changeAfter_QDepth_text_document
                                                = new NumericDocument(3);
        NumericDocument changeAfter_LinkDown_text_document
                                                = new NumericDocument(3);
        //IOTOV値を表示するためのテキストフィールドのインスタンスを生成
        changeIOTovText = new JTextField();
        // The column count only sets the preferred width, here wider than the three digits noted
        // above. setDocument replaces the field's default document, so any initial text has to be
        // set after this call.
        changeIOTovText.setColumns(CHANGEPARAMETER_COLUMNSIZE);
        changeIOTovText.setHorizontalAlignment(JTextField.RIGHT);
        changeIOTovText.setDocument(changeAfter_IOTov_text_document);
        changeIOTovText.setSelectedTextColor(selectedLineForeground);
        changeIOTovText.setSelectionColor(selectedLineBackground);
        changeIOTovText.setForeground(inputAreaForeground);
        changeIOTovText.setBackground(inputAreaBackground);
        changeIOTovText.setCaretColor(inputAreaCaret);

        //QDepth値を表示するためのテキストフィールドのインスタンスを生成
        changeQDepthText = new JTextField();
        changeQDepthText.setColumns(CHANGEPARAMETER_COLUMNSIZE);
        changeQDepthText.setHorizontalAlignment(JTextField.RIGHT);
        changeQDepthText.setDocument(changeAfter_QDepth_text_document);
        changeQDepthText.setSelectedTextColor(selectedLineForeground);
        changeQDepthText.setSelectionColor(selectedLineBackground);
        changeQDepthText.setForeground(inputAreaForeground);
        changeQDepthText.setBackground(inputAreaBackground);
        changeQDepthText.setCaretColor(inputAreaCaret);

        //LinkDown値を表示するためのテキストフィールドのインスタンスを生成
        changeLinkDownText = new JTextField();
        changeLinkDownText.setColumns(CHANGEPARAMETER_COLUMNSIZE);
        changeLinkDownText.setHorizontalAlignment(JTextField.RIGHT);
        changeLinkDownText.setDocument(changeAfter_LinkDown_text_document);
        changeLinkDownText.setSelectedTextColor(selectedLineForeground);
        changeLinkDownText.setSelectionColor(selectedLineBackground);
        changeLinkDownText.setForeground(inputAreaForeground);
        changeLinkDownText.setBackground(inputAreaBackground);
        changeLinkDownText.setCaretColor(inputAreaCaret);


        // 「Ok」ボタンの ActionListener を設定
        ActionListener okButtonListener = new ActionListener() {
            // Runs when OK is pressed and hands all checking and closing to chgParameterOKButton.
            public void actionPerformed(ActionEvent ae) {
                String cmd = ae.getActionCommand();
                // Ok ボタンがクリックされたので、入力値をチェックしてダイアログを閉じる。
                chgParameterOKButton();
            }
        };

        // 「キャンセル」ボタンの ActionListener を設定
        ActionListener cancelButtonListener = new ActionListener() {
            // Cancel needs no checks, so the listener goes straight to chgParameterCancelButton.
            public void actionPerformed(ActionEvent ae) {
                String cmd = ae.getActionCommand();
                // Cancel ボタンがクリックされたので、ダイアログの処理を終了する。
                chgParameterCancelButton();
            }
        };


        // ＯＫボタンを設定
        okButton = new BaseButton(strOK);
        // The listener is attached once here; buildLayout only places the button. Attaching it
        // again there would run chgParameterOKButton twice per click.
        okButton.setFont(viewLabelFont);
        okButton.addActionListener(okButtonListener);

        // キャンセルボタンを設定
        cancelButton = new BaseButton(strCANCEL);
        // The Cancel listener is also attached only here, for the same reason.
        cancelButton.setFont(viewLabelFont);
        cancelButton.addActionListener(cancelButtonListener);
        return;
    }


    /**
     * 画面構築用の処理
     * 画面に使用するすべてのコンポーネントの配置を行う。
     */
    private void buildLayout() {
        // まず、GuidanceManagerの参照を取得しておく
        GuidanceManager guidanceManager = GuidanceManager.getInstance();

        //============================================================
        // ガイダンスの取り出し
        //============================================================
        // ガイダンスからテキストを取り出す
        String strTitl  = guidanceManager.getFieldValue("STRING_TTL_CHANGEPARAMETER");
        // strMod follows each before value, strHyp sits between minimum and maximum, and strODft
        // is placed between the parts of each row title. strLblTimer is the trailing text after
        // the IOTOV and LinkDown fields.
        String strLblIO = guidanceManager.getFieldValue("STRING_LBL_IOTOV");
        String strLblQD = guidanceManager.getFieldValue("STRING_LBL_QDEPTH");
        String strLblLD = guidanceManager.getFieldValue("STRING_LBL_LINKDOWN");
        String strLblTimer = guidanceManager.getFieldValue("STRING_LBL_TIMERSECOND");
        String strMod   = guidanceManager.getFieldValue("STRING_DAT_MODIFYSYMBOL");
        String strHyp   = guidanceManager.getFieldValue("STRING_DAT_NONEDATASHORT");
        String strODft  = guidanceManager.getFieldValue("STRING_DAT_MODEDEFAULT");


        //============================================================
        // 色情報の取得
        //============================================================
        ColorManager    colorManager    = ColorManager.getInstance();
        // Rows use the input area background, while the whole panel is filled with the panel area
        // background at the end of this method.
        Color           inputAreaBackground         = colorManager.getInputAreaBackground();
        Color           panelAreaBackground         = colorManager.getPanelAreaBackground();

        // フォントの取得
        FontManager     fontManager   = FontManager.getInstance();
        Font            viewLabelFont = fontManager.getViewLabelFont();

        // タイトルパネル
        JPanel titlePanel = new TitlePanel(strTitl);
        // The title panel is not opaque, so the panel background painted by this panel shows
        // behind it.
        titlePanel.setOpaque(false);

        // 各行のメインパネル
        JPanel mainPanel = new BasePanel();


        //============================================================
        // IOTOV
        //============================================================
        // フィールドリスト パネル
        TitleAndFieldListPanel fieldList = new TitleAndFieldListPanel();

        // Each row title is label, strODft, " ( ", minimum, strODft, strHyp, maximum, strODft, " )
        // ". The range shown therefore comes from the same WwnAttribute bounds used to clamp the
        // before label.
        StringBuffer sb = new StringBuffer().append(strLblIO).append(strODft)
                                               .append(" ( ")
                                               .append(CHANGEPARAMETER_IO_MIN)
                                               .append(strODft)
                                               .append(strHyp)
                                               .append(CHANGEPARAMETER_IO_MAX)
                                               .append(strODft)
                                               .append(" ) ");

        String titlIO = sb.toString();

        //変更前
        JLabel beforeMod = new JLabel(strMod);
        beforeMod.setFont(viewLabelFont);

        // The before part puts the clamped old value WEST at its preferred width and the strMod
        // text in CENTER, with 5 pixel horizontal and 3 pixel vertical gaps.
        BorderLayout ioBeforeLayout = new BorderLayout(5,3);
        JPanel beforePanel = new BasePanel();
        beforePanel.setLayout(ioBeforeLayout);
        // Inner panels are not opaque, so only the row panel below paints a background and the row
        // looks like one coloured strip.
        beforePanel.setOpaque(false);
        beforePanel.add(changeBeforeIOTovLabel,BorderLayout.WEST);
        beforePanel.add(beforeMod,BorderLayout.CENTER);

        //変更後の設定
        JLabel afterMod = new JLabel(strLblTimer);
        // The after part puts the editable field WEST and the STRING_LBL_TIMERSECOND text after
        // it.
        afterMod.setFont(viewLabelFont);

        BorderLayout ioAfterLayout = new BorderLayout(5,3);
        JPanel afterPanel = new BasePanel();
        afterPanel.setLayout(ioAfterLayout);
        afterPanel.setOpaque(false);
        afterPanel.add(changeIOTovText,BorderLayout.WEST);
        afterPanel.add(afterMod,BorderLayout.CENTER);

        // 変更前と変更後を含めたパネルを作りその各行の背景に色を設定する
        ioAfterLayout = new BorderLayout(5,3);
        // The row panel is the opaque layer with the input area colour. The before part sits WEST
        // and the after part takes the remaining width in CENTER.
        JPanel ioAfterBeforeTextPanel = new BasePanel();
        ioAfterBeforeTextPanel.setLayout(ioAfterLayout);
        ioAfterBeforeTextPanel.setBackground(inputAreaBackground);
        ioAfterBeforeTextPanel.add(beforePanel,BorderLayout.WEST);
        ioAfterBeforeTextPanel.add(afterPanel,BorderLayout.CENTER);

        // Rows are added in the order IOTOV, QDepth, LinkDown, which is also the order in which
        // the OK button checks them.
        fieldList.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(titlIO, ioAfterBeforeTextPanel));



        //============================================================
        // QDepth
        //============================================================
        sb = new StringBuffer().append(strLblQD).append(strODft)
                                        .append(" ( ")
                                        .append(CHANGEPARAMETER_QDEPTH_MIN)
                                        .append(strODft)
                                        .append(strHyp)
                                        .append(CHANGEPARAMETER_QDEPTH_MAX)
                                        .append(strODft)
                                        .append(" ) ");

        String titlQD = sb.toString();

        //変更前
        beforeMod = new JLabel(strMod);
        beforeMod.setFont(viewLabelFont);

        BorderLayout qDepthBeforeLayout = new BorderLayout(5,3);
        // The before and after panel variables are reused, but each row gets new panel instances
        // because a Swing component can have only one parent at a time.
        beforePanel = new BasePanel();
        beforePanel.setLayout(qDepthBeforeLayout);
        beforePanel.setOpaque(false);
        beforePanel.add(changeBeforeQDepthLabel,BorderLayout.WEST);
        beforePanel.add(beforeMod,BorderLayout.CENTER);


        //変更後の設定
        afterMod = new JLabel("");
        // QDepth has no trailing text, but an empty label still fills CENTER, so the row keeps the
        // same structure as the other two.
        afterMod.setFont(viewLabelFont);

        BorderLayout qDepthAfterLayout = new BorderLayout(5,3);
        afterPanel = new BasePanel();
        afterPanel.setLayout(qDepthAfterLayout);
        afterPanel.setOpaque(false);
        afterPanel.add(changeQDepthText,BorderLayout.WEST);
        afterPanel.add(afterMod,BorderLayout.CENTER);

        // 変更前と変更後を含めたパネルを作りその各行の背景に色を設定する
        qDepthAfterLayout = new BorderLayout(5,3);
        JPanel qDepthAfterBeforeTextPanel = new BasePanel();
        qDepthAfterBeforeTextPanel.setLayout(qDepthAfterLayout);
        qDepthAfterBeforeTextPanel.setBackground(inputAreaBackground);
        qDepthAfterBeforeTextPanel.add(beforePanel,BorderLayout.WEST);
        qDepthAfterBeforeTextPanel.add(afterPanel,BorderLayout.CENTER);

        fieldList.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(titlQD, qDepthAfterBeforeTextPanel));


        //============================================================
        // LinkDown
        //============================================================
        sb = new StringBuffer().append(strLblLD).append(strODft)
                                       .append(" ( ")
                                       .append(CHANGEPARAMETER_LINKDOWN_MIN)
                                       .append(strODft)
                                       .append(strHyp)
                                       .append(CHANGEPARAMETER_LINKDOWN_MAX)
                                       .append(strODft)
                                       .append(" ) ");

        String titlLD = sb.toString();

        //変更前
        beforeMod = new JLabel(strMod);
        beforeMod.setFont(viewLabelFont);

        BorderLayout linkDownBeforeLayout = new BorderLayout(5,3);
        beforePanel = new BasePanel();
        beforePanel.setLayout(linkDownBeforeLayout);
        beforePanel.setOpaque(false);
        beforePanel.add(changeBeforeLinkDownLabel,BorderLayout.WEST);
        beforePanel.add(beforeMod,BorderLayout.CENTER);


        //変更後の設定
        afterMod = new JLabel(strLblTimer);
        // LinkDown shows the same trailing guidance text as IOTOV.
        afterMod.setFont(viewLabelFont);

        BorderLayout linkDownAfterLayout = new BorderLayout(5,3);
        afterPanel = new BasePanel();
        afterPanel.setLayout(linkDownAfterLayout);
        afterPanel.setOpaque(false);
        afterPanel.add(changeLinkDownText,BorderLayout.WEST);
        afterPanel.add(afterMod,BorderLayout.CENTER);

        // 変更前と変更後を含めたパネルを作りその各行の背景に色を設定する
        BorderLayout linkDownAfterBeforeLayout = new BorderLayout(5,3);
        JPanel linkDownAfterBeforeTextPanel = new BasePanel();
        linkDownAfterBeforeTextPanel.setLayout(linkDownAfterBeforeLayout);
        linkDownAfterBeforeTextPanel.setBackground(inputAreaBackground);
        linkDownAfterBeforeTextPanel.add(beforePanel,BorderLayout.WEST);
        linkDownAfterBeforeTextPanel.add(afterPanel,BorderLayout.CENTER);

        // This third row completes the field list that mainPanel places under the title.
        fieldList.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(titlLD, linkDownAfterBeforeTextPanel));


        // 各メインパネルに設定
        mainPanel.setLayout(new BorderLayout(5,3));
        // mainPanel stacks the title over the field list. Because it is placed NORTH in this
        // panel, it keeps its preferred height.
        mainPanel.setOpaque(false);
        mainPanel.add(titlePanel,BorderLayout.NORTH);
        mainPanel.add(fieldList,BorderLayout.CENTER);


        //============================================================
        // ボタンパネルおよびそのコンポーネントの配置
        //============================================================

        // ボタン用レイアウト
        GridLayout gLayout = new GridLayout(1,0,5,3); // (rows, columns, hgap, vgap)
        // GridLayout(1,0) gives one row with one column per component, so OK and Cancel get equal
        // widths; the add order puts OK on the left.
        JPanel buttonPanel = new InputAreaPanel();
        buttonPanel.setLayout(gLayout);
        buttonPanel.setOpaque(false);
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

        // ボタンを配置するためのダミーパネル
        BorderLayout bLayout = new BorderLayout(5,3);
        JPanel southPanel = new BasePanel();
        southPanel.setOpaque(false);
        southPanel.setLayout(bLayout);
        // Placing the button panel EAST in a BorderLayout pushes the buttons to the right edge at
        // their preferred width instead of stretching them across the dialog.
        southPanel.add(buttonPanel, BorderLayout.EAST);


        //============================================================
        // 各パネルを自画面に配置
        //============================================================
        setLayout(new BorderLayout(5,3));
        // This panel is the opaque background layer. With mainPanel NORTH and the buttons SOUTH,
        // any extra height when the dialog grows goes to the empty centre.
        setOpaque(true);
        setBackground(panelAreaBackground);
        add(mainPanel,BorderLayout.NORTH);
        add(southPanel,BorderLayout.SOUTH);
        return ;
    }


    /**
     * OKボタンを押したときの動作
     * 画面で入力された値が正しいかのチェックをし、妥当である場合、画面を閉じる
     */
    private void chgParameterOKButton() {
        // 変更後IOTOV,Qdepth,LinkDownのテキストフィールドのチェックを行う。
        boolean  chkResultIOTov = CHANGEPARAMETER_FALSE;
        // Checks run in order and stop at the first failure: QDepth is checked only if IOTOV
        // passed, and LinkDown only if QDepth passed, so each click reports at most one invalid
        // field.
        boolean  chkResultQDepth = CHANGEPARAMETER_FALSE;
        boolean  chkResultLinkDown = CHANGEPARAMETER_FALSE;

        // IOTOVのチェック
        chkResultIOTov = checkTextFieldIOTov();
        if ( chkResultIOTov == CHANGEPARAMETER_TRUE ) {
            // Qdepthのチェック
            chkResultQDepth = checkTextFieldQDepth();
            if ( chkResultQDepth == CHANGEPARAMETER_TRUE ) {
                // LinkDownのチェック
                chkResultLinkDown = checkTextFieldLinkDown();
            }
        }

        // 画面表示値の判定
        boolean result = chkResultIOTov;
        // A flag whose check never ran keeps its initial FALSE, so result ends TRUE only when all
        // three checks ran and passed. For example, with IOTOV valid and QDepth invalid, result
        // goes TRUE then FALSE, and the LinkDown step is skipped.
        if ( result == CHANGEPARAMETER_TRUE ) result = chkResultQDepth;
        if ( result == CHANGEPARAMETER_TRUE ) result = chkResultLinkDown;

        if ( result == CHANGEPARAMETER_FALSE ) {
            GuidanceManager guidanceManager = GuidanceManager.getInstance();
            // On failure, a message is fetched by its two numeric codes through the common data
            // control and shown with a single OK button. The panel stays open and the typed values
            // stay in the fields for correction.
            RJDataMsg wrkDataMsg = RJCom.getMsg(luOperationDataControl.getCommonDataControl(), 610, 59060);
            String[] btnLabels = { guidanceManager.getFieldValue("STRING_BTN_OK") };
            RJComDialog.show(this,
                    wrkDataMsg,
                    0,
                    btnLabels,
                    btnLabels[0]);
        }
        else {
            //画面に表示されている変更後のIOTOV,Qdepth,LinkDownの値が問題なければ
            //画面を閉じる
            judgeClseStatus = 10;
            // The status is set before doCloseDialog, so anything reacting to the close can
            // already read 10. removeAll then detaches the children, while the fields still hold
            // their text for the getChange* methods.
            doCloseDialog();
            removeAll();
        }
        return ;
    }


    /**
     * キャンセルボタンを押したときの動作
     */
    private void chgParameterCancelButton() {
        //キャンセルボタンを押した場合は必ず画面を閉じる
        judgeClseStatus = 0;
        // Cancel sets 0 before closing, overwriting a 10 left by any earlier OK, and then detaches
        // the children like the OK path.
        doCloseDialog();
        removeAll();
        return ;
    }

    /**
     * IOTOVのチェック
     * changeIOTovText の値チェック処理を行う。
     *
     * @return  チェック結果
     */
    private boolean checkTextFieldIOTov() {
        // An empty field passes the check and is later reported as -1 by getChangeIOTov. Only
        // non-empty text is parsed and passed to WwnAttribute.chkIoTov, whose boolean becomes the
        // result.
        boolean result = CHANGEPARAMETER_TRUE;

        String txt = changeIOTovText.getText();
        int len = txt.length();
        if ( len != 0 ) {
            // IOTOVのチェックを行う。
            result = WwnAttribute.chkIoTov(Integer.parseInt(txt));
        }

        return result;
    }

    /**
     * QDepthのチェック
     * changeQDepthText の値チェック処理を行う。
     *
     * @return  チェック結果
     */
    private boolean checkTextFieldQDepth() {
        // Same rule for QDepth: blank passes, and other text is parsed and judged by
        // WwnAttribute.chkQDepth.
        boolean result = CHANGEPARAMETER_TRUE;

        String txt = changeQDepthText.getText();
        int len = txt.length();
        if ( len != 0 ) {
            // QDepthのチェックを行う。
            result = WwnAttribute.chkQDepth(Integer.parseInt(txt));
        }

        return result;
    }

    /**
     * LinkDownのチェック
     * changeLinkDownText の値チェック処理を行う。
     *
     * @return  チェック結果
     */
    private boolean checkTextFieldLinkDown() {
        // Same rule for LinkDown: blank passes, and other text is parsed and judged by
        // WwnAttribute.chkLinkDown.
        boolean result = CHANGEPARAMETER_TRUE;

        String txt = changeLinkDownText.getText();
        int len = txt.length();
        if ( len != 0 ) {
            // LinkDownのチェックを行う。
            result = WwnAttribute.chkLinkDown(Integer.parseInt(txt));
        }

        return result;
    }


    /**
     * 最小IOTOV
     */
    private static final int   CHANGEPARAMETER_IO_MIN = WwnAttribute.IOTOV_MIN;

    /**
     * 最大IOTOV
     */
    private static final int   CHANGEPARAMETER_IO_MAX = WwnAttribute.IOTOV_MAX;

    /**
     * 最小QDEPTH
     */
    private static final int   CHANGEPARAMETER_QDEPTH_MIN = WwnAttribute.QDEPTH_MIN;

    /**
     * 最大QDEPTH
     */
    private static final int   CHANGEPARAMETER_QDEPTH_MAX = WwnAttribute.QDEPTH_MAX;

    /**
     * 最小LinkDown
     */
    private static final int   CHANGEPARAMETER_LINKDOWN_MIN = WwnAttribute.LINKDOWN_MIN;

    /**
     * 最大LinkDown
     */
    private static final int   CHANGEPARAMETER_LINKDOWN_MAX = WwnAttribute.LINKDOWN_MAX;

    /**
     * 各変更後のテキストのサイズ
     */
    private static final int   CHANGEPARAMETER_COLUMNSIZE = 5;

    /**
     * TRUE
     */
    private static final boolean CHANGEPARAMETER_TRUE = true;

    /**
     * FALSE
     */
    private static final boolean CHANGEPARAMETER_FALSE = false;

}
