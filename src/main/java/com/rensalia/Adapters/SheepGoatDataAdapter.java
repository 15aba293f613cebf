/*
 * Shows each sheep or goat risk record from a list as one row of a RecyclerView, copying the
 * record's fields into the row's text views. onCreateViewHolder inflates a row and its ViewHolder
 * looks up the views once; onBindViewHolder then copies the record at that position into them.
 * Records can be appended through addData, and one shared image set through setImageData is drawn
 * into every row on each bind. The list given to the constructor is kept by reference, so the
 * caller's list and this adapter change together.
 */
package com.rensalia.Adapters;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.SheepAndGoatRiskDetailsDTO;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.SheepGoatAnimalTypeData;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.SheepGoatOriginData;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.SheepGoatPurposeData;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.SheepGoatSchemeData;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.SheepGoatTacColorData;
import com.rensalia.R;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.PincodeDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.buglary_policy.LocationOccupiedDTO;

import java.util.ArrayList;
import java.util.List;

public class SheepGoatDataAdapter extends RecyclerView.Adapter<SheepGoatDataAdapter.ViewHolder> {
    /**
     * Backing list; its size is the row count and each index is the record shown at the same row
     * position.
     */
    private List<SheepAndGoatRiskDetailsDTO> spdataList;
    /**
     * Encoded image bytes shared by all rows; null until setImageData is called.
     */
    private byte[] imageData;
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<PincodeDTO> pincodeDTOArrayList = new ArrayList<>();
    private ArrayList<LocationOccupiedDTO> burglaryOccupiedLocationLists = new ArrayList<>();
    private ArrayList<SheepGoatSchemeData> schemeArrayList = new ArrayList<>();
    private ArrayList<SheepGoatAnimalTypeData> animalTypeArrayList = new ArrayList<>();
    private ArrayList<SheepGoatOriginData> originAnimalList = new ArrayList<>();
    private ArrayList<SheepGoatPurposeData> purposeAnimalList = new ArrayList<>();
    private ArrayList<SheepGoatTacColorData> animalTacColorList = new ArrayList<>();
    public SheepGoatDataAdapter(List<SheepAndGoatRiskDetailsDTO> spdataList) {

        this.spdataList = spdataList;
    }
    /**
     * Appends to the backing list without notifying the RecyclerView, so the new row only shows
     * after a later notify call, such as the one made by setImageData.
     */
    public void addData(SheepAndGoatRiskDetailsDTO sheepAndGoatRiskDetailsDTO){
          this.spdataList.add(sheepAndGoatRiskDetailsDTO);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself when it lays it
        // out.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sheep_goat_data_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The serial number is one-based and turned into text by string concatenation: position 0
        // shows 1, position 4 shows 5.
        holder.tvSrNo.setText(""+(position+1));
        holder.etEartagno.setText(spdataList.get(position).getEarTagNo());
        holder.tvOwnerName.setText(spdataList.get(position).getNameOfBen());
        holder.tvGneder.setText(spdataList.get(position).getSex());
        holder.tvBreed.setText(spdataList.get(position).getBreed());
        holder.ageInYears.setText(spdataList.get(position).getaYear());
        holder.tvAgeinmonths.setText(spdataList.get(position).getaMonths());
        holder.tvColor.setText(spdataList.get(position).getColor());
        holder.tvDateofPurchase.setText(spdataList.get(position).getDateOfPurchase());
        holder.tvMarketvalue.setText(spdataList.get(position).getMarketValue());
        holder.tvSuminsured.setText(spdataList.get(position).getSumInsured());
        holder.tvAddress.setText(spdataList.get(position).getBenfAddress());
        // The scheme, animal type, origin, purpose and tac color objects are dereferenced with no
        // null check, so each record must carry all of them or binding throws a
        // NullPointerException.
        holder.tvScheme.setText(spdataList.get(position).getSchemeDTO().getDescription());
        holder.tvAnimalType.setText(spdataList.get(position).getAnimalTypeDTO().getDescription());
        holder.tvOrigin.setText(spdataList.get(position).getOriginDTO().getDescription());
        holder.tvPurpose.setText(spdataList.get(position).getPurposeDTO().getDescription());
        holder.tvOtherdesc.setText(spdataList.get(position).getOtherDesc());
        holder.tvDateofVeterinaryCertificate.setText(spdataList.get(position).getDateOfVetCert());
        // Any non-null certificate file name counts as a received health certificate and shows
        // Yes; only null shows No.
        if (spdataList.get(position).getFileNameCert() != null){
            holder.tvHealthCertRcvd.setText("Yes");
        }else{
            holder.tvHealthCertRcvd.setText("No");
        }
        holder.tvRegNo.setText(spdataList.get(position).getRegNo());
        holder.tvCertificateNo.setText(spdataList.get(position).getCertificateNo());
        holder.tvTacColr.setText(spdataList.get(position).getTacColorDTO().getDescription());
        holder.tvNameOfVeterinaryDoctor.setText(spdataList.get(position).getNameOfVetDoc());
        holder.tvAdressOfVeterinaryDoctor.setText(spdataList.get(position).getAddOfvetDoc());
        holder.tvIdentificationMarks.setText(spdataList.get(position).getIdentifiMarks());
        // Same rule for the central scheme field: any non-null value shows Yes, null shows No.
        if (spdataList.get(position).getCentralSponSch() != null){
            holder.tvCgss.setText("Yes");
        }else{
            holder.tvCgss.setText("No");
        }
        // The bytes are decoded afresh on every bind, and every row gets the same picture; while
        // no bytes are set the image view is left untouched, so a reused row keeps whatever it
        // showed before.
        if (imageData != null) {
            holder.sheepGoatImage.setImageBitmap(BitmapFactory.decodeByteArray(imageData, 0, imageData.length));
        }
    }

