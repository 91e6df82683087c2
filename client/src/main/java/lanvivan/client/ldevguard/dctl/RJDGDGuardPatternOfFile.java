package lanvivan.client.ldevguard.dctl;

import java.util.ArrayList;
import java.util.List;

import lanvivan.client.ldevguard.gui.RJDGDLogManager;
import lanvivan.serverex.data.DGDgetGuardFile;
import lanvivan.serverex.data.DGDsetVtocArea;

/**
 * File of guard pattern.<br>
 */
public class RJDGDGuardPatternOfFile extends RJDGDGuardPatternCom
{

	/**
	 * File is broken.<br>
	 */
	private boolean _flgInvalidFile = false;

	/**
	 * Construction.<br>
	 * @param dctl Data control.<br>
	 * @param name Pattern name.
	 */
	public RJDGDGuardPatternOfFile(RJDGDDataControl dctl, String name)
	{
		super(dctl, name);
	}

	/**
	 * Constructor.<br>
	 * @param dctl Data control.<br>
	 * @param gf Guard file.
	 */
	public RJDGDGuardPatternOfFile(RJDGDDataControl dctl, DGDgetGuardFile gf) throws RJDGDException
	{
		this(dctl, gf.name);
		// A malformed file makes the constructor throw, after the pattern has been marked broken.
		setupGuardStatus(gf.guard);
	}

	/**
	 * Guard pattern file is analyzed.<br>
	 * 
	 * @param guard Guard pattern data.<br>
	 * @throw RJDGDException Faild to analyze Guard format.<br>
	 */
	public void setupGuardStatus(byte[][] guard) throws RJDGDException
	{
		try
		{
			if(guard == null)
			{
				throw new NullPointerException("guard is null");
			}
			newGuardPattern();
			if(guard.length != MAX_CU)
			{
				throw new IllegalArgumentException("guard.length = " + guard.length);
			}
			// A guard flag is turned on by CU. 
			ArrayList onCu = new ArrayList();
			for(int cnt1 = 0; cnt1 < MAX_CU; cnt1++)
			{
				if(guard[cnt1].length != MAX_LDEV)
				{
					throw new IllegalArgumentException("guard[" + cnt1 + "].length = " + guard[cnt1].length);
				}
				boolean isOnCu = false;
				for(int cnt2 = 0; cnt2 < MAX_LDEV; cnt2++)
				{
					// Unlike the DKC pattern, a single invalid status rejects the whole file.
					if(!initGuardStatus(cnt1, cnt2, guard[cnt1][cnt2]))
					{
						throw new IllegalArgumentException("guard[" + cnt1 + "][" + cnt2 + ".length = " + guard[cnt1][cnt2]);
					}
					if( isOnCu == false &&
						getGuardStatus(cnt1, cnt2) != GUARD_INHIBIT ) {
						isOnCu = true;
					}
				}
				if( isOnCu == true ) {
					onCu.add( new Integer(cnt1) );
				}
			}
			setCuList(onCu);
		}
		catch(Exception e)
		{
			// File is broken.
			_flgInvalidFile = true;
			// Reverting to the shared default makes the pattern read as unloaded. The broken flag
			// stops getLdevs and loadGuardData from retrying.
			_guard = RJDGDGuardPatternCom._defaultGuard;
			// ERROR(7444)'Faild to analyze the LDEVGuard data from the GuardFile.'+(9210:Invalid data location.)
			// CUTS:9210
			// rjsv.1.avm-7444.emsg = Faild to analyze the LDEVGuard data from the DKC.
			String emsg = e.getMessage();
			RJDGDLogManager.putLog(_logName, emsg);
			throw new RJDGDException(9210, 7444, emsg);
		}
	}
	/**
	 * LDEV management hierarchy.<br>
	 * @return LDEV management hierarchy.
	 */
	public RJDGDLdev[] getLdevs(int cu) throws RJDGDException
	{
		// Load the guard data if it is not loaded yet and the file is not broken.
		if(isUnload() && !_flgInvalidFile)
		{
			// The file is loaded lazily on first access.
			setupGuardStatus(_dctl.getGuardFile(_name).guard);
		}

		// LDEV管理階層
		RJDGDLdev[] ldevGuard = new RJDGDLdev[_guard[cu].length];
		for(int cnt = 0; cnt < _guard[cu].length; cnt++)
		{
			ldevGuard[cnt] = new RJDGDLdev(cu, cnt, this);
		}
		return ldevGuard;
	}
	/**
	 * ガードデータをロードする.<br>
	 */
	public void loadGuardData() throws RJDGDException
	{
		if(isUnload() && !_flgInvalidFile)
		{
			// Stays marked as broken if reading the file fails.
			_flgInvalidFile = true;
			byte[][] guard = _dctl.getGuardFile(_name).guard;
			_flgInvalidFile = false;
			setupGuardStatus(guard);
		}
	}
	/**
	 * Copy the Guard pattern.<br>
	 * @return Guard pattern.
	 */
	public RJDGDGuardPattern getCopy()
	{
		RJDGDGuardPatternOfFile guardPattern = null;
		if(canCopy())
		{
			String name = getName();
			guardPattern = new RJDGDGuardPatternOfFile(_dctl, name);
			guardPattern.copyGuardStatus(_guard);
			guardPattern.setCuList( new ArrayList(getCuList()) );
		}
		return guardPattern;
	}
	/**
	 * VTOC area data.<br>
	 * @return VTOC area.
	 */
	protected DGDsetVtocArea[] getDGDsetVtocArea()
	{
		// There is no VTOC area in GuardFile.
		return new DGDsetVtocArea[0];
	}
	/**
	 * Obtain the setting data.<br>
	 * @return Guard pattern setting data.
	 */
	public List getSetupData()
	{
		ArrayList setup = new ArrayList();
		// File deletion.
		if(isDelete() || (!isCopy() && isRename())) setup.add(getDGDsetGuardFile(FILE_DELETE));
		// Creation(copy, change name, modified guard status)of file.
		if(isCopy() || isRename() || isChgAttribute()) setup.add(getDGDsetGuardFile(FILE_WRITE));
		// Guard setup to DKC
		if(isSetupToDkc()) setup.add(getDGDsetLdevGuard());
		return setup;
	}
	public boolean canChgVtoc()
	{
		return false;
	}
	public boolean isDkc()
	{
		return false;
	}
}
