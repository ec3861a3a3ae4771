/*
 * Holds a LinearLayout root with a TextView, an OtpInputView, an inner LinearLayout and a
 * CircularProgressIndicator, all supplied by the caller.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.sdk.qris.component.ToolbarComponent;
import app.ui.keypad.NumericKeypad;
import app.config.OtpInputView;

public final class StatusPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final OtpInputView statusView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final CircularProgressIndicator progressBar;

  public StatusPanelBinding(@NonNull LinearLayout rootView, @NonNull NumericKeypad keypadView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout contentLayout,
      @NonNull TextView txtStatus, @NonNull OtpInputView statusView,
      @NonNull LinearLayout statusLayout, @NonNull ToolbarComponent toolbarView,
      @NonNull TextView txtMessage, @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.txtStatus = txtStatus;
    this.statusView = statusView;
    this.statusLayout = statusLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
