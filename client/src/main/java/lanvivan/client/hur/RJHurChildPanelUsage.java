/*
 * Runs the HUR usage-rate monitor tab on top of the shared RJHorcChildPanelUsage base, replacing
 * its data kinds, monitor data, message output and guides with HUR versions so the base logic runs
 * on HUR data. One constructor takes a prepared data control and guide and uses start mode 2; the
 * other runs standalone, builds its own control and guides, and uses mode 1. showPanel checks that
 * the monitor can be used, may run getHurUsgData's chain of six server requests, then rebuilds the
 * panel and resumes the timer. Each timer tick, recvPolingTimer fetches data for each of the four
 * active charts through getMonitorData, which fills the shared usgData field for drawChart; a
 * change in monitor state or rate resets all charts instead.
 */
package lanvivan.client.hur;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcpUsageState;
import lanvivan.client.horc.RJHorcChildPanelUsage;
import lanvivan.client.horc.RJRmcpDataControl;
import lanvivan.client.horc.RJUsgChartData;
import lanvivan.client.horc.RJUsgChkData;
import lanvivan.client.horc.RJUsgTabPanel;
import lanvivan.client.monitor.com.RJHihChildPanel;
import lanvivan.serverex.arg.monitor.ArgHURGrp;
import lanvivan.serverex.arg.monitor.ArgHURLDEV;
import lanvivan.serverex.arg.monitor.ArgHURLU;
import lanvivan.serverex.arg.monitor.ArgHURSystem;
import lanvivan.serverex.arg.monitor.ArgMonitoringInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HURgetUsageInf;
import lanvivan.serverex.data.MonMonitoringData;
import lanvivan.serverex.data.MonMonitoringInfo;
import lanvivan.serverex.data.MonTerm;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * HUR共通使用率パネル<br>
 * 該当モジュールは使用率モニタとしてのみ動作してください
 */
