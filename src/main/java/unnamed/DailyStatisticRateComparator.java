/*
 * Orders DailyStatisticList rows, passed as Object and cast, from highest rate to lowest; rows
 * with equal rates are ordered by getAplDeclCount, highest first.
 */
package unnamed;

import com.example.dianzikouanv1.model.DailyStatisticList;

import java.util.Comparator;

public class DailyStatisticRateComparator implements Comparator<Object> {
    DailyStatisticRateComparator() {}

    @Override
    public int compare(Object object1, Object object2) {// 实现接口中的方法
        DailyStatisticList p1 = (DailyStatisticList) object1; // 强制转换
        DailyStatisticList p2 = (DailyStatisticList) object2;
        int byRate = p1.getRate().compareTo(p2.getRate());
        // byRate is only tested for zero; the nonzero branch compares p2 with p1 so that the order
        // is reversed.
        return byRate == 0 ? p2.getAplDeclCount().compareTo(p1.getAplDeclCount()) : p2.getRate().compareTo(p1.getRate());
    }
}
