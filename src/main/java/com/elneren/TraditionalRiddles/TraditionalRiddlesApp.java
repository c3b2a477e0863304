/*
 * Shows riddles from six raw text resources one at a time, with a category list, a two-page
 * flipper, and buttons to step, pick at random, toggle the answer and share. Two fields are the
 * state every handler changes: riddleCategory (0 to 5) and the 1-based riddleNumber. checkRiddle
 * keeps the number within the category's count, then readRiddle or readAnswer rescans that
 * category's file from the start to pull out the matching entry. The answer button's own label
 * records whether the riddle or the answer is showing, and the category rows come from
 * getRiddleTypes through the inner RiddleAdapter.
 */
package com.elneren.TraditionalRiddles;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.StringTokenizer;

public class TraditionalRiddlesApp extends ListActivity {

	private AdView example_adview;
	
	private ScrollView sv;
	
	/**
	 * 1-based position of the current riddle inside its category file; readRiddle and readAnswer
	 * count "Q:" or "A:" markers up to it.
	 */
	private int riddleNumber;
	/**
	 * Category index 0 to 5: 0 Classic, 1 Easy, 2 Hard, 3 Logic, 4 Traditional, 5 What am I. The
	 * same index picks the raw file, the icon and the label text in every branch of this class.
	 */
	private int riddleCategory;
	
	private TextView text;
	private TextView categoryText;
	
	private Button button1;
    private Button button2;
    private Button answerButton;
    private Button randomButton;
    private Button previousButton;
    private Button nextButton;
    private Button smsemailButton;
   	
