/*
 * Describes, per subclass, which preset data class and operation code a detail panel serves and
 * which panel class shows them, and uses reflection to check whether that panel class can be built
 * with no arguments or with a single String.
 */
package lanvivan.client.exdevice.presetview;

import java.lang.reflect.Constructor;

public abstract class DetailPanelInformation {
	public abstract Class getTargetPresetDataClass();
	public abstract int getTargetPresetDataOperation();
	public abstract Class getPresetDetailPanelClass();
	
	public String getPanelTitle() {
		return "";
	}
	
	public boolean hasDefaultConstructor() {
		Class panelClass = getPresetDetailPanelClass();
		boolean hasDefaultConstructor = false;
		
		if (panelClass!=null) {
			// getDeclaredConstructors also returns private and package-private constructors, so
			// those count here. A null panel class returns false without any reflection.
			Constructor[] constructors = panelClass.getDeclaredConstructors();
			for (int index=0; index<constructors.length; index++) {
				Class[] parameterTypes = constructors[index].getParameterTypes();
				if (parameterTypes.length==0) {
					hasDefaultConstructor = true;
					break;
				}
			}
		}
		return hasDefaultConstructor;
	}

	/**
	 * Same check for a constructor taking exactly one String.
	 */
	public boolean hasStringTypeConstructor() {
		Class panelClass = getPresetDetailPanelClass();
		boolean hasDefaultConstructor = false;
		
		if (panelClass!=null) {
			Constructor[] constructors = panelClass.getDeclaredConstructors();
			for (int index=0; index<constructors.length; index++) {
				Class[] parameterTypes = constructors[index].getParameterTypes();
				if (parameterTypes.length==1 && 
						parameterTypes[0].equals(String.class)) {
					hasDefaultConstructor = true;
					break;
				}
			}
		}
		return hasDefaultConstructor;
	}
}
