/*
 * Gives typed access to eight views of the user_showcase_customview_1 layout, which has a
 * RelativeLayout root: two TextViews, an ImageView, another TextView and four plain Views. inflate
 * creates the view tree and passes it to bind, which looks up the views one id at a time and
 * builds the holder only after all are found. A missing id makes bind throw a NullPointerException
 * that names it, so no instance is ever built with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class ShowcaseCustomViewBinding implements ViewBinding {
    /**
     * Must be a RelativeLayout, because bind casts the supplied root to that type without a check.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnAction1;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView tvCustomDescription;

    @NonNull
    public final TextView tvCustomHeading;

    /**
     * The four viewIndictor fields are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View viewIndictor1;

    @NonNull
    public final View viewIndictor2;

    @NonNull
    public final View viewIndictor3;

    @NonNull
    public final View viewIndictor4;

    /**
     * Four parameters share the View type, so the order in bind's final call must match this one.
     * A swap would compile but bind the wrong indicator to a field.
     */
    private ShowcaseCustomViewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnAction1, @NonNull ImageView btnClose,
            @NonNull TextView tvCustomDescription, @NonNull TextView tvCustomHeading,
            @NonNull View viewIndictor1, @NonNull View viewIndictor2,
            @NonNull View viewIndictor3, @NonNull View viewIndictor4) {
        this.rootView = rootView;
        this.btnAction1 = btnAction1;
        this.btnClose = btnClose;
        this.tvCustomDescription = tvCustomDescription;
        this.tvCustomHeading = tvCustomHeading;
        this.viewIndictor1 = viewIndictor1;
        this.viewIndictor2 = viewIndictor2;
        this.viewIndictor3 = viewIndictor3;
        this.viewIndictor4 = viewIndictor4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to calling the full form with a null parent and false.
     */
    @NonNull
    public static ShowcaseCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowcaseCustomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root, which bind requires. If
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.user_showcase_customview_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowcaseCustomViewBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Each null lookup exits this block with id set to that view. For example, if
        // view_indictor3 is missing, id is R.id.view_indictor3: the two indicators already found
        // are discarded and view_indictor4 is never checked.
        missingId: {
            id = R.id.btn_action_1;
            TextView btnAction1 = ViewBindings.findChildViewById(rootView, id);
            if (btnAction1 == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tv_custom_description;
            TextView tvCustomDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomDescription == null) {
                break missingId;
            }

            id = R.id.tv_custom_heading;
            TextView tvCustomHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomHeading == null) {
                break missingId;
            }

            id = R.id.view_indictor1;
            View viewIndictor1 = ViewBindings.findChildViewById(rootView, id);
            if (viewIndictor1 == null) {
                break missingId;
            }

            id = R.id.view_indictor2;
            View viewIndictor2 = ViewBindings.findChildViewById(rootView, id);
            if (viewIndictor2 == null) {
                break missingId;
            }

            id = R.id.view_indictor3;
            View viewIndictor3 = ViewBindings.findChildViewById(rootView, id);
            if (viewIndictor3 == null) {
                break missingId;
            }

            id = R.id.view_indictor4;
            View viewIndictor4 = ViewBindings.findChildViewById(rootView, id);
            if (viewIndictor4 == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The root is cast to RelativeLayout
            // here.
            return new ShowcaseCustomViewBinding((RelativeLayout) rootView, btnAction1, btnClose,
                    tvCustomDescription, tvCustomHeading, viewIndictor1, viewIndictor2,
                    viewIndictor3, viewIndictor4);
        }
        // Resolves the id that failed into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text is a StringLookup value fetched by key with the missing view's
        // resource name appended.
        throw new NullPointerException(StringLookup.getDecodedStringCached("53293").concat(missingId));
    }
}
