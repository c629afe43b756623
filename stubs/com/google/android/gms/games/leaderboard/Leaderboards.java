// Stand-in for Google Play Games services' Leaderboards (com.google.android.gms.games.leaderboard): the
// leaderboard screen is an Intent naming the leaderboard id; submitted scores are kept per id.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Leaderboards {

	public static final String ACTION_VIEW = "com.google.android.gms.games.VIEW_LEADERBOARD_SCORES";
	public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

	public final Map<String, List<Long>> scores = new HashMap<String, List<Long>>();

	public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
		check(client);
		return new Intent(ACTION_VIEW).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
	}

	/**
	 * Only adds the score to the scores map under its id, while Play Games services sends it to
	 * the leaderboard server.
	 */
	public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
		check(client);
		if (!scores.containsKey(leaderboardId)) {
			scores.put(leaderboardId, new ArrayList<Long>());
		}
		scores.get(leaderboardId).add(score);
	}

	private static void check(GoogleApiClient client) {
		if (client == null || !client.isConnected()) {
			throw new IllegalStateException("GoogleApiClient is not connected yet.");
		}
	}
}
