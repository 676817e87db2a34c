package com.lantevik.plugin;

public final class h {
	public static final int a = R.layout.a, b = R.layout.b;
}
