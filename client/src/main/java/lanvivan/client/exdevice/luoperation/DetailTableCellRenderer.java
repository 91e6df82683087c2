/*
 * Renders the cells of a detail table as labels whose icon, font, colors and horizontal alignment
 * depend on the current view type and on the object behind each row. updateData receives
 * data-change notifications. For a view-type status, it stores the type and installs that view's
 * per-column alignment array, which the constructor builds once. getTableCellRendererComponent
 * reads this shared state for every cell. It asks the table's DetailTableModel whether the row is
 * modified and, for model column 0, passes the row object to getRowIcon. A view-type status has to
 * arrive before cells are drawn, because the current alignment array starts out null and
 * getRowIcon returns null while no type is stored.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalDeviceWWN;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.ExternalPortInfo;
import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.icon.IconManager;

/**
 * The same instance has to receive the data-change notifications and be installed on the table,
 * since the view state written through one interface is read through the other.
 */
public class DetailTableCellRenderer implements DataChangeObserver, TableCellRenderer {

    // Font Color
    private Color mclrNormalForeground;
    /**
     * Used as the foreground of unselected modified rows; selected rows take the focused or
     * unfocused selection pair instead, whichever matches the table's focus.
     */
    private Color mclrPresetForeground;
    private Color mclrSelectedForeground;
    private Color mclrSelectedBackground;
    private Color mclrUnfocusedSelectedForeground;
    private Color mclrUnfocusedSelectedBackground;

    // Fonts
    private Font mfntPresetFont;
    /**
     * Modified rows get the preset font whether selected or not; all other rows get the normal
     * font.
     */
    private Font mfntNormalFont;

    // Alignments
    private volatile int[] miarCurrentAlignments;
    /**
     * Per-view column alignments holding SwingConstants values, indexed by model column;
     * updateData points the volatile current array at one of these, so a rendering thread sees the
     * latest assignment.
     */
    private int[] miarSubsystemAlignments;
    private int[] miarExternalDeviceAlignments;
    private int[] miarDeviceAlignments;
    private int[] miarExternalGroupAlignments;
    private int[] miarDiscoveryAlicngments;
    private int[] miarWWNAlignments;
    private int[] miarDefinedWWNAlignments;
    private int[] miarExternalPortAlignments;
    private int[] miarExternalPathAlignments;

    // Icons
    private Icon micoSubsystemIcon;
    /**
     * Default icons per view; getRowIcon starts from one of these and may replace it with an
     * abnormal variant or a utility-chosen port icon.
     */
    private Icon micoExternalDeviceIcon;
    private Icon micoDeviceIcon;
    private Icon micoExternalGroupIcon;
    private Icon micoDiscoveryIcon;
    private Icon micoLUNIcon;
    private Icon micoWWNIcon;
    private Icon micoPortIcon;

    // Current view type
    private String mstrCurrentType;

    // Abnormal status icons
    private Icon micoAbnormalProductIcon;
    /**
     * Picked by getRowIcon for product, group, characteristic and WWN rows whose status is
     * abnormal.
     */
    private Icon micoAbnormalGroupIcon;
    private Icon micoAbnormalCharacteristicIcon;
    private Icon micoAbnormalWWNIcon;
    private Icon micoAbnormalPortIcon;

