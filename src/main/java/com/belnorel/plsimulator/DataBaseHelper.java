/*
 * Stores simulated match results in one SQLite table of skorlar.db, version 1, where each row
 * holds a week number, home and away team indices and home and away goals. addOne inserts a
 * Skorlar value as one row and deleteDatabase empties the table. Each getter reruns SELECT * and
 * pulls a single column into a list in cursor order, so the five lists line up row for row only
 * while nothing is written between the calls.
 */
package com.belnorel.plsimulator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DataBaseHelper extends SQLiteOpenHelper {



    public static final String SKOR_TABLE="SKOR_TABLE";


    public static final String COLUMN_SKOR_HAFTA="SKOR_HAFTA";
    public static final String COLUMN_SKOR_EVINDEX="SKOR_EVINDEX";
    public static final String COLUMN_SKOR_EVSKOR="SKOR_EVSKOR";
    public static final String COLUMN_SKOR_DEPINDEX="SKOR_DEPINDEX";
    public static final String COLUMN_SKOR_DEPSKOR="SKOR_DEPSKOR";


    public DataBaseHelper(@Nullable Context context) {
        super(context, "skorlar.db", null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Column order here fixes the positions the getters read: 0 week, 1 home index, 2 home
        // goals, 3 away goals, 4 away index; moving a column without changing those positions
        // makes a getter return another field.
        String createTablestatementSkorlar=" CREATE TABLE " + SKOR_TABLE + " (" +
                COLUMN_SKOR_HAFTA + " INTEGER, " +
                COLUMN_SKOR_EVINDEX + " INTEGER, " +
                COLUMN_SKOR_EVSKOR + " INTEGER, " +
                COLUMN_SKOR_DEPSKOR + " INTEGER, " +
                COLUMN_SKOR_DEPINDEX + " INTEGER)";

        db.execSQL(createTablestatementSkorlar);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void deleteDatabase(){


        SQLiteDatabase db=this.getWritableDatabase();

        // A null where-clause removes every row but keeps the table itself.
        db.delete(SKOR_TABLE,null,null);

    }

    public boolean addOne(Skorlar skorlar){

        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues cv=new ContentValues();

        cv.put(COLUMN_SKOR_HAFTA,skorlar.getHafta());
        cv.put(COLUMN_SKOR_EVINDEX,skorlar.getEvIndex());
        cv.put(COLUMN_SKOR_DEPINDEX,skorlar.getDepIndex());
        cv.put(COLUMN_SKOR_EVSKOR,skorlar.getEvskor());
        cv.put(COLUMN_SKOR_DEPSKOR,skorlar.getDepskor());

        // insert returns the new row id, or -1 on error, so true means the row was written.
        return db.insert(SKOR_TABLE,null,cv)!=-1;


    }




    public List<Integer> getHafta(){


        List<Integer> skorList=new ArrayList<>();

        String s="SELECT * FROM " + SKOR_TABLE;
        SQLiteDatabase db=this.getReadableDatabase();

        Cursor cursor=db.rawQuery(s,null);

        // moveToFirst is false on an empty table, which leaves the list empty instead of entering
        // the do-while.
        if(cursor.moveToFirst()){

            do{

                int haftaId=cursor.getInt(0);
                skorList.add(haftaId);
            }while(cursor.moveToNext());


        }

        cursor.close();
        // The connection is closed after each read, so every getter opens it afresh.
        db.close();

        return skorList;
    }


    public List<Integer> getEvIndex(){


        List<Integer> skorList=new ArrayList<>();

        String s="SELECT * FROM " + SKOR_TABLE;
        SQLiteDatabase db=this.getReadableDatabase();

        Cursor cursor=db.rawQuery(s,null);

        if(cursor.moveToFirst()){

            do{

                int evId=cursor.getInt(1);
                skorList.add(evId);
            }while(cursor.moveToNext());


        }

        cursor.close();
        db.close();

        return skorList;
    }





    public List<Integer> getEvSkor(){


        List<Integer> skorList=new ArrayList<>();

        String s="SELECT * FROM " + SKOR_TABLE;
        SQLiteDatabase db=this.getReadableDatabase();

        Cursor cursor=db.rawQuery(s,null);

        if(cursor.moveToFirst()){

            do{

                int evS=cursor.getInt(2);
                skorList.add(evS);
            }while(cursor.moveToNext());


        }

        cursor.close();
        db.close();

        return skorList;
    }



    public List<Integer> getDepSkor(){


        List<Integer> skorList=new ArrayList<>();

        String s="SELECT * FROM " + SKOR_TABLE;
        SQLiteDatabase db=this.getReadableDatabase();

        Cursor cursor=db.rawQuery(s,null);

        if(cursor.moveToFirst()){

            do{

                // Position 3 is the away goals column because the table lists SKOR_DEPSKOR before
                // SKOR_DEPINDEX, unlike the order of the constant declarations.
                int depS=cursor.getInt(3);
                skorList.add(depS);
            }while(cursor.moveToNext());


        }

        cursor.close();
        db.close();

        return skorList;
    }



    public List<Integer> getDepIndex(){


        List<Integer> skorList=new ArrayList<>();

        String s="SELECT * FROM " + SKOR_TABLE;
        SQLiteDatabase db=this.getReadableDatabase();

        Cursor cursor=db.rawQuery(s,null);

        if(cursor.moveToFirst()){

            do{

                // Last column, the away team index.
                int depId=cursor.getInt(4);
                skorList.add(depId);
            }while(cursor.moveToNext());


        }

        cursor.close();
        db.close();

        return skorList;
    }

}
