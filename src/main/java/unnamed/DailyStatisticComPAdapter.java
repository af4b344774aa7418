/*
 * Binds per-enterprise daily statistic records to list rows, taking the enterprise name and
 * declaration registration code where the region adapter takes org name and code. Text comes
 * through the fragment's toSafeString, its shared decimal format and its date field. Row 0 is a
 * bare summary row. Later rows fall into a rate-less branch when the declaration count rounds to
 * zero, and otherwise show a formatted percentage.
 */
package unnamed;

import android.content.Context;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.KABJTJFragment;
import com.example.dianzikouanv1.model.DailyStatisticListComP;
import com.xinbo.widget.CommonAdapter;
import com.xinbo.widget.ViewHold;

import java.util.List;

public class DailyStatisticComPAdapter extends CommonAdapter<DailyStatisticListComP> {
    /**
     * Owning fragment, read on every bind for string conversion, rate formatting and the query
     * date.
     */
    final KABJTJFragment fragment;

    public DailyStatisticComPAdapter(KABJTJFragment fragment, Context context, List<DailyStatisticListComP> items, int id) {
        super(context, items, id);
        this.fragment = fragment;
    }

    @Override
    public void conver(ViewHold vHold, Object item, int position) {
        // The cast assumes every item is a DailyStatisticListComP; any other element throws
        // ClassCastException.
        DailyStatisticListComP kahbcxByCom = (DailyStatisticListComP) item;
        // Row 0 rounds swDeclCount and shows aplDeclCount as given. Later rows do the reverse,
        // rounding aplDeclCount and passing swDeclCount straight to toSafeString, so a change to
        // one count must be made in both places.
        if (position == 0) {
            vHold.settext(fragment.toSafeString(kahbcxByCom.getEntCnName()), R.id.detailUser)
                    .settext(fragment.toSafeString(kahbcxByCom.getDeclRegCode()), R.id.detailUserFirstWord)
                    .settext("单一窗口申报：" + fragment.toSafeString(kahbcxByCom.getAplDeclCount()), R.id.detailApplicant)
                    .settext("单一窗口受理：" + fragment.toSafeString(Math.round(kahbcxByCom.getSwDeclCount().doubleValue())), R.id.detailDeclCount)
                    .settext("报检单受理：" + fragment.toSafeString(Math.round(kahbcxByCom.getDeclCount().doubleValue())), R.id.detailAcceptType)
                    .settext("查询时间：" + fragment.toSafeString(KABJTJFragment.getDateInput().getText().toString().trim()), R.id.detailAcceptTime)
                    .settext("比率：" + fragment.toSafeString(KABJTJFragment.getDecimalFormat(fragment).format(kahbcxByCom.getRate())) + "%", R.id.detailAmount);
        } else {
            // The rounded declaration count decides the branch: 0.3 rounds to 0 and shows 比率：无,
            // while 0.6 rounds to 1 and shows the formatted rate. Both branches clear
            // detailNotaries, which row 0 leaves as it is.
            if ((int) Math.round(kahbcxByCom.getDeclCount().doubleValue()) == 0) {
                vHold.settext("检区：" + fragment.toSafeString(kahbcxByCom.getEntCnName()), R.id.detailUser)
                        .settext("", R.id.detailNotaries)
                        .settext("检区代码：" + fragment.toSafeString(kahbcxByCom.getDeclRegCode()), R.id.detailUserFirstWord)
                        .settext("单一窗口申报：" + fragment.toSafeString(Math.round(kahbcxByCom.getAplDeclCount().doubleValue())), R.id.detailApplicant)
                        .settext("单一窗口受理：" + fragment.toSafeString(kahbcxByCom.getSwDeclCount()), R.id.detailDeclCount)
                        .settext("报检单受理：" + fragment.toSafeString(Math.round(kahbcxByCom.getDeclCount().doubleValue())), R.id.detailAcceptType)
                        .settext("查询时间：" + fragment.toSafeString(KABJTJFragment.getDateInput().getText().toString().trim()), R.id.detailAcceptTime)
                        .settext("比率：无", R.id.detailAmount);
            } else {
                // Differs from the zero branch only in the rate line, formatted by the fragment
                // and suffixed with %.
                vHold.settext("检区：" + fragment.toSafeString(kahbcxByCom.getEntCnName()), R.id.detailUser)
                        .settext("", R.id.detailNotaries)
                        .settext("检区代码：" + fragment.toSafeString(kahbcxByCom.getDeclRegCode()), R.id.detailUserFirstWord)
                        .settext("单一窗口申报：" + fragment.toSafeString(Math.round(kahbcxByCom.getAplDeclCount().doubleValue())), R.id.detailApplicant)
                        .settext("单一窗口受理：" + fragment.toSafeString(kahbcxByCom.getSwDeclCount()), R.id.detailDeclCount)
                        .settext("报检单受理：" + fragment.toSafeString(Math.round(kahbcxByCom.getDeclCount().doubleValue())), R.id.detailAcceptType)
                        .settext("查询时间：" + fragment.toSafeString(KABJTJFragment.getDateInput().getText().toString().trim()), R.id.detailAcceptTime)
                        .settext("比率：" + fragment.toSafeString(KABJTJFragment.getDecimalFormat(fragment).format(kahbcxByCom.getRate())) + "%", R.id.detailAmount);
            }
        }
    }
}
