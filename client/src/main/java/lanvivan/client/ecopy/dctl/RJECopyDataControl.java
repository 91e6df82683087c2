package lanvivan.client.ecopy.dctl;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.JOptionPane;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataLUNSGrp;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.ecopy.gui.RJECopyDefine;
import lanvivan.serverex.data.ECPgetPortGroup;

/**
 * Port Copy Data Controller.
 *
 */
public class RJECopyDataControl 
{
	/** Data Controller. */
	private RJDataControl dataCtrl;
	/** Main Panel. */
	private Component topPanel;
	/** Port data. */
	private RJDataPort dcPort;
    /** LUN Security information. */
    private RJDataLUNS dcLuns;
    /** Port Group information. */
    private ECPgetPortGroup[] dcGetPG;
	/** Presetting Data(ContentPanel). */
	private RJECopyPreset main_preset;
	/** Presetting Data(DialogPanel). */
	private RJECopyPreset sub_preset;
	/** Port Group List. */
	private RJECopyPortGroup[] portGroup = {};
	/** Port Information List(array for Binary search). */
	private RJECopyIndexArray portList = new RJECopyIndexArray();
	/** No Data Keyword. */
	private static final String NO_DATA = RJECopyDefine.getString(14004);
	/**
	 * Supports Package table.
	 *
	 */
	private static final int[] mSupportPCBTable =
	{
		42, 43, 60, 44, 45, 55, 56, 57, 58, 59, 62
	};

	/** This class Group Name. */
	private static final String THIS_NAME = "RJECopyDataControl";
	/** Number of processes when acquiring information from server.  */
	protected static final int GET_DATA_PROCESS = 5;


	/**
	 * Constructor.
	 * 
	 * @param tmpDataCtrl Data Controller
	 */
	public RJECopyDataControl(RJDataControl tmpDataCtrl)
	{
		dataCtrl = tmpDataCtrl;

		try
		{
			RJECopyDefine.putLog(THIS_NAME, "Initialize Start");

			// Initialize Port Group Information
			initPortGroup();

			// Initialize index(Create new)
			portList = new RJECopyIndexArray();

			// Initialize Presetting data
			presetInit();

			// The literal table is not in ascending order (60 comes before 44), and the binary
			// search in isSupportPCB needs ascending order. Without this sort, some listed package
			// types would be reported as unsupported. Sorting the shared static array again on a
			// later construction leaves it unchanged.
			Arrays.sort(mSupportPCBTable);
			
			RJECopyDefine.putLog(THIS_NAME, "Initialize End");
		}
		catch (Exception e)
		{
			// Unexpected process error.
			showErrDlg(9510, 7111);
			e.printStackTrace();
		}
	}

	/**
	 * Set Main Panel.
	 * 
	 * @param tmptopPanel Main Panel
	 */
	public void setTopPanel(Component tmptopPanel)
	{
		topPanel = tmptopPanel;
	}

	/**
	 * Get Main Panel.
	 * 
	 * @return Main Panel
	 */
	public Component getTopPanel()
	{
		return topPanel;
	}


	/**
	 * Get Data from Server (all information).
	 * 
	 * @return Result(true:success, false:fail)
	 */
	protected boolean getAllData()
	{
	    // dataCtrl is read only after all five requests have completed with status 0.
	    boolean result = getSrvData();
	    
	    if (result)
	    {
			// Get Port information
			dcPort = dataCtrl.getPortClass();
			RJECopyDefine.putLog("getAllData", "get Port Information = " + dcPort);
	        
			// Get LUN Security Information
	        dcLuns = dataCtrl.getLUNSecData();
	        RJECopyDefine.putLog("getAllData", "get LUN Security Information = " + dcLuns);
	        // A null dcLuns makes the result false. That keeps constPortInfo from running, and
	        // constPortInfo reads dcLuns for attributes 3 and 4. Port group data is still fetched.
	        if (dcLuns == null)
	        {
	            result = false;
	            // No such Data Information
	            showErrDlg(9510, 7060);
	        }

			// Port Group information
	        dcGetPG = dataCtrl.getAllPortGroupData();
	        RJECopyDefine.putLog("getAllData", "get Port Group Information = " + dcGetPG);
	    }
	    
	    return result;
	}

	/**
	 * Get server data.
	 * 
	 * @return Status(true:success, false:failure)
	 */
	protected boolean getSrvData()
	{
	    boolean status = true;
	    int [] endStatus = {0, 0};
	    
		// Request each data type and wait for reception complete
		for (int i = 0; i < GET_DATA_PROCESS; i++)
		{
			getSrvSub(i);
		    endStatus = chkDCResult();
		    // The first non-zero status stops the remaining requests. Its area and code are then
		    // passed to showErrDlg.
		    if (endStatus[0] != 0)
		    {
		        status = false;
		        break;
		    }
		    // This logs progress after each request: i=0 gives 20%, and i=4 gives 100%.
		    RJECopyDefine.putLog("getSrvData","get server data... "+ (100*(i+1)/GET_DATA_PROCESS) + "%");
		}
		
		//エラーチェック
		if (!status)
		{
            RJECopyDefine.putLog("getSrvData",
                    "Error Occurred.(" + endStatus[0] + ":" + endStatus[1] + ")");
		    showErrDlg(endStatus[0], endStatus[1]);
		}
		
		return status;
	}

