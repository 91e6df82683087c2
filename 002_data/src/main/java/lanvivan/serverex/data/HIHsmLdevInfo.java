package lanvivan.serverex.data;

import java.io.Serializable;

import lanvivan.serverex.data.com.LDEV;

public class HIHsmLdevInfo implements Serializable {

	public LDEV[] elements;
	public int[] ownerID;

	public LDEV[] getElements() {
		return elements;
	}

	public int[] getOwnerID() {
		return ownerID;
	}
}
