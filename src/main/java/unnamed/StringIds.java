/*
 * Holds fixed integer identifiers under string names so callers pass the constants rather than raw
 * numbers. From cube_views_load_more_loading onward the values rise by one per entry, while
 * app_name sits apart below them.
 */
package unnamed;

public final class StringIds {
    public static final int app_name = 2131099648;
    public static final int cube_views_load_more_loading = 2131099658;
    public static final int cube_views_load_more_click_to_load_more = 2131099659;
    public static final int cube_views_load_more_loaded_no_more = 2131099660;
    public static final int cube_views_load_more_loaded_empty = 2131099661;
    public static final int cube_views_load_more_error = 2131099662;
    public static final int cube_mints_exit_tip = 2131099663;
    public static final int action_settings = 2131099664;
    public static final int hello_world = 2131099665;
    public static final int cube_photo_no_camera = 2131099666;
    public static final int cube_photo_can_not_use_camera = 2131099667;
    public static final int cube_photo_no_enough_space = 2131099668;
    public static final int cube_photo_can_not_open_album = 2131099669;
}
