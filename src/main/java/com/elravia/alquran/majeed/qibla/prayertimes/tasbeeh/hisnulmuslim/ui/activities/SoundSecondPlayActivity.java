/*
 * Plays a bundled audio track while a horizontal, one-item-per-page list of 99 entries follows
 * along with it. A list item is built from string array resources for each position. While the
 * track plays, a Handler tick keeps reading the player's position. It maps that position to a list
 * index through the sorted millisecond table intervalsbin, smooth-scrolls there, and posts itself
 * again after a delay taken from an integer array resource. The play button, the completion
 * listener, onPause and startAutoScroll share scrollState, handler and runnable to start, resume
 * or drop that tick chain. Volume buttons, hardware volume keys and the seek bar all go through
 * the seek bar, whose listener writes the music stream volume.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdsManager;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.adapter.SoundSecondPlayAdapter;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.ConstantsStaticJava;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelperJava;

import java.util.Arrays;

public class SoundSecondPlayActivity extends AppCompatActivity {
    /**
     * Ascending boundaries compared against MediaPlayer.getCurrentPosition() values, which are in
     * milliseconds, by mapToIntervalbin. The table must stay sorted ascending for
     * Arrays.binarySearch to be valid. A position maps to the first entry not below it, and any
     * position past the last entry maps to the table's length.
     */
    private static final int[] intervalsbin = {5030, 7334, 9236, 11538, 13542, 14944, 16648, 19150, 21355, 23459, 25864, 27969, 29974, 31779,
            34082, 36386, 38440,
            40695, 42699, 44803, 47106, 49510, 52415, 54820, 57024, 60229, 62334, 67439, 69944, 72949, 74954, 77058, 79462, 81767,
            84271,
            86777, 91282, 93288, 95815, 98127, 100501, 103004, 105409, 107715, 109819, 112324, 115129, 117185, 120142, 122845, 125399,
            128454,
            132159, 134464, 136770, 138924, 141028, 145382, 149887, 154792, 159095, 163900, 171307, 173912, 176315, 178970, 181475, 185730,
            187834,
            190239, 192643, 195048, 196953, 199158, 201262, 203467, 205872, 208176, 209781, 212386, 214341, 217096, 218999, 221504, 223408,
            226112,
            228715, 231517, 234121, 236125, 238329, 240879, 244084, 246289, 248393, 250997, 253302, 253305, 253307, 253310, 253313, 253316,
            253396, 255700};
    /**
     * In the shown code only sounds[0] is used, when the player is created in onCreate.
     */
    int[] sounds = new int[]{R.raw.asmaulnabi, R.raw.azanaudio};
    SharedPreferences sp;
    MediaPlayer mediaPlayer;
    SwitchCompat sCheck;
    AudioManager audioManager;
    SeekBar seekBarSound;
    ImageView ivPP, ivVolPlus, ivvolMinus;
    ConstraintLayout llc;
    NativeAd nativeAd;
    private RecyclerView mRecyclerView;
    private SoundSecondPlayAdapter.Item[] mValues;
    private SoundSecondPlayAdapter soundplayAdapter;
    private ImageView playnames1;
    /**
     * Filled from an integer array resource in onCreate. The tick indexes it by the first fully
     * visible list position and uses the value as its repost delay in milliseconds. An entry of -1
     * only skips the log line; it is still used as the delay.
     */
    private int[] myIntDurationArray;

    /**
     * Loads one native ad for the native_ad template view. The view is shown only once an ad
     * arrives, and the ad is kept in the nativeAd field.
     */
    public void showNative() {
        String unitId = getString(R.string.native_ad_id);
        TemplateView template = findViewById(R.id.native_ad);

        AdLoader adLoader = new AdLoader.Builder(this, unitId)
                .forNativeAd(nativeAd -> {
                    template.setVisibility(View.VISIBLE);
                    // Show the ad.
                    Log.e("TAGMainAct", "showNative: ");
                    this.nativeAd = nativeAd;
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);

                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_sound_play);
        // The loop switch writes its state under "spId" in this private preferences file.
        sp = getSharedPreferences("pref_key_quran", MODE_PRIVATE);


        ivPP = findViewById(R.id.ivPP);
        ivvolMinus = findViewById(R.id.ivvolminus);
        ivVolPlus = findViewById(R.id.ivolplus);
        sCheck = findViewById(R.id.sCheck);
        seekBarSound = findViewById(R.id.seekBar);
        llc = findViewById(R.id.llc);

        ImageView backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The premium flag is copied from preferences into a shared static field. The collapsible
        // banner is requested only when it is false.
        ConstantsStaticJava.ispremiumplan = PrefHelperJava.getBoolFromPref(this);
        Log.e("TAGnative", "onCreate: if(): " + ConstantsStaticJava.ispremiumplan);
        if (ConstantsStaticJava.ispremiumplan) {
            Log.e("TAGnative", "onCreate: if()");
        } else {
            Log.e("TAGnative", "onCreate: else");
            FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
            AdsManager.Companion.loadCollapsibleBannerAd(SoundSecondPlayActivity.this,bannerContainer,getString(R.string.banner_collaps_all_id));
        }
        // MediaPlayer.create returns a prepared player, so the play button can call start() on it
        // directly. It must be assigned before the listeners below that use it.
        mediaPlayer = MediaPlayer.create(this, sounds[0]);

        mRecyclerView = findViewById(android.R.id.list);
        // Starting in START means the first tap on play goes through the START branch and its 5300
        // ms initial delay, not RESUME.
        scrollState = ScrollState.START;
        layoutManager = new LinearLayoutManager(
                getApplicationContext(),
                LinearLayoutManager.HORIZONTAL,
                false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Fixed at 99; the loop below depends on the string array resources having enough entries.
        int size = 99;
        mValues = new SoundSecondPlayAdapter.Item[size];

        Resources resources = getResources();
        String[] names;

        String[] arabicNames;
        String[] meanings;
        String[] numbering;
        arabicNames = resources.getStringArray(R.array.mohammed_names_ar);
        names = resources.getStringArray(R.array.mohammed_names_name);
        meanings = resources.getStringArray(R.array.mohammed_names_desc);
        numbering = resources.getStringArray(R.array.names_numbering);
        myIntDurationArray = resources.getIntArray(R.array.asmaulnabi_integer_array);
        // arabicNames and numbering are read without a length check, so both arrays need at least 99
        // entries. names and meanings may be shorter, and the missing name or desc is then left
        // unset.
        for (int i = 0; i < size; i++) {
            SoundSecondPlayAdapter.Item item = new SoundSecondPlayAdapter.Item();
            item.arabic = arabicNames[i];
            item.numbering = numbering[i];
            item.pos = i;
            if (names.length > i) {
                item.name = names[i];
            }
            if (meanings.length > i) {
                item.desc = meanings[i];
            }
            mValues[i] = item;
        }

        soundplayAdapter = new SoundSecondPlayAdapter(this, mValues, false);
        mRecyclerView.setAdapter(soundplayAdapter);


        // Snaps every fling to a single item, so the list pages through one entry at a time.
        PagerSnapHelper snapHelper = new PagerSnapHelper();

        snapHelper.attachToRecyclerView(mRecyclerView);


        ivVolPlus.setOnClickListener(view -> {
            // AudioManager.FLAG_SHOW_UI makes the system volume panel appear.
            // The seek bar is then moved by one step, clamped to its max. audioManager is assigned
            // later in onCreate, before any click can arrive.
            audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            seekBarSound.setProgress(
                    seekBarSound.getProgress() + 1 > seekBarSound.getMax() ? seekBarSound.getMax() : seekBarSound.getProgress() + 1
            );
        });

        // Mirrors the plus button: the system volume is lowered one step and the seek bar progress
        // is clamped at 0.
        ivvolMinus.setOnClickListener(view -> {
            audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            seekBarSound.setProgress(
                    seekBarSound.getProgress() - 1 < 0 ? 0 : seekBarSound.getProgress() - 1
            );
        });
        AlphaAnimation anim = new AlphaAnimation(0.2f, 1.0f); //fades from faint to fully visible
        anim.setDuration(500); //half a second per animation cycle
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE); //repeating indefinitely

        // Trace: the first tap starts the player with START, so the first tick comes after 5300
        // ms. A later tap pauses, sets STOP and drops the queued tick. The next tap sees STOP,
        // switches to RESUME and ticks at once, so the list catches up with the audio. After the
        // track completes, a tap restarts the player; scrollState is still START or RESUME there,
        // so the START branch is taken again.
        ivPP.setOnClickListener(view -> {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                ivPP.setImageResource(R.drawable.ic_play2);
                scrollState = SoundSecondPlayActivity.ScrollState.STOP;
                startAutoScroll(scrollState);
            } else {
                mediaPlayer.start();
                if (scrollState == SoundSecondPlayActivity.ScrollState.STOP) {
                    scrollState = SoundSecondPlayActivity.ScrollState.RESUME;
                } else {
                    scrollState = SoundSecondPlayActivity.ScrollState.START;
                }
                ivPP.setImageResource(R.drawable.pause4);

                startAutoScroll(scrollState);
            }
        });
        // On completion the queued tick is dropped too, which ends the scroll chain.
        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
            ivPP.setImageResource(R.drawable.ic_play2);
            handler.removeCallbacks(runnable);
        });

        // While looping is on, the player restarts by itself and the completion listener does not
        // fire, so the tick chain keeps running. The preference write and the looping change are
        // each wrapped, and a failure is ignored.
        sCheck.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                try {
                    sp.edit().putBoolean("spId", true).apply();
                    mediaPlayer.setLooping(true);
                } catch (Exception e) {
                }
            } else {
                try {
                    sp.edit().putBoolean("spId", false).apply();
                    mediaPlayer.setLooping(false);
                } catch (Exception e) {
                }
            }
        });
        // The hardware volume keys are routed to the music stream. The seek bar's range and
        // position are taken from that stream before its listener is attached, so this first
        // setProgress does not write the volume back.
        try {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            seekBarSound.setMax(
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            seekBarSound.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

            seekBarSound.setOnSeekBarChangeListener(
                    new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onStartTrackingTouch(SeekBar arg0) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar arg0) {
                        }

                        @Override
                        public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
                            // This runs for user drags and for programmatic setProgress calls
                            // alike, because the fromUser flag is ignored. Flags of 0 change the
                            // volume without showing the system panel.
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * START and RESUME both let the tick run; they differ only in the first delay in
     * startAutoScroll. STOP halts the tick.
     */
    public enum ScrollState {START, STOP, RESUME}

    private ScrollState scrollState;
    private Handler handler;
    private Runnable runnable;
    private LinearLayoutManager layoutManager;
    private int currentItem = 0;

    /**
     * Replaces any running tick chain with a new Handler and runnable, then posts, delays or
     * cancels that runnable according to the given state. The runnable checks the scrollState
     * field, not the argument, every time it runs, so a later change to scrollState stops the
     * chain at its next tick.
     */
    private void startAutoScroll(ScrollState scroll) {
        // A tick still queued from an earlier call is dropped, so only one chain runs.
        if (handler != null) handler.removeCallbacks(runnable);
        // Created on the UI thread, so the Handler posts to the main looper. The field is replaced
        // here, and later removeCallbacks calls target this new handler and runnable.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (scrollState == SoundSecondPlayActivity.ScrollState.START || scrollState == SoundSecondPlayActivity.ScrollState.RESUME) {

                    int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int last = layoutManager.findLastCompletelyVisibleItemPosition();
                    // Both positions are -1 when no item is fully visible, for example in the
                    // middle of a scroll. The first position then falls back to 0 for the delay
                    // lookup.
                    if(first == -1 && last == -1){
                        first = 0;
                    }

                    if (myIntDurationArray[first] != -1) {
                        Log.e("TAGSoundPlaySecond", "run: duration: " + myIntDurationArray[first]);
                    }
                    // The counter moves forward one step and wraps to 0 once the adapter's last
                    // item is fully visible.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() < soundplayAdapter.getItemCount() - 1) {
                        currentItem = currentItem + 1;
                    } else {
                        currentItem = 0;
                    }
                    // scroll to the name that matches the current playback position
                    int position = mapToIntervalbin(mediaPlayer.getCurrentPosition());
                    mRecyclerView.smoothScrollToPosition(position);
                    // The tick reposts itself, so the chain runs until removeCallbacks drops it or
                    // scrollState leaves START and RESUME.
                    handler.postDelayed(this, myIntDurationArray[first]);
                }
            }
        };
        if (scroll == SoundSecondPlayActivity.ScrollState.STOP) {
            handler.removeCallbacks(runnable);
            Log.e("TAGSoundPlaySecond", "startAutoScroll: if(ScrollState.STOP): ");
        } else if (scroll == SoundSecondPlayActivity.ScrollState.START) {
            Log.e("TAGSoundPlaySecond", "startAutoScroll: if(ScrollState.START): ");
            // START waits 5300 ms before the first tick; RESUME below posts with no delay.
            handler.postDelayed(runnable, 5300);
        } else if (scroll == SoundSecondPlayActivity.ScrollState.RESUME) {
            Log.e("TAGSoundPlaySecond", "startAutoScroll: if(ScrollState.RESUME): ");
            handler.postDelayed(runnable, 0);
        } else {
            Log.e("TAGSoundPlaySecond", "startAutoScroll: else stop ");
            handler.removeCallbacks(runnable);
        }
    }


    /**
     * Arrays.binarySearch returns the index on an exact match, or -(insertionPoint) - 1 otherwise;
     * the code below turns the negative form back into the insertion point. Examples: 5030 gives
     * 0, 0 gives 0, 8000 gives -3 and then 2, and any value above the last entry gives the table
     * length.
     */
    public static int mapToIntervalbin(int num) {
        int index = Arrays.binarySearch(intervalsbin, num);
        if (index < 0) {
            index = -index - 1;
        }
        return index;
    }

    private void scrollRCV() {

        // Posting to the view queues the scroll on the UI thread behind pending work such as
        // layout, so it scrolls to the adapter's current last item.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.smoothScrollToPosition(soundplayAdapter.getItemCount() - 1);

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // The seek bar's listener sets the stream volume one step, so the key is consumed
            // here and the system does not change the volume a second time.
            seekBarSound.setProgress(seekBarSound.getProgress() + 1 > seekBarSound.getMax() ? seekBarSound.getMax() : seekBarSound.getProgress() + 1);
            return true;

        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            seekBarSound.setProgress(seekBarSound.getProgress() - 1 < 0 ? 0 : seekBarSound.getProgress() - 1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Leaving the screen pauses playback, resets the icon, sets STOP and drops the queued tick.
     * The next play tap therefore takes the RESUME branch and ticks at once.
     */
    @Override
    public void onPause() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    ivPP.setImageResource(R.drawable.ic_play2);
                }
            }
            scrollState = ScrollState.STOP;
            if (handler != null) {
                if (runnable != null) {
                    try {
                        handler.removeCallbacks(runnable);
                    } catch (Exception e) {
                    }
                }
            }
        } catch (IllegalStateException e) {

        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A released player cannot be used again, so the field is cleared right after release.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                try {
                    mediaPlayer.stop();
                    mediaPlayer.setLooping(false);
                } catch (Exception e) {
                }
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();

    }
}
