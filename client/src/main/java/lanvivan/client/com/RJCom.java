package lanvivan.client.com;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataWndInf;

/**
 * [機能概要]  クライアントツールの共通部品(static)<br>
 */
public class RJCom 
{
	/* static定数 */

	static final int TRACE_CTL_HEAD	 						= 26;																		/* トレース資料管理部長 */
	static final int TRACE_DAT_HEAD							= 14;																		/* トレース資料げ所部長 */
	static final int SRN_NAME_LEN							= 12;																		/* 画面名の文字数		*/
	static final int KEY_NAME_LEN							= 12;																		/* キー名の文字数		*/

	/** 左ボタンを離した時のマウスイベントの修飾子 */
	public static final int LReleaseMask = java.awt.event.InputEvent.BUTTON1_MASK;

	/* 変数 */
	private static URL			m_Context				= null;																		/* アプレットコンテキスト */
	private static Component	m_TopFrame				= null;																		/* 最上位フレーム */
	private static Component	m_BaseInfo_Frame		= null;																		/* ベースインフォフレーム */

	
	/**
	 * クライアントTRACEを出力
	 * @param rdc RJDataControl	呼び元オブジェクト
	 * @param s_name String		画面名
	 * @param k_name String		キー（項目）名
	 * @param msg String		メッセージ
	 * @param lv	int			TRACEレベル
	 */
	public static void putLog( RJDataControl rdc , String s_name , String k_name , String msg , int lv )
	{
		/* 画面名１２文字分＋半角スペース＋キー名１２桁＋半角スペース＋TRACEメッセージ */
		StringBuffer sb = new StringBuffer();
		// Pads or truncates to fixed widths, e.g. s_name "Main" gives "Main" plus 8 spaces, a
		// space, 12 key characters, a space, then msg; a null name throws.
		int l = 0;
		
		l = s_name.length();																									/* 引数の文字列型の文字列長を取得	*/
		
		for( int i=0;i<SRN_NAME_LEN; i++ ) 																					/* 画面名処理 */
		{
			if ( i < l )
			{
				sb.append( s_name.charAt(i) );
			}else{
				sb.append( ' ');																								/* 画面名の最後は、半角スペースで穴埋め	*/
			}
		}

		sb.append( ' ' );
		
		l = k_name.length();																								/* 引数の文字列型の文字列長を取得	*/
		
		for( int i=0;i<KEY_NAME_LEN ; i++ ) 																						/* キー名処理 */
		{
			if ( i < l )
			{
				sb.append( k_name.charAt(i) );
			}else{
				sb.append( ' ');																								/* キー名の最後は、半角スペースで穴埋め	*/
			}
		}
		
		sb.append( ' ' );
		sb.append( msg );
		
		rdc.setTrace( lv , sb.toString() );
	}
	
	/**
	 * クライアントTRACEを出力
	 * @param rdc RJDataControl	呼び元オブジェクト
	 * @param s_name String		画面名
	 * @param msg String		メッセージ
	 * @param lv	int			TRACEレベル
	 */
	public static void putLog( RJDataControl rdc , String s_name , String msg , int lv )
	{
		// An empty key name becomes 12 spaces, so messages stay aligned with keyed ones.
		putLog( rdc , s_name , "" , msg , lv );
	}
	
	/**
	 * ＲＡＩＤＧＵＩのコントロールモード取得 
	 * 1) Control Modeであるとき、falseを返す 
	 * 2) Edit Modeのとき、trueを返す 
	 * @param rdc RJDataControl	呼び元オブジェクト
	 */
	public static boolean getEditMode( RJDataControl rdc )
	{           
		/* エディットモードの時のみ */
		if (rdc.getViewModifyStatus() == 0 )
		{
			return false;
		}
	    return true;
	}

	/**
	 * イメージアイコン取得関数
	 * @param rdc RJDataControl	呼び元オブジェクト
	 */
	public static Icon createImgIcon( RJDataControl rdc , String path )
	{
		// The context comes from the first caller only; later calls with another rdc reuse it.
		if ( m_Context == null )
		{
			m_Context = rdc.getHostPath();
		}
		
		Icon icn = createImgIcon( path ) ;
		
		if ( icn == null )
		{
		    putLog( rdc,"","createImgIcon()","Couldn't create image: badly specified URL",0 );
		}
		
		return icn;
	}
	
	/**
	 * イメージアイコン取得関数(アプレットからのリソースを読み込む)
	 * @param path String	ファイル名
	 */
	public static Icon createImgIcon( String path )
	{
		Icon icn = null;
		// Without a context set by the rdc overload, this always returns null.
		if ( m_Context != null )
		{
			URL aURL = null;
			try
			{
				// Icons resolve under images/ relative to the host path.
				aURL = new URL( m_Context , "images/"+path );
				icn = new ImageIcon( aURL );
			}
			catch ( MalformedURLException e ) 
			{
				System.out.println( "[RJCom:createImgIcon()] " +e );
				icn = null;
			}
		}
		return icn;
	}

	/**
	 * メッセージ情報設定関数
	 * @param rdc RJDataControl	呼び元オブジェクト
	 * @param index1 int	
	 * @param index2 int	
	 */
	public static RJDataMsg getMsg( RJDataControl rdc , int index1 , int index2 )
	{
		RJCom.putLog( rdc,"","","--------------------------------- getMsg():"+index1+","+index2,0 );
		RJDataMsg msg = rdc.getChangeTbl().getMessage( index1 , index2 );
		// The icon stays null unless a context was already set by createImgIcon(rdc, path).
		msg.setIconClass( RJCom.createImgIcon( msg.getIconName() ) );
		return msg;
	}

