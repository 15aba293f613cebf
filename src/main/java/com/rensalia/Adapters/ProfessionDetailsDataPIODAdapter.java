/*
 * Shows one read-only row per risk-detail record, with a 1-based serial number, text fields copied
 * straight from the record, and five fields (territory, jurisdiction, AOA/AOY ratio, voluntary
 * excess, profession) whose text is looked up by id. Each bind starts five Retrofit calls, one per
 * lookup list, each sent with the stored authorization value. Each call tags its TextView with the
 * row's record, parses the JSON list with Gson when the response arrives, and writes the
 * description whose id matches the record's, but only if the view's tag is still that record. A
 * 401 or 403 posts a logout event on EventBus, any other response without a body shows an alert,
 * and network failures are ignored.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.pid_model.JurisdictionList;
import com.rensalia.module.pid_model.TerritoryList;
import com.rensalia.module.piod_model.AoaAoyRatioList;
import com.rensalia.module.piod_model.ProfessionalsList;
import com.rensalia.module.piod_model.ProffIndemOtherTnDoctorRiskDetailsList;
import com.rensalia.module.piod_model.VolAccessList;
import com.rensalia.restservice.RestInterface;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfessionDetailsDataPIODAdapter extends RecyclerView.Adapter<ProfessionDetailsDataPIODAdapter.ViewHolder> {
    /**
     * Rows to display, kept as the caller's own list reference; its size is the item count and
     * each position indexes it.
     */
    private List<ProffIndemOtherTnDoctorRiskDetailsList> dataList;
    private Activity activity;
    private ProgressDialog progressDialog;
    /**
     * These five lookup-list fields are replaced by the parsed list from each response, so they
     * hold whichever response of that kind arrived last.
     */
    private ArrayList<JurisdictionList> jurisdictionList = new ArrayList<>();
    private ArrayList<TerritoryList> territoryList = new ArrayList<>();
    private ArrayList<ProfessionalsList> professionalsLists = new ArrayList<>();
    private ArrayList<AoaAoyRatioList> aoaAoyRatioLists = new ArrayList<>();
    private ArrayList<VolAccessList> volAccessLists = new ArrayList<>();
    private Preference preference;
    private RestInterface restInterface;
    private DatabaseAccess databaseAccess;
    /**
     * Used only to show the no-response alert from the lookup callbacks.
     */
    private SupportFunctions supportFunction;

    public ProfessionDetailsDataPIODAdapter(RestInterface restInterface, Preference preference, Activity activity, List<ProffIndemOtherTnDoctorRiskDetailsList> dataList) {
        this.dataList = dataList;
        this.restInterface = restInterface;
        this.preference = preference;
        this.activity = activity;
        // The constructor has no null checks, so activity must be non-null for the DatabaseAccess
        // and SupportFunctions set up here.
        databaseAccess = DatabaseAccess.getInstance(activity);
        supportFunction = new SupportFunctions(activity);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.profession_details_data_piod, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Position is 0-based, so the first row (position 0) shows "1".
        int i = position + 1;
        holder.etSrNo.setText("" + i);
        // These lookups only start requests and return at once; their TextViews are filled later,
        // after the plain fields below have already been set.
        getTerritory(holder.etTerritory, position);
        getJurisdiction(holder.etJurisdiction, position);
        getAOA_AOYRatio(holder.etAOA_AOYRatio, position);
        getVolExcessAOA(holder.etVolExcess, position);
        getProfession(holder.etProfession, position);

        holder.etNoOfOthers.setText(dataList.get(position).getNoOfOthers());
        holder.etNoOfJuniors.setText(dataList.get(position).getNoOfJuniors());
        holder.etOneYr.setText(dataList.get(position).getGrossFeeOneYr());
        holder.etTwoYr.setText(dataList.get(position).getGrossFeeeTwoYr());
        holder.etThreeYr.setText(dataList.get(position).getGrossFeeeThreeYr());
        holder.etEstimatedFee.setText(dataList.get(position).getEstimatedCurrentYr());
        holder.etAvgGrossFees.setText(dataList.get(position).getAvgGrossFees());
        holder.etQualifiedPersons.setText(dataList.get(position).getNoOfQualfiedPerson());
        holder.etApprentice.setText(dataList.get(position).getNoOfApprentice());
        holder.etIndemnityCoverSI.setText(dataList.get(position).getIndividualSI());
        holder.etRateOnGrossFees.setText(dataList.get(position).getIndividualRateOfGrossFeeSI());
        // Expects a non-null flag. Only "1", in any case, writes "Yes"; any other value clears the
        // view's text.
        if(dataList.get(position).getIndividualRateOfGrossFee().equalsIgnoreCase("1"))
            holder.etIsRateOnGrossFees.setText("Yes");
        else
            holder.etIsRateOnGrossFees.setText("");

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up every TextView once per inflated row layout, so binds reuse the references instead
     * of searching the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView etProfession, etVolExcess, etAOA_AOYRatio, etNoOfOthers, etNoOfJuniors, etOneYr, etTwoYr, etThreeYr, etEstimatedFee,
                etAvgGrossFees, etQualifiedPersons, etApprentice, etTerritory, etJurisdiction, etIndemnityCoverSI, etSrNo, etRateOnGrossFees, etIsRateOnGrossFees;

        ViewHolder(View itemView) {
            super(itemView);
            etProfession = itemView.findViewById(R.id.etProfession);
            etVolExcess = itemView.findViewById(R.id.etVolExcess);
            etAOA_AOYRatio = itemView.findViewById(R.id.etAOA_AOYRatio);
            etNoOfOthers = itemView.findViewById(R.id.etNoOfOthers);
            etNoOfJuniors = itemView.findViewById(R.id.etNoOfJuniors);
            etOneYr = itemView.findViewById(R.id.etOneYr);
            etTwoYr = itemView.findViewById(R.id.etTwoYr);
            etThreeYr = itemView.findViewById(R.id.etThreeYr);
            etEstimatedFee = itemView.findViewById(R.id.etEstimatedFee);
            etAvgGrossFees = itemView.findViewById(R.id.etAvgGrossFees);
            etQualifiedPersons = itemView.findViewById(R.id.etQualifiedPersons);
            etApprentice = itemView.findViewById(R.id.etApprentice);
            etTerritory = itemView.findViewById(R.id.etTerritory);
            etJurisdiction = itemView.findViewById(R.id.etJurisdiction);
            etIndemnityCoverSI = itemView.findViewById(R.id.etIndemnityCoverSI);
            etSrNo = itemView.findViewById(R.id.etSrNo);
            etRateOnGrossFees = itemView.findViewById(R.id.etRateOnGrossFees);
            etIsRateOnGrossFees = itemView.findViewById(R.id.etIsRateOnGrossFees);

        }
    }

    /**
     * Fills textView with the AOA/AOY ratio description whose id equals the row's getAoaAoyId(),
     * compared without case.
     */
    private void getAOA_AOYRatio(TextView textView, int i){
        Call<ResponseBody> call = restInterface.getPolicyAoaAoyRatioList(preference.getAuthorization());
        final ProffIndemOtherTnDoctorRiskDetailsList row = dataList.get(i);
        // The record stored as the tag lets the callback detect recycling: if this holder is bound
        // to another position before the response arrives, that bind replaces the tag, the
        // identity check below fails, and the stale response writes nothing.
        textView.setTag(row);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response){
                // Retrofit gives a null body for non-2xx responses, so the status code is checked
                // only in the branches below.
                if(response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<AoaAoyRatioList>>(){}.getType();
                    try {
                        // string() reads the entire body; if that read throws IOException, the
                        // trace is printed and the view keeps its current text.
                        aoaAoyRatioLists = gson.fromJson(response.body().string(), type);
                        for (AoaAoyRatioList aoaAoyRatioList : aoaAoyRatioLists) {
                            // The tag is compared by reference, not equals(), so only the exact
                            // record object from this bind passes; the loop stops at the first id
                            // match, and with no match the text is left unchanged.
                            if (textView.getTag() == row && aoaAoyRatioList.getAoaAoyId().equalsIgnoreCase(row.getAoaAoyId())) {
                                textView.setText(aoaAoyRatioList.getDescription());
                                break;
                            }
                        }

                    } catch (IOException e) {
                        // This catch handles only the body read; Gson parse errors are not
                        // IOException and are not caught here.
                        e.printStackTrace();
                    }

                }
                else if(response.code()== 401 || response.code() == 403)
                    EventBus.getDefault().post(new EventLogout(true));
                else{
                    // Reached for responses with no body whose status is neither 401 nor 403, for
                    // example 500; the second argument to showAlert is empty.
                    supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again),"");
                }

            }
            // A failed call changes nothing on screen.
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) { }
        });
    }

    /**
     * Same flow as getAOA_AOYRatio, over the voluntary-excess list, matching getVolAccessId()
     * without case.
     */
    private void getVolExcessAOA(TextView textView, int i){
        Call<ResponseBody> call = restInterface.getpolicyVolAccessList(preference.getAuthorization());
        final ProffIndemOtherTnDoctorRiskDetailsList row = dataList.get(i);
        textView.setTag(row);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response){
                if(response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<VolAccessList>>(){}.getType();
                    try {
                        volAccessLists = gson.fromJson(response.body().string(), type);
                        for (VolAccessList volAccessList : volAccessLists) {
                            // As in the ratio lookup, the tag identity check keeps a late response
                            // from writing into a recycled view.
                            if (textView.getTag() == row && volAccessList.getVolAccessId().equalsIgnoreCase(row.getVolAccessId())) {
                                textView.setText(volAccessList.getDescription());
                                break;
                            }
                        }

                    } catch (IOException e) {
                        // Read failures leave the excess text as it was.
                        e.printStackTrace();
                    }

                }
                else if(response.code()== 401 || response.code() == 403)
                    EventBus.getDefault().post(new EventLogout(true));
                else{
                    supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again),"");
                }

            }
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) { }
        });
    }

    /**
     * Same flow as getAOA_AOYRatio, over the professionals list, matching getProfessionalsId()
     * without case.
     */
    private void getProfession(TextView textView, int i){
        Call<ResponseBody> call = restInterface.getPolicyProfessionalsList(preference.getAuthorization());
        final ProffIndemOtherTnDoctorRiskDetailsList row = dataList.get(i);
        textView.setTag(row);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response){
                if(response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<ProfessionalsList>>(){}.getType();
                    try {
                        professionalsLists = gson.fromJson(response.body().string(), type);
                        for (ProfessionalsList professionalsList : professionalsLists) {
                            // Writes the first profession whose id matches, and only while the
                            // view still carries this row's record.
                            if (textView.getTag() == row && professionalsList.getProfessionalsId().equalsIgnoreCase(row.getProfessionalsId())) {
                                textView.setText(professionalsList.getDescription());
                                break;
                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                else if(response.code()== 401 || response.code() == 403)
                    EventBus.getDefault().post(new EventLogout(true));
                else{
                    supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again),"");
                }

            }
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) { }
        });
    }

    /**
     * Same flow as getAOA_AOYRatio, over the territory list, matching getTerritoryId() without
     * case.
     */
    private void getTerritory(TextView textView, int i){
        Call<ResponseBody> call = restInterface.getPidPolicyTerrirotry(preference.getAuthorization());
        final ProffIndemOtherTnDoctorRiskDetailsList row = dataList.get(i);
        textView.setTag(row);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response){


                if(response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<TerritoryList>>(){}.getType();
                    try {
                        territoryList = gson.fromJson(response.body().string(), type);
                        // The loop variable shares its name with the TerritoryList type, so inside
                        // the loop TerritoryList refers to the element.
                        for (TerritoryList TerritoryList : territoryList) {
                            if (textView.getTag() == row && TerritoryList.getTerritoryId().equalsIgnoreCase(row.getTerritoryId())) {
                                textView.setText(TerritoryList.getDescription());
                                break;
                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                else if(response.code()== 401 || response.code() == 403)
                    EventBus.getDefault().post(new EventLogout(true));
                else{
                    supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again),"");
                }

            }
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) { }
        });
    }

    /**
     * Same flow as getAOA_AOYRatio, over the jurisdiction list, matching getJurisdictionId()
     * without case.
     */
    private void getJurisdiction(TextView textView, int i){
        Call<ResponseBody> call = restInterface.getPidPolicyJurisdictions(preference.getAuthorization());
        final ProffIndemOtherTnDoctorRiskDetailsList row = dataList.get(i);
        textView.setTag(row);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response){
                if(response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<JurisdictionList>>(){}.getType();
                    try {
                        jurisdictionList = gson.fromJson(response.body().string(), type);
                        for (JurisdictionList jurisdictionLists : jurisdictionList) {
                            // The tag check and first-match break work as in the other lookups;
                            // when no id matches, the view keeps whatever text it had.
                            if (textView.getTag() == row && jurisdictionLists.getJurisdictionId().equalsIgnoreCase(row.getJurisdictionId())) {
                                textView.setText(jurisdictionLists.getDescription());
                                break;
                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                else if(response.code()== 401 || response.code() == 403)
                    EventBus.getDefault().post(new EventLogout(true));
                else{
                    supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again),"");
                }

            }
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) { }
        });
    }
}
