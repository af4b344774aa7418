/*
 * Grid adapter for the submenu of the activity's current group. The activity's index selects one
 * row of three parallel arrays: titles, icon resource ids and enabled flags. Each cell shows the
 * title and icon at its position and is greyed out when its flag is false.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.Slib_MenuActivity;

public class MenuGridAdapter extends BaseAdapter {
	final Slib_MenuActivity activity;

	public MenuGridAdapter(Slib_MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The cell count is the number of titles in the current group, so the icon and enabled
		// arrays must be at least that long.
		return Slib_MenuActivity.getSubMenuTitles(activity)[Slib_MenuActivity.getIndex(activity)].length;
	}

	@Override
	public Object getItem(int position) {
		// Items carry no data object or id; clicks are handled by position in
		// MenuItemClickListener.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is inflated for every cell, and convertView is not reused.
		View view = activity.getLayoutInflater().inflate(
				R.layout.menuitem_layout, null);
		boolean status = activity.menuItemEnabled[Slib_MenuActivity.getIndex(activity)][position];
		int[] icons = Slib_MenuActivity.getIconResIds(activity)[Slib_MenuActivity.getIndex(activity)];
		TextView titleText = (TextView) view.findViewById(R.id.item_title);
		ImageView iconImage = (ImageView) view.findViewById(R.id.item_icon);
		titleText
				.setText(Slib_MenuActivity.getSubMenuTitles(activity)[Slib_MenuActivity.getIndex(activity)][position]);
		iconImage.setImageResource(icons[position]);
		// Only disabled cells are recoloured. Because each view is freshly inflated, enabled cells
		// keep the layout's default colours without a reset.
		if (!status) {
			view.setBackgroundColor(Color.parseColor("#F0F0F0"));
			titleText.setTextColor(Color.parseColor("#D0D0D0"));
		}
		return view;
	}
}
