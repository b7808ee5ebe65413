/*
 * Exercises AOTFolderFrame on the real always_on_top layout with five items, where only the fifth
 * carries a count of 3. setUp binds the items and drains the main looper. One test checks page,
 * tile and count visibility; the other moves focus across tiles and checks the two focus indices
 * and itemArea's scroll.
 */
package com.almero.app.aotfolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AOTFolderFrameTest {

	private AOTFolderFrame mFrame;

	@Before
	public void setUp() {
		// A D-pad device: tiles take focus outside touch mode.
		InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
		// A plain Activity hosts the layout, so no launcher query runs and the test alone picks
		// the items.
		Activity activity = Robolectric.setupActivity(Activity.class);
		activity.setContentView(R.layout.always_on_top);
		mFrame = activity.findViewById(R.id.aotfolder);

		ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
		for (int i = 0; i < 5; i++) {
			ItemInfo info = new ItemInfo();
			info.title = "App " + i;
			// Only index 4, the first tile on page2, gets a nonzero count.
			info.countInfo = i == 4 ? 3 : 0;
			items.add(info);
		}
		mFrame.bindItems(items);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private View tile(int pageId, int itemId) {
		return mFrame.findViewById(pageId).findViewById(itemId);
	}

	private int scroll() {
		return mFrame.findViewById(R.id.itemArea).getScrollX();
	}

	@Test
	public void fiveItemsShowOnTwoPages() {
		assertEquals(View.VISIBLE, mFrame.findViewById(R.id.page1).getVisibility());
		assertEquals(View.VISIBLE, mFrame.findViewById(R.id.page2).getVisibility());
		// With five items, pages start at indices 0 and 4, both below 5, while page3 starts at 8,
		// so it is hidden.
		assertEquals(View.GONE, mFrame.findViewById(R.id.page3).getVisibility());

		ShortcutIcon fifth = (ShortcutIcon) tile(R.id.page2, R.id.item1);
		assertEquals("App 4", ((TextView) fifth.findViewById(R.id.text_id)).getText().toString());
		TextView count = fifth.findViewById(R.id.info_text);
		assertEquals(View.VISIBLE, count.getVisibility());
		assertEquals("3", count.getText().toString());
		assertEquals(View.GONE, tile(R.id.page1, R.id.item1).findViewById(R.id.info_text).getVisibility());
		// This tile has index 5, past the five items, so bindItems hides it.
		assertEquals(View.GONE, tile(R.id.page2, R.id.item2).getVisibility());
	}

	@Test
	public void focusTracksIndicesAndScrollsOnlyAcrossPages() {
		assertTrue(tile(R.id.page1, R.id.item2).requestFocus());
		// After the first focus both indices read 1, not -1.
		assertEquals(1, mFrame.mPreviousFocusedIndex);
		assertEquals(1, mFrame.mCurrentFocusedIndex);

		// Within page1 the scroll stays where it is.
		mFrame.findViewById(R.id.itemArea).scrollTo(40, 0);
		// The scroll was set to 40 first so a change would show; indices 1 and 2 both divide to
		// page 0, so it stays.
		assertTrue(tile(R.id.page1, R.id.item3).requestFocus());
		assertEquals(1, mFrame.mPreviousFocusedIndex);
		assertEquals(2, mFrame.mCurrentFocusedIndex);
		assertEquals(40, scroll());

		// Index 4 is on page 1 while index 2 is on page 0, so itemArea scrolls to page2's left
		// edge.
		assertTrue(tile(R.id.page2, R.id.item1).requestFocus());
		assertEquals(2, mFrame.mPreviousFocusedIndex);
		assertEquals(4, mFrame.mCurrentFocusedIndex);
		assertEquals(mFrame.findViewById(R.id.page2).getLeft(), scroll());
		assertTrue(scroll() > 0);
	}
}
