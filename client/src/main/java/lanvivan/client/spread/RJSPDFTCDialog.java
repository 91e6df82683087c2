/*
 * Modal Swing dialog that exports a configuration held by the data layer to a local .spd text
 * file, or imports such a file back, depending on the kind given to the constructor (2 selects
 * import). Show() reloads the last used path from a one-line settings file under java.home and
 * then displays the dialog; the reference button opens a file chooser, and the main button runs
 * onExport or onImport. Both actions first confirm through chkMyLock that the current user holds
 * the lock, then validate the path with ExportCheck or ImportCheck, which normalise it into
 * m_strFilePath and throw JwsFtcException to stop the caller. Every server request follows one
 * sequence: WaitControl, the request, waitDC, then reading a two-integer end status whose first
 * value is 0 on success.
 */
package lanvivan.client.spread;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.security.AccessControlException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.FTFileData;
import lanvivan.client.ppkey.ExtensionFileFilter;

public class RJSPDFTCDialog extends RJComModalDialog {
	/**
	 * m_DataControl       : データ処理クラス
	 * m_SPDGetData        : データ取得クラス
	 * m_FilePathText      : クライアントファイルパス
	 * m_ImpExpBtn         : インポート&エクスポートボタン
	 * m_ExitBtn           : 終了ボタン
	 * m_Function          : 機能区分 (0:ArrayCf 1:ArrayCf_External)
	 */
    private RJDataControl m_DataControl;
    /**
     * Supplies the guidance texts and colours for every control, and the WaitControl call made
     * before each server request.
     */
    private RJSPDGetData m_SPDGetData;
	/**
	 * 2 builds the import dialog and any other value builds the export dialog; in the chooser,
	 * only 1 validates with ExportCheck and presets the ArrayCf file names.
	 */
	private int m_Kind;

    /**
     * Every edit of this field re-evaluates whether the action button is enabled, and the check
     * methods read it when they are called with null.
     */
    private JTextField m_FilePathText = new JTextField();
    private JButton m_ReferenceBtn = new JButton();
    private JButton m_ImpExpBtn = new JButton();
    private JButton m_ExitBtn = new JButton();
    /**
     * Passed unchanged to the download and upload requests, and also picks between the ArrayCf and
     * ArrayCf_External default names.
     */
    private int m_Function;


	/**
	 * 保存ファイル名
	 */
    protected String m_strFilePath;

	/**
	 * 設定ファイル名
	 */
	protected static String m_stSettingFile = "";
  
	/**
	 * public boolean bEndStatus
	 * インポート/エクスポート処理が正常終了したことを示す
	 */
  public boolean bEndStatus = false;
  
