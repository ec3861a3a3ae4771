package com.app.features.loyalty.pointtab

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.di.R
import app.obvomex.ui.ObvoMexFragment
import mitalor.point.history.PointHistoryFragment

/** The tabs of the points screen, in pager order, each with its title and the page it shows. */
enum class PointMainTab(@StringRes val title: Int) {
    PointHistory(R.string.mitalor_tab_point_history) {
        override fun getFragment(): Fragment = PointHistoryFragment()
    },
    PointExpiry(R.string.mitalor_tab_point_expiry) {
        override fun getFragment(): Fragment = ObvoMexFragment()
    };

    abstract fun getFragment(): Fragment

    companion object {
        val tabTitles: List<PointMainTab> get() = entries
    }
}
