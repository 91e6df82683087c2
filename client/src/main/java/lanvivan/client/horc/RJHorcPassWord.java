/*
 * Shows a small password prompt inside a modal dialog supplied by the caller, with fixed-position
 * children. The caller passes in an int array, and the result comes back through its first slot. A
 * matching entry sets the guide mode, writes 1 into that slot and closes the dialog. A wrong entry
 * clears the field and keeps the dialog open. Cancel closes the dialog without touching the array,
 * so the caller should preset the slot before showing the dialog.
 */
package lanvivan.client.horc;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataControl;

public class RJHorcPassWord extends RJRmcpComPanel
{
	JPasswordField Pass = new JPasswordField(7);
	JButton btn_OK = new JButton();
	JButton btn_Cancel = new JButton();

	RJComModalDialog dlg;
	/**
	 * Out-parameter owned by the caller: only index 0 is ever written, and only on a successful
	 * OK, so the array must have at least one element.
	 */
	int setParam[];

	RJDataControl data;
	RJRmcpGuide RJHorcGuide;

	public RJHorcPassWord(RJRmcpDataControl cDat, int tempParam[], RJComModalDialog tempdlg)
	{
		data = cDat.getDataControl();
		RJHorcGuide = cDat.getRmcpGuide();
		dlg = tempdlg;
		setParam = tempParam;
		data = cDat.getDataControl();
		
		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	JPanel tOne = new JPanel();
	JLabel topTitle = new JLabel();
	void jbInit() throws Exception
	{
		Pass.setBounds(new Rectangle(21, 44, 156, 24));
		
		// With a null layout every child is placed only by the explicit bounds set here; the
		// 200x117 preferred size fits the buttons, whose bottom edge is at y=102.
		setLayout(null);
		setPreferredSize(new Dimension(200,117));

		setBackground(RJHorcGuide.OTHERS_IDENTPanelBgClr.getColor());

		btn_OK.setFont(RJComFont.buttonFont);
		btn_OK.setBackground(RJHorcGuide.OTHERS_BtnBgClr.getColor());
		btn_OK.setForeground(RJHorcGuide.OTHERS_BtnForeClr.getColor());
		btn_OK.setText("OK");
		btn_OK.setBounds(new Rectangle(21, 75, 79, 27));
		btn_OK.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				btn_OK_actionPerformed(e);
			}
		});
		btn_Cancel.setFont(RJComFont.buttonFont);
		btn_Cancel.setBackground(RJHorcGuide.OTHERS_BtnBgClr.getColor());
		btn_Cancel.setForeground(RJHorcGuide.OTHERS_BtnForeClr.getColor());
		btn_Cancel.setText("Cancel");
		btn_Cancel.setBounds(new Rectangle(100, 75, 79, 27));
		btn_Cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				btn_Cancel_actionPerformed(e);
			}
		});
		tOne.setBounds(new Rectangle(4, 4, 12, 24));
		tOne.setBackground(RJHorcGuide.TOCLR.getColor());

		topTitle.setBounds(new Rectangle(24, 4, 172, 24));
		topTitle.setFont(RJComFont.dlgTitleFont);
		topTitle.setForeground(RJHorcGuide.OTHERS_TopTitleForeClr.getColor());
		topTitle.setText("PassWord");
		add(Pass, null);
		add(btn_OK, null);
		add(btn_Cancel, null);
		add(tOne,null);
		add(topTitle,null);
	}

	void btn_OK_actionPerformed(ActionEvent evt)
	{
		// The entered characters are compared with a fixed string; compareTo returns 0 only for an
		// exact, case-sensitive match.
		if(0 == String.valueOf(Pass.getPassword()).compareTo("RAID-DEBUG"))
		{
			RJRmcpGuide.setMode(1);
			setParam[0] = 1;
			dlg.dispose();
		}
		else
		{
			Pass.setText("");
			Pass.requestFocus();
		}
	}

	void btn_Cancel_actionPerformed(ActionEvent evt)
	{
		dlg.dispose();
	}
}
