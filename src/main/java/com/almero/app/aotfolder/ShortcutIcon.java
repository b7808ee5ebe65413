/*
 * Provides one item tile that holds its position index and the title and count text views given
 * through setters. When the tile gains focus, it updates the focus indices of the owning
 * AOTFolderFrame and then asks that frame to check whether scrolling is needed.
 */
package com.almero.app.aotfolder;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ShortcutIcon extends FrameLayout {

	private int mIndex;
	private AOTFolderFrame mAOTFolderFrame;
	public void setIndex( int idx ) {
		mIndex = idx;
	}
	public int getIndex() {
		return mIndex;
	}
	public void setAOTFolderFrame(AOTFolderFrame aotFolderFrame) {
		mAOTFolderFrame = aotFolderFrame;
	}

	public ShortcutIcon(Context context) {
		super(context);
		init();
	}

	public ShortcutIcon(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public ShortcutIcon(Context context, AttributeSet attrs) {
		// Uses the platform grid view style as the default style attribute.
		super(context, attrs, android.R.attr.gridViewStyle);
		init();
	}

	private TextView mTextView;
	public void setTextView( TextView textView ) {
		mTextView = textView;
	}
	public TextView getTextView() {
		return mTextView;
	}

	private TextView mCountInfoView;
	public void setCountInfoView( TextView countInfoView ) {
		mCountInfoView = countInfoView;
	}
	public TextView getCountInfoView() {
		return mCountInfoView;
	}

	private void init() {

	}
	public void onClick( View v )
	{
		Log.e("test", "onClick()");
	}
	@Override
	protected void onFocusChanged(boolean gainFocus, int direction,
	        Rect previouslyFocusedRect) {
	
		if (gainFocus) {
			// A previous index of -1 means nothing was focused yet, so both indices become this
			// tile's index.
			if ( mAOTFolderFrame.mPreviousFocusedIndex == -1 ) {
				mAOTFolderFrame.mCurrentFocusedIndex = mIndex;
				mAOTFolderFrame.mPreviousFocusedIndex = mIndex;
			}
			else {
				// Otherwise the old current index moves to previous before this tile becomes
				// current; mAOTFolderFrame must be set before focus arrives or these lines throw.
				mAOTFolderFrame.mPreviousFocusedIndex = mAOTFolderFrame.mCurrentFocusedIndex;
				mAOTFolderFrame.mCurrentFocusedIndex = mIndex;
			}
			
			mAOTFolderFrame.checkScrollNeeded();
		}
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}
}
