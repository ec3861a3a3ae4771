/*
 * Holds a LinearLayout root with a MaterialButton, title and message TextViews, an OtpInputView
 * and a CircularProgressIndicator, all passed in by the caller.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.config.OtpInputView;

public final class ProgressStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final OtpInputView logoView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  public ProgressStatusBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnTryAgain, @NonNull TextView lblMessage,
      @NonNull TextView lblTitle, @NonNull TextView lblInfo, @NonNull LinearLayout linearLayout4,
      @NonNull OtpInputView logoView, @NonNull LinearLayout parentLinearLayout,
      @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.lblMessage = lblMessage;
    this.lblTitle = lblTitle;
    this.logoView = logoView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
