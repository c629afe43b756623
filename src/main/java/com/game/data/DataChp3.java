package com.game.data;

/** Holes of chapter 3: shapes of DataChp1's table. */
public class DataChp3 {

	static final String LEVELS = "DDVILEJIDFGPKDeFLDDCVMFIPFILCfCgLLLDDVhJPKKPiaVK";

	public static void setCubeInvisible(int level) {
		DataChp1.hide(LEVELS, level);
	}
}
