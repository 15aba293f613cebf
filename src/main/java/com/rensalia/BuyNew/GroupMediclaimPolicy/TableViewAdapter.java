/*
 * Renders a list of MovieModel objects as a table in a RecyclerView, with one extra header row on
 * top. getItemCount reports the list size plus one. onBindViewHolder treats adapter position 0 as
 * the header and shifts every later position down by one to index the list. RowViewHolder caches
 * the nine cell TextViews of each row, so binding only sets text and background.
 */
package com.rensalia.BuyNew.GroupMediclaimPolicy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;

import java.util.List;
import java.util.Locale;

public class TableViewAdapter extends RecyclerView.Adapter<TableViewAdapter.RowViewHolder> {

    /**
     * The list is kept by reference, not copied, so the caller's later changes show up once the
     * adapter is notified.
     */
    private List<MovieModel> movieModelList;

    public TableViewAdapter(List<MovieModel> movieModelList) {
        this.movieModelList=movieModelList;
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.gmc_table_list_item,parent,false);
        return new RowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {

        // Header detection uses getAdapterPosition, while the list index below uses the position
        // argument. Every cell's background and text is set in both branches because a recycled
        // holder may still carry the header or content style of an earlier row.
        if (holder.getAdapterPosition() == 0) {
            // Header Cells. Main Headings appear here
            setHeaderBg(holder.txt_srno);
            setHeaderBg(holder.txt_emp_dp);
            setHeaderBg(holder.txt_empID);
            setHeaderBg(holder.txt_relationship);
            setHeaderBg(holder.txtInsuredname);
            setHeaderBg(holder.txtGender);
            setHeaderBg(holder.txtdob);
            setHeaderBg(holder.txtage);
            setHeaderBg(holder.txtsumInsured);

            holder.txt_srno.setText("Sr.No");
            holder.txt_emp_dp.setText("Emp/Dep*");
            holder.txt_empID.setText("EMPLOYEE ID*");
            holder.txt_relationship.setText("Relationship*");
            holder.txtInsuredname.setText("Insured Name*");
            holder.txtGender.setText("Gender*");
            holder.txtdob.setText("Date of birth*");
            holder.txtage.setText("Age*");
            holder.txtsumInsured.setText("Sum Insured*");
        } else {
            // The other cells in the table. Passing data is done here
            MovieModel modelClass = movieModelList.get(position - 1);
            // The list index is position minus one, so adapter position 3 shows movieModelList
            // item 2 with serial text "03". The two-digit padding gives way to three digits from
            // position 100 upward.
            setContentBg(holder.txt_srno);
            setContentBg(holder.txt_emp_dp);
            setContentBg(holder.txt_empID);
            setContentBg(holder.txt_relationship);
            setContentBg(holder.txtInsuredname);
            setContentBg(holder.txtGender);
            setContentBg(holder.txtdob);
            setContentBg(holder.txtage);
            setContentBg(holder.txtsumInsured);

            // The age and sum-insured cells hold constant text for every data row. MovieModel has no age or
            // sum-insured field.
            holder.txt_srno.setText(String.format(Locale.US, "%02d", position));
            holder.txt_emp_dp.setText(modelClass.getEmploye_type());
            holder.txt_empID.setText(modelClass.getEmployee_id());
            holder.txt_relationship.setText(modelClass.getRelationshipPrimeinsured());
            holder.txtInsuredname.setText(modelClass.getName_of_the_insured());
            holder.txtGender.setText(modelClass.getFamily_gender());
            holder.txtdob.setText(modelClass.getAdd_family_DateOfBirth());
            holder.txtage.setText("Age*");
            holder.txtsumInsured.setText("Sum Insured*");
        }

    }

    /**
     * Both background helpers only swap the cell drawable; onBindViewHolder sets the text
     * separately.
     */
    private void setHeaderBg(TextView view) {
        view.setBackgroundResource(R.drawable.table_header_cell_bg);
    }

    private void setContentBg(TextView view) {
        view.setBackgroundResource(R.drawable.table_content_cell_bg);
    }

    @Override
    public int getItemCount() {
        // The extra one is the header row, so an empty list still shows a single header-only row.
        return movieModelList.size()+1;
    }

    /**
     * Looks up the nine cell views once per inflated row, so binding does not repeat the
     * findViewById calls.
     */
    public static class RowViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_srno, txt_emp_dp,txt_empID,txt_relationship,txtInsuredname,txtGender,txtdob,txtage,txtsumInsured;

        public RowViewHolder(@NonNull View view) {
            super(view);

            txt_srno=view.findViewById(R.id.txt_srno);
            txt_emp_dp=view.findViewById(R.id.txt_emp_dp);
            txt_empID=view.findViewById(R.id.txt_empID);
            txt_relationship=view.findViewById(R.id.txt_relationship);
            txtInsuredname=view.findViewById(R.id.txtInsuredname);
            txtGender=view.findViewById(R.id.txtGender);
            txtdob=view.findViewById(R.id.txtdob);
            txtage=view.findViewById(R.id.txtage);
            txtsumInsured=view.findViewById(R.id.txtsumInsured);
        }
    }
}
