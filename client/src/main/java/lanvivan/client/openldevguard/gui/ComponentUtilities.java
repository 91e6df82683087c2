package lanvivan.client.openldevguard.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import lanvivan.client.openldevguard.font.FontManager;

/**
 * Decorations and behaviours that the panels share.
 */
public final class ComponentUtilities
{
	/** Width of the border of a header cell where a drag resizes the column instead of clicking. */
	private static final int RESIZE_MARGIN = 3;

	private static final int MARGIN = 4;

	private static final Color LINE_COLOR = Color.GRAY;

	private ComponentUtilities()
	{
	}

	/**
	 * Builds the title bar of a panel.
	 */
	public static JPanel buildTitlePanel(final ComponentFactory factory, final String strTitle)
	{
		final JLabel label = factory.createLabel(strTitle);
		label.setFont(FontManager.getInstance().getViewLabelFont());
		final JPanel panel = factory.createPanel();
		panel.setLayout(new BorderLayout());
		panel.setOpaque(false);
		panel.add(label, BorderLayout.WEST);
		decorateInputAreaMarginBorder(panel);
		return panel;
	}

	/**
	 * Builds the title cell of a line of a list.
	 */
	public static JComponent buildListTitleComponent(final ComponentFactory factory, final String strTitle)
	{
		final JLabel label = factory.createLabel(strTitle);
		label.setFont(FontManager.getInstance().getViewLabelFont());
		return label;
	}

	/**
	 * Builds the value cell of a line of a list around the component.
	 */
	public static JComponent buildListValueComponent(final ComponentFactory factory, final JComponent value)
	{
		final JPanel panel = factory.createPanel();
		panel.setLayout(new BorderLayout());
		panel.setOpaque(false);
		panel.add(value, BorderLayout.CENTER);
		return panel;
	}

	public static void decorateInformationAreaBorder(final JComponent component)
	{
		component.setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createLineBorder(LINE_COLOR), BorderFactory.createEmptyBorder(2, 2, 2, 2)));
	}

	public static void decorateInputAreaBorder(final JComponent component)
	{
		component.setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createEmptyBorder(MARGIN, MARGIN, MARGIN, MARGIN),
			BorderFactory.createLineBorder(LINE_COLOR)));
	}

	public static void decorateInputAreaMarginBorder(final JComponent component)
	{
		component.setBorder(BorderFactory.createEmptyBorder(MARGIN, MARGIN, MARGIN, MARGIN));
	}

	public static void decoratePanelAreaMarginBorder(final JComponent component)
	{
		component.setBorder(BorderFactory.createEmptyBorder(MARGIN, MARGIN, MARGIN, MARGIN));
	}

	/**
	 * Frames the panel with the color (that of its selected tab).
	 */
	public static void decoratePanelAreaMarginBorder(final JComponent component, final Color color)
	{
		component.setBorder(BorderFactory.createMatteBorder(MARGIN, MARGIN, MARGIN, MARGIN, color));
	}

	/**
	 * Lets the background of the scroll pane's container show through its viewport.
	 */
	public static void decorateTransparentViewport(final JScrollPane scrollPane)
	{
		scrollPane.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);
	}

	/**
	 * Returns the part of a header cell where a click sorts: the cell less its resize margins.
	 */
	public static Rectangle getClickableRectangle(final Rectangle rect)
	{
		return new Rectangle(rect.x + RESIZE_MARGIN, rect.y,
			Math.max(0, rect.width - 2 * RESIZE_MARGIN), rect.height);
	}

	/**
	 * Makes a release in the clickable part of the header cell where the button was pressed a
	 * click, even when the pointer moved a little between them (Swing then sends no click).
	 */
	public static void supportMouseClick(final JTableHeader header)
	{
		header.addMouseListener(new MouseAdapter()
		{
			private Point mptPressed;

			public void mousePressed(final MouseEvent event)
			{
				this.mptPressed = event.getPoint();
			}

			public void mouseReleased(final MouseEvent event)
			{
				final Point ptPressed = this.mptPressed;
				this.mptPressed = null;
				if (ptPressed == null || ptPressed.equals(event.getPoint()))
				{
					return;
				}
				final int iColumn = header.columnAtPoint(ptPressed);
				if (iColumn < 0 || iColumn != header.columnAtPoint(event.getPoint()))
				{
					return;
				}
				final Rectangle rect = getClickableRectangle(header.getHeaderRect(iColumn));
				if (rect.contains(ptPressed) && rect.contains(event.getPoint()))
				{
					header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, event.getWhen(),
						event.getModifiers(), event.getX(), event.getY(), 1, false, event.getButton()));
				}
			}
		});
	}

	/**
	 * Selects the row under the pointer on a right press, unless it is selected already.
	 */
	public static void supportRightClickSelection(final JTable table)
	{
		table.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(final MouseEvent event)
			{
				if (SwingUtilities.isRightMouseButton(event) && table.isEnabled())
				{
					final int iRow = table.rowAtPoint(event.getPoint());
					if (iRow >= 0 && !table.isRowSelected(iRow))
					{
						table.setRowSelectionInterval(iRow, iRow);
					}
				}
			}
		});
	}

	/**
	 * Repaints the table when it gains or loses the focus, so its selected lines are drawn in
	 * the colors of the focus state.
	 */
	public static void supportRepaintWhenFocusMoved(final JTable table)
	{
		table.addFocusListener(new FocusListener()
		{
			public void focusGained(final FocusEvent event)
			{
				table.repaint();
			}

			public void focusLost(final FocusEvent event)
			{
				table.repaint();
			}
		});
	}
}
