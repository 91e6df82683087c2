/*
 * Command-line tool that writes every default guidance entry as a tab-separated line. The
 * constructor does all the work: printAllGuidance loads a DefaultGuidanceModel, feeds each key and
 * record into a DataSorter, and then prints the sorted records. main picks the output stream,
 * which is a named file or standard output.
 */
package lanvivan.client.exdevice.guidance;

import java.awt.Color;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.List;

import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DataSorter;

public class DefaultGuidanceMaker {

  /**
   * Printing happens during construction, so creating an instance is enough to produce the output.
   */
  public DefaultGuidanceMaker(PrintStream ps){
    printAllGuidance(ps);
  }

  public static  void printHelp(){
    System.out.println();
    System.out.println("Usage :");
    System.out.println("    java -classpath <lanvivan classpath> lanvivan.client.exdevice.DefaultGuidanceMaker [filename]");
    System.out.println();
    System.out.println("        [filename] 出力するファイルの名称を指定します。");
    System.out.println("                   ファイル名を省略すると標準出力に対して出力を行ないます。");
  }

  protected void printAllGuidance(PrintStream ps){
    DefaultGuidanceModel gm = new DefaultGuidanceModel();


    String strKey;
    RJDataWndInf rdiWndInf;

    // Records are added to the sorter keyed by their map key, so the output order comes from the
    // sorter rather than from the map's iteration order.
    Iterator it = gm.keySet().iterator();
    //sort data
    DataSorter dsSorter = ApplicationUtilities.createDataSorter();
    while(it.hasNext()){
      strKey = (String)it.next();
      rdiWndInf = gm.getWinInf(strKey);
      dsSorter.add(strKey, rdiWndInf);
    }


    String strCategory = "ExDevice";
    String strMessage;
    Color color;
    String strColor;
    StringBuffer sbuf;



    List listSortedGuidanceList = dsSorter.getSortedDataList();

    Iterator itSorterElementList = listSortedGuidanceList.iterator();
    int r;
    int g;
    int b;
    StringBuffer csb;
    while(itSorterElementList.hasNext()){
      rdiWndInf = (RJDataWndInf)itSorterElementList.next();

      // The category is fixed for every line and is reassigned on each pass of the loop.
      strCategory = "ExDevice";
      strKey = rdiWndInf.getFldName();


      strMessage = rdiWndInf.getGuidance();

      color = rdiWndInf.getColor();


      r = color.getRed();
      g = color.getGreen();
      b = color.getBlue();

      // The color is written as decimal components joined by commas; pure red, for example,
      // becomes "255,0,0".
      csb = new StringBuffer();
      csb.append(r);
      csb.append(',');
      csb.append(g);
      csb.append(',');
      csb.append(b);

      strColor = new String(csb);

      // The line format is category, key, message and color, separated by tabs, with "$" before
      // every field except the message. For example: "$ExDevice", a tab, "$KEY", a tab, the
      // message text, a tab, "$255,0,0".
      sbuf = new StringBuffer();
      sbuf.append(new StringBuffer().append('$').append(strCategory).toString());
      sbuf.append('\t');
      sbuf.append(new StringBuffer().append('$').append(strKey).toString());
      sbuf.append('\t');
      sbuf.append(strMessage);
      sbuf.append('\t');
      sbuf.append(new StringBuffer().append('$').append(strColor).toString());

      ps.println(new String(sbuf));

    }

  }


  /**
  * start application
  * @param args : 出力する為のファイル名を指定します。
  *               ファイル名を省略すると標準出力に対して出力を行ないます。
  *               <br>
  *               使用例：<br>
  *               java -classpath . lanvivan.client.exdevice.guidance.DefaultGuidanceMaker arg1<br>
  *               arg1 - 出力するファイル名
  * @see #printHelp()
  */
  public static void main(String[] args){
    // The first argument names the output file and any further arguments are ignored.
    if ((args != null) && (args.length > 0)) {
      try{
        String strFileName = args[0];
        FileOutputStream fos = new FileOutputStream(strFileName);
        PrintStream ps = new PrintStream(fos);

        new DefaultGuidanceMaker(ps);

        // Closing flushes the buffered output to the file. It is not reached when an exception is
        // thrown before this point.
        ps.close();
      }catch(FileNotFoundException fnfe){
        // A file that cannot be opened prints the stack trace and the usage text, and nothing is
        // written.
        fnfe.printStackTrace(System.err);
        printHelp();
      }
    } else {
      // With no arguments the output goes to standard output, which is left open.
      new DefaultGuidanceMaker(System.out);
    }
  }

}
