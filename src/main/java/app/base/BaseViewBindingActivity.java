/*
 * Base activity that builds its screen from a ViewBinding made by a factory the subclass passes to
 * the constructor. onCreate inflates the binding, locks portrait orientation and may finish early
 * on a launcher relaunch. Otherwise it sets the binding root as content, styles the status bar and
 * sizes an optional statusBar placeholder. It then runs onBeforeInitView, initView and
 * onAfterInitView in that order.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.clzq.gopyjzzq.R;

import kotlin.jvm.functions.Function1;
import lib.base.util.ScreenUtils;
import lib.base.util.statusbar.StatusBarStyler;

/**
 * @describe [描述:抽取Activity的父类]
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;

    /**
     * Context
     */
    public Context context;

    /**
     * Set once by the constructor and invoked in onCreate with the activity's own LayoutInflater.
     */
    public final Function1<LayoutInflater, VB> bindingInflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation happens before the launcher check, so binding is set even when the activity
        // finishes at once. Before onCreate, getBinding returns null.
        binding = bindingInflater.invoke(getLayoutInflater());
        getWindow().setBackgroundDrawable(null);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;
        // 从桌面图标再次启动且已有任务栈时，直接关闭这个入口页面
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory("android.intent.category.LAUNCHER")
                    && "android.intent.action.MAIN".equals(action)) {
                finish();
                // Returning here skips setContentView, status bar styling and all three init
                // hooks.
                return;
            }
        }
        setContentView(getBinding().getRoot());
        StatusBarStyler.apply(this);
        // 状态栏占位 View 的高度设为状态栏高度
        View statusBar = findViewById(R.id.statusBar);
        if (statusBar != null) {
            // New LinearLayout params replace whatever the XML gave the placeholder: full screen
            // width in pixels, and the status bar height.
            statusBar.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,
                    ScreenUtils.getStatusBarHeight(this)));
        }
        onBeforeInitView();
        initView();
        onAfterInitView();
    }
    
    /**
     * @describe [描述:在初始化View前做一些操作，例如跳转页面]
     */
    public void onBeforeInitView() {
    }
    
    /**
     * @describe [描述:初始化View操作]
     */
    public abstract void initView();
    
    /**
     * @describe [描述:初始化View之后在这里做一些操作]
     */
    public void onAfterInitView() {
    }
    
    public final VB getBinding() {
        return binding;
    }
    
    public final Context getContext() {
        return context;
    }
    
    /**
     * @param inflateBinding [参数说明 创建 ViewBinding 的函数]
     */
    @SuppressWarnings("unchecked")
    public BaseViewBindingActivity(Function1<? super LayoutInflater, ? extends VB> inflateBinding) {
        super();
        // The cast through the raw Function1 type only adapts the wildcard signature. Generics are
        // erased, so nothing is checked here.
        bindingInflater = (Function1<LayoutInflater, VB>) (Function1) inflateBinding;
    }
}
