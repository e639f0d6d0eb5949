/*
 * Base for the app's fragments: it inflates the layout from getLayoutResId, then onViewCreated
 * runs initializeInjector, initView and onClick in that order, so injected fields exist before the
 * views are set up. It then adds three full-screen overlays to the host activity's content (a
 * progress bar, a transparent touch-blocking shadow and an error view) and registers with RxBus;
 * onDestroyView unregisters and removes those overlays. onVisible and onHidden are driven both by
 * resume and pause and by show/hide transactions. The LoadDataView loading calls map onto the
 * progress and shadow overlays.
 */
package com.fenrania.efamily.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.hwangjr.rxbus.RxBus;
import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.di.component.ApplicationComponent;
import com.fenrania.efamily.di.modules.ActivityModule;
import com.fenrania.efamily.view.activity.BaseActivity;
import com.fenrania.efamily.view.interfaces.LoadDataView;
import com.fenrania.efamily.view.widget.ErrorView;
import com.fenrania.efamily.view.widget.MyProgressBar;

import java.util.Objects;

public abstract class BaseFragment extends Fragment implements LoadDataView {
    // 加载进度条
    private MyProgressBar mProgressBar;
    // 蒙在屏幕上的透明View
    private View mShadowView;
    /**
     * Set in onAttach, which runs before onCreateView inflates with it and before the overlays are
     * built.
     */
    protected Context mContext;
    private View rootView;
    private ErrorView errorView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout_ attributes on the XML root are not applied;
        // the view is kept so showErrorView can hide it.
        rootView = LayoutInflater.from(mContext).inflate(getLayoutResId(), null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeInjector();
        this.initView();
        this.onClick();
        // The overlays are added after the fragment's view and in this order, so the shadow lies
        // above the progress bar until showProgress brings the bar to the front.
        initProgressBar();
        initShadowView();
        initErrorView();
        RxBus.get().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden through show/hide still resumes, so onVisible fires only for a shown
        // fragment; onHiddenChanged covers later switches.
        if (isAdded() && !isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        // isVisible is false for a hidden fragment, so onHidden fires only to pair with an earlier
        // onVisible.
        if (isVisible()) {
            onHidden();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        RxBus.get().unregister(this);
        // The overlays added to the activity in onViewCreated go with this view; the next view
        // adds its own.
        for (View overlay : new View[]{mProgressBar, mShadowView, errorView}) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
        } else {
            onHidden();
        }
    }

    protected void onVisible() {
    }

    protected void onHidden() {
    }

    private void initErrorView() {
        errorView = new ErrorView(mContext.getApplicationContext());
        errorView.setVisibility(View.GONE);
        // Needs an attached activity, or requireNonNull throws NullPointerException; the view
        // stays GONE until showErrorView.
        Objects.requireNonNull(getActivity()).addContentView(errorView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void initProgressBar() {
        mProgressBar = new MyProgressBar(mContext.getApplicationContext());
        Objects.requireNonNull(getActivity()).addContentView(mProgressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void initShadowView() {
        mShadowView = new View(mContext);
        // Fully transparent but clickable, so while VISIBLE it takes touches meant for the views
        // below without dimming the screen.
        mShadowView.setBackgroundColor(Color.parseColor("#00000000"));
        mShadowView.setVisibility(View.GONE);
        mShadowView.setClickable(true);
        Objects.requireNonNull(getActivity()).addContentView(mShadowView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void hideShadowView() {
        if (mShadowView != null) {
            mShadowView.setVisibility(View.GONE);
        }
    }

    private void showShadowView() {
        if (mShadowView != null) {
            mShadowView.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        hideShadowView();
        if (mProgressBar != null) {
            mProgressBar.hideProgress();
        }
    }

    public void showProgress() {
        showShadowView();
        if (mProgressBar != null) {
            // The shadow was added after the bar and would otherwise cover it.
            mProgressBar.bringToFront();
            mProgressBar.showProgress();
        }
    }

    private void showErrorView() {
        if (errorView != null) {
            // Swaps the fragment's own content for the error overlay.
            rootView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public void showProgressWithoutShadow() {
        // Shows the progress bar while still letting touches reach the content beneath.
        hideShadowView();
        if (mProgressBar != null) {
            mProgressBar.showProgress();
        }
    }

    protected ApplicationComponent getApplicationComponent() {
        // The host's Application must be AndroidApplication, or this cast throws
        // ClassCastException.
        return ((AndroidApplication) Objects.requireNonNull(getActivity()).getApplication()).getApplicationComponent();
    }

    protected ActivityModule getActivityModule() {
        // The host activity must be a BaseActivity for this cast to succeed.
        return new ActivityModule((BaseActivity) getActivity());
    }

    /**
     * Dagger注入
     */
    protected void initializeInjector() {
    }

    /**
     * 获取布局id
     *
     * @return
     */
    protected abstract int getLayoutResId();

    /**
     * 初始化控件
     */
    protected void initView() {

    }

    /**
     * 控件的点击事件
     */
    protected abstract void onClick();

    /**
     * 错误提示，仅在错误码为0时弹出Toast
     *
     * @param errorCode
     * @param errorMsg
     */
    @Override
    public void showError(int errorCode, String errorMsg) {
        if (errorCode == 0) {
            Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showLoadingWithShadow() {
        // Same as showLoading: both block touches with the shadow; showProgressWithoutShadow is
        // the variant that does not block.
        showProgress();
    }

}
