/*
 * Takes plain Objects so it can sort Object-typed lists, and casts both arguments on every call.
 * Descending order comes from comparing the second argument to the first.
 */
package unnamed;

import com.example.dianzikouanv1.model.BGDailyStatisticList;

import java.util.Comparator;

/**
 * Orders BGDailyStatisticList by rate, highest first. Equal rates fall back to eport entry count,
 * also highest first. Any other element type throws ClassCastException.
 */
public class BGDailyStatisticRateComparator implements Comparator<Object> {
    BGDailyStatisticRateComparator() {
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        BGDailyStatisticList bgd1 = (BGDailyStatisticList) lhs;
        BGDailyStatisticList bgd2 = (BGDailyStatisticList) rhs;
        if (bgd1.getRate().compareTo(bgd2.getRate()) == 0) {
            // Tie on rate: counts 3 and 7 return a positive value, so the row with 7 comes first.
            return bgd2.getEportEntryCount().compareTo(bgd1.getEportEntryCount());
        }
        // Rates 0.7 and 0.9 compare 0.9 to 0.7, giving a positive value that puts 0.9 first.
        return bgd2.getRate().compareTo(bgd1.getRate());
    }
}
