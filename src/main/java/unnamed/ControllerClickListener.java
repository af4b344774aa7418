/*
 * Handles a click by calling the static BmobMediaController.a on the controller, then the
 * controller's own a with 5000.
 */
package unnamed;

import android.view.View;

import com.bmob.video.widget.BmobMediaController;

public final class ControllerClickListener implements View.OnClickListener
{
	private BmobMediaController controller;
	
	public ControllerClickListener(BmobMediaController controller){
		this.controller = controller;
	}
	
	@Override
	public final void onClick(View v) {
		BmobMediaController.a(controller);
		controller.a(5000);
	}
}
