/*
 * Builds the set of emulation types a base change table supports and filters them for a given
 * external device. The constructor creates one object per supported name, choosing
 * EmulationTypeOpenV, EmulationTypeWithoutCV or the base class by name, and skips names whose
 * constructor rejects the table's values. initSelectionTypes fills the selection list, which stays
 * empty until then; getAdaptiveList, getInheritEmulation and getSelectionList all read it.
 * addIgnoreAdaptiveType keeps chosen types out of adaptive results for normal-I/O devices.
 */
package lanvivan.client.exdevice.data;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import lanvivan.client.data.RJDataChange;
import lanvivan.client.exdevice.utility.LoggingUtilities;

public class EmulationTypeManager {
	public static final String EMU_NAME_3390_3 = "3390-3";
	public static final String EMU_NAME_3390_3R = "3390-3R";
	protected String logName = "EmulationTypeManager";
	/**
	 * Keyed by emulation name, so a repeated name in the input list replaces the earlier entry.
	 */
	private HashMap supportTypes = new HashMap();		// Contains EmulationType
	private ArrayList /* <EmulationType> */ selectionTypes = new ArrayList();
	/**
	 * Types left out of getAdaptiveList results for normal-I/O devices.
	 */
	private HashSet /* <EmulationType> */ mIgnoreAdaptiveTypes = new HashSet();

	protected EmulationTypeManager() {
	}

	/**
	 * Constructor.<br>
	 *
	 */
	public EmulationTypeManager(	RJDataChange baseChangeTbl,
									int baseEmuType,
									String[] supportEmulationTypeList) {
		if (baseChangeTbl == null) {
			throw new IllegalArgumentException("_baseChangeTbl is null");
		}
		if (supportEmulationTypeList == null) {
			throw new IllegalArgumentException("_supportEmulationTypeList is null");
		}

		LoggingUtilities.putLog(logName, " => Base Emulation Type : " + baseEmuType);
		for (int index = 0; index < supportEmulationTypeList.length; index++) {
			String emuType = supportEmulationTypeList[index];
			long size = baseChangeTbl.getMaxCapacity(emuType);
			int emuKind = baseChangeTbl.getEmuFlg(emuType);
			int controlCyl = baseChangeTbl.getControlCyl(emuType);
			int emuSlotSize = baseChangeTbl.getEmuSlotSize(emuType);
			EmulationType eType = null;
			try {
				if (EmulationTypeOpenV.isAppliedToConstructor(emuType)) {
					eType = new EmulationTypeOpenV(emuType, controlCyl, emuSlotSize);
				} else if (EmulationTypeWithoutCV.isAppliedToConstructor(emuType)) {
					eType = new EmulationTypeWithoutCV(emuType, size, emuKind, controlCyl, emuSlotSize);
				} else {
					eType = new EmulationType(emuType, size, emuKind, controlCyl, emuSlotSize);
				}
			} catch (IllegalArgumentException e) {
				LoggingUtilities.putLog(logName, " => " + e.getMessage());
				continue;
			}
			// Extra names this type includes for the given base type are added to its include set.
			String[] emuTypeRestrict = baseChangeTbl.getEmuTypeRestrict(emuType, baseEmuType);
			if (emuTypeRestrict != null) {
				for (int JIndex = 0; JIndex < emuTypeRestrict.length; JIndex++) {
					eType.addIncludeType(emuTypeRestrict[JIndex]);
				}
			}
			supportTypes.put(emuType, eType);
		}

		LoggingUtilities.putLog(logName, " => Support Emulation : " + supportTypes.values());
	}

	protected void finalize() throws Throwable {
		supportTypes.clear();
		super.finalize();
	}

	/**
	 * Returns the map's own values view, which follows later changes to the map.
	 */
	public Collection getSupportList() {
		return supportTypes.values();
	}

	public Collection getSelectionList() {
		return selectionTypes;
	}

	public EmulationType getEmulationTypeInfo(String emuType) {
		return (EmulationType)supportTypes.get(emuType);
	}

	public boolean isSupportType(String emuType) {
		return supportTypes.containsKey(emuType);
	}

