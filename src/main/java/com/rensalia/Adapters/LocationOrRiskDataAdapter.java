/*
 * Displays the burglary risk details entered per location as a RecyclerView list, one card per
 * BurglaryRiskDetailsDTOList entry. onCreateViewHolder inflates location_risk_data_items, and the
 * ViewHolder finds its TextViews once. onBindViewHolder then copies text fields and the state,
 * city, pincode and occupancy descriptions from nested DTOs, and turns seven flag strings into Yes
 * or No. The list given to the constructor is kept as is, so getItemCount and binding follow its
 * current contents.
 */
package com.rensalia.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.PincodeDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.buglary_policy.BurglaryRiskDetailsDTOList;
import com.rensalia.module.buglary_policy.LocationOccupiedDTO;

import java.util.ArrayList;
import java.util.List;

public class LocationOrRiskDataAdapter extends RecyclerView.Adapter<LocationOrRiskDataAdapter.ViewHolder> {

    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<PincodeDTO> pincodeDTOArrayList = new ArrayList<>();
    private ArrayList<LocationOccupiedDTO> burglaryOccupiedLocationLists = new ArrayList<>();

    private List<BurglaryRiskDetailsDTOList> dataList;

    public LocationOrRiskDataAdapter(List<BurglaryRiskDetailsDTOList> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // without adding the view, and RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.location_risk_data_items, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The shown number is one-based, so position 0 shows "1" and position 2 shows "3".
        // Appending "" turns the int into a String, because setText with an int would be read as a
        // string resource id.
        holder.etLocationNo.setText((position + 1) + "");
        holder.etAddress.setText(dataList.get(position).getLocationAddress());
        // The nested state, city, pincode and occupied DTOs must all be non-null, or these chains
        // throw NullPointerException.
        holder.etOICLOfficeState.setText(dataList.get(position).getLocationStateDTO().getStateDescription());
        holder.etCity.setText(dataList.get(position).getLocationCityDTO().getCityDescription());
        holder.etPincode.setText(dataList.get(position).getLocationPincodeDTO().getPincode());
        holder.etLocationOccupiedAs.setText(dataList.get(position).getLocationOccupiedDTO().getDescription());
        holder.etMakeSafe.setText(dataList.get(position).getMakeSafe());
        holder.etYearSafe.setText(dataList.get(position).getYearMake());
        holder.etHWW.setText(dataList.get(position).getDimensions());
        holder.etFirePolicyNumber.setText(dataList.get(position).getFirePolicyNo());
        holder.etFirePolicySI.setText(dataList.get(position).getFirePolicySI());

        // Each flag counts as set only when its string equals "1", and "0", "", "true" or any
        // other value shows "No". A null flag throws NullPointerException, since equalsIgnoreCase
        // is called on it.
        if (dataList.get(position).getIsOccupied().equalsIgnoreCase("1")) {
            holder.tvIsOccupiedAtNight.setText("Yes");
        } else {
            holder.tvIsOccupiedAtNight.setText("No");
        }
        if (dataList.get(position).getIsCctvPresent().equalsIgnoreCase("1")) {
            holder.tvIsCCTVCamera.setText("Yes");
        } else {
            holder.tvIsCCTVCamera.setText("No");
        }
        if (dataList.get(position).getIsProtectGrill().equalsIgnoreCase("1")) {
            holder.tvIsProtected.setText("Yes");
        } else {
            holder.tvIsProtected.setText("No");
        }
        if (dataList.get(position).getIsSafetyFeaturePresent().equalsIgnoreCase("1")) {
            holder.tvIsSafety.setText("Yes");
        } else {
            holder.tvIsSafety.setText("No");
        }
        if (dataList.get(position).getIsGuardedByWatchman().equalsIgnoreCase("1")) {
            holder.tvIsWatchmen.setText("Yes");
        } else {
            holder.tvIsWatchmen.setText("No");
        }
        if (dataList.get(position).getIsValuablesKeptInSafe().equalsIgnoreCase("1")) {
            holder.tvIsValuableSafe.setText("Yes");
        } else {
            holder.tvIsValuableSafe.setText("No");
        }
        if (dataList.get(position).getIsFirePolicyEnabled().equalsIgnoreCase("1")) {
            holder.tvIsFirePolicy.setText("Yes");
        } else {
            holder.tvIsFirePolicy.setText("No");
        }
    }

    /**
     * Reads the held list's size on each call, so changes to that list appear once the adapter is
     * notified.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Static nested holder that keeps no reference to the adapter, only to the views of one
     * inflated card, which it looks up once when created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView etAddress;
        private TextView etLocationNo;
        private TextView etOICLOfficeState;
        private TextView etLocationOccupiedAs;
        private TextView etHWW;
        private TextView etMakeSafe;
        private TextView etYearSafe;
        private TextView etCity;
        private TextView etPincode;

        private TextView tvIsOccupiedAtNight;
        private TextView tvIsCCTVCamera;
        private TextView tvIsProtected;
        private TextView tvIsSafety;
        private TextView tvIsWatchmen;
        private TextView tvIsValuableSafe;
        private TextView tvIsFirePolicy;
        private TextView etFirePolicyNumber;
        private TextView etFirePolicySI;


        /**
         * Every id must exist in location_risk_data_items, because findViewById returns null for
         * an absent one and binding would then throw.
         */
        ViewHolder(View itemView) {
            super(itemView);
            etAddress = itemView.findViewById(R.id.etAddress);
            etLocationNo = itemView.findViewById(R.id.etLocationNo);
            etOICLOfficeState = itemView.findViewById(R.id.etOICLOfficeState);
            etLocationOccupiedAs = itemView.findViewById(R.id.etLocationOccupiedAs);
            etHWW = itemView.findViewById(R.id.etHWW);
            etMakeSafe = itemView.findViewById(R.id.etMakeSafe);
            etYearSafe = itemView.findViewById(R.id.etYearSafe);
            etCity = itemView.findViewById(R.id.etCity);
            etPincode = itemView.findViewById(R.id.etPincode);


            tvIsOccupiedAtNight = itemView.findViewById(R.id.tvIsOccupiedAtNight);
            tvIsCCTVCamera = itemView.findViewById(R.id.tvIsCCTVCamera);
            tvIsProtected = itemView.findViewById(R.id.tvIsProtected);
            tvIsSafety = itemView.findViewById(R.id.tvIsSafety);
            tvIsWatchmen = itemView.findViewById(R.id.tvIsWatchmen);
            tvIsValuableSafe = itemView.findViewById(R.id.tvIsValuableSafe);
            tvIsFirePolicy = itemView.findViewById(R.id.tvIsFirePolicy);
            etFirePolicyNumber = itemView.findViewById(R.id.etFirePolicyNumber);
            etFirePolicySI = itemView.findViewById(R.id.etFirePolicySI);
        }
    }
}
