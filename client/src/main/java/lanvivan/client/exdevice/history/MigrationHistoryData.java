/*
 * Turns one EXDgetExtMigHistory record into the display strings of a history row: time, the two
 * volumes, a numeric code and a message. The code is bits 3 to 7 of nStatus and the direction is
 * bit 1, and every getter decodes them the same way. The fallback text, the mark appended to a
 * volume and one message per code are all read from HistoryGuidance once, in the constructor. To
 * pick up other guidance texts, destroyInstance must be called first. As in HistoryGuidance, the
 * first getInstance call decides which data control is used.
 */
package lanvivan.client.exdevice.history;

import java.math.BigInteger;

import lanvivan.client.exdevice.Singleton;
import lanvivan.client.exdevice.data.MigrationDataControl;
import lanvivan.client.exdevice.data.Utility;
import lanvivan.serverex.data.EXDgetExtMigHistory;

/*==============================================================================
 * クラス定義
 *============================================================================*/
public class MigrationHistoryData implements Singleton
{
	/*##### メンバデータ定義 *************************************************************/
	private static MigrationHistoryData instance;
	
	private HistoryGuidance guidance;
	/**
	 * Shown whenever a field fails its check.
	 */
	private String unknown;
	/**
	 * Appended after CU:LDEV on whichever of the two volumes the direction bit and the code
	 * select.
	 */
	private String exdSign;
	private String message_code00, message_code01, message_code02, message_code03,
	               message_code04, message_code05, message_code06, message_code07,
	               message_code08, message_code09, message_code10, message_code11,
	               message_code12, message_code13, message_code31, message_codeXX;

	/*##### 定数値定義 ******************************************************************/
	private static final int CU_MAX						= 63;
	private static final int LDEV_MAX					= 255;
	private static final int FROM_INTERAL				= 0;
	private static final int FROM_EXTERAL				= 1;
	/**
	 * After masking and shifting, the direction is 0 or 1 and the code is 0 to 31. For example,
	 * nStatus 0x1A = 26 gives code (26 & 248) >>> 3 = 3 and direction (26 & 2) >>> 1 = 1.
	 */
	private static final int COPY_DIRECTION_MASK		= 2;
	private static final int COPY_DIRECTION_SHIFT		= 1;
	private static final int CODE_MASK					= 248;
	private static final int CODE_SHIFT					= 3;
	
	/*##### コンストラクタ **************************************************************/

	private MigrationHistoryData()
	{
		this(null);
	}
	
	//---------------------------------------
	//コンストラクタ
	//---------------------------------------
	private MigrationHistoryData(MigrationDataControl idctl)
	{
		// The guidance is obtained with the same argument, but if HistoryGuidance already exists,
		// that instance is used whatever idctl is.
		this.guidance = HistoryGuidance.getInstance(idctl);
		// Each key must be registered in HistoryGuidance's defaults. The texts are stored here
		// once, so this instance does not see later guidance changes.
		this.unknown = this.guidance.getWinInf("STRING_DAT_UNFIT").getGuidance();

		this.exdSign = this.guidance.getWinInf("STRING_DAT_EXTERNALSYMBOL").getGuidance();

		this.message_code00 = this.guidance.getWinInf("STRING_MSG_HISTORYCODE00").getGuidance();
		this.message_code01 = this.guidance.getWinInf("STRING_MSG_HISTORYCODE01").getGuidance();
		this.message_code02 = this.guidance.getWinInf("STRING_MSG_HISTORYCODE02").getGuidance();
		this.message_code03 = this.guidance.getWinInf("STRING_MSG_HISTORYCODE03").getGuidance();
		this.message_code04 = this.guidance.getWinInf("STRING_MSG_HISTORYCODE04").getGuidance();
		this.message_code05 = this.guidance.getWinInf("STRING_MSG_HISTORYCODE05").getGuidance();
		this.message_code06 = this.guidance.getWinInf("STRING_MSG_HISTORYCODE06").getGuidance();
		this.message_code07 = this.guidance.getWinInf("STRING_MSG_HISTORYCODE07").getGuidance();
		this.message_code08 = this.guidance.getWinInf("STRING_MSG_HISTORYCODE08").getGuidance();
		this.message_code09 = this.guidance.getWinInf("STRING_MSG_HISTORYCODE09").getGuidance();
		this.message_code10 = this.guidance.getWinInf("STRING_MSG_HISTORYCODE10").getGuidance();
		this.message_code11 = this.guidance.getWinInf("STRING_MSG_HISTORYCODE11").getGuidance();
		this.message_code12 = this.guidance.getWinInf("STRING_MSG_HISTORYCODE12").getGuidance();
		this.message_code13 = this.guidance.getWinInf("STRING_MSG_HISTORYCODE13").getGuidance();
		this.message_code31 = this.guidance.getWinInf("STRING_MSG_HISTORYCODE31").getGuidance();
		this.message_codeXX = this.guidance.getWinInf("STRING_MSG_HISTORYCODEXX").getGuidance();
	}

