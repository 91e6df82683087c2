/*
 * Edits syslog settings for a main and a sub server (on flag, eight-int address, port), plus a
 * detail flag and a location string. Loading and checking go through one RJslDataControl supplier
 * that the center panel also uses. showPanel loads the state and enables Apply and Cancel when the
 * supplier reports a modification. Apply checks the address of each enabled server and rejects two
 * enabled servers with the same address and port. It then builds a SetSysLog that carries only
 * changed values with change flags and submits it through applyEx, and applyEndEx handles the
 * outcome.
 */
package lanvivan.client.syslog;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.pool.com.RJQsBasePanel;
import lanvivan.client.pool.com.RJQsException;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.serverex.data.AuditConfigData;
import lanvivan.serverex.data.SetSysLog;
import lanvivan.serverex.data.SysLogServ;
import lanvivan.serverex.data.SysLogServSet;

public class RJslTabPanel extends RJQsBasePanel implements RJslGuide
{
	private RJslCenterPanel          centerPanel;
	private JButton                  applyButton;
	private JButton                  cancelButton;
	/**
	 * Same instance is handed to centerPanel, so the center panel reads what supplier.initialize()
	 * loads.
	 */
	private RJslDataControl          supplier;
	
	/**
	 * Kept from the last showPanel call so Cancel and applyEndEx reload in the same mode.
	 */
	private boolean                  mode = false;
	public RJslTabPanel()
	{
		this(null);
	}
	public RJslTabPanel(
		RJDataControl  control)
	{
		super(control);

		// Must be created before centerPanel, whose constructor receives it.
		supplier = new RJslDataControl(control);
		setOpaque(true);
		
		setMainTitle("syslog/WindowTitle");
		setTitle(RJQsGuide.text("syslog/WindowTitle"));

		applyButton = newButton("syslog/ApplyBtn");
		// Both buttons start disabled; showPanel enables them according to supplier.isModify().
		applyButton.setEnabled(false);
		applyButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				applyButton_actionPerformed(e);
			}
		});
		
		cancelButton = newButton("syslog/CancelBtn");
		cancelButton.setEnabled(false);
		cancelButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				cancelButton_actionPerformed(e);
			}
		});

		centerPanel = new RJslCenterPanel(supplier);
		add(centerPanel, BorderLayout.CENTER);

		addButton(applyButton,   0);
		addButton(cancelButton,  0);
		createButtonPanel();
	}

	/**
	 * Returns false if initialize or showpanel throws RJQsException; the buttons then keep their
	 * previous enabled state and the parent panel is not set.
	 */
	public boolean showPanel(boolean mode)
	{
		setVisibleGLPRCmb(false);
		boolean ret = true;
		this.mode = mode;
		
		supplier.setMode( mode );
		try{
			supplier.initialize();
			centerPanel.showpanel();
			applyButton.setEnabled( supplier.isModify() );
			cancelButton.setEnabled(supplier.isModify() );
			centerPanel.setParentPanel(this);
		}catch( RJQsException e ){
			ret = false;
		}
		return ret;
	}

	public String getWindowName() 
	{
		return "syslog/Window";
	}
	public boolean  chkSts() 
	{
		return(centerPanel.getstate());
	}

	private void cancelButton_actionPerformed(ActionEvent e)
	{
		// When the center panel state check fails, message 71055030 is shown instead of offering
		// to revert.
		if( chkSts() ){
			supplier.putLog("[syslog]", "[Cancel]", "Button ActionPerformed");
			
			Object[] btntxt = {		RJComUty.CAPTION_MSG_OK,
									RJComUty.CAPTION_MSG_CANCEL};
			RJDataMsg  msg = supplier.getMessage(71009101);
			// Reloads only when the first button (OK, index 0) is chosen.
			if(supplier.showMessage(supplier.getParentPanel(), msg, 0, btntxt, btntxt[0]) == 0)
			{
				showPanel( mode );
			}
		} else {
			Object[]		labels;
			labels = new Object[]{RJComUty.CAPTION_MSG_OK};
			RJDataMsg  msg = supplier.getMessage(71055030);
			supplier.showMessage(this, msg, 0, labels, labels[0]);
		}
	}

	private void applyButton_actionPerformed(ActionEvent e)
	{
		SetSysLog  set_data = null;
		int status;
		boolean chk = true;
		
		AuditConfigData data = centerPanel.getValue();
		
		// Index 0 is the main server and 1 the sub server; disabled servers are skipped, so chk
		// stays true when neither is on. The first failing address focuses its field and stops the
		// loop.
		LOOPSERV:for(int i=0;i<2;i++){
			if(data.syslogserv[i].B_On)
			{
				chk = supplier.check_IP(data.syslogserv[i]);
				if(!chk){
					if(i==0){
						centerPanel.setMainIPFocus();
					}else if(i==1){
						centerPanel.setSubIPFocus();
					}
					
					break LOOPSERV;
				}
			}
		}
		
		supplier.putLog("[syslog]", "[Apply]", "Button ActionPerformed");
		
		// The address check, then the duplicate check, must both pass before any data is built or
		// sent.
		if( chk ){
			if( !identical_check(data) ){
				set_data = createData(data);
				
				try{
					supplier.setObject(set_data);
					status = applyEx(true, false);
					supplier.putLog("[syslog]", "[Apply]", "applyEx [status = " + status + "]");
					// A nonzero status makes the supplier cancel; otherwise the result arrives
					// later in applyEndEx.
					if(status != 0){
						supplier.cancel();
					} 
				}catch( Throwable ex ){ 
					throw ex;
				}
			} else {
				Object[] btn = {RJComUty.CAPTION_MSG_OK};
				RJDataMsg  msg1 = supplier.getMessage(71055596);
				supplier.showMessage(this, msg1, 0, btn, btn[0]);
			}
		}else{
			Object[] btn = {RJComUty.CAPTION_MSG_OK};
			RJDataMsg  msg2 = supplier.getMessage(71055011);
			supplier.showMessage(this, msg2, 0, btn, btn[0]);
		}
	}

	/**
	 * On success, reloads in the stored mode and shows the completion messages; on failure, ends
	 * the request with the current error level.
	 */
	public void applyEndEx(boolean rlt, Object userArg)
	{
		supplier.putLog("[syslog]", "[ApplyEnd]", "rlt = " + rlt);
		if( rlt ){
			showPanel( mode );
			showApplyEndMsg();
		}else{
			endRequest( getErrLevel(), 0 );
		}
	}
	
	/**
	 * Compares the edited values with the supplier's current values; an unchanged field gets a
	 * false change flag and a neutral value. Example: a stored port of 514 edited to 514 gives
	 * B_Port_change false and I_Port 0, while 1514 gives true and 1514.
	 */
	public SetSysLog createData(AuditConfigData data)
	{
		SetSysLog set_data = new SetSysLog();
		
		if(supplier.detail_Enable() != data.B_Detail){
			set_data.B_Detail_change = true;
			set_data.B_Detail = data.B_Detail;
		}
		else{
			set_data.B_Detail_change = false;
			set_data.B_Detail = false;
		}

		// supplier.getLocation() must not be null, and a changed data.S_Location must not be null
		// either.
		if( supplier.getLocation().equals(data.S_Location) ){
			set_data.B_Location_change = false;
			set_data.S_Location = "";
		}else{
			set_data.B_Location_change = true;
			set_data.S_Location = data.S_Location.substring(0);
		}
		
		set_data.syslogservset   = new SysLogServSet[2];
		set_data.syslogservset[0]= new SysLogServSet();
		set_data.syslogservset[1]= new SysLogServSet();

		// Order matches data.syslogserv: main first, sub second.
		SysLogServ[] maindata = {supplier.getMain_state(),supplier.getSub_state()};
		
		set_data.syslogservset[0].I_IP_Add = new int[8];
		set_data.syslogservset[1].I_IP_Add = new int[8];
		
		for(int i=0; i<2; i++)
		{
			// IPv6 and reserve fields are always sent as unchanged.
			set_data.syslogservset[i].B_IPv6_change = false;
			set_data.syslogservset[i].B_IPv6        = false;

			
			if(maindata[i].B_On != data.syslogserv[i].B_On){
				set_data.syslogservset[i].B_On_change = true;
				set_data.syslogservset[i].B_On = data.syslogserv[i].B_On;
			}
			else{
				set_data.syslogservset[i].B_On_change = false;
				set_data.syslogservset[i].B_On = false;
			}

			// When compel_get() is true, the address is marked changed regardless; otherwise any
			// differing int of the eight sets the flag. All eight values are copied in either
			// case.
			if( supplier.compel_get() ){
				set_data.syslogservset[i].B_IP_Add_change = true;
			}else{
				set_data.syslogservset[i].B_IP_Add_change = false;
			}
			
			for( int j=0;j<8;j++){
				if(maindata[i].I_IP_Add[j] != data.syslogserv[i].I_IP_Add[j]){
					set_data.syslogservset[i].B_IP_Add_change = true;
				}
				set_data.syslogservset[i].I_IP_Add[j] = data.syslogserv[i].I_IP_Add[j];
			}

			if(maindata[i].I_Port != data.syslogserv[i].I_Port){
				set_data.syslogservset[i].B_Port_change = true;
				set_data.syslogservset[i].I_Port = data.syslogserv[i].I_Port;
			}
			else{
				set_data.syslogservset[i].B_Port_change = false;
				set_data.syslogservset[i].I_Port = 0;
			}
			set_data.syslogservset[i].B_Reserve_change = false;
			set_data.syslogservset[i].I_Reserve = 0;
		}
		
		return set_data;
	}
	
	/**
	 * True only when both servers are on, the ports are equal and all eight address ints match.
	 * Example: both on, port 514, same address gives true, and Apply shows message 71055596
	 * instead of sending. If either server is off, the result is false.
	 */
	public boolean identical_check(AuditConfigData data){
		boolean ret=true;
		if(data.syslogserv[0].B_On && data.syslogserv[1].B_On){
			if(data.syslogserv[0].I_Port == data.syslogserv[1].I_Port){
				for(int j=0;j<8;j++){
					if(data.syslogserv[0].I_IP_Add[j] != data.syslogserv[1].I_IP_Add[j]){
						ret=false;
						break;
					}
				}
			}else{
				ret=false;
			}
		}else{
			ret=false;
		}
		return ret;
	}

	public void setParent(RJComFuncPanel panel)
	{
		super.setParent(panel);
		// Lets supplier.getParentPanel(), used by the Cancel confirmation, return this parent.
		supplier.pushParentPanel(panel);
	}
	
	/**
	 * Shows two dialogs in sequence: message 110/9002 through RJComDialog with error type, then
	 * supplier message 1059319.
	 */
	public void showApplyEndMsg()
	{
		Object[] labels = { "OK" };
		RJDataMsg  msg = getMsg(110,9002);
		RJComDialog.show(getDataCtl(), this, msg, JOptionPane.ERROR_MESSAGE, labels, labels[0]);
		
		Object[] btn = {RJComUty.CAPTION_MSG_OK};
		RJDataMsg  msg2 = supplier.getMessage(1059319);
		supplier.showMessage(this, msg2, 0, btn, btn[0]);
	}
	
}
