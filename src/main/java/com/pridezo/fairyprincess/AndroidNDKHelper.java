/*
 * Bridges JSON calls between native C++ code and Java. Outgoing calls are wrapped in a JSON
 * envelope and passed to the native method. An incoming call names a public method on the
 * registered receiver that takes one JSONObject. That method is found by reflection and invoked
 * later on the main thread. SetNDKReciever must run before any incoming message; otherwise the
 * lookup fails and the message is only logged.
 */
package com.pridezo.fairyprincess;

import org.json.JSONObject;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AndroidNDKHelper {
	private static Object callHandler;
	private static Handler NDKHelperHandler;

	private static native void CPPNativeCallHandler(String json);

	public static void SetNDKReciever(Object callReciever) {
		callHandler = callReciever;
		NDKHelperHandler = new Handler(Looper.getMainLooper());
	}

	public static void SendMessageWithParameters(String methodToCall, JSONObject paramList) {
		// quote escapes the method name, but paramList goes in through its toString, so a null
		// list becomes the literal null in the envelope.
		String json = "{\"calling_method_name\":" + JSONObject.quote(methodToCall) + ",\"calling_method_params\":" + paramList + "}";
		if (AppsConsts.ENABLE_LOG) Log.d(AppsConsts.PROJECT_NAME, "To C++: " + json);
		CPPNativeCallHandler(json);
	}

	public static void RecieveCppMessage(String json) {
		try {
			NDKMessage message = new NDKMessage();
			JSONObject obj = new JSONObject(json);
			// getMethod finds only public methods with exactly one JSONObject parameter; an
			// unknown name throws, the outer catch logs it, and nothing is posted.
			message.methodToCall = callHandler.getClass().getMethod(obj.getString("calling_method_name"), JSONObject.class);
			// optJSONObject gives null when params are absent or not an object, and the method is
			// then invoked with null.
			message.methodParams = obj.optJSONObject("calling_method_params");
			// Posting to the main looper lets receiver methods touch views; an exception thrown by
			// the target arrives wrapped and is logged, not rethrown.
			NDKHelperHandler.post(() -> {
				try {
					message.methodToCall.invoke(callHandler, message.methodParams);
				} catch (Exception e) {
					Log.e(AppsConsts.PROJECT_NAME, "C++ call failed", e);
				}
			});
		} catch (Exception e) {
			Log.e(AppsConsts.PROJECT_NAME, "C++ call ignored: " + json, e);
		}
	}
}
