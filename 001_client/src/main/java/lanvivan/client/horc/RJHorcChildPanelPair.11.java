package lanvivan.client.horc;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import lanvivan.client.com.RJClientFileAccess;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1CTG;
import lanvivan.client.data.RJDataRmcpAllPair;
import lanvivan.serverex.data.RMCPSnapshotControl;

public class RJHorcChildPanelPair extends RJRmcpComPanel implements RJRmcpMacro
{
	HorcShapshotThread horcsnapthread = null;

	ArrayList setParamTmp = null;
	RJDataMsg msgInf = null;
	RJDataRmcpAllPair allPairs;
	RJDataLUNS dataLUNS;
	RJRmcpGuide RJHorcGuide;
	String sTRCKey;

   public boolean checkClprOfCTG(int iCmd)
	{
		// True if a registered CTG with this number is missing, has no valid CLPR,
		// or has the same CLPR as the LDEV of the first pair being edited
		boolean bret = false;
		int i, icuno, ildev, clpr, exist, ctg;
		ArrayList afAdd;
		RJDataRmcp1CTG RJrmctemp;

		afAdd = (ArrayList) super.getDataCtl().getRmcpAllCTGData().getCTGInfList();
		// With no pair being edited there is no LDEV to compare, so the result stays false. Only
		// the first pair's CLPR is compared.
		if (setParamTmp != null && setParamTmp.size() > 0)
		{
			icuno = ((RJHorcPairData.RJHorcPairToEdit) setParamTmp.get(0)).CUNo;
			ildev = ((RJHorcPairData.RJHorcPairToEdit) setParamTmp.get(0)).Ref.getLDEV();
			clpr = super.getRmcpDataCtl().getClprOfLDEV(icuno, ildev);
			for (i = 0; i < afAdd.size(); i++)
			{
				RJrmctemp = (RJDataRmcp1CTG) afAdd.get(i);
				// Only CTGs registered (1) for the same application as iCmd are checked, and the
				// first one that matches decides the result.
				if (RJrmctemp.getRegist() == 1 && RJrmctemp.getApp() == iCmd)
				{
					exist = RJrmctemp.getExist();
					if (exist == 0)
					{
						bret = true;
						break;
					}
					else
					{
						if (RJrmctemp.isCLPRValid())
						{
							if (clpr == RJrmctemp.getCLPR())
							{
								bret = true;
								break;
							}
						}
						else
						{
							bret = true;
							break;
						}
					}
				}
			}
		}
		return bret;
	}

