/*
 * Converts one port group record from the server into what the port-on-demand view shows for it.
 * The constructor takes the group ID and picks the release or restrict guidance text. It then
 * walks the port entries, skipping any whose ID is -1: it joins the converted port names with
 * commas, counts them into PortSize and asks PathChk whether any of them has a LUN path. Package
 * type, cluster and CHA numbers stay zero or empty until setCHAInf is called. setPortOnDemand
 * later switches the mode text and sets the color to 1.
 */
package lanvivan.client.portondemand;

import java.util.ArrayList;

import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataLUNSGrp;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.serverex.data.PodgetOnDemandPortGroupInfo;

public class RJPortOnDemandModeInf {

    public int PortGroupID;
    public String PortGroupName;
    public String PortName = "";
    public int iPortGroupType;
    public String PortGroupType;
    /** PortOnDemand文字列 */
    public String PortOnDemand;
    public int PortGroupColor; //状態によるポートグループの色の設定
    public int PortGroupIcon;
    public boolean Path;
    public int m_CHANo;
    public int m_ClusterNo;
    public int PortSize;

    public static final int PORT_ICON = 62;
    public int PortID;

    public RJPortOnDemandModeInf(RJDataControl control,
                               PodgetOnDemandPortGroupInfo PortOnDemandInf, RJDataChange _rjDataChange) {

        PortGroupID = PortOnDemandInf.nPodGroupID;
        System.out.println("PortGroupID = " + PortGroupID);
        // Must run before the name is built, since the name embeds PortOnDemand; group 3 in the
        // released state reads 3 followed by the release text in parentheses.
        setPortOnDemandString(PortOnDemandInf.isRelease);
        PortGroupName = Integer.toString(PortGroupID) + "(" + PortOnDemand + ")";
        //PortGroup Icon 
        PortGroupIcon = PORT_ICON;
        //Pathチェック
        boolean isPath = false;
        int Counter = 0;
        int u;
        for (u = 0; PortOnDemandInf.PortInfo.length > u; u++) {
            // Always takes the first entry's ID, whatever its value; it stays 0 when PortInfo is
            // empty because the loop never runs.
            PortID = PortOnDemandInf.PortInfo[0].nPortID;
            if (PortOnDemandInf.PortInfo[u].nPortID != -1) {
                Counter ++;
                byte[] nport = new byte[4];
                nport[0] = (byte)0x00;
                PortName = PortName + _rjDataChange.ChangePortName(PortOnDemandInf.PortInfo[u].nPortID ,nport);
                System.out.println("PortID = " + PortOnDemandInf.PortInfo[u].nPortID);
                // Once one port reports a path, PathChk is not called for the remaining ports.
                if (!isPath) {
                    isPath = PathChk(control, PortOnDemandInf.PortInfo[u].nPortID);
                }
		//最後のポートID以外に","を付加する。
		if(hasValidPortAfter(PortOnDemandInf, u)){
		  PortName = PortName + ",";
		}
            }


        }
	PortSize = Counter;
	System.out.println("PortSize = " + PortSize);
        Path = isPath;
        //PortGroup Color
        PortGroupColor = 0;
	iPortGroupType = 0;
	PortGroupType = "";
	m_ClusterNo = 0;
	m_CHANo = 0;
    } //RJPortOnDemandModeInf()

    /**
     * Returns true when any entry after position u has an ID other than -1, and false when u is
     * the last valid entry.
     */
    private static boolean hasValidPortAfter(PodgetOnDemandPortGroupInfo inf, int u) {
        for (int i = u + 1; i < inf.PortInfo.length; i++) {
            if (inf.PortInfo[i].nPortID != -1) {
                return true;
            }
        }
        return false;
    } //hasValidPortAfter()

    public int getPortGroupID() {
        return PortGroupID;
    } //getPortGroupID()

    public String getPortGroupName() {
        return PortGroupName;
    } //getPortGroupName()

    public String getPortName() {
        return PortName;
    } //getPortName()

    public int getiPortType() {
        return iPortGroupType;
    }

    public String getPortType() {
        return PortGroupType;
    }

    public String getPortOnDemand() {
	return PortOnDemand;
    } //getPortOnDemand()

    public void setPortOnDemand(boolean isRelease) {
	setPortOnDemandString(isRelease);
	PortGroupColor = 1;
    } //setPortOnDemand()

    /**
     * Rebuilds PortGroupName as well, so every change of mode text also updates the label.
     */
    private void setPortOnDemandString(boolean isRelease) {
        if (isRelease) {
            PortOnDemand = RJPortOnDemandGuidance.COMRELEASE.getGuidance();
        } else {
            PortOnDemand = RJPortOnDemandGuidance.COMRESTRICT.getGuidance();
        }
        PortGroupName = Integer.toString(PortGroupID) + "(" + PortOnDemand + ")";
    } //setPortOnDemandString()

    public int getCHANo() {
        return m_CHANo;
    } //getCHANo()

    public int getClusterNo() {
        return m_ClusterNo;
    } //getClusterNo()

    public int getPortID() {
        return PortID;
    } //getPortID()

    public boolean getPath(){
        return Path;
    } //getPath()

    public void setCHAInf(RJPortOnDemandCHAInf CHAInf) {
        iPortGroupType = CHAInf.getPackageType();
        // The text form comes from PackageTypeCg applied to the same package type that fills
        // iPortGroupType.
        PortGroupType = RJPortOnDemandMode.PackageTypeCg(CHAInf.getPackageType());
        m_ClusterNo = CHAInf.getClusterNO();
        m_CHANo = CHAInf.getCHANo();
    } //setCHAInf()

    /**
     * True only if LUN security data exists, has an entry for this port, and at least one LUN
     * group in that entry has a non-empty path list; a null at either lookup gives false.
     */
    private boolean PathChk(RJDataControl control, int PortID){
        int u;
        boolean isPath = false;
        RJDataLUNS lunData = control.getLUNSecData();
        if (lunData != null) {
            RJDataLUNSPort portData = lunData.getLUNSPort(PortID);
            if (portData != null) {
                ArrayList lunlist = portData.getLUNSPortList();
                for (u = 0; lunlist.size() > u; u++) {
                    RJDataLUNSGrp lungrp = (RJDataLUNSGrp) lunlist.get(u);
                    ArrayList pathlist = lungrp.getPathList();
                    if (pathlist.size() != 0) {
                        isPath = true;
                        break ;
                    }
                }
            }
        }
        return isPath;
    } //PathChk()

} //End RJPortOnDemandModeInf
