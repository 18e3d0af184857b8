/*
 * Builds pager pages that each show one tip from a list. newInstance packs the page index, a title
 * and the whole tip list into the fragment's arguments. onCreateView reads the list and index back
 * and fills the content and description text views. Because the arguments are a Bundle, they
 * survive the fragment being recreated.
 */
package com.garreza;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aimt.beautytips.R;
import com.entity.ShowDataEntity;

import java.util.ArrayList;

/**
 * One pager page: the tip at index "page" of the list, its content and description.
 */
public class RamayanDetailFragment extends Fragment {

	public static RamayanDetailFragment newInstance(int page, String title, ArrayList<ShowDataEntity> listentity) {
		RamayanDetailFragment fragment = new RamayanDetailFragment();
		Bundle args = new Bundle();
		args.putInt("page", page);
		args.putString("title", title);
		// Every page carries the complete list, and the page index selects its own entry from it.
		args.putParcelableArrayList("listentity", listentity);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.ramayan_detail, container, false);
		ArrayList<ShowDataEntity> listentity = getArguments().getParcelableArrayList("listentity");
		// page is a 0-based index into the list; an index past its end throws
		// IndexOutOfBoundsException.
		ShowDataEntity entity = listentity.get(getArguments().getInt("page"));
		((TextView) view.findViewById(R.id.txt_content)).setText(entity.getContent());
		((TextView) view.findViewById(R.id.txt_description)).setText(entity.getDescription());
		return view;
	}
}
