package com.lantevik.plugin;

// The explorer app's control, handed in to the plug-in.
public interface d {
	boolean getIsOwned(String key);
}
