/*
 * Holds one list entry: key, id, type, icon and description as given, plus a name looked up once
 * from a string resource.
 */
package com.lantevik.plugin;

import android.content.Context;

// One function of the plug-in's list.
public class a {
	private final String key, name, desc;
	private final int id, type, icon;
	/**
	 * Starts false; only b sets it, and j reads it back.
	 */
	private boolean checked;

	public a(Context context, String key, int id, int name, String desc, int type, int icon) {
		this.key = key;
		this.id = id;
		this.name = context.getString(name);
		this.desc = desc;
		this.type = type;
		this.icon = icon;
	}

	public String e() { return key; }
	public String f() { return name; }
	public String g() { return desc; }
	public int h() { return icon; }
	public int k() { return type; }
	public int t() { return id; }
	public boolean j() { return checked; }
	public void b(boolean checked) { this.checked = checked; }
}
