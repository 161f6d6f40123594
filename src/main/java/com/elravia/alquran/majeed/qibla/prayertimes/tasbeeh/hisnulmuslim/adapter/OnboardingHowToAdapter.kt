/*
 * Supplies three onboarding pages to a ViewPager2, building one OnboardingHowTo fragment per page
 * from a title string, a description string and a drawable.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.OnboardingHowTo

class OnboardingHowToAdapter(fragmentActivity: FragmentActivity, private val context: Context) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 3

    /**
     * Strings are read from context when the pager asks for a page. The else branch serves
     * position 2, and it would also serve any position outside 0..1.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OnboardingHowTo.newInstance(context.resources.getString(R.string.onboard_title1), context.resources.getString(R.string.onboard_desc1),R.drawable.intro1)
            1 -> OnboardingHowTo.newInstance(context.resources.getString(R.string.onboard_title2), context.resources.getString(R.string.onboard_desc2),R.drawable.intro2)
            else -> OnboardingHowTo.newInstance(context.resources.getString(R.string.onboard_title3), context.resources.getString(R.string.onboard_desc3),R.drawable.intro3)
        }
    }
}
