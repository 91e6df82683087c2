/*
 * Changes an existing user's password: the user enters the current password plus a new one twice.
 * check first compares the hash of the typed current password with the element's stored hash. It
 * then defers the new-password rules to the parent dialog's check.
 */
package lanvivan.client.account;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.pool.com.RJQsCushionPanel;
import lanvivan.client.pool.com.RJQsLabelPanel;
import lanvivan.client.pool.com.RJQsMainTitlePanel;

public class RJAccChangeDialog extends RJAccPassDialog implements RJAccGuideDef
{

	/**
	 * Created in createCenterPanel, which must run before check reads it.
	 */
	private RJAccPassField currntpassField;
	
	public boolean buttonflag = false;

	public RJAccChangeDialog(Frame owner, RJAccDataSupplier data)
	{
		super(owner,data);
		dialogName = "Account/ChgDialog";
	}
	/**
	 * The ID argument is ignored; the dialog is shown as the parent shows it.
	 */
	public void show(String inID)
	{
		super.show();
	}

	public JPanel createNorthPanel()
	{
		titlePanel = new RJQsMainTitlePanel("Account/ChgDialog");
		titlePanel.setMainTitle("Account/ChgUsrTitle");
		return titlePanel;
	}

	public JPanel createCenterPanel()
	{
		currntpassField = new RJAccPassField();
		JPanel ret = new JPanel();
		ret.setLayout(new GridBagLayout());
		ret.setOpaque(false);
		RJQsLabelPanel labelPanel1 = new RJQsLabelPanel("Account/ChgUsrCuPassLabel");
		RJQsLabelPanel labelPanel2 = new RJQsLabelPanel("Account/ChgUsrPassLabel");
		RJQsLabelPanel labelPanel3 = new RJQsLabelPanel("Account/ChgUsrRePassLabel");
		// The current password sits in row 0 and the parent's new and retyped password panels in
		// rows 1 and 2. Labels are in column 0 and stretchable fields in column 1.
		RJQsCushionPanel field1 = createFieldPanel(currntpassField);
		RJQsCushionPanel field2 = getPassPanel();
		RJQsCushionPanel field3 = getrePassPanel();
		ret.add(labelPanel1,new GridBagConstraints(0,0,1,1,0,0,
														 GridBagConstraints.CENTER,
														 GridBagConstraints.BOTH,
														 new Insets(2,0,2,2),0,0));
		ret.add(field1,new GridBagConstraints(1,0,1,1,0.1,0,
														 GridBagConstraints.CENTER,
														 GridBagConstraints.HORIZONTAL,
														 new Insets(2,2,2,0),0,0));
		ret.add(labelPanel2,new GridBagConstraints(0,1,1,1,0,0,
														 GridBagConstraints.CENTER,
														 GridBagConstraints.BOTH,
														 new Insets(2,0,2,2),0,0));

		ret.add(field2,new GridBagConstraints(1,1,1,1,0.1,0,
														 GridBagConstraints.CENTER,
														 GridBagConstraints.HORIZONTAL,
														 new Insets(2,2,2,0),0,0));
		ret.add(labelPanel3,new GridBagConstraints(0,2,1,1,0,0,
														 GridBagConstraints.CENTER,
														 GridBagConstraints.BOTH,
														 new Insets(2,0,2,2),0,0));

		ret.add(field3,new GridBagConstraints(1,2,1,1,0.1,0,
														 GridBagConstraints.CENTER,
														 GridBagConstraints.HORIZONTAL,
														 new Insets(2,2,2,0),0,0));
		return ret;
	}

	public boolean check()
	{
		boolean ret=false;
		// The typed current password is hashed with makeMD5_Pass using the element's name, the
		// same pairing the add dialog uses when storing. The result must equal the element's
		// stored password exactly. On a mismatch only the current-password field is cleared and
		// the parent check is skipped.
		Object options[] = {RJComUty.CAPTION_MSG_OK};
		// 現パスワードのチェック。
		if(!element.getPassword().equals(makeMD5_Pass(element.getName(),currntpassField.getText())))
		{
            RJDataMsg msg = ((RJAccDataSupplier)supplier).getMessage(21055613) ;
            ((RJAccDataSupplier)supplier).showMessage(this,msg,0,options,options[0]) ;
			clearPassField_Cu();
		}
		else
			// 新パスワードのチェック。(親クラス)
		if(super.check())
		{
			ret = true;
		}

		return ret;
	}

	/**
	 * Empties the current-password field and moves focus to it for retyping; the new-password
	 * fields keep their contents.
	 */
	private void clearPassField_Cu()
	{
		currntpassField.setText("");
		currntpassField.requestFocus();
	}
}
