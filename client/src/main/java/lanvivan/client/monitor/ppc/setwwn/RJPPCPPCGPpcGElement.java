/*
 * Represents one priority group in the WWN priority dialog, both as a tree node and as the source
 * of the dialog's WWN list table. The group's WWN data arrives in the constructor. createChildren
 * turns each WWN that maps to a port into a child tree node, while selectNode or selectNodeEX
 * builds one list-row element per WWN into PPCPortNode and fills the table model from it. Later
 * edits through setPPCGUpper, setPriority and addListElement change PPCPortNode, after which
 * RepaintTable rebuilds the table from that list, filtered by the dialog's combo index. The IsDraw
 * flag makes row building happen once, so each later selection only repaints.
 */
package lanvivan.client.monitor.ppc.setwwn;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJCRunTime;
import lanvivan.client.data.RJDataPPC;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.monitor.abs.RJHihContainColor;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDropTargetObject;
import lanvivan.client.monitor.com.RJHihIconTableP;
import lanvivan.client.monitor.com.RJHihPpcGrpElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.client.monitor.ppc.dialog.RJHihPPCWWNTablePanel;
import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityWWNPanel;
import lanvivan.serverex.arg.monitor.ArgWWNAbility;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCAllPPCGroupWWNInfo;
import lanvivan.serverex.data.PPCGroupWWNInfo;
import lanvivan.serverex.data.PPCPriorityWWNInfo;
import lanvivan.serverex.data.PPCPriorityWWNOneInfo;
import lanvivan.serverex.data.PPCWWNAbility;

/**
 * A drop target that is selectable and coloured; the fix flag drives both getForeground and
 * isModify.
 */
public class RJPPCPPCGPpcGElement extends RJHihPpcGrpElement implements RJHihDropTargetObject,RJHihContainSel,RJHihContainColor{
	/**
	 * Selection state handed out by getSelection; starts unselected.
	 */
	private RJHihBoolIcon selection;    
	/**
	 * Used here only for the WWN byte comparison in delListElement.
	 */
	public RJCRunTime crt 				= 	new RJCRunTime();
	/**
	 * True while the group is fixed; false turns the label blue through getForeground and makes
	 * isModify return true.
	 */
	public boolean fix 					= 	true;
	/**
	 * All list-row elements built for this group, including those hidden by the current filter;
	 * RepaintTable, delListElement, setPPCGUpper and setPriority all work from this list rather
	 * than from the table model.
	 */
	public ArrayList PPCPortNode		= 	new ArrayList();
	/**
	 * Set by the first selectNode or selectNodeEX so the rows in PPCPortNode are built only once;
	 * without it each selection would append another full set of rows.
	 */
	public boolean IsDraw				=	false;
	public ArrayList PPCPPCGNode 			= null;
	public RJPPCPortPriorityWWNWWNTreePanel treepanel = null;
	/**
	 * Group WWN data; when null, createChildren adds no children and the select methods build no
	 * rows.
	 */
	public PPCAllPPCGroupWWNInfo m_AllWWNResource			= 	null;
	public RJPPCPPCGTableModel m_ListDataModel			= 	null;
	private RJHihPPCWWNTablePanel	m_tablePanel			= 	null;
	private RJComUty ComUty = new RJComUty();
	public String m_szPPCGName;
	/**
	 * A separate copy of the nickname taken at construction, so it keeps that value even if
	 * m_szPPCGName is reassigned.
	 */
	public String m_szOldPPCGName;
	private RJPPCPortPriorityWWNPanel	m_DlgMainPanel	= 	null;
	
	public boolean m_New		=	false;			// 接続の新規生成フラグ
	public boolean m_reNew		=	false;
	public int		m_nPrioMode		= 0;	//現在設定されている優先度
	/**
	 * Stays -1 until setPPCGUpper stores UPPER_RATE_IO or UPPER_RATE_MB.
	 */
	public int		m_nUpperRate	= -1;	
	/**
	 * Limit value last passed to setPPCGUpper.
	 */
	public long	m_nGroupValue		= 0;
	/**
	 * The two m_nUpperRate values setPPCGUpper acts on; any other value is stored but leaves the
	 * rows untouched.
	 */
	public static final int	UPPER_RATE_IO	= 0;
	public static final int	UPPER_RATE_MB	= 1;
	
