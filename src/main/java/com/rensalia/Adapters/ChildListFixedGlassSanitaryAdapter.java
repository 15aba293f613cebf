/*
 * Binds a list of FixedGlassSanitary items to editable RecyclerView rows and writes every edit
 * straight back into the matching list item. onBindViewHolder first removes the TextWatchers left
 * on a recycled row (detachWatchers) and fills the fields. It then attaches fresh watchers through
 * watch, which keeps each watcher in its field's tag so the next bind can find and remove it.
 * Glass type and item type are not typed: tapping either field runs getGlassType or getItemType,
 * which fetch a list from the server, store it in glassTypeList or itemTypeList, and pass through
 * showDropdown to dropDown, whose picker writes the choice into the item. Row removal is handed to
 * the OnClickView callback, and editable=false switches every row into a read-only display.
 */
package com.rensalia.Adapters;

import android.annotation.SuppressLint;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.office_umbrella_policy.FixedGlassSanitary;
import com.rensalia.module.office_umbrella_policy.GlassTypeList;
import com.rensalia.module.office_umbrella_policy.ItemTypeList;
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

/**
 * The list given to the constructor is kept by reference, so every setter call made by the
 * watchers, radio listeners and picker changes the caller's own FixedGlassSanitary objects.
 */
public class ChildListFixedGlassSanitaryAdapter extends RecyclerView.Adapter<ChildListFixedGlassSanitaryAdapter.ViewHolder> {

    /**
     * Replaced by each successful getGlassType response, and read by showDropdown right
     * afterwards, so it always holds the most recent fetch.
     */
    private ArrayList<GlassTypeList> glassTypeList = new ArrayList<>();
    /**
     * Replaced by each successful getItemType response in the same way as glassTypeList.
     */
    private ArrayList<ItemTypeList> itemTypeList = new ArrayList<>();
    /**
     * Used here only to turn response bodies into GlassTypeList and ItemTypeList lists.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    private ServerLinkCommunication serverCommunication;
    private AlertDialog.Builder builder;
    private SupportFunctions supportFunction;
    private ArrayList<FixedGlassSanitary> dataList;
    private OnClickView onClickView;
    private RestInterface restInterface;
    private Preference preference;
    private Activity activity;
    /**
     * When false, the remove button is hidden and onBindViewHolder switches the row to read-only
     * display; it is fixed for the adapter's lifetime.
     */
    private boolean editable;

    /**
     * The picker opened by dropDown is kept in this field so that its item click can dismiss it;
     * each dropDown call replaces it.
     */
    private Dialog dialog;
    /**
     * showLoader creates a new dialog on every call and overwrites this field, so hideLoader can
     * only close the dialog created last.
     */
    private ProgressDialog progressDialog;

