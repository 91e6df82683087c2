package lanvivan.client.exdevice.luoperation.addlu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;

/**
 * This is LDEV mapping panel.<br>
 */
public class EnhancedLDEVMappingPanel extends JPanel {

    /** Maximum HDEV Count                   */
    public static final int MAX_LDEV = 256;

    /** Horizontal Dividing Count of HDEV style */
    public static final int HORIZONTAL_DIVIDECOUNT = MAX_LDEV / 16;

    /** color which used for reserved tile      */
    private Color mclrReserved;
    /** color which used for selected tile      */
    private Color mclrSelected;
    /** color which used for unmapped tile      */
    private Color mclrUnmapped;
    /** cursor which used when tile is unusable.  */
    private Cursor mcsrCannotMappingCursor;
    /** cursor which used when tile is single mapping */
    private Cursor mcsrSingleMappingCursor;
    /** cursor which used when tile is linear mapping setting */
    private Cursor mcsrLinearMappingCursor;

    /** Array of LDEVTile       */
    private LDEVTile[] mltlLDEVTiles; // Set in buildPanelLayout()

    /** whether linear mode     */
    private boolean mbLinearMode;

    /**
     * Construct new LDEV mapping panel
     */
    public EnhancedLDEVMappingPanel() {
        super();

        ColorManager colorMgr = ColorManager.getInstance();
        /** default color setting */
        mclrReserved = colorMgr.getUnenableCharacterColor();
        mclrSelected = colorMgr.getSelectedLineBackground();
        mclrUnmapped = Color.WHITE;

        /** Initialize cursor which used when this panel */
        mcsrCannotMappingCursor = lanvivan.client.exdevice.luoperation.LDEVTile.CANNTMAPPING_CURSOR;
        // These names are fully qualified because the nested LDEVTile in this class hides the
        // other LDEVTile class.
        mcsrSingleMappingCursor = lanvivan.client.exdevice.luoperation.LDEVTile.MAPPING_CURSOR;
        mcsrLinearMappingCursor = lanvivan.client.exdevice.luoperation.LDEVTile.LINEARMAPPING_CURSOR;

        // Empty until buildPanelLayout replaces it with MAX_LDEV tiles, so layout must run last in
        // the constructor.
        mltlLDEVTiles = new LDEVTile[0];

        this.mbLinearMode = false;

        buildPanelLayout();
    }

    /**
     * Set color of reserved tile.<br>
     * @param newColor new color will be set
     */
    public final void setReservedColor(Color newColor) {
        this.mclrReserved = newColor;
    }

    /**
     * Return reserved color
     * @return reserved tile color
     */
    public final Color getReservedColor() {
        return this.mclrReserved;
    }

    /**
     * Set color of selected tile.<br>
     * @param newColor new color will be set
     */
    public final void setSelectedColor(Color newColor) {
        this.mclrSelected = newColor;
    }

    /**
     * Return selected color
     * @return selected tile color
     */
    public final Color getSelectedColor() {
        return this.mclrSelected;
    }

    /**
     * Set color of unmapped tile.<br>
     * @param newColor new color will be set
     */
    public final void setUnmappedColor(Color newColor) {
        this.mclrUnmapped = newColor;
    }

    /**
     * Return unmapped color
     * @return unmapped tile color
     */
    public final Color getUnmappedColor() {
        return this.mclrUnmapped;
    }

    /**
     * Set a cursor which used when cursor on the reserved tile.<br>
     * @param newCursor new cursor will be set
     */
    public final void setCannotMappingCursor(Cursor newCursor) {
        this.mcsrCannotMappingCursor = newCursor;
    }

    /**
     * Return cursor which shows while it is not possible to change state of the tile.<br>
     *
     * @return cursor which used when tile is unusable.
     */
    public final Cursor getCannotMappingCursor() {
        return this.mcsrCannotMappingCursor;
    }