	/**
	 * Backing list of the category rows; getRiddleTypes replaces it and it is then handed to the
	 * adapter.
	 */
	private ArrayList<Riddle> riddleTypes = null;
    private RiddleAdapter m_adapter;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The fullscreen flag and the no-title request come before setContentView, since Android
        // requires window features to be requested before content is added.
        getWindow().setFlags(   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN,  
    			WindowManager.LayoutParams.FLAG_FULLSCREEN); 
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.main);
        
        riddleTypes = new ArrayList<Riddle>();
        
        // getRiddleTypes stores a new list in riddleTypes, so it must run before the adapter is
        // created; otherwise the adapter would hold the empty list made just above.
        getRiddleTypes();
        m_adapter = new RiddleAdapter(this, R.layout.row, riddleTypes);
        
        setListAdapter(m_adapter);
        
        AdView adView = (AdView) this.findViewById(R.id.adView);
    	AdRequest adRequest = new AdRequest.Builder().build();
    	adView.loadAd(adRequest);
        
        sv = (ScrollView)findViewById(R.id.ScrollView01);
        
        flipper = (ViewFlipper) this.findViewById(R.id.flipper);
        
        button1 = (Button) this.findViewById(R.id.Button01);
        button2 = (Button) this.findViewById(R.id.Button02);
        randomButton = (Button) this.findViewById(R.id.Button05);
        previousButton = (Button) this.findViewById(R.id.Button03);
        nextButton = (Button) this.findViewById(R.id.Button04);
        answerButton = (Button) this.findViewById(R.id.Button10);
        smsemailButton = (Button) this.findViewById(R.id.ButtonEmailSMS);
        text = (TextView) this.findViewById(R.id.TextView02);
        categoryText = (TextView) this.findViewById(R.id.TextView01);
        
        ImageView icon2 = (ImageView)findViewById(R.id.ImageView01);
        icon2.setImageResource(R.drawable.iconancient);
        
        // Start values. The random pick below replaces both, while the category label keeps this
        // "Classic" text until a list click or button2 sets it again.
        riddleNumber = 1;
        riddleCategory = 0;
        categoryText.setText("Current categrory: Classic");
        
        // Seeded from the clock. nextInt(6) gives a category 0 to 5, and checkRiddle(true) then
        // draws the riddle number within that category's count.
        Date date = new Date();
        Random generator = new Random(date.getTime());
        
        //Random
        riddleCategory = generator.nextInt(6);
        riddleNumber = generator.nextInt(200);
        checkRiddle(true);
        readRiddle(true);
        
        if (riddleCategory==0)
        	icon2.setImageResource(R.drawable.iconclassic);
        if (riddleCategory==1)
        	icon2.setImageResource(R.drawable.iconeasy);
        if (riddleCategory==2)
        	icon2.setImageResource(R.drawable.iconhard);
        if (riddleCategory==3)
        	icon2.setImageResource(R.drawable.iconlogic);
        if (riddleCategory==4)
        	icon2.setImageResource(R.drawable.icontraditional);
        if (riddleCategory==5)
        	icon2.setImageResource(R.drawable.iconwhatami);
        
        //Button
        if (answerButton.getText().toString().compareTo("Riddle")==0)
    		answerButton.setText("Answer");
        
        m_adapter.notifyDataSetChanged();
        
        smsemailButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sendEmail();
				}
       });
        
		// button2 slides the flipper to its next page and refreshes the category label from
		// riddleCategory, which a list click may have changed.
		button2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				flipper.setInAnimation(inFromRightAnimation());
            	flipper.setOutAnimation(outToLeftAnimation());
            	flipper.showNext();
            	if (riddleCategory == 0)
            		categoryText.setText("Current categrory: Classic");
				if (riddleCategory == 1)
            		categoryText.setText("Current categrory: Easy");
				if (riddleCategory == 2)
            		categoryText.setText("Current categrory: Hard");
				if (riddleCategory == 3)
            		categoryText.setText("Current categrory: Logic");
				if (riddleCategory == 4)
            		categoryText.setText("Current categrory: Traditional");
				if (riddleCategory == 5)
            		categoryText.setText("Current categrory: What am I");
            
				}
       });
		
		// Same random pick as at start-up, plus the icon update, the toggle reset and a scroll
		// back to the top of the text.
		randomButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Date date = new Date();
	            Random generator = new Random(date.getTime());
	            
	            riddleCategory = generator.nextInt(6);
	            riddleNumber = generator.nextInt(200);
	            checkRiddle(true);
	            readRiddle(true);
	            
	            ImageView icon2 = (ImageView)findViewById(R.id.ImageView01);
	            
	            if (riddleCategory==0)
	            	icon2.setImageResource(R.drawable.iconclassic);
	            if (riddleCategory==1)
	            	icon2.setImageResource(R.drawable.iconeasy);
	            if (riddleCategory==2)
	            	icon2.setImageResource(R.drawable.iconhard);
	            if (riddleCategory==3)
	            	icon2.setImageResource(R.drawable.iconlogic);
	            if (riddleCategory==4)
	            	icon2.setImageResource(R.drawable.icontraditional);
	            if (riddleCategory==5)
	            	icon2.setImageResource(R.drawable.iconwhatami);
	            
	            if (answerButton.getText().toString().compareTo("Riddle")==0)
	        		answerButton.setText("Answer");
	            
	            sv.fullScroll(ScrollView.FOCUS_UP);
				}
       });
		
		// button1 slides back to the previous page and shows the icon for the current category; it
		// does not reload the text.
		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				flipper.setInAnimation(inFromLeftAnimation());
            	flipper.setOutAnimation(outToRightAnimation());
            	flipper.showPrevious();
            	
            	ImageView icon2 = (ImageView)findViewById(R.id.ImageView01);
            	
            	if (riddleCategory==0)
	            	icon2.setImageResource(R.drawable.iconclassic);
	            if (riddleCategory==1)
	            	icon2.setImageResource(R.drawable.iconeasy);
	            if (riddleCategory==2)
	            	icon2.setImageResource(R.drawable.iconhard);
	            if (riddleCategory==3)
	            	icon2.setImageResource(R.drawable.iconlogic);
	            if (riddleCategory==4)
	            	icon2.setImageResource(R.drawable.icontraditional);
	            if (riddleCategory==5)
	            	icon2.setImageResource(R.drawable.iconwhatami);
            	
				}
       });
		
		// checkRiddle(false) wraps a number past the category's last riddle back to 1; for
		// example, in Easy (36 riddles) pressing Next on riddle 36 gives riddle 1.
		nextButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				riddleNumber++;
				checkRiddle(false);
	            readRiddle(true);
	            
	            if (answerButton.getText().toString().compareTo("Riddle")==0)
	        		answerButton.setText("Answer");
	            
				sv.fullScroll(ScrollView.FOCUS_UP);
				}
       });
		
		previousButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Previous does nothing on riddle 1, so it never wraps to the end of the category.
				if (riddleNumber!=1){
				riddleNumber--;
				checkRiddle(false);
	            readRiddle(true);
	            
	            if (answerButton.getText().toString().compareTo("Riddle")==0)
	        		answerButton.setText("Answer");
				
				sv.fullScroll(ScrollView.FOCUS_UP);
				}
				}
       });
		
		answerButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggles on the button's label: "Answer" shows the answer and relabels to
				// "Riddle"; any other label reloads the riddle and relabels to "Answer".
				if (answerButton.getText().toString().compareTo("Answer")==0){
				answerButton.setText("Riddle");
				readAnswer(true);
				}
				else {
					answerButton.setText("Answer");
					readRiddle(true);
				}
				sv.fullScroll(ScrollView.FOCUS_UP);
				}
       });
    }
    
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
            super.onListItemClick(l,v,position, id);
            // Position maps straight to category index. This relies on the add order in getRiddleTypes.
            riddleCategory = position;
            if (riddleCategory == 0)
        		categoryText.setText("Current categrory: Classic");
			if (riddleCategory == 1)
        		categoryText.setText("Current categrory: Easy");
			if (riddleCategory == 2)
        		categoryText.setText("Current categrory: Hard");
			if (riddleCategory == 3)
        		categoryText.setText("Current categrory: Logic");
			if (riddleCategory == 4)
        		categoryText.setText("Current categrory: Traditional");
			if (riddleCategory == 5)
        		categoryText.setText("Current categrory: What am I");
            // Riddle 1 is within every count that checkRiddle uses, so no range check is made
            // here.
            riddleNumber = 1;
            readRiddle(true);
            
            if (answerButton.getText().toString().compareTo("Riddle")==0)
        		answerButton.setText("Answer");
    }
    
    /**
     * Builds a plain-text share intent with an empty recipient list and the riddle followed by its
     * answer; passing false to both readers leaves the on-screen text as it is.
     */
    protected void sendEmail() {
        String[] mailto = {""};
        //Create Intent
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        //Fill it with Data
        sendIntent.putExtra(Intent.EXTRA_EMAIL, mailto);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Traditional Riddles!");
        String textString = readRiddle(false) + "\n\n" + readAnswer(false);
        sendIntent.putExtra(Intent.EXTRA_TEXT, textString);
        //Fire a new Intent Chooser
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "SendMessage"));
        }

    /**
     * Rescans the category file from its first line on each call and returns the riddle text for
     * riddleNumber; with display true it also puts that text in the text view.
     */
    public String readRiddle(boolean display){
    	int tempRiddleNumber = 0;
    	String completeText = "";
    	if (display)
        	text.setText("");
    	InputStream is = null;
    	try {
    		// Only one branch matches. A category outside 0 to 5 leaves is null, the reader then
    		// throws into the empty catch, and the method returns an empty string.
    		if (riddleCategory==0)
    			is = getResources().openRawResource(R.raw.classic_riddles);
    		if (riddleCategory==1)
    			is = getResources().openRawResource(R.raw.easy_riddles);
    		if (riddleCategory==2)
    			is = getResources().openRawResource(R.raw.hard_riddles);
    		if (riddleCategory==3)
    			is = getResources().openRawResource(R.raw.logic_riddles);
    		if (riddleCategory==4)
    			is = getResources().openRawResource(R.raw.traditional);
    		if (riddleCategory==5)
    			is = getResources().openRawResource(R.raw.whatami);
    		 
    		InputStreamReader isr = new InputStreamReader(is, Charset.forName("UTF-8"));
    		BufferedReader in = new BufferedReader(isr);
    		Boolean end = false;
    		
    		// Riddles are marked by "Q:" tokens; collect the text of the requested one
    		while(!end){
    		String s = in.readLine();
    		if (s==null)
    			break;
    		StringTokenizer st = new StringTokenizer(s);
    		
     		while (st.hasMoreTokens())  {
     			String temp = st.nextToken();
     			if (temp.compareTo("Q:")==0){
     				// Before the target, a "Q:" only counts up and drops the rest of its line. For
     				// example, with riddleNumber 3 the first two "Q:" tokens raise the count to 2.
     				if (tempRiddleNumber<riddleNumber-1)
     					tempRiddleNumber++;
     				else{
     					// The count is one short of the target here, so this "Q:" opens the wanted
     					// riddle: the count becomes riddleNumber, text gathered so far is
     					// discarded, and the tokens after it are kept. The next "Q:" finds the
     					// count equal and ends the scan.
     					if (tempRiddleNumber!=riddleNumber)
     						{
     							tempRiddleNumber++;
     							completeText = "";
     							continue;
     						}
     					end = true;
     					}
     				}
     			else if (temp.compareTo("A:")!=0 && tempRiddleNumber>=riddleNumber-1){
     				completeText = completeText.concat(temp+" ");
     				continue;
     			}
     			// An "A:" token, or any token met before the count is high enough, ends the
     			// current line, so answer lines add only a newline.
     			break;
     			}
    		// Each line read adds a newline, empty or not. For the lines "Q: a b", "A: c", "Q: d"
    		// and riddleNumber 1, the result is "a b \n\n\n".
    		completeText = completeText.concat("\n");
    		}
    		in.close();
    	}
    	catch(Exception e) {
    		
    	}
    	// After an exception, the text gathered so far is still shown and returned.
    	if (display)
        	text.setText(completeText);
    	
    	return completeText;
    }
    
    /**
     * Works like readRiddle but counts "A:" markers and skips question lines, returning the answer
     * for riddleNumber.
     */
    public String readAnswer(boolean display){
    	int tempRiddleNumber = 0;
    	String completeText = "";
    	if (display)
        	text.setText("");
    	InputStream is = null;
    	try {
    		if (riddleCategory==0)
    			is = getResources().openRawResource(R.raw.classic_riddles);
    		if (riddleCategory==1)
    			is = getResources().openRawResource(R.raw.easy_riddles);
    		if (riddleCategory==2)
    			is = getResources().openRawResource(R.raw.hard_riddles);
    		if (riddleCategory==3)
    			is = getResources().openRawResource(R.raw.logic_riddles);
    		if (riddleCategory==4)
    			is = getResources().openRawResource(R.raw.traditional);
    		if (riddleCategory==5)
    			is = getResources().openRawResource(R.raw.whatami);
    		 
    		InputStreamReader isr = new InputStreamReader(is, Charset.forName("UTF-8"));
    		
    		BufferedReader in = new BufferedReader(isr);
    		Boolean end = false;
    		
    		// Answers are marked by "A:" tokens; collect the text of the requested one
    		while(!end){
    		String s = in.readLine();
    		if (s==null)
    			break;
    		StringTokenizer st = new StringTokenizer(s);
    		
     		while (st.hasMoreTokens())  {
     			String temp = st.nextToken();
     			
     			if (temp.compareTo("A:")==0){
     				// Same counting as in readRiddle: the "A:" that lifts the count from
     				// riddleNumber-1 to riddleNumber starts the wanted answer and clears earlier
     				// text.
     				if (tempRiddleNumber<riddleNumber-1)
     					tempRiddleNumber++;
     				else{
     					if (tempRiddleNumber!=riddleNumber)
     						{
     							tempRiddleNumber++;
     							completeText = "";
     							continue;
     						}
     					end = true;
     					}
     				}
     			else if (temp.compareTo("Q:")==0){
     				// A "Q:" after the wanted answer ends the scan; one before it only ends that
     				// line, so question text is not kept. For the lines "Q: a", "A: b", "Q: c" and
     				// riddleNumber 1, the result is "b \n\n".
     				if (tempRiddleNumber==riddleNumber)
     					end = true;
     			}
     			else if (tempRiddleNumber>=riddleNumber-1){
     				// Other tokens are kept once the count reaches riddleNumber-1, so an answer
     				// can run over several lines until the next "Q:".
     				completeText = completeText.concat(temp+" ");
     				continue;
     			}
     			break;
     		}
    		completeText = completeText.concat("\n");
    		}
    		in.close();
    	}
    	catch(Exception e) {
    		
    	}
    	
    	if (display)
        	text.setText(completeText);
    	
    	return completeText;
    }
    
    /**
     * Keeps riddleNumber inside the category's count: 130, 36, 42, 34, 40 and 24 for categories 0
     * to 5. A number above the count becomes 1, and with randomAction a fresh number from 1 to the
     * count is drawn.
     */
    private void checkRiddle(Boolean randomAction){
        Random generator = new Random();
    	
    	if (riddleCategory==0){
	    	if (riddleNumber>130)
	        	riddleNumber=1;
	    	if (randomAction)
	    		riddleNumber = generator.nextInt(130)+1;
    	}
    	if (riddleCategory==1){
	    	if (riddleNumber>36)
	        	riddleNumber=1;
	    	if (randomAction)
	    		riddleNumber = generator.nextInt(36)+1;
    	}
    	if (riddleCategory==2){
	    	if (riddleNumber>42)
	        	riddleNumber=1;
	    	if (randomAction)
	    		riddleNumber = generator.nextInt(42)+1;
    	}
    	if (riddleCategory==3){
	    	if (riddleNumber>34)
	        	riddleNumber=1;
	    	if (randomAction)
	    		riddleNumber = generator.nextInt(34)+1;
    	}
    	if (riddleCategory==4){
	    	if (riddleNumber>40)
	        	riddleNumber=1;
	    	if (randomAction)
	    		riddleNumber = generator.nextInt(40)+1;
    	}
    	if (riddleCategory==5){
	    	if (riddleNumber>24)
	    		riddleNumber=1;
	    	if (randomAction)
	    		riddleNumber = generator.nextInt(24)+1;
    	}
    }
    
    /**
     * One of four slide animations used in pairs by button1 and button2. X offsets are fractions
     * of the parent width, so +1.0 starts one full width to the right; each runs 1200 ms with an
     * accelerating interpolator.
     */
    private Animation inFromRightAnimation() {
 	   
        Animation inFromRight = new TranslateAnimation(
        Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
                );
        inFromRight.setDuration(1200);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
}
/**
 * Moves the outgoing page from its place to one width left; it pairs with inFromRightAnimation for
 * a forward flip.
 */
