package com.pridezo.fairyprincess;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Holds a reflected Method together with the JSON parameters for it.
 */
public class NDKMessage {
	public Method methodToCall;
	public JSONObject methodParams;
}
