/*
 * Gives the application one shared front end to the monitor-watching daemon, created lazily by
 * getInstance. It keeps its own interval: a value set before any object is watched is applied when
 * addMonitoringObject first creates the daemon, and is forwarded at once when a daemon exists.
 * stopSurveillances stops the daemon and drops it, so the next addMonitoringObject starts a fresh
 * daemon with none of the earlier objects. destroyInstance does the same and also clears the
 * shared instance.
 */
package lanvivan.client.exdevice.utility;

import lanvivan.client.exdevice.Singleton;

/***********************************************************
*   ExDeviceアプリケーション用の任意のオブジェクトに対する   <br>
*   モニター獲得状態を監視するための監視クラスです。 <br>
*   ユーティリティのモニター監視クラス                   <br>
*                                               <br>
***********************************************************/
public final class ObjectMonitorSurveillancer implements Singleton
{

    /***********************************************************
    *   オブジェクト監視デーモンです。           <br>
    ***********************************************************/
    private ObjectMonitorSurveillanceDaemon momsSurveillancer = null;



    /***********************************************************
    *   モニター取得試行時間を現すフィールドです。 <br>
    ***********************************************************/
    private long mlDelayTime;

    /***********************************************************
    *   このクラスのシングルトンインスタンスです。 <br>
    ***********************************************************/
    private static ObjectMonitorSurveillancer mclsSingletonObject;


    /***********************************************************
    *   デフォルトコンストラクタです。          <br>
    ***********************************************************/
    private ObjectMonitorSurveillancer()
    {
        // デフォルトインターバルをセット
        this.mlDelayTime = ObjectMonitorSurveillanceDaemon.DEFAULT_DELAY;
    }


    /***********************************************************
    *   このクラスのインスタンスを返します。                     ##BODY1<br>
    *       ret  ： このクラスのインスタンス<br>
    ***********************************************************/
    public static ObjectMonitorSurveillancer getInstance()
    {
        // Created on the first call; later calls return the same object until destroyInstance
        // clears it.
        if (mclsSingletonObject == null)
            mclsSingletonObject = new ObjectMonitorSurveillancer();

        return mclsSingletonObject;
    }


    /***********************************************************
    *   既に生成しているインスタンスを破棄します。 ##BODY2            <br>
    ***********************************************************/
    public void destroyInstance()
    {
        // Stops watching first, then drops the shared instance, so the next getInstance returns a
        // new object with the default 5000 ms interval.
        this.stopSurveillances();
        mclsSingletonObject = null;
    }


    /***********************************************************
    *   監視インターバルを設定します。                                   ##BODY2<br>
    *       parm1：監視デーモンの動作スレッド周期<br>
    ***********************************************************/
    public synchronized void setDelayTime(long lDelaytime)
    {
        // インターバルが0以上の場合にセットする
        if (lDelaytime >= 0L)
        {
            // Negative values throw IllegalArgumentException before anything changes; 0 is
            // accepted and passed on to any existing daemon.
            this.mlDelayTime = lDelaytime;

            if(this.momsSurveillancer != null)
            {
                // インターバルをセット
                this.momsSurveillancer.setDelayTime(this.mlDelayTime);
            }
        }
        else
        {
            // 引数チェックエラーを発行
            throw new IllegalArgumentException();
        }
    }


    /***********************************************************
    *   監視インターバルを返します。 <br>
    ***********************************************************/
    public long getDelayTime()
    {
        return this.mlDelayTime;
    }


    /***********************************************************
    *   監視対象オブジェクトを追加します。<br>
    *   監視デーモンが未生成の場合は生成します。<br>
    *       parm1：監視デーモンに監視させるオブジェクト<br>
    ***********************************************************/
    public synchronized void addMonitoringObject(Object objMonitoring)
    {
        // The new daemon starts reporting in its constructor with DEFAULT_DELAY. The stored
        // interval is applied right after, and that call also clears any stop flag.
        if(this.momsSurveillancer == null)
        {
            // オブジェクト監視デーモンを生成
            this.momsSurveillancer = new ObjectMonitorSurveillanceDaemon();
            // インターバルをセット
            this.momsSurveillancer.setDelayTime(this.mlDelayTime);
        }
        // 監視対象オブジェクトを追加
        this.momsSurveillancer.addMonitoringObject(objMonitoring);
    }


    /***********************************************************
    *   全監視を停止させます。                            <br>
    *   ##BODY2
    ***********************************************************/
    public synchronized void stopSurveillances()
    {
        // The daemon's stop call blocks this caller for up to one interval while this object's
        // lock is held. setDelayTime and addMonitoringObject called from other threads wait until
        // it returns.
        if (this.momsSurveillancer != null)
        {
            // 監視デーモンに対しても停止要求
            this.momsSurveillancer.stopSurveillances();
            // デーモンを空にして次の監視時に生成
            this.momsSurveillancer=null;
        }
    }
}