	/**
	 * Get Status.
	 * 
	 * @return The first element is Status. 
	 *         The second element is Error code(In the case of Status!=0).
	 */
	protected int[] chkDCResult()
	{
	    int [] endStatus = {0, 0};

		// Wait for data reception
		while (!dataCtrl.EndData)
		{
			try {Thread.sleep(100);} catch (Exception e){}
		}

		// get Status
		ArrayList getStatus = dataCtrl.getEndStatus();
		// The status list must hold Integer values in its first two positions: status, then error
		// code.
		endStatus[0] = ((Integer)getStatus.get(0)).intValue();
		endStatus[1] = ((Integer)getStatus.get(1)).intValue();
		
		return endStatus;
	}

	/**
	 * Get information from Server.
	 * 
	 * @param type get information Type
	 */
	protected void getSrvSub(int type)
	{
		// DataControl end Check
		RJECopyDefine.putLog("getSrvSub","DataControl wait.");
		// A new request is sent only after dataCtrl reports that earlier work has finished.
		while (dataCtrl.getControlDoing().getDoing())
		{
			try {Thread.sleep(5);} catch (Exception e){}
		}

		// get data from DataControl
		switch (type)
		{
		// The cases 0 to 4 match GET_DATA_PROCESS. Any other type sends nothing, but chkDCResult
		// still waits for EndData.
		case 0:
			dataCtrl.getCHAInfo(); // Channel Information
			break;
		case 1:
			dataCtrl.getPortEx(); // Port Extra Information
			break;
		case 2:
			dataCtrl.getCULDEV(); // CU and LDEV
			break;
		case 3:
			dataCtrl.getLUNSecInfo(); // LUN Security Information
			break;
		case 4:
			dataCtrl.getAllPortGroup();	// Port Group infomation
			break;
		}
	}

	/**
	 * Start Apply.
	 * 
	 * @param dialog Progress Dialog
	 * @param option Apply option
	 */
	public void applyStart(RJComPanel dialog,
	                       RJECopyApplyOption option)
	{
		System.out.println("[ECOPY] Apply Start");
		RJECopyApplyThread applyThread = new RJECopyApplyThread(dialog, dataCtrl, this,
		                                                                 main_preset, option);
		// The apply thread gets main_preset itself, not a copy, and this method returns at once.
		applyThread.start();
	}

	// ================================================
	// Presetting Function
	// ================================================

	/**
	 * Backup Presetting(save Dialog Data).
	 */
	public void presetBackup()
	{
		// This keeps a copy of the presets as they were before the dialog changed them.
		sub_preset = (RJECopyPreset)main_preset.clone(); // Copy
	}

	/**
	 * Rollback Presetting(load Dialog Data).
	 */
	public void presetRollback()
	{
		// This restores from the copy made by presetBackup, so presetBackup has to be called
		// first.
		main_preset.rollback(sub_preset);
	}

	/**
	 * Initialize Presetting data.
	 */
	public void presetInit()
	{
		if (main_preset != null)
		{
			main_preset.clear();
		}
		else
		{
			// main_preset is created once. Later calls clear it in place, so holders of the same
			// object see the reset. sub_preset stays null until presetBackup runs.
			main_preset = new RJECopyPreset(this); // Create new
		}
		if (sub_preset != null)
		{
			sub_preset.clear();
		}
	}

	/**
	 * Check Presetting status.
	 * 
	 * @param mode Type of Preset(0:Cancel,1:Change Host Group,2:Change Timeout,4:Change Atribute)
	 * @return true:Presetting、false:Non-Presetting
	 */
	public boolean chkPresetStatus(int mode)
	{
		return main_preset.chkStatus(mode);
	}

	/**
	 * Get the number of register Entry.
	 * 
	 * @param mode Type of Preset(0:Total,1:Change Host Group,2:Change Timeout,4:Change Atribute)
	 * @return Number of register Entry.
	 */
	public int getPresetEntryCount(int mode)
	{
		return main_preset.getEntryCount(mode);
	}

	/**
	 * Update Presetting data.
	 * 
	 * @return Status(true：success、false：failure).
	 */
	public boolean updatePreset()
	{
	    boolean status = true;

	    try
	    {
	        Iterator itr = main_preset.getEntryArray().iterator();
	    
			if (main_preset.chkStatus(1)
			 || main_preset.chkStatus(2))
			{
				while (itr.hasNext())
				{
					RJECopyPresetPortGroup presetHg = (RJECopyPresetPortGroup)itr.next();
					// link re-points each preset entry at the object now held in portList. The
					// cast relies on modes 1 and 2 holding only port-group entries, and mode 4
					// holding only attribute entries.
					presetHg.link(getHostGroupInfo(presetHg));
				}
			}
			else if (main_preset.chkStatus(4))
			{
				while (itr.hasNext())
				{
					RJECopyPresetPortAttribute presetP = (RJECopyPresetPortAttribute)itr.next();
					presetP.link(getPortInfo(presetP));
				}
			}
	    }
	    catch (NullPointerException e)
	    {
	        // Unexpected process error.
	        showErrDlg(9510, 7111);
	        status = false;
	    }

	    return status;
	}

