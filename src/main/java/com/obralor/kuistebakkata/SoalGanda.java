/*
 * Runs one ten-question word quiz. Every question's 15 letter tiles, its answer and its hint
 * arrive as Intent extras; onCreate copies them into arrays, wires the hint and answer buttons and
 * shows question 0. The shared index i picks the current question for the tile display, the hint
 * button and the answer check in panggilHalamanTest. A correct answer advances i, a wrong one
 * costs a life, and a wrong one with no lives left opens SoalSelesaiKalah. Moving past the tenth
 * question throws an index exception, which is caught to open SoalSelesai; either ending finishes
 * this screen and shows the interstitial ad if it has loaded.
 */
package com.obralor.kuistebakkata;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Implements OnCompletionListener so that each clip player made by loadClip releases itself when
 * its clip ends.
 */
public class SoalGanda extends AppCompatActivity implements MediaPlayer.OnCompletionListener{

	/**
	 * Tile views: txtHurufN always shows hurufN[i], for N from 1 to 15.
	 */
	private TextView txtHuruf1, txtHuruf2, txtHuruf3, txtHuruf4, txtHuruf5;
	private EditText edJawab;
	private TextView txtHuruf6, txtHuruf7, txtHuruf8, txtHuruf9, txtHuruf10;
	private TextView txtHuruf11, txtHuruf12, txtHuruf13, txtHuruf14, txtHuruf15;
	private TextView txtNyawa, txtPetunjuk;
	private Button btnJawab;
	private ImageView btnCopySoal;

	private View btnPetunjuk;
	private String DataPetunjuk, dataNilaiPetunjuk;
	/**
	 * Hints left for the whole quiz, not per question. Each press shows petunjukTest[i] and takes
	 * one; at 0 only a message is shown.
	 */
	private int nilaiPetunjuk = 5;
	/**
	 * Lives left. A wrong answer takes one while the count is above zero, and a wrong answer at
	 * zero ends the quiz. Starting from 3, the answers go 3→2→1→0, so the fourth wrong answer
	 * opens SoalSelesaiKalah.
	 */
	private int nilaiNyawa = 3;
	/**
	 * Taken from the Intent and passed on to whichever result screen ends the quiz.
	 */
	private String level;


	/**
	 * Per-tile columns: hurufN[q] is the text of tile N in question q.
	 */
	private String[] huruf1, huruf2, huruf3, huruf4, huruf5, huruf6, huruf7, huruf8, huruf9, huruf10;
	private String[] huruf11, huruf12, huruf13, huruf14, huruf15;
	/**
	 * jawabanTest[q] and petunjukTest[q] are the answer and hint for question q. Every array has
	 * length 10, which fixes the quiz at ten questions and sets the bound that ends it.
	 */
	private String[] jawabanTest, petunjukTest;

	private InterstitialAd interstitial;
	/**
	 * The most recently created clip player. loadClip overwrites it without releasing the previous
	 * player, which releases itself through onCompletion.
	 */
	private MediaPlayer mp;

	private TextView txtNoSoal;

	private ImageView btnSS, txtSoal;
	private ImageView btnShareSoal;

	/**
	 * Index of the current question, from 0 to 9. It is advanced only by a correct answer, and
	 * reaching 10 ends the quiz through the caught index exception.
	 */
	int i = 0;
	/**
	 * Taken from the Intent and forwarded only to SoalSelesai when every question is answered.
	 */
	int id;

	private String isiJawaban;

    /**
     * Kept so that the back-key dialog, built inside onKeyDown, has the activity as its context.
     */
    final Activity activity = this;


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Sets the media stream to index 5 with no flags, so no volume UI appears. This is the
		// stream the feedback clips use.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5,0);

		Intent intent = getIntent();
		level = intent.getStringExtra("level");
		id = intent.getIntExtra("id", 0);

