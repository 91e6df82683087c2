package lanvivan.client.monitor.com;

import javax.swing.Icon;

/**
 * このクラスは、
 * ContainerTree(ツリービュー)の中に表示されるElement.
 * WWNのElement
 */
public class RJHihWwnElement extends RJHihElement
{

    /**
     * 
     * Constructor
     * 
     * @param name 名前
     * @param supplier
     * @param handler
     */
    public RJHihWwnElement(String name, RJHihDataSupplier supplier, RJHihTablePanel handler)
    {
        super(name, supplier, handler);
    }

    /**
     * 詳細設定
     */
    public void initDetail()
    {
    }

    public Icon getIcon(boolean expand)
    {
        // Same icon whether expanded or not.
        return RJHihIconTable.getIcon(1);
    }

    /**
     * compareTo
     * 
     * @param other
     * @return int
     */
    public int compareTo(Object other)
    {
        int ret = 0;
        // Any other type compares as 0. WWN elements are ordered by case-sensitive String order of
        // name.
        if( other instanceof RJHihWwnElement)
        {
            ret = name.compareTo(((RJHihWwnElement)other).name);
        }
        return ret;
    }
}
