package lanvivan.client.exdevice.com;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * AutoComlpete Function have ComboBox.
 * An item reminder function is based on javax.swing.JComboBox.
 *
 */
public class AutoCompleteComboBox extends JComboBox {
    /**
     * AutoCompletePopup Object.
     */
    private AutoCompleteComboPopup macpAutoCompletePopup = null;

    /**
     * A listener only for an editor.
     */
    private DocumentListener mdmlEditorListener;
    /**
     * A listener only for an editor.
     */
    private KeyListener mklnEditorListener;
    /**
     * A listener only for an editor.
     */
    private InputMethodListener mimlEditorListener;
    /**
     * A listener only for an editor.
     */
    private FocusListener mflnEditorListener;

    /**
     * Popup list Show flag.
     */
    private boolean mbWantedPopup = true;

    /**
     * Constructor of the default.
     */
    public AutoCompleteComboBox() {
        this(new DefaultComboBoxModel());
    }

    /**
     * Constructor.
     * @param o List to retrieve
     */
    public AutoCompleteComboBox(final Object[] o) {
        this(new DefaultComboBoxModel(o));
    }

    /**
     * Constructor.
     * @param v List to retrieve
     */
    public AutoCompleteComboBox(final Vector v) {
        this(new DefaultComboBoxModel(v));
    }

    /**
     * Constructor.
     * @param m model.
     */
    public AutoCompleteComboBox(final ComboBoxModel m) {
        // configure() must run after super(m): the popup it builds reads this combo box and its
        // model, and the new editor copies the border of the editor the superclass has already
        // installed.
        super(m);
        configure();
    }


    /**
     * To the editor configures Document, a listener.
     * @return Listener for the editor.
     */
    protected final DocumentListener createEditorDocumentListener() {
        // Every text change refilters the popup to items starting with the editor text.
        // mbWantedPopup works as a one-shot suppression: while it is false, an insert still
        // refilters but re-arms the flag instead of opening the popup.
        return new DocumentListener() {
            public void insertUpdate(DocumentEvent event) {
                processDocumentEvent(event);
            }
            public void removeUpdate(DocumentEvent event) {
                // setText is a remove followed by an insert, so skipping removals while suppressed
                // lets the insert that follows do the re-arming.
                if (isShowPopupList()) processDocumentEvent(event);
            }
            public void changedUpdate(DocumentEvent event) {
                processDocumentEvent(event);
            }

            private void processDocumentEvent(DocumentEvent event) {
                Document document = event.getDocument();
                AutoCompleteComboBox.this.getEditor();
                int nLength = document.getLength();
                String strKey;
                try {
                    strKey = document.getText(0, nLength);
                } catch (BadLocationException e1) {
                    // An unreadable range falls back to an empty key rather than leaving the list
                    // unfiltered.
                    strKey = "";
                }
                updatePopupList(strKey);
                if (isShowPopupList()) {
                    if (!isAutoCompletePopupVisible()) setAutoCompletePopupVisible(true);
                } else {
                    // Text written by the combo box itself does not open the popup, but the next
                    // user edit will.
                    setShowPopupList(true);
                }
            }
        };
    }

    /**
     * To the editor configures Key, a listener.
     * @return Listener for the editor.
     */
    protected final KeyListener createEditorKeyListener() {
        return new KeyAdapter() {
            public void keyPressed(KeyEvent event) {
                if (!event.isConsumed())
                    processEditorComponentKeyEvent(event);
            }
        };
    }

    /**
     * To the editor configures InputMethod, a listener.
     * @return Listener for the editor.
     */
    protected final InputMethodListener createEditorInputMethodListener() {
        return new InputMethodListener() {
            public void inputMethodTextChanged(InputMethodEvent event) {
                // While an input method is composing (nothing committed yet) the popup is held
                // back. Once the composition text goes away, popups are allowed again.
                if (event.getCommittedCharacterCount() == 0) {
                    if (event.getText() != null) {
                        setShowPopupList(false);
                    } else {
                        setShowPopupList(true);
                    }
                }
            }
            public void caretPositionChanged(InputMethodEvent event) {}
        };
    }

