/*
 * Declares the typed view handles and the presenter slot for the add-goods layout. All view fields
 * are final and non-null and are assigned once in the constructor, so a change to the layout must
 * be mirrored in both the field list and the constructor parameters.
 */
package com.welveno.ydx.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter;
import com.welveno.ydx.mvp.ui.view.YiChengTitleBarView;

/**
 * Binding of activity_ycaddgoods: the views in the order ActivityYcaddgoodsBindingImpl passes them (name, price,
 * stock and introduction edits, category and the three date texts among them) and the presenter variable.
 */
public abstract class ActivityYcaddgoodsBinding extends ViewDataBinding {

    @NonNull
    public final EditText firstEdit;

    @NonNull
    public final EditText secondEdit;

    @NonNull
    public final EditText thirdEdit;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView7;

    /**
     * This handle is declared as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View imageView8;

    /**
     * Despite its name, this handle is an ImageView.
     */
    @NonNull
    public final ImageView textInputLayout;

    @NonNull
    public final ImageView textView5;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    /**
     * This handle is also typed as a plain View.
     */
    @NonNull
    public final View textView16;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final EditText fourthText;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView25;

    /**
     * This handle is typed as a TextView, whatever its name suggests.
     */
    @NonNull
    public final TextView linearLayout;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView zhuyiText;

    @NonNull
    public final TextView zhuyiText2;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final YiChengTitleBarView yiChengTitleBarView;

    @Bindable
    protected YCAddGoodsPresenter mPresenter;

    /**
     * The parameters are positional and many share a type, so swapping two TextView arguments
     * still compiles but binds the wrong views. _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ActivityYcaddgoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText firstEdit
        , EditText secondEdit
        , EditText thirdEdit
        , ImageView imageView11
        , ImageView imageView7
        , View imageView8
        , ImageView textInputLayout
        , ImageView textView5
        , TextView textView11
        , TextView textView12
        , TextView textView14
        , TextView textView15
        , View textView16
        , TextView textView18
        , TextView textView20
        , EditText fourthText
        , TextView textView23
        , TextView textView24
        , TextView textView25
        , TextView linearLayout
        , TextView fifthText
        , TextView sixthText
        , TextView categoryText
        , TextView zhuyiText
        , TextView zhuyiText2
        , TextView seventhText
        , YiChengTitleBarView yiChengTitleBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.imageView11 = imageView11;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.textInputLayout = textInputLayout;
        this.textView5 = textView5;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView18 = textView18;
        this.textView20 = textView20;
        this.fourthText = fourthText;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.linearLayout = linearLayout;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.categoryText = categoryText;
        this.zhuyiText = zhuyiText;
        this.zhuyiText2 = zhuyiText2;
        this.seventhText = seventhText;
        this.yiChengTitleBarView = yiChengTitleBarView;
    }

    public abstract void setPresenter(@Nullable YCAddGoodsPresenter presenter);

    @Nullable
    public YCAddGoodsPresenter getPresenter() {
        // This returns null until a presenter has been set.
        return mPresenter;
    }

    public static ActivityYcaddgoodsBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_ycaddgoods, using the default
        // binding component, and casts the result to this type.
        return (ActivityYcaddgoodsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ycaddgoods);
    }
}
