/*
 * Builds the table rows for the port, LDEV and LU tabs of the basic information frame, along with
 * the combo box models that filter those rows, and turns the rows into export text. A caller first
 * runs refreshData(title): preCreateAdmin loads the administrator data, and then one preCreate
 * method loads that tab's data into the m_data fields through the shared RJDataControl. Then
 * updateData(title) runs the matching create method. It reads the old combo selections, replaces
 * the models, fills data_port, data_ldev or data_lu, and hands the new models to the selected tab
 * panel. Each fetch follows the same order: waitCtl until the control is idle, issue the request,
 * procWaitDC, then read getEndStatus as {code, detail}. judgeLUSE fills data_luse for the LUSE
 * dialog.
 */
package lanvivan.client.baseinfo;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import lanvivan.client.baseinfo.com.RJBaseInfoAbsTabPanel;
import lanvivan.client.baseinfo.com.RJBaseInfoComComboBoxPanel;
import lanvivan.client.baseinfo.com.RJBaseInfoComLabel;
import lanvivan.client.baseinfo.com.RJBaseInfoTblHeadForm;
import lanvivan.client.baseinfo.ldev.RJBaseInfoLDEVPanel;
import lanvivan.client.baseinfo.lu.RJBaseInfoLUPanel;
import lanvivan.client.baseinfo.port.RJBaseInfoPortPanel;
import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataGroupPath;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataLogPGInf;
import lanvivan.client.data.RJDataPGInf;
import lanvivan.client.data.RJDataPath;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataPortPath;
import lanvivan.client.data.RJDataVOL;
import lanvivan.client.data.RJDataVolInf;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.data.RJDataiSCSIPort;

/**
 * Builds the table rows and combo box models shown in the basic information frame
 * (port, LDEV and LU tabs) and the export text for them.
 */
public class RJBaseInfoDataControl{

	/** Icon number: normal LDEV */
	public final static int IC_LDEV_NORMAL =21;

	/** Icon number: LUSE LDEV */
	public final static int IC_LDEV_LUSE =22;

	/** Icon number: reserved LDEV */
	public final static int IC_LDEV_RESERVE =20;

	/** Icon number: CVS */
	public final static int IC_CVS =34;

	/** Icon number: LU without path */
	public final static int IC_LU_FREE =82;

	/** Icon number: LU with path */
	public final static int IC_LU_PATH =83;

	/** Icon number: LUSE LU */
	public final static int IC_LU_LUSE =84;

	/** Icon number: command device */
	public final static int IC_LU_COMDEV =85;
	/** Icon number: command device with security */
	public final static int IC_LU_COMDEVSEC =86;
	/** Icon number: remote command device */
	public final static int IC_LU_RCD =23;
	/**
	 * Shown in the external column for LDEVs that are not external; its four dashes match the
	 * vendor / device / serial / drive layout that getExternalString builds with EXT_DIV.
	 */
	private static final String EXD = "- / - / - / -";
	private static final String EXT_DIV = " / ";

	/**
	 * Placed in the drive column for external LDEVs, and in the cache mode and I/O suppress
	 * columns for internal LDEVs.
	 */
	private static final String NO_EXT_MODE = "-";
	
	/**
	 * DRIVE_SATA marks internal LDEVs whose isNLFC is true, and external LDEVs whose device class
	 * is 0x01, 0x02 or 0x04; DRIVE_NORMAL marks every other case.
	 */
	private static final String DRIVE_SATA = "*";
	private static final String DRIVE_NORMAL = " ";
	private static final String DRIVE_NONE = "-";

	/**
	 * Fallback texts returned by getAttributeString and getVMAString when the guide lookup throws.
	 */
	private static final String LDEV_ATTR = "-";
	private static final String LDEV_VMA = " ";

	/**
	 * Added once to the static listPortKind by the first constructor call; later instances find it
	 * already present.
	 */
	private static final String KIND_ALL_PORT = "All";

	/**
	 * Port kind codes; setPortKind maps the selected kind text to one of them, createRowData uses
	 * it to choose the header layout and which ports become rows, and getExportData uses it to
	 * choose the export header.
	 */
	public static final int PKIND_FIBRE = 0;
	public static final int PKIND_ESCON = 1;
	public static final int PKIND_FICON = 2;

	public static final int PKIND_NAS = 3;
	public static final int PKIND_ISCSI = 4;
	/** Suffix appended to the emulation of a CVS volume */
	private static final String ISCV = " CVS";

	/** Suffixes appended to the LDEV number depending on the volume type */
	private static final String ADD_EX = " #"; 
	/**
	 * All three suffixes are two characters long; getLDEVADDString picks " #" for volume type 1, "
	 * V" for type 2 and two spaces otherwise.
	 */
	private static final String ADD_NML = "  ";
	private static final String ADD_VVOL = " V";
	/** Separator between emulation and LUSE count */
	private static final String DIV_LUSE_EMU = " * ";
	/**
	 * Compared with RJDataChange.getEmuFlg: when the flag equals EMU_OPN, capacity is shown in GB
	 * through ktoGSlong, otherwise the raw size with the cylinder unit.
	 */
	private static int EMU_MF = 1;
	private static int EMU_OPN = 3;

	private static int TRACK = 15;

	/**
	 * Volumes with this location status are skipped when LDEV rows are built by parity group.
	 */
	private static final int VOLUMESTATUS_FREE = 3;
	

	/**
	 * Raw port type texts compared with RJDataPortInf.getPortType;
	 * RJBaseInfoGuidance.changePortKind turns them into the texts shown in the type combo box.
	 */
	private static final String PORT_FIBRE = "Fibre"; 
	private static final String PORT_ESCON = "LCP"; 
	private static final String PORT_FICON = "FICON"; 
	private static final String PORT_NAS = "NAS"; 
	private static final String PORT_ISCSI = "ISCSI"; 

	private static final String PORT_NO_FIBRE	= "-";

	/**
	 * Ends every line of the export text.
	 */
	public static final String LN_SEP = System.getProperty("line.separator");

	/**
	 * m_DC issues the fetch requests and holds the fetched data; m_DCange is its change table,
	 * used for port names, fibre addresses, fabric texts and emulation flags.
	 */
	private RJDataControl m_DC;
	private RJDataChange m_DCange;
	/** Rows of the LU table */
	private ArrayList data_lu = null;
	/** Rows of the LDEV table */
	private ArrayList data_ldev = null;
	/** Rows of the port table */
	private ArrayList data_port = null;

	/**
	 * The frame's visibility decides how procWaitDC waits, and its selected tab component receives
	 * the rebuilt combo models.
	 */
	private RJBaseInfoFrame m_Parent;

	/**
	 * Unit texts are looked up once on first use by getUnitString and reused from then on.
	 */
	private String m_UNIT_OPN = null;
	private String m_UNIT_MF = null;

	/**
	 * Static, so every instance shares the same list; getCellData_PortKind adds each new port kind
	 * text it meets, and entries are never removed.
	 */
	private static ArrayList listPortKind = new ArrayList();

	/**
	 * Each create method replaces these models with new instances instead of editing them, so a
	 * panel keeps showing the old instance until updateComboBoxModel hands it the new ones; the
	 * getters always return the current instance.
	 */
	private DefaultComboBoxModel port_slprCBModel = new DefaultComboBoxModel();
	private DefaultComboBoxModel lu_slprCBModel = new DefaultComboBoxModel();
	private DefaultComboBoxModel ldev_slprCBModel = new DefaultComboBoxModel();
	private DefaultComboBoxModel portCBModel = new DefaultComboBoxModel();
	private DefaultComboBoxModel cuCBModel = new DefaultComboBoxModel();
	private DefaultComboBoxModel pgCBModel = new DefaultComboBoxModel();
	private DefaultComboBoxModel typeCBModel = new DefaultComboBoxModel();

	/**
	 * Set by setPortKind during createPortData and read by getExportData, so the exported port
	 * header follows the kind used for the last built port rows.
	 */
	private int portKind = PKIND_FIBRE;

	/**
	 * Filled by the preCreate methods and read later by updateData; they keep their old values
	 * when a fetch fails.
	 */
	RJDataPort m_dataPort = null;
	RJDataPath m_dataPath = null;
	RJDataCULDEV m_dataCULDEV = null;
	RJDataCVS m_dataCV = null;
	RJDataLPRControler m_dataLPRControler= null;

	/**
	 * Rows of the LUSE dialog; createDLGData builds them through judgeLUSE, and getDisplayData
	 * returns them for TITLE_DLG.
	 */
	ArrayList data_luse = null;

	/**
	 * Created once in the constructor and shown by procWaitDC while the frame is visible.
	 */
	RJComWaitingDialog waitingDialog = null;

	/**
	 * Maps a tab title to the model of its main filter combo: port gives the type model, LDEV the
	 * CU model, LU the port model; any other title gives null.
	 */
	public DefaultComboBoxModel getDataModel(String title)
	{
		DefaultComboBoxModel model = null;
		if (title.equals(RJBaseInfoGuidance.TITLE_PORT))
		{
			model = typeCBModel;
		}
		else if(title.equals(RJBaseInfoGuidance.TITLE_LDEV))
		{
			model = cuCBModel;
		}
		else if(title.equals(RJBaseInfoGuidance.TITLE_LU))
		{
			model =portCBModel;
		}
		return model;
	}

	/**
	 * Same title mapping as getDataModel, but for each tab's SLPR filter model; an unknown title
	 * gives null.
	 */
	public DefaultComboBoxModel getSLPRDataModel(String title)
	{
		DefaultComboBoxModel model = null;
		if (title.equals(RJBaseInfoGuidance.TITLE_PORT))
		{
			model = port_slprCBModel;
		}
		else if(title.equals(RJBaseInfoGuidance.TITLE_LDEV))
		{
			model = ldev_slprCBModel;
		}
		else if(title.equals(RJBaseInfoGuidance.TITLE_LU))
		{
			model = lu_slprCBModel;
		}
		return model;
	}

	/**
	 * Returns the parity group model that createLDEVData or getListPG installed most recently.
	 */
	public DefaultComboBoxModel getPGCBModel()
	{
		return pgCBModel;
	}
	
	public DefaultComboBoxModel getCuCBModel()
	{
		return cuCBModel;
	}
	/**
	 * Creates the data control for the given frame and data control.
	 */
	public RJBaseInfoDataControl(RJBaseInfoFrame pnl,RJDataControl dc)
	{
		// The data control and its change table are stored first, because the later steps and
		// every helper read them through the getters.
		setM_DC(dc);
		setM_DCange(dc.getChangeTbl());

		setM_Parent(pnl);

		// Static assignment, so the icon table uses the data control of the most recently created
		// instance.
		RJIconTBL.jDataControl = dc;
		if (!listPortKind.contains(KIND_ALL_PORT))
		{
			listPortKind.add(KIND_ALL_PORT);
		}

		// The waiting dialog belongs to the given frame; procWaitDC shows it whenever the frame is
		// visible.
		waitingDialog = dc.getStartParamClass().createWaitingDialog2(pnl);
	}
	/**
	 * Fetches the data needed for the given tab.
	 * @param title tab title
	 * @return end status (code, detail)
	 */
	public int[] refreshData(String title)
	{
		// preCreateAdmin must succeed before the tab fetch runs, because the create methods call
		// m_dataLPRControler.isAdministrator. When the tab fetch fails, that tab's combo models
		// are emptied. The returned array is {code, detail}, and code 0 means success.
		boolean isXP = true;
		RJDataControl dc = getM_DC();
		int endStatus[] = {0,0};
		try
		{

			endStatus = preCreateAdmin(dc);
			if (endStatus[0] == 0)
			{
				if (title.equals(RJBaseInfoGuidance.TITLE_PORT))
				{
					endStatus = preCreatePort(dc);
				}
				else if(title.equals(RJBaseInfoGuidance.TITLE_LDEV))
				{
					endStatus = preCreateLDEV(dc);
				}
				else if(title.equals(RJBaseInfoGuidance.TITLE_LU))
				{
					endStatus = preCreateLU(dc);
				}
				// A non-zero code means the fetched data may not match the models, so the models
				// for that tab are emptied; the row lists are left as they are.
				if (endStatus[0] != 0)
				{
					int nErrId = 0;
					clearComboBoxModel(title);
				}
			}
			return endStatus;
		}
		catch(Exception e)
		{
			// An exception is logged together with the method name and line of every stack frame.
			// The status returned is the one held when the exception was thrown, which is still
			// {0,0} if no fetch had returned yet.
			System.gc();
			String method = "[refreshData:"+title+"]";
			putLog(method, e.toString());
			putLog(method, e.getMessage());
			StackTraceElement[] stack = e.getStackTrace();
			for(int i=0; i<stack.length; i++)
			{
				putLog(method, stack[i].getMethodName()+" :line "+stack[i].getLineNumber());
			}

			int nErrId = 0;
			e.printStackTrace();
			return endStatus;

		}
	}

