/*
 * Answers update checks from a local release file rather than a server, and posts every answer to
 * the main looper, so listeners run after the call returns; a failed read or parse still answers
 * ALREADY_UP_TO_DATE.
 */
package com.baidu.kirin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.kirin.objects.KirinCheckState;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Stand-in for Baidu's update SDK. The newest release is described by the JSON file that the
 * system property "kirin.release" names (version, note, appurl, …); without it nothing is newer.
 * A check compares that version with the app's own version code.
 */
public final class StatUpdateAgent {
    public static final String RELEASE_PROPERTY = "kirin.release";
    static boolean testMode;

    public static void setTestMode() {
        testMode = true;
    }

    public static void checkUpdate(Context context, boolean silent, final CheckUpdateListener listener) {
        final HashMap<String, Object> release = new HashMap<String, Object>();
        KirinCheckState state = KirinCheckState.ALREADY_UP_TO_DATE;
        try {
            String path = System.getProperty(RELEASE_PROPERTY);
            if (path != null) {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()),
                        StandardCharsets.UTF_8));
                for (Iterator<String> keys = json.keys(); keys.hasNext();) {
                    String key = keys.next();
                    release.put(key, json.get(key).toString());
                }
                int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                if (json.getInt("version") > installed) {
                    state = KirinCheckState.NEWER_VERSION_FOUND;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final KirinCheckState answer = state;
        new Handler(Looper.getMainLooper()).post(() -> listener.checkUpdateResponse(answer, release));
    }

    public static void postUserChoice(Context context, int choice, final PostChoiceListener listener) {
        final JSONObject response = new JSONObject();
        try {
            response.put("choice", choice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.postUpdateChoiceResponse(response));
    }
}
