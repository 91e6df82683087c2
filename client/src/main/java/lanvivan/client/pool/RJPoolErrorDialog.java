/*
 * Shows a list of pool errors in a table, with an OK button that closes the dialog. The
 * constructor creates the table model before the base dialog builds its header, table and button
 * panels. show(list) turns each RJPoolErrorItem into a row whose message comes from the supplier,
 * keyed by FuncIDPoolSrv and the item's code. It then widens the message column to fit and
 * displays the dialog, logging the start, end and any exception.
 */
package lanvivan.client.pool;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.Border;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.pool.com.RJQsBaseDialog;
import lanvivan.client.pool.com.RJQsCushionPanel;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsHeaderPanel;
import lanvivan.client.pool.com.RJQsTablePanel;

/**
 * エラー表示ダイアログ
 */
public class RJPoolErrorDialog extends RJQsBaseDialog implements RJPoolGuideDef{
    private RJPoolDataSupplier supplier;
    private ErrorTableModel model = null;

    public RJPoolErrorDialog(Frame parent, RJPoolDataSupplier supplier){
        super(parent);
        this.supplier = supplier;

        dialogName = "Pool/ErrDialog";
        setResizable(false);

        setSize(new Dimension(520, 300));
        // The model is created before initInstance(), since createCenterPanel hands this model to
        // the table.
        model = new ErrorTableModel(this, supplier);
        super.initInstance();
    }

    /**
     * Each element is cast to RJPoolErrorItem, so any other type throws ClassCastException. Rows
     * are appended to the same model, so a second call adds more rows.
     */
    public void show(ArrayList source){
        for (Iterator iterator = source.iterator(); iterator.hasNext();){
            RJPoolErrorItem item = (RJPoolErrorItem)iterator.next();
            model.addRow(item);
        }
        // Runs after all rows are added, so the message column width reflects every message.
        model.completedModel();

        // START and END bracket the display; a RuntimeException or Error is logged and rethrown,
        // and the finally line is logged in every case.
        try {
            supplier.putLog("[QS]", "[RJQsBaseDialog]", "show() START");
            super.show();
            supplier.putLog("[QS]", "[RJQsBaseDialog]", "show() END");
        } catch (RuntimeException e) {
            supplier.putLog("[QS]", "[RJQsBaseDialog]", "Exception : " + e);
            throw e;
        } catch (Error e) {
            supplier.putLog("[QS]", "[RJQsBaseDialog]", "Fatal Error : " + e);
            throw e;
        } finally {
            supplier.putLog("[QS]", "[RJQsBaseDialog]", "show() END [finally]");
        }
     }

    private void okButton_actionPerformed(ActionEvent e){
        windowClosing();
    }

    /**
     * 北部分パネルの作成
     *
     * @return 作成された北部分パネル
     */
    protected JPanel createNorthPanel(){
        return new RJQsHeaderPanel("Pool/ErrDetailTitle");
    }
/**
 * 中央部分パネルの作成
 *
 * @return 作成された中央部分パネルのインスタンス
 */
    protected JPanel createCenterPanel(){
        JPanel table = new ErrorTablePanel(this);
        ((ErrorTablePanel)table).createTable(model);

        // The table is wrapped in a cushion panel with a 4-pixel top/bottom and 8-pixel left/right
        // empty border and the guide colour.
        JPanel stPanel = new RJQsCushionPanel(table);
        Border royal = BorderFactory.createEmptyBorder(4, 8, 4, 8);
        stPanel.setBackground(RJQsGuide.color("Pool/ErrCenterPanelBgClr"));
        stPanel.setBorder(royal);

        return stPanel;
    }
    static class ErrorTablePanel extends RJQsTablePanel{
        private final RJPoolErrorDialog dialog;

        public ErrorTablePanel(RJPoolErrorDialog dialog){
            super();
            this.dialog = dialog;
        }
    }
/**
 * 南部分パネルの作成
 *
 * @return 作成された南部分パネルのインスタンス
 */
    protected JPanel createSouthPanel() {

        JButton okButton = newButton("Pool/ErrDlgOkBtn");
        okButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                okButton_actionPerformed(e);
            }
        });
        addButton(okButton, 0);

        return createButtonPanel();
    }
 /**
  * エラー表示テーブルモデルクラス
  *
  */
    static class ErrorTableModel extends RJPoolTableModel{
        private final RJPoolErrorDialog dialog;

        ErrorTableModel(RJPoolErrorDialog dialog, RJPoolDataSupplier supplier){
            super(supplier);
            this.dialog = dialog;
        }
        /**
         * DATAMSG is registered only as a column key, with no column info such as title or width;
         * each row stores its RJDataMsg under it next to the shown text.
         */
        protected void defineTable(){
            setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            // プールID
            addRHColumnInfo("POOL", RJQsGuide.text("Pool/ErrListPoolLbl"), 80, new String(""), false, JLabel.CENTER);

            // LDEV
            addColumnInfo("LDEV", RJQsGuide.text("Pool/ErrListLDEVLbl"), 80, new String(""), false, JLabel.CENTER);

            // メッセージデータ
            columnNames.addKey("DATAMSG");

            // エラーメッセージ
            addColumnInfo("MSG", RJQsGuide.text("Pool/ErrListMsgLbl"), 380,new String(""), false, JLabel.LEFT);
        }
        /**
         * テーブル行の追加
         * @param item エラーアイテム
         */
        public void addRow(RJPoolErrorItem item){
            RJPoolLdevElement ldev = null;
            // A negative CU means the error has no LDEV; for example, RJPoolErrorItem(code,
            // poolId) has CU -1, so the LDEV cell gets null.
            if (item.getCu() >= 0){
                ldev = new  RJPoolLdevElement(item.getCu(), item.getLdev());
            }
            ArrayList codes = new ArrayList();
            // The message key list is [3005, item code]; the supplier resolves it into the
            // RJDataMsg whose text fills MSG.
            codes.add(new Integer(RJPoolDef.FuncIDPoolSrv));
            codes.add(new Integer(item.getCode()));

            RJDataMsg dataMsg = dialog.supplier.getMessage(codes);
            RJHihDataModelEntry entry = newEntry();
            entry.put("POOL", new Integer(item.getPoolId()));
            entry.put("LDEV", ldev);
            entry.put("DATAMSG", dataMsg);
            entry.put("MSG", dataMsg.getMessage());
            addRow(entry);
        }
        /**
         * テーブルの構築完了
         */
        public void completedModel(){
            // The message column is set to its widest content plus 8 pixels.
            int MsgWidth = getMaxWidth("MSG");
            setColumnWidth("MSG", MsgWidth + 8);
        }
    }
}
