package lanvivan.client.mrcf;

import java.awt.Color;

/**
 * One pair row: P Vol and S Vol addresses, pair status and display attributes. The constructor
 * fills the unset values.
 */
public class RJOMrcfPairData {

	public int ipPort;	//P VolÌ|[gÔ
	public int ipGrp;	//P VolÌERiOO[vjÔ
	public int ipLun;	//P Voło»ID(Nvpïg)
	public int ipCu;  	//P VolÌCUÔ
	public int ipLdev;	//P VolÌLDEVÔ
	public int ipExVol;

	public int iPairStat;//PairEXÔ

	public int iMu;		//m[gpX

	public int isPort;	//S VolÌ|[gÔ
	public int isGrp;	//S VolÌERiOO[vjÔ
	public int isLun;	//S Voło»ID(Nvpïg)
	public int isCu;  //S VolÌCUÔ

	public int isLdev;  //S VolÌLDEVÔ

	public int isProg;  //b»²Ý³ÞÀ_Æ³²ÂÞ ¼°½Â¼Þ
	public int isWrite; //XV®Êi³²ÂÞÀ²Ì)

	public int iSpgNum; //Xvbgno

	public String iEmul; 	//GE
	public long   iCapa;	//e

	public int iVolAtrb;//{[veÞ­Ä°
	public int iVolLuse;//{[veÞ­Äî

	public int iCpPace;	//í°¼ÞÅ°Ä°

	public Color color;	//ï°¼Þ±Ý°½Ì°¸Þ°

	public int  iChgFlg;	//ØÖturuåß[oæ¢éð©µá¹\ç¢
	public int  iPairNum;	//ÅèßË°²Ý°Ú²Ù°¼Þjo
	public int  iHide;		//\µÈ¢óáæáèí½óá
	public int  iOptFlg;	//íÏ°ÞÅ°Ä°oê»ÞÙ°ÄÔóßµÄàÈ¢
	public int  ipClpr;   //eï°½Ò°Vir_num
	public long lLba;

	public int iRelation;

	/**
	 * Most int fields start at -1. ipExVol, iChgFlg, iPairNum, iHide, iOptFlg and iRelation start
	 * at 0, iEmul starts null, and color starts white.
	 */
	public RJOMrcfPairData()
	{
		iPairStat   = -1;

		isPort		= -1;
		isGrp		= -1;
		isLun		= -1;
		isCu        = -1;
		isLdev		= -1;

		isProg      = -1;
		isWrite     = -1;

		iSpgNum     = -1;

		iMu			= -1;

		ipPort      = -1;
		ipGrp       = -1;
		ipLun       = -1;
		ipCu        = -1;
		ipLdev      = -1;
		ipExVol		= 0;

		iEmul       = null;		//emul
		iCapa       = 0;		//capa

		iVolAtrb    = -1;		//volatr
		iVolLuse    = -1;		//Volluse

		iCpPace     = -1;

		color       = new Color(255,255,255);

		iChgFlg		= 0;
		iPairNum	= 0;
		iHide		= 0;
		iOptFlg		= 0;
		lLba        = 0;
		iRelation = 0;

		ipClpr   = -1;
	}
}
