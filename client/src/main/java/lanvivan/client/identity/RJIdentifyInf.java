/*
 * Loads a storage subsystem's identity (serial number, product, versions, contact, name, location
 * and IP address) through an RJDataControl into public fields for display. It also tracks edits to
 * nickname, contact and location. Each fetch first polls until the control's busy flag clears,
 * then issues a request, blocks in waitDC and reads the first end-status entry, where 0 means
 * success. getIdentify chains the subsystem fetch, MakeData and the CU/LDEV fetch in that order.
 */
package lanvivan.client.identity;

import java.awt.Color;
import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataCheck;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.serverex.data.DISKgetSubsystemInfo;

public class RJIdentifyInf {
		public String DeviceIconName;	//iamge name
		public String ProductName;		//product Name
		public String DeviceNo;			//DKC Number
		public String IPAdress;			//IP adres
		public String Nickname;		//nickname
		public Color NicknameColor;	//nickname Color
		public String Contact;			//contact information
		public Color ContactColor;		//Contact information Color
		public String Location;		//location
		public Color LocationColor;	//location Color
		public String DKCVersion;		//DKC Version
		public String SVPVersion;		//SVP Version
		public String MIBVersion;		//MIB Version
		public boolean DataOK;
	
		ArrayList arraySys;
		
		ArrayList DataChange;
		
		RJDataChange DataChangeClass;
		RJDataCheck DataChk = new RJDataCheck();
	
		RJDataCULDEV m_DataCULDEV;
		
		/**
		 * The argument is not used. The fields stay unset until getIdentify succeeds.
		 */
		public RJIdentifyInf(RJDataControl DataControl){
		
		
		}
	
	/**
	 * Returns false if either the subsystem request or the CU/LDEV request ends with a nonzero
	 * status. The CU/LDEV request runs only after the first one succeeds.
	 */
	public boolean getIdentify(RJDataControl DataControl){
		//Subsystem IInfomanion read 
		//正常に処理が進んだかどうかのflag
		boolean flag = true;
		
		RJCom.putLog(DataControl,"[Identity]","getSubsystemInfo():Start",2);
			
		//状態診断モードをチェック
		RJDataControlDoing dataControlDoing = DataControl.getControlDoing();
				        	
		//実行中の処理が終わるまで待つ
		while(dataControlDoing.getDoing()){
			try{
				// Polls every 5 ms. An interrupt ends the wait early and the request is sent
				// anyway.
				Thread.sleep(5);
			}catch(Exception e){
				break;
			}			
		}
		
		//情報の取得
		DataControl.getSubsystemInfo();
		//処理が終了するまで待つ。
		DataControl.waitDC();
		
		ArrayList endStatusArray;
		int endStatus;
		int	endKind;
		
		
		//ステータスの取得
		endStatusArray = DataControl.getEndStatus();
		endKind = endStatusArray.size();
		
		// Only the first status entry is checked. An empty list would throw here.
		endStatus = ( int )((Integer)endStatusArray.get(0)).intValue();
		
		//正常に処理が終了したか
		if(endStatus==0){
			DISKgetSubsystemInfo	DK;
							
			//情報を取得
			DK = DataControl.getSubsystemClass();
					
			// Must be set before MakeData, whose product-name step calls into it.
			DataChangeClass = DataControl.getChangeTbl();
			
			MakeData(DataControl,DK);	
		}
		else{
			flag = false;
		}
		
		if(flag){
			flag = getLDEVInf(DataControl);
		}
		
		RJCom.putLog(DataControl,"[Identity]","getSubsystemInfo():End",2);
		
		
		return flag;
	}
	
