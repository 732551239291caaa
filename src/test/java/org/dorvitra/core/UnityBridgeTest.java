/*
 * Checks under Robolectric that UnityBridge queues work and results onto the main looper bound by
 * init, so nothing runs until runLooper drains it. Each test queues tasks, confirms the shared
 * _received list is still empty, drains the looper, then checks the order, count and running
 * thread of what arrived.
 */
package org.dorvitra.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityBridgeTest
{
	/**
	 * Filled by callbacks in the order they run; JUnit builds a new instance per test, so each
	 * test starts with an empty list.
	 */
	private final List<Object> _received = new ArrayList<>();

	/**
	 * Runs before every test so queued work targets the main looper, the one runLooper drains.
	 */
	@Before public void bindToMainThread()
	{
		UnityBridge.init();
	}

	private void runLooper()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test public void runsWorkLaterOnTheInitThreadAndDropsNull()
	{
		// A null task must be dropped: after draining, exactly one entry is expected.
		UnityBridge.runOnUnityThread(null);
		UnityBridge.runOnUnityThread(() -> _received.add(Thread.currentThread()));
		assertEquals(0, _received.size());

		runLooper();
		assertEquals(1, _received.size());
		// The thread recorded by the task must be the main looper's thread, the one init ran on.
		assertSame(Looper.getMainLooper().getThread(), _received.get(0));
	}

	@Test public void sendsEachResultToItsCallback()
	{
		JSONObject json = new JSONObject();
		UnityBridge.sendJsonDataToUnity(_received::add, json);
		UnityBridge.sendBooleanDataToUnity(_received::add, true);
		UnityBridge.sendStringDataToUnity(_received::add, "text");
		UnityBridge.sendVoidToUnity(() -> _received.add("void"));
		assertEquals(0, _received.size());

		runLooper();
		// Posting order is kept: the four entries arrive in the order they were sent.
		assertSame(json, _received.get(0));
		assertEquals(true, _received.get(1));
		assertEquals("text", _received.get(2));
		assertEquals("void", _received.get(3));
		assertEquals(4, _received.size());
	}

	@Test public void throwingOrNullCallbackDoesNotStopLaterWork()
	{
		// The throwing callback and the null callback must each be contained or skipped, so the
		// third task still runs and adds only "after".
		UnityBridge.sendBooleanDataToUnity(result -> { throw new IllegalStateException("callback failed"); }, true);
		UnityBridge.sendStringDataToUnity(null, "lost");
		UnityBridge.sendVoidToUnity(() -> _received.add("after"));

		runLooper();
		assertEquals(1, _received.size());
		assertEquals("after", _received.get(0));
	}
}
