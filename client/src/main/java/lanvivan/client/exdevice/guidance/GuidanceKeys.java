/*
 * Holds the string constants the client code refers to for one window name, a large set of
 * prefixed string identifiers, colour identifiers and one dialog setting, all in a holder class
 * that cannot be instantiated. Most values spell out their own field name, but many fields are
 * declared as aliases of an earlier constant, so two or more names resolve to one identical
 * string. Every field is a static final String set from a literal or from another constant, which
 * makes each one a compile-time constant that javac copies into the classes that use it. An alias
 * must be declared after the field it copies, because Java rejects a forward reference by simple
 * name in a field initializer.
 */
package lanvivan.client.exdevice.guidance;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; callers read its fields statically, e.g. GuidanceKeys.STRING_BTN_OK.
 */
public final class GuidanceKeys
{
	/**
	 * Empty and private, this constructor only blocks construction from outside the class, and
	 * nothing inside the class calls it.
	 */
	private GuidanceKeys()
	{
	}


	/**
	 * This is the one value here that does not repeat its field name. Like every field, it is
	 * inlined into calling classes at compile time, so a changed value reaches another class only
	 * after that class is also recompiled.
	 */
	public static final String WINDOW_NAME = "ExDevice";


	/**
	 * From here each STRING_TTL_ field holds its own name as its value, e.g. STRING_TTL_MIGRATION
	 * is "STRING_TTL_MIGRATION". This keeps every value in the group distinct, and a value seen at
	 * run time can be matched to its field with a plain text search.
	 */
	public static final String STRING_TTL_PRODUCTNAME = "STRING_TTL_PRODUCTNAME";

	public static final String STRING_TTL_LUOPERATION = "STRING_TTL_LUOPERATION";

	public static final String STRING_TTL_LUOPERATIONTAB = "STRING_TTL_LUOPERATIONTAB";

	public static final String STRING_TTL_PORTOPERATION = "STRING_TTL_PORTOPERATION";

	public static final String STRING_TTL_PORTOPERATIONTAB = "STRING_TTL_PORTOPERATIONTAB";

	public static final String STRING_TTL_MIGRATION = "STRING_TTL_MIGRATION";

	public static final String STRING_TTL_MIGRATIONTAB = "STRING_TTL_MIGRATIONTAB";

	public static final String STRING_TTL_ADDLOGICALUNIT = "STRING_TTL_ADDLOGICALUNIT";

	/**
	 * STRING_LBL_SSID and STRING_TAH_SSID further down both copy this field, so three names carry
	 * this one string, and editing this literal changes all three at once.
	 */
	public static final String STRING_TTL_SSID = "STRING_TTL_SSID";

	public static final String STRING_TTL_SETSSID = "STRING_TTL_SETSSID";

	public static final String STRING_TTL_CHANGEPARAMETER = "STRING_TTL_CHANGEPARAMETER";

	public static final String STRING_TTL_SEARCHWWN = "STRING_TTL_SEARCHWWN";

	public static final String STRING_TTL_LDEVINFORMATION = "STRING_TTL_LDEVINFORMATION";

	public static final String STRING_TTL_VOLUMEDETAIL = "STRING_TTL_VOLUMEDETAIL";

	public static final String STRING_TTL_FILTER = "STRING_TTL_FILTER";

	public static final String STRING_TTL_PRESETTINGDETAIL = "STRING_TTL_PRESETTINGDETAIL";

	public static final String STRING_TTL_PATHSETTING = "STRING_TTL_PATHSETTING";

	public static final String STRING_TTL_PAIRSETTING = "STRING_TTL_PAIRSETTING";

	public static final String STRING_TTL_MIGRATIONHISTORY = "STRING_TTL_MIGRATIONHISTORY";

	public static final String STRING_TTL_COPYTYPESETTING = "STRING_TTL_COPYTYPESETTING";

	public static final String STRING_TTL_AUTOMAPSETTING = "STRING_TTL_AUTOMAPSETTING";

	public static final String STRING_TTL_SELECTLDEV = "STRING_TTL_SELECTLDEV";

	public static final String STRING_TTL_PATHCONFIGURATION = "STRING_TTL_PATHCONFIGURATION";

	public static final String STRING_TTL_VMAINFORMATION = "STRING_TTL_VMAINFORMATION";

	public static final String STRING_TTL_ADDPATHS = "STRING_TTL_ADDPATHS";

	public static final String STRING_TTL_DELETEPATHS = "STRING_TTL_DELETEPATHS";


	/**
	 * The STRING_LBL_ block starts with literals equal to their names. Many later column and data
	 * fields point back at these instead of having literals of their own; for example,
	 * STRING_TAH_SERIALNUMBER takes its value from STRING_LBL_SERIALNUMBER, and
	 * STRING_TAH_PRODUCTNAME takes its value from STRING_LBL_PRODUCT.
	 */
	public static final String STRING_LBL_PRESETTING = "STRING_LBL_PRESETTING";
	public static final String STRING_LBL_VENDOR = "STRING_LBL_VENDOR";
	public static final String STRING_LBL_PRODUCT = "STRING_LBL_PRODUCT";
	public static final String STRING_LBL_SERIALNUMBER = "STRING_LBL_SERIALNUMBER";
	public static final String STRING_LBL_WWN = "STRING_LBL_WWN";
	public static final String STRING_LBL_LOGICALUNITNUMBER = "STRING_LBL_LOGICALUNITNUMBER";
	public static final String STRING_LBL_CHARACTERISTIC = "STRING_LBL_CHARACTERISTIC";
	public static final String STRING_LBL_CHARACTERISTIC2 = "STRING_LBL_CHARACTERISTIC2";
	public static final String STRING_LBL_DEVICE = "STRING_LBL_DEVICE";
	public static final String STRING_LBL_CAPACITY = "STRING_LBL_CAPACITY";
	public static final String STRING_LBL_EXTERNALGROUP = "STRING_LBL_EXTERNALGROUP";
	public static final String STRING_LBL_EMULATIONTYPE = "STRING_LBL_EMULATIONTYPE";
	public static final String STRING_LBL_LDEVCAPACITY = "STRING_LBL_LDEVCAPACITY";
	public static final String STRING_LBL_LDEV = "STRING_LBL_LDEV";
	public static final String STRING_LBL_CU = "STRING_LBL_CU";
	public static final String STRING_LBL_GROUP = "STRING_LBL_GROUP";
	public static final String STRING_LBL_ALTERNATEPATH = "STRING_LBL_ALTERNATEPATH";
	public static final String STRING_LBL_IOTOV = "STRING_LBL_IOTOV";
	public static final String STRING_LBL_QDEPTH = "STRING_LBL_QDEPTH";
	public static final String STRING_LBL_FILTERINTERNAL = "STRING_LBL_FILTERINTERNAL";
	public static final String STRING_LBL_FILTERUNSUPPORTED = "STRING_LBL_FILTERUNSUPPORTED";
	public static final String STRING_LBL_LOGICALUNIT = "STRING_LBL_LOGICALUNIT";
	public static final String STRING_LBL_ERRORMESSAGE = "STRING_LBL_ERRORMESSAGE";
	
