/*
 * Holds typed references to the nineteen child views of the mitalor_home layout, so screen code
 * can use them without its own lookups. The two inflate overloads build the view tree from
 * R.layout.mitalor_home and pass its root to bind; bind can also be given a root inflated
 * elsewhere. bind fetches the children one id at a time and constructs the binding only if every
 * lookup returns a view. Otherwise it throws a NullPointerException that names the first id not
 * found. The binding sets no text, listeners or adapters; it only collects views for callers to
 * configure.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.strings.StringLookup;

import com.google.android.material.appbar.AppBarLayout;

import app.di.R;
import app.inputpin.ButtonView;
import app.inputpin.NavItemView;
import app.inputpin.NavLayoutView;
import app.inputpin.TopAppBarView;

/**
 * View Binding class untuk mitalor_home.xml.
 * Menghilangkan findViewById() dan menyediakan akses view yang null-safe.
 */
public final class MitalorHomeBinding implements ViewBinding {

    /**
     * The top-level view of mitalor_home must be a LinearLayout; bind casts to it without checking.
     */
    private final LinearLayout rootView;

    /**
     * Every field is a required child view that bind has confirmed to be non-null. Most are bound
     * to the snake-case id of their own name. The exceptions are ivMitalorInfoObvoMex,
     * llMitalorInfoObvoMex and tvMitalorInfoObvoMex, which are bound to ids ending in
     * info_point_expiry, so searching for only one of the two names misses the other half.
     */
    public final ButtonView btnMitalorLihatRiwayatPoin;
    /**
     * Bound to R.id.iv_mitalor_info_point_expiry.
     */
    public final ImageView ivMitalorInfoObvoMex;
    public final ImageView ivMitalorLogoAstrapoints;
    public final ImageView ivMitalorPointTooltip;
    public final ImageView ivMitalorToolbarAstrapoints;
    public final LinearLayout llMitalorInfo;
    /**
     * Bound to R.id.ll_mitalor_info_point_expiry.
     */
    public final LinearLayout llMitalorInfoObvoMex;
    public final LinearLayout llMitalorPointAmount;
    public final AppBarLayout mitalorAppbar;
    /**
     * mitalorNav and the two NavItemView fields below are separate lookups. bind does not check
     * that the items sit inside mitalorNav, only that each id exists under the root.
     */
    public final NavLayoutView mitalorNav;
    /**
     * Exposed without an adapter; whatever fills the pager is set by the caller after binding.
     */
    public final ViewPager mitalorViewpager;
    public final NavItemView navBeliVoucher;
    public final NavItemView navMyVoucher;
    /**
     * toolbar and toolbarMitalor are two separate views. The first is a TopAppBarView under
     * R.id.toolbar; the second is an androidx Toolbar under R.id.toolbar_mitalor. Both are required.
     */
    public final TopAppBarView toolbar;
    public final Toolbar toolbarMitalor;
    public final TextView tvMitalorBannerPoin;
    /**
     * Bound to R.id.tv_mitalor_info_point_expiry.
     */
    public final TextView tvMitalorInfoObvoMex;
    public final TextView tvMitalorSubtitle;
    public final TextView tvMitalorToolbarPoin;

