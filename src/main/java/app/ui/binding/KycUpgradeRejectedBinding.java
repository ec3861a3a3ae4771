/*
 * Binds the kyc_upgrade_rejected screen layout: a ConstraintLayout with app-specific bar and
 * divider views, text and image views, a shadow view and an included help section. bind resolves
 * each child by id in a fixed order. For the included section it wraps the found view in a
 * HelpAndQuestionsBinding, so that field exposes a binding rather than a view. A missing id stops
 * the lookup and throws with that id's resource name; inflate creates the tree and passes it
 * through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;
import app.inputpin.DividerView;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

public final class KycUpgradeRejectedBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final BottomBarView bottomBar;

    /**
     * A nested binding rather than a View, built in bind from the view found under
     * comp_help_and_questions.
     */
    @androidx.annotation.NonNull
    public final HelpAndQuestionsBinding compHelpAndQuestions;

    @androidx.annotation.NonNull
    public final LinearLayout containerTextReject;

    @androidx.annotation.NonNull
    public final TextView description;

    @androidx.annotation.NonNull
    public final DividerView divider;

    @androidx.annotation.NonNull
    public final ImageView ivIconRejected;

    /**
     * Typed as a plain View, so a view of any class with the shadow id is accepted without a cast
     * failure.
     */
    @androidx.annotation.NonNull
    public final View shadow;

    @androidx.annotation.NonNull
    public final TopAppBarView toolbar;

    @androidx.annotation.NonNull
    public final TextView tvHead;

    private KycUpgradeRejectedBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull BottomBarView bottomBar, @androidx.annotation.NonNull HelpAndQuestionsBinding compHelpAndQuestions, @androidx.annotation.NonNull LinearLayout containerTextReject, @androidx.annotation.NonNull TextView description, @androidx.annotation.NonNull DividerView divider, @androidx.annotation.NonNull ImageView ivIconRejected, @androidx.annotation.NonNull View shadow, @androidx.annotation.NonNull TopAppBarView toolbar, @androidx.annotation.NonNull TextView tvHead) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.compHelpAndQuestions = compHelpAndQuestions;
        this.containerTextReject = containerTextReject;
        this.description = description;
        this.divider = divider;
        this.ivIconRejected = ivIconRejected;
        this.shadow = shadow;
        this.toolbar = toolbar;
        this.tvHead = tvHead;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static KycUpgradeRejectedBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id being looked up at each step, so the error path reports the exact child
        // that broke out.
        int id;
        missingId: {
            id = R.id.bottom_bar;
            BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.comp_help_and_questions;
            // Looked up as a plain View because it is not stored directly; the null check comes
            // before the nested bind, so a missing include is reported under this id.
            View compHelpAndQuestions = ViewBindings.findChildViewById(rootView, id);
            if (compHelpAndQuestions == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so a nested binding is built and then discarded
            // if a later id such as tv_head turns out to be missing.
            HelpAndQuestionsBinding binding_compHelpAndQuestions = HelpAndQuestionsBinding.bind(compHelpAndQuestions);

            id = R.id.container_text_reject;
            LinearLayout containerTextReject = ViewBindings.findChildViewById(rootView, id);
            if (containerTextReject == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.divider;
            // divider, toolbar and bottom_bar use app view classes; if the view under one of these
            // ids has another class, the assignment's cast throws ClassCastException instead of
            // taking the missing-id path.
            DividerView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_icon_rejected;
            ImageView ivIconRejected = ViewBindings.findChildViewById(rootView, id);
            if (ivIconRejected == null) {
                break missingId;
            }

            id = R.id.shadow;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_head;
            TextView tvHead = ViewBindings.findChildViewById(rootView, id);
            if (tvHead == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast after every child lookup has
            // succeeded.
            return new KycUpgradeRejectedBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bottomBar, binding_compHelpAndQuestions, containerTextReject, description, divider, ivIconRejected, shadow, toolbar, tvHead);
        }
        // Example: every view through shadow is found but toolbar is not, so id holds
        // R.id.toolbar, tv_head is never looked up, and the message ends with toolbar's full
        // resource name.
        String missingId = StringDecoder.getDecodedStringCached("52703").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @androidx.annotation.NonNull
    public static KycUpgradeRejectedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static KycUpgradeRejectedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater does not attach the view; it is added to parent below
        // only on request, and bind then checks the fresh tree.
        View root = inflater.inflate(R.layout.kyc_upgrade_rejected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
