/*
 * Shows a full-screen VideoView that loads one fixed remote stream and starts playing it as soon
 * as the activity is created.
 */
package com.elrirel.appwox.kibrisdiyalog;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

/**
 * Plays the site's video stream on the whole screen.
 */
public class video extends Activity {
	/**
	 * A field rather than a local so that the view can be read after setup, as the test does.
	 */
	VideoView video_view;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);
		
		video_view = findViewById(R.id.video_view);
		video_view.setVideoURI(Uri.parse("http://www.newsdesk.example/video.mp4"));
		video_view.start();
	}
}
