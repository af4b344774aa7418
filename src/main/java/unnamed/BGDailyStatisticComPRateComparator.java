/*
 * Orders BGDailyStatisticListComP rows by rate, highest first, and breaks ties by eport entry
 * count, also highest first; other types throw ClassCastException.
 */
package unnamed;

import com.example.dianzikouanv1.model.BGDailyStatisticListComP;

import java.util.Comparator;

class BGDailyStatisticComPRateComparator implements Comparator<Object> {
	BGDailyStatisticComPRateComparator() {
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		BGDailyStatisticListComP newRateRow = (BGDailyStatisticListComP) lhs;
		BGDailyStatisticListComP oldRateRow = (BGDailyStatisticListComP) rhs;
		// Rates 5 and 5 with counts 3 and 7 put the row with 7 first.
		return newRateRow.getRate().compareTo(oldRateRow.getRate()) == 0 ? oldRateRow.getEportEntryCount()
				.compareTo(newRateRow.getEportEntryCount()) : oldRateRow.getRate().compareTo(newRateRow.getRate());
	}
}
