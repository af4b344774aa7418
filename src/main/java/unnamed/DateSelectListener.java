/*
 * Callback that receives the year, month and day picked in a DatePicker widget.
 */
package unnamed;

import net.kapati.widgets.DatePicker;

public interface DateSelectListener {
	/**
	 * To receive date selection
	 * 
	 * @param view - instance of the picker widget
	 * @param year - year
	 * @param month - month
	 * @param day - day
	 */
	void onDateSelected(DatePicker view, int year, int month, int day);
}
