/*
 * Provides a Swing panel where the user picks a local ".spd" path, checks that path, and then
 * writes configuration lines fetched through the controller's remote object into that file.
 * buildLayout builds the path field, the reference button, the download and exit buttons, and two
 * one-shot timers that show and hide a progress dialog. onDownload runs downloadStart,
 * downloadCheck(null), download and downloadEnd on a worker thread, then exits the application
 * with code 0. A JwsFtcException from the check or the write re-enables the panel and shows the
 * main frame instead. downloadCheck stores the normalised path and File that download later writes
 * to, so the check must come first.
 */
package lanvivan.client.spread;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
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
 * ダウンロードパネルクラス
 */
public class JwsDownloadPanel  extends JwsCommPanel
{
	/*******************************************************************************
	定数宣言
	*******************************************************************************/
	protected static final int INPUT_NO_ERR		= 0x0000;
	/**
	 * Bit flag ORed into the result of inputCheck; setPanelEnabled tests it with a bitwise AND, so
	 * further flags can be combined without disturbing this one.
	 */
	protected static final int INPUT_ERR_FILENAME		= 0x0010;

	/**
	 * Title and prompt for the confirmation shown by downloadCheck when the target file already
	 * exists and the path came from the text field.
	 */
	protected static final String REPLACE_TITLE = "Confirm File Replace";
	protected static final String REPLACE_MESSAGE = "Would you like to replace the existing file with this one?";

	/*******************************************************************************
	属性
	*******************************************************************************/
	private JTextField	m_tfdClientFile;							//クライアントファイルTextField

	private JButton 	m_btnReference;								//リファレンスボタン
	/**
	 * Carries the download caption and runs onDownload; setPanelEnabled enables it only while the
	 * path field is non-empty.
	 */
	private JButton 	m_btnUpload;								//ダウンロードボタン
	private JButton 	m_btnExit;									//終了ボタン

	protected JwsFTMainCtrl 	m_clsAppCtrl;								//アプリコントローラクラス
	/**
	 * Trimmed path with ".spd" appended where needed, set by downloadCheck; onReference copies it
	 * back into the field and the saved settings.
	 */
	protected String			m_strDownloadPath;
	/**
	 * File built from m_strDownloadPath in downloadCheck; download writes here, so it is null
	 * until a check has run.
	 */
	protected File				m_DownloadFile;
	/**
	 * Created by startProcess and hidden by endProcess, which therefore relies on startProcess
	 * having run first.
	 */
	protected JwsProcessDialog	m_JwsProcess;
	/**
	 * Non-repeating 1 ms Swing timer whose action runs startProcess on the event thread, so
	 * download, which runs on a worker thread, opens the dialog by starting the timer rather than
	 * by calling Swing directly.
	 */
	private Timer	m_startTimer = new Timer(1,null);
	protected Timer	m_endTimer = new Timer(1,null);

