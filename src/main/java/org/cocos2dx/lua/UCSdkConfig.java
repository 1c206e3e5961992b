package org.cocos2dx.lua;

/*
* 接入UC SDK一些设置项<br>
*/
public class UCSdkConfig {

	/**
	 * CP号, 由UC提供
	 */
	public static int cpId = 28996;
	
	/**
	 * 游戏ID, 由UC提供
	 */
	public static int gameId = 538241;
	
	/**
	 * 游戏服ID, 由UC提供
	 */
	public static int serverId = 2841;
	
	/**
	 * 调试开关(生产环境发布时设为false)<br>
	 */
	public static boolean debugMode = false;
}
