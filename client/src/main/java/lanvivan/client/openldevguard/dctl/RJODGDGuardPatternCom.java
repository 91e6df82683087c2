package lanvivan.client.openldevguard.dctl;

import java.util.ArrayList;
import java.util.List;

/**
 * The guard attributes of every volume of one pattern. Each volume has one status byte:
 * <ul>
 * <li>0x80 read/write, 0x81 protect, 0x82 read only, 0x00 not guardable (bits 0x83);</li>
 * <li>0x40 set: the volume may not become an S-VOL;</li>
 * <li>0x20 invisible and 0x10 zero read capacity (the special modes);</li>
 * <li>0x08 reserved by the RAID manager (CCI).</li>
 * </ul>
 * The status read from the server is kept beside the current one, so changes can be told apart.
 * Rows are CU indexes (see RJODGDDataControl.getCuToIndex), columns LDEV numbers.
 */
public abstract class RJODGDGuardPatternCom implements RJODGDGuardPattern
{
	protected static final int MAX_CU = 64;
	protected static final int MAX_LDEV = 256;

	private static final int MASK_ATTRIBUTE = 0x83;
	private static final int BIT_SVOL_DISABLE = 0x40;
	private static final int MASK_SPECIAL_MODE = 0x30;
	private static final int BIT_INVISIBLE = 0x20;
	private static final int BIT_ZERO_READ_CAP = 0x10;
	private static final int BIT_RM_RESERVED = 0x08;

	/** The array of a pattern whose statuses are not loaded yet. */
	protected static final byte[][] DEFAULT_GUARD = new byte[MAX_CU][MAX_LDEV];

	protected final String _logName = getClass().getName();

	protected RJODGDDataControl _dctl;

	protected String _name;

	protected String _oldName;

	protected byte[][] _guard = DEFAULT_GUARD;

	protected byte[][] _guardOriginal = DEFAULT_GUARD;

	protected RJODGDRetentionTerm _retentionTerm;

	/** Set when the statuses of a LUSE volume's members disagree. */
	protected boolean _flgBroken = false;

	protected RJODGDGuardPatternCom(final RJODGDDataControl dctl, final String name)
	{
		if (dctl == null || name == null)
		{
			throw new NullPointerException("dctl or name is null");
		}
		this._dctl = dctl;
		this._name = name;
		this._oldName = name;
	}

	/**
	 * Starts a new, empty set of statuses.
	 */
	protected void newGuardPattern()
	{
		this._guard = new byte[MAX_CU][MAX_LDEV];
		this._guardOriginal = new byte[MAX_CU][MAX_LDEV];
	}

	private int index(final int cu)
	{
		return this._dctl.getCuToIndex(cu);
	}

	private static boolean isAttribute(final int attribute)
	{
		return attribute == 0x80 || attribute == 0x81 || attribute == 0x82 || attribute == 0x00;
	}

	/**
	 * Sets the status as read from the server, current and original alike.
	 * @return false when the attribute is not valid; nothing is set then.
	 */
	public boolean initGuardStatus(final int cu, final int ldev, final byte status)
	{
		if (!isAttribute(status & MASK_ATTRIBUTE))
		{
			return false;
		}
		this._guard[index(cu)][ldev] = status;
		this._guardOriginal[index(cu)][ldev] = status;
		return true;
	}

	/** Returns the whole status byte read from the server. */
	public byte getOriginalGuardStatus(final int cu, final int ldev)
	{
		return this._guardOriginal[index(cu)][ldev];
	}

	/** Returns the attribute read from the server. */
	public byte getOldGuardStatus(final int cu, final int ldev)
	{
		return (byte) (this._guardOriginal[index(cu)][ldev] & MASK_ATTRIBUTE);
	}

	/** Returns the current attribute. */
	public byte getGuardStatus(final int cu, final int ldev)
	{
		return (byte) (this._guard[index(cu)][ldev] & MASK_ATTRIBUTE);
	}

	/** Returns the current status bytes of every volume. */
	public byte[][] getGuardStatusArray()
	{
		return this._guard;
	}

	/**
	 * Changes the attribute of a guardable volume.
	 * @return true when the attribute changed.
	 */
	public boolean setGuardStatus(final int cu, final int ldev, final byte attribute)
	{
		final int iCurrent = getGuardStatus(cu, ldev) & 0xFF;
		final int iNew = attribute & 0xFF;
		if (iNew == 0 || !isAttribute(iNew) || iCurrent == 0 || iCurrent == iNew)
		{
			return false;
		}
		setBits(cu, ldev, MASK_ATTRIBUTE, iNew);
		return true;
	}

	private void setBits(final int cu, final int ldev, final int iMask, final int iValue)
	{
		final byte[] row = this._guard[index(cu)];
		row[ldev] = (byte) ((row[ldev] & ~iMask) | (iValue & iMask));
	}

	private boolean isBit(final byte[][] guard, final int cu, final int ldev, final int iBit)
	{
		return (guard[index(cu)][ldev] & iBit) != 0;
	}

