/*
 * Watches the monitors of arbitrary objects from background threads and prints their lock status
 * to standard output at a fixed interval. Each object added gets its own
 * MonitorSurveillanceThread, which repeatedly enters the object's synchronized block and records
 * in the shared status map whether it is trying to get, holding or has released the monitor. The
 * daemon thread prints one line per watcher from that map every interval. Both the map updates and
 * the report hold the map's lock. One volatile stop flag, set by stopSurveillances or by an
 * interrupted watcher and cleared by setDelayTime, ends each loop when it is checked after the
 * current wait. A watcher that keeps reporting the trying status is blocked because another thread
 * holds that object's monitor.
 */
package lanvivan.client.exdevice.utility;

import java.awt.Container;
import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JFrame;

/***********************************************************
*   任意のObjectに対するモニター獲得状態を監視するための       <br>
*   監視デーモンクラスです。                                 <br>
*   任意のObjectのモニターを別スレッドにより常に監視しつづけ、    <br>
*   デッドロックなどが発生しているかどうかを直ちに検査することが  <br>
*   可能になります。                                       <br>
*                                               <br>
***********************************************************/
class ObjectMonitorSurveillanceDaemon extends Thread
{

    /***********************************************************
    *   <code>ObjectMonitorSurveillanceDaemon</code>の <br>
    *   デフォルトインターバルです。            <br>
    ***********************************************************/
    static final long DEFAULT_DELAY = 5000L;


    /***********************************************************
    *   モニター取得監視開始状態を表す定数です。 <br>
    ***********************************************************/
    private static final String ADDING_OBJECT
        = "Adding Object.";

    /***********************************************************
    *   モニター取得試行状態を表す定数です。 <br>
    ***********************************************************/
    private static final String TRY_GETMONITOR
        = "Try get Object monitor.";


    /***********************************************************
    *   モニター獲得状態を表す定数です。 <br>
    ***********************************************************/
    private static final String HAS_MONITOR
        = "Has Object monitor.";


    /***********************************************************
    *   モニター解放状態を表す定数です。 <br>
    ***********************************************************/
    private static final String RELEASE_MONITOR
        = "Released Object monitor.";


    /***********************************************************
    *   モニター獲得状態を持つハッシュマップです。 <br>
    ***********************************************************/
    private HashMap mhmpMonitoringStatus = new HashMap();


    /***********************************************************
    *   モニター取得試行時間を現すフィールドです。 <br>
    ***********************************************************/
    private long mlDelayTime;


    /***********************************************************
    *   中止要求を格納するフィールドです。 <br>
    ***********************************************************/
    private volatile boolean mbRequestStop;


    /***********************************************************
    *   デフォルトコンストラクタです。          <br>
    ***********************************************************/
    ObjectMonitorSurveillanceDaemon()
    {
        // スレッド名を設定してスレッドを生成
        super("ObjectMonitorSurveillanceDaemon");
        // インターバルをセット
        this.setDelayTime(ObjectMonitorSurveillanceDaemon.DEFAULT_DELAY);
        // デーモンスレッドに設定
        this.setDaemon(true);
        // スレッドを開始
        this.start();
    }


    /***********************************************************
    *   現在のモニタリング状態をコンソールに出力します。   <br>
    ***********************************************************/
    public synchronized void run()
    {
        // デフォルトフォーマットでは分かりづらいのでフォーマッタを生成
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        // run holds this object's lock for its whole life except inside wait, so the synchronized
        // stopSurveillances can only enter while the report loop is waiting. The constructor
        // starts the thread, so reporting begins as soon as the daemon is created, at first with
        // DEFAULT_DELAY of 5000 ms.
        try
        {
            // 監視ループ
            do
            {
                // Holding the map's lock during iteration stops watchers and addMonitoringObject
                // from changing it mid-loop. A watcher that wants to record a new status waits
                // until the whole report has been printed.
                synchronized (this.mhmpMonitoringStatus)
                {
                    // モニター獲得状態を持つハッシュマップのキー(監視スレッド)を取得
                    Iterator iterator = this.mhmpMonitoringStatus.keySet().iterator();
                    while (iterator.hasNext())
                    {
                        // 現在の監視スレッドを取得
                        MonitorSurveillanceThread thread = (MonitorSurveillanceThread)iterator.next();
                        // モニターの獲得状態を取得
                        Object object = this.mhmpMonitoringStatus.get(thread);
                        // 現在時刻を取得
                        String current = format.format(new Date());
                        // コンソール出力用文字列を生成
                        StringBuffer async = new StringBuffer();
                        // The pattern uses "HH", a 24-hour clock.
                        async.append(current);
                        // Each line reads "date - [status] : watcher", where watcher is the
                        // monitored object's class name followed by the thread's own toString in
                        // parentheses.
                        async.append(" - [");
                        async.append(object);
                        async.append("] : ");
                        async.append(thread);
                        String strOut = new String(async);
                        // 監視結果をコンソールに出力
                        System.out.println(strOut);
                    }
                }
                // 指定時間待機
                this.wait(this.mlDelayTime);
            } while (!this.mbRequestStop);
        }
        catch (InterruptedException ex)
        {
            // 中断が発生した場合はそのまま終了
        }
    }

