/*
 * Plays the recited names audio and scrolls a horizontal list of 100 names to match the playback.
 * onCreate builds the list from string resources, wires the play/pause, loop and volume controls,
 * and shows a collapsible banner when the user is not premium. While audio plays, startAutoScroll
 * runs a Handler tick every 600 ms that turns MediaPlayer's current position into a list index
 * with mapToIntervalbin. The tick chain is driven by scrollState, which is shared by the play
 * button, onPause and the tick itself. The on-screen bar, the volume buttons and the hardware
 * volume keys all set the music stream's volume through the bar's listener.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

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
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.adapter.SoundPlayAdapter;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.ConstantsStaticJava;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelperJava;

import java.util.Arrays;

public class SoundPlayActivity extends AppCompatActivity {

    ImageView ivPP,ivvolMinus,ivVolPlus;
    TextView textView1;
    SeekBar seekBarSound;
    MediaPlayer mediaPlayer;
    AudioManager audioManager;
    SwitchCompat sCheck;
    ConstraintLayout llc;
    /**
     * Raw audio resources; only the first entry is loaded into mediaPlayer.
     */
    int[] sounds = {R.raw.asmaulhusna,R.raw.azanaudio};
    private Handler handler;
    private Runnable runnable;
    SharedPreferences sp;
    private RecyclerView mRecyclerView;
    private SoundPlayAdapter soundplayAdapter;
    private LinearLayoutManager layoutManager;


    /**
     * One adapter item per name; filled by initData, which must run before the adapter is built.
     */
    private SoundPlayAdapter.Item[] mValues;

    /**
     * Integer resource array read by initData; each tick indexes it by the visible list position.
     */
    private int[] myIntDurationArray;


    NativeAd nativeAd;


    /**
     * Requests a native ad with the unit id from resources; when it loads, the template is made
     * visible, styled and bound to it.
     */
    public final void showNative()
    {
        String unitId = getString(R.string.native_ad_id);
        TemplateView template = findViewById(R.id.native_ad);

        AdLoader adLoader = new AdLoader.Builder(this, unitId)
                .forNativeAd(nativeAd -> {
                    // Show the ad
                    template.setVisibility(View.VISIBLE);
                    Log.e("TAGMainAct", "showNative: ");
                    // The lambda parameter hides the field, so the field is reached through this.
                    this.nativeAd = nativeAd;

                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);

                }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }



    /**
     * States of the auto-scroll.
     */

    public enum ScrollState {
        /**
         * START posts the first tick after 9200 ms, RESUME after 600 ms, and STOP cancels it.
         * Ticks keep reposting themselves only while the state is START or RESUME.
         */
        START, STOP, RESUME;
    }

    private int currentItem = 0;
    private ImageView playnames1;

    private ScrollState scrollState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_play);
        // The loop switch writes its state to this file under the key "spId".
        sp = getSharedPreferences("pref_key_quran", MODE_PRIVATE);

        ivPP = findViewById(R.id.ivPP);
        ivvolMinus = findViewById(R.id.ivvolminus);
        ivVolPlus = findViewById(R.id.ivolplus);
        sCheck = findViewById(R.id.sCheck);
        seekBarSound = findViewById(R.id.seekBar);
        llc = findViewById(R.id.llc);

        ImageView ivBack=findViewById(R.id.backBtn);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundPlayActivity.super.onBackPressed();
            }
        });

        mRecyclerView = findViewById(android.R.id.list);
        scrollState = ScrollState.START;

        // The premium flag is read into a static before the branch below, so the banner is loaded
        // only for users who are not premium.
        ConstantsStaticJava.ispremiumplan = PrefHelperJava.getBoolFromPref(SoundPlayActivity.this);
        Log.e("TAGnative", "onCreate: if(): "+ConstantsStaticJava.ispremiumplan );


        if(ConstantsStaticJava.ispremiumplan)
        {
            Log.e("TAGnative", "onCreate: if()" );
        }
        else
        {
            Log.e("TAGnative", "onCreate: else" );

            FrameLayout adContainer = findViewById(R.id.bannerContainer);
            AdsManager.Companion.loadCollapsibleBannerAd(this, adContainer, getString(R.string.banner_collaps_all_id));
        }


        // Playback starts with the first raw resource in sounds.
        mediaPlayer = MediaPlayer.create(this, sounds[0]);
        // Horizontal and not reversed; with the PagerSnapHelper below, a fling settles on one name
        // at a time.
        layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL,
                false);



        mRecyclerView.setLayoutManager(layoutManager);
        initData();

        soundplayAdapter = new SoundPlayAdapter(this, mValues,false);
        mRecyclerView.setAdapter(soundplayAdapter);

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRecyclerView);


        // audioManager is assigned later in onCreate, but a click can only arrive after onCreate
        // returns, so it is set by then.
        ivVolPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                // Clamped to the bar's max; the bar's listener then sets the stream volume to the
                // new value, so the bar and the stream stay in step.
                seekBarSound.setProgress(seekBarSound.getProgress() + 1 > seekBarSound.getMax() ? seekBarSound.getMax() : seekBarSound.getProgress() + 1);
            }

        });


        ivvolMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                // Clamped at 0 the same way.
                seekBarSound.setProgress(seekBarSound.getProgress() - 1 < 0 ? 0 : seekBarSound.getProgress() - 1);
            }
        });





        // Fades from 0.2 to full opacity over 500 ms, then reverses, repeating forever.
        AlphaAnimation aa = new AlphaAnimation(0.2f, 1.0f);
        aa.setDuration(500);
        aa.setRepeatMode(Animation.REVERSE);
        aa.setRepeatCount(Animation.INFINITE);


        // Pausing sets STOP so the queued tick is removed. Playing after a pause uses RESUME,
        // which gives the first tick after 600 ms instead of 9200 ms. After playback completes,
        // scrollState is still START or RESUME, not STOP, so the next play uses START and waits
        // 9200 ms again.
        ivPP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    ivPP.setImageResource(R.drawable.ic_play2);
                    scrollState = ScrollState.STOP;
                    startAutoScroll(scrollState);
                } else {
                    mediaPlayer.start();
                    if (scrollState == ScrollState.STOP) {
                        scrollState = ScrollState.RESUME;
                    } else {
                        scrollState = ScrollState.START;
                    }
                    ivPP.setImageResource(R.drawable.pause4);
                    startAutoScroll(scrollState);
                }
            }
        });


        // On completion the icon is reset and the queued tick is dropped, which ends the scroll
        // chain; scrollState keeps its last value.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                ivPP.setImageResource(R.drawable.ic_play2);
                handler.removeCallbacks(runnable);

            }
        });


        // Looping is set on the player directly, so it applies to the current playback and is
        // saved to preferences at once.
        sCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    try {
                        mediaPlayer.setLooping(true);
                        sp.edit().putBoolean("spId", true).apply();

                    } catch (Exception e) {

                    }
                } else {
                    try {
                        mediaPlayer.setLooping(false);
                        sp.edit().putBoolean("spId", false).apply();

                    } catch (Exception e) {

                    }

                }
            }
        });



        try {
            // The activity's volume keys are tied to the music stream, the same stream the bar
            // controls.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // The bar's range runs from 0 to the stream's maximum index, and its start value is
            // the stream's current volume.
            seekBarSound.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            seekBarSound.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            seekBarSound.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
                    // Flags 0 sets the volume without showing the system volume panel.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }







    /**
     * Every call builds a new Handler and Runnable, so the fields always point to the latest
     * chain. removeCallbacks elsewhere only affects that chain.
     */
    private void startAutoScroll(ScrollState scroll) {
        // A tick still queued from an earlier call is dropped, so only one chain runs.
        if (handler != null) handler.removeCallbacks(runnable);
        handler = new Handler();
        runnable = new Runnable() {
            /**
             * Scrolls to the name matching the current playback position.
             */
            @Override
            public void run() {
                // A tick does nothing and does not repost once scrollState has become STOP, which
                // stops the chain.
                if (scrollState == ScrollState.START || scrollState == ScrollState.RESUME) {


                    int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();

                    // Both positions are -1 when no item is fully visible, for example mid-scroll;
                    // the position then falls back to 0.
                    int visiblePosition = firstVisibleItem == -1 && lastVisibleItem == -1 ? 0 : firstVisibleItem;

                    int duration = myIntDurationArray[visiblePosition];


                    if (layoutManager.findLastCompletelyVisibleItemPosition() < soundplayAdapter.getItemCount() - 1) {
                        currentItem++;
                    } else {
                        currentItem = 0;
                    }

                    // The list index comes from the audio position, not from the visible item. For
                    // example, 9000 ms maps to index 1.
                    int position = mapToIntervalbin(mediaPlayer.getCurrentPosition());

                    mRecyclerView.smoothScrollToPosition(position);

                    // The tick reposts itself, so the list is moved to match the audio about every
                    // 600 ms.
                    handler.postDelayed(this, 600);
                }
            }
        };
        // For STOP the new runnable is never posted. The removeCallbacks call at the top of this
        // method has already dropped any earlier tick.
        if (scroll == ScrollState.STOP) {
            handler.removeCallbacks(runnable);
            Log.e("TAGSoundPlay", "startAutoScroll: if(ScrollState.STOP): ");
        } else if (scroll == ScrollState.START) {
            Log.e("TAGSoundPlay", "startAutoScroll: if(ScrollState.START): ");
            handler.postDelayed(runnable, 9200);
        } else if (scroll == ScrollState.RESUME) {
            Log.e("TAGSoundPlay", "startAutoScroll: if(ScrollState.RESUME): ");
            handler.postDelayed(runnable, 600);
        } else {
            Log.e("TAGSoundPlay", "startAutoScroll: else stop ");
            handler.removeCallbacks(runnable);
        }
    }




    // Maps a playback position in ms to the index of the name being recited.
    public static int mapToIntervalbin(int currentTimeMs) {

        // The boundaries must stay in ascending order, because Arrays.binarySearch below gives
        // undefined results on an unsorted array.
        int[] intervalsbin = {8841,10649,12355,13762,15469,17077,18287,19694,21302,22808,
                24815,26622,28329,29834,31540,33098,34256,35814,37671,39378,40784,42491,44102,45614,46922,48030,
                49537,50996,52054,53265,54276,55888,57198,58610,59618,61029,62528,63649,64660,65970,67380,68790,
                70250,71408,73068,75079,76234,77421,78753,80313,81774,82731,84140,85451,86962,87971,89481,90591,
                91901,93012,93968,94472,95576,97231,98988,100448,102160,103169,104280,105891,107402,109315,110727,111736,113347,115058,
                116519,117781,119227,119993,121717,123227,124388,125747,128859,131971,133331,134793,135802,136912,138523,140035,
                141444,143055,144363,145674,147086,148044,149805,149813,149828};


        // An exact hit returns that slot. A miss returns -(insertion point) - 1, where the
        // insertion point is the index of the first boundary greater than the time.
        int index = Arrays.binarySearch(intervalsbin, currentTimeMs);

        // Traced with 9000 ms: it falls between 8841 and 10649, so binarySearch gives -2 and this
        // returns 1. Any time below 8841 returns 0, and any time after the last boundary returns
        // the array's length.
        if (index < 0) {
            // No exact match found, return insertion point
            return -index - 1; // Convert negative insertion point to positive
        }

        return index;
    }

    /**
     * names_ar and names_numbering must hold at least 100 entries, or indexing throws. names_name
     * and names_desc2 may be shorter; items past their end keep the default name and desc.
     */
    private void initData() {

        mValues = new SoundPlayAdapter.Item[100];

        String[] names_ar = getResources().getStringArray(R.array.names_ar);
        String[] names_name = getResources().getStringArray(R.array.names_name);
        String[] names_desc = getResources().getStringArray(R.array.names_desc2);
        String[] names_numbering = getResources().getStringArray(R.array.names_numbering);

        // Loaded here so the scroll tick can index it by list position.
        myIntDurationArray = getResources().getIntArray(R.array.my_integer_array);

        for (int i = 0; i < 100; i++) {

            SoundPlayAdapter.Item item = new SoundPlayAdapter.Item();
            item.arabic = names_ar[i];
            item.numbering = names_numbering[i];
            item.pos = i;
            if (names_name.length > i) {
                item.name = names_name[i];
            }
            if (names_desc.length > i) {
                item.desc = names_desc[i];
            }
            mValues[i] = item;
        }

    }


    private void scrollRCV() {
        // Posting defers the scroll until the RecyclerView has handled its pending layout, so
        // getItemCount reflects the bound data.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.smoothScrollToPosition(soundplayAdapter.getItemCount() - 1);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For example, with a max of 15 and the bar at 15, the up key leaves it at 15 and still
        // consumes the key.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            seekBarSound.setProgress(seekBarSound.getProgress() + 1 > seekBarSound.getMax() ? seekBarSound.getMax() : seekBarSound.getProgress() + 1);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            seekBarSound.setProgress(seekBarSound.getProgress() - 1 < 0 ? 0 : seekBarSound.getProgress() - 1);
            return true;
        }
        // The volume keys are consumed: the bar's listener already set the stream volume one step,
        // so the system must not change it again.
        return super.onKeyDown(keyCode, event);
    }




    @Override
    public void onPause()  {

        try {
        // The player is only paused, not released, so pressing play afterwards continues from the
        // same position.
        if(mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.pause();
            ivPP.setImageResource(R.drawable.ic_play2);

        }

        // Setting STOP means the next play press takes the RESUME path and starts ticking after
        // 600 ms. It also stops any tick that runs before the callbacks are removed.
        scrollState = ScrollState.STOP;

        if (handler != null && runnable != null) {
            try {
                handler.removeCallbacks(runnable);
            } catch (Exception e) {

            }
        }

    } catch (IllegalStateException e) {

    }
    // Runs even when the block above throws IllegalStateException, because that exception is
    // caught.
    super.onPause();

    }


    @Override
    protected void onDestroy() {
        // stop is called only while playing, but release is called in every case to free the
        // player's native resources.
        if (mediaPlayer != null) {

            if (mediaPlayer.isPlaying()) {

                try {
                    mediaPlayer.stop();
                    mediaPlayer.setLooping(false);
                } catch (Exception e) {

                }
            }

            mediaPlayer.release();
            // Clearing the field makes the null checks in this class skip a released player.
            mediaPlayer = null;
        }
        super.onDestroy();
    }

}
