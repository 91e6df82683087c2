/*
 * Holds one alternate-path entry as an original ExternalLu and a modified ExternalLu, each with
 * its priority, and renders them as display strings. For port, WWN, LUN, mode and icon, the
 * original is read first and the modified value is used only as a fallback. For priority, IO TOV,
 * queue depth and link down, the original value is shown, followed by the modify symbol and the
 * modified value when the two differ. The status, isModified and the sort key are all derived from
 * which of the two sides are present.
 */
package lanvivan.client.exdevice.presetview;

import javax.swing.Icon;

import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.WwnAttribute;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.luoperation.LUOperationUtilities;

/**
 * ヒストリーデータを管理するクラスです。
 */
class AlternatePathOperationHistory {

	/**
	 * A null LU means that side is absent; priority -1 plays the same role for its side, and the
	 * constructor sets all four to absent.
	 */
	private ExternalLu meluOriginalData;
	private int miOriginalPriority;
	private ExternalLu meluModifiedData;
	private int miModifiedPriority;

	/**
	 * AlternatePathOperationHistoryクラスのインスタンスを初期化します。
	 */
	public AlternatePathOperationHistory(){
		meluOriginalData = null;
		miOriginalPriority = -1;
		meluModifiedData = null;
		miModifiedPriority = -1;
	}

	/**
	 * 元のデータを設定します。
	 * @param aData 元のデータ
	 * @param iPriority 優先順位
	 */
	public void setOriginalData(ExternalLu aData,int iPriority){
		meluOriginalData = aData;
		miOriginalPriority = iPriority;
	}

	/**
	 * 改変後のデータを設定します。
	 * @param aData 変更後のデータ
	 * @param iPriority 優先順位
	 */
	public void setModifiedData(ExternalLu aData, int iPriority){
		meluModifiedData = aData;
		miModifiedPriority = iPriority;
	}

	/**
	 * ポート名称を返します。<br>
	 * 元のデータがある場合は、元のデータの値を返します。
	 * @return ポート名称（元のデータがある場合は、元のデータのポート名称）
	 */
	public String getPortName(){
		// Stays empty when neither side is set.
		String szPortName = "";
		if(meluOriginalData != null){
			szPortName = meluOriginalData.getPortName();
		}else if(meluModifiedData != null){
			szPortName = meluModifiedData.getPortName();
		}

		return szPortName;
	}

	/**
	 * ＷＷＮ名称を返します。
	 * @return　ＷＷＮ名称（元のデータがある場合は、元のデータのＷＷＮ名称）
	 */
	public String getWWNName(){
		String szWWNName = "";
		if(meluOriginalData != null){
			szWWNName = meluOriginalData.getWwnInfo().toString();
		}else if(meluModifiedData != null){
			szWWNName = meluModifiedData.getWwnInfo().toString();
		}

		return szWWNName;
	}

	/**
	 * LUN番号を返します。
	 * @return　LUN番号
	 */
	public String getLUNNumber(){
		// With neither side set, -1 is passed to createLUNForDisplay.
		int iLUN = -1;
		if(meluOriginalData != null){
			iLUN = meluOriginalData.getLun();
		}else if(meluModifiedData != null){
			iLUN = meluModifiedData.getLun();
		}

		String szLUN = LUOperationUtilities.createLUNForDisplay(iLUN);

		return szLUN;

	}


	/**
	 * 優先順位を返します。<br>
	 * 変更後のデータがセットされていて値が異なる場合は、元の値、変更記号、変更後の値の順で返します。<br>
	 * データが元のデータのみの場合は、優先順位の値のみを返します。
	 * @return　優先順位
	 */
	public String getPriority(){
		StringBuffer aStringBufferPriority = new StringBuffer();
		// Example: original 2, modified 3 gives "2" + modify symbol + "3"; original 2, modified 2
		// gives "2"; only modified 4 gives "4"; both -1 give an empty string.
		if(miOriginalPriority != -1){
			//原状回復データあり
			String szOriginalPriority = String.valueOf(miOriginalPriority);
			aStringBufferPriority.append(szOriginalPriority);
			if(miModifiedPriority != -1){
				//変更後のデータがありえる
				if(miOriginalPriority != miModifiedPriority){
					//変更後Priorityデータあり
					String szModifiedPriority = String.valueOf(miModifiedPriority);
					aStringBufferPriority.append(GuidanceManager.getInstance().getFieldValue("STRING_DAT_MODIFYSYMBOL"));
					aStringBufferPriority.append(szModifiedPriority);
				}
			}
		}else if(miModifiedPriority != -1){
			//原状回復データなし
			String szModifiedPriority = String.valueOf(miModifiedPriority);
			aStringBufferPriority.append(szModifiedPriority);
		}

		return new String(aStringBufferPriority);
	}

