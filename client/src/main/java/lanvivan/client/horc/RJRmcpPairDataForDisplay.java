package lanvivan.client.horc;

import lanvivan.client.data.RJDataRmcp1PairSummary;

/**
 * Snapshot of one pair of a single LDEV. The constructor fills it once from the own PGL and the
 * pair summary. There are no setters, so the values do not follow later changes to the summary.
 */
public class RJRmcpPairDataForDisplay {
	// 単体LDEVのペア毎の値
	int iFlg;			// 裏データ

	// 表示用
	int status;			// ペア状態
	int subStatus;		// サブステータス
	int volAttr;		// Primary/Secondary/Local
	String sn;			// ペアE#
	int ssid;			// ペアSSID
	int sync;			// Sync/Async
	int copyProgress;	//コピー進捗率
	
	/**
	 * copyProgress is copied whether or not this flag is set, so check the flag before using the
	 * percentage.
	 */
	boolean m_IsCopyProgValid;	// コピー進捗率が取得できたか
	int fence;			// フェンスレベル
	int diff;			// 差分モード
	int ctg;			// CTG ID
	int errLv;			// エラーレベル
	int susStatus;		// サスペンド状態(0=HORC, 1=FenceLock, 2=FenceInvalid, 3=P,S Vol., 4=Pこわれ, 5=Sこわれ)
	int seqchk;			// シーケンスチェック(0=Off,1=On)
	int ownCu;			// 自分自身のCU
	int ownLdev;		//              LDEV
	int ownPort;		//              PORT
	int ownGid;			//              GID
	int ownLun;			//              LUN
	int pairPort;		// ペアLDEVのPORT
	int pairGid;		//              GID
	int pairLun;		//              LUN
	int pairCu;			//              CU
	int pairLdev;		//              LDEV

	int m_CUFree;				//ペア先CUのCUFREEオプション値
	int m_PairRCUID;			//ペア先RCU番号
	int m_RegRCUID;				//登録RCU番号
	int m_PairControllerID;		//ペア先コントローラID

	// USP互換モードの情報
	int pairExternal;	// ペア先外部接続装置(0=USP, 1=外部VSP)
	int tsTransfer;		// Timestamp転送(0=無し, 1=あり)
	int iSyncCTGStatus;		// 同期CTG状態(0=OFF,1=ON)

	// コンストラクタ
	public RJRmcpPairDataForDisplay(RJHorcPGL ownPgl, RJDataRmcp1PairSummary pairSummary) {

		// 自分
		ownPort = ownPgl.getPortNumber();
		ownGid  = ownPgl.getGID();
		ownLun  = ownPgl.getLUN();
		ownCu   = ownPgl.getCUNumber();
		ownLdev = ownPgl.getLDEVNumber();

		// ペア先
		pairPort = pairSummary.getPairLU().getPortNo();
		pairGid  = pairSummary.getPairLU().getGroupNo();
		pairLun  = pairSummary.getPairLU().getLUN();
		pairCu   = pairSummary.getPairCU();
		pairLdev = pairSummary.getPairLDEV();

		// ペアステータス等
		status = pairSummary.getPairStatus();
		subStatus = pairSummary.getSubPairStatus();
		// Bit 1 of the type, so always 0 or 1; the suspend logic below treats 1 as Primary.
		// Example: type 0x32 gives volAttr 1 and sync 3.
		volAttr = (0x02 & pairSummary.getType()) >> 1;
		sn = pairSummary.getPairSN();
		ssid = pairSummary.getPairSSID();
		// Bits 4-5 of the type, range 0-3.
		sync = (0x30 & pairSummary.getType()) >> 4;
		copyProgress = pairSummary.getCopyProgress();
		m_IsCopyProgValid = pairSummary.isCopyProgressValid();

		// オプション１
		fence = (0x0C & pairSummary.getPairOption().getBehavior()) >> 2;
		// Bit 7 of the type, 0 or 1.
		diff = (0x80 & pairSummary.getType()) >> 7;
		// Low 10 bits of async, range 0-1023. Bit 10 is seqchk and bit 11 is the fence-lock flag
		// read below, so these masks must not overlap. Example: async 0x0C05 gives ctg 5, seqchk 1
		// and fence lock set.
		ctg = 0x03FF & pairSummary.getAsync();

		// オプション２
		errLv = (0x40 & pairSummary.getPairOption().getBehavior()) >> 6;
		// sequence check( 0=off, 1=on)
		seqchk = (pairSummary.getAsync() & 0x0400) >> 10;

		// サスペンド状態の設定
		susStatus = 0;		// 0=HORC
		
        // This must run after volAttr and sync are set, since it reads both. Status values not
        // listed keep 0. In the first group, any pair that is not Primary and synchronous also
        // keeps 0.
        switch (status)
        {
	        case 4:
	        case 5:
	        case 8:
	        case 9:
	        case 80:
	        case 99:
	        case 160:
		        // Primaryかつ同期ペアの場合のみ
		        if (getVolAttr() == 1 &&
		        		sync == 1) {
		        	// FenceLock
		        	if((pairSummary.getAsync() & 0x0800) != 0) {
		        		susStatus = 1;	// Fence Lock
		        	} else {
		        		susStatus = 2;	// Fence Invalid
		        	}
		        }
				break;
	        case 98:
	        	susStatus = 3;		// P,S Vol.
	        	break;
	        case 161:
	        	susStatus = 4;		// Pこわれ
	        	break;
	        case 162:
	        	susStatus = 5;		// Sこわれ
	        	break;
        }
		
		// CU/PAIR 情報
		m_CUFree = pairSummary.getCUFree();
		m_PairRCUID = pairSummary.getPairRCUID();
		m_RegRCUID = pairSummary.getRegRCUID();
		m_PairControllerID = pairSummary.getPairControllerID();

		// Bits 9, 11 and 12 of the same behavior value, each 0 or 1.
		pairExternal = (0x0200 & pairSummary.getPairOption().getBehavior()) >> 9; // ペア先外部接続機能(0=USP,1=外部VSP)
		tsTransfer = (0x0800 & pairSummary.getPairOption().getBehavior()) >> 11; // Timestamp転送機能(0=使用しない,1=使用する)
		iSyncCTGStatus = (0x1000 & pairSummary.getPairOption().getBehavior()) >> 12; // 同期ペアCTG状態(0=OFF,1=ON)
	}
	
