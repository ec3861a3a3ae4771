/*
 * Binds the location search dialog sheet. Its LinearLayout root holds a close icon, a content
 * container, a title, an autocomplete search field, a result list, and a not-found panel with an
 * icon, header and description. bind resolves nine child ids in declaration order and throws with
 * the resource name of the first missing id. The dlgParent field is not looked up but is taken
 * from the root itself. Because every field is required, a layout lacking any of these views
 * cannot be bound by this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.HistoryRecyclerView;

public final class LocationSearchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cornerCloseBtn;

  @NonNull
  public final LinearLayout dialogContent;

  /**
   * Same object as the private rootView; it is filled from the root view, not from an id lookup.
   */
  @NonNull
  public final LinearLayout dlgParent;

  @NonNull
  public final TextView errorListDescription;

  @NonNull
  public final TextView errorListHeader;

  @NonNull
  public final AutoCompleteTextView fieldSearch;

  @NonNull
  public final ImageView iconLocationNotFound;

  /**
   * Container for the not-found state. iconLocationNotFound, errorListHeader and
   * errorListDescription are each resolved from the root, not through this container.
   */
  @NonNull
  public final ConstraintLayout itemNotFound;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final HistoryRecyclerView rvItemName;

  private LocationSearchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cornerCloseBtn, @NonNull LinearLayout dialogContent,
      @NonNull LinearLayout dlgParent, @NonNull TextView errorListDescription,
      @NonNull TextView errorListHeader, @NonNull AutoCompleteTextView fieldSearch,
      @NonNull ImageView iconLocationNotFound, @NonNull ConstraintLayout itemNotFound,
      @NonNull TextView labelTitle, @NonNull HistoryRecyclerView rvItemName) {
    this.rootView = rootView;
    this.cornerCloseBtn = cornerCloseBtn;
    this.dialogContent = dialogContent;
    this.dlgParent = dlgParent;
    this.errorListDescription = errorListDescription;
    this.errorListHeader = errorListHeader;
    this.fieldSearch = fieldSearch;
    this.iconLocationNotFound = iconLocationNotFound;
    this.itemNotFound = itemNotFound;
    this.labelTitle = labelTitle;
    this.rvItemName = rvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path below, with the id variable
    // recording which lookup failed.
    missingId: {
      id = R.id.corner_close_btn;
      ImageView cornerCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (cornerCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // This step cannot return null, so id is left at dialog_content until the next assignment
      // overwrites it. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout dlgParent = (LinearLayout) rootView;

      id = R.id.error_list_description;
      TextView errorListDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorListDescription == null) {
        break missingId;
      }

      id = R.id.error_list_header;
      TextView errorListHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorListHeader == null) {
        break missingId;
      }

      id = R.id.field_search;
      AutoCompleteTextView fieldSearch = ViewBindings.findChildViewById(rootView, id);
      if (fieldSearch == null) {
        break missingId;
      }

      id = R.id.icon_location_not_found;
      ImageView iconLocationNotFound = ViewBindings.findChildViewById(rootView, id);
      if (iconLocationNotFound == null) {
        break missingId;
      }

      id = R.id.item_not_found;
      ConstraintLayout itemNotFound = ViewBindings.findChildViewById(rootView, id);
      if (itemNotFound == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.rv_item_name;
      HistoryRecyclerView rvItemName = ViewBindings.findChildViewById(rootView, id);
      if (rvItemName == null) {
        break missingId;
      }

      // The rootView and dlgParent arguments are the same LinearLayout, so getRoot and dlgParent
      // return one view.
      return new LocationSearchDialogBinding((LinearLayout) rootView, cornerCloseBtn, dialogContent,
          dlgParent, errorListDescription, errorListHeader, fieldSearch, iconLocationNotFound,
          itemNotFound, labelTitle, rvItemName);
    }
    // Example: if item_not_found is absent, the lookups from the close button through
    // icon_location_not_found succeed. id is left as item_not_found, and its resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54315").concat(missingId));
  }

  @NonNull
  public static LocationSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the sheet's own root rather than the parent, which
    // bind requires. addView below attaches it only when asked, and a null parent combined with
    // true throws there.
    View root = inflater.inflate(R.layout.bjj_dlg_sheet_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
