package lanvivan.client.exdevice.data;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.exdevice.utility.LoggingUtilities;
import lanvivan.serverex.data.EXDMigPairCULDEVInf;
import lanvivan.serverex.data.EXDsetExtMigPairVolume;

/**
 *
 * This class is modeled data of volume which is target or source of migration.
 */
public class MigrationVolume extends PresetData implements Comparator, Comparable {
	
	// Constant Values
    // --------------------------------------------------------------------
	/** Represents empty value. Set to Integer. */
	public static final int NO_VALUE = -1;
	
    /** Represents operation to create migration pair and that it is external external volume. */
	public static final int OP_PE_CREATE = 1;
    
    /** Represents operation to delete migration pair and that it is external external volume. */
	public static final int OP_PE_DELETE = 2;
    
    /** Represents operation to create migration pair and that it is usp internal volume. */
	public static final int OP_PO_CREATE = 17;
    
    /** Represents operation to delete migration pair and that it is usp internal volume. */
	public static final int OP_PO_DELETE = 18;
    
	/** Represents unknown copy pace. */
	public static final int COPYPACE_UNKNOWN = 0;
	
	/** Represents medium copy pace. */
	public static final int COPYPACE_MEDIUM = 1;
	
	/** Represents slow copy pace. */
	public static final int COPYPACE_SLOW = 2;
	
	/** Represents faster copy pace. */
	public static final int COPYPACE_FASTER = 3;
	
	/** Represents source volume. */
	public static final int ST_SMPL = 0;
	
	/** Represents pair creating volume. */
	public static final int ST_SMPL_PD = 1;

	/** Represents pair deleting volume. */
	public static final int ST_COPY_PD = 2;

    /** Represents source and target volume is in sync. */
	public static final int ST_PAIR = 3;

    /** Represents source and target volume is in pair but not sync. */
	public static final int ST_PAIR_NC = 4;

    /** Represents source and target volume is in sync. */
	public static final int ST_COPY_SP = 5;

    /** Represents source volume is synchronizing to target volume for suspending pair. */
	public static final int ST_PSUS_SP = 6;

    /** Represents pair is suspend. */
	public static final int ST_PSUS = 7;
	
    /** Represents target volume is synchronizing to source volume for restoring pair. */
	public static final int ST_COPY_RS = 8;

	/** Represents volume reverse-restoring pair. */
	public static final int ST_COPY_RSR = 9;

	/** Represents volume pair is suspend. */
    public static final int ST_PSUE = 10;

    /** Log file name for migration operation. */
    protected static final String logName = "Migration";
    
    /** Represents operation to create migration pair. */
	protected static final int CMD_CREATE = 0;

    /** Represents operation to delete migration pair. */
	protected static final int CMD_DELETE = 1;

	/** Represents on demand volume. */
    protected static final int VOL_ONDEMAND = 1;


	// Properties
	// --------------------------------------------------------------------
    /** Source volume. */
	private RJDataLDEV sourceVolume = null;
	
    /** Emulation type including source volume. */
	private EmulationType sourceEmulation = null;
	
    /** Target volume. */
	private MigrationVolume targetVolume = null;
	
    /** Migration information status. */
	private int status = ST_SMPL;
	
    /** Migration information copy progress. */
	private int copyProgress = 0;
	
    /** Migration information copy pace. */
	private int copyPace = NO_VALUE;
	
    /** Whether migration pair is target. */
	private boolean flgTarget = false;


	// Constructor
	// --------------------------------------------------------------------
	/**
	 * Constructor for comparing.
	 */
	protected MigrationVolume() {
	}
	
	/**
	 * Constructor for source model.
	 * @param _source source information.
	 * @param _emulation emulation type.
	 */
	protected MigrationVolume(RJDataLDEV _source, EmulationType _emulation) {
		// The source is checked and stored before the emulation is checked, so a null emulation
		// still throws and leaves no usable object.
		if (_source == null) throw new IllegalArgumentException("_source is null.");
		sourceVolume = _source;
		if (_emulation == null) throw new IllegalArgumentException("_emulation is null.");
		sourceEmulation = _emulation;
	}

	/**
	 * Finalize method.
	 * @throws Throwable
	 */
	protected void finalize() throws Throwable {
		// Clears the links to the source LDEV and the target volume before the superclass
		// finalizer runs.
		sourceVolume = null;
		targetVolume = null;
		super.finalize();
	}


