/*
 * Orders DetailDailyStatisticListComP rows from highest to lowest by getRate's compareTo, and
 * breaks ties by getAplDeclCount, highest first. An element of any other type makes the cast throw
 * ClassCastException.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.KABJTJFragment;
import com.example.dianzikouanv1.model.DetailDailyStatisticListComP;

import java.util.Comparator;

public class DetailDailyStatisticCompRateComparator implements Comparator<Object> {
	final KABJTJFragment fragment;

	DetailDailyStatisticCompRateComparator(KABJTJFragment kabjtjFragment) {
		this.fragment = kabjtjFragment;
	}

	@Override
	public int compare(Object d1, Object d2) {
		// Both branches compare d2 with d1, which reverses the natural order: for equal rates, a
		// count of 9 sorts before a count of 4.
		if (((DetailDailyStatisticListComP) d1).getRate().compareTo(((DetailDailyStatisticListComP) d2).getRate()) == 0) {
			return ((DetailDailyStatisticListComP) d2).getAplDeclCount().compareTo(
					((DetailDailyStatisticListComP) d1).getAplDeclCount());
		} else {
			return ((DetailDailyStatisticListComP) d2).getRate().compareTo(
					((DetailDailyStatisticListComP) d1).getRate());
		}
	}
}