	/*##### syncronized Method **********************************************************/
	public synchronized static MigrationHistoryData getInstance()
	{
		if(MigrationHistoryData.instance == null)
		{	//generate instance
			MigrationHistoryData.instance = new MigrationHistoryData();
		}
		//throw to client
		return MigrationHistoryData.instance;
	}
	public synchronized static MigrationHistoryData getInstance(MigrationDataControl idctl)
	{
		if(MigrationHistoryData.instance == null)
		{	//generate instance
			MigrationHistoryData.instance = new MigrationHistoryData(idctl);
		}
		//throw to client
		return MigrationHistoryData.instance;
	}

	/*##### void Method *****************************************************************/
	public void destroyInstance()
	{
		// Only this object and its static reference are cleared. The HistoryGuidance instance
		// stays alive, so a new instance reads the same guidance unless
		// HistoryGuidance.destroyInstance is called as well.
		this.guidance = null;
		this.unknown = null;
		this.exdSign = null;

		this.message_code00 = null;
		this.message_code01 = null;
		this.message_code02 = null;
		this.message_code03 = null;
		this.message_code04 = null;
		this.message_code05 = null;
		this.message_code06 = null;
		this.message_code07 = null;
		this.message_code08 = null;
		this.message_code09 = null;
		this.message_code10 = null;
		this.message_code11 = null;
		this.message_code12 = null;
		this.message_code13 = null;
		this.message_code31 = null;
		this.message_codeXX = null;

		MigrationHistoryData.instance = null;
	}
	
	/*##### Method **********************************************************************/
	public String getTime(EXDgetExtMigHistory history)
	{
		// Only the separator positions are checked, not the digits. A length of at least 17 is
		// needed so that index 16 exists. A value that passes is returned unchanged, including any
		// characters after index 16.
		String nTime = history.nTime;
		//"yyyy/MM/dd HH:mm:ss"形式でなければ不明とする
		if(nTime == null || nTime.length() < 17 ||
		   nTime.charAt( 4) != '/' || nTime.charAt( 7) != '/' || nTime.charAt(10) != ' ' ||
		   nTime.charAt(13) != ':' || nTime.charAt(16) != ':')
		{
			nTime = this.unknown;
		}
		return nTime;
	}
	
	/**
	 * Takes its CU and LDEV from the nSVol fields. It formats them with Utility.bigIntToHexString
	 * at width 2, uppercases them and joins them with a colon. For example, nStatus 0x1A (code 3,
	 * direction 1) gives no mark here and a mark in getSVolCULDEV. When both volumes are in range,
	 * each code and direction case puts the mark on exactly one of them.
	 */
	public String getPVolCULDEV(EXDgetExtMigHistory history)
	{
		String ret;
		int iCU = history.nSVolCUNo;
		int iLDEV = history.nSVolLDEVNo;
		int isStatus = ((history.nStatus & CODE_MASK) >>> CODE_SHIFT);

		// A negative CU or LDEV, a CU above 63 or an LDEV above 255 shows the unknown text without
		// looking at the direction.
		if(0<=iCU && iCU<=CU_MAX && 0<=iLDEV && iLDEV<=LDEV_MAX)
		{	//CU、LDEVの範囲チェック
			String cu = Utility.bigIntToHexString(BigInteger.valueOf(iCU), 2).toUpperCase();
			String ldev = Utility.bigIntToHexString(BigInteger.valueOf(iLDEV), 2).toUpperCase();
			int iDirection = ((history.nStatus & COPY_DIRECTION_MASK) >>> COPY_DIRECTION_SHIFT);
			// Codes 3, 7 and 11 are the three RESYNC[S -> P] messages registered in
			// HistoryGuidance.
			if(isStatus==3 || isStatus==7 || isStatus==11)
			{	//RESYNC[S -> P]の場合P-VolとS-Volの表示状態が逆
				if(iDirection == FROM_INTERAL)
				{
					ret = new StringBuffer().
						append(cu).append(":").append(ldev).append(this.exdSign).toString();
				}
				else if(iDirection == FROM_EXTERAL)
				{
					ret = new StringBuffer().
						append(cu).append(":").append(ldev).toString();
				}
				else
				{
					ret = this.unknown;
				}
			}
			else
			{
				if(iDirection == FROM_INTERAL)
				{
					ret = new StringBuffer().
						append(cu).append(":").append(ldev).toString();
				}
				else if(iDirection == FROM_EXTERAL)
				{
					ret = new StringBuffer().
					append(cu).append(":").append(ldev).append(this.exdSign).toString();
				}
				else
				{
					ret = this.unknown;
				}
			}
		}
		else
		{
			ret = this.unknown;
		}
		return ret;
	}
	
