/*
 * Static helpers for a Swing applet client. They find an owner window by walking up the AWT
 * component tree, show option dialogs through RJComOptPane with shared button captions, and pad
 * and scale numbers. They also convert between hex text and bytes, build and parse parity-group
 * display names, and open Web Start launch URLs through the applet context. State is shared
 * through public static fields: initCaption replaces the captions used by later MessageBox calls,
 * and CreatWarningDlg must run before SetMsg because it creates the list that suppresses repeat
 * warnings.
 */
package lanvivan.client.com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.JApplet;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.DKCgetAllPG;

public class RJComUty {
	// ダイアログタイトル
	public static String	DlgTitle				= RJComDef.DlgTitle;

	/**
	 * JOptionPaneに表示するボタンCaption
	 */
	public static String	CAPTION_MSG_OK			= new String( "OK" );
	/**
	 * Like OK, these captions can be replaced through initCaption; each MessageBox call builds its
	 * button array from the values current at that moment.
	 */
	public static String	CAPTION_MSG_CANCEL		= new String( "Cancel" );
	public static String	CAPTION_MSG_YES			= new String( "YES" );
	public static String	CAPTION_MSG_NO			= new String( "NO" );

	public static String	timeZoneID				= new String( "GMT" );

	/**
	 * m_Title and m_chkTitle are set by CreatWarningDlg; m_Title is the warning dialog title and
	 * m_chkTitle is passed to setMessage together with each message.
	 */
	public static String	m_Title					= "";
	public static String	m_chkTitle				= "";
	/**
	 * Holds the RJDataMsg entries whose part id and error code should no longer be shown; null
	 * until CreatWarningDlg runs.
	 */
	public static ArrayList m_FuncData;
	
	// LDEV修正確認フラグ
	public static boolean m_chgGLPRFlg					= false;

	/**
	 * Prints a banner with heap figures, where used memory is total minus free.
	 */
	public static void MemTitle()
	{
		Runtime rt = Runtime.getRuntime();
		long    fc = rt.totalMemory() - rt.freeMemory();

		System.out.println( "************** Web Station **************" );
		System.out.println( "****** Lun Security System Start   ******" );
		System.out.println( "****** TotalMemory = " + rt.totalMemory() + "bytes  ******" );
		System.out.println( "****** Used Memory = " + fc + "bytes  ******" );
		System.out.println( "****** Free Memory = " + rt.freeMemory() + "bytes  ******" );
		System.out.println( "*****************************************" );

		return;
	}

	/******************************************************************************/
	/** 指定クラス名の親コンポーネントを取得する。									 **/
	/******************************************************************************/
	public static java.awt.Component getParent( JPanel a_cCom, String a_sClassName )
	{
		// The start component must not be null because its class is tokenized before the loop;
		// splitting the class's toString on space and dot leaves the simple name last, e.g. "class
		// java.awt.Frame" ends with "Frame".
		java.awt.Component cCmp = a_cCom;
		String[]           sCls = tknget(cCmp.getClass().toString(), " .");

		while (cCmp != null)
		{
			// The compare is case-insensitive and uses only the class's own simple name, so a
			// subclass with a different name (JFrame against "Frame") does not match; the start
			// component itself is tested first.
			if (sCls[sCls.length-1].equalsIgnoreCase(a_sClassName))
			{
				break;
			}

			cCmp = cCmp.getParent();
			sCls = null;
			if (cCmp != null)
			{
				sCls = tknget(cCmp.getClass().toString(), " .");
			}
		}
		// Null when no component up the chain has that simple name.
		return cCmp;
	}

	/******************************************************************************/
	/** 親コンポーネントでJLSTTL.RJTitleAppletクラスか又はJFrameを取得する。		 **/
	/******************************************************************************/
	public static java.awt.Component getParentComponent( JPanel a_cCom )
	{
		// Tries the RJTitleApplet ancestor first, then one whose class is named Frame; null if
		// neither exists.
		java.awt.Component cCmp = getParent(a_cCom, "RJTitleApplet");

		if (cCmp == null)
		{
				cCmp = getParent(a_cCom, "Frame");
		}
		return cCmp;
	}

	/**
	* 指定クラス名の親コンポーネントを取得する。
	*/
	public static java.awt.Component getParent( java.awt.Component a_cCom, String a_sClassName )
	{
		// Same walk as the JPanel overload; a JPanel argument picks that overload because it is
		// the more specific type.
		java.awt.Component	cCmp = (java.awt.Component)a_cCom;
		String[]           	sCls = tknget(cCmp.getClass().toString(), " .");

		while (cCmp != null)
		{
			if (sCls[sCls.length-1].equalsIgnoreCase(a_sClassName))
			{
				break;
			}

			cCmp = cCmp.getParent();
			sCls = null;
			if (cCmp != null)
			{
				sCls = tknget(cCmp.getClass().toString(), " .");
			}
		}
		return cCmp;
	}

	/**
	* 親コンポーネントでJLSTTL.RJTitleAppletクラスか又はJFrameを取得する。
	*/
	public static java.awt.Component getParentComponent( java.awt.Component a_cCom )
	{
		java.awt.Component a_sRet;

		// Same two-step lookup as the JPanel variant, for any component.
		a_sRet = getParent(a_cCom, "RJTitleApplet");
		if (a_sRet == null)
		{
			a_sRet = getParent(a_cCom, "Frame");
		}
		return a_sRet;
	}

	/**
	 * 親パネルでJFrameを取得する。
	 */
	public static java.awt.Frame getTopFrame( java.awt.Component a_cCom )
	{
		java.awt.Component a_cRet = a_cCom;
		java.awt.Frame a_cFrm = null;

		// Unlike getParent this uses instanceof, so any Frame subclass, including the start
		// component, ends the climb.
		while( a_cRet != null && !( a_cRet instanceof java.awt.Frame ) ) {
			a_cRet = a_cRet.getParent();
		}
		// Null when the hierarchy has no Frame, e.g. a component not yet added to a window.
		if ( a_cRet != null ) {
			a_cFrm = (java.awt.Frame) a_cRet;
		}
		return a_cFrm;
	}

