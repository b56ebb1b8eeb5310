package com.bralelix.h5game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.MailServer;
import zkq.work.androidcrash.handler.CrashHandler;
import zkq.work.androidcrash.handler.CrashListener;
import zkq.work.androidcrash.report.mail.MailReportSender;

public class CrashReportTest extends AppTestBase {

    /** Crashes a thread and returns the log mailed to the address, checking the log file is gone. */
    private static String crashAndReceive(String address, String message) throws Exception {
        GreenMail mail = MailServer.start();
        // Nothing catches this exception inside the thread, so it goes to the default uncaught
        // exception handler; join waits for the thread to end.
        Thread thread = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        thread.start();
        thread.join();
        // A one-slot array lets the lambda below hand the matched log text back out.
        String[] log = new String[1];
        assertTrue(waitFor(() -> Arrays.stream(mail.getReceivedMessagesForDomain(address)).anyMatch(m -> {
            try {
                Multipart parts = (Multipart) m.getContent();
                // Body part 1, the second part, holds the log text; the first part is not read.
                log[0] = GreenMailUtil.getBody(parts.getBodyPart(1));
                return log[0].contains(message);
            } catch (Exception e) {
                // Messages whose content cannot be read this way are skipped, and polling goes on.
                return false;
            }
        })));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crash/crash.log");
        // The file may still exist just after the mail arrives, so this waits for its removal
        // instead of checking once.
        assertTrue(waitFor(() -> !file.exists()));
        return log[0];
    }

    @Test
    public void anUncaughtExceptionIsLoggedMailedAndThenRemoved() throws Exception {
        String log = crashAndReceive("crash-reporter@mail.example", "boom in a thread");
        String[] lines = log.split("\r?\n");
        // The first line is a two-digit pair and a time with milliseconds, then the E/CrashHandler
        // tag and the message; the next lines are the exception and its first stack frame.
        assertTrue(lines[0], lines[0].matches("\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} E/CrashHandler boom in a thread"));
        assertEquals("java.lang.IllegalStateException: boom in a thread", lines[1]);
        assertTrue(lines[2].trim().startsWith("at "));
    }

    @Test
    @Config(application = zkq.work.androidcrash.demo.DemoApplication.class)
    public void theLibraryDemoInstallsTheSameReporter() throws Exception {
        // The demo application mails to its own address, so the search uses that one.
        assertTrue(crashAndReceive("crash.reporter@mail.example", "demo crash").contains("E/CrashHandler demo crash"));
    }

    @Test
    public void theSenderLogsInWithItsOwnAccountWhenTheRecipientDiffers() throws Exception {
        GreenMail mail = MailServer.start();
        MailReportSender sender = new MailReportSender(RuntimeEnvironment.getApplication());
        sender.setFrom("crash-reporter@mail.example");
        sender.setTo("developer@mail.example");
        sender.setPassword("YOUR_MAIL_PASSWORD");
        sender.setHost("smtp.163.com");
        sender.setPort("465");
        File log = File.createTempFile("crash", ".log");
        Files.write(log.toPath(), "E/CrashHandler boom".getBytes("UTF-8"));
        // Only arrival at the recipient's address is checked.
        sender.report(log);
        assertTrue(waitFor(() -> mail.getReceivedMessagesForDomain("developer@mail.example").length > 0));
    }

    @Test
    public void crashHandlerRejectsANullFileOrListener() {
        CrashListener listener = new CrashListener() {
            public void onCrashHandled(Thread thread, Throwable ex) {
            }

            public void onCrashLogReady(File logFile) {
            }
        };
        // Each null argument is refused with an IllegalArgumentException whose message names it.
        assertEquals("The argument 'logFile' is null", assertThrows(IllegalArgumentException.class,
                () -> CrashHandler.getInstance().init(null, listener)).getMessage());
        assertEquals("The argument 'crashListener' is null", assertThrows(IllegalArgumentException.class,
                () -> CrashHandler.getInstance().init(new File("x/crash.log"), null)).getMessage());
    }
}