	/**
	 * STRING_LBL_MODE is copied by STRING_TAH_MODE. The count and operation labels after it are
	 * standalone literals that no other field in this class reuses.
	 */
	public static final String STRING_LBL_MODE = "STRING_LBL_MODE";
	public static final String STRING_LBL_TOTALPORTCOUNT = "STRING_LBL_TOTALPORTCOUNT";
	public static final String STRING_LBL_OPERATION = "STRING_LBL_OPERATION";
	public static final String STRING_LBL_PRESETOBJECTCOUNT = "STRING_LBL_PRESETOBJECTCOUNT";
	public static final String STRING_LBL_CHANGEATTRIBUTE = "STRING_LBL_CHANGEATTRIBUTE";
	public static final String STRING_LBL_CHANGETIMER = "STRING_LBL_CHANGETIMER";
	public static final String STRING_LBL_TOTALDEVICECOUNT = "STRING_LBL_TOTALDEVICECOUNT";
	public static final String STRING_LBL_TOTALEXGCOUNT = "STRING_LBL_TOTALEXGCOUNT";
	public static final String STRING_LBL_TOTALEXLUCOUNT = "STRING_LBL_TOTALEXLUCOUNT";
	public static final String STRING_LBL_FOUNDWWNCOUNT = "STRING_LBL_FOUNDWWNCOUNT";
	public static final String STRING_LBL_FOUNDLUCOUNT = "STRING_LBL_FOUNDLUCOUNT";
	public static final String STRING_LBL_USABLEPGCOUNT = "STRING_LBL_USABLEPGCOUNT";
	public static final String STRING_LBL_WWNENTRYCOUNT = "STRING_LBL_WWNENTRYCOUNT";
	public static final String STRING_LBL_HISTORYCOUNT = "STRING_LBL_HISTORYCOUNT";
	public static final String STRING_LBL_TOTALPATHCOUNT = "STRING_LBL_TOTALPATHCOUNT";
	public static final String STRING_LBL_TOTALWWNCOUNT = "STRING_LBL_TOTALWWNCOUNT";
	public static final String STRING_LBL_WAITINGMESSAGE = "STRING_LBL_WAITINGMESSAGE";
	public static final String STRING_LBL_NOOPERATION = "STRING_LBL_NOOPERATION";
	public static final String STRING_LBL_UNKNOWNOPERATION = "STRING_LBL_UNKNOWNOPERATION";

	/**
	 * Copies STRING_TTL_SSID instead of holding a literal, so the two are equal under both equals
	 * and ==, since compile-time constant strings are interned. For the same reason, a switch over
	 * these values cannot list both names as case labels, because the duplicate label would not
	 * compile.
	 */
	public static final String STRING_LBL_SSID = STRING_TTL_SSID;

	public static final String STRING_LBL_ADDLOGICALUNIT = "STRING_LBL_ADDLOGICALUNIT";
	public static final String STRING_LBL_DELETELOGICALUNIT = "STRING_LBL_DELETELOGICALUNIT";
	public static final String STRING_LBL_PATHSETTING = "STRING_LBL_PATHSETTING";
	
	/**
	 * STRING_DAT_DEVICEDESTAGE takes its value from this field, so that data entry shares this
	 * label's string.
	 */
	public static final String STRING_LBL_CACHEDESTAGE = "STRING_LBL_CACHEDESTAGE";

	public static final String STRING_LBL_CHANGEPARAMETER = "STRING_LBL_CHANGEPARAMETER";
	
	/**
	 * Shared source for STRING_TNN_PORT and STRING_TAH_PORT, so three names resolve to this one
	 * string.
	 */
	public static final String STRING_LBL_PORTNAME = "STRING_LBL_PORTNAME";
	
	public static final String STRING_LBL_ATTRIBUTE = "STRING_LBL_ATTRIBUTE";
	
	public static final String STRING_LBL_PCBMODE = "STRING_LBL_PCBMODE";
	
	public static final String STRING_LBL_FLITOV = "STRING_LBL_FLITOV";
	
	public static final String STRING_LBL_PLITOV = "STRING_LBL_PLITOV";
	
	public static final String STRING_LBL_MARGIN = "STRING_LBL_MARGIN";
	
	public static final String STRING_LBL_MEGABYTES = "STRING_LBL_MEBABYTES";
	
	public static final String STRING_LBL_STATUS = "STRING_LBL_STATUS";
	
	public static final String STRING_LBL_CULDEV = "STRING_LBL_CULDEV";
	
