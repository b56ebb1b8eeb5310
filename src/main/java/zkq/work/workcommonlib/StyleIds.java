/*
 * Groups named int identifier constants in a final class with no behavior; the values are unique
 * but not in declaration order, for example dialog_translucent is lower than
 * dialog_TitleTextStyle.
 */
package zkq.work.workcommonlib;

public final class StyleIds {
    public static final int AppBaseTheme = 2131230720;
    public static final int AppTheme = 2131230721;
    public static final int NottitlebarAnimationTheme = 2131230722;
    public static final int dialog_TitleTextStyle = 2131230727;
    public static final int dialog_translucent = 2131230726;
    public static final int dialogs = 2131230723;
    public static final int dot_style = 2131230724;
    public static final int smsProgressBarStyleLarge = 2131230725;
}
