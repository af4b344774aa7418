/*
 * Sorts DetailDailyStatisticList rows highest rate first and, among equal rates, highest
 * getAplDeclCount first. It is a raw Comparator, so callers get no type check before the casts.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.KABJTJFragment;
import com.example.dianzikouanv1.model.DetailDailyStatisticList;

import java.util.Comparator;

public class DetailDailyStatisticRateComparator implements Comparator {
	final KABJTJFragment fragment;

	DetailDailyStatisticRateComparator(KABJTJFragment kabjtjFragment) {
		this.fragment = kabjtjFragment;
	}

	@Override
	public int compare(Object d1, Object d2) {
		// The count tie-break is reached only when the rate comparison returns zero.
		if (((DetailDailyStatisticList) d1).getRate().compareTo(((DetailDailyStatisticList) d2).getRate()) == 0) {
			return ((DetailDailyStatisticList) d2).getAplDeclCount().compareTo(
					((DetailDailyStatisticList) d1).getAplDeclCount());
		} else {
			return ((DetailDailyStatisticList) d2).getRate().compareTo(((DetailDailyStatisticList) d1).getRate());
		}
	}
}
