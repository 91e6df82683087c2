package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDgetExtDetailContents implements Serializable {

	public boolean attribute;
	public int extID;
	public boolean extTerm;
	public boolean lbaSize;
	public boolean shredPattern;
	public int shredProgress;
	public boolean shredStatus;
	public boolean startLBA;
}
