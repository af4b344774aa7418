/*
 * Tab label TextView for TabPageIndicator that carries its tab position and never measures wider
 * than the indicator's maximum tab width.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.example.dianzikouanv1.view.viewPager.TabPageIndicator;

public class IndicatorTabView extends TextView {

    private int position;
    final TabPageIndicator indicator;

    public IndicatorTabView(TabPageIndicator tabPageIndicator,Context context) {
        super(context, null, 2130772273);
        this.indicator = tabPageIndicator;
    }

    public int getPosition() {
        return position;
    }

    /**
     * A static setter lets the indicator assign the position after construction; getPosition
     * returns 0 until then.
     */
    public static void setPosition(IndicatorTabView indicatorTabView, int position) {
        indicatorTabView.position = position;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // clamp the tab to the indicator's maximum width
        if (TabPageIndicator.getMaxTabWidth(indicator) > 0 && getMeasuredWidth() > TabPageIndicator.getMaxTabWidth(indicator)) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(TabPageIndicator.getMaxTabWidth(indicator),
                    MeasureSpec.EXACTLY), heightMeasureSpec);
        }

    }
}
