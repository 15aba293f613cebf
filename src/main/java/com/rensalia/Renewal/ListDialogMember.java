/*
 * Shows a dialog listing MemberData rows, labelled by relation or by sum insured depending on the
 * "type" argument. When a row is tapped, it passes that row's id and label back to the hosting
 * activity through OnSelectMemberListener and then cancels itself. The list, the positions and the
 * type all come from the fragment arguments that onCreateView reads. The activity's cast to the
 * listener happens only at tap time, so a host that lacks the interface fails with
 * ClassCastException on the first click.
 */
package com.rensalia.Renewal;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ListDialogMember extends DialogFragment{

	ListView list;
	ArrayList<MemberData> al_list;
	MyAdapter ad;
	/**
	 * These positions are read from the arguments and returned unchanged in the callback. They are
	 * not the index of the tapped row.
	 */
	int posRelation, posSum;
	String type;
	HashMap hMap;
	
	/**
	 * The host activity must implement this interface, because onClick casts getActivity() to it.
	 */
	public interface OnSelectMemberListener {

		public void onSelectRelation(String id, String data, int position);
		public void onSelectSumInsured(String id, String data, int position);
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// The window is made transparent so that only the inflated layout shows. The title feature
		// is requested here, before the view is returned and attached, because Android rejects
		// requestFeature once content has been added.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		View view = inflater.inflate(R.layout.list_dialog, container, false);
		
		list = (ListView)view.findViewById(R.id.lv_list);
		
		// The keys expected are "data" (an ArrayList of MemberData), "position", "position_sum"
		// and "type". getInt yields 0 for a missing key, and "type" must be present because
		// getView calls equalsIgnoreCase on it.
		al_list = (ArrayList<MemberData>)getArguments().getSerializable("data");
		posRelation = getArguments().getInt("position");
		posSum = getArguments().getInt("position_sum");
		type = getArguments().getString("type");
		implementListView(al_list);
		
		return view;
	}

	private void implementListView(ArrayList<MemberData> list1){
		
		ad = new MyAdapter(getActivity(), R.layout.list_cell, list1);
		list.setAdapter(ad);
		ad.notifyDataSetChanged();
	}
	
	
	private class MyAdapter extends ArrayAdapter<MemberData>{
		
		ArrayList<MemberData> my_al;
		public MyAdapter(Context context, int resource,
				ArrayList<MemberData> objects) {
			super(context, resource, objects);
			
			my_al = objects;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			
			if (convertView == null) {
				LayoutInflater vi = (LayoutInflater) getActivity()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = vi.inflate(R.layout.list_cell, null);
			}
						
			TextView tv = (TextView)convertView.findViewById(R.id.tv_item);
			
			// The comparison ignores case, so "RELATION_LIST" also shows the relation field.
			if(type.equalsIgnoreCase("relation_list"))
				tv.setText(my_al.get(position).relation);
			else if(type.equalsIgnoreCase("sum_insured_list"))
				tv.setText(my_al.get(position).sum_insured);
			
			// The listener is set again on each bind so that a recycled row reports its current
			// position, not the one it was first built for.
			convertView.setOnClickListener(new View.OnClickListener() {
								
				public void onClick(View v) {
					// For example, tapping row 2 of a relation list opened with posRelation 5
					// calls onSelectRelation(row 2's relation_id, row 2's relation, 5).
					if(type.equalsIgnoreCase("relation_list"))
						((OnSelectMemberListener) getActivity()).onSelectRelation(my_al.get(position).relation_id,
											my_al.get(position).relation, posRelation);
					else if(type.equalsIgnoreCase("sum_insured_list"))
						((OnSelectMemberListener) getActivity()).onSelectSumInsured(my_al.get(position).sum_insured_id,
					my_al.get(position).sum_insured, posSum);
				   
					
					// The dialog closes only after the callback has returned.
					ListDialogMember.this.getDialog().cancel();
				}
				
			});
									
			return convertView;
		}

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}
 
}
