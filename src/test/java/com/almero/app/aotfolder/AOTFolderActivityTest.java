/*
 * Checks that AOTFolderActivity puts each launcher app from the package manager on exactly one
 * tile and focuses the first tile. It installs three apps through Start.installLauncherApps,
 * starts the activity, then drains the main looper before looking.
 */
package com.almero.app.aotfolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AOTFolderActivityTest {

	@Test
	public void startedActivityShowsLauncherAppsOnTiles() {
		InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
		Start.installLauncherApps("Mail", "Camera", "Clock");
		AOTFolderActivity activity = Robolectric.setupActivity(AOTFolderActivity.class);
		// Runs the Runnable that onCreate posted, so item1 holds focus before the last assertion.
		shadowOf(Looper.getMainLooper()).idle();

		View frame = activity.findViewById(R.id.aotfolder);
		for (String label : new String[] { "Mail", "Camera", "Clock" }) {
			ArrayList<View> found = new ArrayList<View>();
			frame.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
			// The label is the failure message; finding it on zero views or on two views fails.
			assertEquals(label, 1, found.size());
		}
		assertTrue(frame.findViewById(R.id.item1).isFocused());
	}
}