	// Public Method
	// --------------------------------------------------------------------
    /**
     * Returns CCA of migration volume.
     * @return CCA.
     */
	public int getCu() {
		return sourceVolume.getCU();
	}

    /**
     * Returns LDEV# of migration volume.
     * @return LDEV#.
     */
	public int getLdev() {
		return sourceVolume.getLDEV();
	}

	/**
	 * Whether the volume under this migration pair is external or not.
	 * If the volume is external or the volume is under external volume, returns true.
	 * @return external volume attribute If the volume is external volume, returns true.
	 */
	public boolean isExternal() {
		return sourceVolume.isExternal();
	}

    /**
     * Whether volume is a volume of VSP embedded virtualization volume.
     * @return Boolean value of whether volume is a volume of VSP embedded virtualization volume.
     */
    public boolean isVVol() {
        return sourceVolume.isVVol();
    }

	/**
	 * Returns emulation type.
	 * @return emulation type.
	 */
	public String getEmulationType() {
		return sourceEmulation.getType();
	}

    /**
     * Returns whether this is open type or not.
     * @return whether this is open type or not.
     */
    public boolean isOpenVol() {
        return sourceEmulation.isOpenType();
    }

	/**
	 * Returns capacity by LBA.
	 * @return capacity by LBA.
	 */
	public BigInteger getCapacity() {
        // The LUSE size is read as KiB for open-type volumes and as cylinders for mainframe
        // volumes, and either way it comes back in LBA.
        long luseSize = sourceVolume.getLUSESize_long();
        BigInteger capacity;

        if (isOpenVol()) {
            // open-type
            capacity = Utility.kibToLba(luseSize);
        } else {
            // mainframe
            BigInteger luseSizeBig = BigInteger.valueOf(luseSize);
            capacity = sourceEmulation.cylToLba(luseSizeBig);
        }

		return capacity;
	}

	/**
	 * Returns cylinder capacity.
	 * @return cylinder capacity.
	 */
	public BigInteger getCapacityByCylinder(){
		// This round-trips through LBA, so open-type volumes also get a cylinder figure from the
		// same emulation.
		BigInteger capacity = getCapacity();
		return sourceEmulation.lbaToCyl(capacity);
	}

	/**
	 * Returns volume list consists of LUSE head, member volume and member LDEV information.
	 * Collection elements is ordered of head, member volume and member LDEV information.
	 * @return collection holding LDEV information.
	 */
	public Collection getLuseList() {
		// The first element is always this volume itself, followed by the members in getLUSEList
		// order. isSameStructure compares by position, so it relies on this order.
		ArrayList cList = new ArrayList();
        
        // Add migration pair volume information to list.
		cList.add(new Ldev(sourceEmulation, sourceVolume));
        
        // Add member LDEV information to list.
        ArrayList luseList = sourceVolume.getLUSEList();
        for(Iterator it = luseList.iterator(); it.hasNext();) {
            RJDataLDEV ldev = (RJDataLDEV)(it.next());
            cList.add(new Ldev(sourceEmulation, ldev));
        }
		return cList;
	}

	/**
	 * Returns status of migration.
	 * @return status of migration.
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Returns copy progress of migration.
	 * @return copy progress of migration.
	 */
	public int getCopyProgress() {
		return copyProgress;
	}

	/**
	 * Returns copy pace of migration.
	 * @return copy pace of migration.
	 */
	public int getCopyPace() {
		return copyPace;
	}

	/**
	 * Returns information of target volume.
	 * @return information of target volumes.
	 * If the information is null.
	 */
	public MigrationVolume getTargetVolume() {
		// Reads the pending (modified) stage, so a target attached by createPair shows here before
		// it is applied.
		return ((MigrationVolume)getModified()).targetVolume;
	}

	/**
	 * Returns information of target volume.
	 * @return information of target volumes.
	 * If the information is null.
	 */
	public MigrationVolume getOrgTargetVolume() {
		// Reads the committed (original) stage, which changes only in setMigPairApplyResult.
		return ((MigrationVolume)getOriginal()).targetVolume;
	}

	/**
	 * Whether it is possible to create migration pair by this volume.
	 * @return whether it is possible to create migration pair by this volume.
	 */
	public boolean canCreatePair(){
		// Non-short-circuit & evaluates all three tests. Only the committed target is checked
		// here, not a pending one.
		return ( ( getStatus() == ST_SMPL ) & ( !isTarget() ) & ( getOrgTargetVolume() == null ) );
	}