	void MenuItemSnapshot_actionPerformed(ActionEvent event)
	{
		Object[] options =
		{ RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
		int mret;
		msgInf = super.getMsg(6010, 9122);
		mret = RJComDialog.show(this, msgInf, 0, options, options[1]);
		// Any answer but the first option, OK, cancels, including closing the dialog.
		if (mret != 0)
		{
			return;
		}
		// The frame stays disabled and the waiting dialog stays open until HorcSnapshotThreadEnd
		// undoes both when the thread finishes.
		setEnabledTopFrame(false);
		createWaitingDialog();
		try
		{
			horcsnapthread = new HorcShapshotThread(this, this, dataLUNS);
			horcsnapthread.start();
		}catch (Exception ex)
		{
			super.ExceptionProcess(ex);
			return;
		}
	}
	private class SnapshotFileFilter extends FileFilter
	{
		public boolean accept(File f)
		{
			return f.isDirectory() || f.getName().toLowerCase().endsWith(".txt");
		}
		public String getDescription()
		{
			return "text file(*.txt)";
		}
	}
	public boolean SetSnapshotObject(String snapshotdata, int rj_no, int tb_id)
	{
		boolean ret = true;
		JFileChooser chooser;
		String retdata, header, dateofdata;
		RMCPSnapshotControl snapshotControl;
		snapshotControl = new RMCPSnapshotControl();
		dateofdata = allPairs.getDateOfData();
		if (dateofdata != null)
			header = "<Pair Status at " + dateofdata + ">\n";
		else
			header = "<Pair Status at --/--/---- --:--:-->\n";
		// Each tb_id has its own column header. Any other value leaves only the date line.
		switch (tb_id)
		{
			case 0 :
				header += "Port  Gr(Name)     LUN Vol    Status        Sub     S/N   ID      Port  Gr LUN Vol    Type      Fence  Diff     CTG EL  Prio Sync CLPR \n";
				break;
			case 1 :
				header += "Vol    Status        Sub     S/N   SSID Vol    Type    Fence  Diff     CTG EL  Prio Sync T/S     CLPR \n";
				break;
			case 2 :
				header += "M-VOL  Status   S/N   SSID R-VOL  Emulation    Prio CLPR \n";
				break;
			case 3 :
				header += "M-VOL  Status        S/N   SSID R-VOL  Emulation    Prio Establish           Update              CLPR \n";
				break;
		}
		if (snapshotdata != null && !snapshotdata.equals(""))
			retdata = header + snapshotdata;
		else
			retdata = header + "No data";
		chooser = new JFileChooser();
		chooser.setDialogType(chooser.SAVE_DIALOG);
		chooser.setFileSelectionMode(chooser.FILES_ONLY);
		chooser.addChoosableFileFilter(new SnapshotFileFilter());
		chooser.setAcceptAllFileFilterUsed(false);
		int ret2 = chooser.showSaveDialog(this);
		File fTemp = chooser.getSelectedFile();
		// showSaveDialog returns 0 (APPROVE_OPTION) only when the user confirms, so any other
		// value means nothing is saved.
		if(fTemp == null || ret2 != 0){
			ret = false;
		}
		else
		{
			String strTemp ;
			File  filetemp = null;
			strTemp = fTemp.getName();
			// The extension is added only when it is missing, in any case. For example, "pairs"
			// becomes "pairs.txt", while "PAIRS.TXT" is kept as it is.
			if (!strTemp.toLowerCase().endsWith(".txt"))
			{
				 strTemp += ".txt";
				 filetemp = new File(fTemp.getParentFile(),strTemp);
			}
			else
			{
				filetemp = fTemp;
			}
			// If the user declines to overwrite, nothing is written and false is returned.
			if (checkOverwriteFile(filetemp))
			{
				RJClientFileAccess rcfaTemp = new RJClientFileAccess(filetemp);
				if (!rcfaTemp.saveStringToFile(retdata))
				{
					Object[] options =
					{ RJHorcGuide.cmdOK.getGuidance() };
					msgInf = super.getMsg(10, rcfaTemp.getLastError());
					RJComDialog.show(this, msgInf, 0, options, options[0]);
					ret = false;
				} 
			}
			else
			{
				ret = false;
			}
		}
		return ret;
	}
	public void HorcSnapshotThreadEnd(int ret)
	{
		try
		{
			if (ret == 0)
			{
				Object[] options =
				{ RJHorcGuide.cmdOK.getGuidance() };
				msgInf = super.getMsg(6010, 9009);
				RJComDialog.show(this, msgInf, 0, options, options[0]);
			}
		}catch (Exception ex)
		{
			super.ExceptionProcess(ex);
			return;
		}
		closeWaitingDialog();
		setEnabledTopFrame(true);
	}

	public boolean is4x4x4Support()
	{
		boolean ret = false;
		try
		{
			// Bit 0x10 of the first support byte. Any exception, such as missing support data, is
			// logged and reported as unsupported.
			if ((super.getRmcpDataCtl().getDataControl().getRmcpSupportData().getSupport()[0] & 0x10) != 0)
				ret = true;
		}catch (Exception e)
		{
			System.out.println("RJHorcChildPanelPair.is4x4x4Support(), Exception!!");
			putLog(sTRCKey, "RJHorcChildPanelPair.is4x4x4Support()", "Exception!!", 1);
		}
		return ret;
	}
	
	public boolean isDeleteMFCmdDevSupport()
	{
		boolean ret = false;
		try
		{
			// Bit 0x20 of the first support byte, handled the same way as in is4x4x4Support.
			if ((super.getRmcpDataCtl().getDataControl().getRmcpSupportData().getSupport()[0] & 0x20) != 0)
				ret = true;
		}catch (Exception e)
		{
			System.out.println("RJHorcChildPanelPair.isDeleteMFCmdDevSupport(), Exception!!");
			putLog(sTRCKey, "RJHorcChildPanelPair.isDeleteMFCmdDevSupport()", "Exception!!", 1);
		}
		return ret;
	}
}
