/*
 * Draws a seven-segment progress bar with a caption. The view inflates its layout once in init and
 * keeps the binding. Each setStep call first paints all seven segment views gray, then paints
 * segments 1 through n blue and shows the matching step caption. The method may be called any
 * number of times, in any order. For example, with n = 4, segments 1–4 turn blue and 5–7 stay
 * gray.
 */
package app.stepbar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import app.strings.StringLookup

import app.di.R
import app.ui.binding.StepBarBinding

/**
 * Only this two-argument constructor exists, so the view is built from layout XML with attributes;
 * Kotlin code cannot create it with a context alone.
 */
class StepBarView(
    context: Context,
    attributeSet: AttributeSet,
) : FrameLayout(context, attributeSet) {

    /**
     * Assigned once in init, so it is set before any setStep call can run.
     */
    private val binding: StepBarBinding

    init {
        // The system service name comes from a StringLookup key at runtime. The cast throws if the
        // returned service is not a LayoutInflater.
        val inflater =
            context.getSystemService(StringLookup.getDecodedStringCached("51783")) as LayoutInflater
        // Inflated without a parent, then attached as this FrameLayout's child by addView.
        binding = StepBarBinding.inflate(inflater)
        addView(binding.root)
    }

    /**
     * stepCount must be from 1 to 7 to light any segment. Any other value, including 0 or a
     * negative number, leaves all seven gray and keeps the caption from the previous call.
     */
    fun setStep(stepCount: Int) {
        // Default Gray all
        binding.viewStep1.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.gray_300,
            ),
        )
        // The reset runs before the when block so that moving backward works: going from step 5 to
        // step 2 would otherwise leave segments 3–5 blue.
        binding.viewStep2.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.gray_300,
            ),
        )
        binding.viewStep3.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.gray_300,
            ),
        )
        binding.viewStep4.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.gray_300,
            ),
        )
        binding.viewStep5.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.gray_300,
            ),
        )
        binding.viewStep6.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.gray_300,
            ),
        )
        // After this line every segment is gray, so each branch below only has to paint its blue
        // prefix.
        binding.viewStep7.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.gray_300,
            ),
        )

        // Each branch is cumulative: branch n paints segments 1 to n, not just segment n, so the
        // bar reads as filled progress rather than a single marker.
        when (stepCount) {
            1 -> {
                // Each branch picks its caption from bjj_step_1 to bjj_step_7; the caption changes
                // only when a branch matches.
                binding.stepBarText.text =
                    context.getString(R.string.bjj_step_1)
                binding.viewStep1.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
            }

            // Example: setStep(2) after setStep(6) first turns all seven gray, then this branch
            // repaints segments 1 and 2 blue, so segments 3–6 end up gray.
            2 -> {
                binding.stepBarText.text =
                    context.getString(R.string.bjj_step_2)
                binding.viewStep1.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                binding.viewStep2.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
            }

            3 -> {
                binding.stepBarText.text =
                    context.getString(R.string.bjj_step_3)
                binding.viewStep1.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                binding.viewStep2.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                // Segment 3 is the last blue one for step 3; segments 4–7 keep the gray from the
                // reset.
                binding.viewStep3.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
            }

            4 -> {
                binding.stepBarText.text =
                    context.getString(R.string.bjj_step_4)
                binding.viewStep1.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                binding.viewStep2.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                binding.viewStep3.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                // For step 4, segments 5, 6 and 7 are not touched here, so they stay gray.
                binding.viewStep4.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
            }

            5 -> {
                binding.stepBarText.text =
                    context.getString(R.string.bjj_step_5)
                binding.viewStep1.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                binding.viewStep2.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                binding.viewStep3.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                binding.viewStep4.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                // Step 5 stops here and leaves segments 6 and 7 gray.
                binding.viewStep5.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )

            }

            6 -> {
                binding.stepBarText.text =
                    context.getString(R.string.bjj_step_6)
                binding.viewStep1.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                binding.viewStep2.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                binding.viewStep3.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                binding.viewStep4.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                binding.viewStep5.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                // Step 6 leaves only segment 7 gray.
                binding.viewStep6.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
            }

            // The final step paints every segment blue, so no gray segment remains.
            7 -> {
                binding.stepBarText.text =
                    context.getString(R.string.bjj_step_7)
                binding.viewStep1.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                binding.viewStep2.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                binding.viewStep3.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                binding.viewStep4.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                binding.viewStep5.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                binding.viewStep6.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
                // This is the last segment. Adding an eighth step would need a new view in the
                // layout binding, a new reset call above and a new branch that repeats this
                // pattern.
                binding.viewStep7.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.jaldezo_blue,
                    ),
                )
            }
        }
    }
}