	//   data      -       値
	// -----------  ---------------------------
	// ペア状態     PAIR / PFUL / PSUS / PSUE
	// サブ状態     SSIC / CKI  / CKO
	// ボリューム種別 Primary / Secondary
	// ペアN#        数値
	// SSID          数値
	// Sync          Sync / Async / NONE
	// コピー進捗率   0-100
	// fence         Data / Status / OFF/ Never
	// diff          ------
	// ctg           数値（IDなし）
	// errlv         LDEV / ペア某 / NONE
	// seqchk        ON  / OFF / NONE
	// 
	
	// 表示用
	public int getPairStatus() {
		return status;
	}
	
	/**
	 * SubStatusが警告状態かどうかを返します。
	 *
	 * @return 警告状態の場合 true
	 */
	public boolean isWarningStatus() {
		// Only the low 8 bits count, and only these exact values match. A subStatus of 12 (4 and 8
		// together) returns false.
		switch (subStatus & 0xFF) {
		case 4:
		case 8:
		case 64:
		case 128:
			return true;
		default:
			return false;
		}
	}

	public int getSubStatus() {
		return subStatus;
	}
	public int getVolAttr() {
		return volAttr;
	}
	public String getSN() {
		return sn;
	}
	public int getSSID() {
		return ssid;
	}
	public int getSync() {
		return sync;
	}
	public int getCopyProgress() {
		return copyProgress;
	}
	public int getFenceLevel() {
		return fence;
	}
	public int getDiffTrack() {
		return diff;
	}
	public int getCTG() {
		return ctg;
	}
	public int getErrorLV() {
		return errLv;
	}
	public int getSusStatus() {
		return susStatus;
	}
	public int getSeqchk() {
		return seqchk;
	}
	public int getOwnCU() {
		return ownCu;
	}
	public int getOwnLDEV() {
		return ownLdev;
	}
	public int getOwnPort() {
		return ownPort;
	}
	public int getOwnGID() {
		return ownGid;
	}
	public int getOwnLUN() {
		return ownLun;
	}
	public int getPairPort() {
		return pairPort;
	}
	public int getPairGID() {
		return pairGid;
	}
	public int getPairLUN() {
		return pairLun;
	}
	public int getPairCU() {
		return pairCu;
	}
	public int getPairLDEV() {
		return pairLdev;
	}

	public int getCUFree() { 
		return m_CUFree; 
	}
	public int getPairRCUID() { 
		return m_PairRCUID; 
	}
	public int getRegRCUID() { 
		return m_RegRCUID; 
	}
	public int getPairControllerID() { 
		return m_PairControllerID; 
	}
	
	public boolean isCopyProgressValid() {
		return m_IsCopyProgValid;
	}
	
	public int getPairExternal() { 
		return pairExternal; 
	}
	public int getTimeStampTransfer() { 
		return tsTransfer; 
	}
	public int getSyncCTGStatus() { 
		return iSyncCTGStatus; 
	}
}
