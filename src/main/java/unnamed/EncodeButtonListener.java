/*
 * Encodes the text typed into the activity as a barcode image on each click. Text that is empty or
 * only whitespace shows a toast and stops there, and a BarcodeException is printed and leaves the
 * image view unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.ericssonlabs.BarCodeTestActivity;

public class EncodeButtonListener implements View.OnClickListener {

	final BarCodeTestActivity activity;
	
	public EncodeButtonListener(BarCodeTestActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
        try {
            String contentsToEncode = BarCodeTestActivity.getContentEditText(activity).getText().toString();
            if (contentsToEncode == null || contentsToEncode.trim().length() <= 0) {
                Toast.makeText(activity, "Text can not be empty", Toast.LENGTH_SHORT).show();
                return;
            }
             
            Bitmap bitmap = BarcodeEncoder.encode(contentsToEncode, 350);
            BarCodeTestActivity.getQrCodeImageView(activity).setImageBitmap(bitmap);
        } catch (BarcodeException e) { //encoding exceptions
            e.printStackTrace();
        }
	}

}
