/*
 * Shows one WWN parameter change. createCenterPanel builds value labels for WWN, IO TOV, Q-DEPTH,
 * LINK DOWN and MODE, plus a read-only wrapping error area. updateData fills them from the
 * WwnAttribute carried by a data-change event. The labels are created only in createCenterPanel,
 * so a data event that arrives before that call would find them null. A changed number is shown as
 * the old value, a modify symbol, then the new value. keyEventFromStable closes the dialog on an
 * unconsumed Escape.
 */
package lanvivan.client.exdevice.presetview;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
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
import lanvivan.client.exdevice.data.WwnAttribute;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.luoperation.LUOperationUtilities;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * パラメータ変更オペレーションの詳細情報を表示するパネルです。<BR>
 *
 */
public final class ChangeParameterDetailViewPanel
    extends    AbstractPresetDetailViewPanel {
    /** WWN情報を表示するラベルです。 */
    private JLabel mlblWWNName;
    /** IO TOV.情報を表示するラベルです。 */
    private JLabel mlblIOTOV;
    /** Q DEPTH情報を表示するラベルです。 */
    private JLabel mlblQDepth;
    /** Link DOWN情報を表示するラベルです。 */
    private JLabel mlblLinkDown;
    /** WWN Path Mode情報を表示するラベルです。 */
    private JLabel mlblPathMode;
    /** エラーメッセージを表示するテキストエリアです。 */
    private JTextArea   mtxaErrorMessage;

    /**
     * コンストラクタ<BR>
     */
    public ChangeParameterDetailViewPanel() {
        super();
    }

    /**
     * コンストラクタ<BR>
     *
     * @param <CODE>backGroundImageName</CODE> 背景イメージ名
     */
    public ChangeParameterDetailViewPanel(String backGroundImageName ) {
        super( backGroundImageName );
    }

    /**
     * Preview表示領域のブランク領域を生成します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    protected JPanel createCenterPanel() {
        /*各ラベルの文字列です。*/
        String              fieldValue;
        /*表示列を作成します。*/
        TitleAndFieldListPanel.TitleAndFieldItem addItem;
        /*各レイアウトマネージャーです。*/
        BorderLayout        layout;
        /*各コンポーネントです。*/
        JPanel               viewPanel;
        JPanel               topPanel;
        TitleAndFieldListPanel listPanel;
        /*コンポーネントのサイズです。*/
        Dimension           dimension;



        /*ボーダーです。*/
        Border              border;

        /*FontManagerです。*/
        FontManager         fontManager;
        /*Fontインスタンスです。*/
        Font                labelFont;
        Font                errorlabelFont;
        /*ColorManagerです。*/
        ColorManager        colorManager;
        /*Colorインスタンスです。*/
        Color               defaultLabelColor;
        Color               errorLabelColor;
        Color               selectFontColor;
        Color               selectAreaColor;




        /*LabelのFont,Color情報を獲得します。*/
        fontManager         = FontManager.getInstance();
        // Fonts and colours come from the FontManager and ColorManager singletons and are fetched
        // once per panel build.
        labelFont           = fontManager.getViewLabelFont();
        errorlabelFont      = fontManager.getErrorFont();
        colorManager        = ColorManager.getInstance();
        defaultLabelColor   = colorManager.getDefaultCharacterColor();
        errorLabelColor     = colorManager.getErrorDataForeground();
        selectFontColor     = colorManager.getSelectedLineForeground();
        selectAreaColor     = colorManager.getSelectedLineBackground();



        /*WWN情報の表示用ラベルを作成します。*/
        mlblWWNName = new JLabel();
        // Each value label starts empty and is given the view label font and the default character
        // colour. Its text is set later by updateData.
        mlblWWNName.setFont(labelFont);
        mlblWWNName.setForeground(defaultLabelColor);

        /*IO TOV.情報の表示用ラベルを作成します。*/
        mlblIOTOV = new JLabel();
        mlblIOTOV.setFont(labelFont);
        mlblIOTOV.setForeground(defaultLabelColor);


        /*Q-DEPTH情報の表示用ラベルを作成します。*/
        mlblQDepth = new JLabel();
        mlblQDepth.setFont(labelFont);
        mlblQDepth.setForeground(defaultLabelColor);


        /*LINK DOWN情報の表示用ラベルを作成します。*/
        mlblLinkDown = new JLabel();
        mlblLinkDown.setFont(labelFont);
        mlblLinkDown.setForeground(defaultLabelColor);


        /*MODE情報の表示用ラベルを作成します。*/
        mlblPathMode = new JLabel();
        mlblPathMode.setFont(labelFont);
        mlblPathMode.setForeground(defaultLabelColor);



        /*エラー情報表示用テキストエリアを作成します。*/
        mtxaErrorMessage = new JTextArea();
        // Selected error text uses the selected-line foreground and background colours.
        mtxaErrorMessage.setSelectedTextColor(selectFontColor);
        mtxaErrorMessage.setSelectionColor(selectAreaColor);

        mtxaErrorMessage.setFont(labelFont);
        mtxaErrorMessage.setForeground(defaultLabelColor);
        // The area is made non-opaque so the panel background shows through. Word wrapping breaks
        // long messages at word boundaries, and the non-editable setting below still lets the text
        // be selected.
        mtxaErrorMessage.setOpaque(false);
        mtxaErrorMessage.setLineWrap(true);
        mtxaErrorMessage.setWrapStyleWord(true);

        /*テキストエリアはNotEditableです。*/
        mtxaErrorMessage.setEditable(false);



        /*グイダンスから各ラベルの文字列を取得します。*/
        GuidanceManager gm = GuidanceManager.getInstance();



        /*変更項目ごとに表示セットを作成します。*/
        listPanel = new TitleAndFieldListPanel();



        /*WWN情報の表示行を追加します。*/
        fieldValue  = gm.getFieldValue("STRING_LBL_WWN");
        // Each item pairs a guidance title with its value label. These five items form the upper
        // block of parameter values.
        addItem     = new TitleAndFieldListPanel.TitleAndFieldItem(fieldValue , mlblWWNName);
        listPanel.addTitleAndField(addItem);

        /*IO TOV.情報の表示行を追加します。*/
        fieldValue  = gm.getFieldValue("STRING_LBL_IOTOV");
        addItem     = new TitleAndFieldListPanel.TitleAndFieldItem(fieldValue , mlblIOTOV);
        listPanel.addTitleAndField(addItem);

        /*Q-DEPTH情報の表示行を追加します。*/
        fieldValue  = gm.getFieldValue("STRING_LBL_QDEPTH");
        addItem     = new TitleAndFieldListPanel.TitleAndFieldItem(fieldValue , mlblQDepth);
        listPanel.addTitleAndField(addItem);

        /*LINK DOWN情報の表示行を追加します。*/
        fieldValue  = gm.getFieldValue("STRING_TAH_LINKDOWN");
        // The LINK DOWN title uses the STRING_TAH_LINKDOWN key, the same key the alternate path
        // table uses for its LINK DOWN header.
        addItem     = new TitleAndFieldListPanel.TitleAndFieldItem(fieldValue , mlblLinkDown);
        listPanel.addTitleAndField(addItem);

        /*MODE情報の表示行を追加します。*/
        fieldValue  = gm.getFieldValue("STRING_LBL_MODE");
        addItem     = new TitleAndFieldListPanel.TitleAndFieldItem(fieldValue , mlblPathMode);
        listPanel.addTitleAndField(addItem);


        /*変更項目の表示部です。*/
        topPanel = listPanel;

        /*メッセージ表示部のboxを表示します。*/
        listPanel = new TitleAndFieldListPanel();

        // A second list panel holds only the error message row.
        fieldValue  = gm.getFieldValue("STRING_LBL_ERRORMESSAGE");
        /*エラーメッセージを表示するテキストエリアの設定を行います。*/
        dimension = new Dimension(10 , 60);
        border    = BorderFactory.createEmptyBorder();

        // The 10 x 60 preferred size asks for a 60-pixel-high message area and leaves the width to
        // the surrounding layout. The empty border, and making both the scroll pane and its
        // viewport non-opaque, let the message blend into the panel.
        JScrollPane scrollPane = new BaseScrollPane(mtxaErrorMessage);
        scrollPane.setPreferredSize(dimension);
        scrollPane.setBorder(border);
        scrollPane.setOpaque(false);
        scrollPane.getViewport().setOpaque(false);

        /*グイダンスから情報を獲得し、TitleAndFieldListPanelに設定します。*/
        addItem     = new TitleAndFieldListPanel.TitleAndFieldItem(fieldValue , scrollPane);
        listPanel.addTitleAndField(addItem);

        /*メッセージ表示部を作成します。*/
        JPanel messagePanel         = listPanel;




        /*コンポーネント表示用パネルです。*/
        layout = new BorderLayout(5 , 3);
        // The BorderLayout gaps are 5 pixels horizontal and 3 vertical. The parameter rows sit
        // NORTH at their preferred height, and the message panel in CENTER takes the remaining
        // space.
        viewPanel = new BasePanel();
        viewPanel.setLayout(layout);
        viewPanel.setOpaque(false);
        viewPanel.add(topPanel          , BorderLayout.NORTH);
        viewPanel.add(messagePanel      , BorderLayout.CENTER);


        /*タイトル情報表示用Componentのサイズ情報です。(420 X 240)*/
        dimension = new Dimension(420 , 240);
        /*viewPanelを囲うパネルです。*/
        layout = new BorderLayout(5 , 3);
        // The outer panel asks for a preferred size of 420 x 240 and wraps viewPanel in its
        // center.
        JPanel centerPanel = new BasePanel();
        centerPanel.setLayout(layout);
        centerPanel.setOpaque(false);
        centerPanel.setPreferredSize(dimension);

        /*レイアウトマネージャーに情報を設定します。*/
        centerPanel.add(viewPanel , BorderLayout.CENTER);


        return centerPanel;
    }

    /**
     * DataChangeObserverインタフェースメソッドです。<BR>
     * 変更イベントを受け取った時の動作を記述します。<BR>
     *
     * @param <CODE>stable</CODE> イベントソース
     * @param <CODE>object</CODE> 変更イベント
     */
    public void updateData(DataChangeStable stable , Object object) {
        /*View構築時に渡されるイベントです。*/
        if(object instanceof PresetDetailViewInitializeStatus) {
            /*必要な情報を取り出します。*/
            PresetDetailViewInitializeStatus viewStatus = (PresetDetailViewInitializeStatus)object;

        }
        /*データが発生した場合*/
        else if(object instanceof PresetDetailViewDataChangeStatus) {
            /*グイダンスから各ラベルの文字列を取得します。*/
            GuidanceManager gm = GuidanceManager.getInstance();
            /*統一した文字列と成形します。*/
            String modifySymbol = gm.getFieldValue("STRING_DAT_MODIFYSYMBOL");
            // timerSecond is appended to the IO TOV and LINK DOWN texts but not to Q-DEPTH.
            String timerSecond  = gm.getFieldValue("STRING_LBL_TIMERSECOND");


            /*必要な情報を取り出します。*/
            PresetDetailViewDataChangeStatus viewStatus     = (PresetDetailViewDataChangeStatus)object;
            // The cast expects the event to carry a WwnAttribute; any other type throws
            // ClassCastException.
            WwnAttribute                            dataInfo       = (WwnAttribute)viewStatus.getViewData();

            /*WWN情報を獲得します。*/
            String              viewWWNName             = dataInfo.getWwnInfo().toString();

            /*IO TOVの修正情報を表す変数です。*/
            String              viewIOTOV;
            /*IO TOVの現状態を表す変数です。*/
            int                 orgIoTOV                = dataInfo.getOrgIoTov();
            /*IO TOVの新値を表す変数です。*/
            int                 iotov                   = dataInfo.getIoTov();

            /*IO TOV情報に変化がない場合*/
            if(orgIoTOV == iotov) {
                /*同じ数値情報です。*/
                viewIOTOV = String.valueOf(orgIoTOV);
            }
            /*IO TOV情報に変化があった場合*/
            else {
                // For example, an original of 30 and a new value of 60 give "30", the modify
                // symbol, "60" and then timerSecond. An unchanged 30 gives "30" followed by
                // timerSecond.
                viewIOTOV = String.valueOf(orgIoTOV) + modifySymbol + String.valueOf(iotov);
            }
            viewIOTOV = viewIOTOV + timerSecond;



            /*Q Depthの修正情報を表す変数です。*/
            String              viewQDepth;
            /*Q Depthの現状態を表す変数です。*/
            int                 orgQDepth                   = dataInfo.getOrgQDepth();
            /*Q Depthの新値を表す変数です。*/
            int                 qdepth                  = dataInfo.getQDepth();

            /*Q Depth情報に変化がない場合*/
            if(orgQDepth == qdepth) {
                /*同じ数値情報です。*/
                viewQDepth = String.valueOf(orgQDepth);
            }
            /*Q Depth情報に変化があった場合*/
            else {
                // A changed Q-DEPTH such as 8 to 16 shows "8", the modify symbol and "16", with no
                // unit added.
                viewQDepth = String.valueOf(orgQDepth) + modifySymbol + String.valueOf(qdepth);
            }

            /*Link Downの修正情報を表す変数です。*/
            String              viewLinkDown;
            /*Link Downの現状態を表す変数です。*/
            int                 orgLinkDown                 = dataInfo.getOrgLinkDown();
            /*Link Downの新値を表す変数です。*/
            int                 linkdown                = dataInfo.getLinkDown();

            /*Link Down情報に変化がない場合*/
            if(orgLinkDown == linkdown) {
                /*同じ数値情報です。*/
                viewLinkDown = String.valueOf(orgLinkDown);
            }
            /*Link Down情報に変化があった場合*/
            else {
                // LINK DOWN follows the same pattern as IO TOV and gets timerSecond appended on
                // the next line.
                viewLinkDown = String.valueOf(orgLinkDown) + modifySymbol + String.valueOf(linkdown);
            }

            viewLinkDown = viewLinkDown + timerSecond;



            /*MODE情報を獲得します。*/
            String              viewPathMode            = LUOperationUtilities.convertToStringWWNMode(dataInfo.getAltPathMode());

            /*エラーメッセージ情報を獲得します。*/
            RJDataMsg           errorMessage            = dataInfo.getErrInfo();
            // The message is shown only when the error code is nonzero. Newlines become spaces so
            // that the text area's own word wrap lays out the message as one paragraph.
            String              viewErrorMessage;
            /*エラーがある場合のみ文字列を設定します。*/
            if(errorMessage.getErrorCode() != 0) {
                /*メッセージ文字列の改行を半角スペースに切り替えます。*/
                viewErrorMessage = errorMessage.getMessage().replace('\n' , ' ');
            }
            else {
                // An empty string clears any message left by an earlier attribute shown on this
                // panel.
                viewErrorMessage = "";
            }


            /*データを各ラベルに付加します。*/
            this.mlblWWNName.setText(viewWWNName);
            // All five labels and the message are replaced on every data event, so nothing from
            // the previous attribute stays on screen.
            this.mlblIOTOV.setText(viewIOTOV);
            this.mlblQDepth.setText(viewQDepth);
            this.mlblLinkDown.setText(viewLinkDown);
            this.mlblPathMode.setText(viewPathMode);

            this.mtxaErrorMessage.setText(viewErrorMessage);
        }
        /*未定義のイベントが発生した場合。*/
        else {
            // Unknown events are only logged, and the labels keep their previous text.
            DebugUtilities.debugPrintln("Unknown status [" +object + "]");
        }
    }

    /**
     * KeyEvent用のインターフェイスです。
     * <BR>
     *
     * @param <CODE>component</CODE> イベントを発生させたコンポーネント
     * @param <CODE>keyEvent</CODE> KeyEvent
     */
    public void keyEventFromStable(KeyEventStable component , KeyEvent keyEvent) {
        /*まずは、押されたキー情報を取得します。*/
        int keyCode = keyEvent.getKeyCode();
        /*押されたキーに伴う機能キー情報を獲得します。*/
        int keyModifiers = keyEvent.getModifiers();

        /*各情報の一覧情報をデバッグ情報として表示します。*/
        String keyText = KeyEvent.getKeyText(keyCode);
        // The key and modifier names are logged with the source component's class for debugging
        // before any handling.
        String modifiersText = KeyEvent.getKeyModifiersText(keyModifiers);
        String className = component.getClass().getName();
        DebugUtilities.debugPrintln(className + " : transferKeyEvent.");
        // Only an unconsumed Escape is handled below. It calls doCloseDialog and then consumes the
        // event, so any handler that checks isConsumed, as this method does, skips it.
        DebugUtilities.debugPrintln("\t [" + modifiersText + " + " + keyText + "]");

        /*既にコンシュームされているイベントの場合は処理しません。*/
        if(keyEvent.isConsumed() == false) {
            /*押されたキーに応じて処理します。*/
            switch (keyCode) {
                /*エスケープキーが押された場合は、ダイアログを終了します。*/
                case KeyEvent.VK_ESCAPE  : {
                    /*ダイアログを終了します。*/
                    this.doCloseDialog();
                    /*コンシュマービットを立てます。*/
                    keyEvent.consume();
                }
            }
        }
    }

    public Insets getInsets() {
        // Returns 4 pixels of padding on every side as a new object on each call, so changing the
        // returned Insets does not affect later calls.
        return new Insets(4 , 4 , 4 , 4);
    }
}
