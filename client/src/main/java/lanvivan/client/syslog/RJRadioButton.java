/*
 * A radio button that calls its mediator's colleagueChanged on each action event and keeps a
 * changed-from-original flag, shown as a bold italic font. Until setMediator is called, actions
 * notify no one.
 */
package lanvivan.client.syslog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

/**
 * 調停役へ変更を知らせるラジオボタン。state は画面の値が元の値から変わっているかを示す。
 */
public class RJRadioButton extends JRadioButton
{
	private RJMediator	mediator;
	private boolean		state = false;

	public RJRadioButton(String text, boolean selected)
	{
		super(text, selected);
		// Action events come from user clicks and doClick, not from setSelected, so code that
		// selects the button programmatically has to notify the mediator itself.
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (mediator != null) {
					mediator.colleagueChanged();
				}
			}
		});
	}

	public void setMediator(RJMediator mediator)
	{
		this.mediator = mediator;
	}

	public boolean getstate()
	{
		return state;
	}

	public void setstate(boolean state)
	{
		this.state = state;
		// true switches to bold italic and false back to plain, keeping the size of the current
		// font.
		setFont(getFont().deriveFont(state ? java.awt.Font.BOLD | java.awt.Font.ITALIC : java.awt.Font.PLAIN));
	}
}
