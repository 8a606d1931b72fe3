/*
 * Opens each screen reachable from the main screen and checks its rows against the static season
 * and the stored rows. ac and takimAc click a control, assert which activity the intent targets
 * and build that activity from the same intent; satir builds a row straight from the adapter, so
 * checks do not depend on list layout. sonuclarUyuyor walks stored rows in storage order, which
 * the screens must follow.
 */
package com.belnorel.plsimulator;

import static com.belnorel.plsimulator.MainActivityTest.baslat;
import static com.belnorel.plsimulator.MainActivityTest.oyna;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Jobs 5-8: the screens that the main screen's controls open. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static <T extends Activity> T ac(MainActivity main, int kontrol, Class<T> ekran) {
        main.findViewById(kontrol).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ekran.getName(), intent.getComponent().getClassName());
        // Building from the started intent carries whatever extras the main screen put in it.
        return Robolectric.buildActivity(ekran, intent).setup().get();
    }

    /** Taps team t on the main screen and opens the fixture screen that the tap starts. */
    static Main3Activity takimAc(MainActivity main, int t) {
        ListView takimlar = main.findViewById(R.id.listTakimlar);
        takimlar.performItemClick(takimlar.getChildAt(t), t, t);
        return Robolectric.buildActivity(Main3Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static String yazi(View satir, int id) {
        return ((TextView) satir.findViewById(id)).getText().toString();
    }

    static View satir(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row for that position.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void standingsSortByPointsThenGoalDifferenceAndColourThePlaces() {
        MainActivity main = baslat();
        // Week 1 stored by hand: match 0 ends 1-0, match 1 3-0, the other eight 1-1
        DataBaseHelper db = new DataBaseHelper(main);
        int[] hafta = MainActivity.fikstur2[0];
        for (int slot = 0; slot < 20; slot += 2) {
            // Trace for week 0: slot 0 ends 1-0, slot 2 ends 3-0, slots 4 to 18 end 1-1.
            int evskor = slot == 2 ? 3 : 1;
            int depskor = slot < 4 ? 0 : 1;
            db.addOne(new Skorlar(0, hafta[slot], evskor, depskor, hafta[slot + 1]));
        }
        // Closed, then the main screen is rebuilt so sezonYukle reads the hand-made rows.
        db.close();
        main = baslat();

        ListView list = ac(main, R.id.btnSiralama, Main2Activity.class).findViewById(R.id.listSiralama);
        assertEquals(20, list.getAdapter().getCount());
        // Expected order: hafta[2] 3 points +3, hafta[0] 3 points +1, sixteen drawn teams 1 point
        // 0, then hafta[1] -1 and hafta[3] -3 at the bottom.
        String[] sira = {MainActivity.takimlar[hafta[2]], MainActivity.takimlar[hafta[0]],
                MainActivity.takimlar[hafta[1]], MainActivity.takimlar[hafta[3]]};
        assertEquals(sira[0], yazi(satir(list, 0), R.id.takimAdi));
        assertEquals("3", yazi(satir(list, 0), R.id.puan));
        // averac shows goal difference: 3 scored, 0 conceded.
        assertEquals("3", yazi(satir(list, 0), R.id.averac));
        assertEquals(sira[1], yazi(satir(list, 1), R.id.takimAdi));
        assertEquals("1", yazi(satir(list, 2), R.id.puan));
        assertEquals(sira[2], yazi(satir(list, 18), R.id.takimAdi));
        assertEquals(sira[3], yazi(satir(list, 19), R.id.takimAdi));
        assertEquals("-3", yazi(satir(list, 19), R.id.averac));
        assertEquals("1", yazi(satir(list, 19), R.id.oynanan));

        // First place is green and last red; the tests fix those colours.
        assertEquals(0xFF008000, ((ColorDrawable) satir(list, 0).findViewById(R.id.sira).getBackground()).getColor());
        assertEquals(0xFFFF0000, ((ColorDrawable) satir(list, 19).findViewById(R.id.sira).getBackground()).getColor());
        // A row recycled from first place for tenth keeps no place colour
        View ortada = list.getAdapter().getView(10, satir(list, 0), list);
        assertEquals(0, ((ColorDrawable) ortada.findViewById(R.id.sira).getBackground()).getColor());
        // No champion dialog while the season is unfinished.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void afterWeek38TheChampionDialogShowsTheTopTeamUntilTamam() {
        MainActivity main = baslat();
        oyna(main, 38);
        Main2Activity screen = ac(main, R.id.btnSiralama, Main2Activity.class);
        String sampiyon = yazi(satir(screen.findViewById(R.id.listSiralama), 0), R.id.takimAdi);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The champion text must name the first-placed team followed by "!", and the badge must
        // match that team's index.
        assertTrue(((TextView) dialog.findViewById(R.id.sampiyonText)).getText().toString().contains(sampiyon + "!"));
        int index = List.of(MainActivity.takimlar).indexOf(sampiyon);
        ImageView foto = dialog.findViewById(R.id.sampiyonFoto);
        assertEquals(MainActivity.fotolar[index], shadowOf(foto.getDrawable()).getCreatedFromResId());

        // Tapping tamam dismisses the dialog.
        dialog.findViewById(R.id.tamam).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tappingATeamShowsItsFixtureWithTheStoredScores() {
        MainActivity main = baslat();
        oyna(main, 2);
        Main3Activity screen = takimAc(main, 8);
        // Team 8 is Leeds in takimlar, so the title uses the tapped position.
        assertEquals("Leeds' Fixture", ((TextView) screen.findViewById(R.id.toolbarText)).getText().toString());

        ListView list = screen.findViewById(R.id.listFikstur);
        // One row per week, played or not.
        assertEquals(38, list.getAdapter().getCount());
        List<View> satirlar = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            satirlar.add(satir(list, i));
        }
        assertEquals(2, sonuclarUyuyor(main, satirlar, -1, 8));
        // Week index 2 is unplayed, so its score is empty.
        assertEquals("", yazi(satir(list, 2), R.id.skorev));
        // Weeks 1 and 20 are mirrors, so the home team of one is the away team of the other.
        assertEquals(yazi(satir(list, 1), R.id.isimev), yazi(satir(list, 20), R.id.isimdep));

        screen = takimAc(baslat(), 0);
        assertEquals("Arsenal's Fixture", ((TextView) screen.findViewById(R.id.toolbarText)).getText().toString());
    }

    @Test
    public void weekScreenOpensOnTheLastPlayedWeekAndStepsBetweenWeeks1And38() {
        MainActivity main = baslat();
        Main4Activity screen = ac(main, R.id.btnFikstur, Main4Activity.class);
        TextView sec = screen.findViewById(R.id.sec);
        // With nothing played the week screen opens on week 1.
        assertEquals("WEEK 1", sec.getText().toString());

        oyna(main, 20);
        screen = ac(main, R.id.btnFikstur, Main4Activity.class);
        sec = screen.findViewById(R.id.sec);
        ListView list = screen.findViewById(R.id.listFiksturGenel);
        // After 20 weeks it opens on week 20, shown from index 19.
        assertEquals("WEEK 20", sec.getText().toString());
        haftaKarsilastir(main, list, 19);
        screen.findViewById(R.id.btnSol).performClick();
        assertEquals("WEEK 19", sec.getText().toString());
        haftaKarsilastir(main, list, 18);

        // Twenty left taps from week 19 overshoot; the label must stop at week 1.
        for (int i = 0; i < 20; i++) {
            screen.findViewById(R.id.btnSol).performClick();
        }
        assertEquals("WEEK 1", sec.getText().toString());
        haftaKarsilastir(main, list, 0);
        // Forty right taps must stop at week 38.
        for (int i = 0; i < 40; i++) {
            screen.findViewById(R.id.btnSag).performClick();
        }
        assertEquals("WEEK 38", sec.getText().toString());
        // Week 38 is index 37, the mirror of index 18, so its first home team is week 18's first
        // away team.
        assertEquals(MainActivity.takimlar[MainActivity.fikstur2[18][1]], yazi(satir(list, 0), R.id.isimev));
        assertEquals("", yazi(satir(list, 0), R.id.skorev));
    }

    /** The ten rows shown are the ten results stored for week h. */
    static void haftaKarsilastir(MainActivity main, ListView list, int h) {
        // Exactly ten rows per week.
        assertEquals(10, list.getAdapter().getCount());
        List<View> satirlar = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            satirlar.add(satir(list, i));
        }
        assertEquals(10, sonuclarUyuyor(main, satirlar, h, -1));
    }

    /**
     * Checks the stored results of week h (or all weeks, h = -1) that team plays (or all teams,
     * takim = -1), in stored order, against the given rows; returns how many there were.
     */
    static int sonuclarUyuyor(MainActivity main, List<View> satirlar, int h, int takim) {
        DataBaseHelper db = new DataBaseHelper(main);
        List<Integer> haftalar = db.getHafta(), evIndex = db.getEvIndex(), evSkor = db.getEvSkor(),
                depSkor = db.getDepSkor(), depIndex = db.getDepIndex();
        int satirNo = 0;
        for (int i = 0; i < haftalar.size(); i++) {
            int ev = evIndex.get(i);
            int dep = depIndex.get(i);
            // -1 turns off the week or team filter; a row counts when it passes both.
            if ((h == -1 || haftalar.get(i) == h) && (takim == -1 || ev == takim || dep == takim)) {
                View satir = satirlar.get(satirNo++);
                assertEquals(MainActivity.takimlar[ev], yazi(satir, R.id.isimev));
                assertEquals(MainActivity.takimlar[dep], yazi(satir, R.id.isimdep));
                assertEquals("" + evSkor.get(i), yazi(satir, R.id.skorev));
                assertEquals("" + depSkor.get(i), yazi(satir, R.id.skordep));
            }
        }
        // The count lets callers check that every shown row had a stored result.
        return satirNo;
    }

    @Test
    public void backFromEachScreenReturnsToTheMainScreen() {
        MainActivity main = baslat();
        geriDene(ac(main, R.id.btnSiralama, Main2Activity.class));
        geriDene(ac(main, R.id.btnFikstur, Main4Activity.class));
        geriDene(takimAc(main, 3));
    }

    /**
     * Tries both ways back: the screen's btnGeri button, then the system back press.
     */
    static void geriDene(Activity screen) {
        screen.findViewById(R.id.btnGeri).performClick();
        anaEkranaDondu(screen);
        screen.onBackPressed();
        anaEkranaDondu(screen);
    }

    static void anaEkranaDondu(Activity screen) {
        // Each way back must start MainActivity with slide-in-left and slide-out-right animations.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.slide_in_left, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
    }
}
