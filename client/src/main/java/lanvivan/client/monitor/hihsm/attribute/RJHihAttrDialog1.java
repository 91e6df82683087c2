/*
 * Modal dialog for the use rate limit of a class: the caller shows it and, once setVisible
 * returns, reads getPercentage. Only the OK button changes that value; Cancel or closing the
 * window leaves the limit passed in.
 */
package lanvivan.client.monitor.hihsm.attribute;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import lanvivan.client.monitor.com.RJHihGuidance;

/**
 * Modal dialog for the use rate limit (percent) of a class. getPercentage gives the value chosen
 * with OK, or the limit given when the dialog was cancelled.
 */
public class RJHihAttrDialog1 extends JDialog
{
	private int percentage;
	private JSpinner spinner;

	public RJHihAttrDialog1(Frame owner, int limit) {
		super(owner, RJHihGuidance.text("Attribute/ThresholdDialogTitle"), true);
		percentage = limit;
		// The spinner holds only 0..100, so its start value is clamped: a limit of -1 shows as 0
		// and 150 as 100, while percentage keeps the unclamped limit until OK.
		spinner = new JSpinner(new SpinnerNumberModel(Math.max(0, Math.min(100, limit)), 0, 100, 1));
		JPanel center = new JPanel(new FlowLayout(FlowLayout.LEFT));
		center.add(new JLabel(RJHihGuidance.text("Attribute/ThresholdTitle")));
		center.add(spinner);
		center.add(new JLabel(RJHihGuidance.text("Attribute/ThresholdPer")));
		JButton ok = new JButton(RJHihGuidance.text("Attribute/OkBtn"));
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// This is the only place that overwrites percentage; the spinner model keeps the
				// value within 0..100 in steps of 1.
				percentage = ((Integer)spinner.getValue()).intValue();
				dispose();
			}
		});
		JButton cancel = new JButton(RJHihGuidance.text("Attribute/CancelBtn"));
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		getContentPane().add(center, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
	}

	public int getPercentage() {
		return percentage;
	}
}
