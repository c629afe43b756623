package com.dorbenor.candyfrenzy.ninegame;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