	/**
	 * DlgMainPanel must be non-null because its table is fetched here; a null poc_allwwn leaves
	 * both names null and the priority mode at 0.
	 */
	public RJPPCPPCGPpcGElement(String nm, RJHihDataSupplier supplier, RJHihTablePanel tp,PPCAllPPCGroupWWNInfo poc_allwwn, RJPPCPortPriorityWWNPanel DlgMainPanel, ArrayList PPCGNode, RJPPCPortPriorityWWNWWNTreePanel _treepanel) {
        super(nm, supplier, tp);
        
        selection = new RJHihBoolIcon(false);
        
        m_AllWWNResource		=	poc_allwwn;
        
        if( m_AllWWNResource != null ) {
        	m_szPPCGName			=	m_AllWWNResource.getNickName();
        	m_szOldPPCGName			=	new String("");
        	m_szOldPPCGName			=	m_szOldPPCGName.concat(m_szPPCGName);
            m_nPrioMode             =   m_AllWWNResource.getPriorityMode();
        }
        m_DlgMainPanel			=	DlgMainPanel;
        m_tablePanel		=	m_DlgMainPanel.GetTable();
        PPCPPCGNode			=   PPCGNode;
        treepanel = _treepanel;
        
        
    }
	
    /*------------------------------------------------------------
     * Method Name  : createChildren(RJHihTreeManager)
     * Description  : ツリーマネージャに子ノードを登録する。
     * Parameter    : (i) manager（ツリーマネージャへの参照）
     * 				  (i) node (親ノード）
     * Return Code  : なし
     *------------------------------------------------------------*/ 
    public void createChildren(RJHihTreeManager manager, RJHihTreeNode node){
    	
    	if(m_AllWWNResource != null ) {
    	
        RJPPCPPCGWwnElement element						= 	null;
        PPCGroupWWNInfo[] elements						= 	null;
        String			szWWN							= 	null;
        
        RJDataPPC cashPPCClass = supplier.getCashPPCClass();

        elements = m_AllWWNResource.getElements();
        for(int i=0; i<elements.length; i++){
        	ArrayList portList = supplier.getWWNtoPort(elements[i].getWWNBytes());
        	// WWNs with no port mapping from the supplier are skipped, so the tree can hold fewer
        	// children than the group has WWNs.
        	if( portList == null ){
        		continue;
        	}
        	szWWN								=		ComUty.btos(elements[i].getWWNBytes());
            element = new RJPPCPPCGWwnElement(szWWN, supplier, table, null, elements[i], null, this);

            // The child is flagged when the cached PPC data lists its WWN as an error WWN.
            if (cashPPCClass.isErrWWN(elements[i].getWWNBytes())){
				element.setAlert();
			}
            manager.addObject(node,element);
        }
        
    	}
    }
    
