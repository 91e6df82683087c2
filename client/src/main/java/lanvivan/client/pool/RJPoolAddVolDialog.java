/*
 * Confirmation dialog that lists the pool volumes about to be added. The owner calls
 * show(applyItem), which clears the previous result, fills the list from the item's pool volume
 * list, logs the call through the supplier and then shows the dialog. Afterwards getResult reports
 * whether the OK button was the one that ended it. The base dialog builds the content through the
 * createCenterPanel and createSouthPanel hooks. Both buttons close the dialog through
 * windowClosing; only OK sets the result first.
 */
package lanvivan.client.pool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import lanvivan.client.pool.com.RJQsBaseDialog;
import lanvivan.client.pool.com.RJQsConst;
import lanvivan.client.pool.com.RJQsGuide;

/**
 * プール・ボリューム追加の確認ダイアログです。
 * 追加するボリュームを一覧表示し、OKボタンが押された場合に<code>getResult()</code>がtrueを返します。
 */
public class RJPoolAddVolDialog extends RJQsBaseDialog implements RJPoolGuideDef {

    private RJPoolDataSupplier supplier;
    private JList volList = new JList();
    private boolean dialogResult = false;

    public RJPoolAddVolDialog(Frame parent, RJPoolDataSupplier supplier) {
        super(parent);
        this.supplier = supplier;
        // The dialog name and the fixed size policy are set before super.initInstance runs, and
        // the size is applied only after it.
        dialogName = PL_AddVolDialog;
        setResizable(false);
        super.initInstance();
        setSize(new Dimension(320, 280));
    }

    /**
     * 追加するボリュームを表示します。
     * @param applyItem 追加するボリュームを保持しているオブジェクト
     */
    public void show(RJPoolApplyItem applyItem) {
        // Cleared on every showing, so a true left over from an earlier OK cannot carry into a
        // showing that ends with Cancel or a window close.
        dialogResult = false;
        // The list shows whatever the item's toString-style rendering gives for each volume; an
        // empty volume list shows an empty list.
        volList.setListData(applyItem.getPoolVolList().toArray());
        supplier.putLog("[Pool]", "[AddVolDialog]", "show " + applyItem);
        super.show();
    }

    /**
     * @return true:OKボタンで終了 / false:それ以外
     */
    public boolean getResult() {
        return dialogResult;
    }

    protected JPanel createCenterPanel() {
        JPanel panel = new JPanel(new BorderLayout(0, 4));
        panel.setBackground(RJQsGuide.color(PL_AddVolCenterPanelBgClr));
        panel.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
        JLabel message = new JLabel(RJQsGuide.text(PL_AddVolMessage));
        message.setForeground(RJQsGuide.color(PL_AddVolMessage));
        message.setFont(RJQsConst.boldFont);
        panel.add(message, BorderLayout.NORTH);
        panel.add(new JScrollPane(volList), BorderLayout.CENTER);
        return panel;
    }

    protected JPanel createSouthPanel() {
        JButton okButton = newButton(PL_AddVolDlgOkBtn);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The flag is set before windowClosing, so it is already true by the time the
                // close logic runs.
                dialogResult = true;
                windowClosing();
            }
        });
        JButton cancelButton = newButton(PL_AddVolDlgCancelBtn);
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                windowClosing();
            }
        });
        addButton(okButton, 0);
        addButton(cancelButton, 0);
        return createButtonPanel();
    }
}
