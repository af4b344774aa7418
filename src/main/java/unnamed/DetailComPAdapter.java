/*
 * Binds per-organisation detail records to list rows labelled as inspection enterprises. It is the
 * adapter DetailJsonListener builds over KABJTJFragment.detailCompList, whose element 0 is the
 * synthesized total row. Text comes through the fragment's toSafeString, its shared decimal format
 * and its date field. Unlike the daily adapters, no % sign is appended to the rate. When the
 * declaration count rounds to zero, the rate label is left with nothing after it.
 */
package unnamed;

import android.content.Context;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.KABJTJFragment;
import com.example.dianzikouanv1.model.DetailDailyStatisticListComP;
import com.xinbo.widget.CommonAdapter;
import com.xinbo.widget.ViewHold;

import java.util.List;

public class DetailComPAdapter extends CommonAdapter<DetailDailyStatisticListComP> {
    /**
     * Owning fragment, used for toSafeString, the shared decimal format and the date field on
     * every bind.
     */
    final KABJTJFragment fragment;

    public DetailComPAdapter(KABJTJFragment fragment, Context context, List<DetailDailyStatisticListComP> items, int id) {
        super(context, items, id);
        this.fragment = fragment;
    }

    @Override
    public void conver(ViewHold vHold, Object item, int position) {
        // The cast holds only while the list holds DetailDailyStatisticListComP elements, as
        // detailCompList does.
        DetailDailyStatisticListComP detailDailyStatisticComP = (DetailDailyStatisticListComP) item;
        // Position 0 is the total row from DetailJsonListener: orgName "总计" and orgCode like
        // "检区合计数：12" for twelve returned rows. Its name and code are shown without prefixes.
        if (position == 0) {
            // In every branch aplDeclCount and declCount are rounded to whole numbers and
            // swDeclCount is shown as given, so 3.0 shows as 3 only for the rounded fields.
            vHold.settext(fragment.toSafeString(detailDailyStatisticComP.getOrgName()), R.id.detailUser)
                    .settext(fragment.toSafeString(detailDailyStatisticComP.getOrgCode()), R.id.detailUserFirstWord)
                    .settext("单一窗口申报：" + fragment.toSafeString(Math.round(detailDailyStatisticComP.getAplDeclCount().doubleValue())), R.id.detailApplicant)
                    .settext("单一窗口受理：" + fragment.toSafeString(detailDailyStatisticComP.getSwDeclCount()), R.id.detailDeclCount)
                    .settext("报检单数：" + fragment.toSafeString(Math.round(detailDailyStatisticComP.getDeclCount().doubleValue())), R.id.detailAcceptType)
                    .settext("查询时间：" + fragment.toSafeString(KABJTJFragment.getDateInput().getText().toString().trim()), R.id.detailAcceptTime)
                    .settext("比率：" + fragment.toSafeString(KABJTJFragment.getDecimalFormat(fragment).format(detailDailyStatisticComP.getRate())), R.id.detailAmount);
        } else {
            // A declaration count under one half rounds to 0 and selects this branch, whose rate
            // line is the bare label "比率：".
            if ((int) Math.round(detailDailyStatisticComP.getDeclCount().doubleValue()) == 0) {
                vHold.settext("报检企业：" + fragment.toSafeString(detailDailyStatisticComP.getOrgName()), R.id.detailUser)
                        .settext("", R.id.detailNotaries)
                        .settext("企业代码：" + fragment.toSafeString(detailDailyStatisticComP.getOrgCode()), R.id.detailUserFirstWord)
                        .settext("单一窗口申报：" + fragment.toSafeString(Math.round(detailDailyStatisticComP.getAplDeclCount().doubleValue())), R.id.detailApplicant)
                        .settext("单一窗口受理：" + fragment.toSafeString(detailDailyStatisticComP.getSwDeclCount()), R.id.detailDeclCount)
                        .settext("报检单数：" + fragment.toSafeString(Math.round(detailDailyStatisticComP.getDeclCount().doubleValue())), R.id.detailAcceptType)
                        .settext("查询时间：" + fragment.toSafeString(KABJTJFragment.getDateInput().getText().toString().trim()), R.id.detailAcceptTime)
                        .settext("比率：", R.id.detailAmount);
            } else {
                // Same as the zero branch except that the rate is formatted with the fragment's
                // decimal format, with no percent sign added.
                vHold.settext("报检企业：" + fragment.toSafeString(detailDailyStatisticComP.getOrgName()), R.id.detailUser)
                        .settext("", R.id.detailNotaries)
                        .settext("企业代码：" + fragment.toSafeString(detailDailyStatisticComP.getOrgCode()), R.id.detailUserFirstWord)
                        .settext("单一窗口申报：" + fragment.toSafeString(Math.round(detailDailyStatisticComP.getAplDeclCount().doubleValue())), R.id.detailApplicant)
                        .settext("单一窗口受理：" + fragment.toSafeString(detailDailyStatisticComP.getSwDeclCount()), R.id.detailDeclCount)
                        .settext("报检单数：" + fragment.toSafeString(Math.round(detailDailyStatisticComP.getDeclCount().doubleValue())), R.id.detailAcceptType)
                        .settext("查询时间：" + fragment.toSafeString(KABJTJFragment.getDateInput().getText().toString().trim()), R.id.detailAcceptTime)
                        .settext("比率：" + fragment.toSafeString(KABJTJFragment.getDecimalFormat(fragment).format(detailDailyStatisticComP.getRate())), R.id.detailAmount);
            }
        }
    }
}
