/*
 * Builds the bottom-menu activity under Robolectric with the mail server running and the release
 * property set, then walks down through the nested tab activities to the recommend screen and
 * waits for its list to fill. It prints the app name, both rows of tab labels, the current
 * screen's class, each list row's text, the no-network message if shown and the latest dialog if
 * it is showing. The texts helper flattens a view tree into one line, so each tab widget, row or
 * dialog prints as a single entry.
 */
package com.bralelix.h5game;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.baidu.kirin.StatUpdateAgent;
import com.bralelix.h5game.main.BottomMenuActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.MailServer;

/**
 * The start command's host: launches the app from its manifest with the stand-ins running, lets
 * the first screen load, and prints what it shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        MailServer.start();
        // Set before setup() so that any update check made while the screens start reads this
        // release file.
        System.setProperty(StatUpdateAgent.RELEASE_PROPERTY, "stubs/release.json");
        BottomMenuActivity menu = Robolectric.buildActivity(BottomMenuActivity.class).setup().get();
        Activity home = menu.getLocalActivityManager().getCurrentActivity();
        TabHost homeTabs = ((android.app.TabActivity) home).getTabHost();
        Activity recommend = ((android.app.TabActivity) home).getLocalActivityManager().getCurrentActivity();
        ListView list = recommend.findViewById(R.id.common_list1);
        // Without this wait the adapter may still be empty, and the loop below would print no
        // rows.
        waitFor(() -> list.getAdapter().getCount() > 0);
        StringBuilder out = new StringBuilder("\n===== ").append(menu.getString(R.string.app_name)).append(" =====\n");
        out.append("底部菜单: ").append(texts(menu.getTabHost().getTabWidget())).append('\n');
        out.append("首页标签: ").append(texts(homeTabs.getTabWidget())).append('\n');
        out.append("当前页面: ").append(recommend.getClass().getSimpleName()).append('\n');
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row view for each index.
            out.append("  ").append(texts(list.getAdapter().getView(i, null, list))).append('\n');
        }
        TextView message = recommend.findViewById(R.id.text_nonetwork);
        if (message.isShown()) {
            out.append("提示: ").append(message.getText()).append('\n');
        }
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            out.append("对话框: ").append(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())).append('\n');
        }
        System.out.println(out);
    }

    /**
     * A TextView gives its own text; a ViewGroup recurses depth-first over its children and joins
     * the non-empty results with " | ", so labels "A", "" and "B" give "A | B"; any other view
     * gives "".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (text.length() > 0) {
                    out.append(out.length() > 0 ? " | " : "").append(text);
                }
            }
        }
        return out.toString();
    }
}