private Animation outToLeftAnimation() {
            
        Animation outtoLeft = new TranslateAnimation(
                                        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  -1.0f,
                                        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
                                        );
        outtoLeft.setDuration(1200);
        outtoLeft.setInterpolator(new AccelerateInterpolator());
        return outtoLeft;
}
/**
 * Mirror of inFromRightAnimation: the page enters from one width left, paired with
 * outToRightAnimation when button1 flips back.
 */
private Animation inFromLeftAnimation() {
               
        Animation inFromLeft = new TranslateAnimation(
        Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromLeft.setDuration(1200);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
}
private Animation outToRightAnimation() {
        Animation outtoRight = new TranslateAnimation(
        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  1.0f,
   Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
    );
          outtoRight.setDuration(1200);
          outtoRight.setInterpolator(new AccelerateInterpolator());
          return outtoRight;
}
/**
 * Assigned in onCreate and used by the button1 and button2 handlers.
 */
private ViewFlipper flipper;
    
    /**
     * Builds the six category rows. The add order, not the order of creation, fixes each row's
     * position and so its category index in onListItemClick.
     */
    private void getRiddleTypes (){
		riddleTypes = new ArrayList<Riddle>();
		
		Riddle classicType = new Riddle();
		classicType.setRiddleTypeName("Classic Riddles");
		classicType.setRiddleTypeDescrption("Common and classic riddles.");
		
		Riddle traditionalType = new Riddle();
		traditionalType.setRiddleTypeName("Traditional Riddles");
		traditionalType.setRiddleTypeDescrption("General and traditional riddles.");
		
		Riddle easyType = new Riddle();
		easyType.setRiddleTypeName("Easy Riddles");
		easyType.setRiddleTypeDescrption("Riddles that are quite easy to solve.");
		
		Riddle hardType = new Riddle();
		hardType.setRiddleTypeName("Hard Riddles");
		hardType.setRiddleTypeDescrption("These riddles are hard to solve.");
		
		Riddle logicType = new Riddle();
		logicType.setRiddleTypeName("Logic Riddles");
		logicType.setRiddleTypeDescrption("Riddles that require logic thinking.");
	
		Riddle whatAmIType = new Riddle();
		whatAmIType.setRiddleTypeName("What am I Riddles");
		whatAmIType.setRiddleTypeDescrption("Classical What am I riddles.");
		
		riddleTypes.add(classicType);
		riddleTypes.add(easyType);
		riddleTypes.add(hardType);
		riddleTypes.add(logicType);
		riddleTypes.add(traditionalType);
		riddleTypes.add(whatAmIType);
		
	}
    
	/**
	 * Draws each category row with its title, its description and an icon picked from the title
	 * text.
	 */
	private class RiddleAdapter extends ArrayAdapter<Riddle> {

		private ArrayList<Riddle> items;

		public RiddleAdapter(Context context, int textViewResourceId, ArrayList<Riddle> items) {
			super(context, textViewResourceId, items);
			this.items = items;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			// Reuses a recycled row when the list offers one; only a fresh row is inflated.
			if (v == null) {
				LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.row, null);
			}
			// items is the same list passed to super, so positions match what the list shows.
			Riddle riddle = items.get(position);
			if (riddle != null) {
				TextView topText = (TextView) v.findViewById(R.id.toptext);
				if (topText != null) {
					topText.setText(riddle.getRiddleTypeName());
				}
				
				 
				TextView bottomText = (TextView) v.findViewById(R.id.bottomtext);
				if(bottomText != null) {
					bottomText.setText(riddle.getRiddleTypeDescrption());
				}
				
				ImageView icon = (ImageView)v.findViewById(R.id.icon);
				// The icon is chosen by matching the row's title text. The titles here must match
				// the names set in getRiddleTypes exactly, or the recycled icon stays.
				if(topText.getText().toString().compareTo("Traditional Riddles")==0)
					icon.setImageResource(R.drawable.icontraditional);
				if(topText.getText().toString().compareTo("Classic Riddles")==0)
					icon.setImageResource(R.drawable.iconclassic);
				if(topText.getText().toString().compareTo("Easy Riddles")==0)
					icon.setImageResource(R.drawable.iconeasy);
				if(topText.getText().toString().compareTo("Hard Riddles")==0)
					icon.setImageResource(R.drawable.iconhard);
				if(topText.getText().toString().compareTo("Logic Riddles")==0)
					icon.setImageResource(R.drawable.iconlogic);
				if(topText.getText().toString().compareTo("What am I Riddles")==0)
					icon.setImageResource(R.drawable.iconwhatami);
				
			}
			return v;
		}
	}
}