    /**
     * To the editor configures Focus, a listener.
     * @return Listener for the editor.
     */
    protected final FocusListener createEditorFocusListener() {
        return new FocusListener() {
            public void focusGained(FocusEvent event) {
                Object objSource = event.getSource();
                // Selecting everything on focus means typing replaces the shown text instead of
                // appending to it.
                if (objSource instanceof JTextComponent) {
                    ((JTextComponent)objSource).selectAll();
                }
            }
            public void focusLost(FocusEvent event) {
                setAutoCompletePopupVisible(false);
            }
        };
    }

    /**
     * Initialize.
     */
    private void configure() {
        // The popup and all four listeners must exist before setEditor, which attaches these
        // fields to the editor component.
        macpAutoCompletePopup = new AutoCompleteComboPopup(this);
        mdmlEditorListener = createEditorDocumentListener();
        mklnEditorListener = createEditorKeyListener();
        mimlEditorListener = createEditorInputMethodListener();
        mflnEditorListener = createEditorFocusListener();
        setEditor(new AutoCompleteComboBoxEditor(this));
        // Initial fill of the popup list before any text is typed.
        updatePopupList("");
    }

    /**
     * To retrieve a list again, it updates.
     * @param strStartName Name which does cording fall.
     */
    private void updatePopupList(String strStartName) {
        macpAutoCompletePopup.retrieveListStartsWith(strStartName);
    }

    /**
     * Whether it shows Popup are shifted.
     * @param bSet true:It shows false:I do not show it.
     */
    final void setShowPopupList(final boolean bSet) {
        mbWantedPopup = bSet;
    }

    /**
     * Whether it shows Popup are shifted.
     * @return true:It shows false:I do not show it.
     */
    private boolean isShowPopupList() {
        return mbWantedPopup;
    }

    /**
     * Implements a processing for KeyEvent of Editor.
     * @param event A source of KeyEvent.
     */
    final void processEditorComponentKeyEvent(final KeyEvent event) {
        if (!event.isConsumed()) {
            int nKeyCode = event.getKeyCode();

            if (isAutoCompletePopupVisible()) {
                if (nKeyCode == KeyEvent.VK_UP) {
                    JList lListObj = macpAutoCompletePopup.getList();
                    if (lListObj.getModel().getSize() > 0) {
                        int nCurrentIndex = lListObj.getSelectedIndex();
                        // Up at row 0 gives -1, so the selection stays on the top row. With no
                        // selection, nothing changes.
                        if (nCurrentIndex > -1) nCurrentIndex--;
                        if (nCurrentIndex > -1) lListObj.setSelectedIndex(nCurrentIndex);
                    }
                    // The key is consumed even on an empty list, so the combo box's own key
                    // bindings do not also act on it.
                    event.consume();
                } else if (nKeyCode == KeyEvent.VK_DOWN) {
                    JList lListObj = macpAutoCompletePopup.getList();
                    int nMax = lListObj.getModel().getSize();
                    if (nMax > 0) {
                        int nCurrentIndex = lListObj.getSelectedIndex();
                        // Down with no selection goes to row 0. At the last row, for example index
                        // 4 of 5 rows, 5 is not below 5, so the selection stays.
                        if (nCurrentIndex < 0) nCurrentIndex = 0;
                        else nCurrentIndex++;
                        if (nCurrentIndex < nMax) lListObj.setSelectedIndex(nCurrentIndex);
                    }
                    event.consume();
                } else if (nKeyCode == KeyEvent.VK_ENTER) {
                    JList lListObj = macpAutoCompletePopup.getList();
                    int nMax = lListObj.getModel().getSize();
                    if (lListObj.getSelectedIndex() > -1 && lListObj.getSelectedIndex() < nMax) {
                        Object objSelect = lListObj.getSelectedValue();
                        setSelectedItem(objSelect);
                        // Narrows the list to items starting with the chosen text, so reopening
                        // the popup shows matches for it.
                        if (objSelect != null) updatePopupList(objSelect.toString());
                    }
                    setAutoCompletePopupVisible(false);
                    event.consume();
                } else if (nKeyCode == KeyEvent.VK_ESCAPE) {
                    setAutoCompletePopupVisible(false);
                    event.consume();
                }
            } else {
                // It opens Popup once by operating ctrl key + space
                if (event.isControlDown() && nKeyCode == KeyEvent.VK_SPACE) {
                    setAutoCompletePopupVisible(true);
                    event.consume();
                }
            }
        }
    }

