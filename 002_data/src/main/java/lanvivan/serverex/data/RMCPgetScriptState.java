package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetScriptState implements Serializable {

	public String FileName;
	public String Message;
	public String Option;
	public String Result;
	public int Running;
	public String Step;
	public String Text;
}
