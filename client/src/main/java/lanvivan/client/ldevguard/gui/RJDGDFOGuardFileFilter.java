/*
 * File chooser filter that shows directories and other entries that are not regular files, so the
 * user can navigate, plus regular files ending in ".gad".
 */
package lanvivan.client.ldevguard.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class RJDGDFOGuardFileFilter
	extends FileFilter
{
	private static final String CLASSNAME = "RJDGDFOGuardFileFilter";

	public boolean accept(File a_filFile)
	{
		String     a_strFileName;
		boolean    a_flgReturnValue = false;

		a_strFileName = a_filFile.getName();
		// The suffix check is case-sensitive: "a.gad" passes and "a.GAD" does not.
		if (!a_filFile.isFile() || a_strFileName.endsWith(".gad"))
		{
			a_flgReturnValue = true;
		}

		return a_flgReturnValue;
	}

	public String getDescription()
	{
		return "LDEV Guard Pattern Files (*.gad)"; 
	}
}
