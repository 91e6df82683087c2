/*
 * A base panel that always reports a uniform 4-pixel inset, giving its children a fixed margin.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Insets;

public class RJDGDInsetsPanel extends RJDGDBasePanel{

    private static final String CLASSNAME=RJDGDInsetsPanel.class.getSimpleName();

    public RJDGDInsetsPanel() {
        super();
    }

    public Insets getInsets() {
        int top=4, left=4, bottom=4, right=4;

        return new java.awt.Insets(top,left,bottom,right);
    }

}
