/*
 * Holds the six text views of one goods row (hsCode, name, model, quantity, unit, notice) so a
 * recycled row can be filled again without looking its views up; the fragment comes along from the
 * adapter.
 */
package unnamed;

import android.widget.TextView;

import com.example.dianzikouanv1.fragment.ReportDetailFragment;

/**
 * Row views of ReportDetailAdapter, kept in the row's tag.
 */
public class ReportDetailViewHolder {
	final ReportDetailFragment fragment;
	TextView hsCodeText, nameText, modelText, quantityText, unitText, noticeText;

	ReportDetailViewHolder(ReportDetailFragment fragment, TextView hsCodeText, TextView nameText,
			TextView modelText, TextView quantityText, TextView unitText, TextView noticeText) {
		this.fragment = fragment;
		this.hsCodeText = hsCodeText;
		this.nameText = nameText;
		this.modelText = modelText;
		this.quantityText = quantityText;
		this.unitText = unitText;
		this.noticeText = noticeText;
	}
}