	/**
	 * Whether it is possible to set target volume specified to its source volume.
	 * @param volume volume to be set migration target.
	 * @return whether it is possible to set target volume specified to its source volume.
	 */
	public boolean canSetTarget(MigrationVolume volume){
		// A null volume gives false. Otherwise both volumes must be free, exactly one of them
		// external, and both of the same structure.
		boolean result = ( volume != null );
		if( result ){
			result = result & canCreatePair() & volume.canCreatePair() & (isExternal() != volume.isExternal()) & isSameStructure(volume);
		}
		return result;
	}

	/**
	 * Whether both volumes have same LUSE structure.
	 * @param volume volume to compare.
	 * @return whether both volumes have same LUSE structure.
	 */
	public boolean isSameStructure(MigrationVolume volume){
		// Emulation type, member count and each member's real LBA must all match by position. For
		// example, a 3-member LUSE never matches a 2-member one.
		boolean result = (volume != null);
		if( result ){
			// Compare emulation type.
			result &= getEmulationType().equals(volume.getEmulationType());
			Collection it1 = getLuseList();
			Collection it2 = volume.getLuseList();
			// Compare LUSE member count.
			result &= it1.size() == it2.size();
			// Compare LUSE structure.
			for (Iterator it1w = it1.iterator(), it2w = it2.iterator(); result & it1w.hasNext(); ){
				Ldev ldev1 = (Ldev)(it1w.next());
				Ldev ldev2 = (Ldev)(it2w.next());
				result &= ldev1.getRealLba().equals(ldev2.getRealLba());
			}
		}
		return result;
	}

	/**
	 * Creates migration pair between from this volumes to specified volume corresponding to
	 * target volumes of this volume.
	 * @param _target source volume or target volume.
	 * @return operation result. If this operation is executed correctly, returns NullClass; else this.
	 */
	public PresetData createPair(MigrationVolume _target) {
        // When the pair is not allowed, this is returned unchanged.
        PresetData result = this;

		if (canSetTarget(_target)) {
			// The operation code records whether the source is external. The target is attached to
			// the clone, not to this object, so the committed target stays as it is until the
			// apply succeeds.
			result = (MigrationVolume)clone( isExternal() ? OP_PE_CREATE : OP_PO_CREATE );
			( (MigrationVolume)result ).attachTarget(_target);
		}

		return result;
	}

	/**
	 * Returns whether warning exist or not if the migration pair create between these volume.
	 * @param _target target volume by this volume.
	 * @return whether warning exist or not.
	 */
	public boolean isWarningOfImperfectCopy(MigrationVolume _target){
		// Only a non-external source is checked. It warns when the source's real LBA is larger
		// than the target's, e.g. 2000 against 1500 gives true.
		if( (_target != null) && (!isExternal()) ){
			return getRealLba().compareTo(_target.getRealLba()) > 0;
		}
		return false;
	}

	/**
	 * Whether both volumes are in same SLPR or not.
	 * @param _target target volume by this volume.
	 * @return whether both volumes are in same SLPR or not.
	 */
	public boolean isSameSlpr(MigrationVolume _target){
		// A null target counts as a different SLPR.
		if(_target != null)
			return sourceVolume.getSLPR() == _target.sourceVolume.getSLPR();
		else
			return false;
	}

	/**
	 * Whether it is possible to delete migration pair created on this volume.
	 * @return boolean value whether it is possible to delete migration pair created on this volume.
	 */
	public boolean canDeletePair(){
		// Deletable when the status is anything but ST_SMPL or a committed target exists.
		// Non-short-circuit | evaluates both sides.
		return getStatus() != ST_SMPL | getOrgTargetVolume() != null;
	}

	/**
	 * Deletes migration pair on this volume.
	 * @return deleting result. If this operation is executed correctly, returns NullClass; else this.
	 */
	public PresetData deletePair() {
		PresetData result = this;
        
		if( canDeletePair() ) {
            // The target stays linked here. It is released only when the apply succeeds and the
            // resulting status is ST_SMPL.
            result = (MigrationVolume)clone(isExternal() ? OP_PE_DELETE : OP_PO_DELETE);
        }
        
		return result;
	}
	
