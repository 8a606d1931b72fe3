/*
 * Shows a table with one row per entry in takimlar, built from ten parallel arrays read at the
 * same position. getCount sizes the list, and getView inflates or reuses a puan_durumu row and
 * keeps its child views in a ViewHolder attached as the row's tag. It then colours the sira cell
 * by position, stripes the rows, and writes each array's element as text.
 */
package com.belnorel.plsimulator;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TableRow;
import android.widget.TextView;

public class MyAdapter extends ArrayAdapter<String> {

	Context mContext;

	/**
	 * Every array is indexed by the row position, so each must be at least as long as takimlar or
	 * getView throws ArrayIndexOutOfBoundsException.
	 */
	int[] sira;
	String[] takimlar;
	int[] oynanan;
	int[] galibiyet;
	int[] beraberlik;
	int[] maglubiyet;
	int[] attigi;
	int[] yedigi;
	int[] averac;
	int[] puan;
	
	
	
	/**
	 * Caches a row's child views so a reused row skips the findViewById lookups; it travels with
	 * the row through setTag and getTag.
	 */
	static class ViewHolder {
		TableRow tablerow;
		TextView mTakim;
		TextView mSira;
		TextView mOyn;
		TextView mGal;
		TextView mMag;
		TextView mBer;
		TextView mAt;
		TextView mYe;
		TextView mAv;
		TextView mPu;
		
	}

	public MyAdapter(Context context, String[] takimlar, int[] sira,
                     int[] oynanan, int[] galibiyet, int[] beraberlik, int[] maglubiyet,
                     int[] attigi, int[] yedigi, int[] averac, int[] puan) {

		// No item list goes to the superclass, so its own count would be zero; getCount is
		// overridden to use the length of takimlar.
		super(context, R.layout.puan_durumu);
		this.takimlar = takimlar;
		this.sira = sira;
		this.oynanan = oynanan;
		this.galibiyet = galibiyet;
		this.beraberlik = beraberlik;
		this.maglubiyet = maglubiyet;
		this.attigi = attigi;
		this.yedigi = yedigi;
		this.averac = averac;
		this.puan = puan;
		this.mContext = context;

	}

	
	public int getCount() {
		return this.takimlar.length;
	}

	
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A new holder is made on every call, but it is discarded in favour of the tagged one when
		// convertView is reused.
		ViewHolder viewHolder = new ViewHolder();
		
		if (convertView == null) {

			LayoutInflater mInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.puan_durumu, parent,
					false);

			viewHolder.mTakim = convertView.findViewById(R.id.takimAdi);
			viewHolder.mSira = convertView.findViewById(R.id.sira);
			viewHolder.mOyn = convertView.findViewById(R.id.oynanan);
			viewHolder.mGal = convertView.findViewById(R.id.galibiyet);
			viewHolder.mBer = convertView.findViewById(R.id.beraberlik);
			viewHolder.mMag = convertView.findViewById(R.id.maglubiyet);
			viewHolder.mAt = convertView.findViewById(R.id.attigi);
			viewHolder.mYe = convertView.findViewById(R.id.yedigi);
			viewHolder.mAv = convertView.findViewById(R.id.averac);
			viewHolder.mPu = convertView.findViewById(R.id.puan);
			viewHolder.tablerow = convertView.findViewById(R.id.tablerow);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		  // Every branch sets a colour, including transparent for the rest, because a reused row
		  // still has the colour of the row it showed before; for example, position 10 falls
		  // through to transparent.
		  if (position == 0 || position ==1 || position == 2 || position ==3) {
		    	viewHolder.mSira.setBackgroundColor(Color.parseColor("#008000"));
		    }
		    else if (position == 4 || position ==5) {
		    	viewHolder.mSira.setBackgroundColor(Color.parseColor("#4682B4"));
		    }
		    else if (position == 6) {
		    	viewHolder.mSira.setBackgroundColor(Color.parseColor("#00FFFF"));
		    }
		    else if (position == 17 || position ==18 || position == 19) {
		    	viewHolder.mSira.setBackgroundColor(Color.parseColor("#FF0000"));
		    }
		    else {
		    	viewHolder.mSira.setBackgroundColor(Color.TRANSPARENT);
		    }
		
		// Odd positions get the darker grey and even ones the lighter, so position 5 is #AAAEAF;
		// the eight-digit value includes an alpha byte.
		if (position % 2 != 0) {
				viewHolder.tablerow.setBackgroundColor(Color.parseColor("#AAAEAF"));
		}
		else
		   	viewHolder.tablerow.setBackgroundColor(Color.parseColor("#FFD2D8DA"));
	
		// Joining with an empty string turns each int into its decimal text; a null name would
		// show as "null".
		viewHolder.mTakim.setText("" + takimlar[position]);
		viewHolder.mSira.setText("" + sira[position]);
		viewHolder.mOyn.setText("" + oynanan[position]);
		viewHolder.mGal.setText("" + galibiyet[position]);
		viewHolder.mBer.setText("" + beraberlik[position]);
		viewHolder.mMag.setText("" + maglubiyet[position]);
		viewHolder.mAt.setText("" + attigi[position]);
		viewHolder.mYe.setText("" + yedigi[position]);
		viewHolder.mAv.setText("" + averac[position]);
		viewHolder.mPu.setText("" + puan[position]);
		
		return convertView;
	}

}
