/*
 * Keeps an in-memory LUNS model as a list of RJDataLUNSPort objects, built by CreateData from a
 * LUNSgetAllHostgroupInfoiSCSI array and looked up afterwards by port ID. The add, change and
 * delete methods find a port by linear search, pass the edit on to it, and set the change flag
 * that IsChange reports and clearSetOnFlg or Cancel resets. WWNs and iSCSI names removed through
 * delWWN, delHostGroup, deliSCSIName and deliSCSITarget are kept in two side lists. getWWN and
 * getiSCSI can then offer them again, together with DKC-side entries that no host group of the
 * port holds. A port ID passed to an editing method should already be loaded, because many of
 * these methods use the looked-up port without a null check.
 */
package lanvivan.client.data;

import java.util.ArrayList;
import java.util.BitSet;

import lanvivan.serverex.data.LUNSWWNClass;
import lanvivan.serverex.data.LUNSgetAllHostgroupInfoiSCSI;
import lanvivan.serverex.data.LUNSgetAlliSCSIList;
import lanvivan.serverex.data.LUNSiSCSINameClass;

public class RJDataLUNS
{
	/**
	 * Holds RJDataLUNSPort objects; lookups by port ID scan it in order and return the first port
	 * whose ID matches.
	 */
	ArrayList		m_LUNSList = new ArrayList();	//ここにはLUNSListが格納される。
	/**
	 * Filled by delWWN (duplicates removed first) and delHostGroup (plain append), read by getWWN,
	 * and emptied by CreateData and Cancel.
	 */
	ArrayList		m_WWN_tmp  = new ArrayList();	//削除されたＷＷＮの保存リスト
	/**
	 * Filled by deliSCSIName and deliSCSITarget and read by getiSCSI; CreateData empties it,
	 * Cancel leaves it as is.
	 */
	ArrayList		m_iSCSI_tmp  = new ArrayList();	//削除されたiSCSINameの保存リスト

	/**
	 * Set by each editing method and also by getHostIDList; cleared only by Cancel and
	 * clearSetOnFlg, so a fresh CreateData keeps an earlier true value.
	 */
	boolean			m_SetOn;						//構成変更された時にＴｒｕｅ
	/**
	 * True after CreateData, false after Cancel; getDataOn reports it.
	 */
	boolean			m_DataOn;						//データがセット済みかを確認

	/******************************************************************
	 * 概要： ＬＵＮＳ情報を構築します。
	 *****************************************************************/
	public void CreateData(LUNSgetAllHostgroupInfoiSCSI[] LUNSInfo, RJDataPort PortRoot, RJDataPath PathRoot, ArrayList	HostType)
	{
		RJDataLUNSPort	LUNSPort;

		// Emptying the two deleted-item lists on reload keeps entries removed before the reload
		// from being offered again as candidates.
		m_LUNSList.clear();												//クリア
		m_WWN_tmp.clear();
		m_iSCSI_tmp.clear();
		if( LUNSInfo != null)
		{
			for( int ii = 0; ii < LUNSInfo.length; ii++)
			{
				// Each port is built with this instance, so port-level code can reach back into
				// this model; a null LUNSInfo leaves the list empty but still marks the data as
				// set.
				LUNSPort = new RJDataLUNSPort(LUNSInfo[ii], PortRoot, PathRoot, this, HostType);	//ポート情報個別作成
				m_LUNSList.add(LUNSPort);
			}
		}

		m_DataOn = true;
	}
	/******************************************************************
	 * 概要： ＬＵＮＳリストを送ります。
	 * 引数： なし
	 * 戻値： LUNSリスト
	 *****************************************************************/
	public ArrayList getLUNSPortList()
	{
		// Returns the field itself, so changes the caller makes to the list change this model too.
		return m_LUNSList;
	}
	/******************************************************************
	 * 概要： ＬＵＮＳＰｏｒｔのデータを送ります。
	 * 引数： portId  ＩＤ番号
	 * 戻値： LUNSPortデータ（見つからなければnull）
	 *****************************************************************/
	public RJDataLUNSPort getLUNSPort(int portId)
	{
		// Linear search for the first port with the given ID; the loop condition stops as soon as
		// errflg drops to 0, so targLUNSPort is left on the match.
		RJDataLUNSPort targLUNSPort = null;
		RJDataLUNSPort retLUNSPort = null;
		int errflg = 1;

		for( int i = 0; (errflg != 0)&&(m_LUNSList.size() > i); i++)
		{
			targLUNSPort = (RJDataLUNSPort)m_LUNSList.get(i);
			if(targLUNSPort.getPortID() == portId)
			{
				errflg = 0;
			}
		}
		// When no port matches, targLUNSPort still holds the last element scanned, so errflg
		// decides whether it may be returned; an empty list or no match gives null.
		if( errflg == 0)
		{
			retLUNSPort = targLUNSPort;
		}

		return retLUNSPort;
	}

