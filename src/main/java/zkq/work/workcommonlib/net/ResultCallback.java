/*
 * Declares a single method receiving three strings for implementers to handle.
 */
package zkq.work.workcommonlib.net;

public abstract interface ResultCallback {
    public abstract void onResult(String first, String second,
            String third);
}
