// Stand-in for the thin download manager library (not served by any registry): runs requests on
// a pool of background threads over HttpURLConnection and reports to their listeners on the main thread.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadManager {
    public static final int STATUS_NOT_FOUND = 64;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, DownloadRequest> requests = new HashMap<>();
    private final ThreadPoolExecutor executor;
    private int lastId;

    public DownloadManager(int threadPoolSize) {
        executor = new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<Runnable>());
    }

    /** Queues the request and returns its id; ids count up from 1. */
    public synchronized int add(DownloadRequest request) {
        request.id = ++lastId;
        requests.put(request.id, request);
        executor.execute(new Job(request));
        return request.id;
    }

    /** 0 while the request is queued or running, STATUS_NOT_FOUND once it has ended. */
    public synchronized int query(int id) {
        // A request counts as 0 here from the time it is queued until it completes, fails or is
        // cancelled. The library's query reports separate status flags instead, such as
        // STATUS_PENDING and STATUS_RUNNING.
        return requests.containsKey(id) ? 0 : STATUS_NOT_FOUND;
    }

    /** Stops all requests: their files are deleted and their listeners hear nothing more. */
    public synchronized void cancelAll() {
        for (DownloadRequest request : requests.values()) {
            request.cancelled = true;
        }
        requests.clear();
    }

    private synchronized void remove(DownloadRequest request) {
        requests.remove(request.id);
    }

    private void post(final DownloadRequest request, final Runnable callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!request.cancelled) {
                    callback.run();
                }
            }
        });
    }

    private static class HttpError extends IOException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private class Job implements Runnable, Comparable<Job> {
        private final DownloadRequest request;

        Job(DownloadRequest request) {
            this.request = request;
        }

        @Override
        public int compareTo(Job other) {
            int byPriority = other.request.priority.compareTo(request.priority);
            return byPriority != 0 ? byPriority : request.id - other.request.id;
        }

        @Override
        public void run() {
            if (request.cancelled) {
                return;
            }
            File file = new File(request.destinationUri.getPath());
            int failures = 0;
            while (true) {
                try {
                    fetch(file);
                    remove(request);
                    post(request, new Runnable() {
                        @Override
                        public void run() {
                            request.listener.onDownloadComplete(request);
                        }
                    });
                    return;
                } catch (IOException e) {
                    file.delete();
                    if (request.cancelled || !request.retryPolicy.retry(++failures)) {
                        remove(request);
                        final int code = e instanceof HttpError ? ((HttpError) e).code : 0;
                        final String message = e instanceof HttpError ? e.getMessage() : e.toString();
                        post(request, new Runnable() {
                            @Override
                            public void run() {
                                request.listener.onDownloadFailed(request, code, message);
                            }
                        });
                        return;
                    }
                }
            }
        }

        private void fetch(File file) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new HttpError(code, connection.getResponseMessage());
                }
                final long total = connection.getContentLength();
                file.getAbsoluteFile().getParentFile().mkdirs();
                InputStream in = connection.getInputStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int reported = -1;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (request.cancelled) {
                            throw new IOException("Download cancelled");
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != reported) {
                            reported = percent;
                            final long downloaded = done;
                            post(request, new Runnable() {
                                @Override
                                public void run() {
                                    request.listener.onProgress(request, total, downloaded, percent);
                                }
                            });
                        }
                    }
                } finally {
                    out.close();
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
