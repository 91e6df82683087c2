package lanvivan.client.ldevguard.dctl;

import java.util.ArrayList;
import java.util.List;

/**
 * Guard Pattern.<br>
 */
public interface RJDGDGuardPattern
{
	/**
	 * Obtain the name of the guard pattern.<br>
	 * @return Guard pattern name.
	 */
	public String getName();
	/**
	 * Obtain Guard pattern names.<br>
	 * @return Guard pattern name.
	 */
	public String toString();
	/**
	 * Give the name.
	 * @param str
	 * @return false:A failure<br>
	 */
	public boolean rename(String str);
	/**
	 * Obtain the guard status.<br>
	 * @return Guard status.
	 */
	public byte getGuardStatus(int cu, int ldev);
	/**
	 * Modify the guard status.<br>
	 * @return false:A failure<br>
	 */
	public boolean setGuardStatus(int cu, int ldev, byte guard);
	/**
	 * It has been modified is judged.<br>
	 * @return true:Modified.<br>
	 */
	public boolean isModifyLdev(int cu, int ldev);
	/**
	 * Copy the Guard pattern.<br>
	 * @return Guard pattern.
	 */
	public RJDGDGuardPattern getCopy();
	/**
	 * You get a list of LDEV and lease.<br>
	 * @return LDEV and lease.
	 */
	public RJDGDLdev[] getLdevs(int cu) throws RJDGDException;
	/**
	 * Obtain the setting data.<br>
	 * @return Setup data.
	 */
	public List getSetupData();
	/************************************************************************
	 * 
	 *                   A valid.<br>
	 *
	 ************************************************************************/
	public boolean canSetup();
	/**
	 * Report whether the operation is allowed in the current state.
	 */
	public boolean canCopy();
	public boolean canRename();
	public boolean canDelete();
	/************************************************************************
	 * 
	 *                  It is judged.<br>
	 *
	 ************************************************************************/
	public boolean isDkc();
	/**
	 * Report what has already happened to the pattern. isSetupToDkc is true only while this
	 * pattern is the one held by the data control for setup to the DKC.
	 */
	public boolean isModify();
	public boolean isSetupToDkc();
	public boolean isCopy();
	public boolean isRename();
	public boolean isDelete();

	/**
	 * Guard data is loaded.<br>
	 */
	public void loadGuardData() throws RJDGDException;
	
	/**
	 * RaidCu ArrayList.
	 * 
	 */
	public ArrayList getCuList(); 
}
