/*
 * Callback that receives the hour of day and the minute picked in a TimePicker widget.
 */
package unnamed;

import net.kapati.widgets.TimePicker;

public interface TimeSelectListener {
	/**
	 * To receive time selection
	 * 
	 * @param view - instance of the picker widget
	 * @param hourOfDay - hour
	 * @param minute - minutes
	 */
	void onTimeSelected(TimePicker view, int hourOfDay, int minute);
}
