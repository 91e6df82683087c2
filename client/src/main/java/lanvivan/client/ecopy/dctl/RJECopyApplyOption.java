/*
 * Wraps the inherited option bit mask: add ORs flags in, del clears them, and each returns the
 * updated mask.
 */
package lanvivan.client.ecopy.dctl;

import lanvivan.serverex.data.ECPsetOption;

public class RJECopyApplyOption extends ECPsetOption {

	public final static int OPT1_DIS_IOCHK = 0x80000000;
	
	public RJECopyApplyOption(int o){
		option = o;
	}

	public int add(int flag){
		return option |= flag;
	}
	
	public int del(int flag){
		return option &= ~flag;
	}
	
	public int getOption(){
		return option;
	}
}
