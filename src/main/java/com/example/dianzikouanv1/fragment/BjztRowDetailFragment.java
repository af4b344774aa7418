/*
 * Shows one inspection-status row from the AppSession singleton as labelled text fields, and
 * finishes the host activity when the back image is tapped. The row is read when the fragment
 * object is constructed, so AppSession must already hold the current row at that point.
 * onCreateView then binds every view and fills it in a single pass. Each value goes through
 * formatValue, so missing values show as an empty text after the label.
 */
package com.example.dianzikouanv1.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.model.bjztRow;

import unnamed.AppSession;

/**
 * 报检查验状态详情
 */
public class BjztRowDetailFragment extends Fragment implements View.OnClickListener {

	private ImageView backButton;
	/**
	 * Read during field initialisation, when the fragment instance is created rather than when its
	 * view is built, so it keeps whichever row AppSession held at that moment.
	 */
	private bjztRow row = AppSession.getInstance().getCurrentRow();
	private TextView declNoView, aplNameView, consigneeView, consignorView,
			goodsView, orgView, deptView, hsCodeView, nodeNameView,
			nodeValueView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.bjzt_rowdetail, null);
		backButton = (ImageView) rootView.findViewById(R.id.backButton);
		backButton.setOnClickListener(this);
		declNoView = (TextView) rootView.findViewById(R.id.declno_content);
		aplNameView = (TextView) rootView.findViewById(R.id.aplname_content);
		consigneeView = (TextView) rootView
				.findViewById(R.id.consignee_content);
		consignorView = (TextView) rootView
				.findViewById(R.id.consignor_content);
		goodsView = (TextView) rootView.findViewById(R.id.goods_content);
		orgView = (TextView) rootView.findViewById(R.id.org_content);
		deptView = (TextView) rootView.findViewById(R.id.dept_content);
		hsCodeView = (TextView) rootView.findViewById(R.id.hscode_content);
		nodeNameView = (TextView) rootView.findViewById(R.id.nodename_content);
		nodeValueView = (TextView) rootView.findViewById(R.id.nodevalue_content);

		// row must be non-null here, because toString is called on it before any field is shown.
		Log.e("mBjztRow", row.toString());

		declNoView.setText("报关单号:" + formatValue(row.getDeclNo()));
		aplNameView.setText("报关单位:" + formatValue(row.getAplName()));
		// The Chinese consignee name is preferred. The English name is used when the Chinese value
		// formats to empty, meaning it is null, prints as the text "null", or is empty.
		if (!"".equals(formatValue(row.getConsigneeCn()))) {
			consigneeView.setText("收货人:" + formatValue(row.getConsigneeCn()));
		} else {
			consigneeView.setText("收货人:" + formatValue(row.getConsigneeEn()));
		}
		if (!"".equals(formatValue(row.getConsignorCn()))) {
			consignorView.setText(formatValue("发货人:"
					+ formatValue(row.getConsignorCn())));
		} else {
			consignorView.setText(formatValue("发货人:"
					+ formatValue(row.getConsignorEn())));
		}

		goodsView.setText(formatValue("货物名称:"
				+ formatValue(row.getGoodsCn())));
		orgView.setText(formatValue("施检机构:"
				+ formatValue(row.getOrgName())));
		deptView.setText("施检科室:" + formatValue(row.getDeptName()));
		hsCodeView
				.setText(formatValue("HS编码:" + formatValue(row.getHsCode())));
		nodeNameView.setText("状态:" + formatValue(row.getNodeName()));
		nodeValueView.setText("时间:" + formatValue(row.getNodeValue()));

		return rootView;
	}

	/**
	 * Null gives "", and any object whose string form is the text "null" also gives "". Anything
	 * else gives its string form, so an Integer 5 becomes "5".
	 */
	protected String formatValue(Object str) {
		return str == null ? "" : !(str + "").equals("null") ? str + "" : "";
	}

	@Override
	public void onClick(View v) {
		// Only the back button has this listener, so any other id falls through and does nothing.
		switch (v.getId()) {
		case R.id.backButton:
			getActivity().finish();
			break;
		}

	}

}