    public DetailTableCellRenderer(){
        super();

        // Colors and fonts are fetched once from the shared managers here and kept for the
        // renderer's lifetime.
        ColorManager colorMgr = ColorManager.getInstance();
        // Font Color
        mclrNormalForeground = colorMgr.getDefaultCharacterColor();
        mclrPresetForeground = colorMgr.getChangeDataForeground();
        mclrSelectedForeground = colorMgr.getSelectedLineForeground();
        mclrSelectedBackground = colorMgr.getSelectedLineBackground();
        mclrUnfocusedSelectedForeground = colorMgr.getUnfocusedSelectedLineForeground();
        mclrUnfocusedSelectedBackground = colorMgr.getUnfocusedSelectedLineBackground();

        // Fonts
        FontManager fontMgr = FontManager.getInstance();
        mfntNormalFont = fontMgr.getNormalFont();
        mfntPresetFont = fontMgr.getChangeFont();

        // Alignments
        miarCurrentAlignments = null;
        // Zero length, so in the Neutral view every column lookup falls out of range and the
        // renderer uses CENTER instead.
        miarSubsystemAlignments = new int[0];

        // Five columns, all centered; the ExternalWWN view uses this array too.
        miarExternalDeviceAlignments = new int[5];
        miarExternalDeviceAlignments[0] = SwingConstants.CENTER;
        miarExternalDeviceAlignments[1] = SwingConstants.CENTER;
        miarExternalDeviceAlignments[2] = SwingConstants.CENTER;
        miarExternalDeviceAlignments[3] = SwingConstants.CENTER;
        miarExternalDeviceAlignments[4] = SwingConstants.CENTER;

        miarDeviceAlignments = new int[6];
        miarDeviceAlignments[0] = SwingConstants.CENTER;
        miarDeviceAlignments[1] = SwingConstants.CENTER;
        miarDeviceAlignments[2] = SwingConstants.CENTER;
        miarDeviceAlignments[3] = SwingConstants.CENTER;
        miarDeviceAlignments[4] = SwingConstants.CENTER;
        miarDeviceAlignments[5] = SwingConstants.CENTER;

        // Through the chained assignment below, index 0 is LEFT, 1 is CENTER, 2 is RIGHT, 3
        // through 12 are CENTER and 13 is LEFT, fourteen columns in all; the out-of-order indices
        // in the chain still cover 3 to 12 exactly once.
        miarExternalGroupAlignments = new int[14];
        miarExternalGroupAlignments[0] = SwingConstants.LEFT;
        miarExternalGroupAlignments[1] = SwingConstants.CENTER;
        miarExternalGroupAlignments[2] = SwingConstants.RIGHT;
        miarExternalGroupAlignments[3] =
        miarExternalGroupAlignments[8] =
        miarExternalGroupAlignments[9] =
        miarExternalGroupAlignments[10] =
        miarExternalGroupAlignments[11] =
        miarExternalGroupAlignments[12] =
        miarExternalGroupAlignments[4] =
        miarExternalGroupAlignments[6] =
        miarExternalGroupAlignments[7] =
        miarExternalGroupAlignments[5] = SwingConstants.CENTER;
        miarExternalGroupAlignments[13] = SwingConstants.LEFT;

        miarDiscoveryAlicngments = new int[4];
        miarDiscoveryAlicngments[0] = SwingConstants.LEFT;
        miarDiscoveryAlicngments[1] = SwingConstants.CENTER;
        miarDiscoveryAlicngments[2] = SwingConstants.CENTER;
        miarDiscoveryAlicngments[3] = SwingConstants.CENTER;

        // Used by the DiscoveryWWN view; column 5 is the only right-aligned one.
        miarWWNAlignments = new int[7];
        miarWWNAlignments[0] = SwingConstants.CENTER;
        miarWWNAlignments[1] = SwingConstants.LEFT;
        miarWWNAlignments[2] = SwingConstants.CENTER;
        miarWWNAlignments[3] = SwingConstants.CENTER;
        miarWWNAlignments[4] = SwingConstants.CENTER;
        miarWWNAlignments[5] = SwingConstants.RIGHT;
        miarWWNAlignments[6] = SwingConstants.LEFT;

        // Column 0 is left-aligned and the remaining six are centered.
        miarDefinedWWNAlignments = new int[7];
        miarDefinedWWNAlignments[0] = SwingConstants.LEFT;
        miarDefinedWWNAlignments[1] = SwingConstants.CENTER;
        miarDefinedWWNAlignments[2] = SwingConstants.CENTER;
        miarDefinedWWNAlignments[3] = SwingConstants.CENTER;
        miarDefinedWWNAlignments[4] = SwingConstants.CENTER;
        miarDefinedWWNAlignments[5] = SwingConstants.CENTER;
        miarDefinedWWNAlignments[6] = SwingConstants.CENTER;

        miarExternalPortAlignments = new int[6];
        miarExternalPortAlignments[0] = SwingConstants.CENTER;
        miarExternalPortAlignments[1] = SwingConstants.CENTER;
        miarExternalPortAlignments[2] = SwingConstants.CENTER;
        miarExternalPortAlignments[3] = SwingConstants.CENTER;
        miarExternalPortAlignments[4] = SwingConstants.CENTER;
        miarExternalPortAlignments[5] = SwingConstants.CENTER;

        // Shared by the WWNPaths and PortPaths views.
        miarExternalPathAlignments = new int[7];
        miarExternalPathAlignments[0] = SwingConstants.CENTER;
        miarExternalPathAlignments[1] = SwingConstants.LEFT;
        miarExternalPathAlignments[2] = SwingConstants.CENTER;
        miarExternalPathAlignments[3] = SwingConstants.LEFT;
        miarExternalPathAlignments[4] = SwingConstants.CENTER;
        miarExternalPathAlignments[5] = SwingConstants.CENTER;
        miarExternalPathAlignments[6] = SwingConstants.LEFT;

        // Icons
        IconManager iconMgr = IconManager.getInstance();

		// no icon for the neutral view
        micoSubsystemIcon = null;

        // micoDiscoveryIcon and micoWWNIcon load the same image, so ExternalDiscovery rows and
        // normal DefinedWWN rows show the same icon.
        micoExternalDeviceIcon = iconMgr.getIcon("ExternalDevice_Product.gif");
        micoDeviceIcon = iconMgr.getIcon("ExternalDevice_ExternalGroup.gif");
        micoExternalGroupIcon = iconMgr.getIcon("ExternalDevice_Characteristic.gif");
        micoDiscoveryIcon = iconMgr.getIcon("ExternalDevice_DiscoveryWWN.gif");
        micoLUNIcon = iconMgr.getIcon("LUN.gif");
        micoWWNIcon = iconMgr.getIcon("ExternalDevice_DiscoveryWWN.gif");
        micoPortIcon = iconMgr.getIcon("Port_Long_Stand_OFF.gif");

        // Abnormal status icons
        micoAbnormalProductIcon = iconMgr.getIcon("ExternalDevice_Product_Abnormal.gif");
        micoAbnormalGroupIcon = iconMgr.getIcon("ExternalDevice_ExternalGroup_Abnormal.gif");
        micoAbnormalCharacteristicIcon = iconMgr.getIcon("ExternalDevice_Characteristic_Abnormal.gif");
        micoAbnormalWWNIcon = iconMgr.getIcon("ExternalDevice_DiscoveryWWN_Abnormal.gif");
        micoAbnormalPortIcon = iconMgr.getIcon("Port_Long_Stand_OFF_Abnormal.gif");
    }

