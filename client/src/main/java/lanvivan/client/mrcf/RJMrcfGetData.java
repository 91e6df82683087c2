/*
 * Gathers pair information for mainframe volumes from the data control object in data and turns it
 * into table rows, filtered lists and status checks for the pair operation screens. A cached table
 * of usable LDEVs per CU (alEqpVol) is built lazily by renewMFEquipVol and read through
 * getMFEquipVol. getMFVolumePairInf uses that table for a whole CU, or works on one CU:LDEV, to
 * produce RJOMrcfPairData records. The getMFVolumePairName overloads filter those records, run
 * chgTVOLInf on them, store them with setDispPairData and format them with chgMFVolumePairName,
 * while the NoFlt variants go straight to formatting. The remaining methods answer narrower
 * questions from the same records or the pair data, such as target candidate lists, whether a pair
 * may be changed, FC relation text, usage counters and column labels.
 */
package lanvivan.client.mrcf;

import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataPair;
import lanvivan.client.data.RJDataPairInf;
import lanvivan.client.data.RJDataPairLDEV;
import lanvivan.client.horc.RJRCCellDatExt;

////////////////////////////////////////////////////////////////
//MRCF(HUR) Operation Data Control
//Description : SAN Operation  Get Operation Data
////////////////////////////////////////////////////////////////
public class RJMrcfGetData extends RJOMrcfGetData {

