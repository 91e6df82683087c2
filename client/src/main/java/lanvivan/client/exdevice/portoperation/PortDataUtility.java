/*
 * Static helpers that turn raw port codes and timer values into localized display strings, and
 * that pick a port's icon. The table model and the cell renderer use them.
 */
package lanvivan.client.exdevice.portoperation;

import javax.swing.Icon;

import lanvivan.client.exdevice.data.CHAUtility;
import lanvivan.client.exdevice.data.PortInfo;
import lanvivan.client.exdevice.data.PortTimer;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.luoperation.LUOperationUtilities;

/**
 * ポート設定に関する共通文字列等をクライアント側の言語で統一出力
 */
public class PortDataUtility {

	/**
	 * The private constructor prevents instances; all members are static.
	 */
	private PortDataUtility(){};

	/**
	 * 属性名を取得します。
	 * @param intAttributeInf 属性情報
	 * @return 該当する属性を表す文字列を返します。
	 */
	public static String getStrAttributeName(final int intAttributeInf) {
		final GuidanceManager recMsg = GuidanceManager.getInstance();
		String strAttributeName;

		// Codes 3, 4, 5, 6 and 256 each map to one label key; any other value throws
		// IllegalStateException("属性不正です。").
		switch(intAttributeInf){
			case 3 :
				// Target
				strAttributeName = recMsg.getFieldValue("STRING_TNN_TARGET"); //$NON-NLS-1$
				break;

			case 4 :
				// RCU Target
				strAttributeName = recMsg.getFieldValue("STRING_TNN_RCUTARGET"); //$NON-NLS-1$
				break;

			case 5 :
				// Initiator
				strAttributeName = recMsg.getFieldValue("STRING_TNN_INITIATOR"); //$NON-NLS-1$
				break;

			case 6 :
				// External
				strAttributeName = recMsg.getFieldValue("STRING_TNN_EXTERNAL"); //$NON-NLS-1$
				break;

			case 256 :
				// IEMix
				strAttributeName = recMsg.getFieldValue("STRING_TNN_IEMIX"); //$NON-NLS-1$
				break;

			default:
				throw new IllegalStateException("属性不正です。"); //$NON-NLS-1$
		}

		return strAttributeName;
	}


	/**
	 * PCB速度情報を取得します。
	 * @param port PCB速度情報
	 * @return PCB速度の文字列
	 */
	public static String getStrPcbModeName(final int port){

		final GuidanceManager recMsg = GuidanceManager.getInstance();
		final String strPortName = new String();
		String strPcbMode;

		// Only 1, 2 and 258 have their own labels; every other value falls back to the short
		// "none" label instead of throwing.
		if(port == 1){
			strPcbMode = strPortName + recMsg.getFieldValue("STRING_DAT_MODESTANDARD"); //$NON-NLS-1$

		}else if(port == 2){
			strPcbMode = strPortName + recMsg.getFieldValue("STRING_DAT_MODEHIGHSPEED"); //$NON-NLS-1$

		}else if(port == 258){
			strPcbMode = strPortName + recMsg.getFieldValue("STRING_DAT_MODEMIX"); //$NON-NLS-1$

		}else{
			strPcbMode = strPortName + recMsg.getFieldValue("STRING_DAT_NONEDATASHORT"); //$NON-NLS-1$

		}

		return strPcbMode;
	}


	/**
	 * fliTovの情報を表示するための文字列を返します。
	 * @param intFliTov fliTovの値
	 * @return 状態により表示文字列を変えることができるfliTov
	 */
	public static String getStrFliTov(final int intFliTov) {

		final GuidanceManager recMsg = GuidanceManager.getInstance();
		final String strfliTov = new String();

		String strfliTovMode;
		// PortTimer.NO_VALUE shows the "none" label; any other value is shown in decimal, so 2000
		// becomes "2000".
		if(intFliTov == PortTimer.NO_VALUE){
			strfliTovMode = strfliTov + recMsg.getFieldValue("STRING_DAT_NONEDATASHORT"); //$NON-NLS-1$
		}
		else{
			strfliTovMode = String.valueOf(intFliTov);
		}

		return strfliTovMode;
	}


	/**
	 * pliTovの情報を表示するための文字列を返します。
	 * @param intPliTov pliTovの値
	 * @return 状態により表示文字列を変えることができるpliTov
	 */
	public static String getStrPliTov(final int intPliTov) {

		final GuidanceManager recMsg = GuidanceManager.getInstance();
		final String strPliTov = new String();

		String strpliTovMode;
		// PLI_TOV follows the same rule: the sentinel gives the "none" label, and any other value
		// is written as a decimal number.
		if(intPliTov == PortTimer.NO_VALUE){
			strpliTovMode = strPliTov + recMsg.getFieldValue("STRING_DAT_NONEDATASHORT"); //$NON-NLS-1$
		}
		else{
			strpliTovMode = String.valueOf(intPliTov);
		}

		return strpliTovMode;
	}


	/**
	 * marginの情報を表示するための文字列を返します。
	 * @param intMargin marginの値
	 * @return 状態により表示文字列を変えることができるmargin
	 */
	public static String getStrMargin(final int intMargin) {

		final GuidanceManager recMsg = GuidanceManager.getInstance();
		final String strMargin = new String();

		String strMarginMode;
		// The margin uses the same sentinel test and decimal output as the two timer values above.
		if(intMargin == PortTimer.NO_VALUE){
			strMarginMode = strMargin + recMsg.getFieldValue("STRING_DAT_NONEDATASHORT"); //$NON-NLS-1$
		}
		else{
			strMarginMode = String.valueOf(intMargin);
		}

		return strMarginMode;
	}


	/**
	 * ポート情報に従った適切なアイコンを取得します。
	 * @param port ポート情報
	 * @return ポート状態に応じたアイコン
	 */
	public static Icon getPortIcon(final PortInfo port){
		// The long-wave flag comes from the base port information and the mode from the PCB speed;
		// both go to createPortIcon with false as the third argument, and port must not be null.
		final boolean isLongWave = CHAUtility.isLongwave(port.getBasePortInf());

		final int portInf = port.getPcbSpeed();

		final Icon icon = LUOperationUtilities.createPortIcon(isLongWave, portInf, false);

		return icon;
	}

}
