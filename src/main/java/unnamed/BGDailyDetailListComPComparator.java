/*
 * Orders BGDailyDetailListComP items by rate, highest first. Ties are broken by entry count, also
 * highest first.
 */
package unnamed;

import com.example.dianzikouanv1.model.BGDailyDetailListComP;

import java.util.Comparator;

class BGDailyDetailListComPComparator implements Comparator<Object> {

	@Override
	public int compare(Object lhs, Object rhs) {
		BGDailyDetailListComP ep1 = (BGDailyDetailListComP)lhs;
		BGDailyDetailListComP ep2 = (BGDailyDetailListComP)rhs;
		// With equal rates, counts of 7 and 2 put the 7 first.
		if((ep1.getRate().compareTo(ep2.getRate()))==0){
			return ep2.getEportEntryCount().compareTo(ep1.getEportEntryCount());
		}
		else{
		return ep2.getRate().compareTo(ep1.getRate());
		}
	}
}
