/*
 * Reads and writes single string, boolean and integer values in one private SharedPreferences file
 * named "mypref", through static methods that each take a Context and a key. The getters differ
 * only in the type they read and the default they return when the key is absent.
 */
package tic.titac.glow.xogame.puzz.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import static android.content.Context.MODE_PRIVATE;

public class LoginPreferenceManager {

    public Context context;

    public LoginPreferenceManager(Context context) {
        this.context = context;
    }

    /**
     * commit() writes to storage before returning, so the value is stored by the time this
     * returns; its boolean success result is not checked.
     */
    public static void SaveStringData(Context context, String name, String Value) {
        SharedPreferences sp = context.getSharedPreferences("mypref", MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString(name, Value);
        editor.commit();

    }

    public static String GetStringData(Context context, String name) {
        SharedPreferences preferences = context.getSharedPreferences("mypref", MODE_PRIVATE);
        // Returns null when the key has never been saved.
        return preferences.getString(name, null);
    }

    public static void SavebooleanData(Context context, String name, boolean Value) {
        SharedPreferences sp = context.getSharedPreferences("mypref", MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putBoolean(name, Value);

        editor.commit();
    }

    public static boolean GetbooleanData(Context context, String name) {

        SharedPreferences preferences = context.getSharedPreferences("mypref", MODE_PRIVATE);
        // A missing key reads as false; a key stored under a non-boolean type throws
        // ClassCastException.
        return preferences.getBoolean(name, false);
    }

    /**
     * Same lookup as GetbooleanData, but a missing key reads as true, so a setting that was never
     * saved counts as on.
     */
    public static boolean GetbooleanAppNotify(Context context, String name) {

        SharedPreferences preferences = context.getSharedPreferences("mypref", MODE_PRIVATE);
        return preferences.getBoolean(name, true);
    }

    public static void SaveIntgerData(Context context, String name, int Value) {
        SharedPreferences sp = context.getSharedPreferences("mypref", MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putInt(name, Value);
        editor.commit();

    }

    /**
     * A missing key reads as 0.
     */
    public static int GetIntegerData(Context context, String name) {
        SharedPreferences preferences = context.getSharedPreferences("mypref", MODE_PRIVATE);
        return preferences.getInt(name, 0);
    }

    /**
     * Stores exactly as SaveIntgerData does; it pairs with Get_Game_Mode_IntegerData, whose
     * default is 1 rather than 0.
     */
    public static void Save_Game_Mode_IntgerData(Context context, String name, int Value) {
        SharedPreferences sp = context.getSharedPreferences("mypref", MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putInt(name, Value);
        editor.commit();

    }

    public static int Get_Game_Mode_IntegerData(Context context, String name) {
        SharedPreferences preferences = context.getSharedPreferences("mypref", MODE_PRIVATE);
        return preferences.getInt(name, 1);
    }


}
