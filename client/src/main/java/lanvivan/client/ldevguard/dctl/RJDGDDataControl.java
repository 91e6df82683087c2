package lanvivan.client.ldevguard.dctl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPPKey;
import lanvivan.client.ldevguard.gui.RJDGDApplyEndListener;
import lanvivan.client.ldevguard.gui.RJDGDFODataControler;
import lanvivan.client.ldevguard.gui.RJDGDFOProperties;
import lanvivan.client.ldevguard.gui.RJDGDLogManager;
import lanvivan.serverex.data.DGDgetGuardFile;
import lanvivan.serverex.data.DGDgetLdevGuard;
import lanvivan.serverex.data.DGDgetVtocArea;
import lanvivan.serverex.data.DGDsetExtendedGuardFile;
import lanvivan.serverex.data.DGDsetGuardFile;
import lanvivan.serverex.data.DGDsetLdevGuard;
import lanvivan.serverex.data.DGDsetVtocArea;
import lanvivan.serverex.data.DISKgetSubsystemInfo;

/**
 * The data of the LDEV Guard of mainframe volumes: the subsystem's guard pattern, the guard
 * files kept on the SVP, the file operator's status, and the apply of their changes. Every
 * request goes through the data control (RJDataControl) and waits for its end.
 */
public class RJDGDDataControl implements RJDGDFODataControler
{
	private static final String CLASSNAME = "RJDGDDataControl";

	/** Error positions: this client, and the subsystem. */
	protected static final int ERP_CLIENT = 9210;
	protected static final int ERP_HIC = 9205;

	private static final int MSG_UNKNOWN_ERR = 7060;

	/** Error codes of a result that is normal, or that was not processed. */
	private static final int ERC_NORMAL = 0;
	private static final int ERC_NOT_PROCESSED = -1;

	protected RJDataControl _dctl;

	protected RJDataCULDEV _baseCuLdev = new RJDataCULDEV();

	protected ArrayList _errList = new ArrayList();

	protected ArrayList _applyEndListener = new ArrayList();

	/** The guard files (RJDGDGuardPatternOfFile), new copies included. */
	protected ArrayList _guardFiles = new ArrayList();

	protected RJDGDGuardPattern _guardDkc;

	protected RJDGDGuardPattern _guardSetup;

	private final RJDGDFOProperties _operatorSettings = new RJDGDFOProperties();

	/** Set when the file operator uploaded a guard file that is not taken into the list yet. */
	private boolean _fileUploaded = false;

	public RJDGDDataControl(RJDataControl dataControl)
	{
		_dctl = dataControl;
		RJDGDErrInfo.msgCacheClear();
		_guardDkc = new RJDGDGuardPatternOfDkc(this);
	}

	public static String toPrefixString(int iLen, char cConst, String sTarget)
	{
		StringBuffer strbuf = new StringBuffer(sTarget);
		while (strbuf.length() < iLen)
		{
			strbuf.insert(0, cConst);
		}
		return strbuf.toString();
	}

	public static String toPreHexString(int iLen, int iValue)
	{
		return toPrefixString(iLen, '0', Integer.toHexString(iValue));
	}

	/**
	 * Reads the volumes, the subsystem's guard pattern and the names of the guard files again.
	 * The subsystem's pattern becomes the one to set up.
	 */
	public void initStructure() throws RJDGDException
	{
		RJDGDLogManager.putLog(CLASSNAME, "Initialize start");
		_guardSetup = null;
		_guardFiles.clear();
		_errList.clear();

		waitDataControl();
		_dctl.getCULDEVInfo(4);
		chkDCResult();
		_baseCuLdev = (_dctl.getCULDEVClass() == null) ? new RJDataCULDEV() : _dctl.getCULDEVClass();

		waitDataControl();
		_dctl.getLdevGuard();
		chkDCResult();
		DGDgetLdevGuard guard = _dctl.getLdevGuardData();

		waitDataControl();
		_dctl.getVtocArea();
		chkDCResult();
		DGDgetVtocArea[] vtoc = _dctl.getVtocAreaData();
		if (guard == null || vtoc == null)
		{
			throw new RJDGDException(ERP_CLIENT, MSG_UNKNOWN_ERR, "No LDEV guard data.");
		}
		_guardDkc = new RJDGDGuardPatternOfDkc(this, guard, _baseCuLdev, vtoc);
		enterSetupToDkc(_guardDkc);

		waitDataControl();
		_dctl.getGuardFileList();
		chkDCResult();
		String[] names = _dctl.getGuardFileListData();
		for (int i = 0; names != null && i < names.length; i++)
		{
			_guardFiles.add(new RJDGDGuardPatternOfFile(this, names[i]));
		}
		RJDGDLogManager.putLog(CLASSNAME, "Initialize normal end. (" + _guardFiles.size() + " files)");
	}

