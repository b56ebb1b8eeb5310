/*
 * Opens the private "jiujiudata" preferences with one shared editor, and changes made through
 * editor are saved only after commit or apply.
 */
package com.bralelix.h5game.data;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
	private Context context ;
	public SharedPreferences prefs ;
	public SharedPreferences.Editor editor ;
	public PrefsStore(Context context) {
		prefs = context.getSharedPreferences("jiujiudata", Context.MODE_PRIVATE);  
		editor = prefs.edit();  
		this.context = context;
	}
}
