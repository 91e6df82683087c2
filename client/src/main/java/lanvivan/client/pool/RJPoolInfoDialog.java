/*
 * A dialog for entering one pool's settings, built from a title panel, a centre panel and a button
 * row. The show method takes an RJPoolApplyItem, picks the title from its pool ID, hands the item
 * to the centre panel and displays the dialog. The Set button stores that same item as the result
 * and closes the dialog. Cancel closes it and leaves the result null. Callers read the outcome
 * through getResult after show.
 */
package lanvivan.client.pool;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import lanvivan.client.pool.com.RJQsBaseDialog;
import lanvivan.client.pool.com.RJQsMainTitlePanel;

/** 
 * ２次元的な表示領域を持つ情報設定ダイアログのクラスです。
 * 設定する対象となるプールの情報を
 * 保持している<code>RJPoolApplyItem</code>オブジェクト を<code>show</code>メソッドで指定し、
 * <code>RJPoolApplyItem</code>オブジェクト が入力フィールドに表示されます。<br>
 * 更新された<code>RJPoolApplyItem</code>オブジェクト を取得するには、
 * ユーザが設定ボタンを押す（設定ボタンをクリックする）必要があります。
 * 更新された<code>RJPoolApplyItem</code>オブジェクト は
 * <code>getResult()</code>メソッドにより取得します。<br>
 * <br>
 * @see <code>RJPoolInfoDialogPanel</code>
 */

public class RJPoolInfoDialog extends RJQsBaseDialog implements RJPoolGuideDef {

    /**
     * タイトルパネルを保持します。
     */
    private RJQsMainTitlePanel titlePanel = new RJQsMainTitlePanel(PL_InfoDialog);

    /**
     * センターパネルを保持します。
     */
    private RJPoolInfoDialogPanel centerPanel = new RJPoolInfoDialogPanel();

    /**
     * 表示するアイテムを保持します。
     */
    private RJPoolApplyItem item = null;
    
    /**
     * ダイアログの処理結果を保持します。
     */
    private RJPoolApplyItem dialogResult = null;

    /**
     * プールの情報設定ダイアログを構築します。
     * 
     * @param parentFrame
     *            親フレーム
     * 
     */

    public RJPoolInfoDialog(Frame parentFrame) {
        super(parentFrame);
        
        dialogName =        PL_InfoDialog;
        setResizable(false);
        // By this point the field initializers have run, because they run after super(parentFrame)
        // returns, so titlePanel and centerPanel are already non-null when the create...Panel
        // methods return them.
        super.initInstance();
        pack();
    }

    /**
     * プールの情報設定ダイアログを表示します。
     * 
     * @param aItem
     *            表示するプールの情報を保持しているオブジェクトを指定します。
     */

    public void show(RJPoolApplyItem aItem) {
        // Clearing the result first means a cancel after an earlier Set still makes getResult
        // return null.
        dialogResult = null;
        item  = aItem;

        String title = PL_InfoDlgChangeTitle;
        // A negative ID selects the new-pool title; zero or any positive ID gets the change title,
        // e.g. -1 gives PL_InfoDlgNewTitle and 0 gives PL_InfoDlgChangeTitle. aItem must be
        // non-null here.
        if ( aItem.getPoolId() < 0 ) {            // no pool ID yet: new pool
            title = PL_InfoDlgNewTitle;
        }
        // Title of the panel in the north of the layout
        titlePanel.setMainTitle(title);
        
        centerPanel.showPanel(item);
        super.show();
    }

    /**
     * 入力されたプールの情報を保持した<code>RJPoolApplyItem</code>のオブジェ
     * クトを取得します。
     * <br>
     * @return ダイアログの入力されたデータを保持したオブジェクトを<br>
     *　　　　　返します。<br>
     *         設定ボタンを押さないでダイアログを終了した場合、<br>
     *         nullを返します。
     */

    public RJPoolApplyItem getResult() {
        return dialogResult;
    }

    /**
     * 設定ボタンを押した場合の処理を行います。
     * 
     * @param e
     *            ActionEvent
     */
    private void setButton_actionPerformed(ActionEvent e) {
        // The result is the very object passed to show, not a copy.
        dialogResult = item;
        windowClosing();
    }

    /**
     * キャンセルボタンを押した場合の処理を行います。
     * 
     * @param e
     *            ActionEvent
     */
    private void cancelButton_actionPerformed(ActionEvent e) {
        windowClosing();
    }

    /**
     * ダイアログの北側に配置するパネルを作成します。
     * 
     * @return ダイアログの北側に配置するパネル
     */
    protected JPanel createNorthPanel() {
        return titlePanel;
    }

    /**
     * ダイアログの中心に配置するパネルを作成します。
     * 
     * @return ダイアログの中心に配置するパネル
     */
    protected JPanel createCenterPanel() {
        return centerPanel;
    }

    /**
     * ダイアログの南側に配置するパネルを作成します。
     * 
     * @return ダイアログの南側に配置するパネル
     */
    protected JPanel createSouthPanel() {
        JButton setButton = newButton(PL_InfoDlgSetBtn);
        // The centre panel is given the Set button before the button is placed in the south panel.
        centerPanel.setSetButton(setButton);
        setButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                setButton_actionPerformed(e);
            }
        });
        
        JButton cancelButton = newButton(PL_InfoDlgCancelBtn);
        cancelButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                cancelButton_actionPerformed(e);
            }
        });

        addButton(setButton, 0);
        addButton(cancelButton, 0);
        
        return createButtonPanel();
    }

}
