package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCgetDividePPCGroupWWNPeriodAbility implements Serializable {

	public boolean bWWN;
	public PPCWWNAbilityDetail[] wwndetail;
}
