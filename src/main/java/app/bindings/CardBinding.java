/*
 * Wraps an inflated card layout and holds typed references to twenty-four views so callers can
 * reach them without repeated id lookups. One of those views, apCardStroke, is the root itself,
 * and the other twenty-three are descendants found by id. The inflate methods build the view tree
 * and pass its root to bind. bind resolves the ids in a fixed order and either returns a fully
 * populated binding or throws on the first id it cannot find. Every reference is final and set
 * once, so an instance always describes the tree it was bound to.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.resources.R;
import app.inputpin.BadgeView;
import app.inputpin.CheckboxGroupView;
import app.inputpin.ButtonView;
import app.inputpin.OptionView;

/** View binding for the activity_component_card layout. */
public final class CardBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind passes the same object here and as apCardStroke, so both names
     * refer to one ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull public final LinearLayout apCardBackground;
    /**
     * Not a child lookup: this is the root view itself, so padding or background changes made
     * through it apply to the whole card and to what getRoot returns.
     */
    @NonNull public final ConstraintLayout apCardStroke;
    @NonNull public final BadgeView badge;
    @NonNull public final LinearLayout cardCustomize;
    @NonNull public final TextView contentAdditional;
    @NonNull public final TextView contentDescription;
    @NonNull public final LinearLayout contentLeading;
    @NonNull public final LinearLayout contentList;
    @NonNull public final TextView contentTitle;
    @NonNull public final ConstraintLayout contentTrailing;
    @NonNull public final LinearLayout customViewContainer;
    @NonNull public final TextView errorMessage;
    @NonNull public final LinearLayout footer;
    @NonNull public final ButtonView footerButton;
    @NonNull public final ImageView footerIcon;
    @NonNull public final TextView footerText;
    @NonNull public final ImageView leadingIllustration;
    @NonNull public final ButtonView trailingButton;
    @NonNull public final CheckboxGroupView trailingCheckbox;
    @NonNull public final TextView trailingDescription;
    @NonNull public final ImageView trailingIllustration;
    @NonNull public final OptionView trailingRadioButton;
    @NonNull public final TextView trailingTitle;
    @NonNull public final CircularProgressIndicator waitCircular;

    private CardBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LinearLayout apCardBackground,
        @NonNull ConstraintLayout apCardStroke,
        @NonNull BadgeView badge,
        @NonNull LinearLayout cardCustomize,
        @NonNull TextView contentAdditional,
        @NonNull TextView contentDescription,
        @NonNull LinearLayout contentLeading,
        @NonNull LinearLayout contentList,
        @NonNull TextView contentTitle,
        @NonNull ConstraintLayout contentTrailing,
        @NonNull LinearLayout customViewContainer,
        @NonNull TextView errorMessage,
        @NonNull LinearLayout footer,
        @NonNull ButtonView footerButton,
        @NonNull ImageView footerIcon,
        @NonNull TextView footerText,
        @NonNull ImageView leadingIllustration,
        @NonNull ButtonView trailingButton,
        @NonNull CheckboxGroupView trailingCheckbox,
        @NonNull TextView trailingDescription,
        @NonNull ImageView trailingIllustration,
        @NonNull OptionView trailingRadioButton,
        @NonNull TextView trailingTitle,
        @NonNull CircularProgressIndicator waitCircular
    ) {
        this.rootView = rootView;
        this.apCardBackground = apCardBackground;
        this.apCardStroke = apCardStroke;
        this.badge = badge;
        this.cardCustomize = cardCustomize;
        this.contentAdditional = contentAdditional;
        this.contentDescription = contentDescription;
        this.contentLeading = contentLeading;
        this.contentList = contentList;
        this.contentTitle = contentTitle;
        this.contentTrailing = contentTrailing;
        this.customViewContainer = customViewContainer;
        this.errorMessage = errorMessage;
        this.footer = footer;
        this.footerButton = footerButton;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
        this.leadingIllustration = leadingIllustration;
        this.trailingButton = trailingButton;
        this.trailingCheckbox = trailingCheckbox;
        this.trailingDescription = trailingDescription;
        this.trailingIllustration = trailingIllustration;
        this.trailingRadioButton = trailingRadioButton;
        this.trailingTitle = trailingTitle;
        this.waitCircular = waitCircular;
    }

    /**
     * For a binding built by inflate, this is the freshly inflated layout root, which is the view
     * a caller adds to a container or sets as content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires rootView to be a ConstraintLayout, or the cast below throws ClassCastException.
     * That cast runs only after the first lookup succeeds, so a root missing ap_card_background
     * gets the missing-view exception instead. Each later lookup runs only if the earlier ones
     * succeeded, so at most one missing id is ever reported.
     */
    public static CardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup returned null.
        int id;
        missingId: {
        // The first lookup comes before the cast of rootView. A wrong layout with no such child
        // therefore fails here with the missing-view exception, not with a ClassCastException.
        id = R.id.ap_card_background;
        LinearLayout apCardBackground = ViewBindings.findChildViewById(rootView, id);
        if (apCardBackground == null) {
            break missingId;
        }
        // The root view itself is the card stroke
        ConstraintLayout apCardStroke = (ConstraintLayout) rootView;
        id = R.id.badge;
        BadgeView badge = ViewBindings.findChildViewById(rootView, id);
        if (badge == null) {
            break missingId;
        }
        id = R.id.card_customize;
        LinearLayout cardCustomize = ViewBindings.findChildViewById(rootView, id);
        if (cardCustomize == null) {
            break missingId;
        }
        id = R.id.content_additional;
        TextView contentAdditional = ViewBindings.findChildViewById(rootView, id);
        if (contentAdditional == null) {
            break missingId;
        }
        id = R.id.content_description;
        TextView contentDescription = ViewBindings.findChildViewById(rootView, id);
        if (contentDescription == null) {
            break missingId;
        }
        id = R.id.content_leading;
        LinearLayout contentLeading = ViewBindings.findChildViewById(rootView, id);
        if (contentLeading == null) {
            break missingId;
        }
        id = R.id.content_list;
        LinearLayout contentList = ViewBindings.findChildViewById(rootView, id);
        if (contentList == null) {
            break missingId;
        }
        id = R.id.content_title;
        TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
        if (contentTitle == null) {
            break missingId;
        }
        id = R.id.content_trailing;
        ConstraintLayout contentTrailing = ViewBindings.findChildViewById(rootView, id);
        if (contentTrailing == null) {
            break missingId;
        }
        id = R.id.custom_view_container;
        LinearLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
        if (customViewContainer == null) {
            break missingId;
        }
        id = R.id.error_message;
        TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
        if (errorMessage == null) {
            break missingId;
        }
        id = R.id.footer;
        LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
        if (footer == null) {
            break missingId;
        }
        id = R.id.footer_button;
        ButtonView footerButton = ViewBindings.findChildViewById(rootView, id);
        if (footerButton == null) {
            break missingId;
        }
        id = R.id.footer_icon;
        ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
        if (footerIcon == null) {
            break missingId;
        }
        id = R.id.footer_text;
        TextView footerText = ViewBindings.findChildViewById(rootView, id);
        if (footerText == null) {
            break missingId;
        }
        id = R.id.leading_illustration;
        ImageView leadingIllustration = ViewBindings.findChildViewById(rootView, id);
        if (leadingIllustration == null) {
            break missingId;
        }
        id = R.id.trailing_button;
        ButtonView trailingButton = ViewBindings.findChildViewById(rootView, id);
        if (trailingButton == null) {
            break missingId;
        }
        id = R.id.trailing_checkbox;
        CheckboxGroupView trailingCheckbox = ViewBindings.findChildViewById(rootView, id);
        if (trailingCheckbox == null) {
            break missingId;
        }
        id = R.id.trailing_description;
        TextView trailingDescription = ViewBindings.findChildViewById(rootView, id);
        if (trailingDescription == null) {
            break missingId;
        }
        id = R.id.trailing_illustration;
        ImageView trailingIllustration = ViewBindings.findChildViewById(rootView, id);
        if (trailingIllustration == null) {
            break missingId;
        }
        id = R.id.trailing_radio_button;
        OptionView trailingRadioButton = ViewBindings.findChildViewById(rootView, id);
        if (trailingRadioButton == null) {
            break missingId;
        }
        id = R.id.trailing_title;
        TextView trailingTitle = ViewBindings.findChildViewById(rootView, id);
        if (trailingTitle == null) {
            break missingId;
        }
        id = R.id.waitCircular;
        CircularProgressIndicator waitCircular = ViewBindings.findChildViewById(rootView, id);
        if (waitCircular == null) {
            break missingId;
        }

        // apCardStroke is passed twice, once as the private root and once as the public field,
        // which is why getRoot() == apCardStroke.
        return new CardBinding(apCardStroke, apCardBackground, apCardStroke, badge,
            cardCustomize, contentAdditional, contentDescription, contentLeading, contentList,
            contentTitle, contentTrailing, customViewContainer, errorMessage, footer, footerButton,
            footerIcon, footerText, leadingIllustration, trailingButton, trailingCheckbox,
            trailingDescription, trailingIllustration, trailingRadioButton, trailingTitle,
            waitCircular);
        }
        // Reached only through a break, so id is the first id in the order above whose view was
        // absent. Example: if the layout has ap_card_background but no badge, id equals R.id.badge
        // here, and getResourceName yields its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the string StringLookup returns for key "56771", followed by the resource
        // name of the missing view.
        throw new NullPointerException(StringLookup.getDecodedStringCached("56771").concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false here, so the call returns the layout root rather than the
        // parent. Passing parent still lets the root's layout attributes become LayoutParams of
        // the parent's type.
        View root = inflater.inflate(R.layout.activity_component_card, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so the binding's root is the inflated
            // view either way. This branch needs a non-null parent.
            parent.addView(root);
        }
        // Any id missing from the inflated layout surfaces here as the exception thrown by bind.
        return bind(root);
    }

}