		// Extras are keyed "hurufNa" plus the question index, so tile 3 of question 7 is read from
		// "huruf3a7". A key that is absent leaves a null entry.
		huruf1 = new String[10];
		huruf1[0]=intent.getStringExtra("huruf1a0");
		huruf1[1]=intent.getStringExtra("huruf1a1");
		huruf1[2]=intent.getStringExtra("huruf1a2");
		huruf1[3]=intent.getStringExtra("huruf1a3");
		huruf1[4]=intent.getStringExtra("huruf1a4");
		huruf1[5]=intent.getStringExtra("huruf1a5");
		huruf1[6]=intent.getStringExtra("huruf1a6");
		huruf1[7]=intent.getStringExtra("huruf1a7");
		huruf1[8]=intent.getStringExtra("huruf1a8");
		huruf1[9]=intent.getStringExtra("huruf1a9");

		huruf2 = new String[10];
		huruf2[0]=intent.getStringExtra("huruf2a0");
		huruf2[1]=intent.getStringExtra("huruf2a1");
		huruf2[2]=intent.getStringExtra("huruf2a2");
		huruf2[3]=intent.getStringExtra("huruf2a3");
		huruf2[4]=intent.getStringExtra("huruf2a4");
		huruf2[5]=intent.getStringExtra("huruf2a5");
		huruf2[6]=intent.getStringExtra("huruf2a6");
		huruf2[7]=intent.getStringExtra("huruf2a7");
		huruf2[8]=intent.getStringExtra("huruf2a8");
		huruf2[9]=intent.getStringExtra("huruf2a9");

		huruf3 = new String[10];
		huruf3[0]=intent.getStringExtra("huruf3a0");
		huruf3[1]=intent.getStringExtra("huruf3a1");
		huruf3[2]=intent.getStringExtra("huruf3a2");
		huruf3[3]=intent.getStringExtra("huruf3a3");
		huruf3[4]=intent.getStringExtra("huruf3a4");
		huruf3[5]=intent.getStringExtra("huruf3a5");
		huruf3[6]=intent.getStringExtra("huruf3a6");
		huruf3[7]=intent.getStringExtra("huruf3a7");
		huruf3[8]=intent.getStringExtra("huruf3a8");
		huruf3[9]=intent.getStringExtra("huruf3a9");

		huruf4 = new String[10];

		huruf4[0]=intent.getStringExtra("huruf4a0");
		huruf4[1]=intent.getStringExtra("huruf4a1");
		huruf4[2]=intent.getStringExtra("huruf4a2");
		huruf4[3]=intent.getStringExtra("huruf4a3");
		huruf4[4]=intent.getStringExtra("huruf4a4");
		huruf4[5]=intent.getStringExtra("huruf4a5");
		huruf4[6]=intent.getStringExtra("huruf4a6");
		huruf4[7]=intent.getStringExtra("huruf4a7");
		huruf4[8]=intent.getStringExtra("huruf4a8");
		huruf4[9]=intent.getStringExtra("huruf4a9");

		huruf5 = new String[10];
		huruf5[0]=intent.getStringExtra("huruf5a0");
		huruf5[1]=intent.getStringExtra("huruf5a1");
		huruf5[2]=intent.getStringExtra("huruf5a2");
		huruf5[3]=intent.getStringExtra("huruf5a3");
		huruf5[4]=intent.getStringExtra("huruf5a4");
		huruf5[5]=intent.getStringExtra("huruf5a5");
		huruf5[6]=intent.getStringExtra("huruf5a6");
		huruf5[7]=intent.getStringExtra("huruf5a7");
		huruf5[8]=intent.getStringExtra("huruf5a8");
		huruf5[9]=intent.getStringExtra("huruf5a9");

		huruf6 = new String[10];
		huruf6[0]=intent.getStringExtra("huruf6a0");
		huruf6[1]=intent.getStringExtra("huruf6a1");
		huruf6[2]=intent.getStringExtra("huruf6a2");
		huruf6[3]=intent.getStringExtra("huruf6a3");
		huruf6[4]=intent.getStringExtra("huruf6a4");
		huruf6[5]=intent.getStringExtra("huruf6a5");
		huruf6[6]=intent.getStringExtra("huruf6a6");
		huruf6[7]=intent.getStringExtra("huruf6a7");
		huruf6[8]=intent.getStringExtra("huruf6a8");
		huruf6[9]=intent.getStringExtra("huruf6a9");

