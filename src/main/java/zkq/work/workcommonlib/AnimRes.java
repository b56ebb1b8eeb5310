/*
 * Fixed int constants that name animation resources by ID.
 */
package zkq.work.workcommonlib;

public final class AnimRes {
	public static final int loading = 0x7f040000;
	public static final int reverse_anim = 0x7f040001;
	public static final int rotating = 0x7f040002;
	
}
