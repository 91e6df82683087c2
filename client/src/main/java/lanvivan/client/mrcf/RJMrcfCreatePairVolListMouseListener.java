/*
 * Forwards clicks on the copy-source table to the window's m_pVolList_mouseClicked.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * m_pVolList用マウスリスナ
 */
class	RJMrcfCreatePairVolListMouseListener	extends	MouseAdapter
{
	private	final	RJMrcfCreatePair	adaptee;

	RJMrcfCreatePairVolListMouseListener( RJMrcfCreatePair pair )
	{
		adaptee	= pair;
	}
	
	public	void	mouseClicked( MouseEvent	e )
	{
		adaptee.m_pVolList_mouseClicked( e );
	}
}
