/*
 * Supplies a ViewPager2 with one OnboardingSlideFragment per SlideData, in list order.
 */
package onboarding.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mobile.feature.main.ui.onboarding.model.SlideData

class SlidePagerAdapter(
    val fragmentViewDataList: List<SlideData>, fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * FragmentStateAdapter calls this for positions from 0 up to getItemCount() - 1. Each call
     * builds a new fragment from the slide at that index.
     */
    override fun createFragment(position: Int): Fragment {
        return OnboardingSlideFragment.newInstance(
            fragmentViewDataList[position]
        )
    }

    override fun getItemCount(): Int {
        return fragmentViewDataList.size
    }
}