    //------------------------------------------------------------------------
    // Start of DataChangeObserver interface.
    //------------------------------------------------------------------------

    public synchronized void updateData(DataChangeStable status, Object data) {

        // These notification types are tested before the general LUOperationStatus branch and do
        // nothing, so they never change the stored alignments or view type.
        if (data instanceof LUOperationExpandDiscoveryStatus) {
        }
        else if (data instanceof LUOperationAddedPresetStatus) {
        }
        else if (data instanceof LUOperationDeletedPresetStatus) {
        }
        else if (data instanceof LUOperationFilterChangeStatus){
        }
        else if (data instanceof LUOperationCatchExceptionStatus){
        }
        else if (data instanceof LUOperationStatus){
            // The method is synchronized, so updates run one at a time; the renderer reads the
            // alignment field without locking and relies on it being volatile.
            LUOperationStatus luopStatus = (LUOperationStatus)data;
            String strViewType = luopStatus.getViewType();
            // A null or blank type, like an unrecognised one, installs an empty array, so every
            // column falls back to CENTER in the renderer.
            if (strViewType != null && !strViewType.trim().equals("")){
                if (strViewType.equals("Neutral")){
                    miarCurrentAlignments = createNeutralAlignments(luopStatus);
                }
                else if (strViewType.equals("ExternalDevice")){
                    miarCurrentAlignments = createExernalDeviceAlignments(luopStatus);
                }
                else if (strViewType.equals("DeviceDetail")){
                    miarCurrentAlignments = createDeviceDetailAlignments(luopStatus);
                }
                else if (strViewType.equals("ExternalGroup")){
                    miarCurrentAlignments = createExternalGroupAlignments(luopStatus);
                }
		else if (strViewType.equals("ExternalDiscovery")) {
                    miarCurrentAlignments = createExternalDiscoveryAlignments(luopStatus);
		}
                else if (strViewType.equals("DiscoveryWWN")) {
                    miarCurrentAlignments = createDiscoveryWWNAlignments(luopStatus);
		}
                else if (strViewType.equals("ExternalWWN")) {
                    // ExternalWWN reuses the five-column external-device alignments.
                    miarCurrentAlignments = createExernalDeviceAlignments(luopStatus);
		}
		else if (strViewType.equals("DefinedWWN")) {
                    miarCurrentAlignments = createDefinedWWNAlignments(luopStatus);
		}
		else if (strViewType.equals("ExternalPorts")) {
                    miarCurrentAlignments = createExternalPortAlignments(luopStatus);
		}
		else if (strViewType.equals("WWNPaths")) {
                    miarCurrentAlignments = createExternalPathAlignments(luopStatus);
		}
		else if (strViewType.equals("PortPaths")) {
                    miarCurrentAlignments = createExternalPathAlignments(luopStatus);
		}
                else{
                    miarCurrentAlignments = new int[0];
                }
            }
            else {
                miarCurrentAlignments = new int[0];
            }

            // Stored after the alignments even when null or blank; getRowIcon then returns no
            // icon.
            mstrCurrentType = strViewType;
        }
        else {
            // Any other data type leaves the renderer's state as it was.
            Class cls = data.getClass();
            String className = cls.getName();
        }
    }

