/*
 * Queues virtual volume add requests (QSAddVvol) or release requests (QSReleseVvol) in
 * m_ApplyData, copies the queue into a SetQSAddVvol or SetQSReleseVvol batch, and later drops
 * queued entries that came back with nError 0. Calls run in order: AddLUApplyData or
 * delLUApplyData, then setApplyData or DelApplyData, then the matching selectApplyData overload
 * once the batch's nError fields are filled. Each conversion casts every queued entry to one type,
 * so a queue holds only adds or only releases. Entries are matched by external group ID plus
 * external pool group ID.
 */
package lanvivan.client.virtualcv.data;

import java.math.BigInteger;
import java.util.ArrayList;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.virtualcv.RJVirtualCVGuidance;
import lanvivan.client.virtualcv.com.RJVirtualCVComUty;
import lanvivan.client.virtualcv.com.RJVirtualCVMacro;
import lanvivan.serverex.data.QSAddVvol;
import lanvivan.serverex.data.QSLUMapping;
import lanvivan.serverex.data.QSReleseVvol;
import lanvivan.serverex.data.SetQSAddVvol;
import lanvivan.serverex.data.SetQSReleseVvol;

////////////////////////////////////////////////////////////////////////
//
// 適用データ保持クラス
//
////////////////////////////////////////////////////////////////////////
public class RJVirtualCVApplyData implements RJVirtualCVMacro{
	/**
	 * Pending requests in the order added; entries leave only through selectApplyData.
	 */
	public ArrayList m_ApplyData;
	/**
	 * Stays 0 until something is queued, then 1 when AddLUApplyData ran last or 2 when
	 * delLUApplyData ran last; removing entries never resets it.
	 */
	public int m_SetData;

	public RJVirtualCVApplyData() {
		m_SetData	= 0;
		m_ApplyData	= new ArrayList();
	}

	//データの設定
	@SuppressWarnings("unchecked")
	public void AddLUApplyData(RJVirtualCVPGInf stAddData, ArrayList SSIDList, RJDataLPRControler LPRCtl) {
		QSAddVvol		qsaddvvol	=new QSAddVvol();

		// The SLPR is looked up from the pool group's CLPR through LPRCtl; the emulation type and
		// max LBA are the same for every request.
		qsaddvvol.nExGroupID		=stAddData.iExgID;
		qsaddvvol.nSLPAR				=LPRCtl.getCLPRtoSLPR(stAddData.iCLPR);
		qsaddvvol.nCLPAR				=stAddData.iCLPR;
		qsaddvvol.nExtPGroupID		=stAddData.iPGID;
		qsaddvvol.sEmuType			="OPEN-V";
		qsaddvvol.nExtMaxLBA			=4294967296L;
		// -1 stays until a result is written; selectApplyData only drops a request whose nError
		// reads 0.
		qsaddvvol.nError				=-1;
		// One mapping per LDEV in list order, so LUMapping[i] describes m_LDEVList entry i.
		qsaddvvol.LUMapping			=new QSLUMapping[stAddData.m_LDEVList.size()];
		for(int nIndex = 0 ; nIndex < stAddData.m_LDEVList.size() ; nIndex++) {
			RJVirtualCVLDEVInf	stData	=
				(RJVirtualCVLDEVInf)stAddData.m_LDEVList.get(nIndex);
			QSLUMapping			qsLUMap		=new QSLUMapping();
			qsaddvvol.LUMapping[nIndex]	=qsLUMap;
			qsLUMap.nCU							=stData.iCU;
			qsLUMap.nLDEV						=stData.iLDEV;
			// Gives 0 when no range covers this CU and LDEV.
			qsLUMap.nSSID						=getSSID(SSIDList,stData.iCU,stData.iLDEV);
			// Sizes entered in the MB or cylinder guidance send the used capacity; any other type
			// sends the LBA value kept by setCapacity. Example: iUsedCap 1024 gives 2048.
			if(stData.Type.equals(RJVirtualCVGuidance.COMMON_MB.getGuidance())==true) {
				qsLUMap.nLbaCapacity			=(stData.iUsedCap * 2);					//2倍で512バイトのブロック数に変換
			} else if(stData.Type.equals(RJVirtualCVGuidance.COMMON_CYL.getGuidance())==true) {
				qsLUMap.nLbaCapacity			=(stData.iUsedCap * 2);					//2倍で512バイトのブロック数に変換
			} else {	qsLUMap.nLbaCapacity			=stData.iLBA;	}
			qsLUMap.nError						=-1;
		}
		m_ApplyData.add(qsaddvvol);
		m_SetData	=1;
	}

