/*
 * Fills match rows of the fikstur_list layout from six parallel arrays: home and away team names,
 * home and away score strings, and home and away drawable ids. Row i reads index i of each, so all
 * six must be at least as long as ev, which sets the row count. Child views found once at
 * inflation are cached in a holder set as the row's tag, and a recycled row reuses them.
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

public class AdapterFikstur extends ArrayAdapter<String> {

    String[] ev;
    String[] dep;
    String[] evskor;
    String[] depskor;

    int[] evfoto;
    int[] depfoto;

    Context mContext;

    public AdapterFikstur(@NonNull Context context,String ev[],String dep[],String evskor[],String depskor[],int evfoto[],int depfoto[]) {
        // The superclass gets no item list, which is why getCount is overridden to report the
        // length of ev.
        super(context, R.layout.fikstur_list);

        this.ev = ev;
        this.dep = dep;
        this.evskor = evskor;
        this.depskor = depskor;
        this.evfoto=evfoto;
        this.depfoto=depfoto;
        mContext = context;
    }

    static class ViewHolder{

        TextView mEv;
        TextView mDep;
        TextView mEvSkor;
        TextView mDepSkor;

        ImageView mEvFoto;
        ImageView mDepFoto;

    }

    public int getCount(){

        return ev.length;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        ViewHolder holder = new ViewHolder();

        if(convertView == null){

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.fikstur_list, parent, false);
            holder.mEv = convertView.findViewById(R.id.isimev);
            holder.mDep = convertView.findViewById(R.id.isimdep);
            holder.mEvSkor = convertView.findViewById(R.id.skorev);
            holder.mDepSkor = convertView.findViewById(R.id.skordep);

            holder.mEvFoto = convertView.findViewById(R.id.fotoev);
            holder.mDepFoto = convertView.findViewById(R.id.fotodep);


            convertView.setTag(holder);

        }else
        {

            holder = (ViewHolder) convertView.getTag();
        }




        holder.mEv.setText(ev[position]);
        holder.mDep.setText(dep[position]);

        holder.mEvSkor.setText(evskor[position]);
        holder.mDepSkor.setText(depskor[position]);

        // Only the two team names take the shared size MainActivity.sayi, read at bind time in
        // scaled pixels, so a change to it shows on rows bound afterwards; score views keep their
        // layout size.
        holder.mEv.setTextSize(MainActivity.sayi);
        holder.mDep.setTextSize(MainActivity.sayi);

        holder.mEvFoto.setImageResource(evfoto[position]);
        holder.mDepFoto.setImageResource(depfoto[position]);



        return convertView;


    }









}
