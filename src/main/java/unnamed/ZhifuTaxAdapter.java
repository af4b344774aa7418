/*
 * Supplies rows for the tax list in two modes. In entry mode there is one row per entry in the
 * fragment's tax list. Otherwise, when tax-number mode is on and the select list is non-null, a
 * single row shows the first selected tax. Each row's check mark comes from the checked map that
 * ZhifuItemClickListener fills, and its status code picks the icons, the checkbox visibility and
 * the status text. getView also stores the row's CheckedTextView in the fragment, so that
 * reference always points to the row built most recently.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.ZhifuFragment;
import com.example.dianzikouanv1.model.ChinaPayTaxSelectInfo;

public class ZhifuTaxAdapter extends BaseAdapter {
	final ZhifuFragment fragment;
	public ZhifuTaxAdapter(ZhifuFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public int getCount() {
		// Entry mode uses the list size. Tax-number mode gives 1 or 0 depending on whether a
		// select list exists, and any other state gives 0.
		int n;
		if(ZhifuFragment.isEntryMode()){
		
		n=ZhifuFragment.getTaxList().size();
		}else{
		if(ZhifuFragment.isTaxNoMode()){
			Log.e("zhfuFragment","isBaoguand："+ZhifuFragment.isEntryMode()+"isBucunzai："+ZhifuFragment.isDataLoaded(fragment));
			if(ZhifuFragment.getTaxSelectList()!=null){
				n=1;
			}else{
				n=0;
			}
		}else{
			n=0;
		}
		
		}
		
		
		return n;
	}

	@Override
	public Object getItem(int position) {
		// Rows are read by position straight from the fragment's lists, so no item object or id is
		// returned.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated and its widgets are looked up on every call.
		View v=fragment.getHostActivity().getLayoutInflater().inflate(R.layout.list_zhifu, null);
	//checkedTextView，单选按钮
		ZhifuFragment.setCheckedTextView(fragment, (CheckedTextView) v.findViewById(R.id.zhuangtai));
		TextView txtTaxNo=(TextView)v.findViewById(R.id.txtTaxNo);
		TextView txtAmount=(TextView)v.findViewById(R.id.txtAmount);
		TextView txtGenDate=(TextView)v.findViewById(R.id.txtGenDate);
		TextView txtLifyNo=(TextView)v.findViewById(R.id.txtLifyingNo);
		TextView txtOwnerCode=(TextView)v.findViewById(R.id.txtOwnerCode);
		TextView txtOwnerName=(TextView)v.findViewById(R.id.txtOwnerName);
		TextView txtStatus=(TextView)v.findViewById(R.id.txtStatus);
		TextView txtContractNo=(TextView)v.findViewById(R.id.txtContractNo);
		ImageView ivStatus=(ImageView)v.findViewById(R.id.paistatus);
		ImageView ivStamp=(ImageView)v.findViewById(R.id.zhifu);
		/*设置税单信息布局*/
		if(ZhifuFragment.getCheckedMap(fragment).get(position)!=null
				&& ZhifuFragment.getCheckedMap(fragment).get(position)){
				Log.e("ZhifuFragemtn+getView",position+"get（position）:"
						+ ZhifuFragment.getCheckedMap(fragment).get(position));
				
				// The row is checked only when the map holds true for this position; a missing
				// entry counts as unchecked. In one-row mode, the listener's key 0 matches
				// position 0.
				ZhifuFragment.getCheckedTextView(fragment).setChecked(true);
				
				}else{
					Log.e("ZhifuFragemtn+getView",position+"get（position）:"
							+ ZhifuFragment.getCheckedMap(fragment).get(position));
					ZhifuFragment.getCheckedTextView(fragment).setChecked(false);
			
				}
        if(ZhifuFragment.isEntryMode()){
		ChinaPayTaxSelectInfo taxInfo=ZhifuFragment.getTaxList().get(position);
		
		// Status "4" hides the checkbox and shows the stamp with the success icon. "2" or "3" does
		// the same with the auditing icon. "1" or "5" shows the checkbox, hides the stamp and
		// shows the unpaid icon. Any other code leaves these widgets as inflated.
		if(taxInfo.getStatus().equals("4")){
			ZhifuFragment.getCheckedTextView(fragment).setVisibility(View.GONE);
			ivStamp.setVisibility(View.VISIBLE);
			ivStatus.setImageResource(R.drawable.paysuccess);
		}else if(taxInfo.getStatus().equals("2")||taxInfo.getStatus().equals("3")){
			ZhifuFragment.getCheckedTextView(fragment).setVisibility(View.GONE);//设置不可见
			ivStamp.setVisibility(View.VISIBLE);
			ivStatus.setImageResource(R.drawable.auditing);//单选按钮不可选中，设置账单审核中图片
		}else if(taxInfo.getStatus().equals("1")||taxInfo.getStatus().equals("5")){
			ZhifuFragment.getCheckedTextView(fragment).setVisibility(View.VISIBLE);
			ivStamp.setVisibility(View.GONE);//设置不可见控件
			ivStatus.setImageResource(R.drawable.payfailed);//设置账单状态未支付图片
		}
		txtTaxNo.setText("税费单号:"+taxInfo.getTaxNo());//设置文本框
		txtAmount.setText("金额:"+taxInfo.getAmount());
		txtGenDate.setText("税单生成日期:"+taxInfo.getGenDate());
		txtOwnerName.setText("货主单位:"+taxInfo.getOwnerName());
		txtOwnerCode.setText("货主单位编码:"+taxInfo.getOwnerCode());
		txtContractNo.setText("合同编号:"+taxInfo.getContractNo());
		// Unlike the icon mapping, any status not listed here falls through to the payment-failed
		// label.
		if(taxInfo.getStatus().equals("1")||taxInfo.getStatus().equals("5")){
			txtStatus.setText("支付状态:未支付");
		}else if(taxInfo.getStatus().equals("2")||taxInfo.getStatus().equals("3")){
			txtStatus.setText("支付状态:审批支付");
		}else if(taxInfo.getStatus().equals("4")){
			txtStatus.setText("支付状态:支付成功");
		}else{
		txtStatus.setText("支付状态:支付失败");
		}
		txtLifyNo.setText("提单号:"+taxInfo.getLiftyingNo());
		}else{//查询
			if(ZhifuFragment.getTaxSelectList()!=null){
				
				// One-row mode reads only element 0 of the select list. Status "5" gets no
				// checkbox branch here, matching the listener, which toggles only status "1" in
				// this mode.
				if(ZhifuFragment.getTaxSelectList().get(0).getStatus().equals("4")){
					ZhifuFragment.getCheckedTextView(fragment).setVisibility(View.GONE);
					ivStamp.setVisibility(View.VISIBLE);
					ivStatus.setImageResource(R.drawable.paysuccess);
				}else if(ZhifuFragment.getTaxSelectList().get(0).getStatus().equals("2")|ZhifuFragment.getTaxSelectList().get(0).getStatus().equals("3")){
					ZhifuFragment.getCheckedTextView(fragment).setVisibility(View.GONE);//设置不可见
					ivStamp.setVisibility(View.VISIBLE);
					ivStatus.setImageResource(R.drawable.auditing);//单选按钮不可选中，设置账单审核中图片	
				}else if(ZhifuFragment.getTaxSelectList().get(0).getStatus().equals("1")){
					ZhifuFragment.getCheckedTextView(fragment).setVisibility(View.VISIBLE);
					ivStamp.setVisibility(View.GONE);//设置不可见控件
					ivStatus.setImageResource(R.drawable.payfailed);//设置账单状态未支付图片
				}
				
		txtTaxNo.setText("税费单:"+ZhifuFragment.getTaxSelectList().get(0).getTaxNo());//设置文本框
		txtAmount.setText("税费金额:"+ZhifuFragment.getTaxSelectList().get(0).getAmount());
		txtGenDate.setText("税单生成日期:"+ZhifuFragment.getTaxSelectList().get(0).getGenDate());
		txtOwnerName.setText("货主单位:"+ZhifuFragment.getTaxSelectList().get(0).getOwnerName());
		txtOwnerCode.setText("经营单位:"+ZhifuFragment.getTaxSelectList().get(0).getOwnerCode());
		txtContractNo.setText("合同编号:"+ZhifuFragment.getTaxSelectList().get(0).getContractNo());
		if(ZhifuFragment.getTaxSelectList().get(0).getStatus().equals("1")){
			txtStatus.setText("支付状态:未支付");
		}else if(ZhifuFragment.getTaxSelectList().get(0).getStatus().equals("2")){
			txtStatus.setText("支付状态:提交审核");
		}else if(ZhifuFragment.getTaxSelectList().get(0).getStatus().equals("3")){
			txtStatus.setText("支付状态:提交审核");
		}else if(ZhifuFragment.getTaxSelectList().get(0).getStatus().equals("4")){
			txtStatus.setText("支付状态:支付成功");
		}else{
		txtStatus.setText("支付状态:支付失败");
		}
		txtLifyNo.setText("提单号:"+ZhifuFragment.getTaxSelectList().get(0).getLiftyingNo());
			}
		}
		return v;
	}
	

}
