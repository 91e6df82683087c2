/*
 * A fixed-width panel that stacks labels vertically and colors its background, border and label
 * text from RJHurGuide entries derived from one key. The colors come from key+"_BGClr",
 * key+"_BDRClr" and key itself. Each added label grows the preferred height, and the border line
 * can be turned off without changing the padding.
 */
package lanvivan.client.hur.dialog.pair;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import lanvivan.client.com.RJComFont;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;

/**
   Panel of title label
*/
public class RJHurLabelPanel extends JPanel implements RJHurMacro {
    /**
     * Shared by every setPreferredSize and setMinimumSize call here. The height starts at 24 and
     * addLabel adds 20 for each label after the first, so three labels give 24 + 2*20 = 64.
     */
    private Dimension thisSize = new Dimension(120,24);
    private GridBagLayout thisLayout = new GridBagLayout();
    private Border thisBorder;
    private String key = null;

    /**
     Constructer
     @param key   key of color
    */
    public RJHurLabelPanel(String key) {
        this.key = key;
        // Failures while building the GUI are printed, not rethrown, so the panel is still
        // created.
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    // GUI initialize
    void jbInit() throws Exception {
        // The line border sits outside 8-pixel left and right padding. setBorderDisPlay rebuilds
        // the same shape.
        thisBorder = BorderFactory.createCompoundBorder(
                     BorderFactory.createLineBorder(RJHurGuide.color(key+"_BDRClr"),1),
                     BorderFactory.createEmptyBorder(0,8,0,8));
        this.setLayout(thisLayout);
        this.setBackground(RJHurGuide.color(key+"_BGClr"));
        this.setBorder(thisBorder);
        this.setPreferredSize(thisSize);
        this.setMinimumSize(thisSize);
    }

    //---------------------------------------------------------------------
    // add Label
    /**
     add data to show
     @param label data to show
    */
    public void addLabel(JLabel label){
        label.setFont(RJComFont.itemFont);
        label.setForeground(RJHurGuide.color(key));
        this.setPreferredSize(thisSize);
        this.setMinimumSize(thisSize);
        // The current component count serves as the grid row, so labels stack top to bottom in the
        // order added. The size is set before the height grows.
        int component = getComponentCount();
        if (component>0){
            thisSize.height += 20;
        }
        this.add(label,   new GridBagConstraints(0, component, 1, 1, 0.1, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1,0,1,0), 0, 0));
    }

    //---------------------------------------------------------------------
    // set border line
    /**
     change border state
     @param display display flag
    */
    public void setBorderDisPlay(boolean display){
        // A line width of 0 hides the line but keeps the 8-pixel padding, so the label positions
        // do not shift.
        int size = 0;
        if (display){
            size = 1;
        }
        thisBorder = BorderFactory.createCompoundBorder(
                     BorderFactory.createLineBorder(RJHurGuide.color(key+"_BDRClr"),size),
                     BorderFactory.createEmptyBorder(0,8,0,8));
        this.setBorder(thisBorder);
    }

}
