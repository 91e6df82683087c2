/*
 * A table manager that keeps a list of extra Swing components, such as buttons, whose enabled
 * state follows the table. Callers register components with addComponent, then enable or disable
 * them all at once or one at a time by component name. Completing or resetting the table disables
 * every registered component.
 */
package lanvivan.client.cv;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import lanvivan.client.monitor.abs.RJHihTableDataModel;
import lanvivan.client.monitor.abs.RJHihTableManager;

public abstract class RJCVSTablePanel extends RJHihTableManager {

    /* * * * * * * * * * * * * * * * * *
    *  部品                               *
    *  * * * * * * * * * * * * * * * * * */
    private Vector components;

    /* * * * * * * * * * * * * * * * * *
    *   constructor                    *
    *  * * * * * * * * * * * * * * * * * */
    public RJCVSTablePanel() {
        this(null);
    }

    public RJCVSTablePanel(RJHihTableDataModel holdModel) {
        super(holdModel);
        // Starts empty. Components are registered by addComponent and are never removed.
        components = new Vector(5);
    }

    public void init() {

    }

    /* * * * * * * * * * * * * * * * * *
    *   create table methods           *
    *  * * * * * * * * * * * * * * * * * */
    public void createTable(RJHihTableDataModel tbl) {
        super.createTable(tbl);
        if (getVPTable() != null) {
        }
    }

    public void completedTable() {
        // Every registered component is disabled when the table finishes building, so callers must
        // enable them again when they are needed.
        setEnabledComponents(false);
    }

    public void addComponent(Component c) {
        components.add(c);
    }

    public void setEnabledComponents(boolean flag) {
        Enumeration enums = components.elements();
        while (enums.hasMoreElements()) {
            ((Component) enums.nextElement()).setEnabled(flag);
        }
    }

    /**
     * Matching uses Component.getName. Unnamed components are skipped, and only the first match is
     * changed, so duplicate names leave later components untouched.
     */
    public void setEnabledComponent(String comname, boolean flag) {
        Enumeration enums = components.elements();
        while (enums.hasMoreElements()) {
            Component c = (Component) enums.nextElement();
            String cname = c.getName();
            if (cname == null) {
                continue;
            }
            if (cname.equals(comname)) {
                c.setEnabled(flag);
                break;
            }
        }
    }

    public void reset() {
        // Clears the table by building it with a null model, then disables all registered
        // components.
        createTable(null);
        setEnabledComponents(false);
    }
}
