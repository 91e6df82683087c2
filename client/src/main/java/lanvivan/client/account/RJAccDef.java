package lanvivan.client.account;

import lanvivan.client.pool.com.RJQsConst;

/**
 * Classes that implement this interface get these constants without a qualifier, as RJAccElement
 * does through RJAccFuncList.
 */
public interface RJAccDef extends RJQsConst {
  // Function Status
  int FUNC_STATUS = 0x00;
  // Tab Account
  int TAB_ACCOUNT = 0x40;
  // functionID[2X]=>FuncIDBase,FuncID[3X]=>[1]+FuncIDBase
  int FuncIDBase = 0x6E;
  /**
   * 0x6E + 0x64 = 110 + 100 = 210 (0xD2).
   */
  int FuncIDAcc = FuncIDBase + 0x64;
  /**
   * Internal Message
   */
  // Message ID Account
  int Message010 = 11005030; //Login OK/NG
  int Message020 = 11009101; //Login OK/NG
  
  int Message030 = 21055605; //Login OK
  int Message040 = 21055606; //Login NG
 
  int Message050 = 21055607; //Apply OK
  int Message060 = 21055608; //Apply NG
  int Message070 = 21055609; //UserInfo Get OK/NG
  int Message080 = 21055610; //UserCount Get OK/NG
  int Message090 = 21055611; //User Add Apply
  int Message100 = 21055612; //User Modify Apply
  int Message110 = 21055613; //User Delete Apply
  int Message120 = 21055614; //User Change Pass Apply
  int Message130 = 21055615; //Function List Get Apply
  int Message140 = 21055616; //Function Info Get Apply
  int Message150 = 21055617; //Apply OK
  int Message160 = 21055618; //Apply NG
  int Message170 = 21055619; //Editable OK
  int Message180 = 21055620; //Editable NG
  int Message190 = 1059319; //No more
  int Message200 = 21055622; //Get OK
  int Message210 = 21055623; //Get NG
  int Message220 = 21055624; //resource Refresh
  int Message230 = 21055625; //resource Refresh
  int Message240 = 21055626; //StorageSysInfo OK
  int Message250 = 21055627; //StorageSysInfo NG
  int Message260 = 21055628; //GetUserSubTree
  int Message270 = 21055629; //GetUserSubTree
  
  int Message280 = 21055630; //GetStorage FILTER OK
  int Message290 = 21055631; //GetStorage FILTER NG
  
  int Message300 = 21055632; //getRemoteAgentSetInfo OK
  int Message310 = 21055633; //getRemoteAgentSetInfo NG
  
  int Message320 = 21055634; //getBootOptionInfo
  
  /*
   * other
   */
  // user/password Max Length
  int userName_Len = 16;
  // Dialog Field Row
  int dialog_FieldRow = 300;
  // Min Password Length
  int min_PassLen = 6;
  // Min User Name Length
  int min_nameLen = 1;
  // administrator userID
  int SA_ID = 0x0000FFFF;
  // GuestOS Name
  int MAX_LENGTH_BYTE = 64;
  // HostMode Max Value
  String MAX_STRING = "FF";
  // HostMode Min Value
  String MIN_STRING = "00";
  // 1Byte Length
  int PER_STRING_LEN = 2;
  // invalid Value
  String dummy_string = "0";
  // Tab Audit Number
  int TAB_AUDIT = 0xFFFFFF80;
  // Function Storage(Intermediate Guide)
  int FUNC_STORAGE = 0x12;
  // Tab Storage Number
  int TAB_STORAGE = 0x1;
  // User Number Max
  int MAX_USR_NO = 0x1f4;
  // SLPR Number Max
  int iSLPR_MAX = 0x20;
  // Default Value(0:Disable)
  int iDEFUALT_VAL = 0x0;
  /**
   * iVIEW and iENABLE are both 0x1, and iDISABLE equals iDEFUALT_VAL (0x0), so a stored value
   * alone cannot tell View from Enable.
   */
  int iMODIFY = 0x2; // Modify(Value)
  int iVIEW = 0x1; // View
  int iENABLE = 0x1; // Enable
  int iDISABLE = 0x0; // Disable
  int HP_ID = 0xA; // Common HostMode
  int comn_CVFlag = 0x2; // Common HostMode CVFlag(ON)
  int comn_SSO = 0x4; // Common HostMode SSO
  // iDEFAULT_VAL[AllPermission(enable)/AllLimit(disable)]
  // String[]="administrator"
  String ADMIN = "administrator";
  // String[]="user"
  String USR = "user";
  // String[]="root"
  String ROOT = "root";
  // String[]="SA"
  String SA = "SA";
  // For ToolTip(HostMode)
  int HP_CutFront = 0x8;
  /**
   * From 0x8 to 0xA is two characters, the same span as PER_STRING_LEN.
   */
  int HP_CutBack = 0xA;
  // Menu ToolTip of Combination String 
  String COLOR = "COLOR";
  String ELM = "ELM";
  String NO = "NO";
  String FUNC = "FUNC";
  String DETAIL = "DETAIL";
  String PERMI = "PERMISSION";
  int def_CRYPT = 0x1;     // Crypt
  /**
   * As a signed int this is -1.
   */
  int def_ChgnAuthority = 0xFFFFFFFF;  // ChangeAuthority
  int def_ChgnSLPRno = 0xFFFFFFFF;     // ChangeSLPRnO
  int defChgPass_nCryptType = 0x1;
  int tabOption_scale = 0x10;
  /**
   * As a signed int this is -2, kept apart from the -1 used by def_ChgnSLPRno.
   */
  int def_Slpr = 0xFFFFFFFE; // ComAccount
  /**
   * In MessageFormat syntax, 3 renders as "SLPR03" and 12 as "SLPR12".
   */
  String def_SlprPattern = "SLPR{0,number,00}";
  /**
   * 0xC8 = 200.
   */
  int def_dividerLocation = 0xC8;
  /**
   * In MessageFormat syntax, "A", 1, 20 gives "(A:1-20)". Numbers are grouped by locale, so 1000
   * may render as "1,000".
   */
  String letter_numPettern = "({0}:{1,number}-{2,number})";
  int commentLabel_Row = 100;
}
