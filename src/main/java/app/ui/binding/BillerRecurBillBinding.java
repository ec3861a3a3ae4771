/*
 * Collects the eight child views of the biller_recur_bill_fif layout into final fields, so screen
 * code can use them without doing its own lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind can also take a root that was inflated elsewhere. bind fetches each
 * child by id and constructs the binding only if every one is found; otherwise it throws a
 * NullPointerException that names the first id that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.BottomBarView;
import app.inputpin.FormField;
import app.ui.components.ToolbarView;
import app.transaction.recent.RecentNumberListView;

/**
 * View Binding class untuk biller_recur_bill_fif.xml.
 * Menghilangkan findViewById() dan menyediakan akses view yang null-safe.
 */
public final class BillerRecurBillBinding implements ViewBinding {

    /**
     * bind casts the given root to LinearLayoutCompat without a check, so a layout with another
     * root type fails with ClassCastException.
     */
    private final LinearLayoutCompat rootView;

    /**
     * Each field holds a child view that bind has confirmed to be non-null; because the fields are
     * final, a binding keeps the same views for its whole life.
     */
    public final LinearLayout bottomBar;
    public final BottomBarView btnValidateBill;
    public final FormField form;
    public final ImageView imgLogo;
    public final TextView label;
    public final View shadow;
    public final RecentNumberListView suggestionTrx;
    public final ToolbarView toolbar;

    /**
     * Private, so instances come only from bind, which never passes a null argument.
     */
    private BillerRecurBillBinding(
            LinearLayoutCompat rootView,
            LinearLayout bottomBar,
            BottomBarView btnValidateBill,
            FormField form,
            ImageView imgLogo,
            TextView label,
            View shadow,
            RecentNumberListView suggestionTrx,
            ToolbarView toolbar
    ) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btnValidateBill = btnValidateBill;
        this.form = form;
        this.imgLogo = imgLogo;
        this.label = label;
        this.shadow = shadow;
        this.suggestionTrx = suggestionTrx;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BillerRecurBillBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no LayoutParams from its XML attributes, and
        // the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillerRecurBillBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // When a parent is given, it only supplies LayoutParams here. Attaching is the separate
        // addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.biller_recur_bill_fif, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillerRecurBillBinding bind(@NonNull View rootView) {
        // Set just before each lookup so the throw can name the view that was missing. Example: if
        // bottom_bar and btnValidateBill are found but form is not, id holds R.id.form when
        // control falls through to the throw, and imgLogo and the views after it are never looked
        // up.
        int id;
        id = R.id.bottom_bar;
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null when no view has the id.
        LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomBar != null) {
            id = R.id.btnValidateBill;
            BottomBarView btnValidateBill = ViewBindings.findChildViewById(rootView, id);
            if (btnValidateBill != null) {
                id = R.id.form;
                FormField form = ViewBindings.findChildViewById(rootView, id);
                if (form != null) {
                    id = R.id.imgLogo;
                    ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
                    if (imgLogo != null) {
                        id = R.id.label;
                        TextView label = ViewBindings.findChildViewById(rootView, id);
                        if (label != null) {
                            id = R.id.shadow;
                            View shadow = ViewBindings.findChildViewById(rootView, id);
                            if (shadow != null) {
                                id = R.id.suggestion_trx;
                                RecentNumberListView suggestionTrx = ViewBindings.findChildViewById(rootView, id);
                                if (suggestionTrx != null) {
                                    id = R.id.toolbar;
                                    // Must be a ToolbarView in this layout, while other bindings
                                    // in this package look up the same R.id.toolbar as a
                                    // TopAppBarView; the required class depends on the layout, not
                                    // the id.
                                    ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        return new BillerRecurBillBinding(
                                                (LinearLayoutCompat) rootView,
                                                bottomBar,
                                                btnValidateBill,
                                                form,
                                                imgLogo,
                                                label,
                                                shadow,
                                                suggestionTrx,
                                                toolbar
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The message is a StringLookup prefix joined with the full resource name of id.
        throw new NullPointerException(StringLookup.getDecodedStringCached("53532").concat(rootView.getResources().getResourceName(id)));
    }
}
