package lanvivan.client.monitor.com;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import lanvivan.client.monitor.abs.RJHihTableDataModel;
import lanvivan.client.monitor.abs.RJHihTableManager;

/**
 * Table panel of the monitor: the table of an RJHihTableModel, with the buttons and other
 * components that act on it, found by their names.
 */
public class RJHihTablePanel extends RJHihTableManager
{
	protected RJHihDataSupplier supplier;
	protected RJHihTableModel model;
	private Vector components;
	/** The tree that fills this table. */
	private RJHihTreePanel refreshTarget = null;

	public RJHihTablePanel() {
		this(null);
	}

	public RJHihTablePanel(RJHihDataSupplier supplier) {
		super();
		this.supplier = supplier;
	}

	public void init(RJHihDataSupplier supplier) {
		this.supplier = supplier;
	}

	/** Reads the data again; subclasses fill the table. */
	public void init() {
	}

	public void createTable(RJHihTableDataModel model) {
		this.model = (RJHihTableModel)model;
		super.createTable(model);
	}

	public void setRefreshTarget(RJHihTreePanel tree) {
		refreshTarget = tree;
	}

	public RJHihTreePanel getRefreshTarget() {
		return refreshTarget;
	}

	public void addComponent(Component c) {
		componentList().add(c);
	}

	/** The first component of that name, or null. */
	public Component getComponent(String name) {
		for (Enumeration e = componentList().elements(); e.hasMoreElements(); ) {
			Component c = (Component)e.nextElement();
			if (c != null && name.equals(c.getName())) {
				return c;
			}
		}
		return null;
	}

	public void setEnabledComponents(boolean enabled) {
		for (Enumeration e = componentList().elements(); e.hasMoreElements(); ) {
			Component c = (Component)e.nextElement();
			if (c != null) c.setEnabled(enabled);
		}
	}

	public void setEnabledComponent(String name, boolean enabled) {
		Component c = getComponent(name);
		if (c != null) c.setEnabled(enabled);
	}

	/** Empties the table and disables its components. */
	public void reset() {
		createTable(null);
		setEnabledComponents(false);
	}

	private Vector componentList() {
		if (components == null) components = new Vector();
		return components;
	}
}
