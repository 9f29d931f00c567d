/*
 * Keeps the game's settings, counters and player names in one private SharedPreferences file, and
 * starts the two ad SDKs when the process starts. onCreate opens the file and caches it and a
 * single editor in static fields. The put methods then write one key through that editor and
 * commit it, and the get methods read a key back with a fixed default. Because those fields stay
 * null until onCreate runs, no accessor may be called before this Application has been created.
 * TicTacToeGame reads the difficulty flags here and records each winning line it finds through
 * putWinLine.
 */
package tic.titac.glow.xogame.puzz.Utils;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;

public class PreferenceManager extends Application {
    private static PreferenceManager mInstance;

    /**
     * One editor, taken once in onCreate, is shared by the setters. Each setter commits right
     * after its single put, so no change is left pending for another caller's commit to pick up.
     */
    static SharedPreferences.Editor prefEditor;
    /**
     * Null until onCreate assigns it, so calling any getter before the Application is created
     * throws NullPointerException.
     */
    static SharedPreferences preferences;

    public static void PutAds(boolean b) {

    }

    /**
     * Reset to an empty string each time onCreate runs; no other code in this class reads or
     * writes it.
     */
    public static String timeString;


    /**
     * putGameText and puttxt both write the key "txt", and getGameText and gettxt both read it, so
     * the two pairs always see each other's value.
     */
    public static void putGameText(int i) {
        prefEditor.putInt("txt", i);
        // commit writes to disk synchronously on the calling thread before returning, so a get
        // made right after returns the new value.
        prefEditor.commit();
    }

    public static int getGameText() {
        return preferences.getInt("txt", 0);
    }

    public static void PutSound(boolean flag) {
        prefEditor.putBoolean("sound", flag);
        prefEditor.commit();
    }

    /**
     * Defaults to true, so sound is on until the player turns it off; vibration, music, game type
     * and hasmap also default to true, while the other boolean keys default to false.
     */
    public static boolean GetSound() {
        return preferences.getBoolean("sound", true);
    }


    public static void put_GameType_six(int i) {
        prefEditor.putInt("y", i);
        prefEditor.commit();
    }

    public static int get_GameType_six() {
        return preferences.getInt("y", 0);
    }

    public static void PutGameType(boolean flag) {
        prefEditor.putBoolean("gametype", flag);
        prefEditor.commit();
    }

    public static boolean GetGameType() {
        return preferences.getBoolean("gametype", true);
    }

    /**
     * Stores the absolute value under "mmm", which GETWINGAME reads back; like the other counters
     * here, a caller that counts wins must read, add one and write the result back itself.
     */
    public static void PUTWINGAME(int i) {
        prefEditor.putInt("mmm", i);
        prefEditor.commit();
    }

    public static void PutVibration(boolean flag) {
        prefEditor.putBoolean("vibration", flag);
        prefEditor.commit();
    }

    public static boolean GetVibration() {
        return preferences.getBoolean("vibration", true);
    }

    public static void PutAdShow(boolean flag) {
        prefEditor.putBoolean("AdShow", flag);
        prefEditor.commit();
    }

    public static boolean GetAdShow() {
        return preferences.getBoolean("AdShow", false);
    }


    public static int GETWINGAME() {

        return preferences.getInt("mmm", 0);

    }

    public static void PutAdRemove(boolean flag) {
        prefEditor.putBoolean("adremove", flag);
        prefEditor.commit();
    }

    public static boolean GetAdRemove() {
        return preferences.getBoolean("adremove", false);
    }


    public static void PutHasMap(boolean f) {
        prefEditor.putBoolean("hasmap", f);
        prefEditor.commit();
    }

    public static boolean GetHasMap() {
        return preferences.getBoolean("hasmap", true);
    }


    public static void PUTLEVEL(int flag) {
        prefEditor.putInt("lvl", flag);
        prefEditor.commit();
    }


    public static int GETLEVEL() {

        return preferences.getInt("lvl", 0);

    }


    public static void PUTGOAL(int flag) {
        prefEditor.putInt("goal", flag);
        prefEditor.commit();
    }


    public static int GETGOAL() {

        return preferences.getInt("goal", 0);

    }

    public static void putGames(int i) {
        prefEditor.putInt("game", i);
        prefEditor.commit();
    }

