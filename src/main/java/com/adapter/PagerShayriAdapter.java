package com.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garreza.RamayanDetailFragment;
import com.entity.ShowDataEntity;

import java.util.ArrayList;

/**
 * There is one page per entity, so the page count follows the list, not NUM_ITEMS.
 */
public class PagerShayriAdapter extends FragmentPagerAdapter {
	 ArrayList<ShowDataEntity> listentity=new ArrayList<ShowDataEntity>();
	private static int NUM_ITEMS = 5;
	int position;
    public PagerShayriAdapter(FragmentManager fragmentManager,ArrayList<ShowDataEntity> listentity,int position) {
        super(fragmentManager);
        this.listentity=listentity;
        this.position=position;
}  

    // Returns total number of pages in ViewPager
    @Override
    public int getCount() {
    	// The list must be non-null. An empty list gives no pages.
    	return listentity.size();
    } 

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
    	 // Each page gets its own index plus the whole list.
    	 return RamayanDetailFragment.newInstance(position, "Page # " + position,listentity);
    }
    
 // Returns the page title for the top indicator
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are 0-based: the first page reads "Page 0".
        return "Page " + position;
    }
}
