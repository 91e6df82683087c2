/*
 * A JButton that sets the view label font and the standard background when created, and recomputes
 * its preferred size whenever its text, icon or font change. The width starts at 90 pixels and
 * grows to fit the text, icon and margins; the height is fixed at 24.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.Icon;
import javax.swing.JButton;

public class RJDGDBaseButton extends  JButton
                                implements RJDGDTransferKeyEventComponent{

    /**
     * Class Constants.
     */
    private static final String CLASSNAME = "RJDGDBaseButton";

    /**
     * インスタンスのイニシャライズが完了したかどうか
     */
    private volatile boolean m_bInitialized;

    public RJDGDBaseButton()
    {
        this("", null);
    }

    public RJDGDBaseButton(Icon aIcon)
    {
        this("", aIcon);
    }

    public RJDGDBaseButton(String aText)
    {
        this(aText, null);

    }

    public RJDGDBaseButton(String aText, Icon aIcon)
    {
        super(aText, aIcon);
        initInstance();
    }

    /**
     * テキストを設定させる。
     * ボタンのサイズもあわせる。
     */
    public void setText(String aText)
    {
        super.setText(aText);
        adjustmentButtonSize();
    }

    /**
     * アイコンを設定させる。
     * ボタンのサイズもあわせる。
     */
    public void setIcon(Icon aIcon)
    {
        super.setIcon(aIcon);
        adjustmentButtonSize();
    }

    /** <PRE>
     * フォントをセットした場合に呼ばれる。
     * ボタンのサイズもあわせる。
     *</PRE>
     */
    public void setFont(Font aFont)
    {
            super.setFont(aFont);
            adjustmentButtonSize();
    }

    /** <PRE>
     * Foregroundをセットされた場合、下の値でない場合のみ、セットする。
     *</PRE>
     */
    public void setForeground(Color aForeground)
    {
        Color dfColor = RJDGDGuidanceManager.DEFAULT_STRING_COLOR;
        // A color with the same RGB as DEFAULT_STRING_COLOR is ignored, so the button keeps its
        // previous foreground.
        if (  aForeground.getRGB() != dfColor.getRGB() )
        {
            super.setForeground(aForeground);
        }

    }


    /**
     * インスタンスの初期化をする
     *
     */
    private void initInstance()
    {
        setFont(RJDGDFontManager.getInstance().getViewLabelFont());
        setBackground(RJDGDGuidanceManager.getColor("COLOR_BACK_STANDARD"));

        m_bInitialized = true;

        // Called explicitly because setter calls made before the flag was set did not adjust the
        // size.
        adjustmentButtonSize();
    }

    /**
     * ボタンのサイズを変更する。
     * 　　規定が９０ピクセル
     */
    private synchronized void adjustmentButtonSize()
    {
        // Size adjustment is skipped until initInstance sets the flag, so setter calls during
        // construction change nothing here.
        if(m_bInitialized)
        {
            int width = 90;
            int height = 24;

            //マージン
            int panelMargin = 20 + 20;
            //テキスト幅を求める。
            int stringWidth = 0;
            //アイコン幅を求める。
            int iconWidth = 0;

            String label = getText();
            Font font = getFont();
            Icon icon = getIcon();

            if(icon != null)
                iconWidth = icon.getIconWidth();

            // With no font, no preferred size is set at all.
            if(font != null)
            {
                //文字列の幅を求める（ピクセル単位）
                FontMetrics fm = getFontMetrics(font);
                if(label != null)
                    stringWidth = fm.stringWidth(label);

                // Example: 50 px of text and no icon give 50+0+40 = 90, which is not over 90, so
                // the width stays 90; 70 px of text with a 16 px icon give 126, so the width
                // becomes 146.
                if(stringWidth + iconWidth + panelMargin > width)
                        width = stringWidth + iconWidth + panelMargin + 20;
                setPreferredSize(new Dimension(width, height));
            }

        }

    }

}
