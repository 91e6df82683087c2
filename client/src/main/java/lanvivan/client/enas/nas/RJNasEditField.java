/*
 * Lays out one labelled input row: a caption on the left, then a text field followed by a unit
 * label, with a small spacer between. The caption and unit texts and colours are looked up in
 * RJNasGuidance under the field's name key and keys built from it. The field must be non-null,
 * because jbInit sizes it. Any exception from jbInit or guide is swallowed, which can leave the
 * row partly built, as with the default constructor.
 */
package lanvivan.client.enas.nas;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTextFieldEX;
import lanvivan.client.enas.com.RJNasDef;
import lanvivan.client.enas.com.RJNasGuidance;

public class RJNasEditField extends JPanel implements RJNasDef {

    private JPanel GroundPanel = null;
    private JPanel CaptionPanel = null;
    private JPanel FieldPanel = null;
    private JLabel Caption = null;
    public RJComTextFieldEX field = null;
    /**
     * Base guidance key for the caption, unit and background colours.
     */
    public String name = null;
    public JLabel Unit = null;
    BorderLayout borderLayout1 = new BorderLayout();

    /** default constructor */
    public RJNasEditField(){
        // Passes a null field, so jbInit fails and the swallowed exception leaves the row unbuilt.
        this(null, null);
    }

    public RJNasEditField(String name, RJComTextFieldEX field) {
        this.name = name;
        this.field = field;
        try {
            jbInit();
            guide();
        }
        catch (Exception e) {}
    }

    private void jbInit() throws Exception {

        setLayout(borderLayout1);

        this.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
        this.setOpaque(false);
        this.setPreferredSize(new Dimension(400, 32));

        /* CaptionPanel */
        CaptionPanel = new JPanel(new BorderLayout());
        CaptionPanel.setBorder(BorderFactory.createEmptyBorder(1, 8, 1, 8));
        CaptionPanel.setPreferredSize(new Dimension(146, 28));
        Caption = new JLabel();
        Caption.setFont(RJComFont.labelFont);
        Caption.setOpaque(false);
        // A 4-pixel spacer placed in GroundPanel's center between the caption and the field.
        JPanel rightSTR = new JPanel();
        rightSTR.setPreferredSize(new Dimension(4, 32));
        rightSTR.setOpaque(false);
        CaptionPanel.add(Caption, BorderLayout.CENTER);

        /* FieldPanel */
        Unit = new JLabel();
        Unit.setFont(RJComFont.labelFont);
        Unit.setOpaque(false);
        FieldPanel = new JPanel(new BorderLayout());
        FieldPanel.setPreferredSize(new Dimension(230, 28));
        FieldPanel.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
        // The field is fixed at 100 by 24 on the west side, and the unit label takes the rest of
        // FieldPanel.
        field.setPreferredSize(new Dimension(100, 24));
        FieldPanel.add(field, BorderLayout.WEST);
        FieldPanel.add(Unit, BorderLayout.CENTER);

        GroundPanel = new JPanel(new BorderLayout());
        GroundPanel.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
        GroundPanel.setOpaque(false);
        GroundPanel.add(CaptionPanel, BorderLayout.WEST);
        GroundPanel.add(rightSTR, BorderLayout.CENTER);
        GroundPanel.add(FieldPanel, BorderLayout.EAST);
        this.add(GroundPanel, BorderLayout.CENTER);

    }

    /**
     * If no text exists for name, nothing is set and the labels stay blank. Otherwise four keys
     * are used: name, name+"CapBgClr", name+"Unit" and name+"UnitBgClr". For example,
     * "ENAS/EDIT_FIELD_LOG" yields "ENAS/EDIT_FIELD_LOGUnit", the same key the chart panel uses
     * for its unit.
     */
    private void guide(){
        String text;

        /* Set caption and unit texts and colors */
        text = RJNasGuidance.text(name);
        if(text!=null){
            Caption.setText(text);
            Caption.setForeground(RJNasGuidance.color(name));
            CaptionPanel.setBackground(RJNasGuidance.color(name+"CapBgClr"));
            Unit.setText(RJNasGuidance.text(name+"Unit"));
            Unit.setForeground(RJNasGuidance.color(name+"Unit"));
            FieldPanel.setBackground(RJNasGuidance.color(name+"UnitBgClr"));
        }
    }
}
