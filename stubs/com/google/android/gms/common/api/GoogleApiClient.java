// Stand-in for Google Play services' GoogleApiClient (com.google.android.gms.common.api): a plain sign-in.
// connect() succeeds only once the user has signed in on the sign-in screen (getSignInIntent, answered
// with RESULT_OK through onSignInResult); until then it fails and the player is not signed in.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;

public class GoogleApiClient {

	public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";

	public interface Callbacks {
		void onConnected();

		void onConnectionFailed();
	}

	private final Callbacks callbacks;
	private boolean signInShown, signedIn, connected;

	public GoogleApiClient(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	public void connect() {
		connected = signedIn;
		if (connected) {
			callbacks.onConnected();
		} else {
			callbacks.onConnectionFailed();
		}
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}

	public Intent getSignInIntent() {
		signInShown = true;
		return new Intent(ACTION_SIGN_IN);
	}

	/** The sign-in screen's answer. */
	public void onSignInResult(int resultCode) {
		signedIn = signInShown && resultCode == Activity.RESULT_OK;
		signInShown = false;
	}
}
