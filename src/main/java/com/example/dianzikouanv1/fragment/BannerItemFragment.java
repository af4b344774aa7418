/*
 * Holds an image resource and a position given through setters, and returns a bare ImageView as
 * its whole view.
 */
package com.example.dianzikouanv1.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One banner page: the picture of its position, the full width of the banner.
 */
public class BannerItemFragment extends Fragment {
    private int imageRes;
    private int position;

    /**
     * Both setters must run before onCreateView, which reads the fields once when the view is
     * built.
     */
    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getActivity());
        // FIT_XY stretches the picture to the view on both axes, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(imageRes);
        imageView.setContentDescription("banner " + position);
        return imageView;
    }
}
