package unnamed;

/**
 * Supplier.
 */
public interface Supplier<T> {

	/**
	 * The supplier.
	 *
	 * @return the data returned by the supplier
	 */
	T get();

}
