package com.elneren.TraditionalRiddles;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way its host here, Robolectric, does, and prints what its screen shows.
 * Not a test: run it with mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		TraditionalRiddlesApp app = Robolectric.buildActivity(TraditionalRiddlesApp.class).setup().get();
		System.out.println("Riddle: " + ((TextView) app.findViewById(R.id.TextView02)).getText().toString().trim());
		System.out.println("Button: " + ((TextView) app.findViewById(R.id.Button10)).getText());
		System.out.println(((TextView) app.findViewById(R.id.TextView01)).getText());
		ListAdapter rows = app.getListAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			View row = rows.getView(i, null, app.getListView());
			System.out.println(((TextView) row.findViewById(R.id.toptext)).getText() + " - "
					+ ((TextView) row.findViewById(R.id.bottomtext)).getText());
		}
	}
}