	/**
	 * 未完了カーソル設定
	 * @param c	Component
	 */
	public static void waitCursor( Component c )
	{
		c.setCursor( new Cursor(Cursor.WAIT_CURSOR) );
		Component c2 = null;
		// The applet itself is disabled, not the browser window around it.
		if(c.getClass().getSimpleName().equals("RJTitleApplet")) {
		    c2 = c;
		} else {
		    c2 = RJComUty.getTopWindow( c );
		}
		if(c2==null) {
		    c2 = c;
		}
		// Repaints synchronously so the wait cursor shows before the window is disabled.
		Graphics g = c2.getGraphics();
		c2.paintAll( g );
		if ( g != null ) {
			g.dispose();
		}
		// Only one window is tracked; a second call overwrites it and defCursor re-enables only
		// the last one.
		m_TopFrame = (Component)c2;
		m_TopFrame.setEnabled( false );
	}

	/**
	 * カーソルをもとの状態に戻す
	 * @param c	Component
	 */
	public static void defCursor( Component c )
	{
		// Re-enables the window stored by waitCursor, not necessarily the one holding c.
		c.setCursor( new Cursor(Cursor.DEFAULT_CURSOR) );
		if ( m_TopFrame != null )
		{
			m_TopFrame.setEnabled( true );
		}
		m_TopFrame = null;
	}
	
	/**
	 * RJBaseInfoディスプレイのカーソル切り替え用
	 * 未完了カーソル設定
	 * @param c	Component
	 * @param i	未使用
	 */
	public static void waitCursor( Component c , int i )
	{
		// Uses a separate slot from m_TopFrame, so the base info display and the main window are
		// tracked independently.
		c.setCursor( new Cursor(Cursor.WAIT_CURSOR) );
		Component c2 = RJComUty.getTopWindow( c );
		if( c2 == null ) {
		    c2 = c;
		}
		Graphics g = c2.getGraphics();
		c2.paintAll( g );
		if ( g != null ) {
			g.dispose();
		}
		m_BaseInfo_Frame = (Component)c2;
		m_BaseInfo_Frame.setEnabled( false );
	}

	/**
	 * RJBaseInfoディスプレイのカーソル切り替え用
	 * カーソルをもとの状態に戻す
	 * @param c	Component
	 */
	public static void defCursor( Component c , int i )
	{
		c.setCursor( new Cursor(Cursor.DEFAULT_CURSOR) );
		if ( m_BaseInfo_Frame != null )
		{
			m_BaseInfo_Frame.setEnabled( true );
		}
		m_BaseInfo_Frame = null;
	}
	
	/**
	 * デバッグ表示の設定。システムプロパティ lanvivan.debug.<item> のビット bit が立っていれば "1"。
	 * @param rdc  RJDataControl	呼び元オブジェクト
	 * @param item String	項目
	 * @param bit  int		ビット
	 */
	public static String getDebug( RJDataControl rdc , String item , int bit )
	{
		int flags = Integer.getInteger( "lanvivan.debug." + item, 0 ).intValue();
		putLog( rdc, "", "getDebug()", item + "=" + flags, 2 );
		return ( (flags & bit) != 0 ) ? "1" : "0";
	}

	/**
	 * 装置のサブ情報コード(ライセンスチェックが返した OEM 種別の index 番目のバイト、0 が最下位)
	 * @param rdc   RJDataControl	呼び元オブジェクト
	 * @param index int	バイト位置
	 */
	public static byte getSubInfo( RJDataControl rdc , int index )
	{
		return (byte)( ( rdc.getCheckRetObj().nOEMTYPE >> ( 8 * index ) ) & 0xFF );
	}

	/**
	 * ウインドウ情報ホルダのポップアップ表示制御情報
	 *   @param rdc  RJDataControl	呼び元オブジェクト
	 *   @param DLGNM String	表示制御キー
	 *   @param WCTYP String	キー・タイプ
	 */
	public static RJDataWndInf getWinInf( RJDataControl rdc , String DLGNM , String WCTYP)
	{
		return rdc.getChangeTbl().getWndInf( DLGNM , WCTYP );
				
	}
	
	/**
	 * @param rdc RJDataControl	呼び元オブジェクト
	 * @param DLGNM String	表示制御キー
	 * @param WCTYP String	キー・タイプ
	 * @param HELP String	ヘルプ文字列
	 * @param COLOR	Color	色
	 */
	public static RJDataWndInf getWinInf( RJDataControl rdc , String DLGNM , String WCTYP , String HELP , Color COLOR )
	{
		return rdc.getChangeTbl().getWndInf( DLGNM , WCTYP , HELP , COLOR);
	}
	
	/**
	 * ウインドウ情報ホルダから表示制御情報を取得する。
	 * @param rdc RJDataControl	呼び元オブジェクト
	 * @param DLGNM String	表示制御キー
	 * @return wi_list ArrayList
	 */
	public static ArrayList getWinInfList( RJDataControl rdc , String DLGNM )
	{
		return rdc.getChangeTbl().getWndInfList( DLGNM );
	}
}