	/**
	 * 親パネルでWindowを取得する。
	 */
	public static java.awt.Window getTopWindow( java.awt.Component a_cCom )
	{
		java.awt.Component a_cRet = a_cCom;
		java.awt.Window a_cDlg = null;

		// Any Window, including Dialog and Frame subclasses, stops the climb; returns null when
		// none is found.
		while( a_cRet != null && !( a_cRet instanceof java.awt.Window ) ) {
			a_cRet = a_cRet.getParent();
		}
		if ( a_cRet != null ) {
			a_cDlg = (java.awt.Window) a_cRet;
		}
		return a_cDlg;
	}

	/**
	 * 文字列を区切り文字で分割する。
	 */
	public static String[] tknget( java.lang.String a_sLine, String a_sStr )
	{
		// StringTokenizer treats each character of a_sStr as a delimiter and skips empty tokens,
		// so "a..b" gives {"a","b"} and an empty line gives a zero-length array.
		StringTokenizer	stTkn = new StringTokenizer(a_sLine, a_sStr);
		String			sTkn[] = null;
		int				i;

		sTkn = new String[stTkn.countTokens()];
		i = 0;
		while (stTkn.hasMoreTokens())
		{
			sTkn[i++] = stTkn.nextToken();
		}
		return sTkn;
	}

	/******************************************************************************/
	/** sprintfの代わり文字列編集ﾒｿｯﾄﾞ				  								 **/
	/******************************************************************************/
	public static String sprintf( String a_sSrc, String[] a_sSrcTxt )
	{
		byte[]		bBuf = null;
		String		sRet = "";

		try
		{
			int bufsize;
			// Output size is the template length plus all argument lengths minus two per argument,
			// assuming each argument replaces one two-character "%s"; for "a%sb" with {"XY"}: 4 +
			// 2 - 2 = 4 bytes, giving "aXYb".
			bufsize = a_sSrc.length();
			for ( int i = 0; i < a_sSrcTxt.length; i++ ) {
				bufsize += a_sSrcTxt[i].length();
			}

			int				i = 0;
			int				 j = 0;
			int				 s = 0;
			bBuf = new byte[ bufsize - (a_sSrcTxt.length * 2) ];
			bufsize = 0;
			// Works on US-ASCII bytes, so characters outside ASCII become '?' in both template and
			// arguments.
			byte[] bSrc = a_sSrc.getBytes("US-ASCII");
			for ( i = 0; i < bSrc.length; ++i )
			{
				// s is 1 when the previous byte was '%'; the current byte is then the specifier.
				if ( s == 1 )
				{		// s == 1はbSrc[i]が'%'の場合
					if ( bSrc[i] == 's' )
					{
							if ( j < a_sSrcTxt.length )
							{
							byte[] bTxt = a_sSrcTxt[j].getBytes("US-ASCII");

								for ( int k = 0; k < bTxt.length; ++k )
								{
									bBuf[bufsize++] = bTxt[k];
								}
								++j;
							}
							else
							{
								// A "%s" with no argument left is written as one space.
								bBuf[bufsize++] = ' ';
							}
						}
						else if( bSrc[i] != 'd' && i + 1 < bSrc.length && bSrc[i + 1] == 'd' ) {
						}
						// Any specifier other than 's' is consumed with its '%' and writes
						// nothing, so "%d" vanishes from the output.
						s = 0;
				}
				else if( bSrc[i] == '%' )
				{
					s = 1;
				}
				else
				{
					s = 0;
					bBuf[bufsize++] = bSrc[i];
				}
			}
			sRet = new String( bBuf, "US-ASCII" );
		}
		catch ( UnsupportedEncodingException e )
		{
			e.printStackTrace();
		}
		return( sRet );
	}

	/******************************************************************************/
	/** 警告ダイアログ表示														 **/
	/******************************************************************************/
	public static void MessageBox( java.awt.Component a_cComp, java.lang.String a_sMsg )
	{
		// Error-style dialog with a single OK button that is also the default choice.
		String[] sOpt = { CAPTION_MSG_OK };
		RJComOptPane.showOptionDialog( a_cComp, a_sMsg,
								DlgTitle, 
								JOptionPane.DEFAULT_OPTION,
								JOptionPane.ERROR_MESSAGE, 
								null, sOpt, CAPTION_MSG_OK );
	}

	/**
	 * 警告ダイアログ表示
	 *
	 * @param a_cComp ダイアログ親
	 * @param a_sMsg メッセージ内容
	 * @param a_cImgIcon アイコン
	 */
	public static void MessageBox( java.awt.Component a_cComp, java.lang.String a_sMsg, Icon a_cImgIcon )
	{
		String[] sOpt = { CAPTION_MSG_OK };
		RJComOptPane.showOptionDialog( a_cComp, a_sMsg,
								DlgTitle,
								JOptionPane.DEFAULT_OPTION,
								JOptionPane.ERROR_MESSAGE,
								a_cImgIcon, sOpt, CAPTION_MSG_OK );
	}

	/******************************************************************************/
	/** 警告ダイアログ表示														 **/
	/******************************************************************************/
	public static int MessageBox( java.awt.Component a_cComp, java.lang.String a_sMsg, java.lang.String a_sTyp )
	{
		// An unrecognized type string leaves DEFAULT_OPTION with null buttons and default; a null
		// type throws NullPointerException from equalsIgnoreCase.
		int		nOpt = JOptionPane.DEFAULT_OPTION;
		String	sTyp[] = null;
		String	sDef = null;
		Icon	cIcon = null;

		// The default button is the safe answer: NO for yes/no and CANCEL for the other two sets.
		if (a_sTyp.equalsIgnoreCase("YES_NO_OPTION") == true)
		{
			nOpt = JOptionPane.YES_NO_OPTION;
			String[] s = { CAPTION_MSG_YES, CAPTION_MSG_NO };
			sTyp = s;
			sDef = CAPTION_MSG_NO;
		}
		else if (a_sTyp.equalsIgnoreCase("YES_NO_CANCEL_OPTION") == true)
		{
			nOpt = JOptionPane.YES_NO_CANCEL_OPTION;
			String[] s = { CAPTION_MSG_YES, CAPTION_MSG_NO, CAPTION_MSG_CANCEL };
			sTyp = s;
			sDef = CAPTION_MSG_CANCEL;
		}
		else if (a_sTyp.equalsIgnoreCase("OK_CANCEL_OPTION") == true)
		{
			nOpt = JOptionPane.OK_CANCEL_OPTION;
			String[] s = { CAPTION_MSG_OK, CAPTION_MSG_CANCEL };
			sTyp = s;
			sDef = CAPTION_MSG_CANCEL;
		}
		
		// The icon passed is always null in this overload, and the result is whatever
		// RJComOptPane.showOptionDialog returns.
		return RJComOptPane.showOptionDialog( a_cComp, a_sMsg,
										DlgTitle,
										nOpt,
										JOptionPane.ERROR_MESSAGE,
										cIcon, sTyp, sDef );
	}