	/**
	 * STRING_MNU_VOLUMERESTORE copies this restore label. STRING_MNU_VOLUMEBLOCKADE and
	 * STRING_DAT_DEVICEBLOCKADE both copy the blockade label on the next field, so one literal
	 * edit here moves a menu and a data value together.
	 */
	public static final String STRING_LBL_VOLUMERESTORE = "STRING_LBL_VOLUMERESTORE";
	
	public static final String STRING_LBL_VOLUMEBLOCKADE = "STRING_LBL_VOLUMEBLOCKADE";

	public static final String STRING_LBL_PAIRVOLUME = "STRING_LBL_PAIRVOLUME";
	
	public static final String STRING_LBL_CANDIDATEVOLUME = "STRING_LBL_CANDIDATEVOLUME";
	
	/**
	 * The primary volume label, the secondary volume label and the copy pace label are each copied
	 * by a matching STRING_TAH_ field, so each column header carries exactly the label's string.
	 */
	public static final String STRING_LBL_PRIMARYVOLUME = "STRING_LBL_PRIMARYVOLUME";
	
	public static final String STRING_LBL_SECONDARYVOLUME = "STRING_LBL_SECONDARYVOLUME";
	
	public static final String STRING_LBL_COPYPACE = "STRING_LBL_COPYPACE";
	
	public static final String STRING_LBL_COPYTYPE = "STRING_LBL_COPYTYPE";
	
	public static final String STRING_LBL_PAIRCREATEEX = "STRING_LBL_PAIRCREATEEX";
	
	public static final String STRING_LBL_PAIRCREATEOWN = "STRING_LBL_PAIRCREATEOWN";
	
	public static final String STRING_LBL_PAIRDELETEEX = "STRING_LBL_PAIRDELETEEX";

	public static final String STRING_LBL_PAIRDELETEOWN = "STRING_LBL_PAIRDELETEOWN";
	
	public static final String STRING_LBL_CYLINDER = "STRING_LBL_CYLINDER";
	
	public static final String STRING_LBL_PAIRVOLUMECOUNT = "STRING_LBL_PAIRVOLUMECOUNT";

	public static final String STRING_LBL_PVOLFROM = "STRING_LBL_PVOLFROM";

	public static final String STRING_LBL_CONFIGUREDPATHS = "STRING_LBL_CONFIGUREDPATHS";

	public static final String STRING_LBL_AVAILABLEPATHS = "STRING_LBL_AVAILABLEPATHS";

	
	/**
	 * STRING_MNU_POWERSWITCHON copies this field, while STRING_MNU_POWERSWITCHOFF holds its own
	 * literal. On and off are therefore linked across the two groups for on only.
	 */
	public static final String STRING_LBL_POWERSWITCHON = "STRING_LBL_POWERSWITCHON";
	
	public static final String STRING_LBL_POWERSWITCHOFF = "STRING_LBL_POWERSWITCHOFF";

	public static final String STRING_LBL_LBA = "STRING_LBL_LBA";

	/**
	 * STRING_TAH_HICOPYMODE copies this field and STRING_TAH_CACHEMODE copies the next one.
	 */
	public static final String STRING_LBL_HICOPYMODE = "STRING_LBL_HICOPYMODE";

	public static final String STRING_LBL_CACHEMODE = "STRING_LBL_CACHEMODE";

	
	/**
	 * From here to the cache-mode enable and disable entries, every value is self-named. Of this
	 * stretch, only STRING_LBL_DEVICEINFORMATION and STRING_LBL_VMA are later copied into
	 * STRING_TAH_ fields.
	 */
	public static final String STRING_LBL_CREATEHDEVS = "STRING_LBL_CREATEHDEVS";
	
	public static final String STRING_LBL_STARTCULDEV = "STRING_LBL_STARTCULDEV";  
	

	public static final String STRING_LBL_DEVICEINFORMATION = "STRING_LBL_DEVICEINFORMATION";  

	public static final String STRING_LBL_CLPR = "STRING_LBL_CLPR";  
	
	public static final String STRING_LBL_SLPR = "STRING_LBL_SLPR";  
	
	public static final String STRING_LBL_SLPRCOUNT = "STRING_LBL_SLPRCOUNT";  
	
	public static final String STRING_LBL_INTERVAL = "STRING_LBL_INTERVAL";  
	
	public static final String STRING_LBL_INTERVALCOUNT = "STRING_LBL_INTERVALCOUNT";  

	public static final String STRING_LBL_TOTALCOUNT = "STRING_LBL_TOTALCOUNT";  
	
	public static final String STRING_LBL_SELECTPATHS = "STRING_LBL_SELECTPATHS";

	public static final String STRING_LBL_UNSELECTPATHS = "STRING_LBL_UNSELECTPATHS";

	public static final String STRING_LBL_CHECKPATH = "STRING_LBL_CHECKPATH";

	public static final String STRING_LBL_DISCONNECTPATH = "STRING_LBL_DISCONNECTPATH";

	public static final String STRING_LBL_VMA = "STRING_LBL_VMA";

	/**
	 * STRING_TAH_LINKDOWN is a separate literal rather than an alias of this field, so the label
	 * and the column header can be changed independently.
	 */
	public static final String STRING_LBL_LINKDOWN = "STRING_LBL_LINKDOWN";
	
	public static final String STRING_LBL_TIMERSECOND = "STRING_LBL_TIMERSECOND";

	public static final String STRING_LBL_CACHEMODEENABLE = "STRING_LBL_CACHEMODEENABLE";

	public static final String STRING_LBL_CACHEMODEDISABLE = "STRING_LBL_CACHEMODEDISABLE";


	/**
	 * The STRING_BTN_ fields begin here, with values equal to their names unless noted.
	 */
	public static final String STRING_BTN_APPLY = "STRING_BTN_APPLY";

	public static final String STRING_BTN_APPLYCANCEL = "STRING_BTN_APPLYCANCEL";

	public static final String STRING_BTN_FILTER = "STRING_BTN_FILTER";

	public static final String STRING_BTN_BACK = "STRING_BTN_BACK";

