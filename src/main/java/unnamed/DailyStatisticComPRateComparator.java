/*
 * Takes plain Objects and casts both arguments to DailyStatisticListComP on every call, so a list
 * holding other types throws ClassCastException.
 */
package unnamed;

import com.example.dianzikouanv1.model.DailyStatisticListComP;

import java.util.Comparator;

/**
 * Sorts rows by rate, highest first; rows with equal rates put the larger getAplDeclCount first.
 */
public class DailyStatisticComPRateComparator implements Comparator<Object> {
	DailyStatisticComPRateComparator() {
	}

	@Override
	public int compare(Object d1, Object d2) {
		// A rate tie falls through to the count, compared with d2 first so larger counts come
		// first.
		if (((DailyStatisticListComP) d1).getRate().compareTo(((DailyStatisticListComP) d2).getRate()) == 0) {
			return ((DailyStatisticListComP) d2).getAplDeclCount().compareTo(
					((DailyStatisticListComP) d1).getAplDeclCount());
		} else {
			// Rates 0.7 and 0.9 compare 0.9 to 0.7 and return a positive value, so the 0.9 row
			// sorts first.
			return ((DailyStatisticListComP) d2).getRate().compareTo(((DailyStatisticListComP) d1).getRate());
		}
	}
}
