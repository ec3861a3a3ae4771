package app.inapp.engine.view;

import android.view.View;

import ads.nativecampaign.model.InAppWidget;

public final class FocusChangeHandler implements View.OnFocusChangeListener {

    public final ViewEngine engine;
    public final InAppWidget widget;

    public FocusChangeHandler(ViewEngine engine, InAppWidget widget) {
        this.engine = engine;
        this.widget = widget;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is the view's new focus state; the widget is the one bound at construction.
        this.engine.onWidgetFocusChanged(this.widget, view, hasFocus);
    }
}
