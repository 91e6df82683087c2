package lanvivan.client.hur.dialog;

import java.util.ArrayList;

import lanvivan.client.hur.RJHurMacro;
import lanvivan.serverex.data.HURget1JNLGrp;

/**
 * JNLGrp情報を保持するクラス
 *
 */
public class RJHur1JNLEdtForDialog implements RJHurMacro{
    /** JNLGrp番号 */
    public int jnlGrp;
    /** 構成するJNLVolのリスト [ArrayList] */
    public ArrayList jnlVol;
    /** 空のJNLVolのリスト [ArrayList] */
    public ArrayList presetVol;
    /** HURget1JNLGrp(サーバから取得したJNLGrpの詳細情報) */
    public HURget1JNLGrp rmi1JNLG;
    /** ペアテーブル選択時に設定されるTimerタイプ */
    public int timerKind;

    /**
     * JNLGrp情報コンストラクタ <br>
     * @param jnlGrp JNLGrp番号
     * @param jnlVol JNLVolのリスト
     */
    public RJHur1JNLEdtForDialog(int jnlGrp, ArrayList jnlVol){
        // The two-argument form leaves rmi1JNLG null, so isFreeJNLGrp must not be called on such
        // an instance.
        this.jnlGrp = jnlGrp;
        this.jnlVol = jnlVol;
        // Starts empty rather than null so callers can add preset volumes directly.
        this.presetVol = new ArrayList();//配列を作っておく
    }

    /**
     * JNLGroup情報コンストラクタ <br>
     *  情報(JNLVol設定済)の情報を設定して、インスタンスを生成する。<br>
     * @param jnlGrp JNLGrp番号
     * @param jnlVol JNLVolのリスト
     * @param presetVol JNLGrpと一緒に設定されたJNLVolのリスト
     * @param rmi1JNLG JNLGrpの詳細情報
     * @param timerKind ペアテーブル選択時に設定されたTimerタイプ
     */
    public RJHur1JNLEdtForDialog(int jnlGrp, ArrayList jnlVol, ArrayList presetVol, HURget1JNLGrp rmi1JNLG, int timerKind){
        this.jnlGrp = jnlGrp;
        this.jnlVol = jnlVol;
        // The lists are stored as given, not copied, so later changes by the caller show here.
        this.presetVol = presetVol;
        this.rmi1JNLG = rmi1JNLG;
        this.timerKind = timerKind;
    }

    /**
     * JNLGrpがフリーJNLGrpかチェックする
     * @return JNLGrpがフリーJNLGrpの場合はtrue, それ以外はfalse
     */
    public boolean isFreeJNLGrp()
    {
    	boolean ret = false;
    	
    	if(rmi1JNLG.validity == 0)//0:不使用を表す
    	{
    		ret = true;
    	}
		return ret;
    }

}