	/**
	 * Reads the guard file of the name from the SVP.
	 */
	public DGDgetGuardFile getGuardFile(String name) throws RJDGDException
	{
		waitDataControl();
		_dctl.getGuardFile(name);
		chkDCResult();
		DGDgetGuardFile file = _dctl.getGuardFileData();
		if (file == null)
		{
			throw new RJDGDException(ERP_CLIENT, MSG_UNKNOWN_ERR, "No guard file : " + name);
		}
		return file;
	}

	/**
	 * Returns the names of the guard files, as they are named now.
	 */
	public String[] getGuardNameList()
	{
		String[] names = new String[_guardFiles.size()];
		for (int i = 0; i < names.length; i++)
		{
			names[i] = ((RJDGDGuardPattern) _guardFiles.get(i)).getName();
		}
		return names;
	}

	/**
	 * Returns the guard files, sorted by name.
	 */
	public RJDGDGuardPattern[] getGuardPattern()
	{
		List sorted = new ArrayList(_guardFiles);
		Collections.sort(sorted);
		return (RJDGDGuardPattern[]) sorted.toArray(new RJDGDGuardPattern[sorted.size()]);
	}

	public RJDGDGuardPattern getGuardPatternOfDkc()
	{
		return _guardDkc;
	}

	public int getGuardPatternSize()
	{
		return _guardFiles.size();
	}

	/**
	 * Adds a guard file (a copy that is written when applied).
	 */
	public boolean addGuardPattern(RJDGDGuardPattern pattern)
	{
		return _guardFiles.add(pattern);
	}

	/**
	 * Deletes the guard file: a copy not written yet is dropped, a file on the SVP is marked to be
	 * deleted when applied.
	 */
	public void deleteGuardPattern(RJDGDGuardPattern pattern)
	{
		if (pattern.isCopy())
		{
			_guardFiles.remove(pattern);
		}
		else if (pattern instanceof RJDGDGuardPatternCom)
		{
			((RJDGDGuardPatternCom) pattern).delete();
		}
	}

	/**
	 * Tells whether another pattern may become the one to set up: not while the subsystem's own
	 * pattern holds changes.
	 */
	public boolean canEnterSetupToDkc()
	{
		return !((_guardSetup instanceof RJDGDGuardPatternOfDkc) && _guardSetup.isModify());
	}

	public void enterSetupToDkc(RJDGDGuardPattern pattern)
	{
		if (canEnterSetupToDkc())
		{
			_guardSetup = pattern;
		}
	}

	public RJDGDGuardPattern getSetupToDkc()
	{
		return _guardSetup;
	}

	/**
	 * Returns the data that applies every change: that of the subsystem's pattern and of each
	 * guard file.
	 */
	public List getApplyData()
	{
		List data = new ArrayList(_guardDkc.getSetupData());
		for (Iterator it = _guardFiles.iterator(); it.hasNext();)
		{
			data.addAll(((RJDGDGuardPattern) it.next()).getSetupData());
		}
		return data;
	}

	/**
	 * Applies the changes on a thread of its own; the apply-end listeners are told how it ended.
	 */
	public void applyStart() throws RJDGDException
	{
		_errList.clear();
		RJDGDApplyThread apply = new RJDGDApplyThread(this);
		apply.setDataControl(_dctl);
		apply.start();
	}

