// Stand-in for the thin download manager library (not served by any registry): callbacks of a
// DownloadRequest, run on the main thread.
package com.thin.downloadmanager;

public interface DownloadStatusListenerV1 {
    void onDownloadComplete(DownloadRequest downloadRequest);

    /** errorCode is the HTTP status, or 0 for an I/O error. */
    void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage);

    /** progress is 0-100; totalBytes is -1 when the server does not send a length. */
    void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress);
}
