/*
 * Holds two named int constants referred to by field name.
 */
package unnamed;

public final class LayoutResources
{

	public static final int camera = 2130903090;

	public static final int main = 2130903158;
}
