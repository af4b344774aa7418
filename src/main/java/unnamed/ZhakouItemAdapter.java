/*
 * Binds each Row of the fragment's data to a list item through CommonAdapter's conver hook,
 * filling six labelled text views. Every value passes through the fragment's textOf, and the pass
 * flag goes through translateStatus first.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.ChaZhaKoufxFragment;
import com.example.dianzikouanv1.model.Row;
import com.xinbo.widget.CommonAdapter;
import com.xinbo.widget.ViewHold;

import java.util.List;

public class ZhakouItemAdapter extends CommonAdapter<Row> {
    final ChaZhaKoufxFragment fragment;

    public ZhakouItemAdapter(ChaZhaKoufxFragment fragment, Context context, List<Row> data, int layoutId) {
        super(context, data, layoutId);
        this.fragment = fragment;
    }

    @Override
    public void conver(ViewHold viewHold, Object item, int position) {
        Row row = (Row) item;
        // Logs the raw pass flag and its translated form for every row that is bound.
        Log.e("ChaZhaKouFragment", "list.getPassFlag():" + row.getPassFlag() + "--getCunfang(list.getPassFlag()):"
                + fragment.translateStatus(row.getPassFlag()));
        
        // settext returns the holder, so the six calls chain, each joining a label with its value
        // before setting it on the view with that id.
        viewHold.settext("存放类型:" + fragment.textOf((fragment.translateStatus(row.getPassFlag()))), R.id.tv_crqindan_type)
                .settext("船名（英）:" + fragment.textOf((row.getShipNameEn())), R.id.tv_crqindan_shipen)
                .settext("航次:" + fragment.textOf(row.getVoyageNo()), R.id.tv_crqindan_days)
                .settext("提单号:" + fragment.textOf(row.getBillId()), R.id.tv_crqindan_tdno)
                .settext("报检单号:" + fragment.textOf(row.getDeclNo()), R.id.tv_crqindan_bjno)
                .settext("存放地:" + fragment.textOf(row.getYardId()), R.id.tv_crqindan_address);
    }
}
