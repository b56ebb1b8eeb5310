/*
 * Fixed int constants, one per named color resource ID. Being literals, they do not follow later
 * changes to the resources themselves.
 */
package zkq.work.workcommonlib;

public final class ColorRes{
	public static final int white = 0x7f050000;
	public static final int cold_gray = 0x7f050001;
	public static final int light_gray = 0x7f050002;
	public static final int logintitle = 0x7f050003;
	public static final int dialog_gray = 0x7f050004;
	public static final int btncancelpress = 0x7f050005;
	public static final int btncancel = 0x7f050006;
	public static final int logintitlepress = 0x7f050007;
	public static final int transparent = 0x7f050008;
	public static final int deep_blue = 0x7f050009;
	public static final int black = 0x7f05000a;
	public static final int gray = 0x7f05000b;
	public static final int common_4bb6fe = 0x7f05000c;
	public static final int common_999999 = 0x7f05000d;
	public static final int common_dedede = 0x7f05000e;
	public static final int common_333333 = 0x7f05000f;
	public static final int common_666666 = 0x7f050010;
	public static final int common_eeeeee = 0x7f050011;
	public static final int common_2ea0fe = 0x7f050012;
	public static final int common_f7f7f7 = 0x7f050013;
	public static final int tab_content_bggray = 0x7f050014;

}
