/*
 * Binds two parallel arrays, team names and drawable resource ids, to rows of the takimlar layout
 * for a list view. Row i shows takimlar[i] beside image foto[i]. A row view handed back for reuse
 * keeps its child views in a holder stored as its tag, so they are looked up only once.
 */
package com.belnorel.plsimulator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Adapter2 extends ArrayAdapter<String> {

    String[] takimlar;
    int[] foto;
    Context mContext;

    public Adapter2(@NonNull Context context,String[] takimlar,int[] foto) {
        // No item list goes to the superclass, so its own list stays empty and getCount below
        // supplies the row count.
        super(context, R.layout.takimlar);

        this.takimlar = takimlar;
        this.foto=foto;
        mContext = context;
    }

    static class ViewHolder{

        TextView mTakim;
        ImageView mFoto;

    }

    public int getCount(){

        // foto must be at least this long, since every row indexes it at the same position.
        return takimlar.length;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        ViewHolder holder = new ViewHolder();

        if(convertView == null){

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.takimlar, parent, false);
            holder.mTakim = convertView.findViewById(R.id.takimisim);
            holder.mFoto = convertView.findViewById(R.id.takimfoto);



            convertView.setTag(holder);

        }else
            {

            holder = (ViewHolder) convertView.getTag();
        }




        holder.mTakim.setText(takimlar[position]);
        holder.mFoto.setImageResource(foto[position]);



        return convertView;


    }




}
