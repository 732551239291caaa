/*
 * Shows the consent dialog on a Robolectric activity and reads it back through ShadowAlertDialog.
 * The tests check title, message and positive label, that back does not dismiss it, that OK
 * dismisses it and runs its callback once, and that a null title shows as empty.
 */
package org.dorvitra.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.dorvitra.core.UnityBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GDPRDialogTest
{
	private Activity _activity;
	/**
	 * Counts OK callback runs; starts at zero in each test.
	 */
	private int _okCalls;

	@Before public void setUp()
	{
		// Binds the bridge to the main thread, whose looper the OK test drains after its click.
		UnityBridge.init();
		_activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private AlertDialog show(String title)
	{
		GDPRDialog.show(_activity, title, "We use data.",
				"Terms", null, "Privacy", null, "Support", null,
				"Accept", () -> _okCalls++);
		// Picks up the dialog just shown, as the most recent one the shadow recorded.
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test public void okClosesTheDialogAndCallsBackOnce()
	{
		AlertDialog dialog = show("Consent");
		assertEquals("Consent", shadowOf(dialog).getTitle().toString());
		assertEquals("We use data.", shadowOf(dialog).getMessage().toString());
		assertEquals("Accept", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

		// Back must not close it, so the dialog is expected to be non-cancelable.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Drains queued work from the click before the dismissal and the callback count are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(1, _okCalls);
	}

	@Test public void nullTitleLeavesItUntitled()
	{
		AlertDialog dialog = show(null);
		assertTrue(dialog.isShowing());
		// A null title is expected to read back as an empty string, not fail.
		assertEquals("", shadowOf(dialog).getTitle().toString());
	}
}
