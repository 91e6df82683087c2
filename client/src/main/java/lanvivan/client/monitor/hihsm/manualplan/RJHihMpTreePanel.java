/*
 * Shows the manual-plan tree as a drag-and-drop panel and mirrors each drag-allowed selection into
 * two LDEV panels. Once per root load it builds the children of every top-level folder, on the
 * first successful drop or after the outermost expand of a group node. Selection is synced both on
 * selection change and through a one-shot timer started by each repaint. The static dragSource
 * holds the dragged object from newObjectTransference until dragDropEnd. Both LDEV panels must be
 * set through setLdevPanel before a drag-allowed node gets selected.
 */
package lanvivan.client.monitor.hihsm.manualplan;

import java.awt.dnd.DragSourceDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.Timer;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreePath;

import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.abs.RJHihTreeNodeObject;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDnDTreePanel;
import lanvivan.client.monitor.com.RJHihDragSourceObject;
import lanvivan.client.monitor.com.RJHihObjectTransference;
import lanvivan.client.monitor.com.RJHihPGFolderElement;
import lanvivan.client.monitor.com.RJHihTablePanel;

public class RJHihMpTreePanel extends RJHihDnDTreePanel {
  /**
   * True until the one-time construction of folder children has run; setRootObject sets it back to
   * true for each new root.
   */
  private boolean first = true;
  /**
   * Static, so it is shared by every instance; it is non-null only while a drag started here is in
   * progress.
   */
  public static Object dragSource = null;
  
  private RJHihMpLDEVPanel sourcePanel = null;
  
  private RJHihMpLDEVPanel targetPanel = null;
  
  private Timer timer;
  
  /**
   * Nesting depth of expand calls, so that a nested expand triggered by super.expand does not
   * start tree construction.
   */
  private int expandCount = 0;
	
	
public RJHihMpTreePanel() {
  this(null);
}

public RJHihMpTreePanel(RJHihDataSupplier supplier) {
	  this(supplier, null);
}

public RJHihMpTreePanel(RJHihDataSupplier supplier, RJHihTablePanel table) {
	
  super(supplier, table);
  
  // One-shot timer with a 1 ms delay, so nodeSelection runs after the repaint that started it has
  // returned.
  timer = new Timer(1, new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          timer_actionPerformed(e);
        }
      });
  
  timer.setRepeats(false);
  
  // The drag source is activated only on Windows and only when the supplier allows drag and drop
  // there.
  if(supplier != null) {
    if(supplier.isWindows() && (supplier.isDragAndDropOKforWindows() == true)) {
      setActiveDragSource();
    }
  }
}

protected void init(RJHihDataSupplier supplier) {
  // Passes the table already held by the base class along with the new supplier, then runs the
  // base no-argument init.
  super.init(supplier, table);
  super.init();
}


/**
 * Overrides the inherited reset with an empty body, so the table is left as it is.
 */
public void resetTable() {
}

public void valueChanged(TreeSelectionEvent e) {
  
  super.valueChanged(e);
  
  nodeSelection();
}

/**
 * Pushes the selected node to both LDEV panels, but only when its user object is a drag source
 * that allows dragging; a null path or other objects are ignored.
 */
private void nodeSelection() {
  TreePath path = tree.getSelectionPath();
  
  if(path != null) {
    RJHihTreeNode node = (RJHihTreeNode) path.getLastPathComponent();
    RJHihTreeNodeObject selectedObject = (RJHihTreeNodeObject) node.getUserObject();
    
    if(selectedObject instanceof RJHihDragSourceObject) {
      RJHihDragSourceObject dragSource = (RJHihDragSourceObject) selectedObject;
      
      if(dragSource.isAllowDrag() == true) {
        sourcePanel.selectNode(selectedObject);
        targetPanel.selectNode(selectedObject);
      }
    }
  }
}

public void repaint() {
  super.repaint();
  
  if(tree != null) {
    timer.start();
  }
}

private void timer_actionPerformed(ActionEvent e) {
  nodeSelection();
}

protected RJHihObjectTransference newObjectTransference(RJHihDragSourceObject dragSource) {
  // The transference carries a clone, while the static field keeps the original object.
  RJHihObjectTransference result = new RJHihMpObjectTransference(dragSource.clone());
  RJHihMpTreePanel.dragSource = dragSource;
  
  return result;
}

public void dragDropEnd(DragSourceDropEvent event) {
  // The first successful drop builds all folder children once, and the flag stops a later drop
  // from repeating it.
  if((first == true) && (event.getDropSuccess() == true)) {
    first = false;
    
    createChildrenEx();
  }
  
  // Cleared before the base handling runs, whether or not the drop succeeded.
  RJHihMpTreePanel.dragSource = null;
  
  super.dragDropEnd(event);
  
  refresh();
}

protected void setRootObject() {
  setRootObject(new RJHihMpRootElement(supplier, table));
  
  // A new root means the folder children must be built again, so the one-time flag is re-armed.
  first = true;
  
  expandRoot();
}

public void expand(TreePath path) {
  // The try/finally keeps expandCount balanced even if super.expand throws.
  try {
    expandCount++;
    
    super.expand(path);
  } finally {
    expandCount--;
  }
  
  // Construction starts only from the outermost expand, only for a group element, and only while
  // the one-time flag is still set.
  if((first == true) &&
     (((RJHihTreeNodeObject) ((RJHihTreeNode) path.getLastPathComponent()).getUserObject()) instanceof RJHihMpPGrpElement) &&
     (expandCount == 0)) {
    constructTree();
  }
}

public void constructTree() {
  if(first == true) {
    first = false;
    
    createChildrenEx();
  }
  
  refresh();
}

public void createChildrenEx() {
  // For each direct child of the root, builds its own children and then the folder's extra
  // children; every root child must hold an RJHihPGFolderElement. The stay flag and the wait
  // cursor are reset in finally, even when building fails.
  supplier.waitCursor(this);
  
  try {
    supplier.setStayPGInf(true);
    
    Enumeration children = getRootNode().children();
    
    while(children.hasMoreElements() == true) {
      RJHihTreeNode child = (RJHihTreeNode) children.nextElement();
      
      child.createChildren();
      
      RJHihPGFolderElement folder = (RJHihPGFolderElement) child.getUserObject();
      
      folder.createChildrenEx(child);
    }
  } finally {
    supplier.setStayPGInf(false);
    
    supplier.defaultCursor(this);
  }
}

public void setLdevPanel(RJHihMpLDEVPanel source, RJHihMpLDEVPanel target) {
  sourcePanel = source;
  targetPanel = target;
}

}
