/*
 * Forwards each rating change from a RatingBar to ViewEngine.onCustomRatingChanged, together with
 * the widget and rating config fixed at construction.
 */
package app.inapp.engine.view;

import android.widget.RatingBar;

import ads.nativecampaign.model.InAppWidget;
import com.sdk.inapp.internal.model.customrating.RatingWidgetConfig;

public final class RatingBarChangeHandler implements RatingBar.OnRatingBarChangeListener {

    public final ViewEngine engine;
    public final RatingWidgetConfig rating;
    public final InAppWidget widget;

    /**
     * The constructor takes the widget before the rating config, the same order
     * onCustomRatingChanged receives them, ahead of the listener's own arguments.
     */
    public RatingBarChangeHandler(ViewEngine engine, InAppWidget widget, RatingWidgetConfig rating) {
        this.engine = engine;
        this.widget = widget;
        this.rating = rating;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float newRating, boolean fromUser) {
        // fromUser is true for user-made changes.
        this.engine.onCustomRatingChanged(this.widget, this.rating, ratingBar, newRating, fromUser);
    }
}
