/*
 * Runs every story screen through one parameterised Robolectric suite. Each row of screens() gives
 * the activity class, its expected title and the id of its second ad banner, and one test instance
 * is built for each row. Before each test the screen is found through a launcher intent and
 * started, so every test gets a freshly set-up activity. The screen's public helper methods are
 * reached by name through reflection on the screen class.
 */
package com.zenroro.stories.sas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The jobs of ../shared/JOBS.md, on each story screen as its launcher entry starts it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class StoryScreensTest {

	/**
	 * name = "{0}" labels each run with its activity class.
	 */
	@Parameters(name = "{0}")
	public static List<Object[]> screens() {
		return Arrays.asList(new Object[][] {
			{Ads7Activity.class, "بقايا حب", R.id.adview2},
			{Ads15Activity.class, "عيد الحب", R.id.adview1},
			{Ads29Activity.class, "قصة حب بين إنسي وجنية", R.id.adview2},
		});
	}

	private final Class<? extends AppCompatActivity> screen;
	private final String title;
	/**
	 * Id of the screen's second banner, which differs between screens;
	 * bannersTakeTestDeviceRequests checks it together with adview3.
	 */
	private final int secondBanner;
	private AppCompatActivity activity;

	public StoryScreensTest(Class<? extends AppCompatActivity> screen, String title, int secondBanner) {
		this.screen = screen;
		this.title = title;
		this.secondBanner = secondBanner;
	}

	@Before
	public void openFromLauncher() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.zenroro.stories.sas", screen.getName());
		// The launcher query must match exactly one activity, so the screen must declare a
		// MAIN/LAUNCHER filter in the manifest Robolectric loads; with zero or duplicate matches
		// every test fails here.
		List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
		assertEquals(1, entries.size());
		// setup() drives the activity through create, start, postCreate, resume and visible, so
		// views exist before the tests look at them.
		activity = Robolectric.buildActivity(screen, launcher).setup().get();
	}

	/**
	 * Invokes the first public method, inherited ones included, whose name matches; overloads are
	 * not told apart, and wrong arguments make invoke throw.
	 */
	private Object call(String helper, Object... args) throws Exception {
		for (Method method : screen.getMethods()) {
			if (method.getName().equals(helper)) {
				return method.invoke(activity, args);
			}
		}
		throw new NoSuchMethodException(helper);
	}

	@Test
	public void readStory() throws Exception {
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		TextView story = activity.findViewById(R.id.textview2);
		ScrollView scroll = activity.findViewById(R.id.vscroll1);
		assertEquals(title, toolbar.getTitle().toString());
		assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		assertEquals(title, story.getText().toString().split("\n")[0].trim());
		// The story text must sit inside linear2, and linear2 directly inside vscroll1.
		assertSame(activity.findViewById(R.id.linear2), story.getParent());
		assertSame(scroll, ((View) story.getParent()).getParent());
		// The scroll view's top must be at or below the toolbar's bottom; for example, a toolbar
		// at y 0 with height 56 needs the scroll at 56 or more.
		assertTrue((int) call("getLocationY", scroll) >= (int) call("getLocationY", toolbar) + toolbar.getHeight());
		// True only when the story is taller than the scroll viewport, so there is more to scroll
		// down to.
		assertTrue(scroll.canScrollVertically(1));
	}

	@Test
	public void shareWhatTheStoryShows() {
		TextView story = activity.findViewById(R.id.textview2);
		// Shares twice, first with the loaded text and then with replaced text, so the fab must
		// read the view's text at click time rather than text fixed at load.
		for (String shown : new String[] {story.getText().toString(), "changed"}) {
			story.setText(shown);
			activity.findViewById(R.id._fab).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// chooser from its own click.
			Intent chooser = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			assertEquals("share using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals(shown, send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void upArrowCloses() {
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		// Clicks every ImageButton child, which covers the up arrow the action bar adds; any other
		// image button in the toolbar is clicked too.
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				toolbar.getChildAt(i).performClick();
			}
		}
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bannersTakeTestDeviceRequests() {
		for (int banner : new int[] {R.id.adview3, secondBanner}) {
			AdView adView = activity.findViewById(banner);
			assertEquals(Collections.singletonList("F933A94DDAC8131554E771B39F921609"),
					adView.getRequest().getTestDevices());
		}
	}

	@Test
	public void helperRules() throws Exception {
		Set<Object> drawn = new HashSet<Object>();
		// With 300 draws from 1 to 3, a given value is missing with chance (2/3)^300. Equality
		// with {1, 2, 3} requires both bounds to be inclusive and rules out values outside them.
		for (int i = 0; i < 300; i++) {
			drawn.add(call("getRandom", 1, 3));
		}
		assertEquals(new HashSet<Object>(Arrays.asList(1, 2, 3)), drawn);

		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(0, true);
		list.setItemChecked(1, true);
		list.setItemChecked(2, true);
		list.setItemChecked(1, false);
		// Position 1 is unchecked last, so only 0 and 2 remain; the helper must return them in
		// order as doubles.
		assertEquals(Arrays.asList(0.0, 2.0), call("getCheckedItemPositionsToArray", list));

		call("showMessage", "hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		// For example, at density 2.0 getDip(16) must give 32.0, within 0.001.
		assertEquals(16 * activity.getResources().getDisplayMetrics().density, (float) call("getDip", 16), 0.001f);
	}
}
