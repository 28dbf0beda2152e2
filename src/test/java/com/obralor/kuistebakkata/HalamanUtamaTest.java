/*
 * Robolectric tests for the level menu. They check that button state follows the stored nilai
 * values and that clicking a level starts SoalGanda with its questions split into extras. They
 * also check that every level's string array holds solvable puzzles. The tombol and terbuka
 * helpers are reused by SoalGandaTest.
 */
package com.obralor.kuistebakkata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HalamanUtamaTest {

    static View tombol(HalamanUtama halaman, int level) {
        // Looks a button up by the resource name btnLevel<n>, so level 12 resolves btnLevel12.
        // getIdentifier returns 0 for an unknown name, and findViewById then gives null.
        return halaman.findViewById(halaman.getResources().getIdentifier("btnLevel" + level, "id", halaman.getPackageName()));
    }

    static boolean terbuka(HalamanUtama halaman, int level) {
        View tombol = tombol(halaman, level);
        // Open means both enabled and drawn from kotakhijau; a locked button is only checked for
        // being disabled.
        return tombol.isEnabled()
                && shadowOf(tombol.getBackground()).getCreatedFromResId() == R.drawable.kotakhijau;
    }

    @Test
    public void hanyaLevelYangTersimpanTerbukaYangAktif() {
        ActivityController<HalamanUtama> controller = Robolectric.buildActivity(HalamanUtama.class).setup();
        HalamanUtama halaman = controller.get();
        assertTrue(terbuka(halaman, 1));
        for (int level = 2; level <= 30; level++) {
            assertFalse(tombol(halaman, level).isEnabled());
        }

        DBAdapter db = new DBAdapter(halaman).open();
        // Unlocks level 7 directly while level 6 stays locked, proving that buttons follow the
        // stored rows rather than the level order.
        db.updateQuis(7, 1);
        db.close();
        // Restarting the same instance, without recreating it, expects the menu to re-read the
        // database when it returns to the foreground.
        controller.pause().stop().restart().start();
        assertTrue(terbuka(halaman, 7));
        assertFalse(tombol(halaman, 6).isEnabled());
    }

    @Test
    public void levelDiklikMembukaSoalGandaDenganSoalnya() {
        HalamanUtama halaman = Robolectric.buildActivity(HalamanUtama.class).setup().get();
        tombol(halaman, 1).performClick();

        Intent intent = shadowOf(halaman).getNextStartedActivity();
        assertEquals(SoalGanda.class.getName(), intent.getComponent().getClassName());
        assertEquals("Level 1", intent.getStringExtra("level"));
        assertEquals(1, intent.getIntExtra("id", 0));
        String[] soal = halaman.getResources().getStringArray(R.array.level1);
        for (int s = 0; s < 10; s++) {
            StringBuilder huruf = new StringBuilder();
            for (int h = 1; h <= 15; h++) {
                huruf.append(intent.getStringExtra("huruf" + h + "a" + s));
            }
            // Each question string is letters;answer;hint, with the 15 letters sent one per extra
            // named huruf<h>a<s>; for example, huruf3a0 is the third letter of question 0.
            assertEquals(soal[s], huruf + ";" + intent.getStringExtra("jawabanTest" + s) + ";" + intent.getStringExtra("petunjukTest" + s));
        }
    }

    @Test
    public void tiapLevelPunyaSepuluhSoalYangBisaDijawab() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Set<String> jawaban = new HashSet<>();
        for (int level = 1; level <= 30; level++) {
            String[] soal = res.getStringArray(res.getIdentifier("level" + level, "array", "com.obralor.kuistebakkata"));
            assertEquals(10, soal.length);
            for (String item : soal) {
                String[] bagian = item.split(";");
                assertEquals(item, 3, bagian.length);
                assertEquals(item, 15, bagian[0].length());
                // Answers must be 1 to 15 capital letters and unique across all 300 questions.
                // Each answer letter is then removed from the 15-letter pool once found, so a
                // repeated letter must appear that many times.
                assertTrue(item, bagian[1].matches("[A-Z]{1,15}") && !bagian[2].isEmpty());
                assertTrue(item, jawaban.add(bagian[1]));
                StringBuilder sisa = new StringBuilder(bagian[0]);
                for (char c : bagian[1].toCharArray()) {
                    int posisi = sisa.indexOf(String.valueOf(c));
                    assertTrue(item, posisi >= 0);
                    sisa.deleteCharAt(posisi);
                }
            }
        }
    }
}
