/*
 * Edits the audit log settings: a location text, a detail checkbox and, for the primary and
 * secondary syslog servers, an enable/disable radio pair, an IPv4 field and a port field.
 * showpanel copies the supplier's current AuditConfigData into the controls, getValue builds a new
 * AuditConfigData from them, and getstate compares the two. The supplier must have been
 * initialized first, because all three read its configuration. As mediator, colleagueChanged
 * enables a server's address and port only while editing is allowed and that server is enabled.
 */
package lanvivan.client.syslog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsPanel;
import lanvivan.serverex.data.AuditConfigData;
import lanvivan.serverex.data.SysLogServ;

/**
 * 監査ログ(syslog)タブの設定欄。設置場所・詳細出力と、プライマリ/セカンダリの
 * syslog サーバ(出力有無・IPアドレス・ポート)を表示・入力する。
 */
public class RJslCenterPanel extends RJQsPanel implements RJMediator
{
	private RJslDataControl	supplier;
	private RJslTabPanel	parentPanel;
	private JTextField		location = new JTextField(20);
	private JCheckBox		detail = new JCheckBox();
	private RJRadioButton[]	enable = new RJRadioButton[2];
	private RJRadioButton[]	disable = new RJRadioButton[2];
	private RJslIPField[]	ipField = new RJslIPField[2];
	private JTextField[]	portField = new JTextField[2];

	public RJslCenterPanel(RJslDataControl d)
	{
		super();
		supplier = d;
		setOpaque(false);
		setLayout(new GridBagLayout());
		// Rows run in order: location 0, detail 1, then four rows per server (title, radios, IP,
		// port), so the primary uses rows 2 to 5 and the secondary 6 to 9.
		int row = 0;
		addRow(row++, RJQsGuide.text("syslog/Location"), location);
		addRow(row++, RJQsGuide.text("syslog/Detail"), detail);
		String[] title = { RJQsGuide.text("syslog/PrimarySrv"), RJQsGuide.text("syslog/SecondarySrv") };
		for (int i = 0; i < 2; i++) {
			enable[i] = new RJRadioButton(RJQsGuide.text("syslog/Enable"), false);
			disable[i] = new RJRadioButton(RJQsGuide.text("syslog/Disable"), false);
			enable[i].setOpaque(false);
			disable[i].setOpaque(false);
			// One group per server makes its enable and disable buttons exclusive; both start
			// unselected until showpanel selects one.
			ButtonGroup grp = new ButtonGroup();
			grp.add(enable[i]);
			grp.add(disable[i]);
			enable[i].setMediator(this);
			disable[i].setMediator(this);
			ipField[i] = new RJslIPField();
			portField[i] = new JTextField(6);
			// The server title spans both grid columns.
			add(new JLabel(title[i]), gbc(0, row++, 2));
			addRow(row, enable[i], disable[i]);
			row++;
			addRow(row++, RJQsGuide.text("syslog/IPAdd"), ipField[i]);
			addRow(row++, RJQsGuide.text("syslog/PortAdd"), portField[i]);
		}
	}

	private void addRow(int row, Object label, java.awt.Component comp)
	{
		// Components such as the radio buttons are placed as given; anything else becomes a JLabel
		// of its string value.
		add(label instanceof java.awt.Component ? (java.awt.Component) label : new JLabel(String.valueOf(label)), gbc(0, row, 1));
		add(comp, gbc(1, row, 1));
	}

	private static GridBagConstraints gbc(int x, int y, int w)
	{
		return new GridBagConstraints(x, y, w, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(2, 4, 2, 4), 0, 0);
	}

	public void setParentPanel(RJslTabPanel parent)
	{
		parentPanel = parent;
	}

	/** 現在の設定を表示する */
	public void showpanel()
	{
		location.setText(supplier.getLocation());
		detail.setSelected(supplier.detail_Enable());
		SysLogServ[] serv = { supplier.getMain_state(), supplier.getSub_state() };
		for (int i = 0; i < 2; i++) {
			enable[i].setSelected(serv[i].B_On);
			disable[i].setSelected(!serv[i].B_On);
			int[] v4 = new int[4];
			for (int k = 0; k < 4; k++) {
				// The server address is an 8-element array and only elements 4 to 7 are shown:
				// {0,0,0,0,10,1,2,3} displays as 10.1.2.3.
				v4[k] = serv[i].I_IP_Add[k + 4];
			}
			ipField[i].setValue(v4);
			portField[i].setText(String.valueOf(serv[i].I_Port));
		}
		// Editability follows the supplier's mode; the location uses setEditable while the other
		// controls use setEnabled.
		boolean m = supplier.isModify();
		location.setEditable(m);
		detail.setEnabled(m);
		for (int i = 0; i < 2; i++) {
			enable[i].setEnabled(m);
			disable[i].setEnabled(m);
			ipField[i].setEditable(m);
			portField[i].setEditable(m);
		}
		// setSelected fires no action event, so the mediator is called directly here to update
		// which address and port fields are enabled.
		colleagueChanged();
	}

	/** 画面の値(IPv6形式8要素のアドレス) */
	public AuditConfigData getValue()
	{
		AuditConfigData data = new AuditConfigData();
		data.B_Detail = detail.isSelected();
		data.S_Location = location.getText();
		data.syslogserv = new SysLogServ[2];
		for (int i = 0; i < 2; i++) {
			SysLogServ s = new SysLogServ();
			s.B_On = enable[i].isSelected();
			// Elements 0 to 3 stay 0 in the new array and the four typed octets fill 4 to 7,
			// mirroring showpanel.
			s.I_IP_Add = new int[8];
			int[] v4 = ipField[i].getAddress_int();
			for (int k = 0; k < 4; k++) {
				s.I_IP_Add[k + 4] = v4[k];
			}
			try {
				// A blank or non-numeric port becomes 0 instead of throwing.
				s.I_Port = Integer.parseInt(portField[i].getText().trim());
			} catch (NumberFormatException e) {
				s.I_Port = 0;
			}
			data.syslogserv[i] = s;
		}
		return data;
	}

	/** 画面の値が現在の設定から変わっていれば true */
	public boolean getstate()
	{
		// Compares field by field against the supplier and returns true at the first difference;
		// for example, changing only the secondary port from 514 to 515 returns true after the
		// primary server has been checked.
		AuditConfigData now = getValue();
		if (now.B_Detail != supplier.detail_Enable() || !now.S_Location.equals(supplier.getLocation())) {
			return true;
		}
		SysLogServ[] serv = { supplier.getMain_state(), supplier.getSub_state() };
		for (int i = 0; i < 2; i++) {
			if (now.syslogserv[i].B_On != serv[i].B_On || now.syslogserv[i].I_Port != serv[i].I_Port) {
				return true;
			}
			for (int k = 0; k < 8; k++) {
				if (now.syslogserv[i].I_IP_Add[k] != serv[i].I_IP_Add[k]) {
					return true;
				}
			}
		}
		return false;
	}

	/** 出力しないサーバの入力欄を使えなくする */
	public void colleagueChanged()
	{
		for (int i = 0; i < 2; i++) {
			// isModify is checked too, so in read-only mode the fields stay disabled even for an
			// enabled server.
			boolean on = supplier.isModify() && enable[i].isSelected();
			ipField[i].setEnabled(on);
			portField[i].setEnabled(on);
		}
	}

	public void setMainIPFocus()
	{
		ipField[0].requestFocus();
	}

	public void setSubIPFocus()
	{
		ipField[1].requestFocus();
	}
}
