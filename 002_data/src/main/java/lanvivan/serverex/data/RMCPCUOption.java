package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPCUOption implements Serializable {

	public Object[] CLPRSetting;
	public RMCPCUofCUOption[] CUSetting;
	public int FuncSWOption;
	public Object[] SLPRSetting;
	public RMCPSystemSetting SystemSetting;
}