    public static int get_Game() {
        return preferences.getInt("game", 0);
    }


    /**
     * Each of these numbered slots has its own key, three3, three1, four, four1, five, six1 and
     * seven1, and reads as 0 until first written.
     */
    public static void putThree(int i) {
        prefEditor.putInt("three3", i);
        prefEditor.commit();
    }

    public static int getThree() {
        return preferences.getInt("three3", 0);
    }

    public static void putThree1(int i) {
        prefEditor.putInt("three1", i);
        prefEditor.commit();
    }

    public static int getThree1() {
        return preferences.getInt("three1", 0);
    }

    public static void put_score(int i) {
        prefEditor.putInt("score", i);
        prefEditor.commit();
    }

    public static int get_score() {
        return preferences.getInt("score", 0);
    }

    public static void putSelect(int i) {
        prefEditor.putInt("select", i);
        prefEditor.commit();
    }

    public static int getSelect() {
        return preferences.getInt("select", 0);
    }

    /**
     * Kept under "pos", separate from the "postwo" and "sec" keys below, so writing one position
     * never changes the others.
     */
    public static void putPosition(int i) {
        prefEditor.putInt("pos", i);
        prefEditor.commit();
    }

    public static int getPosition() {
        return preferences.getInt("pos", 0);
    }

    public static void puttxt(int i) {
        prefEditor.putInt("txt", i);
        prefEditor.commit();
    }

    public static int gettxt() {
        return preferences.getInt("txt", 0);
    }


    public static void putSelectFor_TwoPlayer(int i) {
        prefEditor.putInt("tp", i);
        prefEditor.commit();
    }

    public static int getSelectFor_TwoPlayer() {
        return preferences.getInt("tp", 0);
    }


    public static void putPositionFor_TwoPlayer(int i) {
        prefEditor.putInt("postwo", i);
        prefEditor.commit();
    }

    public static int getPositionFor_TwoPlayer() {
        return preferences.getInt("postwo", 0);
    }


    public static void putPositionFor_Second(int i) {
        prefEditor.putInt("sec", i);
        prefEditor.commit();
    }

    public static int getPositionFor_Second() {
        return preferences.getInt("sec", 0);
    }

    public static void putWins(int i) {
        prefEditor.putInt("win", i);
        prefEditor.commit();
    }


    public static void putStart(int i) {
        prefEditor.putInt("start", i);
        prefEditor.commit();
    }

    public static int getStart() {
        return preferences.getInt("start", 0);
    }

    public static void putStarttwoplayer(int i) {
        prefEditor.putInt("pstp", i);
        prefEditor.commit();
    }

    public static int getStarttwoplayer() {
        return preferences.getInt("pstp", 0);
    }


    /**
     * Holds the line id, 1 to 8, that TicTacToeGame.checkForWinner stores under the key "test";
     * getWinLine returns 0 until a line has been recorded. Since the computer's trial moves also
     * call checkForWinner, the last stored id can come from a trial rather than from a finished
     * game.
     */
    public static void putWinLine(int i) {
        prefEditor.putInt("test", i);
        prefEditor.commit();
    }

    public static int getWinLine() {
        return preferences.getInt("test", 0);
    }

    public static void putRefresh(int i) {
        prefEditor.putInt("refresh", i);
        prefEditor.commit();
    }

    public static int getRefresh() {
        return preferences.getInt("refresh", 0);
    }


    public static void putbool(boolean i) {
        prefEditor.putBoolean("t", i);
        prefEditor.commit();
    }

    public static boolean getbool() {
        return preferences.getBoolean("t", false);
    }

    public static void putbool_maintainvar(int i) {
        prefEditor.putInt("maintain", i);
        prefEditor.commit();
    }

    public static int getbool_maintainvar() {
        return preferences.getInt("maintain", 0);
    }

    public static void putboolFor_singlePlayer(boolean i) {
        prefEditor.putBoolean("pfsp", i);
        prefEditor.commit();
    }

    public static boolean getboolFor_singlePlayer() {

        return preferences.getBoolean("pfsp", false);
    }

    public static void putbool_maintainvarFor_singlePlayer(int i) {
        prefEditor.putInt("pmfsp", i);
        prefEditor.commit();
    }