	/******************************************************************
	 * 概要： ＰｏｒｔＩＤからＷＷＮを得ます。
	 * 引数： int portIdA, int portIdB	ＩＤ
	 * 戻値： ＷＷＮリスト
	 * 注釈： ＰｏｒｔＩＤは対象となるポートのＩＤを入れて下さい。
	 *****************************************************************/
	public ArrayList getWWN(int portIdA, int portIdB)
	{
		// Builds the candidate list for port B against port A: B's WWNs that A lacks, then deleted
		// WWNs found in neither list, then DKC-side WWNs of B that no group holds. retWWN keeps
		// that order.
		ArrayList retWWN = new ArrayList();
		ArrayList wwn = new ArrayList();
		ArrayList wwn_tmp;
		ArrayList wwn_tmp1;


		RJDataLUNSPort	lunsprt;
		RJDataLUNSPort	lunsprt_A = null;
		RJDataLUNSPort	lunsprt_B = null;
		RJDataLUNSGrp	lunsgrp;
		RJDataPortInf	port_A;
		RJDataWWN		w1_wwn1;
		RJDataWWN		w1_wwn2;

		String			str_tmp1;
		String			str_tmp2;
		String			wwnnk1;
		String			wwnnk2;

		int listsz_A;
		int listsz_B;
		int listsz_wwn;

		int errflg1;
		int errflg0;

		listsz_A = m_LUNSList.size();
		for(int i =0; listsz_A > i;i++)
		{
			lunsprt = (RJDataLUNSPort)m_LUNSList.get(i);
			port_A = lunsprt.getPortInf();
			// B is tested before A, so when both IDs are equal only lunsprt_B is set and the
			// comparison block below is skipped, leaving only the deleted and DKC steps.
			if( port_A.getPortID() == portIdB)
			{
				lunsprt_B = lunsprt;
			}
			else if( port_A.getPortID() == portIdA)
			{
				lunsprt_A = lunsprt;
			}
		}

		if((lunsprt_A != null)&&(lunsprt_B != null))
		{

			// Flattens the WWNs of all of A's host groups into one list, which later steps use as
			// the displayed list.
			wwn_tmp = lunsprt_A.getLUNSGroupList();			//ＨＧＤのＷＷＮを修得する。
			listsz_B = wwn_tmp.size();
			for( int i = 0; listsz_B >i; i++)
			{
				wwn_tmp1 = ((RJDataLUNSGrp)wwn_tmp.get(i)).getWWNList();
				listsz_wwn = wwn_tmp1.size();
				for(int j = 0; listsz_wwn >j; j++)
				{
					wwn.add(wwn_tmp1.get(j));
				}
			}

			wwn_tmp = lunsprt_B.getLUNSGroupList();
			listsz_A = wwn_tmp.size();
			// listsz_B is the size of A's flattened list and bounds the inner comparison loop
			// below.
			listsz_B = wwn.size();

			for( int i = 0; listsz_A >i; i++)
			{
				wwn_tmp1 = ((RJDataLUNSGrp)wwn_tmp.get(i)).getWWNList();
				listsz_wwn = wwn_tmp1.size();
				for(int j = 0; listsz_wwn >j; j++)
				{
					w1_wwn2 = (RJDataWWN)wwn_tmp1.get(j);
					str_tmp2 = btos(w1_wwn2.getWWN());					//Bytesから文字列
					wwnnk2 = w1_wwn2.getWWNNickName();
					errflg0 = 0;
					for(int k = 0; listsz_B > k; k++)	//A
					{
						w1_wwn1 = (RJDataWWN)wwn.get(k);
						str_tmp1 = btos(w1_wwn1.getWWN());					//Bytesから文字列
						wwnnk1 = w1_wwn1.getWWNNickName();
						// When both nicknames are empty only the hex WWN is compared, because two
						// empty nicknames would always be equal. Example: B entry 10 20 with
						// nickname "srv1" and A entry 99 99 with nickname "SRV1" match on the
						// nickname (case ignored), so the B entry is dropped.
						if((wwnnk2.length()== 0)&&(wwnnk1.length()== 0))
						{
							if(str_tmp1.equalsIgnoreCase(str_tmp2))	//比較
							{
								errflg0 = 1;
								break;
							}

						}
						else
						{
							if(str_tmp1.equalsIgnoreCase(str_tmp2))	//比較
							{
								errflg0 = 1;
								break;
							}
							if(wwnnk2.equalsIgnoreCase(wwnnk1))	//比較
							{
								errflg0 = 1;
								break;
							}
						}

					}

					// Only B entries that match no A entry by WWN or nickname are returned.
					if( errflg0 == 0)
					{
						retWWN.add(w1_wwn2);
					}

				}//　Ｂのｗｗｎｌｏｏｐ
			}//　ＢのＨＧＤ loop

		}//　lunsprt_A,lunsprt_B !=nullの終わり

		//ここから上書き保存の有無をチェック
		listsz_A = wwn.size();		//今表示されている項目数
		// Taken before the loop, so each deleted WWN is compared only with the entries that were
		// in retWWN before this step, not with the deleted ones added during it.
		listsz_B = retWWN.size();	//セーブの可能性がある項目数
		listsz_wwn = m_WWN_tmp.size();
		for( int i = 0; listsz_wwn >i; i++)
		{
			w1_wwn2 = (RJDataWWN)m_WWN_tmp.get(i);
			str_tmp2 = btos(w1_wwn2.getWWN());					//Bytesから文字列
			wwnnk2 = w1_wwn2.getWWNNickName();

			//１　まず、表示リストにあるかを確認
			errflg0 = 0;
			// Same matching rule as above: hex WWN ignoring case, plus nickname when either side
			// has one.
			for(int j = 0; listsz_A > j; j++)			//listsz_Aは表示リストのサイズ
			{
				w1_wwn1 = (RJDataWWN)wwn.get(j);
				str_tmp1 = btos(w1_wwn1.getWWN());					//Bytesから文字列
				wwnnk1 = w1_wwn1.getWWNNickName();

				if((wwnnk2.length()== 0)&&(wwnnk1.length()== 0))
				{
					if(str_tmp1.equalsIgnoreCase(str_tmp2))	//比較
					{
						errflg0 = 1;
						break;
					}

				}
				else
				{
					if(str_tmp1.equalsIgnoreCase(str_tmp2))	//比較
					{
						errflg0 = 1;
						break;
					}
					if(wwnnk2.equalsIgnoreCase(wwnnk1))	//比較
					{
						errflg0 = 1;
						break;
					}

				}
			}
			//２　次に、抽出リストにあるかを確認
			errflg1 = 0;
			for(int j = 0; listsz_B > j; j++)			//listsz_Bは抽出リストのサイズ
			{
				w1_wwn1 = (RJDataWWN)retWWN.get(j);		//retWWN
				str_tmp1 = btos(w1_wwn1.getWWN());					//Bytesから文字列
				wwnnk1 = w1_wwn1.getWWNNickName();

				if((wwnnk2.length()== 0)&&(wwnnk1.length()== 0))
				{
					if(str_tmp1.equalsIgnoreCase(str_tmp2))	//比較
					{
						errflg1 = 1;
						break;
					}

				}
				else
				{
					if(str_tmp1.equalsIgnoreCase(str_tmp2))	//比較
					{
						errflg1 = 1;
						break;
					}
					if(wwnnk2.equalsIgnoreCase(wwnnk1))	//比較
					{
						errflg1 = 1;
						break;
					}

				}

			}

			//３　表示リスト　なし　抽出リスト　なし　→　抽出リストに追加
			if((errflg0 == 0)&&(errflg1 == 0))
			{
				// A deleted WWN comes back as a candidate only when it is in neither A's list nor
				// the result so far.
				retWWN.add(w1_wwn2);	//追加
			}

		}//アペンド終わり
		//ＤＫＣより取得
		wwn_tmp = getWWNdfetp(portIdB);
		// getWWNdfetp looks up portIdB and uses the found port directly, so this step expects
		// portIdB to be loaded.
		for(int i = 0; wwn_tmp.size() > i; i++)
		{
			byte[]		wwn_byte = (byte[])wwn_tmp.get(i);
			// DKC-side entries have only raw bytes, so they are wrapped with an empty nickname.
			RJDataWWN	wwndata = new RJDataWWN(wwn_byte, "");		//ＤＫＣから拾ってきたデータ

			/*****
			 *	LUNSportから全ＷＷＮデータを爆破的、且つ総当りでチェックするという処理です。
			 */
			int exitflg = 0;
			// The m_WWN_tmp check sits inside this loop over A's groups, so it runs only when
			// lunsprt_A exists and has at least one group; otherwise every DKC WWN is added.
			for(int j = 0; (lunsprt_A != null)&&(lunsprt_A.getLUNSGroupList().size() > j); j++)
			{
				lunsgrp = (RJDataLUNSGrp)lunsprt_A.getLUNSGroupList().get(j);
				for(int k = 0; k < lunsgrp.getWWNList().size(); k++)
				{
					RJDataWWN internalwwndata = (RJDataWWN)lunsgrp.getWWNList().get(k);	//内部保存データ
					// chkWWNData compares over the internal WWN's length, so an internal WWN that
					// is a leading part of the DKC bytes also counts as a match.
					if(chkWWNData(internalwwndata.getWWN() , wwndata.getWWN()) == true)
					{
						exitflg = 1;
						break;
					}
				}
				for(int k = 0; k < m_WWN_tmp.size(); k++)
				{
					RJDataWWN internalwwndata = (RJDataWWN)m_WWN_tmp.get(k);	//内部保存データ
					if(chkWWNData(internalwwndata.getWWN() , wwndata.getWWN()) == true)
					{
						exitflg = 1;
						break;
					}
				}
				if(exitflg == 1)
				{
					break;
				}
			}

			if(exitflg == 0)
			{
				/*****
				 *	既存データ：なし　→　表示要素に追加
				 */
				retWWN.add(wwndata);

			}
		}

		return retWWN;
	}
	/******************************************************************
	 * 概要： ＷＷＮとニックネームをセットします。
	 * 引数： WWN			WWN数値データ
	 *		  WWNNickName	WWNニックネームデータ
	 * 戻値： ポートから返されたＷＷＮデータ
	 *****************************************************************/
	public RJDataWWN addWWN(int hgid, int portid, byte[] WWN, String WWNNickName)
	{
		RJDataLUNSPort	LUNSPort_tmp;
		RJDataWWN		retWWN;

		// srhRJDataLUNSPort returns null for an unknown ID and the result is used directly, so
		// portid must name a loaded port.
		LUNSPort_tmp = srhRJDataLUNSPort(portid);
		retWWN = LUNSPort_tmp.addWWN(hgid, WWN, WWNNickName);
		m_SetOn = true;

		return retWWN;
	}
	/******************************************************************
	 * 概要： ＷＷＮ情報を削除します。
	 * 引数： int hgid 	 ホストグループＩＤ
	 *		  int portid 　ポートＩＤ
	 *		  bytes WWN    WWN値
	 * 戻値： 常にTrue
	 * 注釈： 削除したＷＷＮは削除データリストに保存されます。
	 *****************************************************************/
	public boolean delWWN(int hgid, int portid, byte[] WWN)
	{
		RJDataLUNSPort	LUNSPort_tmp;
		RJDataWWN		retWWN;
		byte[]			someData;

		LUNSPort_tmp = srhRJDataLUNSPort(portid);
		// The port returns the WWN object it removed; that object is what gets saved in the
		// deleted list.
		retWWN = LUNSPort_tmp.delWWN(hgid, WWN);
		m_SetOn = true;

		//削除データリストの更新
		if(m_WWN_tmp.size() > 0)
		{
			// Removes earlier saved copies that have the same bytes and the same nickname, so the
			// newest deletion is kept once, at the end of the list.
			boolean chkfg=true;
			for(int i = 0; m_WWN_tmp.size()> i; i++)
			{
				someData = retWWN.getWWN();
				RJDataWWN targetWWN = (RJDataWWN)m_WWN_tmp.get(i);
				byte[] targetdata = targetWWN.getWWN();
				chkfg=true;
				//確認
				for(int pp=0; pp<someData.length; pp++)
				{
					// No break: one differing byte makes chkfg false for good. The loop runs over
					// the removed WWN's length, so the saved WWN must be at least that long.
					if(someData[pp] != targetdata[pp])
					{
						chkfg=false;
					}
				}
				// Nicknames are compared case-sensitively here, unlike the case-insensitive
				// matching in getWWN.
				if((targetWWN.getWWNNickName().equals(retWWN.getWWNNickName()))&&
				   (chkfg == true))
				{
					m_WWN_tmp.remove(i);
					// Steps back after a removal so the element that shifted into slot i is also
					// checked.
					i--;
				}
			}
		}
		m_WWN_tmp.add(retWWN);


		return true;
	}
	/******************************************************************
	 * 概要： ＷＷＮとニックネームを変更します。
	 * 引数： BWWN			変更前WWN数値データ
	 *		  WWN			WWN数値データ
	 *		  WWNNickName	WWNニックネームデータ
	 * 戻値： ポートから返されたＷＷＮデータ
	 *****************************************************************/
	public RJDataWWN changeWWN(int hgid, int portid, byte[] BWWN, byte[] WWN, String WWNNickName)
	{
		RJDataLUNSPort	LUNSPort_tmp;
		RJDataWWN		retWWN;

		LUNSPort_tmp = srhRJDataLUNSPort(portid);
		// BWWN identifies the existing entry; the port replaces it and returns the resulting WWN
		// object.
		retWWN = LUNSPort_tmp.changeWWN(hgid, BWWN, WWN, WWNNickName);
		m_SetOn = true;

		return retWWN;
	}
	/******************************************************************
	 * 概要： ホストグループ情報を追加します。
	 * 引数： int portid ポートＩＤ
	 * 戻値： 追加されたＨＧＤデータ
	 * 注釈： ポートが無い場合は新しく作成されます。
	 *****************************************************************/
	public RJDataLUNSGrp addHostGroup(int hgid,
						int portid,
						String hg_name,
						RJDataPort PortRoot,
						RJDataPath PathRoot)
	{
		RJDataLUNSGrp	hg = null;
		RJDataLUNSPort	LUNSport;
		LUNSport = srhRJDataLUNSPort(portid);
		// An unknown port ID creates a new port, gives it its first host group and appends it to
		// m_LUNSList, so later lookups find it.
		if( LUNSport == null )
		{
			// The new port's constructor gets the host group ID and name along with the port ID
			// and PortRoot.
			LUNSport = new RJDataLUNSPort(hgid, portid, hg_name, PortRoot);
			hg = LUNSport.addHostGroup(hgid, hg_name, PathRoot);
			m_LUNSList.add(LUNSport);
		}
		else
		{
			hg = LUNSport.addHostGroup(hgid, hg_name, PathRoot);
		}

		m_SetOn = true;
		return hg;
	}
	/******************************************************************
	 * 概要： iSCSIターゲットを追加します。
	 * 引数： int PortID ポートＩＤ
	 * 戻値： 追加されたＩｓｃｓｉデータ
	 * 注釈： ポートが無い場合は新しく作成されます。
	 *****************************************************************/
	public RJDataLUNSGrp addiSCSITarget(int PortID, int hgid, String TargetID, String Name, RJDataPort PortRoot,RJDataPath PathRoot)
	{
		RJDataLUNSGrp	hg = null;
		RJDataLUNSPort	LUNSport;
		LUNSport = srhRJDataLUNSPort(PortID);
		if( LUNSport == null )
		{
			// For iSCSI the TargetID takes the place of the host group name in the port
			// constructor.
			LUNSport = new RJDataLUNSPort(hgid, PortID, TargetID, PortRoot);
			hg = LUNSport.addiSCSITarget(hgid, TargetID, Name, PathRoot);
			m_LUNSList.add(LUNSport);
		}
		else
		{
			hg = LUNSport.addiSCSITarget(hgid, TargetID, Name, PathRoot);
		}

		m_SetOn = true;
		return hg;
	}