    /**
     * Set a cursor which used when cursor is on the unmapped tile and it can be single mapping
     * @param newCursor new cursor will be set
     */
    public final void setSingleMappingCursor(Cursor newCursor) {
        this.mcsrSingleMappingCursor = newCursor;
    }

    /**
     * Return cursor which used when cursor is on the unmapped tile and it can be single mapping
     * @return cursor which used when tile is single mapping
     */
    public final Cursor getSingleMappingCursor() {
        return this.mcsrSingleMappingCursor;
    }

    /**
     * Set a cursor which used when cursor is on the unmapped tile and it can be linear mapping
     * @param newCursor new cursor will be set
     */
    public final void setLinearMappingCursor(Cursor newCursor) {
        this.mcsrLinearMappingCursor = newCursor;
    }

    /**
     * Return cursor which used when cursor is on the unmapped tile and it can be linear mapping
     * @return cursor which used when tile is linear mapping setting
     */
    public final Cursor getLinearMappingCursor() {
        return this.mcsrLinearMappingCursor;
    }

    /**
     * Return LDEV number of target point on mapping panel.<br>
     * When there are no tile on this point, this method returns -1.<br>
     *
     * @param tgtPnt target point
     * @return ldev number of target point, -1 means out of bounds
     */
    public final int getLDEVNumberAt(Point tgtPnt) {
        // findComponentAt returns the deepest component, so a point over a tile yields that tile
        // while header labels and gaps yield -1.
        Component compAt = findComponentAt(tgtPnt);
        int idx = -1;
        if (compAt instanceof LDEVTile) {
          // The index equals the grid position in row-major order: row 2, column 5 gives 2 * 16 +
          // 5 = 37, shown as 0x25.
          idx = ((LDEVTile)compAt).getIndex();
        }
        return idx;
    }

    /**
     * Set usable map data.<br>
     * This map indicate which tile is usable or not.<br>
     * If value is true, it means this tile will be usable.<br>
     *
     * @param bArrMap new map which contains usable information.
     */
    public final void setUsableMap(boolean[] bArrMap) {
        for (int index = 0; index < mltlLDEVTiles.length; index++) {
            LDEVTile tmpTile = mltlLDEVTiles[index];

            // Tiles past the end of the map are treated as unusable, so a short or empty map
            // reserves the rest.
            boolean bUsable = false;
            /** reverse */
            if (index < bArrMap.length) {
                bUsable = bArrMap[index];
            }
            // The map holds usable flags, so each value is inverted into the reserved state.
            tmpTile.setReserved(!bUsable);
        }
        repaint();
    }

    /**
     * Select a tile which designated by argument.<br>
     * For direction of selection of index, "index" argument indicate which tile
     * will be selected.<br>
     * Index 0 means top-left corner of panel.<br>
     *
     * @param arySelect index array which of tile indicate selected.
     */
    public final void setSelectedHDEVIndexies(int[] arySelect) {
        /** clear former selected tile */
        for (int index = 0; index < MAX_LDEV; index++) {
            // All MAX_LDEV tiles are cleared first, so the array passed in is the complete new
            // selection, not an addition to it.
            mltlLDEVTiles[index].setSelected(false);
        }
        /** targeted index tile will be selected. */
        for (int index = 0; index < arySelect.length; index++) {
            int tsIndex = arySelect[index];
            // Each value must be within 0 to MAX_LDEV - 1; anything else throws
            // ArrayIndexOutOfBoundsException, and a null array throws NullPointerException.
            mltlLDEVTiles[tsIndex].setSelected(true);
        }
        repaint();
    }

    /**
     * Set Mapping Mode.<br>
     * If this panel changes to linear mode, a mouse signal on this panel will become
     * linear mode signal.<br>
     *
     * @param enableLinear set mode to linear mode
     */
    public final void setLinearMode(boolean enableLinear) {
        // Tiles read this flag each time a cursor is asked for, so the change takes effect without
        // touching the tiles.
        this.mbLinearMode = enableLinear;
    }

