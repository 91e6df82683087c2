/*
 * Stand-in: the Windows look and feel ships only with the JDK for Windows. Under that name this
 * platform's Metal look and feel lets the look-and-feel manager build it; like the real one off
 * Windows, it reports itself unsupported, so UIManager keeps the current look and feel.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.metal.MetalLookAndFeel;

public class WindowsLookAndFeel extends MetalLookAndFeel
{
	public String getName()
	{
		return "Windows";
	}

	public String getID()
	{
		return "Windows";
	}

	public boolean isSupportedLookAndFeel()
	{
		return false;
	}
}
