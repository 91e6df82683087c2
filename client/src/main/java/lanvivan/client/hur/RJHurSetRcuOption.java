/*
 * Fills the RCU option fields of RMCP request objects for this panel, reusing the rest of
 * RJHorcSetRcuOption unchanged.
 */
package lanvivan.client.hur;

import lanvivan.client.horc.RJHorcSetRcuOption;
import lanvivan.client.horc.RJRmcpDataControl;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPChangeRCUOption;

//======================================================
//	RJHurSetRcuOption
//======================================================
public class RJHurSetRcuOption extends RJHorcSetRcuOption
									implements RJHurRmcpMacro{
	
	RJHurRmcpGuide RJHorcGuide;

	public RJHurSetRcuOption(RJRmcpDataControl control) {
		super(control);
	}
//=====================================================
//	SetTimeFromPopUp
//=====================================================
	public void SetTimeFromPopUp( RMCPAddRCU rcu, String instr )
	{
		// Integer.parseInt throws NumberFormatException for non-numeric text, so the caller must
		// pass digits only.
		rcu.RCUOption.RIOMIHTime=Integer.parseInt(instr);
	}
//=====================================================
//	SetHorcData
//=====================================================
	public void SetHorcData( RMCPAddRCU rcu  )
	{
		// Sets four fixed option values on every RCU being added. Nothing else is read from rcu.
		rcu.RCUOption.Kind = 1;
		rcu.RCUOption.RCUIncident = 1;
		rcu.RCUOption.VolSusRep = 1;
		rcu.RCUOption.FreezeOption = 0;
	}
//=====================================================
//	SetTimeFromPanel
//=====================================================
	public void SetTimeFromPanel( RMCPChangeRCUOption rcuo, String instr )
	{
		// The same parsing as SetTimeFromPopUp, applied to an option-change request instead of an
		// add request.
		rcuo.RCUOption.RIOMIHTime = Integer.parseInt(instr);
	}
}
