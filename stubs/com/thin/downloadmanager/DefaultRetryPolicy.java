// Stand-in for the thin download manager library (not served by any registry): one retry.
package com.thin.downloadmanager;

public class DefaultRetryPolicy implements RetryPolicy {
    private static final int MAX_RETRIES = 1;

    @Override
    public boolean retry(int failures) {
        return failures <= MAX_RETRIES;
    }
}
