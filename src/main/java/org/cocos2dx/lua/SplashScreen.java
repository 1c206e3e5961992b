/*
 * Shows two splash images in turn before starting AppActivity: the window background is set to
 * channel_splash, switched to whws_splash after 1.5 seconds, and after another 1.5 seconds
 * AppActivity starts and this activity finishes.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.zallebex.uc.R;

public class SplashScreen extends Activity {
	
	private final int SPLASH_DISPLAY_LENGHT = 1500;  //延迟1.5秒
	private final Handler handler = new Handler();

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        getWindow().setBackgroundDrawableResource(R.drawable.channel_splash);
        handler.postDelayed(new Runnable(){
        	@Override
        	public void run(){
        		getWindow().setBackgroundDrawableResource(R.drawable.whws_splash);

        		handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						Intent mainIntent = new Intent(SplashScreen.this, AppActivity.class);
			        	SplashScreen.this.startActivity(mainIntent);
			        	SplashScreen.this.finish();
					}
				}, SPLASH_DISPLAY_LENGHT);
        	}
        }, SPLASH_DISPLAY_LENGHT);
    }

	@Override
	protected void onDestroy() {
		// Drops any pending runnables so that leaving early does not start AppActivity from a
		// destroyed activity.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
