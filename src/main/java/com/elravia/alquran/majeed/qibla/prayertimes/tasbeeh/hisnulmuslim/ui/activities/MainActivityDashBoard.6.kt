package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.adapter.PrayerAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.scheduler.PrayAlarmReceiver
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.Constants
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.LocationProvider
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.popupdialogs.ExitDialog
import com.willy.ratingbar.BaseRatingBar
import com.willy.ratingbar.ScaleRatingBar
import java.util.Stack

// Rating dialog, email chooser intent, and the drawer and UI helper methods.
class MainActivityDashBoard : AppCompatActivity(),  PrayerAdapter.OnSettingChanged,
    Constants, LocationProvider.LocationProviderCallback {
    lateinit var fadeInAnimation: Animation

    lateinit var drawerLayout: DrawerLayout
    private var isDrawerOpen = false
    private var ratingFaceLottie: LottieAnimationView?=null

    fun exit_dialog() {
        val exitDialog = ExitDialog()
        exitDialog.show(supportFragmentManager, "exitDialog")
    }
    /**
     * Builds a one-off rating dialog each call; the face animation, heading and description follow
     * the chosen star count.
     */
    private fun show_rating_dialoug()
    {
        val dialog=Dialog(this)
        try {
            // A transparent window background lets the dialog layout's own shape show instead of
            // the default frame. Any failure here is swallowed and the dialog still opens.
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT))
        }
        catch (e:Exception){}
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_rating)

        val submit=dialog.findViewById<Button>(R.id.submit)
        val close=dialog.findViewById<ImageView>(R.id.exit_rateUs)
        val ratingheading=dialog.findViewById<TextView>(R.id.tvrateustitle)
        val ratingdesc=dialog.findViewById<TextView>(R.id.tvrateusdesc)
        // Kept in a field so setLottie can reach the same view after this method returns.
        ratingFaceLottie=dialog.findViewById(R.id.lottie)

        val rateBar = dialog.findViewById<ScaleRatingBar>(R.id.rating_bar)
        // Any change first enables submit at full opacity; the final else branch undoes this when
        // the rating is outside 1 to 5.
        rateBar.setOnRatingChangeListener(BaseRatingBar.OnRatingChangeListener { ratingBar, rating, fromUser ->
            submit.setEnabled(true)
            submit.setAlpha(1f)
            // Ratings from 1 to 3 pick a face by upper bound: 1 gives icons[1], anything up to 2
            // gives icons[2], anything up to 3 gives icons[3].
            if (ratingBar.rating <= 3 && ratingBar.rating >= 1) {
                if (ratingBar.rating < 1 || ratingBar.rating == 1f) {

                            ratingFaceLottie!!.setAnimation(icons[1]);
                            ratingFaceLottie!!.repeatCount = LottieDrawable.INFINITE;
                            ratingFaceLottie!!.playAnimation();

                    ratingheading.setText(R.string.rateusheading1)
                    ratingdesc.setText(R.string.rateusdesc1)
                } else if (ratingBar.rating <= 2) {

                            ratingFaceLottie!!.setAnimation(icons[2]);
                            ratingFaceLottie!!.repeatCount = LottieDrawable.INFINITE;
                            ratingFaceLottie!!.playAnimation();

                    ratingheading.setText(R.string.rateusheading2)
                    ratingdesc.setText(R.string.rateusdesc2)
                } else if (ratingBar.rating <= 3) {

                            ratingFaceLottie!!.setAnimation(icons[3]);
                            ratingFaceLottie!!.repeatCount = LottieDrawable.INFINITE;
                            ratingFaceLottie!!.playAnimation();

                    ratingheading.setText(R.string.rateusheading3)
                    ratingdesc.setText(R.string.rateusdesc3)
                }
            } else if (ratingBar.rating > 3 && ratingBar.rating <= 5) {
                // Only exact 4 and 5 change the face here, so the comparisons are against
                // whole-star floats.
                if (ratingBar.rating == 4f) {
                    ratingheading.setText(R.string.rateusheading4)
                    ratingdesc.setText(R.string.rateusdesc4)

                            ratingFaceLottie!!.setAnimation(icons[4]);
                            ratingFaceLottie!!.repeatCount = LottieDrawable.INFINITE;
                            ratingFaceLottie!!.playAnimation();
                } else if (ratingBar.rating == 5f) {
                    ratingheading.setText(R.string.rateusheading5)
                    ratingdesc.setText(R.string.rateusdesc5)

                            ratingFaceLottie!!.setAnimation(icons[5]);
                            ratingFaceLottie!!.repeatCount = LottieDrawable.INFINITE;
                            ratingFaceLottie!!.playAnimation();
                }
            } else {
                // Reached for a rating below 1, such as 0 after clearing the bar; submit is dimmed
                // to half opacity and the neutral face returns.
                submit.setEnabled(false)
                submit.setAlpha(.5f)
                ratingheading.setText(R.string.rate_us)
                ratingdesc.setText(R.string.rateus_desc)

                        ratingFaceLottie!!.setAnimation(icons[0]);
                        ratingFaceLottie!!.repeatCount = LottieDrawable.INFINITE;
                        ratingFaceLottie!!.playAnimation();

            }
        })
        close.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        submit.setOnClickListener(View.OnClickListener {
            // The action waits until the fade on the button ends. Each click replaces the
            // listener, so only the latest one runs.
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // Below 3 stars sends feedback by email; 3 or more opens the store listing.
                    // Below 1 only shows a toast and leaves the dialog open.
                    if (rateBar.rating < 3) {
                        if (rateBar.rating < 1) {
                            Toast.makeText(
                                this@MainActivityDashBoard,
                                getString(R.string.rating_first),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            val emailIntent = Intent(Intent.ACTION_SEND)
                            emailIntent.type = "*/*"
                            emailIntent.putExtra(
                                Intent.EXTRA_EMAIL,
                                arrayOf(resources.getString(R.string.account_email))
                            )
                            emailIntent.putExtra(
                                Intent.EXTRA_SUBJECT,
                                resources.getString(R.string.app_name) + " FeedBack"
                            )
                            try {
                                startActivity(
                                    createEmailOnlyChooserIntent(
                                        emailIntent, "Send via email"
                                    )
                                )
                            } catch (ex: ActivityNotFoundException) {
                                Toast.makeText(
                                    this@MainActivityDashBoard,
                                    getString(R.string.no_email_client),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            // The dialog closes even when no email client was found.
                            dialog.dismiss()
                        }
                    } else {
                        val appPackageName = packageName // getPackageName() from Context or Activity object
                        // The market scheme needs a store app; without one, the web listing URL is
                        // opened in a browser instead.
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$appPackageName")
                                )
                            )
                        } catch (anfe: ActivityNotFoundException) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                                )
                            )
                        }
                        dialog.dismiss()
                    }
                }
            })
            submit.startAnimation(fadeInAnimation)
        })
        dialog.show()
    }
    /**
     * Index 0 is the neutral face; indexes 1 to 5 match the star count.
     */
    private val icons = intArrayOf( R.raw.rating_neutral_blushing,R.raw.rating_1_sad_face, R.raw.rating_2_pensive_face, R.raw.rating_3_surprised_face,
         R.raw.rating_4_smiley, R.raw.rating_5_smiling_hearts)
    private fun setLottie(pos: Int) {
        if (ratingFaceLottie!=null) {
            ratingFaceLottie!!.setAnimation(icons[0]);
            ratingFaceLottie!!.repeatCount = LottieDrawable.INFINITE;
            ratingFaceLottie!!.playAnimation();
        }
    }
    /**
     * Limits the share sheet to apps that handle mailto, while keeping the extras of the
     * ACTION_SEND source. Each matching app gets its own copy of the source pinned to its package.
     */
    fun createEmailOnlyChooserIntent(source: Intent, chooserTitle: CharSequence?): Intent {
        val intents = Stack<Intent>()
        val i = Intent(
            Intent.ACTION_SENDTO,
            Uri.fromParts("mailto", "", null)
        )
        val activities = packageManager.queryIntentActivities(
            i,
            0
        )
        for (ri in activities) {
            val target = Intent(source)
            target.setPackage(ri.activityInfo.packageName)
            intents.add(target)
        }
        if (!intents.isEmpty()) {
            val chooserIntent = Intent.createChooser(
                intents.removeAt(0),
                chooserTitle
            )
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                intents.toTypedArray<Parcelable>()
            )
            return chooserIntent
        } else {
            return Intent.createChooser(source, chooserTitle)
        }
    }








    // Drawer
    @SuppressLint("WrongConstant")
    private fun closeDrawer() {
        // The flag is set before the call, so it reflects the requested state, not the end of the
        // animation.
        isDrawerOpen = false
        drawerLayout!!.closeDrawer(Gravity.START)
    }

    @SuppressLint("WrongConstant")
    private fun openDrawer() {
        isDrawerOpen = true
        drawerLayout!!.openDrawer(Gravity.START)
    }

    private fun changeToSelectedUi(
        tvToWhite: TextView,
        tvToBlack: TextView,
        linearLayout: LinearLayout
    ) {
        // The selected row gets white primary text, the second text in colorPrimary, and the green
        // rectangle background.
        tvToWhite.setTextColor(Color.WHITE)
        tvToBlack.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        linearLayout.setBackground(this.resources.getDrawable(R.drawable.ic_rect_dash_green))
    }

    private fun changeToUnselectedUi(
        tvToBlack: TextView,
        tvToBlack2: TextView,
        linearLayout: LinearLayout
    ) {
        tvToBlack.setTextColor(Color.BLACK)
        tvToBlack2.setTextColor(Color.BLACK)
        linearLayout.setBackground(this.resources.getDrawable(R.drawable.ic_prayer_rect))
    }

    /**
     * Cancels first, then sets, so the new alarm replaces the old one.
     */
    private fun updateAlarmStatus() {
        val prayAlarmReceiver = PrayAlarmReceiver()
        prayAlarmReceiver.cancelAlarm(this)
        prayAlarmReceiver.setAlarm(this)
    }
}
