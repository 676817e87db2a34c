/*
 * Collects five view ids from the generated R class as constants.
 */
package com.lantevik.plugin;

public final class g {
	public static final int a = R.id.list, b = R.id.checkbox, c = R.id.desc, d = R.id.image, e = R.id.name;
}
