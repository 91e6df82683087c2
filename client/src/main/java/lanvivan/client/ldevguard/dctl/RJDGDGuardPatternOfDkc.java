package lanvivan.client.ldevguard.dctl;

import java.util.ArrayList;
import java.util.List;

import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.ldevguard.gui.RJDGDGuidanceManager;
import lanvivan.client.ldevguard.gui.RJDGDLogManager;
import lanvivan.serverex.data.DGDgetLdevGuard;
import lanvivan.serverex.data.DGDgetVtocArea;
import lanvivan.serverex.data.DGDsetVtocArea;

/**
 * Guard pattern of DKC.<br>
 */
public class RJDGDGuardPatternOfDkc extends RJDGDGuardPatternCom
{
	/**
	 * LDEV management hierarchy.<br>
	 */
	private RJDataCULDEV _ldevs = null;
	/**
	 * VTOC area data.<br>
	 */
	private RJDGDVtocArea[][] _vtoc = new RJDGDVtocArea[MAX_CU][MAX_LDEV];
	/**
	 * Managed volume exists.<br>
	 */
	private boolean _flgMfVolExist = false;

	/**
	 * Constructor.<br>
	 * @param dctl Data control.<br>
	 */
	public RJDGDGuardPatternOfDkc(RJDGDDataControl dctl) throws NullPointerException
	{
		super(dctl, RJDGDGuidanceManager.getString("STRING_TNN_KEYDKC"));
	}
	/**
	 * Constructor.<br>
	 * @param dctl Data control.<br>
	 * @param guard Guard status.<br>
	 * @param ldevs LDEV management hierarchy.<br>
	 * @param vtoc VTOC management hierarchy.<br>
	 */
	public RJDGDGuardPatternOfDkc(RJDGDDataControl dctl, DGDgetLdevGuard guard, RJDataCULDEV ldevs, DGDgetVtocArea[] vtoc) throws NullPointerException, RJDGDException
	{
		super(dctl, RJDGDGuidanceManager.getString("STRING_TNN_KEYDKC"));
		if(ldevs == null) throw new NullPointerException("culdev is null");
		// LDEV management hierarchy.
		_ldevs = ldevs;
		// VTOC information.
		try
		{
			// The DKC must supply exactly one VTOC entry per CU and LDEV, which is 64 * 256 =
			// 16384 entries.
			if(vtoc.length != MAX_CU * MAX_LDEV)
			{
				String str = new String("Illegal VTOC area data length (" + MAX_CU * MAX_LDEV + "!=" + vtoc.length + ")");
				throw new IllegalArgumentException(str);
			}
			for(int cnt = 0; cnt < vtoc.length; cnt++)
			{
				// These values are used as indices, so an out-of-range address throws and is
				// reported below as error 7443.
				int cu = vtoc[cnt].cu;
				int ldev = vtoc[cnt].ldev;
				// 同じ領域
				if(_vtoc[cu][ldev] != null)
				{
					// Two entries for the same CU and LDEV are rejected.
					String str = new String("Illegal address invtoc[" + cnt + "]=[" + cu + ":" + ldev + "]");
					throw new IllegalArgumentException(str);
				}
				// A start of 0 means no VTOC area. A null-area object is stored so that the slot
				// is still filled.
				_vtoc[cu][ldev] = (vtoc[cnt].start == 0 ? RJDGDVtocArea.newNull() : new RJDGDVtocArea(this, vtoc[cnt]));
			}
		}
		catch(Exception e)
		{
			// ERROR(7443)'Faild to analyze the VTOC data from the DKC.'+(9210:Invalid data location.)
			// CUTS:9210
			// rjsv.1.avm-7443.emsg = Faild to analyze the VTOC data from the DKC.
			String emsg = e.getMessage();
			// Every failure, including a null vtoc array, is logged and rethrown as RJDGDException
			// 9210/7443.
			RJDGDLogManager.putLog(_logName, emsg);
			throw new RJDGDException(9210, 7443, emsg);
		}
		// Guard status.
		setupGuardStatus(guard.guard);
	}
	/**
	 * A guard status setup.<br>
	 * @param guard Guard status.<br>
	 */
	public void setupGuardStatus(byte[][] guard) throws RJDGDException
	{
		try
		{
			if(guard == null) throw new NullPointerException("guard is null");
			// Allocating first keeps the shared default table from being written to.
			newGuardPattern();
			// Initialize of Guard status.
			if(guard.length != MAX_CU)
			{
				throw new IllegalArgumentException("guard.length = " + guard.length);
			}
			//  A guard flag is turned on by CU. 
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
					// MF VOL以外(JNL VOLを含む)のLDEVは強制的にガード禁止とする
					if(isInhibitVolume(_dctl.getBaseLdev(cnt1, cnt2)))
					{
						// The caller's array is modified in place. Non-mainframe and journal
						// volumes are always forced to INHIBIT.
						guard[cnt1][cnt2] = GUARD_INHIBIT;
					}
					else
					{
						_flgMfVolExist = true;
					}
					// Unlike a guard file, an invalid status from the DKC falls back to GUARD_RW
					// instead of failing the load.
					if(!initGuardStatus(cnt1, cnt2, guard[cnt1][cnt2]))
					{
						initGuardStatus(cnt1, cnt2, GUARD_RW);
					}
					if( isOnCu == false &&
						getGuardStatus(cnt1, cnt2) != GUARD_INHIBIT ) {
						isOnCu = true;
					}
				}
				// MainframeVOLにガードのかかったCUは認識できるように
				if( isOnCu == true ) {
					// A CU is listed only when at least one of its LDEVs is not INHIBIT.
					onCu.add( new Integer(cnt1) );
				}
			}
			setCuList(onCu);
		}
		catch(Exception e)
		{
			// ERROR(7442)'Faild to analyze the LDEVGuard data from the DKC.'+(9210:Invalid data location.)
			// CUTS:9210
			// rjsv.1.avm-7442.emsg = Faild to analyze the LDEVGuard data from the DKC.
			String emsg = e.getMessage();
			RJDGDLogManager.putLog(_logName, emsg);
			throw new RJDGDException(9210, 7442, emsg);
		}
	}
	/**
	 * MF、JNLボリューム以外＝禁止ボリュームか判定する。<br>
	 * @param ldev LDEV.
	 * @return Judge:true(Volume can't access.)
	 */
	protected boolean isInhibitVolume(RJDataLDEV ldev)
	{
		boolean ret = true;
		// Only mainframe volumes that are not journal volumes may carry a guard.
		if(RJDGDLdev.isMfVol(ldev) && !(ldev.isJnlVol())) ret = false;
		return ret;
	}
	/**
	 * 名称を設定する.<br>
	 *
	 */
	public boolean rename(String name)
	{
		// The DKC pattern keeps its fixed name.
		return false;
	}
	/**
	 * Obtain the LDEV master list.<br>
	 * @return LDEV master.
	 */
	public RJDGDLdev[] getLdevs(int cu)
	{
		RJDGDLdev[] master = new RJDGDLdev[_guard[cu].length];
		// Unloadedならデフォルト
		if(isUnload())
		{
			for(int cnt = 0; cnt < _guard[cu].length; cnt++)
			{
				master[cnt] = new RJDGDLdev(cu, cnt, this);
			}
			return master;
		}
		for(int cnt = 0; cnt < _guard[cu].length; cnt++)
		{
			// Base
			RJDataLDEV baseLdev = _dctl.getBaseLdev(cu, cnt);
			master[cnt] = new RJDGDLdev(cu, cnt, this, baseLdev, _vtoc[cu][cnt]);
		}
		return master;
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
			// The copy is a file pattern with the same name. Every LDEV is marked modified, so the
			// copy is written as a new file.
			guardPattern = new RJDGDGuardPatternOfFile(_dctl, getName());
			guardPattern.copyGuardStatus(_guard);
			guardPattern.setCuList( new ArrayList(getCuList()) );
		}
		return guardPattern;
	}
	/**
	 * Modify the guard status.<br>
	 * @return Modified guard status.
	 */
	public boolean setGuardStatus(int cu, int ldev, byte gs)
	{
		boolean ret = super.setGuardStatus(cu, ldev, gs);
		// A successful change makes this pattern the pending setup to the DKC.
		if(ret) _dctl.enterSetupToDkc(this);
		return ret;
	}
	/**
	 * VTOC情報を反映する.<br>
	 * @param vtoc VTOC情報<br>
	 */
	public void setVtocArea(RJDGDVtocArea vtoc)
	{
		if(vtoc.isModify())
		{
			super.setVtocArea(vtoc);
			// An unmodified VTOC area changes neither flag nor setup state.
			_dctl.enterSetupToDkc(this);
		}
	}
	/**
	 * Get the VTOC area management hierarchy.<br>
	 * @return VTOC area management hierarchy.
	 */
	protected DGDsetVtocArea[] getDGDsetVtocArea()
	{
		ArrayList remodify = new ArrayList();
		DGDsetVtocArea[] vtoc;
		// Modified VTOC area data
		for(int cnt1 = 0; cnt1 < _vtoc.length; cnt1++)
		{
			for(int cnt2 = 0; cnt2 < _vtoc[cnt1].length; cnt2++)
			{
				// Slots are null when the pattern was built without VTOC data.
				if((_vtoc[cnt1][cnt2] != null) && (_vtoc[cnt1][cnt2].isModify()))
				{
					remodify.add(_vtoc[cnt1][cnt2].getDGDsetVtocArea());
				}
			}
		}
		vtoc = new DGDsetVtocArea[remodify.size()];
		for(int cnt = 0; cnt < vtoc.length; cnt++) vtoc[cnt] = (DGDsetVtocArea)remodify.get(cnt);
		return vtoc;
	}
	/**
	 * Obtain the setting data.<br>
	 * @return Guard pattern setting data.
	 */
	public List getSetupData()
	{
		ArrayList setup = new ArrayList();
		// Modified guard status
		if(isSetupToDkc() && isChgAttribute()) setup.add(getDGDsetLdevGuard());
		// Modified VTOC area data
		if(isChgVtoc())
		{
			DGDsetVtocArea[] vtocArea = getDGDsetVtocArea();
			if(vtocArea.length > 0) setup.add(vtocArea);
		}
		return setup;
	}
	/************************************************************************
	 * 
	 *                   A valid.<br>
	 *
	 ************************************************************************/
	public boolean canRename()
	{
		return false;
	}
	public boolean canDelete()
	{
		return false;
	}
	public boolean canChgAttribute()
	{
		// Changes are allowed only while this pattern is the pending setup to the DKC.
		return (super.canChgAttribute() && isSetupToDkc());
	}
	public boolean canChgVtoc()
	{
		return (super.canChgVtoc() && isSetupToDkc());
	}
	/************************************************************************
	 * 
	 *                  It is judged.<br>
	 *
	 ************************************************************************/
	public boolean isModify()
	{
		// isSetupToDkc is left out, so being pending alone does not count as a modification.
		return (isCopy() || isRename() || isDelete() || isChgAttribute() || isChgVtoc());
	}
	public boolean isDkc()
	{
		return true;
	}
	/**
	 * Managed volume exist.<br>
	 * @return ; managed volume exist.
	 */
	public boolean hasMfVol()
	{
		return _flgMfVolExist;
	}
}
