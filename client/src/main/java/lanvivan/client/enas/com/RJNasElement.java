/*
 * Represents a named item that compares and sorts by its name and tells a table renderer which
 * foreground color and font style to use. getForeground and getFontStyle both consult the
 * protected isModify and isWarning hooks, checking modify first, so an item that is both modified
 * and in warning gets the modify look. Both hooks return false here, so the base class yields null
 * for color and style unless they are overridden. The supplier and table references are set
 * through the constructor or the setters.
 */
package lanvivan.client.enas.com;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class RJNasElement implements RJNasDef, Comparable, Serializable, RJNasContainColor, RJNasContainFont {
    protected String name;

    protected RJNasDataSupplier supplier;
    protected RJNasTablePanel table;

    protected ArrayList children = null;
    protected HashMap childrenMap = null;

    public RJNasElement() {
        this("???", null, null);
    }

    public RJNasElement(String name, RJNasDataSupplier supplier, RJNasTablePanel table) {
        this.name = name;
        this.supplier = supplier;
        this.table = table;
    }

    /**
     * Equality uses the name alone, and a non-element is never equal.
     */
    public boolean equals(Object o) {
        boolean s = false;
        if (o instanceof RJNasElement)
            s = name.equals(((RJNasElement) o).getName());

        return s;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSupplier(RJNasDataSupplier supplier) {
        this.supplier = supplier;
    }

    /**
     * This overload assigns the table field.
     */
    public void setName(RJNasTablePanel table) {
        this.table = table;
    }

    public String toString() {
        return name;
    }

    /**
     * Names are ordered by the natural String order, and any non-element object makes this element
     * compare as greater (1).
     */
    public int compareTo(Object o) {
        int s = 1;
        if (o instanceof RJNasElement)
            s = name.compareTo(((RJNasElement) o).getName());

        return s;
    }

    public Comparable getIconValue() {
        return null;
    }

    public boolean getAllowsChildren() {
        return false;
    }

    /**
     * Negative values map to null, so -1 gives null while 5 gives an Integer holding 5.
     */
    public static Integer newInteger(int value) {
        return (value >= 0) ? new Integer(value) : null;
    }

    public Color getForeground() {
        Color color = null;

        if (isModify())
            color = RJNasDef.modifyColor;

        else if (isWarning())
            color = RJNasDef.warningColor;

        return color;
    }

    public Integer getFontStyle() {
        Integer style = null;

        if (isModify())
            style = new Integer(RJNasDef.modifyFontStyle);

        else if (isWarning())
            style = new Integer(RJNasDef.warningFontStyle);

        return style;
    }

    protected boolean isModify() {
        return false;
    }

    protected boolean isWarning() {
        return false;
    }
}
