/*
 * Holds attribute identifier arrays, one per named group, plus index constants giving positions
 * into those arrays. Each group's indices cover its array exactly once; for example, DotView has
 * four entries and its constants use 0 to 3.
 */
package unnamed;

public final class StyleableIds {
    public static final int[] DotView = new int[]{2130771999, 2130772000, 2130772001, 2130772002};
    public static final int[] MoreActionView = new int[]{2130772003, 2130772004, 2130772005};
    public static final int[] ScrollHeaderFrame = new int[]{2130772006, 2130772007, 2130772008, 2130772009};
    public static final int[] SliderBanner = new int[]{2130772010, 2130772011, 2130772012};
    /**
     * The index constants are listed by name, not by position; DotView_dot_selected_color = 3
     * picks the fourth DotView element, so reordering an array means renumbering its indices.
     */
    public static final int DotView_dot_radius = 0;
    public static final int DotView_dot_selected_color = 3;
    public static final int DotView_dot_span = 1;
    public static final int DotView_dot_unselected_color = 2;
    public static final int MoreActionView_more_action_dot_color = 2;
    public static final int MoreActionView_more_action_dot_radius = 0;
    public static final int MoreActionView_more_action_dot_span = 1;
    public static final int ScrollHeaderFrame_scrollheaderframe_conent_container = 1;
    public static final int ScrollHeaderFrame_scrollheaderframe_disable = 3;
    public static final int ScrollHeaderFrame_scrollheaderframe_footer = 2;
    public static final int ScrollHeaderFrame_scrollheaderframe_header = 0;
    public static final int SliderBanner_slider_banner_indicator = 0;
    public static final int SliderBanner_slider_banner_pager = 1;
    public static final int SliderBanner_slider_banner_time_interval = 2;
}
