/*
 * Wraps one modified flag as a table value that sorts, compares and renders by that flag: when
 * set, it supplies blue text and a bold italic style, and otherwise null for both.
 */
package lanvivan.client.pool.com;

import java.awt.Color;

import lanvivan.client.monitor.abs.RJHihContainColor;
import lanvivan.client.monitor.abs.RJHihContainFont;

/**
 * RAID Surveyor Modify
 *
 */
public class RJQsModify implements RJHihContainColor, RJHihContainFont, RJQsConst, Comparable {

    private boolean modify;

    public RJQsModify() {
        this(false);
    }

    public RJQsModify(boolean p_modify) {
        this.modify = p_modify;
    }

    public boolean isModify() {
        return modify;
    }

    public void setModify(boolean p_modify) {
        this.modify = p_modify;
    }

    /**
     * Modified values sort before unmodified ones; equal flags give 0, and an argument that is not
     * an RJQsModify throws ClassCastException.
     */
    public int compareTo(Object obj) {
        int flag = 0;
        if(obj instanceof RJQsModify) {
            if(!equals(obj)) flag = modify ? -1 : 1;
        }
        else throw new ClassCastException();
        return flag;
    }

    public boolean equals(Object obj) {
        boolean flag = false;
        if(obj instanceof RJQsModify) {
            if(modify == ((RJQsModify)obj).isModify()) flag = true;
        }
        return flag;
    }

    /**
     * Consistent with equals: there are only two hash codes, one per flag value.
     */
    public int hashCode() {
        return modify ? 1 : 0;
    }

    public Color getForeground() {
        Color color = null;
        if(modify) color = modifyColor;
        return color;
    }

    public Integer getFontStyle() {
        Integer style = null;
        if(modify) style = new Integer(RJQsConst.modifyFontStyle);
        return style;
    }

    public String toString() {
        return new Boolean(modify).toString();
    }
}
