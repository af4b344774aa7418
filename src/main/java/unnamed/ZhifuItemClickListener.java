/*
 * Handles taps on the fragment's tax list. onItemClick filters taps by status; handleItemChecked
 * then stores the row's checked state in the fragment's checked map and recomputes the count,
 * total and labels. Finally it asks the adapter to redraw, so each row's check mark matches the
 * map.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.example.dianzikouanv1.fragment.ZhifuFragment;
import com.example.dianzikouanv1.model.ChinaPayTaxSelectInfo;

import java.text.DecimalFormat;

public class ZhifuItemClickListener implements  AdapterView.OnItemClickListener{
	final ZhifuFragment fragment;
	
	public ZhifuItemClickListener(ZhifuFragment zhifu) {
		
		this.fragment = zhifu;
	}

	
	
	/**
	 * Reads the list view's checked state for this position and stores it through
	 * setSingleTaxMode; every later step reads that stored value back.
	 */
	private void handleItemChecked(int position){
		final  DecimalFormat df = new DecimalFormat("#.##");
		ZhifuFragment.setSingleTaxMode(fragment, ZhifuFragment.getTaxListView(fragment).isItemChecked(position));
		Log.e("ZhifuFragment——ItemClick", "position："+position+"-checked:"+ZhifuFragment.isSingleTaxMode(fragment));
		if(ZhifuFragment.isEntryMode()){
		ZhifuFragment.getCheckedMap(fragment).put(position, ZhifuFragment.isSingleTaxMode(fragment));
		// The total restarts at zero and is rebuilt from every checked entry, so unchecking a row
		// needs no subtraction. For example, amounts "10.5", "20" and "5" with positions 0 and 2
		// checked give n = 2 and a total of 15.5.
		ZhifuFragment.setTotalAmount(fragment, 0);
		int n=0;//计算被选中个数
		for(int i=0;i<ZhifuFragment.getTaxList().size();i++){
			ChinaPayTaxSelectInfo tax =  ZhifuFragment.getTaxList().get(i);
			if(ZhifuFragment.getCheckedMap(fragment).get(i)!=null){	
					if(ZhifuFragment.getCheckedMap(fragment).get(i)){
						n++;//选中个数+1；
						ZhifuFragment.setTotalAmount(fragment, ZhifuFragment.getTotalAmount(fragment)+Double.valueOf(tax.getAmount()));
					}
				}
		
		}
		Log.e("ZhifuFragment", "n:"+n+"---m:"+ZhifuFragment.getSelectedIndex());
		// The select-all box is ticked only when the checked count equals the fragment's selected
		// index.
		if(n==ZhifuFragment.getSelectedIndex()){
			ZhifuFragment.getSelectAllCheckBox(fragment).setChecked(true);
			
		}
		else{
			ZhifuFragment.getSelectAllCheckBox(fragment).setChecked(false);
			
		}
		ZhifuFragment.getTaxCountView(fragment).setText("共选"+n+"条税单");//设置选条税单个数
		ZhifuFragment.getTotalView(fragment).setText("总额："+df.format(ZhifuFragment.getTotalAmount(fragment)));//设置总金额文本框
	}else{
		// One-row mode stores the single tax under key 0, and the total becomes either that tax's
		// amount or zero.
		ZhifuFragment.getCheckedTextView(fragment).setChecked(ZhifuFragment.isSingleTaxMode(fragment));
		ZhifuFragment.getCheckedMap(fragment).put(0, ZhifuFragment.isSingleTaxMode(fragment));
		
		if(ZhifuFragment.isSingleTaxMode(fragment)){
			ZhifuFragment.setTotalAmount(fragment, Double.valueOf(ZhifuFragment.getTaxSelectList().get(0).getAmount()));
			ZhifuFragment.getTotalView(fragment).setText("总额："+ df.format(ZhifuFragment.getTotalAmount(fragment)));
		}else{
			ZhifuFragment.setTotalAmount(fragment, 0.0);
			ZhifuFragment.getTotalView(fragment).setText("总计：0元");
		
		}
		
		
	}
	
	ZhifuFragment.getTaxAdapter(fragment).notifyDataSetChanged();
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		if(ZhifuFragment.isEntryMode()){
			
			ChinaPayTaxSelectInfo tax =  ZhifuFragment.getTaxList().get(position);
			
			// Only statuses "1" and "5" can be toggled; taps on rows with any other status are
			// ignored.
			if(tax.getStatus().equals("1")||tax.getStatus().equals("5")){
				handleItemChecked(position);
			}
		}else{
			if(ZhifuFragment.getTaxSelectList()!=null){
				if(ZhifuFragment.getTaxSelectList().get(0).getStatus().equals("1")){
				
					handleItemChecked(position);
				
			}}
		}
		
		}
		
		
	}
