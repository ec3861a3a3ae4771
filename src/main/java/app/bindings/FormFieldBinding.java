/*
 * Wraps the form field layout in a typed holder: a ConstraintLayout root with seventeen required
 * child views, among them the text input, its labels, the icons and the leading and trailing
 * containers. Both inflate overloads inflate the layout resource and hand the root to bind. bind
 * resolves each child id in a fixed order and builds the holder only when every one is found.
 * Callers therefore get either a fully populated binding or a NullPointerException naming the
 * first id that was not found.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FormFieldBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. It is kept private and handed out only through
   * getRootLayout and getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout apFormField;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final View border;

  @NonNull
  public final LinearLayout contentFormField;

  @NonNull
  public final LinearLayout contentFormFieldMinusPhoneBook;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconEye;

  @NonNull
  public final ImageView iconFlag;

  @NonNull
  public final ImageView iconPhoneBook;

  @NonNull
  public final TextView infromationLabel;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final ConstraintLayout leadingLayout;

  @NonNull
  public final LinearLayout leadingPhoneNumber;

  @NonNull
  public final TextView textRupiah;

  @NonNull
  public final LinearLayout trailingLayout;

  /**
   * Only bind calls this constructor, and only after all lookups have succeeded, so every field it
   * assigns is non-null.
   */
  private FormFieldBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout apFormField,
      @NonNull TextView areaCode, @NonNull View border, @NonNull LinearLayout contentFormField,
      @NonNull LinearLayout contentFormFieldMinusPhoneBook, @NonNull TextView errorMessage,
      @NonNull ImageView iconClose, @NonNull ImageView iconEye, @NonNull ImageView iconFlag,
      @NonNull ImageView iconPhoneBook, @NonNull TextView infromationLabel,
      @NonNull EditText inputField, @NonNull TextView inputLabel,
      @NonNull ConstraintLayout leadingLayout, @NonNull LinearLayout leadingPhoneNumber,
      @NonNull TextView textRupiah, @NonNull LinearLayout trailingLayout) {
    this.rootView = rootView;
    this.apFormField = apFormField;
    this.areaCode = areaCode;
    this.border = border;
    this.contentFormField = contentFormField;
    this.contentFormFieldMinusPhoneBook = contentFormFieldMinusPhoneBook;
    this.errorMessage = errorMessage;
    this.iconClose = iconClose;
    this.iconEye = iconEye;
    this.iconFlag = iconFlag;
    this.iconPhoneBook = iconPhoneBook;
    this.infromationLabel = infromationLabel;
    this.inputField = inputField;
    this.inputLabel = inputLabel;
    this.leadingLayout = leadingLayout;
    this.leadingPhoneNumber = leadingPhoneNumber;
    this.textRupiah = textRupiah;
    this.trailingLayout = trailingLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static FormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout_ attributes therefore get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, and attaching is done by hand afterwards.
    // attachToParent true therefore requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_component_form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it holds exactly the id that failed.
      // Lookups run in this order, so only the first missing child is reported. For example, if
      // both border and icon_eye are absent, the message names border.
      id = R.id.ap_form_field;
      LinearLayout apFormField = ViewBindings.findChildViewById(rootView, id);
      if (apFormField == null) {
        break missingId;
      }

      id = R.id.area_code;
      TextView areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.content_form_field;
      LinearLayout contentFormField = ViewBindings.findChildViewById(rootView, id);
      if (contentFormField == null) {
        break missingId;
      }

      id = R.id.content_form_field_minus_phone_book;
      LinearLayout contentFormFieldMinusPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (contentFormFieldMinusPhoneBook == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_eye;
      ImageView iconEye = ViewBindings.findChildViewById(rootView, id);
      if (iconEye == null) {
        break missingId;
      }

      id = R.id.icon_flag;
      ImageView iconFlag = ViewBindings.findChildViewById(rootView, id);
      if (iconFlag == null) {
        break missingId;
      }

      id = R.id.icon_phone_book;
      ImageView iconPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (iconPhoneBook == null) {
        break missingId;
      }

      id = R.id.infromation_label;
      TextView infromationLabel = ViewBindings.findChildViewById(rootView, id);
      if (infromationLabel == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_label;
      TextView inputLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputLabel == null) {
        break missingId;
      }

      id = R.id.leading_layout;
      ConstraintLayout leadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadingLayout == null) {
        break missingId;
      }

      id = R.id.leading_phone_number;
      LinearLayout leadingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (leadingPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_rupiah;
      TextView textRupiah = ViewBindings.findChildViewById(rootView, id);
      if (textRupiah == null) {
        break missingId;
      }

      id = R.id.trailing_layout;
      LinearLayout trailingLayout = ViewBindings.findChildViewById(rootView, id);
      if (trailingLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The root is cast only here, so a
      // root of another type fails with a ClassCastException rather than with the missing-id
      // message.
      return new FormFieldBinding((ConstraintLayout) rootView, apFormField, areaCode, border,
          contentFormField, contentFormFieldMinusPhoneBook, errorMessage, iconClose, iconEye,
          iconFlag, iconPhoneBook, infromationLabel, inputField, inputLabel, leadingLayout,
          leadingPhoneNumber, textRupiah, trailingLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. That name is
    // appended to a message prefix looked up by key in StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedString("57450").concat(missingId));
  }
}
