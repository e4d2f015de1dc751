/*
 * Small file helpers: readStream decodes a whole stream as UTF-8 into a String, and renameFile
 * moves a path with File.renameTo.
 */
package com.eltenex.snowskins.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class FileUtils {

	public static String readStream(InputStream stream) {
		Writer writer = new StringWriter();
		char[] buffer = new char[1024];
		try {
			Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
			int n;
			while ((n = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, n);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return writer.toString();
	}

	public static void renameFile(String from, String to) {
		File oldFile = new File(from);
		File newFile = new File(to);
		oldFile.renameTo(newFile);
	}

}
