/*
 * Holds one shred write pattern in two forms: SetData, the upper-cased input, and sData, the same
 * text with a space after every second character for display. SetWriteData derives both;
 * SetDataWrite and SetDataSet overwrite one form each with no conversion.
 */
package lanvivan.client.cv;

/***********************************************************
 * シュレッドデータ設定パラメータクラス
 *
 *
 ***********************************************************/
public class RJCVSShuredData {

	String sData;
	String SetData;

    //ガイダンスの生成
    RJCVSGuidance guid = new RJCVSGuidance();


		/*********************************************
		 * Writeデータの取得
		 *
		 *
		*********************************************/
		public String GetWriteData(){
				return 	sData;
	   		}
		/*********************************************
		 * 設定するデータの取得
		 *
		 *
		*********************************************/
		public String GetSetData(){
		    	return 	SetData;
	   		}

		/*********************************************
		 * Writeデータの設定
		 *
		 *
		 @param String 設定データ
		*********************************************/
		void SetWriteData(String pSet){

			// 一旦すべて大文字に
			String temp = pSet.toUpperCase();

			// 初期化
			sData = "";
			// Both forms are reset first, so empty input leaves each as "".
			SetData = "";


			if( !pSet.equals("") ){
				// 設定用のデータを保持
				SetData += temp;

		   		// "a1b2c" becomes SetData "A1B2C" and sData "A1 B2 C"; an even length such as
		   		// "ab12" leaves a trailing space, "AB 12 ".
		   		for(int ii=0; ii<temp.length(); ii++){
		   	  		if(ii%2 != 0){
		   	  			sData += temp.substring(ii,ii+1) + " ";
		   	  		}
		   	  		else{
		   	  			sData += temp.substring(ii,ii+1);
		   	  		}
		   		}
			}
	   	}

		/*********************************************
		 * Writeデータの設定
		 *
		 *
		 @param String 設定データ
		*********************************************/
		public void SetDataWrite(String pSet){
			sData = pSet;
		}

		/*********************************************
		 * 設定するデータの設定
		 *
		 @param String 設定データ
		*********************************************/
		public void SetDataSet(String pSet){
			SetData = pSet;
		}
	}
