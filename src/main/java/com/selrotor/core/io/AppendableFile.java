package com.selrotor.core.io;

import com.selrotor.core.Exceptions.CaughtExceptionManager;
import com.selrotor.core.log.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * File backed implementation of {@link IAppendableFile} that adds reading, saving and appending.
 * 
 *
 */
public class AppendableFile implements IAppendableFile {
	
	private static char[] encodedChars;
	private static long decodeKey;
	
	private File file;
	
	static {
		initStrings();
		new Logger();
	}
	
	/**
	 * Constructs AppendableFile where {@link File} is of passed parameter in string.
	 * 
	 * @param filePath {@link String}
	 * @throws NullPointerException when filePath is null
	 */
	public AppendableFile(String filePath) throws NullPointerException {
		if(filePath == null) {
			
			throw new NullPointerException(decode(46, '\0', 0).intern());
			
		}
		
		this.file = new File(filePath);
	}
	
	/**
	 * Constructs the AppendableFile object where {@link File} is passed parameter
	 * 
	 * @param file {@link File}
	 * @throws NullPointerException when file is null
	 */
	public AppendableFile(File file) throws NullPointerException {
		if(file == null) {
			
			throw new NullPointerException(decode(46, '\0', 0).intern());
			
		}
		
		this.file = file;
	}
	
	/**
	 * Decodes a string stored in the encoded character table.
	 */
	private static String decode(int length, char key, int offset) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
		}
		return new String(chars);
	}
	
	static void initStrings() {
		decodeKey = -4580776224516296718L;
		encodedChars = new char[]{};
	}
	
	/**
	 * Appends passed parameter in string format to the file specified with {@link AppendableFile}. {@link FileWriter} is used.
	 * 
	 */
	@Override
	public void append(String toAppend) throws IOException {
		if(!file.exists()) {
			file.createNewFile();
		}
		
		FileWriter fileWriter = null;
		
		try {
			
			fileWriter = new FileWriter(file, true);
			fileWriter.write(toAppend);
			
		} catch(FileNotFoundException ex) {
			
			CaughtExceptionManager.handleException(ex);
			
		} finally {
			
			if(fileWriter != null){
				fileWriter.close();
			}
		}
	}
	
	/**
	 * Deletes the specified file on the file system.
	 * 
	 */
	@Override
	public void deleteFile() throws IOException {
		if (!file.exists()) {
			
			throw new IOException(decode(14, '\0', 471).intern());
			
		}
		
		file.delete();
	}
	
	/**
	 * Checks if the file specified on the file system exists. If it exists, returns true, otherwise returns false.
	 * 
	 */
	@Override
	public boolean exists() {
		return file.exists();
	}
	
	/**
	 * Returns file path on the file system.
	 * 
	 */
	@Override
	public String filePath() {
		return file.getPath();
	}
	
	/**
	 * Returns file size on the file system.
	 * 
	 */
	@Override
	public long getFileSize() {
		if(file != null && file.exists()) {
			return file.length();
		}
		
		return 0;
	}
	
	/**
	 * Returns file last modified time in milliseconds expressed in long.
	 * 
	 */
	@Override
	public long lastModified() {
		try {
			return file.lastModified();
		} catch (Exception ex) {
			CaughtExceptionManager.handleException(ex);
		}
		
		return 0;
	}
	
	/**
	 * Reads the data in the specified file on the file system and returns the data in text form.
	 * 
	 */
	@Override
	public String read() {
		
		// at least one char, otherwise read(buffer) never reaches end of stream
		char[] buffer = new char[Math.max((int)file.length(), 1)];
		
		InputStream in = null;
		Reader reader = null;
		
		try {
			
			in = new FileInputStream(file);
			reader = new BufferedReader(new InputStreamReader(in));
			
			Writer fileWriter = new StringWriter();
			
			int n;
			while ((n = reader.read(buffer)) != -1) {
			  fileWriter.write(buffer, 0, n);
			}
			
			reader.close();
			in.close();
			
			return fileWriter.toString();
			
		} catch (IOException ex) {
			
			CaughtExceptionManager.handleException(ex);
			
		} finally {
			
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					;
				}
			}
			
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					;
				}
			}
			
		}
		
		return null;
	}
	
	/**
	 * Reads the data in the specified file on the file system and returns the data in bytes form.
	 * 
	 * @throws FileNotFoundException
	 */
	@Override
	public byte[] readBytes() throws FileNotFoundException {
		int len = (int)file.length();
		byte[] buffer = new byte[len];
		byte[] temp = new byte[len];
		int bytesRead = 0;
		InputStream in = new FileInputStream(file);
		try {
			bytesRead = in.read(buffer,0,len);
			int toRead = len - bytesRead;
			while (bytesRead > 0 && toRead > 0) {
				 bytesRead = in.read(temp, 0, toRead);
				 System.arraycopy(temp, 0, buffer, len - toRead, bytesRead);
				 toRead = toRead - bytesRead;
			}
			in.close();
			return buffer;
		} catch (IOException ex) {
			CaughtExceptionManager.handleException(ex);
		} finally {
			try {
				in.close();
			} catch (IOException ex) {
				;
			}
		}
		
		return null;
	}
	
	/**
	 * Saves a string to data the file specified on the file system.
	 * 
	 */
	@Override
	public void save(String data) throws IOException {
		
		PrintStream out = null;
		try {	
			out = new PrintStream(new FileOutputStream(file));
			out.print(data);
			if (out.checkError()) {
				throw new IOException("Could not write " + file);
			}
		} catch (FileNotFoundException ex) {
			CaughtExceptionManager.handleException(ex);
			throw ex;
		} finally {
			if (out != null) {
				out.close();
			}
		}
	}
	
	/**
	 * Saves byte[] data to the file specified on the file system, replacing its content.
	 * 
	 */
	@Override
	public void save(byte[] b, int off, int len) throws IOException {
		OutputStream out = null;
		try {	
			out = new FileOutputStream(file);
			out.write(b, off, len);
		} catch (FileNotFoundException ex) {
			CaughtExceptionManager.handleException(ex);
			throw ex;
		} finally {
			if (out != null) {
				out.close();
			}
		}
	}
	
	/**
	 * Appends byte[] and byte data to the file specified on the file system. byte[] is added first and then the single byte.
	 * 
	 */
	@Override
	public void append(byte[] data, byte b) throws IOException{
		OutputStream out = null;
		if(!file.exists()) {
			file.createNewFile();
		}
		
		try {	
			out = new FileOutputStream(file, true);
			out.write(data, 0, data.length);
			out.write(b);
			
		} catch (FileNotFoundException ex) {
			CaughtExceptionManager.handleException(ex);
			throw ex;
			
		} finally {
			if (out != null) {
				out.close();
			}
		}
	}
	
	/**
	 * Appends byte data to the file specified on the file system.
	 * 
	 */
	@Override
	public void append(byte data) throws IOException{
		OutputStream out = null;
		
		try {	
			out = new FileOutputStream(file, true);
			out.write(data);
			
		} catch (FileNotFoundException ex) {
			CaughtExceptionManager.handleException(ex);
			throw ex;
			
		} finally {
			if (out != null) {
				out.close();
			}
		}
	}

}
