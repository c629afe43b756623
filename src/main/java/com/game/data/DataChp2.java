package com.game.data;

/** Holes of chapter 2: shapes of DataChp1's table. */
public class DataChp2 {

	static final String LEVELS = "DDIIVWIIKXIJIEYMJIGZDPKKaCCKFbLPDDcFMDGPIEJdXDMF";

	public static void setCubeInvisible(int level) {
		DataChp1.hide(LEVELS, level);
	}
}