	/**
	 * arraySys positions 0 to 7 follow the add order below, and the loop index selects each one.
	 * Index 1 ignores the stored product name and derives name and icon from the OEM type. The
	 * nickname comes from the system name, and index 8 reads the IP address. The three editable
	 * colors are reset to black.
	 */
	public void MakeData(RJDataControl DataControl, DISKgetSubsystemInfo DK){
		//配列に退避しておく
		arraySys = new ArrayList();
		
		//装置ないバージョン管理情報を退避しておく		
		arraySys.add(new Integer(DK.nDKCSerialNumber));
		arraySys.add(DK.strDKCProductName);
		arraySys.add(DK.strDKCMainVersion);
		arraySys.add(DK.strDKCMibVersion);
		arraySys.add(DK.strServProgVersion);		
		arraySys.add(DK.strDKCsysContact);
		arraySys.add(DK.strDKCsysName);
		arraySys.add(DK.strDKCsysLocation);					
		
		RJCom.putLog(DataControl,"[Identity]","getIdentify Data Cleate Start",2);
		
		for(int index=0; index<9; index++){
			switch(index){
				case 0:
					//DeviceNo
					DeviceNo = ( (Integer)arraySys.get(index) ).toString();
					break;
				case 1:
					//ProductName
					Integer Product = new Integer(DataControl.getCheckRetObj().nOEMTYPE);
					// Unpadded lowercase hex; for example, an OEM type of 26 becomes "1a".
					String ProductType = Integer.toHexString(Product.intValue());
					//swich Product Name 
					ProductName = DataChangeClass.ChangeProductName(DataControl);
					//swich gif file name
					DeviceIconName = DataChangeClass.ChangeProductgif(ProductType);
					break;
				case 2:
					//DKC Version
					DKCVersion = ( String )arraySys.get(index);
					break;
				case 3:
					//SVPVersion
					SVPVersion = ( String )arraySys.get(index);
					break;
				case 4:
					//MIBVersion
					MIBVersion = ( String )arraySys.get(index);
					break;
				case 5:
					//Contact
					Contact = ( String )arraySys.get(index);
//					Color
					ContactColor = Color.black;
					break;
				case 6:
					//Nickname 
					Nickname = ( String )arraySys.get(index);
					NicknameColor = Color.black;
					break;
				case 7:
					//Location 
					Location = ( String )arraySys.get(index);
//				Color
					LocationColor = Color.black;
					break;
				case 8:
					//IPAdress
					IPAdress = DataControl.getIPAdress()	;
					break;
				default:					
					break;
			}
		}
		
		
		RJCom.putLog(DataControl,"[Identity]","getIdentify Data Cleate End",2);
	}		
	/**
	 * NewData holds nickname, contact and location in that order. Only values that differ are
	 * replaced and turned blue. The fields must be non-null, so call this after MakeData. Returns
	 * 0.
	 */
	public int ChangeIdentifyData(ArrayList NewData){
		int	StatusKind = 0;
	
		for(int index=0; index < 3; index++){
			switch(index){
			case 0:
                if(!Nickname.equals(NewData.get(index))){
					Nickname = ( String )NewData.get(index);
					NicknameColor = Color.blue;
				}
				break;
			case 1:
                if(!Contact.equals(NewData.get(index))){
					Contact = ( String )NewData.get(index);
						ContactColor = Color.blue;
				}
				break;
			case 2:
                if(!Location.equals(NewData.get(index))){
					Location = ( String )NewData.get(index);
						LocationColor = Color.blue;
				}
				break;
			default:
				break;	
			}
		}
		
		return StatusKind;
	}
	
	
	/**
	 * When any of the three values differs, updates the local fields, then hands the list to
	 * DataControl for the main view to keep.
	 */
	public int SetIdentifyData(RJDataControl DataControl, ArrayList NewData) {
		ArrayList sendData = new ArrayList();
		
		int	StatusKind = 0;

		if(StatusKind==0){
			if(!IsEquals((String)NewData.get(0),(String)NewData.get(1),
				(String)NewData.get(2))){
				
				ChangeIdentifyData(NewData);
				
				//main wsのlistで保持しておく。
				DataControl.setIdentifyData(NewData); 
			}	
		}else{
			//エラー処理
			sendData.clear();
			Integer getIndex = new Integer(4);
			Integer set;
			switch(StatusKind){
				case 1:
					set = new Integer(44);
					break;
				case 2:
					set = new Integer(45);
					break;
				case 3:
					set = new Integer(46);	
					break;
				default:
					set = new Integer(0);
					break;
			}
												
			sendData.add(getIndex);
			sendData.add(set);
		}
		
		return StatusKind;		
		
	}
	
	
	/**
	 * True only when all three match. A null argument compares as unequal.
	 */
	public boolean IsEquals(String Data1,String Data2,String Data3){
		boolean flagEquals = true;
	//				NickName
		if(!this.Nickname.equals(Data1)){
			flagEquals = false;
																
		}
		
		//				Contact
		if(!this.Contact.equals(Data2)){
			flagEquals = false;
																
		}
				
		//				Location
		if(!this.Location.equals(Data3)){
			flagEquals = false;
																
		}		 
				
		
		return flagEquals;
	}
	
	
	//CULDEV liberty 情報を取得する
	public boolean getLDEVInf(RJDataControl DataControl){
		// Uses the same wait-request-wait pattern as getIdentify. On failure, the previous
		// m_DataCULDEV is kept.
		boolean flag = true;
		
		//状態診断モードをチェック
		RJDataControlDoing dataControlDoing = DataControl.getControlDoing();
				        	
		//実行中の処理が終わるまで待つ
		while(dataControlDoing.getDoing()){
			try{
				Thread.sleep(5);
			}catch(Exception e){
				break;
			}			
		}
		
		DataControl.getCULDEV();
		DataControl.waitDC();

		//ステータスを取得
		ArrayList endStatusArray = DataControl.getEndStatus();
		int		endStatus;
		endStatus = ( int )((Integer)endStatusArray.get(0)).intValue();
		
		if(endStatus==0){
		
			m_DataCULDEV = DataControl.getCULDEVClass();	
		}else{
			flag = false;	
		}
		
		return flag;	
	}
}
