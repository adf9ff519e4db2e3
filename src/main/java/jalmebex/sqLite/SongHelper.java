package jalmebex.sqLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import jalmebex.adapter.Item;

/**
 * Data access for the "songs" table. Every method opens its own database through DbHelper and
 * closes it before returning. Columns are always projected as id, name, category, favourite,
 * showName, and the numeric cursor indexes below depend on that order.
 */
public class SongHelper {
    Context context;
    DbHelper mDbHelper;

    public SongHelper(Context context) {
        this.context = context;
        mDbHelper = new DbHelper(context);
    }

    /**
     * Seeds 120 rows, all with favourite "0". Category "1" holds Islamic 1-19, "2" holds 20-44,
     * "3" holds 45-103 and "4" holds 104-120. Nothing here checks for existing rows, so each call
     * inserts every row again.
     */
    public void insertSongs(){
        // The first argument is the file name; ".mp3" is appended to it in getItemByCat. The last
        // is the display name, which the favourite and name lookups match on, so every display
        // name here is distinct.
        insertData(new Songs("opening", "1","0","Islamic 1"));
        insertData(new Songs("xylophone", "1","0","Islamic 2"));
        insertData(new Songs("applering", "1","0","Islamic 3"));
        insertData(new Songs("perfect", "1","0","Islamic 4"));
        insertData(new Songs("portland", "1","0","Islamic 5"));
        insertData(new Songs("noflavor", "1","0","Islamic 6"));
        insertData(new Songs("mrex", "1","0","Islamic 7"));
        insertData(new Songs("opening2", "1","0","Islamic 8"));
        insertData(new Songs("ormix", "1","0","Islamic 9"));
        insertData(new Songs("im", "1","0","Islamic 10"));
        insertData(new Songs("il", "1","0","Islamic 11"));
        insertData(new Songs("opening1", "1","0","Islamic 12"));
        insertData(new Songs("openingmix", "1","0","Islamic 13"));
        insertData(new Songs("atone", "1","0","Islamic 14"));
        insertData(new Songs("despacito", "1","0","Islamic 15"));
        insertData(new Songs("gooff", "1","0","Islamic 16"));
        insertData(new Songs("xo", "1","0","Islamic 17"));
        insertData(new Songs("humble", "1","0","Islamic 18"));
        insertData(new Songs("iletme", "1","0","Islamic 19"));
        insertData(new Songs("djdespacito", "2","0","Islamic 20"));
        insertData(new Songs("shape", "2","0","Islamic 21"));
        insertData(new Songs("wouldjump", "2","0","Islamic 22"));
        insertData(new Songs("getflow", "2","0","Islamic 23"));
        insertData(new Songs("fast", "2","0","Islamic 24"));
        insertData(new Songs("oldphone", "2","0","Islamic 25"));
        insertData(new Songs("amazed", "2","0","Islamic 26"));
        insertData(new Songs("banana", "2","0","Islamic 27"));
        insertData(new Songs("let", "2","0","Islamic 28"));
        insertData(new Songs("xy", "2","0","Islamic 29"));
        insertData(new Songs("tommorrow", "2","0","Islamic 30"));
        insertData(new Songs("behappy", "2","0","Islamic 31"));
        insertData(new Songs("bestmusical", "2","0","Islamic 32"));
        insertData(new Songs("jaiho", "2","0","Islamic 33"));
        insertData(new Songs("bytheseaside", "2","0","Islamic 34"));
        insertData(new Songs("circuit", "2","0","Islamic 35"));
        insertData(new Songs("darthvader", "2","0","Islamic 36"));
        insertData(new Songs("galaxy", "2","0","Islamic 37"));
        insertData(new Songs("jumppingdance", "2","0","Islamic 38"));
        insertData(new Songs("mili", "2","0","Islamic 39"));
        insertData(new Songs("nokia", "2","0","Islamic 40"));
        insertData(new Songs("oldsimple", "2","0","Islamic 41"));
        insertData(new Songs("police", "2","0","Islamic 42"));
        insertData(new Songs("zigzag", "2","0","Islamic 43"));
        insertData(new Songs("twinkle", "2","0","Islamic 44"));
        insertData(new Songs("drump", "3","0","Islamic 45"));
        insertData(new Songs("uplift", "3","0","Islamic 46"));
        insertData(new Songs("playtime", "3","0","Islamic 47"));
        insertData(new Songs("morning", "3","0","Islamic 48"));
        insertData(new Songs("tschaikowsky", "3","0","Islamic 49"));
        insertData(new Songs("silk", "3","0","Islamic 50"));
        insertData(new Songs("sencha", "3","0","Islamic 51"));
        insertData(new Songs("redbone", "3","0","Islamic 52"));
        insertData(new Songs("ascending", "3","0","Islamic 53"));
        insertData(new Songs("silentmusic", "3","0","Islamic 54"));
        insertData(new Songs("summer", "3","0","Islamic 55"));
        insertData(new Songs("oweme", "3","0","Islamic 56"));
        insertData(new Songs("brazil", "3","0","Islamic 57"));
        insertData(new Songs("ambiental", "3","0","Islamic 58"));
        insertData(new Songs("crystals", "3","0","Islamic 59"));
        insertData(new Songs("coldpyano", "3","0","Islamic 60"));
        insertData(new Songs("ingto", "3","0","Islamic 61"));
        insertData(new Songs("elegent", "3","0","Islamic 62"));
        insertData(new Songs("strum", "3","0","Islamic 63"));
        insertData(new Songs("cool", "3","0","Islamic 64"));
        insertData(new Songs("kishna", "3","0","Islamic 65"));
        insertData(new Songs("stone", "3","0","Islamic 66"));
        insertData(new Songs("sflute", "3","0","Islamic 67"));
        insertData(new Songs("li", "3","0","Islamic 68"));
        insertData(new Songs("ringtone", "3","0","Islamic 69"));
        insertData(new Songs("opazic", "3","0","Islamic 70"));
        insertData(new Songs("belltower", "3","0","Islamic 71"));
        insertData(new Songs("blues", "3","0","Islamic 72"));
        insertData(new Songs("bulletin", "3","0","Islamic 73"));
        insertData(new Songs("coldlife", "3","0","Islamic 74"));
        insertData(new Songs("constellation", "3","0","Islamic 75"));
        insertData(new Songs("cosmic", "3","0","Islamic 76"));
        insertData(new Songs("digitaltone", "3","0","Islamic 77"));
        insertData(new Songs("fabtingtong", "3","0","Islamic 78"));
        insertData(new Songs("frozen", "3","0","Islamic 79"));
        insertData(new Songs("galliard", "3","0","Islamic 80"));
        insertData(new Songs("harp", "3","0","Islamic 81"));
        insertData(new Songs("illusion", "3","0","Islamic 82"));
        insertData(new Songs("infinity", "3","0","Islamic 83"));
        insertData(new Songs("loclz", "3","0","Islamic 84"));
        insertData(new Songs("mixup", "3","0","Islamic 85"));
        insertData(new Songs("nice", "3","0","Islamic 86"));
        insertData(new Songs("nightowl", "3","0","Islamic 87"));
        insertData(new Songs("old", "3","0","Islamic 88"));
        insertData(new Songs("ring", "3","0","Islamic 89"));
        insertData(new Songs("pianoriff", "3","0","Islamic 90"));
        insertData(new Songs("popstar", "3","0","Islamic 91"));
        insertData(new Songs("radiate", "3","0","Islamic 92"));
        insertData(new Songs("robot", "3","0","Islamic 93"));
        insertData(new Songs("scifi", "3","0","Islamic 94"));
        insertData(new Songs("silkremix", "3","0","Islamic 95"));
        insertData(new Songs("tictoc", "3","0","Islamic 96"));
        insertData(new Songs("slowrise", "3","0","Islamic 97"));
        insertData(new Songs("summit", "3","0","Islamic 98"));
        insertData(new Songs("timba", "3","0","Islamic 99"));
        insertData(new Songs("timepassing", "3","0","Islamic 100"));
        insertData(new Songs("tiptip", "3","0","Islamic 101"));
        insertData(new Songs("trill", "3","0","Islamic 102"));
        insertData(new Songs("waves", "3","0","Islamic 103"));
        insertData(new Songs("apex", "4","0","Islamic 104"));
        insertData(new Songs("beacon", "4","0","Islamic 105"));
        insertData(new Songs("hillside", "4","0","Islamic 106"));
        insertData(new Songs("illuminate", "4","0","Islamic 107"));
        insertData(new Songs("presto", "4","0","Islamic 108"));
        insertData(new Songs("abstracts", "4","0","Islamic 109"));
        insertData(new Songs("radar", "4","0","Islamic 110"));
        insertData(new Songs("pinball", "4","0","Islamic 111"));
        insertData(new Songs("ripples", "4","0","Islamic 112"));
        insertData(new Songs("signal", "4","0","Islamic 113"));
        insertData(new Songs("sonar", "4","0","Islamic 114"));
        insertData(new Songs("stargaze", "4","0","Islamic 115"));
        insertData(new Songs("alarm", "4","0","Islamic 116"));
        insertData(new Songs("bark", "4","0","Islamic 117"));
        insertData(new Songs("duck", "4","0","Islamic 118"));
        insertData(new Songs("motorcycle", "4","0","Islamic 119"));
        insertData(new Songs("oldcarhorn", "4","0","Islamic 120"));
    }
    /**
     * Writes one row and returns the row ID from SQLiteDatabase.insert, which is -1 when the
     * insert fails. Opening and closing the database per call means insertSongs does this 120
     * times.
     */
    public  long insertData(Songs songs){
        // Gets the data repository in write mode
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("name", songs.getName());
        values.put("category", songs.getCategory());
        values.put("favourite", songs.getFavourite());
        values.put("showName", songs.getshowName());
        // Insert the new row, returning the row ID of the new row
        long newRowId;
        newRowId = db.insert(
                "songs",
                null,
                values);
        db.close();
        return newRowId;
    }
    /**
     * Returns the file names in one category, or an empty list when none match. Category is stored
     * as text, so pass "1" to "4" as strings.
     */
    public ArrayList<String> getNameByCat(String cat){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] projection = {
                "id",
                "name",
                "category",
                "favourite",
                "showName"
        };
        String selection = "category= ?";
        String[] selectionArgs = {cat};
        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        // looping through all rows