	// ================================================
	// Data Operation (Initialization)
	// ================================================

	/** Initialize Port Group Information. */
	private void initPortGroup()
	{
		String name;

		// Initialize
		portGroup = null;
		// There are 129 groups, with IDs 0 to 128. Group 0 is the pool for host groups that are
		// not assigned. The other groups are named by their decimal ID, for example "17".
		portGroup = new RJECopyPortGroup[129];

		for (int i = 0; i < 129; i++)
		{
			if (i == 0)
			{
				name = RJECopyPortGroup.PG0_NAME;
			}
			else
			{
				name = new Integer(i).toString();
			}

			portGroup[i] = new RJECopyPortGroup(i, name);
		}
		RJECopyDefine.putLog("initPortGroup", "complete.");
	}

	/**
	 * Initialize Port Group Structure.
	 * 
	 * @return Status(true:success、false:failure).
	 */
	public boolean initPortGroupStructure()
	{
		boolean status = true;

		try
		{
			RJECopyDefine.putLog("Data Structure", "Initialize Start");

            RJECopyDefine.putLog("Data Structure", "under construction...phase 1");

			// Initialize
			initPortGroup();

			// The order matters. initPortGroup empties the 129 groups, constPortInfo puts every
			// host group into group 0, and constPortGroupInfo then moves them out of group 0. Each
			// later phase runs only if the earlier ones succeeded.
			status = getAllData(); // get data acquisition

			RJECopyDefine.putLog("Data Structure", "under construction...phase 2");
			if (status)
			{
				constPortInfo(); // Port Information
			}
			else
			{
                RJECopyDefine.putLog("Data Structure", "skipped");
			}

			RJECopyDefine.putLog("Data Structure", "under construction...phase 3");
			if (status)
			{
				status = constPortGroupInfo(); // Port Group Information
			}
			else
			{
                RJECopyDefine.putLog("Data Structure", "skipped");
			}
		}
		// Unexpected process error.
		catch (Exception e)
		{
			showErrDlg(9510, 7111);
			e.printStackTrace();
			status = false;
		}
		RJECopyDefine.putLog("Data Structure", "Initialize End. Status(" + status + ")");
		return status;
	}

	// ================================================
	// Data Operation (Construct Data)
	// ================================================

	/**
	 * Construct Port Information.
	 */
	private void constPortInfo()
	{
		// This replaces every port object. Preset entries that still point at the old objects must
		// be relinked through updatePreset.
		portList = null;
		portList = new RJECopyIndexArray();

		ArrayList tmpPortList = new ArrayList();

		RJECopyPort tmpPort;
		RJDataLUNSPort tmpLunsPort;
		ArrayList tmpLGroupList;
		RJDataLUNSGrp tmpLGroup;
		RJECopyIndex tmpIndex;
		RJECopyHostGroup tmpHGroup;
		int pid;
        String info;

		/* Constructed idea Port(Create Port List) */
		// Create Port List
		if (dcPort != null)
		{
			int speedMode;
			for (RJDataPortInf tmpInfo : (ArrayList<RJDataPortInf>)dcPort.getPortList())
			{
				// Check Supports PCB.
				if (!isSupportPCB(tmpInfo.getDataCHAInf().getPackageType()))
				{
					continue;
				}
				// Check Fibre Port.
                speedMode = CHAUtility.getSpeedMode(tmpInfo);
                // Only ports with speed mode 1 or 2 count as Fibre ports.
                if (speedMode == 1
                 || speedMode == 2)
				{
					tmpPortList.add(tmpInfo);
				}
			}
		}

		RJECopyDefine.putLog("Data Structure",
		                     "Fibre Port = " + tmpPortList.size() + "Ports");

		// Error(Create Fibre Port List)
		if (tmpPortList.size() == 0)
		{
			// The error is shown, but building continues. With no ports, the loop below does
			// nothing.
			showErrDlg(9510, 8659);	// No such Channel
		}

		/* Construct Port Data */
		for (int i = 0; i < tmpPortList.size();)
		{
			// set Port Data into Port List
			tmpPort = new RJECopyPort((RJDataPortInf)tmpPortList.get(i));

			info = "[" + tmpPort.getPid() + "]" +
			       "atr=" + tmpPort.getAttribute() + " ";

			// Construct index
			portList.add(tmpPort);

			// Construct Host Group
			switch (tmpPort.getAttribute())
			{
			// Ports with attribute 3 or 4 get host groups from LUN security data. Ports with 5 or
			// 6 get one placeholder host group. Any other attribute is only indexed.
			case 3:
			case 4:
				pid = tmpPort.getPid();
				// Create list of LUN Group
				tmpLunsPort = dcLuns.getLUNSPort(pid);
				if (tmpLunsPort == null)
				{
					RJECopyDefine.putLog("Data Structure",
					                     "No such Port in LUNSPort" + info);
					break;
				}
				tmpLGroupList = tmpLunsPort.getLUNSGroupList();
				if (tmpLGroupList == null)
				{
					RJECopyDefine.putLog("Data Structure",
					                     "No list in LUNSGroupList" + info);
					break;
				}
				RJECopyDefine.putLog("Data Structure",
				                     "Port" + info + "LUNSGroupList list size=" + tmpLGroupList.size());
				if (tmpLGroupList.size() == 0)
				{
					break;	// Finish case is no such data
				}

				// Add a Host Group for each entry of the LUN Group list.
				// Without Security only the first entry is taken.
				for (int j = 0; j < tmpLGroupList.size(); j++)
				{
					tmpLGroup = (RJDataLUNSGrp)tmpLGroupList.get(j);
					if (tmpLGroup == null)
					{
						RJECopyDefine.putLog("Data Structure",
						                     "No entry in LUNSGroupList" + info + "," + j);
						continue;
					}
					tmpHGroup = new RJECopyHostGroup(tmpLGroup, tmpPort, 0, 100);
					tmpPort.addHostGroup(tmpHGroup);
	
					// Construct Port Group
					portGroup[0].addEntry(tmpHGroup);
	
					// Check Security
					if (!tmpPort.isSecurity()){break;}
				}
				break;

			case 5:
			case 6:
				RJECopyDefine.putLog("Data Structure", info);
                pid = tmpPort.getPid();
                // The placeholder key is the port ID with host group 0, and its names are NO_DATA.
                tmpIndex = new RJECopyIndex(pid, 0); // set No such port Key into GWWN

                // Set virtual LUN Security Key
                tmpHGroup = new RJECopyHostGroup(tmpIndex, NO_DATA, NO_DATA, tmpPort,
                                                 0,
                                                 0);
                tmpPort.addHostGroup(tmpHGroup);

                // Construct Port Group
                portGroup[0].addEntry(tmpHGroup);
				break;

			default:
				RJECopyDefine.putLog("Data Structure",
				                     "Invalid Port Attribute [" + tmpPort.getPid() + ":" +
				                     tmpPort.getHgid() + "]=" + tmpPort.getAttribute());
				break;
			}
			
			// For next Port. Jump over the Ports bundled with this one.
			i += tmpPort.getPgIntensiveList().length;
		}
	}

