/*
 * Shows the JVM's total heap size in a progress bar kept up to date by a background thread. The
 * poller reads Runtime.totalMemory once a second and posts the value to the event thread, where
 * setValue widens the maximum whenever the value exceeds it. The poller loops only while the bar
 * is displayable, so addNotify replaces it each time the bar gets a native peer.
 */
package lanvivan.client.exdevice.utility;

import javax.swing.SwingUtilities;

/***********************************************************
*                                       <br>
*   class  TotalMemorySizeProgressBar       <br>
*       |<--DataSizeProgressBar         <br>
*           |<--JProgressBar            <br>
*                                       <br>
***********************************************************/
class TotalMemorySizeProgressBar extends DataSizeProgressBar
{

    private TotalMemoryServeillancer mtrdValueChanger;

    {
        // Started at construction. Before the bar is displayable its loop condition is false, so
        // this first poller ends almost at once.
        this.mtrdValueChanger = new TotalMemoryServeillancer(this);
    }

    public void setValue(int value)
    {
        // Raising the maximum first keeps a growing heap from being clamped: with maximum 100 and
        // value 150, the maximum becomes 150 and the bar shows full.
        if ( value > this.getMaximum() )
        {
            this.setMaximum(value);
        }
        super.setValue(value);
    }


    public void addNotify()
    {
        super.addNotify();
        // Polling ends once the bar is no longer displayable, so start it again when shown.
        this.mtrdValueChanger.stopServeillancer();
        this.mtrdValueChanger = new TotalMemoryServeillancer(this);
    }


    protected void finalize() throws Throwable
    {
        // Asks the poller to stop; it notices the flag only at its next check, after up to one
        // second's sleep.
        this.mtrdValueChanger.stopServeillancer();
        this.mtrdValueChanger = null;
        super.finalize();
    }



    static class TotalMemoryServeillancer extends Thread
    {

        private static final int DEFAULT_DELAY = 1000;

        private volatile boolean mbRequestStop;

        final TotalMemorySizeProgressBar progressBar;

        TotalMemoryServeillancer(TotalMemorySizeProgressBar pgb)
        {
            super("TotalMemoryServeillancer");
            this.progressBar = pgb;
            this.mbRequestStop = false;
            this.start();
        }

        public void stopServeillancer()
        {
            this.mbRequestStop = true;
        }


        /**
         * The flag and isDisplayable are checked before each reading. An interrupt during sleep
         * also sets the flag and ends the thread.
         */
        public synchronized void run()
        {
            try
            {
                while ( this.mbRequestStop == false && this.progressBar.isDisplayable() )
                {
                    final long totalMemory;
                    // トータルメモリ値を取得
                    totalMemory = Runtime.getRuntime().totalMemory();

                    SwingUtilities.invokeLater(
                        new Runnable ()
                        {
                            public synchronized void run()
                            {
                                progressBar.setValue((int)totalMemory);
                            }
                        }
                    );
                    // 待機
                    this.sleep(this.DEFAULT_DELAY);
                }
            }
            catch(InterruptedException e)
            {
                // 停止要求
                this.mbRequestStop = true;
            }
        }
    }


}
