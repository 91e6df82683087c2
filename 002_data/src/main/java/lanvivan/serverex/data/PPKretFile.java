package lanvivan.serverex.data;

import java.io.Serializable;

public class PPKretFile implements Serializable {

	public int nErrLineCode;
	public int nNumOfPPKretFileCore;
	public boolean ppkgetdetail;
	public PPKretFileCore[] ppkretfilecore;
}