	/**
	 * Construct all of Port Group Information.
	 * 
	 * @return Status(true:success, false:failure)
	 */
	private boolean constPortGroupInfo()
	{
		boolean status = true;

		RJECopyHostGroup tmpHGroup;
		RJECopyIndex tmpIndex;

		if (dcGetPG != null)
		{
			for (int i = 0; i < dcGetPG.length; i++)
			{
			    // Error Check
			    if (dcGetPG[i] == null)
			    {
			        // No such Data Information
			        status = false;
					showErrDlg(9510, 7060);
			        break;
			    }

			    // Key
				tmpIndex = new RJECopyIndex(dcGetPG[i].portId,
				                            dcGetPG[i].hostGroupId);

				// Get Host Group
				tmpHGroup = portGroup[0].removeEntry(tmpIndex);

				if (tmpHGroup != null)
				{
					// set Port Group ID
					tmpHGroup.setPgid(dcGetPG[i].portGroupId);

					// set Timeout
					tmpHGroup.setTimeout(dcGetPG[i].timeout);

					// Construct Port Group
					portGroup[dcGetPG[i].portGroupId].addEntry(tmpHGroup);
				}
			}

			// Lineup for Port Group
			for (int i = 0; i < 129; i++) // Up to 129
			{
				// Groups are lined up only after every move is done. When dcGetPG is null, nothing
				// is moved or lined up.
				portGroup[i].lineup();
			}
		}
		return status;
	}

	// ================================================
	// Data Operation (Data get)
	// ================================================

	/**
	 * get Port Group information.
	 * 
	 * @param pgid Port Group ID
	 * @return Port Group information(null:invalid Port Group ID)
	 */
	public RJECopyPortGroup getPortGroup(int pgid)
	{
		RJECopyPortGroup tmpPG = null;

		if (pgid >= 0 && pgid < portGroup.length)
		{
			tmpPG = portGroup[pgid];
		}
		return tmpPG;
	}

	/**
	 * get Port information.
	 * 
	 * @param key Port or Host Group Key
	 * @return Port information(null:invalid Key)
	 */
	public RJECopyPort getPortInfo(RJECopyIndex key)
	{
		RJECopyPort ret = null;

		if (key != null)
		{
			int pid = key.getPid();
			RJECopyIndex indexKey = new RJECopyIndex(pid); // Create Key for Find Port(not for Host Group)
			// The lookup uses only the port ID, so a port key and any host group key on the same
			// port find the same port.
			ret = (RJECopyPort)portList.get(indexKey);
		}
		return ret;
	}

	/**
	 * get Host Group information.
	 * 
	 * @param key Host Group Key
	 * @return Host Group information(null:invalid Key)
	 */
	public RJECopyHostGroup getHostGroupInfo(RJECopyIndex key)
	{
		RJECopyHostGroup ret = null;
		RJECopyPort pInfo = getPortInfo(key);
		if (pInfo != null)
		{
			ret = pInfo.getHostGroupInfo(key);
		}
		return ret;
	}

	/**
	 * get All Port Group ID.
	 * 
	 * @return ID list of All Port Group
	 */
	public int[] getAllPortGroupId()
	{
		int[] allPgid = new int[portGroup.length]; // Up to 129

		// get Port Group ID
		for (int i = 0; i < portGroup.length; i++)
		{
			allPgid[i] = portGroup[i].getId();
		}

		return allPgid;
	}

