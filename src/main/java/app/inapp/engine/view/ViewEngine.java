/*
 * Builds the Android view tree for one in-app campaign from a ContainerCampaign payload and
 * returns it from createInApp, or null if building fails. buildInAppLayout makes a RelativeLayout
 * root and fills it with a popup container, built recursively by createContainerLayout and
 * createViewForWidget, and an optional close button; it then lays out the root, gives it a
 * background and clips it. Sizes are resolved against the frame dimensions from ViewCreationMeta,
 * and computeWidgetDimensions adds each container's border allowance to the dimensions handed
 * down. Several fields are shared across the build and must be set in order:
 * primaryContainerExcludeDimen before createPopUpContainer, popUpId before the recursion,
 * popUpView before the close button is positioned, and nudgeBuilder before the layout step that
 * uses it. Clicks, focus changes and custom rating changes call back into the public methods,
 * which run campaign actions against the finished root view.
 */
package app.inapp.engine.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.strings.StringLookup;
import app.sdk.inapp.internal.engine.ActionClickListener;

import com.sdk.inapp.R;
import com.sdk.inapp.model.actions.ViewHolderState;
import com.sdk.inapp.internal.engine.builder.ImageNudgeBuilder;
import com.sdk.inapp.internal.engine.builder.NudgeBuilder;
import com.sdk.inapp.internal.engine.builder.NudgeViewBuilder;
import com.sdk.inapp.internal.engine.builder.ResizeableNudgeBuilder;
import com.sdk.inapp.internal.ActionHandler;
import app.campaign.trigger.ActivityTracker;
import app.campaign.trigger.CampaignUtils;
import com.sdk.inapp.internal.image.ImageManager;
import ads.nativecampaign.model.Margin;
import com.sdk.inapp.internal.model.TextComponent;
import ads.nativecampaign.model.ContainerCampaign;
import ads.nativecampaign.model.InAppWidget;
import ads.nativecampaign.model.InAppContainer;
import com.sdk.inapp.internal.model.actions.ButtonAction;
import com.sdk.inapp.internal.model.Spacing;
import com.sdk.inapp.internal.model.Border;
import com.sdk.inapp.internal.model.WidgetHolder;
import com.sdk.inapp.internal.model.enums.ViewType;
import com.sdk.inapp.internal.model.enums.DisplaySize;
import com.sdk.inapp.internal.model.enums.WidgetType;
import com.sdk.inapp.internal.model.enums.Orientation;
import ads.nativecampaign.model.ViewCreationMeta;
import ads.nativecampaign.model.Insets2;
import com.sdk.inapp.internal.model.customrating.RatingIcon;
import com.sdk.inapp.internal.model.customrating.RatingWidgetConfig;
import com.sdk.inapp.internal.model.style.InAppStyle;
import com.sdk.inapp.internal.model.style.ButtonStyle;
import com.sdk.inapp.internal.model.style.StyleAttributes;
import com.sdk.inapp.internal.model.style.CloseButtonStyle;
import com.sdk.inapp.internal.model.style.ContainerStyle;
import com.sdk.inapp.internal.model.style.RatingStyle;
import com.sdk.inapp.internal.widgets.ratingbar.StarRatingBar;
import com.sdk.inapp.internal.widgets.ratingbar.CustomRatingBar;
import com.sdk.inapp.internal.exceptions.ViewRenderException;
import com.sdk.inapp.internal.exceptions.InAppException;
import com.sdk.inapp.internal.exceptions.ViewBuildException;
import app.model.SdkInstance;
import app.model.EngineContext;
import app.device.id.ContextServices;
import app.device.id.ContextUtils;
import sdk.platform.core.instance.app.AppExecutors;

import java.io.File;
import java.util.List;

public class ViewEngine extends BaseViewEngine {

    /**
     * Prefix of every static log-text helper at the end of the class; each helper appends its
     * argument to it.
     */
    private static final String TAG = StringLookup.get("84225");
    /**
     * The four close-button constants are dp values, multiplied by densityScale before use. At
     * density 2.0 the 42 dp box becomes 84 px, the 24 dp icon 48 px and the 6 dp padding 12 px on
     * each side. The 21 dp offset becomes 42 px, half the box.
     */
    private static final int CLOSE_BUTTON_SIZE = 42;
    private static final int CLOSE_BUTTON_PADDING = 6;
    private static final int CLOSE_BUTTON_MARGIN = 21;
    private static final int CLOSE_BUTTON_IMAGE_SIZE = 24;

    private final ContainerCampaign payload;
    private final ImageManager imageManager;
    /**
     * Frame size taken from ViewCreationMeta. Percent-based padding and margins are measured
     * against it, as are the widget sizes that ViewUtils.resolveDimension returns.
     * createContainerLayout has a parameter with the same name, so inside that method only
     * this.parentViewDimensions refers to this field.
     */
    private final EngineContext parentViewDimensions;
    /**
     * Display density of the constructor's context. It turns style values such as border widths,
     * rating height and the close-button constants into pixels, truncating through int casts.
     */
    private final float densityScale;
    /**
     * Added to the top margin of the root layout, for two template types only, in
     * applyContainerLayout.
     */
    private final int statusBarHeight;
    /**
     * Only createCustomRatingBar uses this factory; every other widget kind is built directly in
     * this class.
     */
    private final WidgetFactory widgetFactory;
    private final ViewCreationMeta viewCreationMeta;
    private final SdkInstance sdkInstance;
    /**
     * Border allowance of the primary container in pixels: twice its border width on each axis, or
     * 0 x 0 when it lacks a background or a border. buildInAppLayout sets it before it calls
     * createPopUpContainer, which reads it both as the starting child dimensions and as the
     * padding given to applyRelativeBackground. It stays null until a build starts.
     */
    private EngineContext primaryContainerExcludeDimen;

    /**
     * Root view of the built campaign. Action callbacks and the key listener receive it, so those
     * callbacks act on the whole campaign rather than on the view that was clicked or focused.
     */
    private View inAppView;
    /**
     * The popup container returned by createPopUpContainer. positionCloseButton aligns the close
     * button to its id, so this field must be assigned before that call.
     */
    private View popUpView;
    /**
     * Set by createButton when a button's focused-state style asks for start focus; when several
     * do, the last one built wins. createInApp hands this view to the focus setup and falls back
     * to the root when it is null.
     */
    private View startFocusView = null;

    /**
     * Created in the constructor for one template type only, otherwise null. createImageView may
     * replace it with an ImageNudgeBuilder and createNudgeView with a NudgeViewBuilder.
     * applyContainerLayout, applyRelativeBackground and the full-screen size lookup in
     * createImageView use whichever builder is current when they run.
     */
    private NudgeBuilder nudgeBuilder = null;

    /**
     * Id of the popup container. createContainerLayout compares each container's id with it to
     * tell the popup, which is laid out in a RelativeLayout, from nested containers.
     */
    private int popUpId;

    /**
     * Hands the application context to the base class and WidgetFactory but the given context to
     * ImageManager. Density is read once here, so all later pixel sizes use the density of this
     * context.
     */
    public ViewEngine(
            Context context,
            SdkInstance sdkInstance,
            ContainerCampaign payload,
            ViewCreationMeta viewCreationMeta) {
        super(context.getApplicationContext(), payload, viewCreationMeta);
        this.sdkInstance = sdkInstance;
        this.payload = payload;
        this.imageManager = new ImageManager(context, sdkInstance);
        this.parentViewDimensions = viewCreationMeta.getParentDimensions();
        this.statusBarHeight = viewCreationMeta.getStatusBarHeight();
        this.densityScale = context.getResources().getDisplayMetrics().density;
        this.widgetFactory = new WidgetFactory(context.getApplicationContext(), sdkInstance, viewCreationMeta, payload, densityScale);
        this.viewCreationMeta = viewCreationMeta;
        // Only a payload whose template type matches this one gets a NudgeBuilder up front. For
        // other templates nudgeBuilder stays null unless an image or nudge widget sets it during
        // the build.
        if (payload.getTemplateType().equals(StringLookup.get("84226"))) {
            this.nudgeBuilder = new NudgeBuilder(sdkInstance, viewCreationMeta, payload, densityScale);
        }
    }