	//SSIDの取得
	@SuppressWarnings("unchecked")
	private int getSSID(ArrayList Array,int nCU,int nLDEV) {
		int ret=0;
		for(int nCuCnt=0;nCuCnt<Array.size();nCuCnt++) {
			RJVirtualCVSSIDCU cvCu=(RJVirtualCVSSIDCU)Array.get(nCuCnt);
			if(cvCu.iCUNum==nCU) {
				for(int nSSIDCnt=0;nSSIDCnt<cvCu.m_ArraySSIDInf.size();nSSIDCnt++) {
					RJVirtualCVSSIDInfo cvSSIDInfo=(RJVirtualCVSSIDInfo)cvCu.m_ArraySSIDInf.get(nSSIDCnt);
					if(cvSSIDInfo.iStartLDEV<=nLDEV && cvSSIDInfo.iEndLDEV>=nLDEV) { return cvSSIDInfo.iSSID; }
				}
			}
		}
		return ret;
	}

	//LBAの取得
	private byte[] getLBA(long nLBA) {
       BigInteger    nBase;
       byte[]        byBigBuff;

       byte[]        byRet    =null;

       nBase			=RJVirtualCVComUty.kibToLba(nLBA);
       byBigBuff		=nBase.toByteArray();
       byRet			=RJVirtualCVComUty.bigIntToByteArray(new BigInteger(byBigBuff), 8);
       return byRet;
   }

	//LBAの取得
	 private byte[] getLBA2(long nLBA) {
        BigInteger   nBase=BigInteger.valueOf(nLBA);
        byte[]      byBigBuff;
        byte[]      byRet=null;

        byBigBuff   =nBase.toByteArray();
        byRet       =RJVirtualCVComUty.bigIntToByteArray(new BigInteger(byBigBuff), 8);
        return byRet;
    }

	 //データの削除
	public void delLUApplyData(int nGID, int nPGID) {
		QSReleseVvol		qsdelvvol	=new QSReleseVvol();

		qsdelvvol.nExGroupID		=nGID;
		qsdelvvol.nExtPGroupID	=nPGID;
		qsdelvvol.nError					=-1;

		m_ApplyData.add(qsdelvvol);
		m_SetData	=2;
	}