	public static final String STRING_BTN_NEXT = "STRING_BTN_NEXT";

	public static final String STRING_BTN_OK = "STRING_BTN_OK";

	public static final String STRING_BTN_CANCEL = "STRING_BTN_CANCEL";

	public static final String STRING_BTN_CLOSE = "STRING_BTN_CLOSE";

	public static final String STRING_BTN_INTERNALON = "STRING_BTN_INTERNALON";

	public static final String STRING_BTN_INTERNALOFF = "STRING_BTN_INTERNALOFF";

	public static final String STRING_BTN_UNSUPPORTEDON = "STRING_BTN_INTERNALON";

	public static final String STRING_BTN_UNSUPPORTEDOFF = "STRING_BTN_INTERNALOFF";

	public static final String STRING_BTN_LINEARMAPPING = "STRING_BTN_LINEARMAPPING";

	public static final String STRING_BTN_YES = "STRING_BTN_YES";

	public static final String STRING_BTN_NO = "STRING_BTN_NO";

	public static final String STRING_BTN_EXTERNALDEVICES = "STRING_BTN_EXTERNALDEVICES";

	public static final String STRING_BTN_OWNDEVICES = "STRING_BTN_OWNDEVICES";

	public static final String STRING_BTN_SET = "STRING_BTN_SET";

	public static final String STRING_BTN_RELEASE = "STRING_BTN_RELEASE";

	public static final String STRING_BTN_COPY = "STRING_BTN_COPY";

	public static final String STRING_BTN_NOCOPY = "STRING_BTN_NOCOPY";

	public static final String STRING_BTN_ALLVOLUMES = "STRING_BTN_ALLVOLUMES";

	public static final String STRING_BTN_ALLLUS = "STRING_BTN_ALLLUS";
	
	/**
	 * STRING_DAT_ENABLE and STRING_DAT_DISABLE copy these two fields, so each data value is the
	 * same string as the matching button.
	 */
	public static final String STRING_BTN_ENABLE = "STRING_BTN_ENABLE";
	
	public static final String STRING_BTN_DISABLE = "STRING_BTN_DISABLE";

	public static final String STRING_BTN_CLEAR = "STRING_BTN_CLEAR";

	public static final String STRING_BTN_HISTORY = "STRING_BTN_HISTORY";

	public static final String STRING_BTN_SELECTLDEV = "STRING_BTN_SELECTLDEV";

	public static final String STRING_BTN_EXCEPTOPENV = "STRING_BTN_EXCEPTOPENV";

	public static final String STRING_BTN_CLPRLIMITED = "STRING_BTN_CLPRLIMITED";

	public static final String STRING_BTN_PATHCONFIG = "STRING_BTN_PATHCONFIG";


	/**
	 * First of the STRING_MNU_ fields. It copies STRING_LBL_POWERSWITCHON, which is why that label
	 * must remain declared above this line.
	 */
	public static final String STRING_MNU_POWERSWITCHON = STRING_LBL_POWERSWITCHON;
	
	public static final String STRING_MNU_POWERSWITCHOFF = "STRING_MNU_POWERSWITCHOFF";
	
	public static final String STRING_MNU_CACHEDESTAGE = "STRING_MNU_CACHEDESTAGE";
	
	public static final String STRING_MNU_PATHSETTING = "STRING_MNU_PATHSETTING";
	
	public static final String STRING_MNU_LDEVINFORMATION = "STRING_MNU_LDEVINFORMATION";
	
	public static final String STRING_MNU_CHANGEPARAMETER = "STRING_MNU_CHANGEPARAMETER";

	public static final String STRING_MNU_VERIFY = "STRING_MNU_VERIFY";
	
	public static final String STRING_MNU_EXISTENCECHECK = "STRING_MNU_EXISTENCECHECK";

	public static final String STRING_MNU_DELETIONPREPARATE = "STRING_MNU_DELETIONPREPARATE";
	
	/**
	 * Copies STRING_LBL_DELETELOGICALUNIT, so this menu entry and the label share one string,
	 * while the add menu entry above has its own literal.
	 */
	public static final String STRING_MNU_DELETELOGICALUNIT = STRING_LBL_DELETELOGICALUNIT;
	
	public static final String STRING_MNU_SEARCHWWN = "STRING_MNU_SEARCHWWN";
	
	public static final String STRING_MNU_RECREATE = "STRING_MNU_RECREATE";
	
	public static final String STRING_MNU_ADDLOGICALUNIT = "STRING_MNU_ADDLOGICALUNIT";
	
	public static final String STRING_MNU_SETSSID = "STRING_MNU_SETSSID";

	public static final String STRING_MNU_PRIORITYUP = "STRING_MNU_PRIORITYUP";
	
	public static final String STRING_MNU_PRIORITYDOWN = "STRING_MNU_PRIORITYDOWN";

	public static final String STRING_MNU_ADDPATH = "STRING_MNU_ADDPATH";
	
	public static final String STRING_MNU_DELETEPATH = "STRING_MNU_DELETEPATH";

	public static final String STRING_MNU_VOLUMEDETAIL = "STRING_MNU_VOLUMEDETAIL";

	/**
	 * Neither this restore entry nor the blockade entry after it holds a literal; both copy the
	 * matching STRING_LBL_ fields declared earlier.
	 */
	public static final String STRING_MNU_VOLUMERESTORE = STRING_LBL_VOLUMERESTORE;
	
	public static final String STRING_MNU_VOLUMEBLOCKADE = STRING_LBL_VOLUMEBLOCKADE;

	/**
	 * This field is the source of STRING_TAH_FORMAT, so the format column header shares this menu
	 * entry's string.
	 */
	public static final String STRING_MNU_VOLUMEFORMAT = "STRING_MNU_VOLUMEFORMAT";

	public static final String STRING_MNU_PRESETTINGDETAIL = "STRING_MNU_PRESETTINGDETAIL";
	
