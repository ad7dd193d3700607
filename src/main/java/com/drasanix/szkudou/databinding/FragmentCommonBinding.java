/*
 * Gives typed fields for the nineteen id-bearing views of fragment_common, plus the bindable
 * itemListVm reference. The views include a search input with its button, three LinearLayout
 * containers with count labels, a score display with a progress view, a news RecyclerView and a
 * FrameLayout. The subclass fills every view field once in the constructor and implements the
 * setter for the view model; the getter here returns what that setter stored. Static inflate and
 * bind overloads add DataBindingUtil's default component where none is given. They then pass the
 * fragment_common layout id to the ViewDataBinding helpers.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.fragment.common.CommonListViewModel;
import com.drasanix.szkudou.view.ColorProgressKtView;

/**
 * Typed access to fragment_common, plus the single variable itemListVm.
 */
public abstract class FragmentCommonBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adfram;

    @NonNull
    public final Button btnCdx;

    @NonNull
    public final Button btnCzy;

    @NonNull
    public final Button btnMbit;

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final EditText etSchoolInput;

    /**
     * Typed as TextView, whatever its name suggests, so only TextView methods apply.
     */
    @NonNull
    public final TextView ivEditScore;

    @NonNull
    public final LinearLayout llRushSchools;

    @NonNull
    public final LinearLayout llSafeSchools;

    @NonNull
    public final LinearLayout llStableSchools;

    @NonNull
    public final ColorProgressKtView progressScore;

    @NonNull
    public final RelativeLayout rlProgressContainer;

    @NonNull
    public final RecyclerView rvNews;

    @NonNull
    public final TextView tvMoreNews;

    @NonNull
    public final TextView tvRushCount;

    @NonNull
    public final TextView tvSafeCount;

    @NonNull
    public final TextView tvScoreDisplay;

    @NonNull
    public final TextView tvScoreLabel;

    @NonNull
    public final TextView tvStableCount;

    @Bindable
    protected CommonListViewModel mItemListVm;

    /**
     * The subclass must pass the views in exactly this parameter order, since many share a type
     * (six TextViews, four Buttons, three LinearLayouts) and a swap among them would still
     * compile.
     */
    protected FragmentCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adfram, Button btnCdx, Button btnCzy, Button btnMbit, Button btnSearch, EditText etSchoolInput, TextView ivEditScore, LinearLayout llRushSchools, LinearLayout llSafeSchools, LinearLayout llStableSchools, ColorProgressKtView progressScore, RelativeLayout rlProgressContainer, RecyclerView rvNews, TextView tvMoreNews, TextView tvRushCount, TextView tvSafeCount, TextView tvScoreDisplay, TextView tvScoreLabel, TextView tvStableCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.btnCdx = btnCdx;
        this.btnCzy = btnCzy;
        this.btnMbit = btnMbit;
        this.btnSearch = btnSearch;
        this.etSchoolInput = etSchoolInput;
        this.ivEditScore = ivEditScore;
        this.llRushSchools = llRushSchools;
        this.llSafeSchools = llSafeSchools;
        this.llStableSchools = llStableSchools;
        this.progressScore = progressScore;
        this.rlProgressContainer = rlProgressContainer;
        this.rvNews = rvNews;
        this.tvMoreNews = tvMoreNews;
        this.tvRushCount = tvRushCount;
        this.tvSafeCount = tvSafeCount;
        this.tvScoreDisplay = tvScoreDisplay;
        this.tvScoreLabel = tvScoreLabel;
        this.tvStableCount = tvStableCount;
    }

    /**
     * Implemented by the subclass, which only stores the reference; its executeBindings reads
     * nothing from it.
     */
    public abstract void setItemListVm(@Nullable CommonListViewModel itemListVm);

    @Nullable
    public CommonListViewModel getItemListVm() {
        // Null until a view model has been passed through setItemListVm or setVariable.
        return mItemListVm;
    }

    public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; otherwise root, which may
        // be null, only supplies layout parameters.
        return ViewDataBinding.<FragmentCommonBinding>inflateInternal(inflater, R.layout.fragment_common, root, attachToRoot, component);
    }

    public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching; the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentCommonBinding>inflateInternal(inflater, R.layout.fragment_common, null, false, component);
    }

    public static FragmentCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for fragment_common being of this type.
        return (FragmentCommonBinding)bind(component, view, R.layout.fragment_common);
    }
}
