/*
 * Binds BGDailyStatisticListComP records, one per row, into the same item views as the agent
 * detail list: agent name and code, three entry counts, the query date from the fragment's date
 * field, and a rate. CommonAdapter passes each record and position to conver. Row 0 shows name and
 * code unlabelled; the other rows add the "代理" labels. The fragment supplies toSafeString and the
 * rate's decimal format.
 */
package unnamed;

import android.content.Context;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.KabgtjMainFragment;
import com.example.dianzikouanv1.model.BGDailyStatisticListComP;
import com.xinbo.widget.CommonAdapter;
import com.xinbo.widget.ViewHold;

import java.util.List;

public class AgentDailyStatisticAdapter extends CommonAdapter<BGDailyStatisticListComP> {
    /**
     * Provides toSafeString and the decimal format used for the rate; held for the adapter's life.
     */
    final KabgtjMainFragment fragment;

    public AgentDailyStatisticAdapter(KabgtjMainFragment fragment, Context mContext, List<BGDailyStatisticListComP> mDatas, int mItemLayoutResId) {
        super(mContext, mDatas, mItemLayoutResId);
        this.fragment = fragment;
    }

    @Override
    public void conver(ViewHold holder, Object t, int position) {
        BGDailyStatisticListComP bgdl = (BGDailyStatisticListComP) t;
        if (position == 0) {
            // The entry count is read with doubleValue() and rounded to a Long, while the two
            // window counts use intValue(), which drops any fraction first.
            holder.settext(this.fragment.toSafeString(bgdl.getAgentName()), R.id.boke_head).settext(this.fragment.toSafeString(bgdl.getAgentCode()), R.id.boke_code).settext("单一窗口申报数：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEportEntryCount().intValue()))), R.id.danyi_num).settext("其中单一窗口：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getAcceptEntryCount().intValue()))), R.id.part_num).settext("一般贸易受理：" + this.fragment.toSafeString(Long.valueOf(Math.round(bgdl.getEntryCount().doubleValue()))), R.id.yiban_num).settext("查询时间：" + this.fragment.toSafeString(KabgtjMainFragment.getDateEdit().getText().toString().trim()), R.id.date_num).settext("比率：" + this.fragment.toSafeString(String.valueOf(KabgtjMainFragment.getDecimalFormat(this.fragment).format(bgdl.getRate())) + "%"), R.id.lv);
        } else if (bgdl.getEntryCount().doubleValue() == 0.0d) {
            holder.settext("代理：" + this.fragment.toSafeString(bgdl.getAgentName()), R.id.boke_head).settext("代理代码：" + this.fragment.toSafeString(bgdl.getAgentCode()), R.id.boke_code).settext("单一窗口申报数：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEportEntryCount().intValue()))), R.id.danyi_num).settext("其中单一窗口：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getAcceptEntryCount().intValue()))), R.id.part_num).settext("一般贸易受理：" + this.fragment.toSafeString(Long.valueOf(Math.round(bgdl.getEntryCount().doubleValue()))), R.id.yiban_num).settext("查询时间：" + this.fragment.toSafeString(KabgtjMainFragment.getDateEdit().getText().toString().trim()), R.id.date_num).settext("比率：无", R.id.lv);
        } else {
            // Matches the zero branch except that the rate is formatted instead of showing "无".
            holder.settext("代理：" + this.fragment.toSafeString(bgdl.getAgentName()), R.id.boke_head).settext("代理代码：" + this.fragment.toSafeString(bgdl.getAgentCode()), R.id.boke_code).settext("单一窗口申报数：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEportEntryCount().intValue()))), R.id.danyi_num).settext("其中单一窗口：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getAcceptEntryCount().intValue()))), R.id.part_num).settext("一般贸易受理：" + this.fragment.toSafeString(Long.valueOf(Math.round(bgdl.getEntryCount().doubleValue()))), R.id.yiban_num).settext("查询时间：" + this.fragment.toSafeString(KabgtjMainFragment.getDateEdit().getText().toString().trim()), R.id.date_num).settext("比率：" + this.fragment.toSafeString(String.valueOf(KabgtjMainFragment.getDecimalFormat(this.fragment).format(bgdl.getRate())) + "%"), R.id.lv);
        }
    }
}