    /**
     * Stores the shared image and rebinds all rows so each visible row decodes and shows it.
     */
    public void setImageData(byte[] imageData){
        this.imageData = imageData;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Counts the backing list directly, so additions through addData or through the caller's
        // own reference are included.
        return spdataList.size();
    }

    /**
     * Caches one row's views, found once when the row is inflated, so each bind only sets values
     * instead of searching the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSrNo;
        private TextView etEartagno;
        private TextView tvOwnerName;
        private TextView tvGneder;
        private TextView tvBreed;
        private TextView ageInYears;
        private TextView tvAgeinmonths;
        private TextView tvColor;
        private TextView tvDateofPurchase;
        private TextView tvMarketvalue;
        private TextView tvSuminsured;
        private TextView tvAddress;
        private TextView tvScheme;
        private TextView tvAnimalType;
        private TextView tvOrigin;
        private TextView tvPurpose;
        private TextView tvOtherdesc;
        private TextView tvDateofVeterinaryCertificate;
        private TextView tvHealthCertRcvd;
        private TextView tvRegNo;
        private TextView tvCertificateNo;
        private TextView tvTacColr;
        private TextView tvNameOfVeterinaryDoctor;
        private TextView tvAdressOfVeterinaryDoctor;
        private TextView tvIdentificationMarks;
        private ImageView sheepGoatImage;
        private RadioButton rbCgsYes_sg,rbCgsNo_sg;
        private TextView tvCgss;
        ViewHolder(View view) {
            super(view);
            tvSrNo = view.findViewById(R.id.tvSrNo);
            etEartagno = view.findViewById(R.id.etEartagno);
            tvOwnerName = view.findViewById(R.id.tvOwnerName);
            tvGneder = view.findViewById(R.id.tvGneder);
            tvBreed = view.findViewById(R.id.tvBreed);
            ageInYears = view.findViewById(R.id.ageInYears);
            tvAgeinmonths = view.findViewById(R.id.tvAgeinmonths);
            tvColor = view.findViewById(R.id.tvColor);
            tvDateofPurchase = view.findViewById(R.id.tvDateofPurchase);
            tvMarketvalue = view.findViewById(R.id.tvMarketvalue);
            tvSuminsured = view.findViewById(R.id.tvSuminsured);
            tvAddress = view.findViewById(R.id.tvAddress);
            tvScheme = view.findViewById(R.id.tvScheme);
            // The animal type view has its own id in the row layout, distinct from the plain
            // naming of the other fields.
            tvAnimalType = view.findViewById(R.id.tvAnimalType_sg);
            tvOrigin = view.findViewById(R.id.tvOrigin);
            tvPurpose = view.findViewById(R.id.tvPurpose);
            tvOtherdesc = view.findViewById(R.id.tvOtherdesc);
            tvDateofVeterinaryCertificate = view.findViewById(R.id.tvDateofVeterinaryCertificate);
            // This view shows the Yes or No status derived from the certificate file name.
            tvHealthCertRcvd = view.findViewById(R.id.tvHealthcertrecvd_status);
            tvRegNo = view.findViewById(R.id.tvRegNo);
            tvCertificateNo = view.findViewById(R.id.tvCertificateNo);
            tvTacColr = view.findViewById(R.id.tvTacColr);
            tvNameOfVeterinaryDoctor  = view.findViewById(R.id.tvNameOfVeterinaryDoctor);
             tvAdressOfVeterinaryDoctor = view.findViewById(R.id.tvAdressOfVeterinaryDoctor);
             tvIdentificationMarks = view.findViewById(R.id.tvIdentificationMarks);
             // Image view that receives the shared bitmap decoded in onBindViewHolder.
             sheepGoatImage = view.findViewById(R.id.sheepgoatimagePreview);
             tvCgss=view.findViewById(R.id.tvCgss);
        }
    }
}