	/**
	 * Only rebuilds rows and models from the data loaded by the last refreshData or ExportData and
	 * sends no request; an unknown title does nothing.
	 */
	public void updateData(String title)
	{
		if (title.equals(RJBaseInfoGuidance.TITLE_PORT))
		{
			createPortData(m_dataPort);
		}
		else if(title.equals(RJBaseInfoGuidance.TITLE_LDEV))
		{
			createLDEVData(m_dataCULDEV);
		}
		else if(title.equals(RJBaseInfoGuidance.TITLE_LU))
		{
			createLUData(m_dataPath, m_dataPort);
		}
	}

	/**
	 * Fetches the LPR controller data (administrator information).
	 */
	private int[] preCreateAdmin(RJDataControl dc)
	{
		// Loads the administrator data that decides SLPR visibility. The result is stored only
		// when the code is 0, so after a failure the previous m_dataLPRControler stays in use.
		boolean isSucess = true;
		boolean isVisible = isActiveVisible();

		int endStatus[] = new int[2];

		// While the control reports getDoingEx, the data it already holds is taken without a
		// request, and the status stays {0,0}.
		if (dc.getControlDoing().getDoingEx())
		{
			m_dataLPRControler = dc.getLPRControlerData();
		}
		else
		{

			// Waiting first keeps this request from being issued while another one is still
			// running on the shared control.
			waitCtl();        
			dc.getLPRControler();
			procWaitDC(isVisible);
			// The end status list holds the result code at index 0 and the detail code at index 1.
			ArrayList status = dc.getEndStatus();
			endStatus[0] = ((Integer)(status.get(0))).intValue();
			endStatus[1] = ((Integer)(status.get(1))).intValue();
			if (((Integer)(status.get(0))).intValue() == 0)
			{
				m_dataLPRControler = dc.getLPRControlerData();
			}
			else
			{
				isSucess = false;
			}


			if (!isSucess)
			{
				int n0 = ((Integer)(status.get(0))).intValue();
				int n1 = ((Integer)(status.get(1))).intValue();
				putLog("preCreateAdmin", "fail->" + n0 + "," + n1);
			}
		}

		return endStatus;
	}

	/**
	 * Fetches the port data.
	 */
	private int[] preCreatePort(RJDataControl dc)
	{
		// Loads port data. The LDEV and LU rows are dropped, so getDisplayData returns null for
		// those tabs until they are built again.
		boolean isSucess = true;
		boolean isVisible = isActiveVisible();

		int endStatus[] = new int[2];
		data_ldev = null;
		data_lu = null;

		// When the control is busy with getDoingEx or getDoing, the port data it already holds is
		// reused, no request is sent and the status stays {0,0}.
		if (dc.getControlDoing().getDoingEx() || dc.getControlDoing().getDoing())
		{
			m_dataPort = dc.getPortClass();
		}
		else
		{
			waitCtl();    
			dc.getPortInfo(1|8);

			procWaitDC(isVisible);
			ArrayList status = dc.getEndStatus();
			endStatus[0] = ((Integer)(status.get(0))).intValue();
			endStatus[1] = ((Integer)(status.get(1))).intValue();
			if (((Integer)(status.get(0))).intValue() == 0)
			{
				m_dataPort = dc.getPortClass();
			}
			else
			{
				isSucess = false;
			}


			if (!isSucess)
			{
				int n0 = ((Integer)(status.get(0))).intValue();
				int n1 = ((Integer)(status.get(1))).intValue();
				putLog("preCreatePort", "fail->" + n0 + "," + n1);
			}
		}

		return endStatus;
	}




	/**
	 * Fetches the CU/LDEV data and the CVS data.
	 */
	private int[] preCreateLDEV(RJDataControl dc)
	{
		// Loads CU/LDEV data and then CVS data, in that order. The CVS request is sent only if the
		// first one returns code 0, and both fields are set only after both succeed, so a failure
		// leaves the previous data in place.
		boolean isSucess = true;

		boolean isVisible = isActiveVisible();
		int endStatus[] = new int[2];

		data_port = null;
		data_lu = null;

		if (dc.getControlDoing().getDoingEx() || dc.getControlDoing().getDoing())
		{
			m_dataCULDEV = dc.getCULDEVClass();

			m_dataCV = dc.getCVSData();
		}
		else
		{
			waitCtl();
			dc.getCULDEVInfo(4);
			procWaitDC(isVisible);
			ArrayList status = dc.getEndStatus();
			endStatus[0] = ((Integer)(status.get(0))).intValue();
			endStatus[1] = ((Integer)(status.get(1))).intValue();
			if (((Integer)(status.get(0))).intValue() == 0)
			{

				// Waits again because the second request goes through the same shared control.
				waitCtl();

				dc.getCV();
				procWaitDC(isVisible);
				status = dc.getEndStatus();
				endStatus[0] = ((Integer)(status.get(0))).intValue();
				endStatus[1] = ((Integer)(status.get(1))).intValue();
				if (((Integer)(status.get(0))).intValue() == 0)
				{

					m_dataCULDEV = dc.getCULDEVClass();

					m_dataCV = dc.getCVSData();

				}
				else
				{
					isSucess = false;
				}

			}
			else
			{
				isSucess = false;
			}

			// On failure, status holds the list from the request that failed, so the log shows
			// that request's codes.
			if (!isSucess)
			{
				int n0 = ((Integer)(status.get(0))).intValue();
				int n1 = ((Integer)(status.get(1))).intValue();
				putLog("preCreateLDEV", "fail->" + n0 + "," + n1);
			}
		}

		return endStatus;

	}



	/**
	 * Fetches the port path data, the port data and the CVS data.
	 */
	private int[] preCreateLU(RJDataControl dc)
	{
		// Chains three requests: port paths, then ports, then CVS data. Each one is sent only when
		// the previous one returned code 0.
		boolean isSucess = true;
		boolean isVisible = isActiveVisible();
		int endStatus[] = new int[2];

		data_port = null;
		data_ldev = null;

		if (dc.getControlDoing().getDoingEx() || dc.getControlDoing().getDoing())
		{
			m_dataPath = dc.getPortPathData();
			m_dataPort = dc.getPortClass();
		}
		else
		{
			waitCtl();
			dc.getPortPathInfo();
			procWaitDC(isVisible);
			ArrayList status = dc.getEndStatus();
			endStatus[0] = ((Integer)(status.get(0))).intValue();
			endStatus[1] = ((Integer)(status.get(1))).intValue();
			if (((Integer)(status.get(0))).intValue() == 0)
			{

				waitCtl();

				dc.getPortEx();
				procWaitDC(isVisible);
				status = dc.getEndStatus();
				endStatus[0] = ((Integer)(status.get(0))).intValue();
				endStatus[1] = ((Integer)(status.get(1))).intValue();
				if (((Integer)(status.get(0))).intValue() == 0)
				{

					waitCtl();

					dc.getCV();
					procWaitDC(isVisible);
					status = dc.getEndStatus();
					endStatus[0] = ((Integer)(status.get(0))).intValue();
					endStatus[1] = ((Integer)(status.get(1))).intValue();
					if (((Integer)(status.get(0))).intValue() == 0)
					{
						// Path and port data are stored together only after all three requests
						// succeed, so createLUData always pairs paths with ports from the same
						// fetch.
						m_dataPath = dc.getPortPathData();
						m_dataPort = dc.getPortClass();
					}
					else
					{
						isSucess = false;
					}
				}
				else
				{
					isSucess = false;
				}
			}
			else
			{
				isSucess = false;
			}

			if (!isSucess)
			{
				int n0 = ((Integer)(status.get(0))).intValue();
				int n1 = ((Integer)(status.get(1))).intValue();
				putLog("preCreateLU", "fail->" + n0 + "," + n1);
			}
		}

		return endStatus;

	}

