// Stand-in for the Cast SDK's CastRemoteDisplayLocalService (not served by any registry): only the
// members that zzaa and zzy call, so that those two classes compile.
package com.google.android.gms.cast;

import android.util.Log;

import com.google.android.gms.tasks.Task;

public class CastRemoteDisplayLocalService {
    public static final class NotificationSettings {
    }

    void zzdo(String message) {
        Log.d("CastRemoteDisplayLocalService", message);
    }

    static void access$2300(CastRemoteDisplayLocalService service, NotificationSettings settings) {
    }

    static void access$3200(CastRemoteDisplayLocalService service, Task<Void> stopTask) {
    }
}
