/*
 * Gives the keyboard's dictionary access to a SQLite database that ships as an asset and is copied
 * into the app's databases folder. createDataBase decides when to copy by comparing a version
 * number kept in shared preferences, and it can queue a delayed second copy on the calling
 * thread's looper. Most query methods open a connection through the inner helper on each call,
 * read the eng table into DictionaryData objects or string arrays, and close it again. Favorites
 * live in a per-row Fav value written by setFavorite and read back by getFavorites and
 * getFavoritesArabic. Recent words use a recentwords flag that the last three methods set, list
 * and clear.
 */
package com.Lantavel.ArabicKeyboard.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import com.Lantavel.ArabicKeyboard.Model.DictionaryData;
import com.Lantavel.ArabicKeyboard.Util.DatabaseSharedPref;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBManager {

	public static String FLD_WORD = "word";
	public static final String FLD_ID = "_id";
	public static final String FLD_MEANING = "arabicwords";
	public static final String FLD_OPT1 = "opt1";
	public static final String FLD_OPT2 = "opt2";
	public static final String FLD_OPT3 = "opt3";
	public static final String FLD_OPT4 = "opt4";
	public static String TBL_ENG = "eng";
	public static final String FLD_SUBCATEGORY = "subcategory";
	public static String FLD_FAVOURITE ="Fav";

	public static final String FLD_FAV = "favorite";
	public static final String FLD_QUESTION = "question";
	public static final String FLD_CONTENT = "content";
	public static final String FLD_ANSWER = "answer";
	public static final String recent= "recent";
	public static final String FLD_RECENT ="recentwords";
	public static final String FLD_CATEGORY = "category";

	/**
	 * Names both the asset that is copied and the file in the databases folder, so copyDataBase,
	 * checkDataBase, openDatabase and the helper all point at the same file.
	 */
	private static final String DATABASE_NAME = "Arabicdictionary";

	private static final int DATABASE_VERSION = 1;

	private String TBL_ARABICDB = "eng";
	private String TBL_HINDITITLES = "hindiTitles";

	private DatabaseHelper DBHelper;
	private SQLiteDatabase db;

	private final Context context;

	/**
	 * The helper opens the copied file by name; a connection it opens before any copy sees an
	 * empty database with no eng table.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {
		private Context context;
		private DBManager dbManager;

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		// The database is copied from the assets, so nothing is created here.
		@Override
		public void onCreate(SQLiteDatabase db) {
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}

	}

	/**
	 * Builds the helper only; no file is opened or copied until open, openDatabase, createDataBase
	 * or a query method runs.
	 */
	public DBManager(Context ctx) {
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}

	/**
	 * Keeps the helper's writable connection in the db field and returns this, so the call can be
	 * chained after the constructor.
	 */
	public DBManager open() throws SQLException {
		db = DBHelper.getWritableDatabase();
		return this;
	}

	/**
	 * Opens the file at the databases path directly, without the helper, and throws if the file is
	 * missing or is not a database.
	 */
	public void openDatabase() throws SQLException {
		String myPath = context.getDatabasePath(DATABASE_NAME).getPath()
				.toString();
		db = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	public void close() {
		DBHelper.close();
	}

	public void createDataBase() throws IOException {

		// initializes the shared preferences used by the static version calls
		new DatabaseSharedPref(context);
		// True only if the file can be opened read-only at this moment.
		boolean dbExist = checkDataBase();

		// Read once before any branch, so the setDbVersion calls below do not change which branch
		// runs.
		int oldDbVersion = DatabaseSharedPref.chkDbVersion();

		if (!dbExist) {
			// With no readable database file yet, a second copy of the asset runs about 4000 ms
			// later on this thread, but only if the file is still not readable then.
			new Handler(Looper.myLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					try {
						if (!checkDataBase()) copyDataBase();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}, 4000);
		}

		// DATABASE_VERSION is 1, so a stored version of 1 or less copies at once and then stores
		// 2. On a later call the stored 2 is above 1, and the else branch runs only if the
		// database file is missing or unreadable; otherwise the user's database is kept.
		if (oldDbVersion <= DATABASE_VERSION) {
			copyDataBase();
			DatabaseSharedPref.setDbVersion(2);
		} else if (DATABASE_VERSION > oldDbVersion) {
			DatabaseSharedPref.setDbVersion(2);
		} else if (!dbExist) {
			// Opening and closing through the helper creates the database file and its folder if
			// they are absent, with no tables; copyDataBase below then overwrites that file.
			DBHelper.getReadableDatabase();
			DBHelper.close();
			try {
				new Handler(Looper.myLooper()).postDelayed(
						new Runnable() {
							@Override
							public void run() {
								try {
									if (!checkDataBase()) copyDataBase();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						}, 4000);
				// This copy runs at once; the delayed one queued above copies again only if the
				// file still cannot be opened 4000 ms later.
				copyDataBase();
				DatabaseSharedPref.setDbVersion(2);
			} catch (IOException e) {
				// In this branch a copy failure becomes an Error, while the copy in the first
				// branch lets its IOException leave createDataBase.
				throw new Error("Error copying database");
			}
		}
	}

	/**
	 * Any SQLiteException counts as absent, so a corrupt file or a file that is not a database
	 * also gives false. The read-only connection is closed at once, so the check holds no handle.
	 */
	public boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		try {
			String myPath = context.getDatabasePath(DATABASE_NAME).getPath()
					.toString();
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// database does't exist yet.
		}

		if (checkDB != null) {
			checkDB.close();
		}

		return checkDB != null ? true : false;
	}

	/**
	 * Overwrites the whole file at the databases path with the asset of the same name, so
	 * favorites or recent flags stored in the old file are lost.
	 */
	public void copyDataBase() throws IOException {

		// Open your local db as the input stream
		String outFileName = context.getDatabasePath(DATABASE_NAME).getPath()
				.toString();
		// On a fresh install the databases folder may not exist yet.
		new File(outFileName).getParentFile().mkdirs();

		InputStream myInput = context.getAssets().open(DATABASE_NAME);

		OutputStream myOutput = new FileOutputStream(outFileName);
		// transfer bytes from the input file to the output file
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream and the loop stops on any value of 0 or less; a
		// 2500-byte asset is written as 1024, 1024 and 452 bytes.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	/**
	 * Prefix match: "ab" becomes the pattern "ab%", which matches "about" and, because SQLite LIKE
	 * ignores ASCII case by default, "Abbey". A % or _ passed in also acts as a wildcard. Each row
	 * becomes its own DictionaryData, and no match gives an empty list.
	 */
	public ArrayList<DictionaryData> getEnglishWord(String firstalphabet) {

		String selectQuery = "SELECT * FROM eng WHERE word LIKE ?";

		SQLiteDatabase db = DBHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{firstalphabet + "%"});

		ArrayList<DictionaryData> eng_hintlist = new ArrayList<DictionaryData>();
		if (cursor != null)
			if (cursor.moveToFirst()) {
				do {
					DictionaryData eng_hint = new DictionaryData();
					// Id comes from serial and favorite from fav, both parsed as integers, so a
					// null or non-numeric value in either column throws NumberFormatException.
					eng_hint.setId(Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("serial"))));
					eng_hint.setWord((cursor.getString(cursor
							.getColumnIndex("word"))));
					eng_hint.setHint((cursor.getString(cursor
							.getColumnIndex("arabicwords"))));
					eng_hint.setFavorite(Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("fav"))));

					eng_hintlist.add(eng_hint);
				} while (cursor.moveToNext());
			}
		cursor.close();
		db.close();
		return eng_hintlist;
	}


	/**
	 * Returns every word in eng in cursor order; the array length is the row count, so an empty
	 * table gives a zero-length array.
	 */
	public String[] getEnglishSuggestion() {
		SQLiteDatabase db = DBHelper.getReadableDatabase();
		String selectQuery = "select word from eng";
		Cursor cursor = db.rawQuery(selectQuery, null);
		String[] englishword = new String[cursor.getCount()];
		int counter=0;
		if (cursor != null)
			if (cursor.moveToFirst())
				do {
					englishword[counter] = (cursor.getString(cursor
							.getColumnIndex("word")));
					counter++;
				}
				while (cursor.moveToNext());
		cursor.close();

		db.close();
		return englishword;
	}

	/**
	 * Same walk as getEnglishSuggestion, but over the arabicwords column.
	 */
	public String[] getArabicSuggestion() {
		SQLiteDatabase db = DBHelper.getReadableDatabase();
		String selectQuery = "select arabicwords from eng";
		Cursor cursor = db.rawQuery(selectQuery, null);
		String[] arabicword = new String[cursor.getCount()];
		int counter=0;
		if (cursor != null)
			if (cursor.moveToFirst())
				do {
					arabicword[counter] = (cursor.getString(cursor
							.getColumnIndex("arabicwords")));
					counter++;
				}
				while (cursor.moveToNext());
		cursor.close();
		db.close();
		return arabicword;
	}


	/**
	 * Same prefix pattern as getEnglishWord, but returns only the word values, with the array
	 * sized to the match count.
	 */
	public String[] getEnglishSuggestionspell(String firstalphabet) {
		String selectQuery = "SELECT * FROM eng WHERE word LIKE ?";

		SQLiteDatabase db = DBHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{firstalphabet + "%"});
		String[] englishword = new String[cursor.getCount()];
		int counter=0;
		if (cursor != null)
			if (cursor.moveToFirst())
				do {
					englishword[counter] = (cursor.getString(cursor
							.getColumnIndex("word")));
					counter++;
				}
				while (cursor.moveToNext());
		cursor.close();

		db.close();

		return englishword;
	}

	/**
	 * Keeps only rows whose Sub_Category equals 'Alphabets' under the default case-sensitive
	 * comparison.
	 */
	public String[] getArabicAlphabets() {
		SQLiteDatabase db = DBHelper.getReadableDatabase();
		String selectQuery = "select arabicwords from eng where Sub_Category='Alphabets'";
		Cursor cursor = db.rawQuery(selectQuery, null);
		String[] arabicword = new String[cursor.getCount()];
		int counter=0;
		if (cursor != null)
			if (cursor.moveToFirst())
				do {
					arabicword[counter] = (cursor.getString(cursor
							.getColumnIndex("arabicwords")));
					counter++;
				}
				while (cursor.moveToNext());
		cursor.close();
		db.close();
		return arabicword;
	}

	/**
	 * LIKE folds case only for ASCII letters, so on Arabic text this is a plain prefix test.
	 */
	public ArrayList<DictionaryData> getArabicWord(String firstArabicAlphabet) {

		String selectQuery = "SELECT * FROM eng WHERE " + FLD_MEANING+ " LIKE ?";


		SQLiteDatabase db = DBHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{firstArabicAlphabet + "%"});
		ArrayList<DictionaryData> eng_hintlist = new ArrayList<DictionaryData>();
		if (cursor != null)
			if (cursor.moveToFirst())
				do {
					DictionaryData eng_hint = new DictionaryData();

					eng_hint.setId(Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("serial"))));
					eng_hint.setWord((cursor.getString(cursor
							.getColumnIndex("word"))));
					eng_hint.setHint((cursor.getString(cursor
							.getColumnIndex("arabicwords"))));
					eng_hint.setFavorite(Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("fav"))));

					eng_hintlist.add(eng_hint);
				} while (cursor.moveToNext());
		cursor.close();
		db.close();
		return eng_hintlist;
	}

	/**
	 * NOCASE folds only ASCII case, so "Apple" finds "apple". With several matches the loop
	 * overwrites the same object, so the last row read wins, and with none the method returns
	 * null. Only the word and hint are filled.
	 */
	public DictionaryData searchword(String record_word) {
		String selectQuery = "select * from eng where  word COLLATE NOCASE=?";

		SQLiteDatabase db = DBHelper.getReadableDatabase();

		DictionaryData title_ids = null;
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(record_word)});

		DictionaryData title_ids1 = new DictionaryData();
		if (cursor != null)
			if (cursor.moveToFirst()) {
				do {

					title_ids1.searchWord(cursor.getString(cursor.getColumnIndex("word")));
					title_ids1.setHint(cursor.getString(cursor.getColumnIndex("arabicwords")));


				} while (cursor.moveToNext());
				title_ids = title_ids1;
			}

		cursor.close();

		db.close();

		return title_ids;
	}

	
	/**
	 * Same lookup as searchword but fills id, word, hint and favorite; the last matching row wins
	 * and no match returns null.
	 */
	public DictionaryData getRecordEnglish(String record_word) {

		String selectQuery = "select * from eng where word COLLATE NOCASE=?";

		SQLiteDatabase db = DBHelper.getReadableDatabase();

		DictionaryData result = null;
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(record_word)});
		DictionaryData eng_hint = new DictionaryData();
		if (cursor != null)
			if (cursor.moveToFirst()) {
				do {
					eng_hint.setId(Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("serial"))));
					eng_hint.setWord((cursor.getString(cursor
							.getColumnIndex("word"))));
					eng_hint.setHint((cursor.getString(cursor
							.getColumnIndex("arabicwords"))));
					eng_hint.setFavorite(Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("fav"))));


				} while (cursor.moveToNext());
				result = eng_hint;
			}

		cursor.close();
		db.close();
		return result;
	}

	/**
	 * Exact, case-sensitive match on the Arabic text, with the same rules: the last matching row
	 * wins and no match returns null.
	 */
	public DictionaryData getRecordArabic(String record_word) {
		String selectQuery = "select * from eng where arabicwords=?";

		SQLiteDatabase db = DBHelper.getReadableDatabase();

		DictionaryData result = null;
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(record_word)});
		DictionaryData arabic_hint = new DictionaryData();
		if (cursor != null)
			if (cursor.moveToFirst()) {
				do {
					arabic_hint.setId(Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("serial"))));
					arabic_hint.setWord((cursor.getString(cursor
							.getColumnIndex("word"))));
					arabic_hint.setHint((cursor.getString(cursor
							.getColumnIndex("arabicwords"))));
					arabic_hint.setFavorite(Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("fav"))));


				} while (cursor.moveToNext());
				result = arabic_hint;
			}

		cursor.close();
		db.close();
		return result;
	}

	public void setFavorite(DictionaryData dictionaryData) {

		// The Fav value decides the list: 1 appears in getFavorites, 2 in getFavoritesArabic, any
		// other value in neither.
		String selectQuery = "UPDATE eng SET Fav='" + dictionaryData.getFavorite()
				+ "'" + " WHERE " + "Id='" + dictionaryData.getId() + "'";
		// The row is chosen by Id and the new value comes from getFavorite; if no row has that Id,
		// nothing changes.
		SQLiteDatabase db = DBHelper.getWritableDatabase();
		db.execSQL(selectQuery);
		db.close();

	}

	/**
	 * Unlike getRecordEnglish, no match returns an empty DictionaryData rather than null, so
	 * callers cannot test for null to find a missing id.
	 */
	public DictionaryData getDailyWord(int id) {
		String selectQuery = "select * from eng where Id='" +id+ "'";

		SQLiteDatabase db = DBHelper.getReadableDatabase();

		Cursor cursor = db.rawQuery(selectQuery, null);
		DictionaryData eng_hint = new DictionaryData();
		if (cursor != null)
			if (cursor.moveToFirst()) {
				do {


					eng_hint.setId(Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("serial"))));
					eng_hint.setWord((cursor.getString(cursor
							.getColumnIndex("word"))));
					eng_hint.setHint((cursor.getString(cursor
							.getColumnIndex("arabicwords"))));
					eng_hint.setFavorite(Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("fav"))));

				} while (cursor.moveToNext());
			}

		cursor.close();
		db.close();
		return eng_hint;

	}

	/**
	 * Each result is marked with setLanguage(true), while getFavoritesArabic marks its rows false,
	 * so callers can tell the two lists apart after merging them.
	 */
	public ArrayList<DictionaryData> getFavorites() {
		String selectQuery = "select * from eng where Fav='1'";

		SQLiteDatabase db = DBHelper.getReadableDatabase();

		Cursor cursor = db.rawQuery(selectQuery, null);
		ArrayList<DictionaryData> favlist = new ArrayList<DictionaryData>();
		if (cursor != null)
			if (cursor.moveToFirst()) {
				do {
					DictionaryData english = new DictionaryData();

					english.setId(Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("serial"))));
					english.setWord((cursor.getString(cursor
							.getColumnIndex("word"))));
					english.setHint((cursor.getString(cursor
							.getColumnIndex("arabicwords"))));
					english.setFavorite(Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("fav"))));

					english.setLanguage(true);
					favlist.add(english);
				} while (cursor.moveToNext());
			}
		cursor.close();
		db.close();
		return favlist;
	}

	public ArrayList<DictionaryData> getFavoritesArabic() {
		String selectQuery = "select * from eng where Fav='2'";

		SQLiteDatabase db = DBHelper.getReadableDatabase();

		Cursor cursor = db.rawQuery(selectQuery, null);
		ArrayList<DictionaryData> favlist = new ArrayList<DictionaryData>();
		if (cursor != null)
			if (cursor.moveToFirst()) {
				do {
					DictionaryData english = new DictionaryData();

					english.setId(Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("serial"))));
					english.setWord((cursor.getString(cursor
							.getColumnIndex("word"))));
					english.setHint((cursor.getString(cursor
							.getColumnIndex("arabicwords"))));
					english.setFavorite(Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("fav"))));

					english.setLanguage(false);
					favlist.add(english);
				} while (cursor.moveToNext());
			}
		cursor.close();
		db.close();
		return favlist;
	}


	// Updates the recentwords to 1 english
	public void SetRecentEnglish(String hword) {
		// The connection is stored in db and left open. Every row whose word equals hword exactly
		// gets recentwords 1, and no row changes if none match.
		db = DBHelper.getReadableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(FLD_RECENT, 1);
		db.update(TBL_ENG, cv, FLD_WORD + " = ?", new String[]{hword});
	}

	// Showing all recent words recent
	public Cursor GetAllRecent() {
		// The caller owns the returned cursor and must close it; the connection stays open in db.
		// Grouping by Hindi yields one row per distinct Hindi value among rows flagged 1 or 2.
		String sql = "select * from eng where recentwords='1' or recentwords='2' group by Hindi";
		db = DBHelper.getReadableDatabase();
		Cursor mCursor = db.rawQuery(sql, null);
		return mCursor;
	}

	// Clears the recent flag of the given word
	public void RemoveRecentWord(String recentWord) {
		db = DBHelper.getReadableDatabase();
		// Resets rows where either Hindi or word equals the argument, since both placeholders
		// receive the same string.
		String selectQuery = "UPDATE eng SET recentwords ='0'" + " WHERE " + "Hindi=? or " + "word=?";
		db.execSQL(selectQuery, new Object[]{String.valueOf(recentWord), String.valueOf(recentWord)});
	}

}
