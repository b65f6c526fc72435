// Stand-in for the Cast SDK's CastRemoteDisplayLocalService (not served by any registry): only the
// members that zzaa and zzy call, so that those two classes compile.
package com.google.android.gms.cast;

import android.util.Log;

import com.google.android.gms.tasks.Task;

public class CastRemoteDisplayLocalService {
    private NotificationSettings notificationSettings;
    private Task<Void> stopTask;

    public static final class NotificationSettings {
    }

    void zzdo(String message) {
        Log.d("CastRemoteDisplayLocalService", message);
    }

    static void access$2300(CastRemoteDisplayLocalService service, NotificationSettings settings) {
        service.notificationSettings = settings;
    }

    static void access$3200(CastRemoteDisplayLocalService service, Task<Void> stopTask) {
        service.stopTask = stopTask;
    }
}
