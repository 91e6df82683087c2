package lanvivan.client.pool.com;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import lanvivan.client.monitor.abs.RJHihTableDataModel;
import lanvivan.client.monitor.abs.RJHihTableManager;

/**
 * A table and button and part of panel.
 *
 */
public abstract class RJQsTablePanel extends RJHihTableManager {
    //-----------------------------------------------------constructor
    /**
     * Creates an instance of the RJQsTablePanel class.
     *
     */
    public RJQsTablePanel() {
        super(null);
    }

    //-----------------------------------------------------public
    /**
     * Saves the current table view if the table is displayable.
     */
    public void init() {
    	RJQsTableModel model = (RJQsTableModel)getDataModel();
        // A view is saved only when a model exists and the panel is displayable. Otherwise
        // createTable finds nothing to restore.
        if (model != null && isDisplayable()) {
            model.saveView(this);
        }
    }

    /**
     * Creates the table from the given model, changes the column attributes
     * and restores a saved view if one exists.
     *
     * @param model RJQsTableModel.
     */
    public void createTable(RJHihTableDataModel model) {
        super.createTable(model);
        // Column attributes are changed on the newly created table before any saved view is
        // restored onto it.
        changeAttribute();

        RJQsTableModel mdl = (RJQsTableModel)getDataModel();
        // A view is restored only when init saved one earlier, and restoring consumes it.
        if (mdl != null && mdl.hasTableViewRestorer()) {
            mdl.restoreView(this);
        }
    }

    /**
     * Sets the different attributes for each column.
     */
    protected void changeAttribute() {
    }

    /**
     * Call a refresh () to redraw the table.
     */
    public void completedTable() {
        refresh();
    }

    /**
     * Add component to other pool.
     *
     * @param c Component
     */
	public void addComponent(Component c) {
		components.add(c);
	}

    /**
     * Get component of other pool.
     *
     * @param name component name
     */
	public Component getComponent(String name) {
		Component c = null;
		// The first component whose name equals name wins. Components with a null name never
		// match. Returns null when nothing matches.
		for (Enumeration e = components.elements(); e.hasMoreElements(); ) {
            Component compo = (Component)e.nextElement();
            String  comp    = compo.getName();
            if (comp != null && comp.equals(name)) {
                c = compo; break;
            }
        }
		return c;
	}

    /**
     * Sets activation state of component of other pool.
     *
     * @param enabled Boolean about enabled
     */
	public void setEnabledComponents(boolean enabled) {
		for (Enumeration e = components.elements(); e.hasMoreElements(); ) {
            Component compo = (Component)e.nextElement();
            // Null entries are skipped.
            if (compo != null) {
            	compo.setEnabled(enabled);
            }
        }
	}

    /**
     * Sets activation state of component of other pool.
     *
     * @param name component name
     * @param enabled Boolean about enabled
     */
	public void setEnabledComponent(String name, boolean enabled) {
		for (Enumeration e = components.elements(); e.hasMoreElements(); ) {
            Component compo = (Component)e.nextElement();
            String  comp    = compo.getName();
            if (comp != null && comp.equals(name)) {
            	// Only the first component with that name is changed.
            	compo.setEnabled(enabled); break;
            }
        }
	}

	/**
	 * Reset the state of all tables and components.
	 *
	 * The table is cleared and the components become inactive.
	 */
	public void reset() {
		// The table is cleared first, then every registered component is disabled.
		createTable(null);
		setEnabledComponents(false);
	}

	//-----------------------------------------------------protected
    //-----------------------------------------------------private
    //-----------------------------------------------------main
	/** Other component Vector */
	private Vector components	= new Vector(5);
}
