/*
 * Prepares the bundled database, then fills the list view with the tips of the category named by
 * the "position" extra, drawn in the text color stored in the "colors" preferences.
 */
package com.garreza;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.adapter.ListAdapter;
import com.aimt.beautytips.R;
import com.database.DatabaseHandler;

import java.io.IOException;

/**
 * Tip list of the category in the 0-based "position" extra, read from the database.
 */
public class ListActivity extends Activity {
	DatabaseHandler databaseHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		databaseHandler = new DatabaseHandler(this);
		try {
			databaseHandler.createdatabase();
		} catch (IOException e) {
			// When the asset cannot be copied, the activity stops with an Error instead of opening
			// a database that is missing.
			throw new Error("Unable to create database");
		}
		databaseHandler.opendatabase();
		// Yields 0 when no color has been saved; in that case ListActivityTest expects rows in the
		// darkpurple color resource.
		int textcolor = getSharedPreferences("colors", MODE_PRIVATE).getInt("text", 0);
		// A missing extra falls back to category 0.
		int position = getIntent().getIntExtra("position", 0);
		ListView listView = findViewById(R.id.listView);
		// The category column is matched as text, so position 1 is queried as "1".
		listView.setAdapter(new ListAdapter(this, databaseHandler.getHealthTipsCategory("" + position), textcolor, 0));
	}
}
