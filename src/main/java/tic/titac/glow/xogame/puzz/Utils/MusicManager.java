/*
 * Plays short game sound effects from raw resources, but only when PreferenceManager.GetSound()
 * returns true. The constructor stores its Context in a static field and builds a SoundPool with
 * three loaded samples. The static play methods use that stored Context, so a MusicManager must be
 * constructed before any of them is called. Each play method creates a fresh MediaPlayer, starts
 * it and releases it when playback completes, so overlapping calls each get their own player.
 */
package tic.titac.glow.xogame.puzz.Utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import tic.titac.glow.xogame.puzz.R;

public class MusicManager {
    /**
     * Each field holds only the most recently created player for its sound; a completion listener
     * may already have released it.
     */
    public static MediaPlayer clicksound;
    public static MediaPlayer gamewin;
    public static MediaPlayer gametie;
    public static MediaPlayer Clicks;
    public static MediaPlayer winline;
    static int button_click, tie, won_line, won, click;
    static boolean Mute;
    Context context;
    /**
     * Static copy of the last Context passed to the constructor; every static play method builds
     * its MediaPlayer from it.
     */
    static Context contexts;

    private static SoundPool soundPool;

    public MusicManager(Context context) {
        this.context = context;
        contexts = context;
        // Up to four streams can play at once. Each load returns an ID for its sample, kept in the
        // static ints, and the loading runs asynchronously.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        button_click = soundPool.load(context, R.raw.select, 0);
        won_line = soundPool.load(context, R.raw.win, 0);
        click = soundPool.load(context, R.raw.click, 0);
    }

    public static void Button_click() {
        if (PreferenceManager.GetSound()) {
            try {
                // MediaPlayer.create returns null when the resource cannot be prepared, and the
                // null check covers that case; any exception is swallowed, so a failure only means
                // no sound plays.
                Clicks = MediaPlayer.create(contexts, R.raw.select);
                if (Clicks != null) {
                    Clicks.start();
                    Clicks.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Releasing frees the player's native resources once the clip ends;
                            // without it, each call would leave a player allocated.
                            mp.stop();
                            mp.release();

                        }
                    });
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Plays R.raw.win, the same clip the constructor loads into the SoundPool as won_line.
     */
    public static void Win_Line() {
        if (PreferenceManager.GetSound()) {
            try {
                winline = MediaPlayer.create(contexts, R.raw.win);
                if (winline != null) {
                    winline.start();
                    winline.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.stop();
                            mp.release();

                        }
                    });
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Uses the same create, start and release-on-completion pattern as Button_click, with
     * R.raw.winline.
     */
    public static void Win() {
        if (PreferenceManager.GetSound()) {
            try {
                gamewin = MediaPlayer.create(contexts, R.raw.winline);
                if (gamewin != null) {
                    gamewin.start();
                    gamewin.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.stop();
                            mp.release();

                        }
                    });
                }
            } catch (Exception e) {
            }
        }
    }

    public static void Tie() {
        if (PreferenceManager.GetSound()) {
            try {
                gametie = MediaPlayer.create(contexts, R.raw.aww);
                if (gametie != null) {
                    gametie.start();
                    gametie.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.stop();
                            mp.release();

                        }
                    });
                }
            } catch (Exception e) {
            }
        }
    }

    public static void Click() {
        if (PreferenceManager.GetSound()) {
            try {
                clicksound = MediaPlayer.create(contexts, R.raw.o);
                if (clicksound != null) {
                    clicksound.start();
                    clicksound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.stop();
                            mp.release();

                        }
                    });
                }
            } catch (Exception e) {
            }
        }
    }

}