    /**
     * A widget with a null action list is logged and gets no click listener. Otherwise the
     * listener is given this engine and the list, so a click leads to onActionClicked with the
     * same list.
     */
    private void addAction(View view, List<ViewHolderState> actions) {
        if (actions == null) {
            sdkInstance.logger.log(() -> StringLookup.get("84241"));
            return;
        }
        sdkInstance.logger.log(() -> StringLookup.get("84242") + actions);
        view.setOnClickListener(new ActionClickListener(this, actions));
    }

    /** A click on a widget with [actions]: each runs, in order, against the root inAppView. */
    public void onActionClicked(List<ViewHolderState> actions, View v) {
        // Actions need the foreground activity from ActivityTracker. When there is none, the click
        // is logged and no action runs at all. A new ActionHandler is made for each click.
        Activity activity = ActivityTracker.INSTANCE.getActivity();
        if (activity == null) {
            sdkInstance.logger.log(() -> StringLookup.get("84243"));
            return;
        }
        ActionHandler actionHandler = new ActionHandler(activity, sdkInstance);
        // The actions run in list order, and each receives inAppView, the root, and the payload. A
        // later action therefore sees whatever an earlier one changed in the root.
        for (ViewHolderState action : actions) {
            sdkInstance.logger.log(() -> StringLookup.get("84244") + action);
            actionHandler.onActionPerformed(inAppView, action, payload);
        }
    }

    /**
     * applyDimension returns a float, and the int cast truncates it. For example, 15 dp at density
     * 1.5 gives 22.5, which becomes 22 px, and 40 dp at density 2.75 gives exactly 110 px.
     */
    private int dpToPixels(double dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Builds a Button sized from the style's resolved dimensions. Its height is raised to the
     * style's minimum when the button measures shorter than that minimum. For one template type
     * its width is reduced by the accumulated border allowance passed in as padding.
     */
    private View createButton(InAppWidget widget, Orientation orientation, EngineContext padding) {
        sdkInstance.logger.log(() -> StringLookup.get("84245") + widget);
        Button button = new Button(getContext());
        setTextContent(button, widget.getComponent());

        ButtonStyle style = (ButtonStyle) widget.getComponent().style;
        sdkInstance.logger.log(() -> StringLookup.get("84246") + style);
        button.setTextSize(style.getFont().getSize());
        if (style.getFont().getColor() != null)
            button.setTextColor(ViewUtils.createTextColorStateList(sdkInstance, style));

        Resources resources = getContext().getResources();
        String resourceName = style.getFont().getName();
        String packageName = getContext().getPackageName();
        // getIdentifier returns 0 when the named font resource does not exist in the app package.
        // In that case the button keeps its default typeface.
        int fontResourceId = resources.getIdentifier(resourceName, StringLookup.get("84228"), packageName);
        if (fontResourceId > 0) {
            Typeface buttonTypeface = ResourcesCompat.getFont(getContext(), fontResourceId);
            button.setTypeface(buttonTypeface);
        }

        EngineContext viewDimens = ViewUtils.resolveDimension(parentViewDimensions, widget.getComponent().style);
        sdkInstance.logger.log(() -> StringLookup.get("84247") + viewDimens);

        Insets2 buttonPadding = convertPadding(style.getPadding());
        sdkInstance.logger.log(() -> StringLookup.get("84248") + buttonPadding);

        // Padding is set before measureView, so the measured height includes it, and the
        // minimum-height check compares against the padded height.
        button.setPadding(buttonPadding.left, buttonPadding.top, buttonPadding.right, buttonPadding.bottom);
        EngineContext viewSize = measureView(button);
        sdkInstance.logger.log(() -> StringLookup.get("84249") + viewSize);
        int minHeight = dpToPixels(style.getMinHeight());
        sdkInstance.logger.log(() -> StringLookup.get("84250") + minHeight);
        // The minimum is compared with the measured height, not with the resolved one. At density
        // 3.0, a minimum of 40 dp is 120 px; if the button measures 96 px, the height becomes 120.
        // If it measures 130 px, the resolved height stays in place.
        if (minHeight > viewSize.height) {
            viewDimens.height = minHeight;
        }
        // For this template only, the width loses the border allowance passed down by
        // computeWidgetDimensions. For example, a 900 px width with a 12 px allowance becomes 888
        // px.
        if (payload.getTemplateType().equals(StringLookup.get("84229"))) {
            viewDimens.width -= padding.width;
        }
        sdkInstance.logger.log(() -> StringLookup.get("84251") + viewDimens);
        // When the primary container has a display size, the button fills its parent's width and
        // only the height comes from the style; otherwise both come from viewDimens.
        LinearLayout.LayoutParams layoutParams = (getPrimaryContainerStyle().getDisplaySize() != null) ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewDimens.height)
                : new LinearLayout.LayoutParams(viewDimens.width, viewDimens.height);
        ViewUtils.applyGravity(layoutParams, orientation, style);
        Insets2 margin = ViewUtils.createSpacing(sdkInstance, parentViewDimensions, style.getMargin());
        layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom);
        button.setLayoutParams(layoutParams);

