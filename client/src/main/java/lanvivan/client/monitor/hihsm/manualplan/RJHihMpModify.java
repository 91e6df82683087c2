/*
 * Marks a manual plan table value with an error flag. When the flag is set, the warning colour and
 * font style 2 replace the base foreground and style; toString gives "true" or "false".
 */
package lanvivan.client.monitor.hihsm.manualplan;

import java.awt.Color;

import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihModify;

public class RJHihMpModify extends RJHihModify {
    private boolean error = false;

    public RJHihMpModify() {
        this(false);
    }

    public RJHihMpModify(boolean next) {
        super(next);
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * Without an error, the colour from RJHihModify is returned unchanged.
     */
    public Color getForeground() {
        Color color = super.getForeground();
        if (error) {
            color = RJHihDef.warningColor;
        }
        return color;
    }

    public Integer getFontStyle() {
        Integer style = super.getFontStyle();
        if (error) {
            style = new Integer(2);
        }
        return style;
    }

    public String toString() {
        return new Boolean(error).toString();
    }
}