    //------------------------------------------------------------------------
    // End of DataChangeObserver interface.
    //------------------------------------------------------------------------

    //------------------------------------------------------------------------
    // Start of TableCellRenderer interface.
    //------------------------------------------------------------------------

    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {

        // Stays null when the cell value is null, so no label is built for such a cell.
        JLabel listComponent = null;

        if (value != null){
            // Converted to the model index so alignment and icon stay with the data column after
            // the user reorders columns.
            int modelColumn = table.convertColumnIndexToModel(column);
            // Requires the table's model to be a DetailTableModel; any other model fails this
            // cast.
            DetailTableModel model = (DetailTableModel)table.getModel();
            // A modified row gets the preset font and, when unselected, the preset foreground
            // color.
            boolean isPreSetRow = model.isModifiedRowAt(row);
            Icon icnEach;
            // only the first model column shows a row icon
            if (modelColumn == 0){
                Object rowValue = model.getValueFromRowAt(row);
                icnEach = getRowIcon(rowValue);
            }
            else{
                icnEach = null;
            }

            Font fntEach;
            if (isPreSetRow){
                fntEach = mfntPresetFont;
            }
            else{
                fntEach = mfntNormalFont;
            }

            Color clrForeground;
            Color clrBackground;
            boolean isOpaque;
            if (isSelected){
                // Selection colors depend on whether the table itself holds focus, not on the
                // hasFocus argument, which only says whether this cell is the focused cell.
                if (table.hasFocus()){
                    clrForeground = mclrSelectedForeground;
                    clrBackground = mclrSelectedBackground;
                    // Opaque so the selection background is actually painted behind the text.
                    isOpaque = true;
                }
                else{
                    clrForeground = mclrUnfocusedSelectedForeground;
                    clrBackground = mclrUnfocusedSelectedBackground;
                    isOpaque = true;
                }
            }
            else{
                if (isPreSetRow){
                    clrForeground = mclrPresetForeground;
                    clrBackground = Color.white;
                    // Not opaque, so the white background set below is never painted and whatever
                    // the table paints behind the label shows through.
                    isOpaque = false;
                }
                else{
                    clrForeground = mclrNormalForeground;
                    clrBackground = Color.white;
                    isOpaque = false;
                }
            }

            int iInternalAlignment;
            // A cell with an icon is always left-aligned, putting the icon at the left edge with
            // the text after it.
            if (icnEach != null){
                iInternalAlignment = SwingConstants.LEFT;
            }
            else{
                try{
                    // For example, in the DefinedWWN view column 3 gives CENTER. In the Neutral
                    // view the array is empty, so any column throws here and is drawn CENTER.
                    iInternalAlignment = miarCurrentAlignments[modelColumn];
                }
                catch (ArrayIndexOutOfBoundsException e){
                    e.printStackTrace(System.err);
                    iInternalAlignment = SwingConstants.CENTER;
                }
            }

            String strTextValue = value.toString();

            // A new label is created for every cell rather than reusing one component, so settings
            // from one cell cannot carry into the next.
            listComponent = new JLabel(strTextValue);

            listComponent.setForeground(clrForeground);
            listComponent.setBackground(clrBackground);
            listComponent.setOpaque(isOpaque);

            listComponent.setIcon(icnEach);
            listComponent.setFont(fntEach);
            listComponent.setHorizontalAlignment(iInternalAlignment);
            // Keeps the text to the right of the icon when column 0 has one.
            listComponent.setHorizontalTextPosition(SwingConstants.RIGHT);
        }

        return listComponent;
    }

