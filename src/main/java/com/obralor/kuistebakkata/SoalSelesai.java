/*
 * Reads the title and id extras from the starting intent and adds the win message to txtHasil. It
 * opens a DBAdapter just long enough for one write and then closes it.
 */
package com.obralor.kuistebakkata;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Win screen: shows the level's title and opens the next level (id + 1).
 */
public class SoalSelesai extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal_selesai);

        Intent intent = getIntent();
        TextView txtHasil = (TextView) findViewById(R.id.txtHasil);
        txtHasil.setText(intent.getStringExtra("level") + "\nSelamat, kamu menang!");

        DBAdapter db = new DBAdapter(this);
        db.open();
        // A missing id extra reads as 0 and so writes row 1. After level 30, row 31 does not
        // exist, so the update changes nothing.
        db.updateQuis(intent.getIntExtra("id", 0) + 1, 1);
        db.close();
    }
}
