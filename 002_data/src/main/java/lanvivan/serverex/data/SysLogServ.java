package lanvivan.serverex.data;

import java.io.Serializable;

public class SysLogServ implements Serializable {

	public Object B_On;
	public Object I_IP_Add;
	public Object I_Port;
}