	/**
	 * Returns CU:LDEV.
	 * @return CU:LDEV.
	 */
	public String toString() {
		// Pads CU and LDEV to at least two upper-case hex digits, e.g. CU 5 and LDEV 26 give
		// "05:1A". Values above 0xFF print with more digits.
		String padding = "00";
		// Format CU
		String p_cu = Integer.toHexString(getCu()).toUpperCase();
		if( p_cu.length() < padding.length() ){
			p_cu = padding.substring(p_cu.length()) + p_cu;
		}
		// Format LDEV
		String p_ldev = Integer.toHexString(getLdev()).toUpperCase();
		if( p_ldev.length() < padding.length() ){
			p_ldev = padding.substring(p_ldev.length()) + p_ldev;
		}
		return new String(p_cu + ":" + p_ldev);
	}


	// Implement comparator
	// --------------------------------------------------------------------
	/**
	 * Compares input objects and returns difference of bits range within 16 bits
	 * respectively in CCA and LDEV#.
	 * @param obj1 comparing source object.
	 * @param obj2 comparing target object.
	 * @return on a 32bit integer, CU is stored in high 16bit and LDEV is stored in low 16 bit.
	 */
	public int compare(Object obj1, Object obj2) {
        // Set default value.
		int result = -1;
        
        // If either argument is null, the result stays -1.
        if((obj1 != null) && (obj2 != null)) {
            if((obj1 instanceof MigrationVolume) && (obj2 instanceof MigrationVolume)) {
                // Compare MigrationVolume objects.
                result = compare((MigrationVolume)obj1, (MigrationVolume)obj2);
            } else if(obj1 instanceof MigrationVolume && obj2 instanceof EXDMigPairCULDEVInf) {
                // Compare MigrationVolume and EXDMigPairCULDEVInf objects.
                result = compare((MigrationVolume)obj1, (EXDMigPairCULDEVInf)obj2);
            } else if(obj1 instanceof EXDMigPairCULDEVInf && obj2 instanceof MigrationVolume) {
                // Compare EXDMigPairCULDEVInf and MigrationVolume objects.
                // Cast 1st and 2nd arguments to compare MigrationVolume and EXDMigPairCULDEVInf objects.
                result = - compare((MigrationVolume)obj2, (EXDMigPairCULDEVInf)obj1);
            } else {
                // In this case, compare the objects as string.
                result = obj1.toString().compareTo(obj2.toString());
            }
        }
		return result;
	}
	
	/**
	 *Returns comparing result with compare method.
	 * @return comparing result with compare method. If obj is this object, this method returns "true".
	 */
	public boolean equals(Object obj) {
		// Equality means the same CU:LDEV. It is also true against an EXDMigPairCULDEVInf whose
		// S-Vol numbers match.
		return compare(this,obj) == 0 ? true : false;
	}

	/**
	 * Returns comparing result with compare method.
	 * @param obj comparing object.
	 * @return difference of comparing.
	 */
	public int compareTo(Object obj) {
		return compare(this,obj);
	}


	
	// Protected Method
	// --------------------------------------------------------------------
	/**
	 * Return EmulationType object of this migration volume.
	 * @return EmulationType object.
	 */
	protected EmulationType getEmulationTypeInfo() {
		return sourceEmulation;
	}
	
	/**
	 * Returns sum total of real LBA capacity used by all of LDEVs
	 * not regarding LDEV mode without allowing for capacity saving disable area.
	 * @return length.
	 */
	public BigInteger getRealLba() {
		BigInteger capacity = BigInteger.ZERO;
		// The member list is cloned so that adding the head does not change the LDEV's own list.
		// For example, a head of 1000 plus two members of 500 each gives 2000.
		ArrayList iterator = (ArrayList)sourceVolume.getLUSEList().clone();
		iterator.add(sourceVolume);

		for(Iterator it = iterator.iterator(); it.hasNext();) {
			RJDataLDEV ldev = (RJDataLDEV)(it.next());
			capacity = capacity.add(BigInteger.valueOf(ldev.getLBA()));	
		}
		return capacity;
	}

	/**
	 * Sets status.
	 * @param _status status to be set.
	 */
	protected void setStatus(int _status) {
		// An unknown status is logged and the previous status is kept.
		if(chkStatus(_status)) {
			status = _status;
		} else {
			LoggingUtilities.putLog(logName, "Invalid status exist(" + _status + ")[" + "[" + toString() + "]");
		}
	}

