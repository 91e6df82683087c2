/*
 * Holds a modified flag and a foreground color for a display component, and exposes the color and
 * an italic font style only while the flag is set. Equality and ordering look only at the flag.
 * Two modified entries with different colors are therefore equal and compare as 0.
 */
package lanvivan.client.monitor.com;

import java.awt.Color;
import java.awt.Font;

import lanvivan.client.monitor.abs.RJHihContainColor;
import lanvivan.client.monitor.abs.RJHihContainFont;

/**
 * 変更されたコンポーネントを表すクラスです。
 **/
public class RJHihAbnormalCompo
        implements RJHihContainColor, Comparable, RJHihContainFont, RJHihDef {
    /**
     * 変更されたコンポーネントか否か
     */
    private boolean modify;
    public Color retColor = null;

    /**
     * コンストラクタです。
     **/
    public RJHihAbnormalCompo() {
        this(false, null);
    }
    /**
     * コンストラクタです。
     * @param newModify 変更されたコンポーネントか否か
     * @param color 変更された場合の前景色
     **/
    public RJHihAbnormalCompo(boolean newModify, Color color) {
        this.modify = newModify;
        this.retColor = color;
    }
    /**
     * 変更されたコンポーネントか否か
     * @return 変更されたコンポーネントか否か
     */
    public boolean isModify() {
        return modify;
    }
    /**
     * 変更されたコンポーネントか否か
     * @param newModify 変更されたコンポーネントか否か
     * @param color 変更された場合の前景色
     */
    public void setModify(boolean newModify, Color color) {
        // Flag and color are always replaced together. The color is stored even when newModify is
        // false, but getForeground returns null until the flag is set again.
        this.modify = newModify;
        this.retColor = color;
    }
    /**
     * 比較します。
     * 変更されたコンポーネントの方が小さいとみなします。
     **/
    public int compareTo(Object objValue1) {
        int intTmp = 0;
        if (objValue1 instanceof RJHihAbnormalCompo) {
            if (!this.equals(objValue1)) {
                // Modified entries sort first. A modified entry compared with an unmodified one
                // gives -1, the reverse gives 1, and equal flags give 0. Any argument that is not
                // an RJHihAbnormalCompo, including null, throws ClassCastException.
                intTmp = (this.modify) ? -1 : 1;
            }
        } else {
            throw new ClassCastException();
        }
        return intTmp;
    }
    /**
     * 比較します。
     **/
    public boolean equals(Object objValue) {
        boolean isEquals = false;
        if (objValue instanceof RJHihAbnormalCompo) {
            if (modify == ((RJHihAbnormalCompo) objValue).isModify()) {
                isEquals = true;
            }
        }
        return isEquals;
    }
    /**
     * 変更された場合は、設定された前景色を返します。
     * @return 変更された場合は、設定された前景色を返し、変更されていない場合はnullを返します。
     * 
     */
    public Color getForeground() {
        Color color = null;
        if (modify) {
            color = retColor;
        }

        return color;
    }
    /**
     * 文字列に変換して返します。
     **/
    public String toString() {
        // Gives the text true or false from the flag alone; the color is not included.
        return (new Boolean(modify)).toString();
    }
    /**
     * 変更された場合は、フォントスタイルのITALICを返します。
     * @see java.awt.Font
     * @return 変更された場合は、フォントスタイルのITALICを返し、変更されていない場合はnullを返します。
     * 
     */
    public Integer getFontStyle() {
        Integer integer = null;
        if (modify) {
            // Unmodified entries return null rather than Font.PLAIN, so no style value is produced
            // for them.
            integer = new Integer(Font.ITALIC);
        }
        return integer;
    }
}
