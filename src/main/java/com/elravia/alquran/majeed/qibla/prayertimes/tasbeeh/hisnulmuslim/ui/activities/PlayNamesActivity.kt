/*
 * Shows a screen built entirely from the activity_play_names layout, with no logic beyond setting
 * that content view.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R

class PlayNamesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_names)
    }
}
