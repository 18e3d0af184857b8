/*
 * Starts PagerRamayanMainFragment, which is built as an activity, with two tips in the "sentity"
 * extra. It checks that the pager holds one page per tip and that the first page shows the first
 * tip's content and description.
 */
package com.garreza;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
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
public class PagerRamayanMainFragmentTest {

	@Test
	public void showsOnePagePerTip() {
		ArrayList<ShowDataEntity> tips = new ArrayList<ShowDataEntity>();
		tips.add(new ShowDataEntity("First", "First text"));
		tips.add(new ShowDataEntity("Second", "Second text"));
		Intent in = new Intent(RuntimeEnvironment.getApplication(), PagerRamayanMainFragment.class);
		in.putParcelableArrayListExtra("sentity", tips);
		// setup runs the lifecycle through resume, so the pager has created and attached the page
		// at index 0 before the assertions.
		PagerRamayanMainFragment activity = Robolectric.buildActivity(PagerRamayanMainFragment.class, in).setup().get();
		ViewPager pager = activity.findViewById(R.id.vpPager);
		assertEquals(2, pager.getAdapter().getCount());
		// findViewById searches the whole activity, which here finds the text views of the
		// attached first page.
		assertEquals("First", ((TextView) activity.findViewById(R.id.txt_content)).getText().toString());
		assertEquals("First text", ((TextView) activity.findViewById(R.id.txt_description)).getText().toString());
	}
}
