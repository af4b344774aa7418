package unnamed;

import android.content.Context;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.KABJTJFragment;
import com.example.dianzikouanv1.model.DetailDailyStatisticList;
import com.xinbo.widget.CommonAdapter;
import com.xinbo.widget.ViewHold;

import java.util.List;

/**
 * Binds DetailDailyStatisticList rows. Row 0 is the summary and gets values without field labels.
 */
public class DetailStatisticAdapter extends CommonAdapter<DetailDailyStatisticList> {
    final KABJTJFragment fragment;

    public DetailStatisticAdapter(KABJTJFragment fragment, Context context, List<DetailDailyStatisticList> items, int id) {
        super(context, items, id);
        this.fragment = fragment;
    }

    @Override
    public void conver(ViewHold vHold, Object item, int position) {
        // An item of any other type throws ClassCastException.
        DetailDailyStatisticList detailDailyStatistic = (DetailDailyStatisticList) item;
        if (position == 0) {
            // Decl and sw counts go through Math.round, so 2.6 shows as 3. The apl count is passed
            // unrounded. A null count throws on doubleValue(). Every row shows the trimmed text of
            // the shared date input. The rate has no "%" suffix.
            vHold.settext(fragment.toSafeString(detailDailyStatistic.getEntCnName()), R.id.detailUser)
                    .settext(fragment.toSafeString(detailDailyStatistic.getDeclRegCode()), R.id.detailUserFirstWord)
                    .settext("单一窗口申报：" + fragment.toSafeString(detailDailyStatistic.getAplDeclCount()), R.id.detailApplicant)
                    .settext("单一窗口受理：" + fragment.toSafeString(Math.round(detailDailyStatistic.getSwDeclCount().doubleValue())), R.id.detailDeclCount)
                    .settext("报检单受理：" + fragment.toSafeString(Math.round(detailDailyStatistic.getDeclCount().doubleValue())), R.id.detailAcceptType)
                    .settext("查询时间：" + fragment.toSafeString(KABJTJFragment.getDateInput().getText().toString().trim()), R.id.detailAcceptTime)
                    .settext("比率：" + fragment.toSafeString(KABJTJFragment.getDecimalFormat(fragment).format(detailDailyStatistic.getRate())), R.id.detailAmount);
        } else {
            // The zero test rounds first, so 0.4 shows "比率：无" while 0.5 rounds to 1 and shows a
            // formatted rate.
            if ((int) Math.round(detailDailyStatistic.getDeclCount().doubleValue()) == 0) {
                // detailNotaries is blanked on every row but the first.
                vHold.settext("报检企业：" + fragment.toSafeString(detailDailyStatistic.getEntCnName()), R.id.detailUser)
                        .settext("", R.id.detailNotaries)
                        .settext("企业代码：" + fragment.toSafeString(detailDailyStatistic.getDeclRegCode()), R.id.detailUserFirstWord)
                        .settext("单一窗口受理：" + fragment.toSafeString(Math.round(detailDailyStatistic.getSwDeclCount().doubleValue())), R.id.detailDeclCount)
                        .settext("单一窗口申报：" + fragment.toSafeString(detailDailyStatistic.getAplDeclCount()), R.id.detailApplicant)
                        .settext("报检单受理：" + fragment.toSafeString(Math.round(detailDailyStatistic.getDeclCount().doubleValue())), R.id.detailAcceptType)
                        .settext("查询时间：" + fragment.toSafeString(KABJTJFragment.getDateInput().getText().toString().trim()), R.id.detailAcceptTime)
                        .settext("比率：无", R.id.detailAmount);
            } else {
                vHold.settext("报检企业：" + fragment.toSafeString(detailDailyStatistic.getEntCnName()), R.id.detailUser)
                        .settext("", R.id.detailNotaries)
                        .settext("企业代码：" + fragment.toSafeString(detailDailyStatistic.getDeclRegCode()), R.id.detailUserFirstWord)
                        .settext("单一窗口受理：" + fragment.toSafeString(Math.round(detailDailyStatistic.getSwDeclCount().doubleValue())), R.id.detailDeclCount)
                        .settext("单一窗口申报：" + fragment.toSafeString(detailDailyStatistic.getAplDeclCount()), R.id.detailApplicant)
                        .settext("报检单受理：" + fragment.toSafeString(Math.round(detailDailyStatistic.getDeclCount().doubleValue())), R.id.detailAcceptType)
                        .settext("查询时间：" + fragment.toSafeString(KABJTJFragment.getDateInput().getText().toString().trim()), R.id.detailAcceptTime)
                        .settext("比率：" + fragment.toSafeString(KABJTJFragment.getDecimalFormat(fragment).format(detailDailyStatistic.getRate())), R.id.detailAmount);
            }
        }
    }
}