    public static int getbool_maintainvarFor_singlePlayer() {
        return preferences.getInt("pmfsp", 0);
    }


    public static void putRate(boolean f) {
        prefEditor.putBoolean("rate", f);
        prefEditor.commit();
    }

    public static boolean getRate() {
        return preferences.getBoolean("rate", false);
    }

    public static void putgameCount(int flag) {
        prefEditor.putInt("gc", flag);
        prefEditor.commit();
    }


    public static int getgameCount() {

        return preferences.getInt("gc", 0);

    }

    public static void putcancle(int flag) {
        prefEditor.putInt("cancle", flag);
        prefEditor.commit();
    }

    public static int getcancle() {
        return preferences.getInt("cancle", 0);
    }


    public static void putsingle_player(int i) {
        prefEditor.putInt("sing_player", i);
        prefEditor.commit();
    }

    public static int getsingle_player() {
        return preferences.getInt("sing_player", 0);
    }

    public static void putRating_count(int i) {
        prefEditor.putInt("rating_count", i);
        prefEditor.commit();
    }

    public static int getRating_count() {
        return preferences.getInt("rating_count", 0);
    }


    public static void PUTSTARWIN(boolean flag) {
        prefEditor.putBoolean("stars", flag);
        prefEditor.commit();
    }


    public static boolean GETSTARWIN() {

        return preferences.getBoolean("stars", false);

    }


    public static void PUTHEARTWIN(boolean flag) {
        prefEditor.putBoolean("heartheart", flag);
        prefEditor.commit();
    }


    public static boolean GETHEARTWIN() {

        return preferences.getBoolean("heartheart", false);

    }


    /**
     * The three mode flags are independent keys. TicTacToeGame tests easy, then medium, then hard,
     * so if more than one is true the first in that order decides. With all three false, which is
     * the default, the computer plays a random empty cell.
     */
    public static void PUTEASYMODE(boolean flag) {
        prefEditor.putBoolean("easymode", flag);
        prefEditor.commit();


    }


    public static boolean GETEASYMODE() {

        return preferences.getBoolean("easymode", false);

    }


    public static void PUTMEDIUMMODE(boolean flag) {
        prefEditor.putBoolean("mediummode", flag);
        prefEditor.commit();

    }


    public static boolean GETMEDIUMMODE() {

        return preferences.getBoolean("mediummode", false);

    }

    public static void PUTHARDMODE(boolean flag) {
        prefEditor.putBoolean("hardmode", flag);
        prefEditor.commit();

    }

    public static boolean GETHARDMODE() {
        return preferences.getBoolean("hardmode", false);
    }


    /**
     * Win and loss tallies are kept per difficulty under six keys, easy_win through hard_loss,
     * each reading 0 until written.
     */
    public static void PUTWIN_FOR_EASY(int i) {
        prefEditor.putInt("easy_win", i);
        prefEditor.commit();
    }

    public static int GETWIN_FOR_EASY() {
        return preferences.getInt("easy_win", 0);
    }


    public static void PUTLOSS_FOR_EASY(int i) {
        prefEditor.putInt("easy_loss", i);
        prefEditor.commit();
    }

    public static int GETLOSS_FOR_EASY() {
        return preferences.getInt("easy_loss", 0);
    }

    public static void PUTWIN_FOR_MEDIUM(int i) {
        prefEditor.putInt("medium_win", i);
        prefEditor.commit();
    }

    public static int GETWIN_FOR_MEDIUM() {
        return preferences.getInt("medium_win", 0);
    }


    public static void PUTLOSS_FOR_MEDIUM(int i) {
        prefEditor.putInt("medium_loss", i);
        prefEditor.commit();
    }

    public static int GETLOSS_FOR_MEDIUM() {
        return preferences.getInt("medium_loss", 0);
    }

    public static void PUTWIN_FOR_HARD(int i) {
        prefEditor.putInt("hard_win", i);
        prefEditor.commit();
    }

    public static int GETWIN_FOR_HARD() {
        return preferences.getInt("hard_win", 0);
    }


    public static void PUTLOSS_FOR_HARD(int i) {
        prefEditor.putInt("hard_loss", i);
        prefEditor.commit();
    }

    public static int GETLOSS_FOR_HARD() {
        return preferences.getInt("hard_loss", 0);
    }


