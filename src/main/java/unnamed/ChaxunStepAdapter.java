/*
 * Draws the fragment's result list as a vertical timeline of steps. Each entry gets a newly
 * inflated item_chaxun_step view showing the step name and creation date. Position 0 is styled as
 * the top step and every other position as a following step.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.ChaxunFragment;
import com.example.dianzikouanv1.model.List;
import com.example.dianzikouanv1.view.CustomCircleDrawable;

public class ChaxunStepAdapter extends BaseAdapter {
    final ChaxunFragment fragment;

    public ChaxunStepAdapter(ChaxunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return ChaxunFragment.getResults(fragment).size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.item_chaxun_step, null);
        TextView tvStepName = (TextView) view.findViewById(R.id.tv_step_name);
        TextView tvStepTime = (TextView) view.findViewById(R.id.tv_step_time);
        CustomCircleDrawable svgCircle = (CustomCircleDrawable) view.findViewById(R.id.svg_step_open);
        View vSplitLine = view.findViewById(R.id.v_split_line);
        
        // Row 0 gets the top circle, a hidden split line and red text. Other rows show the line
        // and keep the layout's default text color, since each view is newly inflated.
        if (position == 0) {
            svgCircle.setisTop(true);
            vSplitLine.setVisibility(View.INVISIBLE);
            tvStepTime.setTextColor(Color.RED);
            tvStepName.setTextColor(Color.RED);
        } else {
            svgCircle.setisTop(false);
            vSplitLine.setVisibility(View.VISIBLE);
        }
        
        // getCount already ties the row count to the list size, so this check matters only if
        // getView is reached while the list is empty.
        if (ChaxunFragment.getResults(fragment).size() > 0) {
            List list = ChaxunFragment.getResults(fragment).get(position);
            tvStepName.setText("详情 :" + list.getStepName());
            tvStepTime.setText("时间 :" + list.getCreateDate());
        }
        
        return view;
    }
}