        Drawable drawable = ViewUtils.createBackgroundStateDrawable(sdkInstance, densityScale, style);
        ViewUtils.applyBackgroundClip(button, drawable, payload.getTemplateType());
        Integer textAlignment = ViewUtils.toGravity(style.getTextAlignment());
        // Gravity.CENTER is always part of the gravity. A null alignment leaves the text centred,
        // and a non-null one is combined with CENTER, so the text stays centred on the axis the
        // alignment does not set.
        button.setGravity(Gravity.CENTER | (textAlignment != null ? textAlignment : Gravity.CENTER));
        if (style.getFocusedStateStyle() != null && style.getFocusedStateStyle().getHasStartFocus()) {
            startFocusView = button;
        }
        return button;
    }

    /**
     * Builds an image widget from a bitmap or GIF sized from the style, or, for a GIF in a primary
     * container with a display size, hands the view to an ImageNudgeBuilder and returns what that
     * builder creates. When image loading is unsupported it throws UnsupportedOperationException,
     * which createInApp counts under its own stat.
     */
    private View createImageView(InAppWidget widget, Orientation orientation, RelativeLayout popupOverlay, EngineContext parentDimensions)
            throws ViewRenderException, ViewBuildException, InAppException {
        sdkInstance.logger.log(() -> StringLookup.get("84263") + widget);
        boolean isGifImage = ContextUtils.isGif(widget.getComponent().content);
        if (!ContextServices.isImageLoadingSupported()) {
            sdkInstance.logger.log(2, () -> StringLookup.get("84264"));
            throw new UnsupportedOperationException(StringLookup.get("84231"));
        }
        ImageView imageView = new ImageView(getContext());
        StyleAttributes style = (StyleAttributes) widget.getComponent().style;
        ContainerStyle primaryContainerStyle = getPrimaryContainerStyle();
        // The full-screen path requires both a GIF and a display size on the primary container. In
        // that case the image takes the primary container's dimensions instead of its own style's.
        boolean isFullScreenDisplay = isGifImage && primaryContainerStyle.getDisplaySize() != null;
        EngineContext imageViewSize;
        if (isFullScreenDisplay) {
            imageViewSize = ViewUtils.resolveDimension(parentViewDimensions, primaryContainerStyle);
        } else {
            imageViewSize = ViewUtils.resolveDimension(parentViewDimensions, style);
        }
        sdkInstance.logger.log(() -> StringLookup.get("84265") + imageViewSize);
        sdkInstance.logger.log(() -> StringLookup.get("84266") + parentDimensions);
        if (isFullScreenDisplay) {
            this.nudgeBuilder = new ImageNudgeBuilder(getContext(), sdkInstance, viewCreationMeta, payload, densityScale, imageView);
        }
        // A FULLSCREEN primary container overrides the resolved size with the current
        // nudgeBuilder's full-screen dimensions. This applies to both GIFs and bitmaps.
        if (primaryContainerStyle.getDisplaySize() == DisplaySize.FULLSCREEN) {
            EngineContext fullScreenViewDimension = nudgeBuilder.getFullScreenViewDimension(primaryContainerStyle);
            sdkInstance.logger.log(() -> StringLookup.get("84267") + fullScreenViewDimension);
            imageViewSize.width = fullScreenViewDimension.width;
            imageViewSize.height = fullScreenViewDimension.height;
        }
        // The image is smaller than its view by the border allowance passed in. For example, a 900
        // x 600 view with a 12 x 12 allowance gives an 888 x 588 target. The loaders then replace
        // that height with one that keeps the image's aspect ratio.
        EngineContext imageSize = new EngineContext(imageViewSize.width - parentDimensions.width, imageViewSize.height - parentDimensions.height);
        if (isGifImage) {
            loadGifImage(imageView, isFullScreenDisplay, widget, style, imageSize, style.getBorder());
        } else {
            loadBitmap(imageView, widget, imageSize, style.getBorder());
        }
        // Reads the width and height that loadGifImage or loadBitmap set on the view, so one of
        // them must have run first. The values are copied into FrameLayout params so that gravity
        // and margins can be applied.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imageView.getLayoutParams().width, imageView.getLayoutParams().height);
        if (isFullScreenDisplay) {
            layoutParams.gravity = Gravity.CENTER;
        } else {
            ViewUtils.applyGravity(layoutParams, orientation, style);
        }

        Insets2 margin = ViewUtils.createSpacing(sdkInstance, parentViewDimensions, style.getMargin());
        sdkInstance.logger.log(() -> StringLookup.get("84268") + margin);
        layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom);
        imageView.setLayoutParams(layoutParams);
        Insets2 padding = convertPadding(style.getPadding());
        sdkInstance.logger.log(() -> StringLookup.get("84269") + padding);
        imageView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        sdkInstance.logger.log(() -> StringLookup.get("84270") + widget + StringLookup.get("84271"));
        // On the full-screen path the prepared imageView is not returned directly. The
        // ImageNudgeBuilder made above, which holds it, builds the returned view.
        if (isFullScreenDisplay) {
            sdkInstance.logger.log(() -> StringLookup.get("84272"));
            return ((ImageNudgeBuilder) this.nudgeBuilder).createView(orientation, popupOverlay, parentDimensions);
        }
        return imageView;
    }

    /**
     * Builds an editable star rating bar. Its star count, step, colour and border come from the
     * RatingStyle, its width from the resolved dimensions and its height from the style's real
     * height times density. For example, 32 at density 2.5 gives 80 px.
     */
    private StarRatingBar createRatingBar(InAppWidget widget, Orientation orientation, EngineContext padding) {
        sdkInstance.logger.log(() -> StringLookup.get("84280") + widget);
        StarRatingBar ratingBar = new StarRatingBar(getContext());
        ratingBar.setIsIndicator(false);
        RatingStyle style = (RatingStyle) widget.getComponent().style;
        ratingBar.setNumStars(style.getNumberOfStars());
        // A half step lets the user pick 3.5 of 5 stars; otherwise only whole stars can be chosen.
        if (style.isHalfStepAllowed()) {
            ratingBar.setStepSize(0.5f);
        } else {
            ratingBar.setStepSize(1f);
        }
        ratingBar.setColor(ViewUtils.getColor(style.getColor()));
        EngineContext dimen = ViewUtils.resolveDimension(parentViewDimensions, style);
        EngineContext ratingSize = new EngineContext(dimen.width, (int) (style.getRealHeight() * densityScale));
        // As in createButton, only this template type subtracts the accumulated border allowance
        // from the width.
        if (payload.getTemplateType().equals(StringLookup.get("84236"))) {
            ratingSize.width -= padding.width;
        }
        sdkInstance.logger.log(() -> StringLookup.get("84281") + ratingSize);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ratingSize.width, ratingSize.height);
        ViewUtils.applyGravity(layoutParams, orientation, style);
        Insets2 margin = ViewUtils.createSpacing(sdkInstance, parentViewDimensions, style.getMargin());
        layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom);
        ratingBar.setLayoutParams(layoutParams);
        // The drawable gets only a border, never a fill colour, so a rating bar without a border
        // gets an empty GradientDrawable as its clipped background.
        GradientDrawable drawable = new GradientDrawable();
        if (style.getBorder() != null) {
            ViewUtils.applyBorder(style.getBorder(), drawable, densityScale);
        }
        ViewUtils.applyBackgroundClip(ratingBar, drawable, payload.getTemplateType());
        return ratingBar;
    }

    /**
     * Builds a TextView whose style is read as a ButtonStyle, so text and button widgets share
     * font, colour, padding, margin and border handling. Unlike a button, a text view always loses
     * the border allowance from its width, and it wraps its content in height.
     */
    private TextView createTextView(InAppWidget widget, Orientation orientation, EngineContext padding) {
        sdkInstance.logger.log(() -> StringLookup.get("84282") + widget);
        TextView textView = new TextView(getContext());
        setTextContent(textView, widget.getComponent());

        ButtonStyle style = (ButtonStyle) widget.getComponent().style;
        textView.setTextSize(style.getFont().getSize());

        if (style.getFont().getColor() != null)
            textView.setTextColor(ViewUtils.createTextColorStateList(sdkInstance, style));

        Resources resources = getContext().getResources();
        String resourceName = style.getFont().getName();
        String packageName = getContext().getPackageName();
        int fontResourceId = resources.getIdentifier(resourceName, StringLookup.get("84237"), packageName);
        if (fontResourceId > 0) {
            Typeface buttonTypeface = ResourcesCompat.getFont(getContext(), fontResourceId);
            textView.setTypeface(buttonTypeface);
        }

        EngineContext viewDimens = ViewUtils.resolveDimension(parentViewDimensions, widget.getComponent().style);
        viewDimens.width -= padding.width;
        sdkInstance.logger.log(() -> StringLookup.get("84283") + viewDimens);
        sdkInstance.logger.log(() -> StringLookup.get("84284") + padding);
        // WRAP_CONTENT replaces the resolved height, so long text can grow the view and with it
        // the container measured later.
        viewDimens.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        Insets2 textPadding = convertPadding(style.getPadding());
        sdkInstance.logger.log(() -> StringLookup.get("84285") + textPadding);
        textView.setPadding(textPadding.left, textPadding.top, textPadding.right, textPadding.bottom);
        sdkInstance.logger.log(() -> StringLookup.get("84286") + viewDimens);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(viewDimens.width, viewDimens.height);
        ViewUtils.applyGravity(layoutParams, orientation, style);
        Insets2 margin = ViewUtils.createSpacing(sdkInstance, parentViewDimensions, style.getMargin());
        layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom);
        textView.setLayoutParams(layoutParams);
        GradientDrawable drawable = new GradientDrawable();
        if (style.getBackground() != null && style.getBackground().getColor() != null)
            drawable.setColor(ViewUtils.getColor(style.getBackground().getColor()));

        if (style.getBorder() != null) {
            ViewUtils.applyBorder(style.getBorder(), drawable, densityScale);
        }
        ViewUtils.applyBackgroundClip(textView, drawable, payload.getTemplateType());
        Integer textAlignment = ViewUtils.toGravity(style.getTextAlignment());
        // An explicit alignment is combined with CENTER. Without one, the text is centred unless
        // the template type matches and the widget is not FEEDBACK_TEXT, in which case TextView's
        // default gravity stays.
        if (textAlignment != null) {
            textView.setGravity(Gravity.CENTER | textAlignment);
        } else if (!payload.getTemplateType().equals(StringLookup.get("84238")) || widget.getViewType() == ViewType.FEEDBACK_TEXT) {
            textView.setGravity(Gravity.CENTER);
        }

        textView.setVisibility(style.getVisibility().toViewVisibility());
        // -1 means no line limit. Any other value caps the lines and ends cut-off text with an
        // ellipsis.
        if (style.getMaxLines() != -1) {
            textView.setMaxLines(style.getMaxLines());
            textView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        }
        return textView;
    }

    /**
     * Used by createButton, createImageView, applyRelativeBackground and applyViewLayoutParams. A
     * payload without a primary container makes all of them throw IllegalStateException, which
     * createInApp logs before returning null.
     */
    private ContainerStyle getPrimaryContainerStyle() throws IllegalStateException {
        if (payload.getPrimaryContainer() == null) {
            throw new IllegalStateException(StringLookup.get("84240"));
        }

        return (ContainerStyle) payload.getPrimaryContainer().style;
    }

    /**
     * Colours a nested container and, when it has a border, gives it a border drawable. That
     * drawable also receives the fill colour, so that as the background it carries both the border
     * and the colour.
     */
    private void applyLinearBackground(LinearLayout container, ContainerStyle style) {
        // 1. draw color
        if (style.getBackground() != null && style.getBackground().getColor() != null)
            container.setBackgroundColor(ViewUtils.getColor(style.getBackground().getColor()));

        // 2. draw border
        if (style.getBorder() != null) {
            GradientDrawable drawable = ViewUtils.applyBorder(style.getBorder(), densityScale);
            if (style.getBackground() != null && style.getBackground().getColor() != null) {
                drawable.setColor(ViewUtils.getColor(style.getBackground().getColor()));
            }
            ViewUtils.applyBackgroundClip(container, drawable, payload.getTemplateType());
        }
    }

    /**
     * Gives a RelativeLayout its background: an image or GIF view inserted beneath its children,
     * or a colour-and-border drawable, followed by padding for the border width. Without a
     * background style nothing is done, including the border padding. createPopUpContainer passes
     * false for shouldSetTranslateY, and buildInAppLayout passes true.
     */
    private void applyRelativeBackground(RelativeLayout popupOverlay, ContainerStyle style, EngineContext popUpDimens, Boolean shouldSetTranslateY, EngineContext padding) throws ViewRenderException {
        sdkInstance.logger.log(() -> StringLookup.get("84308"));
        if (style.getBackground() == null) {
            return;
        }
        // border width and radius, if any
        int borderPadding;
        int radius;

        if (style.getBorder() != null) {
            borderPadding = (int) (style.getBorder().getWidth() * densityScale);
            // The radius is only logged here; any rounding comes from the border handling in
            // ViewUtils and CampaignUtils.
            radius = (int) style.getBorder().getRadius();
        } else {
            borderPadding = 0;
            radius = 0;
        }
        sdkInstance.logger.log(() -> StringLookup.get("84309") + borderPadding + StringLookup.get("84310") + radius);

        // set the background content
        if (style.getBackground().getContent() != null) {
            sdkInstance.logger.log(() -> StringLookup.get("84311"));
            if (!ContextServices.isImageLoadingSupported()) {
                sdkInstance.logger.log(2, () -> StringLookup.get("84312"));
                throw new UnsupportedOperationException(StringLookup.get("84324"));
            }

            ImageView popupPayloadBackground = new ImageView(getContext());
            RelativeLayout.LayoutParams layoutParams;
            // With a display size set, the background fills the layout. It is only adjusted
            // further when the current nudgeBuilder is a ResizeableNudgeBuilder; other builders
            // just log.
            if (getPrimaryContainerStyle().getDisplaySize() != null) {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (nudgeBuilder instanceof ResizeableNudgeBuilder) {
                    ((ResizeableNudgeBuilder) nudgeBuilder).handleBackgroundImageForResizeableNudge(style, popupPayloadBackground);
                } else {
                    sdkInstance.logger.log(1, () -> StringLookup.get("84313"));
                }
            } else {
                // Without a display size, the image is sized to the popup minus the border
                // allowance, and the height keeps the allowance only when shouldSetTranslateY is
                // true. For example, 900 x 600 with a 12 x 12 allowance gives 888 x 588 for false
                // and 888 x 600 for true.
                int height = popUpDimens.height;
                if (!shouldSetTranslateY) {
                    height = popUpDimens.height - padding.height;
                }
                layoutParams = new RelativeLayout.LayoutParams(popUpDimens.width - padding.width, height);
            }

            popupPayloadBackground.setLayoutParams(layoutParams);
            popupPayloadBackground.setScaleType(ImageView.ScaleType.FIT_XY);

            // A GIF must already exist as a file from the image manager, and a bitmap must both
            // load and scale. Any missing step throws ViewRenderException, which createInApp
            // counts as a render failure.
            if (ContextUtils.isGif(style.getBackground().getContent())) {
                File gifFromUrl = imageManager.getGifFromUrl(style.getBackground().getContent(), payload.getCampaignId());
                if (gifFromUrl != null && gifFromUrl.exists()) {
                    CampaignUtils.loadImage(super.getContext(), sdkInstance, popupPayloadBackground, gifFromUrl, style.getBorder(), densityScale, true);
                } else {
                    throw new ViewRenderException(StringLookup.get("84321"));
                }
            } else {
                Bitmap backgroundImage = imageManager.getImageFromUrl(super.getContext(), style.getBackground().getContent(), payload.getCampaignId());
                if (backgroundImage == null) {
                    throw new ViewRenderException(StringLookup.get("84323"));
                }
                Bitmap scaledBitmap = ViewUtils.scaleBitmap(backgroundImage, popUpDimens);
                if (scaledBitmap == null) {
                    throw new ViewRenderException(StringLookup.get("84322"));
                }
                CampaignUtils.loadImage(super.getContext(), sdkInstance, popupPayloadBackground, scaledBitmap, style.getBorder(), densityScale, false);
            }
            // Index 0 puts the background image first in drawing order, so every child added to
            // the overlay draws on top of it.
            popupOverlay.addView(popupPayloadBackground, 0);
        } else {
            GradientDrawable drawable = new GradientDrawable();
            if (style.getBackground().getColor() != null)
                drawable.setColor(ViewUtils.getColor(style.getBackground().getColor()));

            if (style.getBorder() != null) {
                ViewUtils.applyBorder(style.getBorder(), drawable, densityScale);
            }
            ViewUtils.applyBackgroundClip(popupOverlay, drawable, payload.getTemplateType());
        }
        // Runs for both background kinds, inset by the border width in pixels, so that content
        // does not cover the border.
        ViewUtils.applyBorderPadding(borderPadding, popupOverlay);
    }

    private void setTextContent(TextView textView, TextComponent component) {
        // Turning all-caps off shows the campaign text as written; Android button themes commonly
        // capitalise button text by default.
        textView.setText(component.content);
        textView.setAllCaps(false);
    }

    /**
     * Builds one widget's view according to its view type, then gives it an id, click actions,
     * focus navigation and focusability. Types without a case, CLOSE_BUTTON among them, end in an
     * InAppException that names the type.
     */
    private View createViewForWidget(InAppWidget inApp, Orientation orientation, RelativeLayout popupOverlay, EngineContext dimensions) throws ViewRenderException, InAppException, ViewBuildException {
        sdkInstance.logger.log(() -> StringLookup.get("84288") + inApp);
        sdkInstance.logger.log(() -> StringLookup.get("84289") + dimensions);
        View inAppWidgetView;
        switch (inApp.getViewType()) {
            case VIEW_TYPE_TEXT:
            case FEEDBACK_TEXT:
                inAppWidgetView = createTextView(inApp, orientation, dimensions);
                break;
            case VIEW_TYPE_IMAGE:
                inAppWidgetView = createImageView(inApp, orientation, popupOverlay, dimensions);
                break;
            case VIEW_TYPE_BUTTON:
                inAppWidgetView = createButton(inApp, orientation, dimensions);
                break;
            case VIEW_TYPE_RATING:
                inAppWidgetView = createRatingBar(inApp, orientation, dimensions);
                break;
            case FEEDBACK_NUDGE:
                inAppWidgetView = createNudgeView(inApp, orientation, popupOverlay, dimensions);
                break;
            case FEEDBACK_RATING:
                inAppWidgetView = createCustomRatingBar(inApp, orientation, dimensions);
                break;
            default:
                inAppWidgetView = null;
        }
        if (inAppWidgetView == null)
            throw new InAppException(StringLookup.get("84239") + inApp.getViewType());

        // Widget ids are offset by 30000 and container ids by 20000, so a widget and a container
        // that share id 5 become 30005 and 20005 and do not collide in the view hierarchy.
        inAppWidgetView.setId(inApp.getId() + 30000);

        inAppWidgetView.setClickable(true);
        addAction(inAppWidgetView, inApp.getActions());
        ViewUtils.setNextFocusIds(sdkInstance, inAppWidgetView, inApp.getNextFocusNavigation());
        // Focusability in touch mode follows the same flag. Only focusable widgets get a
        // FocusChangeHandler, which is given this engine and the widget.
        boolean isFocusable = inApp.getComponent().style.isFocusable();
        inAppWidgetView.setFocusable(isFocusable);
        inAppWidgetView.setFocusableInTouchMode(isFocusable);
        if (isFocusable) {
            inAppWidgetView.setOnFocusChangeListener(new FocusChangeHandler(this, inApp));
        }
        return inAppWidgetView;
    }

    /** A focusable widget gained or lost the focus. */
    public void onWidgetFocusChanged(InAppWidget inApp, View focusView, boolean hasFocus) {
        sdkInstance.logger.log(() -> StringLookup.get("84290") + hasFocus);
        try {
            if (hasFocus) {
                ViewUtils.setOnKeyListener(getContext(), sdkInstance, focusView, inAppView, payload);
            }
            ViewUtils.applyFocusTextSize(sdkInstance, focusView, inApp, hasFocus);
        } catch (Throwable e) {
            sdkInstance.logger.log(1, e, () -> StringLookup.get("84291"));
        }
    }

    /**
     * Loads the widget's bitmap and sets the view's size to the target width with the bitmap's
     * aspect ratio. When content is null it returns without setting layout params. A failed decode
     * or scale throws ViewRenderException.
     */
    private void loadBitmap(ImageView imageView, InAppWidget imageWidget, EngineContext imageSize, Border border) throws ViewRenderException {
        sdkInstance.logger.log(() -> StringLookup.get("84295"));
        if (imageWidget.getComponent().content == null) {
            return;
        }

        Bitmap decodedBitmap = imageManager.getImageFromUrl(getContext(), imageWidget.getComponent().content, payload.getCampaignId());
        if (decodedBitmap == null) {
            throw new ViewRenderException(StringLookup.get("84316"));
        }

        EngineContext originalImageSize = new EngineContext(decodedBitmap.getWidth(), decodedBitmap.getHeight());
        sdkInstance.logger.log(() -> StringLookup.get("84296") + originalImageSize);
        // Multiplying before dividing keeps integer precision. For example, a 1200 x 800 bitmap at
        // a target width of 888 gives 800 * 888 / 1200 = 592 px high.
        imageSize.height = originalImageSize.height * imageSize.width / originalImageSize.width;
        sdkInstance.logger.log(() -> StringLookup.get("84297") + imageSize);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize.width, imageSize.height);
        imageView.setLayoutParams(params);

        Bitmap scaledBitmap = ViewUtils.scaleBitmap(decodedBitmap, imageSize);
        if (scaledBitmap == null) {
            throw new ViewRenderException(StringLookup.get("84315"));
        }

        // The bitmap is scaled to the exact view size before it is handed over with the border.
        // The false flag marks it as a still image, and the GIF paths pass true.
        CampaignUtils.loadImage(super.getContext(), sdkInstance, imageView, scaledBitmap, border, densityScale, false);
        sdkInstance.logger.log(() -> StringLookup.get("84298"));
    }

    /**
     * Turns a Spacing into pixel insets: left and right relative to the frame width, top and
     * bottom relative to the frame height. A zero side skips the conversion and stays 0. Insets2
     * takes its arguments in the order left, right, top, bottom, unlike setPadding.
     */
    private Insets2 convertPadding(Spacing spacing) {
        int left = spacing.left != 0 ? ViewUtils.toPercentSize(spacing.left, parentViewDimensions.width) : 0, right = spacing.right != 0 ? ViewUtils.toPercentSize(spacing.right, parentViewDimensions.width) : 0, top = spacing.top != 0 ? ViewUtils.toPercentSize(spacing.top, parentViewDimensions.height) : 0, bottom = spacing.bottom != 0 ? ViewUtils.toPercentSize(spacing.bottom, parentViewDimensions.height) : 0;
        Insets2 padding = new Insets2(left, right, top, bottom);
        sdkInstance.logger.log(() -> StringLookup.get("84314") + padding);
        return padding;
    }

    /**
     * Builds the close button from the campaign image, or from the bundled close drawable when
     * that image cannot be loaded. The box is 42 dp wide and at most as tall as the primary
     * container; the icon is scaled to 24 dp and padded by 6 dp.
     */
    private View createCloseButton(InAppWidget closeButton, EngineContext parentDimensions) {
        sdkInstance.logger.log(() -> StringLookup.get("84252") + closeButton);
        Bitmap closeButtonBitmap = imageManager.getImageFromUrl(super.getContext(), closeButton.getComponent().content, payload.getCampaignId());
        if (closeButtonBitmap == null) {
            closeButtonBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.moengage_inapp_close);
        }

        ImageView closeButtonView = new ImageView(getContext());

        // The height is capped by the container height. At density 3.0 the box is 126 px wide, and
        // against a 100 px container it becomes 126 x 100.
        EngineContext imageSize = new EngineContext(
                (int) (CLOSE_BUTTON_SIZE * densityScale),
                (int) (Math.min(CLOSE_BUTTON_SIZE * densityScale, parentDimensions.height)));

        EngineContext scaledSize = new EngineContext((int) (CLOSE_BUTTON_IMAGE_SIZE * densityScale), (int) (CLOSE_BUTTON_IMAGE_SIZE * densityScale));
        Bitmap scaledBitmap = ViewUtils.scaleBitmap(closeButtonBitmap, scaledSize);
        closeButtonView.setImageBitmap(scaledBitmap);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageSize.width, imageSize.height);
        Insets2 padding = new Insets2((int) (CLOSE_BUTTON_PADDING * densityScale), (int) (CLOSE_BUTTON_PADDING * densityScale), (int) (CLOSE_BUTTON_PADDING * densityScale), (int) (CLOSE_BUTTON_PADDING * densityScale));
        closeButtonView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        closeButtonView.setLayoutParams(layoutParams);
        closeButtonView.setClickable(true);

        addAction(closeButtonView, closeButton.getActions());
        return closeButtonView;
    }

    /**
     * Passing MeasureSpec.UNSPECIFIED as the whole spec means mode UNSPECIFIED with size 0, so the
     * view reports its natural size for the padding and layout params it has at that moment.
     */
    private EngineContext measureView(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return new EngineContext(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * WidgetFactory builds the bar. The listener added here is given this engine, the widget and
     * its RatingWidgetConfig, so changes reach onCustomRatingChanged with that config.
     */
    private CustomRatingBar createCustomRatingBar(InAppWidget inAppWidget, Orientation orientation, EngineContext padding) {
        sdkInstance.logger.log(() -> StringLookup.get("84256") + inAppWidget);
        CustomRatingBar ratingBar = widgetFactory.createCustomRatingBar(inAppWidget, orientation, padding);
        RatingWidgetConfig component = (RatingWidgetConfig) inAppWidget.getComponent();
        ratingBar.setOnRatingBarChangeListener(new RatingBarChangeHandler(this, inAppWidget, component));
        sdkInstance.logger.log(() -> StringLookup.get("84262"));
        return ratingBar;
    }

    /** A rating chosen on a custom rating bar: its icon's description goes with the widget's first action. */
    public void onCustomRatingChanged(InAppWidget inAppWidget, RatingWidgetConfig component, android.widget.RatingBar ratingBar, float rating, boolean fromUser) {
        try {
            sdkInstance.logger.log(() -> StringLookup.get("84257") + rating);
            ButtonAction primaryAction = ViewUtils.getFirstAction(inAppWidget.getActions());
            if (primaryAction == null) {
                sdkInstance.logger.log(() -> StringLookup.get("84258"));
                return;
            }
            // The rating is cast to int, so 3.5 picks the icon for 3. When no icon exists for that
            // value, the change is logged and no action runs.
            RatingIcon ratingIcon = component.getRatingIcons().get((int) rating);
            if (ratingIcon == null) {
                sdkInstance.logger.log(1, () -> StringLookup.get("84259") + rating);
                return;
            }
            // The icon's description is written into the first action before the activity check.
            // It therefore stays set even when no activity is available and the action does not
            // run.
            ViewUtils.setActionContent(primaryAction.getActions(), ratingIcon.getDescription());

            Activity activity = ActivityTracker.INSTANCE.getActivity();
            if (activity == null) {
                sdkInstance.logger.log(() -> StringLookup.get("84260"));
                return;
            }

            ActionHandler actionHandler = new ActionHandler(activity, sdkInstance);
            actionHandler.onActionPerformed(inAppView, primaryAction, payload);
        } catch (Throwable t) {
            sdkInstance.logger.log(1, t, () -> StringLookup.get("84261"));
        }
    }

    /**
     * Sets all four RelativeLayout margins as percentages of the frame. Unlike convertPadding,
     * zero values are passed to toPercentSize as well.
     */
    private void applyMargins(RelativeLayout.LayoutParams params, InAppStyle style) {
        Margin margin = style.getMargin();
        params.leftMargin = ViewUtils.toPercentSize(margin.left, parentViewDimensions.width);
        params.rightMargin = ViewUtils.toPercentSize(margin.right, parentViewDimensions.width);
        params.topMargin = ViewUtils.toPercentSize(margin.top, parentViewDimensions.height);
        params.bottomMargin = ViewUtils.toPercentSize(margin.bottom, parentViewDimensions.height);
    }

    /**
     * Sizes a GIF view from the style's real width and height and loads the file on the main
     * thread. A file that is missing or not on disk throws ViewRenderException before any layout
     * params are set.
     */
    private void loadGifImage(ImageView gif, boolean shouldKeepCenter, InAppWidget inAppWidget, StyleAttributes style, EngineContext imageSize, Border border) throws ViewRenderException {
        sdkInstance.logger.log(() -> StringLookup.get("84299"));
        File gifFromUrl = imageManager.getGifFromUrl(inAppWidget.getComponent().content, payload.getCampaignId());
        if (gifFromUrl == null || !gifFromUrl.exists()) {
            throw new ViewRenderException(StringLookup.get("84317"));
        }
        sdkInstance.logger.log(() -> StringLookup.get("84300") + new EngineContext((int) style.getRealWidth(), (int) style.getRealHeight()));
        // Float arithmetic, then truncation. For example, a real size of 300 x 200 at a target
        // width of 888 gives 200 * 888 / 300 = 592 px.
        imageSize.height = (int) (style.getRealHeight() * imageSize.width / style.getRealWidth());
        sdkInstance.logger.log(() -> StringLookup.get("84301") + imageSize);

        // A centred GIF is in the full-screen case and goes into a FrameLayout, stretched with
        // FIT_XY. Otherwise it gets LinearLayout params and FIT_CENTER keeps its aspect ratio
        // inside the box.
        if (shouldKeepCenter) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imageSize.width, imageSize.height);
            layoutParams.gravity = Gravity.CENTER;
            gif.setLayoutParams(layoutParams);
            gif.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            gif.setLayoutParams(new LinearLayout.LayoutParams(imageSize.width, imageSize.height));
            gif.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        // Loading is posted to the main thread, so it runs after this method returns. Its failures
        // are only logged and never reach createInApp's failure stats.
        AppExecutors.INSTANCE.getMainThread().post(() -> {
            try {
                CampaignUtils.loadImage(super.getContext(), sdkInstance, gif, gifFromUrl, border, densityScale, true);
            } catch (Throwable err) {
                sdkInstance.logger.log(1, err, () -> StringLookup.get("84302"));
            }
        });
        sdkInstance.logger.log(() -> StringLookup.get("84303"));
    }

    /**
     * Returns a new size equal to parentSize plus twice the container's border width in pixels,
     * counted only when the container has both a background and a border. For example, a 2-width
     * border at density 3.0 gives 6 px, so a 12 x 12 parent size becomes 24 x 24. Each nested
     * level adds its own allowance again.
     */
    private EngineContext computeWidgetDimensions(InAppContainer container, EngineContext parentSize) {
        sdkInstance.logger.log(() -> StringLookup.get("84292"));
        ContainerStyle containerStyle = (ContainerStyle) container.style;
        int borderPadding = containerStyle.getBackground() == null || containerStyle.getBorder() == null ? 0 : (int) (containerStyle.getBorder().getWidth() * densityScale);
        EngineContext totalPadding = new EngineContext(borderPadding * 2, borderPadding * 2);
        sdkInstance.logger.log(new EngineStyleExcludeSupplier(this));
        sdkInstance.logger.log(() -> StringLookup.get("84293") + totalPadding);
        totalPadding.width += parentSize.width;
        totalPadding.height += parentSize.height;
        sdkInstance.logger.log(() -> StringLookup.get("84294") + totalPadding);
        return totalPadding;
    }

    /**
     * Builds the popup container: a RelativeLayout around the LinearLayout content, with percent
     * margins, padding, a background sized to the content, and alignment. popUpId is set first so
     * that createContainerLayout recognises this container and leaves its margins and background
     * to this method.
     */
    private View createPopUpContainer(InAppContainer container, RelativeLayout popupOverlay) throws InAppException, ViewRenderException, ViewBuildException {
        RelativeLayout popupContainer = new RelativeLayout(getContext());
        popUpId = container.getId();
        // The child dimensions start from a copy of the primary border allowance and then add this
        // container's own allowance. This needs buildInAppLayout to have set
        // primaryContainerExcludeDimen already.
        View containerView = createContainerLayout(container, popupOverlay, computeWidgetDimensions(container, new EngineContext(primaryContainerExcludeDimen.width, primaryContainerExcludeDimen.height)));
        if (containerView == null) {
            throw new InAppException(StringLookup.get("84232"));
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        ContainerStyle style = (ContainerStyle) container.style;

        applyMargins(params, container.style);
        popupContainer.setLayoutParams(params);

        Insets2 padding = convertPadding(style.getPadding());
        popupContainer.setPadding(padding.left, padding.top, padding.right, padding.bottom);

        EngineContext viewDimens = ViewUtils.resolveDimension(parentViewDimensions, container.style);
        EngineContext measuredSize = measureView(containerView);
        // The background takes the resolved width but the measured content height, so a popup
        // taller than its style still gets a background that covers it.
        EngineContext width = new EngineContext(viewDimens.width, measuredSize.height);
        sdkInstance.logger.log(() -> StringLookup.get("84275") + width);
        applyRelativeBackground(popupContainer, style, width, false, primaryContainerExcludeDimen);
        popupContainer.addView(containerView);
        ViewUtils.setRelativeAlignment(sdkInstance, popupContainer, payload.getAlignment());
        // We should always set the id to this will be used for child view position
        popupContainer.setId(12345);
        return popupContainer;
    }

    /**
     * Replaces nudgeBuilder with a NudgeViewBuilder and returns the view it creates. The later
     * layout and background steps then use this builder.
     */
    private View createNudgeView(InAppWidget nudge, Orientation orientation, RelativeLayout popupOverlay, EngineContext padding) throws ViewBuildException, InAppException {
        sdkInstance.logger.log(() -> StringLookup.get("84287"));
        this.nudgeBuilder = new NudgeViewBuilder(getContext(), sdkInstance, viewCreationMeta, payload, imageManager, densityScale, nudge);
        return ((NudgeViewBuilder) this.nudgeBuilder).createView(orientation, popupOverlay, padding);
    }

    /**
     * For one template type, the close button is aligned to the popup's top corner and pulled out
     * by 21 dp on the side and top, so it overlaps the popup edge by half its 42 dp box. At
     * density 2.0 with a zero percent margin, that is -42 px on each. Other templates use the
     * parent's edge.
     */
    private void positionCloseButton(View closeButtonView, CloseButtonStyle style) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeButtonView.getLayoutParams();
        switch (style.getPosition()) {
            case TOP_LEFT:
                if (payload.getTemplateType().equals(StringLookup.get("84227"))) {
                    params.addRule(RelativeLayout.ALIGN_TOP, popUpView.getId());
                    params.addRule(RelativeLayout.ALIGN_LEFT, popUpView.getId());
                    // The float result is narrowed back to int by the compound assignment. The
                    // percent margin from the style is added first, then the offset is subtracted.
                    params.leftMargin += ViewUtils.toPercentSize(style.getMargin().left, parentViewDimensions.width) - CLOSE_BUTTON_MARGIN * densityScale;
                } else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                break;
            case TOP_RIGHT:
                if (payload.getTemplateType().equals(StringLookup.get("84227"))) {
                    params.rightMargin += (ViewUtils.toPercentSize(style.getMargin().right, parentViewDimensions.width) - CLOSE_BUTTON_MARGIN * densityScale);
                    params.addRule(RelativeLayout.ALIGN_TOP, popUpView.getId());
                    params.addRule(RelativeLayout.ALIGN_RIGHT, popUpView.getId());
                } else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                break;
        }

        if (payload.getTemplateType().equals(StringLookup.get("84227"))) {
            params.topMargin -= (int) (CLOSE_BUTTON_MARGIN * densityScale);
        }
        // Positions other than TOP_LEFT and TOP_RIGHT add no alignment rule; for the one template
        // type only the top offset is applied.
        closeButtonView.setLayoutParams(params);
    }

    /**
     * Returns the first holder of the given type in list order, or null when there is none.
     * buildInAppLayout relies on this to take the first container and the first widget.
     */
    private WidgetHolder findWidgetByType(List<WidgetHolder> widgets, WidgetType type) {
        for (WidgetHolder widget : widgets) {
            if (widget.getType() == type) {
                return widget;
            }
        }
        return null;
    }

    /**
     * Builds the root RelativeLayout: the popup container first, then the close button drawn above
     * it, then the root's layout, background and outline clipping. The primary container needs
     * both a CONTAINER child and a first WIDGET child of type CLOSE_BUTTON; otherwise
     * IllegalStateException is thrown.
     */
    private View buildInAppLayout(InAppContainer primaryContainer) throws InAppException, ViewRenderException, IllegalStateException, ViewBuildException {
        sdkInstance.logger.log(() -> StringLookup.get("84276"));
        // Create a new RelativeLayout to hold the content
        RelativeLayout inAppView = new RelativeLayout(getContext());
        ContainerStyle style = (ContainerStyle) primaryContainer.style;
        // Computed with a 0 x 0 base, so it holds only the primary container's border allowance,
        // which createPopUpContainer needs next.
        primaryContainerExcludeDimen = computeWidgetDimensions(primaryContainer, new EngineContext(0, 0));
        inAppView.setId(primaryContainer.getId() + 20000);

        WidgetHolder widgetHolder = findWidgetByType(primaryContainer.widgets, WidgetType.CONTAINER);
        if (widgetHolder == null) {
            throw new IllegalStateException(StringLookup.get("84233"));
        }

        InAppContainer inAppContainer = (InAppContainer) widgetHolder.getInAppWidget();
        View popupView = createPopUpContainer(inAppContainer, inAppView);
        if (popupView == null) {
            throw new InAppException(StringLookup.get("84235"));
        }
        popUpView = popupView;

        inAppView.addView(popupView);

        widgetHolder = findWidgetByType(primaryContainer.widgets, WidgetType.WIDGET);
        if (widgetHolder == null) {
            throw new IllegalStateException(StringLookup.get("84233"));
        }

        InAppWidget closeButton = (InAppWidget) widgetHolder.getInAppWidget();
        // The first WIDGET child must be the close button even when it is not displayed; any other
        // view type aborts the build.
        if (closeButton.getViewType() != ViewType.CLOSE_BUTTON) {
            throw new IllegalStateException(StringLookup.get("84234"));
        }
        EngineContext primaryContainerDimension = ViewUtils.resolveDimension(parentViewDimensions, style);
        sdkInstance.logger.log(() -> StringLookup.get("84277") + primaryContainerDimension);
        // The root is measured after the popup has been added, and the taller of that measurement
        // and the style height is used. Content that grows past the style height therefore
        // enlarges the primary container.
        EngineContext behindContainerSize = measureView(inAppView);
        sdkInstance.logger.log(() -> StringLookup.get("84278") + behindContainerSize);
        primaryContainerDimension.height = Math.max(primaryContainerDimension.height, behindContainerSize.height);
        // The close button is added after the popup, so it draws on top of it. Its height is
        // capped by the primary container's height.
        if (closeButton.getComponent().style.getDisplay()) {
            View closeButtonView = createCloseButton(closeButton, primaryContainerDimension);
            positionCloseButton(closeButtonView, (CloseButtonStyle) closeButton.getComponent().style);
            inAppView.addView(closeButtonView);
        }
        applyContainerLayout(primaryContainer, primaryContainerDimension, inAppView);
        // Passing true keeps the full height for the background image, and only the width loses
        // the border allowance.
        applyRelativeBackground(inAppView, (ContainerStyle) primaryContainer.style, primaryContainerDimension, true, primaryContainerExcludeDimen);
        // Clipping to the outline keeps the children inside the root's background shape, so
        // rounded corners from the background also cut the content.
        inAppView.setClipToOutline(true);
        sdkInstance.logger.log(() -> StringLookup.get("84279"));
        return inAppView;
    }

    /**
     * Builds a LinearLayout holding each displayed child widget or nested container, recursing for
     * containers. Each child receives this container's border allowance added to the incoming
     * dimensions. Children with display off are skipped and never added. A child that yields no
     * view causes an InAppException.
     */
    private View createContainerLayout(InAppContainer container, RelativeLayout popupOverlay, EngineContext parentViewDimensions) throws InAppException, ViewRenderException, ViewBuildException {
        LinearLayout viewGroup = new LinearLayout(getContext());
        switch (container.orientation) {
            case HORIZONTAL:
                viewGroup.setOrientation(LinearLayout.HORIZONTAL);
                break;
            case VERTICAL:
                viewGroup.setOrientation(LinearLayout.VERTICAL);
                break;
        }

        View view = null;
        for (WidgetHolder widget : container.widgets) {
            switch (widget.getType()) {
                case WIDGET: {
                    InAppWidget child = (InAppWidget) widget.getInAppWidget();
                    if (!child.getComponent().style.getDisplay()) {
                        sdkInstance.logger.log(() -> StringLookup.get("84253") + child);
                        continue;
                    }
                    view = createViewForWidget(child, container.orientation, popupOverlay, computeWidgetDimensions(container, parentViewDimensions));
                }
                break;
                case CONTAINER: {
                    InAppContainer child = (InAppContainer) widget.getInAppWidget();
                    if (!child.style.getDisplay()) {
                        sdkInstance.logger.log(() -> StringLookup.get("84254") + child);
                        continue;
                    }
                    view = createContainerLayout(child, popupOverlay, computeWidgetDimensions(container, parentViewDimensions));
                }
                break;
            }

            if (view == null) {
                throw new InAppException(StringLookup.get("84230"));
            }

            viewGroup.addView(view);
        }

        sdkInstance.logger.log(() -> StringLookup.get("84255") + container.style);
        // The popup container gets RelativeLayout params because createPopUpContainer places it in
        // a RelativeLayout; nested containers sit in a LinearLayout and get LinearLayout params.
        applyViewLayoutParams(viewGroup, container.style, popUpId == container.getId());

        // Now we need to set the background of container
        ContainerStyle style = (ContainerStyle) container.style;

        // The popup's margins, padding and background are applied by createPopUpContainer, so only
        // nested containers get them here.
        if (popUpId != container.getId()) {
            // setting Background of the container
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
            // This uses this.parentViewDimensions, the frame, because the parameter of the same
            // name holds the accumulated border allowance.
            ViewUtils.applyMargins(layoutParams, container.style, this.parentViewDimensions);
            viewGroup.setLayoutParams(layoutParams);
            ViewUtils.applyGravity(layoutParams, container.orientation, style);
            Insets2 padding = convertPadding(style.getPadding());
            int borderPadding = (style.getBackground() != null && style.getBorder() != null) ? (int) (style.getBorder().getWidth() * densityScale) : 0;
            // The border width is added to each side only when both a background and a border
            // exist, matching computeWidgetDimensions. For example, 10 px of padding and a 6 px
            // border give 16 px on each side.
            viewGroup.setPadding(padding.left + borderPadding, padding.top + borderPadding, padding.right + borderPadding, padding.bottom + borderPadding);
            applyLinearBackground(viewGroup, style);
        }

        ViewUtils.setContainerAlignment(viewGroup, style.getContentAlignment());
        viewGroup.setId(container.getId() + 20000);
        return viewGroup;
    }

    /**
     * Sets the root's size, margins and padding. For one template type the current nudgeBuilder
     * lays out the root; others get the given width, a full-height layout, and percent margins.
     * For two template types the top margin also includes the status bar height, so the content
     * starts below the status bar.
     */
    private void applyContainerLayout(InAppContainer container, EngineContext parentDimensions, RelativeLayout parent) throws InAppException {
        sdkInstance.logger.log(() -> StringLookup.get("84304"));
        ContainerStyle style = (ContainerStyle) container.style;
        Insets2 spacing = ViewUtils.createSpacing(sdkInstance, this.parentViewDimensions, container.style.getMargin());
        if (payload.getTemplateType().equals(StringLookup.get("84318")) || payload.getTemplateType().equals(StringLookup.get("84319"))) {
            // Insets2 takes left, right, top, bottom, so the status bar height goes into the top
            // value here.
            spacing = new Insets2(spacing.left, spacing.right, spacing.top + statusBarHeight, spacing.bottom);
        }
        if (payload.getTemplateType().equals(StringLookup.get("84320"))) {
            // On this path the computed spacing is not applied; the builder alone sets the root's
            // layout.
            this.nudgeBuilder.applyLayout(parent, style, parentDimensions);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(parentDimensions.width, ViewGroup.LayoutParams.MATCH_PARENT);

            layoutParams.setMargins(spacing.left, spacing.top, spacing.right, spacing.bottom);
            parent.setLayoutParams(layoutParams);
        }

        Insets2 padding = convertPadding(container.style.getPadding());
        parent.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        sdkInstance.logger.log(() -> StringLookup.get("84305"));
    }

    /**
     * Sets layout params whose height is the larger of the resolved and the measured height. For a
     * FULLSCREEN primary container the height is instead MATCH_PARENT. Measuring happens before
     * the new params are set, so the view reports the natural height of its content.
     */
    private void applyViewLayoutParams(View ofWhat, InAppStyle style, Boolean isParent) {
        EngineContext dimen = ViewUtils.resolveDimension(parentViewDimensions, style);
        sdkInstance.logger.log(() -> StringLookup.get("84306") + dimen);
        EngineContext viewSize = measureView(ofWhat);
        sdkInstance.logger.log(() -> StringLookup.get("84307") + viewSize);
        dimen.height = Math.max(dimen.height, viewSize.height);
        if (getPrimaryContainerStyle().getDisplaySize() == DisplaySize.FULLSCREEN) {
            dimen.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        ViewGroup.LayoutParams layoutParams = isParent ? new RelativeLayout.LayoutParams(dimen.width, dimen.height) : new LinearLayout.LayoutParams(dimen.width, dimen.height);

        ofWhat.setLayoutParams(layoutParams);
    }

    /** Log text of createInApp: the campaign being built. */
    public String createInAppStartLog() {
        return StringLookup.get("84328") + payload.getCampaignId();
    }

    /** Log text of createInApp: the frame it is built for. */
    public String createInAppFrameLog() {
        return StringLookup.get("84329") + parentViewDimensions + StringLookup.get("84330") + statusBarHeight;
    }

    /** Log text of computeWidgetDimensions: the primary container's border allowance. */
    public String styleDimensionsToExcludeLog() {
        // String concatenation prints "null" when this runs before buildInAppLayout has set the
        // allowance.
        return StringLookup.get("84331") + primaryContainerExcludeDimen;
    }

    /**
     * Builds the whole campaign view, attaches the entry animation, makes the root clickable and
     * sets up focus. Any throwable is caught and gives null. Unsupported image loading, render
     * failures and build failures each update their own campaign stat, while other exceptions,
     * such as IllegalStateException or InAppException, are only logged.
     */
    @Override
    public View createInApp() {
        try {
            sdkInstance.logger.log(new EngineCreateInAppSupplierB(this));
            sdkInstance.logger.log(new EngineCreateInAppSupplierA(this));
            inAppView = buildInAppLayout(payload.getPrimaryContainer());

            if (inAppView == null)
                return null;
            sdkInstance.logger.log(() -> StringLookup.get("84273"));

            ContainerStyle style = (ContainerStyle) payload.getPrimaryContainer().style;

            // An entry value of -1 means no animation. Otherwise it is an animation resource id.
            // setFillAfter keeps the final frame instead of snapping back, and setAnimation lets
            // it start when the view is first drawn.
            if (style.getAnimation() != null && style.getAnimation().getEntry() != -1) {
                Animation animation = AnimationUtils.loadAnimation(super.getContext(), style.getAnimation().getEntry());
                animation.setFillAfter(true);
                inAppView.setAnimation(animation);
            }

            // A clickable root consumes the touches that reach it, so taps on empty parts of the
            // campaign do not pass through to the views behind it.
            inAppView.setClickable(true);

            // The start view is the button marked for start focus, or the root when there is none.
            ViewUtils.setupFocusHandling(sdkInstance, super.getContext(), startFocusView == null ? inAppView : startFocusView, inAppView, payload);
            return inAppView;
        } catch (Throwable e) {
            sdkInstance.logger.log(1, e, () -> StringLookup.get("84274"));
            if (e instanceof UnsupportedOperationException) {
                updateStatForCampaign(payload, StringLookup.get("84325"), sdkInstance);
            } else if (e instanceof ViewRenderException) {
                updateStatForCampaign(payload, StringLookup.get("84326"), sdkInstance);
            } else if (e instanceof ViewBuildException) {
                updateStatForCampaign(payload, StringLookup.get("84327"), sdkInstance);
            }
            return null;
        }
    }

    // Log texts of the engine's lambdas (the *Call and Engine*Supplier classes): the tag, then the value logged.

    public static String bindActions(EngineContext context) {
        return TAG + context;
    }

    public static String buildContent(EngineContext context) {
        return TAG + context;
    }

    public static String createLayout(EngineContext context) {
        return TAG + context;
    }

    public static String finishContext(EngineContext context) {
        return TAG + context;
    }

    public static String measureContent(EngineContext context) {
        return TAG + context;
    }

    public static String prepareContext(EngineContext context) {
        return TAG + context;
    }

    public static String renderContext(EngineContext context) {
        return TAG + context;
    }

    public static String resolveContext(EngineContext context) {
        return TAG + context;
    }

    public static String validateContext(EngineContext context) {
        return TAG + context;
    }

    public static String applyWidget(InAppWidget widget) {
        return TAG + widget;
    }

    public static String resolveWidget(InAppWidget widget) {
        return TAG + widget;
    }

    public static String layoutContainer(InAppContainer container) {
        return TAG + container;
    }

    public static String resolveContainer(InAppContainer container) {
        return TAG + container;
    }

    public static String applyInsets(Insets2 insets) {
        return TAG + insets;
    }

    public static String padInsets(Insets2 insets) {
        return TAG + insets;
    }

    public static String scaleInsets(Insets2 insets) {
        return TAG + insets;
    }

    public static String createDefaultState() {
        return TAG;
    }

    public static String defaultAlpha() {
        return TAG;
    }

    public static String defaultBackground() {
        return TAG;
    }

    public static String defaultColor() {
        return TAG;
    }

    public static String defaultGravity() {
        return TAG;
    }

    public static String defaultHeight() {
        return TAG;
    }

    public static String defaultMargin() {
        return TAG;
    }

    public static String defaultPadding() {
        return TAG;
    }

    public static String defaultSubtitle() {
        return TAG;
    }

    public static String defaultTitle() {
        return TAG;
    }

    public static String defaultWidth() {
        return TAG;
    }

    public static String emptyInsets() {
        return TAG;
    }

    /**
     * The width and height are wrapped in an EngineContext only so that they print in that class's
     * format.
     */
    public static String clampSize(int width, int height) {
        return TAG + new EngineContext(width, height);
    }

    /**
     * A null list counts as 0 actions, so this helper never fails on null input.
     */
    public static String countActions(List<?> actions) {
        return TAG + (actions == null ? 0 : actions.size());
    }

    public static String dpToPx(float dp) {
        return TAG + dp;
    }

    /**
     * String concatenation prints "null" for a null value instead of throwing.
     */
    public static String logValue(Object value) {
        return TAG + value;
    }
}
