/*
 * A JLabel that shows a fixed dummy icon and recomputes its preferred size whenever its text, font
 * or icon change. The height is 26 and the width is at least 20, widened to the text width plus
 * 40.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
*
* <PRE>
*　とりあえずアイコンもついとく
*</PRE>
**/

public class RJDGDBaseLabel extends JLabel{

    /**
     * Class Constants.
     */
    private static final String CLASSNAME = "RJDGDBaseLabel";

    /**
     * インスタンスのイニシャライズが完了したかどうか
     */
    private volatile boolean m_bInitialized;

    public RJDGDBaseLabel()
    {
        this("");
    }

    /**
     * コンストラクタ。テキストを伴うインスタンスの生成。
     * ラベルのサイズをセットする。
     */
    public RJDGDBaseLabel(String aText)
    {
        super();

        // Runs before initInstance, so the size adjustment in setText is skipped.
        setText(aText);

        initInstance();
    }

    /**
     * テキストを設定させる。
     * ラベルのサイズもあわせる。
     */
    public void setText(String aText)
    {
        super.setText(aText);
        adjustmentLabelSize();
    }

    /**
     * フォントを設定させる。
     * ラベルのサイズもあわせる。
     */
    public void setFont(Font aFont)
    {
        super.setFont(aFont);
        adjustmentLabelSize();
    }

    /**
     * アイコンを設定させる。
     * ラベルのサイズもあわせる。
     */

    public void setIcon(Icon aIcon)
    {
        super.setIcon(aIcon);
        adjustmentLabelSize();
    }

    /**
     * ラベルのサイズを変更する。
     */
    protected synchronized void adjustmentLabelSize()
    {

        // False until initInstance has set the icon, so setter calls from the constructor skip
        // this.
        if(m_bInitialized)
        {
            int width = 20;
            int height = 26;

            //マージン
            int panelMargin = 10 + 10;
            //テキスト幅を求める。
            int stringWidth = 0;
            //アイコン幅を求める。
            int iconWidth = 0;

            String label = getText();
            Font font = getFont();
            Icon icon = getIcon();

            if(icon != null)
                iconWidth = icon.getIconWidth();

            if(font != null)
            {
                //文字列の幅を求める（ピクセル単位）
                FontMetrics fm = getFontMetrics(font);
                if(label != null)
                    stringWidth = fm.stringWidth(label);

                // The icon and the margin only decide whether to widen; the new width is the text
                // width plus 40. For example, 60 px of text with a 16 px icon give 96 > 20, so the
                // width is 100; empty text with that icon gives 36 > 20, so the width is 40.
                if(stringWidth + iconWidth + panelMargin > width)
                        width = stringWidth + 40;
            }
            // Unlike the button, the size is set even without a font, in which case it is 20 by
            // 26.
            setPreferredSize(new Dimension(width, height));
        }

    }

    /**
     * インスタンスの初期化をする
     *
     */
    private void initInstance()
    {
        // setIcon runs before the flag is set, so adjustmentLabelSize is called explicitly
        // afterwards.
        setIcon(RJDGDIconManager.getIcon("images/LDEVGuard_Dummy.gif"));

        m_bInitialized = true;

        adjustmentLabelSize();
    }

}
