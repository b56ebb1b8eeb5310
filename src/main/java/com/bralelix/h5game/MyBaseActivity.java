/*
 * Activity base for this app; onCreate only forwards to BaseActivity.
 */
package com.bralelix.h5game;

import android.os.Bundle;

import zkq.work.workcommonlib.BaseActivity;

public class MyBaseActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
