package lanvivan.client.ldevguard.gui;

import java.awt.BorderLayout;

/**
 * Basic custom definition for BorderLayout used in LD GUI.
 * 
 */
public class RJDGDBorderLayout extends BorderLayout {
    
    /** Define outline class name for log. */
    private static final String CLASSNAME = "RJDGDBorderLayout";
    
    /** Default Horizontal gap.  */
    public static final int DEFAULT_HGAP = 5;
    /** Default Vertical gap.  */
    public static final int DEFAULT_VGAP = 3;
        
    /**
     * Create a <code>RJDGDBorderLayout</code> with called 
     * DEFAULT_HGAP and DEFAULT_VGAP.
     * 
     * @see BorderLayout#BorderLayout(int, int)
     */
    public RJDGDBorderLayout() {
        // Defaults to 5 pixels horizontally and 3 pixels vertically between regions.
        this(RJDGDBorderLayout.DEFAULT_HGAP, RJDGDBorderLayout.DEFAULT_VGAP);
    }
    
    /**
     * Create a <code>RJDGDBorderLayout</code> with specific 
     * horizontal and vertical gap parameter.
     * 
     * @see BorderLayout#BorderLayout(int, int)
     */
    public RJDGDBorderLayout(int hgap, int vgap) {
        // Gaps are given in pixels between regions.
        super(hgap, vgap);
    }
}
