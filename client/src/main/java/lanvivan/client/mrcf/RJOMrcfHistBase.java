/*
 * Shows the instruction history panel and the queue history panel as one tab, stacked in a
 * vertical split with their own button panels removed. Each showPanel either redraws both children
 * from the data already loaded, or, when refFlg or dataCtrl.bRmvFlg is set, reloads through
 * initMrcfData(0) run under a wait dialog and then redraws through redrawProcess. refFlg is set by
 * a refresh ending or by entering edit mode, and cleared by leaving edit mode or by starting a
 * reload.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;

public class RJOMrcfHistBase extends RJComPanel {

	/** 再表示要求フラグ */
	boolean refFlg = false;

	/** データ取得スレッドの処理結果 */
	boolean bThreadRet = true;

	/** コントロールクラス */
	RJOMrcfGetData dataCtrl = null;

	/** 指示履歴メイン */
	RJMrcfHistoryMain siHist = null;

	/** 待ち行列履歴メイン */
	RJMrcfQsHistPnl qsHist = null;


	/** スプリッタ */
	JSplitPane m_Splitter = new JSplitPane();
	/*クラスコンストラクタ*/


    /**
     * データクラスをセットして初期化
     * @param dataCtrl
     */
    public RJOMrcfHistBase(RJOMrcfGetData dataCtrl) {
    	super(dataCtrl.getDataControl());
    	this.dataCtrl = dataCtrl;

    	//パネルの初期化
    	initThisPnl();
	}

	private void initThisPnl() {

		//指示履歴メイン
        siHist = new RJMrcfHistoryMain(dataCtrl.getDataControl(), dataCtrl);
        siHist.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
        // Each child's button panel is taken out of its m_HistMain, so both histories appear here
        // without their own buttons.
        siHist.m_HistMain.remove(siHist.m_ButtonPnl);//ボタン削除
        siHist.m_HistMain.setBorder(BorderFactory.createEmptyBorder(4,4,4,4));

		//待ち行列メイン
        qsHist = new RJMrcfQsHistPnl(dataCtrl);
        //サイズを調整する。
        qsHist.setPreferredSize(new Dimension(800, 300));
        qsHist.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
        qsHist.m_HistMain.remove(qsHist.m_ButtonPnl);//ボタン削除
        qsHist.m_HistMain.setBorder(BorderFactory.createEmptyBorder(4,4,4,4));

        m_Splitter.setDividerSize(4);
        m_Splitter.setOrientation(JSplitPane.VERTICAL_SPLIT);    // 縦分割
        // The divider sits 280 px from the top, with the queue history below preferring a height
        // of 300 px.
        m_Splitter.setDividerLocation(280);              // スプリッタの位置を決める
        m_Splitter.setOpaque(false);
        //スプリットに入れる
        m_Splitter.add(siHist, JSplitPane.TOP);
        m_Splitter.add(qsHist, JSplitPane.BOTTOM);

        this.setOpaque(true);
        this.setBorder(BorderFactory.createEmptyBorder(4,4,4,4));
        //余白色の設定
        this.setBackground(RJOMrcfGetData.OMR_COM_ESP_CLR.getColor());
        this.setLayout(new BorderLayout());
        //上下分割にして配置
        this.add(m_Splitter,BorderLayout.CENTER);
	}

    /**
     * 各コントロールをチェック
     * @return boolean
     */
    public boolean chkSts(){

    	boolean bRet = false;
    	int chgStat=0;

    	// Changes count as present if super reports them or if getPresetData holds any entry; null
    	// or empty preset data adds nothing.
    	bRet = super.chkSts();
    	if(!bRet){
            ArrayList warningData = dataCtrl.getPresetData();
            if(warningData!=null&&warningData.size()!=0){

            	bRet = true;
            }
    	}

    	return bRet;
    }

    /**
     * ＊＊＊オーバーライド処理
     * 変更に成功した場合は再表示フラグを設定する
     */
	public boolean setModify(boolean bFlg){

	    //フラグの設定
	    boolean bRet = false;

	    bRet = super.setModify(bFlg);

	    // Only a successful switch touches refFlg: entering edit mode requests a reload on the
	    // next showPanel, and leaving it drops the request.
	    if(bRet){
	    	if(bFlg){
	    		refFlg = true;
	    	}else{
	    		refFlg = false;
	    	}

	    }

	    return bRet;
	}

	/**
     * リフレッシュ完了時の処理
     * 再表示フラグを立てる。
     * @param iLevel int
     * @param iTask int
	 */
	public void refreshEndChk(int iLevel, int iTask) {

		super.refreshEndChk(iLevel,iTask);
		// Every completed refresh requests a reload on the next showPanel.
		refFlg = true;

		return;
	}

	/**
	 * パネルの表示設定
	 * @param isEdit
	 * @return boolean
	 */
	public boolean showPanel(boolean isEdit) {

		Component parent = null;

		// With neither the removal flag nor a reload request, the panels are only redrawn from the
		// data they already hold; for example, after setModify(true) succeeds, refFlg is true, so
		// the next call reloads and clears the flag.
		if (!dataCtrl.bRmvFlg && !refFlg) {
	        this.initDisplay();
		} else {

			if(dataCtrl.bRmvFlg)
			{
		        putLog("[HOMRCF]","[History]", "\"Level3 Error\" data refresh start." , 0);
			}
	        //ログ
	        putLog("[HOMRCF]","[History]", "Data refresh start." , 0);
			refFlg = false;

			//枠を無効化、全てのボタンもコントロールする
	        super.setEnabledTopFrame(false);
	        try{

				// The wait dialog is tied to the top frame of this panel's visible component, and
				// it is kept on dataCtrl so that redrawProcess can close it through endWaitDlg.
				parent = dataCtrl.getVisibleComponent(this);
				dataCtrl.waitDlg = RJComUty.getDefaultWaitingDialog(dataCtrl.data,dataCtrl.getTopFrame(parent));
				Runnable r = new Runnable() {
					public void run() {
						//ここでデータ取得処理を呼ぶ
					    bThreadRet = dataCtrl.initMrcfData(0);
					}
				};

				// Without a wait dialog the loader never runs, so the refresh request is kept and
				// redrawProcess does not redraw the data.
				if(dataCtrl.waitDlg != null) dataCtrl.waitDlg.show(r);
				else{
					refFlg = true;
					bThreadRet = false;
			        putLog("[HMRCF]","[History]", "Data refresh error end." , 0);
				}

                // redrawProcess runs on both paths and re-enables the frame, but it redraws the
                // children only when bThreadRet is true, which the loader sets from
                // initMrcfData(0).
                redrawProcess();

			}catch(Exception e){
	        	//例外発生
	        	e.printStackTrace();
	        	//データ取得中にエラー発生した場合
	        	dataCtrl.ExceptionProcess(this);
	        	// ExceptionProcess handles the failure and false is returned; redrawProcess is not
	        	// reached on this path.
	        	return false;
	        }

		}

		return true;
	}

	/**
     * 再表示処理
     */
    void redrawProcess(){

        putLog("[HOMRCF]","[HistMain]", "Renew process start.", 0);

        //プロセスダイアログの処理終了
        dataCtrl.endWaitDlg();

        //初期処理
        if (bThreadRet) this.initDisplay();

        //枠を有効化、全ボタン処理
        super.setEnabledTopFrame(true);

        putLog("[HOMRCF]","[HistMain]", "Renew process end.", 0);
    }

	/**
	 * 表示初期化
	 *
	 */
	void initDisplay(){

        //指示履歴メイン
        siHist.initDisplay();
        //待ち行列履歴用
        qsHist.initDisplay();

	}

	/**
	 * 削除処理
	 *
	 */
	public void rmvObj(){
		super.rmvObj();

		// Both history children are removed after the base removal.
		siHist.rmvObj();
		qsHist.rmvObj();
	}

}
