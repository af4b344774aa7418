/*
 * Renders BJTZFragment's shared row list, one newly inflated bjzt_list_item view per row with five
 * labelled text fields. The row count depends on the needsReload flag set by BjtzQueryCallback,
 * and each value passes through the fragment's toText before it is shown.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.BJTZFragment;
import com.example.dianzikouanv1.model.bjztRow;

public class BjtzRowAdapter extends BaseAdapter {
    final BJTZFragment fragment;

    public BjtzRowAdapter(BJTZFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // When needsReload is false the list reports zero rows, even if rows from an earlier reply
        // remain in the shared list.
        return fragment.needsReload ? BJTZFragment.getRows(fragment).size() : 0;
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
        // A new view is inflated on every call and convertView is not reused; getActivity() is
        // called unchecked, so the fragment must be attached whenever the list draws.
        View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.bjzt_list_item, null);
        TextView tvDeclNo = (TextView) view.findViewById(R.id.tv_bjzt_declno);
        TextView tvOrgName = (TextView) view.findViewById(R.id.tv_bjzt_orgname);
        TextView tvDeptName = (TextView) view.findViewById(R.id.tv_bjzt_deptname);
        TextView tvNodeName = (TextView) view.findViewById(R.id.tv_bjzt_nodename);
        TextView tvNodeValue = (TextView) view.findViewById(R.id.tv_bjzt_nodevalue);
        
        bjztRow row = BJTZFragment.getRows(fragment).get(position);
        tvDeclNo.setText("报检单号 : " + fragment.toText(row.getDeclNo()));
        tvOrgName.setText("施检机构: " + fragment.toText(row.getOrgName()));
        tvDeptName.setText("施检科室: " + fragment.toText(row.getDeptName()));
        tvNodeName.setText("状　　态: " + fragment.toText(row.getNodeName()));
        tvNodeValue.setText("日　　期: " + fragment.toText(row.getNodeValue()));
        return view;
    }
}
