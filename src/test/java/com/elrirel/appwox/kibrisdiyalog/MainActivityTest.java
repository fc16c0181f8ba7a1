/*
 * Drives MainActivity under Robolectric. Each test starts it from the package's launch intent,
 * clicks its buttons directly, and reads from the activity's shadow the intents those clicks
 * started. The tab buttons switch two pairs of views between VISIBLE and GONE, and the contact
 * buttons must build call, mail, web, map and video intents. Started intents form a queue, so each
 * started() call consumes one. Some tests turn on checkActivities so that an unresolvable start
 * throws as it would on a device.
 */
package com.elrirel.appwox.kibrisdiyalog;

import static android.Manifest.permission.CALL_PHONE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.VideoView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** Starts MainActivity as Android's launcher does; Robolectric records what its buttons start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	Intent launch;
	MainActivity activity;
	
	@Before
	public void setUp() {
		// Resolving through the package manager checks that the manifest names MainActivity as the
		// launcher entry, which start() asserts.
		launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.elrirel.appwox.kibrisdiyalog");
		// setup() runs the create, start and resume steps, so the views exist before any click.
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}
	
	/**
	 * Takes the expected visibility codes: the news layout and bar share one, the contact pair the
	 * other, so (GONE, VISIBLE) means the contact tab is showing.
	 */
	void assertTab(int news, int contact) {
		assertEquals(news, activity.diyalog_layout.getVisibility());
		assertEquals(news, activity.diyalog_bottom.getVisibility());
		assertEquals(contact, activity.contact_layout.getVisibility());
		assertEquals(contact, activity.contact_bottom.getVisibility());
	}
	
	/**
	 * Pops the oldest started intent not yet read, or null when none is left.
	 */
	Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}
	
	@Test
	public void start() {
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		assertTab(View.VISIBLE, View.GONE);
	}
	
	@Test
	public void tabs() {
		// Both button sets are tried, since each pair must switch tabs by itself.
		activity.contact_button.performClick();
		assertTab(View.GONE, View.VISIBLE);
		activity.diyalog_button.performClick();
		assertTab(View.VISIBLE, View.GONE);
		activity.contact_button2.performClick();
		assertTab(View.GONE, View.VISIBLE);
		activity.diyalog_button2.performClick();
		assertTab(View.VISIBLE, View.GONE);
	}
	
	@Test
	public void call() {
		// Without the runtime grant the tap asks for it instead of calling.
		activity.phone_button.performClick();
		assertNotEquals(Intent.ACTION_CALL, started().getAction());
		assertEquals(CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		// Once the permission is granted, the same button starts ACTION_CALL directly.
		shadowOf(activity).grantPermissions(CALL_PHONE);
		activity.phone_button.performClick();
		Intent call = started();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:05550000000", call.getDataString());
	}
	
	@Test
	public void mail() {
		activity.message_button.performClick();
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The actual mail intent travels inside the chooser as EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("contact@newsdesk.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Mesajım Var", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}
	
	@Test
	public void web() {
		activity.web_button.performClick();
		Intent web = started();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.newsdesk.example", web.getDataString());
	}
	
	@Test
	public void map() {
		activity.map_button.performClick();
		// checkActivities is still off, so this start is recorded even though no maps app is
		// installed.
		assertEquals("com.google.android.apps.maps", started().getComponent().getPackageName());
		
		// Now a start that nothing resolves throws ActivityNotFoundException.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.map_button.performClick();
		// The targeted start finds no handler, so nothing is queued and a toast is shown instead.
		assertNull(started());
		assertEquals("Please install a maps application", ShadowToast.getTextOfLatestToast());
		
		String coordinates = "http://maps.google.com/maps?q=35.217561,33.342003&center=35.217561,33.342003";
		// A handler registered for a plain ACTION_VIEW of this exact URI lets the third click
		// succeed with that URI as its data.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(coordinates)), new ResolveInfo());
		activity.map_button.performClick();
		assertEquals(coordinates, started().getDataString());
	}
	
	@Test
	public void menu() {
		Menu menu = new RoboMenu(activity);
		// Returning true means the menu is to be displayed.
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
		// clickMenuItem reports whether the activity handled the item.
		assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
	}
	
	@Test
	public void play() {
		// The manifest must declare video, or the start throws.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.play_button.performClick();
		Intent play = started();
		assertEquals(video.class.getName(), play.getComponent().getClassName());
		// Robolectric does not launch the started activity itself, so the intent is replayed into
		// a freshly built video activity.
		VideoView view = Robolectric.buildActivity(video.class, play).setup().get().video_view;
		assertEquals("http://www.newsdesk.example/video.mp4", shadowOf(view).getVideoURIString());
		// START shows that start() was called on the view.
		assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
	}
}
