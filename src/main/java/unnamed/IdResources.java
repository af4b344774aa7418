/*
 * Holds fixed int identifiers under names, so callers can refer to them by field rather than by
 * literal value. The class is final and has only static constants.
 */
package unnamed;

public final class IdResources
{

	public static final int auto_focus = 2131427331;

	public static final int btn_cancel_scan = 2131427644;

	public static final int decode = 2131427332;

	public static final int decode_failed = 2131427333;

	public static final int decode_succeeded = 2131427334;

	public static final int encode_failed = 2131427335;

	public static final int encode_succeeded = 2131427336;

	public static final int launch_product_query = 2131427337;

	public static final int preview_view = 2131427642;

	public static final int quit = 2131427338;

	public static final int restart_preview = 2131427339;

	public static final int return_scan_result = 2131427340;

	public static final int search_book_contents_failed = 2131427341;

	public static final int search_book_contents_succeeded = 2131427342;

	public static final int viewfinder_view = 2131427643;
}