    /**
     * Whether it is editable. True.
     */
    public final boolean isEditable() {
        // Always editable. Together with setEditable throwing, this keeps the text editor
        // permanently in use.
        return true;
    }

    /**
     * Insert the model.
     */
    public final void setModel(ComboBoxModel m) {
        // The document listener is detached while the model is swapped, so clearing the selection
        // does not refilter the popup. Because that clear runs configureEditor, which sets the
        // flag false, and no insert event re-arms it, the flag is restored explicitly afterwards.
        Document document = null;
        ComboBoxEditor cbeEditor = getEditor();
        if (cbeEditor != null) {
            document = ((JTextComponent)cbeEditor.getEditorComponent()).getDocument();
            document.removeDocumentListener(mdmlEditorListener);
        }
        super.setModel(m);
        setSelectedItem(null);
        setShowPopupList(true);
        if (document != null) document.addDocumentListener(mdmlEditorListener);
    }

    /**
     * Insert an editor.
     */
    public final void setEditor(ComboBoxEditor anEditor) {
        // Only text components are accepted, because all four listeners are attached to the
        // component and its Document.
        Component component = anEditor.getEditorComponent();
        if (!(component instanceof JTextComponent)) {
            throw new IllegalArgumentException("To an editor Only '"
                + JTextComponent.class.getName()
                + "' can be set up.");
        }
        ComboBoxEditor cbeOldEditor = getEditor();
        if (cbeOldEditor != null) {
            Component oldComponent = cbeOldEditor.getEditorComponent();
            if (oldComponent instanceof JTextComponent) {
                JTextComponent jtcField = (JTextComponent)oldComponent;
                jtcField.removeKeyListener(mklnEditorListener);
                jtcField.removeInputMethodListener(mimlEditorListener);
                jtcField.removeFocusListener(mflnEditorListener);
                jtcField.getDocument().removeDocumentListener(mdmlEditorListener);
            }
        }
        super.setEditor(anEditor);
        JTextComponent jtcField = (JTextComponent)component;
        jtcField.addKeyListener(mklnEditorListener);
        jtcField.addInputMethodListener(mimlEditorListener);
        jtcField.addFocusListener(mflnEditorListener);
        // The listener goes on the document current at this moment. A document replaced later must
        // go through setEditorDocument so the listener follows it.
        jtcField.getDocument().addDocumentListener(mdmlEditorListener);
    }

    /**
     * When the item is chosen, the editor shows Text of it.
     * The default is displayed "toString" of it after touching toString.
     */
    public final void setSelectedItem(final Object item) {
        super.setSelectedItem(item);
        // selectedItemReminder is JComboBox's record of the current selection. The editor text is
        // refreshed only when the selection really became item; a null item never reaches this
        // path.
        Object objCurrent = selectedItemReminder;
        if (objCurrent != null && objCurrent.equals(item)) {
            configureEditor(getEditor(),item);
        }
    }

    /**
     * Cancel.
     */
    public final void setEditable(boolean b) {
        throw new UnsupportedOperationException("can not change editable state.");
    }