    /**
     * Private, so instances come only from bind. Arguments are positional, and several neighbours
     * share a type: four ImageView, three LinearLayout, two NavItemView and four TextView
     * parameters. Swapping two arguments of the same type therefore still compiles but puts a view
     * into the wrong field.
     */
    private MitalorHomeBinding(
            LinearLayout rootView,
            ButtonView btnMitalorLihatRiwayatPoin,
            ImageView ivMitalorInfoObvoMex,
            ImageView ivMitalorLogoAstrapoints,
            ImageView ivMitalorPointTooltip,
            ImageView ivMitalorToolbarAstrapoints,
            LinearLayout llMitalorInfo,
            LinearLayout llMitalorInfoObvoMex,
            LinearLayout llMitalorPointAmount,
            AppBarLayout mitalorAppbar,
            NavLayoutView mitalorNav,
            ViewPager mitalorViewpager,
            NavItemView navBeliVoucher,
            NavItemView navMyVoucher,
            TopAppBarView toolbar,
            Toolbar toolbarMitalor,
            TextView tvMitalorBannerPoin,
            TextView tvMitalorInfoObvoMex,
            TextView tvMitalorSubtitle,
            TextView tvMitalorToolbarPoin
    ) {
        // Plain field assignment; no view is checked or changed here, because bind has already
        // done the null checks.
        this.rootView = rootView;
        this.btnMitalorLihatRiwayatPoin = btnMitalorLihatRiwayatPoin;
        this.ivMitalorInfoObvoMex = ivMitalorInfoObvoMex;
        this.ivMitalorLogoAstrapoints = ivMitalorLogoAstrapoints;
        this.ivMitalorPointTooltip = ivMitalorPointTooltip;
        this.ivMitalorToolbarAstrapoints = ivMitalorToolbarAstrapoints;
        this.llMitalorInfo = llMitalorInfo;
        this.llMitalorInfoObvoMex = llMitalorInfoObvoMex;
        this.llMitalorPointAmount = llMitalorPointAmount;
        this.mitalorAppbar = mitalorAppbar;
        this.mitalorNav = mitalorNav;
        this.mitalorViewpager = mitalorViewpager;
        this.navBeliVoucher = navBeliVoucher;
        this.navMyVoucher = navMyVoucher;
        this.toolbar = toolbar;
        this.toolbarMitalor = toolbarMitalor;
        this.tvMitalorBannerPoin = tvMitalorBannerPoin;
        this.tvMitalorInfoObvoMex = tvMitalorInfoObvoMex;
        this.tvMitalorSubtitle = tvMitalorSubtitle;
        this.tvMitalorToolbarPoin = tvMitalorToolbarPoin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root reference that bind was given, so changes made through it affect
        // the displayed tree.
        return rootView;
    }

