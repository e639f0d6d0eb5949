/*
 * Base screen for the app's activities. onCreate injects dependencies, registers with RxBus and
 * inflates the subclass layout. It then stacks a progress bar, a touch-blocking shadow and an
 * error view over that layout before calling the subclass hooks. The LoadDataView callbacks drive
 * those overlays, so a presenter can show loading, a toast or the error page through one
 * interface. A tap outside a focused EditText closes the soft keyboard, and onDestroy releases the
 * immersion bar and the RxBus registration taken in onCreate.
 */
package com.fenrania.efamily.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.R;
import com.fenrania.efamily.di.component.ApplicationComponent;
import com.fenrania.efamily.di.modules.ActivityModule;
import com.fenrania.efamily.view.interfaces.LoadDataView;
import com.fenrania.efamily.view.widget.ErrorView;
import com.fenrania.efamily.view.widget.MyProgressBar;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public abstract class BaseActivity extends AppCompatActivity implements LoadDataView {
    @Inject
    AndroidApplication androidApplication;
    //进度条
    private MyProgressBar mProgressBar;
    //错误提示View
    private ErrorView errorView;
    /**
     * Content view inflated from getLayoutResId(); showErrorView hides it so the error overlay
     * shows instead.
     */
    private View rootView;

    protected ImmersionBar mImmersionBar;

    protected Fragment mFragment = new Fragment();

    private View mShadowView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any hook below, so @Inject fields such as androidApplication are already
        // set when subclass code runs.
        getApplicationComponent().inject(this);

        RxBus.get().register(this);

        // With no parent, the layout root's own layout attributes are ignored;
        // setContentView(View) then makes the view fill the window.
        rootView = LayoutInflater.from(this).inflate(getLayoutResId(), null);

        setContentView(rootView);
        initImmersionBar();
        // Overlay order matters: each addContentView draws above the one before. The error view
        // ends on top and the shadow sits above the progress bar, which is why showProgress brings
        // the bar to the front.
        initProgressBar();
        initShadowView();
        initErrorView();
        // Subclass injection runs after the overlays exist and before initView and onClick, so
        // both hooks can use whatever the subclass injects.
        initializeInjector();

        initView();
        onClick();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Applied on every resume, so coming back to this screen also fades instead of using the
        // default transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ImmersionBar.with(this).destroy();

        // Balances the register call in onCreate, so the bus stops delivering events to a
        // destroyed activity.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * 设置状态栏主题风格，在initImmersionBar()末尾调用。
     */
    protected void setStatus() {

    }

    /**
     * 初始化Android沉浸式状态
     */
    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        // Runs after init(), so subclasses see the already configured mImmersionBar.
        setStatus();
    }

    protected abstract int getLayoutResId();

    protected abstract void onClick();

    /**
     * 初始化错误提示View
     */
    private void initErrorView() {
        errorView = new ErrorView(getApplicationContext());
        errorView.setVisibility(View.GONE);
        addContentView(errorView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    /**
     * 初始化进度条
     */
    private void initProgressBar() {
        mProgressBar = new MyProgressBar(getApplicationContext());
        addContentView(mProgressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 初始化阴影遮罩
     */
    private void initShadowView() {
        mShadowView = new View(this);
        mShadowView.setBackgroundColor(Color.TRANSPARENT);
        mShadowView.setVisibility(View.GONE);
        // Being clickable, it consumes touches while visible and blocks the content beneath it
        // during loading.
        mShadowView.setClickable(true);
        addContentView(mShadowView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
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

    /**
     * 错误页面隐藏
     */
    @Override
    public void hideRetry() {
    }

    /**
     * 错误页面展示
     */
    @Override
    public void showRetry() {
    }

    /**
     * 隐藏内容View，展示错误View
     */
    private void showErrorView() {
        if (errorView != null) {
            // The error replaces the content rather than overlaying it, so the layout's views are
            // gone while the error view shows.
            rootView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 转圈View隐藏
     */
    public void hideProgress() {
        hideShadowView();
        if (mProgressBar != null) {
            mProgressBar.hideProgress();
        }

    }

    /**
     * 转圈View展示
     */
    public void showProgress() {
        showShadowView();
        if (mProgressBar != null) {
            // The shadow was added after the bar, so without this it would draw over the spinner.
            mProgressBar.bringToFront();
            mProgressBar.showProgress();
        }
    }

    /**
     * 子类在此完成依赖注入
     */
    protected void initializeInjector() {

    }

    /**
     * 初始化组件
     */
    protected ApplicationComponent getApplicationComponent() {
        return ((AndroidApplication) getApplication()).getApplicationComponent();
    }

    /**
     * 初始化模块
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * 模块数据初始化
     */
    protected void initView() {

    }

    /**
     * 显示出来Toast
     * 信息为空的话 不被展示
     */
    private void showToast(String msg) {
        // A null or empty message shows no toast, so showError(0, "") only hides loading.
        if (!TextUtils.isEmpty(msg)) {
            Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * 展示转圈View
     */
    @Override
    public void showLoading() {
        showProgress();
    }

    /**
     * 关闭转圈View
     */
    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * 带阴影的compontent loading
     */
    @Override
    public void showLoadingWithShadow() {
        // Behaves exactly like showLoading: here the shadow always appears together with the
        // spinner.
        showProgress();
    }

    /**
     * 错误信息展示
     * code  返回码，0时以Toast展示
     * msg  返回信息
     */
    @Override
    public void showError(int code, String msg) {
        hideLoading();
        // For example, showError(0, "Timeout") shows a centred toast, while showError(500, "x")
        // ignores msg and swaps the content for the error view.
        if (code == 0)
            showToast(msg);
        else
            showErrorView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // getCurrentFocus() may return null; instanceof then fails and the check returns
            // false, so v is non-null inside this branch.
            if (isShouldHideKeyboard(v, ev)) {
                v.requestFocus();
                hideKeyboard(v.getWindowToken());
            }
        }
        // Always passes the event on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Edges are exclusive. For example, an EditText at left 100, top 200, 300 wide and 50
            // tall gives right 400 and bottom 250. A tap at (150, 220) is inside and keeps the
            // keyboard open; a tap at (50, 220) returns true.
            boolean isInEt = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            // 点击位置在输入框外时隐藏键盘
            return !isInEt;
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
                imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    protected String getNewContent(String htmltext) {
        // Jsoup wraps a fragment in html, head and body, so the string returned is a full
        // document, not the input fragment.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Overwrites any existing size on every img, so images scale to the container width
            // and keep their aspect ratio.
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }
}
