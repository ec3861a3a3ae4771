/*
 * Binds the dlg_sheet_list layout, a ConstraintLayout root holding a MaterialButton, a
 * RecyclerView and a TextView. inflate builds the tree and calls bind, which looks up the three
 * views by id and returns an immutable holder, or throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;

import app.di.R;

public final class SheetListDialogBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout must use that type at the top.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonConfirmation;

    @NonNull
    public final RecyclerView rvSheetList;

    @NonNull
    public final TextView tvSelectSheet;

    /**
     * Only bind calls this, after checking that each of the three views is non-null.
     */
    private SheetListDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonConfirmation, @NonNull RecyclerView rvSheetList,
            @NonNull TextView tvSelectSheet) {
        this.rootView = rootView;
        this.buttonConfirmation = buttonConfirmation;
        this.rvSheetList = rvSheetList;
        this.tvSelectSheet = tvSelectSheet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Short form with no parent and no attaching.
     */
    @NonNull
    public static SheetListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached here, so the value returned is the layout root; addView below
        // attaches it only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dlg_sheet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetListDialogBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Three lookups in field order. If rv_sheet_list is missing, the exception names it even
        // though buttonConfirmation was already found, and tv_select_sheet is never looked up.
        missingId: {
            id = R.id.buttonConfirmation;
            MaterialButton buttonConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirmation == null) {
                break missingId;
            }

            id = R.id.rv_sheet_list;
            RecyclerView rvSheetList = ViewBindings.findChildViewById(rootView, id);
            if (rvSheetList == null) {
                break missingId;
            }

            id = R.id.tv_select_sheet;
            TextView tvSelectSheet = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectSheet == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root.
            return new SheetListDialogBinding((ConstraintLayout) rootView, buttonConfirmation,
                    rvSheetList, tvSelectSheet);
        }
        // Converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message begins with a StringLookup value fetched by key, followed by the resource
        // name.
        throw new NullPointerException(StringLookup.getDecodedStringCached("54320").concat(missingId));
    }
}
