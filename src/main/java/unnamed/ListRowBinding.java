/*
 * Binds an already inflated PIN-entry screen: a constraint-layout root with a keypad, PIN input,
 * toolbar, and title and transaction-id labels. bind casts the root, then makes seven lookups
 * through find, which throws with the missing id's resource name. Java evaluates arguments left to
 * right, so the first absent view in argument order aborts the bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.api.R;

import app.ui.keypad.NumericKeypad;
import app.ui.component.AppToolbar;
import app.config.OtpInputView;

    public final class ListRowBinding implements ViewBinding {
        @NonNull
        public final ConstraintLayout rootLayout;

        /**
         * Filled from the keypadPin id.
         */
        @NonNull
        public final NumericKeypad amountView;

        /**
         * Filled from the inputPin id.
         */
        @NonNull
        public final OtpInputView detailsView;

        /**
         * Holds the view under the toolbar id, an AppToolbar, despite the field name.
         */
        @NonNull
        public final AppToolbar panelIcon;

        @NonNull
        public final TextView titleText;

        public ListRowBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout contentHolder,
                              @NonNull NumericKeypad amountView,
                              @NonNull ImageView iconView,
                              @NonNull OtpInputView detailsView,
                              @NonNull AppToolbar panelIcon,
                              @NonNull TextView titleText,
                              @NonNull TextView txIdText) {
            this.rootLayout = rootView;
            this.amountView = amountView;
            this.detailsView = detailsView;
            this.panelIcon = panelIcon;
            this.titleText = titleText;
        }

        @NonNull
        @Override
        public View getRoot() {
            return rootLayout;
        }
    
        /** The views of module_entry_pin_transaction, looked up by their ids. */
        @NonNull
        public static ListRowBinding bind(@NonNull View rootView) {
            // The root cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any missing-view error can appear.
            return new ListRowBinding((ConstraintLayout) rootView, find(rootView, R.id.contentHolder),
                find(rootView, R.id.keypadPin), find(rootView, R.id.imgPin), find(rootView, R.id.inputPin),
                find(rootView, R.id.toolbar), find(rootView, R.id.lblPinTitle), find(rootView, R.id.lblTransactionId));
        }

        /**
         * T is inferred from the constructor parameter at each call site, so a view of the wrong
         * class under an id fails with ClassCastException at that call, not inside this method.
         */
        private static <T extends View> T find(View rootView, int id) {
            T view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                // The message is the literal prefix plus the package-qualified name, for example
                // one ending in :id/inputPin when the PIN input is absent.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
            return view;
        }
    }