	/******************************************************************
	 * 概要： ホストグループのネームを変更します。
	 * 引数： int portid ポートＩＤ
	 * 戻値： 変更されたＨＧＤデータ
	 *****************************************************************/
	public RJDataLUNSGrp changeHostGroup(int hgid, int portid, String hg_name)
	{
		RJDataLUNSPort	LUNSport_tmp;
		RJDataLUNSGrp	LUNSGrp_tmp;

		LUNSport_tmp = srhRJDataLUNSPort(portid);
		// Requires a loaded port; the port returns the renamed group.
		LUNSGrp_tmp = LUNSport_tmp.changeHostGroup( hgid, hg_name);
		m_SetOn = true;

		return LUNSGrp_tmp;
	}
	/******************************************************************
	 * 概要： iSCSIターゲットを変更します。
	 * 引数： int PortID ポートＩＤ
	 * 戻値： 変更されたＨＧＤデータ
	 *****************************************************************/
	public RJDataLUNSGrp changeiSCSITarget(int PortID, int hgid, String Name, String TargetID)
	{
		RJDataLUNSPort	LUNSport_tmp;
		RJDataLUNSGrp	LUNSGrp_tmp;

		LUNSport_tmp = srhRJDataLUNSPort(PortID);
		// Requires a loaded port; Name and TargetID are passed on in that order.
		LUNSGrp_tmp = LUNSport_tmp.changeiSCSITarget(hgid, Name,TargetID);
		m_SetOn = true;

		return LUNSGrp_tmp;
	}

