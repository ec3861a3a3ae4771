/*
 * Tab bar wrapper that styles an inner TabLayout by navLayoutStyle and turns NavItemView children
 * declared in XML into its tabs. The constructor reads the style, inflates the binding and colors
 * the TabLayout. onFinishInflate then wraps each NavItemView child in a new tab, so the style must
 * be known before the children are processed. A selection listener marks tab custom views selected
 * or not and forwards the selected position to any callback set through setOnTabSelectedListener.
 */
package app.inputpin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab

import app.bindings.NavLayoutComponentBinding
import app.resources.R
import app.resources.styles.NavLayoutStyle
import app.strings.StringLookup

class NavLayoutView(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayoutCompat(context, attributeSet) {

    /**
     * This callback is optional; until it is set, selections only toggle item state.
     */
    private var onTabSelectedListener: ((Int) -> Unit)? = null

    private lateinit var binding: NavLayoutComponentBinding

    /**
     * The style is read during construction; assigning it later does not restyle anything already
     * applied.
     */
    var navLayoutStyle = NavLayoutStyle.WHITE_TAB

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ApNavLayout)
        // An ordinal outside the enum, such as -1, falls back to WHITE_TAB.
        typedArray.getInt(R.styleable.ApNavLayout_navStyle, navLayoutStyle.ordinal).let {
            navLayoutStyle = NavLayoutStyle.values().getOrElse(it) { NavLayoutStyle.WHITE_TAB }
        }
        typedArray.recycle()

        val inflater: LayoutInflater =
            context.getSystemService(StringLookup.getDecodedStringCached(
                "55094"
            )) as LayoutInflater
        binding = NavLayoutComponentBinding.inflate(inflater, this, true)

        // Pills use a drawable background and a transparent indicator, with gray_500 text when
        // unselected and blue_500 when selected.
        if (NavLayoutStyle.PILLS == navLayoutStyle) {
            binding.navLayout.background =
                AppCompatResources.getDrawable(context, R.drawable.nav_pills)
            binding.navLayout.setSelectedTabIndicator(R.color.transparent)
            binding.navLayout.setTabTextColors(
                ContextCompat.getColor(context, R.color.gray_500),
                ContextCompat.getColor(context, R.color.blue_500)
            )
        } else if (NavLayoutStyle.WHITE_TAB == navLayoutStyle) {
            binding.navLayout.setBackgroundColor(
                ContextCompat.getColor(context, R.color.gray_50)
            )
            binding.navLayout.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    context,
                    R.color.blue_500
                )
            )
            binding.navLayout.setTabTextColors(
                ContextCompat.getColor(context, R.color.gray_500),
                ContextCompat.getColor(context, R.color.blue_500)
            )
        } else {
            // Any other style gets a blue background and uses gray_50 for the indicator and both
            // text states, so text color does not mark the selection.
            binding.navLayout.setBackgroundColor(
                ContextCompat.getColor(context, R.color.blue_500)
            )
            binding.navLayout.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_50
                )
            )
            binding.navLayout.setTabTextColors(
                ContextCompat.getColor(context, R.color.gray_50),
                ContextCompat.getColor(context, R.color.gray_50)
            )
        }
        binding.navLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                (tab?.customView as? NavItemView)?.isSelected = true

                // A null tab reports position 0.
                onTabSelectedListener?.invoke(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: Tab?) {
                (tab?.customView as? NavItemView)?.isSelected = false
            }

            override fun onTabReselected(tab: Tab?) {}
        })

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The children are copied before tabs are built from them, and any child that is not a
        // NavItemView is left alone.
        val views: List<View> = children.toList()
        for (view in views) {
            if (view is NavItemView) {
                val item = view
                // These gray_500/blue_500 defaults apply to every item; PILLS and BLUE_TAB adjust
                // them below, while WHITE_TAB keeps them.
                item.setTextColors(
                    ContextCompat.getColor(context, R.color.gray_500),
                    ContextCompat.getColor(context, R.color.blue_500)
                )
                if (NavLayoutStyle.PILLS == navLayoutStyle) {
                    item.setText()
                    item.setDrawable(R.drawable.nav_pills)
                } else if (NavLayoutStyle.BLUE_TAB == navLayoutStyle) {
                    item.setTextColors(
                        ContextCompat.getColor(context, R.color.gray_50),
                        ContextCompat.getColor(context, R.color.gray_50)
                    )
                }
                val tab = binding.navLayout.newTab()
                tab.customView = item
                binding.navLayout.addTab(tab)
                // A click on the item selects its tab explicitly, which reaches the selection
                // listener registered in init; reselection does nothing.
                item.onClickListener { tab.select() }
            }
        }
    }

    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        onTabSelectedListener = listener
    }

    /**
     * Exposes the inner TabLayout so callers can configure it directly.
     */
    fun getTabLayout(): TabLayout {
        return binding.navLayout
    }

    /**
     * Delegates to the inner TabLayout, passing autoRefresh through unchanged.
     */
    fun setupWithViewPager(viewPager: ViewPager, autoRefresh: Boolean) {
        binding.navLayout.setupWithViewPager(viewPager, autoRefresh)
    }
}
