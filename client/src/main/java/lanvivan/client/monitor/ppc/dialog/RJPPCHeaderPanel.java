/*
 * Lays out a header on a GridBagLayout: setHeader splits the text at each newline into one bold
 * label per row in column 0, adds a filler row below them, and sizes the panel. setComponent then
 * places a component in column 1 across all those rows, so setHeader must run first for gridheight
 * to count them.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPanel;

public class RJPPCHeaderPanel extends RJHihPanel{
	private GridBagLayout thisLayout = new GridBagLayout();
	private JLabel headerLabel = null;
	/**
	 * Stays 80 by 28 if no header text is ever laid out.
	 */
	private Dimension size = new Dimension(80, 28);
	private int gridheight = 1;

	// Constructor
	public RJPPCHeaderPanel(){
		this(null);
		try{
			jbInit();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	public RJPPCHeaderPanel(String header){
		super();
		setBackground(RJHihGuidance.color("PPCSet/PPCSET_HEADER_BACKCOLOR"));
		setLayout(this.thisLayout);
		this.setHeader(header);
	}

	public void setHeader(String headerStr){
		if(headerStr != null){
			// Only the first non-null header is laid out; later calls just reapply the preferred
			// size.
			if(this.headerLabel == null){
				String s=headerStr;
				int startPos=0;
				int endPos=0;
				int row=0;
				int width = 0;
				int labelWidth = 0;
				// Height is 4 plus 24 per line, and width is the widest line plus both 8-pixel
				// insets; "AB\nC" gives height 52, a filler at row 2 and gridheight 3.
				size.height = 4;
				for(startPos=0; startPos < s.length(); startPos = endPos+1){
					endPos = s.indexOf('\n', startPos);
					if(endPos < 0){
						endPos = s.length();
					}
					this.headerLabel=new JLabel(s.substring(startPos,endPos));
					this.headerLabel.setForeground(RJHihGuidance.color("PPCSet/PPCSET_HEADER_FORECOLOR"));
					this.headerLabel.setFont(RJHihDef.boldFont);
					this.headerLabel.setHorizontalAlignment(SwingConstants.LEFT);
					this.headerLabel.setHorizontalTextPosition(SwingConstants.LEFT);
					labelWidth = this.stringWidth(this.headerLabel, this.headerLabel.getText());
					this.headerLabel.setPreferredSize(new Dimension(labelWidth,24));
					size.height += 24;
					width = Math.max(width, labelWidth);
					this.add(headerLabel, new GridBagConstraints(0,row,1,1,1.0,0.0,
							GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
							new Insets(0,8,0,8), 0, 0));
					row++;
				}
				size.width = width + 16;	// 16 = Left(8) + Right(8)
				// The filler takes all vertical weight, pushing the labels to the top.
				this.add(new JLabel(), new GridBagConstraints(0,row,1,1,1.0,1.0,
						GridBagConstraints.CENTER,GridBagConstraints.NONE,
						new Insets(0,0,0,0), 0, 0));
				this.gridheight += row;
			}
		}
		this.setPreferredSize(size);
	}

	public void setComponent(JComponent comp){
		this.add(comp, new GridBagConstraints(1,0,1,gridheight,0.0,0.0,
		           GridBagConstraints.EAST,GridBagConstraints.NONE,
		           new Insets(0,8,0,8), 0, 0));
	}

	private void jbInit() throws Exception{
	}
}
