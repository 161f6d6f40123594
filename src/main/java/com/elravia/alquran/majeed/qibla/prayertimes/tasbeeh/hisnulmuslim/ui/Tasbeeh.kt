/*
 * Runs a tap counter against a target of 33 or 100 for the shown zikr. Every count, target change
 * or reset goes through showCount, which redraws the bar and both texts from the two fields. The
 * zikr dialog and the reset dialog are built fresh each time they open. The adapter reports a
 * choice back through onZikarSelected, which closes the dialog kept in zikarDialog.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter.TasbeehSelectAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityTasbeehBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.DialogResetcounterBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.DialogSelectzikarBinding

/**
 * Tasbeeh counter. Shows the zikr passed in RANDOM_ZIKAR (the dashboard's zikr of the day), else the
 * first of zikar_ar; the change button picks another from the zikr dialog.
 */
class Tasbeeh : AppCompatActivity() {
    private lateinit var binding: ActivityTasbeehBinding
    private var zikarDialog: Dialog? = null
    /**
     * Held only in memory. Changing the target or the zikr keeps it, and it may run past the
     * target.
     */
    private var count = 0
    private var target = 33

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTasbeehBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvSelectedTasbeeh.text =
            intent.getStringExtra("RANDOM_ZIKAR") ?: resources.getStringArray(R.array.zikar_ar)[0]

        binding.backBtn.setOnClickListener { finish() }
        binding.ivChangeTasbeeh.setOnClickListener { showZikarDialog() }
        binding.ivTasbeehbtncount.setOnClickListener {
            count++
            showCount()
        }
        binding.ivTasbeehbtnreset.setOnClickListener { showResetDialog() }
        binding.thirtythree.setOnClickListener {
            target = 33
            showCount()
        }
        binding.hundred.setOnClickListener {
            target = 100
            showCount()
        }
        showCount()
    }

    private fun showCount() {
        // max is set before progress because ProgressBar clamps progress to max. With count 50,
        // going from 33 to 100 shows 50; in the other order it would stay at 33. A count past the
        // target fills the bar while the text still shows the full count.
        binding.progressBar.max = target
        binding.progressBar.progress = count
        binding.textViewProgress.text = count.toString()
        binding.textviewtotl.text = getString(R.string.tasbeeh_target_format, target)
    }

    private fun showZikarDialog() {
        val dialogBinding = DialogSelectzikarBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)

        val adapter = TasbeehSelectAdapter(this)
        dialogBinding.rcvzikar.layoutManager = LinearLayoutManager(this)
        dialogBinding.rcvzikar.adapter = adapter
        adapter.setZikars(resources.getStringArray(R.array.zikar_ar))
        dialogBinding.backBtn.setOnClickListener { dialog.dismiss() }

        // Kept so onZikarSelected can close it; each opening replaces the reference with the new
        // dialog.
        zikarDialog = dialog
        dialog.show()
    }

    /** Called by TasbeehSelectAdapter with the zikr picked in the dialog. */
    fun onZikarSelected(zikar: String) {
        // Only the label changes; count and target stay as they were.
        binding.tvSelectedTasbeeh.text = zikar
        zikarDialog?.dismiss()
    }

    private fun showResetDialog() {
        val resetBinding = DialogResetcounterBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(resetBinding.root)
        resetBinding.tvYes.setOnClickListener {
            // Only the count is reset; the target stays.
            count = 0
            showCount()
            dialog.dismiss()
        }
        resetBinding.tvno.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
