/*
 * Fills the delivering-express item from a KuaiDiData. setExpressData stores the value, sets bit
 * 0x1 and schedules a rebind. executeBindings later reads five strings from the nested data
 * object, substitutes fixed fallback texts for missing ones and writes six text views.
 * invalidateAll sets bit 0x2 instead, and either bit makes executeBindings refresh every text
 * view. mDirtyFlags is shared between setters and the rebind and is touched only inside
 * synchronized(this), so a value set during a rebind raises the flag again and causes another
 * pass.
 */
package com.drasanix.szkudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;

public class ItemExpressDeliveringBindingImpl extends ItemExpressDeliveringBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two icon views are found by id, at slots 7 and 8. Slots 1 to 6 hold the views
        // with binding expressions, which mapBindings finds by their tags, and slot 0 is the root
        // card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_company_icon1, 7);
        sViewsWithIds.put(R.id.iv_company_icon, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemExpressDeliveringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, six expression views and two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemExpressDeliveringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // tvCompanyName fills slot 1 and reaches its field through the parent constructor, so its
        // lookup tag is cleared here together with the others.
        this.tvCompanyName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. setExpressData uses 0x1, and executeBindings
                // treats either one as a reason to rewrite all texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported with false, so callers can tell that this
        // layout does not declare it.
        if (com.drasanix.szkudou.BR.expressData == variableId) {
            setExpressData((com.drasanix.szkudou.repository.data.KuaiDiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpressData(@Nullable com.drasanix.szkudou.repository.data.KuaiDiData ExpressData) {
        this.mExpressData = ExpressData;
        synchronized(this) {
            // The bit is OR'd rather than assigned, so a pending invalidate-all bit survives until
            // the next rebind.
            mDirtyFlags |= 0x1L;
        }
        // Observers of expressData are notified before the rebind is scheduled.
        notifyPropertyChanged(com.drasanix.szkudou.BR.expressData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, then computes outside it. A
            // setter that runs meanwhile sets its bit on the cleared field and schedules a fresh
            // pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasanix.szkudou.repository.data.KuaiDiData expressData = mExpressData;
        com.drasanix.szkudou.repository.data.DataXX1 expressDataData = null;
        java.lang.String expressDataDataTheLastMessage = null;
        java.lang.String expressDataDataLogisticsCompanyName = null;
        java.lang.String expressDataDataTheLastTime = null;
        java.lang.String expressDataDataMailNo = null;
        java.lang.String expressDataDataLogisticsStatusDesc = null;
        boolean theLastMessageNull = false;
        boolean logisticsCompanyNameNull = false;
        boolean theLastTimeNull = false;
        boolean logisticsStatusDescNull = false;
        java.lang.String mailNoText = null;
        java.lang.String theLastMessageText = null;
        java.lang.String logisticsCompanyNameText = null;
        java.lang.String theLastTimeText = null;
        java.lang.String logisticsStatusDescText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null KuaiDiData and a KuaiDiData whose getData() returns null end the same
                // way: every string stays null and every fallback applies.
                if (expressData != null) {
                    expressDataData = expressData.getData();
                }

                if (expressDataData != null) {
                    expressDataDataTheLastMessage = expressDataData.getTheLastMessage();
                    expressDataDataLogisticsCompanyName = expressDataData.getLogisticsCompanyName();
                    expressDataDataTheLastTime = expressDataData.getTheLastTime();
                    expressDataDataMailNo = expressDataData.getMailNo();
                    expressDataDataLogisticsStatusDesc = expressDataData.getLogisticsStatusDesc();
                }

                theLastMessageNull = expressDataDataTheLastMessage == null;
                logisticsCompanyNameNull = expressDataDataLogisticsCompanyName == null;
                theLastTimeNull = expressDataDataTheLastTime == null;
                // The mail number always gets the fixed prefix. A null number yields the prefix
                // followed by an empty string, never the word null.
                mailNoText = "单号: " + (expressDataDataMailNo == null ? "" : expressDataDataMailNo);
                logisticsStatusDescNull = expressDataDataLogisticsStatusDesc == null;

                // mark which branch each null check takes
                if ((dirtyFlags & 0x3L) != 0) {
                    // These bits go only into the local copy and leave mDirtyFlags untouched.
                    dirtyFlags |= theLastMessageNull ? 0x8L : 0x4L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= logisticsCompanyNameNull ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= theLastTimeNull ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= logisticsStatusDescNull ? 0x20L : 0x10L;
                }

                // fall back to default texts for missing values
                theLastMessageText = theLastMessageNull ? "暂无物流信息" : expressDataDataTheLastMessage;
                logisticsStatusDescText = logisticsStatusDescNull ? "派件中" : expressDataDataLogisticsStatusDesc;
                logisticsCompanyNameText = logisticsCompanyNameNull ? "未知快递" : expressDataDataLogisticsCompanyName;
                // A missing last time shows as an empty string, while the other three missing
                // values show fixed placeholder texts.
                theLastTimeText = theLastTimeNull ? "" : expressDataDataTheLastTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated rebinds with equal values leave the views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, logisticsStatusDescText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, theLastTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mailNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, logisticsCompanyNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, theLastMessageText);
            // The company name appears twice, in mboundView5 and in tvCompanyName, both from the
            // same fallback-applied value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, logisticsCompanyNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
