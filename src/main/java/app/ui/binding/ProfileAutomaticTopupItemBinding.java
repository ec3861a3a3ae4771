/*
 * Binds profile_automatic_topup_item, a CardView-rooted layout with a ConstraintLayout container,
 * a DividerView, an ImageView and six TextViews. bind looks up all nine children in a fixed order,
 * stops at the first missing one and throws with its resource name, and otherwise hands each found
 * view to the private constructor. inflate produces the tree from the layout resource and always
 * goes through bind, so an inflated holder has passed the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;
import app.inputpin.DividerView;

public final class ProfileAutomaticTopupItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView rootView;

    @androidx.annotation.NonNull
    public final TextView accountNumber;

    /**
     * An inner ConstraintLayout, separate from the CardView root.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout autoTopupContainer;

    @androidx.annotation.NonNull
    public final DividerView divider;

    @androidx.annotation.NonNull
    public final TextView headerLabel;

    @androidx.annotation.NonNull
    public final ImageView partnerLogo;

    @androidx.annotation.NonNull
    public final TextView thresholdAmount;

    @androidx.annotation.NonNull
    public final TextView topupAmount;

    @androidx.annotation.NonNull
    public final TextView topupLabel;

    @androidx.annotation.NonNull
    public final TextView topupThresholdAmount;

    /**
     * Only bind calls this constructor, so every field is set from a view that bind has already
     * checked for null.
     */
    private ProfileAutomaticTopupItemBinding(@androidx.annotation.NonNull androidx.cardview.widget.CardView rootView, @androidx.annotation.NonNull TextView accountNumber, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout autoTopupContainer, @androidx.annotation.NonNull DividerView divider, @androidx.annotation.NonNull TextView headerLabel, @androidx.annotation.NonNull ImageView partnerLogo, @androidx.annotation.NonNull TextView thresholdAmount, @androidx.annotation.NonNull TextView topupAmount, @androidx.annotation.NonNull TextView topupLabel, @androidx.annotation.NonNull TextView topupThresholdAmount) {
        this.rootView = rootView;
        this.accountNumber = accountNumber;
        this.autoTopupContainer = autoTopupContainer;
        this.divider = divider;
        this.headerLabel = headerLabel;
        this.partnerLogo = partnerLogo;
        this.thresholdAmount = thresholdAmount;
        this.topupAmount = topupAmount;
        this.topupLabel = topupLabel;
        this.topupThresholdAmount = topupThresholdAmount;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ProfileAutomaticTopupItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Tracks the id being looked up, so the error path can name whichever child was absent.
        int id;
        // Any break from this block skips construction and goes to the exception below.
        missingId: {
            id = R.id.account_number;
            TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
            if (accountNumber == null) {
                break missingId;
            }

            id = R.id.auto_topup_container;
            androidx.constraintlayout.widget.ConstraintLayout autoTopupContainer = ViewBindings.findChildViewById(rootView, id);
            if (autoTopupContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            // The DividerView type is enforced when the found view is assigned, so a view of
            // another class under divider throws ClassCastException instead of breaking out.
            DividerView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.header_label;
            TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
            if (headerLabel == null) {
                break missingId;
            }

            id = R.id.partner_logo;
            ImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
            if (partnerLogo == null) {
                break missingId;
            }

            // threshold_amount and topup_threshold_amount are separate ids resolved independently,
            // and each one must be present.
            id = R.id.threshold_amount;
            TextView thresholdAmount = ViewBindings.findChildViewById(rootView, id);
            if (thresholdAmount == null) {
                break missingId;
            }

            id = R.id.topup_amount;
            TextView topupAmount = ViewBindings.findChildViewById(rootView, id);
            if (topupAmount == null) {
                break missingId;
            }

            id = R.id.topup_label;
            TextView topupLabel = ViewBindings.findChildViewById(rootView, id);
            if (topupLabel == null) {
                break missingId;
            }

            id = R.id.topup_threshold_amount;
            TextView topupThresholdAmount = ViewBindings.findChildViewById(rootView, id);
            if (topupThresholdAmount == null) {
                break missingId;
            }

            // A root that is not a CardView fails this cast even when all nine children exist.
            return new ProfileAutomaticTopupItemBinding((androidx.cardview.widget.CardView) rootView, accountNumber, autoTopupContainer, divider, headerLabel, partnerLogo, thresholdAmount, topupAmount, topupLabel, topupThresholdAmount);
        }
        // Example: the first eight views are found but topup_threshold_amount is not, so id is
        // R.id.topup_threshold_amount and the message ends with that id's full resource name.
        String missingId = StringDecoder.getDecodedStringCached("53916").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @androidx.annotation.NonNull
    public static ProfileAutomaticTopupItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the root is created detached and without parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ProfileAutomaticTopupItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to the check below, so the view joins parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.profile_automatic_topup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
