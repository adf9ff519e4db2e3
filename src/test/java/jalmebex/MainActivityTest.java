/*
 * Checks that starting the activity seeds the catalogue only once. The second start finds the
 * table non-empty, so the row count stays at 120. A favourite set between the two starts also
 * survives, because no reseed resets it.
 */
package jalmebex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalmebex.sqLite.SongHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startSeedsTheCatalogueOnce() {
        Robolectric.buildActivity(MainActivity.class).setup();
        SongHelper songHelper = new SongHelper(RuntimeEnvironment.getApplication());
        assertEquals(120, songHelper.getAllSongs().size());
        songHelper.addFavourites("Islamic 7");

        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(120, songHelper.getAllSongs().size());
        assertEquals("1", songHelper.getFavByShowName("Islamic 7"));
    }
}
