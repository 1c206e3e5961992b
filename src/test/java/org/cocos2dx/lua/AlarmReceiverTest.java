/*
 * Sends alarm broadcasts to AlarmReceiver and checks the notifications it posts. It checks that a
 * repeated type replaces its earlier notification, that other types and a missing type each keep
 * their own, and that a tap opens SplashScreen.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

	private final Application context = RuntimeEnvironment.getApplication();

	/**
	 * A null type leaves the extra out, so the alarm arrives with no type at all.
	 */
	private void alarm(String content, Integer type) {
		Intent intent = new Intent(context, AlarmReceiver.class)
				.putExtra("gameName", "UC").putExtra("broadcastContent", content);
		if (type != null) {
			intent.putExtra("type", type);
		}
		context.sendBroadcast(intent);
		// Idling the main looper delivers the broadcast before the next send or assertion runs.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void eachTypeKeepsItsOwnNotificationThatRelaunchesTheGame() {
		alarm("first", 3);
		alarm("second", 3);
		alarm("one", 1);
		alarm("none", null);
		NotificationManager manager = context.getSystemService(NotificationManager.class);
		// Four alarms leave three notifications because both type 3 alarms share id 15561, and the
		// later text replaces the earlier one.
		assertEquals(3, shadowOf(manager).size());
		Notification replaced = shadowOf(manager).getNotification(15561);
		assertEquals("second", shadowOf(replaced).getContentText());
		assertEquals("UC", shadowOf(replaced).getContentTitle());
		assertEquals("one", shadowOf(shadowOf(manager).getNotification(15559)).getContentText());
		assertEquals("none", shadowOf(shadowOf(manager).getNotification(15558)).getContentText());
		Intent tap = shadowOf(replaced.contentIntent).getSavedIntent();
		assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());
		assertTrue(tap.hasCategory(Intent.CATEGORY_LAUNCHER));
	}
}
