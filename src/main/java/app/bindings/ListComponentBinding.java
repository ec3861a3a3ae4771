/*
 * Inflates or wraps the list item component layout and exposes fifteen child views as typed
 * fields. They are the leading checkbox and icon, title, description and additional text, an error
 * message, the trailing button, checkbox, radio option, icon, title and description, and their
 * containers. Both inflate overloads end in bind, which builds the immutable holder only if all
 * fifteen ids resolve. Otherwise the first missing id is named in a NullPointerException. No field
 * here aliases the root.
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

import app.resources.R;
import app.inputpin.CheckboxGroupView;
import app.inputpin.ButtonView;
import app.inputpin.OptionView;

public final class ListComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentAdditional;

  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final LinearLayout contentLeading;

  @NonNull
  public final LinearLayout contentList;

  @NonNull
  public final TextView contentTitle;

  /**
   * Unlike the LinearLayout containers, this one is a ConstraintLayout; the lookup assigns to that
   * type, so the view under content_trailing must be one.
   */
  @NonNull
  public final ConstraintLayout contentTrailing;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final CheckboxGroupView leadingCheckbox;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ButtonView trailingButton;

  @NonNull
  public final CheckboxGroupView trailingCheckbox;

  @NonNull
  public final TextView trailingDescription;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final OptionView trailingRadioButton;

  @NonNull
  public final TextView trailingTitle;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ListComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentAdditional, @NonNull TextView contentDescription,
      @NonNull LinearLayout contentLeading, @NonNull LinearLayout contentList,
      @NonNull TextView contentTitle, @NonNull ConstraintLayout contentTrailing,
      @NonNull TextView errorMessage, @NonNull CheckboxGroupView leadingCheckbox,
      @NonNull ImageView leadingIcon, @NonNull ButtonView trailingButton,
      @NonNull CheckboxGroupView trailingCheckbox, @NonNull TextView trailingDescription,
      @NonNull ImageView trailingIcon, @NonNull OptionView trailingRadioButton,
      @NonNull TextView trailingTitle) {
    this.rootView = rootView;
    this.contentAdditional = contentAdditional;
    this.contentDescription = contentDescription;
    this.contentLeading = contentLeading;
    this.contentList = contentList;
    this.contentTitle = contentTitle;
    this.contentTrailing = contentTrailing;
    this.errorMessage = errorMessage;
    this.leadingCheckbox = leadingCheckbox;
    this.leadingIcon = leadingIcon;
    this.trailingButton = trailingButton;
    this.trailingCheckbox = trailingCheckbox;
    this.trailingDescription = trailingDescription;
    this.trailingIcon = trailingIcon;
    this.trailingRadioButton = trailingRadioButton;
    this.trailingTitle = trailingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the inflater hands back the list root; with
    // attachToParent true it is then added to a parent that must not be null.
    View root = inflater.inflate(R.layout.activity_component_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.content_additional;
      // Every one of the fifteen views is required, whichever ones a caller uses. A null from any
      // lookup exits the block with id still set to that lookup's id.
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

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.leading_checkbox;
      // CheckboxGroupView, ButtonView and OptionView come from the inputpin package. A view of
      // another class under these ids fails with ClassCastException at assignment, because the
      // generic result is cast to the local's type.
      CheckboxGroupView leadingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (leadingCheckbox == null) {
        break missingId;
      }

      id = R.id.leading_icon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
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

      id = R.id.trailing_icon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.trailing_radio_button;
      OptionView trailingRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (trailingRadioButton == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fifteen ids resolved.
      id = R.id.trailing_title;
      TextView trailingTitle = ViewBindings.findChildViewById(rootView, id);
      if (trailingTitle == null) {
        break missingId;
      }

      // The root is only cast, not looked up, so a root that is not a ConstraintLayout fails here,
      // after every lookup has succeeded.
      return new ListComponentBinding((ConstraintLayout) rootView, contentAdditional,
          contentDescription, contentLeading, contentList, contentTitle, contentTrailing,
          errorMessage, leadingCheckbox, leadingIcon, trailingButton, trailingCheckbox,
          trailingDescription, trailingIcon, trailingRadioButton, trailingTitle);
    }
    // Example: if content_title and error_message are both missing, the message names
    // content_title, the fifth id checked, since checks run in declaration order.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is read from StringLookup by key and the full resource name is appended.
    throw new NullPointerException(StringLookup.getDecodedStringCached("57851").concat(missingId));
  }
}
