package com.lantevik.plugin;

public final class i {
	public static final int a = R.string.a, b = R.string.b, c = R.string.c, d = R.string.d, e = R.string.e,
		f = R.string.f, g = R.string.g, h = R.string.h, i = R.string.i;
}
