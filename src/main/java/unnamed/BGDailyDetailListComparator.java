/*
 * Orders BGDailyDetailList items by descending rate, then by descending entry count. Any other
 * object type fails the cast with ClassCastException.
 */
package unnamed;

import com.example.dianzikouanv1.model.BGDailyDetailList;

import java.util.Comparator;

class BGDailyDetailListComparator implements Comparator<Object> {
	@Override
	public int compare(Object lhs, Object rhs) {
		BGDailyDetailList ep1 = (BGDailyDetailList)lhs;
		BGDailyDetailList ep2 = (BGDailyDetailList)rhs;
		if((ep1.getRate().compareTo(ep2.getRate()))==0){
			return ep2.getEportEntryCount().compareTo(ep1.getEportEntryCount());//按降序排列
		}
		else{
		// Comparing ep2 against ep1 reverses the natural order, so a rate of 5 sorts before 3.
		return ep2.getRate().compareTo(ep1.getRate());
		}
	}
}
