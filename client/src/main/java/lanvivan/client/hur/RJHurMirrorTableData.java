/*
 * Holds an optional HURget1MID reference and an int color code for one table row; the color starts
 * at 0 and is changed only through toColor.
 */
package lanvivan.client.hur;

import lanvivan.serverex.data.HURget1MID;

//######################################################################
public class RJHurMirrorTableData implements RJHurMacro{

	private HURget1MID midRMI;
	private int color;

	//==================================================================
	public RJHurMirrorTableData( HURget1MID _hMidRMI){
		midRMI = _hMidRMI;
		color = 0;
	}

	//------------------------------------------------------------------
	public RJHurMirrorTableData(){
		midRMI = null;
		color = 0;
	}

	//==================================================================
	public void toColor(int _color){
		color = _color;
	}

	//------------------------------------------------------------------
	public int getColor(){
		return color;
	}

	//------------------------------------------------------------------
	public int getMirrorID(){
		// With no HURget1MID, as after the no-argument constructor, -1 is returned instead of a
		// mirror ID.
		if(midRMI != null){
			return midRMI.mirrorID;
		}
		return -1 ;
	}

}

//######################################################################
