/*
 * Click listener that finishes the BaseActivity passed at construction, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.example.dianzikouanv1.utils.BaseActivity;

public class FinishActivityClickListener  
implements View.OnClickListener {
final  BaseActivity activity;

public FinishActivityClickListener (BaseActivity aActivity){
	this.activity = aActivity;
}

@Override
public void onClick(View v) {
	activity.finish();
}


}
