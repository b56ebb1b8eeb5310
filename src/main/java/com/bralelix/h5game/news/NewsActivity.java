package com.bralelix.h5game.news;

import android.app.Activity;
import android.os.Bundle;

import com.bralelix.h5game.R;

/**
 * Shows the news layout only; it keeps no state of its own.
 */
public class NewsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
    }
}
