/*
 * One journal-group delete row, holding the group number and the mode text; convertRMI copies only
 * the group number into an HURset1JNLVol.
 */
package lanvivan.client.hur;

import lanvivan.serverex.data.HURset1JNLVol;

public class RJHurPresetDeleteJNLGrpData
	extends RJHurAbsPresetData
{

    public RJHurPresetDeleteJNLGrpData( int jnlGrp, String mode )
    {
        this.jnlGrp = jnlGrp;
        this.mode = mode;
    }

    public int jnlGrp;
    public String mode = "";

    public Object convertRMI()
    {
        HURset1JNLVol converted = new HURset1JNLVol();
        converted.jnlGroup = jnlGrp;
        return converted;
    }
}
