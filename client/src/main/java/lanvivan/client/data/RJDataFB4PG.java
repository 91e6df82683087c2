package lanvivan.client.data;

import lanvivan.serverex.data.PGNoConverter;
import lanvivan.serverex.data.PGNoExGPID;

/**
 * FB4(Front back 4) Port Group
 * IPL時のVG-PG情報保持
 */
public class RJDataFB4PG {
	int m_FB4;
	int m_PG;
	
	/**
	 * コンストラクタ
	 * @param FB4
	 * @param PG
	 */
	public RJDataFB4PG(int FB4,int PG){
		this.m_FB4 =FB4;
		this.m_PG  =PG;
	}
	
	/**
	 * FB4を取得する。
	 * @return FB4
	 */
	public int getFB4(){
		return this.m_FB4;
	};

	/**
	 * PGを取得する。
	 * @return PG
	 */
	public int getPG(){
		return this.m_PG;
	};

	/**
	 * VG/PGを文字列表現で取得する。
	 */
	public String toString(){
		String st="";
		try{
			// On any exception the catch below falls back to the raw form, e.g. FB4 3 and PG 5
			// give "3 - 5".
			PGNoExGPID pgnoex=PGNoConverter.toExGPID(m_FB4,m_PG);
			if( pgnoex.IsExternal==1 )
            //外部PGの場合
				st="E"+pgnoex.nExG+"-"+pgnoex.nPID;
			else
            if( pgnoex.IsExternal==2 )
                //VirtualVolumePGの場合
                st="V"+pgnoex.nExG+"-"+pgnoex.nPID;
			else
            //通常PGの場合
				st=pgnoex.nExG+"-"+pgnoex.nPID;
		}catch(Exception e){
			System.out.println("****** getExGrpID=Exception ******");
			st = m_FB4+" - "+m_PG;
		}
		return st;
	}
	
	/**
	 * 外部PGを判定する。
	 * true:  外部PG
	 * false: 通常PG
	 * @return 判定結果
	 */
	public boolean isExternal(){
		// Only the external branch of toString adds "E"; the fallback form has none, so it reads
		// as false.
		int iPos = toString().indexOf("E");
		return (iPos!=-1)?true:false;
	}
	
	/**
	 * VirtualVolumeグループを判定する。
	 * True:VirtualVolumeグループ
	 * @return そのほか：RAIDグループ
	 */
	public boolean isVVol(){
		// Same test for the "V" prefix; each call runs the conversion again.
		int iPos = toString().indexOf("V");
		return (iPos!=-1)?true:false;
	}
}
