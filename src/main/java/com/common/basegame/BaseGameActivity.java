/*
 * Keeps one GoogleApiClient for the activity's life: onCreate creates it, onStart connects it and
 * onStop disconnects it, so it is connected only while the activity is started. A sign-in asked
 * for by the user opens the client's sign-in screen under RC_SIGN_IN, and onActivityResult hands
 * that result back to the client before connecting again. Both connection callbacks lead to the
 * subclass's onSignInSucceeded or onSignInFailed, and a sign-in asked for while already connected
 * reports success at once.
 */
package com.common.basegame;

import android.content.Intent;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * A libGDX activity joined to Play Games sign-in: it holds the GoogleApiClient, connects it while the
 * activity is started, and runs the user's sign-in through the sign-in screen's result.
 */
public abstract class BaseGameActivity extends AndroidApplication implements GoogleApiClient.Callbacks {

	/**
	 * Request code that lets onActivityResult tell the sign-in screen's result apart from other
	 * activity results.
	 */
	public static final int RC_SIGN_IN = 9001;

	private GoogleApiClient mClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mClient = new GoogleApiClient(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		mClient.connect();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mClient.disconnect();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == RC_SIGN_IN) {
			// Only the sign-in screen's result is handled here; the client gets the result code
			// first and is then connected again.
			mClient.onSignInResult(resultCode);
			mClient.connect();
		}
	}

	protected GoogleApiClient getApiClient() {
		return mClient;
	}

	protected boolean isSignedIn() {
		// mClient is null before onCreate runs, so this reports false then instead of throwing.
		return mClient != null && mClient.isConnected();
	}

	protected void beginUserInitiatedSignIn() {
		if (isSignedIn()) {
			onSignInSucceeded();
		} else {
			startActivityForResult(mClient.getSignInIntent(), RC_SIGN_IN);
		}
	}

	@Override
	public void onConnected() {
		onSignInSucceeded();
	}

	@Override
	public void onConnectionFailed() {
		onSignInFailed();
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
