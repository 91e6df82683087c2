/*
 * Tree node that adds a display attribute, a status and two icon numbers to
 * DefaultMutableTreeNode. The constructors chain into one another, so every field a given form
 * does not take stays 0. A renderer reads the closed and open icon numbers, and getOpenIcon falls
 * back to the closed icon when no open icon was given.
 */
package lanvivan.client.com;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * 共通ツリーノード<br>
 * 表示属性・状態と、閉じた時/開いた時のアイコン番号(RJIconTBL、0 はアイコン無し)を持つ。
 */
public class RJComDMTreeNode extends DefaultMutableTreeNode
{
	int		m_Attr;			//表示属性
	int		m_Status;		//状態(配置など)
	int		m_Icon;			//アイコン番号
	int		m_OpenIcon;		//展開時のアイコン番号(0 は m_Icon と同じ)

	public RJComDMTreeNode()
	{
		super();
	}

	public RJComDMTreeNode( Object obj )
	{
		super( obj );
	}

	public RJComDMTreeNode( Object obj, boolean allowsChildren )
	{
		super( obj, allowsChildren );
	}

	public RJComDMTreeNode( int attr )
	{
		super();
		m_Attr = attr;
	}

	public RJComDMTreeNode( Object obj, int attr )
	{
		super( obj );
		m_Attr = attr;
	}

	/**
	 * This form takes attr before status.
	 */
	public RJComDMTreeNode( Object obj, int attr, int status )
	{
		this( obj, attr );
		m_Status = status;
	}

	public RJComDMTreeNode( Object obj, boolean allowsChildren, int attr )
	{
		super( obj, allowsChildren );
		m_Attr = attr;
	}

	/**
	 * Here status comes before attr, the reverse of the (obj, attr, status) form, so swapped
	 * arguments compile but store the values in the wrong fields.
	 */
	public RJComDMTreeNode( Object obj, boolean allowsChildren, int status, int attr )
	{
		this( obj, allowsChildren, attr );
		m_Status = status;
	}

	public RJComDMTreeNode( Object obj, boolean allowsChildren, int status, int attr, int icon )
	{
		this( obj, allowsChildren, status, attr );
		m_Icon = icon;
	}

	/**
	 * The longest form: every other field is set by the chained constructors before openIcon.
	 */
	public RJComDMTreeNode( Object obj, boolean allowsChildren, int status, int attr, int icon, int openIcon )
	{
		this( obj, allowsChildren, status, attr, icon );
		m_OpenIcon = openIcon;
	}

	public int getAttr()
	{
		return m_Attr;
	}

	public void setAttr( int attr )
	{
		m_Attr = attr;
	}

	public int getStatus()
	{
		return m_Status;
	}

	public void setStatus( int status ) { m_Status = status; }

	public int getIcon()
	{
		return m_Icon;
	}

	public void setIcon( int icon )
	{
		m_Icon = icon;
	}

	public int getOpenIcon()
	{
		// With icon 5 and open icon 0 this gives 5; with open icon 7 it gives 7.
		return ( m_OpenIcon != 0 ) ? m_OpenIcon : m_Icon;
	}
}
