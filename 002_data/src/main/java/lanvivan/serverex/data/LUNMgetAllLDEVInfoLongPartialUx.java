package lanvivan.serverex.data;

public class LUNMgetAllLDEVInfoLongPartialUx extends LUNMgetAllLDEVInfoLongPartial {

	public int nVMASize;
}