	/**
	 * Uses the same checks and formatting as getPVolCULDEV, but reads the nTVol fields and makes
	 * the opposite mark choice. For ordinary codes direction 0 marks this volume, and for codes 3,
	 * 7 and 11 direction 1 does.
	 */
	public String getSVolCULDEV(EXDgetExtMigHistory history)
	{
		String ret;
		int iCU = history.nTVolCUNo;
		int iLDEV = history.nTVolLDEVNo;
		int isStatus = ((history.nStatus & CODE_MASK) >>> CODE_SHIFT);

		if(0<=iCU && iCU<=CU_MAX && 0<=iLDEV && iLDEV<=LDEV_MAX)
		{	//CU、LDEVの範囲チェック
			String cu = Utility.bigIntToHexString(BigInteger.valueOf(iCU), 2).toUpperCase();
			String ldev = Utility.bigIntToHexString(BigInteger.valueOf(iLDEV), 2).toUpperCase();
			int iDirection = ((history.nStatus & COPY_DIRECTION_MASK) >>> COPY_DIRECTION_SHIFT);
			if(isStatus==3 || isStatus==7 || isStatus==11)
			{	//RESYNC[S -> P]の場合P-VolとS-Volの表示状態が逆
				if(iDirection == FROM_INTERAL)
				{
					ret = new StringBuffer().
						append(cu).append(":").append(ldev).toString();
				}
				else if(iDirection == FROM_EXTERAL)
				{
					ret = new StringBuffer().
						append(cu).append(":").append(ldev).append(this.exdSign).toString();
				}
				else
				{
					ret = this.unknown;
				}
			}
			else
			{
				if(iDirection == FROM_INTERAL)
				{
					ret = new StringBuffer().
						append(cu).append(":").append(ldev).append(this.exdSign).toString();
				}
				else if(iDirection == FROM_EXTERAL)
				{
					ret = new StringBuffer().
					append(cu).append(":").append(ldev).toString();
				}
				else
				{
					ret = this.unknown;
				}
			}
		}
		else
		{
			ret = this.unknown;
		}
		return ret;
	}
	
	public String getCode(EXDgetExtMigHistory history)
	{
		// Returns the code as an unpadded decimal string from 0 to 31; for example, nStatus 0x68 =
		// 104 gives (104 & 248) >>> 3 = 13.
		return Integer.toString(((history.nStatus & CODE_MASK) >>> CODE_SHIFT));
	}
	public String getMessage(EXDgetExtMigHistory history)
	{
		String ret;
		// Codes 0 to 13 and 31 each have their own text. Codes 14 to 30 fall to the default and
		// show the XX text.
		switch(((history.nStatus & CODE_MASK) >>> CODE_SHIFT))
		{
			case 0:
				ret = this.message_code00;
				break;
			case 1:
				ret = this.message_code01;
				break;
			case 2:
				ret = this.message_code02;
				break;
			case 3:
				ret = this.message_code03;
				break;
			case 4:
				ret = this.message_code04;
				break;
			case 5:
				ret = this.message_code05;
				break;
			case 6:
				ret = this.message_code06;
				break;
			case 7:
				ret = this.message_code07;
				break;
			case 8:
				ret = this.message_code08;
				break;
			case 9:
				ret = this.message_code09;
				break;
			case 10:
				ret = this.message_code10;
				break;
			case 11:
				ret = this.message_code11;
				break;
			case 12:
				ret = this.message_code12;
				break;
			case 13:
				ret = this.message_code13;
				break;
			case 31:
				ret = this.message_code31;
				break;
			default:
				ret = this.message_codeXX;
		}
		return ret;
	}
}
