/*
 * Fills the labels of an RJHurRcuDetailPanel from one RJDataRmcp1RCU record, formatting each value
 * as text. The SSID label shows the RCU ID in hex, or a free/auto guidance text when the ID is 0.
 * The serial label combines the serial with the controller ID in decimal, as "12345 (7)" for
 * serial 12345 and controller 7. The channel type is always the Fibre guidance text. The RIO timer
 * is the number followed by the seconds label, and the register and update times are copied as
 * given.
 */
package lanvivan.client.hur;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.horc.RJHorcGetRcuOption;
import lanvivan.client.horc.RJRmcpDataControl;
import lanvivan.client.horc.RJRmcpMacro;

public class RJHurGetRcuOption extends RJHorcGetRcuOption implements RJRmcpMacro {
        /**
         * Source of the fixed guidance texts used for the SSID, channel type and seconds labels.
         */
        RJHurRmcpGuide  RJHorcGuide;

    public RJHurGetRcuOption(RJRmcpDataControl dc) {
        super( dc );
    }
    public void getOptionData(RJHurRcuDetailPanel rcuOption,RJDataRmcp1RCU rcu,RJRmcpDataControl rcudc)
    {
        new RJHurSetRcuOption(rcudc);
        // Prints the serial, and the RCU and controller IDs in hex, to standard output.
        System.out.println("opt.getSN()       : "+rcu.getSN());
        System.out.println("opt.getRCUID()    : "+Integer.toHexString(rcu.getRCUID()));
        System.out.println("opt.getControllerID()    : "+Integer.toHexString(rcu.getControllerID()));

        {
            String strssid = "";
            // An RCU ID of 0 gets the guidance text instead of a number. Any other ID goes through
            // RJComUty.itoh with width argument 2 and is upper-cased.
            if( rcu.getRCUID() != 0 ) {
                strssid = RJComUty.itoh(rcu.getRCUID(), 2);
                rcuOption.jLabel_SSID.setText(strssid.toUpperCase());
            } else {
                rcuOption.jLabel_SSID.setText(RJHorcGuide.CUFreeAuto.getGuidance());
            }
        }
        {
            String strSN;
            strSN=rcu.getSN() + " (" + rcu.getControllerID() + ")";

            rcuOption.jLabel_SN.setText(strSN);
        }
        {
            String strChaType = "";
              strChaType = RJHorcGuide.Channel_Fibre.getGuidance();

            rcuOption.jLabel_ChaType.setText(strChaType);
        }
        {
            String strNumPath = "";
            strNumPath = rcu.getDataRmcpRCUOption().getNumofMimPath() + "";
            rcuOption.jLabel_NumPath.setText(strNumPath);
        }
        {
            String strRIOTimer = "";
            strRIOTimer = rcu.getDataRmcpRCUOption().getRIOMIHTime() + "";
            // Joins the numeric timer value and the seconds label with the inherited strCat.
            strRIOTimer = strCat(strRIOTimer,RJHorcGuide.Label_Sec.getGuidance());
            rcuOption.jLabel_RIOTimer.setText(strRIOTimer);
        }
        {
            rcuOption.jLabel_RegAt.setText(rcu.getRegisterTime());
            rcuOption.jLabel_UpdateAt.setText(rcu.getUpdateTime());
        }
    Object addGuide = null;

    }
}
