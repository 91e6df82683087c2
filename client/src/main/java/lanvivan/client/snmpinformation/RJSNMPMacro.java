package lanvivan.client.snmpinformation;

/**
 * An octet has at most IPADDRESS_MAX_LEN digits because its range, IPADDRESS_MIN to IPADDRESS_MAX,
 * is 0 to 255. IPADDRESS_MAX_NUM is defined as COMMUNITY_MAX, so both limits are 32 and change
 * together.
 */
public interface RJSNMPMacro {

    /** Permission level */
    public static final int PERMISSION_OFF = 0;

    public static final int PERMISSION_ON = 1;

    /** 変更フラグ UPDATE */
    public static final short NO_MODIFY = 0x0;

    /**
     * ADD, DEL, CHG and MOVE are distinct bits combined in one short update value and tested with
     * a mask, as in (flags & DEL) == DEL; NO_MODIFY has no bit set.
     */
    public static final short ADD = 0x1;

    public static final short DEL = 0x2;

    public static final short CHG = 0x4;

    public static final short MOVE = 0x8;

    /** Dialog ID */
    /* IP-Address 上限エラー. */
    public static final int IPADDRESS_OVER = 0x13B0;

    /* Community 上限エラー. */
    public static final int COMMUNITY_OVER  = 0x13B1;

    /* 削除確認 */
    public static final int CONFIRM_ITEM_DEL = 0x2364;

    /* IP-Address 上限エラー */
    public static final int IPADDRESS_LIMIT = 0x1392;

    /* IP-Address 全範囲 0.0.0.0 */
    public static final int IPADDRESS_ALL_ZERO = 0x1393;

    /* Community 登録済みエラー */
    public static final int COMMUNITY_REGISTED = 0x13BA;

    /* IP-Address 登録済みエラー */
    public static final int IPADDRESS_REGISTED = 0x13BB;

    /*  IPADDRESS_MaxLen.      0 to    9    (1chr.)  */
    /*  IPADDRESS_MaxLen.     10 to   99    (2chr.)  */
    /*  IPADDRESS_MaxLen.    100 to  255    (3chr.)  */
    public static final int IPADDRESS_MAX_LEN = 3;

    /*  IPADDRESS_MIN.       */
    public static final int IPADDRESS_MIN = 0x00;

    /*  IPADDRESS_MAX.       */
    public static final int IPADDRESS_MAX = 0xff;

    /* ***** 管理 IP アドレスの編集モード SNMP IPA Pane* ***** */
    public static final int MNG_DEL_IPADDRESS = 0;
    
    /* ***** SNMP ツリーの編集モード SNMP Community Folder** ** */
    public static final int COM_ADD_COMMUNITY = 1;

    /**
     * The tree edit modes run from 1 to 5 and so do not collide with MNG_DEL_IPADDRESS, which is
     * 0.
     */
    public static final int COM_CHG_COMMUNITY = 2;

    public static final int COM_DEL_COMMUNITY = 3;

    public static final int COM_ADD_IPADDRESS = 4;

    public static final int COM_DEL_IPADDRESS = 5;

    /*
     * Folder Icon ID
     */
    public static final int FOLDER_OPEN_ICON = 1;

    public static final int FOLDER_CLOSE_ICON = 2;

    /*
     * TreeCellRenderer Kind
     */
    public static final int ARRANGE_LEFT = 0;

    public static final int SORT_STRING = 0;

    /*
     * Line color
     */
    public static final int NO_EDIT_COLOR = 0;

    public static final int MODIFY_COLOR = 1;

    /*
     * Community_MAX
     */
    public static final int COMMUNITY_MAX = 32;

    /*
     * IPaddress_MAX
     */
    public static final int IPADDRESS_MAX_NUM = COMMUNITY_MAX;

    /*
     * Community_MaxLen
     */
    public static final int COMMUNITY_MAX_LEN = 180;

    /*
     * SystemInfo_MaxLen
     */
    public static final int SYSTEMINFO_MAX_LEN = 180;

    /*
     * @Error
     */
    public static final int ERR_INTERNAL = -1;
    
    /*
     * 機種別 SYS_NEO_SCHEME 
     */
    /* 0x0xyyzz(x=vendor,y=language,z=reserved) */
    public static final int CNF_HTC = 0x0;

    public static final int CNF_HTC_J = 0x1;

    public static final int CNF_HP = 0x2;

    public static final int CNF_HP_J = 0x3;

    /**
     * The masks pick one byte of a 0x0xyyzz value; for 0x00014000, value & VEND_CHK_BIT gives
     * VEND_HTC and value & LANG_CHK_BIT gives LANG_EN.
     */
    public static final int VEND_CHK_BIT = 0x00ff0000;

    public static final int VEND_HTC = 0x00010000;

    public static final int LANG_CHK_BIT = 0x0000ff00;

    public static final int LANG_EN = 0x00004000;
}/* end of RJSNMPMacro */
