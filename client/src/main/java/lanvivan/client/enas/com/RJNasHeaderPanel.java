/*
 * Builds a header strip from a guidance key. The key's text is split at each literal backslash-n
 * into stacked left-aligned labels placed in a GridBag column. Text, foreground and panel
 * background come from RJHihGuidance, with this class's defaults or the raw key used when a lookup
 * returns null. The preferred size is computed from the widest line and the line count.
 * setComponent puts one component in a second column spanning all rows.
 */
package lanvivan.client.enas.com;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;

import lanvivan.client.com.RJComFont;
import lanvivan.client.monitor.com.RJHihGuidance;

public class RJNasHeaderPanel extends RJNasGenPanel
{
	private	GridBagLayout	thisLayout	= new GridBagLayout();
	private	JLabel			headerLabel	= null;
	private	Dimension		size		= new Dimension( 80, 28 );
	/**
	 * Number of grid rows a component added through setComponent spans. It starts at 1 and grows
	 * by the number of label rows setHeader adds.
	 */
	private	int				gridheight	= 1;

	public RJNasHeaderPanel()
	{
		this( null );
	}

	public RJNasHeaderPanel( String header )
	{
		setBackground( RJNasGuideDef.headerBgColor );
		setLayout( thisLayout );

		setHeader( header );
	}
	public void setHeader( String header )
	{
		if( header != null )
		{
			// Labels are built only while headerLabel is still null, so a later setHeader call
			// adds no labels and only reapplies the stored size. After the loop headerLabel refers
			// to the last line's label.
			if( headerLabel == null )
			{
				String	headerText	= RJHihGuidance.text( header );
				Color	headerClr	= RJHihGuidance.color( header );
				Color	bgClr		= RJHihGuidance.color( header + RJNasGuideDef.F_PanelBgClr );

				if( headerText == null )
				{
					headerText	= header;
				}
				if( headerClr == null )
				{
					headerClr	= RJNasGuideDef.headerFgColor;
				}
				if( bgClr != null )
				{
					setBackground( bgClr );
				}
				int	pstn, gridy;
				int strt	=	0;
				int	width	=	0;
				size.height	=	4;
				// each "\n" sequence in the guidance text starts a new label line
				for( pstn = 0, gridy = 0; strt < headerText.length(); strt = pstn + 2, gridy++ )
				{
					// The two-character sequence backslash-n ends a line, and strt = pstn + 2
					// steps past it. The text "Disk\nUse" (literal backslash) yields labels "Disk"
					// at gridy 0 and "Use" at gridy 1. Empty text yields no line labels.
					pstn		=	headerText.indexOf( "\\n", strt );
					if( pstn < 0 )
					{
						pstn	=	headerText.length();
					}
					headerLabel =  new JLabel( headerText.substring( strt, pstn ) );
				headerLabel.setForeground( headerClr );
				headerLabel.setFont( RJComFont.menuFont );
				headerLabel.setHorizontalAlignment( JLabel.LEFT );
				headerLabel.setHorizontalTextPosition( JLabel.LEFT );

				int		swidth	=  stringWidth( headerLabel, headerLabel.getText() );
				headerLabel.setPreferredSize( new Dimension( swidth, 24 ) );

				size.height	+= 24;
				width		= Math.max( width, swidth );
				add( headerLabel, new GridBagConstraints(
										0, gridy, 1, 1, 1.0, 0.0
										,GridBagConstraints.NORTHWEST
										,GridBagConstraints.HORIZONTAL
										,new Insets( 0, 8, 0, 8 ), 0, 0 ) );
				}
				size.width	= width + 16;
				// An empty label with weighty 1.0 in the row after the last line takes all spare
				// height, which keeps the lines at the top.
				add( new JLabel(), new GridBagConstraints(
										0, gridy, 1, 1, 1.0, 1.0
										,GridBagConstraints.CENTER
										,GridBagConstraints.NONE
										,new Insets( 0, 0, 0, 0 ), 0, 0 ) );
				// After two lines gridy is 2, so gridheight becomes 3 and also covers the filler
				// row.
				gridheight	+= gridy;
			}
		}
		setPreferredSize( size );
	}
	public void setComponent( JComponent comp )
	{
		// Uses gridheight as it stands when called, so it must be called after setHeader for the
		// component to span every label row.
		add( comp, new GridBagConstraints(
									1, 0, 1, gridheight, 0.0, 0.0
									,GridBagConstraints.EAST
									,GridBagConstraints.NONE
									,new Insets( 0, 8, 0, 8 ), 0, 0 ) );
	}
}