	/**
	 * Sets copy progress.
	 * @param progress copy progress.
	 */
	protected void setCopyProgress(int progress) {
		// Progress is a percentage from 0 to 100 inclusive. Out-of-range values are logged and the
		// old value is kept.
		if( (progress >= 0) && (progress <= 100) ) {
			copyProgress = progress;
		} else {
			LoggingUtilities.putLog(logName, "Invalid copy progress exist(" + progress + ")[" + "[" + toString() + "]");
		}
	}

	/**
	 * Sets copy pace.
	 * @param pace copy pace.
	 */
	protected void setCopyPace(int pace) {
		// NO_VALUE is accepted as is. Any other value, including COPYPACE_UNKNOWN itself, is
		// logged, and unlike status and progress it overwrites the pace with COPYPACE_UNKNOWN.
		if (pace == COPYPACE_FASTER || pace == COPYPACE_MEDIUM || pace == COPYPACE_SLOW || pace == NO_VALUE) {
            copyPace = pace;
        } else {
			copyPace = COPYPACE_UNKNOWN;
			LoggingUtilities.putLog(logName, "Invalid copy pace exist(" + pace + ")[" + toString() + "]");
		}
	}

	/**
	 * Sets target volume.
	 * @param _target source volume or target volume.
	 */
	protected void setTarget(MigrationVolume _target) {
		attachTarget(_target);
	}

	/**
	 * Gets whether this volume is target or not.
	 * @return Whether this volume is target or not.
	 */
	protected boolean isTarget() {
		// Taken from the pending stage. attachTarget and releaseTarget set this flag directly on
		// the target object.
		return ((MigrationVolume)getModified()).flgTarget;
	}


	// Protected Method for Response
	// --------------------------------------------------------------------
	/**
	 * Executes operation of target volume if main controller executes this operation correctly.
	 * @param esMigPair object holding operation result.
	 * @return if error occurred during operating migration volume, returns error code.
	 */
	protected int setMigPairApplyResult(EXDsetExtMigPairVolume esMigPair) {
		// Nothing changes on a non-zero error code. On success, the results of this pending stage
		// are copied to the original.
		int errCode = esMigPair.nErrCode;
		if(errCode == 0) {	// no error
			MigrationVolume org = (MigrationVolume)getOriginal();
			int op = getOperation();
			if(op == OP_PE_DELETE || op == OP_PO_DELETE) {
				// After a delete, the link is dropped only when the pair is fully back to ST_SMPL.
				if( getStatus() == ST_SMPL ) {
					org.releaseTarget();
				}
			} else {
				org.attachTarget(targetVolume);
			}
			org.setStatus(getStatus());
			org.setCopyProgress(getCopyProgress());
			org.setCopyPace(getCopyPace());
			// The link lives on the original from here on, so the pending stage gives it up.
			targetVolume = null;
		}
		return errCode;
	}


	// PresetData Override Method
	// --------------------------------------------------------------------
	/**
	 * Cancels migration volume modification.
	 * Releases link information created for target volume of this volume, and cancels modification of this volume.
	 * @see lanvivan.client.exdevice.data.PresetData#cancel()
	 */
	protected void cancel() {
		// Pending creates linked a target and set its flag, so both are undone here. Deletes added
		// no link and need nothing undone.
		int op = getOperation();
		switch(op) {
			case OP_PE_CREATE:
			case OP_PO_CREATE:
				((MigrationVolume)getModified()).releaseTarget();
				break;
			default:
				break;
		}
		super.cancel();
	}

	/**
	 * Returns operation data for API of main controller.
	 * @return set content of source and target volume by EXDsetExtMigPairVolume object.
	 * @see lanvivan.client.exdevice.data.PresetData#getApplyData()
	 */
	public Object getApplyData() {
		// Requires a target volume, since target.getCu() is called. nErrCode is preset to NO_VALUE
		// until the reply fills it in.
		EXDsetExtMigPairVolume applyData = new EXDsetExtMigPairVolume();
		applyData.nSVolCUNo   = getCu();
		applyData.nSVolLDEVNo = getLdev();

		MigrationVolume target = getTargetVolume();
		applyData.nTVolCUNo   = target.getCu();
		applyData.nTVolLDEVNo = target.getLdev();

		applyData.nErrCode = NO_VALUE;
		// Both the external and the internal variant map to the same command. An unknown operation
		// sends NO_VALUE as the mode.
		switch(getOperation()) {
			case OP_PE_CREATE:
			case OP_PO_CREATE:
				applyData.nMode = CMD_CREATE;
				break;
			case OP_PE_DELETE:
			case OP_PO_DELETE:
				applyData.nMode = CMD_DELETE;
				break;
			default:
				applyData.nMode = NO_VALUE;
				break;
		}
		return applyData;
	}

