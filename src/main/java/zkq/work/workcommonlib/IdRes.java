/*
 * An empty final class with no constants or other members.
 */
package zkq.work.workcommonlib;

public final class IdRes {
}
