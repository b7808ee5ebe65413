/*
 * The launcher entry: shows the folder window with one tile per launcher activity that the
 * package manager lists, and puts focus on the first tile.
 */
package com.almero.app.aotfolder;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

public class AOTFolderActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.always_on_top);

		PackageManager pm = getPackageManager();
		Intent launcher = new Intent(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
		for (ResolveInfo ri : pm.queryIntentActivities(launcher, 0)) {
			ItemInfo info = new ItemInfo();
			info.title = ri.loadLabel(pm);
			info.intent = new Intent(launcher)
					.setClassName(ri.activityInfo.packageName, ri.activityInfo.name)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			items.add(info);
		}

		AOTFolderFrame frame = findViewById(R.id.aotfolder);
		frame.bindItems(items);
		// Focus starts on the first tile once the window is laid out; in touch mode no tile takes it.
		frame.post(new Runnable() {
			public void run() {
				findViewById(R.id.item1).requestFocus();
			}
		});
	}
}
