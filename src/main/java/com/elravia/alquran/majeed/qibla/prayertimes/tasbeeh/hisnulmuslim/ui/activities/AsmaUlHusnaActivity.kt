package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Opened by the dashboard's two names buttons: NAMES_KEY "asmaulhusna" leads to the names of
 * Allah (SoundPlayActivity), "asmaulnabi" to the names of the Prophet (SoundSecondPlayActivity).
 */
class AsmaUlHusnaActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = if (intent.getStringExtra("NAMES_KEY") == "asmaulnabi")
            SoundSecondPlayActivity::class.java else SoundPlayActivity::class.java
        startActivity(Intent(this, screen))
        finish()
    }
}