	/**
	 * get Unselectable ID list of Port Group.
	 * 
	 * @param now Current ID of Port Group
	 * @return ID list of Port Group
	 */
	public int[] getUnselectablePortGroupId(int now)
	{
		// This holds one entry fewer than the full list. If now is outside 0 to 128, the loop
		// stops when the array is full, so the last group is left out. For example, now = -1 gives
		// groups 0 to 127.
		int[] allPgid = new int[portGroup.length - 1]; // Up to 129

		int j = 0;
		for (int i = 0; i < portGroup.length && j < allPgid.length; i++)
		{
			if (i == now)
			{
				continue;
			}
			allPgid[j++] = portGroup[i].getId();
		}

		return allPgid;
	}


	/**
	 * get Port Group Name.
	 * 
	 * @param pgid Port Group ID
	 * @return Port Group Name(return NO_DATA status in case of invalid ID)
	 */
	public String getPortGroupName(int pgid)
	{
		String name = NO_DATA;

		if ((pgid >= 0) && (pgid < portGroup.length))
		{
			name = portGroup[pgid].getName();
		}

		return name;
	}

	/**
	 * get Name list of All Port Group.
	 * 
	 * @return Name list of All Port Group
	 */
	public String[] getAllPortGroupName()
	{
		String[] allPgName = new String[portGroup.length]; // Up to 129

		for (int i = 0; i < portGroup.length; i++)
		{
			allPgName[i] = portGroup[i].getName();
		}

		return allPgName;
	}

	/**
	 * get Unselectable Name list of Port Group.
	 * 
	 * @param now Port Group ID of currently
	 * @return Name list of Port Group
	 */
	public String[] getUnselectablePortGroupName(int now)
	{
		// As in getUnselectablePortGroupId, an out-of-range now leaves out the last group's name.
		String[] allPgName = new String[portGroup.length - 1]; // Up to 129

		int j = 0;
		for (int i = 0; i < portGroup.length && j < allPgName.length; i++)
		{
			if (i == now)
			{
				continue;
			}
			allPgName[j++] = portGroup[i].getName();
		}
		return allPgName;
	}

	/**
	 * get the Index list registered in Port Group.
	 * 
	 * @param pgid Port Group ID
	 * @return the Index list registered in Port Group
	 */
	public RJECopyIndex[] getPortGroupEntryList(int pgid)
	{
		RJECopyIndex[] pre_list;
		RJECopyIndex[] ret_list = {};

		if ((pgid >= 0) && (pgid < portGroup.length))
		{
			ret_list = portGroup[pgid].getEntryList(); // In this order, there is no problem to change Port Group
		}

		// get intenal change
		pre_list = main_preset.getPortGroupList(pgid);
		
		// A key that is both in the group and in the presets appears twice here.
		// getFixedPortGroupEntryList drops current entries whose preset moves them elsewhere.
		RJECopyIndex[] list = new RJECopyIndex[ret_list.length + pre_list.length];
		
		int i = 0;
		for (int j = 0; j < ret_list.length; j++)
		{
			list[i++] = ret_list[j];
		}
		
		for (int j = 0; j < pre_list.length; j++)
		{
			list[i++] = pre_list[j];
		}

		return list;
	}

	/**
	 * get the Index list registered in Port Group.
	 * 
	 * @param pgid Port Group ID
	 * @return the Index list registered in Port Group
	 */
	public RJECopyIndex[] getFixedPortGroupEntryList(int pgid)
	{
		RJECopyIndex[] pre_list;
		RJECopyIndex[] data_list = {};

		if ((pgid >= 0) && (pgid < portGroup.length))
		{
			data_list = portGroup[pgid].getEntryList(); // In this order, there is no problem to change Port Group
		}

		// get intenal change
		pre_list = main_preset.getPortGroupList(pgid);

		ArrayList tmpList = new ArrayList(data_list.length + pre_list.length);

		for (int j = 0; j < data_list.length; j++)
		{
			// Port that currently exists in Port Group and still belongs to it after Presetting
			if (getPortGroupId(data_list[j]) == pgid)
			{
				tmpList.add(data_list[j]);
			}
		}

		for (int j = 0; j < pre_list.length; j++)
		{
			// Port that exists in Port Group and there is Presetting
			// Port that does not exist in Port Group and there is Presetting
			tmpList.add(pre_list[j]); // Case exists in both., there are 2 results
		}
		
		RJECopyIndex[] list = new RJECopyIndex[tmpList.size()];
		
		for(int i = 0; i < tmpList.size(); i++)
		{
			list[i] = (RJECopyIndex) tmpList.get(i);
		}

		return list;
	}

	/**
	 * get the number of Port for Initiator of Port Group.
	 * 
	 * @param pgid Port Group ID
	 * @return — On success:number of Port for Initiator of Port Group
	 *           — On failure:0
	 */
	public int getIPortCnt(int pgid)
	{
		int cnt = 0;

		if ((pgid >= 0) && (pgid < portGroup.length))
		{
			cnt = portGroup[pgid].getIPortCount() +
			      main_preset.getIPortCnt(pgid); // get intenal change
		}

		return cnt;
	}

