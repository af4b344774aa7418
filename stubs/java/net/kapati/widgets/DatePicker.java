// Stand-in for the kapati picker widgets: DatePicker, a text field that picks a date in a dialog and shows it in its format.
package net.kapati.widgets;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;

public class DatePicker extends EditText implements View.OnClickListener {
	private DateFormat dateFormat;

	public DatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		dateFormat = android.text.format.DateFormat.getDateFormat(context);
		setFocusable(false);
		setOnClickListener(this);
	}

	public void setDateFormat(DateFormat format) {
		dateFormat = format;
	}

	/** Opens a date dialog at the shown date (today when it does not parse) and writes the choice. */
	@Override
	public void onClick(View v) {
		final Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(dateFormat.parse(getText().toString()));
		} catch (ParseException e) {
			// keeps today
		}
		new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
				calendar.set(year, month, day);
				setText(dateFormat.format(calendar.getTime()));
			}
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
	}
}
