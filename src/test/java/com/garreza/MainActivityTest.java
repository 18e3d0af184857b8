/*
 * Tests MainActivity. It is the launcher activity of the package and shows the category labels. On
 * start it opens ListActivity on category 0. Tapping a label opens that label's 0-based category.
 * Its options menu opens a store page. assertRateOpens is shared with SmsDetailTest, whose menu
 * differs only in the title and the store address.
 */
package com.garreza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import com.aimt.beautytips.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherShowsMenuAndOpensCategoryZero() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.aimt.beautytips");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals("Category 8", ((TextView) activity.findViewById(R.id.ram_textView8)).getText().toString());
		// setup alone already started a ListActivity, so the menu activity opens category 0 on its
		// own during startup.
		Intent list = shadowOf(activity).getNextStartedActivity();
		assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
		assertEquals(0, list.getIntExtra("position", -1));
	}

	@Test
	public void tappingCategoryOpensItsList() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The Intent started at startup is discarded, so that the next started Intent comes from
		// the click.
		shadowOf(activity).clearNextStartedActivities();
		// Each label opens the category one below its number: ram_textView2 opens 1 and
		// ram_textView8 opens 7.
		activity.findViewById(R.id.ram_textView2).performClick();
		assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("position", -1));
		activity.findViewById(R.id.ram_textView8).performClick();
		Intent list = shadowOf(activity).getNextStartedActivity();
		assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
		assertEquals(7, list.getIntExtra("position", -1));
	}

	@Test
	public void rateOpensStorePage() {
		assertRateOpens(Robolectric.buildActivity(MainActivity.class).setup().get(), "Rate",
				"https://play.google.com/store/apps/details?id=com.healthtips");
	}

	/** The options menu's Rate item carries its title and, when selected, views the store page. */
	static void assertRateOpens(Activity activity, String title, String url) {
		// Any earlier started Intents are cleared, so getNextStartedActivity returns the one
		// triggered by the menu selection.
		shadowOf(activity).clearNextStartedActivities();
		// RoboMenu gives onCreateOptionsMenu a menu to inflate into without a real action bar.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		MenuItem item = menu.findItem(R.id.action_settings);
		assertEquals(title, item.getTitle().toString());
		// Selecting the item must start an ACTION_VIEW Intent whose data string is exactly the
		// given address.
		activity.onOptionsItemSelected(item);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(url, view.getDataString());
	}
}