	public static final String STRING_MNU_DELETEPRESET = STRING_MNU_DELETEPATH;
	
	public static final String STRING_MNU_CHANGETOEXTERNAL = "STRING_MNU_CHANGETOEXTERNAL";
	
	public static final String STRING_MNU_CHANGETOTARGET = "STRING_MNU_CHANGETOTARGET";
	
	public static final String STRING_MNU_CHANGETIMER = "STRING_MNU_CHANGETIMER";

	public static final String STRING_MNU_PAIRCREATE = "STRING_MNU_PAIRCREATE";
	
	public static final String STRING_MNU_PAIRDELETE = "STRING_MNU_PAIRDELETE";
	
	/**
	 * STRING_DAT_MEDIUMPACE, STRING_DAT_SLOWPACE and STRING_DAT_FASTERPACE copy these three pace
	 * entries, so each data pace value equals its menu entry.
	 */
	public static final String STRING_MNU_PACEMEDIUM = "STRING_MNU_PACEMEDIUM";
	
	public static final String STRING_MNU_PACESLOW = "STRING_MNU_PACESLOW";
	
	public static final String STRING_MNU_PACEFASTER = "STRING_MNU_PACEFASTER";
	
	public static final String STRING_MNU_AUTOMAPPING = "STRING_MNU_AUTOMAPPING";
	
	public static final String STRING_MNU_PRESETMODIFY = "STRING_MNU_PRESETMODIFY";
	
	public static final String STRING_MNU_DEVICEVOLRESTORE = "STRING_MNU_DEVICEVOLRESTORE";
	
	public static final String STRING_MNU_CHECKPATH = "STRING_MNU_CHECKPATH";
	
	public static final String STRING_MNU_DISCONNECTPATH = "STRING_MNU_DISCONNECTPATH";
	
	public static final String STRING_MNU_VMAINFORMATION = "STRING_MNU_VMAINFORMATION";
	
	public static final String STRING_MNU_ADDPATHS = "STRING_MNU_ADDPATHS";
	
	public static final String STRING_MNU_DELETEPATHS = "STRING_MNU_DELETEPATHS";
	
	public static final String STRING_MNU_CACHEMODE = "STRING_MNU_CACHEMODE";


	/**
	 * The STRING_TNN_ fields begin here. The first three are self-named literals, and the port
	 * entry after them copies STRING_LBL_PORTNAME.
	 */
	public static final String STRING_TNN_SUBSYSTEM = "STRING_TNN_SUBSYSTEM";

	public static final String STRING_TNN_EXTERNALDEVICES = "STRING_TNN_EXTERNALDEVICES";

	public static final String STRING_TNN_DISCOVERY = "STRING_TNN_DISCOVERY";

	public static final String STRING_TNN_PORT = STRING_LBL_PORTNAME;
	/**
	 * These four literals, together with the RCU target entry, are copied by STRING_DAT_EXTERNAL,
	 * STRING_DAT_INITIATOR, STRING_DAT_TARGET, STRING_DAT_RCUTARGET and STRING_DAT_IEMIX. Each of
	 * those data values is therefore the same string as its STRING_TNN_ counterpart.
	 */
	public static final String STRING_TNN_EXTERNAL = "STRING_TNN_EXTERNAL";
	public static final String STRING_TNN_INITIATOR = "STRING_TNN_INITIATOR";
	public static final String STRING_TNN_TARGET = "STRING_TNN_TARGET";
	public static final String STRING_TNN_RCUTARGET = "STRING_TNN_RCUTARGET";
	public static final String  STRING_TNN_IEMIX = "STRING_TNN_IEMIX";
	


	/**
	 * Most STRING_TAH_ fields copy an existing label, menu or title field instead of defining a
	 * literal. Only a few hold strings of their own, such as device status, LDEV status, alternate
	 * path, path, paths, priority, error, progress, time, message, link down and used volumes.
	 */
	public static final String STRING_TAH_SERIALNUMBER = STRING_LBL_SERIALNUMBER;

	public static final String STRING_TAH_PRODUCTNAME = STRING_LBL_PRODUCT;

	public static final String STRING_TAH_VENDORNAME = STRING_LBL_VENDOR;

	public static final String STRING_TAH_STATUS = STRING_LBL_STATUS;

	public static final String STRING_TAH_DEVICESTATUS = "STRING_TAH_DEVICESTATUS";

	public static final String STRING_TAH_LDEVSTATUS = "STRING_TAH_LDEVSTATUS";

	public static final String STRING_TAH_EXTERNALGROUP = STRING_LBL_EXTERNALGROUP;

	public static final String STRING_TAH_CHARACTERISTIC = STRING_LBL_CHARACTERISTIC;

	public static final String STRING_TAH_CHARACTERISTIC2 = STRING_LBL_CHARACTERISTIC2;
	

	public static final String STRING_TAH_DEVICENAME = STRING_LBL_DEVICE;

	public static final String STRING_TAH_CAPACITY = STRING_LBL_CAPACITY;

	/**
	 * Its own literal, distinct from STRING_LBL_ALTERNATEPATH, so this header and that label can
	 * differ.
	 */
	public static final String STRING_TAH_ALTERNATEPATH = "STRING_TAH_ALTERNATEPATH";

	public static final String STRING_TAH_PATH = "STRING_TAH_PATH";

	public static final String STRING_TAH_GROUP = STRING_LBL_GROUP;

	public static final String STRING_TAH_WWN = STRING_LBL_WWN;

	public static final String STRING_TAH_CULDEV = STRING_LBL_CULDEV;

	
	/**
	 * A third name for STRING_TTL_SSID, alongside STRING_LBL_SSID; all three compare equal.
	 */
	public static final String STRING_TAH_SSID = STRING_TTL_SSID;

	public static final String STRING_TAH_PATHS = "STRING_TAH_PATHS";

	public static final String STRING_TAH_EMULATIONTYPE = STRING_LBL_EMULATIONTYPE;

