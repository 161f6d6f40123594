/*
 * Builds the post-purchase dialog's text from the plan type. The constructor flag is copied in
 * onCreate and read in onCreateView. For a monthly plan, the renewal date comes from java.time on
 * Android 8 and later, and from Calendar below that. Both use the same dd MMM yyyy pattern, so the
 * text looks the same on every version. onStart sizes the window after the dialog exists.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.popupdialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.DialogPremiumBinding

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Post-purchase dialog. isLifetime true shows the lifetime text. False shows the monthly text
 * plus a renewal date one month from today.
 */
class PremiumDialog(
    private val isLifetime: Boolean = false,
) : DialogFragment() {

  private lateinit var  dialogLayoutBinding : DialogPremiumBinding

    /**
     * Copied from isLifetime in onCreate and read in onCreateView, which runs after onCreate.
     */
    private var isLifeTimePlan = false

    override fun onStart() {
        super.onStart()
        // 93% of the screen width: 1080 px gives 1004.4, truncated to 1004 px.
        val width = (resources.displayMetrics.widthPixels * 0.93).toInt()
        dialog!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
   }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLifeTimePlan = isLifetime
        Log.e("TAGPremium", "onCreate: $isLifeTimePlan : $isLifetime")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialogLayoutBinding= DialogPremiumBinding.inflate(inflater,container,false)
        Log.e("TAGPremium", "onCreateView: ")
        dialogLayoutBinding.apply {
            Log.e("TAGPremium", "onCreateView: with (exitDialogLayoutBinding)")
            // A lifetime plan has no renewal, so the renewal line is hidden and only the lifetime
            // text shows.
            if (isLifeTimePlan) {
                Log.e("TAGPremium", "onCreateView: if isLifeTimePlan ")
                tvRenewalDesc.visibility = View.GONE
                tvPremiumPlanDesc.text = getString(com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R.string.purchased_lifetime_desc)
            } else {
                Log.e("TAGPremium", "onCreateView: else  ")
                tvPremiumPlanDesc.text = getString(com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R.string.purchased_monthly_desc)
                // LocalDate and DateTimeFormatter need API 26, so older devices take the Calendar
                // path.
                val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getDateAfterOneMonthOreo()
                } else {
                    getDateAfterOneMonth()
                }
                // The formatted date fills the placeholder in the monthly renewal string.
                val renewalMsg =getString(com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R.string.monthly_renewal_desc, date)
                Log.e("TAGPremium", "onCreateView getDateAfterOneMonth  " + renewalMsg)
                tvRenewalDesc.text = renewalMsg
                // The line is shown explicitly here because the lifetime branch hides it.
                tvRenewalDesc.visibility = View.VISIBLE
            }

            tvContinueBtn.setOnClickListener {
   dismiss() }
        }

        return dialogLayoutBinding.root
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getDateAfterOneMonthOreo(): String {
        Log.e("TAGPremium", "getDateAfterOneMonthOreo  " )
        // plusMonths clamps to the last valid day, so 31 January gives the last day of February.
        val newDate = LocalDate.now().plusMonths(1)
        val pattern = "dd MMM yyyy"
        // With no locale given, month abbreviations follow the device's default formatting locale.
        val formatter = DateTimeFormatter.ofPattern(pattern)
        return newDate.format(formatter)
    }

    fun getDateAfterOneMonth(): String {
        Log.e("TAGPremium", "getDateAfterOneMonth  "  )

        val currentDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        // Adding a month also pins to the month's end, so 31 March becomes 30 April.
        calendar.add(Calendar.MONTH, 1)
        // The default locale sets the month abbreviation, matching the java.time path.
        return SimpleDateFormat(
            "dd MMM yyyy",
            Locale.getDefault()
        ).format(calendar.time)
    }
}
