/*
 * Plays the game's side from start to end: shows the consent dialog with a printing callback per
 * button, prints its title, message and OK label, clicks OK and drains the main looper. It then
 * sends a JSON object, a boolean, a string and a plain signal through the bridge and drains again
 * so each callback prints its result on standard output.
 */
package org.dorvitra.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.dorvitra.core.UnityBridge;
import org.dorvitra.dialogs.GDPRDialog;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Does the Unity game's part under Robolectric: run with mvn -B test -Dtest=UnityHostExample.
 * It prints what reaches the game and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	@Test public void run() throws Exception
	{
		// setup drives the activity through its start-up lifecycle so it can host a dialog.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Binds the bridge to this thread, which is the main looper's thread under Robolectric.
		UnityBridge.init();

		GDPRDialog.show(activity, "Your privacy", "We use your data to run the game.",
				"Terms", () -> System.out.println("Terms callback ran"),
				"Privacy", () -> System.out.println("Privacy callback ran"),
				"Support", () -> System.out.println("Support callback ran"),
				"OK", () -> System.out.println("OK callback ran"));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		System.out.println("dialog title: " + shadowOf(dialog).getTitle());
		System.out.println("dialog message: " + shadowOf(dialog).getMessage());
		System.out.println("dialog OK label: " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Draining here lets the OK callback print before the still-showing line.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("dialog still showing: " + dialog.isShowing());

		// put returns the same JSONObject, so the calls chain; it can throw JSONException, hence
		// the throws clause on run.
		UnityBridge.sendJsonDataToUnity(result -> System.out.println("JSON received: " + result),
				new JSONObject().put("level", 3).put("player", "Ada"));
		UnityBridge.sendBooleanDataToUnity(result -> System.out.println("boolean received: " + result), true);
		UnityBridge.sendStringDataToUnity(result -> System.out.println("text received: " + result), "hello Unity");
		UnityBridge.sendVoidToUnity(() -> System.out.println("void received"));
		// The sends above only queue work, so without this final drain none of the four received
		// lines would print.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