    public void selectNode(RJHihTreeNode _tmpListViewNode){
    	
    	System.out.println("#### RJPPCPPCGPpcGElement::selectNode START ####");
    	// Recorded before the early return, so the dialog knows the last selected node even when
    	// this call only repaints.
    	this.m_DlgMainPanel.m_ListViewNode = _tmpListViewNode;
        
    	// Rows already exist in PPCPortNode, so only the table is redrawn from them.
    	if( this.IsDraw ){
		
				RepaintTable();
				System.out.println("#### RJPPCPPCGPpcGElement::selectNode END ####");
				return;		
		}
		this.IsDraw = true;
    	
		int _ListComboSelectedIndex = m_DlgMainPanel.m_ListComboSelectedIndex;
    	
        // A saved model from the base class is reused; otherwise a new one is defined for the
        // combo's current selection.
        if( this.saveModel == null ){
        	this.m_ListDataModel = new RJPPCPPCGTableModel(supplier,m_DlgMainPanel);
        	m_ListDataModel.defineTable(m_DlgMainPanel.GetComboBox().getSelectedIndex(),m_DlgMainPanel);
        }else{
        	this.m_ListDataModel = ((RJPPCPPCGTableModel)this.saveModel);
        }
        
        this.m_ListDataModel.beginSetting();
        
        m_tablePanel.createTable(m_ListDataModel);
        
    	// With no group data or an empty WWN array, the table is created empty but is still
    	// completed at the end.
    	if( m_AllWWNResource != null && 
                (m_AllWWNResource.getElements()).length > 0 ) {
    	RJHihTimePair pair = supplier.getMonitoringInfo().getMonitoringTime();
    	MonitorInfoCollection ability_list = null;
    	// Usage figures are requested only when a monitoring period exists; without one, ab stays
    	// null for every row.
    	if (pair != null) {
    		ArgWWNAbility arg = null;
    		arg = new ArgWWNAbility(2, pair.getFromTime(), pair.getToTime());
	        PPCGroupWWNInfo[] elements = m_AllWWNResource.getElements();
			for(int i=0; i<elements.length; i++){
				arg.addWWN(elements[i].getWWNBytes());
			}
    		ability_list = supplier.getWWNAbility(arg);
    	}
    	
    	RJPPCPPCGListWwnElement element = null;
    	PPCGroupWWNInfo[] elements = m_AllWWNResource.getElements();
    	
		for(int i=0; i<elements.length; i++){
            
            String temp = ComUty.btos(elements[i].getWWNBytes());
            
            PPCWWNAbility ab = null;
            if(ability_list != null){
                // 対応する WWN情報 を 取り出す
                PPCWWNAbility cmpObj = new PPCWWNAbility();
                cmpObj.setWWNBytes(elements[i].getWWNBytes());
    
                // A WWN missing from the reply leaves ab null and is only logged; the row is still
                // built.
                int idx = ability_list.indexOf(cmpObj);
                if(idx != -1) {
                    ab = (PPCWWNAbility) ability_list.get(idx);
                }
                else{
                    System.out.println("RJPPCPPCGPpcGElement:Matched Error WWN = "+cmpObj.getWWN().getString());
                }
            
    		}
            
            // PPCGroupWWNInfo に優先度情報を設定する
            PPCPriorityWWNOneInfo temppwi = null;
            PPCPriorityWWNInfo pwi = m_DlgMainPanel.GetWWNControlData();
            if(pwi != null){
                PPCPriorityWWNOneInfo cmpOne = new PPCPriorityWWNOneInfo();
                cmpOne.setBytes(elements[i].getWWNBytes());
                
                // Priority settings come from the dialog's WWN control data; a missing entry
                // leaves temppwi null for collectUseRate.
                int idx = pwi.indexOf(cmpOne);
                if(idx != -1) {
                    temppwi = pwi.getElement(idx);
                }
                else{
                    System.out.println("RJPPCPPCGPpcGElement:Matched Error WWN = "+cmpOne.getString());
                }
            }
            
            // The break at the end of the loop means only the first port of a WWN becomes a row,
            // and an empty port list adds no row at all.
            ArrayList portList = supplier.getCashPPCClass().getWWNtoPort(elements[i].getWWNBytes());
        	if( portList != null ){
        		for(Iterator iPort = portList.iterator(); iPort.hasNext();) {
        			RJDataPortInf port = (RJDataPortInf)iPort.next();
        			element = new RJPPCPPCGListWwnElement(temp, supplier, this.table);
        			element.collectUseRate(elements[i],ab,port,m_AllWWNResource.getNickName(),temppwi); 
        			if (supplier.getCashPPCClass().isErrWWN(elements[i].getWWNBytes())){
						element.setAlert();
					}
        			PPCPortNode.add(element);
        			// Filter by combo index: 0 shows every row, 1 only rows with attribute 1, 2
        			// only rows with attribute 2; the row is kept in PPCPortNode either way.
        			if(_ListComboSelectedIndex == 0){
        				this.m_ListDataModel.addRow(element);
        			}else if(_ListComboSelectedIndex == 1){
        				if(element.m_nAttribute.intValue() == 1){
        					this.m_ListDataModel.addRow(element);
        				}
        			}else if(_ListComboSelectedIndex == 2){
        				if(element.m_nAttribute.intValue() == 2){
        					this.m_ListDataModel.addRow(element);
        				}
        			}
        			break;
				}
        	}else{
        		// Without a port the row is still built, with a null port, and no error-WWN alert
        		// is checked.
        		element= new RJPPCPPCGListWwnElement(temp, supplier, this.table);
    			element.collectUseRate(elements[i],ab,null,m_AllWWNResource.getNickName(),temppwi);
    			PPCPortNode.add(element);
        		if(_ListComboSelectedIndex == 0){
    				this.m_ListDataModel.addRow(element);
    			}else if(_ListComboSelectedIndex == 1){
    				if(element.m_nAttribute.intValue() == 1){
    					this.m_ListDataModel.addRow(element);
    				}
    			}else if(_ListComboSelectedIndex == 2){
    				if(element.m_nAttribute.intValue() == 2){
    					this.m_ListDataModel.addRow(element);
    				}
    			}
        	}
          }
        
    	}
		
    	m_ListDataModel.completeSetting();
		m_tablePanel.completedTable();
		System.out.println("#### RJPPCPPCGPpcGElement::selectNode END   ####");
    }
    