		huruf7 = new String[10];
		huruf7[0]=intent.getStringExtra("huruf7a0");
		huruf7[1]=intent.getStringExtra("huruf7a1");
		huruf7[2]=intent.getStringExtra("huruf7a2");
		huruf7[3]=intent.getStringExtra("huruf7a3");
		huruf7[4]=intent.getStringExtra("huruf7a4");
		huruf7[5]=intent.getStringExtra("huruf7a5");
		huruf7[6]=intent.getStringExtra("huruf7a6");
		huruf7[7]=intent.getStringExtra("huruf7a7");
		huruf7[8]=intent.getStringExtra("huruf7a8");
		huruf7[9]=intent.getStringExtra("huruf7a9");

		huruf8 = new String[10];
		huruf8[0]=intent.getStringExtra("huruf8a0");
		huruf8[1]=intent.getStringExtra("huruf8a1");
		huruf8[2]=intent.getStringExtra("huruf8a2");
		huruf8[3]=intent.getStringExtra("huruf8a3");
		huruf8[4]=intent.getStringExtra("huruf8a4");
		huruf8[5]=intent.getStringExtra("huruf8a5");
		huruf8[6]=intent.getStringExtra("huruf8a6");
		huruf8[7]=intent.getStringExtra("huruf8a7");
		huruf8[8]=intent.getStringExtra("huruf8a8");
		huruf8[9]=intent.getStringExtra("huruf8a9");

		huruf9 = new String[10];
		huruf9[0]=intent.getStringExtra("huruf9a0");
		huruf9[1]=intent.getStringExtra("huruf9a1");
		huruf9[2]=intent.getStringExtra("huruf9a2");
		huruf9[3]=intent.getStringExtra("huruf9a3");
		huruf9[4]=intent.getStringExtra("huruf9a4");
		huruf9[5]=intent.getStringExtra("huruf9a5");
		huruf9[6]=intent.getStringExtra("huruf9a6");
		huruf9[7]=intent.getStringExtra("huruf9a7");
		huruf9[8]=intent.getStringExtra("huruf9a8");
		huruf9[9]=intent.getStringExtra("huruf9a9");

		huruf10 = new String[10];
		huruf10[0]=intent.getStringExtra("huruf10a0");
		huruf10[1]=intent.getStringExtra("huruf10a1");
		huruf10[2]=intent.getStringExtra("huruf10a2");
		huruf10[3]=intent.getStringExtra("huruf10a3");
		huruf10[4]=intent.getStringExtra("huruf10a4");
		huruf10[5]=intent.getStringExtra("huruf10a5");
		huruf10[6]=intent.getStringExtra("huruf10a6");
		huruf10[7]=intent.getStringExtra("huruf10a7");
		huruf10[8]=intent.getStringExtra("huruf10a8");
		huruf10[9]=intent.getStringExtra("huruf10a9");

		huruf11 = new String[10];
		huruf11[0]=intent.getStringExtra("huruf11a0");
		huruf11[1]=intent.getStringExtra("huruf11a1");
		huruf11[2]=intent.getStringExtra("huruf11a2");
		huruf11[3]=intent.getStringExtra("huruf11a3");
		huruf11[4]=intent.getStringExtra("huruf11a4");
		huruf11[5]=intent.getStringExtra("huruf11a5");
		huruf11[6]=intent.getStringExtra("huruf11a6");
		huruf11[7]=intent.getStringExtra("huruf11a7");
		huruf11[8]=intent.getStringExtra("huruf11a8");
		huruf11[9]=intent.getStringExtra("huruf11a9");