	/**
	 * Sets response data.
	 * @param data response data.
	 * @return error code.
	 */
	protected int setApplyResult(Object data) {
		int errCode = NO_VALUE;
		// Only EXDsetExtMigPairVolume is accepted. Anything else, including null, throws
		// ClassCastException.
		if(data instanceof EXDsetExtMigPairVolume) {
			errCode = setMigPairApplyResult((EXDsetExtMigPairVolume)data);
		} else {
            throw new ClassCastException();
		}
		return errCode;
	}


	
	// Static Operation
	// --------------------------------------------------------------------
	/**
	 * Returns boolean value whether RJDataLDEV object indicates an on-demand volume or not.
	 * @param ldev object describing LDEV information.
	 * @return boolean value indicating whether input RJDataLDEV object indicates an on-demand volume or not.
	 */
	protected static boolean isOnDemandVol(RJDataLDEV ldev) {
		// A null LDEV counts as not on-demand.
		return ldev != null && ldev.getOnDemand() == VOL_ONDEMAND;
	}


	// Private Method
	// --------------------------------------------------------------------
	/**
	 * Checks migration status.
	 * @param _status status to be checked.
	 * @return whether status is legal value.
	 */
	private static boolean chkStatus(int _status) {
		// Accepts exactly ST_SMPL through ST_PSUE, i.e. 0 to 10.
		boolean result = false;
		switch(_status) {
			case ST_SMPL:		// source volume.
			case ST_SMPL_PD:	// pair creating volume.
			case ST_COPY_PD:	// pair deleting volume.
			case ST_PAIR:		// source and target volume is in sync.
			case ST_PAIR_NC:	// source and target volume is in pair but not sync.
			case ST_COPY_SP:	// source volume is synchronizing to target volume for suspending pair.
			case ST_PSUS_SP:	// target volume is synchronizing to source volume for suspending pair.
			case ST_PSUS:		// suspend.
			case ST_COPY_RS:	// target volume is synchronizing to source volume for restoring pair.
			case ST_COPY_RSR:	// reverse-restoring pair on this volume.
			case ST_PSUE:		// volume pair is suspend.
				result = true;
				break;
			default:
				result = false;
				break;
		}
		return result;
	}
	
	/**
	 * Comparing between integer values.
	 * @param cu1 CU to compare.
	 * @param ldev1 LDEV to compare.
	 * @param cu2 CU to compare.
	 * @param ldev2 LDEV to compare.
	 * @return comparing result of values.
	 */
	private int compare(int cu1, int ldev1, int cu2, int ldev2) {
		// Orders by CU and then LDEV, as long as LDEV numbers fit in 16 bits. For example, (1,5)
		// against (1,3) gives 2, and (2,0) against (1,255) gives 65281.
		return ( (cu1 - cu2) << 16 ) + ( ldev1 - ldev2 );
	}
	
	/**
	 * Number of first object - number of second object
	 * @param lhs1: migration volume.
	 * @param lhs2: migration volume.
	 * @return nubmer of first object - number of second object.
	 */
	private int compare(MigrationVolume lhs1, MigrationVolume lhs2) {
		return compare(lhs1.getCu(), lhs1.getLdev(), lhs2.getCu(), lhs2.getLdev());
	}
	
	/**
	 * Number of first object - number of second object
	 * @param lhs1: migration volume.
	 * @param lhs2: migration volume.
	 * @return nubmer of first object - number of second object.
	 */
	private int compare(MigrationVolume lhs1, EXDMigPairCULDEVInf lhs2) {
		return compare(lhs1.getCu(), lhs1.getLdev(), lhs2.nSVolCUNo, lhs2.nSVolLDEVNo);
	}
	
	/**
	 * Links specified target volume to this volume.
	 * @param target target volume.
	 */
	private void attachTarget(MigrationVolume target) {
		// A null target is ignored, and any existing link is kept.
		if(target != null) {
			targetVolume = target;
			targetVolume.flgTarget = true;
		}
	}

	/**
	 * Releases target volume from this volume.
	 */
	private void releaseTarget() {
		// Does nothing when no target is linked.
		if(targetVolume != null) {
			targetVolume.flgTarget = false;
			targetVolume = null;
		}
	}

}
