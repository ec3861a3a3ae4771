/*
 * Holds a LinearLayout root with three CardViews, a CheckboxGroupView, an ImageView, an inner
 * LinearLayout and four TextViews, all handed in by the caller. Nothing here inflates or looks up
 * views, and getRoot and getRootLayout return the same root object.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.inputpin.CheckboxGroupView;

public final class CardListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvListCard;

  @NonNull
  public final CardView cvSender;

  @NonNull
  public final CardView cvReceiver;

  @NonNull
  public final CheckboxGroupView header;

  @NonNull
  public final ImageView merchantProductText;

  @NonNull
  public final LinearLayout paySendListLayout;

  @NonNull
  public final TextView senderCardNumber;

  @NonNull
  public final TextView senderCardTotal;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtValue;

  public CardListBinding(@NonNull LinearLayout rootView, @NonNull CardView cvListCard,
      @NonNull CardView cvSender, @NonNull CardView cvReceiver,
      @NonNull CheckboxGroupView header, @NonNull ImageView imageView5,
      @NonNull ImageView imageView7, @NonNull ImageView merchantProductText,
      @NonNull LinearLayout paySendListLayout, @NonNull TextView sellerName,
      @NonNull TextView senderBankName, @NonNull TextView senderCardNumber,
      @NonNull TextView senderCardTotal, @NonNull TextView txtLabel,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.cvListCard = cvListCard;
    this.cvSender = cvSender;
    this.cvReceiver = cvReceiver;
    this.header = header;
    this.merchantProductText = merchantProductText;
    this.paySendListLayout = paySendListLayout;
    this.senderCardNumber = senderCardNumber;
    this.senderCardTotal = senderCardTotal;
    this.txtLabel = txtLabel;
    this.txtValue = txtValue;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
