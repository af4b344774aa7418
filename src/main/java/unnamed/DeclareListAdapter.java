/*
 * Supplies the rows of a timeline list from the activity's declare records: getCount follows the
 * size of that list, and each row shows one record's step name and creation date. The first row is
 * marked as the top, with its upper line hidden and both texts in red.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.dianzikouanv1.AllDeclareMessageDetail;
import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.model.List;
import com.example.dianzikouanv1.view.CustomCircleDrawable;

public class DeclareListAdapter extends BaseAdapter {

	final AllDeclareMessageDetail activity;
	
	public DeclareListAdapter(AllDeclareMessageDetail activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return AllDeclareMessageDetail.getDeclareRecords(activity).size();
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

		// Each call inflates a fresh row and ignores convertView, which is why the red set for
		// position 0 cannot carry over to other rows; the else branch below does not reset
		// colours.
		convertView = activity.getLayoutInflater().inflate(R.layout.time_list_item,
				null);
		TextView stage = (TextView) convertView.findViewById(R.id.state);
		TextView time = (TextView) convertView.findViewById(R.id.time);
		CustomCircleDrawable mDrawable = (CustomCircleDrawable) convertView
				.findViewById(R.id.drawable);
		View topLineView = convertView.findViewById(R.id.top_line);

		// 第一条数据的处理
		if (position == 0) {
			mDrawable.setisTop(true);
			topLineView.setVisibility(View.INVISIBLE);
			time.setTextColor(Color.RED);
			stage.setTextColor(Color.RED);
		} else {
			mDrawable.setisTop(false);
			topLineView.setVisibility(View.VISIBLE);
		}
		if (AllDeclareMessageDetail.getDeclareRecords(activity).size() > 0) {
			com.example.dianzikouanv1.model.List list = AllDeclareMessageDetail
					.getDeclareRecords(activity).get(position);
			
			stage.setText("详情 :" + list.getStepName());
			time.setText("时间 :" + list.getCreateDate());
		}
		return convertView;
	}
	
}
