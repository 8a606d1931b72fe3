/*
 * Drives MainActivity through its layout's controls under Robolectric and checks the static
 * season, the stored rows and the team list against each other. baslat runs the full lifecycle, so
 * every call replays the database through onCreate into the static arrays; the checks then read
 * those arrays directly.
 */
package com.belnorel.plsimulator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Jobs 1-4 of the main screen, driven through its layout's controls. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity baslat() {
        // setup() runs create, start and resume, so initialize has rebuilt the season before the
        // activity is returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void oyna(MainActivity activity, int haftaSayisi) {
        for (int i = 0; i < haftaSayisi; i++) {
            // Each click of btnOyna plays one week through haftaOyna.
            activity.findViewById(R.id.btnOyna).performClick();
        }
    }

    /**
     * Returns the live static arrays, not copies; a caller wanting a snapshot must clone them, as
     * the rebuild test does.
     */
    static int[][] istatistik() {
        return new int[][]{MainActivity.galibiyet, MainActivity.beraberlik, MainActivity.maglubiyet,
                MainActivity.attigi, MainActivity.yedigi, MainActivity.puan};
    }

    @Test
    public void startShowsTheTeamsAndATapOpensThatTeamsFixture() {
        MainActivity activity = baslat();
        // Compares against Main2Activity's names, so both screens use the same team order.
        assertArrayEquals(new Main2Activity().takimlar, MainActivity.takimlar);

        ListView list = activity.findViewById(R.id.listTakimlar);
        // All 20 rows must be laid out as children, which NonScrollListView provides.
        assertEquals(20, list.getChildCount());
        for (int i = 0; i < 20; i++) {
            TextView isim = list.getChildAt(i).findViewById(R.id.takimisim);
            ImageView foto = list.getChildAt(i).findViewById(R.id.takimfoto);
            assertEquals(MainActivity.takimlar[i], isim.getText().toString());
            assertEquals(MainActivity.fotolar[i], shadowOf(foto.getDrawable()).getCreatedFromResId());
        }

        list.performItemClick(list.getChildAt(8), 8, 8);
        assertEquals(8, MainActivity.secilen);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main3Activity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void playingWeeksStoresEachResultAndUpdatesTheTable() {
        MainActivity activity = baslat();
        oyna(activity, 2);
        assertEquals(2, MainActivity.hafta);

        DataBaseHelper db = new DataBaseHelper(activity);
        List<Integer> haftalar = db.getHafta(), evIndex = db.getEvIndex(), evSkor = db.getEvSkor(),
                depSkor = db.getDepSkor(), depIndex = db.getDepIndex();
        // Two weeks of ten matches give 20 stored rows.
        assertEquals(20, haftalar.size());
        int[] attigi = new int[20];
        int[] yedigi = new int[20];
        for (int i = 0; i < 20; i++) {
            int h = haftalar.get(i);
            // Looks up the home team's slot the way sezonYukle does; an even slot with the away
            // team in slot+1 shows the row maps back to one fixture match.
            int slot = Arrays.stream(MainActivity.fikstur2[h]).boxed().toList().indexOf(evIndex.get(i));
            assertEquals(0, slot % 2);
            assertEquals((int) depIndex.get(i), MainActivity.fikstur2[h][slot + 1]);
            assertEquals("" + evSkor.get(i), MainActivity.skorlar[h][slot]);
            assertEquals("" + depSkor.get(i), MainActivity.skorlar[h][slot + 1]);
            attigi[evIndex.get(i)] += evSkor.get(i);
            yedigi[evIndex.get(i)] += depSkor.get(i);
            attigi[depIndex.get(i)] += depSkor.get(i);
            yedigi[depIndex.get(i)] += evSkor.get(i);
        }
        assertArrayEquals(attigi, MainActivity.attigi);
        assertArrayEquals(yedigi, MainActivity.yedigi);
        for (int t = 0; t < 20; t++) {
            // After two weeks each team has exactly two results, and points follow 3 per win plus
            // 1 per draw.
            assertEquals(2, MainActivity.galibiyet[t] + MainActivity.beraberlik[t] + MainActivity.maglubiyet[t]);
            assertEquals(3 * MainActivity.galibiyet[t] + MainActivity.beraberlik[t], MainActivity.puan[t]);
        }
        // Every goal is scored by one team and conceded by another, so the two totals match.
        assertEquals(Arrays.stream(attigi).sum(), Arrays.stream(yedigi).sum());
        // Week index 2 has not been played, so all its slots stay "".
        for (String skor : MainActivity.skorlar[2]) {
            assertEquals("", skor);
        }
    }

    @Test
    public void nothingIsPlayedAfterWeek38() {
        MainActivity activity = baslat();
        // The 39th click is ignored: hafta stays 38 and 38 weeks times 10 matches gives 380 rows.
        oyna(activity, 39);
        assertEquals(38, MainActivity.hafta);
        assertEquals(380, new DataBaseHelper(activity).getHafta().size());
        for (int t = 0; t < 20; t++) {
            assertEquals(38, MainActivity.galibiyet[t] + MainActivity.beraberlik[t] + MainActivity.maglubiyet[t]);
        }
    }

    @Test
    public void aNewStartRebuildsTheSeasonFromTheDatabase() {
        oyna(baslat(), 3);
        // Clones because the reset below zeroes the same arrays istatistik returns.
        int[][] oynanan = Arrays.stream(istatistik()).map(int[]::clone).toArray(int[][]::new);
        String skorlar = Arrays.deepToString(MainActivity.skorlar);

        // What a new process starts with: nothing in memory
        MainActivity.hafta = 0;
        for (int[] dizi : istatistik()) {
            Arrays.fill(dizi, 0);
        }
        for (String[] satir : MainActivity.skorlar) {
            // Null rather than "" so the later equality proves temizle rewrote every slot, not
            // that old values survived.
            Arrays.fill(satir, null);
        }

        baslat();
        assertEquals(3, MainActivity.hafta);
        assertArrayEquals(oynanan, istatistik());
        assertEquals(skorlar, Arrays.deepToString(MainActivity.skorlar));
    }

    @Test
    public void newSeasonClearsTheStoreAndTheTable() {
        MainActivity activity = baslat();
        oyna(activity, 2);
        activity.findViewById(R.id.btnYeniSezon).performClick();

        assertEquals(0, MainActivity.hafta);
        assertEquals(0, new DataBaseHelper(activity).getHafta().size());
        assertArrayEquals(new int[6][20], istatistik());
        for (String[] satir : MainActivity.skorlar) {
            // Every slot in a row is one value, and that value is "".
            assertEquals(1, Arrays.stream(satir).distinct().count());
            assertEquals("", satir[0]);
        }
        // Playing after a new season starts again from week 0.
        oyna(activity, 1);
        assertEquals(1, MainActivity.hafta);
    }

    @Test
    public void fixtureIsADoubleRoundRobinThatIsTheSameOnEveryStart() {
        baslat();
        String ilk = Arrays.deepToString(MainActivity.fikstur2);
        boolean[][] karsilasti = new boolean[20][20];
        for (int h = 0; h < 19; h++) {
            boolean[] oynadi = new boolean[20];
            for (int slot = 0; slot < 20; slot += 2) {
                int ev = MainActivity.fikstur2[h][slot];
                int dep = MainActivity.fikstur2[h][slot + 1];
                // In the first half no team plays twice a week, no pair meets twice and no team
                // meets itself.
                assertFalse(oynadi[ev] || oynadi[dep] || karsilasti[ev][dep] || ev == dep);
                oynadi[ev] = oynadi[dep] = karsilasti[ev][dep] = karsilasti[dep][ev] = true;
                assertEquals(dep, MainActivity.fikstur2[h + 19][slot]);
                assertEquals(ev, MainActivity.fikstur2[h + 19][slot + 1]);
            }
        }
        // A second start must give the same fixture, since stored results are placed by slot.
        baslat();
        assertEquals(ilk, Arrays.deepToString(MainActivity.fikstur2));
    }
}
