/*
 * Shows a Swing panel where the user picks a local spreadsheet file, either by typing its path or
 * through a file chooser, then checks it and sends its lines to a server through the controller's
 * RMI object. Each edit of the path field re-runs inputCheck, which enables the Upload button only
 * while the field holds text. onUpload runs on a worker thread in this order: disable the
 * controls, check the file, upload it, re-enable the controls, save the path, and exit with code
 * 0. Two one-shot Swing timers show and hide the progress dialog on the event thread. Recoverable
 * errors show an alert and throw JwsFtcException; the others set an error message and exit with
 * code 1.
 */
package lanvivan.client.spread;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import lanvivan.serverex.data.FTFileData;
import lanvivan.serverex.data.SANRmiException;
import lanvivan.client.ppkey.ExtensionFileFilter;

/**
 * Relies on JwsCommPanel for logWrite, which is called both inherited and as the static
 * JwsCommPanel.logWrite, and for debug_logWrite.
 */
public class JwsUploadPanel extends JwsCommPanel
{
    /**
     * Bit flags that inputCheck ORs together; a result of INPUT_NO_ERR (0) means every input check
     * passed.
     */
    protected static final int INPUT_NO_ERR     = 0x0000;
    protected static final int INPUT_ERR_FILENAME = 0x0010; // File name input field

    private  JTextField m_tfdClientFile;
    private  JButton    m_btnReference;
    private  JButton    m_btnUpload;
    private  JButton    m_btnExit;

    /**
     * Shared controller that supplies the texts, fonts and prebuilt labels, buttons and panels,
     * the main frame, the RMI object, the error-code-to-message mapping and exitApplication.
     */
    protected JwsFTMainCtrl  m_clsAppCtrl;
    /**
     * Trimmed path stored by uploadCheck; onReference writes it back into the field and into the
     * settings.
     */
    protected String         m_strUploadPath;
    /**
     * Set by uploadCheck only once the ".spd" extension test passes, and read twice by upload; it
     * is assigned before the length and existence tests, so it may point at a file that failed
     * them.
     */
    protected File           m_UploadFile;
    /**
     * Replaced by a new dialog on every startProcess; endProcess hides whichever dialog was
     * created last.
     */
    protected JwsProcessDialog  m_JwsProcess;
    /**
     * One-shot timers with a 1 ms delay; start() schedules startProcess or endProcess on the Swing
     * event thread, so the worker thread in onUpload never shows or hides the dialog directly.
     */
    private   Timer          m_startTimer = new Timer( 1, null );
    protected Timer          m_endTimer   = new Timer( 1, null );

    /*---------------------------------------------------------------------------------*/
    /*  Constructor                                                                    */
    /*---------------------------------------------------------------------------------*/
    public  JwsUploadPanel( JwsFTMainCtrl clsAppCtrl )
    {
        // m_clsAppCtrl must be assigned before buildLayout, because every component there comes
        // from the controller.
        super();
        m_clsAppCtrl = clsAppCtrl;

        // initPanel runs after buildLayout, so an override of it finds all components already
        // built and wired.
        buildLayout();
        initPanel();
    }

    protected void finalize() throws Throwable
    {
        m_tfdClientFile = null;
        m_btnUpload = null;
        m_btnExit  = null;
    }

    /**
     * Empty hook; it is protected so a subclass can add set-up that runs after the layout is
     * built.
     */
    protected void initPanel()
    {
    }

