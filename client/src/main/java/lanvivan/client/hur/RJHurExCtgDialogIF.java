/*
 * Carries the settings handed to the extended consistency group dialog. The constructor only
 * stores its arguments, so each array field refers to the caller's own array, and later changes to
 * that array show through here.
 */
package lanvivan.client.hur;

public class RJHurExCtgDialogIF
{
	public int ectg;
	public int jnlgTotal;
	public int mirror;
	public boolean[] radio;
	public boolean[] editable;
	public String[] sn;
	public int[] model;
	public int[] cmddev;
	public int[][] regist;
	public int[][] free;
	public int[][] preset;
    public String ownDKC;
	public boolean checkBox;
	public boolean checkBoxEnable;
	
	/**
	 * No argument is checked, so null arrays are stored as they are.
	 */
	public RJHurExCtgDialogIF(int ectgNumber, int totalOfJnlg, int totalOfMirror
						, boolean[] direction, boolean[] validity, String[] serialnum
						, int[] modelnum, int[] commanddev, int[][] registeredJNLG
						, int[][] freeJNLG, int[][] allocableJNLG, String strOwnDKC
						, boolean activateCheckBox, boolean enableCheckBox)
	{
		ectg = ectgNumber;
		jnlgTotal = totalOfJnlg;
		mirror = totalOfMirror;
		radio = direction;
		editable = validity;
		sn = serialnum;
		model = modelnum;
		cmddev = commanddev;
		regist = registeredJNLG;
		free = freeJNLG;
		preset = allocableJNLG;
		ownDKC = strOwnDKC;
		checkBox = activateCheckBox;
		checkBoxEnable = enableCheckBox;
	}
}