		huruf12 = new String[10];
		huruf12[0]=intent.getStringExtra("huruf12a0");
		huruf12[1]=intent.getStringExtra("huruf12a1");
		huruf12[2]=intent.getStringExtra("huruf12a2");
		huruf12[3]=intent.getStringExtra("huruf12a3");
		huruf12[4]=intent.getStringExtra("huruf12a4");
		huruf12[5]=intent.getStringExtra("huruf12a5");
		huruf12[6]=intent.getStringExtra("huruf12a6");
		huruf12[7]=intent.getStringExtra("huruf12a7");
		huruf12[8]=intent.getStringExtra("huruf12a8");
		huruf12[9]=intent.getStringExtra("huruf12a9");

		huruf13 = new String[10];
		huruf13[0]=intent.getStringExtra("huruf13a0");
		huruf13[1]=intent.getStringExtra("huruf13a1");
		huruf13[2]=intent.getStringExtra("huruf13a2");
		huruf13[3]=intent.getStringExtra("huruf13a3");
		huruf13[4]=intent.getStringExtra("huruf13a4");
		huruf13[5]=intent.getStringExtra("huruf13a5");
		huruf13[6]=intent.getStringExtra("huruf13a6");
		huruf13[7]=intent.getStringExtra("huruf13a7");
		huruf13[8]=intent.getStringExtra("huruf13a8");
		huruf13[9]=intent.getStringExtra("huruf13a9");

		huruf14 = new String[10];
		huruf14[0]=intent.getStringExtra("huruf14a0");
		huruf14[1]=intent.getStringExtra("huruf14a1");
		huruf14[2]=intent.getStringExtra("huruf14a2");
		huruf14[3]=intent.getStringExtra("huruf14a3");
		huruf14[4]=intent.getStringExtra("huruf14a4");
		huruf14[5]=intent.getStringExtra("huruf14a5");
		huruf14[6]=intent.getStringExtra("huruf14a6");
		huruf14[7]=intent.getStringExtra("huruf14a7");
		huruf14[8]=intent.getStringExtra("huruf14a8");
		huruf14[9]=intent.getStringExtra("huruf14a9");

		huruf15 = new String[10];
		huruf15[0]=intent.getStringExtra("huruf15a0");
		huruf15[1]=intent.getStringExtra("huruf15a1");
		huruf15[2]=intent.getStringExtra("huruf15a2");
		huruf15[3]=intent.getStringExtra("huruf15a3");
		huruf15[4]=intent.getStringExtra("huruf15a4");
		huruf15[5]=intent.getStringExtra("huruf15a5");
		huruf15[6]=intent.getStringExtra("huruf15a6");
		huruf15[7]=intent.getStringExtra("huruf15a7");
		huruf15[8]=intent.getStringExtra("huruf15a8");
		huruf15[9]=intent.getStringExtra("huruf15a9");


		// Answers are read from keys "jawabanTest0" to "jawabanTest9", and hints from the matching
		// "petunjukTest" keys.
		jawabanTest = new String[10];
		jawabanTest[0]=intent.getStringExtra("jawabanTest0");
		jawabanTest[1]=intent.getStringExtra("jawabanTest1");
		jawabanTest[2]=intent.getStringExtra("jawabanTest2");
		jawabanTest[3]=intent.getStringExtra("jawabanTest3");
		jawabanTest[4]=intent.getStringExtra("jawabanTest4");
		jawabanTest[5]=intent.getStringExtra("jawabanTest5");
		jawabanTest[6]=intent.getStringExtra("jawabanTest6");
		jawabanTest[7]=intent.getStringExtra("jawabanTest7");
		jawabanTest[8]=intent.getStringExtra("jawabanTest8");
		jawabanTest[9]=intent.getStringExtra("jawabanTest9");

