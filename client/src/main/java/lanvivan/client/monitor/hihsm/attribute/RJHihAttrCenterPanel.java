package lanvivan.client.monitor.hihsm.attribute;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.tree.TreePath;

import lanvivan.client.monitor.abs.RJHihContainMenu;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihHeaderPanel;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTreePanel;
import lanvivan.serverex.arg.monitor.HIHsmClassListArgInfo;
import lanvivan.serverex.data.HIHsmUseLimit;

/**
 * Center of the attribute panel: the tree of the classes (with their parity groups and LDEVs)
 * and of the external groups beside the table of the node selected. The popup menu of a node
 * changes its attribute; the changes wait in an RJHihAttributeData until they are applied.
 */
public class RJHihAttrCenterPanel extends RJHihPanel
{
	private RJHihHeaderPanel headerPanel = new RJHihHeaderPanel("Attribute/AttributeTitle");
	private RJHihTablePanel tablePanel = new RJHihTablePanel(supplier);
	private RJHihTreePanel treePanel;

	public RJHihAttrCenterPanel(RJHihDataSupplier supplier) {
		super(supplier);
		setLayout(new BorderLayout(8, 4));
		setOpaque(false);
		add(headerPanel, BorderLayout.NORTH);
		treePanel = new RJHihTreePanel(supplier, tablePanel) {
			protected void setRootObject() {
				setRootObject(new RootElement(this.supplier, this.table));
				expandRoot();
			}
		};
		treePanel.getTree().addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) { showPopupMenu(e); }
			public void mouseReleased(MouseEvent e) { showPopupMenu(e); }
		});
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treePanel, tablePanel);
		split.setDividerLocation(280);
		split.setContinuousLayout(true);
		split.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
		split.setBackground(RJHihGuidance.color("Attribute/AttributePanelBgClr"));
		add(split, BorderLayout.CENTER);
	}

	/** Reads the classes again and drops the changes not applied. */
	public void init() {
		supplier.setAttributedata(new RJHihAttributeData());
		tablePanel.init(supplier);
		treePanel.init();
	}

	/** Shows the tree and the table again. */
	public void refresh() {
		treePanel.repaint();
		tablePanel.refresh();
	}

	/** The menu of the node under the pointer, when the user may change attributes. */
	private void showPopupMenu(MouseEvent e) {
		if (!new JPopupMenu().isPopupTrigger(e) || !supplier.isPermission(2)) {
			return;
		}
		TreePath path = treePanel.getTree().getPathForLocation(e.getX(), e.getY());
		if (path == null) {
			return;
		}
		treePanel.getTree().setSelectionPath(path);
		RJHihTreeNode node = (RJHihTreeNode)path.getLastPathComponent();
		if (node.getUserObject() instanceof RJHihContainMenu) {
			((RJHihContainMenu)node.getUserObject()).showMenu(treePanel.getTree(), e.getX(), e.getY(),
					treePanel.getTreeModel(), node);
		}
	}

	/** Root of the tree: one node per class and the external groups. */
	private static class RootElement extends RJHihElement {
		RootElement(RJHihDataSupplier supplier, RJHihTablePanel table) {
			super(RJHihGuidance.text("Attribute/Title"), supplier, table);
		}

		public boolean getAllowsChildren() {
			return true;
		}

		public void createChildren(RJHihTreeManager manager, RJHihTreeNode node) {
			HIHsmUseLimit classes = (HIHsmUseLimit)supplier.getMonitorInfo(new HIHsmClassListArgInfo());
			int count = classes.getClassName().length;
			for (int i = 0; i < count; i++) {
				// the class list gives no use rate limit: -1 (none) until one is set here
				manager.addObject(node, new RJHihAtClassElement(classes.getClassNumber(i),
						classes.getClassName()[i], -1, supplier, table, count));
			}
			manager.addObject(node, new RJHihAtExGFolderElement(supplier, table));
		}
	}
}