	public boolean addApplyEndListener(RJDGDApplyEndListener listener)
	{
		return _applyEndListener.add(listener);
	}

	public boolean removeApplyEndListener(RJDGDApplyEndListener listener)
	{
		return _applyEndListener.remove(listener);
	}

	public List getApplyEndListener()
	{
		return _applyEndListener;
	}

	private static boolean isError(int code)
	{
		return code != ERC_NORMAL && code != ERC_NOT_PROCESSED;
	}

	/**
	 * Keeps the errors of the results that an apply returned.
	 * @throws ClassCastException a result of an unknown kind.
	 */
	public void createErrInfo(Object[] results) throws ClassCastException
	{
		_errList = new ArrayList();
		for (int i = 0; i < results.length; i++)
		{
			if (results[i] instanceof DGDsetLdevGuard)
			{
				byte[][] error = ((DGDsetLdevGuard) results[i]).error;
				for (int cu = 0; cu < error.length; cu++)
				{
					for (int ldev = 0; ldev < error[cu].length; ldev++)
					{
						if (isError(error[cu][ldev]))
						{
							RJDataLDEV base = getBaseLdev(cu, ldev);
							_errList.add(new RJDGDErrInfo(cu, ldev, base != null && base.isExternal(), ERP_HIC,
								error[cu][ldev] & 0xFF));
						}
					}
				}
			}
			else if (results[i] instanceof DGDsetGuardFile)
			{
				DGDsetGuardFile file = (DGDsetGuardFile) results[i];
				if (isError(file.error))
				{
					_errList.add(new RJDGDErrInfo(file.name, ERP_HIC, file.error & 0xFF));
				}
			}
			else if (results[i] instanceof DGDsetVtocArea[])
			{
				DGDsetVtocArea[] vtoc = (DGDsetVtocArea[]) results[i];
				for (int j = 0; j < vtoc.length; j++)
				{
					if (isError(vtoc[j].error))
					{
						_errList.add(new RJDGDErrInfo(vtoc[j].cu, vtoc[j].ldev, false, ERP_HIC, vtoc[j].error));
					}
				}
			}
			else
			{
				throw new ClassCastException(String.valueOf(results[i] == null ? null : results[i].getClass()));
			}
		}
		RJDGDLogManager.putLog(CLASSNAME, _errList.size() + " errors created.");
	}

	public RJDGDErrInfo[] getErrInfo()
	{
		return (RJDGDErrInfo[]) _errList.toArray(new RJDGDErrInfo[_errList.size()]);
	}

