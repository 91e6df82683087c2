/*
 * Constants shared with RJHurRmcpGuide through its implements clause: the two API kind numbers its
 * constructor switches on, the message numbers assigned to MsgBui, and column positions for DKC
 * and path tables.
 */
package lanvivan.client.hur;

import lanvivan.client.horc.RJRmcpMacro;

public interface RJHurRmcpMacro extends RJRmcpMacro {
	//API Kind
	public static final int API_HUR_MF = 4085;
	public static final int API_HUR = 4084;

	//Message IDs
	public static final int MSG_MOD_HUR_MF = 6610;
	public static final int MSG_MOD_HUR_OPEN = 6510;
	public static final int MSG_MOD_HUR_RESULT = 6505;

	public static final int DISP_FIGURES_CONTROLLERID = 1;

	/**
	 * These indexes follow the header order of colmCUFreeMRCU, so reordering either breaks the
	 * match.
	 */
	public static final int INDEX_DKC_TABLE_CONTROLLERID = 0;
	public static final int INDEX_DKC_TABLE_SN = 1;
	public static final int INDEX_DKC_TABLE_PATHID = 2;
	public static final int INDEX_DKC_TABLE_FIBRE = 3;
	public static final int INDEX_DKC_TABLE_STATUS = 4;
	public static final int INDEX_DKC_TABLE_NUM = 5;

	public static final int INDEX_PATH_TABLE_PATH = 0;
	public static final int INDEX_PATH_TABLE_MR = 1;
	public static final int INDEX_PATH_TABLE_STATUS = 2;
	public static final int INDEX_PATH_TABLE_DKC = 3;
	public static final int INDEX_PATH_TABLE_P_DKC = 4;
	public static final int INDEX_PATH_TABLE_FIL = 5;
	
	public static final int INDEX_TREE_SN_START = 2;
	public static final int INDEX_TREE_SN_END = 7;

}
