/*
 * Downloads the URL given as the first execute parameter into folder plus fileName and reports
 * each stage to a DownloadListener. onPreExecute creates the folder and signals the start on the
 * UI thread. doInBackground then copies the response in 1024-byte chunks while publishing whole
 * percentages, and onPostExecute reports either the saved path or a failure. A download counts as
 * complete only when the bytes read equal the server-reported length, and the finished file is
 * then passed to the media scanner.
 */
package com.eltenex.snowskins.tasks;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.eltenex.snowskins.app.download.listener.DownloadListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadTask extends AsyncTask<String, Integer, Boolean> {

	private DownloadListener listener;
	private String fileName;
	private String folder;
	private String filePath;
	private Context context;

	public DownloadTask(Context context, String folder, String fileName, DownloadListener listener) {
		this.context = context;
		this.listener = listener;
		this.folder = folder;
		this.fileName = fileName;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		createDirectory(folder);
		listener.onDownloadStarted();
	}

	@Override
	protected Boolean doInBackground(String... params) {
		boolean downloaded = false;
		try {
			URL url = new URL(params[0]);
			URLConnection connection = url.openConnection();
			connection.connect();
			// The path is a plain concatenation, so folder must already end with a separator; the
			// field is read again later by onPostExecute.
			filePath = folder + fileName;
			// This is -1 when the server sends no length: then no progress is published, and the
			// size check below never passes.
			long fileSize = connection.getContentLength();
			InputStream input = new BufferedInputStream(url.openStream(), 8192);
			OutputStream output = new FileOutputStream(filePath);
			byte data[] = new byte[1024];
			long download = 0;
			int count;
			while ((count = input.read(data)) != -1) {
				download += count;
				output.write(data, 0, count);
				// Example: 512 of 2048 bytes gives 512*100/2048 = 25; the product is computed in
				// long, so large files don't overflow before the division.
				if (fileSize > 0)
					publishProgress((int) (download * 100 / fileSize));
			}
			if (download == fileSize) {
				downloaded = true;
				scanMediaFile(filePath);
			}
			output.flush();
			output.close();
			input.close();
		} catch (Exception e) {
			Log.e("Error: ", e.toString());
			// This runs on the worker thread, and because downloaded stays false the listener also
			// receives onDownloadFailed afterwards.
			listener.onDownloadError();
		}
		return downloaded;
	}

	protected void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
		listener.onProgress(progress[0].intValue());
	}

	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		if (result) {
			listener.onDownloadComplete(filePath);
		} else {
			listener.onDownloadFailed();
		}
	}

	public void createDirectory(String folder) {
		File dir = new File(folder);
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}

	private void scanMediaFile(String filePath) {
		MediaScannerConnection.scanFile(context.getApplicationContext(), new String[] { filePath }, null,
				new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, Uri uri) {
					}
				});
	}

}