    /**
     * Overrided the method to take measures to insert Text into an editor.
     */
    public final void configureEditor(ComboBoxEditor anEditor, final Object anItem) {
        // Text the combo box writes into the editor must not pop up the list, so the flag is
        // cleared before the superclass sets the text.
        setShowPopupList(false);
        super.configureEditor(anEditor,anItem);
    }

    /**
     * An autocomplete list sets the display and the hiding.
     * @param b It displays true, and does not do false.
     */
    public final void setAutoCompletePopupVisible(final boolean b) {
        if (b) macpAutoCompletePopup.show();
        else   macpAutoCompletePopup.hide();
    }

    /**
     * You inquire of the display appearance of the autocomplete list.
     * @return True They are to display it.
     */
    public final boolean isAutoCompletePopupVisible() {
        return macpAutoCompletePopup.isVisible();
    }

    /**
     * document is fixed.
     */
    public final void setEditorDocument(Document document) {
        ComboBoxEditor cbeCurrent = getEditor();
        if (cbeCurrent != null) {
            Component component = cbeCurrent.getEditorComponent();
            if (component instanceof JTextComponent) {
                ((JTextComponent)component).getDocument().removeDocumentListener(mdmlEditorListener);
                ((JTextComponent)component).setDocument(document);
            }
        }
        // Running setEditor again moves the listeners onto the newly set document.
        setEditor(cbeCurrent);
    }


    /**
     * To our ComboBox, the standard Editor has been changed so much in.
     * Turn to the useful work the list,
     */
    public static class AutoCompleteComboBoxEditor
        implements ComboBoxEditor {

        /**
         * Prepare the text field less as for Editor.
         */
        private JTextField mtxfTextEditor;
        /**
         * Constructor.
         */
        public AutoCompleteComboBoxEditor(JComboBox cbxMaster) {
            // Requires cbxMaster to already have an editor. Its border is copied when it is a
            // JComponent, otherwise an empty border is used.
            Component cComponent = cbxMaster.getEditor().getEditorComponent();
            Border border;
            if (cComponent instanceof JComponent) {
                border = ((JComponent)cComponent).getBorder();
            } else {
                border = BorderFactory.createEmptyBorder();
            }
            mtxfTextEditor = new JTextField();
            mtxfTextEditor.setBorder(border);
        }

        /**
         * The text field used as Editor.
         * @return The use Component.
         */
        public final Component getEditorComponent() {
            return mtxfTextEditor;
        }

        /**
         * Register Listener.
         */
        public final void addActionListener(final ActionListener listener) {
            mtxfTextEditor.addActionListener(listener);
        }

        /**
         * Cancel the registration of Listener.
         */
        public final void removeActionListener(final ActionListener l) {
            mtxfTextEditor.removeActionListener(l);
        }

        /**
         * All texts are selected.
         */
        public final void selectAll() {
            mtxfTextEditor.selectAll();
            mtxfTextEditor.requestFocus();
        }

        /**
         * The text title of the item.
         * @return mtxfTextEditor.getText(). Text title.
         */
        public final Object getItem() {
            // Returns the raw editor text, not the matching model object.
            return mtxfTextEditor.getText();
        }

        /**
         * An item text name it sets it in Editor.
         * A null item sets an empty text.
         * @param anObject The; item title Text.
         */
        public final void setItem(final Object anObject) {
            if (anObject != null) {
                String strQuery = anObject.toString();
                mtxfTextEditor.setText(strQuery);
            } else {
                mtxfTextEditor.setText("");
            }
        }
    }


    /**
     * In order to reserve the original list, we retrieve data from ModelObject.
     *
     */
    public static class AutoCompleteComboPopup extends BasicComboPopup {

        /**
         * Constructor. Master is AutoCompleteCombox object.
         * @param acbMaster The AutoCompleteCombox object.
         */
        public AutoCompleteComboPopup(AutoCompleteComboBox acbMaster) {
            super(acbMaster);
        }


