package lanvivan.client.hur.dialog.pair;

import java.util.ArrayList;

import lanvivan.client.hur.RJHurDataControl;

/**
 * Itemization of port, host group, LUN and CU:LDEV.
 */

public class RJHurItemVOL extends RJHurAbstractItem{
    protected RJHurAbstractInfo info = null;
    protected RJHurDataControl controller = null;
    protected int modelID = -1;
    protected int cu = -1;
    protected int ldev = -1;
    protected String portName = null;
    protected int port = -1;
    protected ArrayList portList = null;
    protected int hostGroup = -1;
    protected int lun = -1;
    protected int cuMax;
    /**
     * Each CU holds 256 LDEVs. getVol and setVol depend on this radix.
     */
    protected int ldevMax = 256;
    protected int portMax;
    protected int hostGroupMax;
    protected int lunMax;

    /**
     constructer
     @param info  data of PAIR INFORMATION FILE  file
     */
    public RJHurItemVOL(RJHurAbstractInfo info){
        this.info = info;
        controller = info.getController();
    }

    /**
     set model ID
     @param modelID modelID
     */
    public void setModelID(int modelID){
        // The maxima are only recomputed when the model changes. This must run before add, sub or
        // setPort, which divide by these counts and index portList.
        if (this.modelID!=modelID){
            this.modelID = modelID;
            // This is a count, not a highest number: a maximum CU number of 63 gives cuMax 64, so
            // cu runs 0..63.
            cuMax = controller.getMaxCUNumber(modelID)+1;
            String[] ports = controller.getPortList(modelID);
            portMax = ports.length;
            portList = new ArrayList();
            for (int index=0;index<portMax;index++){
                portList.add(ports[index]);
            }
            hostGroupMax = controller.getMaxHOSTGNumber(modelID)+1;
            lunMax = (int)controller.getMaxLUNNumber(modelID)+1;
        }
    }

    /**
     get ldev number
     @return ldev number
     */
    public int getVol(){
        // Flat volume number. For example, cu 1 and ldev 16 give 1*256+16 = 272.
        return (cu*ldevMax)+ldev;
    }

    /**
     set ldev number
     @param vol ldev number
     */
    public void setVol(int vol){
        // This is the inverse of getVol: 272 gives cu 1 and ldev 16.
        this.cu = (vol/ldevMax);
        this.ldev = vol % ldevMax;
    }
    
    /**
     get CU
     @return CU
     */
    public int getCu(){
        return cu;
    }

    /**
     set CU
     @param cu CU
     */
    public void setCu(int cu){
        this.cu = cu;
    }
    
    /**
     get ldev
     @return ldev
     */
    public int getLdev(){
        return ldev;
    }

    /**
     set ldev
     @param ldev ldev
     */
    public void setLdev(int ldev){
        this.ldev = ldev;
    }

    /**
     get port
     @return port
     */
    public int getPort(){
        return port;
    }

    /**
     set port
     @param port port
     */
    public void setPort(int port){
        this.port = port;
        // A negative port, such as -1 from an unknown name, leaves portName unchanged.
        if (port>=0){
            portName = (String)portList.get(port);
        }
    }

    /**
     get port name
     @return port name
     */
    public String getPortName(){
        return portName;
    }
    
    /**
     set port name
     @param portName port name
     */
    public void setPortName(String portName){
        this.portName = portName;
        // An unknown name sets port to -1 but keeps the given name for display.
        port = portList.indexOf(portName);
    }

    /**
     get host group number
     @return host group number
     */
    public int getHostGroup(){
        return hostGroup;
    }

    /**
     set host group number
     @param hostGroup host group number
     */
    public void setHostGroup(int hostGroup){
        this.hostGroup = hostGroup;
    }

    /**
     get LUN number
     @return LUN number
     */
    public int getLun(){
        return lun;
    }

    /**
     set LUN number
     @param lun LUN number
     */
    public void setLun(int lun){
        this.lun = lun;
    }