	/**
	 * コンストラクター
	 * 
	 * @param iParentFrame 親フレーム
	 * @param IData データ処理クラス
	 * @param iKind 区分
	 * @param iFunction 機能区分
	 */
    public RJSPDFTCDialog(Frame iParentFrame, RJDataControl IData, int iKind, int iFunction) {
        // Modal, so setVisible(true) in Show blocks the caller until the dialog is hidden or
        // disposed.
        super(iParentFrame, true);
    

		m_DataControl = IData;
		m_Function = iFunction;
		
        // Failures while creating the data helper or building the controls are printed and
        // swallowed; m_Kind is assigned after RJSPDGetData is created, so if that constructor
        // throws, m_Kind stays 0 and jbInit never runs.
        try {
        	m_SPDGetData = new RJSPDGetData(m_DataControl);
        	m_Kind = iKind;
        	jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
  }

	/**
	 * 画面コントロールの初期化処理
	 */
    private void jbInit() throws Exception {
        // All panels use a null layout, so each control is placed with absolute bounds relative to
        // its parent panel; the field and the reference button sit inside the text panel at x 5
        // and x 265.
        JPanel mainPanel = new JPanel();
        JLabel filePathLabel = new JLabel();
        JPanel m_FilePathPanel = new JPanel();
        JPanel m_FilePathTextPanel = new JPanel();

        // ダイアログ設定
        this.setSize(600, 150);
        this.setResizable(false);
        this.setBackground(m_SPDGetData.FTCDLG.getColor());
        this.disableEvents(AWTEvent.WINDOW_EVENT_MASK);

        // The title, button texts, colours, tooltip and click handler are chosen together here, so
        // the button's label always matches the action it runs.
        if (m_Kind == 2) {
	        this.setTitle(m_SPDGetData.DLGTITLEIMPORT.getGuidance());
	        m_ImpExpBtn.setText(m_SPDGetData.IMPORTBTN.getGuidance());
	        m_ImpExpBtn.setForeground(m_SPDGetData.IMPORTBTN.getColor());
	        m_ImpExpBtn.setBackground(m_SPDGetData.IMPORTBTNBGCLR.getColor());
	        
	        m_ImpExpBtn.setToolTipText(m_SPDGetData.IMPORTBTNTIP.getGuidance());
	        m_ImpExpBtn.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent iEvent) {
	                onImport(iEvent);
	            }
	        });
        }else{
        	this.setTitle(m_SPDGetData.DLGTITLEEXPORT.getGuidance());
	        m_ImpExpBtn.setText(m_SPDGetData.EXPORTBTN.getGuidance());
	        m_ImpExpBtn.setForeground(m_SPDGetData.EXPORTBTN.getColor());
	        m_ImpExpBtn.setBackground(m_SPDGetData.EXPORTBTNBGCLR.getColor());
	        
	        m_ImpExpBtn.setToolTipText(m_SPDGetData.EXPORTBTNTIP.getGuidance());
	        m_ImpExpBtn.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent iEvent) {
	                onExport(iEvent);
	            }
	        });
        
        }

        // メインパネル
        mainPanel.setBackground(m_SPDGetData.FTCDLG.getColor());
        mainPanel.setLayout( null );

        // ファイルパス名
        m_FilePathPanel.setBounds( new Rectangle( 10, 30, 190, 28 ) );
        m_FilePathPanel.setBackground(m_SPDGetData.DLGFILEPATHBGCLR.getColor());
        m_FilePathPanel.setLayout( null );

        // ファイルパス名　ＬＡＢＥＬ
        filePathLabel.setFont(RJComFont.dlgTitleFont);
        filePathLabel.setForeground(m_SPDGetData.DLGFILEPATH.getColor());
        filePathLabel.setText(m_SPDGetData.DLGFILEPATH.getGuidance() );
        filePathLabel.setBounds( new Rectangle( 8, 0, 190, 27 ) );

        // ファイルパス名　ＴＥＸＴＰＡＮＥＬ
        m_FilePathTextPanel.setBounds( new Rectangle( 210, 30, 370, 28 ) );
        m_FilePathTextPanel.setBackground(m_SPDGetData.TEXTPANELBGCLR.getColor());
        m_FilePathTextPanel.setLayout( null );

        // クライアントファイルパス
        m_FilePathText.setBounds( new Rectangle( 5, 2, 245, 23 ) );
        m_FilePathText.setFont(RJComFont.itemFont);
        m_FilePathText.setColumns( 255 );
        // All three document callbacks route to onClientFileChanged, so typing, deleting, or a
        // setText call from code each re-evaluate the button state.
        m_FilePathText.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent iEvent) {
                onClientFileChanged(iEvent);
            }
            public void insertUpdate(DocumentEvent iEvent) {
                onClientFileChanged(iEvent);
            }
            public void removeUpdate(DocumentEvent iEvent) {
                onClientFileChanged(iEvent);
            }
        });

        // 参照ボタン
        m_ReferenceBtn.setText(m_SPDGetData.REFERENCEBTN.getGuidance());
        m_ReferenceBtn.setToolTipText(m_SPDGetData.REFERENCEBTNTIP.getGuidance());
        m_ReferenceBtn.setFont(RJComFont.buttonFont);
        m_ReferenceBtn.setForeground(m_SPDGetData.REFERENCEBTN.getColor());
        m_ReferenceBtn.setBackground(m_SPDGetData.REFERENCEBTNBGCLR.getColor());
        m_ReferenceBtn.setBounds( new Rectangle( 265, 2, 100, 24 ) );
        m_ReferenceBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent iEvent) {
                onReference(iEvent);
            }
        });

        // インポート　 エクスポートボタン
        m_ImpExpBtn.setFont(RJComFont.buttonFont);
        m_ImpExpBtn.setBounds( new Rectangle( 370, 80, 100, 24 ) );

        // 終了ボタン
        m_ExitBtn.setText(m_SPDGetData.EXITBTN.getGuidance());
        m_ExitBtn.setToolTipText(m_SPDGetData.EXITBTNTIP.getGuidance());
        m_ExitBtn.setFont(RJComFont.buttonFont);
        m_ExitBtn.setForeground(m_SPDGetData.EXITBTN.getColor());
        m_ExitBtn.setBackground(m_SPDGetData.EXITBTNBGCLR.getColor());
        m_ExitBtn.setBounds( new Rectangle( 480, 80, 100, 24 ) );
        m_ExitBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent iEvent) {
                OnExit(iEvent);
            }
        });

        // Components are attached only after they are configured; the label panel and the text
        // panel are both 28 pixels high at y 30, and the two action buttons share y 80 at x 370
        // and x 480.
        m_FilePathPanel.add(filePathLabel, null);
        mainPanel.add(m_FilePathPanel, null);
        m_FilePathTextPanel.add(m_FilePathText, null);
        m_FilePathTextPanel.add(m_ReferenceBtn, null);
        mainPanel.add(m_FilePathTextPanel, null);
        mainPanel.add(m_ImpExpBtn, null);
        mainPanel.add(m_ExitBtn, null);

        getContentPane().add(mainPanel, BorderLayout.CENTER);

    }

    /**
     * 画面表示
     */
    public void Show() {
		//設定ファイルパスを設定
		try{
			// The settings path is built with a backslash separator on every platform and stored
			// in the static field that LoadSettings and WriteSetting read, so Show has to run
			// before those are used. If reading java.home is refused, the method returns and the
			// dialog is not shown.
			m_stSettingFile= System.getProperty("java.home")+"\\"+"FTClient.ftcset";
		}catch(AccessControlException ace){
			ace.printStackTrace();
			System.out.println("[SPREAD]:AccessControlExceptionError:"+ace.getMessage());
			return;
		}

		//画面表示位置設定
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the 600x150 dialog on the screen; for example, a 1920x1080 screen gives the
        // location (660, 465).
        this.setLocation((screenSize.width - this.getSize().width) / 2, (screenSize.height - this.getSize().height) / 2);
        
        //定義ファイル読み込み
        String stFileName = LoadSettings();
        
        //ファイル名設定
        stFileName = setDefaultFileName(stFileName);
        // The remembered path passes through setDefaultFileName before it reaches the field.
        // Because setVisible(true) on this modal dialog blocks, and ExportCheck and ImportCheck
        // call Show again after a failure, those methods first save the entered text and put it
        // back afterwards.
        m_FilePathText.setText(stFileName);
        
        //ボタン設定処理
        setBtnEnabled();

        //表示
        super.setVisible(true);
    }

	/**
	 * 
	 * イベント実装部（終了）
	 * 
	 * @param e Action Event
	 */
    void OnExit(ActionEvent e) {
        // Closes the dialog without touching bEndStatus, so the caller still sees false.
        this.dispose();
        return;
    }

	/**
	 * 定義ファイルの読み込み
	 */
	protected static String LoadSettings(){
		// Returns the last line of the settings file, because each line read overwrites the
		// buffer. An empty file, or any failure such as a missing file, yields the empty string
		// after the path and the error are printed.
		String stReadBuffer = "";
		String stLine = "";
		try{
			BufferedReader fr = new BufferedReader(
							new FileReader(m_stSettingFile));


			if(fr!=null && fr.ready()){
				while ((stLine = fr.readLine()) != null) {
					stReadBuffer = stLine;
				}				
			}
			fr.close();
		}catch(Exception e){
			System.out.println("[SPREAD]:FilePath:"+m_stSettingFile);
			System.out.println("[SPREAD]:LoadSettings()ERROR:"+e.getMessage());
		}
		return stReadBuffer;
	}
	
	/**
	 * 定義ファイルに書き込み
	 * @param    iFileName:ファイル名
	 */
	public static void WriteSetting(String iFileName){
		
		try{
			// Append is false, so the file is truncated and then holds only this path plus a line
			// break, which LoadSettings reads back as the last line. Errors are printed and are
			// not reported to the caller.
			BufferedWriter fw =new BufferedWriter(new FileWriter(m_stSettingFile, false));
			fw.write(iFileName);
			fw.newLine();
			fw.flush();
			fw.close();
		}catch(Exception e){
			System.out.println("[SPREAD]:FilePath:"+m_stSettingFile);
			System.out.println("[SPREAD]:WriteSetting()ERROR:"+e.getMessage());
		}
	}
	
	/**
	 * 参照ボタンのイベント実装部
	 * 
	 * @param iEvent Action Event
	 */
    protected void onReference(ActionEvent iEvent) {
        String clientFilePath;
        JFileChooser fileDialog = null;
        int retval = -1;
        // The wait cursor is reset both in the error handler and at the end of the method.
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        // パスをクライアントから取得
        clientFilePath = getClientFilePath();
        try {
        	// ファイルダイアログ作成
        	fileDialog = new JFileChooser(clientFilePath);
        	
        	//ファイルフィルター設定
        	fileDialog.addChoosableFileFilter(new ExtensionFileFilter("spd", "Spreadsheet File"));
            // For kind 1, the file name part of the current path is replaced by a default, e.g.
            // C:\data\old.spd with function 0 preselects C:\data\ArrayCf.spd. Without any
            // backslash, lastIndexOf gives -1, the prefix is empty, and only the bare name is
            // preselected.
            if (m_Kind == 1) {
	            // 初期ファイル名を設定する。
	            String sTemp = clientFilePath.substring(0, clientFilePath.lastIndexOf("\\") + 1);
	            if (m_Function == 0){
	            	sTemp = sTemp + "ArrayCf.spd";
	            } else {
	            	sTemp = sTemp + "ArrayCf_External.spd";
	            }
	            File tempFile = new File(sTemp);
	            tempFile.getName();
				fileDialog.setSelectedFile(tempFile);
            }

            // The open dialog is used for import (kind 2). Every other kind uses the save dialog.
            if (m_Kind == 2) {
            	retval = fileDialog.showOpenDialog(null);
            } else {
            	retval = fileDialog.showSaveDialog(null);
            }
        } catch(Exception e) {
        	// If the chooser cannot be built or shown, the file access message is displayed and
        	// the field is cleared; retval then stays -1, so the approval branch below is skipped.
        	setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            System.out.println("[SPREAD]:onReference()ERROR:" + e.getMessage());
            RJDataMsg message = RJCom.getMsg(m_DataControl, 8110, 5775);
            Object[] options = { RJComUty.CAPTION_MSG_OK };
            RJComDialog.show(this, message, 0, options, options[0]);
            setClientFilePath("");
        }

        // ＯＫ
        if ( retval == JFileChooser.APPROVE_OPTION ) {
            // The chosen path is passed explicitly, which changes the directory rules inside the
            // checks and skips the overwrite prompt in ExportCheck. On success, the normalised
            // m_strFilePath (e.g. with .spd appended) goes into the field and into the settings
            // file. A failed check reopens the chooser recursively, once per rejected choice,
            // until a valid path is chosen or the chooser is cancelled.
            try {
                // パスを取得し、クライアントにセット
                clientFilePath = fileDialog.getSelectedFile().getAbsolutePath();
                // Only kind 1 validates as an export here; every other kind uses ImportCheck.
                if (m_Kind == 1) {
                	ExportCheck(clientFilePath);
                } else {
                	ImportCheck(clientFilePath);
                }
                setClientFilePath(m_strFilePath);
                WriteSetting(m_strFilePath);
            }catch(JwsFtcException exc) {
            	onReference(iEvent);
            }
        }
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * 出力ボタンイベント処理
     * @param iEvent ボタンイベント
     */
    protected void onExport(ActionEvent iEvent) {
        int[]   iRetStatus = { 0, 0 };
		
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // The controls stay disabled until an exit path calls setButton(true).
        setButton(false);

        // 自分のロックだったら処理可能
        if ( chkMyLock() != 0 ) {
            // chkMyLock has already shown its message and disposed the dialog here, so only the
            // controls and the cursor are restored.
            setButton(true);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            return;
        }

        // エクスポート時のファイルパスチェック
        try {
            // With null, ExportCheck reads the field and asks before overwriting an existing file;
            // it throws either after showing an error or when the user cancels the overwrite.
            ExportCheck(null);
        } catch(JwsFtcException exc) {
            setButton(true);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            return;
        }

        // 出力実行
        m_SPDGetData.WaitControl();
        // WaitControl runs before the download request and waitDC after it, and the end status is
        // read only after waitDC returns; m_Function selects which configuration is downloaded.
        m_DataControl.getFTConfigureDownload(m_Function);
        m_DataControl.waitDC();

        // 処理結果を取得
        ArrayList message = m_DataControl.getEndStatus();
        // The end status list holds two Integers, a result code (0 for success) and a detail code,
        // and both are passed to RJCom.getMsg to build the error message.
        iRetStatus[0] = ((Integer)message.get(0)).intValue();
        iRetStatus[1] = ((Integer)message.get(1)).intValue();

        if ( iRetStatus[0] ==0 ) {
            // FileWriter replaces any existing file, and each strData entry becomes one line
            // ending in the platform line separator.
            FTFileData fileData = m_DataControl.getFTConfigureDownloadData();
            BufferedWriter fw = null;
            try {
                fw=new BufferedWriter(new FileWriter(m_strFilePath));
			
				for( int i = 0; i< fileData.strData.length; i++)
				{
					fw.write(fileData.strData[i]);
					fw.newLine();
				}
                fw.flush();
                fw.close();
                
                //ファイル名記録
				WriteSetting(m_FilePathText.getText());
                
                // パネルクローズ
                this.dispose();
                // The remembered path is the field text as typed rather than the normalised
                // m_strFilePath, so a name entered without .spd is saved without it. bEndStatus
                // becomes true only on this success path.
                bEndStatus = true;
            }
            catch(RemoteException exc) {
                // RemoteException has to be caught before its superclass IOException. Remote and
                // null pointer failures close the dialog, while file and other failures keep it
                // open with the controls re-enabled so the user can retry.
                exc.printStackTrace();
                RJDataMsg msg = RJCom.getMsg(m_DataControl, 8110, 5634);
                Object[] options = { RJComUty.CAPTION_MSG_OK };
                RJComDialog.show(this, msg, 0, options , options[0]);
                this.dispose();
            }
            catch(IOException exc) {
                exc.printStackTrace();
                RJDataMsg msg = RJCom.getMsg(m_DataControl, 8110, 5775);
                Object[] options = { RJComUty.CAPTION_MSG_OK };
                RJComDialog.show(this, msg, 0, options , options[0]);
                setButton(true);
            }
            catch(NullPointerException exc) {
                exc.printStackTrace();
                RJDataMsg msg = RJCom.getMsg(m_DataControl, 8110, 5634);
                Object[] options = { RJComUty.CAPTION_MSG_OK };
                RJComDialog.show(this, msg, 0, options , options[0]);
                this.dispose();
            }
            catch(Exception exc) {
                exc.printStackTrace();
                RJDataMsg msg = RJCom.getMsg(m_DataControl, 8110, 5775);
                Object[] options = { RJComUty.CAPTION_MSG_OK };
                RJComDialog.show(this, msg, 0, options , options[0]);
                setButton(true);
            }
            finally {
                // Closes the writer when an exception skipped the close above; closing a
                // BufferedWriter a second time has no effect.
                closeQuietly(fw);
            }
        }
        else {
            // A nonzero server status shows the server's message and closes the dialog without
            // writing any file.
            RJDataMsg msg = RJCom.getMsg(m_DataControl, iRetStatus[0], iRetStatus[1]);
            Object[] options = { RJComUty.CAPTION_MSG_OK };
            RJComDialog.show(this, msg, 0, options , options[0]);
            this.dispose();
        }

        setButton(true);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * クライアントパス取得
     * @return String クライアントパス
     */
    public String getClientFilePath() {
        // Returns a new String holding the field's current text, untrimmed.
        return new String(m_FilePathText.getText());
    }

    /**
     * クライアントパス設定
     * @param iClientFilePath クライアントファイルパス
     */
    public void setClientFilePath(String iClientFilePath) {
        m_FilePathText.setText(iClientFilePath);
    }

    /**
     * エクスポート処理でのクライアントファイルパチェック処理
     * @param iClientFilePath クライアントファイルパス
     */
     protected void ExportCheck(String iClientFilePath) throws JwsFtcException {
        // Validates and normalises an export path into m_strFilePath. null means the text field is
        // used and an overwrite confirmation is asked for. Throws JwsFtcException on an invalid
        // path or a cancelled overwrite.
        boolean flg = true;
        // Set only when the user declines the overwrite prompt, which ends in an exception without
        // any error message.
        boolean overwriteflg = false;
        int number = 0;
        RJDataMsg msg = null;
        String diskFilePath = null;

        try {
            String clientFilePath;
            if (iClientFilePath == null) {
                clientFilePath = getClientFilePath();
            }
            else {
                clientFilePath = iClientFilePath;
            }

            // 先頭末尾スペース削除
            m_strFilePath = clientFilePath.trim();

            // .spd拡張子チェック
            int filePathLength = m_strFilePath.length();
            // The suffix is compared case-insensitively and appended when it is absent: '
            // C:\out\cfg ' becomes C:\out\cfg.spd and a.SPD is kept, while a path shorter than 4
            // characters always gets the suffix.
            if (filePathLength < 4) {
                m_strFilePath = m_strFilePath + ".spd";
            } else {
                diskFilePath = m_strFilePath.substring(filePathLength - 4, filePathLength);
                if (!diskFilePath.equalsIgnoreCase(".spd")){
                    m_strFilePath = m_strFilePath + ".spd";
                }
            }
            File file = new File(m_strFilePath);

            // The 255-character limit is applied after .spd has been appended.
            if (m_strFilePath.length() > 255) {
                // ファイルパス桁超えチェック
                flg = false;
                number = 5633;
            } else {
                String fileName = file.getName();
                int fileLength = fileName.length();

                // Only the file name, after getName has stripped the directory, is limited to 32
                // characters; a longer name fails with 5627.
                if (fileLength <= 32) {
                    int pos = 0;
                    String path = "";
                    Object dummy = null;
                    // The directory check uses the untrimmed input and runs only when a backslash
                    // appears after the first character. A missing parent directory gives 5773 for
                    // a typed path and 5628 for a path from the chooser.
                    pos = clientFilePath.lastIndexOf("\\");
                    if (pos > 0) {
                        path = clientFilePath.substring(0, pos);
                        File pathFile = new File(path);
                        if (!pathFile.isDirectory()) {
                            // パチェック
                            if (iClientFilePath == null){
                                flg = false;
                                number = 5773;
                            } else {
                                flg = false;
                                number = 5628;
                            }
                        }
                    }
                    if (flg) {
                        // Repeats the parent directory test for paths that use '/', and runs only
                        // when the backslash test passed.
                        pos = clientFilePath.lastIndexOf("/");
                        if (pos > 0) {
                            path = clientFilePath.substring(0, pos);
                            File pathFile = new File(path);
                            if (!pathFile.isDirectory()) {
                                // パチェック
                                if (iClientFilePath == null){
                                    flg = false;
                                    number = 5773;
                                } else {
                                    flg = false;
                                    number = 5628;
                                }
                            }
                        }
                    }

                    // ファイル名/pathチェック
                    for (int i = 0; i < fileLength; i++) {
                        // Any double quote, slash, backslash, colon, comma, semicolon, asterisk,
                        // question mark, angle bracket, pipe or space in the name fails with 5628;
                        // the loop also stops at once if an earlier check has already failed.
                        if (!flg) {
                            break;
                        }
                        char now = fileName.charAt(i);
                        if (now == '\"' || now == '\\' || now == '/' ||
                            now == ':' || now == ',' || now == ';' ||
                            now == '*' || now == '?' ||
                            now == '<' || now == '>' || now == '|' || now == ' ') {
                            flg = false;
                            number = 5628;
                            break;
                        }
                    }
                } else {
                    flg = false;
                    number = 5627;
                }
            }

           // 上書き処理チェック
            if (iClientFilePath == null && flg && file.exists()) {
                // The prompt appears only for a typed path that passed every check and names an
                // existing file. Cancel is the default button, and any choice other than OK counts
                // as cancel; OK still fails with 5774 when the file is not writable.
                Object options[] = { RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL };
                msg = RJCom.getMsg(m_DataControl, 8110, 59036);
                int kbn = RJComDialog.show(this, msg, 0, options , options[1]);

                if (kbn != 0){
                    overwriteflg = true; // キャンセル
                } else{
                    // 書き込み権限がなければエラー
                    if (!file.canWrite()) {
                        flg = false;
                        number = 5774;
                    }
                 }
            }
         } catch (NullPointerException exc) {
            // Both handlers report the file access message 5775.
            flg = false;
            number = 5775;
         } catch (Exception exc) {
            flg = false;
            number = 5775;
         }

         // An exception above fails the check with the file access message. On failure the
         // message is shown, the controls are re-enabled, and the exception stops the caller.
         if (!flg) {
            // The entered text is saved first because Show reloads the remembered path into the
            // field. After Show returns, the entered text is put back and selected so it can be
            // corrected.
            String enteredPath = getClientFilePath();
            msg = RJCom.getMsg(m_DataControl, 8110, number);
            Object[] options = { RJComUty.CAPTION_MSG_OK };
            RJComDialog.show(this, msg, 0, options , options[0]);
            setButton(true);
            m_FilePathText.grabFocus();
            m_FilePathText.selectAll();
            
            Show();
            
            setClientFilePath(enteredPath);
            m_FilePathText.grabFocus();
            m_FilePathText.selectAll();
            throw new JwsFtcException();
        }
        if ( overwriteflg ) {
            throw new JwsFtcException();
        }
    }

    /**
     * 自分のロックか判定
     * @return int 0 : 自分のロック
     *             0以外 : エラーレベル
     */
    public int chkMyLock() {
        boolean bLockUser = false;
        int[]   iRetStatus = { 0, 0 };
        int     iRet = 0;
        
        // ロック情報を取得する。（自分がロックを保持しているかどうか）
        m_SPDGetData.WaitControl();
        // getSetStatusEx fetches the lock information, and the end status is read after waitDC, as
        // in the export and import requests.
        m_DataControl.getSetStatusEx();
        m_DataControl.waitDC();
        ArrayList lowMessage = m_DataControl.getEndStatus();
        iRetStatus[0] = ((Integer)lowMessage.get(0)).intValue();
        iRetStatus[1] = ((Integer)lowMessage.get(1)).intValue();

        if (iRetStatus[0] == 0)
        {
	        // 自分のロックチェック
	        bLockUser = m_DataControl.IsMyLock();
            System.out.println("[SPREAD]:chkUserLock() IsMyLock call bLockUser:" + bLockUser);

      	        // When the user holds no lock, message 5772 is shown, the dialog is disposed and
      	        // that message's error level is returned; callers stop on any nonzero value.
      	        if (!bLockUser) {
	            RJDataMsg message = RJCom.getMsg(m_DataControl, 8110, 5772);
	            Object[] options = { RJComUty.CAPTION_MSG_OK };
	            RJComDialog.show(this, message, 0, options , options[0]);
	            iRet = message.getErrorLevel();
	            this.dispose();
	            return iRet;
            }
	        // 0 means the current user holds the lock.
	        return iRet;
        } else {
        	// A failed status request shows the server's message, disposes the dialog and returns
        	// that message's error level.
        	RJDataMsg message = RJCom.getMsg(m_DataControl, iRetStatus[0], iRetStatus[1]);
            Object[] options = { RJComUty.CAPTION_MSG_OK };
            RJComDialog.show(this, message, 0, options, options[0]);
            iRet = message.getErrorLevel();
            this.dispose();
			return iRet;
		}
    }

    /**
     * インポート処理でのクライアントファイルパチェック
     * @param iClientFilePath クライアントファイルパス
     */
    protected void ImportCheck(String iClientFilePath) throws JwsFtcException {
        // Unlike ExportCheck, this method never appends the suffix and never asks about
        // overwriting; the file has to exist already and be readable.
        boolean flg = true;
        int number = 0;
        RJDataMsg msg = null;
        String diskFilePath = null;

        try {
            String clientFilePath;
            if (iClientFilePath == null) {
                clientFilePath = getClientFilePath();
            }
            else {
                clientFilePath = iClientFilePath;
            }

            // 先頭末尾スペース削除
            m_strFilePath = clientFilePath.trim();

            // .spd拡張子チェック
            int filePathLength = m_strFilePath.length();
            // A path that does not end in .spd (compared case-insensitively) fails with 5776, and
            // so does any path shorter than 4 characters.
            if (filePathLength >= 4) {
                diskFilePath = m_strFilePath.substring(filePathLength - 4, filePathLength);
                if (!diskFilePath.equalsIgnoreCase(".spd")){
                    flg = false;
                    number = 5776;
                }
            } else {
                flg = false;
                number = 5776;
            }
            
            if (flg) {
                File file = new File(m_strFilePath);
                // The checks run in a fixed order and stop at the first failure: longer than 255
                // (5633), missing (5629), unreadable (5630), not a regular file (5631), then the
                // name length and the characters.
                if (m_strFilePath.length() > 255) {
                    // ファイルパス桁超えチェック
                    flg = false;
                    number = 5633;
                } else if (file != null && !file.exists()) {
                    flg = false;
                    number = 5629;
                } else if (file != null && !file.canRead()) {
                    flg = false;
                    number = 5630;
                } else if (file != null && !file.isFile()) {
                    flg = false;
                    number = 5631;
                } else {
                    String fileName = file.getName();
                    int fileLength = fileName.length();

                    if (fileLength <= 32) {
                        int pos = 0;
                        String path = "";
                        Object dummy = null;
                        // The parent directory tests apply only to a path from the chooser
                        // (non-null argument); a typed path is already covered by the existence
                        // check above.
                        pos = clientFilePath.lastIndexOf("\\");
                        if (pos > 0) {
                            path = clientFilePath.substring(0, pos);
                            File pathFile = new File(path);
                            // パチェック
                            if (!pathFile.isDirectory() && iClientFilePath != null) {
                                flg = false;
                                number = 5628;
                            }
                        }
                        if (flg) {
                            pos = clientFilePath.lastIndexOf("/");
                            if (pos > 0) {
                                path = clientFilePath.substring(0, pos);
                                File pathFile = new File(path);
                                // パチェック
                                if (!pathFile.isDirectory() && iClientFilePath != null) {
                                    flg = false;
                                    number = 5628;
                                }
                            }
                        }

                        // Uses the same forbidden character set as ExportCheck, failing with 5628.
                        for (int i = 0; i < fileLength; i++) {
                            if (flg == false) {
                                break;
                            }
                            char now = fileName.charAt(i);
                            if (now == '\"' || now == '\\' || now == '/' ||
                                now == ':' || now == ',' || now == ';' ||
                                now == '*' || now == '?' ||
                                now == '<' || now == '>' || now == '|' || now == ' ') {
                                flg = false;
                                number = 5628;
                                break;
                            }
                        }
                    }
                    else {
                        // A name longer than 32 characters fails with 5627.
                        flg = false;
                        if (flg == false) {
                            number = 5627;
                        }
                    }
                }
            }
        } catch(Exception exc) {
            // Any exception during the checks gives the file access message 5775.
            flg = false;
            number = 5775;
        }
        if (flg == false) {
            // Same recovery as in ExportCheck: keep the entered text, show the message, re-enable
            // the controls, let Show reload the remembered path, restore the entered text, then
            // throw.
            String enteredPath = getClientFilePath();
            msg = RJCom.getMsg(m_DataControl, 8110, number);
            Object[] options = { RJComUty.CAPTION_MSG_OK };
            RJComDialog.show(this, msg, 0, options , options[0]);
            setButton(true);
            m_FilePathText.grabFocus();
            m_FilePathText.selectAll();
            
            Show();
            
            setClientFilePath(enteredPath);
            m_FilePathText.grabFocus();
            m_FilePathText.selectAll();
            throw new JwsFtcException();
        }
    }

    /**
     * インポートボタンイベント処理
     *
     * @param aEvent Action Event
     */
    protected void onImport(ActionEvent aEvent) {
        String s = "";
        int len = 0;
        int[] iRetStatus = { 0, 0 };

		setCursor(new Cursor(Cursor.WAIT_CURSOR));
        setButton(false);

        // 自分のロックだったら処理可能
        if (chkMyLock() != 0) {
            // chkMyLock has already reported the problem and disposed the dialog.
            setButton(true);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            return;
        }

        // インポート時のファイルパスチェック
        try {
            // With null, ImportCheck validates the typed field text, and it has already shown its
            // message when it throws.
            ImportCheck(null);
        } catch(JwsFtcException exc) {
            setButton(true);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            return;
        }

        // The file is read twice: the first pass counts lines to size FTFileData, and the second
        // fills strData in order.
        BufferedReader fr = null;
        BufferedReader br = null;
        try {
            // 行数カウント
            fr = new BufferedReader(new FileReader(m_strFilePath));
			
			// When ready() reports nothing to read, e.g. for an empty file, the count stays 0 and
			// the loop is skipped.
			if(fr!=null && fr.ready()){
				while ((s = fr.readLine()) != null) {
					len ++;
				}
			}
			fr.close();
            
            FTFileData fileData = new FTFileData(len);
			
            br = new BufferedReader(new FileReader(m_strFilePath));
			
			if(br!=null && br.ready()){
				int cntln = 0;
				while ((s = br.readLine()) != null) {
					fileData.strData[cntln] = s;
					cntln ++;
				}
			}
			br.close();

            // インポート実行
            m_SPDGetData.WaitControl();
            // m_Function selects the upload target; the request follows the same WaitControl,
            // request, waitDC and end status sequence as onExport.
            m_DataControl.FTUpload(m_Function, fileData);
            m_DataControl.waitDC();
            
            // 処理結果取得
            ArrayList message = m_DataControl.getEndStatus();
            iRetStatus[0] = ((Integer)message.get(0)).intValue();
            iRetStatus[1] = ((Integer)message.get(1)).intValue();

            // A nonzero status shows the server's message and closes the dialog, with bEndStatus
            // left false.
            if (iRetStatus[0] != 0) {
                RJDataMsg msg = RJCom.getMsg(m_DataControl, iRetStatus[0], iRetStatus[1]);
                Object[] options = { RJComUty.CAPTION_MSG_OK };
                RJComDialog.show(this, msg, 0, options, options[0]);
                this.dispose();
            } else {
                // On success, the controls are restored, the field text is remembered, the dialog
                // is disposed, and only then is bEndStatus set.
                setButton(true);
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

				//ファイル名記録
				WriteSetting(m_FilePathText.getText());

                this.dispose();
                bEndStatus = true;
            }
        }
        catch(RemoteException exc) {
            // The error handling matches onExport: remote and null pointer failures close the
            // dialog, while file and other failures leave it open for a retry.
            exc.printStackTrace();
            RJDataMsg msg = RJCom.getMsg(m_DataControl, 8110, 5634);
            Object[] options = { RJComUty.CAPTION_MSG_OK };
            RJComDialog.show(this, msg, 0, options , options[0]);
            this.dispose();
        }
        catch(IOException exc) {
            exc.printStackTrace();
            RJDataMsg msg = RJCom.getMsg(m_DataControl, 8110, 5775);
            Object[] options = { RJComUty.CAPTION_MSG_OK };
            RJComDialog.show(this, msg, 0, options , options[0]);
            setButton(true);
        }
        catch(NullPointerException exc) {
            exc.printStackTrace();
            RJDataMsg msg = RJCom.getMsg(m_DataControl, 8110, 5634);
            Object[] options = { RJComUty.CAPTION_MSG_OK };
            RJComDialog.show(this, msg, 0, options , options[0]);
            this.dispose();
        }
        catch(Exception exc) {
            exc.printStackTrace();
            RJDataMsg msg = RJCom.getMsg(m_DataControl, 8110, 5775);
            Object[] options = { RJComUty.CAPTION_MSG_OK };
            RJComDialog.show(this, msg, 0, options , options[0]);
            setButton(true);
        }
        finally {
            // Both readers were already closed on the normal path; these calls cover an exception
            // thrown part way through.
            closeQuietly(fr);
            closeQuietly(br);
        }
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * ボタンの有効化設定
     * @param iFlg 処理フラグ
     */
    public void setButton(boolean iFlg) {
        // Unlike setBtnEnabled, this enables the action button even when the field is empty;
        // enabling also requests garbage collection through System.gc.
        if (iFlg == true) {
            m_FilePathText.setEnabled(true);
            m_ReferenceBtn.setEnabled(true);
            m_ImpExpBtn.setEnabled(true);
            m_ExitBtn.setEnabled(true);
            // ゴミ処理　　
            System.gc();
        }
        else {
            m_FilePathText.setEnabled(false);
            m_ReferenceBtn.setEnabled(false);
            m_ImpExpBtn.setEnabled(false);
            m_ExitBtn.setEnabled(false);
        }
    }

    protected void onClientFileChanged(DocumentEvent iEvent) {
        // Called from the field's document listener on each insert, removal or attribute change.
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        setBtnEnabled();
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    protected void setBtnEnabled() {
        // ボタンの有効化処理
        String clientFilePath = getClientFilePath();
        // Only an empty field disables the action button; whitespace-only text enables it and is
        // left to the path checks.
        if (clientFilePath == null || clientFilePath.equals("")) {
            m_ImpExpBtn.setEnabled(false);
        }
        else {
            m_ImpExpBtn.setEnabled(true);
        }
    }
	/**
	 * 確認画面表示イベント
	 *
	 * @param titleString String
	 * @param messageString String
	 */
	public static boolean showConfirm(String titleString, String messageString) {
		//親画面設定
		Component parentComponent = null;
		// Static and independent of the dialog: shows a yes/no question with no parent component
		// and returns true only for Yes, so No or closing the question returns false.
		Object message = messageString;

		//ダイアログのタイトルのセット
		String title = titleString;

		//ユーザーが選択できるボタンの定義
		int optionType = JOptionPane.YES_NO_OPTION;

		//メッセージの種類
		int messageType = JOptionPane.QUESTION_MESSAGE;
		
		//戻り値の取得
		int congetNoonverExit = 0;
		JOptionPane congetNoonverPane = new JOptionPane();
		congetNoonverExit = congetNoonverPane.showConfirmDialog(parentComponent, message, title, optionType, messageType);
		if(congetNoonverExit == JOptionPane.YES_OPTION){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * デフォルトファイル名取得
     * @param iClientFilePath クライアントファイルパス
	 * @return デフォルトファイル名
	 */
	private String setDefaultFileName(String iClientFilePath){
        String sTemp = null;
        String defaultPath = iClientFilePath;
        int sepalPos = 0;
        
		// Only kind 1 changes the path: the part after the last separator becomes
		// ArrayCf_External.spd for function 1, or ArrayCf.spd for any other function. The
		// separator is '/' unless os.name contains Windows, e.g. C:\work\old.spd with function 0
		// gives C:\work\ArrayCf.spd, and a path without a separator gives the bare name.
		if(m_Kind == 1){
			if(System.getProperty("os.name").indexOf("Windows")==-1){
				sepalPos = defaultPath.lastIndexOf("/");
			}else{
				sepalPos = defaultPath.lastIndexOf("\\");
			}
            sTemp = defaultPath.substring(0, sepalPos + 1);
            if (m_Function == 1){
            	sTemp = sTemp + "ArrayCf_External.spd";
            } else {
              	sTemp = sTemp + "ArrayCf.spd";
            }
            defaultPath = sTemp;
		}
		return defaultPath;
	}

	/**
	 * Used by the finally blocks: a null argument, meaning the stream was never opened, is
	 * skipped, and a failure to close is only printed.
	 */
	private static void closeQuietly(Closeable iCloseable) {
		if (iCloseable != null) {
			try {
				iCloseable.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
