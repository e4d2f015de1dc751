package com.eltenex.snowskins.app.download.listener;

/**
 * DownloadTask's events. onDownloadError comes on the download thread; all others on the UI thread.
 */
public interface DownloadListener {
    void onDownloadStarted();
    void onProgress(int progress);
    void onDownloadComplete(String filePath);
    void onDownloadFailed();
    void onDownloadError();
}
