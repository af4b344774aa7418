/*
 * Fills each row of a list with one BGDailyDetailList record: agent name and code, three entry
 * counts, the query date and a rate. CommonAdapter passes each record and its position to conver,
 * which writes these values into fixed text views of the item layout. The fragment supplies
 * toSafeString for every value and the decimal format for the rate. The date is read from the
 * fragment's date field each time a row is bound.
 */
package unnamed;

import android.content.Context;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.KabgtjMainFragment;
import com.example.dianzikouanv1.model.BGDailyDetailList;
import com.xinbo.widget.CommonAdapter;
import com.xinbo.widget.ViewHold;

import java.util.List;

public class AgentDailyDetailAdapter extends CommonAdapter<BGDailyDetailList> {
    /**
     * Source of toSafeString and of the rate's decimal format; kept for the adapter's whole life.
     */
    final KabgtjMainFragment fragment;

    public AgentDailyDetailAdapter(KabgtjMainFragment fragment, Context mContext, List<BGDailyDetailList> mDatas, int mItemLayoutResId) {
        super(mContext, mDatas, mItemLayoutResId);
        this.fragment = fragment;
    }

    @Override
    public void conver(ViewHold holder, Object t, int position) {
        BGDailyDetailList bgdl = (BGDailyDetailList) t;
        if (position == 0) {
            // Each count goes through intValue() before Math.round, so a count like 4.7 would be
            // shown as 4.
            holder.settext(this.fragment.toSafeString(bgdl.getAgentName()), R.id.boke_head).settext("单一窗口申报数：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEportEntryCount().intValue()))), R.id.danyi_num).settext("其中单一窗口：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getAcceptEntryCount().intValue()))), R.id.part_num).settext("一般贸易受理：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEntryCount().intValue()))), R.id.yiban_num).settext(this.fragment.toSafeString(bgdl.getAgentCode()), R.id.boke_code).settext("查询时间：" + this.fragment.toSafeString(KabgtjMainFragment.getDateEdit().getText().toString().trim()), R.id.date_num).settext("比率：" + this.fragment.toSafeString(String.valueOf(KabgtjMainFragment.getDecimalFormat(this.fragment).format(bgdl.getRate())) + "%"), R.id.lv);
        } else if (bgdl.getEntryCount().intValue() == 0) {
            holder.settext("代理名称：" + this.fragment.toSafeString(bgdl.getAgentName()), R.id.boke_head).settext("企报关代理代码：" + this.fragment.toSafeString(bgdl.getAgentCode()), R.id.boke_code).settext("单一窗口申报数：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEportEntryCount().intValue()))), R.id.danyi_num).settext("其中单一窗口：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getAcceptEntryCount().intValue()))), R.id.part_num).settext("一般贸易受理：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEntryCount().intValue()))), R.id.yiban_num).settext("查询时间：" + this.fragment.toSafeString(KabgtjMainFragment.getDateEdit().getText().toString().trim()), R.id.date_num).settext("比率：无", R.id.lv);
        } else {
            // Same fields as the zero branch; only the rate text differs.
            holder.settext("代理名称：" + this.fragment.toSafeString(bgdl.getAgentName()), R.id.boke_head).settext("企报关代理代码：" + this.fragment.toSafeString(bgdl.getAgentCode()), R.id.boke_code).settext("单一窗口申报数：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEportEntryCount().intValue()))), R.id.danyi_num).settext("其中单一窗口：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getAcceptEntryCount().intValue()))), R.id.part_num).settext("一般贸易受理：" + this.fragment.toSafeString(Integer.valueOf(Math.round(bgdl.getEntryCount().intValue()))), R.id.yiban_num).settext("查询时间：" + this.fragment.toSafeString(KabgtjMainFragment.getDateEdit().getText().toString().trim()), R.id.date_num).settext("比率：" + this.fragment.toSafeString(String.valueOf(KabgtjMainFragment.getDecimalFormat(this.fragment).format(bgdl.getRate())) + "%"), R.id.lv);
        }
    }
}
