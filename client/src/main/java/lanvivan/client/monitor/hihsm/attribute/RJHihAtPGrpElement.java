package lanvivan.client.monitor.hihsm.attribute;

import java.awt.event.ActionEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.tree.DefaultTreeModel;

import lanvivan.client.data.RJDataFB4PGCULDEV;
import lanvivan.client.monitor.abs.RJHihContainMenu;
import lanvivan.client.monitor.abs.RJHihMenuItemActionListener;
import lanvivan.client.monitor.abs.RJHihPopupMenuCHK;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihModify;
import lanvivan.client.monitor.com.RJHihPGrpElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmLDEVUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmSetFixParityGroupInfo;
import lanvivan.serverex.data.HIHsmPGUseRate;
import lanvivan.serverex.data.HIHsmUseRateBase;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * Class of Attribute PG Level.
 */
public class RJHihAtPGrpElement extends RJHihPGrpElement
		implements RJHihContainMenu, RJHihMenuItemActionListener , Serializable{
	
	/**
	 * -1 only until the constructor sets 0 or 1; attributeInit keeps that first value as the
	 * unmodified baseline.
	 */
	protected int attribute = -1;
	protected int attributeInit = -1;
	protected RJHihModify modify = new RJHihModify();
	/**
	 * Item order matters: index 0 is normal and 1 is fixed, matching attribute values 0 and 1,
	 * because showMenu checks item number attribute and a chosen item number is stored as the
	 * attribute.
	 */
	private String[] menuItems = {RJHihGuidance.text("Attribute/PopupNormalPg"),
								  RJHihGuidance.text("Attribute/PopupFixedPg")};
	protected RJHihPopupMenuCHK menu = null;
	protected JComponent invoker;
	protected RJHihTimePair term = null;
	protected Integer useRateAverage = null;
	private Integer useRateMaximum = null;
	private String className = "";
	private int[] moveHistory = null;
	private Boolean moveFlag = null; //true: move history exists
	private int classCount = 4;
	/**
	* Constructor
	*
	* @param fb4 FB4 number
	* @param pg RAID group number
	* @param flag true: set to fixed
	* @param cls class name
	* @param supplier Monitor Data Supplier
	* @param manager Manager of TablePanel
	* @param clsCount number of classes
	*/
	public RJHihAtPGrpElement(int fb4, int pg, boolean flag, 
				String cls, RJHihDataSupplier supplier,
				RJHihTablePanel manager, int clsCount) {
		super(fb4, pg, supplier, manager);

		attribute = flag ? 1 : 0;
		attributeInit = attribute;
		className = cls;
		classCount = clsCount;
	}
	public String toString(){
		return this.toPGString();
	}
	public Icon getIcon() {
		Icon ret = null;
		// Rows are RAID level 1, 5 and 6; columns are the icon type from toIconType, which must be
		// 0 to 3.
		Icon[][] icons = {{
			RJHihIconTable.getIcon(23), 
			RJHihIconTable.getIcon(27),
			RJHihIconTable.getIcon(31),
			RJHihIconTable.getIcon(35)},
			
			{RJHihIconTable.getIcon(24), 
			RJHihIconTable.getIcon(28),
			RJHihIconTable.getIcon(32),
			RJHihIconTable.getIcon(36)},

			{RJHihIconTable.getIcon(60), 
			RJHihIconTable.getIcon(62),
			RJHihIconTable.getIcon(64),
			RJHihIconTable.getIcon(66)},
		};

		// Change the prohibition attribution icon before judgment at attribute class level. 
		int itype = supplier.toIconType( getClassNo(), classCount);
		String level = getRaidLevel();
		
		// The fixed attribute icon takes precedence over any RAID level or class icon.
		if(attribute == 1) {
			return RJHihIconTable.getIcon(21);
		}
		if(level.startsWith("1")) {//Level1
			ret = icons[0][itype];
		}else if(level.startsWith("5")) {//Level5
			ret = icons[1][itype];
		}else if(level.startsWith("6")) {//Level6
			ret = icons[2][itype];
		}
		// Levels not starting with 1, 5 or 6 use the parent's plain icon.
		if(ret == null) { //Icons other than Level1, Level5, Level6,
			ret = super.getIcon(false);
		}
		return ret;
	}
	/**
	 * The detail flag has no effect.
	 */
	public Icon getIcon(boolean detail) {
		return this.getIcon();
	}
	/**
	 * Exact, case-sensitive match of "Class A" to "Class Z" gives 0 to 25; any other name,
	 * including the empty default, gives 0 like Class A.
	 */
	private int getClassNo(){
		int clssNo = 0;
		if(className.equals("Class A")){ clssNo= 0;	}
		if(className.equals("Class B")){	clssNo=	1; }
		if(className.equals("Class C")){	clssNo=	2; }
		if(className.equals("Class D")){	clssNo=	3; }
		if(className.equals("Class E")){	clssNo=	4; }
		if(className.equals("Class F")){	clssNo=	5; }
		if(className.equals("Class G")){	clssNo=	6; }
		if(className.equals("Class H")){	clssNo=	7; }
		if(className.equals("Class I")){	clssNo=	8; }
		if(className.equals("Class J")){	clssNo=	9; }
		if(className.equals("Class K")){	clssNo=	10; }
		if(className.equals("Class L")){	clssNo=	11; }
		if(className.equals("Class M")){	clssNo=	12; }
		if(className.equals("Class N")){	clssNo=	13; }
		if(className.equals("Class O")){	clssNo=	14; }
		if(className.equals("Class P")){	clssNo=	15; }
		if(className.equals("Class Q")){	clssNo=	16; }
		if(className.equals("Class R")){	clssNo=	17; }
		if(className.equals("Class S")){	clssNo=	18; }
		if(className.equals("Class T")){	clssNo=	19; }
		if(className.equals("Class U")){	clssNo=	20; }
		if(className.equals("Class V")){	clssNo=	21; }
		if(className.equals("Class W")){	clssNo=	22; }
		if(className.equals("Class X")){	clssNo=	23; }
		if(className.equals("Class Y")){	clssNo=	24; }
 		if(className.equals("Class Z")){	clssNo=	25; }
		return clssNo;
	}
	/**
	 * Display rightclick menu
	 * @param invoker activated component
	 * @param x x position on windows 
	 * @param y y position on windows 
	*/
	public void showMenu(JComponent invoker, 
				int x, int y, 
				DefaultTreeModel model, RJHihTreeNode node) {
		// Kept for the repaint in menuItemActionPerformed, so the menu must be shown before a
		// choice is handled.
		this.invoker = invoker;
		if(menuItems != null) {
			menu = new RJHihPopupMenuCHK(this, menuItems);
			if(attribute >= 0) {
				menu.getComponent(attribute).setState(true);
			}

			menu.show(invoker, x, y);
		}
	}
	/**
	 * The function to be called when Item in the rightclick menu is selected.
	 * @param event ActionEvent to be called by ActionListener
	 * @param data Command number
	*/
	public void menuItemActionPerformed(ActionEvent event, int data) {
		// Choosing the current state again sends nothing.
		if(data != attribute) {
			setAttribute(data);
			invoker.repaint(1);
			// The request holds exactly one parity group, at index 0.
			HIHsmSetFixParityGroupInfo data2setFixPG = 
						new HIHsmSetFixParityGroupInfo(1);//Associate only 1PG at the same time for signal setting
				data2setFixPG.setFb4(0, fb4);
				data2setFixPG.setPg(0, pg);
				// Read after setAttribute, so the newly chosen value is sent.
				data2setFixPG.setFixedFlag(attribute);//1:Exclusive, 0:Cancel exclusive
				((RJHihAttributeData)(supplier.getAttributedata())).setPgData(data2setFixPG);
		}
	}
	/**
	 * Collect Use rate from MonitoringInfoCollecion
	 * @param table Cllection element to be set
	 * @param offset Offset in the collection
	*/
	public void collectUseRate(MonitorInfoCollection table, int offset) {
		// Reset first so a null collection leaves the rates null.
		useRateAverage = null;
		useRateMaximum = null;
		moveHistory = null;

		if(table != null) {	
			// The entry at offset must be a parity-group record; another HIHsmUseRateBase subtype
			// fails the cast below.
			HIHsmUseRateBase info = 
				(HIHsmUseRateBase)table.get(offset);
			useRateAverage = RJHihElement.newInteger(info.getTotalAverage());
			useRateMaximum = RJHihElement.newInteger(info.getTotalMax());
			HIHsmPGUseRate infopal = (HIHsmPGUseRate)info;
			// moveFlag is written only here, and only when a collection is given.
			moveFlag = new Boolean(infopal.getTotalMoveHistory() == 1);
		}
	}
	
	/**
	 * To be called when Tree Node is selected
	 * @param node tree node to be selected
	*/
	public void selectNode(RJHihTreeNode node) { 	
	
		//Preserve the previous status children  
		ArrayList saveChild = children;
		// Old children are kept so an attribute chosen before the list is rebuilt can be carried
		// over.
		children = new ArrayList();
	
		ArrayList ldevList = supplier.getPGtoLDEV(fb4, pg);
		

//Speeding up, too detection related data is taken out
boolean detail = false;
		supplier.putLog("[HIHSM]", "[Attribute]",
			"RJHihAtPGrpElement.selectNode  start [" + name + ", LDEV:" + ldevList.size() + "]");
		for(Iterator ite = ldevList.iterator(); ite.hasNext();) {
			RJDataFB4PGCULDEV info = (RJDataFB4PGCULDEV)ite.next();
			RJHihAtLdevElement element = new RJHihAtLdevElement(
				info.getCU(), info.getLDEV(), supplier, table);

			element.initDetail(detail);
			if(!element.isLuse() && !element.getPVolInfo() && !element.isJnlVol()) {//LUSE, P-VOL and JNL volumes are not listed
				if(saveChild != null) {
					// indexOf matches by equals, so a new element must equal its earlier
					// counterpart for the attribute to carry over.
					int index = saveChild.indexOf(element);
					if(index >= 0) {
						element.setAttribute(
							((RJHihAtLdevElement)saveChild.get(index)).getAttribute());
					}
				}
				children.add(element);
			}
		}
		supplier.putLog("[HIHSM]", "[Attribute]", "RJHihAtPGrpElement.selectNode  end");
		model = saveModel;
		//If null, generate
		if(model == null) {
			model = new RJHihAtLdevTableModel(supplier);
		}
		//Start drawing table
		model.beginSetting();
		// One request fetches rates for all listed LDEVs; offsets follow the order of children,
		// which is why index advances with the iterator below.
		MonitorInfoCollection records = getLDEVUseRate(children);
		int index = 0;

		// The table is created with the model before rows are added and completed only after
		// completeSetting.
		table.createTable(model);
		
		for(Iterator ite = children.iterator(); ite.hasNext(); index++) {
			RJHihAtLdevElement entry = (RJHihAtLdevElement)ite.next();
			entry.collectUseRate(records, index);
			model.addRow(entry); 
		}	
		
		model.completeSetting();
		table.completedTable();
	}
	private MonitorInfoCollection getLDEVUseRate(ArrayList children) {
		MonitorInfoCollection ret = null;
		RJHihTimePair time = supplier.getMonitoringInfo().getMonitoringTime();
		// Returns null without a monitoring time or with no children.
		if(time != null) {
			int count = children.size();
			if(count > 0) {
				HIHsmLDEVUseRateArgInfo data = 
					new HIHsmLDEVUseRateArgInfo(2, 
						time.getFromTime(), time.getToTime(), count);

				int index = 0;
	
				for(Iterator ite = children.iterator(); ite.hasNext(); index++) {
					RJHihAtLdevElement lele = (RJHihAtLdevElement)ite.next();
					// Each slot holds the CU and LDEV of the child at the same index, so results
					// line up with children.
					data.setAllParam(index, lele.getCU(), lele.getLDev());
				}
				ret = (MonitorInfoCollection)supplier.getMonitorInfo(data);
			}
		}
		return ret;
	}
	
	/**
	 * Get information of modified 
	 * @return modification state
	*/
	public RJHihModify getModify() {
		return modify;
	}
	/**
	 * Get Attribute 
	 * @return attribute
	*/
	public int getAttribute() {
		return attribute;
	}
	/**
	 * Set Attribute 
	 * @param attribute attribute to be set 
	*/
	public void setAttribute(int attribute) { 
		// The modify flag follows the difference from the initial value: starting at 0, setting 1
		// marks it modified and setting 0 again clears it.
		this.attribute = attribute;
		modify.setModify(attribute != attributeInit);
	}
	protected boolean isModify() {
		return attribute != attributeInit;
	}
	/**
	 * Get average rate of use
	 * @return Average rate of use
	*/
	public Integer getRateAverage() {
		return useRateAverage;	
	}
	/**
	 * Get max rate of use
	 * @return Max rate of use
	 */
	public Integer getRateMaximum() {
		return useRateMaximum;	
	}
	/**
	 * Get the existence of move history
	 * @return Existence of move history
	 */
	public Boolean getMoveHistory() { //true: move history exists
		// null until collectUseRate receives a collection.
		return moveFlag;
	}
}