    //------------------------------------------------------------------------
    // End of TableCellRenderer interface.
    //------------------------------------------------------------------------

    protected int[] createNeutralAlignments(LUOperationStatus luopStatus){
        // Each create method ignores its status argument and returns the array the constructor
        // built, not a copy, so changing an entry changes that view for every later render. Being
        // protected, any of them can be overridden to derive alignments from the status.
        return miarSubsystemAlignments;
    }

    /**
     * Also chosen for the ExternalWWN view.
     */
    protected int[] createExernalDeviceAlignments(LUOperationStatus luopStatus){
        return miarExternalDeviceAlignments;
    }

    protected int[] createDefinedWWNAlignments(LUOperationStatus luopStatus){
        return miarDefinedWWNAlignments;
    }

    protected int[] createExternalPortAlignments(LUOperationStatus luopStatus){
        return miarExternalPortAlignments;
    }

    /**
     * Shared by the WWNPaths and PortPaths views.
     */
    protected int[] createExternalPathAlignments(LUOperationStatus luopStatus){
        return miarExternalPathAlignments;
    }

    protected int[] createDeviceDetailAlignments(LUOperationStatus luopStatus ){
        return miarDeviceAlignments;
    }

    protected int[] createExternalGroupAlignments(LUOperationStatus luopStatus ){
        return miarExternalGroupAlignments;
    }

    protected int[] createExternalDiscoveryAlignments(LUOperationStatus luopStatus ) {
        return miarDiscoveryAlicngments;
    }

    protected int[] createDiscoveryWWNAlignments(LUOperationStatus luopStatus ) {
        return miarWWNAlignments;
    }

