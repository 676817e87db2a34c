package com.lantevik.plugin;

public final class f {
	public static final int a = R.drawable.a, b = R.drawable.b, c = R.drawable.c, d = R.drawable.d, e = R.drawable.e,
		f = R.drawable.f, g = R.drawable.g, h = R.drawable.h, i = R.drawable.i, j = R.drawable.j;
}
