/*
 * Represents one group, identified by FB4 and PG, as a tree node. On first selection it asks the
 * supplier for the group's logical devices, wraps each one in an RJHihAtLdevElement and caches the
 * list in children. On every selection it fills the table panel with those devices through an
 * RJHihAtExLdevTableModel.
 */
package lanvivan.client.monitor.hihsm.attribute;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.data.RJDataFB4PGCULDEV;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihPGrpElement;
import lanvivan.client.monitor.com.RJHihTablePanel;

public class RJHihAtExGElement extends RJHihPGrpElement
{

	  //---------------------------------------------- 
public RJHihAtExGElement(int iFB4, int iPG
	                              , RJHihDataSupplier supplier
	                              , RJHihTablePanel table){
      super(iFB4, iPG, supplier, table);

}
//---------------------------------------------- 
//Returns the icon     This method is overridden.
public Icon getIcon( boolean isSelected ){
		  // Icon 21 from the shared table is preferred; if it is missing, the parent class's icon
		  // is used.
		  Icon icon = RJHihIconTable.getIcon(21);
		  if(icon == null)icon = super.getIcon(isSelected);
		  return icon;
}



//---------------------------------------------- 
public String toString(){
      return toPGString();
}

public void selectNode(RJHihTreeNode treeNode){
  //local data
      if(children == null){
          // The device list is built only once and then reused, so later selections do not query
          // the supplier again.
          children = new ArrayList();
          ArrayList ldevs = supplier.getPGtoLDEV(fb4, pg);
          boolean useInfo = false;
          supplier.putLog("[HIHSM]", "[Attribute]"
                     , "RJHihAtExGElement.selectNode  start [" + name
                       + ", ExLDEV:" + ldevs.size() + "]");
        // LDEV情報設定
          RJDataFB4PGCULDEV fpcl;
          RJHihAtLdevElement hle;
          for(Iterator itr = ldevs.iterator(); itr.hasNext(); ){
            fpcl = (RJDataFB4PGCULDEV)itr.next();
            hle = new RJHihAtLdevElement(fpcl.getCU(), fpcl.getLDEV(), supplier, table);
            hle.initDetail(useInfo);
            // Devices for which isLuse() returns true are left out of both the list and the table.
            if(!hle.isLuse())children.add(hle);
          }
          supplier.putLog("[HIHSM]", "[Attribute]", "RJHihAtExGElement.selectNode  end");
      }
      
      // テーブルモデル切り替え
      model = saveModel;
      if(model == null)model = new RJHihAtExLdevTableModel(supplier);
      // beginSetting must come before the rows are added and completeSetting after them, with
      // completedTable last. The folder node uses the same sequence.
      model.beginSetting();
      table.createTable(model);
      RJHihAtLdevElement hle;
      for(Iterator itr = children.iterator(); itr.hasNext(); ){
              hle = (RJHihAtLdevElement)itr.next();
              model.addRow(hle);
      }
      model.completeSetting();
      table.completedTable();
}



}
