package lanvivan.client.exdevice.luoperation;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.icon.IconManager;

/**
 * An LDEV mapping element on an Add Logical Unit dialog. This element represents an LDEV.
 *
 */
public class LDEVTile extends JPanel {

    /** The cursor on the [Not Mapping] element. */
    public static final Cursor CANNTMAPPING_CURSOR;

    /** The cursor on the [Mapping] element. */
    public static final Cursor MAPPING_CURSOR;

    /** The cursor on the [Linear mapping] element. */
    public static final Cursor LINEARMAPPING_CURSOR;

    /** The default border of an LDEVTile instance. */
    public static final Border NORMAL_BORDER;

    /** The border of an LDEVTile instance without mapped when the cursor is on the element. */
    public static final Border POINTING_BORDER;

    /** Listeners to mouse actions on an LDEV mapping element. */
    public static final MouseListener SETBORDER_MOUSELISTENER;

    /** When it is true, unmapped LDEVTile instances can be mapped. */
    private static boolean mbEnabledTile;

    /** When it is true this enables the linear mapping mode. */
    private static boolean mbLinearMappingMode;

    static {
//      create cursors.
        IconManager wim = IconManager.getInstance();

        // All cursors are created once when the class loads and shared by every tile; the file
        // name is also used as the cursor name.
        final String fileName1 = "ExternalDevice_CanntMapping.gif";
        final Image image1 = wim.getImage(fileName1);
        final Point hotSpot1 = new Point(10, 10);
        // The hot spot must lie inside the image or createCustomCursor throws
        // IndexOutOfBoundsException.
        CANNTMAPPING_CURSOR = Toolkit.getDefaultToolkit().createCustomCursor(
                image1, hotSpot1, fileName1);

        final String fileName2 = "ExternalDevice_LinearMapping.gif";
        final Image image2 = wim.getImage(fileName2);
        final Point hotSpot2 = new Point(0, 10);
        LINEARMAPPING_CURSOR = Toolkit.getDefaultToolkit().createCustomCursor(
                image2, hotSpot2, fileName2);

        final String fileName3 = "ExternalDevice_SingleMapping.gif";
        final Image image3 = wim.getImage(fileName3);
        final Point hotSpot3 = new Point(0, 0);
        MAPPING_CURSOR = Toolkit.getDefaultToolkit().createCustomCursor(
                image3, hotSpot3, fileName3);

        //  initialize static border instances.
        POINTING_BORDER = BorderFactory.createLineBorder(ColorManager.
                getInstance().getSelectedLineBackground(), 2);
        // The empty border keeps unpointed tiles without a visible edge.
        NORMAL_BORDER = BorderFactory.createEmptyBorder();

        /*
         * An anonymous listener that changes the border of a LDEVTile instance on mouse actions.
         */
        SETBORDER_MOUSELISTENER = new MouseAdapter() {
            // The highlight appears only while tiles are enabled and this tile is unmapped.
            public void mouseEntered(final MouseEvent event) {
                // This listener may only be added to LDEVTile instances; any other source throws
                // ClassCastException.
                final LDEVTile wlabel = (LDEVTile) event.getSource();
                if (LDEVTile.isTileEnabled() && !wlabel.isMapped()) {
                    wlabel.setBorder(POINTING_BORDER);
                }
            }

            // Leaving always restores the normal border, whatever the flags are now.
            public void mouseExited(final MouseEvent event) {
                ((LDEVTile) event.getSource()).setBorder(NORMAL_BORDER);
            }
        };

//      initialize static fields.
        mbEnabledTile = false;
        // These flags are static, so enabling or switching to linear mode affects every tile at
        // once.
        mbLinearMappingMode = false;
    }

    /** The LDEV number of this instance. */
    private int miLDEVNumber;

    /** It has the mapping flag of this instance. */
    private boolean mbMappedTile;

    /** It has the reservation flag of this instance. */
    private boolean mbReservedTile;

    /**
     * Creates a tile mapping element of an LDEV.
     *
     * @param ldevNumber	an LDEV number
     */
    public LDEVTile(final int ldevNumber) {

        super();

        this.miLDEVNumber = ldevNumber;
        // A new tile starts as mapped, so it shows the cannot-map cursor and no highlight until
        // setMapped(false).
        this.mbMappedTile = true;
        this.mbReservedTile = false;

        this.addMouseListener(SETBORDER_MOUSELISTENER);
    }

    /**
     * Sets an enable flag of LDEVTile instances.
     *
     * @param tileEnabled
     */
    public static void setTileEnabled(final boolean tileEnabled) {
        // Changes all tiles, not just one; existing borders are not repainted.
        mbEnabledTile = tileEnabled;
    }

    /**
     * Gets the enable flag of LDEVTile instances.
     *
     * @return true if LDEVTile instances are enabled
     */
    public static boolean isTileEnabled() {
        return mbEnabledTile;
    }

    /**
     * Sets the linear mode flag of LDEVTile instances.
     *
     * @param linearMapping
     */
    public static void setLinearMappingMode(final boolean linearMapping) {
        mbLinearMappingMode = linearMapping;
    }

    /**
     * Gets the linear mode flag of LDEVTile instances.
     *
     * @return true if the linear mode flag is enabled
     */
    public static boolean isLinearMappingMode() {
        return mbLinearMappingMode;
    }

    /**
     * The cursor is derived from the flags on every call, so a cursor set with setCursor is never
     * shown.
     */
    public Cursor getCursor() {
        super.getCursor();

        final Cursor wcursor;
        // The reservation flag plays no part; only the enabled and mapped flags choose the cursor.
        if (isTileEnabled() && !isMapped()) {
            if (isLinearMappingMode()) {
                wcursor = LINEARMAPPING_CURSOR;
            } else {
                wcursor = MAPPING_CURSOR;
            }
        } else {
            wcursor = CANNTMAPPING_CURSOR;
        }

        return wcursor;
    }

    /**
     * Sets the mapping flag of this LDEVTile instance.
     *
     * @param mappedTile
     */
    public void setMapped(final boolean mappedTile) {
        // Does not reset the border; a highlight already shown stays until the mouse leaves.
        this.mbMappedTile = mappedTile;
    }

    /**
     * Gets the LDEV number of this LDEVTile instance.
     *
     * @return an LDEV number
     */
    public int getLDEVNumber() {
        return miLDEVNumber;
    }

    /**
     * Gets the mapping flag of this LDEVTile instance.
     *
     * @return true if this LDEVTile instance is mapped
     */
    public boolean isMapped() {
        return mbMappedTile;
    }

    /**
     * Sets the reservation flag of this LDEVTile instance.
     *
     * @param reservedTile
     */
    public void setReserved(final boolean reservedTile) {
        this.mbReservedTile = reservedTile;
    }

    /**
     * Gets the reservation flag of this LDEVTile instance.
     *
     * @return true if this LDEVTile instance is reserved
     */
    public boolean isReserved() {
        return mbReservedTile;
    }
}
