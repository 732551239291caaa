/*
 * Shows a non-cancelable alert with an optional title, a message and one positive button. Pressing
 * that button goes to GDPRDialogListener, which posts callbackOk through UnityBridge and dismisses
 * the dialog.
 */
package org.dorvitra.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import org.dorvitra.core.CallbackVoidHandler;

public class GDPRDialog
{
	private GDPRDialog() { /** nothing to do in constructor **/ }

	public static void show(
			Activity activity,
			String title, String message,
			String btnNameTerms, CallbackVoidHandler callbackTerms,
			String btnNamePrivacy, CallbackVoidHandler callbackPrivacy,
			String btnNameInformationCS, CallbackVoidHandler callbackCS,
			String btnNameOk, CallbackVoidHandler callbackOk
	)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if (title != null)
			builder.setTitle(title);

		GDPRDialogListener listener = new GDPRDialogListener(callbackOk);
		builder.setPositiveButton(btnNameOk, listener);
		builder.setOnKeyListener(listener);
		// Back key and outside touches cannot close the dialog, so the user must press OK to leave
		// it.
		builder.setCancelable(false);
		builder.setMessage(message);
		builder.show();
	}
}
