/*
 * Renders one editable form per office-contents location in a RecyclerView and writes every edit
 * straight back into the caller's list of OfficeContentsDetails items, keeping each row's total as
 * the sum of its nine cover amounts. onBindViewHolder first detaches the holder's earlier text
 * watchers and radio listeners, fills the views from the item, then attaches fresh handlers that
 * write to the item at the bound position; each amount watcher calls totalSumInsured, which reads
 * the nine amounts back through amountOf. Tapping the occupancy or EQ zone field fetches a list
 * through RestInterface behind a progress dialog, then showDropdown and dropDown open a picker
 * whose choice stores both the label and its id on the item. Row removal is handed to the
 * OnClickView owner, and datasetChanged lets that owner rebind all rows. In read-only mode the
 * same bind locks the inputs, hides the yes/no groups and drops the watchers, so display
 * placeholders never reach the data.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.office_umbrella_policy.EQZone;
import com.rensalia.module.office_umbrella_policy.Occupency;
import com.rensalia.module.office_umbrella_policy.OfficeContentsDetails;
import com.rensalia.restservice.RestInterface;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one view holder per OfficeContentsDetails item; the row state lives on the items in
 * dataList, and the holders only mirror it, so a recycled holder takes its content from whichever
 * item it is bound to next.
 */
public class ChildListOfficeContentsDetailsAdapter extends RecyclerView.Adapter<ChildListOfficeContentsDetailsAdapter.ViewHolder> {
    /**
     * Type keys passed from getOccupancy and getEQZone through showDropdown to dropDown, where
     * they choose which pair of item fields the picked entry is written to; they are compared
     * ignoring case.
     */
    private static final String OCCUPANCY = "occupancy";
    private static final String EQZONE = "eqZone";
    /**
     * Replaced by each EQ zone response that has a body and read by showDropdown right after; it
     * is shared by all rows, so it holds the list from the latest fetch, or is empty before the
     * first one.
     */
    private ArrayList<EQZone> EQZoneArrayList = new ArrayList<>();
    /**
     * Replaced by each occupancy response that has a body and shared by all rows in the same way
     * as the EQ zone list.
     */
    private ArrayList<Occupency> occupancyList = new ArrayList<>();
    /**
     * Only fromJson is called on it in this class, so serializeNulls has no effect on what happens
     * here.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    private SupportFunctions supportFunction;
    /**
     * The loader made by the latest showLoader call; hideLoader dismisses only the dialog this
     * field holds.
     */
    private ProgressDialog progressDialog;
    private ServerLinkCommunication serverCommunication;
    private AlertDialog.Builder builder;
    /**
     * The picker opened by the latest dropDown call; the item click listener dismisses whatever
     * this field holds when the click arrives.
     */
    private Dialog dialog;
    /**
     * Source of the occupancy and EQ zone lookups; both calls pass preference.getAuthorization()
     * as their only argument.
     */
    private RestInterface restInterface;
    private Preference preference;
    /**
     * Context for every dialog, the picker's layout manager, and the string and drawable lookups.
     */
    private Activity activity;
    /**
     * Fixed for the adapter's lifetime: true binds rows for editing, false also runs the read-only
     * branch at the end of onBindViewHolder.
     */
    private boolean editable;
    /**
     * Each amount watcher stores its amount on the row's item and then totals all nine from that
     * item, so a row's total is built from that row's amounts only.
     */
    private long SubTotalSumInsured = 0;
    private boolean first = true;
    /**
     * The caller's list itself, not a copy: every watcher, radio handler and picker writes
     * straight into its items, and getItemCount reads its size, so the caller sees each edit as
     * soon as it happens.
     */
    private ArrayList<OfficeContentsDetails> dataList;
    /**
     * Receives remove taps; this adapter never removes an item from dataList itself.
     */
    private OnClickView onClickView;

