/*
 * Feeds a level-selection view with one item per string in the list it is given. Each item shows
 * as locked or unlocked, and with empty or filled stars, by comparing its position with
 * PreferenceManager.GetLevelWin(). getView reuses recycled item views through a ViewHolder tag and
 * sets the lock and star views on every call, so a reused view does not keep the state of the
 * position it showed before. The constructor also reads the JSON stored under "Level" through
 * LoginPreferenceManager and parses it with Gson into a map from level number to flag.
 */
package tic.titac.glow.xogame.puzz.GameAdeptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import tic.titac.glow.xogame.puzz.R;
import tic.titac.glow.xogame.puzz.Utils.LoginPreferenceManager;
import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

public class GameAdeptor extends BaseAdapter {
    private LayoutInflater infalter;
    Context mContext;
    Context contextdata;

    static PreferenceManager mSharedPreferences;
    int pendingLevel;
    public GameAdeptor(Context Context, ArrayList<String> data) {
        this.mContext = Context;
        contextdata=Context;
        dataarray = data;
        infalter = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Field initializers run before this constructor body, so gson and type are ready here;
        // the parsed map replaces the empty one GetLevelps started with.
        GetLevelps = gson.fromJson(LoginPreferenceManager.GetStringData(contextdata, "Level"), type);
    }

    HashMap<Integer, Boolean> GetLevelps = new HashMap<>();
    ArrayList<String> data = new ArrayList<>();
    ArrayList<String> dataarray = new ArrayList<>();
    Gson gson = new Gson();
    static SharedPreferences sharedPreferences;
    Type type = new TypeToken<HashMap<Integer, Boolean>>() {
    }.getType();

    @Override
    public int getCount() {
        return dataarray.size();
    }

    @Override
    public Object getItem(int pos) {
        return dataarray.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;

        // A null convertView means there is nothing to recycle, so a view is inflated and its
        // child views are looked up once and kept in its tag.
        if (convertView == null) {
            convertView = infalter.inflate(R.layout.gameadeptor, null);
            mViewHolder = new ViewHolder();
            mViewHolder.open_Level = convertView.findViewById(R.id.back_level);
            mViewHolder.Level_name = convertView.findViewById(R.id.textView1);
            mViewHolder.fstar = convertView.findViewById(R.id.firststar);
            mViewHolder.sstar = convertView.findViewById(R.id.secondstar);
            mViewHolder.tstar = convertView.findViewById(R.id.thirdstar);
            mViewHolder.rel_star = convertView.findViewById(R.id.rel_star);
            mViewHolder.lvl_lock = convertView.findViewById(R.id.lvl_lock);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        try {

            // A position is unlocked when it is at most GetLevelWin(): with a value of 3,
            // positions 0 to 3 show the open image and label, and 4 onward show the lock.
            if (PreferenceManager.GetLevelWin() >= pos) {
                Random rand = new Random();
                mViewHolder.open_Level.setImageResource(R.drawable.ivselectdlvl);
                mViewHolder.Level_name.setVisibility(View.VISIBLE);
                mViewHolder.lvl_lock.setVisibility(View.GONE);

            } else {
                mViewHolder.open_Level.setImageResource(R.drawable.ivlocklvl);
                mViewHolder.Level_name.setVisibility(View.GONE);
                mViewHolder.lvl_lock.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
        // Stars lag the lock test by one: with GetLevelWin() at 3, positions 0 to 2 get filled
        // stars, while the just-unlocked position 3 keeps empty ones.
        if (PreferenceManager.GetLevelWin()-1 >= pos) {
            mViewHolder.rel_star.setVisibility(View.VISIBLE);
            mViewHolder.fstar.setBackgroundResource(R.drawable.ivstarfill);
            mViewHolder.sstar.setBackgroundResource(R.drawable.ivstarfill);
            mViewHolder.tstar.setBackgroundResource(R.drawable.ivstarfill);
        }
        else
        {
            mViewHolder.rel_star.setVisibility(View.VISIBLE);
            mViewHolder.fstar.setBackgroundResource(R.drawable.ivstar);
            mViewHolder.sstar.setBackgroundResource(R.drawable.ivstar);
            mViewHolder.tstar.setBackgroundResource(R.drawable.ivstar);
        }
        // Concatenating with "" makes a null entry show as the text "null".
        mViewHolder.Level_name.setText("" + dataarray.get(pos));

        return convertView;

    }

    /**
     * Caches one item's child views so later getView calls for that view skip findViewById.
     */
    static class ViewHolder {
        ImageView open_Level;
        ImageView fstar;
        ImageView sstar;
        ImageView tstar;
        ImageView lvl_lock;
        TextView Level_name;
        RelativeLayout rel_star;

    }

}
