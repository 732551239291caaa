/*
 * Handles the GDPR dialog's OK button: posts the OK callback through UnityBridge, then dismisses
 * the dialog.
 */
package org.dorvitra.dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.dorvitra.core.CallbackVoidHandler;
import org.dorvitra.core.UnityBridge;

class GDPRDialogListener implements DialogInterface.OnClickListener, DialogInterface.OnKeyListener
{
	private final CallbackVoidHandler _okHandler;

	public GDPRDialogListener(CallbackVoidHandler okHandler)
	{
		this._okHandler = okHandler;
	}

	@Override public void onClick(DialogInterface dialogInterface, int which)
	{
		switch (which)
		{
			case DialogInterface.BUTTON_POSITIVE:
				// Without UnityBridge.init() the callback is dropped, yet the dialog still closes.
				UnityBridge.sendVoidToUnity(_okHandler);
				dialogInterface.dismiss();
				break;
		}
	}

	@Override public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent)
	{
		// Returning false leaves every key to the dialog's default handling.
		return false;
	}
}
