/*
 * A Runnable that passes the stored service and NotificationSettings to
 * CastRemoteDisplayLocalService.access$2300 when run, so whoever executes it decides when that
 * call happens.
 */
package com.google.android.gms.cast;

final class zzy implements Runnable {
    private CastRemoteDisplayLocalService zzekd;
    private CastRemoteDisplayLocalService.NotificationSettings zzekg;

    zzy(CastRemoteDisplayLocalService service, CastRemoteDisplayLocalService.NotificationSettings settings) {
        this.zzekd = service;
        this.zzekg = settings;
    }

    @Override
    public final void run() {
        CastRemoteDisplayLocalService.access$2300(this.zzekd, this.zzekg);
    }
}
