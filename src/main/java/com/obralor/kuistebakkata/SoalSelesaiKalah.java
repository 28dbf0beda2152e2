/*
 * Adds the lose message to the level title from the intent, reusing the win screen's layout, and
 * leaves stored progress untouched.
 */
package com.obralor.kuistebakkata;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lose screen: shows the level's title.
 */
public class SoalSelesaiKalah extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal_selesai);

        TextView txtHasil = (TextView) findViewById(R.id.txtHasil);
        // A missing level extra makes getStringExtra return null, and the text then starts with
        // "null".
        txtHasil.setText(getIntent().getStringExtra("level") + "\nMaaf, kamu kalah");
    }
}
