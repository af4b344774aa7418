/*
 * Holds fixed integer identifiers under view names so callers use the constants. Declaration order
 * is not numeric order, so code must never rely on the position of an entry.
 */
package unnamed;

public final class ViewIds {
    public static final int cube_dialog_content_container = 2131427650;
    public static final int cube_dialog_title = 2131427651;
    public static final int message_content_view = 2131427652;
    public static final int cube_dialog_message = 2131427653;
    public static final int cube_dialog_bottom = 2131427654;
    public static final int cube_mints_base_block_menu_item_title = 2131427655;
    public static final int cube_mints_content_frame_title_header = 2131427656;
    public static final int cube_mints_content_frame_content = 2131427657;
    public static final int fragment_block_menu_block_list = 2131427658;
    public static final int ly_title_bar_left = 2131427659;
    public static final int iv_title_bar_left = 2131427660;
    public static final int ly_title_bar_center = 2131427661;
    public static final int tv_title_bar_title = 2131427662;
    public static final int ly_title_bar_right = 2131427663;
    public static final int cube_mints_base_list_menu_item_title = 2131427664;
    public static final int update_notification_layout = 2131427665;
    public static final int update_notification_icon = 2131427666;
    public static final int update_notification_text = 2131427667;
    public static final int update_notification_progress = 2131427668;
    /**
     * material_background is lower than every entry above it, and the last entry jumps past
     * several values.
     */
    public static final int material_background = 2131427649;
    public static final int cube_views_load_more_default_footer_text_view = 2131427674;
}
