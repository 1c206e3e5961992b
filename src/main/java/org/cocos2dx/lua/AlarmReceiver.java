/*
 * Turns a received broadcast into a status-bar notification: onReceive copies the message, game
 * name and type from the intent extras into fields, then showNotification builds a notification
 * that opens SplashScreen when tapped. The fields are shared state between the two methods, so
 * onReceive must set them before showNotification runs.
 */
package org.cocos2dx.lua;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zallebex.uc.R;

public class AlarmReceiver extends BroadcastReceiver {

	private int notifyMeId = 15558; 
	
	private String gameName = "";
	private String broadcastContent = "";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		final Bundle bundle = intent.getExtras();
		broadcastContent = bundle.getString("broadcastContent");
		gameName = bundle.getString("gameName");
		int type = bundle.getInt("type");
		// Each type gets its own id, e.g. type 3 gives 15561, so a later broadcast of the same
		// type replaces that notification while other types stay.
		notifyMeId = 15558 + type;
		showNotification(context);
    }
	
	private void showNotification(Context context)
	{
		NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE); 

		Intent newIntent = new Intent(Intent.ACTION_MAIN);
		newIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		newIntent.setClass(context, SplashScreen.class);
		newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, newIntent, 0);
		
		Notification myNotify = new Notification.Builder(context)
			.setSmallIcon(R.drawable.icon)
			.setTicker(broadcastContent)
			.setContentTitle(gameName)
			.setContentText(broadcastContent)
			.setContentIntent(contentIntent)
			.getNotification();
			
		myNotify.flags |= Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(notifyMeId, myNotify); //显示通知
	}
}
