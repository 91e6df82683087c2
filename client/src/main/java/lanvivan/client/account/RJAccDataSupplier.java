/*
 * Acts as the account screen's data source. initialize fetches the login name, user entries,
 * password hashes and SLPR names through the controller, and later queries read those cached
 * values, so initialize must succeed before they are used. Vendor ID 10 and the start parameter's
 * crypt flag change several answers, including the login name, the built-in account name and the
 * caller's SLPR ID. Pending changes are collected in one lazily created apply data object. They
 * are sent through setObject, which logs list arguments before passing them on.
 */
package lanvivan.client.account;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.client.pool.com.RJQsAbsDataSupplier;
import lanvivan.client.pool.com.RJQsException;
import lanvivan.serverex.data.CheckPrRetObj;
import lanvivan.serverex.data.ChgUserEntryList;
import lanvivan.serverex.data.ChgUserPasswordList;
import lanvivan.serverex.data.DelUserEntry;
import lanvivan.serverex.data.PRMName;
import lanvivan.serverex.data.PRMSLPRName;
import lanvivan.serverex.data.SetUserEntryList;
import lanvivan.serverex.data.UserEntryInfoPartial;
import lanvivan.serverex.data.UserPasswordList;

public class RJAccDataSupplier extends RJQsAbsDataSupplier implements RJAccDef
{
	/**
	 * Edit mode; setMode keeps it false whenever chkHP_CmnView is true.
	 */
	private boolean modify = false;
	private RJAccApplyData applyData = null;
	private ArrayList slprList = new ArrayList();
	public String strLoginUserName = null;
 	private PRMName SlprName = null;

 /**
  * StartParam
  */
 private RJDataStartParam wParamData = null;

  	public RJAccDataSupplier(){
  		this(null);
  	}

 
 	public RJAccDataSupplier(RJDataControl inDataControl)
  	{
        super(inDataControl);
		RJAccIconTable.setDataControl(inDataControl);
	}
 
  /**
   * ログインユーザ名・ユーザ情報・パスワード・SLPR名を取得する
   *
   * @exception RJQsException 取得に失敗した場合
   */
  public void initialize() throws RJQsException
  {
	// The login name is adjusted before the user entries arrive; getLoginUserEntryIndex later
	// matches it against those entries' IDs.
	strLoginUserName = remakeUsrName(getLoginUserNameFromRMI());
	UserEntryInfo = getUserEntryInfoPartialFromRMI();
	UserPassword = getUserPasswordListFromRMI();
	SlprName = getUserSlprNameFromRMI(); 
  }

	/**
	 * ベンダIDが10の場合、暗号フラグに応じてユーザ名を加工する
	 * @param inName 元のユーザ名
	 * @return 加工後のユーザ名
	 */
	private String remakeUsrName(String inName){
		
		// For vendor 10 the first eight characters are dropped; crypt flag 2 also drops the last
		// ten, and flag 4 yields an empty name. A 20-character name becomes 12 characters, then 2
		// with flag 2. A name shorter than those lengths makes substring throw.
		if(getVenderID() != 10) return inName;
		
		inName = inName.substring(8);
		int _int = getDataControl().getStartParamClass().getCryptFlag_int();
		if(_int == 2){ 
			inName = inName.substring(0,inName.length()-10);
		}else if(_int == 4){ 
			inName = "";
		}
		
		return inName;
	}

  public boolean isModify()
  {
  	return this.modify;
  }

  public void setMode(boolean value)
  {
  	// Requesting true still yields false when chkHP_CmnView is true.
  	modify = value && (!chkHP_CmnView());
  }
  
  /**
   * ベンダIDが10かつ暗号フラグが2のときtrue
   */
	public boolean chkHP_CmnView(){
		
		boolean ret = false;
		if(getVenderID() == 10)
		{
			if(getDataControl().getStartParamClass().getCryptFlag_int() == 2)ret = true;
		}
		return ret;
	}

	/**
	 * 申請データ管理のインスタンスを返却する（無ければ生成する）
	 */
	public RJAccApplyData getApplyData()
	{
	  // Created on the first call and reused afterwards, so all callers share the same pending
	  // lists.
	  if(applyData==null)applyData =new RJAccApplyData(this);
	  return applyData;
	}

	public void setObject(Object inObject)
	{
      putLogApplyObject(inObject);
      super.setObject(inObject);
	}

