/*
 * Base tree-node object for the surveyor tree, identified by its name alone, which drives equals,
 * hashCode, compareTo and toString. Its defaults report no icon, no children, and neither a
 * modified nor a warning state; those two states become the foreground color and font style read
 * through RJHihContainColor and RJHihContainFont. A cached icon item exposes the icon value as a
 * sortable item. Static helpers format sizes, times and CLPR numbers for display.
 */
package lanvivan.client.pool.com;

import java.awt.Color;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihContainColor;
import lanvivan.client.monitor.abs.RJHihContainFont;
import lanvivan.client.monitor.abs.RJHihContainIcon;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.abs.RJHihTreeNodeObject;

/**
 * RAID Surveyor element.
 *
 */
public class RJQsElement implements RJQsConst, Comparable, Serializable
                                    , RJHihContainIcon, RJHihTreeNodeObject, RJHihContainColor, RJHihContainFont
{
    protected String name;
    protected RJQsTreePanel treePanel;
    protected RJQsTableModel model = null;
    protected RJQsTableModel saveModel = null;

    protected ArrayList children = null;

    protected HashMap childrenMap = null;

    protected RJQsElementIconItem iconItem = null;

    public RJQsElement() {
        this("???", null);
    }

    public RJQsElement(String p_name) {
        this(p_name, null);
    }

    public RJQsElement(String p_name, RJQsTreePanel p_treePanel) {
        this.name = p_name;
        this.setTreePanel(p_treePanel);
    }

    /**
     * Two elements with the same name are equal even if their tree panels or models differ; name
     * must be non-null here and in hashCode.
     */
    public boolean equals(Object obj) {
        boolean flag = false;
        if(obj instanceof RJQsElement) {
            flag = name.equals(((RJQsElement)obj).getName());
        }
        return flag;
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String getName() {
        return name;
    }

    public String getEditingName() {
        return name;
    }

    public void setName(String p_name) {
        this.name = p_name;
    }

    public void setTreePanel(RJQsTreePanel p_treePanel) {
        treePanel = p_treePanel;
    }

    public String toString() {
        return name;
    }

    /**
     * Returns 1 for any argument that is not an element, so this element sorts after such objects.
     */
    public int compareTo(Object obj) {
        int flag = 1;
        if(obj instanceof RJQsElement) {
            flag = name.compareTo(((RJQsElement)obj).getName());
        }
        return flag;
    }

    public Icon getIcon() {
        return getIcon(false);
    }

    public Icon getIcon(boolean flag) {
        return null;
    }

    /**
     * Created on the first call and reused after that, so each element hands out the same item.
     */
    public RJQsElementIconItem getIconItem() {
        if(iconItem == null) iconItem = new RJQsElementIconItem(this);
        return iconItem;
    }

    public Comparable getIconValue() {
        return null;
    }

    /**
     * Only the top call, depth 0, builds children, through the two-argument form, which is empty
     * here; flag is ignored.
     */
    public void createChildren(RJHihTreeManager tmg, RJHihTreeNode parent, boolean flag, int depth) {
        if(depth == 0) createChildren(tmg, parent);
    }

    public void createChildren(RJHihTreeManager tmg, RJHihTreeNode parent) {

    }

    public boolean getAllowsChildren() {
        return false;
    }

    /**
     * Needs treePanel to be set; calls reset on its table panel only when one exists.
     */
    public void selectNode(RJHihTreeNode node) {
        RJQsTablePanel tablePanel = treePanel.getTablePanel();
        if(tablePanel != null) tablePanel.reset();
    }

    /**
     * Negative values become null, so -1 yields null while 0 and above are boxed; newLong follows
     * the same rule.
     */
    public static Integer newInteger(int value) {
        return (value >= 0) ? new Integer(value) : null;
    }

    public static Long newLong(long value) {
        return (value >= 0) ? new Long(value) : null;
    }

    /**
     * Divides by 1024 and keeps three decimals: 1536 gives "1.500".
     */
    public static String toMiBValue(long value) {
        return toDecimal((double)value/1024.0);
    }

    /**
     * Divides by 1000: 2500 gives "2.500".
     */
    public static String toSecValue(long value) {
        return toDecimal((double)value/1000);
    }

    /**
     * Rounds to three places before formatting, so 0.0005 becomes 0.001; the pattern always prints
     * three decimals, e.g. 2 gives "2.000".
     */
    public static String toDecimal(double d) {
        d = (double)Math.round(d*1000)/1000;
        return new DecimalFormat("0.000").format(d);
    }

    /**
     * A null CLPR yields "-:-". Otherwise the CLPR is padded to two digits and a null mirror
     * number shows as "-", so 3 and null give "03:-".
     */
    public static String toClprString(Integer clpr, String mirNo) {
        String clprStr = "-:-";
        if(clpr != null) {
            if(mirNo == null) mirNo = "-";
            clprStr = new MessageFormat("{0,number,00}:{1}").format(new Object[]{clpr, mirNo});
        }
        return clprStr;
    }

    /**
     * Modified takes precedence over warning; returns null when neither holds.
     */
    public Color getForeground() {
        Color color = null;
        if(isModify()) {
           color = modifyColor;
        }
        else if(isWarning()) {
            color = warningColor;
        }
        return color;
    }

    /**
     * Uses the same precedence as getForeground: bold italic for modified, italic for warning,
     * null otherwise.
     */
    public Integer getFontStyle() {
        Integer style = null;
        if(isModify()) {
            style = new Integer(RJQsConst.modifyFontStyle);
        }
        else if(isWarning()) {
            style = new Integer(RJQsConst.warningFontStyle);
        }
        return style;
    }

    protected boolean isModify() {
        return false;
    }

    protected boolean isWarning() {
        return false;
    }

    public RJQsTableModel getTableModel() {
        return model;
    }

    public void setTableModel(RJQsTableModel p_tblmdl) {
        saveModel = p_tblmdl;
    }
}
