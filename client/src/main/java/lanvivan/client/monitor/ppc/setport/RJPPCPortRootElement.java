/*
 * Root of the port tree in the WWN priority dialog. createChildren reads the LUNS port list and
 * builds one RJPPCPortPortElement per port, except for four package types. It appends each element
 * to a shared list and expands it at once. The organizeTreeNode_Root overloads later walk the port
 * nodes under the dialog's port tree root. They hand a WWN, nickname and attribute either to each
 * port node or to the one with a given port ID.
 */
package lanvivan.client.monitor.ppc.setport;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataWndChange;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihRootElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityWWNPanel;

public class RJPPCPortRootElement extends RJHihRootElement 
{		
	private RJHihBoolIcon	selection		=	new RJHihBoolIcon( false );
	private RJDataLUNS                  m_LUNS                  	=   null;
	private RJPPCPortPriorityWWNPanel 	m_DlgMainPanel      	=   null;
	
	/**
	 * Shared list supplied by the caller; createChildren appends every port element it adds, so
	 * the list must be non-null when ports exist.
	 */
	public 	ArrayList						PPCPortNode	        = null;//save treenode
	public  RJPPCPortPriorityWWNPortTreePanel treepanel             =   null;//tree table(Port)
	
	//
	//	LUNS structure Declaration of constructors
	//------------------------------------------------------------
	public RJPPCPortRootElement (RJHihDataSupplier sup, RJHihTablePanel tl,RJDataLUNS Luns,RJPPCPortPriorityWWNPanel mainPnl,ArrayList ppctreenode,RJPPCPortPriorityWWNPortTreePanel treepnl)
	{
		super(RJHihGuidance.text("PPCSet/PPCSET_WWNPORTTREE_ROOT"), sup,tl);
		m_LUNS = Luns;
		m_DlgMainPanel = mainPnl;
		PPCPortNode		=	ppctreenode;
		treepanel		=	treepnl;
	}


	public void		createChildren		( RJHihTreeManager treeManager,RJHihTreeNode parentNode )
	{
		if( m_LUNS != null )
		{
  			ArrayList		portList	=	m_LUNS.getLUNSPortList();
  			RJDataWndChange WndSetCls	=	supplier.getRJDataWndChange();
			// Called on the LUNS before any port node is built.
			supplier.getStructInfoErr( m_LUNS );
  			
  			if( portList != null )
  			{
	  			Iterator	iterPort	=	portList.iterator();
	  			RJPPCPortPortElement	elementPort;
	  			
	  			while( iterPort.hasNext() )
	  			{		  				
		  			RJDataLUNSPort		        port		=	(RJDataLUNSPort)iterPort.next();
		  			RJDataPortInf		        portinf		=	port.getPortInf();		
		  			RJDataCHAInf		        chainf		=	portinf.getDataCHAInf();
		  			
			    	int		nPackage	=	chainf.getPackageType();						
		  			// Ports whose package type is one of these four values get no node.
		  			if( nPackage != 0x2e
		  			&&  nPackage != 0x30
		  			&&	nPackage != 0x33
		  			&&	nPackage != 0x34  ) 
		  			{	
		  				String szPortName	=	getPortStr(portinf, WndSetCls, supplier.getPortName(portinf.getPortID(),chainf) );			  			
			  			elementPort		=	new RJPPCPortPortElement( szPortName.toString(), supplier, table,port,portinf,m_DlgMainPanel,PPCPortNode,treepanel );
			  			// The element is recorded in the shared list before it is added to the
			  			// tree, and createChildren on the new node builds its WWN children right
			  			// away.
			  			PPCPortNode.add(elementPort);
			  			treeManager.addObject( parentNode, elementPort ).createChildren();
		  			}		  			
	  			}	
			}
		}
	}
	
    //	Event ( queries from interfaces )
    //-----------------------------------------
    public void selectNode(RJHihTreeNode node)
    {
            // Clears the dialog's list view node before the default selection handling runs.
            m_DlgMainPanel.m_ListViewNode = null;
            super.selectNode(node);
    }	
    
	/**
	 * Builds the label from the port name plus the CHA's PCB mode, package type and the port's
	 * Fadr value, all passed to RJDataWndChange.getPortString.
	 */
	public static	String	 getPortStr( RJDataPortInf PortInfo,RJDataWndChange WndSetCls,String portname )
    {
    	int     nPackage;
    	byte    bMode[];
    	String  portName = portname;
    	
    	RJDataCHAInf ChaInf = PortInfo.getDataCHAInf();
    	bMode			= ChaInf.getPCBMode();
    	nPackage		= ChaInf.getPackageType();       	

    	PortInfo.getPortID();
    	int nLed 	= PortInfo.getFadr();

    	return WndSetCls.getPortString(portName, nLed, bMode, nPackage ); 
    }   
       
    public  void  organizeTreeNode_Root( byte[] bWWN,String szNick,int nAttr )
    {    	
    	// Uses the dialog's port tree rather than a tree manager argument, and casts every child's
    	// user object to RJPPCPortPortElement.
    	Enumeration enumPort		= m_DlgMainPanel.getPortTree().getRootNode().children();	
    	RJHihTreeNode   treeNodePort;
    	RJPPCPortPortElement elmPort;
    	
    	while( enumPort.hasMoreElements() ){
    		treeNodePort	=	(RJHihTreeNode)enumPort.nextElement();
    		elmPort			=	(RJPPCPortPortElement)treeNodePort.getUserObject();
    		elmPort.organizeTreeNode_Port( m_DlgMainPanel, treeNodePort, bWWN, szNick, nAttr );
   		}
    }
    
    /**
     * Like the other overload, but only the first port whose m_nPortID equals nPort is updated;
     * with no match nothing happens.
     */
    public  void  organizeTreeNode_Root( int nPort,byte[] bWWN,String szNick,int nAttr )
	{    	
    	Enumeration enumPort	= m_DlgMainPanel.getPortTree().getRootNode().children();	
    	RJHihTreeNode   treeNodePort;
    	RJPPCPortPortElement elmPort;
    	
    	while( enumPort.hasMoreElements() ){
    		treeNodePort	=	(RJHihTreeNode)enumPort.nextElement();
    		elmPort			=	(RJPPCPortPortElement)treeNodePort.getUserObject();
    		if( elmPort.m_nPortID == nPort ){    			
    			elmPort.organizeTreeNode_Port( m_DlgMainPanel, treeNodePort, bWWN, szNick, nAttr );
    			break;
    		}
    	}
	}
            
}
