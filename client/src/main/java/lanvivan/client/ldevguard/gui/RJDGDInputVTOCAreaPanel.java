/*
 * Builds and runs a Swing dialog panel for entering a VTOC area as a begin and an end position,
 * each a cylinder and header pair. The end must stay within stored maximum values, and the begin
 * must not come after the end. A static flag, read once per class load, decides whether the begin
 * pair is typed into numeric fields or only shown as fixed labels. The choice also decides which
 * component pair exists, so every access to the begin values branches on that flag. Each edit of a
 * numeric field runs doInputCheck with a null source, which enables OK only while the whole range
 * is valid. The OK button records EDITSTATUS_APPLY, a failed check records EDITSTATUS_INPUTERROR,
 * and a key adapter maps Ctrl+Enter to OK and Escape to Cancel.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.OverlayLayout;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class RJDGDInputVTOCAreaPanel extends RJDGDBaseDialogPanel {
    private static final String CLASSNAME=RJDGDInputVTOCAreaPanel.class.getSimpleName();

    /**
     * Keys accepted by setFieldValue and getFieldValue. doInputCheck looks values up by the same
     * literal strings rather than through these constants, so renaming a value here means changing
     * it there too.
     */
    public static final String FIELD_BEGINCYLINDER="input_begincylinder" ;
    public static final String FIELD_BEGINHEADER  ="input_beginheader"   ;
    public static final String FIELD_ENDCYLINDER  ="input_endcylinder"   ;
    public static final String FIELD_ENDHEADER    ="input_endheader"     ;
    public static final String FIELD_MAXCYLINDER  ="input_maxcylinder"   ;
    public static final String FIELD_MAXHEADER    ="input_maxheader"     ;

    /**
     * Shared by all instances and fixed by the static block. When true, only the two m_fld begin
     * fields are created; when false, only the two m_lbl begin labels are created, and the other
     * pair stays null.
     */
    private static boolean m_bSupportBeginEdit;

    private static final String SEPARATOR=" : ";

    private JLabel                m_lblVTOCBeginCylinder;
    private JLabel                m_lblVTOCBeginHeader;
    private RJDGDNumericField     m_fldVTOCBeginCylinder;
    private RJDGDNumericField     m_fldVTOCBeginHeader;
    private RJDGDNumericField     m_fldVTOCEndCylinder;
    private RJDGDNumericField     m_fldVTOCEndHeader;
    /**
     * Maximum cylinder and header, kept as plain strings. They are not editable; they only feed
     * the "[ Max ... ]" prompt and the upper-bound checks in doInputCheck.
     */
    private String                m_strVTOCMaxCylinder;
    private String                m_strVTOCMaxHeader;
    private RJDGDBaseButton  m_btnSettingOk;
    private RJDGDBaseButton  m_btnSettingCancel;
    /**
     * Last outcome seen by this panel: set to EDITSTATUS_APPLY by the OK listener, or to
     * EDITSTATUS_INPUTERROR by any failed check, including the checks run while typing.
     */
    private volatile int          m_iEditStatus;

    static {
        // begin position is editable if either the HTML parameter or the guidance setting says so
        String strSupportVTOCBeginEditHTML=RJDGDDataManager.getHTMLParameter("LDEVGUARD_ENABLE_BEGINEDIT");
        String strSupportVTOCBeginEditProp=RJDGDGuidanceManager.getString("SETTING_VTC_BEGINEDIT");
        // The comparison with "ON" is exact and case-sensitive. A missing or different value from
        // both sources leaves begin editing off.
        if(strSupportVTOCBeginEditHTML!=null&&strSupportVTOCBeginEditHTML.equals("ON")) {
            m_bSupportBeginEdit=true;
        }
        else if(strSupportVTOCBeginEditProp!=null&&strSupportVTOCBeginEditProp.equals("ON")) {
            m_bSupportBeginEdit=true;
        }
        else {
            m_bSupportBeginEdit=false;
        }
    }

    /**
     * Only creates the components and their listeners. The tree of sub-panels is assembled
     * separately in buildLayout.
     */
    public RJDGDInputVTOCAreaPanel( ){
        super();

        initInstance();
    }