		petunjukTest = new String[10];
		petunjukTest[0]=intent.getStringExtra("petunjukTest0");
		petunjukTest[1]=intent.getStringExtra("petunjukTest1");
		petunjukTest[2]=intent.getStringExtra("petunjukTest2");
		petunjukTest[3]=intent.getStringExtra("petunjukTest3");
		petunjukTest[4]=intent.getStringExtra("petunjukTest4");
		petunjukTest[5]=intent.getStringExtra("petunjukTest5");
		petunjukTest[6]=intent.getStringExtra("petunjukTest6");
		petunjukTest[7]=intent.getStringExtra("petunjukTest7");
		petunjukTest[8]=intent.getStringExtra("petunjukTest8");
		petunjukTest[9]=intent.getStringExtra("petunjukTest9");



		setContentView(R.layout.activity_soal_ganda);


        ActionBar actionBar = getSupportActionBar();

        actionBar.hide();
		// Initialising and starting the interstitial load here gives the ad the whole quiz to load
		// before displayInterstitial checks it.
		MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		txtPetunjuk = (TextView) findViewById(R.id.txtPetunjuk) ;
		dataNilaiPetunjuk = String.valueOf(nilaiPetunjuk);
		// The hint counter is shown as text and refreshed after each use.
		txtPetunjuk.setText(dataNilaiPetunjuk);

		txtNyawa = (TextView) findViewById(R.id.txtNyawa) ;
		txtNyawa.setText(String.valueOf(nilaiNyawa));

