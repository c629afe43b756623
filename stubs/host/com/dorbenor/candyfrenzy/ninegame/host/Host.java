// Stand-in for the phone's GL surface (the host's part, used by the start and the tests): a GL20 renderer
// made with java.lang.reflect.Proxy that draws nothing ("" for strings, 0/false/null elsewhere), and the
// driving of MainActivity's libGDX view as a phone does it: surface callbacks (480x800), frames, touches
// (screen coordinates, y down) and back presses.
package com.dorbenor.candyfrenzy.ninegame.host;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.appgo.lib.SDK;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.dorbenor.candyfrenzy.ninegame.MainActivity;
import com.game.g.G;
import com.google.android.gms.games.Games;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class Host {

	public static final int W = 480, H = 800;

	static final InvocationHandler GL = new InvocationHandler() {
		public Object invoke(Object proxy, Method m, Object[] a) {
			String n = m.getName();
			if (n.equals("glCreateShader") || n.equals("glCreateProgram")) {
				return 1;
			}
			if ((n.equals("glGetShaderiv") || n.equals("glGetProgramiv"))
					&& ((Integer) a[1] == GL20.GL_COMPILE_STATUS || (Integer) a[1] == GL20.GL_LINK_STATUS)) {
				((IntBuffer) a[2]).put(0, 1);
			}
			Class<?> r = m.getReturnType();
			if (r == String.class) {
				return "";
			}
			if (r == boolean.class) {
				return false;
			}
			if (r == int.class) {
				return 0;
			}
			if (r == long.class) {
				return 0L;
			}
			if (r == float.class) {
				return 0f;
			}
			return null;
		}
	};

	public final MainActivity activity;
	public final AndroidGraphics graphics;
	final GL10 gl10;
	long downTime;

	private Host(MainActivity activity) {
		this.activity = activity;
		graphics = (AndroidGraphics) activity.getGraphics();
		GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class }, GL);
		gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, GL);
		graphics.setGL20(gl);
		Gdx.gl = Gdx.gl20 = gl;
	}

	/** Resets what earlier runs left in the statics, then starts MainActivity as the launcher does. */
	public static ActivityController<MainActivity> launchActivity() {
		Gdx.gl = Gdx.gl20 = null;
		Gdx.gl30 = null;
		SDK.reset();
		Games.Leaderboards.scores.clear();
		MainActivity.GAME_PAUSED_TIMES = 0;
		MainActivity.beShow = false;
		G.Times_Paused = G.Times_Win_Fail = 0;
		return Robolectric.buildActivity(MainActivity.class).create().start().resume().visible();
	}

	/** Starts MainActivity and gives its view a 480x800 GL surface: MyGame.create() runs. */
	public static Host launch() {
		Host h = new Host(launchActivity().get());
		h.graphics.onSurfaceChanged(h.gl10, W, H);
		return h;
	}

	/** Runs n frames 33 ms apart, on the real clock (loader threads) and on Robolectric's (libGDX's delta). */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			try {
				Thread.sleep(33);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			SystemClock.sleep(33);
			Shadows.shadowOf(Looper.getMainLooper()).idle();
			graphics.onDrawFrame(gl10);
		}
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = now;
		}
		MotionEvent e = MotionEvent.obtain(downTime, now, action, x, y, 0);
		graphics.getView().dispatchTouchEvent(e);
		e.recycle();
		frames(1);
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int k = 1; k <= 4; k++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * k / 4, y1 + (y2 - y1) * k / 4);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/** Presses back as a phone does: the key's down and up go to the activity, its focused view first. */
	public static void pressBack(Activity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	public void back() {
		pressBack(activity);
		frames(1);
	}
}