    /**
     * Rebuilds the table from PPCPortNode without fetching any data again.
     */
    public void RepaintTable(){
    	int _ListComboSelectedIndex = m_DlgMainPanel.m_ListComboSelectedIndex;
    	this.m_tablePanel.reset();
			if( this.saveModel == null ){
    			this.m_ListDataModel = new RJPPCPPCGTableModel(supplier,m_DlgMainPanel);
    			this.m_ListDataModel.defineTable(m_DlgMainPanel.GetComboBox().getSelectedIndex(),m_DlgMainPanel);
    		}else{
    			this.m_ListDataModel = ((RJPPCPPCGTableModel)this.saveModel);
    		}
            m_ListDataModel.beginSetting();
    		this.m_tablePanel.createTable(m_ListDataModel);
		
    	this.m_tablePanel.createTable(m_ListDataModel);
    	
    	Iterator e = this.PPCPortNode.iterator();
    	while(e.hasNext()){
    		RJPPCPPCGListWwnElement element = (RJPPCPPCGListWwnElement)e.next();
    		if(_ListComboSelectedIndex == 0){
    			this.m_ListDataModel.addRow(element);
    		}else if(_ListComboSelectedIndex == 1){
    			// Unlike the first build, filters 1 and 2 also keep any row with a change flag
    			// set, so an edited row stays visible after its attribute changes; for example, a
    			// row changed by setPPCGUpper shows under every filter.
    			if(element.m_nAttribute.intValue() == 1 || element.m_IsChanged 
                     || element.m_bAttriChangeFlg || element.m_bNickNameChangeFlg || element.m_bPPCGChangeFlg){
    				this.m_ListDataModel.addRow(element);
    			}else{
    				continue;
    			}
    		}else if(_ListComboSelectedIndex == 2){
    			if(element.m_nAttribute.intValue() == 2 || element.m_IsChanged
                    || element.m_bAttriChangeFlg || element.m_bNickNameChangeFlg || element.m_bPPCGChangeFlg){
    				this.m_ListDataModel.addRow(element);
    			}else{
    				continue;
    			}
    		}
    	}
    	m_ListDataModel.completeSetting();
		m_tablePanel.completedTable();
    	
    }
    
