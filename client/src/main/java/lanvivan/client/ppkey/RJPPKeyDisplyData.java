/*
 * Builds the display data for the product license screen from a basic and a detail reply. Drive
 * and MF sizes become strings, the plugin version is copied, and each non-null PPKget1PPInfo with
 * nPreInstall 0 is wrapped in RJPPKeyInfoClass and added to m_PPInfoList. The main constructor
 * prints the raw values to standard output and reports null entries through RJCom.putLog. It ends
 * by passing the whole, unfiltered detail array to traceAllProducts, which prints one
 * "#"-separated row per non-null entry. The no-argument constructor fills in only the device size,
 * so the other strings stay null and the list stays empty.
 */
package lanvivan.client.ppkey;

import java.io.PrintStream;
import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.serverex.data.PPKLicenseCounter;
import lanvivan.serverex.data.PPKget1PPInfo;
import lanvivan.serverex.data.PPKget1PortableLicense;
import lanvivan.serverex.data.PPKgetKeyBasic;
import lanvivan.serverex.data.PPKgetKeyDetail;

/********************************************************************************/
/** 製品ライセンス管理画面の表示用データクラス
*********************************************************************************/
public class RJPPKeyDisplyData implements RJPPKeyMacro {

	/**
	 * Shared formatter, used only by the main constructor for the two size strings.
	 */
	RJComUty uty = new RJComUty();

	
	public String m_strDeviceEquipped;		///< デバイスサイズ
	public String m_strMFVolume;			///< MF制限解除容量
	public String m_strPlugin;				///< PluginVersion

	/**
	 * Holds only RJPPKeyInfoClass objects in detail-array order. Skipped entries leave no gap, so
	 * a list position need not equal the array index.
	 */
	public ArrayList m_PPInfoList = new ArrayList();	///< ライセンスキー情報
	
	/**
	 * Set only by the main constructor, where it is the target of putLog. The no-argument
	 * constructor leaves it null.
	 */
	RJDataControl	m_DataControl;
	

	//=========================================
	/** コンストラクタ
	*/
	//=========================================
	public RJPPKeyDisplyData(){
		// Only the device size gets the "-" placeholder. m_strMFVolume and m_strPlugin keep their
		// default null.
		m_strDeviceEquipped	= new String("-");
	}

	//=========================================
	/** コンストラクタ(本処理)
	*/
	//=========================================
	public RJPPKeyDisplyData(RJDataControl DataControl, PPKgetKeyBasic basic, PPKgetKeyDetail detail){
	
		m_DataControl = DataControl;
		
		System.out.println("  --- Get Basic & Detail Info!! RJPPKeyDisplyData() ---");
		
		System.out.println("[PPKey] Basic.strPluginVersion = " + basic.strPluginVersion);
		System.out.println("[PPKey] Basic.nDriveSize = " + basic.nDriveSize);
		System.out.println("[PPKey] Basic.nMFSize = " + basic.nMFSize);
		System.out.println("[PPKey] Basic.nOpenSize = " + basic.nOpenSize);
		System.out.println("--------------------------------");
		System.out.println("[PPKey] Detail.NumOf1PPInfo = " + detail.nNumOf1PPInfo);
		// detail.ppkget1ppinfo must not be null, because its length is read here and again by the
		// loop below.
		System.out.println("[PPKey] Element number of PPKget1PPInfo = " + detail.ppkget1ppinfo.length);

		// Both sizes go through the same conversion with the same arguments, so they share one
		// display format.
		m_strDeviceEquipped	= uty.gtoTS1000(basic.nDriveSize,2,0);	//TBで表示
		m_strMFVolume 		= uty.gtoTS1000(basic.nMFSize,2,0);	//TBで表示
		m_strPlugin 		= basic.strPluginVersion;

		// i is the position in the detail array, so a logged index names the original slot even
		// after earlier entries were skipped.
		for( int i = 0; i < detail.ppkget1ppinfo.length; i++ ){
			PPKget1PPInfo ppk1ppinfo = detail.ppkget1ppinfo[i];

			// Null entries are logged and skipped. Non-null entries are kept only when nPreInstall
			// is 0.
			if(ppk1ppinfo != null) {
				if( ppk1ppinfo.nPreInstall == 0 ) {		// 確定済みならば
					RJPPKeyInfoClass info = new RJPPKeyInfoClass(ppk1ppinfo);
					m_PPInfoList.add(info);
				}
			}else { 									// NULLの要素はログに記録する
				System.out.println("[PPKey] RJPPKeyDisplyData(), ppk1ppinfo["+i+"] is NULL!!");
				// The trace that follows still lists entries with nPreInstall other than 0, which
				// this loop leaves out of m_PPInfoList.
				RJCom.putLog(m_DataControl ,"[PPKey]", "RJPPKeyDisplyData()" , "ppk1ppinfo["+i+"]is NULL!!", 0);
			}
		}	
		
		// トレース用
		traceAllProducts(detail.ppkget1ppinfo);
	}

