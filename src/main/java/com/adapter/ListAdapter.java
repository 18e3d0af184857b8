/*
 * Adapts a list of ShowDataEntity rows into list items that each show one entry's content in a
 * text view, using the text and background colours given at construction. Tapping a row's cover
 * layout opens SmsDetail with a one-element list holding that entry and its 1-based row number
 * under "pos".
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aimt.beautytips.R;
import com.garreza.SmsDetail;
import com.entity.ShowDataEntity;

import java.util.ArrayList;
import java.util.HashMap;

public class ListAdapter extends BaseAdapter{
	ArrayList<ShowDataEntity> listentity;
	LayoutInflater mLayoutInflater = null;
	ArrayList<HashMap<String, String>> Data = new ArrayList<HashMap<String,String>>();
	Activity mActivity;
	ViewHolder holder;
	Context mContext;
	/**
	 * A colour value of 0 means not set: the text falls back to the darkpurple colour resource and
	 * the background keeps the layout's own.
	 */
	int textcolor,backcolor;
    /**
     * The activity supplies resources and the layout inflater, and it starts SmsDetail; the list
     * is stored as given and read on every getCount, getItem and getView call.
     */
    public ListAdapter(Activity act,ArrayList<ShowDataEntity> listentity,int textcolor,int backcolor) {
		this.listentity=listentity;
		mActivity=act;
		this.textcolor=textcolor;
		this.backcolor=backcolor;
		mLayoutInflater = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() 
	{//Return the size of the list
		
		return listentity.size();
	}

	@Override
	public Object getItem(int position) 
	{
		return listentity.get(position);
	}
	@Override
	public long getItemId(int position) 
	{
		// The row index doubles as the item id.
		return position;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// a new row view is inflated every time; convertView is not reused
		View vi = null;
		if (vi == null) {
			
			vi = mLayoutInflater.inflate(R.layout.row_item_new_layout, null);
			holder = new ViewHolder();
			holder.layout_cover = vi.findViewById(R.id.layout_11_rowitemlayout);
			holder.textVsecitem=vi.findViewById(R.id.textVsecitem);
			vi.setTag(holder);
		} 
		else 
			holder = (ViewHolder) vi.getTag();

		
		if(this.textcolor==0){
			holder.textVsecitem.setTextColor(mActivity.getResources().getColor(R.color.darkpurple));
		}
		else{
			holder.textVsecitem.setTextColor(this.textcolor);
		}
		if(this.backcolor==0){
			
		}
		else{
			holder.layout_cover.setBackgroundColor(this.backcolor);
		}
		
		// Prefixing an empty string turns a null content into the text "null" instead of passing
		// null to setText.
		holder.textVsecitem.setText(""+listentity.get(position).getContent());
	
		// The listener captures position, so a tap opens the entry at that index when the row was
		// built; for example, tapping the third row sends a list holding listentity.get(2) with
		// "pos" set to 3.
		holder.layout_cover.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				 ArrayList<ShowDataEntity> listentitynew= new ArrayList<ShowDataEntity>();
				 listentitynew.add(listentity.get(position));
				 Intent in=new Intent(mActivity,SmsDetail.class);
				 in.putParcelableArrayListExtra("sentitynew", listentitynew);
				 in.putExtra("pos", position+1);
				 mActivity.startActivity(in);
			}
		});
		
		return vi;
	}

	private class ViewHolder {
		
RelativeLayout layout_cover;
ImageView aimage,afavourite;
TextView a_textcatname,atextdesc,txt_edit,txt_delete;
TextView textVsecitem;
	}
	
}
