/*
 * Queues pending account changes in four lists (deletions, additions, info changes, password
 * changes) and hands them to the supplier as typed list objects. setApplyData sends each non-empty
 * list without clearing it, so clearAllApplyData must follow a send or the same entries go out
 * again. A separate list of user elements backs the duplicate-name check. It is filled and cleared
 * by its own methods and left untouched by clearAllApplyData.
 */
package lanvivan.client.account;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.serverex.data.ChgUserEntryList;
import lanvivan.serverex.data.ChgUserInfoPartial;
import lanvivan.serverex.data.ChgUserPasswordList;
import lanvivan.serverex.data.DelUserEntry;
import lanvivan.serverex.data.DelUserEntryList;
import lanvivan.serverex.data.SetUserEntryList;
import lanvivan.serverex.data.SetUserEntryPartial;
import lanvivan.serverex.data.UserPassword;

public class RJAccApplyData
{
  protected RJAccDataSupplier supplier;
  private ArrayList addUserList = new ArrayList();
  private ArrayList deleteUserList = new ArrayList();

	private ArrayList chgUserList = new ArrayList();
	private ArrayList passchgUserList = new ArrayList();

	/**
	 * User elements for the name check; not counted by isApplyData and not cleared by
	 * clearAllApplyData.
	 */
	private ArrayList usrElements = new ArrayList();

  public RJAccApplyData(RJAccDataSupplier supplier)
  {
    this.supplier = supplier;
  }
  public void addUserInfo(SetUserEntryPartial data)
  {
	addUserList.add(data);
  }
  public void deleteUserInfo(DelUserEntry data)
  {
	deleteUserList.add(data);
  }
  public void chgUserInfo(ChgUserInfoPartial data)
  {
	chgUserList.add(data);
  }
  public void passchgUserInfo(UserPassword data)
  {
	passchgUserList.add(data);
  }
  public void clearAllApplyData(){
	addUserList.clear();
	deleteUserList.clear();
	chgUserList.clear();
	passchgUserList.clear();	
  }

  /**
   * 溜まっている申請データを種類ごとにsupplierへ設定する。
   *
   * @return 常に0を返却する。
   */
  public int setApplyData()
  {
	boolean ret = false;
	DelUserEntryList delentry;
	SetUserEntryList setentry;
	ChgUserPasswordList chgpassentry;
	ChgUserEntryList chgentry;

	// Sends happen in a fixed order: deletions, additions, info changes, password changes. Each
	// list is copied element by element into a typed array, because casting the Object[] from
	// toArray to a typed array would throw.
	if(!deleteUserList.isEmpty())
	{// Delete
	  delentry = new DelUserEntryList();
	  Object[] delarray = deleteUserList.toArray();
	  DelUserEntry[] dusr = new DelUserEntry[delarray.length];
	  for(int i=0;i<delarray.length;i++)
	  {
		  dusr[i] = (DelUserEntry)delarray[i];
	  }
	  delentry.userinfo = dusr;

	  supplier.setObject(delentry);
	}
	if(!addUserList.isEmpty())
	{// Add
	  setentry = new SetUserEntryList();
	  Object[] separray = addUserList.toArray();
	  SetUserEntryPartial[] sparts = new SetUserEntryPartial[separray.length];
	  for(int i=0;i<separray.length;i++)
	  {
		  sparts[i] = (SetUserEntryPartial)separray[i];
	  }
	  setentry.userinfo = sparts;
	  
	  supplier.setObject(setentry);
	}
	if(!chgUserList.isEmpty())
	{// Change Info
	  chgentry = new ChgUserEntryList();
	  Object[] chgarray = chgUserList.toArray();
	  ChgUserInfoPartial[] chginfo = new ChgUserInfoPartial[chgarray.length];
	  for(int i=0;i<chgarray.length;i++)
	  {
		  chginfo[i] = (ChgUserInfoPartial)chgarray[i];
	  }
	  chgentry.userinfo = chginfo;
	  
	  supplier.setObject(chgentry);
	}

	if(!passchgUserList.isEmpty())
	{// Change Password
	  chgpassentry = new ChgUserPasswordList();
	  Object[] chgpassarray = passchgUserList.toArray();
	  UserPassword[] password = new UserPassword[chgpassarray.length];
	  for(int i=0;i<chgpassarray.length;i++)
	  {
		  password[i] = (UserPassword)chgpassarray[i];
	  }
	  chgpassentry.userinfo = password;
	  
	  supplier.setObject(chgpassentry);
	}

	return 0;
	
  }

  public boolean isApplyData()
  {
    // True when any of the four change lists holds an entry; the user element list is not
    // considered.
    boolean ret = !deleteUserList.isEmpty() || !addUserList.isEmpty()
                  || !chgUserList.isEmpty() || !passchgUserList.isEmpty();

    return ret;
  }
  public boolean chkSts()
  {
	return isApplyData();
  }

  public void addUsrElements(RJAccUserElement element)
  {
	usrElements.add(element);
  }
  public void clearUsrElements()
  {
	usrElements.clear();
  }
  public int usrElement_Number()
  {
	return usrElements.size();
  }

  /**
   * 追加しようっとするユーザ名が既に存在するかチェック
   *
   * @param name ユーザ名
   *
   * @return 存在するユーザ名ならtrue、逆ならfalseを返却する。
   */
  public boolean checkUsrName(String name)
  {
	boolean ret = false;
	// Scans every element even after a match. The test is exact, case-sensitive String.equals, and
	// an empty list gives false.
	for(Iterator i=usrElements.iterator();i.hasNext();)
	{
	  RJAccUserElement element =(RJAccUserElement)i.next();

	  if(element.getName().equals(name))
	  {
		ret = true;
	  }
	}
	return ret;
  }

}
