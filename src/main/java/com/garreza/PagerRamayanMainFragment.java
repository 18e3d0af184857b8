/*
 * Hosts a ViewPager whose pages come from PagerShayriAdapter, one page for each ShowDataEntity in
 * the list read from the "sentity" intent extra.
 */
package com.garreza;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.adapter.PagerShayriAdapter;
import com.aimt.beautytips.R;
import com.entity.ShowDataEntity;

import java.util.ArrayList;

public class PagerRamayanMainFragment extends FragmentActivity {
	PagerShayriAdapter adapterViewPager;
	ArrayList<ShowDataEntity> listentity;
	int position,selectedPage;
	Button button1clickkk;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pagermain);
        
        
       
        listentity=this.getIntent().getParcelableArrayListExtra("sentity");
        
        
        ViewPager vpPager = findViewById(R.id.vpPager);
        // position is never assigned in this class, so it holds Java's default 0 and the pager
        // starts at the first page.
        adapterViewPager = new PagerShayriAdapter(getSupportFragmentManager(),listentity,position);
        vpPager.setAdapter(adapterViewPager);
        vpPager.setCurrentItem(position);
        
      
        // Only page selection is acted on; the two scroll callbacks do nothing.
        vpPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int page) {
				// selectedPage records the index of the last selected page.
				selectedPage=page;
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
    }
}