	public static final String STRING_TAH_LOGICALUNITNUMBER = STRING_LBL_LOGICALUNITNUMBER;

	public static final String STRING_TAH_PRIORITY = "STRING_TAH_PRIORITY";

	public static final String STRING_TAH_IOTOV = STRING_LBL_IOTOV;

	public static final String STRING_TAH_QDEPTH = STRING_LBL_QDEPTH;

	public static final String STRING_TAH_MODE = STRING_LBL_MODE;

	public static final String STRING_TAH_ERROR = "STRING_TAH_ERROR";
	
	public static final String STRING_TAH_ATTRIBUTE = STRING_LBL_ATTRIBUTE;

	public static final String STRING_TAH_PCBMODE = STRING_LBL_PCBMODE;
	
	public static final String STRING_TAH_FLITOV = STRING_LBL_FLITOV;
	
	public static final String STRING_TAH_PLITOV = STRING_LBL_PLITOV;
	
	public static final String STRING_TAH_MARGIN = STRING_LBL_MARGIN;
	
	public static final String STRING_TAH_PORT = STRING_LBL_PORTNAME;
	
	public static final String STRING_TAH_LDEV = STRING_LBL_LDEV;

	/**
	 * Copies a menu field rather than a label. It sits after STRING_MNU_VOLUMEFORMAT, as the
	 * forward-reference rule requires.
	 */
	public static final String STRING_TAH_FORMAT = STRING_MNU_VOLUMEFORMAT;
	
	public static final String STRING_TAH_PRIMARYVOLUME = STRING_LBL_PRIMARYVOLUME;
	
	public static final String STRING_TAH_SECONDARYVOLUME = STRING_LBL_SECONDARYVOLUME;
	
	public static final String STRING_TAH_PROGRESS = "STRING_TAH_PROGRESS";

	public static final String STRING_TAH_COPYPACE = STRING_LBL_COPYPACE;
	
	public static final String STRING_TAH_TIME = "STRING_TAH_TIME";
	
	public static final String STRING_TAH_MESSAGE = "STRING_TAH_MESSAGE";

	public static final String STRING_TAH_HICOPYMODE = STRING_LBL_HICOPYMODE;

	public static final String STRING_TAH_CACHEMODE = STRING_LBL_CACHEMODE;

	public static final String STRING_TAH_DEVICEINFORMATION = STRING_LBL_DEVICEINFORMATION;

	public static final String STRING_TAH_VMA = STRING_LBL_VMA;

	public static final String STRING_TAH_LINKDOWN = "STRING_TAH_LINKDOWN";

	public static final String STRING_TAH_USEDVOLUMES= "STRING_TAH_USEDVOLUMES";

	
	

	/**
	 * The STRING_DAT_ fields begin here. STRING_DAT_DEVICEUNKNOWN later copies this first one.
	 */
	public static final String STRING_DAT_UNKNOWN = "STRING_DAT_UNKNOWN";

	public static final String STRING_DAT_MODESTANDARD = "STRING_DAT_MODESTANDARD";

	public static final String STRING_DAT_MODEHIGHSPEED = "STRING_DAT_MODEHIGHSPEED";

	public static final String STRING_DAT_MODEHIGHSPEED2P = "STRING_DAT_MODEHIGHSPEED2P";

	public static final String STRING_DAT_MODEMIX = "STRING_DAT_MODEMIX";

	/**
	 * STRING_DAT_SIMPLEX copies this short entry, so that pair status and this entry resolve to
	 * one string.
	 */
	public static final String STRING_DAT_NONEDATASHORT = "STRING_DAT_NONEDATASHORT";

	public static final String STRING_DAT_NONEDATA = "STRING_DAT_NONEDATA";

	public static final String STRING_DAT_EXGHEADER = "STRING_DAT_EXGHEADER";

	public static final String STRING_DAT_UNMAPPEDCULDEV = "STRING_DAT_UNMAPPEDCULDEV";

	/**
	 * These data values hold no literals; each copies the STRING_TNN_ field of the same suffix
	 * declared above.
	 */
	public static final String STRING_DAT_EXTERNAL = STRING_TNN_EXTERNAL;
	public static final String STRING_DAT_INITIATOR = STRING_TNN_INITIATOR;
	public static final String STRING_DAT_TARGET = STRING_TNN_TARGET;
	public static final String STRING_DAT_IEMIX = STRING_TNN_IEMIX;
	
	public static final String STRING_DAT_RCUTARGET = STRING_TNN_RCUTARGET;
	

	/**
	 * Among the device status entries, normal, format, warning and path-changed have their own
	 * literals. Unknown, destage and blockade copy other fields.
	 */
	public static final String STRING_DAT_DEVICENORMAL = "STRING_DAT_DEVICENORMAL";

	public static final String STRING_DAT_DEVICEUNKNOWN = STRING_DAT_UNKNOWN;

	public static final String STRING_DAT_DEVICEDELETE = STRING_MNU_DELETEPATH;

	public static final String STRING_DAT_DEVICEDESTAGE = STRING_LBL_CACHEDESTAGE;

	public static final String STRING_DAT_DEVICEFORMAT = "STRING_DAT_DEVICEFORMAT";

	public static final String STRING_DAT_DEVICEBLOCKADE = STRING_LBL_VOLUMEBLOCKADE;

	public static final String STRING_DAT_DEVICEWARNING = "STRING_DAT_DEVICEWARNING";

	public static final String STRING_DAT_DEVICEPATHCHANGED = "STRING_DAT_DEVICEPATHCHANGED";
	
	public static final String STRING_DAT_CUTEXT = "STRING_DAT_CUTEXT";

	
	
	/**
	 * These three mode entries are self-named literals, separate from the standard, high-speed and
	 * mix mode entries above; none of them copies another field.
	 */
	public static final String STRING_DAT_MODESINGLE = "STRING_DAT_MODESINGLE";