	/**
	 * Returns the volume of the CU and LDEV, or null when there is none.
	 */
	public RJDataLDEV getBaseLdev(int cu, int ldev)
	{
		ArrayList cuList = (_baseCuLdev == null) ? null : _baseCuLdev.getCUList();
		for (int i = 0; cuList != null && i < cuList.size(); i++)
		{
			RJDataCU dataCu = (RJDataCU) cuList.get(i);
			if (dataCu != null && dataCu.getCU() == cu && dataCu.getLDEVList() != null)
			{
				for (Iterator it = dataCu.getLDEVList().iterator(); it.hasNext();)
				{
					RJDataLDEV dataLdev = (RJDataLDEV) it.next();
					if (dataLdev != null && dataLdev.getLDEV() == ldev)
					{
						return dataLdev;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Tells whether the program product of LDEV Guard is installed.
	 */
	public boolean getPpStat()
	{
		RJDataPPKey ppKey = _dctl.getPPKeyData();
		return (ppKey != null) && ppKey.CheckPP(RJDataPPKey.FUNC_NAME_LDEVGuard);
	}

	/**
	 * Reads the subsystem's information (its serial number, for one).
	 */
	public DISKgetSubsystemInfo getSubsystemInfo() throws RJDGDException
	{
		waitDataControl();
		_dctl.getSubsystemInfo();
		chkDCResult();
		return _dctl.getSubsystemClass();
	}

	/**
	 * Reads the file operator's settings of the user from the file.
	 */
	public void loadOperatorSettings(String fileName) throws java.io.IOException, NullPointerException
	{
		_operatorSettings.load(fileName);
	}

	/**
	 * Saves the file operator's settings of the user to the file.
	 */
	public void storeOperatorSettings(String fileName, String comments) throws java.io.IOException, NullPointerException
	{
		_operatorSettings.store(fileName, comments);
	}

	public String getProperty(String key)
	{
		return _operatorSettings.getProperty(key);
	}

	public Object setProperty(String key, String value)
	{
		return _operatorSettings.setProperty(key, value);
	}

	/**
	 * Reads the guard file of the name for the file operator to save.
	 */
	public DGDgetGuardFile downloadGuardFile(String guardName) throws RJDGDException
	{
		return getGuardFile(guardName);
	}

	/**
	 * Sends a guard file of the file operator to the SVP; it is taken into the list of guard files
	 * when the file operator ends.
	 */
	public void uploadGuardFile(DGDsetExtendedGuardFile extendGuard) throws RJDGDException
	{
		waitDataControl();
		_dctl.uploadGuardFile(extendGuard);
		chkDCResult();
		_fileUploaded = true;
	}

	public boolean isFileUploaded()
	{
		return _fileUploaded;
	}

	public RJDataMsg getMessageObject(int platform, int msgCode)
	{
		return RJCom.getMsg(_dctl, platform, msgCode);
	}

	/**
	 * The guard of mainframe volumes (not open ones).
	 */
	public boolean isTargetOpenVolume()
	{
		return false;
	}

	/**
	 * Sets the file operator's status word of the operation.
	 */
	public void setFOStatus(int operationId, int status) throws RJDGDException
	{
		waitDataControl();
		_dctl.setDGDFOStatus(operationId, status);
		chkDCResult();
	}

	/**
	 * Reads the file operator's status word of the operation.
	 */
	public int getFOStatus(int operationId) throws RJDGDException
	{
		waitDataControl();
		_dctl.getDGDFOStatus(operationId);
		chkDCResult();
		return _dctl.getDGDFOStatusData();
	}

	/**
	 * Adds the guard files that the file operator uploaded, as new copies that are written when
	 * applied (a file of the same name is replaced). A file with invalid guard data is kept as
	 * an error instead.
	 */
	public void addUploadFilesToPatternList() throws RJDGDException
	{
		waitDataControl();
		_dctl.getDGDUploadFiles();
		chkDCResult();
		DGDgetGuardFile[] files = _dctl.getDGDUploadFilesData();
		_fileUploaded = false;
		_errList = new ArrayList();
		for (int i = 0; files != null && i < files.length; i++)
		{
			try
			{
				RJDGDGuardPatternOfFile pattern = new RJDGDGuardPatternOfFile(this, files[i]);
				pattern.copyGuardStatus(files[i].guard);
				for (Iterator it = _guardFiles.iterator(); it.hasNext();)
				{
					if (((RJDGDGuardPattern) it.next()).getName().equals(files[i].name))
					{
						it.remove();
					}
				}
				_guardFiles.add(pattern);
			}
			catch (RJDGDException e)
			{
				_errList.add(new RJDGDErrInfo(files[i].name, e.getPosition(), e.getCode()));
			}
		}
	}

	protected void waitDataControl()
	{
		while (_dctl.getControlDoing().getDoing())
		{
			try
			{
				Thread.sleep(5);
			}
			catch (InterruptedException ie)
			{
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Waits for the end of the request, and throws its error.
	 */
	protected void chkDCResult() throws RJDGDException
	{
		while (!_dctl.EndData)
		{
			try
			{
				Thread.sleep(100);
			}
			catch (InterruptedException ie)
			{
				Thread.currentThread().interrupt();
			}
		}
		ArrayList endStatus = _dctl.getEndStatus();
		int ercMain = ((Integer) endStatus.get(0)).intValue();
		int ercSub = ((Integer) endStatus.get(1)).intValue();
		if (ercMain != 0)
		{
			throw new RJDGDException(ercMain, ercSub);
		}
	}
}
