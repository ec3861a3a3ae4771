/*
 * Binds the biller_installment_comp_fifgroup_nominal layout to typed fields for its twelve
 * required children. These are two AutoCompleteTextView inputs, a bottom bar, a divider, two
 * recycler views, three text labels, two OptionView choices and a toolbar, under a
 * LinearLayoutCompat root. The inflate overloads create the layout and delegate to bind. bind
 * resolves every child by id in a fixed sequence and either returns the complete holder or throws
 * on the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.HistoryRecyclerView;
import app.inputpin.DividerView;
import app.inputpin.BottomBarView;
import app.inputpin.OptionView;

public final class InstallmentNominalBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AutoCompleteTextView bgInputNominal;

    @NonNull
    public final BottomBarView btnContinue;

    @NonNull
    public final DividerView divider;

    @NonNull
    public final RecyclerView fifTagihan;

    @NonNull
    public final AutoCompleteTextView inputNominal;

    @NonNull
    public final TextView labelMax;

    @NonNull
    public final TextView labelNominal;

    @NonNull
    public final TextView message;

    @NonNull
    public final OptionView radioInput;

    @NonNull
    public final OptionView radioMax;

    @NonNull
    public final HistoryRecyclerView rvTotals;

    @NonNull
    public final ToolbarView toolbar;

    /**
     * Private, so instances exist only through bind after all twelve children were found. Each
     * field is assigned once here and never reassigned.
     */
    private InstallmentNominalBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AutoCompleteTextView bgInputNominal, @NonNull BottomBarView btnContinue,
            @NonNull DividerView divider, @NonNull RecyclerView fifTagihan,
            @NonNull AutoCompleteTextView inputNominal, @NonNull TextView labelMax,
            @NonNull TextView labelNominal, @NonNull TextView message,
            @NonNull OptionView radioInput, @NonNull OptionView radioMax,
            @NonNull HistoryRecyclerView rvTotals, @NonNull ToolbarView toolbar) {
        this.rootView = rootView;
        this.bgInputNominal = bgInputNominal;
        this.btnContinue = btnContinue;
        this.divider = divider;
        this.fifTagihan = fifTagihan;
        this.inputNominal = inputNominal;
        this.labelMax = labelMax;
        this.labelNominal = labelNominal;
        this.message = message;
        this.radioInput = radioInput;
        this.radioMax = radioMax;
        this.rvTotals = rvTotals;
        this.toolbar = toolbar;
    }

    /**
     * Returns the LinearLayoutCompat passed to bind, which is the outermost view of the layout.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the new root has no layout params from a
     * container.
     */
    @NonNull
    public static InstallmentNominalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InstallmentNominalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own; the parent only supplies layout params. Attachment
        // happens in the explicit addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.biller_installment_comp_fifgroup_nominal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InstallmentNominalBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // Lookups run in alphabetical order of their id names, not in screen order. The reported
        // id is therefore the first missing one in that order. For example, if both labelMax and
        // toolbar are absent, the exception names labelMax, because the search stops before
        // reaching toolbar.
        missingId: {
            id = R.id.bgInputNominal;
            AutoCompleteTextView bgInputNominal = ViewBindings.findChildViewById(rootView, id);
            if (bgInputNominal == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            BottomBarView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.divider;
            DividerView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fifTagihan;
            // A plain RecyclerView, unlike rvTotals, which is looked up as HistoryRecyclerView.
            // Changing either view's class in the layout requires changing its type here as well.
            RecyclerView fifTagihan = ViewBindings.findChildViewById(rootView, id);
            if (fifTagihan == null) {
                break missingId;
            }

            id = R.id.inputNominal;
            AutoCompleteTextView inputNominal = ViewBindings.findChildViewById(rootView, id);
            if (inputNominal == null) {
                break missingId;
            }

            id = R.id.labelMax;
            TextView labelMax = ViewBindings.findChildViewById(rootView, id);
            if (labelMax == null) {
                break missingId;
            }

            id = R.id.labelNominal;
            TextView labelNominal = ViewBindings.findChildViewById(rootView, id);
            if (labelNominal == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.radioInput;
            OptionView radioInput = ViewBindings.findChildViewById(rootView, id);
            if (radioInput == null) {
                break missingId;
            }

            id = R.id.radioMax;
            OptionView radioMax = ViewBindings.findChildViewById(rootView, id);
            if (radioMax == null) {
                break missingId;
            }

            id = R.id.rvTotals;
            HistoryRecyclerView rvTotals = ViewBindings.findChildViewById(rootView, id);
            if (rvTotals == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Only reached when none of the twelve lookups broke out. The cast needs rootView to
            // be a LinearLayoutCompat and fails with a ClassCastException for any other root type.
            return new InstallmentNominalBinding((LinearLayoutCompat) rootView, bgInputNominal,
                    btnContinue, divider, fifTagihan, inputNominal, labelMax, labelNominal,
                    message, radioInput, radioMax, rvTotals, toolbar);
        }
        // Runs only after a break. The id still names the failed child and is turned into its
        // resource name, then appended to a message text from StringLookup in the thrown
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.decodedString("54125").concat(missingId));
    }
}
