/*
 * Declares the abstract binding for the feedback layout: it holds the views of that layout and a
 * bindable YiChengFeedBackPresenter, while a subclass supplies setPresenter. The static inflate
 * and bind methods are the entry points. Each routes through ViewDataBinding with either the
 * default component or a given one, then casts the result to this type.
 */
package com.welveno.ydx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ktmvp.YiChengFeedBackPresenter;
import com.welveno.ydx.mvp.ui.view.YiChengTitleBarView;

public abstract class ActivityYichengfeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText contactEdit;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView addImageView;

    @Bindable
    protected YiChengFeedBackPresenter mPresenter;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final YiChengTitleBarView titleBarView;

    /**
     * Stores the views handed in by the subclass. The parameter order differs from the field
     * order, so a caller must follow the parameter list. _localFieldCount goes to ViewDataBinding
     * as the number of observed-field slots.
     */
    protected ActivityYichengfeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText contactEdit, EditText contentEdit, TextView countText, TextView submitText
        , ImageView addImageView, TextView hintText, View firstDivider, View secondDivider
        , YiChengTitleBarView titleBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactEdit = contactEdit;
        this.contentEdit = contentEdit;
        this.countText = countText;
        this.firstDivider = firstDivider;
        this.hintText = hintText;
        this.addImageView = addImageView;
        this.secondDivider = secondDivider;
        this.submitText = submitText;
        this.titleBarView = titleBarView;
    }

    /**
     * Abstract: the concrete subclass decides how a new presenter is stored and applied to the
     * views.
     */
    public abstract void setPresenter(@Nullable YiChengFeedBackPresenter presenter);

    @Nullable
    public YiChengFeedBackPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityYichengfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent configured through DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYichengfeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates the layout standalone.
        return (ActivityYichengfeedbackBinding)inflateInternal(inflater, R.layout.activity_yichengfeedback, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityYichengfeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYichengfeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityYichengfeedbackBinding)inflateInternal(inflater, R.layout.activity_yichengfeedback, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from activity_yichengfeedback, passing that layout id so the
     * matching binding class is built.
     */
    public static ActivityYichengfeedbackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYichengfeedbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityYichengfeedbackBinding)bind(bindingComponent, view, R.layout.activity_yichengfeedback);
    }
}
