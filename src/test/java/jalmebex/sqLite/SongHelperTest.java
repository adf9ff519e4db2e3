/*
 * Exercises SongHelper against a real database under Robolectric, and every test first seeds the
 * catalogue with insertSongs. The tests cover the category and favourite queries, the
 * show-name-to-file-name mapping, the item tree for the expandable list, and deletion. Favourites
 * are set by show name and read back by either show name or file name, which ties a row's two name
 * columns together. Lookups of an unknown name return null.
 */
package jalmebex.sqLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalmebex.adapter.Item;

@RunWith(RobolectricTestRunner.class)
public class SongHelperTest {
    SongHelper songHelper;

    @Before
    public void setUp() {
        songHelper = new SongHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void insertSongsSeedsTheCatalogue() {
        songHelper.insertSongs();
        assertEquals(120, songHelper.getAllSongs().size());
        // The four category counts, 19 + 25 + 59 + 17, add up to the 120 seeded rows.
        assertEquals(19, songHelper.getNameByCat("1").size());
        assertEquals(25, songHelper.getNameByCat("2").size());
        assertEquals(59, songHelper.getNameByCat("3").size());
        assertEquals(17, songHelper.getNameByCat("4").size());
        // Seeding stores favourite "0" on every row, so all 120 rows match.
        assertEquals(120, songHelper.getNameByFavourites("0").size());
        // After the 120 seeded rows, insertData returns the next key, 121.
        assertEquals(121, songHelper.insertData(new Songs("extra", "1", "0", "Extra")));
    }

    @Test
    public void browseCategory() {
        songHelper.insertSongs();
        assertTrue(songHelper.getNameByCat("4").contains("apex"));
        assertTrue(songHelper.getShowNameByCat("4").contains("Islamic 104"));
        List<Item> items = songHelper.getItemByCat("4");
        assertEquals(17, items.size());
        Item apex = null;
        for (Item item : items) {
            if (item.showName.equals("Islamic 104")) apex = item;
        }
        assertEquals(0, apex.type);
        // The entry's hiddenName is the file name with ".mp3" appended, unlike getNameByCat, which
        // returns the plain "apex".
        assertEquals("apex.mp3", apex.hiddenName);
        assertEquals(1, apex.invisibleChildren.size());
        Item child = apex.invisibleChildren.get(0);
        assertEquals(1, child.type);
        assertEquals("Islamic 104", child.showName);
        assertEquals("apex.mp3", child.hiddenName);

        // Category "5" has no rows, so each of the three queries returns an empty list, not null.
        assertTrue(songHelper.getNameByCat("5").isEmpty());
        assertTrue(songHelper.getShowNameByCat("5").isEmpty());
        assertTrue(songHelper.getItemByCat("5").isEmpty());
    }

    @Test
    public void markAndUnmarkFavourite() {
        songHelper.insertSongs();
        songHelper.addFavourites("Islamic 2");
        assertEquals("1", songHelper.getFavByShowName("Islamic 2"));
        // Marking show name "Islamic 2" changes the row whose file name is "xylophone", so a read
        // by either name sees the change.
        assertEquals("1", songHelper.getFavByName("xylophone"));
        assertEquals("0", songHelper.getFavByShowName("Islamic 3"));
        songHelper.removeFavourites("Islamic 2");
        assertEquals("0", songHelper.getFavByShowName("Islamic 2"));
        assertEquals("0", songHelper.getFavByName("xylophone"));

        // An unknown show name matches no row, so no favourite appears.
        songHelper.addFavourites("Unknown");
        assertTrue(songHelper.getNameByFavourites("1").isEmpty());
        assertNull(songHelper.getFavByName("Unknown"));
        assertNull(songHelper.getFavByShowName("Unknown"));
    }

    @Test
    public void listFavourites() {
        songHelper.insertSongs();
        songHelper.addFavourites("Islamic 1");
        songHelper.addFavourites("Islamic 120");
        // The results are compared as sets because the query's row order is not part of what is
        // checked.
        assertEquals(new HashSet<>(Arrays.asList("opening", "oldcarhorn")),
                new HashSet<>(songHelper.getNameByFavourites("1")));
        assertEquals(new HashSet<>(Arrays.asList("Islamic 1", "Islamic 120")),
                new HashSet<>(songHelper.getShowNameByFavourites("1")));
    }

    @Test
    public void mapShowNameToFileName() {
        songHelper.insertSongs();
        assertEquals("oldcarhorn", songHelper.getNameByShowName("Islamic 120"));
        assertNull(songHelper.getNameByShowName("Unknown"));
    }

    @Test
    public void getAllSongsReadsEveryColumn() {
        songHelper.insertSongs();
        songHelper.addFavourites("Islamic 45");
        // The database is opened before getAllSongs so the test can see that the call closes it
        // afterwards.
        SQLiteDatabase db = songHelper.mDbHelper.getWritableDatabase();
        List<Songs> songs = songHelper.getAllSongs();
        assertFalse(db.isOpen());
        assertEquals(120, songs.size());
        Songs drump = null;
        for (Songs song : songs) {
            if (song.getName().equals("drump")) drump = song;
        }
        // drump is the 45th seeded row, so its id is "45" and its show name is "Islamic 45", the
        // one marked above.
        assertEquals("45", drump.id);
        assertEquals("3", drump.getCategory());
        assertEquals("1", drump.getFavourite());
    }

    @Test
    public void deleteAllSongsThenReseed() {
        songHelper.insertSongs();
        songHelper.addFavourites("Islamic 5");
        SQLiteDatabase db = songHelper.mDbHelper.getWritableDatabase();
        // deleteAllSongs returns the number of rows removed, boxed as an Integer, and it too
        // closes the database.
        assertEquals(Integer.valueOf(120), songHelper.deleteAllSongs());
        assertFalse(db.isOpen());
        assertTrue(songHelper.getAllSongs().isEmpty());
        songHelper.insertSongs();
        assertEquals(120, songHelper.getAllSongs().size());
        // The deleted rows take their flags with them, so the reseeded "Islamic 5" is back to "0".
        assertEquals("0", songHelper.getFavByShowName("Islamic 5"));
    }
}