    /*------------------------------------------------------------
     * Method Name  : getSelection()
     * Description  : 選択状態にあるかを取得する。
     * Parameter    : なし
     * Return Code  : RJHihBoolIcon (true:選択状態、false:非選択状態)
     *------------------------------------------------------------*/ 
    public RJHihBoolIcon getSelection(){
    	return selection;
    }
    
    /*------------------------------------------------------------
     * Method Name  : setSelection(bool flag)
     * Description  : 指定オブジェクトを選択状態にする。
     * Parameter    : (i) flag（true：選択、false：非選択）
     * Return Code  : なし
     *------------------------------------------------------------*/ 
    public void setSelection(boolean flag){
    	selection.setValue(flag);
    }
    
    /*------------------------------------------------------------
     * Method Name  : isAllowDrop()
     * Description  : ドロップを受付けるかどうかを判定する。
     * Parameter    : なし
     * Return Code  : bool（true:受付可、flase：受付不可）
     *------------------------------------------------------------*/ 
    public boolean isAllowDrop(){
    	return(true);
    }
    
    /*------------------------------------------------------------
     * Method Name  : WWNComp(src,dst)
     * Description    : WWNをバイト単位で比較する。
     * Parameter    : (i) 比較WWN(src), (i)比較WWN(dst)
     * Return Code  : 一致：true/不一致：false
     *------------------------------------------------------------*/ 
    private boolean WWNComp(byte[] src, byte[] dst){
    	// Returns true only after indices 0 to 7 all match, so only the first 8 bytes count:
    	// arrays that differ only at index 8 still compare equal, and a src shorter than 8 bytes
    	// always gives false.
    	boolean ret = false;
    	for(int i=0; i<src.length; i++){
    		if( src[i] != dst[i] ){
    			break;
    		}
    		if( i == 7 ){
    			ret = true;
    			break;    			
    		}
    	}
    	return ret;
    }
    
    /*------------------------------------------------------------
     * Method Name  : getIcon(bool flag)
     * Description  : オブジェクトに対応するアイコンイメージを返す。
     * Parameter    : (i) 選択・非選択状態を表すフラグ
     * Return Code  : オブジェクトに対応するアイコンイメージ
     *------------------------------------------------------------*/ 
    public Icon getIcon(boolean flag){
    	Icon icon;
    	// Icon number 11 from the shared icon table, falling back to the base class icon when none
    	// is registered there.
    	icon = RJHihIconTableP.getIcon(11);
    	if( icon == null ){
    		icon= super.getIcon(flag);
    	}
    	return icon;
    }
    
    /**
     * The new row is not filtered here; RepaintTable applies the combo filter.
     */
    public void addListElement(RJPPCPPCGListWwnElement element){
        PPCPortNode.add(element);
        RepaintTable();
	}
	
	/**
	 * Always builds a fresh model, ignoring saveModel, and adds back every remaining row without
	 * applying the combo filter.
	 */
	public void delListElement(byte[] PortWWN){
		RJPPCPPCGListWwnElement Node;
		
		m_tablePanel.reset();
		
		m_ListDataModel = null;
		m_ListDataModel = new RJPPCPPCGTableModel(supplier,m_DlgMainPanel);
    	m_ListDataModel.defineTable(m_DlgMainPanel.GetComboBox().getSelectedIndex(),m_DlgMainPanel);
    	m_tablePanel.createTable(m_ListDataModel);

		
		Iterator e = this.PPCPortNode.iterator();
		while(e.hasNext()){
			Node = (RJPPCPPCGListWwnElement)e.next();
			// _memcmp with length 8 compares the row's WWN with PortWWN; matching rows are dropped
			// from PPCPortNode and the rest go into the new model.
			if( crt._memcmp(Node.m_bWWN,PortWWN,8) == true ){
				e.remove();
				PPCPortNode.remove(Node);
			}else{				
				this.m_ListDataModel.addRow(Node);
			}
		}
		// Completes the base class table field rather than m_tablePanel.
		table.completedTable();
	}
	
