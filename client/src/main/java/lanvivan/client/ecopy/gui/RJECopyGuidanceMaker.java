/*
 * Command-line entry point that writes the text produced by RJECopyGuidance's outputer either to
 * standard output or to a new file. main parses the arguments into m_bMode and a file name.
 * fileCheck refuses a missing name, a directory or an existing file. makeFile opens the file and
 * calls outputGuidance. The process exits with 0 on success, or with 1 after printing a usage
 * message.
 */
package lanvivan.client.ecopy.gui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.swing.UIManager;

public class RJECopyGuidanceMaker
{
	/**
	 * Passed to the outputer as its hidden mode. It is true by default and set to false by --all.
	 */
	private static boolean	m_bMode = true;
	private static String	m_strFileName;

	public static void main( String[] args )
	{
		try
		{
			UIManager.setLookAndFeel( "com.sun.java.swing.plaf.windows.WindowsLookAndFeel" );
		}
		catch( Exception e )
		{
			/*do nothing*/
		}

		int			l_sts			= 1;

		int			l_iStdOut		= 0;
		int			l_iCnt			= args.length;
		String		l_strFNm		= null;

		// Options are matched without regard to case. Only the last argument can be the file name,
		// and only when it is not an option. For example, "out.txt --all" leaves the name null,
		// while "--all out.txt" sets it to out.txt.
		for( int i=0 ; i<l_iCnt ; i++ )
		{
			String	l_strWk = args[i];

			l_strWk = l_strWk.toLowerCase();

			if( l_strWk.equals( "--all" ) )
			{
				m_bMode = false;
			}
			else if( l_strWk.equals( "--stdout" ) )
			{
				l_iStdOut = 1;
			}
			else if( i==(l_iCnt-1) )
			{
				l_strFNm = args[ l_iCnt-1 ];
			}
		}

		// --stdout takes precedence, so any file name given is ignored.
		if( l_iStdOut != 0 )
		{
			try
			{
				outputGuidance( System.out );

				l_sts = 0;
			}
			catch( Exception e )
			{
				println( "出力に失敗しました。" );
			}
		}
		else
		{
			m_strFileName = l_strFNm;

			// fileCheck runs first, so an existing file is never opened for writing, which would
			// truncate it.
			if( fileCheck() )
			{
				if( makeFile() )
				{
					l_sts = 0;
				}
			}
		}

		if( l_sts == 1 )
		{
			String	l_strCls = RJECopyGuidanceMaker.class.getName();

			println( "" );
			println( "Please Output File Name." );
			println( "  Usage : > $JAVA_HOME/bin/java <-classpath path>" + l_strCls + " [output file name]" );
			println( "" );
			println( "" );
		}

		System.exit( l_sts );
	}

	public static void println( String strLine )
	{
		System.out.println( strLine );
	}

	public static void printerr( String p_strLine )
	{
		System.err.println( p_strLine );
	}

	public static boolean fileCheck()
	{
		boolean	ret = false;

		if( m_strFileName != null )
		{
			File fl_new	= new File( m_strFileName );

			println( "output file name : '" + fl_new.getName() + "'" );

			if( fl_new.isDirectory() )
			{
				println( "output file is directory." );
			}
			else
			{
				if( fl_new.isFile() )
				{
					println( "output file is exist. cannot rewrite." );
				}
				else
				{
					ret = true;
				}
			}
		}

		return ret;
	}

	public static boolean makeFile()
	{
		boolean	ret		= false;

		FileOutputStream fout_new = null;

		try
		{
			File fl_new	= new File( m_strFileName );

			fout_new = new FileOutputStream( fl_new );

			if( fout_new != null )
			{
				outputGuidance ( fout_new );
			}
		}
		catch( Exception e )
		{
			printerr( e.getMessage() );

			// A failure while opening or writing returns false. The finally block still runs
			// before the method returns.
			return ret;
		}
		finally
		{
			try
			{
				fout_new.flush();
				fout_new.close();
				fout_new = null;
			}
			catch( Exception e )
			{
				printerr( e.getMessage() );
			}
		}

		return true;
	}

	private static void outputGuidance( OutputStream out_p ) throws Exception
	{
		RJECopyGuidance									guid_new		= new RJECopyGuidance();
		RJECopyGuidance.RJECopyGuidanceOutputer			outp_new		= guid_new.createOutputer();

		// The mode chosen by --all is applied to the outputer before it writes.
		outp_new.setHiddenMode( m_bMode );
		outp_new.outputGuidance( out_p );
	}
}
