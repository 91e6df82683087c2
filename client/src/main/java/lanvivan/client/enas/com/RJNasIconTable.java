/*
 * Maps icon numbers, which are indexes into iconTable, to GIF file names and loads them. A static
 * controller is shared by all callers and set through setDataControl. When it is set, getIcon
 * loads through RJCom.createImgIcon with that controller. Otherwise getIcon reads the file from a
 * relative "icon/" path.
 */
package lanvivan.client.enas.com;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;

/**
 *		アイコンテーブル
 */
public class	RJNasIconTable
{
	/**
	 * Every ICONP_ value is an iconTable index. Groups share indexes: each ROOTOPEN is 1, each
	 * ROOTCLOSE is 2, and ICONP_WWN_PPCGROUP and ICONP_WWN_OTHERS are both 11.
	 */
	public static final int	ICONP_COM_ROOTOPEN	= 1;
	public static final int	ICONP_COM_ROOTCLOSE	= 2;
	
	//	WWN icons
	public static final int	ICONP_WWN_ROOTOPEN	= 1;
	public static final int	ICONP_WWN_ROOTCLOSE	= 2;
	public static final int ICONP_WWN_PPCGROUP	= 11;
	public static final int	ICONP_WWN_WWN		= 3;
	public static final int	ICONP_WWN_OTHERS	= 11;
	
	// Port icons
	public static final int	ICONP_PORT_ROOTOPEN	= 1;
	public static final int	ICONP_PORT_ROOTCLOSE= 2;
	public static final int	ICONP_PORT_PORTSHORT_STAN	= 4;
	public static final int	ICONP_PORT_PORTLONG_STAN	= 5;
	public static final int	ICONP_PORT_PORTSHORT_HIGH	= 12;
	public static final int	ICONP_PORT_PORTLONG_HIGH	= 13;
	public static final int	ICONP_PORT_PORTESCON	= 6;
	public static final int	ICONP_PORT_HOSTGROUP	= 7;
	public static final int	ICONP_PORT_LUN			= 8;
	
	/**
	 * These point at the port "OFF" images. The "ON" and high variants at 63–65 and 67–69 have no
	 * constant here and are reached only by number.
	 */
	public static final int	ICONP_PORT_SHORT			= 62;
	public static final int	ICONP_PORT_LONG				= 66;
	public static final int	ICONP_PORT_ESCON			= 70;
	
	// LDEV icons
	public static final int	ICONP_LDEV_ROOTOPEN		= 1;
	public static final int	ICONP_LDEV_ROOTCLOSE	= 2;
	public static final int	ICONP_LDEV_PARITYGROUP	= 9;
	public static final int	ICONP_LDEV_LDEV			= 10;
	
	//target
	public static final int	ICONP_SET_TARGET			= 14;
	public static final int	ICONP_SET_NONTARGET			= 15;

	private static RJDataControl controller = null;

	/**
	 * The table has 71 entries, indexes 0 to 70. Indexes 0 and 16–59 are null.
	 */
	private static final String iconTable[]	= 
	{
		null,
		"open.gif",
		"close.gif",
		"PPCWWN.gif", // 3
		"CHA_Short_Stan.gif",
		"CHA_Long_Stan.gif", // 5
		"CHA_ESCON.gif",
		"HostGroup.gif",
		"AllLUN.gif",
		"ParityGroup.gif",
		"A14.gif", // 10
		"PPCGroup.gif",
		"CHA_Short_High.gif",  // 12
		"CHA_Long_High.gif",   // 13
		"PPCWWNTarget.gif",
		"PPCWWNNonTarget.gif", // 15

		null, null, null, null, null, // 20
		null, null, null, null, null, // 25
		null, null, null, null, null, // 30
		null, null, null, null, null, // 35
		null, null, null, null, null, // 40
		null, null, null, null, null, // 45
		null, null, null, null, null, // 50
		null, null, null, null, null, // 55
		null, null, null, null,
		"open.gif",		// 60
		"close.gif",	// 61
		"Port_Short_Stand_OFF.gif",		// 62
		"Port_Short_Stand_ON.gif",		// 63
		"Port_Short_High_OFF.gif",		// 64
		"Port_Short_High_ON.gif",	// 65
		"Port_Long_Stand_OFF.gif",		// 66
		"Port_Long_Stand_ON.gif",		// 67
		"Port_Long_High_OFF.gif",		// 68
		"Port_Long_High_ON.gif",		// 69
		"Port_ESCON.gif",		// 70
	};

	public static void setDataControl( RJDataControl con )
	{
		controller	= con;
	}
	public static RJDataControl	getDataControl()
	{
		return controller;
	}
	public static Icon	getIcon( int iconnumber )
	{

		Icon icon = null;
		// There is no range check: a negative number or one above 70 throws
		// ArrayIndexOutOfBoundsException.
		String filename = iconTable[ iconnumber ];
		// For a null entry no image is loaded and null is returned.
		if ( filename != null )
		{
			if ( controller != null )
				icon = RJCom.createImgIcon(controller, filename);
			else
				icon = new ImageIcon( "icon/" + iconTable[ iconnumber ] );
		}
		return icon;
	}
	/**
	 * Has no body, so the static controller keeps its value after this call.
	 */
	public static void terminate()
	{
	}
}