    @NonNull
    public static MitalorHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach. The root's XML layout parameters are therefore
        // not turned into LayoutParams, and the caller must attach the root, for example with
        // setContentView or addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MitalorHomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with parent but with attachToRoot false, so parent only supplies LayoutParams
        // built from the layout's root attributes. Attaching is the separate addView below, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.mitalor_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so when a required view is missing, the root has
        // already been added to parent before the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static MitalorHomeBinding bind(@NonNull View rootView) {
        // Holds the last id requested; each step assigns it just before its lookup so the throw at
        // the end can name the missing view. Lookups run in the alphabetical order of the id names
        // and stop at the first miss, so when several views are absent, only the first in that
        // order is reported.
        int id;
        id = R.id.btn_mitalor_lihat_riwayat_poin;
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null if none has the id. Because its return type is generic, a view of another class
        // under this id fails with ClassCastException at this assignment instead of returning
        // null.
        ButtonView btnMitalorLihatRiwayatPoin = ViewBindings.findChildViewById(rootView, id);
        if (btnMitalorLihatRiwayatPoin != null) {
            id = R.id.iv_mitalor_info_point_expiry;
            ImageView ivMitalorInfoObvoMex = ViewBindings.findChildViewById(rootView, id);
            if (ivMitalorInfoObvoMex != null) {
                id = R.id.iv_mitalor_logo_astrapoints;
                ImageView ivMitalorLogoAstrapoints = ViewBindings.findChildViewById(rootView, id);
                if (ivMitalorLogoAstrapoints != null) {
                    id = R.id.iv_mitalor_point_tooltip;
                    ImageView ivMitalorPointTooltip = ViewBindings.findChildViewById(rootView, id);
                    if (ivMitalorPointTooltip != null) {
                        id = R.id.iv_mitalor_toolbar_astrapoints;
                        ImageView ivMitalorToolbarAstrapoints = ViewBindings.findChildViewById(rootView, id);
                        if (ivMitalorToolbarAstrapoints != null) {
                            id = R.id.ll_mitalor_info;
                            LinearLayout llMitalorInfo = ViewBindings.findChildViewById(rootView, id);
                            if (llMitalorInfo != null) {
                                id = R.id.ll_mitalor_info_point_expiry;
                                LinearLayout llMitalorInfoObvoMex = ViewBindings.findChildViewById(rootView, id);
                                if (llMitalorInfoObvoMex != null) {
                                    id = R.id.ll_mitalor_point_amount;
                                    LinearLayout llMitalorPointAmount = ViewBindings.findChildViewById(rootView, id);
                                    if (llMitalorPointAmount != null) {
                                        id = R.id.mitalor_appbar;
                                        AppBarLayout mitalorAppbar = ViewBindings.findChildViewById(rootView, id);
                                        if (mitalorAppbar != null) {
                                            id = R.id.mitalor_nav;
                                            NavLayoutView mitalorNav = ViewBindings.findChildViewById(rootView, id);
                                            if (mitalorNav != null) {
                                                id = R.id.mitalor_viewpager;
                                                ViewPager mitalorViewpager = ViewBindings.findChildViewById(rootView, id);
                                                if (mitalorViewpager != null) {
                                                    id = R.id.nav_beli_voucher;
                                                    NavItemView navBeliVoucher = ViewBindings.findChildViewById(rootView, id);
                                                    if (navBeliVoucher != null) {
                                                        id = R.id.nav_my_voucher;
                                                        // Example: if the first twelve lookups succeed and
                                                        // nav_my_voucher is not in the layout, this returns
                                                        // null and id stays R.id.nav_my_voucher. Control
                                                        // then falls through every enclosing if to the
                                                        // throw, and toolbar and the views after it are
                                                        // never looked up.
                                                        NavItemView navMyVoucher = ViewBindings.findChildViewById(rootView, id);
                                                        if (navMyVoucher != null) {
                                                            id = R.id.toolbar;
                                                            // R ids form one namespace across layouts, and other
                                                            // bindings in this package look up R.id.toolbar as a
                                                            // different view class; in this layout it must be a
                                                            // TopAppBarView.
                                                            TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
                                                            if (toolbar != null) {
                                                                id = R.id.toolbar_mitalor;
                                                                Toolbar toolbarMitalor = ViewBindings.findChildViewById(rootView, id);
                                                                if (toolbarMitalor != null) {
                                                                    id = R.id.tv_mitalor_banner_poin;
                                                                    TextView tvMitalorBannerPoin = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvMitalorBannerPoin != null) {
                                                                        id = R.id.tv_mitalor_info_point_expiry;
                                                                        TextView tvMitalorInfoObvoMex = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvMitalorInfoObvoMex != null) {
                                                                            id = R.id.tv_mitalor_subtitle;
                                                                            TextView tvMitalorSubtitle = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvMitalorSubtitle != null) {
                                                                                id = R.id.tv_mitalor_toolbar_poin;
                                                                                TextView tvMitalorToolbarPoin = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvMitalorToolbarPoin != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // views. The root is cast to LinearLayout here,
                                                                                    // after the children, so a wrong root type is
                                                                                    // noticed only once every child has been found.
                                                                                    return new MitalorHomeBinding(
                                                                                            (LinearLayout) rootView,
                                                                                            btnMitalorLihatRiwayatPoin,
                                                                                            ivMitalorInfoObvoMex,
                                                                                            ivMitalorLogoAstrapoints,
                                                                                            ivMitalorPointTooltip,
                                                                                            ivMitalorToolbarAstrapoints,
                                                                                            llMitalorInfo,
                                                                                            llMitalorInfoObvoMex,
                                                                                            llMitalorPointAmount,
                                                                                            mitalorAppbar,
                                                                                            mitalorNav,
                                                                                            mitalorViewpager,
                                                                                            navBeliVoucher,
                                                                                            navMyVoucher,
                                                                                            toolbar,
                                                                                            toolbarMitalor,
                                                                                            tvMitalorBannerPoin,
                                                                                            tvMitalorInfoObvoMex,
                                                                                            tvMitalorSubtitle,
                                                                                            tvMitalorToolbarPoin
                                                                                    );
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null. The message is a StringLookup prefix joined with
        // the resource name of id in package:type/entry form, which in the case above ends in
        // id/nav_my_voucher.
        throw new NullPointerException(StringLookup.getDecodedStringCached("52982").concat(rootView.getResources().getResourceName(id)));
    }
}
