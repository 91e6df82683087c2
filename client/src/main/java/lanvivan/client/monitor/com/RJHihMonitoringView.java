/*
 * Swing panel that shows the monitoring term (its start and end) and the gathering interval in
 * minutes from the supplier's monitoring info. The constructor lays out the labels in a
 * GridBagLayout with placeholder values. init later reads supplier.getMonitoringInfo() and
 * overwrites those placeholders, leaving them as they are when the info or a bound is absent.
 * Label text and colors come from RJHihGuidance keys.
 */
package lanvivan.client.monitor.com;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class RJHihMonitoringView extends RJHihPanel {

	private GridBagLayout thisLayout	= new GridBagLayout();
	private JLabel termLbl				= new JLabel();
	private JLabel mTermStart			= new JLabel();
	private JLabel barLbl				= new JLabel();
	private JLabel mTermEnd				= new JLabel();
	private JLabel intervalLbl			= new JLabel();
	private JLabel gTime				= new JLabel();
	private JLabel minuteLbl			= new JLabel();

	private JPanel dmy1Panel			= new JPanel();
	private JPanel dmy2Panel			= new JPanel();

	public RJHihMonitoringView() {
		this(null);
	}

	public RJHihMonitoringView( RJHihDataSupplier supplier) {
		super(supplier);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * コンポーネントの初期化処理
	 */
	void jbInit( ) throws Exception {

		// Replaces the null layout that RJHihPanel's constructor installs.
		this.setLayout(thisLayout);

		/** 監視期間 */
		termLbl.setText( RJHihGuidance.text( "HIHSM/MonitoringTermLbl"));
		termLbl.setForeground( RJHihGuidance.color( "HIHSM/MonitoringTermLbl"));
		// Placeholder shown until init supplies a real time in the same pattern.
		mTermStart.setText( "0000/00/00 00:00");
		mTermStart.setForeground( RJHihGuidance.color( "HIHSM/MonitoringTermSDateLbl"));
		barLbl.setText( RJHihGuidance.text( "HIHSM/BarLbl"));
		barLbl.setForeground( RJHihGuidance.color( "HIHSM/BarLbl"));
		mTermEnd.setText( "0000/00/00 00:00");
		mTermEnd.setForeground( RJHihGuidance.color( "HIHSM/MonitoringTermEDateLbl"));

		/** 収集間隔 */
		intervalLbl.setText( RJHihGuidance.text( "HIHSM/GatheringIntervalLbl"));
		intervalLbl.setForeground( RJHihGuidance.color( "HIHSM/GatheringIntervalLbl"));
		gTime.setText( "0");
		gTime.setForeground( RJHihGuidance.color( "HIHSM/GatheringInterval"));
		minuteLbl.setText( RJHihGuidance.text( "HIHSM/GatheringMinuteLbl"));
		minuteLbl.setForeground( RJHihGuidance.color( "HIHSM/GatheringMinuteLbl"));

		// The transparent panel and spacers let the parent's background show through.
		this.setOpaque( false);
		dmy1Panel.setOpaque( false);
		dmy2Panel.setOpaque( false);

		// Only this spacer has horizontal weight, so it takes all extra width and pushes the
		// labels to the right.
		this.add(dmy1Panel,	   new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		this.add(termLbl, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		this.add(mTermStart, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		this.add(barLbl, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 8, 0, 8), 0, 0));
		this.add(mTermEnd, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	
		this.add(intervalLbl, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		this.add(gTime, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 4), 0, 0));
		// Shares column 2 with gTime but starts 28 pixels in, so the unit label sits after the
		// interval number on the same row.
		this.add(minuteLbl, new GridBagConstraints(2, 1, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 28, 0, 0), 0, 0));
		// Trailing spacer in column 5 of the second row.
		this.add(dmy2Panel,      new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	}

	/** 初期化 */
	public void init( ) {
		String startDate = null;
		String endDate = null;
		String minutesStr = null;

		// Same pattern as the placeholders, but without the brackets used by the log format.
		RJHihDateFormat dateFormat  = new RJHihDateFormat("yyyy/MM/dd HH:mm");

		RJHihDateFormat dateFormat1 = null;
		RJHihDateFormat dateFormat2 = null;
		RJHihDateFormat dateFormat3 = null;
		dateFormat1 = new RJHihDateFormat("HH:mm");

		RJHihMonitoringInfo info = supplier.getMonitoringInfo();
		if( info != null ) {
			// The check uses the stored start time, while the label shows the displayed from time
			// of the same info; the end check below works the same way with the to time.
			if( info.getStartTime() != null ) {
				startDate = dateFormat.format( supplier.getMonitoringInfo().getFromTime());
				mTermStart.setText( startDate);
			}
			if( info.getEndTime() != null ) {
				endDate = dateFormat.format( supplier.getMonitoringInfo().getToTime());
				mTermEnd.setText( endDate);
			}
			// The interval is shown whenever info exists, including 0 or -1.
			minutesStr = String.valueOf( info.getIntervalTime());
			gTime.setText( minutesStr);
		}
	}


	

}
