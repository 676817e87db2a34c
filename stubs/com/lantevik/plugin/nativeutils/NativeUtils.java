// Stand-in for the plug-in's native library, which patches the running game and can't be had here:
// it keeps the state that each function id was last given, and prints each call.
package com.lantevik.plugin.nativeutils;

import java.util.HashMap;
import java.util.Map;

public class NativeUtils {
	public static final Map<Integer, Integer> states = new HashMap<>();

	public static void nativeDoCheat(int id, int value, int state) {
		states.put(id, state);
		System.out.println("nativeDoCheat(" + id + ", " + value + ", " + state + ")");
	}
}
