/*
 * PrintStream that writes every value to the stream it wraps and echoes it to the standard error
 * stream captured at construction. The print overloads copy the value to both streams. The println
 * overloads let the superclass write the value and line end, then add only the line separator to
 * the echo. Because System.err is captured once, later System.setErr calls, including one that
 * installs this object, do not change where the echo goes.
 */
package lanvivan.client.ldevguard.gui;

import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Error Printing-Stream, which is extended PrintStream Class.
 *
 */
public class RJDGDFOPrintErrStream
       extends PrintStream
{
	private static final String CLASSNAME = "RJDGDFOPrintErrStream";

       /**
        * Platform line separator, matching the line end the wrapped stream gets from println.
        */
       private static final String SEPARATOR = System.getProperty("line.separator");

       private PrintStream m_srmStderr;

       public RJDGDFOPrintErrStream(OutputStream a_osmOutputStream)
       {
              super(a_osmOutputStream);
              initInstance();
       }
       public RJDGDFOPrintErrStream(OutputStream a_osmOutputStream, boolean a_flgAutoFlush)
       {
              super(a_osmOutputStream, a_flgAutoFlush);
              initInstance();
       }

	public void print(boolean a_flgValue)
       {
              super.print(a_flgValue);
              m_srmStderr.print(a_flgValue);
       }
       public void print(char a_chrValue)
       {
              super.print(a_chrValue);
              m_srmStderr.print(a_chrValue);
       }
       public void print(char[] a_carValue)
       {
              super.print(a_carValue);
              m_srmStderr.print(a_carValue);
       }
       public void print(double a_dblValue)
       {
              super.print(a_dblValue);
              m_srmStderr.print(a_dblValue);
       }
       public void print(float a_fltValue)
       {
              super.print(a_fltValue);
              m_srmStderr.print(a_fltValue);
       }
       public void print(int a_nValue)
       {
              super.print(a_nValue);
              m_srmStderr.print(a_nValue);
       }
       public void print(long a_lngValue)
       {
              super.print(a_lngValue);
              m_srmStderr.print(a_lngValue);
       }
       public void print(Object a_objValue)
       {
              super.print(a_objValue);
              m_srmStderr.print(a_objValue);
       }
       public void print(String a_strValue)
       {
              super.print(a_strValue);
              m_srmStderr.print(a_strValue);
       }
       /**
        * Only the wrapped stream gets this bare line end; the echo receives no separator from this
        * overload.
        */
       public void println()
       {
              super.println();
       }
       public void println(boolean a_flgValue)
       {
              // The superclass println prints the value through the overridden print, which
              // already echoes it, so only the separator is added here; echoing the value again
              // would duplicate it.
              super.println(a_flgValue);
              m_srmStderr.print(SEPARATOR);
       }
       public void println(char a_chrValue)
       {
              super.println(a_chrValue);
              m_srmStderr.print(SEPARATOR);
       }
       public void println(char[] a_carValue)
       {
              super.println(a_carValue);
              m_srmStderr.print(SEPARATOR);
       }
       public void println(double a_dblValue)
       {
              super.println(a_dblValue);
              m_srmStderr.print(SEPARATOR);
       }
       public void println(float a_fltValue)
       {
              super.println(a_fltValue);
              m_srmStderr.print(SEPARATOR);
       }
       public void println(int a_nValue)
       {
              super.println(a_nValue);
              m_srmStderr.print(SEPARATOR);
       }
       public void println(long a_lngValue)
       {
              super.println(a_lngValue);
              m_srmStderr.print(SEPARATOR);
       }
       public void println(Object a_objValue)
       {
              super.println(a_objValue);
              m_srmStderr.print(SEPARATOR);
       }
       public void println(String a_strValue)
       {
              super.println(a_strValue);
              m_srmStderr.print(SEPARATOR);
       }

	/**
	 * Both constructors call this after super, so the echo target is set before any print can
	 * reach it.
	 */
	private void initInstance()
       {
              m_srmStderr = System.err;
       }
}
