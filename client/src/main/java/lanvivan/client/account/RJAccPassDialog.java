/*
 * Collects a new password typed twice and, once both entries match and are long enough, stores on
 * the user element an MD5 digest of it keyed by the user name. The Set and Cancel buttons are
 * built on the first show only, followed by initInstance and pack. The Set handler logs, runs
 * check, writes the digest, sets the element's password flag and closes. A failed check shows a
 * supplier message and empties both fields, leaving the dialog open. Subclasses reuse the
 * protected fields, panels and hooks.
 */
package lanvivan.client.account;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.pool.com.RJQsAbsDataSupplier;
import lanvivan.client.pool.com.RJQsBaseDialog;
import lanvivan.client.pool.com.RJQsCushionPanel;
import lanvivan.client.pool.com.RJQsLabelPanel;
import lanvivan.client.pool.com.RJQsMainTitlePanel;
import lanvivan.serverex.data.MD5;

/**
 * パスワード設定ダイアログ。新しいパスワードと確認入力を受け取り、ユーザ要素に
 * ユーザ名をキーにした MD5 のダイジェストとして設定する。
 * ユーザ追加・パスワード変更のダイアログはこれを拡張する。
 */
public class RJAccPassDialog extends RJQsBaseDialog implements RJAccGuideDef
{
	/**
	 * Typed as the base supplier, but every use casts it to RJAccDataSupplier; the constructor
	 * only accepts that type, so the casts hold unless a subclass assigns something else.
	 */
	protected RJQsAbsDataSupplier	supplier;
	protected RJAccUserElement		element;
	/**
	 * Both fields are created with the dialog, so they exist before createCenterPanel wraps them
	 * in panels.
	 */
	protected RJAccPassField		passField = new RJAccPassField();
	protected RJAccPassField		repassField = new RJAccPassField();
	protected RJQsMainTitlePanel	titlePanel;
	/**
	 * Guards the one-time build in show; without it each show would add another Set and Cancel
	 * pair.
	 */
	private boolean					built = false;

	public RJAccPassDialog(Frame owner, RJAccDataSupplier data)
	{
		super(owner);
		supplier = data;
		dialogName = "Account/PassDialog";
	}

	public void setElement(RJAccUserElement element)
	{
		this.element = element;
	}

	/**
	 * The id argument is ignored; this overload opens the dialog exactly like show().
	 */
	public void show(String inID)
	{
		show();
	}

	/** 初めて表示する時に画面を作る */
	public void show()
	{
		if (!built) {
			JButton setButton = newButton("Account/SetBtn");
			setButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setButton_actionPerformed(e);
				}
			});
			addButton(setButton, RIGHT);
			JButton cancelButton = newButton("Account/CancelBtn");
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					windowClosing();
				}
			});
			addButton(cancelButton, RIGHT);
			// pack runs after the buttons and initInstance, so the packed size includes everything
			// added so far.
			initInstance();
			pack();
			built = true;
		}
		super.show();
	}

	public void setButton_actionPerformed(ActionEvent e)
	{
		((RJAccDataSupplier) supplier).putLog("[Account]", "[PassDialog]", "Set Password");
		// With no element set, or a failed check, nothing is stored and the dialog stays open. The
		// digest uses the element's name as it is at this moment, so a later rename would not
		// match the stored digest.
		if (element != null && check()) {
			element.setPassword(makeMD5_Pass(element.getName(), passField.getText()));
			// The flag is set only after the digest is stored, and the dialog closes last.
			element.setPasswwordFlag();
			windowClosing();
		}
	}

	protected JPanel createNorthPanel()
	{
		titlePanel = new RJQsMainTitlePanel("Account/PassDialog");
		titlePanel.setMainTitle("Account/PassDlgTitle");
		return titlePanel;
	}

	protected JPanel createCenterPanel()
	{
		JPanel ret = new JPanel(new GridBagLayout());
		ret.setOpaque(false);
		ret.add(new RJQsLabelPanel("Account/ChgUsrPassLabel"), new GridBagConstraints(0, 0, 1, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 2, 2), 0, 0));
		// Only the field column has a nonzero weightx, so all extra width goes to the fields while
		// the labels keep their preferred width.
		ret.add(getPassPanel(), new GridBagConstraints(1, 0, 1, 1, 0.1, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 0), 0, 0));
		ret.add(new RJQsLabelPanel("Account/ChgUsrRePassLabel"), new GridBagConstraints(0, 1, 1, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 2, 2), 0, 0));
		ret.add(getrePassPanel(), new GridBagConstraints(1, 1, 1, 1, 0.1, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 0), 0, 0));
		return ret;
	}

	/**
	 * Hook used by getPassPanel and getrePassPanel; a subclass can override it to wrap the fields
	 * differently.
	 */
	protected RJQsCushionPanel createFieldPanel(JComponent field)
	{
		return new RJQsCushionPanel(field);
	}

	/**
	 * @param columns	表示桁数
	 * @param maxLen	入力できる桁数(欄の側で制限する)
	 */
	protected RJQsCushionPanel createFieldPanel(JComponent field, int columns, int maxLen)
	{
		return new RJQsCushionPanel(field);
	}

	protected RJQsCushionPanel getPassPanel()
	{
		return createFieldPanel(passField);
	}

	protected RJQsCushionPanel getrePassPanel()
	{
		return createFieldPanel(repassField);
	}

	/** 入力したパスワードを消して、最初の欄にフォーカスを戻す */
	protected void clearPassField()
	{
		// Both fields are emptied so that the user must type the pair again, not only the mistaken
		// one.
		passField.setText("");
		repassField.setText("");
		passField.requestFocus();
	}

	/**
	 * 新しいパスワードの検査(確認入力と一致し、6 文字以上)。
	 */
	public boolean check()
	{
		// Single OK button for every error message below.
		Object options[] = { RJComUty.CAPTION_MSG_OK };
		int msgNo = 0;
		// Checks run in order and the first hit wins. For example, "abcdef" against "abcdeg" gives
		// 21055633 though long enough; "" against "" gives 21055634; "abc" against "abc" gives
		// 21055608; "" against "x" counts as a mismatch.
		if (!passField.getText().equals(repassField.getText())) {
			msgNo = 21055633;
		} else if (passField.getText().length() == 0) {
			msgNo = 21055634;
		} else if (passField.getText().length() < 6) {
			msgNo = 21055608;
		}
		// msgNo stays 0 only when every check passed.
		if (msgNo != 0) {
			RJDataMsg msg = ((RJAccDataSupplier) supplier).getMessage(msgNo);
			((RJAccDataSupplier) supplier).showMessage(this, msg, 0, options, options[0]);
			clearPassField();
			return false;
		}
		return true;
	}

	/** ユーザ名をキーにしたパスワードの MD5 ダイジェスト */
	protected String makeMD5_Pass(String name, String pass)
	{
		// A new MD5 object is made for each call, with the name passed first and the password
		// second.
		return new MD5().encode(name, pass);
	}
}
