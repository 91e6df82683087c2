/*
 * Tree and table element for one WWN in the PPC group WWN list. collectUseRate copies server data
 * into the public fields: the WWN bytes, nickname, priority attribute, average and maximum IO and
 * MB rates, port display text, group name and, for prioritized WWNs, an upper limit. getRowData
 * copies these into an RJPPCPPCGDataContainer for a table row. The change flags and m_IsChanged
 * are set by edits such as setAttribute, and setAlert marks the element's abnormal component in
 * red.
 */
package lanvivan.client.monitor.ppc.setwwn;

import java.awt.Color;

import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataWndChange;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihAbnormalCompo;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihWwnElement;
import lanvivan.serverex.data.PPCGroupWWNInfo;
import lanvivan.serverex.data.PPCPriorityWWNOneInfo;
import lanvivan.serverex.data.PPCWWNAbility;

public class RJPPCPPCGListWwnElement extends RJHihWwnElement
implements RJHihContainSel{
    /**
     * Check-box state for RJHihContainSel; starts unchecked.
     */
    private RJHihBoolIcon  selection = new RJHihBoolIcon(false);

    /**
     * Threshold fields are not filled by collectUseRate and are not copied by getRowData.
     */
    public Long    m_nThresholdIO;
    public Long    m_nThresholdMB;
    public Long    m_nUpperIO;
    public Long    m_nUpperMB;
    
    public String  m_szNickName;
    public Long    m_nCurrentIO;
    public Long    m_nAverageIO;
    public Long    m_nMaximumIO;
    public Long    m_nCurrentMB;
    public Long    m_nAverageMB;
    public Long    m_nMaximumMB;
    public Integer m_nAttribute;
    public String  m_szPortName;
    public String  m_szPPCGroupName;
    public byte[]  m_bWWN;
    public int  m_nPortID;
    
    public String  m_PPCGName;
    public boolean m_IsChanged;
    public boolean m_bCreated;
    
    /**
     * Per-field edit markers; only setAttribute in this class sets one, m_bAttriChangeFlg.
     */
    public boolean m_bAttriChangeFlg;
    public boolean m_bNickNameChangeFlg;
    public boolean m_bPPCGChangeFlg;
    public boolean m_bPortChangeFlg;
    public boolean m_bUpperChangeFlg;
    public boolean m_bWWNChangeFlg;

    /**
     * Visual abnormal-state marker returned by getAbno and switched on by setAlert.
     */
    private RJHihAbnormalCompo m_Abno = new RJHihAbnormalCompo();
    
    public RJPPCPPCGListWwnElement(String wwn,RJHihDataSupplier un,RJHihTablePanel ta) {

    	super(wwn,un,ta);

        m_nThresholdIO   = null;
        m_nThresholdMB   = null;
        m_nUpperIO       = null;
        m_nUpperMB       = null;

        m_szNickName     = null;
        m_nCurrentIO     = null;
        m_nAverageIO     = null;
        m_nMaximumIO     = null;
        m_nCurrentMB     = null;
        m_nAverageMB     = null;
        m_nMaximumMB     = null;
        m_nAttribute     = null;
        m_szPortName     = null;
        m_szPPCGroupName = null;

        m_bWWN        = null;
        m_nPortID     = 0;
        m_PPCGName    = null;
        m_IsChanged   = false;
        m_bCreated    = false;
        
        m_bAttriChangeFlg    = false;
        m_bNickNameChangeFlg = false;
        m_bPPCGChangeFlg     = false;
        m_bPortChangeFlg     = false;
        m_bUpperChangeFlg    = false;
        m_bWWNChangeFlg      = false;

    }


    /**
     * Each argument except groupwwninf may be null, and a null argument leaves its fields
     * unchanged. The current IO and MB fields are not set here.
     */
    public void collectUseRate(PPCGroupWWNInfo groupwwninf,
            PPCWWNAbility usedata,RJDataPortInf dpi,
            String szPPCGName , PPCPriorityWWNOneInfo ppcprio) {
        m_bWWN      = groupwwninf.getWWNBytes();

        // An upper limit is stored only when the priority mode is 1; in any other mode both upper
        // fields keep their previous values.
        if(ppcprio != null){
            int nPriority = ppcprio.getPriorityMode();

            if(nPriority == 1){
                int control = ppcprio.getControlMode();

                // control mode 1: upper limit in IO/s, otherwise in MB/s
                if(control == 1){
                    m_nUpperIO = RJHihElement.newLong(ppcprio.getUpper());
                }else{
                    m_nUpperMB = RJHihElement.newLong(ppcprio.getUpper());
                }
            }
        }
        
        // The attribute holds the raw priority mode number, which getRowData later turns into
        // text.
        if(groupwwninf != null) {
            m_szNickName     = new String(groupwwninf.getNickName());
            m_nAttribute     = new Integer(groupwwninf.getPriorityMode());
        }
        if(usedata != null) {
            m_nAverageIO = RJHihElement.newLong(usedata.getTotalAvrIOPerSec());
            m_nMaximumIO = RJHihElement.newLong(usedata.getTotalMaxIOPerSec());
            m_nAverageMB = RJHihElement.newLong(usedata.getTotalAvrTransRate());
            m_nMaximumMB = RJHihElement.newLong(usedata.getTotalMaxTransRate());
        }
        // The port text is built by getPortStr with the supplier's RJDataWndChange.
        if(dpi != null) {
            m_szPortName     = new String("");
            RJDataPortInf  di = dpi;
                m_szPortName = getPortStr(di,supplier.getRJDataWndChange());
        }
        if(szPPCGName != null) {
            m_szPPCGroupName = new String(szPPCGName);
        }
    }

    /**
     * Builds a new container on every call and copies only references; the attribute text is
     * looked up fresh each time.
     */
    public RJPPCPPCGDataContainer getRowData() {
        RJPPCPPCGDataContainer obj = new RJPPCPPCGDataContainer();
        obj.m_szNickName     = m_szNickName;
        obj.m_nCurrentIO     = m_nCurrentIO;
        obj.m_nAverageIO     = m_nAverageIO;
        obj.m_nMaximumIO     = m_nMaximumIO;
        obj.m_nCurrentMB     = m_nCurrentMB;
        obj.m_nAverageMB     = m_nAverageMB;
        obj.m_nMaximumMB     = m_nMaximumMB;
        obj.m_szPortName     = m_szPortName;
        obj.m_szPPCGroupName = m_szPPCGroupName;
        obj.m_nUpperIO       = m_nUpperIO;
        obj.m_nUpperMB       = m_nUpperMB;
        String tst = null;
        // Attribute 1 maps to the ST_ATTRIBUTE_PRIO guidance text and any other number (for
        // example 0) maps to ST_ATTRIBUTE_NONPRIO. A null attribute leaves the text null.
        if(m_nAttribute != null) {
            if(m_nAttribute.intValue() == 1) tst = new String(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"));
            else tst = new String(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO"));
        }
        obj.m_szAttribute    = tst;
        return obj;
    }

    /**
     * Selecting this node does nothing.
     */
    public void selectNode(RJHihTreeNode node) {}

    public RJHihBoolIcon getSelection() { return selection; }
    public void setSelection(boolean f) { selection.setValue(f); }

    /**
     * For example, setAttribute(1) clears both upper limits and sets m_IsChanged, while
     * setAttribute(0) only stores 0 and keeps the limits. Both set m_bAttriChangeFlg.
     */
    public void setAttribute(int idx) {
        m_nAttribute    = new Integer(idx);
        if(idx==1){
            m_nUpperIO = null;
            m_nUpperMB  = null;
            m_IsChanged = true;
        }
        m_bAttriChangeFlg = true;
    }

    /**
     * info must have CHA information, because its PCB mode and package type are read without a
     * null check. The text layout itself comes from RJDataWndChange.getPortString, which gets the
     * port name, Fadr, PCB mode bytes and package type.
     */
    public static String getPortStr(RJDataPortInf info,RJDataWndChange parame) {
        
        RJDataCHAInf wk =info.getDataCHAInf();
        byte[] mode = wk.getPCBMode();

        int PCB_Model = 0;
        int Port_Model = 0;
        Object Port_Type = null;
        int packidx = wk.getPackageType();
        int port = info.getPortID();
       String str = parame.getPortString(info.getPortName(), info.getFadr() , mode, packidx);

        return str;
    }

    /**
     * Only changes the abnormal component's look; no data fields change.
     */
    public void setAlert(){
    	this.m_Abno.setModify(true,Color.red);
    }
    
    public RJHihAbnormalCompo getAbno(){
    	return this.m_Abno;
    }
}