	public boolean isSVolAdapt(final int cu, final int ldev)
	{
		return !isBit(this._guard, cu, ldev, BIT_SVOL_DISABLE);
	}

	public boolean isOriginalSVolAdapt(final int cu, final int ldev)
	{
		return !isBit(this._guardOriginal, cu, ldev, BIT_SVOL_DISABLE);
	}

	public void setSVolAdapt(final int cu, final int ldev, final boolean svolAdapt)
	{
		setBits(cu, ldev, BIT_SVOL_DISABLE, svolAdapt ? 0 : BIT_SVOL_DISABLE);
	}

	public boolean isRmReserved(final int cu, final int ldev)
	{
		return isBit(this._guard, cu, ldev, BIT_RM_RESERVED);
	}

	public void setRmReserved(final int cu, final int ldev, final boolean rmReserved)
	{
		setBits(cu, ldev, BIT_RM_RESERVED, rmReserved ? BIT_RM_RESERVED : 0);
	}

	public boolean isZeroReadCap(final int cu, final int ldev)
	{
		return isBit(this._guard, cu, ldev, BIT_ZERO_READ_CAP);
	}

	public boolean isInvisible(final int cu, final int ldev)
	{
		return isBit(this._guard, cu, ldev, BIT_INVISIBLE);
	}

	/**
	 * Sets the special modes (bits 0x30 of the mode; 0 clears them).
	 */
	public void setSpecialMode(final int cu, final int ldev, final int mode)
	{
		setBits(cu, ldev, MASK_SPECIAL_MODE, mode);
	}

	/** Tells whether the status of the volume differs from the one read. */
	public boolean isModifyLdev(final int cu, final int ldev)
	{
		return this._guard[index(cu)][ldev] != this._guardOriginal[index(cu)][ldev];
	}

	/** Tells whether the statuses are not loaded yet. */
	public boolean isUnload()
	{
		return this._guard == DEFAULT_GUARD;
	}

	/**
	 * Returns the guardable volumes of the CU, ascending by LDEV number; the members of a LUSE
	 * volume are left out (they follow their top volume).
	 */
	public RJODGDLdev[] getOpenLdevs(final int cu) throws RJODGDException
	{
		final List lstLdevs = new ArrayList();
		final RJODGDLuseComponentManager lcm = this._dctl.getLuseComponentManager();
		for (int ldev = 0; ldev < MAX_LDEV; ldev++)
		{
			if (getGuardStatus(cu, ldev) != 0 && !lcm.isLuseComponent(cu, ldev))
			{
				lstLdevs.add(new RJODGDLdev(cu, ldev, this, this._dctl.getBaseLdev(cu, ldev)));
			}
		}
		return (RJODGDLdev[]) lstLdevs.toArray(new RJODGDLdev[lstLdevs.size()]);
	}

	public RJODGDDataControl getDataControl()
	{
		return this._dctl;
	}

	public String getName()
	{
		return this._name;
	}

	public String toString()
	{
		return this._name;
	}

	public abstract List getSetupData();

	/** Tells whether this is the subsystem's own pattern. */
	public abstract boolean isDkc();

	public boolean isSetupToDkc()
	{
		return this._dctl.getSetupToDkc() == this;
	}

	public boolean isCopy()
	{
		return false;
	}

	public boolean isRename()
	{
		return !this._name.equals(this._oldName);
	}

	public boolean isDelete()
	{
		return false;
	}

	/** Tells whether any volume's status differs from the one read. */
	public boolean isChgAttribute()
	{
		for (int i = 0; i < MAX_CU; i++)
		{
			for (int ldev = 0; ldev < MAX_LDEV; ldev++)
			{
				if (this._guard[i][ldev] != this._guardOriginal[i][ldev])
				{
					return true;
				}
			}
		}
		return false;
	}

	public boolean isModify()
	{
		return isCopy() || isRename() || isDelete() || isChgAttribute();
	}

	public boolean rename(final String name)
	{
		this._name = (name == null) ? "" : name;
		return true;
	}

	public boolean canRename()
	{
		return !isUnload();
	}

	public boolean canDelete()
	{
		return !isSetupToDkc();
	}

	public boolean canChgAttribute()
	{
		return !isUnload();
	}

	public boolean canChgSVol()
	{
		return !isUnload();
	}

	public boolean canChgSpMode()
	{
		return !isUnload();
	}

	/** A pattern keeps no retention terms unless the subsystem's does. */
	public boolean canChgRetentionTerm()
	{
		return false;
	}

	public boolean canChgRmReserved()
	{
		return false;
	}

	public int getRetentionTerm(final int cu, final int ldev)
	{
		return RJODGDRetentionTerm.RT_UNLIMITED;
	}

	public int getOldRetentionTerm(final int cu, final int ldev)
	{
		return RJODGDRetentionTerm.RT_UNLIMITED;
	}

	public boolean setRetentionTerm(final int cu, final int ldev, final int term)
	{
		return false;
	}
}
