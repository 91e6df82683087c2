package lanvivan.client.com;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * [機能概要]  クライアントのファイル出力<br>
 */
public class RJComFileOutputStream extends FileOutputStream
{
	public RJComFileOutputStream( String name ) throws FileNotFoundException
	{
		super( name );
	}
}
