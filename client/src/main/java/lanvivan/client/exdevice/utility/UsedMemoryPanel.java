/*
 * Builds a two-row memory meter: a label and a bar for used heap, then a label and a bar for total
 * heap, each bar polling its own figure in the background. A change listener on each bar turns the
 * bar's size for the SHOW_KILOBINALYBYTES key into grouped text with a KB suffix. It then queues
 * an event-thread task that sets this as the bar's painted string and, together with the
 * percentage for the used bar, as its tooltip. main shows the panel alone in a window.
 */
package lanvivan.client.exdevice.utility;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.DecimalFormat;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/***********************************************************
*                                       <br>
*   class  UsedMemoryPanel          <br>
*       |<--JPanel              <br>
*                                       <br>
***********************************************************/
public class UsedMemoryPanel extends JPanel
{

    /**
     * Used-heap bar; it is created as a UsedMemorySizeProgressBar, which the used-memory
     * listener's cast of the event source relies on.
     */
    protected JProgressBar mpgbUsedMemory;

    /**
     * Total-heap bar; it is created as a TotalMemorySizeProgressBar, matching the cast in its
     * listener.
     */
    protected JProgressBar mpgbTotalMemory;


    public UsedMemoryPanel()
    {
        super();

        ChangeListener usedMemoryListener =
            new ChangeListener()
            {
                public void stateChanged(ChangeEvent changeEvent)
                {
                    UsedMemorySizeProgressBar pgb = (UsedMemorySizeProgressBar)changeEvent.getSource();

                    // 最終データ
                    final int iDataSize = (int)pgb.getDataSize("SHOW_KILOBINALYBYTES");
                    // getPercentComplete returns a fraction from 0.0 to 1.0; multiplying by 100
                    // and truncating turns 0.756 into 75.
                    final int iCompleteRate = (int)(pgb.getPercentComplete() * 100);
                    // A default DecimalFormat uses the default locale's grouping, so 123456
                    // becomes "123,456" in an English locale.
                    final String strDataSize = new DecimalFormat().format(iDataSize);

                    // ツールチップに表示するテキスト
                    StringBuffer async = new StringBuffer();
                    async.append("Used Memory : ");
                    async.append(strDataSize);
                    async.append(" KB");
                    async.append("(" + iCompleteRate + "% used.)");

                    final String strShow = new String(async);

                    // Text and tooltip are applied in a later event-thread task rather than inside
                    // the listener; the values are computed first and captured as final locals.
                    SwingUtilities.invokeLater(
                        new Runnable ()
                        {
                            public synchronized void run()
                            {
                                // The painted text is just the size with KB; the longer strShow
                                // with the percentage goes to the tooltip.
                                StringBuffer async = new StringBuffer(strDataSize);
                                async.append(" KB");

                                final String strText = new String(async);
                                pgb.setString(strText);
                                pgb.setToolTipText(strShow);
                            }
                        }
                    );
                }
            };

        this.mpgbUsedMemory = new UsedMemorySizeProgressBar();
        this.mpgbUsedMemory.setStringPainted(true);
        this.mpgbUsedMemory.addChangeListener(usedMemoryListener);


        ChangeListener totalMemoryListener =
        new ChangeListener()
        {
            public void stateChanged(ChangeEvent changeEvent)
            {
                // Mirrors the used-memory listener, but builds its tooltip from the size alone,
                // without a percentage.
                TotalMemorySizeProgressBar pgb = (TotalMemorySizeProgressBar)changeEvent.getSource();

                // 最終データ
                final int iDataSize = (int)pgb.getDataSize("SHOW_KILOBINALYBYTES");
                final String strDataSize = new DecimalFormat().format(iDataSize);

                // ツールチップに表示するテキスト
                StringBuffer async = new StringBuffer();
                async.append("Total Memory : ");
                async.append(strDataSize);
                async.append(" KB");

                final String strShow = new String(async);

                SwingUtilities.invokeLater(
                    new Runnable ()
                    {
                        public synchronized void run()
                        {
                            StringBuffer async = new StringBuffer(strDataSize);
                            async.append(" KB");

                            final String strText = new String(async);
                            pgb.setString(strText);
                            pgb.setToolTipText(strShow);
                        }
                    }
                );
            }
        };

        this.mpgbTotalMemory = new TotalMemorySizeProgressBar();
        this.mpgbTotalMemory.setStringPainted(true);
        this.mpgbTotalMemory.addChangeListener(totalMemoryListener);

        // One GridBagConstraints object is reused: setConstraints stores a copy, so changing gbc
        // afterwards does not affect components already registered. weighty 1 with BOTH fill lets
        // the two rows share any extra height.
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weighty = 1d;
        gbc.fill = GridBagConstraints.BOTH;

        JLabel usedLabel = new JLabel("Used Memory : ");
        usedLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        gbc.weightx = 0d;
        // RELATIVE makes the label next-to-last in its row and REMAINDER ends the row with the bar
        // panel. This gives a label column with weight 0 and a bar column with weight 1 that takes
        // all extra width.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gridbag.setConstraints(usedLabel, gbc);

        BorderLayout usedLayout = new BorderLayout();
        // Overriding getInsets leaves a 1-pixel margin around the bar inside its BorderLayout
        // panel.
        JPanel usedPanel = new JPanel(){public Insets getInsets(){return new Insets(1, 1, 1, 1);}};
        usedPanel.setLayout(usedLayout);
        usedPanel.add(this.mpgbUsedMemory, BorderLayout.CENTER);

        gbc.weightx = 1d;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(usedPanel, gbc);

        JLabel totalLabel = new JLabel("Total Memory : ");
        totalLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        gbc.weightx = 0d;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gridbag.setConstraints(totalLabel, gbc);

        BorderLayout totalLayout = new BorderLayout();
        JPanel totalPanel = new JPanel(){public Insets getInsets(){return new Insets(1, 1, 1, 1);}};
        totalPanel.setLayout(totalLayout);
        totalPanel.add(this.mpgbTotalMemory, BorderLayout.CENTER);

        gbc.weightx = 1d;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(totalPanel, gbc);

        this.setLayout(gridbag);

        // Components are added in label, bar, label, bar order, which together with the row-ending
        // constraints produces the two rows.
        this.add(usedLabel);
        this.add(usedPanel);
        this.add(totalLabel);
        this.add(totalPanel);
    }


    /**
     * Only drops the panel's references to its bars; each bar stops its own poller in its own
     * finalize.
     */
    protected void finalize() throws Throwable
    {
        this.mpgbUsedMemory = null;
        this.mpgbTotalMemory = null;

        super.finalize();
    }


    /**
     * Entry point that packs the panel into a window that exits the program when closed.
     */
    public static void main(String[] args)
    {
        JFrame frame = new JFrame("UsedMemoryWindow");
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        UsedMemoryPanel memoryMeter = new UsedMemoryPanel();

        frame.getContentPane().add(memoryMeter);

        frame.pack();
        frame.show();
    }
}
