/*
 * Tests SmsDetail, started as ListAdapter starts it: a tip list in "sentitynew" and a 1-based
 * "pos". The shown text stops before "Read more". The prev and next buttons step through database
 * ids between fixed ends. Flings move through the passed list. Share and copy both use the shown
 * text. The "more" popup sets a text size that persists, and the menu opens this app's store page.
 */
package com.garreza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.aimt.beautytips.R;
import com.entity.ShowDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SmsDetailTest {
	/**
	 * The description contains "Read more", so the tests can check that only the part before it is
	 * shown.
	 */
	static final ShowDataEntity TIP = new ShowDataEntity("Tip 1", "Wash gently. Read more below");

	/** Starts SmsDetail the way ListAdapter does, with a 1-based "pos". */
	private SmsDetail start(int pos, ShowDataEntity... tips) {
		Intent in = new Intent(RuntimeEnvironment.getApplication(), SmsDetail.class);
		in.putParcelableArrayListExtra("sentitynew", new ArrayList<ShowDataEntity>(Arrays.asList(tips)));
		in.putExtra("pos", pos);
		return Robolectric.buildActivity(SmsDetail.class, in).setup().get();
	}

	private String text(SmsDetail activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsDescriptionBeforeReadMoreAndContent() {
		SmsDetail activity = start(1, TIP);
		// The trailing space remains because the text is cut exactly where "Read more" begins.
		assertEquals("Wash gently. ", text(activity, R.id.txt_story_detail));
		assertEquals("Tip 1", text(activity, R.id.txt_counter));
	}

	@Test
	public void prevAndNextWalkTheDatabaseIds() {
		// next goes from id 1 to id 2 and reads tip 2 from the database, not from the passed list.
		// prev returns to id 1, and a second prev stays at 1, so 1 is the lower bound.
		SmsDetail activity = start(1, TIP);
		activity.findViewById(R.id.imgbutt_next).performClick();
		assertEquals("Tip 2", text(activity, R.id.txt_counter));
		assertEquals("Placeholder text of tip 2 in category 0.", text(activity, R.id.txt_story_detail));
		activity.findViewById(R.id.imgbutto_prev).performClick();
		assertEquals("Tip 1", text(activity, R.id.txt_counter));
		assertEquals("Placeholder text of tip 1 in category 0. ", text(activity, R.id.txt_story_detail));
		activity.findViewById(R.id.imgbutto_prev).performClick();
		assertEquals("Tip 1", text(activity, R.id.txt_counter));

		// Starting at pos 1001, next leaves the counter at "Tip 1001", so 1001 is the upper bound.
		SmsDetail last = start(1001, new ShowDataEntity("Tip 1001", "Last"));
		last.findViewById(R.id.imgbutt_next).performClick();
		assertEquals("Tip 1001", text(last, R.id.txt_counter));
	}

	@Test
	public void swipesMoveThroughThePassedList() {
		SmsDetail activity = start(1, TIP, new ShowDataEntity("Tip 2", "Second tip"));
		// MyGestureDetector is an inner class, so it needs an enclosing SmsDetail instance.
		SmsDetail.MyGestureDetector detector = activity.new MyGestureDetector();
		MotionEvent right = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 100, 0);
		MotionEvent left = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0);
		MotionEvent leftAndDown = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 400, 0);
		// From (400,100) to (100,400) the travel is 300 left and 300 down. The displayed text
		// stays the same, so this fling does not count as a horizontal swipe.
		detector.onFling(right, leftAndDown, -1000, 0);
		assertEquals("Wash gently. ", text(activity, R.id.txt_story_detail));
		// From (400,100) to (100,100) the travel is 300 left with no vertical movement, which
		// moves to the second tip. A repeat at the end of the list stays there, and the reverse
		// fling returns to the first tip.
		detector.onFling(right, left, -1000, 0);
		assertEquals("Second tip", text(activity, R.id.txt_story_detail));
		detector.onFling(right, left, -1000, 0);
		assertEquals("Second tip", text(activity, R.id.txt_story_detail));
		detector.onFling(left, right, 1000, 0);
		assertEquals("Wash gently. ", text(activity, R.id.txt_story_detail));
	}

	@Test
	public void shareSendsTheShownText() {
		SmsDetail activity = start(1, TIP);
		activity.findViewById(R.id.imgbtn_st_share).performClick();
		// The share button wraps an ACTION_SEND Intent in a chooser, so the send Intent is read
		// from EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Wash gently. ", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void copyPutsTheShownTextOnTheClipboard() {
		SmsDetail activity = start(1, TIP);
		activity.findViewById(R.id.imgbtn_st_copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Wash gently. ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		// After copying, a toast reading "Copy" is shown.
		assertEquals("Copy", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreTogglesPopupAndChosenSizeStays() {
		SmsDetail activity = start(1, TIP);
		// The "more" text toggles the size popup: the first click shows it and the second hides
		// it.
		activity.findViewById(R.id.txtmoree).performClick();
		assertTrue(activity.pwMyPopWindow_second.isShowing());
		activity.findViewById(R.id.txtmoree).performClick();
		assertFalse(activity.pwMyPopWindow_second.isShowing());

		activity.findViewById(R.id.txtmoree).performClick();
		ListView sizes = (ListView) activity.pwMyPopWindow_second.getContentView();
		assertEquals("Large", sizes.getAdapter().getItem(4));
		// Clicking item 4 ("Large") closes the popup and sets the text to 19 sp. scaledDensity
		// converts that to the pixels getTextSize reports.
		sizes.performItemClick(null, 4, 4);
		assertFalse(activity.pwMyPopWindow_second.isShowing());
		float large = 19 * activity.getResources().getDisplayMetrics().scaledDensity;
		assertEquals(large, ((TextView) activity.findViewById(R.id.txt_story_detail)).getTextSize(), 0.01);
		// A freshly started SmsDetail shows the same size, so the choice is stored beyond the
		// activity instance.
		SmsDetail again = start(1, TIP);
		assertEquals(large, ((TextView) again.findViewById(R.id.txt_story_detail)).getTextSize(), 0.01);
	}

	@Test
	public void rateUsOpensThisAppsStorePage() {
		// SmsDetail's menu item is titled "Rate Us" and points at this app's own package id.
		MainActivityTest.assertRateOpens(start(1, TIP), "Rate Us",
				"https://play.google.com/store/apps/details?id=com.aimt.beautytips");
	}
}
