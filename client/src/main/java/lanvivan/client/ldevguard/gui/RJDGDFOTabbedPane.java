/*
 * Tabbed pane that gives every tab the same standard background and default foreground colour. A
 * TabChangeOperator registered on the pane itself recolours all tabs on each change event. The
 * constructor also queues one fireStateChanged, so tabs added after construction are coloured even
 * before the first selection change.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Concrete class of TabbedPane.
 *
 */
public class RJDGDFOTabbedPane
       extends RJDGDBaseTabbedPane
{
	private static final String CLASSNAME = "RJDGDFOTabbedPane";

       public RJDGDFOTabbedPane()
       {
              super();

              initInstance();
       }

       // **********************************************************************
       public void insertTab(String a_strTitle, Icon a_icnIcon, Component a_cmpComponent, String a_strTip, int a_nIndex)
       {
               // JTabbedPane's add and addTab variants all route through insertTab, so every tab
               // enters the pane through this method.
               super.insertTab(a_strTitle, a_icnIcon, a_cmpComponent, a_strTip, a_nIndex);
       }

       // **********************************************************************
       private void initInstance()
       {
              // Set back-color and front-color for tab.
              this.addChangeListener(new TabChangeOperator());
              // Queued on the event thread, so when the pane is created and filled on that thread,
              // this runs after the tabs have been added and colours them.
              SwingUtilities.invokeLater(new Runnable()
              {
		      public void run()
		      {
			      fireStateChanged();
		      }
              });
       }

       protected class TabChangeOperator
              implements ChangeListener
       {
		private static final String CLASSNAME = "RJDGDFOTabbedPane.TabChangeOperator";

             public void stateChanged(ChangeEvent a_cevEvent)
             {
                     Object  a_objSrc;

                     a_objSrc = a_cevEvent.getSource();
                     // Only events whose source is a tabbed pane are handled; any other source is
                     // ignored.
                     if (a_objSrc instanceof JTabbedPane)
                     {
                             JTabbedPane a_tbpChangePane;

                             a_tbpChangePane = (JTabbedPane) a_objSrc;

                             a_tbpChangePane.getSelectedIndex();
                             int a_nCount = a_tbpChangePane.getTabCount();

                             // Colours are looked up for each tab and are the same for selected
                             // and unselected tabs.
                             for (int i = 0; i < a_nCount; i++)
                             {
                                     Color  a_clrTabBackColor = RJDGDGuidanceManager.getColor("COLOR_BACK_STANDARD");
                                     Color  a_clrTabForeColor = RJDGDGuidanceManager.DEFAULT_STRING_COLOR;

                                     setBackgroundAt(i, a_clrTabBackColor);
                                     setForegroundAt(i, a_clrTabForeColor);
                             }
                     }
             }
       }
}
