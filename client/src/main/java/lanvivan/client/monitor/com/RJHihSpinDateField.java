package lanvivan.client.monitor.com;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.monitor.abs.RJHihChangeListener;

/**
 * Spin field of a date and time within a monitoring period, stepping by the gathering interval.
 * A value changed by the user and not yet applied is shown in the modify colour until
 * setFixed(true).
 */
public class RJHihSpinDateField extends JSpinner implements RJHihDef
{
	private static final String FORMAT = "yyyy/MM/dd HH:mm";
	private Date startTime = null;
	private long stepMillis = 60000L;
	private ArrayList listeners = new ArrayList();
	private boolean setting = false;

	public RJHihSpinDateField() {
		super(new SpinnerDateModel());
		setEditor(new JSpinner.DateEditor(this, FORMAT));
		getTextField().setFont(normalFont);
		addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (setting) return;
				Date time = snap(getTime());
				if (!time.equals(getTime())) {
					setTime(time);
				}
				setFixed(false);
				for (int i = 0; i < listeners.size(); i++) {
					((RJHihChangeListener)listeners.get(i)).valueChanged(time);
				}
			}
		});
		setEnabled(false);
	}

	/**
	 * The period start..end, the value, and the step in minutes. A null period empties the
	 * field and disables it.
	 */
	public void init(Date start, Date end, Date time, int stepMinutes) {
		startTime = start;
		stepMillis = Math.max(1, stepMinutes) * 60000L;
		setting = true;
		try {
			if (start == null || end == null) {
				setModel(new SpinnerDateModel());
				setEditor(new JSpinner.DateEditor(this, FORMAT));
				getTextField().setText("");
				setEnabled(false);
			} else {
				Date value = (time == null) ? start : time;
				setModel(new SpinnerDateModel(value, new Date(start.getTime()), new Date(end.getTime()), Calendar.MINUTE) {
					public Object getNextValue() { return step(1); }
					public Object getPreviousValue() { return step(-1); }
				});
				setEditor(new JSpinner.DateEditor(this, FORMAT));
				getTextField().setFont(normalFont);
				setEnabled(true);
			}
		} finally {
			setting = false;
		}
		setFixed(true);
	}

	public void addChangeListener(RJHihChangeListener listener) {
		listeners.add(listener);
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getTime() {
		return ((SpinnerDateModel)getModel()).getDate();
	}

	/** Shows time without notifying the listeners. */
	public void setTime(Date time) {
		setting = true;
		try {
			setValue(time);
		} finally {
			setting = false;
		}
	}

	/** false: the value differs from the one applied (shown in the modify colour). */
	public void setFixed(boolean fixed) {
		getTextField().setForeground(fixed ? Color.black : modifyColor);
	}

	public void setBackground(Color color) {
		super.setBackground(color);
		if (getEditor() != null) getTextField().setBackground(color);
	}

	private JFormattedTextField getTextField() {
		return ((JSpinner.DefaultEditor)getEditor()).getTextField();
	}

	/** The value one step up or down, within the period; null past its ends. */
	private Object step(int direction) {
		SpinnerDateModel model = (SpinnerDateModel)getModel();
		Date next = new Date(model.getDate().getTime() + direction * stepMillis);
		Comparable min = model.getStart(), max = model.getEnd();
		if ((min != null && min.compareTo(next) > 0) || (max != null && max.compareTo(next) < 0)) {
			return null;
		}
		return next;
	}

	/** time moved onto the grid of steps from the start of the period. */
	private Date snap(Date time) {
		if (startTime == null || time == null) return time;
		long offset = time.getTime() - startTime.getTime();
		return new Date(startTime.getTime() + Math.round((double)offset / stepMillis) * stepMillis);
	}
}
