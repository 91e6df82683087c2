/*
 * Mouse listener whose click handler does nothing; the other mouse events keep MouseAdapter's
 * empty defaults.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * クリック時に何もしないマウスリスナ
 */
class RJMrcfCreatePairEmptyMouseListener extends MouseAdapter
{
	private final RJMrcfCreatePair adaptee;

	RJMrcfCreatePairEmptyMouseListener(RJMrcfCreatePair adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
	}
}
