/*
 * Keeps spare byte arrays for reuse up to sizeLimit total bytes, tracking each array both by age
 * and by length. put files an array in both lists, and trim then drops the oldest until the total
 * fits. get hands out the smallest array that fits, or allocates a new one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public final class ByteArrayPool {
	// Byte arrays in the order they were added, oldest first
	private List<byte[]> usageOrder;
	// List of byte arrays available for use, sorted by array size
	private List<byte[]> sizeSorted;
	// Total buffer size in this pool
	private int totalSize;
	// Size limit of the pool
	private final int sizeLimit;
	// Used to compare byte arrays by size
	private static Comparator<byte[]> sizeComparator = new ByteArrayLengthComparator();

	public ByteArrayPool(int sizeLimit) {
		usageOrder = new LinkedList<byte[]>();
		sizeSorted = new ArrayList<byte[]>(64);
		totalSize = 0;
		this.sizeLimit = sizeLimit;
	}

	private synchronized void trim() {
		// For example, with a limit of 20, putting 8 then 16 bytes totals 24, so the 8-byte array
		// is dropped.
		while (totalSize > sizeLimit) {
			byte[] removed = usageOrder.remove(0);
			sizeSorted.remove(removed);

			totalSize -= removed.length;
		}
	}

	public final synchronized void put(byte[] bs) {
		// An array longer than the whole limit could never stay in the pool, so it is refused.
		if (bs == null || bs.length > this.sizeLimit) {
			return;
		}
		usageOrder.add(bs);
		int b = Collections.binarySearch(sizeSorted, bs, sizeComparator);
		if (b < 0) {
			b = -b - 1;
		}

		sizeSorted.add(b, bs);
		totalSize += bs.length;
		trim();
	}

	public final synchronized byte[] get(int byteCount) {
		for (int i = 0; i < sizeSorted.size(); i++) {
			byte[] bs = sizeSorted.get(i);
			// Ascending order makes the first match the smallest fit: with lengths 4, 8 and 16,
			// get(5) returns the 8-byte array, so callers must accept a longer array than they
			// asked for.
			if (bs.length >= byteCount) {
				totalSize -= bs.length;
				sizeSorted.remove(i);
				usageOrder.remove(bs);
				return bs;
			}
		}
		return new byte[byteCount];
	}

}
