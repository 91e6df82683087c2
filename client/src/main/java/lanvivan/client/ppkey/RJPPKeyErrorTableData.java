/*
 * Builds the display strings for one row of the function-mismatch error list from a PPKget1PPInfo:
 * product name, key kind, term, serial number, current and extension sizes, and related product
 * names joined with " , ". The error code is shown as the prefix "405 " followed by the detail's
 * code. createAllErrors turns a detail into rows, splitting code -2 into one row per failing
 * portable license and removing those licenses from the detail.
 */
package lanvivan.client.ppkey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lanvivan.client.com.RJComUty;
import lanvivan.serverex.data.PPKPremablePPClass;
import lanvivan.serverex.data.PPKget1PPInfo;
import lanvivan.serverex.data.PPKget1PortableLicense;

/********************************************************************************/
/** 機能不整合一覧に表示する内容一つ一つのエラー内容を保持するデータクラス
*********************************************************************************/
public class RJPPKeyErrorTableData implements RJPPKeyMacro {
	public int m_nDetailCode = 0;
	public String m_strPPName;
	public String m_strDevNum;
	public String m_strKeyKind;
	public String m_strTerm;
	public String m_strPresSize;
	public String m_strExteSize;
	public String m_strPreamblePP;
	public String m_strSuiteName;
	/**
	 * The constructors append the detail code, for example nErrCode 12 gives "405 12".
	 */
	public String m_strErrCode = new String("405 "); //エラーコード
	public String keyCode = "";
	
	/**
	 * Formats the scaled capacities in makeExtendSize and makePresentSize.
	 */
	RJComUty uty = new RJComUty();

	/**
	 * Equals 21474836; 21474836 × 100 = 2147483600 still fits in an int.
	 */
	public static final int INTEGER_OVERFLOW = 0x0147ae14; //容量を表す数字の閾値（100倍してもintに収まる上限）


	/********************************************************************************
		コンストラクタ
	********************************************************************************/
	public RJPPKeyErrorTableData(PPKget1PPInfo ppkget1ppinfo ) {

		m_nDetailCode = ppkget1ppinfo.nErrCode;
		m_strPPName = ppkget1ppinfo.strPPName;
		m_strKeyKind = ppkget1ppinfo.strLicenseType;
		m_strTerm = makeTerm(ppkget1ppinfo.nExpireDays, ppkget1ppinfo.nDeterDays);
		m_strSuiteName = new String("");						//suite型でない

		String strCode = new String(Integer.toString(ppkget1ppinfo.nErrCode) + "");
		m_strErrCode = m_strErrCode.concat( strCode );

		// A serial number of 0 is shown as an empty string.
		if( ppkget1ppinfo.nSN != 0 ){
			m_strDevNum = Long.toString(ppkget1ppinfo.nSN);
		}
		else{
			m_strDevNum = new String("");
		}


		// 現在の容量
		m_strPresSize =makePresentSize(ppkget1ppinfo.nPermitVol, ppkget1ppinfo.strLicenseType);

		// 増設枚数
		m_strExteSize = makeExtendSize( ppkget1ppinfo.nIncCapa , ppkget1ppinfo.strLicenseType);			//増設容量

		m_strPreamblePP = new String("");
		// アセンブリにまとめる(必須項目)
		for (int i = 0; i < ppkget1ppinfo.nRelPpCnt; i++) {
			Object objAseemb = ppkget1ppinfo.strRelPpName.get(i);
				if (objAseemb != null){
					String strAssem = (String)objAseemb;
					m_strPreamblePP= m_strPreamblePP + strAssem;

					// 最後の人は、区切り文字(","を付けない)
					if(i < (ppkget1ppinfo.nRelPpCnt - 1) ) {
						m_strPreamblePP = m_strPreamblePP.concat(" , ");
					}
				}
		}
	}

	/********************************************************************************
		コンストラクタ
	********************************************************************************/
	public RJPPKeyErrorTableData( String SuiteName, PPKget1PPInfo ppkget1ppinfo ) {

		//スーツの名前を保持
		if( SuiteName == null ){
			m_strSuiteName = new String("");
		}
		else{
			m_strSuiteName = new String(SuiteName);
		}

		// Same field setup as the single-argument constructor, but here the serial number is
		// always shown, so 0 appears as "0".
		m_nDetailCode = ppkget1ppinfo.nErrCode;
		m_strPPName = ppkget1ppinfo.strPPName;
		m_strKeyKind = ppkget1ppinfo.strLicenseType;
		m_strTerm = makeTerm(ppkget1ppinfo.nExpireDays, ppkget1ppinfo.nDeterDays);

		String strCode = new String(Integer.toString(ppkget1ppinfo.nErrCode) + "");
		m_strErrCode = m_strErrCode.concat( strCode );

		m_strDevNum = Long.toString(ppkget1ppinfo.nSN);

		// 現在の容量
		m_strPresSize =makePresentSize(ppkget1ppinfo.nPermitVol, ppkget1ppinfo.strLicenseType);

		// 増設枚数
		m_strExteSize = makeExtendSize( ppkget1ppinfo.nIncCapa , ppkget1ppinfo.strLicenseType);			//増設容量

		m_strPreamblePP = new String("");
		// アセンブリにまとめる(必須項目)
		for (int i = 0; i < ppkget1ppinfo.nRelPpCnt; i++) {
			Object objAseemb = ppkget1ppinfo.strRelPpName.get(i);
				if (objAseemb != null){
					String strAssem = (String)objAseemb;
					m_strPreamblePP= m_strPreamblePP.concat(strAssem);

					// 最後の人は、区切り文字(","を付けない)
					if(i < (ppkget1ppinfo.nRelPpCnt - 1) ) {
						m_strPreamblePP = m_strPreamblePP.concat(" , ");
					}
				}
		}
	}