	/**
	 * A null device gives an empty list. For an inherited drive, only selection types whose name
	 * is a prefix of the device name are considered. For a normal-I/O device without VMA or
	 * command flags, a candidate is kept when at least one hdev fits its capacity. Ignored types
	 * are skipped, and so are open types other than OpenV unless isContainOpenV is set. Any other
	 * device examines only the first OpenV candidate.
	 */
	public Collection getAdaptiveList(ExternalDevice eDev, boolean isContainOpenV) {
		ArrayList result = new ArrayList();

		if (eDev != null) {
			EmulationType curType;
			Iterator itello = selectionTypes.iterator();
			if (eDev.isInheritDrive()) {
				ArrayList inherit = new ArrayList();
				String devName = eDev.getName();
				while(itello.hasNext()) {
					EmulationType tmpType = (EmulationType)itello.next();
					if (tmpType.isInheritEmulation(devName)) {
						inherit.add(tmpType);
					}
				}
				itello = inherit.iterator();
			}

			// The non-short-circuit & evaluates all three device checks.
			if (eDev.isSupportNormalIo() & !eDev.isVmaValid() & !eDev.isCmd()) {
				BigInteger capacity = eDev.getCapacity();
				while (itello.hasNext()) {
					curType = (EmulationType)itello.next();
					if (curType.isOpenType() & !isContainOpenV & !(curType instanceof EmulationTypeOpenV)) {
						continue;
					}
					if (mIgnoreAdaptiveTypes.contains(curType)) {
						continue;
					}
					int divideCnt = curType.getDivideHdev(capacity);
					if (divideCnt < 1) {
						continue;
					}
					result.add(curType);
				}
			} else {
				while (itello.hasNext()) {
					curType = (EmulationType)itello.next();
					if (curType instanceof EmulationTypeOpenV) {
						int divideCnt = curType.getDivideHdev(eDev.getCapacity());
						if (divideCnt > 0) {
							result.add(curType);
						}
						// Stops at the first OpenV candidate whether or not it fits.
						break;
					}
				}
			}
		}
		return result;
	}

	public void addIgnoreAdaptiveType(String type) {
		EmulationType tmp = getEmulationTypeInfo(type);
		if (tmp != null) {
			mIgnoreAdaptiveTypes.add(tmp);
		}
	}

	/**
	 * An unknown name gives null, and removing null leaves the set unchanged.
	 */
	public void removeIgnoreAdaptiveType(String type) {
		EmulationType tmp = getEmulationTypeInfo(type);
		mIgnoreAdaptiveTypes.remove(tmp);
	}

	/**
	 * Returns the first selection type, in selection order, whose name prefixes the device name
	 * and whose kind equals emuKind, or null if none does. targetDev must not be null.
	 */
	public EmulationType getInheritEmulation(ExternalDevice targetDev, int emuKind) {
		EmulationType result = null;
		Iterator ite = getSelectionList().iterator();
		EmulationType tmp;
		String deviceName = targetDev.getName();
		while(ite.hasNext()) {
			tmp = (EmulationType)ite.next();
			boolean isTarget = true;
			isTarget &= tmp.isInheritEmulation(deviceName);
			isTarget &= (tmp.getEmulationKind() == emuKind);
			if (isTarget) {
				result = tmp;
				break;
			}
		}
		return result;
	}

	/**
	 * Rebuilds the selection from supportTypes, taking open-kind types only if isOpenDev and the
	 * rest only if isNormalDev. The order follows HashMap iteration, so it is unspecified. Returns
	 * the list itself.
	 */
	protected Collection initSelectionTypes(boolean isNormalDev, boolean isOpenDev) {
		selectionTypes.clear();
		Iterator iti = supportTypes.values().iterator();
		EmulationType tmpType;
		while(iti.hasNext()) {
			tmpType = (EmulationType)iti.next();
			if (tmpType.isOpenType()) {
				if (isOpenDev) {
					selectionTypes.add(tmpType);
				}
			} else if (isNormalDev){
				selectionTypes.add(tmpType);
			}
		}
		return selectionTypes;
	}
}
