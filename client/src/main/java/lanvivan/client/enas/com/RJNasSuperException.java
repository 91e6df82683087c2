/*
 * Unchecked exception whose printStackTrace overloads all print only toString() to System.out. The
 * overloads ignore the stream passed in and print no stack frames.
 */
package lanvivan.client.enas.com;

import java.io.PrintStream;
import java.io.PrintWriter;

public class RJNasSuperException extends RuntimeException
{
	public	RJNasSuperException()
	{
		// With a null message, toString gives just the class name.
		this( null );
	}
	public	RJNasSuperException( String msg )
	{
		super( msg );
	}
	public	void	printStackTrace()
	{
		System.	out.	println(	toString()	);
	}
	public	void	printStackTrace(
								PrintStream out
								)
	{
		System.	out.	println(	toString()	);
	}
	public	void	printStackTrace(
								PrintWriter out
								)
	{
		System.	out.	println(	toString()	);
	}
}