	/**
	 * 警告ダイアログ表示
	 */
	public static int MessageBox( java.awt.Component a_cComp, java.lang.String a_sMsg, java.lang.String a_sTyp, Icon a_cImgIcon )
	{
		int		nOpt = JOptionPane.DEFAULT_OPTION;
		String	sTyp[] = null;
		String	sDef = null;

		// Same button selection as the three-argument overload, but the caller's icon is shown.
		if (a_sTyp.equalsIgnoreCase("YES_NO_OPTION") == true)
		{
			nOpt = JOptionPane.YES_NO_OPTION;
			String[] s = { CAPTION_MSG_YES, CAPTION_MSG_NO };
			sTyp = s;
			sDef = CAPTION_MSG_NO;
		}
		else if (a_sTyp.equalsIgnoreCase("YES_NO_CANCEL_OPTION") == true)
		{
			nOpt = JOptionPane.YES_NO_CANCEL_OPTION;
			String[] s = { CAPTION_MSG_YES, CAPTION_MSG_NO, CAPTION_MSG_CANCEL };
			sTyp = s;
			sDef = CAPTION_MSG_CANCEL;
		}
		else if (a_sTyp.equalsIgnoreCase("OK_CANCEL_OPTION") == true)
		{
			nOpt = JOptionPane.OK_CANCEL_OPTION;
			String[] s = { CAPTION_MSG_OK, CAPTION_MSG_CANCEL };
			sTyp = s;
			sDef = CAPTION_MSG_CANCEL;
		}

		return RJComOptPane.showOptionDialog( a_cComp, a_sMsg,
										DlgTitle,
										nOpt,
										JOptionPane.ERROR_MESSAGE,
										a_cImgIcon, sTyp, sDef );
	}


	/******************************************************************************/
	/** "\\n"を改行コードへ変換する												 **/
	/******************************************************************************/
	static public String CRconv( String a_sLine )
	{
		String	sRet = "";
		int		i;
		int		j;
		int		s;
		int		e;
		char[]	cBuf;

		// Two passes: the first counts the output length e, the second fills an array of exactly
		// that size.
		e = 0;
		cBuf = new char[a_sLine.length()];
		a_sLine.getChars( 0, a_sLine.length(), cBuf, 0 );
		s = 0;

		for (i = 0; i < cBuf.length; ++i)
		{
			if (s == 1)
			{
				// After a double backslash, 'n' becomes one newline character and anything else
				// keeps all three characters, so the count grows by 1 or 3.
				if (cBuf[i] != 'n')
				{
					e += 3;
				}
				else
				{
					++e;
				}
				s = 0;
			}
			else if( cBuf[i] == '\\' && i + 1 < cBuf.length && cBuf[i+1] == '\\' )
			{
				s = 1;
				++i;
			}
			else
			{
				++e;
			}
		}

		char[] newBuf = new char[e];
		j = 0;
		s = 0;

		for (i = 0; i < cBuf.length; ++i)
		{
			if (s == 1)
			{
				if (cBuf[i] != 'n')
				{
					// Copies back the two backslashes (i-2, i-1) and the current character; e.g.
					// "a\\\\tb" keeps all five characters, while "a\\\\nb" becomes "a", newline,
					// "b".
					newBuf[j++] = cBuf[i - 2];
					newBuf[j++] = cBuf[i - 1];
					newBuf[j++] = cBuf[i];
				}
				else
				{
					newBuf[j++] = '\n';
				}
				s = 0;
			}
			else if( cBuf[i] == '\\' && i + 1 < cBuf.length && cBuf[i+1] == '\\' )
			{
				s = 1;
				++i;
			}
			else
			{
				newBuf[j++] = cBuf[i];
			}
		}

		sRet = new String( newBuf );
		return( sRet );
	}

	/**
	 * 数字を１６進文字列として取得します。</BR>
	 * a_nVal をを a_nLen とりだし １６進文字列（大文字）として返します。</BR>
	 * 
	 * @param a_nVal		16進文字列にしたいint値
	 * @param a_nLen		取り出したい長さ
	 * @param a_bLC			大文字にするか小文字にするかのフラグ
	 * @return				16進文字列
	 */
	public static String itoh( int a_nVal, int a_nLen, boolean a_bLC )
	{
		String a_sL = "";
		String a_sStr1 = "";
		// false gives uppercase digits; true keeps Integer.toString's lowercase.
		if ( a_bLC == false ) {
			a_sStr1 = (Integer.toString(a_nVal, 16)).toUpperCase();
		} else {
			a_sStr1 = Integer.toString(a_nVal, 16);
		}

		int		nBase = a_sStr1.length();
		// Left-pads with zeros up to a_nLen and never truncates: itoh(255,4,false) gives "00FF",
		// itoh(4096,2,false) gives "1000"; a negative value keeps its minus sign after the zeros.
		for (; nBase < a_nLen; ++nBase)
		{
			a_sL += "0";
		}
		a_sL += a_sStr1;
		return a_sL;
	}

	/******************************************************************************/
	/** 数字を１６進文字列として取得します。										 **/
	/**																			 **/
	/** a_nVal をを a_nLen とりだし １６進文字列（大文字）として返します。						**/
	/**																			 **/
	/** a_nVal : 16進文字列にしたい数字											 **/
	/** a_nLen : 取り出したい長さ												 **/
	/******************************************************************************/
	public static String itoh( int a_nVal, int a_nLen )
	{
		String a_sL = "";
		String a_sStr1 = "";

		// Always uppercase, e.g. itoh(10,2) gives "0A".
		a_sStr1 = (Integer.toString(a_nVal, 16)).toUpperCase();

		int		nBase = a_sStr1.length();
		for (; nBase < a_nLen; ++nBase)
		{
			a_sL += "0";
		}
		a_sL += a_sStr1;
		return a_sL;
	}