    /**
     * The activity is needed for the dialogs, resources and loader; restInterface and preference
     * are used only by the two server lookups.
     */
    public ChildListFixedGlassSanitaryAdapter(RestInterface restInterface, Preference preference, Activity activity,
                                                              ArrayList<FixedGlassSanitary> list, boolean editable, OnClickView onClickView) {
        serverCommunication = new ServerLinkCommunication(activity);
        builder = new AlertDialog.Builder(activity);
        this.serverCommunication = new ServerLinkCommunication(activity);
        this.supportFunction = new SupportFunctions(activity);
        this.dataList = list;
        this.onClickView = onClickView;
        this.restInterface = restInterface;
        this.preference = preference;
        this.activity = activity;
        this.editable = editable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.child_list_items_fixed_glass_sanitary, viewGroup, false));
    }

    @SuppressLint("SetTextI18n,ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The remove button needs both more than one item and editable mode, so with a single item
        // it is hidden and the list cannot be emptied from a row.
        if(dataList.size() > 1 && editable){
            holder.btnRemoveChild.setVisibility(View.VISIBLE);
        }else{
            holder.btnRemoveChild.setVisibility(View.GONE);
        }

        // Must run before any setText below: a recycled holder still carries the watchers from its
        // previous bind, and setText would fire them and copy this item's values into the earlier
        // item's position. etGlassType and etItemType are left out because they only get click
        // listeners.
        detachWatchers(holder.etItemNo, holder.etDescOfGlass, holder.etGlassLength, holder.etGlassWidth, holder.etPositionOfGlass, holder.etSumInsured, holder.etSumAssuredFixedGlass, holder.etSumAssuredSanitaryFittings, holder.etSumAssuredSurgeryLamps);

        // A field is filled with the item's value when it is non-null; a null empties the field.
        FixedGlassSanitary objFixedGlassSanitary = dataList.get(position);
        holder.etItemNo.setText(objFixedGlassSanitary.getItemNo() != null ? objFixedGlassSanitary.getItemNo() : "");

        holder.etDescOfGlass.setText(objFixedGlassSanitary.getDescOfGlassOthers() != null ? objFixedGlassSanitary.getDescOfGlassOthers() : "");

        holder.etGlassType.setText(objFixedGlassSanitary.getGlassType() != null ? objFixedGlassSanitary.getGlassType() : "");

        holder.etItemType.setText(objFixedGlassSanitary.getItemType() != null ? objFixedGlassSanitary.getItemType() : "");

        holder.etGlassLength.setText(objFixedGlassSanitary.getGlassLength() != null ? objFixedGlassSanitary.getGlassLength() : "");

        holder.etGlassWidth.setText(objFixedGlassSanitary.getGlassWidth() != null ? objFixedGlassSanitary.getGlassWidth() : "");

        holder.etPositionOfGlass.setText(objFixedGlassSanitary.getPositionOfGlass() != null ? objFixedGlassSanitary.getPositionOfGlass() : "");

        holder.etSumInsured.setText(objFixedGlassSanitary.getSumInsured() != null ? objFixedGlassSanitary.getSumInsured() : "");

        holder.etSumAssuredFixedGlass.setText(objFixedGlassSanitary.getFixedGlassSumInsured() != null ? objFixedGlassSanitary.getFixedGlassSumInsured() : "");

        holder.etSumAssuredSanitaryFittings.setText(objFixedGlassSanitary.getSanitaryFittingsSumInsured() != null ? objFixedGlassSanitary.getSanitaryFittingsSumInsured() : "");

        holder.etSumAssuredSurgeryLamps.setText(objFixedGlassSanitary.getSurgeryLampsSumInsured() != null ? objFixedGlassSanitary.getSurgeryLampsSumInsured() : "");


        // The three flags are read without a null check, so every item must carry a non-null value
        // for each. A "Yes" value checks Yes and shows the sum field; "No" checks No, any other
        // value clears the group, and both hide the field.
        holder.rgFixedGlass.setOnCheckedChangeListener(null);
        // Listeners are cleared before check() because check fires OnCheckedChangeListener, whose
        // Yes/No branches blank the sum field and would wipe the value just loaded from the item.
        holder.rgSanitaryFittings.setOnCheckedChangeListener(null);
        holder.rgSurgeryLamps.setOnCheckedChangeListener(null);
        if(objFixedGlassSanitary.getIsFixedGlass().equalsIgnoreCase("Yes")){
            holder.rgFixedGlass.check(R.id.rgFixedGlassYes);
            holder.etSumAssuredFixedGlass.setVisibility(View.VISIBLE);
        }else{
            // RadioGroup.check(-1) clears the selection, so a value such as "N/A" leaves neither
            // button checked while the sum field stays hidden.
            holder.rgFixedGlass.check(objFixedGlassSanitary.getIsFixedGlass().equalsIgnoreCase("No") ? R.id.rgFixedGlassNo : -1);
            holder.etSumAssuredFixedGlass.setVisibility(View.GONE);
        }

        if(objFixedGlassSanitary.getIsSanitaryFittings().equalsIgnoreCase("Yes")){
            holder.rgSanitaryFittings.check(R.id.rgSanitaryFittingsYes);
            holder.etSumAssuredSanitaryFittings.setVisibility(View.VISIBLE);
        }else{
            holder.rgSanitaryFittings.check(objFixedGlassSanitary.getIsSanitaryFittings().equalsIgnoreCase("No") ? R.id.rgSanitaryFittingsNo : -1);
            holder.etSumAssuredSanitaryFittings.setVisibility(View.GONE);
        }
        if(objFixedGlassSanitary.getIsSurgeryLamps().equalsIgnoreCase("Yes")){
            holder.rgSurgeryLamps.check(R.id.rgSurgeryLampsYes);
            holder.etSumAssuredSurgeryLamps.setVisibility(View.VISIBLE);
        }else{
            holder.rgSurgeryLamps.check(objFixedGlassSanitary.getIsSurgeryLamps().equalsIgnoreCase("No") ? R.id.rgSurgeryLampsNo : -1);
            holder.etSumAssuredSurgeryLamps.setVisibility(View.GONE);
        }


        // Each watcher captures the bind-time position and writes to dataList.get(position), so
        // the item is updated on every keystroke, not only when the field loses focus.
        watch(holder.etItemNo, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The stored value is trimmed while the field keeps what was typed; typing " 12 "
                // stores "12".
                dataList.get(position).setItemNo(holder.etItemNo.getText().toString().trim());
            }
        });


        watch(holder.etDescOfGlass, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setDescOfGlassOthers(holder.etDescOfGlass.getText().toString().trim());
            }
        });

        // Each tap makes a fresh server call before the picker opens, so the choices always
        // reflect the current server list.
        holder.etGlassType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getGlassType(holder.etGlassType, position);
            }
        });


        holder.etItemType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getItemType(holder.etItemType, position);
            }
        });


        watch(holder.etGlassLength, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setGlassLength(holder.etGlassLength.getText().toString().trim());
            }
        });


        watch(holder.etGlassWidth, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setGlassWidth(holder.etGlassWidth.getText().toString().trim());
            }
        });


        watch(holder.etPositionOfGlass, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setPositionOfGlass(holder.etPositionOfGlass.getText().toString().trim());
            }
        });


        watch(holder.etSumInsured, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setSumInsured(holder.etSumInsured.getText().toString().trim());
            }
        });



        // Both branches blank the sum field. Once the sum watcher below is attached, that blank
        // text is written back too. For example, a stored sum of 5000 becomes "" after the user
        // switches Yes to No, or re-selects Yes.
        holder.rgFixedGlass.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rgFixedGlassYes:
                        // The flag is stored as the literal "Yes" or "No", which are the same
                        // strings the bind code above compares against, ignoring case.
                        dataList.get(position).setIsFixedGlass("Yes");
                        holder.etSumAssuredFixedGlass.setText("");
                        holder.etSumAssuredFixedGlass.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rgFixedGlassNo:
                        dataList.get(position).setIsFixedGlass("No");
                        holder.etSumAssuredFixedGlass.setText("");
                        holder.etSumAssuredFixedGlass.setVisibility(View.GONE);
                        break;
                }
            }
        });


        watch(holder.etSumAssuredFixedGlass, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setFixedGlassSumInsured(holder.etSumAssuredFixedGlass.getText().toString().trim());
            }
        });


        // Follows the same rules as the fixed glass group: a change stores "Yes" or "No" in the
        // item and empties both the sum field and, through its watcher, the stored sum.
        holder.rgSanitaryFittings.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rgSanitaryFittingsYes:
                        dataList.get(position).setIsSanitaryFittings("Yes");
                        holder.etSumAssuredSanitaryFittings.setText("");
                        holder.etSumAssuredSanitaryFittings.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rgSanitaryFittingsNo:
                        dataList.get(position).setIsSanitaryFittings("No");
                        holder.etSumAssuredSanitaryFittings.setText("");
                        holder.etSumAssuredSanitaryFittings.setVisibility(View.GONE);
                        break;
                }
            }
        });


        watch(holder.etSumAssuredSanitaryFittings, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setSanitaryFittingsSumInsured(holder.etSumAssuredSanitaryFittings.getText().toString().trim());
            }
        });


        // Follows the same rules as the other two groups, for the surgery lamp flag and its sum.
        holder.rgSurgeryLamps.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rgSurgeryLampsYes:
                        dataList.get(position).setIsSurgeryLamps("Yes");
                        holder.etSumAssuredSurgeryLamps.setText("");
                        holder.etSumAssuredSurgeryLamps.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rgSurgeryLampsNo:
                        dataList.get(position).setIsSurgeryLamps("No");
                        holder.etSumAssuredSurgeryLamps.setText("");
                        holder.etSumAssuredSurgeryLamps.setVisibility(View.GONE);
                        break;
                }
            }
        });


        watch(holder.etSumAssuredSurgeryLamps, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setSurgeryLampsSumInsured(holder.etSumAssuredSurgeryLamps.getText().toString().trim());
            }
        });


        // The adapter never changes dataList here; the callback owner must remove the item and
        // notify the adapter, or the row stays on screen.
        holder.btnRemoveChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when this row was bound, which is the value the
                // callback receives as its index.
                onClickView.removeChild(v, position);
            }
        });

        // Read-only mode: text fields lose focus so they cannot be typed in, and the two picker
        // fields are disabled so their click listeners do not fire.
        if(!editable){
            holder.etItemNo.setFocusable(false);
            holder.etDescOfGlass.setFocusable(false);
            holder.etGlassLength.setFocusable(false);
            holder.etGlassType.setEnabled(false);
            holder.etItemType.setEnabled(false);
            holder.etGlassWidth.setFocusable(false);
            holder.etPositionOfGlass.setFocusable(false);
            holder.etSumAssuredFixedGlass.setFocusable(false);
            holder.etSumAssuredSanitaryFittings.setFocusable(false);
            holder.etSumAssuredSurgeryLamps.setFocusable(false);
            // With the Yes/No groups hidden, all three sum fields are shown whatever the flags
            // say, so the sums themselves become the visible answer.
            holder.rgFixedGlass.setVisibility(View.GONE);
            holder.rgSanitaryFittings.setVisibility(View.GONE);
            holder.rgSurgeryLamps.setVisibility(View.GONE);
            holder.etSumAssuredFixedGlass.setVisibility(View.VISIBLE);
            holder.etSumAssuredSanitaryFittings.setVisibility(View.VISIBLE);
            holder.etSumAssuredSurgeryLamps.setVisibility(View.VISIBLE);

            // These setText calls run after the sum watchers were attached, so an empty sum is
            // also written back to the item as "0", not just shown as "0".
            if(holder.etSumAssuredFixedGlass.getText().toString().trim().isEmpty()) holder.etSumAssuredFixedGlass.setText("0");

            if(holder.etSumAssuredSanitaryFittings.getText().toString().trim().isEmpty()) holder.etSumAssuredSanitaryFittings.setText("0");

            if(holder.etSumAssuredSurgeryLamps.getText().toString().trim().isEmpty()) holder.etSumAssuredSurgeryLamps.setText("0");

            // A divider is shown after every row but the last, for example on rows 0 and 1 of a
            // three-item list. This branch is the only place its visibility is set.
            if(position != dataList.size()-1){
                holder.view.setVisibility(View.VISIBLE);
            }else{
                holder.view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so callers must notify the adapter after
        // adding or removing items.
        return dataList.size();
    }

    /**
     * Looks up every row view once, so each bind works on cached references and needs no further
     * findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private Button btnRemoveChild;
        private EditText etItemNo, etDescOfGlass, etGlassLength, etGlassType, etItemType, etSumInsured, etGlassWidth, etPositionOfGlass, etSumAssuredFixedGlass, etSumAssuredSanitaryFittings, etSumAssuredSurgeryLamps;
        private RadioGroup rgFixedGlass, rgSanitaryFittings, rgSurgeryLamps;
        /**
         * The divider whose visibility the read-only branch of onBindViewHolder sets.
         */
        private View view;

        ViewHolder(View itemView) {
            super(itemView);
            btnRemoveChild = itemView.findViewById(R.id.btnRemoveChild);
            etItemNo = itemView.findViewById(R.id.etItemNo);
            etDescOfGlass = itemView.findViewById(R.id.etDescOfGlass);
            etGlassLength = itemView.findViewById(R.id.etGlassLength);
            etGlassType = itemView.findViewById(R.id.etGlassType);
            etItemType = itemView.findViewById(R.id.etItemType);
            etSumInsured = itemView.findViewById(R.id.etSumInsured);
            etGlassLength = itemView.findViewById(R.id.etGlassLength);
            etGlassWidth = itemView.findViewById(R.id.etGlassWidth);
            etPositionOfGlass = itemView.findViewById(R.id.etPositionOfGlass);
            rgFixedGlass = itemView.findViewById(R.id.rgFixedGlass);
            etSumAssuredFixedGlass = itemView.findViewById(R.id.etSumAssuredFixedGlass);
            rgSanitaryFittings = itemView.findViewById(R.id.rgSanitaryFittings);
            etSumAssuredSanitaryFittings = itemView.findViewById(R.id.etSumAssuredSanitaryFittings);
            rgSurgeryLamps = itemView.findViewById(R.id.rgSurgeryLamps);
            etSumAssuredSurgeryLamps = itemView.findViewById(R.id.etSumAssuredSurgeryLamps);
            view = itemView.findViewById(R.id.view);
        }
    }

    /**
     * Implemented by the owner of the list, which is responsible for actually removing the item.
     */
    public interface OnClickView {
        void removeChild(View view, int index);
    }

    /**
     * Shows the loader, fetches glass types using the stored authorization, and on a body replaces
     * glassTypeList and opens the picker for the tapped field and row.
     */
    private void getGlassType(final EditText showIn, final Integer position) {
        showLoader();
        restInterface.getGlassType(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit gives a null body for unsuccessful HTTP codes, so this branch covers
                // successful replies and the else branches sort the failures.
                if (response.body() != null) {
                    Type type = new TypeToken<List<GlassTypeList>>() {
                    }.getType();
                    try {
                        glassTypeList = gson.fromJson(response.body().string(), type);
                        showDropdown(showIn, "glassType", position);
                    } catch (IOException e) {
                        // If reading the body fails, the error is only logged and no picker opens,
                        // so the tap appears to do nothing.
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // A 401 or 403 reply is not handled here; a logout event is posted on the
                    // default EventBus for some subscriber to act on.
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    // Any other unsuccessful code shows a generic "try again" alert.
                    callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only closes the loader; no message is shown and the field
                // keeps its value.
                hideLoader();
            }
        });
    }

    /**
     * Follows the same path as getGlassType, but fills itemTypeList and opens the item type
     * picker.
     */
    private void getItemType(final EditText showIn, final Integer position) {
        showLoader();
        restInterface.getItemType(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type type = new TypeToken<List<ItemTypeList>>() {
                    }.getType();
                    try {
                        itemTypeList = gson.fromJson(response.body().string(), type);
                        showDropdown(showIn, "itemType", position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }


    /**
     * Builds two parallel lists in which index i of each belongs to the same server entry: the
     * description for display, and the id turned into a string by concatenation (id 7 becomes
     * "7"). Any exception, for example from a null list after an empty response, is logged and no
     * picker appears.
     */
    private void showDropdown(EditText showIn, String from, Integer position) {
        try {
            if(from.equalsIgnoreCase("glassType")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                ArrayList<String> stringArrayListId = new ArrayList<>();
                for (GlassTypeList glassType : glassTypeList) {
                    stringArrayList.add(glassType.getDescription());
                    stringArrayListId.add(glassType.getId() + "");
                }
                dropDown(showIn, "glassType", stringArrayList, stringArrayListId, position);
            }else if(from.equalsIgnoreCase("itemType")){
                ArrayList<String> stringArrayList = new ArrayList<>();
                ArrayList<String> stringArrayListId = new ArrayList<>();
                for (ItemTypeList itemType: itemTypeList) {
                    stringArrayList.add(itemType.getDescription());
                    stringArrayListId.add(itemType.getId() + "");
                }
                dropDown(showIn, "itemType", stringArrayList, stringArrayListId, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a dialog listing the descriptions; the picked index is then used to read both parallel
     * lists, so they must have the same length and order.
     */
    private void dropDown(final EditText showIn, final String from, final ArrayList<String> stringArrayList, final ArrayList<String> stringArrayListId, final Integer positions) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rv = dialog.findViewById(R.id.rv_item);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int Position) {
                // The field shows the description, while the item stores both the description and
                // its id string at the row index captured when the field was tapped.
                showIn.setText(stringArrayList.get(Position));
                if(from.equalsIgnoreCase("glassType")) {
                    dataList.get(positions).setGlassType(stringArrayList.get(Position));
                    dataList.get(positions).setGlassTypeId(stringArrayListId.get(Position));
                }else if(from.equalsIgnoreCase("itemType")){
                    dataList.get(positions).setItemType(stringArrayList.get(Position));
                    dataList.get(positions).setItemTypeId(stringArrayListId.get(Position));
                }
                // Closing happens through the field because the click comes from the inner
                // adapter, which has no handle on the dialog.
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * The loader cannot be cancelled by back or an outside touch, so it stays up until a response
     * or failure calls hideLoader.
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
     * Only the dialog held in progressDialog is dismissed, and only when it is showing.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Keeping the watcher in the view tag is what lets detachWatchers remove it on the next bind;
     * the tag holds one watcher, so each field has only one findable watcher at a time.
     */
    private void watch(EditText field, TextWatcher watcher) {
        field.setTag(watcher);
        field.addTextChangedListener(watcher);
    }

    /**
     * Removes only a watcher found in a field's tag; a field whose tag holds anything else is left
     * untouched.
     */
    private void detachWatchers(EditText... fields) {
        for (EditText field : fields) {
            if (field.getTag() instanceof TextWatcher) field.removeTextChangedListener((TextWatcher) field.getTag());
        }
    }

    /**
     * Shows a titled message whose OK button only closes the dialog; the builder is local, so the
     * class field of the same name is not used here.
     */
    private void callAlertDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.alert);
        builder.setMessage(msg).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.create();
        builder.show();
    }

}
