/*
 * Runs a 20-team, 38-week league: it builds a fixed double round-robin fixture, replays the stored
 * results into static tables, plays a week of random scores per button tap and stores each result,
 * and opens the other screens, which read these static members. On every create the order
 * fiksturYap, sezonYukle, adapterBagla matters: sezonYukle finds each stored match by its slot in
 * fikstur2, and it clears the tables first because static arrays outlive any one activity. The
 * fixture depends on nothing stored, so a row written in one process lands on the same slot in the
 * next.
 */
package com.belnorel.plsimulator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Main screen: the team list and the season. The other screens read the season from the static
 * members here.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Same names in the same order as Main2Activity.takimlar; every per-team array uses this order.
     */
    static String[] takimlar={"Arsenal","Aston Villa","Brentford","Brighton","Burnley","Chelsea",
                            "C.Palace","Everton","Leeds","Leicester","Liverpool","Man City",
                            "Man Utd","Newcastle","Norwich","S.Hampton","Tottenham",
                            "Watford","West Ham","Wolves"};

    /**
     * Drawable ids in takimlar's order; Adapter2 gets both arrays, so index t gives team t's name
     * and badge.
     */
    static int[] fotolar={R.drawable.arsenal,R.drawable.aston_villa,R.drawable.brentford,R.drawable.brighton,
                            R.drawable.burnley,R.drawable.chelsea,R.drawable.crystal_palace,R.drawable.everton,
                            R.drawable.leeds,R.drawable.leicester,R.drawable.liverpool,R.drawable.man_city,
                            R.drawable.man_utd,R.drawable.newcastle,R.drawable.norwich,R.drawable.southampton,
                            R.drawable.tottenham,R.drawable.watford,R.drawable.west_ham,R.drawable.wolves};

    /**
     * fikstur2[w] holds week w's ten matches: slot 2k is match k's home team, slot 2k+1 its away
     * team. skorlar[w] holds the goals of the team in the same slot, "" while unplayed.
     */
    static int[][] fikstur2=new int[38][20];
    /**
     * Filled with "" by temizle, which sezonYukle runs on every create.
     */
    static String[][] skorlar=new String[38][20];

    /**
     * Index of the next week to play, from 0 to 38; 38 means the season is over and haftaOyna
     * stops.
     */
    static int hafta;
    /**
     * Position of the last tapped team row, set just before Main3Activity starts.
     */
    static int secilen;

    /**
     * Per-team totals indexed by team number as in takimlar; only sonucYaz adds to them and only
     * temizle zeroes them.
     */
    static int[] galibiyet=new int[20];
    static int[] beraberlik=new int[20];
    static int[] maglubiyet=new int[20];
    static int[] attigi=new int[20];
    static int[] yedigi=new int[20];
    static int[] puan=new int[20];

    static int sayi=14;

    NonScrollListView listTakimlar;

    DataBaseHelper dataBaseHelper;

    Random random=new Random();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initialize();

    }

    private void initialize() {

        listTakimlar=findViewById(R.id.listTakimlar);
        dataBaseHelper=new DataBaseHelper(MainActivity.this);

        fiksturYap();
        sezonYukle();
        adapterBagla();

    }

    /**
     * Circle method: team 0 stays, the others turn one place each week, so in weeks 0 to 18 every
     * team plays once a week and meets every other team once. Week 19+h is week h with home and
     * away swapped. No randomness, so stored results map back to the same slots on every start.
     */
    private static void fiksturYap() {

        // dizi is the rotating order: position k meets position 19-k in each week of the first
        // half.
        int[] dizi=new int[20];
        for (int i = 0; i <20 ; i++) {
            dizi[i]=i;
        }

        for (int h = 0; h <19 ; h++) {
            for (int k = 0; k <10 ; k++) {

                int ev=dizi[k];
                int dep=dizi[19-k];
                // Alternates home and away so no team keeps one role: at h=0,k=0 team dizi[0] is
                // at home, at h=1,k=0 it is away.
                if((h+k)%2==1){
                    ev=dizi[19-k];
                    dep=dizi[k];
                }

                fikstur2[h][2*k]=ev;
                fikstur2[h][2*k+1]=dep;
                // The same pairing nineteen weeks later with roles swapped, e.g. week 0's home
                // team is week 19's away team.
                fikstur2[h+19][2*k]=dep;
                fikstur2[h+19][2*k+1]=ev;
            }

            // Rotates every position but 0 one step right and wraps the last into position 1:
            // after week 0, dizi becomes 0,19,1,2,...,18.
            int son=dizi[19];
            for (int i = 19; i >1 ; i--) {
                dizi[i]=dizi[i-1];
            }
            dizi[1]=son;
        }

    }

    private static void temizle() {

        hafta=0;
        Arrays.fill(galibiyet,0);
        Arrays.fill(beraberlik,0);
        Arrays.fill(maglubiyet,0);
        Arrays.fill(attigi,0);
        Arrays.fill(yedigi,0);
        Arrays.fill(puan,0);
        for (String[] satir : skorlar) {
            Arrays.fill(satir,"");
        }

    }

    /**
     * Rebuilds the season from the stored results; hafta becomes one past the last stored week.
     */
    private void sezonYukle() {

        // Clears first; otherwise a second create in the same process would add every stored
        // result on top of the totals still held in the static arrays.
        temizle();

        List<Integer> haftalar=dataBaseHelper.getHafta();
        List<Integer> evIndex=dataBaseHelper.getEvIndex();
        List<Integer> evSkor=dataBaseHelper.getEvSkor();
        List<Integer> depSkor=dataBaseHelper.getDepSkor();
        List<Integer> depIndex=dataBaseHelper.getDepIndex();

        for (int i = 0; i <haftalar.size() ; i++) {

            int h=haftalar.get(i);
            // Finds the home team's slot in that week; each team plays once a week, so its first
            // match is the stored one, and its slot is even.
            int slot=0;
            while(slot<20 && fikstur2[h][slot]!=evIndex.get(i)){
                slot++;
            }

            sonucYaz(h,slot,evSkor.get(i),depSkor.get(i));
            // Taking the maximum makes hafta right whatever order the rows come back in: rows of
            // weeks 0 to 2 give hafta 3.
            hafta=Math.max(hafta,h+1);
        }

    }

    /**
     * Writes one result: slot is the home team's slot in fikstur2[h], slot+1 the away team's.
     */
    private static void sonucYaz(int h,int slot,int evskor,int depskor) {

        // Reads both teams from the fixture, so the stats follow fikstur2 rather than the teams
        // stored with the result.
        int ev=fikstur2[h][slot];
        int dep=fikstur2[h][slot+1];

        skorlar[h][slot]=""+evskor;
        skorlar[h][slot+1]=""+depskor;

        attigi[ev]+=evskor;
        yedigi[ev]+=depskor;
        attigi[dep]+=depskor;
        yedigi[dep]+=evskor;

        // Win gives 3 points, draw 1 each: 2-1 adds 3 to the home team; 2-2 adds 1 to both and a
        // draw to each.
        if(evskor>depskor){
            galibiyet[ev]++;
            maglubiyet[dep]++;
            puan[ev]+=3;
        }else if(evskor<depskor){
            galibiyet[dep]++;
            maglubiyet[ev]++;
            puan[dep]+=3;
        }else{
            beraberlik[ev]++;
            beraberlik[dep]++;
            puan[ev]++;
            puan[dep]++;
        }

    }

    private void adapterBagla(){

        Adapter2 adapter2 = new Adapter2(MainActivity.this,takimlar,fotolar);
        listTakimlar.setAdapter(adapter2);

        listTakimlar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // Set before startActivity so the opened screen can read the tapped position.
                secilen=position;
                Intent intent = new Intent(MainActivity.this,Main3Activity.class);
                startActivity(intent);

            }
        });

    }

    /**
     * Plays the ten matches of week hafta and stores each result. After week 38 it does nothing.
     */
    public void haftaOyna(View view){

        // Guard so week 38 and later taps neither write past fikstur2 nor store extra rows.
        if(hafta<38){

            for (int slot = 0; slot <20 ; slot+=2) {

                // nextInt(5) gives 0 to 4 goals for each side, drawn independently.
                int evskor=random.nextInt(5);
                int depskor=random.nextInt(5);

                sonucYaz(hafta,slot,evskor,depskor);
                // Argument order is week, home team, home goals, away goals, away team, matching
                // the lists sezonYukle reads back.
                dataBaseHelper.addOne(new Skorlar(hafta,fikstur2[hafta][slot],evskor,depskor,fikstur2[hafta][slot+1]));
            }

            // Advanced only after all ten matches, so hafta equals sezonYukle's last stored week
            // plus one.
            hafta++;
        }

    }

    public void yeniSezon(View view){

        // Deletes the stored rows before clearing memory; the fixture is kept, since it never
        // depends on results.
        dataBaseHelper.deleteDatabase();
        temizle();

    }

    public void siralamaAc(View view){

        Intent intent = new Intent(MainActivity.this,Main2Activity.class);
        startActivity(intent);

    }

    public void fiksturAc(View view){

        Intent intent = new Intent(MainActivity.this,Main4Activity.class);
        startActivity(intent);

    }

}
