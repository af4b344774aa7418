/*
 * Holds two fixed int constants, each reached by its field name.
 */
package unnamed;

public final class RawResources
{

	public static final int beep = 2131034112;

	public static final int realm_properties = 2131034113;
}