	/**
	 * Worked case: setPPCGUpper(UPPER_RATE_MB, 500) gives each row m_nUpperIO null, m_nUpperMB 500
	 * and m_IsChanged true, so RepaintTable then shows every row under every filter.
	 */
	public void setPPCGUpper(int _nUpperRate, long _nGroupValue)
	{
		m_nGroupValue	= _nGroupValue;
		m_nUpperRate	= _nUpperRate;
		
		Iterator e = this.PPCPortNode.iterator();
		RJPPCPPCGListWwnElement  Node = null;
		
		// Only one of the two limits is kept per row; the other is cleared to null.
		if(m_nUpperRate == this.UPPER_RATE_IO){
			while(e.hasNext()){
				Node		= (RJPPCPPCGListWwnElement)e.next();
				Node.m_nUpperIO		= new Long(m_nGroupValue);
				Node.m_nUpperMB		= null;
				Node.m_IsChanged	= true;
			}
		}else if(m_nUpperRate == this.UPPER_RATE_MB){
			while(e.hasNext()){
				Node		= (RJPPCPPCGListWwnElement)e.next();
				Node.m_nUpperIO		= null;
				Node.m_nUpperMB		= new Long(m_nGroupValue);
				Node.m_IsChanged	= true;
			}
		}
		
		RepaintTable();	
		
	}
	public Color getForeground(){
    	
		// Fixed groups return null; unfixed groups draw in blue.
		return fix ? null : Color.blue;
	}

    /*------------------------------------------------------------
     * Method Name  : setFixed(fix)
     * Description  : WrokNode を Fix する
     * Parameter    : (i)  Fix:TRUE/UnFix:FALSE
     * Return Code  : なし
     *------------------------------------------------------------*/ 
	public void setFixed(boolean fix)   {

		this.fix = fix;

	}

	/**
	 * Applies the group priority mode to every row, including those hidden by the filter, then
	 * redraws so that filters 1 and 2 reflect the new attributes.
	 */
	public void setPriority(int iMode)
	{

      	m_nPrioMode = iMode;
		// WWNの属性を変更する
		Iterator iPort = PPCPortNode.iterator();
		RJPPCPPCGListWwnElement node;
        
		while(iPort.hasNext()) {
			node = (RJPPCPPCGListWwnElement) iPort.next();
			node.setAttribute(iMode);
		}

		RepaintTable();
	}
	
