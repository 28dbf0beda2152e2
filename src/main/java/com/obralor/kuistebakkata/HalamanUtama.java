/*
 * Runs the level-selection screen of a word quiz: thirty level buttons whose locked or unlocked
 * state is read from a database, and a click handler that starts a quiz screen. Clicking level n
 * first parses the string-array resource "level<n>" into fields of this activity, then copies
 * those fields one by one into Intent extras for SoalGanda. Because the click path reads fields
 * that the parse step writes, the two calls must run in that order. Each onStart reopens the
 * database, reapplies the unlock state to every button and closes it again, so progress made in
 * SoalGanda shows up on return.
 */
package com.obralor.kuistebakkata;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class HalamanUtama extends AppCompatActivity{

    /* khusus untuk membuat object btn menjadi array */
    private LinearLayout[] btnLevel;

    //Untuk Jumlah Level
    private int jumLevel = 30;
    /**
     * judul and id are written by muatLevel and read by panggilHalamanSoalGanda. Before the first
     * click they are null and 0.
     */
    String judul;
    //untuk membuat array pada soal 1-15
    private String[] huruf1, huruf2, huruf3, huruf4, huruf5, huruf6, huruf7, huruf8, huruf9, huruf10, huruf11, huruf12, huruf13, huruf14, huruf15;
    /**
     * Both arrays hold one entry per question, indexed 0 to 9, and are replaced with new arrays on
     * each level load.
     */
    private String [] jawabanTest, petunjukTest;
    private int id;

    DBAdapter db;
    /**
     * nilaiLevel[i] holds column 2 of the database row for level i+1. Only the value 1 unlocks
     * that level's button.
     */
    private int [] nilaiLevel;

    /**
     * One cursor at a time is kept here. It is overwritten and closed on each pass of the loop in
     * onStart.
     */
    Cursor getKuis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_halaman_utama);

        db = new DBAdapter(this);
        // The layout must contain views named btnLevel1 to btnLevel30. getIdentifier returns 0 for
        // a missing name, findViewById then returns null, and the setOnClickListener call below
        // throws.
        btnLevel = new LinearLayout[jumLevel];
        nilaiLevel = new int[jumLevel];
        for (int i=0; i<jumLevel; i++){
            // The final copy gives each listener its own 1-based level number. For example, the
            // button at index 4 always loads level 5, even though i keeps changing after the
            // listener is created.
            final int nomor = i+1;
            btnLevel[i] = (LinearLayout) findViewById(getResources().getIdentifier("btnLevel" + nomor, "id", getPackageName()));
            btnLevel[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // muatLevel fills the fields that panggilHalamanSoalGanda reads. Reversing
                    // these two calls would send the previous level's data, or null data on the
                    // first click.
                    muatLevel(nomor);
                    panggilHalamanSoalGanda();
                }
            });
        }
    }

    /**
     * Loads the 10 questions of level nomor from the string-array "level<nomor>". Each item is
     * "<15 tiles>;<ANSWER>;<hint>".
     */
    private void muatLevel(int nomor){
        // If no resource named level<nomor> exists, getIdentifier returns 0 and getStringArray
        // throws. The array needs at least 10 items, and only the first 10 are used.
        String[] soal = getResources().getStringArray(getResources().getIdentifier("level" + nomor, "array", getPackageName()));
        // The data is stored transposed: the first index is the tile position (0 to 14) and the
        // second is the question (0 to 9).
        String[][] huruf = new String[15][10];
        jawabanTest = new String[10];
        petunjukTest = new String[10];
        for (int s=0; s<10; s++){
            // Each item needs three non-empty parts. split drops trailing empty strings, so
            // "tiles;ANSWER;" gives only two parts and bagian[2] throws. A hint that contains ';'
            // keeps only the text before that ';'.
            String[] bagian = soal[s].split(";");
            for (int h=0; h<15; h++){
                // The tile string must have at least 15 characters; any extra characters are
                // ignored. Example: if question 3 has tiles "ABCDEFGHIJKLMNO", then huruf[0][3] is
                // "A" and huruf[14][3] is "O".
                huruf[h][s] = String.valueOf(bagian[0].charAt(h));
            }
            jawabanTest[s] = bagian[1];
            petunjukTest[s] = bagian[2];
        }
        // Row h becomes field huruf(h+1). So huruf1 holds the first tile of all ten questions, and
        // huruf15 holds the last tile of each.
        huruf1 = huruf[0];
        huruf2 = huruf[1];
        huruf3 = huruf[2];
        huruf4 = huruf[3];
        huruf5 = huruf[4];
        huruf6 = huruf[5];
        huruf7 = huruf[6];
        huruf8 = huruf[7];
        huruf9 = huruf[8];
        huruf10 = huruf[9];
        huruf11 = huruf[10];
        huruf12 = huruf[11];
        huruf13 = huruf[12];
        huruf14 = huruf[13];
        huruf15 = huruf[14];
        // judul is the display title, for example "Level 7", while id keeps the plain number 7.
        judul = "Level " + nomor;
        id = nomor;
    }

    private void panggilHalamanSoalGanda(){
        Intent p = new Intent(getApplicationContext(), SoalGanda.class);
        // Each key "huruf<k>a<s>" carries tile k-1 of question s. With the earlier example,
        // "huruf1a3" is "A". SoalGanda must read the same key names, and 150 tile extras are sent
        // in total.
        p.putExtra("huruf1a0", huruf1[0]);
        p.putExtra("huruf1a1", huruf1[1]);
        p.putExtra("huruf1a2", huruf1[2]);
        p.putExtra("huruf1a3", huruf1[3]);
        p.putExtra("huruf1a4", huruf1[4]);
        p.putExtra("huruf1a5", huruf1[5]);
        p.putExtra("huruf1a6", huruf1[6]);
        p.putExtra("huruf1a7", huruf1[7]);
        p.putExtra("huruf1a8", huruf1[8]);
        p.putExtra("huruf1a9", huruf1[9]);
        p.putExtra("huruf2a0", huruf2[0]);
        p.putExtra("huruf2a1", huruf2[1]);
        p.putExtra("huruf2a2", huruf2[2]);
        p.putExtra("huruf2a3", huruf2[3]);
        p.putExtra("huruf2a4", huruf2[4]);
        p.putExtra("huruf2a5", huruf2[5]);
        p.putExtra("huruf2a6", huruf2[6]);
        p.putExtra("huruf2a7", huruf2[7]);
        p.putExtra("huruf2a8", huruf2[8]);
        p.putExtra("huruf2a9", huruf2[9]);
        p.putExtra("huruf3a0", huruf3[0]);
        p.putExtra("huruf3a1", huruf3[1]);
        p.putExtra("huruf3a2", huruf3[2]);
        p.putExtra("huruf3a3", huruf3[3]);
        p.putExtra("huruf3a4", huruf3[4]);
        p.putExtra("huruf3a5", huruf3[5]);
        p.putExtra("huruf3a6", huruf3[6]);
        p.putExtra("huruf3a7", huruf3[7]);
        p.putExtra("huruf3a8", huruf3[8]);
        p.putExtra("huruf3a9", huruf3[9]);
        p.putExtra("huruf4a0", huruf4[0]);
        p.putExtra("huruf4a1", huruf4[1]);
        p.putExtra("huruf4a2", huruf4[2]);
        p.putExtra("huruf4a3", huruf4[3]);
        p.putExtra("huruf4a4", huruf4[4]);
        p.putExtra("huruf4a5", huruf4[5]);
        p.putExtra("huruf4a6", huruf4[6]);
        p.putExtra("huruf4a7", huruf4[7]);
        p.putExtra("huruf4a8", huruf4[8]);
        p.putExtra("huruf4a9", huruf4[9]);
        p.putExtra("huruf5a0", huruf5[0]);
        p.putExtra("huruf5a1", huruf5[1]);
        p.putExtra("huruf5a2", huruf5[2]);
        p.putExtra("huruf5a3", huruf5[3]);
        p.putExtra("huruf5a4", huruf5[4]);
        p.putExtra("huruf5a5", huruf5[5]);
        p.putExtra("huruf5a6", huruf5[6]);
        p.putExtra("huruf5a7", huruf5[7]);
        p.putExtra("huruf5a8", huruf5[8]);
        p.putExtra("huruf5a9", huruf5[9]);
        p.putExtra("huruf6a0", huruf6[0]);
        p.putExtra("huruf6a1", huruf6[1]);
        p.putExtra("huruf6a2", huruf6[2]);
        p.putExtra("huruf6a3", huruf6[3]);
        p.putExtra("huruf6a4", huruf6[4]);
        p.putExtra("huruf6a5", huruf6[5]);
        p.putExtra("huruf6a6", huruf6[6]);
        p.putExtra("huruf6a7", huruf6[7]);
        p.putExtra("huruf6a8", huruf6[8]);
        p.putExtra("huruf6a9", huruf6[9]);
        p.putExtra("huruf7a0", huruf7[0]);
        p.putExtra("huruf7a1", huruf7[1]);
        p.putExtra("huruf7a2", huruf7[2]);
        p.putExtra("huruf7a3", huruf7[3]);
        p.putExtra("huruf7a4", huruf7[4]);
        p.putExtra("huruf7a5", huruf7[5]);
        p.putExtra("huruf7a6", huruf7[6]);
        p.putExtra("huruf7a7", huruf7[7]);
        p.putExtra("huruf7a8", huruf7[8]);
        p.putExtra("huruf7a9", huruf7[9]);
        p.putExtra("huruf8a0", huruf8[0]);
        p.putExtra("huruf8a1", huruf8[1]);
        p.putExtra("huruf8a2", huruf8[2]);
        p.putExtra("huruf8a3", huruf8[3]);
        p.putExtra("huruf8a4", huruf8[4]);
        p.putExtra("huruf8a5", huruf8[5]);
        p.putExtra("huruf8a6", huruf8[6]);
        p.putExtra("huruf8a7", huruf8[7]);
        p.putExtra("huruf8a8", huruf8[8]);
        p.putExtra("huruf8a9", huruf8[9]);
        p.putExtra("huruf9a0", huruf9[0]);
        p.putExtra("huruf9a1", huruf9[1]);
        p.putExtra("huruf9a2", huruf9[2]);
        p.putExtra("huruf9a3", huruf9[3]);
        p.putExtra("huruf9a4", huruf9[4]);
        p.putExtra("huruf9a5", huruf9[5]);
        p.putExtra("huruf9a6", huruf9[6]);
        p.putExtra("huruf9a7", huruf9[7]);
        p.putExtra("huruf9a8", huruf9[8]);
        p.putExtra("huruf9a9", huruf9[9]);
        p.putExtra("huruf10a0", huruf10[0]);
        p.putExtra("huruf10a1", huruf10[1]);
        p.putExtra("huruf10a2", huruf10[2]);
        p.putExtra("huruf10a3", huruf10[3]);
        p.putExtra("huruf10a4", huruf10[4]);
        p.putExtra("huruf10a5", huruf10[5]);
        p.putExtra("huruf10a6", huruf10[6]);
        p.putExtra("huruf10a7", huruf10[7]);
        p.putExtra("huruf10a8", huruf10[8]);
        p.putExtra("huruf10a9", huruf10[9]);
        p.putExtra("huruf11a0", huruf11[0]);
        p.putExtra("huruf11a1", huruf11[1]);
        p.putExtra("huruf11a2", huruf11[2]);
        p.putExtra("huruf11a3", huruf11[3]);
        p.putExtra("huruf11a4", huruf11[4]);
        p.putExtra("huruf11a5", huruf11[5]);
        p.putExtra("huruf11a6", huruf11[6]);
        p.putExtra("huruf11a7", huruf11[7]);
        p.putExtra("huruf11a8", huruf11[8]);
        p.putExtra("huruf11a9", huruf11[9]);
        p.putExtra("huruf12a0", huruf12[0]);
        p.putExtra("huruf12a1", huruf12[1]);
        p.putExtra("huruf12a2", huruf12[2]);
        p.putExtra("huruf12a3", huruf12[3]);
        p.putExtra("huruf12a4", huruf12[4]);
        p.putExtra("huruf12a5", huruf12[5]);
        p.putExtra("huruf12a6", huruf12[6]);
        p.putExtra("huruf12a7", huruf12[7]);
        p.putExtra("huruf12a8", huruf12[8]);
        p.putExtra("huruf12a9", huruf12[9]);
        p.putExtra("huruf13a0", huruf13[0]);
        p.putExtra("huruf13a1", huruf13[1]);
        p.putExtra("huruf13a2", huruf13[2]);
        p.putExtra("huruf13a3", huruf13[3]);
        p.putExtra("huruf13a4", huruf13[4]);
        p.putExtra("huruf13a5", huruf13[5]);
        p.putExtra("huruf13a6", huruf13[6]);
        p.putExtra("huruf13a7", huruf13[7]);
        p.putExtra("huruf13a8", huruf13[8]);
        p.putExtra("huruf13a9", huruf13[9]);
        p.putExtra("huruf14a0", huruf14[0]);
        p.putExtra("huruf14a1", huruf14[1]);
        p.putExtra("huruf14a2", huruf14[2]);
        p.putExtra("huruf14a3", huruf14[3]);
        p.putExtra("huruf14a4", huruf14[4]);
        p.putExtra("huruf14a5", huruf14[5]);
        p.putExtra("huruf14a6", huruf14[6]);
        p.putExtra("huruf14a7", huruf14[7]);
        p.putExtra("huruf14a8", huruf14[8]);
        p.putExtra("huruf14a9", huruf14[9]);
        p.putExtra("huruf15a0", huruf15[0]);
        p.putExtra("huruf15a1", huruf15[1]);
        p.putExtra("huruf15a2", huruf15[2]);
        p.putExtra("huruf15a3", huruf15[3]);
        p.putExtra("huruf15a4", huruf15[4]);
        p.putExtra("huruf15a5", huruf15[5]);
        p.putExtra("huruf15a6", huruf15[6]);
        p.putExtra("huruf15a7", huruf15[7]);
        p.putExtra("huruf15a8", huruf15[8]);
        p.putExtra("huruf15a9", huruf15[9]);
        // Answers and hints are keyed by question index 0 to 9 and match the tile keys' "a<s>"
        // suffix.
        p.putExtra("jawabanTest0", jawabanTest[0]);
        p.putExtra("jawabanTest1", jawabanTest[1]);
        p.putExtra("jawabanTest2", jawabanTest[2]);
        p.putExtra("jawabanTest3", jawabanTest[3]);
        p.putExtra("jawabanTest4", jawabanTest[4]);
        p.putExtra("jawabanTest5", jawabanTest[5]);
        p.putExtra("jawabanTest6", jawabanTest[6]);
        p.putExtra("jawabanTest7", jawabanTest[7]);
        p.putExtra("jawabanTest8", jawabanTest[8]);
        p.putExtra("jawabanTest9", jawabanTest[9]);
        p.putExtra("petunjukTest0", petunjukTest[0]);
        p.putExtra("petunjukTest1", petunjukTest[1]);
        p.putExtra("petunjukTest2", petunjukTest[2]);
        p.putExtra("petunjukTest3", petunjukTest[3]);
        p.putExtra("petunjukTest4", petunjukTest[4]);
        p.putExtra("petunjukTest5", petunjukTest[5]);
        p.putExtra("petunjukTest6", petunjukTest[6]);
        p.putExtra("petunjukTest7", petunjukTest[7]);
        p.putExtra("petunjukTest8", petunjukTest[8]);
        p.putExtra("petunjukTest9", petunjukTest[9]);
        // "level" carries the title string, and "id" carries the level number as an int.
        p.putExtra("level", judul);
        p.putExtra("id", id);
        // A new SoalGanda instance is started on every click, and this activity stays on the back
        // stack under it.
        startActivity(p); //untuk memulai intent
    }



    /**
     * onStart runs after onCreate and again each time the user comes back from SoalGanda, so
     * unlock changes written there are picked up here.
     */
    @Override
    protected void onStart() {
        // The database stays open only for the duration of this loop.
        db.open();

        // level yang sudah terbuka (nilai 1) diaktifkan dan diberi latar hijau
        for (int i=0; i<jumLevel; i++){
            // Every button is disabled first, so any stored value other than 1 leaves that level
            // locked.
            btnLevel[i].setEnabled(false);
            // Database levels are numbered from 1, matching the button names and the level<n>
            // resources.
            getKuis = db.getQuis(i+1);
            nilaiLevel[i] = getKuis.getInt(2);
            // Each cursor is closed inside the loop, so at most one is open at any time.
            getKuis.close();

            if(nilaiLevel[i]==1){
                btnLevel[i].setEnabled(true);
                // Only unlocked buttons get the kotakhijau background here. Locked buttons keep
                // the background they already have.
                btnLevel[i].setBackgroundResource(R.drawable.kotakhijau);
            }
        }
        // The database is closed before super.onStart, and reopened on the next onStart.
        db.close();
        super.onStart();
    }
}
