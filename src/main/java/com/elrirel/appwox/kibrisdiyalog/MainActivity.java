/*
 * Builds a single screen that switches between two panels and launches outside actions. onCreate
 * must run first: it binds the layout's views into the fields and registers the activity as the
 * click listener of every button, so onClick can dispatch on the clicked view's id. The panel
 * buttons swap a content panel and its bottom bar together. The other buttons each build an Intent
 * to place a call, send mail, open a web page, show a map or open the video screen.
 */
package com.elrirel.appwox.kibrisdiyalog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * These fields are null until onCreate looks them up, so onClick relies on onCreate having
	 * run.
	 */
	LinearLayout diyalog_layout,contact_layout;
	LinearLayout contact_bottom,diyalog_bottom;
	ImageButton diyalog_button,contact_button;
	ImageButton diyalog_button2,contact_button2;
	ImageButton map_button,phone_button,message_button,web_button,play_button;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		diyalog_layout = findViewById(R.id.diyalog_layout);
		contact_layout = findViewById(R.id.contact_layout);

		contact_bottom = findViewById(R.id.contact_bottom);
		diyalog_bottom = findViewById(R.id.diyalog_bottom);
		
		diyalog_button = findViewById(R.id.diyalog_button);
		diyalog_button.setOnClickListener(this);
		
		contact_button = findViewById(R.id.contact_button);
		contact_button.setOnClickListener(this);
		
		diyalog_button2 = findViewById(R.id.diyalog_button2);
		diyalog_button2.setOnClickListener(this);
		
		contact_button2 = findViewById(R.id.contact_button2);
		contact_button2.setOnClickListener(this);
		
		phone_button = findViewById(R.id.phone_button);
		phone_button.setOnClickListener(this);
		
		message_button = findViewById(R.id.message_button);
		message_button.setOnClickListener(this);
		
		web_button = findViewById(R.id.web_button);
		web_button.setOnClickListener(this);
		
		map_button = findViewById(R.id.map_button);
		map_button.setOnClickListener(this);
		
		play_button = findViewById(R.id.play_button);
		play_button.setOnClickListener(this);
		
	}
	 public void onClick(View v) {
		  // Each registered button id matches one case, and a view id with no case falls through
		  // and does nothing.
		  switch(v.getId()){
		   // diyalog_button and diyalog_button2 set the same four visibilities, and so do the two
		   // contact buttons. Each pair is interchangeable, and the four calls must stay in step
		   // so that exactly one panel and its own bottom bar are shown.
		   case R.id.diyalog_button:
					diyalog_bottom.setVisibility(View.VISIBLE);
					contact_bottom.setVisibility(View.GONE);
					diyalog_layout.setVisibility(View.VISIBLE);
					contact_layout.setVisibility(View.GONE);
		    break;
		   case R.id.contact_button:
			   contact_bottom.setVisibility(View.VISIBLE);
				diyalog_bottom.setVisibility(View.GONE);
				diyalog_layout.setVisibility(View.GONE);
				contact_layout.setVisibility(View.VISIBLE);
			    break;
		   case R.id.diyalog_button2:
				diyalog_bottom.setVisibility(View.VISIBLE);
				contact_bottom.setVisibility(View.GONE);
				diyalog_layout.setVisibility(View.VISIBLE);
				contact_layout.setVisibility(View.GONE);
		    break;
		   case R.id.contact_button2:
			   contact_bottom.setVisibility(View.VISIBLE);
				diyalog_bottom.setVisibility(View.GONE);
				diyalog_layout.setVisibility(View.GONE);
				contact_layout.setVisibility(View.VISIBLE);
			    break;
			    
		   case R.id.phone_button:
			   // ACTION_CALL places the call directly, without the dialer's confirm step. It needs
			   // the CALL_PHONE permission.
			   // A tap without the runtime grant asks for it instead.
			   if (checkSelfPermission(android.Manifest.permission.CALL_PHONE) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
				   // The tap ends here after the request, so the call is only placed on a later
				   // tap once the permission is granted.
				   requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, 0);
				   break;
			   }
			   Intent i = new Intent(Intent.ACTION_CALL);
		       i.setData(Uri.parse("tel:"+"05550000000"));
		       startActivity(i);
			    break;
			   
		   case R.id.message_button:
			   // ACTION_SEND with a text/plain type lets any app that accepts plain-text sends
			   // appear. Wrapping it in createChooser shows the picker every time instead of a
			   // remembered default.
			   Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			   String addresses[] ={"contact@newsdesk.example",null};
               emailIntent.setType("text/plain");
               emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, addresses);
               emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Mesajım Var");
               emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Bu mail android telefonundan size gonderildi");
               startActivity(Intent.createChooser(emailIntent,"Send mail\u2026."));
              
			    break;
		   case R.id.web_button:
			   // An ACTION_VIEW on an http URI is resolved by whichever installed app handles web
			   // links.
			   Intent browserIntent= new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.newsdesk.example"));
			   startActivity(browserIntent);
			    break;
		   case R.id.map_button:
			   
			   // The query text is combined with center coordinates, and the setComponent call
			   // below pins the Maps activity so no chooser appears.
			   String url1 = "http://maps.google.com/maps?q="+"example news office&center=35.217561,33.342003";
		       Intent intent1 = new Intent(android.content.Intent.ACTION_VIEW,  Uri.parse(url1));
		       // With an explicit component, startActivity throws ActivityNotFoundException when
		       // that app is absent, which sends control into the fallback below.
		       intent1.setComponent(new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"));
		       try {
		    	    startActivity(intent1); }
		       catch(ActivityNotFoundException ex) {
		           try {
		               // Google Maps is not available; fall back to any app that can view the coordinates URL.
		               String url = "http://maps.google.com/maps?q="+"35.217561,33.342003"+"&center=35.217561,33.342003";
		               Intent intent2 = new Intent(android.content.Intent.ACTION_VIEW,  Uri.parse(url));
		               startActivity(intent2);
		           }
		           catch (ActivityNotFoundException innerEx) {
		               // Both the pinned Maps launch and the generic view attempt have failed.
		               Toast.makeText(this, 
		                "Please install a maps application", Toast.LENGTH_LONG).show();
		           }
		       }
		       break;
		   case R.id.play_button:
			    // An explicit intent to the video activity class in this package.
			    Intent intent = new Intent(this,video.class);
			    startActivity(intent);  
		    break;
		   
		  }
		 }
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returning true makes the inflated menu visible.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		// The settings item is consumed without any action, and every other item is passed to the
		// framework's default handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	
}
