/*
 * Collects the five child views of dlg_sheet_kyc_guide_v2 into final fields: two icons and three
 * instruction texts. Either inflate overload builds the tree and hands the root to bind. bind can
 * also take a root that was inflated elsewhere. bind looks up each id in turn and constructs the
 * binding only if all five exist; otherwise it throws a NullPointerException that names the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

/**
 * View Binding class untuk dlg_sheet_kyc_guide_v2.xml.
 * Menghilangkan findViewById() dan menyediakan akses view yang null-safe.
 */
public final class KycGuideSheetBinding implements ViewBinding {

    /**
     * bind casts the root to LinearLayout without a check, so another root type fails with
     * ClassCastException.
     */
    private final LinearLayout rootView;

    public final ImageView imgIconCorrect;
    public final ImageView imgIconWrong;
    public final TextView tvInstruction1;
    public final TextView tvInstruction2;
    public final TextView tvInstruction3;

    private KycGuideSheetBinding(
            LinearLayout rootView,
            ImageView imgIconCorrect,
            ImageView imgIconWrong,
            TextView tvInstruction1,
            TextView tvInstruction2,
            TextView tvInstruction3
    ) {
        this.rootView = rootView;
        this.imgIconCorrect = imgIconCorrect;
        this.imgIconWrong = imgIconWrong;
        this.tvInstruction1 = tvInstruction1;
        this.tvInstruction2 = tvInstruction2;
        this.tvInstruction3 = tvInstruction3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KycGuideSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not applied, and the caller must
        // attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KycGuideSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only supplies LayoutParams here; the addView below needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dlg_sheet_kyc_guide_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KycGuideSheetBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw names the view that was missing. Example: if
        // both icons and tvInstruction1 are found but tvInstruction2 is not, id holds
        // R.id.tvInstruction2, and tvInstruction3 is never looked up.
        int id;
        id = R.id.img_icon_correct;
        ImageView imgIconCorrect = ViewBindings.findChildViewById(rootView, id);
        if (imgIconCorrect != null) {
            id = R.id.img_icon_wrong;
            ImageView imgIconWrong = ViewBindings.findChildViewById(rootView, id);
            if (imgIconWrong != null) {
                id = R.id.tvInstruction1;
                TextView tvInstruction1 = ViewBindings.findChildViewById(rootView, id);
                if (tvInstruction1 != null) {
                    id = R.id.tvInstruction2;
                    TextView tvInstruction2 = ViewBindings.findChildViewById(rootView, id);
                    if (tvInstruction2 != null) {
                        id = R.id.tvInstruction3;
                        TextView tvInstruction3 = ViewBindings.findChildViewById(rootView, id);
                        if (tvInstruction3 != null) {
                            return new KycGuideSheetBinding(
                                    (LinearLayout) rootView,
                                    imgIconCorrect,
                                    imgIconWrong,
                                    tvInstruction1,
                                    tvInstruction2,
                                    tvInstruction3
                            );
                        }
                    }
                }
            }
        }

        // The message is a StringLookup prefix joined with the full resource name of id.
        throw new NullPointerException(StringLookup.getDecodedStringCached("54279").concat(rootView.getResources().getResourceName(id)));
    }
}