	public static final String STRING_DAT_MODEMULTI = "STRING_DAT_MODEMULTI";

	public static final String STRING_DAT_MODEDEFAULT = "STRING_DAT_MODEDEFAULT";

	/**
	 * The migration and restore entries pair up: each has abend, cancel, end, restart and start.
	 * Every one of the ten is a distinct self-named literal.
	 */
	public static final String STRING_DAT_MIGRATIONABEND = "STRING_DAT_MIGRATIONABEND";

	public static final String STRING_DAT_MIGRATIONCANCEL = "STRING_DAT_MIGRATIONCANCEL";

	public static final String STRING_DAT_MIGRATIONEND = "STRING_DAT_MIGRATIONEND";

	public static final String STRING_DAT_MIGRATIONRESTART = "STRING_DAT_MIGRATIONRESTART";

	public static final String STRING_DAT_MIGRATIONSTART = "STRING_DAT_MIGRATIONSTART";

	public static final String STRING_DAT_RESTOREABEND = "STRING_DAT_RESTOREABEND";

	public static final String STRING_DAT_RESTORECANCEL = "STRING_DAT_RESTORECANCEL";

	public static final String STRING_DAT_RESTOREEND = "STRING_DAT_RESTOREEND";

	public static final String STRING_DAT_RESTORERESTART = "STRING_DAT_RESTORERESTART";

	public static final String STRING_DAT_RESTORESTART = "STRING_DAT_RESTORESTART";

	/**
	 * The symbol entries here and below are self-named literals, and no other field copies them.
	 */
	public static final String STRING_DAT_MODIFYSYMBOL = "STRING_DAT_MODIFYSYMBOL";
	
	public static final String STRING_DAT_LUSESYMBOL = "STRING_DAT_LUSESYMBOL";
	
	public static final String STRING_DAT_EXTERNALSYMBOL = "STRING_DAT_EXTERNALSYMBOL";
	

	public static final String STRING_DAT_PERCENTSYMBOL = "STRING_DAT_PERCENTSYMBOL";
	
	public static final String STRING_DAT_VVOLUMESYMBOL= "STRING_DAT_VVOLUMESYMBOL";
	
	
	
	/**
	 * Copies STRING_DAT_NONEDATASHORT. The pair statuses that follow are each separate self-named
	 * literals.
	 */
	public static final String STRING_DAT_SIMPLEX = STRING_DAT_NONEDATASHORT;
	
	public static final String STRING_DAT_SIMPLEXPENDING = "STRING_DAT_SIMPLEXPENDING";

	public static final String STRING_DAT_PENDING = "STRING_DAT_PENDING";
	
	public static final String STRING_DAT_DUPLEXCOPY = "STRING_DAT_DUPLEXCOPY";
	
	public static final String STRING_DAT_DUPLEXNOCOPY = "STRING_DAT_DUPLEXNOCOPY";

	public static final String STRING_DAT_SPLITCOPY = "STRING_DAT_SPLITCOPY";

	public static final String STRING_DAT_SPLITSUSPEND = "STRING_DAT_SPLITSUSPEND";
	
	public static final String STRING_DAT_SPLIT = "STRING_DAT_SPLIT";
	
	public static final String STRING_DAT_RESYNC = "STRING_DAT_RESYNC";
	
	public static final String STRING_DAT_REVERSERESYNC = "STRING_DAT_REVERSERESYNC";
	
	public static final String STRING_DAT_SUSPEND = "STRING_DAT_SUSPEND";

	/**
	 * Each pace value copies a STRING_MNU_ field declared earlier rather than holding a literal.
	 */
	public static final String STRING_DAT_FASTERPACE = STRING_MNU_PACEFASTER;
	
	public static final String STRING_DAT_MEDIUMPACE = STRING_MNU_PACEMEDIUM;
	
	public static final String STRING_DAT_SLOWPACE = STRING_MNU_PACESLOW;

	/**
	 * The path status entries from here to the timeout entry are self-named literals, and none is
	 * shared with another field.
	 */
	public static final String STRING_DAT_PATHSETTINGCHANGE = "STRING_DAT_PATHSETTINGCHANGE";

	public static final String STRING_DAT_PATHSIZEREDUCED = "STRING_DAT_PATHSIZEREDUCED";

	public static final String STRING_DAT_PATHNOTREADY = "STRING_DAT_PATHNOTREADY";

	public static final String STRING_DAT_PATHILLEGALREQ = "STRING_DAT_PATHILLEGALREQ";

	public static final String STRING_DAT_PATHCOMMANDABORT = "STRING_DAT_PATHCOMMANDABORT";

	public static final String STRING_DAT_PATHBUSY = "STRING_DAT_PATHBUSY";

	public static final String STRING_DAT_PATHRESERVED = "STRING_DAT_PATHRESERVED";

	public static final String STRING_DAT_PATHRESPONSEERROR = "STRING_DAT_PATHRESPONSEERROR";

	public static final String STRING_DAT_PATHINITIATOR = "STRING_DAT_PATHINITIATOR";

	public static final String STRING_DAT_PATHRCUTARGET = "STRING_DAT_PATHRCUTARGET";

	public static final String STRING_DAT_PATHUNKNOWNPORT = "STRING_DAT_PATHUNKNOWNPORT";

	public static final String STRING_DAT_PATHCANNOTDETECT = "STRING_DAT_PATHCANNOTDETECT";

	public static final String STRING_DAT_PATHINTERNALERROR = "STRING_DAT_PATHINTERNALERROR";

	public static final String STRING_DAT_PATHTIMEOUT = "STRING_DAT_PATHTIMEOUT";
	
	/**
	 * STRING_DAT_CHECKING and STRING_DAT_PATHCHECKING further down are distinct literals, so they
	 * are two separate strings.
	 */
	public static final String STRING_DAT_CHECKING = "STRING_DAT_CHECKING";
	
