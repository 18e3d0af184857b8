/*
 * Shows one entry's description and content from a list passed by intent, and offers two ways to
 * move between entries. A horizontal fling moves pos within the current list. The previous and
 * next buttons step a numeric position and reload the list from DatabaseHandler by that id. Share
 * and copy send the description up to the first "Read more". A popup sets the text size, which is
 * stored in the "colors" preferences. Backup copies the database file to external storage and
 * Send_Email_Db attaches that copy, so Backup must run first to set filep.
 */
package com.garreza;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.aimt.beautytips.R;
import com.database.DatabaseHandler;
import com.entity.ShowDataEntity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SmsDetail extends AppCompatActivity implements View.OnClickListener {
ScrollView scroll_detmainn;
	Dialog dialog;
	/**
	 * pos is the index into listentity of the entry on screen; position is the id used for
	 * database lookups and starts from the "pos" extra.
	 */
	int pos, position, positiontable,textcolor,textsize;
	ImageButton imgbtn_st_fav,butt_next,butto_prev,btn_st_share,btn_st_copy;
	String fav;
	View.OnTouchListener gestureListener;
	TextView txt_story_detail,txt_counter;
	ArrayList<ShowDataEntity> listentity;
	private GestureDetector gestureDetector;
	ArrayList<String> listprev = new ArrayList<String>();
	ImageView imgexploresss;
	RelativeLayout sms_main_cover,storymain_coversss;
	PopupWindow pwMyPopWindow_second;
	DatabaseHandler databaseHandler;
	TextView txtmoree,txtauthordetail;
	private Animation animnext;
	private Animation animprevious;
	/**
	 * fontsize labels and fontsizeint sizes are parallel arrays: the label at index i selects the
	 * size at index i, so both must keep the same length and order.
	 */
	final String[] fontsize = new String[] { "Default","Tiny", "Small", "Medium",
			"Large" };
	final int[] fontsizeint = new int[] { 16,12, 14, 17, 19 };
	final String[] fontstyle = new String[] { "Adorable", "Aspire", "Astigma",
			"Boomerang", "Calligrapher", "Kids", "San", "Serief",
			"Monospace","Default" };

	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailnew);
		txtmoree=findViewById(R.id.txtmoree);
		txtauthordetail=findViewById(R.id.txtauthordetail);
		scroll_detmainn=findViewById(R.id.scroll_detmainn);
		AdView mAdView = findViewById(R.id.adViewnn);
		AdRequest adRequestn = new AdRequest.Builder().build();
		mAdView.loadAd(adRequestn);
		// The "colors" preferences hold "textsize", which defaults to 16 and is written by the
		// size popup; "text" is read into textcolor.
		SharedPreferences pref = getSharedPreferences("colors", MODE_PRIVATE);
		 // The database is created and opened here, before any button handler can call
		 // getHealthTipsId.
		 InitDatabase();
		textcolor=pref.getInt("text", 0);
		txt_counter=findViewById(R.id.txt_counter);
		textsize=pref.getInt("textsize", 16);
		
		 animnext = AnimationUtils.loadAnimation(this,
			        R.anim.popup_sideon);
			        animprevious = AnimationUtils.loadAnimation(this,
			        R.anim.pop_sideoff);
			        
		txt_story_detail=findViewById(R.id.txt_story_detail);
		txt_story_detail.setTextSize(textsize);
		// The More popup lists the fontsize labels; choosing one applies and stores its size.
		ListView fontlist = new ListView(this);
		fontlist.setBackgroundColor(Color.WHITE);
		fontlist.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, fontsize));
		fontlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
				// which is the index of the tapped row, so "Medium" at index 3 gives size 17.
				// commit writes the preference at once, and the next onCreate reads it back.
				textsize = fontsizeint[which];
				txt_story_detail.setTextSize(textsize);
				pref.edit().putInt("textsize", textsize).commit();
				pwMyPopWindow_second.dismiss();
			}
		});
		// The popup sizes itself to the font list. The More label toggles it: it shows the popup
		// below itself, or dismisses it if it is already open.
		pwMyPopWindow_second = new PopupWindow(fontlist, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		butto_prev=findViewById(R.id.imgbutto_prev);
		butt_next=findViewById(R.id.imgbutt_next);
		btn_st_share=findViewById(R.id.imgbtn_st_share);
		btn_st_copy=findViewById(R.id.imgbtn_st_copy);
		imgbtn_st_fav=findViewById(R.id.imgbtn_st_fav);
		imgexploresss=findViewById(R.id.imgexploresss);
		sms_main_cover=findViewById(R.id.sms_main_cover);
		storymain_coversss=findViewById(R.id.storymain_coversss);
		// ApplyGesture uses sms_main_cover and storymain_coversss, so it runs only after both are
		// looked up.
		ApplyGesture();
		txtmoree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pwMyPopWindow_second.isShowing()) {
	                 pwMyPopWindow_second.dismiss();
	            } else {
	        		pwMyPopWindow_second.showAsDropDown(txtmoree);
	            }
				
			}
		});
	Intent in=getIntent();
	pos=0;
	// The "pos" extra is the 1-based row number sent by ListAdapter. pos, the list index, starts
	// at 0, and when the activity is opened from ListAdapter the list holds just the tapped entry.
	position=in.getExtras().getInt("pos");
	listentity=in.getParcelableArrayListExtra("sentitynew");
	for(int i=0;i<listentity.size();i++){
		Log.d("valll "+i, "AA "+listentity.get(i).getContent());
	}
	txt_story_detail.setTextColor(getResources().getColor(R.color.darkpurple));
	
	for(int i=0;i<listentity.size();i++)
	listprev.add(""+i);
	// split("Read more")[0] keeps the text before the first "Read more". For "Eat well. Read more
	// tips" that gives "Eat well. ", and a description without the phrase is kept whole.
	txt_story_detail.setText(""+listentity.get(pos).getDescription().split("Read more")[0]);
	txt_counter.setText(""+listentity.get(pos).getContent());
	btn_st_share.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
				intent.putExtra(android.content.Intent.EXTRA_TEXT,
						""+listentity.get(pos).getDescription().split("Read more")[0]);
				
				startActivity(Intent.createChooser(intent, "Share via"));
				
			}
		});
	btn_st_copy.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			copyToClipboard(""+listentity.get(pos).getDescription().split("Read more")[0]);
			Toast.makeText(getApplicationContext(), "Copy", Toast.LENGTH_LONG).show();
			
		}
	});
	

	butto_prev.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			
	// position only goes down while it is above 1, so the lowest id requested is 1.
	if(position>1){
		position--;
		// The database result for the new id replaces the whole list, and pos is not reset, so the
		// entry shown is index pos of the new list.
		listentity=databaseHandler.getHealthTipsId(""+position);
		sms_main_cover.startAnimation(animprevious);
		txt_counter.setText((pos+1)+"/"+listentity.size());
		txt_story_detail.setText(""+listentity.get(pos).getDescription().split("Read more")[0]);
		txt_counter.setText(""+listentity.get(pos).getContent());
		scroll_detmainn.fullScroll(ScrollView.FOCUS_UP);
	}
			
		}
	});
	butt_next.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// position only goes up while it is below 1001, so the highest id requested is 1001;
			// at that bound a tap does nothing.
			if(position<1001){
				position++;
				listentity=databaseHandler.getHealthTipsId(""+position);
				sms_main_cover.startAnimation(animnext);
				txt_counter.setText((pos+1)+"/"+listentity.size());
			txt_story_detail.setText(""+listentity.get(pos).getDescription().split("Read more")[0]);
			txt_counter.setText(""+listentity.get(pos).getContent());
			scroll_detmainn.fullScroll(ScrollView.FOCUS_UP);
		}
			
			else{
			}
		}
	});
	
	
	
	imgexploresss.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});
	
	
	}

	@SuppressLint("NewApi")
	public void copyToClipboard(String text) 
	{
	try{
	// Below API 11 only the text-only android.text.ClipboardManager exists. From API 11 on, the
	// content ClipboardManager takes a ClipData labelled "Copy". Any exception is swallowed, so
	// the caller still shows its toast.
	if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
	    {
	    //For Android versions less than 3.0.
	    ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
	    clipboard.setText(text);
	    }
	else
	    {
	    //For Android versions equal or greater than 3.0.
	    android.content.ClipboardManager clipboard = (android.content.ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
	    ClipData clip = ClipData.newPlainText("Copy", text);
	    clipboard.setPrimaryClip(clip);
	    }
	}catch(Exception e){}
	}
	File filep;
	protected void Backup() 
	{   
	    FileInputStream fis = null;
	    OutputStream output = null;
	    try 
	    {
	       
	        // Copies this app's database file to external storage, named by the current
	        // date and time in the default locale. filep keeps the copy for Send_Email_Db.
	        File dbFile = getDatabasePath(DatabaseHandler.DB_NAME);
	        fis = new FileInputStream(dbFile);
	       
	        // The file name is the current date and time in the default locale's format, so
	        // backups taken at different times get different names.
	        String mydate=DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
	       
	        
	        
	         filep = new File(Environment.getExternalStorageDirectory(),mydate+".sqlite");
	        output = new FileOutputStream(filep);
	        
	      
	        byte[] buffer = new byte[1024];
	        int length;
	        // Reads up to 1024 bytes at a time; read returns -1 at end of file, which ends the
	        // loop.
	        while ((length = fis.read(buffer))>0) 
	        {
	            output.write(buffer, 0, length);
	        }
	
	        output.flush();
	        output.close();
	        fis.close();
	    }
	    catch (Exception e) 
	    {
	        e.printStackTrace();
	    }
	    finally
	    {
	        // On the error path the streams are still open; closing them twice does no harm.
	        try { if (output != null) output.close(); } catch (IOException e) {}
	        try { if (fis != null) fis.close(); } catch (IOException e) {}
	    }
	}
	
	
	
	/**
	 * Attaches the file named by filep, which Backup sets, as an octet-stream extra, and lets the
	 * user pick a mail app through a chooser.
	 */
	protected void Send_Email_Db(int position) 
	{
Intent i = new Intent(Intent.ACTION_SEND);
i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
i.putExtra(Intent.EXTRA_SUBJECT, "Subject");
i.putExtra(Intent.EXTRA_TEXT   , "Some message text");
i.setType("application/octet-stream");
i.putExtra( Intent.EXTRA_STREAM, Uri.fromFile(filep));
startActivity(Intent.createChooser(i, "Send e-mail"));
	}
	
	private void InitDatabase() {
		// createdatabase must run before opendatabase. Its IOException becomes an Error that stops
		// the activity, and an SQLException from opening is rethrown unchanged.
		try {
			databaseHandler = new DatabaseHandler(this);
			databaseHandler.createdatabase();
		} catch (IOException e) {
			throw new Error("Unable to create database");
		}

		try {
			databaseHandler.opendatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
	}
	
	

	private void ApplyGesture() {
		gestureDetector = new GestureDetector(this,new MyGestureDetector());
		// One touch listener feeds both cover layouts' touch events to a single GestureDetector,
		// and MyGestureDetector handles the flings.
		gestureListener = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};
		storymain_coversss.setOnClickListener(this);
		storymain_coversss.setOnTouchListener(gestureListener);
		sms_main_cover.setOnClickListener(this);
		sms_main_cover.setOnTouchListener(gestureListener);
		
	}

	@Override
	public void onClick(View v) 
	{
		
	}
	
	/**
	 * Swipe limits in pixels and pixels per second: a fling counts as horizontal only if it drifts
	 * at most 250 vertically, travels more than 120 sideways and moves faster than 200.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			try {
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;

				// Example: a fling from x 400 to x 250 travels 150, which is over 120, so at
				// enough speed it counts as a left swipe and advances pos. With a one-entry list,
				// size-1 is 0, so pos stays where it is.
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					// left swipe
					if(pos<listentity.size()-1){
						pos++;
						sms_main_cover.startAnimation(animnext);
						txt_counter.setText((pos+1)+"/"+listentity.size());
						txt_story_detail.setText(""+listentity.get(pos).getDescription().split("Read more")[0]);
					}
					
				} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					// right swipe
					if(pos>0){
						pos--;
						sms_main_cover.startAnimation(animprevious);
						txt_counter.setText((pos+1)+"/"+listentity.size());
						txt_story_detail.setText(""+listentity.get(pos).getDescription().split("Read more")[0]);
					}
					
				}
			} catch (Exception e) {
			}
			// Any exception in the handler is ignored, and false is always returned, so the fling
			// is never reported as consumed.
			return false;
		}
	}
	
	
	/**
	 * Overrides the activity's menu handler: the settings item opens this app's store page with
	 * ACTION_VIEW, and the parent's result is still returned.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
    	switch (item.getItemId()) {           
        case R.id.action_settings:
           
        	Intent intentn = new Intent(Intent.ACTION_VIEW);
 			intentn.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.aimt.beautytips"));
 			startActivity(intentn);
            break;
    	}
    	return super.onOptionsItemSelected(item);
   
}

/**
 * Relabels the settings item as "Rate Us" with the good-action icon; returning true shows the
 * menu.
 */
public boolean onCreateOptionsMenu(Menu menu ) {
    getMenuInflater().inflate(R.menu.main, menu);
    MenuItem item = menu.findItem(R.id.action_settings);
    item.setIcon(R.drawable.ic_action_good)
            .setTitle("Rate Us");
    return true;
}

}
