/*
 * Cell value that carries an abnormal flag and a highlight colour. When the flag is set it reports
 * that colour as the foreground and a bold italic style; otherwise both are null. Equality and
 * ordering look only at the flag, never at the colour.
 */
package lanvivan.client.enas.com;

import java.awt.Color;
import java.awt.Font;

public class RJNasAbnormalCompo implements RJNasContainColor, 
                                          Comparable,
                                          RJNasContainFont,
                                          RJNasDef
{
	public Color retColor = null ;

	private boolean abnormal;

	public RJNasAbnormalCompo()
	{
		this(false, null);
	}
	
	public RJNasAbnormalCompo( boolean abnormal, Color retColor )
	{
		super();
		this.abnormal = abnormal;
		this.retColor = retColor ;
	}

	public boolean isModify()
	{
		return abnormal;
	}

	public void setModify( boolean abnormal, Color retColor)
	{
		this.abnormal = abnormal ;
		this.retColor = retColor ;
	}

	public int compareTo( Object object )
	{
		int rst = 0 ;
		if ( object instanceof RJNasAbnormalCompo )
		{
			// Different flags put abnormal values first: abnormal against normal gives -1, normal
			// against abnormal gives 1, and equal flags give 0.
			if ( !equals( object ) ) rst = this.abnormal ? -1 : 1 ;
		}
		else
		{
			throw new ClassCastException() ;
		}
		return rst ;
	}

	public boolean equals( Object object )
	{
		boolean rst = false ;
		if ( object instanceof RJNasAbnormalCompo )
		{
			if ( this.abnormal == ( (RJNasAbnormalCompo)object ).isModify() )
			{
				rst = true ;
			}
		}
		return rst ;
	}

	public Color getForeground()
	{
		Color foreground = null ;
		if ( this.abnormal )
		{
			foreground = retColor ;
		}
		return foreground ;
	}

	public String toString()
	{
		String strRst = ( new Boolean( this.abnormal ) ).toString() ;
		return strRst ;
	}

	public Integer getFontStyle()
	{
		Integer fontstyle = null ;
		if ( this.abnormal )
		{
			// Font.BOLD + Font.ITALIC is 3, the combined style.
			fontstyle = new Integer ( Font.BOLD + Font.ITALIC ) ;
		}
		return fontstyle ;
	}

}
