package lanvivan.client.hpav.com;

import javax.swing.JButton;

import lanvivan.client.com.RJComFont;

/**
 * <pre>
 * ボタンオブジェクト
 * </pre>
 */
public class RJPavButton
    extends JButton
    implements RJPavConstants {


    /** ボタンに設定した項目名 */
    private String item = null;


    /**
     * <pre>
     * コンストラクタ
     * </pre>
     */
    public RJPavButton() {
        this(null);
    }


    /**
     * <pre>
     * コンストラクタ
     * </pre>
     *
     * @param text ボタンの項目名
     */
    public RJPavButton(String text) {
        // Text is not passed to super because the field initializer for item runs after super()
        // and would wipe what guide() stored. Setting it here keeps item.
        super((String) null);
        setText(text);
        setToolTip();

        setFont(RJComFont.buttonFont);
    }


    /**
     * <pre>
     * ボタンに設定するテキストをセットする
     * ここで、ボタンの色をセットし、ガイダンスからツールチップをセットする
     * </pre>
     *
     * @param text ボタンに設定するテキスト
     */
    public void setText(String text) {
        // Shows the guidance text when one exists for the key, otherwise the raw text.
        super.setText(guide(text));
        setToolTip();
    }


    /**
     * <pre>
     * ガイダンスの色、文字列、ツールチップを設定する
     * </pre>
     */
    private String guide(String item) {
        String text = item;

        // 設定するテキストがあるか？
        if (item != null) {
            String buttonText = RJPavGuidance.text(item);

            // ガイダンスにテキストがある場合のみ項目名として扱う
            if (buttonText != null) {
                // item changes only when guidance has text, so an unknown text keeps the earlier
                // item.
                this.item = item;

                // ガイダンス設定
                text = buttonText;
                setForeground(RJPavGuidance.color(item));
                setBackground(RJPavGuidance.color(new StringBuffer()
                                                  .append(item)
                                                  .append("BgClr")
                                                  .toString()));
            }
        }

        return text;
    }


    /**
     * <pre>
     * Swing でサポートしている setToolTipText メソッドは使用させたくない
     * 呼ばれた場合はメッセージを出力するのみ
     * （ガイダンスに値を含めるようにした）
     * </pre>
     *
     * @param ttt ボタン用ツールチップ
     */
    public void setToolTipText(String ttt) {
      // Outside calls cannot replace the guidance tooltip; setToolTip goes through super.
      System.out.println("<<<<<<<<<<<< RJPavButton *** " + ttt + " >>>>>>>>>>>>");
    }


    /**
     * <pre>
     * 設定する項目名を取得する
     * </pre>
     *
     * @return 設定する項目名
     */
    public String getItem() {

        if (item == null) {
            // The getText result is unused; null comes back when no guidance text was found.
            getText();
        }

        return item;
    }


    /**
     * <pre>
     * ボタンの enable / disable を切り換える
     * - ガイダンスも表示されるようにする
     * </pre>
     *
     * @param enable ボタン状態 : true..enable false..disable
     */
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        // Switches the tooltip key between item + "Tip" and item + "DisaTip".
        setToolTip();
    }


    /**
     * <pre>
     * ツールチップを設定する
     * </pre>
     */
    private void setToolTip() {
        if (item != null) {
            super.setToolTipText(RJPavGuidance.text(item
                                                    + (isEnabled() ? F_Tip
                                                       : F_DisaTip)));
        }
    }

}
