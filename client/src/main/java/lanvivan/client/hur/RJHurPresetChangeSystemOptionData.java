/*
 * Carries the system option between the get reply and the change request. maxInitCopy is editable,
 * while support and the reportSIM list are kept from the reply and handed back by reference in
 * convertRMI.
 */
package lanvivan.client.hur;

import java.util.ArrayList;

import lanvivan.serverex.data.HURchangeSystemOption;
import lanvivan.serverex.data.HURgetSystemOption;

public class RJHurPresetChangeSystemOptionData extends RJHurAbsPresetData {
	
	public int maxInitCopy = 0;
	
	private int support = 0;
	
	private ArrayList arraySIM = null;
	 
	public RJHurPresetChangeSystemOptionData(){
		
	}
	
	public RJHurPresetChangeSystemOptionData(HURgetSystemOption option){
		maxInitCopy = option.maxInitCopy;
		support = option.support;
		arraySIM = option.reportSIM;
	}

	public Object convertRMI(){
		HURchangeSystemOption option = new HURchangeSystemOption();
		option.maxInitCopy = maxInitCopy;
		option.support = support;
		option.reportSIM = arraySIM;
		return option;
	}
}