		btnPetunjuk = findViewById(R.id.btnPetinjuk);
		btnPetunjuk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// When hints run out, a message replaces the hint and the count stays at 0, never
				// going negative.
				if (nilaiPetunjuk <= 0){
					customToastPetunjuk2("Maaf petunjuk anda sudah habis");
				} else {
					// The hint is for the question currently shown, because i is read when the
					// button is pressed.
					customToastPetunjuk2(petunjukTest[i]);
					nilaiPetunjuk = nilaiPetunjuk-1;
					dataNilaiPetunjuk = String.valueOf(nilaiPetunjuk);
					txtPetunjuk.setText(dataNilaiPetunjuk);
				}

			}
		});


		edJawab = (EditText) findViewById(R.id.edJawaban);

		btnJawab = (Button) findViewById(R.id.buttonJawab);
		btnJawab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isiJawaban = edJawab.getText().toString();

				// Only an empty field is refused with a toast, so an answer made only of spaces
				// still goes on to be checked and can cost a life.
				if(isiJawaban.equals("")){
					Toast.makeText(getApplicationContext(), "jawaban masih kosong", Toast.LENGTH_SHORT).show();
				}else{

					// Input is uppercased before the exact comparison. A jawabanTest entry that
					// contains lowercase letters can therefore never match.
					isiJawaban = isiJawaban.toUpperCase();

					panggilHalamanTest();

				}


			}
		});


		txtHuruf1 = (TextView)findViewById(R.id.txtHuruf1);
		txtHuruf2 = (TextView)findViewById(R.id.txtHuruf2);
		txtHuruf3 = (TextView)findViewById(R.id.txtHuruf3);
		txtHuruf4 = (TextView)findViewById(R.id.txtHuruf4);
		txtHuruf5 = (TextView)findViewById(R.id.txtHuruf5);
		txtHuruf6 = (TextView)findViewById(R.id.txtHuruf6);
		txtHuruf7 = (TextView)findViewById(R.id.txtHuruf7);
		txtHuruf8 = (TextView)findViewById(R.id.txtHuruf8);
		txtHuruf9 = (TextView)findViewById(R.id.txtHuruf9);
		txtHuruf10 = (TextView)findViewById(R.id.txtHuruf10);
		txtHuruf11 = (TextView)findViewById(R.id.txtHuruf11);
		txtHuruf12 = (TextView)findViewById(R.id.txtHuruf12);
		txtHuruf13 = (TextView)findViewById(R.id.txtHuruf13);
		txtHuruf14 = (TextView)findViewById(R.id.txtHuruf14);
		txtHuruf15 = (TextView)findViewById(R.id.txtHuruf15);

		// Shows question 0. panggilHalamanTest repeats the same fifteen assignments for later
		// questions, so a change to the tiles must be made in both places.
		txtHuruf1.setText(huruf1[i]);
		txtHuruf2.setText(huruf2[i]);
		txtHuruf3.setText(huruf3[i]);
		txtHuruf4.setText(huruf4[i]);
		txtHuruf5.setText(huruf5[i]);
		txtHuruf6.setText(huruf6[i]);
		txtHuruf7.setText(huruf7[i]);
		txtHuruf8.setText(huruf8[i]);
		txtHuruf9.setText(huruf9[i]);
		txtHuruf10.setText(huruf10[i]);
		txtHuruf11.setText(huruf11[i]);
		txtHuruf12.setText(huruf12[i]);
		txtHuruf13.setText(huruf13[i]);
		txtHuruf14.setText(huruf14[i]);
		txtHuruf15.setText(huruf15[i]);

		txtNoSoal = (TextView)findViewById(R.id.txtNoSoal);
		// The question number is shown one-based: index 0 is shown as "1. ".
		txtNoSoal.setText(String.valueOf(i+1) + ". " );


	}


	/**
	 * Checks isiJawaban against the current question and picks one of three outcomes: advance,
	 * lose a life, or end in defeat. The index exception on advancing past question 9 is how a
	 * finished quiz is detected.
	 */
	private void panggilHalamanTest(){
		try{

			// equals is an exact match. A null entry in jawabanTest matches no answer.
			if(isiJawaban.equals(jawabanTest[i])){
				customToast();

				// The index moves before the tiles are redrawn. After the tenth correct answer i
				// becomes 10 and the very next line throws, so the success toast has shown but the
				// field is not cleared and no score sound plays before the catch takes over.
				i++;
				txtHuruf1.setText(huruf1[i]);
				txtHuruf2.setText(huruf2[i]);
				txtHuruf3.setText(huruf3[i]);
				txtHuruf4.setText(huruf4[i]);
				txtHuruf5.setText(huruf5[i]);
				txtHuruf6.setText(huruf6[i]);
				txtHuruf7.setText(huruf7[i]);
				txtHuruf8.setText(huruf8[i]);
				txtHuruf9.setText(huruf9[i]);
				txtHuruf10.setText(huruf10[i]);
				txtHuruf11.setText(huruf11[i]);
				txtHuruf12.setText(huruf12[i]);
				txtHuruf13.setText(huruf13[i]);
				txtHuruf14.setText(huruf14[i]);
				txtHuruf15.setText(huruf15[i]);

				txtNoSoal.setText(String.valueOf(i+1) + ". " );


				// The field is cleared and the keyboard hidden only on a correct answer. A wrong
				// answer stays in the field for editing.
				edJawab.setText("");

				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(edJawab.getWindowToken(),0);

				loadClip(R.raw.scored);
				play();


			} else if (nilaiNyawa == 0){
				// Reached only on a wrong answer when nilaiNyawa is already 0.
				loadClip(R.raw.fail);
				play();
				// The quiz screen finishes before the defeat screen starts, so going back from the
				// result does not return here. The defeat screen receives level but not id.
				this.finish();
				Intent intent = new Intent(getApplicationContext(), SoalSelesaiKalah.class);
				intent.putExtra("level", level);
				startActivity(intent);
				// The ad is shown only if it has already loaded; otherwise nothing is shown.
				displayInterstitial();

			} else {
				// While lives remain, a wrong answer shows the wrong-answer toast, takes one life
				// and plays the fail clip, but the question stays the same.
				customToastSalah();
				nilaiNyawa = nilaiNyawa-1;
				txtNyawa.setText(String.valueOf(nilaiNyawa));

				loadClip(R.raw.fail);
				play();

			}

		}catch (ArrayIndexOutOfBoundsException e){

			// Past the last question: the quiz is finished
			this.finish();
			// Completion path: it is reached only through the index exception above, and it
			// forwards both id and level.
			Intent intent = new Intent(getApplicationContext(), SoalSelesai.class);
			intent.putExtra("id", id);
			intent.putExtra("level",level);
			startActivity(intent);
			displayInterstitial();
		}

	}

	/**
	 * Shows the shared toast layout centred, with its image replaced by ekprsigagal1.
	 */
	public void customToastPetunjuk(String pesan){
		LayoutInflater inflater = getLayoutInflater();

		View layout = inflater.inflate(R.layout.toast, (ViewGroup)findViewById(R.id.toast_layout_root));
		ImageView imageView = (ImageView) layout.findViewById(R.id.imageView1);
		imageView.setImageResource(R.drawable.ekprsigagal1);

		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER, 10, 10);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();

	}

	/**
	 * Inflates the toastpetunjuk layout and puts the given text in it. It is used both for hints
	 * and for the out-of-hints message.
	 */
	public void customToastPetunjuk2(String pesan){
		LayoutInflater inflater = getLayoutInflater();

		View layout = inflater.inflate(R.layout.toastpetunjuk, (ViewGroup)findViewById(R.id.toast_layout_root));
		TextView text = (TextView) layout.findViewById(R.id.textView1);
		text.setText(pesan);

		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER, 10, 10);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();

	}

	/**
	 * Shows the toast layout unchanged, with its default image, as feedback for a correct answer.
	 */
	public void customToast(){
		LayoutInflater inflater = getLayoutInflater();

		View layout = inflater.inflate(R.layout.toast, (ViewGroup)findViewById(R.id.toast_layout_root));
		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER, 10, 10);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
	}

	/**
	 * The same toast as customToast, except that the image is swapped for salah1 to mark a wrong
	 * answer.
	 */
	public void customToastSalah(){
		LayoutInflater inflater = getLayoutInflater();

		View layout = inflater.inflate(R.layout.toast, (ViewGroup)findViewById(R.id.toast_layout_root));
		ImageView imageView = (ImageView) layout.findViewById(R.id.imageView1);

		imageView.setImageResource(R.drawable.salah1);

		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER, 10, 10);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();

	}


	/**
	 * Intercepts hardware keys so that leaving the quiz needs confirmation.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_MENU:

				break;

			case KeyEvent.KEYCODE_BACK:

				// The dialog cannot be dismissed by touching outside it, so the user must choose
				// one of its two buttons.
				new AlertDialog.Builder(activity)
						.setMessage("yakin ingin mengakhiri kuis?")
						.setCancelable(false)
						.setPositiveButton("ya", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Confirming ends the quiz with no result screen and no
								// interstitial.
								finish();
							}
						})
						.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						}).show();

				break;

			default:
				// Other keys, such as volume, get their default handling.
				return super.onKeyDown(keyCode, event);
		}
		// Menu and back are reported as handled, so back never runs its default handling.
		return true;
	}

	/**
	 * Creates a new player for each clip. If MediaPlayer.create returns null, the listener call
	 * throws, the error dialog is shown, and mp is left null so that play skips the clip.
	 */
	private void loadClip(int soundfile) {
		try {
			mp = MediaPlayer.create(this, soundfile);

			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			// Any failure while loading is reported to the user and not rethrown, so answering
			// carries on.
			goBlooey(t);
		}
	}

	/**
	 * Shows the throwable's text in a simple dialog with an OK button that only closes it.
	 */
	private void goBlooey(Throwable t) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Exception").setMessage(t.toString())
				.setPositiveButton("OK", null).show();
	}

	/**
	 * Each clip plays once, on its own player. The player that finished, which may no longer be
	 * the field, is released.
	 */
	public void onCompletion(MediaPlayer mp) {
		mp.release();
	}

	private void play() {
		// A clip that failed to load has no player; the quiz goes on without sound.
		if (mp != null) {
			mp.start();
		}
	}

	/**
	 * Both quiz endings call this after starting the result screen. An ad that has not loaded yet
	 * is skipped silently.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

}