	/******************************************************************
	 * 概要： ホストモードを設定します。
	 * 引数： int portid ポートＩＤ
	 * 戻値： 常にtrue
	 *****************************************************************/
	public boolean setHostMode(int hgid, int portid, byte hostmode, String hostName, BitSet option)
	{

		RJDataLUNSPort	LUNSport_tmp;

		// A null port here would fail at the next call, so portid must already be loaded.
		LUNSport_tmp = srhRJDataLUNSPort(portid);		//PORTＩＤからLUNSPORTクラスを得る。
		LUNSport_tmp.setHostMode(hgid, hostmode, hostName, option);

		m_SetOn = true;

		return true;
	}
	/******************************************************************
	 * 概要： ホストＩＤリストを送ります。
	 * 引数： ポートＩＤ
	 * 戻値： ホストＩＤリスト
	 * 注釈： なし
	 *****************************************************************/
	public byte[] getHostIDList(int portid)
	{
		RJDataLUNSPort	LUNSport_tmp;
		byte[]			bytes;

		// 256*2 = 512 zero bytes are returned when the port is not found.
		bytes = new byte[256*2];
		for( int i = 0; bytes.length>i; i++)
		{
			bytes[i] = 0;
		}

		LUNSport_tmp = srhRJDataLUNSPort(portid);			//PORTＩＤからLUNSPORTクラスを得る。
		if( LUNSport_tmp != null)
		{
			// When the port exists, its own array replaces the default, with whatever length the
			// port returns.
			bytes = LUNSport_tmp.getHostIDList();
		}

		// Sets the change flag even though nothing is edited, so calling this makes IsChange
		// return true.
		m_SetOn = true;

		return bytes;
	}
	/******************************************************************
	 * 概要：ホストグループを削除します。
	 * 戻値：常にtrue
	 * 注釈：グループのＷＷＮは削除データリストに保存されます。
	 *****************************************************************/
	public boolean delHostGroup(int hgid, int portid)
	{
		RJDataLUNSPort	LUNSPort_tmp;
		ArrayList		wwnlist;
		RJDataWWN		wwn_tmp;

		// Both the port and the group hgid must exist; both are used without a null check.
		LUNSPort_tmp = getLUNSPort(portid);
		wwnlist = LUNSPort_tmp.getLUNSGroup(hgid).getWWNList();

		// The WWNs are copied out before delHostGroup runs, because the group cannot be reached
		// once it is removed; unlike delWWN, no duplicates are removed here.
		for( int i = 0; i < wwnlist.size(); i++)
		{
			wwn_tmp = (RJDataWWN)wwnlist.get(i);

			m_WWN_tmp.add(wwn_tmp);
			// Clears the parent link so the saved WWN no longer refers to the deleted group.
			wwn_tmp.setParentClass(null);

		}

		LUNSPort_tmp.delHostGroup(hgid);

		m_SetOn = true;

		return true;
	}
	/******************************************************************
	 * 概要：iSCSIターゲットを削除します。
	 * 戻値：常にtrue
	 * 注釈：ターゲットのiSCSINameは削除データリストに保存されます。
	 *****************************************************************/
	public boolean deliSCSITarget(int portid, int hgid)
	{
		RJDataLUNSPort	LUNSPort_tmp;
		ArrayList		iSCSIlist;
		RJDataiSCSI		iSCSI_tmp;

		LUNSPort_tmp = getLUNSPort(portid);
		// iSCSI targets are stored as groups, so the same group lookup and the same delHostGroup
		// removal are used.
		iSCSIlist = LUNSPort_tmp.getLUNSGroup(hgid).getiSCSIList();

		for( int i = 0; i < iSCSIlist.size(); i++)
		{
			iSCSI_tmp = (RJDataiSCSI)iSCSIlist.get(i);

			m_iSCSI_tmp.add(iSCSI_tmp);
			iSCSI_tmp.setParentClass(null);

		}

		// Removes the target group after its iSCSI names have been saved to m_iSCSI_tmp.
		LUNSPort_tmp.delHostGroup(hgid);

		m_SetOn = true;

		return true;
	}
	/******************************************************************
	 * 概要：ポートＩＤより内部データをロードします。
	 * 引数：ポートＩＤ
	 * 戻値：LUNSPortデータ（見つからなければnull）
	 *****************************************************************/
	private RJDataLUNSPort srhRJDataLUNSPort(int Portid)
	{
		RJDataLUNSPort targLUNSPort = null;
		RJDataLUNSPort retLUNSPort = null;
		int errflg = 1;

		// Same first-match search as getLUNSPort; kept private for the editing methods.
		for( int i = 0; (errflg != 0)&&(m_LUNSList.size() > i); i++)
		{
			targLUNSPort = (RJDataLUNSPort)m_LUNSList.get(i);
			if(targLUNSPort.getPortID() == Portid)
			{
				errflg = 0;
			}
		}
		if( errflg == 0)
		{
			retLUNSPort = targLUNSPort;
		}

		return retLUNSPort;
	}

