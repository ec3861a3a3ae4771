/*
 * Binds the placeholder_recurring_header_shimmer layout, whose root is a plain LinearLayout
 * holding a logo image, four TextViews and a LinearLayoutCompat section. bind checks the six
 * children in declaration order and builds the holder only when each one is present. The first
 * absent id ends the search and becomes part of the thrown message. Both inflate overloads produce
 * the tree from the layout and leave the checks to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;

public final class PlaceholderRecurringHeaderShimmerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatImageView imgLogo;

    @androidx.annotation.NonNull
    public final TextView labelAmount;

    @androidx.annotation.NonNull
    public final TextView labelBalance;

    @androidx.annotation.NonNull
    public final TextView labelGoToTopUp;

    @androidx.annotation.NonNull
    public final TextView labelTitle;

    /**
     * A LinearLayoutCompat child, separate from the root; bind resolves it by id in the same way
     * as the text views.
     */
    @androidx.annotation.NonNull
    public final LinearLayoutCompat layoutInsufficientBalance;

    private PlaceholderRecurringHeaderShimmerBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull AppCompatImageView imgLogo, @androidx.annotation.NonNull TextView labelAmount, @androidx.annotation.NonNull TextView labelBalance, @androidx.annotation.NonNull TextView labelGoToTopUp, @androidx.annotation.NonNull TextView labelTitle, @androidx.annotation.NonNull LinearLayoutCompat layoutInsufficientBalance) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.labelAmount = labelAmount;
        this.labelBalance = labelBalance;
        this.labelGoToTopUp = labelGoToTopUp;
        this.labelTitle = labelTitle;
        this.layoutInsufficientBalance = layoutInsufficientBalance;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PlaceholderRecurringHeaderShimmerBinding bind(@androidx.annotation.NonNull View rootView) {
        // Reassigned before every lookup, so after a break it still names the missing child.
        int id;
        // Breaking out of this block bypasses the constructor and leads to the exception below.
        missingId: {
            id = R.id.imgLogo;
            // AppCompatImageView is the type checked on assignment, so a plain ImageView under
            // imgLogo would throw ClassCastException.
            AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.labelAmount;
            TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
            if (labelAmount == null) {
                break missingId;
            }

            id = R.id.labelBalance;
            TextView labelBalance = ViewBindings.findChildViewById(rootView, id);
            if (labelBalance == null) {
                break missingId;
            }

            id = R.id.labelGoToTopUp;
            TextView labelGoToTopUp = ViewBindings.findChildViewById(rootView, id);
            if (labelGoToTopUp == null) {
                break missingId;
            }

            id = R.id.labelTitle;
            TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelTitle == null) {
                break missingId;
            }

            id = R.id.layoutInsufficientBalance;
            LinearLayoutCompat layoutInsufficientBalance = ViewBindings.findChildViewById(rootView, id);
            if (layoutInsufficientBalance == null) {
                break missingId;
            }

            // A LinearLayoutCompat root would fail this cast, because that class extends ViewGroup
            // rather than LinearLayout.
            return new PlaceholderRecurringHeaderShimmerBinding((LinearLayout) rootView, imgLogo, labelAmount, labelBalance, labelGoToTopUp, labelTitle, layoutInsufficientBalance);
        }
        // Example: imgLogo and labelAmount are present but labelBalance is absent, so id is
        // R.id.labelBalance and the message is the StringDecoder prefix plus its full resource
        // name.
        String missingId = StringDecoder.getDecodedStringCached("53611").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @androidx.annotation.NonNull
    public static PlaceholderRecurringHeaderShimmerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PlaceholderRecurringHeaderShimmerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the view is added to parent below only when
        // asked, then checked by bind.
        View root = inflater.inflate(R.layout.placeholder_recurring_header_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
