/*
 * Holds the auto-plan table data: each row pairs a source LDEV with a target LDEV and carries
 * their emulation, capacity, RAID, parity group and HDD values, a progress value and a sequence
 * key. defineTable lays out the columns and the two group headers, and addRow fills one entry from
 * two RJHihApLdevElement objects. getValueAt rewrites two columns on read: capacity is taken from
 * the source LDEV's capacity string, and progress becomes "-" when the source status is 1.
 */
package lanvivan.client.monitor.hihsm.autoplan;

import java.awt.event.MouseEvent;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPGrpElement;
import lanvivan.client.monitor.com.RJHihTableModel;

public class RJHihApTableModel extends RJHihTableModel {

    // ---------
    // 変数　定義
    // ---------
    public static final String AP_SEQ = "SEQNO";
    private static int NOIMPLEMENT = 0;
    /**
     * A source status equal to SIMPLEX makes getValueAt show "-" instead of the progress value.
     */
    private static int SIMPLEX     = 1;


    // ---------
    // コンストラクタ
    // ---------
    public RJHihApTableModel(RJHihDataSupplier pSupplier) {
        super(pSupplier);
    }


    // ---------
    // データ関係
    // ---------
    protected void defineTable() {
        setHeaderMode(2);

        // The sequence key is registered by name only, without the label, width and default value
        // given to the other columns.
        columnNames.addKey(AP_SEQ);

        addRHColumnInfo("PROGRESS", RJHihGuidance.text("AutoPlan/ListSrcProgressLbl"), 40,
                         new Integer(0), false, 0);

        addColumnInfo("SLDEV", RJHihGuidance.text("AutoPlan/ListSrcLdevLbl"), 70,
                       new RJHihElement(), false, 2);
        setSpecialHeader("SLDEV", RJHihGuidance.text("AutoPlan/ListSourceLdevLbl"), 6);

        addColumnInfo("ETYPE", RJHihGuidance.text("AutoPlan/ListSrcEmulationLbl"), 80,
                       new String(""), false, 0);
        addColumnInfo("CAPA", RJHihGuidance.text("AutoPlan/ListSrcCapaLbl"), 80,
                       new String(""), false, 4);
        addColumnInfo("SRAID", RJHihGuidance.text("AutoPlan/ListSrcRaidLbl"), 80,
                       new String(""), false, 0);
        addColumnInfo("SPG", RJHihGuidance.text("AutoPlan/ListSrcPgLbl"), 50,
                       new String(""), false, 0);
        addColumnInfo("SHDD", RJHihGuidance.text("AutoPlan/ListSrcHddLbl"), 120,
                       new String(""), false, 0);

        addColumnInfo("TLDEV", RJHihGuidance.text("AutoPlan/ListTgtLdevLbl"), 70,
                       new RJHihElement(), false, 2);
        setSpecialHeader("TLDEV", RJHihGuidance.text("AutoPlan/ListTargetLdevLbl"), 4);

        addColumnInfo("TRAID", RJHihGuidance.text("AutoPlan/ListTgtRaidLbl"), 80,
                       new String(""), false, 0);
        addColumnInfo("TPG", RJHihGuidance.text("AutoPlan/ListTgtPgLbl"), 50,
                       new String(""), false, 0);
        addColumnInfo("THDD", RJHihGuidance.text("AutoPlan/ListTgtHddLbl"), 120,
                       new String(""), false, 0);

        // Both parity group columns hold RJHihPGrpElement values but are drawn without their icon.
        setVisibleIcon("SPG", false);
        setVisibleIcon("TPG", false);
    }

    /**
     * Both arguments must be RJHihApLdevElement instances. The source's status, FB4 and PG and the
     * target's FB4 and PG must already be set, because they are unboxed here and a null would
     * throw. The sequence number is stored as an Integer, so seq 3 becomes Integer 3.
     */
    public void addRow(RJHihElement src, RJHihElement tgt, int seq) {
        int status = ((RJHihApLdevElement)src).getStatus().intValue();
        Integer srcFB4    = ((RJHihApLdevElement)src).getFB4();
        Integer srcGroup  = ((RJHihApLdevElement)src).getPG();
        Integer tgtFB4    = ((RJHihApLdevElement)tgt).getFB4();
        Integer tgtGroup  = ((RJHihApLdevElement)tgt).getPG();
        // Each parity group cell is built from an (FB4, PG) pair with no panel.
        RJHihPGrpElement raid1 = new RJHihPGrpElement(srcFB4.intValue(), srcGroup.intValue(), supplier, null);
        RJHihPGrpElement raid2 = new RJHihPGrpElement(tgtFB4.intValue(), tgtGroup.intValue(), supplier, null);

        RJHihDataModelEntry entry = newEntry();
        entry.put(AP_SEQ,  new Integer(String.valueOf(seq)));
        entry.put("PROGRESS", ((RJHihApLdevElement)src).getProgress());
        entry.put("SLDEV", src);
        entry.put("ETYPE", ((RJHihApLdevElement)src).getEmulationType());
        entry.put("CAPA", ((RJHihApLdevElement)src).getCapacity());
        entry.put("SRAID", ((RJHihApLdevElement)src).getRaidLevel());
        entry.put("SPG",   raid1);
        entry.put("SHDD", ((RJHihApLdevElement)src).getHDD());
        entry.put("TLDEV", tgt);
        entry.put("TRAID", ((RJHihApLdevElement)tgt).getRaidLevel());
        entry.put("TPG",   raid2);
        entry.put("THDD", ((RJHihApLdevElement)tgt).getHDD());

        addRow(entry);
    }

    public Object getValueAt(int row, Object key) {
        Object val = super.getValueAt(row, key);

        // The stored capacity only decides whether a value exists. What is displayed is the source
        // LDEV's toCapacityString, so the CAPA entry itself is never shown.
        if(val != null && key.equals("CAPA")) {
            RJHihApLdevElement ld = (RJHihApLdevElement) ((RJHihDataModelEntry)rows.get(row)).get("SLDEV");
            val = ld.toCapacityString();
        }
        else if(val != null && key.equals("PROGRESS")) {
            RJHihApLdevElement ld = (RJHihApLdevElement) ((RJHihDataModelEntry)rows.get(row)).get("SLDEV");
            int sts = ld.getStatus().intValue();
            // For example, status 1 turns the stored progress into "-", while any other status
            // returns the stored Integer unchanged.
            if(sts == SIMPLEX)
                val = "-";
        }

        return val;
    }


    // ---------
    // マウスイベント
    // ---------
    protected void thMouseClicked(MouseEvent e, Object key) {
    }

}
