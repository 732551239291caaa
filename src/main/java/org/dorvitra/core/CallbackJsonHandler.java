/*
 * Callback that receives one JSONObject result, posted to it by UnityBridge.
 */
package org.dorvitra.core;

import org.json.JSONObject;

public interface CallbackJsonHandler
{
	void onHandleResult(JSONObject result);
}
