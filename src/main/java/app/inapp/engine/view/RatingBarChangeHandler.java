package app.inapp.engine.view;

import android.widget.RatingBar;

import ads.nativecampaign.model.InAppWidget;
import app.sdk.inapp.engine.model.rating.RatingWidgetConfig;

/**
 * While registered, keeps the engine, widget and rating reachable alongside the RatingBar.
 */
public final class RatingBarChangeHandler implements RatingBar.OnRatingBarChangeListener {

    public final ViewEngine engine;
    public final RatingWidgetConfig rating;
    public final InAppWidget widget;

    public RatingBarChangeHandler(ViewEngine engine, InAppWidget widget, RatingWidgetConfig rating) {
        this.engine = engine;
        this.widget = widget;
        this.rating = rating;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        // f is the new rating; z is true for user-made changes.
        this.engine._lambda$createCustomRatingBar$72$com_moengage_inapp_internal_engine_ViewEngine(this.widget, this.rating, ratingBar, f, z);
    }
}
