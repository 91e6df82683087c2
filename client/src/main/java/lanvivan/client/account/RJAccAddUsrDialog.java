/*
 * Collects a new account's name and a password typed twice, and checks them. On success it writes
 * the name and a hashed password into the inherited element, then closes the dialog.
 * createCenterPanel must run before check or setButton_actionPerformed, because it creates the
 * name field they read. The password and retype fields come from the parent dialog. Validation
 * runs in a fixed order and ends with a duplicate-name lookup in the supplier's shared apply data.
 */
package lanvivan.client.account;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.pool.RJPoolApplyItem;
import lanvivan.client.pool.com.RJQsCushionPanel;
import lanvivan.client.pool.com.RJQsLabelPanel;
import lanvivan.client.pool.com.RJQsMainTitlePanel;

public class RJAccAddUsrDialog extends RJAccPassDialog
{
	/**
	 * Set true only when setButton_actionPerformed accepts the input; nothing in this class resets
	 * it.
	 */
	public boolean buttonflag = false;

	private RJAccUserNameField nameField;
	private RJPoolApplyItem dialogResult = null;

	public RJAccAddUsrDialog(Frame owner, RJAccDataSupplier data)
	{
		super(owner,data);
		dialogName = "Account/AddDialog";
	}
	/**
	 * The ID argument is not used; each show clears dialogResult before the parent displays the
	 * dialog.
	 */
	public void show(String inID)
	{
		dialogResult = null;
		super.show();
	}
	public void setButton_actionPerformed(ActionEvent e)
	{
		((RJAccDataSupplier)supplier).putLog("[Account]","[AddUsrDialog]","Add User");
		// The element is filled only when one is attached and every check passes; on any failure
		// the dialog stays open after the message that check showed.
		if(element != null && check())
		{
			element.setName(nameField.getText());
			// The stored password is makeMD5_Pass of the name and the typed password. The change
			// dialog uses the same pairing when it verifies the current password.
			element.setPassword(makeMD5_Pass(nameField.getText(),passField.getText()));
			
			element.setaddflag(true);
			buttonflag = true;
			windowClosing();
		}
	}

	public JPanel createNorthPanel()
	{
		titlePanel = new RJQsMainTitlePanel("Account/AddDialog");
		titlePanel.setMainTitle("Account/AddDlgTitle");
		return titlePanel;
	}

	public JPanel createCenterPanel()
	{
		nameField = new RJAccUserNameField();
		JPanel ret = new JPanel();
		ret.setLayout(new GridBagLayout());
		ret.setOpaque(false);
		RJQsLabelPanel labelPanel1 = new RJQsLabelPanel("Account/AddUsrNameLabel");
		RJQsLabelPanel labelPanel2 = new RJQsLabelPanel("Account/AddUsrPassLabel");
		RJQsLabelPanel labelPanel3 = new RJQsLabelPanel("Account/AddUsrRePassLabel");
		RJQsCushionPanel field1 = createFieldPanel(nameField,1,16);
		RJQsCushionPanel field2 = getPassPanel();
		RJQsCushionPanel field3 = getrePassPanel();
		// Rows run name, password, retyped password. Labels in column 0 have weight 0 and fields
		// in column 1 weight 0.1, so extra width goes to the fields.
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
		boolean ret = false;

		Object options[] = {RJComUty.CAPTION_MSG_OK};
		  // Checks stop at the first failure: empty name, passwords differ, password empty,
		  // password under six characters, then duplicate name. Each failure shows its message
		  // with a single OK option and leaves ret false.
		  if(nameField.getText().length() < 1)
		  {
            RJDataMsg msg = ((RJAccDataSupplier)supplier).getMessage(21055606) ;
            ((RJAccDataSupplier)supplier).showMessage(this,msg,0,options,options[0]) ;
			nameField.requestFocus();
		  }
		  else
		  {
			// Mismatch is tested before emptiness, so two empty fields pass this test and are
			// rejected by the next one. For example, "abc12" typed twice passes both and fails the
			// length test at 5 < 6.
			if(!passField.getText().equals(repassField.getText()))
			{
                RJDataMsg msg = ((RJAccDataSupplier)supplier).getMessage(21055633) ;
                ((RJAccDataSupplier)supplier).showMessage(this,msg,0,options,options[0]) ;
			  clearPassField();
			}else{
			  if(passField.getText().length() == 0){
                    RJDataMsg msg = ((RJAccDataSupplier)supplier).getMessage(21055634) ;
                    ((RJAccDataSupplier)supplier).showMessage(this,msg,0,options,options[0]) ;
				clearPassField();
			  }else{
					if(passField.getText().length() < 6)
					{
                        RJDataMsg msg = ((RJAccDataSupplier)supplier).getMessage(21055608);
                        ((RJAccDataSupplier)supplier).showMessage(this,msg,0,options,options[0]) ;
						clearPassField();
					}
					else
					{
						if(checkUsr())
						ret =true;
					}
				}
			}
		  }
		return ret;
	}

	/**
	 * Returns true when the typed name is not already present. The tree panel's collectUsrElement
	 * runs first, so the lookup in the supplier's apply data follows it. The comparison is exact,
	 * so "Bob" and "bob" count as different names.
	 */
	private boolean checkUsr()
	{
		boolean ret = false;
		((RJAccTreePanel)element.getTreePanel()).collectUsrElement();

		if(((RJAccDataSupplier)supplier).getApplyData().checkUsrName(nameField.getText()))
		{
        	Object options[] = {RJComUty.CAPTION_MSG_OK};
            RJDataMsg msg = ((RJAccDataSupplier)supplier).getMessage(21055611) ;
            ((RJAccDataSupplier)supplier).showMessage(this,msg,0,options,options[0]) ;
			nameField.requestFocus();
		}
		else
		{
			ret = true;
		}
		return ret;
	}
}
