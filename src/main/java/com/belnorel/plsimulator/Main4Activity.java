/*
 * Shows one week's ten matches across the league and lets the user step between weeks 1 and 38
 * with sol and sag. hafta2 is a zero-based week index. Each change reruns degerVer, which refills
 * the six arrays from MainActivity's fixture, name, crest and score data and sets a new
 * AdapterFikstur on the list.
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

public class Main4Activity extends AppCompatActivity {

    ListView listFiksturGenel;

    String[] ev;
    String[] dep;
    String[] evskor;
    String[] depskor;

    int[] evfoto;
    int[] depfoto;

    TextView sec;

    private AdView mAdView;

    /**
     * Copied once when the activity is created, so later changes to MainActivity.hafta do not move
     * this screen.
     */
    int hafta2=MainActivity.hafta;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        // Turns the count of weeks played into the index of the last one: hafta 5 gives index 4,
        // shown as WEEK 5; with no weeks played it stays 0, shown as WEEK 1.
        if(hafta2!=0){

            hafta2--;
        }

        initialize();
        reklamYap();


    }

    private void  initialize(){

        listFiksturGenel=findViewById(R.id.listFiksturGenel);
        sec=findViewById(R.id.sec);
        sec.setText("WEEK "+(hafta2+1));

        ev = new String[10];
        dep = new String[10];
        evskor = new String[10];
        depskor = new String[10];

        evfoto = new int[10];
        depfoto = new int[10];

        degerVer();

    }

    public void sol(View view){

        if(hafta2!=0){

            hafta2--;
            degerVer();
            sec.setText("WEEK "+(hafta2+1));
        }


    }


    public void sag(View view){

        // Index 37 is the 38th and last week, so sag stops there just as sol stops at 0.
        if(hafta2!=37){
            hafta2++;
            degerVer();
            sec.setText("WEEK "+(hafta2+1));

        }


    }



    private void degerVer(){

        // Weeks 20-38 reuse the first half's pairings with home and away swapped
        for (int i = 0; i <20 ; i+=2) {
            int evIndex;
            int depIndex;

            if(hafta2<19){

                evIndex = MainActivity.fikstur2[hafta2][i];
                depIndex = MainActivity.fikstur2[hafta2][i + 1];


            }else{

                // Example: hafta2 20 reads row 1 and takes slot i+1 as the home team.
                evIndex = MainActivity.fikstur2[hafta2-19][i + 1];
                depIndex = MainActivity.fikstur2[hafta2-19][i];
            }


            // Match i/2: slots 0 and 1 fill row 0, and slots 18 and 19 fill row 9.
            ev[i/2] = MainActivity.takimlar[evIndex];
            dep[i/2] = MainActivity.takimlar[depIndex];

            evfoto[i/2] = MainActivity.fotolar[evIndex];
            depfoto[i/2] = MainActivity.fotolar[depIndex];

            // Scores are read from the week's own row at slots i and i+1, with no swap.
            evskor[i/2]=MainActivity.skorlar[hafta2][i];
            depskor[i/2]=MainActivity.skorlar[hafta2][i+1];

        }


        adapterBagla();
    }

    private void adapterBagla(){

        AdapterFikstur adapterFikstur = new AdapterFikstur(this,ev,dep,evskor,depskor,evfoto,depfoto);
        listFiksturGenel.setAdapter(adapterFikstur);

    }

    //REKLAM//

    private void reklamYap(){

        mAdView = findViewById(R.id.adView4);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }





    public void geriDon(View view){

        Intent intent = new Intent(Main4Activity.this,MainActivity.class);

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }


    @Override
    public void onBackPressed() {


        Intent intent = new Intent(Main4Activity.this,MainActivity.class);

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

    }
}
