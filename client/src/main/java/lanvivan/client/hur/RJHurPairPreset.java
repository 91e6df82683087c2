package lanvivan.client.hur;

import lanvivan.client.com.RJComPanel;

/**
 *	Interface definition for Pair-related. 
 *  Verifies the setting definition.
 */
public interface RJHurPairPreset {
	
	/**
	 * Checks the preset item data of presetting. 
	 * @return true : Setting is OK	 /	false : Error exists in setting items.
	 */
	public boolean checkPreset(RJComPanel dialog);

}
