/*
 * Routes application log messages through one five-argument putLog; the shorter overloads call it
 * with the window name "ExDevice", a null controller and level 0 where they leave those out. The
 * work is queued onto the Swing event thread. When a controller is given, the message goes to
 * RJCom.putLog unfiltered. It is also printed to standard output, but only if its level does not
 * exceed the start parameter's log level, which counts as 0 when there is no controller or no
 * start parameter.
 */
package lanvivan.client.exdevice.utility;

import javax.swing.SwingUtilities;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataStartParam;

/***************************************************************
*   ログ出力ファンクションユーティリティクラスです。    <br>
*                                       <br>
*   class  LoggingUtilities     <br>
*       |<--RJDataControl       <br>
*                                       <br>
***************************************************************/
public final class LoggingUtilities
{

    /**
     * Private, so the class only holds static methods and cannot be instantiated.
     */
    private LoggingUtilities()
    {}


    /***********************************************************
    *   アプリケーションログを出力します。 ##BODY2  <br>
    *   parm1：向け先キー名                   <br>
    *   parm2：メッセージ                     <br>
    ***********************************************************/
    public static void putLog(String strKey, String strMessage)
    {
        // Without a controller the console threshold stays 0, so a message logged here at the
        // implied level 0 is always printed and never reaches RJCom.
        putLog(null, "ExDevice", strKey, strMessage, 0);
    }

    /***********************************************************
    *   アプリケーションログを出力します。 ##BODY3  <br>
    *   parm1：向け先キー名                   <br>
    *   parm2：メッセージ                     <br>
    *   parm3：ログレベル                     <br>
    ***********************************************************/
    public static void putLog(String strKey, String strMessage, int iLevel)
    {
        // With no controller only levels of 0 or below reach the console; level 2, for example, is
        // dropped entirely.
        putLog(null, "ExDevice", strKey, strMessage, iLevel);
    }

    /***********************************************************
    *   アプリケーションログを出力します。 ##BODY4  <br>
    *   parm1：RJDataControlクラス           <br>
    *   parm2：向け先キー名                   <br>
    *   parm3：メッセージ                     <br>
    *   parm4：ログレベル                     <br>
    ***********************************************************/
    public static void putLog(RJDataControl controller, String strKey, String strMessage, int iLevel)
    {
        // Passing a controller sends the message to RJCom and uses that controller's
        // start-parameter log level as the console threshold.
        putLog(controller, "ExDevice", strKey, strMessage, iLevel);
    }

    /***********************************************************
    *   アプリケーションログを出力します。 ##BODY5  <br>
    *   (ログレベルデフォルトレベル：0)              <br>
    *   parm1：RJDataControlクラス           <br>
    *   parm2：向け先キー名                   <br>
    *   parm3：メッセージ                     <br>
    ***********************************************************/
    public static void putLog(RJDataControl controller, String strKey, String strMessage)
    {
        // Level 0 is printed whenever the controller's configured log level is 0 or higher, or
        // when it has no start parameter.
        putLog(controller, "ExDevice", strKey, strMessage, 0);
    }

    /***********************************************************
    *   アプリケーションログを出力します。                   ##BODY6<br>
    *       parm1：RJDataControlクラス                                           <br>
    *       parm2：出力ウィンドウ名<br>
    *       parm3：向け先キー名<br>
    *       parm4：メッセージ<br>
    *       parm5：ログレベル<br>
    ***********************************************************/
    public static void putLog(final RJDataControl controller, final String strWindow, final String strKey, final String strMessage, final int iLevel)
    {
        // The parameters are final so the queued Runnable can capture them. invokeLater runs tasks
        // in posting order on the event thread, so console lines keep the order of the calls, and
        // the caller returns before anything is written.
        SwingUtilities.invokeLater(
            new Runnable()
            {
                public synchronized void run()
                {
                    // Console threshold; it remains 0 when there is no controller or the
                    // controller has no start parameter.
                    int iLogLevel = 0;
                    if ( controller != null )
                    {
                        // RJCom receives every message that comes with a controller, whatever its
                        // level; the level filter below applies only to the console copy.
                        RJCom.putLog( controller, strWindow, strKey, strMessage, iLevel );

                        // A null start parameter leaves the threshold at 0, although RJCom has
                        // already received the message.
                        RJDataStartParam start = controller.getStartParamClass();
                        if ( start != null )
                            iLogLevel = start.getLogLevel();
                    }

                    // Lower numbers pass more easily: with a threshold of 2, levels 0, 1 and 2
                    // print and 3 does not, and negative levels always print.
                    if ( iLevel <= iLogLevel )
                    {
                        String strLevel = String.valueOf(iLevel);
                        // From level 1, window ExDevice, key KEY and message text this builds "*
                        // [1]", a tab, then "ExDevice@KEY", four spaces and "text".
                        StringBuffer async = new StringBuffer();
                        async.append("* [");
                        async.append(strLevel);
                        async.append("]\t");
                        async.append(strWindow);
                        async.append("@");
                        async.append(strKey);
                        async.append("    ");
                        async.append(strMessage);

                        String strOut = new String(async);
                        System.out.println(strOut);
                    }
                }
            }
        );
    }
}
