/*
 * Holds one launcher item's intent, title, icon bitmap and count, plus its own id and the
 * launcher's id, both starting as NO_ID.
 */
package com.almero.app.aotfolder;

import android.content.Intent;
import android.graphics.Bitmap;

/**
 * Represents an item in the launcher. (from home screen)
 */
class ItemInfo {

    static final int NO_ID = -1;

    // Information regarding the icon
    Intent intent;
    CharSequence title;
    Bitmap icon;
    
    // Information regarding the count information
    int countInfo;

    long id = NO_ID;
    
    // ID from Launcher.
    long homescreenID = NO_ID;
    
}
