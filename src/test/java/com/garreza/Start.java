/*
 * Starts the manifest's launcher activity under Robolectric, prints the non-empty texts of its
 * visible views, then does the same for the activity it started. show looks up the activity class
 * from the Intent's component name, so it follows whatever the manifest declares.
 */
package com.garreza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric (mvn -B test -Dtest=Start): the launcher activity of the
 * manifest, then the tip list it opens, each printed as the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.aimt.beautytips");
		Activity menu = show(launch);
		// This relies on the launcher starting an activity during setup, which MainActivityTest
		// shows is ListActivity on category 0. If none were started, the Intent would be null and
		// show would throw.
		show(shadowOf(menu).getNextStartedActivity());
	}

	private Activity show(Intent intent) throws Exception {
		// asSubclass throws ClassCastException when the named component is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println("== " + type.getSimpleName() + " ==");
		print(activity.getWindow().getDecorView());
		return activity;
	}

	private void print(View view) {
		// A view that is not VISIBLE is skipped together with its whole subtree, so children of a
		// hidden group are never printed.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// Text views with empty text print nothing, but a view group is always descended into.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
