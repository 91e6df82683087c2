/*
 * A JLabel that also sorts through compareTo, with the way of comparing chosen by the kind of the
 * receiving label. KIND_OBJ compares text + ":" + num as strings, KIND_INT parses value as a
 * double, and KIND_HIDDEN compares num numerically. Constructors without a kind argument either
 * keep KIND_OBJ or set it explicitly, except the long overload, which sets KIND_HIDDEN.
 */
package lanvivan.client.baseinfo.com;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * [概要]並べ替え可能な基本情報[共通]のラベルクラスです。
 */
public class RJBaseInfoComLabel extends JLabel implements Comparable{
	public static final int KIND_OBJ = 0;
	public static final int KIND_INT = 1;
	public static final int KIND_HIDDEN = 2;
	public static final String VALUE_DV = ":";

	private long num = 0;
	private int kind = KIND_OBJ;
	private String unit;
	private String value = null;
	public RJBaseInfoComLabel(String text,Icon icon,int hAlign,int num,int kind){
		super(text,icon,hAlign);
		this.num=num;
		this.kind = kind;
	}

	public RJBaseInfoComLabel(String text,Icon icon,int hAlign,int num,int kind,String unit){
		// The unit is appended to the shown text, so "12" with "MB" displays as "12MB".
		super(text+unit,icon,hAlign);
		this.num=num;
		this.kind = kind;
		this.unit = unit;
	}
    public RJBaseInfoComLabel(String value,int hAlign,String unit){
        super(value+unit,null,hAlign);
        this.unit = unit;
        // The value is kept without its unit so that KIND_INT can parse it; a non-numeric value
        // throws NumberFormatException during sorting, and a null one throws NullPointerException.
        this.value = value;
        this.kind = KIND_INT;
    }
	public RJBaseInfoComLabel(String text, Icon icon, int hAlignment,int num) {
		super(text, icon, hAlignment);
		this.num=num;
		this.kind = KIND_OBJ;
	}
	public RJBaseInfoComLabel(String text, Icon icon, int hAlignment) {
		super(text, icon, hAlignment);
	}

	public RJBaseInfoComLabel(String text, int hAlignment) {
		super(text, hAlignment);
	}

	public RJBaseInfoComLabel(String text) {
		super(text);
	}

	/**
	 * Overload resolution picks the mode: an int argument reaches the KIND_OBJ constructor, while
	 * a long argument reaches this one and gets KIND_HIDDEN.
	 */
	public RJBaseInfoComLabel(String text, Icon icon, int hAlignment, long num) {
		super(text, icon, hAlignment);
		this.num = num;
		this.kind = KIND_HIDDEN;
	}

	public int compareTo(Object o) {
		int result=0;
		if (o instanceof RJBaseInfoComLabel) {
			RJBaseInfoComLabel label = (RJBaseInfoComLabel)o;
			// Only the kind of this label counts, and any argument that is not an
			// RJBaseInfoComLabel compares as equal (0).
			switch(kind){
			case KIND_OBJ:
				// The text and number are compared as one string, so "B:10" sorts before "B:9".
				result = getLabelValue().compareTo(label.getLabelValue());
				break;
			case KIND_INT:
				result = new Double(getValue()).compareTo(new Double(label.getValue()));
				break;
			case KIND_HIDDEN:
				result = new Long(num).compareTo(new Long(label.num));
				break;
			}


		}
		return result;
	}



	protected String getLabelValue(){
		return getText()+VALUE_DV+num;
	}
	protected String getValue(){
	    return this.value;
	}

}
