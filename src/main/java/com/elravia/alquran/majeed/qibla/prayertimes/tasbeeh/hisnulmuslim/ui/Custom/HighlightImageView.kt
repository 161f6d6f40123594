package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The image view of a Quran page (the page fragments' bindings name this type). */
class HighlightImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
