/*
 * The folder window's root view. It wires the tiles of its three pages to itself, binds launcher
 * items to them, and scrolls itemArea to the page of the tile that gains focus.
 */
package com.almero.app.aotfolder;

import java.util.List;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

public class AOTFolderFrame extends FrameLayout {

	static final int ITEMS_PER_PAGE = 4;
	static final int[] PAGE_IDS = { R.id.page1, R.id.page2, R.id.page3 };
	static final int[] ITEM_IDS = { R.id.item1, R.id.item2, R.id.item3, R.id.item4 };

	// Set by ShortcutIcon when a tile gains focus; -1 means nothing was focused yet.
	int mPreviousFocusedIndex = -1;
	int mCurrentFocusedIndex = -1;

	private HorizontalScrollView mItemArea;
	private View[] mPages = new View[PAGE_IDS.length];
	private ShortcutIcon[] mIcons = new ShortcutIcon[PAGE_IDS.length * ITEMS_PER_PAGE];

	public AOTFolderFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		mItemArea = findViewById(R.id.itemArea);
		for (int page = 0; page < PAGE_IDS.length; page++) {
			mPages[page] = findViewById(PAGE_IDS[page]);
			for (int k = 0; k < ITEMS_PER_PAGE; k++) {
				final ShortcutIcon icon = mPages[page].findViewById(ITEM_IDS[k]);
				icon.setIndex(page * ITEMS_PER_PAGE + k);
				icon.setAOTFolderFrame(this);
				icon.setTextView(icon.findViewById(R.id.text_id));
				icon.setCountInfoView(icon.findViewById(R.id.info_text));
				icon.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						icon.onClick(v);
					}
				});
				mIcons[icon.getIndex()] = icon;
			}
		}
	}

	// Shows the first twelve items on the tiles; the tiles and pages left over are hidden.
	public void bindItems(List<ItemInfo> items) {
		for (int i = 0; i < mIcons.length; i++) {
			ShortcutIcon icon = mIcons[i];
			if (i >= items.size()) {
				icon.setVisibility(GONE);
				continue;
			}
			ItemInfo info = items.get(i);
			icon.getTextView().setText(info.title);
			icon.getCountInfoView().setText(String.valueOf(info.countInfo));
			icon.getCountInfoView().setVisibility(info.countInfo > 0 ? VISIBLE : GONE);
			icon.setVisibility(VISIBLE);
		}
		for (int page = 0; page < mPages.length; page++) {
			mPages[page].setVisibility(page * ITEMS_PER_PAGE < items.size() ? VISIBLE : GONE);
		}
	}

	// Called by ShortcutIcon after a tile gains focus: brings the new page to itemArea's left edge.
	void checkScrollNeeded() {
		int page = mCurrentFocusedIndex / ITEMS_PER_PAGE;
		if (page != mPreviousFocusedIndex / ITEMS_PER_PAGE) {
			mItemArea.scrollTo(mPages[page].getLeft(), 0);
		}
	}
}
