/*
 * Shows used heap memory, total minus free, as a progress bar whose maximum is the current total
 * heap, so its percent complete is the share of the heap in use. A background thread polls Runtime
 * once a second while the bar is displayable and posts each reading to the event thread. addNotify
 * starts a new poller whenever the bar becomes displayable, and finalize asks the current one to
 * stop.
 */
package lanvivan.client.exdevice.utility;

import javax.swing.SwingUtilities;

/***********************************************************
*                                       <br>
*   class  UsedMemorySizeProgressBar        <br>
*       |<--DataSizeProgressBar         <br>
*           |<--JProgressBar            <br>
*                                       <br>
***********************************************************/
class UsedMemorySizeProgressBar extends DataSizeProgressBar
{

    private UsedMemoryServeillancer mtrdValueChanger;


    {
        // This first poller exits at its first check if the bar is not yet displayable.
        this.mtrdValueChanger = new UsedMemoryServeillancer(this);
    }


    public void addNotify()
    {
        super.addNotify();
        // Polling ends once the bar is no longer displayable, so start it again when shown.
        this.mtrdValueChanger.stopServeillancer();
        this.mtrdValueChanger = new UsedMemoryServeillancer(this);
    }


    protected void finalize() throws Throwable
    {
        this.mtrdValueChanger.stopServeillancer();
        this.mtrdValueChanger = null;
        super.finalize();
    }


    static class UsedMemoryServeillancer extends Thread
    {

        private static final int DEFAULT_DELAY = 1000;

        private volatile boolean mbRequestStop;

        final UsedMemorySizeProgressBar progressBar;

        UsedMemoryServeillancer(UsedMemorySizeProgressBar pgb)
        {
            super("UsedMemoryServeillancer");
            this.progressBar = pgb;
            this.mbRequestStop = false;
            this.start();
        }

        public void stopServeillancer()
        {
            this.mbRequestStop = true;
        }


        public synchronized void run()
        {
            try
            {
                while ( this.mbRequestStop == false && this.progressBar.isDisplayable() )
                {
                    final Runtime runtime ;
                    final long totalMemory;
                    final long usedMemory;

                    // 使用メモリ値を取得
                    runtime = Runtime.getRuntime();
                    totalMemory = runtime.totalMemory();
                    // For example, a 64 MB total with 16 MB free gives 48 MB used, shown as 75%.
                    usedMemory = totalMemory - runtime.freeMemory();

                    SwingUtilities.invokeLater(
                        new Runnable ()
                        {
                            public synchronized void run()
                            {
                                // The maximum is set before the value so the new used figure is
                                // not clamped to an older, smaller maximum. Used never exceeds
                                // total because both come from the same reading.
                                progressBar.setMaximum((int)totalMemory);
                                progressBar.setValue((int)usedMemory);
                            }
                        }
                    );
                    // Sleeps one second between readings; an interrupt here sets the stop flag and
                    // ends the loop.
                    this.sleep(this.DEFAULT_DELAY);
                }
            }
            catch(InterruptedException ex)
            {
                // スレッド停止要求
                this.mbRequestStop = true;
            }
        }
    }
}
