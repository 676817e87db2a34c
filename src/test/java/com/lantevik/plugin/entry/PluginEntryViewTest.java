/*
 * Robolectric tests that host PluginEntryView in an activity, with ownership answered by the owned
 * field, and check the nine listed functions, row rendering, and what taps and ticks record in
 * NativeUtils.states.
 */
package com.lantevik.plugin.entry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import com.lantevik.plugin.*;
import com.lantevik.plugin.nativeutils.NativeUtils;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PluginEntryViewTest {
	private boolean owned;
	private PluginEntryView view;
	private ListView list;

	@Before
	public void setUp() {
		// Cleared first because states is static and would otherwise carry calls over from earlier
		// tests.
		NativeUtils.states.clear();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The lambda reads owned on every call, so a test can flip ownership partway through.
		view = new PluginEntryView(activity, activity, key -> owned);
		activity.setContentView(view);
		list = view.findViewById(R.id.list);
	}

	private View row(int n) {
		// Rebuilding the list and idling the main looper lets ListView lay out its rows; states is
		// cleared afterwards so the restore calls from setListinfo stay out of the assertions.
		view.setListinfo(view.getListinfo());
		shadowOf(Looper.getMainLooper()).idle();
		NativeUtils.states.clear();
		return list.getChildAt(n);
	}

	@Test
	public void listsNineFunctions() {
		Vector<a> items = view.getListinfo();
		assertEquals(9, items.size());
		for (int n = 0; n < 9; n++) {
			assertEquals(n + 1, items.get(n).t());
			assertEquals("Function " + (n + 1), items.get(n).f());
			// The first seven are type 0, shown as a name to tap, and the last two type 1, shown
			// with a checkbox.
			assertEquals(n < 7 ? 0 : 1, items.get(n).k());
		}
		assertEquals("IXsV26Vgcf", items.get(0).e());
		assertEquals("yXCL6Ist4O", items.get(8).e());
	}

	@Test
	public void restoreUnticksOnlyUntickedTickFunctions() {
		Vector<a> items = view.getListinfo();
		items.get(7).b(true);
		view.setListinfo(items);
		// Only index 7 is ticked, so of the two type-1 entries just id 9 is restored to state 0.
		assertEquals(Map.of(9, 0), NativeUtils.states);
		assertEquals(9, list.getAdapter().getCount());
	}

	@Test
	public void rowsShowBoxOrName() {
		row(0);
		for (int n = 0; n < 9; n++) {
			View row = list.getChildAt(n);
			boolean tick = n >= 7;
			assertEquals(tick ? View.GONE : View.VISIBLE, row.findViewById(R.id.name).getVisibility());
			assertEquals(tick ? View.VISIBLE : View.GONE, row.findViewById(R.id.checkbox).getVisibility());
			assertEquals("Function " + (n + 1), ((TextView) row.findViewById(tick ? R.id.checkbox : R.id.name)).getText());
			assertEquals(View.VISIBLE, row.findViewById(R.id.image).getVisibility());
		}
	}

	@Test
	public void tapRunsOwnedFunctionOnly() {
		View name = row(0).findViewById(R.id.name);
		name.performClick();
		assertTrue(NativeUtils.states.isEmpty());
		assertNull(ShadowToast.getLatestToast());
		owned = true;
		name.performClick();
		assertEquals(Map.of(1, 0), NativeUtils.states);
		assertEquals("Function 1", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tickTogglesOwnedFunctionOnly() {
		CheckBox box = row(7).findViewById(R.id.checkbox);
		box.performClick();
		// While unowned, the click leaves the box unticked and sends nothing.
		assertFalse(box.isChecked());
		assertTrue(NativeUtils.states.isEmpty());
		owned = true;
		box.performClick();
		assertTrue(((a) list.getAdapter().getItem(7)).j());
		assertEquals(Map.of(8, 1), NativeUtils.states);
		box.performClick();
		assertEquals(Map.of(8, 0), NativeUtils.states);
	}

	@Test
	public void iconIsPluginIcon() {
		assertEquals(48, view.getIcon().getWidth());
	}
}
