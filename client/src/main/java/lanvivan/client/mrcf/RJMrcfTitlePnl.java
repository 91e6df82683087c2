/*
 * A title bar made of a coloured marker block on the left and a label holding the title text.
 * jbInit builds the layout once, from whatever szTitleName holds at that moment. After that, the
 * setters change the marker colour, the font or the text directly on the child components. Only
 * setTitleName also updates the stored name.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import lanvivan.client.com.RJComFont;

public class RJMrcfTitlePnl extends JPanel {
    /**
     * The no-arg constructor leaves this at its initial value, so the label starts with that text
     * until setTitleName is called.
     */
    String szTitleName = "";
    BorderLayout borderLayout1 = new BorderLayout();
    Border border1;
    Border border2;
    JPanel m_TitleMark = new JPanel();
    JLabel m_TitleLabel = new JLabel();

    public RJMrcfTitlePnl() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RJMrcfTitlePnl(String szTitleName) {
        // The name has to be stored before jbInit, because jbInit copies it into the label.
        this.szTitleName = szTitleName;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void jbInit() throws Exception {
        border1 = BorderFactory.createEmptyBorder(4,4,4,4);
        // The left padding puts a gap between the marker block and the title text.
        border2 = BorderFactory.createEmptyBorder(0,8,0,0);
        this.setBorder(border1);
        this.setPreferredSize(new Dimension(300, 32));
        this.setLayout(borderLayout1);
        this.setOpaque(false);
        m_TitleMark.setPreferredSize(new Dimension(12, 24));
        // The default marker colour is RGB (0,0,153); setMarkColor replaces it.
        m_TitleMark.setBackground(new Color(0,0,153));
        m_TitleMark.setOpaque(true);
        m_TitleLabel.setBorder(border2);
        m_TitleLabel.setFont(RJComFont.ppTitleFont);
        m_TitleLabel.setText(szTitleName);
        m_TitleLabel.setOpaque(false);
        this.add(m_TitleMark,BorderLayout.WEST);
        this.add(m_TitleLabel,BorderLayout.CENTER);
    }

    public void setMarkColor(Color markColor){
        m_TitleMark.setBackground(markColor);
    }

    public void setTitleFont(Font titleFont){
        m_TitleLabel.setFont(titleFont);
    }

    public void setTitleName(String titleName){
        // The label and szTitleName are updated together, so the field keeps matching the text on
        // screen.
        m_TitleLabel.setText(titleName);
        this.szTitleName = titleName;
    }
}
