/*
 * Tree node for one class in the attribute view. It fetches the class detail from the supplier to
 * create one page-group child node per entry, and its label shows the current limit. A popup lets
 * the user change that limit and sends the change through the attribute data. Selecting the node
 * fills the table with one row per child, together with use rates fetched in a single request.
 * showMenu stores the tree model, node, invoker, owning frame and screen location that
 * menuItemActionPerformed later relies on, so the menu must be shown before its action runs.
 */
package lanvivan.client.monitor.hihsm.attribute;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.tree.DefaultTreeModel;

import lanvivan.client.monitor.abs.RJHihContainColor;
import lanvivan.client.monitor.abs.RJHihContainMenu;
import lanvivan.client.monitor.abs.RJHihMenuItemActionListener;
import lanvivan.client.monitor.abs.RJHihPopupMenuSTD;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmDetailClassArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPGUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmSetUseRateLimitInfo;
import lanvivan.serverex.data.HIHsmDetailClass;
import lanvivan.serverex.data.MonitorInfoCollection;

public class RJHihAtClassElement extends RJHihElement
							implements RJHihContainMenu,
									   RJHihMenuItemActionListener,
									   RJHihContainColor
{
	private int	classNo;
	/**
	 * The current limit, -1 when the label-only constructor is used; limitInit keeps the starting
	 * value so edits can be detected and reset.
	 */
	private int	limit		= -1;
	protected int	limitInit	= -1;
	private String 	name		= null;
	private String[] menuItems = {RJHihGuidance.text("Attribute/PopupChgClass")};
	private Component 	parent	= null;
	private int 	locationX	= 0;
	private int 	locationY	= 0;
	protected JComponent	invoker;
	private DefaultTreeModel treeModel	= null;
	private RJHihTreeNode	node 		= null;
	protected RJHihTimePair term		= null;
	/**
	 * Passed to every page-group child this node creates.
	 */
	private int 	classCount = 4;

	/**
	 * Leaves name null, classNo 0 and both limits at -1.
	 */
	public RJHihAtClassElement(String 	label,
							   RJHihDataSupplier  supplier,
							   RJHihTablePanel    table)
	{
		super(label,supplier,table);
	}
	public RJHihAtClassElement(int 	classNo,
							   String label,
							   int 	limit,
							   RJHihDataSupplier  supplier,
							   RJHihTablePanel    table,
							   int 	classCount)
	{
		super(label,supplier,table);
		name = label;
		this.classNo	= classNo;
		this.limit		= limit;
		this.limitInit	= limit;
		this.classCount = classCount;
	}

	/**
	 * The FB4, PG and fixed arrays are read in parallel with their length taken from FB4. Only the
	 * first child gets initDetail(true). Children whose getVVolInfo returns true are built but not
	 * added to the tree.
	 */
	public void createChildren(RJHihTreeManager treeMgr, RJHihTreeNode node)
	{
		HIHsmDetailClassArgInfo accref = new HIHsmDetailClassArgInfo(classNo);
		HIHsmDetailClass ref = ((HIHsmDetailClass)supplier.getMonitorInfo(accref));

		int fb4[]		  = ref.getFB4();
		int pgNo[]		  = ref.getPG();
		boolean fixed[] = ref.getFixed();

		int pgCount = fb4.length;
		supplier.putLog ("[HIHSM]", "[Attribute]", 
			       "RJHihAtClassElement.createChildren  start ["+name+", PG:"+pgCount+"]");
		boolean firstFlg = true;
		for(int i = 0 ; i <pgCount ; i++){
			RJHihAtPGrpElement aClsEle = new RJHihAtPGrpElement(fb4[i], pgNo[i], fixed[i],
														  	 name, supplier, table, classCount);
			aClsEle.initDetail(firstFlg);
			firstFlg = false;
			if (!aClsEle.getVVolInfo()){
				treeMgr.addObject(node, aClsEle);
			}
		}
		supplier.putLog ("[HIHSM]", "[Attribute]", "RJHihAtClassElement.createChildren  end");
	}

	public String toString()
	{
		MessageFormat mf = new MessageFormat(RJHihGuidance.text("Attribute/ClassNodeLbl"));
		// The limit is formatted into the guidance pattern and appended to the name, so it changes
		// whenever the limit changes.
		return(name + mf.format(new Object[]{new Integer(limit)}));
	}

	public Icon getIcon(boolean isSelect)
	{
		// the same icon is used whether or not the node is selected
		Icon ret = RJHihIconTable.getIcon (0);
		if (ret == null) {
			ret = super.getIcon (isSelect);
		}
		return ret;
	}

	public void setValue(String value)
	{
		// A value that is not numeric throws NumberFormatException and the limit is left
		// unchanged.
		limit =  Integer.parseInt(value);
	}

	public Object[] getMenuItems() {

		return menuItems;
	}

	public void menuItemActionPerformed(
		ActionEvent evt,
		int index) {

		JComponent component = (JComponent)evt.getSource();

		// parent is the frame found while walking up in showMenu; the dialog opens 200 pixels
		// right of the summed location.
		RJHihAttrDialog1 aDialog = new RJHihAttrDialog1((Frame)parent,limit);

		aDialog.setLocation(locationX + 200,locationY);

		aDialog.show();

		int ans = aDialog.getPercentage();
		// On a change the node label is refreshed and one entry (index 0) is sent for this class.
		// For example, with limitInit 80 and a change from 90 back to 80, the stored limit becomes
		// 80 and -1 is sent.
		if (limit != ans) {

			limit = ans;
			treeModel.nodeChanged(node);
			invoker.revalidate();
			invoker.repaint(1);

			HIHsmSetUseRateLimitInfo info = new HIHsmSetUseRateLimitInfo(1);
			info.setClassNo(0, classNo);

			// returning to the initial limit is sent as -1
			if(limitInit == ans){
				info.setMaxDiskUtilization(0, -1);
			}else{
				info.setMaxDiskUtilization(0, limit);
			}
			((RJHihAttributeData)supplier.getAttributedata()).setClassData(info);

		}

	}

	/**
	 * A new popup is built on every call because colSTD starts as null.
	 */
	public void showMenu(JComponent parent,
						int locationX,
						int locationY,
						DefaultTreeModel treeModel,
						RJHihTreeNode node
						)

	{
		this.treeModel = treeModel;
		this.node = node;

		RJHihPopupMenuSTD colSTD = null;

		this.invoker = parent;

		Object[] menuItems = getMenuItems();

		if (menuItems != null) {

			if (colSTD == null) {

				colSTD = new RJHihPopupMenuSTD(this,menuItems);
			}

			Component comp = parent.getParent();

			this.locationX = locationX;
			this.locationY = locationY;

			// Adds the x and y of each ancestor, from the invoker's parent up to and including the
			// first Frame. For example, locationX 30 with a parent at x=10 inside a frame at x=100
			// stores 140. The popup itself is still shown at the raw position relative to the
			// invoker.
			while(comp != null) {

				this.locationX += comp.getX();
				this.locationY += comp.getY();

				if (comp instanceof Frame) {

					break;
				}

				comp = comp.getParent();
			}

			this.parent = comp;


			colSTD.show(parent,locationX,locationY);

		}
	}

	public boolean getAllowsChildren()
	{
		return true;
	}

	/**
	 * The saved model is reused if there is one. Use rates come from one request, and each child
	 * reads its entry by the same enumeration index that getPGUseRate used to fill the request.
	 */
	public void selectNode(RJHihTreeNode node)
	{
		model = saveModel;
		if (model == null){
			model = new RJHihAtPGrpTableModel(supplier);
		}

		MonitorInfoCollection collectInfo = getPGUseRate(node);
		model.beginSetting();
		table.createTable(model);

		boolean 	firstFlg = true;

		Enumeration enumeration = node.children();
		int index = 0;
		supplier.putLog("[HIHSM]", "[Attribute]", 
			       "RJHihAtClassElement.selectNode  start ["+name+", PG:"+node.getChildCount()+"]");
		while(enumeration.hasMoreElements()){

			RJHihTreeNode aclsTreeNode = (RJHihTreeNode)enumeration.nextElement();
			RJHihAtPGrpElement aClsEle 	   = (RJHihAtPGrpElement)aclsTreeNode.getUserObject();
			aClsEle.initDetail(firstFlg);
			firstFlg = false;
			aClsEle.collectUseRate(collectInfo, index);
			model.addRow(aClsEle);
			index ++;
		}
		supplier.putLog("[HIHSM]", "[Attribute]", "RJHihAtClassElement.selectNode  end");

		model.completeSetting();
		table.completedTable();
	}
	/**
	 * Returns null when no monitoring time is set or the node has no children, and children then
	 * receive a null collection. With three children the request is sized 3 and indexes 0 to 2
	 * carry each child's FB4 and PG.
	 */
	private MonitorInfoCollection getPGUseRate(RJHihTreeNode node)
	{
		MonitorInfoCollection pg_ret_info = null;
		RJHihTimePair   monitorTime 	  = supplier.getMonitoringInfo().getMonitoringTime();
		if(monitorTime == null){
			return pg_ret_info;
		}
		int nodeNum = node.getChildCount();
		if(nodeNum > 0){
			HIHsmPGUseRateArgInfo accref;
			accref = new HIHsmPGUseRateArgInfo(2, monitorTime.getFromTime(),
																			  monitorTime.getToTime(), nodeNum);
			Enumeration enumeration = node.children();
			int index = 0;
			while(enumeration.hasMoreElements()){
				RJHihTreeNode aclsTreeNode = (RJHihTreeNode)enumeration.nextElement();
				RJHihAtPGrpElement aClsEle 	   = (RJHihAtPGrpElement)aclsTreeNode.getUserObject();
				accref.setAllParam(index, aClsEle.getFB4(),
															aClsEle.getPG());
				index ++;
			}
			pg_ret_info = (MonitorInfoCollection)supplier.getMonitorInfo(accref);
		}
		return pg_ret_info;
	}
	/**
	 * True once a popup edit has moved the limit away from its starting value.
	 */
	protected boolean isModify()
	{
		return (limit != limitInit);
	}
}
