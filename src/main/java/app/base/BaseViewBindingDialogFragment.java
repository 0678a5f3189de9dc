/*
 * Base dialog fragment that inflates its content through a ViewBinding factory and sizes its
 * dialog window when it starts. onAttach reads the isFull argument and onCreate applies the
 * no-title BaseDialog style. onCreateView inflates the binding and calls initView. onStart applies
 * dimAmount, optional bottom gravity and either a full-screen size or a screen-width, wrap-content
 * size. gravityBottom and dimAmount are plain fields read in onStart, so they must be set before
 * the dialog starts.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.clzq.gopyjzzq.R;

import kotlin.jvm.functions.Function1;
import java.util.Objects;

/**
 * @describe [描述:抽取DialogFragment的父类]
 */
public abstract class BaseViewBindingDialogFragment<VB extends ViewBinding> extends DialogFragment {
    public VB binding;
    public boolean gravityBottom;
    public boolean isFull;
    public final Function1<LayoutInflater, VB> bindingInflater;
    /**
     * Window dim level, from 0 for no dimming to 1 for fully dark. The constructor sets 0.5.
     */
    public float dimAmount;
    
    /**
     * Context
     */
    public Context context;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container parameters are ignored. The root is inflated without a parent
        // and returned unattached, as onCreateView expects.
        binding = bindingInflater.invoke(getLayoutInflater());
        initView();
        return getBinding().getRoot();
    }
    
    /**
     * @describe [描述:初始化View操作]
     */
    public abstract void initView();
    
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // requireNonNull throws NullPointerException if the fragment has no dialog.
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = dimAmount;
            if (gravityBottom) {
                attributes.gravity = Gravity.BOTTOM;
            }
            int height;
            if (isFull) {
                height = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                Context widthContext = getContext();
                Objects.requireNonNull(widthContext);
                // Worked example: (int)(0 * density + 0.5F) is 0, doubled it is still 0, so a
                // 1080-pixel-wide screen gives a 1080-pixel-wide dialog.
                int widthPixels = widthContext.getResources().getDisplayMetrics().widthPixels;
                Context marginContext = getContext();
                Objects.requireNonNull(marginContext);
                // 屏幕宽度减去左右两侧 0dp 的边距
                attributes.width = widthPixels
                        - (int) (0 * marginContext.getResources().getDisplayMetrics().density + 0.5F) * 2;
                height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            attributes.height = height;
            window.setAttributes(attributes);
        }
    }
    
    public final VB getBinding() {
        return binding;
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // False when there are no arguments or no isFull key. Arguments must be set before the
        // fragment attaches for this to see them.
        isFull = getArguments() != null && requireArguments().getBoolean("isFull", false);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, to take effect on it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    }
    
    /**
     * @param inflateBinding [参数说明 创建 ViewBinding 的函数]
     * @param context [参数说明 当前Context]
     */
    @SuppressWarnings("unchecked")
    public BaseViewBindingDialogFragment(Function1<? super LayoutInflater, ? extends VB> inflateBinding,
    Context context) {
        super();
        bindingInflater = (Function1<LayoutInflater, VB>) (Function1) inflateBinding;
        dimAmount = 0.5F;
        // Kept only until onAttach, which overwrites it with the attach context.
        this.context = context;
    }
}