        ArrayList<String> stringArrayList = new ArrayList<>();
        // Both the null check and moveToFirst() guard the do/while, which would otherwise read a
        // row from an empty cursor.
        if (cursor != null && cursor.moveToFirst()){
            do {
                stringArrayList.add(cursorToName(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return stringArrayList;

    }
    /**
     * File names of rows whose favourite flag equals fav. The flag is stored as the text "1" or
     * "0".
     */
    public ArrayList<String> getNameByFavourites(String fav){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] projection = {
                "id",
                "name",
                "category",
                "favourite",
                "showName"
        };
        String selection = "favourite= ?";
        String[] selectionArgs = {fav};
        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        // looping through all rows

        ArrayList<String> stringArrayList = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()){
            do {
                stringArrayList.add(cursorToName(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return stringArrayList;

    }
    /**
     * Same filter as getNameByFavourites, but returns display names. With no sort order, the two
     * lists are not guaranteed to line up by position.
     */
    public ArrayList<String> getShowNameByFavourites(String fav){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] projection = {
                "id",
                "name",
                "category",
                "favourite",
                "showName"
        };
        String selection = "favourite= ?";
        String[] selectionArgs = {fav};
        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        // looping through all rows

        ArrayList<String> stringArrayList = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()){
            do {
                stringArrayList.add(cursorToshowName(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return stringArrayList;

    }
    /**
     * Favourite flag ("1" or "0") of the first row whose file name matches. Returns null when no
     * row matches.
     */
    public String getFavByName(String nameData){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] projection = {
                "id",
                "name",
                "category",
                "favourite",
                "showName"
        };
        String selection = "name= ?";
        String[] selectionArgs = {nameData};
        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        // favourite flag of the first matching row
        String value = null;
        if(cursor.getCount() > 0){
            cursor.moveToFirst();
            // Index 3 is "favourite" only because of the projection order above.
            value = cursor.getString(3) ;
        }
        cursor.close();
        db.close();
        return value;

    }
    /**
     * Maps a display name back to its file name. Returns null when nothing matches.
     */
    public String getNameByShowName(String nameData){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] projection = {
                "id",
                "name",
                "category",
                "favourite",
                "showName"
        };
        String selection = "showName= ?";
        String[] selectionArgs = {nameData};
        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        // file name of the first matching row
        String value = null;
        if(cursor.getCount() > 0){
            cursor.moveToFirst();
            // Index 1 is "name" in the projection above.
            value = cursor.getString(1) ;
        }
        cursor.close();
        db.close();
        return value;

    }
    /**
     * Display names in one category. The order is whatever SQLite returns, since no sort order is
     * passed.
     */
    public ArrayList<String> getShowNameByCat(String cat){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] projection = {
                "id",
                "name",
                "category",
                "favourite",
                "showName"
        };
        String selection = "category= ?";
        String[] selectionArgs = {cat};
        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        // looping through all rows

        ArrayList<String> stringArrayList = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()){
            do {
                stringArrayList.add(cursorToshowName(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return stringArrayList;

    }
    /**
     * Builds one list entry per song in the category. Each entry is created with 0 and holds a
     * single child created with 1. Both carry the same display name and file name.
     */
    public ArrayList<Item> getItemByCat(String cat){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] projection = {
                "id",
                "name",
                "category",
                "favourite",
                "showName"
        };
        String selection = "category= ?";
        String[] selectionArgs = {cat};

       Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        ArrayList<Item> itemArrayList = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()){
            do {
                // Each item holds one hidden child with the same display and file name
                String showname=cursor.getString(4);
                // The stored name has no extension, so "opening" becomes "opening.mp3" here.
                String hiddenName=cursor.getString(1) + ".mp3";
                Item item = new Item(0, showname, hiddenName);
                // A new child list is made for each item, so children never end up shared between
                // items.
                item.invisibleChildren = new ArrayList<>();
                item.invisibleChildren.add(new Item(1, showname, hiddenName));
                itemArrayList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return itemArrayList;
    }
    /**
     * Sets the flag to "1" on every row with this display name. An unknown name updates no rows
     * and raises no error.
     */
    public void addFavourites(String showNameData)
    {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
// New values
        ContentValues values = new ContentValues();
        values.put("favourite", "1");
// Which row to update, based on the show name
        String selection = "showName = ?";
        String[] selectionArgs = { showNameData };
        db.update(
                "songs",
                values,
                selection,
                selectionArgs);
        db.close();
    }
    /**
     * Same lookup as getFavByName, but keyed by display name. Returns null when nothing matches.
     */
    public String getFavByShowName(String nameData){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] projection = {
                "id",
                "name",
                "category",
                "favourite",
                "showName"
        };
        String selection = "showName= ?";
        String[] selectionArgs = {nameData};
        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        // favourite flag of the first matching row
        String value = null;
        if(cursor.getCount() > 0){
            cursor.moveToFirst();
            value = cursor.getString(3) ;
        }
        cursor.close();
        db.close();
        return value;

    }
    /**
     * Sets the flag back to "0" on every row with this display name. An unknown name changes
     * nothing.
     */
    public void removeFavourites( String showNameData){
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
// New value for one column
        ContentValues values = new ContentValues();
        values.put("favourite", "0");
// Which row to update, based on the show name
        String selection = "showName = ?";
        String[] selectionArgs = { showNameData };
        db.update(
                "songs",
                values,
                selection,
                selectionArgs);
        db.close();
    }
    /**
     * Reads every row with SELECT *. Column positions therefore follow the table's own column
     * order rather than the projection used elsewhere. Without ORDER BY, the row order is not
     * fixed.
     */
    public List<Songs> getAllSongs() {
        List<Songs> songList = new ArrayList<Songs>();
        // Select All Query
        String selectQuery = "SELECT  * FROM songs";

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                songList.add(cursorToSongs(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return songList;
    }
    // Maps the current cursor row to a Songs object
    Songs cursorToSongs(Cursor cursor) {
        Songs songs = new Songs();
        songs.setID(cursor.getString(0));
        songs.setName(cursor.getString(1));
        songs.setCategory(cursor.getString(2));
        songs.setFavourite(cursor.getString(3));
        return songs;
    }
    String cursorToName(Cursor cursor) {
        // Index 1 is "name" in the projection used by the callers.
        return cursor.getString(1);
    }
    String cursorToshowName(Cursor cursor) {
        // Index 4 is "showName" in the projection used by the callers.
        return cursor.getString(4);
    }
    String[] projection = {
            "id",
            "name",
            "category",
            "favourite",
            "showName"
    };

    /**
     * Passing a null where clause removes every row in "songs". Calling insertSongs afterwards
     * reseeds all rows with favourite "0", so favourites set earlier are lost.
     */
    public Integer deleteAllSongs(){
        // Gets the data repository in write mode
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // Define 'where' part of query.
        String selection = null;
        String[] selectionArgs = null;
        // Issue SQL statement.
        int deletedRows = db.delete("songs", selection, selectionArgs);
        db.close();

        return deletedRows;
    }
}