    /**
     * Whether Mapping Mode is linear mode.<br>
     * If this panel changes to linear mode, a mouse signal on this panel will become
     * linear mode signal.<br>
     *
     * @return linear mode or not
     */
    public final boolean isLinearMode() {
        return mbLinearMode;
    }

    /**
     * build panel Layout.<br>
     */
    private void buildPanelLayout() {
        FontManager    fntMgr = FontManager.getInstance();
        ColorManager   clrMgr = ColorManager.getInstance();

        Font                labelFont       = fntMgr.getViewLabelFont();
        Color               labelForeground = clrMgr.getDefaultCharacterColor();

        /** Make table top label, like 00 10 20 30 ... */
        int ilCount = HORIZONTAL_DIVIDECOUNT;

        // Tiles per grid row: 256 / 16 = 16.
        int ilLabel = MAX_LDEV / ilCount;
        // The fixed width reserves room for the row labels on the left.
        Dimension tmpDim = new Dimension(35, 10);
        // NOI18N
        GridLayout tmpGridLayout = new GridLayout(0, 1, 1, 1);
        JPanel labelPanel = new JPanel();

        /** Setup table header label panel */
        labelPanel.setLayout(tmpGridLayout);
        labelPanel.setOpaque(false);
        labelPanel.setPreferredSize(tmpDim);

        JLabel dmLabel = new JLabel();
        // Empty first label lines up with the column header row of the tile grid, so each row
        // label sits beside its tile row.
        labelPanel.add(dmLabel);
        /** Label layout  */
        for (int index = 0; index < ilCount; index++) {
            // Row labels are the first index of each row: 0, 16, 32 up to 240.
            int cnvVal = index * ilLabel;
            // Shown in hex with 16 / 8 = 2 digits, giving 00, 10, 20 up to F0.
            String lblText = ApplicationUtilities.convertToHexString(cnvVal, (ilCount / 8));
            dmLabel = new JLabel(lblText);
            dmLabel.setFont(labelFont);
            dmLabel.setForeground(labelForeground);
            dmLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            labelPanel.add(dmLabel);
        }

        // The 16 header labels take the first grid row, and the 256 tiles fill the next 16 rows.
        tmpGridLayout = new GridLayout(0, ilLabel, 1, 1);
        JPanel partsPanel = new JPanel();
        partsPanel.setLayout(tmpGridLayout);
        partsPanel.setOpaque(false);

        /** Make table top label, like 0 1 2 3 ...  */
        for (int i = 0; i < ilLabel; i++) {
            // Column headers are single hex digits 0 to F; the number for a tile is its row label
            // plus its column digit.
            String lblText = ApplicationUtilities.convertToHexString(i, 1);
            dmLabel = new JLabel(lblText);
            dmLabel.setFont(labelFont);
            dmLabel.setForeground(labelForeground);
            dmLabel.setHorizontalAlignment(SwingConstants.CENTER);
            partsPanel.add(dmLabel);
        }

        /** Make parts panel */
        mltlLDEVTiles = new LDEVTile[MAX_LDEV];
        for (int index = 0; index < MAX_LDEV; index++) {
            // The tile index set here is the value getLDEVNumberAt reports for that tile.
            LDEVTile tmpPanel = new LDEVTile(this, index);
            partsPanel.add(tmpPanel);
            mltlLDEVTiles[index] = tmpPanel;
        }


        /** settings for this panel   */
        this.setLayout(new BorderLayout(5, 3));
        this.setOpaque(false);

        // Row labels sit to the west so the grid gets the remaining space in the center.
        this.add(labelPanel, BorderLayout.WEST);
        this.add(partsPanel, BorderLayout.CENTER);
    }

    /**
     * Set enabled or disabled.
     *
     * @param isenable whether enable or disable
     */
    public final void setEnabled(boolean isenable) {
        int index = 0;
        // Only the tile flags change; this panel's own enabled state is not passed to the
        // superclass.
        for (index = 0; index < mltlLDEVTiles.length; index++) {
                mltlLDEVTiles[index].setEnabled(isenable);
        }
    }

