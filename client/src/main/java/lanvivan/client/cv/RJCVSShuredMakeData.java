/*
 * Keeps two lists of RJCVSShuredData, defaults and user-made patterns, and TypeFlg (true at start)
 * picks which one getData and getSetData use. The guidance constructor splits SHURED_DEF at each
 * '-' and turns the parts into defaults, mapping the SHUREDCOMRUNDUM text to an empty pattern.
 * Callers edit the user list with setMakeData, delMakeData and setUser_bk, and getSetData flattens
 * the chosen list into its SetData strings.
 */
package lanvivan.client.cv;

import java.util.ArrayList;
import java.util.StringTokenizer;

/***********************************************************
 * シュレッドデータ設定パラメータクラス
 * 
 * 
 ***********************************************************/
public class RJCVSShuredMakeData {
	
	private boolean TypeFlg;
		
	// 設定データのデフォルト
	private ArrayList m_DefalutData;
	// 一般ユーザが入力したデータ領域
	private ArrayList m_ShuredData;
	
    /**
     * Null with the no-argument constructor; setDefalutData reads it, so defaults can only be
     * built when a guidance object was given.
     */
    private RJCVSGuidance guid = null;	
		
	/** コンストラクタ */
	public RJCVSShuredMakeData(){
		// true: 通常メディア消去　false:色々データ書き込み
		TypeFlg = true;
		m_ShuredData = new ArrayList();
		m_DefalutData = new ArrayList();
	}
	
	/** コンストラクタ  */
	public RJCVSShuredMakeData(RJCVSGuidance guid){
		// true: 通常メディア消去　false:色々データ書き込み
		TypeFlg = true;
		m_ShuredData = new ArrayList();
		m_DefalutData = new ArrayList();
		this.guid = guid;
		
        String sedit =guid.SHURED_DEF.getGuidance();
    	int index;
    	String edit = sedit;
        index = 0;
        for(int i=0;i<edit.length();i++){
            if( edit.substring(i,i+1).equals("-")){
            	index++;
            }
        }
        
        // The array has one slot more than the number of '-' characters. StringTokenizer skips
        // empty tokens, so for "A--B" there are three slots but only two tokens, and the last slot
        // stays null.
        String[] temp = new String[index+1];
        StringTokenizer st = new StringTokenizer(edit, "-", false);
        int lift = 0;
        while(st.hasMoreTokens()){
        	temp[lift] = st.nextToken();
        	System.out.println("SetDefaultData = " + temp[lift]);
        	lift++;
        }
        setDefalutData(temp);
	
	}

	
	/*******************************************
	 * 通常メディア消去かどうか判断
	 * 
	 * 
	 * @return boolean データタイプ　true:通常消去　false:色々データ書き込み
	 *******************************************/
	public boolean getTypeFlg(){
		return TypeFlg;
	}
	/*******************************************
	 * 通常メディア消去かどうか設定
	 * 
	 * 
	 * @param boolean true:通常メディア消去　false:色々データ書き込み
	 *******************************************/
	public void setTypeFlg(boolean flg){
		TypeFlg = flg;
	}	

//-----------------------------------------------
//データ領域関係
//	ユーザ設定でのデータ領域
	/*******************************************
	 * 設定値の取得
	 * 
	 * 
	 * @return ArrayList シュレッドデータの配列
	 *******************************************/
	public ArrayList getMakeData(){
		return m_ShuredData;
	}
	
	/*******************************************
	 * 設定値の設定
	 * 
	 * 
	 * @param Object シュレッドデータ
	 *******************************************/
	public void setMakeData(RJCVSShuredData temp){
		// The first entry is appended; later ones go just before the last element, which stays
		// last: adding C to [A, B] gives [A, C, B].
		if( m_ShuredData.size() == 0 ){
			m_ShuredData.add(temp);
		}
		else{
			m_ShuredData.add(m_ShuredData.size()-1,temp);
		}
	}

