/*
 * Wraps one Comparable option value for the pair dialogs and treats null or a negative Integer as
 * unset. Display, equality, hashing and ordering all follow that valid/unset split.
 */
package lanvivan.client.hur.dialog.pair;

import lanvivan.client.hur.RJHurGuide;

/**
 *
 * コピーペア生成　デフォルトデータアイテム
 *
 */
public class RJHurDefaultItem extends RJHurAbstractItem
{
    protected Comparable value;
    /**
     * Zero means no hex formatting in toString.
     */
    protected int width;

    public RJHurDefaultItem(Comparable value)
    {
        this(value, 0);
    }

    public RJHurDefaultItem(Comparable value, int width)
    {
        this.value = value;
        this.width = width;
    }

    public Comparable getValue()
    {
        return this.value;
    }

    /**
     * An unset value shows as a single space. An Integer with a positive width is rendered through
     * the inherited toHexString. Anything else is looked up in RJHurGuide and shown raw when no
     * text is found.
     */
    public String toString()
    {
        String str = " ";

        if(isValidity())
        {
            if(value instanceof Integer && this.width > 0)
            {
                str = toHexString(((Integer)value).intValue(), this.width);
            }
            else
            {
            	String tmp = value.toString();
            	String msg = RJHurGuide.text(tmp);
            	if(msg == null) msg = tmp;
            	str = msg;
            }
        }

        return str;
    }

    /**
     * For example, Integer -1 is invalid while Integer 0 and any non-null String are valid.
     */
    public boolean isValidity()
    {
    	boolean tmp = false;
    	
        if(value != null)
        {
            tmp = true;
        	
            if(value instanceof Integer){
            	if(((Integer)value).intValue() < 0){
                    tmp = false;
            	}
            }
        }

        return tmp;
    }

    /**
     * Two unset items are equal whatever they hold. A set and an unset item are never equal. Two
     * set items compare their values with equals.
     */
    public boolean equals(Object obj)
    {
        boolean res = false;

        if(obj instanceof RJHurDefaultItem)
        {
            boolean thisEnable = isValidity();
            boolean objEnable = ((RJHurDefaultItem)obj).isValidity();

            if(!thisEnable && !objEnable)
                res = true;
            else if(thisEnable && objEnable)
            {
                Comparable objValue = ((RJHurDefaultItem)obj).getValue();
                res = value.equals(objValue);
            }
        }

        return res;
    }

    /**
     * Every unset item hashes to 1, which matches equals treating all unset items as equal.
     */
    public int hashCode()
    {
        int hash = 1;

        if(isValidity())
        {
            hash = value.hashCode();
        }

        return hash;
    }

    /**
     * Unset sorts before set, two unset items compare as 0, and a non-item argument also gives 0.
     */
    public int compareTo(Object obj)
    {
        int res = 0;

        if(obj instanceof RJHurDefaultItem)
        {
            boolean thisEnable = isValidity();
            boolean objEnable = ((RJHurDefaultItem)obj).isValidity();

            if(thisEnable || objEnable)
            {
                if(!thisEnable)
                {
                    res = -1;
                }
                else if(!objEnable)
                {
                    res = 1;
                }
                else
                {
                    Comparable objValue = ((RJHurDefaultItem)obj).getValue();
                    res = value.compareTo(objValue);
                }
            }
        }

        return res;
    }
}
