/*
 * Inflates the fullscreen info dialog layout and holds typed references to its root and ten child
 * views: two Material buttons, three Lottie animation views, four text labels and one linear
 * layout. inflate looks each child up by id in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 * getRoot and getRootLayout return the same root object, typed as View for the ViewBinding
 * interface and as LinearLayoutCompat for direct use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.di.core.R;

public final class DialogInfoFullscreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnOkFirst;

  @NonNull
  public final MaterialButton btnOkSecond;

  @NonNull
  public final LottieAnimationView imgIconFail;

  @NonNull
  public final LottieAnimationView imgIconProcessing;

  @NonNull
  public final LottieAnimationView imgIconSuccess;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelMerchantName;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelTransactionDate;

  @NonNull
  public final LinearLayout layoutMerchantInfo;

  /**
   * Stores the views as given and checks none of them; inflate passes only views it has already
   * confirmed are non-null.
   */
  public DialogInfoFullscreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnOkFirst, @NonNull MaterialButton btnOkSecond,
      @NonNull LottieAnimationView imgIconFail, @NonNull LottieAnimationView imgIconProcessing,
      @NonNull LottieAnimationView imgIconSuccess, @NonNull TextView labelDescription,
      @NonNull TextView labelMerchantName, @NonNull TextView labelTitle,
      @NonNull TextView labelTransactionDate, @NonNull LinearLayout layoutMerchantInfo) {
    this.rootView = rootView;
    this.btnOkFirst = btnOkFirst;
    this.btnOkSecond = btnOkSecond;
    this.imgIconFail = imgIconFail;
    this.imgIconProcessing = imgIconProcessing;
    this.imgIconSuccess = imgIconSuccess;
    this.labelDescription = labelDescription;
    this.labelMerchantName = labelMerchantName;
    this.labelTitle = labelTitle;
    this.labelTransactionDate = labelTransactionDate;
    this.layoutMerchantInfo = layoutMerchantInfo;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  public LinearLayoutCompat getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the detached root of the layout is returned. The
    // caller must add it to a window or view itself, and no parent layout params are generated for
    // it by this call.
    View rootView = inflater.inflate(R.layout.jaldezo_sdk_dlg_info_fullscreen, null, false);
    // Each lookup breaks out on a missing child; the id left in "id" names it in the exception.
    int id;
    missingId: {
      // Lookups run top to bottom, so only the earliest missing view is reported and later ones
      // are never searched.
      id = R.id.btnOkFirst;
      MaterialButton btnOkFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnOkFirst == null) {
        break missingId;
      }

      id = R.id.btnOkSecond;
      MaterialButton btnOkSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnOkSecond == null) {
        break missingId;
      }

      id = R.id.imgIconFail;
      LottieAnimationView imgIconFail = ViewBindings.findChildViewById(rootView, id);
      if (imgIconFail == null) {
        break missingId;
      }

      id = R.id.imgIconProcessing;
      LottieAnimationView imgIconProcessing = ViewBindings.findChildViewById(rootView, id);
      if (imgIconProcessing == null) {
        break missingId;
      }

      id = R.id.imgIconSuccess;
      LottieAnimationView imgIconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSuccess == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelMerchantName;
      TextView labelMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (labelMerchantName == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labelTransactionDate;
      TextView labelTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (labelTransactionDate == null) {
        break missingId;
      }

      id = R.id.layoutMerchantInfo;
      LinearLayout layoutMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchantInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a
      // LinearLayoutCompat.
      return new DialogInfoFullscreenBinding((LinearLayoutCompat) rootView, btnOkFirst, btnOkSecond,
          imgIconFail, imgIconProcessing, imgIconSuccess, labelDescription, labelMerchantName,
          labelTitle, labelTransactionDate, layoutMerchantInfo);
    }
    // Reached only through a break, since success returns inside the block. getResourceName turns
    // the int id into its package:id/name form, so a missing second button is reported with a name
    // ending in id/btnOkSecond.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from StringDecoder's cache, and the resource name is appended after it.
    throw new NullPointerException(StringDecoder.getDecodedStringCached("57351").concat(missingId));
  }
}