	/**
	 * Must follow a request on m_DC. With the frame hidden, it polls the EndData flag every 100
	 * ms; an exception from sleep is printed and the polling goes on. With the frame visible, the
	 * modal waiting dialog runs the control's wait runnable and is disposed afterwards.
	 */
	private void procWaitDC(boolean visible)
	{
		// Poll when the frame is hidden, otherwise wait with the waiting dialog
		if (!visible)
		{
			while(!m_DC.EndData)
			{
				try
				{
					Thread.sleep(100);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		else
		{
			waitingDialog.show(m_DC.createWaitRunnable());
			waitingDialog.dispose();  
		}

	}

	/**
	 * Read once at the start of each fetch, so every request in that fetch waits the same way.
	 */
	private boolean isActiveVisible()
	{
		return getM_Parent().isVisible();


	}
	/**
	 * Builds the port table rows and the port combo box models.
	 * */
	private void createPortData(RJDataPort port)
	{
		// The elapsed time in milliseconds is printed at the end.
		long wkLong = System.currentTimeMillis();
		ArrayList panellist = new ArrayList();
		// With no port data the port rows become an empty list, and the models and panel are left
		// untouched.
		if (port == null)
		{
			data_port = new ArrayList();
			return;
		}

		ArrayList list = port.getPortList();

		int listsize = list.size();
		data_port = new ArrayList(listsize);

		RJDataChange dc = getM_DCange();

		ArrayList listPortKind = getListPortKind();
		ArrayList lst = new ArrayList();

		// The current selections are read before the models are replaced, so they can be restored
		// when they still exist.
		Object slpr = port_slprCBModel.getSelectedItem();
		Object kind = typeCBModel.getSelectedItem();
		System.out.println("****** getSelectedItem ["+(String)kind+"] ******");
		typeCBModel = new DefaultComboBoxModel();


		for (int i = 0; i < listsize; i++)
		{
			RJDataPortInf pinf = (RJDataPortInf)list.get(i);
			// The SLPR number label is used only for its text, which fills the SLPR filter list.
			JLabel lblSlpr = getSLPRNoLabel(pinf);

			// SLPR 0 is shown to the administrator only
			if (! m_dataLPRControler.isAdministrator() && pinf.getSLPR() == 0)
			{
				continue;
			}
			// getCellData_PortKind also adds the kind text to the static listPortKind; the combo
			// model gets each text only once.
			String keyStr = getCellData_PortKind(pinf, listPortKind).toString();
			int idx = typeCBModel.getIndexOf(keyStr);
			if (idx == -1)
			{
				// Fibre always comes first
				if (pinf.getPortType().equals(PORT_FIBRE))
				{
					// The Fibre text goes to index 0 the first time it appears, so if ports arrive
					// as ISCSI, Fibre, NAS the model becomes Fibre, ISCSI, NAS.
					typeCBModel.insertElementAt(keyStr, 0);
				}
				else
				{
					typeCBModel.addElement(keyStr);
				}
			}

			// Distinct SLPR numbers of the ports the user may see.
			if (!lst.contains(lblSlpr.getText()))
			{
				lst.add(lblSlpr.getText());
			}
		}
		System.out.println("****** PortListSize ["+listsize+"] ******");

		// Sorted in String order before going into the model.
		Object[] slpr2 = lst.toArray();
		Arrays.sort(slpr2);

		port_slprCBModel = new DefaultComboBoxModel();
		// Only administrators get an "ALL" entry first; it fails Integer.parseInt in createRowData
		// and so lets every SLPR through.
		if (m_dataLPRControler.isAdministrator())
		{
			port_slprCBModel.addElement("ALL");
		}
		for (int i2 = 0; i2 < slpr2.length; i2++)
		{
			int idx = port_slprCBModel.getIndexOf(slpr2[i2].toString());
			if (idx == -1)
			{
				port_slprCBModel.addElement(slpr2[i2].toString());
			}
		}

		// Keep the previous selection if it still exists, otherwise use the first item
		if (kind != null)
		{
			// If the old kind is no longer offered, the first kind is chosen; with no previous
			// selection the first kind is selected too.
			int idx = typeCBModel.getIndexOf(kind);
			if (idx != -1)
			{
				typeCBModel.setSelectedItem(kind);
			}
			else
			{
				kind = (String)typeCBModel.getElementAt(0);
				typeCBModel.setSelectedItem(kind);
			}
		}
		else
		{
			typeCBModel.setSelectedItem(typeCBModel.getElementAt(0));
		}

		// If the old SLPR is gone, the local slpr becomes the first element, which a new
		// DefaultComboBoxModel has already selected when that element was added, so the rows and
		// the combo agree.
		if (slpr != null)
		{
			int idx = port_slprCBModel.getIndexOf(slpr);
			if (idx != -1)
			{
				port_slprCBModel.setSelectedItem(slpr);
			}
			else
			{
				slpr = (String)port_slprCBModel.getElementAt(0);
			}
		}
		else
		{
			port_slprCBModel.setSelectedItem(port_slprCBModel.getElementAt(0));
		}

		// createRowData reads the port kind set here.
		setPortKind((String)kind);

		data_port = createRowData(portKind, list, slpr);

		this.listPortKind = listPortKind;
		// Assumes the selected tab is the port panel, since any RJBaseInfoAbsTabPanel is cast to
		// RJBaseInfoPortPanel.
		Component comp = getM_Parent().getM_MainTabPane().getSelectedComponent();
		if (comp instanceof RJBaseInfoAbsTabPanel ) {
			RJBaseInfoPortPanel basePnl = (RJBaseInfoPortPanel)comp;
			basePnl.updateComboBoxModel(this);
			JComboBox combo = ((RJBaseInfoComComboBoxPanel)basePnl.getSLPRComponent()).getCBox(); 
			// Non-administrators cannot change the SLPR filter.
			if (! m_dataLPRControler.isAdministrator())
			{
				combo.setEnabled(false);
			}
			else
			{
				combo.setEnabled(true);				
			}
		}

		long wkL2 = System.currentTimeMillis();
		wkLong = wkL2 -wkLong;
		System.out.println("createPortData Ability "+wkLong+"(msec)");
	}

	/**
	 * Maps the kind text back to a PKIND code by comparing it with changePortKind of each raw
	 * type. Null or empty text uses the first kind in typeCBModel, and text that matches nothing
	 * stays PKIND_FIBRE.
	 */
	private void setPortKind(String kind)
	{
		int pk = PKIND_FIBRE;
		if (kind != null && kind.length() > 0)
		{
			System.out.println("****** ppportKind ["+(String)kind+"] ******");
		}
		else
		{
			System.out.println("****** portKind [null] ******");
			kind = (String)typeCBModel.getElementAt(0);
		}

		if (kind.equals(RJBaseInfoGuidance.changePortKind(PORT_FIBRE)))
		{
			pk = PKIND_FIBRE;
		}

		if (kind.equals(RJBaseInfoGuidance.changePortKind(PORT_FICON)))
		{
			pk = PKIND_FICON;
		}
		else if (kind.equals(RJBaseInfoGuidance.changePortKind(PORT_ESCON)))
		{
			pk = PKIND_ESCON;
		}
		else if (kind.equals(RJBaseInfoGuidance.changePortKind(PORT_NAS)))
		{
			pk = PKIND_NAS;
		}
		else if (kind.equals(RJBaseInfoGuidance.changePortKind(PORT_ISCSI)))
		{
			pk = PKIND_ISCSI;
		}

		portKind = pk;

	}

	/**
	 * Builds the port table rows for the given port kind and SLPR.
	 * */
	private ArrayList createRowData(int portKind, ArrayList list, Object slpr)
	{
		// Column indexes start at 0. The header is scanned from the last column to the first, so
		// if an id appears twice its first position wins. An id that is absent keeps index 0, and
		// its cell would be written into column 0.
		int slpName_index = 0;
		int portName_index = 0;
		int kind_index = 0;
		int speed_index = 0;
		int relTarget_index = 0;
		int fabric_index = 0;
		int connect_index = 0;
		int pat_index = 0;
		int wwn_index = 0;
		int iscsi_index = 0;

		int listsize = list.size();
		ArrayList kindlist = new ArrayList();
		ArrayList temp = new ArrayList();
		int columncount = 0;

		RJDataChange dc = getM_DCange();

		// Column indexes from the table header
		switch(portKind)
		{
			case PKIND_FIBRE:
				RJBaseInfoTblHeadForm[] head = RJBaseInfoGuidance.HEAD_PORT;
			columncount = head.length;
			for (int i = columncount-1;i >=0;i--)
			{
				if (head[i].getId().equals("SLPR"))
					slpName_index = i;
				else if(head[i].getId().equals("PORT"))
					portName_index = i;
				else if(head[i].getId().equals("KIND"))
					kind_index = i;
				else if(head[i].getId().equals("HS"))
					speed_index = i;
				else if(head[i].getId().equals("ADDR"))
					relTarget_index = i;
				else if(head[i].getId().equals("FABLIC"))
					fabric_index = i;
				else if(head[i].getId().equals("CONNECT"))
					connect_index = i;
				else if(head[i].getId().equals("ATTR"))
					pat_index = i;
				else if(head[i].getId().equals("WWN"))
					wwn_index = i;
			}
			break;
				// The iSCSI header reuses the kind, speed, address and fabric index variables for
				// IP address, netmask, gateway and port number.
				case PKIND_ISCSI:
				RJBaseInfoTblHeadForm[] head2 = RJBaseInfoGuidance.HEAD_PORT_ISCSI;
			columncount = head2.length;
			for (int i = columncount-1;i >=0;i--)
			{
				if (head2[i].getId().equals("SLPR"))
					slpName_index = i;
				else if(head2[i].getId().equals("PORT"))
					portName_index = i;
				else if(head2[i].getId().equals("IPADDR"))
					kind_index = i;
				else if(head2[i].getId().equals("NETMASK"))
					speed_index = i;
				else if(head2[i].getId().equals("GATEWAY"))
					relTarget_index = i;
				else if(head2[i].getId().equals("PORTNUM"))
					fabric_index = i;
			}
			break;
				// Other port kinds have no speed column; their ATTR position is kept in
				// speed_index, which later receives the attribute cell.
				default:
					RJBaseInfoTblHeadForm[] hd = RJBaseInfoGuidance.HEAD_PORT_OTHER;
			columncount = hd.length;
			for (int i = columncount-1;i >=0;i--)
			{
				if (hd[i].getId().equals("SLPR"))
					slpName_index = i;
				else if(hd[i].getId().equals("PORT"))
					portName_index = i;
				else if(hd[i].getId().equals("KIND"))
					kind_index = i;
				else if(hd[i].getId().equals("ATTR"))
					speed_index = i;
			}
			break;
		}//end switch


		RJDataPortInf pinf;
		RJDataiSCSIPort iSCSIInf;
		for (int i = 0;i < listsize;i++)
		{
			// A row array is made for every port but kept only when the port type matches the
			// selected kind.
			Object[] picce = new Object[columncount];
			pinf = (RJDataPortInf)list.get(i);

			// Skip ports of other SLPRs ("ALL" does not parse and shows every port)
			if (slpr != null)
			{
				try
				{
					if (Integer.parseInt((String)slpr) != pinf.getSLPR())
						continue;
				}
				catch(NumberFormatException e)
				{
				}
			}
			else
			{
				// With no SLPR argument, the model's current selection filters instead; a null
				// selection makes Integer.parseInt throw NumberFormatException, so no SLPR filter
				// is applied.
				try
				{
					if (Integer.parseInt((String)port_slprCBModel.getSelectedItem()) != pinf.getSLPR())
						continue;
				}
				catch(NumberFormatException e)
				{
				}
			}
			// SLPR 0 is hidden from non-administrators here as well, whatever the SLPR selection.
			if (! m_dataLPRControler.isAdministrator() && pinf.getSLPR() == 0)
			{
				continue;
			}
			String btr = pinf.getPortType();
			switch(portKind)
			{
				case PKIND_FIBRE:
					if (btr.equals(PORT_FIBRE))
					{
					picce[slpName_index] = getSLPRNameLabel(pinf);
					picce[portName_index] = getPortNameLabel(pinf);
						picce[kind_index] = getCellData_PortKind(pinf, kindlist);
						// The speed text is built from both the port's channel speed and the DKC
						// channel speed.
						picce[speed_index] = RJBaseInfoGuidance.chgHostSpeedToString(pinf.getChannelSpeed(),pinf.getDKCChannelSpeed());
						picce[relTarget_index] = dc.ChangeFibreAdr(pinf.getFadr());
						// The converted fabric topology is a list: element 0 is the key for the
						// "FA" guide, element 1 the connection text.
						ArrayList templist = dc.ChangeFabricConnection(pinf.getFtop());
						picce[fabric_index] = getFablic(templist.get(0));
						picce[connect_index] = templist.get(1);
						// The attribute depends on the kind text placed in the same row just
						// before.
						picce[pat_index] = getCellData_PortAtt(pinf, (String)(picce[kind_index]));
					picce[wwn_index] = getWWNString(pinf);
						temp.add(picce);
					
					}
					break;
					case PKIND_ISCSI:
					if (btr.equals(PORT_ISCSI))
					{
						iSCSIInf = pinf.getiSCSIInf();
					picce[slpName_index] = getSLPRNameLabel(pinf);
					picce[portName_index] = getPortNameLabel(pinf);
					// Addresses are formatted by ChangeByteStr using the port's IP version.
					picce[kind_index] = ChangeByteStr(iSCSIInf.getbIPAddress(), iSCSIInf.getnIPVersion());
					picce[speed_index] = ChangeByteStr(iSCSIInf.getbNetMaskAddress(), iSCSIInf.getnIPVersion());
					picce[relTarget_index] = ChangeByteStr(iSCSIInf.getbGateWayAddress(), iSCSIInf.getnIPVersion());	
					picce[fabric_index] = Integer.toString(iSCSIInf.getnPortNumber());
						temp.add(picce);
					
					}
					break;
					case PKIND_ESCON:
					if (btr.equals(PORT_ESCON))
					{
					picce[slpName_index] = getSLPRNameLabel(pinf);
					picce[portName_index] = getPortNameLabel(pinf);
						picce[kind_index] = getCellData_PortKind(pinf, kindlist);
						picce[speed_index] = getCellData_PortAtt(pinf, (String)(picce[kind_index]));
						temp.add(picce);

				}
				break;
					case PKIND_FICON:
					if (btr.equals(PORT_FICON))
					{
					picce[slpName_index] = getSLPRNameLabel(pinf);
					picce[portName_index] = getPortNameLabel(pinf);
						picce[kind_index] = getCellData_PortKind(pinf, kindlist);
						picce[speed_index] = getCellData_PortAtt(pinf, (String)(picce[kind_index]));
						temp.add(picce);

				}
				break;
					case PKIND_NAS:
					if (btr.equals(PORT_NAS))
					{
					picce[slpName_index] = getSLPRNameLabel(pinf);
					picce[portName_index] = getPortNameLabel(pinf);
						picce[kind_index] = getCellData_PortKind(pinf, kindlist);
						picce[speed_index] = getCellData_PortAtt(pinf, (String)(picce[kind_index]));
						temp.add(picce);

				}
				break;
				default:
				picce[slpName_index] = getSLPRNameLabel(pinf);
				picce[portName_index] = getPortNameLabel(pinf);
					picce[kind_index] = getCellData_PortKind(pinf, kindlist);
					picce[speed_index] = getCellData_PortAtt(pinf, (String)(picce[kind_index]));
					temp.add(picce);

			}//end switch

		}//end for


		return temp;
	}

	public String ChangeByteStr(byte[] byte_targetAdr, int IPVer)
	{
		int byte_length;
		// Only IP version 0 (IPv4) addresses are formatted
		if(IPVer == 0){
			byte_length = 4;
		}
		else{
			byte_length = 0;
		}
		String retStr = "0.0.0.0";
		int int_target = 0;
		retStr = "";
		for (int i = 0; i < byte_length; i++)
		{
			int_target = byte_targetAdr[i];
			int_target = int_target&0x000000ff;
			retStr += Integer.toString(int_target);
			if (i + 1 < byte_length)
			{
				retStr += ".";
			}
		}   // for        

		if (retStr.equals("0.0.0.0")
				|| retStr.equals(""))
		{
			retStr = "";
		}
		return retStr;
	}

	/**
	 * FICON kinds take their text from the "PAT" guide keyed by the raw port type; all other kinds
	 * convert the port attribute value with getAttrStr.
	 */
	private Object getCellData_PortAtt(RJDataPortInf pinf, String kind)
	{
		Object obj = null;
		if (RJBaseInfoGuidance.isFICON(kind))
		{
			RJDataWndInf window = RJBaseInfoGuidance.getGuide("PAT", pinf.getPortType());
			obj = window.getGuidance();
		}
		else
		{
			obj = RJBaseInfoGuidance.getAttrStr(pinf.getPortAttribute());
		}
		return obj;
	}

	/**
	 * Returns the display text of the port's type and adds it to the given list if it is not there
	 * yet. createPortData passes the shared static list; createRowData passes a fresh local list.
	 */
	private Object getCellData_PortKind(RJDataPortInf pinf, ArrayList listPortKind)
	{
		Object obj = null;
		String oldkind = pinf.getPortType();
		oldkind = RJBaseInfoGuidance.changePortKind(oldkind);
		if (! listPortKind.contains(oldkind))
		{
			listPortKind.add(oldkind);
		}
		obj = oldkind;
		return obj;
	}



	/**
	 * Builds the LU table rows and the LU combo box models.
	 */
	private void createLUData(RJDataPath path, RJDataPort port)
	{
		// Requires non-null path and port data, because both are dereferenced. Rows are built only
		// for the selected port, and only when its SLPR passes the filter.
		long wkLong = System.currentTimeMillis();

		ArrayList result = new ArrayList();

		// Column indexes from the table header
		RJBaseInfoTblHeadForm[] headStr = RJBaseInfoGuidance.HEAD_LU;
		int col_length = headStr.length;
		int slpName_index = 0;
		int portName_index = 0;
		int gidName_index = 0;
		int lun_index = 0;
		int culdev_index = 0;
		int emu_index = 0;
		int mbsize_index = 0;
		int raid_index = 0;
		int ccmod_index = 0;
		for (int i = col_length-1;i >=0;i--)
		{
			if(headStr[i].getId().equals("SLPR"))
				slpName_index = i;
			else if(headStr[i].getId().equals("PORT"))
				portName_index = i;
			else if(headStr[i].getId().equals("GID"))
				gidName_index = i;
			else if(headStr[i].getId().equals("LUN"))
				lun_index = i;
			else if(headStr[i].getId().equals("LDEV"))
				culdev_index = i;
			else if(headStr[i].getId().equals("EMU"))
				emu_index = i;
			else if(headStr[i].getId().equals("CAPA"))
				mbsize_index = i;
			else if(headStr[i].getId().equals("RAID"))
				raid_index = i;
			else if(headStr[i].getId().equals("PCNT"))
				ccmod_index = i;
		}

		// Selections are read before the port model is replaced.
		Object slpr = lu_slprCBModel.getSelectedItem();
		String selport = (String)portCBModel.getSelectedItem();
		portCBModel = new DefaultComboBoxModel();


		JLabel tempslpr;
		JLabel tempport;
		// The first pass builds the port model from the distinct port names in path list order,
		// and collects the distinct SLPR numbers of those ports.
		ArrayList pathlist = path.getPathList();

		int size = pathlist.size();

		ArrayList lst = new ArrayList();
		RJDataPortPath picce = null;
		for (int i = 0; i < size; i++)
		{
			picce = (RJDataPortPath)pathlist.get(i);
			ArrayList grouplist = picce.getPathList();

			// Each path entry is matched to its port through the port ID.
			RJDataPortInf portInf = port.getPortInf(picce.getPortID());
			JLabel tmp = getPortNameLabel(portInf);

			int idx2 = portCBModel.getIndexOf(tmp.getText());
			if (idx2 == -1)
			{
				portCBModel.addElement(tmp.getText());
			}

			JLabel slprno = getSLPRNoLabel(portInf);

			if (!lst.contains(slprno.getText()))
			{
				lst.add(slprno.getText());
			}

		}//end for

		Object[] slpr2 = lst.toArray();
		Arrays.sort(slpr2);

		lu_slprCBModel = new DefaultComboBoxModel();
		if (m_dataLPRControler.isAdministrator())
		{
			lu_slprCBModel.addElement("ALL");
		}
		for (int i = 0; i < slpr2.length; i++)
		{
			int idx = lu_slprCBModel.getIndexOf(slpr2[i].toString());
			if (idx == -1)
			{
				lu_slprCBModel.addElement(slpr2[i].toString());
			}
		}
		// Keep the previous selection if it still exists, otherwise use the first item
		if (slpr != null)
		{
			int idx = lu_slprCBModel.getIndexOf(slpr);
			if (idx != -1)
			{
				lu_slprCBModel.setSelectedItem(slpr);
			}
			else
			{
				slpr = (String)lu_slprCBModel.getElementAt(0);
			}
		}
		else
		{
			lu_slprCBModel.setSelectedItem(lu_slprCBModel.getElementAt(0));
		}

		// With no previous port choice, the first port is used; addElement has already selected it
		// in the new model.
		if (selport == null)
		{
			selport = (String)portCBModel.getElementAt(0);
		}
		else
		{
			int idx = portCBModel.getIndexOf(selport);
			if (idx != -1)
			{
				portCBModel.setSelectedItem(selport);
			}
			else
			{
				selport = (String)portCBModel.getElementAt(0);
			}
		}

		// Rows of the selected port only
		for (int i = 0; i < size; i++)
		{
			picce = (RJDataPortPath)pathlist.get(i);

			ArrayList grouplist = picce.getPathList();

			int minsize = grouplist.size();

			RJDataPortInf portInf = port.getPortInf(picce.getPortID());
			tempslpr = getSLPRNameLabel(portInf);
			tempport = getPortNameLabel(portInf);
			// Only the first path entry whose port name equals the chosen port gives rows, and the
			// loop breaks afterwards. If that entry fails the SLPR filter, continue moves on to
			// later entries with the same name.
			if (tempport.getText().equals(selport))
			{
				if (slpr != null)
				{
					try
					{
						if (Integer.parseInt((String)slpr) != portInf.getSLPR())
							continue;
					}
					catch(NumberFormatException e)
					{
					}
				}
				else
				{
						try
						{
							if (Integer.parseInt((String)lu_slprCBModel.getSelectedItem()) != portInf.getSLPR())
							continue;
						}
						catch(NumberFormatException e)
						{
						}
				}

				int templength;
				Object picce_sec[];
				for (int j = 0; j < minsize; j++)
				{
					RJDataGroupPath pathinfo = (RJDataGroupPath)grouplist.get(j);
					// The group ID is shown as hexadecimal; getLUNLabel shows the LUN in
					// hexadecimal with an icon.
					String templun = RJComUty.itoh(pathinfo.getGroupID(),2);

					ArrayList tempresult = pathinfo.getPathList();
					templength = tempresult.size();

					// One row for each path in each host group of the port; SLPR and port labels
					// are shared by all rows of that port.
					for (int k = 0; k < templength; k++)
					{
						RJDataPathInf lined = (RJDataPathInf)tempresult.get(k);
						RJDataLDEV dev = lined.getDataLDEV();
						picce_sec = new Object[col_length];
						picce_sec[slpName_index] = tempslpr;
						picce_sec[portName_index] = tempport;

						picce_sec[gidName_index]=templun;

						picce_sec[lun_index] = getLUNLabel(lined.getLUN(), dev);
						// The LU table shows the LDEV number without an icon; the LUN cell carries
						// the icon.
						picce_sec[culdev_index] = getLDEVLabel(dev, false);
						picce_sec[emu_index] = getEmulationString(dev);
						picce_sec[mbsize_index] = getCapacityLabel(dev);

						picce_sec[raid_index] = getRAIDLevel(dev);
						picce_sec[ccmod_index] = dev.getDupPathCnt();
						result.add(picce_sec);

					}
				}
				break;
			}

		}

		// Replaces the LU rows even when no port matched, so the table can become empty.
		data_lu = result;

		Component comp = getM_Parent().getM_MainTabPane().getSelectedComponent();
		if (comp instanceof RJBaseInfoAbsTabPanel ) {
			// Assumes the selected tab is the LU panel.
			RJBaseInfoLUPanel basePnl = (RJBaseInfoLUPanel)comp;
			basePnl.updateComboBoxModel(this);
			JComboBox combo = ((RJBaseInfoComComboBoxPanel)basePnl.getSLPRComponent()).getCBox(); 
			if (! m_dataLPRControler.isAdministrator())
			{
				combo.setEnabled(false);
			}
			else
			{
				combo.setEnabled(true);				
			}
		}

		long wkL2 = System.currentTimeMillis();
		wkLong = wkL2 -wkLong;
		System.out.println("createLUData Ability "+wkLong+"(msec)");

	}

	

	/**
	 * Builds the LDEV table rows either by CU or by parity group, depending on the panel's radio
	 * button. Requires CU/LDEV data and, for parity group mode, the CVS data in m_dataCV.
	 */
	private void createLDEVData(RJDataCULDEV culdev)
	{
		long wkLong = System.currentTimeMillis();

		ArrayList result = new ArrayList();

		RJBaseInfoTblHeadForm[] headStr = RJBaseInfoGuidance.HEAD_LDEV;
		int col_length = headStr.length;


		// Column indexes from the table header
		int slpName_index = 0;
		int clprName_index = 0;
		int culdev_index = 0;
		int emu_index = 0;
		int size_index = 0;
		int raid_index = 0;
		int drive_index = 0;
		int pg_index = 0;
		int portCnt_index = 0;
		int vma_index = 0;
		int attr_index = 0;
		int external_index = 0;
		int alternate_index = 0;
		int iosupress_index = 0;
		int cachemod_index = 0;
		for (int i = col_length-1;i >=0;i--)
		{
			if (headStr[i].getId().equals("SLPR"))
				slpName_index = i;
			else if(headStr[i].getId().equals("CLPR"))
				clprName_index = i;
			else if(headStr[i].getId().equals("LDEV"))
				culdev_index = i;
			else if(headStr[i].getId().equals("EMU"))
				emu_index = i;
			else if(headStr[i].getId().equals("CAPA"))
				size_index = i;
			else if(headStr[i].getId().equals("RAID"))
				raid_index = i;
			else if(headStr[i].getId().equals("HDDKIND"))
				drive_index = i;
			else if(headStr[i].getId().equals("PG"))
				pg_index = i;
			else if(headStr[i].getId().equals("PATHS"))
				portCnt_index = i;
			else if(headStr[i].getId().equals("VMA"))
				vma_index = i;
			else if(headStr[i].getId().equals("POOLID"))
				attr_index = i;
			else if(headStr[i].getId().equals("EXT"))
				external_index = i;
			else if(headStr[i].getId().equals("EXPATHS"))
				alternate_index = i;
			else if(headStr[i].getId().equals("IOM"))
				iosupress_index = i;
			else if(headStr[i].getId().equals("CCM"))
				cachemod_index = i;
		}

		ArrayList cu = culdev.getCUList();
		// Selections made before the combo box models are rebuilt
		Object cuobj = cuCBModel.getSelectedItem();
		Object pgobj = pgCBModel.getSelectedItem();
		int CUNum = 0;

		// getListCU replaces cuCBModel with the CUs that do not hold only on-demand LDEVs; the old
		// selection was read just before.
		getListCU(culdev);
		
		int culSize = cu.size();
		// 1: by CU, 2: by parity group
		int intLDEVSelect = 1;
		// Defaults to CU mode when the selected component is not a tab panel; otherwise it is cast
		// to the LDEV panel.
		Component comp = getM_Parent().getM_MainTabPane().getSelectedComponent();
		if (comp instanceof RJBaseInfoAbsTabPanel ) {
			RJBaseInfoLDEVPanel basePnl = (RJBaseInfoLDEVPanel)comp;
			intLDEVSelect = basePnl.getSelectedRadioButton();
		}
		
		int cuid = 0;

		ArrayList lst = new ArrayList();
		Object slpr = ldev_slprCBModel.getSelectedItem();
		
		if (intLDEVSelect == 1)
		{
			// CU numbers are held as hexadecimal text and parsed with radix 16, so "1A" gives
			// CUNum 26. The old CU is kept if it is still listed, otherwise the first CU is used.
			// The parity group combo is reset to a single "ALL" entry and disabled.
			if (cuCBModel.getSize() > 0)
			{
				if (cuobj == null)
				{
					CUNum = Integer.parseInt((String)cuCBModel.getElementAt(0),16);
				}
				else
				{
					int idx = cuCBModel.getIndexOf(cuobj);
					if (idx != -1)
					{
						cuCBModel.setSelectedItem(cuobj);
						CUNum = Integer.parseInt((String)cuCBModel.getSelectedItem(),16);
					}
					else
					{
						cuobj = (String)cuCBModel.getElementAt(0);
						CUNum = Integer.parseInt((String)cuobj, 16);
					}
				}
				pgCBModel = new DefaultComboBoxModel();
				pgCBModel.addElement("ALL");
			}

			RJBaseInfoLDEVPanel panel = (RJBaseInfoLDEVPanel)comp;
			((RJBaseInfoComComboBoxPanel)panel.getPGComponent()).getCBox().setEnabled(false);
			((RJBaseInfoComComboBoxPanel)panel.getOptionComponent()).getCBox().setEnabled(true);

			// The SLPR list gathers the SLPRs of the non on-demand LDEVs in every CU, not only the
			// selected CU.
			for (int i = 0; i < cu.size(); i++)
			{
				RJDataCU target = (RJDataCU)cu.get(i);

				ArrayList tmp_ldev = target.getLDEVList();
				for (int i2 = 0; i2 < tmp_ldev.size(); i2++)
				{
					RJDataLDEV dev = (RJDataLDEV)tmp_ldev.get(i2);
					if (dev.getOnDemand() == 1)
					{
						continue;
					}
					JLabel slprName = getSLPRNoLabel(dev);
					if (!lst.contains(slprName.getText()))
					{
						lst.add(slprName.getText());
					}
				}

			}

		}
		else  if (intLDEVSelect == 2)
		{

			// getListPG rebuilds the parity group model from the CVS data; the CU combo is then
			// reset to "ALL" and disabled.
			getListPG(m_dataCV);
			int templgid = 0;
			ArrayList CVData = m_dataCV.getVolList();

			if (pgCBModel.getSize() > 0)
			{
				if (pgobj == null)
				{
					templgid = 0;
				}
				else
				{
					// If the old parity group is gone, the new model's first entry stays selected,
					// and the row filter below reads the model's selection.
					int idx = pgCBModel.getIndexOf(pgobj);
					if (idx != -1)
					{
						pgCBModel.setSelectedItem(pgobj);
					}
					else
					{
						pgobj = (String)pgCBModel.getElementAt(0);
					}
				}

				cuCBModel = new DefaultComboBoxModel();
				cuCBModel.addElement("ALL");

			}

			RJBaseInfoLDEVPanel panel = (RJBaseInfoLDEVPanel)comp;
			((RJBaseInfoComComboBoxPanel)panel.getOptionComponent()).getCBox().setEnabled(false);
			((RJBaseInfoComComboBoxPanel)panel.getPGComponent()).getCBox().setEnabled(true);

			// SLPR numbers come from parity groups that do not hold only on-demand LDEVs.
			for (int i = 0; i < CVData.size(); i++)
			{
				ArrayList PGData_CV = ((RJDataVOL)CVData.get(i)).getPGList();

				for (int j = 0;j < PGData_CV.size();j++)
				{
					RJDataPGInf tmp_inf = (RJDataPGInf)PGData_CV.get(j);

					if (isOnDemandOnly(tmp_inf))
					{
						continue;
					}

					String key = RJComUty.itoa(tmp_inf.getSLPRNo(),2);
					if (! lst.contains(key))
					{
						lst.add(key);
					}
				}
			}

		}

		Object[] slpr2 = lst.toArray();
		Arrays.sort(slpr2);

		// Same rule as the other tabs: "ALL" first for administrators, then the distinct SLPR
		// numbers in String order.
		ldev_slprCBModel = new DefaultComboBoxModel();
		if (m_dataLPRControler.isAdministrator())
		{
			ldev_slprCBModel.addElement("ALL");
		}
		for (int i = 0; i < slpr2.length; i++)
		{
			int idx = ldev_slprCBModel.getIndexOf(slpr2[i].toString());
			if (idx == -1)
			{
				ldev_slprCBModel.addElement(slpr2[i].toString());
			}
		}

		// Keep the previous selection if it still exists, otherwise use the first item
		if (slpr != null)
		{
			int idx = ldev_slprCBModel.getIndexOf(slpr);
			if (idx != -1)
			{
				ldev_slprCBModel.setSelectedItem(slpr);
			}
			else
			{
				slpr = (String)ldev_slprCBModel.getElementAt(0);
			}
		}
		else
		{
			ldev_slprCBModel.setSelectedItem(ldev_slprCBModel.getElementAt(0));
		}

		// In CU mode, rows come from the first CU whose ID matches CUNum, and the loop stops after
		// that CU.
		if (intLDEVSelect == 1)
		{

			// Rows of the first CU matching the selected CU number
			for (int i = 0; i < culSize; i++)
			{
				RJDataCU id = (RJDataCU)cu.get(i);
				ArrayList templdev = id.getLDEVList();
				int ldevLength = templdev.size();


				// A CU's ID is taken from its first LDEV when it has one, otherwise from the CU
				// record itself.
				cuid = 0;
				if (ldevLength > 0)
				{
					cuid = ((RJDataLDEV)templdev.get(0)).getCU();
				}
				else
				{
					cuid = ((RJDataCU)cu.get(i)).getCU();
				}

				if (CUNum != cuid)
				{
					continue;
				}


				for (int k = 0; k < ldevLength; k++)
				{
					RJDataLDEV picce = (RJDataLDEV)templdev.get(k);

					// LDEVs whose on-demand value is 1 never appear in the table.
					if (picce.getOnDemand() == 1)
					{
						continue;
					}

					if (slpr != null)
					{
						try
						{
							if (Integer.parseInt((String)slpr) != picce.getSLPR())
								continue;
						}
						catch(NumberFormatException e)
						{
						}
					}
					else
					{
						try
						{
							if (Integer.parseInt((String)ldev_slprCBModel.getSelectedItem()) != picce.getSLPR())
								continue;
						}
						catch(NumberFormatException e)
						{
						}
					}

					Object[] picce_sec = new Object[col_length];


					picce_sec[clprName_index] = getCLPRNameLabel(picce);
					picce_sec[slpName_index] = getSLPRNameLabel(picce);
					picce_sec[culdev_index] = getLDEVLabel(picce, true);

					picce_sec[emu_index] = getEmulationString(picce);


					picce_sec[size_index] = getCapacityLabel(picce);



					picce_sec[raid_index] = getRAIDLevel(picce);
					// External LDEVs show "-" for drive kind; internal ones show "*" when isNLFC
					// is true.
					if (picce.isExternal())
					{
						picce_sec[drive_index] = NO_EXT_MODE;
					}
					else
					{
						picce_sec[drive_index] = picce.isNLFC()?DRIVE_SATA:DRIVE_NORMAL;
					}

					picce_sec[pg_index] = getPGLabel(picce);

					picce_sec[portCnt_index] = picce.getDupPathCnt();

					picce_sec[vma_index] = getVMAString(picce);


					picce_sec[attr_index] = getAttributeString(picce);

					picce_sec[external_index] = getExternalString(picce);
					picce_sec[alternate_index] = picce.getM_nExtAltPathNum();
					picce_sec[iosupress_index] = getIOSupressModeString(picce);
					picce_sec[cachemod_index] = getCacheModeString(picce);


					result.add(picce_sec);

				}
				break;

			}
		}
		else if (intLDEVSelect == 2)	//CVS
		{

			// In parity group mode each volume group is scanned for the parity group whose display
			// name equals the selected one, compared ignoring case.
			ArrayList CVData = m_dataCV.getVolList();

			for (int CVcnt = 0;CVcnt < CVData.size();CVcnt++)
			{
				RJDataVOL tmp_cv = (RJDataVOL)CVData.get(CVcnt);
				ArrayList Grouplu = tmp_cv.getPGList();

				for (int PGid = 0;PGid < Grouplu.size();PGid++)
				{
					RJDataPGInf tmp_pg = (RJDataPGInf)Grouplu.get(PGid);

					// Only the selected parity group
					String pgstr = RJComUty.getPGDsplayName(tmp_cv.getGroupNo(), tmp_pg.getPGNo());
					if (! ((String)pgCBModel.getSelectedItem()).equalsIgnoreCase(pgstr))
					{
						continue;
					}

					if (slpr != null)
					{
						try
						{
							if (Integer.parseInt((String)slpr) != tmp_pg.getSLPRNo())
								continue;
						}
						catch(NumberFormatException e)
						{
						}
					}
					else
					{
						try
						{
							if (Integer.parseInt((String)ldev_slprCBModel.getSelectedItem()) != tmp_pg.getSLPRNo())
								continue;
						}
						catch(NumberFormatException e)
						{
						}
					}

					// Rows come from every volume in the matching group's logical groups, except
					// free volumes, volumes with no LDEV record and on-demand LDEVs.
					ArrayList Logpg = tmp_pg.getLogPgVolInf();
					for (int Logpgcnt = 0;Logpgcnt < Logpg.size();Logpgcnt++)
					{
						ArrayList Loggrouplu = ((RJDataLogPGInf)Logpg.get(Logpgcnt)).getLogPgVolInf();
						for (int Loggrpcnt = 0;Loggrpcnt < Loggrouplu.size();Loggrpcnt++)
						{
							RJDataVolInf cul = (RJDataVolInf)Loggrouplu.get(Loggrpcnt);
							if (cul.getLocationStatus() == VOLUMESTATUS_FREE)
							{
								continue;
							}
							// The CVS entry is linked to LDEV details through its CU and LDEV
							// numbers.
							RJDataLDEV frev = culdev.getDataLDEV(cul.getCU(), cul.getLDEV());
							if (frev == null)
							{
								continue;
							}

							if (frev.getOnDemand() == 1)
							{
								continue;
							}

							Object picceCV_sec[] = new Object[col_length];
							picceCV_sec[clprName_index] = getCLPRNameLabel(frev);
							picceCV_sec[slpName_index] = getSLPRNameLabel(frev);
							picceCV_sec[culdev_index] = getLDEVLabel(frev, true);


							picceCV_sec[emu_index] = getEmulationString(frev);

							picceCV_sec[size_index] =getCapacityLabel(frev);


							picceCV_sec[raid_index] = getRAIDLevel(frev);

							if (frev.isExternal())
							{
								picceCV_sec[drive_index] = NO_EXT_MODE;
							}
							else
							{
								picceCV_sec[drive_index] = frev.isNLFC()?DRIVE_SATA:DRIVE_NORMAL;
							}

							picceCV_sec[pg_index] = getPGLabel(frev);

							picceCV_sec[portCnt_index] = frev.getDupPathCnt();

							picceCV_sec[vma_index] = getVMAString(frev);


							picceCV_sec[attr_index] = getAttributeString(frev);
							
							picceCV_sec[external_index] = getExternalString(frev);
							picceCV_sec[alternate_index] = frev.getM_nExtAltPathNum();
							picceCV_sec[iosupress_index] = getIOSupressModeString(frev);
							picceCV_sec[cachemod_index] = getCacheModeString(frev);
							result.add(picceCV_sec);

						}


					}
					// This break ends the scan of the current volume group's parity groups only,
					// so the other volume groups in the CVS list are still scanned.
					break;


				}

			}
		}




		data_ldev = result;

		// Uses the component captured at the start; it is cast to the LDEV panel.
		if (comp instanceof RJBaseInfoAbsTabPanel ) {
			RJBaseInfoLDEVPanel basePnl = (RJBaseInfoLDEVPanel)comp;
			basePnl.updateComboBoxModel(this);
			JComboBox combo = ((RJBaseInfoComComboBoxPanel)basePnl.getSLPRComponent()).getCBox(); 
			if (! m_dataLPRControler.isAdministrator())
			{
				combo.setEnabled(false);
			}
			else
			{
				combo.setEnabled(true);				
			}
		}

		long wkL2 = System.currentTimeMillis();
		wkLong = wkL2 -wkLong;
		System.out.println("createLDEVData Ability "+wkLong+"(msec)");

	}


	/**
	 * Loads the tab's data again without preCreateAdmin and without building rows, so the
	 * administrator data from the last refreshData stays in use. Returns {code, detail}, with the
	 * same logging as refreshData on an exception.
	 */
	public int[] ExportData(String title)
	{
		RJDataControl dc = getM_DC();
		int[] endStatus = {0, 0};
		try
		{
			if (title.equals(RJBaseInfoGuidance.TITLE_PORT))
			{
				endStatus = preCreatePort(dc);
			}
			else if(title.equals(RJBaseInfoGuidance.TITLE_LDEV))
			{
				endStatus = preCreateLDEV(dc);
			}
			else if(title.equals(RJBaseInfoGuidance.TITLE_LU))
			{
				endStatus = preCreateLU(dc);
			}
			return endStatus;
		}
		catch(Exception e)
		{
			System.gc();
			String method = "[ExportData:"+title+"]";
			putLog(method, e.toString());
			putLog(method, e.getMessage());
			StackTraceElement[] stack = e.getStackTrace();
			for(int i=0; i<stack.length; i++)
			{
				putLog(method, stack[i].getMethodName()+" :line "+stack[i].getLineNumber());
			}

			e.printStackTrace();
			return endStatus;

		}
	}
	/**
	 * The first line is "#!Version <sheet version>,<function name>", followed by a "[title]" line
	 * and a line of "#" plus comma-separated column names. Then comes one comma-separated line per
	 * row. The title must be one of the three tabs, and a non-ArrayList obj gives the header lines
	 * only.
	 */
	public String getExportData(Object obj, String title)
	{
		RJBaseInfoTblHeadForm[] headStr = null;
		String export = "#!Version ";
		RJDataWndInf window = RJBaseInfoGuidance.getGuide("TM", "SHEET_VER");
		export += window.getGuidance();

		window = RJBaseInfoGuidance.getGuide("TM", "FUNC_NAME");
		export += ","+window.getGuidance()+LN_SEP;
		export += "["+title+"]"+LN_SEP;
		export += "#";

		if (title.equals(RJBaseInfoGuidance.TITLE_PORT))
		{
			// The port header follows portKind, so the rows passed in should come from the last
			// createPortData.
			switch(portKind)
			{
				case PKIND_FIBRE:
					headStr = RJBaseInfoGuidance.HEAD_PORT;
				break;
					case PKIND_ISCSI:
					headStr = RJBaseInfoGuidance.HEAD_PORT_ISCSI;
				break;
					default:
					headStr = RJBaseInfoGuidance.HEAD_PORT_OTHER;
				break;
			}//end switch


		}
		else if(title.equals(RJBaseInfoGuidance.TITLE_LDEV))
		{
			headStr = RJBaseInfoGuidance.HEAD_LDEV;
		}
		else if(title.equals(RJBaseInfoGuidance.TITLE_LU))
		{
			headStr = RJBaseInfoGuidance.HEAD_LU;
		}

		for(int l = 0; l < headStr.length; l++)
		{
			export += (String)headStr[l].getColumnName();
			if (l+1 != headStr.length)
			{
				export += ",";
			}
		}

		export += LN_SEP;

		if (obj instanceof ArrayList)
		{
			ArrayList tmplist = (ArrayList)obj;
			// Each element must be an Object[] row, as the create methods build them.
			Object[][] tmp = new Object[tmplist.size()][];
			for (int p = 0;p < tmplist.size();p++)
			{
				tmp[p] = (Object[])tmplist.get(p);
			}


			int rows = tmp.length;
			int colums = 0;
			for (int i = 0; i < rows; i++)
			{
				Object[] tmp_obj = (Object[])tmp[i];
				colums = tmp_obj.length;
				// Label columns are exported by their text
				for (int i2 = 0 ;i2 < colums;i2++)
				{
					// Cells at fixed positions are cast to RJBaseInfoComLabel and exported by
					// their text: port columns 0 and 1, LDEV columns 0, 1, 2, 4 and 7, LU columns
					// 0, 1, 3, 4 and 6. These positions must match the header order, while other
					// cells use toString.
					if (title.equals(RJBaseInfoGuidance.TITLE_PORT))
					{
						switch(i2)
						{
							case  0:
							{
							RJBaseInfoComLabel lblSlpr = (RJBaseInfoComLabel) tmp_obj[i2];
							export += lblSlpr.getText();
							break;
							}
								case  1:
							{
									RJBaseInfoComLabel lblPort = (RJBaseInfoComLabel) tmp_obj[i2];
							export += lblPort.getText();
							break;
							}
								default:
							export += tmp_obj[i2].toString();
						}//end switch
					}
					else if(title.equals(RJBaseInfoGuidance.TITLE_LDEV))
					{
						switch(i2)
						{
							case  0:
							{
							RJBaseInfoComLabel lblSlpr = (RJBaseInfoComLabel) tmp_obj[i2];
							export += lblSlpr.getText();
							break;
							}
								case  1:
							{
									RJBaseInfoComLabel lblSlpr = (RJBaseInfoComLabel) tmp_obj[i2];
							export += lblSlpr.getText();
							break;
							}
								case  2:
							{
									RJBaseInfoComLabel lblSlpr = (RJBaseInfoComLabel) tmp_obj[i2];
							export += lblSlpr.getText();
							break;
							}
								case 4:
							{
									RJBaseInfoComLabel lblSlpr = (RJBaseInfoComLabel) tmp_obj[i2];
							export += lblSlpr.getText();
							break;
							}
								case 7:
							{
									RJBaseInfoComLabel lblSlpr = (RJBaseInfoComLabel) tmp_obj[i2];
							export += lblSlpr.getText();
							break;
							}
							default:
							export += tmp_obj[i2].toString();
						}//end switch
					}
					else if(title.equals(RJBaseInfoGuidance.TITLE_LU))
					{
						switch(i2)
						{
							case  0:
							{
								RJBaseInfoComLabel lblSlpr = (RJBaseInfoComLabel) tmp_obj[i2];
							export += lblSlpr.getText();
							break;
							}
								case  1:
							{
									RJBaseInfoComLabel lblSlpr = (RJBaseInfoComLabel) tmp_obj[i2];
							export += lblSlpr.getText();
							break;
							}
								case  3:
							{
									RJBaseInfoComLabel lblSlpr = (RJBaseInfoComLabel) tmp_obj[i2];
							export += lblSlpr.getText();
							break;
							}
								case  4:
							{
									RJBaseInfoComLabel lblSlpr = (RJBaseInfoComLabel) tmp_obj[i2];
							export += lblSlpr.getText();
							break;
							}
								case 6:
							{
									RJBaseInfoComLabel lblSlpr = (RJBaseInfoComLabel) tmp_obj[i2];
							export += lblSlpr.getText();
							break;
							}
							default:
							export += tmp_obj[i2].toString();
						}//end switch
					}
					// Commas go between cells, none after the last; cell text is written as it is.
					if (i2+1 != colums)
					{
						export += ",";
					}

				}//end for

				export += LN_SEP;

			}//end for


		}

		return export;
	}

	/**
	 * Replaces cuCBModel with a new model of two-digit hexadecimal CU numbers in list order, each
	 * listed once. CUs holding only on-demand LDEVs are left out, but a CU with no LDEVs stays in.
	 * Entries that are not RJDataCU are ignored.
	 */
	public DefaultComboBoxModel getListCU(RJDataCULDEV culdev)
	{
		DefaultComboBoxModel model = new DefaultComboBoxModel();
		ArrayList lst = culdev.getCUList();
		int size = lst.size();
		for (int cu = 0; cu < size; cu++)
		{
			Object obj = lst.get(cu);
			if (obj instanceof RJDataCU) {
				RJDataCU datacu = (RJDataCU)obj;
				if (isOnDemandOnly(datacu))
				{
					continue;
				}

				String intstr = get2HexString(datacu.getCU());
				int idx = model.getIndexOf(intstr);
				if (idx == -1)
				{
					model.addElement(intstr);
				}
			}
		}

		cuCBModel = model;
		return model;


	}

	/**
	 * Replaces pgCBModel with the display names of all parity groups in the CVS data, in order and
	 * without duplicates, leaving out groups whose LDEVs are all on-demand.
	 */
	public DefaultComboBoxModel getListPG(RJDataCVS cvsdata)
	{
		DefaultComboBoxModel model = new DefaultComboBoxModel();
		ArrayList CVSList = cvsdata.getVolList();
		int clpi_len = CVSList.size();
		RJDataVOL clpi;
		RJDataPGInf ccmi;
		for (int i = 0; i < clpi_len; i++)
		{
			clpi = (RJDataVOL)CVSList.get(i);
			ArrayList ccminf = clpi.getPGList();
			int ccmi_len = ccminf.size();
			for (int i2 = 0; i2 < ccmi_len; i2++)
			{
				ccmi = (RJDataPGInf)ccminf.get(i2);

				if (isOnDemandOnly(ccmi))
				{
					continue;
				}

				String intstr = RJComUty.getPGDsplayName(clpi.getGroupNo(), ccmi.getPGNo());
				int idx = model.getIndexOf(intstr);
				if (idx == -1)
				{
					model.addElement(intstr);
				}
			}
		}

		pgCBModel = model;
		return model;
	}


	/**
	 * The text is "<SLPR number>:<SLPR name>" and the label's numeric key is the SLPR number; any
	 * object that is neither a port nor an LDEV gives an empty label.
	 */
	private JLabel getSLPRNameLabel(Object obj)
	{
		if (obj instanceof RJDataPortInf)
		{
			RJDataPortInf port = (RJDataPortInf)obj;
			String str = RJComUty.itoa(port.getSLPR(),2) + ":"+ port.getSLPRName();
			return new RJBaseInfoComLabel(str, null, JLabel.LEFT, port.getSLPR(), 0);
		}
		else if (obj instanceof RJDataLDEV)
		{
			RJDataLDEV ldev = (RJDataLDEV)obj;
			String str = RJComUty.itoa(ldev.getSLPR(),2) + ":"+ ldev.getSLPRName();
			return new RJBaseInfoComLabel(str, null, JLabel.LEFT, ldev.getSLPR(), 0);
		}

		return new RJBaseInfoComLabel("");
	}

	/**
	 * Gives just the SLPR number; its text is what fills the SLPR filter lists.
	 */
	private JLabel getSLPRNoLabel(Object obj)
	{
		if (obj instanceof RJDataPortInf)
		{
			RJDataPortInf port = (RJDataPortInf)obj;
			String slpr = RJComUty.itoa(port.getSLPR(),2);
			return new RJBaseInfoComLabel(slpr, null, JLabel.LEFT, port.getSLPR(), 0);
		}
		else if (obj instanceof RJDataLDEV)
		{
			RJDataLDEV ldev = (RJDataLDEV)obj;
			String slpr = RJComUty.itoa(ldev.getSLPR(),2);
			return new RJBaseInfoComLabel(slpr, null, JLabel.LEFT, ldev.getSLPR(), 0);
		}

		return new RJBaseInfoComLabel("");
	}


	private JLabel getCLPRNameLabel(RJDataLDEV ldev)
	{
		String str = RJComUty.itoa(ldev.getCLPR(),2) + ":"+ ldev.getCLPRName();
		return new RJBaseInfoComLabel(str, null, JLabel.LEFT, ldev.getCLPR(), 0);
	}

	/**
	 * Fibre ports show their WWN converted by btos; other types show "-".
	 */
	private String getWWNString(RJDataPortInf pinf)
	{
		String simbol = null;
		
		String wwn = "-";
		String btr = pinf.getPortType();
		if (btr.equals(PORT_FIBRE))
		{
			wwn = RJComUty.btos(pinf.getPortWWN());
		}

		return wwn;
	}
	
	/**
	 * External LDEVs get the CCM_T or CCM_F guide text from isCache; internal LDEVs get "-".
	 */
	private String getCacheModeString(RJDataLDEV ldev)
	{
		String res = null;

		
		if (ldev.isExternal())
		{
			if (ldev.isCache())
			{
				RJDataWndInf window = RJBaseInfoGuidance.getGuide("TM","CCM_T");
				res = window.getGuidance();
			}
			else
			{
				RJDataWndInf window = RJBaseInfoGuidance.getGuide("TM","CCM_F");
				res = window.getGuidance();
			}
		}
		else
		{
			res = NO_EXT_MODE;
		}

		return res;
	}

	/**
	 * External LDEVs get the IOM_T or IOM_F guide text from isCopyGuard; internal LDEVs get "-".
	 */
	private String getIOSupressModeString(RJDataLDEV ldev)
	{
		String res = null;

		if (ldev.isExternal())
		{
			if (ldev.isCopyGuard())
			{
				RJDataWndInf window = RJBaseInfoGuidance.getGuide("TM","IOM_T");

				res = window.getGuidance();
			}
			else
			{
				RJDataWndInf window = RJBaseInfoGuidance.getGuide("TM","IOM_F");
				res = window.getGuidance();
			}
		}
		else
		{
			res = NO_EXT_MODE;
		}

		return res;
	}

	/**
	 * The label shows the parity group text and sorts by the numeric key from getPGID.
	 */
	private JLabel getPGLabel(RJDataLDEV ldev)
	{
		String str = getPGString(ldev);
		long sortdata = getPGID(ldev);
		return new RJBaseInfoComLabel(str, null, JLabel.CENTER, sortdata);
	}

	/**
	 * Packs FB4, parity group and VDEV into one long, e.g. 1, 2, 3 gives 4294967296 + 131072 + 3 =
	 * 4295098371, so sorting orders by FB4, then group, then VDEV while group and VDEV stay below
	 * 65536.
	 */
	private long getPGID(RJDataLDEV ldev)
	{
		return ((long)ldev.getFB4() << 32) + ((long)ldev.getParityGroup() << 16) + ldev.getVDEV();
	}

	private String getPGString(RJDataLDEV ldev)
	{
		String res = null;
		// Produces "<parity group display name> - (<VDEV>)".
		res = RJComUty.getPGDsplayName(ldev.getFB4(), ldev.getParityGroup()) + " - ("+ldev.getVDEV()+")";
		return res;
	}

	/**
	 * When the emulation is not OPN-flagged, the raw getSize_long is shown with the cylinder unit.
	 * When it is, the LUSE size is converted by ktoGSlong and shown with the GB unit.
	 */
	private JLabel getCapacityLabel(RJDataLDEV ldev)
	{
		String str = null;
		if (m_DCange.getEmuFlg(ldev.getEmulation())!=EMU_OPN) {
			str = String.valueOf(ldev.getSize_long());
		}
		else{
			str = RJComUty.ktoGSlong(ldev.getLUSESize_long());
			
		}

		String unit = getUnitString(ldev);  
		return new RJBaseInfoComLabel(str, JLabel.RIGHT, unit);
	}

	private JLabel getPortNameLabel(RJDataPortInf inf)
	{
		// The port name comes from the change table using the port ID and the channel adapter's
		// PCB mode; the port ID is the label's sort key.
		String str = getM_DCange().ChangePortName(inf.getPortID(), inf.getDataCHAInf().getPCBMode());
		return new RJBaseInfoComLabel(str, null, JLabel.CENTER, inf.getPortID(), JLabel.LEFT);
	}

	private JLabel getLUNLabel(int lun, RJDataLDEV ldev)
	{
		String str = RJComUty.itoh(lun, 4);
		int key = getLUNIconNum(ldev);
		return new RJBaseInfoComLabel(str, RJIconTBL.getIcon(key), JLabel.CENTER, key, 0);
	}

	/**
	 * Icon key, CU:LDEV text and volume type suffix form the label; the icon is drawn only when
	 * isdisplayIcon is true.
	 */
	private JLabel getLDEVLabel(RJDataLDEV ldev, boolean isdisplayIcon)
	{
		int key = getLDEVIconNum(ldev);
		String str = getCULDEVString(ldev);
		JLabel lbl = new RJBaseInfoComLabel(str, (isdisplayIcon?RJIconTBL.getIcon(key):null), JLabel.CENTER, key, 0, getLDEVADDString(ldev));
		
		 
		return lbl;
	}

	private String getLDEVADDString(RJDataLDEV info)
	{
		String addstr = null;
		
		switch (info.getVolumeType()) {
			case 1:
				addstr = ADD_EX;
				break;
			case 2:
				addstr = ADD_VVOL;
				break;
			default:
				addstr = ADD_NML;
				break;
		}
		
		return addstr;
	}

	/**
	 * Checks in this order: remote command device, command device (the secured icon when
	 * getCmDvSec is not 0), LUSE members, any path, and otherwise free.
	 */
	private int getLUNIconNum(RJDataLDEV ldev)
	{
		int res = 0;
		if (ldev.isRmtComDev())
		{
			res = IC_LU_RCD;
		}
		else if (ldev.getCmDv() != 0)
		{
			if (ldev.getCmDvSec() == 0)
			{
				res = IC_LU_COMDEV;
			}
			else
			{
				res = IC_LU_COMDEVSEC;
			}
		}
		else if (ldev.getLUSEList().size() != 0)
		{
			res = IC_LU_LUSE;
		}
		else if(ldev.getDupPathCnt() != 0)
		{
			res = IC_LU_PATH;
		}
		else
		{
			res = IC_LU_FREE;
		}
		return res;
	}
	/**
	 * Same first two checks as the LU icon, then LUSE members, HIHSM reserve, CVS membership in
	 * the control's CVS data, and otherwise normal.
	 */
	private int getLDEVIconNum(RJDataLDEV ldev)
	{
		int res = 0;
		if (ldev.isRmtComDev())
		{
			res = IC_LU_RCD;
		}
		else if (ldev.getCmDv() != 0)
		{
			if (ldev.getCmDvSec() == 0)
			{
				res = IC_LU_COMDEV;
			}
			else
			{
				res = IC_LU_COMDEVSEC;
			}
		}
		else if (ldev.getLUSEList().size() != 0)
		{
			res = IC_LDEV_LUSE;
		}
		else if(ldev.getHIHSMReserve() != 0)
		{
			res = IC_LDEV_RESERVE;
		}
		else if(m_DC.getCVSData() != null && m_DC.getCVSData().IsCV(ldev))
		{
			res = IC_CVS;
		}
		else
		{
			res = IC_LDEV_NORMAL;
		}
		return res;
	}

	/**
	 * External LDEVs give "vendor / device / serial / drive"; any other LDEV, or a
	 * SecurityException or IllegalArgumentException while building, gives the all-dash text.
	 */
	private String getExternalString(RJDataLDEV ldev)
	{
		String res = EXD;
		try
		{
			if (ldev.isExternal())
			{
				StringBuffer buf = new StringBuffer();
				buf.append(ldev.getVdenderName());
				buf.append(EXT_DIV);
				buf.append(ldev.getDeviceName());
				buf.append(EXT_DIV);
				buf.append(ldev.getSerial());
				buf.append(EXT_DIV);
				buf.append(getExdDrive(ldev));

				res = buf.toString();
			}
		}
		catch(SecurityException | IllegalArgumentException e)
		{
		}

		return res;
	}

	/**
	 * Checks in this order: reserve, pool volume, V-VOL, journal volume, otherwise guide "0". The
	 * pool text is a MessageFormat pattern whose {0} receives the pool ID. An
	 * IllegalArgumentException from the pattern leaves "-".
	 */
	private String getAttributeString(RJDataLDEV ldev)
	{
		String res = LDEV_ATTR;
		try
		{
			if (ldev.getHIHSMReserve() != 0)
			{
				RJDataWndInf window = RJBaseInfoGuidance.getGuide("LAT","1");
				res = window.getGuidance();
			}
			else if(ldev.isPoolVolume())
			{
				RJDataWndInf window = RJBaseInfoGuidance.getGuide("LAT","2");
				String strFormat = window.getGuidance();
				MessageFormat format = new MessageFormat(strFormat);
				res =format.format(new String[]{String.valueOf(ldev.getPoolID())});
			}
			else if(ldev.isVVol())
			{
				RJDataWndInf window = RJBaseInfoGuidance.getGuide("LAT","3");
				res = window.getGuidance();
			}
			else if(ldev.isJnlVol())
			{
				RJDataWndInf window = RJBaseInfoGuidance.getGuide("LAT","4");
				res = window.getGuidance();
			}
			else {
				RJDataWndInf window = RJBaseInfoGuidance.getGuide("LAT","0");
				res = window.getGuidance();
			}
		}
		catch(SecurityException | IllegalArgumentException e)
		{
		}

		return res;
	}

	/**
	 * Volume info 1 and 2 use VMA guides "1" and "2"; any other value uses guide "0".
	 */
	private String getVMAString(RJDataLDEV ldev)
	{
		String res = LDEV_VMA;

		try
		{
			switch (ldev.getVolumeInfo()) {
				case 1:
					RJDataWndInf window = RJBaseInfoGuidance.getGuide("VMA","1");
					res = window.getGuidance();
					break;
				case 2:
					window = RJBaseInfoGuidance.getGuide("VMA","2");
					res = window.getGuidance();
					break;
				default:
					window = RJBaseInfoGuidance.getGuide("VMA","0");
					res = window.getGuidance();
					break;

			}
		}
		catch(SecurityException | IllegalArgumentException e)
		{
		}

		return res;        
	}

	/**
	 * Device classes 0x01, 0x02 and 0x04 show "*"; every other class shows a blank.
	 */
	private String getExdDrive(RJDataLDEV ldev)
	{
		String res = null;
		switch (ldev.getDeviceClass())
		{
			case 0x01:
			case 0x02:
			case 0x04:
				res = DRIVE_SATA;
			break;
			default:
				res = DRIVE_NORMAL;
		}
		return res;
	}

	private String getFablic(Object obj)
	{
		return RJBaseInfoGuidance.getGuide("FA", (String)obj).getGuidance();
	}


	/**
	 * Keeps what follows "RAID", so "RAID5" becomes "5"; text without "RAID" is returned
	 * unchanged.
	 */
	private Object getRAIDLevel(RJDataLDEV ldev)
	{
		String res = ldev.getRAIDLevel();
		int idx = res.indexOf("RAID");
		if (idx == -1) return res;

		return res.substring(idx+4);
	}

	/**
	 * Returns the LDEV number as "CU:LDEV" in hexadecimal.
	 */
	public String getCULDEVString(RJDataLDEV ldev)
	{
		String res = null;
		StringBuffer buffer = new StringBuffer();
		String str = get2HexString(ldev.getCU());
		buffer.append(str);
		buffer.append(":");
		str = get2HexString(ldev.getLDEV());
		buffer.append(str);
		res = buffer.toString();

		buffer = null;
		return res;
	}

	/**
	 * Returns the value as a two digit hexadecimal string.
	 */
	public String get2HexString(int i)
	{
		return RJComUty.itoh(i,2);
	}

	/**
	 * Returns the emulation text, with the LUSE count and the CVS mark where they apply.
	 */
	public String getEmulationString(RJDataLDEV ldev)
	{
		String res = null;

		if (ldev.getLUSECnt() > 1) {
			res = new StringBuffer().append(ldev.getEmulation()).append(DIV_LUSE_EMU).append(ldev.getLUSECnt()).toString();
		}
		else
		{
			res = ldev.getEmulation();
		}

		if (m_DC.getCVSData() != null && m_DC.getCVSData().IsCV(ldev)){
			res = res.concat(ISCV);
		}

		return res;
	}

	/**
	 * Returns " <Cyl guide> " for emulations not flagged OPN and " <GB guide> " otherwise, each
	 * looked up once per instance and then reused.
	 */
	public String getUnitString(RJDataLDEV ldev)
	{
		String res = null;
		if (m_DCange.getEmuFlg(ldev.getEmulation())!=EMU_OPN) {
			if (m_UNIT_MF == null)
			{
				StringBuffer buf = new StringBuffer();
				buf.append(" ");
				RJDataWndInf window = RJBaseInfoGuidance.getGuide("TM", "Cyl");
				buf.append(window.getGuidance());
				buf.append(" ");
				m_UNIT_MF = buf.toString();
			}
			res = m_UNIT_MF;
		}
		else{
			if (m_UNIT_OPN == null)
			{
				StringBuffer buf = new StringBuffer();
				buf.append(" ");
				RJDataWndInf window = RJBaseInfoGuidance.getGuide("TM", "GB");
				buf.append(window.getGuidance());
				buf.append(" ");
				m_UNIT_OPN = buf.toString();
			}
			res = m_UNIT_OPN;
		}
		return res;
	}
	/**
	 * Waits while the data control is busy.
	 */
	public void waitCtl() {
		while (m_DC.getControlDoing().getDoing()) {
			try {Thread.sleep(5);}catch(Exception e){break;}
			
		}
	}

	public RJDataControl getM_DC() {
		return m_DC;
	}
	public void setM_DC(RJDataControl m_DC) {
		this.m_DC = m_DC;
	}

	public RJDataChange getM_DCange() {
		return m_DCange;
	}
	public void setM_DCange(RJDataChange change) {
		m_DCange = change;
	}


	/**
	 * Returns the current row list for the title. It is null until that tab is built, and again
	 * after another tab's fetch or clear.
	 */
	public Object getDisplayData(String title)
	{
		ArrayList lst = null;
		if (title.equals(RJBaseInfoGuidance.TITLE_PORT))
		{
			lst = data_port;
		}
		else if(title.equals(RJBaseInfoGuidance.TITLE_LDEV))
		{
			lst = data_ldev;
		}
		else if(title.equals(RJBaseInfoGuidance.TITLE_LU))
		{
			lst = data_lu;
		}
		else if(title.equals(RJBaseInfoGuidance.TITLE_DLG))
		{
			return data_luse;
		}
		return lst;
	}

	/**
	 * @return the listPortKind
	 */
	public static ArrayList getListPortKind() {
		return listPortKind;
	}

	public int getPortKind()
	{
		return portKind;
	}

	/**
	 * @return the m_Parent
	 */
	public RJBaseInfoFrame getM_Parent() {
		return m_Parent;
	}

	/**
	 * @param parent the m_Parent to set
	 */
	public void setM_Parent(RJBaseInfoFrame parent) {
		m_Parent = parent;
	}

	/**
	 * Every entry is logged under "[BasicInfo]" with the given method name.
	 */
	public void putLog(String fmethod, String reason)
	{
		String mTitle = "[BasicInfo]";
		RJCom.putLog(getM_DC(), mTitle, fmethod, reason, 0);
	}
	
	public void clear()
	{
		data_lu = null;
		data_port = null;
		data_ldev = null;
	}
	

	/**
	 * Returns whether the CU or parity group holds on-demand LDEVs only.
	 */
	private boolean isOnDemandOnly(Object obj)
	{
		if (obj instanceof RJDataCU)
		{
			RJDataCU cu = (RJDataCU)obj;
			ArrayList lst = cu.getLDEVList();
			if(lst.size() == 0){
				return false;
			}
			for (int i = 0; i < lst.size(); i++)
			{
				RJDataLDEV ldev = (RJDataLDEV)lst.get(i);
				if (ldev.getOnDemand() == 0)
				{
					return false;
				}
			}
		}
		else if(obj instanceof RJDataPGInf)
		{
			RJDataPGInf pg = (RJDataPGInf)obj;
			ArrayList logdev_lst = pg.getLogPgVolInf();
			for (int i = 0; i < logdev_lst.size(); i++)
			{
				RJDataLogPGInf logpg = (RJDataLogPGInf)logdev_lst.get(i);
				ArrayList plunlst = logpg.getLogPgVolInf();
				
				if(plunlst.size() == 0){
					return false;
				}
				for (int i2 = 0; i2 < plunlst.size(); i2++)
				{
					RJDataVolInf luinfo = (RJDataVolInf)plunlst.get(i2);
					RJDataLDEV ldev = m_dataCULDEV.getDataLDEV(luinfo.getCU(), luinfo.getLDEV());
					if (ldev == null)
					{
						return false;
					}
					if (ldev.getOnDemand() == 0)
					{
						return false;
					}
				}
			}
		}

		return true;
	}

	/**
	 * Builds the rows of the LUSE dialog from the given LDEVs.
	 */
	private void createDLGData(ArrayList lst)
	{
		long wkLong = System.currentTimeMillis();

	    ArrayList result = new ArrayList();

	    RJBaseInfoTblHeadForm[] headStr = RJBaseInfoGuidance.HEAD_LDEV;
	    int col_length = headStr.length;

		int slpName_index = 0;
		int clprName_index =  0;
		int culdev_index = 0;
		int emu_index = 0;
		int size_index = 0;
		int raid_index = 0;
		int drive_index = 0;
		int pg_index = 0;
		int portCnt_index = 0;
		int vma_index = 0;
		int attr_index = 0;
		int external_index = 0;
		int alternate_index = 0;
		int iosupress_index = 0;
		int cachemod_index = 0;
		for (int i = col_length-1;i >=0;i--)
		{
			if (headStr[i].getId().equals("SLPR"))
				slpName_index = i;
			else if(headStr[i].getId().equals("CLPR"))
				clprName_index = i;
			else if(headStr[i].getId().equals("LDEV"))
				culdev_index = i;
			else if(headStr[i].getId().equals("EMU"))
				emu_index = i;
			else if(headStr[i].getId().equals("CAPA"))
				size_index = i;
			else if(headStr[i].getId().equals("RAID"))
				raid_index = i;
			else if(headStr[i].getId().equals("HDDKIND"))
				drive_index = i;
			else if(headStr[i].getId().equals("PG"))
				pg_index = i;
			else if(headStr[i].getId().equals("PATHS"))
				portCnt_index = i;
			else if(headStr[i].getId().equals("VMA"))
				vma_index = i;
			else if(headStr[i].getId().equals("POOLID"))
				attr_index = i;
			else if(headStr[i].getId().equals("EXT"))
				external_index = i;
			else if(headStr[i].getId().equals("EXPATHS"))
				alternate_index = i;
			else if(headStr[i].getId().equals("IOM"))
				iosupress_index = i;
			else if(headStr[i].getId().equals("CCM"))
				cachemod_index = i;
		}
		
		int size = lst.size();
		RJDataLDEV picce;
		for (int i = 0; i < size; i++)
		{
		picce = (RJDataLDEV)lst.get(i);
		Object[] picce_sec = new Object[col_length];
		picce_sec[slpName_index] = RJComUty.itoa(picce.getSLPR(),2) + ":"+ picce.getSLPRName();
		picce_sec[clprName_index] = RJComUty.itoa(picce.getCLPR(),2) + ":"+ picce.getCLPRName();
		picce_sec[culdev_index] = getLDEVLabel_Dlg(picce, true);
			String emu = null;
			emu = picce.getEmulation();
			// Each emulation text is printed before and after the CVS mark is added.
			System.out.println("Emulation : "+i+" = "+emu);
			if (m_DC.getCVSData() != null && m_DC.getCVSData().IsCV(picce.getFB4(), picce.getParityGroup(), picce.getCU(), picce.getLDEV())){
				emu = emu.concat(ISCV);
		}
			System.out.println("Emulation(CVS) : "+i+" = "+emu);
			picce_sec[emu_index] = emu;

			JLabel lblCap = null;
			String unit = null;
			if (m_DCange.getEmuFlg(picce.getEmulation())!=EMU_OPN) {
				lblCap = new RJBaseInfoComLabel(String.valueOf(picce.getSize_long()),
						JLabel.RIGHT, getUnitString(picce));
			}
			else {
				String str = RJComUty.ktoGSlong(picce.getSize_long());
				lblCap = new RJBaseInfoComLabel(str,
						JLabel.RIGHT, getUnitString(picce));
			}
		
			picce_sec[size_index] = lblCap;

		picce_sec[raid_index] = getRAIDLevel(picce);
		if (picce.isExternal())
		{
			picce_sec[drive_index] = NO_EXT_MODE;
		}
		else
		{
			picce_sec[drive_index] = picce.isNLFC()?DRIVE_SATA:DRIVE_NORMAL;
		}

		picce_sec[pg_index] = getPGLabel(picce);

		picce_sec[portCnt_index] = picce.getDupPathCnt();

		picce_sec[vma_index] = getVMAString(picce);

		picce_sec[attr_index] = getAttributeString(picce);


		picce_sec[external_index] = getExternalString(picce);
		picce_sec[alternate_index] = picce.getM_nExtAltPathNum();

		picce_sec[iosupress_index] = getIOSupressModeString(picce);
		picce_sec[cachemod_index] = getCacheModeString(picce);

		result.add(picce_sec);
	}

		this.data_luse = result;

	}

	/**
	 * Same label as getLDEVLabel, but with the dialog's icon rules.
	 */
	private JLabel getLDEVLabel_Dlg(RJDataLDEV ldev, boolean isdisplayIcon)
	{
		int key = getLDEVIconNum_Dlg(ldev);
		String str = getCULDEVString(ldev);
		JLabel lbl = new RJBaseInfoComLabel(str, (isdisplayIcon?RJIconTBL.getIcon(key):null), JLabel.CENTER, key, 0, getLDEVADDString(ldev));
		return lbl;
	}

	/**
	 * The dialog icon order skips the LUSE check: remote command device, command device, reserve,
	 * CVS, and otherwise normal.
	 */
	private int getLDEVIconNum_Dlg(RJDataLDEV ldev)
	{
		int res = 0;
		if (ldev.isRmtComDev())
		{
			res = IC_LU_RCD;
		}
		else if (ldev.getCmDv() != 0)
		{
			if (ldev.getCmDvSec() == 0)
			{
				res = IC_LU_COMDEV;
			}
			else
			{
				res = IC_LU_COMDEVSEC;
			}
		}
		else if(ldev.getHIHSMReserve() != 0)
		{
			res = IC_LDEV_RESERVE;
		}
		else if(m_DC.getCVSData() != null && m_DC.getCVSData().IsCV(ldev.getFB4(),ldev.getParityGroup(), ldev.getCU(), ldev.getLDEV()))
		{
			res = IC_CVS;
		}
		else
		{
			res = IC_LDEV_NORMAL;
		}
		
		return res;
	}
	/**
	 * Builds the LUSE dialog rows when the LDEV is a LUSE volume.
	 * @return true if the LDEV has LUSE members
	 */
	public boolean judgeLUSE(int cu, int ldev)
	{
		boolean flag = false;
		if (m_DC.getCULDEVClass() != null) {
			RJDataCULDEV culcu = m_DC.getCULDEVClass();
			
			RJDataLDEV tempLdev = culcu.getDataLDEV(cu, ldev);
			
			ArrayList lst = new ArrayList();
			
			ArrayList tempList = null;
			if (tempLdev != null) {
				lst.add(culcu.getDataLDEV(cu, ldev));
				tempList = tempLdev.getLUSEList();
				if (tempList.size() != 0) {
					int max = tempList.size();
					for(int i=0;i<max;i++){
						lst.add(tempList.get(i));
					}
					flag = true;
					
					createDLGData(lst);
				}
			}
		}
		
		return flag;
	}

	/**
	 * Empties the current model instances in place, so panels that hold them show empty combos.
	 */
	public void clearComboBoxModel(String title)
	{
		if (title.equals(RJBaseInfoGuidance.TITLE_PORT))
		{
			typeCBModel.removeAllElements();
			port_slprCBModel.removeAllElements();
		}
		else if(title.equals(RJBaseInfoGuidance.TITLE_LDEV))
		{
			cuCBModel.removeAllElements();
			ldev_slprCBModel.removeAllElements();
			pgCBModel.removeAllElements();
		}
		else if(title.equals(RJBaseInfoGuidance.TITLE_LU))
		{
			portCBModel.removeAllElements();
			lu_slprCBModel.removeAllElements();
		}
		
	}
	

}
