/*
 * Acts as the folder node holding every group returned by supplier.getPGList(1). createChildren
 * adds one RJHihAtExGElement per group to the tree through the tree manager. selectNode lists the
 * elements of those child nodes as table rows through RJHihAtExGTableModel, using the same begin,
 * add, complete sequence as the group node.
 */
package lanvivan.client.monitor.hihsm.attribute;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.data.RJDataFB4PG;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihPGFolderElement;
import lanvivan.client.monitor.com.RJHihTablePanel;

public class RJHihAtExGFolderElement extends RJHihPGFolderElement
{

	public RJHihAtExGFolderElement(RJHihDataSupplier supplier, RJHihTablePanel table) {
		super(RJHihGuidance.text("Attribute/ExternalNodeLbl"), supplier, table);
	}

	  //--- abstract method ------------------------------- 
public void createChildren(RJHihTreeManager mng, RJHihTreeNode treeNode){
      // 外部PGの一覧を取得
      ArrayList list = supplier.getPGList(1);
      RJDataFB4PG fpg;
      RJHihAtExGElement ge;
      boolean useInfo = false;
      for(Iterator itr = list.iterator(); itr.hasNext(); ){
        fpg = (RJDataFB4PG)itr.next();
        ge = new RJHihAtExGElement(fpg.getFB4(), fpg.getPG(), supplier, table);
        // Detail is initialised without use information.
        ge.initDetail(useInfo);
        mng.addObject(treeNode, ge);
      }
}
public void selectNode(RJHihTreeNode treeNode){
      model = saveModel;
      if(model == null)model = new RJHihAtExGTableModel(supplier);
      model.beginSetting();
      table.createTable(model);
      Enumeration enumeration = treeNode.children();
      int count;
      RJHihAtExGElement ge;
      RJHihTreeNode cNode;
      for(count = 0; enumeration.hasMoreElements(); count++){
          cNode = (RJHihTreeNode)enumeration.nextElement();
          // Each child node's user object must be an RJHihAtExGElement, as createChildren adds;
          // any other type throws ClassCastException.
          ge = (RJHihAtExGElement)cNode.getUserObject();
          model.addRow(ge);
      }
      model.completeSetting();
      table.completedTable();
}
public Icon getIcon( boolean isSelected ){
    int id = 0;
    // Icon 0 is used whether or not the node is selected; when it is missing, the parent's icon
    // applies.
    Icon icon = isSelected?RJHihIconTable.getIcon(id):RJHihIconTable.getIcon(id);
    if(icon == null)icon = super.getIcon(isSelected);
		  return icon;
}
}
