/*
 * Runs an exit confirmation dialog whose buttons either close the whole task or dismiss the
 * dialog. For users without the premium flag, it also loads a native ad while a shimmer
 * placeholder runs. onCreateView builds the binding, wires the buttons and starts the ad load. The
 * ad that arrives is kept in nativeAdExit so that onDestroyView can destroy it together with the
 * view. onStart sizes the dialog's window.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.popupdialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ExitDialogBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.ConstantsStaticJava
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelperJava

class ExitDialog : DialogFragment() {
   private lateinit var exitDialogLayoutBinding : ExitDialogBinding
   /**
    * Null until an ad arrives and again after the view is torn down.
    */
   var nativeAdExit: NativeAd? = null

    override fun onStart() {
        super.onStart()
        // 95% of the screen width, so 1080 px gives 1026 px. The height follows the content.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // With a transparent window background, only the inflated layout's own background shows
        // around the content.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        exitDialogLayoutBinding= ExitDialogBinding.inflate(inflater,container,false)
        Log.e("TAGExit", "onCreateView: ")
        exitDialogLayoutBinding.apply {
     Log.e("TAGExit", "onCreateView: with (exitDialogLayoutBinding)")
            exitYes.setOnClickListener {
                requireActivity().finish()
                // finish closes this activity, and finishAffinity also closes the activities
                // beneath it that share its affinity in the task.
                requireActivity().finishAffinity()
            }

            exitNo.setOnClickListener {
         dismiss()
            }
        }

        val shimmeron=exitDialogLayoutBinding.shimmerViewContainer
        val nativeAd=exitDialogLayoutBinding.nativeAd
        val nativeadll=exitDialogLayoutBinding.nativeadll
        // The shared static flag is refreshed from preferences before it is read, so this check
        // and any later readers of the field see the stored value.
        ConstantsStaticJava.ispremiumplan = PrefHelperJava.getBoolFromPref(requireContext())
        // Premium users get no ad: the placeholder, the ad view and its container are all hidden,
        // and no request is sent.
        if (ConstantsStaticJava.ispremiumplan) {
            Log.e("TAGnative", "onCreate: if()")
            shimmeron.visibility = View.GONE
            nativeAd.visibility = View.GONE
            nativeadll.visibility = View.GONE
        } else {
            Log.e("TAGnative", "onCreate: else")
            // The shimmer is the placeholder while the ad loads. It is stopped when the ad
            // arrives or its load fails.
            shimmeron.startShimmer()
            // The ad unit id comes from a string resource. The loader delivers either the
            // forNativeAd callback or onAdFailedToLoad.
            val adLoader = AdLoader.Builder(requireContext(), getString(R.string.native_ad_id))

                .forNativeAd { ad: NativeAd ->
                    // An ad that arrives after the dialog has gone is destroyed at once.
                    if (this@ExitDialog.view == null) {
                        ad.destroy()
                        return@forNativeAd
                    }
                    // It is stored before display so that onDestroyView can release it even if the
                    // dialog closes right after.
                    nativeAdExit = ad
                    val styles = NativeTemplateStyle.Builder().build()
                    nativeAd.setStyles(styles)
                    shimmeron.stopShimmer()
                    shimmeron.visibility = View.GONE
                    nativeAd.visibility = View.VISIBLE
                    nativeAd.setNativeAd(ad)
                }
                .withAdListener(object : AdListener() {
                    // On failure only the placeholder is hidden. The ad view keeps the visibility
                    // the layout gives it.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        shimmeron.stopShimmer()
                        shimmeron.visibility = View.GONE
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        Log.e("TAGExit", "onCreateView: with (exitDialogLayoutBinding) onAdImpression")
                    }
                })
                .build()

            adLoader.loadAd(AdRequest.Builder().build())

        }

        return exitDialogLayoutBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This works together with the view check in the ad callback. An ad that arrives before
        // teardown is destroyed here, and one that arrives after teardown is destroyed in the
        // callback.
        nativeAdExit?.destroy()
        nativeAdExit = null
    }
}
