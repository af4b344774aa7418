// Stand-in for the kapati picker widgets: TimePicker, a text field that picks a time (HH:mm) in a dialog.
package net.kapati.widgets;

import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import java.util.Calendar;

public class TimePicker extends EditText implements View.OnClickListener {

	public TimePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFocusable(false);
		setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Calendar now = Calendar.getInstance();
		new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
			@Override
			public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
				setText(String.format("%02d:%02d", hourOfDay, minute));
			}
		}, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
	}
}
