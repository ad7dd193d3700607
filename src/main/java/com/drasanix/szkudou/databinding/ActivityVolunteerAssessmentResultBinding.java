/*
 * Holds typed references to 23 views of the activity_volunteer_assessment_result layout. It
 * creates them by inflating that layout or by binding a view already inflated from it. Each
 * inflate and bind overload reaches ViewDataBinding.inflateInternal or the protected bind with
 * R.layout.activity_volunteer_assessment_result. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The fields are final and assigned once in the
 * constructor, and the class declares no bindable variables or setters, so it pushes no data into
 * the views itself.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.view.ColorProgressKtView;

public abstract class ActivityVolunteerAssessmentResultBinding extends ViewDataBinding {

    public final FrameLayout adfram;

    public final Button btnReEstimate;

    public final ImageView image;

    public final ImageView imageView2;

    public final ImageView ivBack;

    /**
     * Typed as a LinearLayout, not an ImageView, so container methods compile on it while
     * ImageView methods such as setImageDrawable do not.
     */
    public final LinearLayout ivEditScore;

    public final LinearLayout linearLayout;

    public final LinearLayout llBottomBtn;

    public final LinearLayout llRushSchools;

    public final LinearLayout llSafeSchools;

    public final LinearLayout llStableSchools;

    public final LinearLayout llTitleBar;

    public final ColorProgressKtView progressScore;

    public final ConstraintLayout rlProgressContainer;

    public final TextView textView11;

    public final TextView tvEstimateTip;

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

    public final TextView tvTitle;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View view;

    /**
     * The argument order must match the field order. Seven LinearLayouts and eight TextViews share
     * types, so a swap would compile but bind the wrong view.
     */
    protected ActivityVolunteerAssessmentResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout adfram, Button btnReEstimate, ImageView image,
        ImageView imageView2, ImageView ivBack, LinearLayout ivEditScore, LinearLayout linearLayout,
        LinearLayout llBottomBtn, LinearLayout llRushSchools, LinearLayout llSafeSchools,
        LinearLayout llStableSchools, LinearLayout llTitleBar, ColorProgressKtView progressScore,
        ConstraintLayout rlProgressContainer, TextView textView11, TextView tvEstimateTip,
        TextView tvRushCount, TextView tvSafeCount, TextView tvScoreDisplay, TextView tvScoreLabel,
        TextView tvStableCount, TextView tvTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.btnReEstimate = btnReEstimate;
        this.image = image;
        this.imageView2 = imageView2;
        this.ivBack = ivBack;
        this.ivEditScore = ivEditScore;
        this.linearLayout = linearLayout;
        this.llBottomBtn = llBottomBtn;
        this.llRushSchools = llRushSchools;
        this.llSafeSchools = llSafeSchools;
        this.llStableSchools = llStableSchools;
        this.llTitleBar = llTitleBar;
        this.progressScore = progressScore;
        this.rlProgressContainer = rlProgressContainer;
        this.textView11 = textView11;
        this.tvEstimateTip = tvEstimateTip;
        this.tvRushCount = tvRushCount;
        this.tvSafeCount = tvSafeCount;
        this.tvScoreDisplay = tvScoreDisplay;
        this.tvScoreLabel = tvScoreLabel;
        this.tvStableCount = tvStableCount;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    public static ActivityVolunteerAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component. When attachToRoot is false,
        // root only provides layout parameters for the new root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVolunteerAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVolunteerAssessmentResultBinding>inflateInternal(inflater, R.layout.activity_volunteer_assessment_result, root, attachToRoot, component);
    }

    public static ActivityVolunteerAssessmentResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVolunteerAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and no attachment, so the returned root is unattached and must be
        // placed by the caller, for example with setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityVolunteerAssessmentResultBinding>inflateInternal(inflater, R.layout.activity_volunteer_assessment_result, null, false, component);
    }

    public static ActivityVolunteerAssessmentResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVolunteerAssessmentResultBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from
        // activity_volunteer_assessment_result; only then does the cast to this type hold.
        return (ActivityVolunteerAssessmentResultBinding)bind(component, view, R.layout.activity_volunteer_assessment_result);
    }
}
