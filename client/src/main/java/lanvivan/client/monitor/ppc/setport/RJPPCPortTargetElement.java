/*
 * Represents one target under a port in the PPC port-setting tree and builds that target's WWN
 * child nodes. createChildren turns each RJDataPPCWWN in the list given at construction into an
 * RJPPCPPCGWwnElement, names it from the WWN bytes, and gives it this element's supplier, table
 * and owning port element. Children whose WWN the supplier's cached PPC data reports as erroneous
 * get an alert. Selecting this node is handed to the owning port element, the node always accepts
 * drops, and its icon falls back to the superclass icon when table entry 14 has none.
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

public class RJPPCPortTargetElement extends RJHihPpcGrpElement
implements RJHihContainSel,RJHihDropTargetObject{
    /**
     * Check-box state exposed through RJHihContainSel; starts unchecked.
     */
    private RJHihBoolIcon  selection = new RJHihBoolIcon(false);
    private ArrayList m_WWNInfo = null;
    private RJComUty ComUty=new RJComUty();
    private RJPPCPortPortElement  portelement = null;

    public RJPPCPortTargetElement(String da,RJHihDataSupplier un,RJHihTablePanel ds,ArrayList wwninfo,RJPPCPortPortElement port) {
        super(da,un,ds);
        m_WWNInfo = wwninfo;
        portelement = port;
    }

    public void createChildren(RJHihTreeManager mng,RJHihTreeNode node) {
        // A null list adds no children, and an empty list also adds none because the loop below
        // never runs.
        if(m_WWNInfo == null) return;
        
        // Fetched once and reused for the error check on every WWN in the loop.
        RJDataPPC ppcdata = supplier.getCashPPCClass();
        Object run = null;
        if(!m_WWNInfo.isEmpty()){
            Iterator iter = m_WWNInfo.iterator();
            while(iter.hasNext()){
                RJDataPPCWWN dd = (RJDataPPCWWN)iter.next();
                String m_szResNickName = ComUty.btos(dd.m_bWWN);
                // The node text is the WWN bytes converted by RJComUty.btos, and the owning port
                // element is passed on so the child can reach it.
                RJPPCPPCGWwnElement  run1 =
                        new RJPPCPPCGWwnElement(m_szResNickName,supplier,table,dd,null,portelement,null);
                // mark WWNs reported as erroneous
                if(ppcdata.isErrWWN(dd.m_bWWN))  run1.setAlert();
                // Children are added in list order under the given tree node.
                mng.addObject(node,run1);
            }
        }
    }

    public void selectNode(RJHihTreeNode node) {
        // Selecting a target is treated as selecting its port, so the port element decides what
        // the selection shows.
        portelement.selectNode(node);
    }

    public RJHihBoolIcon getSelection() { return selection; }
    public void setSelection(boolean f) { selection.setValue(f); }

    public boolean isAllowDrop() { return true; }

    public Icon getIcon(boolean lead) {
        Icon  ret = RJHihIconTableP.getIcon(14);
        // Used when the icon table has no entry at index 14.
        if(ret == null) ret = super.getIcon(lead);
        return ret;
    }
}