	/********************************************************************************
		期限切れ日の編集
	********************************************************************************/
	public String makeTerm(int nExpireDays, int nDeterDays) {
		String strTerm = new String("");

		// Expiry days take priority; deter days are shown with a leading "-", for example (0, 30)
		// gives "-30", and (0, 0) gives "".
		if (nExpireDays != 0) {
			strTerm = strTerm.concat(Integer.toString(nExpireDays));
		}
		else if(nDeterDays != 0) {		// 決定日=0は表示されなくなる
			strTerm = strTerm.concat("-").concat(Integer.toString(nDeterDays));
		}
			return strTerm;
	}
	/********************************************************************************
		アセンブリ識別名の整形
	********************************************************************************/
	public String connectPremablePP(PPKPremablePPClass ppkClass[]) {
		String data = new String();
		for (int i = 0; i < ppkClass.length; i++) {
			// The separator is added only once data is non-empty, so leading empty names add no
			// separator.
			if( !(data.length() == 0) )
				data = data.concat(" , ");
			data = data.concat(ppkClass[i].strPremablePP);
		}
		return data;
	}

	/********************************************************************************
		増設容量の編集
	********************************************************************************/
	public String makeExtendSize( int extend, String product){
		String size   = new String("");
		// Enterprise (any letter case) always gives ""; -1 gives "Unlimited"; 0 and other
		// negatives also give "".
		if( !(product.equalsIgnoreCase("Enterprise")) ){
			if( extend == -1 ) {
				size = size.concat("Unlimited");
			} else if( 0 < extend ) {
				int swap_data = 0;
				// 100倍した値がintを超える場合は上限値を用いる
				if (extend < INTEGER_OVERFLOW) {
					// The value is scaled by 100 before formatting, for example 5 becomes 500.
					swap_data = extend * 100;
				} else {
					// Values at or above the threshold are clamped to 21474836 × 100 instead of
					// overflowing.
					swap_data = 2147483600;
				}
				size = uty.gtoTS1000(swap_data, 1);
			}
		}
		return size;
	}
	/********************************************************************************
		現在容量の編集
	********************************************************************************/
	public String makePresentSize( int extend, String product){
		String size   = new String("");

		// Same rules and scaling as makeExtendSize, applied to the permitted volume.
		if( !(product.equalsIgnoreCase("Enterprise")) ) {
			if( extend == -1 ) {
				size = size.concat("Unlimited");
			} else if( 0 < extend ) {
				int swap_data = 0;
		
				// 100倍した値がintを超える場合は上限値を用いる
				if (extend < INTEGER_OVERFLOW) {
					swap_data = extend * 100;
				} else {
					swap_data = 2147483600;
				}
				size = uty.gtoTS1000(swap_data, 1);
			}
		}
		return size;
	}	

	// エラーコードが -2 の場合は、エラーを持つポータブルライセンスごとにデータを作成する
	public static List createAllErrors(PPKget1PPInfo detail ) {
		List list = new ArrayList();
		// A null detail gives an empty list.
		if ( detail != null ) {
			// エラーコードが -2 (Portable license is failed)の場合
			final int errCode = detail.nErrCode;
			if ( errCode == -2 ) {
				// Iterating over a copy lets the loop remove entries from
				// detail.portableLicenseList without a ConcurrentModificationException.
				final ArrayList pl = new ArrayList(detail.portableLicenseList);

				for ( Iterator it = pl.iterator(); it.hasNext(); ) {
					PPKget1PortableLicense ppl = (PPKget1PortableLicense)it.next();
					final int portableErrCode = ppl.nErrCode;
					if ( portableErrCode != 0 ) {
						// Each row starts from the whole detail; its error code and key code are
						// then overwritten, for example portable code 7 gives "405 7".
						RJPPKeyErrorTableData data = new RJPPKeyErrorTableData( detail );
						//ポータブルのテーブル情報上書き
						data.m_strErrCode = String.valueOf(405) + " " + String.valueOf(portableErrCode);
						//ポータブルのキーコード情報上書き
						data.keyCode = ppl.strKeyCode;
						// This changes the caller's detail, leaving only portable licenses whose
						// code is 0.
						detail.portableLicenseList.remove(ppl);	//不整合情報から削除
						list.add(data);	//リストに追加
					}
				}
				if ( list.isEmpty() ) {
					// Code -2 with no failing portable license throws instead of returning an
					// empty list.
					throw new IllegalStateException();
				}
			} else {
				// Any other code, including 0, gives exactly one row.
				RJPPKeyErrorTableData data = new RJPPKeyErrorTableData( detail );
				list.add(data);	//リストに追加
			}
		}
		return list;
	}
}
