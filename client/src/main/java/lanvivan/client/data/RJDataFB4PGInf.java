package lanvivan.client.data;

import java.util.ArrayList;

/**
 * IPLで生成されたPG構成情報保持する
 */
public class RJDataFB4PGInf implements RJDataLPRInterface {
	int m_type;
	int m_ldevcnt;
	int m_resvolcnt;
	int m_freevolcnt;
	String m_revl;
	String m_HDD;
	ArrayList m_VolCULDEVList;
	ArrayList m_VDEVList;
	ArrayList m_VDEVListNum;
	/** 外部グループフラグ(true:外部/false:内部グループ) */
	boolean m_isExternal;
	boolean m_isVVol;
	/** CLPR(0x09,0x89コマンドより)未サポート時は"-"を表示する。 */
	int m_CLPRNo = 0;
	/** SLPR(0x09,0x89コマンドより)未サポート時は"-"を表示する。 */
	int m_SLPRNo = 0;
	/** LDEV採番クラス */
	RJDataLPRControler m_LPRControler = null;
	
	/**
	 * コンストラクタ
	 * @param type
	 * @param ldevcnt
	 * @param resvol
	 * @param freevol
	 * @param revl
	 * @param HDD
	 * @param VolList
	 * @param extFlg    1:external  2:VirtualVolume  その他:internal
	 */
	public RJDataFB4PGInf(int type,int ldevcnt,int resvol,int freevol,String revl,String HDD,ArrayList VolList,int extFlg
				,RJDataLPRControler LPRControler,int SLPRNo , int CLPRNo){
		this.m_LPRControler = LPRControler;
		this.m_CLPRNo = CLPRNo;
		this.m_SLPRNo = SLPRNo;
		
		this.m_type     =type;
		this.m_ldevcnt  =ldevcnt;
		this.m_resvolcnt=resvol;
		this.m_freevolcnt=freevol;
		this.m_revl     =revl;
		this.m_HDD      =HDD;
		this.m_VolCULDEVList=VolList;
		this.m_VDEVList =new ArrayList();
		this.m_VDEVListNum=new ArrayList();
		// extFlg 1 sets only the external flag and 2 only the VirtualVolume flag; any other value
		// leaves both false, so the two are never true together.
		this.m_isExternal=(extFlg==1)?true:false;
		this.m_isVVol=(extFlg==2)?true:false;
	}
	
	/**
	 * ドライブタイプを取得する。
	 * @return m_type
	 */
	public int getType(){
		return this.m_type;
	};
	
	/**
	 * LDEV数を取得する。
	 * @return m_ldevcnt
	 */
	public int getLDEVCnt(){
		return this.m_ldevcnt;
	};

	/**
	 * RSVボリューム数を取得する。
	 * @return m_resvolcnt
	 */
	public int getReservedVol(){
		return this.m_resvolcnt;
	};
	
	/**
	 * 未使用ボリューム数を取得する。
	 * @return m_freevolcnt
	 */
	public int getFreeVol(){
		return this.m_freevolcnt;
	};
	
	/**
	 * RSVボリューム数を設定する。
	 * @param resvolcnt
	 */
	public void setReservedVol(int resvolcnt){
		this.m_resvolcnt=resvolcnt;
	};
	
	/**
	 * 未使用ボリューム数を設定する。
	 * @param freevolcnt
	 */
	public void setFreeVol(int freevolcnt){
		this.m_freevolcnt=freevolcnt;
	};

	/**
	 * RAIDレベルを取得する。
	 * @return m_revl;
	 */
	public String getRaidLevel(){
		return m_revl;
	};
	
	/**
	 * HDD種ライフを取得する。
	 * @return m_HDD
	 */
	public String getHDD(){
		return this.m_HDD;
	};
	
	/**
	 * FB4/PGのLDEVList位置を取得する。
	 * @return m_VolCULDEVList
	 */
	public ArrayList getVolCULDEVList(){
		// Returns the list given to the constructor as is, so it is shared with the caller.
		return this.m_VolCULDEVList;
	};
	
	/**
	 * PGリストを追加する。
	 * @param PG
	 */
	public void addPGNum(RJDataFB4PG PG){
		this.m_VDEVListNum.add(PG);
	}

	/**
	 * このPGの配下にあるPGの数を取得する。
	 * @return リストサイズ
	 */
	public int  getPGInPGCount(){
		// Size of the list filled by addPG and returned by getPGInPGdet.
		return this.m_VDEVList.size();
	}
	
	/**
	 * PGリストを取得する。
	 * @return PGリスト
	 */
	public ArrayList getPGInPG(){
		// Returns the live list filled by addPGNum, so changes made by callers show here.
		return this.m_VDEVListNum;
	}
	
	/**
	 * PGを追加する。
	 * @param pg
	 */
	public void addPG(RJDataFB4PGInf pg){
		this.m_VDEVList.add(pg);
	}
	
	/**
	 * PGを取得する。
	 * @return PGリスト
	 */
	public ArrayList getPGInPGdet(){
		return this.m_VDEVList;
	}
	
	/**
	 * LDEV数を設定する。
	 * @param ldevcnt
	 */
	public void setLDEVCnt(int ldevcnt){
		this.m_ldevcnt=ldevcnt;
	};

	/**
	 * 外部グループ判定
	 * true : 外部
	 * false: 内部
	 * @return 判定結果
	 */
	public boolean isExternal() {
		return this.m_isExternal;
	}
	
	/**
	 * VirtualVolumeグループ判定
	 * true : VirtualVolumeグループ
	 * false: そのほか
	 * @return 判定結果
	 */
	public boolean isVVol() {
		return this.m_isVVol;
	}

	/**
	 * Fixed values whatever CLPR is stored; getCLPR and getCLPRName give the stored number and its
	 * name.
	 */
	public String getClprName(){
		return "-";
	}
	
	public int getClprNo(){
		return 0;
	}
	
	/**
	 *  SLPR番号を取得する。
	 */
	public int getSLPR(){
		return this.m_SLPRNo;
	}
	
	/**
	 *  CLPR番号を取得する。
	 */	
	public int getCLPR(){
		return this.m_CLPRNo;
	}
	
	/**
	 * SLPR(0x09,0x89コマンドより)未サポート時は　-　を表示する。
	 * @return
	 */
	public String getSLPRName(){
		// Without a controller the name stays "-"; otherwise the controller maps the stored SLPR
		// number.
		String ret = "-";
		if(m_LPRControler!=null) ret=m_LPRControler.getSLPRNoToName(getSLPR());
		return ret;
	}
	
	/**
	 * CLPR(0x09,0x89コマンドより)未サポート時は　-　を表示する。
	 * @return
	 */	
	public String getCLPRName(){
		String ret = "-";
		if(m_LPRControler !=null) ret= m_LPRControler.getCLPRNoToName(getCLPR());
		return ret;
	}
	
}
