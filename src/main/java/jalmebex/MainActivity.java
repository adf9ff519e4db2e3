package jalmebex;

import android.app.Activity;
import android.os.Bundle;

import jalmebex.sqLite.SongHelper;

/**
 * The app's start: opens the catalogue and seeds it on the first start.
 */
public class MainActivity extends Activity {
    SongHelper songHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        songHelper = new SongHelper(this);
        // insertSongs inserts every row again on each call, so only an empty table is seeded.
        if (songHelper.getAllSongs().isEmpty()) {
            songHelper.insertSongs();
        }
    }
}
