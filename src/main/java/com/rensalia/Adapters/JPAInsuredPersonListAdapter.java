/*
 * Binds a list of insured-person records to list rows, one row per record. getView inflates
 * janata_personal_insured_person_list only when no recycled view is offered, and caches the row's
 * views in a Holder stored as the view's tag. It then fills the five always-shown fields and shows
 * or hides six optional ones. The list passed in is kept as the adapter's data and is not copied,
 * so getCount and getView read it directly.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensalia.R;

import java.util.ArrayList;

public class JPAInsuredPersonListAdapter extends BaseAdapter {
	Context context;
	ArrayList<JPAChildData> childList;
    /**
     * Each instance keeps its own inflater, taken from the activity passed to its constructor.
     */
    private LayoutInflater inflater=null;
    
    /**
     * The activity serves as the context and as the source of the inflater, and it is held for the
     * adapter's lifetime.
     */
    public JPAInsuredPersonListAdapter(Activity a, ArrayList<JPAChildData> child_list) {
        context = a;
        childList=child_list;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return childList.size();
    }

    /**
     * Returns the position itself rather than the record, so a caller needing the JPAChildData
     * must read childList at that index. getItemId also uses the position, so ids shift when
     * records are inserted or removed.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the row's views so findViewById runs once per inflated row instead of on every bind.
     * Each optional field keeps both its TextView and its LinearLayout container, while the five
     * always-shown fields keep only a TextView.
     */
    public class Holder {
    	TextView insured_name;
    	TextView insured_dob;
    	TextView insured_gender;
    	TextView insured_address;
    	TextView insured_sum_insured;
    	TextView insured_assignee_name;
    	TextView insured_assignee_dob;
    	TextView insured_assignee_relation;
    	TextView insured_spouse_father;
    	TextView insured_witness;
    	TextView insured_employee_no;
    	LinearLayout ll_insured_assignee_name;
    	LinearLayout ll_insured_assignee_dob;
    	LinearLayout ll_insured_assignee_relation;
    	LinearLayout ll_insured_spouse_father;
    	LinearLayout ll_insured_witness;
    	LinearLayout ll_insured_employee_no;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
    	Holder holder = null;
        // Only a null convertView gets a new row. A non-null one is taken to come from this
        // adapter, so its tag must be a Holder or the cast fails.
        if (convertView == null) {
            // With a null root, layout attributes on the root element of the row layout are not
            // applied.
            convertView = inflater.inflate(R.layout.janata_personal_insured_person_list, null);
            holder = new Holder();
            holder.insured_name = (TextView) convertView.findViewById(R.id.tv_insured_name1);
            holder.insured_dob = (TextView) convertView.findViewById(R.id.tv_insured_dob);
            holder.insured_gender = (TextView) convertView.findViewById(R.id.tv_insured_gender);
            holder.insured_address = (TextView) convertView.findViewById(R.id.tv_insured_address);
            holder.insured_sum_insured = (TextView) convertView.findViewById(R.id.tv_insured_sumInsured);
            holder.insured_assignee_name = (TextView) convertView.findViewById(R.id.tv_insured_assignee_name);
            holder.insured_assignee_dob = (TextView) convertView.findViewById(R.id.tv_insured_assignee_dob);
            holder.insured_assignee_relation = (TextView) convertView.findViewById(R.id.tv_insured_assignee_relation);
            holder.insured_spouse_father = (TextView) convertView.findViewById(R.id.tv_insured_father_spouse_name);
            holder.insured_witness = (TextView) convertView.findViewById(R.id.tv_insured_witness_name);
            holder.insured_employee_no = (TextView) convertView.findViewById(R.id.tv_insured_employee_number);
            holder.ll_insured_assignee_name = (LinearLayout) convertView.findViewById(R.id.ll_insured_assignee_name);
            holder.ll_insured_assignee_dob = (LinearLayout) convertView.findViewById(R.id.ll_insured_assignee_dob);
            holder.ll_insured_assignee_relation = (LinearLayout) convertView.findViewById(R.id.ll_insured_assignee_relation);
            holder.ll_insured_spouse_father = (LinearLayout) convertView.findViewById(R.id.ll_insured_spouse_father);
            holder.ll_insured_witness = (LinearLayout) convertView.findViewById(R.id.ll_insured_witness_name);
            holder.ll_insured_employee_no = (LinearLayout) convertView.findViewById(R.id.ll_insured_employee_number);
            convertView.setTag(holder);
        }
        else
            holder=(Holder)convertView.getTag();
        
        // Rows are striped by position parity: even rows are white and odd rows light blue.
        // The stripe is set every time a row is bound, so recycled rows get the right one.
        if(position%2==0)
        	convertView.setBackgroundResource(R.drawable.white_bg);
        else
        	convertView.setBackgroundResource(R.drawable.light_blue_bg);
        
        JPAChildData cd=childList.get(position);
        holder.insured_name.setText(cd.insured_name);
        holder.insured_gender.setText(cd.insured_gender);
        holder.insured_dob.setText(cd.insured_dob);
        holder.insured_address.setText(cd.insured_address);
		holder.insured_sum_insured.setText(cd.insured_sum_insured);
		
		// Each optional field is tested for null only. Null hides its whole container with GONE so
		// it takes no space, while any other value, the empty string included, shows it. Both
		// branches set visibility because a recycled row may still carry the previous record's
		// state. For example, a row that hid the assignee for one record must show it again for
		// the next record that has an assignee.
		if(cd.insured_assignee_name!=null)
		{
			holder.ll_insured_assignee_name.setVisibility(View.VISIBLE);
			holder.insured_assignee_name.setText(cd.insured_assignee_name);
		}
		else
			holder.ll_insured_assignee_name.setVisibility(View.GONE);
		
		if(cd.insured_assignee_dob!=null)
		{
			holder.ll_insured_assignee_dob.setVisibility(View.VISIBLE);
			holder.insured_assignee_dob.setText(cd.insured_assignee_dob);
		}
		else
			holder.ll_insured_assignee_dob.setVisibility(View.GONE);
		
		if(cd.insured_assignee_relation!=null)
		{
			holder.ll_insured_assignee_relation.setVisibility(View.VISIBLE);
			holder.insured_assignee_relation.setText(cd.insured_assignee_relation);
		}
		else
			holder.ll_insured_assignee_relation.setVisibility(View.GONE);
		
		if(cd.insured_spouse_father!=null)
		{
			holder.ll_insured_spouse_father.setVisibility(View.VISIBLE);
			holder.insured_spouse_father.setText(cd.insured_spouse_father);
		}
		else
			holder.ll_insured_spouse_father.setVisibility(View.GONE);
		
		if(cd.insured_witness!=null)
		{
			holder.ll_insured_witness.setVisibility(View.VISIBLE);
			holder.insured_witness.setText(cd.insured_witness);
		}
		else
			holder.ll_insured_witness.setVisibility(View.GONE);
		
		if(cd.insured_employee_no!=null)
		{
			holder.ll_insured_employee_no.setVisibility(View.VISIBLE);
			holder.insured_employee_no.setText(cd.insured_employee_no);
		}
		else
			holder.ll_insured_employee_no.setVisibility(View.GONE);
        return convertView;
    }		
}