	/******************************************************************************/
	/** 数字を１０進文字列として取得します。										 **/
	/**																			 **/
	/** a_nVal をを a_nLen とりだし １０進文字列として返します。						**/
	/**																			 **/
	/** a_nVal : 10進文字列にしたい数字											 **/
	/** a_nLen : 取り出したい長さ												 **/
	/******************************************************************************/
	public static String itoa( int a_nVal, int a_nLen )
	{
		String a_sL = "";
		String a_sStr1 = "";

		// Zero-pads without truncating, e.g. itoa(7,3) gives "007"; a length of 1 yields the plain
		// decimal.
		a_sStr1 = Integer.toString(a_nVal, 10);

		int		nBase = a_sStr1.length();
		for (; nBase < a_nLen; ++nBase)
		{
			a_sL += "0";
		}
		a_sL += a_sStr1;
		return a_sL;
	}

	/******************************************************************************/
	/** Kのスペース値をMのスペース値へ編集する。									 **/
	/******************************************************************************/
	public static String ktoMS( int a_nVal )
	{
		BigDecimal	cBig = null;
		BigDecimal	cBig1 = new BigDecimal( "1024" );
		String		sMSVal;

		cBig = new BigDecimal( Integer.toString( a_nVal, 10 ) );
		// Divides by 1024 and truncates toward zero at two decimals: 1536 gives "1.50", 1000 gives
		// "0.97".
		cBig = cBig.divide( cBig1, 2, BigDecimal.ROUND_DOWN );
		sMSVal = cBig.toString();
		return sMSVal;
	}

	/**
	 * Kのスペース値をGのスペース値へ編集する。
	 */
	public static String ktoGS( int a_nVal )
	{
		BigDecimal	cBig = null;
		// The divisor is 1024 squared: 1572864 gives "1.50".
		BigDecimal	cBig1 = new BigDecimal( "1048576" );
		String		sMSVal;

		cBig = new BigDecimal( Integer.toString( a_nVal, 10 ) );
		cBig = cBig.divide( cBig1, 2, BigDecimal.ROUND_DOWN );
		sMSVal = cBig.toString();
		return sMSVal;
	}

	/**
	 * Gのスペース値をTのスペース値へ編集する。
	 */
	public static String gtoTS( int a_nVal )
	{
		BigDecimal	cBig = null;
		// Same arithmetic as ktoMS, applied to a G value.
		BigDecimal	cBig1 = new BigDecimal( "1024" );
		String		sMSVal;

		cBig = new BigDecimal( Integer.toString( a_nVal, 10 ) );
		cBig = cBig.divide( cBig1, 2, BigDecimal.ROUND_DOWN );
		sMSVal = cBig.toString();
		return sMSVal;
	}

	/******************************************************************************/
	/** Kのスペース値をMのスペース値へ編集する。(1000単位)							 **/
	/******************************************************************************/
	public static String ktoMS1000( int a_nVal )
	{
		BigDecimal	cBig = null;
		// Decimal divisor: 1500 gives "1.50", 1999 gives "1.99".
		BigDecimal	cBig1 = new BigDecimal( "1000" );
		String		sMSVal;

		cBig = new BigDecimal( Integer.toString( a_nVal, 10 ) );
		cBig = cBig.divide( cBig1, 2, BigDecimal.ROUND_DOWN );
		sMSVal = cBig.toString();
		return sMSVal;
	}

	/**
	 * Kのスペース値をGのスペース値へ編集する。
	 */
	public static String ktoGS1000( int a_nVal )
	{
		BigDecimal	cBig = null;
		// Decimal divisor of one million: 2500000 gives "2.50".
		BigDecimal	cBig1 = new BigDecimal( "1000000" );
		String		sMSVal;

		cBig = new BigDecimal( Integer.toString( a_nVal, 10 ) );
		cBig = cBig.divide( cBig1, 2, BigDecimal.ROUND_DOWN );
		sMSVal = cBig.toString();
		return sMSVal;
	}

	/**
	 * Gのスペース値をTのスペース値へ編集する。
	 */
	public static String gtoTS1000( int a_nVal )
	{
		BigDecimal	cBig = null;
		BigDecimal	cBig1 = new BigDecimal( "1000" );
		String		sMSVal;

		cBig = new BigDecimal( Integer.toString( a_nVal, 10 ) );
		cBig = cBig.divide( cBig1, 2, BigDecimal.ROUND_DOWN );
		sMSVal = cBig.toString();
		return sMSVal;
	}

	/**
	 * Gのスペース値をTのスペース値へ編集する。
	 */
	public static String gtoTS1000( int a_nVal, int a_nScale )
	{
		// A negative scale is raised to 0, so gtoTS1000(1999, -1) gives "1".
		if ( a_nScale < 0 ) a_nScale = 0;
		BigDecimal	cBig = null;
		BigDecimal	cBig1 = new BigDecimal( "1000" );
		String		sMSVal;

		cBig = new BigDecimal( Integer.toString( a_nVal, 10 ) );
		cBig = cBig.divide( cBig1, a_nScale, BigDecimal.ROUND_DOWN );
		sMSVal = cBig.toString();
		return sMSVal;
	}

	/**
	 * Gのスペース値をTのスペース値へ編集する。
	 */
	public static String gtoTS1000( int a_nVal, int a_nScale, int a_nRound )
	{
		if ( a_nScale < 0 ) a_nScale = 0;
		BigDecimal	cBig = null;
		BigDecimal	cBig1 = new BigDecimal( "1000" );
		String		sMSVal = "";

		try {
			cBig = new BigDecimal(Integer.toString(a_nVal, 10));
			// a_nRound is a BigDecimal rounding-mode constant; it is passed straight to divide.
			cBig = cBig.divide(cBig1, a_nScale, a_nRound);
			sMSVal = cBig.toString();
		}
		catch( ArithmeticException e ) {
			sMSVal = "";	// Round Error
		}
		catch( IllegalArgumentException e1 ) {
			sMSVal = "";	// 引数(ROUNDING_MODE)指定エラー
		}

		return sMSVal;
	}

