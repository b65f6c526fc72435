// Stand-in for the thin download manager library (not served by any registry): decides whether
// a failed download runs again.
package com.thin.downloadmanager;

public interface RetryPolicy {
    /** Whether a download that has failed the given number of times is tried once more. */
    boolean retry(int failures);
}