	/**
	 * get the number of Port for Target of Port Group.
	 * 
	 * @param pgid Port Group ID
	 * @return — On success:number of Port for Target of Port Group
	 *           — On failure:0
	 */
	public int getTPortCnt(int pgid)
	{
		int cnt = 0;

		if ((pgid >= 0) && (pgid < portGroup.length))
		{
			cnt = portGroup[pgid].getTPortCount() +
			      main_preset.getTPortCnt(pgid); // get intenal change
		}

		return cnt;
	}

	/**
	 * get Port Name.
	 * 
	 * @param key Port Key
	 * @return Port Name(return NO_DATA status in case of invalid Key)
	 */
	public String getPortName(RJECopyIndex key)
	{
		String name = NO_DATA;
		RJECopyPort pInfo = getPortInfo(key);
		if (pInfo != null)
		{
			name = pInfo.getName();
		}
		return name;
	}

	/**
	 * get Preset Port Name.
	 * 
	 * @param key Port Key
	 * @return Port Name(return NO_DATA status in case of invalid Key)
	 */
	public String getPresetPortName(RJECopyIndex key)
	{
		String name = NO_DATA;
		RJECopyPort pInfo = getPortInfo(key);
		if (pInfo != null)
		{
		    if (pInfo.chkModify(4))
		    {
		        name = pInfo.getKeyName();
		    }
		    else
		    {
    			name = pInfo.getName();
		    }
		}
		return name;
	}

	/**
	 * get Port Attribute.
	 * 
	 * @param key Port Key
	 * @return Port Attribute(0:Invalid Key)
	 */
	public int getPortAttribute(RJECopyIndex key)
	{
		// 0 means the key matched no port. Otherwise the attribute includes any preset change.
		int atr = 0; // 0: no exist
		RJECopyPort pInfo = getPortInfo(key);
		if (pInfo != null)
		{
			atr = main_preset.getAttribute(pInfo);
		}
		return atr;
	}

	/**
	 * get Port Attribute Name.
	 * 
	 * @param key Port Key
	 * @return Port Attribute Name(return NO_DATA status in case of invalid Key)
	 */
	public String getPortAttributeName(RJECopyIndex key)
	{
		String name = NO_DATA;
		RJECopyPort pInfo = getPortInfo(key);
		if (pInfo != null)
		{
			// get Presetting data
			name = main_preset.mergeAttributeName(pInfo);
		}
		return name;
	}

	/**
	 * get Port Speed Name.
	 * <p>
	 * This method must call by the Port Key(Not GWWN).
	 * </p>
	 * 
	 * @param key Port Key
	 * 
	 * @return Speed Name(return NO_DATA status in case of invalid Key)
	 */
	public String getPortSpeedName(RJECopyIndex key)
	{
		String name = NO_DATA;
		RJECopyPort pInfo = getPortInfo(key);
		if (pInfo != null)
		{
			name = pInfo.getSpeedName();
		}
		return name;
	}

	/**
	 * get Host Group Name.
	 * 
	 * @param key Host Group Key
	 * @return Host Group Name(return NO_DATA status in case of invalid Key)
	 */
	public String getHostGroupName(RJECopyIndex key)
	{
		String name = NO_DATA;
		RJECopyHostGroup hInfo = getHostGroupInfo(key);
		if (hInfo != null)
		{
			name = hInfo.getName();
		}
		return name;
	}

	/**
	 * get Host Mode String.
	 * 
	 * @param key Host Group Key
	 * @return - On success:Host Mode String
	 *         - On failure:String(NO_DATA)
	 */
	public String getHostModeStr(RJECopyIndex key)
	{
		String str = NO_DATA;
		RJECopyHostGroup hInfo = getHostGroupInfo(key);
		if (hInfo != null)
		{
			str = hInfo.getHostMode();
		}
		return str;
	}

	/**
	 * get Timeout Attribute.
	 * 
	 * @param key Host Group Key
	 * @return - On success:Timeout Value
	 *         - On failure:0
	 */
	public int getTimeout(RJECopyIndex key)
	{
		int sec = 0;
		RJECopyHostGroup hInfo = getHostGroupInfo(key);
		if (hInfo != null)
		{
			sec = main_preset.getTimeout(hInfo);
		}
		return sec;
	}

	/**
	 * get Timeout String.
	 * 
	 * @param key Host Group Key
	 * @return - On success:Timeout String
	 *         - On failure:String(NO_DATA)
	 */
	public String getTimeoutStr(RJECopyIndex key)
	{
		String timeoutStr = NO_DATA;
		RJECopyHostGroup hInfo = getHostGroupInfo(key);
		if (hInfo != null)
		{
			timeoutStr = main_preset.mergeTimeoutName(hInfo);
		}
		return timeoutStr;
	}

	/**
	 * get Port Group ID.
	 * 
	 * @param key Port or Host Group Key
	 * @return Port Group ID(Return 0 status in case of invalid Key)
	 */
	public int getPortGroupId(RJECopyIndex key)
	{
		// An unknown key returns 0, which cannot be told apart from group 0.
		int pgid = 0;
		RJECopyHostGroup hInfo = getHostGroupInfo(key);
		if (hInfo != null)
		{
			// get Presetting data
			pgid = main_preset.getPortGroupId(hInfo);
		}
		return pgid;
	}

