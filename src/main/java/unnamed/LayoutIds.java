/*
 * Holds fixed integer identifiers under layout names so callers use the constants. Values rise by
 * one per entry, except for a jump before cube_views_load_more_default_footer.
 */
package unnamed;

public final class LayoutIds {
    public static final int cube_material_dialog = 2130903092;
    public static final int cube_mints_base_block_menu_item = 2130903093;
    public static final int cube_mints_base_content_frame_with_title_header = 2130903094;
    public static final int cube_mints_base_fragment_block_menu = 2130903095;
    public static final int cube_mints_base_header_bar_title = 2130903096;
    public static final int cube_mints_base_list_menu_item = 2130903097;
    public static final int cube_mints_update_notify = 2130903098;
    public static final int cube_views_load_more_default_footer = 2130903101;
}
