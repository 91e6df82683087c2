/*
 * Builds and manages one group folder node in the account tree. It loads the group's users as
 * child nodes, shows a one-item popup menu for adding a user, and supplies icons and labels based
 * on the group id. createChildren and showMenu both store the tree node they were given. showMenu
 * also stores the tree model and the invoking component. The menu action then reads the node and
 * the invoking component when it opens the add-user dialog, inserts the new user node and selects
 * it. The new user gets default read and write permission strings, built as 64 bytes rendered to
 * hex.
 */
package lanvivan.client.account;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.monitor.abs.RJHihContainMenu;
import lanvivan.client.monitor.abs.RJHihMenuItemActionListener;
import lanvivan.client.monitor.abs.RJHihPopupMenuSTD;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsTreePanel;
import lanvivan.serverex.data.UserEntryInfoPartial;

/**
 * ユーザのグループ化領域を表すクラスです．このクラスはRJAccTreePanelのツリーを構成するノードとなります．
 */
public class RJAccUserFolderElement extends RJAccElement
        implements RJHihContainMenu, RJHihMenuItemActionListener {
    /**
     * ポップアップメニューの項目名一覧
     */
    private String[] menuItems = {RJQsGuide.text("Account/AddDlgTitle")};

    /**
     * 親コンポーネントです．これはデータサプライヤによって提供されるコンポーネントのうち，ツリー
     * の所属するウィンドウです．
     *
     * @see RJAccElement#supplier
     */
    private Component parent = null;

    /**
     * ポップアップメニュー押下時のツリーです．
     */
    private DefaultTreeModel treeModel = null;
    /**
     * ポップアップメニュー押下時に選択されたノードです．
     */
    private RJHihTreeNode node = null;

    /**
     * ポップアップメニューを呼び出したコンポーネントです．
     */
    private JComponent invoker;

    /**
     * グループの識別番号です．
     */
    private int slprID;

    /**
     * グループ名です．
     */
    String name;

    /**
     * 識別番号からの文字列表記のデータを生成します．
     *
     * @param id 識別番号
     * @return 生成されたデータ
     */
    private String toSlprName(int id) {
        String name = null;
        // 65535 maps to "SA". Any other non-negative id is zero-padded to at least two digits, so
        // 5 gives "SLPR05" and 123 gives "SLPR123". A negative id leaves the result null.
        if (id == 65535) {
            name = "SA";
        } else if (id >= 0) {
            name = MessageFormat.format("SLPR{0,number,00}", new Integer(id));
        }
        return name;
    }

    /**
     * 識別番号とグループ名を保持する要素を構築します．
     *
     * @param slprNo   識別番号
     * @param slprName グループ名
     * @param owner    所属するツリーパネル
     */
    public RJAccUserFolderElement(int slprNo, String slprName, RJQsTreePanel owner) {
        super(null, owner);

        slprID = slprNo;
        name = slprName;

        // The element's name is the formatted id label, while toString returns the group name
        // passed in. The owning window is looked up once here and used later as the owner of the
        // add-user dialog.
        setName(toSlprName(slprID));
        parent = supplier.searchWindow(owner);

        return;
    }

    /**
     * 識別番号に対応する登録ユーザから情報を取得し，ユーザの要素を生成します．
     *
     * @param manager ユーザの要素を保持するマネージャです．
     * @param node    ユーザに対応するノードのオブジェクトです．
     */
    public void createChildren(RJHihTreeManager manager, RJHihTreeNode node) {
        supplier.putLog("[Account]", "[Tree]", "CreateChildren");
        // The node is kept so that a later add through the menu inserts under it even before
        // showMenu has run.
        this.node = node;
        ArrayList UIList = supplier.getUserEntryInfo(slprID);
        Iterator iUIList = UIList.iterator();
        while (iUIList.hasNext()) {
            UserEntryInfoPartial uInfo = (UserEntryInfoPartial) iUIList.next();
            // Each entry becomes a user element that receives its details, the group name and a
            // password looked up by the user id. It is added under this node, and its own children
            // are built straight away.
            RJAccUserElement uElement = new RJAccUserElement(uInfo.strUserID, (RJQsTreePanel) manager);
            uElement.initDetail(uInfo);
            uElement.setSlprName(name);
            uElement.setPassword(supplier.getUserPasswordStrFromUserID(uElement.getName()));
            manager.addObject(node, uElement).createChildren();
        }
        // The node allows children only when at least one user was added, so an empty list from
        // the supplier gives a node without children.
        node.setAllowsChildren(node.getChildCount() != 0);
        return;
    }

    /**
     * アイコンを返します．
     *
     * @param open 展開の有無
     * @return アイコン
     */
    public Icon getIcon(boolean open) {
        Icon icon;
        // The 65535 group uses table icons 2 (open) and 3 (closed), and every other group uses 4
        // and 5. When the table returns null, the superclass icon is used.
        if (slprID == 65535) {
            icon = RJAccIconTable.getIcon(open ? 2 : 3);
        } else {
            icon = RJAccIconTable.getIcon(open ? 4 : 5);
        }

        if (icon == null) {
            icon = super.getIcon(open);
        }
        return icon;
    }

    /**
     * 許可値を返します．
     *
     * @return true を返します．
     */
    public boolean getAllowsChildren() {
        return true;
    }

    public String toString() {
        return name;
    }

    public void showMenu(JComponent c, int x, int y,
                         DefaultTreeModel model, RJHihTreeNode node) {
        supplier.putLog("[Account]", "[Tree]", "PopUp_F");
        // These values are kept for menuItemActionPerformed, which uses invoker without a null
        // check, so the menu action must follow a call to this method.
        this.treeModel = model;
        this.node = node;
        this.invoker = c;
        RJHihPopupMenuSTD menu = null;

        if (menu == null) {
            // A menu is built only when the account permission value is 2. Otherwise nothing is
            // shown for the folder.
            if (supplier.getAccountPermissionFromRMI() == 2) {
                menu = new RJHihPopupMenuSTD(this, menuItems);
            }
        }
        if (menu != null)
            menu.show(c, x, y);
    }

    public void menuItemActionPerformed(ActionEvent e, int index) {
        // The index is not checked because the menu has a single item, the add dialog. Revalidate
        // and repaint follow so the invoking component reflects the inserted node.
        actionAddAccount();
        invoker.revalidate();
        invoker.repaint(1);
    }

    /**
     * ユーザ追加です．ユーザ追加ダイアログを表示し，入力されたユーザをツリーに追加します．
     * 登録ユーザ数が上限に達している場合はメッセージを表示します．
     */
    private void actionAddAccount() {

        supplier.putLog("[Account]", "[Tree]", "AddUser Dialog");
        ((RJAccTreePanel) getTreePanel()).collectUsrElement();

        // The user elements are collected first so the count reflects the current tree. A count of
        // 500 or more shows the limit message with only an OK button; for example, 499 still opens
        // the dialog.
        if (supplier.getApplyData().usrElement_Number() >= 500) {
            Object[] btn = {RJComUty.CAPTION_MSG_OK};
            RJDataMsg message = supplier.getMessage(21055612);
            supplier.showMessage((RJAccTreePanel) getTreePanel(), message, 0, btn, btn[0]);
        } else {
            RJAccAddUsrDialog addUsrDlg;
            // parent must be a Frame here, otherwise the cast throws ClassCastException.
            addUsrDlg = new RJAccAddUsrDialog((Frame) parent, supplier);

            RJAccUserElement uElement = new RJAccUserElement("", treePanel);
            addUsrDlg.setElement(uElement);
            addUsrDlg.show("");

            // The user element is added only when the dialog set buttonflag and a non-empty name
            // was entered. Otherwise the element built for the dialog is dropped.
            if (addUsrDlg.buttonflag && uElement.getName().length() != 0) {
                // The insertion index under the folder node is computed before the node is
                // inserted, and insertObject then places the new node at that index.
                int childIndex = treePanel.lookup(node, uElement);
                UserEntryInfoPartial uInfo = new UserEntryInfoPartial();
                String[] conversion = makeRWPermission();

                uInfo.strPermission = conversion[0];
                uInfo.strWritePermission = conversion[1];

                // 事前にグループ名を表すslprIDを設定する
                // このグループIDを使用することでnew で生成したエレメントのユーザ追加時にもグループ名を表示できるように処理する
                uInfo.nSLPRno = slprID;

                uElement.initDetail(uInfo);
                uElement.setslprID(slprID);
                // ユーザの表示を変更したので、グループ名を設定する
                uElement.setSlprName(name);
                RJHihTreeNode addNode = treePanel.insertObject(node, childIndex, uElement);
                TreePath path = new TreePath(addNode.getPath());
                // Selecting the new node's path makes the freshly added user the current selection
                // in the tree.
                treePanel.getTree().setSelectionPath(path);
            }
        }
        return;
    }


    private String[] makeRWPermission() {
        // All 64 bytes of both arrays start at 0xFF. Only byte 0 is changed afterwards.
        byte[] read_permission = new byte[64];
        byte[] write_permission = new byte[64];
        int all_setting = Integer.parseInt("FF", 16);
        String[] byteToString_temp = null;
        for (int n = 0; n < 64; n++) {
            read_permission[n] = (byte) all_setting;
            write_permission[n] = (byte) all_setting;
        }

        // ポート全て画面の禁止
        read_permission[0] -= (byte) 0x40;
        write_permission[0] -= (byte) 0x40;

        // Compound subtraction wraps within a byte. 0xFF (-1) minus 0x40 gives 0xBF (-65), and for
        // a group other than 65535, minus 0x80 (-128) then gives 0x3F (63).
        if (this.slprID != 65535) {
            // ポート単位画面の有効
            read_permission[0] -= (byte) 0x80;
            write_permission[0] -= (byte) 0x80;
        }

        // For a group other than 65535 each result is 126 "f" characters followed by "3f". For
        // group 65535 it ends in "bf".
        byteToString_temp = RJAccUserFolderElement.byte2String(read_permission, write_permission);

        return byteToString_temp;
    }

    /**
     * 2つのbyte型の配列をそれぞれ16進数表記の文字列に変換します．
     * 配列の後ろの要素ほど文字列の左側に置かれます．
     *
     * @param authority      読み込み権限のbyte型の配列
     * @param writeAuthority 書き込み権限のbyte型の配列
     * @return 読み込み権限と書き込み権限の16進数表記のデータ
     */
    static String[] byte2String(byte[] authority, byte[] writeAuthority) {
        String[] temp = new String[2];
        temp[0] = new String();
        temp[1] = new String();

        for (int n = 0; n < 64; n++) {
            // A negative byte is sign-extended to an int, so -65 yields "ffffffbf". remodel_String
            // then keeps the last two digits, "bf".
            String byteToString = Integer.toHexString(new Byte(authority[n]).intValue());
            String byteToString_W = Integer.toHexString(new Byte(writeAuthority[n]).intValue());
            byteToString = remodel_String(byteToString);
            byteToString_W = remodel_String(byteToString_W);

            // Each pair is prepended, so index 63 ends up leftmost and index 0 rightmost. Both
            // strings end at 128 lowercase hex characters.
            temp[0] = byteToString + temp[0];
            temp[1] = byteToString_W + temp[1];
        }

        return temp;
    }

    /**
     * 16進数表記の文字列を2桁に揃えます．
     * 2桁に足りない時は，足りない数だけ0を頭から入れ，2桁で足りているときはそのまま返し，
     * 2桁を越えているときは後ろの２桁を返す。
     *
     * @param temp 16進数表記の文字列
     * @return 生成された2桁の文字列
     */
    static String remodel_String(String temp) {

        String result = temp;
        // "f" becomes "0f", an empty string becomes "00", and "ffffff80" becomes "80".
        if (result.length() < 2) {
            for (; result.length() < 2; ) {
                result = "0" + result;
            }
        } else if (result.length() > 2) {
            result = result.substring(result.length() - 2);
        }

        return result;
    }

}
