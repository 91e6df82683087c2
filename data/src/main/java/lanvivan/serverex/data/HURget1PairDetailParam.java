package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable parameter naming one volume with its mirrorID and modelID.
 */
public class HURget1PairDetailParam implements Serializable {

	public int mirrorID;
	public int modelID;
	public HUR1DataVol vol;
}
