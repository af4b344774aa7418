/*
 * Binds BGDailyStatisticList records into list rows: customs name and code, three entry counts,
 * the query date and a rate. CommonAdapter passes each record and position to conver. Row 0 gets
 * no labels on name and code. Other rows are prefixed with "关区" labels and show "比率：无" when the
 * entry count is 0. The fragment provides toSafeString, the date field and the rate's decimal
 * format.
 */
package unnamed;

import android.content.Context;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.KabgtjMainFragment;
import com.example.dianzikouanv1.model.BGDailyStatisticList;
import com.xinbo.widget.CommonAdapter;
import com.xinbo.widget.ViewHold;

import java.util.List;

public class CustomsDailyStatisticAdapter extends CommonAdapter<BGDailyStatisticList> {
    /**
     * Fragment whose helpers and static date field each binding reads.
     */
    final KabgtjMainFragment fragment;

    public CustomsDailyStatisticAdapter(KabgtjMainFragment fragment, Context mContext, List<BGDailyStatisticList> mDatas, int mItemLayoutResId) {
        super(mContext, mDatas, mItemLayoutResId);
        this.fragment = fragment;
    }

    @Override
    public void conver(ViewHold holder, Object t, int position) {
        BGDailyStatisticList bgdl = (BGDailyStatisticList) t;
        if (position == 0) {
            // part_num is set before danyi_num here; each call targets its own view id, so the
            // order has no effect on what is shown.
            holder.settext(this.fragment.toSafeString(bgdl.getCustomsName()), R.id.boke_head).settext(this.fragment.toSafeString(bgdl.getCustomsCode()), R.id.boke_code).settext("其中单一窗口：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getAcceptEntryCount().intValue()))), R.id.part_num).settext("单一窗口申报数：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEportEntryCount().intValue()))), R.id.danyi_num).settext("一般贸易受理：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEntryCount().intValue()))), R.id.yiban_num).settext("查询时间：" + this.fragment.toSafeString(KabgtjMainFragment.getDateEdit().getText().toString().trim()), R.id.date_num).settext("比率：" + this.fragment.toSafeString(String.valueOf(KabgtjMainFragment.getDecimalFormat(this.fragment).format(bgdl.getRate())) + "%"), R.id.lv);
        } else if (bgdl.getEntryCount().intValue() == 0) {
            holder.settext("关区：" + this.fragment.toSafeString(bgdl.getCustomsName()), R.id.boke_head).settext("关区代码：" + this.fragment.toSafeString(bgdl.getCustomsCode()), R.id.boke_code).settext("其中单一窗口：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getAcceptEntryCount().intValue()))), R.id.part_num).settext("单一窗口申报数：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEportEntryCount().intValue()))), R.id.danyi_num).settext("一般贸易受理：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEntryCount().intValue()))), R.id.yiban_num).settext("查询时间：" + this.fragment.toSafeString(KabgtjMainFragment.getDateEdit().getText().toString().trim()), R.id.date_num).settext("比率：无", R.id.lv);
        } else {
            // Identical to the zero branch apart from the formatted rate text.
            holder.settext("关区：" + this.fragment.toSafeString(bgdl.getCustomsName()), R.id.boke_head).settext("关区代码：" + this.fragment.toSafeString(bgdl.getCustomsCode()), R.id.boke_code).settext("其中单一窗口：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getAcceptEntryCount().intValue()))), R.id.part_num).settext("单一窗口申报数：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEportEntryCount().intValue()))), R.id.danyi_num).settext("一般贸易受理：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEntryCount().intValue()))), R.id.yiban_num).settext("查询时间：" + this.fragment.toSafeString(KabgtjMainFragment.getDateEdit().getText().toString().trim()), R.id.date_num).settext("比率：" + this.fragment.toSafeString(String.valueOf(KabgtjMainFragment.getDecimalFormat(this.fragment).format(bgdl.getRate())) + "%"), R.id.lv);
        }
    }
}
