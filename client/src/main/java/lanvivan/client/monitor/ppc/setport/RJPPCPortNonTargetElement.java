/*
 * Tree node that holds a list of RJDataPPCWWN records and shows them as child WWN nodes.
 * createChildren turns each record into a RJPPCPPCGWwnElement keyed by its WWN as text and linked
 * to the owning port element. It raises an alert on a child when the cached PPC data reports that
 * WWN in error. The node accepts drops, clears its table when selected and uses its own icon when
 * one is available.
 */
package lanvivan.client.monitor.ppc.setport;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataPPC;
import lanvivan.client.data.RJDataPPCWWN;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDropTargetObject;
import lanvivan.client.monitor.com.RJHihIconTableP;
import lanvivan.client.monitor.com.RJHihPpcGrpElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCGWwnElement;

public class RJPPCPortNonTargetElement extends RJHihPpcGrpElement implements RJHihContainSel,RJHihDropTargetObject{


    //	Selection check
    //-----------------------------------------
    private RJHihBoolIcon	selection	=	new RJHihBoolIcon( false );
	private ArrayList		m_WWNInfo	=	null;
	private RJComUty		ComUty		=	new	RJComUty();
	private RJPPCPortPortElement		portelement 	= null;


    public RJPPCPortNonTargetElement(String key, RJHihDataSupplier sup, RJHihTablePanel tl,ArrayList WWNinfo,RJPPCPortPortElement ppcporttable)
	{
		super(key, sup,tl);
		m_WWNInfo	=   WWNinfo;  	
		portelement		=	ppcporttable;
	}
	   
	//	Tree
	//-----------------------------------------
	public void		createChildren		( RJHihTreeManager treeManager,RJHihTreeNode parentNode )
	{
		if( m_WWNInfo != null )
		{
			RJDataPPC	ClsPPC		=	null;
			ClsPPC					=	supplier.getCashPPCClass();
			// A null or empty list adds no children.
			if( !m_WWNInfo.isEmpty() )
			{
				
	  			Iterator	iter	=m_WWNInfo.iterator();
	  			RJPPCPPCGWwnElement	elementLuns;
				while( iter.hasNext() )
				{
					// This local shadows the m_WWNInfo field inside the loop.
					RJDataPPCWWN m_WWNInfo	=	(RJDataPPCWWN)iter.next();

					String  szWWN		=   null;
					szWWN				= ComUty.btos(m_WWNInfo.m_bWWN);
					elementLuns = new  RJPPCPPCGWwnElement(szWWN,supplier,table,m_WWNInfo,null,portelement,null)	;
					
					// The alert is set before the element joins the tree, so the child is marked
					// from the start.
					if( ClsPPC.isErrWWN(m_WWNInfo.m_bWWN) )
						elementLuns.setAlert();	
					treeManager.addObject( parentNode, elementLuns );	
				}			
			}
		}
		
	}

	public void selectNode(RJHihTreeNode node)
	{
		if( table != null )		table.reset();
	}

	public RJHihBoolIcon	getSelection()
    {    
            return selection;
    }
	public void setSelection( boolean b )
    {
    	selection.setValue( b );
    }

	public	boolean isAllowDrop()
	{
		return true;
	}	
	

	/**
	 * Falls back to the parent class icon when the icon table has no entry for this index.
	 */
	public Icon getIcon(boolean fExpand)
	{
		Icon	icon	=	RJHihIconTableP.getIcon( 15 );
	    if( icon == null )
	    	icon	=	super.getIcon(fExpand);
	   return icon;		
	}	
}
