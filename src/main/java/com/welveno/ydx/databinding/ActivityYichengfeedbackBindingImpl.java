/*
 * Keeps two EditTexts in step with a presenter's two MutableLiveData strings. setPresenter sets a
 * dirty bit and requests a rebind; executeBindings then takes and clears mDirtyFlags under the
 * lock and writes only the values whose bits are set, while typed text flows back through the two
 * inverse listeners. LiveData changes come in through onFieldChange, which sets bit 0x1 or 0x2,
 * and clicks come through ClickDelegate into onItemClick. The constructor calls invalidateAll, so
 * the first pass sees flag 0x8, and that pass also installs the text watchers and click listeners,
 * which later passes skip.
 */
package com.welveno.ydx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welveno.ydx.R;

/**
 * Data-binding implementation for the feedback screen: two-way binds the content and contact edits
 * to presenter.content() and presenter.contact(), and routes two clicks to presenter.submit().
 */
public class ActivityYichengfeedbackBindingImpl extends ActivityYichengfeedbackBinding implements com.welveno.ydx.click.ClickDelegate.ClickHandler {

    /**
     * The layout has no included layouts, so sIncludes stays null when passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bindings to their slots in the array filled by
        // mapBindings; slots 5 to 9 hold the title bar, two plain views and two text views, in the
        // order the constructor casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yiChengTitleBarView, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.textView3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contentListener = new androidx.databinding.InverseBindingListener() {
        // Fires on every text change without checking dirty flags. It writes to
        // presenter.content() only when both the presenter and its LiveData are non-null, so
        // typing before setPresenter is dropped. setValue then sets bit 0x1 through onFieldChange,
        // and the next pass writes the same text back, which TextViewBindingAdapter.setText skips
        // when the contents are unchanged, so the update does not loop.
        @Override
        public void onChange() {
            // Inverse of presenter.content()
            //         is presenter.content().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.content()
            androidx.lifecycle.MutableLiveData<java.lang.String> presenterContent = null;
            // presenter
            com.welveno.ydx.mvp.ktmvp.YiChengFeedBackPresenter presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterContent = presenter.content();

                boolean presenterContentJavaLangObjectNull = false;



                presenterContentJavaLangObjectNull = (presenterContent) != (null);
                if (presenterContentJavaLangObjectNull) {




                    presenterContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as contentListener, but pushes contactEdit's text into presenter.contact().
     */
    private androidx.databinding.InverseBindingListener contactListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.contact()
            //         is presenter.contact().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactEdit);
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.contact()
            androidx.lifecycle.MutableLiveData<java.lang.String> presenterContact = null;
            // presenter
            com.welveno.ydx.mvp.ktmvp.YiChengFeedBackPresenter presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterContact = presenter.contact();

                boolean presenterContactJavaLangObjectNull = false;



                presenterContactJavaLangObjectNull = (presenterContact) != (null);
                if (presenterContactJavaLangObjectNull) {




                    presenterContact.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root into a 10-slot array. Slots 0 to 4 are views found by tag, and
     * the constructor clears those tags; slots 5 to 9 come from sViewsWithIds. The filled array is
     * handed to the private constructor.
     */
    public ActivityYichengfeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, clears the tags used to find slots 0 to 4, and creates one
     * click delegate per clickable view with index 1 or 2.
     */
    private ActivityYichengfeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, which are local field ids 0 (presenter.content()) and
        // 1 (presenter.contact()).
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.welveno.ydx.mvp.ui.view.YiChengTitleBarView) bindings[5]
            );
        this.contentEdit.setTag(null);
        this.contactEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addImageView.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.welveno.ydx.click.ClickDelegate(this, 1);
        mCallback13 = new com.welveno.ydx.click.ClickDelegate(this, 2);
        // Sets flag 0x8 and requests a rebind, so the first pass reads both LiveData values and
        // wires all listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 instead of ORing them in; since 0x8 falls in both the 0xd and
     * 0xe masks, a full pass refreshes both edits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any flag bit is set; because executeBindings zeroes the field, this
     * becomes false right after each pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the same id setPresenter notifies with; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((com.welveno.ydx.mvp.ktmvp.YiChengFeedBackPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x4 is set, so the next pass rereads both content() and
     * contact() from the new presenter. A null presenter makes that pass register null LiveData
     * slots and pass null text to both edits.
     */
    @Override
    public void setPresenter(@Nullable com.welveno.ydx.mvp.ktmvp.YiChengFeedBackPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class to schedule a rebind; an unknown slot returns false, so
     * nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration: 0 for content(), 1 for
        // contact(). Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterF((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenterG((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0; any other fieldId returns false and leaves the flags
     * alone.
     */
    private boolean onChangePresenterF(androidx.lifecycle.MutableLiveData<java.lang.String> PresenterF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangePresenterF for contact(), setting bit 0x2 instead.
     */
    private boolean onChangePresenterG(androidx.lifecycle.MutableLiveData<java.lang.String> PresenterG, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags in one synchronized block, so a change that arrives during the
     * pass sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterContentGetValue = null;
        com.welveno.ydx.mvp.ktmvp.YiChengFeedBackPresenter presenter = mPresenter;
        java.lang.String presenterContactGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> presenterContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> presenterContact = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd = content() changed (0x1), presenter changed (0x4) or initial bind (0x8). For
                // example, a lone contact() change (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (presenter != null) {
                            // read presenter.content()
                            presenterContent = presenter.content();
                        }
                        // Registration is updated even when presenterContent is null, so the observer on
                        // an old LiveData is dropped when the presenter goes away.
                        updateLiveDataRegistration(0, presenterContent);


                        if (presenterContent != null) {
                            // read presenter.content().getValue()
                            presenterContentGetValue = presenterContent.getValue();
                        }
                }
                // 0xe = contact() changed (0x2), presenter changed (0x4) or initial bind (0x8).
                if ((dirtyFlags & 0xeL) != 0) {
                        if (presenter != null) {
                            // read presenter.contact()
                            presenterContact = presenter.contact();
                        }
                        // Slot 1 must match case 1 in onFieldChange; otherwise contact() changes
                        // would set the wrong dirty bit.
                        updateLiveDataRegistration(1, presenterContact);


                        if (presenterContact != null) {
                            // read presenter.contact().getValue()
                            presenterContactGetValue = presenterContact.getValue();
                        }
                }
        }
        // Uses the same 0xd mask as the read above, so setText runs only on a pass that refetched
        // content(); with a different mask, the still-null presenterContentGetValue would clear
        // the edit.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, presenterContentGetValue);
        }
        // Watchers and click listeners are installed only on a 0x8 pass. setPresenter sets 0x4,
        // not 0x8, so swapping presenters keeps the existing listeners, and those listeners pick
        // up the new presenter because they read mPresenter when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactListener);
            this.addImageView.setOnClickListener(mCallback12);
            this.hintText.setOnClickListener(mCallback13);
        }
        // Example: a contact() change sets 0x2; 0x2 & 0xe is nonzero but 0x2 & 0xd is zero, so
        // only contactEdit is rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, presenterContactGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.welveno.ydx.mvp.ktmvp.YiChengFeedBackPresenter presenter = mPresenter;


        // Index 1 is addImageView and index 2 is hintText; both call presenter.submit(), and nothing
        // happens while the presenter is null.
        switch(callbackArg_0) {
            // An index other than 1 or 2 matches no case, and the click is ignored.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.submit();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.submit();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter.content()
        flag 1 (0x2L): presenter.contact()
        flag 2 (0x4L): presenter
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
