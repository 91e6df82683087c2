/*
 * Holds one account as a tree node. Its permission levels are read from the server's permission
 * strings, edited through the combos, function rows and popup-menu actions, and finally turned
 * back into add, delete, change or password requests. For an existing account, initDetail must run
 * first: it fixes the before values that chkchange compares against and builds one function
 * element per row of the function table chosen by slprID. The popup menu and its action handler
 * use the same branching, so the item numbers line up.
 */
package lanvivan.client.account;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.tree.DefaultTreeModel;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.client.monitor.abs.RJHihContainMenu;
import lanvivan.client.monitor.abs.RJHihMenuItemActionListener;
import lanvivan.client.monitor.abs.RJHihPopupMenuSTD;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsTreePanel;
import lanvivan.serverex.data.ChgUserInfoPartial;
import lanvivan.serverex.data.DelUserEntry;
import lanvivan.serverex.data.SetUserEntryPartial;
import lanvivan.serverex.data.UserEntryInfoPartial;
import lanvivan.serverex.data.UserPassword;

public class RJAccUserElement extends RJAccElement
implements RJHihContainMenu, RJHihMenuItemActionListener, RJAccDef
{
	/**
	 * The item index reaches menuItemActionPerformed: 0 opens the admin password dialog and 1
	 * deletes the user.
	 */
	private String menuItems[] = {
		RJQsGuide.text("Account/ChgUsrTitle"),
		RJQsGuide.text("Account/DeleteUsr"),
	};

	private String menuItems_del[] = {
		RJQsGuide.text("Account/RestoreUsr"),
	};

	private String menuItems_OnlyPass[] = {
		RJQsGuide.text("Account/ChgUsrTitle"),
	};
	
	/**
	 * Indexed by the 0, 1 or 2 level from getTabControl; function elements keep the key itself,
	 * and makeWpermission compares against the last entry to find read-write functions.
	 */
	private static final String prmItems[] = {
		"Account/ItemDisable",
		"Account/ItemReadOnly",
		"Account/ItemReadWrite",
	};
	
	private Component parent = null;
	private JComponent invoker;
	private DefaultTreeModel treeModel = null;
	private RJHihTreeNode node = null;
	private String slprName;

	/**
	 * True when this element is the logged-in user; it limits the menu to the password item and
	 * selects icon 10.
	 */
	boolean i_controled = false;

	/**
	 * Current levels, changed through the combo setters; the _Before copies keep the values loaded
	 * in initDetail so that chkchange can detect edits.
	 */
	private int	account_F = 0;
	private int	audit_F = 0;
	private int	storage_F = 0;
	private int	account_F_Before = 0;
	private int	audit_F_Before = 0;
	private int	storage_F_Before = 0;

	RJDataStartParam wParamData;
	/**
	 * Stays -2 until initDetail or setslprID sets it; the value 65535 selects the funcNames_SA
	 * table and keeps the loaded audit level.
	 */
	private int slprID = -2;

	private boolean addUser = false;
	private boolean changeUser = false;
	private boolean deleteUser = false;
	private boolean changePassword = false;
	
	private ArrayList funcList = new ArrayList();
	
	private String password;
	
	/**
	 * Raw strings from the server, compared in createChgUser so that unchanged strings are sent as
	 * null.
	 */
	String permission;
	String writePerminssion;
	public RJAccUserElement(String name)
	{
		this(name, null);
	}
	public RJAccUserElement(String name, RJQsTreePanel treePanel)
	{
		super(name, treePanel);
		// Owning window, later cast to Frame as the parent of the password dialogs.
		parent = supplier.searchWindow(treePanel);
		if (treePanel != null)
		{
			treeModel = (DefaultTreeModel)treePanel.getTreeModel();
		}
	}
	
	public void initDetail(UserEntryInfoPartial info)
	{
		slprID = info.nSLPRno;
		wParamData = new RJDataStartParam(null);
		wParamData.setPermission(info.strWritePermission);
		wParamData.setTabOption(info.strPermission);
		permission = info.strPermission;
		writePerminssion = info.strWritePermission;

		// Tab 0 carries two flags: mask 64 for the account level and mask -128 for the audit
		// level.
		account_F_Before = getTabControl(0, 64);
		account_F = account_F_Before;

		audit_F_Before = getTabControl(0, -128);
		audit_F = audit_F_Before;
		
		int enable = getTabControl(18, 1);
		// Storage is reduced to on or off, so a read-write result of 2 becomes 1 and storage_F is
		// 0 or 1 after loading.
		if (enable != 0) enable = 1;
		storage_F = enable;
		storage_F_Before = enable;

		// For any other slprID, audit is forced to 0 on both copies, so it never counts as a
		// change.
		if(slprID != 65535)
		{
			audit_F = 0;
			audit_F_Before = 0;			
		}
		
		i_controled = is_amI();

		if(slprID == 65535)
		{
			getAllTabControl(RJAccFuncList.funcNames_SA);
		}
		else
		{
			getAllTabControl(RJAccFuncList.funcNames);
		}
	}

	/**
	 * Returns 0 when the tab option bit is off, 1 when only the tab option is on, and 2 when the
	 * write permission bit is also set; for example, option on and write off gives 1, which
	 * selects Account/ItemReadOnly.
	 */
	private int getTabControl(int TabNo, int bit)
	{
		int prmItem = 0;	// 無効
		if (wParamData.getTABOption(TabNo, bit))
		{
			prmItem = 1;	// 参照
			if (wParamData.getPermissionTABOption(TabNo, bit))
			{
				prmItem = 2;// 変更
			}
		}
		return prmItem;
	}

	// func毎にエレメントを作成し、funcListに追加する
	private void getAllTabControl(Object funcNames[][])
	{
		// Each row holds two strings, the tab index, the bit mask and the icon at positions 0 to
		// 4, and the row index becomes the function number that makeWpermission uses to find the
		// same row again.
		for (int id = 0; id < funcNames.length; id++)
		{
			Object[] items = funcNames[id];
			// 参照/変更/無効のどれか
			int tab = ((Integer)items[2]).intValue();
			int bit = ((Integer)items[3]).intValue();
			String perm = prmItems[getTabControl(tab, bit)];
			RJAccFuncElement funcElement = new RJAccFuncElement(id, (String)items[0], (String)items[1], perm, (Icon)items[4]);
			funcElement.setUserElement(this);
			funcList.add(funcElement);
		}
	}
	
	public int GetAuthCombo()
	{
		return account_F;
	}

	/**
	 * Each setter calls nodeChanged so the tree redraws this node after the level changes.
	 */
	public void SetAuthCombo(int authCombo)
	{
		account_F = authCombo;
		nodeChanged();
	}

	public int GetAudCombo()
	{
		return audit_F;
	}

	public void SetAudCombo(int audCombo)
	{
		audit_F = audCombo;
		nodeChanged();
	}

	public int GetPerCombo()
	{
		return storage_F;
	}

	public void SetPerCombo(int perCombo)
	{
		storage_F = perCombo;
		nodeChanged();
	}

	/**
	 * Function rows are editable only for a user that is not deleted, while the supplier allows
	 * modification, the server reports account level 2 for the login, and this user's storage
	 * level is 1.
	 */
	public boolean getFuncEditable()
	{
		boolean flag = false;
		if (!deleteUser && supplier.isModify())
		{	// 不活性中のノードではない
			// アカウント変更権限を持っている
			if (supplier.getAccountPermissionFromRMI() == 2)
			{
				if (GetPerCombo() == 1)
				{
					flag = true;
				}
			}
		}
		return flag;
	}

	public void nodeChanged()
	{
		treeModel.nodeChanged(node);
	}

	public boolean getdeleteUserFlag()
	{
		return deleteUser;
	}

	public void selectNode(RJHihTreeNode node)
	{
		supplier.putLog("[Account]", "[Tree]", "Select_U");
		this.node = node;
		((RJAccTreePanel)super.treePanel).getUserInfoPanel().setElement(this);
	}

	/**
	 * Deleted takes precedence over added and added over self; otherwise icon index 8 is used.
	 */
	public Icon getIcon(boolean isOpen)
	{
		int infoNo = 8;
		if (deleteUser)
		{	// 不活性中のノード
			infoNo = 9;
		}
		else if (addUser)
		{
			infoNo = 7;
		}
		else if (i_controled)
		{
			infoNo = 10;
		}

		return RJAccIconTable.getIcon(infoNo);
	}

	public ArrayList getFuncList()
	{
		return funcList;
	}
	
	public int getSlprID()
	{
		return slprID;
	}
	
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	public int hashCode()
	{
		return super.hashCode();
	}

	protected boolean isModify()
	{
		// True when any edit is pending: a deletion, a level or function change, a new user, or a
		// password that is set.
		return deleteUser || chkchange() || addUser || changePassword;
	}

	protected boolean chkchange()
	{
		// Stops at the first modified function row, then compares each level with its loaded copy.
		boolean result_Combo = false;
		Iterator fit = funcList.iterator();
		while(fit.hasNext())
		{
			RJAccFuncElement	func = (RJAccFuncElement)fit.next();
			if (func.getModify().isModify())
			{
				result_Combo = true;
				break;
			}
		}
		
		
		return result_Combo || (account_F != account_F_Before) || (audit_F != audit_F_Before) || (storage_F != storage_F_Before);
	}

	/**
	 * Stores the tree model, node and invoker for the later action. Deleted nodes get only the
	 * restore item. With account level 2, the password item alone is offered for the user's own or
	 * built-in accounts and the full menu otherwise. Without level 2, only the logged-in user gets
	 * a menu.
	 */
	public void showMenu(JComponent invoker, int pointX, int pointY, DefaultTreeModel treeModel, RJHihTreeNode node)
	{
		supplier.putLog("[Account]", "[Tree]", "Popup_U");
		this.treeModel = treeModel;
		this.node = node;
		this.invoker = invoker;
		
		RJHihPopupMenuSTD menu = null;
		if (deleteUser)
		{	// 不活性中のノード
			menu = new RJHihPopupMenuSTD(this, menuItems_del);
		}
		else
		{
			if (supplier.getAccountPermissionFromRMI() == 2)
			{	// アカウント変更権限あり
				if (i_controled || chkBuild(name))
				{
					menu = new RJHihPopupMenuSTD(this, menuItems_OnlyPass);	// パスワード変更のみ可能
				}
				else
				{
					menu = new RJHihPopupMenuSTD(this, menuItems);
				}
			}
			else
			{	// アカウント変更権限なし
				if (i_controled)
				{
					menu = new RJHihPopupMenuSTD(this, menuItems_OnlyPass);	// パスワード変更のみ可能
				}
			}
		}
		if (menu != null)
		{
			menu.show(invoker, pointX, pointY);
		}
	}

	/**
	 * True for any account the supplier reports as built in, and also for the name user when the
	 * vendor ID is 10.
	 */
	private boolean chkBuild(String name)
	{
		boolean result = false;
		
		if (supplier.getVenderID() == 10)
		{
			if (name.equals("user"))
			{
				result = true;
			}
		}
 		if (supplier.IsBuiltInACC(name))
 		{
			result = true;
 		}
 		return result;
	}

	/**
	 * Branches the same way as showMenu so that the item index matches the menu shown. Deleted
	 * nodes always restore, and own or built-in accounts always go to the admin password dialog
	 * whatever the item. The final redraw uses the invoker stored by showMenu.
	 */
	public void menuItemActionPerformed(ActionEvent ev, int item)
	{
		if (deleteUser)
		{	// 不活性中のノード
			actionRestore();
		}
		else
		{
			if (supplier.getAccountPermissionFromRMI() == 2)
			{	// アカウント変更権限あり
				if (i_controled || chkBuild(name))
				{
					actionChangePassword_Admin();
				}
				else
				{
					switch(item)
					{
					case 0:
						actionChangePassword_Admin();
						break;
					case 1:
						actionDelete();
						break;
					default:
						break;
					}
				}
			}
			else
			{	// アカウント変更権限なし
				// Without level 2, only the logged-in user's own node gets a menu, so the ordinary
				// password dialog is opened.
				actionChangePassword();
			}
		}
		nodeChanged();
		invoker.revalidate();
		invoker.repaint(1L);
	}

	private void actionChangePassword_Admin()
	{	// 管理者権限版パスワード変更ダイアログ表示
		supplier.putLog("[Account]", "[Tree]", "ChangePassword Dialog(Admin)");
		RJAccPassDialog passDialog = new RJAccPassDialog((Frame)parent, supplier);
		passDialog.setElement(this);
		passDialog.show("");
	}
	
	private void actionChangePassword()
	{	// 通常権限版パスワード変更ダイアログ表示
		supplier.putLog("[Account]", "[Tree]", "ChangePassword Dialog");
		RJAccChangeDialog changDialog = new RJAccChangeDialog((Frame)parent, supplier);
		changDialog.setElement(this);
		changDialog.show("");
	}
	
	/**
	 * Only flags the user after the user confirms with OK (result 0). An added user that is not
	 * yet applied is removed from the tree and the info panel is cleared, while an existing user
	 * stays as a deleted node and the panel is reloaded.
	 */
	private void actionDelete()
	{
		supplier.putLog("[Account]", "[Tree]", "UserDelete Dialog");

		Object options[] = new Object[]{RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL};
		RJDataMsg msg = supplier.getMessage(21055623);
		int result = supplier.showMessage(supplier.getParentPanel(), msg, 0, options, options[0]);

		if (result == 0)
		{
			supplier.putLog("[Account]", "[Tree]", "UserDelete");
			deleteUser = true;
			RJAccUserInfoPanel infoPanel = ((RJAccTreePanel)super.treePanel).getUserInfoPanel();
			if (addUser)
			{
				treePanel.removeNode(node);
				if (infoPanel != null)
				{
					infoPanel.reset();
				}
			}
			else
			{
				if (infoPanel != null)
				{
					infoPanel.setElement(this);
				}
			}
		}
	}
	
	private void actionRestore()
	{
		supplier.putLog("[Account]", "[Tree]", "UserRevival Dialog");

		Object options[] = new Object[]{RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL};
		RJDataMsg msg = supplier.getMessage(21055630);
		int result = supplier.showMessage(supplier.getParentPanel(), msg, 0, options, options[0]);

		if (result == 0)
		{
			supplier.putLog("[Account]", "[Tree]", "UserRevival");
			// Clears the delete flag after confirmation, so the node again offers the normal menu
			// and its pending state falls back to the other edits.
			deleteUser = false;
			RJAccUserInfoPanel infoPanel = ((RJAccTreePanel)super.treePanel).getUserInfoPanel();
			if (infoPanel != null)
			{
				infoPanel.setElement(this);
			}
		}
	}
	
	public boolean chkSts(RJHihTreeNode node)
	{
		return isModify();
	}
	
	public void collectUsrElement(RJHihTreeNode node)
	{
		RJAccApplyData applyData = supplier.getApplyData();
		applyData.addUsrElements(this);
	}
	
	public void collectApplyData(RJHihTreeNode node)
	{
		// An added user yields only an add request and a deleted user only a delete request.
		// Otherwise a change request is sent when levels or functions changed, and a password
		// request when a password was set; both can be sent together.
		RJAccApplyData applyData = supplier.getApplyData();
		if (addUser)
		{
			applyData.addUserInfo(createAddUser());
		}
		else if(deleteUser)
		{
			DelUserEntry del = new DelUserEntry();
			del.strUserID = name;
			applyData.deleteUserInfo(del);
		}
		else
		{
			if (chkchange())
			{
				applyData.chgUserInfo(createChgUser());
			}
			if (changePassword)
			{
				applyData.passchgUserInfo(createChgUserpass());
			}
		}
	}
	
	private SetUserEntryPartial createAddUser()
	{
		SetUserEntryPartial result = new SetUserEntryPartial();
		
		UserPassword userPass = new UserPassword();
		userPass.strUserID = name;
		userPass.nCryptType = 1;
		userPass.strPassword = password;
		
		// Authority is 1 only for account level 2 and 0 otherwise; the password set through
		// setPassword goes with crypt type 1.
		int auth = 0;
		if (account_F == 2)
		{
			auth = 1;
		}
		
		result.nAuthority = auth;
		
		String[] permission = makeRWPermission();

		result.strPermission = permission[0];
		result.strWritePermission = permission[1];
		
		result.nSLPRno = slprID;
		result.UserPasswd = userPass;
		
		return result;
	}

	private ChgUserInfoPartial createChgUser()
	{
		ChgUserInfoPartial result = new ChgUserInfoPartial();
		
		int auth = -1; // NOTCHGITEM
		// For built-in accounts the authority stays tied to the loaded state: 1 if the loaded
		// level was 2, else -1. For other accounts it is -1 unless the level changed, and then 1
		// for a new level of 2 or 0 otherwise; for example, 1 to 2 gives 1 and 2 to 0 gives 0.
		if(supplier.IsBuiltInACC(getName()))
		{
			boolean befflg = false;
			if (account_F_Before == 2)
			{
				befflg = true;
			}			
			
			if (befflg)
			{
				auth = 1;
			}
		}
		else
		{
			boolean flg = false;		//変更後のauth
			boolean befflg = false;		//変更前のauth
			if (account_F_Before == 2)
			{
				befflg = true;
			}
			if (account_F == 2)
			{
				flg = true;
			}
			if (account_F_Before != account_F)
			{
				auth = 0; //USER
				if (flg)
				{
					auth = 1;
				}
			}
		}

		result.nAuthority = auth;

		result.strPermission = null;
		result.strWritePermission = null;

		// Each permission string is sent only when it differs from the string loaded in
		// initDetail.
		String[] permission = makeRWPermission();
		if (!permission[0].equals(this.permission))
			result.strPermission = permission[0];
		if (!permission[1].equals(this.writePerminssion))
			result.strWritePermission = permission[1];

		result.strUserID = name;
		result.nSLPRno = -1; // NOTCHGITEM
		return result;
	}
	private UserPassword createChgUserpass()
	{
		UserPassword result = new UserPassword();
		result.nCryptType = 1;
		result.strPassword = password;
		result.strUserID = name;
		
		return result;
	}

	public void setaddflag(boolean addflag){
		addUser = addflag;
	}

	public void setslprID(int slprID)
	{
		this.slprID = slprID;
	}

	public boolean is_amI(){
		return name.equals(supplier.strLoginUserName);
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	/**
	 * Marks that a password request must be sent; the password itself comes from setPassword.
	 */
	public void setPasswwordFlag()
	{
		changePassword = true;
	}
	
	public String getPassword()
	{
		return password;
	}

	public void setSlprName(String name)
	{
		slprName = name;
	}

	public String getSlprName()
	{
		return slprName;
	}
	
	
	private String[] makeRWPermission()
	{
		// Read bytes start at 0xFF and clear flags for disabled levels. Account 0 subtracts 64
		// from byte 0 (0xFF becomes 0xBF), audit 0 adds 128, which wraps 0xFF to 0x7F, and storage
		// 0 turns byte 18 into 0xFE.
		byte[] permission = new byte[64];
		byte[] writepermission;

		// Prmission Set
		for(int i=0;i<64;i++)
		{
			permission[i] = (byte)Integer.parseInt("FF", 16);
		}
		if(account_F == 0){
			permission[0] = (byte)(permission[0] - 64);
		}
		if(audit_F == 0){
			permission[0] = (byte)(permission[0] + 128);
		}
		if(storage_F == 0){
			permission[18] = (byte)(permission[18] - 1);
		}

		// WritePermission Set
		writepermission = new byte[64];

		// For account level 2, write bytes start all set and then lose what is not read-write;
		// otherwise they start clear and gain what is. For example, audit 2 with account 1
		// subtracts 128 from 0, which wraps to 0x80 in byte 0.
		if(account_F == 2)
		{
			for(int i=0;i<64;i++){
				writepermission[i] = (byte)Integer.parseInt("FF", 16);
			}
		}
		else{
			for(int i=0;i<64;i++){
				writepermission[i] = (byte)Integer.parseInt("00", 16);
			}
		}

		if(account_F == 2)
		{
			if(audit_F != 2)
			{
				writepermission[0] = (byte)(writepermission[0] + 128);
			}
			if(storage_F != 1)
			{
				writepermission[18] = (byte)(writepermission[18] - 1);
			}
			if (slprID == 65535)
				writepermission = makeWpermission(writepermission, RJAccFuncList.funcNames_SA, false);
			else
				writepermission = makeWpermission(writepermission, RJAccFuncList.funcNames, false);
		}
		else
		{
			if(audit_F == 2)
				writepermission[0] = (byte)(writepermission[0] - 128);
			if(storage_F == 1)
				writepermission[18] = (byte)(writepermission[18] + 1);
			if (slprID == 65535)
				writepermission = makeWpermission(writepermission, RJAccFuncList.funcNames_SA, true);
			else
				writepermission = makeWpermission(writepermission, RJAccFuncList.funcNames, true);

		}
		
		
		// The returned pair holds the read string at index 0 and the write string at index 1, as
		// createAddUser and createChgUser read it.
		return RJAccUserFolderElement.byte2String(permission,writepermission);
	}

	/**
	 * Here permit holds column 3, the bit mask, and bit holds column 2, the byte index, matching
	 * getAllTabControl. With flg, the mask is added for each read-write function; without it, the
	 * mask is subtracted for each other function.
	 */
	private byte[] makeWpermission(byte[] wp,Object[][] csst,boolean flg){
		Iterator fit = funcList.iterator();
		while(fit.hasNext())
		{
			RJAccFuncElement	func = (RJAccFuncElement)fit.next();

			byte permit = (byte)((Integer)csst[func.getNo()][3]).intValue();
			int bit= ((Integer)csst[func.getNo()][2]).intValue();

			if (flg){
				if (func.getPermission().equals(prmItems[2]))
				{	// 変更の場合は付加
					wp[bit] += permit;
				}
			}else{
				if (!func.getPermission().equals(prmItems[2]))
				{	// 変更でない場合は除去
					wp[bit] -= permit;
				}
			}
		}
		return wp;
	}
}
