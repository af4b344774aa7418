/*
 * Collects search criteria for a declaration query and returns them to the calling activity.
 * onCreate binds the buttons and fields, then calls initDefaultDates, which fills the date fields
 * in yyyy-MM-dd form with a range that ends tomorrow and starts one month before that. The scan
 * button opens CaptureActivity, and onActivityResult writes the scanned text into the search
 * number field. The query button sends all six trimmed fields back with result code 57 and closes
 * the screen.
 */
package com.example.dianzikouanv1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zxing.activity.CaptureActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import net.kapati.widgets.DatePicker;

public class ClearanceQueryActivity extends Activity implements View.OnClickListener {

	private EditText searchNumEdit;
	private EditText startDateEdit;
	private EditText endDateEdit;
	private EditText reportCompanyEdit;
	private EditText ownerCompanyEdit;
	private EditText runCompanyEdit;
	private DatePicker startPicker;
	private DatePicker endPicker;
	private SimpleDateFormat dateFormat;
	private SimpleDateFormat displayDateFormat;
	private Calendar calendar;
	private String startDateDisplay;
	private String endDateDisplay;
	@SuppressLint("SimpleDateFormat")
	private void initDefaultDates() {
		calendar = new GregorianCalendar();
		Date d = new Date();
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		displayDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
		endPicker = new DatePicker(this, null);

		calendar.setTime(d);
		// The end date is tomorrow rather than today: for a day D the end field shows D+1.
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		Date end = calendar.getTime();
		String endDate = dateFormat.format(end);
		String endDateText = displayDateFormat.format(end);
		// The display pattern begins with a four-digit year and one character, so dropping the
		// first five characters keeps only the month and day part.
		endDateDisplay = endDateText.substring(5, endDateText.length());
		endDateEdit.setText(endDate);

		// calendar still holds tomorrow, so start is one month before tomorrow. When tomorrow is
		// the 31st and the earlier month is shorter, GregorianCalendar clamps to that month's last
		// day.
		calendar.add(Calendar.MONTH, -1);
		Date start = calendar.getTime();
		String startDate = dateFormat.format(start);
		startDateDisplay = displayDateFormat.format(start);
		startDateEdit.setText(startDate);

	}

	private int requestState = 0;
	boolean autoFill = true;
	
	private void returnQueryResult() {
		Intent intent = new Intent();
		intent.putExtra("edit_searchnum", searchNumEdit
				.getText().toString().trim());
		intent.putExtra("mEdtStart", startDateEdit
				.getText().toString().trim());
		intent.putExtra("mEdtEnd", endDateEdit.getText()
				.toString().trim());
		intent.putExtra("edit_searchreportcompany", reportCompanyEdit.getText()
				.toString().trim());
		intent.putExtra("edit_searchownercompany", ownerCompanyEdit.getText()
				.toString().trim());
		intent.putExtra("edit_searchruncompany", runCompanyEdit.getText()
				.toString().trim());
		// Result code 57 is used instead of RESULT_OK, so the caller has to test for 57 to read
		// these extras.
		setResult(57, intent);
		finish();
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		// The request code is not checked, so any RESULT_OK result is read as a scan. It must
		// carry extras, since getExtras returns null otherwise and getString would then throw.
		if (resultCode == Activity.RESULT_OK) {
			Bundle bundle = data.getExtras();
			String scanResult = bundle.getString("result");
			/**
			 * 在此更新显示
			 */
			searchNumEdit.setText(scanResult);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back_clearancedeclarequery:
			finish();
			break;
		case R.id.btn_scan_clearancedeclarequery:
			startActivityForResult(new Intent(this, CaptureActivity.class), 1);
			break;
		case R.id.btn_cleardeclarequery:
			returnQueryResult();
		    break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.declare_queryactivity);
		findViewById(R.id.btn_back_clearancedeclarequery).setOnClickListener(this);
		findViewById(R.id.btn_scan_clearancedeclarequery).setOnClickListener(this);
		findViewById(R.id.btn_searchstarttime_clearancedeclarequery).setOnClickListener(this);
		findViewById(R.id.btn_searchendtime_clearancedeclarequery).setOnClickListener(this);
		findViewById(R.id.btn_cleardeclarequery).setOnClickListener(this);

		searchNumEdit = (EditText) findViewById(R.id.et_searchnum_clearancedeclarequery);
		((DatePicker) findViewById(R.id.et_searchstarttime_clearancedeclarequery))
				.setDateFormat(android.text.format.DateFormat
						.getDateFormat(this));
		((DatePicker) findViewById(R.id.et_searchendtime_clearancedeclarequery))
				.setDateFormat(android.text.format.DateFormat
						.getDateFormat(this));
		// These are the same two DatePicker views given the locale date format above, used here as
		// EditText; initDefaultDates then sets their text in yyyy-MM-dd form.
		startDateEdit = (EditText) findViewById(R.id.et_searchstarttime_clearancedeclarequery);
		endDateEdit = (EditText) findViewById(R.id.et_searchendtime_clearancedeclarequery);
		reportCompanyEdit = (EditText) findViewById(R.id.et_searchreportcompany_clearancedeclarequery);
		ownerCompanyEdit = (EditText) findViewById(R.id.et_searchowncompany_clearancedeclarequery);
		runCompanyEdit = (EditText) findViewById(R.id.et_searchruncompany_clearancedeclarequery);
		startPicker = new DatePicker(this, null);
		// Must run after the fields are bound, because it writes into startDateEdit and
		// endDateEdit.
		initDefaultDates();
	}

}