	/******************************************************************
	 * 概要：バイト列を１６進文字列に変換します。
	 * 戻値：変換後の文字列
	 *****************************************************************/
	private String btos(byte[] Dat)
	{
		// Turns each byte into two characters, high nibble first; digit values below 10 get 48
		// added ('0' to '9') and values 10 to 15 get 0x37 added ('A' to 'F'). Example: 0x3C gives
		// 3 then 12, so "3" and "C".
		String srtin = new String();
		byte[] tmp = new byte[2];

		for( int i = 0; i< Dat.length; i++)
		{
			tmp[0] = (byte)(Dat[i]&(byte)(0x00f0));
			tmp[0] = (byte)(tmp[0]/16);				//ｔｍｐ＝上位
			if( tmp[0] <10)
			{
				tmp[0] = (byte)(tmp[0] +48);
			}
			else
			{
				tmp[0] = (byte)(tmp[0] +0x0037);
			}

			tmp[1] = (byte)(Dat[i]&(byte)(0x000f));	//ｔｍｐ＝下位
			if( tmp[1] <10)
			{
				tmp[1] = (byte)(tmp[1] +48);
			}
			else
			{
				tmp[1] = (byte)(tmp[1] +0x0037);
			}

			// new String(byte[]) decodes with the platform default charset; the result is appended
			// to srtin.
			String ttt =new String(tmp);
			srtin = srtin + ttt;
		}
		return srtin;
	}

	/******************************************************************
	 * 概要：内部データの全消去を行います。
	 * 戻値；なし
	 * 引数：なし
	 *****************************************************************/
	public void Cancel()
	{
		// Only the port list and the deleted-WWN list are emptied; m_iSCSI_tmp keeps its entries
		// until the next CreateData.
		m_LUNSList.clear();
		m_WWN_tmp.clear();

		m_DataOn = false;
		m_SetOn = false;
	}

