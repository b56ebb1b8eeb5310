/*
 * Gathers named int identifier constants in one final class with no methods or instance state, so
 * callers refer to them by name instead of repeating the literal numbers.
 */
package zkq.work.workcommonlib;

public final class LayoutIds {
    /**
     * Values are distinct and rise in declaration order but are not contiguous: gaps fall after
     * activity_list2, activity_webview and refresh_head, so a new constant cannot be assumed to be
     * the previous one plus one.
     */
    public static final int activity_list1 = 2130903046;
    public static final int activity_list2 = 2130903047;
    public static final int activity_webview = 2130903052;
    public static final int common_title_view = 2130903054;
    public static final int dialog_main = 2130903055;
    public static final int layout_loading = 2130903056;
    public static final int load_more = 2130903057;
    public static final int piece_ad = 2130903058;
    public static final int piece_horizontal_item = 2130903059;
    public static final int piece_horizontal_slide = 2130903060;
    public static final int piece_other = 2130903061;
    public static final int piece_search = 2130903062;
    public static final int piece_summary = 2130903063;
    public static final int piece_summary2 = 2130903064;
    public static final int piece_summary3 = 2130903065;
    public static final int piece_text = 2130903066;
    public static final int refresh_head = 2130903067;
    public static final int view_adslide = 2130903069;
    public static final int view_no_network = 2130903070;
    public static final int view_null = 2130903071;
}