public class RJHurChildPanelUsage extends RJHorcChildPanelUsage
 implements RJHihChildPanel,RJUsgTabPanel,RJHurMacro,RJHurUsgMacro{

    /**
     * HUR data control used by nearly every method; both constructors set it before initHurData,
     * which needs its guides.
     */
    RJHurDataControl dataCtrl;
    /**
     * Cleared before each chart in recvPolingTimer, then filled by getMonitorData or
     * createDumyData and read straight after; setDumyData nulls it again once it has drawn.
     */
    RJHurUsgData     usgData;			//!<使用率データ(getMonitorDataにより取得する）

//////////////////////////////////////////////////
// 公開関数群（public)
//////////////////////////////////////////////////

    //---------------------------------------------
    /**
     * コンストラクタ
     * 権限判定を行うモニタ画面
     *
     * @param dataCTL RJHurDataControlのコントロールデータ
     * @param guide RJHurRmcpGuideのガイドデータ
     */
    public RJHurChildPanelUsage(RJHurDataControl dataCTL,RJHurRmcpGuide guide){
        // The base is given an RJRmcpDataControl built from the common control and guide, and
        // getRmcpDataCtl works from it. dataCtrl is still null while super runs, which is why
        // getBorderColor and initHurData check it for null.
        super(new RJRmcpDataControl(dataCTL.getCommonDC(),guide));
        dataCtrl	= dataCTL;
        // Mode 2 selects the USG_TAB title, group-nickname chart titles, and write permission
        // delegated to dataCtrl.
        setStartMode(2);
        setOperationComponentState(true);
        // Must come after dataCtrl is assigned; it returns false and sets nothing up if a guide is
        // missing, and the result is not checked here.
        initHurData();

        //起動ログ出力
        putLog(logApp,"[Init]","UsageMonitor start. Mode="+getStartMode(),0);
    }

    //---------------------------------------------
    /**
     * コンストラクタ
     * 権限判定を行わない単独起動
     *
     * @param dataCTL RJDataControlのコントロールデータ
     */
    public RJHurChildPanelUsage(RJDataControl dataCTL){
        super(dataCTL);
        // In standalone mode the HUR control is built here from the common one, using the API mode
        // from getApiMode.
        dataCtrl	= new RJHurDataControl(dataCTL,getApiMode());
        // initUsgGuide reads dataCtrl, so this has to follow the assignment above; the usage guide
        // is set before the HUR guide.
        dataCtrl.setUsgGuide(initUsgGuide(dataCtrl.getPPKind()));			//!<ガイドの設定
        dataCtrl.setGuide(new RJHurGuide(dataCtrl));
        // Mode 1 makes hasWritePermission always false and gives the tab the USG_TAB_PM title.
        setStartMode(1);
        setOperationComponentState(false);
        initHurData();

        //起動ログ出力
        putLog(logApp,"[Init]","UsageMonitor start. Mode="+getStartMode(),0);
    }

    /**
     *API接続モードの取得
     */
    int getApiMode(){
        // Constant 1, passed to RJHurDataControl by the standalone constructor.
        return 1;
    }


//----------------------------------------------
// Overide
//----------------------------------------------
    /**
     *パネルの枠色の設定
     *@return 枠の色
     */
    public Color getBorderColor(){
        // Stays black unless dataCtrl and both guides exist, for example while dataCtrl is still
        // unassigned during construction.
        Color cl= Color.black;
        if(dataCtrl != null && dataCtrl.getHurGuide() != null && dataCtrl.getUsgGuide() != null){
            cl = dataCtrl.getUsgGuide().color("USG_CL_FRAME");
        }
        return cl;
    }

    /**
     * setEnabled
     * 動作有効化
     * 各条件下において、タブを有効にするか無効にするかを設定する
     * @param tabPane 各タブの表示を制御するタブペインのインスタンス
     */
    public void setEnabled(JTabbedPane tabPane){
        // -1 means this pane has no tab with this label, and the pane is left unchanged.
        int idx= tabPane.indexOfTab(getTabLabel());
        if(idx != -1){
            if(dataCtrl.isInstalled()){
                // The tab is enabled only when installed and the user GLPR value is exactly 0; any
                // other value, or not installed, disables it.
                if(dataCtrl.getCommonDC().getUserGlprData() == 0){
                    tabPane.setEnabledAt(idx, true);
                }else{
                    tabPane.setEnabledAt(idx, false);
                }
            }else{
                tabPane.setEnabledAt(idx, false);
            }
        }
    }

    /**
     * getTabName
     * Display名の取得
     * @return タブに表示される名称
     */
    public String getTabName(){
        String disName = null;
        // Unlike getBorderColor, this assumes the usage guide is non-null.
        if(super.getStartMode() == 1){
            disName= dataCtrl.getUsgGuide().text("USG_TAB_PM");
        }else{
            disName= dataCtrl.getUsgGuide().text("USG_TAB");
        }
        return disName;
    }


//////////////////////////////////////////////////
// 概要
//////////////////////////////////////////////////

    /**
     * HUR情報を初期化する
     * ※各manager、dataクラスはオーバライドより派生したクラスへ送り替え
     *   これにより基底クラスにおいてもHUR系のデータクラスとして動作する
     */
    public boolean initHurData(){
        // Returns false and replaces nothing when dataCtrl or either guide is missing.
        boolean ret = true;
        if(dataCtrl == null || dataCtrl.getHurGuide() == null || dataCtrl.getUsgGuide() == null){
            ret = false;
        }else{
            //HUR初期化
            for (int i=0;i<4;i++){
                // Four chart slots, 0 to 3, matching recvPolingTimer's loop; each needs an
                // RJHurUsgDataKind because createDialog and getMonArg cast getLuLdevData to that
                // type.
                setInitLuLdevData(new RJHurUsgDataKind(getRmcpDataCtl(),dataCtrl),i);
            }
            // Sets logApp and msgApp first; the RJHurUsgMsgOut built below takes msgApp.
            initHurBase();
            //データ初期化
            setUsgMonData(new RJHurUsgMonData(dataCtrl,getRmcpDataCtl()));				//!<データ格納系
            setUsgMsg(new RJHurUsgMsgOut(getRmcpDataCtl(),msgApp,this));						//!<Msgboxコンポーネントの設定
        }
        return ret;
    }

    /**
     * 起動時の初期機器情報入力ダイヤログデータ用のコンストラクタ
     *
     *@return 起動時のダイヤログ情報
     */
    public RJUsgChkData getInitChkData(){
        // drawChart casts check data to RJHurUsgChkData to get the Y-axis title, so check data
        // must be of this type.
        return new RJHurUsgChkData(getRmcpDataCtl());
    }

    /**
     *HUR関連の初期化項目
     */
    public void initHurBase(){
        //アプリ名のローディング
        logApp= dataCtrl.getHurGuide().text("HUR");
        //メッセージハンドル
        dataCtrl.getHurGuide();
        // Fixed message handle 6510, passed to RJHurUsgMsgOut in initHurData.
        msgApp= 6510;
        //オペレーションキャンセルボタンのテキストのローディング
        msg_cmdOk= dataCtrl.getHurGuide().text("OK");
        // The OK text is the only button offered in showConErrMsg dialogs.
        msg_cmdCancel= dataCtrl.getHurGuide().text("Cancel");
        //タイトルテキストのローディング
        setTopTitle(dataCtrl.getUsgGuide().text("USG_TITLE"));
        //振り分けFlag
        AppType=0;
        //枠線の色の設定
        setBackGroundPanelBorder(getBackGroundPanelBorder());
    }


    /**
     *PM確認処理(Tab移動判定）
     *各クラス個別の確認処理を行う
     *@return true:Tab移動OK/false:Tab移動NG
     */
    public boolean rmvChk(){
        // If any chart is active, leaving needs the user to answer 0 to message 9117; that stops
        // all charts, and any other answer blocks the move. With no active charts the move is
        // allowed.
        boolean ret = false;
        if(true == getChartState().isAnyActive()){
            if(0 == msgOut(1,9117)){
                putLog(logApp,"rmvChk","msg_Out OK",0);
                endAllChart();		//Chartの強制的なoff
                ret = true;
            }
        }else{
            ret = true;
        }
        // Short-circuit: the base check is not run once the user has declined.
        ret= ret && super.rmvChk();			//表示チェック処理(基底)
        if(ret == true){
            putLog(logApp,"rmvChk","STS_NORMAL",0);
            // Buttons are turned off only when the tab may really be left.
            setButtonState(false);
        }
        return ret;
    }


    /**
     *管理タブ表示移動メソッド<br>
     *管理タブ表示時の処理
     *@param bVisible 表示要求
     *@return true:表示処理成功/false:表示処理不成功
     */
    public boolean showPanel(boolean bVisible){
        // Write permission decides whether the refresh rate can be edited.
        boolean ret=true;

        //リフレッシュ設定処理
    	if(hasWritePermission()){
            //設定権があればリフレッシュレートを変更可能
            getEditData().setModifyOn();
    	}else{
            getEditData().setModifyOff();
    	}

    	//-------------------------
        //表示する場合の条件判定
    	//-------------------------
        if( !useMonitor(true) ){
            // If the monitor cannot be used, editing is turned off even with permission, and
            // polling stops as an error stop.
            getEditData().setModifyOff();
            stopTimerPollingbyError();
            return false;
        }

    	//-------------------------
        //表示/設計/ChkData構成
    	//-------------------------
    	if(bInitReq == true){
    		// The top frame is disabled only for the length of the blocking request chain.
    		setEnabledTopFrame(false);
            ArrayList list = getHurUsgData();	//!<Usageデータの取得
    		setEnabledTopFrame(true);
    		// Element 0 is the function code of the failed request, or 0 when all six succeeded.
    		int ercd = ((Integer)list.get(0)).intValue();
            if(ercd != 0){
                //エラーコード表示
                setShowFlag(false);
                // The error dialog may call endRequest, depending on the error level.
                showConErrMsg(list);
                setEnabledTopFrame(true);
                stopTimerPollingbyError();
                return false;
        	}
            setShowFlag(true);
    	}

        // When no fetch ran, the flag from an earlier call decides, so an earlier failed fetch
        // keeps the panel hidden.
        if(!getShowFlag()){
            setEnabledTopFrame(true);
            return false;
        }

        // A failure in the chart data fetch returns before bInitReq is set.
        ret = postRenewData();						//!<チャートモニタ用データ取得
        if (ret==false) {
            return false;
        }
        // Once a show succeeds, each later call fetches the full Usage data again.
        bInitReq=true;
        //GLPR_RMCPコンボの有効/無効の設定
        setEnableGLPRCmb(false);

        //-------------------------
        // メインの表示処理
        //-------------------------
        putLog(logApp,"showPanel","usage showPanel Called",0);
System.out.println(logApp+",showPanel,called");
        // Chart process, panel data, init and filter all run before recoverTimer, so the timer
        // resumes only after the panel is rebuilt.
        setChartProcessByRefresh();
        putPanelData2();
        initPanel();
        modifyFilter();
        recoverTimer();

        return ret;
    }


    /**
     *Usageデータの取得メソッド
     *@return ercd関連のリスト（ArrayList<Integer errCode,ErrLevel>）
     */
    public ArrayList getHurUsgData(){

        // Sends six requests in a fixed order: CU/LDEV, LUN security, port, port path, all journal
        // groups for the PP kind, then monitor info. Each step calls waitCtl, issues the request,
        // waits in waitDC and reads the end status. The first nonzero code logs element 0 and the
        // error code in element 1, then returns that list, so later requests are never sent.
        ArrayList list;
        waitCtl();
        dataCtrl.getCommonDC().getCULDEV();
        dataCtrl.getCommonDC().waitDC(this);
        list = dataCtrl.getCommonDC().getEndStatus();
        if(((Integer)list.get(0)).intValue() != 0){
            putLog(logApp,"[Main]","getHurUsgData:getCULDEV()",0);
            putLog(logApp,"[Main]","getHurUsgData:FuncCode="+((Integer)list.get(0)).intValue(),0);
            putLog(logApp,"[Main]","getHurUsgData:ErrCode="+((Integer)list.get(1)).intValue(),0);
            return list;
        }

        waitCtl();
        dataCtrl.getCommonDC().getLUNSecInfo();
        dataCtrl.getCommonDC().waitDC(this);
        list = dataCtrl.getCommonDC().getEndStatus();
        if(((Integer)list.get(0)).intValue() != 0){
            putLog(logApp,"[Main]","getHurUsgData:getLUNSecInfo()",0);
            putLog(logApp,"[Main]","getHurUsgData:FuncCode="+((Integer)list.get(0)).intValue(),0);
            putLog(logApp,"[Main]","getHurUsgData:ErrCode="+((Integer)list.get(1)).intValue(),0);
            return list;
        }

        waitCtl();
        dataCtrl.getCommonDC().getPort();
        dataCtrl.getCommonDC().waitDC(this);
        list = dataCtrl.getCommonDC().getEndStatus();
        if(((Integer)list.get(0)).intValue() != 0){
            putLog(logApp,"[Main]","getHurUsgData:getPort()",0);
            putLog(logApp,"[Main]","getHurUsgData:FuncCode="+((Integer)list.get(0)).intValue(),0);
            putLog(logApp,"[Main]","getHurUsgData:ErrCode="+((Integer)list.get(1)).intValue(),0);
            return list;
        }

        waitCtl();
        dataCtrl.getCommonDC().getPortPathInfo();
        dataCtrl.getCommonDC().waitDC(this);
        list = dataCtrl.getCommonDC().getEndStatus();
        if(((Integer)list.get(0)).intValue() != 0){
            putLog(logApp,"[Main]","getHurUsgData:getPortPathInfo()",0);
            putLog(logApp,"[Main]","getHurUsgData:FuncCode="+((Integer)list.get(0)).intValue(),0);
            putLog(logApp,"[Main]","getHurUsgData:ErrCode="+((Integer)list.get(1)).intValue(),0);
            return list;
        }

        waitCtl();
        dataCtrl.getCommonDC().getHurAllJNLGrps(dataCtrl.getPPKind());
        dataCtrl.getCommonDC().waitDC(this);
        list = dataCtrl.getCommonDC().getEndStatus();
        if(((Integer)list.get(0)).intValue() != 0){
            putLog(logApp,"[Main]","getHurUsgData:getHurAllJNLGrps()",0);
            putLog(logApp,"[Main]","getHurUsgData:FuncCode="+((Integer)list.get(0)).intValue(),0);
            putLog(logApp,"[Main]","getHurUsgData:ErrCode="+((Integer)list.get(1)).intValue(),0);
            return list;
        }

        waitCtl();
        dataCtrl.getCommonDC().getMonitorInfo(new ArgMonitoringInfo());
        dataCtrl.getCommonDC().waitDC(this);
        list = dataCtrl.getCommonDC().getEndStatus();
        if(((Integer)list.get(0)).intValue() != 0){
            putLog(logApp,"[Main]","getHurUsgData:getMonitorInfo()",0);
            putLog(logApp,"[Main]","getHurUsgData:FuncCode="+((Integer)list.get(0)).intValue(),0);
            putLog(logApp,"[Main]","getHurUsgData:ErrCode="+((Integer)list.get(1)).intValue(),0);
            return list;
        }

        // On success this is the monitor-info status, whose first element is 0.
        return list;
    }


    /**
     *エラーメッセージ表示
     *@param listレスポンスデータ
     *@return true:OK（処理続行）/false:NG（処理中断）
     */
    boolean showConErrMsg(ArrayList list){
        // A null list logs and returns false with no dialog.
        boolean ret=true;
        Object [] options = {msg_cmdOk};//表示専用
        if(list== null){
            putLog(logApp,"[Main]","showConErrMsg:No err data",0);
            ret=false;
        }else{
            //メッセージセット
            RJDataMsg dMsg= RJCom.getMsg(dataCtrl.getCommonDC(),(Integer)list.get(0),(Integer)list.get(1));
            RJComDialog.show(this,dMsg,0, options,options[0]);
            int ErrLevel = dMsg.getErrorLevel();
            //出力ログ
            RJCom.putLog(dataCtrl.getCommonDC(),logApp,"[Main]","showConErrMsg:ErrLevel="+ErrLevel,0);
            // Levels 0, 4 and 5 keep the screen open and return true. Any other level is passed to
            // endRequest and returns false; for example, level 2 calls endRequest(2).
            if( ErrLevel != 0
             && ErrLevel != 4
             && ErrLevel != 5){
                RJCom.putLog(dataCtrl.getCommonDC(),logApp,"[Main]","showConErrMsg:Display Close Event",0);
                endRequest(ErrLevel);
                ret=false;//NG
            }
        }
        return ret;
    }


///////////////////////////
// 変更通知処理
///////////////////////////

    /**
     *変更処理の実体
     *@param bNew 変更後のモード（true:modify/false:view）
     *@return true:変更を行った/false:変更を行わなかった「取り消しも含む」
     */
    public boolean setModify(boolean bNew){
        boolean ret=false;

        // The base decides; false, including a cancel, skips the rebuild and the logging.
        ret = super.setModify(bNew);
        //移行前に取得したデータを再度取得し直す処理
        if( ret == true ){
            // Returning to view mode rebuilds the panel, ignoring whether the data could be
            // fetched.
            if(bNew==false){
                //取得可否は無視する
                makePanel();
            }
        }
        if(ret == true){
		    if(bNew==false){
                putLog(logApp,"setModify","modify->view",0);
                System.out.println("--- modify->view");
		    }else{
                putLog(logApp,"setModify","view->modify",0);
                System.out.println("--- view->modify");
		    }
		}
        return ret;
    }



    //-----------------------------------------
    //	データ取得処理
    //-----------------------------------------

    /**
     * 主にリフレッシュ時のデータ取得処理
     *
     *@return データの取得結果
     */
    public boolean getDataInRefreshEndChk(){
        // Runs the full six-request chain again; on failure the dialog is shown, but false is
        // returned whatever it decides.
        boolean ret=true;
        //data end status
        ArrayList list = getHurUsgData();
        if(((Integer)list.get(0)).intValue() != 0){
            showConErrMsg(list);
            ret=false;
        }
        return ret;
    }

    /**
     *チャート項目設定ダイヤログの表示
     *@param chartNo チャート番号
     *@param title ダイヤログタイトル
     */
    public void createDialog(int chartNo,String title){
        // The option flag is cleared before the settings dialog opens.
        getChartState().setOptionFlag(false);

        // The nearest Frame ancestor becomes the owner; it is null if the panel is not inside a
        // Frame.
        Frame parentFrame = (Frame)SwingUtilities.getAncestorOfClass(Frame.class,this);
        RJComModalDialog dlg= new RJComModalDialog(parentFrame,title,true);
        // The item panel shares chart state and this chart's data kind and check data, and
        // receives dlg.
        RJHurUsgItemPanel items = new RJHurUsgItemPanel(dataCtrl,getRmcpDataCtl(),(RJHurUsgDataKind)getLuLdevData(chartNo),getChkData(chartNo),getChartState(),chartNo,dlg);
        if(null != items){
            dlg.setResizable(false);
            dlg.getContentPane().add(items);
            dlg.pack();
            dlg.setLocationRelativeTo(this);
            dlg.show();

            dlg = null;
        }
    }


    /**
     *各ノード用モニタ側：ParameterInfoを作成する
     *
     *@param monInfo モニター情報
     *@param chart_id チャート番号
     *@param kind ノードのkind（使用率のキー項目として定義）
     *@return MonTerm
     */
    public MonTerm getMonArg(MonMonitoringInfo monInfo,int chart_id,int kind){
        // Built from the chart's start time and the short-range end date. Kind 0 gives system, 1
        // gives LU by port, group and LUN, 2 gives LDEV by CU and LDEV, 3 gives journal group; any
        // other kind, a null monInfo or a null start time returns null.
        MonTerm monTerm =null;
        if( monInfo == null ){
            putLog(logApp,"Main","getMonArg:Invalid param:monInf",0);
        }else{
            Date start = getStartTime(monInfo,chart_id);
            if( start != null ){
                MonMonitoringData shortData = monInfo.getShortRangeInfo();
                switch(kind){
                case 0:
                    monTerm = new ArgHURSystem(start,shortData.getEndDate());
                    break;
                case 1:
                    monTerm = new ArgHURLU( start
                                                      , shortData.getEndDate()
                                                      , getLuLdevData(chart_id).getPort()
                                                      , getLuLdevData(chart_id).getGrp()
                                                      , getLuLdevData(chart_id).getLun());
                    break;
                case 2:
                    monTerm = new ArgHURLDEV(start,shortData.getEndDate(),getLuLdevData(chart_id).getCU(),getLuLdevData(chart_id).getLdev());
                    break;
                case 3:
                    // Case 3 continues into default, which does nothing.
                    monTerm = new ArgHURGrp(start,shortData.getEndDate(),((RJHurUsgDataKind)getLuLdevData(chart_id)).getJnlGrp());
                default:
                }   //switch
            }else{
                putLog(logApp,"Main","getMonArg:Invalid start date",0);
            }
        }
        return monTerm;
    }

    /**
     *使用率モニタのPoling動作（Timer発動）
     */
    public void recvPolingTimer(){
        //RMC処理中の場合は処理しない
        if(super.getDataCtl().getControlDoing().getDoing()){
// While an RMC operation is running the tick is skipped, and the timer is left alone.
System.out.println("recvPolingTimer skip");
            return;
        }

        // True at the end restarts polling; it keeps the value set by the last active chart
        // handled. With no active charts it stays false and polling does not restart.
        boolean bAllstop=false;    //!<Timer再開フラグ
        //Timer消してから処理する
        stopTimerPolling();
        for(int lp=0;lp<4;lp++){
            // Cleared for each chart so a failed fetch cannot leave the previous chart's data
            // behind.
            usgData= null;
            if(getChartState().isActive(lp)){
                if(getMonitorData(lp) == false){
                    // A return value of -1 from postProcess stops polling as an error and never
                    // restarts it; other failures still allow a restart.
                    if(-1 == getRtnValue()){//!<戻り値-1の場合はpollingを停止して抜ける
                        bAllstop=false;
                        stopTimerPollingbyError();
                        break;
                    }
                    bAllstop=true;
                }else if(getEditData().isSameState(usgData.getMonitorState()) == false){//状態変化チェック
                    bAllstop=false;
                    msgOut(0,9115);
                    endAllChart();
                    getEditData().setDataByPoling(usgData.getMonitorState(),1);
                    initPanel();
                    break;
                }else if(getEditData().isSameRate(usgData.getInterval()) == false){	//Rate変化チェック
                    // If the interval changed, message 9116 is shown and the edit data takes both
                    // the new state and the new interval.
                    bAllstop=false;
                    msgOut(0,9116);
                    endAllChart();
                    getEditData().setDataByPoling(usgData.getMonitorState(),usgData.getInterval());
                    initPanel();
                    break;
                }else{//正常
                    bAllstop=true;
                    // New data is stored only when the item data reports a changed date value; if
                    // the newest plot is null, it waits for the next tick.
                    if (((RJHurUsgItemData)getUsgMonData().getItemData(lp)).isDifferenceUpdate(usgData.getDateValue())){
                        if (usgData.getNewestPlot()==null) {
                            //次の更新待ち
                            putLog(logApp, "recvTimer", "LogData is null ["+Integer.toString(lp)+"]", 0);
                            System.out.println(logApp+",recvTimer,LogDataNull["+Integer.toString(lp)+"]");
                        }else{
                            //データ格納
                            ((RJHurUsgItemData)getUsgMonData().getItemData(lp)).setHurLogData(usgData,usgData.getDateValue(),getEditData().getRate());
                            //最終更新時間の更新
                            getUsgMonData().setUpdate(usgData.getDate());
                            //パネルへのログデータ更新処理
                            if( !getChartState().isExpandActive() ||
                                getChartState().isExpand(lp)){
                                // When a chart is expanded, only that chart is redrawn; otherwise
                                // every active chart is.
                                drawChart(lp);
                            }
                        }//if(null==
                    }//if(isDifferenceUpdate
                }//else
            }//getChartState
        }//for
        //Pollingタイマー発動
        if(true == bAllstop){
            // Polling restarts with the interval from the edit data. For example, if charts 0 and
            // 2 are active, chart 0 succeeds and chart 2 fails with a value other than -1, it
            // still restarts.
            setTimerDelay(getEditData().getPoling());
            startTimerPolling();
        }
    }

    /**
     *　指定された項目のUsageデータをチャートとして作成する
     * @param lp チャート番号
     */
    public void drawChart(int lp) {
        //Chartデータ生成
        RJUsgChartData tmp= new RJUsgChartData();
        // Builds chart values from the item data, check data and chart state, then fixes the units
        // before the labels.
        getUsgMonData().getItemData(lp).addChartValues(tmp,getChkData(lp),getChartState());
        //Unit確定
        tmp.completeChartValues();
        tmp.completeLabels();
        //ChartTitleを決めておく
        if(getStartMode() != 2){
            // Outside mode 2, and in mode 2 when there is no group nickname, the title is the
            // plain device string for the chart's kind.
            tmp.completeChartTitle(getLuLdevData(lp).getDeviceString(getChartState().getKind(lp)));
        }else{
            if(getGIDNickName(lp) != null){
                // In mode 2, the group's display name is added to the device string.
                String viewGrpKey= getHGrNameForDisplay(getGIDNickName(lp));
                tmp.completeChartTitle(getLuLdevData(lp).getDeviceString(getChartState().getKind(lp),viewGrpKey));
            }else{
                tmp.completeChartTitle(getLuLdevData(lp).getDeviceString(getChartState().getKind(lp)));
            }
        }

        tmp.completeYAxisTitle(((RJHurUsgChkData)getChkData(lp)).getYAxisTitle());
        //Drawが可能かの判断
        if(tmp.isValues()){
            // Drawing and the update label happen only when values exist.
            getChartPanel(lp).drawChart(tmp);
            //最終更新日付を更新
            getUsgMonData().addUpdateValue(getUpdateLbl());
        }

        tmp=null;
    }//drawChart

    /**
     *各ノード用モニタ側データ取得処理
     *@param chart_id チャート番号
     *@return データ有無フラグ
     */
    public boolean getMonitorData(int chart_id){
        // Return value is reset to 0, so early failures leave 0 for recvPolingTimer to read.
        boolean boolVal = false;
        setRtnValue(0);//戻り値初期化
        putLog(logApp,"getMonitorData","invoking",0);

        // Usage state data must be obtainable before any request is built.
        if(getUsageData()==false){
            return boolVal;
        }

        //各ノード用のMonArg作成
        MonTerm monArg = getMonArg(getUsgData().getMonInfo(),chart_id,getChartState().getKind(chart_id));
        if(monArg == null ){
            putLog(logApp,"getMonitorData","Invalid data:MonTerm.",0);
            return boolVal;
        }

        //モニタリング情報データ取得処理
        super.waitCtl();
        super.getDataCtl().getMonitorInfo((MonArg)monArg);	//最新データの取得
        // Checks EndData every 100 ms with no timeout; an interrupted sleep logs and returns
        // false.
        while(super.getDataCtl().EndData == false){
            try{Thread.sleep(100);}catch(Exception e){
                putLog(logApp,"getMonitorData","Catch the exception!!"+e.getMessage(),0);
                System.out.println("--- getMonitorData Exception!!");
                return boolVal;
            }
        }
        putLog(logApp,"getMonitorData","waitCtl End",0);

        //postProccess
        int ret = postProcess(1);//データ取得処理
        // The postProcess result is kept; -1 makes recvPolingTimer stop polling.
        setRtnValue(ret);
        if(0!=ret){
            putLog(logApp,"getMonitorData","postProcess error"+Integer.toString(ret),0);
            return boolVal;
        }

        //データ取得
        try{
            // The first collection entry is taken as the usage info; a failed cast or empty
            // collection lands in the catch and returns false.
            MonitorInfoCollection infoList = (MonitorInfoCollection)(Object)super.getDataCtl().getMonitorInfoData();
            HURgetUsageInf useInf = (HURgetUsageInf)(Object)infoList.get(0);
            usgData = new RJHurUsgData(getUsgData().getMonInfo(),monArg,useInf);
            if(usgData == null) {
                putLog(logApp, "getMonitorData", "getRmcpUsageStateData is null!!", 0);
                System.out.println("--- getMonitorData NULL!!");
                return boolVal;
            }else{
                putLog(logApp, "getMonitorData", "A="+usgData.getMonitorState()+" T="+usgData.getInterval()+" D="+usgData.getDateValue(), 0);
            }
        }catch(Exception e){
            putLog(logApp, "getMonitorData", "getRmcpUsageStateData Exception!!" + e.getMessage(), 0);
            System.out.println("--- getMonitorData Exception!!");
            return boolVal;
        }
        putLog(logApp,"getMonitorData","invoke end",0);
        boolVal = true;
        return boolVal;
    }

    /**
     *使用率ダミーデータのaccquire
     *@param lp chart番号
     */
    public void setDumyData(int lp){
        //データ作成
        createDumyData(lp);
        //データ取り込み
        ((RJHurUsgItemData)getUsgMonData().getItemData(lp)).setHurLogData(null,0,getEditData().getRate());
        //チャート描画
        drawChart(lp);
        //不要データの削除
        usgData = null;
    }

    /**
     *使用率ダミーデータの作成
     *@param lp chart番号
     */
    public void createDumyData(int lp){
        // Fills usgData with a HURgetUsageInf(1) and the current monitor info before the base
        // builds dummy data.
        usgData = new RJHurUsgData();
        //==各データの流し込み
        //Containerデータ
        usgData.usgInf=new HURgetUsageInf(1);
        //モニタデータ
        RJDataRmcpUsageState tmp = getUsgData();
        usgData.monInf = tmp.getMonInfo();
        super.createDumyData(lp);
    }

    /**
     * getBtnPnlSize
     * RmcpUsageMainPnl子クラスにおけるボタンパネルサイズの取得
     *
     * @return パネルサイズ
     */
    public Dimension getBtnPnlSize(){
        // Fixed button panel size of 196 by 32.
        return new Dimension(196,32);
    }

    /**
     * getDlgTitle
     * 派生クラスにおけるダイヤログタイトルの取得
     *
     * @return ダイヤログタイトル
     */
    public String getDlgTitle(){
        return RJComDef.DlgTitle;
    }


    /**
     * Builds the usage guide for the given PP kind from the common data control; dataCtrl must
     * already be assigned.
     */
    public RJHurUsgGuide initUsgGuide(int kind){
        return new RJHurUsgGuide(dataCtrl.getCommonDC(),kind);
    }
    
    /**
     * 使用率アカウントの設定権限の取得
     *@return 設定可否
     */
    public boolean hasWritePermission(){
        // Always false in standalone mode 1; in any other mode dataCtrl decides.
        boolean bHas=false;
        if(getStartMode() != 1){//単独は無効
            if(dataCtrl.hasWritePermission()){
                bHas=true;
            }
        }
        return bHas;
    }    
}
