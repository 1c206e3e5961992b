// Stand-in for the cocos2d-x engine's activity and the Lua game it runs, which are not
// part of this source: a plain Activity, so that the launch from SplashScreen has a target.
package org.cocos2dx.lua;

import android.app.Activity;

public class AppActivity extends Activity {
}
