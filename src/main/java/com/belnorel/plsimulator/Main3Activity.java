/*
 * Lists the 38 matches of the team at MainActivity.secilen, one per week, through AdapterFikstur.
 * degerVer scans each week's row of MainActivity.fikstur2, where teams sit in consecutive
 * home-away pairs, to find the selected team and its opponent. It then takes names, crests and
 * score strings from the same positions in the MainActivity arrays. Back navigation starts
 * MainActivity with a slide animation.
 */
package com.belnorel.plsimulator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Main3Activity extends AppCompatActivity {


    ListView listFikstur;


    String[] ev;
    String[] dep;
    String[] evskor;
    String[] depskor;

    int[] evfoto;
    int[] depfoto;

    TextView toolbarText;

    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        reklamYap();
        initialize();


    }

    private void initialize() {

        toolbarText = findViewById(R.id.toolbarText);
        toolbarText.setText(MainActivity.takimlar[MainActivity.secilen]+"'s Fixture");
        // These two names end in s, so they get a bare apostrophe instead of 's.
        if(MainActivity.takimlar[MainActivity.secilen].equals("Leeds") || MainActivity.takimlar[MainActivity.secilen].equals("Wolves") ){
            toolbarText.setText(MainActivity.takimlar[MainActivity.secilen] + "' Fixture");
        }

        listFikstur = findViewById(R.id.listFikstur);

        ev = new String[38];
        dep = new String[38];
        evskor = new String[38];
        depskor = new String[38];


        evfoto = new int[38];
        depfoto = new int[38];

        degerVer();
        adapterBagla();



    }

    private void degerVer(){

        for (int i = 0; i <38 ; i++) {

            int index = 0;
            // Scans the 20 slots of week i for the selected team's index.
            while(index<20 && MainActivity.fikstur2[i][index]!=MainActivity.secilen){


                index++;

            }

            int evIndex;
            int depIndex;

            // Even slots hold home teams, and the next slot holds their opponent; odd slots hold
            // away teams, paired with the slot before. Example: the selected team found at slot 7
            // makes slot 6 the home side, with scores taken from slots 6 and 7.
            if(index%2==0){


                evIndex=MainActivity.fikstur2[i][index];
                depIndex=MainActivity.fikstur2[i][index+1];

                // skorlar is read with the same week and slot as fikstur2, so each score sits at
                // its team's slot.
                evskor[i]=MainActivity.skorlar[i][index];
                depskor[i]=MainActivity.skorlar[i][index+1];}else{



                evIndex=MainActivity.fikstur2[i][index-1];
                depIndex=MainActivity.fikstur2[i][index];

                evskor[i]=MainActivity.skorlar[i][index-1];
                depskor[i]=MainActivity.skorlar[i][index];
            }



            // The team indices select names and crests from the parallel takimlar and fotolar
            // arrays.
            ev[i] = MainActivity.takimlar[evIndex];
            dep[i] = MainActivity.takimlar[depIndex];

            evfoto[i]=MainActivity.fotolar[evIndex];
            depfoto[i]=MainActivity.fotolar[depIndex];



        }



    }

    private void adapterBagla(){

        AdapterFikstur adapterFikstur = new AdapterFikstur(this,ev,dep,evskor,depskor,evfoto,depfoto);
        listFikstur.setAdapter(adapterFikstur);
        renklendir();

    }

    //REKLAM//


    private void reklamYap(){

        mAdView = findViewById(R.id.adView3);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }



    public void geriDon(View view){

        // Starts a new MainActivity rather than finishing this one, with a left-slide transition.
        Intent intent = new Intent(Main3Activity.this,MainActivity.class);

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }


    private void renklendir(){




    }






    @Override
    public void onBackPressed() {


        Intent intent = new Intent(Main3Activity.this,MainActivity.class);

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

    }
}
