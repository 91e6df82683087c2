/*
 * Builds a grid panel of localized small labels, where an integer item type picks which label set
 * to show. The constructor passes the grid's rows, columns and cell size to RJHurGridLayoutPanel,
 * which installs a GridLayout with 4-pixel gaps. It then asks getLabelPanel for the label array of
 * the given type, gives every label the cell's preferred size, and adds the labels in order.
 * Nothing is added when the type is unknown, or when the array length differs from rows times
 * columns. getAllLabel hands the same array back to callers.
 */
package lanvivan.client.hur.dialog.com;

import javax.swing.JLabel;

import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;

/**
 * Grid Layout Application panel <br>
 * 
 */
public class RJHurGridLabelPanel extends RJHurGridLayoutPanel implements RJHurMacro {

    private static final String CLASSNAME = "RJHurGridLabelPanel";

    /**
     * Item type constants passed as labelType, each naming one label set in getLabelPanel; every
     * value must stay distinct because they are switch case labels, and two equal case constants
     * would not compile.
     */
    public static final int JNLGRPDTL_ITEM_LEFT = 1;
    public static final int JNLGRPDTL_ITEM_RIGHT = 2;
    public static final int CHGJNLGRPOPT_ITEM = 3;

    public static final int PAIRSPLITR_ITEM = 4;

    public static final int RESYNC_RANPRI_ITEM = 5;
    public static final int RESYNC_RCU_ITEM = 6;
    public static final int RESYNC_PATH_ITEM = 7;
    public static final int RESYNC_JNLCTRL_ITEM = 8;
    public static final int RESYNC_SUSCOND_ITEM = 9;
    public static final int RESYNC_JNLFULL_ITEM = 10;
    public static final int RESYNC_MJNLFAIL_ITEM = 11;
    public static final int RESYNC_RJNLFAIL_ITEM = 12;

    public static final int FILTER_PORT_ITEM = 13;
    public static final int FILTER_HSTGRP_ITEM = 14;
    public static final int FILTER_CU_ITEM = 15;
    public static final int FILTER_JNLGRP_ITEM = 16;
    public static final int FILTER_MIRROR_ITEM = 17;
    public static final int FILTER_PSVOL_ITEM = 18;
    public static final int FILTER_STATUS_ITEM = 19;

    public static final int SYSOPT_ITEM = 20;
    public static final int CLPROPT_CLPR_ITEM = 21;
    public static final int CLPROPT_MJNL_ITEM = 22;
    public static final int CLPROPT_STHRE_ITEM = 23;
    public static final int CLPROPT_ETHRE_ITEM = 24;
    public static final int CLPROPT_RJNL_ITEM = 25;

    /**
     * Yields the same "ErrorLevel" text as PAIROPT_ERRLV_ITEM, but it stays a separate type code
     * so each dialog can select its own entry.
     */
    public static final int RESYNC_ERRLBL_ITEM = 26;

    public static final int RESYNC_CFW_ITEM = 27;

    public static final int FILTER_CLPR_ITEM = 28;
    public static final int FILTER_SUBSTATUS_ITEM = 29;
    public static final int PAIROPT_ERRLV_ITEM = 30;

    public static final int PAIROPT_CFW_ITEM = 31;

    public static final int FILTER_INTEXT_ITEM = 32;

    /** All label matterial */
    private JLabel[] pnlAll = null;

    /**
     * Constructor<br>
     * 
     * @param row
     *            : row number
     * @param col
     *            : column number
     * @param width
     *            : width for layout cell
     * @param height
     *            : height for layout cell
     * @param labelType
     *            : Label item type for application
     */
    public RJHurGridLabelPanel(int row, int col, int width, int height, int labelType) {
        // The superclass must run first, because it sets the GridLayout and stores the cell width
        // and height that adjustSize uses below.
        super(row, col, width, height);

        initInstance(labelType);
        return;
    }

