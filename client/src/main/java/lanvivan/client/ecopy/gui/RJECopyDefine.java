/*
 * Holds the shared constants and static lookup tables for the ECOPY screens: message, icon and
 * font keys, OEM type codes, and maps of guidance entries, icons and fonts keyed by int.
 * setDataCtl must run first. It hands the data control to RJECopyGuidance, builds a temporary
 * instance whose initialize fills the three static Hashtables, and creates the RJECopyDataControl
 * that getECopyDataCtl returns. getColor, getString, getIcon and getFont then read those maps, and
 * they throw NullPointerException if the maps were never built. The logging helpers write to
 * standard output, and putLog also writes through RJCom when a data control is present.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.ImageIcon;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.ecopy.dctl.RJECopyDataControl;

public class RJECopyDefine extends RJECopyGuidance
{
	/**
	 * Vendor codes as they appear in bits 16–23 of nOEMTYPE. getOEMInformation returns that byte,
	 * so a value of 1 matches OEM_HITACHI.
	 */
	public	static		final	int		OEM_HITACHI						= 1;
	public	static		final	int		OEM_HP							= 2;

	/**
	 * Results of getOEMType: the vendor byte sits in bits 16–23, and 0x40 in bits 8–15 marks the
	 * domestic variant. For example, 0x00014000 is vendor 1 with the domestic flag set.
	 */
	public	static		final	int		OEMTYPE_HITACHI_J				= 0x00014000;
	public	static		final	int		OEMTYPE_HITACHI					= 0x00010000;
	public	static		final	int		OEMTYPE_HP_J					= 0x00024000;
	public	static		final	int		OEMTYPE_HP						= 0x00020000;


	public	static		final	int		CODE_ERP_NORMAL					= 0x00;

	// HIC Check Return Code
	public	static		final	int		CODE_ECD_NORMAL										= 0;
	public	static		final	int		CODE_ECD_HICNORMAL									= 0;

	// Func No
	public	static		final	int		FUNC_CLIENT												= 9510; //Client(0x2526)
	public	static		final	int		FUNC_HIC												= 9505; // HIC(0x2521)


	/**
	 * Several MSG_ constants share one number (7060, 7111), so callers cannot tell them apart by
	 * value.
	 */
	public	static		final	int		MSG_PORTINFO_NULL				= 7060;		//ポート情報が存在しない{2}
	public	static		final	int		MSG_LUNSINFO_NULL				= 7060;		//LUNS情報が存在しない{2}
	public	static		final	int		MSG_INVALID_PGINFO				= 7060;		//無効なポートグループ{2}

	public	static		final	int		MSG_ENTRY_OVER					= 9321;		//登録可能な数を超えました。
	public	static		final	int		MSG_INVALID_PARAM				= 7111;		//7111:パラメータが不正です。
	public	static		final	int		MSG_INV_PRESET_STS				= 7111;		//7111:パラメータが不正です。
	public	static		final	int		MSG_NO_APPLY_DATA				= 7111;		//7111:パラメータが不正です。
	public	static		final	int		MSG_SRVREQ_SET					= 7111;		//7111:パラメータが不正です。
	public	static		final	int		MSG_EX_CLCAST					= 7111;		//7111:パラメータが不正です。
	public	static		final	int		MSG_EX_MISC						= 7111;		//7111:パラメータが不正です。
	public	static		final	int		MSG_APLYNMLEND					= 9002;		//9002:適用処理が正常終了しました。
	public	static		final	int		MSG_APLYABEND					= 9005;		//9005:適用処理が異常終了しました。
	public	static		final	int		MSG_NO_ENDDATA					= 7060;		//7060:適用実行データは存在しません。
	public	static		final	int		MSG_UNDEF_PREENT				= 7060;		//7060:プリセットエントリ情報が未定義です。
	public	static		final	int		MSG_LOST_PREENT					= 7060;		//7060:プリセットエントリ情報が存在しません。
	public	static		final	int		MSG_NODETAILINF					= 7060;		//7060:詳細情報がありません。

	public	static		final	int		MSG_SVOLEXIST					= 6516;		//Svolが存在しません。(ボリューム定義エラー).
	public	static		final	int		MSG_UNDEF_FIBRE					= 8659;		//未登録のＰＣＯＢ装着パターンです。
	public	static		final	int		MSG_PRESET_DELETE				= 9060;		//プリセットエントリ情報が削除されています。
	public	static		final	int		MSG_IOCHECK						= 9320;		//プリフェッチされたLun情報がリビルド中です。
	public	static		final	int		MSG_LINKUPDATE_NG				= 7111;		//Link_Update_Flagのクリアに失敗しました。


	public	static	final		int		FONT_PLAIN			= 0;
	public	static	final		int		FONT_BOLD			= 1;
	public	static	final		int		FONT_TITLE			= 2;
	public	static	final		int		FONT_PRESET			= 3;
	public	static	final		int		FONT_TOOLTIP		= 4;
	public	static	final		int		FONT_ERROR			= 5;
	public	static	final		int		FONT_TAB			= 6;

	/**
	 * initFontMap compares getFontLanguage() with this value to choose plain instead of bold for
	 * the bold and title fonts.
	 */
	public	static	final		int		JAPANESETYPE		= 2;



	public	static	final		int		ICON_NODE_OPEN		= 0;
	public	static	final		int		ICON_NODE_OPEN_H	= 1;
	public	static	final		int		ICON_NODE_CLOSE		= 2;

	public	static	final		int		ICON_INFORMATION	= 3;

	/**
	 * All icon keys share m_hshIconMap, so each one must be distinct; these toolbar keys take
	 * 16–20, clear of the node keys 0–3.
	 */
	public	static	final		int		ICON_ARROW_UP		= 0x00000010;	// 16
	public	static	final		int		ICON_ARROW_DOWN		= 0x00000011;	// 17
	public	static	final		int		ICON_SELECTALL		= 0x00000012;	// 18
	public	static	final		int		ICON_PAGEUP			= 0x00000013;	// 19
	public	static	final		int		ICON_PAGEDOWN		= 0x00000014;	// 20

	public	static	final		int		ICON_PORTGROUP		= 0x00001000;
	public	static	final		int		ICON_PORTGROUP_H	= 0x00001001;
	public	static	final		int		ICON_HOSTGROUP		= 0x00001002;

	/**
	 * Port icon keys are ICON_PORT_BASE OR-ed with flags in separate hex digits, so the eight
	 * combinations give eight distinct keys. For example, short + high + on = 0x10000111.
	 */
	public	static	final		int		ICON_PORT_BASE		= 0x10000000;
	public	static	final		int		ICON_PORT_FLAG_ON	= 0x00000001;
	public	static	final		int		ICON_PORT_FLAG_HIGH	= 0x00000010;
	public	static	final		int		ICON_PORT_FLAG_SHORT= 0x00000100;

	public	static	final		int		ICON_PORT_L_S_OFF	= (ICON_PORT_BASE);
	public	static	final		int		ICON_PORT_L_S_ON	= (ICON_PORT_BASE | ICON_PORT_FLAG_ON);
	public	static	final		int		ICON_PORT_L_H_OFF	= (ICON_PORT_BASE | ICON_PORT_FLAG_HIGH);
	public	static	final		int		ICON_PORT_L_H_ON	= (ICON_PORT_BASE | ICON_PORT_FLAG_HIGH | ICON_PORT_FLAG_ON);

	public	static	final		int		ICON_PORT_S_S_OFF	= (ICON_PORT_BASE | ICON_PORT_FLAG_SHORT);
	public	static	final		int		ICON_PORT_S_S_ON	= (ICON_PORT_BASE | ICON_PORT_FLAG_SHORT | ICON_PORT_FLAG_ON);
	public	static	final		int		ICON_PORT_S_H_OFF	= (ICON_PORT_BASE | ICON_PORT_FLAG_SHORT | ICON_PORT_FLAG_HIGH);
	public	static	final		int		ICON_PORT_S_H_ON	= (ICON_PORT_BASE | ICON_PORT_FLAG_SHORT | ICON_PORT_FLAG_HIGH | ICON_PORT_FLAG_ON);


	/**
	 * Filled by initialize and shared by every caller. The keys are Integer and the values are
	 * RJDataWndInf, ImageIcon and Font respectively.
	 */
	private	static	Hashtable				m_hshGuidanceMap;

	private	static	Hashtable				m_hshIconMap;
	private	static	Hashtable				m_hshFontMap;

	/**
	 * Created by setDataCtl; the isChange* methods and RJECopyETTreeData read it through
	 * getECopyDataCtl.
	 */
	private	static	RJECopyDataControl		m_clsECopyDataCtrl;


	//*********************************************************************
	//		デストラクタ
	//*********************************************************************
	public	static	void	destroy()
	{
		// Only delegates to the base class; the maps and m_clsECopyDataCtrl in this class keep
		// their contents.
		RJECopyGuidance.destroy();

	}


	protected	static	Color	getWinInfColor( String strKey, Color defaultColor )
	{
		// Returns defaultColor when no data control is set. Otherwise RJCom looks up strKey in
		// section "ECOPY", with defaultColor passed along, and that entry's color is returned.
		Color	colRC = defaultColor;

		RJDataControl	clsDataControl;

		clsDataControl = RJECopyGuidance.getDataCtl()	;
		if( clsDataControl != null )
		{
			RJDataWndInf objWinInf = RJCom.getWinInf( clsDataControl, "ECOPY", strKey, "", defaultColor );
			colRC = objWinInf.getColor();
		}

		return	colRC	;
	}


	//*********************************************************************
	//		ガイダンスの取得
	//*********************************************************************
	protected	static	String	getWinInfGuidance( String strKey, String defaultString )
	{
		// Falls back to defaultString both when there is no data control and when the guidance
		// found is null or empty; Color.black only fills RJCom's color argument.
		String	strRC	= defaultString;

		Color defaultColor = Color.black;
		RJDataControl	clsDataControl;

		clsDataControl = RJECopyGuidance.getDataCtl()	;
		if( clsDataControl != null )
		{
			String strMessage = RJCom.getWinInf( clsDataControl, "ECOPY", strKey, defaultString, defaultColor ).getGuidance();
			if ( (strMessage != null) && (! strMessage.equals(""))) {
				strRC = strMessage;
			}
		}

		return	strRC	;
	}


	//*********************************************************************
	//		カラーの取得
	//		[IN]	intKey		：	キーとなる値
	//		[OUT]	Color		：	色
	//*********************************************************************
	public	static	Color	getColor( int intKey )
	{
		// Colours are read from the guidance map, not a separate colour table; an unknown key
		// gives black.
		Color	colRC		= new Color(0,0,0);

		RJDataWndInf		clsWIF		= (RJDataWndInf)getGuidanceObject( intKey );
		if( clsWIF != null )
		{
			colRC	= clsWIF.getColor();
		}

		return	colRC;
	}


	//*********************************************************************
	//		ガイダンスの取得
	//		[IN]	intKey		：	キーとなる値
	//		[OUT]	String		：	ガイダンス
	//*********************************************************************
	public	static	String	getString( int intKey )
	{
		// An unknown key gives an empty string, never null.
		String	strRC		= "";

		RJDataWndInf		clsWIF		= (RJDataWndInf)getGuidanceObject( intKey );
		if( clsWIF != null )
		{
			strRC	= clsWIF.getGuidance();
		}

		return	strRC;
	}


	//*********************************************************************
	//		アイコンの取得
	//		[IN]	intKey		：	キーとなる値
	//		[OUT]	Icon		：	画像
	//*********************************************************************
	public	static	ImageIcon	getIcon( int intKey )
	{
		ImageIcon	icoRC		= null;

		// Returns null when no icon is stored under intKey.
		icoRC	= (ImageIcon)getIconObject( intKey );

		return	icoRC;
	}


	//*********************************************************************
	//		フォントの取得
	//		[IN]	intKey		：	キーとなる値
	//		[OUT]	Font		：	フォント
	//*********************************************************************
	public	static	Font	getFont( int intKey )
	{
		Font	fntRC		= null;

		fntRC	= (Font)getFontObject( intKey );

		return	fntRC;
	}

	public	static	Insets	getDefaultInsets()
	{
		// Builds a new Insets on each call, so a caller that changes it does not affect others.
		return	( new Insets( 4, 4, 4, 4 ) );
	}

	public	static	int	getDefaultVgap()
	{
		return	3;
	}

	public	static	int	getDefaultHgap()
	{
		return	5;
	}



	//*********************************************************************
	//		通常ログ
	//*********************************************************************
	public	static	void	putLog( String strClassName, String strMessage )
	{
		String			strLogTag	= "[ECOPY]";
		RJDataControl		clsDataControl;

		clsDataControl = RJECopyGuidance.getDataCtl()	;
		// Without a data control only a notice is printed; in both cases the block below also
		// echoes the line to standard output.
		if( clsDataControl == null )
		{
			System.out.println( "RJECopyDefine : Cannot Found DataControl Class."  )	;
		}
		else
		{
			RJCom.putLog( clsDataControl, strLogTag, strClassName, strMessage, 0 );
		}

			{
				Date now = new Date();
				// The header is the tag, a tab, Date.toString() and " > ", giving e.g.
				// "[ECOPY]\t<date> >  SomeClass message".
				String strLogHeader	= strLogTag +"\t"+ now + " > ";
				System.out.println( strLogHeader + " " + strClassName + " " + strMessage );
			}
	}

	//*********************************************************************
	//		詳細ログ（デバッグログ）
	//*********************************************************************
	public	static	void	putDebugLog( String strClassName, String strMessage )
	{
		String			strLogTag	= "[ECOPY*]";

			// Debug lines always go to standard output and never through RJCom.
			Date now = new Date();
			String strLogHeader	= strLogTag +"\t"+ now + " > ";
			System.out.println( strLogHeader + " " + strClassName + " " + strMessage );
	}

	//*********************************************************************
	//		イベントログ（出力なし）
	//*********************************************************************
	public	static	void	putEventLog( String strClassName, String strMessage )
	{
		// Produces no output: the tag is assigned and then discarded.
		String			strLogTag	= "[ECOPY@]";
	}

	public	static	RJECopyDataControl	getECopyDataCtl()
	{
		return m_clsECopyDataCtrl;
	}


	//*********************************************************************
	//		RJDataControl の設定
	//*********************************************************************
	public	static	void	setDataCtl( RJDataControl clsDataCtl )
	{
		// Order matters: the base class must hold clsDataCtl before initialize runs, because
		// initGuidanceMap and initIconMap read it through getDataCtl. Calling this again rebuilds
		// all three maps and replaces m_clsECopyDataCtrl.
		RJECopyGuidance.setDataCtl( clsDataCtl );
		// The instance exists only to call initialize; everything it fills is static.
		RJECopyDefine	clsClass = new RJECopyDefine();
		clsClass.initialize();
		m_clsECopyDataCtrl	= new RJECopyDataControl( clsDataCtl );
	}

	public	static	boolean	getEditMode()
	{
		RJDataControl		dataCtrl = RJECopyGuidance.getDataCtl();
		// The result is true only when both the permission option (arguments 11, 1) and RJCom's
		// edit mode are true. This throws NullPointerException if setDataCtl has not run.
		boolean				pmTabOption = dataCtrl.getStartParamClass().getPermissionTABOption( 11, 1 );
		boolean				editMode = RJCom.getEditMode( dataCtrl );
		//	permintionTAB=0 and editMode=0 > 0
		//	permintionTAB=0 and editMode=1 > 0
		//	permintionTAB=1 and editMode=0 > 0
		//	permintionTAB=1 and editMode=1 > 1

		return ( pmTabOption && editMode );
	}

	//*********************************************************************
	//		ＯＥＭ情報取得
	//*********************************************************************
	public	static	int	getOEMInformation()
	{
		// Masks bits 16–23 and shifts them down. For example, nOEMTYPE 0x00014000 gives 1 and
		// 0x00024000 gives 2.
		return ( ( RJECopyGuidance.getDataCtl().getCheckRetObj().nOEMTYPE & 0x00FF0000 ) >> 16 );
	}
	//*********************************************************************
	//		ＯＥＭ情報（種別）取得
	//	0x00??0000
	//		 1 -- HITACHI
	//		 それ以外 -- HP
	//	0x0000??00
	//		 0x40 -- 国内
	//		 それ以外 -- 海外
	//*********************************************************************
	public	static	int	getOEMType()
	{
		int	intOEMType = RJECopyGuidance.getDataCtl().getCheckRetObj().nOEMTYPE;
		// This initial value is overwritten in every branch below.
		int	intRC = CODE_ECD_NORMAL;

		// Any vendor byte other than 1, including 0, takes the HP branch. For example, 0x00024000:
		// 0x00020000 ≠ 0x00010000, so HP; bits 8–15 equal 0x4000, so OEMTYPE_HP_J.
		if( (intOEMType & 0x00FF0000) == OEM_HITACHI << 16 )	// ＯＥＭ情報が ＨＩＴＡＣＨＩの場合
		{
			if( (intOEMType & 0x0000FF00) == 0x00004000 )	//国内の場合
			{
				System.out.println( "    #### HITATI_Japan !!!!!!!!!!!!!!!!!!!!" ) ;
				intRC = OEMTYPE_HITACHI_J;
			}
			else	//国外の場合
			{
				System.out.println( "    #### HITATI OUTRE-MER !!!!!!!!!!!!!!!!!!!!" ) ;
				intRC = OEMTYPE_HITACHI;
			}
		}
		else	// ＯＥＭ情報が ＨＰの場合
		{
			if( (intOEMType & 0x0000FF00) == 0x00004000 )	//国内の場合
			{
				System.out.println( "    #### HP Japan !!!!!!!!!!!!!!!!!!!!" ) ;
				intRC = OEMTYPE_HP_J;
			}
			else	//国外の場合
			{
				System.out.println( "    #### HP OUTE-MER !!!!!!!!!!!!!!!!!!!!" ) ;
				intRC = OEMTYPE_HP;
			}
		}

		return	intRC;
	}


	//*********************************************************************
	//		プリセットパネルのタイトル取得
	//*********************************************************************
	public	static	String[]		getPPTabTitles()
	{
		// The five titles come from guidance keys 5001–5005 in order; missing keys give empty
		// strings.
		String[] 	strRC	= { getString( 5001 ), getString( 5002 ), getString( 5003 ), getString( 5004 ), getString( 5005 ) };

		return strRC;
	}


	//*********************************************************************
	//		カラーの ＨＴＭＬコード取得
	//*********************************************************************
	public	static	String	getHTMLColor( Color clrColor )
	{
		String	strRC		= "";

		// Prefixing "00" and keeping the last two characters pads each component to two lowercase
		// hex digits. For example, red 10 → "a" → "00a" → "0a", so Color(255,10,0) gives "ff0a00".
		// There is no leading '#'; getHTMLPresetString adds it.
		String	strR		= new StringBuffer().append("00").append( Integer.toString( clrColor.getRed() , 16 ) ).toString();
		String	strG		= new StringBuffer().append("00").append( Integer.toString( clrColor.getGreen(), 16 ) ).toString();
		String	strB		= new StringBuffer().append("00").append( Integer.toString( clrColor.getBlue() , 16 ) ).toString();

		strR	= strR.substring( strR.length() - 2 );
		strG	= strG.substring( strG.length() - 2 );
		strB	= strB.substring( strB.length() - 2 );

		strRC = strR + strG + strB;

		return strRC;
	}


	//*********************************************************************
	//		プリセットの名称を HTML化
	//*********************************************************************
	public	static	String	getHTMLPresetString( Object objString )
	{
		String		strRC		= "";

		String	strPresetName 	= objString.toString();
		// Colour key 2005 sets the text colour, and guidance key 25007 equal to "ON" adds bold.
		// The result has the form <FONT COLOR=#rrggbb><I><B>name</B></I></FONT>, with the name
		// inserted as is. strBOLD comes from getString, so it is never null.
		Color	clrENTCOLOR		= RJECopyDefine.getColor( 2005 );

		String	strBOLD			= RJECopyDefine.getString( 25007 );

		strRC	= "";
		strRC	=	( strRC		)
			+	( "<FONT COLOR=#"	)
			+	( RJECopyDefine.getHTMLColor( clrENTCOLOR ) )
			+	( ">"				)
			;

		String	strName	= ""
			+ strPresetName
			;

		if( strBOLD.equals( "ON" ) )
		{
			strName	= ""
				+ ( "<B>" ) + ( strName ) + ( "</B>" )
				;
		}

		strName	= ""
			+ ( "<I>" ) + ( strName ) + ( "</I>" )
			;

		strRC	= strRC
			+ strName
			;

		strRC	= strRC
			+	( "</FONT>"	)
			;

		return strRC;
	}


	public static	boolean	isChangePortGroup()
	{
		// Each isChange* method passes 1, 2 or 4 to chkPresetStatus and returns its answer. Each
		// throws NullPointerException before setDataCtl has run.
		return	getECopyDataCtl().chkPresetStatus( 1 );
	}

	public static	boolean	isChangeTimeout()
	{
		return	getECopyDataCtl().chkPresetStatus( 2 );
	}

	public static	boolean	isChangeAttribute()
	{
		return	getECopyDataCtl().chkPresetStatus( 4 );
	}


	//*********************************************************************
	//		初期化
	//*********************************************************************
	protected	void	initialize()
	{
		// Fresh tables are created on each call. initGuidanceMap must run before initFontMap,
		// because initFontMap reads key 25007 through getString, which reads m_hshGuidanceMap.
		m_hshGuidanceMap	= new Hashtable();
		m_hshIconMap	= new Hashtable();
		m_hshFontMap	= new Hashtable();

		// ガイダンスマップの作成

		this.initGuidanceMap();
		// アイコンマップの作成
		this.initIconMap();
		// フォントマップの作成
		this.initFontMap();
	}


	//*********************************************************************
	//		デストラクタ
	//*********************************************************************
	protected	void	finalize()
		throws java.lang.Throwable
		{
		super.finalize();
	}


	//*********************************************************************
	//		ガイダンスマップの作成
	//*********************************************************************
	protected	void	initGuidanceMap()
	{
		// 各ガイダンスを作成する

		int[] intGuidanceIdxArray;
		// The keys come from the base class. Each key's RJDataWndInf from
		// RJECopyGuidance.getWinInf is stored under it, and a later duplicate key overwrites an
		// earlier one.
		intGuidanceIdxArray	= this.getAllGuidanceKey();

		for( int intIdx = 0; intIdx < intGuidanceIdxArray.length; intIdx++ )
		{
			Integer	intIdxObj;
			intIdxObj	= new Integer( intGuidanceIdxArray[intIdx] );

			RJDataWndInf	clsWIF;
			clsWIF	= RJECopyGuidance.getWinInf( intGuidanceIdxArray[intIdx] );

			m_hshGuidanceMap.put( intIdxObj, clsWIF );
		}
	}


	//*********************************************************************
	//		アイコンマップの作成
	//*********************************************************************
	protected	void	initIconMap()
	{
		// 各アイコンを作成する

		Object	objIconDefs[][]	= {
	//		Icon Key:int						URL

			{ new Integer( ICON_NODE_OPEN )		, "images/ECopy-open.gif" },
			{ new Integer( ICON_NODE_OPEN_H )	, "images/ECopy-open_h.gif" },
			{ new Integer( ICON_NODE_CLOSE )	, "images/ECopy-close.gif" },

			{ new Integer( ICON_INFORMATION )	, "images/info-mess.gif" },

			{ new Integer( ICON_ARROW_UP )		, "images/ECopy-arrow_u.gif" },
			{ new Integer( ICON_ARROW_DOWN )	, "images/ECopy-arrow_d.gif" },
			{ new Integer( ICON_SELECTALL )		, "images/ECopy-SelectAll.gif" },
			{ new Integer( ICON_PAGEUP )		, "images/ECopy-PageUp.gif" },
			{ new Integer( ICON_PAGEDOWN )		, "images/ECopy-PageDown.gif" },


			{ new Integer( ICON_PORTGROUP )		, "images/ECopy-PortGroup.gif" },
			{ new Integer( ICON_PORTGROUP_H )	, "images/ECopy-PortGroup_h.gif" },
			{ new Integer( ICON_HOSTGROUP )		, "images/ECopy-HostGroup.gif" },

			{ new Integer( ICON_PORT_L_S_OFF )	, "images/Port_Long_Stand_OFF.gif" },
			{ new Integer( ICON_PORT_L_S_ON )	, "images/Port_Long_Stand_ON.gif" },
			{ new Integer( ICON_PORT_L_H_OFF )	, "images/Port_Long_High_OFF.gif" },
			{ new Integer( ICON_PORT_L_H_ON )	, "images/Port_Long_High_ON.gif" },

			{ new Integer( ICON_PORT_S_S_OFF )	, "images/Port_Short_Stand_OFF.gif" },
			{ new Integer( ICON_PORT_S_S_ON )	, "images/Port_Short_Stand_ON.gif" },
			{ new Integer( ICON_PORT_S_H_OFF )	, "images/Port_Short_High_OFF.gif" },
			{ new Integer( ICON_PORT_S_H_ON )	, "images/Port_Short_High_ON.gif" },
			};

		RJDataControl	objDataControl	= RJECopyGuidance.getDataCtl();

		// Each relative image path is resolved against the data control's host path with new
		// URL(context, spec).
		URL	hostURL	= objDataControl.getHostPath();

		for( int intIdx = 0; intIdx < objIconDefs.length; intIdx++ )
		{
			Integer		intIdxObj	= (Integer)objIconDefs[intIdx][0];

			String		strURL	= (String)objIconDefs[intIdx][1];

			ImageIcon	objIcon	= null;

			try {
				objIcon	= new ImageIcon( new URL( hostURL, strURL ) );
			}
			catch( MalformedURLException exURL )
			{
				objIcon	= null;
			}

			m_hshIconMap.put( intIdxObj, objIcon );
		}
	}


	//*********************************************************************
	//		フォントマップの作成
	//*********************************************************************
	protected	void	initFontMap()
	{
		// 各フォントを作成する

		String	strBOLD			= RJECopyDefine.getString( 25007 );	// プリセットボールド

		// Every font uses the logical family "Dialog".
		String	strLanguage	= "Dialog";

		Font	fntBold;
		Font	fntTitle;

		// For the Japanese language type the bold and title fonts are plain; otherwise they are
		// bold. Sizes are 12 and 14 in both cases.
		if( getFontLanguage() == JAPANESETYPE )
		{
			fntBold		= new java.awt.Font( strLanguage, Font.PLAIN, 12 );
			fntTitle	= new java.awt.Font( strLanguage, Font.PLAIN, 14 );
		}
		else
		{
			fntBold		= new java.awt.Font( strLanguage, Font.BOLD, 12 );
			fntTitle	= new java.awt.Font( strLanguage, Font.BOLD, 14 );
		}

		Font	fntNormal	= new java.awt.Font( strLanguage, Font.PLAIN, 12 );

		// The style is OR-ed from two flags: key 25007 equal to "ON" gives BOLD|ITALIC, otherwise
		// ITALIC alone. This matches the <B>/<I> markup built in getHTMLPresetString.
		Font	fntPreset	= new java.awt.Font(
				strLanguage,
			( ( strBOLD.equals( "ON" ) ) ? Font.BOLD : Font.PLAIN )
			| ( Font.ITALIC ),
			12
			);

		Font	fntTips	= new java.awt.Font( strLanguage, Font.PLAIN, 12 );

		Font	fntError= new java.awt.Font( strLanguage, Font.ITALIC, 12 );
		Font	fntTAB	= new java.awt.Font( strLanguage, Font.BOLD, 12 );

		Object	objFontDefs[][]	= new Object[][] {
			{	new Integer( FONT_PLAIN )	,	fntNormal	},
			{	new Integer( FONT_BOLD )	,	fntBold		},
			{	new Integer( FONT_TITLE )	,	fntTitle	},
			{	new Integer( FONT_PRESET )	,	fntPreset	},
			{	new Integer( FONT_TOOLTIP )	,	fntTips		},
			{	new Integer( FONT_ERROR )	,	fntError	},
			{	new Integer( FONT_TAB )	,		fntTAB		}
		};

		for( int intIdx = 0; intIdx < objFontDefs.length; intIdx++ )
		{
			Integer	intIdxObj	= (Integer)objFontDefs[intIdx][0];
			Font	objFont		= (Font)objFontDefs[intIdx][1];

			m_hshFontMap.put( intIdxObj, objFont );
		}
	}


	//*********************************************************************
	//		ガイダンスマップからの取得
	//*********************************************************************
	protected	static	Object	getGuidanceObject( int intIdx )
	{
		Object		objRC	= null;
		Integer		intIdxObj;

		intIdxObj	= new Integer( intIdx );

		// Returns null for a key not in the map; it throws NullPointerException if initialize has
		// never run. The same holds for the icon and font lookups below.
		objRC	= m_hshGuidanceMap.get( intIdxObj );

		return	objRC;
	}


	//*********************************************************************
	//		アイコンマップからの取得
	//*********************************************************************
	protected	static	Object	getIconObject( int intIdx )
	{
		Object		objRC	= null;
		Integer		intIdxObj;

		intIdxObj	= new Integer( intIdx );

		objRC	= m_hshIconMap.get( intIdxObj );

		return	objRC;
	}


	//*********************************************************************
	//		フォントマップからの取得
	//*********************************************************************
	protected	static	Object	getFontObject( int intIdx )
	{
		Object		objRC	= null;
		Integer		intIdxObj;

		intIdxObj	= new Integer( intIdx );

		objRC	= m_hshFontMap.get( intIdxObj );

		return	objRC;
	}


	//*********************************************************************
	//		フォント言語の取得
	//		[IN]	none
	//		[OUT]	int		：	フォント種別
	//*********************************************************************
	protected	static	int	getFontLanguage( )
	{
		// intJudgeLanguage is inherited from RJECopyGuidance; initFontMap compares it with
		// JAPANESETYPE.
		return	intJudgeLanguage;
	}
}
