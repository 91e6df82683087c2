/*
 * Base for per-element column items: a subclass supplies one Comparable value, and ordering,
 * equality, hashing and text all derive from it.
 */
package lanvivan.client.pool.com;

/**
 * RAID Surveyor element item.
 *
 */
public abstract class RJQsElementItem implements RJQsConst, Comparable  {

    protected RJQsElement element;

    public RJQsElementItem(RJQsElement p_element) {
        this.element = p_element;
    }

    public abstract Comparable getValue();

    /**
     * Null values sort before non-null ones, and two nulls compare equal; an argument that is not
     * an item throws ClassCastException.
     */
    public int compareTo(Object obj) {
        int flag = 0;
        if(obj instanceof RJQsElementItem) {
            Comparable value1 = getValue();
            Comparable value2 = ((RJQsElementItem)obj).getValue();
            if(value1 != null || value2 != null) {
                if(value1 == null) {
                    flag = -1;
                }
                else if(value2 == null) {
                    flag = 1;
                }
                else {
                    flag = value1.compareTo(value2);
                }
            }
        }
        else throw new ClassCastException();
        return flag;
    }

    /**
     * Calls getValue directly, so this item's value must be non-null here and in hashCode.
     */
    public boolean equals(Object obj) {
        boolean flag = false;
        if(obj instanceof RJQsElementItem) {
            flag = getValue().equals(((RJQsElementItem)obj).getValue());
        }
        return flag;
    }

    public int hashCode() {
        return getValue().hashCode();
    }

    public String toString() {
        return getValue() != null ? getValue().toString() : null;
    }
}
