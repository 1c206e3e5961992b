/*
 * Drives SplashScreen on Robolectric's paused main looper, advancing virtual time through the
 * splash sequence. The first case expects the channel image, no game started at 1400 ms, the
 * second image by 1600 ms, and AppActivity started with the splash finishing by 3100 ms. The
 * second case checks that leaving through back starts no game.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.zallebex.uc.R;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	/**
	 * Reads the resource id the window background was created from, which tells which splash
	 * drawable is showing.
	 */
	private int background(Activity activity) {
		return shadowOf(activity.getWindow().getDecorView().getBackground()).getCreatedFromResId();
	}

	@Test
	public void launchShowsBothSplashesThenStartsTheGame() {
		// SplashScreen receives the same intent the launcher would send.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.zallebex.uc");
		Activity splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
		assertEquals(R.drawable.channel_splash, background(splash));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(R.drawable.whws_splash, background(splash));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backDuringTheSplashStartsNoGame() {
		ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
		splash.get().onBackPressed();
		assertTrue(splash.get().isFinishing());
		// The activity is destroyed before time advances, so any launch still posted would fire
		// during the idle and be recorded.
		splash.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}
}
