/*
 * Holds shared static settings and helpers for the client's Swing screens: debug and logging
 * switches, the current color scheme, and the names of the log and settings files.
 * getBaseFieldLabel and getBaseFieldBackPanel read m_iCompColor, which setComponentColor sets, so
 * the scheme should be chosen before components are built. logWrite echoes text to the console and
 * can also append timestamped lines to the log file. debug_logWrite passes text on only in debug
 * mode. writeSetting replaces the settings file and loadSettings reads it back, while the dialog
 * helpers wrap JOptionPane.
 */
package lanvivan.client.spread;

import java.awt.Component;
import java.awt.Font;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Date;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class JwsBaseCtrl
{
	/**
	 * Gates debug_logWrite and is off by default, so debug lines are dropped until
	 * setDebugMode(true) is called.
	 */
	protected static boolean m_bDebugMode = false;
    public static Font m_fntAppBoldFont = new Font("Dialog", Font.BOLD, 12);
    public static Font m_fntAppTextFont = new Font("Dialog", Font.PLAIN, 12);
    /**
     * Color scheme codes accepted by setComponentColor; any other value is stored as
     * COMPONENT_COLOR_BLUE.
     */
    public static final int COMPONENT_COLOR_RED			= 1;
    public static final int COMPONENT_COLOR_GREEN       = 2;
    public static final int COMPONENT_COLOR_BLUE   		= 3;
    public static final int COMPONENT_COLOR_BLACK 		= 4;

	protected static int m_iCompColor = COMPONENT_COLOR_BLUE;

    /**
     * Console echo is on and file logging is off by default, so logWrite only prints until
     * setFileOut(true) is called.
     */
    protected static boolean m_bFileOut = false;
    protected static boolean m_bLinePrint = true;

    /**
     * Relative file names, resolved against the process working directory.
     */
    protected static String m_stLogFile = "FTClient.log";
    protected static String m_stSettingFile = "FTClient.ftcset";

	public static void setDebugMode (boolean bNewMode)
	{
    	m_bDebugMode = bNewMode;
	}

    public static void setLinePrint(boolean bNewParam)
    {
        m_bLinePrint = bNewParam;
    }

    public static void setFileOut(boolean bNewParam)
    {
        m_bFileOut = bNewParam;
        // Writes three blank lines and a dated banner so each file-logging session stands out in
        // the log; each line is also echoed to the console while m_bLinePrint is set, and each
        // gets its own timestamp prefix.
        if (m_bFileOut)	{
        	String stVersion = "";
    		Date dtCre = new Date();

	    	logWrite("");
	    	logWrite("");
	    	logWrite("");
	    	logWrite("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
	    	logWrite("++ " + dtCre.toString() +	"create Jws log writer");
	    	logWrite("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        }
    }

	public static void showSystemProperties()
	{
		Properties pties = System.getProperties();

		pties.list(System.out);
	}

	public static JLabel getBaseFieldLabel()
	{
		JLabel ret;

		// Unknown codes fall through to default and give the blue label, matching the fallback in
		// setComponentColor.
		switch (m_iCompColor)
		{
		case COMPONENT_COLOR_RED:
			ret = new JwsRedLabel();
			break;
		case COMPONENT_COLOR_GREEN:
			ret = new JwsGreenLabel();
			break;
		case COMPONENT_COLOR_BLUE:
		default:
			ret = new JwsBlueLabel();
			break;
		case COMPONENT_COLOR_BLACK:
			ret = new JwsBlackLabel();
			break;
		}

		return ret;
	}

	public static JPanel getBaseFieldBackPanel()
	{
		JPanel ret;

		// Uses the same choice as getBaseFieldLabel, so a label and a back panel built under one
		// scheme match.
		switch (m_iCompColor)
		{
		case COMPONENT_COLOR_RED:
			ret = new JwsRedFieldBackPanel();
			break;
		case COMPONENT_COLOR_GREEN:
		    ret = new JwsGreenFieldBackPanel();
			break;
		case COMPONENT_COLOR_BLUE:
		default:
		    ret  = new JwsBlueFieldBackPanel();
			break;
		case COMPONENT_COLOR_BLACK:
			ret = new JwsBlackFieldBackPanel();
			break;
		}
			
		return ret;
	}

	public static JButton getBaseAppButton()
	{
		return new JwsBaseButton();
	}

	/**
	 * Each call opens the log file in append mode, writes one line made of the date, a tab and the
	 * text, then closes the file; write errors are swallowed, so logging never throws to the
	 * caller.
	 */
	public static void logWrite(String stWrite)
	{
    	BufferedWriter bwLogFile = null;

        if (m_bLinePrint) {
        	System.out.println(stWrite);
        }

    	if (m_bFileOut) {
    		Date dtCre = new Date();

    		try {
	    		FileWriter fw = new FileWriter(m_stLogFile, true);
	    		bwLogFile = new BufferedWriter(fw);
				bwLogFile.write(dtCre.toString() + "\t" + stWrite);
				bwLogFile.newLine();
				bwLogFile.flush();
				bwLogFile.close();
    		} catch (Exception ex) {
    		} finally {
    			// Closes again in case the write failed before the close inside the try block;
    			// closing a writer that is already closed has no effect.
    			try { if (bwLogFile != null) bwLogFile.close(); } catch (Exception ex) { }
    		}
    	}
	}

	/**
	 * Opens with append set to false, so the settings file is replaced by stSet and a line break;
	 * any failure is silently ignored.
	 */
	public static void writeSetting(String stSet)
	{
    	BufferedWriter bwWriteFile = null;

   		try {
       		FileWriter fw = new FileWriter(m_stSettingFile, false);
       		bwWriteFile = new BufferedWriter(fw);
        	bwWriteFile.write(stSet);
        	bwWriteFile.newLine();
        	bwWriteFile.flush();
        	bwWriteFile.close();
       	} catch (Exception ex) {
        } finally {
        	try { if (bwWriteFile != null) bwWriteFile.close(); } catch (Exception ex) { }
        }
	}

	/**
	 * Returns the last line of the settings file, or an empty string when the file is missing,
	 * cannot be read, or reports nothing ready to read.
	 */
	protected static String loadSettings()
	{
    	BufferedReader brReadFile = null;
    	String stReturn = "";
    	String stLine = "";

		try {
	   		FileReader fis = new FileReader(m_stSettingFile);
	   		brReadFile = new BufferedReader(fis);

	   		if (brReadFile != null) {
    			if (brReadFile.ready()) {
    				// keep only the last line of the settings file
    				while (  (stLine = brReadFile.readLine()) != null ) {
    					stReturn = stLine;   					
    				}
    			}    			                   
    		}
 
   			brReadFile.close();
		} catch (Exception ex) {
        } finally {
        	try { if (brReadFile != null) brReadFile.close(); } catch (Exception ex) { }
        }

        return stReturn;        
	}

	public static void debug_logWrite(String stWrite)
	{
        if (m_bDebugMode) {
        	logWrite(stWrite);
        }
	}

	/**
	 * Example: setComponentColor(7) stores COMPONENT_COLOR_BLUE, because 7 matches none of the
	 * four codes.
	 */
	public static void setComponentColor(int iNewColor)
	{
		if (iNewColor != COMPONENT_COLOR_RED && iNewColor != 
			COMPONENT_COLOR_GREEN && iNewColor != COMPONENT_COLOR_BLUE && 
			iNewColor != COMPONENT_COLOR_BLACK) {
			iNewColor = COMPONENT_COLOR_BLUE;
		}
		m_iCompColor = iNewColor;
	}
	/**
	 * Shows a modal Yes/No question with no parent window and returns true only for Yes; choosing
	 * No or closing the dialog returns false.
	 */
	public static boolean showConfirm(String stTitle, String stMessage)
	{
		Component c = null;

		String m = stMessage; 
		String t = stTitle;
		int o = JOptionPane.YES_NO_OPTION; 
		int ty = JOptionPane.QUESTION_MESSAGE; 
		JOptionPane optp = new JOptionPane();
		int ret = optp.showConfirmDialog(c, m, t, o, ty);
		if (ret == JOptionPane.YES_OPTION) {
			return true;
		} else {
			return false;
		} 
	}

	public static void showMessage(String stTitle, String stMessage)
	{
		Component c = null;
		String m = stMessage; 
		String t = stTitle;
		int ty = JOptionPane.INFORMATION_MESSAGE; 
		JOptionPane optp = new JOptionPane();
		optp.showMessageDialog(c, m, t, ty);
	}

	/**
	 * Unlike showMessage, passes the message through CRconv first, so escaped markers become real
	 * line breaks in the error dialog.
	 */
	public static void showAlert(String stTitle, String stMessage)
	{
		Component c = null;

		String m = CRconv(stMessage); 
		String t = stTitle;
		int ty = JOptionPane.ERROR_MESSAGE; 
		JOptionPane optp = new JOptionPane();
		optp.showMessageDialog(c, m, t, ty);
	}

    // Replaces every escaped line-break marker in the text with a newline character.
    public static String CRconv(String from)
    {
    	int	 ptr						= 0;
    	String p 						= new String(from);
    	String tmp 					= new String();
    	int 	nlch 						= '\n';
    	int 	oct 						= 0;
    	String to 					= new String();
		boolean	 bRoop 				= true;
		int nLength = 0;
		String stReturn;

		while (bRoop) {
			// The pattern is backslash, backslash, n, which is three characters, so the rest of
			// the text resumes three characters past the match. Example: for the text a, two
			// backslashes, n, b, w_endpos is 1, to becomes a followed by a newline, p becomes b,
			// and the next pass appends b.
			int	w_endpos = p.indexOf("\\\\n");
			if (w_endpos != -1) {
				tmp = to + p.substring(0, w_endpos);
				to = tmp + (char)(nlch);
				p = p.substring(w_endpos + 3);

			} else {
				to = to + p;
				bRoop = false;
			}
		}
			
		if (bRoop) {
			stReturn = new String(from);
		} else {
			stReturn = new String(to);
		}

		return stReturn;
	}

}