	public boolean  getDataOn()
	{
		// True once CreateData has run and until Cancel is called.
		return m_DataOn;
	}
	/******************************************************************
	 * 概要：保存の必要があるかを知らせます。
	 * 戻値；true		：設定あり	あり
	 *		 false	：設定なし	なし
	 * 引数：なし
	 *****************************************************************/
	public boolean IsChange()
	{
		// Reflects m_SetOn, which many editing methods set and clearSetOnFlg or Cancel clear.
		return m_SetOn;
	}
	/******************************************************************
	 * 概要：ＤＫＣ側にデータがあるのに保有していないＷＷＮを抽出します。
	 * 戻値；ＷＷＮ（byte[]）のリスト
	 * 引数：portID ポートＩＤ
	 *****************************************************************/
	public ArrayList getWWNdfetp(int portID)
	{
		// Collects the DKC-side WWNs of a port that none of its host groups hold; getWWN uses the
		// result for its last step.
		ArrayList wwndfetp = new ArrayList();
		RJDataLUNSPort internalPort = null;
		LUNSWWNClass[] dkcWWNlist;
		RJDataLUNSGrp internalGrp;
		ArrayList groupWWN;

		internalPort = getLUNSPort(portID);

		// The port must be loaded; a null DKC array gives an empty list.
		dkcWWNlist = internalPort.getLUNSWWNClass();
		if( dkcWWNlist != null)
		{
			for( int i = 0; i< dkcWWNlist.length; i++)
			{
				ArrayList lunsportlist;
				RJDataWWN data;
				boolean cmpdata;
				boolean cmpdatareturn;
				groupWWN = null;

				cmpdata = true;
				cmpdatareturn = true;
				// Despite the name, this list holds the port's RJDataLUNSGrp objects.
				lunsportlist = internalPort.getLUNSPortList();
				byte[] dfetpwwn = dkcWWNlist[i].bWWN;
				for( int j = 0; (cmpdata == true)&&(lunsportlist.size()> j); j++)
				{
					internalGrp = (RJDataLUNSGrp)lunsportlist.get(j);
					groupWWN = internalGrp.getWWNList();

					for( int k = 0; k< groupWWN.size(); k++)
					{
						data = (RJDataWWN)groupWWN.get(k);
						// The DKC bytes come first, so the match runs over the DKC WWN's length.
						cmpdatareturn = chkWWNData(dkcWWNlist[i].bWWN, data.getWWN());
						if(cmpdatareturn == true)
						{
							// Clearing cmpdata also stops the outer group loop, so the first
							// holder found ends the search.
							cmpdata = false;
							break;
						}
					}
				}
				if( cmpdata == true)
				{
					wwndfetp.add(dfetpwwn);
				}
			}

			return wwndfetp;
		}
		else
		{
			return wwndfetp;
		}
	}
	/******************************************************************
	 * 概要：データ比較を行います。
	 * 戻値；data1の長さ分一致すればtrue
	 * 引数：data1, data2 比較データ
	 *****************************************************************/
	private boolean chkWWNData(byte[] data1, byte[] data2)
	{
		// Returns true when data2 starts with the bytes of data1; stops at the first difference.
		boolean retflg = true;

		// An empty data1 returns true, and a data2 shorter than data1 raises an index error.
		for( int i = 0; data1.length > i; i++)
		{
			if( data1[i] != data2[i])
			{
				retflg = false;
				break;
			}
		}

		return retflg;
	}
	/******************************************************************
	 * 概要：ＤＫＣ側のＷＷＮリストを返します
	 * 戻値；ＤＫＣ側のＷＷＮリスト
	 * 引数：portID ポートＩＤ
	 *****************************************************************/
	public LUNSWWNClass[] getDKCWWN(int portID)
	{
		LUNSWWNClass[] wwndata;
		ArrayList internalWWN;
		RJDataLUNSPort internalPort;


		wwndata = null;
		internalWWN = new ArrayList();

		// The port must be loaded; the port's DKC WWN array is returned as the port gives it, null
		// included.
		internalPort = getLUNSPort(portID);

		wwndata = internalPort.getLUNSWWNClass();

		return wwndata;
	}
	/******************************************************************
	 * 概要：所有されていないＷＷＮを削除します。
	 * 戻値；なし
	 * 引数：portID ポートＩＤ, byteWWN 削除するＷＷＮ
	 *****************************************************************/
	public void delPossessionWWN(int portID, byte[] byteWWN)
	{
		RJDataLUNSPort internalPort;

		// Unknown port IDs are ignored, but m_SetOn is still set below.
		internalPort = srhRJDataLUNSPort(portID);
		if(internalPort != null)
		{
			internalPort.delPossessionWWN(byteWWN);
		}

		m_SetOn = true;

		return;
	}
	/******************************************************************
	 * 概要：iSCSINameとニックネームをセットします。
	 * 引数： iSCSIName		iSCSINameデータ
	 *		  iSCSINAME		iSCSIニックネームデータ
	 * 戻値： ポートから返されたiSCSIデータ
	 * 注釈： なし
	 *****************************************************************/
	public RJDataiSCSI addiSCSIName(int portid, int hgid, String iSCSIName, String iSCSINAME)
	{
		RJDataLUNSPort	LUNSPort_tmp;
		RJDataiSCSI		retiscsi;

		// Requires a loaded port; the port creates the entry in group hgid and returns it.
		LUNSPort_tmp = srhRJDataLUNSPort(portid);
		retiscsi = LUNSPort_tmp.addiSCSIName(hgid, iSCSIName, iSCSINAME);
		m_SetOn = true;

		return retiscsi;
	}
	/******************************************************************
	 * 概要： iSCSIName情報を削除します。
	 * 引数： int portid 　ポートＩＤ
	 *		  int hgid 	 ホストグループＩＤ
	 *		  String iSCSIName iSCSIName値
	 * 戻値： 常にTrue
	 * 注釈： 削除したiSCSINameは削除データリストに保存されます。
	 *****************************************************************/
	public boolean deliSCSIName(int portid, int hgid, String iSCSIName)
	{
		RJDataLUNSPort	LUNSPort_tmp;
		RJDataiSCSI		retiSCSI;

		LUNSPort_tmp = srhRJDataLUNSPort(portid);
		// The port returns the removed iSCSI object, which is saved below.
		retiSCSI = LUNSPort_tmp.deliSCSIName(hgid, iSCSIName);
		m_SetOn = true;

		//削除データリストの更新
		if(m_iSCSI_tmp.size() > 0)
		{
			// Drops saved entries with the same name and nickname, both compared case-sensitively,
			// so the newest deletion appears once at the end.
			for(int i = 0; m_iSCSI_tmp.size()> i; i++)
			{
				RJDataiSCSI targetiSCSIName = (RJDataiSCSI)m_iSCSI_tmp.get(i);
				if((targetiSCSIName.getiSCSINickName().equals(retiSCSI.getiSCSINickName()))&&
				   (targetiSCSIName.getiSCSI().equals(retiSCSI.getiSCSI())))
				{
					m_iSCSI_tmp.remove(i);
					// Steps back so the element moved into slot i is checked too.
					i--;
				}
			}
		}
		m_iSCSI_tmp.add(retiSCSI);
		return true;
	}
	/******************************************************************
	 * 概要： iSCSINameとニックネームを変更します。
	 * 引数： BiSCSIName		変更前iSCSINameデータ
	 *		  iSCSIName		iSCSINameデータ
	 *		  iSCSINAME		iSCSIニックネームデータ
	 * 戻値： ポートから返されたiSCSIデータ
	 * 注釈： なし
	 *****************************************************************/
	public RJDataiSCSI changeiSCSIName(int portid, int hgid, String BiSCSIName, String iSCSIName, String iSCSINAME)
	{
		RJDataLUNSPort	LUNSPort_tmp;
		RJDataiSCSI		retiSCSI;

		LUNSPort_tmp = srhRJDataLUNSPort(portid);
		// BiSCSIName selects the entry to replace in group hgid.
		retiSCSI = LUNSPort_tmp.changeiSCSIName(hgid, BiSCSIName, iSCSIName, iSCSINAME);
		m_SetOn = true;

		return retiSCSI;
	}
	/******************************************************************
	 * 概要：ＤＫＣ側のiSCSINameを削除します。
	 * 戻値；なし
	 * 引数：portID LUNS上参照されていないiSCSINameが存在した場合パラメータ指定のこれをつぶします
	 *****************************************************************/
	public void delDKCiSCSIName(int portID, String ISCSIname)
	{
		RJDataLUNSPort internalPort;

		// A missing port is skipped, yet the change flag is still set.
		internalPort = srhRJDataLUNSPort(portID);
		if(internalPort != null)
		{
			internalPort.delDKCiSCSIName(ISCSIname);
		}

		m_SetOn = true;

		return;
	}
	/******************************************************************
	 * 概要：ＤＫＣ上より得たiSCSIname情報を内部データに入れます。
	 * 戻値；なし
	 * 引数：LUNSgetAlliSCSIList[] allList DKCから得た情報
	 *****************************************************************/
	public void setDKCiSCSINameInfo(LUNSgetAlliSCSIList[] allList)
	{
		RJDataLUNSPort internalPort;

		// allList must not be null; entries whose nPortID matches no loaded port are skipped, and
		// the change flag is left alone.
		for(int i = 0; allList.length> i; i++)
		{
			internalPort = srhRJDataLUNSPort(allList[i].nPortID);
			if( internalPort != null)
			{
				internalPort.setDKCiSCSINameInfo(allList[i]);
			}
		}

		return;
	}
	/******************************************************************
	 * 概要： PortIDからiSCSINameを得ます。
	 * 引数： int portIdA, int portIdB	ＩＤ
	 * 戻値： iSCSIリスト
	 * 注釈： ＰｏｒｔＩＤは対象となるポートのＩＤを入れて下さい。
	 *****************************************************************/
	public ArrayList getiSCSI(int portIdA, int portIdB)
	{
		// Mirrors getWWN for iSCSI names: B's names missing from A, then deleted names found in
		// neither list, then DKC-side names of B held by no group. Matching is case-sensitive
		// throughout.
		ArrayList retiSCSI = new ArrayList();
		ArrayList iSCSI = new ArrayList();
		ArrayList iSCSI_;
		ArrayList iSCSI_grp;

		RJDataLUNSPort	lunsprt;
		RJDataLUNSPort	lunsprt_A = null;
		RJDataLUNSPort	lunsprt_B = null;
		RJDataPortInf	port_A;
		RJDataiSCSI		iSCSI_DATA_B;
		RJDataiSCSI		iSCSI_DATA_A;

		String			str_tmp1;
		String			str_tmp2;
		String			iSCSINAMEnk1;
		String			iSCSINAMEnk2;

		int listsz_A;
		int listsz_B;

		int errflg1;
		int errflg0;

		listsz_A = m_LUNSList.size();
		for(int i =0; listsz_A > i;i++)
		{
			lunsprt = (RJDataLUNSPort)m_LUNSList.get(i);
			port_A = lunsprt.getPortInf();
			// B is checked first, so equal IDs leave lunsprt_A null and skip the comparison block.
			if( port_A.getPortID() == portIdB)
			{
				lunsprt_B = lunsprt;
			}
			else if( port_A.getPortID() == portIdA)
			{
				lunsprt_A = lunsprt;
			}
		}

		if((lunsprt_A != null)&&(lunsprt_B != null))
		{

			iSCSI_ = lunsprt_A.getLUNSGroupList();			//ＨＧＤのiSCSINameを修得する。
			listsz_B = iSCSI_.size();
			for( int i = 0; listsz_B >i; i++)
			{
				// Gathers every iSCSI name from A's groups into the displayed list.
				iSCSI.addAll(((RJDataLUNSGrp)iSCSI_.get(i)).getiSCSIList());
			}

			iSCSI_ = lunsprt_B.getLUNSGroupList();
			listsz_A = iSCSI_.size();
			listsz_B = iSCSI.size();

			for( int i = 0; listsz_A >i; i++)
			{
				iSCSI_grp = ((RJDataLUNSGrp)iSCSI_.get(i)).getiSCSIList();
				for( int j = 0; j<iSCSI_grp.size(); j++)
				{

					iSCSI_DATA_A = (RJDataiSCSI)iSCSI_grp.get(j);
					str_tmp2 = iSCSI_DATA_A.getiSCSI();
					iSCSINAMEnk2 = iSCSI_DATA_A.getiSCSINickName();
					errflg0 = 0;
					for(int k = 0; listsz_B > k; k++)	//A
					{
						iSCSI_DATA_B = (RJDataiSCSI)iSCSI.get(k);
						str_tmp1 = iSCSI_DATA_B.getiSCSI();
						iSCSINAMEnk1 = iSCSI_DATA_B.getiSCSINickName();
						// Two empty nicknames would always match, so only the names are compared
						// then; otherwise a match on either the name or the nickname excludes the
						// entry.
						if((iSCSINAMEnk2.length()== 0)&&(iSCSINAMEnk1.length()== 0))
						{
							if(str_tmp1.equals(str_tmp2))	//比較
							{
								errflg0 = 1;
								break;
							}

						}
						else
						{
							if(str_tmp1.equals(str_tmp2))	//比較
							{
								errflg0 = 1;
								break;
							}
							if(iSCSINAMEnk2.equals(iSCSINAMEnk1))	//比較
							{
								errflg0 = 1;
								break;
							}
						}
					}

					if( errflg0 == 0)
					{
						retiSCSI.add(iSCSI_DATA_A);
					}

				}//　Ｂのiscsi loop
			}//　ＢのＨＧＤ loop

		}//　lunsprt_A,lunsprt_B !=nullの終わり

		//ここから上書き保存の有無をチェック
		listsz_A = iSCSI.size();		//今表示されている項目数
		// Fixed before the loop, so deleted entries added during the loop are not compared with
		// each other.
		listsz_B = retiSCSI.size();	//セーブの可能性がある項目数
		int listsz_iSCSI = m_iSCSI_tmp.size();
		for( int i = 0; listsz_iSCSI >i; i++)
		{
			iSCSI_DATA_A = (RJDataiSCSI)m_iSCSI_tmp.get(i);
			str_tmp2 = iSCSI_DATA_A.getiSCSI();
			iSCSINAMEnk2 = iSCSI_DATA_A.getiSCSINickName();

			//１　まず、表示リストにあるかを確認
			errflg0 = 0;
			for(int j = 0; listsz_A > j; j++)			//listsz_Aは表示リストのサイズ
			{
				iSCSI_DATA_B = (RJDataiSCSI)iSCSI.get(j);
				str_tmp1 = iSCSI_DATA_B.getiSCSI();
				iSCSINAMEnk1 = iSCSI_DATA_B.getiSCSINickName();

				// Same matching rule as for B's entries above.
				if((iSCSINAMEnk2.length()== 0)&&(iSCSINAMEnk1.length()== 0))
				{
					if(str_tmp1.equals(str_tmp2))	//比較
					{
						errflg0 = 1;
						break;
					}

				}
				else
				{
					if(str_tmp1.equals(str_tmp2))	//比較
					{
						errflg0 = 1;
						break;
					}
					if(iSCSINAMEnk2.equals(iSCSINAMEnk1))	//比較
					{
						errflg0 = 1;
						break;
					}

				}
			}
			//２　次に、抽出リストにあるかを確認
			errflg1 = 0;
			for(int j = 0; listsz_B > j; j++)			//listsz_Bは抽出リストのサイズ
			{
				iSCSI_DATA_B = (RJDataiSCSI)retiSCSI.get(j);		//retiSCSI
				str_tmp1 = iSCSI_DATA_B.getiSCSI();
				iSCSINAMEnk1 = iSCSI_DATA_B.getiSCSINickName();

				if((iSCSINAMEnk2.length()== 0)&&(iSCSINAMEnk1.length()== 0))
				{
					if(str_tmp1.equals(str_tmp2))	//比較
					{
						errflg1 = 1;
						break;
					}

				}
				else
				{
					if(str_tmp1.equals(str_tmp2))	//比較
					{
						errflg1 = 1;
						break;
					}
					if(iSCSINAMEnk2.equals(iSCSINAMEnk1))	//比較
					{
						errflg1 = 1;
						break;
					}

				}

			}

			//３　表示リスト　なし　抽出リスト　なし　→　抽出リストに追加
			if((errflg0 == 0)&&(errflg1 == 0))
			{
				// A deleted name returns only when it is absent from both the displayed list and
				// the result so far.
				retiSCSI.add(iSCSI_DATA_A);	//追加
			}

		}//アペンド終わり


		//ＤＫＣより取得
		iSCSI_ = getiSCSIdfetp(portIdB);
		// The list comes from getiSCSIdfetp(portIdB), which needs portIdB to be loaded.
		for(int i = 0; iSCSI_.size() > i; i++)
		{
			String iSCSIName = (String)iSCSI_.get(i);
			// DKC-side names carry no nickname, so an empty one is used.
			RJDataiSCSI	iSCSIdata = new RJDataiSCSI(iSCSIName, "");		//ＤＫＣから拾ってきたデータ

			/*****
			 *	LUNSportから全iSCSIデータを爆破的、且つ総当りでチェックするという処理です。
			 */
			int exitflg = 0;
			// The deleted-list check runs inside the loop over A's groups, so it is reached only
			// when port A exists and has a group.
			for(int j = 0; (lunsprt_A != null)&&(lunsprt_A.getLUNSGroupList().size() > j); j++)
			{
				RJDataLUNSGrp lunsgrp = (RJDataLUNSGrp)lunsprt_A.getLUNSGroupList().get(j);
				for(int k = 0; k < lunsgrp.getiSCSIList().size(); k++)
				{
					RJDataiSCSI internaliSCSIdata = (RJDataiSCSI)lunsgrp.getiSCSIList().get(k);	//内部保存データ
					// Only the names are compared; the empty nickname of DKC entries plays no
					// part.
					if(internaliSCSIdata.getiSCSI().equals( iSCSIdata.getiSCSI() ) == true)
					{
						exitflg = 1;
						break;
					}
				}
				for(int k = 0; k < m_iSCSI_tmp.size(); k++)
				{
					RJDataiSCSI internaliSCSIdata = (RJDataiSCSI)m_iSCSI_tmp.get(k);	//内部保存データ
					if(internaliSCSIdata.getiSCSI().equals( iSCSIdata.getiSCSI() ) == true)
					{
						exitflg = 1;
						break;
					}
				}
				if(exitflg == 1)
				{
					break;
				}
			}

			if(exitflg == 0)
			{
				/*****
				 *	既存データ：なし　→　表示要素に追加
				 */
				retiSCSI.add(iSCSIdata);

			}
		}

		return retiSCSI;
	}
	/******************************************************************
	 * 概要：ＤＫＣ側のiSCSINameで所有されていないiSCSINameを抽出します
	 * 戻値；iSCSIName（String）のリスト
	 * 引数：portID ポートＩＤ
	 *****************************************************************/
	public ArrayList getiSCSIdfetp(int portID)
	{
		// Lists the DKC-side iSCSI names of a port that none of its groups hold, as Strings.
		ArrayList iSCSIndfetp = new ArrayList();
		ArrayList internalGroup;
		RJDataLUNSPort internalPort;
		RJDataiSCSI data;
		LUNSiSCSINameClass[] dkciSCSINamelist;

		// The port must be loaded; a null DKC array gives an empty list.
		internalPort = getLUNSPort(portID);
		dkciSCSINamelist = internalPort.getLUNSiSCSINameClass();
		if(dkciSCSINamelist != null)
		{
			for(int i = 0; dkciSCSINamelist.length > i; i++)
			{
				ArrayList lunsportlist;
				boolean cmpdata;

				cmpdata = true;
				// This holds the port's groups, each with its own iSCSI list.
				lunsportlist = internalPort.getLUNSPortList();
				String dfetpiSCSIName = dkciSCSINamelist[i].striSCSIName;
				for(int j = 0; lunsportlist.size()> j; j++)
				{
					internalGroup = ((RJDataLUNSGrp)lunsportlist.get(j)).getiSCSIList();
					for(int k = 0; k< internalGroup.size(); k++)
					{
						data = (RJDataiSCSI)internalGroup.get(k);
						if(dkciSCSINamelist[i].striSCSIName.equals(data.getiSCSI()) == true)
						{
							cmpdata = false;
							break;
						}
					}
					// Stops scanning groups once one holds the name.
					if(cmpdata == false)
					{
						break;
					}
				}
				if( cmpdata == true)
				{
					// The name string is taken from the DKC entry as it stands.
					iSCSIndfetp.add(dfetpiSCSIName);
				}
			}

			return iSCSIndfetp;
		}
		else
		{
			return iSCSIndfetp;
		}
	}
	/******************************************************************
	 * 概要：設定変更フラグをクリアします
	 * 戻値；なし
	 * 引数：なし
	 *****************************************************************/
	public void clearSetOnFlg()
	{
		// Only the change flag is reset; the loaded data and both deleted lists stay as they are.
		m_SetOn = false;
	}
}
