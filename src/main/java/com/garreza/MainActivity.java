/*
 * Shows a menu screen of eight text labels, and each label starts ListActivity with an integer
 * "position" extra from 0 to 7 in label order. onCreate builds the screen, looks up the labels and
 * wires their clicks, then at once starts ListActivity with position 0, so the first list opens on
 * launch with this screen beneath it. The options menu relabels its settings item as a rate action
 * that opens a store page in a viewer.
 */
package com.garreza;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.aimt.beautytips.R;

public class MainActivity extends Activity implements View.OnClickListener {
	Intent in;
	TextView ram_textView1, ram_textView2, ram_textView3, ram_textView4,
			ram_textView5, ram_textView6, ram_textView7, ram_textView8;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// InitUi must run before InitAction, because InitAction sets listeners on the fields that
		// InitUi fills.
		InitUi();
		InitAction();
		in = new Intent(getApplicationContext(), ListActivity.class);
		in.putExtra("position", 0);
		startActivity(in);
	}

	private void InitAction() {
		ram_textView1.setOnClickListener(this);
		ram_textView2.setOnClickListener(this);
		ram_textView3.setOnClickListener(this);
		ram_textView4.setOnClickListener(this);
		ram_textView5.setOnClickListener(this);
		ram_textView6.setOnClickListener(this);
		ram_textView7.setOnClickListener(this);
		ram_textView8.setOnClickListener(this);
	}

	private void InitUi() {
		ram_textView1 = findViewById(R.id.ram_textView1);
		ram_textView2 = findViewById(R.id.ram_textView2);
		ram_textView3 = findViewById(R.id.ram_textView3);
		ram_textView4 = findViewById(R.id.ram_textView4);
		ram_textView5 = findViewById(R.id.ram_textView5);
		ram_textView6 = findViewById(R.id.ram_textView6);
		ram_textView7 = findViewById(R.id.ram_textView7);
		ram_textView8 = findViewById(R.id.ram_textView8);
	}

	@Override
	public void onClick(View v) {

		// The clicked view's id picks the position; a view whose id is not one of the eight labels
		// matches no case, and nothing starts.
		switch (v.getId()) {
		case R.id.ram_textView1:
			in = new Intent(getApplicationContext(), ListActivity.class);
			in.putExtra("position", 0);
			startActivity(in);
			break;
		case R.id.ram_textView2:
			in = new Intent(getApplicationContext(), ListActivity.class);
			in.putExtra("position", 1);
			startActivity(in);
			break;
		case R.id.ram_textView3:
			in = new Intent(getApplicationContext(), ListActivity.class);
			in.putExtra("position", 2);
			startActivity(in);
			break;
		case R.id.ram_textView4:
			in = new Intent(getApplicationContext(), ListActivity.class);
			in.putExtra("position", 3);
			startActivity(in);
			break;
		case R.id.ram_textView5:
			in = new Intent(getApplicationContext(), ListActivity.class);
			in.putExtra("position", 4);
			startActivity(in);
			break;
		case R.id.ram_textView6:
			in = new Intent(getApplicationContext(), ListActivity.class);
			in.putExtra("position", 5);
			startActivity(in);
			break;
		case R.id.ram_textView7:
			in = new Intent(getApplicationContext(), ListActivity.class);
			in.putExtra("position", 6);
			startActivity(in);
			break;
		case R.id.ram_textView8:
			in = new Intent(getApplicationContext(), ListActivity.class);
			in.putExtra("position", 7);
			startActivity(in);
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		MenuItem item = menu.findItem(R.id.action_settings);
		// setIcon returns the same item, so the title is set in one chain.
		item.setIcon(R.drawable.ic_action_good).setTitle("Rate");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.action_settings:
			// An ACTION_VIEW intent with a web URL lets the system choose an app that can open the
			// store listing.
			Intent intentn = new Intent(Intent.ACTION_VIEW);
			intentn.setData(Uri
					.parse("https://play.google.com/store/apps/details?id=com.healthtips"));
			startActivity(intentn);
			break;
		}
		// The parent's result is returned even after the rate item has been handled.
		return super.onOptionsItemSelected(item);
	}
}
