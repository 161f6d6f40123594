package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Custom

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The ViewPager of the translation reading screens (their bindings name this type). */
class LockableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