	/**
	 * Builds rows the same way selectNode does, but it does not record the list view node and does
	 * not create or complete the table panel. It also runs the loop when the WWN array is empty,
	 * adding no rows, so it only fills the model.
	 */
	public void selectNodeEX(){
    	
		if( this.IsDraw ){
			RepaintTable();
		}else{
			this.IsDraw = true;
			int _ListComboSelectedIndex = m_DlgMainPanel.m_ListComboSelectedIndex;
			if( this.saveModel == null ){
				this.m_ListDataModel = new RJPPCPPCGTableModel(supplier,m_DlgMainPanel);
				m_ListDataModel.defineTable(m_DlgMainPanel.GetComboBox().getSelectedIndex(),m_DlgMainPanel);
			}else{
				this.m_ListDataModel = ((RJPPCPPCGTableModel)this.saveModel);
			}
			
			m_ListDataModel.beginSetting();
			
			if( m_AllWWNResource != null){
			RJHihTimePair pair = supplier.getMonitoringInfo().getMonitoringTime();
			MonitorInfoCollection ability_list = null;
			if (pair != null) {
				ArgWWNAbility arg = null;
				arg = new ArgWWNAbility(2, pair.getFromTime(), pair.getToTime());
				PPCGroupWWNInfo[] elements = m_AllWWNResource.getElements();
				for(int i=0; i<elements.length; i++){
					arg.addWWN(elements[i].getWWNBytes());
				}
				ability_list = supplier.getWWNAbility(arg);
			}
			
			
			RJPPCPPCGListWwnElement element = null;
			PPCGroupWWNInfo[] elements = m_AllWWNResource.getElements();
			
			for(int i=0; i<elements.length; i++){						
							
				String temp = ComUty.btos(elements[i].getWWNBytes());
				PPCWWNAbility ab = null;
				if(ability_list != null){
					// 対応する WWN情報 を 取り出す
					PPCWWNAbility cmpObj = new PPCWWNAbility();
					cmpObj.setWWNBytes(elements[i].getWWNBytes());
		
					int idx = ability_list.indexOf(cmpObj);
					if(idx != -1) {
						ab = (PPCWWNAbility) ability_list.get(idx);
					}
					else{
						// Log lines here carry the RJHihPoRootElement prefix, not this class's
						// name.
						System.out.println("RJHihPoRootElement:Matched Error WWN = "+cmpObj.getWWN().getString());
					}
				
				}
				
				// PPCGroupWWNInfo に優先度情報を設定する
				PPCPriorityWWNOneInfo temppwi = null;
				PPCPriorityWWNInfo pwi = m_DlgMainPanel.GetWWNControlData();
				if(pwi != null){
					PPCPriorityWWNOneInfo cmpOne = new PPCPriorityWWNOneInfo();
					cmpOne.setBytes(elements[i].getWWNBytes());
					
					int idx = pwi.indexOf(cmpOne);
					if(idx != -1) {
						temppwi = pwi.getElement(idx);
					}
					else{
						System.out.println("RJHihPoRootElement:Matched Error WWN = "+cmpOne.getString());
					}
				}
				
				ArrayList portList = supplier.getCashPPCClass().getWWNtoPort(elements[i].getWWNBytes());
				if( portList != null ){
					for(Iterator iPort = portList.iterator(); iPort.hasNext();) {
						RJDataPortInf port = (RJDataPortInf)iPort.next();
						element = new RJPPCPPCGListWwnElement(temp, supplier, this.table);
						element.collectUseRate(elements[i],ab,port,m_AllWWNResource.getNickName(),temppwi); 
						if (supplier.getCashPPCClass().isErrWWN(elements[i].getWWNBytes())){
							element.setAlert();
						}
						PPCPortNode.add(element);
						if(_ListComboSelectedIndex == 0){
							this.m_ListDataModel.addRow(element);
						}else if(_ListComboSelectedIndex == 1){
							if(element.m_nAttribute.intValue() == 1){
								this.m_ListDataModel.addRow(element);
							}
						}else if(_ListComboSelectedIndex == 2){
							if(element.m_nAttribute.intValue() == 2){
								this.m_ListDataModel.addRow(element);
							}
						}
						break;
					}
				}else{
					element= new RJPPCPPCGListWwnElement(temp, supplier, this.table);
					element.collectUseRate(elements[i],ab,null,m_AllWWNResource.getNickName(),temppwi);
					PPCPortNode.add(element);
					if(_ListComboSelectedIndex == 0){
						this.m_ListDataModel.addRow(element);
					}else if(_ListComboSelectedIndex == 1){
						if(element.m_nAttribute.intValue() == 1){
							this.m_ListDataModel.addRow(element);
						}
					}else if(_ListComboSelectedIndex == 2){
						if(element.m_nAttribute.intValue() == 2){
							this.m_ListDataModel.addRow(element);
						}
					}
				}
			  }
			}
			// Runs even when the group data is null, closing the beginSetting call above.
			m_ListDataModel.completeSetting();
		}
	}
	
	/*------------------------------------------------------------
	 * Method Name  : isModify()
	 * Description  : ModifyFlgを見る
	 * Parameter    : なし
	 * Return Code  : 未Fix時   true/else  false
	 *------------------------------------------------------------*/ 
	protected boolean isModify(){
		// True exactly when the group is unfixed, the same condition that makes getForeground
		// return blue.
		boolean ret = false;

		if (fix == false) {
			ret = true;
		}
		return ret;
	}
}
