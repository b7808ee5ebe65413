/*
 * The app's start in its host, Robolectric: installs the launcher apps named by -Dapps, starts
 * AOTFolderActivity, sends the D-pad keys named by -Dkeys, prints the tiles, the focus and the
 * scroll, and writes target/aotfolder.png. Not run by mvn test; the README gives its command.
 */
package com.almero.app.aotfolder;

import static org.robolectric.Shadows.shadowOf;

import java.io.FileOutputStream;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewRootImpl;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	// Installs one launcher activity per label in the host's package manager.
	static void installLauncherApps(String... labels) {
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		for (int i = 0; i < labels.length; i++) {
			ComponentName component = new ComponentName("launcher.app" + i, "launcher.app" + i + ".Main");
			pm.addActivityIfNotPresent(component).nonLocalizedLabel = labels[i];
			IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
			filter.addCategory(Intent.CATEGORY_LAUNCHER);
			pm.addIntentFilterForActivity(component, filter);
		}
	}

	@Test
	public void start() throws Exception {
		String apps = System.getProperty("apps", "");
		installLauncherApps(apps.isEmpty() ? new String[0] : apps.split(","));
		// A D-pad device: out of touch mode, and the shown window has input focus.
		InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
		AOTFolderActivity activity = Robolectric.buildActivity(AOTFolderActivity.class)
				.setup().windowFocusChanged(true).get();

		// As the input system does, each key goes to the window's root, which moves focus.
		ViewRootImpl root = activity.getWindow().getDecorView().getViewRootImpl();
		String keys = System.getProperty("keys", "");
		for (String key : keys.isEmpty() ? new String[0] : keys.split(",")) {
			int code = KeyEvent.keyCodeFromString("KEYCODE_DPAD_" + key.trim());
			root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
			root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
			shadowOf(Looper.getMainLooper()).idle();
		}

		AOTFolderFrame frame = activity.findViewById(R.id.aotfolder);
		for (int id : AOTFolderFrame.PAGE_IDS) {
			View page = frame.findViewById(id);
			for (int item : AOTFolderFrame.ITEM_IDS) {
				ShortcutIcon icon = page.findViewById(item);
				if (page.getVisibility() == View.VISIBLE && icon.getVisibility() == View.VISIBLE) {
					System.out.println("tile " + icon.getIndex() + ": " + icon.getTextView().getText()
							+ ", count " + icon.getCountInfoView().getText());
				}
			}
		}
		System.out.println("focused index: " + frame.mCurrentFocusedIndex);
		System.out.println("itemArea scroll: " + frame.findViewById(R.id.itemArea).getScrollX());

		View window = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream("target/aotfolder.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("wrote target/aotfolder.png");
	}
}
