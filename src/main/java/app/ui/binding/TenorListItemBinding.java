/*
 * Binds one tenor list row: a LinearLayoutCompat root holding a single RadioButton. inflate
 * creates the row from R.layout.paylater_tenor_list_item and passes it to bind. bind looks up
 * rb_tenor and throws with that id's name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class TenorListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only child found by id; the row itself is reached through getRoot.
   */
  @NonNull
  public final RadioButton rbTenor;

  private TenorListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton rbTenor) {
    this.rootView = rootView;
    this.rbTenor = rbTenor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TenorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the row is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.paylater_tenor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenorListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With a single lookup, any missing-view error from this class always names rb_tenor.
      id = R.id.rb_tenor;
      RadioButton rbTenor = ViewBindings.findChildViewById(rootView, id);
      if (rbTenor == null) {
        break missingId;
      }

      // The cast assumes the row's root element is a LinearLayoutCompat.
      return new TenorListItemBinding((LinearLayoutCompat) rootView, rbTenor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The looked-up text is joined to rb_tenor's resource name to form the exception message.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52821").concat(missingId));
  }
}
