/*
 * Callback that receives one boolean result, posted to it by UnityBridge.
 */
package org.dorvitra.core;

public interface CallbackBooleanHandler
{
	void onHandleResult(boolean result);
}
