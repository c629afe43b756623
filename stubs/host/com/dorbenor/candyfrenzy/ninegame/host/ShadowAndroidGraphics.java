// Stand-in for the phone's EGL check: a Robolectric shadow of libGDX's AndroidGraphics.checkGL20(), which
// otherwise dies in EGLImpl's native init under Robolectric. Registered in robolectric.properties.
package com.dorbenor.candyfrenzy.ninegame.host;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