	/** シュレッド指定データを消去 */
	void delMakeData(int num){
		
		// num counts from 1 and removes at most one entry: num 2 on [A, B, C] leaves [A, C], and a
		// num outside 1..size removes nothing.
		for(int ii=0; ii<m_ShuredData.size(); ii++){
			if( ii == num-1 ){
				m_ShuredData.remove(ii);					
			}
		}
		
	}


//	メディア消去の場合のデフォルト領域
	/*******************************************
	 * デフォルト値の取得
	 * 
	 * 
	 * @return ArrayList シュレッドデータの配列
	 *******************************************/
	public ArrayList getDefalutData(){
		return m_DefalutData;
	}
	
	/*******************************************
	 * デフォルト値の設定
	 * 
	 * 
	 * @param String[] GUIからの読み込みデータ
	 *******************************************/
	public void setDefalutData(String[] temp){
		// 一旦消す
		m_DefalutData = new ArrayList();
		for(int ii=0; ii<temp.length; ii++){
			RJCVSShuredData data = new RJCVSShuredData();
			
			// The SHUREDCOMRUNDUM text becomes an empty pattern, so its SetData and sData are both
			// "".
			if( temp[ii].equals( guid.SHUREDCOMRUNDUM.getGuidance()) )
				data.SetWriteData("");
			else
				data.SetWriteData(temp[ii]);
				
			m_DefalutData.add(data); 
		}
		
	}
	
	


//--------------------------------------------
//  データ（設定印呼び出し用）
	/*******************************************
	 * 設定データの取得
	 * 
	 * 
	 * @return ArrayList シュレッドデータの配列
	 *******************************************/
	public ArrayList getData(){
		// Returns the live list, so changes by the caller show up in this object.
		if( TypeFlg ){
			return m_DefalutData;
		}
		else{
			return m_ShuredData;
		}
	}
	


//--------------------------------------------
//  データ
	/**
	 * 設定するデータのみを配列にし、取得する.
	 *
	 * @return String[] 指定パラメータを配列に格納したもの
	 */
	public String[] getSetData(){
		String[] dataArray;
		// Each slot gets the entry's SetData in list order, "" for an empty pattern.
		if( TypeFlg ){
			dataArray = new String[m_DefalutData.size()];
			for( int ii=0; ii<m_DefalutData.size() ; ii++){
				RJCVSShuredData dt = (RJCVSShuredData)m_DefalutData.get(ii);
				if( dt.GetSetData().equals("") )
					dataArray[ii] = "";
				else
					dataArray[ii] = dt.GetSetData();			
				
			}
		}
		else{
			dataArray = new String[m_ShuredData.size()];
			for(int ii=0; ii<m_ShuredData.size(); ii++){
				RJCVSShuredData dt = (RJCVSShuredData)m_ShuredData.get(ii);
				if( dt.GetSetData().equals("") )
					dataArray[ii] = "";
				else
					dataArray[ii] = dt.GetSetData();			
				
			}
		}
		for( int ii=0; ii<dataArray.length; ii++){
			System.out.println(ii + "   Data = " + dataArray[ii]);
		}
		return dataArray;		
	}



//--------------------------------------------
//バック	
	/************************************************
	 * デフォルト値のバックアップ(コピー)
	 * 
	 * 
	 ************************************************/
	public void setDefalut_bk(RJCVSShuredData temp){
		// Appends at the end, unlike setMakeData, which inserts before the last entry.
		m_DefalutData.add(temp);
	}

	/**********************************************
	 * 一般ユーザデータバックアップ(コピー)
	 * 
	 * 
	 **********************************************/
	public void setUser_bk(RJCVSShuredData temp){		
		m_ShuredData.add(temp);
	}

	/**********************************************
	 * 全てのデータをクリア
	 * 
	 * 
	 **********************************************/
	public void clearData(){		
		// Empties both lists in place, so references held by callers see the change.
		m_DefalutData.clear();
		m_ShuredData.clear();
	}
	
	
}
