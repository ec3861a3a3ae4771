/*
 * Binds kyc_additional_document_guide, a LinearLayoutCompat root with three TextViews, to a typed
 * holder. inflate builds the view tree, using the parent only for layout params, optionally
 * attaches it, and passes the root to bind. bind finds the three children in order and throws,
 * naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;

public final class KycAdditionalDocumentGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvInstruction1;

  @NonNull
  public final TextView tvInstruction2;

  @NonNull
  public final TextView tvInstruction3;

  private KycAdditionalDocumentGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvInstruction1, @NonNull TextView tvInstruction2,
      @NonNull TextView tvInstruction3) {
    this.rootView = rootView;
    this.tvInstruction1 = tvInstruction1;
    this.tvInstruction2 = tvInstruction2;
    this.tvInstruction3 = tvInstruction3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KycAdditionalDocumentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycAdditionalDocumentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, the view bind casts; attaching happens
    // next only if asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.kyc_additional_document_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycAdditionalDocumentGuideBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Lookups run tvInstruction1, tvInstruction2, tvInstruction3. If only tvInstruction3 is
    // missing, the first two succeed, id ends as R.id.tvInstruction3, and that name goes into the
    // message.
    missingId: {
      id = R.id.tvInstruction1;
      TextView tvInstruction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction1 == null) {
        break missingId;
      }

      id = R.id.tvInstruction2;
      TextView tvInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction2 == null) {
        break missingId;
      }

      id = R.id.tvInstruction3;
      TextView tvInstruction3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new KycAdditionalDocumentGuideBinding((LinearLayoutCompat) rootView, tvInstruction1,
          tvInstruction2, tvInstruction3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's full resource name is appended to a StringDecoder prefix to form the
    // exception message.
    throw new NullPointerException(StringDecoder.getDecodedStringCached("54404").concat(missingId));
  }
}
