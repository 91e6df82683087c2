package lanvivan.serverex.data;

import java.io.Serializable;

public class SysLogServSet implements Serializable {

	public int B_IPv6_change;
	public int B_IPv6;
	public int B_On_change;
	public int B_On;
	public int B_IP_Add_change;
	public int B_Port_change;
	public int I_Port;
	public int B_Reserve_change;
	public int I_Reserve;
	public int[] I_IP_Add;
}
