/*
 * Binds the failed recurring-biller-list layout and exposes its top app bar and its back-to-home
 * bottom bar; inflate creates the layout and passes it to bind, which finds both views by id and
 * throws a NullPointerException naming whichever one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

public final class BillerRecurringListFailedBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView btnBackToHome;

  @NonNull
  public final TopAppBarView toolbar;

  private BillerRecurringListFailedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView btnBackToHome, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerRecurringListFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerRecurringListFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but adding the view is deferred to the next step. A null
    // parent therefore works only while attachToParent is false.
    View root = inflater.inflate(R.layout.biller_recurring_list_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerRecurringListFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first missing view.
    // If btnBackToHome is missing, toolbar is never searched and the message names btnBackToHome.
    missingId: {
      id = R.id.btnBackToHome;
      BottomBarView btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up. Binding a root that is not a LinearLayoutCompat throws
      // ClassCastException here instead of the missing-id error.
      return new BillerRecurringListFailedBinding((LinearLayoutCompat) rootView, btnBackToHome,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failing id is appended to a prefix that StringLookup returns for a
    // fixed key.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53743").concat(missingId));
  }
}