    /**
     * Stores the collaborators and builds helpers from activity; nothing is fetched or bound here,
     * so the first network call happens only when a row's occupancy or EQ zone field is tapped.
     */
    public ChildListOfficeContentsDetailsAdapter(RestInterface restInterface,
                                                 Preference preference,
                                                 Activity activity,
                                                 ArrayList<OfficeContentsDetails> dataList,
                                                 boolean editable,
                                                 OnClickView onClickView) {
        serverCommunication = new ServerLinkCommunication(activity);
        builder = new AlertDialog.Builder(activity);
        serverCommunication = new ServerLinkCommunication(activity);
        supportFunction = new SupportFunctions(activity);
        this.dataList = dataList;
        this.onClickView = onClickView;
        this.restInterface = restInterface;
        this.preference = preference;
        this.activity = activity;
        this.editable = editable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; handlers
        // are attached in onBindViewHolder instead, since they depend on the item and its
        // position.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_list_items_office_content_detail, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    /**
     * Binds in a fixed order: detach old handlers, reset and fill the views from the item, set the
     * yes/no state, attach new handlers, then apply the read-only changes. The fills must come
     * before the handlers; otherwise checking a saved Yes would run the radio handler and clear
     * the saved amount, and each filled amount would run a total.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The remove button shows only when there is more than one item and the list is editable,
        // so a single remaining row offers no way to remove itself; with two items both rows show
        // it.
        if ((dataList.size() > 1) && editable)
            holder.btnRemoveChild.setVisibility(View.VISIBLE);
        else
            holder.btnRemoveChild.setVisibility(View.GONE);

        // Handlers left from the previous bind are detached, so the writes below reach no other item.
        unwatch(holder);
        holder.rgBusinessFurniture.setOnCheckedChangeListener(null);
        holder.rgDocuments.setOnCheckedChangeListener(null);
        holder.rgTenants.setOnCheckedChangeListener(null);
        holder.rgPedal.setOnCheckedChangeListener(null);
        holder.rgElectronicEquipments.setOnCheckedChangeListener(null);
        holder.rgAllOtherContents.setOnCheckedChangeListener(null);
        holder.rgProfessionalInstrument.setOnCheckedChangeListener(null);
        holder.rgClothingAndPersonalEffects.setOnCheckedChangeListener(null);
        holder.rgTemporaryRemovalOfDocuments.setOnCheckedChangeListener(null);

        // Reset before the item is read, so an item whose sumInsured is null shows 0 instead of
        // the previous item's total. The stored total is shown as it is and not recomputed from
        // the amounts here; it changes only when an amount watcher fires.
        holder.etSumInsured.setText("0");
        first = true;

        // The item is read once for the fills and the read-only placeholders; the handlers look it
        // up again through dataList.get(position) each time they fire.
        OfficeContentsDetails objOfficeContentsDetails = dataList.get(position);
        // Each text field is written only when the item's value is non-null; a null value leaves
        // whatever text the field already has.
        if (objOfficeContentsDetails.getLocationNo() != null)
            holder.etLocationNo.setText(objOfficeContentsDetails.getLocationNo());
        if (objOfficeContentsDetails.getLocationAddress() != null)
            holder.etLocationAddress.setText(objOfficeContentsDetails.getLocationAddress());
        if (objOfficeContentsDetails.getRiskDescription() != null)
            holder.etRiskDesc.setText(objOfficeContentsDetails.getRiskDescription());
        // An empty stored total is shown as 0: sumInsured "" shows 0, and "8500" shows 8500.
        if (objOfficeContentsDetails.getSumInsured() != null) {
            if (objOfficeContentsDetails.getSumInsured().equalsIgnoreCase(""))
                holder.etSumInsured.setText("0");
            else
                holder.etSumInsured.setText(objOfficeContentsDetails.getSumInsured());
        }
        if (objOfficeContentsDetails.getOccupancy() != null)
            holder.etOccupancy.setText(objOfficeContentsDetails.getOccupancy());
        if (objOfficeContentsDetails.getEqZone() != null)
            holder.etEqZone.setText(objOfficeContentsDetails.getEqZone());
        // The amounts are written while no watchers are attached, so filling them neither runs
        // totalSumInsured nor writes back to the item.
        if (objOfficeContentsDetails.getBusinessFurnitureEtcSumInsured() != null)
            holder.etSumAssuredBusinessFurniture.setText(objOfficeContentsDetails.getBusinessFurnitureEtcSumInsured());
        if (objOfficeContentsDetails.getBusinessFurnitureEtcSumInsured() != null)
            holder.etSumAssuredBusinessFurniture.setText(objOfficeContentsDetails.getBusinessFurnitureEtcSumInsured());
        if (objOfficeContentsDetails.getDocumentsSumInsured() != null)
            holder.etSumAssuredDocuments.setText(objOfficeContentsDetails.getDocumentsSumInsured());
        if (objOfficeContentsDetails.getTenantsAndImprovementsSumInsured() != null)
            holder.etSumAssuredTenants.setText(objOfficeContentsDetails.getTenantsAndImprovementsSumInsured());
        if (objOfficeContentsDetails.getPedalCycleSumInsured() != null)
            holder.etSumAssuredPedal.setText(objOfficeContentsDetails.getPedalCycleSumInsured());
        if (objOfficeContentsDetails.getPedalCycleSumInsured() != null)
            holder.etSumAssuredPedal.setText(objOfficeContentsDetails.getPedalCycleSumInsured());
        if (objOfficeContentsDetails.getElectronicEquipmentsSumInsured() != null)
            holder.etElectronicEquipments.setText(objOfficeContentsDetails.getElectronicEquipmentsSumInsured());
        if (objOfficeContentsDetails.getAllOtherContentsSumInsured() != null)
            holder.etAllOtherContentsSumInsured.setText(objOfficeContentsDetails.getAllOtherContentsSumInsured());
        if (objOfficeContentsDetails.getProfessionalInstrumentsSumInsured() != null)
            holder.etProfessionalInstrumentSumInsured.setText(objOfficeContentsDetails.getProfessionalInstrumentsSumInsured());
        if (objOfficeContentsDetails.getClothingAndPersonalEffectsSumInsured() != null)
            holder.etClothingAndPersonalEffectsSumIsured.setText(objOfficeContentsDetails.getClothingAndPersonalEffectsSumInsured());
        if (objOfficeContentsDetails.getTemporaryRemovalOfDocumentsSumInsured() != null)
            holder.etTemporaryRemovalOfDocumentsSumInsured.setText(objOfficeContentsDetails.getTemporaryRemovalOfDocumentsSumInsured());

        // The nine Is... flags are dereferenced without a null check, so every item must carry a
        // non-null value for each of them. "No" checks No and hides the amount; any other value
        // than "Yes" or "No", in any letter case, leaves the group as the layout or the holder
        // last left it. The check listeners are cleared above and attached further down, so this
        // check never runs the handler that clears the amount set above.
        if (objOfficeContentsDetails.getIsBusinessFurnitureEtc().equalsIgnoreCase("Yes")) {
            holder.rgBusinessFurniture.check(R.id.rbBusinessFurnitureYes);
            holder.etSumAssuredBusinessFurniture.setVisibility(View.VISIBLE);
        } else if (objOfficeContentsDetails.getIsBusinessFurnitureEtc().equalsIgnoreCase("No")) {
            holder.rgBusinessFurniture.check(R.id.rbBusinessFurnitureNo);
            holder.etSumAssuredBusinessFurniture.setVisibility(View.GONE);
        }
        if (objOfficeContentsDetails.getIsDocuments().equalsIgnoreCase("Yes")) {
            holder.rgDocuments.check(R.id.rbDocumentsYes);
            holder.etSumAssuredDocuments.setVisibility(View.VISIBLE);
        } else if (objOfficeContentsDetails.getIsDocuments().equalsIgnoreCase("No")) {
            holder.rgDocuments.check(R.id.rbDocumentsNo);
            holder.etSumAssuredDocuments.setVisibility(View.GONE);
        }
        if (objOfficeContentsDetails.getIsTenantsAndImprovements().equalsIgnoreCase("Yes")) {
            holder.rgTenants.check(R.id.rbTenantsYes);
            holder.etSumAssuredTenants.setVisibility(View.VISIBLE);
        } else if (objOfficeContentsDetails.getIsTenantsAndImprovements().equalsIgnoreCase("No")) {
            holder.rgTenants.check(R.id.rbTenantsNo);
            holder.etSumAssuredTenants.setVisibility(View.GONE);
        }
        if (objOfficeContentsDetails.getIsPedalCycle().equalsIgnoreCase("Yes")) {
            holder.rgPedal.check(R.id.rbPedalYes);
            holder.etSumAssuredPedal.setVisibility(View.VISIBLE);
        } else if (objOfficeContentsDetails.getIsPedalCycle().equalsIgnoreCase("No")) {
            holder.rgPedal.check(R.id.rbPedalNo);
            holder.etSumAssuredPedal.setVisibility(View.GONE);
        }
        if (objOfficeContentsDetails.getIsElectronicEquipments().equalsIgnoreCase("Yes")) {
            holder.rgElectronicEquipments.check(R.id.rbElectronicEquipmentsYes);
            holder.etElectronicEquipments.setVisibility(View.VISIBLE);
        } else if (objOfficeContentsDetails.getIsElectronicEquipments().equalsIgnoreCase("No")) {
            holder.rgElectronicEquipments.check(R.id.rbElectronicEquipmentsNo);
            holder.etElectronicEquipments.setVisibility(View.GONE);
        }
        if (objOfficeContentsDetails.getIsAllOtherContents().equalsIgnoreCase("Yes")) {
            holder.rgAllOtherContents.check(R.id.rbAllOtherContentsYes);
            holder.etAllOtherContentsSumInsured.setVisibility(View.VISIBLE);
        } else if (objOfficeContentsDetails.getIsAllOtherContents().equalsIgnoreCase("No")) {
            holder.rgAllOtherContents.check(R.id.rbAllOtherContentsNo);
            holder.etAllOtherContentsSumInsured.setVisibility(View.GONE);
        }
        if (objOfficeContentsDetails.getIsProfessionalInstruments().equalsIgnoreCase("Yes")) {
            holder.rgProfessionalInstrument.check(R.id.rbProfessionalInstrumentYes);
            holder.etProfessionalInstrumentSumInsured.setVisibility(View.VISIBLE);
        } else if (objOfficeContentsDetails.getIsProfessionalInstruments().equalsIgnoreCase("No")) {
            holder.rgProfessionalInstrument.check(R.id.rbProfessionalInstrumentNo);
            holder.etProfessionalInstrumentSumInsured.setVisibility(View.GONE);
        }
        if (objOfficeContentsDetails.getIsClothingAndPersonalEffects().equalsIgnoreCase("Yes")) {
            holder.rgClothingAndPersonalEffects.check(R.id.rbClothingAndPersonalEffectsYes);
            holder.etClothingAndPersonalEffectsSumIsured.setVisibility(View.VISIBLE);
        } else if (objOfficeContentsDetails.getIsClothingAndPersonalEffects().equalsIgnoreCase("No")) {
            holder.rgClothingAndPersonalEffects.check(R.id.rbClothingAndPersonalEffectsNo);
            holder.etClothingAndPersonalEffectsSumIsured.setVisibility(View.GONE);
        }
        if (objOfficeContentsDetails.getIsTemporaryRemovalOfDocuments().equalsIgnoreCase("Yes")) {
            holder.rgTemporaryRemovalOfDocuments.check(R.id.rbTemporaryRemovalOfDocumentsYes);
            holder.etTemporaryRemovalOfDocumentsSumInsured.setVisibility(View.VISIBLE);
        } else if (objOfficeContentsDetails.getIsTemporaryRemovalOfDocuments().equalsIgnoreCase("No")) {
            holder.rgTemporaryRemovalOfDocuments.check(R.id.rbTemporaryRemovalOfDocumentsNo);
            holder.etTemporaryRemovalOfDocumentsSumInsured.setVisibility(View.GONE);
        }

        // Every handler from here on writes into the item at the position captured when this bind
        // ran. The item is updated on every keystroke with the trimmed text.
        // The watchers of the previous bind were detached above, so each field carries only the
        // watcher added here.
        watch(holder, holder.etLocationNo, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is what reaches the item, so typing " 12 " stores "12"; the
                // field's text and s are the same content.
                dataList.get(position).setLocationNo(holder.etLocationNo.getText().toString().trim());
            }
        });
        watch(holder, holder.etLocationAddress, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // No total is computed for the location, address or description fields; only the
                // nine amount fields feed totalSumInsured.
                dataList.get(position).setLocationAddress(holder.etLocationAddress.getText().toString().trim());
            }
        });

        watch(holder, holder.etRiskDesc, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setRiskDescription(holder.etRiskDesc.getText().toString().trim());
            }
        });

        // This watcher does nothing, so when totalSumInsured writes a new total into this field no
        // handler runs and the write cannot lead into another total.
        watch(holder, holder.etSumInsured, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        holder.btnRemoveChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time to the owner. Until rows are rebound,
                // for example through datasetChanged, the other rows' handlers keep writing to the
                // positions they captured.
                onClickView.removeChild(v, position);
            }
        });

        // Both choices clear the amount. The amount watcher is attached by the time a user taps,
        // so setText("") runs it, which stores "" on the item and recomputes the total: with
        // furniture 5000 and documents 2000 the total reads 7000, and choosing No drops it to
        // 2000. Tapping the button that is already checked does not fire this listener, so the
        // amount is kept.
        holder.rgBusinessFurniture.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, such as -1 when the group is cleared, matches no case and changes
                // nothing.
                switch (checkedId) {
                    case R.id.rbBusinessFurnitureNo:
                        dataList.get(position).setIsBusinessFurnitureEtc("No");
                        holder.etSumAssuredBusinessFurniture.setText("");
                        holder.etSumAssuredBusinessFurniture.setVisibility(View.GONE);
                        break;
                    case R.id.rbBusinessFurnitureYes:
                        // Choosing Yes also empties the amount, so a fresh Yes starts from a blank
                        // field and a total without this cover until a number is typed.
                        dataList.get(position).setIsBusinessFurnitureEtc("Yes");
                        holder.etSumAssuredBusinessFurniture.setText("");
                        holder.etSumAssuredBusinessFurniture.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        watch(holder, holder.etSumAssuredBusinessFurniture, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is stored even when it is empty; the total counts empty or
                // non-integer text as 0.
                dataList.get(position).setBusinessFurnitureEtcSumInsured(holder.etSumAssuredBusinessFurniture.getText().toString().trim());
                // Must run after the setter above, because totalSumInsured reads the amounts from
                // the item, not from the fields; in the other order the total would lag one
                // keystroke and show 1 after "12" is typed here.
                totalSumInsured(position, holder.etSumInsured);
            }
        });

        holder.rgDocuments.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbDocumentsYes:
                        dataList.get(position).setIsDocuments("Yes");
                        holder.etSumAssuredDocuments.setText("");
                        holder.etSumAssuredDocuments.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbDocumentsNo:
                        // Here the text is cleared before the flag is set; the order does not
                        // change the total, because totalSumInsured adds the amounts whatever the
                        // Is... flags say.
                        holder.etSumAssuredDocuments.setText("");
                        holder.etSumAssuredDocuments.setVisibility(View.GONE);
                        dataList.get(position).setIsDocuments("No");
                        break;
                }
            }
        });
        watch(holder, holder.etSumAssuredDocuments, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setDocumentsSumInsured(holder.etSumAssuredDocuments.getText().toString().trim());
                totalSumInsured(position, holder.etSumInsured);
            }
        });

        holder.rgTenants.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbTenantsYes:
                        dataList.get(position).setIsTenantsAndImprovements("Yes");
                        holder.etSumAssuredTenants.setText("");
                        holder.etSumAssuredTenants.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbTenantsNo:
                        dataList.get(position).setIsTenantsAndImprovements("No");
                        holder.etSumAssuredTenants.setText("");
                        holder.etSumAssuredTenants.setVisibility(View.GONE);
                        break;
                }
            }
        });
        watch(holder, holder.etSumAssuredTenants, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setTenantsAndImprovementsSumInsured(holder.etSumAssuredTenants.getText().toString().trim());
                totalSumInsured(position, holder.etSumInsured);
            }
        });

        holder.rgPedal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbPedalYes:
                        dataList.get(position).setIsPedalCycle("Yes");
                        holder.etSumAssuredPedal.setVisibility(View.VISIBLE);
                        holder.etSumAssuredPedal.setText("");
                        break;
                    case R.id.rbPedalNo:
                        dataList.get(position).setIsPedalCycle("No");
                        // A hidden field still runs its watcher, so clearing it after hiding still
                        // resets the stored amount and the total.
                        holder.etSumAssuredPedal.setVisibility(View.GONE);
                        holder.etSumAssuredPedal.setText("");
                        break;
                }
            }
        });
        watch(holder, holder.etSumAssuredPedal, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setPedalCycleSumInsured(holder.etSumAssuredPedal.getText().toString().trim());
                totalSumInsured(position, holder.etSumInsured);
            }
        });


        holder.rgElectronicEquipments.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbElectronicEquipmentsYes:
                        dataList.get(position).setIsElectronicEquipments("Yes");
                        holder.etElectronicEquipments.setText("");
                        holder.etElectronicEquipments.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbElectronicEquipmentsNo:
                        dataList.get(position).setIsElectronicEquipments("No");
                        holder.etElectronicEquipments.setText("");
                        holder.etElectronicEquipments.setVisibility(View.GONE);
                        break;
                }
            }
        });
        watch(holder, holder.etElectronicEquipments, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setElectronicEquipmentsSumInsured(holder.etElectronicEquipments.getText().toString().trim());
                totalSumInsured(position, holder.etSumInsured);
            }
        });

        holder.rgAllOtherContents.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbAllOtherContentsYes:
                        dataList.get(position).setIsAllOtherContents("Yes");
                        holder.etAllOtherContentsSumInsured.setVisibility(View.VISIBLE);
                        holder.etAllOtherContentsSumInsured.setText("");
                        break;
                    case R.id.rbAllOtherContentsNo:
                        dataList.get(position).setIsAllOtherContents("No");
                        holder.etAllOtherContentsSumInsured.setVisibility(View.GONE);
                        holder.etAllOtherContentsSumInsured.setText("");
                        break;
                }
            }
        });
        watch(holder, holder.etAllOtherContentsSumInsured, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setAllOtherContentsSumInsured(holder.etAllOtherContentsSumInsured.getText().toString().trim());
                totalSumInsured(position, holder.etSumInsured);
            }
        });

        holder.rgProfessionalInstrument.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbProfessionalInstrumentYes:
                        dataList.get(position).setIsProfessionalInstruments("Yes");
                        holder.etProfessionalInstrumentSumInsured.setText("");
                        holder.etProfessionalInstrumentSumInsured.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbProfessionalInstrumentNo:
                        dataList.get(position).setIsProfessionalInstruments("No");
                        holder.etProfessionalInstrumentSumInsured.setText("");
                        holder.etProfessionalInstrumentSumInsured.setVisibility(View.GONE);
                        break;
                }
            }
        });
        watch(holder, holder.etProfessionalInstrumentSumInsured, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setProfessionalInstrumentsSumInsured(holder.etProfessionalInstrumentSumInsured.getText().toString().trim());
                // Every amount watcher of the row passes this holder's etSumInsured, so all nine
                // amount fields update the one total field of their own row.
                totalSumInsured(position, holder.etSumInsured);
            }
        });

        holder.rgClothingAndPersonalEffects.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbClothingAndPersonalEffectsYes:
                        dataList.get(position).setIsClothingAndPersonalEffects("Yes");
                        holder.etClothingAndPersonalEffectsSumIsured.setText("");
                        holder.etClothingAndPersonalEffectsSumIsured.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbClothingAndPersonalEffectsNo:
                        dataList.get(position).setIsClothingAndPersonalEffects("No");
                        holder.etClothingAndPersonalEffectsSumIsured.setText("");
                        holder.etClothingAndPersonalEffectsSumIsured.setVisibility(View.GONE);
                        break;
                }
            }
        });
        watch(holder, holder.etClothingAndPersonalEffectsSumIsured, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setClothingAndPersonalEffectsSumInsured(holder.etClothingAndPersonalEffectsSumIsured.getText().toString().trim());
                totalSumInsured(position, holder.etSumInsured);
            }
        });

        holder.rgTemporaryRemovalOfDocuments.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbTemporaryRemovalOfDocumentsYes:
                        dataList.get(position).setIsTemporaryRemovalOfDocuments("Yes");
                        holder.etTemporaryRemovalOfDocumentsSumInsured.setVisibility(View.VISIBLE);
                        holder.etTemporaryRemovalOfDocumentsSumInsured.setText("");
                        break;
                    case R.id.rbTemporaryRemovalOfDocumentsNo:
                        dataList.get(position).setIsTemporaryRemovalOfDocuments("No");
                        holder.etTemporaryRemovalOfDocumentsSumInsured.setVisibility(View.GONE);
                        holder.etTemporaryRemovalOfDocumentsSumInsured.setText("");
                        break;
                }
            }
        });
        watch(holder, holder.etTemporaryRemovalOfDocumentsSumInsured, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setTemporaryRemovalOfDocumentsSumInsured(holder.etTemporaryRemovalOfDocumentsSumInsured.getText().toString().trim());
                totalSumInsured(position, holder.etSumInsured);
            }
        });


        // Starts the occupancy lookup for this row; the chosen label and id are written by
        // dropDown, since this field has no text watcher.
        holder.etOccupancy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOccupancy(holder.etOccupancy, position);
            }
        });

        // Same flow as occupancy, with the EQ zone list and the item's EQ zone fields.
        holder.etEqZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEQZone(holder.etEqZone, position);
            }
        });

        holder.etSumInsured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // Read-only mode: lock all fields, show every amount and hide the yes/no choices
        if (!editable) {
            holder.etLocationNo.setFocusable(false);
            holder.etLocationAddress.setFocusable(false);
            holder.etRiskDesc.setFocusable(false);
            holder.etSumInsured.setFocusable(false);
            // The two picker fields are disabled instead of being made non-focusable, since a
            // disabled view does not deliver the clicks that start the lookups.
            holder.etOccupancy.setEnabled(false);
            holder.etEqZone.setEnabled(false);
            holder.etSumAssuredBusinessFurniture.setFocusable(false);
            holder.etSumAssuredDocuments.setFocusable(false);
            holder.etSumAssuredTenants.setFocusable(false);
            holder.etSumAssuredPedal.setFocusable(false);
            holder.etElectronicEquipments.setFocusable(false);
            holder.etAllOtherContentsSumInsured.setFocusable(false);
            holder.etProfessionalInstrumentSumInsured.setFocusable(false);
            holder.etClothingAndPersonalEffectsSumIsured.setFocusable(false);
            holder.etTemporaryRemovalOfDocumentsSumInsured.setFocusable(false);


            // Every amount field is shown whatever its Is... flag says, overriding the Yes/No
            // visibility set earlier in this bind.
            holder.etSumAssuredBusinessFurniture.setVisibility(View.VISIBLE);
            holder.etSumAssuredDocuments.setVisibility(View.VISIBLE);
            holder.etSumAssuredTenants.setVisibility(View.VISIBLE);
            holder.etSumAssuredPedal.setVisibility(View.VISIBLE);
            holder.etElectronicEquipments.setVisibility(View.VISIBLE);
            holder.etAllOtherContentsSumInsured.setVisibility(View.VISIBLE);
            holder.etProfessionalInstrumentSumInsured.setVisibility(View.VISIBLE);
            holder.etClothingAndPersonalEffectsSumIsured.setVisibility(View.VISIBLE);
            holder.etTemporaryRemovalOfDocumentsSumInsured.setVisibility(View.VISIBLE);

            // The watchers are detached first, so writing "0" here only changes what is shown and
            // leaves the item's amounts and sumInsured as stored.
            unwatch(holder);
            // A null or blank amount shows 0; a stored value such as "5000" was already written
            // earlier in this bind and stays in place.
            if (objOfficeContentsDetails.getBusinessFurnitureEtcSumInsured() == null || objOfficeContentsDetails.getBusinessFurnitureEtcSumInsured().trim().isEmpty()) {
                holder.etSumAssuredBusinessFurniture.setText("0");
            }

            if (objOfficeContentsDetails.getDocumentsSumInsured() == null || objOfficeContentsDetails.getDocumentsSumInsured().trim().isEmpty()) {
                holder.etSumAssuredDocuments.setText("0");
            }

            if (objOfficeContentsDetails.getTenantsAndImprovementsSumInsured() == null || objOfficeContentsDetails.getTenantsAndImprovementsSumInsured().trim().isEmpty()) {
                holder.etSumAssuredTenants.setText("0");
            }

            if (objOfficeContentsDetails.getPedalCycleSumInsured() == null || objOfficeContentsDetails.getPedalCycleSumInsured().trim().isEmpty()) {
                holder.etSumAssuredPedal.setText("0");
            }

            if (objOfficeContentsDetails.getElectronicEquipmentsSumInsured() == null || objOfficeContentsDetails.getElectronicEquipmentsSumInsured().trim().isEmpty()) {
                holder.etElectronicEquipments.setText("0");
            }

            if (objOfficeContentsDetails.getAllOtherContentsSumInsured() == null || objOfficeContentsDetails.getAllOtherContentsSumInsured().trim().isEmpty()) {
                holder.etAllOtherContentsSumInsured.setText("0");
            }

            if (objOfficeContentsDetails.getProfessionalInstrumentsSumInsured() == null || objOfficeContentsDetails.getProfessionalInstrumentsSumInsured().trim().isEmpty()) {
                holder.etProfessionalInstrumentSumInsured.setText("0");
            }

            if (objOfficeContentsDetails.getClothingAndPersonalEffectsSumInsured() == null || objOfficeContentsDetails.getClothingAndPersonalEffectsSumInsured().trim().isEmpty()) {
                holder.etClothingAndPersonalEffectsSumIsured.setText("0");
            }


            if (objOfficeContentsDetails.getTemporaryRemovalOfDocumentsSumInsured() == null || objOfficeContentsDetails.getTemporaryRemovalOfDocumentsSumInsured().trim().isEmpty()) {
                holder.etTemporaryRemovalOfDocumentsSumInsured.setText("0");
            }

            // The yes/no groups are hidden but keep their check listeners; with the groups gone
            // the user has no way to change a flag.
            holder.rgBusinessFurniture.setVisibility(View.GONE);
            holder.rgDocuments.setVisibility(View.GONE);
            holder.rgTenants.setVisibility(View.GONE);
            holder.rgPedal.setVisibility(View.GONE);
            holder.rgElectronicEquipments.setVisibility(View.GONE);
            holder.rgAllOtherContents.setVisibility(View.GONE);
            holder.rgProfessionalInstrument.setVisibility(View.GONE);
            holder.rgClothingAndPersonalEffects.setVisibility(View.GONE);
            holder.rgTemporaryRemovalOfDocuments.setVisibility(View.GONE);

            // The divider shows between rows and is hidden under the last one; with three items it
            // shows for positions 0 and 1 only.
            if (position != (dataList.size() - 1))
                holder.view.setVisibility(View.VISIBLE);
            else
                holder.view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Read from the shared list on every call, so items added or removed by the owner appear
        // after a notify such as datasetChanged.
        return dataList.size();
    }


    /**
     * Fetches the occupancy list anew on every tap, behind a loader the user cannot dismiss, and
     * opens the picker for the field and position given.
     */
    private void getOccupancy(EditText view, Integer position) {
        showLoader();
        // enqueue runs the request asynchronously; Retrofit on Android delivers these callbacks on
        // the main thread, which the dialog calls below need.
        restInterface.getOccupancy(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit gives a null body for error status codes, so the else branch sorts
                // those by code.
                if (response.body() != null) {

                    // The TypeToken subclass keeps the List<Occupency> element type, which erasure
                    // would otherwise lose, so Gson builds Occupency objects instead of generic
                    // maps.
                    Type listType = new TypeToken<List<Occupency>>() {
                    }.getType();

                    try {
                        // string() reads the whole body at once, and a body can be read only once;
                        // an IOException while reading is printed and no picker opens.
                        occupancyList = gson.fromJson(response.body().string(), listType);

                        showDropdown(view, OCCUPANCY, position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // 401 and 403 post EventLogout(true) on the default EventBus for whichever
                    // subscriber handles it; any other error code shows the retry alert, so a 500
                    // shows the alert and a 403 leads to logout.
                    if (!(response.code() == 401) && !(response.code() == 403)) {
                        callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                    } else {
                        EventBus.getDefault().post(new EventLogout(true));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure only closes the loader; no alert is shown and the field is
                // left unchanged.
                hideLoader();
            }
        });
    }

    /**
     * Same flow as getOccupancy, but the parsed list goes to EQZoneArrayList and the picker writes
     * the EQ zone fields.
     */
    private void getEQZone(EditText view, Integer position) {
        showLoader();
        restInterface.getEQZone(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<EQZone>>() {
                    }.getType();
                    try {

                        EQZoneArrayList = gson.fromJson(response.body().string(), listType);

                        showDropdown(view, EQZONE, position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!(response.code() == 401) && !(response.code() == 403)) {
                        callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                    } else {
                        EventBus.getDefault().post(new EventLogout(true));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Turns the stored list for the given type into two parallel lists, labels and ids at the same
     * index, so the index picked in dropDown selects a matching pair: entries A with id 1 and B
     * with id 2 give [A, B] and [1, 2]. Any exception here, such as from a null list, is printed
     * and no picker opens.
     */
    private void showDropdown(EditText view, String type, Integer position) {
        try {
            if (type.equalsIgnoreCase(OCCUPANCY)) {

                ArrayList<String> occupancyArrayList = new ArrayList<>();
                ArrayList<String> occupancyArrayListId = new ArrayList<>();
                for (Occupency occupancy : occupancyList) {
                    occupancyArrayList.add(occupancy.getDescription());
                    occupancyArrayListId.add(occupancy.getId());
                }
                dropDown(view, OCCUPANCY, occupancyArrayList, occupancyArrayListId, position);
            } else if (type.equalsIgnoreCase(EQZONE)) {
                ArrayList<String> occupancyArrayList = new ArrayList<>();
                ArrayList<String> occupancyArrayListId = new ArrayList<>();
                for (EQZone eqZone : EQZoneArrayList) {
                    occupancyArrayList.add(eqZone.getDescription());
                    occupancyArrayListId.add(eqZone.getId());
                }
                dropDown(view, EQZONE, occupancyArrayList, occupancyArrayListId, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh dialog with a vertical list of labels on each call; the click callback gets
     * the tapped index and writes the label to the field and both label and id to the item at
     * position. The field's text is set directly because the occupancy and EQ zone fields carry no
     * watcher that would copy it to the item.
     */
    private void dropDown(EditText view, String from, ArrayList<String> stringArrayList, ArrayList<String> stringArrayListId, Integer position) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.popup_list_item);

        RecyclerView rv_itemlist = dialog.findViewById(R.id.rv_item);
        rv_itemlist.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_itemlist.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int pos) {
                view.setText(stringArrayList.get(pos));
                if (from.equalsIgnoreCase(OCCUPANCY)) {
                    dataList.get(position).setOccupancy(stringArrayList.get(pos));
                    dataList.get(position).setOccupancyId(stringArrayListId.get(pos));
                } else if (from.equalsIgnoreCase(EQZONE)) {
                    dataList.get(position).setEqZone(stringArrayList.get(pos));
                    dataList.get(position).setEqZoneId(stringArrayListId.get(pos));
                }
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * Creates a new progress dialog on each call and keeps only the latest in progressDialog; it
     * cannot be cancelled by back or outside touch, so it stays until hideLoader runs from a
     * response or failure.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(activity, R.style.StyledDialog);

        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    /**
     * Implemented by the owner of the list; removeChild receives the tapped view and the row's
     * position as captured at bind time.
     */
    public interface OnClickView {
        void removeChild(View v, int position);
    }

    // Adds up all cover amounts, shows the total and stores it on the item
    private void totalSumInsured(int position, EditText textInputEditText) {
        // The nine amounts are read from the item at position.
        OfficeContentsDetails item = dataList.get(position);
        // SubTotalSumInsured is never assigned in this class and stays 0, so it adds nothing to
        // the subtotal or to the displayed text. For example, furniture 5000, documents 2000,
        // electronics 1500 and the rest 0 give 8500, which is written both to the field and to the
        // item's sumInsured as "8500".
        long subtotal = amountOf(item.getBusinessFurnitureEtcSumInsured())
                + amountOf(item.getDocumentsSumInsured());
        subtotal += amountOf(item.getTenantsAndImprovementsSumInsured());
        subtotal += amountOf(item.getPedalCycleSumInsured());
        subtotal += amountOf(item.getElectronicEquipmentsSumInsured());
        subtotal += amountOf(item.getAllOtherContentsSumInsured());
        subtotal += amountOf(item.getProfessionalInstrumentsSumInsured());
        subtotal += amountOf(item.getClothingAndPersonalEffectsSumInsured());
        subtotal += amountOf(item.getTemporaryRemovalOfDocumentsSumInsured());
        subtotal += SubTotalSumInsured;
        // The field shows the sum as a plain string without grouping, such as 8500, and the item
        // receives the same string, so the shown and stored totals match.
        textInputEditText.setText((SubTotalSumInsured +
                subtotal) + "");
        dataList.get(position).setSumInsured((subtotal + SubTotalSumInsured) + "");
    }

    // Empty, missing or non-integer text counts as 0
    private long amountOf(String value) {
        // Blank text is caught before parsing, so an emptied field adds 0 rather than throwing.
        if (value == null || value.trim().isEmpty())
            return 0;
        try {
            // parseLong accepts an optional sign, so "-500" subtracts 500 from the total and
            // "+500" adds it; "1,000", "12.5" and values beyond the long range throw and count as
            // 0.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Attaches the watcher and records it against its field so unwatch can remove it later. The
     * map keeps one watcher per field, so a field must be unwatched before it is watched again, or
     * the replaced watcher would stay attached with no record.
     */
    private void watch(ViewHolder holder, EditText field, TextWatcher watcher) {
        field.addTextChangedListener(watcher);
        holder.watchers.put(field, watcher);
    }

    /**
     * Removes every recorded watcher from its field, then empties the map; clearing only after the
     * loop avoids changing the map while its key set is being iterated. On a holder with no
     * recorded watchers it does nothing.
     */
    private void unwatch(ViewHolder holder) {
        for (EditText field : holder.watchers.keySet())
            field.removeTextChangedListener(holder.watchers.get(field));
        holder.watchers.clear();
    }

    /**
     * The null check covers the case where no loader has been created yet, and the isShowing check
     * skips one that is already closed.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Shows a titled alert with the given message and one OK button; the button's listener is
     * empty because AlertDialog closes itself when that button is tapped.
     */
    private void callAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.alert);
        builder.setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.create();
        builder.show();
    }

    /**
     * Public wrapper so the owner can rebind every row; rebinding detaches and re-attaches all
     * handlers, so each one captures its row's current position.
     */
    public void datasetChanged() {
        notifyDataSetChanged();
    }

    /**
     * Looks up every view once at creation so binds reuse the references; watchers records the
     * text watchers the adapter attached, so a later bind can detach them before the holder shows
     * another item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextInputEditText etLocationNo;
        private TextInputEditText etLocationAddress;
        private TextInputEditText etRiskDesc;
        private TextInputEditText etSumInsured;
        private TextInputEditText etOccupancy;
        private TextInputEditText etEqZone;
        private Button btnRemoveChild;
        private RadioGroup rgBusinessFurniture;
        private TextInputEditText etSumAssuredBusinessFurniture;
        private RadioGroup rgDocuments;
        private TextInputEditText etSumAssuredDocuments;
        private RadioGroup rgTenants;
        private TextInputEditText etSumAssuredTenants;
        private RadioGroup rgPedal;
        private TextInputEditText etSumAssuredPedal;
        private RadioGroup rgElectronicEquipments;
        private TextInputEditText etElectronicEquipments;
        private RadioGroup rgAllOtherContents;
        private TextInputEditText etAllOtherContentsSumInsured;
        private RadioGroup rgProfessionalInstrument;
        private TextInputEditText etProfessionalInstrumentSumInsured;
        private RadioGroup rgClothingAndPersonalEffects;
        private TextInputEditText etClothingAndPersonalEffectsSumIsured;
        private RadioGroup rgTemporaryRemovalOfDocuments;
        private TextInputEditText etTemporaryRemovalOfDocumentsSumInsured;
        /**
         * The divider below the row, shown or hidden only by the read-only branch of
         * onBindViewHolder.
         */
        private View view;
        private final HashMap<EditText, TextWatcher> watchers = new HashMap<>();

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnRemoveChild = itemView.findViewById(R.id.btnRemoveChild);
            etLocationNo = itemView.findViewById(R.id.etLocationNo);
            etLocationAddress = itemView.findViewById(R.id.etLocationAddress);
            etRiskDesc = itemView.findViewById(R.id.etRiskDesc);
            etSumInsured = itemView.findViewById(R.id.etSumInsured);
            etOccupancy = itemView.findViewById(R.id.etOccupancy);
            etEqZone = itemView.findViewById(R.id.etEqZone);
            rgBusinessFurniture = itemView.findViewById(R.id.rgBusinessFurniture);
            etSumAssuredBusinessFurniture = itemView.findViewById(R.id.etSumAssuredBusinessFurniture);
            rgDocuments = itemView.findViewById(R.id.rgDocuments);
            etSumAssuredDocuments = itemView.findViewById(R.id.etSumAssuredDocuments);
            rgTenants = itemView.findViewById(R.id.rgTenants);
            etSumAssuredTenants = itemView.findViewById(R.id.etSumAssuredTenants);
            rgPedal = itemView.findViewById(R.id.rgPedal);
            etSumAssuredPedal = itemView.findViewById(R.id.etSumAssuredPedal);
            rgElectronicEquipments = itemView.findViewById(R.id.rgElectronicEquipments);
            etElectronicEquipments = itemView.findViewById(R.id.etElectronicEquipments);
            rgAllOtherContents = itemView.findViewById(R.id.rgAllOtherContents);
            etAllOtherContentsSumInsured = itemView.findViewById(R.id.etAllOtherContentsSumInsured);
            rgProfessionalInstrument = itemView.findViewById(R.id.rgProfessionalInstrument);
            etProfessionalInstrumentSumInsured = itemView.findViewById(R.id.etProfessionalInstrumentSumInsured);
            rgClothingAndPersonalEffects = itemView.findViewById(R.id.rgClothingAndPersonalEffects);
            etClothingAndPersonalEffectsSumIsured = itemView.findViewById(R.id.etClothingAndPersonalEffectsSumIsured);
            rgTemporaryRemovalOfDocuments = itemView.findViewById(R.id.rgTemporaryRemovalOfDocuments);
            etTemporaryRemovalOfDocumentsSumInsured = itemView.findViewById(R.id.etTemporaryRemovalOfDocumentsSumInsured);
            view = itemView.findViewById(R.id.view);

        }
    }
}
