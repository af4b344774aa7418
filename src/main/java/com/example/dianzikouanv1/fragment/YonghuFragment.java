/*
 * Shows the logged-in user's profile. onCreateView reads the CustomUser and its LoginInfo from
 * AppSession, writes each field into a CustomTextView, and chooses the user type from the customs
 * registration number. Exit clears the session, the TaxCodeFlags state and the user state stored
 * through ApiUtils, then finishes the activity; Back only finishes it.
 */
package com.example.dianzikouanv1.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.model.CustomUser;
import com.example.dianzikouanv1.model.LoginInfo;
import com.example.dianzikouanv1.view.CustomTextView;

import unnamed.ApiUtils;
import unnamed.AppSession;
import unnamed.BroadcastSender;
import unnamed.TaxCodeFlags;

/**
 * 用户信息
 */
public class YonghuFragment extends Fragment implements OnClickListener {

    private CustomTextView userIdView, userTypeView, userNameView, cnameView, teleView, lastLoginView, customRegNoView, declRegNoView;
    private LoginInfo loginInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // With no CustomUser, the views are still found but left unfilled, and loginInfo stays
        // null.
        CustomUser customUser = AppSession.getInstance().getCustomUser();
        if (customUser != null)
            loginInfo = customUser.getLoginInfo();

        View view = inflater.inflate(R.layout.fragment_yonghu, null);

        ImageView back = (ImageView) view.findViewById(R.id.back);

        userIdView = (CustomTextView) view.findViewById(R.id.userId);
        userNameView = (CustomTextView) view.findViewById(R.id.userName);
        userTypeView = (CustomTextView) view.findViewById(R.id.userType);
        customRegNoView = (CustomTextView) view.findViewById(R.id.customRegNo);
        cnameView = (CustomTextView) view.findViewById(R.id.cname);
        teleView = (CustomTextView) view.findViewById(R.id.tele);
        lastLoginView = (CustomTextView) view.findViewById(R.id.lastLoginTime);
        declRegNoView = (CustomTextView) view.findViewById(R.id.declRegNo);

        // Sends the size-change broadcast each time the view is created, before any text is set.
        BroadcastSender.sendChangeSizeBroadcast(getActivity());

        if (customUser != null) {
            // The user id is set exactly as returned; the other fields go through toText, so a
            // null shows as an empty string.
            userIdView.setText(customUser.getUserId());
            userNameView.setText(toText(loginInfo.getUserName()));
            teleView.setText(toText(loginInfo.getTele()));
            customRegNoView.setText(toText(loginInfo.getCustomRegNo()));
            cnameView.setText(toText(loginInfo.getCname()));
            lastLoginView.setText(toText(loginInfo.getLastLoginTime()));
            declRegNoView.setText(toText(loginInfo.getDeclRegNo()));
            // A non-null customs registration number gives the enterprise-user label; a null one
            // gives the personal-user label.
            if (loginInfo.getCustomRegNo() != null) {
                userTypeView.setText("企业用户");
            } else {
                userTypeView.setText("个人用户");
            }
        }

        Button exit = (Button) view.findViewById(R.id.exit);

        exit.setOnClickListener(this);
        back.setOnClickListener(this);

        return view;
    }

    /**
     * Returns the string form of a non-null value and an empty string for null.
     */
    public String toText(Object object) {
        String text = "";
        if (object != null) {
            text = object + "";
        } else if ((object + "").equals("null")) {
            text = "";
        }
        return text;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.exit:
                // All three stores are cleared, in this order, before the activity finishes.
                AppSession.getInstance().clear();
                TaxCodeFlags.getInstance().reset();
                ApiUtils.clearUserState(getActivity());
                getActivity().finish();
                break;
            default:
                break;
        }

    }


}
