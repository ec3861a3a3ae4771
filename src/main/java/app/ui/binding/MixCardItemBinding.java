/*
 * Binds the card_info_item layout, holding its ConstraintLayout root and eleven required children:
 * a ShimmerFrameLayout, a CardView, two ImageViews, two TextViews and five plain Views. The
 * inflate overloads create the tree and funnel into bind, which checks the children one by one and
 * builds the binding only when all eleven are present. A missing child ends bind with a
 * NullPointerException that names it, so a partly filled binding is never returned. Every field is
 * final and set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A view binding class, used to access the views of the card_info_item.xml layout by code.
 * */
public final class MixCardItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind requires the bound view to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A view from the com.facebook.shimmer library. The binding only exposes it and never starts
     * or stops its animation.
     */
    @NonNull
    public final ShimmerFrameLayout cardItemShimmer;

    @NonNull
    public final CardView cardMixItem;

    @NonNull
    public final ImageView imgMixArrow;

    @NonNull
    public final ImageView imgMixIc;

    /**
     * This field and mixContentTitleShimmer are typed as plain View, so the layout may use any
     * View class at their ids.
     */
    @NonNull
    public final View mixContentItemShimmer;

    @NonNull
    public final View mixContentTitleShimmer;

    @NonNull
    public final TextView tvMixDesc;

    @NonNull
    public final TextView tvMixName;

    /**
     * view2, view3 and view4 must exist in the layout like every other field, even though nothing
     * in this class reads them beyond storing them.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    private MixCardItemBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ShimmerFrameLayout cardItemShimmer,
                               @NonNull CardView cardMixItem, @NonNull ImageView imgMixArrow,
                               @NonNull ImageView imgMixIc, @NonNull View mixContentItemShimmer,
                               @NonNull View mixContentTitleShimmer, @NonNull TextView tvMixDesc,
                               @NonNull TextView tvMixName, @NonNull View view2,
                               @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.cardItemShimmer = cardItemShimmer;
        this.cardMixItem = cardMixItem;
        this.imgMixArrow = imgMixArrow;
        this.imgMixIc = imgMixIc;
        this.mixContentItemShimmer = mixContentItemShimmer;
        this.mixContentTitleShimmer = mixContentTitleShimmer;
        this.tvMixDesc = tvMixDesc;
        this.tvMixName = tvMixName;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MixCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, for callers that add the view to a container
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MixCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent but never attaches there, so the layout root is returned and
        // layout params come from parent. Attaching is done separately below.
        View root = inflater.inflate(R.layout.card_info_item, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MixCardItemBinding bind(@NonNull View rootView) {

        int id;
        // The eleven lookups run in this fixed order, and each one sets id before searching so the
        // error path knows which lookup failed.
        missingId: {
            id = R.id.card_item_shimmer;
            ShimmerFrameLayout cardItemShimmer = ViewBindings.findChildViewById(rootView, id);
            if (cardItemShimmer == null) {
                break missingId;
            }

            id = R.id.card_mix_item;
            CardView cardMixItem = ViewBindings.findChildViewById(rootView, id);
            if (cardMixItem == null) {
                break missingId;
            }

            id = R.id.img_mix_arrow;
            ImageView imgMixArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgMixArrow == null) {
                break missingId;
            }

            id = R.id.img_mix_ic;
            ImageView imgMixIc = ViewBindings.findChildViewById(rootView, id);
            if (imgMixIc == null) {
                break missingId;
            }

            id = R.id.mix_content_item_shimmer;
            View mixContentItemShimmer = ViewBindings.findChildViewById(rootView, id);
            if (mixContentItemShimmer == null) {
                break missingId;
            }

            id = R.id.mix_content_title_shimmer;
            View mixContentTitleShimmer = ViewBindings.findChildViewById(rootView, id);
            if (mixContentTitleShimmer == null) {
                break missingId;
            }

            id = R.id.tv_mix_desc;
            TextView tvMixDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMixDesc == null) {
                break missingId;
            }

            id = R.id.tv_mix_name;
            TextView tvMixName = ViewBindings.findChildViewById(rootView, id);
            if (tvMixName == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // The cast assumes the view passed to bind is the ConstraintLayout root of
            // card_info_item.
            return new MixCardItemBinding((ConstraintLayout) rootView, cardItemShimmer, cardMixItem,
                    imgMixArrow, imgMixIc, mixContentItemShimmer, mixContentTitleShimmer, tvMixDesc,
                    tvMixName, view2, view3, view4);
        }
        // Only the first missing id is reported. For example, if img_mix_ic and view4 are both
        // absent, the loop stops at img_mix_ic, and view4 is never checked.
        String missingId_ = rootView.getResources().getResourceName(id);
        // Prefixes the resource name with the text that StringLookup.DECODE returns for this key.
        throw new NullPointerException(StringLookup.DECODE("52613").concat(missingId_));
    }
}
