/*
 * Shows one onboarding slide. newInstance puts a SlideData into the fragment's argument Bundle,
 * and initComponent later reads it back to fill the icon, title and description views. The slide
 * travels in the arguments, which the framework keeps when it recreates the fragment.
 */
package onboarding.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.strings.StringDecoder
import app.di.BaseFragment
import app.di.R
import app.di.common.ui.viewBinding
import app.ui.binding.CompOnboardingSlidelayoutBinding
import com.mobile.feature.main.ui.onboarding.model.SlideData

class OnboardingSlideFragment :
    BaseFragment(R.layout.comp_onboarding_slidelayout) {

    private val binding: CompOnboardingSlidelayoutBinding by viewBinding(CompOnboardingSlidelayoutBinding::bind)

    companion object {
        @JvmStatic
        fun newInstance(viewData: SlideData): OnboardingSlideFragment {
            val fragment = OnboardingSlideFragment()
            val args = Bundle()
            args.putParcelable(
                StringDecoder.getDecodedStringCached("48922"),
                viewData
            )

            fragment.arguments = args
            return fragment
        }
    }

    override fun initComponent() {
        val fragmentArgs: Bundle? = arguments
        var viewData: SlideData? = null
        fragmentArgs?.let {
            // On API 33 and later the typed getParcelable overload is used. Older versions use the
            // deprecated untyped call with a safe cast, which gives null for a missing or
            // differently typed value.
            viewData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fragmentArgs.getParcelable(
                    StringDecoder.getDecodedStringCached("49088"),
                    SlideData::class.java
                )
            } else {
                (@Suppress("DEPRECATION") fragmentArgs.getParcelable<Parcelable>(
                    StringDecoder.getDecodedStringCached("49088")
                )) as? SlideData
            }
        }
        // With no arguments or no matching slide, viewData stays null and the views are left
        // unchanged.
        viewData?.apply {
            binding.ivIcon.setImageResource(img)
            binding.tvDescription.text = description
            binding.tvTitle.text = title
        }
    }

    override fun initStatusBar() {
        useTransparentStatusBar()
    }
}