        /**
         * A setting of the display size of the popup list.
         * Adds 1 to the height.
         * @return Settled New Dimension.
         */
        public final Dimension getPreferredSize() {
            Dimension size = super.getPreferredSize();
            size.height++;
            return size;
        }


        /**
         * Creates an empty list; its data is set by retrieveListStartsWith.
         */
        protected final JList createList() {
            // The list is not bound to the combo box model, so filtering never changes the model
            // itself.
            return new JList();
        }

        /**
         * Height of Popup.
         * @param nRowNum Height. Many lines are specified.
         * @return Height of Popup.
         */
        protected final int getPopupHeightForRowCount(final int nRowNum) {
            // Heights come from the first nRowNum items of the full model, not the filtered list.
            // Example: 8 rows, model of 3 items at 20 pixels each gives 60.
            JComboBox comboBox = this.comboBox;
            JList list = this.getList();

            ListCellRenderer renderer = list.getCellRenderer();
            ComboBoxModel dataModel = comboBox.getModel();
            int nItemCount = Math.min(nRowNum, comboBox.getItemCount());

            Object objItem;
            Component component;

            int nHeight = 0;
            for (int n=0; n<nItemCount; n++) {
                objItem = dataModel.getElementAt(n);
                component = renderer.getListCellRendererComponent(
                    list,objItem,n,false,false);
                nHeight += component.getPreferredSize().height;
            }

            // An empty model, or rows of zero height, falls back to 100 pixels.
            if (nHeight == 0) nHeight = 100;
            return nHeight;
        }


        /**
         * Listener for the list. A click on the list selects the item,
         * hides the popup and inserts the item into the Editor.
         *
         * @return Listener. MouseListener
         */
        protected final MouseListener createListMouseListener() {
            return new MouseAdapter() {
                public void mouseReleased(MouseEvent event) {
                    // The cast holds because the constructor only accepts an AutoCompleteComboBox.
                    AutoCompleteComboBox acbMaster = (AutoCompleteComboBox)comboBox;
                    JList list = AutoCompleteComboPopup.this.list;
                    int nMax = list.getModel().getSize();

                    if (list.getSelectedIndex() < nMax) {
                        Object objSelect = list.getSelectedValue();
                        acbMaster.setSelectedItem(objSelect);
                        AutoCompleteComboPopup.this.hide();
                        if (acbMaster.isEditable()) {
                            ComboBoxEditor cbeEditor = acbMaster.getEditor();
                            if (cbeEditor != null) {
                                // Suppression is set before setItem so the editor text change does
                                // not reopen the popup.
                                acbMaster.setShowPopupList(false);
                                cbeEditor.setItem(objSelect);
                            }
                        }
                    } else {
                        AutoCompleteComboPopup.this.hide();
                    }
                }
            };
        }


        /**
         * Make on the display the list of items which start with the inquired text.
         * @param strInput Searched, -l retrieving character string.
         */
        public final void retrieveListStartsWith(String strInput) {
            List listNew = new ArrayList();
            ComboBoxModel model = comboBox.getModel();
            int nSize = model.getSize();
            Object objItem;
            String strItemName;

            // Case-insensitive prefix match that keeps model order. Example: "ab" keeps "Abc" and
            // "ABD" but not "cab". Model items must be non-null.
            for (int n=0; n<nSize; n++) {
                objItem = model.getElementAt(n);
                strItemName = objItem.toString();
                if (strItemName.toLowerCase().startsWith(strInput.toLowerCase())) {
                    listNew.add(objItem);
                }
            }

            Object[] objList = listNew.toArray();
            JList list = this.getList();
            list.setListData(objList);
            // Cleared so that Up and Down start from no selection, and Down then picks row 0.
            list.clearSelection();
        }
    }
}