	/**
	 * ＩＯタイムアウト値を返します。
	 * @return ＩＯタイムアウト値
	 */
	public String getIOTOV(){
		StringBuffer aStringBufferIOTOV = new StringBuffer();
		if(meluOriginalData != null){
			// Unlike getPriority, presence is tested on the LU objects rather than on a -1 marker,
			// so a modified LU is compared whenever both LUs are set.
			int iOriginalIOTOV = meluOriginalData.getWwnInfo().getArrtibute().getIoTov();
			String szOriginalIOTOV = String.valueOf(iOriginalIOTOV);
			aStringBufferIOTOV.append(szOriginalIOTOV);
			if(meluModifiedData != null){
				int iModifiedIOTOV  = meluModifiedData.getWwnInfo().getArrtibute().getIoTov();
				if(iOriginalIOTOV != iModifiedIOTOV){
					//変更後IOTOVデータあり
					String szModifySymbol = GuidanceManager.getInstance().getFieldValue("STRING_DAT_MODIFYSYMBOL");
					String szModifiedIOTOV = String.valueOf(iModifiedIOTOV);
					aStringBufferIOTOV.append(szModifySymbol);
					aStringBufferIOTOV.append(szModifiedIOTOV);
				}
			}
		}else if(meluModifiedData != null){
			int iModifiedIOTOV = meluModifiedData.getWwnInfo().getArrtibute().getIoTov();
			String szModifiedIOTOV = String.valueOf(iModifiedIOTOV);
			aStringBufferIOTOV.append(szModifiedIOTOV);
		}

		return new String(aStringBufferIOTOV);
	}

	/**
	 * キューデプスを返します。
	 * @return キューデプス
	 */
	public String getQDepth(){
		StringBuffer aStringBufferQDepth = new StringBuffer();
		if(meluOriginalData != null){
			int iOriginalQDepth = meluOriginalData.getWwnInfo().getArrtibute().getQDepth();
			String szOriginalQDepth = String.valueOf(iOriginalQDepth);
			aStringBufferQDepth.append(szOriginalQDepth);
			if(meluModifiedData != null){
				int iModifiedQDepth  = meluModifiedData.getWwnInfo().getArrtibute().getQDepth();
				if(iOriginalQDepth != iModifiedQDepth){
					//変更後QDepthデータあり
					String szModifySymbol = GuidanceManager.getInstance().getFieldValue("STRING_DAT_MODIFYSYMBOL");
					String szModifiedQDepth = String.valueOf(iModifiedQDepth);
					aStringBufferQDepth.append(szModifySymbol);
					aStringBufferQDepth.append(szModifiedQDepth);
				}
			}
		}else if(meluModifiedData != null){
			int iModifiedQDepth = meluModifiedData.getWwnInfo().getArrtibute().getQDepth();
			String szModifiedQDepth = String.valueOf(iModifiedQDepth);
			aStringBufferQDepth.append(szModifiedQDepth);
		}

		return new String(aStringBufferQDepth);
	}

	/**
	 * リンクダウンを返します。
	 * @return リンクダウン
	 */
	public String getLinkDown(){
		StringBuffer aStringBufferLinkDown = new StringBuffer();
		if(meluOriginalData != null){
			int iOriginalLinkDown = meluOriginalData.getWwnInfo().getArrtibute().getLinkDown();
			String szOriginalLinkDown = String.valueOf(iOriginalLinkDown);
			aStringBufferLinkDown.append(szOriginalLinkDown);
			if(meluModifiedData != null){
				int iModifiedLinkDown  = meluModifiedData.getWwnInfo().getArrtibute().getLinkDown();
				if(iOriginalLinkDown != iModifiedLinkDown){
					//変更後リンクダウンデータあり
					String szModifySymbol = GuidanceManager.getInstance().getFieldValue("STRING_DAT_MODIFYSYMBOL");
					String szModifiedLinkDown = String.valueOf(iModifiedLinkDown);
					aStringBufferLinkDown.append(szModifySymbol);
					aStringBufferLinkDown.append(szModifiedLinkDown);
				}
			}
		}else if(meluModifiedData != null){
			// With no original, the modified value is shown alone, without the modify symbol.
			int iLinkDown = meluModifiedData.getWwnInfo().getArrtibute().getLinkDown();
			String szLinkDown = String.valueOf(iLinkDown);
			aStringBufferLinkDown.append(szLinkDown);
		}

		return new String(aStringBufferLinkDown);

	}

