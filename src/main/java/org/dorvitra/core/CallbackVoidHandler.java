/*
 * Argument-free callback; UnityBridge and the GDPR dialog's OK button invoke it.
 */
package org.dorvitra.core;

public interface CallbackVoidHandler
{
	void onHandleResult();
}