  private void putLogApplyObject(Object inObject)
  {
    if(inObject instanceof ArrayList){
      ArrayList cast = (ArrayList)inObject;
      putLog("[Account]","[ApplyArg]","DelUserEntryList ");
  	  String out = "";
	  int count = 0;
	  // 8件ごとに改行してログ出力する
	  for( Iterator ite = cast.iterator(); ite.hasNext(); ){
		// IDs are logged eight per line. With ten entries, the ninth pass writes the first eight
		// and the last two go out after the loop. An empty list still logs one indented empty
		// line.
		if(count%8==0 & count != 0)
		{
		  putLog("[Account]","[ApplyArg]","        "+out);
		  out = "";
		}
        // Each element of a list argument must be a DelUserEntry, or the cast throws.
        DelUserEntry data = (DelUserEntry)ite.next();
        out +="["+data.strUserID+"]";
        count++; 
	  }
      putLog("[Account]","[ApplyArg]","        "+out);
    }
  }

  public String getLoginUserNameFromRMI()
  {
    return controller.getUserName();
  }
  
  /**
   * 0:権限なし 1:参照のみ 2:更新可
   */
  public int getAccountPermissionFromRMI(){
  	  int ret_int = 0;
      wParamData = getDataControl().getStartParamClass();
      // The result is 2 when both the TAB option and its permission bit at (0,64) are set, 1 when
      // only the TAB option is set, and 0 otherwise; the permission bit alone gives 0. The start
      // parameters are kept in wParamData as a side effect.
      boolean flg = wParamData.getTABOption(0,64);
      if( (wParamData.getPermissionTABOption(0,64)) && flg )
      ret_int = 2;
      else if(flg)
       ret_int = 1;
      return ret_int;
  }
  
  private UserEntryInfoPartial[] UserEntryInfo = null;
  private UserPasswordList[] UserPassword = null;
  
	private UserEntryInfoPartial[] getUserEntryInfoPartialFromRMI() throws RJQsException
	{
		// Each fetch calls waitControl, issues the request, calls confirm, then reads the result
		// the controller holds.
		waitControl();
		controller.getUserEntryInfoPartial();
		confirm();
        return ( ((UserEntryInfoPartial[])controller.getUserEntryInfoPartialData()) );
        
	}
	private UserPasswordList[] getUserPasswordListFromRMI() throws RJQsException
	{
		waitControl();
		controller.getUserPasswordList();
		confirm();
        return ( ((UserPasswordList[])controller.getUserPasswordListData()) );
	}
	private PRMName getUserSlprNameFromRMI() throws RJQsException
	{
		waitControl();
		controller.getPRMName();
		confirm();
        return ( (( PRMName)controller.getPRMNameData()) );
	}


  public boolean IsBuiltInACC(String inName)
  {
	boolean fReturn = false;
	// The built-in name depends on vendor: root unless vendor 10, administrator for vendor 10.
	// inName must not be null.
	if( inName.equals("root") && getVenderID() != 10 ) fReturn = true;
	if( inName.equals("administrator") && getVenderID() == 10 ) fReturn = true;
	return fReturn;
  }
  
  public void setUserEntryListToRMI(SetUserEntryList inSetUser)
  {
    controller.setObject(inSetUser);
  }

  public void chgUserEntryListToRMI(ChgUserEntryList inChgUser)
  {
    controller.setObject(inChgUser);
  }

  public void delUserEntryListToRMI(DelUserEntry inDelUser)
  {
    controller.setObject(inDelUser);
  }
  
  public void chgUserPasswordListToRMI(ChgUserPasswordList inChgUserPass)
  {
    controller.setObject(inChgUserPass);
  }  
  
  public String getUserPasswordStrFromUserID(String inUserID)
  {
  	String strHashPassword = "";
  	// Returns the first matching user's hash, or an empty string when none matches; UserPassword
  	// must have been loaded by initialize.
  	for( int i=0; i < UserPassword.length; i++ ){
  		if( UserPassword[i].strUserID.equals(inUserID) ){
  			strHashPassword = UserPassword[i].strHashPassword;
  			break;
		
  		}
  	}
  	return strHashPassword;
  }
  
