/*
 * Drives the riddle activity under Robolectric and checks what it shows against the riddle files
 * it reads. Each test gets a fresh activity from start(), clicks buttons and list rows through
 * press and pick, and compares the riddle text view with the questions and answers that riddles()
 * parses directly from a category's raw resource. NAMES, RAW, ICONS and COUNTS are parallel arrays
 * indexed by the row's position in the category list. headerCategory turns the header image back
 * into that index, so tests can check a default or random choice without knowing it in advance.
 */
package com.elneren.TraditionalRiddles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraditionalRiddlesAppTest {

	private static final String[] NAMES = {"Classic", "Easy", "Hard", "Logic", "Traditional", "What am I"};
	private static final int[] RAW = {R.raw.classic_riddles, R.raw.easy_riddles, R.raw.hard_riddles,
			R.raw.logic_riddles, R.raw.traditional, R.raw.whatami};
	private static final int[] ICONS = {R.drawable.iconclassic, R.drawable.iconeasy, R.drawable.iconhard,
			R.drawable.iconlogic, R.drawable.icontraditional, R.drawable.iconwhatami};
	/**
	 * Expected number of Q: lines, and also of A: lines, in each category file; the walk in
	 * everyReachableRiddleHasItsQuestionAndAnswer steps exactly this many times.
	 */
	private static final int[] COUNTS = {130, 36, 42, 34, 40, 24};

	private TraditionalRiddlesApp app;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so its views and list
		// adapter exist before any test touches them.
		app = Robolectric.buildActivity(TraditionalRiddlesApp.class).setup().get();
	}

	private String text(int id) {
		// The text is trimmed because riddles() trims the file lines too, so the two sides compare
		// equal.
		return ((TextView) app.findViewById(id)).getText().toString().trim();
	}

	private void press(int id, int times) {
		for (int i = 0; i < times; i++)
			app.findViewById(id).performClick();
	}

	private void pick(int position) {
		// The position is passed as both the position and the row id, and no row view is supplied.
		app.getListView().performItemClick(null, position, position);
	}

	private int icon(View view) {
		// The Robolectric shadow records which drawable resource the image was built from; that id
		// is matched against ICONS.
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	/** The category that the header icon shows, or -1. */
	private int headerCategory() {
		int id = icon(app.findViewById(R.id.ImageView01));
		for (int c = 0; c < ICONS.length; c++)
			if (ICONS[c] == id)
				return c;
		return -1;
	}

	/** Questions and answers of one category's file, read straight from its Q: and A: lines. */
	private List<List<String>> riddles(int category) throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(
				app.getResources().openRawResource(RAW[category]), "UTF-8"));
		List<String> questions = new ArrayList<String>(), answers = new ArrayList<String>();
		// Lines without a "Q: " or "A: " prefix are skipped, and substring(3) strips the prefix.
		// The nth question pairs with the nth answer only because both lists are filled in file
		// order.
		for (String s; (s = in.readLine()) != null; ) {
			if (s.startsWith("Q: "))
				questions.add(s.substring(3).trim());
			if (s.startsWith("A: "))
				answers.add(s.substring(3).trim());
		}
		in.close();
		// Index 0 holds the questions and index 1 holds the answers.
		return Arrays.asList(questions, answers);
	}

	@Test
	public void startShowsARiddleOfTheCategoryItsIconShows() throws Exception {
		// The window must be fullscreen and have no title bar.
		assertTrue((app.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(app.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		int category = headerCategory();
		assertTrue(category >= 0);
		// This uses contains rather than an index, because the opening riddle need not be the
		// first one.
		assertTrue(riddles(category).get(0).contains(text(R.id.TextView02)));
		assertEquals("Answer", text(R.id.Button10));
		// The banner's loadAd sets the text "Ad", so this shows that an ad request was made at
		// start.
		assertEquals("Ad", text(R.id.adView));
	}

	@Test
	public void listShowsTheSixCategoriesInOrderWithTheirIcons() {
		ListAdapter rows = app.getListAdapter();
		assertEquals(6, rows.getCount());
		for (int i = 0; i < 6; i++) {
			View row = rows.getView(i, null, app.getListView());
			assertEquals(NAMES[i] + " Riddles", ((TextView) row.findViewById(R.id.toptext)).getText().toString());
			assertFalse(((TextView) row.findViewById(R.id.bottomtext)).getText().toString().isEmpty());
			assertEquals(ICONS[i], icon(row.findViewById(R.id.icon)));
		}
	}

	@Test
	public void pickingARowShowsTheFirstRiddleOfItsCategory() throws Exception {
		pick(3);
		assertEquals("Current categrory: Logic", text(R.id.TextView01));
		assertEquals(riddles(3).get(0).get(0), text(R.id.TextView02));
	}

	@Test
	public void nextStepsOnAndWrapsAfterTheLastRiddle() throws Exception {
		List<String> questions = riddles(5).get(0);
		pick(5);
		// Answer is pressed before Next so the next check proves that Next puts the label back to
		// "Answer".
		press(R.id.Button10, 1);
		press(R.id.Button04, 1);
		assertEquals(questions.get(1), text(R.id.TextView02));
		assertEquals("Answer", text(R.id.Button10));
		press(R.id.Button04, 23);
		assertEquals(questions.get(0), text(R.id.TextView02));
	}

	@Test
	public void previousStepsBackAndStopsAtTheFirstRiddle() throws Exception {
		List<String> questions = riddles(1).get(0);
		pick(1);
		// Two presses of Next reach index 2 and one Previous returns to 1. Two further Previous
		// presses would reach -1, but the view stays at index 0.
		press(R.id.Button04, 2);
		press(R.id.Button03, 1);
		assertEquals(questions.get(1), text(R.id.TextView02));
		press(R.id.Button03, 2);
		assertEquals(questions.get(0), text(R.id.TextView02));
	}

	@Test
	public void randomShowsARiddleOfTheCategoryItsIconShows() throws Exception {
		pick(0);
		press(R.id.Button10, 1);
		press(R.id.Button05, 1);
		int category = headerCategory();
		assertTrue(category >= 0);
		assertTrue(riddles(category).get(0).contains(text(R.id.TextView02)));
		assertEquals("Answer", text(R.id.Button10));
		// The number is not tied to the category: some press shows one whose parity differs from it.
		boolean free = false;
		// This runs at most 40 presses and stops at the first riddle whose index parity differs
		// from its category's parity. For example, riddle index 7 in category 2 ends the loop.
		for (int i = 0; i < 40 && !free; i++) {
			press(R.id.Button05, 1);
			int c = headerCategory();
			free = riddles(c).get(0).indexOf(text(R.id.TextView02)) % 2 != c % 2;
		}
		assertTrue(free);
	}

	@Test
	public void answerButtonTogglesBetweenAnswerAndQuestion() throws Exception {
		List<List<String>> riddles = riddles(2);
		pick(2);
		// After one Next, Answer must show answer 1, and the label then reads "Riddle".
		press(R.id.Button04, 1);
		press(R.id.Button10, 1);
		assertEquals(riddles.get(1).get(1), text(R.id.TextView02));
		assertEquals("Riddle", text(R.id.Button10));
		press(R.id.Button10, 1);
		assertEquals(riddles.get(0).get(1), text(R.id.TextView02));
		assertEquals("Answer", text(R.id.Button10));
	}

	@Test
	public void shareSendsQuestionAndAnswerThroughAChooser() throws Exception {
		List<List<String>> riddles = riddles(4);
		pick(4);
		press(R.id.Button04, 1);
		press(R.id.ButtonEmailSMS, 1);
		// The shadow returns the intent the activity started, here the chooser that wraps the send
		// intent.
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Traditional Riddles!", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The text is split at a blank line, with any whitespace around it, and must give exactly
		// the question and then the answer.
		assertArrayEquals(new String[] {riddles.get(0).get(1), riddles.get(1).get(1)},
				send.getStringExtra(Intent.EXTRA_TEXT).trim().split("\\s*\n\\s*\n\\s*"));
		assertEquals(riddles.get(0).get(1), text(R.id.TextView02));
		assertEquals("Answer", text(R.id.Button10));
	}

	@Test
	public void pageButtonsSwitchPagesAndShowTheCategory() {
		// The category is read before any pick, so page 1 must name whatever category the activity
		// opened with.
		int category = headerCategory();
		ViewFlipper flipper = (ViewFlipper) app.findViewById(R.id.flipper);
		press(R.id.Button02, 1);
		assertEquals(1, flipper.getDisplayedChild());
		assertEquals("Current categrory: " + NAMES[category], text(R.id.TextView01));
		pick(5);
		press(R.id.Button01, 1);
		assertEquals(0, flipper.getDisplayedChild());
		assertEquals(5, headerCategory());
	}

	@Test
	public void everyReachableRiddleHasItsQuestionAndAnswer() throws Exception {
		// For each category, the file counts are checked first. Then every riddle is shown,
		// toggled to its answer and back, and the test moves on with Next.
		for (int c = 0; c < 6; c++) {
			List<List<String>> riddles = riddles(c);
			assertEquals(COUNTS[c], riddles.get(0).size());
			assertEquals(COUNTS[c], riddles.get(1).size());
			pick(c);
			for (int n = 0; n < COUNTS[c]; n++) {
				assertFalse(text(R.id.TextView02).isEmpty());
				assertEquals(riddles.get(0).get(n), text(R.id.TextView02));
				press(R.id.Button10, 1);
				assertFalse(text(R.id.TextView02).isEmpty());
				assertEquals(riddles.get(1).get(n), text(R.id.TextView02));
				press(R.id.Button10, 1);
				press(R.id.Button04, 1);
			}
		}
	}
}
