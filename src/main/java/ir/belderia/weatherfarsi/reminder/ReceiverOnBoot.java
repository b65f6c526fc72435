/*
 * On any broadcast it receives, re-arms the app's alarms through Statics: the three check-and-set
 * calls run in the order shown, then setNextAlarm.
 */
package ir.belderia.weatherfarsi.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ir.belderia.weatherfarsi.Statics;

public class ReceiverOnBoot extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// The intent's action is never read, so any broadcast delivered to this receiver re-arms
		// the alarms the same way.
		Statics.checkAzanAndSetAlarm();
		Statics.checkPreAzanAndSetAlarm();
		Statics.checkSpeakHourAndSetAlarm();
		Statics.setNextAlarm();
	}//end of onreceive
}
