/*
 * Robolectric tests that start ListActivity on a category of the bundled database. They check the
 * row count, the row text and color, and the Intent a tapped row sends to SmsDetail. The expected
 * counts and titles depend on the contents of the asset database.
 */
package com.garreza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.aimt.beautytips.R;
import com.entity.ShowDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

	private ListActivity start(int category) {
		Intent in = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra("position", category);
		// setup drives the activity through create, start and resume, so the list adapter is in
		// place when the test reads it.
		return Robolectric.buildActivity(ListActivity.class, in).setup().get();
	}

	@Test
	public void showsCategoryTipsAndOpensTappedOne() {
		ListActivity activity = start(1);
		ListView list = activity.findViewById(R.id.listView);
		// Category 1 holds 126 tips.
		assertEquals(126, list.getAdapter().getCount());
		View row = list.getAdapter().getView(2, null, list);
		TextView text = row.findViewById(R.id.textVsecitem);
		assertEquals("Tip 129", text.getText().toString());
		assertEquals(RuntimeEnvironment.getApplication().getResources().getColor(R.color.darkpurple),
				text.getCurrentTextColor());
		// Tapping row index 2 sends pos 3, so pos is 1-based. Only the tapped tip travels in
		// "sentitynew", which is why the list holds a single entry.
		row.findViewById(R.id.layout_11_rowitemlayout).performClick();
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(SmsDetail.class.getName(), detail.getComponent().getClassName());
		assertEquals(3, detail.getIntExtra("pos", 0));
		ArrayList<ShowDataEntity> sent = detail.getParcelableArrayListExtra("sentitynew");
		assertEquals(1, sent.size());
		assertEquals("Tip 129", sent.get(0).getContent());
	}

	@Test
	public void rowsTakeTheChosenTextColor() {
		// commit writes synchronously, so the color is stored before ListActivity reads it in
		// onCreate.
		RuntimeEnvironment.getApplication().getSharedPreferences("colors", Context.MODE_PRIVATE).edit().putInt("text", Color.RED).commit();
		ListView list = start(7).findViewById(R.id.listView);
		// Category 7 holds 119 tips. Row 0 then takes the saved red instead of the default color.
		assertEquals(119, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(Color.RED, ((TextView) row.findViewById(R.id.textVsecitem)).getCurrentTextColor());
	}
}