	/**
	 * get Port Group Name.
	 * 
	 * @param key Port or Host Group Key
	 * @return Port Group Name(Return NO_DATA status in case of invalid Key)
	 */
	public String getPortGroupName(RJECopyIndex key)
	{
		String name = NO_DATA;
		RJECopyHostGroup hInfo = getHostGroupInfo(key);
		if (hInfo != null)
		{
			name = main_preset.mergePortGroupName(hInfo);
		}
		else
		{
			RJECopyPort pInfo = getPortInfo(key);
			if (pInfo != null)
			{
				// A port with no host group for this key is still named as group 0 when all of its
				// ports are free.
				if (pInfo.isAllFreePort())
				{
					name = RJECopyPortGroup.PG0_NAME;
				}
			}
		}
		return name;
	}

	// ================================================
	// Preset function
	// ================================================

	/**
	 * get Preset Index list.
	 * 
	 * @return the Index list registered Preset
	 */
	public RJECopyIndex[] getPresetEntryList()
	{
		return main_preset.getEntryList();
	}

	/**
	 * get position of error. （For the Preset Port）
	 * 
	 * @param key Host Group Key
	 * 
	 * @return position of the error
	 */
	public int getErrorPosition(RJECopyIndex key)
	{
		return main_preset.getErrPosition(key);
	}

	/**
	 * get identifier of the trouble.（For the Preset Port）
	 * 
	 * @param key Host Group Key
	 * 
	 * @return Reason of the error（-1:Non Error）
	 */
	public int getError(RJECopyIndex key)
	{
		return main_preset.getError(key);
	}

	/**
	 * get character string of the trouble.（For the Preset Port）
	 * 
	 * @param key Host Group Key
	 * 
	 * @return Error Details
	 */
	public String getErrorStr(RJECopyIndex key)
	{
		String summary = new String();
		int pos = main_preset.getErrPosition(key);
		int detail = main_preset.getError(key);
		// -1 means no error, which gives an empty string. Otherwise the result is the position and
		// the detail, for example "3 12".
		if (detail != -1)
		{
			summary = pos + " " + detail;
		}

		return summary;
	}

	/**
	 * get Index list for change Port Attribute.
	 * 
	 * @return Index list for change Port Attribute(empty:no such List)
	 */
	public RJECopyIndex[] getChgAttributeList()
	{
		RJECopyIndex tmpKey = new RJECopyIndex(-1);
		// tmpKey only supplies the ordering. Ports that compare equal under it are stored once,
		// and iteration returns them in that order.
		TreeSet list = new TreeSet(tmpKey);	// Tree Set（no duplicates）

		RJECopyPort tmpPort;
		int[] atrIntensiveList;
		int iterator;
		boolean isIntenseCl4;

		for (int i = 0; i < portList.size(); i++)
		{
			tmpPort = (RJECopyPort)portList.get(i);

			// Check that it is El and Modify Key Port.
			if (tmpPort.isKeyPort())
			{
				isIntenseCl4 = true;
				atrIntensiveList = tmpPort.getAtrIntensiveList();
                iterator = tmpPort.getPgIntensiveList().length;
				// This steps by the bundle size, so only the first port of each bundle is checked.
				// For example, with 4 entries and a step of 2, indexes 0 and 2 are checked. The
				// step must be at least 1, or the loop never ends.
				for (int j = 0; j < atrIntensiveList.length; j += iterator)
				{
				    // The key port is listed only if every checked port reports isAllFreePort.
				    if (!getPortInfo(new RJECopyIndex(atrIntensiveList[j])).isAllFreePort())
				    {
				        isIntenseCl4 = false;
				    }
				}
				
				// Add Change Attribute List into TreeSet
				if (isIntenseCl4)
				{
				    list.add(tmpPort);
				}
			}
		}

		Iterator itr = null;

		// (Tree Set に find(key) メソッドがないみたいなのでコレクションから intex 取得)
		RJECopyIndex[] allList = new RJECopyIndex[list.size()];
		itr = list.iterator();
		for (int i = 0; i < list.size(); i++)
		{
			allList[i] = (RJECopyIndex)itr.next();
		}

		return allList;
	}

	/**
	 * get Port Name for change Port Attribute.
	 * 
	 * @param key Port or Host Group Key
	 * 
	 * @return Port Name(Return NO_DATA status in case of invalid Key)
	 */
	public String getChgAttributePortName(RJECopyIndex key)
	{
		String name = NO_DATA;
		RJECopyPort pInfo = getPortInfo(key);
		if (pInfo != null)
		{
			name = pInfo.getKeyName();
		}
		return name;
	}

	/**
	 * Change Port Group ID.（Preset）
	 * 
	 * @param key Host Group Key
	 * @param pgid Port Group ID
	 * 
	 * @return Result(true:success, false:failure)
	 */
	public boolean changePortGroup(RJECopyIndex key, int pgid)
	{
		boolean status = false;
		RJECopyHostGroup hInfo = getHostGroupInfo(key);
		if (hInfo != null)
		{
			status = main_preset.setChgPortGroup(hInfo, pgid);
		}
		return status;
	}

