/*
 * Forms the base for monitoring panels: a BorderLayout with a title panel on top and an optional
 * row of bottom buttons, colored and labeled from guidance entries keyed by the subclass's window
 * name. Status, tab, apply and end-message operations first call the supplier's para hooks. When a
 * data control is present, the superclass's result replaces the hook result. setEnabledTopFrame
 * maps onto the supplier's waitCursor, disableWindow and defaultCursor, so disabling and enabling
 * must be paired. Buttons are registered with addButton and laid out once by buttonCreate.
 */
package lanvivan.client.monitor.com;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;

import lanvivan.client.com.RJComPanel;

public abstract class RJHihBasePanel extends RJComPanel
        implements RJHihDef, RJHihChildPanel {
    private BorderLayout baseLayout = new BorderLayout();
    private RJHihMainTitlePanel titlePanel;

    /** モニタリング共通クラス ：　RJHihDataSupplierインスタンス */
    protected RJHihDataSupplier supplier;

    protected ActionListener listener;

    /**
     * Justify values for addButton; any other value adds nothing.
     */
    public static final int RIGHT = 0;
    public static final int LEFT = 1;
    /**
     * Bottom components in layout order, created on the first addButton together with a spacer
     * label. dummyPosition is the label's index, where the next LEFT button is inserted.
     */
    private Vector buttonVector = null;
    private JLabel dummyLabel;
    private int dummyPosition = 0;
    /** 下部ボタンズパネル */
    private JPanel bottomPanel = null;
    /** 下部ボタンズパネルのBorder */
    private Border bottomBorder = BorderFactory.createEmptyBorder(2, 0, 2, 0);
    /** 下部ボタンズパネルのLayout */
    private GridBagLayout bottomPanelLayout;

    private String title = "???";
    private Color border = null;

    public RJHihBasePanel(RJHihDataSupplier supplier) {
        this(supplier, null);
    }

    public RJHihBasePanel(RJHihDataSupplier infoSupplier, ActionListener listener) {
        // The supplier must be non-null, since its data control is passed to the superclass.
        super(infoSupplier.getDataControl());
        this.supplier = infoSupplier;
        this.listener = listener;
        setLayout(baseLayout);
        baseLayout.setHgap(8);
        baseLayout.setVgap(4);
        // getWindowName is called from this constructor, before the subclass's own field
        // initializers run, so it must not rely on subclass fields.
        String windowName = getWindowName();
        if (windowName != null) {
            this.setBackground(RJHihGuidance.color(getWindowName(), "PanelBgClr"));
        }

        titlePanel = new RJHihMainTitlePanel(windowName);
        add(titlePanel, BorderLayout.NORTH);
    }

    public abstract String getWindowName();
    
    public String getMainTitle() {
        return titlePanel.getMainTitle();
    }

    public void setMainTitle(String title) {
        titlePanel.setMainTitle(title);
    }

    public String getTitle() {
        return title;
    }

    public String getTabLabel() {
        String tabLabel = title;
        // Without a window name the plain title is used, which defaults to ???.
        if (getWindowName() != null) {
            tabLabel = RJHihGuidance.text(getWindowName(), "TabLabel");
        }
        return tabLabel;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public Color getBorderColor() {
        // Without a window name the standard background color is used.
        Color borderClr = RJHihGuideDef.stdBgClr;
        if (getWindowName() != null) {
            borderClr = RJHihGuidance.color(getWindowName() + "/" + "BorderClr");
        }
        return borderClr;
    }

    public void addExtra(JPanel panel) {
        titlePanel.addExtra(panel);
    }
    public void addExtra2(JPanel panel) {
        titlePanel.addExtra2(panel);
    }
    public Insets getInsets() {
        // Bottom inset is 36 pixels when a listener was given and 4 otherwise.
        int btmSize = listener == null ? 4 : 36;
        return new Insets(4, 4, btmSize, 4);
    }
    /**
     * パネルの可否を設定します。
     * @param aTabbedPane タブコンポーネント
     */
    public void setEnabled(JTabbedPane aTabbedPane) {
    }
    /**
     * パネルの親子関係を設定します。
     */
    public void setPartner(Component aComp) {
    }
    public boolean chkSts() {
        // The supplier hook always runs first, and its result stands only when m_DataControl is
        // null; chgTab, apply and applyEx follow the same rule.
        boolean result = supplier.paraChkSts();
        if (m_DataControl != null) {
            result = super.chkSts();
        }
        return result;
    }
    public boolean chgTab() {
        boolean result = supplier.paraChgTab(this);
        if (m_DataControl != null) {
            result = super.chgTab();
        }
        return result;
    }
    public boolean rmvChk() {
        // Without a data control, removal is always allowed.
        boolean result = true;
        if (m_DataControl != null) {
            result = super.rmvChk();
        }
        return result;
    }
    /**
     * 最上のフレームの表示状態を設定します。
     * @param flag true:有効、false:無効
     */
    public void setEnabledTopFrame(boolean flag) {
        supplier.putLog("[Monitor]", "[BasePanel]", "setEnabledTopFrame(" + flag + ")");
        // Disabling both counts and disables the recorded window. Enabling only decrements, so the
        // window comes back after as many true calls as false calls.
        if (!flag) {
            supplier.waitCursor(this);
            supplier.disableWindow();
        } else {
            supplier.defaultCursor(this);
        }
    }

    protected void managementEndEvent() {
        try {
            // An RJHihSuperException from the superclass is printed to standard output and not
            // rethrown.
            super.managementEndEvent();
        } catch (RJHihSuperException e) {
            System.out.println("RJHihBasePanel(managementEndEvent):catch RJHihSuperException ");
        }
    }

    public JButton newButton(String caption) {
        JButton button = new RJHihButton(caption);
        button.setFont(RJHihDef.boldFont);
        button.setActionCommand(caption);
        button.setName(caption);
        Dimension buttonSize = button.getPreferredSize();
        // Height is fixed at 24 and width raised to at least 80: a 60-wide button becomes 80 by
        // 24, and a 120-wide one stays 120 wide.
        buttonSize.height = 24;
        
        if (buttonSize.width < 80) {
            buttonSize.width = 80;
        }
        button.setPreferredSize(new Dimension(buttonSize.width, buttonSize.height));
        button.setMinimumSize(new Dimension(buttonSize.width, buttonSize.height));
        return button;
    }

    /**
     * 下部ボタンを追加します。
     * RIGHTは末尾に、LEFTはダミーラベルより前に追加します。
     * @see GridBagLayout
     */
    public void addButton(JButton button, int justify) {
        if (buttonVector == null) {
            buttonVector = new Vector();
            dummyLabel = new JLabel();
            buttonVector.add(dummyLabel);
        }
        if (justify == RIGHT) {
            buttonVector.add(button);
        } else if (justify == LEFT) {
            // Example: A as LEFT, B as RIGHT, then C as LEFT gives the order A, C, spacer, B, with
            // dummyPosition ending at 2.
            buttonVector.add(dummyPosition, button);
            dummyPosition++;
        }
    }

    public void buttonCreate() {
        // Built only once from the buttons registered so far. addButton must come first, and later
        // additions are not shown.
        if (bottomPanel == null) {
            bottomPanel = new JPanel();
            bottomPanelLayout = new GridBagLayout();
            bottomPanel.setLayout(bottomPanelLayout);
            bottomPanel.setBorder(bottomBorder);
            bottomPanel.setOpaque(false);
            Enumeration components = buttonVector.elements();
            int index = 0;
            while (components.hasMoreElements()) {
                Component component = (Component) components.nextElement();
                bottomPanel.add(component, getConstraints(component, index));
                index++;
            }
            add(bottomPanel, BorderLayout.SOUTH);
        }
    }

    private GridBagConstraints getConstraints(Component component, int gridx) {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = gridx;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        // Only the spacer label takes extra width, which pushes LEFT buttons to the left edge and
        // RIGHT buttons to the right edge.
        constraints.weightx = (component instanceof JButton) ? 0.0 : 1.0;
        constraints.weighty = 0.0;
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.NONE;
        // Eight pixels separate each component from the previous one; the first has none.
        constraints.insets = new Insets(0, (gridx == 0) ? 0 : 8, 0, 0);
        constraints.ipadx = 0;
        constraints.ipady = 0;
        return constraints;
    }

    public int apply(boolean isNormal) {
        int action = supplier.paraApply(this);
        if (m_DataControl != null) {
            action = super.apply(isNormal);
        }
        return action;
    }

    public int applyEx(boolean isNormal, boolean isClose) {
        int action = supplier.paraApplyEx(this);
        if (m_DataControl != null) {
            action = super.applyEx(isNormal, isClose);
        }
        return action;
    }

    public void showApplyEndMsg() {
        // Enables the top frame first, then raises the message counter around the end-message
        // hooks so isMessageShow is true while they run.
        setEnabledTopFrame(true);
        supplier.showMessage();
        supplier.paraShowApplyEndMsg();
        if (m_DataControl != null) {
            super.showApplyEndMsg();
        }
        supplier.hideMessage();
    }
}