    /**
     * initialize of this instance<br>
     */
    private void initInstance(int labelType) {
        // Null for an unknown labelType, and the guard then leaves the panel with no children.
        this.pnlAll = getLabelPanel(labelType);
        if (this.pnlAll != null) {
            // Sizing comes before adding so every label already has its width by height preferred
            // size when GridLayout first measures the panel.
            this.adjustSize(this.pnlAll);
            // addComponent adds nothing unless row times col equals the array length; for example,
            // the ten JNLGRPDTL_ITEM_LEFT labels need a 10 by 1 or 5 by 2 grid, and a 12 by 1 grid
            // would leave the panel empty.
            addComponent(this.pnlAll);
        }

        return;
    }

    /**
     * Builds the labels for the given item type; null for an unknown type.
     */
    private JLabel[] getLabelPanel(int labelType) {
        // Declared as Object[] but only ever assigned JLabel arrays, so the cast at the return
        // always succeeds, and a null stays null.
        Object[] obj = null;

        switch (labelType) {
            case JNLGRPDTL_ITEM_LEFT:
                // Ten left-column labels, one per grid row, meant to sit beside the right-column
                // set below.
                obj = new JLabel[] {
                        new RJHurSmallLabel(RJHurGuide.text("JNLDT_LblJnlGrp")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLDT_LblAttr")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLDT_LblJnlVol2")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLDT_LblDataVol")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLDT_LblMDRatio")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLDT_LblDelay")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLDT_LblCopyRate")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLOP_UseCache")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLOP_DeltaFail")),
                        new RJHurSmallLabel(RJHurGuide.text("TimerType")), };

                break;

            case JNLGRPDTL_ITEM_RIGHT:
                // Also ten entries so its rows line up with JNLGRPDTL_ITEM_LEFT; the plain empty
                // JLabels at indexes 0, 1, 6 and 8 fill rows that have no right-hand caption.
                obj = new JLabel[] {
                        new JLabel(),
                        new JLabel(),
                        new RJHurSmallLabel(RJHurGuide.text("JNLDT_LblJnlSize")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLDT_LblDataCapa")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLDT_LblExtent")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLDT_LblDataWatch")),
                        new JLabel(),
                        new RJHurSmallLabel(RJHurGuide.text("JNLOP_LineSpeed")),
                        new JLabel(),
                        new RJHurSmallLabel(RJHurGuide.text("JNLDT_LblExCTG")) };

                break;

            case CHGJNLGRPOPT_ITEM:
                // Twelve labels, so the grid built for this type must have exactly twelve cells.
                obj = new JLabel[] {
                        new RJHurSmallLabel(RJHurGuide.text("JNLOP_LblMDRatio")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLOP_LblExtent")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLOP_LblDelay")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLOP_LblDataWatch2")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLOP_LblCopyRate2")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLOP_LblUntPW")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLOP_LblPWch")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLOP_Forward")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLOP_UseCache")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLOP_LineSpeed")),
                        new RJHurSmallLabel(RJHurGuide.text("JNLOP_DeltaFail")),
                        new RJHurSmallLabel(RJHurGuide.text("TimerType")), };

                break;

            case PAIRSPLITR_ITEM:
                // Three labels; the grid must be sized to 3 cells.
                obj = new JLabel[] {
                        new RJHurSmallLabel(RJHurGuide.text("PAIRSP_LblSVolWrite")),
                        new RJHurSmallLabel(RJHurGuide.text("PAIRSP_LblRange")),
                        new RJHurSmallLabel(RJHurGuide.text("PAIRSP_LblSusMode")), };

                break;

            case RESYNC_RANPRI_ITEM:
                // Two labels, so the grid needs two cells, such as 2 by 1 or 1 by 2.
                obj = new JLabel[] {
                        new RJHurSmallLabel(RJHurGuide.text("PAIRRS_LblRange")),
                        new RJHurSmallLabel(RJHurGuide.text("PAIRRS_LblPriority")), };

                break;

            case RESYNC_RCU_ITEM:
                obj = new JLabel[] {
                        new RJHurSmallLabel(RJHurGuide.text("PAIRRS_LblRCU")),
                        new RJHurSmallLabel(RJHurGuide.text("PAIRRS_LblResMode")), };

                break;

            case RESYNC_PATH_ITEM:
                // Types from here on, except the two-label threshold types, yield a single label
                // and need a 1 by 1 grid to be added.
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("PAIRRS_LblPath")) };

                break;

            case RESYNC_JNLCTRL_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("PAIRRS_LblJNLCtrl")) };

                break;

            case RESYNC_SUSCOND_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("PAIRRS_LblSusCnd")) };

                break;

            case RESYNC_JNLFULL_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("PAIRRS_LblJNLFull")) };

                break;

            case RESYNC_MJNLFAIL_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("PAIRRS_LblMJNLFail")) };

                break;

            case RESYNC_RJNLFAIL_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("PAIRRS_LblRJNLFail")) };

                break;
            case FILTER_PORT_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("PAIRFI_LblPort")) };

                break;

            case FILTER_HSTGRP_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("PAIRFI_LblHostGrp")) };

                break;

            case FILTER_CU_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("PAIRFI_LblCU")) };

                break;

            case FILTER_JNLGRP_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("PAIRFI_LblJNLGrp")) };

                break;

            case FILTER_MIRROR_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("PAIRFI_LblMirror")) };

                break;

            case FILTER_PSVOL_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("PAIRFI_LblPVOLSVOL")) };

                break;

            case FILTER_STATUS_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("PAIRFI_LblStatus")) };

                break;

            case SYSOPT_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("SYSOP_LblInitCopy")) };

                break;

            case CLPROPT_CLPR_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("CLPROP_LblClpr")) };

                break;

            case CLPROPT_MJNL_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("CLPROP_LblMJLCache")) };

                break;

            case CLPROPT_STHRE_ITEM:
                // Two labels for this threshold row: asynchronous text first, synchronous text
                // second.
                obj = new JLabel[] {
                        new RJHurSmallLabel(RJHurGuide.text("CLPROP_LblStAsynJL")),
                        new RJHurSmallLabel(RJHurGuide.text("CLPROP_LblStSynJL")) };
                ((JLabel) obj[1]).setVisible(false);

                break;

            case CLPROPT_ETHRE_ITEM:
                // Same shape as the start threshold pair, but here both labels stay visible.
                obj = new JLabel[] {
                        new RJHurSmallLabel(RJHurGuide.text("CLPROP_LblEdAsynJL")),
                        new RJHurSmallLabel(RJHurGuide.text("CLPROP_LblEdSynJL")) };

                break;

            case CLPROPT_RJNL_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("CLPROP_LblRJLCache")) };

                break;

            case RESYNC_ERRLBL_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("ErrorLevel")) };
                break;

            case RESYNC_CFW_ITEM:
                // RESYNC_CFW_ITEM and PAIROPT_CFW_ITEM both show the "CFW" text while staying
                // separate type codes.
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("CFW")) };
                break;

            case FILTER_CLPR_ITEM:
                // Unlike most filter types, this one reads a "PAIRTAB_" text key.
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("PAIRTAB_CLPR")) };

                break;

            case FILTER_SUBSTATUS_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("PAIRFI_LblSubStatus")) };

                break;
            case PAIROPT_ERRLV_ITEM:
                // Repeats the RESYNC_ERRLBL_ITEM label under the pair option type code.
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("ErrorLevel")) };
                break;

            case PAIROPT_CFW_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("CFW")) };
                break;

            case FILTER_INTEXT_ITEM:
                obj = new JLabel[] { new RJHurSmallLabel(RJHurGuide.text("PAIRFI_LblIntExt")) };

                break;
            // Any value outside 1 to 32 lands here, leaving obj null, so the panel is built with
            // its layout but no labels.
            default:
                break;
        }

        // The switch guarantees the runtime type is JLabel[] or null, so this cast cannot fail.
        return (JLabel[]) obj;
    }

    /**
     * @return all labels
     */
    public JLabel[] getAllLabel() {
        // Returns the array held by the panel, not a copy, so changing a label's text or
        // visibility here changes what the panel shows; the result is null when the type was
        // unknown.
        return this.pnlAll;
    }
}