    /**
     * This is LDEV mapping tile panel.<br>
     */
    static class LDEVTile extends JComponent {

        /** index number          */
        private int miIndex;

        /** reserved or not       */
        private boolean mbReserved;
        /** selected or not       */
        private boolean mbSelected;
        /** enabled or not        */
        private boolean mbEnabled;

        /** panel which this LDEV tile will be appear    */
        private final EnhancedLDEVMappingPanel mappingPanel;

        /**
         * Construct this panel with given index
         *
         * @param mappingPanel mapping panel
         * 
         * @param tgtIndex index number
         */
        public LDEVTile(EnhancedLDEVMappingPanel mappingPanel, int tgtIndex) {
            this.mappingPanel = mappingPanel;
            this.miIndex = tgtIndex;
        }

        /**
         * Return target cursor of current state.<br>
         * @return cursor
         */
        public final Cursor getCursor() {
            // Computed on each call from the panel's state, so mode and color changes need no
            // setCursor call. Defaults to the not-possible cursor.
            Cursor targetCursor = this.mappingPanel.getCannotMappingCursor();

            /** unusable region */
            if (isEnabled() && !isSelected() && !isReserved()) {
                /** usable region */
                if (!this.mappingPanel.isLinearMode()) {
                    // Usable only when enabled, not selected and not reserved; the panel's mode
                    // then picks single or linear mapping.
                    targetCursor = this.mappingPanel.getSingleMappingCursor();
                } else {
                    targetCursor = this.mappingPanel.getLinearMappingCursor();
                }
            }
            return targetCursor;
        }

        /**
         * Return related color to indicate current state.
         *
         * @return current state color
         */
        public final Color getBackground() {
            // Selection overrides reservation; a tile that is neither selected nor reserved shows
            // the unmapped color.
            Color targetColor = this.mappingPanel.getReservedColor();

            if (isSelected()) {
                targetColor = this.mappingPanel.getSelectedColor();
            } else if (!isReserved()) {
                targetColor = this.mappingPanel.getUnmappedColor();
            }
            return targetColor;
        }

        /**
         * Paint current state tile.<br>
         * @param grphics graphics which will be painted.
         */
        protected final void paintComponent(Graphics grphics) {
            super.paintComponent(grphics);
            Color targetColor = getBackground();

            Dimension paintedSize = getSize();

            grphics.setColor(targetColor);
            // The whole tile is filled with the state color, so getBackground alone decides its
            // appearance.
            grphics.fillRect(0, 0, paintedSize.width, paintedSize.height);
        }

        /**
         * Set enabled or disabled.
         *
         * @param isenable whether enable or disable
         */
        public final void setEnabled(boolean isenable) {
            // Kept in this tile's own field; a new tile starts disabled and shows the not-possible
            // cursor until setEnabled(true) is called.
            this.mbEnabled = isenable;
        }

        /**
         * Return enabled or disabled.
         *
         * @return enable or not
         */
        public final boolean isEnabled() {
            return this.mbEnabled;
        }

        /**
         * Return index of current tile.
         *
         * @return index number
         */
        public final int getIndex() {
            return this.miIndex;
        }

        /**
         * Set current state to reserved.
         *
         * @param reserved reserved or not
         */
        public final void setReserved(boolean reserved) {
            this.mbReserved = reserved;
        }

        /**
         * Return current state is reserved or not.
         *
         * @return reserved or not
         */
        public final boolean isReserved() {
            return this.mbReserved;
        }

        /**
         * Set current state to selected.
         *
         * @param selected selected or not
         */
        public final void setSelected(boolean selected) {
            this.mbSelected = selected;
        }

        /**
         * Return current state is selected or not.
         *
         * @return selected or not
         */
        public final boolean isSelected() {
            return this.mbSelected;
        }
    }
}