	/**
	 * Change Timeout number.（Preset）
	 * <p>
	 * This method must call by the using GWWN.
	 * </p>
	 * 
	 * @param key Host Group Key
	 * @param second Timeout number
	 * 
	 * @return Result(true:success, false:failure)
	 */
	public boolean changeTimeout(RJECopyIndex key, int second)
	{
		boolean status = false;
		RJECopyHostGroup hInfo = getHostGroupInfo(key);
		if (hInfo != null)
		{
			status = main_preset.setChgTimeout(hInfo, second);
		}
		return status;
	}

	/**
	 * Check whether it can change Port Attribute.（Preset）
	 * <p>This method must call by the Port Key(Not GWWN)</p>
	 * <p>
	 * When To=6:<br>
	 * the Port must not be High Speed<br>
	 * and all Ports bundled with the Key Port must have Slpr=0.<br>
	 * </p>
	 * 
	 * @param key Host Group Key
	 * @param atr Attribute
	 * @return Result(true:It is possible、false:cannot execute)
	 */
	public boolean canChangeAttribute(RJECopyIndex key, int atr)
	{
		boolean status = true;

		RJECopyPort pInfo = getPortInfo(key);
		if (pInfo == null)
		{
			status = false;
		}
		else
		{
			// Only attribute 6 has extra conditions. Any other attribute is allowed for any known
			// port.
			if (atr == 6)
			{
				// Must not be High Speed
				status &= !pInfo.isHighSpeed();
				// There are Port fo El Key and all Slpr=0.
				status &= pInfo.isAtrIntensiveAllSlpr0();
			}
		}

		return status;
	}

	/**
	 * Change Port Attribute.（Preset）
	 * <p>This method must call by the Port Key(Not GWWN)</p>
	 * <p>Execute after the confirmation by using the canChangeAttribute.</p>
	 * 
	 * @param key Port or Host Group Key
	 * @param atr Attribute
	 * 
	 * @return Result(true:success, false:failure)
	 */
	public boolean changeAttribute(RJECopyIndex key, int atr)
	{
		boolean status = false;

		// The check is repeated here, so a caller cannot set an attribute that canChangeAttribute
		// refuses.
		if (canChangeAttribute(key, atr))
		{
			RJECopyPort pInfo = getPortInfo(key);
			status = main_preset.setChgAttribute(pInfo, atr);
		}

		return status;
	}

	/**
	 * Cancel the preset.
	 * 
	 * @param key Host Group Key
	 * @return — On success:the Key ( != null )
	 *           - On failure：Null
	 */
	public RJECopyIndex removePreset(RJECopyIndex key)
	{
		return main_preset.remove(key);
	}

	/**
	 * show Error Dialog.
	 * 
	 * @param ecArea Error Code area
	 * @param ecCode Error Code
	 */
	public void showErrDlg(int ecArea, int ecCode)
	{
		// OK Button
		Object[] buttonList = {RJECopyDefine.getString(5105)};

		// get Error Message（Merge Error Code area with Code）
		RJDataMsg erMsgData = RJCom.getMsg(dataCtrl, ecArea, ecCode);

		// get Level
		int level = erMsgData.getErrorLevel();

		RJECopyDefine.putLog(THIS_NAME, "Error Occrred! (" + ecArea + ":" + ecCode + " Lv." + level + ")");

		// get Error Dialog
		RJComDialog.show(topPanel, erMsgData, JOptionPane.ERROR_MESSAGE, buttonList, buttonList[0]);

		// Close Panel
		((RJComPanel)topPanel).endRequest(level);
	}

	// ================================================
	// Tools
	// ================================================

	/**
	 * Add specified character string or number in preceding specified field.
	 * 
	 * @param maxStrlen max length of specified field
	 * @param character Filled Character
	 * @param str String
	 * @return Filled String Data
	 */
	public static String toPrefixString(int maxStrlen, char character, String str)
	{
		StringBuffer buf = new StringBuffer();
		// No padding is added when str is already maxStrlen or longer, and longer strings are not
		// cut. For example, (4, '0', "7") gives "0007".
		for (int i = str.length(); i < maxStrlen; i++)
		{
			buf.append(character);
		}
		buf.append(str);
		return buf.toString();
	}

	/**
	 * Convert into hex format String.
	 * 
	 * @param maxStrlen max length of specified field
	 * @param number Integer Data
	 * @return String Data
	 */
	public static String toPreHexString(int maxStrlen, int number)
	{
		StringBuffer buf = new StringBuffer();
		// Hex digits are lower case, and a negative number gives eight digits. For example, (4,
		// 26) gives "001a", and (4, -1) gives "ffffffff".
		String str = Integer.toHexString(number);
		for (int i = str.length(); i < maxStrlen; i++)
		{
			buf.append("0");
		}
		buf.append(str);
		return buf.toString();
	}
	/**
	 * Check whether support Package.
	 * 
	 * @param pcbType PCB Type
	 * @return support:true, no support:false
	 */
	private boolean isSupportPCB(int pcbType)
	{
		// This is only correct because the constructor has sorted mSupportPCBTable. A negative
		// result means the type is not in the table.
		return Arrays.binarySearch(mSupportPCBTable, pcbType) >= 0;
	}
}