    /**
     add item
     @param size  increment size
     */
    public void add(int size){
        int max;
        // Open mode counts like a number with digits port, host group and LUN, carrying upward.
        // With lunMax 256, LUN 255 plus 1 gives LUN 0 and the next host group.
        if(info.isOpen()){
            lun = lun+size;
            max = (lun/lunMax);
            lun = lun % lunMax;
            hostGroup = hostGroup + max;
            max = (hostGroup/hostGroupMax);
            hostGroup = hostGroup % hostGroupMax;
            // The port wraps past the last one back to 0. setPort also refreshes portName.
            setPort((port + max) % portMax);
        } else {
            // Otherwise the LDEV carries into the CU, and the CU wraps at cuMax.
            ldev = ldev+size;
            max = (ldev/ldevMax);
            ldev = ldev % ldevMax;
            setCu((cu + max) % cuMax);
        }
    }

    /**
     get number of items between this item and given item.
     @param vol  relative item
     @return number of items
     */
    public int sub(RJHurItemVOL vol){
        int result = 0;
        if(info.isOpen()){
            // This is the same mixed-radix number as add uses, so add(sub(v)) applied to v reaches
            // this item. The port difference is wrapped first so it is never negative.
            result = (((((port-vol.getPort()+portMax)%portMax)*hostGroupMax)+
                       (hostGroup-vol.getHostGroup()))*lunMax)+
                     (lun-vol.getLun());
            // The result goes negative when vol's lower digits exceed ours. Adding the total item
            // count wraps it into range 0..total-1.
            if (result<0){
                result += portMax*hostGroupMax*lunMax;
            }
        } else {
            // For example, cu 2 ldev 5 minus cu 1 ldev 10 gives 1*256-5 = 251.
            result = ((cu-vol.getCu()+cuMax)%cuMax)*ldevMax+(ldev - vol.getLdev());
            if (result<0){
                result += cuMax*ldevMax;
            }
        }
        return result;
    }

    /**
     string on GUI
     @return string
     */
    public String toString(){
        String result = null;
        if(info.isOpen()){
            result = toPortString();
        } else {
            result = toLDEVString();
        }
        return result;
    }

    /**
     string of port-hgroup-lun
     @return string of port-hgroup-lun
     */
    public String toPortString(){
        StringBuffer buf = new StringBuffer();
        buf.append(portName);
        buf.append(" - ");
        buf.append(toHexString(hostGroup,2));
        buf.append(" - ");
        buf.append(toHexString(lun,3));
        return buf.toString();
    }

    /**
     string of cu:ldev
     @return string of cu:ldev
     */
    public String toLDEVString(){
        StringBuffer buf = new StringBuffer();
        buf.append(toHexString(cu,2));
        buf.append(":");
        buf.append(toHexString(ldev,2));
        return buf.toString();
    }

    /**
     compare to given item
     @param object  item
     @return true --> same
     */
    public boolean equals(Object object){
        boolean result = false;
        // Only the fields of the current mode are compared. The rest are ignored.
        if (object instanceof RJHurItemVOL){
            RJHurItemVOL vol = (RJHurItemVOL)object;
            if(info.isOpen()){
                result = ((port == vol.getPort())&&
                          (hostGroup == vol.getHostGroup())&&
                          (lun == vol.getLun()));
            } else {
                result = ((cu == vol.getCu())&&(ldev == vol.getLdev()));
            }
        }
        return result;
    }

    /**
     hash code
     @return hash code
     */
    public int hashCode(){
        // The hash depends only on cu and ldev.
        return (cu+ldev);
    }

    /**
     compare item
     @param object  item
     @return negative --> this item is smaller
     */
    public int compareTo(Object object){
        // Any object that is not an RJHurItemVOL makes this item compare as larger.
        int result = 1;
        if (object instanceof RJHurItemVOL){
            RJHurItemVOL vol = (RJHurItemVOL)object;
            if(info.isOpen()){
                result = port-vol.getPort();
                if (result==0){
                    result = hostGroup-vol.getHostGroup();
                    if (result==0){
                        result = lun-vol.getLun();
                    }
                }
            } else {
                result = cu-vol.getCu();
                if (result==0){
                    result = ldev-vol.getLdev();
                }
            }
        }
        return result;
    }
}
