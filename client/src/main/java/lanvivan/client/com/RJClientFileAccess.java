/*
 * Reads and writes whole files and records the outcome of the latest operation in an error code
 * instead of throwing. The read, write and isFile methods reset errorCode to 0 once their argument
 * checks pass, and set one of the public constants on failure. Callers read that code back through
 * getLastError after a false or null result. The text methods use the File given to the
 * constructor, so with the no-argument constructor they fail with OTHER_ERROR. saveReadDataToFile
 * and checkFileExist take their own path.
 */
package lanvivan.client.com;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;

/**
 * ファイル操作クラス
 */
public class RJClientFileAccess {
	/**
	 * File used by getStringFromFile and saveStringToFile; null when the object was built with the
	 * no-argument constructor.
	 */
	private File selectedFile = null;						/* アクセスするファイル */
	/**
	 * Result of the last operation: 0 for success, otherwise one of the constants below; isFile
	 * also stores FILE_EXIST here when a file exists.
	 */
	private int	 errorCode	  = 0;							/* エラーコード */
	
	public static final int FILEIO_READ_ERROR 	 = 56000;	/* ファイル読み込み・IOエラー */
	public static final int FILEIO_WRITE_ERROR 	 = 56500; 	/* ファイル書き込み・IOエラー */
	public static final int FILE_NOTFOUND_ERROR  = 55005;	/* ファイル読み込み時のFileNotFound */
	/**
	 * OTHER_ERROR and FILETRN_OTHER_ERR share the value 7440, so the two cannot be told apart by
	 * code.
	 */
	public static final int OTHER_ERROR 		 = 7440;	/* その他のエラー */
	public static final int FILETRN_OPEN_ERR     = 6022;	/* ファイルオープン・エラー */
	public static final int FILETRN_WRITE_ERR    = 6094;	/* ファイル書込み・エラー */
	public static final int FILETRN_COMP_ERR     = 6091;	/* ファイル転送・エラー */
	public static final int FILETRN_ACCESS_ERR   = 6023;	/* ファイルアクセス・エラー */
	public static final int FILETRN_OTHER_ERR    = 7440;	/* その他のエラー */
	
	/**
	 * Not a failure: isFile stores it and checkFileExist returns it when the file exists.
	 */
	public static final int FILE_EXIST			 = 59013; 	/* ファイル上書き確認 */

	/**
	 * コンストラクタ
	 * @param _file アクセスするファイル
	 */
	public RJClientFileAccess( File _file ) {
		this.selectedFile = _file;
		this.errorCode = 0;
	}
	
	public RJClientFileAccess() {
		return;
	}
	
	/**
	 * ファイルから文字列を読み込む
	 * @return 成功時、読み込んだ文字列、失敗時、null値
	 */
	public String getStringFromFile() {
		if( selectedFile == null ) {
			this.errorCode = OTHER_ERROR;
			return null;
		}
		this.errorCode = 0;
		BufferedReader reader = null;
		String str 			  = null;
		String returnstr	  = null;
		
		try {
			// Every line gets CRLF appended, so any line ending in the file comes back as CRLF
			// with a trailing CRLF; an empty file yields the empty string.
			reader = new BufferedReader(new FileReader(selectedFile));
			StringBuffer textbuf = new StringBuffer("");
			while(true) {
				if( ( str = reader.readLine() ) == null ) {
					break;
				}
				textbuf.append( str );
				textbuf.append( "\r\n" );
			}
			returnstr = textbuf.toString();
		} catch( FileNotFoundException fnf ) {
			// FileReader reports a missing or unopenable file this way, and this catch sits before
			// the broader IOException catch.
			this.errorCode 	  = FILE_NOTFOUND_ERROR;
			return null;
		} catch( IOException ioe ) {
			this.errorCode 	  = FILEIO_READ_ERROR;
			return null;
		} catch ( Exception e ) {
			this.errorCode 	 = OTHER_ERROR;
			e.printStackTrace();
			return null;
		} finally {
			str	   = null;
			// Runs even after a catch has returned; on the success path, a failure while closing
			// the reader turns the result into null.
			try {
				if( reader != null ) {
					reader.close();
				}
			} catch ( IOException ioe ) {
				this.errorCode 	  = FILEIO_READ_ERROR;
				returnstr = null;
			} catch ( Exception e ) {
				e.printStackTrace();
				this.errorCode 	 = OTHER_ERROR;
				returnstr = null;
			}
		}
		return returnstr;
	}
	
