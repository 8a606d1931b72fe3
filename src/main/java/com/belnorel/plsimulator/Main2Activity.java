/*
 * Shows the league table: it copies MainActivity's per-team statistics into local arrays, sorts
 * them together by points and then goal difference, and hands them to MyAdapter for listSiralama.
 * Once MainActivity.hafta reaches 38, the leader appears with its crest in a champion dialog that
 * cannot be cancelled. Back navigation starts MainActivity with a slide animation. The sort and
 * the adapter both depend on the copies that initialize makes first.
 */
package com.belnorel.plsimulator;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Main2Activity extends AppCompatActivity {

    NonScrollListView listSiralama;

    /**
     * Starts in the same order as MainActivity's per-team arrays, since index i pairs a name with
     * the stats copied at that index; the sort then reorders it in place.
     */
    String[] takimlar={"Arsenal","Aston Villa","Brentford","Brighton","Burnley","Chelsea",
                            "C.Palace","Everton","Leeds","Leicester","Liverpool","Man City",
                            "Man Utd","Newcastle","Norwich","S.Hampton","Tottenham",
                            "Watford","West Ham","Wolves"};

    /**
     * Rank numbers 1 to 20, never swapped, so row k always shows rank k+1 next to the k-th team
     * after sorting.
     */
    int[] siralar;
    int[] oynanan;
    int[] galibiyetKopya;
    int[] beraberlikKopya;
    int[] maglubiyetKopya;
    int[] attigiKopya;
    int[] yedigiKopya;
    int[] averacKopya;
    int[] puanKopya;

    private AdView mAdView;






    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.siralama);

        initialize();
        reklamYap();


    }

    private void initialize() {

        listSiralama=findViewById(R.id.listSiralama);

        oynanan=new int[20];
        siralar=new int[20];
        galibiyetKopya=new int[20];
        beraberlikKopya=new int[20];
        maglubiyetKopya=new int[20];
        attigiKopya=new int[20];
        yedigiKopya=new int[20];
        averacKopya=new int[20];
        puanKopya=new int[20];


        for (int i = 0; i <20 ; i++) {

            // Every team gets the same played count, the number of weeks simulated so far.
            oynanan[i]=MainActivity.hafta;
            siralar[i]=i+1;

            // Goal difference, e.g. 30 scored and 18 conceded gives 12; it breaks ties on points
            // in siralama.
            averacKopya[i]=MainActivity.attigi[i]-MainActivity.yedigi[i];
            galibiyetKopya[i]=MainActivity.galibiyet[i];
            beraberlikKopya[i]=MainActivity.beraberlik[i];
            maglubiyetKopya[i]=MainActivity.maglubiyet[i];
            attigiKopya[i]=MainActivity.attigi[i];
            yedigiKopya[i]=MainActivity.yedigi[i];
            puanKopya[i]=MainActivity.puan[i];

        }


        siralama();

        adapterBagla();


    }

    private void siralama() {

        // Bubble sort, descending: each pass moves the weakest remaining team to the end, and j+1
        // never exceeds 19. A swap happens only on strictly fewer points, or equal points and
        // strictly lower goal difference, so teams tied on both keep their prior order. Example:
        // points 40 and 42 at j and j+1 swap, and 40 and 40 with differences 3 and 5 also swap.
        for (int i = 0; i <19 ; i++) {
            for (int j = 0; j <19-i ; j++) {

                if(puanKopya[j]<puanKopya[j+1]){


                    // Every stats array and the names move together so each column stays with its
                    // team.
                    degistir(puanKopya,j);
                    degistir(galibiyetKopya,j);
                    degistir(beraberlikKopya,j);
                    degistir(maglubiyetKopya,j);
                    degistir(attigiKopya,j);
                    degistir(yedigiKopya,j);
                    degistir(averacKopya,j);


                    degistir2(takimlar,j);

                }else if(puanKopya[j]==puanKopya[j+1]){



                    if(averacKopya[j]<averacKopya[j+1]){


                        degistir(puanKopya,j);
                        degistir(galibiyetKopya,j);
                        degistir(beraberlikKopya,j);
                        degistir(maglubiyetKopya,j);
                        degistir(attigiKopya,j);
                        degistir(yedigiKopya,j);
                        degistir(averacKopya,j);

                        degistir2(takimlar,j);

                    }
                }
            }
        }


        if(MainActivity.hafta==38){

            int index=0;
            // Finds the leader's position in MainActivity.takimlar to fetch its crest from
            // MainActivity.fotolar at the same index.
            while(index<takimlar.length && !takimlar[0].equals(MainActivity.takimlar[index])){


                index++;
            }
            int fotoId=MainActivity.fotolar[index];
            sezonBitisAlert(takimlar[0],fotoId);




        }







    }

    private void sezonBitisAlert(String takimIsmi,int fotoId) {

        View mView1 = LayoutInflater.from(Main2Activity.this).inflate(R.layout.sampiyon,null);


        // Cancelable is then set false so outside taps and back do not dismiss it; only the tamam
        // view's listener closes the dialog.
        final AlertDialog alertSam = new AlertDialog.Builder(Main2Activity.this).setView(mView1).create();

        alertSam.show();
        alertSam.setCancelable(false);

        final TextView tamam = mView1.findViewById(R.id.tamam);
        final TextView text = mView1.findViewById(R.id.sampiyonText);
        final ImageView fotoImage=mView1.findViewById(R.id.sampiyonFoto);

        fotoImage.setImageResource(fotoId);
        text.setText("2021/2022 Premier League Champion\n" + takimIsmi + "!");


        tamam.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){

                alertSam.cancel();


            }
        });



    }


    /**
     * Swaps a[i] with a[i+1], so i must be below a.length-1.
     */
    public void  degistir(int[] a,int i){

        int temp=a[i];
        a[i]=a[i+1];
        a[i+1]=temp;
    }

    public void  degistir2(String[] a,int i){

        String temp=a[i];
        a[i]=a[i+1];
        a[i+1]=temp;
    }



    private void adapterBagla(){

        MyAdapter myAdapter = new MyAdapter(Main2Activity.this,takimlar,siralar,oynanan,galibiyetKopya,beraberlikKopya,maglubiyetKopya,attigiKopya,yedigiKopya,averacKopya,puanKopya);

        listSiralama.setAdapter(myAdapter);

        listSiralama.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            }
        });




    }




    //REKLAM//

    private void reklamYap(){

        mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }







    private void dpiBul(){

        int dpi = (int) (getResources().getDisplayMetrics().density*160f);
        sizeAyarla(dpi);

        sizeAyarla(dpi);

    }

    private void sizeAyarla(int dpi){


    }



    /**
     * Starts MainActivity instead of finishing this screen, then replaces the default transition
     * with a left slide.
     */
    public void geriDon(View view){

        Intent intent = new Intent(Main2Activity.this,MainActivity.class);

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }


    @Override
    public void onBackPressed() {


        // Back is handled like geriDon rather than by the default, which would finish the
        // activity.
        Intent intent = new Intent(Main2Activity.this,MainActivity.class);

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

    }


}
