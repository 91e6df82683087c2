package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCgetNonPPCGroupWWNPeriodAbility implements Serializable {

	public boolean bWWN;
	public PPCWWNAbilityDetail[] wwndetail;
}
