/*
 * Posts callback invocations onto the thread whose Looper was current when init() ran, so results
 * produced elsewhere reach their handlers there. init() must run first, on a thread with a Looper;
 * until then every send call is silently dropped. Each send method wraps its callback in a
 * Runnable that catches and prints any exception, so a failing or null callback does not escape
 * into the Looper.
 */
package org.dorvitra.core;

import android.os.Handler;

import org.json.JSONObject;

public final class UnityBridge
{
	private static Handler _unityMainThreadHandler;
	public static void init()
	{
		// Only the first call creates the Handler, so later calls from other threads never change
		// which thread receives posts.
		if (_unityMainThreadHandler == null)
			_unityMainThreadHandler = new Handler();
	}

	public static void runOnUnityThread(Runnable runnable)
	{
		if (_unityMainThreadHandler == null)
			return;
		if (runnable == null)
			return;

		_unityMainThreadHandler.post(runnable);
	}

	public static void sendJsonDataToUnity(final CallbackJsonHandler callback, final JSONObject data)
	{
		runOnUnityThread(new Runnable()
		{
			public void run()
			{
				try { callback.onHandleResult(data); }
				catch (Exception ex) { ex.printStackTrace(); }
			}
		});
	}

	public static void sendBooleanDataToUnity(final CallbackBooleanHandler callback, final boolean data)
	{
		runOnUnityThread(new Runnable()
		{
			public void run()
			{
				try { callback.onHandleResult(data); }
				catch (Exception ex) { ex.printStackTrace(); }
			}
		});
	}

	public static void sendStringDataToUnity(final CallbackStringHandler callback, final String data)
	{
		runOnUnityThread(new Runnable()
		{
			public void run()
			{
				try { callback.onHandleResult(data); }
				catch (Exception ex) { ex.printStackTrace(); }
			}
		});
	}

	public static void sendVoidToUnity(final CallbackVoidHandler callback)
	{
		runOnUnityThread(new Runnable()
		{
			public void run()
			{
				try { callback.onHandleResult(); }
				catch (Exception ex) { ex.printStackTrace(); }
			}
		});
	}
}
