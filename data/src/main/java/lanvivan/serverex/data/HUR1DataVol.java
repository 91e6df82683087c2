package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable volume description made of culdev, hostGroup, lun and port ints, used as pvol and
 * svol by the pair classes.
 */
public class HUR1DataVol implements Serializable {

	public int culdev;
	public int hostGroup;
	public int lun;
	public int port;
}
