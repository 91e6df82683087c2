/*
 * Narrows a Swing file chooser's list to directories and files ending in one extension, with a
 * description that defaults to the form File type (*.ext).
 */
package lanvivan.client.ppkey;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public final class ExtensionFileFilter
	extends FileFilter
{
	private String strExtension;
	private String strDescription;
	
	
	public ExtensionFileFilter(String strExtension){

		this.strExtension = strExtension;
		this.strDescription = createDefaultDescription();
	}

	public ExtensionFileFilter(String strExtension, String strDescription){

		this.strExtension = strExtension;
		this.strDescription = strDescription;
	}
	
	public boolean accept(File file)
	{
		boolean blnAccepted = false;
		// Null and hidden files are rejected; directories pass so the user can still move between
		// folders.
		if(file != null && file.isHidden() == false)
		{
			String strTarget = file.getName();
			// Both sides are lowercased, so the extension txt accepts KEY.TXT; the added dot stops
			// a file named mytxt from matching.
			String strConst = new StringBuffer().append(".").append(strExtension).toString().toLowerCase();
			strTarget = strTarget.toLowerCase();
			blnAccepted = file.isDirectory() || strTarget.endsWith(strConst);
		}
		return blnAccepted;
	}
	
	public String getDescription(){ return strDescription; }
	
	public void setDescription(String strDescription){
		this.strDescription = strDescription;
	}
	
	public String getExtension() { return strExtension; }
	
	private String createDefaultDescription()
	{
		return new StringBuffer()
			.append("File type (*.")
			.append(strExtension)
			.append(")")
			.toString();
	}
}
