/*
 * Swing panel that draws a cylinder with two optional capacity labels. The shape is built in
 * layers: a filled and outlined bottom ellipse, a filled rectangle over its upper half, a filled
 * and outlined top ellipse, and two vertical side lines. paint always calls drawGraph with base
 * (20,20), height 220 and width 120, whatever the panel size, and the label strings set through
 * the setters appear on the next paint.
 */
package lanvivan.client.ppkey;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

	//////////////////////////////////////////////////////////////////////////
	///////////////////// DK-C ////////////
	//////////////////////////////////////////////////////////////////////////
	class RJDrawDKCGraph extends JPanel{


		private int m_DKCCapa=0;
		private String m_strDKC="";
		private String m_strMF="" ;
		/**
		 * Default fill colors; setColor replaces both at once.
		 */
		private Color m_TopClr = new Color(252, 233, 173);
		private Color m_SideClr = new Color(250, 215, 107);

		RJDrawDKCGraph(){
		}
		RJDrawDKCGraph( int capa )
		{
			m_DKCCapa = capa;
		}
		public void setDKCCapa(String strCapa)
		{
			// Text of the main label; drawGraph appends " TB" when it draws it.
			m_strDKC = strCapa;
		}
		public void setMFCapa(String strCapa)
		{
			m_strMF = strCapa;
		}
		public void setColor( Color clrTop, Color clrSide )
		{
			m_TopClr = clrTop;
			m_SideClr = clrSide;
		}
		public void drawGraph(Graphics g
								,int basePointX,int  basePointY
								,int height ,int width )
		{
			// サイド部分
			g.setColor( m_SideClr );
			// The bottom ellipse starts halfway down; with height 220 it spans y 130 to 185.
			g.fillOval( basePointX, basePointY+(height/2),
						 width  ,   height/4 );
			g.setColor( Color.black );
			g.drawOval( basePointX, basePointY+(height/2),
						 width  ,   height/4 );

			// 真ん中の四角
			int rect_top = basePointY+(( height/10 )/2);
			// Vertical center of the bottom ellipse, for example 20 + 110 + 27 = 157.
			int rect_bottom = basePointY+(height/2) +((height/4)/2);
			g.setColor( m_SideClr );
			// The rectangle covers the upper half of the bottom ellipse's outline, so only its
			// lower curve stays visible.
			g.fillRect( basePointX, rect_top,
						 width  ,  rect_bottom - rect_top );

			// 上面部分
			g.setColor( m_TopClr );
			// The top ellipse is drawn after the rectangle so that it sits on top of the body.
			g.fillOval( basePointX, basePointY,
						 width  ,  height/10 );
			g.setColor( Color.black );
			g.drawOval( basePointX, basePointY,
						 width  ,  height/10 );


			// 線
			g.drawLine( basePointX,            rect_top,
						basePointX,            rect_bottom );
			// fillRect draws no border, so these two lines outline the sides of the body.
			g.drawLine( basePointX + width,    rect_top,
						basePointX + width,    rect_bottom );
			/////////////////////////////
			String dkc_capa="";
			String mf_capa="";
			g.setColor(Color.black);
			// An empty setting leaves the label empty, so drawString draws nothing for it.
			if( !(m_strDKC.equals("")) ){
				dkc_capa = dkc_capa + m_strDKC + " TB";
			}
			if( !(m_strMF.equals("")) ){
				mf_capa  = "(MF " +m_strMF+ " TB)";
			}
			// Label positions are fixed offsets from the base point: (65,100) and (45,115) with
			// the arguments from paint.
			g.drawString(dkc_capa, basePointX+45, basePointY + height/2 - 30 );
			g.drawString(mf_capa, basePointX+25, basePointY + height/2 - 15 );
		}

		public void paint(Graphics g ) {
			super.paint( g );
			drawGraph( g, 20,20, 220, 120 );
		}

	}
