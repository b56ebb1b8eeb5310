/*
 * Blank activity used as the placeholder content of each HomeTabActivity tab.
 */
package com.bralelix.h5game.home;

import android.app.Activity;

public class EmptyActivity extends Activity {
}