    /**
     * Maps the current view type to a default icon and, for rows of the expected class, may
     * replace it according to the row's status; rows of other classes keep the default. Returns
     * null when no type is stored, when the type is blank or unrecognised, or in the Neutral view.
     */
    protected Icon getRowIcon(Object rowValue){
        Icon retIcon = null;

        if (mstrCurrentType != null && !mstrCurrentType.trim().equals("") ){
            retIcon = null;

            if (mstrCurrentType.equals("Neutral")){
                retIcon = micoSubsystemIcon;
            }
            else if (mstrCurrentType.equals("ExternalDevice")){
                retIcon = micoExternalDeviceIcon;
                // For example, an ExternalProduct whose status the utility reports as abnormal
                // gets the abnormal product icon, while a row of any other class keeps the plain
                // device icon.
                if (rowValue instanceof ExternalProduct){
                    ExternalProduct externalProduct = (ExternalProduct)rowValue;
                    if (LUOperationUtilities.isAbnormalDeviceStatus(externalProduct.getStatus())){
                        retIcon = micoAbnormalProductIcon;
                    }
                }
            }
            else if (mstrCurrentType.equals("DeviceDetail")){
                retIcon = micoDeviceIcon;
                // The group's status is held by its product, so the node's parent must be an
                // ExternalDeviceTreeNode whose user object is an ExternalProduct; the status is
                // then looked up for this node's external group.
                if (rowValue instanceof ExternalGroupTreeNode){
                    ExternalGroupTreeNode egtNode = (ExternalGroupTreeNode)rowValue;
                    ExternalDeviceTreeNode parent = (ExternalDeviceTreeNode)egtNode.getParent();
                    ExternalProduct product = (ExternalProduct)parent.getUserObject();
                    int deviceStatus = product.getStatus(egtNode.getExternalGroup());
                    if (LUOperationUtilities.isAbnormalDeviceStatus(deviceStatus)){
                        retIcon = micoAbnormalGroupIcon;
                    }
                }
            }
            else if (mstrCurrentType.equals("ExternalGroup")){
                retIcon = micoExternalGroupIcon;
                if (rowValue instanceof ExternalDevice){
                    ExternalDevice extDev = (ExternalDevice)rowValue;
                    if (LUOperationUtilities.isAbnormalDeviceStatus(extDev.getStatus())){
                        retIcon = micoAbnormalCharacteristicIcon;
                    }
                }
            }
            else if (mstrCurrentType.equals("ExternalDiscovery")){
                retIcon = micoDiscoveryIcon;
            }
            else if (mstrCurrentType.equals("DiscoveryWWN")){
                // DiscoveryWWN rows always show the LUN icon, with no status check.
                retIcon = micoLUNIcon;
            }
            else if (mstrCurrentType.equals("ExternalWWN")){
                retIcon = micoExternalDeviceIcon;
                if (rowValue instanceof ExternalProduct){
                    ExternalProduct externalProduct = (ExternalProduct)rowValue;
                    if (LUOperationUtilities.isAbnormalDeviceStatus(externalProduct.getStatus())){
                        retIcon = micoAbnormalProductIcon;
                    }
                }
            }
            else if (mstrCurrentType.equals("DefinedWWN")){
                retIcon = micoWWNIcon;
                if ( rowValue instanceof ExternalDeviceWWN == true){
                    ExternalDeviceWWN extDevWWN = (ExternalDeviceWWN)rowValue;
                    // WWN rows are judged by their external path status rather than by a device
                    // status.
                    if (LUOperationUtilities.isAbnormalDeviceStatus(extDevWWN.getExtPathStatus())){
                         retIcon = micoAbnormalWWNIcon;
                    }
                }
            }
            else if (mstrCurrentType.equals("ExternalPorts")){
                retIcon = micoPortIcon;
                if (rowValue instanceof ExternalPortInfo){
                    ExternalPortInfo externalPortInfo = (ExternalPortInfo)rowValue;
                    // For port rows, the utility chooses the whole icon from the port's device
                    // status, replacing the default instead of swapping in an abnormal variant.
                    retIcon = LUOperationUtilities.getPortIconWithDeviceStatus(externalPortInfo);
                }
            }
            else if (mstrCurrentType.equals("WWNPaths")){
                retIcon = micoPortIcon;
                if (rowValue instanceof ExternalLu){
                    ExternalLu externalLu = (ExternalLu)rowValue;
                    // Both path views take the icon chosen from the LU's path status.
                    retIcon = LUOperationUtilities.getPortIconWithPathStatus(externalLu);
                }
            }
            else if (mstrCurrentType.equals("PortPaths")){
                retIcon = micoPortIcon;
                if (rowValue instanceof ExternalLu){
                    ExternalLu externalLu = (ExternalLu)rowValue;
                    retIcon = LUOperationUtilities.getPortIconWithPathStatus(externalLu);
                }
            }
        }

        // View types with no branch above reach here with null.
        return retIcon;
    }
}
