package lanvivan.client.ldevguard.gui;

import java.util.Date;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;

/**
 * <p>Class Name: RJDGDLogManager </p>
 *
 * <p>Description:
 * LDEV Guardのログ出力を管理します。
 * </p>
 */
public class RJDGDLogManager
    extends RJDGDDataManager
{
    /** クラス名 */
    private static final String CLASSNAME = "RJDGDLogManager"; //$NON-NLS-1$

    /**
     * The output level : This level information is almost detailed.
     *                    ( Include local information )
     */
    public static final int LEVEL_EVENTTRACE = 0;

    /**
     * The output level : This level information is detailed.
     *                    ( Include local information )
     */
    public static final int LEVEL_DEBUG = 1;

    /**
     * The output level : This level information is detailed.
     *                    ( Include local information )
     */
    public static final int LEVEL_LOW = 3;

    /**
     * The output level : This level information is normal.
     *                    ( Include local information )
     */
    public static final int LEVEL_NORMAL = 5;

    /**
     * The output level : This level information is detailed.
     *                    ( Include local information )
     */
    public static final int LEVEL_HIGH = 7;

    // ----------------------------------------------------
    // Instance Field
    // ----------------------------------------------------
    /**
     * The log detail level.
     */
    private static int m_iOutputLevel = LEVEL_NORMAL;

    /**
     * The Lock for Consistency of value.
     */
    private static Object m_objLockObject = new Object( );

    // ----------------------------------------------------
    // Constructor
    // ----------------------------------------------------
    /**
     * This default constructor will never be called from other object.
     */
    protected RJDGDLogManager( )
    {
        super( );
    }

    // ----------------------------------------------------
    // Instance Method
    // ----------------------------------------------------
    /**
     * The console log format is this format.
     * '[LDEV Guard (LEVEL)]\t<DATE> > -(CLASSNAME)- [STRING MESSAGE]'
     *
     * Writes the log with the current output level.
     *
     * @param strClassName under following level: The classname of calling.
     * Because it is the method called from the static, getting by caller isn't possible.
     * @param strMessage under following array: The log message for output
     */
    public static void putLog( String strClassName, String strMessage )
    {
        // The current output level is used as the message level, so the level filter always passes
        // and this overload always writes.
        putLog( m_iOutputLevel, strClassName, strMessage, true );
    }

    /**
     * The console log format is this format.
     * '[LDEV Guard (LEVEL)]\t<DATE> > -(CLASSNAME)- [STRING MESSAGE]'
     *
     * Writes the log with the current output level.
     *
     * @param strClassName under following level: The classname of calling.
     * Because it is the method called from the static, getting by caller isn't possible.
     * @param strMessage under following array: The log message for output
     * @param bOnoutput under following array: True ... output to console.
     * False ... not output to console.
     */
    public static void putLog( String strClassName, String strMessage, boolean bOnoutput )
    {
        putLog( m_iOutputLevel, strClassName, strMessage, bOnoutput );
    }

    /**
     * The console log format is this format.
     * '[LDEV Guard (LEVEL)]\t<DATE> > -(CLASSNAME)- [STRING MESSAGE]'
     *
     * @param iOutputLevel under following array: This output log level.
     * (Designate one of the LEVEL_* values.)
     * @param strClassName under following level: The classname of calling.
     * Because it is the method called from the static, getting by caller isn't possible.
     * @param strMessage under following array: The log message for output
     */
    public static void putLog( int iOutputLevel, String strClassName, String strMessage )
    {
        // Console output is on. A message is written only when its level is at least the current
        // output level, with higher numbers ranking higher. Under the default level 5
        // (LEVEL_NORMAL), LEVEL_EVENTTRACE, LEVEL_DEBUG and LEVEL_LOW messages are dropped, while
        // LEVEL_HIGH messages are written.
        putLog( iOutputLevel, strClassName, strMessage, true );
    }

    /**
     * The console log format is this format.
     * '[LDEV Guard (LEVEL)]\t<DATE> > -(CLASSNAME)- [STRING MESSAGE]'
     *
     * @param iOutputLevel under following array: This output log level ( RJDGDLogManager.LEVEL_EVENTTRACE,
     * RJDGDLogManager.LEVEL_DEBUG, RJDGDLogManager.LEVEL_LOW, RJDGDLogManager.LEVEL_NORMAL,
     * RJDGDLogManager.LEVEL_HIGH ).
     * @param strClassName under following level: The classname of calling.
     * Because it is the method called from the static, getting by caller isn't possible.
     * @param strMessage under following array: The log message for output
     * @param bOnoutput under following array: True ... output to console.
     * False ... not output to console.
     */
    public static void putLog(
        int iOutputLevel, String strClassName, String strMessage, boolean bOnoutput )
    {
        //Synchronize Critical Section.
        synchronized( m_objLockObject )
        {
            //This log level is correct? >> ProcessStart !
            if( m_iOutputLevel <= iOutputLevel )
            {
                //Header
                String string
                = "[LDEV Guard (" + iOutputLevel + ")]";  //$NON-NLS-1$ //$NON-NLS-2$

                // 0 < = variable.
                if( strClassName == null )
                {
                    // A null class name or message is written as an empty string instead of
                    // failing.
                    strClassName = new String( "" );  //$NON-NLS-1$
                }
                if( strMessage == null )
                {
                    strMessage = new String( "" );  //$NON-NLS-1$
                }

                //Get RJDataControl for Function Control.
                RJDataControl control =
                    RJDGDDataManager.getBaseControler( );

                // The base log is skipped when no controller exists; console output below does not
                // depend on it.
                if( control != null )
                {
                    //Invoke the BASE acquisition log method.
                    RJCom.putLog(
                        control,
                        string,
                        strClassName,
                        strMessage,
                        0 );
                }

                //On output console?
                if( bOnoutput )
                {
                    // Example console line at level 5: "[LDEV Guard (5)]\t<date> >
                    // -RJDGDKeyPatternTree- text".
                    Date date = new Date( );
                    //message conected header and date.
                    String className = string + "\t"  //$NON-NLS-1$
                                       + date + " > ";  //$NON-NLS-1$

                    System.out.println( className
                                       + "-" + strClassName + "- "  //$NON-NLS-1$ //$NON-NLS-2$
                                       + strMessage );
                }
            }
        }
        //Synchronize EndCritical Section.
    }

    /**
     * 呼び出し元クラスで指定されたログレベルを設定します。
     * このメソッドは、スレッドセーフです。
     * @param iOutputLevel 設定するログレベル
     */
    public static void setOutputLevel( int iOutputLevel )
    {
        //Synchronize Critical Section.
        synchronized( m_objLockObject )
        {
            // putLog takes the same lock again, which does not block because Java monitors are
            // reentrant. The change message is filtered against the old level. Going from 7 to 1
            // prints nothing about the change, while going from 1 to 7 does.
            if( RJDGDLogManager.m_iOutputLevel != iOutputLevel )
            {
                //Output detail message.
                RJDGDLogManager.putLog(
                    RJDGDLogManager.LEVEL_NORMAL,
                    CLASSNAME,
                    "Change OutputLevel : [" + RJDGDLogManager.m_iOutputLevel + "]" //$NON-NLS-1$ //$NON-NLS-2$
                    + " -> [" + iOutputLevel + "]" ); //$NON-NLS-1$ //$NON-NLS-2$

                RJDGDLogManager.m_iOutputLevel = iOutputLevel;
            }
        }
        //Synchronize EndCritical Section.
    }

    /**
     * 現在のログ詳細出力レベルを返します。
     * @return ログレベル
     */
    public static int getOutputLevel( )
    {
        //return Output detail level.
        return m_iOutputLevel;
    }
}
