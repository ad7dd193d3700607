/*
 * Gives the MBTI result screen typed references to eighteen views of activity_mbti_result. These
 * are a toolbar, three texts for type, name and description, four percentage texts and four
 * progress bars named EI, SN, TF and JP, three lists, two buttons and a frame. The constructor
 * stores views that a subclass has already located. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_mbti_result. The overloads
 * without a component take DataBindingUtil.getDefaultComponent().
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasanix.szkudou.R;

/**
 * Typed access to the views of activity_mbti_result. The layout declares no variables.
 */
public abstract class ActivityMbtiResultBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adfram;

    @NonNull
    public final Button btnRetakeTest;

    @NonNull
    public final Button btnShare;

    /**
     * Each bar shares a suffix, EI, SN, TF or JP, with a percentage text, and in the slot order
     * each text comes just before its bar.
     */
    @NonNull
    public final ProgressBar progressEI;

    @NonNull
    public final ProgressBar progressJP;

    @NonNull
    public final ProgressBar progressSN;

    @NonNull
    public final ProgressBar progressTF;

    /**
     * No adapter or layout manager is set on the three lists in this class.
     */
    @NonNull
    public final RecyclerView rvCareers;

    @NonNull
    public final RecyclerView rvStrengths;

    @NonNull
    public final RecyclerView rvWeaknesses;

    /**
     * An androidx.appcompat Toolbar, so it can be handed to setSupportActionBar.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvEIPercentage;

    @NonNull
    public final TextView tvJPPercentage;

    @NonNull
    public final TextView tvPersonalityType;

    @NonNull
    public final TextView tvSNPercentage;

    @NonNull
    public final TextView tvTFPercentage;

    @NonNull
    public final TextView tvTypeName;

    /**
     * The eighteen view parameters follow the fields' alphabetical order, not layout order, so a
     * subclass must pass each found view in the matching position. _localFieldCount is the number
     * of observable fields it watches.
     */
    protected ActivityMbtiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adfram, Button btnRetakeTest, Button btnShare, ProgressBar progressEI, ProgressBar progressJP, ProgressBar progressSN, ProgressBar progressTF, RecyclerView rvCareers, RecyclerView rvStrengths, RecyclerView rvWeaknesses, Toolbar toolbar, TextView tvDescription, TextView tvEIPercentage, TextView tvJPPercentage, TextView tvPersonalityType, TextView tvSNPercentage, TextView tvTFPercentage, TextView tvTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.btnRetakeTest = btnRetakeTest;
        this.btnShare = btnShare;
        this.progressEI = progressEI;
        this.progressJP = progressJP;
        this.progressSN = progressSN;
        this.progressTF = progressTF;
        this.rvCareers = rvCareers;
        this.rvStrengths = rvStrengths;
        this.rvWeaknesses = rvWeaknesses;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvEIPercentage = tvEIPercentage;
        this.tvJPPercentage = tvJPPercentage;
        this.tvPersonalityType = tvPersonalityType;
        this.tvSNPercentage = tvSNPercentage;
        this.tvTFPercentage = tvTFPercentage;
        this.tvTypeName = tvTypeName;
    }

    public static ActivityMbtiResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component was set on DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMbtiResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; a null root supplies no
        // layout params.
        return ViewDataBinding.<ActivityMbtiResultBinding>inflateInternal(inflater, R.layout.activity_mbti_result, root, attachToRoot, component);
    }

    public static ActivityMbtiResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMbtiResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets layout params only when it is added
        // somewhere.
        return ViewDataBinding.<ActivityMbtiResultBinding>inflateInternal(inflater, R.layout.activity_mbti_result, null, false, component);
    }

    public static ActivityMbtiResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMbtiResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_mbti_result.
        return (ActivityMbtiResultBinding)bind(component, view, R.layout.activity_mbti_result);
    }
}
