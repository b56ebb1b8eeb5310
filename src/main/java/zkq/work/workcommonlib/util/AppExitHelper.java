/*
 * An empty final class with no fields and no methods of its own.
 */
package zkq.work.workcommonlib.util;

public final class AppExitHelper {
}
