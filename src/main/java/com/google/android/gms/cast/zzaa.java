/*
 * Handles completion of a Void task for a CastRemoteDisplayLocalService. It picks one of two
 * messages by task success and passes it to the service's zzdo. It then calls access$3200 with the
 * service and null on both paths.
 */
package com.google.android.gms.cast;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class zzaa implements OnCompleteListener<Void> {
    private CastRemoteDisplayLocalService zzekd;

    zzaa(CastRemoteDisplayLocalService service) {
        this.zzekd = service;
    }

    @Override
    public final void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            this.zzekd.zzdo("remote display stopped");
        } else {
            this.zzekd.zzdo("Unable to stop the remote display, result unsuccessful");
        }
        // Runs after either branch, so success and failure end the same way.
        CastRemoteDisplayLocalService.access$3200(this.zzekd, null);
    }
}
