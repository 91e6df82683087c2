/*
 * Provides a Swing panel, shown inside a modal dialog, with three actions: download two trace
 * files as .tgz archives to places the user picks, upload a local .spt script to the server and
 * then reload the server's script list, and close. Each server exchange uses the same order:
 * waitCtl, the request, waitDC, then the end status from the data control. While an action runs,
 * opeflg is true and setBtnStatus disables the buttons, and the dialog's X button is ignored. The
 * script list, first passed in and later replaced after an upload, drives the upload overwrite
 * check.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;

import lanvivan.client.com.RJClientFileAccess;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.CMNSVPFile;
import lanvivan.serverex.data.RMCPgetScriptFileList;

public class RJHorcScriptFileOpePanel extends RJRmcpComPanel implements RJRmcpMacro {

    /**
     * The two titled panels use null layouts, so each holds its one button at fixed bounds
     * relative to the panel's own border.
     */
    JPanel jPan_traceBtns = new JPanel();
    TitledBorder tBdr_traceBtns;
    JPanel jPan_scriptBtns = new JPanel();
    TitledBorder tBdr_scriptBtns;
    JButton jBtn_traceDL = new JButton();
    JButton jBtn_scriptUL = new JButton();
    JButton jBtn_close = new JButton();

    JPanel m_TitlePnl = new JPanel();
    JPanel m_CenterPnl = new JPanel();
    JPanel m_BtnPnl = new JPanel();
    JPanel tOne = new JPanel();
    JLabel topTitle = new JLabel();


    /**
     * Supplies every colour, guidance string and message part code used here; the constructor
     * reads it from the data control before jbInit runs.
     */
    RJRmcpGuide RJHorcGuide;
    /**
     * TRCファイル
     */
    String sTRCKey;
    /**
     * 親パネル
     */
    RJRmcpComPanel pane;

    /**
     * ScriptFileListのクラス型
     */
    RMCPgetScriptFileList scrFileList;

    //ダイアログ
    RJComModalDialog optPane;
    //ボタン状態
    boolean btnflg;
    //操作終了フラグ
    boolean opeflg;

    //エラー情報
    private RJDataMsg msgErrInf = null;

	/** .tgzの拡張子 */
	final String			TGZ_EXTENSION		= ".tgz";

	/** MACROEX.TRCのファイルパス */
	final String			MACROEX_PATH		= "C:\\DKC200\\MP\\PC\\MACROEX.TRC";

	/** ERROREX.TRCのファイルパス */
	final String			ERROREX_PATH		= "C:\\DKC200\\MP\\PC\\ERROREX.TRC";
 
	/** .trcの拡張子 */
	final String			TRC_EXTENSION		= ".trc";

	/** .sptの拡張子 */
	final String			SPT_EXTENSION		= ".spt";
 
	/** スクリプトのサイズ制限 */
	final int				MAX_TEXTSIZE_SCRIPT	= 0x7FFFFE;
 
    /**
     * Stores the collaborators, then builds the UI. When btnflg is false the upload button is
     * disabled here and stays disabled, because setBtnStatus only touches it when btnflg is true.
     * Exceptions from jbInit are printed and swallowed, so construction always completes, though
     * the panel may be only partly built.
     */
    public RJHorcScriptFileOpePanel(RJRmcpDataControl rmcpdatactl,RJRmcpComPanel pane,RMCPgetScriptFileList scrFileList,RJComModalDialog optPane,boolean btnflg,Component obj){
    	super(rmcpdatactl);
    	this.RJHorcGuide = rmcpdatactl.getRmcpGuide();
    	this.sTRCKey = RJHorcGuide.getTRCKey();
    	this.pane = pane;
    	this.scrFileList = scrFileList;
    	this.optPane = optPane;
    	this.btnflg = btnflg;

        try {
			jbInit();
			// Called after jbInit, so the components already exist when the parent is attached.
			super.setParent(obj);
	        //ScriptFile登録をさせない設定なら
			if(this.btnflg == false){
		        this.jBtn_scriptUL.setEnabled(false);
			}
			//操作終了フラグ初期化
			this.opeflg = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Builds all components with fixed sizes and positions, and registers a window listener on
     * optPane so that closing the dialog frame goes through closeOperation. The centre and button
     * panels use null layouts, so the preferred sizes set here are what give the BorderLayout
     * regions their extent.
     */
    void jbInit() throws Exception {
    	this.setLayout(new BorderLayout());
    	this.setBackground(RJHorcGuide.ScrFileOpe_BaseBgClr.getColor());
        this.setPreferredSize(new Dimension(220, 315));

		//traceパネル部
		Border obdr_traceBtns = BorderFactory.createEtchedBorder(RJHorcGuide.ScrFileOpe_TitleBorderForeClr.getColor(),
				RJHorcGuide.ScrFileOpe_BaseBgClr.getColor());
		this.tBdr_traceBtns = new TitledBorder(obdr_traceBtns,RJHorcGuide.ScrTraceFile.getGuidance());
		this.tBdr_traceBtns.setTitleFont(RJComFont.labelFont);
		this.tBdr_traceBtns.setTitleColor(RJHorcGuide.ScrFileOpe_TitleBorderForeClr.getColor());
		// With a null layout, the button inside must be placed by its own setBounds, at x 20 and y
		// 30 within this 160 by 70 box.
		this.jPan_traceBtns.setLayout(null);
		this.jPan_traceBtns.setBackground(RJHorcGuide.ScrFileOpe_itemPanelBgClr.getColor());
		this.jPan_traceBtns.setBounds(new Rectangle(30, 20, 160, 70));
		this.jPan_traceBtns.setBorder(tBdr_traceBtns);

		//scriptパネル部
		Border obdr_scriptBtns = BorderFactory.createEtchedBorder(RJHorcGuide.ScrFileOpe_TitleBorderForeClr.getColor(),
				RJHorcGuide.ScrFileOpe_BaseBgClr.getColor());
		this.tBdr_scriptBtns = new TitledBorder(obdr_scriptBtns,RJHorcGuide.ScrScriptFile.getGuidance());
		this.tBdr_scriptBtns.setTitleFont(RJComFont.labelFont);
		this.tBdr_scriptBtns.setTitleColor(RJHorcGuide.ScrFileOpe_TitleBorderForeClr.getColor());
		this.jPan_scriptBtns.setLayout(null);
		this.jPan_scriptBtns.setBackground(RJHorcGuide.ScrFileOpe_itemPanelBgClr.getColor());
		this.jPan_scriptBtns.setBounds(new Rectangle(30, 110, 160, 70));
		this.jPan_scriptBtns.setBorder(tBdr_scriptBtns);

		//TraceDownloadボタン
		this.jBtn_traceDL.setFont(RJComFont.buttonFont);
		this.jBtn_traceDL.setForeground(RJHorcGuide.ScrFileOpe_BtnForeClr.getColor());
		this.jBtn_traceDL.setBackground(RJHorcGuide.ScrFileOpe_BtnBgClr.getColor());
		this.jBtn_traceDL.setText(RJHorcGuide.ScrFileOpt_cmdTrcDownload.getGuidance());
		this.jBtn_traceDL.setToolTipText(RJHorcGuide.ScrFileOpt_cmdTrcDownload_T.getGuidance());
		this.jBtn_traceDL.setBounds(new Rectangle(20, 30, 120, 27));
        this.jBtn_traceDL.addActionListener(new java.awt.event.ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		jBtn_traceDL_actionPerformed(e);
        	}
        });

		//ScriptUploadボタン
		this.jBtn_scriptUL.setFont(RJComFont.buttonFont);
		this.jBtn_scriptUL.setForeground(RJHorcGuide.ScrFileOpe_BtnForeClr.getColor());
		this.jBtn_scriptUL.setBackground(RJHorcGuide.ScrFileOpe_BtnBgClr.getColor());
		this.jBtn_scriptUL.setText(RJHorcGuide.ScrFileOpt_cmdScrUpload.getGuidance());
		this.jBtn_scriptUL.setToolTipText(RJHorcGuide.ScrFileOpt_cmdScrUpload_T.getGuidance());
		// Uses the same bounds as the trace button without overlap, because each button sits in a
		// different panel.
		this.jBtn_scriptUL.setBounds(new Rectangle(20, 30, 120, 27));
        this.jBtn_scriptUL.addActionListener(new java.awt.event.ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		jBtn_scriptUL_actionPerformed(e);
        	}
        });


		//Close
		this.jBtn_close.setFont(RJComFont.buttonFont);
		this.jBtn_close.setForeground(RJHorcGuide.ScrFileOpe_BtnForeClr.getColor());
		this.jBtn_close.setBackground(RJHorcGuide.ScrFileOpe_BtnBgClr.getColor());
		this.jBtn_close.setText(RJHorcGuide.ScrFileOpt_cmdClose.getGuidance());
		this.jBtn_close.setToolTipText(RJHorcGuide.ScrFileOpt_cmdClose_T.getGuidance());
		this.jBtn_close.setBounds(new Rectangle(80, 8, 100, 27));
		this.jBtn_close.addActionListener(new java.awt.event.ActionListener() {
	        	public void actionPerformed(ActionEvent e) {
	        		jBtn_close_actionPerformed(e);
	        	}
		});


		//コンポーネントイベント追加
        optPane.addWindowListener(new WindowAdapter(){
        	// Routes the frame's close request through closeOperation, which does nothing while an
        	// operation is running.
        	public void windowClosing(WindowEvent e){
        		closeOperation(e);
        	}
        });

        //パネル部
        this.m_TitlePnl.setOpaque(false);
        this.m_TitlePnl.setLayout(new BorderLayout(8,0));
        this.m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

        this.tOne.setPreferredSize(new Dimension(12, 24));
        this.tOne.setBackground(RJHorcGuide.TOCLR.getColor());
        this.topTitle.setFont(RJComFont.dlgTitleFont);
        this.topTitle.setForeground(RJHorcGuide.Script_TopTiltleColor.getColor());
        this.topTitle.setText(RJHorcGuide.DialogScrFileOpe.getGuidance());
        this.m_CenterPnl.setOpaque(false);
        this.m_CenterPnl.setLayout(null);
        this.m_BtnPnl.setOpaque(false);
        this.m_BtnPnl.setLayout(null);
        // A null-layout panel computes no preferred size, so this fixed 80-pixel height is what
        // reserves room for the Close button in the SOUTH region.
        this.m_BtnPnl.setPreferredSize(new Dimension(220, 80));

        //パネルに登録
        this.jPan_traceBtns.add(this.jBtn_traceDL, null);
        this.jPan_scriptBtns.add(this.jBtn_scriptUL, null);


        this.m_TitlePnl.add(this.tOne,BorderLayout.WEST);
        this.m_TitlePnl.add(this.topTitle,BorderLayout.CENTER);
        this.m_CenterPnl.add(this.jPan_traceBtns, null);
        this.m_CenterPnl.add(this.jPan_scriptBtns,null);
        this.m_BtnPnl.add(this.jBtn_close,null);
        this.add(this.m_TitlePnl, BorderLayout.NORTH);
        this.add(this.m_CenterPnl, BorderLayout.CENTER);
        this.add(this.m_BtnPnl, BorderLayout.SOUTH);
    }

    //操作中のボタン制御
    private void setBtnStatus(boolean flg){
    	// Used with false at the start of an action and with true at its end. The upload button is
    	// changed only when uploads are allowed, so re-enabling never turns it on when btnflg is
    	// false.
    	this.jBtn_traceDL.setEnabled(flg);
    	this.jBtn_close.setEnabled(flg);
    	//ScriptFile登録を許可する設定なら
		if(this.btnflg == true){
        	this.jBtn_scriptUL.setEnabled(flg);
		}
    }

	/**
	 * 対象文字列中の最初の"%s"を置換文字列に置き換える。
	 * @param strArg			対象文字列
	 * @param strRepl		置換文字列
	 * @return		変換後文字列
	 */
	public String replaceString(String strArg, String strRepl)
	{
	    // Only the first "%s" is replaced; for example "Save %s?" with "trace" gives "Save
	    // trace?", and a text without "%s" comes back unchanged.
	    int idx = strArg.indexOf("%s");
	    if (idx != -1){
	        String left = strArg.substring(0,idx);
	        // Adding 2 skips the two-character "%s" token itself.
	        String right = strArg.substring(idx + 2);
        	strArg = left + strRepl + right;
	    }
	    return strArg;
	}

	/************************************************
	 * TGZファイルのFileFilter
	 ************************************************/
	private static class TraceFileFilter
	    extends FileFilter {

		private final RJHorcScriptFileOpePanel	panel;

		private TraceFileFilter(RJHorcScriptFileOpePanel scrpanel)
		{
			this.panel = scrpanel;
		}

	    /**
	     * Directories are accepted so the user can move through folders; the suffix match ignores
	     * case, so "LOG.TGZ" is listed too.
	     */
	    public boolean accept(File file) {
			return	(file.isDirectory())
					|| (file.getName().toLowerCase().endsWith(".tgz"));
	    }

	    public String getDescription() {
	        return "TGZ file(*.tgz)";
	    }
	}

	/************************************************
	 * 対象ファイルが存在した場合の上書き確認
	 ************************************************/
	public boolean checkOverwriteFile(File fileTgz)
	{
		// A file that does not exist yet needs no prompt. Otherwise the Yes/No dialog defaults to
		// No, and only the first option (Yes) lets the write go ahead.
		if (!fileTgz.exists()) {
			return	true;
		}

		// 上書きを行うか確認する。
		Object obj[] = new Object[2];
		obj[0] = RJHorcGuide.cmdYes.getGuidance();
		obj[1] = RJHorcGuide.cmdNo.getGuidance();

		if (0 != RJComDialog.show(this,
					super.getMsg(6010,59013), 0,obj,obj[1]))
		{
			return	false;
		}
		else {
			return	true;
		}
	}

	/**
	 * <br>[機  能] TGZファイルの保存を行う。
	 * <br>[解  説] MACROEX/ERROREXファイルを採取し、TGZ形式でファイルに保存する。
	 * <br>[備  考]
	 * @param			ファイル種別
	 * @param			保存先TGZファイル
	 * @return			true	保存成功
	 * @return			false	保存失敗
	 */
	private boolean saveTGZFile(int intErrKind,File fileTgz)
	{
		// 採取対象ファイル決定
		ArrayList	listTgtPath = new ArrayList();
		// Each kind maps to exactly one file path to collect. An unknown kind returns false
		// without any dialog or server call.
		switch(intErrKind){
			case 513 :	// ERROREX
				listTgtPath.add(new String(ERROREX_PATH));
				break;

			case 514 :	// MACROEX
				listTgtPath.add(new String(MACROEX_PATH));
				break;
			default:
				return	false;
		}

		// 保存先のディレクトリパス・ファイル名を取得
		String dir = fileTgz.getParent();
		String separator = System.getProperty("file.separator");
		// Adds a separator only when the directory does not already end with one: "C:\out" becomes
		// "C:\out\", while "C:\" is left as it is.
		if (dir.lastIndexOf(separator) != (dir.length()-1)) {
			dir += separator;
		}
		String	fileName	= fileTgz.getName();

		System.out.println(sTRCKey + " , " +   "saveTGZFile, waitCtl.");
		// The end status is read only after waitDC returns, following the same sequence as the
		// other server exchanges in this panel.
		super.waitCtl();
		// DKCの採取ファイルを取り込む
		m_DataControl.getCmnSvpFileTransfer(listTgtPath, dir, fileName,
												1, 0);
		super.getDataCtl().waitDC();
		System.out.println(sTRCKey + " , " +   "saveTGZFile, getEndData.");
		// エラーチェック
		ArrayList errorStatus = super.getDataCtl().getEndStatus();
		// Index 0 of the end status is a code where non-zero means failure; indexes 0 and 1
		// together form the key for the message. If the end manager reports a non-zero status for
		// that error level, the dialog is closed, the parent is told false and the request is
		// ended. Otherwise the error is only shown, and the method still returns true, so the
		// caller goes on.
		if (((Integer)errorStatus.get(0)).intValue()!=0 ) {
			RJDataMsg errInf;
			Object obj[]=new Object[1];
			errInf = getMsg((Integer)errorStatus.get(0),(Integer)errorStatus.get(1));
			obj[0] = RJHorcGuide.cmdOK.getGuidance();
			RJComDialog.show(this, errInf, 0,new Object[]{obj[0]},obj[0]);
			if (0 != super.getEndMngSts(errInf.getErrorLevel())) {
				optPane.dispose();
				pane.paramSetEnd(false);
				System.out.println(this.sTRCKey + ", saveTGZFile, Close Dialog1");
				putLog(this.sTRCKey, "saveTGZFile", "Close Dialog1", 0);
				//呼び出し終了設定
				super.endRequest(errInf.getErrorLevel());
	    		return false;
			}
		}

	    return	true;
    }

	/**
	 * <br>[機  能] 保存TGZファイル名の取得を行う。
	 * <br>[解  説] 保存先のTGZファイルパスを取得する。引数のFileKindに応じたTitleをダイアログ
	 *              に設定する。TGZファイル未選択時はnullを返す。上書き確認もここで行う。
	 * <br>[備  考]
	 * @param			ファイル種別
	 * @return			null			保存TGZファイル未選択
	 * @return			保存TGZファイルパス
	 */
	private File getTGZFileName(int intErrKind)
	{
		// Returns null when the kind is unknown (before any dialog), when the user cancels, or
		// when the user declines to overwrite. Only the .tgz filter is offered, and the title
		// depends on the kind.
		File tgzFileName = null;
		File fileTgz = null;
		String tgzName = null;
		JFileChooser fc = new JFileChooser();
		fc.setDialogType(JFileChooser.SAVE_DIALOG);
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fc.addChoosableFileFilter(new TraceFileFilter(this));
		fc.setAcceptAllFileFilterUsed(false);

		switch(intErrKind){
			case 513 :	// ERROREX
	            fc.setDialogTitle(RJHorcGuide.ScrErrorSaveTitle.getGuidance());
				break;

			case 514 :	// MACROEX
	            fc.setDialogTitle(RJHorcGuide.ScrMacroSaveTitle.getGuidance());
				break;
			default:
				return	null;
		}

		// ファイル保存ダイアログ表示
		int intRetVal = fc.showSaveDialog(this);
		tgzFileName = fc.getSelectedFile();
		// Both a selection and the approve result are needed; a cancelled dialog can still report
		// a previously selected file.
		if ((null != tgzFileName) && intRetVal == JFileChooser.APPROVE_OPTION) {

			tgzName = tgzFileName.getName();

			/* ファイル名の末尾が".tgz"無しの場合、".tgz"を付加する */
			if (!(tgzName.toLowerCase().endsWith(TGZ_EXTENSION))) {
				tgzName = tgzName + TGZ_EXTENSION;
				fileTgz = new File(tgzFileName.getParentFile(), tgzName);
			} else {
				fileTgz = tgzFileName;
			}

			// The overwrite check runs on the final name, extension included, so an existing
			// "trace.tgz" is found even when the user typed "trace".
			if (!checkOverwriteFile(fileTgz)) {
				fileTgz = null;
			}
		}

		return	fileTgz;
	}


    /**
     * <B>TraceDownload押下時処理</B>
     * <BR>[機  能] 画面イベント(TraceDownload押下)処理を行う
     * <BR>[解  説] Macroファイル、Errorファイルを任意の保存場所に転送
     * <BR>[備  考]
     * @param ActionEvent actionevent
     *
     */
    private void jBtn_traceDL_actionPerformed(ActionEvent actionevent) {
		// After the confirmation, collects the MACROEX archive first and then the ERROREX archive,
		// each with its own save dialog. Any cancel or failure stops the remaining steps and
		// restores the buttons, so ERROREX is never asked for when MACROEX failed. The success log
		// is written only when both are saved.
		File fileTgz;
		Object obj[];
		String strMessage = null;
		int tNo = 0;
		int tParam = 0;


		//確認ダイアログ表示
		obj = new Object[2];
		obj[0] = RJHorcGuide.cmdYes.getGuidance();
		obj[1] = RJHorcGuide.cmdNo.getGuidance();

		RJDataMsg dmsg = super.getMsg(6010,59011);
		strMessage = dmsg.getMessage();
		// The confirmation text from the message table holds "%s", which is filled with the trace
		// guidance text.
		strMessage = replaceString(strMessage,RJHorcGuide.MsgTrace.getGuidance());

		// The No option is the default, and any answer other than Yes ends the action before any
		// state changes.
		if (0 != RJComDialog.show(this,strMessage,
				0,dmsg.getIconClass(),obj,obj[1])){
	    	return;
	    }

		// Set before the save dialogs open, so the dialog's X button is ignored for the whole
		// two-file sequence.
		this.opeflg = true;
		setBtnStatus(false);


		//Macro採取
		int intKind = 514;

		/* 転送先選択ダイアログ表示 */
		fileTgz = getTGZFileName(intKind);
		/* 転送先未選択時は終了 */
		if (null == fileTgz)
		{
			this.opeflg = false;
			setBtnStatus(true);
			return;
		}

		// Macro情報取り込み
		if (true != saveTGZFile(intKind, fileTgz))
		{
			this.opeflg = false;
			setBtnStatus(true);
			return;
		}

		//Error採取
		intKind = 513;

		/* 転送先選択ダイアログ表示 */
		fileTgz = getTGZFileName(intKind);
		/* 転送先未選択時は終了 */
		if (null == fileTgz)
		{
			this.opeflg = false;
			setBtnStatus(true);
			return;
		}

		// Error情報取り込み
		if (true != saveTGZFile(intKind, fileTgz))
		{
			this.opeflg = false;
			setBtnStatus(true);
			return;
		}

		putApplyMSG(null);
		this.opeflg = false;
		setBtnStatus(true);
		return;
    }

	/************************************************
	 * SPTファイルのFileFilter
	 ************************************************/
	private static class ScriptFileFilter
	    extends FileFilter {

		private final RJHorcScriptFileOpePanel	panel;

		private ScriptFileFilter(RJHorcScriptFileOpePanel scrpanel)
		{
			this.panel = scrpanel;
		}

	    /**
	     * Works like the trace filter but lists directories and names ending in ".spt" in any
	     * case.
	     */
	    public boolean accept(File file) {
			return	(file.isDirectory())
					|| (file.getName().toLowerCase().endsWith(".spt"));
	    }

	    public String getDescription() {
	        return "SPT file(*.spt)";
	    }
	}

	/************************************************
	 * アップロード対象スクリプト名が存在した場合の上書き確認
	 ************************************************/
	public boolean checkOverwriteUploadFile(String strFileName)
	{
		// ScriptFileListの初期取得ができてなければ
		if(this.scrFileList == null){
			return	true;
		}
			// ScriptFileListの初期取得ができてなければ
		if(this.scrFileList.FileName == null){
			return	true;
		}

		// ScriptNumを参照して上書きの有無を確認
		for(int idx = 0;idx < this.scrFileList.Number && idx != this.scrFileList.FileName.length;idx++){
			// ファイル名欄がnullの場合は該当処理を飛ばす
			if(this.scrFileList.FileName[idx] == null){
				continue;
			}

			if(strFileName.equalsIgnoreCase(this.scrFileList.FileName[idx])){

				// 上書きを行うか確認する。
				Object obj[] = new Object[2];
				obj[0] = RJHorcGuide.cmdYes.getGuidance();
				obj[1] = RJHorcGuide.cmdNo.getGuidance();

				// ファイルがあれば上書き確認
				if (0 != RJComDialog.show(this,
							super.getMsg(RJHorcGuide.getMsgBui(),59013), 0,obj,obj[1]))
				{
					return	false;
				} else {
					return	true;
				}
			}
		}
		return	true;
	}


	/**
	 * <br>[機  能] クライアントファイルの内容文字列変換を行う。
	 * <br>[解  説]
	 * <br>[備  考]
	 * @param			選択ファイルのパス、及び内容文字列
	 * @return			true	変換成功
	 * @return			false	変換失敗
	 */
	public boolean openClientFile (CMNSVPFile cmSvpFile)
	{
		// Fills cmSvpFile only on success. It returns false when the dialog is cancelled, when the
		// user declines to overwrite, or when reading fails; only a read failure shows a message,
		// built from code 10 and the reader's last error.
		File clientFile = null;

		boolean boolReadRet = false;

		// JFileChooser生成
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fileChooser.addChoosableFileFilter(new ScriptFileFilter(this));
		fileChooser.setAcceptAllFileFilterUsed(false);

		fileChooser.setDialogTitle(RJHorcGuide.ScrScrOpenTitle.getGuidance());

		// ファイル読み込みダイアログの表示
		int intRetVal = fileChooser.showOpenDialog(this);
		clientFile = fileChooser.getSelectedFile();
		// ファイル未選択またはダイアログがキャンセルされた場合
		if ((null == clientFile) || intRetVal != JFileChooser.APPROVE_OPTION) {
		    return	boolReadRet;
		}

		// ファイル上書き確認
		if(checkOverwriteUploadFile(clientFile.getName()) == true){
			//RJClientFileAccessクラスからファイルを取得
			RJClientFileAccess rJClientFA = new RJClientFileAccess(clientFile);
			String contentStr = rJClientFA.getStringFromFile();

		 	if(contentStr != null){
		 		//ファイル取得成功
			    cmSvpFile.FileName = clientFile.getName();
			    cmSvpFile.Text = contentStr;
				boolReadRet = true;
			}else{
				//ファイル取得失敗
				Object obj[] = new Object[1];
				obj[0] = RJHorcGuide.cmdOK.getGuidance();
				RJComDialog.show(this,super.getMsg(10,rJClientFA.getLastError()),
					0, new Object[]{obj[0]},obj[0]);

				boolReadRet = false;
			}
		}
		return	boolReadRet;
	}

	/**
	 * <br>[機  能] 構成定義ファイル変更適用処理を行う
	 * <br>[解  説]
	 * <br>[備  考]
	 */
	public boolean apply(){
		// Every false return sets msgErrInf first, which endRecoverEnd depends on. The connection
		// check runs before any server call; if Apply2Start fails, the method returns without
		// waitDC.
		boolean blnRet = false;

		// エラーメッセージ情報初期化
		this.msgErrInf = null;

		//OKボタン
		Object obj[] = new Object[1];
		obj[0] = RJHorcGuide.cmdOK.getGuidance();

		//接続状態チェックをする
		if(!super.chkSts()){
			this.msgErrInf = super.getMsg(6010,5030);

            RJComDialog.show(this, this.msgErrInf, 0,
                    new Object[]{obj[0]},obj[0]);

			return blnRet;
		}
    	//機能閉塞チェック
		System.out.println(this.sTRCKey + ", " +   "apply-1, waitCtl.");
		super.waitCtl();
		boolean flg = super.getDataCtl().Apply2Start();
		if (flg!=true) {
			this.msgErrInf = super.getMsg(6010,7301);
            RJComDialog.show(this, this.msgErrInf, 0,
                    new Object[]{obj[0]},obj[0]);

			return blnRet;
		}

		super.getDataCtl().waitDC();
		System.out.println(this.sTRCKey + ", " +   "apply, getEndData.");

		System.out.println(this.sTRCKey + ", " +   "apply-2, waitCtl.");
		// A second waitCtl runs after waitDC and before the end status is read.
		super.waitCtl();
		blnRet = true;

    	//終了状態チェック
        ArrayList errorStatus = super.getDataCtl().getEndStatus();
        if (((Integer)errorStatus.get(0)).intValue()!=0 ) {
        	//エラーあり
        	blnRet = false;
			Integer dktCdInt = (Integer)errorStatus.get(0);
			Integer dktCdInt2 = (Integer)errorStatus.get(1);

			//Dialog表示
			this.msgErrInf = super.getMsg(dktCdInt,dktCdInt2);

        } else {
			//正常終了
        }

		//エラーあり
		if(!blnRet){
			// Level 9 errors get no dialog here, because endRecoverEnd shows its own OK/Cancel
			// prompt for that level. Other errors are shown after the text is converted through
			// RJRmcpErrMsgChg.
			if(this.msgErrInf != null && this.msgErrInf.getErrorLevel() != 9){
				//Dialog表示
				RJRmcpErrMsgChg rmcpmsg = new RJRmcpErrMsgChg(super.getRmcpDataCtl());
				String dispMsg = rmcpmsg.chgRmcpErrMsg(this.msgErrInf);
				RJComDialog.show(this, dispMsg, 0,this.msgErrInf.getIconClass(),new Object[]{obj[0]},obj[0]);
				return	blnRet;
			}
		}


		return	blnRet;
	}

	/**
	 *
	 * <br>[機  能] エラーマネージャ異常終了処理を行う。
	 * <br>[解  説]
	 * <br>[備  考]
	 * @return true=正常終了 false=異常終了
	 */
	public boolean endRecoverEnd(){
		// Must run only after apply returned false, since it reads msgErrInf. A non-zero
		// end-manager status is an abnormal end: for level 9 the user is asked, and any choice
		// other than OK changes the level to 7 before endRequest(level, 0), and the method returns
		// false. A zero status ends normally with endRequest(level) and returns true.
		int ErrKind= this.msgErrInf.getErrorLevel();
		if (0 != super.getEndMngSts(ErrKind)) {
			System.out.println(this.sTRCKey + " , " +   "endRecoverEnd(), AbEnd!! errLevel = "+ ErrKind);

			if(ErrKind == 9){
				Object obj[] = new Object[2];
				obj[0] = RJHorcGuide.cmdOK.getGuidance();
				obj[1] = RJHorcGuide.cmdCancel.getGuidance();

                if (0 != RJComDialog.show(this, this.msgErrInf,
                        0, obj, obj[0])){
					//ERLEV_ABEND
					ErrKind = 7;
                }
			}
			super.endRequest(ErrKind, 0);
			return	false;
		} else {
			System.out.println(this.sTRCKey + " , " +   "endRecoverEnd(), End!!errLevel = "+ ErrKind);
			super.endRequest(ErrKind);
			return	true;
		}
	}


	/**
	 * <br>[機  能] ScriptFileを取得
	 * <br>[解  説]
	 * <br>[備  考]
	 * @return boolean <終了状態> true=正常 以外=異常
	 */
	public boolean getScriptFileSrv() {
		//終了状態
		boolean blnRet = true;

		System.out.println(this.sTRCKey + " , " +   "getScriptFileListSrv, waitCtl.");
		// Asks for the server's script list; the caller reads it afterwards with
		// getRmcpScriptFileListData.
		super.waitCtl();
		super.getDataCtl().getRmcpScriptFileList();
		super.getDataCtl().waitDC();
		System.out.println(this.sTRCKey + " , " +   "getScriptFileListSrv, getEndData.");

		//共通終了チェック
		if(!super.checkEndStatus()){
			return false;
		}
		return	blnRet;
	}


	/**
	 * <b>ScriptUpload押下時処理</b>
	 * <br>[機  能] 画面イベント(ScriptUpload押下)処理を行う
	 * <br>[解  説] ClientPCからスクリプトファイルを選択し構成定義ファイルに登録
	 * <br>[備  考]
	 * @param actionevent
	 */
 private void jBtn_scriptUL_actionPerformed(ActionEvent actionevent) {
		//apply終了チェック
		boolean applyFlg = false;
		//通信データ
		CMNSVPFile cmSvpFile = new CMNSVPFile();
		cmSvpFile.FileID = 516;
		cmSvpFile.Sequence = 0;

		if(this.openClientFile(cmSvpFile) == false){
			//ファイル読込みエラーか読込みキャンセル時
			return;
		}

		//スクリプトファイルが容量制限に達していないかチェック
		if(cmSvpFile.Text.length() > MAX_TEXTSIZE_SCRIPT){
			Object obj[] = new Object[1];
			obj[0] = RJHorcGuide.cmdOK.getGuidance();
			RJComDialog.show(this, super.getMsg(RJHorcGuide.getMsgBui(),56540)
			, 0, new Object[]{obj[0]},obj[0]);
			return;
		}


		this.opeflg = true;
		setBtnStatus(false);
		String strLogDgMei = "ScriptFile Upload";
		String strLogMsg = "<Start> "+strLogDgMei;
		super.putLog(this.sTRCKey,"jBtn_scriptUL()",strLogMsg,0);
        System.out.println(this.sTRCKey + " , " + "jBtn_scriptUL(), " + strLogDgMei);

		super.waitCtl();
		//構成定義ファイル変更適用処理呼び出し

		super.getDataCtl().setObject(cmSvpFile);
		// A failed apply whose end-manager status is normal does not stop here: the script list is
		// still reloaded, but applyFlg stays false, so no apply result is logged.
		if (!apply()) {
			if(this.endRecoverEnd() == false){
				optPane.dispose();
				pane.paramSetEnd(false);
				System.out.println(this.sTRCKey + ", " +   "jBtn_scriptUL(), Close Dialog1");
				putLog(this.sTRCKey, "jBtn_scriptUL()", "Close Dialog1", 0);
				//呼び出し終了設定
				return;
			}
		} else {
			//apply正常終了
			applyFlg = true;
		}

		//終了チェック
		if (getScriptFileSrv() != true) {
			//ダイアログ表示とCancel処理をまとめる
			if (postProcess(0) != 0){
				optPane.dispose();
				pane.paramSetEnd(false);
				System.out.println(this.sTRCKey + ", " +   "jBtn_scriptUL(), Close Dialog2");
				putLog(this.sTRCKey, "jBtn_scriptUL()", "Close Dialog2", 0);
				//呼び出し終了設定
				return;
			}
		}

		//ScriptFileList取得
		this.scrFileList = super.getDataCtl().getRmcpScriptFileListData();

		//ScriptFileListクラスがnullじゃないなら
		if(scrFileList != null){

			if(applyFlg == true){
				//変更適用処理の結果をログに出力する
				putApplyMSG(this.msgErrInf);
			}
		}else{
			//ScriptFileListがnull
			System.out.println(this.sTRCKey + ", " +   "jBtn_scriptUL(), scrFileList = null");
			putLog(this.sTRCKey, "jBtn_scriptUL()", "scrFileList = null", 0);
		}

		// Only paths that reach here restore the buttons; the early returns after dispose leave
		// them disabled because the dialog is gone.
		this.opeflg = false;
		setBtnStatus(true);
		strLogMsg = "<End> "+strLogDgMei;
		super.putLog(this.sTRCKey,"jBtn_scriptUL()",strLogMsg,0);
        System.out.println(this.sTRCKey + " , " +   "jBtn_scriptUL(), " + strLogDgMei + " End");

    }

    /**
     * <b>Close押下処理</b>
     * <BR>[機  能]パネルを閉じる
     * <BR>[解  説]ScriptFile操作画面を閉じる
     * <BR>[備  考]
     * @param ActionEvent actionevent
     *
     */
    private void jBtn_close_actionPerformed(ActionEvent actionevent) {
		// Tells the parent true, unlike the error paths, which pass false. The button is disabled
		// during actions, so this cannot run in the middle of one.
		String strLogTitle = "[Close]";
		String strLogMsg;
		strLogMsg = "<<Start>> Select Close button";
		super.putLog(this.sTRCKey, strLogTitle, strLogMsg, 0);

		optPane.dispose();
		pane.paramSetEnd(true);

		strLogMsg = "((End)) Select Close button";
		super.putLog(this.sTRCKey, strLogTitle, strLogMsg, 0);
    }

    //ダイアログのXボタン押下時処理（操作中は閉じない）
    final void closeOperation(WindowEvent e){
        System.out.print("x button was selected.\n");

        // While an action is running the request is ignored and the dialog stays open.
        if (this.opeflg != true) {

    		String strLogTitle = "[Close]";
    		String strLogMsg;
    		strLogMsg = "<<Start>> Select X button";
    		super.putLog(this.sTRCKey, strLogTitle, strLogMsg, 0);

    		optPane.dispose();
    		paramSetEnd(true);

    		strLogMsg = "((End)) Select X button";
    		super.putLog(this.sTRCKey, strLogTitle, strLogMsg, 0);
        }
 	}
}
