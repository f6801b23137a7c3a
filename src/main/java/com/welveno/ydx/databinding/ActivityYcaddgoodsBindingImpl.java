/*
 * Binds the add-goods screen to a YCAddGoodsPresenter in both directions. executeBindings reads
 * eight LiveData values from the presenter (name, price, stock, introduction, category title,
 * writeOffEndText, signUpStartText, signUpEndText) and writes them into eight text views. Eight
 * InverseBindingListeners copy user edits back into the same sources. The bits of mDirtyFlags link
 * the two halves: setPresenter, invalidateAll and each observed LiveData change set bits under the
 * object lock and request a rebind. executeBindings then clears the bits and refreshes only the
 * views whose bits were set, attaching the text watchers only on the invalidate-all pass.
 */
package com.welveno.ydx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welveno.ydx.R;

/**
 * Concrete binding for the layout: view fields such as firstEdit and the mPresenter field come
 * from the superclass, while this class adds the dirty-bit bookkeeping, the eight LiveData
 * observer slots and the inverse listeners.
 */
public class ActivityYcaddgoodsBindingImpl extends ActivityYcaddgoodsBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expressions to their slot in the
        // bindings array. The values cover 9 through 27, which leaves slots 0 to 8 for the root
        // and the tagged bound views, 28 slots in all as passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yiChengTitleBarView, 9);
        sViewsWithIds.put(R.id.textView11, 10);
        sViewsWithIds.put(R.id.textView12, 12);
        sViewsWithIds.put(R.id.textView14, 17);
        sViewsWithIds.put(R.id.textView15, 18);
        sViewsWithIds.put(R.id.textView16, 19);
        sViewsWithIds.put(R.id.textView18, 20);
        sViewsWithIds.put(R.id.textView20, 21);
        sViewsWithIds.put(R.id.textView23, 22);
        sViewsWithIds.put(R.id.textView24, 23);
        sViewsWithIds.put(R.id.imageView11, 24);
        sViewsWithIds.put(R.id.textView25, 25);
        sViewsWithIds.put(R.id.imageView7, 14);
        sViewsWithIds.put(R.id.imageView8, 15);
        sViewsWithIds.put(R.id.textInputLayout, 11);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.textView5, 16);
        sViewsWithIds.put(R.id.zhuyiText, 26);
        sViewsWithIds.put(R.id.zhuyiText2, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the edited text of firstEdit back into presenter.name(); if the presenter or its
        // LiveData is null the edit is dropped silently.
        @Override
        public void onChange() {
            // Inverse of presenter.name()
            //         is presenter.name().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEdit);
            // presenter
            com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.name()
            androidx.lifecycle.MutableLiveData<java.lang.String> presenterName = null;
            // presenter.name() != null
            boolean presenterNameJavaLangObjectNull = false;

            // The presenter is read when the edit happens, so these listeners, created once as
            // field initializers, always act on whatever setPresenter stored last.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterName = presenter.name();

                presenterNameJavaLangObjectNull = (presenterName) != (null);
                if (presenterNameJavaLangObjectNull) {




                    // The new value comes back through observer slot 4 (bit 0x10) and rebinds
                    // firstEdit with text it already shows. TextViewBindingAdapter.setText skips
                    // text equal to the current content, so the round trip does not loop.
                    presenterName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies secondEdit's text into presenter.price() with the same two null guards; with no
     * presenter or no price LiveData the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener secondEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.price()
            //         is presenter.price().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondEdit);
            // presenter
            com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.price()
            androidx.lifecycle.MutableLiveData<java.lang.String> presenterPrice = null;
            // presenter.price() != null
            boolean presenterPriceJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterPrice = presenter.price();

                presenterPriceJavaLangObjectNull = (presenterPrice) != (null);
                if (presenterPriceJavaLangObjectNull) {




                    // The echo of this write arrives through observer slot 5, bit 0x20, which
                    // refreshes secondEdit.
                    presenterPrice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies thirdEdit's text into presenter.stock(); the change then returns through slot 6, bit
     * 0x40.
     */
    private androidx.databinding.InverseBindingListener thirdEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.stock()
            //         is presenter.stock().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdEdit);
            // presenter.stock()
            androidx.lifecycle.MutableLiveData<java.lang.String> presenterStock = null;
            // presenter
            com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.stock() != null
            boolean presenterStockJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterStock = presenter.stock();

                presenterStockJavaLangObjectNull = (presenterStock) != (null);
                if (presenterStockJavaLangObjectNull) {




                    presenterStock.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies fourthText's text into presenter.introduction(); the change returns through slot 3,
     * bit 0x8.
     */
    private androidx.databinding.InverseBindingListener fourthTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.introduction()
            //         is presenter.introduction().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fourthText);
            // presenter
            com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.introduction()
            androidx.lifecycle.MutableLiveData<java.lang.String> presenterIntroduction = null;
            // presenter.introduction() != null
            boolean presenterIntroductionJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterIntroduction = presenter.introduction();

                presenterIntroductionJavaLangObjectNull = (presenterIntroduction) != (null);
                if (presenterIntroductionJavaLangObjectNull) {




                    presenterIntroduction.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Needs three non-null links before it can write: the presenter, its category LiveData and the
     * event that LiveData currently holds.
     */
    private androidx.databinding.InverseBindingListener categoryTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.category().getValue().getTitle()
            //         is presenter.category().getValue().setTitle((java.lang.String) categoryTextJavaLangString)

            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.category().getValue()
            com.welveno.ydx.mvp.ui.entity.Event.ChooseCategoryEvent presenterCategoryGetValue = null;
            // presenter.category()
            androidx.lifecycle.LiveData<com.welveno.ydx.mvp.ui.entity.Event.ChooseCategoryEvent> presenterCategory = null;
            // presenter
            com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter presenter = mPresenter;
            // presenter.category() != null
            boolean presenterCategoryJavaLangObjectNull = false;



            // Unlike the other listeners the text is written into the current
            // ChooseCategoryEvent's title, not into a LiveData, so observers of presenter.category() are
            // not notified by this edit.
            java.lang.String categoryTextJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(categoryText);
            // presenter against null
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterCategory = presenter.category();

                presenterCategoryJavaLangObjectNull = (presenterCategory) != (null);
                if (presenterCategoryJavaLangObjectNull) {




                    presenterCategoryGetValue = presenterCategory.getValue();
                    // An empty category LiveData has no event to update, so the edit is dropped;
                    // nothing here creates a new event.
                    if (presenterCategoryGetValue != null)
                    presenterCategoryGetValue.setTitle(((java.lang.String) (categoryTextJavaLangString)));
                }
            }
        }
    };
    /**
     * Copies fifthText's text into presenter.writeOffEndText(); the change returns through slot 7,
     * bit 0x80.
     */
    private androidx.databinding.InverseBindingListener fifthTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.writeOffEndText()
            //         is presenter.writeOffEndText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fifthText);
            // presenter
            com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.writeOffEndText()
            androidx.lifecycle.MutableLiveData<java.lang.String> presenterWriteOffEndText = null;
            // presenter.writeOffEndText() != null
            boolean presenterWriteOffEndTextJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterWriteOffEndText = presenter.writeOffEndText();

                presenterWriteOffEndTextJavaLangObjectNull = (presenterWriteOffEndText) != (null);
                if (presenterWriteOffEndTextJavaLangObjectNull) {




                    presenterWriteOffEndText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies sixthText's text into presenter.signUpStartText(), which executeBindings observes in
     * slot 0.
     */
    private androidx.databinding.InverseBindingListener sixthTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.signUpStartText()
            //         is presenter.signUpStartText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sixthText);
            // presenter.signUpStartText()
            androidx.lifecycle.MutableLiveData<java.lang.String> presenterSignUpStartText = null;
            // presenter
            com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.signUpStartText() != null
            boolean presenterSignUpStartTextJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterSignUpStartText = presenter.signUpStartText();

                presenterSignUpStartTextJavaLangObjectNull = (presenterSignUpStartText) != (null);
                if (presenterSignUpStartTextJavaLangObjectNull) {




                    presenterSignUpStartText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies seventhText's text into presenter.signUpEndText(), which executeBindings observes in
     * slot 1.
     */
    private androidx.databinding.InverseBindingListener seventhTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.signUpEndText()
            //         is presenter.signUpEndText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(seventhText);
            // presenter
            com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.signUpEndText()
            androidx.lifecycle.MutableLiveData<java.lang.String> presenterSignUpEndText = null;
            // presenter.signUpEndText() != null
            boolean presenterSignUpEndTextJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterSignUpEndText = presenter.signUpEndText();

                presenterSignUpEndTextJavaLangObjectNull = (presenterSignUpEndText) != (null);
                if (presenterSignUpEndTextJavaLangObjectNull) {




                    presenterSignUpEndText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 28-slot array, finding the tagged
     * bound views and the id-mapped views from sViewsWithIds.
     */
    public ActivityYcaddgoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityYcaddgoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots, matching localFieldId 0 to 7 in
        // onFieldChange. The array slots are passed in the order of the superclass constructor's
        // parameters, not in index order.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (com.welveno.ydx.mvp.ui.view.YiChengTitleBarView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each one is
        // held in a field.
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.thirdEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fourthText.setTag(null);
        this.categoryText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        // Stores this binding on the root view's tag so it can be looked up again from the view.
        setRootTag(root);
        // Sets bit 0x200 so the first executeBindings pass fills every view and attaches all eight
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: every section in executeBindings also tests
                // 0x200. For example, a pending 0x10 becomes 0x200, and the name section still
                // runs because 0x310 & 0x200 is non-zero.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows a stale value. There are no included
            // bindings whose pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. For any other id the method returns
        // false, telling the caller the variable was not set here.
        if (1 == variableId) {
            setPresenter((com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter Presenter) {
        // The field is written outside the lock. Bit 0x100, set under it, makes executeBindings
        // re-read every LiveData from the new presenter and move all eight observer registrations
        // to it.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies property observers under the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // signUpStartText, 1 signUpEndText, 2 category, 3 introduction, 4 name, 5 price, 6 stock,
        // 7 writeOffEndText. Each case sets bit 1 << localFieldId; for example, case 3 sets 0x8,
        // which refreshes fourthText.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterFirstValue((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenterSecondValue((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePresenterCategoryEvent((androidx.lifecycle.MutableLiveData<com.welveno.ydx.mvp.ui.entity.Event.ChooseCategoryEvent>) object, fieldId);
            case 3 :
                return onChangePresenterPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePresenterDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePresenterUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePresenterName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePresenterTag((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    /**
     * fieldId 0 is the whole-value change reported for a LiveData, and returning true lets the
     * base class request a rebind. Slot 2 sets bit 0x4, which re-reads the category title into
     * categoryText.
     */
    private boolean onChangePresenterCategoryEvent(androidx.lifecycle.MutableLiveData<com.welveno.ydx.mvp.ui.entity.Event.ChooseCategoryEvent> PresenterCategoryEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which makes executeBindings re-read presenter.introduction() into
     * fourthText.
     */
    private boolean onChangePresenterPrice(androidx.lifecycle.MutableLiveData<java.lang.String> PresenterPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, the presenter.name() section that feeds firstEdit.
     */
    private boolean onChangePresenterDescription(androidx.lifecycle.MutableLiveData<java.lang.String> PresenterDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, the presenter.price() section that feeds secondEdit.
     */
    private boolean onChangePresenterUnit(androidx.lifecycle.MutableLiveData<java.lang.String> PresenterUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, the presenter.stock() section that feeds thirdEdit.
     */
    private boolean onChangePresenterName(androidx.lifecycle.MutableLiveData<java.lang.String> PresenterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, the presenter.writeOffEndText() section that feeds fifthText.
     */
    private boolean onChangePresenterTag(androidx.lifecycle.MediatorLiveData<java.lang.String> PresenterTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0x1, the presenter.signUpStartText() section that feeds sixthText.
     */
    private boolean onChangePresenterFirstValue(androidx.lifecycle.MediatorLiveData<java.lang.String> PresenterFirstValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, the presenter.signUpEndText() section that feeds seventhText.
     */
    private boolean onChangePresenterSecondValue(androidx.lifecycle.MediatorLiveData<java.lang.String> PresenterSecondValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: a read phase that re-registers observers and collects values for the
     * sections whose bits are set, then a write phase that pushes those values into the views
     * under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A LiveData change that arrives while the
        // views are being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterIntroductionJavaLangStringNull = null;
        com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter presenter = mPresenter;
        java.lang.String presenterCategoryCallTitle = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> presenterFirstValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> presenterIntroduction = null;
        java.lang.String presenterWriteOffEndTextJavaLangStringNull = null;
        androidx.lifecycle.LiveData<com.welveno.ydx.mvp.ui.entity.Event.ChooseCategoryEvent> presenterCategory = null;
        com.welveno.ydx.mvp.ui.entity.Event.ChooseCategoryEvent presenterCategoryGetValue = null;
        java.lang.String presenterPriceJavaLangStringNull = null;
        java.lang.String presenterStockJavaLangStringNull = null;
        java.lang.String presenterNameJavaLangStringNull = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> presenterSecondValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> presenterName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> presenterPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> presenterStock = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> presenterWriteOffEndText = null;
        java.lang.String presenterSignUpEndTextJavaLangStringNull = null;
        java.lang.String presenterSignUpStartTextJavaLangStringNull = null;

        // 0x3ff covers all ten flag bits; with none set, both phases do nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each section mask is its own LiveData bit plus 0x100 (presenter) and 0x200
            // (invalidate all). For example, setPresenter leaves 0x100, and 0x100 & 0x301 is
            // non-zero, so this and every other section runs; a signUpStartText change alone
            // leaves 0x1, so only this section runs.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (presenter != null) {
                        // read presenter.signUpStartText()
                        presenterFirstValue = presenter.signUpStartText();
                    }
                    // Moves observer slot 0 to the current LiveData, or drops it when there is no
                    // presenter. This happens before the value is read, so later changes of that
                    // LiveData reach onFieldChange.
                    updateLiveDataRegistration(0, presenterFirstValue);


                    if (presenterFirstValue != null) {
                        // read presenter.signUpStartText().getValue()
                        presenterSignUpStartTextJavaLangStringNull = presenterFirstValue.getValue();
                    }
            }
            // Slot 1 and bit 0x2 follow the same steps for presenter.signUpEndText().
            if ((dirtyFlags & 0x302L) != 0) {

                    if (presenter != null) {
                        // read presenter.signUpEndText()
                        presenterSecondValue = presenter.signUpEndText();
                    }
                    updateLiveDataRegistration(1, presenterSecondValue);


                    if (presenterSecondValue != null) {
                        // read presenter.signUpEndText().getValue()
                        presenterSignUpEndTextJavaLangStringNull = presenterSecondValue.getValue();
                    }
            }
            // Slot 2 observes presenter.category() as a whole, so changing fields of the held
            // event, such as its title, sets no bit.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (presenter != null) {
                        // read presenter.category()
                        presenterCategory = presenter.category();
                    }
                    updateLiveDataRegistration(2, presenterCategory);


                    if (presenterCategory != null) {
                        // read presenter.category().getValue()
                        presenterCategoryGetValue = presenterCategory.getValue();
                    }


                    // Title is read only when the category LiveData holds a value; an empty
                    // LiveData leaves presenterCategoryCallTitle null and the category text is set to
                    // null.
                    if (presenterCategoryGetValue != null) {
                        // read presenter.category().getValue().getTitle()
                        presenterCategoryCallTitle = presenterCategoryGetValue.getTitle();
                    }
            }
            // Slot 3 with bit 0x8 serves presenter.introduction().
            if ((dirtyFlags & 0x308L) != 0) {

                    if (presenter != null) {
                        // read presenter.introduction()
                        presenterIntroduction = presenter.introduction();
                    }
                    updateLiveDataRegistration(3, presenterIntroduction);


                    if (presenterIntroduction != null) {
                        // read presenter.introduction().getValue()
                        presenterIntroductionJavaLangStringNull = presenterIntroduction.getValue();
                    }
            }
            // Slot 4 with bit 0x10 serves presenter.name().
            if ((dirtyFlags & 0x310L) != 0) {

                    if (presenter != null) {
                        // read presenter.name()
                        presenterName = presenter.name();
                    }
                    updateLiveDataRegistration(4, presenterName);


                    if (presenterName != null) {
                        // read presenter.name().getValue()
                        presenterNameJavaLangStringNull = presenterName.getValue();
                    }
            }
            // Slot 5 with bit 0x20 serves presenter.price().
            if ((dirtyFlags & 0x320L) != 0) {

                    if (presenter != null) {
                        // read presenter.price()
                        presenterPrice = presenter.price();
                    }
                    updateLiveDataRegistration(5, presenterPrice);


                    if (presenterPrice != null) {
                        // read presenter.price().getValue()
                        presenterPriceJavaLangStringNull = presenterPrice.getValue();
                    }
            }
            // Slot 6 with bit 0x40 serves presenter.stock().
            if ((dirtyFlags & 0x340L) != 0) {

                    if (presenter != null) {
                        // read presenter.stock()
                        presenterStock = presenter.stock();
                    }
                    updateLiveDataRegistration(6, presenterStock);


                    if (presenterStock != null) {
                        // read presenter.stock().getValue()
                        presenterStockJavaLangStringNull = presenterStock.getValue();
                    }
            }
            // Slot 7 with bit 0x80 serves presenter.writeOffEndText().
            if ((dirtyFlags & 0x380L) != 0) {

                    if (presenter != null) {
                        // read presenter.writeOffEndText()
                        presenterWriteOffEndText = presenter.writeOffEndText();
                    }
                    updateLiveDataRegistration(7, presenterWriteOffEndText);


                    if (presenterWriteOffEndText != null) {
                        // read presenter.writeOffEndText().getValue()
                        presenterWriteOffEndTextJavaLangStringNull = presenterWriteOffEndText.getValue();
                    }
            }
        }
        // Write phase: each view is set only when its section's mask matched, using the locals
        // filled above. A null presenter or an empty LiveData leaves the local null, so that view
        // is given null text.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEdit, presenterNameJavaLangStringNull);
        }
        // Watchers are attached only in the invalidate-all pass. The listeners are fixed fields
        // that look up mPresenter when they fire, so a new presenter needs no new watchers.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.categoryText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, categoryTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fifthText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fifthTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sixthText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sixthTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.seventhText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, seventhTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEdit, presenterPriceJavaLangStringNull);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdEdit, presenterStockJavaLangStringNull);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, presenterIntroductionJavaLangStringNull);
        }
        // categoryText gets the held event's title, or null when category() holds no event.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, presenterCategoryCallTitle);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, presenterWriteOffEndTextJavaLangStringNull);
        }
        // Each write uses only its own local, so the order of these writes carries no dependency.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, presenterSignUpStartTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhText, presenterSignUpEndTextJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.signUpStartText()
        flag 1 (0x2L): presenter.signUpEndText()
        flag 2 (0x4L): presenter.category()
        flag 3 (0x8L): presenter.introduction()
        flag 4 (0x10L): presenter.name()
        flag 5 (0x20L): presenter.price()
        flag 6 (0x40L): presenter.stock()
        flag 7 (0x80L): presenter.writeOffEndText()
        flag 8 (0x100L): presenter
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