    /*---------------------------------------------------------------------------------*/
    /*  buildLayout                                                                    */
    /*---------------------------------------------------------------------------------*/
    protected void buildLayout()
    {
        // Light grey used for this panel and for the lower button strip, so that strip blends into
        // the panel.
        Color   clPanelColor = new Color( 0xc0, 0xc0, 0xc0 );

        JPanel      dp;
        JLabel      lb;

        // Null layout: each component's setBounds sets its pixel position relative to its parent,
        // so any change of size has to be made by hand here.
        setLayout( null );
        setBackground( clPanelColor );

        //---------------------------------------------------------------------------------------//
        //  ClientFile
        //---------------------------------------------------------------------------------------//
        lb = m_clsAppCtrl.getBaseFieldLabel();
        // The label sits at x 10–210 on the same row (y 45) as the field panel, which starts at x
        // 218.
        lb.setText( m_clsAppCtrl.UPLOAD_PANEL_CLIENTFILE_LABEL_TEXT );
        lb.setBounds( new Rectangle(  10, 45, 200, 30 ) );
        lb.setFont( m_clsAppCtrl.m_fntAppBoldFont );

        m_tfdClientFile = new JTextField( m_clsAppCtrl.UPLOAD_PANEL_CLIENTFILE_FIELD_TEXT );
        // These bounds are relative to the back panel dp below, not to this panel.
        m_tfdClientFile.setBounds( new Rectangle(  10, 2, 220, 26 ) );
        m_tfdClientFile.setFont( m_clsAppCtrl.m_fntAppTextFont );
        // With the null layout, setColumns only changes the preferred width; it does not limit how
        // much text can be typed, and the 255-character limit is enforced by uploadCheck.
        m_tfdClientFile.setColumns(255);
        // Any insert, remove or attribute change in the field text, including calls to
        // setClientFilePath, re-evaluates whether the Upload button is enabled.
        m_tfdClientFile.getDocument().addDocumentListener( new DocumentListener()
                                                          {
                                                           public void changedUpdate( DocumentEvent e )  { onClientFileChanged(e);}
                                                           public void insertUpdate(  DocumentEvent e )  { onClientFileChanged(e);}
                                                           public void removeUpdate(  DocumentEvent e )  { onClientFileChanged(e);}
                                                          } );

        //---------------------------------------------------------------------------------------//
        //  ClientFile参照ボタン
        //---------------------------------------------------------------------------------------//
        m_btnReference = m_clsAppCtrl.getBaseAppButton();
        m_btnReference.setText( m_clsAppCtrl.UPLOAD_PANEL_REFERENCE_BUTTON_TEXT );
        m_btnReference.setBounds( new Rectangle( 240, 2, 120, 26 ) );
        m_btnReference.setFont( m_clsAppCtrl.m_fntAppBoldFont );
        m_btnReference.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    onReference(e);
                }
            });

        //---------------------------------------------------------------------------------------//
        //  Layout
        //---------------------------------------------------------------------------------------//
        dp = m_clsAppCtrl.getBaseFieldBackPanel();
        // Holds the field (x 10–230) and the chooser button (x 240–360) inside its 372-pixel
        // width.
        dp.setBounds( new Rectangle( 218, 45, 372, 30 ) );
        dp.add( m_tfdClientFile );
        dp.add( m_btnReference );

        this.add( lb );
        this.add( dp );

        //---------------------------------------------------------------------------------------//
        //  BackGroundPanel
        //---------------------------------------------------------------------------------------//
        dp = new JPanel( );
        dp.setLayout( null );
        dp.setBackground( clPanelColor );
        dp.setBounds( new Rectangle( 10, 100, 580, 30 ) );

        //---------------------------------------------------------------------------------------//
        //  実行ボタン
        //---------------------------------------------------------------------------------------//
        m_btnUpload = m_clsAppCtrl.getBaseAppButton();
        m_btnUpload.setText( m_clsAppCtrl.UPLOAD_PANEL_UPLOAD_BUTTON_TEXT );
        m_btnUpload.setBounds( new Rectangle( 358, 2, 125, 26 ) );
        m_btnUpload.setFont( m_clsAppCtrl.m_fntAppBoldFont );
        m_btnUpload.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    onUpload( e );
                }
            });
        dp.add( m_btnUpload );

        //---------------------------------------------------------------------------------------//
        //  終了ボタン
        //---------------------------------------------------------------------------------------//
        m_btnExit = m_clsAppCtrl.getBaseAppButton();
        m_btnExit.setText( m_clsAppCtrl.UPLOAD_PANEL_EXIT_BUTTON_TEXT );
        m_btnExit.setBounds( new Rectangle( 498, 2, 80, 26 ) );
        m_btnExit.setFont( m_clsAppCtrl.m_fntAppBoldFont );
        m_btnExit.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    onExit( e );
                }
            });
        dp.add( m_btnExit );

        add( dp );

        //---------------------------------------------------------------------------------------//
        //  処理中Dialog
        //---------------------------------------------------------------------------------------//
        m_startTimer.setRepeats( false );
        m_startTimer.addActionListener( new java.awt.event.ActionListener()
                                                {
                                                 public void actionPerformed( ActionEvent e )
                                                 {
                                                     startProcess();
                                                 }
                                                } );
        // Also one-shot; every path through upload calls m_endTimer.start() so the dialog gets
        // hidden.
        m_endTimer.setRepeats( false );
        m_endTimer.addActionListener( new java.awt.event.ActionListener()
                                                {
                                                 public void actionPerformed( ActionEvent e )
                                                 {
                                                     endProcess();
                                                 }
                                                } );

        //---------------------------------------------------------------------------------------//
        //  設定
        //---------------------------------------------------------------------------------------//
        setPanelEnabled( );
    }

    /*----------------------------------------------------------------------------------------*/
    /*  [Method] setClientFilePath                                                            */
    /*----------------------------------------------------------------------------------------*/
    public void setClientFilePath( String strText )
    {
        // Setting the text fires the document listener, so the Upload button state follows the new
        // value.
        m_tfdClientFile.setText( strText );
    }

    /*----------------------------------------------------------------------------------------*/
    /*  [Method] getClientFilePath                                                            */
    /*----------------------------------------------------------------------------------------*/
    public String getClientFilePath( )
    {
        // Returns a new String with the field's current text; callers trim it themselves where
        // needed.
        return new String( m_tfdClientFile.getText( ) );
    }

    /*----------------------------------------------------------------------------------------*/
    /*  [Method] inputCheck                                                                   */
    /*----------------------------------------------------------------------------------------*/
    protected int inputCheck( )
    {
        int     nRetCode;
        String  strTmp;

        // Starts with no error bits set; each failed check ORs in its own flag.
        nRetCode = INPUT_NO_ERR;

        strTmp = getClientFilePath( );
        // Only an empty field fails here; a path of spaces passes and is rejected later by
        // uploadCheck, where trimming leaves length 0, which is below 4, so it gets
        // ERROR_FILE_KIND.
        if( strTmp == null || strTmp.equals( "" ) ){
            nRetCode |= INPUT_ERR_FILENAME;
        }

        // An empty field returns 0x0010; a field with any text returns 0.
        return nRetCode;
    }

    /*----------------------------------------------------------------------------------------*/
    /*  [Method] setPanelEnabled                                                                 */
    /*----------------------------------------------------------------------------------------*/
    protected void setPanelEnabled( )
    {
        // Upload ボタンの活性/非活性
        if( (inputCheck( ) & INPUT_ERR_FILENAME) > 0 ){ m_btnUpload.setEnabled( false ); }
        else                                          { m_btnUpload.setEnabled( true );  }
    }

    /*----------------------------------------------------------------------------------------*/
    /*  [Method] uploadStart                                                                     */
    /*----------------------------------------------------------------------------------------*/
    public void uploadStart( )
    {
        // Disables every control and the main frame while the worker thread runs, so a second
        // upload cannot be started.
        m_tfdClientFile.setEnabled( false );
        m_btnReference.setEnabled( false );
        m_btnUpload.setEnabled( false );
        m_btnExit.setEnabled( false );

        m_clsAppCtrl.m_frmMainFrame.setEnabled( false );
    }

    /*----------------------------------------------------------------------------------------*/
    /*  [Method] uploadEnd                                                                   */
    /*----------------------------------------------------------------------------------------*/
    public void uploadEnd( )
    {
        // Re-enables all controls, including Upload, without re-running inputCheck.
        m_tfdClientFile.setEnabled( true );
        m_btnReference.setEnabled( true );
        m_btnUpload.setEnabled( true );
        m_btnExit.setEnabled( true );

        m_clsAppCtrl.m_frmMainFrame.setEnabled( true );

        System.gc( );
    }

    /*----------------------------------------------------------------------------------------*/
    /*  [Method] startProcess                                                                    */
    /*----------------------------------------------------------------------------------------*/
    public void startProcess( )
    {
        // Non-modal (false), so showing the dialog does not block the event thread that later runs
        // endProcess.
        m_JwsProcess = new JwsProcessDialog( m_clsAppCtrl.m_frmMainFrame, "Upload", false );
        m_JwsProcess.show();
    }

    /*----------------------------------------------------------------------------------------*/
    /*  [Method] endProcess                                                                    */
    /*----------------------------------------------------------------------------------------*/
    public void endProcess( )
    {
        // Hides, but does not dispose of, the dialog created by the last startProcess.
        m_JwsProcess.setVisible(false);
    }

    /*----------------------------------------------------------------------------------------*/
    /*  [Method] uploadCheck                                                                 */
    /*----------------------------------------------------------------------------------------*/
    protected void uploadCheck( String strUploadPath ) throws JwsFtcException
    {
        // Validates the path given, or when that is null, the trimmed field text after a user
        // check; on the first failure it shows an alert, refocuses the field and throws
        // JwsFtcException, and on success it leaves m_strUploadPath and m_UploadFile set.
        boolean    boChkRet;
        int        nChkErrCode;
        String     strClientPath;

        int        nPathLength,i;
        char       c;

        boChkRet     = true;
        nChkErrCode = 0;

        //-----------------------------------------------------------------------------------//
        //  Check
        //-----------------------------------------------------------------------------------//
        try
        {
            // strUploadPathがnullの場合はフィールドよりパス取得
            if( strUploadPath == null ){
                // Only a path typed in the field goes through the remote user check; a path chosen
                // in the file chooser skips it.
                uploadCheckUser( );
                strClientPath = getClientFilePath( );
            }else{
                strClientPath = strUploadPath;
            }

            // The trimmed copy is used for the file tests, while strClientPath keeps the untrimmed
            // text for the separator checks further down.
            m_strUploadPath = strClientPath.trim( );  // TRIM

            //-------------------------------------------------------------------------------//
            //  拡張子チェック
            //-------------------------------------------------------------------------------//
            nPathLength = m_strUploadPath.length( );
            // The last four characters must equal ".spd" ignoring case: "C:\\data\\a.SPD" passes,
            // "a.spx" fails, and any path shorter than 4 characters fails.
            if( nPathLength >= 4 ){
                if( !m_strUploadPath.substring(nPathLength-4,nPathLength)
                                     .equalsIgnoreCase( ".spd" ) ){
                    boChkRet    = false;
                    nChkErrCode = JwsFTMainCtrl.ERROR_FILE_KIND;
                }
            }else{
                boChkRet    = false;
                nChkErrCode = JwsFTMainCtrl.ERROR_FILE_KIND;
            }

            //-------------------------------------------------------------------------------//
            //  FileName Check
            //-------------------------------------------------------------------------------//
            if( boChkRet ){
                m_UploadFile = new File( m_strUploadPath );

                // The checks run in this order and only the first failure is reported: path longer
                // than 255 characters, missing, unreadable, not a regular file.
                if( m_strUploadPath.length( ) > 255 ){ // 入力したパスの文字数チェック
                    boChkRet    = false;
                    nChkErrCode = JwsFTMainCtrl.ERROR_FILEPATH_OVER;

                }else if( m_UploadFile != null && !m_UploadFile.exists() ){ // ファイル有無チェック
                    boChkRet    = false;
                    nChkErrCode = JwsFTMainCtrl.ERROR_NON_EXIST;

                }else if( m_UploadFile != null && !m_UploadFile.canRead( ) ){ // 読み込み権限チェック
                    boChkRet    = false;
                    nChkErrCode = JwsFTMainCtrl.ERROR_NOT_READ;

                }else if( m_UploadFile != null && !m_UploadFile.isFile( ) ){ // ファイル属性チェック
                    boChkRet    = false;
                    nChkErrCode = JwsFTMainCtrl.ERROR_NOT_FILE;

                }else{
                    // ファイル名の文字数をチェック
                    String strFileName = m_UploadFile.getName( );
                    // The name is the last path segment from File.getName; up to 32 characters
                    // pass, so a 33-character name gives ERROR_FILENAME_OVER.
                    int nFileNameLength = strFileName.length( );

                    if( nFileNameLength <= 32 ){
                        // パスのチェック (フィールドからの入力時はフォルダ有無を判定しない)
                        String strTapPath  = "";

                        //  ¥区切りチェック
                        int nFrom = strClientPath.lastIndexOf( "\\" );
                        // Uses nFrom > 0, so a separator at index 0 has no parent path to test.
                        if( nFrom > 0 ){
                            strTapPath = strClientPath.substring( 0, nFrom );

                            File file = new File( strTapPath );

                            // The parent folder is required only for a chooser path (strUploadPath
                            // not null); for typed input, exists() above already did the needed
                            // test.
                            if( !file.isDirectory( ) && strUploadPath != null ){
                                    boChkRet    = false;
                                    nChkErrCode = JwsFTMainCtrl.ERROR_INVALID_CHAR;
                            }
                        }

                        //  /区切りチェック
                        if( boChkRet == true ){
                            // Runs the same parent-folder test for '/' separators, but only if the
                            // '\\' test did not already fail.
                            nFrom = strClientPath.lastIndexOf( "/" );
                            if( nFrom > 0 ){
                                strTapPath = strClientPath.substring( 0, nFrom );

                                File file = new File( strTapPath );

                                if( !file.isDirectory( ) && strUploadPath != null ){
                                        boChkRet    = false;
                                        nChkErrCode = JwsFTMainCtrl.ERROR_INVALID_CHAR;
                                }
                            }
                        }

                        // ファイル名チェック
                        for(i=0;i<nFileNameLength && boChkRet == true;i++){
                            // ファイル名に使用できない文字をチェック
                            c = strFileName.charAt(i);
                            // Rejects names with quote, backslash, slash, colon, comma, semicolon,
                            // asterisk, question mark, angle brackets, pipe or space; "my
                            // data.spd" fails on the space with ERROR_INVALID_CHAR.
                            if( c == '\"' ||
                                c == '\\' ||
                                c == '/'  ||
                                c == ':'  ||
                                c == ','  ||
                                c == ';'  ||
                                c == '*'  ||
                                c == '?'  ||
                                c == '<'  ||
                                c == '>'  ||
                                c == '|'  ||
                                c == ' '  ){
                                boChkRet    = false;
                                nChkErrCode = JwsFTMainCtrl.ERROR_INVALID_CHAR;
                                break;
                            }
                        }
                    }else{
                        boChkRet    = false;
                        nChkErrCode = JwsFTMainCtrl.ERROR_FILENAME_OVER;
                    }
                }
            }
        }catch( Exception e )
        {
            // Any exception thrown while checking, such as one from the File methods, is reported
            // as ERROR_FILE_ACCESS.
            logWrite( e.getMessage( ) );
            boChkRet    = false;
            nChkErrCode = JwsFTMainCtrl.ERROR_FILE_ACCESS;
        }

        //-----------------------------------------------------------------------------------//
        //  Error処理
        //-----------------------------------------------------------------------------------//
        if( !boChkRet ){
            // Turns the numeric code into display text through the controller's mapping, always
            // with ERROR_POS as the first argument.
            String strErrMsg = m_clsAppCtrl.m_FTErrChg.exchangeErrCode( JwsFTMainCtrl.ERROR_POS, nChkErrCode );

            m_clsAppCtrl.showAlert( "Error", strErrMsg );
            logWrite( "downloadCheck:" + strErrMsg );

            // Selecting the text lets the user retype at once; the thrown exception makes
            // onReference reopen the chooser and the onUpload thread re-enable the panel.
            m_tfdClientFile.grabFocus();
            m_tfdClientFile.selectAll();
            m_clsAppCtrl.m_frmMainFrame.show();
            throw new JwsFtcException();
        }
    }

    /*----------------------------------------------------------------------------------------*/
    /*  [Method] uploadCheckUser                                                               */
    /*----------------------------------------------------------------------------------------*/
    protected void uploadCheckUser( )
    {
        String    strSetStatusEx;

        // Gets a status string from the server and compares everything from index 4 onward with
        // the configured user; with "abcdUSER1" the compared value is "USER1".
        try{
            strSetStatusEx = m_clsAppCtrl.m_RmiObj.getSetStatusEx( );
            // A mismatch exits with code 1 rather than throwing, so uploadCheck goes on only if
            // exitApplication returns.
            if( !m_clsAppCtrl.m_FTParam.m_strUser.equals( strSetStatusEx.substring( 4 ) ) ){
                // ユーザIDが一致しない場合
                logWrite( "User:" + m_clsAppCtrl.m_FTParam.m_strUser );
                logWrite( "User:" + strSetStatusEx.substring( 4 ) );
                m_clsAppCtrl.setErrMessage( m_clsAppCtrl.m_FTErrChg.exchangeErrCode( JwsFTMainCtrl.ERROR_POS, JwsFTMainCtrl.ERROR_NOT_MODIFY ) );
                m_clsAppCtrl.exitApplication( 1 );
            }
        }catch( SANRmiException e )
        {
            // The server's own error code and data choose the message shown before the exit.
            m_clsAppCtrl.setErrMessage( m_clsAppCtrl.m_FTErrChg.exchangeErrCode( e.nErrCode, e.nErrData ) );
            m_clsAppCtrl.exitApplication( 1 );

        }catch( RemoteException e )
        {
            // Communication failure: mapped to the support-centre message, logged, and the
            // application exits with code 1.
            e.printStackTrace( );
            String strErrMsg = m_clsAppCtrl.m_FTErrChg.exchangeErrCode( JwsFTMainCtrl.ERROR_POS, JwsFTMainCtrl.ERROR_SUPPORT_CENTER );
            m_clsAppCtrl.setErrMessage( strErrMsg );
            JwsCommPanel.logWrite( e.getMessage( ) );
            JwsCommPanel.logWrite( strErrMsg );
            m_clsAppCtrl.exitApplication( 1 );

        }catch( Exception e )
        {
            // Any other failure, such as a status string shorter than 4 characters making
            // substring(4) throw, is treated like a user mismatch.
            m_clsAppCtrl.setErrMessage(
                          m_clsAppCtrl.m_FTErrChg.exchangeErrCode( JwsFTMainCtrl.ERROR_POS, JwsFTMainCtrl.ERROR_NOT_MODIFY ) );
            m_clsAppCtrl.exitApplication( 1 );
            logWrite( e.getMessage( ) );
        }
    }

    /*---------------------------------------------------------------------------------*/
    /*  Upload                                                                    */
    /*---------------------------------------------------------------------------------*/
    public void upload( ) throws JwsFtcException
    {
        String         strLine;

        // Reads the checked file twice: the first pass counts lines to size FTFileData, the second
        // fills its strData array, and then the whole object is sent in one RMI call.
        int            i = 0, nLineCount = 0;
        BufferedReader brReader;
        FTFileData     ftFile;
        String         strErrMsg;

        logWrite( "upload() Start" );

        try {
            // Processing for Start
            m_startTimer.start();

            // Data read
            brReader = new BufferedReader( new FileReader( m_UploadFile ) );
            // ready() is false for an empty file, so the line count stays 0 and an empty
            // FTFileData is sent.
            if( brReader != null && brReader.ready( ) )
            {
                while( (strLine = brReader.readLine( ) ) != null ){     // 行数読み込み
                    nLineCount++;
                }
            }
            // Logs the count that sets the array size for the second pass.
            logWrite( "LineCnt="+nLineCount );
            brReader.close( );

            // Read data to the object
            ftFile = new FTFileData( nLineCount );

            // Read to String array
            brReader = new BufferedReader( new FileReader( m_UploadFile ) );
            // The second pass opens a new reader because the first one was read to its end and
            // closed.
            if( brReader != null && brReader.ready( ) )
            {
                i = 0;
                while( (strLine = brReader.readLine( ) ) != null ){     // line
                    // Index i follows the same line order as the count, so strData[i] holds line
                    // i+1 of the file.
                    ftFile.strData[i] = strLine;
                    i++;
                }
            }
            brReader.close( );

            // Upload ftFile
            logWrite ("Call RMI I/F FTUpload( 0, Data ) ");
            // Sends every line in one remote call; any server-side error comes back as
            // SANRmiException.
            m_clsAppCtrl.m_RmiObj.FTUpload( 0, ftFile );

            // Processing for end time
            m_endTimer.start();

        }catch( SANRmiException e )
        {
            // Processing for end time
            m_endTimer.start();

            // Only these five server error values are treated as recoverable: an alert is shown
            // and JwsFtcException leaves the application running; any other value exits with code
            // 1.
            if( e.nErrData == 5700 ||
                e.nErrData == 5701 ||
                e.nErrData == 5702 ||
                e.nErrData == 5641 ||
                e.nErrData == 5642 ){
                // Server異常時
                strErrMsg = m_clsAppCtrl.m_FTErrChg.exchangeErrCode( e.nErrCode, e.nErrData );
                m_clsAppCtrl.showAlert( "Error", strErrMsg );
                logWrite( strErrMsg );
                throw new JwsFtcException();
            }else{
                m_clsAppCtrl.setErrMessage( m_clsAppCtrl.m_FTErrChg.exchangeErrCode( e.nErrCode, e.nErrData ) );
                m_clsAppCtrl.exitApplication( 1 );
            }
        }catch( RemoteException e )
        {
            // Processing for end time
            m_endTimer.start();

            e.printStackTrace( );

            // A communication failure during the upload is not recoverable: support-centre
            // message, then exit with code 1.
            strErrMsg = m_clsAppCtrl.m_FTErrChg.exchangeErrCode( JwsFTMainCtrl.ERROR_POS, JwsFTMainCtrl.ERROR_SUPPORT_CENTER );
            m_clsAppCtrl.setErrMessage( strErrMsg );
            JwsCommPanel.logWrite( e.getMessage( ) );
            JwsCommPanel.logWrite( strErrMsg );
            m_clsAppCtrl.exitApplication( 1 );

        }catch( IOException  e )
        {
            // Processing for end time
            m_endTimer.start();

            // A local read failure is recoverable: the alert is shown and JwsFtcException returns
            // control to the onUpload thread.
            e.printStackTrace( );

            // ファイル読み込みエラー
            strErrMsg = m_clsAppCtrl.m_FTErrChg.exchangeErrCode( JwsFTMainCtrl.ERROR_POS, JwsFTMainCtrl.ERROR_FILE_ACCESS );
            m_clsAppCtrl.showAlert( "Error", strErrMsg );
            logWrite( strErrMsg );
            throw new JwsFtcException();
        }catch (NullPointerException e) {
            // Handled like a communication failure: support-centre message, log entry, exit with
            // code 1.
            m_endTimer.start();
            e.printStackTrace();
            strErrMsg = m_clsAppCtrl.m_FTErrChg.exchangeErrCode( JwsFTMainCtrl.ERROR_POS, JwsFTMainCtrl.ERROR_SUPPORT_CENTER );
            m_clsAppCtrl.setErrMessage( strErrMsg );
            JwsCommPanel.logWrite( e.getMessage( ) );
            JwsCommPanel.logWrite( strErrMsg );
            m_clsAppCtrl.exitApplication( 1 );
        }catch( Exception e )
        {
            // Processing for end time
            m_endTimer.start();
            // Any remaining exception passes its raw message straight to setErrMessage before
            // exiting with code 1.
            m_clsAppCtrl.setErrMessage( e.getMessage( ) );
            m_clsAppCtrl.exitApplication( 1 );
        }
        // Not reached when a catch branch throws JwsFtcException.
        logWrite( "upload() End" );
    }

    /*---------------------------------------------------------------------------------*/
    /*  [Event]] onClientFileChanged                                                      */
    /*---------------------------------------------------------------------------------*/
    protected void onClientFileChanged( DocumentEvent e )
    {
        // The wait cursor covers only the Upload button re-check, which needs no I/O.
        setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
        setPanelEnabled( );
        setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
    }

    /*---------------------------------------------------------------------------------*/
    /*  [Event]] onReference                                                              */
    /*---------------------------------------------------------------------------------*/
    protected void onReference( ActionEvent e )
    {
        boolean chk = true;

        setCursor( new Cursor( Cursor.WAIT_CURSOR ) );

        String strPath = getClientFilePath( );
        JFileChooser filechooser = null;
        int retval = -1;

        try{
            // The chooser opens on whatever path is currently in the field.
            filechooser = new JFileChooser( strPath );

            // Adds an ".spd" filter to the chooser's filter list; the final extension test is
            // still done by uploadCheck.
            filechooser.addChoosableFileFilter(new ExtensionFileFilter("spd","Spreadsheet File"));

            // Blocks until the dialog closes; retval is APPROVE_OPTION only when the user confirms
            // a file.
            retval = filechooser.showOpenDialog(null);
        }catch( Exception ex ){
            // If the chooser fails, retval stays -1, so the selection branch below is skipped and
            // the field is cleared.
            setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );

            logWrite( ex.getMessage( ) );

            // FileDialogの表示の作成に失敗した場合のエラー
            String strErrMsg = m_clsAppCtrl.m_FTErrChg.exchangeErrCode( JwsFTMainCtrl.ERROR_POS, JwsFTMainCtrl.ERROR_FILE_ACCESS );
            m_clsAppCtrl.showAlert( "Error", strErrMsg );
            setClientFilePath( "" );
            logWrite( strErrMsg );
        }

        // ファイル選択時
        if( retval == JFileChooser.APPROVE_OPTION ){
            try{
                String strTmpPath = filechooser.getSelectedFile( ).getAbsolutePath( );

                // A non-null path makes uploadCheck skip the user check and require the parent
                // folder to exist.
                uploadCheck( strTmpPath );                   // UploadFile Check
                // Shows the trimmed path; the document listener then enables Upload.
                setClientFilePath( m_strUploadPath );                // UploadPath表示更新
                // Saves the chosen path only after it has passed every check.
                JwsBaseCtrl.writeSetting( m_strUploadPath ); // 設定に保存

                logWrite( "Selected Path : " + strTmpPath );

            }catch( JwsFtcException ex1 ){
                // A failed check reopens the chooser by recursion, so the dialog keeps coming
                // back, one level deeper each time, until the user cancels or picks a valid file.
                onReference( e );
            }
        }
        // Runs once per level of recursion, so the cursor is reset on every way out.
        setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
    }

    /*---------------------------------------------------------------------------------*/
    /*  [Event]] onUpload                                                              */
    /*---------------------------------------------------------------------------------*/
    protected void onUpload( ActionEvent e )
    {
        // Runs the upload off the event thread, so the timers, the progress dialog and the alerts
        // can still be painted while it works.
        Thread th = new Thread( )
        {
            public void run( )
            {
                try{
                    setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
                    // Order matters: controls are disabled before the check, and a successful
                    // upload ends the application with code 0 once the path is saved.
                    uploadStart( );
                    uploadCheck( null );                     // Parameter Check
                    upload( );
                    uploadEnd( );
                    // m_UploadFile is the File set by the uploadCheck call above, so the saved
                    // path is the trimmed one.
                    JwsBaseCtrl.writeSetting( m_UploadFile.getPath() ); // 設定に保存
                    setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
                    m_clsAppCtrl.exitApplication( 0 );
                }catch( JwsFtcException ex ){
                    uploadEnd( );
                    m_clsAppCtrl.m_frmMainFrame.show();
                    setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
                }catch( Exception ex ){
                    // Any other exception only re-enables the panel and resets the cursor.
                    uploadEnd( );
                    setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
                }
            }
        };
        th.start( );
    }

    /*---------------------------------------------------------------------------------*/
    /*  [Event]] onExit                                                              */
    /*---------------------------------------------------------------------------------*/
    protected void onExit( ActionEvent e )
    {
        debug_logWrite( "onExit( )" );

        setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
        // Exits with code 0; the cursor reset after it runs only if exitApplication returns.
        m_clsAppCtrl.exitApplication( 0 );
        setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
    }

}