    /***********************************************************
    *   監視インターバルを設定します。 ##BODY1
    *   parm1：インターバルタイム           <br>
    ***********************************************************/
    public void setDelayTime(long lDelaytime)
    {
        // インターバルが0以上の場合にセットする
        if ( lDelaytime >= 0L )
        {
            // 0 is accepted, and with it Object.wait(0) waits without a timeout. Setting an
            // interval also clears a pending stop request, so loops that have not yet exited after
            // stopSurveillances carry on.
            this.mlDelayTime = lDelaytime;

            // 設定時に中止要求を解除
            this.mbRequestStop = false;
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
    *   モニタリング対象オブジェクトを追加します。              ##BODY2          <br>
    *       parm1：追加対象オブジェクト
    ***********************************************************/
    public void addMonitoringObject(Object monitoredObject)
    {
        // The watcher starts inside its constructor, but its first status update needs this same
        // lock. It therefore runs only after ADDING_OBJECT has been stored, and then overwrites it
        // with the trying status. A null object throws IllegalArgumentException from the watcher
        // constructor and nothing is stored. Adding the same object twice creates two watchers
        // with separate entries.
        synchronized (this.mhmpMonitoringStatus)
        {
            // 監視を始めるオブジェクトで新しいスレッドを起動
            MonitorSurveillanceThread thread = new MonitorSurveillanceThread(this, monitoredObject);
            // モニタリング状態のテーブルに格納
            this.mhmpMonitoringStatus.put(thread, this.ADDING_OBJECT);
        }
    }


    /***********************************************************
    *   全監視を停止します。                            ##BODY2      <br>
    ***********************************************************/
    public synchronized void stopSurveillances()
    {
        // 中止要求
        this.mbRequestStop = true;
        // The flag is set before waiting. The caller then waits up to one interval, and wait
        // releases this lock meanwhile; any loop whose own wait ends in that time sees the flag
        // and finishes. An interrupt just returns early.
        try
        {
            // 指定インターバル時間まで待機
            this.wait(this.mlDelayTime);
        }
        catch (InterruptedException ex)
        {
            // 中断が発生した場合はそのまま戻す
        }
    }



    /***********************************************************
    *   このデーモンで監視されるスレッドです。              <br>
    *   class  Thread               <br>
    *       |<--MonitorSurveillanceThread   <br>
    ***********************************************************/
    private static class MonitorSurveillanceThread extends Thread
    {

        /**
         * The object whose monitor this thread repeatedly acquires; it is never null after
         * construction.
         */
        private Object mobjMonitorObject;

        /**
         * Owning daemon; this thread reads its interval and stop flag and writes its status map
         * directly.
         */
        private final ObjectMonitorSurveillanceDaemon daemon;

        private MonitorSurveillanceThread(ObjectMonitorSurveillanceDaemon daemon, Object monitorObject)
        {
            this.daemon = daemon;
            // Checked before start, so a rejected object leaves no running thread.
            if (monitorObject == null)
            {
                throw new IllegalArgumentException("Target Object is null.");
            }
            // 監視対象オブジェクトをセット
            this.mobjMonitorObject = monitorObject;
            // スレッド開始
            this.start();
        }


        /***********************************************************
        *   監視スレッドのrunメソッドです。                              <br>
        *   監視対象オブジェクトのモニター取得を試行し、同時にステータスを更新します。   <br>
        ***********************************************************/
        public synchronized void run()
        {
            // Each cycle records three statuses in order: trying before entering the object's
            // monitor, holding once inside it, and released after leaving it. The map lock is
            // taken separately for each update and is nested inside the object's monitor only for
            // the holding update. Between cycles the thread waits on itself for the daemon's
            // interval, and the loop ends after a wait once the daemon's stop flag is set. An
            // interrupt prints the object and sets the shared flag, which stops the daemon and
            // every other watcher at their next check.
            try
            {
                // 監視ルーチン
                // 停止要求が出されるまでループ
                do
                {
                    // モニターの状態を管理するマップを取得
                    Map hashMap = daemon.mhmpMonitoringStatus;
                    // モニター取得試行ステータス反映
                    synchronized (hashMap) { hashMap.put(this, TRY_GETMONITOR); }
                    // 監視対象オブジェクトのモニター取得を試行
                    synchronized(this.mobjMonitorObject)
                    {
                        // モニター獲得ステータス反映
                        synchronized (hashMap) { hashMap.put(this, HAS_MONITOR); }
                    }
                    // モニター解放ステータス反映
                    synchronized (hashMap) { hashMap.put(this, RELEASE_MONITOR); }
                    // インターバル分待機
                    this.wait(daemon.mlDelayTime);
                }while (daemon.mbRequestStop == false);
            }
            catch (InterruptedException ex)
            {
                // 中断をコンソールに出力
                System.out.println(new StringBuffer().append("Object surveillance interrupted. [").append(this.mobjMonitorObject).append("]").toString());
                // 中止要求をセット
                daemon.mbRequestStop = true;
            }
        }


        /***********************************************************
        *   toString()のオーバーライドメソッドです。      <br>
        ***********************************************************/
        public String toString()
        {
            // Produces, for example, "java.awt.Dimension(Thread[...])": the class of the monitored
            // object, then this thread's standard description. The daemon's report uses it as the
            // label.
            String threadString = super.toString();
            String objectClassString = this.mobjMonitorObject.getClass().getName();

            StringBuffer async = new StringBuffer();
            async.append(objectClassString);
            async.append("(");
            async.append(threadString);
            async.append(")");

            return new String(async);
        }
    }



    /***********************************************************
    *   このデーモンクラスの最も単純なデバッグ用メインメソッドです。 <br>
    ***********************************************************/
    public static void main(String args[])
    {
        // Debug entry point: it shows a small window, then watches the frame, its content pane and
        // a Dimension, so their status lines appear on the console every five seconds.
        JFrame frame = new JFrame("Debug Window");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        Dimension dimension = new Dimension(200, 150);

        Container container = frame.getContentPane();
        container.setSize(dimension);

        frame.pack();
        frame.show();


        ObjectMonitorSurveillanceDaemon moms = new ObjectMonitorSurveillanceDaemon();
        moms.addMonitoringObject(frame);
        moms.addMonitoringObject(container);
        moms.addMonitoringObject(dimension);
    }
}