    public static void PUT_STAR_WIN(int i) {
        prefEditor.putInt("star_win_value", i);
        prefEditor.commit();
    }


    public static int GET_STAR_WIN() {
        return preferences.getInt("star_win_value", 0);
    }


    public static void PUT_HEART_WIN(int i) {
        prefEditor.putInt("heart_win_value", i);
        prefEditor.commit();
    }


    public static int GET_HEART_WIN() {
        return preferences.getInt("heart_win_value", 0);
    }


    public static void SetLevelWin(int i) {
        prefEditor.putInt("lvlwin", i);
        prefEditor.commit();
    }


    public static int GetLevelWin() {
        return preferences.getInt("lvlwin", 0);
    }

    public static void putFour(int i) {
        prefEditor.putInt("four", i);
        prefEditor.commit();
    }

    public static int getFour() {
        return preferences.getInt("four", 0);
    }

    public static void putFour1(int i) {
        prefEditor.putInt("four1", i);
        prefEditor.commit();
    }

    public static int getFour1() {
        return preferences.getInt("four1", 0);
    }

    public static void putFive(int i) {
        prefEditor.putInt("five", i);
        prefEditor.commit();
    }

    public static int getFive() {
        return preferences.getInt("five", 0);
    }

    public static void putSix1(int i) {
        prefEditor.putInt("six1", i);
        prefEditor.commit();
    }

    public static int getSix1() {
        return preferences.getInt("six1", 0);
    }

    public static void putSeven1(int i) {
        prefEditor.putInt("seven1", i);
        prefEditor.commit();
    }

    public static int getSeven1() {
        return preferences.getInt("seven1", 0);
    }

    public static void put_Gametype_for(int i) {
        prefEditor.putInt("_for", i);
        prefEditor.commit();
    }

    public static int get_Gametype_for() {
        return preferences.getInt("_for", 0);
    }

    public static void Put_Playernameone(String strname) {
        prefEditor.putString("strname", strname);
        prefEditor.commit();
    }

    /**
     * Until a name is saved, the first player reads as "YOU" and the second as "Computer".
     */
    public static String Get_Playernameone() {
        return preferences.getString("strname", "YOU");
    }

    public static void Put_Playernametwo(String strcomputer) {
        prefEditor.putString("strcomputer", strcomputer);
        prefEditor.commit();
    }

    public static String Get_Playernametwo() {
        return preferences.getString("strcomputer", "Computer");
    }

    public static boolean GetAds() {
        return preferences.getBoolean("AdRequest.LOGTAG", false);
    }


    /**
     * Uses the key "ratecount", separate from putRating_count's "rating_count", so the two counts
     * never share a value.
     */
    public static void PutRateingCount(int strcomputer) {
        prefEditor.putInt("ratecount", strcomputer);
        prefEditor.commit();
    }

    public static int GetRateingCount() {
        return preferences.getInt("ratecount", 0);
    }


    public static void PutMusic(boolean strcomputer) {
        prefEditor.putBoolean("music", strcomputer);
        prefEditor.commit();
    }

    public static boolean GetMusic() {
        return preferences.getBoolean("music", true);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        timeString = "";
        // Opens, or creates on first use, the file myGamePreferences in private mode; every key in
        // this class lives in this one file.
        preferences = getSharedPreferences("myGamePreferences", MODE_PRIVATE);
        // edit() is called only here, and the editor it returns is reused for the rest of the
        // process.
        prefEditor = preferences.edit();
        // MultiDex.install loads the app's secondary dex files so that classes outside the primary
        // one can be found on runtimes without built-in multidex support.
        MultiDex.install(this);


        // The request configuration with test device ids is set before MobileAds.initialize, so it
        // is already in place for the first ad request.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("YOUR_ADMOB_TEST_DEVICE_ID")).build());
        /*-------------------facebook iniialize------------------------*/
        AdSettings.addTestDevice("YOUR_FACEBOOK_TEST_DEVICE_ID");
        // Audience Network is initialized with this Application as context, after its test device
        // has been added.
        AudienceNetworkAds.initialize(this);

        /*---------------google ads iniialize-----------------------*/
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Initialization runs asynchronously, and the listener is empty, so onCreate returns
            // without waiting for the SDK to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

    }


}
