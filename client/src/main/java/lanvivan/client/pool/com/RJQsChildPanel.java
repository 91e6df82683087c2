package lanvivan.client.pool.com;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTabbedPane;

/**
 * RAID Surveyor Pane Interface of JTabbedPane's component
 *
 */
public interface RJQsChildPanel {

    /**
     * Text used as the label of the tab that holds this panel.
     */
    public abstract String getTabLabel();

    /**
     * Get the border color of the panel.
     * @return The Color object for this instance.
     */
    public abstract Color getBorderColor();

    /**
     * Enable or disable the components on the panel.
     * @param tabPane
     */
    public abstract void setEnabled(JTabbedPane tabPane);

    /**
     * Gives the panel the component it belongs to.
     */
    public abstract void setParent(Component parent);
}
