/*
 * Callback that receives one text result; UnityBridge passes it a String.
 */
package org.dorvitra.core;

public interface CallbackStringHandler
{
	void onHandleResult(CharSequence result);
}
