package lanvivan.client.ldevguard.gui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** <p>
 * このクラスは、メッセージガイダンス機能をコマンド上から制御するクラスです。
 * </p>
 *
 *@see     lanvivan.client.ldevguard.gui.RJDGDGuidanceManager
 */

public class RJDGDGuidanceMaker
{
	/*****************************************************************************/
	/**
	 * RJDGDGuidanceMaker のクラス名。
	 */
	private static final String CLASSNAME = "RJDGDGuidanceMaker";
	/*****************************************************************************/

	/**
	 * メッセージガイダンスの出力先ストリーム。
	 */
	private OutputStream m_opsStream;

	/**
	 * 全項目表示フラグ。
	 */
	private volatile boolean m_bShowAll = false;

	/**
	 * ガイダンス出力オブジェクト。
	 */
	private RJDGDGuidanceManager.GuidanceOutputer m_clsOutputer;



	
	/**
	 * このメソッドは、ヘルプ情報を提供します。
	 */
	public void showHelp()
	{
		String	strWork = "";					//!< 作業用文字列バッファ

		strWork = strWork + "Usage : java "+getClass().getName()+" <filename>\n";
		strWork = strWork + "\n";
		strWork = strWork + "   <filename>\n";
		strWork = strWork + "     When you do not specify a file name, an output is\n";
		strWork = strWork + "     performed to STDOUT.\n";
		System.out.println(strWork);
	}


	
	/**
	 * このメソッドは、メッセージガイダンス出力モジュールを初期化します。
	 */
	public void initMaker()
	{
		// Standard output is used only when parseArguments opened no file, so this must run after
		// argument parsing.
		if( null == m_opsStream ) {
			m_opsStream = System.out;
		}

		RJDGDGuidanceManager clsManager;
		clsManager = new RJDGDGuidanceManager();

		m_clsOutputer = clsManager.createOutputer();

	}



	/**
	 * このメソッドは、メッセージガイダンスをストリームに出力します。
	 */
	public void outputGuidance()
	  throws IOException {
	
		// The --all flag is handed to the outputer before each write so that the last parsed
		// setting applies.
		m_clsOutputer.setOutputMode( m_bShowAll );
		m_clsOutputer.output( m_opsStream );
	}

	
	
	
	/**
	 * このメソッドは、当クラスのデストラクタ。
	 *
	 *@exception Throwable メソッド内で発生したスローアブル例外。
	 */
	protected void finalize()
	  throws Throwable {
		if( null != m_opsStream ) {
			// Close errors are ignored. When no file was given the stream is System.out, so this
			// also closes standard output.
			try { m_opsStream.close(); } catch( Exception e ) { }
		}

		m_opsStream = null;
		m_clsOutputer = null;

		super.finalize();
	}

	
	/**
	 * このメソッドは、入力引数解析を行います。
	 *
	 *@param parm_strarArgs 入力引数。
	 *@return コマンド処理を継続可能かを返します。
	 */
	private boolean parseArguments( String[] parm_strarArgs )
	{
		boolean bContinue = true;	//!< 処理継続可否
		File hfileOutput = null;	//!< 出力先ファイル

		for( String strArgument : parm_strarArgs ) {
			// --help makes the command stop after parsing, yet the loop goes on, so later --all or
			// file arguments are still handled or rejected.
			if( strArgument.equals( "--help" ) ) {
				// 以降の引数の解析は継続します。
				bContinue = false;
				
			} else if( strArgument.equals( "--all" ) ) {
				m_bShowAll = true;

			} else {
				// Any argument other than the two options is taken as the output file. An existing
				// path must be a writable regular file, and a missing one is created when the
				// stream is opened. With several file arguments, the last one given becomes the
				// output.
				File hfileTarget = new File( strArgument );
				if( hfileTarget.exists() ) {
					if( !(  hfileTarget.isFile() ) ) {
						System.out.println( "Illegal Argument : '"+strArgument+"'\n" );
						return false;
					} else if( !(  hfileTarget.canWrite() ) ) {
						System.out.println( "Can not write : '"+strArgument+"'\n" );
						return false;
					}
				}

				hfileOutput = hfileTarget;

				// If --help came before the file name, parsing stops here, before any file
				// is opened.
				if( !( bContinue ) ) {
					return false;
				}

			}
		}

		if( bContinue && null != hfileOutput ) {
			try {
				m_opsStream = new FileOutputStream( hfileOutput );
			} catch( Exception e ) {
				System.out.println( e.getMessage() );
				return false;
			}
		}

		return bContinue;
		
	}


	
	
	/**
	 * このメソッドは、コマンドのメインメソッド。
	 */
	public static void main( String[] args )
	{
		int iStatus = 0;
		
		RJDGDGuidanceMaker clsGuideMaker = new RJDGDGuidanceMaker();
		
		// Help is printed both for --help and for any argument error, and the exit status stays 0
		// in either case.
		if( !( clsGuideMaker.parseArguments( args ) ) ) {
			clsGuideMaker.showHelp();

		} else {

			try {
				//  STEP 1 ) MAKERの初期化を行います。
				clsGuideMaker.initMaker();


				//  STEP 2 ) GUIDANCEをストリームに出力します。
				clsGuideMaker.outputGuidance();
			} catch( Exception e ) {
				e.printStackTrace(System.err);
				iStatus = 1;
			}

		}


		// The status is 0 on success or after help, and 1 if initialization or output threw.
		System.exit( iStatus );
	}
	
	
}