	/**
	 * モードを返します。
	 * @return モード
	 */
	public String getMode(){
		// PATHMODE_DEFAULT is converted only when neither side is set.
		int iMode = WwnAttribute.PATHMODE_DEFAULT;
		if(meluOriginalData != null){
			iMode = meluOriginalData.getWwnInfo().getArrtibute().getAltPathMode();
		}else if(meluModifiedData != null){
			iMode = meluModifiedData.getWwnInfo().getArrtibute().getAltPathMode();
		}

		return LUOperationUtilities.convertToStringWWNMode(iMode);
	}

	/**
	 * 状態を返します．<br>
	 * データの追加の場合はＡＤＤＰＡＴＨ，データの削除の場合はＤＥＬＥＴＥ<br>
	 * ＰＡＴＨを返します。
	 * @return　状態
	 */
	public String getStatus(){
		String szPathModified = "";
		GuidanceManager manager = GuidanceManager.getInstance();
		// An entry with only a modified side is an added path, and one with only an original side
		// is a deleted path; with both or neither set, the status is empty.
		if(meluOriginalData == null && meluModifiedData != null){
			szPathModified = manager.getFieldValue("STRING_MNU_ADDPATH");
		}else if(meluOriginalData != null && meluModifiedData == null){
			szPathModified = manager.getFieldValue("STRING_MNU_DELETEPATH");
		}

		return szPathModified;
	}

	/**
	 * ポートアイコンを返します。<br>
	 * 原状復帰データがある場合は、そのデータのアイコンを返します。<br>
	 * 原状復帰データが無い場合は、変更後のデータのアイコンを返します。
	 * @return ポートアイコン
	 */
	public Icon getPortIcon(){
		// The original is preferred here; when both are null, null is passed on to getPortIcon.
		ExternalLu aData = meluOriginalData != null?meluOriginalData : meluModifiedData;
		return LUOperationUtilities.getPortIcon(aData);
	}


	/**
	 * さまざまなデータが変更データであるかを返します。
	 * @return 変更データの場合はtrue
	 */
	public boolean isModified(){
		boolean bIsModified = false;
		// With both sides present, a priority difference counts as modified, and otherwise the
		// original's WwnAttribute.isModify decides. If either side is missing, including both, the
		// entry always counts as modified.
		if(meluOriginalData != null && meluModifiedData != null){
			//原状回復データあり
			//各データを比較して異なる場合はModifidを返す
			if(miOriginalPriority != miModifiedPriority){
				bIsModified = true;
			}else{
				WwnAttribute aWWNAtt = meluOriginalData.getWwnInfo().getArrtibute();
				bIsModified = aWWNAtt.isModify();
			}
		}else{
			bIsModified = true;
		}

		return bIsModified;
	}

	/**
	 * この情報をソートするためのソートキーを作成します。
	 * @return ソートキー
	 */
	public String createSortKey(){
		StringBuffer aStringBufferPriority = new StringBuffer();
		// The modified priority wins when it is set, and an 'a' is appended: modified 3 gives
		// "3a", while only original 3 gives "3", so the two keys differ. With both set to -1, the
		// key is empty.
		if(miModifiedPriority != -1){
			//priorityに変更あり
			String szModifiedPriority = String.valueOf(miModifiedPriority);
			aStringBufferPriority.append(szModifiedPriority);
			//後ろにaを付加
			aStringBufferPriority.append('a');
		}else if(miOriginalPriority != -1){
			String szOriginalPriority = String.valueOf(miOriginalPriority);
			aStringBufferPriority.append(szOriginalPriority);
		}

		return new String(aStringBufferPriority);
	}

}