	/**
	 * コンストラクタ
	 * 
	 */
	public RJMrcfGetData() {
		super();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param s データコントロールクラス
	 */
	public RJMrcfGetData(RJDataControl s) {
		super(s);
		try {
			// setStartKind is wrapped so that any exception it throws is only printed, and the
			// constructor itself never fails because of it.
			super.setStartKind(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 指定CUのVolumePairInf採取メソッド
	 * 
	 * @param i CU番号
	 * @return RJOMrcfPairData格納Arraylist
	 */
	public ArrayList getMFVolumePairInf(int i) {
		// Collects the pair records of every usable LDEV of CU i by calling the per-LDEV overload
		// for each LDEV in the cached table entry, concatenating the results in LDEV order. The
		// result is never null: an unknown CU, or a CU with no records, gives an empty list.
		// Example: an entry for CU 1 with LDEVs {3, 7}, where LDEV 3 yields two records and LDEV 7
		// yields null, returns the two records of LDEV 3.
		ArrayList alRet = new ArrayList();
		ArrayList eqpVolInf = new ArrayList();
		ArrayList alWk = null;
		eqpVolInf = this.getMFEquipVol();
		if (eqpVolInf == null) {
			return new ArrayList();
		}
		for (int j = 0; j < eqpVolInf.size(); j++) {
			RJMrcfEquipVol rmev = (RJMrcfEquipVol) eqpVolInf.get(j);
			// Only the first cached entry for the CU is used, because the method returns as soon
			// as that entry has been processed.
			if (rmev.iCu == i) {
								//指定CUの設備構成情報発見
				for (int k = 0; k < rmev.iLdev.length; k++) {
										//指定CUのLDEV + Vol数回処理
					alWk = getMFVolumePairInf(i, rmev.iLdev[k]);
					if (alWk == null) {
												//getLunPairInf ソフトエラー 該当LDEVは読み飛ばす
						continue;
					}
					if (alWk.size() == 0) {
												//オプション指定なし
						continue;
					}
                    for (int idx = 0; idx < alWk.size(); idx++)
					{
                        alRet.add(alWk.get(idx));
					}
				}
				return alRet;
			}
		}
		return alRet;
	}

    /**
     * 指定CU:LDEVのVolumePairInf採取メソッド
     * @param i CU番号
     * @param k LDEV番号
     * @return RJOMrcfPairData格納Arraylist　null:Error
     */
    public ArrayList getMFVolumePairInf(int i, int k)
    {
        // Builds the pair records for one CU:LDEV. Returns null rather than an empty list when the
        // volume fails the emulation check, has no pair LDEV record or fails isValidVol, so
        // callers can tell an unusable volume from a usable one. Otherwise the list holds at least
        // one record: a placeholder when there are no pairs, or one record per pair entry.
        ArrayList alRet = new ArrayList();
        ArrayList alWk = null;
        if (chkVolumeEmul(i, k) == 0) {
            return null;
        }
        RJDataPairLDEV rdpl = this.getLdevPairClass(i, k);
        if (rdpl == null) {
            //NO LDEV
            RJCom.putLog(this.data,"[HOMRCF]",
            "[getData]",
            "getMFVolumePairInf:No Ldev",
            0);
            return null;
        }
        // rdl is the LDEV record of the requested CU:LDEV and is used only for the validity check.
        // Capacity, emulation and CLPR below are read from the LDEV record of the pair LDEV's own
        // P-VOL CU:LDEV.
        RJDataLDEV rdl = data.getCULDEVtoLDEVData(i, k);
        int iVolAtrb = rdpl.getvolAtrb();
        ArrayList dPair = rdpl.getPairList();
        if (!this.isValidVol(rdl)) {
            //command devive
            RJCom.putLog(this.data,"[HOMRCF]",
            "[getData]",
            "getMFVolumePairInf-Target is Command Device",
            0);
            return null;
        }
        // A null pair list gives one simplex placeholder with pair status 0, every S-VOL and
        // location field set to -1, and relation 0. The -1 in isCu is what chgMFVolumePairName
        // later uses to blank the S-VOL columns.
        if (dPair == null) {
            RJOMrcfPairData rpd[] = new RJOMrcfPairData[1];
            rpd[0] = new RJOMrcfPairData();
            rpd[0].ipPort			 = -1;
            rpd[0].ipGrp			 = -1;
            rpd[0].ipLun			 = -1;
            rpd[0].ipCu              = rdpl.getpvolCU();
            rpd[0].ipLdev            = rdpl.getpvolLDEV();
            rpd[0].iVolAtrb          = iVolAtrb;
            rpd[0].iPairStat		 = 0;
            rpd[0].iMu				 = -1;
            rpd[0].isCu				 = -1;
            rpd[0].isLdev			 = -1;
            rpd[0].isPort			 = -1;
            rpd[0].isGrp             = -1;
            rpd[0].isLun			 = -1;
            rpd[0].isProg			 = 0;
            rpd[0].isWrite			 = 0;
            rpd[0].iCpPace			 = -1;
            RJDataLDEV rdplLdev = data.getCULDEVtoLDEVData(rdpl.getpvolCU(), rdpl.getpvolLDEV());
            rpd[0].iVolLuse			 = -1;
            rpd[0].iCapa             = rdplLdev.getSize_long();
            rpd[0].iEmul             = rdplLdev.getEmulation();
            rpd[0].iSpgNum			 = -1;
            // compPresetVol receives the -1 S-VOL values here, so the change flag is computed for
            // a P-VOL with no partner.
            rpd[0].iChgFlg			 = this.compPresetVol(rpd[0].ipCu, rpd[0].ipLdev, rpd[0].isCu, rpd[0].isLdev);
            rpd[0].iRelation		 = 0;
            rpd[0].ipClpr			 = rdplLdev.getCLPR();
            //Add コンデンド
            this.addReturnData(alRet, rpd[0]);
        } else {
            //CSW+SIの場合はRPLSに対してTVOLが複数存在する
            if (dPair.size() == 0) {
                // An empty pair list also gives a single placeholder. It is identical to the null
                // case, except that iRelation carries the pair LDEV's FC relation instead of 0.
                RJOMrcfPairData rpd[] = new RJOMrcfPairData[1];
                rpd[0] = new RJOMrcfPairData();
                rpd[0].ipPort							= -1;
                rpd[0].ipGrp				            = -1;
                rpd[0].ipLun							= -1;
                rpd[0].ipCu         			        = rdpl.getpvolCU();
                rpd[0].ipLdev		        			= rdpl.getpvolLDEV();
                rpd[0].iVolAtrb                         = iVolAtrb;
                rpd[0].iPairStat		                = 0;
                rpd[0].iMu								= -1;
                rpd[0].isCu								= -1;
                rpd[0].isLdev							= -1;
                rpd[0].isPort							= -1;
                rpd[0].isGrp							= -1;
                rpd[0].isLun							= -1;
                rpd[0].isProg							= 0;
                rpd[0].isWrite							= 0;
                rpd[0].iCpPace							= -1;
                RJDataLDEV rdplLdev = data.getCULDEVtoLDEVData(rdpl.getpvolCU(), rdpl.getpvolLDEV());
                rpd[0].iVolLuse							= -1;
                rpd[0].iCapa							= rdplLdev.getSize_long();
                rpd[0].iEmul							= rdplLdev.getEmulation();
                rpd[0].iSpgNum							= -1;
                rpd[0].iChgFlg							= this.compPresetVol(rpd[0].ipCu,rpd[0].ipLdev,rpd[0].isCu,rpd[0].isLdev);
                rpd[0].iRelation						= rdpl.getFcRelation();
                rpd[0].ipClpr							= rdplLdev.getCLPR();
                //Add コンデンド
                this.addReturnData(alRet,rpd[0]);
            } else {
                // One record is built per pair entry. The P-VOL fields repeat the pair LDEV's
                // values, while the S-VOL CU:LDEV, status, progress, pace and split group come
                // from each entry. isWrite is -1 here, against 0 in the placeholders. Example: a
                // P-VOL with two target entries yields two records that share ipCu/ipLdev and
                // differ in isCu/isLdev.
                RJOMrcfPairData rpd[] = new RJOMrcfPairData[dPair.size()];
                RJDataPairInf dairInf[] = new RJDataPairInf[dPair.size()];
                //CSW
                for (int j = 0; j < dPair.size(); j++) {
                    dairInf[j] = (RJDataPairInf) dPair.get(j);
                    rpd[j] = new RJOMrcfPairData();
                    rpd[j].ipPort			= -1;
                    rpd[j].ipGrp			= -1;
                    rpd[j].ipLun			= -1;
                    rpd[j].ipCu             = rdpl.getpvolCU();
                    rpd[j].ipLdev	        = rdpl.getpvolLDEV();
                    rpd[j].iPairStat        = dairInf[j].getPairStatus();
                    rpd[j].iMu				= -1;
                    rpd[j].iVolAtrb         = iVolAtrb;
                    rpd[j].isCu				= dairInf[j].getsvolCU();
                    rpd[j].isLdev			= dairInf[j].getsvolLDEV();
                    rpd[j].isPort			= -1;
                    rpd[j].isGrp			= -1;
                    rpd[j].isLun			= -1;
                    rpd[j].isProg			= dairInf[j].getCopyProg();
                    rpd[j].iCpPace			= dairInf[j].getCopyPace();
                    RJDataLDEV rdplLdev = data.getCULDEVtoLDEVData(rdpl.getpvolCU(), rdpl.getpvolLDEV());
                    rpd[j].iEmul			= rdplLdev.getEmulation();
                    rpd[j].iVolLuse			= -1;
                    rpd[j].iCapa			= rdplLdev.getSize_long();
                    rpd[j].isWrite			= -1;
                    rpd[j].iSpgNum			= dairInf[j].getSplitGrp();
                    rpd[j].iChgFlg			= this.compPresetVol(rpd[j].ipCu,rpd[j].ipLdev,rpd[j].isCu,rpd[j].isLdev);
                    rpd[j].iRelation		= rdpl.getFcRelation();
                    rpd[j].ipClpr			= rdplLdev.getCLPR();
                    this.addReturnData(alRet,rpd[j]);
                }
            }
        }
        return alRet;
    }

	/**
	 * 指定されたボリュームペア情報をTBLに表示するメソッド
	 * 
	 * @param al RJOMrcfPairData格納ArrayList
	 * @return String[][] 表示文字列 0 :No Data or Error
	 */
	public String[][] getMFVolumePairName(ArrayList al) {
		// Filters the caller's list in place, so the list passed in is changed. Records rejected
		// by compFilterInfEx2 against the P-VOL's extended attribute are removed, and chgTVOLInf
		// then runs on the survivors. Only a non-empty result is stored with setDispPairData and
		// formatted. A null list is logged and, like an empty result, gives a 0x0 array.
		RJOMrcfPairData rpd = null;
		if (al == null) {
			//error
			RJCom.putLog(this.data,
					"[HMRCF]",
					"[getData]",
					"getMFCuVolumePairName-Param Error",
					0);
			return new String[0][0];
		}
		// Walking from the end keeps the indexes still to be visited valid after each remove.
		for (int i = al.size() - 1; i >= 0; i--) {
			rpd = (RJOMrcfPairData) al.get(i);
			if (compFilterInfEx2(rpd, this.getExVolAtrb(rpd.ipCu,rpd.ipLdev)) == false) {
				//フィルター処理で削除
				al.remove(i);
			}
		}
		//TVOLの情報を親から引き継ぐ
		this.chgTVOLInf(al);
		// This check comes after chgTVOLInf, so an empty result leaves the display buffer as it
		// was.
		if (al.size() == 0) {
			//キー指定Noデータ
			return new String[0][0];
		}
		//表示用バッファに設定
		super.setDispPairData(al);
		return this.chgMFVolumePairName(al);
	}

	/**
	 * 指定CUの構成ボリュームペア情報をTBLに表示するメソッド
	 * 
	 * @param i 存在検出するCU番号
	 * @return String[][] 表示文字列 0 :No Data or Error
	 */
	public String[][] getMFVolumePairName(int i) {
		// Applies the same filter, chgTVOLInf, display-buffer and formatting sequence as the list
		// overload to all records of CU i.
		ArrayList alWk = new ArrayList();
		alWk = this.getMFVolumePairInf(i);
		// getMFVolumePairInf(int) returns an empty list rather than null, so in practice the empty
		// case is handled by the size check after filtering.
		if (alWk == null) {
			RJCom.putLog(this.data,
					"[HOMRCF]",
					"[getData]",
					"getVolumePairInf-getLunPairInf:Int-Error",
					0);
			return new String[0][0];
		}
		for (int k = alWk.size() - 1; k >= 0; k--) {
			RJOMrcfPairData wkRpd = (RJOMrcfPairData) alWk.get(k);
			if (compFilterInfEx2(wkRpd, this.getExVolAtrb(wkRpd.ipCu,wkRpd.ipLdev)) == false) {
				//フィルター処理で削除
				alWk.remove(k);
			}
		}
		//TVOLの情報を親から引き継ぐ
		this.chgTVOLInf(alWk);
		if (alWk.size() == 0) {
			//キー指定Noデータ
			return new String[0][0];
		}
		//表示用バッファに設定
		super.setDispPairData(alWk);
		return this.chgMFVolumePairName(alWk);
	}

	/**
	 * 指定CU:LDEVの構成ボリュームペア情報をTBLに表示するメソッド
	 * 
	 * @param i 存在検出するCU番号
	 * @param k 存在検出するLDEV番号
	 * @return String[][] 表示文字列 0 :No Data or Error
	 */
	public String[][] getMFVolumePairName(int i, int k) {
		ArrayList alWk = new ArrayList();
		// Uses the same sequence for one CU:LDEV. Here a null from getMFVolumePairInf marks an
		// unusable volume and is logged before an empty array is returned.
		alWk = this.getMFVolumePairInf(i, k);
		if (alWk == null) {
			RJCom.putLog(this.data,
					"[HOMRCF]",
					"[getData]",
					"getVolumePairInf-getLunPairInf:Int-Error",
					0);
			return new String[0][0];
		}
		for (int m = alWk.size() - 1; m >= 0; m--) {
			RJOMrcfPairData wkRpd = (RJOMrcfPairData) alWk.get(m);
			if (compFilterInfEx2(wkRpd, this.getExVolAtrb(wkRpd.ipCu,wkRpd.ipLdev)) == false) {
				//フィルター処理で削除
				alWk.remove(m);
			}
		}
		//TVOLの情報を親から引き継ぐ
		this.chgTVOLInf(alWk);
		if (alWk.size() == 0) {
			//キー指定Noデータ
			return new String[0][0];
		}
		//表示用バッファに設定
		super.setDispPairData(alWk);
		return this.chgMFVolumePairName(alWk);
	}

	/**
	 * 指定CUの構成ボリュームペア情報をTBLに表示するメソッド フィルタリングは行わない
	 * 
	 * @param i 存在検出するCU番号
	 * @return String[][] 表示文字列 0 :No Data or Error
	 */
	public String[][] getMFVolumePairNameNoFlt(int i) {
		ArrayList alWk = new ArrayList();
		// Formats all records of CU i without filtering, without chgTVOLInf and without updating
		// the display buffer. An empty result is logged and gives a 0x0 array.
		alWk = this.getMFVolumePairInf(i);
		if (alWk == null) {
			RJCom.putLog(data, "[HOMRCF]",
			"[getData]","getVolumePairNameNoFlt-getLunPairInf:Int-Error", 0);
			return new String[0][0];
		}
		if (alWk.size() == 0) {
			RJCom.putLog(data, "[HOMRCF]",
			"[getData]","getVolumePairNameNoFlt NoData:Int-Error", 0);
			return new String[0][0];
		}

		return this.chgMFVolumePairName(alWk);
	}

	/**
	 * 指定CU:LDEV構成ボリュームペア情報をTBLに表示するメソッド フィルタリングは行わない
	 * 
	 * @param i 存在検出するCU番号
	 * @param k 存在検出するLDEV番号
	 * @return String[][] 表示文字列 0 :No Data or Error
	 */
	public String[][] getMFVolumePairNameNoFlt(int i, int k) {
		ArrayList alWk = new ArrayList();
		// This is the unfiltered counterpart for one CU:LDEV, with the same null and empty
		// handling as the CU-only variant.
		alWk = this.getMFVolumePairInf(i, k);
		if (alWk == null) {
			RJCom.putLog(data, "[HOMRCF]",
			"[getData]","getVolumePairNameNoFlt-getLunPairInf:Int-Error", 0);
			return new String[0][0];
		}
		if (alWk.size() == 0) {
			RJCom.putLog(data, "[HOMRCF]",
			"[getData]","getVolumePairNameNoFlt NoData:Int-Error", 0);
			return new String[0][0];
		}

		return this.chgMFVolumePairName(alWk);
	}

    /**
     * CSW管理のVolumeInfをテーブル掲載用データに変更するメソッド
     *
     * @param alPair RJOMrcfPairDataを含むArrayList
     * @return　テーブル表示用String[][]
     */
    public String[][] chgMFVolumePairName(ArrayList alPair) {
        //新規ペア用の画面表示にあうようにする
        RJOMrcfPairData pairInf = null;
        // Turns each record into one row of display strings, with one column per PairCol entry.
        // Columns 0 to 10 are written, so PairCol needs at least 11 entries: 0 P-VOL, 1 pair
        // status, 2 S-VOL, 3 copy pace, 4 progress, 5 emulation, 6 capacity, 7 split group, 8
        // P-VOL CLPR, 9 S-VOL CLPR, 10 FC relation. Null or empty input is logged and gives a 0x0
        // array.
        if (alPair == null) {
            String retStrs[][] = new String[0][0];
            RJCom.putLog(this.data, "[HOMRCF]",
            "[getData]","chgMFVolumePairName:Param-Error", 0);
            return retStrs;
        }

        int dataCnt = alPair.size();
        int i = 0;
        if (dataCnt == 0) {
            String retStrs[][] = new String[0][0];
            RJCom.putLog(this.data,"[HOMRCF]",
            "[getData]", "chgMFVolumePairName:No Data",0);
            return retStrs;
        }

        String retStrs[][] =
            new String[dataCnt][RJOMrcfDataControl.
                                PairCol.length];

        for (i = 0; i < dataCnt; i++) {
            //Primaryボリューム
            pairInf = (RJOMrcfPairData) alPair.get(i);
            retStrs[i][0] = makeVolString(pairInf,128);

            // An isCu of -1 marks a placeholder record with no S-VOL. Such rows still get status
            // text, but the S-VOL, pace, progress, split group and S-VOL CLPR columns show no-data
            // markers.
            if (((RJOMrcfPairData) alPair.get(i)).isCu != -1) {
                //Set VOL
                retStrs[i][1] =
                    getPairStatusName(((RJOMrcfPairData) alPair.get(i)).iPairStat, ((RJOMrcfPairData) alPair.get(i)).ipCu,((RJOMrcfPairData) alPair.get(i)).ipLdev);
                //Secondaryボリューム
                retStrs[i][2] = makeVolString(pairInf,64);
                //CP Pace
                String pace = getCopyPaceName(((RJOMrcfPairData) alPair.get(i)).iPairStat,((RJOMrcfPairData) alPair.get(i)).iCpPace);
                retStrs[i][3] = pace;
                //Progress
                retStrs[i][4] =
                    getCopyProgressName(((RJOMrcfPairData) alPair.get(i)).iPairStat,((RJOMrcfPairData) alPair.get(i)).isProg);
                //SpGrp
                if (((RJOMrcfPairData) alPair.get(i)).iSpgNum ==
                    -1) {
                    // A split group of -1 means none was reported, so the no-data guidance is
                    // shown instead of a number.
                    retStrs[i][7] =
                        RJOMrcfDataControl.OMR_COM_NO_DATA.getGuidance();
                } else {
                    retStrs[i][7] =
                        RJComUty.itoh(((RJOMrcfPairData) alPair.get(i)).iSpgNum,2);
                }
                //SVOLのCLPR
                retStrs[i][9] =
                    getClprNameFromVol(((RJOMrcfPairData) alPair.get(i)).isCu,((RJOMrcfPairData) alPair.get(i)).isLdev);
            } else {
                retStrs[i][1] =
                    getPairStatusName(((RJOMrcfPairData) alPair.get(i)).iPairStat, ((RJOMrcfPairData) alPair.get(i)).ipCu,((RJOMrcfPairData) alPair.get(i)).ipLdev);
                retStrs[i][2] = RJOMrcfGetData.NO_DATA;
                retStrs[i][3] = RJOMrcfGetData.NO_DATA;
                retStrs[i][4] = RJOMrcfGetData.NO_DATA;
                retStrs[i][7] =
                    RJOMrcfDataControl.OMR_COM_NO_DATA.getGuidance();
                retStrs[i][9] =
                    RJOMrcfDataControl.OMR_COM_NO_DATA.getGuidance();
            }
            //Emulation
            retStrs[i][5] = ((RJOMrcfPairData) alPair.get(i)).iEmul;
            //Capacity
            String capa = Long.toString(((RJOMrcfPairData) alPair.get(i)).iCapa,10);
            // Capacity is written in base 10 from the long value; for example, 1113 becomes
            // "1113".
            retStrs[i][6] = capa;
			//FC Relation
			retStrs[i][10] = this.getFcRelationState(((RJOMrcfPairData)alPair.get(i)).iRelation);
			//PVOLのCLPR
			retStrs[i][8] = getClprNameFromVol(((RJOMrcfPairData)alPair.get(i)).ipCu,((RJOMrcfPairData)alPair.get(i)).ipLdev);
        }

        return retStrs;
    }

	/**
	 * 指定CUの逐次ボリュームリストを採取するメソッド
	 *
	 * @param i 存在検出するCU番号
	 * @param target 対象ボリュームの条件ビット
	 * @return ArrayList 逐次ボリュームリスト 0 :No Data or Error
	 */
	public ArrayList getValidTvolList(int i, int target) {
		// Returns the records of CU i that may serve as a target volume under the option bits in
		// target. Records are reduced to one per P-VOL, filtered by the extended attribute, kept
		// only when they are in status 0 with no parent pair, and finally chosen by the low bits
		// of target against bit 0x80 of iVolAtrb. The list from getMFVolumePairInf is pruned in
		// place and returned.
		ArrayList alWk = new ArrayList();
		RJOMrcfPairData wkPd = null;
		alWk = this.getMFVolumePairInf(i);
		if (alWk == null) {
			//エラー
			RJCom.putLog(data, "[HMRCF]",
			"[getData]", "getValidTvolList : No Data",
			0);
			return new ArrayList();
		}
		if (alWk.size() == 0) {
			//NO データ
			RJCom.putLog(data, "[HMRCF]",
			"[getData]", "getValidTvolList : No Data",
			0);
			return alWk;
		}
		// The loop walks backward so removals do not shift the entries still to visit. Adjacent
		// records with the same P-VOL CU:LDEV come from one LDEV with several pair entries, and
		// only the first of each run is kept.
		for (int k = alWk.size() - 1; k >= 0; k--) {
			if (k != 0) {
				wkPd = (RJOMrcfPairData) alWk.get(k);
				if (wkPd.ipCu == ((RJOMrcfPairData) alWk.get(k - 1)).ipCu &&
					wkPd.ipLdev == ((RJOMrcfPairData) alWk.get(k - 1)).ipLdev) {
					//同じLDEVが複数存在する場合は一つにまとめる
					alWk.remove(k);
					continue;
				}
			}
			//ターゲットボリュームの指定ペア状態チェック
			int iTarget = target;
			int extAtrb = getExVolAtrb(((RJOMrcfPairData) alWk.get(k)).ipCu,
										((RJOMrcfPairData) alWk.get(k)).ipLdev);
			// If bit 0x10 of target is clear, volumes with extended attribute 0 are dropped. If
			// bit 8 is clear, volumes with a non-zero attribute are dropped; if it is set, only
			// those with attribute bit 2 are dropped. Each bit that is set is then cleared.
			// Example: target 0x19 reduces to 1, so attributes 0 and 1 pass and attribute 2 is
			// removed.
			if ((iTarget & 0x10) != 16) {
				if (extAtrb == 0) {
					alWk.remove(k);
					continue;
				}
			} else {
				iTarget = iTarget ^ 0x10;
			}
			if ((iTarget & 8) != 8) {
				if (extAtrb != 0) {
					alWk.remove(k);
					continue;
				}
			} else {
				if ((extAtrb & 2) != 0) {
					alWk.remove(k);
					continue;
				}
				iTarget = iTarget ^ 8;
			}
			// Only records in pair status 0 survive this step. For those, a non-zero result from
			// getParentPairEx drops the volume.
			if (((RJOMrcfPairData) alWk.get(k)).iPairStat ==
				0) {
				//CU、LUNの情報からCSW、Ini設定かどうか選別
				int k_st = this.getParentPairEx(((RJOMrcfPairData) alWk.get(
						k)).ipCu, ((RJOMrcfPairData) alWk.get(k)).ipLdev,
						((RJOMrcfPairData) alWk.get(k)).iVolAtrb);
				if (k_st != 0) {
					//CSW又はINI設定済み
					alWk.remove(k);
					continue;
				} else if (k_st == -1) {
					//Init Error
					RJCom.putLog(data,
					"[HMRCF]",
					"[getData]", "getValidTvolList:Can't get Parent",
					0);
					alWk.remove(k);
					continue;
				}
			} else {
				alWk.remove(k);
				continue;
			}
			// With the bits above cleared, 1 keeps volumes without bit 0x80 in iVolAtrb, 2 keeps
			// those with it, 3 keeps both, and any other remainder drops the record.
			switch (iTarget) {
			case 1:
				if ((((RJOMrcfPairData) alWk.get(k)).iVolAtrb &
					 0x80) ==
					128) {
					alWk.remove(k);
				}
				break;
			case 2:
				if ((((RJOMrcfPairData) alWk.get(k)).iVolAtrb &
					 0x80) !=
					128) {
					alWk.remove(k);
				}
				break;
			case 3:
				break;
			default:
				alWk.remove(k);
				break;
			}
		}
		return alWk;
	}

	/**
	 * 設備構成ボリューム情報を更新するメソッド
	 *
	 */
	void renewMFEquipVol() {
		// Rebuilds the cached CU-to-LDEV table from the CU list of data. For each CU, LDEVs that
		// pass chkVolumeEmul and isValidVol are copied into lun, which is sized to the CU's LDEV
		// count, and j counts the kept ones. Each entry is then trimmed to exactly j LDEVs, and
		// CUs with no passing LDEV get no entry. Example: a CU with five LDEVs of which two pass
		// gets a two-element iLdev.
		ArrayList wkAl = new ArrayList();
		ArrayList alLdev = new ArrayList();
		RJMrcfEquipVol rmev = null;
		int j = 0;
		int[] lun = null;
		if (this.alEqpVol == null) {
			this.alEqpVol = new ArrayList();
		}
		// The cache is cleared before the CU list is read, so a null CU list leaves it empty.
		alEqpVol.clear();
		wkAl = data.getCULDEVClass().getCUList();
	if (wkAl == null) {
		//NO DATA
		RJCom.putLog(this.data,
				"[HMRCF]",
				"[getData]", "chgMFVolumePairName:No Data",
				0);
		return;
	}
		int[] wkiNumRec = new int[wkAl.size()];
		for (int i = 0; i < wkAl.size(); i++) {
			rmev = new RJMrcfEquipVol();
			RJDataCU rdc = (RJDataCU) wkAl.get(i);
			if (rdc == null) {
				continue;
			}
			alLdev = rdc.getLDEVList();
			if (alLdev == null) {
				continue;
			}
			lun = new int[alLdev.size()];
			for (int k = 0; k < alLdev.size(); k++) {
				RJDataLDEV rdl = (RJDataLDEV) alLdev.get(k);
				if (rdl == null) {
					continue;
				}
				if (super.chkVolumeEmul(rdc.getCU(), rdl.getLDEV()) == 0) {
					continue;
				}
				//フィルター処理
				if (this.isValidVol(rdl) == true) {
					lun[j] = rdl.getLDEV();
					j++;
				}
			}
			if (j != 0) {
				rmev.iCu = rdc.getCU();
				rmev.iLdev = new int[j];
				for (int k = 0; k < j; k++) {
					rmev.iLdev[k] = lun[k];
				}
				alEqpVol.add(rmev);
				// j is reset only here. It is already 0 whenever no entry was added, so each CU
				// starts counting from 0.
				j = 0;
			}
		}
	}

	/**
	 * 設備構成ボリューム情報を返すメソッド
	 *
	 */
	public ArrayList getMFEquipVol() {
		// Builds the cache on first use and again whenever it is empty, so a configuration with no
		// usable LDEV is rescanned on every call. Otherwise the cached list object itself is
		// returned.
		if (this.alEqpVol == null) {
			this.renewMFEquipVol();
		} else if (alEqpVol.size()==0) {
			this.renewMFEquipVol();
		}
		return this.alEqpVol;
	}

	/**
	 * テーブルのカラムラベル取得メソッド
	 *
	 * @param i テーブルに対応するインデックス
	 * @return 指定インデックスに対応するカラムラベル 該当なしはnull
	 */
	public String[] getMFTableColumn(int i) {
		// Maps table index 0, 1, 2, 4 or 11 to its column label array; any other index gives null.
		// getColumnCnt uses the same index mapping.
		String[] strWk = null;
		getOemType();
		switch (i) {
		case 0:
			strWk = RJOMrcfDataControl.MF_COLUMN_PAIR_FC;
			break;
		case 1:
			strWk = RJOMrcfDataControl.MF_COLUMN_PRE;
			break;
		case 2:
			strWk = RJOMrcfDataControl.MF_COLUMN_HIST;
			break;
		case 4:
			strWk = RJOMrcfDataControl.MF_COLUMN_DTL_CTG;
			break;
		case 11:
			strWk = RJOMrcfDataControl.MF_COLUMN_FCHIST;
			break;
		default:
			break;
		}
		return strWk;
	}

	/**
	 * 指定Volumeの属性（ボリュームになっているCVの連続性を見る）を返すメソッド
	 *
	 * @param iCu 対象CUリスト
	 * @param iLdev 対象LDEVリスト
	 * @return 属性が全て同じ場合はその属性 -1 :属性が異なる又はパラメータエラー
	 */
	public int chkSelectVolumeAtrb(int[] iCu, int[] iLdev) {
		//属性が異なった場合エラーとする
		int iRet = -1;
		// Returns the attribute shared by all given volumes, taken from getVolumeAtrb, or -1 as
		// soon as one volume differs. Entries are paired by index over iCu.length, so iLdev must
		// be at least as long as iCu. Example: attributes 4, 4, 4 return 4, while 4, 4, 6 return
		// -1 at the third volume.
		int rstWk = -1;
		if(iCu.length == 0) {
			//Param Error
			RJCom.putLog(this.data,"[HMRCF]",
			"[GetData]","chkSelectVolumeAtrb:Param Error(CU)",
			0);
			return -1;
		}
		if(iLdev.length == 0) {
			//Param Error
			RJCom.putLog(this.data,"[HMRCF]",
			"[GetData]","chkSelectVolumeAtrb:Param Error(LDEV)",
			0);
			return -1;
		}
		for (int i=0;i<iCu.length;i++) {
			if (i == 0) {
				//初期値設定
				rstWk = this.getVolumeAtrb(iCu[i], iLdev[i]);
			} else if (rstWk != this.getVolumeAtrb(iCu[i], iLdev[i])) {
				return -1;
			}
		}
		return rstWk;
	}

    /**
     * VolumePairStatusからのペア種別チェック
     * @param iCu 対象CU
     * @param iLdev 対象LUN
     * @return ボリュームのペア状況
     * 0x00:SMPLX
     * 0x01:Pairing(NTドメイン保有)
     * 0x02:Target(T-VOLドメイン保有)
	 *
	 */
	public int getVolumePairKind(int iCu,int iLdev) {
		// Delegates unchanged to the superclass implementation.
		return super.getVolumePairKind(iCu, iLdev);
	}

	/**
	 * テーブルの列数取得メソッド
	 *
	 * @param i テーブルに対応するインデックス
	 * @return 指定インデックスに対応する列数
	 */
	public int getColumnCnt(int i) {
		// Returns the column count for the same indexes as getMFTableColumn; any other index gives
		// 0.
		getOemType();
		switch (i) {
		case 0:
			return RJOMrcfDataControl.MF_COLUMN_PAIR_FC.length;
		case 1:
			return RJOMrcfDataControl.MF_COLUMN_PRE.length;
		case 2:
			return RJOMrcfDataControl.MF_COLUMN_HIST.length;
		case 4:
			return RJOMrcfDataControl.MF_COLUMN_DTL_CTG.length;
		case 11:
			return RJOMrcfDataControl.MF_COLUMN_FCHIST.length;
		}
		return 0;
	}

	/**
	 * ペア設定名称を返すメソッド
	 *
	 * @param ohCreate 各処理を識別するオペレーションタイプ
	 * @return 各処理を識別するための文字列
	 */
	public String getSetKindName(int ohCreate) {
		// Indexes 0 to 8 and 11 select a title guidance; 9, 10 and any other value give an empty
		// string.
		switch (ohCreate) {
		case 0:
			return MR_DIS_TITLE_CREATE.getGuidance();
		case 1:
			return MR_DIS_TITLE_SPLIT.getGuidance();
		case 2:
			return MR_DIS_TITLE_RESYNC.getGuidance();
		case 3:
			return MR_DIS_TITLE_SUSPEND.getGuidance();
		case 4:
			return MR_DIS_TITLE_DELETE.getGuidance();
		case 5:
			return MR_DIS_TITLE_ATTRIBUTE.getGuidance();
		case 6:
			return MR_OPT_TITLE_OPT.getGuidance();
		case 7:
			return MR_DIS_INITIALIZE.getGuidance();
		case 8:
			return MR_COM_STNAME_FLSH.getGuidance();
		case 11:
			return MR_WDRW_DLG.getGuidance();
		}
		return "";
	}

	/**
	 * ボリュームのペア種別に応じた状態名称を返すメソッド
	 *
	 * @param i CU番号
	 * @param k LDEV番号
	 * @return ペア状態名称
	 */
	public String chgSimplexName(int i, int k) {
		String strWk;
		// Kinds 1 and 2 show the target label; kind 0 and any other kind show the name of pair
		// status 0.
		int vPairKind = this.getVolumePairKind(i, k);
		switch (vPairKind) {
			case 0: //0x00:コンデンド
				strWk = this.getPairStatusName(0);
				break;
			case 1: //0x01:ペアボリューム
			case 2: //0x02:ターゲットボリューム
				strWk = RJOMrcfDataControl.MR_COM_TARGET.getGuidance();
				break;
			default:
				strWk = this.getPairStatusName(0);
				break;
		}
		return strWk;
	}

	/**
	 * 選択されたボリュームが既にペアに含まれているかどうかをチェックするメソッド
	 *
	 * @param iPcu PVOL CU番号
	 * @param iPLdev PVOL LDEV番号
	 * @param iTcu TVOL CU番号
	 * @param iTLdev TVOL LDEV番号
	 * @param ohCreate 処理種別
	 * @return 0:変更可 1:変更不可又はデータなし 2:PVOL側がペア状態 4:TVOL側が既にペア
	 */
	public int chkCafeStatus(int iPcu, int iPLdev, int iTcu, int iTLdev,
						   int ohCreate) {
		ArrayList alRet = null;
		int chgFlg = 0;
		RJOMrcfPairData rpd = null;
		// Operation type 112 always returns 1 and type 0 always returns 0, without looking at any
		// volume. For other types the T-VOL is checked first: missing records give 1, and any
		// non-zero pair status gives 4. The P-VOL is checked next: missing records give 1, a
		// record in status 112 gives 2, and otherwise the result is 0. Example: a simplex T-VOL
		// with a P-VOL record in status 112 returns 2.
		if (ohCreate == 112) {
			return 1;
		}
		if (ohCreate == 0) {
			return 0;
		}
		alRet = this.getMFVolumePairInf(iTcu, iTLdev);
		if (alRet == null) {
			//データなし
			RJCom.putLog(data, "[HMRCF]",
			"[getData]", "chkCafeStatus : No Data(null)",
			0);
			return 1;
		}
		if (alRet.size() == 0) {
			//データなし
			RJCom.putLog(data, "[HMRCF]",
			"[getData]", "chkCafeStatus : No Data",
			0);
			return 1;
		}
		for (int i = 0; i < alRet.size(); i++) {
			rpd = (RJOMrcfPairData) alRet.get(i);
			if (rpd.iPairStat != 0) {
				//既にペア
				return 4;
			}
		}
		alRet = this.getMFVolumePairInf(iPcu, iPLdev);
		if (alRet == null) {
			//データなし
			RJCom.putLog(data, "[HMRCF]",
			"[getData]", "chkCafeStatus : No Data(null)",
			0);
			return 1;
		}
		if (alRet.size() == 0) {
			//データなし
			RJCom.putLog(data, "[HMRCF]",
			"[getData]", "chkCafeStatus : No Data",
			0);
			return 1;
		}
		for (int i = 0; i < alRet.size(); i++) {
			rpd = (RJOMrcfPairData) alRet.get(i);
			if ((rpd.iPairStat != 0)) {
				if ((rpd.iPairStat == 112)) {
					//ペア状態のボリューム
					chgFlg = 2;
				}
			}
		}
		return chgFlg;
	}

	/**
	 * Mainテーブル表示用データ編集メソッド
	 *
	 * @param al RJOMrcfPairInfを格納したArrayList
	 * @return RJRCCellDatExt[][] 編集後データ
	 */
	RJRCCellDatExt[][] makeMainTblDataFromPreset(ArrayList al) {
		// Builds one row of cells per preset RJOMrcfPairInf, filling columns 0 to 6. Columns
		// beyond 6, if MF_COLUMN_PAIR has any, stay null. Status, pace and progress show the
		// no-data guidance.
		RJRCCellDatExt rcd[][] = null;
		RJOMrcfPairInf rpi = null; //Pairinf Data
		String strWk; //一時文字列格納
		rcd =
				new RJRCCellDatExt[al.size()][RJOMrcfDataControl.MF_COLUMN_PAIR.length];
		for (int i = 0; i < al.size(); i++) {
			rpi = (RJOMrcfPairInf) al.get(i);
			for (int j = 0; j < RJOMrcfDataControl.MF_COLUMN_PAIR.length; j++)
			{
				//PVOL情報
				strWk = this.makeVolString(rpi.ipCu, rpi.ipLdev);
				rcd[i][0] = new RJRCCellDatExt(
						strWk, 0, 16);
				// CU and LDEV are packed into one int as CU << 8 | LDEV; for example, CU 0x02 and
				// LDEV 0x1A give 0x21A. The two parts stay separable only while the LDEV fits in 8
				// bits.
				rcd[i][0].setData(rpi.ipCu << 8 |
						rpi.ipLdev);
				rcd[i][0].setIcon(126);
				//SVOL情報
				strWk = this.makeVolString(rpi.isCu, rpi.isLdev);
				rcd[i][2] = new RJRCCellDatExt(
						strWk, 0, 16);
				rcd[i][2].setData(rpi.isCu << 8 |
						rpi.isLdev);
				//PairStatus
				rcd[i][1] = new RJRCCellDatExt(
						RJOMrcfDataControl.OMR_COM_NO_DATA.getGuidance(), 0, 16);
				// The status cell carries no real status: its data is -1 and its attached object
				// is Integer 1.
				rcd[i][1].setObject(new Integer(1));
				rcd[i][1].setData(-1);
				//CopyPace
				rcd[i][3] = new RJRCCellDatExt(
						RJOMrcfDataControl.OMR_COM_NO_DATA.getGuidance(), 0, 16);
				//CopyProgress
				rcd[i][4] = new RJRCCellDatExt(
						RJOMrcfDataControl.OMR_COM_NO_DATA.getGuidance(), 0, 16);
				rcd[i][5] = new RJRCCellDatExt(this.getEmulation(rpi.ipCu,rpi.ipLdev), 0, 16);
				long lCapacity = this.getCyl(rpi.ipCu,rpi.ipLdev);
				rcd[i][6] = new RJRCCellDatExt(
						String.valueOf(lCapacity), 0, 16);
				// The capacity cell keeps the numeric value as a Long alongside its text.
				rcd[i][6].setObject(new Long(lCapacity));
			}
		}
		return rcd;
	}

    /**
     * VolumePairInfからString表現をかえす
     *
     * @param rpd ペアデータ
     * @param iOption 0x80:PVOL 0x40:SVOL
     * @return ボリュームのStringRepo return ""は異常
     */
    public String makeVolString(RJOMrcfPairData rpd, int iOption) {
        // Bit 0x80 selects the P-VOL and takes precedence over bit 0x40, which selects the S-VOL.
        // With neither bit set, or with a null record, the result is empty. The text comes from
        // toString of the LDEV record in data.
        StringBuffer sb = new StringBuffer();
        if (rpd != null) {
            if ((iOption & 0x80) ==
                128) {
                sb.append(this.data.getCULDEVtoLDEVData(rpd.ipCu, rpd.ipLdev).toString());
            } else if ((iOption & 0x40) ==
                       64) {
                sb.append(this.data.getCULDEVtoLDEVData(rpd.isCu,rpd.isLdev).toString());
            }
        }
        return sb.toString();
    }

    /**
     * PairInfを自分の持つペア情報を基にフィルタリングするメソッド
     *
     * @param dataList RJOMrcfPairData格納ArrayList
     */
    public void dataFiltering(ArrayList dataList) {
        // Applies the same in-place filter and chgTVOLInf step as getMFVolumePairName(ArrayList),
        // but does not touch the display buffer or format anything. A null list is only logged.
        RJOMrcfPairData pairInf = null;
        ArrayList al = new ArrayList();
        if (dataList == null) {
            RJCom.putLog(data, "[HMRCF]",
            "[getData]","dataFiltering-Param Error",
            0);
            return;
        }
        for (int i = dataList.size() - 1; i >= 0; i--) {
            pairInf = (RJOMrcfPairData) dataList.get(i);
            if (compFilterInfEx2(pairInf, this.getExVolAtrb(pairInf.ipCu,pairInf.ipLdev)) ==
                false) {
                dataList.remove(i); //該当LUNが設定不可の時
            }
        }
        //TVOLの情報を親から引き継ぐ
        this.chgTVOLInf(dataList);
    }

	/**
	 * RJMrcfAllVolInfのリストを対応するRJOMrcfPairDataのリストに変換するメソッド
	 *
	 * @param al RJMrcfAllVolInfを格納したArrayList
	 * @return RJOMrcfPairData格納ArrayList
	 */
	public ArrayList convertPairData(ArrayList al) {
		// For each RJMrcfAllVolInf, reads the pair records of its P-VOL and keeps the one whose
		// S-VOL CU:LDEV matches. If several match, the last one wins. Entries with no match, or
		// whose P-VOL is unusable, are skipped, so the result can be shorter than the input.
		ArrayList alRet = new ArrayList();
		if (al!=null) {
			for (int j=0;j<al.size();j++) {
				ArrayList alTmp = null;
				RJMrcfAllVolInf rav = (RJMrcfAllVolInf)al.get(j);
				alTmp = this.getMFVolumePairInf(rav.spCu,rav.spLdev);
				RJOMrcfPairData rac = null;
				if (alTmp != null) {
					for (int k=0;k<alTmp.size();k++) {
						RJOMrcfPairData rr = (RJOMrcfPairData)alTmp.get(k);
						if ((rav.ssCu == rr.isCu) && (rav.ssLdev == rr.isLdev)) {
							rac = rr;
						}
					}
				}
				if (rac!=null) {
					alRet.add(rac);
				}
			}
		}
		return alRet;
	}

    /**
     * FCの使用率を返すメソッド
     * @return FCUsageData
     */
    public RJMrcfFcUsageData getFcUsage() {
        // Copies the table counters and option values from the pair data. When data has no pair
        // data, the returned object keeps whatever its constructor set.
        RJMrcfFcUsageData rmfd = new RJMrcfFcUsageData();
        RJDataPair rprInf = this.data.getPairData();
        if (rprInf!=null) {
            rmfd.iAllDiffTblNum        = rprInf.getAllDiffTblNum(); //正規化後のTableNum
            rmfd.iAllPairTbl           = rprInf.getAllPairTblNum(); //Pair情報全体のNumber
            rmfd.iRemainderDiffTblNum  = rprInf.getRemainderDiffTblNum(); //Diff Table残数
            rmfd.iRemainderPairTbl     = rprInf.getRemainderPairTblNum(); //Pair情報残数
            rmfd.iSmOption             = rprInf.getSmOption(); //SMOperation
			rmfd.iFcv2XptUsage		   = rprInf.getFcv2ReltNum();
			rmfd.iFcv2XptUsageEnabled  = rprInf.getFcv2ReltNumEnabled();
        }
		return rmfd;
	}

	/**
	 * FC Relationを返すメソッド
	 * @param i CU番号
	 * @param k LDEV番号
	 * @return Integer Relation関連バイナリ
	 */
	public int getFcRelation(int i, int k) {
		// Returns 0 when the CU:LDEV has no pair LDEV record, which is the value
		// getFcRelationState shows as no data.
		RJDataPairLDEV pl = this.getLdevPairClass(i, k);
		if (pl == null) {
			return 0;
		}
		return pl.getFcRelation();
	}

	/**
	 * FC Relation Stateのstringを返すメソッド
	 * @param iRelation RelationState
	 * @return String RelationStateString
	 */
	public String getFcRelationState(int iRelation) {
		StringBuffer sb = new StringBuffer();
		// Bit 1 adds S, bit 2 adds T, and bit 0x10000 selects -Failed over -Normal; a value of 0
		// shows no data. Example: 0x10003 gives "ST-Failed" and 2 gives "T-Normal". A non-zero
		// value with neither low bit set gives only the suffix.
		if (iRelation==0) {
			sb.append(RJOMrcfDataControl.NO_DATA);
		} else {
			if ((iRelation & 1)!=0) {
				sb.append("S");
			}
			if ((iRelation & 2)!=0) {
				sb.append("T");
			}
			if ((iRelation & 0x10000)!=0) {
				sb.append("-Failed");
			} else {
				sb.append("-Normal");
			}
		}
		return sb.toString();
	}

	/**
	 * プリセットの拡張FC転送設定を表示する
	 * @param i 状態Bit
	 * @return 表示する文字列
	 */
	public String getFcExpansionRelation(int i) {
		// Only 1 gives the enabled text; 0 and every other value give the disabled text.
		String strRet = "";
		//操作処理を判定する。
		switch (i) {
		  case 0:
			strRet = RJOMrcfDataControl.MR_FCINF_EXRELT_DIS.getGuidance();
			break;
		  case 1:
			strRet = RJOMrcfDataControl.MR_FCINF_EXRELT_ENA.getGuidance();
			break;
		  default:
			strRet = RJOMrcfDataControl.MR_FCINF_EXRELT_DIS.getGuidance();
			break;
		}
		return strRet;
	}

	/**
	 * 拡張FC転送ライセンスが投入されているか返す
	 * @return true 投入済 false 未投入
	 */
	public boolean isFcExpEnabled() {
		boolean bRet = false;
		RJDataPair rp = this.data.getPairData();
		if (rp != null) {
			// Returns true only when the pair data exists and reports exactly 1.
			if (rp.getFcExpEnable() == 1) {
				bRet = true;
			}
		}
		return bRet;
	}

	/**
	 * 拡張FC転送設定が可能か返す
	 * @return true 設定可能 false 設定不可
	 */
	public boolean isRelationExpanded() {
		boolean bRet = false;
		RJDataPair rp = this.data.getPairData();
		if (rp!=null) {
			// Returns true only when the pair data exists and its SM option is exactly 1.
			if (rp.getSmOption()==1) {
				bRet = true;
			}
		}
		return bRet;
	}

	/**
	 * FC2.0ペア操作可能か見るメソッド
	 * return true -- OPEN false - NotOPEN
	 */
	public boolean getFc2PpStat() {
		// Returns true only when CheckPP on the key data held by data succeeds for the code "52A".
		boolean blRet = false;
		int KeyWord = 0;
		// 投入可否チェック
		if (this.data.getPPKeyData().CheckPP("52A")) {
			blRet = true;
		}
		return blRet;
	}

}