	/**
	 * These two copy the button fields of the same names, so each data value and its button
	 * compare equal.
	 */
	public static final String STRING_DAT_ENABLE = STRING_BTN_ENABLE;
	
	public static final String STRING_DAT_DISABLE = STRING_BTN_DISABLE;
	
	/**
	 * From here to the end of the STRING_DAT_ block, each entry is a literal equal to its own
	 * name.
	 */
	public static final String STRING_DAT_PATHNORMAL = "STRING_DAT_PATHNORMAL";
	
	public static final String STRING_DAT_DEVICEDISCONNECT = "STRING_DAT_DEVICEDISCONNECT";

	public static final String STRING_DAT_PATHDISCONNECT = "STRING_DAT_PATHDISCONNECT";
	
	public static final String STRING_DAT_PATHCHECKING = "STRING_DAT_PATHCHECKING";
	
	public static final String STRING_DAT_PATHBLOCKADE = "STRING_DAT_PATHBLOCKADE";
	
	public static final String STRING_DAT_PATHCHANGED = "STRING_DAT_PATHCHANGED";
	
	public static final String STRING_DAT_PATHUNKNOWN = "STRING_DAT_PATHUNKNOWN";
	
	public static final String STRING_DAT_CREATEFULLLDEV = "STRING_DAT_CREATEFULLLDEV";
	
	public static final String STRING_DAT_PATHSTANDBY = "STRING_DAT_PATHSTANDBY";
	
	public static final String STRING_DAT_PATHLINKDOWN = "STRING_DAT_PATHLINKDOWN";
	
	public static final String STRING_DAT_PATHTARGETERROR = "STRING_DAT_PATHTARGETERROR";
	
	public static final String STRING_DAT_PATHUNAVAILABLE = "STRING_DAT_PATHUNAVAILABLE";
	
	public static final String STRING_DAT_PATHBACKOFF = "STRING_DAT_PATHBACKOFF";
	
	public static final String STRING_DAT_CACHEPURGE = "STRING_DAT_CACHEPURGE";
	
	public static final String STRING_DAT_CACHEPURGEFAILED = "STRING_DAT_CACHEPURGEFAILED";

	public static final String STRING_DAT_PATHDEVICECHKERR = "STRING_DAT_PATHDEVICECHKERR";
	
	public static final String STRING_DAT_PATHMEDIUMERR = "STRING_DAT_PATHMEDIUMERR";
	
	

	/**
	 * The COLOR_BACK_ fields begin here. They are self-named and never copied, and each has a
	 * COLOR_FORE_ field with the same suffix, e.g. COLOR_BACK_TAB and COLOR_FORE_TAB.
	 */
	public static final String COLOR_BACK_INPUTAREA = "COLOR_BACK_INPUTAREA";

	public static final String COLOR_BACK_INPUTAREALABEL = "COLOR_BACK_INPUTAREALABEL";

	public static final String COLOR_BACK_PANELAREA = "COLOR_BACK_PANELAREA";
	
	public static final String COLOR_BACK_SELECTLINE = "COLOR_BACK_SELECTLINE";
	
	public static final String COLOR_BACK_UNFOCUSSELECTED = "COLOR_BACK_UNFOCUSSELECTED";
	
	public static final String COLOR_BACK_COMPONENT = "COLOR_BACK_COMPONENT";
	
	public static final String COLOR_BACK_SELECTEDTAB = "COLOR_BACK_SELECTEDTAB";
	
	public static final String COLOR_BACK_TITLEAREA = "COLOR_BACK_TITLEAREA";
	
	public static final String COLOR_BACK_CHANGEDATA = "COLOR_BACK_CHANGEDATA";
	
	public static final String COLOR_BACK_ERRORDATA = "COLOR_BACK_ERRORDATA";
	
	public static final String COLOR_BACK_TAB = "COLOR_BACK_TAB";
	
	/**
	 * The COLOR_FORE_ fields repeat the eleven COLOR_BACK_ suffixes in the same order, so the two
	 * groups can be read side by side.
	 */
	public static final String COLOR_FORE_INPUTAREA = "COLOR_FORE_INPUTAREA";

	public static final String COLOR_FORE_INPUTAREALABEL = "COLOR_FORE_INPUTAREALABEL";

	public static final String COLOR_FORE_PANELAREA = "COLOR_FORE_PANELAREA";
	
	public static final String COLOR_FORE_SELECTLINE = "COLOR_FORE_SELECTLINE";
	
	public static final String COLOR_FORE_UNFOCUSSELECTED = "COLOR_FORE_UNFOCUSSELECTED";
	
	public static final String COLOR_FORE_COMPONENT = "COLOR_FORE_COMPONENT";
	
	public static final String COLOR_FORE_SELECTEDTAB = "COLOR_FORE_SELECTEDTAB";
	
	public static final String COLOR_FORE_TITLEAREA = "COLOR_FORE_TITLEAREA";
	
	public static final String COLOR_FORE_CHANGEDATA = "COLOR_FORE_CHANGEDATA";
	
	public static final String COLOR_FORE_ERRORDATA = "COLOR_FORE_ERRORDATA";
	
	public static final String COLOR_FORE_TAB = "COLOR_FORE_TAB";
	
	/**
	 * The three COLOR_OTHE_ fields have no BACK or FORE partner.
	 */
	public static final String COLOR_OTHE_LINEBORDER = "COLOR_OTHE_LINEBORDER";
	
	public static final String COLOR_OTHE_NORMALCHARACTER = "COLOR_OTHE_NORMALCHARACTER";
	
	public static final String COLOR_OTHE_UNENABLECHARACTER = "COLOR_OTHE_UNENABLECHARACTER";
	

	/**
	 * The last field and the only SETTING_ one; its value is its own name, like most fields in
	 * this class.
	 */
	public static final String SETTING_DIALOG_RESIZABLE = "SETTING_DIALOG_RESIZABLE";
}
