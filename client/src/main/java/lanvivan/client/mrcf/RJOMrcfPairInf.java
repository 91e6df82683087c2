package lanvivan.client.mrcf;

/**
 * Split request built from one table row and passed to DataCtrl.setPresetData. It uses the same
 * P/S address fields as RJOMrcfPairData.
 */
public class RJOMrcfPairInf  {

	public int ipPort;	//P VolÌ|[gÔ
	public int ipGrp;	//P VolÌERiOO[vjÔ
	public int ipLun;	//P Voło»ID(Nvpïg)
	public int ipCu;  	//P VolÌCUÔ
	public int ipLdev;	//P VolÌLDEVÔ

	public int iMu;		//m[gpX

	public int isPort;	//S VolÌ|[gÔ
	public int isGrp;	//S VolÌERiOO[vjÔ
	public int isLun;	//S Voło»ID(Nvpïg)
	public int isCu;	//S VolÌCUÔ
	public int isLdev;	//S VolÌLDEVÔ

	public int icpPace; //í°¼ÞÅ°Ä°
	public int iOpt;    //ÏÝèí½Û­s½é­Ä°ÁÞ
	public int iAtrb;
	
	public int iCode;
    public int iCompulsion;
    public int iPool = -1;

	/**
	 * Every field starts at -1, and iPool gets -1 from its initializer.
	 */
	public RJOMrcfPairInf(){
		ipPort      = -1;
		ipGrp       = -1;
		ipLun       = -1;
		ipCu        = -1;
		ipLdev      = -1;

		iMu			= -1;

		isPort      = -1;
		isGrp       = -1;
		isLun       = -1;
		isCu        = -1;
		isLdev      = -1;

		iOpt        = -1;
		icpPace     = -1;
		iAtrb       = -1;
		iCode        = -1;
		iCompulsion = -1;
	}
}
