/*
 * Appends one crash entry to a log file: a header line such as "03-03 14:05:09.042 E/CrashHandler
 * message", followed by the throwable's stack trace. writeLog is synchronized on the class and
 * also locks the file object, so entries from concurrent callers are written one whole entry at a
 * time.
 */
package zkq.work.androidcrash.handler;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class LogWriter {

    /**
     * SimpleDateFormat is not thread-safe; here it is used only inside the synchronized writeLog.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault());

    public synchronized static void writeLog(File logFile, String tag,  String msg, Throwable throwable) {
        // logFile needs a parent path, because getParentFile returns null for a bare file name and
        // this call would throw.
        logFile.getParentFile().mkdirs();
        if (!logFile.exists()) {
            try {
                // A failure here is only printed; opening the FileWriter below creates the file
                // itself when it can.
                logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String log = DATE_FORMAT.format(Calendar.getInstance().getTime());
        synchronized (logFile) {
            FileWriter writer = null;
            BufferedWriter bufferedWriter = null;
            PrintWriter printWriter = null;
            try {
                // Append mode keeps entries from earlier crashes.
                writer = new FileWriter(logFile, true);
                bufferedWriter = new BufferedWriter(writer);
                // Both writers wrap the same FileWriter. The header is flushed out of the buffer
                // before the stack trace is printed, so the header comes first.
                printWriter = new PrintWriter(writer);
                bufferedWriter
                        .append(log).append(" ")
                        .append("E")
                        .append('/').append(tag)
                        .append(" ").append(msg)
                        .append('\n');
                bufferedWriter.flush();
                throwable.printStackTrace(printWriter);
                printWriter.flush();
                writer.flush();
            } catch (IOException e2) {
            } finally {
                // closeQuietly skips nulls and ignores close errors, so a stream that failed to
                // open does not stop the others from closing.
                closeQuietly(writer);
                closeQuietly(bufferedWriter);
                closeQuietly(printWriter);
            }
        }
    }

    private static void closeQuietly( Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException closeException) {
            }
        }
    }
}
