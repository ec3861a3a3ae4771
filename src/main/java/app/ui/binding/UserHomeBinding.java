/*
 * Wraps the view tree of the user_home layout in an object whose final fields hold every view the
 * screen code needs, so callers reach them without repeated lookups or casts. The inflate
 * overloads build the tree from R.layout.user_home and hand its root to bind. bind looks up each
 * child id in turn, casts it to its expected widget type and, once all are found, passes them to
 * the private constructor. The first id that bind cannot find stops the search and ends up in a
 * NullPointerException message, so a binding object exists only when every view is present. The
 * one nested include is wrapped in its own NotificationAlertBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.di.R;
import app.mix.adapter.MixLayout;

public final class UserHomeBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind fills it by casting the view it was given to
     * LinearLayout, so it is the same object that ends up in clMainContent.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton btnBadgeThreeCharacter;
    @NonNull
    public final MaterialButton btnBadgeTwoCharacter;
    @NonNull
    public final MaterialButton btnNotification;
    @NonNull
    public final TextView btnRetryMitalorPointsBalance;
    @NonNull
    public final TextView btnRetryPaylater;
    @NonNull
    public final TextView btnRetryUserBalance;
    @NonNull
    public final MaterialButton btnSettings;
    @NonNull
    public final RelativeLayout cardBottom;
    @NonNull
    public final RelativeLayout cardHome;
    @NonNull
    public final RelativeLayout cardTop;
    /**
     * Holds the same object as rootView, because bind assigns it from the root cast rather than
     * from an id lookup; changes made through either reference affect the one view.
     */
    @NonNull
    public final LinearLayout clMainContent;
    @NonNull
    public final ImageView ivChevronMitalorClassic;
    @NonNull
    public final ImageView ivChevronPaylaterClassic;
    @NonNull
    public final ImageView ivMenuBayar;
    @NonNull
    public final ImageView ivMenuRiwayat;
    @NonNull
    public final ImageView ivMenuTopup;
    @NonNull
    public final ImageView ivMenuTransfer;
    @NonNull
    public final TextView labelBalance;
    @NonNull
    public final TextView labelCountThreeCharacter;
    @NonNull
    public final TextView labelCountTwoCharacter;
    @NonNull
    public final TextView labelCountUnder10;
    @NonNull
    public final TextView labelMitalorPoin;
    @NonNull
    public final TextView labelMitalorPoinDisabled;
    @NonNull
    public final TextView labelPaylaterStatus;
    @NonNull
    public final TextView labelUserName;
    @NonNull
    public final TextView labelUserStatus;
    /**
     * Not a raw view but the binding built from the included layout's root, so that layout's
     * children are reached through this object's own fields.
     */
    @NonNull
    public final NotificationAlertBinding layoutNotification;
    @NonNull
    public final LinearLayout llJumlahSaldo;
    @NonNull
    public final LinearLayout llMitalorPaylater;
    @NonNull
    public final LinearLayout llMenuBayar;
    @NonNull
    public final LinearLayout llMenuRiwayat;
    @NonNull
    public final LinearLayout llMenuTopup;
    @NonNull
    public final LinearLayout llMenuTransfer;
    @NonNull
    public final LinearLayout llProductInfo;
    @NonNull
    public final LinearLayout llPromoInfo;
    @NonNull
    public final MixLayout mixLayoutComponent;
    @NonNull
    public final RelativeLayout notifbadge;
    @NonNull
    public final TextView productInfoViewall;
    @NonNull
    public final TextView promotionViewall;
    @NonNull
    public final LinearLayoutCompat rlPaylater;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final RecyclerView rvProductInfo;
    @NonNull
    public final RecyclerView rvPromotion;
    /**
     * Typed as plain View because bind stores the found view uncast; only View methods are
     * available on it without a further cast.
     */
    @NonNull
    public final View separatorCla;
    /**
     * Found by id like the other children rather than used as the root, so this SwipeRefreshLayout
     * sits somewhere below the LinearLayout root.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvMitalorPoinTitle;
    @NonNull
    public final TextView tvMenuBayar;
    @NonNull
    public final TextView tvMenuRiwayat;
    @NonNull
    public final TextView tvMenuTopup;
    @NonNull
    public final TextView tvMenuTransfer;
    @NonNull
    public final TextView tvPayLaterTitle;
    @NonNull
    public final TextView tvSaldoTitle;
    @NonNull
    public final CircularProgressIndicator waitMitalorPoin;
    @NonNull
    public final CircularProgressIndicator waitPaylaterStatus;
    @NonNull
    public final CircularProgressIndicator waitSaldo;

    /**
     * Private, so instances come only from bind, which has already resolved and type-checked every
     * argument; the constructor itself checks nothing and just stores each reference in its field.
     * The argument order must match the call in bind exactly. Many neighbouring parameters share a
     * type, so a swapped pair would still compile while wiring the wrong view to a field.
     */
    private UserHomeBinding(@NonNull LinearLayout rootView,
                            @NonNull MaterialButton btnBadgeThreeCharacter,
                            @NonNull MaterialButton btnBadgeTwoCharacter,
                            @NonNull MaterialButton btnNotification,
                            @NonNull TextView btnRetryMitalorPointsBalance,
                            @NonNull TextView btnRetryPaylater,
                            @NonNull TextView btnRetryUserBalance,
                            @NonNull MaterialButton btnSettings,
                            @NonNull RelativeLayout cardBottom,
                            @NonNull RelativeLayout cardHome,
                            @NonNull RelativeLayout cardTop,
                            @NonNull LinearLayout clMainContent,
                            @NonNull ImageView ivChevronMitalorClassic,
                            @NonNull ImageView ivChevronPaylaterClassic,
                            @NonNull ImageView ivMenuBayar,
                            @NonNull ImageView ivMenuRiwayat,
                            @NonNull ImageView ivMenuTopup,
                            @NonNull ImageView ivMenuTransfer,
                            @NonNull TextView labelBalance,
                            @NonNull TextView labelCountThreeCharacter,
                            @NonNull TextView labelCountTwoCharacter,
                            @NonNull TextView labelCountUnder10,
                            @NonNull TextView labelMitalorPoin,
                            @NonNull TextView labelMitalorPoinDisabled,
                            @NonNull TextView labelPaylaterStatus,
                            @NonNull TextView labelUserName,
                            @NonNull TextView labelUserStatus,
                            @NonNull NotificationAlertBinding layoutNotification,
                            @NonNull LinearLayout llJumlahSaldo,
                            @NonNull LinearLayout llMitalorPaylater,
                            @NonNull LinearLayout llMenuBayar,
                            @NonNull LinearLayout llMenuRiwayat,
                            @NonNull LinearLayout llMenuTopup,
                            @NonNull LinearLayout llMenuTransfer,
                            @NonNull LinearLayout llProductInfo,
                            @NonNull LinearLayout llPromoInfo,
                            @NonNull MixLayout mixLayoutComponent,
                            @NonNull RelativeLayout notifbadge,
                            @NonNull TextView productInfoViewall,
                            @NonNull TextView promotionViewall,
                            @NonNull LinearLayoutCompat rlPaylater,
                            @NonNull RecyclerView rvMenu,
                            @NonNull RecyclerView rvProductInfo,
                            @NonNull RecyclerView rvPromotion,
                            @NonNull View separatorCla,
                            @NonNull SwipeRefreshLayout swipeRefresh,
                            @NonNull TextView tvMitalorPoinTitle,
                            @NonNull TextView tvMenuBayar,
                            @NonNull TextView tvMenuRiwayat,
                            @NonNull TextView tvMenuTopup,
                            @NonNull TextView tvMenuTransfer,
                            @NonNull TextView tvPayLaterTitle,
                            @NonNull TextView tvSaldoTitle,
                            @NonNull CircularProgressIndicator waitMitalorPoin,
                            @NonNull CircularProgressIndicator waitPaylaterStatus,
                            @NonNull CircularProgressIndicator waitSaldo) {
        // Assignments follow the parameter list one to one. Adding a view means adding a field, a
        // parameter, an assignment and a lookup in bind together.
        this.rootView = rootView;
        this.btnBadgeThreeCharacter = btnBadgeThreeCharacter;
        this.btnBadgeTwoCharacter = btnBadgeTwoCharacter;
        this.btnNotification = btnNotification;
        this.btnRetryMitalorPointsBalance = btnRetryMitalorPointsBalance;
        this.btnRetryPaylater = btnRetryPaylater;
        this.btnRetryUserBalance = btnRetryUserBalance;
        this.btnSettings = btnSettings;
        this.cardBottom = cardBottom;
        this.cardHome = cardHome;
        this.cardTop = cardTop;
        this.clMainContent = clMainContent;
        this.ivChevronMitalorClassic = ivChevronMitalorClassic;
        this.ivChevronPaylaterClassic = ivChevronPaylaterClassic;
        this.ivMenuBayar = ivMenuBayar;
        this.ivMenuRiwayat = ivMenuRiwayat;
        this.ivMenuTopup = ivMenuTopup;
        this.ivMenuTransfer = ivMenuTransfer;
        this.labelBalance = labelBalance;
        this.labelCountThreeCharacter = labelCountThreeCharacter;
        this.labelCountTwoCharacter = labelCountTwoCharacter;
        this.labelCountUnder10 = labelCountUnder10;
        this.labelMitalorPoin = labelMitalorPoin;
        this.labelMitalorPoinDisabled = labelMitalorPoinDisabled;
        this.labelPaylaterStatus = labelPaylaterStatus;
        this.labelUserName = labelUserName;
        this.labelUserStatus = labelUserStatus;
        this.layoutNotification = layoutNotification;
        this.llJumlahSaldo = llJumlahSaldo;
        this.llMitalorPaylater = llMitalorPaylater;
        this.llMenuBayar = llMenuBayar;
        this.llMenuRiwayat = llMenuRiwayat;
        this.llMenuTopup = llMenuTopup;
        this.llMenuTransfer = llMenuTransfer;
        this.llProductInfo = llProductInfo;
        this.llPromoInfo = llPromoInfo;
        this.mixLayoutComponent = mixLayoutComponent;
        this.notifbadge = notifbadge;
        this.productInfoViewall = productInfoViewall;
        this.promotionViewall = promotionViewall;
        this.rlPaylater = rlPaylater;
        this.rvMenu = rvMenu;
        this.rvProductInfo = rvProductInfo;
        this.rvPromotion = rvPromotion;
        this.separatorCla = separatorCla;
        this.swipeRefresh = swipeRefresh;
        this.tvMitalorPoinTitle = tvMitalorPoinTitle;
        this.tvMenuBayar = tvMenuBayar;
        this.tvMenuRiwayat = tvMenuRiwayat;
        this.tvMenuTopup = tvMenuTopup;
        this.tvMenuTransfer = tvMenuTransfer;
        this.tvPayLaterTitle = tvPayLaterTitle;
        this.tvSaldoTitle = tvSaldoTitle;
        this.waitMitalorPoin = waitMitalorPoin;
        this.waitPaylaterStatus = waitPaylaterStatus;
        this.waitSaldo = waitSaldo;
    }

    /**
     * Returns the layout's top view, which the caller sets as content or adds to a container. It
     * is typed as LinearLayout, narrower than the View that the interface declares, which Java's
     * covariant return types allow.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout params come from a container and nothing is attached;
     * the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static UserHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates user_home and binds it. parent may be null only while attachToParent is false; with
     * true and a null parent, the addView call throws NullPointerException.
     */
    @NonNull
    public static UserHomeBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching, so the returned view is the layout's
        // own root rather than the parent. A non-null parent still supplies layout params for that
        // root, and attaching is then done explicitly below.
        View root = inflater.inflate(R.layout.user_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so when a view is missing the root has already been
        // added to parent by the time the exception is thrown.
        return bind(root);
    }

    /**
     * Resolves every child view of an already inflated user_home tree, in field order. Each lookup
     * first stores the resource id in id, then searches rootView's descendants; a null result
     * breaks out of the missingId block with id still naming the absent view. A view found with
     * the wrong class fails its cast with ClassCastException instead. If rootView is not a
     * LinearLayout, the cast for clMainContent throws, but only after the first ten lookups have
     * succeeded.
     */
    @NonNull
    public static UserHomeBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so its last value survives the break and can be
        // reported after it. It is assigned before every break, so the compiler accepts its use at
        // the end.
        int id;
        // The labelled block works as a single exit: each failed check jumps past the return to
        // the error path, so only the first missing id is reported even when several are absent.
        // Example: if btnNotification and btnSettings are both missing, the break after
        // btnNotification's lookup leaves id at R.id.btnNotification, and btnSettings is never
        // searched.
        missingId: {
            id = R.id.btnBadgeThreeCharacter;
            MaterialButton btnBadgeThreeCharacter = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBadgeThreeCharacter == null) {
                break missingId;
            }

            id = R.id.btnBadgeTwoCharacter;
            MaterialButton btnBadgeTwoCharacter = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBadgeTwoCharacter == null) {
                break missingId;
            }

            id = R.id.btnNotification;
            MaterialButton btnNotification = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNotification == null) {
                break missingId;
            }

            id = R.id.btnRetryMitalorPointsBalance;
            TextView btnRetryMitalorPointsBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRetryMitalorPointsBalance == null) {
                break missingId;
            }

            id = R.id.btnRetryPaylater;
            TextView btnRetryPaylater = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRetryPaylater == null) {
                break missingId;
            }

            id = R.id.btnRetryUserBalance;
            TextView btnRetryUserBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRetryUserBalance == null) {
                break missingId;
            }

            id = R.id.btnSettings;
            MaterialButton btnSettings = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.cardBottom;
            RelativeLayout cardBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardBottom == null) {
                break missingId;
            }

            id = R.id.cardHome;
            RelativeLayout cardHome = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardHome == null) {
                break missingId;
            }

            id = R.id.cardTop;
            RelativeLayout cardTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardTop == null) {
                break missingId;
            }

            // The root itself supplies clMainContent, with no id lookup and no null check, since
            // rootView is non-null by contract. This cast is the first point where a root that is
            // not a LinearLayout fails.
            LinearLayout clMainContent = (LinearLayout) rootView;

            id = R.id.iv_chevron_mitalor_classic;
            ImageView ivChevronMitalorClassic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChevronMitalorClassic == null) {
                break missingId;
            }

            id = R.id.iv_chevron_paylater_classic;
            ImageView ivChevronPaylaterClassic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChevronPaylaterClassic == null) {
                break missingId;
            }

            id = R.id.iv_menu_bayar;
            ImageView ivMenuBayar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMenuBayar == null) {
                break missingId;
            }

            id = R.id.iv_menu_riwayat;
            ImageView ivMenuRiwayat = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMenuRiwayat == null) {
                break missingId;
            }

            id = R.id.iv_menu_topup;
            ImageView ivMenuTopup = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMenuTopup == null) {
                break missingId;
            }

            id = R.id.iv_menu_transfer;
            ImageView ivMenuTransfer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMenuTransfer == null) {
                break missingId;
            }

            id = R.id.labelBalance;
            TextView labelBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelBalance == null) {
                break missingId;
            }

            id = R.id.labelCountThreeCharacter;
            TextView labelCountThreeCharacter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelCountThreeCharacter == null) {
                break missingId;
            }

            id = R.id.labelCountTwoCharacter;
            TextView labelCountTwoCharacter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelCountTwoCharacter == null) {
                break missingId;
            }

            id = R.id.labelCountUnder10;
            TextView labelCountUnder10 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelCountUnder10 == null) {
                break missingId;
            }

            id = R.id.labelMitalorPoin;
            TextView labelMitalorPoin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelMitalorPoin == null) {
                break missingId;
            }

            id = R.id.labelMitalorPoinDisabled;
            TextView labelMitalorPoinDisabled = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelMitalorPoinDisabled == null) {
                break missingId;
            }

            id = R.id.labelPaylaterStatus;
            TextView labelPaylaterStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelPaylaterStatus == null) {
                break missingId;
            }

            id = R.id.labelUserName;
            TextView labelUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelUserName == null) {
                break missingId;
            }

            id = R.id.labelUserStatus;
            TextView labelUserStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelUserStatus == null) {
                break missingId;
            }

            id = R.id.layoutNotification;
            // Kept as a plain View because it is handed straight to NotificationAlertBinding.bind,
            // which resolves the included layout's own children.
            View layoutNotification = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotification == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind never receives null. Any
            // failure inside it happens before the rest of this layout's views are looked up.
            NotificationAlertBinding binding_layoutNotification = NotificationAlertBinding.bind(layoutNotification);

            id = R.id.ll_jumlah_saldo;
            LinearLayout llJumlahSaldo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llJumlahSaldo == null) {
                break missingId;
            }

            id = R.id.ll_mitalor_paylater;
            LinearLayout llMitalorPaylater = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMitalorPaylater == null) {
                break missingId;
            }

            id = R.id.ll_menu_bayar;
            LinearLayout llMenuBayar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMenuBayar == null) {
                break missingId;
            }

            id = R.id.ll_menu_riwayat;
            LinearLayout llMenuRiwayat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMenuRiwayat == null) {
                break missingId;
            }

            id = R.id.ll_menu_topup;
            LinearLayout llMenuTopup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMenuTopup == null) {
                break missingId;
            }

            id = R.id.ll_menu_transfer;
            LinearLayout llMenuTransfer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMenuTransfer == null) {
                break missingId;
            }

            id = R.id.ll_product_info;
            LinearLayout llProductInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llProductInfo == null) {
                break missingId;
            }

            id = R.id.ll_promo_info;
            LinearLayout llPromoInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPromoInfo == null) {
                break missingId;
            }

            id = R.id.mix_layout_component;
            // This lookup requires the view with this id to be a MixLayout. A plain
            // layout or another custom view here throws ClassCastException.
            MixLayout mixLayoutComponent = (MixLayout) ViewBindings.findChildViewById(rootView, id);
            if (mixLayoutComponent == null) {
                break missingId;
            }

            id = R.id.notifbadge;
            RelativeLayout notifbadge = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (notifbadge == null) {
                break missingId;
            }

            id = R.id.product_info_viewall;
            TextView productInfoViewall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productInfoViewall == null) {
                break missingId;
            }

            id = R.id.promotion_viewall;
            TextView promotionViewall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promotionViewall == null) {
                break missingId;
            }

            id = R.id.rl_paylater;
            LinearLayoutCompat rlPaylater = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (rlPaylater == null) {
                break missingId;
            }

            id = R.id.rv_menu;
            RecyclerView rvMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMenu == null) {
                break missingId;
            }

            id = R.id.rv_product_info;
            RecyclerView rvProductInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProductInfo == null) {
                break missingId;
            }

            id = R.id.rv_promotion;
            RecyclerView rvPromotion = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPromotion == null) {
                break missingId;
            }

            id = R.id.separator_cla;
            // With no cast, this check accepts any view class at separator_cla; only absence can
            // fail it.
            View separatorCla = ViewBindings.findChildViewById(rootView, id);
            if (separatorCla == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tv_mitalor_poin_title;
            TextView tvMitalorPoinTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMitalorPoinTitle == null) {
                break missingId;
            }

            id = R.id.tv_menu_bayar;
            TextView tvMenuBayar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMenuBayar == null) {
                break missingId;
            }

            id = R.id.tv_menu_riwayat;
            TextView tvMenuRiwayat = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMenuRiwayat == null) {
                break missingId;
            }

            id = R.id.tv_menu_topup;
            TextView tvMenuTopup = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMenuTopup == null) {
                break missingId;
            }

            id = R.id.tv_menu_transfer;
            TextView tvMenuTransfer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMenuTransfer == null) {
                break missingId;
            }

            id = R.id.tv_pay_later_title;
            TextView tvPayLaterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPayLaterTitle == null) {
                break missingId;
            }

            id = R.id.tv_saldo_title;
            TextView tvSaldoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSaldoTitle == null) {
                break missingId;
            }

            id = R.id.waitMitalorPoin;
            CircularProgressIndicator waitMitalorPoin = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (waitMitalorPoin == null) {
                break missingId;
            }

            id = R.id.waitPaylaterStatus;
            CircularProgressIndicator waitPaylaterStatus = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (waitPaylaterStatus == null) {
                break missingId;
            }

            id = R.id.wait_saldo;
            CircularProgressIndicator waitSaldo = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (waitSaldo == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, so each constructor argument
            // meets its @NonNull mark. The root is cast to LinearLayout again here, and that cast
            // cannot fail because the same cast already succeeded for clMainContent.
            return new UserHomeBinding((LinearLayout) rootView, btnBadgeThreeCharacter,
                    btnBadgeTwoCharacter, btnNotification, btnRetryMitalorPointsBalance,
                    btnRetryPaylater, btnRetryUserBalance, btnSettings, cardBottom, cardHome,
                    cardTop, clMainContent, ivChevronMitalorClassic, ivChevronPaylaterClassic,
                    ivMenuBayar, ivMenuRiwayat, ivMenuTopup, ivMenuTransfer, labelBalance,
                    labelCountThreeCharacter, labelCountTwoCharacter, labelCountUnder10,
                    labelMitalorPoin, labelMitalorPoinDisabled, labelPaylaterStatus, labelUserName,
                    labelUserStatus, binding_layoutNotification, llJumlahSaldo, llMitalorPaylater,
                    llMenuBayar, llMenuRiwayat, llMenuTopup, llMenuTransfer, llProductInfo,
                    llPromoInfo, mixLayoutComponent, notifbadge, productInfoViewall,
                    promotionViewall, rlPaylater, rvMenu, rvProductInfo, rvPromotion,
                    separatorCla, swipeRefresh, tvMitalorPoinTitle, tvMenuBayar, tvMenuRiwayat,
                    tvMenuTopup, tvMenuTransfer, tvPayLaterTitle, tvSaldoTitle, waitMitalorPoin,
                    waitPaylaterStatus, waitSaldo);
        }
        // Reached only through a break, with id holding the first absent view. getResourceName
        // turns the number into its full resource name, so the message names the view rather than
        // a raw integer. For example, the name ends in id/btnSettings when btnSettings was the
        // first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The message prefix comes from StringLookup under a fixed key, and the resource name is
        // appended after it. NullPointerException is unchecked, so callers of bind and inflate
        // need no throws clause.
        throw new NullPointerException(StringLookup.getDecodedStringCached("52582").concat(missingId));
    }
}
