/*
 * Keeps an error list of two-element int arrays, each a number and a return code, next to a free
 * object field. addErrorList and removeErrorList keep a lone 0,0 entry as the marker of an empty
 * list, and convertErrorListToString shows only the first pair.
 */
package lanvivan.client.horc;

import java.util.ArrayList;

public class RJRmcpPresetData {
	public Object Obj;
	ArrayList ErrorList;
	
	public RJRmcpPresetData()
	{
		ErrorList = new ArrayList();
	}

	//エラーリストを取得
	public ArrayList getErrorList() {
		return ErrorList;
	}

	//エラーリストを追加
	public void addErrorList(int num,int rc)
	{
		// Adding number 0 wipes the list first, so the 0 entry appended below ends up alone.
		if(num==0){
			// 数字=0の場合、エラーリストをクリアする。
			ErrorList.clear();
		}else if(ErrorList.size()==1){
			// 数字=0のデータのみ残っている場合はクリアする。
			int[] IdRc=(int[])ErrorList.get(0);
			if(IdRc[0]==0) {
				ErrorList.clear();
			}
		}
		int[] wData = new int[2];
		wData[0]=num;
		wData[1]=rc;
		ErrorList.add(wData);
		wData=null;
	}

	//エラーリストを消去
	public boolean removeErrorList(int num,int rc)
	{
		boolean ret=false;
		//数字=-1のときは無条件クリア
		if(num==-1){
			ErrorList.clear();
			ret=true;
		}else{
			int wSize=ErrorList.size();
			for(int i=wSize-1;i>=0;i--){
				int[] IdRc=(int[])ErrorList.get(i);
				if((IdRc[0]==num)&&(IdRc[1]==rc)){
					ErrorList.remove(i);
					ret=true;
				}
			}
			// リストが無くなった場合、数字=0とリターンコード=0を設定する。
			if(ret==true && ErrorList.size()==0 ){
				addErrorList(0,0);
			}
		}
		return ret;
	}

	//エラーリストを文字列に変換
	public String convertErrorListToString(RJRmcpGuide guidList)
	{
		String str="";
	    int wSize=ErrorList.size();
		switch(wSize)
	    {
			case 0:
				         str="";
				         break;
	        default:	str="";
	                 	 int[] IdRc=(int[])ErrorList.get(0);
	                  	 str=str+IdRc[0]+" "+IdRc[1];
	                     if(wSize>1){
	                   		str=str+RJRmcpGuide.GuidstrTooLong.getGuidance();
	                     }
	                     IdRc=null;
	     }
         return str;
	}
}
