/*
 * Gathers the lists a configuration step works on: it takes references to structures held by the
 * mode's RJVirtualCVDetail and creates empty lists for new settings. SSID, EXG, CULDEV and
 * bSSIDlist refer to the same objects as the Detail fields, so changes made through the getters
 * are seen by Detail and every other holder.
 */
package lanvivan.client.virtualcv.data;

import java.util.ArrayList;

import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.virtualcv.RJVirtualCVMode;
import lanvivan.client.virtualcv.com.RJVirtualCVMacro;

////////////////////////////////////////////////////////////////////////
//
// 構成作成に必要なリスト群
//
////////////////////////////////////////////////////////////////////////
public class RJVirtualCVMakeData implements RJVirtualCVMacro{
	RJVirtualCVDetail		Detail;			//詳細情報
	ArrayList				SSID;			//SSID設定情報
	boolean[]				EXG;			//EXG設定情報
	boolean[]				bSSIDlist;		//SSID使用状況
	ArrayList				CULDEV;			//エミュレーション情報
	RJDataLPRControler		LPRCtl;			//LPR関連
	RJVirtualCVPGInf		SetData;		//PG情報
	ArrayList				SetCULDEV;		//設定情報
	ArrayList				SetSSID;		//設定SSID
	int						Emu;			//エミュレーション種別
	public RJVirtualCVMakeData(RJVirtualCVMode CVMode) {
		Detail		=CVMode.getDetail();		//詳細情報
		SSID		=Detail.m_SSIDList;			//SSID設定情報
		EXG			=Detail.m_ExgList;			//EXG設定情報
		CULDEV		=Detail.m_CULDEVList;		//エミュレーション情報
		LPRCtl		=CVMode.LPRCtl();			//LPR関連
		SetData		=new RJVirtualCVPGInf();	//PG情報

		// Limits the new pool group's remaining count to the smaller of Detail.iMax_SetSize and
		// 256; the default 8192 gives 256.
		SetData.setRemaingSize(Detail.iMax_SetSize);//設定可能数設定

		SetCULDEV	=new ArrayList();			//設定情報
		SetSSID		=new ArrayList();			//SSID
		bSSIDlist	=Detail.m_bSSIDList;		//SSID使用状況
		// Nothing in this class changes Emu after this.
		Emu			=0;							//エミュレーション種別
		}

	//詳細情報
	public RJVirtualCVDetail getDetail()				{	return Detail;		}
	//SSID設定情報
	public ArrayList getSSID()							{	return SSID;		}
	//EXG設定情報
	public boolean[] getEXG()							{	return EXG;			}
	//エミュレーション情報
	public ArrayList getCULDEV()						{	return CULDEV;		}
	//LPR関連
	public RJDataLPRControler getLPRCtl()				{	return LPRCtl;		}
	//PG情報
	public RJVirtualCVPGInf getSetData()				{	return SetData;		}
	//設定情報
	public ArrayList getSetCULDEV()						{	return SetCULDEV;	}
	//SSID
	public ArrayList getSetSSID()						{	return SetSSID;		}
	//エミュレーション種別
	public int getEmu()									{	return Emu;			}
	//SSID使用状況
	public boolean[] getSSIDList()						{	return bSSIDlist;	}

}
