/*
 * Checks the update flow by pointing the release property at a JSON file, building the home tab
 * activity and reading the newest alert it showed. A higher version shows the dialog with the
 * file's note, and a version that is not higher shows none. Confirming downloads the release
 * archive to lab99/temp.apk on mounted external storage, and declining writes nothing. Each test
 * calls startHome before it reads a dialog, and the After hook clears the property so the next
 * test starts without a release.
 */
package com.bralelix.h5game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Environment;

import com.baidu.kirin.StatUpdateAgent;
import com.bralelix.h5game.home.HomeTab2Activity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

public class UpdateTest extends AppTestBase {

    private HomeTab2Activity home;

    private AlertDialog startHome(String release) throws Exception {
        System.setProperty(StatUpdateAgent.RELEASE_PROPERTY, release);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        home = Robolectric.buildActivity(HomeTab2Activity.class).setup().get();
        // The check's answer is posted to the main looper, so queued work has to run before the
        // shown dialogs are read.
        waitFor(() -> true);
        // The screens' loading views are progress dialogs; the update dialog is the other kind.
        return (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && !(d instanceof ProgressDialog))
                .reduce((earlier, later) -> later).orElse(null);
    }

    @After
    public void clearRelease() {
        System.clearProperty(StatUpdateAgent.RELEASE_PROPERTY);
    }

    @Test
    public void aNewerReleaseShowsTheDialogWithItsNote() throws Exception {
        AlertDialog dialog = startHome("stubs/release.json");
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        assertEquals("新版本：修复了已知问题，加载更快。", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void noDialogWhenTheAppIsUpToDate() throws Exception {
        File release = File.createTempFile("release", ".json");
        // The test relies on version 1 not exceeding the app's version code, so the check answers
        // up to date.
        Files.write(release.toPath(), "{\"version\":1,\"note\":\"旧版\",\"appurl\":\"x\"}".getBytes("UTF-8"));
        assertNull(startHome(release.getPath()));
    }

    @Test
    public void confirmDownloadsTheReleaseAndInstallsNoArchiveThatIsNotSignedLikeTheApp() throws Exception {
        AlertDialog dialog = startHome("stubs/release.json");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        byte[] expected = Files.readAllBytes(new File("stubs/res/release/h5game.apk").toPath());
        File apk = new File(Environment.getExternalStorageDirectory(), "lab99/temp.apk");
        // A matching length alone could pass while the last step is still pending, hence the sleep
        // and second wait before the contents are compared.
        assertTrue(waitFor(() -> apk.length() == expected.length));
        Thread.sleep(300);
        waitFor(() -> true);
        // ISO-8859-1 maps each byte to one char, so this string equality compares the two files
        // byte for byte.
        assertEquals(new String(expected, "ISO-8859-1"), new String(Files.readAllBytes(apk.toPath()), "ISO-8859-1"));
        // No started activity means the app sent no install intent for the downloaded archive.
        assertNull(shadowOf((Activity) home).getNextStartedActivity());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterDownloadsNothing() throws Exception {
        AlertDialog dialog = startHome("stubs/release.json");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Gives a download started in the background time to create the file, so the missing-file
        // check cannot pass just because it ran too early.
        Thread.sleep(500);
        waitFor(() -> true);
        assertFalse(dialog.isShowing());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "lab99/temp.apk").exists());
    }
}