	//設定データの変換
	public SetQSAddVvol setApplyData(RJDataControl	Databen) {
		SetQSAddVvol setAddVvol=new SetQSAddVvol();
		setAddVvol.qsaddvvol		=new QSAddVvol[m_ApplyData.size()];
		for(int nCnt=0;nCnt<m_ApplyData.size();nCnt++) {
			QSAddVvol	qsaddvvol	=(QSAddVvol)m_ApplyData.get(nCnt);
			setAddVvol.qsaddvvol[nCnt]	=new QSAddVvol();
			setAddVvol.qsaddvvol[nCnt].nExGroupID	=qsaddvvol.nExGroupID;
			setAddVvol.qsaddvvol[nCnt].nSLPAR			=qsaddvvol.nSLPAR;
			setAddVvol.qsaddvvol[nCnt].nCLPAR			=qsaddvvol.nCLPAR;
			setAddVvol.qsaddvvol[nCnt].nExtMaxLBA	=qsaddvvol.nExtMaxLBA;
			setAddVvol.qsaddvvol[nCnt].nExtPGroupID=qsaddvvol.nExtPGroupID;
			setAddVvol.qsaddvvol[nCnt].sEmuType		=qsaddvvol.sEmuType;
			setAddVvol.qsaddvvol[nCnt].nError			=qsaddvvol.nError;
			setAddVvol.qsaddvvol[nCnt].LUMapping	=new QSLUMapping[qsaddvvol.LUMapping.length];
			for(int i = 0 ; i < qsaddvvol.LUMapping.length ; i++) {
				QSLUMapping	qsLUMapping		=qsaddvvol.LUMapping[i];
				setAddVvol.qsaddvvol[nCnt].LUMapping[i]	=new QSLUMapping();
				setAddVvol.qsaddvvol[nCnt].LUMapping[i].nCU						=qsLUMapping.nCU;
				setAddVvol.qsaddvvol[nCnt].LUMapping[i].nLDEV					=qsLUMapping.nLDEV;
				setAddVvol.qsaddvvol[nCnt].LUMapping[i].nSSID					=qsLUMapping.nSSID;
				setAddVvol.qsaddvvol[nCnt].LUMapping[i].nLbaCapacity	=qsLUMapping.nLbaCapacity;
				setAddVvol.qsaddvvol[nCnt].LUMapping[i].nError				=qsLUMapping.nError;
			}
		}
		return setAddVvol;
	}

	//削除データの変換
	public SetQSReleseVvol DelApplyData(RJDataControl Databen) {
		SetQSReleseVvol relvvol	=new SetQSReleseVvol();
		relvvol.qsrelesevvol	=new QSReleseVvol [m_ApplyData.size()];
		for(int nCnt=0;nCnt<m_ApplyData.size();nCnt++) {
			QSReleseVvol	qsrelvvol						=(QSReleseVvol)m_ApplyData.get(nCnt);
			relvvol.qsrelesevvol[nCnt]					=new QSReleseVvol();
			relvvol.qsrelesevvol[nCnt].nExGroupID	=qsrelvvol.nExGroupID;
			relvvol.qsrelesevvol[nCnt].nExtPGroupID=qsrelvvol.nExtPGroupID;
			relvvol.qsrelesevvol[nCnt].nError			=qsrelvvol.nError;
		}
		return relvvol;
	}

	//適用後処理
	public void selectApplyData(SetQSAddVvol setAddVvol) {
		for(int nCnt=0;nCnt<setAddVvol.qsaddvvol.length;nCnt++) {
			int nGID=	setAddVvol.qsaddvvol[nCnt].nExGroupID;
			int nPGID=	setAddVvol.qsaddvvol[nCnt].nExtPGroupID;
			if(setAddVvol.qsaddvvol[nCnt].nError==0) {
				for(int i=0;i<m_ApplyData.size();i++) {
					QSAddVvol qsaddvvol2	=(QSAddVvol)m_ApplyData.get(i);
					int nGID2		=qsaddvvol2.nExGroupID;
					int nPGID2	=qsaddvvol2.nExtPGroupID;
					if(nGID==nGID2 && nPGID==nPGID2) {
						m_ApplyData.remove(i);
					}
				}
			}
		}
	}

	//適用後処理
	public void selectApplyData(SetQSReleseVvol setDelVvol) {
		for(int nCnt=0;nCnt<setDelVvol.qsrelesevvol.length;nCnt++) {
			int nGID=	setDelVvol.qsrelesevvol[nCnt].nExGroupID;
			int nPGID=	setDelVvol.qsrelesevvol[nCnt].nExtPGroupID;
			if(setDelVvol.qsrelesevvol[nCnt].nError==0) {
				for(int i=0;i<m_ApplyData.size();i++) {
					QSReleseVvol qsrelvvol	=(QSReleseVvol)m_ApplyData.get(i);
					int nGID2		=qsrelvvol.nExGroupID;
					int nPGID2	=qsrelvvol.nExtPGroupID;
					if(nGID==nGID2 && nPGID==nPGID2) {
						m_ApplyData.remove(i);
					}
				}
			}
		}
	}
}