 public ArrayList getSlprNameArrayList()
 {
 	ArrayList nameArray = new ArrayList();
 	int i =0;
 	
	PRMSLPRName data = new PRMSLPRName();

// A caller at SLPR 65535 with any permission gets SA plus IDs 1 through 31, 32 entries in all. At
// 65535 without permission it gets only SA; otherwise only its own SLPR.
if(getMySLPRID()==65535 && (getAccountPermissionFromRMI() != 0) )
 	{
		data.nID = 65535;
		data.strName = "SA";
 		nameArray.add(data);
 		for(i=1; i<32;i++)
 		{
 			// A fresh object per ID, since the list holds references and reusing one object would
 			// make every entry the same.
 			data = new PRMSLPRName();
 			data.nID = i;
 			data.strName = getSlprName(i);
 			nameArray.add(data);
 		}
 	}else{
 		if(getMySLPRID()==65535)
 		{
 			data.nID = 65535;
			data.strName = "SA";
			nameArray.add(data);
 		}else{ 
 			data.nID = getMySLPRID(); 
			data.strName = getSlprName(getMySLPRID());
 			nameArray.add(data);
 		}
 	}
 	return nameArray;
 }

 private String getSlprName(int inNo)
 {
 	String strSlprName = null;
 	int i =0;
 	for( i=0; i < SlprName.prmSLPRName.length; i++ ){

 		if(SlprName.prmSLPRName[i].nID == inNo )
 		{
			// Known IDs print as a two-digit ID and the stored name; for example, ID 3 named Main
			// gives 03:Main.
			strSlprName = MessageFormat.format("{0,number,00}:{1}", new Integer(SlprName.prmSLPRName[i].nID),
					SlprName.prmSLPRName[i].strName);
 			break;
 		}
 	}
 	// The loop ends with i equal to the length only when no ID matched, since a match breaks
 	// early. A default is then built, such as 05:SLPR05 for ID 5.
 	if(i== SlprName.prmSLPRName.length)
 	{
			strSlprName = MessageFormat.format("{0,number,00}:SLPR{1,number,00}", new Integer(inNo), new Integer(inNo));
 	}
	return strSlprName;
 }	 	 
 
 public ArrayList getUserEntryInfo(int inSLPRno)
 {
	ArrayList userEntryArray = new ArrayList();
	int i=0;
	// With any permission, all entries of the requested SLPR are returned; without permission,
	// only the login user's own entry, whatever inSLPRno is.
	if(getAccountPermissionFromRMI() != 0){
	for( i=0; i < UserEntryInfo.length; i++ )
		{
			if(UserEntryInfo[i].nSLPRno == inSLPRno )
			 userEntryArray.add(UserEntryInfo[i]);
		}
	}else{
		int m_index = getLoginUserEntryIndex();
		// getLoginUserEntryIndex returns the array length when no ID matches, so this guard yields
		// an empty list instead of an index error.
		if(m_index < UserEntryInfo.length)
			userEntryArray.add(UserEntryInfo[m_index]);
	}

	return UserEntrySort(userEntryArray);
 
 }
 
 private ArrayList UserEntrySort(ArrayList inarray){
 	ArrayList returnarray = new ArrayList();
 	
 	Object[] userarray = inarray.toArray();
 	// Sorting a copied array leaves the input list unchanged. Order is by strUserID with
 	// String.compareTo, so user10 sorts before user2.
 	Arrays.sort(userarray,new AccComparetor());
 	
 	for(int i=0; i< userarray.length; i++){
 		returnarray.add(userarray[i]);
 	}
 	
 	return returnarray;
 }
 
	class AccComparetor implements Comparator
	{
		/**
		 * strUserIDの昇順で比較する
		 */
		public int compare(Object inObj1, Object inObj2)
		{
			int return_int;

			return return_int = ((UserEntryInfoPartial)inObj1).strUserID.compareTo
										  (((UserEntryInfoPartial)inObj2).strUserID);
		}


		public boolean equals(java.lang.Object inObj)
		{
			return true;
		}
	}

	private int getLoginUserEntryIndex()
	{
		int i = 0;
		for(i=0;i < UserEntryInfo.length ; i++){
			if ( UserEntryInfo[i].strUserID.equals(strLoginUserName) ){
				break;
			}
		}
	return i;
	}
	
  	public int getMySLPRID()
  {
	  // Taken from the controller's check result object. For vendor 10 with crypt flag 4 it is
	  // forced to 65535, which getSlprNameArrayList treats as SA. The value is also printed to
	  // standard output on each call.
	  int ret_int = ((CheckPrRetObj)controller.getCheckRetObjEx()).nSLPR;

	  if(getVenderID()==10){
		  if(getDataControl().getStartParamClass().getCryptFlag_int() == 4){
		  	ret_int = 65535;
		  }
	  }
	  System.out.println(ret_int);

	  return ret_int;
  }

}
