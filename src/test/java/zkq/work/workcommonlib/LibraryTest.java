/*
 * Exercises shared library code: the double-back exit on a main screen, the advert carousel's
 * timing and tap handling, an HTTP client against a local server that answers late, MD5 hex
 * output, and ByteUtils hex parsing and stream reading. Each test stands alone and builds what it
 * needs. The carousel's timing is stepped with idleFor, while the slow-server test waits on a real
 * 1.5-second delay.
 */
package zkq.work.workcommonlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.bralelix.h5game.AppTestBase;
import com.bralelix.h5game.R;
import com.bralelix.h5game.home.NavigationActivity;
import com.common.io.util.ByteUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import zkq.work.workcommonlib.commonactivity.MainBaseActivity;
import zkq.work.workcommonlib.commonactivity.WebViewActivity;
import zkq.work.workcommonlib.net.HttpClient;
import zkq.work.workcommonlib.net.Md5Util;
import zkq.work.workcommonlib.view.ADSlideView;

public class LibraryTest extends AppTestBase {

    @Test
    public void backTwiceOnAMainScreenFinishesEveryRegisteredScreen() {
        // Never touched again, so its finishing on the second back press shows that the exit
        // reaches every registered screen, not only the one handling the key.
        BaseActivity other = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MainBaseActivity main = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        // The first press only shows the toast, and both screens stay open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing() || other.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing() && other.isFinishing());
    }

    @Test
    public void theCarouselAdvancesWhilePlayingAndATappedSlideOpensItsLink() throws Exception {
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        ADSlideView carousel = navigation.adSlideView;
        // Two slides are expected, and the wait covers their loading.
        assertTrue(waitFor(() -> carousel.getChildCount() == 2));
        assertEquals(View.VISIBLE, carousel.getChildAt(0).getVisibility());
        assertEquals(View.GONE, carousel.getChildAt(1).getVisibility());
        // After this much idle time slide 0 is hidden and slide 1 shows.
        idleFor(3000);
        assertEquals(View.GONE, carousel.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, carousel.getChildAt(1).getVisibility());
        carousel.getChildAt(1).performClick();
        assertEquals("http://res.example:12000/res/game/1010.html",
                loadedPage(navigation, WebViewActivity.class));
        // With two slides, moving on from the last one brings back the first, so the carousel
        // wraps around.
        idleFor(3000);
        assertEquals(View.VISIBLE, carousel.getChildAt(0).getVisibility());
    }

    @Test
    public void aRequestWaitsForAServerThatAnswersAfterMoreThanASecond() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below through
        // getAddress().
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", exchange -> {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                // An interrupted sleep returns without sending any reply.
                return;
            }
            // The length 4 matches the four bytes of "late" written next.
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("late".getBytes("UTF-8"));
            exchange.close();
        });
        slow.start();
        try {
            URL url = new URL("http://127.0.0.1:" + slow.getAddress().getPort() + "/");
            // The server waits 1.5 seconds, so this fails if the client gives up after about a
            // second.
            assertEquals("late", new HttpClient(url, "x").execute());
        } finally {
            // stop(0) does not wait for open exchanges to finish, so a stuck request cannot hold
            // up the test.
            slow.stop(0);
        }
    }

    @Test
    public void md5GivesTheKnownLowercaseHex() {
        // The expected value is the lowercase, zero-padded 32-digit hex digest of "abc".
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5("abc"));
    }

    @Test
    public void byteUtilsParsesTwoHexDigitsAndReadsWholeStreams() throws Exception {
        // "1f" is 1×16+15 = 31; a leading minus negates, so "-f" gives -15, and a non-hex
        // character in either position throws.
        assertEquals(31, ByteUtils.parseHexInt("1f".getBytes()));
        assertEquals(-15, ByteUtils.parseHexInt("-f".getBytes()));
        assertThrows(NumberFormatException.class, () -> ByteUtils.parseHexInt("1g".getBytes()));
        assertThrows(NumberFormatException.class, () -> ByteUtils.parseHexInt("x1".getBytes()));
        // 3000 bytes, with the cast cycling i through all 256 byte values, including negatives.
        byte[] data = new byte[3000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        // Read both with and without a buffering wrapper, so the result cannot depend on the
        // stream type.
        assertArrayEquals(data, ByteUtils.readAll(new BufferedInputStream(new ByteArrayInputStream(data))));
        assertArrayEquals(data, ByteUtils.readAll(new ByteArrayInputStream(data)));
    }
}
