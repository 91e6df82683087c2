package lanvivan.client.ldevguard.gui;

import java.awt.Color;

import javax.swing.JTextField;

/**
 * Definition of basic outline textfield used for whole GUI system.<br>
 * This class could provide basic functionality used for LDEV GUI<br>
 */
public class RJDGDBaseTextField extends JTextField
    implements RJDGDTransferKeyEventComponent {
    
    /** Define outline class name for log. */
    private static final String CLASSNAME = "RJDGDBaseTextField";
            
    /**
     * Constructor to create a <code>RJDGDBaseTextField</code> without 
     * initial text.
     * 
     * @see #RJDGDBaseTextField(String, int)
     */
    public RJDGDBaseTextField() {
        super();
        // Every constructor ends with initInstance, so all four apply the same colours.
        this.initInstance();
    }
       
    /**
     * Constructor to create a <code>RJDGDBaseTextField</code> with 
     * specific number of columns.
     * 
     * @param columns Specific number of columns.
     * @see #RJDGDBaseTextField(String, int)
     */
    public RJDGDBaseTextField(int columns) {
        super(columns);
        this.initInstance();
    }
     
    /**
     * Constructor to create a <code>RJDGDBaseTextField</code> with 
     * specific initial text.
     * 
     * @param text Specific initial text.
     * @see #RJDGDBaseTextField(String, int)
     */
    public RJDGDBaseTextField(String text) {
        super(text);
        this.initInstance();
    }
        
    /**
     * Constructor to create a <code>RJDGDBaseTextField</code> with 
     * specific initial text and number of columns.
     * 
     * @param text      Specific initial text.
     * @param columns   Specific number of columns.
     */
    public RJDGDBaseTextField(String text, int columns) {
        super(text, columns);
        this.initInstance();
    }
    
    
    /**
     * Initialize instance of <code>RJDGDBaseTextField</code>.<br>
     */
    private void initInstance() {
        Color colorSelect = 
            RJDGDGuidanceManager.getColor("COLOR_FORE_SELECTLINE");
        // Selected text uses the same guidance colours as selected lines elsewhere in the GUI.
        this.setSelectedTextColor(colorSelect);
        
        colorSelect = 
            RJDGDGuidanceManager.getColor("COLOR_BACK_SELECTLINE");
        this.setSelectionColor(colorSelect);
            
        // The foreground is always set to the default string colour, overriding the look-and-feel
        // value.
        this.setForeground(RJDGDGuidanceManager.DEFAULT_STRING_COLOR);
    }
}