	/*******************************************************************************
	パブリックメソッド
	*******************************************************************************/
	public JwsDownloadPanel(JwsFTMainCtrl clsAppCtrl)
	{
		// The controller must be set before buildLayout, which reads captions, fonts and component
		// factories from it.
		m_clsAppCtrl = clsAppCtrl;
		buildLayout();
		initPanel();
	}
	///////////////////////////////////////////////////////////////////////////////
	//　メソッド名:finalize( )
	//　機能	 :ガベージコレクション用finalize処理
	//　返値		 :なし
	//　引数		 :なし
	///////////////////////////////////////////////////////////////////////////////
	protected void finalize() throws Throwable
	{
		m_tfdClientFile = null;
		m_btnUpload = null;
		m_btnExit = null;
	}
	///////////////////////////////////////////////////////////////////////////////
	//　メソッド名:initPanel( )
	//　機能	 :パネルを初期化する。
	//　返値		 :なし
	//　引数		 :なし
	///////////////////////////////////////////////////////////////////////////////
	protected void initPanel()
	{
	}
	///////////////////////////////////////////////////////////////////////////////
	//　メソッド名:buildLayout( )
	//　機能	 :レイアウトを構築する。
	//　返値		 :なし
	//　引数		 :なし
	///////////////////////////////////////////////////////////////////////////////
	protected void buildLayout()
	{
		String		strTmpCaption;
		JLabel		lblTmp;
		JPanel		pnlTmp;
		Color		clrSet = new Color(192,192,192);
		
		// Absolute positioning, so every child below is given explicit bounds.
		setLayout(null);
		setBackground(clrSet);

		// ファイルFieldラベル
		strTmpCaption = m_clsAppCtrl.UPLOAD_PANEL_CLIENTFILE_LABEL_TEXT;
		lblTmp = m_clsAppCtrl.getBaseFieldLabel();
		lblTmp.setText(strTmpCaption);
		lblTmp.setBounds(new Rectangle(10, 45, 200, 30));
		lblTmp.setFont(m_clsAppCtrl.m_fntAppBoldFont);
		// クライアントファイルTextField
		strTmpCaption = m_clsAppCtrl.DOWNLOAD_PANEL_CLIENTFILE_FIELD_TEXT;
		// The field starts with the controller's default text; if that text is non-empty, the call
		// at the end of this method enables the download button immediately.
		m_tfdClientFile = new JTextField(strTmpCaption);
		m_tfdClientFile.setBounds(new Rectangle(10, 2, 220, 26));
		m_tfdClientFile.setFont( m_clsAppCtrl.m_fntAppTextFont );
		m_tfdClientFile.setColumns(  255 );
		// Every edit re-evaluates the download button, including programmatic setText calls from
		// onReference and setClientFilePath.
		m_tfdClientFile.getDocument().addDocumentListener(new DocumentListener()
		{
			public void changedUpdate(DocumentEvent evt)
			{
				onClientFileChanged(evt);
			}
			public void insertUpdate(DocumentEvent evt)
			{
				onClientFileChanged(evt);
			}
			public void removeUpdate(DocumentEvent evt)
			{
				onClientFileChanged(evt);
			}
		});
		// リファレンスボタン
		strTmpCaption = m_clsAppCtrl.UPLOAD_PANEL_REFERENCE_BUTTON_TEXT;
		m_btnReference = m_clsAppCtrl.getBaseAppButton();
		m_btnReference.setText(strTmpCaption);
		m_btnReference.setBounds(new Rectangle(240, 2, 120, 26));
		m_btnReference.setFont(m_clsAppCtrl.m_fntAppBoldFont);
		m_btnReference.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				onReference(evt);
			}
		});
		// ファイルFieldパネル
		pnlTmp = m_clsAppCtrl.getBaseFieldBackPanel();
		pnlTmp.setBounds(new Rectangle(218, 45, 372, 30));
		pnlTmp.add(m_tfdClientFile);
		pnlTmp.add(m_btnReference);
		add(lblTmp);
		add(pnlTmp);

		// ボタンパネル
		pnlTmp = new JPanel();
		pnlTmp.setLayout(null);
		pnlTmp.setBackground(clrSet);
		pnlTmp.setBounds(new Rectangle(10, 100, 580, 30));
		// ダウンロードボタン
		strTmpCaption = m_clsAppCtrl.DOWNLOAD_PANEL_DOWNLOAD_BUTTON_TEXT;
		m_btnUpload = m_clsAppCtrl.getBaseAppButton();
		m_btnUpload.setText(strTmpCaption);
		m_btnUpload.setBounds(new Rectangle(358, 2, 125, 26));
		m_btnUpload.setFont(m_clsAppCtrl.m_fntAppBoldFont);
		m_btnUpload.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				onDownload(evt);
			}
		});
		pnlTmp.add(m_btnUpload);
		// 終了ボタン
		strTmpCaption = m_clsAppCtrl.UPLOAD_PANEL_EXIT_BUTTON_TEXT;
		m_btnExit = m_clsAppCtrl.getBaseAppButton();
		m_btnExit.setText(strTmpCaption);
		m_btnExit.setBounds(new Rectangle(498, 2, 80, 26));
		m_btnExit.setFont(m_clsAppCtrl.m_fntAppBoldFont);
		m_btnExit.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				onExit(evt);
			}
		});
		pnlTmp.add(m_btnExit);
		add(pnlTmp);
		
		// Each timer fires once per start(), so each call to download shows the dialog once and
		// hides it once.
		m_startTimer.setRepeats(false);
		m_startTimer.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				startProcess();
			}
		});
		m_endTimer.setRepeats(false);
		m_endTimer.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				endProcess();
			}
		});
		
		// Sets the initial enabled state from the default field text, since no document event
		// fires for the constructor's text.
		setPanelEnabled();
	}
	///////////////////////////////////////////////////////////////////////////////
	//　メソッド名:setClientFilePath( )
	//　機能	 :クライアントファイルパスを設定する。
	//　返値		 :なし
	//　引数		 :クライアントファイルパス(String)
	///////////////////////////////////////////////////////////////////////////////
	public void setClientFilePath( String strPath ) //クライアントファイルの設定
	{
		m_tfdClientFile.setText( strPath );
	}
	///////////////////////////////////////////////////////////////////////////////
	//　メソッド名:getClientFilePath( )
	//　機能	 :クライアントファイルパスを取得する。
	//　返値		 :クライアントファイルパス(String)
	//　引数		 :なし
	///////////////////////////////////////////////////////////////////////////////
	public String getClientFilePath() //クライアントファイルの取得
	{
		return new String( m_tfdClientFile.getText() );
	}
	///////////////////////////////////////////////////////////////////////////////
	//　メソッド名:inputCheck( )
	//　機能	 :入力状態をチェックする。
	//　返値		 :エラー情報(int)
	//　引数		 :なし
	///////////////////////////////////////////////////////////////////////////////
	protected int inputCheck()
	{
		int nTmpInputFlg	= INPUT_NO_ERR;
		String strTmpStr = getClientFilePath();
		
		// Only an empty string is flagged; whitespace-only text passes here, and downloadCheck
		// trims "   " to "", which then becomes just ".spd".
		if( ( strTmpStr == null ) ||
			strTmpStr.equals("") )
		{
			nTmpInputFlg = nTmpInputFlg | INPUT_ERR_FILENAME;
		}

		return nTmpInputFlg;
	}
	///////////////////////////////////////////////////////////////////////////////
	//　メソッド名:setPanelEnabled( )
	//　機能	 :コンポーネントの状態を設定する。
	//　返値		 :なし
	//　引数		 :なし
	///////////////////////////////////////////////////////////////////////////////
	protected void setPanelEnabled()
	{
		// Only the download button depends on the input; the field, the reference button and the
		// exit button stay enabled here.
		if( ( inputCheck() & INPUT_ERR_FILENAME ) > 0 )
		{
			m_btnUpload.setEnabled( false );
		}
		else
		{
			m_btnUpload.setEnabled( true );
		}
	}
	
	/**
	 * Locks all four controls and the main frame while the worker thread runs, so the user cannot
	 * start a second download or change the path mid-way.
	 */
	public void downloadStart(){
		m_tfdClientFile.setEnabled(false);
		m_btnReference.setEnabled(false);
		m_btnUpload.setEnabled(false);
		m_btnExit.setEnabled(false);
		
		m_clsAppCtrl.m_frmMainFrame.setEnabled(false);
	}
	/**
	 * Re-enables the download button unconditionally rather than through setPanelEnabled, so it
	 * stays on even if the field was cleared.
	 */
	public void downloadEnd(){
		m_tfdClientFile.setEnabled(true);
		m_btnReference.setEnabled(true);
		m_btnUpload.setEnabled(true);
		m_btnExit.setEnabled(true);
		
		m_clsAppCtrl.m_frmMainFrame.setEnabled(true);
		System.gc();
	}
	
	public void startProcess(){
		m_JwsProcess = new JwsProcessDialog(m_clsAppCtrl.m_frmMainFrame, "Download",false);
		m_JwsProcess.show();
	}
	
	public void endProcess(){
		m_JwsProcess.setVisible(false);
	}
	
	/**
	 * A null strPath means the download button path: the user is re-checked, the field text is
	 * used, and an existing file triggers the replace prompt. A non-null value comes from the file
	 * chooser. Throws JwsFtcException after an alert when the path is invalid, and silently when
	 * the user declines to replace.
	 */
	protected void downloadCheck(String strPath) throws JwsFtcException{
		boolean boolErr		= true;
		boolean boolCancel	= false;
		int nErrCode = 0;
		String strTmpMsg;
		String strFilePath;
		String strFileName;
		try{
			//パス未指定の場合はユーザ再認証後、入力欄のパスを使用する
			if( strPath == null ){
				downloadCheckUser();
				strFilePath = getClientFilePath();
			}else{
				strFilePath = strPath;
			}
			// Example: "C:\data\cfg" becomes "C:\data\cfg.spd"; "a.SPD" is kept because the
			// comparison ignores case; "ab", being under four characters, becomes "ab.spd".
			m_strDownloadPath = strFilePath.trim();
			int nLen = m_strDownloadPath.length();
			if(nLen >= 4){
				if(!m_strDownloadPath.substring(nLen-4,nLen).equalsIgnoreCase(".spd")){
					m_strDownloadPath += ".spd";
				}
			}else{
				m_strDownloadPath += ".spd";
			}
			m_DownloadFile = new File( m_strDownloadPath );
			// Measured after the extension is added, so a 252-character input becomes 256
			// characters and is rejected.
			if(m_strDownloadPath.length() > 255){
				//ファイルフルパスが255文字を超えた場合
				boolErr = false;
				nErrCode = JwsFTMainCtrl.ERROR_FILEPATH_OVER;
			}else{
				strFileName = m_DownloadFile.getName();
				nLen = strFileName.length();
				// The 32-character limit includes ".spd", so any base name of 29 or more
				// characters fails (29 + 4 = 33).
				if(nLen > 32){
					//ファイル名が32文字を超えた場合
					boolErr = false;
					nErrCode = JwsFTMainCtrl.ERROR_FILENAME_OVER;
				}else{
					//ファイル名に許可されていない文字が含まれているかチェックする。
					char chrTmp;
					int nSlshPos;
					strTmpMsg = "";
					File pathName = null;
					// Checks the untrimmed strFilePath, not m_strDownloadPath. A separator at
					// index 0, or no separator at all, skips the directory test. The error code
					// depends on the source: a field path gives ERROR_INVALID_FILEPATH, and a
					// chooser path gives ERROR_INVALID_CHAR.
					nSlshPos = strFilePath.lastIndexOf("\\");
					if( nSlshPos > 0 ){
						strTmpMsg = strFilePath.substring(0,nSlshPos);
						pathName = new File(strTmpMsg);
						if(!pathName.isDirectory()){
							if(strPath == null){
								boolErr = false;
								nErrCode = JwsFTMainCtrl.ERROR_INVALID_FILEPATH;
							}else{
								boolErr = false;
								nErrCode = JwsFTMainCtrl.ERROR_INVALID_CHAR;
							}
						}
					}
					if(boolErr){
						// Repeats the parent-directory test for a forward-slash separator, but
						// only when the backslash test has not already failed.
						nSlshPos = strFilePath.lastIndexOf("/");
						if( nSlshPos > 0 ){
							strTmpMsg = strFilePath.substring(0,nSlshPos);
							pathName = new File(strTmpMsg);
							if(!pathName.isDirectory()){
								if(strPath == null){
									boolErr = false;
									nErrCode = JwsFTMainCtrl.ERROR_INVALID_FILEPATH;
								}else{
									boolErr = false;
									nErrCode = JwsFTMainCtrl.ERROR_INVALID_CHAR;
								}
							}
						}
					}
					// Scans the name part from getName, using the length from the 32-character
					// check, and stops at the first forbidden character; a space also counts as
					// forbidden.
					for( int nTmpCnt=0; nTmpCnt<nLen && boolErr; nTmpCnt++ )
					{
						chrTmp = strFileName.charAt( nTmpCnt );

						if( chrTmp == '"' ||
							chrTmp == '\\' ||
							chrTmp == '/' ||
							chrTmp == ':' ||
							chrTmp == ',' ||
							chrTmp == ';' ||
							chrTmp == '*' ||
							chrTmp == '?' ||
							chrTmp == '<' ||
							chrTmp == '>' ||
							chrTmp == '|' ||
							chrTmp == ' '
							)
						{
							//ファイル名に許可されていない文字が含まれていました。
							boolErr = false;
							nErrCode = JwsFTMainCtrl.ERROR_INVALID_CHAR;
							break;
						}
					}
				}
			}
			// The replace prompt and the write-permission test apply only to a path taken from the
			// field.
			if(strPath == null){
				if(boolErr && m_DownloadFile.exists()){
					// Declining sets boolCancel, which skips the canWrite test and leads to a
					// throw without any alert.
					boolCancel = !JwsBaseCtrl.showConfirm( REPLACE_TITLE, REPLACE_MESSAGE );
					if(!boolCancel && !m_DownloadFile.canWrite()){
						boolErr = false;
						nErrCode = JwsFTMainCtrl.ERROR_NOT_WRITE;
					}
				}
			}
						

		}catch(NullPointerException ex){
			// Null-pointer failures map to ERROR_FILE_ACCESS without logging; any other exception
			// is logged before the same mapping.
			boolErr = false;
			nErrCode = JwsFTMainCtrl.ERROR_FILE_ACCESS;
		}catch (Exception ex) {
			JwsBaseCtrl.logWrite(ex.getMessage());
			boolErr = false;
			nErrCode = JwsFTMainCtrl.ERROR_FILE_ACCESS;
		}
		// On error the message is shown and logged, the field text is focused and selected for
		// correction, and the main frame is shown before the throw stops the caller.
		if(!boolErr){
			String strMsg = m_clsAppCtrl.m_FTErrChg.exchangeErrCode(
				JwsFTMainCtrl.ERROR_POS,
				nErrCode );
			JwsFTMainCtrl.showAlert("Error",strMsg);
			JwsBaseCtrl.logWrite("downloadCheck:"+strMsg);
			m_tfdClientFile.grabFocus();
			m_tfdClientFile.selectAll();
			
			m_clsAppCtrl.m_frmMainFrame.show();
			
			throw new JwsFtcException();
		}else if(boolCancel){
			// A cancelled replace throws with no message, so onDownload re-enables the panel and
			// onReference reopens the chooser.
			throw new JwsFtcException();
		}
	}
	
	/**
	 * Compares the remote status string, from its fifth character onward, with the stored user
	 * name. A mismatch or any exception sets an error message and calls exitApplication(1) instead
	 * of throwing. A status shorter than four characters makes substring throw, which falls to the
	 * generic branch as ERROR_NOT_MODIFY.
	 */
	protected void downloadCheckUser(){
		try{
		//ユーザ再認証
		String strTmp = m_clsAppCtrl.m_RmiObj.getSetStatusEx();
			if(!m_clsAppCtrl.m_FTParam.m_strUser.equals(strTmp.substring(4))){
JwsBaseCtrl.logWrite("User:"+m_clsAppCtrl.m_FTParam.m_strUser);
JwsBaseCtrl.logWrite("User:"+strTmp.substring(4));
				m_clsAppCtrl.setErrMessage(
					m_clsAppCtrl.m_FTErrChg.exchangeErrCode(
					JwsFTMainCtrl.ERROR_POS,
					JwsFTMainCtrl.ERROR_NOT_MODIFY ));
				m_clsAppCtrl.exitApplication( 1 );
			}
		}catch(SANRmiException e){
			m_clsAppCtrl.setErrMessage(
				m_clsAppCtrl.m_FTErrChg.exchangeErrCode(
				e.nErrCode, e.nErrData ));
			JwsBaseCtrl.logWrite(e.getMessage());
			m_clsAppCtrl.exitApplication( 1 );
		}catch(RemoteException e){
			e.printStackTrace();
			String strMsg = m_clsAppCtrl.m_FTErrChg.exchangeErrCode(
				JwsFTMainCtrl.ERROR_POS,
				JwsFTMainCtrl.ERROR_SUPPORT_CENTER );
			m_clsAppCtrl.setErrMessage(strMsg);
			JwsCommPanel.logWrite(e.getMessage());
			JwsCommPanel.logWrite(strMsg);
			m_clsAppCtrl.exitApplication( 1 );
		}catch(Exception e){
			m_clsAppCtrl.setErrMessage(
				m_clsAppCtrl.m_FTErrChg.exchangeErrCode(
				JwsFTMainCtrl.ERROR_POS,
				JwsFTMainCtrl.ERROR_NOT_MODIFY ));
			m_clsAppCtrl.exitApplication( 1 );
			JwsBaseCtrl.logWrite(e.getMessage());
		}
	}

	public void download() throws JwsFtcException{
		try{
			FTFileData clsFileParam;
			// Starting the timer lets the event thread show the progress dialog while this thread
			// waits on the remote call.
			m_startTimer.start();
			clsFileParam = m_clsAppCtrl.m_RmiObj.getFTConfigureDownload(
						0);
	
			// FileWriter creates the file or truncates an existing one; the close in the finally
			// block runs even when a write fails.
			BufferedWriter dos = new BufferedWriter(
						new FileWriter( m_DownloadFile )
						);
			try{
				// Each element becomes one line with the platform line separator; an empty array
				// leaves an empty file.
				for(int nCnt=0; nCnt < clsFileParam.strData.length; nCnt++){
					dos.write(clsFileParam.strData[nCnt]);
					dos.newLine();
				}
				dos.flush();
			}finally{
				dos.close();
			}
			// Both the success path and every catch branch start the end timer, so the progress
			// dialog is hidden however this method leaves.
			m_endTimer.start();
		}catch(SANRmiException e){
			// Remote and null-pointer failures end the application with code 1 without throwing;
			// I/O and other failures show an alert and throw JwsFtcException.
			m_endTimer.start();
			m_clsAppCtrl.setErrMessage(
				m_clsAppCtrl.m_FTErrChg.exchangeErrCode(
				e.nErrCode, e.nErrData ));
			m_clsAppCtrl.exitApplication( 1 );
		}catch(RemoteException e){
			m_endTimer.start();
			e.printStackTrace();
			String strMsg = m_clsAppCtrl.m_FTErrChg.exchangeErrCode(
				JwsFTMainCtrl.ERROR_POS,
				JwsFTMainCtrl.ERROR_SUPPORT_CENTER );
			m_clsAppCtrl.setErrMessage(strMsg);
			JwsCommPanel.logWrite(e.getMessage());
			JwsCommPanel.logWrite(strMsg);
			m_clsAppCtrl.exitApplication( 1 );
		}catch(IOException e){
			m_endTimer.start();
			e.printStackTrace();
			String strMsg = m_clsAppCtrl.m_FTErrChg.exchangeErrCode(
				JwsFTMainCtrl.ERROR_POS,
				JwsFTMainCtrl.ERROR_FILE_ACCESS );
			JwsFTMainCtrl.showAlert("Error",strMsg);
			JwsBaseCtrl.logWrite(strMsg);
			throw new JwsFtcException();
		}catch(NullPointerException e){
			m_endTimer.start();
			e.printStackTrace();
			String strMsg = m_clsAppCtrl.m_FTErrChg.exchangeErrCode(
				JwsFTMainCtrl.ERROR_POS,
				JwsFTMainCtrl.ERROR_SUPPORT_CENTER );
			m_clsAppCtrl.setErrMessage(strMsg);
			JwsCommPanel.logWrite(e.getMessage());
			JwsCommPanel.logWrite(strMsg);
			m_clsAppCtrl.exitApplication( 1 );
		}catch(Exception e){
			m_endTimer.start();
			JwsBaseCtrl.logWrite(e.getMessage());
			String strMsg = m_clsAppCtrl.m_FTErrChg.exchangeErrCode(
				JwsFTMainCtrl.ERROR_POS,
				JwsFTMainCtrl.ERROR_FILE_ACCESS );
			JwsFTMainCtrl.showAlert("Error",strMsg);
			throw new JwsFtcException();
		}
	}
	
	/*******************************************************************************
	イベントメソッド
	*******************************************************************************/
	protected void onClientFileChanged( DocumentEvent docEvt )
	{
		//クライアントファイル変更
		setCursor( new Cursor( Cursor.WAIT_CURSOR ));
		setPanelEnabled();
		setCursor( new Cursor( Cursor.DEFAULT_CURSOR ));
	}
	protected void onReference(ActionEvent evt)
	{
		//リファレンスボタン押下
		int nResult = 1;
		setCursor( new Cursor( Cursor.WAIT_CURSOR ));
		
		String strTmpStr = getClientFilePath();
		JFileChooser fcsTmp = null;
		
		// -1 is not APPROVE_OPTION, so an exception while building or showing the chooser skips
		// the approval branch below.
		nResult = -1;
			
		try {
			fcsTmp = new JFileChooser( strTmpStr );

			fcsTmp.addChoosableFileFilter(new ExtensionFileFilter("spd", "Spreadsheet File"));
			// Keeps the text up to and including the last backslash and preselects "ArrayCf.spd"
			// there; for "C:\work\old.spd" the proposal is "C:\work\ArrayCf.spd". Text without a
			// backslash gives index 0 and just "ArrayCf.spd".
			String strPath = strTmpStr.substring(0,strTmpStr.lastIndexOf("\\") + 1);
			String strShowFile = strPath+"ArrayCf.spd";
			JwsBaseCtrl.logWrite("ShowFile : "+strShowFile);
			File clsFile = new File(strShowFile);
			String strTmpName = clsFile.getName();
			JwsBaseCtrl.logWrite("ShowFileName : "+strTmpName );
			fcsTmp.setSelectedFile(clsFile);
		
			nResult = fcsTmp.showSaveDialog( null );

		} catch ( Exception ex ) {
			setCursor( new Cursor( Cursor.DEFAULT_CURSOR ));
			JwsBaseCtrl.logWrite(ex.getMessage());
			String strErr = m_clsAppCtrl.m_FTErrChg.exchangeErrCode(
				JwsFTMainCtrl.ERROR_POS,
				JwsFTMainCtrl.ERROR_FILE_ACCESS );
			JwsFTMainCtrl.showAlert("Error",strErr);
			// Clearing the field also disables the download button through the document listener.
			setClientFilePath("");
			JwsBaseCtrl.logWrite(strErr);
		}

		// A valid choice is normalised by downloadCheck, written into the field and saved to the
		// settings.
		if(nResult == JFileChooser.APPROVE_OPTION ){
			try{
				String strPath = fcsTmp.getSelectedFile().getAbsolutePath();
					
				downloadCheck(strPath);
				setClientFilePath(m_strDownloadPath);
				JwsBaseCtrl.writeSetting(m_strDownloadPath);
				JwsBaseCtrl.logWrite("Selected Path : "+strPath);
			}catch(JwsFtcException e){
				// A rejected path reopens the chooser recursively, repeating until the user picks
				// a valid path or cancels.
				onReference(evt);
			}
		}
		setCursor( new Cursor( Cursor.DEFAULT_CURSOR ));
	}
	///////////////////////////////////////////////////////////////////////////////
	//　メソッド名:onDownload( )
	//　機能	 :ダウンロード
	//　返値		 :なし
	//　引数		 :ActionEventオブジェクト(evt)
	///////////////////////////////////////////////////////////////////////////////
	protected void onDownload( ActionEvent evt )
	{
		//ダウンロードスレッド
		Thread clsTmpThread = new Thread(){
			// Runs on its own thread so the event thread stays free to process the timers and
			// repaint the progress dialog during the remote call and the file write.
			public void run(){
				try {
					setCursor( new Cursor( Cursor.WAIT_CURSOR ));
					//ダウンロードパネルコンポーネントを無効にする
					downloadStart();
					//ダウンロードチェック
					downloadCheck(null);
					//ファイルダウンロード
					download();
					//ダウンロードパネルコンポーネントを有効にする
					downloadEnd();
					//ダウンロードファイルパスを設定する
					JwsBaseCtrl.writeSetting(m_DownloadFile.getPath());
					// After a completed download the saved setting holds the written file's path,
					// and the application exits with code 0.
					setCursor( new Cursor( Cursor.DEFAULT_CURSOR ));
					m_clsAppCtrl.exitApplication( 0 );
				} catch ( JwsFtcException e ) {
					//ダウンロードパネルコンポーネントを有効にする
					downloadEnd();
					//ファイルダウンロード画面を表示する
					m_clsAppCtrl.m_frmMainFrame.show();
					// Returns with the application still open, so the user can correct the path
					// and try again.
					setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					return;
				} catch ( Exception ex ) {
					//ダウンロードパネルコンポーネントを有効にする
					downloadEnd();
					setCursor( new Cursor( Cursor.DEFAULT_CURSOR ));
					JwsBaseCtrl.logWrite(ex.getMessage());
				}
			}
		};
		clsTmpThread.start();
	}
	///////////////////////////////////////////////////////////////////////////////
	//　メソッド名:onExit( )
	//　機能	 :終了ボタン押下処理
	//　返値		 :なし
	//　引数		 :ActionEventオブジェクト(evt)
	///////////////////////////////////////////////////////////////////////////////
	protected void onExit( ActionEvent evt )
	{
		JwsBaseCtrl.logWrite("onExit( )");
		setCursor( new Cursor( Cursor.WAIT_CURSOR ));
		// Exits with code 0 without downloading.
		m_clsAppCtrl.exitApplication( 0 );
		setCursor( new Cursor( Cursor.DEFAULT_CURSOR ));
	}
}
