/*
 * Holds the client-side copy of a storage configuration fetched from the server: volume groups,
 * subsystem IDs and LDEV IDs. CreateData loads all of it and must run before the other methods,
 * because setSubSystemID and IsSSID call into the subsystem object it builds. Edits such as AddCV,
 * DelVol and setDVInf go to the RJDataVOL group with the given disk group number and raise the
 * m_SetOn change flag read by IsChange. clearSetOnFlg lowers that flag, and Cancel drops all data.
 * Queries find a group by disk group number, then a parity group inside it, and walk its logical
 * PGs and their volumes.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.CVSgetAllVolInfoLong;
import lanvivan.serverex.data.CVSgetDVInfoLong;
import lanvivan.serverex.data.CVSgetLDEVIDInfo;
import lanvivan.serverex.data.CVSgetSSIDInfo;
import lanvivan.serverex.data.PGNoConverter;
import lanvivan.serverex.data.SANRmiException;

public class RJDataCVS
{
	/**
	 * One RJDataVOL per run of consecutive server entries that share a disk group number, in
	 * server order, built by CreateVolInf.
	 */
	ArrayList m_VolList;
	RJDataSubSystem m_RJDataSubSystem;
	ArrayList m_LDEVIDList;

	/**
	 * Change flag: raised by the edit methods, returned by IsChange, and lowered by clearSetOnFlg
	 * and Cancel.
	 */
	boolean m_SetOn;

	/**
	 * True once CreateData has run; Cancel sets it back to false.
	 */
	boolean m_DataOn;

	/**
	 * Kept from CreateData and handed to each RJDataFB4PGInf that getPGInfoData builds.
	 */
	RJDataLPRControler m_LPRControler = null;

	public RJDataCVS()
	{
		m_VolList = new ArrayList();
		m_RJDataSubSystem = null;
		m_LDEVIDList = new ArrayList();

		m_SetOn = false;

		m_DataOn = false;
	}
	/**
	 * Both lists are cleared first so that a repeated load replaces the data instead of appending
	 * to it, and the subsystem object is rebuilt. None of the arrays may be null, since each
	 * helper reads its length.
	 */
	public void CreateData(CVSgetAllVolInfoLong cvsavils[], CVSgetSSIDInfo cvsssidi, CVSgetLDEVIDInfo cvsldeviia[], RJDataLPRControler DLPRControler)
	{
		m_LPRControler = DLPRControler;

		m_VolList.clear();
		m_LDEVIDList.clear();

		CreateVolInf(cvsavils);
		CreateSSIDInf(cvsssidi);
		CreateLDEVIDInf(cvsldeviia);
		m_DataOn = true;
	}
	/**
	 * Splits the server array into consecutive runs with the same nDiskGroupNo and turns each run
	 * into one RJDataVOL. Example: groups 1,1,2,3 give three entries; at index 2 the run [1,1] is
	 * emitted, and at the last index [2] is emitted, then [3] on its own. A number that comes back
	 * after a different one, as in 1,2,1, starts another entry. An empty array adds nothing.
	 */
	private void CreateVolInf(CVSgetAllVolInfoLong cvsavils[])
	{
		if(cvsavils.length==0) return;
		int Group = cvsavils[0].nDiskGroupNo;
		ArrayList Vol = new ArrayList();
		Vol.add(cvsavils[0]);

		RJDataVOL NewVol;
		// With a single entry the loop below never runs, so its group is built here.
		if(cvsavils.length==1){
			NewVol = new RJDataVOL();
			NewVol.CreateData(Vol);
			m_VolList.add(NewVol);
		}
		else
		{
			for(int i=1;cvsavils.length>i;++i)
			{
				//最後のデータか
				if(cvsavils.length-1!=i)
				{
					if(Group==cvsavils[i].nDiskGroupNo)
					{
						Vol.add(cvsavils[i]);
					}
					else
					{
						//違うならVolをクラスに置き換えて代入
						NewVol = new RJDataVOL();

						NewVol.CreateData(Vol);
						m_VolList.add(NewVol);

						//リストをクリア
						Vol.clear();

						//領域を設定して追加
						Group = cvsavils[i].nDiskGroupNo;
						Vol.add(cvsavils[i]);
					}
				}
				else
				{
					//まったく違うか?
					if(Group==cvsavils[i].nDiskGroupNo)
					{
						// On the last element the open run has to be emitted here, because no
						// later iteration is left to do it.
						Vol.add(cvsavils[i]);
						NewVol = new RJDataVOL();

						NewVol.CreateData(Vol);
						m_VolList.add(NewVol);
					}
					else
					{
						//違うならVolをクラスに置き換えて代入
						if(Vol.size()!=0)
						{
							NewVol = new RJDataVOL();

							NewVol.CreateData(Vol);
							m_VolList.add(NewVol);

							Vol.clear();
						}

						Vol.add(cvsavils[i]);
						//違うならVolをクラスに置き換えて代入
						NewVol = new RJDataVOL();

						NewVol.CreateData(Vol);
						m_VolList.add(NewVol);
					}
				}
			}
		}

		m_DataOn = true;
	}
	private void CreateSSIDInf(CVSgetSSIDInfo cvsssidi)
	{
		m_RJDataSubSystem = new RJDataSubSystem(cvsssidi);
	}
	/**
	 * Each RJDataLDEVID gets its array index as its first argument.
	 */
	private void CreateLDEVIDInf(CVSgetLDEVIDInfo cvsldeviia[])
	{
		for(int i=0;cvsldeviia.length>i;++i)
		{
			RJDataLDEVID NewLDEVID = new RJDataLDEVID(i, cvsldeviia[i]);
			m_LDEVIDList.add(NewLDEVID);
		}
	}

	//SSIDを設定
	public void setSubSystemID(int SSID, int Emu, int Time, int month)
	{
		// Throws NullPointerException if CreateData has not run, or if Cancel has cleared the
		// subsystem.
		m_RJDataSubSystem.setSubSystemID(SSID, Emu, Time, month);
		m_SetOn = true;
	}

	//VOLを追加
	public void AddCV(int DiskGroupNo, int nCndevId, int nCuId, int nLdevId, int nVolumeFlg, int nAllocationAttribute,
	long nNumofBlocks, int nRaidLevel, int nEmulation, String sAccessPointId, int CommandDevice)
	{
		// When no group has this number the volume is not added anywhere, yet m_SetOn below is
		// still raised.
		RJDataVOL DgClass = getVolGropClass(DiskGroupNo);
		if(DgClass!=null)
		{
			DgClass.AddCV(
			nCndevId, nCuId, nLdevId,
			nVolumeFlg, nAllocationAttribute, nNumofBlocks, nRaidLevel,
			nEmulation, sAccessPointId, CommandDevice
			);
		}
		m_SetOn = true;
	}

	//VOLを削除
	public void DelVol(int DiskGroupNo, int nCndevId, int nCuId, int nLdevId)
	{
		RJDataVOL DgClass = getVolGropClass(DiskGroupNo);
		if(DgClass!=null)
		{
			DgClass.DelVol(
			nCndevId, nCuId, nLdevId);
			m_SetOn = true;
		}
	}
	/**
	 * Linear search in which clearing kakutei stops the loop at the first group with the number.
	 * If the loop ends with kakutei still true, null is returned instead of the last group
	 * examined.
	 */
	private RJDataVOL getVolGropClass(int DiskGroupNo)
	{
		RJDataVOL cls = null;
		boolean kakutei = true;
		for(int i = 0; kakutei && m_VolList.size()>i; ++i)
		{
			cls = (RJDataVOL)m_VolList.get(i);
			if(cls.getGroupNo()==DiskGroupNo)
			{
				kakutei = false;
			}
		}
		if(kakutei)
		{
			cls = null;
		}
		return cls;
	}

	//VOLリストを取得
	public ArrayList getVolList()
	{
		// Returns the internal list itself, so a caller's changes alter this object's state.
		return m_VolList;
	}
	//SSID,EM等を取得
	public RJDataSubSystem getSubSystem()
	{
		return m_RJDataSubSystem;
	}
	//LDEVIDリストを取得
	public ArrayList getLDEVIDList()
	{
		return m_LDEVIDList;
	}

	/**
	 * Only the first group with the number receives the DV data, and the change flag is raised
	 * only when such a group is found.
	 */
	public void setDVInf(int DiskGroupNo, int nAdpNo, int nDvId, CVSgetDVInfoLong cvsgdvils[])
	{
		boolean kakutei = true;
		RJDataVOL cls;
		for(int i=0;kakutei && m_VolList.size()>i;++i)
		{
			cls = (RJDataVOL)m_VolList.get(i);
			if(cls.getGroupNo()==DiskGroupNo)
			{
				cls.setDVInf(nAdpNo, nDvId, cvsgdvils);
				kakutei = false;
				m_SetOn = true;
			}
		}
	}

	/**
	 * kakutei is never cleared here, so every group is visited and the result from the last
	 * matching group is returned; null if none match.
	 */
	public String getBaseEmulationType(int DiskGroupNo, int nAdpNo, int nDvId)
	{
		String Emulate = null;

		RJDataVOL cls;
		boolean kakutei = true;
		for(int i=0;kakutei && m_VolList.size()>i;++i)
		{
			cls = (RJDataVOL)m_VolList.get(i);
			if(cls.getGroupNo()==DiskGroupNo)
			{
				Emulate = cls.getBaseEmulationType(nAdpNo, nDvId);
			}
		}

		return Emulate;
	}

	//-----SSIDかチェック(ダイアログのデータからCVSと合致するか)-----

	public boolean IsSSID(int DiskGroupNo, int nAdpNo)
	{
		return m_RJDataSubSystem.IsSSID(DiskGroupNo, nAdpNo);
	}

	//-----自分が変更されたかを判断-----

	public boolean IsChange()
	{
		return m_SetOn;
	}

	//-----PGデータを取得する-----

	public ArrayList getPGListData()
	{
		// Builds one RJDataFB4PG (group number, PG number) for every PG of every group, in list
		// order.
		ArrayList PGList = new ArrayList();

		for(int i=0;m_VolList.size()>i;++i)
		{
			RJDataVOL cls = (RJDataVOL)m_VolList.get(i);
			ArrayList PGInfList = cls.getPGList();
			for(int j=0;j<PGInfList.size();++j)
			{
				RJDataPGInf PGcls = (RJDataPGInf)PGInfList.get(j);
				RJDataFB4PG NewFB4PG = new RJDataFB4PG(cls.getGroupNo(), PGcls.getPGNo());
				PGList.add(NewFB4PG);
			}
		}

		return PGList;
	}

	//-----選択されたPGより画面表示用データを取得する-----

	public RJDataFB4PGInf getPGInfoData(int DiskGroupNo, int PGNo)
	{
		// Totals for the selected PG: volumes with location status 3 count toward BlockNum, and
		// all others count toward both NormalVolumeNum and NormalNum and go into NormalList.
		// Example: five volumes, two of them with status 3, give BlockNum 2 and 3 for each normal
		// count. allocationFlg and PGStatus keep the values of the last volume and logical PG
		// visited. Returns null when the PG is not found.
		int allocationFlg;
		int NormalVolumeNum;
		int NormalNum;
		int BlockNum;
		String RaidKind;
		String PGStatus;
		RJDataFB4PGInf FB4PGInf = null;
		ArrayList NormalList = new ArrayList();

		allocationFlg = 0;
		NormalVolumeNum = 0;
		NormalNum = 0;
		BlockNum = 0;
		RaidKind = "";
		PGStatus = "";

		int externalFlg = 0;
		int SLPRNo = 0;
		int CLPRNo = 0;

		//---Groupから自分のRJDataFB4PGInfを取得---
		RJDataPGInf PGInf = srhPGInf(DiskGroupNo, PGNo);
		if(PGInf != null)
		{
			RaidKind = PGInf.getRaidRevel();
			SLPRNo = PGInf.getSLPRNo();
			CLPRNo = PGInf.getCLPRNo();

			ArrayList PGVolList = PGInf.getLogPgVolInf();
			for(int i=0;i<PGVolList.size(); ++i)
			{
				RJDataLogPGInf LogPGInf = (RJDataLogPGInf)PGVolList.get(i);

				PGStatus = LogPGInf.getHDDKind();
				ArrayList LogicalVolList = LogPGInf.getLogPgVolInf();

				for(int j=0;LogicalVolList.size()>j;++j)
				{
					RJDataVolInf Volume = (RJDataVolInf)LogicalVolList.get(j);
					allocationFlg = Volume.getVolumeFlg();

					if(Volume.getLocationStatus() == 3)
					{
						++BlockNum;
					}
					else
					{
						++NormalVolumeNum;
						++NormalNum;

						NormalList.add(Volume);
					}
				}
			}

			try
			{
				//Idを再計算
				//PGNo.RJDataPGIDからExPGIDに変更
				externalFlg = PGNoConverter.toExGPID(DiskGroupNo, PGNo).IsExternal;
			}
			catch(SANRmiException cvse)
			{
				// If the conversion throws, externalFlg stays 0 and the PG data is still returned.
				System.out.println("Not PG ->FB4 = "+DiskGroupNo+"  PG = "+PGNo);
			}
			FB4PGInf = new RJDataFB4PGInf(allocationFlg, NormalVolumeNum, NormalNum, BlockNum, RaidKind, PGStatus, NormalList, externalFlg, m_LPRControler, SLPRNo, CLPRNo);
		}
		return FB4PGInf;
	}
	//PGの中にあるLDEVデータを取得する
	public ArrayList getPGtoLDEVData(int DiskGroupNo, int PGNo)
	{
		// Collects the CU/LDEV pairs of every volume in the PG whose location status is not 3; the
		// list is empty when the PG is not found.
		ArrayList LDEVList = new ArrayList();

		RJDataFB4PGCULDEV FB4PGCULDEV;

		//---Groupから自分のRJDataFB4PGInfを取得---
		RJDataPGInf PGInf = srhPGInf(DiskGroupNo, PGNo);
		if(PGInf != null)
		{
			PGInf.getRaidRevel();

			//---取得PGのCULDEVリスト取得---
			ArrayList PGVolList = PGInf.getLogPgVolInf();
			for(int i=0;i<PGVolList.size(); ++i)
			{
				RJDataLogPGInf LogPGInf = (RJDataLogPGInf)PGVolList.get(i);
				ArrayList LogicalVolList = LogPGInf.getLogPgVolInf();

				for(int j=0;LogicalVolList.size()>j;++j)
				{
					RJDataVolInf Volume = (RJDataVolInf)LogicalVolList.get(j);
					Volume.getVolumeFlg();

					//Normalのみ取り込む
					if(Volume.getLocationStatus() != 3)
					{
						FB4PGCULDEV = new RJDataFB4PGCULDEV(Volume.getCU(), Volume.getLDEV());
						LDEVList.add(FB4PGCULDEV);
					}
				}
			}
		}
		return LDEVList;
	}

	/**
	 * Unlike getVolGropClass, kakutei is never cleared, so the PG lookup runs on every group with
	 * the number and the last one's result, possibly null, is returned.
	 */
	private RJDataPGInf srhPGInf(int DiskGroupNo, int PGNo)
	{
		RJDataPGInf FB4PGInf = null;
		boolean kakutei = true;
		for(int i=0; kakutei && m_VolList.size()>i; ++i)
		{
			//取得PGのGroupと同じPGが見つけ出したら、情報を取得する
			//---Groupから自分のRJDataFB4PGInfを取得---
			RJDataVOL VolInf = (RJDataVOL)m_VolList.get(i);
			if(VolInf.getGroupNo()==DiskGroupNo)
			{
				FB4PGInf = VolInf.getDataPGInf(PGNo);
			}
		}
		return FB4PGInf;
	}
	public RJDataVolInf getDataVolInf(int DiskGroupNo, int PGNo, int VolClassNo, int VolNo)
	{
		RJDataVolInf VolInf = null;
		boolean kakutei = true;
		for(int i=0; kakutei && m_VolList.size()>i; ++i)
		{
			//取得PGのGroupと同じPGが見つけ出したら、情報を取得する
			//---Groupから自分のRJDataFB4PGInfを取得---
			RJDataVOL VolGInf = (RJDataVOL)m_VolList.get(i);
			if(VolGInf.getGroupNo() == DiskGroupNo)
			{
				// Every lookup in this chain is dereferenced, so the PG and the volume class must
				// exist in the first matching group.
				VolInf = VolGInf.getDataPGInf(PGNo).getVolClass(VolClassNo).getDataVolInf(VolNo);
				kakutei = false;
			}
		}
		return VolInf;
	}

	public String getHDDName(int DiskGroupNo, int PGNo)
	{
		// Returns the HDD kind of the PG's first logical PG, or null when the PG is missing or has
		// no logical PGs.
		String HDDName = null;

		RJDataPGInf PGInf = srhPGInf(DiskGroupNo, PGNo);
		if(PGInf != null)
		{
			RJDataLogPGInf LogPGInf;
			ArrayList PGVolList = PGInf.getLogPgVolInf();
			if(PGVolList.size() != 0)
			{
				LogPGInf = (RJDataLogPGInf)PGVolList.get(0);
				HDDName = LogPGInf.getHDDKind();
			}
		}

		return HDDName;
	}

	//登録の中止
	public void Cancel()
	{
		// Drops all loaded data instead of restoring it, so CreateData must run again before
		// setSubSystemID or IsSSID.
		m_VolList.clear();
		m_RJDataSubSystem = null;
		m_LDEVIDList.clear();

		m_DataOn = false;

		m_SetOn = false;
	}

	public boolean getDataOn()
	{
		return m_DataOn;
	}

	/**
	 * True when any volume in the PG with this CU and LDEV has location status 2; the scan does
	 * not stop early.
	 */
	public boolean IsCV(int FB4Kind, int PGNo, int CUNo, int LDEVNo)
	{
		boolean IsCV = false;
		RJDataPGInf PGInf = srhPGInf(FB4Kind, PGNo);
		if(PGInf != null)
		{
			ArrayList PGVolList = PGInf.getLogPgVolInf();
			for(int i=0;i<PGVolList.size(); ++i)
			{
				RJDataLogPGInf LogPGInf = (RJDataLogPGInf)PGVolList.get(i);

				ArrayList LogicalVolList = LogPGInf.getLogPgVolInf();

				for(int j=0;LogicalVolList.size()>j;++j)
				{
					RJDataVolInf Volume = (RJDataVolInf)LogicalVolList.get(j);

					if(CUNo==Volume.getCU())
					{
						if(LDEVNo==Volume.getLDEV())
						{
							if(Volume.getLocationStatus() == 2)
							{
								IsCV = true;
							}
						}
					}
				}
			}
		}
		return IsCV;
	}
	/**
	 * Checks the LDEV itself first, then each LDEV in its LUSE list, and returns true on the first
	 * hit.
	 */
	public boolean IsCV(RJDataLDEV LDEVs)
	{
		boolean IsCV;
		IsCV = IsCV(LDEVs.getFB4(), LDEVs.getParityGroup(), LDEVs.getCU(), LDEVs.getLDEV());
		if(IsCV==true)
		{
			return IsCV;
		}

		ArrayList LUSEList = LDEVs.getLUSEList();
		for(int i=0;LUSEList.size()>i;++i)
		{
			RJDataLDEV LDEV = (RJDataLDEV)LUSEList.get(i);
			IsCV = IsCV(LDEV.getFB4(), LDEV.getParityGroup(), LDEV.getCU(), LDEV.getLDEV());
			if(IsCV==true)
			{
				return IsCV;
			}
		}

		return IsCV;
	}

	/**
	 * Lowers the change flag but keeps the data, unlike Cancel.
	 */
	public void clearSetOnFlg()
	{
		m_SetOn = false;
	}
}
