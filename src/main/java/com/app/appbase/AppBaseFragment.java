/*
 * Every helper here works through the host activity, so any host must be an AppBaseActivity.
 * getWebRequestHelper, getUserModel and displayProgressBar dereference the host without a check,
 * so they may only be called while the fragment is attached. The other forwarding helpers skip the
 * call when the fragment is detached. Failed requests go to the activity, which closes its loading
 * dialog and shows the error alert.
 */
package com.app.appbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.model.UserModel;
import com.obvavo.retrofitwrapper.WebRequest;
import com.rest.WebRequestHelper;

/**
 * Base of every fragment: inflates getLayoutResourceId() and runs initializeComponent() once the
 * view exists. Its helpers are its host activity's.
 */
public abstract class AppBaseFragment extends Fragment implements View.OnClickListener,
        WebRequest.WebServiceResponseListener {

    public abstract int getLayoutResourceId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResourceId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so the hook can look up views in it.
        initializeComponent();
    }

    public void initializeComponent() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
    }

    @Override
    public void onWebRequestFailed(WebRequest webRequest) {
        // When the fragment is detached, the failure is dropped without an alert.
        if (getBaseActivity() != null) getBaseActivity().onWebRequestFailed(webRequest);
    }

    public AppBaseActivity getBaseActivity() {
        // Null before attach and after detach; the cast fails if the host is not an
        // AppBaseActivity.
        return (AppBaseActivity) getActivity();
    }

    public WebRequestHelper getWebRequestHelper() {
        return getBaseActivity().getWebRequestHelper();
    }

    public UserModel getUserModel() {
        return getBaseActivity().getUserModel();
    }

    public void updateViewVisibility(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    public boolean isValidString(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public void displayProgressBar(boolean cancelable, String message) {
        getBaseActivity().displayProgressBar(cancelable, message);
    }

    public void dismissProgressBar() {
        if (getBaseActivity() != null) getBaseActivity().dismissProgressBar();
    }

    public void showCustomToast(String message) {
        if (getBaseActivity() != null) getBaseActivity().showCustomToast(message);
    }

    public void showErrorMsg(String message) {
        if (getBaseActivity() != null) getBaseActivity().showErrorMsg(message);
    }
}
