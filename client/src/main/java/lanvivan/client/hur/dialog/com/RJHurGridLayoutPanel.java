package lanvivan.client.hur.dialog.com;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Grid Layout panel <br>
 * 
 */
public class RJHurGridLayoutPanel extends RJHurBasePanel {

    private static final String CLASSNAME = "RJHurGridLayoutPanel";

    /** Horizontal gap for Grid layout. */
    private static final int GRIDPANEL_HGAP = 4;

    /** Vertical gap for Grid layout. */
    private static final int GRIDPANEL_VGAP = 4;

    /** Row number */
    private int m_iRow = 0;

    /** column number */
    private int m_iCol = 0;

    /** Layout width size */
    private int m_iWidth = 0;

    /** Layout height size */
    private int m_iHeight = 0;

    /** Horizontal gap for Grid layout. */
    private int m_iHgap = 0;

    /** Vertical gap for Grid layout. */
    private int m_iVgap = 0;

    public RJHurGridLayoutPanel(int row, int col, int width, int height) {
        // The default gap is 4 px both ways. For 10 rows, 1 column and a 120x20 cell, the
        // preferred size is 120 wide and 10*20 + 9*4 = 236 high, plus insets.
        this(row, col, width, height, GRIDPANEL_HGAP, GRIDPANEL_VGAP);
        return;
    }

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
     * @param hgap
     *            : horizontal gap for Grid layout.
     * @param vgap
     *            : vartical gap for Grid layout.
     */
    public RJHurGridLayoutPanel(int row, int col, int width, int height,
                                int hgap, int vgap) {
        super();

        this.m_iRow = row;
        this.m_iCol = col;

        this.m_iWidth = width;
        this.m_iHeight = height;

        this.m_iHgap = hgap;
        this.m_iVgap = vgap;

        initInstance();
        return;
    }

    /**
     * initialize of this instance<br>
     */
    private void initInstance() {
        // GridLayout throws IllegalArgumentException when both row and col are zero.
        setLayout(new GridLayout(this.m_iRow, this.m_iCol, this.m_iHgap, this.m_iVgap));
        return;
    }

    /**
     * Every non-null entry gets the same width x height. Null entries are skipped, and the array
     * length is not checked against the grid here.
     */
    public void adjustSize(JComponent[] object) {
        if (object == null) {
            return;
        }

        for (int cnt = 0; cnt < object.length; cnt++) {
            if (object[cnt] == null) {
                continue;
            }

            object[cnt].setPreferredSize(new Dimension(this.m_iWidth,
                                                        this.m_iHeight));
        }

        return;
    }

    public void addComponent(Component[] object) {
        if (object == null) {
            return;
        }

        // A size mismatch is ignored silently and nothing is added. Callers must build exactly row
        // * col entries.
        if (this.m_iRow * this.m_iCol != object.length) {
            return;
        }

        for (int cnt = 0; cnt < object.length; cnt++) {
            if (object[cnt] == null) {
                // A blank panel takes the cell of a null entry, so later components keep their
                // grid positions.
                add(new JPanel());

            } else {
                add(object[cnt]);
            }
        }

        return;
    }
}