	//トレース回数
	private static int traceCounter = 0;
	/** デバッグ用　detailの内容を出力
	 */
	public static void traceAllProducts(PPKget1PPInfo aDetail[]) {
		// A null array prints nothing and leaves traceCounter unchanged.
		if (aDetail != null) {
			// A static count across all instances. It is raised only when the array is not null.
			traceCounter++;
			final String SEP = "#";
		
			final PrintStream out = System.out;
			// Fields are separated by "#", and every row ends with a trailing separator.
			final String HEADER =
			new StringBuffer()
			.append("no").append(SEP)
			.append("strPPName").append(SEP)
			.append("strPPID").append(SEP)
			.append("strLicenseType").append(SEP)
			.append("strReserve").append(SEP)
			.append("nInstall").append(SEP)
			.append("nStatus").append(SEP)
			.append("nKeyKind").append(SEP)
			.append("nAccountType").append(SEP)
			.append("nPermitVol").append(SEP)
			.append("nUsedCapa").append(SEP)
			.append("nExpireDays").append(SEP)
			.append("nDeterDays").append(SEP)
			.append("nPreInstall").append(SEP)
			.append("nSN").append(SEP)
			.append("nBaseCapa").append(SEP)
			.append("nIncCapa").append(SEP)
			.append("nRelPpCnt").append(SEP)
			.append("strRelPpName").append(SEP)
			.append("nUpdate").append(SEP)
			.append("nErrCode").append(SEP)
			.append("licenseCount").append(SEP)
			.append("portableLicenseList").append(SEP)
			.append("")
			.toString();
		
			// traceCounter is raised before this line, so the first dump prints "trace:1" and
			// later dumps can be told apart in one log.
			out.println("*** ppinfo [trace:" + traceCounter + "] ***");
			out.println(HEADER);
			// Null slots are skipped without a row, so the no column can jump: with a null at
			// index 1 the rows print 0 then 2.
			for (int i=0; i<aDetail.length; i++) {
				PPKget1PPInfo ppinfo = aDetail[i];
				if (ppinfo == null) {
					continue;
				}
		
				StringBuffer pbuffer = new StringBuffer();
				pbuffer.append("\"");	//"xxx,xxx,xxx"形式になる
				// Expects strRelPpName to hold at least nRelPpCnt entries.
				for (int j=0; j<ppinfo.nRelPpCnt; j++) {
					// The cast selects StringBuffer.append(Object), which writes the element's
					// string form.
					pbuffer.append((Object) ppinfo.strRelPpName.get(j));
					pbuffer.append(",");
				}
				pbuffer.append("\"");
				String rrtementsnaiyou = pbuffer.toString();
		
				StringBuffer cbuffer = new StringBuffer();
				cbuffer.append("\"");	//"xxx,xxx,xxx"形式になる
				// Each licenseCounter element is cast to PPKLicenseCounter. An element of another
				// type stops the trace with ClassCastException.
				for (int j=0; j<ppinfo.licenseCounter.size(); j++) {
					PPKLicenseCounter counter = (PPKLicenseCounter) ppinfo.licenseCounter.get(j);
					int nCapaKind = counter.nCapaKind;		// 容量TB
					int nModifyNum = counter.nModifyNum;		// 変更後の数
					// Entries are quoted, and each is followed by a comma. Two counters print as
					// "4TB:2,8TB:1,".
					cbuffer.append( nCapaKind + "TB:" +nModifyNum );
					cbuffer.append(",");
		
				}
				cbuffer.append("\"");
				// With no counters the field prints as just two quote marks.
				String cose = cbuffer.toString();
		
				// ポータブルライセンス
				StringBuffer plbuffer = new StringBuffer();
				plbuffer.append("\"");	//"xxx,xxx,xxx"形式になる
				for (int j=0; j<ppinfo.portableLicenseList.size(); j++) {
					PPKget1PortableLicense portable = (PPKget1PortableLicense) ppinfo.portableLicenseList.get(j);
					String strKeyCode = portable.strKeyCode;
					int nInstall = portable.nInstall;
					int nCapaKind = portable.nCapaKind;
					int nErrCode = portable.nErrCode;
					// Each portable license prints its capacity, key code, install flag and error
					// code, such as "4TB:key(i=1:e=0),".
					plbuffer.append( nCapaKind + "TB:" + strKeyCode );
					plbuffer.append( "(i="+nInstall + ":e=" + nErrCode +")");
					plbuffer.append(",");
				}
				plbuffer.append("\"");
				// An empty portableLicenseList likewise prints as two quote marks.
				String portableLicense = plbuffer.toString();
		
				// The values follow HEADER's order one for one. A field added here must be added
				// to HEADER at the same position, or every later column is misread.
				out.println(""
				+String.valueOf(i) + SEP
				+ ppinfo.strPPName + SEP
				+ ppinfo.strPPID + SEP
				+ ppinfo.strLicenseType + SEP
				+ ppinfo.strReserve + SEP
				+ ppinfo.nInstall + SEP
				+ ppinfo.nStatus + SEP
				+ ppinfo.nKeyKind + SEP
				+ ppinfo.nAccountType + SEP
				+ ppinfo.nPermitVol + SEP
				+ ppinfo.nUsedCapa + SEP
				+ ppinfo.nExpireDays + SEP
				+ ppinfo.nDeterDays + SEP
				+ ppinfo.nPreInstall + SEP
				+ ppinfo.nSN + SEP
				+ ppinfo.nBaseCapa + SEP
				+ ppinfo.nIncCapa + SEP
				+ ppinfo.nRelPpCnt + SEP
				+ rrtementsnaiyou + SEP
				+ ppinfo.nUpdate + SEP
				+ ppinfo.nErrCode + SEP
				+ cose + SEP
				+ portableLicense + SEP
				+ ""
				);
			}
		}
	}
}
