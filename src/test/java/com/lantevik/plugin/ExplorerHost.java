// Stands in for the explorer app that loads the plug-in: it builds PluginEntryView in an activity,
// with a control that answers unpaid, and prints what the activity shows.
package com.lantevik.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import com.lantevik.plugin.entry.PluginEntryView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ExplorerHost {
	@Test
	public void start() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PluginEntryView view = new PluginEntryView(activity, activity, key -> false);
		view.setListinfo(view.getListinfo());
		activity.setContentView(view);
		shadowOf(Looper.getMainLooper()).idle();
		Bitmap icon = view.getIcon();
		System.out.println("plug-in icon: " + icon.getWidth() + "x" + icon.getHeight());
		ListView list = view.findViewById(R.id.list);
		for (int n = 0; n < list.getChildCount(); n++) {
			View row = list.getChildAt(n);
			CheckBox box = row.findViewById(R.id.checkbox);
			String shown = box.getVisibility() == View.VISIBLE
				? "[" + (box.isChecked() ? "x" : " ") + "] " + box.getText()
				: ((TextView) row.findViewById(R.id.name)).getText() + " (tap)";
			System.out.println(shown + (row.findViewById(R.id.image).getVisibility() == View.VISIBLE ? ", icon shown" : ""));
		}
	}
}
