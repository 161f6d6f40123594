/*
 * Helpers for screens: hiding the status bar in the way the running API level supports, building a
 * place name from an Address, and showing a toast from a Fragment.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.compass

import android.location.Address
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

@Suppress("DEPRECATION")
fun AppCompatActivity.applyFullScreen() {
    // Each API range has its own way to hide the status bar. Below Jelly Bean it uses a window
    // feature plus a fullscreen flag. Up to Android 10 it uses the legacy system UI visibility
    // flag. From Android 11 it uses the insets controller.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
        // requestWindowFeature only takes effect when called before the activity sets its content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // The controller may be null, and then the status bar stays as it is.
        window.decorView.windowInsetsController?.hide(
            WindowInsets.Type.statusBars()
        )
    }
}

/**
 * The sub-locality and locality, those that are known, joined by a comma.
 */
fun Address.placeName() = listOfNotNull(subLocality, locality).joinToString(", ")

fun Fragment.showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, msg, duration).show()
}
