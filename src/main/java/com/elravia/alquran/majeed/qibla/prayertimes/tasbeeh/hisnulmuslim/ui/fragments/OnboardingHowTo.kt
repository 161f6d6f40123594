/*
 * newInstance stores the title, description and picture in the fragment's arguments, and
 * onCreateView reads them back. Arguments survive when the system recreates a fragment through its
 * empty constructor, which constructor parameters would not.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.FragmentOnboardingBinding

/** One onboarding page: a picture, a title and a description. */
class OnboardingHowTo : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        // Throws IllegalStateException when the fragment was created without newInstance and so
        // has no arguments.
        val args = requireArguments()
        binding.howToTitle.text = args.getString(ARG_TITLE)
        binding.textOnboardingDescription.text = args.getString(ARG_DESC)
        // img must be a drawable resource id; a missing key reads as 0.
        binding.ivSlides.setImageResource(args.getInt(ARG_IMG))
        return binding.root
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESC = "desc"
        private const val ARG_IMG = "img"

        fun newInstance(title: String, desc: String, @DrawableRes img: Int): OnboardingHowTo {
            val fragment = OnboardingHowTo()
            fragment.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_DESC, desc)
                putInt(ARG_IMG, img)
            }
            return fragment
        }
    }
}
