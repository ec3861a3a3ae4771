/*
 * Wraps the inflated home_showcase_kyc layout and exposes its RelativeLayout root and nine child
 * views as final fields. Callers either inflate through one of the two inflate methods, which both
 * end in bind, or pass an already inflated root to bind directly. bind looks up each required
 * child by id in a fixed order. The first absent child stops construction with a
 * NullPointerException that names its resource, so an instance exists only when every field is
 * non-null. The private constructor only stores references and creates or changes no view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;

/**
 * A view binding class, used to access the views of the home_showcase_kyc.xml layout by code.
 * */
public final class HomeShowcaseKycBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
     * RelativeLayout, so any other root type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnHomeShowcaseKycNext;

    @NonNull
    public final FrameLayout flHomeShowcaseKycDialog;

    @NonNull
    public final RelativeLayout rlHomeShowcaseKyc;

    @NonNull
    public final TextView tvHomeShowcaseKycDescription;

    @NonNull
    public final TextView tvHomeShowcaseKycSkip;

    @NonNull
    public final TextView tvHomeShowcaseKycTitle;

    /**
     * The three indicator views are held as plain View, so the layout may use any View subclass at
     * these ids and callers get only View methods without a cast.
     */
    @NonNull
    public final View viewHomeShowcaseKycIndictor1;

    @NonNull
    public final View viewHomeShowcaseKycIndictor2;

    @NonNull
    public final View viewHomeShowcaseKycIndictor3;

    /**
     * Called only from bind, which passes views it has already checked for null.
     */
    private HomeShowcaseKycBinding(@NonNull RelativeLayout rootView,
                                   @NonNull Button btnHomeShowcaseKycNext,
                                   @NonNull FrameLayout flHomeShowcaseKycDialog,
                                   @NonNull RelativeLayout rlHomeShowcaseKyc,
                                   @NonNull TextView tvHomeShowcaseKycDescription,
                                   @NonNull TextView tvHomeShowcaseKycSkip,
                                   @NonNull TextView tvHomeShowcaseKycTitle,
                                   @NonNull View viewHomeShowcaseKycIndictor1,
                                   @NonNull View viewHomeShowcaseKycIndictor2,
                                   @NonNull View viewHomeShowcaseKycIndictor3) {
        this.rootView = rootView;
        this.btnHomeShowcaseKycNext = btnHomeShowcaseKycNext;
        this.flHomeShowcaseKycDialog = flHomeShowcaseKycDialog;
        this.rlHomeShowcaseKyc = rlHomeShowcaseKyc;
        this.tvHomeShowcaseKycDescription = tvHomeShowcaseKycDescription;
        this.tvHomeShowcaseKycSkip = tvHomeShowcaseKycSkip;
        this.tvHomeShowcaseKycTitle = tvHomeShowcaseKycTitle;
        this.viewHomeShowcaseKycIndictor1 = viewHomeShowcaseKycIndictor1;
        this.viewHomeShowcaseKycIndictor2 = viewHomeShowcaseKycIndictor2;
        this.viewHomeShowcaseKycIndictor3 = viewHomeShowcaseKycIndictor3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeShowcaseKycBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container to build layout params from, its
        // root-level layout_* attributes are not applied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeShowcaseKycBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from parent
        // while still returning the layout root. Passing true would make inflate return parent
        // itself, which bind would then search and cast instead.
        View root = inflater.inflate(R.layout.home_showcase_kyc, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeShowcaseKycBinding bind(@NonNull View rootView) {

        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup just failed.
        int id;
        // Each step sets id before searching, and any null result breaks to the error path.
        // Because the lookups run in this order, when several views are missing only the first one
        // in this sequence is reported.
        missingId: {
            id = R.id.btn_home_showcase_kyc_next;
            Button btnHomeShowcaseKycNext = ViewBindings.findChildViewById(rootView, id);
            if (btnHomeShowcaseKycNext == null) {
                break missingId;
            }

            id = R.id.fl_home_showcase_kyc_dialog;
            FrameLayout flHomeShowcaseKycDialog = ViewBindings.findChildViewById(rootView, id);
            if (flHomeShowcaseKycDialog == null) {
                break missingId;
            }

            id = R.id.rl_home_showcase_kyc;
            RelativeLayout rlHomeShowcaseKyc = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeShowcaseKyc == null) {
                break missingId;
            }

            id = R.id.tv_home_showcase_kyc_description;
            TextView tvHomeShowcaseKycDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeShowcaseKycDescription == null) {
                break missingId;
            }

            id = R.id.tv_home_showcase_kyc_skip;
            TextView tvHomeShowcaseKycSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeShowcaseKycSkip == null) {
                break missingId;
            }

            id = R.id.tv_home_showcase_kyc_title;
            TextView tvHomeShowcaseKycTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeShowcaseKycTitle == null) {
                break missingId;
            }

            id = R.id.view_home_showcase_kyc_indictor1;
            View viewHomeShowcaseKycIndictor1 = ViewBindings.findChildViewById(rootView, id);
            if (viewHomeShowcaseKycIndictor1 == null) {
                break missingId;
            }

            id = R.id.view_home_showcase_kyc_indictor2;
            View viewHomeShowcaseKycIndictor2 = ViewBindings.findChildViewById(rootView, id);
            if (viewHomeShowcaseKycIndictor2 == null) {
                break missingId;
            }

            id = R.id.view_home_showcase_kyc_indictor3;
            View viewHomeShowcaseKycIndictor3 = ViewBindings.findChildViewById(rootView, id);
            if (viewHomeShowcaseKycIndictor3 == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view.
            return new HomeShowcaseKycBinding((RelativeLayout) rootView, btnHomeShowcaseKycNext,
                    flHomeShowcaseKycDialog, rlHomeShowcaseKyc, tvHomeShowcaseKycDescription,
                    tvHomeShowcaseKycSkip, tvHomeShowcaseKycTitle, viewHomeShowcaseKycIndictor1,
                    viewHomeShowcaseKycIndictor2, viewHomeShowcaseKycIndictor3);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // tv_home_showcase_kyc_skip is reported by that entry name rather than by an integer.
        String missingId_ = rootView.getResources().getResourceName(id);
        // The message is the text StringLookup.DECODE returns for this fixed key followed by the
        // resource name. bind therefore throws rather than ever returning null.
        throw new NullPointerException(StringLookup.DECODE("53663").concat(missingId_));
    }
}
