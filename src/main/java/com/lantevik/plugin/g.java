package com.lantevik.plugin;

public final class g {
	public static final int a = R.id.a, b = R.id.b, c = R.id.c, d = R.id.d, e = R.id.e;
}
