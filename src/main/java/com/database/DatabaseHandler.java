/*
 * Copies a SQLite file bundled in the assets to the app's database path, opens that copy
 * read-only, and answers queries on the healthtips table by id or by category. On a fresh install,
 * createdatabase must run before opendatabase. opendatabase must run before any query, because
 * mDataBase stays null until it does. Each query turns the matching rows into ShowDataEntity
 * objects in id order.
 */
package com.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.entity.ShowDataEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The tips live in an SQLite file shipped in the assets: createdatabase copies it to the app's
 * database path on the first open, opendatabase opens that copy.
 */
public class DatabaseHandler {
	public static final String DB_NAME = "beautytips.sqlite";
	private final Context mContext;
	private SQLiteDatabase mDataBase;

	public DatabaseHandler(Context context) {
		mContext = context;
	}

	public void createdatabase() throws IOException {
		File dbFile = mContext.getDatabasePath(DB_NAME);
		// An existing copy is kept as it is, so a changed asset is not copied over a database that
		// is already installed.
		if (dbFile.exists())
			return;
		// The databases directory may not exist until the first database is created, so it is made
		// before the output stream opens the file.
		dbFile.getParentFile().mkdirs();
		InputStream input = mContext.getAssets().open(DB_NAME);
		OutputStream output = new FileOutputStream(dbFile);
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, and the loop also stops on 0, so only bytes actually
		// read are written.
		while ((length = input.read(buffer)) > 0) {
			output.write(buffer, 0, length);
		}
		output.close();
		input.close();
	}

	public void opendatabase() throws SQLException {
		mDataBase = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}

	public ArrayList<ShowDataEntity> getHealthTipsId(String id) {
		return getHealthTips("id = ?", id);
	}

	public ArrayList<ShowDataEntity> getHealthTipsCategory(String category) {
		return getHealthTips("category = ?", category);
	}

	/**
	 * Only the two public callers supply where, each with a single placeholder, and the value is
	 * bound as a query argument. Column 0 is content and column 1 is description, matching the
	 * SELECT order. When no row matches, the list comes back empty.
	 */
	private ArrayList<ShowDataEntity> getHealthTips(String where, String value) {
		ArrayList<ShowDataEntity> listentity = new ArrayList<ShowDataEntity>();
		Cursor cursor = mDataBase.rawQuery("SELECT content, description FROM healthtips WHERE " + where
				+ " ORDER BY id", new String[] { value });
		while (cursor.moveToNext()) {
			listentity.add(new ShowDataEntity(cursor.getString(0), cursor.getString(1)));
		}
		cursor.close();
		return listentity;
	}
}