	/**
	 * エミュレーションmodeを取得する
	 */
	public static int getEMode( String a_sLDName )
	{
		int	nRet = 1;

		// indexOf(...) != 0 means the name does not start with that prefix; names starting with
		// "OPEN" or "KFOP" return 3.
		if ( a_sLDName.indexOf( "OPEN" ) != 0 && a_sLDName.indexOf( "KFOP" ) != 0 ) {
			// Otherwise only a name of exactly 7 characters without "-3R" returns 2; "ABCD-EF"
			// gives 2, "ABC-3RX" and "ABCDEFGH" give 1.
			if ( a_sLDName.length() == 7 && a_sLDName.indexOf( "-3R" ) == -1 ) {
				nRet = 2;
			}
		}else {
			nRet = 3;
		}
		return nRet;
	}

	/**
	 * エミュレーションmodeを取得する
	 */
	public static int getEMode( RJDataControl a_cDCtrl, String a_sLDName )
	{
		// Looks the mode up in the control's change table instead of deriving it from the name.
		int	nRet = a_cDCtrl.getChangeTbl().getEmuFlg( a_sLDName );

		return nRet;
	}

	/**
	 * RaidTypeに含まれる最初の数字を取得する
	 */
	public static int getRTMode( String a_sRT )
	{
		int	nRet = 0, i;

		try
		{
			byte[] bArr = a_sRT.getBytes("US-ASCII");

			for ( i = 0; i < bArr.length; i++ )
			{
				// Accepts bytes '0' (0x30) to '9' (0x39) and returns the first one's value, e.g.
				// "AB5C1" gives 5; with no digit the result stays 0.
				if (bArr[i] > 0x2f && bArr[i] < 0x3a)
				{
					nRet = (int)bArr[i] - '0';
					break;
				}
			}
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		return nRet;
	}

	/**
	 * LDEVから"FB4-PG-VDEV"形式の文字列を取得する
	 */
	public static String getPGStr( RJDataLDEV a_cDLDEV )
	{
		int nFB4 	= a_cDLDEV.getFB4();
		int nPG		= a_cDLDEV.getParityGroup();
		int nLdevNo	= a_cDLDEV.getVDEV();

		// itoa with length 1 adds no padding: FB4 1, PG 2, VDEV 3 give "1-2-3".
		return itoa( nFB4, 1 ) + "-" + itoa( nPG, 1 ) + "-" + itoa( nLdevNo, 1 );
	}

	/**
	 * 指定PG(自身または連結PG)に一致したPGの"DG - PG"文字列を取得する
	 */
	public static String getPGtoRepPG( DKCgetAllPG[] a_sGrp, int a_nfb, int a_nPG )
	{
		int i,j;

		String	sRet = "";
		boolean	bFlgLoop = true;

		DKCgetAllPG rgd = null;

		// Stops at the first array entry that matches directly or through connectedPG; every entry
		// and its connectedPG array must be non-null.
		for ( i = 0; bFlgLoop != false && a_sGrp.length > i; i++ ) {
			rgd = a_sGrp[i];

			if ( rgd.nDG == a_nfb && rgd.nPG == a_nPG ) {
				// In both branches the text is the matched pair, which equals the requested DG and
				// PG, so a non-empty result mainly shows the pair exists; it is "" when absent.
				sRet = (Integer.toString(rgd.nDG) + " - " + Integer.toString(rgd.nPG));
				bFlgLoop = false;
			}
			else {
				for ( j = 0; rgd.connectedPG.length > j; j++ ) {
					if( rgd.connectedPG[j].nDG == a_nfb && rgd.connectedPG[j].nPG == a_nPG )
					{
						sRet = (Integer.toString(rgd.connectedPG[j].nDG) + " - " + Integer.toString(rgd.connectedPG[j].nPG));
						bFlgLoop = false;
						break;
					}
				}
			}
		}

		return sRet;
	}

	/**
	 * 指定PGを自身または連結PGとして持つPG情報を取得する
	 */
	public static DKCgetAllPG getPGtoPGInfo( DKCgetAllPG[] a_sGrp, int a_nfb, int a_nPG )
	{
		int i,j;

		DKCgetAllPG rRet = null, rgd = null;
		boolean		bFlgLoop = true;

		for ( i = 0; bFlgLoop != false && a_sGrp.length > i; i++ ) {
			rgd = a_sGrp[i];
			if ( rgd.nDG == a_nfb && rgd.nPG == a_nPG ) {
				// Returns the owning top-level entry even when the match is in its connectedPG
				// list; null when nothing matches.
				rRet = rgd;
				bFlgLoop = false;
			} else {
				for ( j = 0; rgd.connectedPG.length > j; j++ ) {
					if ( rgd.connectedPG[j].nDG == a_nfb && rgd.connectedPG[j].nPG == a_nPG ) {
						rRet = rgd;
						bFlgLoop = false;
						break;
					}
				}
			}
		}

		return rRet;
	}

	/**
	 * StringをByte配列へ詰め替える
	 */
	public static byte[] stob( String a_sStr )
	{
		int i;
		int s = 0;
		int e;
		byte bBuf[] = null;
		byte[] newBuf = null;

		try
		{
			bBuf = a_sStr.getBytes("US-ASCII");
		}
		catch (UnsupportedEncodingException e1)
		{
			e1.printStackTrace();
		}

		int nA;

		// Two hex characters per byte; an odd trailing character is ignored, so "ABC" gives one
		// byte.
		e = bBuf.length / 2;
		newBuf = new byte[e];
		for ( i = 0; i < e; ++i )
		{
			s = (int) bBuf[i * 2] & 0x00ff;
			nA = (int) bBuf[i * 2 + 1] & 0x00ff;

			// Digits (below ':' = 58) use their low nibble; letters use low nibble plus 9, so 'A'
			// and 'a' both give 10 and 'F' gives 15; "1F" becomes 0x1F.
			if ( s < 58 ) {
				s = s & 0x0000000f;
			} else {
				s = (s & 0x0000000f) + 0x00000009;
			}
			s = s * 16;

			if(nA<58)
			{
				nA = nA & 0x0000000f;
			}
			else
			{
				nA = (nA & 0x0000000f) + 0x00000009;
			}

			newBuf[i] = (byte) ( s + nA );
		}
		return newBuf;
	}

	/**
	 * ByteをStringへ詰め替える。
	 */
	public static String btos( byte[] a_s )
	{
		int		i;
		String	sRet = "";
		byte	s[] = null;
		int		tmp[] = { 0x00, 0x00 };

		for ( i = 0; i < a_s.length; i++ )
		{
			tmp[0] = (int) a_s[i];
			// Masking with 0xff undoes sign extension, so byte -1 becomes 0xFF; adding 48 gives
			// '0'..'9' and adding 55 gives 'A'..'F', producing "FF".
			tmp[0] = tmp[0] & 0x000000ff;
			tmp[0] = tmp[0] & 0x000000f0;
			tmp[0] = tmp[0] / 16;
			if( tmp[0] < 10 )
			{
				tmp[0] += 48;	// 0 〜 9
			}
			else
			{
				tmp[0] += 55;	// A 〜 F
			}

			tmp[1] = (int) a_s[i];
			tmp[1] = tmp[1] & 0x000000ff;
			tmp[1] = tmp[1] & 0x0000000f;

			if( tmp[1] < 10 )
			{
				tmp[1] += 48;	// 0 〜 9
			}
			else
			{
				tmp[1] += 55;	// A 〜 F
			}

			s = new byte[2];
			s[0] = (byte)tmp[0];
			s[1] = (byte)tmp[1];
			String sWk = new String( s );
			sRet += sWk;
		}
		return sRet;
	}

	/**
	 * stob/btosの動作確認
	 * @param args
	 */
	public static void main (String args[]) {
		// Round-trip demo: both strings become bytes 1, 35, 69, 103, -119, -85, -51, -17, and btos
		// returns uppercase "0123456789ABCDEF" for each.
		String	wwn1 = "0123456789ABCDEF";
		String	wwn2 = "0123456789abcdef";
		String	wwnR;
		byte[]	wwnB;

		System.out.println( "WWN1 = " + wwn1 );
		wwnB = stob( wwn1 );
		int i;
		for (i = 0; i < 8; i++)
		{
			System.out.print( "wwnB[" + i + "] = " + wwnB[i] + "    " );
		}
		System.out.println("");

		wwnR = btos( wwnB );
		System.out.println( "wwnR = " + wwnR );

		System.out.println( "WWN2 = " + wwn2 );
		wwnB = stob( wwn2 );
		for (i = 0; i < 8; i++)
		{
			System.out.print( "wwnB[" + i + "] = " + wwnB[i] + "    " );
		}
		System.out.println("");

		wwnR = btos( wwnB );
		System.out.println( "wwnR = " + wwnR );
	}

	/**
	 * 文字列先頭、及び末尾に半スペースが在るかチェック
	 */
	public static boolean HeadTaleSpaceChecker( String a_sTgt )
	{
		boolean bRet = false;

		// Checks only the ASCII space, not tabs or other whitespace.
		if(a_sTgt.startsWith(" ") || a_sTgt.endsWith(" "))
		{
			bRet = true;
		}
		return( bRet );
	}
	
	/**
	 * ワールドワイドネームのALLZEROチェック
	 */
	public static boolean WWNAllZeroChecker( byte[] a_sWWN )
	{
		// Converts to uppercase hex first, so only exactly eight zero bytes return true; any other
		// length gives false.
		return( WWNAllZeroChecker( RJComUty.btos( a_sWWN ) ) );
	}

	/**
	 * ワールドワイドネームのALLZEROチェック
	 */
	public static boolean WWNAllZeroChecker( String a_sWWN )
	{
		boolean bRet = false;
		if(a_sWWN.equalsIgnoreCase( "0000000000000000" ))
		{
			bRet = true;
		}
		return( bRet );
	}

	/**
	 * JavaWebStart起動用のURLを表示する
	 */
	public static void createJavaApplicationProcess( String a_sJarName, String a_sMain, String[] a_sArg, JApplet a_cJApl )
	{
		try
		{
			// Only the host of the applet's code base is taken; arguments are appended in order
			// and numbered from 1.
			String	a_sURL = new String( "http://" + a_cJApl.getCodeBase().getHost() +
										"/cgi-bin/utility/javawebstart.cgi?" +
										"JarName=" + a_sJarName +
										"&Main=" + a_sMain );
			int i;
			for( i = 0; a_sArg.length > i; i++ ) {
				// Numbers 1 to 9 get a leading zero, so parameters run arg01 ... arg09, arg10.
				if( i + 1 < 10 ) {
					a_sURL += "&arg0" + Integer.toString( i + 1 ) + "=" + a_sArg[i];
				}
				else {
					a_sURL += "&arg" + Integer.toString( i + 1 ) + "=" + a_sArg[i];
				}
			}
			// A malformed URL throws MalformedURLException, which is an IOException and is caught
			// below; then nothing is opened.
			URL url = new URL(a_sURL);

			// JarName指定時は現在のウィンドウ、未指定時は新しいウィンドウで表示する
			if(a_sJarName.length() != 0)
			{
				a_cJApl.getAppletContext().showDocument(url);
			}
			else
			{
				a_cJApl.getAppletContext().showDocument(url, "_blank");
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Kのスペース値をGのスペース値へ編集する。(long)
	 */
	public static String ktoGSlong( long a_nVal )
	{
		BigDecimal	cBig = null;
		BigDecimal	cBig1 = new BigDecimal( "1048576" );
		String		sMSVal;

		// long variant of ktoGS for values above the int range; same truncation to two decimals.
		cBig = new BigDecimal( Long.toString( a_nVal, 10 ) );
		cBig = cBig.divide( cBig1, 2, BigDecimal.ROUND_DOWN );
		sMSVal = cBig.toString();
		return sMSVal;
	}

	/**
	 * Kのスペース値をMのスペース値へ編集する。(long)
	 */
	public static String ktoMSlong( long a_lnVal )
	{
		BigDecimal	cBig = null;
		BigDecimal	cBig1 = new BigDecimal( "1024" );
		String		sMSVal;

		// long variant of ktoMS: 1536 gives "1.50".
		cBig = new BigDecimal( Long.toString( a_lnVal, 10 ) );
		cBig = cBig.divide( cBig1, 2, BigDecimal.ROUND_DOWN );
		sMSVal = cBig.toString();
		return sMSVal;
	}

	/**
	 * JavaWebStart起動用のURLを表示する (a_nSrc が0以外の場合はhttps)
	 */
	public static void createJavaApplicationProcess( String a_sJarName, String a_sMain, String[] a_sArg, JApplet a_cJApl, int a_nSrc )
	{
		try
		{
			String	a_sURL = "";

			// Zero selects http and any other value https; the rest matches the four-argument
			// overload.
			if( a_nSrc == 0 ) {
				a_sURL = new String(
									"http://" + a_cJApl.getCodeBase().getHost() +
									"/cgi-bin/utility/javawebstart.cgi?JarName=" + a_sJarName +
									"&Main=" + a_sMain );
			}
			else {
				a_sURL = new String(
									"https://" + a_cJApl.getCodeBase().getHost() +
									"/cgi-bin/utility/javawebstart.cgi?JarName=" + a_sJarName +
									"&Main=" + a_sMain );
			}
			
			int i;
			for( i = 0; a_sArg.length > i; i++ ) {
				if( i + 1 < 10 ) {
					a_sURL += "&arg0" + Integer.toString( i + 1 ) + "=" + a_sArg[i];
				}
				else {
					a_sURL += "&arg" + Integer.toString( i + 1 ) + "=" + a_sArg[i];
				}
			}
			URL url = new URL(a_sURL);

			// JarName指定時は現在のウィンドウ、未指定時は新しいウィンドウで表示する
			if(a_sJarName.length() != 0)
			{
				a_cJApl.getAppletContext().showDocument(url);
			}
			else
			{
				a_cJApl.getAppletContext().showDocument(url, "_blank");
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return;
	}

	/**
	 * 標準の待機ダイアログを作成する
	 */
	public static RJComWaitingDialog getDefaultWaitingDialog( RJDataControl a_cDCtrl, java.awt.Component a_cComp )
	{
		RJComWaitingDialog	mDlg = null;
		java.awt.Frame		f;
		String				sMsg = "";
		Icon				cIcon;

		cIcon = RJCom.createImgIcon( a_cDCtrl, RJIconTBL.tbl[181] );
		// Language setting 2 selects the Japanese message; any other value gets the English one.
		int nSet = a_cDCtrl.getStartParamClass().getWebConsoleLanguage();

		// 2:日本語
		if (nSet == 2)
		{
			sMsg = new String( "  ･･･しばらくお待ちください。" );
		}
		else
		{
			sMsg = new String( "  Loading..." );
		}

		// A Dialog or Frame argument becomes the owner directly; anything else falls back to the
		// top Frame of the start applet, which is null if that applet has no Frame ancestor.
		if( a_cComp instanceof java.awt.Dialog ) {
			mDlg = new RJComWaitingDialog( (java.awt.Dialog)a_cComp, cIcon, RJComDef.DlgTitle, sMsg );
		}
		else if( a_cComp instanceof java.awt.Frame ) {
			mDlg = new RJComWaitingDialog( (java.awt.Frame)a_cComp, cIcon, RJComDef.DlgTitle, sMsg );
		}
		else {
			JApplet	mApl = a_cDCtrl.getStartParamClass().getJApplet();
			f = getTopFrame( mApl );
			mDlg = new RJComWaitingDialog( f, cIcon, RJComDef.DlgTitle, sMsg );
		}
		return mDlg;
	}

	/**
	 * ボタンCaptionを設定する
	 */
	public static void initCaption( String a_sOK, String a_sCancel, String a_sYes, String a_sNo )
	{
		// Later MessageBox calls read these fields, so this changes every dialog shown afterwards;
		// null arguments are stored as is.
		CAPTION_MSG_OK		= a_sOK;
		CAPTION_MSG_CANCEL	= a_sCancel;
		CAPTION_MSG_YES		= a_sYes;
		CAPTION_MSG_NO		= a_sNo;
	}

	/**
	 * DGを上位16ビット、PGを下位に詰めたソート用の値を作成する
	 */
	public static int toPgSortData( int a_nDG, int a_nPG )
	{
		int	nPgNo = 0;

		// DG goes to bits 16 and up; PG is OR-ed in unmasked, so it must be 0..65535 to keep the
		// order: DG 1, PG 2 gives 0x10002 (65538).
		nPgNo = ( a_nDG << 16 ) & ~0xFFFF;
		nPgNo = nPgNo | a_nPG;
		return nPgNo;
	}

	/**
	 * 警告ダイアログ用の情報を初期化する
	 */
	public static void CreatWarningDlg( String a_sTtl, String a_sCTtl )
	{
		// Calling again discards the suppression list, so previously silenced warnings appear
		// again.
		m_FuncData = new ArrayList();
		m_Title    = a_sTtl;
		m_chkTitle = a_sCTtl;
		return;
	}

	/**
	 * 警告ダイアログを表示する
	 */
	public static boolean SetMsg( Frame a_cFrm, RJDataMsg a_cDMsg )
	{
		boolean bRet = false;
		// Uses the title stored by CreatWarningDlg; the dialog's owner is the given frame.
		RJComWarningDlg	Dlg = new RJComWarningDlg( a_cFrm, m_Title );
		bRet = MsgShow( Dlg, a_cDMsg );
		return bRet;
	}

	/**
	 * 警告ダイアログを表示する
	 */
	public static boolean SetMsg( Dialog a_cDlg, RJDataMsg a_cDMsg )
	{
		boolean bRet = false;
		RJComWarningDlg	Dlg = new RJComWarningDlg( a_cDlg, m_Title );
		bRet = MsgShow( Dlg, a_cDMsg );
		return bRet;
	}

	/**
	 * Shared by both SetMsg overloads; returns true either when the warning was already suppressed
	 * or when the user confirmed with OK.
	 */
	private static boolean MsgShow( RJComWarningDlg a_mDlg, RJDataMsg a_cDMsg)
	{
		boolean bRet = false;
		RJDataMsg rmsg;
		int nFuncID = 0;											//FuncID(各機能から考える。)
		int nErrCode = 0;
		nFuncID = a_cDMsg.getPartId();
		nErrCode = a_cDMsg.getErrorCode();
		System.out.println("FuncID = " + nFuncID + " : ErrCode = " + nErrCode);

		// Matching uses only part id and error code, so a message with different text but the same
		// pair is also suppressed.
		for( int i = 0; i < m_FuncData.size(); i++ ) {				// FUNCTION・CODE別に配列保持
			rmsg = (RJDataMsg)m_FuncData.get(i);
			if( nFuncID == rmsg.getPartId() && nErrCode == rmsg.getErrorCode()  )
			{
				return true;										// ダイアログ表示しない。falseを返さないように
			}
		}

		boolean bChkFlg = false;

		a_mDlg.setMessage(a_cDMsg.getMessage(), m_chkTitle);
		a_mDlg.setICON(a_cDMsg.getIconClass());
		a_mDlg.show();
		// Both flags are read after show returns and reflect the user's choice in the dialog.
		bChkFlg = a_mDlg.getChkFlg();
		bRet = a_mDlg.getOKFlg();

		// Only an OK answer with the check flag set adds the message; a cancelled warning with the
		// flag set keeps appearing.
		if(bRet && bChkFlg)
		{
			System.out.println("Warning Chk True");
			m_FuncData.add( a_cDMsg );					// 以降同じ警告はダイアログ表示なしにする
		}
		return( bRet );
	}

	/*
	 * 表示に使用するPGNo名の編集
	 */
	public static String getPGDsplayName( int a_nVDEV, int a_nDPG )
	{
		String sRet = "";

		// 101以上はE表記
		if( 101 <= a_nVDEV )
		{
			// E form: VDEV 105 with PG 3 gives "E5 - 3".
			sRet = "E" + (a_nVDEV - 100) + " - " + a_nDPG;
		}
		// 0x41～0x60はV表記
		else if( 0x41 <= a_nVDEV && 0x60 >= a_nVDEV )
		{
			// V form folds VDEV and PG into one number with a fixed " - 1" suffix: VDEV 0x42 (66)
			// with PG 10 gives (1*256)+10 = "V266 - 1".
			sRet = "V" + (((a_nVDEV - 0x41) * 256) + a_nDPG) + " - 1";
		}
		else
		{
			sRet = a_nVDEV + " - " + a_nDPG;
		}
		return( sRet );
	}

	/*
	 * 表示に使用するFBDevcName編集
	 */
	public static String getFBDsplayName( int a_nVDEV, int a_nDPG )
	{
		String sRet = "";

		// 101以上はE表記
		if( 101 <= a_nVDEV )
		{
			// Same E and V numbering as getPGDsplayName, without the " - " part.
			sRet = "E" + (a_nVDEV - 100);
		}
		// 0x41～0x60はV表記
		else if( 0x41 <= a_nVDEV && 0x60 >= a_nVDEV )
		{
			sRet = "V" + (((a_nVDEV - 0x41) * 256) + a_nDPG);
		}
		else
		{
			sRet = "" + a_nVDEV;
		}
		return( sRet );
	}

	/**
	 * 表示されたPGNoからVDEVとPGNoに分解する (V-VOLも対応する。)
	 */
	public static int[] getFBPG( String a_sFBPG)
	{
		int[] nFBPG = new int[2];			// vdev_No_1,DMTPGNo_2
		int nVol = -1;
		int nEvol = -1;
		// The text must contain " - " in every form or substring throws; "V" is searched anywhere,
		// so the V form is checked before E.
		nVol = a_sFBPG.indexOf("V");
		if( nVol >= 0 )
		{
			// Only the number between "V" and " - " is used; the trailing PG is ignored: "V266 -
			// 1" gives {66, 10}.
			nFBPG = getFB4PGNO(Integer.parseInt(a_sFBPG.substring(nVol + 1, a_sFBPG.indexOf(" - "))));
		}
		else
		{
			nEvol = a_sFBPG.indexOf("E");
			if( nEvol >= 0 )
			{
				int dot = a_sFBPG.indexOf(" - ");
				// Reverses the E offset: "E5 - 3" gives {105, 3}; the plain form "7 - 2" gives {7,
				// 2}.
				nFBPG[0] = Integer.parseInt(a_sFBPG.substring(nEvol + 1, dot)) + 100;
				nFBPG[1] = Integer.parseInt(a_sFBPG.substring(dot + " - ".length(), a_sFBPG.length()));
			}
			else
			{
				int dot = a_sFBPG.indexOf(" - ");
				nFBPG[0] = Integer.parseInt(a_sFBPG.substring(0, dot));
				nFBPG[1] = Integer.parseInt(a_sFBPG.substring(dot + " - ".length(), a_sFBPG.length()));
			}
		}
		return( nFBPG );
	}

	/**
	 * V表記の番号からVDEVとPGNoに編集
	 */
	public static int[] getFB4PGNO( int a_nFB4 )
	{
		int[] nFBPG = new int[2];
		
		// 余りが0ならば1前のVDEVの256番目を示す
		if( a_nFB4 % 256 == 0 ) {
			// PG runs 1..256 within each VDEV, so 512 decodes to {0x42, 256}, matching
			// getPGDsplayName's (1*256)+256; 266 gives {0x42, 10}. A PG of 0 does not survive the
			// round trip.
			nFBPG[0] = a_nFB4 / 256 + 0x41 - 1;
			nFBPG[1] = 256;
		}
		else {
			nFBPG[0] = a_nFB4 / 256 + 0x41;
			nFBPG[1] = a_nFB4 % 256;
		}
		return( nFBPG );
	}
	
	/**
	 * GLPR情報変更フラグを設定する
	 */
	public static void setChgGLPRFlg( boolean a_bFlg )
	{
		// Static, so every caller in the client shares this one flag until it is set again.
		m_chgGLPRFlg = a_bFlg;
	}
	
	/**
	 * GLPR情報が変更されたか判定
	 */
	public static boolean getChgGLPRFlg()
	{
		return( m_chgGLPRFlg );
	}
}
