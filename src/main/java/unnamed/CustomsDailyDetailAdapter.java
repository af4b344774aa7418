/*
 * Binds BGDailyDetailListComP records into list rows: customs name and code, three entry counts,
 * the query date and a rate. CommonAdapter passes each record and its position to conver, and
 * every value passes through the fragment's toSafeString. Row 0 shows name and code without
 * labels. Other rows carry "关区" labels and show "比率：无" when they have no entries. The date comes
 * from the fragment's date field at bind time.
 */
package unnamed;

import android.content.Context;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.KabgtjMainFragment;
import com.example.dianzikouanv1.model.BGDailyDetailListComP;
import com.xinbo.widget.CommonAdapter;
import com.xinbo.widget.ViewHold;

import java.util.List;

public class CustomsDailyDetailAdapter extends CommonAdapter<BGDailyDetailListComP> {
    /**
     * Owner of toSafeString, the date field and the rate's decimal format.
     */
    final KabgtjMainFragment fragment;

    public CustomsDailyDetailAdapter(KabgtjMainFragment fragment, Context mContext, List<BGDailyDetailListComP> mDatas, int mItemLayoutResId) {
        super(mContext, mDatas, mItemLayoutResId);
        this.fragment = fragment;
    }

    @Override
    public void conver(ViewHold holder, Object t, int position) {
        BGDailyDetailListComP bgdl = (BGDailyDetailListComP) t;
        if (position == 0) {
            // The accept and entry counts are rounded from doubleValue() into a Long, so 2.5 shows
            // as 3. The single-window count goes through intValue() first, so 2.5 shows as 2.
            holder.settext(this.fragment.toSafeString(bgdl.getCustomsName()), R.id.boke_head).settext("单一窗口申报数：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEportEntryCount().intValue()))), R.id.danyi_num).settext("其中单一窗口：" + this.fragment.toSafeString(Long.valueOf(Math.round(bgdl.getAcceptEntryCount().doubleValue()))), R.id.part_num).settext("一般贸易受理：" + this.fragment.toSafeString(Long.valueOf(Math.round(bgdl.getEntryCount().doubleValue()))), R.id.yiban_num).settext(this.fragment.toSafeString(bgdl.getCustomsCode()), R.id.boke_code).settext("查询时间：" + this.fragment.toSafeString(KabgtjMainFragment.getDateEdit().getText().toString().trim()), R.id.date_num).settext("比率：" + this.fragment.toSafeString(String.valueOf(KabgtjMainFragment.getDecimalFormat(this.fragment).format(bgdl.getRate())) + "%"), R.id.lv);
        } else if (bgdl.getEntryCount().doubleValue() == 0.0d) {
            holder.settext("关区名称：" + this.fragment.toSafeString(bgdl.getCustomsName()), R.id.boke_head).settext("关区代码：" + this.fragment.toSafeString(bgdl.getCustomsCode()), R.id.boke_code).settext("单一窗口申报数：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEportEntryCount().intValue()))), R.id.danyi_num).settext("其中单一窗口：" + this.fragment.toSafeString(Long.valueOf(Math.round(bgdl.getAcceptEntryCount().doubleValue()))), R.id.part_num).settext("一般贸易受理：" + this.fragment.toSafeString(Long.valueOf(Math.round(bgdl.getEntryCount().doubleValue()))), R.id.yiban_num).settext("查询时间：" + this.fragment.toSafeString(KabgtjMainFragment.getDateEdit().getText().toString().trim()), R.id.date_num).settext("比率：无", R.id.lv);
        } else {
            // Same fields and labels as the zero branch, with the formatted rate in the rate
            // field.
            holder.settext("关区名称：" + this.fragment.toSafeString(bgdl.getCustomsName()), R.id.boke_head).settext("关区代码：" + this.fragment.toSafeString(bgdl.getCustomsCode()), R.id.boke_code).settext("单一窗口申报数：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEportEntryCount().intValue()))), R.id.danyi_num).settext("其中单一窗口：" + this.fragment.toSafeString(Long.valueOf(Math.round(bgdl.getAcceptEntryCount().doubleValue()))), R.id.part_num).settext("一般贸易受理：" + this.fragment.toSafeString(Long.valueOf(Math.round(bgdl.getEntryCount().doubleValue()))), R.id.yiban_num).settext("查询时间：" + this.fragment.toSafeString(KabgtjMainFragment.getDateEdit().getText().toString().trim()), R.id.date_num).settext("比率：" + this.fragment.toSafeString(String.valueOf(KabgtjMainFragment.getDecimalFormat(this.fragment).format(bgdl.getRate())) + "%"), R.id.lv);
        }
    }
}