	/**
	 * 指定文字列をファイルに保存する
	 * @param _str 保存文字列
	 * @return 保存成功時、true  : 保存失敗時、false
	 */
	public boolean saveStringToFile( String _str ) {
		if( _str == null || selectedFile == null ) {
			this.errorCode 	= OTHER_ERROR;
			return false;
		}
		this.errorCode = 0;
		BufferedWriter writer  = null;
		BufferedReader reader  = null;
		String 		   s	   = null;
		boolean 	   result  = true;
		
		try {
			writer = new BufferedWriter(new FileWriter( selectedFile ));
			// Splitting the string into lines lets newLine() write the platform separator, so
			// every line, including the last, ends with it; an empty string produces an empty
			// file.
			reader = new BufferedReader(new StringReader( _str ));			// 文字列を読み込むのにBufferedReaderを使う。
			while(true) {
				if( (s = reader.readLine() ) == null) {
					break;
				}else{
					writer.write( s , 0 , s.length() );
					writer.newLine();
				}
			}
		} catch ( IOException e ) {	
			// The early return still runs the finally block below, so both streams are closed
			// before false reaches the caller.
			this.errorCode = FILEIO_WRITE_ERROR;
			return false;
		} catch ( Exception e ) {
			this.errorCode 	= OTHER_ERROR;
			result = false;
			e.printStackTrace();
		} finally {
			// Reader and writer are closed in separate try blocks so a failure in one still lets
			// the other close; closing the writer flushes its buffer, so a write failure can first
			// surface here as FILEIO_WRITE_ERROR.
			try {
				if( reader != null ) {
					reader.close(); 
				}
				s = null;
			} catch (IOException e) {
				this.errorCode 	= FILEIO_READ_ERROR;
				result 			= false;
			} catch( Exception e ) {
				this.errorCode 	= OTHER_ERROR;
				result 			= false;
				e.printStackTrace();
			}
			try {
				if( writer != null ) {
					writer.close();
				}
			} catch ( IOException e ) {
				this.errorCode 	= FILEIO_WRITE_ERROR;
				result 			= false;
			} catch ( Exception e ) {
				this.errorCode 	= OTHER_ERROR;
				result 			= false;
				e.printStackTrace();
			}
		}
		return result;
	}
	
	/**
	 * 読み込んだバイトデータをファイルに保存する
	 * @param path 保存ファイル名
	 * @param c 保存データ
	 * @return 保存成功時、true  : 保存失敗時、false
	 */
	public boolean saveReadDataToFile( String path , byte[] c) {
		if(path == null || c == null){
			this.errorCode = OTHER_ERROR;
			return false;
		}
		
		FileOutputStream fos = null;
		boolean result		 = true;
		this.errorCode 	 = 0;
		
		try {
			// FileOutputStream truncates an existing file at this path, and no existence check is
			// made here.
			fos = new FileOutputStream( path );
			fos.write(c);
		} catch( FileNotFoundException fnf ) {
			this.errorCode = FILEIO_WRITE_ERROR;
			return false;
		} catch( IOException ioe ) {
			this.errorCode = FILEIO_WRITE_ERROR;
			return false;
		} catch( SecurityException sec ) {
			this.errorCode = FILETRN_WRITE_ERR;
			return false;
		} catch( Exception e ) {
			this.errorCode = OTHER_ERROR;
			result   	   = false;
			e.printStackTrace();
		} finally {
			try {
				if(fos != null){
					fos.close();
				}
			} catch ( IOException ioe ) {
				this.errorCode = FILEIO_WRITE_ERROR;
				result   	   = false;
			} catch ( Exception e) {
				this.errorCode = OTHER_ERROR;
				result   	   = false;
				e.printStackTrace();
			}
		}
		
		return result;
	}

	/**
	 * ファイルが存在していることを確認
	 * @param file
	 * @return 	ファイルが存在しない	：	false
	 *  		ファイルが存在する	：	true
	 */
	public boolean isFile( File file ){
		// Unlike checkFileExist, this stores FILE_EXIST in errorCode when the file exists and
		// leaves 0 otherwise, including for a null argument.
		this.errorCode = 0;
		
		if( file == null ){
			return false;
		}
		if( file.exists() ){
			this.errorCode = FILE_EXIST;
			return true;
		}
		return false;
		
	}
	
	/**
	 * 直前にエラーが発生したファイルIOのエラーコードを返す
	 * @return エラーコード
	 */
	public int getLastError() {
		return this.errorCode;
	}
	
	
	/**
	 * 指定ファイルの存在を確認する
	 * @param filename ファイル名
	 * @return ファイルが存在する時、FILE_EXIST : それ以外、0
	 */
	public int checkFileExist( String filename ){
		// Returns the code instead of a boolean and leaves errorCode unchanged; a null name gives
		// 0, the same as a missing file.
		int result = 0;
		if( filename == null ){
			return result;
		}
		File chk = null;
		chk = new File( filename );
		if( chk.exists() ){
			result = FILE_EXIST;
		}
		return result;
	}
}