///////////////////////////////// public //////////////////////////////

    public synchronized void setFieldValue(String field,String value){
        // A null or empty key is ignored, and so is any key that matches none of the branches
        // below.
        if (field==null||field.equals("")) return;

        // The begin value goes to whichever component initInstance created for the current mode.
        // Writing to the other one would hit a null reference.
        if      (field.equals(FIELD_BEGINCYLINDER)) {
            if (this.m_bSupportBeginEdit) {
                m_fldVTOCBeginCylinder.setText(value);
            }
            else {
                m_lblVTOCBeginCylinder.setText(value);
            }
        }
        else if (field.equals(FIELD_BEGINHEADER)  ) {
            if (this.m_bSupportBeginEdit) {
                m_fldVTOCBeginHeader.setText(value);
            }
            else {
                m_lblVTOCBeginHeader.setText(value);
            }
        }
        else if (field.equals(FIELD_ENDCYLINDER)  ) m_fldVTOCEndCylinder.setText(value);
        else if (field.equals(FIELD_ENDHEADER)    ) m_fldVTOCEndHeader.setText(value);
        else if (field.equals(FIELD_MAXCYLINDER)  ) m_strVTOCMaxCylinder=value;
        else if (field.equals(FIELD_MAXHEADER)    ) m_strVTOCMaxHeader=value;
    }

    public String getFieldValue(String field){
        // A null or empty key, or a key that matches nothing, yields null.
        if (field==null||field.equals("")) return null;

        String strValue=null;

        if      (field.equals(FIELD_BEGINCYLINDER)) {
            if (this.m_bSupportBeginEdit) {
                strValue=m_fldVTOCBeginCylinder.getText();
            }
            else {
                strValue=m_lblVTOCBeginCylinder.getText();
            }
        }
        else if (field.equals(FIELD_BEGINHEADER)  ) {
            if (this.m_bSupportBeginEdit) {
                strValue=m_fldVTOCBeginHeader.getText();
            }
            else {
            strValue=m_lblVTOCBeginHeader.getText();
            }

        }
        else if (field.equals(FIELD_ENDCYLINDER  )) strValue=m_fldVTOCEndCylinder.getText();
        else if (field.equals(FIELD_ENDHEADER    )) strValue=m_fldVTOCEndHeader.getText();
        else if (field.equals(FIELD_MAXCYLINDER  )) strValue=m_strVTOCMaxCylinder;
        else if (field.equals(FIELD_MAXHEADER    )) strValue=m_strVTOCMaxHeader;

        return strValue;
    }

    public JButton[] getClosableButtons(){
        JButton[] rt; {
            // Cancel comes first, then OK.
            rt=new JButton[]{m_btnSettingCancel,m_btnSettingOk };
        } return rt;
    }

    /**
     * Returns true at once for any non-null source whose action command is not "STRING_BTN_OK". A
     * null source, as passed by onChangeInputField, or the OK button runs the full range check.
     * The source is cast to JButton.
     */
    public boolean doInputCheck( Object eventSource ){
        RJDGDLogManager.putLog(
            1,
            getClass().getName()+":"+CLASSNAME,
            "doInputCheck('"+(eventSource==null?null:((JButton)eventSource).getActionCommand())+"')"
        );
        String strCommand=null;
        boolean bReturn=false; {
            JButton btnSource=(JButton)eventSource;
            if (btnSource!=null) strCommand=btnSource.getActionCommand();
            // any button other than OK passes without checking the range
            if (btnSource!=null&&(strCommand==null||!strCommand.equals("STRING_BTN_OK"))) {
                bReturn=true;
            }

            else {
                // Every value starts at 0, and a value that fails to parse also stays 0. For
                // example, the text "abc" in the end cylinder is checked as 0.
                int startCylinder=0, startHeader=0, endCylinder=0, endHeader=0, maxCylinder=0, maxHeader=0;

                String strValue=null;

                strValue=getFieldValue("input_begincylinder");
                // The six values are read in a fixed order: begin cylinder, begin header, max
                // cylinder, max header, end cylinder, end header. The first null or empty one ends
                // the chain with bReturn still false, so a blank end field keeps OK disabled.
                if (strValue==null||strValue.equals("")) { }
                else {
                    try { startCylinder=Integer.parseInt(strValue);             } catch (NumberFormatException e){ }

                    strValue=getFieldValue("input_beginheader");
                    if (strValue==null||strValue.equals("")) { }
                    else {
                        try { startHeader=Integer.parseInt(strValue);           } catch (NumberFormatException e){ }

                        strValue=getFieldValue("input_maxcylinder");
                        if (strValue==null||strValue.equals("")) { }
                        else {
                            try { maxCylinder=Integer.parseInt(strValue);       } catch (NumberFormatException e){ }

                            strValue=getFieldValue("input_maxheader");
                            if (strValue==null||strValue.equals("")) { }
                            else {
                                try { maxHeader=Integer.parseInt(strValue);     } catch (NumberFormatException e){ }

                                strValue=getFieldValue("input_endcylinder");
                                if (strValue==null||strValue.equals("")) { }
                                else {
                                    try { endCylinder=Integer.parseInt(strValue);   } catch (NumberFormatException e){ }

                                    strValue=getFieldValue("input_endheader");
                                    if (strValue==null||strValue.equals("")) { }
                                    else {
                                        try { endHeader=Integer.parseInt(strValue); } catch (NumberFormatException e){ }

                                        RJDGDLogManager.putLog(
                                            1,
                                            getClass().getName()+":"+CLASSNAME,
                                            "startCylinder = "+startCylinder
                                        );
                                        RJDGDLogManager.putLog(
                                            1,
                                            getClass().getName()+":"+CLASSNAME,
                                            "startHeader   = "+startHeader
                                        );
                                        RJDGDLogManager.putLog(
                                            1,
                                            getClass().getName()+":"+CLASSNAME,
                                            "endCylinder   = "+endCylinder
                                        );
                                        RJDGDLogManager.putLog(
                                            1,
                                            getClass().getName()+":"+CLASSNAME,
                                            "endHeader     = "+endHeader
                                        );
                                        RJDGDLogManager.putLog(
                                            1,
                                            getClass().getName()+":"+CLASSNAME,
                                            "maxCylinder   = "+maxCylinder
                                        );
                                        RJDGDLogManager.putLog(
                                            1,
                                            getClass().getName()+":"+CLASSNAME,
                                            "maxHeader     = "+maxHeader
                                        );

                                        // Negative begin values are rejected only when the begin
                                        // pair is editable. The end must not exceed the max on
                                        // either part; for example, with max 99999 : 14, an end of
                                        // 100 : 15 fails on the header.
                                        if ((startCylinder<0&&m_bSupportBeginEdit)||(startHeader<0&&m_bSupportBeginEdit)) {
                                            bReturn=false;
                                        } else if (endCylinder>maxCylinder) {
                                            bReturn=false;
                                        } else if (endHeader>maxHeader) {
                                            bReturn=false;
                                        } else if (startCylinder>endCylinder) {
                                            bReturn=false;
                                        } else if (startCylinder==endCylinder&&startHeader>endHeader) {
                                            bReturn=false;
                                        }
                                        else { bReturn=true; }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // A successful check leaves the status unchanged, so an earlier INPUTERROR stays until OK
        // sets APPLY.
        if (!bReturn) m_iEditStatus=EDITSTATUS_INPUTERROR;

        return bReturn;
    }

    /**
     * Read without synchronization; the field is volatile, so this returns the most recent write
     * from any thread.
     */
    public int getEditStatus() {
        return this.m_iEditStatus;
    }

    /**
     * Drops the component references and logs before passing on to the superclass finalizer.
     */
    protected void finalize() throws Throwable {
        m_btnSettingCancel=null ;
        m_btnSettingOk=null;
        m_strVTOCMaxHeader=null;
        m_strVTOCMaxCylinder=null;
        m_fldVTOCEndHeader=null;
        m_fldVTOCEndCylinder=null;
        m_lblVTOCBeginHeader=null;
        m_lblVTOCBeginCylinder=null;
        m_fldVTOCBeginHeader=null;
        m_fldVTOCBeginCylinder=null;

        RJDGDLogManager.putLog(
            1,
            getClass().getName()+":"+CLASSNAME,
            "++++++++++++++++    finalize( )    ++++++++++++++++"
        );

        super.finalize();
    }

///////////////////////////////// protected ///////////////////////////
    protected KeyListener getDefaultCommonKeyListener(){
        // Each call returns a new adapter bound to this panel, so the Ctrl+Enter and Escape
        // handling reaches this panel's own buttons.
        return new InputVTOCAreaPanelCommonKeyAdapter(this);
    }

    /**
     * Stacks the title above the begin row and the end row, with the OK/Cancel bar at the bottom.
     * The fields and buttons must already exist, so initInstance has to run first, as the
     * constructor ensures.
     */
    protected void buildLayout(){
        //// create objects
        RJDGDFontManager fontManager=RJDGDFontManager.getInstance();

        ////////////////////////////////////////////////////////
        //// maxPrompt
        RJDGDBasePanel panel; {
            String strHole=null; {
                // Built once from the current max strings. With the defaults set in initInstance,
                // the text reads "[ Max    99999 : 14 ]".
                strHole="[ Max "+"   "+m_strVTOCMaxCylinder+SEPARATOR+m_strVTOCMaxHeader+" ]";
            }

            Font fFont= null;
            JLabel lblMaxPrompt;{
                Color colorForeground=RJDGDGuidanceManager.DEFAULT_STRING_COLOR;
                fFont= fontManager.getViewLabelFont();
                lblMaxPrompt = new JLabel(strHole);
                lblMaxPrompt.setFont(fFont);
                lblMaxPrompt.setHorizontalAlignment(SwingConstants.CENTER);
                lblMaxPrompt.setForeground(colorForeground);

            }

            // The single prompt panel is kept in panel: the begin row reads its size, and the end
            // row shows the panel itself.
            panel=new RJDGDBasePanel();
            panel.setLayout(new RJDGDBorderLayout());
            panel.add(lblMaxPrompt);
        }

        ////////////////////////////////////////////////////////
        //// title
        Component vtocTitle; {
            String key="STRING_DPT_INPUTVTOC";
            String strText=RJDGDGuidanceManager.getString(key);
            Color colorForeground=RJDGDGuidanceManager.getColor(key);

            RJDGDBaseTitlePanel titlePanel=new RJDGDBaseTitlePanel(strText);
            titlePanel.setForeground(colorForeground);

            vtocTitle=titlePanel;
        }

        ////////////////////////////////////////////////////////
        //// vtocBeginFieldPanel
        RJDGDBasePanel vtocBeginFieldPanel; {
        	Component vtocBeginTitle; {
                String key="STRING_TTL_VTOCBEGIN";
                Color colorForeground=RJDGDGuidanceManager.getColor(key);

                RJDGDFieldTitleLabel lblTitle=new RJDGDFieldTitleLabel();
                lblTitle.setText(RJDGDGuidanceManager.getString(key));
                lblTitle.setForeground(colorForeground);

                vtocBeginTitle=lblTitle;
            }

			JComponent fldVTOCBeginCylinder;
			JComponent fldVTOCBeginHeader;

        	// The begin row shows whichever pair exists for the current mode: numeric fields when
        	// editing is allowed, labels otherwise.
        	if (this.m_bSupportBeginEdit) {
    			fldVTOCBeginCylinder=this.m_fldVTOCBeginCylinder;
    			fldVTOCBeginHeader=this.m_fldVTOCBeginHeader;
    		}
        	else {
        		fldVTOCBeginCylinder=this.m_lblVTOCBeginCylinder;
        		fldVTOCBeginHeader  =this.m_lblVTOCBeginHeader;
    		}

            RJDGDBasePanel panel1, panel2, panel3, panel4;{
                {
                    // One row with as many columns as children, here two, with 15 pixels between
                    // them so the overlaid separator has room.
                    GridLayout gridLayout=new GridLayout(1,0);
                    gridLayout.setHgap(15);

                    panel1=new RJDGDBasePanel();
                    panel1.setLayout(gridLayout);
                    panel1.add(fldVTOCBeginCylinder);
                    panel1.add(fldVTOCBeginHeader);
                }

                {
                    Color colorForeground=RJDGDGuidanceManager.DEFAULT_STRING_COLOR;

                    RJDGDBasePanel panelColon=new RJDGDBasePanel(); {
                        JLabel lblColon=null;{
                            Font fFont= fontManager.getViewLabelFont();
                            lblColon=new JLabel(); {
                                lblColon.setText(SEPARATOR);
                                lblColon.setHorizontalAlignment(SwingConstants.CENTER);
                                lblColon.setFont(fFont);
                                lblColon.setForeground(colorForeground);
                            }
                        }

                        panelColon.setLayout(new RJDGDBorderLayout());
                        panelColon.add(lblColon,BorderLayout.CENTER);
                    } panel2=panelColon;

                    // colon is laid over the two fields
                    panel3=new RJDGDBasePanel();
                    // OverlayLayout draws panel1 and panel2 in the same area, so the centred " : "
                    // label appears between the two columns without taking a grid cell.
                    panel3.setLayout(new OverlayLayout(panel3));
                    panel3.add(panel1);
                    panel3.add(panel2);
                }

                // maxをalignさせるためにpanel3+「maxPrompt」と同じサイズのpanel4
                {
                    // The spacer copies only the prompt panel's preferred size and shows nothing.
                    // The begin fields therefore get the same width as the end fields, which sit
                    // beside the real prompt.
                    Dimension dimension=panel.getPreferredSize();
                    panel4=new RJDGDBasePanel();
                    panel4.setPreferredSize(dimension);
                }

                RJDGDBasePanel panelBase=null; {
                    java.awt.Color colorBack=RJDGDGuidanceManager.getColor("COLOR_BACK_LABEL");

                    // An opaque label-coloured backing, with the fields in the centre and the
                    // width-matching block on the east.
                    panelBase=new RJDGDInputAreaPanel();
                    panelBase.setLayout(new lanvivan.client.ldevguard.gui.RJDGDBorderLayout());
                    panelBase.setOpaque(true);
                    panelBase.setBackground(colorBack);
                    panelBase.add(panel3,BorderLayout.CENTER);
                    panelBase.add(panel4,BorderLayout.EAST);
                }

				vtocBeginFieldPanel = new RJDGDBasePanel();

                vtocBeginFieldPanel.setLayout(new RJDGDBorderLayout());
               vtocBeginFieldPanel.add(vtocBeginTitle,BorderLayout.WEST);

                vtocBeginFieldPanel.add(panelBase,BorderLayout.CENTER);
            }
        }

        ////////////////////////////////////////////////////////
        //// vtocEndFieldPanel
        RJDGDBasePanel vtocEndFieldPanel; {
            Component vtocEndTitle; {
                String key="STRING_TTL_VTOCEND";
                String strText=RJDGDGuidanceManager.getString(key);
                Color colorForeground=RJDGDGuidanceManager.getColor(key);

                RJDGDFieldTitleLabel lblTitle=new RJDGDFieldTitleLabel();
                lblTitle.setText(strText);
                lblTitle.setForeground(colorForeground);

                vtocEndTitle=lblTitle;
            }

            RJDGDBasePanel panel1, panel2, panel3, panel4;{
                {
					GridLayout layout= new GridLayout(1,0);
					layout.setHgap(15);
					panel1= new RJDGDBasePanel();
					panel1.setLayout(layout);
					panel1.add(m_fldVTOCEndCylinder);
					panel1.add(m_fldVTOCEndHeader);
                }

                {
                    Color colorForeground=RJDGDGuidanceManager.DEFAULT_STRING_COLOR;
                    Font fFont= fontManager.getViewLabelFont();
                    JLabel lblColon; {
                        lblColon=new JLabel(); {
                            lblColon.setText(SEPARATOR);
                            lblColon.setHorizontalAlignment(SwingConstants.CENTER);
                            lblColon.setFont(fFont);
                            lblColon.setForeground(colorForeground);
                        }
                    }

                    panel2=new RJDGDBasePanel();
                    panel2.setLayout(new RJDGDBorderLayout());
                    panel2.add(lblColon,BorderLayout.CENTER);
                }

                {
                    panel3=new RJDGDBasePanel();
                    panel3.setLayout(new OverlayLayout(panel3));
                    panel3.add(panel1);
                    panel3.add(panel2);
                }

                // maxをalignさせるためにpanel3+「maxPrompt」と同じサイズのpanel4
                {
                    // The end row takes the actual max prompt panel, so the prompt is displayed
                    // only on this row.
                    panel4=panel;
                }

                RJDGDBasePanel panelBase=null; {
                    java.awt.Color colorBack=RJDGDGuidanceManager.getColor("COLOR_BACK_LABEL");

                    panelBase=new RJDGDInputAreaPanel();
                    panelBase.setLayout(new RJDGDBorderLayout());
                    panelBase.setOpaque(true);
                    panelBase.setBackground(colorBack);
                    panelBase.add(panel3,BorderLayout.CENTER);
                    panelBase.add(panel4,BorderLayout.EAST);
                }

                // The row title goes on the west and the field area in the centre, the same
                // arrangement as the begin row.
                vtocEndFieldPanel=new RJDGDBasePanel();
                vtocEndFieldPanel.setLayout(new RJDGDBorderLayout());
                vtocEndFieldPanel.add(vtocEndTitle,BorderLayout.WEST);
                vtocEndFieldPanel.add(panelBase,BorderLayout.CENTER);
            }
        }

        ////////////////////////////////////////////////////////
        //// assembly: fieldGroup
        RJDGDBasePanel fieldGroup; {
            fieldGroup=new RJDGDBasePanel();
            fieldGroup.setLayout(new RJDGDBorderLayout());
            // The begin row takes its preferred height in the north, and the end row fills the
            // centre below it.
            fieldGroup.add(vtocBeginFieldPanel,BorderLayout.NORTH);
            fieldGroup.add(vtocEndFieldPanel,BorderLayout.CENTER);

        }

        ////////////////////////////////////////////////////////
        //// assembly: baseGroup
        RJDGDBasePanel baseGroup; {
            baseGroup=new RJDGDBasePanel();
            baseGroup.setLayout(new RJDGDBorderLayout());
            baseGroup.add(vtocTitle,BorderLayout.NORTH);
            baseGroup.add(fieldGroup,BorderLayout.CENTER);
        }


        RJDGDBasePanel panelButton; {
            RJDGDBasePanel baseOkCancel; {
                // OK sits on the west and Cancel on the east of this small panel.
                baseOkCancel = new RJDGDBasePanel();
                baseOkCancel.setLayout(new RJDGDBorderLayout());
                baseOkCancel.add(m_btnSettingOk, BorderLayout.WEST);
                baseOkCancel.add(m_btnSettingCancel, BorderLayout.EAST);
            }

            {
                // The inset panel adds a 4-pixel margin on every side, and placing the pair on its
                // east side right-aligns the buttons.
                panelButton=new RJDGDInsetsPanel();
                panelButton.setLayout(new RJDGDBorderLayout());
                panelButton.add(baseOkCancel,BorderLayout.EAST);
            }
        }


        //// assembley: this
        setLayout(new RJDGDBorderLayout());
        // Everything is put in the north so it keeps its preferred height, and the button bar is
        // put in the south.
        add(baseGroup,BorderLayout.NORTH);
        add(panelButton,BorderLayout.SOUTH);
    }

///////////////////////////////// private /////////////////////////////
    private void initInstance(){
        ////
        if (this.m_bSupportBeginEdit) {
            // Initial begin position is cylinder 0, header 1, used both for the editable fields
            // and for the fixed labels.
            int cylinderMin= 0;
            int headerMin=1;

            m_fldVTOCBeginCylinder=new RJDGDNumericField(); {
                // Limits come from RJDGDDefine constants shared by the begin and end fields of the
                // same kind.
                m_fldVTOCBeginCylinder.setStringLimit(RJDGDDefine.MAX_CYLINDER_BEAM);
                m_fldVTOCBeginCylinder.setText(String.valueOf(cylinderMin));
                // Every kind of document change re-runs the range check, so the OK button follows
                // each keystroke.
                m_fldVTOCBeginCylinder.getDocument().addDocumentListener(
                    new DocumentListener(){
                        public void insertUpdate(DocumentEvent e){ onChangeInputField(e); }
                        public void removeUpdate(DocumentEvent e){ onChangeInputField(e); }
                        public void changedUpdate(DocumentEvent e){ onChangeInputField(e); }
                    }
                );
            }

            m_fldVTOCBeginHeader=new RJDGDNumericField(); {
                m_fldVTOCBeginHeader.setStringLimit(RJDGDDefine.MAX_HEADER_BEAM);
                m_fldVTOCBeginHeader.setText(String.valueOf(headerMin));
                m_fldVTOCBeginHeader.getDocument().addDocumentListener(
                    new DocumentListener(){
                        public void insertUpdate(DocumentEvent e){ onChangeInputField(e); }
                        public void removeUpdate(DocumentEvent e){ onChangeInputField(e); }
                        public void changedUpdate(DocumentEvent e){ onChangeInputField(e); }
                    }
                );
            }
        }
        else {
            // In label mode the begin position is display-only. It can still be changed through
            // setFieldValue, and doInputCheck reads it from the label text.
            Color colorForeground=RJDGDGuidanceManager.DEFAULT_STRING_COLOR;

            int cylinderMin= 0;
            m_lblVTOCBeginCylinder = new JLabel();
            m_lblVTOCBeginCylinder.setText(String.valueOf(cylinderMin));
            m_lblVTOCBeginCylinder.setHorizontalAlignment(SwingConstants.CENTER);
            m_lblVTOCBeginCylinder.setForeground(colorForeground);
            m_lblVTOCBeginCylinder.setFont(RJDGDDefine.FONT_STANDARD);

            int headerMin=1;
            m_lblVTOCBeginHeader = new JLabel();
            m_lblVTOCBeginHeader.setText(String.valueOf(headerMin));
            m_lblVTOCBeginHeader.setHorizontalAlignment(SwingConstants.CENTER);
            m_lblVTOCBeginHeader.setForeground(colorForeground);
            m_lblVTOCBeginHeader.setFont(RJDGDDefine.FONT_STANDARD);
        }

        // The end fields start empty, so the check fails until both are filled in.
        m_fldVTOCEndCylinder=new RJDGDNumericField(); {
            m_fldVTOCEndCylinder.setStringLimit(RJDGDDefine.MAX_CYLINDER_BEAM);
            m_fldVTOCEndCylinder.getDocument().addDocumentListener(
                new DocumentListener(){
                    public void insertUpdate(DocumentEvent e){ onChangeInputField(e); }
                    public void removeUpdate(DocumentEvent e){ onChangeInputField(e); }
                    public void changedUpdate(DocumentEvent e){ onChangeInputField(e); }
                }
            );
        }

        m_fldVTOCEndHeader=new RJDGDNumericField(); {
            m_fldVTOCEndHeader.setStringLimit(RJDGDDefine.MAX_HEADER_BEAM);
            m_fldVTOCEndHeader.getDocument().addDocumentListener(
                new DocumentListener(){
                    public void insertUpdate(DocumentEvent e){ onChangeInputField(e); }
                    public void removeUpdate(DocumentEvent e){ onChangeInputField(e); }
                    public void changedUpdate(DocumentEvent e){ onChangeInputField(e); }
                }
            );
        }

        // Default maximums, used for the prompt and checks unless setFieldValue replaces them
        // before layout or checking.
        m_strVTOCMaxCylinder=String.valueOf(99999);
        m_strVTOCMaxHeader  =String.valueOf(14);

        String key="STRING_BTN_OK";
        String strText=RJDGDGuidanceManager.getString(key);
        Color colorForeground=RJDGDGuidanceManager.getColor(key);
        m_btnSettingOk=new RJDGDBaseButton(strText); {
            m_btnSettingOk.setForeground(colorForeground);
            m_btnSettingOk.setActionCommand(key);
            // OK starts disabled and is enabled only by onChangeInputField after a passing check,
            // so it cannot be pressed before the end fields are filled in validly.
            m_btnSettingOk.setEnabled(false);
            m_btnSettingOk.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Only OK records a status here; Cancel has no listener of its own in this
                        // panel.
                        m_iEditStatus=EDITSTATUS_APPLY;
                    }
                }
            );

        }

        key="STRING_BTN_CANCEL";
        strText=RJDGDGuidanceManager.getString(key);
        colorForeground=RJDGDGuidanceManager.getColor(key);
        // The action command is the guidance key, which doInputCheck compares against
        // "STRING_BTN_OK" to tell OK apart from the other buttons.
        m_btnSettingCancel=new RJDGDBaseButton(strText); {
            m_btnSettingCancel.setForeground(colorForeground);
            m_btnSettingCancel.setActionCommand(key);
        }

        Color colorBack= RJDGDGuidanceManager.getColor("COLOR_BACK_PANEL"); this.setBackground(colorBack);
        setOpaque(true);
        // The panel asks for the same fixed preferred and minimum size.
        setPreferredSize(new Dimension(440,127));
        setMinimumSize(new Dimension(440,127));
    }

    /**
     * Called from every numeric field's document listener. It locks the edited document while it
     * reads all field values and toggles OK.
     */
    protected void onChangeInputField( DocumentEvent e ) {
        synchronized (e.getDocument()) {
            // The null source forces the full range check. A failure here also sets the edit
            // status to INPUTERROR.
            if (this.doInputCheck(null)) {
                m_btnSettingOk.setEnabled(true);
            }
            else {
                m_btnSettingOk.setEnabled(false);
            }
        }
    }

///////////////////////////////// inner-class /////////////////////////
    protected static class InputVTOCAreaPanelCommonKeyAdapter extends RJDGDDefaultCommonKeyAdapter {
        private static final String CLASSNAME="RJDGDInputVTOCAreaPanel.InputVTOCAreaPanelCommonKeyAdapter";

        /**
         * The panel whose buttons the key shortcuts press; it is reached directly through private
         * fields, which works because this is a nested class.
         */
        private final RJDGDInputVTOCAreaPanel owner;

        protected InputVTOCAreaPanelCommonKeyAdapter( RJDGDInputVTOCAreaPanel owner ) {
            this.owner=owner;
        }

        /**
         * Runs the inherited common handling first, then adds this panel's shortcuts.
         */
        public void processCommonKeyEvent( KeyEvent event ) {
            int iKeyCode=event.getKeyCode();
            char chrKeyChar=event.getKeyChar();
            int iModifiers=event.getModifiers();
            Object source=event.getSource();

            super.processCommonKeyEvent(event);

            // Ctrl+Enter presses OK, Escape presses Cancel
            if ((iModifiers&KeyEvent.CTRL_MASK)>0&&iKeyCode==KeyEvent.VK_ENTER) {
                // doClick goes through the button itself, so OK's listener sets APPLY just as a
                // mouse press would, and the event is then consumed.
                owner.m_btnSettingOk.doClick();
                event.consume();
            }
            else if (iKeyCode==KeyEvent.VK_ESCAPE) {
                // Escape clicks Cancel the same way and consumes the event so it is not handled
                // again.
                owner.m_btnSettingCancel.doClick();
                event.consume();
            }
        }

    }

} // end of definition for class RJDGDInputVTOCAreaPanel
