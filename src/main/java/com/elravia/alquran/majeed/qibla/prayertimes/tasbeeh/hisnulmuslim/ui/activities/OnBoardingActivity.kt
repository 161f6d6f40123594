/*
 * Runs a paged onboarding flow with Next and Skip buttons and, for non-premium users when a config
 * flag is on, a native ad slot above it. onCreate loads the premium flag from preferences into a
 * shared static field, decides whether the ad slot is shown, then wires the ViewPager2 to its
 * adapter and a dot indicator and keeps the button labels in step with the selected page. The code
 * treats position 2 as the last page. Finishing there posts an analytics event, records in the
 * "pref_key_quran" preferences that the language is set, and opens the dashboard.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.tabs.TabLayoutMediator
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter.OnboardingHowToAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdConfig
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityOnBoardingBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.ConstantsStaticJava
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.FirebaseEvents
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.LanguageManagerNew
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelper
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelperJava

class OnBoardingActivity : AppCompatActivity() {

    /**
     * Stays null until an ad arrives; a later load replaces the reference. onDestroy releases
     * whatever is held here.
     */
    private var nativeAd: NativeAd? = null
    private lateinit var binding: ActivityOnBoardingBinding
    private lateinit var mViewPager: ViewPager2
    private lateinit var btnNext: Button
    private lateinit var btnSkip: Button


    /**
     * The ad view is shown once an ad arrives and hidden if the load fails. The loaded ad is kept
     * in nativeAd.
     */
    fun showNative() {
        // Must run after setContentView, or the template view cannot be found.
        val template = findViewById<TemplateView>(R.id.native_ad)
        val adLoader = AdLoader.Builder(this, getString(R.string.native_onboard_ad_id))
            .forNativeAd { nativead ->
                template.visibility = View.VISIBLE
                Log.e("TAGMainAct", "showNative: ")
                nativeAd = nativead
                // Uses the template's default styling, with no custom colors or fonts.
                val styles = NativeTemplateStyle.Builder().build()
                template.setStyles(styles)
                template.setNativeAd(nativead)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    template.visibility = View.GONE
                }
            })
            .build()
        // The load is asynchronous. The slot keeps whatever visibility onCreate gave it until one
        // of the callbacks above fires.
        adLoader.loadAd(AdRequest.Builder().build())

    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing when no ad arrived, for example after a failed load or for premium users.
        nativeAd?.destroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageManagerNew.setLocale(this)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Other code reading ConstantsStaticJava.ispremiumplan sees the value loaded here.
        ConstantsStaticJava.ispremiumplan = PrefHelperJava.getBoolFromPref(this)
        Log.e("OnBoardingActivity", "onCreate: if(): ${ConstantsStaticJava.ispremiumplan}")
        // There are three outcomes. Premium users get the slot hidden. Non-premium users with
        // native_onboarding_config on get it shown and a load started, and a failed load hides it
        // again. All other users get it hidden.
        if (ConstantsStaticJava.ispremiumplan) {
            Log.e("OnBoardingActivity", "onCreate: if()")
            val temp = findViewById<TemplateView>(R.id.native_ad)
            temp.visibility = View.GONE
        } else {
            Log.e("OnBoardingActivity", "onCreate: else")
            if (AdConfig.native_onboarding_config) {
                val temp = findViewById<TemplateView>(R.id.native_ad)
                temp.visibility = View.VISIBLE

                showNative()
            }else {
                val temp = findViewById<TemplateView>(R.id.native_ad)
                temp.visibility = View.GONE
            }
        }

        mViewPager = binding.viewPager
        mViewPager.adapter = OnboardingHowToAdapter(this, this)
        // Keeps one page on each side of the current one built.
        mViewPager.offscreenPageLimit = 1

        btnNext = binding.btnNextStep
        btnSkip = binding.btnSkip
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                Log.e("OnboardingHowToActivity", "onPageSelected  : line(33) :  " + position)
                // On page 2 Skip becomes INVISIBLE, which keeps its layout space, and Next reads
                // "finish". Every other page shows Skip and "next".
                if (position == 1) {
                    btnSkip.visibility = View.VISIBLE
                    btnNext.text = resources.getString(R.string.next_)
                } else if (position == 2) {
                    btnSkip.visibility = View.INVISIBLE
                    btnNext.text = resources.getString(R.string.finish)
                } else {
                    btnSkip.visibility = View.VISIBLE
                    btnNext.text = resources.getString(R.string.next_)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        val dotsIndicator = binding.pageIndicator
        // The empty configuration lambda gives tabs no text or icons, so they act as dots.
        // attach() keeps the tab count and selection synced with the pager.
        TabLayoutMediator(dotsIndicator, mViewPager) { tab, position ->
        }.attach()

        btnNext.setOnClickListener {
            Log.e("OnboardingHowToActivity", "onCreate  : line(50) : " + getItem())
            // Page 2 or later finishes the flow. Earlier pages advance one step, so page 0 goes to
            // page 1.
            if (getItem() > 1) {
                Log.e("OnboardingHowToActivity", "onCreate  : line(52) : ")


                FirebaseEvents().postEvents(this, "OnBoard_Finish_Btn")

                // Writes "islanguagesetted" before the dashboard starts. apply() saves
                // asynchronously.
                prefSetLangValue()

                startActivity(Intent(this, MainActivityDashBoard::class.java))
                // Removes onboarding from the back stack, so Back from the dashboard does not
                // return here.
                finish()

            } else {
                Log.e("OnboardingHowToActivity", "onCreate  : line(55) : ")

                mViewPager.setCurrentItem(getItem() + 1, true)

            }
        }

        // Skip jumps straight to the last page
        btnSkip.setOnClickListener {

            // The event is posted on every press, even on page 2 where the pager does not move.
            FirebaseEvents().postEvents(this, "OnBoard_Skip_Btn")

            val item = getItem()
            // Page 0 jumps by 2 and page 1 by 1, so both land on page 2. On page 2 only a log line
            // runs.
            if (item == 0) {
                Log.e("OnBoardingActivity ", "onCreate : 103 ")

                mViewPager.setCurrentItem(getItem() + 2, true);
            } else if (getItem() == 1) {
                Log.e("OnBoardingActivity ", "onCreate : 107 ")
                mViewPager.setCurrentItem(getItem() + 1, true);
            } else {
                Log.e("OnBoardingActivity ", "onCreate : 111 ")
            }


        }
    }

    private fun prefSetLangValue() {

        val prefs = getSharedPreferences("pref_key_quran", MODE_PRIVATE)

        val editor = prefs.edit()
        editor.putBoolean("islanguagesetted", true)
        editor.apply()

    }

    /**
     * Reads the pager's position afresh on each call rather than caching it.
     */
    private fun getItem(): Int {
        return mViewPager.currentItem
    }

    override fun onBackPressed() {
        // When "isfirst_session" is true, Back opens the dashboard and closes onboarding.
        // Otherwise the default back behavior applies.
        if (PrefHelper.getBoolFromPref(this, "isfirst_session")) {
  startActivity(Intent(this, MainActivityDashBoard::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
