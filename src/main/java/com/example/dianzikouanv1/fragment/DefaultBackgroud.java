/*
 * Inflates the default background layout with no parent and adds no behaviour, serving as an empty
 * default screen.
 */
package com.example.dianzikouanv1.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.dianzikouanv1.R;

/**
 * 默认界面
 */
public class DefaultBackgroud extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.default_background, null);
	}
}
