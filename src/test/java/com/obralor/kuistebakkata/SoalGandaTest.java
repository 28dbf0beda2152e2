/*
 * Robolectric tests that drive a level-1 quiz from the menu click through to its end screens. They
 * cover typed answers, hints, lives, sounds and the back-key dialog. Each test starts from the
 * intent the menu really sends, so expected answers and hints are read from its extras. Sounds are
 * checked through the quiz's mp field, read by reflection.
 */
package com.obralor.kuistebakkata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoalGandaTest {

    private Intent intent;
    private SoalGanda kuis;

    @Before
    public void mulaiKuisLevel1() {
        // the host's part: MediaPlayer.create gives a player only for known media
        ShadowMediaPlayer.setMediaInfoProvider(sumber -> new ShadowMediaPlayer.MediaInfo(500, 0));
        HalamanUtama halaman = Robolectric.buildActivity(HalamanUtama.class).setup().get();
        HalamanUtamaTest.tombol(halaman, 1).performClick();
        intent = shadowOf(halaman).getNextStartedActivity();
        kuis = Robolectric.buildActivity(SoalGanda.class, intent).setup().get();
    }

    private String teks(int id) {
        return ((TextView) kuis.findViewById(id)).getText().toString();
    }

    private void jawab(String jawaban) {
        ((TextView) kuis.findViewById(R.id.edJawaban)).setText(jawaban);
        kuis.findViewById(R.id.buttonJawab).performClick();
    }

    private int suaraTerakhir() {
        // Reads the private field named mp, so renaming it in SoalGanda breaks this helper.
        // getSourceResId gives the raw resource the player was created from.
        return shadowOf((MediaPlayer) ReflectionHelpers.getField(kuis, "mp")).getSourceResId();
    }

    private void cekSoal(int s) {
        // Question numbers are shown one-based with a trailing space; for example, index 0
        // displays "1. ".
        assertEquals((s + 1) + ". ", teks(R.id.txtNoSoal));
        for (int h = 1; h <= 15; h++) {
            int id = kuis.getResources().getIdentifier("txtHuruf" + h, "id", kuis.getPackageName());
            assertEquals(intent.getStringExtra("huruf" + h + "a" + s), teks(id));
        }
    }

    @Test
    public void soalPertamaDitampilkan() {
        cekSoal(0);
        // A level starts with 3 lives and 5 hints.
        assertEquals("3", teks(R.id.txtNyawa));
        assertEquals("5", teks(R.id.txtPetunjuk));
        assertFalse(kuis.getSupportActionBar().isShowing());
    }

    @Test
    public void jawabanKosongSalahDanBenar() {
        // An empty answer only shows a toast and costs no life.
        jawab("");
        assertEquals("jawaban masih kosong", ShadowToast.getTextOfLatestToast());
        assertEquals("3", teks(R.id.txtNyawa));

        jawab("SALAHX");
        assertEquals("2", teks(R.id.txtNyawa));
        assertEquals(R.raw.fail, suaraTerakhir());
        cekSoal(0);

        // Lower case is accepted, so the comparison ignores case. A right answer moves to the next
        // question, clears the field and leaves lives unchanged.
        jawab(intent.getStringExtra("jawabanTest0").toLowerCase());
        cekSoal(1);
        assertEquals("", teks(R.id.edJawaban));
        assertEquals(R.raw.scored, suaraTerakhir());
        assertEquals("2", teks(R.id.txtNyawa));
    }

    @Test
    public void petunjukSoalIniLaluHabis() {
        // Answering question 0 first shows that the hint belongs to the current question, index 1.
        jawab(intent.getStringExtra("jawabanTest0"));
        for (int sisa = 4; sisa >= 0; sisa--) {
            kuis.findViewById(R.id.btnPetinjuk).performClick();
            assertEquals(intent.getStringExtra("petunjukTest1"), petunjukTerakhir());
            assertEquals(String.valueOf(sisa), teks(R.id.txtPetunjuk));
        }
        // With 0 hints left, a further press keeps the count at 0 and shows the sorry message
        // instead.
        kuis.findViewById(R.id.btnPetinjuk).performClick();
        assertEquals("Maaf petunjuk anda sudah habis", petunjukTerakhir());
        assertEquals("0", teks(R.id.txtPetunjuk));
    }

    private String petunjukTerakhir() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView1)).getText().toString();
    }

    @Test
    public void sepuluhJawabanBenarMenangDanMembukaLevelBerikutnya() {
        // Ten right answers in a row win, and the activity finishes only after the tenth.
        for (int s = 0; s < 10; s++) {
            assertFalse(kuis.isFinishing());
            jawab(intent.getStringExtra("jawabanTest" + s));
        }
        assertTrue(kuis.isFinishing());
        Intent menang = shadowOf(kuis).getNextStartedActivity();
        assertEquals(SoalSelesai.class.getName(), menang.getComponent().getClassName());
        assertEquals(1, menang.getIntExtra("id", 0));
        assertEquals("Level 1", menang.getStringExtra("level"));

        SoalSelesai selesai = Robolectric.buildActivity(SoalSelesai.class, menang).setup().get();
        assertTrue(((TextView) selesai.findViewById(R.id.txtHasil)).getText().toString().contains("Level 1"));
        // A fresh menu after the win screen has run shows level 2 open and level 3 still locked.
        HalamanUtama halaman = Robolectric.buildActivity(HalamanUtama.class).setup().get();
        assertTrue(HalamanUtamaTest.terbuka(halaman, 2));
        assertFalse(HalamanUtamaTest.tombol(halaman, 3).isEnabled());
    }

    @Test
    public void salahSaatNyawaHabisKalah() {
        // Three wrong answers take lives from 3 down to 0 without ending the game. Only a fourth
        // wrong answer, made at 0 lives, loses.
        for (int nyawa = 2; nyawa >= 0; nyawa--) {
            jawab("SALAHX");
            assertEquals(String.valueOf(nyawa), teks(R.id.txtNyawa));
        }
        assertFalse(kuis.isFinishing());
        jawab("SALAHX");
        assertTrue(kuis.isFinishing());
        assertEquals(R.raw.fail, suaraTerakhir());
        Intent kalah = shadowOf(kuis).getNextStartedActivity();
        assertEquals(SoalSelesaiKalah.class.getName(), kalah.getComponent().getClassName());
        assertEquals("Level 1", kalah.getStringExtra("level"));

        SoalSelesaiKalah layar = Robolectric.buildActivity(SoalSelesaiKalah.class, kalah).setup().get();
        assertTrue(((TextView) layar.findViewById(R.id.txtHasil)).getText().toString().contains("Level 1"));
    }

    @Test
    public void tombolKembaliBertanyaDulu() {
        // Back asks for confirmation: the negative button keeps the quiz open and the positive one
        // finishes it. The main looper is idled so the dialog's click handling runs before the
        // check.
        kuis.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("yakin ingin mengakhiri kuis?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(kuis.isFinishing());

        kuis.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(kuis.isFinishing());
    }
}
