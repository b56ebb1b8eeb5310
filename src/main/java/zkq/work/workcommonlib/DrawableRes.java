/*
 * Fixed int constants naming drawable resources by ID. The fields are not listed in value order,
 * so no field's value can be worked out from its place in the list. Being literals, they do not
 * change when the drawable resources themselves change.
 */
package zkq.work.workcommonlib;

public final class DrawableRes {
	/**
	 * Icons for the finished, failed and in-progress states of loading and refreshing.
	 */
	public static final int load_succeed = 0x7f020030;
	public static final int load_failed = 0x7f02002f;
	public static final int refresh_succeed = 0x7f020044;
	public static final int refresh_failed = 0x7f020043;
	public static final int loading = 0x7f020031;
	public static final int refreshing = 0x7f020045;
	public static final int pullup_icon_big = 0x7f020042;
	public static final int pull_icon_big = 0x7f020041;
	public static final int icon_point = 0x7f02001d;
	public static final int icon_point_pree = 0x7f02001e;
	/**
	 * Selector drawables for cancel, login and the two dialog buttons.
	 */
	public static final int btn_cancel_selector = 0x7f02000c;
	public static final int btn_login_selector = 0x7f020011;
	public static final int dialog_btn_left_selector = 0x7f020017;
	public static final int dialog_btn_right_selector = 0x7f020018;
	/**
	 * Normal and pressed images for dialog buttons, followed by the dialog background pieces they
	 * pair with.
	 */
	public static final int btn_dialog_cancel_button = 0x7f02000d;
	public static final int btn_dialog_cancel_button_pressed = 0x7f02000e;
	public static final int dialog_bg_bottom_left_press = 0x7f020012;
	public static final int btn_dialog_ok_button = 0x7f02000f;
	public static final int btn_dialog_ok_button_pressed = 0x7f020010;
	public static final int dialog_bg_bottom_right_press = 0x7f020014;
	public static final int dialog_bg_bottom_normal = 0x7f020013;
	public static final int dialog_bg_shape = 0x7f020015;
	public static final int dialog_bg_top_normal = 0x7f020016;
	public static final int dialog_cancel_button_bg = 0x7f020019;
	public static final int dialog_ok_button_bg = 0x7f02001a;
	/**
	 * Images used by individual screens; each is a separate ID.
	 */
	public static final int image_startgame = 0x7f02002b;
	public static final int ic_launcher = 0x7f02001c;
	public static final int main_timegame = 0x7f020040;
	public static final int image_haoping = 0x7f020023;
	public static final int image_haoping2 = 0x7f020024;
	public static final int image_chaping = 0x7f020020;
	public static final int image_chaping2 = 0x7f020021;
	public static final int image_pinglun = 0x7f020027;
	public static final int image_dujia = 0x7f020022;
	public static final int image_tuijian = 0x7f02002d;
	public static final int image_zhuanfa = 0x7f02002e;
	public static final int image_remen = 0x7f020028;
	public static final int image_shoucang = 0x7f02002a;
	public static final int image_shipin = 0x7f020029;
	public static final int image_baoliao = 0x7f02001f;
	public static final int image_logo = 0x7f020025;
	public static final int image_no_network = 0x7f020026;
	public static final int edit_comment_btn = 0x7f02001b;
	public static final int loadview_shape = 0x7f02003d;
	public static final int searchedit_back_selector = 0x7f020046;
	public static final int white_return = 0x7f020048;
	/**
	 * loading1001 to loading1011 are eleven constants whose values run consecutively in the same
	 * order as their names.
	 */
	public static final int loading1001 = 0x7f020032;
	public static final int loading1002 = 0x7f020033;
	public static final int loading1003 = 0x7f020034;
	public static final int loading1004 = 0x7f020035;
	public static final int loading1005 = 0x7f020036;
	public static final int loading1006 = 0x7f020037;
	public static final int loading1007 = 0x7f020038;
	public static final int loading1008 = 0x7f020039;
	public static final int loading1009 = 0x7f02003a;
	public static final int loading1010 = 0x7f02003b;
	public static final int loading1011 = 0x7f02003c;
	/**
	 * Further single drawables, listed after the loading frames though not in value order.
	 */
	public static final int main_image_addbtn = 0x7f02003e;
	public static final int video_edit_shape = 0x7f020047;
	public static final int main_image_search = 0x7f02003f;
}
