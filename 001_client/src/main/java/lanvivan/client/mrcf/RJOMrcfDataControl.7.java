package lanvivan.client.mrcf;
import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPair;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataWndInf;

public class RJOMrcfDataControl implements RJMrcfMacro
{
    public class RJOMrcfEnableSetKind
    {
        public boolean bCreate = true;
        public boolean bSplit = true;
        public boolean bResync = true;
        public boolean bRsycR = true;
        public boolean bDelete = true;
        public boolean bSuspend = true;
        public boolean bQRst = true;
    }

    RJDataControl data;
    public RJComModalDialog nowDlg;
    Frame nowFrame = null;

    public static RJDataWndInf OMR_COM_OK = null;
    public static RJDataWndInf OMR_COM_CANCEL = null;

    public static int MSG_FUNC;

    public void setLdevBitMapOn(int[] aBitMap, int aLdevNo, int aPos)
    {
        if (aBitMap != null)
        {
            // Each LDEV owns 8 ints (256 bits), and bits run from the high end of each int. For
            // example, LDEV 2 at position 40 gives index 17 and bit 8, so the mask is 0x00800000.
            // Only the upper bound of the index is checked.
            int iIndex = aLdevNo * 8 + (aPos / 32);
            if (iIndex >= aBitMap.length)
            {
                RJCom.putLog(data, "[HOMRCF]", "[DispMain]",
                    "setLdevBitMapOn:Invalid data" +
                    RJComUty.itoh( aLdevNo, 2 ) + ":" +
                    RJComUty.itoh( aPos, 2 ),
                    0);
            }
            else
            {
                int iBit = aPos % 32;
                // The shift must be >>> and not >>. A signed shift would copy the sign bit and set
                // every bit from 0 up to iBit.
                aBitMap[iIndex] = aBitMap[iIndex] | (0x80000000 >>> iBit);
            }
        }
    }

    public void setLdevBitMapOff(int[] aBitMap, int aLdevNo, int aPos)
    {
        if (aBitMap != null)
        {
            int iIndex = aLdevNo * 8 + (aPos / 32);
            if (iIndex >= aBitMap.length)
            {
                RJCom.putLog(data, "[HOMRCF]", "[DispMain]",
                    "setLdevBitMapOn:Invalid data" +
                    RJComUty.itoh( aLdevNo, 2 ) + ":" +
                    RJComUty.itoh( aPos, 2 ),
                    0);
            }
            else
            {
                int iBit = aPos % 32;
                // This uses the same index and bit layout as setLdevBitMapOn, so both methods
                // address the same flag.
                aBitMap[iIndex] = aBitMap[iIndex] & ~(0x80000000 >>> iBit);
            }
        }
    }

    public Frame getTopFrame(Component aCom)
    {
        // The first frame found is cached, and later calls ignore aCom.
        if (nowFrame == null)
        {
            nowFrame = RJComUty.getTopFrame(aCom);
        }
        return nowFrame;
    }

    boolean isQsSupported()
    {
        boolean bResult = false;
        RJDataPair pairData = this.data.getPairData();
        if (pairData != null &&
            (pairData.getsetParam() & 0x80000000) != 0x00000000)
        {
            bResult = true;
        }
        return bResult;
    }

    public boolean isQsSupported_V05()
    {
        boolean bResult = false;
        RJDataPair pairData = this.data.getPairData();
        if (pairData != null &&
            (pairData.getsetParam() & 0x40000000) != 0x00000000)
        {
            bResult = true;
        }
        return bResult;
    }

    boolean isiScsiPort(RJDataLUNSPort aLun)
    {
        boolean bResult = false;
        if (aLun != null)
        {
            RJDataPortInf portInf = aLun.getPortInf();
            if (portInf != null &&
                portInf.getPortType() != null &&
                portInf.getPortType().equalsIgnoreCase("ISCSI"))
            {
                bResult = true;
            }
        }
        return bResult;
    }

    /**
     * This returns true if any bit of aFuncFlag is set in the pair's parameter word. With no pair
     * data it logs and returns false.
     */
    public boolean isSupportedFunc(int aFuncFlag)
    {
        boolean bResult = false;
        RJDataPair pairData = this.data.getPairData();
        if (pairData != null)
        {
            if ((pairData.getsetParam() & aFuncFlag) != 0)
            {
                bResult = true;
            }
        }
        else
        {
            RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]",
                "isSupportedFunc: Pair data not exist",
                0);
        }
        return bResult;
    }

    public boolean isAutoRefreshMsg(RJDataMsg aMsg)
    {
        boolean bResult = false;
        if (aMsg != null &&
            (aMsg.getErrorLevel() == 6 ||
             aMsg.getErrorLevel() == 7))
        {
            bResult = true;
        }
        return bResult;
    }

    public JDialog getDialog(JPanel aCom)
    {
        Frame frame = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, aCom);
        // A new modal dialog replaces nowDlg on every call. The frame is null when the panel has
        // no Frame ancestor.
        nowDlg = new RJComModalDialog(frame, getDlgTitle(), true);
        nowDlg.setResizable(false);

        return nowDlg;
    }

    public void releaseDialog()
    {
        // This only drops the reference. It does not dispose of the dialog.
        nowDlg = null;
    }

    public int showInternalMsg(Component aCom,
                               int aMsgNo, int aBtn)
    {
        int iResult = 0;
        ArrayList msgList = new ArrayList();

        Object icon = null;

        // OMR_COM_OK and OMR_COM_CANCEL start null, so they must be assigned before this method
        // runs.
        if ((aBtn & 0x0001) == 1)
        {
            msgList.add(OMR_COM_OK.getGuidance());
        }
        if ((aBtn & 0x0002) == 2)
        {
            msgList.add(OMR_COM_CANCEL.getGuidance());
        }

        // If aBtn selects no button, an OK button is still shown.
        if (msgList.size() == 0)
        {
            msgList.add(OMR_COM_OK.getGuidance());
        }

        Object[] options = msgList.toArray();

        iResult = RJComDialog.show(aCom,
                        RJCom.getMsg(data, MSG_FUNC, aMsgNo),
                        0,
                        options, options[0]);

        // The first button maps to 0, any other choice to 1
        if (iResult == JOptionPane.YES_OPTION ||
            iResult == JOptionPane.OK_OPTION)
        {
            iResult = 0;
        }
        else
        {
            iResult = 1;
        }
        return iResult;
    }
}
