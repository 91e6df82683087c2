/*
 * Compresses one file into gzip format. The constructor fixes the source and destination: with no
 * output given, the result goes beside the source with .gz appended; otherwise the given name goes
 * through correctedOutputFileName. compress then streams the source through a GZIPOutputStream in
 * buffer-sized chunks, and main runs the same steps from command-line arguments.
 */
package lanvivan.client.ppkey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class GZIPCompressor {

	public static final String GZIP_EXTENSION = ".gz";

	/** 圧縮バッファのデフォルトサイズ. */
	private static final int BUFFER_SIZE = 65536;

	private File targetFile;
	private File outputFile;
	private int bufferSize;

	public GZIPCompressor(final File fileTarget) throws IOException {
		this(fileTarget,null);
	}

	public GZIPCompressor(final File fileTarget, final File fileOutput) throws IOException {
		super();
		// A null or directory target fails at construction, before any file is touched.
		if (fileTarget == null || fileTarget.isDirectory()) {
			throw new IOException("An illegal target was specified.");
		}
		this.targetFile = fileTarget;
		if (fileOutput == null) {
			// For data.csv the output is data.csv.gz in the same directory.
			this.outputFile = new File(targetFile.getParentFile(), targetFile.getName().concat(GZIP_EXTENSION));
		} else {
			this.outputFile = correctedOutputFileName(fileOutput);
		}
		this.bufferSize = BUFFER_SIZE;
	}

	public File getTargetFile() { return targetFile; }
	public File getOutputFile() { return outputFile; }
	public int getBufferSize() { return bufferSize; }

	/**
	 * Shares its lock with compress, so a new size waits for a running compression and applies
	 * from the next call.
	 */
	public synchronized void setBufferSize(final int i){
		bufferSize = i;
	}

	public synchronized void compress() throws IOException {
		FileInputStream fin = null;
		FileOutputStream fos = null;
		GZIPOutputStream gzout = null;
		try{
			if(outputFile.exists() == false){
				outputFile.createNewFile();
			}

			// An existing output file is truncated and overwritten.
			fos = new FileOutputStream(outputFile);
			fin = new FileInputStream(targetFile);
			gzout = new GZIPOutputStream(fos);

			final byte[] buf = new byte[bufferSize];
			for(int j = fin.read(buf); j != -1; j = fin.read(buf)){
				gzout.write(buf,0,j);
			}
			// finish writes the gzip trailer; an error here reaches the caller.
			gzout.finish();
			gzout.flush();

		}finally{
			if(fin != null){
				try{fin.close();}catch(final Exception _e){_e.printStackTrace(System.err);}
			}
			if(gzout != null){
				// Errors while closing are printed
				// rather than thrown, so an exception from the copy still reaches the caller.
				try{gzout.close();}catch(final Exception _e){_e.printStackTrace(System.err);}
			}
			// fos is closed on its own because the GZIPOutputStream constructor can fail after fos
			// was opened, leaving gzout null.
			if(fos != null){
				try{fos.close();}catch(final Exception _e){_e.printStackTrace(System.err);}
			}
		}
	}

	public static File correctedOutputFileName(final File f) {
		File ret = null;
		if (f == null) {
			ret = null;
		} else {
			final File dir = f.getParentFile();
			String fname = f.getName();
			// The check is case-sensitive: out becomes out.gz and out.gz stays as it is, but
			// OUT.GZ becomes OUT.GZ.gz.
			if (!fname.endsWith(GZIP_EXTENSION)) {
				fname = fname.concat(GZIP_EXTENSION);
			}
			ret = new File(dir,fname);
		}
		return ret;
	}

	public static void main(final String argv[]){
		if(argv.length == 0){
			throw new RuntimeException("圧縮対象を指定してください。");
		}
		final File fileTarget = new File(argv[0]);
		final File fileOutput;
		// The first argument is the source and the optional second one is the output; errors from
		// construction or compression are printed, not thrown.
		if(argv.length > 1){
			fileOutput = new File(argv[1]);
		}else{
			fileOutput = null;
		}

		try{
			final GZIPCompressor c = new GZIPCompressor(fileTarget,fileOutput);
			System.out.println(new StringBuffer().append("圧縮対象:").append(c.getTargetFile()).toString());
			System.out.println(new StringBuffer().append("  出力先:").append(c.getOutputFile()).toString());
			System.out.println(new StringBuffer().append("バッファサイズ:").append(c.getBufferSize()).toString());
			c.compress();
			System.out.println();
			System.out.println("compress completed.");
		}catch(final Exception e){
			e.printStackTrace(System.err);
		}
	}
}
